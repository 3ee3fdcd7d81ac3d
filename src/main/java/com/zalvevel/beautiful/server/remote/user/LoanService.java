package com.zalvevel.beautiful.server.remote.user;

import com.alibaba.fastjson.JSONObject;
import com.zalvevel.beautiful.activity.ViewModel.PostInfo;
import com.zalvevel.beautiful.activity.ViewModel.SubmitVm;
import com.zalvevel.beautiful.activity.ViewModel.receive.HomeInfoRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.HomeNotifiy;
import com.zalvevel.beautiful.activity.ViewModel.receive.HomeRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.HomeRepayDeatilRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.LoanAppRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.LoanBuyRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.LoanSub;
import com.zalvevel.beautiful.activity.ViewModel.receive.NoticeRec;
import com.zalvevel.beautiful.server.remote.user.receive.HomeChoiceRec;
import com.zalvevel.beautiful.server.remote.user.submit.CreditLinkerSub;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.network.entity.ListData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so each one resolves under the base URL's path instead of replacing
 * it.
 */
public interface LoanService {
    @POST("borrow/listIndex.htm")
    Call<HttpResult<ListData<NoticeRec>>> getNoticeList();

    @POST("borrow/getMoney.htm")
    Call<HttpResult<LoanBuyRec>> getMoney();

    @FormUrlEncoded
    @POST("borrow/choice.htm")
    Call<HttpResult<HomeChoiceRec>> getHomeChoice(@Field("amount") String amount, @Field("timeLimit") String timeLimit);

    @FormUrlEncoded
    @POST("borrow/repayDetail.htm")
    Call<HttpResult<HomeRepayDeatilRec>> getHomerepayDetail(@Field("amount") String amount,@Field("timeLimit") String timeLimit);

    /**
     * The LoanSub body is serialized by the configured converter; a null body argument makes
     * Retrofit throw instead of sending.
     */
    @POST("act/borrow/save.htm")
    Call<HttpResult<LoanAppRec>>getLoanApply(@Body LoanSub loanSub);

    @POST("borrow/queryIndex.htm")
    Call<HttpResult<HomeInfoRec>> getHomeInfo();

    @POST("borrow/listIndexWithPhone.htm")
    Call<HttpResult<ListData<HomeNotifiy>>> getHomeNotifiy();

    @POST("borrow/findIndex.htm")
    Call<HttpResult<HomeRec>> getHomeIndex();

    @POST("act/post/payment/postInfo.htm")
    Call<HttpResult<PostInfo>>getPostInfo();

    /**
     * canPost is sent as the text true or false; a null Boolean, like any null field here, is left
     * out of the form.
     */
    @FormUrlEncoded
    @POST("act/post/payment/postSubmit.htm")
    Call<HttpResult<SubmitVm>>postSubmit(@Field("borrowId") String borrowId, @Field("canPost") Boolean canPost,@Field("orderNo") String orderNo);

    @FormUrlEncoded
    @POST("act/loancity/checkcode.htm")
    Call<HttpResult<JSONObject>> checkCode(@Field("borrowMainId") String borrowMainId, @Field("idCode") String idCode);

    @POST("act/mine/contact/saveOrUpdate.htm")
    Call<HttpResult> contactSaveOrUpdate(@Body CreditLinkerSub creditLinkerSub);




    /**
     * Sends nine device fields as one form. All of them are strings, so callers format versionCode
     * themselves, and any null value is dropped from the form.
     */
    @FormUrlEncoded
    @POST("user/phone/check.htm")
    Call<HttpResult<JSONObject>> phoneSave(@Field("mac") String mac,@Field("operatingSystem") String operatingSystem,@Field("phoneBrand") String phoneBrand,@Field("phoneMark") String phoneMark,@Field("phoneType") String phoneType,@Field("systemVersions") String systemVersions,@Field("uuid") String uuid,@Field("versionCode") String versionCode,@Field("versionName") String versionName);
}
