/*
 * Exposes a save button, a remarks text field, two multi-select search spinners and a
 * single-select time spinner as typed fields, together with a TalbevelSportViewModel variable.
 * Instances come from the static inflate and bind methods, which pass
 * R.layout.talbevel_sport_fragment to ViewDataBinding so it constructs the concrete subclass. That
 * subclass supplies the views through this constructor and implements setMainViewModel, whose
 * stored value getMainViewModel reads back.
 */
package com.talbevel.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.androidbuts.multispinnerfilter.SingleSpinnerSearch;
import com.talbevel.app.ui.R;

import d.j.a.w.TalbevelSportViewModel;

/**
 * Holds the views with ids in R.layout.talbevel_sport_fragment. The subclass fills every final field
 * from the mapped view array, so none is null after construction.
 */
public abstract class TalbevelSportFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonSave;

    @NonNull
    public final EditText editTextRemarks;

    @NonNull
    public final MultiSpinnerSearch searchMultiSpinnerUnlimitedAvailability;

    @NonNull
    public final MultiSpinnerSearch searchMultiSpinnerUnlimitedInterest;

    @NonNull
    public final SingleSpinnerSearch searchSingleSpinnerTime;

    /**
     * Null until a view model is stored; getMainViewModel returns it without any other work.
     */
    public TalbevelSportViewModel mMainViewModel;

    /**
     * Both MultiSpinnerSearch parameters have the same type, so passing availability and interest
     * in swapped order would still compile and silently put each view in the other field.
     */
    public TalbevelSportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonSave, EditText editTextRemarks, MultiSpinnerSearch searchMultiSpinnerUnlimitedAvailability,
        MultiSpinnerSearch searchMultiSpinnerUnlimitedInterest,
        SingleSpinnerSearch searchSingleSpinnerTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSave = buttonSave;
        this.editTextRemarks = editTextRemarks;
        this.searchMultiSpinnerUnlimitedAvailability = searchMultiSpinnerUnlimitedAvailability;
        this.searchMultiSpinnerUnlimitedInterest = searchMultiSpinnerUnlimitedInterest;
        this.searchSingleSpinnerTime = searchSingleSpinnerTime;
    }

    /**
     * The implementation in TalbevelSportFragmentBindingImpl only assigns mMainViewModel, so
     * passing null clears it.
     */
    public abstract void setMainViewModel(@Nullable TalbevelSportViewModel mainViewModel);

    @Nullable
    public TalbevelSportViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @NonNull
    public static TalbevelSportFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default binding component; with attachToRoot true the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TalbevelSportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TalbevelSportFragmentBinding bind(@NonNull View view) {
        // The view is expected to be the root of R.layout.talbevel_sport_fragment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static TalbevelSportFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Inflates talbevel_sport_fragment and returns the binding the library builds for it,
        // typed by the explicit type argument.
        return ViewDataBinding.<TalbevelSportFragmentBinding>inflateInternal(inflater, R.layout.talbevel_sport_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static TalbevelSportFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same inflation with a null parent and attachToRoot false.
        return ViewDataBinding.<TalbevelSportFragmentBinding>inflateInternal(inflater, R.layout.talbevel_sport_fragment, null, false, bindingComponent);
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static TalbevelSportFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the library produces a binding for talbevel_sport_fragment from
        // this view.
        return (TalbevelSportFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.talbevel_sport_fragment);
    }
}
