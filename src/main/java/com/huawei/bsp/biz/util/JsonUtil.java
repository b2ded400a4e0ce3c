/*
 * Serializes any object to a JSON string through one shared Jackson ObjectMapper that is reused
 * across calls.
 */
package com.huawei.bsp.biz.util;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class JsonUtil {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static String marshal(Object object) throws IOException {
        return MAPPER.writeValueAsString(object);
    }
}
