/*
 * Base for response types; LocalGsonConverterFactory rejects those whose isSuccess is false.
 */
package com.tc.library.retrofit;

public abstract class BaseResponse {
    public abstract boolean isSuccess();
}
