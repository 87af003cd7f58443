/*
 * Stand-in for Graylog's cluster configuration service, which keeps one document per configuration class in
 * MongoDB. This one keeps the documents in memory, serialised with the host's ObjectMapper as Graylog does.
 */
package stubs.graylog;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.graylog2.plugin.cluster.ClusterConfigService;
import org.graylog2.shared.utilities.AutoValueUtils;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class InMemoryClusterConfigService implements ClusterConfigService {
    private final ObjectMapper objectMapper;
    private final Map<String, JsonNode> documents = new ConcurrentHashMap<>();

    public InMemoryClusterConfigService(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    @Override
    public <T> T get(Class<T> type) {
        return get(type.getCanonicalName(), type);
    }

    @Override
    public <T> T get(String key, Class<T> type) {
        final JsonNode payload = documents.get(key);
        return payload == null ? null : objectMapper.convertValue(payload, type);
    }

    @Override
    public <T> T getOrDefault(Class<T> type, T defaultValue) {
        final T value = get(type);
        return value == null ? defaultValue : value;
    }

    @Override
    public <T> void write(String key, T payload) {
        // Writing here only replaces the document in the in-memory map, unlike Graylog's own
        // service, which also posts a ClusterConfigChangedEvent on the cluster event bus after
        // each write; no such event is sent here.
        documents.put(key, objectMapper.valueToTree(payload));
    }

    @Override
    public <T> void write(T payload) {
        write(AutoValueUtils.getCanonicalName(payload.getClass()), payload);
    }

    @Override
    public <T> int remove(Class<T> type) {
        return documents.remove(type.getCanonicalName()) == null ? 0 : 1;
    }

    @Override
    public Set<Class<?>> list() {
        return documents.keySet().stream().map(name -> {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                return null;
            }
        }).filter(c -> c != null).collect(Collectors.toSet());
    }
}
