/*
 * Jackson binds a serializable bucket description: its name and ARN as strings, and the owner
 * through the CloudTrail user-identity type.
 */
package org.zennoren.aws.inputs.s3.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import org.zennoren.aws.inputs.cloudtrail.json.CloudTrailUserIdentity;

public class S3Bucket implements Serializable {
    @JsonProperty("name")
    public String name;
    @JsonProperty("ownerIdentity")
    public CloudTrailUserIdentity ownerIdentity;
    @JsonProperty("arn")
    public String arn;
}
