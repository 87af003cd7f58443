/*
 * Models the "d" object of a response: a required list of message records and an optional "__next"
 * string. Jackson builds it through create, and a missing or null results array makes the
 * constructor throw.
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
public abstract class TraceResults {
    @JsonProperty("results")
    public abstract List<Message> results();
    /**
     * Null when the JSON object has no "__next" key.
     */
    @JsonProperty("__next")
    @Nullable
    public abstract String next();

    /**
     * Passes both values on unchanged; AutoValue_TraceResults rejects a null list.
     */
    @JsonCreator
    public static TraceResults create(@JsonProperty("results") List<Message> results, @JsonProperty("__next") @Nullable String next) {
        return new AutoValue_TraceResults(results, next);
    }
}
