/*
 * Binds the register screen's layout to a RegisterCtrl and its RegisterVm view model in both
 * directions. setViewCtrl stores the controller and marks a dirty bit. executeBindings then reads
 * the vm's fields and the controller's canSend flag, pushes them into the EditTexts, the checkbox,
 * the submit button and a text view, and installs click listeners that forward to controller
 * methods. Five inverse listeners copy edits from four EditTexts and the checkbox back into the
 * vm. mDirtyFlags is the shared state: observable callbacks, setViewCtrl and invalidateAll OR bits
 * into it, and executeBindings takes and clears it to decide which views to update, then rebinds
 * the included top bar.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.RegisterVm;
import com.zalvevel.beautiful.activity.viewControl.RegisterCtrl;
import com.zalvevel.beautiful.widgets.TimeButton;
import com.zalvevel.wireless.views.NoDoubleClickButton;

public class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Tells mapBindings that slot 11 is filled by an included top_bar layout rather than a plain
     * view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 12 through 24, for views that are only captured by id and
     * carry no expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText codeId;
    public final EditText imgCodeId;
    public final ImageView imgId;
    /**
     * Binding of the included top_bar layout; hasPendingBindings, invalidateAll and
     * executeBindings all pass through to it.
     */
    public final TopBarBinding include;
    public final EditText jiasuCodeId;
    public final LinearLayout linearLayout2;
    /**
     * Inverse listeners, one per two-way field, are attached in executeBindings when bit 512 is
     * set and write view changes back into the vm.
     */
    private InverseBindingListener codeIdandroidTextAttrChanged;
    private InverseBindingListener jiasuCodeIdandroidTextAttrChanged;
    private final RelativeLayout mboundView0;
    private final TextView mboundView5;
    /**
     * Bit set of pending updates: 1 whole vm, 2 include, 4 canSend, 8 viewCtrl variable, 16
     * registerPhone, 32 registerPwd, 64 verificationCode, 128 invite, 256 check, 512 full rebind.
     * Outside the constructor it is changed only under synchronized(this).
     */
    private long mDirtyFlags;
    private RegisterCtrl mViewCtrl;
    /**
     * Cached listener wrappers, created on first use and re-pointed at the current controller on
     * each pass, so rebinds reuse the same objects.
     */
    private ActivityRegisterBinding.OnClickListenerImpl3 mViewCtrlDialogShowAndroidViewViewOnClickListener;
    private ActivityRegisterBinding.OnClickListenerImpl1 mViewCtrlFinishAndroidViewViewOnClickListener;
    private ActivityRegisterBinding.OnClickListenerImpl2 mViewCtrlGetCodeClickAndroidViewViewOnClickListener;
    private ActivityRegisterBinding.OnClickListenerImpl4 mViewCtrlProtocolClickAndroidViewViewOnClickListener;
    private ActivityRegisterBinding.OnClickListenerImpl mViewCtrlSubmitClickAndroidViewViewOnClickListener;
    private InverseBindingListener mobileIdandroidTextAttrChanged;
    private InverseBindingListener passwordIdandroidTextAttrChanged;
    public final NoDoubleClickButton registerBtnId;
    public final TextView textView22;
    public final TextView textView23;
    public final TextView textView24;
    public final TextView textView25;
    public final TextView textView26;
    public final TimeButton timeButton;
    public final TextView toLoginId;
    public final CheckBox tongyiId;
    private InverseBindingListener tongyiIdandroidCheckedAttrChanged;
    public final View viewLine1;
    public final View viewLine2;
    public final View viewLine3;
    public final View viewLine4;
    public final View viewLine5;
    public final EditText mobileId;
    public final EditText passwordId;
    public final TextView xieyiId;

    static {
        // 25 is the total number of slots in the bindings array; the include goes from the root at
        // index 0 into slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{11}, new int[]{R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line1, 12);
        sViewsWithIds.put(R.id.view_line2, 13);
        sViewsWithIds.put(R.id.view_line3, 14);
        sViewsWithIds.put(R.id.view_line4, 15);
        sViewsWithIds.put(R.id.view_line5, 16);
        sViewsWithIds.put(R.id.textView22, 17);
        sViewsWithIds.put(R.id.textView23, 18);
        sViewsWithIds.put(R.id.textView24, 19);
        sViewsWithIds.put(R.id.img_code_id, 20);
        sViewsWithIds.put(R.id.img_id, 21);
        sViewsWithIds.put(R.id.textView25, 22);
        sViewsWithIds.put(R.id.textView26, 23);
        sViewsWithIds.put(R.id.linearLayout2, 24);
    }

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the count of observable local fields: 0 the vm, 1 the include, 2 canSend, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Reads the edited text and stores it as the vm's verification code; if the controller or
        // its vm is null the edit does not reach any vm.
        this.codeIdandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ActivityRegisterBinding.this.codeId);
                RegisterCtrl viewCtrl = ActivityRegisterBinding.this.mViewCtrl;
                boolean vmNotNull = false;
                boolean viewCtrlNotNull;
                RegisterVm vm;
                if (viewCtrl != null) {
                    viewCtrlNotNull = true;
                } else {
                    viewCtrlNotNull = false;
                }

                if (viewCtrlNotNull) {
                    vm = viewCtrl.vm;
                    if (vm != null) {
                        vmNotNull = true;
                    }

                    if (vmNotNull) {
                        vm.setVerificationCode(text);
                    }
                }

            }
        };
        // Copies jiasuCodeId text into the vm's invite property under the same two null checks.
        this.jiasuCodeIdandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ActivityRegisterBinding.this.jiasuCodeId);
                RegisterCtrl viewCtrl = ActivityRegisterBinding.this.mViewCtrl;
                boolean vmNotNull = false;
                boolean viewCtrlNotNull;
                RegisterVm vm;
                if (viewCtrl != null) {
                    viewCtrlNotNull = true;
                } else {
                    viewCtrlNotNull = false;
                }

                if (viewCtrlNotNull) {
                    vm = viewCtrl.vm;
                    if (vm != null) {
                        vmNotNull = true;
                    }

                    if (vmNotNull) {
                        vm.setInvite(text);
                    }
                }

            }
        };
        // Copies mobileId text into the vm's registerPhone property, skipping the write when the
        // controller or vm is null.
        this.mobileIdandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ActivityRegisterBinding.this.mobileId);
                RegisterCtrl viewCtrl = ActivityRegisterBinding.this.mViewCtrl;
                boolean vmNotNull = false;
                boolean viewCtrlNotNull;
                RegisterVm vm;
                if (viewCtrl != null) {
                    viewCtrlNotNull = true;
                } else {
                    viewCtrlNotNull = false;
                }

                if (viewCtrlNotNull) {
                    vm = viewCtrl.vm;
                    if (vm != null) {
                        vmNotNull = true;
                    }

                    if (vmNotNull) {
                        vm.setRegisterPhone(text);
                    }
                }

            }
        };
        // Copies passwordId text into the vm's registerPwd property, skipping the write when the
        // controller or vm is null.
        this.passwordIdandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ActivityRegisterBinding.this.passwordId);
                RegisterCtrl viewCtrl = ActivityRegisterBinding.this.mViewCtrl;
                boolean vmNotNull = false;
                boolean viewCtrlNotNull;
                RegisterVm vm;
                if (viewCtrl != null) {
                    viewCtrlNotNull = true;
                } else {
                    viewCtrlNotNull = false;
                }

                if (viewCtrlNotNull) {
                    vm = viewCtrl.vm;
                    if (vm != null) {
                        vmNotNull = true;
                    }

                    if (vmNotNull) {
                        vm.setRegisterPwd(text);
                    }
                }

            }
        };
        // Copies the checkbox state into the vm's check property; if the vm then notifies
        // BR.check, bit 256 makes the next pass enable or disable the submit button.
        this.tongyiIdandroidCheckedAttrChanged = new InverseBindingListener() {
            public void onChange() {
                boolean checked = ActivityRegisterBinding.this.tongyiId.isChecked();
                RegisterCtrl viewCtrl = ActivityRegisterBinding.this.mViewCtrl;
                boolean vmNotNull = false;
                boolean viewCtrlNotNull;
                RegisterVm vm;
                if (viewCtrl != null) {
                    viewCtrlNotNull = true;
                } else {
                    viewCtrlNotNull = false;
                }

                if (viewCtrlNotNull) {
                    vm = viewCtrl.vm;
                    if (vm != null) {
                        vmNotNull = true;
                    }

                    if (vmNotNull) {
                        vm.setCheck(checked);
                    }
                }

            }
        };
        // -1 sets every bit; invalidateAll at the end overwrites it with 512, which every mask in
        // executeBindings contains, so the first pass updates all bound views.
        this.mDirtyFlags = -1L;
        // Walks the inflated tree and fills a 25-slot array: 0 to 10 are views with bindings, 11
        // the top bar include, 12 to 24 the id-only views from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.codeId = (EditText) bindings[3];
        // Views with bindings get their tag cleared once captured; id-only views keep theirs.
        this.codeId.setTag(null);
        this.imgCodeId = (EditText) bindings[20];
        this.imgId = (ImageView) bindings[21];
        this.include = (TopBarBinding) bindings[11];
        this.setContainedBinding(this.include);
        this.jiasuCodeId = (EditText) bindings[6];
        this.jiasuCodeId.setTag(null);
        this.linearLayout2 = (LinearLayout) bindings[24];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mobileId = (EditText) bindings[1];
        this.mobileId.setTag(null);
        this.passwordId = (EditText) bindings[2];
        this.passwordId.setTag(null);
        this.registerBtnId = (NoDoubleClickButton) bindings[7];
        this.registerBtnId.setTag(null);
        this.textView22 = (TextView) bindings[17];
        this.textView23 = (TextView) bindings[18];
        this.textView24 = (TextView) bindings[19];
        this.textView25 = (TextView) bindings[22];
        this.textView26 = (TextView) bindings[23];
        this.timeButton = (TimeButton) bindings[4];
        this.timeButton.setTag(null);
        this.toLoginId = (TextView) bindings[10];
        this.toLoginId.setTag(null);
        this.tongyiId = (CheckBox) bindings[8];
        this.tongyiId.setTag(null);
        this.viewLine1 = (View) bindings[12];
        this.viewLine2 = (View) bindings[13];
        this.viewLine3 = (View) bindings[14];
        this.viewLine4 = (View) bindings[15];
        this.viewLine5 = (View) bindings[16];
        this.xieyiId = (TextView) bindings[9];
        this.xieyiId.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Schedules the first full pass.
        this.invalidateAll();
    }

    /**
     * Only a whole-object change (BR._all) marks the include dirty. Property-level ids return
     * false so they trigger no rebind here.
     */
    private boolean onChangeInclude(TopBarBinding include, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                // Bit 2 is tested by no mask in executeBindings; its effect is that
                // hasPendingBindings reports true until the next pass clears the flags.
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    /**
     * ObservableField reports its own value changes with BR._all, so only that id marks canSend
     * dirty; any other id is ignored.
     */
    private boolean onChangeViewCtrlCanSend(ObservableField<Boolean> viewCtrlCanSend, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    /**
     * Gives each vm property id its own bit so executeBindings re-reads only that getter. BR._all
     * sets bit 1, which every vm-derived mask includes, so all fields are re-read. Unknown ids
     * return false and change nothing.
     */
    private boolean onChangeViewCtrlVm(RegisterVm viewCtrlVm, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            case BR.check:
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                    return true;
                }
            case BR.invite:
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                    return true;
                }
            case BR.registerPhone:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                    return true;
                }
            case BR.registerPwd:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                    return true;
                }
            case BR.verificationCode:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Replaces rather than ORs the flags with 512, the bit every update mask includes, then
     * invalidates the top bar as well and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }

        this.include.invalidateAll();
        this.requestRebind();
    }

    public RegisterCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    /**
     * Pending if this binding has any dirty bit, or if the included top bar has pending work of
     * its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.include.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Dispatches observable callbacks by the slot given to updateRegistration: 0 the vm, 1 the
     * include, 2 canSend. A true return makes the framework schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewCtrlVm((RegisterVm) object, fieldId);
            case 1:
                return this.onChangeInclude((TopBarBinding) object, fieldId);
            case 2:
                return this.onChangeViewCtrlCanSend((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and clears the flags in one locked step, so a change that arrives while this pass
        // runs sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Locals keep their defaults when the controller or vm is null, so those views get null
        // text, no click listeners and a disabled submit button.
        Boolean canSendValue = null;
        RegisterCtrl viewCtrl = this.mViewCtrl;
        String registerPwd = null;
        View.OnClickListener submitClickListener = null;
        RegisterVm vm = null;
        String invite = null;
        View.OnClickListener finishListener = null;
        int canSendVisibility = 0;
        View.OnClickListener getCodeClickListener = null;
        String registerPhone = null;
        View.OnClickListener dialogShowListener = null;
        ObservableField<Boolean> canSend = null;
        String verificationCode = null;
        View.OnClickListener protocolClickListener = null;
        boolean check = false;
        // 1021 is every bit except 2, so a change that only touches the include skips every value
        // lookup.
        if ((1021L & dirtyFlags) != 0L) {
            // 777 is 512|256|8|1: the submit listener is rebuilt on a full rebind, a check change,
            // a new controller or a whole-vm change.
            if ((777L & dirtyFlags) != 0L && viewCtrl != null) {
                ActivityRegisterBinding.OnClickListenerImpl submitImpl;
                if (this.mViewCtrlSubmitClickAndroidViewViewOnClickListener == null) {
                    submitImpl = new ActivityRegisterBinding.OnClickListenerImpl();
                    this.mViewCtrlSubmitClickAndroidViewViewOnClickListener = submitImpl;
                } else {
                    submitImpl = this.mViewCtrlSubmitClickAndroidViewViewOnClickListener;
                }

                // setValue returns null for a null controller; the controller is non-null here, so
                // the cached wrapper itself is returned.
                submitClickListener = submitImpl.setValue(viewCtrl);
            }

            // 1017 covers every vm bit plus 8 and 512 but not 4, so a canSend change alone does
            // not re-read the vm.
            if ((1017L & dirtyFlags) != 0L) {
                if (viewCtrl != null) {
                    vm = viewCtrl.vm;
                }

                // Moves slot 0 to the current vm so its property notifications reach
                // onChangeViewCtrlVm; passing null when there is no vm drops the old registration.
                this.updateRegistration(0, vm);
                // Each getter runs only if its mask matches. For example, a registerPhone change
                // sets bit 16, which among these masks only 537 (512|16|8|1) contains, so only
                // getRegisterPhone is called and only mobileId is rewritten below.
                if ((553L & dirtyFlags) != 0L && vm != null) {
                    registerPwd = vm.getRegisterPwd();
                }

                if ((649L & dirtyFlags) != 0L && vm != null) {
                    invite = vm.getInvite();
                }

                if ((537L & dirtyFlags) != 0L && vm != null) {
                    registerPhone = vm.getRegisterPhone();
                }

                if ((585L & dirtyFlags) != 0L && vm != null) {
                    verificationCode = vm.getVerificationCode();
                }

                if ((777L & dirtyFlags) != 0L && vm != null) {
                    check = vm.isCheck();
                }
            }

            // 520 is 512|8: the four plain click listeners depend only on which controller is set,
            // so vm changes leave them alone.
            if ((520L & dirtyFlags) != 0L && viewCtrl != null) {
                ActivityRegisterBinding.OnClickListenerImpl1 finishImpl;
                if (this.mViewCtrlFinishAndroidViewViewOnClickListener == null) {
                    finishImpl = new ActivityRegisterBinding.OnClickListenerImpl1();
                    this.mViewCtrlFinishAndroidViewViewOnClickListener = finishImpl;
                } else {
                    finishImpl = this.mViewCtrlFinishAndroidViewViewOnClickListener;
                }

                finishListener = finishImpl.setValue(viewCtrl);
                ActivityRegisterBinding.OnClickListenerImpl2 getCodeImpl;
                if (this.mViewCtrlGetCodeClickAndroidViewViewOnClickListener == null) {
                    getCodeImpl = new ActivityRegisterBinding.OnClickListenerImpl2();
                    this.mViewCtrlGetCodeClickAndroidViewViewOnClickListener = getCodeImpl;
                } else {
                    getCodeImpl = this.mViewCtrlGetCodeClickAndroidViewViewOnClickListener;
                }

                getCodeClickListener = getCodeImpl.setValue(viewCtrl);
                ActivityRegisterBinding.OnClickListenerImpl3 dialogShowImpl;
                if (this.mViewCtrlDialogShowAndroidViewViewOnClickListener == null) {
                    dialogShowImpl = new ActivityRegisterBinding.OnClickListenerImpl3();
                    this.mViewCtrlDialogShowAndroidViewViewOnClickListener = dialogShowImpl;
                } else {
                    dialogShowImpl = this.mViewCtrlDialogShowAndroidViewViewOnClickListener;
                }

                dialogShowListener = dialogShowImpl.setValue(viewCtrl);
                ActivityRegisterBinding.OnClickListenerImpl4 protocolImpl;
                if (this.mViewCtrlProtocolClickAndroidViewViewOnClickListener == null) {
                    protocolImpl = new ActivityRegisterBinding.OnClickListenerImpl4();
                    this.mViewCtrlProtocolClickAndroidViewViewOnClickListener = protocolImpl;
                } else {
                    protocolImpl = this.mViewCtrlProtocolClickAndroidViewViewOnClickListener;
                }

                protocolClickListener = protocolImpl.setValue(viewCtrl);
            }

            // 524 is 512|8|4: canSend is re-read when the controller changes or the observable
            // field itself notifies.
            if ((524L & dirtyFlags) != 0L) {
                if (viewCtrl != null) {
                    canSend = viewCtrl.canSend;
                }

                // Slot 2 follows the current canSend field, so replacing the controller moves the
                // registration to the new controller's field.
                this.updateRegistration(2, canSend);
                if (canSend != null) {
                    canSendValue = canSend.get();
                }

                // A null field or a null value unboxes to false.
                boolean canSendUnboxed = DynamicUtil.safeUnbox(canSendValue);
                if ((524L & dirtyFlags) != 0L) {
                    if (canSendUnboxed) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                // Example: canSend holding true gives VISIBLE; false or null gives GONE for
                // mboundView5.
                if (canSendUnboxed) {
                    canSendVisibility = View.VISIBLE;
                } else {
                    canSendVisibility = View.GONE;
                }
            }
        }

        // TextViewBindingAdapter.setText leaves the view alone when its text already matches, so a
        // value that came from the user's own typing is not written back over it.
        if ((585L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.codeId, verificationCode);
        }

        // Bit 512 is only set by invalidateAll, so the watchers are attached once per full rebind
        if ((512L & dirtyFlags) != 0L) {
            // Only the inverse listener is passed; the before, on and after callbacks are left
            // null.
            TextViewBindingAdapter.setTextWatcher(this.codeId, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.codeIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.jiasuCodeId, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.jiasuCodeIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mobileId, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mobileIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordId, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.passwordIdandroidTextAttrChanged);
            // The checkbox gets its inverse listener the same way, with no extra change listener.
            CompoundButtonBindingAdapter.setListeners(this.tongyiId, (CompoundButton.OnCheckedChangeListener) null, this.tongyiIdandroidCheckedAttrChanged);
        }

        if ((dirtyFlags & 649L) != 0L) {
            TextViewBindingAdapter.setText(this.jiasuCodeId, invite);
        }

        if ((dirtyFlags & 520L) != 0L) {
            // With no controller these listeners are null, which removes any click handling set on
            // an earlier pass.
            this.mboundView5.setOnClickListener(dialogShowListener);
            this.timeButton.setOnClickListener(getCodeClickListener);
            this.toLoginId.setOnClickListener(finishListener);
            this.xieyiId.setOnClickListener(protocolClickListener);
        }

        if ((dirtyFlags & 524L) != 0L) {
            // mboundView5, which opens the dialog, is shown only while canSend is true.
            this.mboundView5.setVisibility(canSendVisibility);
        }

        if ((dirtyFlags & 537L) != 0L) {
            TextViewBindingAdapter.setText(this.mobileId, registerPhone);
        }

        if ((dirtyFlags & 553L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordId, registerPwd);
        }

        if ((dirtyFlags & 777L) != 0L) {
            // The submit button is enabled and clickable only while vm.check is true, and the
            // agreement checkbox mirrors the same value; with no vm, check stays false and the
            // button is disabled.
            this.registerBtnId.setEnabled(check);
            ViewBindingAdapter.setOnClick(this.registerBtnId, submitClickListener, check);
            // setChecked writes only when the state differs, so echoing the user's own tap does
            // not fire the inverse listener again.
            CompoundButtonBindingAdapter.setChecked(this.tongyiId, check);
        }

        // Runs the top bar's pending bindings after this binding's own views.
        executeBindingsOn(this.include);
    }

    public void setViewCtrl(RegisterCtrl viewCtrl) {
        // The field is set before the dirty bit is raised so the scheduled pass reads the new
        // controller; bit 8 is in every update mask, so the whole screen is recomputed from it.
        this.mViewCtrl = viewCtrl;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.viewCtrl);
        super.requestRebind();
    }

    /**
     * Only BR.viewCtrl is accepted; any other id returns false without touching the binding.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case BR.viewCtrl:
                this.setViewCtrl((RegisterCtrl) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Inflates activity_register through DataBindingUtil with the default component; attachToRoot
     * decides whether the view is added to root.
     */
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then goes through bind, which checks the root tag.
     */
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names the layout; a view from any other layout fails here with a
        // RuntimeException that reports its tag.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityRegisterBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards clicks to the controller's getCodeClick and is used by timeButton. setValue returns
     * this for a non-null controller and null otherwise, so the view loses its listener when no
     * controller is set.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private RegisterCtrl value;

        public void onClick(View view) {
            this.value.getCodeClick(view);
        }

        public ActivityRegisterBinding.OnClickListenerImpl2 setValue(RegisterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same wrapper shape, forwarding to the controller's finish; toLoginId uses it.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RegisterCtrl value;

        public void onClick(View view) {
            this.value.finish(view);
        }

        public ActivityRegisterBinding.OnClickListenerImpl1 setValue(RegisterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards to dialogShow; mboundView5 uses it, and that view's visibility follows canSend.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private RegisterCtrl value;

        public void onClick(View view) {
            this.value.dialogShow(view);
        }

        public ActivityRegisterBinding.OnClickListenerImpl3 setValue(RegisterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards to submitClick; attached to registerBtnId through setOnClick together with its
     * clickable state from vm.check.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RegisterCtrl value;

        public void onClick(View view) {
            this.value.submitClick(view);
        }

        public ActivityRegisterBinding.OnClickListenerImpl setValue(RegisterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards to protocolClick; xieyiId uses it.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private RegisterCtrl value;

        public void onClick(View view) {
            this.value.protocolClick(view);
        }

        public ActivityRegisterBinding.OnClickListenerImpl4 setValue(RegisterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
