package org.zennoren.cybanetix.cloud.input.salesforce.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * One EventLogFile record of a query page. Only the Id is read, to download the file; the other
 * selected columns are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect
@AutoValue
public abstract class LogFileEntry {

    @JsonProperty("Id")
    public abstract String Id();

    @JsonCreator
    public static LogFileEntry create(@JsonProperty("Id") String Id) {
        return new AutoValue_LogFileEntry(Id);
    }
}
