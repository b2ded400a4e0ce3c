/*
 * Holds the inherited enable flag and the map from fully qualified method name to message key that
 * SessionConfigAOP reads. Jackson binds the map from the invalidOps property.
 */
package com.huawei.bsp.biz.session.config;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.bsp.config.common.Configuration;

import java.util.HashMap;
import java.util.Map;

public class InvalidSessionConfig extends Configuration {
    /**
     * Starts empty, so an unconfigured instance maps no method.
     */
    private Map<String, String> invalidOps = new HashMap<String, String>();

    /**
     * @return the invalidOps
     */
    @JsonProperty("invalidOps")
    public Map<String, String> getInvalidOps() {
        return invalidOps;
    }

    /**
     * @param invalidOps the invalidOps to set
     */
    @JsonProperty("invalidOps")
    public void setInvalidOps(Map<String, String> invalidOps) {
        this.invalidOps = invalidOps;
    }

}
