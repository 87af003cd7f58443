/*
 * Holds one security alert decoded from JSON as an immutable AutoValue object. Jackson builds it
 * only through the @JsonCreator factory create, which binds each named JSON property to a
 * parameter and passes them, plus a fixed type tag, to the generated AutoValue_Alert constructor.
 * The annotated accessors then drive serialization back to JSON under the same property names. The
 * three nested enums are shared with AlertHistoryState. Nested types such as FileSecurityState or
 * AlertDetection are decoded recursively by Jackson through their own creators.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

@AutoValue
@JsonAutoDetect
abstract public class Alert {
    /**
     * Jackson's default enum handling matches the JSON string against the constant name exactly,
     * so input must carry values such as "high" or "informational" spelled and cased as here;
     * renaming a constant changes the accepted JSON.
     */
    public enum AlertSeverity {
        unknown,
        informational,
        low,
        medium,
        high,
    }

    /**
     * Constant names double as the JSON strings, e.g. "newAlert" or "inProgress", so their camel
     * case must stay as written.
     */
    public enum AlertStatus {
        unknown,
        newAlert,
        inProgress,
        resolved,
        dismissed,
    }

    /**
     * Decoded the same way as the other enums; it backs both Alert.feedback and
     * AlertHistoryState.feedback, so a change here affects both types.
     */
    public enum AlertFeedback {
        unknown,
        truePositive,
        falsePositive,
        benignPositive,
    }

    /**
     * Never read from the input: create always passes the literal "alert", so every instance
     * returns that value and serializes it under "ph-type".
     */
    @JsonProperty("ph-type") public abstract String type();

    @JsonProperty("activityGroupName") @Nullable abstract public String activityGroupName();
    @JsonProperty("assignedTo") @Nullable abstract public String assignedTo();
    @JsonProperty("azureSubscriptionId") @Nullable abstract public String azureSubscriptionId();
    /**
     * Required: if azureTenantId is absent or null, the generated constructor throws
     * NullPointerException and decoding of the whole alert fails rather than producing a partial
     * object.
     */
    @JsonProperty("azureTenantId") abstract public String azureTenantId();
    @JsonProperty("category") @Nullable abstract public String category();
    @JsonProperty("closedDateTime") @Nullable abstract public DateTime closedDateTime();
    @JsonProperty("cloudAppStates") @Nullable abstract public List<CloudAppSecurityState> cloudAppStates();
    @JsonProperty("comments") @Nullable abstract public List<String> comments();
    /**
     * Being a primitive int, confidence cannot be null; under Jackson's default settings a missing
     * value arrives as 0, which cannot be told apart from an explicit 0.
     */
    @JsonProperty("confidence") abstract public int confidence();
    @JsonProperty("createdDateTime") abstract public DateTime createdDateTime();
    @JsonProperty("description") @Nullable abstract public String description();
    @JsonProperty("detectionIds") @Nullable abstract public List<String> detectionIds();
    @JsonProperty("eventDateTime") abstract public DateTime eventDateTime();
    @JsonProperty("feedback") @Nullable abstract public AlertFeedback feedback();
    @JsonProperty("fileStates") @Nullable abstract public List<FileSecurityState> fileStates();
    @JsonProperty("hostStates") @Nullable abstract public List<HostSecurityState> hostStates();
    @JsonProperty("id") abstract public String id();
    @JsonProperty("incidentIds") @Nullable abstract public List<String> incidentIds();
    @JsonProperty("lastModifiedDateTime") abstract public DateTime lastModifiedDateTime();
    @JsonProperty("malwareStates") @Nullable abstract public List<MalwareState> malwareStates();
    @JsonProperty("networkConnections") @Nullable abstract public List<NetworkConnection> networkConnections();
    @JsonProperty("processes") @Nullable abstract public List<Process> processes();
    @JsonProperty("recommendedActions") @Nullable abstract public List<String> recommendedActions();
    @JsonProperty("registryKeyStates") @Nullable abstract public List<RegistryKeyState> registryKeyStates();
    @JsonProperty("securityResources") @Nullable abstract public List<SecurityResource> securityResources();
    @JsonProperty("severity") abstract public AlertSeverity severity();
    @JsonProperty("sourceMaterials") @Nullable abstract public List<String> sourceMaterials();
    @JsonProperty("status") abstract public AlertStatus status();
    @JsonProperty("tags") @Nullable abstract public List<String> tags();
    @JsonProperty("title") abstract public String title();
    @JsonProperty("triggers") @Nullable abstract public List<AlertTrigger> triggers();
    @JsonProperty("userStates") @Nullable abstract public List<UserSecurityState> userStates();
    @JsonProperty("vendorInformation") abstract public SecurityVendorInformation vendorInformation();
    @JsonProperty("vulnerabilityStates") abstract public List<VulnerabilityState> vulnerabilityStates();
    @JsonProperty("riskScore") @Nullable public abstract Integer riskScore();
    @JsonProperty("alertDetections") @Nullable public abstract List<AlertDetection> alertDetections();
    @JsonProperty("historyStates") @Nullable public abstract List<AlertHistoryState> historyStates();
    @JsonProperty("lastEventDateTime") @Nullable public abstract DateTime lastEventDateTime();
    @JsonProperty("investigationSecurityStates") @Nullable public abstract List<InvestigationSecurityState> investigationSecurityStates();
    @JsonProperty("messageSecurityStates") @Nullable public abstract List<MessageSecurityState> messageSecurityStates();
    @JsonProperty("uriClickSecurityStates") @Nullable public abstract List<UriClickSecurityState> uriClickSecurityStates();
    /**
     * Kept as a raw string; its contents are not parsed into structured fields here.
     */
    @JsonProperty("CustomProperties") @Nullable public abstract String CustomProperties();

    @JsonCreator
    public static Alert create(@JsonProperty("activityGroupName") @Nullable String activityGroupName,
                               @JsonProperty("assignedTo") @Nullable String assignedTo,
                               @JsonProperty("azureSubscriptionId") @Nullable String azureSubscriptionId,
                               @JsonProperty("azureTenantId") String azureTenantId,
                               @JsonProperty("category") @Nullable String category,
                               @JsonProperty("closedDateTime") @Nullable DateTime closedDateTime,
                               @JsonProperty("cloudAppStates") @Nullable List<CloudAppSecurityState> cloudAppStates,
                               @JsonProperty("comments") @Nullable List<String> comments,
                               @JsonProperty("confidence") int confidence,
                               @JsonProperty("createdDateTime") DateTime createdDateTime,
                               @JsonProperty("description") String description,
                               @JsonProperty("detectionIds") @Nullable List<String> detectionIds,
                               @JsonProperty("eventDateTime") DateTime eventDateTime,
                               @JsonProperty("feedback") @Nullable AlertFeedback feedback,
                               @JsonProperty("fileStates") @Nullable List<FileSecurityState> fileStates,
                               @JsonProperty("hostStates") @Nullable List<HostSecurityState> hostStates,
                               @JsonProperty("id") String id,
                               @JsonProperty("incidentIds") @Nullable List<String> incidentIds,
                               @JsonProperty("lastModifiedDateTime") DateTime lastModifiedDateTime,
                               @JsonProperty("malwareStates") @Nullable List<MalwareState> malwareStates,
                               @JsonProperty("networkConnections") @Nullable List<NetworkConnection> networkConnections,
                               @JsonProperty("processes") @Nullable List<Process> processes,
                               @JsonProperty("recommendedActions") @Nullable List<String> recommendedActions,
                               @JsonProperty("registryKeyStates") @Nullable List<RegistryKeyState> registryKeyStates,
                               @JsonProperty("securityResources") @Nullable List<SecurityResource> securityResources,
                               @JsonProperty("severity") AlertSeverity severity,
                               @JsonProperty("sourceMaterials") @Nullable List<String> sourceMaterials,
                               @JsonProperty("status") AlertStatus status,
                               @JsonProperty("tags") @Nullable List<String> tags,
                               @JsonProperty("title") String title,
                               @JsonProperty("triggers") @Nullable List<AlertTrigger> triggers,
                               @JsonProperty("userStates") @Nullable List<UserSecurityState> userStates,
                               @JsonProperty("vendorInformation") SecurityVendorInformation vendorInformation,
                               @JsonProperty("vulnerabilityStates") List<VulnerabilityState> vulnerabilityStates,
                               @JsonProperty("riskScore") Integer riskScore,
                               @JsonProperty("alertDetections") List<AlertDetection> alertDetections,
                               @JsonProperty("historyStates") @Nullable List<AlertHistoryState> historyStates,
                               @JsonProperty("lastEventDateTime") @Nullable DateTime lastEventDateTime,
                               @JsonProperty("investigationSecurityStates") @Nullable List<InvestigationSecurityState> investigationSecurityStates,
                               @JsonProperty("messageSecurityStates") @Nullable List<MessageSecurityState> messageSecurityStates,
                               @JsonProperty("uriClickSecurityStates") @Nullable List<UriClickSecurityState> uriClickSecurityStates,
                               @JsonProperty("CustomProperties") @Nullable String customProperties) {
        // AutoValue orders its constructor arguments exactly as the abstract accessors are
        // declared, starting with type, so adding or moving a property means inserting its
        // argument at the matching position here. Misplacing one of several adjacent arguments of
        // the same type, such as the String values, still compiles and silently swaps the fields.
        return new AutoValue_Alert("alert",
                activityGroupName,
                assignedTo,
                azureSubscriptionId,
                azureTenantId,
                category,
                closedDateTime,
                cloudAppStates,
                comments,
                confidence,
                createdDateTime,
                description,
                detectionIds,
                eventDateTime,
                feedback,
                fileStates,
                hostStates,
                id,
                incidentIds,
                lastModifiedDateTime,
                malwareStates,
                networkConnections,
                processes,
                recommendedActions,
                registryKeyStates,
                securityResources,
                severity,
                sourceMaterials,
                status,
                tags,
                title,
                triggers,
                userStates,
                vendorInformation,
                vulnerabilityStates,
                riskScore,
                alertDetections,
                historyStates,
                lastEventDateTime,
                investigationSecurityStates,
                messageSecurityStates,
                uriClickSecurityStates,
                customProperties);
    }
}
