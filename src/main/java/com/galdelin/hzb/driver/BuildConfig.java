package com.galdelin.hzb.driver;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galdelin.hzb.driver";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prd";
  public static final int VERSION_CODE = 2007002;
  public static final String VERSION_NAME = "2.7.2";
  public static final boolean LOG_DEBUG = false;
  public static final String BASE_URL = System.getProperty("hzb.base.url", "https://api.example");
  public static final String BUILD_ENV_TYPE = "prd";
}
