/*
 * Stand-in for Google's OAuth 2.0 token endpoint as service accounts use it (the token_uri of a service-account key
 * file): the JWT bearer grant, whose assertion the account signs (RS256) with its private key. The signature is checked
 * with the public key the test gives, "iss" must be the account's e-mail, "aud" this endpoint's URL and "exp" in the
 * future; a valid assertion gets an access token for its "scope" and, with domain-wide delegation, its subject ("sub").
 * The API stand-ins ask authorized() whether a request's Bearer token was issued for a scope and subject.
 */
package stubs.cloud;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class GoogleTokenEndpoint implements ApiHandler {
    private static final String JWT_BEARER = "urn:ietf:params:oauth:grant-type:jwt-bearer";
    private static final long LIFETIME_SECONDS = 3600;

    private final String host;
    private final String path;
    private final String clientEmail;
    private final PublicKey publicKey;
    private final Map<String, JsonNode> grants = new ConcurrentHashMap<>();

    /** Serves https://{host}{path} for the service account {@code clientEmail} whose key pair holds {@code publicKey}. */
    public GoogleTokenEndpoint(String host, String path, String clientEmail, PublicKey publicKey) {
        this.host = host;
        this.path = path;
        this.clientEmail = clientEmail;
        this.publicKey = publicKey;
    }

    @Override
    public ApiResponse handle(ApiRequest request) throws Exception {
        if (!request.host().equals(host) || !request.path().equals(path)) {
            return null;
        }
        if (!"POST".equals(request.method()) || !JWT_BEARER.equals(request.form("grant_type"))) {
            return error("unsupported_grant_type", "Invalid grant_type");
        }
        final String[] jwt = String.valueOf(request.form("assertion")).split("\\.");
        if (jwt.length != 3) {
            return error("invalid_grant", "Not a JWT");
        }
        final Signature rs256 = Signature.getInstance("SHA256withRSA");
        rs256.initVerify(publicKey);
        rs256.update((jwt[0] + "." + jwt[1]).getBytes(StandardCharsets.US_ASCII));
        final JsonNode header = ApiResponse.MAPPER.readTree(Base64.getUrlDecoder().decode(jwt[0]));
        if (!"RS256".equals(header.path("alg").asText()) || !rs256.verify(Base64.getUrlDecoder().decode(jwt[2]))) {
            return error("invalid_grant", "Invalid JWT Signature.");
        }
        final JsonNode claims = ApiResponse.MAPPER.readTree(Base64.getUrlDecoder().decode(jwt[1]));
        if (!clientEmail.equals(claims.path("iss").asText()) || !("https://" + host + path).equals(claims.path("aud").asText())
                || claims.path("exp").asLong() * 1000 < System.currentTimeMillis()) {
            return error("invalid_grant", "Invalid JWT: iss, aud or exp");
        }
        final String token = "ya29." + UUID.randomUUID();
        grants.put(token, claims);
        final Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("access_token", token);
        reply.put("expires_in", LIFETIME_SECONDS);
        reply.put("token_type", "Bearer");
        return ApiResponse.json(200, reply);
    }

    /** True when the request carries a Bearer token issued here, still valid, for {@code scope} and {@code subject}. */
    public boolean authorized(ApiRequest request, String scope, String subject) {
        final String token = request.bearerToken();
        final JsonNode claims = token == null ? null : grants.get(token);
        return claims != null
                && (claims.path("iat").asLong() + LIFETIME_SECONDS) * 1000 > System.currentTimeMillis()
                && Arrays.asList(claims.path("scope").asText().split(" ")).contains(scope)
                && Objects.equals(subject, claims.path("sub").asText(null));
    }

    private static ApiResponse error(String code, String description) {
        final Map<String, Object> error = new LinkedHashMap<>();
        error.put("error", code);
        error.put("error_description", description);
        return ApiResponse.json(400, error);
    }
}
