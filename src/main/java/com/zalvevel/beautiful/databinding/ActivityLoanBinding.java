/*
 * Binds the loan screen layout to a LoanCtrl controller: six text values from its loanVm, two
 * protocol strings, the visibility of two question texts, eight click handlers and a two-way
 * agreement checkbox. When a registered observable changes, onFieldChange sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the bits, reads only
 * the values whose masks are dirty, writes them into the views and finally runs the included top
 * bar binding. The constructor maps all views once and calls invalidateAll, so the first pass
 * binds everything. mDirtyFlags is shared between threads and is only read or written while
 * holding this object's lock.
 */
package com.zalvevel.beautiful.databinding;

import android.view.View;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;

public class ActivityLoanBinding extends android.databinding.ViewDataBinding  {

    /**
     * Sized 23, the total number of binding slots: indices 0 to 17 are the root and the tagged
     * views, 18 is the included top bar, and 19 to 22 are views looked up by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(23);
        // The top_bar layout sits inside the view at index 0, and its binding goes into slot 18,
        // which the constructor casts to TopBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {18},
            new int[] {R.layout.top_bar});
        // These four views are located through their android:id rather than a binding tag, so the
        // constructor never clears a tag on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_scroll, 19);
        sViewsWithIds.put(R.id.ll_1, 20);
        sViewsWithIds.put(R.id.rl_agreement, 21);
        sViewsWithIds.put(R.id.textView4, 22);
    }
    // views
    public final com.zalvevel.wireless.views.NoDoubleClickButton apply;
    public final android.widget.CheckBox ckAgreement;
    public final com.zalvevel.beautiful.databinding.TopBarBinding include;
    public final android.widget.LinearLayout ll1;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.ImageView mboundView12;
    private final android.widget.RelativeLayout mboundView13;
    private final android.widget.RelativeLayout mboundView15;
    private final android.widget.TextView mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.RelativeLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final com.zalvevel.wireless.views.LeftRightLayout mboundView7;
    private final com.zalvevel.wireless.views.LeftRightLayout mboundView8;
    public final android.widget.LinearLayout rlAgreement;
    public final android.widget.ScrollView svScroll;
    public final android.widget.TextView textView4;
    public final android.widget.TextView tvQuestoin1;
    public final android.widget.TextView tvQuestoin2;
    // variables
    private com.zalvevel.beautiful.activity.viewControl.LoanCtrl mViewCtrl;
    /**
     * Each click stub is created on first use in executeBindings and then reused on every later
     * pass; only the controller it forwards to is replaced.
     */
    private OnClickListenerImpl3 mConfirmApplyListener;
    private OnClickListenerImpl7 mDialog2Listener;
    private OnClickListenerImpl2 mDialog3Listener;
    private OnClickListenerImpl mDialogListener;
    private OnClickListenerImpl4 mProtocolClick3Listener;
    private OnClickListenerImpl6 mProtocolClickListener;
    private OnClickListenerImpl5 mSetQuestion1Listener;
    private OnClickListenerImpl1 mSetQuestion2Listener;
    /**
     * The inverse half of the checkbox's two-way binding. It reads mViewCtrl at the moment of the
     * change, so it is installed once and never rebuilt when the controller changes. If viewCtrl
     * or its checked field is null, the user's toggle is not stored anywhere.
     */
    private android.databinding.InverseBindingListener ckAgreementCheckedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back into viewCtrl.checked
            boolean checkedValue = ckAgreement.isChecked();
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl
            com.zalvevel.beautiful.activity.viewControl.LoanCtrl viewCtrl = mViewCtrl;

            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {

                // viewCtrl.checked != null
                boolean viewCtrlCheckedJavaLangObjectNull = false;
                // viewCtrl.checked
                android.databinding.ObservableField<java.lang.Boolean> viewCtrlChecked = viewCtrl.checked;

                viewCtrlCheckedJavaLangObjectNull = (viewCtrlChecked) != (null);
                if (viewCtrlCheckedJavaLangObjectNull) {

                    // Setting the field notifies slot 6, which sets bit 0x40 and triggers a
                    // rebind. setChecked then finds the box already in that state and does not
                    // write it again, so no feedback loop forms.
                    viewCtrlChecked.set((checkedValue));
                }
            }
        }
    };
    /**
     * Bit map: 0x1 question2, 0x2 protocol_jsborrow, 0x4 the whole loanVm, 0x8 question1, 0x10
     * protocol, 0x20 top bar, 0x40 checked, 0x80 viewCtrl variable, 0x100 to 0x2000 the six loanVm
     * properties, 0x4000 full invalidate. The starting value of -1 is replaced by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoanBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of observable slots. They are numbered 0 to 6 and must match both
        // the cases in onFieldChange and the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 7);
        // Walks the view tree a single time and fills the 23-entry array using the layout's
        // binding tags, sIncludes and sViewsWithIds. The indices below must agree with those
        // tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.apply = (com.zalvevel.wireless.views.NoDoubleClickButton) bindings[17];
        // The tag was only needed so mapBindings could find this view; it is cleared once the view
        // is held in a field.
        this.apply.setTag(null);
        this.ckAgreement = (android.widget.CheckBox) bindings[9];
        this.ckAgreement.setTag(null);
        this.include = (com.zalvevel.beautiful.databinding.TopBarBinding) bindings[18];
        // Makes this binding the container of the top bar, so rebind requests from the top bar are
        // routed through this binding.
        setContainedBinding(this.include);
        // Found by id, so it has no binding tag to clear.
        this.ll1 = (android.widget.LinearLayout) bindings[20];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.zalvevel.wireless.views.LeftRightLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.zalvevel.wireless.views.LeftRightLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlAgreement = (android.widget.LinearLayout) bindings[21];
        this.svScroll = (android.widget.ScrollView) bindings[19];
        this.textView4 = (android.widget.TextView) bindings[22];
        this.tvQuestoin1 = (android.widget.TextView) bindings[14];
        this.tvQuestoin1.setTag(null);
        this.tvQuestoin2 = (android.widget.TextView) bindings[16];
        this.tvQuestoin2.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first full pass. If no viewCtrl has been set by the time the pass runs,
        // every text is null, both questions are GONE, the checkbox is unchecked and no click
        // handler is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Bit 0x4000 appears in every mask that executeBindings
                // tests, so any narrower pending bits add nothing. It is also the only bit that
                // installs the checkbox listeners.
                mDirtyFlags = 0x4000L;
        }
        // The top bar is invalidated as well, so its next pass also rebinds everything.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every writer of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the top bar counts too, because executeBindings runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The return value tells the caller whether this layout accepted the variable id.
        boolean variableSet = true;
        switch (variableId) {
            // viewCtrl is the only variable this layout accepts. Any other id returns false and is
            // ignored.
            case BR.viewCtrl :
                // A value of another type fails this cast with a ClassCastException; null is
                // accepted and unbinds the controller on the next pass.
                setViewCtrl((com.zalvevel.beautiful.activity.viewControl.LoanCtrl) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewCtrl(com.zalvevel.beautiful.activity.viewControl.LoanCtrl ViewCtrl) {
        // The field itself is written outside the lock; only the flag update is synchronized.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x80 is in every read mask. A new controller therefore re-reads and re-registers
            // all its observables and rebuilds every click handler.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its viewCtrl property changed, then schedules a
        // pass.
        notifyPropertyChanged(BR.viewCtrl);
        super.requestRebind();
    }
    public com.zalvevel.beautiful.activity.viewControl.LoanCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls: 0 question2, 1 protocol_jsborrow, 2
        // loanVm, 3 question1, 4 protocol, 5 top bar, 6 checked. Returning true leads to a rebind.
        // An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlQuestion2((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewCtrlProtocolJsborrow((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewCtrlLoanVm((com.zalvevel.beautiful.activity.ViewModel.LoanVM) object, fieldId);
            case 3 :
                return onChangeViewCtrlQuestion1((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewCtrlProtocol((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInclude((com.zalvevel.beautiful.databinding.TopBarBinding) object, fieldId);
            case 6 :
                return onChangeViewCtrlChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the whole field arrives as BR._all and sets bit 0x1, which is tested only by the
     * question2 mask 0x4081. Any other id is ignored.
     */
    private boolean onChangeViewCtrlQuestion2(android.databinding.ObservableField<java.lang.Boolean> ViewCtrlQuestion2, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2, so the next pass re-reads only protocol_jsborrow and rewrites mboundView11.
     */
    private boolean onChangeViewCtrlProtocolJsborrow(android.databinding.ObservableField<java.lang.String> ViewCtrlProtocolJsborrow, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each property id maps to one bit that only the matching getter's mask tests. BR._all marks
     * the whole object. Any other fieldId returns false and causes no rebind.
     */
    private boolean onChangeViewCtrlLoanVm(com.zalvevel.beautiful.activity.ViewModel.LoanVM ViewCtrlLoanVm, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.phone: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.amount: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.borrowDay: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.penaltyAmount: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case BR.repayAmount: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // Example: a bank change sets 0x2000, which is found only in mask 0x6084. Only getBank
            // is called, and only mboundView8 is passed to rightTxt.
            case BR.bank: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x8, which the question1 mask 0x4088 picks up to recompute tvQuestoin1's
     * visibility.
     */
    private boolean onChangeViewCtrlQuestion1(android.databinding.ObservableField<java.lang.Boolean> ViewCtrlQuestion1, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x10, so only protocol is re-read and mboundView10 rewritten.
     */
    private boolean onChangeViewCtrlProtocol(android.databinding.ObservableField<java.lang.String> ViewCtrlProtocol, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 is left out of 0x7fdf, so a top bar change reads nothing in this class. The top
     * bar's own views are updated by executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeInclude(com.zalvevel.beautiful.databinding.TopBarBinding Include, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x40. Mask 0x40c0 then re-reads checked and pushes its value into ckAgreement.
     */
    private boolean onChangeViewCtrlChecked(android.databinding.ObservableField<java.lang.Boolean> ViewCtrlChecked, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during the pass sets fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0. A value is replaced only when its mask is dirty
        // and the objects along its path are non-null.
        java.lang.String viewCtrlLoanVmRepayAmount = null;
        com.zalvevel.beautiful.activity.ViewModel.LoanVM viewCtrlLoanVm = null;
        // Read once, so the whole pass works with one controller even if setViewCtrl runs at the
        // same time.
        com.zalvevel.beautiful.activity.viewControl.LoanCtrl viewCtrl = mViewCtrl;
        int viewCtrlQuestion2ViewVISIBLEViewGONE = 0;
        java.lang.String viewCtrlLoanVmPenaltyAmount = null;
        java.lang.String viewCtrlLoanVmPhone = null;
        android.view.View.OnClickListener viewCtrlSetQuestion2AndroidViewViewOnClickListener = null;
        java.lang.String viewCtrlLoanVmBorrowDay = null;
        java.lang.String viewCtrlProtocolJsborrowValue = null;
        java.lang.Boolean viewCtrlQuestion2Get = null;
        android.view.View.OnClickListener viewCtrlDialog3AndroidViewViewOnClickListener = null;
        java.lang.Boolean viewCtrlCheckedGet = null;
        boolean viewCtrlCheckedGetUnboxed = false;
        android.databinding.ObservableField<java.lang.String> viewCtrlProtocolJsborrow = null;
        android.databinding.ObservableField<java.lang.Boolean> viewCtrlQuestion2 = null;
        android.view.View.OnClickListener viewCtrlConfirmApplyClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.Boolean> viewCtrlQuestion1 = null;
        java.lang.String viewCtrlProtocolValue = null;
        java.lang.String viewCtrlLoanVmAmount = null;
        java.lang.String viewCtrlLoanVmBank = null;
        int viewCtrlQuestion1ViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewCtrlProtocolClick3AndroidViewViewOnClickListener = null;
        java.lang.Boolean viewCtrlQuestion1Get = null;
        android.databinding.ObservableField<java.lang.String> viewCtrlProtocol = null;
        android.view.View.OnClickListener viewCtrlSetQuestion1AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlProtocolClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlDialog2AndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.Boolean> viewCtrlChecked = null;
        android.view.View.OnClickListener viewCtrlDialogAndroidViewViewOnClickListener = null;

        // 0x7fdf covers every bit from 0x1 to 0x4000 except 0x20, the top bar bit.
        if ((dirtyFlags & 0x7fdfL) != 0) {


            // Entered when question2 itself changed (0x1), the controller changed (0x80) or
            // everything was invalidated (0x4000).
            if ((dirtyFlags & 0x4081L) != 0) {

                        if (viewCtrl != null) {
                            // read viewCtrl.question2
                            viewCtrlQuestion2 = viewCtrl.question2;
                        }
                        // Registering on each pass moves the listener from any previous question2
                        // field to the current one. Passing null removes the registration in this
                        // slot.
                        updateRegistration(0, viewCtrlQuestion2);


                        if (viewCtrlQuestion2 != null) {
                            // read viewCtrl.question2.get()
                            viewCtrlQuestion2Get = viewCtrlQuestion2.get();
                        }


                        // safeUnbox turns a null Boolean into false. So true gives VISIBLE, while
                        // false or an unset value gives GONE.
                        boolean viewCtrlQuestion2GetUnboxed = android.databinding.DynamicUtil.safeUnbox(viewCtrlQuestion2Get);
                    if ((dirtyFlags & 0x4081L) != 0) {
                        if (viewCtrlQuestion2GetUnboxed) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read viewCtrl.question2.get() ? View.VISIBLE : View.GONE
                        viewCtrlQuestion2ViewVISIBLEViewGONE = ((viewCtrlQuestion2GetUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x4082 is the protocol_jsborrow bit plus the controller and invalidate bits.
            if ((dirtyFlags & 0x4082L) != 0) {

                        if (viewCtrl != null) {
                            // read viewCtrl.protocol_jsborrow
                            viewCtrlProtocolJsborrow = viewCtrl.protocol_jsborrow;
                        }
                        updateRegistration(1, viewCtrlProtocolJsborrow);


                        if (viewCtrlProtocolJsborrow != null) {
                            // read viewCtrl.protocol_jsborrow.get()
                            viewCtrlProtocolJsborrowValue = viewCtrlProtocolJsborrow.get();
                        }
            }
            // Every loanVm mask contains 0x4084. A new viewCtrl (0x80), a whole-object change of
            // loanVm (0x4) or a full invalidate (0x4000) refreshes all six values, while a single
            // property refreshes only its own. For example, BR.repayAmount sets 0x1000, which
            // appears only in 0x5084, so just repayAmount is read and only mboundView7 is updated.
            if ((dirtyFlags & 0x7f84L) != 0) {

                        if (viewCtrl != null) {
                            // read viewCtrl.loanVm
                            viewCtrlLoanVm = viewCtrl.loanVm;
                        }
                        // Registering the loanVm object makes its per-property notifications
                        // arrive in onChangeViewCtrlLoanVm.
                        updateRegistration(2, viewCtrlLoanVm);


                        if ((dirtyFlags & 0x5084L) != 0) {
                            if (viewCtrlLoanVm != null) {
                                // read viewCtrl.loanVm.repayAmount
                                viewCtrlLoanVmRepayAmount = viewCtrlLoanVm.getRepayAmount();
                            }
                        }
                        if ((dirtyFlags & 0x4184L) != 0) {
                            if (viewCtrlLoanVm != null) {
                                // read viewCtrl.loanVm.phone
                                viewCtrlLoanVmPhone = viewCtrlLoanVm.getPhone();
                            }
                        }
                        if ((dirtyFlags & 0x4884L) != 0) {
                            if (viewCtrlLoanVm != null) {
                                // read viewCtrl.loanVm.penaltyAmount
                                viewCtrlLoanVmPenaltyAmount = viewCtrlLoanVm.getPenaltyAmount();
                            }
                        }
                        if ((dirtyFlags & 0x4484L) != 0) {
                            if (viewCtrlLoanVm != null) {
                                // read viewCtrl.loanVm.borrowDay
                                viewCtrlLoanVmBorrowDay = viewCtrlLoanVm.getBorrowDay();
                            }
                        }
                        // Mask 0x6084 is the bank bit 0x2000 plus the three bits shared by all
                        // loanVm reads.
                        if ((dirtyFlags & 0x6084L) != 0) {
                            if (viewCtrlLoanVm != null) {
                                // read viewCtrl.loanVm.bank
                                viewCtrlLoanVmBank = viewCtrlLoanVm.getBank();
                            }
                        }
                        if ((dirtyFlags & 0x4284L) != 0) {
                            if (viewCtrlLoanVm != null) {
                                // read viewCtrl.loanVm.amount
                                viewCtrlLoanVmAmount = viewCtrlLoanVm.getAmount();
                            }
                        }
            }
            // Mask 0x4088 is the question1 bit plus the controller and invalidate bits.
            if ((dirtyFlags & 0x4088L) != 0) {

                        if (viewCtrl != null) {
                            // read viewCtrl.question1
                            viewCtrlQuestion1 = viewCtrl.question1;
                        }
                        updateRegistration(3, viewCtrlQuestion1);


                        if (viewCtrlQuestion1 != null) {
                            // read viewCtrl.question1.get()
                            viewCtrlQuestion1Get = viewCtrlQuestion1.get();
                        }


                        // A null question1 value unboxes to false, so tvQuestoin1 becomes GONE.
                        boolean viewCtrlQuestion1GetUnboxed = android.databinding.DynamicUtil.safeUnbox(viewCtrlQuestion1Get);
                    if ((dirtyFlags & 0x4088L) != 0) {
                        if (viewCtrlQuestion1GetUnboxed) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewCtrl.question1.get() ? View.VISIBLE : View.GONE
                        viewCtrlQuestion1ViewVISIBLEViewGONE = ((viewCtrlQuestion1GetUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x4090 is the protocol bit plus the controller and invalidate bits.
            if ((dirtyFlags & 0x4090L) != 0) {

                        if (viewCtrl != null) {
                            // read viewCtrl.protocol
                            viewCtrlProtocol = viewCtrl.protocol;
                        }
                        updateRegistration(4, viewCtrlProtocol);


                        if (viewCtrlProtocol != null) {
                            // read viewCtrl.protocol.get()
                            viewCtrlProtocolValue = viewCtrlProtocol.get();
                        }
            }
            // The handlers depend only on the controller object, not on its fields, so they are
            // rebuilt only for a new controller or a full invalidate. With a null controller all
            // eight stay null, and the views below lose their handlers.
            if ((dirtyFlags & 0x4080L) != 0) {

                        if (viewCtrl != null) {
                            // read viewCtrl::dialog
                            viewCtrlDialogAndroidViewViewOnClickListener = (((mDialogListener == null) ? (mDialogListener = new OnClickListenerImpl()) : mDialogListener).setValue(viewCtrl));
                            // read viewCtrl::setQuestion2
                            viewCtrlSetQuestion2AndroidViewViewOnClickListener = (((mSetQuestion2Listener == null) ? (mSetQuestion2Listener = new OnClickListenerImpl1()) : mSetQuestion2Listener).setValue(viewCtrl));
                            // read viewCtrl::dialog3
                            viewCtrlDialog3AndroidViewViewOnClickListener = (((mDialog3Listener == null) ? (mDialog3Listener = new OnClickListenerImpl2()) : mDialog3Listener).setValue(viewCtrl));
                            // read viewCtrl::confirmApplyClick
                            viewCtrlConfirmApplyClickAndroidViewViewOnClickListener = (((mConfirmApplyListener == null) ? (mConfirmApplyListener = new OnClickListenerImpl3()) : mConfirmApplyListener).setValue(viewCtrl));
                            // read viewCtrl::protocolClick3
                            viewCtrlProtocolClick3AndroidViewViewOnClickListener = (((mProtocolClick3Listener == null) ? (mProtocolClick3Listener = new OnClickListenerImpl4()) : mProtocolClick3Listener).setValue(viewCtrl));
                            // read viewCtrl::setQuestion1
                            viewCtrlSetQuestion1AndroidViewViewOnClickListener = (((mSetQuestion1Listener == null) ? (mSetQuestion1Listener = new OnClickListenerImpl5()) : mSetQuestion1Listener).setValue(viewCtrl));
                            // read viewCtrl::protocolClick
                            viewCtrlProtocolClickAndroidViewViewOnClickListener = (((mProtocolClickListener == null) ? (mProtocolClickListener = new OnClickListenerImpl6()) : mProtocolClickListener).setValue(viewCtrl));
                            // read viewCtrl::dialog2
                            viewCtrlDialog2AndroidViewViewOnClickListener = (((mDialog2Listener == null) ? (mDialog2Listener = new OnClickListenerImpl7()) : mDialog2Listener).setValue(viewCtrl));
                        }
            }
            // Mask 0x40c0 is the checked bit plus the controller and invalidate bits.
            if ((dirtyFlags & 0x40c0L) != 0) {

                        if (viewCtrl != null) {
                            // read viewCtrl.checked
                            viewCtrlChecked = viewCtrl.checked;
                        }
                        updateRegistration(6, viewCtrlChecked);


                        if (viewCtrlChecked != null) {
                            // read viewCtrl.checked.get()
                            viewCtrlCheckedGet = viewCtrlChecked.get();
                        }


                        // A null checked value unboxes to false, which unchecks the box.
                        viewCtrlCheckedGetUnboxed = android.databinding.DynamicUtil.safeUnbox(viewCtrlCheckedGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4080L) != 0) {

            // The apply button calls confirmApplyClick. Each view below gets the stub for one
            // controller method, or null when there is no controller.
            this.apply.setOnClickListener(viewCtrlConfirmApplyClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewCtrlProtocolClickAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewCtrlProtocolClick3AndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewCtrlDialog3AndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(viewCtrlSetQuestion1AndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(viewCtrlSetQuestion2AndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewCtrlDialogAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewCtrlDialog2AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x40c0L) != 0) {

            // The adapter writes only when the box's current state differs. This lets the inverse
            // listener update checked without starting a loop.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckAgreement, (viewCtrlCheckedGetUnboxed));
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            // Installed only on a full invalidate. No plain OnCheckedChangeListener is passed, so
            // check changes go only to ckAgreementCheckedListener.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, ckAgreementCheckedListener);
        }
        if ((dirtyFlags & 0x4184L) != 0) {

            // The loanVm phone text; a null value leaves the view empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewCtrlLoanVmPhone);
        }
        if ((dirtyFlags & 0x4090L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewCtrlProtocolValue);
        }
        if ((dirtyFlags & 0x4082L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewCtrlProtocolJsborrowValue);
        }
        if ((dirtyFlags & 0x4284L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewCtrlLoanVmAmount);
        }
        if ((dirtyFlags & 0x4484L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewCtrlLoanVmBorrowDay);
        }
        if ((dirtyFlags & 0x4884L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewCtrlLoanVmPenaltyAmount);
        }
        if ((dirtyFlags & 0x5084L) != 0) {

            // The repayAmount value and its LeftRightLayout are handed to the static rightTxt
            // helper.
            com.zalvevel.beautiful.activity.ActivityActivity.rightTxt(this.mboundView7, viewCtrlLoanVmRepayAmount);
        }
        if ((dirtyFlags & 0x6084L) != 0) {

            // The bank value goes through the same helper into the second LeftRightLayout.
            com.zalvevel.beautiful.activity.ActivityActivity.rightTxt(this.mboundView8, viewCtrlLoanVmBank);
        }
        if ((dirtyFlags & 0x4088L) != 0) {

            // The visibility value was computed in the 0x4088 block under this same mask.
            this.tvQuestoin1.setVisibility(viewCtrlQuestion1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            this.tvQuestoin2.setVisibility(viewCtrlQuestion2ViewVISIBLEViewGONE);
        }
        // Runs the top bar's own pending bindings at the end of every pass of this binding.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalvevel.beautiful.activity.viewControl.LoanCtrl value;
        public OnClickListenerImpl setValue(com.zalvevel.beautiful.activity.viewControl.LoanCtrl value) {
            this.value = value;
            // Returns null for a null controller, so the view gets no handler instead of one that
            // would dereference null in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dialog(arg0);
        }
    }
    /**
     * Same pattern; forwards clicks on mboundView15 to setQuestion2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalvevel.beautiful.activity.viewControl.LoanCtrl value;
        public OnClickListenerImpl1 setValue(com.zalvevel.beautiful.activity.viewControl.LoanCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setQuestion2(arg0);
        }
    }
    /**
     * Same pattern; forwards clicks on mboundView12 to dialog3.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalvevel.beautiful.activity.viewControl.LoanCtrl value;
        public OnClickListenerImpl2 setValue(com.zalvevel.beautiful.activity.viewControl.LoanCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dialog3(arg0);
        }
    }
    /**
     * Same pattern; forwards clicks on the apply button to confirmApplyClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zalvevel.beautiful.activity.viewControl.LoanCtrl value;
        public OnClickListenerImpl3 setValue(com.zalvevel.beautiful.activity.viewControl.LoanCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirmApplyClick(arg0);
        }
    }
    /**
     * Same pattern; forwards clicks on mboundView11 to protocolClick3.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zalvevel.beautiful.activity.viewControl.LoanCtrl value;
        public OnClickListenerImpl4 setValue(com.zalvevel.beautiful.activity.viewControl.LoanCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.protocolClick3(arg0);
        }
    }
    /**
     * Same pattern; forwards clicks on mboundView10 to protocolClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.zalvevel.beautiful.activity.viewControl.LoanCtrl value;
        public OnClickListenerImpl6 setValue(com.zalvevel.beautiful.activity.viewControl.LoanCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.protocolClick(arg0);
        }
    }
    /**
     * Same pattern; forwards clicks on mboundView5 to dialog2.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.zalvevel.beautiful.activity.viewControl.LoanCtrl value;
        public OnClickListenerImpl7 setValue(com.zalvevel.beautiful.activity.viewControl.LoanCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dialog2(arg0);
        }
    }
    /**
     * Same pattern; forwards clicks on mboundView13 to setQuestion1.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zalvevel.beautiful.activity.viewControl.LoanCtrl value;
        public OnClickListenerImpl5 setValue(com.zalvevel.beautiful.activity.viewControl.LoanCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setQuestion1(arg0);
        }
    }
    /**
     * Uses the default binding component. attachToRoot decides whether the inflated layout is
     * added to root.
     */
    public static ActivityLoanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_loan and builds this binding class for it.
        return android.databinding.DataBindingUtil.<ActivityLoanBinding>inflate(inflater, com.zalvevel.beautiful.R.layout.activity_loan, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoanBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoanBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // parent before the tag check in bind.
        return bind(inflater.inflate(com.zalvevel.beautiful.R.layout.activity_loan, null, false), bindingComponent);
    }
    public static ActivityLoanBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoanBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_loan carries this root tag. Any other view, or one
        // with a null tag, throws, and the message shows the tag that was found.
        if (!"layout/activity_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the child views and schedules the first full binding pass.
        return new ActivityLoanBinding(bindingComponent, view);
    }
}
