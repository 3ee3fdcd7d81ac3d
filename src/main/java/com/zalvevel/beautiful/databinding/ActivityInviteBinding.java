/*
 * Shows or hides the empty-state text of the invite screen from the list passed to setListData,
 * and exposes a swipe layout and a RecyclerView that this binding does not fill. setListData
 * stores the list, sets bit 0x2 and requests a pass. executeBindings then sets emptyView to
 * VISIBLE when the list is null or has no items, and to GONE otherwise. The included top bar is
 * the only observed object, and every pass ends by running its bindings.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;

import java.util.List;

/**
 * Binds activity_invite: the paged invite list (recList inside swipeLayout) and the empty text,
 * which shows while listData is null or empty.
 */
public class ActivityInviteBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{2},
                new int[]{R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no binding expression, so mapBindings finds them by id and
        // puts them in slots 3 and 4.
        sViewsWithIds.put(R.id.swipe_layout, 3);
        sViewsWithIds.put(R.id.rec_list, 4);
    }

    public final TextView emptyView;
    public final TopBarBinding include;
    public final RecyclerView recList;
    public final SwipeToLoadLayout swipeLayout;
    /**
     * -1 marks every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // variables
    private List mListData;
    // binding
    private final LinearLayout mboundView0;

    public ActivityInviteBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, for the included top bar. listData is not observed; only
        // setListData re-runs the empty check.
        super(bindingComponent, root, 1);
        // Five slots: 0 is the root, 1 emptyView, 2 the top bar binding, and 3 and 4 the id-only
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.emptyView = (TextView) bindings[1];
        this.emptyView.setTag(null);

        this.include = (TopBarBinding) bindings[2];
        setContainedBinding(this.include);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.swipeLayout = (SwipeToLoadLayout) bindings[3];
        this.recList = (RecyclerView) bindings[4];

        setRootTag(root);
        invalidateAll();
    }

    public static ActivityInviteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInviteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root throws before its children are cast.
        if (!"layout/activity_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInviteBinding(bindingComponent, view);
    }

    public static ActivityInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInviteBinding>inflate(inflater, R.layout.activity_invite, root, attachToRoot, bindingComponent);
    }

    public static ActivityInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInviteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_invite, null, false), bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-pass bit, so the next pass runs the empty check even if setListData
            // was never called; the list is then null, and the empty text shows.
            mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.listData:
                // Takes a raw List: a value of another type throws ClassCastException, and other
                // ids return false.
                setListData((List) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setListData(List ListData) {
        this.mListData = ListData;
        synchronized (this) {
            // Bit 0x2 re-runs the empty check. Adding items to the same list object sets no bit,
            // so the view changes only on another setListData or invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listData);
        super.requestRebind();
    }

    public List getListData() {
        return mListData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((TopBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(TopBarBinding Include, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Bit 0x1 is outside the 0x6 mask, so a top bar change leaves emptyView alone.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List listData = mListData;
        boolean listDataEmpty = false;
        int emptyViewVisibility = 0;

        // 0x6: a new listData (0x2) or a full pass (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // read listData == null || listData.size() == 0
            listDataEmpty = listData == null || listData.size() == 0;
            // read listData == null || listData.size() == 0 ? View.VISIBLE : View.GONE
            emptyViewVisibility = listDataEmpty ? View.VISIBLE : View.GONE;
        }
        // The visibility is written only when the check ran, so the default 0 above is never
        // applied on a pass that skipped it.
        if ((dirtyFlags & 0x6L) != 0) {
            emptyView.setVisibility(emptyViewVisibility);
        }
        // Runs the top bar's pending bindings at the end of this pass.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): listData
        flag 2 (0x4L): null
    flag mapping end*/
}
