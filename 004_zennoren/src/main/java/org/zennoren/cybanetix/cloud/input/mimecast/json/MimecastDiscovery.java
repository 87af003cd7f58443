/*
 * Holds a discovery response read from JSON, with all four properties nullable. The create
 * parameters carry no Nullable mark, but AutoValue follows the accessor annotations, so missing
 * keys simply give nulls.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

@AutoValue
@JsonAutoDetect
public abstract class MimecastDiscovery {
    @JsonProperty("region")
    @Nullable
    public abstract Map<String, String> region();

    /**
     * authenticate entries are untyped, so a JSON object inside arrives as a map and a string as a
     * String.
     */
    @JsonProperty("authenticate")
    @Nullable
    public abstract List<Object> authenticate();

    @JsonProperty(value = "emailAddress")
    @Nullable
    public abstract String emailAddress();

    @JsonProperty(value = "emailToken")
    @Nullable
    public abstract String emailToken();

    @JsonCreator
    public static MimecastDiscovery create(
            @JsonProperty(value = "region") Map<String, String> region,
            @JsonProperty(value = "authenticate") List<Object> authenticate,
            @JsonProperty(value = "emailAddress") String emailAddress,
            @JsonProperty(value = "emailToken") String emailToken
    ) {
        return new AutoValue_MimecastDiscovery(region, authenticate, emailAddress, emailToken);
    }
}
