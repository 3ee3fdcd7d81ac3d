/*
 * Wires the phone-recovery screen's next button to a PhoneRecoveryCtr and drives the included top
 * bar. setCtr ORs bit 0x2 into mDirtyFlags and requests a rebind. executeBindings then clears the
 * mask under the lock and, when the ctr or full-pass bit is set, attaches a listener that calls
 * goNext, or removes it when ctr is null. Changes to the top bar arrive through onFieldChange slot
 * 0, and the static inflate and bind methods create instances over the inflated layout.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.PhoneRecoveryCtr;

/**
 * Binds activity_phone_recovery to a PhoneRecoveryCtr; its only expression is the next button,
 * which calls ctr.goNext.
 */
public class ActivityPhoneRecoveryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three slots in all: 0 is the root, 1 is the button and 2 is the included top
        // bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{2},
                new int[]{R.layout.top_bar});
        // No view is mapped by id alone, so only tagged views and the include get slots.
        sViewsWithIds = null;
    }

    public final TopBarBinding include;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created on first use and reused, with the current ctr swapped in on each listener pass.
     */
    private OnClickListenerImpl mCtrGoNextAndroidViewViewOnClickListener;
    // variables
    private PhoneRecoveryCtr mCtr;
    // binding
    private final LinearLayout mboundView0;
    private final Button mboundView1;

    public ActivityPhoneRecoveryBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, for the included top bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.include = (TopBarBinding) bindings[2];
        setContainedBinding(this.include);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Schedules a full first pass over the button and the top bar.
        invalidateAll();
    }

    public static ActivityPhoneRecoveryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhoneRecoveryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag can be bound; any other view raises a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_phone_recovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhoneRecoveryBinding(bindingComponent, view);
    }

    public static ActivityPhoneRecoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil with the given parent and attach choice; the overloads
     * without a component use the default one.
     */
    public static ActivityPhoneRecoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPhoneRecoveryBinding>inflate(inflater, R.layout.activity_phone_recovery, root, attachToRoot, bindingComponent);
    }

    public static ActivityPhoneRecoveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhoneRecoveryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then binds the resulting view.
        return bind(inflater.inflate(R.layout.activity_phone_recovery, null, false), bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough for a full pass, since executeBindings tests only mask 0x6.
            mDirtyFlags = 0x4L;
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
        // Pending work in the top bar counts as pending here too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.ctr belongs to this layout; any other id returns false.
            case BR.ctr:
                setCtr((PhoneRecoveryCtr) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCtr(PhoneRecoveryCtr Ctr) {
        this.mCtr = Ctr;
        synchronized (this) {
            // Bit 0x2 makes the next pass rebuild the button's listener from the new ctr.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ctr);
        super.requestRebind();
    }

    public PhoneRecoveryCtr getCtr() {
        return mCtr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the top bar, the only observable passed to the base constructor.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((TopBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change sets bit 0x1. That bit is in no mask in executeBindings, and the
     * top bar's own pass runs there regardless.
     */
    private boolean onChangeInclude(TopBarBinding Include, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the mask under the lock keeps changes reported during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneRecoveryCtr ctr = mCtr;
        android.view.View.OnClickListener ctrGoNextAndroidViewViewOnClickListener = null;

        // 0x6: a new ctr (0x2) or a full pass (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null ctr the listener stays null, and the button's listener is removed below.
            if (ctr != null) {
                // read (ctr::goNext)
                ctrGoNextAndroidViewViewOnClickListener = (((mCtrGoNextAndroidViewViewOnClickListener == null) ? (mCtrGoNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrGoNextAndroidViewViewOnClickListener).setValue(ctr));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(ctrGoNextAndroidViewViewOnClickListener);
        }
        // Always runs the top bar's pending bindings last.
        executeBindingsOn(include);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private PhoneRecoveryCtr value;

        public OnClickListenerImpl setValue(PhoneRecoveryCtr value) {
            this.value = value;
            // Returning null for a null ctr lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because the listener is attached only after setValue received
            // a non-null ctr.
            this.value.goNext(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): ctr
        flag 2 (0x4L): null
    flag mapping end*/
}
