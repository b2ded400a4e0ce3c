/*
 * Logs out the current request's session by posting to the unified session logout endpoint. The
 * post carries the org id header, the session id and an audit message in two languages built from
 * an operation message key. Only a ServiceException with HTTP 406 triggers this path.
 */
package com.huawei.bsp.biz.session.rest;

import com.huawei.bsp.biz.rest.RestAdapter;
import com.huawei.bsp.biz.rest.RestfulProxy;
import com.huawei.bsp.biz.util.HttpUtil;
import com.huawei.bsp.biz.util.JsonUtil;
import com.huawei.bsp.deploy.util.DefaultEnvUtil;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.bsp.roa.util.restclient.Restful;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.cloudsop.sys.util.i18n.MessageUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionROA {
    private static final Logger LOGGER = LoggerFactory.getLogger(SessionROA.class);
    private static final String KICKOUT_SESSION_DETAIL = "kickout.invalidsession.detail";
    private static Restful rest = RestfulProxy.getRestful();

    public static void kickOutSession(ServiceException ex, HttpContext context, String operationKey) {
        // The exception object itself is changed to 400 before logout, so whoever rethrows it
        // reports 400 rather than 406.
        if (ex.getHttpCode() == 406) {
            ex.setHttpCode(400);
            kickOutSession(context, operationKey);
        }
    }

    public static void kickOutSession(HttpContext context, String operationKey) {
        RestfulParametes logoutParam = new RestfulParametes();
        logoutParam.putHttpContextHeader("Content-Type", "application/json");
        logoutParam.putHttpContextHeader("x-org-id",
                HttpUtil.getOrgIdByHeader(context.getHttpServletRequest()));
        Map<String, List<String>> logoutUsers = new HashMap<String, List<String>>();
        // clientIds holds a one-element list with this request's session id.
        logoutUsers.put("clientIds", Arrays.asList(HttpUtil.getSessionId(context.getHttpServletRequest())));
        String logMsg = MessageUtil.getMessage(KICKOUT_SESSION_DETAIL,
                new Object[]{MessageUtil.getMessage(operationKey)});
        String logMsgSecondLang = MessageUtil.getMessage(KICKOUT_SESSION_DETAIL,
                new Object[]{MessageUtil.getMessage(operationKey, getSecondLang())}, getSecondLang());
        // First entry is in the default locale; the second is in the other language.
        logoutUsers.put("logMsgDoubleLang", Arrays.asList(logMsg, logMsgSecondLang));

        try {
            logoutParam.setRawData(JsonUtil.marshal(logoutUsers));
            new RestAdapter(rest).post("/i/unisess/v1/sessions/logout", logoutParam);
        } catch (IOException | ServiceException e) {
            LOGGER.error("kicout session failed.");
        }
    }

    private static Locale getSecondLang() {
        // If the OSS language is en_US the second language is Chinese; any other value, e.g.
        // zh_CN, gives US English.
        return "en_US".equals(DefaultEnvUtil.getOssLang()) ? Locale.CHINA : Locale.US;
    }
}
