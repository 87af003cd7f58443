package org.zennoren.cybanetix.plugin.decoders;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.graylog2.plugin.Message;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Copies the leaves of a JSON object onto a message as fields. Nested objects are flattened with
 * "_" between the keys ({"status":{"errorCode":0}} gives status_errorCode). The objects of a list
 * are flattened under the list's own key, without an index, and where two of them carry the same
 * key the first one is kept. A list of plain values becomes one string joined with ", ". Numbers,
 * booleans and strings keep the types the JSON parser gives them (Integer or Long, Double,
 * Boolean, String); null values are skipped. Input that is not a JSON object leaves the message as
 * it was. One instance may be shared by several threads.
 */
public class JsonExtractor {
    private static final Logger LOG = LoggerFactory.getLogger(JsonExtractor.class);
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final TypeReference<Map<String, Object>> MAP_TYPE = new TypeReference<Map<String, Object>>() {};

    public JsonExtractor() {
    }

    public void run(Message message, String json) {
        final Map<String, Object> object;
        try {
            object = MAPPER.readValue(json, MAP_TYPE);
        } catch (Exception e) {
            LOG.debug("Not a JSON object, no fields extracted: {}", e.getMessage());
            return;
        }
        if (object == null) {
            return;
        }
        final Map<String, Object> fields = new LinkedHashMap<>();
        flatten(null, object, fields);
        fields.forEach(message::addField);
    }

    @SuppressWarnings("unchecked")
    private void flatten(String prefix, Object value, Map<String, Object> fields) {
        if (value instanceof Map) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                flatten(prefix == null ? entry.getKey() : prefix + "_" + entry.getKey(), entry.getValue(), fields);
            }
        } else if (value instanceof List) {
            final List<String> plain = new ArrayList<>();
            for (Object element : (List<Object>) value) {
                if (element instanceof Map || element instanceof List) {
                    flatten(prefix, element, fields);
                } else if (element != null) {
                    plain.add(element.toString());
                }
            }
            if (!plain.isEmpty()) {
                fields.putIfAbsent(prefix, String.join(", ", plain));
            }
        } else if (value != null) {
            fields.putIfAbsent(prefix, value);
        }
    }
}
