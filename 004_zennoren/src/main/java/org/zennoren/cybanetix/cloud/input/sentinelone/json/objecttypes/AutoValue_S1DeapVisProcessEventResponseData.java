/*
 * Holds one immutable record of a process event with 117 nullable attributes: 108 strings and 9
 * Joda DateTime values. Each attribute is exposed through an accessor that overrides the abstract
 * S1DeapVisProcessEventResponseData and carries a Jackson @JsonProperty key equal to the
 * accessor's own name. An instance is filled once through the package-private constructor and
 * never changes afterwards, because every field is final and no method writes to one. One field
 * order runs through the fields, the constructor parameters, toString, equals and hashCode, so
 * adding or removing an attribute means changing all five places in step. Equality and hashing
 * compare every attribute by value and treat two nulls as equal, so instances can serve as map
 * keys or set members.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * The class is final, so nothing can override its accessors, equality or hashing. It is also
 * package-private, so code outside this package reaches instances only through the abstract parent
 * type. It adds no behaviour beyond storing values and implementing toString, equals and hashCode.
 */
final class AutoValue_S1DeapVisProcessEventResponseData
  extends S1DeapVisProcessEventResponseData {

  /**
   * Fields are sorted alphabetically without regard to case, which is why agentlastonline sits
   * between agentIsDecommissioned and agentMachineType. That order is the contract for the
   * positional constructor. It also fixes the sequence in which toString prints the values, equals
   * compares them and hashCode mixes them.
   */
  private final String agentGroupId;
  private final String agentId;
  /**
   * Flag-like attributes such as this one are held as text rather than booleans. This class does
   * no parsing, so any text is kept as given, and equals tells "true" apart from "TRUE" or "1".
   */
  private final String agentInfected;
  private final String agentIp;
  private final String agentIsActive;
  private final String agentIsDecommissioned;
  /**
   * This timestamp's key is spelled all in lower case, and the accessor's JSON key repeats that
   * exact spelling. The attribute is therefore found under a key cased differently from neighbours
   * such as agentTimestamp or agentIsActive.
   */
  private final DateTime agentlastonline;
  private final String agentMachineType;
  private final String agentName;
  private final String agentNetworkStatus;
  private final String agentOs;
  /**
   * This is one of the nine DateTime attributes. Joda DateTime equality compares both the instant
   * and the chronology, time zone included, so two values naming the same moment in different
   * zones make equals return false.
   */
  private final DateTime agentTimestamp;
  private final String agentUuid;
  private final String agentVersion;
  /**
   * Counts are kept as strings, so "7" and "07" are unequal here. Nothing checks that the text is
   * a number or non-negative, so a caller wanting arithmetic must parse it and handle null or
   * malformed text itself.
   */
  private final String childProcCount;
  private final DateTime createdAt;
  /**
   * The six crossProc counts from here on are treated as text like childProcCount. Each one is
   * compared, hashed and printed independently of the others.
   */
  private final String crossProcCount;
  private final String crossProcDupRemoteProcHandleCount;
  private final String crossProcDupThreadHandleCount;
  private final String crossProcOpenProcCount;
  private final String crossProcOutOfStorylineCount;
  private final String crossProcThreadCreateCount;
  /**
   * endpointMachineType, endpointName and endpointOs are held apart from agentMachineType,
   * agentName and agentOs. Nothing here keeps these pairs consistent with each other.
   */
  private final String endpointMachineType;
  private final String endpointName;
  private final String endpointOs;
  /**
   * The event time is stored exactly as passed in, with no zone normalisation. Its text in
   * toString therefore follows whatever zone the instance carries.
   */
  private final DateTime eventTime;
  private final String eventType;
  private final String fileIsExecutable;
  /**
   * File hashes are plain strings compared case-sensitively. The same digest written once in
   * upper-case and once in lower-case hex gives unequal records and different hash codes.
   */
  private final String fileMd5;
  private final String fileSha1;
  private final String fileSha256;
  /**
   * id is just one more attribute and is not used as a key. equals and hashCode still use all 117
   * values, so two records with the same id but any other differing value are unequal.
   */
  private final String id;
  /**
   * objectType is plain text. This class neither restricts its value nor chooses any behaviour
   * from it.
   */
  private final String objectType;
  /**
   * parentPid and pid are separate attributes with no link enforced between them. Nothing checks
   * that the two values differ or that either is set.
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
  /**
   * This SHA-1 attribute is named processImageSha1Hash, whereas the prefixed blocks use
   * srcProcImageSha1 and tgtProcImageSha1. Each JSON key follows its own name exactly.
   */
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
  /**
   * The top-level publisher, signedStatus and verifiedStatus are separate from the srcProc and
   * tgtProc attributes with similar names. Each is compared and hashed on its own.
   */
  private final String publisher;
  private final String relatedToThreat;
  private final String signedStatus;
  private final String siteId;
  private final String siteName;
  /**
   * The lower-case "is" in srcProcBinaryisExecutable, and likewise in tgtProcBinaryisExecutable,
   * appears in the JSON key exactly as written in the accessor annotation.
   */
  private final String srcProcBinaryisExecutable;
  /**
   * From here to srcProcVerifiedStatus the fields carry the srcProc prefix, including the
   * srcProcParent group. The tgtProc block further down reuses most of these suffixes, but the two
   * sets are compared and hashed as separate attributes.
   */
  private final String srcProcCmdLine;
  private final String srcProcDisplayName;
  private final String srcProcImageMd5;
  private final String srcProcImagePath;
  private final String srcProcImageSha1;
  private final String srcProcImageSha256;
  private final String srcProcIntegrityLevel;
  private final String srcProcIsNative64Bit;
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
   * srcProcParentStartTime and srcProcStartTime are independent DateTime values. No ordering
   * between them is checked, so a parent start later than the child start is stored as given.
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
  /**
   * storyline is separate from srcProcStorylineId and tgtProcStorylineId. No relation among the
   * three values is enforced.
   */
  private final String storyline;
  /**
   * tgtPid and tgtProcPid are two separate attributes, and so are pid and srcProcPid. They may
   * hold different values, or one may be null while the other is set, and equals treats each one
   * independently.
   */
  private final String tgtPid;
  /**
   * The tgtProc fields parallel the srcProc ones except that there is no tgtProcTid, no
   * tgtProcRelatedToThreat and no parent group. Code that maps both sets symmetrically has to skip
   * those three.
   */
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
  private final String tgtProcSessionId;
  private final String tgtProcSignedStatus;
  private final DateTime tgtProcStartTime;
  private final String tgtProcStorylineId;
  private final String tgtProcSubsystem;
  private final String tgtProcUid;
  private final String tgtProcUser;
  private final String tgtProcVerifiedStatus;
  /**
   * tid is held apart from srcProcTid and has its own value.
   */
  private final String tid;
  /**
   * trueContext is stored as text like the other attributes. It gets no special handling in
   * equality or hashing.
   */
  private final String trueContext;
  private final String user;
  /**
   * verifiedStatus is last in the order. It is the final value compared in equals and the last one
   * XORed into the hash, after the final multiplication by 1000003.
   */
  private final String verifiedStatus;

  AutoValue_S1DeapVisProcessEventResponseData(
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
    @Nullable String fileSha1,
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
    // References are stored as given. String and Joda DateTime are immutable, so the finished
    // object cannot be changed through them. Because the fields are final, the stored values are
    // visible to other threads once construction completes.
    this.agentGroupId = agentGroupId;
    this.agentId = agentId;
    this.agentInfected = agentInfected;
    this.agentIp = agentIp;
    this.agentIsActive = agentIsActive;
    this.agentIsDecommissioned = agentIsDecommissioned;
    this.agentlastonline = agentlastonline;
    this.agentMachineType = agentMachineType;
    this.agentName = agentName;
    this.agentNetworkStatus = agentNetworkStatus;
    this.agentOs = agentOs;
    this.agentTimestamp = agentTimestamp;
    this.agentUuid = agentUuid;
    this.agentVersion = agentVersion;
    this.childProcCount = childProcCount;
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
    this.fileSha1 = fileSha1;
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
    this.tgtPid = tgtPid;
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
    // The last assignment completes the object. There is no other constructor and no setter, so
    // these values are what every accessor returns for the life of the instance.
    this.verifiedStatus = verifiedStatus;
  }

  @JsonProperty("agentGroupId")
  @Nullable
  @Override
  public String agentGroupId() {
    // Returns the stored reference itself; no copy is needed because a String cannot be changed.
    return agentGroupId;
  }

  @JsonProperty("agentId")
  @Nullable
  @Override
  public String agentId() {
    return agentId;
  }

  @JsonProperty("agentInfected")
  @Nullable
  @Override
  public String agentInfected() {
    return agentInfected;
  }

  @JsonProperty("agentIp")
  @Nullable
  @Override
  public String agentIp() {
    return agentIp;
  }

  @JsonProperty("agentIsActive")
  @Nullable
  @Override
  public String agentIsActive() {
    return agentIsActive;
  }

  @JsonProperty("agentIsDecommissioned")
  @Nullable
  @Override
  public String agentIsDecommissioned() {
    return agentIsDecommissioned;
  }

  /**
   * This JSON key stays all lower case to match the field. The property is therefore written under
   * a spelling whose case differs from the neighbouring agent keys.
   */
  @JsonProperty("agentlastonline")
  @Nullable
  @Override
  public DateTime agentlastonline() {
    return agentlastonline;
  }

  @JsonProperty("agentMachineType")
  @Nullable
  @Override
  public String agentMachineType() {
    return agentMachineType;
  }

  @JsonProperty("agentName")
  @Nullable
  @Override
  public String agentName() {
    return agentName;
  }

  @JsonProperty("agentNetworkStatus")
  @Nullable
  @Override
  public String agentNetworkStatus() {
    return agentNetworkStatus;
  }

  @JsonProperty("agentOs")
  @Nullable
  @Override
  public String agentOs() {
    return agentOs;
  }

  /**
   * DateTime accessors hand back the Joda object itself. Whether Jackson writes it as a number or
   * as text depends on the modules and features registered on the ObjectMapper in use, not on this
   * class.
   */
  @JsonProperty("agentTimestamp")
  @Nullable
  @Override
  public DateTime agentTimestamp() {
    return agentTimestamp;
  }

  @JsonProperty("agentUuid")
  @Nullable
  @Override
  public String agentUuid() {
    return agentUuid;
  }

  @JsonProperty("agentVersion")
  @Nullable
  @Override
  public String agentVersion() {
    return agentVersion;
  }

  /**
   * Returns the count as text, or null when the attribute was absent. Callers must parse the
   * string before comparing magnitudes, because as text "10" sorts before "9".
   */
  @JsonProperty("childProcCount")
  @Nullable
  @Override
  public String childProcCount() {
    return childProcCount;
  }

  @JsonProperty("createdAt")
  @Nullable
  @Override
  public DateTime createdAt() {
    // createdAt is returned as stored, with its zone unchanged. Comparing it with eventTime is
    // left entirely to the caller.
    return createdAt;
  }

  @JsonProperty("crossProcCount")
  @Nullable
  @Override
  public String crossProcCount() {
    return crossProcCount;
  }

  @JsonProperty("crossProcDupRemoteProcHandleCount")
  @Nullable
  @Override
  public String crossProcDupRemoteProcHandleCount() {
    return crossProcDupRemoteProcHandleCount;
  }

  @JsonProperty("crossProcDupThreadHandleCount")
  @Nullable
  @Override
  public String crossProcDupThreadHandleCount() {
    return crossProcDupThreadHandleCount;
  }

  @JsonProperty("crossProcOpenProcCount")
  @Nullable
  @Override
  public String crossProcOpenProcCount() {
    return crossProcOpenProcCount;
  }

  @JsonProperty("crossProcOutOfStorylineCount")
  @Nullable
  @Override
  public String crossProcOutOfStorylineCount() {
    return crossProcOutOfStorylineCount;
  }

  @JsonProperty("crossProcThreadCreateCount")
  @Nullable
  @Override
  public String crossProcThreadCreateCount() {
    return crossProcThreadCreateCount;
  }

  @JsonProperty("endpointMachineType")
  @Nullable
  @Override
  public String endpointMachineType() {
    return endpointMachineType;
  }

  @JsonProperty("endpointName")
  @Nullable
  @Override
  public String endpointName() {
    return endpointName;
  }

  @JsonProperty("endpointOs")
  @Nullable
  @Override
  public String endpointOs() {
    return endpointOs;
  }

  @JsonProperty("eventTime")
  @Nullable
  @Override
  public DateTime eventTime() {
    // Returns the event time, which may be null. Nothing here orders records by this value.
    return eventTime;
  }

  @JsonProperty("eventType")
  @Nullable
  @Override
  public String eventType() {
    return eventType;
  }

  @JsonProperty("fileIsExecutable")
  @Nullable
  @Override
  public String fileIsExecutable() {
    return fileIsExecutable;
  }

  @JsonProperty("fileMd5")
  @Nullable
  @Override
  public String fileMd5() {
    return fileMd5;
  }

  @JsonProperty("fileSha1")
  @Nullable
  @Override
  public String fileSha1() {
    return fileSha1;
  }

  @JsonProperty("fileSha256")
  @Nullable
  @Override
  public String fileSha256() {
    return fileSha256;
  }

  /**
   * Returns whatever text was passed in. This class checks it neither for format nor for
   * uniqueness.
   */
  @JsonProperty("id")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("objectType")
  @Nullable
  @Override
  public String objectType() {
    return objectType;
  }

  @JsonProperty("parentPid")
  @Nullable
  @Override
  public String parentPid() {
    return parentPid;
  }

  @JsonProperty("parentProcessName")
  @Nullable
  @Override
  public String parentProcessName() {
    return parentProcessName;
  }

  @JsonProperty("parentProcessStartTime")
  @Nullable
  @Override
  public DateTime parentProcessStartTime() {
    return parentProcessStartTime;
  }

  @JsonProperty("parentProcessUniqueKey")
  @Nullable
  @Override
  public String parentProcessUniqueKey() {
    return parentProcessUniqueKey;
  }

  /**
   * pid is independent of srcProcPid and tgtPid. Reading the wrong one can return null even when
   * the others are set.
   */
  @JsonProperty("pid")
  @Nullable
  @Override
  public String pid() {
    return pid;
  }

  @JsonProperty("processCmd")
  @Nullable
  @Override
  public String processCmd() {
    return processCmd;
  }

  @JsonProperty("processDisplayName")
  @Nullable
  @Override
  public String processDisplayName() {
    return processDisplayName;
  }

  @JsonProperty("processGroupId")
  @Nullable
  @Override
  public String processGroupId() {
    return processGroupId;
  }

  @JsonProperty("processImagePath")
  @Nullable
  @Override
  public String processImagePath() {
    return processImagePath;
  }

  @JsonProperty("processImageSha1Hash")
  @Nullable
  @Override
  public String processImageSha1Hash() {
    return processImageSha1Hash;
  }

  @JsonProperty("processIntegrityLevel")
  @Nullable
  @Override
  public String processIntegrityLevel() {
    return processIntegrityLevel;
  }

  @JsonProperty("processIsRedirectedCommandProcessor")
  @Nullable
  @Override
  public String processIsRedirectedCommandProcessor() {
    return processIsRedirectedCommandProcessor;
  }

  @JsonProperty("processIsWow64")
  @Nullable
  @Override
  public String processIsWow64() {
    return processIsWow64;
  }

  @JsonProperty("processName")
  @Nullable
  @Override
  public String processName() {
    return processName;
  }

  @JsonProperty("processRoot")
  @Nullable
  @Override
  public String processRoot() {
    return processRoot;
  }

  @JsonProperty("processSessionId")
  @Nullable
  @Override
  public String processSessionId() {
    return processSessionId;
  }

  @JsonProperty("processStartTime")
  @Nullable
  @Override
  public DateTime processStartTime() {
    return processStartTime;
  }

  @JsonProperty("processSubSystem")
  @Nullable
  @Override
  public String processSubSystem() {
    return processSubSystem;
  }

  @JsonProperty("processUniqueKey")
  @Nullable
  @Override
  public String processUniqueKey() {
    return processUniqueKey;
  }

  @JsonProperty("publisher")
  @Nullable
  @Override
  public String publisher() {
    return publisher;
  }

  @JsonProperty("relatedToThreat")
  @Nullable
  @Override
  public String relatedToThreat() {
    return relatedToThreat;
  }

  @JsonProperty("signedStatus")
  @Nullable
  @Override
  public String signedStatus() {
    return signedStatus;
  }

  @JsonProperty("siteId")
  @Nullable
  @Override
  public String siteId() {
    return siteId;
  }

  @JsonProperty("siteName")
  @Nullable
  @Override
  public String siteName() {
    return siteName;
  }

  /**
   * The JSON key keeps the lower-case "is" of the method name.
   */
  @JsonProperty("srcProcBinaryisExecutable")
  @Nullable
  @Override
  public String srcProcBinaryisExecutable() {
    return srcProcBinaryisExecutable;
  }

  @JsonProperty("srcProcCmdLine")
  @Nullable
  @Override
  public String srcProcCmdLine() {
    return srcProcCmdLine;
  }

  @JsonProperty("srcProcDisplayName")
  @Nullable
  @Override
  public String srcProcDisplayName() {
    return srcProcDisplayName;
  }

  @JsonProperty("srcProcImageMd5")
  @Nullable
  @Override
  public String srcProcImageMd5() {
    return srcProcImageMd5;
  }

  @JsonProperty("srcProcImagePath")
  @Nullable
  @Override
  public String srcProcImagePath() {
    return srcProcImagePath;
  }

  @JsonProperty("srcProcImageSha1")
  @Nullable
  @Override
  public String srcProcImageSha1() {
    return srcProcImageSha1;
  }

  @JsonProperty("srcProcImageSha256")
  @Nullable
  @Override
  public String srcProcImageSha256() {
    return srcProcImageSha256;
  }

  @JsonProperty("srcProcIntegrityLevel")
  @Nullable
  @Override
  public String srcProcIntegrityLevel() {
    return srcProcIntegrityLevel;
  }

  @JsonProperty("srcProcIsNative64Bit")
  @Nullable
  @Override
  public String srcProcIsNative64Bit() {
    return srcProcIsNative64Bit;
  }

  @JsonProperty("srcProcIsRedirectCmdProcessor")
  @Nullable
  @Override
  public String srcProcIsRedirectCmdProcessor() {
    return srcProcIsRedirectCmdProcessor;
  }

  @JsonProperty("srcProcIsStorylineRoot")
  @Nullable
  @Override
  public String srcProcIsStorylineRoot() {
    return srcProcIsStorylineRoot;
  }

  @JsonProperty("srcProcName")
  @Nullable
  @Override
  public String srcProcName() {
    return srcProcName;
  }

  @JsonProperty("srcProcParentImageMd5")
  @Nullable
  @Override
  public String srcProcParentImageMd5() {
    return srcProcParentImageMd5;
  }

  @JsonProperty("srcProcParentImagePath")
  @Nullable
  @Override
  public String srcProcParentImagePath() {
    return srcProcParentImagePath;
  }

  @JsonProperty("srcProcParentImageSha1")
  @Nullable
  @Override
  public String srcProcParentImageSha1() {
    return srcProcParentImageSha1;
  }

  @JsonProperty("srcProcParentImageSha256")
  @Nullable
  @Override
  public String srcProcParentImageSha256() {
    return srcProcParentImageSha256;
  }

  @JsonProperty("srcProcParentName")
  @Nullable
  @Override
  public String srcProcParentName() {
    return srcProcParentName;
  }

  @JsonProperty("srcProcParentPid")
  @Nullable
  @Override
  public String srcProcParentPid() {
    return srcProcParentPid;
  }

  @JsonProperty("srcProcParentProcUid")
  @Nullable
  @Override
  public String srcProcParentProcUid() {
    return srcProcParentProcUid;
  }

  @JsonProperty("srcProcParentStartTime")
  @Nullable
  @Override
  public DateTime srcProcParentStartTime() {
    return srcProcParentStartTime;
  }

  @JsonProperty("srcProcPid")
  @Nullable
  @Override
  public String srcProcPid() {
    return srcProcPid;
  }

  @JsonProperty("srcProcPublisher")
  @Nullable
  @Override
  public String srcProcPublisher() {
    return srcProcPublisher;
  }

  @JsonProperty("srcProcRelatedToThreat")
  @Nullable
  @Override
  public String srcProcRelatedToThreat() {
    return srcProcRelatedToThreat;
  }

  @JsonProperty("srcProcSessionId")
  @Nullable
  @Override
  public String srcProcSessionId() {
    return srcProcSessionId;
  }

  @JsonProperty("srcProcSignedStatus")
  @Nullable
  @Override
  public String srcProcSignedStatus() {
    return srcProcSignedStatus;
  }

  @JsonProperty("srcProcStartTime")
  @Nullable
  @Override
  public DateTime srcProcStartTime() {
    return srcProcStartTime;
  }

  @JsonProperty("srcProcStorylineId")
  @Nullable
  @Override
  public String srcProcStorylineId() {
    return srcProcStorylineId;
  }

  @JsonProperty("srcProcSubsystem")
  @Nullable
  @Override
  public String srcProcSubsystem() {
    return srcProcSubsystem;
  }

  @JsonProperty("srcProcTid")
  @Nullable
  @Override
  public String srcProcTid() {
    return srcProcTid;
  }

  @JsonProperty("srcProcUid")
  @Nullable
  @Override
  public String srcProcUid() {
    return srcProcUid;
  }

  @JsonProperty("srcProcUser")
  @Nullable
  @Override
  public String srcProcUser() {
    return srcProcUser;
  }

  @JsonProperty("srcProcVerifiedStatus")
  @Nullable
  @Override
  public String srcProcVerifiedStatus() {
    return srcProcVerifiedStatus;
  }

  @JsonProperty("storyline")
  @Nullable
  @Override
  public String storyline() {
    return storyline;
  }

  @JsonProperty("tgtPid")
  @Nullable
  @Override
  public String tgtPid() {
    return tgtPid;
  }

  @JsonProperty("tgtProcBinaryisExecutable")
  @Nullable
  @Override
  public String tgtProcBinaryisExecutable() {
    return tgtProcBinaryisExecutable;
  }

  @JsonProperty("tgtProcCmdLine")
  @Nullable
  @Override
  public String tgtProcCmdLine() {
    return tgtProcCmdLine;
  }

  @JsonProperty("tgtProcDisplayName")
  @Nullable
  @Override
  public String tgtProcDisplayName() {
    return tgtProcDisplayName;
  }

  @JsonProperty("tgtProcImageMd5")
  @Nullable
  @Override
  public String tgtProcImageMd5() {
    return tgtProcImageMd5;
  }

  @JsonProperty("tgtProcImagePath")
  @Nullable
  @Override
  public String tgtProcImagePath() {
    return tgtProcImagePath;
  }

  @JsonProperty("tgtProcImageSha1")
  @Nullable
  @Override
  public String tgtProcImageSha1() {
    return tgtProcImageSha1;
  }

  @JsonProperty("tgtProcImageSha256")
  @Nullable
  @Override
  public String tgtProcImageSha256() {
    return tgtProcImageSha256;
  }

  @JsonProperty("tgtProcIntegrityLevel")
  @Nullable
  @Override
  public String tgtProcIntegrityLevel() {
    return tgtProcIntegrityLevel;
  }

  @JsonProperty("tgtProcIsNative64Bit")
  @Nullable
  @Override
  public String tgtProcIsNative64Bit() {
    return tgtProcIsNative64Bit;
  }

  @JsonProperty("tgtProcIsRedirectCmdProcessor")
  @Nullable
  @Override
  public String tgtProcIsRedirectCmdProcessor() {
    return tgtProcIsRedirectCmdProcessor;
  }

  @JsonProperty("tgtProcIsStorylineRoot")
  @Nullable
  @Override
  public String tgtProcIsStorylineRoot() {
    return tgtProcIsStorylineRoot;
  }

  @JsonProperty("tgtProcName")
  @Nullable
  @Override
  public String tgtProcName() {
    return tgtProcName;
  }

  /**
   * tgtProcPid is returned separately from tgtPid, and the two may differ. Each has its own JSON
   * key.
   */
  @JsonProperty("tgtProcPid")
  @Nullable
  @Override
  public String tgtProcPid() {
    return tgtProcPid;
  }

  @JsonProperty("tgtProcPublisher")
  @Nullable
  @Override
  public String tgtProcPublisher() {
    return tgtProcPublisher;
  }

  @JsonProperty("tgtProcSessionId")
  @Nullable
  @Override
  public String tgtProcSessionId() {
    return tgtProcSessionId;
  }

  @JsonProperty("tgtProcSignedStatus")
  @Nullable
  @Override
  public String tgtProcSignedStatus() {
    return tgtProcSignedStatus;
  }

  @JsonProperty("tgtProcStartTime")
  @Nullable
  @Override
  public DateTime tgtProcStartTime() {
    return tgtProcStartTime;
  }

  @JsonProperty("tgtProcStorylineId")
  @Nullable
  @Override
  public String tgtProcStorylineId() {
    return tgtProcStorylineId;
  }

  @JsonProperty("tgtProcSubsystem")
  @Nullable
  @Override
  public String tgtProcSubsystem() {
    return tgtProcSubsystem;
  }

  @JsonProperty("tgtProcUid")
  @Nullable
  @Override
  public String tgtProcUid() {
    return tgtProcUid;
  }

  @JsonProperty("tgtProcUser")
  @Nullable
  @Override
  public String tgtProcUser() {
    return tgtProcUser;
  }

  @JsonProperty("tgtProcVerifiedStatus")
  @Nullable
  @Override
  public String tgtProcVerifiedStatus() {
    return tgtProcVerifiedStatus;
  }

  @JsonProperty("tid")
  @Nullable
  @Override
  public String tid() {
    return tid;
  }

  @JsonProperty("trueContext")
  @Nullable
  @Override
  public String trueContext() {
    return trueContext;
  }

  @JsonProperty("user")
  @Nullable
  @Override
  public String user() {
    return user;
  }

  @JsonProperty("verifiedStatus")
  @Nullable
  @Override
  public String verifiedStatus() {
    // The last accessor in the order; like the others it may return null.
    return verifiedStatus;
  }

  /**
   * Builds a text form by concatenating name=value pairs in field order, separated by ", " and
   * wrapped in braces. The prefix is the abstract parent's simple name rather than this class's
   * name.
   */
  @Override
  public String toString() {
    // Null attributes print as the word null through string concatenation. DateTime values print
    // through Joda's toString, which gives an ISO 8601 form with offset. With command lines and
    // paths included, the result can be very long. For example, a record with only agentId "5" set
    // begins "S1DeapVisProcessEventResponseData{agentGroupId=null, agentId=5, agentInfected=null,"
    // and ends "verifiedStatus=null}".
    return "S1DeapVisProcessEventResponseData{"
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
      + "fileSha1=" + fileSha1 + ", "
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
   * Value equality across all 117 attributes. The other object only needs to be some
   * S1DeapVisProcessEventResponseData, so other subclasses of that type are compared through their
   * accessors rather than their fields.
   */
  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips all 117 comparisons when an instance is compared with itself.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to the final false without a
    // NullPointerException.
    if (o instanceof S1DeapVisProcessEventResponseData) {
      // Casting to the abstract type rather than to this class lets equality work against any
      // subclass whose accessors return equal values.
      S1DeapVisProcessEventResponseData that = (S1DeapVisProcessEventResponseData) o;
      // Each clause is null-safe: a null field matches only a null accessor result, and otherwise
      // String or DateTime equals decides. The clauses are joined with &&, so comparison stops at
      // the first attribute that differs. For example, if agentGroupId is "g1" on both sides and
      // agentId is "5" here but "05" there, the second clause is false and the remaining 115
      // accessors are never called. Matching is exact, so case and leading zeros count.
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
           && ((this.fileSha1 == null) ? (that.fileSha1() == null) : this.fileSha1.equals(that.fileSha1()))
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
    // Reached only when the other object is not an S1DeapVisProcessEventResponseData, which
    // includes null.
    return false;
  }

  /**
   * Combines all 117 attributes in the same order equals uses, from the same String and DateTime
   * hash codes. Two instances of this class that are equal under equals therefore get the same
   * hash code, which hash maps and sets require.
   */
  @Override
  public int hashCode() {
    // Starting at 1 and multiplying before each XOR makes position matter. The same value in
    // agentId or in agentIp contributes differently, and swapping two attributes' values usually
    // changes the result.
    int h$ = 1;
    // The multiplication overflows and wraps modulo 2^32 under Java int rules, and no exception
    // arises. With every attribute null, the first step gives 1000003. The second multiplication
    // gives 1000006000009 mod 2^32 = 3573587337, which as a signed int is -721379959.
    h$ *= 1000003;
    // A null attribute XORs in 0, which leaves the running value unchanged before the next
    // multiplication. For example, if agentGroupId is "a", whose String hash is 97, the running
    // value becomes 1000003 XOR 97 = 999970; if it is null, the value stays 1000003.
    h$ ^= (agentGroupId == null) ? 0 : agentGroupId.hashCode();
    // Each attribute gets its own multiply-then-XOR pair. A new attribute needs a pair here at the
    // position it takes in equals. Without one, equal records would still share a hash code, but
    // the hash would ignore the new value.
    h$ *= 1000003;
    h$ ^= (agentId == null) ? 0 : agentId.hashCode();
    h$ *= 1000003;
    h$ ^= (agentInfected == null) ? 0 : agentInfected.hashCode();
    h$ *= 1000003;
    h$ ^= (agentIp == null) ? 0 : agentIp.hashCode();
    h$ *= 1000003;
    h$ ^= (agentIsActive == null) ? 0 : agentIsActive.hashCode();
    h$ *= 1000003;
    h$ ^= (agentIsDecommissioned == null) ? 0 : agentIsDecommissioned.hashCode();
    h$ *= 1000003;
    h$ ^= (agentlastonline == null) ? 0 : agentlastonline.hashCode();
    h$ *= 1000003;
    h$ ^= (agentMachineType == null) ? 0 : agentMachineType.hashCode();
    h$ *= 1000003;
    h$ ^= (agentName == null) ? 0 : agentName.hashCode();
    h$ *= 1000003;
    h$ ^= (agentNetworkStatus == null) ? 0 : agentNetworkStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (agentOs == null) ? 0 : agentOs.hashCode();
    h$ *= 1000003;
    h$ ^= (agentTimestamp == null) ? 0 : agentTimestamp.hashCode();
    h$ *= 1000003;
    h$ ^= (agentUuid == null) ? 0 : agentUuid.hashCode();
    h$ *= 1000003;
    h$ ^= (agentVersion == null) ? 0 : agentVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (childProcCount == null) ? 0 : childProcCount.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (crossProcCount == null) ? 0 : crossProcCount.hashCode();
    h$ *= 1000003;
    h$ ^= (crossProcDupRemoteProcHandleCount == null) ? 0 : crossProcDupRemoteProcHandleCount.hashCode();
    h$ *= 1000003;
    h$ ^= (crossProcDupThreadHandleCount == null) ? 0 : crossProcDupThreadHandleCount.hashCode();
    h$ *= 1000003;
    h$ ^= (crossProcOpenProcCount == null) ? 0 : crossProcOpenProcCount.hashCode();
    h$ *= 1000003;
    h$ ^= (crossProcOutOfStorylineCount == null) ? 0 : crossProcOutOfStorylineCount.hashCode();
    h$ *= 1000003;
    h$ ^= (crossProcThreadCreateCount == null) ? 0 : crossProcThreadCreateCount.hashCode();
    h$ *= 1000003;
    h$ ^= (endpointMachineType == null) ? 0 : endpointMachineType.hashCode();
    h$ *= 1000003;
    h$ ^= (endpointName == null) ? 0 : endpointName.hashCode();
    h$ *= 1000003;
    h$ ^= (endpointOs == null) ? 0 : endpointOs.hashCode();
    h$ *= 1000003;
    // eventTime is hashed through Joda DateTime.hashCode, which depends on both the instant and
    // the chronology. This matches how DateTime.equals decides equality in the comparison above.
    h$ ^= (eventTime == null) ? 0 : eventTime.hashCode();
    h$ *= 1000003;
    h$ ^= (eventType == null) ? 0 : eventType.hashCode();
    h$ *= 1000003;
    h$ ^= (fileIsExecutable == null) ? 0 : fileIsExecutable.hashCode();
    h$ *= 1000003;
    h$ ^= (fileMd5 == null) ? 0 : fileMd5.hashCode();
    h$ *= 1000003;
    h$ ^= (fileSha1 == null) ? 0 : fileSha1.hashCode();
    h$ *= 1000003;
    h$ ^= (fileSha256 == null) ? 0 : fileSha256.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (objectType == null) ? 0 : objectType.hashCode();
    h$ *= 1000003;
    h$ ^= (parentPid == null) ? 0 : parentPid.hashCode();
    h$ *= 1000003;
    h$ ^= (parentProcessName == null) ? 0 : parentProcessName.hashCode();
    h$ *= 1000003;
    h$ ^= (parentProcessStartTime == null) ? 0 : parentProcessStartTime.hashCode();
    h$ *= 1000003;
    h$ ^= (parentProcessUniqueKey == null) ? 0 : parentProcessUniqueKey.hashCode();
    h$ *= 1000003;
    h$ ^= (pid == null) ? 0 : pid.hashCode();
    h$ *= 1000003;
    h$ ^= (processCmd == null) ? 0 : processCmd.hashCode();
    h$ *= 1000003;
    h$ ^= (processDisplayName == null) ? 0 : processDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= (processGroupId == null) ? 0 : processGroupId.hashCode();
    h$ *= 1000003;
    h$ ^= (processImagePath == null) ? 0 : processImagePath.hashCode();
    h$ *= 1000003;
    h$ ^= (processImageSha1Hash == null) ? 0 : processImageSha1Hash.hashCode();
    h$ *= 1000003;
    h$ ^= (processIntegrityLevel == null) ? 0 : processIntegrityLevel.hashCode();
    h$ *= 1000003;
    h$ ^= (processIsRedirectedCommandProcessor == null) ? 0 : processIsRedirectedCommandProcessor.hashCode();
    h$ *= 1000003;
    h$ ^= (processIsWow64 == null) ? 0 : processIsWow64.hashCode();
    h$ *= 1000003;
    h$ ^= (processName == null) ? 0 : processName.hashCode();
    h$ *= 1000003;
    h$ ^= (processRoot == null) ? 0 : processRoot.hashCode();
    h$ *= 1000003;
    h$ ^= (processSessionId == null) ? 0 : processSessionId.hashCode();
    h$ *= 1000003;
    h$ ^= (processStartTime == null) ? 0 : processStartTime.hashCode();
    h$ *= 1000003;
    h$ ^= (processSubSystem == null) ? 0 : processSubSystem.hashCode();
    h$ *= 1000003;
    h$ ^= (processUniqueKey == null) ? 0 : processUniqueKey.hashCode();
    h$ *= 1000003;
    h$ ^= (publisher == null) ? 0 : publisher.hashCode();
    h$ *= 1000003;
    h$ ^= (relatedToThreat == null) ? 0 : relatedToThreat.hashCode();
    h$ *= 1000003;
    h$ ^= (signedStatus == null) ? 0 : signedStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (siteId == null) ? 0 : siteId.hashCode();
    h$ *= 1000003;
    h$ ^= (siteName == null) ? 0 : siteName.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcBinaryisExecutable == null) ? 0 : srcProcBinaryisExecutable.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcCmdLine == null) ? 0 : srcProcCmdLine.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcDisplayName == null) ? 0 : srcProcDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcImageMd5 == null) ? 0 : srcProcImageMd5.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcImagePath == null) ? 0 : srcProcImagePath.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcImageSha1 == null) ? 0 : srcProcImageSha1.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcImageSha256 == null) ? 0 : srcProcImageSha256.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcIntegrityLevel == null) ? 0 : srcProcIntegrityLevel.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcIsNative64Bit == null) ? 0 : srcProcIsNative64Bit.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcIsRedirectCmdProcessor == null) ? 0 : srcProcIsRedirectCmdProcessor.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcIsStorylineRoot == null) ? 0 : srcProcIsStorylineRoot.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcName == null) ? 0 : srcProcName.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcParentImageMd5 == null) ? 0 : srcProcParentImageMd5.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcParentImagePath == null) ? 0 : srcProcParentImagePath.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcParentImageSha1 == null) ? 0 : srcProcParentImageSha1.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcParentImageSha256 == null) ? 0 : srcProcParentImageSha256.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcParentName == null) ? 0 : srcProcParentName.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcParentPid == null) ? 0 : srcProcParentPid.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcParentProcUid == null) ? 0 : srcProcParentProcUid.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcParentStartTime == null) ? 0 : srcProcParentStartTime.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcPid == null) ? 0 : srcProcPid.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcPublisher == null) ? 0 : srcProcPublisher.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcRelatedToThreat == null) ? 0 : srcProcRelatedToThreat.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcSessionId == null) ? 0 : srcProcSessionId.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcSignedStatus == null) ? 0 : srcProcSignedStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcStartTime == null) ? 0 : srcProcStartTime.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcStorylineId == null) ? 0 : srcProcStorylineId.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcSubsystem == null) ? 0 : srcProcSubsystem.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcTid == null) ? 0 : srcProcTid.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcUid == null) ? 0 : srcProcUid.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcUser == null) ? 0 : srcProcUser.hashCode();
    h$ *= 1000003;
    h$ ^= (srcProcVerifiedStatus == null) ? 0 : srcProcVerifiedStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (storyline == null) ? 0 : storyline.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtPid == null) ? 0 : tgtPid.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcBinaryisExecutable == null) ? 0 : tgtProcBinaryisExecutable.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcCmdLine == null) ? 0 : tgtProcCmdLine.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcDisplayName == null) ? 0 : tgtProcDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcImageMd5 == null) ? 0 : tgtProcImageMd5.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcImagePath == null) ? 0 : tgtProcImagePath.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcImageSha1 == null) ? 0 : tgtProcImageSha1.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcImageSha256 == null) ? 0 : tgtProcImageSha256.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcIntegrityLevel == null) ? 0 : tgtProcIntegrityLevel.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcIsNative64Bit == null) ? 0 : tgtProcIsNative64Bit.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcIsRedirectCmdProcessor == null) ? 0 : tgtProcIsRedirectCmdProcessor.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcIsStorylineRoot == null) ? 0 : tgtProcIsStorylineRoot.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcName == null) ? 0 : tgtProcName.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcPid == null) ? 0 : tgtProcPid.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcPublisher == null) ? 0 : tgtProcPublisher.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcSessionId == null) ? 0 : tgtProcSessionId.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcSignedStatus == null) ? 0 : tgtProcSignedStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcStartTime == null) ? 0 : tgtProcStartTime.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcStorylineId == null) ? 0 : tgtProcStorylineId.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcSubsystem == null) ? 0 : tgtProcSubsystem.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcUid == null) ? 0 : tgtProcUid.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcUser == null) ? 0 : tgtProcUser.hashCode();
    h$ *= 1000003;
    h$ ^= (tgtProcVerifiedStatus == null) ? 0 : tgtProcVerifiedStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (tid == null) ? 0 : tid.hashCode();
    h$ *= 1000003;
    h$ ^= (trueContext == null) ? 0 : trueContext.hashCode();
    h$ *= 1000003;
    h$ ^= (user == null) ? 0 : user.hashCode();
    h$ *= 1000003;
    // verifiedStatus is mixed in last and not multiplied afterwards. Changing only this attribute
    // therefore changes the result by exactly the XOR of its old and new String hashes, with null
    // counting as 0.
    h$ ^= (verifiedStatus == null) ? 0 : verifiedStatus.hashCode();
    // Returned as is, after 117 multiplications and 117 XORs wrapped into int range; any value,
    // including negative ones, is possible.
    return h$;
  }

}
