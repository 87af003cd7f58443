/*
 * Immutable holder for a non-null list of records, built by EventHubPojo.create and read by
 * Jackson through records(). Equality and hashing depend only on that list and work against any
 * EventHubPojo.
 */
package org.zennoren.cybanetix.cloud.input.azure.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_EventHubPojo extends EventHubPojo {

  private final List<Object> records;

  AutoValue_EventHubPojo(
      List<Object> records) {
    if (records == null) {
      throw new NullPointerException("Null records");
    }
    this.records = records;
  }

  @JsonProperty(value = "records")
  @Override
  public List<Object> records() {
    return records;
  }

  @Override
  public String toString() {
    return "EventHubPojo{"
        + "records=" + records
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventHubPojo) {
      EventHubPojo that = (EventHubPojo) o;
      return (this.records.equals(that.records()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003 and XORs in the list's hash. An empty list hashes to 1,
    // so the result is 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= this.records.hashCode();
    return h;
  }

}
