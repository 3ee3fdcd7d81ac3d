/*
 * Exposes the activity_feedback layout's two edit texts, labels and container as typed fields, and
 * keeps an included top_bar binding in step. Construction maps the tree into an 8-slot array,
 * registers the include as observed field 0, and then calls invalidateAll. Dirty bits come from
 * invalidateAll (0x2) and from include changes (0x1). A pass clears them and rebinds the include,
 * because no view of its own is bound to data. Callers obtain instances through the static inflate
 * and bind methods; bind checks the root's layout tag.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;

public class ActivityFeedbackBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: slot 0 holds the root, slot 1 the top_bar include's binding, and the views
        // found by id fill slots 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{1}, new int[]{R.layout.top_bar});
        // Ids map to fixed slots that the constructor's casts depend on; a view with a mismatched
        // type would fail with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText3, 2);
        sViewsWithIds.put(R.id.textView51, 3);
        sViewsWithIds.put(R.id.relativeLayout3, 4);
        sViewsWithIds.put(R.id.textView52, 5);
        sViewsWithIds.put(R.id.editText4, 6);
        sViewsWithIds.put(R.id.textView43, 7);
    }

    public final EditText editText3;
    public final EditText editText4;
    public final TopBarBinding include;
    private final RelativeLayout mboundView0;
    public final RelativeLayout relativeLayout3;
    public final TextView textView43;
    public final TextView textView51;
    public final TextView textView52;
    /**
     * A bit set guarded by this object's lock; any nonzero value means work is pending.
     */
    private long mDirtyFlags;

    public ActivityFeedbackBinding(final DataBindingComponent bindingComponent, final View root) {
        // Declares one observed local field, which is the include at id 0.
        super(bindingComponent, root, 1);
        // Every bit is set until invalidateAll narrows the flags to 0x2.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 8, ActivityFeedbackBinding.sIncludes, ActivityFeedbackBinding.sViewsWithIds);
        this.editText3 = (EditText) bindings[2];
        this.editText4 = (EditText) bindings[6];
        this.include = (TopBarBinding) bindings[1];
        // Once the include is contained, its changes call back into onFieldChange.
        this.setContainedBinding(this.include);
        (this.mboundView0 = (RelativeLayout) bindings[0]).setTag(null);
        this.relativeLayout3 = (RelativeLayout) bindings[4];
        this.textView43 = (TextView) bindings[7];
        this.textView51 = (TextView) bindings[3];
        this.textView52 = (TextView) bindings[5];
        // Lets the library map the root view back to this binding.
        this.setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Marks the include dirty too, so it also rebinds.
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
        // Reports true while the include alone still has work pending.
        return this.include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables exist in this layout, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Only local field 0 exists; any other id is ignored and returns false.
                return this.onChangeInclude((TopBarBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeInclude(final TopBarBinding include, final int fieldId) {
        switch (fieldId) {
            // BR._all covers any include change. It sets 0x1 and returns true so a rebind
            // follows.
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
        // Clearing under the lock means a concurrent change re-dirties the flags and is not
        // lost.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The included bar's bindings run whether or not any flag was set.
        this.executeBindingsOn(this.include);
    }

    public static ActivityFeedbackBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and constructs this binding from it.
        return DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }

    public static ActivityFeedbackBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the caller must attach the root.
        return bind(inflater.inflate(R.layout.activity_feedback, null, false), bindingComponent);
    }

    public static ActivityFeedbackBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Rejects a null or foreign tag with RuntimeException before any mapping happens.
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackBinding(bindingComponent, view);
    }

}
