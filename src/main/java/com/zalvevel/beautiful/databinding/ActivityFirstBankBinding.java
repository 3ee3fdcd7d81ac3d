/*
 * Binds the activity_first_bank layout, a linear root holding a top_bar include, a relative
 * layout, a text view and a web view, to typed fields. The layout has no variables of its own. The
 * constructor maps a 5-slot array, registers the include as observed field 0, and calls
 * invalidateAll. Each binding pass clears mDirtyFlags and rebinds the include, which is the only
 * bound content. The static inflate and bind methods create instances, and bind refuses a root
 * whose tag belongs to another layout.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;

public class ActivityFirstBankBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root in 0, the top_bar include's binding in 1, and three id-mapped views
        // in 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{1}, new int[]{R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_first_bank, 2);
        sViewsWithIds.put(R.id.tv_text, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    public final TopBarBinding include;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlFirstBank;
    public final TextView tvText;
    public final WebView webView;
    /**
     * Bit 0x1 is set by include changes and 0x2 by invalidateAll; a nonzero value means pending
     * work.
     */
    private long mDirtyFlags;

    public ActivityFirstBankBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 1 is the number of observed fields, and the include takes id 0.
        super(bindingComponent, root, 1);
        // Starts with all bits set; invalidateAll then replaces this with 0x2.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 5, ActivityFirstBankBinding.sIncludes, ActivityFirstBankBinding.sViewsWithIds);
        this.include = (TopBarBinding) bindings[1];
        // Containing the include sends its changes to onFieldChange under id 0.
        this.setContainedBinding(this.include);
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        this.rlFirstBank = (RelativeLayout) bindings[2];
        this.tvText = (TextView) bindings[3];
        this.webView = (WebView) bindings[4];
        // Stores this binding on the root view so it can be looked up later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed in, so any earlier 0x1 is dropped. That is
            // harmless because the include is rebound on every pass.
            this.mDirtyFlags = 2L;
        }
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
        // The include is checked only once this binding's own flags are clear.
        return this.include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variable is declared, so false is returned for every id.
        return false;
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
            // BR._all is any change in the include; it sets 0x1 and returns true to schedule a
            // rebind.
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
            // Clearing the flags is all this pass does for its own views; the web view and text
            // view are left to code outside this class.
            this.mDirtyFlags = 0L;
        }
        // Runs the included bar's pending bindings on each pass.
        this.executeBindingsOn(this.include);
    }

    public static ActivityFirstBankBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFirstBankBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFirstBankBinding>inflate(inflater, R.layout.activity_first_bank, root, attachToRoot, bindingComponent);
    }

    public static ActivityFirstBankBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFirstBankBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // The root is inflated without a parent, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_first_bank, null, false), bindingComponent);
    }

    public static ActivityFirstBankBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFirstBankBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes the check; anything else throws
        // RuntimeException.
        if (!"layout/activity_first_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFirstBankBinding(bindingComponent, view);
    }

}
