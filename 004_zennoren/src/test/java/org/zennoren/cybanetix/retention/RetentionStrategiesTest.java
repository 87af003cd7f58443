/*
 * Runs both close-then-delete retention strategies against mocked Indices, IndexRangeService,
 * audit sender and event bus. Ranges sit in a sorted set that findAll returns. The mocked index
 * set treats only names of the form gl_<n> as its own, so other_1 is ignored. Each test lays out
 * ranges, stubs index states, calls retain once, and verifies which indices are closed or deleted
 * and which ranges are dropped.
 */
package org.zennoren.cybanetix.retention;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.google.common.eventbus.EventBus;

import java.util.Optional;
import java.util.SortedSet;
import java.util.TreeSet;

import org.graylog2.audit.AuditEventSender;
import org.graylog2.indexer.IndexNotFoundException;
import org.graylog2.indexer.IndexSet;
import org.graylog2.indexer.indexset.IndexSetConfig;
import org.graylog2.indexer.indices.Indices;
import org.graylog2.indexer.indices.events.IndicesDeletedEvent;
import org.graylog2.indexer.ranges.IndexRange;
import org.graylog2.indexer.ranges.IndexRangeService;
import org.graylog2.indexer.ranges.MongoIndexRange;
import org.graylog2.plugin.indexer.retention.RetentionStrategyConfig;
import org.graylog2.plugin.system.NodeId;
import org.graylog2.shared.system.activities.ActivityWriter;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

/**
 * The two close-then-delete strategies on an index set "gl_<n>" whose write index is the newest.
 */
public class RetentionStrategiesTest {
    private static final DateTime EPOCH = new DateTime(0L, DateTimeZone.UTC);

    private final Indices indices = mock(Indices.class);
    private final IndexRangeService ranges = mock(IndexRangeService.class);
    private final AuditEventSender audit = mock(AuditEventSender.class);
    private final EventBus eventBus = mock(EventBus.class);
    /**
     * JUnit makes a new instance for each test, so this set starts empty every time.
     */
    private final SortedSet<IndexRange> rangeSet = new TreeSet<>(IndexRange.COMPARATOR);

    private IndexSet indexSet(String writeIndex, RetentionStrategyConfig config) {
        final IndexSetConfig setConfig = mock(IndexSetConfig.class);
        when(setConfig.retentionStrategy()).thenReturn(config);
        final IndexSet set = mock(IndexSet.class);
        when(set.getConfig()).thenReturn(setConfig);
        when(set.getActiveWriteIndex()).thenReturn(writeIndex);
        when(set.getIndexPrefix()).thenReturn("gl");
        // Maps "gl_12" to 12 and any other name to empty. A non-numeric suffix after "gl_" would
        // throw NumberFormatException.
        when(set.extractIndexNumber(anyString())).thenAnswer(inv -> {
            final String name = inv.getArgument(0);
            return name.startsWith("gl_") ? Optional.of(Integer.parseInt(name.substring(3))) : Optional.empty();
        });
        // findAll returns this same set object, so ranges added later are still seen by retain.
        when(ranges.findAll()).thenReturn(rangeSet);
        return set;
    }

    private void range(String index, DateTime end) {
        // The range ends at end and starts an hour earlier, and calculateRange is stubbed to
        // return an equal range for the index.
        rangeSet.add(MongoIndexRange.create(index, end.minusHours(1), end, DateTime.now(), 10));
        when(ranges.calculateRange(index)).thenReturn(MongoIndexRange.create(index, end.minusHours(1), end, DateTime.now(), 10));
    }

    private void ranges(String... indexNames) {
        for (String index : indexNames) {
            range(index, DateTime.now());
        }
    }

    private CloseThenDeleteIndexRetentionStrategy countStrategy() {
        return new CloseThenDeleteIndexRetentionStrategy(indices, mock(ActivityWriter.class), mock(NodeId.class), audit, ranges, eventBus);
    }

    @Test
    public void countStrategyKeepsTheNewestOpenClosesTheNextAndDeletesTheRest() {
        ranges("gl_0", "gl_1", "gl_2", "gl_3", "gl_4", "gl_5", "gl_6", "gl_7", "other_1");
        // gl_3 is reopened and gl_2 already closed, and neither may be closed again.
        when(indices.isReopened("gl_3")).thenReturn(true);
        when(indices.isClosed("gl_2")).thenReturn(true);

        // At most five indices, two of them open: gl_6 (write) and gl_5.
        countStrategy().retain(indexSet("gl_6", CloseThenDeleteIndexRetentionConfig.create(5, 2)));

        verify(indices).close("gl_4");
        verify(ranges).save(any());
        verify(indices, times(1)).close(anyString());
        verify(indices).delete("gl_1");
        verify(indices).delete("gl_0");
        verify(indices, times(2)).delete(anyString());
        // Three audit successes: the single close of gl_4 plus the deletions of gl_1 and gl_0.
        verify(audit, times(3)).success(any(), anyString(), any());
    }

    @Test
    public void countStrategyKeepsNoMoreThanTheMaximumWhenMoreMayBeOpen() {
        ranges("gl_0", "gl_1", "gl_2", "gl_3", "gl_4", "gl_5");

        // With a maximum of 3 and up to 5 allowed open, gl_3 to gl_5 stay open and gl_0 to gl_2
        // are deleted, so nothing is closed.
        countStrategy().retain(indexSet("gl_5", CloseThenDeleteIndexRetentionConfig.create(3, 5)));

        verify(indices).delete("gl_2");
        verify(indices).delete("gl_1");
        verify(indices).delete("gl_0");
        verify(indices, times(3)).delete(anyString());
        verify(indices, never()).close(anyString());
    }

    @Test
    public void countStrategyCleansUpIndicesThatAreGone() {
        ranges("gl_0", "gl_1", "gl_2", "gl_3");
        // gl_0 is already gone when it is deleted, and gl_1 fails the closed check and no longer
        // exists. The expected result is an IndicesDeletedEvent and the removal of gl_1's range,
        // with processing continuing.
        doThrow(new IndexNotFoundException("gone")).when(indices).delete("gl_0");
        when(indices.isClosed("gl_1")).thenThrow(new IllegalArgumentException("no such index"));
        when(indices.exists("gl_1")).thenReturn(false);

        countStrategy().retain(indexSet("gl_3", CloseThenDeleteIndexRetentionConfig.create(3, 2)));

        verify(eventBus).post(any(IndicesDeletedEvent.class));
        verify(ranges).remove("gl_1");
        verify(indices, never()).close(anyString());
    }

    @Test
    public void ageStrategyDeletesOldAndEmptyIndicesAndClosesAgeingOnes() {
        range("gl_0", DateTime.now().minusDays(40));
        range("gl_1", DateTime.now().minusDays(25));
        range("gl_2", DateTime.now().minusDays(5));
        // gl_3 and gl_4 have the range of an index without messages; gl_4 has had some since.
        rangeSet.add(MongoIndexRange.create("gl_3", EPOCH, EPOCH, DateTime.now(), 10));
        rangeSet.add(MongoIndexRange.create("gl_4", EPOCH, EPOCH, DateTime.now(), 10));
        rangeSet.add(MongoIndexRange.create("gl_5", EPOCH, EPOCH, DateTime.now(), 10));
        // An unstubbed mock returns 0 messages, so gl_3 counts as empty, while gl_4 with 7
        // messages is kept.
        when(indices.numberOfMessages("gl_4")).thenReturn(7L);

        // With 30 and 20 days, gl_0 at 40 days is deleted, gl_1 at 25 is closed and gl_2 at 5 is
        // left. The write index gl_5 is never asked for its message count.
        new CloseThenDeleteAgeIndexRetentionStrategy(indices, mock(ActivityWriter.class), mock(NodeId.class), audit, ranges, eventBus)
                .retain(indexSet("gl_5", CloseThenDeleteAgeIndexRetentionConfig.create(30, 20, true)));

        verify(indices).delete("gl_0");
        verify(indices).delete("gl_3");
        verify(indices, times(2)).delete(anyString());
        verify(indices).close("gl_1");
        verify(indices, times(1)).close(anyString());
        verify(indices, never()).numberOfMessages(eq("gl_5"));
    }
}
