/*
 * Keeps activity_assess in step with an AssessCtrl whose three ObservableFields drive it. Each
 * field has its own registration slot and dirty bit, so a set on assessTime redoes only the
 * countdown text and a set on assessMoney redoes only the price text. setCtrl and invalidateAll
 * mark bits that every block includes. executeBindings snapshots and clears the bits under the
 * lock, reads the fields, registers for their later changes and writes the views, finishing with
 * the included top bar.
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
import com.zalvevel.beautiful.activity.viewControl.AssessCtrl;

/**
 * Binds activity_assess to an AssessCtrl: the countdown panel shows while ctrl.assessType is false,
 * the price panel (ctrl.assessMoney and the CheckFragment button) once it is true.
 */
public class ActivityAssessBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The top bar included in the root (index 0) is stored at index 6 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{6},
                new int[]{R.layout.top_bar});
        // No view needs an id lookup.
        sViewsWithIds = null;
    }

    /**
     * Child binding of the included top bar; it is invalidated, checked and rebound together with
     * this one.
     */
    public final TopBarBinding include;
    /**
     * Starts with all bits set so the first pass binds everything; the bits are listed in the flag
     * mapping at the end.
     */
    private long mDirtyFlags = -1L;
    /**
     * Reused across rebinds; only its ctrl changes.
     */
    private OnClickListenerImpl mCtrlCheckFragmentAndroidViewViewOnClickListener;
    // variables
    private AssessCtrl mCtrl;
    // binding
    private final LinearLayout mboundView0;
    /**
     * Countdown panel, shown while assessType is false.
     */
    private final LinearLayout mboundView1;
    /**
     * Countdown text from assessTime.
     */
    private final TextView mboundView2;
    /**
     * Price panel, shown once assessType is true.
     */
    private final LinearLayout mboundView3;
    /**
     * Price text from assessMoney.
     */
    private final TextView mboundView4;
    /**
     * Button whose click calls ctrl.CheckFragment.
     */
    private final Button mboundView5;

    public ActivityAssessBinding(DataBindingComponent bindingComponent, View root) {
        // Four observable slots: 0 ctrl.assessType, 1 ctrl.assessTime, 2 ctrl.assessMoney and
        // 3 the included top bar.
        super(bindingComponent, root, 4);
        // Fills 7 entries: indexes 0 to 5 are the tagged views and 6 is the top bar's binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.include = (TopBarBinding) bindings[6];
        setContainedBinding(this.include);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);

        setRootTag(root);
        // Runs a full first pass even before a ctrl is set.
        invalidateAll();
    }

    public static ActivityAssessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAssessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout is accepted; any other view throws.
        if (!"layout/activity_assess_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAssessBinding(bindingComponent, view);
    }

    public static ActivityAssessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAssessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAssessBinding>inflate(inflater, R.layout.activity_assess, root, attachToRoot, bindingComponent);
    }

    public static ActivityAssessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAssessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the new root.
        return bind(inflater.inflate(R.layout.activity_assess, null, false), bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-pass bit 0x20 is part of every mask in executeBindings, so one pass redoes
            // all views.
            mDirtyFlags = 0x20L;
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
        // Pending work in the top bar also counts.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.ctrl is known; any other id returns false so the caller learns it was not
        // applied.
        switch (variableId) {
            case BR.ctrl:
                setCtrl((AssessCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCtrl(AssessCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            // 0x10 is in every mask as well, since a new ctrl brings new fields to read and
            // register.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ctrl);
        super.requestRebind();
    }

    public AssessCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 is assessType, 1 assessTime, 2
        // assessMoney and 3 the top bar. Each maps to the bit with the same index.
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
        // ObservableField.set notifies with BR._all, so each set reaches this case; other ids are
        // ignored.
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
        // Taking the flags and clearing them happen under one lock. A field set during this pass
        // therefore marks a fresh bit and brings another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssessCtrl ctrl = mCtrl;
        ObservableField<java.lang.Boolean> ctrlAssessType = null;
        ObservableField<java.lang.String> ctrlAssessTime = null;
        ObservableField<java.lang.String> ctrlAssessMoney = null;
        boolean ctrlAssessTypeGet = false;
        java.lang.String ctrlAssessTimeGet = null;
        java.lang.String ctrlAssessMoneyGet = null;
        int countdownVisibility = 0;
        int priceVisibility = 0;
        android.view.View.OnClickListener ctrlCheckFragmentAndroidViewViewOnClickListener = null;

        // 0x31: assessType changed, a new ctrl or a full pass.
        if ((dirtyFlags & 0x31L) != 0) {
            if (ctrl != null) {
                // read ctrl.assessType
                ctrlAssessType = ctrl.assessType;
            }
            // Points slot 0 at the current field so its sets come back through onFieldChange; with
            // no ctrl the slot is emptied.
            updateRegistration(0, ctrlAssessType);
            // safeUnbox turns a null Boolean into false, so a missing value shows the countdown.
            if (ctrlAssessType != null) {
                // read ctrl.assessType.get()
                ctrlAssessTypeGet = DynamicUtil.safeUnbox(ctrlAssessType.get());
            }
            // The two panels are always opposite: for example, true hides the countdown (GONE) and
            // shows the price (VISIBLE).
            countdownVisibility = ctrlAssessTypeGet ? View.GONE : View.VISIBLE;
            priceVisibility = ctrlAssessTypeGet ? View.VISIBLE : View.GONE;
        }
        // 0x32: assessTime changed, a new ctrl or a full pass.
        if ((dirtyFlags & 0x32L) != 0) {
            if (ctrl != null) {
                // read ctrl.assessTime
                ctrlAssessTime = ctrl.assessTime;
            }
            // Slot 1 follows assessTime; a null field or ctrl leaves the text null.
            updateRegistration(1, ctrlAssessTime);
            if (ctrlAssessTime != null) {
                ctrlAssessTimeGet = ctrlAssessTime.get();
            }
        }
        // 0x34: assessMoney changed, a new ctrl or a full pass.
        if ((dirtyFlags & 0x34L) != 0) {
            if (ctrl != null) {
                // read ctrl.assessMoney
                ctrlAssessMoney = ctrl.assessMoney;
            }
            // Slot 2 follows assessMoney in the same way.
            updateRegistration(2, ctrlAssessMoney);
            if (ctrlAssessMoney != null) {
                ctrlAssessMoneyGet = ctrlAssessMoney.get();
            }
        }
        // 0x30: the listener depends only on ctrl.
        if ((dirtyFlags & 0x30L) != 0) {
            // With no ctrl the listener stays null, so the button loses its click handler below.
            if (ctrl != null) {
                // read (ctrl::CheckFragment)
                ctrlCheckFragmentAndroidViewViewOnClickListener = (((mCtrlCheckFragmentAndroidViewViewOnClickListener == null) ? (mCtrlCheckFragmentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlCheckFragmentAndroidViewViewOnClickListener).setValue(ctrl));
            }
        }
        // Views are written only for the blocks that ran, using the values read above.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView1.setVisibility(countdownVisibility);
            this.mboundView3.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, ctrlAssessTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, ctrlAssessMoneyGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView5.setOnClickListener(ctrlCheckFragmentAndroidViewViewOnClickListener);
        }
        // The top bar runs its own pending bindings on every pass.
        executeBindingsOn(include);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AssessCtrl value;

        public OnClickListenerImpl setValue(AssessCtrl value) {
            this.value = value;
            // Returns null for a null ctrl, so the button gets no listener rather than one with
            // nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the ctrl from the last setValue.
            this.value.CheckFragment(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ctrl.assessType
        flag 1 (0x2L): ctrl.assessTime
        flag 2 (0x4L): ctrl.assessMoney
        flag 3 (0x8L): include
        flag 4 (0x10L): ctrl
        flag 5 (0x20L): null
    flag mapping end*/
}
