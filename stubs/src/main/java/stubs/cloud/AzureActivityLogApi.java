/*
 * Stand-in for the Azure Monitor activity log of a subscription (GET https://management.azure.com/subscriptions/{id}/
 * providers/microsoft.insights/eventtypes/management/values?api-version=2015-04-01&$filter=eventTimestamp ge '<time>'
 * and eventTimestamp le '<time>'): a Bearer token that the Azure AD token endpoint stand-in (OAuthTokenEndpoint)
 * issued; the events the test gave it whose eventTimestamp lies in the filter's window (both ends inclusive), newest
 * first, at most the page size the test sets per page, with a "nextLink" ($skipToken) to the next page.
 */
package stubs.cloud;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class AzureActivityLogApi implements ApiHandler {
    public static final String HOST = "management.azure.com";
    private static final Pattern WINDOW = Pattern.compile("eventTimestamp ge '([^']+)' and eventTimestamp le '([^']+)'");

    private final OAuthTokenEndpoint tokens;
    private final String path;
    private final int pageSize;
    private final List<Map<String, Object>> events = new ArrayList<>();

    public AzureActivityLogApi(OAuthTokenEndpoint tokens, String subscriptionId, int pageSize) {
        this.tokens = tokens;
        this.path = "/subscriptions/" + subscriptionId + "/providers/microsoft.insights/eventtypes/management/values";
        this.pageSize = pageSize;
    }

    /** Adds an activity log event; it needs eventTimestamp (ISO 8601). */
    public synchronized AzureActivityLogApi add(Map<String, Object> event) {
        events.add(event);
        return this;
    }

    private static Instant time(Map<String, Object> event) {
        return Instant.parse((String) event.get("eventTimestamp"));
    }

    @Override
    public synchronized ApiResponse handle(ApiRequest request) {
        if (!request.host().equals(HOST) || !request.path().startsWith("/subscriptions/")) {
            return null;
        }
        if (!tokens.authorized(request)) {
            return error(401, "AuthenticationFailed", "Authentication failed.");
        }
        if (!"GET".equals(request.method()) || !request.path().equalsIgnoreCase(path)) {
            return error(404, "SubscriptionNotFound", "The subscription could not be found.");
        }
        if (!"2015-04-01".equals(request.query("api-version"))) {
            return error(400, "InvalidApiVersionParameter", "The api-version is invalid.");
        }
        // A $filter must be exactly this time window or the request fails with 400, while the
        // Azure service also takes further clauses such as resourceGroupName eq.
        final Matcher window = WINDOW.matcher(String.valueOf(request.query("$filter")));
        final int skip;
        final Instant start;
        final Instant end;
        try {
            if (!window.matches()) {
                throw new IllegalArgumentException("$filter needs the eventTimestamp window");
            }
            start = Instant.parse(window.group(1));
            end = Instant.parse(window.group(2));
            skip = request.query("$skipToken") == null ? 0 : Integer.parseInt(request.query("$skipToken"));
        } catch (RuntimeException e) {
            return error(400, "BadRequest", e.getMessage());
        }
        final List<Map<String, Object>> matching = events.stream()
                .filter(e -> !time(e).isBefore(start) && !time(e).isAfter(end))
                .sorted(Comparator.comparing(AzureActivityLogApi::time).reversed())
                .collect(Collectors.toList());
        final int to = Math.min(matching.size(), skip + pageSize);
        final Map<String, Object> page = new LinkedHashMap<>();
        page.put("value", matching.subList(Math.min(skip, to), to));
        if (to < matching.size()) {
            // The $skipToken here is a plain offset into the newest-first matches, while on Azure
            // it is an opaque value, so a caller can only rely on following nextLink.
            page.put("nextLink", "https://" + HOST + request.path() + "?" + request.rawQuery().replaceAll("&(\\$|%24)skipToken=[^&]*", "")
                    + "&$skipToken=" + to);
        }
        return ApiResponse.json(200, page);
    }

    private static ApiResponse error(int status, String code, String message) {
        final Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        return ApiResponse.json(status, Collections.singletonMap("error", error));
    }
}
