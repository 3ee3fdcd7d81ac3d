/*
 * Controls the home authorization screen. reqData fetches the user's credit status, and initAuthVm
 * turns the listed auth entries into view models for a two-column grid of required items plus a
 * one-item list for extra info. Both adapters render those shared lists through data binding.
 * Clicks go through authOnclick, which for most types opens the matching screen only when every
 * earlier grid item is in state "30", and otherwise shows a hint dialog. When every entry reports
 * "30", initAuthVm leaves this activity for the loan screen or the home tab, and isBack then
 * decides how goBack behaves. The constructor only sets up the RecyclerViews; reqData must be
 * called for the lists to fill.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pedant.SweetAlert.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.SweetAlert.SweetAlertType;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.zalvevel.beautiful.AuthBarBinding;
import com.zalvevel.beautiful.BR;
import com.zalvevel.beautiful.AuthBinding;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.activity.AliZmAuthActivity;
import com.zalvevel.beautiful.activity.BankAuth2Activity;
import com.zalvevel.beautiful.activity.BindBankAct;
import com.zalvevel.beautiful.activity.LinkerAuthActivity;
import com.zalvevel.beautiful.activity.LoanActivity;
import com.zalvevel.beautiful.activity.MainActivity;
import com.zalvevel.beautiful.activity.MoreInFoActivity;
import com.zalvevel.beautiful.activity.PersonInfoAuth1Activity;
import com.zalvevel.beautiful.activity.PhoneActivity;
import com.zalvevel.beautiful.activity.SettingsIdeaActivity;
import com.zalvevel.beautiful.activity.ViewModel.AuthVm;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditStatusRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.HomeInfoRec;
import com.zalvevel.beautiful.activity.WebActivity;
import com.zalvevel.beautiful.activity.WorkInfoActivity;
import com.zalvevel.beautiful.beans.common.AuthType;
import com.zalvevel.beautiful.dialog.BackDialog;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.MineService;
import com.zalvevel.beautiful.utils.DialogUtils;
import com.zalvevel.beautiful.utils.Util;
import com.zalvevel.beautiful.widgets.CutscenesProgress;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.ContextHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 首页认证功能
 */
public class AuthFragmentCtrl {
    /**
     * Latest status from reqData. It is null until the first successful response with data, and
     * initAuthVm returns early while it is null.
     */
    public ObservableField<CreditStatusRec> statusRec = new ObservableField<>();
    /**
     * Required-auth items in server order. The grid adapter holds this same list, so it is cleared
     * and refilled in place rather than replaced.
     */
    public List<AuthVm> authList = new ArrayList<>();
    /**
     * Extra-info items for the lower list; after each full build by initAuthVm it holds a single
     * MOREINFO entry.
     */
    public List<AuthVm> authChooseList = new ArrayList<>();
    private authBindingAdapter authBindingAdapter;
    private authChooseBindingAdapter chooseAuthBindingAdapter;
    /**
     * Set only when initAuthVm sends the user on to the loan screen; goBack then finishes without
     * asking.
     */
    private boolean isBack = false;
    private Context context;
    private AuthBinding binding;
    private FragmentActivity activity;

    /**
     * The binding and context must be stored before initAuthRecycleview runs, since it reads both.
     */
    public AuthFragmentCtrl(AuthBinding binding, Context context, FragmentActivity activity) {
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        initAuthRecycleview();
    }

    /**
     * 返回时的去向
     *
     */
    public void goBack() {
        if (isBack) {
            activity.finish();
        } else {
            // Confirm opens feedback, dismisses the dialog and finishes this activity. Cancel
            // opens the home screen and dismisses the dialog without finishing this activity.
            new BackDialog(activity, "温馨提示", "返回首页  ", "是,我要吐槽", "认证过程中您是否遇到问题", new BackDialog.ConfrimCallBack() {
                @Override
                public void conFrim(BackDialog dialog) {
                    //跳转意见反馈
                    SettingsIdeaActivity.callMe(context);

                    dialog.dismiss();
                    activity.finish();
                }
            }, new BackDialog.CancleCallBack() {
                @Override
                public void cancle(BackDialog dialog) {
                    //返回到首页去
                    MainActivity.callMe(context);
                    dialog.dismiss();
                }
            }).show();
        }
    }

    /**
     * 初始化所有的RecycleView
     */
    private void initAuthRecycleview() {
        //控制中间如何进行展示
        binding.mustAuthRv.setLayoutManager(new GridLayoutManager(context, 2));
        // Grid lines come from this item decoration: a spacing of 2 in both directions, drawn in
        // #e9e9e9 between cells.
        binding.mustAuthRv.addItemDecoration(new RecyclerViewItemDecoration
                .Builder(Util.getActivity(binding.getRoot()))
                .color("#e9e9e9")
                .gridHorizontalSpacing(2)
                .gridVerticalSpacing(2)
                .create());

        authBindingAdapter = new authBindingAdapter();
        // setItems keeps the reference to authList, so later clear and add calls on authList show
        // up here after notifyDataSetChanged.
        authBindingAdapter.setItems(authList);
        binding.mustAuthRv.setAdapter(authBindingAdapter);


        //初始化第二个显示界面
        binding.chooseAuthRv.setLayoutManager(new LinearLayoutManager(context));
        chooseAuthBindingAdapter = new authChooseBindingAdapter();
        chooseAuthBindingAdapter.setItems(authChooseList);
        binding.chooseAuthRv.setAdapter(chooseAuthBindingAdapter);
    }


    //Api接口
    private List<HomeInfoRec.AuthsInfoBean> authsInfo;

    public void reqData() {
        Call<HttpResult<CreditStatusRec>> call = RDDClient.getService(MineService.class).getUserAuth();
        // A cancelable progress dialog. Cancelling it cancels the call, so the request is dropped
        // when the user backs out of the wait.
        final CutscenesProgress dialog = CutscenesProgress.createDialog(context);
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                call.cancel();
            }
        });
        dialog.show();
        call.enqueue(new RequestCallBack<HttpResult<CreditStatusRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditStatusRec>> call, Response<HttpResult<CreditStatusRec>> response) {
                dialog.dismiss();
                binding.swipeLayout.setRefreshing(false);
                // When data is null, the previous status, entries and lists stay as they were.
                if (response.body().getData() != null) {
                    statusRec.set(response.body().getData());
                    authsInfo = response.body().getData().getAuthsInfo();
                    initAuthVm();
                }
            }

            @Override
            public void onFailure(Call<HttpResult<CreditStatusRec>> call, Throwable t) {
                super.onFailure(call, t);
                dialog.dismiss();
                // Also reached when the progress dialog is cancelled, as that cancels the call.
                binding.swipeLayout.setRefreshing(false);
            }
        });
    }

    /**
     * 初始化rec
     */
    private void initAuthVm() {
        // Both lists are emptied before the null check, so an early return leaves them empty.
        authList.clear();
        authChooseList.clear();
        if (statusRec.get() == null || authsInfo == null) {
            return;
        }
        CreditStatusRec creditStatusRec = statusRec.get();
        // Each entry adds exactly one grid item, in the same order. Its state comes from the
        // matching field of CreditStatusRec, not from the entry itself.
        for (int i = 0; i < authsInfo.size(); i++) {
            AuthVm authVm = new AuthVm();

            // Keys are matched by exact string. Any other key still adds an entry with only the
            // defaults of a new AuthVm.
            switch (authsInfo.get(i).getAuthKey()) {
                //个人信息认证
                case "auth_id":
                    authVm.setAuthText("身份认证");
                    authVm.setAuthType(AuthType.USER_INFO);
                    authVm.setAuthState(creditStatusRec.getIdState());
                    break;
                //紧急联系人
                case "auth_contact":
                    authVm.setAuthText("紧急联系人");
                    authVm.setAuthType(AuthType.LINKER);
                    authVm.setAuthState(creditStatusRec.getContactState());
                    break;
                //银行卡绑定
                case "auth_bank_card":
                    authVm.setAuthText("银行卡");
                    authVm.setAuthType(AuthType.BANK);
                    authVm.setAuthState(creditStatusRec.getBankCardState());
                    break;
                //工作信息
                case "auth_work_info":
                    authVm.setAuthText("工作信息认证");
                    authVm.setAuthType(AuthType.WORKINFO);
                    authVm.setAuthState(creditStatusRec.getWorkInfoState());
                    break;
                //手机认证
                case "auth_phone":
                    authVm.setAuthText("手机认证");
                    authVm.setAuthType(AuthType.MOBILE);
                    authVm.setAuthState(creditStatusRec.getPhoneState());
                    break;
            }
            authList.add(authVm);
        }
        authBindingAdapter.notifyDataSetChanged();
        // The extra-info item is added after the grid is built, with its state taken from
        // getOtherInfoState.
        AuthVm moreAuth = new AuthVm();
        moreAuth.setAuthText("更多信息");
        moreAuth.setAuthType(AuthType.MOREINFO);
        moreAuth.setAuthState(creditStatusRec.getOtherInfoState());
        authChooseList.add(moreAuth);
        chooseAuthBindingAdapter.notifyDataSetChanged();


        //是否跳转借款界面
        boolean jump = false;
        // Unlike the grid, this test reads each entry's own getState. jump ends true only if every
        // entry equals "30". For states ["30", "20"], the first sets true and the second sets
        // false and breaks. An empty list never enters the loop, so jump stays false.
        for (int i = 0; i < statusRec.get().getAuthsInfo().size(); i++) {
            if (statusRec.get().getAuthsInfo().get(i).getState().equals("30")) {
                jump = true;
            } else {
                jump = false;
                break;
            }
        }
        if (jump) {
            // Both branches finish this activity. When isHasUnFinished() is false, the loan screen
            // opens and isBack is set. Otherwise the home tab is selected instead.
            if (!statusRec.get().isHasUnFinished()) {
                activity.finish();
                LoanActivity.callMe(activity);
                isBack = true;
            } else {
                activity.finish();
                MainActivity.setCheck(MainActivity.TAB_HOME);
            }
        }

    }


    /**
     * 意见反馈
     *
     * @param view
     */
    public void advice(View view) {
        SettingsIdeaActivity.callMe(view.getContext());
    }

    /**
     * 转接到客服
     *
     * @param v
     */
    public void callPhone(View v) {

        //在线客服
        WebActivity.callMe(activity, "在线客服", "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2", 17);
    }


    /**
     * 点击事件的进入
     */
    public class authOnclick implements View.OnClickListener {
        /**
         * Adapter position captured at bind time. On click it indexes the list as it stands then.
         */
        int position;
        int type;//1必填 2更多信息

        public authOnclick(int position, int type) {
            super();
            this.position = position;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            String authState;
            AuthType authType;
            // Type 1 reads from the grid list; any other value reads from the extra-info list.
            if (1 == type) {
                authState = authList.get(position).getAuthState();
                authType = authList.get(position).getAuthType();
            } else {
                authState = authChooseList.get(position).getAuthState();
                authType = authChooseList.get(position).getAuthType();
            }

            // Every case except USER_INFO and MOREINFO first calls getStateToast, which checks
            // earlier items of authList. A non-empty hint blocks navigation and is shown in a
            // dialog instead.
            switch (authType) {
                case USER_INFO:
                    //跳转到用户个人信息
                    PersonInfoAuth1Activity.callMe(v.getContext(), authState, authsInfo);
                    break;
                case BANK:
                    if (getStateToast(position).isEmpty()) {
                        if (!authState.equals("30")) {
                            //没认证过,去认证
                            BankAuth2Activity.callMe(v.getContext(), authsInfo);
                        } else {
                            //认证过去修改
                            BindBankAct.callMe(v.getContext(), authsInfo);
                        }
                    } else {
                        showDialog(getStateToast(position));
                    }
                    break;
                case MOBILE:
                    if (getStateToast(position).isEmpty()) {
                        PhoneActivity.callMe(v.getContext(), authState);
                    } else {
                        showDialog(getStateToast(position));
                    }
                    break;
                case LINKER:
                    if (getStateToast(position).isEmpty()) {
                        LinkerAuthActivity.callMe(v.getContext(), authState, authsInfo);
                    } else {
                        showDialog(getStateToast(position));
                    }
                    break;
                case ALIZM:
                    if (getStateToast(position).isEmpty()) {
                        AliZmAuthActivity.callMe(v.getContext(), authState);
                    } else {
                        showDialog(getStateToast(position));
                    }
                    break;
                case WORKINFO:
                    if (getStateToast(position).isEmpty()) {
                        WorkInfoActivity.callMe(v.getContext(), authState, authsInfo);
                    } else {
                        showDialog(getStateToast(position));
                    }
                    break;

                case MOREINFO:
                    MoreInFoActivity.callMe(v.getContext());
                    break;
            }

        }
    }


    /**
     * 获得是否的Hint
     * <p>
     * 1.如果列表上面有数据是  未认证成功的 就会提示
     *
     * @param position 获得position索引来判断
     * @return
     */
    public String getStateToast(int position) {
        // Only items before position are checked, so position 0 always yields the empty string,
        // and the first unfinished earlier item wins. Example: states ["30", "20", "10"] with
        // position 2 stops at index 1 and returns that item's hint.
        for (int i = 0; i < position; i++) {
            if (!authList.get(i).getAuthState().equals("30")) {
                return getStateHint(authList.get(i).getAuthType());
            }
        }
        return "";
    }

    /**
     * 获得是否的Hint
     *
     * @param type 认证类型
     * @return
     */
    public String getStateHint(AuthType type) {
        // Types without a case, such as MOREINFO, return the empty string, which callers of
        // getStateToast treat as nothing blocking.
        String message = "";
        switch (type) {
            case USER_INFO:
                message = "请先完成个人信息认证";
                break;
            case BANK:
                message = "请先完成银行卡绑定";
                break;
            case MOBILE:
                message = "请先完成手机认证";
                break;
            case LINKER:
                message = "请先完成紧急联系人认证";
                break;
            case ALIZM:
                message = "请先完成淘宝账号认证";
                break;
            case WORKINFO:
                message = "请先完成工作信息认证";
                break;
        }
        return message;
    }

    /**
     * 显示对话框
     *
     * @param hint
     */
    public void showDialog(String hint) {
        View root = binding.getRoot();
        // The click handler only dismisses, so the dialog just informs and leads nowhere.
        DialogUtils.showDialog(root.getContext(), SweetAlertType.NORMAL_TYPE, hint, new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }, false);
    }


    /**
     * 判断什么时候显示的Icon图标
     *
     * @param authType
     * @return
     */
    public boolean isAuth(String authType) {
        // Only the exact string "30" counts; null or any other code gives false.
        return "30".equals(authType);
    }

    /**
     * 所有的AuthStateText
     *
     * @param authType
     * @return
     */
    public String AuthText(String authType) {
        // Codes are tested in order: "30", "20", "25", "40". Any other value, including null, gets
        // credit_no_complete. Example: "25" fails the first two tests and returns credit_failed.
        return "30".equals(authType) ? ContextHolder.getContext().getString(R.string.credit_complete) :
                "20".equals(authType) ? ContextHolder.getContext().getString(R.string.credit_completeing) :
                        "25".equals(authType) ? ContextHolder.getContext().getString(R.string.credit_failed) :
                                "40".equals(authType) ? ContextHolder.getContext().getString(R.string.credit_invalid) :
                                        ContextHolder.getContext().getString(R.string.credit_no_complete);

    }

    //中间Types
    public class authBindingAdapter extends RecyclerView.Adapter<authBindingAdapter.BindingHolder> {
        /**
         * Replaced by the shared authList through setItems; this initial empty list is used only
         * before that call.
         */
        List<AuthVm> items = new ArrayList<AuthVm>();

        public List<AuthVm> getItems() {
            return items;
        }

        public void setItems(List<AuthVm> items) {
            this.items = items;
        }

        /**
         * After setItems, items is the controller's own list, so clearing here also empties
         * authList.
         */
        public void clearItems() {
            items.clear();
        }

        /*每行的显示布局*/
        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AuthBarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.auth_bar, parent, false);
            return new BindingHolder(binding);
        }

        @Override
        public void onBindViewHolder(BindingHolder holder, int position) {
            holder.bindData(items.get(position));
            // A new listener is set on each bind, so a recycled view carries the position of the
            // item it now shows, with type 1 marking the grid.
            holder.itemView.setOnClickListener(new authOnclick(position, 1));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class BindingHolder extends RecyclerView.ViewHolder {
            AuthBarBinding binding;

            public BindingHolder(AuthBarBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bindData(AuthVm item) {
                //数据绑定变量id
                binding.setVariable(BR.authText, AuthText(item.getAuthState()));
                binding.setVariable(BR.auth, isAuth(item.getAuthState()));
                binding.setVariable(BR.authType, item.getAuthType());
                binding.setVariable(BR.authTv, item.getAuthText());
            }
        }
    }

    public class authChooseBindingAdapter extends RecyclerView.Adapter<authChooseBindingAdapter.BindingHolder> {
        List<AuthVm> items = new ArrayList<AuthVm>();

        public List<AuthVm> getItems() {
            return items;
        }

        public void setItems(List<AuthVm> items) {
            this.items = items;
        }

        public void clearItems() {
            items.clear();
        }

        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates auth_bar2 through a generic ViewDataBinding, so variables are set by BR id
            // only.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.auth_bar2, parent, false);
            return new BindingHolder(binding);
        }

        @Override
        public void onBindViewHolder(BindingHolder holder, int position) {
            holder.bindData(items.get(position));
            // Type 2 makes authOnclick read from authChooseList at this position.
            holder.itemView.setOnClickListener(new authOnclick(position, 2));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class BindingHolder extends RecyclerView.ViewHolder {
            ViewDataBinding binding;

            public BindingHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * Unlike the grid holder, the item's authText title is not bound here.
             */
            public void bindData(AuthVm item) {
                //数据绑定变量id
                binding.setVariable(BR.authText, AuthText(item.getAuthState()));
                binding.setVariable(BR.auth, isAuth(item.getAuthState()));
                binding.setVariable(BR.authType, item.getAuthType());
            }
        }
    }
}
