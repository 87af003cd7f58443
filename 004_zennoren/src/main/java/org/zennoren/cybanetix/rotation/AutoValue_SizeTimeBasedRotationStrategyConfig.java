/*
 * Immutable value behind SizeTimeBasedRotationStrategyConfig. The constructor stores the type, the
 * maximum size and the rotation period, and the accessors expose them under their JSON names.
 * equals and hashCode compare all three.
 */
package org.zennoren.cybanetix.rotation;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.Period;

final class AutoValue_SizeTimeBasedRotationStrategyConfig extends SizeTimeBasedRotationStrategyConfig {

  private final String type;
  private final long maxSize;
  private final Period rotationPeriod;

  AutoValue_SizeTimeBasedRotationStrategyConfig(
      String type,
      long maxSize,
      Period rotationPeriod) {
    // type and rotationPeriod must be non-null; maxSize is a primitive and is stored without a
    // range check.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.maxSize = maxSize;
    if (rotationPeriod == null) {
      throw new NullPointerException("Null rotationPeriod");
    }
    this.rotationPeriod = rotationPeriod;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty("max_size")
  @Override
  public long maxSize() {
    return maxSize;
  }

  @JsonProperty("rotation_period")
  @Override
  public Period rotationPeriod() {
    return rotationPeriod;
  }

  @Override
  public String toString() {
    return "SizeTimeBasedRotationStrategyConfig{"
        + "type=" + type + ", "
        + "maxSize=" + maxSize + ", "
        + "rotationPeriod=" + rotationPeriod
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SizeTimeBasedRotationStrategyConfig is accepted and compared through its accessors. The
    // period is compared with Joda's Period.equals, which compares fields, so 24 hours does not
    // equal one day.
    if (o instanceof SizeTimeBasedRotationStrategyConfig) {
      SizeTimeBasedRotationStrategyConfig that = (SizeTimeBasedRotationStrategyConfig) o;
      return (this.type.equals(that.type()))
           && (this.maxSize == that.maxSize())
           && (this.rotationPeriod.equals(that.rotationPeriod()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    // Folds the long into an int by XOR-ing its high and low 32 bits, the same way Long.hashCode
    // does.
    h ^= (int) ((maxSize >>> 32) ^ maxSize);
    h *= 1000003;
    h ^= rotationPeriod.hashCode();
    return h;
  }

}
