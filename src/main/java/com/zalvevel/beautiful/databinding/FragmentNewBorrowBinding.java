/*
 * Binds a borrow screen layout to a NewBorrowCtrl. The controller's seven observable fields and
 * its vm object decide which sections are shown, what text they carry, whether the apply button is
 * enabled, and what that button does on click. setCtrl or a change notification sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits, reads
 * only the controller values whose bits are set, re-registers listeners on the objects it found,
 * and writes only the matching views. The static inflate and bind methods build an instance, and
 * the constructor marks everything dirty so the first pass fills every bound view.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;

public class FragmentNewBorrowBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts to map, so mapBindings has nothing extra to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 14 to 21 of the bindings array. These views carry no binding
     * expressions and are looked up by id rather than by tag, which is why the constructor never
     * clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swiptolayout, 14);
        sViewsWithIds.put(R.id.swipe_refresh_header, 15);
        sViewsWithIds.put(R.id.swipe_target, 16);
        sViewsWithIds.put(R.id.main_layout, 17);
        sViewsWithIds.put(R.id.imageView11, 18);
        sViewsWithIds.put(R.id.money_text, 19);
        sViewsWithIds.put(R.id.wheel_view, 20);
        sViewsWithIds.put(R.id.banner, 21);
    }
    // views
    public final com.youth.banner.Banner banner;
    /**
     * Shows ctrl.vm.borrowMoney and is written only when bit 0x2000, 0x100, 0x8 or 0x20000 is
     * dirty.
     */
    public final android.widget.TextView borrowMoney;
    public final android.widget.ImageView imageView11;
    public final android.widget.ImageView imageView12;
    public final android.widget.TextView indexInfoTv;
    public final android.widget.LinearLayout mainLayout;
    /**
     * Root of the layout, held privately. It carries no expressions of its own beyond having its
     * tag cleared.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView10;
    /**
     * Apply button, and the most heavily bound view: its enabled state, click listener, text and
     * visibility come from four separate dirty masks.
     */
    private final com.zalvevel.wireless.views.NoDoubleClickButton mboundView13;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    /**
     * Its visibility is the opposite of mboundView9's GONE test on isRepay, so the two views swap
     * in and out together.
     */
    private final android.widget.TextView mboundView8;
    /**
     * Receives three independent writes: text colour from inOverdueShow, visibility from isRepay
     * and text from vm.borrowTime.
     */
    private final android.widget.TextView mboundView9;
    public final android.widget.TextView moneyText;
    public final com.zalvevel.beautiful.widgets.RefreshHeaderView swipeRefreshHeader;
    public final android.widget.ScrollView swipeTarget;
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swiptolayout;
    public final com.zalvevel.wireless.views.spinnerwheel.WheelVerticalView wheelView;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Held outside the lock. Only the dirty bit that announces a change to it is set under
     * synchronization.
     */
    private com.zalvevel.beautiful.activity.viewControl.NewBorrowCtrl mCtrl;

    // listeners
    private OnClickListenerImpl mApplyClickListener;

    /**
     * Takes the root view of the layout, with binding tags still on its bound views.
     */
    public FragmentNewBorrowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of observable slots, matching localFieldId 0 to 7 handled in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8);
        // Builds an array of 22 views: indices 0 to 13 are the tagged views that carry
        // expressions, and 14 to 21 come from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[21];
        this.borrowMoney = (android.widget.TextView) bindings[7];
        // Each bound view has its tag cleared once it has been picked up, so the tag no longer
        // holds binding bookkeeping. Views 14 to 21 keep whatever tags they had.
        this.borrowMoney.setTag(null);
        this.imageView11 = (android.widget.ImageView) bindings[18];
        this.imageView12 = (android.widget.ImageView) bindings[12];
        this.imageView12.setTag(null);
        this.indexInfoTv = (android.widget.TextView) bindings[11];
        this.indexInfoTv.setTag(null);
        this.mainLayout = (android.widget.LinearLayout) bindings[17];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (com.zalvevel.wireless.views.NoDoubleClickButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[19];
        this.swipeRefreshHeader = (com.zalvevel.beautiful.widgets.RefreshHeaderView) bindings[15];
        this.swipeTarget = (android.widget.ScrollView) bindings[16];
        this.swiptolayout = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[14];
        this.wheelView = (com.zalvevel.wireless.views.spinnerwheel.WheelVerticalView) bindings[20];
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings reads every controller value.
        // With mCtrl still null, that first pass writes defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x20000 alone is part of every read and
                // write mask and so already covers every other bit.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setCtrl or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id is rejected, and false is returned so the caller knows it was not
            // applied.
            case BR.ctrl :
                // The cast throws ClassCastException if a value of another type is passed under
                // BR.ctrl. A null value is accepted and clears the controller.
                setCtrl((com.zalvevel.beautiful.activity.viewControl.NewBorrowCtrl) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Replacing the controller does not read anything at once: bit 0x100 appears in every mask in
     * executeBindings, so the next pass re-reads every field of the new controller and moves all
     * listener registrations to it.
     */
    public void setCtrl(com.zalvevel.beautiful.activity.viewControl.NewBorrowCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding itself learn that its ctrl property changed before the rebind
        // is requested.
        notifyPropertyChanged(BR.ctrl);
        super.requestRebind();
    }
    public com.zalvevel.beautiful.activity.viewControl.NewBorrowCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts to the type stored in that slot. A true result means a dirty bit was set and a
        // rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlInOverdueShow((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCtrlIsEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCtrlIsRepay((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeCtrlVm((com.zalvevel.beautiful.activity.ViewModel.IndexVm) object, fieldId);
            case 4 :
                return onChangeCtrlCardShow((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeCtrlInFoShow((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeCtrlButtonShow((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeCtrlPhoneInfoShow((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlInOverdueShow(android.databinding.ObservableField<java.lang.Integer> CtrlInOverdueShow, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole ObservableField changed, which is what set() reports.
            // Other ids are ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCtrlIsEnable(android.databinding.ObservableField<java.lang.Boolean> CtrlIsEnable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCtrlIsRepay(android.databinding.ObservableField<java.lang.Integer> CtrlIsRepay, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * vm is observed by property id, unlike the ObservableField slots, which react only to
     * BR._all.
     */
    private boolean onChangeCtrlVm(com.zalvevel.beautiful.activity.ViewModel.IndexVm CtrlVm, int fieldId) {
        switch (fieldId) {
            // BR._all marks all of vm dirty. The property cases below mark one property each, so
            // only the matching view is rewritten.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Example: a change reported as BR.borrowMoney sets 0x2000. In executeBindings only
            // the masks 0x3ff08 and 0x22108 contain that bit, so ctrl.vm is re-read and
            // re-registered, getBorrowMoney is called, and only borrowMoney's text is rewritten.
            case BR.borrowMoney: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case BR.borrowTime: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case BR.buttonTxt: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case BR.cardTxt: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case BR.indexInfo: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case BR.phoneMemory: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.phoneType: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // The property id and getter keep the spelling phoneersions, so this case must stay in
            // step with that name in BR and IndexVm.
            case BR.phoneersions: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCtrlCardShow(android.databinding.ObservableField<java.lang.Integer> CtrlCardShow, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCtrlInFoShow(android.databinding.ObservableField<java.lang.Integer> CtrlInFoShow, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCtrlButtonShow(android.databinding.ObservableField<java.lang.Integer> CtrlButtonShow, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCtrlPhoneInfoShow(android.databinding.ObservableField<java.lang.Integer> CtrlPhoneInfoShow, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags in one locked step means a change that arrives while
        // views are being written sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. When ctrl or one of its fields is null, the
        // views receive those defaults: visibility 0 is View.VISIBLE, the button is disabled and
        // texts become null.
        int ctrlPhoneInfoShowGetUnbox = 0;
        com.zalvevel.beautiful.activity.viewControl.NewBorrowCtrl ctrl = mCtrl;
        android.databinding.ObservableField<java.lang.Integer> ctrlInOverdueShow = null;
        java.lang.String ctrlVmBorrowMoney = null;
        android.databinding.ObservableField<java.lang.Boolean> ctrlIsEnable = null;
        java.lang.Integer ctrlInOverdueShowGet = null;
        java.lang.String ctrlVmPhoneersions = null;
        java.lang.Boolean ctrlIsEnableGet = null;
        int ctrlIsRepayGetVISIBLEGONE = 0;
        java.lang.String ctrlVmBorrowTime = null;
        int ctrlIsRepayGetUnbox = 0;
        int ctrlButtonShowGetUnbox = 0;
        java.lang.String stringPhoneMemoryCtrlVmPhoneMemory = null;
        java.lang.String stringPhoneTypeCtrlVmPhoneType = null;
        java.lang.String stringPhoneVersionCtrlVmPhoneersions = null;
        java.lang.Integer ctrlButtonShowGet = null;
        java.lang.String ctrlVmButtonTxt = null;
        java.lang.Integer ctrlCardShowGet = null;
        java.lang.Integer ctrlInFoShowGet = null;
        boolean ctrlIsEnableGetUnbox = false;
        android.view.View.OnClickListener ctrlApplyClickListener = null;
        int ctrlInOverdueShowGetUnbox = 0;
        java.lang.String ctrlVmCardTxt = null;
        int ctrlCardShowGetUnbox = 0;
        android.databinding.ObservableField<java.lang.Integer> ctrlIsRepay = null;
        int ctrlInOverdueShowColor = 0;
        com.zalvevel.beautiful.activity.ViewModel.IndexVm ctrlVm = null;
        android.databinding.ObservableField<java.lang.Integer> ctrlCardShow = null;
        int ctrlInFoShowGetUnbox = 0;
        android.databinding.ObservableField<java.lang.Integer> ctrlInFoShow = null;
        java.lang.String ctrlVmPhoneType = null;
        android.databinding.ObservableField<java.lang.Integer> ctrlButtonShow = null;
        android.databinding.ObservableField<java.lang.Integer> ctrlPhoneInfoShow = null;
        java.lang.String ctrlVmPhoneMemory = null;
        java.lang.Integer ctrlIsRepayGet = null;
        java.lang.Integer ctrlPhoneInfoShowGet = null;
        java.lang.String ctrlVmIndexInfo = null;

        // 0x3ffff covers all eighteen stored dirty bits, 0x1 through 0x20000. With none set,
        // nothing is read and every write below is skipped too.
        if ((dirtyFlags & 0x3ffffL) != 0) {


                // 0x20101 is full refresh, a new ctrl, or inOverdueShow's own slot-0 bit.
                if ((dirtyFlags & 0x20101L) != 0) {
                        if (ctrl != null) {
                            // read ctrl.inOverdueShow
                            ctrlInOverdueShow = ctrl.inOverdueShow;
                        }
                        // Registering a null or a different object drops the listener on the
                        // previous one, so a replaced or cleared field stops notifying this
                        // binding.
                        updateRegistration(0, ctrlInOverdueShow);


                        if (ctrlInOverdueShow != null) {
                            // read ctrl.inOverdueShow.get()
                            ctrlInOverdueShowGet = ctrlInOverdueShow.get();
                        }


                        // safeUnbox turns a null Integer into 0. Example: inOverdueShow holding
                        // View.GONE makes the test true and picks R.color.repay; holding null
                        // unboxes to 0, which is not GONE, so R.color.repay_yuqi is picked.
                        ctrlInOverdueShowGetUnbox = DynamicUtil.safeUnbox(ctrlInOverdueShowGet);
                        // read ctrl.inOverdueShow.get() == View.GONE
                        boolean ctrlInOverdueShowGetF = (ctrlInOverdueShowGetUnbox) == (View.GONE);
                    // Bits 0x100000 and 0x200000 record which branch of the == View.GONE test was
                    // taken. They live only in this local copy and are never stored back.
                    if((dirtyFlags & 0x20101L) != 0) {
                        if(ctrlInOverdueShowGetF) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read ctrl.inOverdueShow.get() == View.GONE ? @color/repay : @color/repay_yuqi
                        ctrlInOverdueShowColor = ((ctrlInOverdueShowGetF) ? (getColorFromResource(mboundView9, R.color.repay)) : (getColorFromResource(mboundView9, R.color.repay_yuqi)));
                }
                // 0x20102 covers isEnable's slot-1 bit. A null Boolean unboxes to false, which
                // leaves the button disabled.
                if ((dirtyFlags & 0x20102L) != 0) {
                        if (ctrl != null) {
                            // read ctrl.isEnable
                            ctrlIsEnable = ctrl.isEnable;
                        }
                        updateRegistration(1, ctrlIsEnable);


                        if (ctrlIsEnable != null) {
                            // read ctrl.isEnable.get()
                            ctrlIsEnableGet = ctrlIsEnable.get();
                        }


                        ctrlIsEnableGetUnbox = DynamicUtil.safeUnbox(ctrlIsEnableGet);
                }
                // Depends only on ctrl, not on any observable. When ctrl is null, the listener
                // stays null and the button's click handler is removed below.
                if ((dirtyFlags & 0x20100L) != 0 && ctrl != null) {
                        // ctrl::applyClick
                        ctrlApplyClickListener = (((mApplyClickListener == null) ? (mApplyClickListener = new OnClickListenerImpl()) : mApplyClickListener).setValue(ctrl));
                }
                // 0x20104 covers isRepay's slot-2 bit. One value drives two views in opposite
                // directions.
                if ((dirtyFlags & 0x20104L) != 0) {
                        if (ctrl != null) {
                            // read ctrl.isRepay
                            ctrlIsRepay = ctrl.isRepay;
                        }
                        updateRegistration(2, ctrlIsRepay);


                        if (ctrlIsRepay != null) {
                            // read ctrl.isRepay.get()
                            ctrlIsRepayGet = ctrlIsRepay.get();
                        }


                        ctrlIsRepayGetUnbox = DynamicUtil.safeUnbox(ctrlIsRepayGet);
                        // read ctrl.isRepay.get() == View.GONE
                        boolean ctrlIsRepayGetF = (ctrlIsRepayGetUnbox) == (View.GONE);
                    if((dirtyFlags & 0x20104L) != 0) {
                        if(ctrlIsRepayGetF) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read ctrl.isRepay.get() == View.GONE ? View.VISIBLE : View.GONE
                        ctrlIsRepayGetVISIBLEGONE = ((ctrlIsRepayGetF) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x3ff08 holds every vm property bit, 0x200 to 0x10000, plus vm's slot-3 bit,
                // ctrl and full refresh. So ctrl.vm is re-read and its registration refreshed
                // whenever any one vm text is dirty.
                if ((dirtyFlags & 0x3ff08L) != 0) {
                        if (ctrl != null) {
                            // read ctrl.vm
                            ctrlVm = ctrl.vm;
                        }
                        updateRegistration(3, ctrlVm);
                    // Each inner mask is 0x20108 plus one property bit, so a single property
                    // notification reads only that one getter.
                    if ((dirtyFlags & 0x22108L) != 0) {
                            if (ctrlVm != null) {
                                // read ctrl.vm.borrowMoney
                                ctrlVmBorrowMoney = ctrlVm.getBorrowMoney();
                            }
                    }
                    if ((dirtyFlags & 0x20908L) != 0) {
                            if (ctrlVm != null) {
                                // read ctrl.vm.phoneersions
                                ctrlVmPhoneersions = ctrlVm.getPhoneersions();
                            }


                            // read @string/phone_version;ctrl.vm.phoneersions
                            stringPhoneVersionCtrlVmPhoneersions = mboundView4.getResources().getString(R.string.phone_version, ctrlVmPhoneersions);
                    }
                    if ((dirtyFlags & 0x24108L) != 0) {
                            if (ctrlVm != null) {
                                // read ctrl.vm.borrowTime
                                ctrlVmBorrowTime = ctrlVm.getBorrowTime();
                            }
                    }
                    if ((dirtyFlags & 0x21108L) != 0) {
                            if (ctrlVm != null) {
                                // read ctrl.vm.cardTxt
                                ctrlVmCardTxt = ctrlVm.getCardTxt();
                            }
                    }
                    if ((dirtyFlags & 0x30108L) != 0) {
                            if (ctrlVm != null) {
                                // read ctrl.vm.buttonTxt
                                ctrlVmButtonTxt = ctrlVm.getButtonTxt();
                            }
                    }
                    if ((dirtyFlags & 0x28108L) != 0) {
                            if (ctrlVm != null) {
                                // read ctrl.vm.indexInfo
                                ctrlVmIndexInfo = ctrlVm.getIndexInfo();
                            }
                    }
                    if ((dirtyFlags & 0x20308L) != 0) {
                            if (ctrlVm != null) {
                                // read ctrl.vm.phoneType
                                ctrlVmPhoneType = ctrlVm.getPhoneType();
                            }


                            // read @string/phone_type;ctrl.vm.phoneType
                            stringPhoneTypeCtrlVmPhoneType = mboundView2.getResources().getString(R.string.phone_type, ctrlVmPhoneType);
                    }
                    if ((dirtyFlags & 0x20508L) != 0) {
                            if (ctrlVm != null) {
                                // read ctrl.vm.phoneMemory
                                ctrlVmPhoneMemory = ctrlVm.getPhoneMemory();
                            }


                            // read @string/phone_memory;ctrl.vm.phoneMemory
                            stringPhoneMemoryCtrlVmPhoneMemory = mboundView3.getResources().getString(R.string.phone_memory, ctrlVmPhoneMemory);
                    }
                }

                // The remaining three observables follow one pattern: read the field, register it
                // in its slot, get() and unbox it, with null ending as 0.
                if ((dirtyFlags & 0x20110L) != 0) {
                        if (ctrl != null) {
                            // read ctrl.cardShow
                            ctrlCardShow = ctrl.cardShow;
                        }
                        updateRegistration(4, ctrlCardShow);


                        if (ctrlCardShow != null) {
                            // read ctrl.cardShow.get()
                            ctrlCardShowGet = ctrlCardShow.get();
                        }


                        ctrlCardShowGetUnbox = DynamicUtil.safeUnbox(ctrlCardShowGet);
                }
                if ((dirtyFlags & 0x20120L) != 0) {
                        if (ctrl != null) {
                            // read ctrl.inFoShow
                            ctrlInFoShow = ctrl.inFoShow;
                        }
                        updateRegistration(5, ctrlInFoShow);


                        if (ctrlInFoShow != null) {
                            // read ctrl.inFoShow.get()
                            ctrlInFoShowGet = ctrlInFoShow.get();
                        }


                        ctrlInFoShowGetUnbox = DynamicUtil.safeUnbox(ctrlInFoShowGet);
                }
                if ((dirtyFlags & 0x20140L) != 0) {
                        if (ctrl != null) {
                            // read ctrl.buttonShow
                            ctrlButtonShow = ctrl.buttonShow;
                        }
                        updateRegistration(6, ctrlButtonShow);


                        if (ctrlButtonShow != null) {
                            // read ctrl.buttonShow.get()
                            ctrlButtonShowGet = ctrlButtonShow.get();
                        }


                        ctrlButtonShowGetUnbox = DynamicUtil.safeUnbox(ctrlButtonShowGet);
                }
                if ((dirtyFlags & 0x20180L) != 0) {
                        if (ctrl != null) {
                            // read ctrl.phoneInfoShow
                            ctrlPhoneInfoShow = ctrl.phoneInfoShow;
                        }
                        updateRegistration(7, ctrlPhoneInfoShow);


                        if (ctrlPhoneInfoShow != null) {
                            // read ctrl.phoneInfoShow.get()
                            ctrlPhoneInfoShowGet = ctrlPhoneInfoShow.get();
                        }


                        ctrlPhoneInfoShowGetUnbox = DynamicUtil.safeUnbox(ctrlPhoneInfoShowGet);
                }
        }
        // Each write uses the same mask as the read that produced its value, so a view is touched
        // only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x22108L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.borrowMoney, ctrlVmBorrowMoney);
        }
        if ((dirtyFlags & 0x20101L) != 0) {

            // inOverdueShow drives two things: the icon's visibility directly, and mboundView9's
            // text colour through the == View.GONE test.
            this.imageView12.setVisibility(ctrlInOverdueShowGetUnbox);
            this.mboundView9.setTextColor(ctrlInOverdueShowColor);
        }
        if ((dirtyFlags & 0x28108L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.indexInfoTv, ctrlVmIndexInfo);
        }
        // phoneInfoShow's value is applied to mboundView1 as a raw visibility constant, so the
        // controller must store View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x20180L) != 0) {

            this.mboundView1.setVisibility(ctrlPhoneInfoShowGetUnbox);
        }
        if ((dirtyFlags & 0x20120L) != 0) {

            this.mboundView10.setVisibility(ctrlInFoShowGetUnbox);
        }
        if ((dirtyFlags & 0x20102L) != 0) {

            // A null controller or field leaves the button disabled.
            this.mboundView13.setEnabled(ctrlIsEnableGetUnbox);
        }
        if ((dirtyFlags & 0x20100L) != 0) {

            // Passing null here clears any listener a previous controller had set.
            this.mboundView13.setOnClickListener(ctrlApplyClickListener);
        }
        if ((dirtyFlags & 0x30108L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, ctrlVmButtonTxt);
        }
        if ((dirtyFlags & 0x20140L) != 0) {

            this.mboundView13.setVisibility(ctrlButtonShowGetUnbox);
        }
        if ((dirtyFlags & 0x20308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringPhoneTypeCtrlVmPhoneType);
        }
        if ((dirtyFlags & 0x20508L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringPhoneMemoryCtrlVmPhoneMemory);
        }
        if ((dirtyFlags & 0x20908L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringPhoneVersionCtrlVmPhoneersions);
        }
        if ((dirtyFlags & 0x20110L) != 0) {

            this.mboundView5.setVisibility(ctrlCardShowGetUnbox);
        }
        if ((dirtyFlags & 0x21108L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ctrlVmCardTxt);
        }
        // mboundView8 gets the inverted value and mboundView9 gets the raw value, so the two views
        // are never both shown when isRepay holds GONE or VISIBLE.
        if ((dirtyFlags & 0x20104L) != 0) {

            this.mboundView8.setVisibility(ctrlIsRepayGetVISIBLEGONE);
            this.mboundView9.setVisibility(ctrlIsRepayGetUnbox);
        }
        if ((dirtyFlags & 0x24108L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ctrlVmBorrowTime);
        }
    }

    /**
     * Uses the default binding component and lets DataBindingUtil inflate the layout under root.
     */
    public static FragmentNewBorrowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewBorrowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_new_borrow and returns this binding type for
        // its root.
        return DataBindingUtil.<FragmentNewBorrowBinding>inflate(inflater, R.layout.fragment_new_borrow, root, attachToRoot, bindingComponent);
    }
    public static FragmentNewBorrowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewBorrowBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the new root
        // through bind.
        return bind(inflater.inflate(R.layout.fragment_new_borrow, null, false), bindingComponent);
    }
    public static FragmentNewBorrowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewBorrowBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, or a root whose tag was
        // already cleared, makes this throw rather than map the wrong view tree.
        if (!"layout/fragment_new_borrow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor clears the child views' tags and stores the binding on the root.
        return new FragmentNewBorrowBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that clicks are forwarded to, replaced on each rebind that has bit 0x100
         * or 0x20000 set.
         */
        private com.zalvevel.beautiful.activity.viewControl.NewBorrowCtrl value;
        /**
         * Returns null for a null controller, so a caller that sets the result as a listener gets
         * no listener rather than a handler with no target.
         */
        public OnClickListenerImpl setValue(com.zalvevel.beautiful.activity.viewControl.NewBorrowCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current controller's applyClick. The controller
            // that runs is whichever was set most recently, not the one set when the listener was
            // first attached.
            this.value.applyClick(arg0); 
        }
    }
}
