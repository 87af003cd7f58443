/*
 * Immutable value holder for one process seen in an alert: twelve nullable fields covering
 * identity, the command line, account, integrity level, elevation, the parent process and a nested
 * FileHash, set once by the package-private constructor. Accessors expose each field under a fixed
 * JSON key for Jackson. toString, equals and hashCode all read the twelve fields in declaration
 * order, so they must change together with the constructor and the accessors.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

final class AutoValue_Process extends Process {

  private final String accountName;
  private final String commandLine;
  private final DateTime createdDateTime;
  /**
   * The file hash is a nested value object, so Process equality and hashing rest on FileHash's own
   * equals and hashCode.
   */
  private final FileHash fileHash;
  private final Process.ProcessIntegrityLevel integrityLevel;
  /**
   * Boxed Boolean, so three states are possible: true, false and null for unknown, and null is
   * never equal to false.
   */
  private final Boolean isElevated;
  private final String name;
  private final DateTime parentProcessCreatedDateTime;
  /**
   * Process ids are boxed Longs compared with equals, so two separately boxed values of 1234 still
   * count as equal, where comparing with == might not.
   */
  private final Long parentProcessId;
  private final String parentProcessName;
  private final String path;
  private final Long processId;

  /**
   * The parameter order must match exactly; both DateTime parameters and the two Long ids sit in
   * positions where a swap still compiles.
   */
  AutoValue_Process(
      @Nullable String accountName,
      @Nullable String commandLine,
      @Nullable DateTime createdDateTime,
      @Nullable FileHash fileHash,
      @Nullable Process.ProcessIntegrityLevel integrityLevel,
      @Nullable Boolean isElevated,
      @Nullable String name,
      @Nullable DateTime parentProcessCreatedDateTime,
      @Nullable Long parentProcessId,
      @Nullable String parentProcessName,
      @Nullable String path,
      @Nullable Long processId) {
    this.accountName = accountName;
    this.commandLine = commandLine;
    this.createdDateTime = createdDateTime;
    this.fileHash = fileHash;
    this.integrityLevel = integrityLevel;
    this.isElevated = isElevated;
    this.name = name;
    this.parentProcessCreatedDateTime = parentProcessCreatedDateTime;
    this.parentProcessId = parentProcessId;
    this.parentProcessName = parentProcessName;
    this.path = path;
    this.processId = processId;
  }

  @JsonProperty("accountName")
  @Nullable
  @Override
  public String accountName() {
    return accountName;
  }

  @JsonProperty("commandLine")
  @Nullable
  @Override
  public String commandLine() {
    return commandLine;
  }

  @JsonProperty("createdDateTime")
  @Nullable
  @Override
  public DateTime createdDateTime() {
    return createdDateTime;
  }

  @JsonProperty("fileHash")
  @Nullable
  @Override
  public FileHash fileHash() {
    return fileHash;
  }

  @JsonProperty("integrityLevel")
  @Nullable
  @Override
  public Process.ProcessIntegrityLevel integrityLevel() {
    return integrityLevel;
  }

  /**
   * Returns the boxed value, so a caller that unboxes it into a primitive boolean gets a
   * NullPointerException when the flag is unknown.
   */
  @JsonProperty("isElevated")
  @Nullable
  @Override
  public Boolean isElevated() {
    return isElevated;
  }

  @JsonProperty("name")
  @Nullable
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("parentProcessCreatedDateTime")
  @Nullable
  @Override
  public DateTime parentProcessCreatedDateTime() {
    return parentProcessCreatedDateTime;
  }

  @JsonProperty("parentProcessId")
  @Nullable
  @Override
  public Long parentProcessId() {
    return parentProcessId;
  }

  @JsonProperty("parentProcessName")
  @Nullable
  @Override
  public String parentProcessName() {
    return parentProcessName;
  }

  @JsonProperty("path")
  @Nullable
  @Override
  public String path() {
    return path;
  }

  @JsonProperty("processId")
  @Nullable
  @Override
  public Long processId() {
    return processId;
  }

  @Override
  public String toString() {
    // The nested file hash is printed through its own toString, and null fields print as the word
    // null.
    return "Process{"
        + "accountName=" + accountName + ", "
        + "commandLine=" + commandLine + ", "
        + "createdDateTime=" + createdDateTime + ", "
        + "fileHash=" + fileHash + ", "
        + "integrityLevel=" + integrityLevel + ", "
        + "isElevated=" + isElevated + ", "
        + "name=" + name + ", "
        + "parentProcessCreatedDateTime=" + parentProcessCreatedDateTime + ", "
        + "parentProcessId=" + parentProcessId + ", "
        + "parentProcessName=" + parentProcessName + ", "
        + "path=" + path + ", "
        + "processId=" + processId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the abstract Process type and reads the other side through accessors, so
    // another implementation holding equal values also counts as equal.
    if (o instanceof Process) {
      Process that = (Process) o;
      // Each of the twelve fields is compared null-safely, with both null counting as a match, and
      // all must match for equality.
      return ((this.accountName == null) ? (that.accountName() == null) : this.accountName.equals(that.accountName()))
           && ((this.commandLine == null) ? (that.commandLine() == null) : this.commandLine.equals(that.commandLine()))
           && ((this.createdDateTime == null) ? (that.createdDateTime() == null) : this.createdDateTime.equals(that.createdDateTime()))
           && ((this.fileHash == null) ? (that.fileHash() == null) : this.fileHash.equals(that.fileHash()))
           && ((this.integrityLevel == null) ? (that.integrityLevel() == null) : this.integrityLevel.equals(that.integrityLevel()))
           && ((this.isElevated == null) ? (that.isElevated() == null) : this.isElevated.equals(that.isElevated()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.parentProcessCreatedDateTime == null) ? (that.parentProcessCreatedDateTime() == null) : this.parentProcessCreatedDateTime.equals(that.parentProcessCreatedDateTime()))
           && ((this.parentProcessId == null) ? (that.parentProcessId() == null) : this.parentProcessId.equals(that.parentProcessId()))
           && ((this.parentProcessName == null) ? (that.parentProcessName() == null) : this.parentProcessName.equals(that.parentProcessName()))
           && ((this.path == null) ? (that.path() == null) : this.path.equals(that.path()))
           && ((this.processId == null) ? (that.processId() == null) : this.processId.equals(that.processId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in order it multiplies by 1000003 and then XORs in the field hash, with null
    // adding 0. A Long hashes as (int)(value ^ (value >>> 32)), so a processId of 42 contributes
    // 42, and the final step on a result h would be h * 1000003 ^ 42.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (accountName == null) ? 0 : accountName.hashCode();
    h$ *= 1000003;
    h$ ^= (commandLine == null) ? 0 : commandLine.hashCode();
    h$ *= 1000003;
    h$ ^= (createdDateTime == null) ? 0 : createdDateTime.hashCode();
    h$ *= 1000003;
    h$ ^= (fileHash == null) ? 0 : fileHash.hashCode();
    h$ *= 1000003;
    h$ ^= (integrityLevel == null) ? 0 : integrityLevel.hashCode();
    h$ *= 1000003;
    h$ ^= (isElevated == null) ? 0 : isElevated.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (parentProcessCreatedDateTime == null) ? 0 : parentProcessCreatedDateTime.hashCode();
    h$ *= 1000003;
    h$ ^= (parentProcessId == null) ? 0 : parentProcessId.hashCode();
    h$ *= 1000003;
    h$ ^= (parentProcessName == null) ? 0 : parentProcessName.hashCode();
    h$ *= 1000003;
    h$ ^= (path == null) ? 0 : path.hashCode();
    h$ *= 1000003;
    h$ ^= (processId == null) ? 0 : processId.hashCode();
    return h$;
  }

}
