/*
 * Keeps activity_alizmauth in step with an AliZmCtrl and its CreditZmxyVM. setViewCtrl, or a
 * whole-object change of the view model, marks a dirty bit and requests a rebind. executeBindings
 * then takes and clears the bits in one locked step and recomputes only the views those bits
 * touch. The included top bar is a child binding that is invalidated, checked and executed along
 * with this one. The bind and inflate factories accept only a view tagged with this layout.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.CreditZmxyVM;
import com.zalvevel.beautiful.activity.viewControl.AliZmCtrl;

/**
 * Binds activity_alizmauth to an AliZmCtrl: the state text and the button follow
 * viewCtrl.viewModel.isCredit, and the button calls goCredit.
 */
public class ActivityAlizmauthBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The top bar is included in the root (slot 0) and lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{3}, new int[]{R.layout.top_bar});
        // No view needs an id lookup; views are reached by their index in the bindings array.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final TopBarBinding include;
    /**
     * Root of the layout, bindings index 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * State text, derived from isCredit.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Button that is enabled unless the state is verified, and whose click calls goCredit.
     */
    @NonNull
    private final Button mboundView2;
    // variables
    @Nullable
    private AliZmCtrl mViewCtrl;
    /**
     * Reused across rebinds; only its target ctrl is swapped.
     */
    @Nullable
    private OnClickListenerImpl mViewCtrlGoCreditAndroidViewViewOnClickListener;
    /* dirty flags
        0x1L: viewCtrl.viewModel
        0x2L: include
        0x4L: viewCtrl
        0x8L: rebind everything
    */
    private long mDirtyFlags = -1L;

    /**
     * Two observable slots, 0 for viewCtrl.viewModel and 1 for the included top bar, matching the
     * cases in onFieldChange.
     */
    public ActivityAlizmauthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Walks the layout once and fills 4 entries: indexes 0 to 2 are the tagged views and 3 is
        // the top bar's binding.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.include = (TopBarBinding) bindings[3];
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so every view is set once even before a ctrl arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with the full-pass bit, which both masks in executeBindings
            // include.
            mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read and written under the binding's lock. executeBindings takes and clears
        // them in one locked step, so a change flagged during a pass is not lost.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar also counts.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewCtrl == variableId) {
            setViewCtrl((AliZmCtrl) variable);
            return true;
        }
        return false;
    }

    /**
     * A new ctrl sets 0x4, which redoes both the texts (mask 0xd) and the click listener (mask
     * 0xc).
     */
    public void setViewCtrl(@Nullable AliZmCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewCtrl);
        super.requestRebind();
    }

    @Nullable
    public AliZmCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeViewCtrlViewModel((CreditZmxyVM) object, fieldId);
            case 1:
                return onChangeInclude((TopBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * CreditZmxyVM.setIsCredit notifies a whole-object change (BR._all).
     */
    private boolean onChangeViewCtrlViewModel(CreditZmxyVM ViewCtrlViewModel, int fieldId) {
        // Other field ids are ignored; only a whole-object change marks viewModel dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(TopBarBinding Include, int fieldId) {
        // Bit 0x2 is in neither mask of executeBindings; the top bar's own changes are applied
        // through executeBindingsOn.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AliZmCtrl viewCtrl = mViewCtrl;
        CreditZmxyVM viewCtrlViewModel = null;
        String viewCtrlViewModelIsCredit = null;
        String stateText = null;
        boolean creditEnable = false;
        View.OnClickListener viewCtrlGoCreditAndroidViewViewOnClickListener = null;

        // 0xd covers a viewModel change, a new ctrl and a full pass, so a change to the top bar
        // alone skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // With no ctrl the listener stays null and the click handler is removed below.
                if (viewCtrl != null) {
                    // read viewCtrl::goCredit
                    viewCtrlGoCreditAndroidViewViewOnClickListener = (((mViewCtrlGoCreditAndroidViewViewOnClickListener == null) ? (mViewCtrlGoCreditAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlGoCreditAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
            }
            if (viewCtrl != null) {
                // read viewCtrl.viewModel
                viewCtrlViewModel = viewCtrl.viewModel;
            }
            // Points slot 0 at the current view model so its later changes reach onFieldChange;
            // with a null one the slot watches nothing.
            updateRegistration(0, viewCtrlViewModel);
            // A null view model leaves isCredit null, which reads as not verified.
            if (viewCtrlViewModel != null) {
                // read viewCtrl.viewModel.isCredit
                viewCtrlViewModelIsCredit = viewCtrlViewModel.getIsCredit();
            }
            // "30" verified, "20" being verified, anything else not verified.
            stateText = "30".equals(viewCtrlViewModelIsCredit)
                    ? mboundView1.getResources().getString(R.string.credit_complete)
                    : "20".equals(viewCtrlViewModelIsCredit)
                    ? mboundView1.getResources().getString(R.string.credit_completeing)
                    : mboundView1.getResources().getString(R.string.credit_no_complete);
            // Only "30" disables the button. For example, "20" shows the verifying text with the
            // button still enabled, and null shows not verified, also enabled.
            creditEnable = !"30".equals(viewCtrlViewModelIsCredit);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stateText);
            this.mboundView2.setEnabled(creditEnable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setOnClickListener(viewCtrlGoCreditAndroidViewViewOnClickListener);
        }
        // The top bar rebinds on every pass, whatever this binding's flags are.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityAlizmauthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlizmauthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAlizmauthBinding>inflate(inflater, R.layout.activity_alizmauth, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAlizmauthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlizmauthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_alizmauth, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAlizmauthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlizmauthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries this tag; any other view is rejected rather than bound with the
        // wrong views.
        if (!"layout/activity_alizmauth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlizmauthBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AliZmCtrl value;

        public OnClickListenerImpl setValue(AliZmCtrl value) {
            this.value = value;
            // Returning null for a null ctrl lets executeBindings clear the click listener instead
            // of installing one with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls the ctrl stored by the last setValue.
            this.value.goCredit(arg0);
        }
    }
}
