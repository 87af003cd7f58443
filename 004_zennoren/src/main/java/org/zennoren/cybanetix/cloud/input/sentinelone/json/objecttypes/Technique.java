/*
 * Maps one JSON technique entry, a name with its link, into an immutable AutoValue object that
 * Jackson creates through create. Both values must be non-null, so an entry missing either fails
 * to build.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonAutoDetect
public abstract class Technique {
    @JsonProperty("link") public abstract String link();
    @JsonProperty("name") public abstract String name();

    @JsonCreator
    public static Technique create( @JsonProperty("link") String link,
                                    @JsonProperty("name") String name) {
        return new AutoValue_Technique(link, name);
    }
}
