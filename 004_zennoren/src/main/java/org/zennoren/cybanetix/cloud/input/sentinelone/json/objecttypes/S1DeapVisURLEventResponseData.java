/*
 * Holds one URL-event record from a JSON response as an immutable value. Jackson reads each JSON
 * object into the static create factory, which hands every value straight to the
 * AutoValue-generated subclass, and callers read values back through the abstract accessors. All
 * ninety-one properties are optional, so a record missing any key still builds, and that accessor
 * returns null. Undeclared keys are dropped instead of failing the read. No value is checked,
 * trimmed or converted beyond Jackson's own String and DateTime parsing.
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
 * Unknown keys in the incoming object are skipped, so a payload that gains new fields still reads,
 * but those values are lost without any report. Adding a field here takes three matching edits: an
 * accessor, a create parameter, and a constructor argument in the same position.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect
@AutoValue
public abstract class S1DeapVisURLEventResponseData {

    @JsonProperty("agentGroupId")
    @Nullable
    public abstract String agentGroupId();
    @JsonProperty("agentId")
    @Nullable
    public abstract String agentId();
    @JsonProperty("agentInfected")
    @Nullable
    public abstract String agentInfected();
    @JsonProperty("agentIp")
    @Nullable
    public abstract String agentIp();
    /**
     * Flag-like properties are typed String, not boolean, so a missing value stays null instead of
     * defaulting to false. Jackson reads a scalar token such as true into a String field as its
     * text "true", so a test like "true".equals(agentIsActive()) also treats null as not set.
     */
    @JsonProperty("agentIsActive")
    @Nullable
    public abstract String agentIsActive();
    @JsonProperty("agentIsDecommissioned")
    @Nullable
    public abstract String agentIsDecommissioned();
    /**
     * The key is matched exactly as written, all lower case. Jackson's default property matching
     * is case-sensitive, so an input key spelled agentLastOnline would not bind here; it would be
     * dropped as unknown and this accessor would return null.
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
    /**
     * Reading the DateTime properties requires an ObjectMapper with Joda-Time support registered.
     * A value that cannot be parsed as a DateTime throws during deserialization and fails the
     * whole record, not just this field.
     */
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
    @JsonProperty("endpointMachineType")
    @Nullable
    public abstract String endpointMachineType();
    @JsonProperty("endpointName")
    @Nullable
    public abstract String endpointName();
    @JsonProperty("endpointOs")
    @Nullable
    public abstract String endpointOs();
    /**
     * As with the other seven DateTime properties, a missing key or JSON null gives null here, so
     * code that sorts or buckets records by event time must handle null. Joda DateTime equality
     * also compares the time zone, so the same instant in two zones makes two records unequal.
     */
    @JsonProperty("eventTime")
    @Nullable
    public abstract DateTime eventTime();
    @JsonProperty("eventType")
    @Nullable
    public abstract String eventType();
    @JsonProperty("fileIsExecutable")
    @Nullable
    public abstract String fileIsExecutable();
    /**
     * Hash values are stored exactly as received, with no length or hex check. Mixed or upper case
     * is kept as is, so comparing these strings with hashes from elsewhere is case-sensitive.
     */
    @JsonProperty("fileMd5")
    @Nullable
    public abstract String fileMd5();
    @JsonProperty("fileSha256")
    @Nullable
    public abstract String fileSha256();
    /**
     * Identifiers are held as String, so a large numeric id in the JSON is kept as its digits and
     * cannot overflow a long; a numeric token 1234 becomes the text "1234".
     */
    @JsonProperty("id")
    @Nullable
    public abstract String id();
    @JsonProperty("networkMethod")
    @Nullable
    public abstract String networkMethod();
    @JsonProperty("networkSource")
    @Nullable
    public abstract String networkSource();
    @JsonProperty("networkUrl")
    @Nullable
    public abstract String networkUrl();
    @JsonProperty("objectType")
    @Nullable
    public abstract String objectType();
    /**
     * Process and thread ids are Strings, so any numeric comparison or arithmetic on them needs
     * parsing at the point of use, and that parse can fail on non-numeric input.
     */
    @JsonProperty("parentPid")
    @Nullable
    public abstract String parentPid();
    @JsonProperty("parentProcessName")
    @Nullable
    public abstract String parentProcessName();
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
     * Status values are free text; no enumeration limits them, so a new value from the source
     * arrives unchanged and never fails the read.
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
     * The key is bound by the annotation text, not the method name. Renaming the accessor alone is
     * harmless, but changing the annotation string changes which JSON key fills it, and the create
     * parameter's annotation must change with it.
     */
    @JsonProperty("srcProcBinaryisExecutable")
    @Nullable
    public abstract String srcProcBinaryisExecutable();
    @JsonProperty("srcProcCmdLine")
    @Nullable
    public abstract String srcProcCmdLine();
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
    @JsonProperty("srcProcParentPid")
    @Nullable
    public abstract String srcProcParentPid();
    @JsonProperty("srcProcParentProcUid")
    @Nullable
    public abstract String srcProcParentProcUid();
    /**
     * The parent and source-process start times are parsed independently of each other and of
     * processStartTime; nothing compares them, so a parent starting after its child is kept
     * exactly as sent.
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
     * user and srcProcUser come from two separate keys; create copies each on its own and never
     * fills one from the other when one is missing.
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
    /**
     * url and networkUrl are likewise separate keys with no link between them, so any of both, one
     * or neither may be null in a given record.
     */
    @JsonProperty("url")
    @Nullable
    public abstract String url();
    @JsonProperty("urlAction")
    @Nullable
    public abstract String urlAction();
    @JsonProperty("user")
    @Nullable
    public abstract String user();
    /**
     * This last declared accessor is also the last generated constructor argument, because
     * AutoValue orders constructor parameters by accessor declaration order, not by name. A new
     * accessor inserted above it shifts every later position.
     */
    @JsonProperty("verifiedStatus")
    @Nullable
    public abstract String verifiedStatus();

    @JsonCreator
    public static S1DeapVisURLEventResponseData create(
            @JsonProperty("agentGroupId") @Nullable final String agentGroupId,
            @JsonProperty("agentId") @Nullable final String agentId,
            @JsonProperty("agentInfected") @Nullable final String agentInfected,
            @JsonProperty("agentIp") @Nullable final String agentIp,
            @JsonProperty("agentIsActive") @Nullable final String agentIsActive,
            @JsonProperty("agentIsDecommissioned") @Nullable final String agentIsDecommissioned,
            @JsonProperty("agentlastonline") @Nullable final DateTime agentlastonline,
            @JsonProperty("agentMachineType") @Nullable final String agentMachineType,
            @JsonProperty("agentName") @Nullable final String agentName,
            @JsonProperty("agentNetworkStatus") @Nullable final String agentNetworkStatus,
            @JsonProperty("agentOs") @Nullable final String agentOs,
            @JsonProperty("agentTimestamp") @Nullable final DateTime agentTimestamp,
            @JsonProperty("agentUuid") @Nullable final String agentUuid,
            @JsonProperty("agentVersion") @Nullable final String agentVersion,
            @JsonProperty("createdAt") @Nullable final DateTime createdAt,
            @JsonProperty("endpointMachineType") @Nullable final String endpointMachineType,
            @JsonProperty("endpointName") @Nullable final String endpointName,
            @JsonProperty("endpointOs") @Nullable final String endpointOs,
            @JsonProperty("eventTime") @Nullable final DateTime eventTime,
            @JsonProperty("eventType") @Nullable final String eventType,
            @JsonProperty("fileIsExecutable") @Nullable final String fileIsExecutable,
            @JsonProperty("fileMd5") @Nullable final String fileMd5,
            @JsonProperty("fileSha256") @Nullable final String fileSha256,
            @JsonProperty("id") @Nullable final String id,
            @JsonProperty("networkMethod") @Nullable final String networkMethod,
            @JsonProperty("networkSource") @Nullable final String networkSource,
            @JsonProperty("networkUrl") @Nullable final String networkUrl,
            @JsonProperty("objectType") @Nullable final String objectType,
            @JsonProperty("parentPid") @Nullable final String parentPid,
            @JsonProperty("parentProcessName") @Nullable final String parentProcessName,
            @JsonProperty("parentProcessStartTime") @Nullable final DateTime parentProcessStartTime,
            @JsonProperty("parentProcessUniqueKey") @Nullable final String parentProcessUniqueKey,
            @JsonProperty("pid") @Nullable final String pid,
            @JsonProperty("processCmd") @Nullable final String processCmd,
            @JsonProperty("processDisplayName") @Nullable final String processDisplayName,
            @JsonProperty("processGroupId") @Nullable final String processGroupId,
            @JsonProperty("processImagePath") @Nullable final String processImagePath,
            @JsonProperty("processImageSha1Hash") @Nullable final String processImageSha1Hash,
            @JsonProperty("processIntegrityLevel") @Nullable final String processIntegrityLevel,
            @JsonProperty("processIsRedirectedCommandProcessor") @Nullable final String processIsRedirectedCommandProcessor,
            @JsonProperty("processIsWow64") @Nullable final String processIsWow64,
            @JsonProperty("processName") @Nullable final String processName,
            @JsonProperty("processRoot") @Nullable final String processRoot,
            @JsonProperty("processSessionId") @Nullable final String processSessionId,
            @JsonProperty("processStartTime") @Nullable final DateTime processStartTime,
            @JsonProperty("processSubSystem") @Nullable final String processSubSystem,
            @JsonProperty("processUniqueKey") @Nullable final String processUniqueKey,
            @JsonProperty("publisher") @Nullable final String publisher,
            @JsonProperty("relatedToThreat") @Nullable final String relatedToThreat,
            @JsonProperty("signedStatus") @Nullable final String signedStatus,
            @JsonProperty("siteId") @Nullable final String siteId,
            @JsonProperty("siteName") @Nullable final String siteName,
            @JsonProperty("srcProcBinaryisExecutable") @Nullable final String srcProcBinaryisExecutable,
            @JsonProperty("srcProcCmdLine") @Nullable final String srcProcCmdLine,
            @JsonProperty("srcProcDisplayName") @Nullable final String srcProcDisplayName,
            @JsonProperty("srcProcImageMd5") @Nullable final String srcProcImageMd5,
            @JsonProperty("srcProcImagePath") @Nullable final String srcProcImagePath,
            @JsonProperty("srcProcImageSha1") @Nullable final String srcProcImageSha1,
            @JsonProperty("srcProcImageSha256") @Nullable final String srcProcImageSha256,
            @JsonProperty("srcProcIntegrityLevel") @Nullable final String srcProcIntegrityLevel,
            @JsonProperty("srcProcIsNative64Bit") @Nullable final String srcProcIsNative64Bit,
            @JsonProperty("srcProcIsRedirectCmdProcessor") @Nullable final String srcProcIsRedirectCmdProcessor,
            @JsonProperty("srcProcIsStorylineRoot") @Nullable final String srcProcIsStorylineRoot,
            @JsonProperty("srcProcName") @Nullable final String srcProcName,
            @JsonProperty("srcProcParentImageMd5") @Nullable final String srcProcParentImageMd5,
            @JsonProperty("srcProcParentImagePath") @Nullable final String srcProcParentImagePath,
            @JsonProperty("srcProcParentImageSha1") @Nullable final String srcProcParentImageSha1,
            @JsonProperty("srcProcParentImageSha256") @Nullable final String srcProcParentImageSha256,
            @JsonProperty("srcProcParentName") @Nullable final String srcProcParentName,
            @JsonProperty("srcProcParentPid") @Nullable final String srcProcParentPid,
            @JsonProperty("srcProcParentProcUid") @Nullable final String srcProcParentProcUid,
            @JsonProperty("srcProcParentStartTime") @Nullable final DateTime srcProcParentStartTime,
            @JsonProperty("srcProcPid") @Nullable final String srcProcPid,
            @JsonProperty("srcProcPublisher") @Nullable final String srcProcPublisher,
            @JsonProperty("srcProcRelatedToThreat") @Nullable final String srcProcRelatedToThreat,
            @JsonProperty("srcProcSessionId") @Nullable final String srcProcSessionId,
            @JsonProperty("srcProcSignedStatus") @Nullable final String srcProcSignedStatus,
            @JsonProperty("srcProcStartTime") @Nullable final DateTime srcProcStartTime,
            @JsonProperty("srcProcStorylineId") @Nullable final String srcProcStorylineId,
            @JsonProperty("srcProcSubsystem") @Nullable final String srcProcSubsystem,
            @JsonProperty("srcProcTid") @Nullable final String srcProcTid,
            @JsonProperty("srcProcUid") @Nullable final String srcProcUid,
            @JsonProperty("srcProcUser") @Nullable final String srcProcUser,
            @JsonProperty("srcProcVerifiedStatus") @Nullable final String srcProcVerifiedStatus,
            @JsonProperty("storyline") @Nullable final String storyline,
            @JsonProperty("tid") @Nullable final String tid,
            @JsonProperty("trueContext") @Nullable final String trueContext,
            @JsonProperty("url") @Nullable final String url,
            @JsonProperty("urlAction") @Nullable final String urlAction,
            @JsonProperty("user") @Nullable final String user,
            @JsonProperty("verifiedStatus") @Nullable final String verifiedStatus)
    {
        // Arguments must follow the accessor declaration order exactly, since that is the
        // generated constructor's parameter order. Most are Strings, so swapping two neighbours
        // such as agentId and agentInfected still compiles but silently stores each value under
        // the other accessor.
        return new AutoValue_S1DeapVisURLEventResponseData(
                agentGroupId, agentId, agentInfected, agentIp, agentIsActive, agentIsDecommissioned, agentlastonline,
                agentMachineType, agentName, agentNetworkStatus, agentOs, agentTimestamp, agentUuid, agentVersion,
                createdAt, endpointMachineType, endpointName, endpointOs, eventTime, eventType, fileIsExecutable,
                fileMd5, fileSha256, id, networkMethod, networkSource, networkUrl, objectType, parentPid,
                parentProcessName, parentProcessStartTime, parentProcessUniqueKey, pid, processCmd,
                processDisplayName, processGroupId, processImagePath, processImageSha1Hash, processIntegrityLevel,
                processIsRedirectedCommandProcessor, processIsWow64, processName, processRoot, processSessionId,
                processStartTime, processSubSystem, processUniqueKey, publisher, relatedToThreat, signedStatus,
                siteId, siteName, srcProcBinaryisExecutable, srcProcCmdLine, srcProcDisplayName, srcProcImageMd5,
                srcProcImagePath, srcProcImageSha1, srcProcImageSha256, srcProcIntegrityLevel, srcProcIsNative64Bit,
                srcProcIsRedirectCmdProcessor, srcProcIsStorylineRoot, srcProcName, srcProcParentImageMd5,
                srcProcParentImagePath, srcProcParentImageSha1, srcProcParentImageSha256, srcProcParentName,
                srcProcParentPid, srcProcParentProcUid, srcProcParentStartTime, srcProcPid, srcProcPublisher,
                srcProcRelatedToThreat, srcProcSessionId, srcProcSignedStatus, srcProcStartTime, srcProcStorylineId,
                srcProcSubsystem, srcProcTid, srcProcUid, srcProcUser, srcProcVerifiedStatus, storyline, tid,
                trueContext, url, urlAction, user, verifiedStatus);
    }
}
