/*
 * Holds an immutable actor profile: three required strings, two required Joda DateTime values and
 * a primitive databaseId. All six are set once by the constructor that
 * GithubAuditEntryActor.create calls. The accessors expose each value under its JSON key, and
 * equals, hashCode and toString walk the same six fields in declaration order.
 */
package org.zennoren.cybanetix.cloud.input.github.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.DateTime;

final class AutoValue_GithubAuditEntryActor extends GithubAuditEntryActor {

  private final String avatarUrl;

  private final DateTime createdAt;

  private final long databaseId;

  private final String resourcePath;

  private final DateTime updatedAt;

  private final String url;

  /**
   * Every reference argument is null-checked before assignment, in parameter order, so the
   * exception message names the first null one. databaseId, being a long, cannot be null and may
   * be 0.
   */
  AutoValue_GithubAuditEntryActor(
      String avatarUrl,
      DateTime createdAt,
      long databaseId,
      String resourcePath,
      DateTime updatedAt,
      String url) {
    if (avatarUrl == null) {
      throw new NullPointerException("Null avatarUrl");
    }
    this.avatarUrl = avatarUrl;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    this.databaseId = databaseId;
    if (resourcePath == null) {
      throw new NullPointerException("Null resourcePath");
    }
    this.resourcePath = resourcePath;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    this.updatedAt = updatedAt;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @JsonProperty(value = "avatarUrl")
  @Override public String avatarUrl() {
    return avatarUrl;
  }

  @JsonProperty(value = "createdAt")
  @Override public DateTime createdAt() {
    return createdAt;
  }

  @JsonProperty(value = "databaseId")
  @Override public long databaseId() {
    return databaseId;
  }

  @JsonProperty(value = "resourcePath")
  @Override public String resourcePath() {
    return resourcePath;
  }

  @JsonProperty(value = "updatedAt")
  @Override public DateTime updatedAt() {
    return updatedAt;
  }

  @JsonProperty(value = "url")
  @Override public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "GithubAuditEntryActor{"
         + "avatarUrl=" + avatarUrl + ", "
         + "createdAt=" + createdAt + ", "
         + "databaseId=" + databaseId + ", "
         + "resourcePath=" + resourcePath + ", "
         + "updatedAt=" + updatedAt + ", "
         + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GithubAuditEntryActor) {
      GithubAuditEntryActor that = (GithubAuditEntryActor) o;
      // DateTime values compare with DateTime.equals, which in Joda also requires the same
      // chronology and time zone. The same instant held in two different zones therefore makes two
      // actors unequal.
      return (this.avatarUrl.equals(that.avatarUrl()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.databaseId == that.databaseId())
           && (this.resourcePath.equals(that.resourcePath()))
           && (this.updatedAt.equals(that.updatedAt()))
           && (this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.avatarUrl.hashCode();
    h *= 1000003;
    h ^= this.createdAt.hashCode();
    h *= 1000003;
    // databaseId is folded by XORing its high 32 bits into the low ones before narrowing. For
    // example, 5 contributes 5, while 0x100000000 contributes 1.
    h ^= (this.databaseId >>> 32) ^ this.databaseId;
    h *= 1000003;
    h ^= this.resourcePath.hashCode();
    h *= 1000003;
    h ^= this.updatedAt.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    return h;
  }

}
