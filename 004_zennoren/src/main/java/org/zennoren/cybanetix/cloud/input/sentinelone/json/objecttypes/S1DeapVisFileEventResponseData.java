/*
 * Maps one flat JSON object of agent, endpoint, file, process, source-process and target-file
 * values onto an immutable AutoValue type. Jackson builds it through the static create factory,
 * matching each JSON key to a creator parameter by exact name. Absent keys become null, and keys
 * not listed are dropped. The factory passes the values on to the generated subclass in
 * declaration order. Reading goes through the abstract accessors, whose @JsonProperty names mirror
 * the creator's, so an instance written back out with Jackson uses the same keys it was read from.
 * The type holds nothing beyond these values: AutoValue generates the fields, equals, hashCode and
 * toString over every property, so two records are equal only when every value matches.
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
 * AutoValue generates a final subclass named AutoValue_S1DeapVisFileEventResponseData with one
 * final field per abstract accessor. ignoreUnknown makes Jackson skip any key in the record that
 * has no matching creator parameter, instead of failing the whole parse, so extra keys in the
 * source JSON leave this type unaffected.
 */
@AutoValue
@JsonAutoDetect
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class S1DeapVisFileEventResponseData {

    @JsonProperty("agentGroupId")
    @Nullable
    public abstract String agentGroupId();

    @JsonProperty("agentId")
    @Nullable
    public abstract String agentId();

    /**
     * Flags like this one are typed String rather than boolean. Jackson's String handling turns a
     * scalar JSON true into the text "true" and a number into its digits, so callers compare text
     * or parse it themselves.
     */
    @JsonProperty("agentInfected")
    @Nullable
    public abstract String agentInfected();

    /**
     * Kept exactly as received; no address parsing or format check happens here, so an empty or
     * malformed value passes through unchanged.
     */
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
     * The key is all lower case, and Jackson matches names case-sensitively by default. A record
     * carrying "agentLastOnline" would therefore be treated as unknown, dropped under
     * ignoreUnknown, and leave this value null. It is also the first DateTime property: Jackson
     * converts text to a Joda DateTime only through a Joda-aware module on the mapper, and a value
     * that cannot be converted makes the whole object fail rather than becoming null.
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
     * Like every DateTime property in this class, it is parsed by the mapper's Joda handling; the
     * accepted text formats and time zone are decided there, not here.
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
     * eventTime and createdAt are kept as separate values; nothing in this class compares or
     * reconciles them.
     */
    @JsonProperty("eventTime")
    @Nullable
    public abstract DateTime eventTime();

    /**
     * Plain text rather than an enum, so event types this code has never seen still deserialize
     * instead of failing the record.
     */
    @JsonProperty("eventType")
    @Nullable
    public abstract String eventType();

    /**
     * fileCreatedAt and tgtFileCreatedAt come from different keys and are stored independently; if
     * both are present, nothing here picks one over the other.
     */
    @JsonProperty("fileCreatedAt")
    @Nullable
    public abstract DateTime fileCreatedAt();

    @JsonProperty("fileFullName")
    @Nullable
    public abstract String fileFullName();

    @JsonProperty("fileId")
    @Nullable
    public abstract String fileId();

    @JsonProperty("fileIsExecutable")
    @Nullable
    public abstract String fileIsExecutable();

    @JsonProperty("fileLocation")
    @Nullable
    public abstract String fileLocation();

    /**
     * Hash values are stored as received, with no length or hex check. An empty string or a
     * mixed-case digest reaches callers as is.
     */
    @JsonProperty("fileMd5")
    @Nullable
    public abstract String fileMd5();

    /**
     * Only the exact key "fileModifyAt" fills this value; a key spelled "fileModifiedAt" would be
     * dropped as unknown.
     */
    @JsonProperty("fileModifyAt")
    @Nullable
    public abstract DateTime fileModifyAt();

    @JsonProperty("fileSha1")
    @Nullable
    public abstract String fileSha1();

    @JsonProperty("fileSha256")
    @Nullable
    public abstract String fileSha256();

    /**
     * A JSON number arrives here as its text: "fileSize": 2048 yields "2048", which a caller must
     * turn into a number, for example with Long.parseLong. A non-numeric value is kept as is and
     * only fails at that later parse.
     */
    @JsonProperty("fileSize")
    @Nullable
    public abstract String fileSize();

    @JsonProperty("fileType")
    @Nullable
    public abstract String fileType();

    /**
     * Keeping the identifier as text preserves every digit of a long numeric id. An 18-digit id is
     * not rounded the way it would be if it passed through a double.
     */
    @JsonProperty("id")
    @Nullable
    public abstract String id();

    @JsonProperty("objectType")
    @Nullable
    public abstract String objectType();

    @JsonProperty("oldFileName")
    @Nullable
    public abstract String oldFileName();

    /**
     * Process ids are text for the same reason as the counts and sizes: a numeric JSON value is
     * kept as its digits and nothing converts it.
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

    /**
     * Unique keys of the parent and the process itself are opaque strings here; no link between
     * them is checked or followed by this class.
     */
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
     * Boolean-looking like the other Is flags. A missing key gives null, which callers must tell
     * apart from the text "false".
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

    /**
     * Start time of the process, parsed by the same DateTime handling as the other timestamps.
     */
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
     * The key mixes case as written, with a lower-case "is". Only that exact spelling fills this
     * value, and a correctly camel-cased variant would be ignored.
     */
    @JsonProperty("srcProcBinaryisExecutable")
    @Nullable
    public abstract String srcProcBinaryisExecutable();

    /**
     * Command lines can be long and may contain any characters; they are stored untouched, with no
     * trimming or escaping.
     */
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

    /**
     * The parent's image hashes sit beside the source process's own hashes and, like them, are not
     * validated here.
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

    @JsonProperty("srcProcParentPid")
    @Nullable
    public abstract String srcProcParentPid();

    @JsonProperty("srcProcParentProcUid")
    @Nullable
    public abstract String srcProcParentProcUid();

    /**
     * One of the DateTime properties among the many String ones. A change to its type also changes
     * the matching creator parameter and its position in the constructor call.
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
     * srcProcStorylineId and storyline are read from separate keys and stored as separate values;
     * equal content is not enforced.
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

    @JsonProperty("srcProcUser")
    @Nullable
    public abstract String srcProcUser();

    @JsonProperty("srcProcVerifiedStatus")
    @Nullable
    public abstract String srcProcVerifiedStatus();

    @JsonProperty("storyline")
    @Nullable
    public abstract String storyline();

    @JsonProperty("tgtFileCreatedAt")
    @Nullable
    public abstract DateTime tgtFileCreatedAt();

    /**
     * Counts are text as well, so "tgtFileCreationCount": 3 gives "3". The deletion and
     * modification counts below follow the same rule.
     */
    @JsonProperty("tgtFileCreationCount")
    @Nullable
    public abstract String tgtFileCreationCount();

    @JsonProperty("tgtFileDeletionCount")
    @Nullable
    public abstract String tgtFileDeletionCount();

    /**
     * A fractional JSON number is kept as its text, so a caller must parse it, for example with
     * Double.parseDouble, before comparing it.
     */
    @JsonProperty("tgtFileEntropy")
    @Nullable
    public abstract String tgtFileEntropy();

    @JsonProperty("tgtFileExtension")
    @Nullable
    public abstract String tgtFileExtension();

    @JsonProperty("tgtFileId")
    @Nullable
    public abstract String tgtFileId();

    @JsonProperty("tgtFileIsExecutable")
    @Nullable
    public abstract String tgtFileIsExecutable();

    @JsonProperty("tgtFileIsSigned")
    @Nullable
    public abstract String tgtFileIsSigned();

    @JsonProperty("tgtFileLocation")
    @Nullable
    public abstract String tgtFileLocation();

    @JsonProperty("tgtFileMd5")
    @Nullable
    public abstract String tgtFileMd5();

    @JsonProperty("tgtFileModificationCount")
    @Nullable
    public abstract String tgtFileModificationCount();

    @JsonProperty("tgtFileModifiedAt")
    @Nullable
    public abstract DateTime tgtFileModifiedAt();

    /**
     * tgtFileOldPath and tgtFilePath are stored side by side; which one is filled depends only on
     * the incoming record.
     */
    @JsonProperty("tgtFileOldPath")
    @Nullable
    public abstract String tgtFileOldPath();

    @JsonProperty("tgtFilePath")
    @Nullable
    public abstract String tgtFilePath();

    @JsonProperty("tgtFileSha1")
    @Nullable
    public abstract String tgtFileSha1();

    @JsonProperty("tgtFileSha256")
    @Nullable
    public abstract String tgtFileSha256();

    @JsonProperty("tgtFileSize")
    @Nullable
    public abstract String tgtFileSize();

    /**
     * Thread id as text, matching how pid and the other ids are kept.
     */
    @JsonProperty("tid")
    @Nullable
    public abstract String tid();

    @JsonProperty("trueContext")
    @Nullable
    public abstract String trueContext();

    @JsonProperty("user")
    @Nullable
    public abstract String user();

    /**
     * The last accessor; a property added after it must also be appended in the same position to
     * the creator's parameters and to the constructor call.
     */
    @JsonProperty("verifiedStatus")
    @Nullable
    public abstract String verifiedStatus();

    @JsonCreator
    public static S1DeapVisFileEventResponseData create(@JsonProperty("agentGroupId") @Nullable String agentGroupId,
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
                                      @JsonProperty("fileCreatedAt") @Nullable DateTime fileCreatedAt,
                                      @JsonProperty("fileFullName") @Nullable String fileFullName,
                                      @JsonProperty("fileId") @Nullable String fileId,
                                      @JsonProperty("fileIsExecutable") @Nullable String fileIsExecutable,
                                      @JsonProperty("fileLocation") @Nullable String fileLocation,
                                      @JsonProperty("fileMd5") @Nullable String fileMd5,
                                      @JsonProperty("fileModifyAt") @Nullable DateTime fileModifyAt,
                                      @JsonProperty("fileSha1") @Nullable String fileSha1,
                                      @JsonProperty("fileSha256") @Nullable String fileSha256,
                                      @JsonProperty("fileSize") @Nullable String fileSize,
                                      @JsonProperty("fileType") @Nullable String fileType,
                                      @JsonProperty("id") @Nullable String id,
                                      @JsonProperty("objectType") @Nullable String objectType,
                                      @JsonProperty("oldFileName") @Nullable String oldFileName,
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
                                      @JsonProperty("tgtFileCreatedAt") @Nullable DateTime tgtFileCreatedAt,
                                      @JsonProperty("tgtFileCreationCount") @Nullable String tgtFileCreationCount,
                                      @JsonProperty("tgtFileDeletionCount") @Nullable String tgtFileDeletionCount,
                                      @JsonProperty("tgtFileEntropy") @Nullable String tgtFileEntropy,
                                      @JsonProperty("tgtFileExtension") @Nullable String tgtFileExtension,
                                      @JsonProperty("tgtFileId") @Nullable String tgtFileId,
                                      @JsonProperty("tgtFileIsExecutable") @Nullable String tgtFileIsExecutable,
                                      @JsonProperty("tgtFileIsSigned") @Nullable String tgtFileIsSigned,
                                      @JsonProperty("tgtFileLocation") @Nullable String tgtFileLocation,
                                      @JsonProperty("tgtFileMd5") @Nullable String tgtFileMd5,
                                      @JsonProperty("tgtFileModificationCount") @Nullable String tgtFileModificationCount,
                                      @JsonProperty("tgtFileModifiedAt") @Nullable DateTime tgtFileModifiedAt,
                                      @JsonProperty("tgtFileOldPath") @Nullable String tgtFileOldPath,
                                      @JsonProperty("tgtFilePath") @Nullable String tgtFilePath,
                                      @JsonProperty("tgtFileSha1") @Nullable String tgtFileSha1,
                                      @JsonProperty("tgtFileSha256") @Nullable String tgtFileSha256,
                                      @JsonProperty("tgtFileSize") @Nullable String tgtFileSize,
                                      @JsonProperty("tid") @Nullable String tid,
                                      @JsonProperty("trueContext") @Nullable String trueContext,
                                      @JsonProperty("user") @Nullable String user,
                                      @JsonProperty("verifiedStatus") @Nullable String verifiedStatus) {
        // The generated constructor is positional, taking properties in the order the accessors
        // are declared. Two String arguments swapped here still compile but put each value behind
        // the other's accessor, so this list must follow the declaration order exactly.
        return new AutoValue_S1DeapVisFileEventResponseData(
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
                fileCreatedAt,
                fileFullName,
                fileId,
                fileIsExecutable,
                fileLocation,
                fileMd5,
                fileModifyAt,
                fileSha1,
                fileSha256,
                fileSize,
                fileType,
                id,
                objectType,
                oldFileName,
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
                srcProcCmdLine,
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
                tgtFileCreatedAt,
                tgtFileCreationCount,
                tgtFileDeletionCount,
                tgtFileEntropy,
                tgtFileExtension,
                tgtFileId,
                tgtFileIsExecutable,
                tgtFileIsSigned,
                tgtFileLocation,
                tgtFileMd5,
                tgtFileModificationCount,
                tgtFileModifiedAt,
                tgtFileOldPath,
                tgtFilePath,
                tgtFileSha1,
                tgtFileSha256,
                tgtFileSize,
                tid,
                trueContext,
                user,
                verifiedStatus);
    }
}
