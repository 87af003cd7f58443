/*
 * Holds a file's security state as an immutable value: a nested FileHash plus a name, path and
 * risk score as nullable strings. Jackson takes the JSON keys from the @JsonProperty names on the
 * accessors, so fileHash nests as an object. equals, hashCode and toString delegate to FileHash
 * for the nested part, so the two types stay consistent.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_FileSecurityState extends FileSecurityState {

  private final FileHash fileHash;
  private final String name;
  private final String path;
  /**
   * The score is kept as text. Comparisons are by string, not by number.
   */
  private final String riskScore;

  AutoValue_FileSecurityState(
      @Nullable FileHash fileHash,
      @Nullable String name,
      @Nullable String path,
      @Nullable String riskScore) {
    this.fileHash = fileHash;
    this.name = name;
    this.path = path;
    this.riskScore = riskScore;
  }

  @JsonProperty("fileHash")
  @Nullable
  @Override
  public FileHash fileHash() {
    return fileHash;
  }

  @JsonProperty("name")
  @Nullable
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("path")
  @Nullable
  @Override
  public String path() {
    return path;
  }

  @JsonProperty("riskScore")
  @Nullable
  @Override
  public String riskScore() {
    return riskScore;
  }

  @Override
  public String toString() {
    // fileHash prints through its own toString, giving a nested "FileHash{...}".
    return "FileSecurityState{"
        + "fileHash=" + fileHash + ", "
        + "name=" + name + ", "
        + "path=" + path + ", "
        + "riskScore=" + riskScore
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FileSecurityState) {
      FileSecurityState that = (FileSecurityState) o;
      // The nested fileHash is compared with FileHash.equals, so two states whose hashes carry the
      // same type and value match even when they are distinct objects.
      return ((this.fileHash == null) ? (that.fileHash() == null) : this.fileHash.equals(that.fileHash()))
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.path == null) ? (that.path() == null) : this.path.equals(that.path()))
          && ((this.riskScore == null) ? (that.riskScore() == null) : this.riskScore.equals(that.riskScore()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // fileHash contributes FileHash.hashCode, or 0 when it is null. Each field's hash is folded in
    // after the running value is multiplied by 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (fileHash == null) ? 0 : fileHash.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (path == null) ? 0 : path.hashCode();
    h *= 1000003;
    h ^= (riskScore == null) ? 0 : riskScore.hashCode();
    return h;
  }

}
