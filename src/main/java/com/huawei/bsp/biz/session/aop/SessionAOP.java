/*
 * Aspect that runs after any method in the com.huawei.bsp packages that takes an HttpContext first
 * and carries InvalidSession throws; it hands ServiceException failures to SessionROA, using the
 * annotation value as the operation message key.
 */
package com.huawei.bsp.biz.session.aop;

import com.huawei.bsp.biz.session.ann.InvalidSession;
import com.huawei.bsp.biz.session.rest.SessionROA;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.core.annotation.Order;

@Aspect
@Order(600)
public class SessionAOP {

    @SuppressWarnings("checkstyle:RedundantModifier")
    @AfterThrowing(throwing = "ex", pointcut = "execution(* com.huawei.bsp..*.*(com.huawei.bsp.roa.common.HttpContext,..)) && args(context,..) && @annotation(invalidSession)")
    public void handle(Throwable ex, HttpContext context, InvalidSession invalidSession) {
        // Other throwables are ignored, and the advice does not swallow the exception.
        if (ex instanceof ServiceException) {
            SessionROA.kickOutSession((ServiceException) ex, context, invalidSession.value());
        }
    }
}
