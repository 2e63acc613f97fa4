/*
 * Holds module-wide configuration as static constants: a debug switch and log tag, the server base
 * addresses, and a folder tree on external storage for cached files. The folder paths are computed
 * once, when the class is first loaded, through Environment.getExternalStorageDirectory and
 * FileUtil.
 */
package com.eldatia.mutualaidlibrary.common;

import android.os.Environment;

import com.eldatia.mutualaidlibrary.common.util.FileUtil;

/**
 * 配置信息
 */

public class M {

    /***************************** DEBUG **************************************/

    public static final boolean DEBUG = true;

    public static final String TAG = "MutualAid";

    /***************************** URL **************************************/

    public static final String SERVER_URL = "http://203.0.113.10:8084/"; // 通信服务器地址
    public static final String SERVER_TEXT_URL = "http://192.168.23.241:8084/"; // 通信服务器地址

    public static final String URL = "http://203.0.113.20:8084/"; // 测试服务器地址

    /***************************** MA Folder **************************************/

    public static final String MA_FOLDER = FileUtil.getFile(Environment.getExternalStorageDirectory(),
            "eldatia", "mutualaid").getAbsolutePath();

    /**
     * Static finals are initialized in textual order, and each path here builds on the one above
     * it. MA_FOLDER must stay above MA_CACHE, and MA_CACHE above MA_IMAGE_CACHE, or the forward
     * reference will not compile.
     */
    public static final String MA_CACHE = FileUtil.getFilePath(MA_FOLDER, "cache");

    public static final String MA_IMAGE_CACHE = FileUtil.getFilePath(MA_CACHE, "image");

    public static final String LOGIN_URL = "https://login.example/"; // 登录服务器地址

    public static final String LOGIN_TEXT_URL = "http://203.0.113.10:8081/"; // 登录服务器地址

}
