/*
 * Declares form-encoded POST endpoints that all carry the Base_URL_jisu header value. Every method
 * posts the appkey as a form field and wraps its payload in JiSuResponse, so callers unpack one
 * envelope shape; only getHistoryToday holds a List inside it. No request goes out until the
 * Observable is subscribed, and each subscription sends the request again.
 */
package com.calleren.zuoye.student.api;

import com.calleren.zuoye.student.api.response.JiSuResponse;
import com.calleren.zuoye.student.api.response.ResponseAiAnswer;
import com.calleren.zuoye.student.api.response.ResponseAllUnit;
import com.calleren.zuoye.student.api.response.ResponseDictionary;
import com.calleren.zuoye.student.api.response.ResponseHistoryToday;
import com.calleren.zuoye.student.api.response.ResponseJieQi;
import com.calleren.zuoye.student.api.response.ResponseJieQiDetail;
import com.calleren.zuoye.student.api.response.ResponseJinFanYiCi;
import com.calleren.zuoye.student.api.response.ResponseMiYu;
import com.calleren.zuoye.student.api.response.ResponsePhrase;
import com.calleren.zuoye.student.api.response.ResponseUnitConvert;
import com.calleren.zuoye.student.api.response.ResponseWeight;
import com.calleren.zuoye.student.api.response.ResponseXieHouYu;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiJiSu {
    /**
     * Only the app key is posted, so there is nothing to narrow the result.
     */
    @Headers("Base_URL_header_key:Base_URL_jisu")
    @FormUrlEncoded
    @POST("/unitconvert/unit")
    Observable<JiSuResponse<ResponseAllUnit>> getAllUnit(@Field("appkey") String appKey);

    /**
     * The amount is sent as text, so the caller chooses its formatting; for example, "1.5" is
     * posted as amount=1.5.
     */
    @Headers("Base_URL_header_key:Base_URL_jisu")
    @FormUrlEncoded
    @POST("/unitconvert/single")
    Observable<JiSuResponse<ResponseUnitConvert>> getUnitConvert(@Field("appkey") String appKey, @Field("unit") String unit, @Field("amount") String amount);


    /**
     * Sex, height and weight are posted verbatim as strings, with no parsing or checking on this
     * side.
     */
    @Headers("Base_URL_header_key:Base_URL_jisu")
    @FormUrlEncoded
    @POST("/weight/bmi")
    Observable<JiSuResponse<ResponseWeight>> getWeight(@Field("appkey") String appKey,
                                                       @Field("sex") String sex,
                                                       @Field("height") String height,
                                                       @Field("weight") String weight);


    @Headers("Base_URL_header_key:Base_URL_jisu")
    @FormUrlEncoded
    @POST("/chengyu/detail")
    Observable<JiSuResponse<ResponsePhrase>> getPhraseDetail(@Field("appkey") String appKey,
                                                       @Field("chengyu") String chengyu);

    /**
     * Paging goes into the URL query string while keyword goes into the body. Here both paging
     * values are strings, whereas getMiYu takes ints.
     */
    @FormUrlEncoded
    @Headers("Base_URL_header_key:Base_URL_jisu")
    @POST("/xhy/search")
    Observable<JiSuResponse<ResponseXieHouYu>> getXieHouYu(@Field("appkey") String appKey,
                                                           @Query("pagenum") String pagenum,
                                                           @Query("pagesize") String pagesize,
                                                           @Field("keyword") String keyword);

    @FormUrlEncoded
    @Headers("Base_URL_header_key:Base_URL_jisu")
    @POST("/zidian/word")
    Observable<JiSuResponse<ResponseDictionary>> getDictionary(@Field("appkey") String appKey,
                                                               @Field("word") String word);

    /**
     * The int paging values are written with toString, so pageNum 2 and pageSize 10 become
     * ?pagenum=2&pagesize=10. A null classid is left out of the form.
     */
    @FormUrlEncoded
    @Headers("Base_URL_header_key:Base_URL_jisu")
    @POST("/miyu/search")
    Observable<JiSuResponse<ResponseMiYu>> getMiYu(@Field("appkey") String appKey,
                                                   @Field("keyword") String keyword,
                                                   @Query("pagenum") int pageNum,
                                                   @Query("pagesize") int pageSize,
                                                   @Field("classid") String classid);


    /**
     * Month and day are free strings, and the result is a list of ResponseHistoryToday entries,
     * the type AdapterHistory binds.
     */
    @FormUrlEncoded
    @Headers("Base_URL_header_key:Base_URL_jisu")
    @POST("/todayhistory/query")
    Observable<JiSuResponse<List<ResponseHistoryToday>>> getHistoryToday(@Field("appkey") String appKey,
                                                                         @Field("month") String month,
                                                                         @Field("day") String day);

    @FormUrlEncoded
    @Headers("Base_URL_header_key:Base_URL_jisu")
    @POST("/jinyifanyi/word")
    Observable<JiSuResponse<ResponseJinFanYiCi>> getJinFanYiCi(@Field("appkey") String appKey,
                                                               @Field("word") String word);

    @FormUrlEncoded
    @Headers("Base_URL_header_key:Base_URL_jisu")
    @POST("/iqa/query")
    Observable<JiSuResponse<ResponseAiAnswer>> getAiAnswer(@Field("appkey") String appKey,
                                                           @Field("question") String question);

    /**
     * The year is an int, written into the form as its decimal text.
     */
    @FormUrlEncoded
    @Headers("Base_URL_header_key:Base_URL_jisu")
    @POST("/jieqi/query")
    Observable<JiSuResponse<ResponseJieQi>> getJieQi(@Field("appkey") String appKey,
                                                     @Field("year") int year);

    /**
     * Takes an int id and returns a single detail object rather than a list.
     */
    @FormUrlEncoded
    @Headers("Base_URL_header_key:Base_URL_jisu")
    @POST("/jieqi/detail")
    Observable<JiSuResponse<ResponseJieQiDetail>> getJieQiDetail(@Field("appkey") String appKey,
                                                                 @Field("jieqiid") int jieqiid);

}
