/*
 * Binds three inputs, a status text, an AuthType value and an auth flag, onto a four-view bar
 * inflated from auth_bar2: a container, an icon and two text views. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings then takes and clears the bits under
 * the lock, works out which views depend on them and writes only those. The auth flag picks the
 * container background, the certified badge and the clicked or plain icon, while the AuthType
 * picks a work title and job icon, a more-info title and more icon, or no title. Instances come
 * from the static inflate and bind factories, which require the layout's root tag.
 */
package com.zalvevel.beautiful;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.beans.common.AuthType;

public class AuthBar2Binding extends ViewDataBinding {
    /**
     * No included layouts and no views mapped only by id, so mapBindings finds the four bound
     * views by index alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout authContent;
    public final ImageView imageView3;
    public final TextView textView14;
    public final TextView textView15;
    private boolean mAuth;
    private String mAuthText;
    private AuthType mAuthType;
    /**
     * Bits 1, 2 and 4 mark authText, authType and auth as changed, and 8 means rebind everything;
     * the constructor's invalidateAll replaces the starting value with 8 before any binding runs.
     */
    private long mDirtyFlags = -1;

    public AuthBar2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 4 is the number of bound views, indices 0 to 3, whose binding tags are then cleared
        // with setTag(null).
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.authContent = (LinearLayout) bindings[0];
        this.authContent.setTag(null);
        this.imageView3 = (ImageView) bindings[1];
        this.imageView3.setTag(null);
        this.textView14 = (TextView) bindings[2];
        this.textView14.setTag(null);
        this.textView15 = (TextView) bindings[3];
        this.textView15.setTag(null);
        setRootTag(root);
        // Schedules a first full binding so every view gets a value even if no setter is called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title = null;
        boolean authTypeWorkInfo = false;
        boolean authTypeMoreInfo = false;
        Drawable iconDrawable = null;
        Drawable moreIconDrawable = null;
        Drawable moreInfoIcon = null;
        Drawable jobIcon = null;
        Drawable authTextIcon = null;
        int authBackgroundColor = 0;
        String moreInfoTitle = null;
        // Copying and clearing in one locked step means a setter running during this pass adds its
        // bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String authText = this.mAuthText;
        AuthType authType = this.mAuthType;
        boolean auth = this.mAuth;
        // The masks group inputs by the outputs they affect: 14 is authType, auth or all; 10 is
        // authType or all; 12 is auth or all; 9 is authText or all.
        if ((14 & dirtyFlags) != 0) {
            authTypeWorkInfo = AuthType.WORKINFO == authType;
            if ((dirtyFlags & 14) != 0) {
                // Bit 32 routes to the job-icon branch and bit 16 to the more-info branch below.
                dirtyFlags = authTypeWorkInfo ? dirtyFlags | 32 : dirtyFlags | 16;
            }
            if ((dirtyFlags & 10) != 0) {
                // Bit 65536 means the title must be looked up on the more-info path.
                dirtyFlags = authTypeWorkInfo ? dirtyFlags | 131072 : dirtyFlags | 65536;
            }
        }
        if ((12 & dirtyFlags) != 0) {
            if ((524288 & dirtyFlags) != 0) {
                dirtyFlags = auth ? dirtyFlags | 128 : dirtyFlags | 64;
            }
            if ((32 & dirtyFlags) != 0) {
                dirtyFlags = auth ? dirtyFlags | 512 : dirtyFlags | 256;
            }
            if ((12 & dirtyFlags) != 0) {
                dirtyFlags = auth ? dirtyFlags | 2048 | 32768 : dirtyFlags | 1024 | 16384;
            }
            // Example: auth true gives textView15 the certified drawable on its right and the
            // selected background colour; false gives no drawable and the plain colour.
            authTextIcon = auth ? getDrawableFromResource(this.textView15, R.drawable.renzheng_certified) : null;
            authBackgroundColor = auth ? getColorFromResource(this.authContent, R.color.auth_weixin_bg_select) : getColorFromResource(this.authContent, R.color.auth_weixin_bg);
        }
        // 65552 is 65536 plus 16, so this runs only when the type is not WORKINFO and either the
        // title or the icon needs the more-info check.
        if ((65552 & dirtyFlags) != 0) {
            authTypeMoreInfo = AuthType.MOREINFO == authType;
            if ((dirtyFlags & 65536) != 0) {
                dirtyFlags = authTypeMoreInfo ? dirtyFlags | 8192 : dirtyFlags | 4096;
            }
            if ((dirtyFlags & 16) != 0) {
                // Bit 524288 marks that the more-info icon must be picked from the auth flag.
                dirtyFlags = authTypeMoreInfo ? dirtyFlags | 524288 : dirtyFlags | 262144;
            }
            if ((dirtyFlags & 65536) != 0) {
                // Any type other than WORKINFO or MOREINFO, null included, leaves the title null.
                moreInfoTitle = authTypeMoreInfo ? this.textView14.getResources().getString(R.string.more_title) : null;
            }
        }
        // Runs only for WORKINFO; the job icon takes its clicked form when auth is true.
        if ((32 & dirtyFlags) != 0) {
            if ((524288 & dirtyFlags) != 0) {
                dirtyFlags = auth ? dirtyFlags | 128 : dirtyFlags | 64;
            }
            if ((32 & dirtyFlags) != 0) {
                dirtyFlags = auth ? dirtyFlags | 512 : dirtyFlags | 256;
            }
            if ((12 & dirtyFlags) != 0) {
                dirtyFlags = auth ? dirtyFlags | 2048 | 32768 : dirtyFlags | 1024 | 16384;
            }
            jobIcon = auth ? getDrawableFromResource(this.imageView3, R.drawable.job_click) : getDrawableFromResource(this.imageView3, R.drawable.job);
        }
        if ((10 & dirtyFlags) != 0) {
            // Example: after invalidateAll with type MOREINFO, bits 16 and 65536 are set, so the
            // title is the more_title string; with WORKINFO it is work_title.
            title = authTypeWorkInfo ? this.textView14.getResources().getString(R.string.work_title) : moreInfoTitle;
        }
        // Runs only for MOREINFO, choosing more_click when auth is true and more otherwise.
        if ((524288 & dirtyFlags) != 0) {
            if ((524288 & dirtyFlags) != 0) {
                dirtyFlags = auth ? dirtyFlags | 128 : dirtyFlags | 64;
            }
            if ((32 & dirtyFlags) != 0) {
                dirtyFlags = auth ? dirtyFlags | 512 : dirtyFlags | 256;
            }
            if ((12 & dirtyFlags) != 0) {
                dirtyFlags = auth ? dirtyFlags | 2048 | 32768 : dirtyFlags | 1024 | 16384;
            }
            moreInfoIcon = auth ? getDrawableFromResource(this.imageView3, R.drawable.more_click) : getDrawableFromResource(this.imageView3, R.drawable.more);
        }
        if ((16 & dirtyFlags) != 0) {
            // Any type other than WORKINFO or MOREINFO gets the plain more drawable whatever auth
            // is.
            moreIconDrawable = authTypeMoreInfo ? moreInfoIcon : getDrawableFromResource(this.imageView3, R.drawable.more);
        }
        if ((14 & dirtyFlags) != 0) {
            // Example: setAuth(true) alone with type WORKINFO gives flags 4, then 32, so the icon
            // becomes job_click and the background and badge are rewritten while the title stays
            // as it was.
            iconDrawable = authTypeWorkInfo ? jobIcon : moreIconDrawable;
        }
        if ((12 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.authContent, Converters.convertColorToDrawable(authBackgroundColor));
            TextViewBindingAdapter.setDrawableRight(this.textView15, authTextIcon);
        }
        if ((14 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView3, iconDrawable);
        }
        if ((10 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textView14, title);
        }
        // textView15's text changes only on its own bit or a full rebind; its right drawable
        // follows the auth path above.
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.textView15, authText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 8 alone already forces every output.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet taken.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids this binding does not declare return false so the caller can tell the value was not
        // applied.
        boolean variableSet = true;
        switch (variableId) {
            // A null value for auth throws NullPointerException when it is unboxed to boolean. A
            // value of the wrong type throws ClassCastException.
            case BR.auth:
                setAuth((Boolean) variable);
                break;
            case BR.authText:
                setAuthText((String) variable);
                break;
            case BR.authType:
                setAuthType((AuthType) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAuthText(String AuthText) {
        // Marks only bit 1, so the next pass rewrites textView15's text and nothing else.
        this.mAuthText = AuthText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.authText);
        super.requestRebind();
    }

    public String getAuthText() {
        return this.mAuthText;
    }

    public void setAuthType(AuthType AuthType) {
        // Bit 2 makes the next pass recompute the title and the icon.
        this.mAuthType = AuthType;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.authType);
        super.requestRebind();
    }

    public AuthType getAuthType() {
        return this.mAuthType;
    }

    public void setAuth(boolean Auth) {
        // Bit 4 makes the next pass recompute the background, the badge and the icon.
        this.mAuth = Auth;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.auth);
        super.requestRebind();
    }

    public boolean getAuth() {
        return this.mAuth;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so there is never a field change to react
        // to.
        return false;
    }

    public static AuthBar2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AuthBar2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates auth_bar2 into root and creates the binding for the inflated
        // view.
        return DataBindingUtil.<AuthBar2Binding>inflate(inflater, R.layout.auth_bar2, root, attachToRoot, bindingComponent);
    }

    public static AuthBar2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AuthBar2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind so its root tag is checked.
        return bind(inflater.inflate(R.layout.auth_bar2, null, false), bindingComponent);
    }

    public static AuthBar2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AuthBar2Binding bind(View view, DataBindingComponent bindingComponent) {
        // The tag marks a view inflated from auth_bar2; any other tag, null included, throws
        // rather than binding the wrong views.
        if ("layout/auth_bar2_0".equals(view.getTag())) {
            return new AuthBar2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
