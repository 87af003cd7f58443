/*
 * Applies close-then-delete retention to one index set. retain reads the set's config and
 * collects, from the stored index ranges, every index of the set numbered below the active write
 * index, newest first. Each index gets a position, with the write index counting as 1. Positions
 * up to the open limit are left alone, those up to the total limit are closed after their range is
 * saved, and later ones are deleted. Each close or delete is logged, written as an activity and
 * audited.
 */
package org.zennoren.cybanetix.retention;

import com.google.common.collect.ImmutableMap;
import com.google.common.eventbus.EventBus;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.graylog2.audit.AuditActor;
import org.graylog2.audit.AuditEventSender;
import org.graylog2.indexer.IndexNotFoundException;
import org.graylog2.indexer.IndexSet;
import org.graylog2.indexer.indexset.IndexSetConfig;
import org.graylog2.indexer.indices.Indices;
import org.graylog2.indexer.indices.events.IndicesDeletedEvent;
import org.graylog2.indexer.ranges.IndexRange;
import org.graylog2.indexer.ranges.IndexRangeService;
import org.graylog2.periodical.IndexRetentionThread;
import org.graylog2.plugin.indexer.retention.RetentionStrategy;
import org.graylog2.plugin.indexer.retention.RetentionStrategyConfig;
import org.graylog2.plugin.system.NodeId;
import org.graylog2.shared.system.activities.Activity;
import org.graylog2.shared.system.activities.ActivityWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the newest max_number_of_open_indices indices of a set open, closes the older ones and
 * deletes those beyond max_number_of_indices. The active write index counts as the newest; it and
 * any index numbered above it are never touched, nor are reopened indices.
 */
public class CloseThenDeleteIndexRetentionStrategy implements RetentionStrategy {
    private static final Logger LOG = LoggerFactory.getLogger(CloseThenDeleteIndexRetentionStrategy.class);
    private final Indices indices;
    private final NodeId nodeId;
    private final AuditEventSender auditEventSender;
    private final ActivityWriter activityWriter;
    private final IndexRangeService indexRangeService;
    private final EventBus eventBus;

    @Inject
    public CloseThenDeleteIndexRetentionStrategy(Indices indices, ActivityWriter activityWriter, NodeId nodeId,
                                                 AuditEventSender auditEventSender, IndexRangeService indexRangeService, EventBus eventBus) {
        this.indices = Objects.requireNonNull(indices);
        this.activityWriter = Objects.requireNonNull(activityWriter);
        this.nodeId = nodeId;
        this.auditEventSender = auditEventSender;
        this.indexRangeService = indexRangeService;
        this.eventBus = eventBus;
    }

    @Override
    public void retain(IndexSet indexSet) {
        final IndexSetConfig indexSetConfig = indexSet.getConfig();
        final RetentionStrategyConfig strategyConfig = indexSetConfig.retentionStrategy();
        // A config belonging to another strategy is a setup error, so retain fails with
        // IllegalStateException rather than guessing limits.
        if (!(strategyConfig instanceof CloseThenDeleteIndexRetentionConfig)) {
            throw new IllegalStateException("Invalid retention strategy config <" + strategyConfig.getClass().getCanonicalName() + "> for index set <" + indexSetConfig.id() + ">");
        }
        final CloseThenDeleteIndexRetentionConfig config = (CloseThenDeleteIndexRetentionConfig) strategyConfig;

        final String current = indexSet.getActiveWriteIndex();
        // A write index without a number counts as 0, and then no other index is below it, so the
        // run does nothing.
        final int currentIndexNumber = indexSet.extractIndexNumber(current).orElse(0);
        // Older indices of this set, newest first; index ranges are kept for closed indices too.
        final List<String> older = indexRangeService.findAll().stream()
                .map(IndexRange::indexName)
                .filter(name -> name.startsWith(indexSet.getIndexPrefix()) && !name.equals(current)
                        && indexSet.extractIndexNumber(name).orElse(0) < currentIndexNumber)
                .sorted(Comparator.comparing((String name) -> indexSet.extractIndexNumber(name).orElse(0)).reversed())
                .collect(Collectors.toList());

        final String strategyName = this.getClass().getCanonicalName();
        for (int i = 0; i < older.size(); i++) {
            final String indexName = older.get(i);
            // The write index is the first of the set, so the newest older index is the second.
            final int position = i + 2;
            // With 20 and 10, positions 2 to 10 (i = 0 to 8) are skipped here. Taking the minimum
            // means that when the open limit is at or above the total, every index within the
            // total stays open.
            if (position <= Math.min(config.maxNumberOfOpenIndices(), config.maxNumberOfIndices())) {
                continue;
            }
            try {
                // Reopened indices are never closed or deleted. A closed index within the total
                // limit needs no action, while a closed one beyond it falls through to deletion.
                if (indices.isReopened(indexName)
                        || (position <= config.maxNumberOfIndices() && indices.isClosed(indexName))) {
                    continue;
                }
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from these checks skips the index. If the index no
                // longer exists, its leftover range entry is also removed so later runs stop
                // listing it.
                if (!indices.exists(indexName)) {
                    LOG.info("Cleaning up old index range entry for index: " + indexName);
                    indexRangeService.remove(indexName);
                }
                continue;
            }
            // Example with 20 and 10: i = 19 gives position 21, which is above 20, so that index
            // is deleted; i = 9 gives position 11, so that index is closed.
            if (position > config.maxNumberOfIndices()) {
                final String msg = strategyName + ": Deleting index <" + indexName + ">";
                LOG.info(msg);
                activityWriter.write(new Activity(msg, IndexRetentionThread.class));
                try {
                    indices.delete(indexName);
                    auditEventSender.success(AuditActor.system(nodeId), "server:es_index_retention:delete",
                            ImmutableMap.of("index_name", indexName, "retention_strategy", strategyName));
                } catch (IndexNotFoundException e) {
                    // The index is already gone, so only the deletion event is posted for
                    // listeners, and no success audit is sent.
                    eventBus.post(IndicesDeletedEvent.create(indexName));
                } catch (Exception e) {
                    // Other failures are logged, and the loop moves on to the next index.
                    LOG.error("Could not delete index " + indexName, e);
                }
            } else {
                final String msg = strategyName + ": Closing index <" + indexName + ">";
                LOG.info(msg);
                activityWriter.write(new Activity(msg, IndexRetentionThread.class));
                // The range is recalculated while the index is still open.
                indexRangeService.save(indexRangeService.calculateRange(indexName));
                // Closing has no catch here, so an exception ends the whole run and leaves the
                // remaining indices for the next one.
                indices.close(indexName);
                auditEventSender.success(AuditActor.system(nodeId), "server:es_index_retention:close",
                        ImmutableMap.of("index_name", indexName, "retention_strategy", strategyName));
            }
        }
    }

    @Override
    public Class<? extends RetentionStrategyConfig> configurationClass() {
        return CloseThenDeleteIndexRetentionConfig.class;
    }

    @Override
    public RetentionStrategyConfig defaultConfiguration() {
        return CloseThenDeleteIndexRetentionConfig.createDefault();
    }
}
