/*
 * Binds four values to the auth_bar layout. authTv becomes the text of textView14 and authText the
 * text of textView15. auth picks textView15's left drawable and text colour, and authType together
 * with auth picks the icon shown in authIv. Each setter records a bit in mDirtyFlags under a lock
 * and asks for a rebind; executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. The static inflate and bind methods build instances from auth_bar,
 * and the constructor ends with invalidateAll so the first pass writes every view.
 */
package com.zalvevel.beautiful;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvevel.beautiful.beans.common.AuthType;

public class AuthBarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the mapBindings array for views found by id rather than by a
     * binding tag; only auth_line is registered, at slot 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView authIv;
    public final View authLine;
    private String mAuthTv;
    private String mAuthText;
    private AuthType mAuthType;
    private boolean mAuth;
    private final RelativeLayout rootLayout;
    public final TextView textView14;
    public final TextView textView15;
    /**
     * Bits kept between passes: 0x1 authTv, 0x2 authText, 0x4 authType, 0x8 auth, 0x10 full
     * refresh. Higher bits appear only in the local copy inside executeBindings. The initial -1 is
     * replaced with 16 by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        AuthBarBinding.sViewsWithIds.put(R.id.auth_line, 4);
    }

    public AuthBarBinding(final DataBindingComponent bindingComponent, final View root) {
        // The final 0 is the count of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Fills a 5-slot array from the view tree: slots 0 to 3 are the root and the three bound
        // views, and slot 4 is authLine, located through sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, AuthBarBinding.sIncludes, AuthBarBinding.sViewsWithIds);
        this.authIv = (ImageView) bindings[1];
        // Once a bound view is captured, its tag is cleared so it no longer carries the marker
        // used to find it.
        this.authIv.setTag(null);
        this.authLine = (View) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView14 = (TextView) bindings[2];
        this.textView14.setTag(null);
        this.textView15 = (TextView) bindings[3];
        this.textView15.setTag(null);
        // Attaches this binding to the root view, which DataBindingUtil relies on when it looks a
        // binding up from a view.
        this.setRootTag(root);
        // Without this, a new binding would leave every view at its layout defaults until some
        // setter ran.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 16 (0x10) is part of each mask executeBindings tests (0x1C,
            // 0x18, 0x11, 0x12), so the next pass rewrites all four views whatever else was
            // pending.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or from any setter call, until executeBindings takes and
            // clears the bits.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns false for ids this layout does not declare. A value of the wrong type throws
        // ClassCastException. For BR.auth the object is cast to Boolean and unboxed, so a null
        // there throws NullPointerException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.authText: {
                this.setAuthText((String) variable);
                break;
            }
            case BR.auth: {
                this.setAuth((Boolean) variable);
                break;
            }
            case BR.authTv: {
                this.setAuthTv((String) variable);
                break;
            }
            case BR.authType: {
                this.setAuthType((AuthType) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setAuthTv(final String authTv) {
        // The field is written first, then its bit is set under the same lock executeBindings uses
        // to take the bits. Calls made before the scheduled pass runs merge into one pass: setAuth
        // followed by setAuthType leaves 0x8 | 0x4 = 0xC.
        this.mAuthTv = authTv;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.authTv);
        // Schedules executeBindings rather than running it, so several setters in a row cost one
        // refresh.
        super.requestRebind();
    }

    public String getAuthTv() {
        return this.mAuthTv;
    }

    public void setAuthText(final String authText) {
        this.mAuthText = authText;
        synchronized (this) {
            // Bit 0x2 is only in mask 0x12, so this change updates textView15's text and nothing
            // else.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.authText);
        super.requestRebind();
    }

    public String getAuthText() {
        return this.mAuthText;
    }

    public void setAuthType(final AuthType authType) {
        this.mAuthType = authType;
        synchronized (this) {
            // Bit 0x4 is in mask 0x1C, so a new type reruns the whole icon chain for authIv.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.authType);
        super.requestRebind();
    }

    public AuthType getAuthType() {
        return this.mAuthType;
    }

    public void setAuth(final boolean auth) {
        this.mAuth = auth;
        synchronized (this) {
            // Bit 0x8 is in masks 0x1C and 0x18: both the authIv icon and textView15's drawable
            // and colour are recomputed.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.auth);
        super.requestRebind();
    }

    public boolean getAuth() {
        return this.mAuth;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so changes inside bound objects never trigger a
        // rebind; only the setters do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing under the lock means a setter that runs while the views are
            // being written marks its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // These defaults remain when a block is skipped. Each local is read only under the same
        // flag that computed it, or inside a ternary that yields null when that flag is clear.
        Drawable middleIcon = null;
        String authTv = null;
        Drawable mobileIcon = null;
        Drawable cardIcon = null;
        String authText = null;
        Drawable linkerIcon = null;
        Drawable portraitIcon = null;
        Drawable userinfoIcon = null;
        Drawable taobaoIcon = null;
        boolean isLinker = false;
        boolean isBank = false;
        Drawable authStateDrawable = null;
        boolean isMobile = false;
        boolean isPortrait = false;
        int authStateColor = 0;
        boolean isUserInfo = false;
        boolean isAlizm = false;
        // Both inputs are read once here, so every block in this pass works from the same authType
        // and auth.
        final AuthType authType = this.mAuthType;
        final boolean auth = this.mAuth;
        // Each type check only runs when the previous one failed; the flag bits chain them.
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            // 0x1C covers authType, auth and full refresh. auth is included because every icon
            // variant depends on it, so a change to auth alone (0x8) reruns the whole type chain.
            // 0x100 marks LINKER and 0x80 sends control on to the next test.
            isLinker = (AuthType.LINKER == authType);
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                if (isLinker) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // Runs when auth changed or on a full refresh. Whatever bits the nested tests set, the
        // only values this block hands on to the views are authStateDrawable and authStateColor.
        if ((dirtyFlags & 0x18L) != 0x0L) {
            if ((dirtyFlags & 0x100L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // Both resources are resolved against textView15. auth true gives auth_true with
            // colour auth_item_title_dec; false gives auth_false with auth_item_title_no.
            authStateDrawable = (auth ? this.getDrawableFromResource(this.textView15, R.drawable.auth_true) : this.getDrawableFromResource(this.textView15, R.drawable.auth_false));
            authStateColor = (auth ? this.getColorFromResource(this.textView15, R.color.auth_item_title_dec) : this.getColorFromResource(this.textView15, R.color.auth_item_title_no));
        }
        if ((dirtyFlags & 0x80L) != 0x0L) {
            // Reached only when the type was not LINKER. 0x100000 marks ALIZM; 0x80000 continues
            // to the USER_INFO test.
            isAlizm = (AuthType.ALIZM == authType);
            if ((dirtyFlags & 0x80L) != 0x0L) {
                if (isAlizm) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // This block must stay after the LINKER test, because that test sets 0x100 in this same
        // pass. Moved earlier, it would skip the load and leave linkerIcon null. Each
        // later drawable block likewise depends on the type test just before it.
        if ((dirtyFlags & 0x100L) != 0x0L) {
            if ((dirtyFlags & 0x100L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // The _click variant is shown when auth is true. Every per-type icon below follows the
            // same rule.
            linkerIcon = (auth ? this.getDrawableFromResource(this.authIv, R.drawable.linker_click) : this.getDrawableFromResource(this.authIv, R.drawable.linker));
        }
        if ((dirtyFlags & 0x80000L) != 0x0L) {
            // Reached only after LINKER and ALIZM have failed. 0x1000000 marks USER_INFO; 0x800000
            // continues to PORTRAIT.
            isUserInfo = (AuthType.USER_INFO == authType);
            if ((dirtyFlags & 0x80000L) != 0x0L) {
                if (isUserInfo) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x100000L) != 0x0L) {
            if ((dirtyFlags & 0x100L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // Loaded only when the type is ALIZM; on other paths taobaoIcon stays null and is
            // never chosen.
            taobaoIcon = (auth ? this.getDrawableFromResource(this.authIv, R.drawable.renzheng_taobao_click) : this.getDrawableFromResource(this.authIv, R.drawable.renzheng_taobao));
        }
        if ((dirtyFlags & 0x800000L) != 0x0L) {
            // 0x40000000 marks PORTRAIT; 0x20000000 continues to BANK.
            isPortrait = (AuthType.PORTRAIT == authType);
            if ((dirtyFlags & 0x800000L) != 0x0L) {
                if (isPortrait) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }
        if ((dirtyFlags & 0x1000000L) != 0x0L) {
            if ((dirtyFlags & 0x100L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            userinfoIcon = (auth ? this.getDrawableFromResource(this.authIv, R.drawable.renzheng_information_click) : this.getDrawableFromResource(this.authIv, R.drawable.renzheng_information));
        }
        if ((dirtyFlags & 0x20000000L) != 0x0L) {
            // The BANK outcome reuses the low bits 0x40 and 0x20, which sit below 0x80 even though
            // this test comes later in the chain.
            isBank = (AuthType.BANK == authType);
            if ((dirtyFlags & 0x20000000L) != 0x0L) {
                if (isBank) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40000000L) != 0x0L) {
            if ((dirtyFlags & 0x100L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            portraitIcon = (auth ? this.getDrawableFromResource(this.authIv, R.drawable.renzheng_portrait_click) : this.getDrawableFromResource(this.authIv, R.drawable.renzheng_portrait));
        }
        if ((dirtyFlags & 0x20L) != 0x0L) {
            // The last type test. A match sets 0x400000 and loads mobileIcon; a miss leaves the
            // fallback in the fold below.
            isMobile = (AuthType.MOBILE == authType);
            if ((dirtyFlags & 0x20L) != 0x0L) {
                if (isMobile) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0x0L) {
            if ((dirtyFlags & 0x100L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // Depends on the BANK result (0x40) set above, not on the MOBILE test just before it.
            cardIcon = (auth ? this.getDrawableFromResource(this.authIv, R.drawable.renzheng_card_click) : this.getDrawableFromResource(this.authIv, R.drawable.renzheng_card));
        }
        if ((dirtyFlags & 0x400000L) != 0x0L) {
            if ((dirtyFlags & 0x100L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0x0L) {
                if (auth) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            mobileIcon = (auth ? this.getDrawableFromResource(this.authIv, R.drawable.renzheng_phone_click) : this.getDrawableFromResource(this.authIv, R.drawable.renzheng_phone));
        }
        // The fold builds the choice from the innermost test outward; each level is null when its
        // test never ran. A type matching no test, including a null authType, ends here at the
        // plain renzheng_information drawable, whatever auth is. A null type runs through LINKER,
        // ALIZM, USER_INFO, PORTRAIT, BANK and MOBILE, fails each, and takes this fallback.
        final Drawable mobileOrInfoDrawable = (((dirtyFlags & 0x20L) != 0x0L) ? (isMobile ? mobileIcon : this.getDrawableFromResource(this.authIv, R.drawable.renzheng_information)) : null);
        final Drawable bankOrMobileDrawable = (((dirtyFlags & 0x20000000L) != 0x0L) ? (isBank ? cardIcon : mobileOrInfoDrawable) : null);
        // Worked case, PORTRAIT with auth true: portraitIcon is renzheng_portrait_click. Bits 0x20
        // and 0x20000000 are clear, so the two deeper levels are null. This level returns
        // portraitIcon, and the USER_INFO, ALIZM and LINKER levels each pass it outward because
        // their tests were false.
        final Drawable portraitOrBankDrawable = (((dirtyFlags & 0x800000L) != 0x0L) ? (isPortrait ? portraitIcon : bankOrMobileDrawable) : null);
        final Drawable userinfoOrPortraitDrawable = (((dirtyFlags & 0x80000L) != 0x0L) ? (isUserInfo ? userinfoIcon : portraitOrBankDrawable) : null);
        final Drawable taobaoOrUserinfoDrawable = (((dirtyFlags & 0x80L) != 0x0L) ? (isAlizm ? taobaoIcon : userinfoOrPortraitDrawable) : null);
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            // The outermost level of the fold; it runs under the same mask as the first type test.
            middleIcon = (isLinker ? linkerIcon : taobaoOrUserinfoDrawable);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            // Skipped when only text inputs changed, such as 0x1 or 0x2, so the icon is not
            // reloaded for text edits.
            ImageViewBindingAdapter.setImageDrawable(this.authIv, middleIcon);
        }
        if ((dirtyFlags & 0x11L) != 0x0L) {
            // Mask 0x11 is authTv or full refresh; the field is read here rather than in the
            // snapshot at the top.
            authTv = this.mAuthTv;
            TextViewBindingAdapter.setText(this.textView14, authTv);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            // textView15 takes its drawable and colour from auth here, and its text from authText
            // below; each has its own mask, so either can change without the other.
            TextViewBindingAdapter.setDrawableLeft(this.textView15, authStateDrawable);
            this.textView15.setTextColor(authStateColor);
        }
        if ((dirtyFlags & 0x12L) != 0x0L) {
            authText = this.mAuthText;
            // Mask 0x12 is authText or full refresh.
            TextViewBindingAdapter.setText(this.textView15, authText);
        }
    }

    public static AuthBarBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AuthBarBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates auth_bar into root, attaching it only when attachToRoot is
        // true, and returns the binding built for it.
        return DataBindingUtil.inflate(inflater, R.layout.auth_bar, root, attachToRoot, bindingComponent);
    }

    public static AuthBarBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AuthBarBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached. The new view is then checked and wrapped by
        // bind.
        return bind(inflater.inflate(R.layout.auth_bar, null, false), bindingComponent);
    }

    public static AuthBarBinding bind(final View view) {
        // Uses the app-wide default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AuthBarBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root inflated from auth_bar carries this tag. Any other view, including one with
        // a null tag, throws with the tag it found, and a null view throws NullPointerException at
        // getTag.
        if (!"layout/auth_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AuthBarBinding(bindingComponent, view);
    }
}
