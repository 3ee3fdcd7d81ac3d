/*
 * Maps the activity_contact layout's views into typed fields and forwards rebinds to an included
 * top_bar binding. The layout has no variables of its own. The constructor fills a 9-slot array
 * from the inflated tree, registers the include for change callbacks, and calls invalidateAll. A
 * binding pass only clears mDirtyFlags and rebinds the include, so this binding's flags serve to
 * report pending work through hasPendingBindings. Callers obtain instances through the static
 * inflate or bind methods, which check the root's layout tag.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;

public class ActivityContactBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the root in 0, the top_bar include's binding in 1, and id-mapped views in 2
        // to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{1}, new int[]{R.layout.top_bar});
        // Each view id gets a fixed slot; the constructor's casts rely on these slot numbers, so
        // both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView53, 2);
        sViewsWithIds.put(R.id.textView54, 3);
        sViewsWithIds.put(R.id.textView55, 4);
        sViewsWithIds.put(R.id.view5, 5);
        sViewsWithIds.put(R.id.textView56, 6);
        sViewsWithIds.put(R.id.textView57, 7);
        sViewsWithIds.put(R.id.imageView14, 8);
    }

    public final ImageView imageView14;
    public final TopBarBinding include6;
    private final RelativeLayout mboundView0;
    public final TextView textView53;
    public final TextView textView54;
    public final TextView textView55;
    public final TextView textView56;
    public final TextView textView57;
    public final View view5;
    /**
     * Bit 0x1 is set by include changes and 0x2 by invalidateAll. Only whether the value is
     * nonzero is ever read, in hasPendingBindings.
     */
    private long mDirtyFlags;

    public ActivityContactBinding(final DataBindingComponent bindingComponent, final View root) {
        // There is one observed local field, the include, with id 0.
        super(bindingComponent, root, 1);
        // Fully dirty until invalidateAll sets it to 0x2.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 9, ActivityContactBinding.sIncludes, ActivityContactBinding.sViewsWithIds);
        this.imageView14 = (ImageView) bindings[8];
        this.include6 = (TopBarBinding) bindings[1];
        // Routes the include's changes into onFieldChange as field 0.
        this.setContainedBinding(this.include6);
        (this.mboundView0 = (RelativeLayout) bindings[0]).setTag(null);
        this.textView53 = (TextView) bindings[2];
        this.textView54 = (TextView) bindings[3];
        this.textView55 = (TextView) bindings[4];
        this.textView56 = (TextView) bindings[6];
        this.textView57 = (TextView) bindings[7];
        this.view5 = (View) bindings[5];
        // Stores this binding on the root view so the library can find it later from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, which is nonzero, so hasPendingBindings reports true
            // until the next pass.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the include too, so its bindings refresh in the same pass.
        this.include6.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // When this binding's own flags are clear, the answer depends on the include alone.
        return this.include6.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables, so every variableId is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeInclude6((TopBarBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeInclude6(final TopBarBinding include6, final int fieldId) {
        switch (fieldId) {
            // BR._all means anything in the include changed. It sets 0x1 and returns true to
            // request a rebind.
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
        synchronized (this) {
            // The flags are cleared without being read, because no view in this layout depends on
            // them.
            this.mDirtyFlags = 0L;
        }
        // Rebinds the bar on every pass.
        this.executeBindingsOn(this.include6);
    }

    public static ActivityContactBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityContactBinding>inflate(inflater, R.layout.activity_contact, root, attachToRoot, bindingComponent);
    }

    public static ActivityContactBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and passes the result through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_contact, null, false), bindingComponent);
    }

    public static ActivityContactBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals call and throws RuntimeException, so only a
        // root inflated from activity_contact is accepted.
        if (!"layout/activity_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactBinding(bindingComponent, view);
    }

}
