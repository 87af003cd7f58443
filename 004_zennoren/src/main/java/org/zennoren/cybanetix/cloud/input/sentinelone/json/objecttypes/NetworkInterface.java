/*
 * Describes one network interface by its id, name, physical value and its inet and inet6 string
 * lists, read from JSON through the create factory. No property is @Nullable, so all five keys
 * must be present and non-null.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@JsonAutoDetect
@AutoValue
public abstract class NetworkInterface {
    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("inet")
    public abstract List<String> inet();

    @JsonProperty("inet6")
    public abstract List<String> inet6();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("physical")
    public abstract String physical();

    @JsonCreator
    public static NetworkInterface create(@JsonProperty("id") final String id, @JsonProperty("inet") final List<String> inet,
                                          @JsonProperty("inet6") final List<String> inet6, @JsonProperty("name") final String name,
                                          @JsonProperty("physical") final String physical
    ) {
        return new AutoValue_NetworkInterface(id, inet, inet6, name, physical);
    }
}
