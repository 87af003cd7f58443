/*
 * Computes the Basic credential once and, as a JAX-RS client filter, sets it on each outgoing
 * request.
 */
package org.zennoren.cybanetix.cloud.auth;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.core.HttpHeaders;

/**
 * Adds "Authorization: Basic base64(username:password)" (UTF-8) to every request of the client
 * it is registered on.
 */
public class AuthBasic implements ClientRequestFilter {
    private final String header;

    public AuthBasic(String username, String password) {
        // For username "user" and password "pw", "user:pw" encodes to "Basic dXNlcjpwdw==".
        this.header = "Basic " + Base64.getEncoder()
                .encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void filter(ClientRequestContext requestContext) {
        // putSingle replaces any Authorization header already on the request.
        requestContext.getHeaders().putSingle(HttpHeaders.AUTHORIZATION, header);
    }
}
