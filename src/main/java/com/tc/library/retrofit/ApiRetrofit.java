/*
 * Builds one shared Retrofit client. Its OkHttp stack logs full request and response bodies and
 * lets ChangeBaseUrlInterceptor swap the target host for each request. Replies are parsed with
 * LocalGsonConverterFactory and returned as RxJava 2 types. getInstance creates the single
 * instance lazily with double-checked locking, and create turns a service interface into an
 * implementation bound to that instance. The default base URL comes from the system property
 * base.url.jisu and falls back to the build-config value.
 */
package com.tc.library.retrofit;

import com.tc.library.retrofit.converter.LocalGsonConverterFactory;
import com.tc.library.retrofit.interceptor.ChangeBaseUrlInterceptor;
import com.tc.library.utils.DebugLogUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit实例
 */
public class ApiRetrofit {
    private Retrofit retrofit;

    private static final int DEFAULT_TIMEOUT = 30;

    /**
     * This is volatile so that a thread reading a non-null reference outside the lock also sees a
     * fully constructed object.
     */
    private volatile static ApiRetrofit apiRetrofit;

    public static ApiRetrofit getInstance() {
        // The outer check skips locking once the instance exists. The inner check, inside the
        // lock, stops two threads that both saw null from each building a client.
        if (apiRetrofit == null) {
            synchronized (ApiRetrofit.class) {
                if (apiRetrofit == null) {
                    apiRetrofit = new ApiRetrofit();
                }
            }
        }
        return apiRetrofit;
    }

    private ApiRetrofit() {
        //日志拦截器
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
            try {
                DebugLogUtil.d(message);
            } catch (Exception e) {
                e.printStackTrace();
                DebugLogUtil.e(message);
            }
        });
        // BODY level logs the headers and bodies of every call, so large payloads appear in full
        // in the debug log.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        ChangeBaseUrlInterceptor changeBaseUrlInterceptor = new ChangeBaseUrlInterceptor();
        // Logging is added before the URL interceptor, so OkHttp passes it the request first. The
        // logged URL is therefore the original one, still carrying the Base_URL_header_key header.
        httpClientBuilder
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(changeBaseUrlInterceptor);
        //Retrofit实例化
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("base.url.jisu", com.tc.library.BuildConfig.BASE_URL_JISU))
                .addConverterFactory(LocalGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClientBuilder.build()).build();
    }

    /**
     * 创建服务的方法
     *
     * @param service 服务类
     */
    public <T> T create(final Class<T> service) {
        // This always goes through the shared instance, and each call makes a new proxy, so
        // callers can keep the result and reuse it.
        return ApiRetrofit.getInstance().retrofit.create(service);
    }
}
