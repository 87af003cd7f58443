/*
 * Stand-in for the Mimecast API 2.0 calls of a SIEM client: discovery (POST https://api.mimecast.com/api/login/
 * discover-authentication, unsigned, answering the region's API base for a known email address) and
 * POST {region}/api/audit/get-siem-logs, signed "Authorization: MC <accessKey>:<Base64(HmacSHA1(Base64Decode(secretKey),
 * "<x-mc-date>:<x-mc-req-id>:<path>:<appKey>"))>" with the x-mc-app-id the application has. Log files are the ones the
 * test adds, handed out in order: each reply carries one file (Content-Disposition filename "<type>_<n>.json") and the
 * mc-siem-token that asks for the next; after the last file the reply has no Content-Disposition and repeats the
 * token. An unknown token gets 400; rateLimitNext() makes the next log request get 429 with X-RateLimit-Reset.
 */
package stubs.cloud;

import com.fasterxml.jackson.databind.JsonNode;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers two kinds of call: the discovery POST on the fixed host, and log requests on the region
 * host. A log request must pass the app id check and the HMAC signature before the one-shot rate
 * limit set by rateLimitNext, then the body check and the token handling. The token is "tok-" plus
 * the index of the next file added by addFile, so each reply moves it on by one. All of the shared
 * state is read and changed under the object's lock.
 */
public class MimecastApi implements ApiHandler {
    public static final String DISCOVERY_HOST = "api.mimecast.com";
    public static final String LOGS_PATH = "/api/audit/get-siem-logs";

    private final String regionHost;
    private final String email;
    private final String appId;
    private final String appKey;
    private final String accessKey;
    private final String secretKey;
    private final List<String> types = new ArrayList<>();
    private final List<List<Map<String, Object>>> files = new ArrayList<>();
    private String rateLimitReset;

    /** @param secretKey Base64, as Mimecast hands it out */
    public MimecastApi(String regionHost, String email, String appId, String appKey, String accessKey, String secretKey) {
        this.regionHost = regionHost;
        this.email = email;
        this.appId = appId;
        this.appKey = appKey;
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

    /** Adds a log file of {@code type} (receipt, delivery, ttp_url, ...) holding {@code records}. */
    public synchronized MimecastApi addFile(String type, List<Map<String, Object>> records) {
        types.add(type);
        files.add(records);
        return this;
    }

    /** The next log request is answered 429 with X-RateLimit-Reset {@code resetMillis}. */
    public synchronized MimecastApi rateLimitNext(long resetMillis) {
        rateLimitReset = String.valueOf(resetMillis);
        return this;
    }

    @Override
    public synchronized ApiResponse handle(ApiRequest request) throws Exception {
        if (request.host().equals(DISCOVERY_HOST) && request.path().equals("/api/login/discover-authentication")) {
            final JsonNode data = request.bodyJson().path("data").path(0);
            if (!"POST".equals(request.method()) || !email.equalsIgnoreCase(data.path("emailAddress").asText())) {
                return reply(400, Collections.emptyList(), Collections.singletonList(error("err_validation_email_unknown")));
            }
            final Map<String, Object> region = new LinkedHashMap<>();
            region.put("api", "https://" + regionHost);
            region.put("name", "stand-in");
            final Map<String, Object> discovery = new LinkedHashMap<>();
            discovery.put("emailAddress", email);
            discovery.put("region", region);
            discovery.put("authenticate", Collections.singletonList("cloud"));
            return reply(200, Collections.singletonList(discovery), Collections.emptyList());
        }
        if (!request.host().equals(regionHost) || !request.path().equals(LOGS_PATH)) {
            return null;
        }
        if (!"POST".equals(request.method()) || !appId.equals(request.header("x-mc-app-id")) || !signed(request)) {
            return reply(401, Collections.emptyList(), Collections.singletonList(error("err_xdk_client_update_required")));
        }
        if (rateLimitReset != null) {
            final ApiResponse limited = reply(429, Collections.emptyList(), Collections.emptyList())
                    .header("X-RateLimit-Reset", rateLimitReset);
            rateLimitReset = null;
            return limited;
        }
        final JsonNode params = request.bodyJson().path("data").path(0);
        if (!"MTA".equals(params.path("type").asText()) || !"json".equals(params.path("fileFormat").asText())) {
            return reply(400, Collections.emptyList(), Collections.singletonList(error("err_validation_type")));
        }
        int next = 0;
        if (params.has("token")) {
            final String token = params.get("token").asText();
            // The siem token here is only "tok-" and a file index, and an index above the file
            // count gets 400. Mimecast issues its tokens as opaque strings, which a client can
            // only hand back unchanged.
            if (!token.matches("tok-\\d+") || Integer.parseInt(token.substring(4)) > files.size()) {
                return reply(400, Collections.emptyList(), Collections.singletonList(error("err_invalid_token")));
            }
            next = Integer.parseInt(token.substring(4));
        }
        final Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("status", 200);
        meta.put("isLastToken", next == files.size());
        final Map<String, Object> body = new LinkedHashMap<>();
        body.put("type", "MTA");
        body.put("meta", meta);
        body.put("fail", Collections.emptyList());
        if (next == files.size()) {
            body.put("data", Collections.emptyList());
            return ApiResponse.json(200, body).header("mc-siem-token", "tok-" + next);
        }
        body.put("data", files.get(next));
        return ApiResponse.json(200, body).header("mc-siem-token", "tok-" + (next + 1))
                .header("Content-Disposition", "attachment; filename=\"" + types.get(next) + "_" + (1000 + next) + ".json\"");
    }

    private boolean signed(ApiRequest request) throws Exception {
        final String date = request.header("x-mc-date");
        final String reqId = request.header("x-mc-req-id");
        final String authorization = request.header("Authorization");
        if (date == null || reqId == null || authorization == null || !authorization.startsWith("MC " + accessKey + ":")) {
            return false;
        }
        final Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(Base64.getDecoder().decode(secretKey), "HmacSHA1"));
        final byte[] expected = mac.doFinal((date + ":" + reqId + ":" + request.path() + ":" + appKey).getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(expected).equals(authorization.substring(("MC " + accessKey + ":").length()));
    }

    private static ApiResponse reply(int status, List<?> data, List<?> fail) {
        final Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("status", status);
        final Map<String, Object> body = new LinkedHashMap<>();
        body.put("meta", meta);
        body.put("data", data);
        body.put("fail", fail);
        return ApiResponse.json(status, body);
    }

    private static Map<String, Object> error(String code) {
        final Map<String, Object> error = new LinkedHashMap<>();
        error.put("errors", Collections.singletonList(Collections.singletonMap("code", code)));
        return error;
    }
}
