/*
 * Binds the member row layout. mapBindings fills the bindings array from the inflated view,
 * putting the root LinearLayout in slot 0 and each view listed in sViewsWithIds in the slot given
 * there. The constructor hands those slots to the superclass as typed views, tags the root and
 * calls invalidateAll, which sets the dirty flag and requests a rebind. executeBindings only
 * clears the flag, so setVariable and the two setters store their values without scheduling or
 * changing anything. hasPendingBindings is true only from an invalidate until the next
 * executeBindings.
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

import d.j.a.b.MemberListAdapter;
import d.j.a.q.Member;

/**
 * Binding for community_memberadapter with no layout expressions. Both variables are kept, but
 * nothing is ever written to the views.
 */
public class MemberItemBindingImpl extends MemberItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the bindings array; the casts in the second constructor
        // rely on them, so a change here needs the same change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.participanticon, 1);
        sViewsWithIds.put(R.id.memberDetail, 2);
        sViewsWithIds.put(R.id.membername, 3);
        sViewsWithIds.put(R.id.memberdesignation, 4);
        sViewsWithIds.put(R.id.memberorganization, 5);
        sViewsWithIds.put(R.id.iconsMessage, 6);
        sViewsWithIds.put(R.id.msg, 7);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public MemberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[4]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[3]
            , (com.talbevel.app.animation.CustomAnimatedTextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 asks for a full rebind on the next pass.
                mDirtyFlags = 0x4L;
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
     * Any other id returns false, telling the caller the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29: id of the memberListAdapter variable, 30: id of the memberObj variable
        if (29 == variableId) {
            setMemberListAdapter((MemberListAdapter) variable);
        }
        else if (30 == variableId) {
            setMemberObj((Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns: no dirty bit is set and nothing is notified, so setting a new adapter does not
     * trigger a rebind.
     */
    public void setMemberListAdapter(@Nullable MemberListAdapter MemberListAdapter) {
        this.mMemberListAdapter = MemberListAdapter;
    }

    public void setMemberObj(@Nullable Member MemberObj) {
        this.mMemberObj = MemberObj;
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
