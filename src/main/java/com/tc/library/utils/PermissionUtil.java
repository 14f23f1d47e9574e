package com.tc.library.utils;

import android.Manifest;
import android.app.Activity;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionUtil {
    /**
     * Asks for the phone-state and storage permissions Umeng uses, unless all are granted.
     */
    public static void requestUmengPermission(Activity activity, int requestCode) {
        String[] perms = {Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(activity, perms)) {
            EasyPermissions.requestPermissions(activity, "统计服务需要读取手机状态和存储权限", requestCode, perms);
        }
    }
}
