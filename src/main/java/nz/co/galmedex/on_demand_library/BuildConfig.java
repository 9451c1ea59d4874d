package nz.co.galmedex.on_demand_library;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "nz.co.galmedex.on_demand_library";
  public static final String BUILD_TYPE = "release";
  public static final String EPG_BASE_URL = "https://epg-api.example/content/v1";
  public static final java.util.Date BUILD_TIME = new java.util.Date(1715229666761L);
}
