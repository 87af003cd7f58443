/*
 * Stand-in for Microsoft's OData v4 REST services as the plugin's subscribers read them: Microsoft Graph v1.0
 * (https://graph.microsoft.com/v1.0/security/alerts, /auditLogs/signIns, ...) and Defender ATP
 * (https://api.securitycenter.windows.com/api/alerts, /api/machines). Each collection holds the records the test adds;
 * a GET needs a Bearer token the given OAuthTokenEndpoint issued, "$filter" takes clauses joined by "and"
 * (<property> eq|ne|gt|ge|lt|le <ISO date-time | 'string' | number>, dates compared as instants), and replies hold at
 * most pageSize records with an "@odata.nextLink" ("$skiptoken") to the rest. throttleNext() answers the next request
 * 429 with Retry-After, as both services do when throttling.
 */
package stubs.cloud;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sends requests below basePath on its host to the named collection, checking the Bearer token
 * first, then the collection, then the one-shot throttle set by throttleNext. The $filter clauses
 * are chained into one predicate, and compare applies it to each record. Matching records are
 * paged by offset, and nextLink keeps the request's other query parameters.
 */
public class ODataApi implements ApiHandler {
    private static final Pattern CLAUSE = Pattern.compile("\\s*(\\w+)\\s+(eq|ne|gt|ge|lt|le)\\s+('(?:[^']|'')*'|\\S+)\\s*");
    private static final Pattern DATE = Pattern.compile("\\d{4}-\\d\\d-\\d\\dT[\\d:.]+(Z|[+-]\\d\\d:\\d\\d)");

    private final String host;
    private final String basePath;
    private final OAuthTokenEndpoint tokens;
    private final int pageSize;
    private final Map<String, List<Map<String, Object>>> collections = new LinkedHashMap<>();
    private Integer throttleSeconds;

    /** @param basePath the service root path, e.g. "/v1.0" or "/api" */
    public ODataApi(String host, String basePath, OAuthTokenEndpoint tokens, int pageSize) {
        this.host = host;
        this.basePath = basePath;
        this.tokens = tokens;
        this.pageSize = pageSize;
    }

    /** Adds a record to the collection at {@code collection} (e.g. "auditLogs/signIns"). */
    public synchronized ODataApi add(String collection, Map<String, Object> record) {
        collections.computeIfAbsent(collection, c -> new ArrayList<>()).add(record);
        return this;
    }

    /** The next request is answered 429 with Retry-After {@code seconds}. */
    public synchronized ODataApi throttleNext(int seconds) {
        throttleSeconds = seconds;
        return this;
    }

    @Override
    public synchronized ApiResponse handle(ApiRequest request) {
        if (!request.host().equals(host) || !request.path().startsWith(basePath + "/")) {
            return null;
        }
        if (!tokens.authorized(request)) {
            return error(401, "InvalidAuthenticationToken", "Access token is empty or invalid.");
        }
        final String collection = request.path().substring(basePath.length() + 1);
        if (!"GET".equals(request.method()) || !collections.containsKey(collection)) {
            return error(404, "ResourceNotFound", "Resource not found for the segment '" + collection + "'.");
        }
        if (throttleSeconds != null) {
            final ApiResponse throttled = error(429, "TooManyRequests", "Too many requests.")
                    .header("Retry-After", String.valueOf(throttleSeconds));
            throttleSeconds = null;
            return throttled;
        }
        Predicate<Map<String, Object>> filter = r -> true;
        final String expression = request.query("$filter");
        if (expression != null) {
            for (String clause : expression.split("(?i)\\s+and\\s+")) {
                final Matcher m = CLAUSE.matcher(clause);
                if (!m.matches()) {
                    return error(400, "BadRequest", "Invalid filter clause: " + clause);
                }
                final String property = m.group(1);
                final String op = m.group(2);
                final String literal = m.group(3);
                filter = filter.and(r -> compare(r.get(property), literal, op));
            }
        }
        final List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> record : collections.get(collection)) {
            if (filter.test(record)) {
                matching.add(record);
            }
        }
        // Here $skiptoken is a plain record offset parsed as an integer. In Microsoft Graph it is
        // an opaque value that is only meant to be followed through @odata.nextLink.
        final int skip = request.query("$skiptoken") == null ? 0 : Integer.parseInt(request.query("$skiptoken"));
        final int end = Math.min(matching.size(), skip + pageSize);
        final Map<String, Object> body = new LinkedHashMap<>();
        body.put("@odata.context", "https://" + host + basePath + "/$metadata#" + collection);
        body.put("value", matching.subList(Math.min(skip, end), end));
        if (end < matching.size()) {
            final String others = request.rawQuery() == null ? "" : request.rawQuery().replaceAll("(^|&)(%24|\\$)skiptoken=[^&]*", "").replaceFirst("^&", "");
            body.put("@odata.nextLink", "https://" + host + request.path() + "?" + (others.isEmpty() ? "" : others + "&")
                    + "$skiptoken=" + end);
        }
        return ApiResponse.json(200, body);
    }

    private static boolean compare(Object value, String literal, String op) {
        if (value == null) {
            return "ne".equals(op);
        }
        final int c;
        if (literal.startsWith("'")) {
            c = String.valueOf(value).compareTo(literal.substring(1, literal.length() - 1).replace("''", "'"));
        } else if (DATE.matcher(literal).matches()) {
            c = instant(String.valueOf(value)).compareTo(instant(literal));
        } else {
            c = Double.compare(((Number) value).doubleValue(), Double.parseDouble(literal));
        }
        switch (op) {
            case "eq": return c == 0;
            case "ne": return c != 0;
            case "gt": return c > 0;
            case "ge": return c >= 0;
            case "lt": return c < 0;
            default: return c <= 0;
        }
    }

    private static Instant instant(String iso) {
        return OffsetDateTime.parse(iso).toInstant();
    }

    private static ApiResponse error(int status, String code, String message) {
        final Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        return ApiResponse.json(status, Collections.singletonMap("error", error));
    }
}
