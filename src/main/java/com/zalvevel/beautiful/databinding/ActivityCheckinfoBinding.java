/*
 * Binds the views of the activity_checkinfo layout to typed fields. It also keeps one text view's
 * HTML-formatted text and a nested top_bar binding up to date. The constructor maps the inflated
 * tree into a 20-slot array and registers the included bar for change callbacks. It then calls
 * invalidateAll, which sets the full-refresh bit and schedules a rebind. Later, executeBindings
 * reads and clears mDirtyFlags under the object lock, sets textView63 only when the full-refresh
 * bit is present, and then always rebinds the include. The static inflate and bind methods are the
 * entry points; bind rejects any view whose tag does not match this layout.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.utils.StringUtils;

import java.util.List;

public class ActivityCheckinfoBinding extends ViewDataBinding {

    /**
     * Twenty slots, one per mapped view. The top_bar include sits inside the view in slot 0, and
     * its own binding is stored in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a fixed slot from 3 to 19. The root (slot 0) and textView63 (slot 1)
     * have no entry here, so mapBindings finds them through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{2}, new int[]{R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.textView61, 4);
        sViewsWithIds.put(R.id.textView62, 5);
        sViewsWithIds.put(R.id.item_1_a, 6);
        sViewsWithIds.put(R.id.item_1_b, 7);
        sViewsWithIds.put(R.id.item_1_c, 8);
        sViewsWithIds.put(R.id.item_2_a, 9);
        sViewsWithIds.put(R.id.item_2_b, 10);
        sViewsWithIds.put(R.id.item_2_c, 11);
        sViewsWithIds.put(R.id.item_3_a, 12);
        sViewsWithIds.put(R.id.item_3_b, 13);
        sViewsWithIds.put(R.id.item_3_c, 14);
        sViewsWithIds.put(R.id.item_4_a, 15);
        sViewsWithIds.put(R.id.item_4_b, 16);
        sViewsWithIds.put(R.id.item_4_c, 17);
        sViewsWithIds.put(R.id.register_btn_id, 18);
        sViewsWithIds.put(R.id.checkBox, 19);
    }

    public final CheckBox checkBox;
    public final ImageView imageView;
    public final TopBarBinding include;
    public final TextView item1A;
    public final TextView item1B;
    public final View item1C;
    public final TextView item2A;
    public final TextView item2B;
    public final View item2C;
    public final TextView item3A;
    public final TextView item3B;
    public final View item3C;
    public final TextView item4A;
    public final TextView item4B;
    public final View item4C;
    private final RelativeLayout mboundView0;
    public final Button registerBtnId;
    public final TextView textView61;
    public final TextView textView62;
    public final TextView textView63;
    /**
     * Bit 0x1 means the include changed and bit 0x4 means a full refresh. All reads and writes
     * happen under the lock on this.
     */
    private long mDirtyFlags;
    private List mListData;

    public ActivityCheckinfoBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 1 is the number of observed local fields; the include is field 0, and its change
        // callbacks arrive in onFieldChange.
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll below narrows it to 0x4 before any binding
        // runs.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 20, ActivityCheckinfoBinding.sIncludes, ActivityCheckinfoBinding.sViewsWithIds);
        this.checkBox = (CheckBox) bindings[19];
        this.imageView = (ImageView) bindings[3];
        this.include = (TopBarBinding) bindings[2];
        // Registering the include makes its changes reach onFieldChange with localFieldId 0, and
        // makes it take part in this binding's lifecycle.
        this.setContainedBinding(this.include);
        this.item1A = (TextView) bindings[6];
        this.item1B = (TextView) bindings[7];
        this.item1C = (View) bindings[8];
        this.item2A = (TextView) bindings[9];
        this.item2B = (TextView) bindings[10];
        this.item2C = (View) bindings[11];
        this.item3A = (TextView) bindings[12];
        this.item3B = (TextView) bindings[13];
        this.item3C = (View) bindings[14];
        this.item4A = (TextView) bindings[15];
        this.item4B = (TextView) bindings[16];
        this.item4C = (View) bindings[17];
        (this.mboundView0 = (RelativeLayout) bindings[0]).setTag(null);
        this.registerBtnId = (Button) bindings[18];
        this.textView61 = (TextView) bindings[4];
        this.textView62 = (TextView) bindings[5];
        (this.textView63 = (TextView) bindings[1]).setTag(null);
        // Tags the root with this binding so the library can look it up later from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any bits set earlier rather than ORing into them. A pending include
            // change (0x1) is covered because the include is rebound on every pass anyway.
            this.mDirtyFlags = 4L;
        }
        // Also invalidates the nested bar, so its bindings re-run as well, not just this layout's.
        this.include.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included bar still has dirty bits.
        return this.include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.listData: {
                // A value that is not a List throws ClassCastException here, and null is stored as
                // given.
                this.setListData((List) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setListData(final List listData) {
        // Only stores the reference for getListData; nothing here changes mDirtyFlags or requests
        // a rebind.
        this.mListData = listData;
    }

    public List getListData() {
        return this.mListData;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeInclude((TopBarBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeInclude(final TopBarBinding include, final int fieldId) {
        switch (fieldId) {
            // BR._all stands for any change in the include. It sets bit 0x1 and returns true so a
            // rebind is scheduled.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it in one locked step means any bit set after this
            // point is left for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Worked case: right after invalidateAll the snapshot is 0x4, so the text is set; after an
        // include change alone it is 0x1, 0x1 & 0x4 is 0, and textView63 is left as it was.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView63, StringUtils.htmlFormat("<font color=\"#FF9003\" size=\"24\"></font>"));
        }
        // Runs on every pass whatever the flags, so changes in the included bar are always
        // applied.
        this.executeBindingsOn(this.include);
    }

    public static ActivityCheckinfoBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCheckinfoBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCheckinfoBinding>inflate(inflater, R.layout.activity_checkinfo, root, attachToRoot, bindingComponent);
    }

    public static ActivityCheckinfoBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCheckinfoBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_checkinfo, null, false), bindingComponent);
    }

    public static ActivityCheckinfoBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCheckinfoBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Comparing from the literal makes a null tag fail the check cleanly instead of throwing
        // NullPointerException; any mismatch ends in RuntimeException.
        if (!"layout/activity_checkinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCheckinfoBinding(bindingComponent, view);
    }

}
