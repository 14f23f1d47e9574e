package com.github.lzyzsd.jsbridge.ui;

import android.content.Context;

import com.youdao.sdk.app.YouDaoApplication;

public class YouDaoInit {
    private static YouDaoInit libraryInit;

    /**
     * Double-checked lazy singleton. Only the first caller's context is used, and later calls
     * return the same instance without initialising again.
     */
    public static YouDaoInit init(Context context) {
        if (YouDaoInit.libraryInit != null) {
            return YouDaoInit.libraryInit;
        } else {
            synchronized(YouDaoInit.class) {
                if (YouDaoInit.libraryInit != null) {
                    return YouDaoInit.libraryInit;
                } else {
                    YouDaoInit.libraryInit = new YouDaoInit(context);
                    return YouDaoInit.libraryInit;
                }
            }
        }
    }

    private YouDaoInit(Context context) {
        this.initUmeng(context);
    }

    private void initUmeng(Context context) {
        YouDaoApplication.init(context, "YOUR_YOUDAO_APP_KEY");
    }
}
