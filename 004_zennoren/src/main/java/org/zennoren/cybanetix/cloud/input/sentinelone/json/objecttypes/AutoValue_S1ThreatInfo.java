/*
 * Holds one threat record as 48 nullable values, from verdicts and classification to file,
 * process, mitigation and timestamp data, in a final subclass of S1ThreatInfo. A package-private
 * constructor takes every value in one fixed positional order and stores it in a final field that
 * no later method reassigns. Each accessor returns its field as is and carries a Jackson
 * @JsonProperty giving the JSON key. equals, hashCode and toString each walk the same 48 fields in
 * declaration order and treat null as a value of its own, so instances with matching values
 * compare equal and hash alike.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Being final, no subclass can override the accessors, so the fields read by equals, hashCode and
 * toString are always the ones these methods return. The abstract parent supplies the accessor
 * signatures that each method here overrides.
 */
final class AutoValue_S1ThreatInfo extends S1ThreatInfo {

  /**
   * The 48 fields below are declared in the same order that the constructor parameters, equals,
   * hashCode and toString use. Adding or moving one means changing all five places together, or
   * the positional arguments and the hash sequence stop lining up. Of the 48, 33 are String, 9
   * Boolean, 3 DateTime, 2 List and 1 Long.
   */
  private final String analystVerdict;
  private final String analystVerdictDescription;
  /**
   * Boolean fields are the wrapper type, so each holds three states: true, false, or null when no
   * value was given. Callers that unbox with a plain if or ! will get a NullPointerException on
   * null, so compare with Boolean.TRUE.equals(...) where absence must count as false.
   */
  private final Boolean automaticallyResolved;
  private final String browserType;
  private final String certificateId;
  private final String classification;
  private final String classificationSource;
  private final String cloudFilesHashVerdict;
  private final String collectionId;
  private final String confidenceLevel;
  /**
   * Joda DateTime equality compares both the instant and the chronology, time zone included. Two
   * values naming the same moment in different zones therefore make equals return false for this
   * whole record.
   */
  private final DateTime createdAt;
  /**
   * The list references are stored exactly as passed, since this constructor makes no copy.
   * Equality and hash code follow List.equals and List.hashCode, which depend on element order and
   * on each element's own equals and hashCode.
   */
  private final List<DetectionEngines> detectionEngines;
  private final String detectionType;
  /**
   * A list in a different order than another instance's makes the two records unequal, even when
   * the elements are the same.
   */
  private final List<String> engines;
  private final Boolean externalTicketExists;
  private final String externalTicketId;
  private final Boolean failedActions;
  private final String fileExtension;
  private final String fileExtensionType;
  private final String filePath;
  /**
   * The size is a Long wrapper, so null marks a missing value; 0 is a real size and is kept apart
   * from null in equals and hashCode.
   */
  private final Long fileSize;
  private final String fileVerificationType;
  private final DateTime identifiedAt;
  private final String incidentStatus;
  private final String incidentStatusDescription;
  private final String initiatedBy;
  private final String initiatedByDescription;
  private final String initiatingUserId;
  private final String initiatingUsername;
  private final Boolean isFileless;
  private final Boolean isValidCertificate;
  private final String maliciousProcessArguments;
  private final String md5;
  private final Boolean mitigatedPreemptively;
  private final String mitigationStatus;
  private final String mitigationStatusDescription;
  private final String originatorProcess;
  private final Boolean pendingActions;
  private final String processUser;
  private final String publisherName;
  private final Boolean reachedEventsLimit;
  private final Boolean rebootRequired;
  private final String sha1;
  private final String sha256;
  private final String storyline;
  private final String threatId;
  private final String threatName;
  private final DateTime updatedAt;

  /**
   * Package-private, so only code in this package can build instances. All 48 arguments are
   * positional and any may be null, since no argument is checked here. Because 33 of them are
   * String, swapping two String arguments still compiles and silently stores each value under the
   * wrong name.
   */
  AutoValue_S1ThreatInfo(
      @Nullable String analystVerdict,
      @Nullable String analystVerdictDescription,
      @Nullable Boolean automaticallyResolved,
      @Nullable String browserType,
      @Nullable String certificateId,
      @Nullable String classification,
      @Nullable String classificationSource,
      @Nullable String cloudFilesHashVerdict,
      @Nullable String collectionId,
      @Nullable String confidenceLevel,
      @Nullable DateTime createdAt,
      @Nullable List<DetectionEngines> detectionEngines,
      @Nullable String detectionType,
      @Nullable List<String> engines,
      @Nullable Boolean externalTicketExists,
      @Nullable String externalTicketId,
      @Nullable Boolean failedActions,
      @Nullable String fileExtension,
      @Nullable String fileExtensionType,
      @Nullable String filePath,
      @Nullable Long fileSize,
      @Nullable String fileVerificationType,
      @Nullable DateTime identifiedAt,
      @Nullable String incidentStatus,
      @Nullable String incidentStatusDescription,
      @Nullable String initiatedBy,
      @Nullable String initiatedByDescription,
      @Nullable String initiatingUserId,
      @Nullable String initiatingUsername,
      @Nullable Boolean isFileless,
      @Nullable Boolean isValidCertificate,
      @Nullable String maliciousProcessArguments,
      @Nullable String md5,
      @Nullable Boolean mitigatedPreemptively,
      @Nullable String mitigationStatus,
      @Nullable String mitigationStatusDescription,
      @Nullable String originatorProcess,
      @Nullable Boolean pendingActions,
      @Nullable String processUser,
      @Nullable String publisherName,
      @Nullable Boolean reachedEventsLimit,
      @Nullable Boolean rebootRequired,
      @Nullable String sha1,
      @Nullable String sha256,
      @Nullable String storyline,
      @Nullable String threatId,
      @Nullable String threatName,
      @Nullable DateTime updatedAt
  ) {
    // Each assignment copies one argument into the field of the same name. No check, trim or
    // default is applied, so an empty string stays an empty string and is not turned into null.
    this.analystVerdict = analystVerdict;
    this.analystVerdictDescription = analystVerdictDescription;
    this.automaticallyResolved = automaticallyResolved;
    this.browserType = browserType;
    this.certificateId = certificateId;
    this.classification = classification;
    this.classificationSource = classificationSource;
    this.cloudFilesHashVerdict = cloudFilesHashVerdict;
    this.collectionId = collectionId;
    this.confidenceLevel = confidenceLevel;
    this.createdAt = createdAt;
    // The caller's list object becomes this record's list. Changes the caller makes to it later
    // are visible through detectionEngines() and alter equals and hashCode results.
    this.detectionEngines = detectionEngines;
    this.detectionType = detectionType;
    this.engines = engines;
    this.externalTicketExists = externalTicketExists;
    this.externalTicketId = externalTicketId;
    this.failedActions = failedActions;
    this.fileExtension = fileExtension;
    this.fileExtensionType = fileExtensionType;
    this.filePath = filePath;
    this.fileSize = fileSize;
    this.fileVerificationType = fileVerificationType;
    this.identifiedAt = identifiedAt;
    this.incidentStatus = incidentStatus;
    this.incidentStatusDescription = incidentStatusDescription;
    this.initiatedBy = initiatedBy;
    this.initiatedByDescription = initiatedByDescription;
    this.initiatingUserId = initiatingUserId;
    this.initiatingUsername = initiatingUsername;
    this.isFileless = isFileless;
    this.isValidCertificate = isValidCertificate;
    this.maliciousProcessArguments = maliciousProcessArguments;
    this.md5 = md5;
    this.mitigatedPreemptively = mitigatedPreemptively;
    this.mitigationStatus = mitigationStatus;
    this.mitigationStatusDescription = mitigationStatusDescription;
    this.originatorProcess = originatorProcess;
    this.pendingActions = pendingActions;
    this.processUser = processUser;
    this.publisherName = publisherName;
    this.reachedEventsLimit = reachedEventsLimit;
    this.rebootRequired = rebootRequired;
    this.sha1 = sha1;
    this.sha256 = sha256;
    this.storyline = storyline;
    this.threatId = threatId;
    this.threatName = threatName;
    // This is the last field set, and nothing else runs after it, so the record is complete as
    // soon as the constructor returns.
    this.updatedAt = updatedAt;
  }

  @JsonProperty(value = "analystVerdict")
  @Nullable
  @Override
  public String analystVerdict() {
    return analystVerdict;
  }

  @JsonProperty(value = "analystVerdictDescription")
  @Nullable
  @Override
  public String analystVerdictDescription() {
    return analystVerdictDescription;
  }

  /**
   * Returns the stored wrapper unchanged, and Jackson writes a JSON null for it when the field is
   * absent.
   */
  @JsonProperty(value = "automaticallyResolved")
  @Nullable
  @Override
  public Boolean automaticallyResolved() {
    return automaticallyResolved;
  }

  @JsonProperty(value = "browserType")
  @Nullable
  @Override
  public String browserType() {
    return browserType;
  }

  @JsonProperty(value = "certificateId")
  @Nullable
  @Override
  public String certificateId() {
    return certificateId;
  }

  @JsonProperty(value = "classification")
  @Nullable
  @Override
  public String classification() {
    return classification;
  }

  @JsonProperty(value = "classificationSource")
  @Nullable
  @Override
  public String classificationSource() {
    return classificationSource;
  }

  @JsonProperty(value = "cloudFilesHashVerdict")
  @Nullable
  @Override
  public String cloudFilesHashVerdict() {
    return cloudFilesHashVerdict;
  }

  @JsonProperty(value = "collectionId")
  @Nullable
  @Override
  public String collectionId() {
    return collectionId;
  }

  @JsonProperty(value = "confidenceLevel")
  @Nullable
  @Override
  public String confidenceLevel() {
    return confidenceLevel;
  }

  /**
   * The DateTime is returned as stored, and Jackson's handling of it depends on the modules
   * registered on the mapper in use.
   */
  @JsonProperty(value = "createdAt")
  @Nullable
  @Override
  public DateTime createdAt() {
    return createdAt;
  }

  /**
   * Returns the same list reference held in the field, not a copy, so edits made through the
   * result change this record.
   */
  @JsonProperty(value = "detectionEngines")
  @Nullable
  @Override
  public List<DetectionEngines> detectionEngines() {
    return detectionEngines;
  }

  @JsonProperty(value = "detectionType")
  @Nullable
  @Override
  public String detectionType() {
    return detectionType;
  }

  /**
   * Returns the stored list, which may be null, empty or filled. Callers must handle null and
   * empty as two distinct cases.
   */
  @JsonProperty(value = "engines")
  @Nullable
  @Override
  public List<String> engines() {
    return engines;
  }

  @JsonProperty(value = "externalTicketExists")
  @Nullable
  @Override
  public Boolean externalTicketExists() {
    return externalTicketExists;
  }

  @JsonProperty(value = "externalTicketId")
  @Nullable
  @Override
  public String externalTicketId() {
    return externalTicketId;
  }

  @JsonProperty(value = "failedActions")
  @Nullable
  @Override
  public Boolean failedActions() {
    return failedActions;
  }

  @JsonProperty(value = "fileExtension")
  @Nullable
  @Override
  public String fileExtension() {
    return fileExtension;
  }

  @JsonProperty(value = "fileExtensionType")
  @Nullable
  @Override
  public String fileExtensionType() {
    return fileExtensionType;
  }

  @JsonProperty(value = "filePath")
  @Nullable
  @Override
  public String filePath() {
    return filePath;
  }

  /**
   * Unboxing the result to long throws a NullPointerException when the size was not supplied.
   */
  @JsonProperty(value = "fileSize")
  @Nullable
  @Override
  public Long fileSize() {
    return fileSize;
  }

  @JsonProperty(value = "fileVerificationType")
  @Nullable
  @Override
  public String fileVerificationType() {
    return fileVerificationType;
  }

  @JsonProperty(value = "identifiedAt")
  @Nullable
  @Override
  public DateTime identifiedAt() {
    return identifiedAt;
  }

  @JsonProperty(value = "incidentStatus")
  @Nullable
  @Override
  public String incidentStatus() {
    return incidentStatus;
  }

  @JsonProperty(value = "incidentStatusDescription")
  @Nullable
  @Override
  public String incidentStatusDescription() {
    return incidentStatusDescription;
  }

  @JsonProperty(value = "initiatedBy")
  @Nullable
  @Override
  public String initiatedBy() {
    return initiatedBy;
  }

  @JsonProperty(value = "initiatedByDescription")
  @Nullable
  @Override
  public String initiatedByDescription() {
    return initiatedByDescription;
  }

  @JsonProperty(value = "initiatingUserId")
  @Nullable
  @Override
  public String initiatingUserId() {
    return initiatingUserId;
  }

  @JsonProperty(value = "initiatingUsername")
  @Nullable
  @Override
  public String initiatingUsername() {
    return initiatingUsername;
  }

  /**
   * The explicit key pins the JSON name to isFileless. Jackson does not derive the name by
   * stripping the is prefix, so the key matches the accessor name exactly.
   */
  @JsonProperty(value = "isFileless")
  @Nullable
  @Override
  public Boolean isFileless() {
    return isFileless;
  }

  /**
   * The same explicit naming applies here, keeping the key as isValidCertificate.
   */
  @JsonProperty(value = "isValidCertificate")
  @Nullable
  @Override
  public Boolean isValidCertificate() {
    return isValidCertificate;
  }

  @JsonProperty(value = "maliciousProcessArguments")
  @Nullable
  @Override
  public String maliciousProcessArguments() {
    return maliciousProcessArguments;
  }

  @JsonProperty(value = "md5")
  @Nullable
  @Override
  public String md5() {
    return md5;
  }

  @JsonProperty(value = "mitigatedPreemptively")
  @Nullable
  @Override
  public Boolean mitigatedPreemptively() {
    return mitigatedPreemptively;
  }

  @JsonProperty(value = "mitigationStatus")
  @Nullable
  @Override
  public String mitigationStatus() {
    return mitigationStatus;
  }

  @JsonProperty(value = "mitigationStatusDescription")
  @Nullable
  @Override
  public String mitigationStatusDescription() {
    return mitigationStatusDescription;
  }

  @JsonProperty(value = "originatorProcess")
  @Nullable
  @Override
  public String originatorProcess() {
    return originatorProcess;
  }

  @JsonProperty(value = "pendingActions")
  @Nullable
  @Override
  public Boolean pendingActions() {
    return pendingActions;
  }

  @JsonProperty(value = "processUser")
  @Nullable
  @Override
  public String processUser() {
    return processUser;
  }

  @JsonProperty(value = "publisherName")
  @Nullable
  @Override
  public String publisherName() {
    return publisherName;
  }

  @JsonProperty(value = "reachedEventsLimit")
  @Nullable
  @Override
  public Boolean reachedEventsLimit() {
    return reachedEventsLimit;
  }

  @JsonProperty(value = "rebootRequired")
  @Nullable
  @Override
  public Boolean rebootRequired() {
    return rebootRequired;
  }

  @JsonProperty(value = "sha1")
  @Nullable
  @Override
  public String sha1() {
    return sha1;
  }

  @JsonProperty(value = "sha256")
  @Nullable
  @Override
  public String sha256() {
    return sha256;
  }

  @JsonProperty(value = "storyline")
  @Nullable
  @Override
  public String storyline() {
    return storyline;
  }

  @JsonProperty(value = "threatId")
  @Nullable
  @Override
  public String threatId() {
    return threatId;
  }

  @JsonProperty(value = "threatName")
  @Nullable
  @Override
  public String threatName() {
    return threatName;
  }

  @JsonProperty(value = "updatedAt")
  @Nullable
  @Override
  public DateTime updatedAt() {
    // This is the last of the 48 accessors, and each one only returns its field without computing
    // anything.
    return updatedAt;
  }

  /**
   * Lists every field as name=value in declaration order, wrapped in S1ThreatInfo{...}. String
   * concatenation prints null fields as the text null. Lists use their own toString, and DateTime
   * values print in Joda's ISO format.
   */
  @Override
  public String toString() {
    // Every field is included, with none skipped or masked. Whatever a field holds, paths and user
    // names among them, appears in full wherever this string is logged.
    return "S1ThreatInfo{"
        + "analystVerdict=" + analystVerdict + ", "
        + "analystVerdictDescription=" + analystVerdictDescription + ", "
        + "automaticallyResolved=" + automaticallyResolved + ", "
        + "browserType=" + browserType + ", "
        + "certificateId=" + certificateId + ", "
        + "classification=" + classification + ", "
        + "classificationSource=" + classificationSource + ", "
        + "cloudFilesHashVerdict=" + cloudFilesHashVerdict + ", "
        + "collectionId=" + collectionId + ", "
        + "confidenceLevel=" + confidenceLevel + ", "
        + "createdAt=" + createdAt + ", "
        + "detectionEngines=" + detectionEngines + ", "
        + "detectionType=" + detectionType + ", "
        + "engines=" + engines + ", "
        + "externalTicketExists=" + externalTicketExists + ", "
        + "externalTicketId=" + externalTicketId + ", "
        + "failedActions=" + failedActions + ", "
        + "fileExtension=" + fileExtension + ", "
        + "fileExtensionType=" + fileExtensionType + ", "
        + "filePath=" + filePath + ", "
        + "fileSize=" + fileSize + ", "
        + "fileVerificationType=" + fileVerificationType + ", "
        + "identifiedAt=" + identifiedAt + ", "
        + "incidentStatus=" + incidentStatus + ", "
        + "incidentStatusDescription=" + incidentStatusDescription + ", "
        + "initiatedBy=" + initiatedBy + ", "
        + "initiatedByDescription=" + initiatedByDescription + ", "
        + "initiatingUserId=" + initiatingUserId + ", "
        + "initiatingUsername=" + initiatingUsername + ", "
        + "isFileless=" + isFileless + ", "
        + "isValidCertificate=" + isValidCertificate + ", "
        + "maliciousProcessArguments=" + maliciousProcessArguments + ", "
        + "md5=" + md5 + ", "
        + "mitigatedPreemptively=" + mitigatedPreemptively + ", "
        + "mitigationStatus=" + mitigationStatus + ", "
        + "mitigationStatusDescription=" + mitigationStatusDescription + ", "
        + "originatorProcess=" + originatorProcess + ", "
        + "pendingActions=" + pendingActions + ", "
        + "processUser=" + processUser + ", "
        + "publisherName=" + publisherName + ", "
        + "reachedEventsLimit=" + reachedEventsLimit + ", "
        + "rebootRequired=" + rebootRequired + ", "
        + "sha1=" + sha1 + ", "
        + "sha256=" + sha256 + ", "
        + "storyline=" + storyline + ", "
        + "threatId=" + threatId + ", "
        + "threatName=" + threatName + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  /**
   * Returns true only when all 48 values match pairwise, where two nulls match each other and a
   * null never matches a non-null. The && chain stops at the first mismatch, so the cost depends
   * on how early the records differ.
   */
  @Override
  public boolean equals(Object o) {
    // Identity short-cut: a record is equal to itself without comparing any field.
    if (o == this) {
      return true;
    }
    // The test accepts any S1ThreatInfo, not only this class, and reads the other side through its
    // accessors. A null argument fails instanceof and falls through to return false.
    if (o instanceof S1ThreatInfo) {
      S1ThreatInfo that = (S1ThreatInfo) o;
      // Each term asks whether this field is null. If it is, the other side must also be null; if
      // not, equals is called on this side, so the call never runs on a null receiver. For
      // example, classification null on both sides passes, while null here and the empty string
      // there fails.
      return (this.analystVerdict == null ? that.analystVerdict() == null : this.analystVerdict.equals(that.analystVerdict()))
           && (this.analystVerdictDescription == null ? that.analystVerdictDescription() == null : this.analystVerdictDescription.equals(that.analystVerdictDescription()))
           && (this.automaticallyResolved == null ? that.automaticallyResolved() == null : this.automaticallyResolved.equals(that.automaticallyResolved()))
           && (this.browserType == null ? that.browserType() == null : this.browserType.equals(that.browserType()))
           && (this.certificateId == null ? that.certificateId() == null : this.certificateId.equals(that.certificateId()))
           && (this.classification == null ? that.classification() == null : this.classification.equals(that.classification()))
           && (this.classificationSource == null ? that.classificationSource() == null : this.classificationSource.equals(that.classificationSource()))
           && (this.cloudFilesHashVerdict == null ? that.cloudFilesHashVerdict() == null : this.cloudFilesHashVerdict.equals(that.cloudFilesHashVerdict()))
           && (this.collectionId == null ? that.collectionId() == null : this.collectionId.equals(that.collectionId()))
           && (this.confidenceLevel == null ? that.confidenceLevel() == null : this.confidenceLevel.equals(that.confidenceLevel()))
           && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
           && (this.detectionEngines == null ? that.detectionEngines() == null : this.detectionEngines.equals(that.detectionEngines()))
           && (this.detectionType == null ? that.detectionType() == null : this.detectionType.equals(that.detectionType()))
           && (this.engines == null ? that.engines() == null : this.engines.equals(that.engines()))
           && (this.externalTicketExists == null ? that.externalTicketExists() == null : this.externalTicketExists.equals(that.externalTicketExists()))
           && (this.externalTicketId == null ? that.externalTicketId() == null : this.externalTicketId.equals(that.externalTicketId()))
           && (this.failedActions == null ? that.failedActions() == null : this.failedActions.equals(that.failedActions()))
           && (this.fileExtension == null ? that.fileExtension() == null : this.fileExtension.equals(that.fileExtension()))
           && (this.fileExtensionType == null ? that.fileExtensionType() == null : this.fileExtensionType.equals(that.fileExtensionType()))
           && (this.filePath == null ? that.filePath() == null : this.filePath.equals(that.filePath()))
           && (this.fileSize == null ? that.fileSize() == null : this.fileSize.equals(that.fileSize()))
           && (this.fileVerificationType == null ? that.fileVerificationType() == null : this.fileVerificationType.equals(that.fileVerificationType()))
           && (this.identifiedAt == null ? that.identifiedAt() == null : this.identifiedAt.equals(that.identifiedAt()))
           && (this.incidentStatus == null ? that.incidentStatus() == null : this.incidentStatus.equals(that.incidentStatus()))
           && (this.incidentStatusDescription == null ? that.incidentStatusDescription() == null : this.incidentStatusDescription.equals(that.incidentStatusDescription()))
           && (this.initiatedBy == null ? that.initiatedBy() == null : this.initiatedBy.equals(that.initiatedBy()))
           && (this.initiatedByDescription == null ? that.initiatedByDescription() == null : this.initiatedByDescription.equals(that.initiatedByDescription()))
           && (this.initiatingUserId == null ? that.initiatingUserId() == null : this.initiatingUserId.equals(that.initiatingUserId()))
           && (this.initiatingUsername == null ? that.initiatingUsername() == null : this.initiatingUsername.equals(that.initiatingUsername()))
           && (this.isFileless == null ? that.isFileless() == null : this.isFileless.equals(that.isFileless()))
           && (this.isValidCertificate == null ? that.isValidCertificate() == null : this.isValidCertificate.equals(that.isValidCertificate()))
           && (this.maliciousProcessArguments == null ? that.maliciousProcessArguments() == null : this.maliciousProcessArguments.equals(that.maliciousProcessArguments()))
           && (this.md5 == null ? that.md5() == null : this.md5.equals(that.md5()))
           && (this.mitigatedPreemptively == null ? that.mitigatedPreemptively() == null : this.mitigatedPreemptively.equals(that.mitigatedPreemptively()))
           && (this.mitigationStatus == null ? that.mitigationStatus() == null : this.mitigationStatus.equals(that.mitigationStatus()))
           && (this.mitigationStatusDescription == null ? that.mitigationStatusDescription() == null : this.mitigationStatusDescription.equals(that.mitigationStatusDescription()))
           && (this.originatorProcess == null ? that.originatorProcess() == null : this.originatorProcess.equals(that.originatorProcess()))
           && (this.pendingActions == null ? that.pendingActions() == null : this.pendingActions.equals(that.pendingActions()))
           && (this.processUser == null ? that.processUser() == null : this.processUser.equals(that.processUser()))
           && (this.publisherName == null ? that.publisherName() == null : this.publisherName.equals(that.publisherName()))
           && (this.reachedEventsLimit == null ? that.reachedEventsLimit() == null : this.reachedEventsLimit.equals(that.reachedEventsLimit()))
           && (this.rebootRequired == null ? that.rebootRequired() == null : this.rebootRequired.equals(that.rebootRequired()))
           && (this.sha1 == null ? that.sha1() == null : this.sha1.equals(that.sha1()))
           && (this.sha256 == null ? that.sha256() == null : this.sha256.equals(that.sha256()))
           && (this.storyline == null ? that.storyline() == null : this.storyline.equals(that.storyline()))
           && (this.threatId == null ? that.threatId() == null : this.threatId.equals(that.threatId()))
           && (this.threatName == null ? that.threatName() == null : this.threatName.equals(that.threatName()))
           && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()));
    }
    // Reached both for null and for objects that are not an S1ThreatInfo.
    return false;
  }

  /**
   * Folds the 48 field hashes in declaration order, so records that equals calls equal get the
   * same hash. Reordering the fold changes every hash value but keeps that consistency.
   */
  @Override
  public int hashCode() {
    // Starting at 1 rather than 0 means that, once multiplied, an all-null record still gets a
    // nonzero hash. This value differs from the hash of other shapes that also lead with nulls.
    int h = 1;
    // Each step multiplies by 1000003 before XOR-ing in the next field, so position matters. int
    // overflow simply wraps. For example, with analystVerdict null, h is 1000003 after the first
    // step, and the next multiply gives 1000003 × 1000003 = 1000006000009. That wraps to
    // 3573587337 mod 2^32, which as a signed int is -721379959.
    h *= 1000003;
    // A null field contributes 0, which leaves h unchanged after the XOR. An empty string also
    // hashes to 0, so null and "" mix in the same way here even though equals tells them apart.
    h ^= (analystVerdict == null) ? 0 : this.analystVerdict.hashCode();
    h *= 1000003;
    h ^= (analystVerdictDescription == null) ? 0 : this.analystVerdictDescription.hashCode();
    h *= 1000003;
    h ^= (automaticallyResolved == null) ? 0 : this.automaticallyResolved.hashCode();
    h *= 1000003;
    h ^= (browserType == null) ? 0 : this.browserType.hashCode();
    h *= 1000003;
    h ^= (certificateId == null) ? 0 : this.certificateId.hashCode();
    h *= 1000003;
    h ^= (classification == null) ? 0 : this.classification.hashCode();
    h *= 1000003;
    h ^= (classificationSource == null) ? 0 : this.classificationSource.hashCode();
    h *= 1000003;
    h ^= (cloudFilesHashVerdict == null) ? 0 : this.cloudFilesHashVerdict.hashCode();
    h *= 1000003;
    h ^= (collectionId == null) ? 0 : this.collectionId.hashCode();
    h *= 1000003;
    h ^= (confidenceLevel == null) ? 0 : this.confidenceLevel.hashCode();
    h *= 1000003;
    // The DateTime hash covers both instant and chronology, matching how equals compares them.
    h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h *= 1000003;
    h ^= (detectionEngines == null) ? 0 : this.detectionEngines.hashCode();
    h *= 1000003;
    h ^= (detectionType == null) ? 0 : this.detectionType.hashCode();
    h *= 1000003;
    h ^= (engines == null) ? 0 : this.engines.hashCode();
    h *= 1000003;
    h ^= (externalTicketExists == null) ? 0 : this.externalTicketExists.hashCode();
    h *= 1000003;
    h ^= (externalTicketId == null) ? 0 : this.externalTicketId.hashCode();
    h *= 1000003;
    h ^= (failedActions == null) ? 0 : this.failedActions.hashCode();
    h *= 1000003;
    h ^= (fileExtension == null) ? 0 : this.fileExtension.hashCode();
    h *= 1000003;
    h ^= (fileExtensionType == null) ? 0 : this.fileExtensionType.hashCode();
    h *= 1000003;
    h ^= (filePath == null) ? 0 : this.filePath.hashCode();
    h *= 1000003;
    // Long.hashCode XORs the value's high and low 32 bits. A size of 0 therefore contributes 0,
    // the same as null, though equals still separates the two.
    h ^= (fileSize == null) ? 0 : this.fileSize.hashCode();
    h *= 1000003;
    h ^= (fileVerificationType == null) ? 0 : this.fileVerificationType.hashCode();
    h *= 1000003;
    h ^= (identifiedAt == null) ? 0 : this.identifiedAt.hashCode();
    h *= 1000003;
    h ^= (incidentStatus == null) ? 0 : this.incidentStatus.hashCode();
    h *= 1000003;
    h ^= (incidentStatusDescription == null) ? 0 : this.incidentStatusDescription.hashCode();
    h *= 1000003;
    h ^= (initiatedBy == null) ? 0 : this.initiatedBy.hashCode();
    h *= 1000003;
    h ^= (initiatedByDescription == null) ? 0 : this.initiatedByDescription.hashCode();
    h *= 1000003;
    h ^= (initiatingUserId == null) ? 0 : this.initiatingUserId.hashCode();
    h *= 1000003;
    h ^= (initiatingUsername == null) ? 0 : this.initiatingUsername.hashCode();
    h *= 1000003;
    // Boolean.hashCode gives 1231 for true and 1237 for false, so a set flag changes the hash
    // while a null flag adds nothing.
    h ^= (isFileless == null) ? 0 : this.isFileless.hashCode();
    h *= 1000003;
    h ^= (isValidCertificate == null) ? 0 : this.isValidCertificate.hashCode();
    h *= 1000003;
    h ^= (maliciousProcessArguments == null) ? 0 : this.maliciousProcessArguments.hashCode();
    h *= 1000003;
    h ^= (md5 == null) ? 0 : this.md5.hashCode();
    h *= 1000003;
    h ^= (mitigatedPreemptively == null) ? 0 : this.mitigatedPreemptively.hashCode();
    h *= 1000003;
    h ^= (mitigationStatus == null) ? 0 : this.mitigationStatus.hashCode();
    h *= 1000003;
    h ^= (mitigationStatusDescription == null) ? 0 : this.mitigationStatusDescription.hashCode();
    h *= 1000003;
    h ^= (originatorProcess == null) ? 0 : this.originatorProcess.hashCode();
    h *= 1000003;
    h ^= (pendingActions == null) ? 0 : this.pendingActions.hashCode();
    h *= 1000003;
    h ^= (processUser == null) ? 0 : this.processUser.hashCode();
    h *= 1000003;
    h ^= (publisherName == null) ? 0 : this.publisherName.hashCode();
    h *= 1000003;
    h ^= (reachedEventsLimit == null) ? 0 : this.reachedEventsLimit.hashCode();
    h *= 1000003;
    h ^= (rebootRequired == null) ? 0 : this.rebootRequired.hashCode();
    h *= 1000003;
    h ^= (sha1 == null) ? 0 : this.sha1.hashCode();
    h *= 1000003;
    h ^= (sha256 == null) ? 0 : this.sha256.hashCode();
    h *= 1000003;
    h ^= (storyline == null) ? 0 : this.storyline.hashCode();
    h *= 1000003;
    h ^= (threatId == null) ? 0 : this.threatId.hashCode();
    h *= 1000003;
    h ^= (threatName == null) ? 0 : this.threatName.hashCode();
    h *= 1000003;
    // The final step, with no multiply after it, so the last field is mixed in only by XOR.
    h ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
    // The result may be negative; callers that need an index must mask or use Math.floorMod rather
    // than the raw value.
    return h;
  }

}
