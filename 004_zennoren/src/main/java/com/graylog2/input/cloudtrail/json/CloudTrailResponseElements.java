package com.graylog2.input.cloudtrail.json;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The responseElements of a CloudTrail record (or of an S3 event record). Their keys depend on the API
 * called, so all are kept; the plain values among them become message fields.
 */
public class CloudTrailResponseElements implements Serializable {
    private final Map<String, Object> elements = new LinkedHashMap<>();

    @JsonAnySetter
    public void put(String name, Object value) {
        elements.put(name, value);
    }

    @JsonAnyGetter
    public Map<String, Object> elements() {
        return elements;
    }

    /**
     * Each element with a string, number or boolean value as "response_" + its name; nested objects and
     * lists stay in the record only.
     */
    public Map<String, Object> additionalFieldsAsMap() {
        final Map<String, Object> m = Maps.newHashMap();
        for (Map.Entry<String, Object> element : elements.entrySet()) {
            final Object value = element.getValue();
            if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                m.put("response_" + element.getKey(), value);
            }
        }
        return m;
    }
}
