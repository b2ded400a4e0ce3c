// Stand-in for the platform's texts.
package com.huawei.cloudsop.sys.util.i18n;

import com.huawei.bsp.deploy.util.DefaultEnvUtil;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;

import org.springframework.core.io.support.PropertiesLoaderUtils;

public class MessageUtil {

    public static String getMessage(String key) {
        return getMessage(key, null, null);
    }

    public static String getMessage(String key, Object[] args) {
        return getMessage(key, args, null);
    }

    public static String getMessage(String key, Locale locale) {
        return getMessage(key, null, locale);
    }

    public static String getMessage(String key, Object[] args, Locale locale) {
        try {
            String text = PropertiesLoaderUtils.loadAllProperties("messages_"
                    + (locale == null ? DefaultEnvUtil.getOssLang() : locale) + ".properties").getProperty(key, key);
            return args == null ? text : MessageFormat.format(text, args);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
