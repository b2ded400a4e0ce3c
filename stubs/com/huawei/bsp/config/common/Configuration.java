// Stand-in for the platform's configuration base.
package com.huawei.bsp.config.common;

public class Configuration {
    private boolean enable;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
