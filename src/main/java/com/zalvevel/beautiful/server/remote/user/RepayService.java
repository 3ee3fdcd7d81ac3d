package com.zalvevel.beautiful.server.remote.user;

import com.alibaba.fastjson.JSONObject;
import com.zalvevel.beautiful.activity.ViewModel.RepayLianVm;
import com.zalvevel.beautiful.activity.ViewModel.YiDetailsRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.BorrowRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.PaydecodeRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.PaymentRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.RepayAccountRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.RepayDetailsRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.RepayRecordItemRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.RepaySuccessRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.SyncPaySub;
import com.zalvevel.beautiful.activity.ViewModel.receive.YePayCodeRec;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.network.entity.ListData;
import com.zalvevel.wireless.network.entity.PageMo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RepayService {
    @GET("act/borrow/repay/collectionInfo.htm")
    Call<HttpResult<RepayAccountRec>> getRepayType(@Query("type") String type);

    /**
     * The PageMo goes as a JSON body; a null PageMo throws rather than sending a request without
     * paging.
     */
    @POST("act/borrow/findAll.htm")
    Call<HttpResult<ListData<RepayRecordItemRec>>> getRecordList(@Body PageMo pageMo);

    @POST("act/mine/borrow/page.htm")
    Call<HttpResult<ListData<BorrowRec>>> getBorrow(@Body PageMo pageMo);

    @FormUrlEncoded
    @POST("act/mine/borrow/findProgress.htm")
    Call<HttpResult<RepayDetailsRec>> getRepayDetails(@Field("borrowId") String borrowId);

    /**
     * This method has no parameters; Retrofit still sends a POST, with an empty body.
     */
    @POST("act/borrow/repayRegister/repayRegister.htm")
    Call<HttpResult> getRepayApply();

    /**
     * amount is a String, so its decimal places and format are whatever the caller builds; nothing
     * here checks it.
     */
    @FormUrlEncoded
    @POST("act/mine/repayment/authSign.htm")
    Call<HttpResult<YePayCodeRec>>yeeAuthSign(@Field("amount") String amount,@Field("cardNo") String cardNo,@Field("borrowId") String borrowId,@Field("phone") String phone);

    @FormUrlEncoded
    @POST("act/mine/repayment/validateCode.htm")
    Call<HttpResult<PaydecodeRec>>validateCode(@Field("requestno") String requestno,@Field("validateCode") String validateCode,@Field("phone") String phone,@Field("cardNo") String cardNo,@Field("amount") String amount,@Field("borrowId") String borrowId);

    @FormUrlEncoded
    @POST("act/active/payment/syncQuery.htm")
    Call<HttpResult<RepayLianVm>> syncQuery(@Field("userId") String userId,@Field("borrowId") String borrowId);

    @FormUrlEncoded
    @POST("act/mine/repayment/details.htm")
    Call<HttpResult<YiDetailsRec>> details(@Field("userId") String userId,@Field("borrowId") String borrowId);

    @FormUrlEncoded
    @POST("act/active/yizhiPayment/generatePayAddr.htm")
    Call<HttpResult<JSONObject>> generatePayAddr(@Field("borrowId") String borrowId);

    @POST("act/post/payment/postView.htm")
    Call<HttpResult<PaymentRec>> postView();

    @FormUrlEncoded
    @POST("act/mine/increase/credit.htm")
    Call<HttpResult<RepaySuccessRec>> credit(@Field("borrowId") String borrowId);


    /**
     * Caller-supplied headers apply to this request only and go out with the JSON body; a null
     * map, key or value makes Retrofit throw before sending.
     */
    @POST("act/active/payment/syncNotify.htm")
    Call<HttpResult> syncNotify(
            @HeaderMap Map<String, String> headers,
            @Body SyncPaySub syncPaySub
    );

}
