/*
 * Jackson target for a document whose top-level "Records" array holds S3Record entries.
 */
package org.zennoren.aws.inputs.s3.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class S3RecordList {
    @JsonProperty("Records")
    public List<S3Record> records;
}
