/*
 * Maps a JSON object with "key" and "title" strings to an immutable value via the create factory.
 * Neither property is @Nullable, so an object lacking either one fails construction instead of
 * yielding a partly empty value.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@JsonAutoDetect
@AutoValue
public abstract class DetectionEngines {
    @JsonProperty("key")
    public abstract String key();

    @JsonProperty("title")
    public abstract String title();

    @JsonCreator
    public static DetectionEngines create(@JsonProperty("key") final String key,
                                          @JsonProperty("title") final String title
            ) {
        return new AutoValue_DetectionEngines(key, title);
            }

}
