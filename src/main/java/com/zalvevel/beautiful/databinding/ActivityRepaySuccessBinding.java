/*
 * Keeps the repayment-success screen in step with a RepaySuccessCtrl. Setting the controller, or a
 * change in one of its three observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, updates only the views whose
 * mask overlaps them, and then runs the included top bar's own pass. Every bind and inflate
 * factory ends in the constructor, which maps the tagged views, links the top bar binding and
 * schedules a full pass. Click listeners are cached per binding and pointed at the current
 * controller on each pass that sees a new one.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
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
import com.zalvevel.beautiful.activity.viewControl.RepaySuccessCtrl;

/**
 * Binds activity_repay_success to a RepaySuccessCtrl: ctrl.RepayAmount, the credit row (shown
 * while ctrl.isCredit is true) with ctrl.loanAmount, and the goHome and goOrderDetails buttons.
 */
public class ActivityRepaySuccessBinding extends ViewDataBinding {

    /**
     * Slot 6 of the mapped bindings array holds the top_bar binding included under the root (index
     * 0); no views are looked up by id, so sViewsWithIds stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{6},
                new int[]{R.layout.top_bar});
        sViewsWithIds = null;
    }

    public final TopBarBinding include;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-pass bit 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener is created on the first pass that has a controller and is then reused, with
     * only its target swapped.
     */
    private OnClickListenerImpl mCtrlGoHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlGoOrderDetailsAndroidViewViewOnClickListener;
    // variables
    private RepaySuccessCtrl mCtrl;
    // binding
    private final LinearLayout mboundView0;
    /**
     * Views by binding index: 1 is the repay amount text, 2 the credit row, 3 the loan amount
     * text, 4 the goHome button and 5 the goOrderDetails button.
     */
    private final TextView mboundView1;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final Button mboundView4;
    private final Button mboundView5;

    public ActivityRepaySuccessBinding(DataBindingComponent bindingComponent, View root) {
        // Four observable slots: 0 ctrl.loanAmount, 1 ctrl.RepayAmount, 2 ctrl.isCredit and 3 the
        // included top bar.
        super(bindingComponent, root, 4);
        // One walk of the tree finds the tagged views and the include; the length 7 must cover the
        // highest binding index, 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.include = (TopBarBinding) bindings[6];
        // Linked as contained so that rebind requests from the top bar are routed through this
        // binding.
        setContainedBinding(this.include);

        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding markers in the tags are only needed by mapBindings, so each view's tag is
        // cleared once it is found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);

        // Stores this binding on the root so DataBindingUtil.getBinding can find it again from the
        // view.
        setRootTag(root);
        // Schedules the first full pass; until a controller is set, that pass clears both texts,
        // hides the credit row and leaves both buttons without listeners.
        invalidateAll();
    }

    public static ActivityRepaySuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepaySuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_repay_success carries this tag, so any other view is rejected
        // with a RuntimeException before the constructor casts its children.
        if (!"layout/activity_repay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepaySuccessBinding(bindingComponent, view);
    }

    public static ActivityRepaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRepaySuccessBinding>inflate(inflater, R.layout.activity_repay_success, root, attachToRoot, bindingComponent);
    }

    public static ActivityRepaySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepaySuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.activity_repay_success, null, false), bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 on its own already matches every mask in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        // The included top bar is invalidated too, so its own pass also redraws everything.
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
        // Returns false for any id but BR.ctrl so a generic caller can tell the variable is not
        // used here; a value of the wrong type for BR.ctrl throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.ctrl:
                setCtrl((RepaySuccessCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCtrl(RepaySuccessCtrl Ctrl) {
        // The field is stored before the flag is set, so the pass that sees 0x10 reads the new
        // controller; null is accepted and blanks every bound view.
        this.mCtrl = Ctrl;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ctrl);
        super.requestRebind();
    }

    public RepaySuccessCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n; slot 3
        // belongs to the top bar.
        switch (localFieldId) {
            case 0:
                return onChangeField(0x1L, fieldId);
            case 1:
                return onChangeField(0x2L, fieldId);
            case 2:
                return onChangeField(0x4L, fieldId);
            case 3:
                return onChangeField(0x8L, fieldId);
        }
        return false;
    }

    /**
     * A change of the whole observable (BR._all) marks the given flag.
     */
    private boolean onChangeField(long flag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= flag;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared in one locked step, a change that arrives
        // during the pass sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one controller even if setCtrl runs meanwhile.
        RepaySuccessCtrl ctrl = mCtrl;
        ObservableField<java.lang.String> ctrlLoanAmount = null;
        ObservableField<java.lang.String> ctrlRepayAmount = null;
        ObservableField<java.lang.Boolean> ctrlIsCredit = null;
        java.lang.String ctrlLoanAmountGet = null;
        java.lang.String ctrlRepayAmountGet = null;
        boolean ctrlIsCreditGet = false;
        int creditVisibility = 0;
        android.view.View.OnClickListener ctrlGoHomeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlGoOrderDetailsAndroidViewViewOnClickListener = null;

        // 0x31: loanAmount changed, a new ctrl or a full pass.
        if ((dirtyFlags & 0x31L) != 0) {
            if (ctrl != null) {
                // read ctrl.loanAmount
                ctrlLoanAmount = ctrl.loanAmount;
            }
            // Called even when the field is null: slot 0 then drops its listener on the previous
            // controller's field, so that field no longer marks this binding.
            updateRegistration(0, ctrlLoanAmount);
            if (ctrlLoanAmount != null) {
                ctrlLoanAmountGet = ctrlLoanAmount.get();
            }
        }
        // 0x32: RepayAmount changed, a new ctrl or a full pass.
        if ((dirtyFlags & 0x32L) != 0) {
            if (ctrl != null) {
                // read ctrl.RepayAmount
                ctrlRepayAmount = ctrl.RepayAmount;
            }
            updateRegistration(1, ctrlRepayAmount);
            if (ctrlRepayAmount != null) {
                ctrlRepayAmountGet = ctrlRepayAmount.get();
            }
        }
        // 0x34: isCredit changed, a new ctrl or a full pass.
        if ((dirtyFlags & 0x34L) != 0) {
            if (ctrl != null) {
                // read ctrl.isCredit
                ctrlIsCredit = ctrl.isCredit;
            }
            updateRegistration(2, ctrlIsCredit);
            if (ctrlIsCredit != null) {
                // safeUnbox turns a null Boolean into false.
                ctrlIsCreditGet = DynamicUtil.safeUnbox(ctrlIsCredit.get());
            }
            // Worked case: isCredit holding true gives VISIBLE; false or null gives GONE, which
            // also takes the row out of the layout.
            creditVisibility = ctrlIsCreditGet ? View.VISIBLE : View.GONE;
        }
        // 0x30: the listeners depend only on ctrl.
        if ((dirtyFlags & 0x30L) != 0) {
            // With no controller both listeners stay null, so the assignments below remove the
            // buttons' handlers.
            if (ctrl != null) {
                // read (ctrl::goHome)
                ctrlGoHomeAndroidViewViewOnClickListener = (((mCtrlGoHomeAndroidViewViewOnClickListener == null) ? (mCtrlGoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlGoHomeAndroidViewViewOnClickListener).setValue(ctrl));
                // read (ctrl::goOrderDetails)
                ctrlGoOrderDetailsAndroidViewViewOnClickListener = (((mCtrlGoOrderDetailsAndroidViewViewOnClickListener == null) ? (mCtrlGoOrderDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlGoOrderDetailsAndroidViewViewOnClickListener).setValue(ctrl));
            }
        }
        // Worked case: if only loanAmount fires, dirtyFlags is 0x1 and matches 0x31 alone, so only
        // this text is redrawn and the other views keep their values.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, ctrlLoanAmountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, ctrlRepayAmountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView2.setVisibility(creditVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView4.setOnClickListener(ctrlGoHomeAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(ctrlGoOrderDetailsAndroidViewViewOnClickListener);
        }
        // The top bar's pass runs last, after this binding's own views.
        executeBindingsOn(include);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private RepaySuccessCtrl value;

        public OnClickListenerImpl setValue(RepaySuccessCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is the controller from the last setValue, which this binding only calls with a
            // non-null controller.
            this.value.goHome(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private RepaySuccessCtrl value;

        public OnClickListenerImpl1 setValue(RepaySuccessCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to goOrderDetails on the current
            // controller.
            this.value.goOrderDetails(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ctrl.loanAmount
        flag 1 (0x2L): ctrl.RepayAmount
        flag 2 (0x4L): ctrl.isCredit
        flag 3 (0x8L): include
        flag 4 (0x10L): ctrl
        flag 5 (0x20L): null
    flag mapping end*/
}
