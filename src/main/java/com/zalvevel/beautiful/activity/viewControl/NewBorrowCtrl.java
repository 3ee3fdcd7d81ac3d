/*
 * Builds the state of the borrow home screen from one home-info request and exposes it to the
 * layout through the view model `vm` and the observable visibility fields. `reqData` fetches the
 * home info, then `initVm` maps borrow state, qualification and refusal tip onto one of three
 * layouts, a button text, an icon and an amount, while `reqBanner` and `reqNotice` fill the banner
 * and the comment wheel. `applyClick` later reads `isAuth`, `isPwd` and the state and id that
 * `initVm` stored, so what a tap opens depends on whether a response has arrived. The constructor
 * also starts a thread that advances the comment wheel every five seconds through a Handler.
 * `savePhone` separately posts device details and stores the uuid the server returns.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.CreDitIdentityAct;
import com.zalvevel.beautiful.activity.FirstBankActivity;
import com.zalvevel.beautiful.activity.LoanActivity;
import com.zalvevel.beautiful.activity.LoginActivity;
import com.zalvevel.beautiful.activity.MainActivity;
import com.zalvevel.beautiful.activity.RepayDetailsActivity;
import com.zalvevel.beautiful.activity.SettingsPayPwdAct;
import com.zalvevel.beautiful.activity.ViewModel.IndexVm;
import com.zalvevel.beautiful.activity.ViewModel.receive.HomeInfoRec;
import com.zalvevel.beautiful.databinding.FragmentNewBorrowBinding;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.LoanService;
import com.zalvevel.beautiful.utils.AuthUtils;
import com.zalvevel.beautiful.utils.DeviceUtil;
import com.zalvevel.beautiful.utils.Util;
import com.zalvevel.beautiful.utils.statistics.DeviceInfoUtils;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;
import com.zalvevel.beautiful.widgets.HomeYLTimeDialog;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.ContextHolder;
import com.zalvevel.wireless.tools.utils.StringFormat;
import com.zalvevel.wireless.tools.utils.ToastUtil;
import com.zalvevel.wireless.views.spinnerwheel.adapters.ListWheelAdapter;
import com.ta.utdid2.android.utils.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Drives the borrow home screen through data binding.
 */
public class NewBorrowCtrl {

    /**
     * Every view access in this class goes through this binding, including the context used to
     * start activities and load drawables.
     */
    private FragmentNewBorrowBinding borrowBinding;

    /**
     * Holds the texts, icon, borrow state and borrow id written by `initVm`; `applyClick` reads
     * the state and id back from here rather than from `data`.
     */
    public IndexVm vm;
    /**
     * Rebuilt by `reqBanner` on each response, in the same order as the banner list, so a click
     * position indexes both lists alike.
     */
    private ArrayList<String> bannerUrls = new ArrayList<>();
    /**
     * Null until the first successful `reqData`; `applyClick` checks it before reading auth info.
     */
    public HomeInfoRec data;
    /**
     * True when the last response was qualified, unless state 40 or 41 reset it; selects the
     * state-based branch in `applyClick`.
     */
    private boolean isAuth = false;
    /**
     * Taken from the last response; decides whether `applyClick` opens the loan screen or the
     * pay-password screen first.
     */
    private boolean isPwd = false;

    /**
     * `cardShow`, `phoneInfoShow`, `inFoShow` and `buttonShow` are always set as a group by
     * `setViewShow`; the initial values match layout 1.
     */
    public ObservableField<Integer> cardShow = new ObservableField<Integer>(View.GONE);
    public ObservableField<Integer> phoneInfoShow = new ObservableField<Integer>(View.VISIBLE);
    public ObservableField<Integer> inFoShow = new ObservableField<Integer>(View.GONE);
    public ObservableField<Integer> inOverdueShow = new ObservableField<Integer>(View.GONE);
    public ObservableField<Integer> buttonShow = new ObservableField<Integer>(View.VISIBLE);
    /**
     * Visible only when the response has a repay time, and forced hidden for states 40 and 41.
     */
    public ObservableField<Integer> isRepay = new ObservableField<Integer>(View.GONE);
    /**
     * Reset to true on every `initVm`, so a disabled button from state 45 does not carry over to a
     * later response.
     */
    public ObservableField<Boolean> isEnable = new ObservableField(true);

    /**
     * If any device lookup throws, the remaining setters in the block are skipped and construction
     * still continues.
     */
    public NewBorrowCtrl(FragmentNewBorrowBinding binding) {
        this.borrowBinding = binding;
        vm = new IndexVm();

        // Default icon until a response chooses another one.
        vm.setIndexIcon(R.drawable.index_shing);

        try {
            vm.setPhoneersions(DeviceUtil.getBuildVersion());//'android版本号';
            vm.setPhoneMemory(DeviceUtil.getRomTotalSize(binding.getRoot().getContext()));//'机身内存';
            vm.setPhoneType(DeviceUtil.getPhoneModel());//'手机型号';
            vm.setPhoneBrand(DeviceUtil.getPhoneBrand());//'手机品牌';
        } catch (Exception e) {

        }
        // Runs once per instance, so each controller starts its own wheel-advancing thread.
        initListener();
    }

    /**
     * Opens a fixed web page through `FirstBankActivity`, using the static `MainActivity.activity`
     * rather than the tapped view.
     */
    public void text(View view) {
        FirstBankActivity.callMe(MainActivity.activity, "http://www.loan-partner.example/ind/h5/bmore.html?cqid=5&channelCode=jisuhuigou");
    }

    public void savePhone() {
        // Sends the stored UUID, or an empty string on the first call; the success handler
        // replaces it with the server's value so later calls send that one.
        String uuid = (String) SharedInfo.getInstance().getValue("UUID", "");
        try {
            Call<HttpResult<JSONObject>> call = RDDClient.getService(LoanService.class).
                    phoneSave(DeviceUtil.macAddress()//'imai',
                            , "Android",
                            DeviceUtil.getPhoneBrand(),//"phoneBrand",
                            DeviceUtil.getDeviceId(borrowBinding.getRoot().getContext()),
                            DeviceUtil.getPhoneModel(),//'手机型号',
                            DeviceUtil.getBuildVersion(),//"phoneersions",'android版本号',
                            uuid,
                            borrowBinding.getRoot().getContext().getPackageName(),
                            DeviceInfoUtils.getVersionName(ContextHolder.getContext()));
            // Only success is handled here; any failure path is whatever `RequestCallBack` does by
            // default.
            call.enqueue(new RequestCallBack<HttpResult<JSONObject>>() {
                @Override
                public void onSuccess(Call<HttpResult<JSONObject>> call, final Response<HttpResult<JSONObject>> response) {
                    // Reads the `uuid` key from the JSON data object of the response.
                    String uuid = response.body().getData().getString("uuid");
                    SharedInfo.getInstance().saveValue("UUID", uuid);
                }
            });
        } catch (Exception e) {

        }
    }

    /*借款首页请求数据*/
    public void reqData() {
        Call<HttpResult<HomeInfoRec>> call = RDDClient.getService(LoanService.class).getHomeInfo();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<HomeInfoRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<HomeInfoRec>> call, final Response<HttpResult<HomeInfoRec>> response) {
                // Stops the pull-to-refresh spinner once data has arrived.
                borrowBinding.swiptolayout.setRefreshing(false);
                // Stored before `initVm` so that `applyClick` can read the auth info from the same
                // response.
                data = response.body().getData();
                initVm(data);
                reqBanner(data.getBanners());
                reqNotice(data.getEvaluates());
            }
        });
    }

    /**
     * `Context.getDrawable(int)` needs API 21, which is why the method is marked for Lollipop. The
     * steps run in order and later ones win: qualification picks layout 1 or 2, the state switch
     * may override it, unqualified 40/41 fall back to 1, and a refusal tip forces 3. For example,
     * a qualified response with state "20" goes from layout 2 to layout 3; adding a refusal tip
     * keeps layout 3 but swaps in the tip text and error icon.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void initVm(HomeInfoRec data) {
        // The dialog is built and shown again on every response that carries this flag, including
        // pull-to-refresh.
        if (data.isAgainBorrowRefuse()) {
            HomeYLTimeDialog bigImgDialog = new HomeYLTimeDialog(Util.getActivity(borrowBinding.getRoot()), data.getH5RedirectUrl());
            bigImgDialog.show();
        }
        String borrowState = data.getBorrowState();
        vm.setBorrowState(borrowState);
        // An empty repay time hides the repay-date row; otherwise the row shows the date after its
        // label.
        if (StringUtils.isEmpty(data.getRepayTime())) {
            isRepay.set(View.GONE);
        } else {
            isRepay.set(View.VISIBLE);
            vm.setBorrowTime("最迟还款日："+data.getRepayTime());
        }
        isPwd = data.isISpwd();
        // Sets the baseline layout and button for states that no case below handles.
        if (!data.isQualified()) {
            setViewShow(1);
            isAuth = false;
            vm.setButtonTxt("马上申请 立即拿钱");
        } else {
            setViewShow(2);
            vm.setButtonTxt("立即领款");
            isAuth = true;
        }
        isEnable.set(true);
        // A null state is mapped to "" because switching on a null String throws; "" matches no
        // case and keeps the baseline.
        switch (borrowState == null ? "" : borrowState) {
            case "10"://= '申请提交(资质项未完成)'
            case "20"://= '待初审'
            case "22"://= '待提交借款'
                vm.setIndexInfo("资料审核中");
                setViewShow(3);
                vm.setIndexIcon(R.drawable.index_shing);
                break;
            // States 12 and 14 show the amount card even when the response is unqualified, since
            // this runs after the baseline.
            case "12"://= '资料复核中'
            case "14"://= '复审拒绝'
                vm.setButtonTxt("继续领款");
                setViewShow(2);
                break;
            case "31"://= '出款中'
            case "26"://= '待出款'
                vm.setIndexInfo("平台正在打款");
                vm.setIndexIcon(R.drawable.index_going);
                setViewShow(3);
                break;
            case "30"://= '待放款'
            case "50"://= '逾期待还款'
            case "90"://= '逾期已还款'
                vm.setButtonTxt("立即回款");
                setViewShow(2);
                break;
            // Hides the repay row for these states even when the response has a repay time.
            case "40"://= '待回款'
            case "41"://= '回款中'
                setViewShow(2);
                vm.setButtonTxt("立即领款");
                isRepay.set(View.GONE);
                break;
            case "45"://= '回款中'
                vm.setButtonTxt("回款中");
                // Only state 45 disables the button, and it leaves the layout as chosen above.
                isEnable.set(false);
                break;
        }
        // Picks the card label separately: arrived amount for 30, 50 and 90, assessed limit for
        // every other state including null.
        switch (borrowState == null ? "" : borrowState) {
            case "30":
            case "50":
            case "90":
                vm.setCardTxt("已到账金额");
                break;
            default:
                vm.setCardTxt("已评估额度");
        }
        // Undoes the layout 2 chosen by the 40/41 case for unqualified users. For example,
        // unqualified with state "41" goes 1, then 2, then back to 1, with `isAuth` false.
        if ("40".equals(borrowState) && !data.isQualified()) {
            setViewShow(1);
            vm.setButtonTxt("马上申请 立即拿钱");
            isAuth = false;
        }
        if ("41".equals(borrowState) && !data.isQualified()) {
            setViewShow(1);
            vm.setButtonTxt("马上申请 立即拿钱");
            isAuth = false;
        }
        // Runs after every state rule so a refusal tip always ends in layout 3 with the error
        // icon.
        if (!StringUtils.isEmpty(data.getRefusedTip())) {
            vm.setIndexInfo(data.getRefusedTip());
            vm.setIndexIcon(R.drawable.index_error);
            setViewShow(3);
        }

        // Reads the icon from `vm` after all the rules above, so whichever icon was set last is
        // the one drawn.
        Drawable drawable= borrowBinding.getRoot().getContext().getDrawable(vm.getIndexIcon());
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Places the icon above the info text.
        borrowBinding.indexInfoTv.setCompoundDrawables(null,drawable,null,null);

        // The overdue notice is tied to state 50 alone, regardless of layout.
        if ("50".equals(borrowState)) {
            inOverdueShow.set(View.VISIBLE);
        } else {
            inOverdueShow.set(View.GONE);
        }

        // Starts with the maximum credit; when a borrow is present, its real amount replaces it.
        vm.setBorrowMoney("￥"+StringFormat.subZeroAndDot(data.getMaxCredit()));//'可借款额度'
        if (data.getBorrow() != null) {
            vm.setBorrowMoney("￥"+StringFormat.subZeroAndDot(data.getBorrow().getRealAmount()));//'已到账金额'
            // The id stored here is what `applyClick` checks for null before opening the repay
            // details.
            vm.setBorrowId(data.getBorrow().getId() + "");
        }
    }

    /**
     * Layout 1 shows device info and the button, 2 shows the amount card and the button, 3 shows
     * only the info text with no button; any other value changes nothing.
     */
    private void setViewShow(int i) {
        switch (i) {
            case 1:
                phoneInfoShow.set(View.VISIBLE);
                cardShow.set(View.GONE);
                inFoShow.set(View.GONE);
                buttonShow.set(View.VISIBLE);
                break;
            case 2:
                phoneInfoShow.set(View.GONE);
                cardShow.set(View.VISIBLE);
                inFoShow.set(View.GONE);
                buttonShow.set(View.VISIBLE);
                break;
            case 3:
                phoneInfoShow.set(View.GONE);
                cardShow.set(View.GONE);
                inFoShow.set(View.VISIBLE);
                buttonShow.set(View.GONE);
                break;
        }
    }

    /**
     * The login check comes first. Logged-in users who are not qualified go to the auth flow;
     * qualified ones are routed by borrow state.
     */
    public void applyClick(View view) {

        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);

        if (isLand) {
            if (isAuth) {
                // Uses the state stored in `vm` by the last `initVm`, not `data` directly.
                String borrowState = vm.getBorrowState();
                switch (borrowState == null ? "" : borrowState) {
                    case "12"://= '资料复核中'
                    case "14"://= '复审拒绝'
                        CreDitIdentityAct.callMe(Util.getActivity(view), "10");
                        break;
                    case "30"://= '待放款'
                    case "50"://= '逾期待还款'
                    case "90"://= '逾期已还款'
                        // The id is null until a response has included a borrow, so these states
                        // can still show the no-order toast.
                        if (vm.getBorrowId() != null) {
                            RepayDetailsActivity.callMe(Util.getActivity(view), vm.getBorrowId(), "1");
                        } else {
                            ToastUtil.toast("暂无借款订单！");
                        }
                        break;
                    default:
                        // Every other state, including an empty one, leads to the loan screen, or
                        // to pay-password setup first when the response reported no password.
                        if (isPwd) {
                            LoanActivity.callMe(Util.getActivity(view));
                        } else {
                            SettingsPayPwdAct.callMeNoResult(MainActivity.activity, 0);
                        }
                }
            } else if (data != null) {
                // Needs data from a completed reqData, since auth info is read from it; before
                // that the tap does nothing.
                AuthUtils.goAuthActivity(Util.getActivity(view), AuthUtils.getAuth(data.getAuthsInfo()),data.getAuthsInfo());
            }
        } else {
            LoginActivity.callMeNoResult(Util.getActivity(view));
        }

    }

    /**
     * Created during field initialisation, before the constructor body starts the thread, and
     * bound to the looper of the thread that constructs this object. Message 1 moves the wheel
     * forward one item with animation.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {//实现轮播
                borrowBinding.wheelView.setCurrentItem(borrowBinding.wheelView.getCurrentItem() + 1, true);
            }
        }
    };

    private void initListener() {

        // Cyclic mode lets the repeated +1 advance wrap past the last comment instead of stopping.
        borrowBinding.wheelView.setCyclic(true);
        borrowBinding.wheelView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch keeps the user from dragging the wheel, so only the timer
                // moves it.
                return true;
            }
        });
        // Posts one advance message every 5000 ms until the screen's activity is destroyed or the
        // thread is interrupted.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The destroyed check runs once per cycle, so after the activity is destroyed at
                // most one more message may be sent.
                while (!Util.getActivity(borrowBinding.getRoot()).isDestroyed()) {
                    try {
                        Thread.sleep(5000);
                        // `Message.obtain` takes a message from the shared pool rather than
                        // allocating one each cycle.
                        Message message = Message.obtain();
                        message.what = 1;
                        handler.sendMessage(message);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Interruption ends the thread; no other path stops it while the activity
                        // is alive.
                        return;
                    }
                }

            }

        }).start();

    }

    /*画评论*/
    public void reqNotice(List<String> notice) {
        // A null list keeps whatever adapter the wheel already has.
        if (notice != null) {
            ListWheelAdapter adapter = new ListWheelAdapter(ContextHolder.getContext(), R.layout.list_item_home_text, notice);
            adapter.setTextSize(10);
            borrowBinding.wheelView.setViewAdapter(adapter);
        }

    }

    /**
     * Copies only the image URLs for the banner widget; the full beans are kept for the click
     * handler.
     */
    private void reqBanner(List<HomeInfoRec.BannersBean> banner) {
        bannerUrls.clear();
        for (int i = 0; i < banner.size(); i++) {
            bannerUrls.add(banner.get(i).getBannerUrl());
        }
        initBanner(banner);
    }

    private void initBanner(final List<HomeInfoRec.BannersBean> banners) {

        Banner banner = borrowBinding.banner;

        //设置banner样式
        banner.setBannerStyle(0);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(bannerUrls);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Positions index the `banners` list captured here; a banner without a landing
                // page ignores clicks.
                if (StringUtils.isEmpty(banners.get(position).getLandPage())) {
                    return;
                }
                Uri uri = Uri.parse(banners.get(position).getLandPage());
                // `ACTION_VIEW` lets the system choose the app that handles the landing-page URI.
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                borrowBinding.getRoot().getContext().startActivity(it);


            }
        });
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        banner.isAutoPlay(true);
        // Each slide stays for 2000 ms before auto-play advances.
        banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

    }


    /**
     * Used by the banner to load each entry of `bannerUrls` into its `ImageView` through Glide.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            Glide.with(context).load(path).into(imageView);
        }
    }
}
