package com.huawei.bsp.biz.util;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class JsonUtil {
    public static String marshal(Object object) throws IOException {
        return new ObjectMapper().writeValueAsString(object);
    }
}
