/*
 * Stand-in for GitHub's organisation audit log API (GET https://api.github.com/orgs/{org}/audit-log): Basic
 * authentication with a user name and a personal access token, the entries the test gave it ordered by @timestamp
 * and _document_id, "order" asc or desc, "per_page" (default 30, at most 100), and the "after" cursor the plugin's
 * subscriber builds: MIME-Base64 of "<@timestamp in scientific notation>|<_document_id>", naming the last entry seen.
 */
package stubs.cloud;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GitHubAuditLogApi implements ApiHandler {
    public static final String HOST = "api.github.com";

    private static final Comparator<Map<String, Object>> ORDER = Comparator
            .comparingLong((Map<String, Object> e) -> ((Number) e.get("@timestamp")).longValue())
            .thenComparing(e -> String.valueOf(e.get("_document_id")));

    private final String org;
    private final String username;
    private final String token;
    private final List<Map<String, Object>> entries = new ArrayList<>();

    public GitHubAuditLogApi(String org, String username, String token) {
        this.org = org;
        this.username = username;
        this.token = token;
    }

    /** Adds an audit log entry; it needs "@timestamp" (epoch ms) and "_document_id". */
    public synchronized GitHubAuditLogApi add(Map<String, Object> entry) {
        entries.add(entry);
        entries.sort(ORDER);
        return this;
    }

    @Override
    public synchronized ApiResponse handle(ApiRequest request) {
        if (!request.host().equals(HOST) || !request.path().matches("/orgs/[^/]+/audit-log")) {
            return null;
        }
        if (!request.hasBasicAuth(username, token)) {
            return ApiResponse.json(401, Collections.singletonMap("message", "Bad credentials"));
        }
        if (!"GET".equals(request.method()) || !request.path().equals("/orgs/" + org + "/audit-log")) {
            return ApiResponse.json(404, Collections.singletonMap("message", "Not Found"));
        }
        final int perPage = Math.min(100, request.query("per_page") == null ? 30 : Integer.parseInt(request.query("per_page")));
        final List<Map<String, Object>> ordered = new ArrayList<>(entries);
        if (!"asc".equals(request.query("order"))) {
            Collections.reverse(ordered);
        }

        int start = 0;
        // the cursor is sent unescaped, so a "+" in it is part of the Base64 text
        final String after = request.rawQueryParam("after");
        if (after != null) {
            final Map<String, Object> last;
            try {
                final String decoded = new String(Base64.getMimeDecoder().decode(
                        URLDecoder.decode(after.replace("+", "%2B"), "UTF-8")), StandardCharsets.UTF_8);
                final int bar = decoded.indexOf('|');
                last = new HashMap<>();
                last.put("@timestamp", new BigDecimal(decoded.substring(0, bar)).longValueExact());
                last.put("_document_id", decoded.substring(bar + 1));
            } catch (RuntimeException | UnsupportedEncodingException e) {
                return ApiResponse.json(422, Collections.singletonMap("message", "Invalid cursor: " + after));
            }
            final boolean asc = "asc".equals(request.query("order"));
            while (start < ordered.size() && (asc ? ORDER.compare(ordered.get(start), last) <= 0
                    : ORDER.compare(ordered.get(start), last) >= 0)) {
                start++;
            }
        }
        return ApiResponse.json(200, ordered.subList(start, Math.min(ordered.size(), start + perPage)));
    }
}
