/*
 * Stores one audit log entry read from JSON. action, actor and _document_id are required strings,
 * createdAt and timestamp are primitive longs, and the other nine fields may be null.
 * GithubAuditEntry.create feeds the constructor, and Jackson reads each field back through the
 * accessors' JSON keys. getCursor in the parent builds a paging cursor from timestamp() and
 * _document_id(). equals and hashCode span all fourteen fields, treating two nulls as equal and a
 * null as hash 0.
 */
package org.zennoren.cybanetix.cloud.input.github.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_GithubAuditEntry extends GithubAuditEntry {

  private final String action;

  private final String actor;

  private final @Nullable String actorIp;

  /**
   * A nested object read as a GithubActorLocation, whose own constructor rejects nulls in its five
   * fields. A partial location object therefore fails the whole entry.
   */
  private final @Nullable GithubActorLocation actorLocation;

  private final @Nullable String actorLogin;

  private final @Nullable String actorResourcePath;

  private final @Nullable String actorUrl;

  /**
   * Kept as a raw long; no unit or epoch is fixed here, so callers decide how to read it.
   */
  private final long createdAt;

  /**
   * Null when the JSON has no operationType or has it as null; otherwise it holds one of the
   * GithubOperationType constants.
   */
  private final @Nullable GithubOperationType operationType;

  private final @Nullable String userLogin;

  private final @Nullable String userResourcePath;

  private final @Nullable String userUrl;

  private final String _document_id;

  private final long timestamp;

  /**
   * Only action, actor and _document_id are checked, in that order, and a null in any of them
   * throws NullPointerException naming that field. The nine nullable references are stored as
   * given.
   */
  AutoValue_GithubAuditEntry(
      String action,
      String actor,
      @Nullable String actorIp,
      @Nullable GithubActorLocation actorLocation,
      @Nullable String actorLogin,
      @Nullable String actorResourcePath,
      @Nullable String actorUrl,
      long createdAt,
      @Nullable GithubOperationType operationType,
      @Nullable String userLogin,
      @Nullable String userResourcePath,
      @Nullable String userUrl,
      String _document_id,
      long timestamp) {
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    if (actor == null) {
      throw new NullPointerException("Null actor");
    }
    this.actor = actor;
    this.actorIp = actorIp;
    this.actorLocation = actorLocation;
    this.actorLogin = actorLogin;
    this.actorResourcePath = actorResourcePath;
    this.actorUrl = actorUrl;
    this.createdAt = createdAt;
    this.operationType = operationType;
    this.userLogin = userLogin;
    this.userResourcePath = userResourcePath;
    this.userUrl = userUrl;
    if (_document_id == null) {
      throw new NullPointerException("Null _document_id");
    }
    this._document_id = _document_id;
    this.timestamp = timestamp;
  }

  @JsonProperty(value = "action")
  @Override public String action() {
    return action;
  }

  @JsonProperty(value = "actor")
  @Override public String actor() {
    return actor;
  }

  @JsonProperty(value = "actorIp")
  @Override @Nullable public String actorIp() {
    return actorIp;
  }

  @JsonProperty(value = "actorLocation")
  @Override @Nullable public GithubActorLocation actorLocation() {
    return actorLocation;
  }

  @JsonProperty(value = "actorLogin")
  @Override @Nullable public String actorLogin() {
    return actorLogin;
  }

  @JsonProperty(value = "actorResourcePath")
  @Override @Nullable public String actorResourcePath() {
    return actorResourcePath;
  }

  @JsonProperty(value = "actorUrl")
  @Override @Nullable public String actorUrl() {
    return actorUrl;
  }

  @JsonProperty(value = "createdAt")
  @Override public long createdAt() {
    return createdAt;
  }

  @JsonProperty(value = "operationType")
  @Override @Nullable public GithubOperationType operationType() {
    return operationType;
  }

  @JsonProperty(value = "userLogin")
  @Override @Nullable public String userLogin() {
    return userLogin;
  }

  @JsonProperty(value = "userResourcePath")
  @Override @Nullable public String userResourcePath() {
    return userResourcePath;
  }

  @JsonProperty(value = "userUrl")
  @Override @Nullable public String userUrl() {
    return userUrl;
  }

  @JsonProperty(value = "_document_id")
  @Override public String _document_id() {
    return _document_id;
  }

  /**
   * The '@' key differs from the accessor name, so renaming either side breaks round-tripping of
   * this field.
   */
  @JsonProperty(value = "@timestamp")
  @Override public long timestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    // Null optional fields print as the word null, and actorLocation prints through its own
    // toString, nesting its braces inside this one.
    return "GithubAuditEntry{"
         + "action=" + action + ", "
         + "actor=" + actor + ", "
         + "actorIp=" + actorIp + ", "
         + "actorLocation=" + actorLocation + ", "
         + "actorLogin=" + actorLogin + ", "
         + "actorResourcePath=" + actorResourcePath + ", "
         + "actorUrl=" + actorUrl + ", "
         + "createdAt=" + createdAt + ", "
         + "operationType=" + operationType + ", "
         + "userLogin=" + userLogin + ", "
         + "userResourcePath=" + userResourcePath + ", "
         + "userUrl=" + userUrl + ", "
         + "_document_id=" + _document_id + ", "
         + "timestamp=" + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GithubAuditEntry) {
      GithubAuditEntry that = (GithubAuditEntry) o;
      // Required fields compare with equals directly, and the two longs compare with ==. Each
      // nullable field matches when both sides are null or when equals holds, so a missing actorIp
      // and a present one make two entries unequal.
      return (this.action.equals(that.action()))
           && (this.actor.equals(that.actor()))
           && ((this.actorIp == null) ? (that.actorIp() == null) : this.actorIp.equals(that.actorIp()))
           && ((this.actorLocation == null) ? (that.actorLocation() == null) : this.actorLocation.equals(that.actorLocation()))
           && ((this.actorLogin == null) ? (that.actorLogin() == null) : this.actorLogin.equals(that.actorLogin()))
           && ((this.actorResourcePath == null) ? (that.actorResourcePath() == null) : this.actorResourcePath.equals(that.actorResourcePath()))
           && ((this.actorUrl == null) ? (that.actorUrl() == null) : this.actorUrl.equals(that.actorUrl()))
           && (this.createdAt == that.createdAt())
           && ((this.operationType == null) ? (that.operationType() == null) : this.operationType.equals(that.operationType()))
           && ((this.userLogin == null) ? (that.userLogin() == null) : this.userLogin.equals(that.userLogin()))
           && ((this.userResourcePath == null) ? (that.userResourcePath() == null) : this.userResourcePath.equals(that.userResourcePath()))
           && ((this.userUrl == null) ? (that.userUrl() == null) : this.userUrl.equals(that.userUrl()))
           && (this._document_id.equals(that._document_id()))
           && (this.timestamp == that.timestamp());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.action.hashCode();
    h *= 1000003;
    h ^= this.actor.hashCode();
    h *= 1000003;
    // A null optional field contributes 0, matching equals, which treats two nulls as equal.
    h ^= (actorIp == null) ? 0 : this.actorIp.hashCode();
    h *= 1000003;
    h ^= (actorLocation == null) ? 0 : this.actorLocation.hashCode();
    h *= 1000003;
    h ^= (actorLogin == null) ? 0 : this.actorLogin.hashCode();
    h *= 1000003;
    h ^= (actorResourcePath == null) ? 0 : this.actorResourcePath.hashCode();
    h *= 1000003;
    h ^= (actorUrl == null) ? 0 : this.actorUrl.hashCode();
    h *= 1000003;
    // A long is folded to 32 bits: its high half is XORed into it, then the compound assignment
    // narrows the result. For createdAt 0x100000002, 1 ^ 0x100000002 = 0x100000003, which
    // contributes 3.
    h ^= (this.createdAt >>> 32) ^ this.createdAt;
    h *= 1000003;
    h ^= (operationType == null) ? 0 : this.operationType.hashCode();
    h *= 1000003;
    h ^= (userLogin == null) ? 0 : this.userLogin.hashCode();
    h *= 1000003;
    h ^= (userResourcePath == null) ? 0 : this.userResourcePath.hashCode();
    h *= 1000003;
    h ^= (userUrl == null) ? 0 : this.userUrl.hashCode();
    h *= 1000003;
    h ^= this._document_id.hashCode();
    h *= 1000003;
    h ^= (this.timestamp >>> 32) ^ this.timestamp;
    return h;
  }

}
