package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Immutable record of one link click in an alert: action, click time, two ids, domain and verdict,
 * all optional. The click time is a Joda DateTime; every other field is text compared as plain
 * strings. toString, equals and hashCode walk the six fields in declaration order.
 */
final class AutoValue_UriClickSecurityState extends UriClickSecurityState {

  private final String clickAction;
  /**
   * Joda DateTime equality needs the same instant and the same chronology, time zone included. For
   * example, 10:00Z and 11:00+01:00 name one moment but are unequal here.
   */
  private final DateTime clickDateTime;
  private final String id;
  private final String sourceId;
  private final String uriDomain;
  private final String verdict;

  /**
   * No argument is checked; each is stored as passed, including a DateTime in whatever zone the
   * caller chose.
   */
  AutoValue_UriClickSecurityState(
      @Nullable String clickAction,
      @Nullable DateTime clickDateTime,
      @Nullable String id,
      @Nullable String sourceId,
      @Nullable String uriDomain,
      @Nullable String verdict) {
    this.clickAction = clickAction;
    this.clickDateTime = clickDateTime;
    this.id = id;
    this.sourceId = sourceId;
    this.uriDomain = uriDomain;
    this.verdict = verdict;
  }

  @JsonProperty("clickAction")
  @Nullable
  @Override
  public String clickAction() {
    return clickAction;
  }

  @JsonProperty("clickDateTime")
  @Nullable
  @Override
  public DateTime clickDateTime() {
    return clickDateTime;
  }

  @JsonProperty("id")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("sourceId")
  @Nullable
  @Override
  public String sourceId() {
    return sourceId;
  }

  @JsonProperty("uriDomain")
  @Nullable
  @Override
  public String uriDomain() {
    return uriDomain;
  }

  @JsonProperty("verdict")
  @Nullable
  @Override
  public String verdict() {
    return verdict;
  }

  @Override
  public String toString() {
    // clickDateTime prints through DateTime.toString, which gives ISO 8601 text with its offset.
    return "UriClickSecurityState{"
        + "clickAction=" + clickAction + ", "
        + "clickDateTime=" + clickDateTime + ", "
        + "id=" + id + ", "
        + "sourceId=" + sourceId + ", "
        + "uriDomain=" + uriDomain + ", "
        + "verdict=" + verdict
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any UriClickSecurityState is accepted; the time comparison follows the zone-sensitive rule
    // noted on the field.
    if (o instanceof UriClickSecurityState) {
      UriClickSecurityState that = (UriClickSecurityState) o;
      return ((this.clickAction == null) ? (that.clickAction() == null) : this.clickAction.equals(that.clickAction()))
          && ((this.clickDateTime == null) ? (that.clickDateTime() == null) : this.clickDateTime.equals(that.clickDateTime()))
          && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.sourceId == null) ? (that.sourceId() == null) : this.sourceId.equals(that.sourceId()))
          && ((this.uriDomain == null) ? (that.uriDomain() == null) : this.uriDomain.equals(that.uriDomain()))
          && ((this.verdict == null) ? (that.verdict() == null) : this.verdict.equals(that.verdict()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The DateTime hash covers both millis and chronology, which keeps it consistent with equals
    // when zones differ.
    int h = 1;
    h *= 1000003;
    h ^= (clickAction == null) ? 0 : clickAction.hashCode();
    h *= 1000003;
    h ^= (clickDateTime == null) ? 0 : clickDateTime.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (sourceId == null) ? 0 : sourceId.hashCode();
    h *= 1000003;
    h ^= (uriDomain == null) ? 0 : uriDomain.hashCode();
    h *= 1000003;
    h ^= (verdict == null) ? 0 : verdict.hashCode();
    return h;
  }

}
