/*
 * Holds one scheduled-task event record as Jackson reads it from a JSON response. Jackson calls
 * the annotated create factory with the value of each named key, and create passes them on in
 * declaration order to the AutoValue-generated subclass, which stores them and supplies
 * value-based equals, hashCode and toString. Every property is nullable, so a missing key yields
 * null rather than an error, and keys the class does not name are skipped. Most values are kept as
 * text even where they look numeric or boolean, while the timestamp keys become Joda DateTime
 * objects during parsing.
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
 * Data class for Deap Vis Scheduled Task Events
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect
@AutoValue
public abstract class S1DeapVisScheduledTaskEventResponseData {
    @Nullable
    @JsonProperty("agentGroupId")
    public abstract String agentGroupId();

    @Nullable
    @JsonProperty("agentId")
    public abstract String agentId();

    /**
     * Typed as String whatever the JSON carries: Jackson's String deserializer accepts scalar
     * values, so a JSON true arrives as the text "true" and a number as its digits. A JSON object
     * or array under this key fails parsing of the whole record instead.
     */
    @Nullable
    @JsonProperty("agentInfected")
    public abstract String agentInfected();

    /**
     * No address parsing or format check happens here; any text, including an empty string, is
     * stored as sent.
     */
    @Nullable
    @JsonProperty("agentIp")
    public abstract String agentIp();

    @Nullable
    @JsonProperty("agentIsActive")
    public abstract String agentIsActive();

    @Nullable
    @JsonProperty("agentIsDecommissioned")
    public abstract String agentIsDecommissioned();

    /**
     * Key matching is case sensitive under Jackson's defaults, so this all-lowercase name fills
     * only from a key spelled exactly "agentlastonline". A differently cased key is dropped
     * silently by ignoreUnknown, and the property stays null.
     */
    @Nullable
    @JsonProperty("agentlastonline")
    public abstract DateTime agentlastonline();

    @Nullable
    @JsonProperty("agentMachineType")
    public abstract String agentMachineType();

    @Nullable
    @JsonProperty("agentName")
    public abstract String agentName();

    @Nullable
    @JsonProperty("agentNetworkStatus")
    public abstract String agentNetworkStatus();

    @Nullable
    @JsonProperty("agentOs")
    public abstract String agentOs();

    /**
     * Reading a Joda DateTime needs the ObjectMapper to handle Joda types, for example through
     * Jackson's Joda datatype module. Text the deserializer cannot parse fails the whole record
     * rather than giving null.
     */
    @Nullable
    @JsonProperty("agentTimestamp")
    public abstract DateTime agentTimestamp();

    @Nullable
    @JsonProperty("agentUuid")
    public abstract String agentUuid();

    @Nullable
    @JsonProperty("agentVersion")
    public abstract String agentVersion();

    /**
     * Equality of this class uses Joda's DateTime.equals, which compares both the instant and the
     * chronology, time zone included. The same moment parsed into two different zones therefore
     * makes two otherwise identical records unequal.
     */
    @Nullable
    @JsonProperty("createdAt")
    public abstract DateTime createdAt();

    @Nullable
    @JsonProperty("endpointMachineType")
    public abstract String endpointMachineType();

    @Nullable
    @JsonProperty("endpointName")
    public abstract String endpointName();

    @Nullable
    @JsonProperty("endpointOs")
    public abstract String endpointOs();

    /**
     * Like every timestamp here, this may be null when the key is missing, so callers must check
     * it before calling DateTime methods on it.
     */
    @Nullable
    @JsonProperty("eventTime")
    public abstract DateTime eventTime();

    /**
     * Stored as plain text rather than an enum, so an event type value the code has never seen
     * still parses instead of failing the record.
     */
    @Nullable
    @JsonProperty("eventType")
    public abstract String eventType();

    @Nullable
    @JsonProperty("fileIsExecutable")
    public abstract String fileIsExecutable();

    /**
     * Hash values are kept exactly as sent, with no change of letter case or trimming. Matching
     * them against hashes from another source needs a case-insensitive compare wherever the two
     * may differ in case.
     */
    @Nullable
    @JsonProperty("fileMd5")
    public abstract String fileMd5();

    @Nullable
    @JsonProperty("fileSha256")
    public abstract String fileSha256();

    /**
     * Nothing marks id as required: a record without it parses with id null. Two records whose
     * values all match, nulls included, are equal and share a hash code, even when both lack an
     * id.
     */
    @Nullable
    @JsonProperty("id")
    public abstract String id();

    @Nullable
    @JsonProperty("objectType")
    public abstract String objectType();

    /**
     * Process ids are text, so comparisons are textual: "0123" and "123" are unequal, and sorting
     * is lexical, putting "10" before "9".
     */
    @Nullable
    @JsonProperty("parentPid")
    public abstract String parentPid();

    @Nullable
    @JsonProperty("parentProcessName")
    public abstract String parentProcessName();

    @Nullable
    @JsonProperty("parentProcessStartTime")
    public abstract DateTime parentProcessStartTime();

    @Nullable
    @JsonProperty("parentProcessUniqueKey")
    public abstract String parentProcessUniqueKey();

    /**
     * Same text handling as parentPid; convert explicitly if numeric comparison is needed, and
     * expect a NumberFormatException on non-digit or null input.
     */
    @Nullable
    @JsonProperty("pid")
    public abstract String pid();

    @Nullable
    @JsonProperty("processCmd")
    public abstract String processCmd();

    @Nullable
    @JsonProperty("processDisplayName")
    public abstract String processDisplayName();

    @Nullable
    @JsonProperty("processGroupId")
    public abstract String processGroupId();

    @Nullable
    @JsonProperty("processImagePath")
    public abstract String processImagePath();

    @Nullable
    @JsonProperty("processImageSha1Hash")
    public abstract String processImageSha1Hash();

    @Nullable
    @JsonProperty("processIntegrityLevel")
    public abstract String processIntegrityLevel();

    /**
     * Flag-like keys such as this hold text, so callers compare strings. Boolean.parseBoolean
     * returns true only for "true" in any letter case and false for anything else, null included.
     */
    @Nullable
    @JsonProperty("processIsRedirectedCommandProcessor")
    public abstract String processIsRedirectedCommandProcessor();

    @Nullable
    @JsonProperty("processIsWow64")
    public abstract String processIsWow64();

    @Nullable
    @JsonProperty("processName")
    public abstract String processName();

    @Nullable
    @JsonProperty("processRoot")
    public abstract String processRoot();

    @Nullable
    @JsonProperty("processSessionId")
    public abstract String processSessionId();

    /**
     * Filled only from the "processStartTime" key; it is not derived from any other timestamp
     * property when that key is missing.
     */
    @Nullable
    @JsonProperty("processStartTime")
    public abstract DateTime processStartTime();

    @Nullable
    @JsonProperty("processSubSystem")
    public abstract String processSubSystem();

    @Nullable
    @JsonProperty("processUniqueKey")
    public abstract String processUniqueKey();

    @Nullable
    @JsonProperty("publisher")
    public abstract String publisher();

    @Nullable
    @JsonProperty("relatedToThreat")
    public abstract String relatedToThreat();

    @Nullable
    @JsonProperty("signedStatus")
    public abstract String signedStatus();

    @Nullable
    @JsonProperty("siteId")
    public abstract String siteId();

    @Nullable
    @JsonProperty("siteName")
    public abstract String siteName();

    /**
     * The lowercase "is" inside this key is part of the exact name Jackson matches; writing it as
     * "IsExecutable" here would leave the property always null.
     */
    @Nullable
    @JsonProperty("srcProcBinaryisExecutable")
    public abstract String srcProcBinaryisExecutable();

    @Nullable
    @JsonProperty("srcProcCmdLine")
    public abstract String srcProcCmdLine();

    @Nullable
    @JsonProperty("srcProcDisplayName")
    public abstract String srcProcDisplayName();

    @Nullable
    @JsonProperty("srcProcImageMd5")
    public abstract String srcProcImageMd5();

    @Nullable
    @JsonProperty("srcProcImagePath")
    public abstract String srcProcImagePath();

    @Nullable
    @JsonProperty("srcProcImageSha1")
    public abstract String srcProcImageSha1();

    @Nullable
    @JsonProperty("srcProcImageSha256")
    public abstract String srcProcImageSha256();

    @Nullable
    @JsonProperty("srcProcIntegrityLevel")
    public abstract String srcProcIntegrityLevel();

    @Nullable
    @JsonProperty("srcProcIsNative64Bit")
    public abstract String srcProcIsNative64Bit();

    /**
     * This key and processIsRedirectedCommandProcessor are separate properties, each filled only
     * from its own key. No value falls back from one to the other when only one is present.
     */
    @Nullable
    @JsonProperty("srcProcIsRedirectCmdProcessor")
    public abstract String srcProcIsRedirectCmdProcessor();

    @Nullable
    @JsonProperty("srcProcIsStorylineRoot")
    public abstract String srcProcIsStorylineRoot();

    @Nullable
    @JsonProperty("srcProcName")
    public abstract String srcProcName();

    @Nullable
    @JsonProperty("srcProcParentImageMd5")
    public abstract String srcProcParentImageMd5();

    @Nullable
    @JsonProperty("srcProcParentImagePath")
    public abstract String srcProcParentImagePath();

    @Nullable
    @JsonProperty("srcProcParentImageSha1")
    public abstract String srcProcParentImageSha1();

    @Nullable
    @JsonProperty("srcProcParentImageSha256")
    public abstract String srcProcParentImageSha256();

    @Nullable
    @JsonProperty("srcProcParentName")
    public abstract String srcProcParentName();

    @Nullable
    @JsonProperty("srcProcParentPid")
    public abstract String srcProcParentPid();

    @Nullable
    @JsonProperty("srcProcParentProcUid")
    public abstract String srcProcParentProcUid();

    /**
     * A DateTime like the other timestamps, with the same parsing and equality rules as createdAt.
     */
    @Nullable
    @JsonProperty("srcProcParentStartTime")
    public abstract DateTime srcProcParentStartTime();

    @Nullable
    @JsonProperty("srcProcPid")
    public abstract String srcProcPid();

    @Nullable
    @JsonProperty("srcProcPublisher")
    public abstract String srcProcPublisher();

    @Nullable
    @JsonProperty("srcProcRelatedToThreat")
    public abstract String srcProcRelatedToThreat();

    @Nullable
    @JsonProperty("srcProcSessionId")
    public abstract String srcProcSessionId();

    @Nullable
    @JsonProperty("srcProcSignedStatus")
    public abstract String srcProcSignedStatus();

    @Nullable
    @JsonProperty("srcProcStartTime")
    public abstract DateTime srcProcStartTime();

    /**
     * Separate from the "storyline" property below; the two are never reconciled, so they may hold
     * different values or one may be null.
     */
    @Nullable
    @JsonProperty("srcProcStorylineId")
    public abstract String srcProcStorylineId();

    @Nullable
    @JsonProperty("srcProcSubsystem")
    public abstract String srcProcSubsystem();

    @Nullable
    @JsonProperty("srcProcTid")
    public abstract String srcProcTid();

    @Nullable
    @JsonProperty("srcProcUid")
    public abstract String srcProcUid();

    @Nullable
    @JsonProperty("srcProcUser")
    public abstract String srcProcUser();

    @Nullable
    @JsonProperty("srcProcVerifiedStatus")
    public abstract String srcProcVerifiedStatus();

    /**
     * Read only from the "storyline" key, with no link to srcProcStorylineId.
     */
    @Nullable
    @JsonProperty("storyline")
    public abstract String storyline();

    @Nullable
    @JsonProperty("taskName")
    public abstract String taskName();

    @Nullable
    @JsonProperty("taskPath")
    public abstract String taskPath();

    @Nullable
    @JsonProperty("tid")
    public abstract String tid();

    @Nullable
    @JsonProperty("trueContext")
    public abstract String trueContext();

    @Nullable
    @JsonProperty("user")
    public abstract String user();

    /**
     * Declaration order of the accessors fixes the parameter order of the generated constructor
     * and the field order in toString. Adding a property means adding an accessor, a matching
     * create parameter, and the argument at the same position in the constructor call.
     */
    @Nullable
    @JsonProperty("verifiedStatus")
    public abstract String verifiedStatus();

    @JsonCreator
    public static S1DeapVisScheduledTaskEventResponseData create(@JsonProperty("agentGroupId") @Nullable String agentGroupId,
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
                                                                 @JsonProperty("processIsRedirectedCommandProcessor") @Nullable String processIsRedirectedCommandProcessor,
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
                                                                 @JsonProperty("srcProcCmdLine") @Nullable String srcProcCmdLine,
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
                                                                 @JsonProperty("taskName") @Nullable String taskName,
                                                                 @JsonProperty("taskPath") @Nullable String taskPath,
                                                                 @JsonProperty("tid") @Nullable String tid,
                                                                 @JsonProperty("trueContext") @Nullable String trueContext,
                                                                 @JsonProperty("user") @Nullable String user,
                                                                 @JsonProperty("verifiedStatus") @Nullable String verifiedStatus) {
        // Arguments must follow the accessor declaration order, because the generated constructor
        // takes them that way. Swapping two adjacent String arguments, such as agentId and
        // agentGroupId, still compiles and silently stores each value under the other property.
        return new AutoValue_S1DeapVisScheduledTaskEventResponseData(agentGroupId, agentId, agentInfected, agentIp,
                agentIsActive, agentIsDecommissioned, agentlastonline, agentMachineType, agentName,
                agentNetworkStatus, agentOs, agentTimestamp, agentUuid, agentVersion, createdAt,
                endpointMachineType, endpointName, endpointOs, eventTime, eventType, fileIsExecutable, fileMd5,
                fileSha256, id, objectType, parentPid, parentProcessName, parentProcessStartTime,
                parentProcessUniqueKey, pid, processCmd, processDisplayName, processGroupId, processImagePath,
                processImageSha1Hash, processIntegrityLevel, processIsRedirectedCommandProcessor, processIsWow64,
                processName, processRoot, processSessionId, processStartTime, processSubSystem, processUniqueKey,
                publisher, relatedToThreat, signedStatus, siteId, siteName, srcProcBinaryisExecutable,
                srcProcCmdLine, srcProcDisplayName, srcProcImageMd5, srcProcImagePath, srcProcImageSha1,
                srcProcImageSha256, srcProcIntegrityLevel, srcProcIsNative64Bit, srcProcIsRedirectCmdProcessor,
                srcProcIsStorylineRoot, srcProcName, srcProcParentImageMd5, srcProcParentImagePath,
                srcProcParentImageSha1, srcProcParentImageSha256, srcProcParentName, srcProcParentPid,
                srcProcParentProcUid, srcProcParentStartTime, srcProcPid, srcProcPublisher, srcProcRelatedToThreat,
                srcProcSessionId, srcProcSignedStatus, srcProcStartTime, srcProcStorylineId, srcProcSubsystem,
                srcProcTid, srcProcUid, srcProcUser, srcProcVerifiedStatus, storyline, taskName, taskPath, tid,
                trueContext, user, verifiedStatus);
    }
}
