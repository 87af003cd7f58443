/*
 * Immutable value for a file in an alert, built by Jackson through create(). The nested fileHash
 * object is decoded into a FileHash by that class's own creator before it is passed in here, and
 * the remaining three fields arrive as plain text.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * File an alert names, with its hash. All fields are optional.
 */
@AutoValue
@JsonAutoDetect
public abstract class FileSecurityState {
    @JsonProperty("fileHash") @Nullable public abstract FileHash fileHash();
    @JsonProperty("name") @Nullable public abstract String name();
    @JsonProperty("path") @Nullable public abstract String path();
    @JsonProperty("riskScore") @Nullable public abstract String riskScore();

    /**
     * A missing fileHash key arrives here as null rather than as a FileHash with null fields, so
     * readers must check fileHash() before reading its type or value.
     */
    @JsonCreator
    public static FileSecurityState create(@JsonProperty("fileHash") @Nullable FileHash fileHash,
                                           @JsonProperty("name") @Nullable String name,
                                           @JsonProperty("path") @Nullable String path,
                                           @JsonProperty("riskScore") @Nullable String riskScore) {
        return new AutoValue_FileSecurityState(fileHash, name, path, riskScore);
    }
}
