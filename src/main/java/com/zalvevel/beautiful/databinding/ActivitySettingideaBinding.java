/*
 * Keeps the settings-idea screen's views in step with a SettingsIdeaCtrl and its vm through dirty
 * bits. Setters and observer callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The vm is watched through observer slot 0, which is re-registered on each pass that reads it,
 * and the included top bar through slot 1. Typed text flows back through an inverse listener into
 * vm.setIdea, while idea, count and enable flow out to the input, the counter and the button;
 * every pass ends by running the top bar's own pending work.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import com.zalvevel.beautiful.activity.ViewModel.SettingsIdeaVM;
import com.zalvevel.beautiful.activity.viewControl.SettingsIdeaCtrl;

/**
 * Binds activity_settingidea to a SettingsIdeaCtrl: the input is bound both ways to
 * viewCtrl.vm.idea, the counter to viewCtrl.vm.count, and the submit button is enabled by
 * viewCtrl.vm.enable and calls viewCtrl.submitClick.
 */
public class ActivitySettingideaBinding extends ViewDataBinding {

    /**
     * One include group on the root view (index 0) places the top_bar layout at bindings index 4,
     * so the tag-indexed array runs from 0 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 5 binding slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{4},
                new int[]{R.layout.top_bar});
        // Null because every view is reached through its layout tag, so no id lookups are needed.
        sViewsWithIds = null;
    }

    public final TopBarBinding include;
    /**
     * -1 sets every bit, so hasPendingBindings is true from the moment the field exists; the
     * constructor's invalidateAll then narrows it to 0x40, the full-pass bit. Every read and write
     * happens under synchronized(this), so a bit set while executeBindings runs is kept for the
     * next pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created on first need and re-pointed by setValue on later passes, so the button keeps
     * reusing one listener object across controller changes.
     */
    private OnClickListenerImpl mViewCtrlSubmitClickAndroidViewViewOnClickListener;
    // variables
    private SettingsIdeaCtrl mViewCtrl;
    // binding
    private final LinearLayout mboundView0;
    private final EditText mboundView1;
    private final TextView mboundView2;
    private final Button mboundView3;
    // inverse binding
    private InverseBindingListener mboundView1androidTextAttrChanged;

    public ActivitySettingideaBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 viewCtrl.vm and 1 the included top bar.
        super(bindingComponent, root, 2);
        // Writes what the user types back into viewCtrl.vm.idea; without a viewCtrl or vm the text
        // is only kept in the field.
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the EditText's current content as a String before it is handed to the vm.
                String text = TextViewBindingAdapter.getTextString(ActivitySettingideaBinding.this.mboundView1);
                SettingsIdeaCtrl viewCtrl = ActivitySettingideaBinding.this.mViewCtrl;
                if (viewCtrl != null) {
                    SettingsIdeaVM vm = viewCtrl.vm;
                    if (vm != null) {
                        vm.setIdea(text);
                    }
                }
            }
        };
        // Walks root and fills a 5-slot array by tag index; slot 4 holds the TopBarBinding built
        // for the include.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.include = (TopBarBinding) bindings[4];
        // Registers the top bar as a child binding, so its rebind requests go through this
        // binding, whose executeBindings runs it at the end.
        setContainedBinding(this.include);

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view, so the views are left without
        // layout tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);

        // Stores this binding on root, so DataBindingUtil.getBinding can later return it from the
        // view.
        setRootTag(root);
        // Forces the first pass to bind every view and to attach the text watcher.
        invalidateAll();
    }

    public static ActivitySettingideaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingideaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view fails with its tag in
        // the message.
        if (!"layout/activity_settingidea_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingideaBinding(bindingComponent, view);
    }

    public static ActivitySettingideaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingideaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingideaBinding>inflate(inflater, R.layout.activity_settingidea, root, attachToRoot, bindingComponent);
    }

    public static ActivitySettingideaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingideaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so the returned root is not
        // attached anywhere.
        return bind(inflater.inflate(R.layout.activity_settingidea, null, false), bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, because 0x40 appears in every mask that
            // executeBindings tests (0x7d, 0x4d, 0x55, 0x65, 0x44), so one bit redoes everything.
            mDirtyFlags = 0x40L;
        }
        // The top bar is invalidated as well, so its title is re-read on the next pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including 0x2, which only the top bar's pass acts on.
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
        // Returns false for every id other than viewCtrl, which tells the caller the variable does
        // not exist in this layout.
        switch (variableId) {
            case BR.viewCtrl:
                setViewCtrl((SettingsIdeaCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(SettingsIdeaCtrl ViewCtrl) {
        // Example: the 0x4 bit is in 0x7d, 0x4d, 0x55, 0x65 and 0x44, so a new controller causes a
        // pass that re-reads vm, idea, count and enable and re-points the click listener.
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewCtrl);
        super.requestRebind();
    }

    public SettingsIdeaCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the vm registered by updateRegistration(0, …) in executeBindings; slot 1
            // is the top bar.
            case 0:
                return onChangeViewCtrlVm((SettingsIdeaVM) object, fieldId);
            case 1:
                return onChangeInclude((TopBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for the properties the layout reads, so changes to any other vm property
     * cause no rebind. Example: BR.idea sets 0x8, which only 0x7d and 0x4d contain, so only the
     * input's text is rewritten.
     */
    private boolean onChangeViewCtrlVm(SettingsIdeaVM ViewCtrlVm, int fieldId) {
        switch (fieldId) {
            // 0x1 is in 0x7d, 0x4d, 0x55 and 0x65 but not in 0x44, so a whole-vm change re-reads
            // all three values and leaves the click listener alone.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.idea: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.count: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.enable: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInclude(TopBarBinding Include, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // 0x2 is in no mask below, so this pass changes none of this layout's views
                    // and only reaches executeBindingsOn(include).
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
            // The copy and the reset happen in one locked block, so each bit is handled by exactly
            // one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsIdeaCtrl viewCtrl = mViewCtrl;
        SettingsIdeaVM viewCtrlVm = null;
        java.lang.String viewCtrlVmIdea = null;
        java.lang.String viewCtrlVmCount = null;
        boolean viewCtrlVmEnable = false;
        android.view.View.OnClickListener viewCtrlSubmitClickAndroidViewViewOnClickListener = null;

        // 0x7d: anything read through viewCtrl.vm.
        if ((dirtyFlags & 0x7dL) != 0) {
            // With no viewCtrl, vm stays null, and the defaults (null texts, false enable) are
            // applied. This empties the input and the counter and disables the button.
            if (viewCtrl != null) {
                // read viewCtrl.vm
                viewCtrlVm = viewCtrl.vm;
            }
            // Moves slot 0 onto the current vm and drops the previous one; with a null vm, the
            // slot watches nothing.
            updateRegistration(0, viewCtrlVm);

            // 0x4d: idea changed, a new vm or viewCtrl, or a full pass.
            if ((dirtyFlags & 0x4dL) != 0) {
                if (viewCtrlVm != null) {
                    // read viewCtrl.vm.idea
                    viewCtrlVmIdea = viewCtrlVm.getIdea();
                }
            }
            // 0x55: count changed, a new vm or viewCtrl, or a full pass.
            if ((dirtyFlags & 0x55L) != 0) {
                if (viewCtrlVm != null) {
                    // read viewCtrl.vm.count
                    viewCtrlVmCount = viewCtrlVm.getCount();
                }
            }
            // 0x65: enable changed, a new vm or viewCtrl, or a full pass.
            if ((dirtyFlags & 0x65L) != 0) {
                if (viewCtrlVm != null) {
                    // read viewCtrl.vm.enable
                    viewCtrlVmEnable = viewCtrlVm.isEnable();
                }
            }
        }
        // 0x44: the listener depends only on viewCtrl.
        if ((dirtyFlags & 0x44L) != 0) {
            // With a null viewCtrl, the listener stays null, and setOnClickListener(null) below
            // removes any earlier listener.
            if (viewCtrl != null) {
                // read (viewCtrl::submitClick)
                viewCtrlSubmitClickAndroidViewViewOnClickListener = (((mViewCtrlSubmitClickAndroidViewViewOnClickListener == null) ? (mViewCtrlSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlSubmitClickAndroidViewViewOnClickListener).setValue(viewCtrl));
            }
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewCtrlVmIdea);
        }
        // Only a full pass attaches the text watcher.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewCtrlVmCount);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            this.mboundView3.setEnabled(viewCtrlVmEnable);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView3.setOnClickListener(viewCtrlSubmitClickAndroidViewViewOnClickListener);
        }
        // Runs the top bar's pending bindings after this layout's views are set.
        executeBindingsOn(include);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private SettingsIdeaCtrl value;

        /**
         * Returns null for a null controller, so the caller installs no listener instead of one
         * that would dereference a null controller.
         */
        public OnClickListenerImpl setValue(SettingsIdeaCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only installs this object when setValue returned it, that is, when
            // value was non-null.
            this.value.submitClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl.vm
        flag 1 (0x2L): include
        flag 2 (0x4L): viewCtrl
        flag 3 (0x8L): viewCtrl.vm.idea
        flag 4 (0x10L): viewCtrl.vm.count
        flag 5 (0x20L): viewCtrl.vm.enable
        flag 6 (0x40L): null
    flag mapping end*/
}
