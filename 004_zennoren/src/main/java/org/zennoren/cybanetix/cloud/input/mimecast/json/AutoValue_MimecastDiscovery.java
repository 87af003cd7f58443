/*
 * Holds the four optional values of a discovery reply as an immutable value whose getters carry
 * the JSON key names for Jackson. Every field may be null, and equals, toString and hashCode each
 * handle null for every field.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

final class AutoValue_MimecastDiscovery extends MimecastDiscovery {

  private final Map<String, String> region;
  private final List<Object> authenticate;
  private final String emailAddress;
  private final String emailToken;

  /**
   * Unlike the delivery log, this constructor checks nothing, so any argument may be null. The map
   * and the list are kept as the same references the caller passed, so changing them afterwards
   * changes this value and its hash code.
   */
  AutoValue_MimecastDiscovery(
      @Nullable Map<String, String> region,
      @Nullable List<Object> authenticate,
      @Nullable String emailAddress,
      @Nullable String emailToken) {
    this.region = region;
    this.authenticate = authenticate;
    this.emailAddress = emailAddress;
    this.emailToken = emailToken;
  }

  @JsonProperty("region")
  @Nullable
  @Override
  public Map<String, String> region() {
    return region;
  }

  @JsonProperty("authenticate")
  @Nullable
  @Override
  public List<Object> authenticate() {
    return authenticate;
  }

  @JsonProperty("emailAddress")
  @Nullable
  @Override
  public String emailAddress() {
    return emailAddress;
  }

  @JsonProperty("emailToken")
  @Nullable
  @Override
  public String emailToken() {
    return emailToken;
  }

  @Override
  public String toString() {
    return "MimecastDiscovery{"
        + "region=" + region + ", "
        + "authenticate=" + authenticate + ", "
        + "emailAddress=" + emailAddress + ", "
        + "emailToken=" + emailToken
        + "}";
  }

  /**
   * Compares against any MimecastDiscovery through its getters and treats two nulls as equal. Map
   * and List equals compare contents, so two separately built maps with the same entries match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MimecastDiscovery) {
      MimecastDiscovery that = (MimecastDiscovery) o;
      return ((this.region == null) ? (that.region() == null) : this.region.equals(that.region()))
          && ((this.authenticate == null) ? (that.authenticate() == null) : this.authenticate.equals(that.authenticate()))
          && ((this.emailAddress == null) ? (that.emailAddress() == null) : this.emailAddress.equals(that.emailAddress()))
          && ((this.emailToken == null) ? (that.emailToken() == null) : this.emailToken.equals(that.emailToken()));
    }
    return false;
  }

  /**
   * For an instance with every field null, h goes from 1 to 1000003 and then wraps through the
   * later multiplies while each XOR adds 0. As a result, all such instances share one hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (region == null) ? 0 : this.region.hashCode();
    h *= 1000003;
    h ^= (authenticate == null) ? 0 : this.authenticate.hashCode();
    h *= 1000003;
    h ^= (emailAddress == null) ? 0 : this.emailAddress.hashCode();
    h *= 1000003;
    h ^= (emailToken == null) ? 0 : this.emailToken.hashCode();
    return h;
  }

}
