// Stand-in for the monitoring framework's HTTP client (com.cavisson.commons.http.cm_http_monitor): sends a request
// with the configured headers (GET without a body, POST with one) and returns the response body, or null when the
// request fails or the server answers with an error status.
package com.cavisson.commons.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import monitor.common.CmonLog;

public class cm_http_monitor {

  private final int timeoutMillis;
  private final GenericRestConfiguration config;
  private CmonLog logger;

  /** The first argument is taken as the connect and read timeout in seconds. */
  public cm_http_monitor(long timeoutSeconds, GenericRestConfiguration config) {
    this.timeoutMillis = (int) (timeoutSeconds * 1000L);
    this.config = config;
  }

  /** Kept for the caller; this stand-in reports failed requests on stderr. */
  public void setLogger(CmonLog logger) {
    this.logger = logger;
  }

  public String sendRequestToServer(GenericRestConfiguration config, String url, String body) {
    HttpURLConnection con = null;
    try {
      con = (HttpURLConnection) new URL(url).openConnection();
      con.setConnectTimeout(timeoutMillis);
      con.setReadTimeout(timeoutMillis);
      GenericRestConfiguration conf = config != null ? config : this.config;
      if (conf != null && conf.getURLHeadersList() != null) {
        for (String header : conf.getURLHeadersList()) {
          int i = header.indexOf(':');
          if (i > 0)
            con.setRequestProperty(header.substring(0, i).trim(), header.substring(i + 1).trim());
        }
      }
      if (body != null) {
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        try (OutputStream out = con.getOutputStream()) {
          out.write(body.getBytes(StandardCharsets.UTF_8));
        }
      }
      int status = con.getResponseCode();
      if (status < 200 || status >= 300) {
        System.err.println("cm_http_monitor: " + url + " answered " + status);
        return null;
      }
      try (InputStream in = con.getInputStream()) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) != -1; )
          buf.write(chunk, 0, n);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
      }
    } catch (IOException e) {
      System.err.println("cm_http_monitor: request to " + url + " failed: " + e);
      return null;
    } finally {
      if (con != null)
        con.disconnect();
    }
  }
}
