/*
 * Binds the activity_work_info layout to a workInfoCtr controller and keeps the controller's click
 * handlers wired to two views. The constructor collects eleven views from the inflated tree by
 * slot number, using the static tables for the included top bar and for the views found by id.
 * setCtr stores the controller, marks it dirty and asks for a rebind. executeBindings then takes
 * and clears the dirty bits under the lock and sets or clears the listeners for the submit button
 * and the middle layout. The included top bar binding is invalidated and executed together with
 * this one. Dirty bits are 1 for the include, 2 for the controller and 4 for everything.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.workInfoCtr;

public class ActivityWorkInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Button btnWork;
    public final EditText etWork;
    @Nullable
    public final TopBarBinding include;
    public final TextView item2A;
    public final TextView item3A;
    public final ImageView item3D;
    private long mDirtyFlags;
    @Nullable
    private workInfoCtr mCtr;
    @Nullable
    private OnClickListenerImpl mCtrSubmitAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mCtrWorkShowAndroidViewViewOnClickListener;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    public final TextView textView91;
    public final TextView tvWork;

    public ActivityWorkInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-field slot; local id 0 is the included top bar, as routed in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Fills an eleven-slot array: slots 0 to 3 are tagged views, slot 4 is the top_bar
        // include, and slots 5 to 10 are the views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnWork = (Button) bindings[3];
        // Clears the layout tag that was used to locate this view, now that the field holds it.
        this.btnWork.setTag(null);
        this.etWork = (EditText) bindings[9];
        this.include = (TopBarBinding) bindings[4];
        // Makes the top bar a child binding of this one, so it is bound in the same pass.
        setContainedBinding(this.include);
        this.item2A = (TextView) bindings[5];
        this.item3A = (TextView) bindings[8];
        this.item3D = (ImageView) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textView91 = (TextView) bindings[10];
        this.tvWork = (TextView) bindings[6];
        setRootTag(root);
        // Any value set by the constructor is replaced here with the full-refresh bit 4, so the
        // first pass binds everything.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is inside the listener mask 6 (2 | 4), so a full refresh rewires both
            // listeners: 4 & 6 = 4, which is not zero.
            this.mDirtyFlags = 4;
        }
        // The top bar is invalidated too, so its views refresh when executeBindingsOn runs it
        // later.
        this.include.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still has work to do if the top bar has pending bindings, even when this
        // binding's own bits are all clear.
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false to signal it was not handled.
            case BR.ctr:
                setCtr((workInfoCtr) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCtr(@Nullable workInfoCtr Ctr) {
        this.mCtr = Ctr;
        synchronized (this) {
            // Bit 2 records the controller change; the listeners are replaced only on the next
            // executeBindings, not here.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.ctr);
        super.requestRebind();
    }

    @Nullable
    public workInfoCtr getCtr() {
        return this.mCtr;
    }

    /**
     * Local id 0, the top bar, is the only observed slot; any other id returns false and causes no
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((TopBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(TopBarBinding Include, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // Bit 1 is outside the listener mask 6, so a top bar change leaves the
                    // listeners alone; the top bar rebinds itself through executeBindingsOn.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        OnClickListenerImpl submitListener;
        OnClickListenerImpl1 workShowListener;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the same lock that setters use. A change that
            // arrives during binding sets new bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        workInfoCtr ctr = this.mCtr;
        View.OnClickListener androidViewViewOnClickListenerCtrSubmit = null;
        View.OnClickListener androidViewViewOnClickListenerCtrWorkShow = null;
        if ((dirtyFlags & 6) != 0 && ctr != null) {
            // Each listener object is created once and then reused; setValue only points it at the
            // current controller.
            if (this.mCtrSubmitAndroidViewViewOnClickListener == null) {
                submitListener = new OnClickListenerImpl();
                this.mCtrSubmitAndroidViewViewOnClickListener = submitListener;
            } else {
                submitListener = this.mCtrSubmitAndroidViewViewOnClickListener;
            }
            // setValue returns null when the controller is null, so a null controller would leave
            // the view with no listener. This branch runs only for a non-null controller.
            androidViewViewOnClickListenerCtrSubmit = submitListener.setValue(ctr);
            if (this.mCtrWorkShowAndroidViewViewOnClickListener == null) {
                workShowListener = new OnClickListenerImpl1();
                this.mCtrWorkShowAndroidViewViewOnClickListener = workShowListener;
            } else {
                workShowListener = this.mCtrWorkShowAndroidViewViewOnClickListener;
            }
            androidViewViewOnClickListenerCtrWorkShow = workShowListener.setValue(ctr);
        }
        // This also runs when ctr is null, so the old listeners are replaced with null.
        if ((dirtyFlags & 6) != 0) {
            // The button click goes to the controller's submit, and the click on the
            // RelativeLayout in slot 2 goes to workShow.
            this.btnWork.setOnClickListener(androidViewViewOnClickListenerCtrSubmit);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListenerCtrWorkShow);
        }
        // Runs the top bar's pending bindings after this binding's own, on every pass.
        executeBindingsOn(this.include);
    }

    @NonNull
    public static ActivityWorkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWorkInfoBinding>inflate(inflater, R.layout.activity_work_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.activity_work_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWorkInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_work_info_0" is accepted; any other tag, null
        // included, throws a RuntimeException.
        if ("layout/activity_work_info_0".equals(view.getTag())) {
            return new ActivityWorkInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Click adapter that forwards to the controller's workShow method. setValue returns this only
     * when a controller is present, so a binding can install it or clear it with one call.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private workInfoCtr value;

        public OnClickListenerImpl1 setValue(workInfoCtr value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.workShow(arg0);
        }
    }

    /**
     * Click adapter that forwards to the controller's submit method, with the same null-returning
     * setValue as above.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private workInfoCtr value;

        public OnClickListenerImpl setValue(workInfoCtr value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.submit(arg0);
        }
    }

    static {
        // Sized to the same eleven slots as mapBindings. The top_bar include lives inside the view
        // at slot 1 and is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"top_bar"}, new int[]{4}, new int[]{R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by layout tag and go into slots 5 to 10.
        sViewsWithIds.put(R.id.item_2_a, 5);
        sViewsWithIds.put(R.id.tv_work, 6);
        sViewsWithIds.put(R.id.item_3_d, 7);
        sViewsWithIds.put(R.id.item_3_a, 8);
        sViewsWithIds.put(R.id.et_work, 9);
        sViewsWithIds.put(R.id.textView91, 10);
    }
}
