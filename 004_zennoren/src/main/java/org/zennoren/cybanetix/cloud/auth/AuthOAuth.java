package org.zennoren.cybanetix.cloud.auth;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * OAuth access token for a Jersey client: loadOrRenewToken keeps a token fetched from the token
 * endpoint (in memory and in a file, so a restarted input reuses it) and fetches a new one once it
 * has expired; as a request filter it sends the token as "Authorization: Bearer ..." on every
 * request except the token request itself. Replies without expires_in (Salesforce) are taken to
 * last DEFAULT_LIFETIME_SECONDS, the shortest session timeout Salesforce offers.
 */
public class AuthOAuth implements ClientRequestFilter {
    private static final Logger LOG = LoggerFactory.getLogger(AuthOAuth.class);
    private static final ObjectMapper MAPPER = new ObjectMapper();
    public static final long DEFAULT_LIFETIME_SECONDS = 15 * 60;

    private volatile String accessToken;
    private volatile long expiresAt;
    private volatile String tokenUrl;

    public AuthOAuth() {
    }

    public void loadOrRenewToken(Client client, String tokenUrl, MultivaluedMap<String, String> formData, String tokenFile) {
        this.tokenUrl = tokenUrl;
        if (accessToken != null && System.currentTimeMillis() < expiresAt) {
            return;
        }
        final Path file = Paths.get(tokenFile);
        try {
            if (Files.exists(file)) {
                final JsonNode stored = MAPPER.readTree(file.toFile());
                if (stored.path("expires_at").asLong() > System.currentTimeMillis()
                        && !stored.path("access_token").asText().isEmpty()) {
                    accessToken = stored.get("access_token").asText();
                    expiresAt = stored.get("expires_at").asLong();
                    return;
                }
            }
        } catch (IOException e) {
            LOG.warn("Could not read the stored token {}", tokenFile, e);
        }

        try {
            final Response response = client.target(tokenUrl).request(MediaType.APPLICATION_JSON_TYPE)
                    .post(Entity.form(formData));
            final String body = response.readEntity(String.class);
            if (response.getStatus() != 200) {
                LOG.error("Token request to {} failed with HTTP {}: {}", tokenUrl, response.getStatus(), body);
                return;
            }
            final JsonNode reply = MAPPER.readTree(body);
            final String token = reply.path("access_token").asText();
            if (token.isEmpty()) {
                LOG.error("Token reply from {} holds no access_token", tokenUrl);
                return;
            }
            final long lifetime = reply.has("expires_in") ? reply.get("expires_in").asLong() : DEFAULT_LIFETIME_SECONDS;
            accessToken = token;
            expiresAt = System.currentTimeMillis() + lifetime * 1000;
        } catch (Exception e) {
            LOG.error("Could not renew the token from {}", tokenUrl, e);
            return;
        }
        try {
            final ObjectNode stored = MAPPER.createObjectNode();
            stored.put("access_token", accessToken);
            stored.put("expires_at", expiresAt);
            Files.write(file, MAPPER.writeValueAsBytes(stored));
        } catch (IOException e) {
            LOG.warn("Could not store the token in {}", tokenFile, e);
        }
    }

    /**
     * Forgets the token, here and in tokenFile, after the service refused it, so that the next
     * loadOrRenewToken fetches a new one.
     */
    public void discardToken(String tokenFile) {
        accessToken = null;
        try {
            Files.deleteIfExists(Paths.get(tokenFile));
        } catch (IOException e) {
            LOG.warn("Could not delete the stored token {}", tokenFile, e);
        }
    }

    @Override
    public void filter(ClientRequestContext requestContext) {
        final String token = accessToken;
        if (token != null && !requestContext.getUri().toString().equals(tokenUrl)) {
            requestContext.getHeaders().putSingle(HttpHeaders.AUTHORIZATION, "Bearer " + token);
        }
    }
}
