/*
 * Stand-in for the Proofpoint TAP SIEM API (GET https://tap-api-v2.proofpoint.com/v2/siem/all), with Basic
 * authentication by service principal and secret and format=json: it answers the click and message events the test
 * gave it whose clickTime or messageTime lies in the requested interval ("start/end", ISO 8601, at most an hour), in
 * the four lists, with queryEndTime the end of the interval.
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
        final String interval = request.query("interval");
        final String[] bounds = interval == null ? new String[0] : interval.split("/");
        final Instant start;
        final Instant end;
        try {
            start = Instant.parse(bounds[0]);
            end = Instant.parse(bounds[1]);
        } catch (RuntimeException e) {
            return ApiResponse.text(400, "text/plain", "The interval parameter is missing or malformed");
        }
        if (!start.isBefore(end) || end.isAfter(start.plusSeconds(3600))) {
            return ApiResponse.text(400, "text/plain", "The interval must be positive and at most one hour long");
        }
        final Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("queryEndTime", end.toString());
        events.forEach((list, items) -> {
            final List<Map<String, Object>> inWindow = new ArrayList<>();
            for (Map<String, Object> event : items) {
                final Instant time = Instant.parse((String) event.getOrDefault("clickTime", event.get("messageTime")));
                if (!time.isBefore(start) && time.isBefore(end)) {
                    inWindow.add(event);
                }
            }
            reply.put(list, inWindow);
        });
        return ApiResponse.json(200, reply);
    }
}
