package net.brinelia.cuavgs;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "net.brinelia.cuavgs";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "cuav";

  public static final int VERSION_CODE = 16;

  public static final String VERSION_NAME = "2.3.0";

  public static final String UPDATE_JSON_URL = "http://updates.example/gs/update.json";

  public static final String LOG_LEVEL = "INFO";

  public static final boolean LOG_RECORDING = true;

  public static final String LOG_RECORDING_LEVEL = "ERROR";

  public static final String AS101_ADDRESS = "cloud.example";

  public static final int AS101_PORT = 4341;

  public static final String AS102_ADDRESS = "cloud.example";

  public static final int AS102_PORT = 4341;

  public static final String AUTHORIZATION_CODE = "YOUR_AUTHORIZATION_CODE";
}
