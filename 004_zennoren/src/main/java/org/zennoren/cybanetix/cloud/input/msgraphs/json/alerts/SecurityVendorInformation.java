/*
 * Immutable value of four optional strings that Jackson builds through create; any of them may be
 * missing or null.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Product and vendor that raised an alert.
 */
@AutoValue
@JsonAutoDetect
public abstract class SecurityVendorInformation {
    @JsonProperty("provider") @Nullable public abstract String provider();
    /**
     * providerVersion is free text, so a version with letters or extra dots is read unchanged and
     * nothing here compares versions.
     */
    @JsonProperty("providerVersion") @Nullable public abstract String providerVersion();
    @JsonProperty("subProvider") @Nullable public abstract String subProvider();
    @JsonProperty("vendor") @Nullable public abstract String vendor();

    @JsonCreator
    public static SecurityVendorInformation create(@JsonProperty("provider") @Nullable String provider,
                                                   @JsonProperty("providerVersion") @Nullable String providerVersion,
                                                   @JsonProperty("subProvider") @Nullable String subProvider,
                                                   @JsonProperty("vendor") @Nullable String vendor) {
        // All four arguments are Strings in accessor order; a swap would compile and silently
        // mislabel vendor and provider.
        return new AutoValue_SecurityVendorInformation(provider, providerVersion, subProvider, vendor);
    }
}
