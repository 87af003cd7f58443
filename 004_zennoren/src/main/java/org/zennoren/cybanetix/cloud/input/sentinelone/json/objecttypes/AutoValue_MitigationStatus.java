/*
 * Holds one immutable mitigation record: action, status, boolean flags, a start time, a
 * last-update time, and an optional end time, report and counters. Six fields are required, and
 * the constructor rejects null for any of them. The other three may be null. equals and hashCode
 * compare required fields directly and nullable ones null-safely, and toString lists all nine.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

final class AutoValue_MitigationStatus extends MitigationStatus {

  private final String action;

  /**
   * Nullable, like latestReport and mitigationEndedAt. These are the only fields the constructor
   * lets through as null.
   */
  private final ActionCounters actionsCounters;

  private final Boolean agentSupportsReport;

  private final Boolean groupNotFound;

  private final DateTime lastUpdate;

  private final String latestReport;

  private final DateTime mitigationEndedAt;

  private final DateTime mitigationStartedAt;

  private final String status;

  /**
   * Arguments are checked in parameter order, so the NullPointerException names the first null
   * required argument. For example, with both action and status null, the message is "Null
   * action". A failed check leaves no usable instance behind.
   */
  AutoValue_MitigationStatus(
      String action,
      @Nullable ActionCounters actionsCounters,
      Boolean agentSupportsReport,
      Boolean groupNotFound,
      DateTime lastUpdate,
      @Nullable String latestReport,
      @Nullable DateTime mitigationEndedAt,
      DateTime mitigationStartedAt,
      String status) {
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    // Stored without a check because this field is nullable, so null counters are accepted
    // silently.
    this.actionsCounters = actionsCounters;
    if (agentSupportsReport == null) {
      throw new NullPointerException("Null agentSupportsReport");
    }
    this.agentSupportsReport = agentSupportsReport;
    if (groupNotFound == null) {
      throw new NullPointerException("Null groupNotFound");
    }
    this.groupNotFound = groupNotFound;
    if (lastUpdate == null) {
      throw new NullPointerException("Null lastUpdate");
    }
    this.lastUpdate = lastUpdate;
    this.latestReport = latestReport;
    // An end time of null is allowed here, unlike the start time, which is checked just below.
    this.mitigationEndedAt = mitigationEndedAt;
    if (mitigationStartedAt == null) {
      throw new NullPointerException("Null mitigationStartedAt");
    }
    this.mitigationStartedAt = mitigationStartedAt;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @JsonProperty("action")
  @Override
  public String action() {
    return action;
  }

  @JsonProperty("actionsCounters")
  @Nullable
  @Override
  public ActionCounters actionsCounters() {
    return actionsCounters;
  }

  @JsonProperty("agentSupportsReport")
  @Override
  public Boolean agentSupportsReport() {
    return agentSupportsReport;
  }

  @JsonProperty("groupNotFound")
  @Override
  public Boolean groupNotFound() {
    return groupNotFound;
  }

  @JsonProperty("lastUpdate")
  @Override
  public DateTime lastUpdate() {
    return lastUpdate;
  }

  @JsonProperty("latestReport")
  @Nullable
  @Override
  public String latestReport() {
    return latestReport;
  }

  @JsonProperty("mitigationEndedAt")
  @Nullable
  @Override
  public DateTime mitigationEndedAt() {
    return mitigationEndedAt;
  }

  @JsonProperty("mitigationStartedAt")
  @Override
  public DateTime mitigationStartedAt() {
    return mitigationStartedAt;
  }

  @JsonProperty("status")
  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    // DateTime fields print through Joda's toString, which shows the instant together with its
    // offset.
    return "MitigationStatus{"
        + "action=" + action + ", "
        + "actionsCounters=" + actionsCounters + ", "
        + "agentSupportsReport=" + agentSupportsReport + ", "
        + "groupNotFound=" + groupNotFound + ", "
        + "lastUpdate=" + lastUpdate + ", "
        + "latestReport=" + latestReport + ", "
        + "mitigationEndedAt=" + mitigationEndedAt + ", "
        + "mitigationStartedAt=" + mitigationStartedAt + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MitigationStatus) {
      MitigationStatus that = (MitigationStatus) o;
      // Required fields call equals directly, because the constructor guarantees they are non-null
      // on this side. Nullable fields use the null-aware form. For DateTime, Joda's equals also
      // compares chronology, so the same instant in two time zones counts as unequal.
      return this.action.equals(that.action())
          && (this.actionsCounters == null ? that.actionsCounters() == null : this.actionsCounters.equals(that.actionsCounters()))
          && this.agentSupportsReport.equals(that.agentSupportsReport())
          && this.groupNotFound.equals(that.groupNotFound())
          && this.lastUpdate.equals(that.lastUpdate())
          && (this.latestReport == null ? that.latestReport() == null : this.latestReport.equals(that.latestReport()))
          && (this.mitigationEndedAt == null ? that.mitigationEndedAt() == null : this.mitigationEndedAt.equals(that.mitigationEndedAt()))
          && this.mitigationStartedAt.equals(that.mitigationStartedAt())
          && this.status.equals(that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The same multiply-by-1000003-then-XOR scheme applies, field by field in declaration order.
    // Only the three nullable fields fall back to 0 when null.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= action.hashCode();
    h$ *= 1000003;
    h$ ^= (actionsCounters == null) ? 0 : actionsCounters.hashCode();
    h$ *= 1000003;
    h$ ^= agentSupportsReport.hashCode();
    h$ *= 1000003;
    h$ ^= groupNotFound.hashCode();
    h$ *= 1000003;
    h$ ^= lastUpdate.hashCode();
    h$ *= 1000003;
    h$ ^= (latestReport == null) ? 0 : latestReport.hashCode();
    h$ *= 1000003;
    h$ ^= (mitigationEndedAt == null) ? 0 : mitigationEndedAt.hashCode();
    h$ *= 1000003;
    h$ ^= mitigationStartedAt.hashCode();
    h$ *= 1000003;
    h$ ^= status.hashCode();
    return h$;
  }

}
