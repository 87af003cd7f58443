/*
 * Holds one entry of an alert's history as an immutable value of seven nullable fields. The fields
 * are the app id, the assignee, comments, feedback, status, update time and user. Jackson reads
 * the @JsonProperty names on the accessors as the JSON keys. toString, equals and hashCode each
 * walk the fields in the same declaration order. A change to the field set must be repeated in the
 * constructor, the accessors and all three of these methods.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

final class AutoValue_AlertHistoryState extends AlertHistoryState {

  private final String appId;
  private final String assignedTo;
  private final List<String> comments;
  private final Alert.AlertFeedback feedback;
  private final Alert.AlertStatus status;
  private final DateTime updatedDateTime;
  private final String user;

  AutoValue_AlertHistoryState(
      @Nullable String appId,
      @Nullable String assignedTo,
      @Nullable List<String> comments,
      @Nullable Alert.AlertFeedback feedback,
      @Nullable Alert.AlertStatus status,
      @Nullable DateTime updatedDateTime,
      @Nullable String user) {
    this.appId = appId;
    this.assignedTo = assignedTo;
    // The caller's list reference is kept as is. Later changes to that list show through
    // comments(), equals and hashCode.
    this.comments = comments;
    this.feedback = feedback;
    this.status = status;
    this.updatedDateTime = updatedDateTime;
    this.user = user;
  }

  @JsonProperty("appId")
  @Nullable
  @Override
  public String appId() {
    return appId;
  }

  @JsonProperty("assignedTo")
  @Nullable
  @Override
  public String assignedTo() {
    return assignedTo;
  }

  @JsonProperty("comments")
  @Nullable
  @Override
  public List<String> comments() {
    return comments;
  }

  @JsonProperty("feedback")
  @Nullable
  @Override
  public Alert.AlertFeedback feedback() {
    return feedback;
  }

  @JsonProperty("status")
  @Nullable
  @Override
  public Alert.AlertStatus status() {
    return status;
  }

  @JsonProperty("updatedDateTime")
  @Nullable
  @Override
  public DateTime updatedDateTime() {
    return updatedDateTime;
  }

  @JsonProperty("user")
  @Nullable
  @Override
  public String user() {
    return user;
  }

  @Override
  public String toString() {
    // Fields are joined in declaration order. A null prints as "null", and comments appears in the
    // list's own toString form.
    return "AlertHistoryState{"
        + "appId=" + appId + ", "
        + "assignedTo=" + assignedTo + ", "
        + "comments=" + comments + ", "
        + "feedback=" + feedback + ", "
        + "status=" + status + ", "
        + "updatedDateTime=" + updatedDateTime + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AlertHistoryState with equal values matches, compared through its accessors. Lists are
    // equal only with the same elements in the same order. Joda DateTime equality also compares
    // the chronology, including the time zone, so the same instant stored in two zones is unequal.
    if (o instanceof AlertHistoryState) {
      AlertHistoryState that = (AlertHistoryState) o;
      return ((this.appId == null) ? (that.appId() == null) : this.appId.equals(that.appId()))
          && ((this.assignedTo == null) ? (that.assignedTo() == null) : this.assignedTo.equals(that.assignedTo()))
          && ((this.comments == null) ? (that.comments() == null) : this.comments.equals(that.comments()))
          && ((this.feedback == null) ? (that.feedback() == null) : this.feedback.equals(that.feedback()))
          && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
          && ((this.updatedDateTime == null) ? (that.updatedDateTime() == null) : this.updatedDateTime.equals(that.updatedDateTime()))
          && ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is seeded with 1, then multiplied by 1000003 and XOR-ed with each field's hash in
    // turn, with 0 for a null. This keeps it consistent with equals, which uses the same seven
    // fields.
    int h = 1;
    h *= 1000003;
    h ^= (appId == null) ? 0 : appId.hashCode();
    h *= 1000003;
    h ^= (assignedTo == null) ? 0 : assignedTo.hashCode();
    h *= 1000003;
    h ^= (comments == null) ? 0 : comments.hashCode();
    h *= 1000003;
    h ^= (feedback == null) ? 0 : feedback.hashCode();
    h *= 1000003;
    h ^= (status == null) ? 0 : status.hashCode();
    h *= 1000003;
    h ^= (updatedDateTime == null) ? 0 : updatedDateTime.hashCode();
    h *= 1000003;
    h ^= (user == null) ? 0 : user.hashCode();
    return h;
  }

}
