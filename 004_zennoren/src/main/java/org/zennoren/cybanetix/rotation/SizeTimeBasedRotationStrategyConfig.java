/*
 * Settings for size-and-time rotation: a byte limit and a Joda period. JSON passes through the
 * three-argument create, while code uses the two-argument one, which sets the class name as type,
 * or createDefault.
 */
package org.zennoren.cybanetix.rotation;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.validation.constraints.Min;

import org.graylog2.plugin.indexer.rotation.RotationStrategyConfig;
import org.joda.time.Period;

/**
 * An index rotates once it holds more than max_size bytes or is older than rotation_period.
 */
@AutoValue
@JsonAutoDetect
public abstract class SizeTimeBasedRotationStrategyConfig implements RotationStrategyConfig {
    /**
     * 1024 × 1024 × 1024 = 1,073,741,824 bytes, which is one GiB.
     */
    private static final long DEFAULT_MAX_SIZE = 1024L * 1024L * 1024L;
    private static final Period DEFAULT_ROTATION_PERIOD = Period.days(1);

    @JsonProperty("max_size")
    public abstract long maxSize();

    @JsonProperty("rotation_period")
    public abstract Period rotationPeriod();

    @JsonCreator
    public static SizeTimeBasedRotationStrategyConfig create(@JsonProperty("type") String type,
                                                             @JsonProperty("max_size") @Min(1) long maxSize,
                                                             @JsonProperty("rotation_period") Period rotationPeriod) {
        return new AutoValue_SizeTimeBasedRotationStrategyConfig(type, maxSize, rotationPeriod);
    }

    public static SizeTimeBasedRotationStrategyConfig create(long maxSize, Period rotationPeriod) {
        return create(SizeTimeBasedRotationStrategyConfig.class.getCanonicalName(), maxSize, rotationPeriod);
    }

    public static SizeTimeBasedRotationStrategyConfig createDefault() {
        return create(DEFAULT_MAX_SIZE, DEFAULT_ROTATION_PERIOD);
    }
}
