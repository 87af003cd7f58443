/*
 * Stand-in for a Salesforce org's REST API, EventLogFile part (https://{org host}/services/data/vNN.N/...): a SOQL query
 * on /query, "SELECT <fields> FROM EventLogFile [WHERE LogDate <op> <ISO time> [and ...]]", answers the log files the
 * test gave it whose LogDate meets every condition, in LogDate order, with the selected fields;
 * /sobjects/EventLogFile/{Id}/LogFile serves a file's CSV content. Requests need a Bearer token that the given
 * OAuthTokenEndpoint issued.
 */
package stubs.cloud;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves a stored CSV by Id on the LogFile path and answers SOQL queries on /query, both behind
 * the OAuth check. A query is split by QUERY and CONDITION, the files that add keeps sorted by
 * LogDate are tested with matches, and record shapes each hit. A bad date or an unknown field
 * gives 400 INVALID_FIELD.
 */
public class SalesforceEventLogApi implements ApiHandler {
    /**
     * A query with ORDER BY or LIMIT matches neither this pattern nor CONDITION, so it gets 400,
     * while Salesforce accepts those clauses.
     */
    private static final Pattern QUERY = Pattern.compile(
            "SELECT\\s+(.+?)\\s+FROM\\s+EventLogFile(?:\\s+WHERE\\s+(.+?))?\\s*", Pattern.CASE_INSENSITIVE);
    private static final Pattern CONDITION = Pattern.compile("LogDate\\s*(>=|<=|>|<|=)\\s*(\\S+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILE = Pattern.compile("/services/data/(v[0-9.]+)/sobjects/EventLogFile/([^/]+)/LogFile");
    private static final DateTimeFormatter LOG_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    private final String host;
    private final OAuthTokenEndpoint tokens;
    private final List<Map<String, Object>> files = new ArrayList<>();
    private final Map<String, String> contents = new LinkedHashMap<>();

    public SalesforceEventLogApi(String host, OAuthTokenEndpoint tokens) {
        this.host = host;
        this.tokens = tokens;
    }

    /** Adds an EventLogFile record with the log file's CSV content. */
    public synchronized SalesforceEventLogApi add(String id, String eventType, long logDateMillis, String csv) {
        final Map<String, Object> file = new LinkedHashMap<>();
        file.put("Id", id);
        file.put("EventType", eventType);
        file.put("LogDate", logDateMillis);
        file.put("LogFileLength", (double) csv.length());
        files.add(file);
        files.sort((a, b) -> Long.compare((Long) a.get("LogDate"), (Long) b.get("LogDate")));
        contents.put(id, csv);
        return this;
    }

    @Override
    public synchronized ApiResponse handle(ApiRequest request) {
        if (!request.host().equals(host) || !request.path().startsWith("/services/data/")) {
            return null;
        }
        if (!tokens.authorized(request)) {
            return error(401, "INVALID_SESSION_ID", "Session expired or invalid");
        }
        final String version = request.path().split("/")[3];
        final Matcher file = FILE.matcher(request.path());
        if (file.matches()) {
            final String csv = contents.get(file.group(2));
            return csv == null ? error(404, "NOT_FOUND", "The requested resource does not exist")
                    : ApiResponse.text(200, "text/csv", csv);
        }
        if (!request.path().equals("/services/data/" + version + "/query") || request.query("q") == null) {
            return error(404, "NOT_FOUND", "The requested resource does not exist");
        }
        final Matcher query = QUERY.matcher(request.query("q"));
        if (!query.matches()) {
            return error(400, "MALFORMED_QUERY", "unexpected query: " + request.query("q"));
        }
        final List<Map<String, Object>> records = new ArrayList<>();
        try {
            final List<Matcher> conditions = new ArrayList<>();
            if (query.group(2) != null) {
                for (String condition : query.group(2).split("(?i)\\s+and\\s+")) {
                    final Matcher m = CONDITION.matcher(condition.trim());
                    if (!m.matches()) {
                        return error(400, "MALFORMED_QUERY", "unexpected condition: " + condition);
                    }
                    conditions.add(m);
                }
            }
            for (Map<String, Object> f : files) {
                if (matches(conditions, (Long) f.get("LogDate"))) {
                    records.add(record(version, f, query.group(1).split("\\s*,\\s*")));
                }
            }
        } catch (DateTimeParseException | IllegalArgumentException e) {
            return error(400, "INVALID_FIELD", e.getMessage());
        }
        final Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("totalSize", records.size());
        // The whole result comes back in one reply with done set to true. Salesforce sends large
        // results in batches, with done set to false and a nextRecordsUrl, which this stub never
        // sends.
        reply.put("done", true);
        reply.put("records", records);
        return ApiResponse.json(200, reply);
    }

    private static boolean matches(List<Matcher> conditions, long logDate) {
        for (Matcher c : conditions) {
            final int cmp = Long.compare(logDate, OffsetDateTime.parse(c.group(2)).toInstant().toEpochMilli());
            final String op = c.group(1);
            if (!(op.equals(">") ? cmp > 0 : op.equals(">=") ? cmp >= 0 : op.equals("<") ? cmp < 0
                    : op.equals("<=") ? cmp <= 0 : cmp == 0)) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, Object> record(String version, Map<String, Object> file, String[] fields) {
        final String url = "/services/data/" + version + "/sobjects/EventLogFile/" + file.get("Id");
        final Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("type", "EventLogFile");
        attributes.put("url", url);
        final Map<String, Object> record = new LinkedHashMap<>();
        record.put("attributes", attributes);
        for (String field : fields) {
            if (field.equalsIgnoreCase("LogFile")) {
                record.put("LogFile", url + "/LogFile");
            } else if (field.equalsIgnoreCase("LogDate")) {
                record.put("LogDate", LOG_DATE.format(Instant.ofEpochMilli((Long) file.get("LogDate")).atOffset(ZoneOffset.UTC)));
            } else if (file.containsKey(field)) {
                record.put(field, file.get(field));
            } else {
                throw new IllegalArgumentException("No such column '" + field + "' on entity 'EventLogFile'");
            }
        }
        return record;
    }

    private static ApiResponse error(int status, String code, String message) {
        final Map<String, Object> error = new LinkedHashMap<>();
        error.put("message", message);
        error.put("errorCode", code);
        return ApiResponse.json(status, Collections.singletonList(error));
    }
}
