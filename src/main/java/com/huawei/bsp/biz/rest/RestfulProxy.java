/*
 * Hands out a new Restful client on every call, none shared.
 */
package com.huawei.bsp.biz.rest;

import com.huawei.bsp.roa.util.restclient.Restful;

public class RestfulProxy {
    public static Restful getRestful() {
        return new Restful();
    }
}
