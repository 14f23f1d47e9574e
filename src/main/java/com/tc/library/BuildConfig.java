package com.tc.library;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.tc.library";

  @Deprecated
  public static final String APPLICATION_ID = "com.tc.library";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";

  public static final String BASE_URL_TRANSITION = "http://dict-co.iciba.com";

  public static final String BASE_URL_COMPOSITION = "http://api.essay.example";

  public static final String BASE_URL_JISU = "https://api.jisuapi.com";
}
