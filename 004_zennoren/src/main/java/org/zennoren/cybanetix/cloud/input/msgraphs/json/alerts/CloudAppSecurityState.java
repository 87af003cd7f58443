/*
 * Immutable value for the cloud service named in an alert. Jackson builds it through create(),
 * which passes the three JSON fields straight to the AutoValue_CloudAppSecurityState constructor.
 * The same @JsonProperty names on the accessors write the fields back out.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Cloud application an alert names. All fields are optional.
 */
@AutoValue
@JsonAutoDetect
public abstract class CloudAppSecurityState {
    @JsonProperty("destinationServiceIp") @Nullable public abstract String destinationServiceIp();
    @JsonProperty("destinationServiceName") @Nullable public abstract String destinationServiceName();
    @JsonProperty("riskScore") @Nullable public abstract String riskScore();

    @JsonCreator
    public static CloudAppSecurityState create(@JsonProperty("destinationServiceIp") @Nullable String destinationServiceIp,
                                               @JsonProperty("destinationServiceName") @Nullable String destinationServiceName,
                                               @JsonProperty("riskScore") @Nullable String riskScore) {
        return new AutoValue_CloudAppSecurityState(destinationServiceIp, destinationServiceName, riskScore);
    }
}
