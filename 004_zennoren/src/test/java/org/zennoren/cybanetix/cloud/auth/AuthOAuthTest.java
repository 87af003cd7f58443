package org.zennoren.cybanetix.cloud.auth;

import org.glassfish.jersey.apache.connector.ApacheConnectorProvider;
import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.client.ClientProperties;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.zennoren.testing.CloudInputHarness;
import stubs.cloud.ApiResponse;
import stubs.cloud.OAuthTokenEndpoint;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

import static org.junit.Assert.assertEquals;

public class AuthOAuthTest {
    private static final String TOKEN_URL = "https://login.microsoftonline.com/tenant-1/oauth2/token";

    @Rule
    public final CloudInputHarness harness = new CloudInputHarness();
    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    private final OAuthTokenEndpoint tokens =
            new OAuthTokenEndpoint("login.microsoftonline.com", "/tenant-1/oauth2/token", "client-1", "secret-1", 3L);

    /** A client as the subscribers build it, through the stand-in as proxy. */
    private Client client(AuthOAuth auth) {
        final ClientConfig config = new ClientConfig();
        config.property(ClientProperties.PROXY_URI, harness.api().proxyUri().toString());
        config.connectorProvider(new ApacheConnectorProvider());
        return ClientBuilder.newClient(config).register(auth);
    }

    private int callApi(Client client) {
        final Response response = client.target("https://graph.microsoft.com/v1.0/data").request().get();
        response.close();
        return response.getStatus();
    }

    @Test
    public void fetchesReusesAndRenewsTheTokenAndSendsItAsBearer() throws Exception {
        harness.api().handle(tokens).handle("graph.microsoft.com",
                request -> ApiResponse.json(tokens.authorized(request) ? 200 : 401, "{}"));
        final MultivaluedMap<String, String> form = new MultivaluedHashMap<>();
        form.add("client_id", "client-1");
        form.add("client_secret", "secret-1");
        form.add("grant_type", "client_credentials");
        final String tokenFile = tmp.getRoot() + "/token.dat";

        final AuthOAuth auth = new AuthOAuth();
        final Client client = client(auth);
        assertEquals(401, callApi(client));
        auth.loadOrRenewToken(client, TOKEN_URL, form, tokenFile);
        assertEquals(1, tokens.issued());
        assertEquals(200, callApi(client));

        // valid: reused from memory, and by a new instance (a restarted input) from the file
        auth.loadOrRenewToken(client, TOKEN_URL, form, tokenFile);
        final AuthOAuth restarted = new AuthOAuth();
        final Client restartedClient = client(restarted);
        restarted.loadOrRenewToken(restartedClient, TOKEN_URL, form, tokenFile);
        assertEquals(1, tokens.issued());
        assertEquals(200, callApi(restartedClient));

        // expired (expires_in 3 s): renewed, and the new token is sent
        Thread.sleep(3100);
        assertEquals(401, callApi(client));
        auth.loadOrRenewToken(client, TOKEN_URL, form, tokenFile);
        assertEquals(2, tokens.issued());
        assertEquals(200, callApi(client));
    }
}
