/*
 * Process-wide holder of the application context. On first init it checks that the context is an
 * Application, stores it, and starts analytics through UMConfigure and MobclickAgent before
 * initializing Fresco. init is double-checked under the class lock so this setup runs once.
 * getInstance returns null until init has succeeded.
 */
package com.tc.library;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class LibraryInit {
    private Context mApplication;
    private static LibraryInit libraryInit;

    public static LibraryInit init(Context context) {
        if (libraryInit != null) {
            return libraryInit;
        } else {
            synchronized (LibraryInit.class) {
                if (libraryInit != null) {
                    return libraryInit;
                } else {
                    libraryInit = new LibraryInit(context);
                    return libraryInit;
                }
            }
        }
    }

    public static LibraryInit getInstance() {
        return libraryInit;
    }

    public Context getApplicationContext() {
        return mApplication;
    }

    private LibraryInit(Context context) {
        // A non-Application context throws ClassCastException before the static field is set, so
        // it stays null and a later init may try again.
        if (context instanceof Application) {
            this.mApplication = context;
            initUmeng(context);
            Fresco.initialize(context);
        } else {
            throw new ClassCastException(context + " cannot instanceof Application");
        }
    }

    private void initUmeng(Context context) {
        UMConfigure.init(context, null, null, 1, null);
        // AUTO mode makes the analytics SDK record activity pages itself.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
