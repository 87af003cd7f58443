/*
 * Describes one JSON log record for Jackson. Each abstract accessor is bound to a JSON key, and
 * the @JsonCreator factory receives the parsed values and passes them to the immutable
 * implementation. Fields marked @Nullable may be missing from the JSON. operationName, category,
 * tenantId and properties must be present, and if any is absent the implementation's constructor
 * throws NullPointerException. The time value is typed as a Joda DateTime, and the two numeric
 * fields are boxed Longs so they can be absent.
 */
package org.zennoren.cybanetix.cloud.input.azure.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Map;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

@JsonAutoDetect
@AutoValue
public abstract class EventHubRecord {

  @JsonProperty("time")
  @Nullable
  public abstract DateTime time();

  @JsonProperty("resourceId")
  @Nullable
  public abstract String resourceId();

  /**
   * Required: a record without this key fails construction.
   */
  @JsonProperty("operationName")
  public abstract String operationName();

  @JsonProperty("operationVersion")
  @Nullable
  public abstract String operationVersion();

  @JsonProperty("category")
  public abstract String category();

  @JsonProperty("tenantId")
  public abstract String tenantId();

  @JsonProperty("durationMs")
  @Nullable
  public abstract Long durationMs();

  @JsonProperty("callerIpAddress")
  @Nullable
  public abstract String callerIpAddress();

  @JsonProperty("correlationId")
  @Nullable
  public abstract String correlationId();

  @JsonProperty("identity")
  @Nullable
  public abstract String identity();

  @JsonProperty("level")
  @Nullable
  public abstract String level();

  /**
   * Separate from level above. The keys are matched case-sensitively, so "level" and "Level" fill
   * different fields and neither value is merged into the other.
   */
  @JsonProperty("Level")
  @Nullable
  public abstract String Level();

  @JsonProperty("resultType")
  @Nullable
  public abstract Long resultType();

  @JsonProperty("resultDescription")
  @Nullable
  public abstract String resultDescription();

  @JsonProperty("resultSignature")
  @Nullable
  public abstract String resultSignature();

  @JsonProperty("location")
  @Nullable
  public abstract String location();

  /**
   * Required and untyped. Nested content stays as the Object values Jackson produced rather than
   * being mapped to a class.
   */
  @JsonProperty("properties")
  public abstract Map<Object, Object> properties();

  /**
   * The argument order must match the implementation constructor's parameter order exactly. Many
   * neighbouring parameters share a type, so a mismatch would not be caught at compile time.
   */
  @JsonCreator
  public static EventHubRecord create(@JsonProperty("time") @Nullable DateTime time,
                                      @JsonProperty("resourceId") @Nullable String resourceId,
                                      @JsonProperty("operationName") String operationName,
                                      @JsonProperty("operationVersion") @Nullable String operationVersion,
                                      @JsonProperty("category") String category,
                                      @JsonProperty("tenantId") String tenantId,
                                      @JsonProperty("durationMs") @Nullable Long durationMs,
                                      @JsonProperty("callerIpAddress") @Nullable String callerIpAddress,
                                      @JsonProperty("correlationId") @Nullable String correlationId,
                                      @JsonProperty("identity") @Nullable String identity,
                                      @JsonProperty("level") @Nullable String level,
                                      @JsonProperty("Level") @Nullable String Level,
                                      @JsonProperty("resultType") @Nullable Long resultType,
                                      @JsonProperty("resultDescription") @Nullable String resultDescription,
                                      @JsonProperty("resultSignature") @Nullable String resultSignature,
                                      @JsonProperty("location") @Nullable String location,
                                      @JsonProperty("properties") Map<Object, Object> properties) {
    return new AutoValue_EventHubRecord(time, resourceId, operationName, operationVersion, category, tenantId,
        durationMs, callerIpAddress, correlationId, identity, level, Level, resultType, resultDescription, resultSignature, location, properties);
  }

}
