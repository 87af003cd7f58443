package org.zennoren.cybanetix.cloud.input.salesforce.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * One page of an EventLogFile query. Only the records are read; totalSize, done and
 * nextRecordsUrl are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect
@AutoValue
public abstract class LogQueryResults {

    @JsonProperty("records")
    public abstract List<LogFileEntry> records();

    @JsonCreator
    public static LogQueryResults create(@JsonProperty("records") List<LogFileEntry> records) {
        return new AutoValue_LogQueryResults(records);
    }
}
