/*
 * Keeps the payment screen showing a RepayLianVm and wired to a RepayLianCtrl, with an included
 * top bar. setViewCtrl and setData each store their value, set one dirty bit and request a rebind.
 * executeBindings then takes those bits and refreshes the listeners, the two texts, or both. The
 * only field this binding registers as observable is the top bar, so a pass is triggered by a
 * setter or by invalidateAll, never by a change inside data or viewCtrl. Every factory reaches the
 * constructor, which maps the four views and the include and then schedules a full pass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.RepayLianVm;
import com.zalvevel.beautiful.activity.viewControl.RepayLianCtrl;

/**
 * Binds activity_repaylianlian: data.totalAmount and data.cardNo of a RepayLianVm (read once per
 * setData, as it is not observable), the detail text calling viewCtrl.showInfoDialog and the pay
 * button calling viewCtrl.ApplyClick.
 */
public class ActivityRepaylianlianBinding extends ViewDataBinding {

    /**
     * Slot 5 holds the top_bar include under the root; no views are looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{5},
                new int[]{R.layout.top_bar});
        sViewsWithIds = null;
    }

    public final TopBarBinding include;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to the full-pass bit
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    private OnClickListenerImpl mViewCtrlShowInfoDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlApplyClickAndroidViewViewOnClickListener;
    // variables
    private RepayLianCtrl mViewCtrl;
    private RepayLianVm mData;
    // binding
    private final LinearLayout mboundView0;
    /**
     * Views by binding index: 1 is the total amount, 2 the detail text that opens the info dialog,
     * 3 the card number and 4 the pay button.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final Button mboundView4;

    public ActivityRepaylianlianBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, for the included top bar.
        super(bindingComponent, root, 1);
        // The length 6 covers the highest binding index, 5, which is used by the include.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.include = (TopBarBinding) bindings[5];
        // Linked so that the top bar's rebind requests go through this binding.
        setContainedBinding(this.include);

        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding markers are only needed by mapBindings, so the tags are cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);

        setRootTag(root);
        // First full pass: with no data and no viewCtrl yet, it blanks both texts and leaves both
        // views without click handlers.
        invalidateAll();
    }

    public static ActivityRepaylianlianBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepaylianlianBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the activity_repaylianlian root carries this tag; any other view fails here, before
        // the constructor casts its children.
        if (!"layout/activity_repaylianlian_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepaylianlianBinding(bindingComponent, view);
    }

    public static ActivityRepaylianlianBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepaylianlianBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRepaylianlianBinding>inflate(inflater, R.layout.activity_repaylianlian, root, attachToRoot, bindingComponent);
    }

    public static ActivityRepaylianlianBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepaylianlianBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_repaylianlian, null, false), bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 rather than ORing it, because 0x8 alone matches both 0xa and 0xc below.
            mDirtyFlags = 0x8L;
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
        // The top bar's pending work counts even when this binding's own flags are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles BR.viewCtrl and BR.data; any other id returns false and changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewCtrl:
                setViewCtrl((RepayLianCtrl) variable);
                break;
            case BR.data:
                setData((RepayLianVm) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(RepayLianCtrl ViewCtrl) {
        // Stored before the flag is set, so the next pass reads the new controller; only the
        // listener block reacts to bit 0x2.
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewCtrl);
        super.requestRebind();
    }

    public RepayLianCtrl getViewCtrl() {
        return mViewCtrl;
    }

    public void setData(RepayLianVm Data) {
        // Worked case: setData(vm) on its own sets 0x4, which matches 0xc but not 0xa, so only the
        // two texts are redrawn and the listeners are left as they are.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public RepayLianVm getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the top bar, is the only field this binding registers, so every other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((TopBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change of the top bar (BR._all) sets 0x1; any other fieldId returns
     * false and marks nothing.
     */
    private boolean onChangeInclude(TopBarBinding Include, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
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
        // The flags are copied and cleared in one locked step, so a setter that runs during the
        // pass leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the pass works on one consistent pair.
        RepayLianCtrl viewCtrl = mViewCtrl;
        RepayLianVm data = mData;
        java.lang.String dataTotalAmount = null;
        java.lang.String dataCardNo = null;
        android.view.View.OnClickListener viewCtrlShowInfoDialogAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlApplyClickAndroidViewViewOnClickListener = null;

        // 0xa: a new viewCtrl (0x2) or a full pass (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null viewCtrl both listeners stay null, and the assignments below remove the
            // click handlers.
            if (viewCtrl != null) {
                // read (viewCtrl::showInfoDialog)
                viewCtrlShowInfoDialogAndroidViewViewOnClickListener = (((mViewCtrlShowInfoDialogAndroidViewViewOnClickListener == null) ? (mViewCtrlShowInfoDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlShowInfoDialogAndroidViewViewOnClickListener).setValue(viewCtrl));
                // read (viewCtrl::ApplyClick)
                viewCtrlApplyClickAndroidViewViewOnClickListener = (((mViewCtrlApplyClickAndroidViewViewOnClickListener == null) ? (mViewCtrlApplyClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlApplyClickAndroidViewViewOnClickListener).setValue(viewCtrl));
            }
        }
        // 0xc: a new data (0x4) or a full pass (0x8). A null data clears the texts.
        if ((dirtyFlags & 0xcL) != 0) {
            if (data != null) {
                // read data.totalAmount
                dataTotalAmount = data.getTotalAmount();
                // read data.cardNo
                dataCardNo = data.getCardNo();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setOnClickListener(viewCtrlShowInfoDialogAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewCtrlApplyClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataTotalAmount);
            TextViewBindingAdapter.setText(this.mboundView3, dataCardNo);
        }
        // The top bar's own pass runs after this binding's views.
        executeBindingsOn(include);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private RepayLianCtrl value;

        public OnClickListenerImpl setValue(RepayLianCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, because setValue is only called with a non-null viewCtrl
            // before this listener is attached.
            this.value.showInfoDialog(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private RepayLianCtrl value;

        public OnClickListenerImpl1 setValue(RepayLianCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the pay button's click, with that view, to ApplyClick on the current
            // viewCtrl.
            this.value.ApplyClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
