/*
 * Holds one record of 88 nullable values, 80 of them strings and 8 Joda DateTime instants, passed
 * by position to a package-private constructor and kept in final fields. Each accessor returns its
 * field unchanged and carries a Jackson @JsonProperty whose key is spelled exactly like the
 * accessor name. equals, hashCode and toString all walk the 88 values in one fixed order, the
 * constructor's order, and treat null as an ordinary value rather than an error. No method changes
 * a field after construction, so the values read back are the values passed in.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

final class AutoValue_S1DeapVisScheduledTaskEventResponseData extends S1DeapVisScheduledTaskEventResponseData {

  /**
   * First of the agent-prefixed fields, which run from agentGroupId to agentVersion; like every
   * field here it may hold null, because the constructor copies its argument without a check.
   */
  private final String agentGroupId;

  private final String agentId;

  /**
   * Held as a String, not a boolean, so equals compares text: a record with "true" and one with
   * "TRUE" are unequal, and no parsing or validation takes place.
   */
  private final String agentInfected;

  private final String agentIp;

  /**
   * Same text-flag rule as the other flag-like fields: any string, or null, is accepted and kept
   * as given.
   */
  private final String agentIsActive;

  private final String agentIsDecommissioned;

  private final DateTime agentlastonline;

  private final String agentMachineType;

  private final String agentName;

  private final String agentNetworkStatus;

  private final String agentOs;

  /**
   * One of 8 Joda DateTime fields; DateTime is immutable, so keeping the caller's reference
   * without a copy cannot let later code change this record's value.
   */
  private final DateTime agentTimestamp;

  private final String agentUuid;

  private final String agentVersion;

  /**
   * A DateTime, so equality here follows DateTime.equals, which compares both the instant and the
   * chronology with its zone, not the instant alone.
   */
  private final DateTime createdAt;

  private final String endpointMachineType;

  private final String endpointName;

  private final String endpointOs;

  /**
   * Same DateTime equality rule as createdAt: two values for the same instant held in different
   * zones make two records unequal.
   */
  private final DateTime eventTime;

  private final String eventType;

  private final String fileIsExecutable;

  /**
   * Kept as text, so equals compares hashes case-sensitively: an upper-case and a lower-case
   * rendering of the same digest count as different.
   */
  private final String fileMd5;

  private final String fileSha256;

  /**
   * Not treated as a key: equals and hashCode weigh it like every other field, so two records with
   * the same id that differ in any other field are unequal.
   */
  private final String id;

  private final String objectType;

  /**
   * Process numbers are held as strings, so "0042" and "42" are unequal and no numeric range or
   * sign check is applied.
   */
  private final String parentPid;

  private final String parentProcessName;

  private final DateTime parentProcessStartTime;

  private final String parentProcessUniqueKey;

  private final String pid;

  private final String processCmd;

  private final String processDisplayName;

  private final String processGroupId;

  private final String processImagePath;

  private final String processImageSha1Hash;

  private final String processIntegrityLevel;

  private final String processIsRedirectedCommandProcessor;

  private final String processIsWow64;

  private final String processName;

  private final String processRoot;

  private final String processSessionId;

  private final DateTime processStartTime;

  private final String processSubSystem;

  private final String processUniqueKey;

  private final String publisher;

  private final String relatedToThreat;

  private final String signedStatus;

  private final String siteId;

  private final String siteName;

  private final String srcProcBinaryisExecutable;

  private final String srcProcCmdLine;

  private final String srcProcDisplayName;

  private final String srcProcImageMd5;

  private final String srcProcImagePath;

  private final String srcProcImageSha1;

  private final String srcProcImageSha256;

  private final String srcProcIntegrityLevel;

  private final String srcProcIsNative64Bit;

  /**
   * Separate from processIsRedirectedCommandProcessor, with its own key, field, equals term and
   * hash step; the two are never compared with each other.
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
   * One of two DateTime fields in the srcProc group; compared with DateTime.equals like the
   * others, so zone differences matter.
   */
  private final DateTime srcProcParentStartTime;

  private final String srcProcPid;

  private final String srcProcPublisher;

  private final String srcProcRelatedToThreat;

  private final String srcProcSessionId;

  private final String srcProcSignedStatus;

  private final DateTime srcProcStartTime;

  private final String srcProcStorylineId;

  private final String srcProcSubsystem;

  private final String srcProcTid;

  private final String srcProcUid;

  private final String srcProcUser;

  private final String srcProcVerifiedStatus;

  private final String storyline;

  /**
   * Task fields are plain strings compared case-sensitively, so two records that differ only in
   * letter case of this value are unequal.
   */
  private final String taskName;

  private final String taskPath;

  private final String tid;

  private final String trueContext;

  private final String user;

  /**
   * Last in the fixed order: it is the final term in equals, the final value mixed into hashCode
   * and the final entry in toString, which ends without a trailing separator.
   */
  private final String verifiedStatus;

  /**
   * Takes all 88 values in field declaration order and stores each as given, with no null checks,
   * validation or copies. Because every parameter except the 8 DateTime ones is a String, swapping
   * two neighbouring String arguments still compiles and silently files values under the wrong
   * keys. Package-private access limits direct callers to this package.
   */
  AutoValue_S1DeapVisScheduledTaskEventResponseData(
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
      @Nullable DateTime createdAt,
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
      @Nullable String taskName,
      @Nullable String taskPath,
      @Nullable String tid,
      @Nullable String trueContext,
      @Nullable String user,
      @Nullable String verifiedStatus) {
    // Assignments follow the parameter list one to one; a field added to the class needs its
    // assignment here, or the compiler rejects the final field as unassigned.
    this.agentGroupId = agentGroupId;
    this.agentId = agentId;
    this.agentInfected = agentInfected;
    this.agentIp = agentIp;
    this.agentIsActive = agentIsActive;
    this.agentIsDecommissioned = agentIsDecommissioned;
    // Keeps the lowercase spelling used by the field, the parameter and the JSON key alike, so all
    // three stay in step.
    this.agentlastonline = agentlastonline;
    this.agentMachineType = agentMachineType;
    this.agentName = agentName;
    this.agentNetworkStatus = agentNetworkStatus;
    this.agentOs = agentOs;
    this.agentTimestamp = agentTimestamp;
    this.agentUuid = agentUuid;
    this.agentVersion = agentVersion;
    this.createdAt = createdAt;
    this.endpointMachineType = endpointMachineType;
    this.endpointName = endpointName;
    this.endpointOs = endpointOs;
    // DateTime references are stored directly; since DateTime is immutable, no defensive copy is
    // needed to keep this value fixed.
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
    this.taskName = taskName;
    this.taskPath = taskPath;
    this.tid = tid;
    this.trueContext = trueContext;
    this.user = user;
    // After this last assignment every final field holds its argument, so each accessor returns
    // exactly what the caller passed, null included.
    this.verifiedStatus = verifiedStatus;
  }

  @JsonProperty("agentGroupId")
  @Override
  public @Nullable String agentGroupId() {
    // Returns the stored reference itself, with no default value put in place of null.
    return agentGroupId;
  }

  @JsonProperty("agentId")
  @Override
  public @Nullable String agentId() {
    return agentId;
  }

  @JsonProperty("agentInfected")
  @Override
  public @Nullable String agentInfected() {
    // The value comes back as the original text; callers that need a boolean must parse it
    // themselves and handle null and unexpected strings.
    return agentInfected;
  }

  @JsonProperty("agentIp")
  @Override
  public @Nullable String agentIp() {
    return agentIp;
  }

  @JsonProperty("agentIsActive")
  @Override
  public @Nullable String agentIsActive() {
    return agentIsActive;
  }

  @JsonProperty("agentIsDecommissioned")
  @Override
  public @Nullable String agentIsDecommissioned() {
    return agentIsDecommissioned;
  }

  /**
   * The key keeps the lowercase spelling of the field, unlike the camel-case keys around it.
   */
  @JsonProperty("agentlastonline")
  @Override
  public @Nullable DateTime agentlastonline() {
    // Returns the same immutable DateTime given to the constructor, so callers cannot change the
    // stored time through it.
    return agentlastonline;
  }

  @JsonProperty("agentMachineType")
  @Override
  public @Nullable String agentMachineType() {
    return agentMachineType;
  }

  @JsonProperty("agentName")
  @Override
  public @Nullable String agentName() {
    return agentName;
  }

  @JsonProperty("agentNetworkStatus")
  @Override
  public @Nullable String agentNetworkStatus() {
    return agentNetworkStatus;
  }

  @JsonProperty("agentOs")
  @Override
  public @Nullable String agentOs() {
    return agentOs;
  }

  /**
   * The DateTime is returned as stored; how it appears in JSON depends on the ObjectMapper's
   * DateTime handling, which this class does not set.
   */
  @JsonProperty("agentTimestamp")
  @Override
  public @Nullable DateTime agentTimestamp() {
    return agentTimestamp;
  }

  @JsonProperty("agentUuid")
  @Override
  public @Nullable String agentUuid() {
    return agentUuid;
  }

  @JsonProperty("agentVersion")
  @Override
  public @Nullable String agentVersion() {
    return agentVersion;
  }

  /**
   * Same DateTime handling as agentTimestamp: the stored object is returned, and its JSON form is
   * left to the mapper's configuration.
   */
  @JsonProperty("createdAt")
  @Override
  public @Nullable DateTime createdAt() {
    return createdAt;
  }

  @JsonProperty("endpointMachineType")
  @Override
  public @Nullable String endpointMachineType() {
    return endpointMachineType;
  }

  @JsonProperty("endpointName")
  @Override
  public @Nullable String endpointName() {
    return endpointName;
  }

  @JsonProperty("endpointOs")
  @Override
  public @Nullable String endpointOs() {
    return endpointOs;
  }

  /**
   * Stored and returned as a DateTime; equals and hashCode use this object's own equality, so the
   * zone it carries counts.
   */
  @JsonProperty("eventTime")
  @Override
  public @Nullable DateTime eventTime() {
    return eventTime;
  }

  @JsonProperty("eventType")
  @Override
  public @Nullable String eventType() {
    return eventType;
  }

  @JsonProperty("fileIsExecutable")
  @Override
  public @Nullable String fileIsExecutable() {
    return fileIsExecutable;
  }

  @JsonProperty("fileMd5")
  @Override
  public @Nullable String fileMd5() {
    return fileMd5;
  }

  @JsonProperty("fileSha256")
  @Override
  public @Nullable String fileSha256() {
    return fileSha256;
  }

  /**
   * Returned as text; nothing in this class checks its format or that it is present.
   */
  @JsonProperty("id")
  @Override
  public @Nullable String id() {
    return id;
  }

  @JsonProperty("objectType")
  @Override
  public @Nullable String objectType() {
    return objectType;
  }

  @JsonProperty("parentPid")
  @Override
  public @Nullable String parentPid() {
    return parentPid;
  }

  @JsonProperty("parentProcessName")
  @Override
  public @Nullable String parentProcessName() {
    return parentProcessName;
  }

  /**
   * A DateTime accessor; the value returned is the exact instance passed to the constructor,
   * including its zone.
   */
  @JsonProperty("parentProcessStartTime")
  @Override
  public @Nullable DateTime parentProcessStartTime() {
    return parentProcessStartTime;
  }

  @JsonProperty("parentProcessUniqueKey")
  @Override
  public @Nullable String parentProcessUniqueKey() {
    return parentProcessUniqueKey;
  }

  /**
   * Returned as text; a caller needing a number must parse it and deal with null or non-numeric
   * input.
   */
  @JsonProperty("pid")
  @Override
  public @Nullable String pid() {
    return pid;
  }

  @JsonProperty("processCmd")
  @Override
  public @Nullable String processCmd() {
    return processCmd;
  }

  @JsonProperty("processDisplayName")
  @Override
  public @Nullable String processDisplayName() {
    return processDisplayName;
  }

  @JsonProperty("processGroupId")
  @Override
  public @Nullable String processGroupId() {
    return processGroupId;
  }

  @JsonProperty("processImagePath")
  @Override
  public @Nullable String processImagePath() {
    return processImagePath;
  }

  @JsonProperty("processImageSha1Hash")
  @Override
  public @Nullable String processImageSha1Hash() {
    return processImageSha1Hash;
  }

  @JsonProperty("processIntegrityLevel")
  @Override
  public @Nullable String processIntegrityLevel() {
    return processIntegrityLevel;
  }

  @JsonProperty("processIsRedirectedCommandProcessor")
  @Override
  public @Nullable String processIsRedirectedCommandProcessor() {
    return processIsRedirectedCommandProcessor;
  }

  /**
   * A flag-like value kept as a string; null means no value was passed, which is distinct from any
   * text.
   */
  @JsonProperty("processIsWow64")
  @Override
  public @Nullable String processIsWow64() {
    return processIsWow64;
  }

  @JsonProperty("processName")
  @Override
  public @Nullable String processName() {
    return processName;
  }

  @JsonProperty("processRoot")
  @Override
  public @Nullable String processRoot() {
    return processRoot;
  }

  @JsonProperty("processSessionId")
  @Override
  public @Nullable String processSessionId() {
    return processSessionId;
  }

  /**
   * Returns the stored DateTime; two records differing only in the zone of this value compare
   * unequal.
   */
  @JsonProperty("processStartTime")
  @Override
  public @Nullable DateTime processStartTime() {
    return processStartTime;
  }

  @JsonProperty("processSubSystem")
  @Override
  public @Nullable String processSubSystem() {
    return processSubSystem;
  }

  @JsonProperty("processUniqueKey")
  @Override
  public @Nullable String processUniqueKey() {
    return processUniqueKey;
  }

  @JsonProperty("publisher")
  @Override
  public @Nullable String publisher() {
    return publisher;
  }

  @JsonProperty("relatedToThreat")
  @Override
  public @Nullable String relatedToThreat() {
    return relatedToThreat;
  }

  @JsonProperty("signedStatus")
  @Override
  public @Nullable String signedStatus() {
    return signedStatus;
  }

  @JsonProperty("siteId")
  @Override
  public @Nullable String siteId() {
    return siteId;
  }

  @JsonProperty("siteName")
  @Override
  public @Nullable String siteName() {
    return siteName;
  }

  /**
   * The key is the field's exact mixed-case spelling, not a camel-case variant.
   */
  @JsonProperty("srcProcBinaryisExecutable")
  @Override
  public @Nullable String srcProcBinaryisExecutable() {
    return srcProcBinaryisExecutable;
  }

  @JsonProperty("srcProcCmdLine")
  @Override
  public @Nullable String srcProcCmdLine() {
    return srcProcCmdLine;
  }

  @JsonProperty("srcProcDisplayName")
  @Override
  public @Nullable String srcProcDisplayName() {
    return srcProcDisplayName;
  }

  @JsonProperty("srcProcImageMd5")
  @Override
  public @Nullable String srcProcImageMd5() {
    return srcProcImageMd5;
  }

  @JsonProperty("srcProcImagePath")
  @Override
  public @Nullable String srcProcImagePath() {
    return srcProcImagePath;
  }

  @JsonProperty("srcProcImageSha1")
  @Override
  public @Nullable String srcProcImageSha1() {
    return srcProcImageSha1;
  }

  @JsonProperty("srcProcImageSha256")
  @Override
  public @Nullable String srcProcImageSha256() {
    return srcProcImageSha256;
  }

  @JsonProperty("srcProcIntegrityLevel")
  @Override
  public @Nullable String srcProcIntegrityLevel() {
    return srcProcIntegrityLevel;
  }

  @JsonProperty("srcProcIsNative64Bit")
  @Override
  public @Nullable String srcProcIsNative64Bit() {
    return srcProcIsNative64Bit;
  }

  /**
   * Independent of processIsRedirectedCommandProcessor; the two accessors return separate fields
   * under separate keys.
   */
  @JsonProperty("srcProcIsRedirectCmdProcessor")
  @Override
  public @Nullable String srcProcIsRedirectCmdProcessor() {
    return srcProcIsRedirectCmdProcessor;
  }

  @JsonProperty("srcProcIsStorylineRoot")
  @Override
  public @Nullable String srcProcIsStorylineRoot() {
    return srcProcIsStorylineRoot;
  }

  @JsonProperty("srcProcName")
  @Override
  public @Nullable String srcProcName() {
    return srcProcName;
  }

  @JsonProperty("srcProcParentImageMd5")
  @Override
  public @Nullable String srcProcParentImageMd5() {
    return srcProcParentImageMd5;
  }

  @JsonProperty("srcProcParentImagePath")
  @Override
  public @Nullable String srcProcParentImagePath() {
    return srcProcParentImagePath;
  }

  @JsonProperty("srcProcParentImageSha1")
  @Override
  public @Nullable String srcProcParentImageSha1() {
    return srcProcParentImageSha1;
  }

  @JsonProperty("srcProcParentImageSha256")
  @Override
  public @Nullable String srcProcParentImageSha256() {
    return srcProcParentImageSha256;
  }

  @JsonProperty("srcProcParentName")
  @Override
  public @Nullable String srcProcParentName() {
    return srcProcParentName;
  }

  @JsonProperty("srcProcParentPid")
  @Override
  public @Nullable String srcProcParentPid() {
    return srcProcParentPid;
  }

  @JsonProperty("srcProcParentProcUid")
  @Override
  public @Nullable String srcProcParentProcUid() {
    return srcProcParentProcUid;
  }

  /**
   * One of the srcProc DateTime accessors; it returns the stored object and leaves JSON formatting
   * to the mapper.
   */
  @JsonProperty("srcProcParentStartTime")
  @Override
  public @Nullable DateTime srcProcParentStartTime() {
    return srcProcParentStartTime;
  }

  @JsonProperty("srcProcPid")
  @Override
  public @Nullable String srcProcPid() {
    return srcProcPid;
  }

  @JsonProperty("srcProcPublisher")
  @Override
  public @Nullable String srcProcPublisher() {
    return srcProcPublisher;
  }

  @JsonProperty("srcProcRelatedToThreat")
  @Override
  public @Nullable String srcProcRelatedToThreat() {
    return srcProcRelatedToThreat;
  }

  @JsonProperty("srcProcSessionId")
  @Override
  public @Nullable String srcProcSessionId() {
    return srcProcSessionId;
  }

  @JsonProperty("srcProcSignedStatus")
  @Override
  public @Nullable String srcProcSignedStatus() {
    return srcProcSignedStatus;
  }

  /**
   * Same DateTime rule as the other time accessors: the stored instance comes back unchanged, zone
   * included.
   */
  @JsonProperty("srcProcStartTime")
  @Override
  public @Nullable DateTime srcProcStartTime() {
    return srcProcStartTime;
  }

  @JsonProperty("srcProcStorylineId")
  @Override
  public @Nullable String srcProcStorylineId() {
    return srcProcStorylineId;
  }

  @JsonProperty("srcProcSubsystem")
  @Override
  public @Nullable String srcProcSubsystem() {
    return srcProcSubsystem;
  }

  @JsonProperty("srcProcTid")
  @Override
  public @Nullable String srcProcTid() {
    return srcProcTid;
  }

  @JsonProperty("srcProcUid")
  @Override
  public @Nullable String srcProcUid() {
    return srcProcUid;
  }

  @JsonProperty("srcProcUser")
  @Override
  public @Nullable String srcProcUser() {
    return srcProcUser;
  }

  @JsonProperty("srcProcVerifiedStatus")
  @Override
  public @Nullable String srcProcVerifiedStatus() {
    return srcProcVerifiedStatus;
  }

  @JsonProperty("storyline")
  @Override
  public @Nullable String storyline() {
    return storyline;
  }

  /**
   * Returned as text exactly as passed, letter case included.
   */
  @JsonProperty("taskName")
  @Override
  public @Nullable String taskName() {
    return taskName;
  }

  @JsonProperty("taskPath")
  @Override
  public @Nullable String taskPath() {
    return taskPath;
  }

  @JsonProperty("tid")
  @Override
  public @Nullable String tid() {
    return tid;
  }

  @JsonProperty("trueContext")
  @Override
  public @Nullable String trueContext() {
    return trueContext;
  }

  @JsonProperty("user")
  @Override
  public @Nullable String user() {
    return user;
  }

  /**
   * Last accessor in the fixed order, matching the last constructor parameter, the last equals
   * term and the last hash step.
   */
  @JsonProperty("verifiedStatus")
  @Override
  public @Nullable String verifiedStatus() {
    return verifiedStatus;
  }

  /**
   * Lists all 88 fields in the fixed order as name=value pairs separated by a comma and a space,
   * wrapped in the parent type's simple name and braces. Every stored value appears in full, with
   * no truncation or masking, and DateTime values appear through their own toString.
   */
  @Override
  public String toString() {
    // String concatenation prints null as the text null and strings without quotes, so a record
    // where only taskName is "T" starts S1DeapVisScheduledTaskEventResponseData{agentGroupId=null,
    // and contains taskName=T; a null field and the four-letter string "null" print the same.
    return "S1DeapVisScheduledTaskEventResponseData{"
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
        + "createdAt=" + createdAt + ", "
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
        + "taskName=" + taskName + ", "
        + "taskPath=" + taskPath + ", "
        + "tid=" + tid + ", "
        + "trueContext=" + trueContext + ", "
        + "user=" + user + ", "
        + "verifiedStatus=" + verifiedStatus
        + "}";
  }

  /**
   * Value equality over all 88 fields against any instance of the parent type, reading the other
   * side through its accessors rather than its fields, so another implementation of the parent is
   * compared by what its accessors return.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: comparing an instance with itself returns true before any of the 88
    // checks run.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) reaches the final false without a
    // NullPointerException.
    if (o instanceof S1DeapVisScheduledTaskEventResponseData) {
      // The cast is to the parent type, not this class, which is why the other side's values are
      // read through accessor calls.
      S1DeapVisScheduledTaskEventResponseData that = (S1DeapVisScheduledTaskEventResponseData) o;
      // Each term is null-safe: a null field matches only a null accessor value; otherwise
      // String.equals or DateTime.equals decides. && stops at the first mismatch, checking
      // agentGroupId first and verifiedStatus last. Example: this agentId "A1" against that
      // agentId() "a1" gives false at the second term, since String comparison is case-sensitive,
      // and the remaining 86 fields are never read.
      return (this.agentGroupId == null ? that.agentGroupId() == null : this.agentGroupId.equals(that.agentGroupId()))
           && (this.agentId == null ? that.agentId() == null : this.agentId.equals(that.agentId()))
           && (this.agentInfected == null ? that.agentInfected() == null : this.agentInfected.equals(that.agentInfected()))
           && (this.agentIp == null ? that.agentIp() == null : this.agentIp.equals(that.agentIp()))
           && (this.agentIsActive == null ? that.agentIsActive() == null : this.agentIsActive.equals(that.agentIsActive()))
           && (this.agentIsDecommissioned == null ? that.agentIsDecommissioned() == null : this.agentIsDecommissioned.equals(that.agentIsDecommissioned()))
           && (this.agentlastonline == null ? that.agentlastonline() == null : this.agentlastonline.equals(that.agentlastonline()))
           && (this.agentMachineType == null ? that.agentMachineType() == null : this.agentMachineType.equals(that.agentMachineType()))
           && (this.agentName == null ? that.agentName() == null : this.agentName.equals(that.agentName()))
           && (this.agentNetworkStatus == null ? that.agentNetworkStatus() == null : this.agentNetworkStatus.equals(that.agentNetworkStatus()))
           && (this.agentOs == null ? that.agentOs() == null : this.agentOs.equals(that.agentOs()))
           && (this.agentTimestamp == null ? that.agentTimestamp() == null : this.agentTimestamp.equals(that.agentTimestamp()))
           && (this.agentUuid == null ? that.agentUuid() == null : this.agentUuid.equals(that.agentUuid()))
           && (this.agentVersion == null ? that.agentVersion() == null : this.agentVersion.equals(that.agentVersion()))
           && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
           && (this.endpointMachineType == null ? that.endpointMachineType() == null : this.endpointMachineType.equals(that.endpointMachineType()))
           && (this.endpointName == null ? that.endpointName() == null : this.endpointName.equals(that.endpointName()))
           && (this.endpointOs == null ? that.endpointOs() == null : this.endpointOs.equals(that.endpointOs()))
           && (this.eventTime == null ? that.eventTime() == null : this.eventTime.equals(that.eventTime()))
           && (this.eventType == null ? that.eventType() == null : this.eventType.equals(that.eventType()))
           && (this.fileIsExecutable == null ? that.fileIsExecutable() == null : this.fileIsExecutable.equals(that.fileIsExecutable()))
           && (this.fileMd5 == null ? that.fileMd5() == null : this.fileMd5.equals(that.fileMd5()))
           && (this.fileSha256 == null ? that.fileSha256() == null : this.fileSha256.equals(that.fileSha256()))
           && (this.id == null ? that.id() == null : this.id.equals(that.id()))
           && (this.objectType == null ? that.objectType() == null : this.objectType.equals(that.objectType()))
           && (this.parentPid == null ? that.parentPid() == null : this.parentPid.equals(that.parentPid()))
           && (this.parentProcessName == null ? that.parentProcessName() == null : this.parentProcessName.equals(that.parentProcessName()))
           && (this.parentProcessStartTime == null ? that.parentProcessStartTime() == null : this.parentProcessStartTime.equals(that.parentProcessStartTime()))
           && (this.parentProcessUniqueKey == null ? that.parentProcessUniqueKey() == null : this.parentProcessUniqueKey.equals(that.parentProcessUniqueKey()))
           && (this.pid == null ? that.pid() == null : this.pid.equals(that.pid()))
           && (this.processCmd == null ? that.processCmd() == null : this.processCmd.equals(that.processCmd()))
           && (this.processDisplayName == null ? that.processDisplayName() == null : this.processDisplayName.equals(that.processDisplayName()))
           && (this.processGroupId == null ? that.processGroupId() == null : this.processGroupId.equals(that.processGroupId()))
           && (this.processImagePath == null ? that.processImagePath() == null : this.processImagePath.equals(that.processImagePath()))
           && (this.processImageSha1Hash == null ? that.processImageSha1Hash() == null : this.processImageSha1Hash.equals(that.processImageSha1Hash()))
           && (this.processIntegrityLevel == null ? that.processIntegrityLevel() == null : this.processIntegrityLevel.equals(that.processIntegrityLevel()))
           && (this.processIsRedirectedCommandProcessor == null ? that.processIsRedirectedCommandProcessor() == null : this.processIsRedirectedCommandProcessor.equals(that.processIsRedirectedCommandProcessor()))
           && (this.processIsWow64 == null ? that.processIsWow64() == null : this.processIsWow64.equals(that.processIsWow64()))
           && (this.processName == null ? that.processName() == null : this.processName.equals(that.processName()))
           && (this.processRoot == null ? that.processRoot() == null : this.processRoot.equals(that.processRoot()))
           && (this.processSessionId == null ? that.processSessionId() == null : this.processSessionId.equals(that.processSessionId()))
           && (this.processStartTime == null ? that.processStartTime() == null : this.processStartTime.equals(that.processStartTime()))
           && (this.processSubSystem == null ? that.processSubSystem() == null : this.processSubSystem.equals(that.processSubSystem()))
           && (this.processUniqueKey == null ? that.processUniqueKey() == null : this.processUniqueKey.equals(that.processUniqueKey()))
           && (this.publisher == null ? that.publisher() == null : this.publisher.equals(that.publisher()))
           && (this.relatedToThreat == null ? that.relatedToThreat() == null : this.relatedToThreat.equals(that.relatedToThreat()))
           && (this.signedStatus == null ? that.signedStatus() == null : this.signedStatus.equals(that.signedStatus()))
           && (this.siteId == null ? that.siteId() == null : this.siteId.equals(that.siteId()))
           && (this.siteName == null ? that.siteName() == null : this.siteName.equals(that.siteName()))
           && (this.srcProcBinaryisExecutable == null ? that.srcProcBinaryisExecutable() == null : this.srcProcBinaryisExecutable.equals(that.srcProcBinaryisExecutable()))
           && (this.srcProcCmdLine == null ? that.srcProcCmdLine() == null : this.srcProcCmdLine.equals(that.srcProcCmdLine()))
           && (this.srcProcDisplayName == null ? that.srcProcDisplayName() == null : this.srcProcDisplayName.equals(that.srcProcDisplayName()))
           && (this.srcProcImageMd5 == null ? that.srcProcImageMd5() == null : this.srcProcImageMd5.equals(that.srcProcImageMd5()))
           && (this.srcProcImagePath == null ? that.srcProcImagePath() == null : this.srcProcImagePath.equals(that.srcProcImagePath()))
           && (this.srcProcImageSha1 == null ? that.srcProcImageSha1() == null : this.srcProcImageSha1.equals(that.srcProcImageSha1()))
           && (this.srcProcImageSha256 == null ? that.srcProcImageSha256() == null : this.srcProcImageSha256.equals(that.srcProcImageSha256()))
           && (this.srcProcIntegrityLevel == null ? that.srcProcIntegrityLevel() == null : this.srcProcIntegrityLevel.equals(that.srcProcIntegrityLevel()))
           && (this.srcProcIsNative64Bit == null ? that.srcProcIsNative64Bit() == null : this.srcProcIsNative64Bit.equals(that.srcProcIsNative64Bit()))
           && (this.srcProcIsRedirectCmdProcessor == null ? that.srcProcIsRedirectCmdProcessor() == null : this.srcProcIsRedirectCmdProcessor.equals(that.srcProcIsRedirectCmdProcessor()))
           && (this.srcProcIsStorylineRoot == null ? that.srcProcIsStorylineRoot() == null : this.srcProcIsStorylineRoot.equals(that.srcProcIsStorylineRoot()))
           && (this.srcProcName == null ? that.srcProcName() == null : this.srcProcName.equals(that.srcProcName()))
           && (this.srcProcParentImageMd5 == null ? that.srcProcParentImageMd5() == null : this.srcProcParentImageMd5.equals(that.srcProcParentImageMd5()))
           && (this.srcProcParentImagePath == null ? that.srcProcParentImagePath() == null : this.srcProcParentImagePath.equals(that.srcProcParentImagePath()))
           && (this.srcProcParentImageSha1 == null ? that.srcProcParentImageSha1() == null : this.srcProcParentImageSha1.equals(that.srcProcParentImageSha1()))
           && (this.srcProcParentImageSha256 == null ? that.srcProcParentImageSha256() == null : this.srcProcParentImageSha256.equals(that.srcProcParentImageSha256()))
           && (this.srcProcParentName == null ? that.srcProcParentName() == null : this.srcProcParentName.equals(that.srcProcParentName()))
           && (this.srcProcParentPid == null ? that.srcProcParentPid() == null : this.srcProcParentPid.equals(that.srcProcParentPid()))
           && (this.srcProcParentProcUid == null ? that.srcProcParentProcUid() == null : this.srcProcParentProcUid.equals(that.srcProcParentProcUid()))
           && (this.srcProcParentStartTime == null ? that.srcProcParentStartTime() == null : this.srcProcParentStartTime.equals(that.srcProcParentStartTime()))
           && (this.srcProcPid == null ? that.srcProcPid() == null : this.srcProcPid.equals(that.srcProcPid()))
           && (this.srcProcPublisher == null ? that.srcProcPublisher() == null : this.srcProcPublisher.equals(that.srcProcPublisher()))
           && (this.srcProcRelatedToThreat == null ? that.srcProcRelatedToThreat() == null : this.srcProcRelatedToThreat.equals(that.srcProcRelatedToThreat()))
           && (this.srcProcSessionId == null ? that.srcProcSessionId() == null : this.srcProcSessionId.equals(that.srcProcSessionId()))
           && (this.srcProcSignedStatus == null ? that.srcProcSignedStatus() == null : this.srcProcSignedStatus.equals(that.srcProcSignedStatus()))
           && (this.srcProcStartTime == null ? that.srcProcStartTime() == null : this.srcProcStartTime.equals(that.srcProcStartTime()))
           && (this.srcProcStorylineId == null ? that.srcProcStorylineId() == null : this.srcProcStorylineId.equals(that.srcProcStorylineId()))
           && (this.srcProcSubsystem == null ? that.srcProcSubsystem() == null : this.srcProcSubsystem.equals(that.srcProcSubsystem()))
           && (this.srcProcTid == null ? that.srcProcTid() == null : this.srcProcTid.equals(that.srcProcTid()))
           && (this.srcProcUid == null ? that.srcProcUid() == null : this.srcProcUid.equals(that.srcProcUid()))
           && (this.srcProcUser == null ? that.srcProcUser() == null : this.srcProcUser.equals(that.srcProcUser()))
           && (this.srcProcVerifiedStatus == null ? that.srcProcVerifiedStatus() == null : this.srcProcVerifiedStatus.equals(that.srcProcVerifiedStatus()))
           && (this.storyline == null ? that.storyline() == null : this.storyline.equals(that.storyline()))
           && (this.taskName == null ? that.taskName() == null : this.taskName.equals(that.taskName()))
           && (this.taskPath == null ? that.taskPath() == null : this.taskPath.equals(that.taskPath()))
           && (this.tid == null ? that.tid() == null : this.tid.equals(that.tid()))
           && (this.trueContext == null ? that.trueContext() == null : this.trueContext.equals(that.trueContext()))
           && (this.user == null ? that.user() == null : this.user.equals(that.user()))
           && (this.verifiedStatus == null ? that.verifiedStatus() == null : this.verifiedStatus.equals(that.verifiedStatus()));
    }
    // Any object that is not an instance of the parent type is unequal, whatever its field values.
    return false;
  }

  /**
   * Combines all 88 fields in the same order and under the same null rule as equals, so equal
   * records give equal hashes; the result is recomputed on each call and stays the same because no
   * field ever changes.
   */
  @Override
  public int hashCode() {
    // Seed of 1; each field then multiplies the running value by 1000003 and XORs in its own hash.
    int h = 1;
    // int multiplication wraps modulo 2^32 without an exception. Example: 1 * 1000003 = 1000003;
    // with agentGroupId null that value stays, and the next multiply gives 1000006000009, which
    // wraps to -721379959.
    h *= 1000003;
    // A null field contributes 0, so the XOR leaves h unchanged; null and a value whose hashCode
    // is 0 give the same step here, while equals still tells them apart.
    h ^= (agentGroupId == null) ? 0 : this.agentGroupId.hashCode();
    h *= 1000003;
    // Every field's contribution is scaled by all the multiplications that follow it, so moving
    // the same value from agentId to agentIp changes its weight in the result.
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
    // DateTime's hashCode agrees with DateTime.equals, which keeps this method consistent with
    // equals for the time fields as well.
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
    h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h *= 1000003;
    h ^= (endpointMachineType == null) ? 0 : this.endpointMachineType.hashCode();
    h *= 1000003;
    h ^= (endpointName == null) ? 0 : this.endpointName.hashCode();
    h *= 1000003;
    h ^= (endpointOs == null) ? 0 : this.endpointOs.hashCode();
    h *= 1000003;
    // Same DateTime rule: two records equal under DateTime.equals for this field also feed the
    // same number in here.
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
    // id gets no special weight; it is one of 88 mixed inputs, so it alone does not decide the
    // hash.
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
    // Hashes the string with its exact spelling and case, matching the case-sensitive comparison
    // in equals.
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
    // One of the 8 DateTime steps; a change of zone on this value can change the hash, matching
    // equals.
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
    h ^= (taskName == null) ? 0 : this.taskName.hashCode();
    h *= 1000003;
    h ^= (taskPath == null) ? 0 : this.taskPath.hashCode();
    h *= 1000003;
    h ^= (tid == null) ? 0 : this.tid.hashCode();
    h *= 1000003;
    h ^= (trueContext == null) ? 0 : this.trueContext.hashCode();
    h *= 1000003;
    h ^= (user == null) ? 0 : this.user.hashCode();
    h *= 1000003;
    // The last XOR is not followed by a multiply, so verifiedStatus enters the result unscaled.
    h ^= (verifiedStatus == null) ? 0 : this.verifiedStatus.hashCode();
    // Returns the wrapped int as is; negative results are normal and expected.
    return h;
  }

}
