/*
 * Immutable holder of one EventLogFile Id, rejecting null and serialising it back under the key
 * "Id".
 */
package org.zennoren.cybanetix.cloud.input.salesforce.json;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_LogFileEntry extends LogFileEntry {

  private final String Id;

  AutoValue_LogFileEntry(
      String Id) {
    if (Id == null) {
      throw new NullPointerException("Null Id");
    }
    this.Id = Id;
  }

  @JsonProperty("Id")
  @Override
  public String Id() {
    return Id;
  }

  @Override
  public String toString() {
    return "LogFileEntry{"
        + "Id=" + Id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogFileEntry) {
      LogFileEntry that = (LogFileEntry) o;
      return this.Id.equals(that.Id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR hash of the one field; for an Id of "A" (hash 65) it gives 1000003 ^ 65 =
    // 999938.
    int h = 1;
    h *= 1000003;
    h ^= this.Id.hashCode();
    return h;
  }

}
