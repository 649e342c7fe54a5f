/*
 * Maps the spinner list row's views by id and passes the checkbox and text view to the abstract
 * parent. Construction and invalidateAll set a nonzero dirty flag and request a rebind, and
 * executeBindings resets it to 0. setVariable routes id 28 to the view model setter, which only
 * stores the value.
 */
package com.talbevel.app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talbevel.app.ui.R;

import d.j.a.w.TalbevelSportSpinnerViewModel;

public class TalbevelSportFragmentSpinnerListBindingImpl extends TalbevelSportFragmentSpinnerListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so text takes slot 1 and checkbox slot 2, and mapBindings is asked
        // for an array of 3.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public TalbevelSportFragmentSpinnerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.checkbox is mapped to 2, so bindings[2] is cast to CheckBox and
        // becomes the checkbox field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TalbevelSportFragmentSpinnerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the rebind it requests finds the views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
     * Returns false for any id other than 28; for 28, an object of another type fails the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28: id of the TalbevelSportFragmentSpinnerViewModel variable
        if (28 == variableId) {
            setTalbevelSportFragmentSpinnerViewModel((TalbevelSportSpinnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTalbevelSportFragmentSpinnerViewModel(@Nullable TalbevelSportSpinnerViewModel TalbevelSportFragmentSpinnerViewModel) {
        // Sets no dirty bit and requests no rebind, so storing a new model leaves the views as
        // they are.
        this.mTalbevelSportFragmentSpinnerViewModel = TalbevelSportFragmentSpinnerViewModel;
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
