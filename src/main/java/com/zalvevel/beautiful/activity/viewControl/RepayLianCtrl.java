/*
 * Drives a card repayment screen for one borrowId. The constructor fetches the repayment record
 * and binds it to the layout. A tap on apply turns that record's pay order into a signed PayOrder,
 * serialises it, and hands it to MobileSecurePayer.payAuth along with this class's Handler. The
 * payer's result comes back as message what 1, and its ret_code decides whether a success or
 * failure notice is posted to the server and whether a TimeDialog appears. The handler and the
 * notify call both read repayLian and order, so they depend on ApplyClick having run after the
 * query succeeded.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.zalvevel.beautiful.activity.RepayLianLianActivity;
import com.zalvevel.beautiful.activity.ViewModel.RepayLianVm;
import com.zalvevel.beautiful.activity.ViewModel.receive.SyncPaySub;
import com.zalvevel.beautiful.databinding.ActivityRepaylianlianBinding;
import com.zalvevel.beautiful.server.remote.RDDClient;
import com.zalvevel.beautiful.server.remote.RequestCallBack;
import com.zalvevel.beautiful.server.remote.UrlUtils;
import com.zalvevel.beautiful.server.remote.user.RepayService;
import com.zalvevel.beautiful.server.remote.user.receive.OauthTokenMo;
import com.zalvevel.beautiful.utils.ObjectDynamicCreator;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;
import com.zalvevel.beautiful.utils.yintongUtil.BaseHelper;
import com.zalvevel.beautiful.utils.yintongUtil.MobileSecurePayer;
import com.zalvevel.beautiful.utils.yintongUtil.PayOrder;
import com.zalvevel.beautiful.widgets.RepayInfoDialog;
import com.zalvevel.beautiful.widgets.TimeDialog;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.tools.utils.ActivityManage;
import com.zalvevel.wireless.tools.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class RepayLianCtrl {
    /**
     * Created during field initialisation, so the same Handler goes to every payAuth call. Because
     * it uses the no-argument constructor, it is tied to the Looper of the thread that builds this
     * controller.
     */
    private Handler mHandler = createHandler();
    /**
     * Read once when the controller is built; its user id is used in both the query and the sync
     * notice.
     */
    OauthTokenMo entity = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
    RepayLianLianActivity act;
    RepayLianVm repayLian;
    String borrowId;

    public RepayLianCtrl(RepayLianLianActivity act, ActivityRepaylianlianBinding DataBind, String borrowId) {
        this.act = act;
        this.borrowId = borrowId;
        searchLianData(DataBind);
    }

    private void searchLianData(ActivityRepaylianlianBinding binding) {
        // Asks the server for this user's repayment data on this borrow; nothing is bound until
        // the callback fills repayLian.
        Call<HttpResult<RepayLianVm>> call = RDDClient.
                getService(RepayService.class).syncQuery(entity.getUserId(), borrowId);
        call.enqueue(new RequestCallBack<HttpResult<RepayLianVm>>() {
            @Override
            public void onSuccess(Call<HttpResult<RepayLianVm>> call, Response<HttpResult<RepayLianVm>> response) {
                // Stores the record for ApplyClick and showInfoDialog before binding it, so both
                // taps stay inert until this arrives.
                repayLian = response.body().getData();
                binding.setData(repayLian);
            }
        });
    }

    public void ApplyClick(View view) {
        // Covers a tap made before the query returned, in which case only a payment-error toast is
        // shown.
        if (null != repayLian) {
            // The server's pay order is turned into its string form and parsed back into a
            // PayOrder; this also sets the order field that lianSyncNotify reads later.
            order = constructPreCardPayOrder(repayLian.getPayOrder().toString());
            String content4Pay = BaseHelper.toJSONString(order);
            MobileSecurePayer msp = new MobileSecurePayer();
            // Request code 1 matches the only case createHandler acts on; the activity currently
            // on top hosts the payment UI.
            msp.payAuth(content4Pay, mHandler, 1, ActivityManage.peek(), false);
        } else {
            ToastUtil.toast("支付错误");
        }
    }

    private Handler createHandler() {
        return new Handler() {
            public void handleMessage(Message msg) {
                // The payer delivers its result as a JSON string in obj, and ret_code and ret_msg
                // are read from it.
                String strRet = (String) msg.obj;
                switch (msg.what) {
                    case 1: {
                        JSONObject objContent = BaseHelper.string2JSON(strRet);
                        String retCode = objContent.optString("ret_code");
                        String retMsg = objContent.optString("ret_msg");
                        String resultPay;
                        // Code 0000 counts as paid: a notice with result 1 and a 14-digit local
                        // timestamp in yyyyMMddHHmmss form is sent, then the TimeDialog opens.
                        if ("0000".equals(retCode)) {
                            SimpleDateFormat dataFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                            String timeString = dataFormat.format(new Date());
                            lianSyncNotify(strRet, timeString, "1");
                            new TimeDialog(act, act).show();
                        } else if ("0005".equals(retCode)) {
                            new TimeDialog(act, act).show();
                        } else if("2008".equals(retCode)){
                            // 请求处理中，result_pay 为 PROCESSING
                            resultPay = objContent.optString("result_pay");
                            if ("PROCESSING".equalsIgnoreCase(resultPay)){
                                // 此时可调用查询接口。
                            }
                        } else {
                            // Any other code shows the returned message and reports the outcome
                            // with result -1 and the same timestamp format.
                            ToastUtil.toast(retMsg);
                            SimpleDateFormat dataFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                            String timeString = dataFormat.format(new Date());
                            lianSyncNotify(strRet, timeString, "-1");
                        }
                    }
                    break;
                    default:
                        break;
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * The last order built by ApplyClick; it is null until the first tap.
     */
    PayOrder order;

    /**
     * 将服务端返回的订单报文解析为支付请求对象，并设置签名
     *
     * @param authInfo 订单 JSON 报文
     * @return 支付请求对象
     */
    private PayOrder constructPreCardPayOrder(String authInfo) {
        // Replaces order with the parsed one, then copies the server-provided signature onto it;
        // no signature is computed here.
        order = new Gson().fromJson(authInfo, PayOrder.class);
        order.setSign(repayLian.getSign());
        return order;
    }

    private void lianSyncNotify(String strRet, String time, String result) {
        SyncPaySub sub = new SyncPaySub();
        // The order date and number come from the PayOrder that was just sent, so the notice
        // refers to that exact order.
        sub.setCreateTime(order.getDt_order());
        sub.setOrderNo(order.getNo_order());
        sub.setParams(repayLian.getSign());
        sub.setReqDetailParams(order.toString());
        sub.setResult(result);
        sub.setService("MobileSecurePayer.payAuth");
        // The raw payer reply is parsed with fastjson and stored in its Map toString form.
        Map returnMap = JSON.parseObject(strRet, Map.class);
        sub.setReturnParams(returnMap.toString());
        sub.setReturnTime(time);

        // The notice's field values are collected into a map and copied into a TreeMap, so
        // dynamicParams receives them in sorted key order.
        Map map = ObjectDynamicCreator.getFieldValue(sub);
        TreeMap tree = new TreeMap(map);
        UrlUtils.getInstance().dynamicParams(tree);

        // The signature covers reqMap, userId and token. The TreeMap below fixes their order for
        // signParams, and the request params carry only token and signMsg alongside sub.
        Map map1 = new HashMap();
        map1.put("reqMap", map.toString());
        map1.put("userId", entity.getUserId());
        map1.put("token",UrlUtils.getInstance().getToken());

        TreeMap temp = new TreeMap(map1);
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlUtils.getInstance().getToken());
        params.put("signMsg", UrlUtils.getInstance().signParams(temp));

        Call<HttpResult> call = RDDClient.getService(RepayService.class).syncNotify(params, sub);
        // The reply is not examined, so a failed notice leaves no trace on this screen.
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {

            }
        });
    }

    public void showInfoDialog(View view) {
        // A tap before the query returns does nothing.
        if (null == repayLian) {

        } else {
            new RepayInfoDialog(ActivityManage.peek(), repayLian).show();
        }
    }
}
