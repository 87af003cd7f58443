/*
 * Holds one threat record read from SentinelOne JSON as an immutable value object, with one
 * accessor per JSON key. Jackson builds it by calling create with each key's value. create passes
 * all 48 values straight to the AutoValue_S1ThreatInfo constructor, which stores them and supplies
 * equals, hashCode and toString. Every property is marked @Nullable, so a key that is absent or
 * JSON null just yields null from its accessor, and no field is required. Keys not listed here are
 * dropped instead of failing the read, and nested engine entries are read into DetectionEngines
 * objects.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * AutoValue needs the class to be abstract with abstract accessors. ignoreUnknown=true lets new or
 * unmodelled fields in the feed pass without a deserialization error.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect
public abstract class S1ThreatInfo {
    @JsonProperty("analystVerdict")  @Nullable public abstract String analystVerdict();
    @JsonProperty("analystVerdictDescription")  @Nullable public abstract String analystVerdictDescription();
    /**
     * Flags are boxed Boolean rather than boolean, so a missing key stays null, and callers can
     * tell it apart from an explicit false.
     */
    @JsonProperty("automaticallyResolved")  @Nullable public abstract Boolean automaticallyResolved();
    @JsonProperty("browserType")  @Nullable public abstract String browserType();
    @JsonProperty("certificateId")  @Nullable public abstract String certificateId();
    @JsonProperty("classification")  @Nullable public abstract String classification();
    @JsonProperty("classificationSource")  @Nullable public abstract String classificationSource();
    @JsonProperty("cloudFilesHashVerdict")  @Nullable public abstract String cloudFilesHashVerdict();
    @JsonProperty("collectionId")  @Nullable public abstract String collectionId();
    @JsonProperty("confidenceLevel")  @Nullable public abstract String confidenceLevel();
    /**
     * createdAt, identifiedAt and updatedAt are Joda DateTime values. Jackson turns the JSON value
     * into a DateTime only when its mapper has Joda support, such as the jackson-datatype-joda
     * module.
     */
    @JsonProperty("createdAt")  @Nullable public abstract DateTime createdAt();
    /**
     * Each element of the detectionEngines array is bound through the Jackson mapping of
     * DetectionEngines. engines, by contrast, stays a plain list of strings.
     */
    @JsonProperty("detectionEngines")  @Nullable public abstract List<DetectionEngines> detectionEngines();
    @JsonProperty("detectionType")  @Nullable public abstract String detectionType();
    @JsonProperty("engines")  @Nullable public abstract List<String> engines();
    @JsonProperty("externalTicketExists")  @Nullable public abstract Boolean externalTicketExists();
    @JsonProperty("externalTicketId")  @Nullable public abstract String externalTicketId();
    @JsonProperty("failedActions")  @Nullable public abstract Boolean failedActions();
    @JsonProperty("fileExtension")  @Nullable public abstract String fileExtension();
    @JsonProperty("fileExtensionType")  @Nullable public abstract String fileExtensionType();
    @JsonProperty("filePath")  @Nullable public abstract String filePath();
    /**
     * Long rather than int, so sizes above 2,147,483,647 bytes fit without overflow. It is boxed
     * so a missing size is null rather than 0.
     */
    @JsonProperty("fileSize")  @Nullable public abstract Long fileSize();
    @JsonProperty("fileVerificationType")  @Nullable public abstract String fileVerificationType();
    @JsonProperty("identifiedAt")  @Nullable public abstract DateTime identifiedAt();
    @JsonProperty("incidentStatus")  @Nullable public abstract String incidentStatus();
    @JsonProperty("incidentStatusDescription")  @Nullable public abstract String incidentStatusDescription();
    @JsonProperty("initiatedBy")  @Nullable public abstract String initiatedBy();
    @JsonProperty("initiatedByDescription")  @Nullable public abstract String initiatedByDescription();
    @JsonProperty("initiatingUserId")  @Nullable public abstract String initiatingUserId();
    @JsonProperty("initiatingUsername")  @Nullable public abstract String initiatingUsername();
    @JsonProperty("isFileless")  @Nullable public abstract Boolean isFileless();
    @JsonProperty("isValidCertificate")  @Nullable public abstract Boolean isValidCertificate();
    @JsonProperty("maliciousProcessArguments")  @Nullable public abstract String maliciousProcessArguments();
    /**
     * md5, sha1 and sha256 are kept as the strings received, and nothing here checks their length
     * or format.
     */
    @JsonProperty("md5")  @Nullable public abstract String md5();
    @JsonProperty("mitigatedPreemptively")  @Nullable public abstract Boolean mitigatedPreemptively();
    @JsonProperty("mitigationStatus")  @Nullable public abstract String mitigationStatus();
    @JsonProperty("mitigationStatusDescription")  @Nullable public abstract String mitigationStatusDescription();
    @JsonProperty("originatorProcess")  @Nullable public abstract String originatorProcess();
    @JsonProperty("pendingActions")  @Nullable public abstract Boolean pendingActions();
    @JsonProperty("processUser")  @Nullable public abstract String processUser();
    @JsonProperty("publisherName")  @Nullable public abstract String publisherName();
    @JsonProperty("reachedEventsLimit")  @Nullable public abstract Boolean reachedEventsLimit();
    @JsonProperty("rebootRequired")  @Nullable public abstract Boolean rebootRequired();
    @JsonProperty("sha1")  @Nullable public abstract String sha1();
    @JsonProperty("sha256")  @Nullable public abstract String sha256();
    @JsonProperty("storyline")  @Nullable public abstract String storyline();
    /**
     * Nothing marks threatId as required. A record without it still builds, with threatId()
     * returning null, so code that keys on it must check for null.
     */
    @JsonProperty("threatId")  @Nullable public abstract String threatId();
    @JsonProperty("threatName")  @Nullable public abstract String threatName();
    @JsonProperty("updatedAt")  @Nullable public abstract DateTime updatedAt();

    /**
     * Jackson calls this factory with one argument per JSON key named in the parameter
     * annotations. A key absent from the input arrives as null, which every parameter accepts. It
     * can also be called directly, with all 48 values passed positionally.
     */
    @JsonCreator
    public static S1ThreatInfo create( @JsonProperty("analystVerdict") @Nullable String analystVerdict,
                                       @JsonProperty("analystVerdictDescription") @Nullable String analystVerdictDescription,
                                       @JsonProperty("automaticallyResolved") @Nullable Boolean automaticallyResolved,
                                       @JsonProperty("browserType") @Nullable String browserType,
                                       @JsonProperty("certificateId") @Nullable String certificateId,
                                       @JsonProperty("classification") @Nullable String classification,
                                       @JsonProperty("classificationSource") @Nullable String classificationSource,
                                       @JsonProperty("cloudFilesHashVerdict") @Nullable String cloudFilesHashVerdict,
                                       @JsonProperty("collectionId") @Nullable String collectionId,
                                       @JsonProperty("confidenceLevel") @Nullable String confidenceLevel,
                                       @JsonProperty("createdAt") @Nullable DateTime createdAt,
                                       @JsonProperty("detectionEngines") @Nullable List<DetectionEngines> detectionEngines,
                                       @JsonProperty("detectionType") @Nullable String detectionType,
                                       @JsonProperty("engines") @Nullable List<String> engines,
                                       @JsonProperty("externalTicketExists") @Nullable Boolean externalTicketExists,
                                       @JsonProperty("externalTicketId") @Nullable String externalTicketId,
                                       @JsonProperty("failedActions") @Nullable Boolean failedActions,
                                       @JsonProperty("fileExtension") @Nullable String fileExtension,
                                       @JsonProperty("fileExtensionType") @Nullable String fileExtensionType,
                                       @JsonProperty("filePath") @Nullable String filePath,
                                       @JsonProperty("fileSize") @Nullable Long fileSize,
                                       @JsonProperty("fileVerificationType") @Nullable String fileVerificationType,
                                       @JsonProperty("identifiedAt") @Nullable DateTime identifiedAt,
                                       @JsonProperty("incidentStatus") @Nullable String incidentStatus,
                                       @JsonProperty("incidentStatusDescription") @Nullable String incidentStatusDescription,
                                       @JsonProperty("initiatedBy") @Nullable String initiatedBy,
                                       @JsonProperty("initiatedByDescription") @Nullable String initiatedByDescription,
                                       @JsonProperty("initiatingUserId") @Nullable String initiatingUserId,
                                       @JsonProperty("initiatingUsername") @Nullable String initiatingUsername,
                                       @JsonProperty("isFileless") @Nullable Boolean isFileless,
                                       @JsonProperty("isValidCertificate") @Nullable Boolean isValidCertificate,
                                       @JsonProperty("maliciousProcessArguments") @Nullable String maliciousProcessArguments,
                                       @JsonProperty("md5") @Nullable String md5,
                                       @JsonProperty("mitigatedPreemptively") @Nullable Boolean mitigatedPreemptively,
                                       @JsonProperty("mitigationStatus") @Nullable String mitigationStatus,
                                       @JsonProperty("mitigationStatusDescription") @Nullable String mitigationStatusDescription,
                                       @JsonProperty("originatorProcess") @Nullable String originatorProcess,
                                       @JsonProperty("pendingActions") @Nullable Boolean pendingActions,
                                       @JsonProperty("processUser") @Nullable String processUser,
                                       @JsonProperty("publisherName") @Nullable String publisherName,
                                       @JsonProperty("reachedEventsLimit") @Nullable Boolean reachedEventsLimit,
                                       @JsonProperty("rebootRequired") @Nullable Boolean rebootRequired,
                                       @JsonProperty("sha1") @Nullable String sha1,
                                       @JsonProperty("sha256") @Nullable String sha256,
                                       @JsonProperty("storyline") @Nullable String storyline,
                                       @JsonProperty("threatId") @Nullable String threatId,
                                       @JsonProperty("threatName") @Nullable String threatName,
                                       @JsonProperty("updatedAt") @Nullable DateTime updatedAt) {
        // Arguments go to the constructor positionally, in the order the accessors are declared.
        // Most are String, so swapping two of them still compiles but puts values under the wrong
        // accessor. Adding a property means adding the accessor, a create parameter and an
        // argument here, each at the same position.
        return new AutoValue_S1ThreatInfo(analystVerdict, analystVerdictDescription, automaticallyResolved, browserType, certificateId, classification,
                classificationSource, cloudFilesHashVerdict, collectionId, confidenceLevel, createdAt, detectionEngines, detectionType, engines,
                externalTicketExists, externalTicketId, failedActions, fileExtension, fileExtensionType, filePath, fileSize, fileVerificationType,
                identifiedAt, incidentStatus, incidentStatusDescription, initiatedBy, initiatedByDescription, initiatingUserId, initiatingUsername,
                isFileless, isValidCertificate, maliciousProcessArguments, md5, mitigatedPreemptively, mitigationStatus, mitigationStatusDescription,
                originatorProcess, pendingActions, processUser, publisherName, reachedEventsLimit, rebootRequired, sha1, sha256, storyline, threatId,
                threatName, updatedAt);
    }
}
