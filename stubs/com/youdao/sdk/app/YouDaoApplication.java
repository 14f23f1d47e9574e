// Stand-in for the Youdao SDK (YouDaoApplication): remembers the app context and key given at start-up.
package com.youdao.sdk.app;

import android.content.Context;

public class YouDaoApplication {
    private static Context context;
    private static String appKey;

    public static void init(Context context, String appKey) {
        YouDaoApplication.context = context.getApplicationContext();
        YouDaoApplication.appKey = appKey;
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static String getApplicationId() {
        return appKey;
    }
}
