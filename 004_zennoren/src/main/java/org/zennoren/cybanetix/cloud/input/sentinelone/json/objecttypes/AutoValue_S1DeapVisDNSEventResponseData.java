/*
 * Holds one fixed record of 87 nullable values: 79 strings and 8 Joda DateTime instants. Their
 * names cover agent, endpoint, site, process, parent process, source process, file hash and DNS
 * request and response data. Values enter only through the package-private constructor. Each
 * getter returns its field unchanged under a @JsonProperty key equal to the field name, and
 * Jackson uses those keys when it writes the object. toString, equals and hashCode all walk the
 * same 87 fields in declaration order, so equal instances of this class hash alike and the printed
 * form lists every value. Every field is final and this class has no setters, so an instance keeps
 * its values once built.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

final class AutoValue_S1DeapVisDNSEventResponseData extends S1DeapVisDNSEventResponseData {
    /**
     * Each field is set once, in the constructor. String and Joda DateTime are both immutable
     * types, so an instance cannot change after it is built. Any field may hold null, and no
     * method here substitutes a default, so a caller of a getter must check for null itself.
     * Declaration order matters: the constructor parameters, toString, equals and hashCode all
     * follow it.
     */
    private final String agentGroupId;
    private final String agentId;
    /**
     * agentInfected, like the other flag-like fields, is kept as a String rather than a boolean,
     * so whatever text is passed in is kept verbatim. equals compares it with String.equals, so
     * "true" and "TRUE" count as different values.
     */
    private final String agentInfected;
    private final String agentIp;
    /**
     * agentIsActive and agentIsDecommissioned are independent strings. Nothing in this class
     * checks that they agree, so a record may carry any combination of them, including both null.
     */
    private final String agentIsActive;
    private final String agentIsDecommissioned;
    private final DateTime agentlastonline;
    private final String agentMachineType;
    private final String agentName;
    private final String agentNetworkStatus;
    private final String agentOs;
    /**
     * agentTimestamp, createdAt and eventTime are three separate instants. This class neither
     * orders nor compares them, so nothing guarantees that createdAt falls before or after
     * eventTime.
     */
    private final DateTime agentTimestamp;
    private final String agentUuid;
    private final String agentVersion;
    private final DateTime createdAt;
    /**
     * dnsCount is held as text, not as a number, so no parsing or range check happens here. Values
     * such as "5" and "05" are stored, printed, hashed and compared as two different strings, and
     * any arithmetic must first parse the value and deal with null or non-numeric text.
     */
    private final String dnsCount;
    /**
     * dnsRequest and dnsResponse are kept as opaque strings. This class does not split, trim,
     * normalise or lowercase them, so two values that differ only in letter case make two records
     * unequal.
     */
    private final String dnsRequest;
    private final String dnsResponse;
    private final String endpointMachineType;
    private final String endpointName;
    private final String endpointOs;
    private final DateTime eventTime;
    private final String eventType;
    private final String fileIsExecutable;
    private final String fileMd5;
    private final String fileSha256;
    /**
     * id is just one of the 87 compared fields, and equals does not treat it as a key. Two records
     * with the same id but any other differing value are unequal, and hashCode mixes id in like
     * every other field.
     */
    private final String id;
    private final String objectType;
    private final String parentPid;
    private final String parentProcessName;
    /**
     * parentProcessStartTime goes with parentPid and parentProcessName, but each of these is
     * stored and compared on its own. A record may have a start time while its pid is null.
     */
    private final DateTime parentProcessStartTime;
    private final String parentProcessUniqueKey;
    /**
     * pid, parentPid, srcProcPid and srcProcParentPid are strings, so any numeric comparison must
     * parse them first. Plain string ordering would put "10" before "9".
     */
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
    /**
     * processStartTime is separate from srcProcStartTime. The two are never cross-checked, so they
     * may differ, and either one may be null.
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
     * The srcProc fields, from here through srcProcVerifiedStatus, mirror many of the process
     * fields above: image hashes, integrity level, session id, start time, and signed and verified
     * status. They are still separate values. Nothing here copies one group into the other, so
     * each field is filled only from its own constructor argument.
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
     * srcProcParentStartTime is stored by reference, like the other DateTime fields. Joda DateTime
     * is immutable, so handing it to callers through its getter exposes no way to alter this
     * record.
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
    private final String srcProcUser;
    private final String srcProcVerifiedStatus;
    /**
     * storyline and srcProcStorylineId are separate fields with separate JSON keys. Nothing here
     * derives one from the other or checks that they match.
     */
    private final String storyline;
    private final String trueContext;
    private final String user;
    private final String verifiedStatus;

    /**
     * Takes all 87 values by position, in field declaration order, and stores each one without
     * checking or converting it. Because 79 of the parameters are Strings, swapping two
     * neighbouring arguments still compiles and silently puts data under the wrong key. A new
     * field must be added to the field list, this parameter list, a getter, toString, equals and
     * hashCode, at the same position in each. Package-private access limits direct construction to
     * code in this package.
     */
    AutoValue_S1DeapVisDNSEventResponseData(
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
            @Nullable String dnsCount,
            @Nullable String dnsRequest,
            @Nullable String dnsResponse,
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
            @Nullable String srcProcUid,
            @Nullable String srcProcUser,
            @Nullable String srcProcVerifiedStatus,
            @Nullable String storyline,
            @Nullable String trueContext,
            @Nullable String user,
            @Nullable String verifiedStatus) {
        // The assignments run in declaration order with no validation step. A null argument simply
        // yields a null field and a null getter result, and nothing here rejects or reshapes the
        // input.
        this.agentGroupId = agentGroupId;
        this.agentId = agentId;
        this.agentInfected = agentInfected;
        this.agentIp = agentIp;
        this.agentIsActive = agentIsActive;
        this.agentIsDecommissioned = agentIsDecommissioned;
        // agentlastonline arrives here already typed as a DateTime. Any parsing from text has to
        // happen before this constructor is called, so this field can only ever hold a parsed
        // instant or null.
        this.agentlastonline = agentlastonline;
        this.agentMachineType = agentMachineType;
        this.agentName = agentName;
        this.agentNetworkStatus = agentNetworkStatus;
        this.agentOs = agentOs;
        this.agentTimestamp = agentTimestamp;
        this.agentUuid = agentUuid;
        this.agentVersion = agentVersion;
        this.createdAt = createdAt;
        this.dnsCount = dnsCount;
        this.dnsRequest = dnsRequest;
        this.dnsResponse = dnsResponse;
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
        this.verifiedStatus = verifiedStatus;
    }

    @JsonProperty("agentGroupId")
    @Nullable
    @Override
    public String agentGroupId() {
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

    /**
     * agentIsActive() returns text, not a boolean. A caller that branches on it has to parse it
     * and decide for itself how to treat null.
     */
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
     * This key is lowercase "agentlastonline", while the neighbouring timestamp key is camel-case
     * "agentTimestamp". Jackson matches property names case-sensitively by default, so the exact
     * spelling must agree with whatever reads or writes these records.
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

    @JsonProperty("createdAt")
    @Nullable
    @Override
    public DateTime createdAt() {
        return createdAt;
    }

    /**
     * Returns dnsCount as stored text. A caller that needs a count must parse it and treat null as
     * absent, because this getter never substitutes zero.
     */
    @JsonProperty("dnsCount")
    @Nullable
    @Override
    public String dnsCount() {
        return dnsCount;
    }

    @JsonProperty("dnsRequest")
    @Nullable
    @Override
    public String dnsRequest() {
        return dnsRequest;
    }

    @JsonProperty("dnsResponse")
    @Nullable
    @Override
    public String dnsResponse() {
        return dnsResponse;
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
     * Returns the stored instant itself. A caller that needs another zone can call withZone on it;
     * in Joda that returns a new object and leaves this field unchanged.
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
     * equals calls id() on the other object, because equals reads the other side through its
     * accessors rather than its fields. An override of this accessor in another subtype would
     * therefore change how that object compares against instances of this class.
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
     * Returns pid exactly as passed in, with no trimming. Leading or trailing spaces survive into
     * JSON output and into equality checks.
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

    /**
     * processIsWow64 comes back as text. A caller wanting a boolean must parse it; for example,
     * Boolean.parseBoolean gives true only for "true" in any letter case, and false for null or
     * any other text.
     */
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

    /**
     * siteId() and siteName() are returned independently. No lookup here joins one to the other,
     * so a record may carry one without the other.
     */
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
     * The key "srcProcBinaryisExecutable" keeps its lowercase "is", unlike the camel-case
     * srcProcIs keys. Jackson writes and matches the key as written, so changing its letter case
     * breaks agreement with any data keyed the same way.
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
     * srcProcParentStartTime is one of the eight DateTime getters. How Jackson renders it depends
     * on how the mapper handles Joda types, and none of the annotations on this getter choose a
     * format.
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

    /**
     * Returns trueContext verbatim under the key "trueContext". Under Jackson's default inclusion
     * a null here is written as a JSON null rather than left out; dropping nulls takes a setting
     * that is not made on this getter.
     */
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

    /**
     * verifiedStatus is the last accessor, and it is the last field in every ordered walk below. A
     * field appended after it must also be appended at the end of toString, equals and hashCode so
     * that all of them keep the same order.
     */
    @JsonProperty("verifiedStatus")
    @Nullable
    @Override
    public String verifiedStatus() {
        return verifiedStatus;
    }

    /**
     * Builds one string that names all 87 fields as name=value pairs separated by ", ", wrapped in
     * braces. String concatenation turns a null field into the text "null" and a DateTime into its
     * ISO-8601 form, so no null check is needed. Every value appears in full, with no truncation,
     * including command lines and user names.
     */
    @Override
    public String toString() {
        // The label uses the parent type's name, not this class's name, so a printed instance
        // reads as the type callers see. For example, an instance with only id set to "x" prints
        // "S1DeapVisDNSEventResponseData{agentGroupId=null, ...", with "id=x" in its place, every
        // other pair as null, and "verifiedStatus=null}" at the end.
        return "S1DeapVisDNSEventResponseData{"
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
                + "dnsCount=" + dnsCount + ", "
                + "dnsRequest=" + dnsRequest + ", "
                + "dnsResponse=" + dnsResponse + ", "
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
     * Compares field by field against the accessors of any S1DeapVisDNSEventResponseData, not only
     * this class, so equality is value-based across the whole type. In each of the 87 terms, two
     * nulls count as equal and a null against a non-null counts as unequal. The && chain stops at
     * the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        // Comparing an instance with itself returns true at once, without reading any of the 87
        // values.
        if (o == this) {
            return true;
        }
        // A null argument fails instanceof and falls through to return false, so equals(null) is
        // false without an explicit null test. Objects of unrelated types end up there too.
        if (o instanceof S1DeapVisDNSEventResponseData) {
            // The cast is to the parent type, so the other object's values come from its getters.
            // For another instance of this class, those getters return its fields directly.
            S1DeapVisDNSEventResponseData that = (S1DeapVisDNSEventResponseData) o;
            // Each term picks its test by whether this side's field is null. If it is null, the
            // other side must return null too; otherwise String.equals or DateTime.equals decides.
            // For example, this.agentGroupId "g1" against that.agentGroupId() returning null gives
            // "g1".equals(null), which is false, so the whole result is false and no later field
            // is read. Joda DateTime.equals also requires the same chronology, so one instant held
            // in two time zones counts as different.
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
                    && (this.dnsCount == null ? that.dnsCount() == null : this.dnsCount.equals(that.dnsCount()))
                    && (this.dnsRequest == null ? that.dnsRequest() == null : this.dnsRequest.equals(that.dnsRequest()))
                    && (this.dnsResponse == null ? that.dnsResponse() == null : this.dnsResponse.equals(that.dnsResponse()))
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
                    && (this.srcProcUid == null ? that.srcProcUid() == null : this.srcProcUid.equals(that.srcProcUid()))
                    && (this.srcProcUser == null ? that.srcProcUser() == null : this.srcProcUser.equals(that.srcProcUser()))
                    && (this.srcProcVerifiedStatus == null ? that.srcProcVerifiedStatus() == null : this.srcProcVerifiedStatus.equals(that.srcProcVerifiedStatus()))
                    && (this.storyline == null ? that.storyline() == null : this.storyline.equals(that.storyline()))
                    && (this.trueContext == null ? that.trueContext() == null : this.trueContext.equals(that.trueContext()))
                    && (this.user == null ? that.user() == null : this.user.equals(that.user()))
                    && (this.verifiedStatus == null ? that.verifiedStatus() == null : this.verifiedStatus.equals(that.verifiedStatus()));
        }
        // Reached only when the argument is not an S1DeapVisDNSEventResponseData, which includes
        // null.
        return false;
    }

    /**
     * Combines the 87 field hashes in declaration order with the same multiply-then-XOR step,
     * using exactly the fields that equals compares. As a result, two instances of this class that
     * equals calls equal always get the same hash. int arithmetic wraps on overflow, and no step
     * checks for it.
     */
    @Override
    public int hashCode() {
        // Starting from 1, the first multiply sets h$ to 1000003 before any field is mixed in. The
        // result depends on field order, so swapping the values of two fields generally changes
        // the hash.
        int h$ = 1;
        // Multiplying by 1000003 before each XOR spreads the running value, so a field's position
        // affects the result. For example, with agentGroupId "a" (String hash 97), the first two
        // steps give 1 * 1000003 = 1000003, then 1000003 ^ 97 = 999970.
        h$ *= 1000003;
        // A null field contributes 0, and x ^ 0 is x, so a null only multiplies the running value.
        // For example, if agentGroupId is null, h$ stays 1000003 after this line.
        h$ ^= this.agentGroupId == null ? 0 : this.agentGroupId.hashCode();
        h$ *= 1000003;
        h$ ^= this.agentId == null ? 0 : this.agentId.hashCode();
        h$ *= 1000003;
        h$ ^= this.agentInfected == null ? 0 : this.agentInfected.hashCode();
        h$ *= 1000003;
        h$ ^= this.agentIp == null ? 0 : this.agentIp.hashCode();
        h$ *= 1000003;
        h$ ^= this.agentIsActive == null ? 0 : this.agentIsActive.hashCode();
        h$ *= 1000003;
        h$ ^= this.agentIsDecommissioned == null ? 0 : this.agentIsDecommissioned.hashCode();
        h$ *= 1000003;
        // DateTime fields add their Joda hashCode, which comes from the instant's milliseconds and
        // its chronology. That matches what DateTime.equals checks, so equal timestamps add equal
        // amounts.
        h$ ^= this.agentlastonline == null ? 0 : this.agentlastonline.hashCode();
        h$ *= 1000003;
        h$ ^= this.agentMachineType == null ? 0 : this.agentMachineType.hashCode();
        h$ *= 1000003;
        h$ ^= this.agentName == null ? 0 : this.agentName.hashCode();
        h$ *= 1000003;
        h$ ^= this.agentNetworkStatus == null ? 0 : this.agentNetworkStatus.hashCode();
        h$ *= 1000003;
        h$ ^= this.agentOs == null ? 0 : this.agentOs.hashCode();
        h$ *= 1000003;
        h$ ^= this.agentTimestamp == null ? 0 : this.agentTimestamp.hashCode();
        h$ *= 1000003;
        h$ ^= this.agentUuid == null ? 0 : this.agentUuid.hashCode();
        h$ *= 1000003;
        h$ ^= this.agentVersion == null ? 0 : this.agentVersion.hashCode();
        h$ *= 1000003;
        h$ ^= this.createdAt == null ? 0 : this.createdAt.hashCode();
        h$ *= 1000003;
        // dnsCount is hashed as text, so "5" and "05" generally add different amounts. This
        // matches equals, which treats them as different.
        h$ ^= this.dnsCount == null ? 0 : this.dnsCount.hashCode();
        h$ *= 1000003;
        h$ ^= this.dnsRequest == null ? 0 : this.dnsRequest.hashCode();
        h$ *= 1000003;
        h$ ^= this.dnsResponse == null ? 0 : this.dnsResponse.hashCode();
        h$ *= 1000003;
        h$ ^= this.endpointMachineType == null ? 0 : this.endpointMachineType.hashCode();
        h$ *= 1000003;
        h$ ^= this.endpointName == null ? 0 : this.endpointName.hashCode();
        h$ *= 1000003;
        h$ ^= this.endpointOs == null ? 0 : this.endpointOs.hashCode();
        h$ *= 1000003;
        h$ ^= this.eventTime == null ? 0 : this.eventTime.hashCode();
        h$ *= 1000003;
        h$ ^= this.eventType == null ? 0 : this.eventType.hashCode();
        h$ *= 1000003;
        h$ ^= this.fileIsExecutable == null ? 0 : this.fileIsExecutable.hashCode();
        h$ *= 1000003;
        h$ ^= this.fileMd5 == null ? 0 : this.fileMd5.hashCode();
        h$ *= 1000003;
        h$ ^= this.fileSha256 == null ? 0 : this.fileSha256.hashCode();
        h$ *= 1000003;
        h$ ^= this.id == null ? 0 : this.id.hashCode();
        h$ *= 1000003;
        h$ ^= this.objectType == null ? 0 : this.objectType.hashCode();
        h$ *= 1000003;
        h$ ^= this.parentPid == null ? 0 : this.parentPid.hashCode();
        h$ *= 1000003;
        h$ ^= this.parentProcessName == null ? 0 : this.parentProcessName.hashCode();
        h$ *= 1000003;
        h$ ^= this.parentProcessStartTime == null ? 0 : this.parentProcessStartTime.hashCode();
        h$ *= 1000003;
        h$ ^= this.parentProcessUniqueKey == null ? 0 : this.parentProcessUniqueKey.hashCode();
        h$ *= 1000003;
        h$ ^= this.pid == null ? 0 : this.pid.hashCode();
        h$ *= 1000003;
        h$ ^= this.processCmd == null ? 0 : this.processCmd.hashCode();
        h$ *= 1000003;
        h$ ^= this.processDisplayName == null ? 0 : this.processDisplayName.hashCode();
        h$ *= 1000003;
        h$ ^= this.processGroupId == null ? 0 : this.processGroupId.hashCode();
        h$ *= 1000003;
        h$ ^= this.processImagePath == null ? 0 : this.processImagePath.hashCode();
        h$ *= 1000003;
        h$ ^= this.processImageSha1Hash == null ? 0 : this.processImageSha1Hash.hashCode();
        h$ *= 1000003;
        h$ ^= this.processIntegrityLevel == null ? 0 : this.processIntegrityLevel.hashCode();
        h$ *= 1000003;
        h$ ^= this.processIsRedirectedCommandProcessor == null ? 0 : this.processIsRedirectedCommandProcessor.hashCode();
        h$ *= 1000003;
        h$ ^= this.processIsWow64 == null ? 0 : this.processIsWow64.hashCode();
        h$ *= 1000003;
        h$ ^= this.processName == null ? 0 : this.processName.hashCode();
        h$ *= 1000003;
        h$ ^= this.processRoot == null ? 0 : this.processRoot.hashCode();
        h$ *= 1000003;
        h$ ^= this.processSessionId == null ? 0 : this.processSessionId.hashCode();
        h$ *= 1000003;
        h$ ^= this.processStartTime == null ? 0 : this.processStartTime.hashCode();
        h$ *= 1000003;
        h$ ^= this.processSubSystem == null ? 0 : this.processSubSystem.hashCode();
        h$ *= 1000003;
        h$ ^= this.processUniqueKey == null ? 0 : this.processUniqueKey.hashCode();
        h$ *= 1000003;
        h$ ^= this.publisher == null ? 0 : this.publisher.hashCode();
        h$ *= 1000003;
        h$ ^= this.relatedToThreat == null ? 0 : this.relatedToThreat.hashCode();
        h$ *= 1000003;
        h$ ^= this.signedStatus == null ? 0 : this.signedStatus.hashCode();
        h$ *= 1000003;
        h$ ^= this.siteId == null ? 0 : this.siteId.hashCode();
        h$ *= 1000003;
        h$ ^= this.siteName == null ? 0 : this.siteName.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcBinaryisExecutable == null ? 0 : this.srcProcBinaryisExecutable.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcCmdLine == null ? 0 : this.srcProcCmdLine.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcDisplayName == null ? 0 : this.srcProcDisplayName.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcImageMd5 == null ? 0 : this.srcProcImageMd5.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcImagePath == null ? 0 : this.srcProcImagePath.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcImageSha1 == null ? 0 : this.srcProcImageSha1.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcImageSha256 == null ? 0 : this.srcProcImageSha256.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcIntegrityLevel == null ? 0 : this.srcProcIntegrityLevel.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcIsNative64Bit == null ? 0 : this.srcProcIsNative64Bit.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcIsRedirectCmdProcessor == null ? 0 : this.srcProcIsRedirectCmdProcessor.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcIsStorylineRoot == null ? 0 : this.srcProcIsStorylineRoot.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcName == null ? 0 : this.srcProcName.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcParentImageMd5 == null ? 0 : this.srcProcParentImageMd5.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcParentImagePath == null ? 0 : this.srcProcParentImagePath.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcParentImageSha1 == null ? 0 : this.srcProcParentImageSha1.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcParentImageSha256 == null ? 0 : this.srcProcParentImageSha256.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcParentName == null ? 0 : this.srcProcParentName.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcParentPid == null ? 0 : this.srcProcParentPid.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcParentProcUid == null ? 0 : this.srcProcParentProcUid.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcParentStartTime == null ? 0 : this.srcProcParentStartTime.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcPid == null ? 0 : this.srcProcPid.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcPublisher == null ? 0 : this.srcProcPublisher.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcRelatedToThreat == null ? 0 : this.srcProcRelatedToThreat.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcSessionId == null ? 0 : this.srcProcSessionId.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcSignedStatus == null ? 0 : this.srcProcSignedStatus.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcStartTime == null ? 0 : this.srcProcStartTime.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcStorylineId == null ? 0 : this.srcProcStorylineId.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcSubsystem == null ? 0 : this.srcProcSubsystem.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcUid == null ? 0 : this.srcProcUid.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcUser == null ? 0 : this.srcProcUser.hashCode();
        h$ *= 1000003;
        h$ ^= this.srcProcVerifiedStatus == null ? 0 : this.srcProcVerifiedStatus.hashCode();
        h$ *= 1000003;
        h$ ^= this.storyline == null ? 0 : this.storyline.hashCode();
        h$ *= 1000003;
        h$ ^= this.trueContext == null ? 0 : this.trueContext.hashCode();
        h$ *= 1000003;
        h$ ^= this.user == null ? 0 : this.user.hashCode();
        h$ *= 1000003;
        // verifiedStatus is the last field mixed in. Its hash is XORed with no multiply after it,
        // so its bits stay where they are, while every earlier field's contribution is multiplied
        // again.
        h$ ^= this.verifiedStatus == null ? 0 : this.verifiedStatus.hashCode();
        // The final int is returned with no caching, so each call repeats all 87 steps. The fields
        // never change, so every call on one instance returns the same value.
        return h$;
    }

}
