/*
 * Reads an indicator from JSON into a value holding a category, a description, a list of integer
 * ids and a list of Tactics objects, all passed through the create factory. None of the four is
 * @Nullable, so each must be present and non-null. Jackson deserializes the tactics entries into
 * Tactics objects before this factory runs.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@JsonAutoDetect
@AutoValue
public abstract class Indicators {
    @JsonProperty("category")
    public abstract String category();

    @JsonProperty("description")
    public abstract String description();

    @JsonProperty("ids")
    public abstract List<Integer> ids();

    @JsonProperty("tactics")
    public abstract List<Tactics> tactics();

    @JsonCreator
    public static Indicators create(@JsonProperty("category") final String category,
                                    @JsonProperty("description") final String description,
                                    @JsonProperty("ids") final List<Integer> ids,
                                    @JsonProperty("tactics") final List<Tactics> tactics
            ) {
      return new AutoValue_Indicators(category, description, ids, tactics);
            }

}
