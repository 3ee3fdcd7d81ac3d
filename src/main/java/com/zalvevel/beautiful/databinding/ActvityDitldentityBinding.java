/*
 * Binds a layout with an included top bar, a clickable container and an image to a PersonInfoCtrl
 * controller. Setting the controller, or a change in its view model, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock. It then
 * pushes the face image into the image view, puts the controller's openAlive handler on the
 * container, and runs the included bar's bindings. The view model is re-registered on each pass
 * that touches it, so observation follows whatever viewCtrl.viewModel holds at that time.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ActivityActivity;
import com.zalvevel.beautiful.activity.ViewModel.CreditPersonVM;
import com.zalvevel.beautiful.activity.viewControl.PersonInfoCtrl;

public class ActvityDitldentityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TopBarBinding include;
    // Dirty bits: 1 view model, 2 include, 4 viewCtrl, 8 face image, 16 invalidate all
    private long mDirtyFlags;
    private PersonInfoCtrl mViewCtrl;
    /**
     * Created on first need and then reused across rebinds; setValue only swaps which controller
     * it forwards clicks to.
     */
    private ActvityDitldentityBinding.OnClickListenerImpl mViewCtrlOpenAliveAndroidViewViewOnClickListener;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ImageView mboundView2;

    static {
        // Four binding slots: the top_bar layout is included inside the view at index 0, and its
        // binding is stored at index 3, which the constructor reads as include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{3}, new int[]{R.layout.top_bar});
        sViewsWithIds = null;
    }

    public ActvityDitldentityBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: 0 for the controller's view model and 1
        // for the included bar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // -1 marks every bit dirty until invalidateAll below narrows it to the invalidate-all bit
        // alone.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.include = (TopBarBinding)bindings[3];
        // Makes the included bar's rebind requests go through this binding.
        this.setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the lookup tags on the bound views once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView)bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActvityDitldentityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActvityDitldentityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other tag, including null,
        // throws.
        if (!"layout/actvity_ditldentity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActvityDitldentityBinding(bindingComponent, view);
        }
    }

    public static ActvityDitldentityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActvityDitldentityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.actvity_ditldentity, null, false), bindingComponent);
    }

    public static ActvityDitldentityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActvityDitldentityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActvityDitldentityBinding>inflate(inflater, R.layout.actvity_ditldentity, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so changes flagged during this pass set fresh bits
        // for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PersonInfoCtrl viewCtrl = this.mViewCtrl;
        String faceImg = null;
        CreditPersonVM viewModel = null;
        ActvityDitldentityBinding.OnClickListenerImpl openAliveListener = null;
        // 29 is view model, controller, face image and invalidate-all (1+4+8+16); for example
        // setViewCtrl leaves 4, and 4 & 29 = 4 enters this block.
        if ((dirtyFlags & 29L) != 0L) {
            if (viewCtrl != null) {
                viewModel = viewCtrl.viewModel;
            }

            // Points local field 0 at the current view model, so its later changes reach
            // onChangeViewCtrlViewModel; with no view model, faceImg stays null.
            this.updateRegistration(0, viewModel);
            if (viewModel != null) {
                faceImg = viewModel.getFaceImg();
            }

            // 20 is controller plus invalidate-all (4+16): a face image change alone (8) refreshes
            // the image but keeps the existing click listener.
            if ((dirtyFlags & 20L) != 0L && viewCtrl != null) {
                ActvityDitldentityBinding.OnClickListenerImpl listener = this.mViewCtrlOpenAliveAndroidViewViewOnClickListener;
                if (listener == null) {
                    listener = new ActvityDitldentityBinding.OnClickListenerImpl();
                    this.mViewCtrlOpenAliveAndroidViewViewOnClickListener = listener;
                }

                openAliveListener = listener.setValue(viewCtrl);
            }
        }

        if ((dirtyFlags & 20L) != 0L) {
            // With no controller, openAliveListener stays null and the container's click listener
            // is removed.
            this.mboundView1.setOnClickListener(openAliveListener);
        }

        if ((dirtyFlags & 29L) != 0L) {
            // The card_three drawable goes in as the extra argument; the image is refreshed
            // whenever bit 1, 4, 8 or 16 is set.
            ActivityActivity.setImage(this.mboundView2, faceImg, this.getDrawableFromResource(this.mboundView2, R.drawable.card_three), (Drawable)null);
        }

        // Runs on every pass, because the include bit 2 is in neither mask; the included bar
        // tracks its own dirty state.
        this.executeBindingsOn(this.include);
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if either this binding or the included bar has unapplied changes.
        return this.include.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than adds to the bits; 16 alone satisfies both masks 29 and 20, so
            // every view is rebound.
            this.mDirtyFlags = 16L;
        }

        this.include.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returning true reports the change as handled so a rebind is requested; unknown local ids
     * return false and leave nothing pending.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewCtrlViewModel((CreditPersonVM)object, fieldId);
            case 1:
                return this.onChangeInclude((TopBarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewCtrlViewModel(CreditPersonVM viewCtrlViewModel, int fieldId) {
        // A whole-object change sets bit 1 and a faceImg change sets bit 8; both fall in mask 29,
        // so only the image is refreshed, not the listener.
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case BR.faceImg:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInclude(TopBarBinding include, int fieldId) {
        // Bit 2 only keeps hasPendingBindings true; executeBindings never tests it.
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Any id other than the controller's is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.viewCtrl:
                // The cast throws ClassCastException if anything other than a PersonInfoCtrl is
                // passed for this id.
                this.setViewCtrl((PersonInfoCtrl)variable);
                return true;
            default:
                return false;
        }
    }

    public PersonInfoCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    public void setViewCtrl(PersonInfoCtrl viewCtrl) {
        // Stored before bit 4 is set, so the next executeBindings reads this controller.
        this.mViewCtrl = viewCtrl;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewCtrl);
        super.requestRebind();
    }

    /**
     * One instance per binding; onClick forwards to whichever controller setValue last stored.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PersonInfoCtrl value;

        @Override
        public void onClick(View view) {
            this.value.openAlive(view);
        }

        /**
         * Returns itself for a non-null controller and null otherwise, so the result can be passed
         * straight to setOnClickListener.
         */
        public ActvityDitldentityBinding.OnClickListenerImpl setValue(PersonInfoCtrl value) {
            this.value = value;
            ActvityDitldentityBinding.OnClickListenerImpl result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }

            return result;
        }
    }
}
