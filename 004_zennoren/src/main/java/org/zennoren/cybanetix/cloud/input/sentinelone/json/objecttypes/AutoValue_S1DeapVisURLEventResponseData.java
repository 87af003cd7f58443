/*
 * Holds one URL event record as an immutable value of 91 nullable fields: 83 strings and 8 Joda
 * DateTime instants. The constructor sets every field once, and accessors read them back. Each
 * accessor carries a Jackson JsonProperty key spelled exactly like its own name, odd casings
 * included, so serialization emits those keys. The equals, hashCode and toString methods all walk
 * the fields in declaration order and treat null as an ordinary value. State never changes after
 * construction, so an instance's hash stays fixed while it sits in a hash-based collection.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Final and package-private, so it cannot be subclassed and is visible only inside this package.
 * Its equals accepts any S1DeapVisURLEventResponseData, not just this class, and reads the other
 * side through accessors.
 */
final class AutoValue_S1DeapVisURLEventResponseData extends S1DeapVisURLEventResponseData {

  /**
   * Every field is final and assigned exactly once in the constructor. Flag-like values such as
   * agentInfected or agentIsActive stay raw strings; nothing parses them into booleans. So "true",
   * "True" and "1" are three distinct values for equals and hashCode.
   */
  private final String agentGroupId;
  private final String agentId;
  private final String agentInfected;
  private final String agentIp;
  private final String agentIsActive;
  private final String agentIsDecommissioned;
  /**
   * The all-lower-case spelling appears in four places: this field, the accessor, the JsonProperty
   * key and the toString label. All four must change together, or the JSON key and the printed
   * label drift away from the accessor name.
   */
  private final DateTime agentlastonline;
  private final String agentMachineType;
  private final String agentName;
  private final String agentNetworkStatus;
  private final String agentOs;
  /**
   * One of the eight Joda DateTime fields. Joda's DateTime.equals compares both the instant and
   * the chronology, including the zone. So 10:00 UTC and 11:00 at +01:00 are the same moment but
   * unequal values here.
   */
  private final DateTime agentTimestamp;
  private final String agentUuid;
  private final String agentVersion;
  /**
   * Stored exactly as given. Nothing checks that createdAt falls before or after eventTime,
   * agentTimestamp or any other timestamp in this record.
   */
  private final DateTime createdAt;
  private final String endpointMachineType;
  private final String endpointName;
  private final String endpointOs;
  /**
   * eventTime is typed as DateTime, while eventType beside it is a free-form string. Nothing
   * limits eventType to a fixed set of values.
   */
  private final DateTime eventTime;
  private final String eventType;
  private final String fileIsExecutable;
  private final String fileMd5;
  private final String fileSha256;
  /**
   * Kept as a String even when it looks numeric, so leading zeros and width survive. "007" and "7"
   * are different ids for equals and hashCode.
   */
  private final String id;
  private final String networkMethod;
  private final String networkSource;
  /**
   * networkUrl and url are independent fields with no link enforced between them. Both may be set,
   * either may be null, and they may disagree.
   */
  private final String networkUrl;
  private final String objectType;
  private final String parentPid;
  private final String parentProcessName;
  private final DateTime parentProcessStartTime;
  private final String parentProcessUniqueKey;
  /**
   * pid, tid, parentPid and the srcProc process ids are all strings. No numeric range or overflow
   * applies, and comparisons are textual, so "0123" and "123" differ.
   */
  private final String pid;
  private final String processCmd;
  private final String processDisplayName;
  private final String processGroupId;
  private final String processImagePath;
  /**
   * Hash values are plain strings compared case-sensitively. The upper-case and lower-case hex
   * spellings of the same digest are therefore unequal for equals and give different hash codes.
   */
  private final String processImageSha1Hash;
  private final String processIntegrityLevel;
  /**
   * processIsRedirectedCommandProcessor and srcProcIsRedirectCmdProcessor use different spellings
   * for parallel values. Each accessor and JSON key follows its own field's spelling, so searches
   * must use both forms.
   */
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
  /**
   * The lower-case "is" inside srcProcBinaryisExecutable is carried unchanged into the accessor
   * name, the JSON key and the toString label.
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
   * A DateTime among mostly string srcProc fields. It follows the same zone-sensitive equality as
   * the other seven DateTime fields, not the textual rules of its neighbours.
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
   * storyline and srcProcStorylineId are separate fields. Nothing here requires them to match or
   * requires one to be present when the other is.
   */
  private final String storyline;
  private final String tid;
  private final String trueContext;
  private final String url;
  private final String urlAction;
  private final String user;
  /**
   * Last field in declaration order. It is therefore the last value the constructor assigns,
   * toString prints, equals compares and hashCode mixes in.
   */
  private final String verifiedStatus;

  /**
   * Takes all 91 values positionally in field declaration order and stores them without checks, so
   * any argument may be null and none is trimmed or validated. Because 83 parameters share the
   * String type, passing two of them in swapped positions still compiles and silently puts values
   * in the wrong fields. Callers must match this order exactly.
   */
  AutoValue_S1DeapVisURLEventResponseData(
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
      @Nullable String networkMethod,
      @Nullable String networkSource,
      @Nullable String networkUrl,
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
      @Nullable String tid,
      @Nullable String trueContext,
      @Nullable String url,
      @Nullable String urlAction,
      @Nullable String user,
      @Nullable String verifiedStatus) {
    // Assignments mirror the parameter list one to one. String and Joda DateTime are immutable
    // types, so keeping the caller's references directly does not let later outside changes alter
    // this record.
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
    this.createdAt = createdAt;
    this.endpointMachineType = endpointMachineType;
    this.endpointName = endpointName;
    this.endpointOs = endpointOs;
    this.eventTime = eventTime;
    this.eventType = eventType;
    this.fileIsExecutable = fileIsExecutable;
    this.fileMd5 = fileMd5;
    this.fileSha256 = fileSha256;
    this.id = id;
    this.networkMethod = networkMethod;
    this.networkSource = networkSource;
    this.networkUrl = networkUrl;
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
    this.tid = tid;
    this.trueContext = trueContext;
    this.url = url;
    this.urlAction = urlAction;
    this.user = user;
    this.verifiedStatus = verifiedStatus;
  }

  /**
   * Returns the stored reference unchanged and may return null. The JsonProperty key matches the
   * accessor name, and Jackson by default writes a null accessor result as a JSON null rather than
   * leaving the key out.
   */
  @JsonProperty("agentGroupId")
  @Nullable
  @Override
  public String agentGroupId() {
    return agentGroupId;
  }

  /**
   * Like every accessor here, it does no computation, so reading a value never fails and never
   * allocates. Its result is the exact object passed to the constructor.
   */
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
   * The JSON key "agentlastonline" is all lower case, unlike the camel-case keys around it. A
   * consumer that expects agentLastOnline will not find it.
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
   * The accessor only hands back the DateTime object. How that object is written as JSON depends
   * on how the mapper is configured and which modules it has registered.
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
   * Returns null when no creation time was supplied. Callers that order records by time must
   * handle the null before comparing.
   */
  @JsonProperty("createdAt")
  @Nullable
  @Override
  public DateTime createdAt() {
    return createdAt;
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

  /**
   * Same null rule as createdAt. The DateTime keeps whatever zone it was built with, so two
   * records for the same instant can print different offsets.
   */
  @JsonProperty("eventTime")
  @Nullable
  @Override
  public DateTime eventTime() {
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

  @JsonProperty("fileSha256")
  @Nullable
  @Override
  public String fileSha256() {
    return fileSha256;
  }

  /**
   * The identifier is returned as text. Code using it as a map key should rely on this record's
   * exact string, not a parsed number.
   */
  @JsonProperty("id")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("networkMethod")
  @Nullable
  @Override
  public String networkMethod() {
    return networkMethod;
  }

  @JsonProperty("networkSource")
  @Nullable
  @Override
  public String networkSource() {
    return networkSource;
  }

  /**
   * Returns networkUrl on its own. For records where only url is filled, this returns null, and
   * there is no fallback from one field to the other.
   */
  @JsonProperty("networkUrl")
  @Nullable
  @Override
  public String networkUrl() {
    return networkUrl;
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
   * Returned as text with no parsing, so an empty string and null stay distinct. Callers that need
   * a number must parse it themselves.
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

  /**
   * The key ends in "Hash", unlike srcProcImageSha1. JSON readers must use this exact key for this
   * value.
   */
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

  /**
   * The long name is kept verbatim as the JSON key. It does not share a key with the shorter
   * srcProcIsRedirectCmdProcessor value.
   */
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
   * The JSON key keeps the lower-case "is", so a reader that expects srcProcBinaryIsExecutable
   * gets nothing under that name.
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

  /**
   * Returns the parent start time as a DateTime, or null. It is never converted to a string here,
   * so zone information survives until serialization.
   */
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

  /**
   * srcProcStartTime and srcProcParentStartTime are separate DateTime values. Nothing here checks
   * that the parent started before the child.
   */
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

  /**
   * Returned unchanged with no normalization. Trailing slashes, letter case and encoded characters
   * all count when two records are compared.
   */
  @JsonProperty("url")
  @Nullable
  @Override
  public String url() {
    return url;
  }

  @JsonProperty("urlAction")
  @Nullable
  @Override
  public String urlAction() {
    return urlAction;
  }

  @JsonProperty("user")
  @Nullable
  @Override
  public String user() {
    return user;
  }

  /**
   * The last accessor, mapped to key "verifiedStatus". It is independent of srcProcVerifiedStatus,
   * which has its own key.
   */
  @JsonProperty("verifiedStatus")
  @Nullable
  @Override
  public String verifiedStatus() {
    return verifiedStatus;
  }

  /**
   * Builds one line by string concatenation in declaration order, writing each field as name=value
   * with ", " between them. A null field prints as the word null, and a DateTime prints through
   * its own toString. Values are neither quoted nor escaped, so a value containing ", " or "="
   * looks the same as the separators in the output.
   */
  @Override
  public String toString() {
    // The label is the parent type name, not this class name. For example, with agentGroupId null
    // and agentId "a1", the text starts S1DeapVisURLEventResponseData{agentGroupId=null,
    // agentId=a1, and ends with verifiedStatus=...} with no trailing separator.
    return "S1DeapVisURLEventResponseData{"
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
        + "networkMethod=" + networkMethod + ", "
        + "networkSource=" + networkSource + ", "
        + "networkUrl=" + networkUrl + ", "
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
        + "tid=" + tid + ", "
        + "trueContext=" + trueContext + ", "
        + "url=" + url + ", "
        + "urlAction=" + urlAction + ", "
        + "user=" + user + ", "
        + "verifiedStatus=" + verifiedStatus
        + "}";
  }

  /**
   * Two records are equal only when all 91 fields match pairwise. Strings use case-sensitive
   * String.equals, and DateTime uses Joda's instant-plus-chronology equality. Null matches only
   * null.
   */
  @Override
  public boolean equals(Object o) {
    // The identity check returns at once when an instance is compared with itself, skipping all 91
    // field comparisons.
    if (o == this) {
      return true;
    }
    // Tests against the abstract parent type rather than this class, so any other subclass is
    // compared field by field through its accessors. A null argument fails instanceof and falls
    // through to false.
    if (o instanceof S1DeapVisURLEventResponseData) {
      // The cast is safe after the instanceof test. Reading through that.accessor() rather than
      // the other object's fields is what lets a different subclass take part.
      S1DeapVisURLEventResponseData that = (S1DeapVisURLEventResponseData) o;
      // Each term works in two steps. If this side is null, the other side must also be null;
      // otherwise this side's equals is called on the other value. The && chain stops at the first
      // mismatch in declaration order. For example, records that differ only in verifiedStatus run
      // all 91 comparisons before returning false.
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
          && (this.networkMethod == null ? that.networkMethod() == null : this.networkMethod.equals(that.networkMethod()))
          && (this.networkSource == null ? that.networkSource() == null : this.networkSource.equals(that.networkSource()))
          && (this.networkUrl == null ? that.networkUrl() == null : this.networkUrl.equals(that.networkUrl()))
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
          && (this.tid == null ? that.tid() == null : this.tid.equals(that.tid()))
          && (this.trueContext == null ? that.trueContext() == null : this.trueContext.equals(that.trueContext()))
          && (this.url == null ? that.url() == null : this.url.equals(that.url()))
          && (this.urlAction == null ? that.urlAction() == null : this.urlAction.equals(that.urlAction()))
          && (this.user == null ? that.user() == null : this.user.equals(that.user()))
          && (this.verifiedStatus == null ? that.verifiedStatus() == null : this.verifiedStatus.equals(that.verifiedStatus()));
    }
    // Reached only when the argument is null or not an S1DeapVisURLEventResponseData.
    return false;
  }

  /**
   * Mixes all 91 fields in declaration order. It uses the same fields and the same null rule as
   * equals, so two instances of this class that are equal by equals always produce the same hash.
   */
  @Override
  public int hashCode() {
    // Starts from 1 rather than 0, so the running value is non-zero before the first
    // multiplication.
    int h = 1;
    // Multiplying by 1000003 before each XOR makes position matter. Swapping the values of
    // agentGroupId and agentId changes the result even though the same two hashes go in.
    h *= 1000003;
    // A null field contributes 0, so only the multiplication moves the value. For example, with
    // the first two fields null: 1 times 1000003 is 1000003. Times 1000003 again is 1000006000009,
    // which wraps in 32-bit int arithmetic to -721379959.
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
    // DateTime's hashCode comes from Joda and, like its equals, covers both the instant and the
    // chronology. Zone-shifted copies of one moment therefore usually hash differently.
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
    // String hashCode depends only on the characters. Equal id strings always add the same amount,
    // however they were built.
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (networkMethod == null) ? 0 : this.networkMethod.hashCode();
    h *= 1000003;
    h ^= (networkSource == null) ? 0 : this.networkSource.hashCode();
    h *= 1000003;
    h ^= (networkUrl == null) ? 0 : this.networkUrl.hashCode();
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
    h ^= (tid == null) ? 0 : this.tid.hashCode();
    h *= 1000003;
    h ^= (trueContext == null) ? 0 : this.trueContext.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    h ^= (urlAction == null) ? 0 : this.urlAction.hashCode();
    h *= 1000003;
    h ^= (user == null) ? 0 : this.user.hashCode();
    h *= 1000003;
    // The last field is XORed in without a further multiplication, so it only affects the
    // low-order mixing of the final value.
    h ^= (verifiedStatus == null) ? 0 : this.verifiedStatus.hashCode();
    // Int overflow during the multiplications wraps silently under Java arithmetic and is
    // expected. Any int, negative values included, is a valid result.
    return h;
  }

}
