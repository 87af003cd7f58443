/*
 * Immutable value behind CTCLookupConfiguration. The constructor rejects nulls, the accessors
 * carry the JSON property names, and equals and hashCode use all three fields.
 */
package org.zennoren.plugins.ctc.providers;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.Period;

final class AutoValue_CTCLookupConfiguration extends CTCLookupConfiguration {

  private final String ctcUrl;
  private final String apiKey;
  private final Period refreshInterval;

  AutoValue_CTCLookupConfiguration(
      String ctcUrl,
      String apiKey,
      Period refreshInterval) {
    // A config without ctc_url or api_key reaches this point as null through create and fails with
    // this NullPointerException; refreshInterval has already been defaulted there.
    if (ctcUrl == null) {
      throw new NullPointerException("Null ctcUrl");
    }
    this.ctcUrl = ctcUrl;
    if (apiKey == null) {
      throw new NullPointerException("Null apiKey");
    }
    this.apiKey = apiKey;
    if (refreshInterval == null) {
      throw new NullPointerException("Null refreshInterval");
    }
    this.refreshInterval = refreshInterval;
  }

  @JsonProperty("ctc_url")
  @Override
  public String ctcUrl() {
    return ctcUrl;
  }

  @JsonProperty("api_key")
  @Override
  public String apiKey() {
    return apiKey;
  }

  @JsonProperty("refresh_interval")
  @Override
  public Period refreshInterval() {
    return refreshInterval;
  }

  @Override
  public String toString() {
    return "CTCLookupConfiguration{"
        + "ctcUrl=" + ctcUrl + ", "
        + "apiKey=" + apiKey + ", "
        + "refreshInterval=" + refreshInterval
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any CTCLookupConfiguration with equal values counts as
    // equal.
    if (o instanceof CTCLookupConfiguration) {
      CTCLookupConfiguration that = (CTCLookupConfiguration) o;
      return (this.ctcUrl.equals(that.ctcUrl()))
           && (this.apiKey.equals(that.apiKey()))
           && (this.refreshInterval.equals(that.refreshInterval()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, so the order of the
    // fields changes the result.
    int h = 1;
    h *= 1000003;
    h ^= ctcUrl.hashCode();
    h *= 1000003;
    h ^= apiKey.hashCode();
    h *= 1000003;
    h ^= refreshInterval.hashCode();
    return h;
  }

}
