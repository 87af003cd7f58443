/*
 * Stand-in for an OAuth 2.0 token endpoint (Salesforce's /services/oauth2/token, Azure AD's /{tenant}/oauth2/token,
 * ...): a POSTed form with the right client_id and client_secret gets a new access token, with "expires_in" when a
 * lifetime is set; the API stand-ins ask authorized() whether a request's Bearer token is one it issued and still valid.
 */
package stubs.cloud;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class OAuthTokenEndpoint implements ApiHandler {
    private final String host;
    private final String path;
    private final String clientId;
    private final String clientSecret;
    private final Long lifetimeSeconds;
    private final Map<String, Long> validUntil = new ConcurrentHashMap<>();
    private final AtomicInteger issued = new AtomicInteger();

    /**
     * @param lifetimeSeconds the tokens' lifetime, sent as expires_in; null: no expires_in is sent (as Salesforce
     *                        does) and the tokens do not expire
     */
    public OAuthTokenEndpoint(String host, String path, String clientId, String clientSecret, Long lifetimeSeconds) {
        this.host = host;
        this.path = path;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.lifetimeSeconds = lifetimeSeconds;
    }

    @Override
    public ApiResponse handle(ApiRequest request) {
        if (!request.host().equals(host) || !request.path().equals(path)) {
            return null;
        }
        if (!"POST".equals(request.method()) || request.form("grant_type") == null) {
            return ApiResponse.json(400, error("invalid_request"));
        }
        if (!clientId.equals(request.form("client_id")) || !clientSecret.equals(request.form("client_secret"))) {
            return ApiResponse.json(401, error("invalid_client"));
        }
        final String token = "at-" + issued.incrementAndGet() + "-" + UUID.randomUUID();
        validUntil.put(token, lifetimeSeconds == null ? Long.MAX_VALUE : System.currentTimeMillis() + lifetimeSeconds * 1000);
        final Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("access_token", token);
        reply.put("token_type", "Bearer");
        if (lifetimeSeconds != null) {
            reply.put("expires_in", lifetimeSeconds);
        }
        return ApiResponse.json(200, reply);
    }

    /** True when the request carries a Bearer token issued here that has not expired. */
    public boolean authorized(ApiRequest request) {
        final String token = request.bearerToken();
        final Long until = token == null ? null : validUntil.get(token);
        return until != null && System.currentTimeMillis() < until;
    }

    /** How many tokens were issued. */
    public int issued() {
        return issued.get();
    }

    private static Map<String, Object> error(String code) {
        final Map<String, Object> error = new LinkedHashMap<>();
        error.put("error", code);
        return error;
    }
}
