/*
 * Describes a container by id, image, label list and name, built by Jackson through the create
 * factory from JSON keys of the same names. Every property is optional: the @Nullable marks let
 * missing or null JSON values become null instead of failing construction.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

@JsonAutoDetect
@AutoValue
public abstract class ContainerInfo {
    @JsonProperty("id")
    @Nullable
    public abstract String id();

    @JsonProperty("image")
    @Nullable
    public abstract String image();

    @JsonProperty("labels")
    @Nullable
    public abstract List<String> labels();

    @JsonProperty("name")
    @Nullable
    public abstract String name();

    @JsonCreator
    public static ContainerInfo create(@JsonProperty("id") @Nullable final String id,
                                       @JsonProperty("image") @Nullable final String image,
                                       @JsonProperty("labels") @Nullable final List<String> labels,
                                       @JsonProperty("name") @Nullable final String name
            ) {
        return new AutoValue_ContainerInfo(id, image, labels, name);
            }
}
