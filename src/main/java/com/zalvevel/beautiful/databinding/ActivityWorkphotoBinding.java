/*
 * Binds the activity_workphoto layout to a WorkPhotoCtrl controller, whose observable fields drive
 * an image area, an upload button, a top padding and a RecyclerView adapter. Each observed object
 * has a local field id 0 to 6, and a change reported on one sets its own dirty bit (1, 2, 4, 8,
 * 16, 32, 64). A new controller sets 128, and a full refresh sets 256. executeBindings takes and
 * clears the bits, reads the values whose masks match, moves the observations to the controller's
 * current fields, and then pushes the values into the views. The viewModel value is observed at
 * two levels: the field that holds it, and the object it holds, so that its top padding can be
 * re-read. The included top bar is invalidated and executed with this binding.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ActivityActivity;
import com.zalvevel.beautiful.activity.baseViewCtrl.BaseRecyclerViewVM;
import com.zalvevel.beautiful.activity.viewControl.WorkPhotoCtrl;
import com.zalvevel.wireless.views.NoDoubleClickButton;

public class ActivityWorkphotoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final TopBarBinding include;
    private long mDirtyFlags;
    @Nullable
    private WorkPhotoCtrl mViewCtrl;
    @Nullable
    private OnClickListenerImpl mViewCtrlImgClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewCtrlUploadAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final NoDoubleClickButton mboundView4;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityWorkphotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven observed slots, matching the seven cases in onFieldChange: 0 is viewModel.get(), 1
        // adapter, 2 showImg, 3 canUpload, 4 viewModel, 5 the top bar, 6 showUrl.
        super(bindingComponent, root, 7);
        this.mDirtyFlags = -1;
        // Six slots: 0 to 4 are tagged views (two layouts, the image, the RecyclerView and the
        // upload button) and 5 is the top_bar include. With sViewsWithIds null, no view is found
        // by id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.include = (TopBarBinding) bindings[5];
        // Makes the top bar a child binding of this one, so it is bound in the same pass.
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (NoDoubleClickButton) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Any value set by the constructor is replaced here with the full-refresh bit 256, so the
        // first pass binds everything.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 is inside every mask in executeBindings, so a full refresh recomputes every
            // view value.
            this.mDirtyFlags = 256;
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
            case BR.viewCtrl:
                // Any other id returns false to show it was not handled.
                setViewCtrl((WorkPhotoCtrl) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable WorkPhotoCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // Bit 128 is also in every mask, because every value is read through the controller. A
            // new controller therefore re-reads and re-registers all six observed values and
            // rewires both listeners.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.viewCtrl);
        super.requestRebind();
    }

    @Nullable
    public WorkPhotoCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    /**
     * Maps each local field id to its handler; each handler sets one dirty bit and returns true
     * only for a whole-object change (BR._all).
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewCtrlViewModelGet((BaseRecyclerViewVM) object, fieldId);
            case 1:
                return onChangeViewCtrlAdapter((ObservableField) object, fieldId);
            case 2:
                return onChangeViewCtrlShowImg((ObservableField) object, fieldId);
            case 3:
                return onChangeViewCtrlCanUpload((ObservableField) object, fieldId);
            case 4:
                return onChangeViewCtrlViewModel((ObservableField) object, fieldId);
            case 5:
                return onChangeInclude((TopBarBinding) object, fieldId);
            case 6:
                return onChangeViewCtrlShowUrl((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * BR._all is a change to the whole object. Bit 1 makes the top padding get re-read even when
     * the viewModel field still holds the same object.
     */
    private boolean onChangeViewCtrlViewModelGet(BaseRecyclerViewVM ViewCtrlViewModelGet, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewCtrlAdapter(ObservableField<BaseQuickAdapter> ViewCtrlAdapter, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // Bit 2 makes the next pass fetch the adapter again and hand it to the
                    // RecyclerView.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewCtrlShowImg(ObservableField<Boolean> ViewCtrlShowImg, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // Bit 4 makes the next pass re-read showImg and apply it to the image area's
                    // visibility.
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewCtrlCanUpload(ObservableField<Boolean> ViewCtrlCanUpload, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // Bit 8 makes the next pass re-read canUpload and set the upload button's
                    // enabled state.
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewCtrlViewModel(ObservableField<BaseRecyclerViewVM> ViewCtrlViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // Bit 16 is handled like bit 1 through mask 401, but it also re-reads which
                    // view model object the field holds and moves slot 0's observation to that
                    // object.
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInclude(TopBarBinding Include, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // Bit 32 is in no mask here; a top bar change only leads to executeBindingsOn
                    // at the end.
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewCtrlShowUrl(ObservableField<Drawable> ViewCtrlShowUrl, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // Bit 64 makes the next pass re-read showUrl and set it as the image drawable.
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        OnClickListenerImpl imgClickListener;
        OnClickListenerImpl1 viewCtrlUploadAndroidViewViewOnClickListener;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the same lock that setters use. A change that
            // arrives during binding sets new bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The locals start at null, false or 0.0f and keep those values when there is no
        // controller or a field is null. Those defaults are what the views then receive.
        Drawable viewCtrlShowUrlGet = null;
        Boolean viewCtrlCanUploadGet = null;
        float viewModelPaddingTopViewCtrlViewModelGetGetPaddingTop = 0.0f;
        WorkPhotoCtrl ctrl = this.mViewCtrl;
        ObservableField<BaseRecyclerViewVM> viewModelObservableFieldViewCtrlViewModel = null;
        View.OnClickListener androidViewViewOnClickListenerCtrImgClick = null;
        ObservableField<BaseQuickAdapter> adapterObservableFieldViewCtrlAdapter = null;
        ObservableField<Boolean> showImgObservableFieldViewCtrlShowImg = null;
        boolean viewCtrlCanUploadAndroidDatabindingDynamicUtilSafeUnboxInt0 = false;
        BaseQuickAdapter adapterViewCtrlAdapterGet = null;
        View.OnClickListener androidViewViewOnClickListenerCtrUpload = null;
        BaseRecyclerViewVM viewModelViewCtrlViewModelGet = null;
        boolean viewCtrlShowImgAndroidDatabindingDynamicUtilSafeUnboxInt0 = false;
        ObservableField<Boolean> canUploadObservableFieldViewCtrlCanUpload = null;
        Boolean viewCtrlShowImgGet = null;
        ObservableField<Drawable> showUrlObservableFieldViewCtrlShowUrl = null;
        // 479 is every bit except 32 (256+128+64+16+8+4+2+1). A change only in the top bar skips
        // all value reading.
        if ((479 & dirtyFlags) != 0) {
            if ((384 & dirtyFlags) != 0) {
                // With no controller both listener locals stay null, and the views' click
                // listeners are cleared further down.
                if (ctrl != null) {
                    // Each listener object is created once and then reused; setValue only points
                    // it at the current controller.
                    if (this.mViewCtrlImgClickAndroidViewViewOnClickListener == null) {
                        imgClickListener = new OnClickListenerImpl();
                        this.mViewCtrlImgClickAndroidViewViewOnClickListener = imgClickListener;
                    } else {
                        imgClickListener = this.mViewCtrlImgClickAndroidViewViewOnClickListener;
                    }
                    androidViewViewOnClickListenerCtrImgClick = imgClickListener.setValue(ctrl);
                    if (this.mViewCtrlUploadAndroidViewViewOnClickListener == null) {
                        viewCtrlUploadAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        this.mViewCtrlUploadAndroidViewViewOnClickListener = viewCtrlUploadAndroidViewViewOnClickListener;
                    } else {
                        viewCtrlUploadAndroidViewViewOnClickListener = this.mViewCtrlUploadAndroidViewViewOnClickListener;
                    }
                    androidViewViewOnClickListenerCtrUpload = viewCtrlUploadAndroidViewViewOnClickListener.setValue(ctrl);
                }
            }
            if ((386 & dirtyFlags) != 0) {
                if (ctrl != null) {
                    adapterObservableFieldViewCtrlAdapter = ctrl.adapter;
                }
                // Moves slot 1's observation to the adapter field just read; when there is no
                // controller, null is passed for the slot.
                updateRegistration(1, adapterObservableFieldViewCtrlAdapter);
                if (adapterObservableFieldViewCtrlAdapter != null) {
                    adapterViewCtrlAdapterGet = adapterObservableFieldViewCtrlAdapter.get();
                }
            }
            if ((388 & dirtyFlags) != 0) {
                if (ctrl != null) {
                    showImgObservableFieldViewCtrlShowImg = ctrl.showImg;
                }
                updateRegistration(2, showImgObservableFieldViewCtrlShowImg);
                if (showImgObservableFieldViewCtrlShowImg != null) {
                    viewCtrlShowImgGet = showImgObservableFieldViewCtrlShowImg.get();
                }
                // safeUnbox turns a null Boolean into false. For example, if showImg holds null,
                // false is passed to viewVisibility.
                viewCtrlShowImgAndroidDatabindingDynamicUtilSafeUnboxInt0 = DynamicUtil.safeUnbox(viewCtrlShowImgGet);
            }
            if ((392 & dirtyFlags) != 0) {
                if (ctrl != null) {
                    canUploadObservableFieldViewCtrlCanUpload = ctrl.canUpload;
                }
                updateRegistration(3, canUploadObservableFieldViewCtrlCanUpload);
                if (canUploadObservableFieldViewCtrlCanUpload != null) {
                    viewCtrlCanUploadGet = canUploadObservableFieldViewCtrlCanUpload.get();
                }
                // Same null-to-false unboxing, so a null canUpload leaves the upload button
                // disabled.
                viewCtrlCanUploadAndroidDatabindingDynamicUtilSafeUnboxInt0 = DynamicUtil.safeUnbox(viewCtrlCanUploadGet);
            }
            if ((401 & dirtyFlags) != 0) {
                if (ctrl != null) {
                    viewModelObservableFieldViewCtrlViewModel = ctrl.viewModel;
                }
                // First level: observes the field that holds the view model, so replacing the
                // object sets bit 16.
                updateRegistration(4, viewModelObservableFieldViewCtrlViewModel);
                if (viewModelObservableFieldViewCtrlViewModel != null) {
                    viewModelViewCtrlViewModelGet = viewModelObservableFieldViewCtrlViewModel.get();
                }
                // Second level: observes the view model object itself, so a change reported by it
                // sets bit 1. Example: flags 1 gives 401 & 1 = 1, so the field is re-read, slot 0
                // is re-registered, and getPaddingTop is read and applied.
                updateRegistration(0, viewModelViewCtrlViewModelGet);
                if (viewModelViewCtrlViewModelGet != null) {
                    viewModelPaddingTopViewCtrlViewModelGetGetPaddingTop = viewModelViewCtrlViewModelGet.getPaddingTop();
                }
            }
            if ((448 & dirtyFlags) != 0) {
                if (ctrl != null) {
                    showUrlObservableFieldViewCtrlShowUrl = ctrl.showUrl;
                }
                // Moves slot 6's observation to the controller's showUrl field; the drawable it
                // holds may be null.
                updateRegistration(6, showUrlObservableFieldViewCtrlShowUrl);
                if (showUrlObservableFieldViewCtrlShowUrl != null) {
                    viewCtrlShowUrlGet = showUrlObservableFieldViewCtrlShowUrl.get();
                }
            }
        }
        if ((384 & dirtyFlags) != 0) {
            // The layout in slot 1 forwards clicks to imgClick, and the NoDoubleClickButton
            // forwards them to upload. Example: setViewCtrl(null) gives flags 128, so both
            // listeners are set to null.
            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerCtrImgClick);
            this.mboundView4.setOnClickListener(androidViewViewOnClickListenerCtrUpload);
        }
        if ((388 & dirtyFlags) != 0) {
            // The image area's visibility comes from showImg and is applied by the helper in
            // ActivityActivity.
            ActivityActivity.viewVisibility(this.mboundView1, viewCtrlShowImgAndroidDatabindingDynamicUtilSafeUnboxInt0);
        }
        if ((448 & dirtyFlags) != 0) {
            // Sets the image from showUrl, or a null drawable when there is no controller or no
            // value.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewCtrlShowUrlGet);
        }
        if ((392 & dirtyFlags) != 0) {
            this.mboundView4.setEnabled(viewCtrlCanUploadAndroidDatabindingDynamicUtilSafeUnboxInt0);
        }
        if ((401 & dirtyFlags) != 0) {
            // The top padding is passed as a float; it stays 0.0f when there is no controller or
            // view model.
            ViewBindingAdapter.setPaddingTop(this.recyclerView, viewModelPaddingTopViewCtrlViewModelGetGetPaddingTop);
        }
        if ((386 & dirtyFlags) != 0) {
            // Hands the RecyclerView the controller's adapter, or null when there is none, through
            // the helper in ActivityActivity.
            ActivityActivity.recyclerViewAdapter(this.recyclerView, adapterViewCtrlAdapterGet);
        }
        // Runs the top bar's pending bindings after this binding's own, on every pass.
        executeBindingsOn(this.include);
    }

    @NonNull
    public static ActivityWorkphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWorkphotoBinding>inflate(inflater, R.layout.activity_workphoto, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWorkphotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.activity_workphoto, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWorkphotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkphotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_workphoto_0" is accepted; any other tag, null
        // included, throws a RuntimeException.
        if ("layout/activity_workphoto_0".equals(view.getTag())) {
            return new ActivityWorkphotoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Click adapter that forwards to the controller's upload method. setValue returns this only
     * when a controller is present, so one call can install or clear the listener.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private WorkPhotoCtrl value;

        public OnClickListenerImpl1 setValue(WorkPhotoCtrl value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.upload(arg0);
        }
    }

    /**
     * Click adapter that forwards to the controller's imgClick method, with the same
     * null-returning setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WorkPhotoCtrl value;

        public OnClickListenerImpl setValue(WorkPhotoCtrl value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.imgClick(arg0);
        }
    }

    static {
        // Sized to the six slots of mapBindings. The top_bar include lives inside the root layout
        // in slot 0 and is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{5}, new int[]{R.layout.top_bar});
        sViewsWithIds = null;
    }
}
