/*
 * Defines an index set's retention settings: the days after which an index is closed, the days
 * after which it is deleted, and whether empty indices are removed. Jackson can use either
 * creator; the one without type fills in this class's canonical name. createDefault gives 30 days
 * for deletion and 20 for closing, with empty indices deleted.
 */
package org.zennoren.cybanetix.retention;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.validation.constraints.Min;

import org.graylog2.plugin.indexer.retention.RetentionStrategyConfig;

@AutoValue
@JsonAutoDetect
public abstract class CloseThenDeleteAgeIndexRetentionConfig implements RetentionStrategyConfig {

    private static final int DEFAULT_MAX_AGE_OF_INDICES = 30;
    private static final int DEFAULT_MAX_AGE_OF_OPEN_INDICES = 20;
    private static final boolean DEFAULT_DELETE_EMPTY_INDICES = true;

    @JsonProperty("max_age_of_indices")
    public abstract int maxAgeOfIndices();

    @JsonProperty("max_age_of_open_indices")
    public abstract int maxAgeOfOpenIndices();

    @JsonProperty("delete_empty_indices")
    public abstract boolean deleteEmpty();

    @JsonCreator
    public static CloseThenDeleteAgeIndexRetentionConfig create(
            @JsonProperty("type") String type,
            @JsonProperty("max_age_of_indices") @Min(1) int maxAgeOfIndices,
            @JsonProperty("max_age_of_open_indices") @Min(1) int maxAgeOfOpenIndices,
            @JsonProperty("delete_empty_indices") boolean deleteEmpty
    ) {
        return new AutoValue_CloseThenDeleteAgeIndexRetentionConfig(type, maxAgeOfIndices, maxAgeOfOpenIndices, deleteEmpty);
    }

    @JsonCreator
    public static CloseThenDeleteAgeIndexRetentionConfig create(
            @JsonProperty("max_age_of_indices") @Min(1) int maxAgeOfIndices,
            @JsonProperty("max_age_of_open_indices") @Min(1) int maxAgeOfOpenIndices,
            @JsonProperty("delete_empty_indices") boolean deleteEmpty
    ) {

        // Supplies the canonical class name as type, so the constructor's non-null check on type
        // passes.
        return new AutoValue_CloseThenDeleteAgeIndexRetentionConfig(CloseThenDeleteAgeIndexRetentionConfig.class.getCanonicalName(),
                maxAgeOfIndices, maxAgeOfOpenIndices, deleteEmpty);
    }

    public static CloseThenDeleteAgeIndexRetentionConfig createDefault() {
        return create(DEFAULT_MAX_AGE_OF_INDICES, DEFAULT_MAX_AGE_OF_OPEN_INDICES, DEFAULT_DELETE_EMPTY_INDICES);
    }
}
