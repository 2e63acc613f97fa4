// Stand-in for versionchecklib 1.x HttpRequestMethod.
package com.allenliu.versionchecklib.core;

public enum HttpRequestMethod {
    GET
}
