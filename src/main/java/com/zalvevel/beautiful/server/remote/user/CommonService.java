package com.zalvevel.beautiful.server.remote.user;

import com.zalvevel.beautiful.activity.ViewModel.receive.CommonRec;
import com.zalvevel.wireless.network.entity.HttpResult;
import com.zalvevel.wireless.network.entity.ListData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CommonService {
    @GET("remark/list.htm")
    Call<HttpResult<ListData<CommonRec>>> remarkList();

    /**
     * A null borrowId drops the query parameter entirely, so the request goes out without
     * borrowId.
     */
    @GET("protocol/list.htm")
    Call<HttpResult<ListData<CommonRec>>> protocolList(@Query("borrowId") String borrowId);

    @GET("h5/list.htm")
    Call<HttpResult<ListData<CommonRec>>> h5List();
}
