package com.huawei.bsp.biz.session.ann;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * InvalidSession，配式注解方式踢人<br/>
 */

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented

public @interface InvalidSession {
    /**
     * 
     * @return 定义的文案
     */
    public String value() default "";
}
