package com.zalvevel.beautiful;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalvevel.beautiful";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sogo";
  public static final int VERSION_CODE = 20181011;
  public static final String VERSION_NAME = "1.1.1";
}
