/*
 * Jackson binds one event record, including its nested "s3" notification. additionalFieldsAsMap
 * then flattens the source, name, region, user identity and response elements into one map of
 * extra fields; requestParameters, eventTime and the notification are left out of that map.
 */
package org.zennoren.aws.inputs.s3.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.Maps;
import com.graylog2.input.cloudtrail.json.CloudTrailResponseElements;

import java.io.Serializable;
import java.util.Map;

import org.zennoren.aws.inputs.cloudtrail.json.CloudTrailUserIdentity;

public class S3Record implements Serializable {

    @JsonProperty("eventVersion")
    public String eventVersion;
    @JsonProperty("eventSource")
    public String eventSource;
    @JsonProperty("awsRegion")
    public String awsRegion;
    @JsonProperty("eventTime")
    public String eventTime;
    @JsonProperty("eventName")
    public String eventName;
    @JsonProperty("userIdentity")
    public CloudTrailUserIdentity userIdentity;
    @JsonProperty("requestParameters")
    public Map<String, Object> requestParameters;
    @JsonProperty("responseElements")
    public CloudTrailResponseElements responseElements;
    @JsonProperty("s3")
    public S3Notification s3;

    /**
     * Builds a fresh HashMap on each call. The three base keys are always present, even with null
     * values. Identity entries are merged next, then response entries, so a later putAll
     * overwrites any earlier key of the same name.
     */
    public Map<String, Object> additionalFieldsAsMap() {
        final Map<String, Object> m = Maps.newHashMap();
        m.put("event_source", eventSource);
        m.put("event_name", eventName);
        m.put("aws_region", awsRegion);

        // The nested maps are merged only when Jackson found those sections, so a record without
        // them still yields the three base fields.
        if (userIdentity != null) {
            m.putAll(userIdentity.additionalFieldsAsMap());
        }

        if (responseElements != null) {
            m.putAll(responseElements.additionalFieldsAsMap());
        }

        return m;
    }
}
