// Stand-in for the platform's ServiceException.
package com.huawei.bsp.remoteservice.exception;

public class ServiceException extends Exception {
    private int httpCode;

    public ServiceException(int httpCode, String message) {
        super(message);
        this.httpCode = httpCode;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
