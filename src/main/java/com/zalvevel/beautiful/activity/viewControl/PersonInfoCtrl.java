/*
 * Sends identity details and a face photo for verification. Both constructors take the
 * verification state. The face screen always loads the stored data, while the info screen skips
 * loading when the state is "10". submit checks the form, builds text parts, picks the first-time
 * or the update request by state, then marks "auth_id" done and opens the next verification.
 * openAlive starts the camera through a view-less CameraFragment, which hands the photo to
 * uploadFace; after the upload, reqData reloads the face image.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.zalvevel.beautiful.MyApplication;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.CreDitIdentityAct;
import com.zalvevel.beautiful.activity.ViewModel.CreditPersonVM;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditPersonRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.HomeInfoRec;
import com.zalvevel.beautiful.databinding.ActivityPersoninfoauth1Binding;
import com.zalvevel.beautiful.databinding.ActvityDitldentityBinding;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.utils.AuthUtils;
import com.zalvevel.beautiful.utils.Util;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.PermissionCheck;
import com.zalvevel.wireless.tools.utils.TextUtil;
import com.zalvevel.wireless.tools.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Identity verification. On the personal information screen (PersonInfoAuth1Activity) it sends
 * the name, ID number and home address; on the face screen (CreDitIdentityAct) it takes a face
 * photo and uploads it. State "10" means nothing was sent yet, "30" that the data is verified and
 * is being changed.
 */
public class PersonInfoCtrl {
    /**
     * Holds the face image, address, address detail and coordinates; reqData, locate and submit
     * share it.
     */
    public CreditPersonVM viewModel = new CreditPersonVM();
    /**
     * Decides whether data is loaded and which submit request is used, and is passed on to the
     * face screen.
     */
    private String state;
    private Activity activity;
    private ActivityPersoninfoauth1Binding infoBinding;
    /**
     * Set only by the info screen constructor; submit marks an entry in it.
     */
    private List<HomeInfoRec.AuthsInfoBean> authsInfo;

    /**
     * Face screen.
     */
    public PersonInfoCtrl(String state, View root, ActvityDitldentityBinding binding) {
        this.state = state;
        this.activity = Util.getActivity(root);
        reqData();
    }

    /**
     * Personal information screen; authsInfo is the list of verifications to go on with.
     */
    public PersonInfoCtrl(String state, View root, ActivityPersoninfoauth1Binding binding, List<HomeInfoRec.AuthsInfoBean> authsInfo) {
        this.state = state;
        this.activity = Util.getActivity(root);
        this.infoBinding = binding;
        this.authsInfo = authsInfo;
        // There is nothing stored before the first submit; any other state fills the form from the
        // server.
        if (!"10".equals(state)) {
            reqData();
        }
    }

    /**
     * Loads what the server holds for the user into the form.
     */
    private void reqData() {
        Call<HttpResult<CreditPersonRec>> call = RDDClient.getService(MineService.class).getUserInfo();
        call.enqueue(new RequestCallBack<HttpResult<CreditPersonRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditPersonRec>> call, Response<HttpResult<CreditPersonRec>> response) {
                CreditPersonRec rec = response.body().getData();
                if (rec == null) {
                    return;
                }
                viewModel.setFaceImg(rec.getFaceImg());
                viewModel.setAddress(rec.getAddress());
                viewModel.setAddressDetail(rec.getAddressDetail());
                viewModel.setLatitude(rec.getLatitude());
                viewModel.setLongitude(rec.getLongitude());
                // infoBinding is null on the face screen, so only the info screen gets its name
                // and ID fields filled.
                if (infoBinding != null) {
                    infoBinding.nameEt.setText(rec.getRealName());
                    infoBinding.idNoEt.setText(rec.getIdNo());
                }
            }
        });
    }

    /**
     * 定位获取居住地址
     */
    public void locate(View view) {
        // Only coarse location is checked. Without it a toast is shown and nothing is requested;
        // the permission is not asked for here.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.toast(R.string.permission_location);
            return;
        }
        // The callback overwrites the address and both coordinates, kept as strings (31.23 becomes
        // "31.23"); addressDetail keeps whatever it held.
        MyApplication.openGps(new MyApplication.OnPosChanged() {
            @Override
            public void changed(AMapLocation location) {
                viewModel.setAddress(location.getAddress());
                viewModel.setLatitude(String.valueOf(location.getLatitude()));
                viewModel.setLongitude(String.valueOf(location.getLongitude()));
            }
        }, true);
    }

    /**
     * 人脸识别
     */
    public void toIdentity(View view) {
        // Passing state lets the face screen build its controller with the same state.
        CreDitIdentityAct.callMe(activity, state);
    }

    /**
     * 提交个人信息
     */
    public void submit(final View view) {
        String name = infoBinding.nameEt.getText().toString().trim();
        String idNo = infoBinding.idNoEt.getText().toString().trim();
        if (TextUtil.isEmpty(name)) {
            ToastUtil.toast(R.string.person_name_hint);
            return;
        }
        // Only the length is checked, 18 or 15 characters; a 17-character entry fails, while 18
        // letters would pass.
        if (idNo.length() != 18 && idNo.length() != 15) {
            ToastUtil.toast(R.string.person_id_no_hint);
            return;
        }
        // The address must come from locate or from the stored data; detail and coordinates may be
        // empty.
        if (TextUtil.isEmpty(viewModel.getAddress())) {
            ToastUtil.toast(R.string.person_address_hint);
            return;
        }
        // Each value becomes a text/plain part under its field name. text() turns null into an
        // empty string, so missing coordinates still send a part.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("realName", text(name));
        map.put("idNo", text(idNo));
        map.put("address", text(viewModel.getAddress()));
        map.put("addressDetail", text(viewModel.getAddressDetail()));
        map.put("latitude", text(viewModel.getLatitude()));
        map.put("longitude", text(viewModel.getLongitude()));
        MineService service = RDDClient.getService(MineService.class);
        // Verified data is changed through the update call; a first submit goes through the other.
        Call<HttpResult> call = "30".equals(state)
                ? service.updateIdCardCreditTwo(new HashMap<String, String>(), map)
                : service.idCardCreditTwo(new HashMap<String, String>(), map);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Marks the ID verification done ("30") in the shared list before AuthUtils picks
                // the next verification from it; then this screen closes.
                authsInfo.get(AuthUtils.getAuthNumber(authsInfo, "auth_id")).setState("30");
                AuthUtils.goAuthActivity(activity, AuthUtils.getAuth(authsInfo), authsInfo);
                activity.finish();
            }
        });
    }

    /**
     * Wraps one form value as a plain-text request body, using "" for null.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /**
     * 拍摄人脸照片
     */
    public void openAlive(View view) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // CreDitIdentityAct asks again with the same request code when it gets a result back.
            PermissionCheck.getInstance().askForPermissions(activity, new String[]{Manifest.permission.CAMERA}, 43690);
            return;
        }
        // The screen does not pass results on, so a fragment of its own receives the photo.
        CameraFragment fragment = new CameraFragment();
        // The controller is handed over by field, not through arguments, so the fragment calls
        // back into this same instance.
        fragment.ctrl = this;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "face_camera").commitNowAllowingStateLoss();
        // The fragment was committed synchronously just above, so it is attached when it starts
        // the camera. CameraFragment does not look at the request code, only at the result code.
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
    }

    /**
     * Saves the photo and uploads it; the face image shown is reloaded afterwards.
     */
    private void uploadFace(Bitmap photo) {
        // Every photo goes to the same cache file, replacing the previous one.
        File file = new File(activity.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; a write error shows a toast and stops before any upload.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ToastUtil.toast("照片保存失败，请重试");
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        // The map key carries the file name: the part is written as name="<key>", so the key
        // closes the name quote and adds filename="face.jpg" to the header.
        map.put("faceImg\"; filename=\"face.jpg", RequestBody.create(MediaType.parse("image/jpeg"), file));
        Call<HttpResult> call = RDDClient.getService(MineService.class).livingIdentifyAuth(new HashMap<String, String>(), map);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.toast(response.body().getMsg());
                // Reloads so the newly stored face image is shown.
                reqData();
            }
        });
    }

    /**
     * Takes the camera's result for openAlive and removes itself.
     */
    public static class CameraFragment extends Fragment {
        PersonInfoCtrl ctrl;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only RESULT_OK with a Bitmap under "data" is uploaded; a cancel or any other result
            // skips the upload.
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null
                    && data.getExtras().get("data") instanceof Bitmap && ctrl != null) {
                ctrl.uploadFace((Bitmap) data.getExtras().get("data"));
            }
            // Removed in every case, so each openAlive adds a fresh fragment.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
