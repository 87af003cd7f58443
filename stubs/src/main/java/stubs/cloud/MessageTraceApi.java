/*
 * Stand-in for the MessageTrace report of the Office 365 Reporting Web Service (GET https://reports.office365.com/ecp/
 * reportingwebservice/reporting.svc/MessageTrace?$format=Json&$filter=StartDate eq datetime'<ISO>' and EndDate eq
 * datetime'<ISO>') with a Bearer token the given OAuthTokenEndpoint issued: the trace records the test adds whose
 * Received time lies in the window (ends included), in the verbose JSON layout {"d":{"results":[...],"__next":"<url>"}}
 * with dates as "/Date(<epoch ms>)/", each record carrying its __metadata, the window's StartDate and EndDate and its
 * Index; at most pageSize records a page, "$skiptoken" for the rest. throttleNext() answers the next request 429 with
 * Retry-After.
 */
package stubs.cloud;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageTraceApi implements ApiHandler {
    public static final String HOST = "reports.office365.com";
    public static final String PATH = "/ecp/reportingwebservice/reporting.svc/MessageTrace";

    private static final Pattern WINDOW = Pattern.compile(
            "StartDate eq datetime'([^']+)' and EndDate eq datetime'([^']+)'");

    private final OAuthTokenEndpoint tokens;
    private final int pageSize;
    private final List<Map<String, Object>> records = new ArrayList<>();
    private Integer throttleSeconds;

    public MessageTraceApi(OAuthTokenEndpoint tokens, int pageSize) {
        this.tokens = tokens;
        this.pageSize = pageSize;
    }

    /** Adds a trace record; its "Received" is the epoch milliseconds of receipt. */
    public synchronized MessageTraceApi add(Map<String, Object> record) {
        records.add(record);
        return this;
    }

    /** The next request is answered 429 with Retry-After {@code seconds}. */
    public synchronized MessageTraceApi throttleNext(int seconds) {
        throttleSeconds = seconds;
        return this;
    }

    @Override
    public synchronized ApiResponse handle(ApiRequest request) {
        if (!request.host().equals(HOST) || !request.path().equals(PATH)) {
            return null;
        }
        if (!tokens.authorized(request)) {
            return error(401, "Access denied");
        }
        if (throttleSeconds != null) {
            final ApiResponse throttled = error(429, "Too many requests").header("Retry-After", String.valueOf(throttleSeconds));
            throttleSeconds = null;
            return throttled;
        }
        final Matcher window = WINDOW.matcher(String.valueOf(request.query("$filter")));
        if (!"GET".equals(request.method()) || !"Json".equalsIgnoreCase(request.query("$format")) || !window.matches()) {
            return error(400, "Invalid query");
        }
        final long start = OffsetDateTime.parse(window.group(1)).toInstant().toEpochMilli();
        final long end = OffsetDateTime.parse(window.group(2)).toInstant().toEpochMilli();
        final List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> record : records) {
            final long received = ((Number) record.get("Received")).longValue();
            if (received >= start && received <= end) {
                final Map<String, Object> row = new LinkedHashMap<>();
                final String uri = "https://" + HOST + PATH + "(" + matching.size() + ")";
                final Map<String, Object> metadata = new LinkedHashMap<>();
                metadata.put("id", uri);
                metadata.put("uri", uri);
                metadata.put("type", "TenantReporting.MessageTrace");
                row.put("__metadata", metadata);
                row.putAll(record);
                row.put("Received", "/Date(" + received + ")/");
                row.put("StartDate", "/Date(" + start + ")/");
                row.put("EndDate", "/Date(" + end + ")/");
                row.put("Index", matching.size());
                matching.add(row);
            }
        }
        final int skip = request.query("$skiptoken") == null ? 0 : Integer.parseInt(request.query("$skiptoken"));
        final int last = Math.min(matching.size(), skip + pageSize);
        final Map<String, Object> d = new LinkedHashMap<>();
        d.put("results", matching.subList(Math.min(skip, last), last));
        if (last < matching.size()) {
            d.put("__next", "https://" + HOST + PATH + "?" + request.rawQuery().replaceAll("&(%24|\\$)skiptoken=[^&]*", "")
                    + "&$skiptoken=" + last);
        }
        return ApiResponse.json(200, Collections.singletonMap("d", d));
    }

    private static ApiResponse error(int status, String message) {
        final Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", String.valueOf(status));
        error.put("message", Collections.singletonMap("value", message));
        return ApiResponse.json(status, Collections.singletonMap("error", error));
    }
}
