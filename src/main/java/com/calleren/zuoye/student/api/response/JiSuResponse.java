package com.calleren.zuoye.student.api.response;

import com.tc.library.retrofit.BaseResponse;

/**
 * 极速数据接口返回实体
 *
 * @param <T> 结果集
 */
public class JiSuResponse<T> extends BaseResponse {

    /**
     * status : 0
     * msg : ok
     * result : xxx
     */

    public int status;
    public String msg;
    public T result;

    @Override
    public boolean isSuccess() {
        // Success depends on status alone: 0 means ok, and any other value fails.
        return status == 0;
    }

}
