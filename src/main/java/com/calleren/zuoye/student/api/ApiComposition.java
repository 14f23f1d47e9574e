/*
 * Declares two Retrofit GET calls, a list query and a single-record detail query. Each entry of
 * the map becomes a query parameter, and both calls carry the same Base_URL_header_key header
 * value.
 */
package com.calleren.zuoye.student.api;

import com.calleren.zuoye.student.api.response.ResponseComposition;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

public interface ApiComposition {

    @Headers("Base_URL_header_key:Base_URL_composition")
    @GET("/souti/zuowendetail.php")
    Observable<ResponseComposition.Composition> getZuowendetail(@QueryMap Map<String, String> params);

    @Headers("Base_URL_header_key:Base_URL_composition")
    @GET("/souti/zuowenlist.php")
    Observable<ResponseComposition> getZuowenlist(@QueryMap Map<String, String> params);
}
