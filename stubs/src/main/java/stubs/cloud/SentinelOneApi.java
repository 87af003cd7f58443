/*
 * Stand-in for the SentinelOne management API (https://<console host>/web/api/v2.1/...), authenticated with
 * "Authorization: ApiToken <token>":
 * - Deep Visibility: POST dv/init-query (a fromDate/toDate range, half open, and a query of `<field> = "<value>"` and
 *   `<field> EXISTS` clauses joined by "and", field names in any case) over the events the test gave it; GET
 *   dv/query-status, which reports a query RUNNING at its first poll and FINISHED afterwards; GET dv/events of a
 *   finished query, with limit and cursor paging.
 * - Threats: GET threats, filtered by createdAt__gt / createdAt__lte (threatInfo.createdAt) and accountIds
 *   (agentDetectionInfo.accountId), sorted by createdAt (sortOrder asc or desc), with limit and cursor paging.
 * rateLimit(n) answers the next n init-queries with 429, as the API does when a client queries too often.
 */
package stubs.cloud;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers SentinelOne management API calls for one host and token, using events and threats that a
 * test adds. handle() checks the host, the path prefix and the ApiToken header, then routes by
 * method and path. init-query stores its matches under a new query id, and that id's status turns
 * FINISHED on the second poll. Only after that can dv/events page through the stored matches.
 */
public class SentinelOneApi implements ApiHandler {
    private static final String API = "/web/api/v2.1/";
    private static final Pattern EQUALS = Pattern.compile("(\\w+)\\s*=\\s*\"([^\"]*)\"");
    private static final Pattern EXISTS = Pattern.compile("(\\w+)\\s+EXISTS", Pattern.CASE_INSENSITIVE);

    private final String host;
    private final String token;
    private final List<Map<String, Object>> events = new ArrayList<>();
    private final List<Map<String, Object>> threats = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> queryResults = new HashMap<>();
    private final Map<String, Integer> statusPolls = new HashMap<>();
    private int rateLimited;

    public SentinelOneApi(String host, String token) {
        this.host = host;
        this.token = token;
    }

    /** Adds a Deep Visibility event; it needs "eventTime" (ISO 8601). */
    public synchronized SentinelOneApi addEvent(Map<String, Object> event) {
        events.add(event);
        return this;
    }

    /** Adds a threat; it needs "threatInfo" with "createdAt" (ISO 8601). */
    public synchronized SentinelOneApi addThreat(Map<String, Object> threat) {
        threats.add(threat);
        return this;
    }

    /** Answers the next {@code count} init-queries with 429 Too Many Requests. */
    public synchronized SentinelOneApi rateLimit(int count) {
        rateLimited = count;
        return this;
    }

    @Override
    public synchronized ApiResponse handle(ApiRequest request) throws Exception {
        if (!request.host().equals(host) || !request.path().startsWith(API)) {
            return null;
        }
        if (!("ApiToken " + token).equals(request.header("Authorization"))) {
            return error(401, "Authentication Failed");
        }
        final String call = request.method() + " " + request.path().substring(API.length());
        switch (call) {
            case "POST dv/init-query":
                return initQuery(request.bodyJson());
            case "GET dv/query-status": {
                final String id = request.query("queryId");
                if (!queryResults.containsKey(id)) {
                    return error(404, "Query not found");
                }
                // Status depends only on the poll count, not on time: the first poll of an id
                // gives RUNNING with 50, and every later poll gives FINISHED with 100. dv/events
                // refuses an id that has been polled fewer than twice.
                final boolean finished = statusPolls.merge(id, 1, Integer::sum) > 1;
                final Map<String, Object> data = new LinkedHashMap<>();
                data.put("responseState", finished ? "FINISHED" : "RUNNING");
                data.put("progressStatus", finished ? 100 : 50);
                return ApiResponse.json(200, Collections.singletonMap("data", data));
            }
            case "GET dv/events": {
                final String id = request.query("queryId");
                if (!queryResults.containsKey(id)) {
                    return error(404, "Query not found");
                }
                if (statusPolls.getOrDefault(id, 0) < 2) {
                    return error(400, "Query is not finished");
                }
                return page(queryResults.get(id), request, 10);
            }
            case "GET threats":
                return threats(request);
            default:
                return error(404, "Not found");
        }
    }

    private ApiResponse initQuery(JsonNode body) {
        if (rateLimited > 0) {
            rateLimited--;
            return error(429, "Too many requests");
        }
        final OffsetDateTime from;
        final OffsetDateTime to;
        try {
            from = OffsetDateTime.parse(body.path("fromDate").asText());
            to = OffsetDateTime.parse(body.path("toDate").asText());
        } catch (RuntimeException e) {
            return error(400, "Invalid date range");
        }
        final List<Map<String, Object>> matched = new ArrayList<>();
        for (Map<String, Object> event : events) {
            final OffsetDateTime time = OffsetDateTime.parse((String) event.get("eventTime"));
            if (time.isBefore(from) || !time.isBefore(to)) {
                continue;
            }
            final Boolean matches = matches(body.path("query").asText(), event);
            if (matches == null) {
                return error(400, "Invalid query");
            }
            if (matches) {
                matched.add(event);
            }
        }
        final int limit = body.path("limit").asInt(matched.size());
        // Query ids are q1, q2 and so on, in order of creation; a rate-limited or invalid
        // init-query creates none.
        final String id = "q" + (queryResults.size() + 1);
        queryResults.put(id, new ArrayList<>(matched.subList(0, Math.min(limit, matched.size()))));
        return ApiResponse.json(200, Collections.singletonMap("data", Collections.singletonMap("queryId", id)));
    }

    /** Whether {@code event} meets every clause of {@code query}; null when a clause is not understood. */
    private static Boolean matches(String query, Map<String, Object> event) {
        boolean all = true;
        // Only `=` and EXISTS clauses joined by and are understood here. An unrecognised clause
        // gives 400 Invalid query once an event inside the date range is tested against it.
        for (String clause : query.trim().split("(?i)\\s+and\\s+")) {
            final Matcher equals = EQUALS.matcher(clause.trim());
            final Matcher exists = EXISTS.matcher(clause.trim());
            if (equals.matches()) {
                all &= equals.group(2).equals(String.valueOf(field(event, equals.group(1))));
            } else if (exists.matches()) {
                all &= field(event, exists.group(1)) != null;
            } else {
                return null;
            }
        }
        return all;
    }

    private static Object field(Map<String, Object> record, String name) {
        for (Map.Entry<String, Object> entry : record.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private ApiResponse threats(ApiRequest request) {
        final String after = request.query("createdAt__gt");
        final String until = request.query("createdAt__lte");
        final String accounts = request.query("accountIds");
        final List<String> accountIds = accounts == null ? null : Arrays.asList(accounts.split(","));
        final List<Map<String, Object>> selected = new ArrayList<>();
        try {
            for (Map<String, Object> threat : threats) {
                final OffsetDateTime created = createdAt(threat);
                final Object account = ((Map<String, Object>) threat.get("agentDetectionInfo")).get("accountId");
                if ((after == null || created.isAfter(OffsetDateTime.parse(after)))
                        && (until == null || !created.isAfter(OffsetDateTime.parse(until)))
                        && (accountIds == null || accountIds.contains(String.valueOf(account)))) {
                    selected.add(threat);
                }
            }
        } catch (RuntimeException e) {
            return error(400, "Invalid filter");
        }
        if ("createdAt".equals(request.query("sortBy"))) {
            final Comparator<Map<String, Object>> byCreation = Comparator.comparing(SentinelOneApi::createdAt);
            selected.sort("desc".equals(request.query("sortOrder")) ? byCreation.reversed() : byCreation);
        }
        return page(selected, request, 10);
    }

    @SuppressWarnings("unchecked")
    private static OffsetDateTime createdAt(Map<String, Object> threat) {
        return OffsetDateTime.parse((String) ((Map<String, Object>) threat.get("threatInfo")).get("createdAt"));
    }

    /** One page of {@code records} after the request's cursor (the offset, Base64), "limit" records long. */
    private static ApiResponse page(List<Map<String, Object>> records, ApiRequest request, int defaultLimit) {
        final int limit = request.query("limit") == null ? defaultLimit : Math.min(1000, Integer.parseInt(request.query("limit")));
        int start = 0;
        if (request.query("cursor") != null) {
            try {
                start = Integer.parseInt(new String(Base64.getUrlDecoder().decode(request.query("cursor")), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                return error(400, "Invalid cursor");
            }
        }
        final int end = Math.min(records.size(), start + limit);
        final Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("nextCursor", end < records.size()
                ? Base64.getUrlEncoder().withoutPadding().encodeToString(String.valueOf(end).getBytes(StandardCharsets.UTF_8)) : null);
        pagination.put("totalItems", records.size());
        final Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", records.subList(Math.min(start, end), end));
        body.put("pagination", pagination);
        return ApiResponse.json(200, body);
    }

    private static ApiResponse error(int status, String title) {
        return ApiResponse.json(status, Collections.singletonMap("errors",
                Collections.singletonList(Collections.singletonMap("title", title))));
    }
}
