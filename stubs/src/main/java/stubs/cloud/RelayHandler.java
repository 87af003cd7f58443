/*
 * Stand-in for a cloud service that a local server already plays (e.g. moto_server for *.amazonaws.com): the cloud
 * API stand-in hands it the requests it takes, and it relays each, with its method, path, query, headers (Host
 * included) and body, to that server over plain HTTP and returns the server's reply.
 */
package stubs.cloud;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RelayHandler implements ApiHandler {
    private static final Set<String> HOP_BY_HOP = new HashSet<>(Arrays.asList("connection", "content-length",
            "transfer-encoding", "keep-alive", "proxy-authorization", "proxy-connection", "expect", "te", "upgrade"));

    private final URI base;
    private final CloseableHttpClient client = HttpClients.custom()
            .disableRedirectHandling()
            .disableContentCompression()
            .disableCookieManagement()
            .build();

    /** @param base where the requests go, e.g. http://127.0.0.1:5000 */
    public RelayHandler(URI base) {
        this.base = base;
    }

    @Override
    public ApiResponse handle(ApiRequest request) throws Exception {
        final RequestBuilder relayed = RequestBuilder.create(request.method())
                .setUri(base.resolve(request.target()));
        for (Map.Entry<String, String> header : request.headers().entrySet()) {
            if (!HOP_BY_HOP.contains(header.getKey().toLowerCase())) {
                relayed.addHeader(header.getKey(), header.getValue());
            }
        }
        if (request.body().length > 0) {
            relayed.setEntity(new ByteArrayEntity(request.body()));
        }
        final HttpResponse reply = client.execute(relayed.build());
        final byte[] body = reply.getEntity() == null ? new byte[0] : EntityUtils.toByteArray(reply.getEntity());
        final ApiResponse response = new ApiResponse(reply.getStatusLine().getStatusCode(), null, body);
        for (Header header : reply.getAllHeaders()) {
            if (!HOP_BY_HOP.contains(header.getName().toLowerCase())) {
                response.header(header.getName(), header.getValue());
            }
        }
        return response;
    }
}
