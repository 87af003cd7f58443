package org.zennoren.aws.inputs.s3.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The "s3" part of an S3 event record: the bucket and the object the event is about.
 */
public class S3Notification implements Serializable {
    @JsonProperty("bucket")
    public S3Bucket bucket;
    @JsonProperty("object")
    public S3Object object;
}
