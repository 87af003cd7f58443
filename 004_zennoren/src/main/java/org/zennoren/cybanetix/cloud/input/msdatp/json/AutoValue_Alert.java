/*
 * Implements Alert as an immutable value: the constructor checks each required field for null and
 * stores all 28 values in final fields, and the accessors return them unchanged. equals, hashCode
 * and toString cover every field in the same declared order, with null-tolerant handling for the
 * Nullable ones. Alert.create and Alert.cloneWithMachine construct it by position, so both depend
 * on this constructor's parameter order.
 */
package org.zennoren.cybanetix.cloud.input.msdatp.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Final and package-private, so code outside this package sees it only as an Alert.
 */
final class AutoValue_Alert extends Alert {

  /**
   * Each field is final and set once in the constructor; the List fields keep the caller's list
   * objects themselves, so a later change to a list that was passed in shows through this alert.
   */
  private final String id;
  /**
   * The two long fields are primitives, so they cannot hold null; equals compares them with == and
   * hashCode folds them to 32 bits.
   */
  private final long incidentId;
  private final long investigationId;
  private final String investigationState;
  private final String assignedTo;
  private final String severity;
  private final String status;
  private final String classification;
  private final String determination;
  private final String detectionSource;
  private final String category;
  private final String threatFamilyName;
  private final String title;
  private final String description;
  private final DateTime alertCreationTime;
  private final DateTime firstEventTime;
  private final DateTime lastEventTime;
  private final DateTime lastUpdateTime;
  private final DateTime resolvedTime;
  private final String computerDnsName;
  private final RelatedUser relatedUser;
  private final String machineId;
  private final Machine machine;
  private final String aadTenantId;
  private final List<AlertComment> comments;
  private final List<String> evidence;
  private final List<String> mitreTechniques;
  private final String rbacGroupName;

  /**
   * Parameters marked Nullable are stored as given; every other reference parameter must be
   * non-null.
   */
  AutoValue_Alert(
      String id,
      long incidentId,
      long investigationId,
      String investigationState,
      @Nullable String assignedTo,
      String severity,
      String status,
      @Nullable String classification,
      @Nullable String determination,
      String detectionSource,
      String category,
      @Nullable String threatFamilyName,
      String title,
      String description,
      DateTime alertCreationTime,
      DateTime firstEventTime,
      DateTime lastEventTime,
      DateTime lastUpdateTime,
      @Nullable DateTime resolvedTime,
      String computerDnsName,
      @Nullable RelatedUser relatedUser,
      String machineId,
      @Nullable Machine machine,
      String aadTenantId,
      @Nullable List<AlertComment> comments,
      List<String> evidence,
      List<String> mitreTechniques,
      @Nullable String rbacGroupName) {
    // Checks run in parameter order and stop at the first failure, so if both id and title are
    // null the message is "Null id", and the half-built object is discarded.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    // No check here, since a primitive long cannot be null.
    this.incidentId = incidentId;
    this.investigationId = investigationId;
    if (investigationState == null) {
      throw new NullPointerException("Null investigationState");
    }
    this.investigationState = investigationState;
    // Nullable fields are assigned without a check; the same pattern repeats for classification,
    // determination, threatFamilyName, resolvedTime, relatedUser, machine, comments and
    // rbacGroupName.
    this.assignedTo = assignedTo;
    if (severity == null) {
      throw new NullPointerException("Null severity");
    }
    this.severity = severity;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.classification = classification;
    this.determination = determination;
    if (detectionSource == null) {
      throw new NullPointerException("Null detectionSource");
    }
    this.detectionSource = detectionSource;
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    this.threatFamilyName = threatFamilyName;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (alertCreationTime == null) {
      throw new NullPointerException("Null alertCreationTime");
    }
    this.alertCreationTime = alertCreationTime;
    if (firstEventTime == null) {
      throw new NullPointerException("Null firstEventTime");
    }
    this.firstEventTime = firstEventTime;
    if (lastEventTime == null) {
      throw new NullPointerException("Null lastEventTime");
    }
    this.lastEventTime = lastEventTime;
    if (lastUpdateTime == null) {
      throw new NullPointerException("Null lastUpdateTime");
    }
    this.lastUpdateTime = lastUpdateTime;
    this.resolvedTime = resolvedTime;
    if (computerDnsName == null) {
      throw new NullPointerException("Null computerDnsName");
    }
    this.computerDnsName = computerDnsName;
    this.relatedUser = relatedUser;
    if (machineId == null) {
      throw new NullPointerException("Null machineId");
    }
    // machineId is required while machine may be null, so an alert can name a machine by id
    // without carrying its details.
    this.machineId = machineId;
    this.machine = machine;
    if (aadTenantId == null) {
      throw new NullPointerException("Null aadTenantId");
    }
    this.aadTenantId = aadTenantId;
    this.comments = comments;
    // An empty evidence list passes; only null is rejected, so an empty array and a list that
    // arrives as null behave differently.
    if (evidence == null) {
      throw new NullPointerException("Null evidence");
    }
    this.evidence = evidence;
    if (mitreTechniques == null) {
      throw new NullPointerException("Null mitreTechniques");
    }
    this.mitreTechniques = mitreTechniques;
    this.rbacGroupName = rbacGroupName;
  }

  /**
   * The accessors carry the same JsonProperty names as Alert, so an alert written back to JSON
   * uses the keys it was read from.
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("incidentId")
  @Override
  public long incidentId() {
    return incidentId;
  }

  @JsonProperty("investigationId")
  @Override
  public long investigationId() {
    return investigationId;
  }

  @JsonProperty("investigationState")
  @Override
  public String investigationState() {
    return investigationState;
  }

  @JsonProperty("assignedTo")
  @Nullable
  @Override
  public String assignedTo() {
    return assignedTo;
  }

  @JsonProperty("severity")
  @Override
  public String severity() {
    return severity;
  }

  @JsonProperty("status")
  @Override
  public String status() {
    return status;
  }

  @JsonProperty("classification")
  @Nullable
  @Override
  public String classification() {
    return classification;
  }

  @JsonProperty("determination")
  @Nullable
  @Override
  public String determination() {
    return determination;
  }

  @JsonProperty("detectionSource")
  @Override
  public String detectionSource() {
    return detectionSource;
  }

  @JsonProperty("category")
  @Override
  public String category() {
    return category;
  }

  @JsonProperty("threatFamilyName")
  @Nullable
  @Override
  public String threatFamilyName() {
    return threatFamilyName;
  }

  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  @JsonProperty("description")
  @Override
  public String description() {
    return description;
  }

  @JsonProperty("alertCreationTime")
  @Override
  public DateTime alertCreationTime() {
    return alertCreationTime;
  }

  @JsonProperty("firstEventTime")
  @Override
  public DateTime firstEventTime() {
    return firstEventTime;
  }

  @JsonProperty("lastEventTime")
  @Override
  public DateTime lastEventTime() {
    return lastEventTime;
  }

  @JsonProperty("lastUpdateTime")
  @Override
  public DateTime lastUpdateTime() {
    return lastUpdateTime;
  }

  @JsonProperty("resolvedTime")
  @Nullable
  @Override
  public DateTime resolvedTime() {
    return resolvedTime;
  }

  @JsonProperty("computerDnsName")
  @Override
  public String computerDnsName() {
    return computerDnsName;
  }

  @JsonProperty("relatedUser")
  @Nullable
  @Override
  public RelatedUser relatedUser() {
    return relatedUser;
  }

  @JsonProperty("machineId")
  @Override
  public String machineId() {
    return machineId;
  }

  /**
   * Holds null, the Machine read from JSON, or the one passed to cloneWithMachine, which is the
   * only field that method changes.
   */
  @JsonProperty("machine")
  @Nullable
  @Override
  public Machine machine() {
    return machine;
  }

  @JsonProperty("aadTenantId")
  @Override
  public String aadTenantId() {
    return aadTenantId;
  }

  @JsonProperty("comments")
  @Nullable
  @Override
  public List<AlertComment> comments() {
    return comments;
  }

  @JsonProperty("evidence")
  @Override
  public List<String> evidence() {
    return evidence;
  }

  @JsonProperty("mitreTechniques")
  @Override
  public List<String> mitreTechniques() {
    return mitreTechniques;
  }

  @JsonProperty("rbacGroupName")
  @Nullable
  @Override
  public String rbacGroupName() {
    return rbacGroupName;
  }

  /**
   * Concatenation prints a null field as the text null; lists and nested objects use their own
   * toString, so long comment or evidence lists make this string long.
   */
  @Override
  public String toString() {
    return "Alert{"
        + "id=" + id + ", "
        + "incidentId=" + incidentId + ", "
        + "investigationId=" + investigationId + ", "
        + "investigationState=" + investigationState + ", "
        + "assignedTo=" + assignedTo + ", "
        + "severity=" + severity + ", "
        + "status=" + status + ", "
        + "classification=" + classification + ", "
        + "determination=" + determination + ", "
        + "detectionSource=" + detectionSource + ", "
        + "category=" + category + ", "
        + "threatFamilyName=" + threatFamilyName + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "alertCreationTime=" + alertCreationTime + ", "
        + "firstEventTime=" + firstEventTime + ", "
        + "lastEventTime=" + lastEventTime + ", "
        + "lastUpdateTime=" + lastUpdateTime + ", "
        + "resolvedTime=" + resolvedTime + ", "
        + "computerDnsName=" + computerDnsName + ", "
        + "relatedUser=" + relatedUser + ", "
        + "machineId=" + machineId + ", "
        + "machine=" + machine + ", "
        + "aadTenantId=" + aadTenantId + ", "
        + "comments=" + comments + ", "
        + "evidence=" + evidence + ", "
        + "mitreTechniques=" + mitreTechniques + ", "
        + "rbacGroupName=" + rbacGroupName
        + "}";
  }

  /**
   * Accepts any Alert, not just this class, and reads the other side through its accessors.
   * Required fields call equals directly, because the constructor guarantees they are non-null on
   * this side.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (o instanceof Alert) {
      Alert that = (Alert) o;
      // Stops at the first differing field, in declaration order. Lists compare element by element
      // in order, so evidence [a, b] and [b, a] are unequal. Joda-Time DateTime equality also
      // compares chronology, so the same instant in two time zones makes two alerts unequal.
      return this.id.equals(that.id())
          && this.incidentId == that.incidentId()
          && this.investigationId == that.investigationId()
          && this.investigationState.equals(that.investigationState())
          && (this.assignedTo == null ? that.assignedTo() == null : this.assignedTo.equals(that.assignedTo()))
          && this.severity.equals(that.severity())
          && this.status.equals(that.status())
          && (this.classification == null ? that.classification() == null : this.classification.equals(that.classification()))
          && (this.determination == null ? that.determination() == null : this.determination.equals(that.determination()))
          && this.detectionSource.equals(that.detectionSource())
          && this.category.equals(that.category())
          && (this.threatFamilyName == null ? that.threatFamilyName() == null : this.threatFamilyName.equals(that.threatFamilyName()))
          && this.title.equals(that.title())
          && this.description.equals(that.description())
          && this.alertCreationTime.equals(that.alertCreationTime())
          && this.firstEventTime.equals(that.firstEventTime())
          && this.lastEventTime.equals(that.lastEventTime())
          && this.lastUpdateTime.equals(that.lastUpdateTime())
          && (this.resolvedTime == null ? that.resolvedTime() == null : this.resolvedTime.equals(that.resolvedTime()))
          && this.computerDnsName.equals(that.computerDnsName())
          && (this.relatedUser == null ? that.relatedUser() == null : this.relatedUser.equals(that.relatedUser()))
          && this.machineId.equals(that.machineId())
          && (this.machine == null ? that.machine() == null : this.machine.equals(that.machine()))
          && this.aadTenantId.equals(that.aadTenantId())
          && (this.comments == null ? that.comments() == null : this.comments.equals(that.comments()))
          && this.evidence.equals(that.evidence())
          && this.mitreTechniques.equals(that.mitreTechniques())
          && (this.rbacGroupName == null ? that.rbacGroupName() == null : this.rbacGroupName.equals(that.rbacGroupName()));
    }
    return false;
  }

  /**
   * Starts from 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
   * field's hash, letting int overflow wrap. Because it covers the same fields as equals, two
   * equal alerts always get equal hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    // Folds the 64-bit value into 32 bits by XORing its high half into its low half: incidentId
    // 0x100000002 gives 1 ^ 0x100000002 = 0x100000003, and the int cast keeps 3.
    h ^= (int) ((this.incidentId >>> 32) ^ this.incidentId);
    h *= 1000003;
    h ^= (int) ((this.investigationId >>> 32) ^ this.investigationId);
    h *= 1000003;
    h ^= this.investigationState.hashCode();
    h *= 1000003;
    // A null field contributes 0, so null and a value whose hash is 0 mix in the same way here;
    // equals still tells them apart.
    h ^= (this.assignedTo == null) ? 0 : this.assignedTo.hashCode();
    h *= 1000003;
    h ^= this.severity.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (this.classification == null) ? 0 : this.classification.hashCode();
    h *= 1000003;
    h ^= (this.determination == null) ? 0 : this.determination.hashCode();
    h *= 1000003;
    h ^= this.detectionSource.hashCode();
    h *= 1000003;
    h ^= this.category.hashCode();
    h *= 1000003;
    h ^= (this.threatFamilyName == null) ? 0 : this.threatFamilyName.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= this.alertCreationTime.hashCode();
    h *= 1000003;
    h ^= this.firstEventTime.hashCode();
    h *= 1000003;
    h ^= this.lastEventTime.hashCode();
    h *= 1000003;
    h ^= this.lastUpdateTime.hashCode();
    h *= 1000003;
    h ^= (this.resolvedTime == null) ? 0 : this.resolvedTime.hashCode();
    h *= 1000003;
    h ^= this.computerDnsName.hashCode();
    h *= 1000003;
    h ^= (this.relatedUser == null) ? 0 : this.relatedUser.hashCode();
    h *= 1000003;
    h ^= this.machineId.hashCode();
    h *= 1000003;
    h ^= (this.machine == null) ? 0 : this.machine.hashCode();
    h *= 1000003;
    h ^= this.aadTenantId.hashCode();
    h *= 1000003;
    // List.hashCode depends on element order and on each AlertComment's own hashCode, so it agrees
    // with the ordered list comparison in equals.
    h ^= (this.comments == null) ? 0 : this.comments.hashCode();
    h *= 1000003;
    h ^= this.evidence.hashCode();
    h *= 1000003;
    h ^= this.mitreTechniques.hashCode();
    h *= 1000003;
    h ^= (this.rbacGroupName == null) ? 0 : this.rbacGroupName.hashCode();
    return h;
  }

}
