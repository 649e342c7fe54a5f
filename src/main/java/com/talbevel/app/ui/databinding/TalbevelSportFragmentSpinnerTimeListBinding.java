/*
 * Exposes a row's text view as a typed field and carries one TalbevelSportSpinnerViewModel
 * variable. The static inflate and bind methods pass
 * R.layout.talbevel_sport_fragment_spinner_time_list to ViewDataBinding, which constructs the
 * concrete subclass. That subclass hands the text view to this constructor and implements the
 * abstract setter, whose stored value the getter returns.
 */
package com.talbevel.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.app.ui.R;

import d.j.a.w.TalbevelSportSpinnerViewModel;

/**
 * Row binding for R.layout.talbevel_sport_fragment_spinner_time_list. Unlike the spinner list row,
 * it has a text view and no checkbox.
 */
public abstract class TalbevelSportFragmentSpinnerTimeListBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    /**
     * Null until the setter stores a model; the getter returns it unchanged.
     */
    public TalbevelSportSpinnerViewModel mTalbevelSportFragmentSpinnerViewModel;

    public TalbevelSportFragmentSpinnerTimeListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final, so the row keeps the same text view once constructed.
        this.text = text;
    }

    /**
     * Shares its name and TalbevelSportSpinnerViewModel type with the spinner list row, so both rows
     * accept the same model.
     */
    public abstract void setTalbevelSportFragmentSpinnerViewModel(
        @Nullable TalbevelSportSpinnerViewModel TalbevelSportFragmentSpinnerViewModel);

    @Nullable
    public TalbevelSportSpinnerViewModel getTalbevelSportFragmentSpinnerViewModel() {
        return mTalbevelSportFragmentSpinnerViewModel;
    }

    @NonNull
    public static TalbevelSportFragmentSpinnerTimeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default binding component; with attachToRoot true the inflated
        // row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TalbevelSportFragmentSpinnerTimeListBinding inflate(
        @NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place the returned row view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TalbevelSportFragmentSpinnerTimeListBinding bind(@NonNull View view) {
        // Binds an already inflated row instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static TalbevelSportFragmentSpinnerTimeListBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Inflates talbevel_sport_fragment_spinner_time_list and returns the binding the library
        // builds for it, typed by the explicit type argument.
        return ViewDataBinding.<TalbevelSportFragmentSpinnerTimeListBinding>inflateInternal(inflater, R.layout.talbevel_sport_fragment_spinner_time_list, root, attachToRoot, bindingComponent);
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static TalbevelSportFragmentSpinnerTimeListBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same inflation with a null parent and attachToRoot false.
        return ViewDataBinding.<TalbevelSportFragmentSpinnerTimeListBinding>inflateInternal(inflater, R.layout.talbevel_sport_fragment_spinner_time_list, null, false, bindingComponent);
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static TalbevelSportFragmentSpinnerTimeListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the library produces a binding for
        // talbevel_sport_fragment_spinner_time_list from this view.
        return (TalbevelSportFragmentSpinnerTimeListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.talbevel_sport_fragment_spinner_time_list);
    }
}
