// Stand-in for the platform's REST client.
package com.huawei.bsp.roa.util.restclient;

import com.huawei.bsp.remoteservice.exception.ServiceException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class Restful {

    public void post(String url, RestfulParametes params) throws ServiceException {
        try {
            var conn = (HttpURLConnection) new URL(System.getProperty("restful.base.url") + url).openConnection();
            conn.setDoOutput(true);
            params.headers.forEach(conn::setRequestProperty);
            conn.getOutputStream().write(params.rawData.getBytes("UTF-8"));
            if (conn.getResponseCode() / 100 != 2) {
                throw new ServiceException(conn.getResponseCode(), conn.getResponseMessage());
            }
        } catch (IOException e) {
            throw new ServiceException(503, e.toString());
        }
    }
}
