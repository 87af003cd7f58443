/*
 * Carries the five integer counts of one JSON object with the keys failed, notFound,
 * pendingReboot, success and total, as in the sample above the class. Jackson calls the
 * @JsonCreator factory with each key's value. The factory hands the values in that fixed order to
 * AutoValue_ActionCounters, which stores them and rejects any null.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * {"failed":0,"notFound":0,"pendingReboot":0,"success":0,"total":0}
 *
 */
@JsonAutoDetect
@AutoValue
public abstract class ActionCounters {

    @JsonProperty("failed") public abstract Integer failed();

    @JsonProperty("notFound") public abstract Integer notFound();

    @JsonProperty("pendingReboot") public abstract Integer pendingReboot();

    @JsonProperty("success") public abstract Integer success();

    @JsonProperty("total") public abstract Integer total();

    /**
     * A key missing from the input reaches its Integer parameter as null, so the constructor this
     * factory feeds throws NullPointerException.
     */
    @JsonCreator
    public static ActionCounters create(@JsonProperty("failed") Integer failed,
                                        @JsonProperty("notFound") Integer notFound,
                                        @JsonProperty("pendingReboot") Integer pendingReboot,
                                        @JsonProperty("success") Integer success,
                                        @JsonProperty("total") Integer total) {
        return new AutoValue_ActionCounters(failed, notFound, pendingReboot, success, total);
    }
}
