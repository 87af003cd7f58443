package org.zennoren.aws.inputs.cloudtrail.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Map;

/**
 * The userIdentity of a CloudTrail record, also the identity part of S3 event records (which carry only
 * principalId).
 */
public class CloudTrailUserIdentity implements Serializable {
    @JsonProperty("type")
    public String type;
    @JsonProperty("principalId")
    public String principalId;
    @JsonProperty("arn")
    public String arn;
    @JsonProperty("accountId")
    public String accountId;
    @JsonProperty("accessKeyId")
    public String accessKeyId;
    @JsonProperty("userName")
    public String userName;
    @JsonProperty("invokedBy")
    public String invokedBy;

    /**
     * Message fields of the identity; values that are absent stay null and are dropped by the message.
     */
    public Map<String, Object> additionalFieldsAsMap() {
        final Map<String, Object> m = Maps.newHashMap();
        m.put("user_type", type);
        m.put("user_principal_id", principalId);
        m.put("user_arn", arn);
        m.put("user_account_id", accountId);
        m.put("user_access_key_id", accessKeyId);
        m.put("user_name", userName);
        m.put("user_invoked_by", invokedBy);
        return m;
    }
}
