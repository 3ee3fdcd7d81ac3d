/*
 * Binds the fragment_auth layout to an AuthFragmentCtrl and runs the included top bar as a child
 * binding. The constructor pulls views out of one bindings array into fields. Setters store
 * variables and set dirty bits under the instance lock. The next executeBindings pass then applies
 * only the dirty parts. The only expressions here attach click listeners on the two tagged text
 * views, forwarding to the controller's callPhone and advice through reusable listener stubs.
 * Invalidation and pending-work checks are forwarded to the top bar, and its own bindings run at
 * the end of every pass.
 */
package com.zalvevel.beautiful;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditStatusRec;
import com.zalvevel.beautiful.activity.viewControl.AuthFragmentCtrl;
import com.zalvevel.beautiful.databinding.TopBarBinding;
import com.zalvevel.beautiful.widgets.RefreshHeaderView;

public class AuthBinding extends ViewDataBinding  {

    /**
     * Sized to the 10 slots the constructor reads from the bindings array.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The top_bar include sits inside slot 0, the root, and its TopBarBinding is placed in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {3},
            new int[] {R.layout.top_bar});
        // Views without binding expressions are found by id and mapped to slots 4 through 9. Those
        // slots follow the root, the two tagged text views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 4);
        sViewsWithIds.put(R.id.swipe_refresh_header, 5);
        sViewsWithIds.put(R.id.swipe_target, 6);
        sViewsWithIds.put(R.id.must_auth_rv, 7);
        sViewsWithIds.put(R.id.textView16, 8);
        sViewsWithIds.put(R.id.choose_auth_rv, 9);
    }
    // views
    public final RecyclerView chooseAuthRv;
    private final LinearLayout mboundView0;
    public final RecyclerView mustAuthRv;
    public final SwipeToLoadLayout swipeLayout;
    public final RefreshHeaderView swipeRefreshHeader;
    public final ScrollView swipeTarget;
    public final TextView textView16;
    public final TopBarBinding topBar;
    public final TextView tvAuthKefu;
    public final TextView tvAuthTucao;
    // variables
    private CreditStatusRec mData;
    private AuthFragmentCtrl mViewCtrl;
    private OnClickListenerImpl mViewCtrlCallPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlAdviceAndroidViewViewOnClickListener;

    public AuthBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; field 0 is the included topBar, matched in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // The casts below assume the inflated layout puts these view types in these slots; a
        // layout that disagrees fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.chooseAuthRv = (RecyclerView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag is why bind rejects this same view on a second call.
        this.mboundView0.setTag(null);
        this.mustAuthRv = (RecyclerView) bindings[7];
        this.swipeLayout = (SwipeToLoadLayout) bindings[4];
        this.swipeRefreshHeader = (RefreshHeaderView) bindings[5];
        this.swipeTarget = (ScrollView) bindings[6];
        this.textView16 = (TextView) bindings[8];
        this.topBar = (TopBarBinding) bindings[3];
        // Registers topBar as a child, so its changes come back through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.topBar);
        this.tvAuthKefu = (TextView) bindings[1];
        this.tvAuthKefu.setTag(null);
        this.tvAuthTucao = (TextView) bindings[2];
        this.tvAuthTucao.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass attaches the click listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it lies inside the 0xa mask used in executeBindings,
                // so the listeners are rebuilt.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        topBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True while only the include has work, even when this binding's own flags are clear.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than data and viewCtrl, telling the caller this layout has no
     * such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.data :
                setData((CreditStatusRec) variable);
                break;
            case BR.viewCtrl :
                setViewCtrl((AuthFragmentCtrl) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    /**
     * Example: flags 0 become 0x2, and 0x2 & 0xa is nonzero, so the next pass rebuilds both click
     * listeners from this controller, or removes them if it is null.
     */
    public void setViewCtrl(AuthFragmentCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewCtrl);
        super.requestRebind();
    }
    public AuthFragmentCtrl getViewCtrl() {
        return mViewCtrl;
    }
    /**
     * Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read it.
     */
    public void setData(CreditStatusRec Data) {
        this.mData = Data;
    }
    public CreditStatusRec getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter that runs during this pass leaves a fresh
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both listeners are built from the same controller value.
        AuthFragmentCtrl viewCtrl = mViewCtrl;
        OnClickListenerImpl viewCtrlCallPhoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlAdviceAndroidViewViewOnClickListener = null;
        // The stubs are created once and reused; setValue points them at the current controller.
        if (((dirtyFlags & 0xaL) != 0) && viewCtrl != null) {
            // read viewCtrl::callPhone(android.view.View)
            if (mViewCtrlCallPhoneAndroidViewViewOnClickListener == null) {
                mViewCtrlCallPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewCtrlCallPhoneAndroidViewViewOnClickListener = mViewCtrlCallPhoneAndroidViewViewOnClickListener.setValue(viewCtrl);
            // read viewCtrl::advice(android.view.View)
            if (mViewCtrlAdviceAndroidViewViewOnClickListener == null) {
                mViewCtrlAdviceAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            viewCtrlAdviceAndroidViewViewOnClickListener = mViewCtrlAdviceAndroidViewViewOnClickListener.setValue(viewCtrl);
        }
        // Runs whenever bit 0x2 or 0x8 is set. With a null controller both locals stay null, so
        // the click listeners are removed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvAuthKefu.setOnClickListener(viewCtrlCallPhoneAndroidViewViewOnClickListener);
            this.tvAuthTucao.setOnClickListener(viewCtrlAdviceAndroidViewViewOnClickListener);
        }
        // Runs the include's pending bindings on every pass, whether or not flag 0x1 is set.
        executeBindingsOn(topBar);
    }

    public static AuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil finds the binding class for R.layout.fragment_auth and returns it typed
        // as AuthBinding.
        return DataBindingUtil.<AuthBinding>inflate(inflater, R.layout.fragment_auth, root, attachToRoot, bindingComponent);
    }
    public static AuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AuthBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting root.
        return bind(inflater.inflate(R.layout.fragment_auth, null, false), bindingComponent);
    }
    public static AuthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AuthBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout throws here, and so
        // does a root whose tag an earlier bind has already cleared.
        if (!"layout/fragment_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AuthBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AuthFragmentCtrl value;
        public OnClickListenerImpl setValue(AuthFragmentCtrl value) {
            this.value = value;
            // A null controller yields no listener rather than one whose onClick would dereference
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the controller.
            this.value.callPhone(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AuthFragmentCtrl value;
        public OnClickListenerImpl1 setValue(AuthFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding as the first stub, to advice.
            this.value.advice(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
