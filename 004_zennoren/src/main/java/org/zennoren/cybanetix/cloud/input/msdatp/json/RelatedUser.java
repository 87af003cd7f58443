/*
 * Holds a user reference as a name and a domain, read from the JSON keys userName and domainName.
 * create feeds both to AutoValue_RelatedUser, which rejects either being null, so a JSON object
 * missing either one fails to deserialize.
 */
package org.zennoren.cybanetix.cloud.input.msdatp.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@JsonAutoDetect
@AutoValue
public abstract class RelatedUser {

    @JsonProperty("userName")
    public abstract String userName();

    @JsonProperty("domainName")
    public abstract String domainName();

    @JsonCreator
    public static RelatedUser create(
            @JsonProperty("userName") String userName,
            @JsonProperty("domainName") String domainName
    ) {
        return new AutoValue_RelatedUser(userName, domainName);
    }
}
