package com.zalvevel.beautiful.server.remote.user;

import com.alibaba.fastjson.JSONObject;
import com.zalvevel.beautiful.activity.ViewModel.OpointList;
import com.zalvevel.beautiful.activity.ViewModel.receive.BankRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.BankdecodeRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditBankRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditLinkerRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditMoreRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditPersonRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditStatusRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditUrlRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditWorkInfoRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.CreditZmxyRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.DicRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.IdCardTimeRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.InfoRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.InviteAwardItemRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.InviteBonusRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.InviteRecordItemRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.MineInviteRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.PassRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.ShareLinkRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.TradeStateRec;
import com.zalvevel.beautiful.activity.ViewModel.receive.WorkInfoVM;
import com.zalvevel.beautiful.activity.ViewModel.receive.YePayBangCardRec;
import com.zalvevel.beautiful.server.remote.user.submit.AuthSignSub;
import com.zalvevel.beautiful.server.remote.user.submit.CreditBankSub;
import com.zalvevel.beautiful.server.remote.user.submit.CreditMoreSub;
import com.zalvevel.beautiful.server.remote.user.submit.CreditWorkSub;
import com.zalvevel.beautiful.server.remote.user.submit.ForgotPaySub;
import com.zalvevel.beautiful.server.remote.user.submit.IdCardSyncSub;
import com.zalvevel.beautiful.server.remote.user.submit.IdeaSub;
import com.zalvevel.beautiful.server.remote.user.submit.PhoneInfoSub;
import com.zalvevel.beautiful.server.remote.user.submit.UpdatePwdSub;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.network.entity.ListData;
import com.zalvevel.wireless.network.entity.PageMo;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Each method returns a new Call that can run only once; a retry needs clone().
 */
public interface MineService {
    @POST("act/user/info.htm")
    Call<HttpResult<InfoRec>> getInfo();

    /**
     * pageNo and pageSize are ints, so they are always sent; only invitId can be left out, when it
     * is null.
     */
    @FormUrlEncoded
    @POST("act/user/inviteList.htm")
    Call<HttpResult<ListData<InviteRecordItemRec>>> inviteList(@Field("invitId") String invitId,@Field("pageNo") int pageNo,@Field("pageSize") int pageSize);

    @POST("act/user/resetTradePwd.htm")
    Call<HttpResult> resetTradePwd(@Body UpdatePwdSub updatePwdSub);

    @POST("act/user/setTradePwd.htm")
    Call<HttpResult> setTradePwd(@Body UpdatePwdSub updatePwdSub);

    @POST("act/user/changeLoginPwd.htm")
    Call<HttpResult> updatePwd(@Body UpdatePwdSub updatePwdSub);

    @POST("act/user/validateTradePwd.htm")
    Call<HttpResult<PassRec>> validateTradePwd(@Body UpdatePwdSub updatePwdSub);

    @POST("act/user/validateUser.htm")
    Call<HttpResult<PassRec>> validateUser(@Body ForgotPaySub forgotPaySub);

    @POST("act/user/changeTradePwd.htm")
    Call<HttpResult> updatePayPwd(@Body UpdatePwdSub updatePwdSub);

    @POST("act/user/logout.htm")
    Call<HttpResult> logout();

    @POST("act/mine/opinion/submit.htm")
    Call<HttpResult> opinion(@Body IdeaSub ideaSub);

    /**
     * opinionList and getDicts call the same path with the same type query and differ only in the
     * Java type the response is parsed into, so a server change to this endpoint affects both.
     */
    @GET("act/dict/list.htm")
    Call<HttpResult<OpointList>> opinionList(@Query("type") String type);

    @GET("act/dict/list.htm")
    Call<HttpResult<DicRec>> getDicts(@Query("type") String type);

    @GET("act/mine/userInfo/getUserInfo.htm")
    Call<HttpResult<CreditPersonRec>> getUserInfo();

    @GET("act/mine/userInfo/getWorkInfo.htm")
    Call<HttpResult<CreditWorkInfoRec>> getWorkInfo();

    @POST("act/mine/workInfo/saveOrUpdate.htm")
    Call<HttpResult> workInfoSaveOrUpdate(@Body CreditWorkSub creditWorkSubs);

    @GET("act/mine/userInfo/getWorkImg.htm")
    Call<HttpResult<ListData<String>>> getWorkImg();

    /**
     * Each key in the part map becomes a part name and each RequestBody becomes its content.
     * Header map entries apply to this request only. A null key or value in either map makes
     * Retrofit throw before sending.
     */
    @Multipart
    @POST("act/mine/workInfo/workImgSave.htm")
    Call<HttpResult> workImgSave(@HeaderMap Map<String, String> info, @PartMap Map<String, RequestBody> map);

    @POST
    @Streaming
    Call<ResponseBody> readImg(@Url String imgurl);

    @GET("act/mine/contact/getContactInfoList.htm")
    Call<HttpResult<ListData<CreditLinkerRec>>> getContactInfoList();

    @GET("act/mine/other/findDetail.htm")
    Call<HttpResult<CreditMoreRec>> otherFindDetail();

    @POST("act/mine/other/saveOrUpdate.htm")
    Call<HttpResult> otherSaveOrUpdate(@Body CreditMoreSub creditMoreSubs);

    @GET("act/mine/bankCard/getBankCardList.htm")
    Call<HttpResult<CreditBankRec>> getBankCardList();

    @POST("act/mine/bankCard/authSign.htm")
    Call<HttpResult<BankRec>> bankSaveOrUpdate(@Body CreditBankSub creditBankSubs);

    @GET("act/mine/userAuth/getUserAuth.htm")
    Call<HttpResult<CreditStatusRec>> getUserAuth();

    @POST("act/mine/bankCard/authSignReturn.htm")
    Call<HttpResult> authSignReturn(@Body AuthSignSub authSignSub);

    @POST("act/mine/userInfo/messages.htm")
    Call<HttpResult> messages(@Body PhoneInfoSub messageSubs);

    @POST("act/mine/userInfo/contacts.htm")
    Call<HttpResult> contacts(@Body PhoneInfoSub contactSubs);

    @GET("act/mine/zhima/authorize.htm")
    Call<HttpResult<CreditUrlRec>> authorize();

    @GET("act/mine/zhima/view.htm")
    Call<HttpResult<CreditZmxyRec>> zmxyView();

    @GET("act/mine/zhima/newView.htm")
    Call<HttpResult<JSONObject>> tbView();

    @FormUrlEncoded
    @POST("act/mine/userAuth/professionAuth.htm")
    Call<HttpResult<String>> workSure(@Field("profession") String profession, @Field("company") String company);

    @GET("act/moxie/getEnv.htm")
    Call<HttpResult<JSONObject>> moxieView();

    @POST("act/mine/userAuth/getProfessionAuth.htm")
    Call<HttpResult<WorkInfoVM>> getWork();

    @POST("act/mine/profitAmount/find.htm")
    Call<HttpResult<InviteBonusRec>> findBonus();

    /**
     * Paging goes in the JSON body here, unlike inviteList, which sends pageNo and pageSize as
     * form fields.
     */
    @POST("act/mine/profitLog/page.htm")
    Call<HttpResult<ListData<InviteAwardItemRec>>> profitLog(@Body PageMo pageMo);

    /**
     * params travels as a single form field, so any structure inside it must already be encoded
     * into that string by the caller.
     */
    @FormUrlEncoded
    @POST("act/moxie/alipay/syncSaasCallBack.htm")
    Call<HttpResult<JSONObject>> moxieSync(@Field("params") String params);

    @POST("userInvite/findInvite.htm")
    Call<HttpResult<ShareLinkRec>> findInvite();

    @POST("userInvite/findPhone.htm")
    Call<HttpResult<MineInviteRec>> findPhone();

    @POST("act/mine/bankCard/authSignBank.htm")
    @FormUrlEncoded
    Call<HttpResult<YePayBangCardRec>> yeepayBankCard(@Field("cardNo") String cardNo , @Field("bankName") String bankName , @Field("phone") String phone , @Field("bankCode") String bankCode);
    @FormUrlEncoded
    @POST("act/mine/bankCard/checkValidatecode.htm")
    Call<HttpResult<BankdecodeRec>>newBankCard(@Field("cardNo") String cardNo ,@Field("requestno") String requestno,@Field("validateCode") String  validateCode,@Field("bank") String bank,@Field("phone") String phone ,@Field("bankCode") String bankCode);

    @POST("act/mine/sdk/synchron.htm")
    Call<HttpResult> ocrSynchron(@Body IdCardSyncSub idCardSyncSub);

    @GET("act/mine/sdk/find.htm")
    Call<HttpResult<IdCardTimeRec>> idCardCreditTime();

    @Multipart
    @POST("act/mine/userInfo/livingIdentifyAuth.htm")
    Call<HttpResult> livingIdentifyAuth(@HeaderMap Map<String, String> info, @PartMap Map<String, RequestBody> map);

    /**
     * idCardCreditTwo and updateIdCardCreditTwo build identical requests to the same path; they
     * differ only in what callers put into the maps.
     */
    @Multipart
    @POST("act/mine/userInfo/authentication.htm")
    Call<HttpResult> idCardCreditTwo(@HeaderMap Map<String, String> info, @PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("act/mine/userInfo/authentication.htm")
    Call<HttpResult> updateIdCardCreditTwo(@HeaderMap Map<String, String> info, @PartMap Map<String, RequestBody> map);

    @GET("act/mine/operator/operatorCredit.htm")
    Call<HttpResult<CreditUrlRec>> operatorCredit();

    @POST("act/user/getTradeState.htm")
    Call<HttpResult<TradeStateRec>> getTradeState();
}
