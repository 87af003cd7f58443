/*
 * Stand-in for the Proofpoint TAP SIEM API (GET https://tap-api-v2.proofpoint.com/v2/siem/all), with Basic
 * authentication by service principal and secret and format=json: it answers the click and message events the test
 * gave it in the four lists, with queryEndTime the time of the request. The plugin's subscriber sends no time
 * parameter, so every answer holds all events.
 */
package stubs.cloud;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProofpointTapSiemApi implements ApiHandler {
    public static final String HOST = "tap-api-v2.proofpoint.com";

    private final String principal;
    private final String secret;
    private final Map<String, List<Map<String, Object>>> events = new LinkedHashMap<>();

    public ProofpointTapSiemApi(String principal, String secret) {
        this.principal = principal;
        this.secret = secret;
        for (String list : new String[]{"clicksPermitted", "clicksBlocked", "messagesDelivered", "messagesBlocked"}) {
            events.put(list, new ArrayList<>());
        }
    }

    /** Adds an event to {@code list}: clicksPermitted, clicksBlocked, messagesDelivered or messagesBlocked. */
    public synchronized ProofpointTapSiemApi add(String list, Map<String, Object> event) {
        events.get(list).add(event);
        return this;
    }

    @Override
    public synchronized ApiResponse handle(ApiRequest request) {
        if (!request.host().equals(HOST) || !request.path().startsWith("/v2/siem/")) {
            return null;
        }
        if (!request.hasBasicAuth(principal, secret)) {
            return ApiResponse.text(401, "text/plain", "The credentials provided are invalid");
        }
        if (!request.path().equals("/v2/siem/all")) {
            return ApiResponse.text(404, "text/plain", "Not Found");
        }
        if (!"json".equals(request.query("format"))) {
            return ApiResponse.text(400, "text/plain", "Unsupported format: " + request.query("format"));
        }
        final Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("queryEndTime", Instant.now().toString());
        events.forEach((list, items) -> reply.put(list, new ArrayList<>(items)));
        return ApiResponse.json(200, reply);
    }
}
