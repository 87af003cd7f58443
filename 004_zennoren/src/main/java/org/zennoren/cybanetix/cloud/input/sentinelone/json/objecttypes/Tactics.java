/*
 * Maps one JSON tactic object, made of a name, a source and a list of nested Technique objects,
 * into an immutable AutoValue object that Jackson builds through create.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@JsonAutoDetect
public abstract class Tactics {
    @JsonProperty("name") public abstract String name();
    @JsonProperty("source") public abstract String source();
    @JsonProperty("techniques") public abstract List<Technique> techniques();

    @JsonCreator
    public static Tactics create( @JsonProperty("name") String name,
                                  @JsonProperty("source") String source,
                                  @JsonProperty("techniques") List<Technique> techniques) {
        return new AutoValue_Tactics(name, source, techniques);
    }
}
