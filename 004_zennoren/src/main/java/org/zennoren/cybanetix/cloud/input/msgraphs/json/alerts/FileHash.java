package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Hash of a file named in an alert. hashType is Graph's enum (sha1, sha256, md5, ...) kept as text, so
 * a type the service adds later does not fail the alert.
 */
@AutoValue
@JsonAutoDetect
public abstract class FileHash {
    @JsonProperty("hashType") @Nullable public abstract String hashType();
    @JsonProperty("hashValue") @Nullable public abstract String hashValue();

    @JsonCreator
    public static FileHash create(@JsonProperty("hashType") @Nullable String hashType,
                                  @JsonProperty("hashValue") @Nullable String hashValue) {
        return new AutoValue_FileHash(hashType, hashValue);
    }
}
