/*
 * Holds the enrichment time window as an immutable value, with a builder that will not produce an
 * instance until the period is set. Equality and hashing depend only on that period. The JSON
 * property name is the same one the abstract type declares.
 */
package org.zennoren.cybanetix.processors;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.Period;

final class AutoValue_EnrichmentConfiguration extends EnrichmentConfiguration {

  private final Period maxTimeDelta;

  private AutoValue_EnrichmentConfiguration(
      Period maxTimeDelta) {
    this.maxTimeDelta = maxTimeDelta;
  }

  @JsonProperty("enrichment_max_time_delta")
  @Override
  public Period maxTimeDelta() {
    return maxTimeDelta;
  }

  @Override
  public String toString() {
    return "EnrichmentConfiguration{"
        + "maxTimeDelta=" + maxTimeDelta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EnrichmentConfiguration) {
      EnrichmentConfiguration that = (EnrichmentConfiguration) o;
      // Reads the other side through maxTimeDelta(), so any EnrichmentConfiguration with an equal
      // period counts as equal.
      return (this.maxTimeDelta.equals(that.maxTimeDelta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= maxTimeDelta.hashCode();
    return h;
  }

  static final class Builder extends EnrichmentConfiguration.Builder {
    private Period maxTimeDelta;
    Builder() {
    }
    /**
     * Copies the period from an existing instance, so a new value can be built from it.
     */
    Builder(EnrichmentConfiguration source) {
      this.maxTimeDelta = source.maxTimeDelta();
    }
    @Override
    public EnrichmentConfiguration.Builder maxTimeDelta(Period maxTimeDelta) {
      this.maxTimeDelta = maxTimeDelta;
      return this;
    }
    @Override
    public EnrichmentConfiguration build() {
      // Names of unset properties collect here. Only maxTimeDelta is required, so a null period
      // makes build throw IllegalStateException naming it.
      String missing = "";
      if (maxTimeDelta == null) {
        missing += " maxTimeDelta";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EnrichmentConfiguration(
          this.maxTimeDelta);
    }
  }

}
