/*
 * Builds EnrichmentProcessor with a mocked cluster configuration and a mocked notification
 * service, then runs single messages or collections through process. A message's "timestamp" field
 * is expected to become its timestamp. The offset from now, in seconds, is stored as
 * "ph-timestamp-delay". A future time is moved to now with the original kept, and a time outside
 * the window is reported through one throttled notification. Textual "ph-duration" values are also
 * expected to become milliseconds.
 */
package org.zennoren.cybanetix.processors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.contains;
import static org.mockito.Mockito.RETURNS_SELF;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.codahale.metrics.MetricRegistry;
import com.google.common.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;

import org.graylog2.notifications.Notification;
import org.graylog2.notifications.NotificationService;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.MessageCollection;
import org.graylog2.plugin.cluster.ClusterConfigService;
import org.graylog2.plugin.system.NodeId;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Period;
import org.junit.Before;
import org.junit.Test;

/**
 * The enrichment processor with a 15-minute window, as Graylog constructs it.
 */
public class EnrichmentProcessorTest {
    private final NotificationService notifications = mock(NotificationService.class);
    /**
     * RETURNS_SELF makes the builder-style methods return the same mock, so chained calls land on
     * the object whose addDetail is verified.
     */
    private final Notification notification = mock(Notification.class, RETURNS_SELF);
    private EnrichmentProcessor processor;

    @Before
    public void setUp() throws Exception {
        // The five-minute notification throttle is static; each test starts without a recent one.
        final Field lastNotify = EnrichmentProcessor.class.getDeclaredField("lastNotifyTime");
        lastNotify.setAccessible(true);
        // The field is static, so setLong takes null as its target. Zero places the last
        // notification at the epoch, long before any throttle period.
        lastNotify.setLong(null, 0L);

        final ClusterConfigService clusterConfig = mock(ClusterConfigService.class);
        // Matching any() for both arguments hands the processor this 15-minute configuration
        // whatever key it asks for.
        when(clusterConfig.getOrDefault(any(), any())).thenReturn(EnrichmentConfiguration.create(Period.minutes(15)));
        when(notifications.buildNow()).thenReturn(notification);
        processor = new EnrichmentProcessor(clusterConfig, mock(ScheduledExecutorService.class), new EventBus(),
                new MetricRegistry(), null, notifications, mock(NodeId.class));
    }

    private static Message message(Object timestamp) {
        final Message message = new Message("test", "fw01", DateTime.now(DateTimeZone.UTC));
        message.addField("timestamp", timestamp);
        return message;
    }

    @Test
    public void stringTimestampIsParsedAndAPastOneReported() {
        final Message message = message("2020-03-04 05:06:07");
        // The expected delay is parsed seconds minus now seconds, a large negative number for a
        // 2020 time. The 2-second tolerance covers the time process takes.
        final long before = DateTime.now().getMillis() / 1000;

        processor.process(message);

        final DateTime parsed = new DateTime(2020, 3, 4, 5, 6, 7, DateTimeZone.UTC);
        // The zone-less string is read as UTC and kept as the timestamp, even though it lies
        // outside the window.
        assertEquals(parsed.getMillis(), message.getTimestamp().getMillis());
        final long delay = (Long) message.getField("ph-timestamp-delay");
        assertTrue(Math.abs(delay - (parsed.getMillis() / 1000 - before)) <= 2);
        verify(notification).addDetail(any(), contains("seconds in the past"));
        verify(notifications).publishIfFirst(notification);
    }

    @Test
    public void futureTimestampsMoveToNowWithOneNotification() {
        final DateTime future = DateTime.now(DateTimeZone.UTC).plusHours(1);
        final Message first = message(future);
        final Message second = message(future.plusMinutes(1));
        final long before = DateTime.now().getMillis();

        processor.process(new MessageCollection(Arrays.asList(first, second)));

        for (Message m : Arrays.asList(first, second)) {
            assertTrue(m.getTimestamp().getMillis() >= before && !m.getTimestamp().isAfterNow());
        }
        assertEquals(future, first.getField("ph-original-timestamp"));
        // One hour ahead gives a delay of +3600 seconds, and the positive sign marks the future.
        assertTrue(Math.abs((Long) first.getField("ph-timestamp-delay") - 3600) <= 2);
        verify(notification).addDetail(any(), contains("seconds in the future"));
        // Two future messages in one collection publish once, because the second falls within the
        // throttle set by the first.
        verify(notifications, times(1)).publishIfFirst(notification);
    }

    @Test
    public void timestampWithinTheWindowIsKept() {
        final DateTime recent = DateTime.now(DateTimeZone.UTC).minusMinutes(5);
        final Message message = message(recent);

        processor.process(message);

        assertEquals(recent, message.getTimestamp());
        // Five minutes back is within the window: the delay is about -300, and there is no
        // original timestamp and no notification.
        assertTrue(Math.abs((Long) message.getField("ph-timestamp-delay") + 300) <= 2);
        assertTrue(!message.hasField("ph-original-timestamp"));
        verify(notifications, never()).publishIfFirst(any());
    }

    @Test
    public void textDurationsBecomeMilliseconds() {
        final String[] texts = {"1:02:03", "2 days 03:04:05", "45s", "n/a"};
        // "1:02:03" gives 3600000 + 120000 + 3000 = 3723000 ms. "2 days 03:04:05" gives 172800000
        // + 11045000 = 183845000. "45s" gives 45000, and "n/a" gives 0. All are compared as Long.
        final long[] millis = {3723000L, 2 * 86400000L + 3 * 3600000L + 4 * 60000L + 5000L, 45000L, 0L};
        for (int i = 0; i < texts.length; i++) {
            final Message message = message(DateTime.now(DateTimeZone.UTC));
            message.addField("ph-duration", texts[i]);
            processor.process(message);
            assertEquals(texts[i], millis[i], message.getField("ph-duration"));
        }
        final Message counted = message(DateTime.now(DateTimeZone.UTC));
        counted.addField("ph-duration", 1500);
        processor.process(counted);
        // A number already in the field stays the same Integer.
        assertEquals(1500, counted.getField("ph-duration"));
    }
}
