package com.bradabex.linkroomapp_ibutler.common;

import android.os.Environment;

import com.eldatia.mutualaidlibrary.common.util.FileUtil;

import java.io.File;

public class BuildConfig {
    public static final String AppId = "1";
    public static boolean checkUpData = true;
    public static final boolean DEBUG = true;
    public static final String APK_NAME = "app_release.apk";
    public static String APK_PATH = "";
    public static String APK_Preservation = FileUtil.getFilePath(FileUtil.checkSdCard() ? Environment.getExternalStorageDirectory().getAbsolutePath() : Environment.getDataDirectory().getAbsolutePath(), "download", "kokoko");

    public static final String BASE_URL = System.getProperty("ibutler.base_url", "http://api.service.example/app/rest/");

    public static final String QRCODE_URL = "http://file.service.example/kokoko/code.html";

    public static final String TEXT_URL = System.getProperty("ibutler.text_url", "http://project.service.example:8080/app/rest/");

    public static final String RULE_URL = "http://file.service.example/kokoko/service.html";

    public static final String EXTRA_URL = "";
    public static final String WEKER_URL = "cloud_radio/";

    public static final String TAG = "KOKOKO";


    static {
        File appDir = new File(APK_Preservation);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

    }




}
