/*
 * Concrete immutable implementation behind ActionCounters.create. Its constructor checks each of
 * the five counts for null in declaration order and keeps them in final fields. equals and
 * hashCode use the same five fields in the same order, so equal values always hash alike, and
 * toString prints them in that order.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_ActionCounters extends ActionCounters {

  private final Integer failed;
  private final Integer notFound;
  private final Integer pendingReboot;
  private final Integer success;
  private final Integer total;

  AutoValue_ActionCounters(
      Integer failed,
      Integer notFound,
      Integer pendingReboot,
      Integer success,
      Integer total) {
    // The first null found decides the message: with failed and total both null, the exception
    // reads "Null failed" and total is never checked.
    if (failed == null) {
      throw new NullPointerException("Null failed");
    }
    this.failed = failed;
    if (notFound == null) {
      throw new NullPointerException("Null notFound");
    }
    this.notFound = notFound;
    if (pendingReboot == null) {
      throw new NullPointerException("Null pendingReboot");
    }
    this.pendingReboot = pendingReboot;
    if (success == null) {
      throw new NullPointerException("Null success");
    }
    this.success = success;
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
  }

  @JsonProperty("failed")
  @Override
  public Integer failed() {
    return failed;
  }

  @JsonProperty("notFound")
  @Override
  public Integer notFound() {
    return notFound;
  }

  @JsonProperty("pendingReboot")
  @Override
  public Integer pendingReboot() {
    return pendingReboot;
  }

  @JsonProperty("success")
  @Override
  public Integer success() {
    return success;
  }

  @JsonProperty("total")
  @Override
  public Integer total() {
    return total;
  }

  @Override
  public String toString() {
    return "ActionCounters{"
        + "failed=" + failed + ", "
        + "notFound=" + notFound + ", "
        + "pendingReboot=" + pendingReboot + ", "
        + "success=" + success + ", "
        + "total=" + total
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActionCounters) {
      ActionCounters that = (ActionCounters) o;
      // The comparison goes through the accessors of any ActionCounters, and Integer.equals
      // compares values, so two separately boxed counts of 1000 still match.
      return this.failed.equals(that.failed())
          && this.notFound.equals(that.notFound())
          && this.pendingReboot.equals(that.pendingReboot())
          && this.success.equals(that.success())
          && this.total.equals(that.total());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, and int overflow simply
    // wraps. With failed = 2, the first field gives 1000003 ^ 2 = 1000001.
    int h = 1;
    h *= 1000003;
    h ^= this.failed.hashCode();
    h *= 1000003;
    h ^= this.notFound.hashCode();
    h *= 1000003;
    h ^= this.pendingReboot.hashCode();
    h *= 1000003;
    h ^= this.success.hashCode();
    h *= 1000003;
    h ^= this.total.hashCode();
    return h;
  }

}
