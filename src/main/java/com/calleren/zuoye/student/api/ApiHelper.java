/*
 * Static factories that each ask ApiRetrofit.getInstance() to create one API interface. Nothing is
 * cached here, so every call runs create again.
 */
package com.calleren.zuoye.student.api;

import com.tc.library.retrofit.ApiRetrofit;

public class ApiHelper {
    public static ApiComposition getApiComposition() {
        return ApiRetrofit.getInstance().create(ApiComposition.class);
    }

    public static ApiTransition getApiTransition() {
        return ApiRetrofit.getInstance().create(ApiTransition.class);
    }

    public static ApiJiSu getApiJiSu() {
        return ApiRetrofit.getInstance().create(ApiJiSu.class);
    }

}
