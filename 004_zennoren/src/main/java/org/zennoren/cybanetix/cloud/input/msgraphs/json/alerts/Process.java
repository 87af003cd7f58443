/*
 * Immutable value for one process inside an alert, built by Jackson through create. Text, Joda
 * DateTime, boxed Boolean and Long properties sit beside a nested fileHash object and the
 * integrityLevel enum, and each of the twelve may be absent.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Process an alert names. All fields are optional. Inside this package the name stands for this
 * class, not java.lang.Process.
 */
@AutoValue
@JsonAutoDetect
public abstract class Process {
    /** Graph's wire values; a value not listed fails the alert. */
    public enum ProcessIntegrityLevel {
        /**
         * Exact, case-sensitive wire names; a JSON null gives a null level rather than unknown.
         */
        unknown,
        untrusted,
        low,
        medium,
        high,
        system,
    }

    @JsonProperty("accountName") @Nullable public abstract String accountName();
    @JsonProperty("commandLine") @Nullable public abstract String commandLine();
    /**
     * createdDateTime and parentProcessCreatedDateTime both need Joda support on the reading
     * ObjectMapper.
     */
    @JsonProperty("createdDateTime") @Nullable public abstract DateTime createdDateTime();
    /**
     * Deserialized by Jackson as its own nested type, so a malformed fileHash object fails the
     * whole Process.
     */
    @JsonProperty("fileHash") @Nullable public abstract FileHash fileHash();
    @JsonProperty("integrityLevel") @Nullable public abstract ProcessIntegrityLevel integrityLevel();
    @JsonProperty("isElevated") @Nullable public abstract Boolean isElevated();
    @JsonProperty("name") @Nullable public abstract String name();
    @JsonProperty("parentProcessCreatedDateTime") @Nullable public abstract DateTime parentProcessCreatedDateTime();
    /**
     * Process ids are boxed Longs: a missing id stays null instead of 0, and values beyond int
     * range still fit.
     */
    @JsonProperty("parentProcessId") @Nullable public abstract Long parentProcessId();
    @JsonProperty("parentProcessName") @Nullable public abstract String parentProcessName();
    @JsonProperty("path") @Nullable public abstract String path();
    @JsonProperty("processId") @Nullable public abstract Long processId();

    @JsonCreator
    public static Process create(@JsonProperty("accountName") @Nullable String accountName,
                                 @JsonProperty("commandLine") @Nullable String commandLine,
                                 @JsonProperty("createdDateTime") @Nullable DateTime createdDateTime,
                                 @JsonProperty("fileHash") @Nullable FileHash fileHash,
                                 @JsonProperty("integrityLevel") @Nullable ProcessIntegrityLevel integrityLevel,
                                 @JsonProperty("isElevated") @Nullable Boolean isElevated,
                                 @JsonProperty("name") @Nullable String name,
                                 @JsonProperty("parentProcessCreatedDateTime") @Nullable DateTime parentProcessCreatedDateTime,
                                 @JsonProperty("parentProcessId") @Nullable Long parentProcessId,
                                 @JsonProperty("parentProcessName") @Nullable String parentProcessName,
                                 @JsonProperty("path") @Nullable String path,
                                 @JsonProperty("processId") @Nullable Long processId) {
        return new AutoValue_Process(accountName, commandLine, createdDateTime, fileHash, integrityLevel, isElevated, name, parentProcessCreatedDateTime, parentProcessId, parentProcessName, path, processId);
    }
}
