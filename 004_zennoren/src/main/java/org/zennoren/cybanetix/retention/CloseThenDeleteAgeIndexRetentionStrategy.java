/*
 * Applies age-based retention to one index set in two passes. The first pass skips ranges outside
 * the set's prefix and the active write index or anything numbered at or above it. It then sorts
 * the remaining ranges into delete and close lists by end time, checking ranges without an end for
 * emptiness instead. The second pass deletes, then closes, recording each action in the activity
 * log and audit trail.
 */
package org.zennoren.cybanetix.retention;

import com.google.common.collect.ImmutableMap;
import com.google.common.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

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
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloseThenDeleteAgeIndexRetentionStrategy implements RetentionStrategy {
    private static final Logger LOG = LoggerFactory.getLogger(CloseThenDeleteAgeIndexRetentionStrategy.class);
    private final Indices indices;
    private final NodeId nodeId;
    private final AuditEventSender auditEventSender;
    private ActivityWriter activityWriter;
    protected final IndexRangeService indexRangeService;
    private EventBus eventBus;

    @Inject
    public CloseThenDeleteAgeIndexRetentionStrategy(Indices indices, ActivityWriter activityWriter, NodeId nodeId,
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
        // Ranges are filtered by the set's prefix below, so indices of other sets are skipped.
        final Set<IndexRange> indexRanges = indexRangeService.findAll();
        String current = indexSet.getActiveWriteIndex();

        final IndexSetConfig indexSetConfig = indexSet.getConfig();
        final RetentionStrategyConfig strategyConfig = indexSetConfig.retentionStrategy();
        // Only this strategy's config type is accepted; any other type fails the whole run with
        // IllegalStateException.
        if (!(strategyConfig instanceof CloseThenDeleteAgeIndexRetentionConfig)) {
            throw new IllegalStateException("Invalid retention strategy config <" + strategyConfig.getClass().getCanonicalName() + "> for index set <" + indexSetConfig.id() + ">");
        }
        final CloseThenDeleteAgeIndexRetentionConfig config = (CloseThenDeleteAgeIndexRetentionConfig) strategyConfig;
        // With the defaults, closeDate is 20 days and deleteDate 30 days before now. A range that
        // ended 25 days ago is closed; one that ended 35 days ago is deleted.
        final DateTime closeDate = new DateTime().minusDays(config.maxAgeOfOpenIndices());
        final DateTime deleteDate = new DateTime().minusDays(config.maxAgeOfIndices());
        final List<String> toDelete = new ArrayList<>();
        final List<String> toClose = new ArrayList<>();
        // A name with no extractable number counts as 0. If the current index has no number, every
        // range numbered 0 or higher is skipped.
        Integer currentIndexNumber = indexSet.extractIndexNumber(current).orElse(0);
        for (IndexRange indexRange : indexRanges) {
            Integer thisIndexNumber = indexSet.extractIndexNumber(indexRange.indexName()).orElse(0);
            if (!indexRange.indexName().startsWith(indexSet.getIndexPrefix()) ||
                    indexRange.indexName().equals(current) ||
                    thisIndexNumber >= currentIndexNumber) {
                continue;
            }
            // Empty indices are deleted when the strategy is configured to delete empty indices.
            if (indexRange.end() == null || indexRange.end().getMillis() <= 0) {
                if (config.deleteEmpty()) {
                    try {
                        // A closed index is reopened so its range can be recalculated and its
                        // message count read. It is then closed again whatever the count.
                        if (indices.isClosed(indexRange.indexName())) {
                            indices.reopenIndex(indexRange.indexName());
                            indexRangeService.save(indexRangeService.calculateRange(indexRange.indexName()));
                            if (indices.numberOfMessages(indexRange.indexName()) == 0) {
                                toDelete.add(indexRange.indexName());
                            }
                            indices.close(indexRange.indexName());
                        } else if (indices.numberOfMessages(indexRange.indexName()) == 0) {
                            toDelete.add(indexRange.indexName());
                        }
                    } catch (IllegalArgumentException e) {
                        // If the index has vanished, its stale range entry is removed. If it still
                        // exists, the error is dropped and the range is left alone.
                        if (!indices.exists(indexRange.indexName())) {
                            indexRangeService.remove(indexRange.indexName());
                        }
                    }
                }
            } else if(indexRange.end() == null || indexRange.end().getMillis() <= 0) {
                continue;
            } else if (indexRange.end().isBefore(deleteDate)) {
                toDelete.add(indexRange.indexName());
            } else if (indexRange.end().isBefore(closeDate)) {
                toClose.add(indexRange.indexName());
            }
        }

        final String strategyName = this.getClass().getCanonicalName();

        // Read again so the deletion checks use the active write index as it is now, not as it was
        // at the start of the first pass.
        current = indexSet.getActiveWriteIndex();
        currentIndexNumber = indexSet.extractIndexNumber(current).orElse(0);

        for (String indexName : toDelete) {
            Integer thisIndexNumber = indexSet.extractIndexNumber(indexName).orElse(0);

            // Reopened indices, the active index and any newer index are not deleted.
            if (!indices.isReopened(indexName) && !indexName.equals(current) && thisIndexNumber < currentIndexNumber) {
                final String msg = strategyName + ": Deleting index <" + indexName + ">";
                LOG.info(msg);
                activityWriter.write(new Activity(msg, IndexRetentionThread.class));
                try {
                    indices.delete(indexName);
                    auditEventSender.success(AuditActor.system(nodeId), "server:es_index_retention:delete",
                            ImmutableMap.of("index_name", indexName, "retention_strategy", this.getClass().getCanonicalName()));
                } catch (IndexNotFoundException e) {
                    eventBus.post(IndicesDeletedEvent.create(indexName));
                } catch (Exception e) {
                    LOG.error("Could not delete index " + indexName, e);
                }
            }
        }

        for (String indexName : toClose) {
            try {
                // Already closed indices are skipped. If the check throws
                // IllegalArgumentException, a missing index has its range entry removed, an
                // existing one logs an error, and either way the loop continues.
                if (indices.isClosed(indexName)) {
                    continue;
                }
            } catch (IllegalArgumentException e) {
                if (!indices.exists(indexName)) {
                    LOG.info("Cleaning up old index range entry for index: " + indexName);
                    indexRangeService.remove(indexName);
                } else {
                    LOG.error("Problem with cat indices API for index: " + indexName);
                }
                continue;
            }
            if (!indices.isReopened(indexName)) {
                final String msg = strategyName + ": Closing index <" + indexName + ">";
                LOG.info(msg);
                activityWriter.write(new Activity(msg, IndexRetentionThread.class));
                // The range is saved before the index is closed, while its data can still be read.
                indexRangeService.save(indexRangeService.calculateRange(indexName));
                indices.close(indexName);
                auditEventSender.success(AuditActor.system(nodeId), "server:es_index_retention:close",
                        ImmutableMap.of("index_name", indexName, "retention_strategy", this.getClass().getCanonicalName()));
            }
        }
    }

    @Override
    public Class<? extends RetentionStrategyConfig> configurationClass() {
        return CloseThenDeleteAgeIndexRetentionConfig.class;
    }

    @Override
    public RetentionStrategyConfig defaultConfiguration() {
        return CloseThenDeleteAgeIndexRetentionConfig.createDefault();
    }
}
