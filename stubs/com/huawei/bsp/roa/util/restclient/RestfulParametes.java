// Stand-in for the platform's REST request parameters.
package com.huawei.bsp.roa.util.restclient;

import java.util.HashMap;
import java.util.Map;

public class RestfulParametes {
    final Map<String, String> headers = new HashMap<>();
    String rawData;

    public void putHttpContextHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }
}
