/*
 * Describes a source or target system of a provisioning record as a value read from the JSON keys
 * id, displayName and details. Any of the three may be null.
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
public abstract class ADSystem {
    @JsonProperty("id")
    @Nullable
    public abstract String id();

    @JsonProperty("displayName")
    @Nullable
    public abstract String displayName();

    @JsonProperty("details")
    @Nullable
    public abstract Map<String, String> details();

    /**
     * Missing keys arrive as null, and the arguments are passed on as given, in the order the
     * subclass constructor expects.
     */
    @JsonCreator
    public static ADSystem create(
            @JsonProperty("id") @Nullable String id,
            @JsonProperty("displayName") @Nullable String displayName,
            @JsonProperty("details") @Nullable Map<String, String> details
    ){
        return new AutoValue_ADSystem(
                id,
                displayName,
                details
        );
    }
}
