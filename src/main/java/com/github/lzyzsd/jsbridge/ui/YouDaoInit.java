/*
 * Process-wide singleton whose construction initializes the OCR SDK's application with an app key.
 * init is double-checked under the class lock, so only the first call's context is used and later
 * calls return the same instance.
 */
package com.github.lzyzsd.jsbridge.ui;

import android.content.Context;

import com.youdao.sdk.app.YouDaoApplication;

public class YouDaoInit {
    private static YouDaoInit youDaoInit;

    public static YouDaoInit init(Context context) {
        if (youDaoInit != null) {
            return youDaoInit;
        } else {
            synchronized(YouDaoInit.class) {
                if (youDaoInit != null) {
                    return youDaoInit;
                } else {
                    youDaoInit = new YouDaoInit(context);
                    return youDaoInit;
                }
            }
        }
    }

    private YouDaoInit(Context context) {
        this.initYouDao(context);
    }

    private void initYouDao(Context context) {
        YouDaoApplication.init(context, "YOUR_YOUDAO_APP_KEY");
    }
}
