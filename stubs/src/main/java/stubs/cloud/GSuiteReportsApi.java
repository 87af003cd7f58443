/*
 * Stand-in for the Admin SDK Reports API's activity list of all users (GET https://admin.googleapis.com/admin/reports/v1/
 * activity/users/all/applications/{applicationName}): a Bearer token that the Google token endpoint stand-in issued for
 * the reports audit scope, delegated to the admin; the activities the test gave it per application, newest first;
 * "startTime" and "endTime" (RFC 3339, both inclusive) on id.time; "maxResults" (1 to 1000, default 1000; a page never
 * holds more than the page size the test sets); "pageToken" from the previous page's "nextPageToken". "items" is left
 * out of a page without activities, as the API does.
 */
package stubs.cloud;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class GSuiteReportsApi implements ApiHandler {
    public static final String HOST = "admin.googleapis.com";
    public static final String SCOPE = "https://www.googleapis.com/auth/admin.reports.audit.readonly";
    private static final String PREFIX = "/admin/reports/v1/activity/users/all/applications/";
    private static final List<String> APPLICATIONS = Arrays.asList("access_transparency", "admin", "calendar", "chat",
            "drive", "gcp", "gplus", "groups", "groups_enterprise", "jamboard", "login", "meet", "mobile", "rules",
            "saml", "token", "user_accounts", "context_aware_access", "chrome", "data_studio", "keep");

    private final GoogleTokenEndpoint tokens;
    private final String adminEmail;
    private final int pageSize;
    private final Map<String, List<Map<String, Object>>> activities = new HashMap<>();

    public GSuiteReportsApi(GoogleTokenEndpoint tokens, String adminEmail, int pageSize) {
        this.tokens = tokens;
        this.adminEmail = adminEmail;
        this.pageSize = pageSize;
    }

    /** Adds an activity of {@code application}; it needs id.time (RFC 3339). */
    public synchronized GSuiteReportsApi add(String application, Map<String, Object> activity) {
        activities.computeIfAbsent(application, a -> new ArrayList<>()).add(activity);
        return this;
    }

    @SuppressWarnings("unchecked")
    private static Instant time(Map<String, Object> activity) {
        return Instant.parse((String) ((Map<String, Object>) activity.get("id")).get("time"));
    }

    @Override
    public synchronized ApiResponse handle(ApiRequest request) {
        if (!request.host().equals(HOST) || !request.path().startsWith(PREFIX)) {
            return null;
        }
        if (!tokens.authorized(request, SCOPE, adminEmail)) {
            return error(401, "Request had invalid authentication credentials.");
        }
        final String application = request.path().substring(PREFIX.length());
        if (!"GET".equals(request.method()) || !APPLICATIONS.contains(application)) {
            return error(400, "Invalid value '" + application + "'. Values must match the pattern of applicationName.");
        }
        final Instant start;
        final Instant end;
        final int maxResults;
        final int offset;
        try {
            start = request.query("startTime") == null ? Instant.MIN : Instant.parse(request.query("startTime"));
            end = request.query("endTime") == null ? Instant.MAX : Instant.parse(request.query("endTime"));
            maxResults = request.query("maxResults") == null ? 1000 : Integer.parseInt(request.query("maxResults"));
            offset = request.query("pageToken") == null ? 0 : Integer.parseInt(request.query("pageToken"));
        } catch (RuntimeException e) {
            return error(400, "Invalid parameter: " + e.getMessage());
        }
        if (maxResults < 1 || maxResults > 1000) {
            return error(400, "Invalid value for maxResults");
        }
        final List<Map<String, Object>> matching = activities.getOrDefault(application, Collections.emptyList()).stream()
                .filter(a -> !time(a).isBefore(start) && !time(a).isAfter(end))
                .sorted(Comparator.comparing(GSuiteReportsApi::time).reversed())
                .collect(Collectors.toList());
        final int to = Math.min(matching.size(), offset + Math.min(maxResults, pageSize));
        final Map<String, Object> page = new LinkedHashMap<>();
        page.put("kind", "admin#reports#activities");
        if (offset < to) {
            page.put("items", matching.subList(offset, to));
        }
        if (to < matching.size()) {
            page.put("nextPageToken", String.valueOf(to));
        }
        return ApiResponse.json(200, page);
    }

    private static ApiResponse error(int code, String message) {
        final Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        return ApiResponse.json(code, Collections.singletonMap("error", error));
    }
}
