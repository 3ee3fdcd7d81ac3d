/*
 * Binds the activity_bank_auth2 layout to a BankAuth2Ctrl and its CreditBankVM view model. Five
 * text views show the view model's name, bankName, cardNo, phone and code, and edits to them flow
 * back through inverse-binding listeners that call the matching setters. Three views route clicks
 * to the controller's bankShow, submit and getCodeClick through reusable listener stubs. Setters
 * and change callbacks OR bits into mDirtyFlags under a lock and request a rebind. executeBindings
 * then takes and clears those bits, reads only the properties they cover, writes them to the
 * views, and finally runs the included top bar's bindings.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvevel.beautiful.BR;

public class ActivityBankAuth2Binding extends ViewDataBinding  {

    /**
     * Describes the single included layout: top_bar sits inside the view at slot 1 (mboundView1),
     * and its root fills slot 9 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array, the same count the constructor passes to
        // mapBindings, so valid slots are 0 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"top_bar"},
            new int[] {9},
            new int[] {com.zalvevel.beautiful.R.layout.top_bar});
        // Maps the ids of views that carry no binding expressions to slots 10 to 15, so
        // mapBindings can locate them by id. The bound views in slots 0 to 8 are the ones whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvevel.beautiful.R.id.item_1_a, 10);
        sViewsWithIds.put(com.zalvevel.beautiful.R.id.item_2_a, 11);
        sViewsWithIds.put(com.zalvevel.beautiful.R.id.item_3_a, 12);
        sViewsWithIds.put(com.zalvevel.beautiful.R.id.item_4_a, 13);
        sViewsWithIds.put(com.zalvevel.beautiful.R.id.item_5_a, 14);
        sViewsWithIds.put(com.zalvevel.beautiful.R.id.textView91, 15);
    }
    // views
    @NonNull
    public final TopBarBinding include;
    /**
     * The item*A views and textView91 are only located, never written by executeBindings; the
     * item*B views carry the two-way text bindings.
     */
    @NonNull
    public final android.widget.TextView item1A;
    @NonNull
    public final android.widget.TextView item1B;
    @NonNull
    public final android.widget.TextView item2A;
    @NonNull
    public final android.widget.TextView item2B;
    @NonNull
    public final android.widget.TextView item3A;
    @NonNull
    public final android.widget.EditText item3B;
    @NonNull
    public final android.widget.TextView item4A;
    @NonNull
    public final android.widget.EditText item4B;
    @NonNull
    public final android.widget.TextView item5A;
    @NonNull
    public final android.widget.EditText item5B;
    /**
     * Slot 0 is the layout root. It is private because the bindings only need it to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.zalvevel.wireless.views.NoDoubleClickButton textView85;
    @NonNull
    public final android.widget.TextView textView91;
    @NonNull
    public final com.zalvevel.beautiful.widgets.TimeButton timeButton;
    // variables
    @Nullable
    private com.zalvevel.beautiful.activity.viewControl.BankAuth2Ctrl mCtrl;
    @Nullable
    private java.lang.Boolean mCheck;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener item1BandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires when item1B's text changes, through the watcher that executeBindings installs on a
        // full rebind, and copies the current text into the view model's name.
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.name
            //         is ctrl.viewModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(item1B);
            // ctrl
            com.zalvevel.beautiful.activity.viewControl.BankAuth2Ctrl ctrl = mCtrl;
            // ctrl != null
            boolean ctrlJavaLangObjectNull = false;
            // ctrl.viewModel
            com.zalvevel.beautiful.activity.ViewModel.CreditBankVM ctrlViewModel = null;
            // ctrl.viewModel != null
            boolean ctrlViewModelJavaLangObjectNull = false;



            // If no controller has been set yet, or it has no viewModel, the edit is dropped
            // silently instead of throwing.
            ctrlJavaLangObjectNull = (ctrl) != (null);
            if (ctrlJavaLangObjectNull) {


                ctrlViewModel = ctrl.viewModel;

                ctrlViewModelJavaLangObjectNull = (ctrlViewModel) != (null);
                if (ctrlViewModelJavaLangObjectNull) {




                    // If setName notifies BR.name, onChangeCtrlViewModel sets bit 0x10 and item1B
                    // is rewritten with the same text. TextViewBindingAdapter.setText skips a
                    // write whose text is unchanged, which keeps this round trip from looping.
                    ctrlViewModel.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener item2BandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for item2B, writing its text into bankName. item2B also carries the
        // bankShow click listener.
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.bankName
            //         is ctrl.viewModel.setBankName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(item2B);
            // ctrl
            com.zalvevel.beautiful.activity.viewControl.BankAuth2Ctrl ctrl = mCtrl;
            // ctrl != null
            boolean ctrlJavaLangObjectNull = false;
            // ctrl.viewModel
            com.zalvevel.beautiful.activity.ViewModel.CreditBankVM ctrlViewModel = null;
            // ctrl.viewModel != null
            boolean ctrlViewModelJavaLangObjectNull = false;



            ctrlJavaLangObjectNull = (ctrl) != (null);
            if (ctrlJavaLangObjectNull) {


                ctrlViewModel = ctrl.viewModel;

                ctrlViewModelJavaLangObjectNull = (ctrlViewModel) != (null);
                if (ctrlViewModelJavaLangObjectNull) {




                    ctrlViewModel.setBankName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener item3BandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for the item3B EditText, writing its text into cardNo.
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.cardNo
            //         is ctrl.viewModel.setCardNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(item3B);
            // ctrl
            com.zalvevel.beautiful.activity.viewControl.BankAuth2Ctrl ctrl = mCtrl;
            // ctrl != null
            boolean ctrlJavaLangObjectNull = false;
            // ctrl.viewModel
            com.zalvevel.beautiful.activity.ViewModel.CreditBankVM ctrlViewModel = null;
            // ctrl.viewModel != null
            boolean ctrlViewModelJavaLangObjectNull = false;



            ctrlJavaLangObjectNull = (ctrl) != (null);
            if (ctrlJavaLangObjectNull) {


                ctrlViewModel = ctrl.viewModel;

                ctrlViewModelJavaLangObjectNull = (ctrlViewModel) != (null);
                if (ctrlViewModelJavaLangObjectNull) {




                    ctrlViewModel.setCardNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener item4BandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for the item4B EditText, writing its text into phone.
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.phone
            //         is ctrl.viewModel.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(item4B);
            // ctrl
            com.zalvevel.beautiful.activity.viewControl.BankAuth2Ctrl ctrl = mCtrl;
            // ctrl != null
            boolean ctrlJavaLangObjectNull = false;
            // ctrl.viewModel
            com.zalvevel.beautiful.activity.ViewModel.CreditBankVM ctrlViewModel = null;
            // ctrl.viewModel != null
            boolean ctrlViewModelJavaLangObjectNull = false;



            ctrlJavaLangObjectNull = (ctrl) != (null);
            if (ctrlJavaLangObjectNull) {


                ctrlViewModel = ctrl.viewModel;

                ctrlViewModelJavaLangObjectNull = (ctrlViewModel) != (null);
                if (ctrlViewModelJavaLangObjectNull) {




                    ctrlViewModel.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener item5BandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for the item5B EditText, writing its text into code.
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.code
            //         is ctrl.viewModel.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(item5B);
            // ctrl
            com.zalvevel.beautiful.activity.viewControl.BankAuth2Ctrl ctrl = mCtrl;
            // ctrl != null
            boolean ctrlJavaLangObjectNull = false;
            // ctrl.viewModel
            com.zalvevel.beautiful.activity.ViewModel.CreditBankVM ctrlViewModel = null;
            // ctrl.viewModel != null
            boolean ctrlViewModelJavaLangObjectNull = false;



            ctrlJavaLangObjectNull = (ctrl) != (null);
            if (ctrlJavaLangObjectNull) {


                ctrlViewModel = ctrl.viewModel;

                ctrlViewModelJavaLangObjectNull = (ctrlViewModel) != (null);
                if (ctrlViewModelJavaLangObjectNull) {




                    ctrlViewModel.setCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller whose method this stub forwards to. It is replaced on every rebind
         * through setValue, so one stub instance serves successive controllers.
         */
        private com.zalvevel.beautiful.activity.viewControl.BankAuth2Ctrl value;
        /**
         * Returns null for a null controller so the view gets no listener at all, rather than one
         * that would dereference null on click.
         */
        public OnClickListenerImpl setValue(com.zalvevel.beautiful.activity.viewControl.BankAuth2Ctrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to bankShow. In this class setValue is only called with a
            // non-null controller, so value is set by the time the view can deliver a click.
            this.value.bankShow(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalvevel.beautiful.activity.viewControl.BankAuth2Ctrl value;
        /**
         * Same null-to-null contract as the stub above, for the submit action.
         */
        public OnClickListenerImpl1 setValue(com.zalvevel.beautiful.activity.viewControl.BankAuth2Ctrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalvevel.beautiful.activity.viewControl.BankAuth2Ctrl value;
        /**
         * Same null-to-null contract again, for the getCodeClick action.
         */
        public OnClickListenerImpl2 setValue(com.zalvevel.beautiful.activity.viewControl.BankAuth2Ctrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getCodeClick(arg0); 
        }
    }
    /**
     * Each stub is created lazily the first time a controller is bound, then reused across
     * rebinds. A controller change re-points the stub instead of allocating a new listener.
     */
    private OnClickListenerImpl mCtrlBankShowAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlGetCodeClickAndroidViewViewOnClickListener;

    /* dirty flags
        0x1L: ctrl.viewModel
        0x2L: include
        0x4L: ctrl
        0x10L: ctrl.viewModel.name
        0x20L: ctrl.viewModel.bankName
        0x40L: ctrl.viewModel.cardNo
        0x80L: ctrl.viewModel.phone
        0x100L: ctrl.viewModel.code
        0x200L: rebind everything
    */
    private long mDirtyFlags = -1L;

    /**
     * The 2 passed to super is the number of locally observed objects. Slot 0 is the view model,
     * registered in executeBindings, and slot 1 is the included top bar; these match the cases in
     * onFieldChange.
     */
    public ActivityBankAuth2Binding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Registering the top bar as a contained binding ties it to this binding's lifecycle.
        // invalidateAll, hasPendingBindings and executeBindings forward to it explicitly.
        this.include = (TopBarBinding) bindings[9];
        setContainedBinding(this.include);
        this.item1A = (android.widget.TextView) bindings[10];
        this.item1B = (android.widget.TextView) bindings[2];
        // The bound views had their tags used to locate them, so each tag is cleared here and the
        // view's tag is left free for other use.
        this.item1B.setTag(null);
        this.item2A = (android.widget.TextView) bindings[11];
        this.item2B = (android.widget.TextView) bindings[3];
        this.item2B.setTag(null);
        this.item3A = (android.widget.TextView) bindings[12];
        this.item3B = (android.widget.EditText) bindings[4];
        this.item3B.setTag(null);
        this.item4A = (android.widget.TextView) bindings[13];
        this.item4B = (android.widget.EditText) bindings[5];
        this.item4B.setTag(null);
        this.item5A = (android.widget.TextView) bindings[14];
        this.item5B = (android.widget.EditText) bindings[6];
        this.item5B.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView85 = (com.zalvevel.wireless.views.NoDoubleClickButton) bindings[8];
        this.textView85.setTag(null);
        // textView91 and the item*A views were found through sViewsWithIds, so they have no
        // binding tag to clear.
        this.textView91 = (android.widget.TextView) bindings[15];
        this.timeButton = (com.zalvevel.beautiful.widgets.TimeButton) bindings[7];
        this.timeButton.setTag(null);
        // Marks the root as belonging to this binding. invalidateAll then sets the full-rebind
        // bit, so the first executeBindings writes every view and installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so callers can tell the variable doesn't belong to this
        // layout.
        boolean variableSet = true;
        // BR ids are compared by value. ctrl triggers a rebind, while check is only stored.
        if (BR.ctrl == variableId) {
            setCtrl((com.zalvevel.beautiful.activity.viewControl.BankAuth2Ctrl) variable);
        }
        else if (BR.check == variableId) {
            setCheck((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4. For example, with flags at 0 a call leaves 0x4. The 0x3f5 and 0x204 masks both
     * match, so listeners are rebuilt and the view model is re-read and re-registered. Every text
     * mask (0x215, 0x225, 0x245, 0x285, 0x305) also contains 0x4, so all five text views refresh.
     */
    public void setCtrl(@Nullable com.zalvevel.beautiful.activity.viewControl.BankAuth2Ctrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding see the new controller before the rebind runs.
        notifyPropertyChanged(BR.ctrl);
        super.requestRebind();
    }
    @Nullable
    public com.zalvevel.beautiful.activity.viewControl.BankAuth2Ctrl getCtrl() {
        return mCtrl;
    }
    public void setCheck(@Nullable java.lang.Boolean Check) {
        this.mCheck = Check;
    }
    @Nullable
    public java.lang.Boolean getCheck() {
        return mCheck;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlViewModel((com.zalvevel.beautiful.activity.ViewModel.CreditBankVM) object, fieldId);
            case 1 :
                return onChangeInclude((TopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps viewModel property ids to dirty bits. Returning true asks for a rebind; any other id
     * returns false and is ignored.
     */
    private boolean onChangeCtrlViewModel(com.zalvevel.beautiful.activity.ViewModel.CreditBankVM CtrlViewModel, int fieldId) {
        // A whole-object notification sets 0x1, which is in all five text masks, so every field is
        // re-read. A single property such as BR.phone sets only 0x80, which matches only the 0x285
        // mask, so only item4B is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bankName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.cardNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.code) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the top bar is tracked, as bit 0x2.
     */
    private boolean onChangeInclude(TopBarBinding Include, int fieldId) {
        // A whole-object change of the top bar sets 0x2. No view mask in executeBindings contains
        // 0x2, and the top bar is rebound at the end of every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ctrlViewModelName = null;
        com.zalvevel.beautiful.activity.viewControl.BankAuth2Ctrl ctrl = mCtrl;
        java.lang.String ctrlViewModelCode = null;
        com.zalvevel.beautiful.activity.ViewModel.CreditBankVM ctrlViewModel = null;
        android.view.View.OnClickListener ctrlBankShowAndroidViewViewOnClickListener = null;
        java.lang.String ctrlViewModelBankName = null;
        java.lang.String ctrlViewModelPhone = null;
        android.view.View.OnClickListener ctrlSubmitAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlGetCodeClickAndroidViewViewOnClickListener = null;
        java.lang.String ctrlViewModelCardNo = null;

        // 0x3f5 is every listed bit except 0x2. A pass triggered only by the top bar therefore
        // reads nothing from the controller and leaves the view locals null.
        if ((dirtyFlags & 0x3f5L) != 0) {

            // The click listeners depend only on the controller itself, so they are rebuilt only
            // for a new ctrl (0x4) or a full rebind (0x200).
            if ((dirtyFlags & 0x204L) != 0) {

                    // With a null controller the three listener locals stay null, and the views
                    // below are given null listeners, which clears any earlier ones.
                    if (ctrl != null) {
                        // read ctrl::bankShow
                        ctrlBankShowAndroidViewViewOnClickListener = (((mCtrlBankShowAndroidViewViewOnClickListener == null) ? (mCtrlBankShowAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlBankShowAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::submit
                        ctrlSubmitAndroidViewViewOnClickListener = (((mCtrlSubmitAndroidViewViewOnClickListener == null) ? (mCtrlSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlSubmitAndroidViewViewOnClickListener).setValue(ctrl));
                        // read ctrl::getCodeClick
                        ctrlGetCodeClickAndroidViewViewOnClickListener = (((mCtrlGetCodeClickAndroidViewViewOnClickListener == null) ? (mCtrlGetCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlGetCodeClickAndroidViewViewOnClickListener).setValue(ctrl));
                    }
            }

                // The view model is re-read on any covered bit, not only 0x4, because the next
                // call must always register the current one.
                if (ctrl != null) {
                    // read ctrl.viewModel
                    ctrlViewModel = ctrl.viewModel;
                }
            // Swaps the object observed at slot 0. A previously registered view model stops
            // delivering onFieldChange, and the new one starts; passing null observes nothing.
            updateRegistration(0, ctrlViewModel);


            // 0x215 is full rebind, name, ctrl and viewModel. A bankName-only change (0x20) skips
            // this read and leaves item1B untouched.
            if ((dirtyFlags & 0x215L) != 0) {

                    if (ctrlViewModel != null) {
                        // read ctrl.viewModel.name
                        ctrlViewModelName = ctrlViewModel.getName();
                    }
            }
            // 0x305 is full rebind, code, ctrl and viewModel.
            if ((dirtyFlags & 0x305L) != 0) {

                    if (ctrlViewModel != null) {
                        // read ctrl.viewModel.code
                        ctrlViewModelCode = ctrlViewModel.getCode();
                    }
            }
            // 0x225 is full rebind, bankName, ctrl and viewModel.
            if ((dirtyFlags & 0x225L) != 0) {

                    if (ctrlViewModel != null) {
                        // read ctrl.viewModel.bankName
                        ctrlViewModelBankName = ctrlViewModel.getBankName();
                    }
            }
            // 0x285 is full rebind, phone, ctrl and viewModel.
            if ((dirtyFlags & 0x285L) != 0) {

                    if (ctrlViewModel != null) {
                        // read ctrl.viewModel.phone
                        ctrlViewModelPhone = ctrlViewModel.getPhone();
                    }
            }
            // 0x245 is full rebind, cardNo, ctrl and viewModel.
            if ((dirtyFlags & 0x245L) != 0) {

                    if (ctrlViewModel != null) {
                        // read ctrl.viewModel.cardNo
                        ctrlViewModelCardNo = ctrlViewModel.getCardNo();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x215L) != 0) {

            // This uses the same mask as the read above, so the local holds a fresh value here. It
            // is still null when ctrl or viewModel is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.item1B, ctrlViewModelName);
        }
        // The text watchers are installed only on a full rebind. The inverse listeners are fixed
        // fields, so reinstalling them on smaller changes would gain nothing.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.item1B, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, item1BandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.item2B, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, item2BandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.item3B, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, item3BandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.item4B, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, item4BandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.item5B, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, item5BandroidTextAttrChanged);
        }
        // Listener assignment follows the same 0x204 mask that built the stubs, so a view is never
        // given a stale stub.
        if ((dirtyFlags & 0x204L) != 0) {

            this.item2B.setOnClickListener(ctrlBankShowAndroidViewViewOnClickListener);
            this.textView85.setOnClickListener(ctrlSubmitAndroidViewViewOnClickListener);
            this.timeButton.setOnClickListener(ctrlGetCodeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x225L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.item2B, ctrlViewModelBankName);
        }
        if ((dirtyFlags & 0x245L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.item3B, ctrlViewModelCardNo);
        }
        if ((dirtyFlags & 0x285L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.item4B, ctrlViewModelPhone);
        }
        if ((dirtyFlags & 0x305L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.item5B, ctrlViewModelCode);
        }
        // Runs the top bar's own pending bindings on every pass, after this layout's views have
        // been written.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityBankAuth2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankAuth2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBankAuth2Binding>inflate(inflater, com.zalvevel.beautiful.R.layout.activity_bank_auth2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBankAuth2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankAuth2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zalvevel.beautiful.R.layout.activity_bank_auth2, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBankAuth2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankAuth2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_bank_auth2 carries this tag. Any other view, including one
        // with a null tag, fails here with the tag it actually had before any casts in mapBindings
        // run.
        if (!"layout/activity_bank_auth2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankAuth2Binding(bindingComponent, view);
    }
}
