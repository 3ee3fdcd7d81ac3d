package com.zalvevel.beautiful.server.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.utils.statistics.SharedInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the app's server. The base URL is the string resource server_url, or the URL
 * entered in CheckUrlDialog ("input_url") when one is saved. Every request carries the login token
 * in the "token" header while a user is logged in. Callbacks run on the main thread.
 */
public class RDDClient {
    private static Context context;
    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;
    private static String retrofitUrl;

    /**
     * Called once from MyApplication.onCreate.
     */
    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String token = UrlUtils.getInstance().getToken();
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    public static String getBaseUrl() {
        String inputUrl = (String) SharedInfo.getInstance().getValue("input_url", "");
        return TextUtils.isEmpty(inputUrl) ? context.getString(R.string.server_url) : inputUrl;
    }

    /**
     * The Retrofit instance is built again when the base URL has changed since the last call.
     */
    public static synchronized <T> T getService(Class<T> service) {
        String baseUrl = getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitUrl)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
            retrofitUrl = baseUrl;
        }
        return retrofit.create(service);
    }
}
