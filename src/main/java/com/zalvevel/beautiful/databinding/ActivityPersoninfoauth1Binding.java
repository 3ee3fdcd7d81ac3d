/*
 * Keeps the personal-info screen's views in step with a PersonInfoCtrl and its CreditPersonVM view
 * model through a bit mask of pending changes. Setting ctrl, or a change reported by the view
 * model or the included top bar, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later swaps the mask for zero under the lock and updates only the views whose bits are set.
 * Edits to the detail field flow the other way, from a text watcher into the view model. The
 * static inflate and bind methods build an instance over the inflated layout.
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
import android.widget.TextView;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.CreditPersonVM;
import com.zalvevel.beautiful.activity.viewControl.PersonInfoCtrl;
import com.zalvevel.wireless.views.NoDoubleClickButton;

/**
 * Binds activity_personinfoauth1 to a PersonInfoCtrl: the address follows ctrl.viewModel.address,
 * the detail address is bound both ways, and the address row, the face row and the submit button
 * call locate, toIdentity and submit. The name and ID number fields are read by the controller.
 */
public class ActivityPersoninfoauth1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The top bar is included in the root (slot 0) and lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{5}, new int[]{R.layout.top_bar});
        // The name and ID number fields have ids but no expressions, so they get slots 6 and 7 and
        // are handed out as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_et, 6);
        sViewsWithIds.put(R.id.id_no_et, 7);
    }

    // views
    @NonNull
    public final TopBarBinding include;
    @NonNull
    public final EditText nameEt;
    @NonNull
    public final EditText idNoEt;
    /**
     * Views in slots 0 to 4 carry expressions and are reached only from this class: 0 is the root,
     * 1 shows the address and takes the locate click, 2 holds the detail text, and 3 and 4 take
     * the other two clicks.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final NoDoubleClickButton mboundView4;
    // variables
    @Nullable
    private PersonInfoCtrl mCtrl;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ctrl.viewModel.addressDetail
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // With no ctrl or no viewModel the typed text is not stored anywhere.
            CreditPersonVM ctrlViewModel = mCtrl != null ? mCtrl.viewModel : null;
            if (ctrlViewModel != null) {
                ctrlViewModel.setAddressDetail(callbackArg_0);
            }
        }
    };
    /**
     * There is one listener object per controller method; each is created on first use and reused
     * on later passes with the current ctrl swapped in.
     */
    private OnClickListenerImpl mCtrlLocateAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlToIdentityAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlSubmitAndroidViewViewOnClickListener;
    /* dirty flags
        0x1L: ctrl.viewModel
        0x2L: include
        0x4L: ctrl
        0x8L: ctrl.viewModel.address
        0x10L: ctrl.viewModel.addressDetail
        0x20L: rebind everything
    */
    private long mDirtyFlags = -1L;

    /**
     * Passes 2 observable slots to the base class: slot 0 for ctrl.viewModel and slot 1 for the
     * top bar, matching the cases in onFieldChange.
     */
    public ActivityPersoninfoauth1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // mapBindings fills 8 slots from the tags and ids in the inflated tree: 0 to 4 are bound
        // views, 5 is the top bar, and 6 and 7 are the id-only fields.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.include = (TopBarBinding) bindings[5];
        setContainedBinding(this.include);
        this.nameEt = (EditText) bindings[6];
        this.idNoEt = (EditText) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (NoDoubleClickButton) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Queues a full first pass, so every view is set and the text watcher is installed on the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it: each mask tested in executeBindings
            // contains 0x20, so this bit alone selects every branch.
            mDirtyFlags = 0x20L;
        }
        // The top bar keeps its own mask, so it is invalidated separately.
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
        // Pending work in the top bar counts as pending here even when this mask is zero.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.ctrl == variableId) {
            setCtrl((PersonInfoCtrl) variable);
            return true;
        }
        return false;
    }

    public void setCtrl(@Nullable PersonInfoCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            // Bit 0x4 selects the listener branch and both text branches, since all of them read
            // through ctrl.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ctrl);
        super.requestRebind();
    }

    @Nullable
    public PersonInfoCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones given to the base constructor and to updateRegistration; an
        // unknown slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeCtrlViewModel((CreditPersonVM) object, fieldId);
            case 1:
                return onChangeInclude((TopBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a view-model property id to its dirty bit; returning false for other properties
     * schedules no rebind. Example: a change to address ORs in 0x8, and the next pass touches only
     * the address text, since 0x8 is in mask 0x2d but not in 0x24 or 0x35.
     */
    private boolean onChangeCtrlViewModel(CreditPersonVM CtrlViewModel, int fieldId) {
        long bit;
        switch (fieldId) {
            // BR._all means the whole view model was reported changed, so bit 0x1 refreshes both
            // texts.
            case BR._all:
                bit = 0x1L;
                break;
            case BR.address:
                bit = 0x8L;
                break;
            case BR.addressDetail:
                bit = 0x10L;
                break;
            default:
                return false;
        }
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        return true;
    }

    /**
     * Only a whole-object change of the top bar is tracked. Its bit 0x2 is in no mask in
     * executeBindings, whose executeBindingsOn call updates the top bar on every pass anyway.
     */
    private boolean onChangeInclude(TopBarBinding Include, int fieldId) {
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
        synchronized (this) {
            // Taking and zeroing the mask under the lock means a change reported during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonInfoCtrl ctrl = mCtrl;
        CreditPersonVM ctrlViewModel = null;
        String ctrlViewModelAddress = null;
        String ctrlViewModelAddressDetail = null;
        View.OnClickListener ctrlLocateAndroidViewViewOnClickListener = null;
        View.OnClickListener ctrlToIdentityAndroidViewViewOnClickListener = null;
        View.OnClickListener ctrlSubmitAndroidViewViewOnClickListener = null;

        // Every flag except include (0x2).
        if ((dirtyFlags & 0x3dL) != 0) {
            // The listeners depend only on ctrl, so only a new ctrl or a full pass rebuilds them.
            // With a null ctrl they stay null, and the views lose their listeners below.
            if ((dirtyFlags & 0x24L) != 0) {
                if (ctrl != null) {
                    // read ctrl::locate
                    ctrlLocateAndroidViewViewOnClickListener = (((mCtrlLocateAndroidViewViewOnClickListener == null) ? (mCtrlLocateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlLocateAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::toIdentity
                    ctrlToIdentityAndroidViewViewOnClickListener = (((mCtrlToIdentityAndroidViewViewOnClickListener == null) ? (mCtrlToIdentityAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlToIdentityAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::submit
                    ctrlSubmitAndroidViewViewOnClickListener = (((mCtrlSubmitAndroidViewViewOnClickListener == null) ? (mCtrlSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlSubmitAndroidViewViewOnClickListener).setValue(ctrl));
                }
            }
            // The view model is read on every pass that gets this far, even when only a text bit
            // is set, because both texts come from it.
            if (ctrl != null) {
                // read ctrl.viewModel
                ctrlViewModel = ctrl.viewModel;
            }
            // Watches the current view model in slot 0, so its property changes arrive in
            // onFieldChange case 0.
            updateRegistration(0, ctrlViewModel);
            if (ctrlViewModel != null) {
                // The address is fetched when the view-model, ctrl, address or full-pass bit is
                // set. With a null view model it stays null, and the text view is given null.
                if ((dirtyFlags & 0x2dL) != 0) {
                    ctrlViewModelAddress = ctrlViewModel.getAddress();
                }
                if ((dirtyFlags & 0x35L) != 0) {
                    ctrlViewModelAddressDetail = ctrlViewModel.getAddressDetail();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // Uses the same 0x24 test as the read above, so a null listener here means ctrl was
            // null.
            this.mboundView1.setOnClickListener(ctrlLocateAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(ctrlToIdentityAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(ctrlSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, ctrlViewModelAddress);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, ctrlViewModelAddressDetail);
        }
        // The watcher is attached only on a full pass and is not removed on later partial passes,
        // so the view model keeps receiving edits between them.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
        }
        // Runs the top bar's own pending bindings after this layout's, whatever bits were set.
        executeBindingsOn(include);
    }

    /**
     * The overloads without a component use DataBindingUtil's default one.
     */
    @NonNull
    public static ActivityPersoninfoauth1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersoninfoauth1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice.
        return DataBindingUtil.<ActivityPersoninfoauth1Binding>inflate(inflater, R.layout.activity_personinfoauth1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersoninfoauth1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersoninfoauth1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then binds the resulting view.
        return bind(inflater.inflate(R.layout.activity_personinfoauth1, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersoninfoauth1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersoninfoauth1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag can be bound. Any other view, including one with
        // no tag, raises a RuntimeException that names the tag it found.
        if (!"layout/activity_personinfoauth1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersoninfoauth1Binding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PersonInfoCtrl value;

        /**
         * Returning null for a null controller lets executeBindings pass the result straight to
         * setOnClickListener, which removes the listener.
         */
        public OnClickListenerImpl setValue(PersonInfoCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The listener is attached only after setValue received a non-null controller, so
            // value is set here; the clicked view is passed on to locate.
            this.value.locate(arg0);
        }
    }

    /**
     * Follows the same pattern as OnClickListenerImpl, forwarding clicks to toIdentity.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PersonInfoCtrl value;

        public OnClickListenerImpl1 setValue(PersonInfoCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.toIdentity(arg0);
        }
    }

    /**
     * Follows the same pattern as OnClickListenerImpl, forwarding clicks to submit.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private PersonInfoCtrl value;

        public OnClickListenerImpl2 setValue(PersonInfoCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.submit(arg0);
        }
    }
}
