/*
 * Declares one GET in which every map entry becomes a query parameter, tagged with the
 * Base_URL_transition header value.
 */
package com.calleren.zuoye.student.api;

import com.calleren.zuoye.student.api.response.ResponseSearchWord;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

public interface ApiTransition {

    @Headers("Base_URL_header_key:Base_URL_transition")
    @GET("/api/dictionary.php")
    Observable<ResponseSearchWord> searchWord(@QueryMap Map<String, String> params);
}
