/*
 * Stand-in for a request as a cloud API server receives it: what the cloud API stand-in (CloudApiStandIn) hands to its
 * handlers, with the header, query, form and credential look-ups they need.
 */
package stubs.cloud;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ApiRequest {
    private final String method;
    private final String host;
    private final String path;
    private final String rawQuery;
    private final Map<String, String> headers;
    private final byte[] body;

    public ApiRequest(String method, String host, String path, String rawQuery, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.host = host.toLowerCase();
        this.path = path;
        this.rawQuery = rawQuery;
        this.headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.headers.putAll(headers);
        this.body = body;
    }

    public String method() {
        return method;
    }

    /** The host the client asked for, lower case, without port. */
    public String host() {
        return host;
    }

    public String path() {
        return path;
    }

    /** The query string as sent, without "?"; null when there is none. */
    public String rawQuery() {
        return rawQuery;
    }

    /** Path and query as sent. */
    public String target() {
        return rawQuery == null ? path : path + "?" + rawQuery;
    }

    public Map<String, String> headers() {
        return Collections.unmodifiableMap(headers);
    }

    public String header(String name) {
        return headers.get(name);
    }

    public byte[] body() {
        return body;
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    public JsonNode bodyJson() throws IOException {
        return ApiResponse.MAPPER.readTree(body);
    }

    /** The first value of a query parameter as sent (no decoding: a "+" stays a "+"), or null. */
    public String rawQueryParam(String name) {
        final List<String> values = params(rawQuery, false).get(name);
        return values == null ? null : values.get(0);
    }

    /** The first value of a query parameter, form-decoded ("+" is a space), or null. */
    public String query(String name) {
        final List<String> values = queryAll(name);
        return values.isEmpty() ? null : values.get(0);
    }

    public List<String> queryAll(String name) {
        return params(rawQuery, true).getOrDefault(name, Collections.emptyList());
    }

    /** The first value of an application/x-www-form-urlencoded body parameter, or null. */
    public String form(String name) {
        final List<String> values = params(bodyText(), true).get(name);
        return values == null ? null : values.get(0);
    }

    /** True when the Authorization header carries Basic credentials (scheme in any case) equal to these. */
    public boolean hasBasicAuth(String username, String password) {
        final String value = header("Authorization");
        if (value == null || !value.regionMatches(true, 0, "Basic ", 0, 6)) {
            return false;
        }
        try {
            final String decoded = new String(Base64.getDecoder().decode(value.substring(6).trim()), StandardCharsets.UTF_8);
            return decoded.equals(username + ":" + password);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The token of an "Authorization: Bearer" header, or null. */
    public String bearerToken() {
        final String value = header("Authorization");
        return value != null && value.regionMatches(true, 0, "Bearer ", 0, 7) ? value.substring(7).trim() : null;
    }

    private static Map<String, List<String>> params(String encoded, boolean decode) {
        final Map<String, List<String>> params = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            final int eq = pair.indexOf('=');
            final String name = eq < 0 ? pair : pair.substring(0, eq);
            final String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.computeIfAbsent(decode ? decode(name) : name, k -> new ArrayList<>()).add(decode ? decode(value) : value);
        }
        return params;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
