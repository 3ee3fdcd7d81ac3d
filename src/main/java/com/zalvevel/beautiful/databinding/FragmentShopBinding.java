/*
 * Binds a fragment layout made of a root container, an included top bar and a WebView, with no
 * variables of its own. The WebView is only located by id and exposed for the caller.
 * executeBindings has nothing local to apply, so it just clears its bits and runs the included
 * bar's bindings. A change in the included bar sets bit 1 and invalidateAll sets bit 2; either one
 * only keeps hasPendingBindings true until the next pass.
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
import android.widget.RelativeLayout;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;

public class FragmentShopBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TopBarBinding include;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final WebView webView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // top_bar is included inside the view at index 0 with its binding stored at index 1, and
        // the WebView is found by id at index 2.
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{1}, new int[]{R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }

    public FragmentShopBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the included bar, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // -1 marks everything dirty until invalidateAll narrows it to bit 2.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.include = (TopBarBinding)bindings[1];
        // Makes the included bar's rebind requests go through this binding.
        this.setContainedBinding(this.include);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.webView = (WebView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentShopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShopBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other tag, including null,
        // throws.
        if (!"layout/fragment_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentShopBinding(bindingComponent, view);
        }
    }

    public static FragmentShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_shop, null, false), bindingComponent);
    }

    public static FragmentShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentShopBinding>inflate(inflater, R.layout.fragment_shop, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        synchronized(this) {
            // Clears the bits without reading them, since no bit selects any work here.
            this.mDirtyFlags = 0L;
        }

        // The included bar applies its own pending changes.
        this.executeBindingsOn(this.include);
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if this binding or the included bar still has changes to apply.
        return this.include.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with the invalidate-all bit, then invalidates the included bar as
            // well.
            this.mDirtyFlags = 2L;
        }

        this.include.invalidateAll();
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeInclude((TopBarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(TopBarBinding include, int fieldId) {
        // A whole-object change of the included bar sets bit 1 and returns true, which requests a
        // rebind; other field ids are ignored.
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }
}
