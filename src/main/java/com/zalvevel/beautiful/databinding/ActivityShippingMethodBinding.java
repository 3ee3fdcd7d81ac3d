/*
 * Keeps the shipping-method screen's views in step with a ShipMethodCtr and a PostInfo through
 * dirty bits. The setters set bits and request a rebind; executeBindings then takes and clears the
 * bits under the lock. It fills four text views from the receive and post fields of the data and
 * installs the next-button listener. Only the included top bar is observed (slot 0), and etNums is
 * exposed to callers but never written here.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.PostInfo;
import com.zalvevel.beautiful.activity.viewControl.ShipMethodCtr;

/**
 * Binds activity_shipping_method: the receiving side of data (a PostInfo, read once per setData,
 * as it is not observable), the tracking number field etNums (left for the user to fill) and the
 * next button, which calls ctr.goNext.
 */
public class ActivityShippingMethodBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: the root and views 1–4 and 6 are found by tag, view 5 by id, and the top
        // bar sits at index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{7},
                new int[]{R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        // et_nums carries no expression, so it is located by id into slot 5 rather than by tag.
        sViewsWithIds.put(R.id.et_nums, 5);
    }

    public final EditText etNums;
    public final TopBarBinding include;
    /**
     * Starts at -1 so bindings count as pending; invalidateAll then sets 0x8, the full-pass bit,
     * which both masks 0xa and 0xc contain.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created once and re-pointed by setValue, so changing ctr reuses the same listener object.
     */
    private OnClickListenerImpl mCtrGoNextAndroidViewViewOnClickListener;
    // variables
    private ShipMethodCtr mCtr;
    private PostInfo mData;
    // binding
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final Button mboundView6;

    public ActivityShippingMethodBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, for the included top bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        // No setTag(null) here, because this view was found by id and has no binding tag to clear.
        this.etNums = (EditText) bindings[5];

        this.include = (TopBarBinding) bindings[7];
        // Registers the top bar as a child binding, so its rebind requests flow through this one
        // and are run by executeBindingsOn at the end of each pass.
        setContainedBinding(this.include);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public static ActivityShippingMethodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShippingMethodBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's, reporting the tag it found.
        if (!"layout/activity_shipping_method_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShippingMethodBinding(bindingComponent, view);
    }

    public static ActivityShippingMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShippingMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShippingMethodBinding>inflate(inflater, R.layout.activity_shipping_method, root, attachToRoot, bindingComponent);
    }

    public static ActivityShippingMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShippingMethodBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned view is unattached.
        return bind(inflater.inflate(R.layout.activity_shipping_method, null, false), bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-pass bit, which covers both the listener and the
            // texts.
            mDirtyFlags = 0x8L;
        }
        // The top bar is redone as well, so its title is reset.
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ctr and data are accepted; any other id returns false.
        switch (variableId) {
            case BR.ctr:
                setCtr((ShipMethodCtr) variable);
                break;
            case BR.data:
                setData((PostInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCtr(ShipMethodCtr Ctr) {
        // The 0x2 bit is only in 0xa, so a new ctr re-points the next-button listener without
        // re-reading the texts.
        this.mCtr = Ctr;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ctr);
        super.requestRebind();
    }

    public ShipMethodCtr getCtr() {
        return mCtr;
    }

    public void setData(PostInfo Data) {
        // The 0x4 bit is only in 0xc, so a new data rewrites the four texts and leaves the
        // listener alone; edits made inside the same PostInfo appear only after another setData or
        // invalidateAll.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public PostInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included top bar, the only observed object in this layout.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((TopBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(TopBarBinding Include, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // 0x1 is in neither mask, so such a pass only reaches
                    // executeBindingsOn(include).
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
        // Bits are copied and zeroed in one locked block, so a bit set afterwards waits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShipMethodCtr ctr = mCtr;
        PostInfo data = mData;
        java.lang.String dataReceiveCompany = null;
        java.lang.String dataReceiveAddress = null;
        java.lang.String dataReceivePhone = null;
        java.lang.String dataPostCompany = null;
        android.view.View.OnClickListener ctrGoNextAndroidViewViewOnClickListener = null;

        // 0xa: a new ctr (0x2) or a full pass (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // A null ctr leaves the listener null, and setOnClickListener(null) below clears the
            // button's click handling.
            if (ctr != null) {
                // read (ctr::goNext)
                ctrGoNextAndroidViewViewOnClickListener = (((mCtrGoNextAndroidViewViewOnClickListener == null) ? (mCtrGoNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrGoNextAndroidViewViewOnClickListener).setValue(ctr));
            }
        }
        // 0xc: a new data (0x4) or a full pass (0x8). A null data clears the texts.
        if ((dirtyFlags & 0xcL) != 0) {
            if (data != null) {
                // read data.receive_company
                dataReceiveCompany = data.getReceive_company();
                // read data.receive_address
                dataReceiveAddress = data.getReceive_address();
                // read data.receive_phone
                dataReceivePhone = data.getReceive_phone();
                // read data.post_company
                dataPostCompany = data.getPost_company();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView6.setOnClickListener(ctrGoNextAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The four fields go to views 1 to 4 in this order: receive company, address, phone,
            // then post company.
            TextViewBindingAdapter.setText(this.mboundView1, dataReceiveCompany);
            TextViewBindingAdapter.setText(this.mboundView2, dataReceiveAddress);
            TextViewBindingAdapter.setText(this.mboundView3, dataReceivePhone);
            TextViewBindingAdapter.setText(this.mboundView4, dataPostCompany);
        }
        // Runs the top bar's pending bindings last.
        executeBindingsOn(include);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ShipMethodCtr value;

        public OnClickListenerImpl setValue(ShipMethodCtr value) {
            this.value = value;
            // A null controller yields no listener, so onClick never runs against a null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a listener that setValue returned, which happens only when
            // value is non-null.
            this.value.goNext(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): ctr
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
