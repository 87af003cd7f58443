// Stand-in for the Azure instance metadata service's managed-identity token endpoint, a sign-in service that can't
// be had here. It listens on 127.0.0.1 and answers GET /metadata/identity/oauth2/token?api-version=...&resource=...
// when the request carries the header "Metadata: true": a new token for the requested resource, as JSON with
// access_token, expires_in (its lifetime in seconds) and expires_on (its expiry in seconds since the epoch).
// Other requests get 400.
package stubs.azure.imds;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class MetadataTokenServer {

  public static final String PATH = "/metadata/identity/oauth2/token";

  private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

  private final HttpServer server;
  private final long lifetimeSeconds;

  /** Starts on the given port (0 for any free one); tokens live lifetimeSeconds. */
  public MetadataTokenServer(int port, long lifetimeSeconds) throws IOException {
    this.lifetimeSeconds = lifetimeSeconds;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext(PATH, this::handle);
    server.start();
  }

  /** The token address up to "api-version=", as the caller's managedID setting takes it. */
  public String getTokenUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + PATH + "?api-version=";
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
    String resource = query.get("resource");
    Map<String, Object> body = new LinkedHashMap<String, Object>();
    int status = 400;
    if (!"GET".equals(exchange.getRequestMethod())) {
      status = 405;
      body.put("error", "method_not_allowed");
    } else if (!"true".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Metadata"))) {
      body.put("error", "invalid_request");
      body.put("error_description", "Required metadata header not specified");
    } else if (isEmpty(query.get("api-version"))) {
      body.put("error", "invalid_request");
      body.put("error_description", "api-version is missing");
    } else if (isEmpty(resource)) {
      body.put("error", "invalid_request");
      body.put("error_description", "resource is missing");
    } else {
      status = 200;
      long expiresOn = System.currentTimeMillis() / 1000L + lifetimeSeconds;
      body.put("access_token", issue(resource, expiresOn));
      body.put("expires_in", String.valueOf(lifetimeSeconds));
      body.put("expires_on", String.valueOf(expiresOn));
      body.put("resource", resource);
      body.put("token_type", "Bearer");
    }
    byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** An unsigned token in JWT form whose audience is the resource. */
  private String issue(String resource, long expiresOn) {
    Map<String, Object> claims = new LinkedHashMap<String, Object>();
    claims.put("aud", resource);
    claims.put("exp", expiresOn);
    claims.put("jti", UUID.randomUUID().toString());
    Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
    return enc.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
        + enc.encodeToString(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8)) + ".";
  }

  private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
    Map<String, String> query = new HashMap<String, String>();
    if (rawQuery == null)
      return query;
    for (String pair : rawQuery.split("&")) {
      int i = pair.indexOf('=');
      String name = i < 0 ? pair : pair.substring(0, i);
      String value = i < 0 ? "" : pair.substring(i + 1);
      query.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
    }
    return query;
  }

  private static boolean isEmpty(String s) {
    return s == null || s.isEmpty();
  }
}
