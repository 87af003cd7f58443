/*
 * Holds one record of 95 values as an immutable object: 87 String and 8 Joda DateTime fields. The
 * package-private constructor sets all of them once, and accessors that override the abstract
 * S1DeapVisIPEventResponseData methods read them back. Each accessor carries a Jackson
 * @JsonProperty whose key matches its own name, so serialization writes one JSON member per field.
 * toString, equals and hashCode all walk the same fields in the same order, so records holding
 * equal values print, compare and hash alike. No value is checked or defaulted, and every method
 * treats null as an ordinary value.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Declared final, so no subclass can override the equals and hashCode below. equals tests against
 * the abstract base type rather than this class, so any object of a class extending
 * S1DeapVisIPEventResponseData is compared field by field through its accessors.
 */
final class AutoValue_S1DeapVisIPEventResponseData extends S1DeapVisIPEventResponseData {

  /**
   * Every field is final and assigned only in the constructor, and both String and Joda DateTime
   * are immutable types. An instance therefore never changes after construction, and it can be
   * shared between threads once the constructor has returned.
   */
  private final String agentGroupId;

  /**
   * Identifier-like values such as this one are plain text with no format rule, so any string,
   * including an empty one, is stored and compared as given.
   */
  private final String agentId;

  private final String agentInfected;

  private final String agentIp;

  /**
   * Flag-like values are kept as text, not as boolean. equals compares their exact spelling, so
   * "true" and "TRUE" in this field make two records unequal.
   */
  private final String agentIsActive;

  /**
   * Like agentIsActive, this holds text, so a caller testing it must compare strings and handle
   * null itself. No parsing to boolean happens anywhere in this class.
   */
  private final String agentIsDecommissioned;

  private final DateTime agentlastonline;

  private final String agentMachineType;

  private final String agentName;

  private final String agentNetworkStatus;

  private final String agentOs;

  /**
   * One of the eight DateTime fields. Joda DateTime equality covers both the instant and the
   * chronology, including the time zone, so the same moment held in two zones makes equals return
   * false for the whole record.
   */
  private final DateTime agentTimestamp;

  private final String agentUuid;

  private final String agentVersion;

  private final String connectionStatus;

  /**
   * A null createdAt stays null; nothing in this class fills in a current time or any other
   * default for a missing timestamp.
   */
  private final DateTime createdAt;

  private final String direction;

  private final String dstIp;

  /**
   * Port numbers are kept as text, so no 0 to 65535 range check applies, and "080" and "80" count
   * as different values under equals.
   */
  private final String dstPort;

  private final String endpointMachineType;

  private final String endpointName;

  /**
   * endpointOs and agentOs are stored separately and are never cross-checked, so a record may hold
   * two different values in them.
   */
  private final String endpointOs;

  /**
   * eventTime is compared and hashed like every other field. Two records that differ only in this
   * instant, for example by one millisecond, are unequal and almost always hash differently.
   */
  private final DateTime eventTime;

  private final String eventType;

  private final String fileIsExecutable;

  /**
   * Digest text is stored without any length or character check. Comparison is case-sensitive, so
   * upper-case and lower-case spellings of the same digest make two records unequal.
   */
  private final String fileMd5;

  private final String fileSha256;

  /**
   * No field acts as an identity key. equals and hashCode treat id exactly like the other fields,
   * so two records sharing an id but differing anywhere else are unequal.
   */
  private final String id;

  /**
   * Counts are held as String, not int. A caller wanting arithmetic must parse the text and handle
   * null and non-numeric input itself; this class does neither.
   */
  private final String netConnInCount;

  private final String netConnOutCount;

  private final String netConnStatus;

  private final String netEventDirection;

  private final String netProtocolName;

  private final String objectType;

  /**
   * parentPid and srcProcParentPid are independent fields. For equals to hold, both must match,
   * and a null in one does not stand in for the other.
   */
  private final String parentPid;

  private final String parentProcessName;

  private final DateTime parentProcessStartTime;

  private final String parentProcessUniqueKey;

  /**
   * Process ids are text too, so "0042" and "42" are different values here.
   */
  private final String pid;

  /**
   * Command-line text may be long. toString prints it in full, and the hash cost grows with its
   * length on the first hashCode call for that String.
   */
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

  /**
   * processStartTime and srcProcStartTime are separate DateTime fields with no ordering rule
   * between them or against eventTime; any combination, including one later than another, is
   * accepted.
   */
  private final DateTime processStartTime;

  private final String processSubSystem;

  private final String processUniqueKey;

  private final String publisher;

  private final String relatedToThreat;

  private final String signedStatus;

  /**
   * siteId and siteName are stored independently, so a record may carry one without the other.
   */
  private final String siteId;

  private final String siteName;

  private final String srcIp;

  private final String srcPort;

  /**
   * The lower-case "is" inside srcProcBinaryisExecutable is kept in the field, the accessor and
   * the JSON key alike. Changing it in one place but not the others would break the override or
   * change the written key.
   */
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
   * This field ends in "RedirectCmdProcessor", while the process field above ends in
   * "RedirectedCommandProcessor". Each JSON key follows its own accessor's spelling.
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
   * Source-process parent start time is a DateTime, while the parent pid and parent uid beside it
   * are text, so equality for this value follows the Joda instant-and-chronology rule.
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

  private final String srcProcUid;

  /**
   * srcProcUser and user are separate values. Both take part in equals, hashCode and toString, and
   * toString prints both in full.
   */
  private final String srcProcUser;

  private final String srcProcVerifiedStatus;

  private final String storyline;

  /**
   * Held and compared as plain text like the other String fields; nothing here gives it special
   * handling.
   */
  private final String trueContext;

  private final String user;

  /**
   * Last field. A new field has to be added to the constructor, an accessor, toString, equals and
   * hashCode. Where it is placed in hashCode changes every hash value computed from that point on.
   */
  private final String verifiedStatus;

  /**
   * Package-private, so only code in this package can build instances. All 95 values are passed by
   * position in field order, with no defaults and no builder. Two adjacent String arguments given
   * in swapped order still compile and are stored under each other's names.
   */
  AutoValue_S1DeapVisIPEventResponseData(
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
      @Nullable String connectionStatus,
      @Nullable DateTime createdAt,
      @Nullable String direction,
      @Nullable String dstIp,
      @Nullable String dstPort,
      @Nullable String endpointMachineType,
      @Nullable String endpointName,
      @Nullable String endpointOs,
      @Nullable DateTime eventTime,
      @Nullable String eventType,
      @Nullable String fileIsExecutable,
      @Nullable String fileMd5,
      @Nullable String fileSha256,
      @Nullable String id,
      @Nullable String netConnInCount,
      @Nullable String netConnOutCount,
      @Nullable String netConnStatus,
      @Nullable String netEventDirection,
      @Nullable String netProtocolName,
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
      @Nullable String srcIp,
      @Nullable String srcPort,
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
      @Nullable String srcProcUid,
      @Nullable String srcProcUser,
      @Nullable String srcProcVerifiedStatus,
      @Nullable String storyline,
      @Nullable String trueContext,
      @Nullable String user,
      @Nullable String verifiedStatus) {
    // Plain assignments with no null check, trimming or copying. A null argument stays null:
    // toString later prints it as "null" and hashCode counts it as 0.
    this.agentGroupId = agentGroupId;
    this.agentId = agentId;
    this.agentInfected = agentInfected;
    this.agentIp = agentIp;
    this.agentIsActive = agentIsActive;
    this.agentIsDecommissioned = agentIsDecommissioned;
    // The lower-case field agentlastonline receives the lower-case parameter of the same name; the
    // spelling must match here or the parameter would not reach the field.
    this.agentlastonline = agentlastonline;
    this.agentMachineType = agentMachineType;
    this.agentName = agentName;
    this.agentNetworkStatus = agentNetworkStatus;
    this.agentOs = agentOs;
    this.agentTimestamp = agentTimestamp;
    this.agentUuid = agentUuid;
    this.agentVersion = agentVersion;
    this.connectionStatus = connectionStatus;
    this.createdAt = createdAt;
    this.direction = direction;
    this.dstIp = dstIp;
    this.dstPort = dstPort;
    this.endpointMachineType = endpointMachineType;
    this.endpointName = endpointName;
    this.endpointOs = endpointOs;
    this.eventTime = eventTime;
    this.eventType = eventType;
    this.fileIsExecutable = fileIsExecutable;
    this.fileMd5 = fileMd5;
    this.fileSha256 = fileSha256;
    this.id = id;
    this.netConnInCount = netConnInCount;
    this.netConnOutCount = netConnOutCount;
    this.netConnStatus = netConnStatus;
    this.netEventDirection = netEventDirection;
    this.netProtocolName = netProtocolName;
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
    // Each DateTime is stored by reference. This cannot leak mutation, because Joda DateTime
    // instances are immutable.
    this.processStartTime = processStartTime;
    this.processSubSystem = processSubSystem;
    this.processUniqueKey = processUniqueKey;
    this.publisher = publisher;
    this.relatedToThreat = relatedToThreat;
    this.signedStatus = signedStatus;
    this.siteId = siteId;
    this.siteName = siteName;
    this.srcIp = srcIp;
    this.srcPort = srcPort;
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
    this.srcProcUid = srcProcUid;
    this.srcProcUser = srcProcUser;
    this.srcProcVerifiedStatus = srcProcVerifiedStatus;
    this.storyline = storyline;
    this.trueContext = trueContext;
    this.user = user;
    // After this last assignment every field is fixed; no other method in the class writes to a
    // field.
    this.verifiedStatus = verifiedStatus;
  }

  @JsonProperty("agentGroupId")
  @Override
  @Nullable
  public String agentGroupId() {
    return agentGroupId;
  }

  @JsonProperty("agentId")
  @Override
  @Nullable
  public String agentId() {
    return agentId;
  }

  @JsonProperty("agentInfected")
  @Override
  @Nullable
  public String agentInfected() {
    return agentInfected;
  }

  @JsonProperty("agentIp")
  @Override
  @Nullable
  public String agentIp() {
    return agentIp;
  }

  @JsonProperty("agentIsActive")
  @Override
  @Nullable
  public String agentIsActive() {
    return agentIsActive;
  }

  @JsonProperty("agentIsDecommissioned")
  @Override
  @Nullable
  public String agentIsDecommissioned() {
    return agentIsDecommissioned;
  }

  @JsonProperty("agentlastonline")
  @Override
  @Nullable
  public DateTime agentlastonline() {
    return agentlastonline;
  }

  @JsonProperty("agentMachineType")
  @Override
  @Nullable
  public String agentMachineType() {
    return agentMachineType;
  }

  @JsonProperty("agentName")
  @Override
  @Nullable
  public String agentName() {
    return agentName;
  }

  @JsonProperty("agentNetworkStatus")
  @Override
  @Nullable
  public String agentNetworkStatus() {
    return agentNetworkStatus;
  }

  @JsonProperty("agentOs")
  @Override
  @Nullable
  public String agentOs() {
    return agentOs;
  }

  /**
   * Returns the same DateTime object the constructor received. Joda DateTime cannot be modified,
   * so a caller holding the result cannot alter this record.
   */
  @JsonProperty("agentTimestamp")
  @Override
  @Nullable
  public DateTime agentTimestamp() {
    return agentTimestamp;
  }

  @JsonProperty("agentUuid")
  @Override
  @Nullable
  public String agentUuid() {
    return agentUuid;
  }

  @JsonProperty("agentVersion")
  @Override
  @Nullable
  public String agentVersion() {
    return agentVersion;
  }

  @JsonProperty("connectionStatus")
  @Override
  @Nullable
  public String connectionStatus() {
    return connectionStatus;
  }

  /**
   * How Jackson renders this DateTime, as a number or as text, depends on the ObjectMapper's
   * registered modules and date settings, not on anything in this class.
   */
  @JsonProperty("createdAt")
  @Override
  @Nullable
  public DateTime createdAt() {
    return createdAt;
  }

  @JsonProperty("direction")
  @Override
  @Nullable
  public String direction() {
    return direction;
  }

  @JsonProperty("dstIp")
  @Override
  @Nullable
  public String dstIp() {
    return dstIp;
  }

  @JsonProperty("dstPort")
  @Override
  @Nullable
  public String dstPort() {
    return dstPort;
  }

  @JsonProperty("endpointMachineType")
  @Override
  @Nullable
  public String endpointMachineType() {
    return endpointMachineType;
  }

  @JsonProperty("endpointName")
  @Override
  @Nullable
  public String endpointName() {
    return endpointName;
  }

  @JsonProperty("endpointOs")
  @Override
  @Nullable
  public String endpointOs() {
    return endpointOs;
  }

  /**
   * Like the other DateTime accessors this may return null. Callers comparing event times must
   * check for null before calling isBefore or isAfter.
   */
  @JsonProperty("eventTime")
  @Override
  @Nullable
  public DateTime eventTime() {
    return eventTime;
  }

  @JsonProperty("eventType")
  @Override
  @Nullable
  public String eventType() {
    return eventType;
  }

  @JsonProperty("fileIsExecutable")
  @Override
  @Nullable
  public String fileIsExecutable() {
    return fileIsExecutable;
  }

  @JsonProperty("fileMd5")
  @Override
  @Nullable
  public String fileMd5() {
    return fileMd5;
  }

  @JsonProperty("fileSha256")
  @Override
  @Nullable
  public String fileSha256() {
    return fileSha256;
  }

  /**
   * The key here is the bare "id", matching the accessor name.
   */
  @JsonProperty("id")
  @Override
  @Nullable
  public String id() {
    return id;
  }

  /**
   * Returns the count as the text it was given. Parsing, for example with Integer.parseInt, is
   * left to the caller and fails on null or non-numeric text.
   */
  @JsonProperty("netConnInCount")
  @Override
  @Nullable
  public String netConnInCount() {
    return netConnInCount;
  }

  @JsonProperty("netConnOutCount")
  @Override
  @Nullable
  public String netConnOutCount() {
    return netConnOutCount;
  }

  @JsonProperty("netConnStatus")
  @Override
  @Nullable
  public String netConnStatus() {
    return netConnStatus;
  }

  @JsonProperty("netEventDirection")
  @Override
  @Nullable
  public String netEventDirection() {
    return netEventDirection;
  }

  @JsonProperty("netProtocolName")
  @Override
  @Nullable
  public String netProtocolName() {
    return netProtocolName;
  }

  /**
   * Returned unchanged and never compared against any fixed set of values inside this class.
   */
  @JsonProperty("objectType")
  @Override
  @Nullable
  public String objectType() {
    return objectType;
  }

  @JsonProperty("parentPid")
  @Override
  @Nullable
  public String parentPid() {
    return parentPid;
  }

  @JsonProperty("parentProcessName")
  @Override
  @Nullable
  public String parentProcessName() {
    return parentProcessName;
  }

  @JsonProperty("parentProcessStartTime")
  @Override
  @Nullable
  public DateTime parentProcessStartTime() {
    return parentProcessStartTime;
  }

  @JsonProperty("parentProcessUniqueKey")
  @Override
  @Nullable
  public String parentProcessUniqueKey() {
    return parentProcessUniqueKey;
  }

  /**
   * Returned as text; a caller needing a numeric pid must parse it.
   */
  @JsonProperty("pid")
  @Override
  @Nullable
  public String pid() {
    return pid;
  }

  @JsonProperty("processCmd")
  @Override
  @Nullable
  public String processCmd() {
    return processCmd;
  }

  @JsonProperty("processDisplayName")
  @Override
  @Nullable
  public String processDisplayName() {
    return processDisplayName;
  }

  @JsonProperty("processGroupId")
  @Override
  @Nullable
  public String processGroupId() {
    return processGroupId;
  }

  @JsonProperty("processImagePath")
  @Override
  @Nullable
  public String processImagePath() {
    return processImagePath;
  }

  /**
   * The key written here is "processImageSha1Hash", which differs in form from the source-process
   * digest keys such as "srcProcImageSha1" below.
   */
  @JsonProperty("processImageSha1Hash")
  @Override
  @Nullable
  public String processImageSha1Hash() {
    return processImageSha1Hash;
  }

  @JsonProperty("processIntegrityLevel")
  @Override
  @Nullable
  public String processIntegrityLevel() {
    return processIntegrityLevel;
  }

  @JsonProperty("processIsRedirectedCommandProcessor")
  @Override
  @Nullable
  public String processIsRedirectedCommandProcessor() {
    return processIsRedirectedCommandProcessor;
  }

  @JsonProperty("processIsWow64")
  @Override
  @Nullable
  public String processIsWow64() {
    return processIsWow64;
  }

  @JsonProperty("processName")
  @Override
  @Nullable
  public String processName() {
    return processName;
  }

  @JsonProperty("processRoot")
  @Override
  @Nullable
  public String processRoot() {
    return processRoot;
  }

  @JsonProperty("processSessionId")
  @Override
  @Nullable
  public String processSessionId() {
    return processSessionId;
  }

  @JsonProperty("processStartTime")
  @Override
  @Nullable
  public DateTime processStartTime() {
    return processStartTime;
  }

  @JsonProperty("processSubSystem")
  @Override
  @Nullable
  public String processSubSystem() {
    return processSubSystem;
  }

  @JsonProperty("processUniqueKey")
  @Override
  @Nullable
  public String processUniqueKey() {
    return processUniqueKey;
  }

  @JsonProperty("publisher")
  @Override
  @Nullable
  public String publisher() {
    return publisher;
  }

  @JsonProperty("relatedToThreat")
  @Override
  @Nullable
  public String relatedToThreat() {
    return relatedToThreat;
  }

  @JsonProperty("signedStatus")
  @Override
  @Nullable
  public String signedStatus() {
    return signedStatus;
  }

  @JsonProperty("siteId")
  @Override
  @Nullable
  public String siteId() {
    return siteId;
  }

  @JsonProperty("siteName")
  @Override
  @Nullable
  public String siteName() {
    return siteName;
  }

  /**
   * Address text is returned as stored. It is never parsed into an address type, so malformed or
   * empty text passes through unchanged.
   */
  @JsonProperty("srcIp")
  @Override
  @Nullable
  public String srcIp() {
    return srcIp;
  }

  @JsonProperty("srcPort")
  @Override
  @Nullable
  public String srcPort() {
    return srcPort;
  }

  /**
   * The JSON key keeps the lower-case "is" exactly as in the accessor name,
   * "srcProcBinaryisExecutable".
   */
  @JsonProperty("srcProcBinaryisExecutable")
  @Override
  @Nullable
  public String srcProcBinaryisExecutable() {
    return srcProcBinaryisExecutable;
  }

  @JsonProperty("srcProcCmdLine")
  @Override
  @Nullable
  public String srcProcCmdLine() {
    return srcProcCmdLine;
  }

  @JsonProperty("srcProcDisplayName")
  @Override
  @Nullable
  public String srcProcDisplayName() {
    return srcProcDisplayName;
  }

  @JsonProperty("srcProcImageMd5")
  @Override
  @Nullable
  public String srcProcImageMd5() {
    return srcProcImageMd5;
  }

  @JsonProperty("srcProcImagePath")
  @Override
  @Nullable
  public String srcProcImagePath() {
    return srcProcImagePath;
  }

  @JsonProperty("srcProcImageSha1")
  @Override
  @Nullable
  public String srcProcImageSha1() {
    return srcProcImageSha1;
  }

  @JsonProperty("srcProcImageSha256")
  @Override
  @Nullable
  public String srcProcImageSha256() {
    return srcProcImageSha256;
  }

  @JsonProperty("srcProcIntegrityLevel")
  @Override
  @Nullable
  public String srcProcIntegrityLevel() {
    return srcProcIntegrityLevel;
  }

  @JsonProperty("srcProcIsNative64Bit")
  @Override
  @Nullable
  public String srcProcIsNative64Bit() {
    return srcProcIsNative64Bit;
  }

  @JsonProperty("srcProcIsRedirectCmdProcessor")
  @Override
  @Nullable
  public String srcProcIsRedirectCmdProcessor() {
    return srcProcIsRedirectCmdProcessor;
  }

  @JsonProperty("srcProcIsStorylineRoot")
  @Override
  @Nullable
  public String srcProcIsStorylineRoot() {
    return srcProcIsStorylineRoot;
  }

  @JsonProperty("srcProcName")
  @Override
  @Nullable
  public String srcProcName() {
    return srcProcName;
  }

  @JsonProperty("srcProcParentImageMd5")
  @Override
  @Nullable
  public String srcProcParentImageMd5() {
    return srcProcParentImageMd5;
  }

  @JsonProperty("srcProcParentImagePath")
  @Override
  @Nullable
  public String srcProcParentImagePath() {
    return srcProcParentImagePath;
  }

  @JsonProperty("srcProcParentImageSha1")
  @Override
  @Nullable
  public String srcProcParentImageSha1() {
    return srcProcParentImageSha1;
  }

  @JsonProperty("srcProcParentImageSha256")
  @Override
  @Nullable
  public String srcProcParentImageSha256() {
    return srcProcParentImageSha256;
  }

  @JsonProperty("srcProcParentName")
  @Override
  @Nullable
  public String srcProcParentName() {
    return srcProcParentName;
  }

  @JsonProperty("srcProcParentPid")
  @Override
  @Nullable
  public String srcProcParentPid() {
    return srcProcParentPid;
  }

  @JsonProperty("srcProcParentProcUid")
  @Override
  @Nullable
  public String srcProcParentProcUid() {
    return srcProcParentProcUid;
  }

  /**
   * Returns the parent start time for the source process; it is independent of
   * parentProcessStartTime, and either may be null while the other is set.
   */
  @JsonProperty("srcProcParentStartTime")
  @Override
  @Nullable
  public DateTime srcProcParentStartTime() {
    return srcProcParentStartTime;
  }

  @JsonProperty("srcProcPid")
  @Override
  @Nullable
  public String srcProcPid() {
    return srcProcPid;
  }

  @JsonProperty("srcProcPublisher")
  @Override
  @Nullable
  public String srcProcPublisher() {
    return srcProcPublisher;
  }

  @JsonProperty("srcProcRelatedToThreat")
  @Override
  @Nullable
  public String srcProcRelatedToThreat() {
    return srcProcRelatedToThreat;
  }

  @JsonProperty("srcProcSessionId")
  @Override
  @Nullable
  public String srcProcSessionId() {
    return srcProcSessionId;
  }

  @JsonProperty("srcProcSignedStatus")
  @Override
  @Nullable
  public String srcProcSignedStatus() {
    return srcProcSignedStatus;
  }

  @JsonProperty("srcProcStartTime")
  @Override
  @Nullable
  public DateTime srcProcStartTime() {
    return srcProcStartTime;
  }

  @JsonProperty("srcProcStorylineId")
  @Override
  @Nullable
  public String srcProcStorylineId() {
    return srcProcStorylineId;
  }

  @JsonProperty("srcProcSubsystem")
  @Override
  @Nullable
  public String srcProcSubsystem() {
    return srcProcSubsystem;
  }

  @JsonProperty("srcProcUid")
  @Override
  @Nullable
  public String srcProcUid() {
    return srcProcUid;
  }

  @JsonProperty("srcProcUser")
  @Override
  @Nullable
  public String srcProcUser() {
    return srcProcUser;
  }

  @JsonProperty("srcProcVerifiedStatus")
  @Override
  @Nullable
  public String srcProcVerifiedStatus() {
    return srcProcVerifiedStatus;
  }

  /**
   * Returned unchanged; storyline and srcProcStorylineId are separate values and are never
   * reconciled here.
   */
  @JsonProperty("storyline")
  @Override
  @Nullable
  public String storyline() {
    return storyline;
  }

  @JsonProperty("trueContext")
  @Override
  @Nullable
  public String trueContext() {
    return trueContext;
  }

  @JsonProperty("user")
  @Override
  @Nullable
  public String user() {
    return user;
  }

  /**
   * Last accessor; verifiedStatus and srcProcVerifiedStatus are independent values with their own
   * keys.
   */
  @JsonProperty("verifiedStatus")
  @Override
  @Nullable
  public String verifiedStatus() {
    return verifiedStatus;
  }

  /**
   * Builds one line of name=value pairs in field order, wrapped in "S1DeapVisIPEventResponseData{"
   * and "}". String concatenation prints null as "null" and each DateTime through its own
   * toString. For example, with only id set to "x", the text contains "id=x" and every other pair
   * ends in "=null".
   */
  @Override
  public String toString() {
    // Every field is printed in full, including command lines, paths and user names, so the output
    // length grows with the stored text.
    return "S1DeapVisIPEventResponseData{"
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
        + "connectionStatus=" + connectionStatus + ", "
        + "createdAt=" + createdAt + ", "
        + "direction=" + direction + ", "
        + "dstIp=" + dstIp + ", "
        + "dstPort=" + dstPort + ", "
        + "endpointMachineType=" + endpointMachineType + ", "
        + "endpointName=" + endpointName + ", "
        + "endpointOs=" + endpointOs + ", "
        + "eventTime=" + eventTime + ", "
        + "eventType=" + eventType + ", "
        + "fileIsExecutable=" + fileIsExecutable + ", "
        + "fileMd5=" + fileMd5 + ", "
        + "fileSha256=" + fileSha256 + ", "
        + "id=" + id + ", "
        + "netConnInCount=" + netConnInCount + ", "
        + "netConnOutCount=" + netConnOutCount + ", "
        + "netConnStatus=" + netConnStatus + ", "
        + "netEventDirection=" + netEventDirection + ", "
        + "netProtocolName=" + netProtocolName + ", "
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
        + "srcIp=" + srcIp + ", "
        + "srcPort=" + srcPort + ", "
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
        + "srcProcUid=" + srcProcUid + ", "
        + "srcProcUser=" + srcProcUser + ", "
        + "srcProcVerifiedStatus=" + srcProcVerifiedStatus + ", "
        + "storyline=" + storyline + ", "
        + "trueContext=" + trueContext + ", "
        + "user=" + user + ", "
        + "verifiedStatus=" + verifiedStatus
        + "}";
  }

  /**
   * Field-by-field equality that matches hashCode below: each value that takes part here also
   * feeds the hash, so equal records always produce equal hash codes.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: comparing an instance with itself returns true without reading any field.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to return false. The test names
    // the abstract base type, so an instance of any class extending it is accepted and compared.
    if (o instanceof S1DeapVisIPEventResponseData) {
      // The other side is read only through its accessors below, never through fields, so this
      // works for any class that extends the base type.
      S1DeapVisIPEventResponseData that = (S1DeapVisIPEventResponseData) o;
      // Each term checks one field. When this side is null, the other side's accessor must also
      // return null; otherwise String or DateTime equals decides. && stops at the first mismatch,
      // so later accessors are not called. Example: this.agentId null and that.agentId() returning
      // "7" makes the second term false, and the result is false.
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
          && (this.connectionStatus == null ? that.connectionStatus() == null : this.connectionStatus.equals(that.connectionStatus()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.direction == null ? that.direction() == null : this.direction.equals(that.direction()))
          && (this.dstIp == null ? that.dstIp() == null : this.dstIp.equals(that.dstIp()))
          && (this.dstPort == null ? that.dstPort() == null : this.dstPort.equals(that.dstPort()))
          && (this.endpointMachineType == null ? that.endpointMachineType() == null : this.endpointMachineType.equals(that.endpointMachineType()))
          && (this.endpointName == null ? that.endpointName() == null : this.endpointName.equals(that.endpointName()))
          && (this.endpointOs == null ? that.endpointOs() == null : this.endpointOs.equals(that.endpointOs()))
          && (this.eventTime == null ? that.eventTime() == null : this.eventTime.equals(that.eventTime()))
          && (this.eventType == null ? that.eventType() == null : this.eventType.equals(that.eventType()))
          && (this.fileIsExecutable == null ? that.fileIsExecutable() == null : this.fileIsExecutable.equals(that.fileIsExecutable()))
          && (this.fileMd5 == null ? that.fileMd5() == null : this.fileMd5.equals(that.fileMd5()))
          && (this.fileSha256 == null ? that.fileSha256() == null : this.fileSha256.equals(that.fileSha256()))
          && (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.netConnInCount == null ? that.netConnInCount() == null : this.netConnInCount.equals(that.netConnInCount()))
          && (this.netConnOutCount == null ? that.netConnOutCount() == null : this.netConnOutCount.equals(that.netConnOutCount()))
          && (this.netConnStatus == null ? that.netConnStatus() == null : this.netConnStatus.equals(that.netConnStatus()))
          && (this.netEventDirection == null ? that.netEventDirection() == null : this.netEventDirection.equals(that.netEventDirection()))
          && (this.netProtocolName == null ? that.netProtocolName() == null : this.netProtocolName.equals(that.netProtocolName()))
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
          && (this.srcIp == null ? that.srcIp() == null : this.srcIp.equals(that.srcIp()))
          && (this.srcPort == null ? that.srcPort() == null : this.srcPort.equals(that.srcPort()))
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
          && (this.srcProcUid == null ? that.srcProcUid() == null : this.srcProcUid.equals(that.srcProcUid()))
          && (this.srcProcUser == null ? that.srcProcUser() == null : this.srcProcUser.equals(that.srcProcUser()))
          && (this.srcProcVerifiedStatus == null ? that.srcProcVerifiedStatus() == null : this.srcProcVerifiedStatus.equals(that.srcProcVerifiedStatus()))
          && (this.storyline == null ? that.storyline() == null : this.storyline.equals(that.storyline()))
          && (this.trueContext == null ? that.trueContext() == null : this.trueContext.equals(that.trueContext()))
          && (this.user == null ? that.user() == null : this.user.equals(that.user()))
          && (this.verifiedStatus == null ? that.verifiedStatus() == null : this.verifiedStatus.equals(that.verifiedStatus()));
    }
    // Reached for null and for any object that is not an S1DeapVisIPEventResponseData.
    return false;
  }

  /**
   * Mixes all fields in the same order as equals, with null counting as 0. Nothing is cached, so
   * every call repeats all 95 multiply-and-XOR steps.
   */
  @Override
  public int hashCode() {
    // Starting from 1 rather than 0 makes the first multiply produce 1000003. A record with every
    // field null therefore still has a hash that depends on the number of steps.
    int h = 1;
    // Multiplying by 1000003 before each XOR makes position matter, so swapping the values of two
    // fields generally changes the hash. 1000003 is odd, so the multiply maps distinct int values
    // to distinct int values and loses nothing.
    h *= 1000003;
    // Example: agentGroupId "a" has String hash 97, and 1000003 ^ 97 = 999970. In hex that is
    // 0xF4243 ^ 0x61 = 0xF4222; only the low byte changes, from 0x43 to 0x22.
    h ^= (agentGroupId == null) ? 0 : this.agentGroupId.hashCode();
    // int overflow wraps without error. Example: if agentGroupId is null, h is 1000003 here.
    // Multiplying gives 1000006000009, which reduced modulo 2^32 is 3573587337 and read as a
    // signed int is -721379959.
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
    // DateTime hashes come from Joda's own hashCode, which uses the instant and the chronology
    // just as its equals does. That keeps this method consistent with equals for the eight
    // DateTime fields.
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
    h ^= (connectionStatus == null) ? 0 : this.connectionStatus.hashCode();
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h *= 1000003;
    h ^= (direction == null) ? 0 : this.direction.hashCode();
    h *= 1000003;
    h ^= (dstIp == null) ? 0 : this.dstIp.hashCode();
    h *= 1000003;
    h ^= (dstPort == null) ? 0 : this.dstPort.hashCode();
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
    // id is mixed in at the same weight as every other field; nothing here gives it special
    // treatment.
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (netConnInCount == null) ? 0 : this.netConnInCount.hashCode();
    h *= 1000003;
    h ^= (netConnOutCount == null) ? 0 : this.netConnOutCount.hashCode();
    h *= 1000003;
    h ^= (netConnStatus == null) ? 0 : this.netConnStatus.hashCode();
    h *= 1000003;
    h ^= (netEventDirection == null) ? 0 : this.netEventDirection.hashCode();
    h *= 1000003;
    h ^= (netProtocolName == null) ? 0 : this.netProtocolName.hashCode();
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
    h ^= (srcIp == null) ? 0 : this.srcIp.hashCode();
    h *= 1000003;
    h ^= (srcPort == null) ? 0 : this.srcPort.hashCode();
    h *= 1000003;
    h ^= (srcProcBinaryisExecutable == null) ? 0 : this.srcProcBinaryisExecutable.hashCode();
    h *= 1000003;
    // A long command line costs time in proportion to its length the first time its String hash is
    // computed. Later calls reuse the hash stored inside that String.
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
    h ^= (srcProcUid == null) ? 0 : this.srcProcUid.hashCode();
    h *= 1000003;
    h ^= (srcProcUser == null) ? 0 : this.srcProcUser.hashCode();
    h *= 1000003;
    h ^= (srcProcVerifiedStatus == null) ? 0 : this.srcProcVerifiedStatus.hashCode();
    h *= 1000003;
    h ^= (storyline == null) ? 0 : this.storyline.hashCode();
    h *= 1000003;
    h ^= (trueContext == null) ? 0 : this.trueContext.hashCode();
    h *= 1000003;
    h ^= (user == null) ? 0 : this.user.hashCode();
    h *= 1000003;
    // No multiply follows this last XOR, so verifiedStatus's hash goes straight into the result. A
    // field appended after it needs its own h *= 1000003 before its XOR to keep the pattern.
    h ^= (verifiedStatus == null) ? 0 : this.verifiedStatus.hashCode();
    // The result may be negative, as the wrapped example above shows. Code that turns it into an
    // array index must use Math.floorMod or mask off the sign bit.
    return h;
  }

}
