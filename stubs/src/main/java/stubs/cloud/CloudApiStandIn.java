/*
 * Stand-in for the cloud services the plugin's inputs poll over HTTPS at host names fixed in their code
 * (api.github.com, graph.microsoft.com, *.amazonaws.com, ...). It is the HTTP proxy those inputs are pointed at
 * (Graylog's http_proxy_uri with CloudPluginConfiguration proxy_enabled): it listens on 127.0.0.1, answers CONNECT,
 * terminates TLS with a certificate for the requested host from StandInCertificates, reads the HTTP/1.1 requests in
 * the tunnel (chunked or sized bodies) and has them answered by the first handler that takes them (one ApiHandler
 * per API; RelayHandler passes requests on to a local server such as moto_server). Plain proxy requests
 * ("GET http://host/...") are served the same way. Every exchange is logged for the tests.
 *
 * Started on its own: java -cp <stubs and graylog2-server jars> stubs.cloud.CloudApiStandIn port=<port>
 *   truststore=<file.p12> [moto=http://127.0.0.1:<port>] [github=<org>:<user>:<token>:<entries.json>]
 */
package stubs.cloud;

import com.fasterxml.jackson.core.type.TypeReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import javax.net.ssl.SSLSocket;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class CloudApiStandIn implements Closeable {
    private static final Logger LOG = LoggerFactory.getLogger(CloudApiStandIn.class);

    /** One request and the status it was answered with. */
    public static final class Exchange {
        public final ApiRequest request;
        public final int status;

        Exchange(ApiRequest request, int status) {
            this.request = request;
            this.status = status;
        }

        @Override
        public String toString() {
            return request.method() + " " + request.host() + request.target() + " -> " + status;
        }
    }

    private final ServerSocket serverSocket;
    private final List<ApiHandler> handlers = new CopyOnWriteArrayList<>();
    private final List<Exchange> exchanges = new CopyOnWriteArrayList<>();
    private final List<String> tunnels = new CopyOnWriteArrayList<>();
    private final Set<Socket> connections = ConcurrentHashMap.newKeySet();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        final Thread t = new Thread(r, "cloud-api-stand-in");
        t.setDaemon(true);
        return t;
    });

    /** Listens on 127.0.0.1:{@code port} (0: an ephemeral port). */
    public CloudApiStandIn(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        pool.execute(this::acceptLoop);
    }

    /** Adds a handler; handlers are asked in the order they were added. */
    public CloudApiStandIn handle(ApiHandler handler) {
        handlers.add(handler);
        return this;
    }

    /** Has requests for hosts matching {@code hostPattern} ("*.amazonaws.com" or an exact name) answered by {@code handler}. */
    public CloudApiStandIn handle(String hostPattern, ApiHandler handler) {
        final String suffix = hostPattern.startsWith("*.") ? hostPattern.substring(1) : null;
        return handle(request -> (suffix != null ? request.host().endsWith(suffix) : request.host().equals(hostPattern))
                ? handler.handle(request) : null);
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** The value for Graylog's http_proxy_uri setting. */
    public URI proxyUri() {
        return URI.create("http://127.0.0.1:" + port());
    }

    public List<Exchange> exchanges() {
        return Collections.unmodifiableList(exchanges);
    }

    /** The host:port of each CONNECT, also of tunnels that carry no HTTP/1.1 (gRPC, say). */
    public List<String> tunnels() {
        return Collections.unmodifiableList(tunnels);
    }

    /** Waits until an exchange matching {@code condition} has happened; false after {@code timeoutMillis}. */
    public boolean awaitExchange(Predicate<Exchange> condition, long timeoutMillis) throws InterruptedException {
        final long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            if (exchanges.stream().anyMatch(condition)) {
                return true;
            }
            Thread.sleep(20);
        }
        return exchanges.stream().anyMatch(condition);
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
        for (Socket socket : connections) {
            socket.close();
        }
        pool.shutdownNow();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                connections.add(socket);
                pool.execute(() -> {
                    try {
                        serveConnection(socket);
                    } catch (SocketException | EOFException e) {
                        LOG.debug("Connection closed: {}", e.toString());
                    } catch (Exception e) {
                        LOG.warn("Connection failed", e);
                    } finally {
                        connections.remove(socket);
                        try {
                            socket.close();
                        } catch (IOException ignored) {
                            // closing anyway
                        }
                    }
                });
            } catch (IOException e) {
                if (!serverSocket.isClosed()) {
                    LOG.warn("Accept failed", e);
                }
            }
        }
    }

    private void serveConnection(Socket socket) throws Exception {
        InputStream in = new BufferedInputStream(socket.getInputStream());
        OutputStream out = socket.getOutputStream();
        String tunnelHost = null;
        String requestLine = readLine(in);
        if (requestLine != null && requestLine.startsWith("CONNECT ")) {
            final String authority = requestLine.split(" ")[1];
            tunnels.add(authority);
            tunnelHost = authority.substring(0, authority.lastIndexOf(':'));
            readHeaders(in);
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            final SSLSocket tls = (SSLSocket) StandInCertificates.shared().serverContext(tunnelHost).getSocketFactory()
                    .createSocket(socket, tunnelHost, socket.getPort(), true);
            tls.setUseClientMode(false);
            tls.startHandshake();
            in = new BufferedInputStream(tls.getInputStream());
            out = tls.getOutputStream();
            requestLine = readLine(in);
        }
        while (requestLine != null) {
            if (!requestLine.isEmpty() && !serveRequest(requestLine, tunnelHost, in, out)) {
                return;
            }
            requestLine = readLine(in);
        }
    }

    /** Reads the rest of one request, answers it; false when the connection is to be closed. */
    private boolean serveRequest(String requestLine, String tunnelHost, InputStream in, OutputStream out) throws Exception {
        final String[] parts = requestLine.split(" ");
        final String method = parts[0];
        String target = parts[1];
        final Map<String, String> headers = readHeaders(in);
        String host = tunnelHost;
        if (target.startsWith("http://") || target.startsWith("https://")) {
            final URI uri = URI.create(target);
            host = uri.getHost();
            target = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        } else if (host == null) {
            final String hostHeader = headers.getOrDefault("Host", "");
            host = hostHeader.replaceFirst(":\\d+$", "");
        }
        if ("100-continue".equalsIgnoreCase(headers.get("Expect"))) {
            out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
        }
        final byte[] body = readBody(in, headers);
        final int q = target.indexOf('?');
        final ApiRequest request = new ApiRequest(method, host, q < 0 ? target : target.substring(0, q),
                q < 0 ? null : target.substring(q + 1), headers, body);

        ApiResponse response = null;
        try {
            for (ApiHandler handler : handlers) {
                response = handler.handle(request);
                if (response != null) {
                    break;
                }
            }
            if (response == null) {
                // When no handler takes a request, it gets a 404 JSON answer here. A real proxy
                // would instead forward it to its host, for plain proxy requests as well as
                // tunnelled ones.
                response = ApiResponse.json(404, Collections.singletonMap("message", "No stand-in for " + host + request.path()));
            }
        } catch (Exception e) {
            LOG.warn("Handler failed on {} {}{}", method, host, target, e);
            response = ApiResponse.json(500, Collections.singletonMap("message", String.valueOf(e)));
        }
        exchanges.add(new Exchange(request, response.status()));
        LOG.debug("{} {}{} -> {}", method, host, target, response.status());

        final boolean close = "close".equalsIgnoreCase(headers.get("Connection"));
        final StringBuilder head = new StringBuilder("HTTP/1.1 ").append(response.status()).append(' ')
                .append(response.status() < 400 ? "OK" : "Error").append("\r\n");
        response.headers().forEach((name, value) -> head.append(name).append(": ").append(value).append("\r\n"));
        head.append("Content-Length: ").append(response.body().length).append("\r\n");
        if (close) {
            head.append("Connection: close\r\n");
        }
        head.append("\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (!"HEAD".equals(method)) {
            out.write(response.body());
        }
        out.flush();
        return !close;
    }

    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        final Map<String, String> headers = new LinkedHashMap<>();
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            final int colon = line.indexOf(':');
            if (colon > 0) {
                headers.merge(line.substring(0, colon).trim(), line.substring(colon + 1).trim(), (a, b) -> a + ", " + b);
            }
        }
        return headers;
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        String transferEncoding = null;
        String contentLength = null;
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey().equalsIgnoreCase("Transfer-Encoding")) {
                transferEncoding = header.getValue();
            } else if (header.getKey().equalsIgnoreCase("Content-Length")) {
                contentLength = header.getValue();
            }
        }
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (transferEncoding != null && transferEncoding.toLowerCase().contains("chunked")) {
            while (true) {
                final String sizeLine = readLine(in);
                if (sizeLine == null) {
                    throw new EOFException("chunk size expected");
                }
                final int size = Integer.parseInt(sizeLine.split(";")[0].trim(), 16);
                if (size == 0) {
                    readHeaders(in);
                    break;
                }
                copy(in, body, size);
                readLine(in);
            }
        } else if (contentLength != null) {
            copy(in, body, Integer.parseInt(contentLength.trim()));
        }
        return body.toByteArray();
    }

    private static void copy(InputStream in, ByteArrayOutputStream out, int count) throws IOException {
        final byte[] buffer = new byte[8192];
        while (count > 0) {
            final int n = in.read(buffer, 0, Math.min(buffer.length, count));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(buffer, 0, n);
            count -= n;
        }
    }

    /** One CRLF- or LF-terminated line (ISO-8859-1) without its terminator; null at end of stream. */
    private static String readLine(InputStream in) throws IOException {
        final StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') {
                final int last = line.length() - 1;
                return last >= 0 && line.charAt(last) == '\r' ? line.substring(0, last) : line.toString();
            }
            line.append((char) c);
        }
        return line.length() == 0 ? null : line.toString();
    }

    public static void main(String[] args) throws Exception {
        final Map<String, String> options = new LinkedHashMap<>();
        for (String arg : args) {
            final int eq = arg.indexOf('=');
            options.put(arg.substring(0, eq), arg.substring(eq + 1));
        }
        final CloudApiStandIn standIn = new CloudApiStandIn(Integer.parseInt(options.getOrDefault("port", "0")));
        if (options.containsKey("truststore")) {
            StandInCertificates.shared().writeTrustStore(new File(options.get("truststore")));
        }
        if (options.containsKey("github")) {
            final String[] github = options.get("github").split(":", 4);
            final GitHubAuditLogApi api = new GitHubAuditLogApi(github[0], github[1], github[2]);
            final List<Map<String, Object>> entries = ApiResponse.MAPPER.readValue(new File(github[3]),
                    new TypeReference<List<Map<String, Object>>>() {});
            entries.forEach(api::add);
            standIn.handle(api);
        }
        if (options.containsKey("moto")) {
            standIn.handle("*.amazonaws.com", new RelayHandler(URI.create(options.get("moto"))));
        }
        System.out.println("Cloud API stand-in: http_proxy_uri = " + standIn.proxyUri());
        Thread.currentThread().join();
    }
}
