/*
 * Stores one Graph security alert in 43 final fields fixed at construction. Its accessors'
 * @JsonProperty names set the keys when the alert is written out, and toString, equals and
 * hashCode are derived from every field. The constructor is the only way in: it rejects null for
 * eleven reference fields, while confidence, an int, cannot be null. Values are stored as passed,
 * so list fields hold the caller's own lists. Only type is written under a key other than its
 * name, "ph-type", and CustomProperties keeps its capital letter in both its name and its key.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Immutable Graph security alert. type is always "alert"; the accessors not marked @Nullable are
 * required, so an alert missing one of them fails to build.
 */
final class AutoValue_Alert extends Alert {

  /**
   * Written out as "ph-type" rather than "type", and the first field compared in equals and mixed
   * into hashCode.
   */
  private final String type;
  private final String activityGroupName;
  private final String assignedTo;
  private final String azureSubscriptionId;
  private final String azureTenantId;
  private final String category;
  private final DateTime closedDateTime;
  private final List<CloudAppSecurityState> cloudAppStates;
  private final List<String> comments;
  /**
   * A primitive int, never null: equals compares it with == and hashCode mixes in the value
   * itself.
   */
  private final int confidence;
  private final DateTime createdDateTime;
  private final String description;
  private final List<String> detectionIds;
  private final DateTime eventDateTime;
  private final Alert.AlertFeedback feedback;
  private final List<FileSecurityState> fileStates;
  private final List<HostSecurityState> hostStates;
  private final String id;
  private final List<String> incidentIds;
  private final DateTime lastModifiedDateTime;
  private final List<MalwareState> malwareStates;
  private final List<NetworkConnection> networkConnections;
  private final List<Process> processes;
  private final List<String> recommendedActions;
  private final List<RegistryKeyState> registryKeyStates;
  private final List<SecurityResource> securityResources;
  private final Alert.AlertSeverity severity;
  private final List<String> sourceMaterials;
  private final Alert.AlertStatus status;
  private final List<String> tags;
  private final String title;
  private final List<AlertTrigger> triggers;
  private final List<UserSecurityState> userStates;
  private final SecurityVendorInformation vendorInformation;
  private final List<VulnerabilityState> vulnerabilityStates;
  /**
   * Boxed, unlike confidence, so it can be null and equals compares it with equals() behind a null
   * check.
   */
  private final Integer riskScore;
  private final List<AlertDetection> alertDetections;
  private final List<AlertHistoryState> historyStates;
  private final DateTime lastEventDateTime;
  private final List<InvestigationSecurityState> investigationSecurityStates;
  private final List<MessageSecurityState> messageSecurityStates;
  private final List<UriClickSecurityState> uriClickSecurityStates;
  /**
   * The capitalised name is used as it stands; its accessor and JSON key have the same spelling.
   */
  private final String CustomProperties;

  /**
   * Parameters come in field order and the null checks run in that order, so when several required
   * values are missing, the exception names the first of them.
   */
  AutoValue_Alert(
      String type,
      @Nullable String activityGroupName,
      @Nullable String assignedTo,
      @Nullable String azureSubscriptionId,
      String azureTenantId,
      @Nullable String category,
      @Nullable DateTime closedDateTime,
      @Nullable List<CloudAppSecurityState> cloudAppStates,
      @Nullable List<String> comments,
      int confidence,
      DateTime createdDateTime,
      @Nullable String description,
      @Nullable List<String> detectionIds,
      DateTime eventDateTime,
      @Nullable Alert.AlertFeedback feedback,
      @Nullable List<FileSecurityState> fileStates,
      @Nullable List<HostSecurityState> hostStates,
      String id,
      @Nullable List<String> incidentIds,
      DateTime lastModifiedDateTime,
      @Nullable List<MalwareState> malwareStates,
      @Nullable List<NetworkConnection> networkConnections,
      @Nullable List<Process> processes,
      @Nullable List<String> recommendedActions,
      @Nullable List<RegistryKeyState> registryKeyStates,
      @Nullable List<SecurityResource> securityResources,
      Alert.AlertSeverity severity,
      @Nullable List<String> sourceMaterials,
      Alert.AlertStatus status,
      @Nullable List<String> tags,
      String title,
      @Nullable List<AlertTrigger> triggers,
      @Nullable List<UserSecurityState> userStates,
      SecurityVendorInformation vendorInformation,
      List<VulnerabilityState> vulnerabilityStates,
      @Nullable Integer riskScore,
      @Nullable List<AlertDetection> alertDetections,
      @Nullable List<AlertHistoryState> historyStates,
      @Nullable DateTime lastEventDateTime,
      @Nullable List<InvestigationSecurityState> investigationSecurityStates,
      @Nullable List<MessageSecurityState> messageSecurityStates,
      @Nullable List<UriClickSecurityState> uriClickSecurityStates,
      @Nullable String CustomProperties) {
    // Once any of these checks throws, no instance exists. That lets equals, hashCode and toString
    // use every required field with no null guard.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // Optional values, null included, are stored as they come; equals and hashCode treat null as a
    // value of its own.
    this.activityGroupName = activityGroupName;
    this.assignedTo = assignedTo;
    this.azureSubscriptionId = azureSubscriptionId;
    // The tenant id is required, while the subscription id just above may be null.
    if (azureTenantId == null) {
      throw new NullPointerException("Null azureTenantId");
    }
    this.azureTenantId = azureTenantId;
    this.category = category;
    this.closedDateTime = closedDateTime;
    this.cloudAppStates = cloudAppStates;
    this.comments = comments;
    // No range check is made: any int, negative included, is kept.
    this.confidence = confidence;
    // Of the five DateTime fields, createdDateTime, eventDateTime and lastModifiedDateTime are
    // required; closedDateTime and lastEventDateTime may be null.
    if (createdDateTime == null) {
      throw new NullPointerException("Null createdDateTime");
    }
    this.createdDateTime = createdDateTime;
    this.description = description;
    this.detectionIds = detectionIds;
    // eventDateTime is required, while lastEventDateTime further down may be null.
    if (eventDateTime == null) {
      throw new NullPointerException("Null eventDateTime");
    }
    this.eventDateTime = eventDateTime;
    this.feedback = feedback;
    this.fileStates = fileStates;
    this.hostStates = hostStates;
    // id is required, so every built alert has one, though equals still compares all other fields
    // as well.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.incidentIds = incidentIds;
    // lastModifiedDateTime is required; GraphsAlertsSubscriber's windows filter on this same
    // property.
    if (lastModifiedDateTime == null) {
      throw new NullPointerException("Null lastModifiedDateTime");
    }
    this.lastModifiedDateTime = lastModifiedDateTime;
    this.malwareStates = malwareStates;
    this.networkConnections = networkConnections;
    this.processes = processes;
    this.recommendedActions = recommendedActions;
    this.registryKeyStates = registryKeyStates;
    this.securityResources = securityResources;
    // Severity and status, both nested Alert types, are required; feedback, the third nested Alert
    // type held here, may be null.
    if (severity == null) {
      throw new NullPointerException("Null severity");
    }
    this.severity = severity;
    this.sourceMaterials = sourceMaterials;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.tags = tags;
    // title is required, while description may be null.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.triggers = triggers;
    this.userStates = userStates;
    if (vendorInformation == null) {
      throw new NullPointerException("Null vendorInformation");
    }
    this.vendorInformation = vendorInformation;
    // vulnerabilityStates is the only list that is required; every other list accepts null. An
    // alert without this list fails here even when everything else is present, but an empty list
    // passes because only null is rejected.
    if (vulnerabilityStates == null) {
      throw new NullPointerException("Null vulnerabilityStates");
    }
    this.vulnerabilityStates = vulnerabilityStates;
    this.riskScore = riskScore;
    this.alertDetections = alertDetections;
    this.historyStates = historyStates;
    this.lastEventDateTime = lastEventDateTime;
    this.investigationSecurityStates = investigationSecurityStates;
    this.messageSecurityStates = messageSecurityStates;
    this.uriClickSecurityStates = uriClickSecurityStates;
    // No defaults are filled in, so an optional value that was left out stays null for the
    // object's whole life; the class has no setters.
    this.CustomProperties = CustomProperties;
  }

  /**
   * Writes type under "ph-type"; every other accessor uses its own field name as its key.
   */
  @JsonProperty("ph-type")
  @Override
  public String type() {
    return type;
  }

  /**
   * Optional accessors return the stored value unchanged, null included, so callers must check
   * before use.
   */
  @JsonProperty("activityGroupName")
  @Nullable
  @Override
  public String activityGroupName() {
    return activityGroupName;
  }

  @JsonProperty("assignedTo")
  @Nullable
  @Override
  public String assignedTo() {
    return assignedTo;
  }

  @JsonProperty("azureSubscriptionId")
  @Nullable
  @Override
  public String azureSubscriptionId() {
    return azureSubscriptionId;
  }

  @JsonProperty("azureTenantId")
  @Override
  public String azureTenantId() {
    return azureTenantId;
  }

  @JsonProperty("category")
  @Nullable
  @Override
  public String category() {
    return category;
  }

  @JsonProperty("closedDateTime")
  @Nullable
  @Override
  public DateTime closedDateTime() {
    return closedDateTime;
  }

  /**
   * List accessors return the stored reference itself. A change made through any other holder of
   * that list changes what this alert reports, compares and hashes.
   */
  @JsonProperty("cloudAppStates")
  @Nullable
  @Override
  public List<CloudAppSecurityState> cloudAppStates() {
    return cloudAppStates;
  }

  @JsonProperty("comments")
  @Nullable
  @Override
  public List<String> comments() {
    return comments;
  }

  /**
   * Unlike riskScore, this returns a primitive with no null case.
   */
  @JsonProperty("confidence")
  @Override
  public int confidence() {
    return confidence;
  }

  /**
   * Required dates always come back non-null; how they look in JSON depends on the ObjectMapper
   * that writes the alert.
   */
  @JsonProperty("createdDateTime")
  @Override
  public DateTime createdDateTime() {
    return createdDateTime;
  }

  @JsonProperty("description")
  @Nullable
  @Override
  public String description() {
    return description;
  }

  @JsonProperty("detectionIds")
  @Nullable
  @Override
  public List<String> detectionIds() {
    return detectionIds;
  }

  @JsonProperty("eventDateTime")
  @Override
  public DateTime eventDateTime() {
    return eventDateTime;
  }

  @JsonProperty("feedback")
  @Nullable
  @Override
  public Alert.AlertFeedback feedback() {
    return feedback;
  }

  @JsonProperty("fileStates")
  @Nullable
  @Override
  public List<FileSecurityState> fileStates() {
    return fileStates;
  }

  @JsonProperty("hostStates")
  @Nullable
  @Override
  public List<HostSecurityState> hostStates() {
    return hostStates;
  }

  /**
   * Never null, but equal ids alone do not make two alerts equal.
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("incidentIds")
  @Nullable
  @Override
  public List<String> incidentIds() {
    return incidentIds;
  }

  @JsonProperty("lastModifiedDateTime")
  @Override
  public DateTime lastModifiedDateTime() {
    return lastModifiedDateTime;
  }

  @JsonProperty("malwareStates")
  @Nullable
  @Override
  public List<MalwareState> malwareStates() {
    return malwareStates;
  }

  @JsonProperty("networkConnections")
  @Nullable
  @Override
  public List<NetworkConnection> networkConnections() {
    return networkConnections;
  }

  @JsonProperty("processes")
  @Nullable
  @Override
  public List<Process> processes() {
    return processes;
  }

  @JsonProperty("recommendedActions")
  @Nullable
  @Override
  public List<String> recommendedActions() {
    return recommendedActions;
  }

  @JsonProperty("registryKeyStates")
  @Nullable
  @Override
  public List<RegistryKeyState> registryKeyStates() {
    return registryKeyStates;
  }

  @JsonProperty("securityResources")
  @Nullable
  @Override
  public List<SecurityResource> securityResources() {
    return securityResources;
  }

  @JsonProperty("severity")
  @Override
  public Alert.AlertSeverity severity() {
    // Required, which is why equals and hashCode call it without a null guard.
    return severity;
  }

  @JsonProperty("sourceMaterials")
  @Nullable
  @Override
  public List<String> sourceMaterials() {
    return sourceMaterials;
  }

  @JsonProperty("status")
  @Override
  public Alert.AlertStatus status() {
    return status;
  }

  @JsonProperty("tags")
  @Nullable
  @Override
  public List<String> tags() {
    return tags;
  }

  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  /**
   * Each AlertTrigger carries its own name, type and value, and any of them may be null.
   */
  @JsonProperty("triggers")
  @Nullable
  @Override
  public List<AlertTrigger> triggers() {
    return triggers;
  }

  @JsonProperty("userStates")
  @Nullable
  @Override
  public List<UserSecurityState> userStates() {
    return userStates;
  }

  @JsonProperty("vendorInformation")
  @Override
  public SecurityVendorInformation vendorInformation() {
    return vendorInformation;
  }

  /**
   * Never null, but it may be empty, since the constructor rejects only null.
   */
  @JsonProperty("vulnerabilityStates")
  @Override
  public List<VulnerabilityState> vulnerabilityStates() {
    return vulnerabilityStates;
  }

  /**
   * May be null, unlike confidence; equals and hashCode handle it with a null check.
   */
  @JsonProperty("riskScore")
  @Nullable
  @Override
  public Integer riskScore() {
    return riskScore;
  }

  @JsonProperty("alertDetections")
  @Nullable
  @Override
  public List<AlertDetection> alertDetections() {
    return alertDetections;
  }

  @JsonProperty("historyStates")
  @Nullable
  @Override
  public List<AlertHistoryState> historyStates() {
    return historyStates;
  }

  @JsonProperty("lastEventDateTime")
  @Nullable
  @Override
  public DateTime lastEventDateTime() {
    return lastEventDateTime;
  }

  @JsonProperty("investigationSecurityStates")
  @Nullable
  @Override
  public List<InvestigationSecurityState> investigationSecurityStates() {
    return investigationSecurityStates;
  }

  @JsonProperty("messageSecurityStates")
  @Nullable
  @Override
  public List<MessageSecurityState> messageSecurityStates() {
    return messageSecurityStates;
  }

  @JsonProperty("uriClickSecurityStates")
  @Nullable
  @Override
  public List<UriClickSecurityState> uriClickSecurityStates() {
    return uriClickSecurityStates;
  }

  @JsonProperty("CustomProperties")
  @Nullable
  @Override
  public String CustomProperties() {
    return CustomProperties;
  }

  /**
   * Prints "Alert{" and then every field as name=value in field order. Nulls appear as "null" and
   * lists use their own toString.
   */
  @Override
  public String toString() {
    return "Alert{"
        + "type=" + type + ", "
        + "activityGroupName=" + activityGroupName + ", "
        + "assignedTo=" + assignedTo + ", "
        + "azureSubscriptionId=" + azureSubscriptionId + ", "
        + "azureTenantId=" + azureTenantId + ", "
        + "category=" + category + ", "
        + "closedDateTime=" + closedDateTime + ", "
        + "cloudAppStates=" + cloudAppStates + ", "
        + "comments=" + comments + ", "
        + "confidence=" + confidence + ", "
        + "createdDateTime=" + createdDateTime + ", "
        + "description=" + description + ", "
        + "detectionIds=" + detectionIds + ", "
        + "eventDateTime=" + eventDateTime + ", "
        + "feedback=" + feedback + ", "
        + "fileStates=" + fileStates + ", "
        + "hostStates=" + hostStates + ", "
        + "id=" + id + ", "
        + "incidentIds=" + incidentIds + ", "
        + "lastModifiedDateTime=" + lastModifiedDateTime + ", "
        + "malwareStates=" + malwareStates + ", "
        + "networkConnections=" + networkConnections + ", "
        + "processes=" + processes + ", "
        + "recommendedActions=" + recommendedActions + ", "
        + "registryKeyStates=" + registryKeyStates + ", "
        + "securityResources=" + securityResources + ", "
        + "severity=" + severity + ", "
        + "sourceMaterials=" + sourceMaterials + ", "
        + "status=" + status + ", "
        + "tags=" + tags + ", "
        + "title=" + title + ", "
        + "triggers=" + triggers + ", "
        + "userStates=" + userStates + ", "
        + "vendorInformation=" + vendorInformation + ", "
        + "vulnerabilityStates=" + vulnerabilityStates + ", "
        + "riskScore=" + riskScore + ", "
        + "alertDetections=" + alertDetections + ", "
        + "historyStates=" + historyStates + ", "
        + "lastEventDateTime=" + lastEventDateTime + ", "
        + "investigationSecurityStates=" + investigationSecurityStates + ", "
        + "messageSecurityStates=" + messageSecurityStates + ", "
        + "uriClickSecurityStates=" + uriClickSecurityStates + ", "
        + "CustomProperties=" + CustomProperties
        + "}";
  }

  /**
   * Equal to any Alert, not just this class, when all 43 values match. Reading the other side
   * through its accessors is what lets another Alert subtype take part.
   */
  @Override
  public boolean equals(Object o) {
    // The same reference returns true before any field is read.
    if (o == this) {
      return true;
    }
    // A null o fails instanceof and falls through to false.
    if (o instanceof Alert) {
      Alert that = (Alert) o;
      // Required fields use equals directly, because they cannot be null here. Optional ones go
      // through a null check first, so two nulls match and null never equals a value. Lists match
      // only with the same elements in the same order, as List.equals defines.
      return this.type.equals(that.type())
          && ((this.activityGroupName == null) ? (that.activityGroupName() == null) : this.activityGroupName.equals(that.activityGroupName()))
          && ((this.assignedTo == null) ? (that.assignedTo() == null) : this.assignedTo.equals(that.assignedTo()))
          && ((this.azureSubscriptionId == null) ? (that.azureSubscriptionId() == null) : this.azureSubscriptionId.equals(that.azureSubscriptionId()))
          && this.azureTenantId.equals(that.azureTenantId())
          && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()))
          && ((this.closedDateTime == null) ? (that.closedDateTime() == null) : this.closedDateTime.equals(that.closedDateTime()))
          && ((this.cloudAppStates == null) ? (that.cloudAppStates() == null) : this.cloudAppStates.equals(that.cloudAppStates()))
          && ((this.comments == null) ? (that.comments() == null) : this.comments.equals(that.comments()))
          && this.confidence == that.confidence()
          && this.createdDateTime.equals(that.createdDateTime())
          && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
          && ((this.detectionIds == null) ? (that.detectionIds() == null) : this.detectionIds.equals(that.detectionIds()))
          && this.eventDateTime.equals(that.eventDateTime())
          && ((this.feedback == null) ? (that.feedback() == null) : this.feedback.equals(that.feedback()))
          && ((this.fileStates == null) ? (that.fileStates() == null) : this.fileStates.equals(that.fileStates()))
          && ((this.hostStates == null) ? (that.hostStates() == null) : this.hostStates.equals(that.hostStates()))
          && this.id.equals(that.id())
          && ((this.incidentIds == null) ? (that.incidentIds() == null) : this.incidentIds.equals(that.incidentIds()))
          && this.lastModifiedDateTime.equals(that.lastModifiedDateTime())
          && ((this.malwareStates == null) ? (that.malwareStates() == null) : this.malwareStates.equals(that.malwareStates()))
          && ((this.networkConnections == null) ? (that.networkConnections() == null) : this.networkConnections.equals(that.networkConnections()))
          && ((this.processes == null) ? (that.processes() == null) : this.processes.equals(that.processes()))
          && ((this.recommendedActions == null) ? (that.recommendedActions() == null) : this.recommendedActions.equals(that.recommendedActions()))
          && ((this.registryKeyStates == null) ? (that.registryKeyStates() == null) : this.registryKeyStates.equals(that.registryKeyStates()))
          && ((this.securityResources == null) ? (that.securityResources() == null) : this.securityResources.equals(that.securityResources()))
          && this.severity.equals(that.severity())
          && ((this.sourceMaterials == null) ? (that.sourceMaterials() == null) : this.sourceMaterials.equals(that.sourceMaterials()))
          && this.status.equals(that.status())
          && ((this.tags == null) ? (that.tags() == null) : this.tags.equals(that.tags()))
          && this.title.equals(that.title())
          && ((this.triggers == null) ? (that.triggers() == null) : this.triggers.equals(that.triggers()))
          && ((this.userStates == null) ? (that.userStates() == null) : this.userStates.equals(that.userStates()))
          && this.vendorInformation.equals(that.vendorInformation())
          && this.vulnerabilityStates.equals(that.vulnerabilityStates())
          && ((this.riskScore == null) ? (that.riskScore() == null) : this.riskScore.equals(that.riskScore()))
          && ((this.alertDetections == null) ? (that.alertDetections() == null) : this.alertDetections.equals(that.alertDetections()))
          && ((this.historyStates == null) ? (that.historyStates() == null) : this.historyStates.equals(that.historyStates()))
          && ((this.lastEventDateTime == null) ? (that.lastEventDateTime() == null) : this.lastEventDateTime.equals(that.lastEventDateTime()))
          && ((this.investigationSecurityStates == null) ? (that.investigationSecurityStates() == null) : this.investigationSecurityStates.equals(that.investigationSecurityStates()))
          && ((this.messageSecurityStates == null) ? (that.messageSecurityStates() == null) : this.messageSecurityStates.equals(that.messageSecurityStates()))
          && ((this.uriClickSecurityStates == null) ? (that.uriClickSecurityStates() == null) : this.uriClickSecurityStates.equals(that.uriClickSecurityStates()))
          && ((this.CustomProperties == null) ? (that.CustomProperties() == null) : this.CustomProperties.equals(that.CustomProperties()));
    }
    // Objects that are not an Alert are never equal, whatever they hold.
    return false;
  }

  /**
   * Reads the same 43 fields that equals compares, so two equal instances of this class give the
   * same hash.
   */
  @Override
  public int hashCode() {
    // Each field step multiplies by 1000003 and then XORs in the field's hash, with int overflow
    // wrapping silently. A null adds 0, so only the multiply has an effect.
    int h = 1;
    h *= 1000003;
    // Example: a type of "a" (hash 97) gives 1000003 ^ 97 = 999970 at this point.
    h ^= type.hashCode();
    h *= 1000003;
    // activityGroupName is the first nullable step; when it is null, h is just the previous value
    // times 1000003.
    h ^= (activityGroupName == null) ? 0 : activityGroupName.hashCode();
    h *= 1000003;
    h ^= (assignedTo == null) ? 0 : assignedTo.hashCode();
    h *= 1000003;
    h ^= (azureSubscriptionId == null) ? 0 : azureSubscriptionId.hashCode();
    h *= 1000003;
    h ^= azureTenantId.hashCode();
    h *= 1000003;
    h ^= (category == null) ? 0 : category.hashCode();
    h *= 1000003;
    h ^= (closedDateTime == null) ? 0 : closedDateTime.hashCode();
    h *= 1000003;
    h ^= (cloudAppStates == null) ? 0 : cloudAppStates.hashCode();
    h *= 1000003;
    h ^= (comments == null) ? 0 : comments.hashCode();
    h *= 1000003;
    // The int serves as its own hash, so a confidence of 0 changes nothing after the multiply.
    h ^= confidence;
    h *= 1000003;
    // Required DateTime fields are hashed with no null guard, which the constructor checks allow.
    h ^= createdDateTime.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= (detectionIds == null) ? 0 : detectionIds.hashCode();
    h *= 1000003;
    h ^= eventDateTime.hashCode();
    h *= 1000003;
    h ^= (feedback == null) ? 0 : feedback.hashCode();
    h *= 1000003;
    h ^= (fileStates == null) ? 0 : fileStates.hashCode();
    h *= 1000003;
    h ^= (hostStates == null) ? 0 : hostStates.hashCode();
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (incidentIds == null) ? 0 : incidentIds.hashCode();
    h *= 1000003;
    h ^= lastModifiedDateTime.hashCode();
    h *= 1000003;
    h ^= (malwareStates == null) ? 0 : malwareStates.hashCode();
    h *= 1000003;
    h ^= (networkConnections == null) ? 0 : networkConnections.hashCode();
    h *= 1000003;
    h ^= (processes == null) ? 0 : processes.hashCode();
    h *= 1000003;
    h ^= (recommendedActions == null) ? 0 : recommendedActions.hashCode();
    h *= 1000003;
    h ^= (registryKeyStates == null) ? 0 : registryKeyStates.hashCode();
    h *= 1000003;
    h ^= (securityResources == null) ? 0 : securityResources.hashCode();
    h *= 1000003;
    h ^= severity.hashCode();
    h *= 1000003;
    h ^= (sourceMaterials == null) ? 0 : sourceMaterials.hashCode();
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= (tags == null) ? 0 : tags.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= (triggers == null) ? 0 : triggers.hashCode();
    h *= 1000003;
    h ^= (userStates == null) ? 0 : userStates.hashCode();
    h *= 1000003;
    h ^= vendorInformation.hashCode();
    h *= 1000003;
    // An empty vulnerabilityStates list hashes as 1, like any empty List.
    h ^= vulnerabilityStates.hashCode();
    h *= 1000003;
    h ^= (riskScore == null) ? 0 : riskScore.hashCode();
    h *= 1000003;
    h ^= (alertDetections == null) ? 0 : alertDetections.hashCode();
    h *= 1000003;
    h ^= (historyStates == null) ? 0 : historyStates.hashCode();
    h *= 1000003;
    h ^= (lastEventDateTime == null) ? 0 : lastEventDateTime.hashCode();
    h *= 1000003;
    h ^= (investigationSecurityStates == null) ? 0 : investigationSecurityStates.hashCode();
    h *= 1000003;
    h ^= (messageSecurityStates == null) ? 0 : messageSecurityStates.hashCode();
    h *= 1000003;
    h ^= (uriClickSecurityStates == null) ? 0 : uriClickSecurityStates.hashCode();
    h *= 1000003;
    // CustomProperties is the last of 43 steps. A field added to the class needs a step here, a
    // check in equals and an entry in toString to keep the three in line.
    h ^= (CustomProperties == null) ? 0 : CustomProperties.hashCode();
    return h;
  }

}
