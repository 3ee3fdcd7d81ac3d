/*
 * Drives an update dialog layout from two variables: a loading flag and an integer progress.
 * setLoading and setProgress store the value, set dirty bit 1 or 2 and request a rebind.
 * executeBindings then shows one of two panels according to loading, and writes progress to the
 * progress bar and to a percent label. Nothing is observed, so every update comes through the
 * setters or setVariable. Views that have only an id are exposed as public fields for the caller
 * to wire up.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;

public class DialogUpdateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout bg;
    public final TextView closebtn;
    public final TextView downText;
    public final ImageView imageView22;
    public final TextView kefu;
    private boolean mLoading;
    // Dirty bits: 1 loading, 2 progress, 4 invalidate all
    private long mDirtyFlags;
    private int mProgress;
    private final RelativeLayout mboundView1;
    private final RelativeLayout mboundView2;
    public final ProgressBar progressBar;
    public final TextView textView92;
    public final TextView updatebtn;

    static {
        // Views found only by id get indices 5 to 9, so the constructor can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.down_text, 5);
        sViewsWithIds.put(R.id.updatebtn, 6);
        sViewsWithIds.put(R.id.kefu, 7);
        sViewsWithIds.put(R.id.closebtn, 8);
        sViewsWithIds.put(R.id.imageView22, 9);
    }

    public DialogUpdateBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // -1 marks everything dirty until invalidateAll narrows it to bit 4.
        this.mDirtyFlags = -1L;
        // Ten slots: indices 0 to 4 are the tagged bound views, and 5 to 9 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bg = (RelativeLayout)bindings[0];
        this.bg.setTag(null);
        this.closebtn = (TextView)bindings[8];
        this.downText = (TextView)bindings[5];
        this.imageView22 = (ImageView)bindings[9];
        this.kefu = (TextView)bindings[7];
        this.mboundView1 = (RelativeLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout)bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar = (ProgressBar)bindings[3];
        this.progressBar.setTag(null);
        this.textView92 = (TextView)bindings[4];
        this.textView92.setTag(null);
        this.updatebtn = (TextView)bindings[6];
        this.setRootTag(root);
        // Schedules the first pass: with mLoading false and mProgress 0, the idle panel shows, the
        // loading panel is gone, the bar sits at 0 and the text reads "0%".
        this.invalidateAll();
    }

    public static DialogUpdateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogUpdateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other tag, including null,
        // throws.
        if (!"layout/dialog_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new DialogUpdateBinding(bindingComponent, view);
        }
    }

    public static DialogUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogUpdateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_update, null, false), bindingComponent);
    }

    public static DialogUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogUpdateBinding>inflate(inflater, R.layout.dialog_update, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter running during this pass sets bits
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean loading = this.mLoading;
        int progress = this.mProgress;
        String progressText = null;
        // mboundView2 is shown while loading, mboundView1 otherwise
        int loadingVisibility = 0;
        int idleVisibility = 0;
        // 5 is loading plus invalidate-all (1+4); a progress change alone (2) skips the visibility
        // work.
        if ((dirtyFlags & 5L) != 0L) {
            if ((dirtyFlags & 5L) != 0L) {
                if (loading) {
                    dirtyFlags = dirtyFlags | 16L | 64L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 32L;
                }
            }

            if (loading) {
                loadingVisibility = View.VISIBLE;
            } else {
                // Exactly one panel shows at a time.
                loadingVisibility = View.GONE;
            }

            if (loading) {
                idleVisibility = View.GONE;
            } else {
                idleVisibility = View.VISIBLE;
            }
        }

        // 6 is progress plus invalidate-all (2+4); progress 45 gives "45%", and the value is not
        // clamped, so 150 gives "150%".
        if ((dirtyFlags & 6L) != 0L) {
            progressText = progress + "%";
        }

        if ((dirtyFlags & 5L) != 0L) {
            this.mboundView1.setVisibility(idleVisibility);
            this.mboundView2.setVisibility(loadingVisibility);
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.progressBar.setProgress(progress);
            TextViewBindingAdapter.setText(this.textView92, progressText);
        }

    }

    public int getProgress() {
        return this.mProgress;
    }

    public boolean getLoading() {
        return this.mLoading;
    }

    /**
     * With no included layouts, only this binding's own bits count.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is in both masks, 5 and 6, so every bound view is rewritten.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered as observed.
        return false;
    }

    /**
     * The setters take primitives, so a null for loading or progress throws NullPointerException
     * on unboxing; other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.loading:
                this.setLoading((Boolean)variable);
                return true;
            case BR.progress:
                this.setProgress((Integer)variable);
                return true;
            default:
                return false;
        }
    }

    public void setLoading(boolean loading) {
        // Stored before bit 1 is set, so the next pass reads the new value.
        this.mLoading = loading;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    public void setProgress(int progress) {
        this.mProgress = progress;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
}
