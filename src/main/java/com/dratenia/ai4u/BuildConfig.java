package com.dratenia.ai4u;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean APP_DEBUG = false;
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dratenia.ai4u.intl2";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "update";
  public static final int VERSION_CODE = 100900;
  public static final String VERSION_NAME = "1.0.9";
}
