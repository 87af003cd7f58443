/*
 * Sets how far a message timestamp may drift from the current time, read by Jackson from the key
 * enrichment_max_time_delta with unknown keys ignored. create, builder and defaultConfig all go
 * through the same builder, so a null period makes create throw instead of falling back to the
 * default.
 */
package org.zennoren.cybanetix.processors;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

import org.joda.time.Period;

@AutoValue
@JsonAutoDetect
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class EnrichmentConfiguration {
    /**
     * Fifteen minutes; defaultConfig uses it when nothing is stored in the cluster configuration.
     */
    private static Period DEFAULT_MAX_DELTA = Period.minutes(15);
    @JsonProperty("enrichment_max_time_delta")
    public abstract Period maxTimeDelta();

    @JsonCreator
    public static EnrichmentConfiguration create(@JsonProperty("enrichment_max_time_delta") @Nullable Period maxTimeDelta) {
        return builder().maxTimeDelta(maxTimeDelta).build();
    }

    public static Builder builder() {
        return new AutoValue_EnrichmentConfiguration.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder maxTimeDelta(Period maxTimeDelta);
        
        public abstract EnrichmentConfiguration build();
    }

    public static EnrichmentConfiguration defaultConfig() {
        return builder().maxTimeDelta(DEFAULT_MAX_DELTA).build();
    }
}
