/*
 * Holds one immutable message-part record of seven strings and supplies value-based equals,
 * hashCode and toString. The constructor refuses every null argument, so the later methods can
 * dereference each field without checks. The constructor, toString, equals and hashCode all walk
 * the fields in the same order. The @JsonProperty names on the accessors give the keys used when
 * Jackson writes an instance out.
 */
package org.zennoren.cybanetix.cloud.input.proofpoint.json;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_ProofpointMessagePart extends ProofpointMessagePart {

  private final String contentType;
  private final String disposition;
  private final String filename;
  private final String md5;
  private final String oContentType;
  private final String sandboxStatus;
  private final String sha256;

  /**
   * Package-private and reached through ProofpointMessagePart.create. Checks run in parameter
   * order, so the message names the first null argument, e.g. md5 and sha256 both null gives "Null
   * md5", and the partly built object is thrown away.
   */
  AutoValue_ProofpointMessagePart(
      String contentType,
      String disposition,
      String filename,
      String md5,
      String oContentType,
      String sandboxStatus,
      String sha256) {
      if (contentType == null) {
        throw new NullPointerException("Null contentType");
      }
      this.contentType = contentType;
      if (disposition == null) {
        throw new NullPointerException("Null disposition");
      }
    this.disposition = disposition;
    if (filename == null) {
        throw new NullPointerException("Null filename");
      }
    this.filename = filename;
    if (md5 == null) {
        throw new NullPointerException("Null md5");
      }
    this.md5 = md5;
    if (oContentType == null) {
        throw new NullPointerException("Null oContentType");
      }
    this.oContentType = oContentType;
    if (sandboxStatus == null) {
        throw new NullPointerException("Null sandboxStatus");
      }
    this.sandboxStatus = sandboxStatus;
    if (sha256 == null) {
        throw new NullPointerException("Null sha256");
      }
    this.sha256 = sha256;
  }

  @JsonProperty("contentType")
  @Override
  public String contentType() {
    return contentType;
  }

  @JsonProperty("disposition")
  @Override
  public String disposition() {
    return disposition;
  }

  @JsonProperty("filename")
  @Override
  public String filename() {
    return filename;
  }

  @JsonProperty("md5")
  @Override
  public String md5() {
    return md5;
  }

  @JsonProperty("oContentType")
  @Override
  public String oContentType() {
    return oContentType;
  }

  @JsonProperty("sandboxStatus")
  @Override
  public String sandboxStatus() {
    return sandboxStatus;
  }

  @JsonProperty("sha256")
  @Override
  public String sha256() {
    return sha256;
  }

  @Override
  public String toString() {
    return "ProofpointMessagePart{"
         + "contentType=" + contentType + ", "
         + "disposition=" + disposition + ", "
         + "filename=" + filename + ", "
         + "md5=" + md5 + ", "
         + "oContentType=" + oContentType + ", "
         + "sandboxStatus=" + sandboxStatus + ", "
         + "sha256=" + sha256
        + "}";
  }

  /**
   * Accepts any ProofpointMessagePart, not only this class, and reads the other side through its
   * accessors; all seven fields must match under String.equals, which is case-sensitive.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProofpointMessagePart) {
      ProofpointMessagePart that = (ProofpointMessagePart) o;
      return (this.contentType.equals(that.contentType()))
           && (this.disposition.equals(that.disposition()))
           && (this.filename.equals(that.filename()))
           && (this.md5.equals(that.md5()))
           && (this.oContentType.equals(that.oContentType()))
           && (this.sandboxStatus.equals(that.sandboxStatus()))
           && (this.sha256.equals(that.sha256()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-xor over the fields, wrapping on int overflow; e.g. with contentType "a" (hash
    // 97), h goes 1 * 1000003 = 1000003, then 1000003 ^ 97 = 999970. Equal objects hash alike
    // because equals uses the same seven fields.
    int h = 1;
    h *= 1000003;
    h ^= contentType.hashCode();
    h *= 1000003;
    h ^= disposition.hashCode();
    h *= 1000003;
    h ^= filename.hashCode();
    h *= 1000003;
    h ^= md5.hashCode();
    h *= 1000003;
    h ^= oContentType.hashCode();
    h *= 1000003;
    h ^= sandboxStatus.hashCode();
    h *= 1000003;
    h ^= sha256.hashCode();
    return h;
  }

}
