/*
 * Runs SizeTimeBasedRotationStrategy.rotate once over mocks that give the newest index a chosen
 * store size and creation date. It returns the mocked index set, so each test can verify whether
 * cycle was called.
 */
package org.zennoren.cybanetix.rotation;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.Optional;

import org.graylog2.audit.AuditEventSender;
import org.graylog2.configuration.ElasticsearchConfiguration;
import org.graylog2.indexer.IndexSet;
import org.graylog2.indexer.indexset.IndexSetConfig;
import org.graylog2.indexer.indices.Indices;
import org.graylog2.plugin.system.NodeId;
import org.joda.time.DateTime;
import org.joda.time.Period;
import org.junit.Test;

/**
 * The size-and-time rotation of an index set whose write index is gl_3: at most 1000 bytes, one day.
 */
public class SizeTimeBasedRotationStrategyTest {

    /**
     * Fresh mocks on each call keep the two checks in one test apart. A null size or date stubs an
     * empty Optional.
     */
    private static IndexSet rotate(Long size, DateTime created) throws Exception {
        final Indices indices = mock(Indices.class);
        when(indices.getStoreSizeInBytes("gl_3")).thenReturn(Optional.ofNullable(size));
        when(indices.indexCreationDate("gl_3")).thenReturn(Optional.ofNullable(created));
        final IndexSetConfig config = mock(IndexSetConfig.class);
        when(config.title()).thenReturn("Default index set");
        when(config.rotationStrategy()).thenReturn(SizeTimeBasedRotationStrategyConfig.create(1000L, Period.days(1)));
        final IndexSet indexSet = mock(IndexSet.class);
        when(indexSet.getConfig()).thenReturn(config);
        when(indexSet.getNewestIndex()).thenReturn("gl_3");

        new SizeTimeBasedRotationStrategy(indices, mock(NodeId.class), mock(AuditEventSender.class), new ElasticsearchConfiguration())
                .rotate(indexSet);
        return indexSet;
    }

    @Test
    public void rotatesWhenTooLarge() throws Exception {
        // 1001 bytes is one over the limit, though the index is only an hour old.
        verify(rotate(1001L, DateTime.now().minusHours(1))).cycle();
    }

    @Test
    public void rotatesWhenTooOld() throws Exception {
        // 25 hours exceeds one day, though 10 bytes is far under the size limit.
        verify(rotate(10L, DateTime.now().minusHours(25))).cycle();
    }

    @Test
    public void keepsASmallYoungOrUnknownIndex() throws Exception {
        // Exactly 1000 bytes does not rotate, so only a size above the limit counts, and 23 hours
        // is under a day.
        verify(rotate(1000L, DateTime.now().minusHours(23)), never()).cycle();
        // With neither size nor date known, no rotation is expected.
        verify(rotate(null, null), never()).cycle();
    }
}
