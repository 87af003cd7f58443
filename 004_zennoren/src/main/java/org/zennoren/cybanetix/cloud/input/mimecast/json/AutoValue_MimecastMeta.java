/*
 * Holds the status code and last-token flag of a response's meta block; both may be null, neither
 * is checked, and equals and hashCode treat null as matching only null.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_MimecastMeta extends MimecastMeta {

  private final Integer status;
  private final Boolean isLastToken;

  AutoValue_MimecastMeta(
      @Nullable Integer status,
      @Nullable Boolean isLastToken) {
    this.status = status;
    this.isLastToken = isLastToken;
  }

  @JsonProperty("status")
  @Nullable
  @Override
  public Integer status() {
    return status;
  }

  @JsonProperty("isLastToken")
  @Nullable
  @Override
  public Boolean isLastToken() {
    return isLastToken;
  }

  @Override
  public String toString() {
    return "MimecastMeta{"
        + "status=" + status + ", "
        + "isLastToken=" + isLastToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MimecastMeta) {
      MimecastMeta that = (MimecastMeta) o;
      return ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
          && ((this.isLastToken == null) ? (that.isLastToken() == null) : this.isLastToken.equals(that.isLastToken()));
    }
    return false;
  }

  /**
   * With both fields null, the result is 1 times 1000003, then times 1000003 again, which
   * overflows to -721379959.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (isLastToken == null) ? 0 : isLastToken.hashCode();
    return h$;
  }

}
