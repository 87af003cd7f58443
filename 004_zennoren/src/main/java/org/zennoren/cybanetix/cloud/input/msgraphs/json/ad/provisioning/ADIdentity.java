/*
 * Models one identity inside a provisioning record as a value type: Jackson builds it from the
 * JSON keys id, identityType, displayName and details through create, and the getters write the
 * same keys back out. Any of the four may be null.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.provisioning;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Map;

import javax.annotation.Nullable;

@AutoValue
@JsonAutoDetect
public abstract class ADIdentity {
    @JsonProperty("id")
    @Nullable
    public abstract String id();

    @JsonProperty("identityType")
    @Nullable
    public abstract String identityType();

    @JsonProperty("displayName")
    @Nullable
    public abstract String displayName();

    @JsonProperty("details")
    @Nullable
    public abstract Map<String, String> details();

    /**
     * Jackson calls this creator with null for any key missing from the JSON. The arguments go
     * unchanged, in the same order, into the concrete subclass.
     */
    @JsonCreator
    public static ADIdentity create(
            @JsonProperty("id") @Nullable String id,
            @JsonProperty("identityType") @Nullable String identityType,
            @JsonProperty("displayName") @Nullable String displayName,
            @JsonProperty("details") @Nullable Map<String, String> details
    ){
        return new AutoValue_ADIdentity(
                id,
                identityType,
                displayName,
                details
        );
    }
}
