/*
 * Drives the repayment-method screen from a RepayTypeCtrl. Two observable Boolean fields decide
 * which rows are enabled and how opaque they are, and five rows forward clicks to the controller.
 * setViewCtrl, or a change in either field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes those bits, updates only the groups they select and then runs the included
 * top bar. Listener objects are cached and pointed at the current controller, and the constructor
 * maps the views, links the top bar and schedules the first full pass.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.RepayTypeCtrl;

/**
 * Binds activity_repaytype to a RepayTypeCtrl: the bank, Alipay and card rows are enabled (and
 * fully opaque) while viewCtrl.isRepayClick is true, the phone row while viewCtrl.isBack is true;
 * each row calls its handler on the controller.
 */
public class ActivityRepaytypeBinding extends ViewDataBinding {

    /**
     * Slot 6 holds the top_bar include under the root; no views are looked up by id.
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
     * Starts with all bits set; the constructor's invalidateAll replaces this with the full-pass
     * bit 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * There are five cached listeners, one per clickable row, each created on the first pass that
     * has a controller and afterwards only re-targeted.
     */
    private OnClickListenerImpl mViewCtrlBankRepayAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlZfbRepayAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlLianLianRepayAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlJsRepayAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewCtrlZfbUnlineRepayAndroidViewViewOnClickListener;
    // variables
    private RepayTypeCtrl mViewCtrl;
    // binding
    private final LinearLayout mboundView0;
    /**
     * Views by binding index: 1 to 3 follow isRepayClick and 4 follows isBack. 5 gets only a click
     * listener, so its enabled state and alpha stay as the layout sets them.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    public ActivityRepaytypeBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 viewCtrl.isRepayClick, 1 viewCtrl.isBack and 2 the included
        // top bar.
        super(bindingComponent, root, 3);
        // The array length 7 covers the highest binding index, 6, which is used by the include.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.include = (TopBarBinding) bindings[6];
        // Linked so that the top bar's rebind requests go through this binding.
        setContainedBinding(this.include);

        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags are only markers for mapBindings, so each one is cleared once its view is
        // found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);

        setRootTag(root);
        // First full pass: with no viewCtrl both flags read as false, so rows 1 to 4 are disabled
        // at alpha 0.4 and no row has a click handler.
        invalidateAll();
    }

    public static ActivityRepaytypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepaytypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the activity_repaytype root carries this tag; any other view fails here, before the
        // constructor casts its children.
        if (!"layout/activity_repaytype_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepaytypeBinding(bindingComponent, view);
    }

    public static ActivityRepaytypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepaytypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRepaytypeBinding>inflate(inflater, R.layout.activity_repaytype, root, attachToRoot, bindingComponent);
    }

    public static ActivityRepaytypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepaytypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.activity_repaytype, null, false), bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x10 alone matches all three masks in
            // executeBindings.
            mDirtyFlags = 0x10L;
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
        // The top bar's pending work counts even when this binding's own flags are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewCtrl is handled; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewCtrl:
                setViewCtrl((RepayTypeCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(RepayTypeCtrl ViewCtrl) {
        // Stored before the flag is set, so the pass that sees 0x8 reads the new controller; 0x8
        // is in every mask, so the whole screen is rebound.
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewCtrl);
        super.requestRebind();
    }

    public RepayTypeCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n sets bit 1 << n; slot
        // 2 is the top bar.
        switch (localFieldId) {
            case 0:
                return onChangeField(0x1L, fieldId);
            case 1:
                return onChangeField(0x2L, fieldId);
            case 2:
                return onChangeField(0x4L, fieldId);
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
        // Copying and clearing the flags together means a change that arrives during the pass
        // leaves its bit for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single controller.
        RepayTypeCtrl viewCtrl = mViewCtrl;
        ObservableField<java.lang.Boolean> viewCtrlIsRepayClick = null;
        ObservableField<java.lang.Boolean> viewCtrlIsBack = null;
        boolean viewCtrlIsRepayClickGet = false;
        boolean viewCtrlIsBackGet = false;
        float repayAlpha = 0f;
        float backAlpha = 0f;
        android.view.View.OnClickListener viewCtrlBankRepayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlZfbRepayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlLianLianRepayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlJsRepayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlZfbUnlineRepayAndroidViewViewOnClickListener = null;

        // 0x19: isRepayClick changed, a new viewCtrl or a full pass. Null counts as false.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewCtrl != null) {
                // read viewCtrl.isRepayClick
                viewCtrlIsRepayClick = viewCtrl.isRepayClick;
            }
            // Runs even for a null field; it then drops the listener on the previous controller's
            // isRepayClick, so that field can no longer trigger passes here.
            updateRegistration(0, viewCtrlIsRepayClick);
            if (viewCtrlIsRepayClick != null) {
                viewCtrlIsRepayClickGet = DynamicUtil.safeUnbox(viewCtrlIsRepayClick.get());
            }
            // read viewCtrl.isRepayClick ? 1f : 0.4f
            repayAlpha = viewCtrlIsRepayClickGet ? 1f : 0.4f;
        }
        // 0x1a: isBack changed, a new viewCtrl or a full pass. Null counts as false.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewCtrl != null) {
                // read viewCtrl.isBack
                viewCtrlIsBack = viewCtrl.isBack;
            }
            // Slot 1 is re-registered the same way for isBack.
            updateRegistration(1, viewCtrlIsBack);
            if (viewCtrlIsBack != null) {
                viewCtrlIsBackGet = DynamicUtil.safeUnbox(viewCtrlIsBack.get());
            }
            // read viewCtrl.isBack ? 1f : 0.4f
            backAlpha = viewCtrlIsBackGet ? 1f : 0.4f;
        }
        // 0x18: the listeners depend only on viewCtrl.
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null viewCtrl all five listeners stay null, and the block below removes every
            // row's click handler.
            if (viewCtrl != null) {
                // read (viewCtrl::bankRepay)
                viewCtrlBankRepayAndroidViewViewOnClickListener = (((mViewCtrlBankRepayAndroidViewViewOnClickListener == null) ? (mViewCtrlBankRepayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBankRepayAndroidViewViewOnClickListener).setValue(viewCtrl));
                // read (viewCtrl::zfbRepay)
                viewCtrlZfbRepayAndroidViewViewOnClickListener = (((mViewCtrlZfbRepayAndroidViewViewOnClickListener == null) ? (mViewCtrlZfbRepayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlZfbRepayAndroidViewViewOnClickListener).setValue(viewCtrl));
                // read (viewCtrl::lianLianRepay)
                viewCtrlLianLianRepayAndroidViewViewOnClickListener = (((mViewCtrlLianLianRepayAndroidViewViewOnClickListener == null) ? (mViewCtrlLianLianRepayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlLianLianRepayAndroidViewViewOnClickListener).setValue(viewCtrl));
                // read (viewCtrl::jsRepay)
                viewCtrlJsRepayAndroidViewViewOnClickListener = (((mViewCtrlJsRepayAndroidViewViewOnClickListener == null) ? (mViewCtrlJsRepayAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewCtrlJsRepayAndroidViewViewOnClickListener).setValue(viewCtrl));
                // read (viewCtrl::zfbUnlineRepay)
                viewCtrlZfbUnlineRepayAndroidViewViewOnClickListener = (((mViewCtrlZfbUnlineRepayAndroidViewViewOnClickListener == null) ? (mViewCtrlZfbUnlineRepayAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewCtrlZfbUnlineRepayAndroidViewViewOnClickListener).setValue(viewCtrl));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Enabled state and alpha change together, so a dimmed row is also one that does not
            // pass clicks to its listener.
            this.mboundView1.setEnabled(viewCtrlIsRepayClickGet);
            this.mboundView1.setAlpha(repayAlpha);
            this.mboundView2.setEnabled(viewCtrlIsRepayClickGet);
            this.mboundView2.setAlpha(repayAlpha);
            this.mboundView3.setEnabled(viewCtrlIsRepayClickGet);
            this.mboundView3.setAlpha(repayAlpha);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Worked case: if only isBack changes, to false, dirtyFlags is 0x2, which matches 0x1a
            // alone; row 4 is disabled at alpha 0.4 and nothing else is touched.
            this.mboundView4.setEnabled(viewCtrlIsBackGet);
            this.mboundView4.setAlpha(backAlpha);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Each row keeps its own handler: 1 bankRepay, 2 zfbRepay, 3 lianLianRepay, 4 jsRepay
            // and 5 zfbUnlineRepay.
            this.mboundView1.setOnClickListener(viewCtrlBankRepayAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlZfbRepayAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewCtrlLianLianRepayAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewCtrlJsRepayAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewCtrlZfbUnlineRepayAndroidViewViewOnClickListener);
        }
        // The top bar's own pass runs last.
        executeBindingsOn(include);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private RepayTypeCtrl value;

        public OnClickListenerImpl setValue(RepayTypeCtrl value) {
            this.value = value;
            // Returns null for a null controller, so the result can go straight to
            // setOnClickListener; this binding only calls it with a non-null controller.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is the controller from the last setValue, so a new viewCtrl re-targets this
            // same instance instead of creating another.
            this.value.bankRepay(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private RepayTypeCtrl value;

        public OnClickListenerImpl1 setValue(RepayTypeCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to zfbRepay on the current controller.
            this.value.zfbRepay(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private RepayTypeCtrl value;

        public OnClickListenerImpl2 setValue(RepayTypeCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to lianLianRepay on the current
            // controller.
            this.value.lianLianRepay(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private RepayTypeCtrl value;

        public OnClickListenerImpl3 setValue(RepayTypeCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to jsRepay on the current controller.
            this.value.jsRepay(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private RepayTypeCtrl value;

        public OnClickListenerImpl4 setValue(RepayTypeCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to zfbUnlineRepay on the current
            // controller.
            this.value.zfbUnlineRepay(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl.isRepayClick
        flag 1 (0x2L): viewCtrl.isBack
        flag 2 (0x4L): include
        flag 3 (0x8L): viewCtrl
        flag 4 (0x10L): null
    flag mapping end*/
}
