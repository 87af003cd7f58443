/*
 * Immutable model of one alert object, built by Jackson through create, which passes each JSON
 * key's value to the AutoValue-generated subclass that also supplies equals, hashCode and
 * toString. No property is marked @Nullable, so the generated constructor rejects null. An alert
 * whose JSON lacks any of these nine keys, or holds null for one, therefore fails to deserialize
 * instead of yielding a partial object.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@JsonAutoDetect
public abstract class S1Alert {
  @JsonProperty("agentDetectionInfo")
  public abstract AgentDetectionInfo agentDetectionInfo();

  @JsonProperty("agentRealtimeInfo")
  public abstract AgentRealtimeInfo agentRealtimeInfo();

  @JsonProperty("containerInfo")
  public abstract ContainerInfo containerInfo();

  @JsonProperty("id")
  public abstract String id();

  @JsonProperty("indicators")
  public abstract List<Indicators> indicators();

  @JsonProperty("kubernetesInfo")
  public abstract KubernetesInfo kubernetesInfo();

  @JsonProperty("mitigationStatus")
  public abstract List<MitigationStatus> mitigationStatus();

  @JsonProperty("threatInfo")
  public abstract S1ThreatInfo threatInfo();

  @JsonProperty("whiteningOptions")
  public abstract List<String> whiteningOptions();

  /**
   * Arguments go to the generated constructor in accessor order, and every parameter type differs,
   * so a misordered call fails to compile.
   */
  @JsonCreator
  public static S1Alert create(
      @JsonProperty("agentDetectionInfo") AgentDetectionInfo agentDetectionInfo,
      @JsonProperty("agentRealtimeInfo") AgentRealtimeInfo agentRealtimeInfo,
      @JsonProperty("containerInfo") ContainerInfo containerInfo,
      @JsonProperty("id") String id,
      @JsonProperty("indicators") List<Indicators> indicators,
      @JsonProperty("kubernetesInfo") KubernetesInfo kubernetesInfo,
      @JsonProperty("mitigationStatus") List<MitigationStatus> mitigationStatus,
      @JsonProperty("threatInfo") S1ThreatInfo threatInfo,
      @JsonProperty("whiteningOptions") List<String> whiteningOptions) {
    return new AutoValue_S1Alert(
        agentDetectionInfo,
        agentRealtimeInfo,
        containerInfo,
        id,
        indicators,
        kubernetesInfo,
        mitigationStatus,
        threatInfo,
        whiteningOptions);
  }
}
