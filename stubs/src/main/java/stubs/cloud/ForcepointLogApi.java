/*
 * Stand-in for the Forcepoint cloud web-security log service (https://sync-web.mailcontrol.com/siem/logs), as the
 * plugin's Forcepoint subscriber calls it, with Basic authentication: GET /siem/logs?start=<time>&end=<time> (ISO
 * times, "T" or a space between date and time) answers an XML index, <logs><log><url>..</url><size>..</size></log></logs>,
 * of the log files the test gave it that were written in [start, end), oldest first; GET on a file's path
 * (/siem/logs/<stream>/<name>) serves its CSV content.
 */
package stubs.cloud;

import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.TreeMap;

public class ForcepointLogApi implements ApiHandler {
    public static final String HOST = "sync-web.mailcontrol.com";

    private final String username;
    private final String password;
    /** Files by path, and their write times. */
    private final Map<String, String> contents = new TreeMap<>();
    private final Map<String, Long> written = new TreeMap<>();

    public ForcepointLogApi(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /** Adds a log file under {@code stream} (e.g. "web"), written at {@code writtenMillis}. */
    public synchronized ForcepointLogApi add(String stream, String name, long writtenMillis, String csv) {
        final String path = "/siem/logs/" + stream + "/" + name;
        contents.put(path, csv);
        written.put(path, writtenMillis);
        return this;
    }

    @Override
    public synchronized ApiResponse handle(ApiRequest request) {
        if (!request.host().equals(HOST) || !request.path().startsWith("/siem/logs")) {
            return null;
        }
        if (!request.hasBasicAuth(username, password)) {
            return ApiResponse.text(401, "text/plain", "Unauthorized");
        }
        if (!request.path().equals("/siem/logs")) {
            final String csv = contents.get(request.path());
            return csv == null ? ApiResponse.text(404, "text/plain", "Not Found") : ApiResponse.text(200, "text/csv", csv);
        }
        final long start;
        final long end;
        try {
            start = OffsetDateTime.parse(request.query("start").replace(' ', 'T')).toInstant().toEpochMilli();
            end = OffsetDateTime.parse(request.query("end").replace(' ', 'T')).toInstant().toEpochMilli();
        } catch (NullPointerException | DateTimeParseException e) {
            return ApiResponse.text(400, "text/plain", "start and end times required");
        }
        final StringBuilder index = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<logs>\n");
        written.entrySet().stream()
                .filter(e -> e.getValue() >= start && e.getValue() < end)
                .sorted(Map.Entry.comparingByValue())
                .forEach(e -> index.append("  <log><url>https://").append(HOST).append(e.getKey()).append("</url><size>")
                        .append(contents.get(e.getKey()).getBytes(StandardCharsets.UTF_8).length).append("</size></log>\n"));
        return ApiResponse.text(200, "application/xml", index.append("</logs>\n").toString());
    }
}
