// Stand-in for versionchecklib 1.x VersionParams: where to ask for the version and which service
// reads the answer.
package com.allenliu.versionchecklib.core;

import android.app.Activity;

import java.io.Serializable;

public class VersionParams implements Serializable {
    HttpRequestMethod requestMethod = HttpRequestMethod.GET;
    String requestUrl;
    Class<? extends AVersionService> service;
    Class<? extends Activity> customDownloadActivityClass = VersionDialogActivity.class;
    /**
     * Nothing in this stub reads this flag; in the library it makes the APK download again even
     * when it is already present.
     */
    boolean forceRedownload;

    private VersionParams() {
    }

    public static class Builder {
        private final VersionParams params = new VersionParams();

        public Builder setRequestMethod(HttpRequestMethod requestMethod) {
            params.requestMethod = requestMethod;
            return this;
        }

        public Builder setRequestUrl(String requestUrl) {
            params.requestUrl = requestUrl;
            return this;
        }

        public Builder setService(Class<? extends AVersionService> service) {
            params.service = service;
            return this;
        }

        public Builder setCustomDownloadActivityClass(Class<? extends Activity> activityClass) {
            params.customDownloadActivityClass = activityClass;
            return this;
        }

        public Builder setForceRedownload(boolean forceRedownload) {
            params.forceRedownload = forceRedownload;
            return this;
        }

        public VersionParams build() {
            return params;
        }
    }
}
