/*
 * Keeps the two entries from the Alipay payV2 result map that the pay screens check.
 */
package com.bradabex.linkroomapp_ibutler.common.utils;

import java.util.Map;

/**
 * 支付宝 payV2 的返回结果: resultStatus and result from the SDK's map.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A missing key gives null, so callers must handle a null status.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
