/*
 * Holds one log query response as an immutable value: a query end time plus four event lists, two
 * of click events and two of message events. The constructor rejects any null component. Each
 * accessor carries a Jackson @JsonProperty name equal to its field, so serialized output uses
 * those keys. equals and hashCode cover all five fields in one order, so two responses match only
 * when their end times and every list match element by element.
 */
package org.zennoren.cybanetix.cloud.input.proofpoint.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.joda.time.DateTime;

final class AutoValue_ProofpointLogsResponse extends ProofpointLogsResponse {

  private final DateTime queryEndTime;
  private final List<ProofpointClickEvent> clicksPermitted;
  private final List<ProofpointClickEvent> clicksBlocked;
  private final List<ProofpointMessageEvent> messagesDelivered;
  private final List<ProofpointMessageEvent> messagesBlocked;

  /**
   * Stores each list reference as given, with no copy. Later changes made through a caller's list
   * show through the accessors and change the results of equals and hashCode. An empty list is
   * accepted; only null fails.
   */
  AutoValue_ProofpointLogsResponse(
      final DateTime queryEndTime,
      final List<ProofpointClickEvent> clicksPermitted,
      final List<ProofpointClickEvent> clicksBlocked,
      final List<ProofpointMessageEvent> messagesDelivered,
      final List<ProofpointMessageEvent> messagesBlocked) {
    if (queryEndTime == null) {
      throw new NullPointerException("Null queryEndTime");
    }
    this.queryEndTime = queryEndTime;
    if (clicksPermitted == null) {
      throw new NullPointerException("Null clicksPermitted");
    }
    this.clicksPermitted = clicksPermitted;
    if (clicksBlocked == null) {
      throw new NullPointerException("Null clicksBlocked");
    }
    this.clicksBlocked = clicksBlocked;
    if (messagesDelivered == null) {
      throw new NullPointerException("Null messagesDelivered");
    }
    this.messagesDelivered = messagesDelivered;
    if (messagesBlocked == null) {
      throw new NullPointerException("Null messagesBlocked");
    }
    this.messagesBlocked = messagesBlocked;
  }

  @JsonProperty("queryEndTime")
  @Override
  public DateTime queryEndTime() {
    return queryEndTime;
  }

  @JsonProperty("clicksPermitted")
  @Override
  public List<ProofpointClickEvent> clicksPermitted() {
    return clicksPermitted;
  }

  @JsonProperty("clicksBlocked")
  @Override
  public List<ProofpointClickEvent> clicksBlocked() {
    return clicksBlocked;
  }

  @JsonProperty("messagesDelivered")
  @Override
  public List<ProofpointMessageEvent> messagesDelivered() {
    return messagesDelivered;
  }

  @JsonProperty("messagesBlocked")
  @Override
  public List<ProofpointMessageEvent> messagesBlocked() {
    return messagesBlocked;
  }

  @Override
  public String toString() {
    return "ProofpointLogsResponse{"
        + "queryEndTime=" + queryEndTime + ", "
        + "clicksPermitted=" + clicksPermitted + ", "
        + "clicksBlocked=" + clicksBlocked + ", "
        + "messagesDelivered=" + messagesDelivered + ", "
        + "messagesBlocked=" + messagesBlocked
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ProofpointLogsResponse through its accessors. List equality follows the List
    // contract, which requires the same size and equal elements in the same order, so the same
    // events in another order make two responses unequal.
    if (o instanceof ProofpointLogsResponse) {
      final ProofpointLogsResponse that = (ProofpointLogsResponse) o;
      return this.queryEndTime.equals(that.queryEndTime())
          && this.clicksPermitted.equals(that.clicksPermitted())
          && this.clicksBlocked.equals(that.clicksBlocked())
          && this.messagesDelivered.equals(that.messagesDelivered())
          && this.messagesBlocked.equals(that.messagesBlocked());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR fold, starting at 1. An empty list still
    // contributes its hash, which is 1 for any empty List under the List contract.
    int h = 1;
    h *= 1000003;
    h ^= this.queryEndTime.hashCode();
    h *= 1000003;
    h ^= this.clicksPermitted.hashCode();
    h *= 1000003;
    h ^= this.clicksBlocked.hashCode();
    h *= 1000003;
    h ^= this.messagesDelivered.hashCode();
    h *= 1000003;
    h ^= this.messagesBlocked.hashCode();
    return h;
  }

}
