/*
 * Binds the help screen layout to a HelpCtrl controller: its version text goes into item5A, and
 * its ideaClick and helpClick handlers become the click listeners of item4 and mboundView2. The
 * constructor finds the views through mapBindings using the static include and id tables, then
 * invalidateAll schedules the first pass. setViewCtrl, changes to the controller's version field
 * and changes reported by the included top bar each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose bits are
 * set, finishing with the top bar's own bindings.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.viewControl.HelpCtrl;

public class ActivityHelpBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots in all; root slot 0 includes the top_bar layout, whose binding lands
        // in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{4},
                new int[]{R.layout.top_bar});
        // Views that have ids but no expressions take slots 5 to 8, so they are exposed as fields
        // without being bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_4_text, 5);
        sViewsWithIds.put(R.id.item_4_a, 6);
        sViewsWithIds.put(R.id.item_5, 7);
        sViewsWithIds.put(R.id.item_5_text, 8);
    }

    /**
     * Registered as observed field 0, so changes in the top bar reach onChangeInclude6.
     */
    public final TopBarBinding include6;
    // views
    public final RelativeLayout item4;
    public final ImageView item4A;
    public final TextView item4Text;
    public final RelativeLayout item5;
    public final TextView item5A;
    public final TextView item5Text;
    /**
     * Bits: 0x1 top bar changed, 0x2 version field changed, 0x4 controller replaced, 0x8 full
     * invalidate. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener object is created once and then reused, only retargeted at the current
     * controller on each pass.
     */
    private OnClickListenerImpl mViewCtrlIdeaClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlHelpClickAndroidViewViewOnClickListener;
    // variables
    private HelpCtrl mViewCtrl;
    // binding
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView2;

    public ActivityHelpBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed field slots: 0 for the top bar, 1 for viewCtrl.version.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        this.include6 = (TopBarBinding) bindings[4];
        setContainedBinding(this.include6);

        this.item4 = (RelativeLayout) bindings[1];
        // Clears the tag that mapBindings used to locate this bound view.
        this.item4.setTag(null);

        this.item4A = (ImageView) bindings[6];
        this.item4Text = (TextView) bindings[5];
        this.item5 = (RelativeLayout) bindings[7];
        this.item5A = (TextView) bindings[3];
        this.item5A.setTag(null);

        this.item5Text = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public static ActivityHelpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHelpBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged exactly layout/activity_help_0 is accepted; any other tag, or none,
        // throws instead of binding views of another layout.
        if (!"layout/activity_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHelpBinding(bindingComponent, view);
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHelpBinding>inflate(inflater, R.layout.activity_help, root, attachToRoot, bindingComponent);
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_help, null, false), bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier specific bits are dropped; 0x8 alone matches
            // both masks in executeBindings and refreshes every binding.
            mDirtyFlags = 0x8L;
        }
        // The top bar keeps its own dirty bits, so it has to be invalidated separately.
        include6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if either this binding or the included top bar has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.viewCtrl, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewCtrl:
                setViewCtrl((HelpCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(HelpCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // Bit 0x4 falls in both masks 0xe and 0xc, so a new controller refreshes the version
            // text and both click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewCtrl);
        super.requestRebind();
    }

    public HelpCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the top bar, slot 1 the controller's version field; any other slot is
                // ignored.
                return onChangeInclude6((TopBarBinding) object, fieldId);
            case 1:
                return onChangeViewCtrlVersion((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude6(TopBarBinding Include6, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change counts; any other field id returns false and marks
            // nothing dirty.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewCtrlVersion(ObservableField<String> ViewCtrlVersion, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Bit 0x2 is in mask 0xe only, so a new version string updates item5A but
                    // leaves the click listeners untouched.
                    mDirtyFlags |= 0x2L;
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
            // Snapshot then clear under the lock: bits set by a setter or observer while this pass
            // runs stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewCtrlVersionGet = null;
        android.view.View.OnClickListener viewCtrlIdeaClickAndroidViewViewOnClickListener = null;
        com.zalvevel.beautiful.activity.viewControl.HelpCtrl viewCtrl = mViewCtrl;
        ObservableField<java.lang.String> viewCtrlVersion = null;
        android.view.View.OnClickListener viewCtrlHelpClickAndroidViewViewOnClickListener = null;

        // 0xe covers a version change, a new controller or a full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewCtrl != null) {
                    // read viewCtrl.version
                    viewCtrlVersion = viewCtrl.version;
                }
                // Keeps observed slot 1 on the current version field, so later set() calls on it
                // come back through onChangeViewCtrlVersion as bit 0x2.
                updateRegistration(1, viewCtrlVersion);


                // With no controller or no version field, the text passed to item5A stays null.
                if (viewCtrlVersion != null) {
                    // read viewCtrl.version.get()
                    viewCtrlVersionGet = viewCtrlVersion.get();
                }
        }
        // 0xc covers only a new controller or a full invalidate; with a null controller both
        // listeners stay null and both views are left with no click listener.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewCtrl != null) {
                    // read (viewCtrl::ideaClick)
                    viewCtrlIdeaClickAndroidViewViewOnClickListener = (((mViewCtrlIdeaClickAndroidViewViewOnClickListener == null) ? (mViewCtrlIdeaClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlIdeaClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read (viewCtrl::helpClick)
                    viewCtrlHelpClickAndroidViewViewOnClickListener = (((mViewCtrlHelpClickAndroidViewViewOnClickListener == null) ? (mViewCtrlHelpClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlHelpClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.item4.setOnClickListener(viewCtrlIdeaClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlHelpClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.item5A, viewCtrlVersionGet);
        }
        // Runs the top bar's pending bindings after this layout's own.
        executeBindingsOn(include6);
    }

    /**
     * Forwards clicks on item4 to the controller's ideaClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private HelpCtrl value;

        public OnClickListenerImpl setValue(HelpCtrl value) {
            this.value = value;
            // Returns null for a null controller so no listener is installed; otherwise returns
            // this same reused instance.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.ideaClick(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView2 to the controller's helpClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private HelpCtrl value;

        public OnClickListenerImpl1 setValue(HelpCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.helpClick(arg0);
        }
    }
}
