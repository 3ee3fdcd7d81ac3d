package com.zalvevel.beautiful.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.R;

/**
 * Binds top_bar, the title bar that 16 layouts include. It has no variables, so the including
 * bindings only see whole-object changes (BR._all). The left button's text view calls
 * BaseActivity.toBack from the layout; screens that leave differently replace its listener through
 * leftBtnId.leftTv. The title shows the title of the activity hosting the bar.
 */
public class TopBarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view in top_bar has an expression, so every view after the root is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_tv, 1);
        sViewsWithIds.put(R.id.top_bar_title, 2);
    }

    // views
    public final LeftBtn leftBtnId;
    public final TextView topBarTitle;
    private final RelativeLayout mboundView0;
    // Dirty bit 1 is a full rebind; -1 keeps hasPendingBindings true until invalidateAll.
    private long mDirtyFlags = -1L;

    public TopBarBinding(DataBindingComponent bindingComponent, View root) {
        // No observed objects.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.leftBtnId = new LeftBtn((TextView) bindings[1]);
        this.topBarTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static TopBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TopBarBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/top_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopBarBinding(bindingComponent, view);
    }

    public static TopBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TopBarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.top_bar, null, false), bindingComponent);
    }

    public static TopBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TopBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TopBarBinding>inflate(inflater, R.layout.top_bar, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The bar is inflated with the activity (or a context wrapping it), whose title comes
            // from its manifest label.
            Activity activity = findActivity(mboundView0.getContext());
            if (activity != null) {
                TextViewBindingAdapter.setText(this.topBarTitle, activity.getTitle());
            }
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The bar's left button (the left_btn_id container in top_bar) and the back text inside it.
     */
    public static class LeftBtn {
        public final TextView leftTv;

        LeftBtn(TextView leftTv) {
            this.leftTv = leftTv;
        }
    }
}
