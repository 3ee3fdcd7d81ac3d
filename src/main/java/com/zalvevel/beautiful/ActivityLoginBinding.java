/*
 * Connects the login screen's views to a loginCtrl and keeps them in step as its observable fields
 * change. The constructor finds the views and marks everything dirty. setViewCtrl and
 * onFieldChange set bits in mDirtyFlags and ask for a rebind, and executeBindings later takes
 * those bits, re-reads only the affected values and pushes them into the views. Two paths run back
 * the other way: toggling the agreement checkbox writes viewCtrl.check through the inverse
 * listener, and clicks on five views reach loginCtrl methods through cached listener objects.
 * mDirtyFlags is read and written only under synchronized(this), so updates from other threads and
 * the binding pass do not lose bits.
 */
package com.zalvevel.beautiful;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.activity.viewControl.loginCtrl;
import com.zalvevel.beautiful.widgets.TimeButton;
import com.zalvevel.wireless.views.NoDoubleClickButton;

/**
 * Binds the login layout to a loginCtrl. canPwd switches between the code row (SMS login) and
 * the password row with its forgot link; canSend shows the voice code link; check is the
 * agreement checkbox (two-way) and enables the login button; Btn2name is the text of the switch.
 * Bits of mDirtyFlags: 1 = canPwd, 2 = canSend, 4 = check, 8 = Btn2name, 16 = viewCtrl,
 * 32 = full rebind.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives nothing to resolve for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot index in the array that mapBindings fills; it is used for views
     * that carry no binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 11, found by id; executeBindings never writes to it, so activity code owns its text.
     */
    public final EditText codeId;
    public final CheckBox eyeCheck;
    public final EditText phoneEt;
    public final EditText pwdEt;
    /**
     * Slot 6 is a tagged view; executeBindings keeps it enabled only while the agreement is
     * checked.
     */
    public final NoDoubleClickButton registerBtnId;
    /**
     * Slot 2; a click calls viewCtrl.getCodeClick.
     */
    public final TimeButton timeButton;
    /**
     * Slot 0; no binding expression writes to it, so it is kept only to clear its tag.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView7;
    private final CheckBox mboundView8;
    private final TextView mboundView9;
    /**
     * Built in the constructor and attached to the checkbox once, in the first full rebind.
     */
    private InverseBindingListener mboundView8androidCheckedAttrChanged;
    private long mDirtyFlags;
    /**
     * Written without the lock in setViewCtrl; executeBindings reads it once into a local so each
     * pass uses a single instance.
     */
    private loginCtrl mViewCtrl;
    /**
     * The five listener objects are created on the first pass that has a non-null viewCtrl and are
     * reused afterwards, with only their target replaced.
     */
    private ActivityLoginBinding.OnClickListenerImpl mViewCtrlGetCodeClickAndroidViewViewOnClickListener;
    private ActivityLoginBinding.OnClickListenerImpl1 mViewCtrlDialogShowAndroidViewViewOnClickListener;
    private ActivityLoginBinding.OnClickListenerImpl2 mViewCtrlSettingPayPwdAndroidViewViewOnClickListener;
    private ActivityLoginBinding.OnClickListenerImpl3 mViewCtrlChangeAndroidViewViewOnClickListener;
    private ActivityLoginBinding.OnClickListenerImpl4 mViewCtrlProtocolClickAndroidViewViewOnClickListener;

    static {
        // Slots 0 to 9 are the tagged views handled in executeBindings; 10 to 13 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_et, 10);
        sViewsWithIds.put(R.id.code_id, 11);
        sViewsWithIds.put(R.id.pwd_et, 12);
        sViewsWithIds.put(R.id.eye_check, 13);
    }

    /**
     * Throws a ClassCastException if a slot's view is not the type cast to, for example when the
     * layout changes without this class changing with it.
     */
    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Four observable slots: 0 = canPwd, 1 = canSend, 2 = check, 3 = Btn2name.
        super(bindingComponent, root, 4);
        // Writes the agreement checkbox back into viewCtrl.check; dropped while there is no
        // viewCtrl.
        this.mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // The checkbox's current state is read at the moment of the change, not the last
                // value that was bound.
                boolean checked = ActivityLoginBinding.this.mboundView8.isChecked();
                loginCtrl viewCtrl = ActivityLoginBinding.this.mViewCtrl;
                // A toggle made before a viewCtrl is set, or while check is null, is not stored
                // anywhere; the next rebind overwrites it with the field's value, or with false.
                if (viewCtrl != null && viewCtrl.check != null) {
                    // The set notifies slot 2, which sets bit 4, so the next pass rebinds the
                    // checkbox and the login button's enabled state from this value.
                    viewCtrl.check.set(checked);
                }
            }
        };
        // This is all bits, but it only lasts until invalidateAll at the end of the constructor
        // replaces it with 32.
        this.mDirtyFlags = -1L;
        // Walks the tree under root into 14 slots: tagged views go to the index in their tag, and
        // views with ids go to the index from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.codeId = (EditText) bindings[11];
        this.eyeCheck = (CheckBox) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag was only a marker for mapBindings; clearing it leaves the view's tag free once
        // the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneEt = (EditText) bindings[10];
        this.pwdEt = (EditText) bindings[12];
        this.registerBtnId = (NoDoubleClickButton) bindings[6];
        this.registerBtnId.setTag(null);
        this.timeButton = (TimeButton) bindings[2];
        this.timeButton.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        this.setRootTag(root);
        // Schedules the first full pass; until then, hasPendingBindings reports true.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 already falls inside every mask tested in
            // executeBindings and so covers all the other bits.
            this.mDirtyFlags = 32L;
        }

        // Only schedules executeBindings; the views are not updated before this returns.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only BR.viewCtrl is accepted, and returning false tells the caller the id belongs to no
     * variable here. A value of the wrong type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case BR.viewCtrl:
                this.setViewCtrl((loginCtrl) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setViewCtrl(loginCtrl viewCtrl) {
        this.mViewCtrl = viewCtrl;
        synchronized (this) {
            // Bit 16 lies in every value mask and in the listener mask, so a new viewCtrl rebinds
            // all four fields and replaces all five click handlers.
            this.mDirtyFlags |= 16L;
        }

        // Tells anyone observing this binding that the variable changed; this is separate from the
        // rebind asked for next.
        this.notifyPropertyChanged(BR.viewCtrl);
        super.requestRebind();
    }

    public loginCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    /**
     * localFieldId is the slot used in updateRegistration: 0 canPwd, 1 canSend, 2 check,
     * 3 Btn2name. Only a whole-value change (BR._all) marks the bit.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set notifies with BR._all, so this is how set calls arrive here.
        // Example: viewCtrl.canSend.set(true) gives slot 1, sets bit 2, and the next pass runs
        // only the canSend block and then the visibility of mboundView3.
        if (fieldId != BR._all) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 2:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 3:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Each value is read only when one of its bits (its own field, viewCtrl or a full rebind) is
     * dirty. Null fields and values unbox to false.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        loginCtrl viewCtrl = this.mViewCtrl;
        ObservableField<Boolean> canPwd = null;
        ObservableField<Boolean> canSend = null;
        ObservableField<Boolean> check = null;
        ObservableField<String> btn2name = null;
        boolean canPwdValue = false;
        boolean canSendValue = false;
        boolean checkValue = false;
        String btn2nameValue = null;
        View.OnClickListener getCodeClickListener = null;
        View.OnClickListener dialogShowListener = null;
        View.OnClickListener settingPayPwdListener = null;
        View.OnClickListener changeListener = null;
        View.OnClickListener protocolClickListener = null;

        // 49 = 32 + 16 + 1
        if ((dirtyFlags & 49L) != 0L) {
            if (viewCtrl != null) {
                canPwd = viewCtrl.canPwd;
            }
            // Re-registering moves the observer to the field object of the current viewCtrl;
            // passing null drops the previous one. Without this, changes to a replaced field would
            // never reach onFieldChange.
            this.updateRegistration(0, canPwd);
            if (canPwd != null) {
                // safeUnbox turns a null Boolean into false, so an unset field hides whatever it
                // controls.
                canPwdValue = DynamicUtil.safeUnbox(canPwd.get());
            }
        }

        // 50 = 32 + 16 + 2
        if ((dirtyFlags & 50L) != 0L) {
            if (viewCtrl != null) {
                canSend = viewCtrl.canSend;
            }
            this.updateRegistration(1, canSend);
            if (canSend != null) {
                canSendValue = DynamicUtil.safeUnbox(canSend.get());
            }
        }

        // 52 = 32 + 16 + 4
        if ((dirtyFlags & 52L) != 0L) {
            if (viewCtrl != null) {
                check = viewCtrl.check;
            }
            this.updateRegistration(2, check);
            if (check != null) {
                checkValue = DynamicUtil.safeUnbox(check.get());
            }
        }

        // 56 = 32 + 16 + 8
        if ((dirtyFlags & 56L) != 0L) {
            if (viewCtrl != null) {
                btn2name = viewCtrl.Btn2name;
            }
            this.updateRegistration(3, btn2name);
            if (btn2name != null) {
                // No unboxing here: a null text stays null and is written to the view as such.
                btn2nameValue = btn2name.get();
            }
        }

        // 48 = 32 + 16. The listeners depend only on viewCtrl; each cached instance is reused and
        // only its target is swapped.
        if ((dirtyFlags & 48L) != 0L && viewCtrl != null) {
            if (this.mViewCtrlGetCodeClickAndroidViewViewOnClickListener == null) {
                this.mViewCtrlGetCodeClickAndroidViewViewOnClickListener = new ActivityLoginBinding.OnClickListenerImpl();
            }
            // setValue returns the listener itself because viewCtrl is non-null here, and the same
            // object is only retargeted to the new viewCtrl.
            getCodeClickListener = this.mViewCtrlGetCodeClickAndroidViewViewOnClickListener.setValue(viewCtrl);
            if (this.mViewCtrlDialogShowAndroidViewViewOnClickListener == null) {
                this.mViewCtrlDialogShowAndroidViewViewOnClickListener = new ActivityLoginBinding.OnClickListenerImpl1();
            }
            dialogShowListener = this.mViewCtrlDialogShowAndroidViewViewOnClickListener.setValue(viewCtrl);
            if (this.mViewCtrlSettingPayPwdAndroidViewViewOnClickListener == null) {
                this.mViewCtrlSettingPayPwdAndroidViewViewOnClickListener = new ActivityLoginBinding.OnClickListenerImpl2();
            }
            settingPayPwdListener = this.mViewCtrlSettingPayPwdAndroidViewViewOnClickListener.setValue(viewCtrl);
            if (this.mViewCtrlChangeAndroidViewViewOnClickListener == null) {
                this.mViewCtrlChangeAndroidViewViewOnClickListener = new ActivityLoginBinding.OnClickListenerImpl3();
            }
            changeListener = this.mViewCtrlChangeAndroidViewViewOnClickListener.setValue(viewCtrl);
            if (this.mViewCtrlProtocolClickAndroidViewViewOnClickListener == null) {
                this.mViewCtrlProtocolClickAndroidViewViewOnClickListener = new ActivityLoginBinding.OnClickListenerImpl4();
            }
            protocolClickListener = this.mViewCtrlProtocolClickAndroidViewViewOnClickListener.setValue(viewCtrl);
        }

        // The code row shows for SMS login, the password row and the forgot link for password
        // login.
        if ((dirtyFlags & 49L) != 0L) {
            // Example: canPwd true leaves the code row GONE and shows the password row and the
            // forgot link; false reverses all three.
            this.mboundView1.setVisibility(canPwdValue ? View.GONE : View.VISIBLE);
            this.mboundView4.setVisibility(canPwdValue ? View.VISIBLE : View.GONE);
            this.mboundView5.setVisibility(canPwdValue ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 50L) != 0L) {
            this.mboundView3.setVisibility(canSendValue ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 52L) != 0L) {
            // The login button is enabled only while the agreement is checked; a null check field
            // leaves it disabled.
            this.registerBtnId.setEnabled(checkValue);
            // The checkbox and the button are always set from the same value, so the two never
            // disagree after a pass.
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, checkValue);
        }

        if ((dirtyFlags & 56L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, btn2nameValue);
        }

        // With a null viewCtrl the listener locals stay null and the old click handlers are removed.
        if ((dirtyFlags & 48L) != 0L) {
            // The locals hold listeners only when viewCtrl was non-null; otherwise null is passed,
            // which removes the earlier handler.
            this.timeButton.setOnClickListener(getCodeClickListener);
            this.mboundView3.setOnClickListener(dialogShowListener);
            this.mboundView5.setOnClickListener(settingPayPwdListener);
            this.mboundView7.setOnClickListener(changeListener);
            this.mboundView9.setOnClickListener(protocolClickListener);
        }

        // Bit 32 is only set by invalidateAll, so the checkbox watcher is attached once.
        if ((dirtyFlags & 32L) != 0L) {
            // A null checked-change listener plus the inverse listener means every toggle by the
            // user runs onChange and nothing else.
            CompoundButtonBindingAdapter.setListeners(this.mboundView8, (CompoundButton.OnCheckedChangeListener) null, this.mboundView8androidCheckedAttrChanged);
        }
    }

    /**
     * Uses the app's default binding component.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and binds it through DataBinderMapper, which reaches
        // bind below.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching it, then binds the new root, which carries
        // the expected tag.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_login carries this tag, so a view from any other layout is
        // rejected here before any cast is tried.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityLoginBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards a click to the loginCtrl set by setValue; it is installed on timeButton.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private loginCtrl value;

        public void onClick(View view) {
            this.value.getCodeClick(view);
        }

        /**
         * Returns this for a non-null target and null otherwise, so one call both retargets the
         * listener and gives the value to install.
         */
        public ActivityLoginBinding.OnClickListenerImpl setValue(loginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards clicks on the voice code link (mboundView3) to loginCtrl.dialogShow.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private loginCtrl value;

        public void onClick(View view) {
            this.value.dialogShow(view);
        }

        public ActivityLoginBinding.OnClickListenerImpl1 setValue(loginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards clicks on the forgot link (mboundView5) to loginCtrl.settingPayPwd.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private loginCtrl value;

        public void onClick(View view) {
            this.value.settingPayPwd(view);
        }

        public ActivityLoginBinding.OnClickListenerImpl2 setValue(loginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards clicks on the mode switch text (mboundView7) to loginCtrl.change.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private loginCtrl value;

        public void onClick(View view) {
            this.value.change(view);
        }

        public ActivityLoginBinding.OnClickListenerImpl3 setValue(loginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards clicks on mboundView9 to loginCtrl.protocolClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private loginCtrl value;

        public void onClick(View view) {
            this.value.protocolClick(view);
        }

        public ActivityLoginBinding.OnClickListenerImpl4 setValue(loginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
