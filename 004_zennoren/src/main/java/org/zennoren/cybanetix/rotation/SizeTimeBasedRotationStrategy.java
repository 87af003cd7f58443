/*
 * Decides whether a set's write index should rotate, checking size first and then age against the
 * set's SizeTimeBasedRotationStrategyConfig. shouldRotate answers with a Result built by the
 * result helper, which carries both the decision and a text explaining it.
 */
package org.zennoren.cybanetix.rotation;

import java.util.Optional;

import javax.inject.Inject;

import org.graylog2.audit.AuditEventSender;
import org.graylog2.configuration.ElasticsearchConfiguration;
import org.graylog2.indexer.IndexSet;
import org.graylog2.indexer.indexset.IndexSetConfig;
import org.graylog2.indexer.indices.Indices;
import org.graylog2.indexer.rotation.strategies.AbstractRotationStrategy;
import org.graylog2.plugin.indexer.rotation.RotationStrategyConfig;
import org.graylog2.plugin.system.NodeId;
import org.joda.time.DateTime;

/**
 * Rotates the write index once it is larger than max_size or older than rotation_period,
 * whichever comes first.
 */
public class SizeTimeBasedRotationStrategy extends AbstractRotationStrategy {
    public static final String NAME = "size_time";

    private final Indices indices;

    @Inject
    public SizeTimeBasedRotationStrategy(Indices indices, NodeId nodeId, AuditEventSender auditEventSender,
                                         ElasticsearchConfiguration elasticsearchConfiguration) {
        super(auditEventSender, nodeId, elasticsearchConfiguration);
        this.indices = indices;
    }

    @Override
    public Class<? extends RotationStrategyConfig> configurationClass() {
        return SizeTimeBasedRotationStrategyConfig.class;
    }

    @Override
    public RotationStrategyConfig defaultConfiguration() {
        return SizeTimeBasedRotationStrategyConfig.createDefault();
    }

    @Override
    public String getStrategyName() {
        return NAME;
    }

    @Override
    protected Result shouldRotate(String index, IndexSet indexSet) {
        final IndexSetConfig indexSetConfig = indexSet.getConfig();
        final RotationStrategyConfig strategyConfig = indexSetConfig.rotationStrategy();
        // The set must use this strategy's config; anything else ends with IllegalStateException.
        if (!(strategyConfig instanceof SizeTimeBasedRotationStrategyConfig)) {
            throw new IllegalStateException("Invalid rotation strategy config <" + strategyConfig.getClass().getCanonicalName() + "> for index set <" + indexSetConfig.id() + ">");
        }
        final SizeTimeBasedRotationStrategyConfig config = (SizeTimeBasedRotationStrategyConfig) strategyConfig;

        final Optional<Long> size = indices.getStoreSizeInBytes(index);
        // The test is strictly larger, so an index of exactly maxSize bytes does not rotate for
        // size. An unknown size skips this test.
        if (size.isPresent() && size.get() > config.maxSize()) {
            return result("Index size " + size.get() + " is larger than " + config.maxSize() + " bytes", true);
        }
        final Optional<DateTime> created = indices.indexCreationDate(index);
        // Rotates once creation time plus the period is no longer in the future, so the boundary
        // itself triggers rotation. Example: an index created at 10:00 with a one-day period
        // rotates from 10:00 the next day. A missing creation date skips this test.
        if (created.isPresent() && !created.get().plus(config.rotationPeriod()).isAfterNow()) {
            return result("Index created at " + created.get() + " is older than " + config.rotationPeriod(), true);
        }
        // Reached when neither limit is passed or neither value is known.
        return result("Index is within " + config.maxSize() + " bytes and " + config.rotationPeriod(), false);
    }

    private static Result result(String description, boolean rotate) {
        return new Result() {
            @Override
            public String getDescription() {
                return description;
            }

            @Override
            public boolean shouldRotate() {
                return rotate;
            }
        };
    }
}
