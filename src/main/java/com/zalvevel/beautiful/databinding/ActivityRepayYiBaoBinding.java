/*
 * Binds the repay screen layout to a RepayYiCtrl controller and a YiDetailsRec record. Two
 * EditTexts show the controller's repayYiVM phone and code and write edits back, three TextViews
 * show the record's amount and card number, and three views forward clicks to controller methods.
 * Setters and observed-property callbacks OR bits into a dirty mask (see the flag mapping at the
 * end) and then request a rebind. executeBindings takes and clears that mask under the object
 * lock, refreshes only the view groups whose bits are set, and then rebinds the included top bar.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;

public class ActivityRepayYiBaoBinding extends android.databinding.ViewDataBinding {

    /**
     * Layout index 0, the root, holds the top_bar include, which mapBindings places at index 9.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, indexes
     * 10 to 14; the bound views use slots 0 to 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Binding of the included top bar; its pending state and rebinds are driven from this
     * binding's invalidateAll, hasPendingBindings and executeBindings.
     */
    public final TopBarBinding include;
    public final TextView cardTv;
    public final TextView dhTv;
    public final TextView item5A;
    public final TextView item6A;
    public final com.zalvevel.beautiful.widgets.TimeButton timeButton;
    public final TextView yuanTv;
    public final EditText item5B;
    public final EditText item6B;
    /**
     * Views whose text or listeners are set in executeBindings but have no public field: 0 is the
     * root layout, 1, 2 and 4 show record text, and 3 and 8 take clicks.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final Button mboundView8;
    // variables
    private com.zalvevel.beautiful.activity.viewControl.RepayYiCtrl mViewCtrl;
    /**
     * Record read for card number and total amount; setData marks flag 0x10 for it.
     */
    private com.zalvevel.beautiful.activity.ViewModel.YiDetailsRec mData;
    private com.zalvevel.beautiful.activity.ViewModel.RepayYiVM mRepayYiVM;
    // listeners
    private OnClickListenerImpl mGetCodeClickListener;
    /**
     * Click listeners are created on first use in executeBindings and then reused, each re-pointed
     * at the current controller on every rebind that touches the controller.
     */
    private OnClickListenerImpl1 mApplyClickListener;
    private OnClickListenerImpl2 mShowInfoClickListener;
    // Inverse Binding Event Handlers

    private InverseBindingListener item5BTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ctrl.repayYiVM.phone
            //         is ctrl.repayYiVM.setPhone(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(item5B);
            // localize variables for thread safety
            // ctrl != null
            boolean ctrlJavaLangObjectNull = false;
            // ctrl
            com.zalvevel.beautiful.activity.viewControl.RepayYiCtrl ctrl = mViewCtrl;
            // ctrl.repayYiVM
            com.zalvevel.beautiful.activity.ViewModel.RepayYiVM ctrlRepayYiVM = null;
            // ctrl.repayYiVM != null
            boolean ctrlRepayYiVMJavaLangObjectNull = false;

            // mViewCtrl is read once into a local so the whole walk uses one controller; if the
            // controller or its repayYiVM is null, the typed phone is not stored anywhere.
            ctrlJavaLangObjectNull = (ctrl) != (null);
            if (ctrlJavaLangObjectNull) {


                ctrlRepayYiVM = ctrl.repayYiVM;

                ctrlRepayYiVMJavaLangObjectNull = (ctrlRepayYiVM) != (null);
                if (ctrlRepayYiVMJavaLangObjectNull) {


                    ctrlRepayYiVM.setPhone(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back as item5BTextChanged, but from item6B into repayYiVM.setCode.
     */
    private InverseBindingListener item6BTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ctrl.repayYiVM.code
            //         is ctrl.repayYiVM.setCode(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(item6B);
            // localize variables for thread safety
            // ctrl != null
            boolean ctrlJavaLangObjectNull = false;
            // ctrl
            com.zalvevel.beautiful.activity.viewControl.RepayYiCtrl ctrl = mViewCtrl;
            // ctrl.repayYiVM != null
            boolean ctrlRepayYiVMJavaLangObjectNull = false;
            // ctrl.repayYiVM
            com.zalvevel.beautiful.activity.ViewModel.RepayYiVM ctrlRepayYiVM = null;

            ctrlJavaLangObjectNull = (ctrl) != (null);
            if (ctrlJavaLangObjectNull) {


                ctrlRepayYiVM = ctrl.repayYiVM;

                ctrlRepayYiVMJavaLangObjectNull = (ctrlRepayYiVM) != (null);
                if (ctrlRepayYiVMJavaLangObjectNull) {


                    ctrlRepayYiVM.setCode(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = -1;

    static {
        // Fifteen slots, one per view index in the layout, from the root at 0 to item_6_a at 14.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{9}, new int[]{R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dh_tv, 10);
        sViewsWithIds.put(R.id.yuan_tv, 11);
        sViewsWithIds.put(R.id.card_tv, 12);
        sViewsWithIds.put(R.id.item_5_a, 13);
        sViewsWithIds.put(R.id.item_6_a, 14);
    }

    public ActivityRepayYiBaoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields; ids 0, 1 and 2 match the cases in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and returns the views by index; the casts below depend on the
        // slot numbers in sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.cardTv = (TextView) bindings[12];
        this.dhTv = (TextView) bindings[10];
        this.include = (TopBarBinding) bindings[9];
        // Links the top bar so its changes reach this binding as local field 1.
        setContainedBinding(this.include);
        this.item5A = (TextView) bindings[13];
        this.item5B = (EditText) bindings[5];
        // Each bound view's tag is cleared once it has been mapped.
        this.item5B.setTag(null);
        this.item6A = (TextView) bindings[14];
        this.item6B = (EditText) bindings[6];
        this.item6B.setTag(null);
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
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.timeButton = (com.zalvevel.beautiful.widgets.TimeButton) bindings[7];
        this.timeButton.setTag(null);
        this.yuanTv = (TextView) bindings[11];
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any pending bits are replaced by 0x80, which every group test in
            // executeBindings includes, so everything is redrawn anyway.
            mDirtyFlags = 0x80L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own mask first, then the top bar's.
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
        // These ids must equal the ones passed to notifyPropertyChanged in the matching setters.
        // An unknown id returns false and the value is dropped.
        if (BR.viewCtrl == variableId) {
            setViewCtrl((com.zalvevel.beautiful.activity.viewControl.RepayYiCtrl) variable);
        } else if (BR.data == variableId) {
            setData((com.zalvevel.beautiful.activity.ViewModel.YiDetailsRec) variable);
        } else if (BR.repayYiVM == variableId) {
            setRepayYiVM((com.zalvevel.beautiful.activity.ViewModel.RepayYiVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(com.zalvevel.beautiful.activity.viewControl.RepayYiCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // 0x8 is flag 3; it is in the controller-path mask 0xe9 and the listener mask 0x88, so
            // both the text fields and the click listeners are refreshed from the new controller.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewCtrl);
        super.requestRebind();
    }

    public com.zalvevel.beautiful.activity.viewControl.RepayYiCtrl getViewCtrl() {
        return mViewCtrl;
    }

    public void setData(com.zalvevel.beautiful.activity.ViewModel.YiDetailsRec Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x10 is flag 4 and only the 0x90 groups test it, so a new record refreshes the
            // amount and card texts and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public com.zalvevel.beautiful.activity.ViewModel.YiDetailsRec getData() {
        return mData;
    }

    public void setRepayYiVM(com.zalvevel.beautiful.activity.ViewModel.RepayYiVM RepayYiVM) {
        this.mRepayYiVM = RepayYiVM;
    }

    public com.zalvevel.beautiful.activity.ViewModel.RepayYiVM getRepayYiVM() {
        return mRepayYiVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or to the contained-binding link: 0
        // is the controller's repayYiVM, 1 the top bar and 2 the repayYiVM variable; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewCtrlRepayYiVM((com.zalvevel.beautiful.activity.ViewModel.RepayYiVM) object, fieldId);
            case 1:
                return onChangeInclude((TopBarBinding) object, fieldId);
            case 2:
                return onChangeRepayYiVM((com.zalvevel.beautiful.activity.ViewModel.RepayYiVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewCtrlRepayYiVM(com.zalvevel.beautiful.activity.ViewModel.RepayYiVM ViewCtrlRepayYiVM, int fieldId) {
        // BR._all means the whole model changed, so phone and code are both re-read through
        // flag 0.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.code) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.phone) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(TopBarBinding Include, int fieldId) {
        // Marks flag 1 when the top bar reports a whole-object change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRepayYiVM(com.zalvevel.beautiful.activity.ViewModel.RepayYiVM RepayYiVM, int fieldId) {
        // Marks flag 2 when the repayYiVM variable reports a whole-object change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes that arrive during binding set fresh bits and
        // lead to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCardNo = null;
        com.zalvevel.beautiful.activity.ViewModel.YiDetailsRec data = mData;
        java.lang.String viewCtrlRepayYiVMCode = null;
        com.zalvevel.beautiful.activity.ViewModel.RepayYiVM viewCtrlRepayYiVM = null;
        java.lang.String dataTotalAmount = null;
        java.lang.String viewCtrlRepayYiVMPhone = null;
        java.lang.String dataTotalAmountMboundView1AndroidStringDaiMoney = null;
        android.view.View.OnClickListener viewCtrlGetCodeClickAndroidViewViewOnClickListener = null;
        com.zalvevel.beautiful.activity.viewControl.RepayYiCtrl viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlApplyClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlShowInfoDialogAndroidViewViewOnClickListener = null;

        // 0xe9 covers flags 0, 3, 5, 6 and 7: anything that can change the controller, its view
        // model, or the phone and code.
        if ((dirtyFlags & 0xe9L) != 0) {

            if (viewCtrl != null) {
                // read ctrl.repayYiVM
                viewCtrlRepayYiVM = viewCtrl.repayYiVM;
            }
            // Observes the current view model as local field 0, so its phone and code
            // notifications come back through onFieldChange; with no controller, this registers
            // null.
            updateRegistration(0, viewCtrlRepayYiVM);

            // 0xc9 has no phone bit, so a phone-only change skips getCode.
            if ((dirtyFlags & 0xc9L) != 0) {

                if (viewCtrlRepayYiVM != null) {
                    // read ctrl.repayYiVM.code
                    viewCtrlRepayYiVMCode = viewCtrlRepayYiVM.getCode();
                }
            }
            // 0x88 is flag 3 or the full refresh, because the listeners depend only on which
            // controller is set.
            if ((dirtyFlags & 0x88L) != 0) {

                // Each setValue call reuses the same listener object and returns it here, since
                // the controller is non-null inside this branch.
                if (viewCtrl != null) {
                    // read ctrl::GetCodeClick
                    viewCtrlGetCodeClickAndroidViewViewOnClickListener = (((mGetCodeClickListener == null) ? (mGetCodeClickListener = new OnClickListenerImpl()) : mGetCodeClickListener).setValue(viewCtrl));
                    // read ctrl::showInfoDialog
                    viewCtrlShowInfoDialogAndroidViewViewOnClickListener = (((mShowInfoClickListener == null) ? (mShowInfoClickListener = new OnClickListenerImpl2()) : mShowInfoClickListener).setValue(viewCtrl));
                    // read ctrl::ApplyClick
                    viewCtrlApplyClickAndroidViewViewOnClickListener = (((mApplyClickListener == null) ? (mApplyClickListener = new OnClickListenerImpl1()) : mApplyClickListener).setValue(viewCtrl));
                }
            }
            // 0xa9 is the phone counterpart of 0xc9, with bit 5 in place of bit 6.
            if ((dirtyFlags & 0xa9L) != 0) {

                if (viewCtrlRepayYiVM != null) {
                    // read ctrl.repayYiVM.phone
                    viewCtrlRepayYiVMPhone = viewCtrlRepayYiVM.getPhone();
                }
            }
        }
        // 0x90 means a new record or a full refresh.
        if ((dirtyFlags & 0x90L) != 0) {


            if ((dirtyFlags & 0x90L) != 0) {

                // With no record, both strings stay null, and Java string concatenation below then
                // appends the text null to the resource string.
                if (data != null) {
                    // read data.cardNo
                    dataCardNo = data.getCardNo();
                    // read data.totalAmount
                    dataTotalAmount = data.getTotalAmount();
                }


                // read @android:string/dai_money + data.totalAmount
                dataTotalAmountMboundView1AndroidStringDaiMoney = mboundView1.getResources().getString(R.string.dai_money) + dataTotalAmount;
            }
        }
        if ((dirtyFlags & 0xa9L) != 0) {

            // On the first pass this runs before the watchers are installed below, so the initial
            // text does not flow back into setPhone.
            TextViewBindingAdapter.setText(this.item5B, viewCtrlRepayYiVMPhone);
        }
        // Only the full refresh installs the watchers; later partial passes leave them in place.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.item5B, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.item5BTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.item6B, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.item6BTextChanged);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            TextViewBindingAdapter.setText(this.item6B, viewCtrlRepayYiVMCode);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // mboundView1 gets the dai_money string followed by the amount, mboundView2 the bare
            // amount and mboundView4 the card number.
            TextViewBindingAdapter.setText(this.mboundView1, dataTotalAmountMboundView1AndroidStringDaiMoney);
            TextViewBindingAdapter.setText(this.mboundView2, dataTotalAmount);
            TextViewBindingAdapter.setText(this.mboundView4, dataCardNo);
        }
        // With a null controller these listeners are null, so the three views stop forwarding
        // clicks.
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView3.setOnClickListener(viewCtrlShowInfoDialogAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewCtrlApplyClickAndroidViewViewOnClickListener);
            this.timeButton.setOnClickListener(viewCtrlGetCodeClickAndroidViewViewOnClickListener);
        }
        // Runs the top bar's pending bindings after this binding's own views.
        executeBindingsOn(include);
    }

    public static ActivityRepayYiBaoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepayYiBaoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach flag.
        return android.databinding.DataBindingUtil.<ActivityRepayYiBaoBinding>inflate(inflater, R.layout.activity_repay_yi_bao, root, attachToRoot, bindingComponent);
    }

    public static ActivityRepayYiBaoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepayYiBaoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and binds the view.
        return bind(inflater.inflate(R.layout.activity_repay_yi_bao, null, false), bindingComponent);
    }

    public static ActivityRepayYiBaoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepayYiBaoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with
        // no tag, throws.
        if (!"layout/activity_repay_yi_bao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepayYiBaoBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to the controller's getCodeClick; used for timeButton.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.zalvevel.beautiful.activity.viewControl.RepayYiCtrl value;

        public OnClickListenerImpl setValue(com.zalvevel.beautiful.activity.viewControl.RepayYiCtrl value) {
            this.value = value;
            // Returning null lets executeBindings clear the view's listener when there is no
            // controller.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // A listener only reaches a view when setValue returned it, which requires a non-null
            // controller.
            this.value.getCodeClick(arg0);
        }
    }
    /**
     * Forwards clicks to ApplyClick; attached to mboundView8.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.zalvevel.beautiful.activity.viewControl.RepayYiCtrl value;

        public OnClickListenerImpl1 setValue(com.zalvevel.beautiful.activity.viewControl.RepayYiCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.ApplyClick(arg0);
        }
    }
    /**
     * Forwards clicks to showInfoDialog; attached to mboundView3.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.zalvevel.beautiful.activity.viewControl.RepayYiCtrl value;

        public OnClickListenerImpl2 setValue(com.zalvevel.beautiful.activity.viewControl.RepayYiCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showInfoDialog(arg0);
        }
    }
}
/* flag mapping
        flag 0 (0x1L): viewCtrl.repayYiVM
        flag 1 (0x2L): include
        flag 2 (0x4L): repayYiVM
        flag 3 (0x8L): viewCtrl
        flag 4 (0x10L): data
        flag 5 (0x20L): viewCtrl.repayYiVM.phone
        flag 6 (0x40L): viewCtrl.repayYiVM.code
        flag 7 (0x80L): null
*/
