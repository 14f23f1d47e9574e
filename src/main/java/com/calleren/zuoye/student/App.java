package com.calleren.zuoye.student;

import android.app.Application;

import com.github.lzyzsd.jsbridge.ui.YouDaoInit;
import com.tc.library.LibraryInit;

/**
 * Sets up the shared library and the question search SDK once per process.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LibraryInit.init(this);
        YouDaoInit.init(this);
    }
}
