// Stand-in for the platform's deployment settings.
package com.huawei.bsp.deploy.util;

public class DefaultEnvUtil {

    public static String getOssLang() {
        return System.getProperty("oss.lang", "en_US");
    }
}
