/*
 * Models the top-level JSON response, in which the message records can appear either directly as a
 * "value" array or inside a "d" object that wraps TraceResults. All three properties are optional,
 * so code reading this type has to check value() and data() for null before using either one.
 */
package org.zennoren.cybanetix.cloud.input.o365exch.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

@JsonAutoDetect
@AutoValue
public abstract class TraceData {
    @JsonProperty("odata.metadata")
    @Nullable
    public abstract String odata_metadata();

    @JsonProperty("value")
    @Nullable
    public abstract List<Message> value();

    @JsonProperty("d")
    @Nullable
    public abstract TraceResults data();

    /**
     * Every argument may be null; AutoValue_TraceData stores them without checks.
     */
    @JsonCreator
    public static TraceData create(@JsonProperty("odata.metadata") @Nullable String odata_metadata,
                                   @JsonProperty("value") @Nullable List<Message> value, @JsonProperty("d") @Nullable TraceResults data) {
        return new AutoValue_TraceData(odata_metadata, value, data);
    }
}
