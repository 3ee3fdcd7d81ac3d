/*
 * Binds the fragment_mine layout to six variables and pushes their values onto its views. The
 * setters for isPhone, phone, isDebug and data store the value, set that variable's bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * the flags and updates only the views whose bits are set. invalidateAll marks everything dirty
 * with the 0x40 bit, which every branch test includes, so the first pass after construction writes
 * all bound views. The static inflate and bind methods create an instance around an inflated or
 * existing view tree.
 */
package com.zalvevel.beautiful;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.activity.ActivityActivity;
import com.zalvevel.beautiful.server.remote.user.receive.OauthTokenMo;
import com.zalvevel.beautiful.utils.DisplayFormat;
import com.zalvevel.wireless.views.LeftRightLayout;

public class MineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to their slot in the bindings
     * array, slots 6 to 13, after the six tagged views in slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.mine_title, 7);
        sViewsWithIds.put(R.id.item_1, 8);
        sViewsWithIds.put(R.id.item_2, 9);
        sViewsWithIds.put(R.id.item_3, 10);
        sViewsWithIds.put(R.id.item_8, 11);
        sViewsWithIds.put(R.id.item_5, 12);
        sViewsWithIds.put(R.id.item_4, 13);
    }
    // views
    public final ImageView imageView;
    public final ImageView imageView4;
    public final LeftRightLayout item1;
    public final LeftRightLayout item2;
    public final LeftRightLayout item3;
    public final LeftRightLayout item4;
    public final LeftRightLayout item5;
    public final LeftRightLayout item8;
    // variables
    private Boolean mIsPhone;
    private String mPhone;
    private Boolean mIsDebug;
    private OauthTokenMo mData;
    private String mInvertCode;
    private String mWaitAward;

    /**
     * One bit per variable: 0x1 isPhone, 0x2 phone, 0x4 isDebug, 0x8 data, and 0x40 for a full
     * rebind. Starting at -1 sets every bit until the constructor's invalidateAll narrows it to
     * 0x40.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;
    private final TextView debugView;
    public final RelativeLayout mineTitle;
    public final TextView textView19;
    public final TextView textView20;
    public final TextView userName;

    public MineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 14 is the total slot count; tagged views land at the index in their tag, id-only views
        // at the index given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[6];
        this.imageView4 = (ImageView) bindings[1];
        // Tagged views have their binding tag cleared once mapped; id-only views such as imageView
        // and the items keep theirs.
        this.imageView4.setTag(null);
        this.item1 = (LeftRightLayout) bindings[8];
        this.item2 = (LeftRightLayout) bindings[9];
        this.item3 = (LeftRightLayout) bindings[10];
        this.item4 = (LeftRightLayout) bindings[13];
        this.item5 = (LeftRightLayout) bindings[12];
        this.item8 = (LeftRightLayout) bindings[11];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.debugView = (TextView) bindings[3];
        this.debugView.setTag(null);
        this.mineTitle = (RelativeLayout) bindings[7];
        this.textView19 = (TextView) bindings[4];
        this.textView19.setTag(null);
        this.textView20 = (TextView) bindings[5];
        this.textView20.setTag(null);
        this.userName = (TextView) bindings[2];
        this.userName.setTag(null);
        // The root is tagged with this binding, then invalidateAll schedules the first full pass,
        // so with all variables still null the debug view is hidden and userName shows the nologin
        // text.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setters update and executeBindings reads and
        // clears.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the full-rebind 0x40, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids leave every field untouched and return false; a value of the wrong type for
        // a known id throws ClassCastException at the cast.
        boolean variableSet = true;
            if (BR.isPhone == variableId) {
                setIsPhone((Boolean) variable);
            }
            else if (BR.phone == variableId) {
                setPhone((String) variable);
            }
            else if (BR.isDebug == variableId) {
                setIsDebug((Boolean) variable);
            }
            else if (BR.data == variableId) {
                setData((OauthTokenMo) variable);
            }
            else if (BR.invertCode == variableId) {
                setInvertCode((String) variable);
            }
            else if (BR.waitAward == variableId) {
                setWaitAward((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The setters for isPhone, phone, isDebug and data share one pattern: store, mark their bit,
     * notify property listeners, request a rebind. Bits accumulate until the next pass, so several
     * setter calls can be handled by one executeBindings run.
     */
    public void setIsPhone(Boolean IsPhone) {
        this.mIsPhone = IsPhone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isPhone);
        super.requestRebind();
    }
    public Boolean getIsPhone() {
        return mIsPhone;
    }
    public void setPhone(String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    public String getPhone() {
        return mPhone;
    }
    public void setIsDebug(Boolean IsDebug) {
        this.mIsDebug = IsDebug;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isDebug);
        super.requestRebind();
    }
    public Boolean getIsDebug() {
        return mIsDebug;
    }
    public void setData(OauthTokenMo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public OauthTokenMo getData() {
        return mData;
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind requested, and executeBindings
     * reads neither invertCode nor waitAward.
     */
    public void setInvertCode(String InvertCode) {
        this.mInvertCode = InvertCode;
    }
    public String getInvertCode() {
        return mInvertCode;
    }
    public void setWaitAward(String WaitAward) {
        this.mWaitAward = WaitAward;
    }
    public String getWaitAward() {
        return mWaitAward;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no variable here is observed for field changes, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the flags under the lock means setters called during this pass set
        // bits for the next pass rather than being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isPhone = mIsPhone;
        String phone = mPhone;
        boolean dataUsernameNotNull = false;
        int isDebugViewVISIBLEViewGONE = 0;
        boolean imageEnabled = false;
        String hiddenUsername = null;
        Boolean isDebug = mIsDebug;
        OauthTokenMo data = mData;
        boolean isPhoneValue = false;
        String userNameText = null;
        String dataUsername = null;

        // safeUnbox turns a null Boolean into false, so a null isPhone or isDebug behaves as
        // false.
        if ((dirtyFlags & 0x41L) != 0) {
            isPhoneValue = DynamicUtil.safeUnbox(isPhone);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            boolean isDebugValue = DynamicUtil.safeUnbox(isDebug);
            if ((dirtyFlags & 0x44L) != 0) {
                if (isDebugValue) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Example: isDebug left null unboxes to false, giving View.GONE for the debug view.
            isDebugViewVISIBLEViewGONE = isDebugValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A null data and a data with a null username both lead to the no-login text below.
            if (data != null) {
                dataUsername = data.getUsername();
            }
            dataUsernameNotNull = dataUsername != null;
            if ((dirtyFlags & 0x48L) != 0) {
                if (dataUsernameNotNull) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                }
            }
            // the avatar is only enabled while no user is logged in
            imageEnabled = !dataUsernameNotNull;
        }
        // Bit 0x1000 is added above only when data is dirty and a username exists, so the hide
        // formatting runs just for a logged-in user.
        if ((dirtyFlags & 0x1000L) != 0) {
            hiddenUsername = DisplayFormat.accountHideFormat(dataUsername);
        }
        // Example: after invalidateAll (0x40) with data holding a username, 0x1000 is added,
        // hiddenUsername holds the formatted name and it goes to userName; with no username the
        // nologin string resource is shown instead.
        if ((dirtyFlags & 0x48L) != 0) {
            if (dataUsernameNotNull) {
                userNameText = hiddenUsername;
            }
            else {
                userNameText = userName.getResources().getString(R.string.nologin);
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.imageView4.setEnabled(imageEnabled);
            TextViewBindingAdapter.setText(this.userName, userNameText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.debugView.setVisibility(isDebugViewVISIBLEViewGONE);
        }
        // textView19 gets the phone text when phone changes, while its visibility and textView20's
        // are handed to ActivityActivity.viewVisibility with isPhone when that changes.
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.textView19, phone);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ActivityActivity.viewVisibility(this.textView19, isPhoneValue);
            ActivityActivity.viewVisibility(this.textView20, isPhoneValue);
        }
    }

    public static MineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class for the layout; attachToRoot decides whether
        // the inflated view is added to root.
        return DataBindingUtil.<MineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot,
                bindingComponent);
    }

    public static MineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then wraps the result through bind, which
        // checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    public static MineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string; a view from another layout or with no
        // tag throws a RuntimeException naming the tag it found.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineBinding(bindingComponent, view);
    }
}
