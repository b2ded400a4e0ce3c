/*
 * Reads the x-org-id header and the client-requested session id from a servlet request; either is
 * null when absent.
 */
package com.huawei.bsp.biz.util;

import javax.servlet.http.HttpServletRequest;

public class HttpUtil {

    public static String getOrgIdByHeader(HttpServletRequest request) {
        return request.getHeader("x-org-id");
    }

    public static String getSessionId(HttpServletRequest request) {
        return request.getRequestedSessionId();
    }
}
