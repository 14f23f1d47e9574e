/*
 * OkHttp interceptor that lets a service method choose its server by request header. When
 * Base_URL_header_key is present, the header is stripped so it never reaches the server. The URL's
 * scheme, host and port are then replaced by those of the matching base URL, which is read from a
 * system property with a build-config fallback.
 */
package com.tc.library.retrofit.interceptor;

import com.tc.library.utils.DebugLogUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 全局变更BaseUrl
 */
public class ChangeBaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldHttpUrl = request.url();
        Request.Builder builder = request.newBuilder();
        // headers returns every value of that name; only the first value is used.
        List<String> headerValues = request.headers("Base_URL_header_key");
        if (headerValues != null && headerValues.size() > 0) {
            //如果有这个header，先将配置的header删除，因此header仅用作app和okhttp之间使用
            builder.removeHeader("Base_URL_header_key");
            //匹配获得新的BaseUrl
            String headerValue = headerValues.get(0);
            HttpUrl newBaseUrl;
            if ("Base_URL_jisu".equals(headerValue)) {
                newBaseUrl = HttpUrl.parse(System.getProperty("base.url.jisu", com.tc.library.BuildConfig.BASE_URL_JISU));
            } else if ("Base_URL_composition".equals(headerValue)) {
                newBaseUrl = HttpUrl.parse(System.getProperty("base.url.composition", com.tc.library.BuildConfig.BASE_URL_COMPOSITION));
            } else if ("Base_URL_transition".equals(headerValue)) {
                newBaseUrl = HttpUrl.parse(System.getProperty("base.url.transition", com.tc.library.BuildConfig.BASE_URL_TRANSITION));
            } else {
                // An unrecognised value keeps the old URL, so the rebuild below changes nothing
                // except removing the header.
                newBaseUrl = oldHttpUrl;
            }
            DebugLogUtil.d("newBaseUrl = " + newBaseUrl);
            // 重建新的HttpUrl，修改需要修改的url部分
            HttpUrl newFullUrl = oldHttpUrl
                    .newBuilder()
                    .scheme(newBaseUrl.scheme())
                    .host(newBaseUrl.host())
                    .port(newBaseUrl.port())
                    .build();
            // 重建这个request，通过builder.url(newFullUrl).build()
            // 然后返回一个response至此结束修改
            return chain.proceed(builder.url(newFullUrl).build());
        } else {
            // Requests without the header pass through unchanged.
            return chain.proceed(request);
        }
    }
}
