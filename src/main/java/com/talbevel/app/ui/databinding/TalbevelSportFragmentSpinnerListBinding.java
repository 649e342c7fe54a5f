/*
 * Exposes a row's checkbox and text view as typed fields and carries one
 * TalbevelSportSpinnerViewModel variable. The static inflate and bind methods pass
 * R.layout.talbevel_sport_fragment_spinner_list to ViewDataBinding, which constructs the concrete
 * subclass. That subclass hands the two views to this constructor and implements the abstract
 * setter, whose stored value the getter returns.
 */
package com.talbevel.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.app.ui.R;

import d.j.a.w.TalbevelSportSpinnerViewModel;

/**
 * Row binding for R.layout.talbevel_sport_fragment_spinner_list, holding a checkbox and a text view.
 */
public abstract class TalbevelSportFragmentSpinnerListBinding extends ViewDataBinding {
    /**
     * Both view fields are final and assigned once in the constructor.
     */
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView text;

    /**
     * Null until setTalbevelSportFragmentSpinnerViewModel stores a value.
     */
    public TalbevelSportSpinnerViewModel mTalbevelSportFragmentSpinnerViewModel;

    public TalbevelSportFragmentSpinnerListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox checkbox, TextView text) {
        // _localFieldCount is handed to ViewDataBinding;
        // TalbevelSportFragmentSpinnerListBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.text = text;
    }

    /**
     * Same name and type as the setter in TalbevelSportFragmentSpinnerTimeListBinding, so one
     * TalbevelSportSpinnerViewModel fits both row layouts.
     */
    public abstract void setTalbevelSportFragmentSpinnerViewModel(
        @Nullable TalbevelSportSpinnerViewModel TalbevelSportFragmentSpinnerViewModel);

    @Nullable
    public TalbevelSportSpinnerViewModel getTalbevelSportFragmentSpinnerViewModel() {
        // Returns null before any view model has been stored.
        return mTalbevelSportFragmentSpinnerViewModel;
    }

    @NonNull
    public static TalbevelSportFragmentSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default binding component; with attachToRoot true the inflated
        // row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TalbevelSportFragmentSpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place the returned row view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TalbevelSportFragmentSpinnerListBinding bind(@NonNull View view) {
        // The view is expected to be the root of R.layout.talbevel_sport_fragment_spinner_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static TalbevelSportFragmentSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Inflates talbevel_sport_fragment_spinner_list and returns the binding the library builds
        // for it, typed by the explicit type argument.
        return ViewDataBinding.<TalbevelSportFragmentSpinnerListBinding>inflateInternal(inflater, R.layout.talbevel_sport_fragment_spinner_list, root, attachToRoot, bindingComponent);
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static TalbevelSportFragmentSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same inflation with a null parent and attachToRoot false.
        return ViewDataBinding.<TalbevelSportFragmentSpinnerListBinding>inflateInternal(inflater, R.layout.talbevel_sport_fragment_spinner_list, null, false, bindingComponent);
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static TalbevelSportFragmentSpinnerListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the library produces a binding for
        // talbevel_sport_fragment_spinner_list from this view.
        return (TalbevelSportFragmentSpinnerListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.talbevel_sport_fragment_spinner_list);
    }
}
