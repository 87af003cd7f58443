/*
 * Feeds JSON text to JsonExtractor.run and checks the fields it adds to a message. Nested keys are
 * joined with underscores, and numbers and booleans keep their Java types. Lists of strings become
 * one comma-separated string, and null values are dropped. Text that is not a JSON object leaves
 * the fields as they were, and the message text is not replaced.
 */
package org.zennoren.cybanetix.plugin.decoders;

import org.graylog2.plugin.Message;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class JsonExtractorTest {
    private final JsonExtractor extractor = new JsonExtractor();

    private static Message message() {
        return new Message("raw text", "test", new DateTime(2020, 1, 1, 0, 0, DateTimeZone.UTC));
    }

    @Test
    public void flattensObjectsAndListsKeepingValueTypes() {
        final Message m = message();
        extractor.run(m, "{\"@timestamp\":1600000000123,\"count\":7,\"score\":0.5,\"ok\":true,\"ph-type\":\"alert\","
                + "\"timestamp\":\"2020-09-13T12:26:40Z\",\"status\":{\"errorCode\":0,\"detail\":{\"reason\":\"x\"}},"
                + "\"userStates\":[{\"userPrincipalName\":\"a@b\"},{\"userPrincipalName\":\"c@d\",\"domainName\":\"D\"}],"
                + "\"tags\":[\"x\",\"y\"],\"gone\":null}");

        // The 13-digit epoch value does not fit an int, so it stays a Long, while 7 stays an
        // Integer.
        assertEquals(Long.valueOf(1600000000123L), m.getFieldAs(Long.class, "@timestamp"));
        assertEquals(Integer.valueOf(7), m.getFieldAs(Integer.class, "count"));
        assertEquals(Double.valueOf(0.5), m.getFieldAs(Double.class, "score"));
        assertEquals(Boolean.TRUE, m.getFieldAs(Boolean.class, "ok"));
        assertEquals("alert", m.getFieldAs(String.class, "ph-type"));
        // A date string stays text and is not parsed.
        assertEquals("2020-09-13T12:26:40Z", m.getFieldAs(String.class, "timestamp"));
        assertEquals(Integer.valueOf(0), m.getFieldAs(Integer.class, "status_errorCode"));
        assertEquals("x", m.getField("status_detail_reason"));
        // objects of a list are flattened without an index; the first one's value wins
        assertEquals("a@b", m.getField("userStates_userPrincipalName"));
        assertEquals("D", m.getField("userStates_domainName"));
        assertEquals("x, y", m.getField("tags"));
        assertFalse(m.hasField("gone"));
        assertEquals("raw text", m.getMessage());
    }

    @Test
    public void leavesTheMessageAsItWasWhenTheInputIsNoJsonObject() {
        // Four inputs that are not one JSON object: a quoted CSV header, a top-level array, a
        // truncated object and the empty string.
        for (String input : new String[]{"\"EVENT_TYPE\",\"TIMESTAMP\"", "[{\"a\":1}]", "{\"a\":", ""}) {
            final Message m = message();
            // The fields are copied first, so any change run makes to the message shows as a
            // difference.
            final Map<String, Object> before = new HashMap<>(m.getFields());
            extractor.run(m, input);
            assertEquals(input, before, m.getFields());
        }
    }
}
