/*
 * Maps the sport form's views by id into an array and passes them to the abstract parent in its
 * parameter order. Construction and invalidateAll set a nonzero dirty flag and request a rebind.
 * executeBindings resets the flag to 0, after which hasPendingBindings returns false.
 */
package com.talbevel.app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talbevel.app.ui.R;

import d.j.a.w.TalbevelSportViewModel;

/**
 * Binding for talbevel_sport_fragment with no layout expressions. The view model is kept, but
 * nothing is ever written to the views.
 */
public class TalbevelSportFragmentBindingImpl extends TalbevelSportFragmentBinding {

    /**
     * Null because the layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so ids use
        // slots 1 to 5 and mapBindings is asked for an array of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchMultiSpinnerUnlimitedInterest, 1);
        sViewsWithIds.put(R.id.searchMultiSpinnerUnlimitedAvailability, 2);
        sViewsWithIds.put(R.id.searchSingleSpinnerTime, 3);
        sViewsWithIds.put(R.id.editTextRemarks, 4);
        sViewsWithIds.put(R.id.buttonSave, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public TalbevelSportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.buttonSave is mapped to 5, so bindings[5] is cast to Button and passed
        // as buttonSave.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TalbevelSportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, matching onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.androidbuts.multispinnerfilter.MultiSpinnerSearch) bindings[2]
            , (com.androidbuts.multispinnerfilter.MultiSpinnerSearch) bindings[1]
            , (com.androidbuts.multispinnerfilter.SingleSpinnerSearch) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the binding's own lock, as hasPendingBindings and executeBindings
                // also do.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 27; for 27, an object of another type fails the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: id of the mainViewModel variable
        if (27 == variableId) {
            setMainViewModel((TalbevelSportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setMainViewModel(@Nullable TalbevelSportViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
