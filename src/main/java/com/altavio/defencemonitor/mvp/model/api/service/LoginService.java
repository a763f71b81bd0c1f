/*
 * Declares the backend calls as Retrofit methods that each return an RxJava Observable, so no
 * request is sent until a presenter subscribes.
 */
package com.altavio.defencemonitor.mvp.model.api.service;

import com.altavio.defencemonitor.mvp.model.entity.BaseResponse;
import com.altavio.defencemonitor.mvp.model.entity.LoginResponse;
import com.altavio.defencemonitor.mvp.model.entity.RequestLoginOutPostParam;
import com.altavio.defencemonitor.mvp.model.entity.RequestPostParam;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's backend: device registration and log-in, account cancellation, VIP orders.
 */
public interface LoginService {

    /**
     * The device id goes in the query string as imei, and the answer is parsed as a LoginResponse.
     */
    @GET("user/login")
    Observable<LoginResponse> getUsers(@Query("imei") String imei);

    /**
     * Takes the two-argument RequestPostParam, whose order fields stay null and 0.
     */
    @POST("user/init")
    Observable<BaseResponse> onSaveInit(@Body RequestPostParam param);

    @POST("user/cancel")
    Observable<BaseResponse> onUsercancel(@Body RequestLoginOutPostParam param);

    /**
     * Takes the four-argument RequestPostParam, whose userid stays null.
     */
    @POST("order/create")
    Observable<BaseResponse> onCreateOrder(@Body RequestPostParam param);
}
