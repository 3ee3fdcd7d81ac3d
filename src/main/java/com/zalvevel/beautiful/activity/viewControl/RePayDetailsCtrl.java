/*
 * A controller backs a repayment-details screen through data binding and fills a RepayDetailsVM
 * plus observable flags from two requests that the constructor starts. One request loads the
 * borrow and repay details into vm and the visibility fields. The other loads the agreement list
 * into three records and their titles. Click handlers then use that state: applyClick and the
 * three agreement handlers read borrowId, the agreement handlers need their record filled, and
 * costDialog needs reqHomeChoiceData to have succeeded first.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.databinding.ObservableField;
import android.view.View;

import com.zalvevel.beautiful.activity.RepayTypeActivity;
import com.zalvevel.beautiful.activity.ViewModel.LoanProgressVM;
import com.zalvevel.beautiful.activity.ViewModel.RepayDetailsVM;
import com.zalvevel.beautiful.activity.ViewModel.receive.CommonRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.RepayDetailsRec;
import com.zalvevel.beautiful.activity.WebActivity;
import com.zalvevel.beautiful.common.CommonType;
import com.zalvevel.beautiful.databinding.ActivityRepayDetailsBinding;
import com.zalvevel.beautiful.dialog.CostDialog;
import com.zalvevel.beautiful.server.remote.NetworkUtil;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.user.CommonService;
import com.zalvevel.beautiful.server.remote.user.LoanService;
import com.zalvevel.beautiful.server.remote.user.RepayService;
import com.zalvevel.beautiful.server.remote.user.receive.HomeChoiceRec;
import com.zalvevel.beautiful.server.remote.user.receive.HomeFeeDetailRec;
import com.zalvevel.beautiful.server.remote.user.receive.OauthTokenMo;
import com.zalvevel.beautiful.utils.DeviceUtil;
import com.zalvevel.beautiful.utils.Util;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.network.entity.ListData;
import com.zalvevel.wireless.tools.utils.ActivityManage;
import com.zalvevel.wireless.tools.utils.StringFormat;
import com.zalvevel.wireless.tools.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RePayDetailsCtrl {
    private ActivityRepayDetailsBinding binding;
    /**
     * Visible only when the constructor's type is "1" or "3"; any other type hides the button.
     */
    public ObservableField<Integer> canRepay = new ObservableField<>();//还款按钮显示状态
    public ObservableField<Integer> isPass = new ObservableField<>(View.GONE);
    public ObservableField<Integer> detialShow = new ObservableField<>(View.GONE);//已退还金额明细显示  0为显示，8为隐藏状态
    public ObservableField<Integer> repayDayShow = new ObservableField<>(View.GONE);//应退还时间明细显示  0为显示，8为隐藏状态
    public ObservableField<String> repayDay = new ObservableField<>("最迟还款日");//还款日期
    public ObservableField<String> waitMoneyTxt = new ObservableField<>("待退还金额");//金额
    /**
     * Set first by convert for borrow states 40 and 41, then overwritten by the details callback
     * whenever a repay entry exists.
     */
    public ObservableField<Integer> isPently = new ObservableField<>(View.GONE);//是否有逾期天数
    /**
     * Hidden by the details callback when the first borrow entry's state is 30, 40, 41 or 50;
     * otherwise it keeps its initial visible value.
     */
    public ObservableField<Integer> showProctor = new ObservableField<>(View.VISIBLE);
    public ObservableField<CommonRec> jkxyRec = new ObservableField<>();//协议
    public ObservableField<CommonRec> hgxyRec = new ObservableField<>();//协议
    public ObservableField<CommonRec> dbxyRec = new ObservableField<>();//协议
    public ObservableField<String> protocol_dbxy = new ObservableField<>();//协议
    public ObservableField<String> protocol_jkxy = new ObservableField<>();//协议
    public ObservableField<String> protocol_hgxy = new ObservableField<>();//协议
    /**
     * Together with isEnable, chosen from the constructor's type: "3" gives a disabled button with
     * its own text, and every other type gives an enabled button with the default text.
     */
    public ObservableField<String> buttonText = new ObservableField<>();
    public ObservableField<Boolean> isEnable = new ObservableField<>();
    /**
     * Read by req_pro, applyClick and all three agreement URLs, so it must be set before any of
     * them runs.
     */
    private String borrowId;

    /**
     * Stays null until reqHomeChoiceData succeeds; until then costDialog does nothing.
     */
    private HomeFeeDetailRec homeFeeDetailRec;
    List<LoanProgressVM> vms = new ArrayList<>();
    /**
     * Written by convert and then by the details callback, which may overwrite some of its values.
     */
    public RepayDetailsVM vm = new RepayDetailsVM();

    /**
     * type must be non-null because equals is called on it. For example, type "3" shows the button
     * with the in-progress text and disables it.
     */
    public RePayDetailsCtrl(String id,String type, ActivityRepayDetailsBinding binding) {
        if (type.equals("1")) {
            canRepay.set(View.VISIBLE);
            buttonText.set("立即回款");
            isEnable.set(true);
        } else if (type.equals("3")) {
            canRepay.set(View.VISIBLE);
            buttonText.set("支付成功，还款中！");
            isEnable.set(false);
        } else {
            canRepay.set(View.GONE);
            buttonText.set("立即回款");
            isEnable.set(true);
        }

        // borrowId must be assigned before req_pro runs, because req_pro reads the field, not a
        // parameter.
        this.borrowId = id;
        this.binding = binding;
        // Both requests are enqueued asynchronously, and their callbacks write different fields,
        // so they may finish in either order.
        req_data(borrowId);
        req_pro();
    }

    /**
     * Fetches the agreement list for the stored borrowId and hands the returned list to
     * convertData.
     */
    private void req_pro() {
        Call<HttpResult<ListData<CommonRec>>> call =
                RDDClient.getService(CommonService.class).protocolList(borrowId);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                convertData(response.body().getData().getList());

            }
        });
    }

    /**
     * Matches each entry's code against three fixed keys. A later entry with the same code
     * overwrites an earlier one, and codes that match no key are ignored. A matched name such as X
     * becomes 《X》. An empty list leaves all three records null, and the agreement handlers then do
     * nothing.
     */
    private void convertData(List<CommonRec> list) {
        for (int i = 0; i < list.size(); i++) {
            if ("protocol_dbxy".equals(list.get(i).getCode())) {
                dbxyRec.set(list.get(i));
                protocol_dbxy.set("《" + dbxyRec.get().getName() + "》");
            }
            if ("protocol_jkxy".equals(list.get(i).getCode())) {
                jkxyRec.set(list.get(i));
                protocol_jkxy.set("《" + jkxyRec.get().getName() + "》");
            }
            if ("protocol_hgxy".equals(list.get(i).getCode())) {
                hgxyRec.set(list.get(i));
                protocol_hgxy.set("《" + hgxyRec.get().getName() + "》");
            }
        }
    }


    public void costDialog(View view) {
        if (homeFeeDetailRec != null)
            new CostDialog(view.getContext(), homeFeeDetailRec).show();
    }

    /**
     * Public and not called here. On success it takes the fee detail and copies the real amount
     * and time limit into it, so that CostDialog shows them alongside the fees.
     */
    public void reqHomeChoiceData(String money, String timeLimit) {
        Call<HttpResult<HomeChoiceRec>> call = RDDClient.getService(LoanService.class).getHomeChoice(money, timeLimit);
        call.enqueue(new RequestCallBack<HttpResult<HomeChoiceRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<HomeChoiceRec>> call, Response<HttpResult<HomeChoiceRec>> response) {
                HomeChoiceRec rec = response.body().getData();
                homeFeeDetailRec = rec.getFeeDetail();
                homeFeeDetailRec.setTotalMoney(rec.getRealAmount());
                homeFeeDetailRec.setTimeLimit(rec.getTimeLimit());
            }
        });
    }

    public void applyClick(View view) {
        // Only the stored borrowId is passed on; the view argument is not used.
        RepayTypeActivity.callMe(ActivityManage.peek(), borrowId);
    }

    /**
     * The parameter shadows the field but carries the same value the constructor passes in.
     */
    private void req_data(String borrowId) {
        Call<HttpResult<RepayDetailsRec>> detailsCall = RDDClient.getService(RepayService.class).getRepayDetails(borrowId);
        NetworkUtil.showCutscenes(detailsCall);
        detailsCall.enqueue(new RequestCallBack<HttpResult<RepayDetailsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<RepayDetailsRec>> call, Response<HttpResult<RepayDetailsRec>> response) {
                RepayDetailsRec rec = response.body().getData();
                // convert runs before the repay block below, so the repay entry's penalty day and
                // repay time overwrite the values convert set from the borrow entry.
                // Without a borrow entry there is nothing to show.
                if (rec.getBorrow() != null && rec.getBorrow().size() > 0) {
                    convert(rec.getBorrow().get(0));
                } else {
                    return;
                }
                String borrowState = rec.getBorrow().get(0).getState();
                if ("30".equals(borrowState) || "40".equals(borrowState) || "41".equals(borrowState) || "50".equals(borrowState)) {
                    showProctor.set(View.GONE);
                }
                // The first borrow entry's overdue amount is formatted and given the 元 suffix,
                // regardless of whether repay entries exist.
                vm.setRepayAmount(StringFormat.doubleFormat(rec.getBorrow().get(0).getOverdueAmount()) + "元");
                if (rec.getRepay() != null && rec.getRepay().size() > 0) {
                    // Only the first repay entry is read, so any further entries are ignored.
                    vm.setName(rec.getName());
                    repayDayShow.set(View.VISIBLE);
                    vm.setRepayTimeStr(rec.getRepay().get(0).getRepayTimeStr());
                    vm.setRepayTime(rec.getRepay().get(0).getRepayTime());
                    // This value carries a 天 suffix, but the state "10" branch below replaces it
                    // with the raw value.
                    vm.setRealRepayTime(rec.getRepay().get(0).getRealRepayTime() + "天");
                    vm.setPenaltyDay(rec.getRepay().get(0).getPenaltyDay() + "天");
                    // An empty penalty day hides the row, as does a number of zero or less. For
                    // example, "3" shows it and "0" hides it. Non-numeric text makes
                    // Integer.valueOf throw inside the callback.
                    if (TextUtil.isEmpty(rec.getRepay().get(0).getPenaltyDay()) || Integer.valueOf(rec.getRepay().get(0).getPenaltyDay()) <= 0) {
                        isPently.set(View.GONE);
                    } else {
                        isPently.set(View.VISIBLE);
                    }
                    // In state "10", the real repay time replaces both the repay time and the real
                    // repay time, without a suffix, and the real repaid amount is set.
                    if ("10".equals(rec.getRepay().get(0).getState()))
                    {
                        vm.setRealRepayAmount(StringFormat.doubleFormat(rec.getRepay().get(0).getRealRepayAmount()) + "元");
                        vm.setRealRepayTime(rec.getRepay().get(0).getRealRepayTime());
                        vm.setRepayTime(rec.getRepay().get(0).getRealRepayTime());
                    }

                } else {
                    // Without repay entries, the repay-time row stays hidden, and vm keeps only
                    // the values convert set.
                    repayDayShow.set(View.GONE);
                }

            }
        });


    }

    /**
     * Copies one borrow entry into vm and sets the labels and visibility that depend on its state.
     */
    private void convert(RepayDetailsRec.BorrowBean borrowBean) {
        // 银行名加卡号后四位
        if (!TextUtil.isEmpty(borrowBean.getCardNo()) && borrowBean.getCardNo().length() > 15) {
            String leftName = borrowBean.getBank() + "(" + borrowBean.getCardNo().substring(borrowBean.getCardNo().length() - 4, borrowBean.getCardNo().length()) + ")";
            vm.setBank(leftName);
        }
        if ("40".equals(borrowBean.getState()) || "41".equals(borrowBean.getState())) {
            detialShow.set(View.VISIBLE);
            // This runs before setPenaltyDay below, so it sees whatever penalty day vm held before
            // this entry was converted.
            if (!TextUtil.isEmpty(vm.getPenaltyDay())) {
                isPently.set(View.VISIBLE);
            } else {
                isPently.set(View.GONE);
            }


        } else {
            detialShow.set(View.GONE);
        }
        vm.setInterest(StringFormat.doubleFormat(borrowBean.getInterest()) + "元");
        vm.setAmount(StringFormat.doubleFormat(borrowBean.getAmount()) + "元");
        // Unlike the bank line above, only four characters are required here, so shorter card
        // numbers still get a cardNo.
        if (!TextUtil.isEmpty(borrowBean.getCardNo()) && borrowBean.getCardNo().length() >= 4) {
            vm.setCardNo(borrowBean.getBank() + "(" + borrowBean.getCardNo().substring(borrowBean.getCardNo().length() - 4, borrowBean.getCardNo().length()) + ")");
        }
        vm.setCreateTime(borrowBean.getCreateTime());
        vm.setFee(StringFormat.doubleFormat(borrowBean.getFee()) + "元");
        vm.setServiceFee(StringFormat.doubleFormat(borrowBean.getServiceFee()) + "元");
        vm.setRealAmount(StringFormat.doubleFormat(borrowBean.getRealAmount()) + "元");
        // Time limit and penalty day get a 天 suffix, and money values are formatted and given 元.
        vm.setTimeLimit(borrowBean.getTimeLimit() + "天");
        vm.setCreditTimeStr(borrowBean.getCreditTimeStr());
        vm.setPassFeeStr(StringFormat.doubleFormat(borrowBean.getFee()) + "元");
        vm.setPenaltyAmout(StringFormat.doubleFormat(borrowBean.getPenaltyAmount()) + "元");
        vm.setPenaltyDay(borrowBean.getPenaltyDay() + "天");
        vm.setStateStr(borrowBean.getStateStr());
        // The phone field holds the device model from DeviceUtil, not a value from the borrow
        // entry.
        vm.setPhone(DeviceUtil.getPhoneModel());
        vm.setOrderNo(borrowBean.getOrderNo());


        // A switch on a String throws on null, so state must be non-null. States 10, 20 and
        // unknown states get one label; states 30 through 50 get the other.
        switch (borrowBean.getState()) {
            case "10":
                vm.setAmountInfo("可领款数");
                break;
            case "20":
                vm.setAmountInfo("可领款数");
                break;
            case "30":
                vm.setAmountInfo("已领款数");
                break;
            case "40":
                vm.setAmountInfo("已领款数");
                break;
            case "41":
                vm.setAmountInfo("已领款数");
                break;
            case "50":
                vm.setAmountInfo("已领款数");
                break;
            default:
                vm.setAmountInfo("可领款数");
                break;
        }

        // State 30 changes only the amount label and leaves repayDay as it was before. States 40
        // and 41 also switch the date label, and every other state resets both labels to their
        // defaults.
        switch (borrowBean.getState()) {
            case "30":
                waitMoneyTxt.set("应退还金额");
                break;
            case "40":
                waitMoneyTxt.set("已退还金额");
                repayDay.set("实际还款日");
                break;
            case "41":
                waitMoneyTxt.set("已退还金额");
                repayDay.set("实际还款日");
                break;
            default:
                waitMoneyTxt.set("待退还金额");
                repayDay.set("最迟还款日");
                break;
        }
    }


    /**
     * Does nothing without a stored OauthTokenMo, or before req_pro has filled dbxyRec. Values
     * ending in ".html" get userId and borrowId appended and pass through CommonType.getUrl; any
     * other value is opened as given.
     */
    public void goLoanAgreeMent(View view) {
        OauthTokenMo entity = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
        if (entity != null && dbxyRec.get() != null) {
            String url;
            // For example, a value of a.html with userId 7 and borrowId 9 passes
            // a.html?userId=7&borrowId=9 to CommonType.getUrl.
            if (dbxyRec.get().getValue().endsWith(".html")) {
                url = CommonType.getUrl(dbxyRec.get().getValue() + "?userId=" + entity.getUserId() + "&borrowId=" + borrowId);
            } else {
                url = dbxyRec.get().getValue();
            }
            // The title is fixed here, and the same trailing argument 17 is used by all three
            // agreement handlers.
            WebActivity.callMe(Util.getActivity(view), "借款协议", url, 17);

        }
    }

    /**
     * Same flow as goLoanAgreeMent, using jkxyRec and a different title.
     */
    public void goLoanAgreeMent2(View view) {
        OauthTokenMo entity = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
        if (entity != null && jkxyRec.get() != null) {
            String url;
            if (jkxyRec.get().getValue().endsWith(".html")) {
                url = CommonType.getUrl(jkxyRec.get().getValue() + "?userId=" + entity.getUserId() + "&borrowId=" + borrowId);
            } else {
                url = jkxyRec.get().getValue();
            }
            // Only the title and the record differ from goLoanAgreeMent; the URL is built the same
            // way.
            WebActivity.callMe(Util.getActivity(view), "征信及信息揭露授权书", url, 17);
        }
    }


    /**
     * Same flow as goLoanAgreeMent, using hgxyRec and a different title.
     */
    public void goLoanAgreeMent3(View view) {
        OauthTokenMo entity = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
        if (entity != null && hgxyRec.get() != null) {
            String url;
            if (hgxyRec.get().getValue().endsWith(".html")) {
                url = CommonType.getUrl(hgxyRec.get().getValue() + "?userId=" + entity.getUserId() + "&borrowId=" + borrowId);
            } else {
                url = hgxyRec.get().getValue();
            }
            // This handler reads hgxyRec, which convertData fills only for the matching code, so
            // it stays inactive if the list lacks that code.
            WebActivity.callMe(Util.getActivity(view), "回款协议", url, 17);
        }
    }
}
