/*
 * Holds one file-event record as an immutable value. The package-private constructor takes 112
 * nullable values in one fixed positional order: 100 strings and 12 Joda DateTime instants. It
 * stores each value in a final field. Each accessor overrides its like-named method in
 * S1DeapVisFileEventResponseData, returns its field unchanged, and carries a @JsonProperty naming
 * the JSON key Jackson uses for it. equals, hashCode and toString all walk the same fields in the
 * same declared order, so two records compare equal and hash alike when every field matches.
 * Nothing is shared between instances, and nothing changes after construction.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Declared final, so no subclass can add fields that equals and hashCode would ignore. equals
 * still accepts any S1DeapVisFileEventResponseData as the other side and reads that side only
 * through its accessors. The class has no public modifier, so code outside this package can refer
 * to instances only through S1DeapVisFileEventResponseData.
 */
final class AutoValue_S1DeapVisFileEventResponseData extends S1DeapVisFileEventResponseData {

  /**
   * Every field is final and is assigned exactly once in the constructor with no null check, so
   * any of them may hold null and readers must handle that. The same declaration order is used by
   * the constructor parameters, the assignments, toString, equals and hashCode. A new field has to
   * be added in all of those places, in matching position, to keep the record's value semantics
   * consistent.
   */
  private final String agentGroupId;
  private final String agentId;
  private final String agentInfected;
  private final String agentIp;
  private final String agentIsActive;
  private final String agentIsDecommissioned;
  /**
   * Spelled all lowercase, unlike its agent-prefixed neighbours. That exact spelling is reused as
   * the accessor name, the JSON key and the toString label, so renaming the field here alone would
   * not change how the record appears as JSON.
   */
  private final DateTime agentlastonline;
  private final String agentMachineType;
  private final String agentName;
  private final String agentNetworkStatus;
  private final String agentOs;
  /**
   * One of the 12 DateTime fields. Joda DateTime is immutable, so storing and later returning the
   * caller's reference cannot let anyone change this record afterwards. Its equals compares both
   * the instant and the chronology, time zone included. For example, 12:00 UTC and 14:00 at offset
   * +02:00 are the same moment, yet they make two otherwise identical records unequal.
   */
  private final DateTime agentTimestamp;
  private final String agentUuid;
  private final String agentVersion;
  private final DateTime createdAt;
  private final String endpointMachineType;
  private final String endpointName;
  private final String endpointOs;
  /**
   * Stored exactly as given, with no conversion to a common zone. Code that compares eventTime
   * across records where zones may differ should compare instants, for example through getMillis
   * or isBefore, rather than rely on equals.
   */
  private final DateTime eventTime;
  /**
   * eventType and objectType are free strings rather than enums, so any text is accepted and
   * stored, including values no caller expects.
   */
  private final String eventType;
  private final DateTime fileCreatedAt;
  /**
   * Name and path fields are compared with String.equals, which applies no path normalisation. Two
   * values differing only in letter case, or only in separator character, make the records
   * unequal.
   */
  private final String fileFullName;
  private final String fileId;
  /**
   * Held as a String rather than a boolean, like the other flag-style fields, so whatever text
   * arrives is kept verbatim. Under equals, "true" and "TRUE" differ, and null differs from every
   * text value, including "false". Code that needs a boolean must parse the text itself and decide
   * what null means.
   */
  private final String fileIsExecutable;
  private final String fileLocation;
  /**
   * The hash-named fields, here and among the srcProc and tgtFile groups, are plain strings with
   * no length or character checks. equals compares them case-sensitively, so two spellings that
   * differ only in letter case leave the records unequal.
   */
  private final String fileMd5;
  private final DateTime fileModifyAt;
  private final String fileSha1;
  private final String fileSha256;
  /**
   * Held as text rather than a number, so nothing here parses or range-checks it. "1024" and
   * "1024.0" are different values for equals and hashCode, and sorting these strings places "900"
   * after "1024" because '9' sorts after '1'. A caller needing arithmetic must convert the text
   * and handle null and unparseable input itself.
   */
  private final String fileSize;
  private final String fileType;
  /**
   * Only one of the 112 compared fields. Two records sharing an id but differing in any other
   * field are unequal, so a HashSet of these records keeps both rather than collapsing them by id.
   */
  private final String id;
  private final String objectType;
  private final String oldFileName;
  private final String parentPid;
  private final String parentProcessName;
  /**
   * No relation between fields is enforced anywhere in this class. A parentProcessStartTime later
   * than processStartTime, or a parentPid equal to pid, is stored and compared like any other
   * value.
   */
  private final DateTime parentProcessStartTime;
  private final String parentProcessUniqueKey;
  private final String pid;
  /**
   * Kept verbatim, so whitespace counts: two records whose text differs only by a trailing space
   * are unequal. The full text also appears unshortened in toString.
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
  private final DateTime processStartTime;
  private final String processSubSystem;
  private final String processUniqueKey;
  private final String publisher;
  private final String relatedToThreat;
  private final String signedStatus;
  private final String siteId;
  private final String siteName;
  /**
   * The lowercase "is" in the middle of this name carries over to the accessor and the JSON key.
   * Jackson writes the property under exactly srcProcBinaryisExecutable, and with its default
   * case-sensitive matching, a key cased differently is a different property.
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
  private final String storyline;
  private final DateTime tgtFileCreatedAt;
  /**
   * The count-named target-file fields, like this one, are strings. Values such as "3" and "03"
   * differ for equals and hashCode, and no arithmetic or overflow can happen in this class
   * whatever magnitude the text spells.
   */
  private final String tgtFileCreationCount;
  private final String tgtFileDeletionCount;
  /**
   * Also held as text, so any decimal formatting is preserved: "7.5" and "7.50" are unequal here
   * even though both parse to the same double.
   */
  private final String tgtFileEntropy;
  private final String tgtFileExtension;
  private final String tgtFileId;
  private final String tgtFileIsExecutable;
  private final String tgtFileIsSigned;
  private final String tgtFileLocation;
  private final String tgtFileMd5;
  private final String tgtFileModificationCount;
  private final DateTime tgtFileModifiedAt;
  private final String tgtFileOldPath;
  private final String tgtFilePath;
  private final String tgtFileSha1;
  private final String tgtFileSha256;
  private final String tgtFileSize;
  private final String tid;
  private final String trueContext;
  private final String user;
  private final String verifiedStatus;

  AutoValue_S1DeapVisFileEventResponseData(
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
      @Nullable DateTime fileCreatedAt,
      @Nullable String fileFullName,
      @Nullable String fileId,
      @Nullable String fileIsExecutable,
      @Nullable String fileLocation,
      @Nullable String fileMd5,
      @Nullable DateTime fileModifyAt,
      @Nullable String fileSha1,
      @Nullable String fileSha256,
      @Nullable String fileSize,
      @Nullable String fileType,
      @Nullable String id,
      @Nullable String objectType,
      @Nullable String oldFileName,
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
      @Nullable DateTime tgtFileCreatedAt,
      @Nullable String tgtFileCreationCount,
      @Nullable String tgtFileDeletionCount,
      @Nullable String tgtFileEntropy,
      @Nullable String tgtFileExtension,
      @Nullable String tgtFileId,
      @Nullable String tgtFileIsExecutable,
      @Nullable String tgtFileIsSigned,
      @Nullable String tgtFileLocation,
      @Nullable String tgtFileMd5,
      @Nullable String tgtFileModificationCount,
      @Nullable DateTime tgtFileModifiedAt,
      @Nullable String tgtFileOldPath,
      @Nullable String tgtFilePath,
      @Nullable String tgtFileSha1,
      @Nullable String tgtFileSha256,
      @Nullable String tgtFileSize,
      @Nullable String tid,
      @Nullable String trueContext,
      @Nullable String user,
      @Nullable String verifiedStatus) {
    // Plain assignments in declared order. String and Joda DateTime are both immutable, so keeping
    // the caller's references makes the whole record deeply immutable without copying. Because
    // every field is final, the Java memory model guarantees that any thread obtaining the
    // finished instance sees these values without extra synchronisation.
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
    this.fileCreatedAt = fileCreatedAt;
    this.fileFullName = fileFullName;
    this.fileId = fileId;
    this.fileIsExecutable = fileIsExecutable;
    this.fileLocation = fileLocation;
    this.fileMd5 = fileMd5;
    this.fileModifyAt = fileModifyAt;
    this.fileSha1 = fileSha1;
    this.fileSha256 = fileSha256;
    this.fileSize = fileSize;
    this.fileType = fileType;
    this.id = id;
    this.objectType = objectType;
    this.oldFileName = oldFileName;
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
    this.tgtFileCreatedAt = tgtFileCreatedAt;
    this.tgtFileCreationCount = tgtFileCreationCount;
    this.tgtFileDeletionCount = tgtFileDeletionCount;
    this.tgtFileEntropy = tgtFileEntropy;
    this.tgtFileExtension = tgtFileExtension;
    this.tgtFileId = tgtFileId;
    this.tgtFileIsExecutable = tgtFileIsExecutable;
    this.tgtFileIsSigned = tgtFileIsSigned;
    this.tgtFileLocation = tgtFileLocation;
    this.tgtFileMd5 = tgtFileMd5;
    this.tgtFileModificationCount = tgtFileModificationCount;
    this.tgtFileModifiedAt = tgtFileModifiedAt;
    this.tgtFileOldPath = tgtFileOldPath;
    this.tgtFilePath = tgtFilePath;
    this.tgtFileSha1 = tgtFileSha1;
    this.tgtFileSha256 = tgtFileSha256;
    this.tgtFileSize = tgtFileSize;
    this.tid = tid;
    this.trueContext = trueContext;
    this.user = user;
    // The last assignment. Java requires every final field to be definitely assigned before the
    // constructor ends, so dropping any line in this block is a compile error rather than a silent
    // null.
    this.verifiedStatus = verifiedStatus;
  }

  @Override
  @JsonProperty("agentGroupId")
  @Nullable
  public String agentGroupId() {
    return agentGroupId;
  }

  @Override
  @JsonProperty("agentId")
  @Nullable
  public String agentId() {
    return agentId;
  }

  @Override
  @JsonProperty("agentInfected")
  @Nullable
  public String agentInfected() {
    return agentInfected;
  }

  @Override
  @JsonProperty("agentIp")
  @Nullable
  public String agentIp() {
    return agentIp;
  }

  @Override
  @JsonProperty("agentIsActive")
  @Nullable
  public String agentIsActive() {
    return agentIsActive;
  }

  @Override
  @JsonProperty("agentIsDecommissioned")
  @Nullable
  public String agentIsDecommissioned() {
    return agentIsDecommissioned;
  }

  /**
   * The JSON key is the all-lowercase "agentlastonline", matching the field, so serialised output
   * uses that exact key. A consumer looking for a differently cased key will not find this value.
   */
  @Override
  @JsonProperty("agentlastonline")
  @Nullable
  public DateTime agentlastonline() {
    return agentlastonline;
  }

  @Override
  @JsonProperty("agentMachineType")
  @Nullable
  public String agentMachineType() {
    return agentMachineType;
  }

  @Override
  @JsonProperty("agentName")
  @Nullable
  public String agentName() {
    return agentName;
  }

  @Override
  @JsonProperty("agentNetworkStatus")
  @Nullable
  public String agentNetworkStatus() {
    return agentNetworkStatus;
  }

  @Override
  @JsonProperty("agentOs")
  @Nullable
  public String agentOs() {
    return agentOs;
  }

  /**
   * Returns the stored DateTime reference itself. Joda DateTime is immutable, so handing it out
   * cannot alter this record, and derived values such as withZone are new objects rather than
   * changes to this one.
   */
  @Override
  @JsonProperty("agentTimestamp")
  @Nullable
  public DateTime agentTimestamp() {
    return agentTimestamp;
  }

  @Override
  @JsonProperty("agentUuid")
  @Nullable
  public String agentUuid() {
    return agentUuid;
  }

  @Override
  @JsonProperty("agentVersion")
  @Nullable
  public String agentVersion() {
    return agentVersion;
  }

  @Override
  @JsonProperty("createdAt")
  @Nullable
  public DateTime createdAt() {
    return createdAt;
  }

  @Override
  @JsonProperty("endpointMachineType")
  @Nullable
  public String endpointMachineType() {
    return endpointMachineType;
  }

  @Override
  @JsonProperty("endpointName")
  @Nullable
  public String endpointName() {
    return endpointName;
  }

  @Override
  @JsonProperty("endpointOs")
  @Nullable
  public String endpointOs() {
    return endpointOs;
  }

  @Override
  @JsonProperty("eventTime")
  @Nullable
  public DateTime eventTime() {
    return eventTime;
  }

  /**
   * Returns whatever text was stored, with no set of allowed values enforced. A switch on this
   * result needs a default branch and a null check first, because switching on a null String
   * throws NullPointerException in Java.
   */
  @Override
  @JsonProperty("eventType")
  @Nullable
  public String eventType() {
    return eventType;
  }

  @Override
  @JsonProperty("fileCreatedAt")
  @Nullable
  public DateTime fileCreatedAt() {
    return fileCreatedAt;
  }

  @Override
  @JsonProperty("fileFullName")
  @Nullable
  public String fileFullName() {
    return fileFullName;
  }

  @Override
  @JsonProperty("fileId")
  @Nullable
  public String fileId() {
    return fileId;
  }

  @Override
  @JsonProperty("fileIsExecutable")
  @Nullable
  public String fileIsExecutable() {
    return fileIsExecutable;
  }

  @Override
  @JsonProperty("fileLocation")
  @Nullable
  public String fileLocation() {
    return fileLocation;
  }

  @Override
  @JsonProperty("fileMd5")
  @Nullable
  public String fileMd5() {
    return fileMd5;
  }

  /**
   * The key is spelled fileModifyAt, while the target-file counterpart further down is
   * tgtFileModifiedAt. Each accessor publishes its own spelling, so code mapping one key onto the
   * other must spell out both names rather than just adding a prefix.
   */
  @Override
  @JsonProperty("fileModifyAt")
  @Nullable
  public DateTime fileModifyAt() {
    return fileModifyAt;
  }

  @Override
  @JsonProperty("fileSha1")
  @Nullable
  public String fileSha1() {
    return fileSha1;
  }

  @Override
  @JsonProperty("fileSha256")
  @Nullable
  public String fileSha256() {
    return fileSha256;
  }

  @Override
  @JsonProperty("fileSize")
  @Nullable
  public String fileSize() {
    return fileSize;
  }

  @Override
  @JsonProperty("fileType")
  @Nullable
  public String fileType() {
    return fileType;
  }

  @Override
  @JsonProperty("id")
  @Nullable
  public String id() {
    return id;
  }

  @Override
  @JsonProperty("objectType")
  @Nullable
  public String objectType() {
    return objectType;
  }

  @Override
  @JsonProperty("oldFileName")
  @Nullable
  public String oldFileName() {
    return oldFileName;
  }

  @Override
  @JsonProperty("parentPid")
  @Nullable
  public String parentPid() {
    return parentPid;
  }

  @Override
  @JsonProperty("parentProcessName")
  @Nullable
  public String parentProcessName() {
    return parentProcessName;
  }

  @Override
  @JsonProperty("parentProcessStartTime")
  @Nullable
  public DateTime parentProcessStartTime() {
    return parentProcessStartTime;
  }

  @Override
  @JsonProperty("parentProcessUniqueKey")
  @Nullable
  public String parentProcessUniqueKey() {
    return parentProcessUniqueKey;
  }

  @Override
  @JsonProperty("pid")
  @Nullable
  public String pid() {
    return pid;
  }

  @Override
  @JsonProperty("processCmd")
  @Nullable
  public String processCmd() {
    return processCmd;
  }

  @Override
  @JsonProperty("processDisplayName")
  @Nullable
  public String processDisplayName() {
    return processDisplayName;
  }

  @Override
  @JsonProperty("processGroupId")
  @Nullable
  public String processGroupId() {
    return processGroupId;
  }

  @Override
  @JsonProperty("processImagePath")
  @Nullable
  public String processImagePath() {
    return processImagePath;
  }

  @Override
  @JsonProperty("processImageSha1Hash")
  @Nullable
  public String processImageSha1Hash() {
    return processImageSha1Hash;
  }

  @Override
  @JsonProperty("processIntegrityLevel")
  @Nullable
  public String processIntegrityLevel() {
    return processIntegrityLevel;
  }

  @Override
  @JsonProperty("processIsRedirectedCommandProcessor")
  @Nullable
  public String processIsRedirectedCommandProcessor() {
    return processIsRedirectedCommandProcessor;
  }

  @Override
  @JsonProperty("processIsWow64")
  @Nullable
  public String processIsWow64() {
    return processIsWow64;
  }

  @Override
  @JsonProperty("processName")
  @Nullable
  public String processName() {
    return processName;
  }

  @Override
  @JsonProperty("processRoot")
  @Nullable
  public String processRoot() {
    return processRoot;
  }

  @Override
  @JsonProperty("processSessionId")
  @Nullable
  public String processSessionId() {
    return processSessionId;
  }

  @Override
  @JsonProperty("processStartTime")
  @Nullable
  public DateTime processStartTime() {
    return processStartTime;
  }

  @Override
  @JsonProperty("processSubSystem")
  @Nullable
  public String processSubSystem() {
    return processSubSystem;
  }

  @Override
  @JsonProperty("processUniqueKey")
  @Nullable
  public String processUniqueKey() {
    return processUniqueKey;
  }

  @Override
  @JsonProperty("publisher")
  @Nullable
  public String publisher() {
    return publisher;
  }

  @Override
  @JsonProperty("relatedToThreat")
  @Nullable
  public String relatedToThreat() {
    return relatedToThreat;
  }

  @Override
  @JsonProperty("signedStatus")
  @Nullable
  public String signedStatus() {
    return signedStatus;
  }

  @Override
  @JsonProperty("siteId")
  @Nullable
  public String siteId() {
    return siteId;
  }

  @Override
  @JsonProperty("siteName")
  @Nullable
  public String siteName() {
    return siteName;
  }

  @Override
  @JsonProperty("srcProcBinaryisExecutable")
  @Nullable
  public String srcProcBinaryisExecutable() {
    return srcProcBinaryisExecutable;
  }

  @Override
  @JsonProperty("srcProcCmdLine")
  @Nullable
  public String srcProcCmdLine() {
    return srcProcCmdLine;
  }

  @Override
  @JsonProperty("srcProcDisplayName")
  @Nullable
  public String srcProcDisplayName() {
    return srcProcDisplayName;
  }

  @Override
  @JsonProperty("srcProcImageMd5")
  @Nullable
  public String srcProcImageMd5() {
    return srcProcImageMd5;
  }

  @Override
  @JsonProperty("srcProcImagePath")
  @Nullable
  public String srcProcImagePath() {
    return srcProcImagePath;
  }

  @Override
  @JsonProperty("srcProcImageSha1")
  @Nullable
  public String srcProcImageSha1() {
    return srcProcImageSha1;
  }

  @Override
  @JsonProperty("srcProcImageSha256")
  @Nullable
  public String srcProcImageSha256() {
    return srcProcImageSha256;
  }

  @Override
  @JsonProperty("srcProcIntegrityLevel")
  @Nullable
  public String srcProcIntegrityLevel() {
    return srcProcIntegrityLevel;
  }

  @Override
  @JsonProperty("srcProcIsNative64Bit")
  @Nullable
  public String srcProcIsNative64Bit() {
    return srcProcIsNative64Bit;
  }

  @Override
  @JsonProperty("srcProcIsRedirectCmdProcessor")
  @Nullable
  public String srcProcIsRedirectCmdProcessor() {
    return srcProcIsRedirectCmdProcessor;
  }

  @Override
  @JsonProperty("srcProcIsStorylineRoot")
  @Nullable
  public String srcProcIsStorylineRoot() {
    return srcProcIsStorylineRoot;
  }

  @Override
  @JsonProperty("srcProcName")
  @Nullable
  public String srcProcName() {
    return srcProcName;
  }

  @Override
  @JsonProperty("srcProcParentImageMd5")
  @Nullable
  public String srcProcParentImageMd5() {
    return srcProcParentImageMd5;
  }

  @Override
  @JsonProperty("srcProcParentImagePath")
  @Nullable
  public String srcProcParentImagePath() {
    return srcProcParentImagePath;
  }

  @Override
  @JsonProperty("srcProcParentImageSha1")
  @Nullable
  public String srcProcParentImageSha1() {
    return srcProcParentImageSha1;
  }

  @Override
  @JsonProperty("srcProcParentImageSha256")
  @Nullable
  public String srcProcParentImageSha256() {
    return srcProcParentImageSha256;
  }

  @Override
  @JsonProperty("srcProcParentName")
  @Nullable
  public String srcProcParentName() {
    return srcProcParentName;
  }

  @Override
  @JsonProperty("srcProcParentPid")
  @Nullable
  public String srcProcParentPid() {
    return srcProcParentPid;
  }

  @Override
  @JsonProperty("srcProcParentProcUid")
  @Nullable
  public String srcProcParentProcUid() {
    return srcProcParentProcUid;
  }

  @Override
  @JsonProperty("srcProcParentStartTime")
  @Nullable
  public DateTime srcProcParentStartTime() {
    return srcProcParentStartTime;
  }

  @Override
  @JsonProperty("srcProcPid")
  @Nullable
  public String srcProcPid() {
    return srcProcPid;
  }

  @Override
  @JsonProperty("srcProcPublisher")
  @Nullable
  public String srcProcPublisher() {
    return srcProcPublisher;
  }

  @Override
  @JsonProperty("srcProcRelatedToThreat")
  @Nullable
  public String srcProcRelatedToThreat() {
    return srcProcRelatedToThreat;
  }

  @Override
  @JsonProperty("srcProcSessionId")
  @Nullable
  public String srcProcSessionId() {
    return srcProcSessionId;
  }

  @Override
  @JsonProperty("srcProcSignedStatus")
  @Nullable
  public String srcProcSignedStatus() {
    return srcProcSignedStatus;
  }

  @Override
  @JsonProperty("srcProcStartTime")
  @Nullable
  public DateTime srcProcStartTime() {
    return srcProcStartTime;
  }

  @Override
  @JsonProperty("srcProcStorylineId")
  @Nullable
  public String srcProcStorylineId() {
    return srcProcStorylineId;
  }

  @Override
  @JsonProperty("srcProcSubsystem")
  @Nullable
  public String srcProcSubsystem() {
    return srcProcSubsystem;
  }

  @Override
  @JsonProperty("srcProcTid")
  @Nullable
  public String srcProcTid() {
    return srcProcTid;
  }

  @Override
  @JsonProperty("srcProcUid")
  @Nullable
  public String srcProcUid() {
    return srcProcUid;
  }

  @Override
  @JsonProperty("srcProcUser")
  @Nullable
  public String srcProcUser() {
    return srcProcUser;
  }

  @Override
  @JsonProperty("srcProcVerifiedStatus")
  @Nullable
  public String srcProcVerifiedStatus() {
    return srcProcVerifiedStatus;
  }

  @Override
  @JsonProperty("storyline")
  @Nullable
  public String storyline() {
    return storyline;
  }

  @Override
  @JsonProperty("tgtFileCreatedAt")
  @Nullable
  public DateTime tgtFileCreatedAt() {
    // May return null independently of tgtFileModifiedAt and the other target-file values; nothing
    // here requires one to be set when another is.
    return tgtFileCreatedAt;
  }

  @Override
  @JsonProperty("tgtFileCreationCount")
  @Nullable
  public String tgtFileCreationCount() {
    return tgtFileCreationCount;
  }

  @Override
  @JsonProperty("tgtFileDeletionCount")
  @Nullable
  public String tgtFileDeletionCount() {
    return tgtFileDeletionCount;
  }

  @Override
  @JsonProperty("tgtFileEntropy")
  @Nullable
  public String tgtFileEntropy() {
    return tgtFileEntropy;
  }

  @Override
  @JsonProperty("tgtFileExtension")
  @Nullable
  public String tgtFileExtension() {
    return tgtFileExtension;
  }

  @Override
  @JsonProperty("tgtFileId")
  @Nullable
  public String tgtFileId() {
    return tgtFileId;
  }

  @Override
  @JsonProperty("tgtFileIsExecutable")
  @Nullable
  public String tgtFileIsExecutable() {
    return tgtFileIsExecutable;
  }

  @Override
  @JsonProperty("tgtFileIsSigned")
  @Nullable
  public String tgtFileIsSigned() {
    return tgtFileIsSigned;
  }

  @Override
  @JsonProperty("tgtFileLocation")
  @Nullable
  public String tgtFileLocation() {
    return tgtFileLocation;
  }

  @Override
  @JsonProperty("tgtFileMd5")
  @Nullable
  public String tgtFileMd5() {
    return tgtFileMd5;
  }

  @Override
  @JsonProperty("tgtFileModificationCount")
  @Nullable
  public String tgtFileModificationCount() {
    return tgtFileModificationCount;
  }

  @Override
  @JsonProperty("tgtFileModifiedAt")
  @Nullable
  public DateTime tgtFileModifiedAt() {
    return tgtFileModifiedAt;
  }

  @Override
  @JsonProperty("tgtFileOldPath")
  @Nullable
  public String tgtFileOldPath() {
    return tgtFileOldPath;
  }

  @Override
  @JsonProperty("tgtFilePath")
  @Nullable
  public String tgtFilePath() {
    return tgtFilePath;
  }

  @Override
  @JsonProperty("tgtFileSha1")
  @Nullable
  public String tgtFileSha1() {
    return tgtFileSha1;
  }

  @Override
  @JsonProperty("tgtFileSha256")
  @Nullable
  public String tgtFileSha256() {
    return tgtFileSha256;
  }

  @Override
  @JsonProperty("tgtFileSize")
  @Nullable
  public String tgtFileSize() {
    return tgtFileSize;
  }

  @Override
  @JsonProperty("tid")
  @Nullable
  public String tid() {
    return tid;
  }

  @Override
  @JsonProperty("trueContext")
  @Nullable
  public String trueContext() {
    return trueContext;
  }

  @Override
  @JsonProperty("user")
  @Nullable
  public String user() {
    return user;
  }

  @Override
  @JsonProperty("verifiedStatus")
  @Nullable
  public String verifiedStatus() {
    return verifiedStatus;
  }

  /**
   * Builds a one-line description listing all 112 fields as name=value pairs, separated by ", "
   * inside braces. The prefix is the base type's simple name rather than this class's name. String
   * concatenation turns a null field into the text null, so a null field and a field holding the
   * letters n-u-l-l print identically. This output is therefore not a reliable way to compare or
   * rebuild records.
   */
  @Override
  public String toString() {
    // Example: for a record whose agentGroupId is "g1" and whose every other field is null, the
    // output begins S1DeapVisFileEventResponseData{agentGroupId=g1, agentId=null,
    // agentInfected=null, and ends with verifiedStatus=null}. DateTime fields print through their
    // own toString, which in Joda gives ISO 8601 text with the offset. No quoting or escaping is
    // applied, so a value containing ", " or "}" makes field boundaries ambiguous.
    return "S1DeapVisFileEventResponseData{"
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
        + "fileCreatedAt=" + fileCreatedAt + ", "
        + "fileFullName=" + fileFullName + ", "
        + "fileId=" + fileId + ", "
        + "fileIsExecutable=" + fileIsExecutable + ", "
        + "fileLocation=" + fileLocation + ", "
        + "fileMd5=" + fileMd5 + ", "
        + "fileModifyAt=" + fileModifyAt + ", "
        + "fileSha1=" + fileSha1 + ", "
        + "fileSha256=" + fileSha256 + ", "
        + "fileSize=" + fileSize + ", "
        + "fileType=" + fileType + ", "
        + "id=" + id + ", "
        + "objectType=" + objectType + ", "
        + "oldFileName=" + oldFileName + ", "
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
        + "tgtFileCreatedAt=" + tgtFileCreatedAt + ", "
        + "tgtFileCreationCount=" + tgtFileCreationCount + ", "
        + "tgtFileDeletionCount=" + tgtFileDeletionCount + ", "
        + "tgtFileEntropy=" + tgtFileEntropy + ", "
        + "tgtFileExtension=" + tgtFileExtension + ", "
        + "tgtFileId=" + tgtFileId + ", "
        + "tgtFileIsExecutable=" + tgtFileIsExecutable + ", "
        + "tgtFileIsSigned=" + tgtFileIsSigned + ", "
        + "tgtFileLocation=" + tgtFileLocation + ", "
        + "tgtFileMd5=" + tgtFileMd5 + ", "
        + "tgtFileModificationCount=" + tgtFileModificationCount + ", "
        + "tgtFileModifiedAt=" + tgtFileModifiedAt + ", "
        + "tgtFileOldPath=" + tgtFileOldPath + ", "
        + "tgtFilePath=" + tgtFilePath + ", "
        + "tgtFileSha1=" + tgtFileSha1 + ", "
        + "tgtFileSha256=" + tgtFileSha256 + ", "
        + "tgtFileSize=" + tgtFileSize + ", "
        + "tid=" + tid + ", "
        + "trueContext=" + trueContext + ", "
        + "user=" + user + ", "
        + "verifiedStatus=" + verifiedStatus
        + "}";
  }

  /**
   * Accepts any S1DeapVisFileEventResponseData as the other side, not only this class, and
   * compares field by field in declared order. It stays consistent with hashCode below because
   * both use the same 112 fields with the same null handling. Equal records therefore always
   * produce equal hashes, which HashMap and HashSet rely on.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: a record is equal to itself, and this skips all 112 field comparisons.
    if (o == this) {
      return true;
    }
    // instanceof is false for a null argument, so equals(null) reaches return false without a
    // NullPointerException. An object of any unrelated type is rejected the same way.
    if (o instanceof S1DeapVisFileEventResponseData) {
      // The other side is read only through its accessor methods, never its fields. Another
      // implementation of the base type is therefore compared by what its accessors return.
      S1DeapVisFileEventResponseData that = (S1DeapVisFileEventResponseData) o;
      // Each term is null-safe: when this field is null, the other must be null too; otherwise
      // String.equals or DateTime.equals decides. The && chain stops at the first mismatch, so
      // records differing in agentGroupId cost one comparison, while fully equal records cost all
      // 112. For example, this.agentId null against that.agentId() equal to "a1" makes the second
      // term false and ends the check.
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
          && (this.fileCreatedAt == null ? that.fileCreatedAt() == null : this.fileCreatedAt.equals(that.fileCreatedAt()))
          && (this.fileFullName == null ? that.fileFullName() == null : this.fileFullName.equals(that.fileFullName()))
          && (this.fileId == null ? that.fileId() == null : this.fileId.equals(that.fileId()))
          && (this.fileIsExecutable == null ? that.fileIsExecutable() == null : this.fileIsExecutable.equals(that.fileIsExecutable()))
          && (this.fileLocation == null ? that.fileLocation() == null : this.fileLocation.equals(that.fileLocation()))
          && (this.fileMd5 == null ? that.fileMd5() == null : this.fileMd5.equals(that.fileMd5()))
          && (this.fileModifyAt == null ? that.fileModifyAt() == null : this.fileModifyAt.equals(that.fileModifyAt()))
          && (this.fileSha1 == null ? that.fileSha1() == null : this.fileSha1.equals(that.fileSha1()))
          && (this.fileSha256 == null ? that.fileSha256() == null : this.fileSha256.equals(that.fileSha256()))
          && (this.fileSize == null ? that.fileSize() == null : this.fileSize.equals(that.fileSize()))
          && (this.fileType == null ? that.fileType() == null : this.fileType.equals(that.fileType()))
          && (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.objectType == null ? that.objectType() == null : this.objectType.equals(that.objectType()))
          && (this.oldFileName == null ? that.oldFileName() == null : this.oldFileName.equals(that.oldFileName()))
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
          && (this.tgtFileCreatedAt == null ? that.tgtFileCreatedAt() == null : this.tgtFileCreatedAt.equals(that.tgtFileCreatedAt()))
          && (this.tgtFileCreationCount == null ? that.tgtFileCreationCount() == null : this.tgtFileCreationCount.equals(that.tgtFileCreationCount()))
          && (this.tgtFileDeletionCount == null ? that.tgtFileDeletionCount() == null : this.tgtFileDeletionCount.equals(that.tgtFileDeletionCount()))
          && (this.tgtFileEntropy == null ? that.tgtFileEntropy() == null : this.tgtFileEntropy.equals(that.tgtFileEntropy()))
          && (this.tgtFileExtension == null ? that.tgtFileExtension() == null : this.tgtFileExtension.equals(that.tgtFileExtension()))
          && (this.tgtFileId == null ? that.tgtFileId() == null : this.tgtFileId.equals(that.tgtFileId()))
          && (this.tgtFileIsExecutable == null ? that.tgtFileIsExecutable() == null : this.tgtFileIsExecutable.equals(that.tgtFileIsExecutable()))
          && (this.tgtFileIsSigned == null ? that.tgtFileIsSigned() == null : this.tgtFileIsSigned.equals(that.tgtFileIsSigned()))
          && (this.tgtFileLocation == null ? that.tgtFileLocation() == null : this.tgtFileLocation.equals(that.tgtFileLocation()))
          && (this.tgtFileMd5 == null ? that.tgtFileMd5() == null : this.tgtFileMd5.equals(that.tgtFileMd5()))
          && (this.tgtFileModificationCount == null ? that.tgtFileModificationCount() == null : this.tgtFileModificationCount.equals(that.tgtFileModificationCount()))
          && (this.tgtFileModifiedAt == null ? that.tgtFileModifiedAt() == null : this.tgtFileModifiedAt.equals(that.tgtFileModifiedAt()))
          && (this.tgtFileOldPath == null ? that.tgtFileOldPath() == null : this.tgtFileOldPath.equals(that.tgtFileOldPath()))
          && (this.tgtFilePath == null ? that.tgtFilePath() == null : this.tgtFilePath.equals(that.tgtFilePath()))
          && (this.tgtFileSha1 == null ? that.tgtFileSha1() == null : this.tgtFileSha1.equals(that.tgtFileSha1()))
          && (this.tgtFileSha256 == null ? that.tgtFileSha256() == null : this.tgtFileSha256.equals(that.tgtFileSha256()))
          && (this.tgtFileSize == null ? that.tgtFileSize() == null : this.tgtFileSize.equals(that.tgtFileSize()))
          && (this.tid == null ? that.tid() == null : this.tid.equals(that.tid()))
          && (this.trueContext == null ? that.trueContext() == null : this.trueContext.equals(that.trueContext()))
          && (this.user == null ? that.user() == null : this.user.equals(that.user()))
          && (this.verifiedStatus == null ? that.verifiedStatus() == null : this.verifiedStatus.equals(that.verifiedStatus()));
    }
    // Reached only when o is null or is not an S1DeapVisFileEventResponseData.
    return false;
  }

  /**
   * Combines all 112 fields into one int with the multiply-then-XOR steps below. The result
   * depends on field order as well as values, since each earlier contribution is multiplied by
   * 1000003 once more for every later field. Two records that swap values between two fields
   * therefore usually hash differently.
   */
  @Override
  public int hashCode() {
    // h starts at 1. With every field null, each XOR adds nothing, so the result is 1000003
    // multiplied in once per field, 112 times, wrapped to 32 bits.
    int h = 1;
    // Every field is preceded by a multiply by 1000003. int arithmetic wraps modulo 2^32 without
    // any error or exception. First step: 1 * 1000003 = 1000003.
    h *= 1000003;
    // A null field XORs in 0 and leaves h unchanged, matching equals treating null as equal only
    // to null. If agentGroupId is "a", String.hashCode gives 97, and 1000003 ^ 97 = 999970 (hex
    // F4243 ^ 61 = F4222).
    h ^= (agentGroupId == null) ? 0 : this.agentGroupId.hashCode();
    h *= 1000003;
    // The second multiply already overflows. With agentGroupId null, 1000003 * 1000003 =
    // 1000006000009, which wraps to 3573587337 modulo 2^32 and reads as -721379959 in a signed
    // int; agentId's hash is then XORed into that. Negative intermediate and final values are
    // normal for hash-based collections.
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
    // DateTime hash values come from Joda's hashCode, which is consistent with its equals. The
    // zone or chronology of eventTime therefore feeds into this hash just as it feeds into
    // equality.
    h ^= (eventTime == null) ? 0 : this.eventTime.hashCode();
    h *= 1000003;
    h ^= (eventType == null) ? 0 : this.eventType.hashCode();
    h *= 1000003;
    h ^= (fileCreatedAt == null) ? 0 : this.fileCreatedAt.hashCode();
    h *= 1000003;
    h ^= (fileFullName == null) ? 0 : this.fileFullName.hashCode();
    h *= 1000003;
    h ^= (fileId == null) ? 0 : this.fileId.hashCode();
    h *= 1000003;
    h ^= (fileIsExecutable == null) ? 0 : this.fileIsExecutable.hashCode();
    h *= 1000003;
    h ^= (fileLocation == null) ? 0 : this.fileLocation.hashCode();
    h *= 1000003;
    h ^= (fileMd5 == null) ? 0 : this.fileMd5.hashCode();
    h *= 1000003;
    h ^= (fileModifyAt == null) ? 0 : this.fileModifyAt.hashCode();
    h *= 1000003;
    h ^= (fileSha1 == null) ? 0 : this.fileSha1.hashCode();
    h *= 1000003;
    h ^= (fileSha256 == null) ? 0 : this.fileSha256.hashCode();
    h *= 1000003;
    h ^= (fileSize == null) ? 0 : this.fileSize.hashCode();
    h *= 1000003;
    h ^= (fileType == null) ? 0 : this.fileType.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (objectType == null) ? 0 : this.objectType.hashCode();
    h *= 1000003;
    h ^= (oldFileName == null) ? 0 : this.oldFileName.hashCode();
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
    // Reordering these multiply-XOR pairs would change every record's numeric hash, but equal
    // records would still hash alike, so hash-based collections would keep working. Only code that
    // stores or compares raw hash numbers would see the change.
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
    h ^= (tgtFileCreatedAt == null) ? 0 : this.tgtFileCreatedAt.hashCode();
    h *= 1000003;
    h ^= (tgtFileCreationCount == null) ? 0 : this.tgtFileCreationCount.hashCode();
    h *= 1000003;
    h ^= (tgtFileDeletionCount == null) ? 0 : this.tgtFileDeletionCount.hashCode();
    h *= 1000003;
    h ^= (tgtFileEntropy == null) ? 0 : this.tgtFileEntropy.hashCode();
    h *= 1000003;
    h ^= (tgtFileExtension == null) ? 0 : this.tgtFileExtension.hashCode();
    h *= 1000003;
    h ^= (tgtFileId == null) ? 0 : this.tgtFileId.hashCode();
    h *= 1000003;
    h ^= (tgtFileIsExecutable == null) ? 0 : this.tgtFileIsExecutable.hashCode();
    h *= 1000003;
    h ^= (tgtFileIsSigned == null) ? 0 : this.tgtFileIsSigned.hashCode();
    h *= 1000003;
    h ^= (tgtFileLocation == null) ? 0 : this.tgtFileLocation.hashCode();
    h *= 1000003;
    h ^= (tgtFileMd5 == null) ? 0 : this.tgtFileMd5.hashCode();
    h *= 1000003;
    h ^= (tgtFileModificationCount == null) ? 0 : this.tgtFileModificationCount.hashCode();
    h *= 1000003;
    h ^= (tgtFileModifiedAt == null) ? 0 : this.tgtFileModifiedAt.hashCode();
    h *= 1000003;
    h ^= (tgtFileOldPath == null) ? 0 : this.tgtFileOldPath.hashCode();
    h *= 1000003;
    h ^= (tgtFilePath == null) ? 0 : this.tgtFilePath.hashCode();
    h *= 1000003;
    h ^= (tgtFileSha1 == null) ? 0 : this.tgtFileSha1.hashCode();
    h *= 1000003;
    h ^= (tgtFileSha256 == null) ? 0 : this.tgtFileSha256.hashCode();
    h *= 1000003;
    h ^= (tgtFileSize == null) ? 0 : this.tgtFileSize.hashCode();
    h *= 1000003;
    h ^= (tid == null) ? 0 : this.tid.hashCode();
    h *= 1000003;
    h ^= (trueContext == null) ? 0 : this.trueContext.hashCode();
    h *= 1000003;
    h ^= (user == null) ? 0 : this.user.hashCode();
    h *= 1000003;
    // The last contribution, and no multiply follows it. For two records that differ only in
    // verifiedStatus, the final hashes differ by exactly the XOR of their two verifiedStatus hash
    // values.
    h ^= (verifiedStatus == null) ? 0 : this.verifiedStatus.hashCode();
    // Recomputed on every call and never cached. All fields are final and hold immutable values,
    // so repeated calls on the same instance always return the same number.
    return h;
  }

}
