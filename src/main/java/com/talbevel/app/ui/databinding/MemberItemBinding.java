/*
 * Wraps the views of R.layout.community_memberadapter in typed fields and carries two binding
 * variables, a MemberListAdapter and a Member. The static inflate and bind methods hand the layout
 * id to ViewDataBinding, which creates the concrete subclass. That subclass's constructor passes
 * the seven views into this constructor, and the subclass also implements the two abstract
 * setters. The getters only read back the fields those setters store.
 */
package com.talbevel.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.app.animation.CustomAnimatedTextView;
import com.talbevel.app.ui.R;

import d.j.a.b.MemberListAdapter;
import d.j.a.q.Member;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MemberItemBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so the binding refers to the
     * same views for its whole life.
     */
    @NonNull
    public final LinearLayout iconsMessage;

    @NonNull
    public final RelativeLayout memberDetail;

    @NonNull
    public final CustomAnimatedTextView memberdesignation;

    @NonNull
    public final CustomAnimatedTextView membername;

    @NonNull
    public final CustomAnimatedTextView memberorganization;

    @NonNull
    public final ImageView msg;

    @NonNull
    public final CircleImageView participanticon;

    /**
     * Holds null until a value is stored; getMemberListAdapter returns it unchanged.
     */
    public MemberListAdapter mMemberListAdapter;

    /**
     * Same rule as the adapter field: null until set, and read back by getMemberObj.
     */
    public Member mMemberObj;

    public MemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout iconsMessage, RelativeLayout memberDetail,
        CustomAnimatedTextView memberdesignation, CustomAnimatedTextView membername,
        CustomAnimatedTextView memberorganization, ImageView msg,
        CircleImageView participanticon) {
        // _localFieldCount tells ViewDataBinding how many observable local fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconsMessage = iconsMessage;
        this.memberDetail = memberDetail;
        this.memberdesignation = memberdesignation;
        this.membername = membername;
        this.memberorganization = memberorganization;
        this.msg = msg;
        this.participanticon = participanticon;
    }

    public abstract void setMemberListAdapter(@Nullable MemberListAdapter memberListAdapter);

    @Nullable
    public MemberListAdapter getMemberListAdapter() {
        return mMemberListAdapter;
    }

    public abstract void setMemberObj(@Nullable Member memberObj);

    @Nullable
    public Member getMemberObj() {
        return mMemberObj;
    }

    @NonNull
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the library's default binding component; when attachToRoot is true the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberItemBinding bind(@NonNull View view) {
        // Binds an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Inflates community_memberadapter and returns the binding the library builds for it,
        // typed by the explicit type argument.
        return ViewDataBinding.<MemberItemBinding>inflateInternal(inflater, R.layout.community_memberadapter, root, attachToRoot, bindingComponent);
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<MemberItemBinding>inflateInternal(inflater, R.layout.community_memberadapter, null, false, bindingComponent);
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static MemberItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the library yields a binding made for community_memberadapter
        // from this view.
        return (MemberItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.community_memberadapter);
    }
}
