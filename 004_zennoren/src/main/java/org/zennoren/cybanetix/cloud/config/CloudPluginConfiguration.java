package org.zennoren.cybanetix.cloud.config;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * Cluster-wide settings of the cloud inputs, kept by Graylog's cluster configuration service under
 * this class's name. With proxy_enabled the inputs connect through the server's http_proxy_uri.
 */
@JsonAutoDetect
@AutoValue
public abstract class CloudPluginConfiguration {
    @JsonProperty("proxy_enabled")
    public abstract boolean proxyEnabled();

    @JsonCreator
    public static CloudPluginConfiguration create(@JsonProperty("proxy_enabled") boolean proxyEnabled) {
        return new AutoValue_CloudPluginConfiguration(proxyEnabled);
    }
}
