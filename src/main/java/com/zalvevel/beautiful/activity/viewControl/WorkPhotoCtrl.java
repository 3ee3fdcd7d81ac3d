/*
 * Keeps three photo slots in step with the server and with what the user picks. The constructor
 * builds one CreditWorkPhotoVM per part name, hands them to a quick adapter and asks the server
 * for its photos. reqData then marks each slot as done or empty and clears every pending pick. A
 * click on an empty slot starts the gallery with request code 300 plus the slot, and
 * onActivityResult stores the chosen path in picked and marks that slot as waiting. upload reads
 * every waiting photo, sends them together and on success runs reqData again, which resets the
 * slots.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.ViewModel.CreditWorkPhotoVM;
import com.zalvevel.beautiful.activity.baseViewCtrl.BaseRecyclerViewVM;
import com.zalvevel.beautiful.databinding.ActivityWorkphotoBinding;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.utils.Util;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.network.entity.ListData;
import com.zalvevel.wireless.tools.utils.TextUtil;
import com.zalvevel.wireless.tools.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Work photos (activity_workphoto): three slots that show the photos the server holds. An empty
 * slot opens the gallery (request code REQUEST_PICK + slot; the hosting screen passes its results
 * to onActivityResult), a filled one shows the photo large until imgClick closes it. upload sends
 * the picked photos as workImgFir, workImgSec and workImgThr.
 */
public class WorkPhotoCtrl {
    /**
     * Base of the gallery request codes: slot 0 asks with 300, slot 1 with 301 and slot 2 with
     * 302. onActivityResult subtracts it again to find the slot.
     */
    private static final int REQUEST_PICK = 300;
    /**
     * Part names by slot index; their count fixes how many slots, CreditWorkPhotoVM items and
     * picked entries there are.
     */
    private static final String[] PART_NAMES = {"workImgFir", "workImgSec", "workImgThr"};

    public ObservableField<BaseRecyclerViewVM> viewModel = new ObservableField<>(new BaseRecyclerViewVM());
    public ObservableField<BaseQuickAdapter> adapter = new ObservableField<>();
    /**
     * Set true once the large photo has loaded into showUrl, and false again by imgClick.
     */
    public ObservableField<Boolean> showImg = new ObservableField<>(false);
    /**
     * True once a photo has been picked, false again after reqData refreshes the slots.
     */
    public ObservableField<Boolean> canUpload = new ObservableField<>(false);
    public ObservableField<Drawable> showUrl = new ObservableField<>();

    private Activity activity;
    /**
     * One view model per slot, in the order of PART_NAMES. The adapter renders this same list, so
     * changes to an item only show after a notify call.
     */
    private List<CreditWorkPhotoVM> items = new ArrayList<>();
    /**
     * Picked, not yet uploaded photo of each slot (a content or file address), or null.
     */
    private String[] picked = new String[PART_NAMES.length];

    public WorkPhotoCtrl(ActivityWorkphotoBinding binding) {
        activity = Util.getActivity(binding.getRoot());
        for (int i = 0; i < PART_NAMES.length; i++) {
            items.add(new CreditWorkPhotoVM());
        }
        BaseQuickAdapter<CreditWorkPhotoVM, BaseViewHolder> photoAdapter = new BaseQuickAdapter<CreditWorkPhotoVM, BaseViewHolder>(R.layout.list_item_workphoto, items) {
            @Override
            protected void convert(BaseViewHolder helper, CreditWorkPhotoVM item) {
                // Each getter holds a View visibility constant, for the add icon, the picked
                // marker and the done marker of the slot.
                helper.getView(R.id.work_photo_add).setVisibility(item.getUploadEnable());
                helper.getView(R.id.work_photo_picked).setVisibility(item.getIsUpload());
                helper.getView(R.id.work_photo_done).setVisibility(item.getIsComplete());
                // A photo is loaded only when the slot has an address, either a server URL or a
                // picked local path.
                if (!TextUtil.isEmpty(item.getUrl())) {
                    Glide.with(activity).load(item.getUrl()).into((android.widget.ImageView) helper.getView(R.id.work_photo_iv));
                }
            }
        };
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                itemClick(position);
            }
        });
        adapter.set(photoAdapter);
        // The fetch starts last, after the adapter is set, because its reply calls adapter.get().
        reqData();
    }

    /**
     * Fills the slots with the photos the server holds.
     */
    private void reqData() {
        Call<HttpResult<ListData<String>>> call = RDDClient.getService(MineService.class).getWorkImg();
        call.enqueue(new RequestCallBack<HttpResult<ListData<String>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<String>>> call, Response<HttpResult<ListData<String>>> response) {
                ListData<String> data = response.body().getData();
                // A missing data object or list counts as no photos, so every slot becomes empty.
                List<String> urls = data != null && data.getList() != null ? data.getList() : new ArrayList<String>();
                for (int i = 0; i < items.size(); i++) {
                    CreditWorkPhotoVM item = items.get(i);
                    // Any pending pick is dropped, since the slot is rebuilt from the server's
                    // state.
                    picked[i] = null;
                    item.setIsUpload(View.GONE);
                    // The urls fill the slots in order: two urls mark slots 0 and 1 done and leave
                    // slot 2 with its add icon. Any urls beyond the third are not shown.
                    if (i < urls.size()) {
                        item.setUrl(urls.get(i));
                        item.setUploadEnable(View.GONE);
                        item.setIsComplete(View.VISIBLE);
                    } else {
                        item.setUrl(null);
                        item.setUploadEnable(View.VISIBLE);
                        item.setIsComplete(View.GONE);
                    }
                }
                // Nothing is waiting after the refresh, so upload has nothing to send until the
                // next pick.
                canUpload.set(false);
                adapter.get().notifyDataSetChanged();
            }
        });
    }

    private void itemClick(int position) {
        CreditWorkPhotoVM item = items.get(position);
        // An empty slot opens the single-image gallery. A filled one, whether from the server or
        // from a local pick, is loaded and shown large.
        if (TextUtil.isEmpty(item.getUrl())) {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(REQUEST_PICK + position);
        } else {
            // Glide loads the photo into a target rather than a view, and showImg is set only when
            // the drawable is ready. A load that never completes leaves the large view off.
            Glide.with(activity).load(item.getUrl()).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    showUrl.set(resource);
                    showImg.set(true);
                }
            });
        }
    }

    /**
     * A gallery result for a slot: the photo is shown in it and waits for upload.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of other request codes fall outside 0 to 2 and are ignored; for example, 101
        // gives -199 and 303 gives 3.
        int position = requestCode - REQUEST_PICK;
        if (resultCode != Activity.RESULT_OK || position < 0 || position >= items.size()) {
            return;
        }
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        // An empty selection leaves the slot as it was.
        if (result.isEmpty()) {
            return;
        }
        // Only the first item is used, which matches the single selection mode.
        picked[position] = result.get(0).getPath();
        CreditWorkPhotoVM item = items.get(position);
        item.setUrl(picked[position]);
        item.setUploadEnable(View.GONE);
        item.setIsUpload(View.VISIBLE);
        canUpload.set(true);
        adapter.get().notifyItemChanged(position);
    }

    /**
     * 关闭大图
     */
    public void imgClick(View view) {
        showImg.set(false);
    }

    /**
     * 上传工作照
     */
    public void upload(View view) {
        Map<String, RequestBody> map = new HashMap<>();
        // Empty slots are skipped, so only picked photos become parts, each under its own slot's
        // name.
        for (int i = 0; i < picked.length; i++) {
            if (picked[i] == null) {
                continue;
            }
            // try-with-resources closes the stream whether the read succeeds or fails.
            try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(picked[i]))) {
                // The key carries a filename piece, so a part header written as name="key" comes
                // out as name="workImgFir"; filename="workImgFir.jpg". The part's body is the
                // photo's bytes typed image/jpeg.
                map.put(PART_NAMES[i] + "\"; filename=\"" + PART_NAMES[i] + ".jpg",
                        RequestBody.create(MediaType.parse("image/jpeg"), readAll(in)));
            } catch (IOException e) {
                // One unreadable photo stops the whole upload: nothing is sent and the picks stay.
                ToastUtil.toast("照片读取失败，请重新选择");
                return;
            }
        }
        // With no picked photo no request is made.
        if (map.isEmpty()) {
            return;
        }
        // The first argument is an empty map of plain fields; only the photo parts carry data.
        Call<HttpResult> call = RDDClient.getService(MineService.class).workImgSave(new HashMap<String, String>(), map);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.toast(response.body().getMsg());
                // The refresh clears picked and canUpload and shows the server's current photos.
                reqData();
            }
        });
    }

    /**
     * Copies the whole stream into memory in 8 KB chunks until read returns -1.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }
}
