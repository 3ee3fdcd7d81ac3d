/*
 * Binds the repayment-details screen's views to one RePayDetailsCtrl controller, its nested
 * RepayDetailsVM and a set of observable fields it exposes, and re-runs an included top bar
 * binding. The constructor looks up every view once; setViewCtrl, the invalidate calls and change
 * callbacks from watched observables each only set bits in one shared dirty mask and ask for a
 * rebind. executeBindings later takes and clears that mask, reads only the values whose bits are
 * set, re-subscribes to whatever observables it read, and pushes text, visibility, enabled state
 * and click listeners to just the affected views. The static inflate and bind methods are the
 * entry points that build an instance from the layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ActivityActivity;
import com.zalvevel.beautiful.activity.ViewModel.RepayDetailsVM;
import com.zalvevel.beautiful.activity.viewControl.RePayDetailsCtrl;
import com.zalvevel.wireless.views.LeftRightLayout;
import com.zalvevel.wireless.views.NoDoubleClickButton;

/**
 * Holds final references to the screen's views plus one controller variable, and funnels all
 * updates through mDirtyFlags so that a burst of changes becomes a single pass of executeBindings.
 */
public class ActivityRepayDetailsBinding extends ViewDataBinding {

    /**
     * Layout table shared by all instances: it records that the root view (index 0) includes the
     * top bar layout, which is placed in slot 26 of the bindings array built in the constructor.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Views that are found by resource id rather than by binding tag; only the layout with id
     * noboule_layout is listed, and it lands in slot 27.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 28 is the size of the bindings array: slots 0 to 25 hold tagged views, 26 the included
        // top bar and 27 the view found by id; the constructor passes the same count to
        // mapBindings, so the two must change together.
        sIncludes = new IncludedLayouts(28);
        sIncludes.setIncludes(0,
                new String[]{"top_bar"},
                new int[]{26},
                new int[]{R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noboule_layout, 27);
    }

    /**
     * Child binding for the included top bar; it is invalidated, queried for pending work and
     * executed together with this binding, so its views stay in step with this screen.
     */
    public final TopBarBinding include;
    public final LinearLayout nobouleLayout;
    public final NoDoubleClickButton nodoubleBtn;
    public final TextView tvXieyi;
    public final TextView tvXieyi2;
    public final TextView tvXieyi3;
    // views
    private final LinearLayout mboundView0;
    /**
     * Views bound by slot number only; each is written in executeBindings under its own dirty-bit
     * test, so the number in a name matches its slot in the bindings array.
     */
    private final LeftRightLayout mboundView10;
    private final View mboundView11;
    private final LeftRightLayout mboundView12;
    private final LeftRightLayout mboundView13;
    private final LeftRightLayout mboundView17;
    private final LeftRightLayout mboundView18;
    private final View mboundView19;
    private final TextView mboundView2;
    private final LinearLayout mboundView20;
    private final LeftRightLayout mboundView21;
    private final LeftRightLayout mboundView22;
    private final LeftRightLayout mboundView23;
    private final LeftRightLayout mboundView24;
    private final LeftRightLayout mboundView25;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final LeftRightLayout mboundView5;
    private final LeftRightLayout mboundView6;
    private final LeftRightLayout mboundView7;
    private final LeftRightLayout mboundView8;
    private final View mboundView9;
    // variables
    private RePayDetailsCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl mViewCtrlGoLoanAgreeMent2AndroidViewViewOnClickListener;
    /**
     * Listener objects are created on first use and then reused on every pass; each pass only
     * points them at the current controller, so views keep the same listener instance while the
     * controller is unchanged.
     */
    private OnClickListenerImpl1 mViewCtrlGoLoanAgreeMentAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlGoLoanAgreeMent3AndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlApplyClickAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 to 0x2000 match local observed fields 0 to 13 (bit n for field n), 0x4000
     * means the controller was replaced, 0x8000 to 0x80000000 are the individual vm properties set
     * in onChangeViewCtrlVm, and 0x100000000 is the full-refresh bit set by invalidateAll. The
     * starting value of all ones is overwritten by the invalidateAll call at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding over an already inflated root; bind is the usual caller and has already
     * checked the root's tag.
     */
    public ActivityRepayDetailsBinding(final DataBindingComponent bindingComponent, final View root) {
        // 14 is the number of observable slots this binding can watch, matching local ids 0 to 13
        // handled in onFieldChange and used by updateRegistration in executeBindings.
        super(bindingComponent, root, 14);
        // mapBindings walks the view tree once and fills a 28-slot array using the include table
        // and the id table, so every view below is cast from a fixed slot and a layout change that
        // moves a view breaks these casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.include = (TopBarBinding) bindings[26];
        // Attaches the included binding as a child of this one, so the top bar is treated as part
        // of this screen's binding.
        this.setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is not left on the
        // view after binding; the same step follows each tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView10 = (LeftRightLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LeftRightLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LeftRightLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (LeftRightLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LeftRightLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LeftRightLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LeftRightLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LeftRightLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (LeftRightLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (LeftRightLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LeftRightLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LeftRightLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LeftRightLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LeftRightLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        // Not cleared like the others because this view is found through sViewsWithIds by its id,
        // not by a binding tag.
        this.nobouleLayout = (LinearLayout) bindings[27];
        this.nodoubleBtn = (NoDoubleClickButton) bindings[1];
        this.nodoubleBtn.setTag(null);
        this.tvXieyi = (TextView) bindings[14];
        this.tvXieyi.setTag(null);
        this.tvXieyi2 = (TextView) bindings[15];
        this.tvXieyi2.setTag(null);
        this.tvXieyi3 = (TextView) bindings[16];
        this.tvXieyi3.setTag(null);
        // Marks the root as belonging to this binding, then invalidateAll schedules the first full
        // pass so the views are filled even before any controller is set.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces a full refresh of this screen and of the included top bar on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 alone is enough because every view-writing mask in
            // executeBindings contains 0x100000000, so each branch runs; for example the phone
            // text test 0x10000c002 matches it.
            mDirtyFlags = 0x100000000L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately or the
        // top bar would not be redrawn on a full refresh.
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work as pending when any dirty bit is set here or when the included top bar still
     * has pending bindings; the flags are read under the same lock that every writer uses.
     */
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

    /**
     * Lets generic code set the controller by variable id, routing to setViewCtrl so the same
     * dirty bit and rebind request apply.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout.
        switch (variableId) {
            case BR.viewCtrl:
                setViewCtrl((RePayDetailsCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called when an observable registered under a local id reports a change; each case casts the
     * object back to the type that executeBindings registered under that id, and the handler's
     * true result asks for a rebind while false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewCtrlButtonText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewCtrlVm((RepayDetailsVM) object, fieldId);
            case 2:
                return onChangeViewCtrlCanRepay((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewCtrlDetialShow((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeViewCtrlIsPently((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeViewCtrlRepayDay((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewCtrlWaitMoneyTxt((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewCtrlRepayDayShow((ObservableField<Integer>) object, fieldId);
            case 8:
                return onChangeViewCtrlProtocolHgxy((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeInclude((TopBarBinding) object, fieldId);
            case 10:
                return onChangeViewCtrlIsEnable((ObservableField<Boolean>) object, fieldId);
            case 11:
                return onChangeViewCtrlShowProctor((ObservableField<Integer>) object, fieldId);
            case 12:
                return onChangeViewCtrlProtocolJkxy((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeViewCtrlProtocolDbxy((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * The single-field handlers follow one pattern: an observable field reports its own changes
     * with the _all id, so only that id sets the field's dirty bit (here 0x1, read back by the
     * 0x100004001 test for the button text); any other id returns false and schedules nothing.
     */
    private boolean onChangeViewCtrlButtonText(ObservableField<String> ViewCtrlButtonText, int fieldId) {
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

    /**
     * BR._all means the whole vm changed and sets the same bit as replacing it. The other cases
     * are property ids; any id not listed returns false, so changes to unbound vm properties never
     * trigger a rebind.
     */
    private boolean onChangeViewCtrlVm(RepayDetailsVM ViewCtrlVm, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Each vm property gets its own bit so that, for example, a change to amount only
            // refreshes the amount text (bit 0x10000) while the other rows keep their current
            // values.
            case BR.amount: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case BR.amountInfo: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case BR.cardNo: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case BR.createTime: {
                synchronized (this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case BR.fee: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case BR.interest: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case BR.name: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            case BR.orderNo: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
            case BR.penaltyAmout: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case BR.penaltyDay: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case BR.phone: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case BR.realRepayAmount: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
            case BR.realRepayTime: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
            case BR.repayAmount: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            case BR.repayTime: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            case BR.stateStr: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
            case BR.timeLimit: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewCtrlCanRepay(ObservableField<Integer> ViewCtrlCanRepay, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewCtrlDetialShow(ObservableField<Integer> ViewCtrlDetialShow, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewCtrlIsPently(ObservableField<Integer> ViewCtrlIsPently, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewCtrlRepayDay(ObservableField<String> ViewCtrlRepayDay, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewCtrlWaitMoneyTxt(ObservableField<String> ViewCtrlWaitMoneyTxt, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewCtrlRepayDayShow(ObservableField<Integer> ViewCtrlRepayDayShow, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewCtrlProtocolHgxy(ObservableField<String> ViewCtrlProtocolHgxy, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 appears in no mask that executeBindings tests, so this change schedules a pass
     * whose only effect is the executeBindingsOn(include) call at its end.
     */
    private boolean onChangeInclude(TopBarBinding Include, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewCtrlIsEnable(ObservableField<Boolean> ViewCtrlIsEnable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewCtrlShowProctor(ObservableField<Integer> ViewCtrlShowProctor, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewCtrlProtocolJkxy(ObservableField<String> ViewCtrlProtocolJkxy, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewCtrlProtocolDbxy(ObservableField<String> ViewCtrlProtocolDbxy, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the rebind request: snapshots the dirty mask, reads each affected value null-safely
     * from the controller, re-registers observed objects, then writes only the views whose masks
     * match, finishing with the included top bar.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and triggers a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what views receive when the controller or a field is null: null text,
        // visibility 0 and false for enabled.
        int viewCtrlDetialShowInt0 = 0;
        int viewCtrlIsPentlyInt0 = 0;
        boolean viewCtrlIsEnableBoolean = false;
        int viewCtrlRepayDayShowInt0 = 0;
        String viewCtrlVmFeeViewCtrlVmFee = null;
        String viewCtrlVmAmountViewCtrlVmAmount = null;
        RePayDetailsCtrl viewCtrl = mViewCtrl;
        String viewCtrlVmStateStrViewCtrlVmStateStr = null;
        View.OnClickListener viewCtrlGoLoanAgreeMent2AndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlGoLoanAgreeMentAndroidViewViewOnClickListener = null;
        String viewCtrlProtocolHgxyGet = null;
        int viewCtrlShowProctorInt0 = 0;
        String viewCtrlRepayDayGet = null;
        String viewCtrlVmPenaltyAmoutViewCtrlVmPenaltyAmout = null;
        String viewCtrlVmRealRepayTimeViewCtrlVmRealRepayTime = null;
        String viewCtrlVmTimeLimitViewCtrlVmTimeLimit = null;
        ObservableField<Integer> viewCtrlCanRepay = null;
        ObservableField<String> viewCtrlButtonText = null;
        String viewCtrlButtonTextGet = null;
        String viewCtrlProtocolJkxyGet = null;
        String viewCtrlVmCreateTimeViewCtrlVmCreateTime = null;
        View.OnClickListener viewCtrlGoLoanAgreeMent3AndroidViewViewOnClickListener = null;
        String viewCtrlVmPhoneViewCtrlVmPhone = null;
        Boolean viewCtrlIsEnableGet = null;
        ObservableField<String> viewCtrlProtocolJkxy = null;
        String viewCtrlVmRepayAmountViewCtrlVmRepayAmount = null;
        ObservableField<Integer> viewCtrlDetialShow = null;
        Integer viewCtrlIsPentlyGet = null;
        Integer viewCtrlCanRepayGet = null;
        RepayDetailsVM viewCtrlVm = null;
        String viewCtrlVmNameViewCtrlVmName = null;
        ObservableField<String> viewCtrlProtocolDbxy = null;
        String viewCtrlVmRealRepayAmountViewCtrlVmRealRepayAmount = null;
        ObservableField<Integer> viewCtrlShowProctor = null;
        String viewCtrlVmOrderNoViewCtrlVmOrderNo = null;
        ObservableField<Integer> viewCtrlIsPently = null;
        View.OnClickListener viewCtrlApplyClickAndroidViewViewOnClickListener = null;
        ObservableField<Boolean> viewCtrlIsEnable = null;
        String viewCtrlVmRepayTimeViewCtrlVmRepayTime = null;
        ObservableField<Integer> viewCtrlRepayDayShow = null;
        String viewCtrlProtocolDbxyGet = null;
        String viewCtrlVmAmountInfoViewCtrlVmAmountInfo = null;
        ObservableField<String> viewCtrlWaitMoneyTxt = null;
        ObservableField<String> viewCtrlRepayDay = null;
        String viewCtrlVmPenaltyDayViewCtrlVmPenaltyDay = null;
        int viewCtrlCanRepayInt0 = 0;
        Integer viewCtrlDetialShowGet = null;
        ObservableField<String> viewCtrlProtocolHgxy = null;
        String viewCtrlVmInterestViewCtrlVmInterest = null;
        String viewCtrlVmCardNoViewCtrlVmCardNo = null;
        Integer viewCtrlShowProctorGet = null;
        Integer viewCtrlRepayDayShowGet = null;
        String viewCtrlWaitMoneyTxtGet = null;

        // Every bit except 0x200 (the included top bar): when only that bit is set, no value is
        // read and the pass goes straight to the view writes, where all tests fail, and then to
        // the include.
        if ((dirtyFlags & 0x1fffffdffL) != 0) {

            // Mask is the button-text bit 0x1, the controller-replaced bit 0x4000 and the
            // full-refresh bit; the same three-part shape is used for each controller field below.
            if ((dirtyFlags & 0x100004001L) != 0) {
                // read viewCtrl.buttonText
                viewCtrlButtonText = viewCtrl != null ? viewCtrl.buttonText : null;
                // Re-points local slot 0 at the current field object, so after the controller is
                // replaced the binding stops listening to the old field and listens to the new
                // one; null just leaves the slot empty.
                updateRegistration(0, viewCtrlButtonText);

                if (viewCtrlButtonText != null) {
                    // read viewCtrl.buttonText.get()
                    viewCtrlButtonTextGet = viewCtrlButtonText.get();
                }
            }
            // Entered when the vm object or any of its property bits changed, or on controller
            // replacement or full refresh; 0x1ffffc002 covers 0x2, 0x4000 and every property bit
            // from 0x8000 up.
            if ((dirtyFlags & 0x1ffffc002L) != 0) {

                // read viewCtrl.vm
                viewCtrlVm = viewCtrl != null ? viewCtrl.vm : null;
                // Subscribes to the vm under local id 1 so property changes reach
                // onChangeViewCtrlVm with their property ids.
                updateRegistration(1, viewCtrlVm);

                // Every property test combines its own bit with 0x4002 and bit 32: for repayTime
                // 0x104004002 is 0x4000000 plus 0x4002 plus 0x100000000, so replacing the vm
                // re-reads all properties while a single property change re-reads only itself.
                if ((dirtyFlags & 0x104004002L) != 0) {
                    // read viewCtrl.vm.repayTime
                    viewCtrlVmRepayTimeViewCtrlVmRepayTime = viewCtrlVm != null ? viewCtrlVm.getRepayTime() : null;
                }
                if ((dirtyFlags & 0x100014002L) != 0) {
                    // read viewCtrl.vm.amount
                    viewCtrlVmAmountViewCtrlVmAmount = viewCtrlVm != null ? viewCtrlVm.getAmount() : null;
                }
                if ((dirtyFlags & 0x100024002L) != 0) {
                    // read viewCtrl.vm.amountInfo
                    viewCtrlVmAmountInfoViewCtrlVmAmountInfo = viewCtrlVm != null ? viewCtrlVm.getAmountInfo() : null;
                }
                if ((dirtyFlags & 0x100204002L) != 0) {
                    // read viewCtrl.vm.penaltyDay
                    viewCtrlVmPenaltyDayViewCtrlVmPenaltyDay = viewCtrlVm != null ? viewCtrlVm.getPenaltyDay() : null;
                }
                if ((dirtyFlags & 0x180004002L) != 0) {
                    // read viewCtrl.vm.stateStr
                    viewCtrlVmStateStrViewCtrlVmStateStr = viewCtrlVm != null ? viewCtrlVm.getStateStr() : null;
                }
                if ((dirtyFlags & 0x140004002L) != 0) {
                    // read viewCtrl.vm.orderNo
                    viewCtrlVmOrderNoViewCtrlVmOrderNo = viewCtrlVm != null ? viewCtrlVm.getOrderNo() : null;
                }
                if ((dirtyFlags & 0x120004002L) != 0) {
                    // read viewCtrl.vm.realRepayTime
                    viewCtrlVmRealRepayTimeViewCtrlVmRealRepayTime = viewCtrlVm != null ? viewCtrlVm.getRealRepayTime() : null;
                }
                if ((dirtyFlags & 0x108004002L) != 0) {
                    // read viewCtrl.vm.name
                    viewCtrlVmNameViewCtrlVmName = viewCtrlVm != null ? viewCtrlVm.getName() : null;
                }
                if ((dirtyFlags & 0x110004002L) != 0) {
                    // read viewCtrl.vm.realRepayAmount
                    viewCtrlVmRealRepayAmountViewCtrlVmRealRepayAmount = viewCtrlVm != null ? viewCtrlVm.getRealRepayAmount() : null;
                }
                if ((dirtyFlags & 0x101004002L) != 0) {
                    // read viewCtrl.vm.cardNo
                    viewCtrlVmCardNoViewCtrlVmCardNo = viewCtrlVm != null ? viewCtrlVm.getCardNo() : null;
                }
                if ((dirtyFlags & 0x100084002L) != 0) {
                    // read viewCtrl.vm.fee
                    viewCtrlVmFeeViewCtrlVmFee = viewCtrlVm != null ? viewCtrlVm.getFee() : null;
                }
                if ((dirtyFlags & 0x100104002L) != 0) {
                    // read viewCtrl.vm.interest
                    viewCtrlVmInterestViewCtrlVmInterest = viewCtrlVm != null ? viewCtrlVm.getInterest() : null;
                }
                // 0x10000c002 is phone's bit 0x8000 plus controller bit 0x4000, vm bit 0x2 and the
                // full-refresh bit.
                if ((dirtyFlags & 0x10000c002L) != 0) {
                    // read viewCtrl.vm.phone
                    viewCtrlVmPhoneViewCtrlVmPhone = viewCtrlVm != null ? viewCtrlVm.getPhone() : null;
                }
                if ((dirtyFlags & 0x100404002L) != 0) {
                    // read viewCtrl.vm.penaltyAmout
                    viewCtrlVmPenaltyAmoutViewCtrlVmPenaltyAmout = viewCtrlVm != null ? viewCtrlVm.getPenaltyAmout() : null;
                }
                if ((dirtyFlags & 0x100044002L) != 0) {
                    // read viewCtrl.vm.timeLimit
                    viewCtrlVmTimeLimitViewCtrlVmTimeLimit = viewCtrlVm != null ? viewCtrlVm.getTimeLimit() : null;
                }
                if ((dirtyFlags & 0x102004002L) != 0) {
                    // read viewCtrl.vm.repayAmount
                    viewCtrlVmRepayAmountViewCtrlVmRepayAmount = viewCtrlVm != null ? viewCtrlVm.getRepayAmount() : null;
                }
                if ((dirtyFlags & 0x100804002L) != 0) {
                    // read viewCtrl.vm.createTime
                    viewCtrlVmCreateTimeViewCtrlVmCreateTime = viewCtrlVm != null ? viewCtrlVm.getCreateTime() : null;
                }
            }
            // The value is passed straight to setVisibility later, so it is expected to be a View
            // visibility constant; safeUnbox turns a null field value into 0, which is
            // View.VISIBLE, so a missing value shows the button.
            if ((dirtyFlags & 0x100004004L) != 0) {

                // read viewCtrl.canRepay
                viewCtrlCanRepay = viewCtrl != null ? viewCtrl.canRepay : null;
                updateRegistration(2, viewCtrlCanRepay);

                if (viewCtrlCanRepay != null) {
                    // read viewCtrl.canRepay.get()
                    viewCtrlCanRepayGet = viewCtrlCanRepay.get();
                }

                // read DynamicUtil.safeUnbox(viewCtrl.canRepay.get())
                viewCtrlCanRepayInt0 = DynamicUtil.safeUnbox(viewCtrlCanRepayGet);
            }
            if ((dirtyFlags & 0x100004008L) != 0) {

                // read viewCtrl.detialShow
                viewCtrlDetialShow = viewCtrl != null ? viewCtrl.detialShow : null;
                updateRegistration(3, viewCtrlDetialShow);

                if (viewCtrlDetialShow != null) {
                    // read viewCtrl.detialShow.get()
                    viewCtrlDetialShowGet = viewCtrlDetialShow.get();
                }

                // read DynamicUtil.safeUnbox(viewCtrl.detialShow.get())
                viewCtrlDetialShowInt0 = DynamicUtil.safeUnbox(viewCtrlDetialShowGet);
            }
            // One value drives four views below (slots 8, 9, 10 and 11), so they always share one
            // visibility.
            if ((dirtyFlags & 0x100004010L) != 0) {

                // read viewCtrl.isPently
                viewCtrlIsPently = viewCtrl != null ? viewCtrl.isPently : null;
                updateRegistration(4, viewCtrlIsPently);

                if (viewCtrlIsPently != null) {
                    // read viewCtrl.isPently.get()
                    viewCtrlIsPentlyGet = viewCtrlIsPently.get();
                }

                // read DynamicUtil.safeUnbox(viewCtrl.isPently.get())
                viewCtrlIsPentlyInt0 = DynamicUtil.safeUnbox(viewCtrlIsPentlyGet);
            }
            if ((dirtyFlags & 0x100004020L) != 0) {

                // read viewCtrl.repayDay
                viewCtrlRepayDay = viewCtrl != null ? viewCtrl.repayDay : null;
                updateRegistration(5, viewCtrlRepayDay);

                if (viewCtrlRepayDay != null) {
                    // read viewCtrl.repayDay.get()
                    viewCtrlRepayDayGet = viewCtrlRepayDay.get();
                }
            }
            if ((dirtyFlags & 0x100004040L) != 0) {

                // read viewCtrl.waitMoneyTxt
                viewCtrlWaitMoneyTxt = viewCtrl != null ? viewCtrl.waitMoneyTxt : null;
                updateRegistration(6, viewCtrlWaitMoneyTxt);

                if (viewCtrlWaitMoneyTxt != null) {
                    // read viewCtrl.waitMoneyTxt.get()
                    viewCtrlWaitMoneyTxtGet = viewCtrlWaitMoneyTxt.get();
                }
            }
            if ((dirtyFlags & 0x100004080L) != 0) {

                // read viewCtrl.repayDayShow
                viewCtrlRepayDayShow = viewCtrl != null ? viewCtrl.repayDayShow : null;
                updateRegistration(7, viewCtrlRepayDayShow);

                if (viewCtrlRepayDayShow != null) {
                    // read viewCtrl.repayDayShow.get()
                    viewCtrlRepayDayShowGet = viewCtrlRepayDayShow.get();
                }

                // read DynamicUtil.safeUnbox(viewCtrl.repayDayShow.get())
                viewCtrlRepayDayShowInt0 = DynamicUtil.safeUnbox(viewCtrlRepayDayShowGet);
            }
            // Listeners depend only on which controller is bound, so they are rebuilt only when
            // the controller is replaced or on a full refresh; with no controller all four stay
            // null and the views lose their click handlers.
            if ((dirtyFlags & 0x100004000L) != 0) {

                if (viewCtrl != null) {
                    // read viewCtrl::goLoanAgreeMent2
                    viewCtrlGoLoanAgreeMent2AndroidViewViewOnClickListener = (((mViewCtrlGoLoanAgreeMent2AndroidViewViewOnClickListener == null) ? (mViewCtrlGoLoanAgreeMent2AndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlGoLoanAgreeMent2AndroidViewViewOnClickListener).setValue(viewCtrl));
                }
                if (viewCtrl != null) {
                    // read viewCtrl::goLoanAgreeMent
                    viewCtrlGoLoanAgreeMentAndroidViewViewOnClickListener = (((mViewCtrlGoLoanAgreeMentAndroidViewViewOnClickListener == null) ? (mViewCtrlGoLoanAgreeMentAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlGoLoanAgreeMentAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
                if (viewCtrl != null) {
                    // read viewCtrl::goLoanAgreeMent3
                    viewCtrlGoLoanAgreeMent3AndroidViewViewOnClickListener = (((mViewCtrlGoLoanAgreeMent3AndroidViewViewOnClickListener == null) ? (mViewCtrlGoLoanAgreeMent3AndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlGoLoanAgreeMent3AndroidViewViewOnClickListener).setValue(viewCtrl));
                }
                if (viewCtrl != null) {
                    // read viewCtrl::applyClick
                    viewCtrlApplyClickAndroidViewViewOnClickListener = (((mViewCtrlApplyClickAndroidViewViewOnClickListener == null) ? (mViewCtrlApplyClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewCtrlApplyClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
            }
            if ((dirtyFlags & 0x100004100L) != 0) {

                // read viewCtrl.protocol_hgxy
                viewCtrlProtocolHgxy = viewCtrl != null ? viewCtrl.protocol_hgxy : null;
                updateRegistration(8, viewCtrlProtocolHgxy);

                if (viewCtrlProtocolHgxy != null) {
                    // read viewCtrl.protocol_hgxy.get()
                    viewCtrlProtocolHgxyGet = viewCtrlProtocolHgxy.get();
                }
            }
            // safeUnbox of a null Boolean gives false, so the button is disabled whenever isEnable
            // or its value is null.
            if ((dirtyFlags & 0x100004400L) != 0) {

                // read viewCtrl.isEnable
                viewCtrlIsEnable = viewCtrl != null ? viewCtrl.isEnable : null;
                updateRegistration(10, viewCtrlIsEnable);

                if (viewCtrlIsEnable != null) {
                    // read viewCtrl.isEnable.get()
                    viewCtrlIsEnableGet = viewCtrlIsEnable.get();
                }

                // read DynamicUtil.safeUnbox(viewCtrl.isEnable.get())
                viewCtrlIsEnableBoolean = DynamicUtil.safeUnbox(viewCtrlIsEnableGet);
            }
            if ((dirtyFlags & 0x100004800L) != 0) {

                // read viewCtrl.showProctor
                viewCtrlShowProctor = viewCtrl != null ? viewCtrl.showProctor : null;
                updateRegistration(11, viewCtrlShowProctor);

                if (viewCtrlShowProctor != null) {
                    // read viewCtrl.showProctor.get()
                    viewCtrlShowProctorGet = viewCtrlShowProctor.get();
                }

                // read DynamicUtil.safeUnbox(viewCtrl.showProctor.get())
                viewCtrlShowProctorInt0 = DynamicUtil.safeUnbox(viewCtrlShowProctorGet);
            }
            if ((dirtyFlags & 0x100005000L) != 0) {

                // read viewCtrl.protocol_jkxy
                viewCtrlProtocolJkxy = viewCtrl != null ? viewCtrl.protocol_jkxy : null;
                updateRegistration(12, viewCtrlProtocolJkxy);

                if (viewCtrlProtocolJkxy != null) {
                    // read viewCtrl.protocol_jkxy.get()
                    viewCtrlProtocolJkxyGet = viewCtrlProtocolJkxy.get();
                }
            }
            if ((dirtyFlags & 0x100006000L) != 0) {

                // read viewCtrl.protocol_dbxy
                viewCtrlProtocolDbxy = viewCtrl != null ? viewCtrl.protocol_dbxy : null;
                updateRegistration(13, viewCtrlProtocolDbxy);

                if (viewCtrlProtocolDbxy != null) {
                    // read viewCtrl.protocol_dbxy.get()
                    viewCtrlProtocolDbxyGet = viewCtrlProtocolDbxy.get();
                }
            }
        }
        // Same test as the read of isPently above, so the int here is always freshly computed when
        // this branch runs.
        if ((dirtyFlags & 0x100004010L) != 0) {
            this.mboundView10.setVisibility(viewCtrlIsPentlyInt0);
            this.mboundView11.setVisibility(viewCtrlIsPentlyInt0);
            this.mboundView8.setVisibility(viewCtrlIsPentlyInt0);
            this.mboundView9.setVisibility(viewCtrlIsPentlyInt0);
        }
        if ((dirtyFlags & 0x100404002L) != 0) {
            // Each row passes its vm value through the ActivityActivity.rightTxt or leftText
            // helpers; each row has its own test, so one property changing rewrites only that row.
            ActivityActivity.rightTxt(this.mboundView10, viewCtrlVmPenaltyAmoutViewCtrlVmPenaltyAmout);
        }
        if ((dirtyFlags & 0x100804002L) != 0) {
            ActivityActivity.rightTxt(this.mboundView12, viewCtrlVmCreateTimeViewCtrlVmCreateTime);
        }
        if ((dirtyFlags & 0x101004002L) != 0) {
            ActivityActivity.rightTxt(this.mboundView13, viewCtrlVmCardNoViewCtrlVmCardNo);
        }
        // Slot 17 receives left text from waitMoneyTxt and right text from vm.repayAmount under
        // separate tests, so each side updates independently; slot 18 below does the same with
        // repayDay and vm.repayTime.
        if ((dirtyFlags & 0x100004040L) != 0) {
            ActivityActivity.leftText(this.mboundView17, viewCtrlWaitMoneyTxtGet);
        }
        if ((dirtyFlags & 0x102004002L) != 0) {
            ActivityActivity.rightTxt(this.mboundView17, viewCtrlVmRepayAmountViewCtrlVmRepayAmount);
        }
        // repayDayShow hides or shows both slot 18 and slot 19 together.
        if ((dirtyFlags & 0x100004080L) != 0) {
            this.mboundView18.setVisibility(viewCtrlRepayDayShowInt0);
            this.mboundView19.setVisibility(viewCtrlRepayDayShowInt0);
        }
        if ((dirtyFlags & 0x100004020L) != 0) {
            ActivityActivity.leftText(this.mboundView18, viewCtrlRepayDayGet);
        }
        if ((dirtyFlags & 0x104004002L) != 0) {
            ActivityActivity.rightTxt(this.mboundView18, viewCtrlVmRepayTimeViewCtrlVmRepayTime);
        }
        if ((dirtyFlags & 0x10000c002L) != 0) {
            // Phone, amount and amountInfo go to plain TextViews through the standard text adapter
            // instead of the row helpers.
            TextViewBindingAdapter.setText(this.mboundView2, viewCtrlVmPhoneViewCtrlVmPhone);
        }
        if ((dirtyFlags & 0x100004008L) != 0) {
            this.mboundView20.setVisibility(viewCtrlDetialShowInt0);
        }
        if ((dirtyFlags & 0x108004002L) != 0) {
            ActivityActivity.rightTxt(this.mboundView21, viewCtrlVmNameViewCtrlVmName);
        }
        if ((dirtyFlags & 0x110004002L) != 0) {
            ActivityActivity.rightTxt(this.mboundView22, viewCtrlVmRealRepayAmountViewCtrlVmRealRepayAmount);
        }
        if ((dirtyFlags & 0x120004002L) != 0) {
            ActivityActivity.rightTxt(this.mboundView23, viewCtrlVmRealRepayTimeViewCtrlVmRealRepayTime);
        }
        if ((dirtyFlags & 0x140004002L) != 0) {
            ActivityActivity.rightTxt(this.mboundView24, viewCtrlVmOrderNoViewCtrlVmOrderNo);
        }
        if ((dirtyFlags & 0x180004002L) != 0) {
            ActivityActivity.rightTxt(this.mboundView25, viewCtrlVmStateStrViewCtrlVmStateStr);
        }
        if ((dirtyFlags & 0x100014002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewCtrlVmAmountViewCtrlVmAmount);
        }
        if ((dirtyFlags & 0x100024002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewCtrlVmAmountInfoViewCtrlVmAmountInfo);
        }
        if ((dirtyFlags & 0x100044002L) != 0) {
            ActivityActivity.rightTxt(this.mboundView5, viewCtrlVmTimeLimitViewCtrlVmTimeLimit);
        }
        if ((dirtyFlags & 0x100084002L) != 0) {
            ActivityActivity.rightTxt(this.mboundView6, viewCtrlVmFeeViewCtrlVmFee);
        }
        if ((dirtyFlags & 0x100104002L) != 0) {
            ActivityActivity.rightTxt(this.mboundView7, viewCtrlVmInterestViewCtrlVmInterest);
        }
        if ((dirtyFlags & 0x100204002L) != 0) {
            ActivityActivity.rightTxt(this.mboundView8, viewCtrlVmPenaltyDayViewCtrlVmPenaltyDay);
        }
        // The action button takes its text from buttonText, its enabled state from isEnable, its
        // visibility from canRepay and its click handler from applyClick, each under its own test.
        if ((dirtyFlags & 0x100004001L) != 0) {
            TextViewBindingAdapter.setText(this.nodoubleBtn, viewCtrlButtonTextGet);
        }
        if ((dirtyFlags & 0x100004400L) != 0) {
            this.nodoubleBtn.setEnabled(viewCtrlIsEnableBoolean);
        }
        // Pairing as written: tvXieyi calls goLoanAgreeMent3, tvXieyi2 calls goLoanAgreeMent2 and
        // tvXieyi3 calls goLoanAgreeMent, while their texts come from protocol_hgxy, protocol_jkxy
        // and protocol_dbxy respectively.
        if ((dirtyFlags & 0x100004000L) != 0) {
            this.nodoubleBtn.setOnClickListener(viewCtrlApplyClickAndroidViewViewOnClickListener);
            this.tvXieyi.setOnClickListener(viewCtrlGoLoanAgreeMent3AndroidViewViewOnClickListener);
            this.tvXieyi2.setOnClickListener(viewCtrlGoLoanAgreeMent2AndroidViewViewOnClickListener);
            this.tvXieyi3.setOnClickListener(viewCtrlGoLoanAgreeMentAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x100004004L) != 0) {
            this.nodoubleBtn.setVisibility(viewCtrlCanRepayInt0);
        }
        if ((dirtyFlags & 0x100004100L) != 0) {
            TextViewBindingAdapter.setText(this.tvXieyi, viewCtrlProtocolHgxyGet);
        }
        // showProctor sets one visibility for all three text views at once.
        if ((dirtyFlags & 0x100004800L) != 0) {
            this.tvXieyi.setVisibility(viewCtrlShowProctorInt0);
            this.tvXieyi2.setVisibility(viewCtrlShowProctorInt0);
            this.tvXieyi3.setVisibility(viewCtrlShowProctorInt0);
        }
        if ((dirtyFlags & 0x100005000L) != 0) {
            TextViewBindingAdapter.setText(this.tvXieyi2, viewCtrlProtocolJkxyGet);
        }
        if ((dirtyFlags & 0x100006000L) != 0) {
            TextViewBindingAdapter.setText(this.tvXieyi3, viewCtrlProtocolDbxyGet);
        }
        // Runs after this screen's own writes and on every pass, including passes where no bit of
        // this binding matched.
        executeBindingsOn(include);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The controller this listener forwards to; it is replaced on each pass where listeners
         * are rebuilt.
         */
        private RePayDetailsCtrl value;

        /**
         * Returns null for a null controller so the caller can assign the result directly as the
         * view's listener and clear it; otherwise returns this same reused instance.
         */
        public OnClickListenerImpl setValue(RePayDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the click and the clicked view to the controller's goLoanAgreeMent2 handler.
         */
        @Override
        public void onClick(View arg0) {
            this.value.goLoanAgreeMent2(arg0);
        }
    }

    /**
     * Same reuse pattern as OnClickListenerImpl, forwarding clicks to goLoanAgreeMent.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RePayDetailsCtrl value;

        public OnClickListenerImpl1 setValue(RePayDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.goLoanAgreeMent(arg0);
        }
    }

    /**
     * Same reuse pattern, forwarding clicks to goLoanAgreeMent3.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private RePayDetailsCtrl value;

        public OnClickListenerImpl2 setValue(RePayDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.goLoanAgreeMent3(arg0);
        }
    }

    /**
     * Same reuse pattern, forwarding clicks to applyClick; it is attached to the action button.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private RePayDetailsCtrl value;

        public OnClickListenerImpl3 setValue(RePayDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.applyClick(arg0);
        }
    }

    /**
     * Inflates with the default binding component, delegating to the overload below.
     */
    public static ActivityRepayDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation goes through DataBindingUtil so the parent's layout parameters apply and
     * attachToRoot is honoured, and the returned object is this binding type.
     */
    public static ActivityRepayDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRepayDetailsBinding>inflate(inflater, R.layout.activity_repay_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, using the default binding component.
     */
    public static ActivityRepayDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, so parent layout parameters are not applied, then runs
     * the tag check in bind.
     */
    public static ActivityRepayDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_repay_details, null, false), bindingComponent);
    }

    /**
     * Binds an existing view using the default binding component.
     */
    public static ActivityRepayDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag is the layout tag checked below; any other view, including one
     * with no tag, throws a RuntimeException instead of being mapped with wrong slots.
     */
    public static ActivityRepayDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_repay_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepayDetailsBinding(bindingComponent, view);
    }

    /**
     * Replacing the controller sets bit 0x4000, which every read and write mask contains, so the
     * next pass re-reads every field and listener from the new controller; passing null clears
     * texts and listeners and falls back to the defaults from executeBindings.
     */
    public void setViewCtrl(RePayDetailsCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that the controller variable changed, then requests
        // the rebind that applies the new dirty bit.
        notifyPropertyChanged(BR.viewCtrl);
        super.requestRebind();
    }

    /**
     * Returns the controller last passed to setViewCtrl, or null if none was set.
     */
    public RePayDetailsCtrl getViewCtrl() {
        return mViewCtrl;
    }
}
