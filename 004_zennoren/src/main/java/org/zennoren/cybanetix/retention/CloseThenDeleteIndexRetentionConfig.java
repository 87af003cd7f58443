/*
 * Retention settings for the close-then-delete strategy: how many indices a set keeps in total and
 * how many of those stay open. JSON goes through the three-argument create, while code uses the
 * two-argument one or createDefault. Each path ends in the immutable value class.
 */
package org.zennoren.cybanetix.retention;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.validation.constraints.Min;

import org.graylog2.plugin.indexer.retention.RetentionStrategyConfig;

/**
 * Counts include the active write index: with 20 and 10, the ten newest indices stay open, the
 * next ten are closed and older ones are deleted.
 */
@AutoValue
@JsonAutoDetect
public abstract class CloseThenDeleteIndexRetentionConfig implements RetentionStrategyConfig {

    private static final int DEFAULT_MAX_NUMBER_OF_INDICES = 20;
    private static final int DEFAULT_MAX_NUMBER_OF_OPEN_INDICES = 10;

    @JsonProperty("max_number_of_indices")
    public abstract int maxNumberOfIndices();

    @JsonProperty("max_number_of_open_indices")
    public abstract int maxNumberOfOpenIndices();

    @JsonCreator
    public static CloseThenDeleteIndexRetentionConfig create(
            @JsonProperty("type") String type,
            @JsonProperty("max_number_of_indices") @Min(1) int maxNumberOfIndices,
            @JsonProperty("max_number_of_open_indices") @Min(1) int maxNumberOfOpenIndices
    ) {
        return new AutoValue_CloseThenDeleteIndexRetentionConfig(type, maxNumberOfIndices, maxNumberOfOpenIndices);
    }

    public static CloseThenDeleteIndexRetentionConfig create(int maxNumberOfIndices, int maxNumberOfOpenIndices) {
        // The type string is set to this class's own canonical name.
        return create(CloseThenDeleteIndexRetentionConfig.class.getCanonicalName(), maxNumberOfIndices, maxNumberOfOpenIndices);
    }

    public static CloseThenDeleteIndexRetentionConfig createDefault() {
        // Defaults to 20 indices in all, 10 of them open.
        return create(DEFAULT_MAX_NUMBER_OF_INDICES, DEFAULT_MAX_NUMBER_OF_OPEN_INDICES);
    }
}
