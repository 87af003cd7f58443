/*
 * Jackson binds a serializable object entry: key, ETag and sequencer as strings, and size as a
 * nullable Long.
 */
package org.zennoren.aws.inputs.s3.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class S3Object implements Serializable {
    @JsonProperty("key")
    public String key;
    @JsonProperty("size")
    public Long size;
    @JsonProperty("eTag")
    public String eTag;
    @JsonProperty("sequencer")
    public String sequencer;
}
