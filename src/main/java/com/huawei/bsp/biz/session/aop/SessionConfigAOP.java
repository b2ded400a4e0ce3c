/*
 * Config-driven variant of the annotation aspect. handle receives the join point, the thrown
 * exception and the request context, and looks up the failing method in InvalidSessionConfig. When
 * an entry exists, it passes the mapped message key and the ServiceException to SessionROA for
 * logout. setInvalidSessionConfig must be called before handle; until then every ServiceException
 * only logs a warning.
 */
package com.huawei.bsp.biz.session.aop;

import com.huawei.bsp.biz.session.config.InvalidSessionConfig;
import com.huawei.bsp.biz.session.rest.SessionROA;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionConfigAOP {
    private static final Logger LOGGER = LoggerFactory.getLogger(SessionConfigAOP.class);

    private InvalidSessionConfig invalidSessionConfig;

    public void handle(JoinPoint point, Throwable ex, HttpContext context) {

        if (ex instanceof ServiceException) {
            if (invalidSessionConfig == null || !invalidSessionConfig.isEnable()) {
                LOGGER.warn("invalidSession was not registered aop or aop function was disabled");
                return;
            }
            Signature signature = point.getSignature();
            // The lookup key is the declaring type name plus method name, e.g.
            // a.b.OrderService.delete, so overloads share one entry.
            String operation = invalidSessionConfig.getInvalidOps()
                    .get(signature.getDeclaringTypeName() + "." + signature.getName());
            // Methods without a mapping are left untouched.
            if (operation == null) {
                return;
            }

            SessionROA.kickOutSession((ServiceException) ex, context, operation);
        }
    }

    /**
     * @return the invalidSessionConfig
     */
    public InvalidSessionConfig getInvalidSessionConfig() {
        return invalidSessionConfig;
    }

    /**
     * @param invalidSessionConfig the invalidSessionConfig to set
     */
    public void setInvalidSessionConfig(InvalidSessionConfig invalidSessionConfig) {
        this.invalidSessionConfig = invalidSessionConfig;
    }

}
