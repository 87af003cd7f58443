/*
 * Holds one registry event record as 95 final, nullable values: 8 are Joda DateTime instants and
 * the other 87 are strings. The package-private constructor fixes all of them at once. Each value
 * is read back through an accessor that overrides a method of the parent type and carries a
 * Jackson @JsonProperty naming its JSON key, so when this object is serialized each key equals the
 * quoted text. equals, hashCode and toString each walk every value in the same declaration order
 * the constructor uses, so two records are equal only when every value matches, with null matching
 * only null. Nothing here changes a value after construction, and nothing converts, trims or
 * validates the incoming text or times.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Final and package-private, so only code in this package can name or build the type, and no
 * subclass can change how values are stored or compared. Callers outside the package see it only
 * as S1DeapVisRegistryEventResponseData. toString prints that parent name rather than this class
 * name, so log text never shows the concrete class.
 */
final class AutoValue_S1DeapVisRegistryEventResponseData extends S1DeapVisRegistryEventResponseData {

  private final @Nullable String agentGroupId;
  private final @Nullable String agentId;
  /**
   * agentInfected, agentIsActive and agentIsDecommissioned are typed String, not boolean, so
   * equals compares their exact characters: "true" in one record and "TRUE" in another makes the
   * records unequal. Nothing here parses them into truth values.
   */
  private final @Nullable String agentInfected;
  private final @Nullable String agentIp;
  private final @Nullable String agentIsActive;
  private final @Nullable String agentIsDecommissioned;
  /**
   * The JSON key for this value comes from the annotation text on its accessor, not from this
   * field name. Renaming the field or the method alone therefore leaves the written key as the
   * all-lower-case agentlastonline, unlike the camel case of its neighbours.
   */
  private final @Nullable DateTime agentlastonline;
  private final @Nullable String agentMachineType;
  private final @Nullable String agentName;
  private final @Nullable String agentNetworkStatus;
  private final @Nullable String agentOs;
  /**
   * One of eight Joda DateTime fields. DateTime equality compares both the instant and its
   * chronology, time zone included, so the same moment held as UTC in one record and in a +02:00
   * zone in another makes equals return false even though the instants are identical.
   */
  private final @Nullable DateTime agentTimestamp;
  private final @Nullable String agentUuid;
  private final @Nullable String agentVersion;
  /**
   * createdAt and eventTime are independent instants. No code here relates them, orders them or
   * requires either to be present when the other is.
   */
  private final @Nullable DateTime createdAt;
  /**
   * endpointMachineType, endpointName and endpointOs sit beside the similarly named agent fields
   * but are stored separately. Nothing here copies one group into the other or checks that they
   * agree, so a record can hold different text in each.
   */
  private final @Nullable String endpointMachineType;
  private final @Nullable String endpointName;
  private final @Nullable String endpointOs;
  private final @Nullable DateTime eventTime;
  private final @Nullable String eventType;
  /**
   * fileMd5 and fileSha256 are kept exactly as given. A hash written in upper case in one record
   * and in lower case in another therefore makes equals return false and almost surely gives
   * different hash codes.
   */
  private final @Nullable String fileIsExecutable;
  private final @Nullable String fileMd5;
  private final @Nullable String fileSha256;
  /**
   * id is compared like every other field and has no special role. Two records with the same id
   * that differ in any other value are unequal, so id alone cannot act as the identity for equals
   * or hashCode here.
   */
  private final @Nullable String id;
  private final @Nullable String objectType;
  /**
   * parentPid, pid, tid and the other process and thread numbers are typed String. So "0042" and
   * "42" compare unequal, and no range, sign or digit check is applied to them.
   */
  private final @Nullable String parentPid;
  private final @Nullable String parentProcessName;
  /**
   * parentProcessStartTime follows the same zone-sensitive DateTime equality as the other time
   * fields, so two records describing one parent start in different zones are unequal.
   */
  private final @Nullable DateTime parentProcessStartTime;
  private final @Nullable String parentProcessUniqueKey;
  private final @Nullable String pid;
  /**
   * processCmd and processImagePath hold free text that can be long and can contain spaces, quotes
   * or separators. toString writes it out verbatim, without escaping.
   */
  private final @Nullable String processCmd;
  private final @Nullable String processDisplayName;
  private final @Nullable String processGroupId;
  private final @Nullable String processImagePath;
  private final @Nullable String processImageSha1Hash;
  private final @Nullable String processIntegrityLevel;
  private final @Nullable String processIsRedirectedCommandProcessor;
  private final @Nullable String processIsWow64;
  private final @Nullable String processName;
  private final @Nullable String processRoot;
  private final @Nullable String processSessionId;
  private final @Nullable DateTime processStartTime;
  private final @Nullable String processSubSystem;
  private final @Nullable String processUniqueKey;
  private final @Nullable String publisher;
  /**
   * registryChangeCount, registryOldValueFullSize and registryValueFullSize are text, not
   * integers. A caller doing arithmetic on them must parse first and handle null, empty or
   * non-numeric input, because this class never converts them.
   */
  private final @Nullable String registryChangeCount;
  private final @Nullable String registryKeyPath;
  private final @Nullable String registryOldValueFullSize;
  private final @Nullable String registryOldValueIsComplete;
  private final @Nullable String registryPath;
  /**
   * registryValue is one String held beside registryValueType, and nothing here interprets the
   * value according to that type. registryValueIsComplete and registryValueFullSize are likewise
   * stored as plain text next to it.
   */
  private final @Nullable String registryValue;
  private final @Nullable String registryValueFullSize;
  private final @Nullable String registryValueIsComplete;
  private final @Nullable String registryValueType;
  private final @Nullable String relatedToThreat;
  private final @Nullable String signedStatus;
  /**
   * siteId and siteName are stored independently, so a record may carry one without the other, and
   * nothing checks that they agree.
   */
  private final @Nullable String siteId;
  private final @Nullable String siteName;
  /**
   * The srcProc fields repeat many process attributes under a second set of names, for example
   * srcProcPid beside pid and srcProcCmdLine beside processCmd. Each is stored and compared on its
   * own, so a record may fill both names, one of them or neither.
   */
  private final @Nullable String srcProcBinaryisExecutable;
  private final @Nullable String srcProcCmdLine;
  private final @Nullable String srcProcDisplayName;
  private final @Nullable String srcProcImageMd5;
  private final @Nullable String srcProcImagePath;
  private final @Nullable String srcProcImageSha1;
  private final @Nullable String srcProcImageSha256;
  private final @Nullable String srcProcIntegrityLevel;
  private final @Nullable String srcProcIsNative64Bit;
  private final @Nullable String srcProcIsRedirectCmdProcessor;
  private final @Nullable String srcProcIsStorylineRoot;
  private final @Nullable String srcProcName;
  /**
   * The srcProcParent fields hold the parent's image hashes, path, name, pid and uid as separate
   * strings. Like the file hashes, they are compared by exact characters, so letter case matters.
   */
  private final @Nullable String srcProcParentImageMd5;
  private final @Nullable String srcProcParentImagePath;
  private final @Nullable String srcProcParentImageSha1;
  private final @Nullable String srcProcParentImageSha256;
  private final @Nullable String srcProcParentName;
  private final @Nullable String srcProcParentPid;
  private final @Nullable String srcProcParentProcUid;
  /**
   * srcProcParentStartTime and srcProcStartTime at the next DateTime field are independent
   * instants. Nothing requires a parent to start before its child.
   */
  private final @Nullable DateTime srcProcParentStartTime;
  private final @Nullable String srcProcPid;
  private final @Nullable String srcProcPublisher;
  private final @Nullable String srcProcRelatedToThreat;
  private final @Nullable String srcProcSessionId;
  private final @Nullable String srcProcSignedStatus;
  private final @Nullable DateTime srcProcStartTime;
  private final @Nullable String srcProcStorylineId;
  private final @Nullable String srcProcSubsystem;
  private final @Nullable String srcProcTid;
  private final @Nullable String srcProcUid;
  private final @Nullable String srcProcUser;
  private final @Nullable String srcProcVerifiedStatus;
  /**
   * storyline and srcProcStorylineId are separate fields, compared separately; a record holding
   * the same text in both is not treated differently from one where they differ.
   */
  private final @Nullable String storyline;
  private final @Nullable String tid;
  private final @Nullable String trueContext;
  private final @Nullable String user;
  /**
   * verifiedStatus is the last field. The same position closes the constructor parameters, the
   * toString text, the equals chain and the hash. A new field must be added at one agreed position
   * in all five places for them to stay in step.
   */
  private final @Nullable String verifiedStatus;

  /**
   * Positional constructor taking one argument per field, in declaration order. Because 87 of the
   * 95 parameters are String, passing two of them in swapped order compiles without complaint and
   * stores each value under the other's name, so each call must be checked against this order. No
   * argument is validated, copied or defaulted. Since String and Joda DateTime are immutable,
   * keeping the given references makes the whole record unchangeable once this returns.
   */
  AutoValue_S1DeapVisRegistryEventResponseData(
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
      @Nullable String registryChangeCount,
      @Nullable String registryKeyPath,
      @Nullable String registryOldValueFullSize,
      @Nullable String registryOldValueIsComplete,
      @Nullable String registryPath,
      @Nullable String registryValue,
      @Nullable String registryValueFullSize,
      @Nullable String registryValueIsComplete,
      @Nullable String registryValueType,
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
      @Nullable String user,
      @Nullable String verifiedStatus) {
    // Each line stores its parameter unchanged. Because the fields are final, every one must be
    // assigned exactly once here or the class does not compile, which catches a forgotten field
    // but not two values swapped between same-typed parameters.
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
    this.objectType = objectType;
    this.parentPid = parentPid;
    this.parentProcessName = parentProcessName;
    this.parentProcessStartTime = parentProcessStartTime;
    this.parentProcessUniqueKey = parentProcessUniqueKey;
    // pid is the 30th argument and processCmd the 31st, both String. A caller that swaps them
    // would store the command line as pid and the pid as processCmd, and nothing in this class
    // would detect it.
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
    this.registryChangeCount = registryChangeCount;
    this.registryKeyPath = registryKeyPath;
    this.registryOldValueFullSize = registryOldValueFullSize;
    this.registryOldValueIsComplete = registryOldValueIsComplete;
    this.registryPath = registryPath;
    this.registryValue = registryValue;
    this.registryValueFullSize = registryValueFullSize;
    this.registryValueIsComplete = registryValueIsComplete;
    this.registryValueType = registryValueType;
    this.relatedToThreat = relatedToThreat;
    this.signedStatus = signedStatus;
    this.siteId = siteId;
    this.siteName = siteName;
    // srcProcBinaryisExecutable is the 59th argument and opens the run of srcProc parameters. That
    // run is long and uniform in type, so misordering inside it is easy to make and hard to spot.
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
    this.user = user;
    // The last assignment. The constructor does nothing further, such as caching a hash or
    // building text, so hashCode and toString recompute across all 95 fields on every call.
    this.verifiedStatus = verifiedStatus;
  }

  @JsonProperty(value = "agentGroupId")
  @Override
  public @Nullable String agentGroupId() {
    return agentGroupId;
  }

  @JsonProperty(value = "agentId")
  @Override
  public @Nullable String agentId() {
    return agentId;
  }

  @JsonProperty(value = "agentInfected")
  @Override
  public @Nullable String agentInfected() {
    return agentInfected;
  }

  @JsonProperty(value = "agentIp")
  @Override
  public @Nullable String agentIp() {
    return agentIp;
  }

  @JsonProperty(value = "agentIsActive")
  @Override
  public @Nullable String agentIsActive() {
    return agentIsActive;
  }

  @JsonProperty(value = "agentIsDecommissioned")
  @Override
  public @Nullable String agentIsDecommissioned() {
    return agentIsDecommissioned;
  }

  /**
   * The key written here is the lower-case agentlastonline, while its neighbours such as
   * agentMachineType use camel case. A consumer that matches keys case-sensitively must use this
   * exact spelling.
   */
  @JsonProperty(value = "agentlastonline")
  @Override
  public @Nullable DateTime agentlastonline() {
    return agentlastonline;
  }

  @JsonProperty(value = "agentMachineType")
  @Override
  public @Nullable String agentMachineType() {
    return agentMachineType;
  }

  @JsonProperty(value = "agentName")
  @Override
  public @Nullable String agentName() {
    return agentName;
  }

  @JsonProperty(value = "agentNetworkStatus")
  @Override
  public @Nullable String agentNetworkStatus() {
    return agentNetworkStatus;
  }

  @JsonProperty(value = "agentOs")
  @Override
  public @Nullable String agentOs() {
    return agentOs;
  }

  /**
   * Returns the DateTime object itself. Joda DateTime is immutable, so handing it out cannot
   * change this record. How Jackson renders it depends on the mapper's configuration, not on
   * anything in this class.
   */
  @JsonProperty(value = "agentTimestamp")
  @Override
  public @Nullable DateTime agentTimestamp() {
    return agentTimestamp;
  }

  @JsonProperty(value = "agentUuid")
  @Override
  public @Nullable String agentUuid() {
    return agentUuid;
  }

  @JsonProperty(value = "agentVersion")
  @Override
  public @Nullable String agentVersion() {
    return agentVersion;
  }

  @JsonProperty(value = "createdAt")
  @Override
  public @Nullable DateTime createdAt() {
    return createdAt;
  }

  @JsonProperty(value = "endpointMachineType")
  @Override
  public @Nullable String endpointMachineType() {
    return endpointMachineType;
  }

  @JsonProperty(value = "endpointName")
  @Override
  public @Nullable String endpointName() {
    return endpointName;
  }

  @JsonProperty(value = "endpointOs")
  @Override
  public @Nullable String endpointOs() {
    return endpointOs;
  }

  /**
   * eventTime may be null like every other value, so code that orders or filters records by it
   * must decide where null-time records go.
   */
  @JsonProperty(value = "eventTime")
  @Override
  public @Nullable DateTime eventTime() {
    return eventTime;
  }

  @JsonProperty(value = "eventType")
  @Override
  public @Nullable String eventType() {
    return eventType;
  }

  @JsonProperty(value = "fileIsExecutable")
  @Override
  public @Nullable String fileIsExecutable() {
    return fileIsExecutable;
  }

  @JsonProperty(value = "fileMd5")
  @Override
  public @Nullable String fileMd5() {
    return fileMd5;
  }

  @JsonProperty(value = "fileSha256")
  @Override
  public @Nullable String fileSha256() {
    return fileSha256;
  }

  /**
   * id is returned as text with no format check, so callers using it as a lookup key should expect
   * null and arbitrary strings.
   */
  @JsonProperty(value = "id")
  @Override
  public @Nullable String id() {
    return id;
  }

  @JsonProperty(value = "objectType")
  @Override
  public @Nullable String objectType() {
    return objectType;
  }

  @JsonProperty(value = "parentPid")
  @Override
  public @Nullable String parentPid() {
    return parentPid;
  }

  @JsonProperty(value = "parentProcessName")
  @Override
  public @Nullable String parentProcessName() {
    return parentProcessName;
  }

  @JsonProperty(value = "parentProcessStartTime")
  @Override
  public @Nullable DateTime parentProcessStartTime() {
    return parentProcessStartTime;
  }

  @JsonProperty(value = "parentProcessUniqueKey")
  @Override
  public @Nullable String parentProcessUniqueKey() {
    return parentProcessUniqueKey;
  }

  /**
   * Returns text, so callers needing a number must parse it themselves and handle null, empty or
   * non-digit input. With "42" and "042", for example, the parsed numbers match while this
   * record's equality still treats them as different.
   */
  @JsonProperty(value = "pid")
  @Override
  public @Nullable String pid() {
    return pid;
  }

  @JsonProperty(value = "processCmd")
  @Override
  public @Nullable String processCmd() {
    return processCmd;
  }

  @JsonProperty(value = "processDisplayName")
  @Override
  public @Nullable String processDisplayName() {
    return processDisplayName;
  }

  @JsonProperty(value = "processGroupId")
  @Override
  public @Nullable String processGroupId() {
    return processGroupId;
  }

  @JsonProperty(value = "processImagePath")
  @Override
  public @Nullable String processImagePath() {
    return processImagePath;
  }

  @JsonProperty(value = "processImageSha1Hash")
  @Override
  public @Nullable String processImageSha1Hash() {
    return processImageSha1Hash;
  }

  @JsonProperty(value = "processIntegrityLevel")
  @Override
  public @Nullable String processIntegrityLevel() {
    return processIntegrityLevel;
  }

  @JsonProperty(value = "processIsRedirectedCommandProcessor")
  @Override
  public @Nullable String processIsRedirectedCommandProcessor() {
    return processIsRedirectedCommandProcessor;
  }

  @JsonProperty(value = "processIsWow64")
  @Override
  public @Nullable String processIsWow64() {
    return processIsWow64;
  }

  @JsonProperty(value = "processName")
  @Override
  public @Nullable String processName() {
    return processName;
  }

  @JsonProperty(value = "processRoot")
  @Override
  public @Nullable String processRoot() {
    return processRoot;
  }

  @JsonProperty(value = "processSessionId")
  @Override
  public @Nullable String processSessionId() {
    return processSessionId;
  }

  @JsonProperty(value = "processStartTime")
  @Override
  public @Nullable DateTime processStartTime() {
    return processStartTime;
  }

  @JsonProperty(value = "processSubSystem")
  @Override
  public @Nullable String processSubSystem() {
    return processSubSystem;
  }

  @JsonProperty(value = "processUniqueKey")
  @Override
  public @Nullable String processUniqueKey() {
    return processUniqueKey;
  }

  @JsonProperty(value = "publisher")
  @Override
  public @Nullable String publisher() {
    return publisher;
  }

  /**
   * The change count is returned as text, and a value such as "10" sorts before "9" if callers
   * compare these strings without parsing them first.
   */
  @JsonProperty(value = "registryChangeCount")
  @Override
  public @Nullable String registryChangeCount() {
    return registryChangeCount;
  }

  @JsonProperty(value = "registryKeyPath")
  @Override
  public @Nullable String registryKeyPath() {
    return registryKeyPath;
  }

  @JsonProperty(value = "registryOldValueFullSize")
  @Override
  public @Nullable String registryOldValueFullSize() {
    return registryOldValueFullSize;
  }

  @JsonProperty(value = "registryOldValueIsComplete")
  @Override
  public @Nullable String registryOldValueIsComplete() {
    return registryOldValueIsComplete;
  }

  @JsonProperty(value = "registryPath")
  @Override
  public @Nullable String registryPath() {
    return registryPath;
  }

  /**
   * registryValue is returned whole, however long. Any length handling or truncation is left to
   * the caller, since registryValueFullSize and registryValueIsComplete are only stored as text
   * beside it.
   */
  @JsonProperty(value = "registryValue")
  @Override
  public @Nullable String registryValue() {
    return registryValue;
  }

  @JsonProperty(value = "registryValueFullSize")
  @Override
  public @Nullable String registryValueFullSize() {
    return registryValueFullSize;
  }

  @JsonProperty(value = "registryValueIsComplete")
  @Override
  public @Nullable String registryValueIsComplete() {
    return registryValueIsComplete;
  }

  @JsonProperty(value = "registryValueType")
  @Override
  public @Nullable String registryValueType() {
    return registryValueType;
  }

  @JsonProperty(value = "relatedToThreat")
  @Override
  public @Nullable String relatedToThreat() {
    return relatedToThreat;
  }

  @JsonProperty(value = "signedStatus")
  @Override
  public @Nullable String signedStatus() {
    return signedStatus;
  }

  @JsonProperty(value = "siteId")
  @Override
  public @Nullable String siteId() {
    return siteId;
  }

  @JsonProperty(value = "siteName")
  @Override
  public @Nullable String siteName() {
    return siteName;
  }

  /**
   * The lower-case "is" inside srcProcBinaryisExecutable is part of both the key and the method
   * name. Consumers must match that exact spelling.
   */
  @JsonProperty(value = "srcProcBinaryisExecutable")
  @Override
  public @Nullable String srcProcBinaryisExecutable() {
    return srcProcBinaryisExecutable;
  }

  @JsonProperty(value = "srcProcCmdLine")
  @Override
  public @Nullable String srcProcCmdLine() {
    return srcProcCmdLine;
  }

  @JsonProperty(value = "srcProcDisplayName")
  @Override
  public @Nullable String srcProcDisplayName() {
    return srcProcDisplayName;
  }

  @JsonProperty(value = "srcProcImageMd5")
  @Override
  public @Nullable String srcProcImageMd5() {
    return srcProcImageMd5;
  }

  @JsonProperty(value = "srcProcImagePath")
  @Override
  public @Nullable String srcProcImagePath() {
    return srcProcImagePath;
  }

  @JsonProperty(value = "srcProcImageSha1")
  @Override
  public @Nullable String srcProcImageSha1() {
    return srcProcImageSha1;
  }

  @JsonProperty(value = "srcProcImageSha256")
  @Override
  public @Nullable String srcProcImageSha256() {
    return srcProcImageSha256;
  }

  @JsonProperty(value = "srcProcIntegrityLevel")
  @Override
  public @Nullable String srcProcIntegrityLevel() {
    return srcProcIntegrityLevel;
  }

  /**
   * srcProcIsNative64Bit, like the other srcProcIs values, is a String, so callers must parse its
   * text themselves rather than expect a boolean.
   */
  @JsonProperty(value = "srcProcIsNative64Bit")
  @Override
  public @Nullable String srcProcIsNative64Bit() {
    return srcProcIsNative64Bit;
  }

  @JsonProperty(value = "srcProcIsRedirectCmdProcessor")
  @Override
  public @Nullable String srcProcIsRedirectCmdProcessor() {
    return srcProcIsRedirectCmdProcessor;
  }

  @JsonProperty(value = "srcProcIsStorylineRoot")
  @Override
  public @Nullable String srcProcIsStorylineRoot() {
    return srcProcIsStorylineRoot;
  }

  @JsonProperty(value = "srcProcName")
  @Override
  public @Nullable String srcProcName() {
    return srcProcName;
  }

  @JsonProperty(value = "srcProcParentImageMd5")
  @Override
  public @Nullable String srcProcParentImageMd5() {
    return srcProcParentImageMd5;
  }

  @JsonProperty(value = "srcProcParentImagePath")
  @Override
  public @Nullable String srcProcParentImagePath() {
    return srcProcParentImagePath;
  }

  @JsonProperty(value = "srcProcParentImageSha1")
  @Override
  public @Nullable String srcProcParentImageSha1() {
    return srcProcParentImageSha1;
  }

  @JsonProperty(value = "srcProcParentImageSha256")
  @Override
  public @Nullable String srcProcParentImageSha256() {
    return srcProcParentImageSha256;
  }

  @JsonProperty(value = "srcProcParentName")
  @Override
  public @Nullable String srcProcParentName() {
    return srcProcParentName;
  }

  @JsonProperty(value = "srcProcParentPid")
  @Override
  public @Nullable String srcProcParentPid() {
    return srcProcParentPid;
  }

  @JsonProperty(value = "srcProcParentProcUid")
  @Override
  public @Nullable String srcProcParentProcUid() {
    return srcProcParentProcUid;
  }

  /**
   * Returns the parent start time with its own zone. Comparing it with srcProcStartTime by
   * isBefore or isAfter works across zones, whereas equals does not.
   */
  @JsonProperty(value = "srcProcParentStartTime")
  @Override
  public @Nullable DateTime srcProcParentStartTime() {
    return srcProcParentStartTime;
  }

  @JsonProperty(value = "srcProcPid")
  @Override
  public @Nullable String srcProcPid() {
    return srcProcPid;
  }

  @JsonProperty(value = "srcProcPublisher")
  @Override
  public @Nullable String srcProcPublisher() {
    return srcProcPublisher;
  }

  @JsonProperty(value = "srcProcRelatedToThreat")
  @Override
  public @Nullable String srcProcRelatedToThreat() {
    return srcProcRelatedToThreat;
  }

  @JsonProperty(value = "srcProcSessionId")
  @Override
  public @Nullable String srcProcSessionId() {
    return srcProcSessionId;
  }

  @JsonProperty(value = "srcProcSignedStatus")
  @Override
  public @Nullable String srcProcSignedStatus() {
    return srcProcSignedStatus;
  }

  @JsonProperty(value = "srcProcStartTime")
  @Override
  public @Nullable DateTime srcProcStartTime() {
    return srcProcStartTime;
  }

  @JsonProperty(value = "srcProcStorylineId")
  @Override
  public @Nullable String srcProcStorylineId() {
    return srcProcStorylineId;
  }

  @JsonProperty(value = "srcProcSubsystem")
  @Override
  public @Nullable String srcProcSubsystem() {
    return srcProcSubsystem;
  }

  @JsonProperty(value = "srcProcTid")
  @Override
  public @Nullable String srcProcTid() {
    return srcProcTid;
  }

  @JsonProperty(value = "srcProcUid")
  @Override
  public @Nullable String srcProcUid() {
    return srcProcUid;
  }

  @JsonProperty(value = "srcProcUser")
  @Override
  public @Nullable String srcProcUser() {
    return srcProcUser;
  }

  @JsonProperty(value = "srcProcVerifiedStatus")
  @Override
  public @Nullable String srcProcVerifiedStatus() {
    return srcProcVerifiedStatus;
  }

  /**
   * storyline is returned independently of srcProcStorylineId, so a caller wanting one storyline
   * value must choose between them and handle either being null.
   */
  @JsonProperty(value = "storyline")
  @Override
  public @Nullable String storyline() {
    return storyline;
  }

  @JsonProperty(value = "tid")
  @Override
  public @Nullable String tid() {
    return tid;
  }

  @JsonProperty(value = "trueContext")
  @Override
  public @Nullable String trueContext() {
    return trueContext;
  }

  @JsonProperty(value = "user")
  @Override
  public @Nullable String user() {
    return user;
  }

  /**
   * The last accessor, matching the last field and the last step in equals and hashCode.
   */
  @JsonProperty(value = "verifiedStatus")
  @Override
  public @Nullable String verifiedStatus() {
    return verifiedStatus;
  }

  /**
   * Writes every field as name=value pairs in declaration order, separated by ", " and wrapped in
   * braces after the parent's name. String concatenation prints a null field as the four letters
   * null, so agentIp set to null and agentIp set to the text "null" both appear as "agentIp=null".
   * DateTime values appear through their own toString, and every value, command lines and user
   * names included, is written in full.
   */
  @Override
  public String toString() {
    // Values are not escaped or quoted, so the text cannot be reliably parsed back. For example,
    // an agentName of "x, agentIp=y" would read like two separate pairs.
    return "S1DeapVisRegistryEventResponseData{"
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
        + "registryChangeCount=" + registryChangeCount + ", "
        + "registryKeyPath=" + registryKeyPath + ", "
        + "registryOldValueFullSize=" + registryOldValueFullSize + ", "
        + "registryOldValueIsComplete=" + registryOldValueIsComplete + ", "
        + "registryPath=" + registryPath + ", "
        + "registryValue=" + registryValue + ", "
        + "registryValueFullSize=" + registryValueFullSize + ", "
        + "registryValueIsComplete=" + registryValueIsComplete + ", "
        + "registryValueType=" + registryValueType + ", "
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
        + "user=" + user + ", "
        + "verifiedStatus=" + verifiedStatus
        + "}";
  }

  /**
   * Accepts any instance of the parent type, not only this class. It reads the other side only
   * through its accessors, so another implementation is compared by what it reports. The result is
   * symmetric between two instances of this class.
   */
  @Override
  public boolean equals(Object o) {
    // Same-reference shortcut that skips all 95 comparisons.
    if (o == this) {
      return true;
    }
    // instanceof is false for null as well as for unrelated types, so both cases fall through to
    // the final return false without any field being read.
    if (o instanceof S1DeapVisRegistryEventResponseData) {
      // The cast cannot fail, because the instanceof test just above has passed.
      S1DeapVisRegistryEventResponseData that = (S1DeapVisRegistryEventResponseData) o;
      // Each term is null-safe: a null field matches only a null accessor value, and otherwise the
      // field's own equals decides. The terms are joined with &&, so the first mismatch in
      // declaration order ends the work. Records differing in agentGroupId stop after one
      // comparison, while records differing only in verifiedStatus need all 95.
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
           && (this.registryChangeCount == null ? that.registryChangeCount() == null : this.registryChangeCount.equals(that.registryChangeCount()))
           && (this.registryKeyPath == null ? that.registryKeyPath() == null : this.registryKeyPath.equals(that.registryKeyPath()))
           && (this.registryOldValueFullSize == null ? that.registryOldValueFullSize() == null : this.registryOldValueFullSize.equals(that.registryOldValueFullSize()))
           && (this.registryOldValueIsComplete == null ? that.registryOldValueIsComplete() == null : this.registryOldValueIsComplete.equals(that.registryOldValueIsComplete()))
           && (this.registryPath == null ? that.registryPath() == null : this.registryPath.equals(that.registryPath()))
           && (this.registryValue == null ? that.registryValue() == null : this.registryValue.equals(that.registryValue()))
           && (this.registryValueFullSize == null ? that.registryValueFullSize() == null : this.registryValueFullSize.equals(that.registryValueFullSize()))
           && (this.registryValueIsComplete == null ? that.registryValueIsComplete() == null : this.registryValueIsComplete.equals(that.registryValueIsComplete()))
           && (this.registryValueType == null ? that.registryValueType() == null : this.registryValueType.equals(that.registryValueType()))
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
           && (this.user == null ? that.user() == null : this.user.equals(that.user()))
           && (this.verifiedStatus == null ? that.verifiedStatus() == null : this.verifiedStatus.equals(that.verifiedStatus()));
    }
    // Reached only when o is null or not an instance of the parent type.
    return false;
  }

  /**
   * Two instances of this class that are equal produce the same hash, because each field
   * contributes its own hashCode in the same fixed order, with 0 for null. DateTime's hashCode
   * matches its own equals, so the zone rule holds here too. Nothing is cached, so all 95 fields
   * are read on every call.
   */
  @Override
  public int hashCode() {
    // Starts at 1. Before each field it multiplies by 1000003, then XORs in that field's hash, so
    // position matters: the same two values held in swapped fields give different results. int
    // multiplication wraps on overflow, and no step checks or prevents that.
    int h = 1;
    h *= 1000003;
    // Worked start: h becomes 1 * 1000003 = 1000003. If agentGroupId is "a", whose String hash is
    // 97, the XOR gives 1000003 ^ 97 = 999970. If agentGroupId is null, h stays 1000003 before the
    // next multiply.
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
    // The first DateTime field to enter the hash, through Joda's hashCode, which is consistent
    // with its zone-sensitive equals.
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
    // Hashes the text of pid, so "42" and "042" hash apart just as they compare unequal in equals.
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
    h ^= (registryChangeCount == null) ? 0 : this.registryChangeCount.hashCode();
    h *= 1000003;
    h ^= (registryKeyPath == null) ? 0 : this.registryKeyPath.hashCode();
    h *= 1000003;
    h ^= (registryOldValueFullSize == null) ? 0 : this.registryOldValueFullSize.hashCode();
    h *= 1000003;
    h ^= (registryOldValueIsComplete == null) ? 0 : this.registryOldValueIsComplete.hashCode();
    h *= 1000003;
    h ^= (registryPath == null) ? 0 : this.registryPath.hashCode();
    h *= 1000003;
    // Long strings such as registryValue are hashed over all their characters, but String caches
    // its hash, so the cost is paid only once per string object.
    h ^= (registryValue == null) ? 0 : this.registryValue.hashCode();
    h *= 1000003;
    h ^= (registryValueFullSize == null) ? 0 : this.registryValueFullSize.hashCode();
    h *= 1000003;
    h ^= (registryValueIsComplete == null) ? 0 : this.registryValueIsComplete.hashCode();
    h *= 1000003;
    h ^= (registryValueType == null) ? 0 : this.registryValueType.hashCode();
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
    // srcProcStartTime goes in at its declared position. A record differing only in this time,
    // even just in its zone, will almost surely land in a different hash bucket.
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
    h ^= (user == null) ? 0 : this.user.hashCode();
    h *= 1000003;
    // The last field is XORed in with no multiply after it, so changing only verifiedStatus
    // changes the result by exactly the XOR of the old and new string hashes.
    h ^= (verifiedStatus == null) ? 0 : this.verifiedStatus.hashCode();
    // After wrap-around the result can be any int, negative included.
    return h;
  }

}
