package org.zennoren.plugins.ctc.providers;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

import org.joda.time.Period;

/**
 * Cluster config of the threat lookup, stored under this class's canonical name
 * (PUT /api/system/cluster_config/org.zennoren.plugins.ctc.providers.CTCLookupConfiguration).
 */
@AutoValue
@JsonAutoDetect
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class CTCLookupConfiguration {
    private static final Period DEFAULT_REFRESH_INTERVAL = Period.minutes(10);

    /**
     * Base URL of the threat-intel service, ending in "/"; event links are built under it.
     */
    @JsonProperty("ctc_url")
    public abstract String ctcUrl();

    @JsonProperty("api_key")
    public abstract String apiKey();

    /**
     * How long the indicators read from the service are used before they are read again.
     */
    @JsonProperty("refresh_interval")
    public abstract Period refreshInterval();

    @JsonCreator
    public static CTCLookupConfiguration create(@JsonProperty("ctc_url") String ctcUrl,
                                                @JsonProperty("api_key") String apiKey,
                                                @JsonProperty("refresh_interval") @Nullable Period refreshInterval) {
        return new AutoValue_CTCLookupConfiguration(ctcUrl == null || ctcUrl.endsWith("/") ? ctcUrl : ctcUrl + "/", apiKey,
                refreshInterval == null ? DEFAULT_REFRESH_INTERVAL : refreshInterval);
    }
}
