/*
 * Fills a payment-method screen from two layout variables. setCtr stores a PaymentMethodCtr whose
 * submit handler goes on the Button, and setData stores a PostInfoVm whose name, backName, cardNo,
 * post_company and etNums go into five TextViews. Each setter sets its own bit (0x2 or 0x4) and
 * requests a pass. executeBindings then rewrites only the views tied to the bits it finds, with
 * 0x8 marking a full pass. The top bar is a child binding observed in slot 0, and every pass ends
 * by running its bindings.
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
import com.zalvevel.beautiful.activity.ViewModel.PostInfoVm;
import com.zalvevel.beautiful.activity.viewControl.PaymentMethodCtr;

/**
 * Binds activity_payment_method: the bank card and shipment of data (a PostInfoVm, read once per
 * setData, as it is not observable) and the submit button, which calls ctr.submit. tvPhone has no
 * expression; the controller writes it.
 */
public class ActivityPaymentMethodBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{7},
                new int[]{R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        // tv_phone has an id but no expression, so it is found by id and put in slot 8.
        sViewsWithIds.put(R.id.tv_phone, 8);
    }

    public final TopBarBinding include;
    public final TextView tvPhone;
    /**
     * -1 marks every bit until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created on the first pass with a non-null ctr and then reused; setValue retargets it.
     */
    private OnClickListenerImpl mCtrSubmitAndroidViewViewOnClickListener;
    // variables
    private PaymentMethodCtr mCtr;
    private PostInfoVm mData;
    // binding
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final Button mboundView6;

    public ActivityPaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, for the included top bar.
        super(bindingComponent, root, 1);
        // Nine slots: 0 is the root, 1 to 5 the text views, 6 the button, 7 the top bar and 8
        // tvPhone.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        this.include = (TopBarBinding) bindings[7];
        setContainedBinding(this.include);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPhone = (TextView) bindings[8];

        setRootTag(root);
        invalidateAll();
    }

    public static ActivityPaymentMethodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaymentMethodBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_payment_method_0".equals(view.getTag())) {
            // Any view not tagged as this layout's root throws before its children are cast.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaymentMethodBinding(bindingComponent, view);
    }

    public static ActivityPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPaymentMethodBinding>inflate(inflater, R.layout.activity_payment_method, root, attachToRoot, bindingComponent);
    }

    public static ActivityPaymentMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaymentMethodBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_payment_method, null, false), bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both the 0xa and 0xc tests, so the first pass sets the button listener
            // and all five texts. While ctr and data are still null, that means no listener and
            // null texts.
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts BR.ctr and BR.data. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.ctr:
                setCtr((PaymentMethodCtr) variable);
                break;
            case BR.data:
                setData((PostInfoVm) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCtr(PaymentMethodCtr Ctr) {
        this.mCtr = Ctr;
        synchronized (this) {
            // 0x2 matches only the 0xa test: a new ctr resets the click listener but leaves the
            // texts as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ctr);
        super.requestRebind();
    }

    public PaymentMethodCtr getCtr() {
        return mCtr;
    }

    public void setData(PostInfoVm Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x4 matches only the 0xc test: a new data rewrites the five texts but not the
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public PostInfoVm getData() {
        return mData;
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
                    // Bit 0x1 is in neither the 0xa nor the 0xc mask, so a top bar change leaves
                    // these views alone.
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
            // Takes and clears the pending bits in one locked step, so a setter called during this
            // pass still triggers the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentMethodCtr ctr = mCtr;
        PostInfoVm data = mData;
        java.lang.String dataName = null;
        java.lang.String dataBackName = null;
        java.lang.String dataCardNo = null;
        java.lang.String dataPostCompany = null;
        java.lang.String dataEtNums = null;
        android.view.View.OnClickListener ctrSubmitAndroidViewViewOnClickListener = null;

        // 0xa: a new ctr (0x2) or a full pass (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null ctr the listener stays null, and the setOnClickListener below removes
            // any earlier one.
            if (ctr != null) {
                // read (ctr::submit)
                ctrSubmitAndroidViewViewOnClickListener = (((mCtrSubmitAndroidViewViewOnClickListener == null) ? (mCtrSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrSubmitAndroidViewViewOnClickListener).setValue(ctr));
            }
        }
        // 0xc: a new data (0x4) or a full pass (0x8). A null data clears the texts.
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: setData(vm) gives 0x4. Since 0x4 & 0xa is 0, the button is untouched; since
            // 0x4 & 0xc is 0x4, the five getters run and their results go to mboundView1 through
            // mboundView5.
            if (data != null) {
                // read data.name
                dataName = data.getName();
                // read data.backName
                dataBackName = data.getBackName();
                // read data.cardNo
                dataCardNo = data.getCardNo();
                // read data.post_company
                dataPostCompany = data.getPost_company();
                // read data.etNums
                dataEtNums = data.getEtNums();
            }
        }
        // Views are written only when their bits were set, so the null defaults above never
        // overwrite a view that this pass did not recompute.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView6.setOnClickListener(ctrSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
            TextViewBindingAdapter.setText(this.mboundView2, dataBackName);
            TextViewBindingAdapter.setText(this.mboundView3, dataCardNo);
            TextViewBindingAdapter.setText(this.mboundView4, dataPostCompany);
            TextViewBindingAdapter.setText(this.mboundView5, dataEtNums);
        }
        // Runs the top bar's pending bindings at the end of this pass.
        executeBindingsOn(include);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private PaymentMethodCtr value;

        /**
         * Retargets the shared stub and returns it, or returns null for a null ctr, so a null
         * target never gets attached.
         */
        public OnClickListenerImpl setValue(PaymentMethodCtr value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // No null check is needed here, because the stub is attached only after setValue with
            // a non-null ctr.
            this.value.submit(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): ctr
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
