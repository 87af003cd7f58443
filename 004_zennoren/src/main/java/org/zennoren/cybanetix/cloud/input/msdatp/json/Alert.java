/*
 * Describes one alert record read from JSON, with each field bound to a JSON key through Jackson
 * annotations on both the accessors and the factory parameters. Jackson builds instances through
 * the annotated static create method, which hands every value to AutoValue_Alert, where the
 * non-nullable fields are checked and stored. Instances are immutable, so cloneWithMachine is the
 * way to attach a Machine: it returns a new alert with every other field carried over. Nested
 * values come from RelatedUser, Machine and AlertComment, and alerts are in turn held in the value
 * list of GetAlertsResponse.
 */
package org.zennoren.cybanetix.cloud.input.msdatp.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * JSON keys with no matching property are skipped rather than failing the read, so extra keys in
 * the payload do not break parsing.
 */
@AutoValue
@JsonAutoDetect
@JsonIgnoreProperties(ignoreUnknown=true)
public abstract class Alert {
    @JsonProperty("id")
    public abstract String id();

    /**
     * Declared as a primitive long, so it can never be null and takes no null check; the same
     * holds for investigationId.
     */
    @JsonProperty("incidentId")
    public abstract long incidentId();

    @JsonProperty("investigationId")
    public abstract long investigationId();

    @JsonProperty("investigationState")
    public abstract String investigationState();

    /**
     * Accessors marked Nullable may return null; a null for any reference accessor without that
     * mark is rejected when the object is built.
     */
    @JsonProperty("assignedTo")
    @Nullable
    public abstract String assignedTo();

    @JsonProperty("severity")
    public abstract String severity();

    @JsonProperty("status")
    public abstract String status();

    @JsonProperty("classification")
    @Nullable
    public abstract String classification();

    @JsonProperty("determination")
    @Nullable
    public abstract String determination();

    @JsonProperty("detectionSource")
    public abstract String detectionSource();

    @JsonProperty("category")
    public abstract String category();

    @JsonProperty("threatFamilyName")
    @Nullable
    public abstract String threatFamilyName();

    @JsonProperty("title")
    public abstract String title();

    @JsonProperty("description")
    public abstract String description();

    @JsonProperty("alertCreationTime")
    public abstract DateTime alertCreationTime();

    @JsonProperty("firstEventTime")
    public abstract DateTime firstEventTime();

    @JsonProperty("lastEventTime")
    public abstract DateTime lastEventTime();

    @JsonProperty("lastUpdateTime")
    public abstract DateTime lastUpdateTime();

    @JsonProperty("resolvedTime")
    @Nullable
    public abstract DateTime resolvedTime();

    @JsonProperty("computerDnsName")
    public abstract String computerDnsName();

    @JsonProperty("relatedUser")
    @Nullable
    public abstract RelatedUser relatedUser();

    @JsonProperty("machineId")
    public abstract String machineId();

    @JsonProperty("machine")
    @Nullable
    public abstract Machine machine();

    @JsonProperty("aadTenantId")
    public abstract String aadTenantId();

    /**
     * Unlike evidence and mitreTechniques, a null comments list is accepted and stored as null, so
     * callers must check it before iterating.
     */
    @JsonProperty("comments")
    @Nullable
    public abstract List<AlertComment> comments();

    @JsonProperty("evidence")
    public abstract List<String> evidence();

    @JsonProperty("mitreTechniques")
    public abstract List<String> mitreTechniques();

    @JsonProperty("rbacGroupName")
    @Nullable
    public abstract String rbacGroupName();

    /**
     * Values are passed to the AutoValue_Alert constructor by position, so this parameter order
     * must match it exactly; swapping two String parameters would still compile and would silently
     * swap the fields. A required value that arrives as null makes that constructor throw
     * NullPointerException, and this alert is not built.
     */
    @JsonCreator
    public static Alert create(@JsonProperty("id") String id,
                               @JsonProperty("incidentId") long incidentId,
                               @JsonProperty("investigationId") long investigationId,
                               @JsonProperty("investigationState") String investigationState,
                               @JsonProperty("assignedTo") @Nullable String assignedTo,
                               @JsonProperty("severity") String severity,
                               @JsonProperty("status") String status,
                               @JsonProperty("classification") @Nullable String classification,
                               @JsonProperty("determination") @Nullable String determination,
                               @JsonProperty("detectionSource") String detectionSource,
                               @JsonProperty("category") String category,
                               @JsonProperty("threatFamilyName") @Nullable String threatFamilyName,
                               @JsonProperty("title") String title,
                               @JsonProperty("description") String description,
                               @JsonProperty("alertCreationTime") DateTime alertCreationTime,
                               @JsonProperty("firstEventTime") DateTime firstEventTime,
                               @JsonProperty("lastEventTime") DateTime lastEventTime,
                               @JsonProperty("lastUpdateTime") DateTime lastUpdateTime,
                               @JsonProperty("resolvedTime") @Nullable DateTime resolvedTime,
                               @JsonProperty("computerDnsName") String computerDnsName,
                               @JsonProperty("relatedUser") @Nullable RelatedUser relatedUser,
                               @JsonProperty("machineId") String machineId,
                               @JsonProperty("machine") @Nullable Machine machine,
                               @JsonProperty("aadTenantId") String aadTenantId,
                               @JsonProperty("comments") @Nullable List<AlertComment> comments,
                               @JsonProperty("evidence") List<String> evidence,
                               @JsonProperty("mitreTechniques") List<String> mitreTechniques,
                               @JsonProperty("rbacGroupName") @Nullable String rbacGroupName) {
        return new AutoValue_Alert(id, incidentId, investigationId, investigationState, assignedTo, severity, status,
                classification, determination, detectionSource, category, threatFamilyName, title, description,
                alertCreationTime, firstEventTime, lastEventTime, lastUpdateTime, resolvedTime, computerDnsName,
                relatedUser, machineId, machine, aadTenantId, comments, evidence, mitreTechniques, rbacGroupName);
    }

    /**
     * Builds a copy that differs only in machine, with m placed in the machine slot, position 23
     * of 28, and every other value read back through its accessor. m may be null, which yields a
     * copy with no machine. machineId is kept as it is rather than taken from m. The original
     * alert is left unchanged, and both objects share the same list instances.
     */
    public Alert cloneWithMachine(Machine m) {
        return new AutoValue_Alert(
                id(), incidentId(), investigationId(), investigationState(), assignedTo(), severity(),
                status(), classification(), determination(), detectionSource(), category(),
                threatFamilyName(), title(), description(), alertCreationTime(), firstEventTime(),
                lastEventTime(), lastUpdateTime(), resolvedTime(), computerDnsName(), relatedUser(),
                machineId(), m, aadTenantId(), comments(), evidence(), mitreTechniques(), rbacGroupName());
    }
}
