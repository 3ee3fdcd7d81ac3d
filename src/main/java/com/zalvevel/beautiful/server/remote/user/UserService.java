package com.zalvevel.beautiful.server.remote.user;

import com.zalvevel.beautiful.server.remote.user.receive.IsExistsRec;
import com.zalvevel.beautiful.server.remote.user.receive.OauthTokenMo;
import com.zalvevel.beautiful.server.remote.user.receive.ProbeSmsRec;
import com.zalvevel.beautiful.server.remote.user.submit.LoginSub;
import com.zalvevel.beautiful.server.remote.user.submit.NoPwdLoginSub;
import com.zalvevel.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Login and account requests. Paths under act/ need the login token.
 */
public interface UserService {
    /**
     * Login with phone and password; the reply carries the login token.
     */
    @POST("user/login.htm")
    Call<HttpResult<OauthTokenMo>> doLogin(@Body LoginSub loginSub);

    /**
     * Login with phone and SMS code (registers the phone when it is new).
     */
    @POST("user/noPwdLogin.htm")
    Call<HttpResult<OauthTokenMo>> doNoLogin(@Body NoPwdLoginSub noPwdLoginSub);

    /**
     * Sends an SMS code of the given type to phone. signMsg is the MD5 the caller builds over the
     * phone and the code type.
     */
    @FormUrlEncoded
    @POST("user/sendSms.htm")
    Call<HttpResult<ProbeSmsRec>> getCode(@Field("phone") String phone, @Field("type") String type, @Field("signMsg") String signMsg);

    /**
     * Sends the login code to phone as a voice call.
     */
    @FormUrlEncoded
    @POST("user/sendVoice.htm")
    Call<HttpResult> voiceRequests(@Field("phone") String phone);

    @GET("user/isPhoneExists.htm")
    Call<HttpResult<IsExistsRec>> isPhoneExists(@Query("phone") String phone);

    /**
     * Stores the device fingerprint (TongDun black box) of the logged-in user.
     */
    @FormUrlEncoded
    @POST("act/user/updateBlackBox.htm")
    Call<HttpResult> updateBlackBox(@Field("blackBox") String blackBox);

    @FormUrlEncoded
    @POST("user/register.htm")
    Call<HttpResult> register(@Field("phone") String phone, @Field("loginPwd") String loginPwd, @Field("vcode") String vcode,
                              @Field("invitationCode") String invitationCode, @Field("registerAddr") String registerAddr,
                              @Field("registerCoordinate") String registerCoordinate, @Field("client") String client);

    @FormUrlEncoded
    @POST("user/resetPwd.htm")
    Call<HttpResult> resetPwd(@Field("phone") String phone, @Field("newPwd") String newPwd, @Field("vcode") String vcode);
}
