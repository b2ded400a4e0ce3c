/*
 * Sends POST requests through the Restful client given at construction, passing URL and parameters
 * unchanged and letting any ServiceException from the client propagate.
 */
package com.huawei.bsp.biz.rest;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.Restful;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;

public class RestAdapter {
    private final Restful restful;

    public RestAdapter(Restful restful) {
        this.restful = restful;
    }

    public void post(String url, RestfulParametes params) throws ServiceException {
        restful.post(url, params);
    }
}
