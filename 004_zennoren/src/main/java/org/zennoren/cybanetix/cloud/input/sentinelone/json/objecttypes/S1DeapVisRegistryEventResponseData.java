/*
 * Holds one registry event record from a SentinelOne response as an immutable value that AutoValue
 * generates and Jackson fills. Jackson reads the JSON object, matches each key to a parameter of
 * create by its @JsonProperty name, and calls create once with all values. create then passes them
 * by position to the generated AutoValue_ constructor, whose fields the abstract accessors return.
 * Every property is nullable, so a key missing from the JSON arrives as null instead of failing.
 * Most values, including counts, flags and ids, stay as text; only the timestamp properties are
 * parsed into Joda DateTime.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect
@AutoValue
public abstract class S1DeapVisRegistryEventResponseData
{
    @Nullable
    @JsonProperty("agentGroupId")
    public abstract String agentGroupId();

    @Nullable
    @JsonProperty("agentId")
    public abstract String agentId();

    /**
     * Kept as text even though the key reads like a yes/no flag. Jackson's default String handling
     * turns a JSON boolean or number into its text form, so a JSON true arrives as "true" and
     * callers compare or parse the string themselves.
     */
    @Nullable
    @JsonProperty("agentInfected")
    public abstract String agentInfected();

    /**
     * The address is raw text with no format check, so an IPv4 value, an IPv6 value or an empty
     * string all pass through unchanged.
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
     * The key is all lower case, and Jackson matches keys case-sensitively by default, so only a
     * JSON field spelled agentlastonline binds here. A key spelled agentLastOnline would be
     * dropped by ignoreUnknown and leave this null. Any change to this spelling must also be made
     * on the create parameter.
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
     * A null JSON value or a missing key leaves this null. Which time formats are accepted is
     * decided by the Joda type handling of the mapper that reads this class, not by anything here.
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
     * createdAt, eventTime and the process start times are separate DateTime properties. Nothing
     * here orders or compares them, so a check such as "the event follows process start" belongs
     * to the caller.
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

    /**
     * endpointOs and agentOs are bound from separate keys, and each may be present or missing on
     * its own. This class does not prefer one over the other.
     */
    @Nullable
    @JsonProperty("endpointOs")
    public abstract String endpointOs();

    @Nullable
    @JsonProperty("eventTime")
    public abstract DateTime eventTime();

    @Nullable
    @JsonProperty("eventType")
    public abstract String eventType();

    @Nullable
    @JsonProperty("fileIsExecutable")
    public abstract String fileIsExecutable();

    /**
     * Hash values are stored exactly as received, with no length or hex check, so an empty string
     * or a value of the wrong length passes through unchanged.
     */
    @Nullable
    @JsonProperty("fileMd5")
    public abstract String fileMd5();

    @Nullable
    @JsonProperty("fileSha256")
    public abstract String fileSha256();

    /**
     * The record id is nullable like every other property, so code that uses it as a map or dedup
     * key must check it first. The generated equals compares all properties, not only id.
     */
    @Nullable
    @JsonProperty("id")
    public abstract String id();

    @Nullable
    @JsonProperty("objectType")
    public abstract String objectType();

    /**
     * Process ids are strings, so comparing them with numbers or sorting them needs parsing first.
     * As text, "10" sorts before "9".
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

    @Nullable
    @JsonProperty("pid")
    public abstract String pid();

    /**
     * The command line is kept whole as one string, including any quoting, and is not split into
     * arguments here.
     */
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
     * processStartTime and parentProcessStartTime are parsed like the other DateTime properties,
     * while the pid and session values next to them stay strings.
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

    /**
     * Although the key names a count, the value is held as text. A caller that needs arithmetic
     * must parse it, for example with Integer.parseInt, which throws NumberFormatException on null
     * or on non-numeric text.
     */
    @Nullable
    @JsonProperty("registryChangeCount")
    public abstract String registryChangeCount();

    @Nullable
    @JsonProperty("registryKeyPath")
    public abstract String registryKeyPath();

    /**
     * The old and new value sizes and their IsComplete values come as separate string properties.
     * This class does not relate them, so comparing registryValue's length with
     * registryValueFullSize is left to the reader.
     */
    @Nullable
    @JsonProperty("registryOldValueFullSize")
    public abstract String registryOldValueFullSize();

    @Nullable
    @JsonProperty("registryOldValueIsComplete")
    public abstract String registryOldValueIsComplete();

    /**
     * registryKeyPath and registryPath are bound from distinct keys, and either can be null on its
     * own. Nothing here derives one from the other.
     */
    @Nullable
    @JsonProperty("registryPath")
    public abstract String registryPath();

    @Nullable
    @JsonProperty("registryValue")
    public abstract String registryValue();

    @Nullable
    @JsonProperty("registryValueFullSize")
    public abstract String registryValueFullSize();

    @Nullable
    @JsonProperty("registryValueIsComplete")
    public abstract String registryValueIsComplete();

    @Nullable
    @JsonProperty("registryValueType")
    public abstract String registryValueType();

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

    /**
     * srcProcStartTime and srcProcParentStartTime are the only parsed timestamps in the srcProc
     * group. The srcProc pid, tid and uid values beside them remain strings.
     */
    @Nullable
    @JsonProperty("srcProcStartTime")
    public abstract DateTime srcProcStartTime();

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
     * storyline and srcProcStorylineId come from different keys and are kept independently.
     * Nothing here checks that they agree.
     */
    @Nullable
    @JsonProperty("storyline")
    public abstract String storyline();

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
     * Position matters for this last accessor. AutoValue orders the generated constructor's
     * parameters by the order in which the accessors are declared, so a property added after this
     * one must also come last in create's call to that constructor.
     */
    @Nullable
    @JsonProperty("verifiedStatus")
    public abstract String verifiedStatus();


    @JsonCreator
    public static S1DeapVisRegistryEventResponseData create(
            @Nullable @JsonProperty("agentGroupId") String agentGroupId,
            @Nullable @JsonProperty("agentId") String agentId,
            @Nullable @JsonProperty("agentInfected") String agentInfected,
            @Nullable @JsonProperty("agentIp") String agentIp,
            @Nullable @JsonProperty("agentIsActive") String agentIsActive,
            @Nullable @JsonProperty("agentIsDecommissioned") String agentIsDecommissioned,
            @Nullable @JsonProperty("agentlastonline") DateTime agentlastonline,
            @Nullable @JsonProperty("agentMachineType") String agentMachineType,
            @Nullable @JsonProperty("agentName") String agentName,
            @Nullable @JsonProperty("agentNetworkStatus") String agentNetworkStatus,
            @Nullable @JsonProperty("agentOs") String agentOs,
            @Nullable @JsonProperty("agentTimestamp") DateTime agentTimestamp,
            @Nullable @JsonProperty("agentUuid") String agentUuid,
            @Nullable @JsonProperty("agentVersion") String agentVersion,
            @Nullable @JsonProperty("createdAt") DateTime createdAt,
            @Nullable @JsonProperty("endpointMachineType") String endpointMachineType,
            @Nullable @JsonProperty("endpointName") String endpointName,
            @Nullable @JsonProperty("endpointOs") String endpointOs,
            @Nullable @JsonProperty("eventTime") DateTime eventTime,
            @Nullable @JsonProperty("eventType") String eventType,
            @Nullable @JsonProperty("fileIsExecutable") String fileIsExecutable,
            @Nullable @JsonProperty("fileMd5") String fileMd5,
            @Nullable @JsonProperty("fileSha256") String fileSha256,
            @Nullable @JsonProperty("id") String id,
            @Nullable @JsonProperty("objectType") String objectType,
            @Nullable @JsonProperty("parentPid") String parentPid,
            @Nullable @JsonProperty("parentProcessName") String parentProcessName,
            @Nullable @JsonProperty("parentProcessStartTime") DateTime parentProcessStartTime,
            @Nullable @JsonProperty("parentProcessUniqueKey") String parentProcessUniqueKey,
            @Nullable @JsonProperty("pid") String pid,
            @Nullable @JsonProperty("processCmd") String processCmd,
            @Nullable @JsonProperty("processDisplayName") String processDisplayName,
            @Nullable @JsonProperty("processGroupId") String processGroupId,
            @Nullable @JsonProperty("processImagePath") String processImagePath,
            @Nullable @JsonProperty("processImageSha1Hash") String processImageSha1Hash,
            @Nullable @JsonProperty("processIntegrityLevel") String processIntegrityLevel,
            @Nullable @JsonProperty("processIsRedirectedCommandProcessor") String processIsRedirectedCommandProcessor,
            @Nullable @JsonProperty("processIsWow64") String processIsWow64,
            @Nullable @JsonProperty("processName") String processName,
            @Nullable @JsonProperty("processRoot") String processRoot,
            @Nullable @JsonProperty("processSessionId") String processSessionId,
            @Nullable @JsonProperty("processStartTime") DateTime processStartTime,
            @Nullable @JsonProperty("processSubSystem") String processSubSystem,
            @Nullable @JsonProperty("processUniqueKey") String processUniqueKey,
            @Nullable @JsonProperty("publisher") String publisher,
            @Nullable @JsonProperty("registryChangeCount") String registryChangeCount,
            @Nullable @JsonProperty("registryKeyPath") String registryKeyPath,
            @Nullable @JsonProperty("registryOldValueFullSize") String registryOldValueFullSize,
            @Nullable @JsonProperty("registryOldValueIsComplete") String registryOldValueIsComplete,
            @Nullable @JsonProperty("registryPath") String registryPath,
            @Nullable @JsonProperty("registryValue") String registryValue,
            @Nullable @JsonProperty("registryValueFullSize") String registryValueFullSize,
            @Nullable @JsonProperty("registryValueIsComplete") String registryValueIsComplete,
            @Nullable @JsonProperty("registryValueType") String registryValueType,
            @Nullable @JsonProperty("relatedToThreat") String relatedToThreat,
            @Nullable @JsonProperty("signedStatus") String signedStatus,
            @Nullable @JsonProperty("siteId") String siteId,
            @Nullable @JsonProperty("siteName") String siteName,
            @Nullable @JsonProperty("srcProcBinaryisExecutable") String srcProcBinaryisExecutable,
            @Nullable @JsonProperty("srcProcCmdLine") String srcProcCmdLine,
            @Nullable @JsonProperty("srcProcDisplayName") String srcProcDisplayName,
            @Nullable @JsonProperty("srcProcImageMd5") String srcProcImageMd5,
            @Nullable @JsonProperty("srcProcImagePath") String srcProcImagePath,
            @Nullable @JsonProperty("srcProcImageSha1") String srcProcImageSha1,
            @Nullable @JsonProperty("srcProcImageSha256") String srcProcImageSha256,
            @Nullable @JsonProperty("srcProcIntegrityLevel") String srcProcIntegrityLevel,
            @Nullable @JsonProperty("srcProcIsNative64Bit") String srcProcIsNative64Bit,
            @Nullable @JsonProperty("srcProcIsRedirectCmdProcessor") String srcProcIsRedirectCmdProcessor,
            @Nullable @JsonProperty("srcProcIsStorylineRoot") String srcProcIsStorylineRoot,
            @Nullable @JsonProperty("srcProcName") String srcProcName,
            @Nullable @JsonProperty("srcProcParentImageMd5") String srcProcParentImageMd5,
            @Nullable @JsonProperty("srcProcParentImagePath") String srcProcParentImagePath,
            @Nullable @JsonProperty("srcProcParentImageSha1") String srcProcParentImageSha1,
            @Nullable @JsonProperty("srcProcParentImageSha256") String srcProcParentImageSha256,
            @Nullable @JsonProperty("srcProcParentName") String srcProcParentName,
            @Nullable @JsonProperty("srcProcParentPid") String srcProcParentPid,
            @Nullable @JsonProperty("srcProcParentProcUid") String srcProcParentProcUid,
            @Nullable @JsonProperty("srcProcParentStartTime") DateTime srcProcParentStartTime,
            @Nullable @JsonProperty("srcProcPid") String srcProcPid,
            @Nullable @JsonProperty("srcProcPublisher") String srcProcPublisher,
            @Nullable @JsonProperty("srcProcRelatedToThreat") String srcProcRelatedToThreat,
            @Nullable @JsonProperty("srcProcSessionId") String srcProcSessionId,
            @Nullable @JsonProperty("srcProcSignedStatus") String srcProcSignedStatus,
            @Nullable @JsonProperty("srcProcStartTime") DateTime srcProcStartTime,
            @Nullable @JsonProperty("srcProcStorylineId") String srcProcStorylineId,
            @Nullable @JsonProperty("srcProcSubsystem") String srcProcSubsystem,
            @Nullable @JsonProperty("srcProcTid") String srcProcTid,
            @Nullable @JsonProperty("srcProcUid") String srcProcUid,
            @Nullable @JsonProperty("srcProcUser") String srcProcUser,
            @Nullable @JsonProperty("srcProcVerifiedStatus") String srcProcVerifiedStatus,
            @Nullable @JsonProperty("storyline") String storyline,
            @Nullable @JsonProperty("tid") String tid,
            @Nullable @JsonProperty("trueContext") String trueContext,
            @Nullable @JsonProperty("user") String user,
            @Nullable @JsonProperty("verifiedStatus") String verifiedStatus
    )
    {
        // Arguments go by position to the generated constructor, which takes properties in
        // accessor declaration order. Nearly all of them are Strings, so swapping two neighbours,
        // for example fileMd5 and fileSha256, still compiles but stores each hash under the
        // other's accessor. Adding a property needs a matching abstract accessor, a create
        // parameter and an argument here, all in the same slot.
        return new AutoValue_S1DeapVisRegistryEventResponseData(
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
                registryChangeCount,
                registryKeyPath,
                registryOldValueFullSize,
                registryOldValueIsComplete,
                registryPath,
                registryValue,
                registryValueFullSize,
                registryValueIsComplete,
                registryValueType,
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
                tid,
                trueContext,
                user,
                verifiedStatus
        );
    }
}
