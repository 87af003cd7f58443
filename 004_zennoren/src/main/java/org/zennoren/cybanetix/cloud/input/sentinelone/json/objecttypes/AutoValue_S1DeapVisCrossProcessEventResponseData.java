/*
 * Holds one immutable record of 118 nullable values, nine of them Joda DateTime and the rest
 * String, and exposes each through a Jackson-annotated accessor whose JSON key is spelled out in
 * its annotation. The package-private constructor takes every value by position and stores it
 * unchanged, with no validation. All later behaviour depends only on what the caller passed.
 * equals, hashCode and toString each walk the same 118 values in the same declaration order and
 * treat null as an ordinary value: two nulls match, null hashes as 0, and null prints as the word
 * null. equals reads the other object through its accessors, so it compares against any instance
 * of the parent type.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Final, so no subclass can add state that equals and hashCode would ignore. Every field is final,
 * and both String and Joda DateTime are immutable, so a record never changes after its constructor
 * returns. Under the Java memory model's final-field rules, other threads see the stored values
 * once they obtain a reference to a constructed instance.
 */
final class AutoValue_S1DeapVisCrossProcessEventResponseData extends S1DeapVisCrossProcessEventResponseData {

  /**
   * Like every field here, may be null. Null is stored, returned, compared and hashed as an
   * ordinary value and is never rejected or replaced.
   */
  private final String agentGroupId;

  /**
   * Compared with String.equals, which is exact and case-sensitive. Identifiers that differ only
   * in letter case or trailing whitespace, such as "a1" and "A1 ", make two records unequal.
   */
  private final String agentId;

  /**
   * Held as text rather than boolean and never parsed here, so "true", "True" and "1" are three
   * distinct values for equals, hashCode and toString.
   */
  private final String agentInfected;

  /**
   * Kept as the raw string with no address parsing or normalisation. Two different spellings of
   * the same address therefore compare as different values.
   */
  private final String agentIp;

  /**
   * Another flag-like value held as String. Any interpretation as true or false happens outside
   * this class, and callers must handle null themselves.
   */
  private final String agentIsActive;

  private final String agentIsDecommissioned;

  /**
   * One of nine DateTime fields. Joda's DateTime.equals compares both the instant and the
   * chronology, including its time zone. So 12:00 UTC and 13:00 at +01:00 are the same moment yet
   * make two records unequal.
   */
  private final DateTime agentlastonline;

  private final String agentMachineType;

  /**
   * Stored independently of endpointName; nothing here copies one into the other or checks that
   * they agree.
   */
  private final String agentName;

  private final String agentNetworkStatus;

  private final String agentOs;

  /**
   * Stored independently of agentlastonline; nothing here checks how the two DateTime values
   * relate in time or orders them.
   */
  private final DateTime agentTimestamp;

  private final String agentUuid;

  /**
   * A version string compared character by character, so "2.0" and "2.0.0" are different values,
   * and no ordering between versions is offered.
   */
  private final String agentVersion;

  /**
   * A count held as a String. No arithmetic or range check is done, so "05" and "5" differ in
   * equals, hashCode and toString, and a negative or non-numeric text is stored as is.
   */
  private final String childProcCount;

  /**
   * Its hashCode also folds in the chronology, so two values for the same instant in different
   * zones can change the record's hash as well as its equality.
   */
  private final DateTime createdAt;

  /**
   * First of six cross-process counters, all Strings. Summing or comparing them numerically needs
   * parsing outside this class, and that parsing can fail on null or non-numeric text.
   */
  private final String crossProcCount;

  private final String crossProcDupRemoteProcHandleCount;

  private final String crossProcDupThreadHandleCount;

  private final String crossProcOpenProcCount;

  private final String crossProcOutOfStorylineCount;

  private final String crossProcThreadCreateCount;

  /**
   * The endpoint values sit apart from the agent values with similar suffixes. Both sets are
   * stored, compared and hashed separately, and nothing ties one to the other.
   */
  private final String endpointMachineType;

  private final String endpointName;

  private final String endpointOs;

  /**
   * The record carries several DateTime values. Nothing here picks one as the event's sort key or
   * checks that they agree.
   */
  private final DateTime eventTime;

  /**
   * Free text with no enum or lookup behind it. Callers branching on it must match the exact
   * string, case included.
   */
  private final String eventType;

  private final String fileIsExecutable;

  /**
   * Hash digests are plain Strings. equals is case-sensitive, so an uppercase and a lowercase hex
   * rendering of the same digest do not match.
   */
  private final String fileMd5;

  private final String fileSha256;

  /**
   * Not treated as a key: equals and hashCode use it like any other value, so two records with the
   * same id but one differing value elsewhere are unequal.
   */
  private final String id;

  private final String objectType;

  /**
   * Process ids are Strings, so leading zeros and signs survive unchanged, and "0" differs from
   * "00".
   */
  private final String parentPid;

  private final String parentProcessName;

  /**
   * Like the other DateTime fields, stored as passed in. A null here prints as null in toString
   * and hashes as 0.
   */
  private final DateTime parentProcessStartTime;

  private final String parentProcessUniqueKey;

  /**
   * Separate from srcProcPid and tgtProcPid. All three are stored and compared independently, and
   * nothing here requires them to hold the same value.
   */
  private final String pid;

  private final String processCmd;

  private final String processDisplayName;

  private final String processGroupId;

  private final String processImagePath;

  /**
   * Another digest kept as text. It is compared exactly, so letter case and surrounding whitespace
   * matter.
   */
  private final String processImageSha1Hash;

  private final String processIntegrityLevel;

  /**
   * Distinct from srcProcIsRedirectCmdProcessor and tgtProcIsRedirectCmdProcessor. Each is its own
   * String with its own JSON key, and equals checks each one separately.
   */
  private final String processIsRedirectedCommandProcessor;

  private final String processIsWow64;

  private final String processName;

  private final String processRoot;

  private final String processSessionId;

  /**
   * Held as DateTime with no link to processStartTime's siblings. Equality depends on both instant
   * and zone, as for every DateTime here.
   */
  private final DateTime processStartTime;

  private final String processSubSystem;

  private final String processUniqueKey;

  private final String publisher;

  private final String relatedToThreat;

  private final String signedStatus;

  private final String siteId;

  private final String siteName;

  /**
   * The lowercase "is" inside the name is spelled the same way in the JSON key, the toString label
   * and the accessor. Renaming any one of them alone changes output in only that place.
   */
  private final String srcProcBinaryisExecutable;

  private final String srcProcCmdLine;

  private final String srcProcDisplayName;

  /**
   * First of three srcProc image digests. Each is compared exactly, so a missing digest (null)
   * never matches a present one.
   */
  private final String srcProcImageMd5;

  private final String srcProcImagePath;

  private final String srcProcImageSha1;

  private final String srcProcImageSha256;

  private final String srcProcIntegrityLevel;

  private final String srcProcIsNative64Bit;

  /**
   * Distinct from processIsRedirectedCommandProcessor even though both hold a similar flag. Both
   * exist side by side and are compared, hashed and printed separately.
   */
  private final String srcProcIsRedirectCmdProcessor;

  private final String srcProcIsStorylineRoot;

  private final String srcProcName;

  private final String srcProcParentImageMd5;

  private final String srcProcParentImagePath;

  private final String srcProcParentImageSha1;

  private final String srcProcParentImageSha256;

  private final String srcProcParentName;

  private final String srcProcParentPid;

  private final String srcProcParentProcUid;

  /**
   * A DateTime like the others. When read from JSON, its zone decides equality here even for
   * identical instants.
   */
  private final DateTime srcProcParentStartTime;

  /**
   * Kept apart from pid and srcProcTid. Each is its own String and is never cross-checked.
   */
  private final String srcProcPid;

  private final String srcProcPublisher;

  private final String srcProcRelatedToThreat;

  private final String srcProcSessionId;

  private final String srcProcSignedStatus;

  /**
   * Stored as given; nothing checks that it falls after srcProcParentStartTime.
   */
  private final DateTime srcProcStartTime;

  private final String srcProcStorylineId;

  private final String srcProcSubsystem;

  private final String srcProcTid;

  private final String srcProcUid;

  private final String srcProcUser;

  private final String srcProcVerifiedStatus;

  /**
   * Stored as plain text alongside srcProcStorylineId and tgtProcStorylineId. All three are
   * independent values.
   */
  private final String storyline;

  /**
   * Separate from tgtProcPid. Both are stored and compared independently, and nothing here
   * requires them to agree.
   */
  private final String tgtPid;

  /**
   * Kept as text, so any numeric encoding is compared character by character. For example, "0x10"
   * and "16" are different values here.
   */
  private final String tgtProcAccessRights;

  private final String tgtProcBinaryisExecutable;

  private final String tgtProcCmdLine;

  private final String tgtProcDisplayName;

  private final String tgtProcImageMd5;

  private final String tgtProcImagePath;

  private final String tgtProcImageSha1;

  private final String tgtProcImageSha256;

  private final String tgtProcIntegrityLevel;

  private final String tgtProcIsNative64Bit;

  private final String tgtProcIsRedirectCmdProcessor;

  private final String tgtProcIsStorylineRoot;

  private final String tgtProcName;

  private final String tgtProcPid;

  private final String tgtProcPublisher;

  private final String tgtProcRelation;

  private final String tgtProcSessionId;

  private final String tgtProcSignedStatus;

  /**
   * The last DateTime field in declaration order. Like the other eight, its zone takes part in
   * equality.
   */
  private final DateTime tgtProcStartTime;

  private final String tgtProcStorylineId;

  private final String tgtProcSubsystem;

  private final String tgtProcUid;

  private final String tgtProcUser;

  private final String tgtProcVerifiedStatus;

  /**
   * Stored independently of srcProcTid; a record may carry one, both or neither.
   */
  private final String tid;

  private final String trueContext;

  private final String user;

  /**
   * Last in declaration order, so it is the final term in equals, toString and hashCode. A new
   * field added after it must also be added to all three and to the constructor.
   */
  private final String verifiedStatus;

  /**
   * Package-private, so only code in this package can create records. All 118 parameters are
   * positional and most are String, so swapping two adjacent String arguments compiles without
   * error and silently stores values in the wrong fields. Callers must follow this exact order.
   */
  AutoValue_S1DeapVisCrossProcessEventResponseData(
      @Nullable String agentGroupId,
      @Nullable String agentId,
      @Nullable String agentInfected,
      @Nullable String agentIp,
      @Nullable String agentIsActive,
      @Nullable String agentIsDecommissioned,
      @Nullable DateTime agentlastonline,
      @Nullable String agentMachineType,
      @Nullable String agentName,
      @Nullable String agentNetworkStatus,
      @Nullable String agentOs,
      @Nullable DateTime agentTimestamp,
      @Nullable String agentUuid,
      @Nullable String agentVersion,
      @Nullable String childProcCount,
      @Nullable DateTime createdAt,
      @Nullable String crossProcCount,
      @Nullable String crossProcDupRemoteProcHandleCount,
      @Nullable String crossProcDupThreadHandleCount,
      @Nullable String crossProcOpenProcCount,
      @Nullable String crossProcOutOfStorylineCount,
      @Nullable String crossProcThreadCreateCount,
      @Nullable String endpointMachineType,
      @Nullable String endpointName,
      @Nullable String endpointOs,
      @Nullable DateTime eventTime,
      @Nullable String eventType,
      @Nullable String fileIsExecutable,
      @Nullable String fileMd5,
      @Nullable String fileSha256,
      @Nullable String id,
      @Nullable String objectType,
      @Nullable String parentPid,
      @Nullable String parentProcessName,
      @Nullable DateTime parentProcessStartTime,
      @Nullable String parentProcessUniqueKey,
      @Nullable String pid,
      @Nullable String processCmd,
      @Nullable String processDisplayName,
      @Nullable String processGroupId,
      @Nullable String processImagePath,
      @Nullable String processImageSha1Hash,
      @Nullable String processIntegrityLevel,
      @Nullable String processIsRedirectedCommandProcessor,
      @Nullable String processIsWow64,
      @Nullable String processName,
      @Nullable String processRoot,
      @Nullable String processSessionId,
      @Nullable DateTime processStartTime,
      @Nullable String processSubSystem,
      @Nullable String processUniqueKey,
      @Nullable String publisher,
      @Nullable String relatedToThreat,
      @Nullable String signedStatus,
      @Nullable String siteId,
      @Nullable String siteName,
      @Nullable String srcProcBinaryisExecutable,
      @Nullable String srcProcCmdLine,
      @Nullable String srcProcDisplayName,
      @Nullable String srcProcImageMd5,
      @Nullable String srcProcImagePath,
      @Nullable String srcProcImageSha1,
      @Nullable String srcProcImageSha256,
      @Nullable String srcProcIntegrityLevel,
      @Nullable String srcProcIsNative64Bit,
      @Nullable String srcProcIsRedirectCmdProcessor,
      @Nullable String srcProcIsStorylineRoot,
      @Nullable String srcProcName,
      @Nullable String srcProcParentImageMd5,
      @Nullable String srcProcParentImagePath,
      @Nullable String srcProcParentImageSha1,
      @Nullable String srcProcParentImageSha256,
      @Nullable String srcProcParentName,
      @Nullable String srcProcParentPid,
      @Nullable String srcProcParentProcUid,
      @Nullable DateTime srcProcParentStartTime,
      @Nullable String srcProcPid,
      @Nullable String srcProcPublisher,
      @Nullable String srcProcRelatedToThreat,
      @Nullable String srcProcSessionId,
      @Nullable String srcProcSignedStatus,
      @Nullable DateTime srcProcStartTime,
      @Nullable String srcProcStorylineId,
      @Nullable String srcProcSubsystem,
      @Nullable String srcProcTid,
      @Nullable String srcProcUid,
      @Nullable String srcProcUser,
      @Nullable String srcProcVerifiedStatus,
      @Nullable String storyline,
      @Nullable String tgtPid,
      @Nullable String tgtProcAccessRights,
      @Nullable String tgtProcBinaryisExecutable,
      @Nullable String tgtProcCmdLine,
      @Nullable String tgtProcDisplayName,
      @Nullable String tgtProcImageMd5,
      @Nullable String tgtProcImagePath,
      @Nullable String tgtProcImageSha1,
      @Nullable String tgtProcImageSha256,
      @Nullable String tgtProcIntegrityLevel,
      @Nullable String tgtProcIsNative64Bit,
      @Nullable String tgtProcIsRedirectCmdProcessor,
      @Nullable String tgtProcIsStorylineRoot,
      @Nullable String tgtProcName,
      @Nullable String tgtProcPid,
      @Nullable String tgtProcPublisher,
      @Nullable String tgtProcRelation,
      @Nullable String tgtProcSessionId,
      @Nullable String tgtProcSignedStatus,
      @Nullable DateTime tgtProcStartTime,
      @Nullable String tgtProcStorylineId,
      @Nullable String tgtProcSubsystem,
      @Nullable String tgtProcUid,
      @Nullable String tgtProcUser,
      @Nullable String tgtProcVerifiedStatus,
      @Nullable String tid,
      @Nullable String trueContext,
      @Nullable String user,
      @Nullable String verifiedStatus) {
    // Each assignment keeps the reference as given, with no null check, trimming or defensive
    // copy. This is enough to keep the record unchanging because String and DateTime are
    // immutable.
    this.agentGroupId = agentGroupId;
    this.agentId = agentId;
    this.agentInfected = agentInfected;
    this.agentIp = agentIp;
    this.agentIsActive = agentIsActive;
    this.agentIsDecommissioned = agentIsDecommissioned;
    // Passing agentTimestamp's value in this position would still compile, since both parameters
    // are DateTime. Only the argument order at the call site keeps them apart.
    this.agentlastonline = agentlastonline;
    this.agentMachineType = agentMachineType;
    this.agentName = agentName;
    this.agentNetworkStatus = agentNetworkStatus;
    this.agentOs = agentOs;
    this.agentTimestamp = agentTimestamp;
    this.agentUuid = agentUuid;
    this.agentVersion = agentVersion;
    this.childProcCount = childProcCount;
    // createdAt and eventTime are both DateTime and sit apart in the parameter list. Argument
    // order alone keeps them in their own fields.
    this.createdAt = createdAt;
    this.crossProcCount = crossProcCount;
    this.crossProcDupRemoteProcHandleCount = crossProcDupRemoteProcHandleCount;
    this.crossProcDupThreadHandleCount = crossProcDupThreadHandleCount;
    this.crossProcOpenProcCount = crossProcOpenProcCount;
    this.crossProcOutOfStorylineCount = crossProcOutOfStorylineCount;
    this.crossProcThreadCreateCount = crossProcThreadCreateCount;
    this.endpointMachineType = endpointMachineType;
    this.endpointName = endpointName;
    this.endpointOs = endpointOs;
    this.eventTime = eventTime;
    this.eventType = eventType;
    this.fileIsExecutable = fileIsExecutable;
    this.fileMd5 = fileMd5;
    this.fileSha256 = fileSha256;
    this.id = id;
    this.objectType = objectType;
    this.parentPid = parentPid;
    this.parentProcessName = parentProcessName;
    this.parentProcessStartTime = parentProcessStartTime;
    this.parentProcessUniqueKey = parentProcessUniqueKey;
    this.pid = pid;
    this.processCmd = processCmd;
    this.processDisplayName = processDisplayName;
    this.processGroupId = processGroupId;
    this.processImagePath = processImagePath;
    this.processImageSha1Hash = processImageSha1Hash;
    this.processIntegrityLevel = processIntegrityLevel;
    this.processIsRedirectedCommandProcessor = processIsRedirectedCommandProcessor;
    this.processIsWow64 = processIsWow64;
    this.processName = processName;
    this.processRoot = processRoot;
    this.processSessionId = processSessionId;
    this.processStartTime = processStartTime;
    this.processSubSystem = processSubSystem;
    this.processUniqueKey = processUniqueKey;
    this.publisher = publisher;
    this.relatedToThreat = relatedToThreat;
    this.signedStatus = signedStatus;
    this.siteId = siteId;
    this.siteName = siteName;
    // The srcProc values start here and run in alphabetical order through srcProcVerifiedStatus.
    // Inserting a new parameter in the middle shifts every later position for callers.
    this.srcProcBinaryisExecutable = srcProcBinaryisExecutable;
    this.srcProcCmdLine = srcProcCmdLine;
    this.srcProcDisplayName = srcProcDisplayName;
    this.srcProcImageMd5 = srcProcImageMd5;
    this.srcProcImagePath = srcProcImagePath;
    this.srcProcImageSha1 = srcProcImageSha1;
    this.srcProcImageSha256 = srcProcImageSha256;
    this.srcProcIntegrityLevel = srcProcIntegrityLevel;
    this.srcProcIsNative64Bit = srcProcIsNative64Bit;
    this.srcProcIsRedirectCmdProcessor = srcProcIsRedirectCmdProcessor;
    this.srcProcIsStorylineRoot = srcProcIsStorylineRoot;
    this.srcProcName = srcProcName;
    this.srcProcParentImageMd5 = srcProcParentImageMd5;
    this.srcProcParentImagePath = srcProcParentImagePath;
    this.srcProcParentImageSha1 = srcProcParentImageSha1;
    this.srcProcParentImageSha256 = srcProcParentImageSha256;
    this.srcProcParentName = srcProcParentName;
    this.srcProcParentPid = srcProcParentPid;
    this.srcProcParentProcUid = srcProcParentProcUid;
    this.srcProcParentStartTime = srcProcParentStartTime;
    this.srcProcPid = srcProcPid;
    this.srcProcPublisher = srcProcPublisher;
    this.srcProcRelatedToThreat = srcProcRelatedToThreat;
    this.srcProcSessionId = srcProcSessionId;
    this.srcProcSignedStatus = srcProcSignedStatus;
    this.srcProcStartTime = srcProcStartTime;
    this.srcProcStorylineId = srcProcStorylineId;
    this.srcProcSubsystem = srcProcSubsystem;
    this.srcProcTid = srcProcTid;
    this.srcProcUid = srcProcUid;
    this.srcProcUser = srcProcUser;
    this.srcProcVerifiedStatus = srcProcVerifiedStatus;
    this.storyline = storyline;
    // The target values follow the source values in the same order as the fields. A maintainer
    // adding a target field must place it consistently in the fields, this list, equals, hashCode
    // and toString.
    this.tgtPid = tgtPid;
    this.tgtProcAccessRights = tgtProcAccessRights;
    this.tgtProcBinaryisExecutable = tgtProcBinaryisExecutable;
    this.tgtProcCmdLine = tgtProcCmdLine;
    this.tgtProcDisplayName = tgtProcDisplayName;
    this.tgtProcImageMd5 = tgtProcImageMd5;
    this.tgtProcImagePath = tgtProcImagePath;
    this.tgtProcImageSha1 = tgtProcImageSha1;
    this.tgtProcImageSha256 = tgtProcImageSha256;
    this.tgtProcIntegrityLevel = tgtProcIntegrityLevel;
    this.tgtProcIsNative64Bit = tgtProcIsNative64Bit;
    this.tgtProcIsRedirectCmdProcessor = tgtProcIsRedirectCmdProcessor;
    this.tgtProcIsStorylineRoot = tgtProcIsStorylineRoot;
    this.tgtProcName = tgtProcName;
    this.tgtProcPid = tgtProcPid;
    this.tgtProcPublisher = tgtProcPublisher;
    this.tgtProcRelation = tgtProcRelation;
    this.tgtProcSessionId = tgtProcSessionId;
    this.tgtProcSignedStatus = tgtProcSignedStatus;
    this.tgtProcStartTime = tgtProcStartTime;
    this.tgtProcStorylineId = tgtProcStorylineId;
    this.tgtProcSubsystem = tgtProcSubsystem;
    this.tgtProcUid = tgtProcUid;
    this.tgtProcUser = tgtProcUser;
    this.tgtProcVerifiedStatus = tgtProcVerifiedStatus;
    this.tid = tid;
    this.trueContext = trueContext;
    this.user = user;
    // The final assignment. After this, the record holds exactly the 118 values passed in, and
    // nothing can change them.
    this.verifiedStatus = verifiedStatus;
  }

  @JsonProperty(value = "agentGroupId")
  @Nullable
  @Override
  public String agentGroupId() {
    // Returns the stored reference directly. No copy is needed, since String is immutable.
    return agentGroupId;
  }

  /**
   * Same pattern as every accessor below: an explicit JSON key, a nullable result, and a plain
   * field read with no computation or defaulting.
   */
  @JsonProperty(value = "agentId")
  @Nullable
  @Override
  public String agentId() {
    return agentId;
  }

  /**
   * Returns the raw text. Callers wanting a boolean must parse it and decide how to treat null and
   * unexpected spellings.
   */
  @JsonProperty(value = "agentInfected")
  @Nullable
  @Override
  public String agentInfected() {
    return agentInfected;
  }

  @JsonProperty(value = "agentIp")
  @Nullable
  @Override
  public String agentIp() {
    return agentIp;
  }

  @JsonProperty(value = "agentIsActive")
  @Nullable
  @Override
  public String agentIsActive() {
    return agentIsActive;
  }

  @JsonProperty(value = "agentIsDecommissioned")
  @Nullable
  @Override
  public String agentIsDecommissioned() {
    return agentIsDecommissioned;
  }

  /**
   * The JSON key is the all-lowercase agentlastonline, unlike the camel-case keys around it.
   * Changing the annotation changes the emitted key, while renaming the method alone does not.
   */
  @JsonProperty(value = "agentlastonline")
  @Nullable
  @Override
  public DateTime agentlastonline() {
    // Returns the DateTime itself. Joda DateTime is immutable, so callers cannot alter this record
    // through the returned object.
    return agentlastonline;
  }

  @JsonProperty(value = "agentMachineType")
  @Nullable
  @Override
  public String agentMachineType() {
    return agentMachineType;
  }

  @JsonProperty(value = "agentName")
  @Nullable
  @Override
  public String agentName() {
    return agentName;
  }

  @JsonProperty(value = "agentNetworkStatus")
  @Nullable
  @Override
  public String agentNetworkStatus() {
    return agentNetworkStatus;
  }

  @JsonProperty(value = "agentOs")
  @Nullable
  @Override
  public String agentOs() {
    return agentOs;
  }

  /**
   * Writing this DateTime through Jackson relies on Joda support being registered with the mapper
   * in use. Without it, the value cannot be written in a date form.
   */
  @JsonProperty(value = "agentTimestamp")
  @Nullable
  @Override
  public DateTime agentTimestamp() {
    return agentTimestamp;
  }

  @JsonProperty(value = "agentUuid")
  @Nullable
  @Override
  public String agentUuid() {
    return agentUuid;
  }

  @JsonProperty(value = "agentVersion")
  @Nullable
  @Override
  public String agentVersion() {
    return agentVersion;
  }

  /**
   * Returns the count as text. Callers needing a number must parse it and handle null and
   * non-numeric input themselves.
   */
  @JsonProperty(value = "childProcCount")
  @Nullable
  @Override
  public String childProcCount() {
    return childProcCount;
  }

  @JsonProperty(value = "createdAt")
  @Nullable
  @Override
  public DateTime createdAt() {
    return createdAt;
  }

  /**
   * Same as the other counters: no default of zero is applied, so an absent count comes back as
   * null, not "0".
   */
  @JsonProperty(value = "crossProcCount")
  @Nullable
  @Override
  public String crossProcCount() {
    return crossProcCount;
  }

  @JsonProperty(value = "crossProcDupRemoteProcHandleCount")
  @Nullable
  @Override
  public String crossProcDupRemoteProcHandleCount() {
    return crossProcDupRemoteProcHandleCount;
  }

  @JsonProperty(value = "crossProcDupThreadHandleCount")
  @Nullable
  @Override
  public String crossProcDupThreadHandleCount() {
    return crossProcDupThreadHandleCount;
  }

  @JsonProperty(value = "crossProcOpenProcCount")
  @Nullable
  @Override
  public String crossProcOpenProcCount() {
    return crossProcOpenProcCount;
  }

  @JsonProperty(value = "crossProcOutOfStorylineCount")
  @Nullable
  @Override
  public String crossProcOutOfStorylineCount() {
    return crossProcOutOfStorylineCount;
  }

  @JsonProperty(value = "crossProcThreadCreateCount")
  @Nullable
  @Override
  public String crossProcThreadCreateCount() {
    return crossProcThreadCreateCount;
  }

  @JsonProperty(value = "endpointMachineType")
  @Nullable
  @Override
  public String endpointMachineType() {
    return endpointMachineType;
  }

  @JsonProperty(value = "endpointName")
  @Nullable
  @Override
  public String endpointName() {
    return endpointName;
  }

  @JsonProperty(value = "endpointOs")
  @Nullable
  @Override
  public String endpointOs() {
    return endpointOs;
  }

  /**
   * Returns the stored instant with its original zone. Converting it to another zone yields a new
   * object and leaves this record unchanged.
   */
  @JsonProperty(value = "eventTime")
  @Nullable
  @Override
  public DateTime eventTime() {
    return eventTime;
  }

  @JsonProperty(value = "eventType")
  @Nullable
  @Override
  public String eventType() {
    return eventType;
  }

  @JsonProperty(value = "fileIsExecutable")
  @Nullable
  @Override
  public String fileIsExecutable() {
    return fileIsExecutable;
  }

  @JsonProperty(value = "fileMd5")
  @Nullable
  @Override
  public String fileMd5() {
    return fileMd5;
  }

  @JsonProperty(value = "fileSha256")
  @Nullable
  @Override
  public String fileSha256() {
    return fileSha256;
  }

  /**
   * The key is the short name id. It is returned as stored, and nothing here guarantees it is
   * unique across records.
   */
  @JsonProperty(value = "id")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @JsonProperty(value = "objectType")
  @Nullable
  @Override
  public String objectType() {
    return objectType;
  }

  @JsonProperty(value = "parentPid")
  @Nullable
  @Override
  public String parentPid() {
    return parentPid;
  }

  @JsonProperty(value = "parentProcessName")
  @Nullable
  @Override
  public String parentProcessName() {
    return parentProcessName;
  }

  @JsonProperty(value = "parentProcessStartTime")
  @Nullable
  @Override
  public DateTime parentProcessStartTime() {
    return parentProcessStartTime;
  }

  @JsonProperty(value = "parentProcessUniqueKey")
  @Nullable
  @Override
  public String parentProcessUniqueKey() {
    return parentProcessUniqueKey;
  }

  /**
   * Returns the process id as text, exactly as passed to the constructor.
   */
  @JsonProperty(value = "pid")
  @Nullable
  @Override
  public String pid() {
    return pid;
  }

  @JsonProperty(value = "processCmd")
  @Nullable
  @Override
  public String processCmd() {
    return processCmd;
  }

  @JsonProperty(value = "processDisplayName")
  @Nullable
  @Override
  public String processDisplayName() {
    return processDisplayName;
  }

  @JsonProperty(value = "processGroupId")
  @Nullable
  @Override
  public String processGroupId() {
    return processGroupId;
  }

  @JsonProperty(value = "processImagePath")
  @Nullable
  @Override
  public String processImagePath() {
    return processImagePath;
  }

  @JsonProperty(value = "processImageSha1Hash")
  @Nullable
  @Override
  public String processImageSha1Hash() {
    return processImageSha1Hash;
  }

  @JsonProperty(value = "processIntegrityLevel")
  @Nullable
  @Override
  public String processIntegrityLevel() {
    return processIntegrityLevel;
  }

  @JsonProperty(value = "processIsRedirectedCommandProcessor")
  @Nullable
  @Override
  public String processIsRedirectedCommandProcessor() {
    return processIsRedirectedCommandProcessor;
  }

  @JsonProperty(value = "processIsWow64")
  @Nullable
  @Override
  public String processIsWow64() {
    return processIsWow64;
  }

  @JsonProperty(value = "processName")
  @Nullable
  @Override
  public String processName() {
    return processName;
  }

  @JsonProperty(value = "processRoot")
  @Nullable
  @Override
  public String processRoot() {
    return processRoot;
  }

  @JsonProperty(value = "processSessionId")
  @Nullable
  @Override
  public String processSessionId() {
    return processSessionId;
  }

  @JsonProperty(value = "processStartTime")
  @Nullable
  @Override
  public DateTime processStartTime() {
    return processStartTime;
  }

  @JsonProperty(value = "processSubSystem")
  @Nullable
  @Override
  public String processSubSystem() {
    return processSubSystem;
  }

  @JsonProperty(value = "processUniqueKey")
  @Nullable
  @Override
  public String processUniqueKey() {
    return processUniqueKey;
  }

  @JsonProperty(value = "publisher")
  @Nullable
  @Override
  public String publisher() {
    return publisher;
  }

  @JsonProperty(value = "relatedToThreat")
  @Nullable
  @Override
  public String relatedToThreat() {
    return relatedToThreat;
  }

  @JsonProperty(value = "signedStatus")
  @Nullable
  @Override
  public String signedStatus() {
    return signedStatus;
  }

  @JsonProperty(value = "siteId")
  @Nullable
  @Override
  public String siteId() {
    return siteId;
  }

  @JsonProperty(value = "siteName")
  @Nullable
  @Override
  public String siteName() {
    return siteName;
  }

  /**
   * The JSON key keeps the lowercase "is" spelling of the field. Readers expecting a camel-case
   * key would not find it under another spelling.
   */
  @JsonProperty(value = "srcProcBinaryisExecutable")
  @Nullable
  @Override
  public String srcProcBinaryisExecutable() {
    return srcProcBinaryisExecutable;
  }

  @JsonProperty(value = "srcProcCmdLine")
  @Nullable
  @Override
  public String srcProcCmdLine() {
    return srcProcCmdLine;
  }

  @JsonProperty(value = "srcProcDisplayName")
  @Nullable
  @Override
  public String srcProcDisplayName() {
    return srcProcDisplayName;
  }

  @JsonProperty(value = "srcProcImageMd5")
  @Nullable
  @Override
  public String srcProcImageMd5() {
    return srcProcImageMd5;
  }

  @JsonProperty(value = "srcProcImagePath")
  @Nullable
  @Override
  public String srcProcImagePath() {
    return srcProcImagePath;
  }

  @JsonProperty(value = "srcProcImageSha1")
  @Nullable
  @Override
  public String srcProcImageSha1() {
    return srcProcImageSha1;
  }

  @JsonProperty(value = "srcProcImageSha256")
  @Nullable
  @Override
  public String srcProcImageSha256() {
    return srcProcImageSha256;
  }

  @JsonProperty(value = "srcProcIntegrityLevel")
  @Nullable
  @Override
  public String srcProcIntegrityLevel() {
    return srcProcIntegrityLevel;
  }

  @JsonProperty(value = "srcProcIsNative64Bit")
  @Nullable
  @Override
  public String srcProcIsNative64Bit() {
    return srcProcIsNative64Bit;
  }

  @JsonProperty(value = "srcProcIsRedirectCmdProcessor")
  @Nullable
  @Override
  public String srcProcIsRedirectCmdProcessor() {
    return srcProcIsRedirectCmdProcessor;
  }

  @JsonProperty(value = "srcProcIsStorylineRoot")
  @Nullable
  @Override
  public String srcProcIsStorylineRoot() {
    return srcProcIsStorylineRoot;
  }

  @JsonProperty(value = "srcProcName")
  @Nullable
  @Override
  public String srcProcName() {
    return srcProcName;
  }

  @JsonProperty(value = "srcProcParentImageMd5")
  @Nullable
  @Override
  public String srcProcParentImageMd5() {
    return srcProcParentImageMd5;
  }

  @JsonProperty(value = "srcProcParentImagePath")
  @Nullable
  @Override
  public String srcProcParentImagePath() {
    return srcProcParentImagePath;
  }

  @JsonProperty(value = "srcProcParentImageSha1")
  @Nullable
  @Override
  public String srcProcParentImageSha1() {
    return srcProcParentImageSha1;
  }

  @JsonProperty(value = "srcProcParentImageSha256")
  @Nullable
  @Override
  public String srcProcParentImageSha256() {
    return srcProcParentImageSha256;
  }

  @JsonProperty(value = "srcProcParentName")
  @Nullable
  @Override
  public String srcProcParentName() {
    return srcProcParentName;
  }

  @JsonProperty(value = "srcProcParentPid")
  @Nullable
  @Override
  public String srcProcParentPid() {
    return srcProcParentPid;
  }

  @JsonProperty(value = "srcProcParentProcUid")
  @Nullable
  @Override
  public String srcProcParentProcUid() {
    return srcProcParentProcUid;
  }

  /**
   * Returns the stored DateTime unchanged. Null means the value was not supplied.
   */
  @JsonProperty(value = "srcProcParentStartTime")
  @Nullable
  @Override
  public DateTime srcProcParentStartTime() {
    return srcProcParentStartTime;
  }

  @JsonProperty(value = "srcProcPid")
  @Nullable
  @Override
  public String srcProcPid() {
    return srcProcPid;
  }

  @JsonProperty(value = "srcProcPublisher")
  @Nullable
  @Override
  public String srcProcPublisher() {
    return srcProcPublisher;
  }

  @JsonProperty(value = "srcProcRelatedToThreat")
  @Nullable
  @Override
  public String srcProcRelatedToThreat() {
    return srcProcRelatedToThreat;
  }

  @JsonProperty(value = "srcProcSessionId")
  @Nullable
  @Override
  public String srcProcSessionId() {
    return srcProcSessionId;
  }

  @JsonProperty(value = "srcProcSignedStatus")
  @Nullable
  @Override
  public String srcProcSignedStatus() {
    return srcProcSignedStatus;
  }

  @JsonProperty(value = "srcProcStartTime")
  @Nullable
  @Override
  public DateTime srcProcStartTime() {
    return srcProcStartTime;
  }

  @JsonProperty(value = "srcProcStorylineId")
  @Nullable
  @Override
  public String srcProcStorylineId() {
    return srcProcStorylineId;
  }

  @JsonProperty(value = "srcProcSubsystem")
  @Nullable
  @Override
  public String srcProcSubsystem() {
    return srcProcSubsystem;
  }

  @JsonProperty(value = "srcProcTid")
  @Nullable
  @Override
  public String srcProcTid() {
    return srcProcTid;
  }

  @JsonProperty(value = "srcProcUid")
  @Nullable
  @Override
  public String srcProcUid() {
    return srcProcUid;
  }

  @JsonProperty(value = "srcProcUser")
  @Nullable
  @Override
  public String srcProcUser() {
    return srcProcUser;
  }

  @JsonProperty(value = "srcProcVerifiedStatus")
  @Nullable
  @Override
  public String srcProcVerifiedStatus() {
    return srcProcVerifiedStatus;
  }

  @JsonProperty(value = "storyline")
  @Nullable
  @Override
  public String storyline() {
    return storyline;
  }

  /**
   * Returned independently of tgtProcPid. Callers must choose which one to use, as this class
   * never reconciles them.
   */
  @JsonProperty(value = "tgtPid")
  @Nullable
  @Override
  public String tgtPid() {
    return tgtPid;
  }

  /**
   * Returns the access rights exactly as text. No decoding into flags is done here.
   */
  @JsonProperty(value = "tgtProcAccessRights")
  @Nullable
  @Override
  public String tgtProcAccessRights() {
    return tgtProcAccessRights;
  }

  @JsonProperty(value = "tgtProcBinaryisExecutable")
  @Nullable
  @Override
  public String tgtProcBinaryisExecutable() {
    return tgtProcBinaryisExecutable;
  }

  @JsonProperty(value = "tgtProcCmdLine")
  @Nullable
  @Override
  public String tgtProcCmdLine() {
    return tgtProcCmdLine;
  }

  @JsonProperty(value = "tgtProcDisplayName")
  @Nullable
  @Override
  public String tgtProcDisplayName() {
    return tgtProcDisplayName;
  }

  @JsonProperty(value = "tgtProcImageMd5")
  @Nullable
  @Override
  public String tgtProcImageMd5() {
    return tgtProcImageMd5;
  }

  @JsonProperty(value = "tgtProcImagePath")
  @Nullable
  @Override
  public String tgtProcImagePath() {
    return tgtProcImagePath;
  }

  @JsonProperty(value = "tgtProcImageSha1")
  @Nullable
  @Override
  public String tgtProcImageSha1() {
    return tgtProcImageSha1;
  }

  @JsonProperty(value = "tgtProcImageSha256")
  @Nullable
  @Override
  public String tgtProcImageSha256() {
    return tgtProcImageSha256;
  }

  @JsonProperty(value = "tgtProcIntegrityLevel")
  @Nullable
  @Override
  public String tgtProcIntegrityLevel() {
    return tgtProcIntegrityLevel;
  }

  @JsonProperty(value = "tgtProcIsNative64Bit")
  @Nullable
  @Override
  public String tgtProcIsNative64Bit() {
    return tgtProcIsNative64Bit;
  }

  @JsonProperty(value = "tgtProcIsRedirectCmdProcessor")
  @Nullable
  @Override
  public String tgtProcIsRedirectCmdProcessor() {
    return tgtProcIsRedirectCmdProcessor;
  }

  @JsonProperty(value = "tgtProcIsStorylineRoot")
  @Nullable
  @Override
  public String tgtProcIsStorylineRoot() {
    return tgtProcIsStorylineRoot;
  }

  @JsonProperty(value = "tgtProcName")
  @Nullable
  @Override
  public String tgtProcName() {
    return tgtProcName;
  }

  @JsonProperty(value = "tgtProcPid")
  @Nullable
  @Override
  public String tgtProcPid() {
    return tgtProcPid;
  }

  @JsonProperty(value = "tgtProcPublisher")
  @Nullable
  @Override
  public String tgtProcPublisher() {
    return tgtProcPublisher;
  }

  /**
   * Returns free text with no fixed set of allowed values enforced by this class.
   */
  @JsonProperty(value = "tgtProcRelation")
  @Nullable
  @Override
  public String tgtProcRelation() {
    return tgtProcRelation;
  }

  @JsonProperty(value = "tgtProcSessionId")
  @Nullable
  @Override
  public String tgtProcSessionId() {
    return tgtProcSessionId;
  }

  @JsonProperty(value = "tgtProcSignedStatus")
  @Nullable
  @Override
  public String tgtProcSignedStatus() {
    return tgtProcSignedStatus;
  }

  @JsonProperty(value = "tgtProcStartTime")
  @Nullable
  @Override
  public DateTime tgtProcStartTime() {
    return tgtProcStartTime;
  }

  @JsonProperty(value = "tgtProcStorylineId")
  @Nullable
  @Override
  public String tgtProcStorylineId() {
    return tgtProcStorylineId;
  }

  @JsonProperty(value = "tgtProcSubsystem")
  @Nullable
  @Override
  public String tgtProcSubsystem() {
    return tgtProcSubsystem;
  }

  @JsonProperty(value = "tgtProcUid")
  @Nullable
  @Override
  public String tgtProcUid() {
    return tgtProcUid;
  }

  @JsonProperty(value = "tgtProcUser")
  @Nullable
  @Override
  public String tgtProcUser() {
    return tgtProcUser;
  }

  @JsonProperty(value = "tgtProcVerifiedStatus")
  @Nullable
  @Override
  public String tgtProcVerifiedStatus() {
    return tgtProcVerifiedStatus;
  }

  @JsonProperty(value = "tid")
  @Nullable
  @Override
  public String tid() {
    return tid;
  }

  @JsonProperty(value = "trueContext")
  @Nullable
  @Override
  public String trueContext() {
    return trueContext;
  }

  @JsonProperty(value = "user")
  @Nullable
  @Override
  public String user() {
    return user;
  }

  /**
   * The last accessor, matching the last field. As with the others, the annotation's key is what
   * Jackson writes, whatever the method is called.
   */
  @JsonProperty(value = "verifiedStatus")
  @Nullable
  @Override
  public String verifiedStatus() {
    return verifiedStatus;
  }

  /**
   * Builds one line listing every field as name=value in declaration order, separated by comma and
   * space and wrapped in the parent type's name and braces.
   */
  @Override
  public String toString() {
    // String concatenation turns each value into text with String.valueOf, so nulls print as null
    // and DateTime values print through Joda's toString as ISO-8601 text. A field holding the text
    // "null" prints the same as a null field. With all fields null, the output begins
    // S1DeapVisCrossProcessEventResponseData{agentGroupId=null, agentId=null. Every value appears
    // unmasked, including command lines and user names.
    return "S1DeapVisCrossProcessEventResponseData{"
        + "agentGroupId=" + agentGroupId + ", "
        + "agentId=" + agentId + ", "
        + "agentInfected=" + agentInfected + ", "
        + "agentIp=" + agentIp + ", "
        + "agentIsActive=" + agentIsActive + ", "
        + "agentIsDecommissioned=" + agentIsDecommissioned + ", "
        + "agentlastonline=" + agentlastonline + ", "
        + "agentMachineType=" + agentMachineType + ", "
        + "agentName=" + agentName + ", "
        + "agentNetworkStatus=" + agentNetworkStatus + ", "
        + "agentOs=" + agentOs + ", "
        + "agentTimestamp=" + agentTimestamp + ", "
        + "agentUuid=" + agentUuid + ", "
        + "agentVersion=" + agentVersion + ", "
        + "childProcCount=" + childProcCount + ", "
        + "createdAt=" + createdAt + ", "
        + "crossProcCount=" + crossProcCount + ", "
        + "crossProcDupRemoteProcHandleCount=" + crossProcDupRemoteProcHandleCount + ", "
        + "crossProcDupThreadHandleCount=" + crossProcDupThreadHandleCount + ", "
        + "crossProcOpenProcCount=" + crossProcOpenProcCount + ", "
        + "crossProcOutOfStorylineCount=" + crossProcOutOfStorylineCount + ", "
        + "crossProcThreadCreateCount=" + crossProcThreadCreateCount + ", "
        + "endpointMachineType=" + endpointMachineType + ", "
        + "endpointName=" + endpointName + ", "
        + "endpointOs=" + endpointOs + ", "
        + "eventTime=" + eventTime + ", "
        + "eventType=" + eventType + ", "
        + "fileIsExecutable=" + fileIsExecutable + ", "
        + "fileMd5=" + fileMd5 + ", "
        + "fileSha256=" + fileSha256 + ", "
        + "id=" + id + ", "
        + "objectType=" + objectType + ", "
        + "parentPid=" + parentPid + ", "
        + "parentProcessName=" + parentProcessName + ", "
        + "parentProcessStartTime=" + parentProcessStartTime + ", "
        + "parentProcessUniqueKey=" + parentProcessUniqueKey + ", "
        + "pid=" + pid + ", "
        + "processCmd=" + processCmd + ", "
        + "processDisplayName=" + processDisplayName + ", "
        + "processGroupId=" + processGroupId + ", "
        + "processImagePath=" + processImagePath + ", "
        + "processImageSha1Hash=" + processImageSha1Hash + ", "
        + "processIntegrityLevel=" + processIntegrityLevel + ", "
        + "processIsRedirectedCommandProcessor=" + processIsRedirectedCommandProcessor + ", "
        + "processIsWow64=" + processIsWow64 + ", "
        + "processName=" + processName + ", "
        + "processRoot=" + processRoot + ", "
        + "processSessionId=" + processSessionId + ", "
        + "processStartTime=" + processStartTime + ", "
        + "processSubSystem=" + processSubSystem + ", "
        + "processUniqueKey=" + processUniqueKey + ", "
        + "publisher=" + publisher + ", "
        + "relatedToThreat=" + relatedToThreat + ", "
        + "signedStatus=" + signedStatus + ", "
        + "siteId=" + siteId + ", "
        + "siteName=" + siteName + ", "
        + "srcProcBinaryisExecutable=" + srcProcBinaryisExecutable + ", "
        + "srcProcCmdLine=" + srcProcCmdLine + ", "
        + "srcProcDisplayName=" + srcProcDisplayName + ", "
        + "srcProcImageMd5=" + srcProcImageMd5 + ", "
        + "srcProcImagePath=" + srcProcImagePath + ", "
        + "srcProcImageSha1=" + srcProcImageSha1 + ", "
        + "srcProcImageSha256=" + srcProcImageSha256 + ", "
        + "srcProcIntegrityLevel=" + srcProcIntegrityLevel + ", "
        + "srcProcIsNative64Bit=" + srcProcIsNative64Bit + ", "
        + "srcProcIsRedirectCmdProcessor=" + srcProcIsRedirectCmdProcessor + ", "
        + "srcProcIsStorylineRoot=" + srcProcIsStorylineRoot + ", "
        + "srcProcName=" + srcProcName + ", "
        + "srcProcParentImageMd5=" + srcProcParentImageMd5 + ", "
        + "srcProcParentImagePath=" + srcProcParentImagePath + ", "
        + "srcProcParentImageSha1=" + srcProcParentImageSha1 + ", "
        + "srcProcParentImageSha256=" + srcProcParentImageSha256 + ", "
        + "srcProcParentName=" + srcProcParentName + ", "
        + "srcProcParentPid=" + srcProcParentPid + ", "
        + "srcProcParentProcUid=" + srcProcParentProcUid + ", "
        + "srcProcParentStartTime=" + srcProcParentStartTime + ", "
        + "srcProcPid=" + srcProcPid + ", "
        + "srcProcPublisher=" + srcProcPublisher + ", "
        + "srcProcRelatedToThreat=" + srcProcRelatedToThreat + ", "
        + "srcProcSessionId=" + srcProcSessionId + ", "
        + "srcProcSignedStatus=" + srcProcSignedStatus + ", "
        + "srcProcStartTime=" + srcProcStartTime + ", "
        + "srcProcStorylineId=" + srcProcStorylineId + ", "
        + "srcProcSubsystem=" + srcProcSubsystem + ", "
        + "srcProcTid=" + srcProcTid + ", "
        + "srcProcUid=" + srcProcUid + ", "
        + "srcProcUser=" + srcProcUser + ", "
        + "srcProcVerifiedStatus=" + srcProcVerifiedStatus + ", "
        + "storyline=" + storyline + ", "
        + "tgtPid=" + tgtPid + ", "
        + "tgtProcAccessRights=" + tgtProcAccessRights + ", "
        + "tgtProcBinaryisExecutable=" + tgtProcBinaryisExecutable + ", "
        + "tgtProcCmdLine=" + tgtProcCmdLine + ", "
        + "tgtProcDisplayName=" + tgtProcDisplayName + ", "
        + "tgtProcImageMd5=" + tgtProcImageMd5 + ", "
        + "tgtProcImagePath=" + tgtProcImagePath + ", "
        + "tgtProcImageSha1=" + tgtProcImageSha1 + ", "
        + "tgtProcImageSha256=" + tgtProcImageSha256 + ", "
        + "tgtProcIntegrityLevel=" + tgtProcIntegrityLevel + ", "
        + "tgtProcIsNative64Bit=" + tgtProcIsNative64Bit + ", "
        + "tgtProcIsRedirectCmdProcessor=" + tgtProcIsRedirectCmdProcessor + ", "
        + "tgtProcIsStorylineRoot=" + tgtProcIsStorylineRoot + ", "
        + "tgtProcName=" + tgtProcName + ", "
        + "tgtProcPid=" + tgtProcPid + ", "
        + "tgtProcPublisher=" + tgtProcPublisher + ", "
        + "tgtProcRelation=" + tgtProcRelation + ", "
        + "tgtProcSessionId=" + tgtProcSessionId + ", "
        + "tgtProcSignedStatus=" + tgtProcSignedStatus + ", "
        + "tgtProcStartTime=" + tgtProcStartTime + ", "
        + "tgtProcStorylineId=" + tgtProcStorylineId + ", "
        + "tgtProcSubsystem=" + tgtProcSubsystem + ", "
        + "tgtProcUid=" + tgtProcUid + ", "
        + "tgtProcUser=" + tgtProcUser + ", "
        + "tgtProcVerifiedStatus=" + tgtProcVerifiedStatus + ", "
        + "tid=" + tid + ", "
        + "trueContext=" + trueContext + ", "
        + "user=" + user + ", "
        + "verifiedStatus=" + verifiedStatus
        + "}";
  }

  /**
   * Field-by-field value equality that agrees with hashCode below. Two records are equal exactly
   * when all 118 values match under String or DateTime equals, with null matching only null.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: comparing a record with itself returns true at once and skips all 118
    // checks.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false. The test accepts any
    // instance of the parent type, not only this final class.
    if (o instanceof S1DeapVisCrossProcessEventResponseData) {
      // The cast is to the parent type, which has no visible fields. So every value on the other
      // side is read through its accessor.
      S1DeapVisCrossProcessEventResponseData that = (S1DeapVisCrossProcessEventResponseData) o;
      // Each term is null-safe: a null here matches only a null from the other side; otherwise
      // String or DateTime equals decides. The && chain stops at the first mismatch in declaration
      // order. A difference in agentGroupId costs one comparison, while fully equal records cost
      // 118. DateTime terms also require the same zone, so equal instants in different zones fail
      // here.
      return ((this.agentGroupId == null) ? (that.agentGroupId() == null) : this.agentGroupId.equals(that.agentGroupId()))
           && ((this.agentId == null) ? (that.agentId() == null) : this.agentId.equals(that.agentId()))
           && ((this.agentInfected == null) ? (that.agentInfected() == null) : this.agentInfected.equals(that.agentInfected()))
           && ((this.agentIp == null) ? (that.agentIp() == null) : this.agentIp.equals(that.agentIp()))
           && ((this.agentIsActive == null) ? (that.agentIsActive() == null) : this.agentIsActive.equals(that.agentIsActive()))
           && ((this.agentIsDecommissioned == null) ? (that.agentIsDecommissioned() == null) : this.agentIsDecommissioned.equals(that.agentIsDecommissioned()))
           && ((this.agentlastonline == null) ? (that.agentlastonline() == null) : this.agentlastonline.equals(that.agentlastonline()))
           && ((this.agentMachineType == null) ? (that.agentMachineType() == null) : this.agentMachineType.equals(that.agentMachineType()))
           && ((this.agentName == null) ? (that.agentName() == null) : this.agentName.equals(that.agentName()))
           && ((this.agentNetworkStatus == null) ? (that.agentNetworkStatus() == null) : this.agentNetworkStatus.equals(that.agentNetworkStatus()))
           && ((this.agentOs == null) ? (that.agentOs() == null) : this.agentOs.equals(that.agentOs()))
           && ((this.agentTimestamp == null) ? (that.agentTimestamp() == null) : this.agentTimestamp.equals(that.agentTimestamp()))
           && ((this.agentUuid == null) ? (that.agentUuid() == null) : this.agentUuid.equals(that.agentUuid()))
           && ((this.agentVersion == null) ? (that.agentVersion() == null) : this.agentVersion.equals(that.agentVersion()))
           && ((this.childProcCount == null) ? (that.childProcCount() == null) : this.childProcCount.equals(that.childProcCount()))
           && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
           && ((this.crossProcCount == null) ? (that.crossProcCount() == null) : this.crossProcCount.equals(that.crossProcCount()))
           && ((this.crossProcDupRemoteProcHandleCount == null) ? (that.crossProcDupRemoteProcHandleCount() == null) : this.crossProcDupRemoteProcHandleCount.equals(that.crossProcDupRemoteProcHandleCount()))
           && ((this.crossProcDupThreadHandleCount == null) ? (that.crossProcDupThreadHandleCount() == null) : this.crossProcDupThreadHandleCount.equals(that.crossProcDupThreadHandleCount()))
           && ((this.crossProcOpenProcCount == null) ? (that.crossProcOpenProcCount() == null) : this.crossProcOpenProcCount.equals(that.crossProcOpenProcCount()))
           && ((this.crossProcOutOfStorylineCount == null) ? (that.crossProcOutOfStorylineCount() == null) : this.crossProcOutOfStorylineCount.equals(that.crossProcOutOfStorylineCount()))
           && ((this.crossProcThreadCreateCount == null) ? (that.crossProcThreadCreateCount() == null) : this.crossProcThreadCreateCount.equals(that.crossProcThreadCreateCount()))
           && ((this.endpointMachineType == null) ? (that.endpointMachineType() == null) : this.endpointMachineType.equals(that.endpointMachineType()))
           && ((this.endpointName == null) ? (that.endpointName() == null) : this.endpointName.equals(that.endpointName()))
           && ((this.endpointOs == null) ? (that.endpointOs() == null) : this.endpointOs.equals(that.endpointOs()))
           && ((this.eventTime == null) ? (that.eventTime() == null) : this.eventTime.equals(that.eventTime()))
           && ((this.eventType == null) ? (that.eventType() == null) : this.eventType.equals(that.eventType()))
           && ((this.fileIsExecutable == null) ? (that.fileIsExecutable() == null) : this.fileIsExecutable.equals(that.fileIsExecutable()))
           && ((this.fileMd5 == null) ? (that.fileMd5() == null) : this.fileMd5.equals(that.fileMd5()))
           && ((this.fileSha256 == null) ? (that.fileSha256() == null) : this.fileSha256.equals(that.fileSha256()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.objectType == null) ? (that.objectType() == null) : this.objectType.equals(that.objectType()))
           && ((this.parentPid == null) ? (that.parentPid() == null) : this.parentPid.equals(that.parentPid()))
           && ((this.parentProcessName == null) ? (that.parentProcessName() == null) : this.parentProcessName.equals(that.parentProcessName()))
           && ((this.parentProcessStartTime == null) ? (that.parentProcessStartTime() == null) : this.parentProcessStartTime.equals(that.parentProcessStartTime()))
           && ((this.parentProcessUniqueKey == null) ? (that.parentProcessUniqueKey() == null) : this.parentProcessUniqueKey.equals(that.parentProcessUniqueKey()))
           && ((this.pid == null) ? (that.pid() == null) : this.pid.equals(that.pid()))
           && ((this.processCmd == null) ? (that.processCmd() == null) : this.processCmd.equals(that.processCmd()))
           && ((this.processDisplayName == null) ? (that.processDisplayName() == null) : this.processDisplayName.equals(that.processDisplayName()))
           && ((this.processGroupId == null) ? (that.processGroupId() == null) : this.processGroupId.equals(that.processGroupId()))
           && ((this.processImagePath == null) ? (that.processImagePath() == null) : this.processImagePath.equals(that.processImagePath()))
           && ((this.processImageSha1Hash == null) ? (that.processImageSha1Hash() == null) : this.processImageSha1Hash.equals(that.processImageSha1Hash()))
           && ((this.processIntegrityLevel == null) ? (that.processIntegrityLevel() == null) : this.processIntegrityLevel.equals(that.processIntegrityLevel()))
           && ((this.processIsRedirectedCommandProcessor == null) ? (that.processIsRedirectedCommandProcessor() == null) : this.processIsRedirectedCommandProcessor.equals(that.processIsRedirectedCommandProcessor()))
           && ((this.processIsWow64 == null) ? (that.processIsWow64() == null) : this.processIsWow64.equals(that.processIsWow64()))
           && ((this.processName == null) ? (that.processName() == null) : this.processName.equals(that.processName()))
           && ((this.processRoot == null) ? (that.processRoot() == null) : this.processRoot.equals(that.processRoot()))
           && ((this.processSessionId == null) ? (that.processSessionId() == null) : this.processSessionId.equals(that.processSessionId()))
           && ((this.processStartTime == null) ? (that.processStartTime() == null) : this.processStartTime.equals(that.processStartTime()))
           && ((this.processSubSystem == null) ? (that.processSubSystem() == null) : this.processSubSystem.equals(that.processSubSystem()))
           && ((this.processUniqueKey == null) ? (that.processUniqueKey() == null) : this.processUniqueKey.equals(that.processUniqueKey()))
           && ((this.publisher == null) ? (that.publisher() == null) : this.publisher.equals(that.publisher()))
           && ((this.relatedToThreat == null) ? (that.relatedToThreat() == null) : this.relatedToThreat.equals(that.relatedToThreat()))
           && ((this.signedStatus == null) ? (that.signedStatus() == null) : this.signedStatus.equals(that.signedStatus()))
           && ((this.siteId == null) ? (that.siteId() == null) : this.siteId.equals(that.siteId()))
           && ((this.siteName == null) ? (that.siteName() == null) : this.siteName.equals(that.siteName()))
           && ((this.srcProcBinaryisExecutable == null) ? (that.srcProcBinaryisExecutable() == null) : this.srcProcBinaryisExecutable.equals(that.srcProcBinaryisExecutable()))
           && ((this.srcProcCmdLine == null) ? (that.srcProcCmdLine() == null) : this.srcProcCmdLine.equals(that.srcProcCmdLine()))
           && ((this.srcProcDisplayName == null) ? (that.srcProcDisplayName() == null) : this.srcProcDisplayName.equals(that.srcProcDisplayName()))
           && ((this.srcProcImageMd5 == null) ? (that.srcProcImageMd5() == null) : this.srcProcImageMd5.equals(that.srcProcImageMd5()))
           && ((this.srcProcImagePath == null) ? (that.srcProcImagePath() == null) : this.srcProcImagePath.equals(that.srcProcImagePath()))
           && ((this.srcProcImageSha1 == null) ? (that.srcProcImageSha1() == null) : this.srcProcImageSha1.equals(that.srcProcImageSha1()))
           && ((this.srcProcImageSha256 == null) ? (that.srcProcImageSha256() == null) : this.srcProcImageSha256.equals(that.srcProcImageSha256()))
           && ((this.srcProcIntegrityLevel == null) ? (that.srcProcIntegrityLevel() == null) : this.srcProcIntegrityLevel.equals(that.srcProcIntegrityLevel()))
           && ((this.srcProcIsNative64Bit == null) ? (that.srcProcIsNative64Bit() == null) : this.srcProcIsNative64Bit.equals(that.srcProcIsNative64Bit()))
           && ((this.srcProcIsRedirectCmdProcessor == null) ? (that.srcProcIsRedirectCmdProcessor() == null) : this.srcProcIsRedirectCmdProcessor.equals(that.srcProcIsRedirectCmdProcessor()))
           && ((this.srcProcIsStorylineRoot == null) ? (that.srcProcIsStorylineRoot() == null) : this.srcProcIsStorylineRoot.equals(that.srcProcIsStorylineRoot()))
           && ((this.srcProcName == null) ? (that.srcProcName() == null) : this.srcProcName.equals(that.srcProcName()))
           && ((this.srcProcParentImageMd5 == null) ? (that.srcProcParentImageMd5() == null) : this.srcProcParentImageMd5.equals(that.srcProcParentImageMd5()))
           && ((this.srcProcParentImagePath == null) ? (that.srcProcParentImagePath() == null) : this.srcProcParentImagePath.equals(that.srcProcParentImagePath()))
           && ((this.srcProcParentImageSha1 == null) ? (that.srcProcParentImageSha1() == null) : this.srcProcParentImageSha1.equals(that.srcProcParentImageSha1()))
           && ((this.srcProcParentImageSha256 == null) ? (that.srcProcParentImageSha256() == null) : this.srcProcParentImageSha256.equals(that.srcProcParentImageSha256()))
           && ((this.srcProcParentName == null) ? (that.srcProcParentName() == null) : this.srcProcParentName.equals(that.srcProcParentName()))
           && ((this.srcProcParentPid == null) ? (that.srcProcParentPid() == null) : this.srcProcParentPid.equals(that.srcProcParentPid()))
           && ((this.srcProcParentProcUid == null) ? (that.srcProcParentProcUid() == null) : this.srcProcParentProcUid.equals(that.srcProcParentProcUid()))
           && ((this.srcProcParentStartTime == null) ? (that.srcProcParentStartTime() == null) : this.srcProcParentStartTime.equals(that.srcProcParentStartTime()))
           && ((this.srcProcPid == null) ? (that.srcProcPid() == null) : this.srcProcPid.equals(that.srcProcPid()))
           && ((this.srcProcPublisher == null) ? (that.srcProcPublisher() == null) : this.srcProcPublisher.equals(that.srcProcPublisher()))
           && ((this.srcProcRelatedToThreat == null) ? (that.srcProcRelatedToThreat() == null) : this.srcProcRelatedToThreat.equals(that.srcProcRelatedToThreat()))
           && ((this.srcProcSessionId == null) ? (that.srcProcSessionId() == null) : this.srcProcSessionId.equals(that.srcProcSessionId()))
           && ((this.srcProcSignedStatus == null) ? (that.srcProcSignedStatus() == null) : this.srcProcSignedStatus.equals(that.srcProcSignedStatus()))
           && ((this.srcProcStartTime == null) ? (that.srcProcStartTime() == null) : this.srcProcStartTime.equals(that.srcProcStartTime()))
           && ((this.srcProcStorylineId == null) ? (that.srcProcStorylineId() == null) : this.srcProcStorylineId.equals(that.srcProcStorylineId()))
           && ((this.srcProcSubsystem == null) ? (that.srcProcSubsystem() == null) : this.srcProcSubsystem.equals(that.srcProcSubsystem()))
           && ((this.srcProcTid == null) ? (that.srcProcTid() == null) : this.srcProcTid.equals(that.srcProcTid()))
           && ((this.srcProcUid == null) ? (that.srcProcUid() == null) : this.srcProcUid.equals(that.srcProcUid()))
           && ((this.srcProcUser == null) ? (that.srcProcUser() == null) : this.srcProcUser.equals(that.srcProcUser()))
           && ((this.srcProcVerifiedStatus == null) ? (that.srcProcVerifiedStatus() == null) : this.srcProcVerifiedStatus.equals(that.srcProcVerifiedStatus()))
           && ((this.storyline == null) ? (that.storyline() == null) : this.storyline.equals(that.storyline()))
           && ((this.tgtPid == null) ? (that.tgtPid() == null) : this.tgtPid.equals(that.tgtPid()))
           && ((this.tgtProcAccessRights == null) ? (that.tgtProcAccessRights() == null) : this.tgtProcAccessRights.equals(that.tgtProcAccessRights()))
           && ((this.tgtProcBinaryisExecutable == null) ? (that.tgtProcBinaryisExecutable() == null) : this.tgtProcBinaryisExecutable.equals(that.tgtProcBinaryisExecutable()))
           && ((this.tgtProcCmdLine == null) ? (that.tgtProcCmdLine() == null) : this.tgtProcCmdLine.equals(that.tgtProcCmdLine()))
           && ((this.tgtProcDisplayName == null) ? (that.tgtProcDisplayName() == null) : this.tgtProcDisplayName.equals(that.tgtProcDisplayName()))
           && ((this.tgtProcImageMd5 == null) ? (that.tgtProcImageMd5() == null) : this.tgtProcImageMd5.equals(that.tgtProcImageMd5()))
           && ((this.tgtProcImagePath == null) ? (that.tgtProcImagePath() == null) : this.tgtProcImagePath.equals(that.tgtProcImagePath()))
           && ((this.tgtProcImageSha1 == null) ? (that.tgtProcImageSha1() == null) : this.tgtProcImageSha1.equals(that.tgtProcImageSha1()))
           && ((this.tgtProcImageSha256 == null) ? (that.tgtProcImageSha256() == null) : this.tgtProcImageSha256.equals(that.tgtProcImageSha256()))
           && ((this.tgtProcIntegrityLevel == null) ? (that.tgtProcIntegrityLevel() == null) : this.tgtProcIntegrityLevel.equals(that.tgtProcIntegrityLevel()))
           && ((this.tgtProcIsNative64Bit == null) ? (that.tgtProcIsNative64Bit() == null) : this.tgtProcIsNative64Bit.equals(that.tgtProcIsNative64Bit()))
           && ((this.tgtProcIsRedirectCmdProcessor == null) ? (that.tgtProcIsRedirectCmdProcessor() == null) : this.tgtProcIsRedirectCmdProcessor.equals(that.tgtProcIsRedirectCmdProcessor()))
           && ((this.tgtProcIsStorylineRoot == null) ? (that.tgtProcIsStorylineRoot() == null) : this.tgtProcIsStorylineRoot.equals(that.tgtProcIsStorylineRoot()))
           && ((this.tgtProcName == null) ? (that.tgtProcName() == null) : this.tgtProcName.equals(that.tgtProcName()))
           && ((this.tgtProcPid == null) ? (that.tgtProcPid() == null) : this.tgtProcPid.equals(that.tgtProcPid()))
           && ((this.tgtProcPublisher == null) ? (that.tgtProcPublisher() == null) : this.tgtProcPublisher.equals(that.tgtProcPublisher()))
           && ((this.tgtProcRelation == null) ? (that.tgtProcRelation() == null) : this.tgtProcRelation.equals(that.tgtProcRelation()))
           && ((this.tgtProcSessionId == null) ? (that.tgtProcSessionId() == null) : this.tgtProcSessionId.equals(that.tgtProcSessionId()))
           && ((this.tgtProcSignedStatus == null) ? (that.tgtProcSignedStatus() == null) : this.tgtProcSignedStatus.equals(that.tgtProcSignedStatus()))
           && ((this.tgtProcStartTime == null) ? (that.tgtProcStartTime() == null) : this.tgtProcStartTime.equals(that.tgtProcStartTime()))
           && ((this.tgtProcStorylineId == null) ? (that.tgtProcStorylineId() == null) : this.tgtProcStorylineId.equals(that.tgtProcStorylineId()))
           && ((this.tgtProcSubsystem == null) ? (that.tgtProcSubsystem() == null) : this.tgtProcSubsystem.equals(that.tgtProcSubsystem()))
           && ((this.tgtProcUid == null) ? (that.tgtProcUid() == null) : this.tgtProcUid.equals(that.tgtProcUid()))
           && ((this.tgtProcUser == null) ? (that.tgtProcUser() == null) : this.tgtProcUser.equals(that.tgtProcUser()))
           && ((this.tgtProcVerifiedStatus == null) ? (that.tgtProcVerifiedStatus() == null) : this.tgtProcVerifiedStatus.equals(that.tgtProcVerifiedStatus()))
           && ((this.tid == null) ? (that.tid() == null) : this.tid.equals(that.tid()))
           && ((this.trueContext == null) ? (that.trueContext() == null) : this.trueContext.equals(that.trueContext()))
           && ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()))
           && ((this.verifiedStatus == null) ? (that.verifiedStatus() == null) : this.verifiedStatus.equals(that.verifiedStatus()));
    }
    // Reached for null and for any object that is not an instance of the parent type, such as a
    // Map holding the same values.
    return false;
  }

  /**
   * Folds all 118 values into one int in the same order that equals checks them. Records that
   * equals accepts therefore get the same hash, as long as each String and DateTime hash agrees
   * with its own equals.
   */
  @Override
  public int hashCode() {
    // Starts at 1. Each step multiplies by the prime 1000003, then XORs in the next value's hash,
    // and int overflow wraps silently. For example, with agentGroupId "a" (hash 97), h becomes
    // 1000003 and then 1000003 ^ 97 = 999970 before the next multiply.
    int h = 1;
    // Because the multiply comes before each XOR, the result depends on position. Swapping the
    // values of agentGroupId and agentId generally changes the hash, even though the same two
    // strings are present.
    h *= 1000003;
    // Null contributes 0. A null field and a value whose hashCode happens to be 0 leave h
    // identical, but equals still tells them apart.
    h ^= (agentGroupId == null) ? 0 : this.agentGroupId.hashCode();
    h *= 1000003;
    h ^= (agentId == null) ? 0 : this.agentId.hashCode();
    h *= 1000003;
    h ^= (agentInfected == null) ? 0 : this.agentInfected.hashCode();
    h *= 1000003;
    h ^= (agentIp == null) ? 0 : this.agentIp.hashCode();
    h *= 1000003;
    h ^= (agentIsActive == null) ? 0 : this.agentIsActive.hashCode();
    h *= 1000003;
    h ^= (agentIsDecommissioned == null) ? 0 : this.agentIsDecommissioned.hashCode();
    h *= 1000003;
    // A DateTime hash folds in both its instant and its chronology. A zone change alone can move
    // the record to a different hash bucket.
    h ^= (agentlastonline == null) ? 0 : this.agentlastonline.hashCode();
    h *= 1000003;
    h ^= (agentMachineType == null) ? 0 : this.agentMachineType.hashCode();
    h *= 1000003;
    h ^= (agentName == null) ? 0 : this.agentName.hashCode();
    h *= 1000003;
    h ^= (agentNetworkStatus == null) ? 0 : this.agentNetworkStatus.hashCode();
    h *= 1000003;
    h ^= (agentOs == null) ? 0 : this.agentOs.hashCode();
    h *= 1000003;
    h ^= (agentTimestamp == null) ? 0 : this.agentTimestamp.hashCode();
    h *= 1000003;
    h ^= (agentUuid == null) ? 0 : this.agentUuid.hashCode();
    h *= 1000003;
    h ^= (agentVersion == null) ? 0 : this.agentVersion.hashCode();
    h *= 1000003;
    h ^= (childProcCount == null) ? 0 : this.childProcCount.hashCode();
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h *= 1000003;
    h ^= (crossProcCount == null) ? 0 : this.crossProcCount.hashCode();
    h *= 1000003;
    h ^= (crossProcDupRemoteProcHandleCount == null) ? 0 : this.crossProcDupRemoteProcHandleCount.hashCode();
    h *= 1000003;
    h ^= (crossProcDupThreadHandleCount == null) ? 0 : this.crossProcDupThreadHandleCount.hashCode();
    h *= 1000003;
    h ^= (crossProcOpenProcCount == null) ? 0 : this.crossProcOpenProcCount.hashCode();
    h *= 1000003;
    h ^= (crossProcOutOfStorylineCount == null) ? 0 : this.crossProcOutOfStorylineCount.hashCode();
    h *= 1000003;
    h ^= (crossProcThreadCreateCount == null) ? 0 : this.crossProcThreadCreateCount.hashCode();
    h *= 1000003;
    h ^= (endpointMachineType == null) ? 0 : this.endpointMachineType.hashCode();
    h *= 1000003;
    h ^= (endpointName == null) ? 0 : this.endpointName.hashCode();
    h *= 1000003;
    h ^= (endpointOs == null) ? 0 : this.endpointOs.hashCode();
    h *= 1000003;
    h ^= (eventTime == null) ? 0 : this.eventTime.hashCode();
    h *= 1000003;
    h ^= (eventType == null) ? 0 : this.eventType.hashCode();
    h *= 1000003;
    h ^= (fileIsExecutable == null) ? 0 : this.fileIsExecutable.hashCode();
    h *= 1000003;
    h ^= (fileMd5 == null) ? 0 : this.fileMd5.hashCode();
    h *= 1000003;
    h ^= (fileSha256 == null) ? 0 : this.fileSha256.hashCode();
    h *= 1000003;
    // id gets no special weight. It is mixed in exactly like every other value, so two records
    // sharing an id usually hash differently.
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (objectType == null) ? 0 : this.objectType.hashCode();
    h *= 1000003;
    h ^= (parentPid == null) ? 0 : this.parentPid.hashCode();
    h *= 1000003;
    h ^= (parentProcessName == null) ? 0 : this.parentProcessName.hashCode();
    h *= 1000003;
    h ^= (parentProcessStartTime == null) ? 0 : this.parentProcessStartTime.hashCode();
    h *= 1000003;
    h ^= (parentProcessUniqueKey == null) ? 0 : this.parentProcessUniqueKey.hashCode();
    h *= 1000003;
    h ^= (pid == null) ? 0 : this.pid.hashCode();
    h *= 1000003;
    h ^= (processCmd == null) ? 0 : this.processCmd.hashCode();
    h *= 1000003;
    h ^= (processDisplayName == null) ? 0 : this.processDisplayName.hashCode();
    h *= 1000003;
    h ^= (processGroupId == null) ? 0 : this.processGroupId.hashCode();
    h *= 1000003;
    h ^= (processImagePath == null) ? 0 : this.processImagePath.hashCode();
    h *= 1000003;
    h ^= (processImageSha1Hash == null) ? 0 : this.processImageSha1Hash.hashCode();
    h *= 1000003;
    h ^= (processIntegrityLevel == null) ? 0 : this.processIntegrityLevel.hashCode();
    h *= 1000003;
    h ^= (processIsRedirectedCommandProcessor == null) ? 0 : this.processIsRedirectedCommandProcessor.hashCode();
    h *= 1000003;
    h ^= (processIsWow64 == null) ? 0 : this.processIsWow64.hashCode();
    h *= 1000003;
    h ^= (processName == null) ? 0 : this.processName.hashCode();
    h *= 1000003;
    h ^= (processRoot == null) ? 0 : this.processRoot.hashCode();
    h *= 1000003;
    h ^= (processSessionId == null) ? 0 : this.processSessionId.hashCode();
    h *= 1000003;
    h ^= (processStartTime == null) ? 0 : this.processStartTime.hashCode();
    h *= 1000003;
    h ^= (processSubSystem == null) ? 0 : this.processSubSystem.hashCode();
    h *= 1000003;
    h ^= (processUniqueKey == null) ? 0 : this.processUniqueKey.hashCode();
    h *= 1000003;
    h ^= (publisher == null) ? 0 : this.publisher.hashCode();
    h *= 1000003;
    h ^= (relatedToThreat == null) ? 0 : this.relatedToThreat.hashCode();
    h *= 1000003;
    h ^= (signedStatus == null) ? 0 : this.signedStatus.hashCode();
    h *= 1000003;
    h ^= (siteId == null) ? 0 : this.siteId.hashCode();
    h *= 1000003;
    h ^= (siteName == null) ? 0 : this.siteName.hashCode();
    h *= 1000003;
    // The srcProc values begin here in the same order as the fields. Reordering these lines keeps
    // equal records hashing equally, but changes every hash value produced.
    h ^= (srcProcBinaryisExecutable == null) ? 0 : this.srcProcBinaryisExecutable.hashCode();
    h *= 1000003;
    h ^= (srcProcCmdLine == null) ? 0 : this.srcProcCmdLine.hashCode();
    h *= 1000003;
    h ^= (srcProcDisplayName == null) ? 0 : this.srcProcDisplayName.hashCode();
    h *= 1000003;
    h ^= (srcProcImageMd5 == null) ? 0 : this.srcProcImageMd5.hashCode();
    h *= 1000003;
    h ^= (srcProcImagePath == null) ? 0 : this.srcProcImagePath.hashCode();
    h *= 1000003;
    h ^= (srcProcImageSha1 == null) ? 0 : this.srcProcImageSha1.hashCode();
    h *= 1000003;
    h ^= (srcProcImageSha256 == null) ? 0 : this.srcProcImageSha256.hashCode();
    h *= 1000003;
    h ^= (srcProcIntegrityLevel == null) ? 0 : this.srcProcIntegrityLevel.hashCode();
    h *= 1000003;
    h ^= (srcProcIsNative64Bit == null) ? 0 : this.srcProcIsNative64Bit.hashCode();
    h *= 1000003;
    h ^= (srcProcIsRedirectCmdProcessor == null) ? 0 : this.srcProcIsRedirectCmdProcessor.hashCode();
    h *= 1000003;
    h ^= (srcProcIsStorylineRoot == null) ? 0 : this.srcProcIsStorylineRoot.hashCode();
    h *= 1000003;
    h ^= (srcProcName == null) ? 0 : this.srcProcName.hashCode();
    h *= 1000003;
    h ^= (srcProcParentImageMd5 == null) ? 0 : this.srcProcParentImageMd5.hashCode();
    h *= 1000003;
    h ^= (srcProcParentImagePath == null) ? 0 : this.srcProcParentImagePath.hashCode();
    h *= 1000003;
    h ^= (srcProcParentImageSha1 == null) ? 0 : this.srcProcParentImageSha1.hashCode();
    h *= 1000003;
    h ^= (srcProcParentImageSha256 == null) ? 0 : this.srcProcParentImageSha256.hashCode();
    h *= 1000003;
    h ^= (srcProcParentName == null) ? 0 : this.srcProcParentName.hashCode();
    h *= 1000003;
    h ^= (srcProcParentPid == null) ? 0 : this.srcProcParentPid.hashCode();
    h *= 1000003;
    h ^= (srcProcParentProcUid == null) ? 0 : this.srcProcParentProcUid.hashCode();
    h *= 1000003;
    h ^= (srcProcParentStartTime == null) ? 0 : this.srcProcParentStartTime.hashCode();
    h *= 1000003;
    h ^= (srcProcPid == null) ? 0 : this.srcProcPid.hashCode();
    h *= 1000003;
    h ^= (srcProcPublisher == null) ? 0 : this.srcProcPublisher.hashCode();
    h *= 1000003;
    h ^= (srcProcRelatedToThreat == null) ? 0 : this.srcProcRelatedToThreat.hashCode();
    h *= 1000003;
    h ^= (srcProcSessionId == null) ? 0 : this.srcProcSessionId.hashCode();
    h *= 1000003;
    h ^= (srcProcSignedStatus == null) ? 0 : this.srcProcSignedStatus.hashCode();
    h *= 1000003;
    h ^= (srcProcStartTime == null) ? 0 : this.srcProcStartTime.hashCode();
    h *= 1000003;
    h ^= (srcProcStorylineId == null) ? 0 : this.srcProcStorylineId.hashCode();
    h *= 1000003;
    h ^= (srcProcSubsystem == null) ? 0 : this.srcProcSubsystem.hashCode();
    h *= 1000003;
    h ^= (srcProcTid == null) ? 0 : this.srcProcTid.hashCode();
    h *= 1000003;
    h ^= (srcProcUid == null) ? 0 : this.srcProcUid.hashCode();
    h *= 1000003;
    h ^= (srcProcUser == null) ? 0 : this.srcProcUser.hashCode();
    h *= 1000003;
    h ^= (srcProcVerifiedStatus == null) ? 0 : this.srcProcVerifiedStatus.hashCode();
    h *= 1000003;
    h ^= (storyline == null) ? 0 : this.storyline.hashCode();
    h *= 1000003;
    // Target values follow. A new target field needs its own multiply and XOR pair, placed to
    // match its position in equals.
    h ^= (tgtPid == null) ? 0 : this.tgtPid.hashCode();
    h *= 1000003;
    h ^= (tgtProcAccessRights == null) ? 0 : this.tgtProcAccessRights.hashCode();
    h *= 1000003;
    h ^= (tgtProcBinaryisExecutable == null) ? 0 : this.tgtProcBinaryisExecutable.hashCode();
    h *= 1000003;
    h ^= (tgtProcCmdLine == null) ? 0 : this.tgtProcCmdLine.hashCode();
    h *= 1000003;
    h ^= (tgtProcDisplayName == null) ? 0 : this.tgtProcDisplayName.hashCode();
    h *= 1000003;
    h ^= (tgtProcImageMd5 == null) ? 0 : this.tgtProcImageMd5.hashCode();
    h *= 1000003;
    h ^= (tgtProcImagePath == null) ? 0 : this.tgtProcImagePath.hashCode();
    h *= 1000003;
    h ^= (tgtProcImageSha1 == null) ? 0 : this.tgtProcImageSha1.hashCode();
    h *= 1000003;
    h ^= (tgtProcImageSha256 == null) ? 0 : this.tgtProcImageSha256.hashCode();
    h *= 1000003;
    h ^= (tgtProcIntegrityLevel == null) ? 0 : this.tgtProcIntegrityLevel.hashCode();
    h *= 1000003;
    h ^= (tgtProcIsNative64Bit == null) ? 0 : this.tgtProcIsNative64Bit.hashCode();
    h *= 1000003;
    h ^= (tgtProcIsRedirectCmdProcessor == null) ? 0 : this.tgtProcIsRedirectCmdProcessor.hashCode();
    h *= 1000003;
    h ^= (tgtProcIsStorylineRoot == null) ? 0 : this.tgtProcIsStorylineRoot.hashCode();
    h *= 1000003;
    h ^= (tgtProcName == null) ? 0 : this.tgtProcName.hashCode();
    h *= 1000003;
    h ^= (tgtProcPid == null) ? 0 : this.tgtProcPid.hashCode();
    h *= 1000003;
    h ^= (tgtProcPublisher == null) ? 0 : this.tgtProcPublisher.hashCode();
    h *= 1000003;
    h ^= (tgtProcRelation == null) ? 0 : this.tgtProcRelation.hashCode();
    h *= 1000003;
    h ^= (tgtProcSessionId == null) ? 0 : this.tgtProcSessionId.hashCode();
    h *= 1000003;
    h ^= (tgtProcSignedStatus == null) ? 0 : this.tgtProcSignedStatus.hashCode();
    h *= 1000003;
    h ^= (tgtProcStartTime == null) ? 0 : this.tgtProcStartTime.hashCode();
    h *= 1000003;
    h ^= (tgtProcStorylineId == null) ? 0 : this.tgtProcStorylineId.hashCode();
    h *= 1000003;
    h ^= (tgtProcSubsystem == null) ? 0 : this.tgtProcSubsystem.hashCode();
    h *= 1000003;
    h ^= (tgtProcUid == null) ? 0 : this.tgtProcUid.hashCode();
    h *= 1000003;
    h ^= (tgtProcUser == null) ? 0 : this.tgtProcUser.hashCode();
    h *= 1000003;
    h ^= (tgtProcVerifiedStatus == null) ? 0 : this.tgtProcVerifiedStatus.hashCode();
    h *= 1000003;
    h ^= (tid == null) ? 0 : this.tid.hashCode();
    h *= 1000003;
    h ^= (trueContext == null) ? 0 : this.trueContext.hashCode();
    h *= 1000003;
    h ^= (user == null) ? 0 : this.user.hashCode();
    h *= 1000003;
    // Last fold. No multiply follows, so verifiedStatus's hash is XORed into the result unchanged.
    h ^= (verifiedStatus == null) ? 0 : this.verifiedStatus.hashCode();
    // With every field null, the result is 1000003 raised to the 118th power, wrapped to 32 bits,
    // and it is the same for every all-null record.
    return h;
  }

}
