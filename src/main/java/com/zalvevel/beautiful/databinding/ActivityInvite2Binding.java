/*
 * Binds the invite list screen to a List: when the list is null or empty, the empty-state image is
 * shown and listView1 hidden, otherwise the reverse. setListData stores the list, sets a dirty bit
 * and requests a rebind; executeBindings takes the bits, works out emptiness once and sets both
 * visibilities together. The list itself is not observed, so only a new setListData call
 * re-evaluates emptiness; adding items to the same list changes nothing here. The included top bar
 * is observed as field 0 and runs its own bindings at the end of each pass.
 */
package com.zalvevel.beautiful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.R;

import java.util.List;

public class ActivityInvite2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots; the top_bar include sits in slot 3 under root slot 0, and views with ids
        // but no expressions take slots 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{3},
                new int[]{R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView59, 4);
        sViewsWithIds.put(R.id.textView60, 5);
        sViewsWithIds.put(R.id.space3, 6);
    }

    public final ImageView emptyImgview;
    public final TopBarBinding include;
    // views
    public final ListView listView1;
    public final Space space3;
    public final TextView textView59;
    public final TextView textView60;
    /**
     * Stored bits: 0x1 top bar changed, 0x2 list replaced, 0x4 full invalidate; -1 marks
     * everything dirty until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    // variables
    private List mListData;
    // binding
    private final RelativeLayout mboundView0;

    public ActivityInvite2Binding(DataBindingComponent bindingComponent, View root) {
        // One observed field slot, used only by the included top bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.emptyImgview = (ImageView) bindings[2];
        // Clears the tag that mapBindings used to locate this bound view.
        this.emptyImgview.setTag(null);

        this.include = (TopBarBinding) bindings[3];
        setContainedBinding(this.include);

        this.listView1 = (ListView) bindings[1];
        this.listView1.setTag(null);

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.space3 = (Space) bindings[6];
        this.textView59 = (TextView) bindings[4];
        this.textView60 = (TextView) bindings[5];

        setRootTag(root);
        invalidateAll();
    }

    public static ActivityInvite2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvite2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged exactly layout/activity_invite2_0 is accepted; any other tag throws.
        if (!"layout/activity_invite2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvite2Binding(bindingComponent, view);
    }

    public static ActivityInvite2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvite2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInvite2Binding>inflate(inflater, R.layout.activity_invite2, root, attachToRoot, bindingComponent);
    }

    public static ActivityInvite2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvite2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_invite2, null, false), bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches the 0x6 mask, so the first pass sets visibility even before any
            // list arrives, treating the missing list as empty.
            mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included top bar counts as pending here too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.listData.
        boolean variableSet = true;
        switch (variableId) {
            case BR.listData:
                setListData((List) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setListData(List ListData) {
        this.mListData = ListData;
        synchronized (this) {
            // 0x2 is in mask 0x6, so replacing the list re-evaluates both visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listData);
        super.requestRebind();
    }

    public List getListData() {
        return mListData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((TopBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(TopBarBinding Include, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the top bar marks this binding dirty.
            case BR._all: {
                synchronized (this) {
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
        synchronized (this) {
            // Snapshot then clear under the lock, so bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits above 0x4 are set only on this local copy to record which branch applies: 0x40 null
        // list, 0x20 non-null list, 0x10 and 0x100 empty, 0x8 and 0x80 not empty.
        int listDataGetT = 0;
        boolean listDataGetTSizeU003d0 = false;
        int javaLangObjectNullBooleanTrueListDataGETTEmptyImgviewAndroidVIEWVISIBLEEmptyImgviewAndroidVIEWGONE = 0;
        List listData = mListData;
        boolean javaLangObjectNull = false;
        int listDataGetTListViewAndroidVIEWGONEListViewAndroidVIEWVISIBLE = 0;
        boolean javaLangObjectNullBooleanTrueListDataGETTBooleanTrueListDataGetTSizeU003d0Int0Boolean0 = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // read listData == null
                javaLangObjectNull = (listData) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(javaLangObjectNull) {
                        // A null list never gets 0x20, so the size read below is skipped for it.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // the size is only read when listData is not null
        if ((dirtyFlags & 0x20L) != 0) {

                if (listData != null) {
                    // read listData.size()
                    listDataGetT = listData.size();
                }

                // read listData.size() == 0
                listDataGetTSizeU003d0 = (listDataGetT) == (0);
        }

        // Example: a list of 3 gives size 3, not zero, so empty is false; a null list or a list of
        // size 0 gives true.
        if ((dirtyFlags & 0x6L) != 0) {

                // read listData == null ? true : listData.size() == 0
                javaLangObjectNullBooleanTrueListDataGETTBooleanTrueListDataGetTSizeU003d0Int0Boolean0 = ((javaLangObjectNull) ? (true) : (listDataGetTSizeU003d0));
            if((dirtyFlags & 0x6L) != 0) {
                if(javaLangObjectNullBooleanTrueListDataGETTBooleanTrueListDataGetTSizeU003d0Int0Boolean0) {
                        dirtyFlags |= 0x10L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x80L;
                }
            }


                // read (listData == null ? true : listData.size() == 0) ? View.GONE : View.VISIBLE
                listDataGetTListViewAndroidVIEWGONEListViewAndroidVIEWVISIBLE = ((javaLangObjectNullBooleanTrueListDataGETTBooleanTrueListDataGetTSizeU003d0Int0Boolean0) ? (View.GONE) : (View.VISIBLE));
                // read (listData == null ? true : listData.size() == 0) ? View.VISIBLE : View.GONE
                javaLangObjectNullBooleanTrueListDataGETTEmptyImgviewAndroidVIEWVISIBLEEmptyImgviewAndroidVIEWGONE = ((javaLangObjectNullBooleanTrueListDataGETTBooleanTrueListDataGetTSizeU003d0Int0Boolean0) ? (View.VISIBLE) : (View.GONE));
        }


        // The two visibilities are set together and are opposites: a null list gives image VISIBLE
        // and list GONE, three items give image GONE and list VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read emptyImgview.setVisibility(listData == null || listData.size() == 0 ? View.VISIBLE : View.GONE)
                    emptyImgview.setVisibility((javaLangObjectNullBooleanTrueListDataGETTEmptyImgviewAndroidVIEWVISIBLEEmptyImgviewAndroidVIEWGONE));
                    // read listView1.setVisibility(listData == null || listData.size() == 0 ? View.GONE : View.VISIBLE)
                    listView1.setVisibility((listDataGetTListViewAndroidVIEWGONEListViewAndroidVIEWVISIBLE));
        }
        // Runs the top bar's pending bindings after this layout's own.
        executeBindingsOn(include);
    }
}
