package com.eldatia.cloudintercomlibrary;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
    public static final String APPLICATION_ID = "com.eldatia.cloudintercomlibrary";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String APP_URL = System.getProperty("cloudintercom.app_url", "https://www.app-server.example/");
    public static final String EXTRA_URL = "cloud_radio/";
}
