/*
 * Writes one invite row's two text views from an InviteRecordItemRec. setItem or invalidateAll
 * sets a dirty bit and requests a rebind; executeBindings then copies and clears the bits under
 * the lock and writes the phone and the creation time. The record is read directly on each pass,
 * so changes inside the same record are not picked up on their own.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.receive.InviteRecordItemRec;

/**
 * Binds one list_item_invite row to an InviteRecordItemRec: the invited phone and the invite time.
 * The lists set the row through setVariable(BR.item, item).
 */
public class ListItemInviteBinding extends ViewDataBinding {

    /**
     * No includes and no id lookups; all three views are found through their binding tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final TextView invitePhone;
    public final TextView inviteTime;
    private final LinearLayout mboundView0;
    // variables
    private InviteRecordItemRec mItem;
    /**
     * Starts at -1 so bindings count as pending; the constructor's invalidateAll then sets 0x2,
     * the full-pass bit.
     */
    private long mDirtyFlags = -1L;

    public ListItemInviteBinding(DataBindingComponent bindingComponent, View root) {
        // The record is not observable, so there are no observer slots; only setItem rebinds.
        super(bindingComponent, root, 0);
        // Three tag-indexed slots: the root at 0, the phone at 1 and the time at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.invitePhone = (TextView) bindings[1];
        this.invitePhone.setTag(null);
        this.inviteTime = (TextView) bindings[2];
        this.inviteTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask, so a full pass rewrites both texts even if setItem was
            // never called; with no item, both stay empty.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item:
                setItem((InviteRecordItemRec) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(InviteRecordItemRec Item) {
        // Sets 0x1, which the 0x3 mask picks up on the next pass, so the row re-reads phone and
        // creation time from the new item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public InviteRecordItemRec getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset happen together under the lock, so each setItem is handled by
            // exactly one pass.
            mDirtyFlags = 0;
        }
        InviteRecordItemRec item = mItem;
        java.lang.String itemPhone = null;
        java.lang.String itemCreateTime = null;

        // 0x3: a new item (0x1) or a full pass (0x2). A null item clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.phone
                itemPhone = item.getPhone();
                // read item.createTime
                itemCreateTime = item.getCreateTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.invitePhone, itemPhone);
            TextViewBindingAdapter.setText(this.inviteTime, itemCreateTime);
        }
    }

    public static ListItemInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemInviteBinding>inflate(inflater, R.layout.list_item_invite, root, attachToRoot, bindingComponent);
    }

    public static ListItemInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemInviteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_invite, null, false), bindingComponent);
    }

    public static ListItemInviteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemInviteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for list_item_invite is accepted; any other view fails with its tag
        // in the message.
        if (!"layout/list_item_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemInviteBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
