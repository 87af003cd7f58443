/*
 * Immutable holder of one EventLogFile query page's record list; a null list is rejected while an
 * empty one is kept.
 */
package org.zennoren.cybanetix.cloud.input.salesforce.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_LogQueryResults extends LogQueryResults {

  private final List<LogFileEntry> records;

  AutoValue_LogQueryResults(
      List<LogFileEntry> records) {
    if (records == null) {
      throw new NullPointerException("Null records");
    }
    // The list passed in is stored as is, not copied.
    this.records = records;
  }

  @JsonProperty("records")
  @Override
  public List<LogFileEntry> records() {
    return records;
  }

  @Override
  public String toString() {
    return "LogQueryResults{"
        + "records=" + records
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogQueryResults) {
      LogQueryResults that = (LogQueryResults) o;
      // List equality, so two pages match only with equal entries in the same order.
      return this.records.equals(that.records());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.records.hashCode();
    return h;
  }

}
