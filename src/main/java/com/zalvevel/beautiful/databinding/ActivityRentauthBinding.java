/*
 * Holds the rent-authorization screen's views for a RentAuthCtrl: the top bar include and two
 * RecyclerViews exposed as public fields. No view carries an expression, so the dirty mask only
 * records an invalidation (0x2) or a top bar change (0x1). executeBindings just clears that mask
 * and runs the top bar's pending bindings. The static inflate and bind methods check the layout
 * tag and build an instance over the inflated view.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.RentAuthCtrl;

/**
 * Binds activity_rentauth: the top bar and the two photo lists the RentAuthCtrl fills. The
 * viewCtrl variable is only kept; no view depends on it.
 */
public class ActivityRentauthBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The top bar is included in the root (slot 0) and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{1}, new int[]{R.layout.top_bar});
        // The two lists have ids but no expressions, so they get slots 2 and 3 and are handed out
        // as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rent_home_rv, 2);
        sViewsWithIds.put(R.id.rent_money_rv, 3);
    }

    // views
    @NonNull
    public final TopBarBinding include;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rentHomeRv;
    @NonNull
    public final RecyclerView rentMoneyRv;
    // variables
    @Nullable
    private RentAuthCtrl mViewCtrl;
    /* dirty flags
        0x1L: include
        0x2L: rebind everything
    */
    private long mDirtyFlags = -1L;

    public ActivityRentauthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The single observable slot, 0, is the top bar, matching the test in onFieldChange.
        super(bindingComponent, root, 1);
        // Four slots are filled: 0 is the root, 1 is the top bar, and 2 and 3 are the lists.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.include = (TopBarBinding) bindings[1];
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rentHomeRv = (RecyclerView) bindings[2];
        this.rentMoneyRv = (RecyclerView) bindings[3];
        setRootTag(root);
        // Queues a first pass, which here only clears the mask and runs the top bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings never reads the mask, so this value matters only to
            // hasPendingBindings.
            mDirtyFlags = 0x2L;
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
        // Pending work in the top bar counts as pending here too.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewCtrl belongs to this layout; any other id returns false.
        if (BR.viewCtrl == variableId) {
            setViewCtrl((RentAuthCtrl) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the controller; nothing in the layout is bound to it.
     */
    public void setViewCtrl(@Nullable RentAuthCtrl ViewCtrl) {
        // No dirty bit is set and no rebind is requested, so a new controller leaves
        // hasPendingBindings unchanged.
        this.mViewCtrl = ViewCtrl;
    }

    @Nullable
    public RentAuthCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of the top bar in slot 0 is tracked; any other slot or
        // property id returns false and schedules nothing.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask under the lock marks this layout as having nothing pending; with
            // no expressions there is nothing else to update.
            mDirtyFlags = 0;
        }
        // The top bar's own bindings still run on every pass.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityRentauthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRentauthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice; the overloads
        // without a component use the default one.
        return DataBindingUtil.<ActivityRentauthBinding>inflate(inflater, R.layout.activity_rentauth, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRentauthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRentauthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then binds the resulting view.
        return bind(inflater.inflate(R.layout.activity_rentauth, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRentauthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRentauthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag can be bound; any other view, including one with
        // no tag, raises a RuntimeException that names the tag it found.
        if (!"layout/activity_rentauth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRentauthBinding(bindingComponent, view);
    }
}
