/*
 * Defines the JSON shape of one message part: seven string keys, read through the create factory
 * and written through the accessors. create passes the values in declaration order to
 * AutoValue_ProofpointMessagePart. That constructor throws NullPointerException naming the first
 * null argument, so every key must be present and non-null in the input.
 */
package org.zennoren.cybanetix.cloud.input.proofpoint.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@JsonAutoDetect
@AutoValue
public abstract class ProofpointMessagePart {
    @JsonProperty("contentType")
    public abstract String contentType();
    @JsonProperty("disposition")
    public abstract String disposition();
    @JsonProperty("filename")
    public abstract String filename();
    @JsonProperty("md5")
    public abstract String md5();
    @JsonProperty("oContentType")
    public abstract String oContentType();
    @JsonProperty("sandboxStatus")
    public abstract String sandboxStatus();
    @JsonProperty("sha256")
    public abstract String sha256();

    /**
     * Argument order must match that constructor exactly. All seven are Strings, so a swap such as
     * md5 with sha256 would compile and quietly store each hash under the other's name.
     */
    @JsonCreator
    public static ProofpointMessagePart create(@JsonProperty("contentType") String contentType,
                                               @JsonProperty("disposition") String disposition,
                                               @JsonProperty("filename") String filename,
                                               @JsonProperty("md5") String md5,
                                               @JsonProperty("oContentType") String oContentType,
                                               @JsonProperty("sandboxStatus") String sandboxStatus,
                                               @JsonProperty("sha256") String sha256) {
        return new AutoValue_ProofpointMessagePart(contentType, disposition, filename, md5, oContentType,
                sandboxStatus, sha256);
    }
}
