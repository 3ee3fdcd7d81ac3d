/*
 * Ties a bank-card form to a BankAuthCtrl through Android data binding. setCtrl and property
 * changes from ctrl.viewModel set bits in mDirtyFlags and request a pass. executeBindings then
 * copies the view model's name, bank name, card number, phone and code into five text views and
 * sets three click listeners. Edits flow back through five InverseBindingListeners, attached as
 * text watchers on a full rebind, which call the matching CreditBankVM setter. The included top
 * bar is a child binding: hasPendingBindings checks it, and every pass ends by running it.
 * Instances come from the inflate and bind factories.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.CreditBankVM;
import com.zalvevel.beautiful.activity.viewControl.BankAuthCtrl;
import com.zalvevel.beautiful.widgets.TimeButton;
import com.zalvevel.wireless.views.NoDoubleClickButton;

/**
 * Binds activity_bankauth1 to a BankAuthCtrl: the five fields of ctrl.viewModel both ways, the
 * bank row to bankShow, the code button to getCodeClick and the submit button to submit.
 */
public class ActivityBankauth1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The top bar is included in the view at slot 1 and lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"top_bar"}, new int[]{9}, new int[]{R.layout.top_bar});
        // Null means no view is picked up by id alone, so every slot that mapBindings fills comes
        // from the layout's binding tags or the include.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final TopBarBinding include;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final NoDoubleClickButton mboundView8;
    @NonNull
    public final TimeButton timeButton;
    // variables
    @Nullable
    private BankAuthCtrl mCtrl;
    // Inverse Binding Event Handlers: each writes the view's text back into ctrl.viewModel.
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of mboundView2: it reads the text as a String and stores it
            // with setName. With no ctrl or no viewModel, the edit is dropped and not kept for
            // later.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            CreditBankVM ctrlViewModel = mCtrl != null ? mCtrl.viewModel : null;
            if (ctrlViewModel != null) {
                ctrlViewModel.setName(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the bank row mboundView3, stored with setBankName; that row also carries
     * the bankShow click.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            CreditBankVM ctrlViewModel = mCtrl != null ? mCtrl.viewModel : null;
            if (ctrlViewModel != null) {
                ctrlViewModel.setBankName(callbackArg_0);
            }
        }
    };
    /**
     * Writes the card-number field mboundView4 back through setCardNo.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            CreditBankVM ctrlViewModel = mCtrl != null ? mCtrl.viewModel : null;
            if (ctrlViewModel != null) {
                ctrlViewModel.setCardNo(callbackArg_0);
            }
        }
    };
    /**
     * Writes the phone field mboundView5 back through setPhone.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            CreditBankVM ctrlViewModel = mCtrl != null ? mCtrl.viewModel : null;
            if (ctrlViewModel != null) {
                ctrlViewModel.setPhone(callbackArg_0);
            }
        }
    };
    /**
     * Writes the code field mboundView6 back through setCode.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            CreditBankVM ctrlViewModel = mCtrl != null ? mCtrl.viewModel : null;
            if (ctrlViewModel != null) {
                ctrlViewModel.setCode(callbackArg_0);
            }
        }
    };
    /**
     * These stubs are created on the first pass with a non-null ctrl and then reused; each later
     * pass only retargets them with setValue.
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

    public ActivityBankauth1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: onFieldChange routes slot 0 to ctrl.viewModel,
        // which executeBindings registers, and slot 1 to the included top bar.
        super(bindingComponent, root, 2);
        // Fills 10 slots: 0 to 8 are this layout's bound views, and 9 is the TopBarBinding built
        // for the include inside slot 1.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.include = (TopBarBinding) bindings[9];
        // Registers the top bar as a child binding; its pending bindings are run by
        // executeBindingsOn at the end of each pass here.
        setContainedBinding(this.include);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout's binding marker tag from each mapped view; setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.timeButton = (TimeButton) bindings[7];
        this.timeButton.setTag(null);
        this.mboundView8 = (NoDoubleClickButton) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Flags a full rebind so the first pass attaches the text watchers and writes every view,
        // even before setCtrl is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind replaces the flags rather than adding to them; 0x200 is in every mask
            // executeBindings tests, and the top bar invalidates itself on the next line.
            mDirtyFlags = 0x200L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while this binding or the top bar still has work; the read is taken under the
            // same lock that every flag write uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.ctrl is known here. Any other id returns false and changes nothing, and a value
        // that is not a BankAuthCtrl throws ClassCastException.
        if (BR.ctrl == variableId) {
            setCtrl((BankAuthCtrl) variable);
            return true;
        }
        return false;
    }

    public void setCtrl(@Nullable BankAuthCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            // 0x4 is part of every mask in executeBindings, so a new ctrl re-reads all five texts
            // and retargets the three click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ctrl);
        super.requestRebind();
    }

    @Nullable
    public BankAuthCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot number, and the return value tells the base class
        // whether the change needs a pass.
        switch (localFieldId) {
            case 0:
                return onChangeCtrlViewModel((CreditBankVM) object, fieldId);
            case 1:
                return onChangeInclude((TopBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a CreditBankVM property id to its own bit so a pass rewrites only that view. For
     * example, BR.phone sets 0x80, which matches only the 0x285 test, so only mboundView5 is
     * written.
     */
    private boolean onChangeCtrlViewModel(CreditBankVM CtrlViewModel, int fieldId) {
        long bit;
        switch (fieldId) {
            // BR._all means the whole object changed; 0x1 sits in all five text masks, so every
            // getter is re-read.
            case BR._all:
                bit = 0x1L;
                break;
            case BR.name:
                bit = 0x10L;
                break;
            case BR.bankName:
                bit = 0x20L;
                break;
            case BR.cardNo:
                bit = 0x40L;
                break;
            case BR.phone:
                bit = 0x80L;
                break;
            case BR.code:
                bit = 0x100L;
                break;
            // Ids this binding does not display report no change and set no bit.
            default:
                return false;
        }
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        return true;
    }

    private boolean onChangeInclude(TopBarBinding Include, int fieldId) {
        // Only a whole-object change of the top bar marks 0x2. No test in executeBindings reads
        // that bit; the top bar rebinds through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them in one locked step, so a bit set while this pass
        // runs survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankAuthCtrl ctrl = mCtrl;
        CreditBankVM ctrlViewModel = null;
        String ctrlViewModelName = null;
        String ctrlViewModelBankName = null;
        String ctrlViewModelCardNo = null;
        String ctrlViewModelPhone = null;
        String ctrlViewModelCode = null;
        View.OnClickListener ctrlBankShowAndroidViewViewOnClickListener = null;
        View.OnClickListener ctrlSubmitAndroidViewViewOnClickListener = null;
        View.OnClickListener ctrlGetCodeClickAndroidViewViewOnClickListener = null;

        // Every flag except include (0x2).
        if ((dirtyFlags & 0x3f5L) != 0) {
            // Click listeners depend only on ctrl, so they are rebuilt on a new ctrl (0x4) or a
            // full rebind (0x200). With a null ctrl all three stay null, and the later
            // setOnClickListener calls remove the old listeners.
            if ((dirtyFlags & 0x204L) != 0) {
                if (ctrl != null) {
                    // read ctrl::bankShow
                    ctrlBankShowAndroidViewViewOnClickListener = (((mCtrlBankShowAndroidViewViewOnClickListener == null) ? (mCtrlBankShowAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlBankShowAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::submit
                    ctrlSubmitAndroidViewViewOnClickListener = (((mCtrlSubmitAndroidViewViewOnClickListener == null) ? (mCtrlSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlSubmitAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::getCodeClick
                    ctrlGetCodeClickAndroidViewViewOnClickListener = (((mCtrlGetCodeClickAndroidViewViewOnClickListener == null) ? (mCtrlGetCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlGetCodeClickAndroidViewViewOnClickListener).setValue(ctrl));
                }
            }
            // viewModel is a plain field of ctrl and is not observed, so assigning a new one is
            // only picked up on the next pass that reaches this line.
            if (ctrl != null) {
                // read ctrl.viewModel
                ctrlViewModel = ctrl.viewModel;
            }
            // Moves the slot-0 listener onto the current view model, so that its property changes
            // reach onChangeCtrlViewModel; with null, the slot is unregistered.
            updateRegistration(0, ctrlViewModel);
            if (ctrlViewModel != null) {
                // Each getter runs only for its own bit, a new ctrl, a whole view-model change or
                // a full rebind. A null viewModel leaves all five strings null, and those nulls
                // are written to the views below.
                if ((dirtyFlags & 0x215L) != 0) {
                    ctrlViewModelName = ctrlViewModel.getName();
                }
                if ((dirtyFlags & 0x225L) != 0) {
                    ctrlViewModelBankName = ctrlViewModel.getBankName();
                }
                if ((dirtyFlags & 0x245L) != 0) {
                    ctrlViewModelCardNo = ctrlViewModel.getCardNo();
                }
                if ((dirtyFlags & 0x285L) != 0) {
                    ctrlViewModelPhone = ctrlViewModel.getPhone();
                }
                if ((dirtyFlags & 0x305L) != 0) {
                    ctrlViewModelCode = ctrlViewModel.getCode();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x215L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, ctrlViewModelName);
        }
        // Watchers are attached only on a full rebind. They look up mCtrl on each change, so a
        // later setCtrl needs no reattaching.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.mboundView3.setOnClickListener(ctrlBankShowAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(ctrlSubmitAndroidViewViewOnClickListener);
            this.timeButton.setOnClickListener(ctrlGetCodeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x225L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, ctrlViewModelBankName);
        }
        // Example: the user types in the card field and the listener calls setCardNo. If the view
        // model then reports BR.cardNo, the next pass sees 0x40, skips the listener block (0x40 &
        // 0x204 is 0) and rewrites only this field.
        if ((dirtyFlags & 0x245L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, ctrlViewModelCardNo);
        }
        if ((dirtyFlags & 0x285L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, ctrlViewModelPhone);
        }
        if ((dirtyFlags & 0x305L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, ctrlViewModelCode);
        }
        // Runs the top bar's own pending bindings last, inside this pass.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityBankauth1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankauth1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBankauth1Binding>inflate(inflater, R.layout.activity_bankauth1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBankauth1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankauth1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_bankauth1, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBankauth1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankauth1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout's root is accepted; any other view, including one with
        // no tag, throws before mapBindings casts its children.
        if (!"layout/activity_bankauth1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankauth1Binding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BankAuthCtrl value;

        /**
         * Retargets the shared stub and returns it, or returns null for a null ctrl, so the result
         * can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(BankAuthCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // No null check is needed here: setValue returns this instance only for a non-null
            // target, and executeBindings calls it only with a non-null ctrl.
            this.value.bankShow(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private BankAuthCtrl value;

        public OnClickListenerImpl1 setValue(BankAuthCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the submit button's click, with the clicked view, to ctrl.submit.
            this.value.submit(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private BankAuthCtrl value;

        public OnClickListenerImpl2 setValue(BankAuthCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the timer button's click to ctrl.getCodeClick.
            this.value.getCodeClick(arg0);
        }
    }
}
