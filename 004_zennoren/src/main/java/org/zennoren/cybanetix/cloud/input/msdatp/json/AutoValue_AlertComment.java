/*
 * Implements AlertComment as an immutable value with three optional fields, stored as given with
 * no null checks. equals and hashCode treat null as a value in its own right, so two comments with
 * the same fields null compare equal.
 */
package org.zennoren.cybanetix.cloud.input.msdatp.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

final class AutoValue_AlertComment extends AlertComment {

  private final String comment;
  private final String createdBy;
  private final DateTime createdTime;

  /**
   * Every argument may be null and nothing is rejected, so this constructor cannot fail.
   */
  AutoValue_AlertComment(
      @Nullable String comment,
      @Nullable String createdBy,
      @Nullable DateTime createdTime) {
    this.comment = comment;
    this.createdBy = createdBy;
    this.createdTime = createdTime;
  }

  @JsonProperty("comment")
  @Nullable
  @Override
  public String comment() {
    return comment;
  }

  @JsonProperty("createdBy")
  @Nullable
  @Override
  public String createdBy() {
    return createdBy;
  }

  @JsonProperty("createdTime")
  @Nullable
  @Override
  public DateTime createdTime() {
    return createdTime;
  }

  @Override
  public String toString() {
    // A null field prints as the text null.
    return "AlertComment{"
        + "comment=" + comment + ", "
        + "createdBy=" + createdBy + ", "
        + "createdTime=" + createdTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AlertComment) {
      AlertComment that = (AlertComment) o;
      // Each field matches only when both sides are null or both values are equal. createdTime
      // uses DateTime equality, which also compares chronology, so equal instants in different
      // zones do not match.
      return (this.comment == null ? that.comment() == null : this.comment.equals(that.comment()))
          && (this.createdBy == null ? that.createdBy() == null : this.createdBy.equals(that.createdBy()))
          && (this.createdTime == null ? that.createdTime() == null : this.createdTime.equals(that.createdTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Comments with all three fields null share one hash: 1 multiplied by 1000003 three times,
    // with int overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= (this.comment == null) ? 0 : this.comment.hashCode();
    h *= 1000003;
    h ^= (this.createdBy == null) ? 0 : this.createdBy.hashCode();
    h *= 1000003;
    h ^= (this.createdTime == null) ? 0 : this.createdTime.hashCode();
    return h;
  }

}
