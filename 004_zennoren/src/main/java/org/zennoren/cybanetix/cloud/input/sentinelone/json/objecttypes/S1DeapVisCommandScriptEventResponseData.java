/*
 * Holds one command-script event record as an immutable AutoValue object that Jackson builds
 * through create, with one parameter per JSON key. Every property is @Nullable and unknown keys
 * are ignored, so a record carrying only a few keys still parses, and absent fields are left null.
 * Flags, counts and identifiers are all held as String, while the time fields are parsed into Joda
 * DateTime. Accessors and create parameters share a single order, which the generated constructor
 * relies on.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * ignoreUnknown drops keys that have no accessor here instead of failing the whole page. Adding a
 * field therefore means adding both an accessor and a matching create parameter, or its value is
 * lost without any error.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect
public abstract class S1DeapVisCommandScriptEventResponseData {
  @JsonProperty("agentGroupId")
  @Nullable
  public abstract String agentGroupId();

  @JsonProperty("agentId")
  @Nullable
  public abstract String agentId();

  /**
   * agentInfected, agentIsActive and agentIsDecommissioned are typed String, and Jackson's default
   * scalar coercion turns a JSON true into the text "true". Reading them means comparing text,
   * e.g. "true".equals(agentIsActive()), which also treats a null, meaning absent or JSON null, as
   * not true.
   */
  @JsonProperty("agentInfected")
  @Nullable
  public abstract String agentInfected();

  @JsonProperty("agentIp")
  @Nullable
  public abstract String agentIp();

  @JsonProperty("agentIsActive")
  @Nullable
  public abstract String agentIsActive();

  @JsonProperty("agentIsDecommissioned")
  @Nullable
  public abstract String agentIsDecommissioned();

  /**
   * This key is all lower-case, unlike its neighbours, and must stay that way to match the JSON
   * exactly. Like every DateTime property here, it relies on the ObjectMapper being able to read
   * Joda types, as through Jackson's Joda module.
   */
  @JsonProperty("agentlastonline")
  @Nullable
  public abstract DateTime agentlastonline();

  @JsonProperty("agentMachineType")
  @Nullable
  public abstract String agentMachineType();

  @JsonProperty("agentName")
  @Nullable
  public abstract String agentName();

  @JsonProperty("agentNetworkStatus")
  @Nullable
  public abstract String agentNetworkStatus();

  @JsonProperty("agentOs")
  @Nullable
  public abstract String agentOs();

  @JsonProperty("agentTimestamp")
  @Nullable
  public abstract DateTime agentTimestamp();

  @JsonProperty("agentUuid")
  @Nullable
  public abstract String agentUuid();

  @JsonProperty("agentVersion")
  @Nullable
  public abstract String agentVersion();

  @JsonProperty("createdAt")
  @Nullable
  public abstract DateTime createdAt();

  /**
   * endpointMachineType, endpointName and endpointOs are separate keys from agentMachineType,
   * agentName and agentOs. Nothing here fills one set from the other, so a record carrying only
   * one variant leaves the other null.
   */
  @JsonProperty("endpointMachineType")
  @Nullable
  public abstract String endpointMachineType();

  @JsonProperty("endpointName")
  @Nullable
  public abstract String endpointName();

  @JsonProperty("endpointOs")
  @Nullable
  public abstract String endpointOs();

  @JsonProperty("eventTime")
  @Nullable
  public abstract DateTime eventTime();

  /**
   * eventType and objectType are plain String rather than enums, so a value not seen before passes
   * through unchanged instead of failing deserialization of the record.
   */
  @JsonProperty("eventType")
  @Nullable
  public abstract String eventType();

  /**
   * Like the agent flags, this arrives as text through coercion, so a JSON false is held as
   * "false", which is non-null and must not be tested for presence alone.
   */
  @JsonProperty("fileIsExecutable")
  @Nullable
  public abstract String fileIsExecutable();

  /**
   * The hash fields get no length or format check here; any string, including an empty one, is
   * stored as given, so code matching on them should validate first.
   */
  @JsonProperty("fileMd5")
  @Nullable
  public abstract String fileMd5();

  @JsonProperty("fileSha1")
  @Nullable
  public abstract String fileSha1();

  @JsonProperty("fileSha256")
  @Nullable
  public abstract String fileSha256();

  /**
   * Nullable like everything else, so a record can reach its consumer with no value here, and
   * anything keyed on it has to handle null before use.
   */
  @JsonProperty("id")
  @Nullable
  public abstract String id();

  @JsonProperty("objectType")
  @Nullable
  public abstract String objectType();

  /**
   * parentPid and pid are String, so a JSON number 4312 is held as "4312" through Jackson's
   * coercion. Numeric use needs Integer.parseInt or similar, which throws NumberFormatException on
   * null or on non-digit text.
   */
  @JsonProperty("parentPid")
  @Nullable
  public abstract String parentPid();

  @JsonProperty("parentProcessName")
  @Nullable
  public abstract String parentProcessName();

  /**
   * parentProcessStartTime and processStartTime are DateTime, so a value Jackson cannot read as a
   * Joda time fails the whole record rather than becoming null.
   */
  @JsonProperty("parentProcessStartTime")
  @Nullable
  public abstract DateTime parentProcessStartTime();

  @JsonProperty("parentProcessUniqueKey")
  @Nullable
  public abstract String parentProcessUniqueKey();

  @JsonProperty("pid")
  @Nullable
  public abstract String pid();

  @JsonProperty("processCmd")
  @Nullable
  public abstract String processCmd();

  @JsonProperty("processDisplayName")
  @Nullable
  public abstract String processDisplayName();

  @JsonProperty("processGroupId")
  @Nullable
  public abstract String processGroupId();

  @JsonProperty("processImagePath")
  @Nullable
  public abstract String processImagePath();

  @JsonProperty("processImageSha1Hash")
  @Nullable
  public abstract String processImageSha1Hash();

  @JsonProperty("processIntegrityLevel")
  @Nullable
  public abstract String processIntegrityLevel();

  /**
   * processIsRedirectedCommandProcessor and processIsWow64 are text flags handled like the agent
   * flags: compare with "true".equals(...) so that null counts as false.
   */
  @JsonProperty("processIsRedirectedCommandProcessor")
  @Nullable
  public abstract String processIsRedirectedCommandProcessor();

  @JsonProperty("processIsWow64")
  @Nullable
  public abstract String processIsWow64();

  @JsonProperty("processName")
  @Nullable
  public abstract String processName();

  @JsonProperty("processRoot")
  @Nullable
  public abstract String processRoot();

  @JsonProperty("processSessionId")
  @Nullable
  public abstract String processSessionId();

  @JsonProperty("processStartTime")
  @Nullable
  public abstract DateTime processStartTime();

  @JsonProperty("processSubSystem")
  @Nullable
  public abstract String processSubSystem();

  @JsonProperty("processUniqueKey")
  @Nullable
  public abstract String processUniqueKey();

  @JsonProperty("publisher")
  @Nullable
  public abstract String publisher();

  @JsonProperty("relatedToThreat")
  @Nullable
  public abstract String relatedToThreat();

  /**
   * signedStatus and verifiedStatus are free text with no fixed set of values checked here, so any
   * status string the JSON carries is kept verbatim.
   */
  @JsonProperty("signedStatus")
  @Nullable
  public abstract String signedStatus();

  @JsonProperty("siteId")
  @Nullable
  public abstract String siteId();

  @JsonProperty("siteName")
  @Nullable
  public abstract String siteName();

  /**
   * The key spells "is" in lower case, so it must stay srcProcBinaryisExecutable to match the
   * JSON. The srcProc properties are keys of their own beside the process and parentProcess ones,
   * and no fallback links them, so each stays null unless its own key is present.
   */
  @JsonProperty("srcProcBinaryisExecutable")
  @Nullable
  public abstract String srcProcBinaryisExecutable();

  @JsonProperty("srcProcCmdApplicationName")
  @Nullable
  public abstract String srcProcCmdApplicationName();

  @JsonProperty("srcProcCmdLine")
  @Nullable
  public abstract String srcProcCmdLine();

  @JsonProperty("srcProcCmdScript")
  @Nullable
  public abstract String srcProcCmdScript();

  @JsonProperty("srcProcCmdScriptApplicationName")
  @Nullable
  public abstract String srcProcCmdScriptApplicationName();

  /**
   * srcProcCmdScriptIsComplete is a text flag, and srcProcCmdScriptOriginalSize is a count held as
   * text, e.g. "2048", which must be parsed before any size arithmetic or comparison with the
   * length of srcProcCmdScript.
   */
  @JsonProperty("srcProcCmdScriptIsComplete")
  @Nullable
  public abstract String srcProcCmdScriptIsComplete();

  @JsonProperty("srcProcCmdScriptOriginalSize")
  @Nullable
  public abstract String srcProcCmdScriptOriginalSize();

  @JsonProperty("srcProcCmdScriptSha256")
  @Nullable
  public abstract String srcProcCmdScriptSha256();

  @JsonProperty("srcProcDisplayName")
  @Nullable
  public abstract String srcProcDisplayName();

  @JsonProperty("srcProcImageMd5")
  @Nullable
  public abstract String srcProcImageMd5();

  @JsonProperty("srcProcImagePath")
  @Nullable
  public abstract String srcProcImagePath();

  @JsonProperty("srcProcImageSha1")
  @Nullable
  public abstract String srcProcImageSha1();

  @JsonProperty("srcProcImageSha256")
  @Nullable
  public abstract String srcProcImageSha256();

  @JsonProperty("srcProcIntegrityLevel")
  @Nullable
  public abstract String srcProcIntegrityLevel();

  @JsonProperty("srcProcIsNative64Bit")
  @Nullable
  public abstract String srcProcIsNative64Bit();

  @JsonProperty("srcProcIsRedirectCmdProcessor")
  @Nullable
  public abstract String srcProcIsRedirectCmdProcessor();

  @JsonProperty("srcProcIsStorylineRoot")
  @Nullable
  public abstract String srcProcIsStorylineRoot();

  @JsonProperty("srcProcName")
  @Nullable
  public abstract String srcProcName();

  /**
   * The parent image hashes, like the others, are stored unchecked; md5, sha1 and sha256 are
   * independent keys, so any of them may be null while the rest are set.
   */
  @JsonProperty("srcProcParentImageMd5")
  @Nullable
  public abstract String srcProcParentImageMd5();

  @JsonProperty("srcProcParentImagePath")
  @Nullable
  public abstract String srcProcParentImagePath();

  @JsonProperty("srcProcParentImageSha1")
  @Nullable
  public abstract String srcProcParentImageSha1();

  @JsonProperty("srcProcParentImageSha256")
  @Nullable
  public abstract String srcProcParentImageSha256();

  @JsonProperty("srcProcParentName")
  @Nullable
  public abstract String srcProcParentName();

  /**
   * srcProcParentPid, srcProcPid and srcProcTid follow the same String-for-number rule as pid, so
   * parse before comparing and expect null when the key is absent.
   */
  @JsonProperty("srcProcParentPid")
  @Nullable
  public abstract String srcProcParentPid();

  @JsonProperty("srcProcParentProcUid")
  @Nullable
  public abstract String srcProcParentProcUid();

  /**
   * srcProcParentStartTime and srcProcStartTime are parsed into DateTime like the other time
   * fields, so a malformed time value fails the record.
   */
  @JsonProperty("srcProcParentStartTime")
  @Nullable
  public abstract DateTime srcProcParentStartTime();

  @JsonProperty("srcProcPid")
  @Nullable
  public abstract String srcProcPid();

  @JsonProperty("srcProcPublisher")
  @Nullable
  public abstract String srcProcPublisher();

  @JsonProperty("srcProcRelatedToThreat")
  @Nullable
  public abstract String srcProcRelatedToThreat();

  @JsonProperty("srcProcSessionId")
  @Nullable
  public abstract String srcProcSessionId();

  @JsonProperty("srcProcSignedStatus")
  @Nullable
  public abstract String srcProcSignedStatus();

  @JsonProperty("srcProcStartTime")
  @Nullable
  public abstract DateTime srcProcStartTime();

  /**
   * srcProcStorylineId and storyline are separate keys with no link between them here, so a record
   * may carry either one, both or neither.
   */
  @JsonProperty("srcProcStorylineId")
  @Nullable
  public abstract String srcProcStorylineId();

  @JsonProperty("srcProcSubsystem")
  @Nullable
  public abstract String srcProcSubsystem();

  @JsonProperty("srcProcTid")
  @Nullable
  public abstract String srcProcTid();

  @JsonProperty("srcProcUid")
  @Nullable
  public abstract String srcProcUid();

  /**
   * srcProcUser and user are independent, and both are nullable, so neither stands in for the
   * other when one is missing.
   */
  @JsonProperty("srcProcUser")
  @Nullable
  public abstract String srcProcUser();

  @JsonProperty("srcProcVerifiedStatus")
  @Nullable
  public abstract String srcProcVerifiedStatus();

  @JsonProperty("storyline")
  @Nullable
  public abstract String storyline();

  @JsonProperty("tid")
  @Nullable
  public abstract String tid();

  @JsonProperty("trueContext")
  @Nullable
  public abstract String trueContext();

  @JsonProperty("user")
  @Nullable
  public abstract String user();

  @JsonProperty("verifiedStatus")
  @Nullable
  public abstract String verifiedStatus();

  @JsonCreator
  public static S1DeapVisCommandScriptEventResponseData create(
      @JsonProperty("agentGroupId") @Nullable String agentGroupId,
      @JsonProperty("agentId") @Nullable String agentId,
      @JsonProperty("agentInfected") @Nullable String agentInfected,
      @JsonProperty("agentIp") @Nullable String agentIp,
      @JsonProperty("agentIsActive") @Nullable String agentIsActive,
      @JsonProperty("agentIsDecommissioned") @Nullable String agentIsDecommissioned,
      @JsonProperty("agentlastonline") @Nullable DateTime agentlastonline,
      @JsonProperty("agentMachineType") @Nullable String agentMachineType,
      @JsonProperty("agentName") @Nullable String agentName,
      @JsonProperty("agentNetworkStatus") @Nullable String agentNetworkStatus,
      @JsonProperty("agentOs") @Nullable String agentOs,
      @JsonProperty("agentTimestamp") @Nullable DateTime agentTimestamp,
      @JsonProperty("agentUuid") @Nullable String agentUuid,
      @JsonProperty("agentVersion") @Nullable String agentVersion,
      @JsonProperty("createdAt") @Nullable DateTime createdAt,
      @JsonProperty("endpointMachineType") @Nullable String endpointMachineType,
      @JsonProperty("endpointName") @Nullable String endpointName,
      @JsonProperty("endpointOs") @Nullable String endpointOs,
      @JsonProperty("eventTime") @Nullable DateTime eventTime,
      @JsonProperty("eventType") @Nullable String eventType,
      @JsonProperty("fileIsExecutable") @Nullable String fileIsExecutable,
      @JsonProperty("fileMd5") @Nullable String fileMd5,
      @JsonProperty("fileSha1") @Nullable String fileSha1,
      @JsonProperty("fileSha256") @Nullable String fileSha256,
      @JsonProperty("id") @Nullable String id,
      @JsonProperty("objectType") @Nullable String objectType,
      @JsonProperty("parentPid") @Nullable String parentPid,
      @JsonProperty("parentProcessName") @Nullable String parentProcessName,
      @JsonProperty("parentProcessStartTime") @Nullable DateTime parentProcessStartTime,
      @JsonProperty("parentProcessUniqueKey") @Nullable String parentProcessUniqueKey,
      @JsonProperty("pid") @Nullable String pid,
      @JsonProperty("processCmd") @Nullable String processCmd,
      @JsonProperty("processDisplayName") @Nullable String processDisplayName,
      @JsonProperty("processGroupId") @Nullable String processGroupId,
      @JsonProperty("processImagePath") @Nullable String processImagePath,
      @JsonProperty("processImageSha1Hash") @Nullable String processImageSha1Hash,
      @JsonProperty("processIntegrityLevel") @Nullable String processIntegrityLevel,
      @JsonProperty("processIsRedirectedCommandProcessor") @Nullable
          String processIsRedirectedCommandProcessor,
      @JsonProperty("processIsWow64") @Nullable String processIsWow64,
      @JsonProperty("processName") @Nullable String processName,
      @JsonProperty("processRoot") @Nullable String processRoot,
      @JsonProperty("processSessionId") @Nullable String processSessionId,
      @JsonProperty("processStartTime") @Nullable DateTime processStartTime,
      @JsonProperty("processSubSystem") @Nullable String processSubSystem,
      @JsonProperty("processUniqueKey") @Nullable String processUniqueKey,
      @JsonProperty("publisher") @Nullable String publisher,
      @JsonProperty("relatedToThreat") @Nullable String relatedToThreat,
      @JsonProperty("signedStatus") @Nullable String signedStatus,
      @JsonProperty("siteId") @Nullable String siteId,
      @JsonProperty("siteName") @Nullable String siteName,
      @JsonProperty("srcProcBinaryisExecutable") @Nullable String srcProcBinaryisExecutable,
      @JsonProperty("srcProcCmdApplicationName") @Nullable String srcProcCmdApplicationName,
      @JsonProperty("srcProcCmdLine") @Nullable String srcProcCmdLine,
      @JsonProperty("srcProcCmdScript") @Nullable String srcProcCmdScript,
      @JsonProperty("srcProcCmdScriptApplicationName") @Nullable
          String srcProcCmdScriptApplicationName,
      @JsonProperty("srcProcCmdScriptIsComplete") @Nullable String srcProcCmdScriptIsComplete,
      @JsonProperty("srcProcCmdScriptOriginalSize") @Nullable String srcProcCmdScriptOriginalSize,
      @JsonProperty("srcProcCmdScriptSha256") @Nullable String srcProcCmdScriptSha256,
      @JsonProperty("srcProcDisplayName") @Nullable String srcProcDisplayName,
      @JsonProperty("srcProcImageMd5") @Nullable String srcProcImageMd5,
      @JsonProperty("srcProcImagePath") @Nullable String srcProcImagePath,
      @JsonProperty("srcProcImageSha1") @Nullable String srcProcImageSha1,
      @JsonProperty("srcProcImageSha256") @Nullable String srcProcImageSha256,
      @JsonProperty("srcProcIntegrityLevel") @Nullable String srcProcIntegrityLevel,
      @JsonProperty("srcProcIsNative64Bit") @Nullable String srcProcIsNative64Bit,
      @JsonProperty("srcProcIsRedirectCmdProcessor") @Nullable String srcProcIsRedirectCmdProcessor,
      @JsonProperty("srcProcIsStorylineRoot") @Nullable String srcProcIsStorylineRoot,
      @JsonProperty("srcProcName") @Nullable String srcProcName,
      @JsonProperty("srcProcParentImageMd5") @Nullable String srcProcParentImageMd5,
      @JsonProperty("srcProcParentImagePath") @Nullable String srcProcParentImagePath,
      @JsonProperty("srcProcParentImageSha1") @Nullable String srcProcParentImageSha1,
      @JsonProperty("srcProcParentImageSha256") @Nullable String srcProcParentImageSha256,
      @JsonProperty("srcProcParentName") @Nullable String srcProcParentName,
      @JsonProperty("srcProcParentPid") @Nullable String srcProcParentPid,
      @JsonProperty("srcProcParentProcUid") @Nullable String srcProcParentProcUid,
      @JsonProperty("srcProcParentStartTime") @Nullable DateTime srcProcParentStartTime,
      @JsonProperty("srcProcPid") @Nullable String srcProcPid,
      @JsonProperty("srcProcPublisher") @Nullable String srcProcPublisher,
      @JsonProperty("srcProcRelatedToThreat") @Nullable String srcProcRelatedToThreat,
      @JsonProperty("srcProcSessionId") @Nullable String srcProcSessionId,
      @JsonProperty("srcProcSignedStatus") @Nullable String srcProcSignedStatus,
      @JsonProperty("srcProcStartTime") @Nullable DateTime srcProcStartTime,
      @JsonProperty("srcProcStorylineId") @Nullable String srcProcStorylineId,
      @JsonProperty("srcProcSubsystem") @Nullable String srcProcSubsystem,
      @JsonProperty("srcProcTid") @Nullable String srcProcTid,
      @JsonProperty("srcProcUid") @Nullable String srcProcUid,
      @JsonProperty("srcProcUser") @Nullable String srcProcUser,
      @JsonProperty("srcProcVerifiedStatus") @Nullable String srcProcVerifiedStatus,
      @JsonProperty("storyline") @Nullable String storyline,
      @JsonProperty("tid") @Nullable String tid,
      @JsonProperty("trueContext") @Nullable String trueContext,
      @JsonProperty("user") @Nullable String user,
      @JsonProperty("verifiedStatus") @Nullable String verifiedStatus) {
    // Positional order matches the accessors: processIsWow64, for example, is the 39th accessor
    // and must also be the 39th argument here, or its value lands in a neighbouring property.
    return new AutoValue_S1DeapVisCommandScriptEventResponseData(
        agentGroupId,
        agentId,
        agentInfected,
        agentIp,
        agentIsActive,
        agentIsDecommissioned,
        agentlastonline,
        agentMachineType,
        agentName,
        agentNetworkStatus,
        agentOs,
        agentTimestamp,
        agentUuid,
        agentVersion,
        createdAt,
        endpointMachineType,
        endpointName,
        endpointOs,
        eventTime,
        eventType,
        fileIsExecutable,
        fileMd5,
        fileSha1,
        fileSha256,
        id,
        objectType,
        parentPid,
        parentProcessName,
        parentProcessStartTime,
        parentProcessUniqueKey,
        pid,
        processCmd,
        processDisplayName,
        processGroupId,
        processImagePath,
        processImageSha1Hash,
        processIntegrityLevel,
        processIsRedirectedCommandProcessor,
        processIsWow64,
        processName,
        processRoot,
        processSessionId,
        processStartTime,
        processSubSystem,
        processUniqueKey,
        publisher,
        relatedToThreat,
        signedStatus,
        siteId,
        siteName,
        srcProcBinaryisExecutable,
        srcProcCmdApplicationName,
        srcProcCmdLine,
        srcProcCmdScript,
        srcProcCmdScriptApplicationName,
        srcProcCmdScriptIsComplete,
        srcProcCmdScriptOriginalSize,
        srcProcCmdScriptSha256,
        srcProcDisplayName,
        srcProcImageMd5,
        srcProcImagePath,
        srcProcImageSha1,
        srcProcImageSha256,
        srcProcIntegrityLevel,
        srcProcIsNative64Bit,
        srcProcIsRedirectCmdProcessor,
        srcProcIsStorylineRoot,
        srcProcName,
        srcProcParentImageMd5,
        srcProcParentImagePath,
        srcProcParentImageSha1,
        srcProcParentImageSha256,
        srcProcParentName,
        srcProcParentPid,
        srcProcParentProcUid,
        srcProcParentStartTime,
        srcProcPid,
        srcProcPublisher,
        srcProcRelatedToThreat,
        srcProcSessionId,
        srcProcSignedStatus,
        srcProcStartTime,
        srcProcStorylineId,
        srcProcSubsystem,
        srcProcTid,
        srcProcUid,
        srcProcUser,
        srcProcVerifiedStatus,
        storyline,
        tid,
        trueContext,
        user,
        verifiedStatus);
  }
}
