/*
 * Binds one list_item_message row to a Map, copying its "content", "date" and "title" values into
 * three text views. setItemData stores the map and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the lock and rewrites all three texts when either bit is
 * set. The map is not observed, so later edits inside it appear only after setItemData or
 * invalidateAll runs again.
 */
package com.zalvevel.beautiful;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;

public class ListItemMessageBinding extends ViewDataBinding  {

    /**
     * The layout has no included layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // red_point has no binding expression, so it is found by id and stored in slot 4, after
        // the three tagged text views in slots 1 to 3.
        sViewsWithIds.put(R.id.red_point, 4);
    }
    // views
    private final RelativeLayout mboundView0;
    public final View redPoint;
    public final TextView textView45;
    public final TextView textView46;
    public final TextView textView47;
    // variables
    private Map<String,Object> mItemData;

    public ListItemMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redPoint = (View) bindings[4];
        this.textView45 = (TextView) bindings[1];
        this.textView45.setTag(null);
        this.textView46 = (TextView) bindings[2];
        this.textView46.setTag(null);
        this.textView47 = (TextView) bindings[3];
        this.textView47.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the texts are set on the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.itemData :
                // The unchecked cast tests only for Map at runtime: a non-Map throws
                // ClassCastException, while a map with other key types is accepted.
                setItemData((Map<String,Object>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    /**
     * Keeps the caller's map itself; edits made to it afterwards show only after another rebind.
     */
    public void setItemData(Map<String,Object> ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public Map<String,Object> getItemData() {
        return mItemData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String,Object> itemData = mItemData;
        java.lang.Object itemDataDate = null;
        java.lang.Object itemDataContent = null;
        java.lang.Object itemDataTitle = null;
        // Mask 0x3 covers a new map (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null map all three values stay null, so every text is cleared.
                if (itemData != null) {
                    // read itemData["date"]
                    itemDataDate = itemData.get("date");
                    // read itemData["content"]
                    itemDataContent = itemData.get("content");
                    // read itemData["title"]
                    itemDataTitle = itemData.get("title");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each value is cast to CharSequence: a String works, but a Long stored under "date"
            // would throw ClassCastException during binding.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView45, (java.lang.CharSequence)itemDataContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView46, (java.lang.CharSequence)itemDataDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView47, (java.lang.CharSequence)itemDataTitle);
        }
    }

    public static ListItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemMessageBinding>inflate(inflater, R.layout.list_item_message, root, attachToRoot, bindingComponent);
    }
    public static ListItemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_message, null, false), bindingComponent);
    }
    public static ListItemMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The constructor clears the root's tag, so binding the same view twice throws here.
        if (!"layout/list_item_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMessageBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
