/*
 * Holds one immutable alert assembled from nested objects: detection, realtime, container,
 * Kubernetes and threat details, plus an id and lists of indicators, mitigation statuses and
 * whitening options. The constructor rejects null for all nine fields. equals and hashCode
 * delegate to each nested object's own equals and hashCode, so alert equality is only as deep as
 * those types make it. toString embeds each nested object's own string form.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_S1Alert extends S1Alert {

  private final AgentDetectionInfo agentDetectionInfo;

  private final AgentRealtimeInfo agentRealtimeInfo;

  private final ContainerInfo containerInfo;

  private final String id;

  /**
   * Required and never null, but it may be empty. It is stored as the reference passed in, like
   * the other two lists.
   */
  private final List<Indicators> indicators;

  private final KubernetesInfo kubernetesInfo;

  /**
   * Each element is a MitigationStatus whose own equals takes part in alert equality through
   * List.equals.
   */
  private final List<MitigationStatus> mitigationStatus;

  private final S1ThreatInfo threatInfo;

  private final List<String> whiteningOptions;

  /**
   * A missing nested object, such as a Kubernetes section, must still be passed as an instance,
   * because null is rejected. KubernetesInfo itself accepts all-null fields, so an empty one is
   * possible.
   */
  AutoValue_S1Alert(
      AgentDetectionInfo agentDetectionInfo,
      AgentRealtimeInfo agentRealtimeInfo,
      ContainerInfo containerInfo,
      String id,
      List<Indicators> indicators,
      KubernetesInfo kubernetesInfo,
      List<MitigationStatus> mitigationStatus,
      S1ThreatInfo threatInfo,
      List<String> whiteningOptions) {
    // Checks run in parameter order. The NullPointerException message names the first null
    // argument, for example "Null agentDetectionInfo" even when several are null.
    if (agentDetectionInfo == null) {
      throw new NullPointerException("Null agentDetectionInfo");
    }
    this.agentDetectionInfo = agentDetectionInfo;
    if (agentRealtimeInfo == null) {
      throw new NullPointerException("Null agentRealtimeInfo");
    }
    this.agentRealtimeInfo = agentRealtimeInfo;
    if (containerInfo == null) {
      throw new NullPointerException("Null containerInfo");
    }
    this.containerInfo = containerInfo;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (indicators == null) {
      throw new NullPointerException("Null indicators");
    }
    this.indicators = indicators;
    if (kubernetesInfo == null) {
      throw new NullPointerException("Null kubernetesInfo");
    }
    this.kubernetesInfo = kubernetesInfo;
    if (mitigationStatus == null) {
      throw new NullPointerException("Null mitigationStatus");
    }
    this.mitigationStatus = mitigationStatus;
    if (threatInfo == null) {
      throw new NullPointerException("Null threatInfo");
    }
    this.threatInfo = threatInfo;
    if (whiteningOptions == null) {
      throw new NullPointerException("Null whiteningOptions");
    }
    this.whiteningOptions = whiteningOptions;
  }

  /**
   * Jackson writes this accessor under "agentDetectionInfo". Its nested object then serializes
   * through its own annotated accessors.
   */
  @JsonProperty("agentDetectionInfo")
  @Override
  public AgentDetectionInfo agentDetectionInfo() {
    return agentDetectionInfo;
  }

  @JsonProperty("agentRealtimeInfo")
  @Override
  public AgentRealtimeInfo agentRealtimeInfo() {
    return agentRealtimeInfo;
  }

  @JsonProperty("containerInfo")
  @Override
  public ContainerInfo containerInfo() {
    return containerInfo;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("indicators")
  @Override
  public List<Indicators> indicators() {
    return indicators;
  }

  @JsonProperty("kubernetesInfo")
  @Override
  public KubernetesInfo kubernetesInfo() {
    return kubernetesInfo;
  }

  @JsonProperty("mitigationStatus")
  @Override
  public List<MitigationStatus> mitigationStatus() {
    return mitigationStatus;
  }

  @JsonProperty("threatInfo")
  @Override
  public S1ThreatInfo threatInfo() {
    return threatInfo;
  }

  @JsonProperty("whiteningOptions")
  @Override
  public List<String> whiteningOptions() {
    return whiteningOptions;
  }

  @Override
  public String toString() {
    // Nested toString calls run recursively, so one alert's string contains the full text of every
    // nested object and list element.
    return "S1Alert{"
        + "agentDetectionInfo=" + agentDetectionInfo + ", "
        + "agentRealtimeInfo=" + agentRealtimeInfo + ", "
        + "containerInfo=" + containerInfo + ", "
        + "id=" + id + ", "
        + "indicators=" + indicators + ", "
        + "kubernetesInfo=" + kubernetesInfo + ", "
        + "mitigationStatus=" + mitigationStatus + ", "
        + "threatInfo=" + threatInfo + ", "
        + "whiteningOptions=" + whiteningOptions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof S1Alert) {
      S1Alert that = (S1Alert) o;
      // The comparison goes through the nested objects first and the lists afterwards. It stops at
      // the first unequal field, so an early mismatch skips the deeper list comparisons.
      return this.agentDetectionInfo.equals(that.agentDetectionInfo())
          && this.agentRealtimeInfo.equals(that.agentRealtimeInfo())
          && this.containerInfo.equals(that.containerInfo())
          && this.id.equals(that.id())
          && this.indicators.equals(that.indicators())
          && this.kubernetesInfo.equals(that.kubernetesInfo())
          && this.mitigationStatus.equals(that.mitigationStatus())
          && this.threatInfo.equals(that.threatInfo())
          && this.whiteningOptions.equals(that.whiteningOptions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Every step calls a nested hashCode, so the hash is computed fresh on each call by walking
    // all nested objects and list elements. No value is cached.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= agentDetectionInfo.hashCode();
    h$ *= 1000003;
    h$ ^= agentRealtimeInfo.hashCode();
    h$ *= 1000003;
    h$ ^= containerInfo.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= indicators.hashCode();
    h$ *= 1000003;
    h$ ^= kubernetesInfo.hashCode();
    h$ *= 1000003;
    h$ ^= mitigationStatus.hashCode();
    h$ *= 1000003;
    h$ ^= threatInfo.hashCode();
    h$ *= 1000003;
    h$ ^= whiteningOptions.hashCode();
    return h$;
  }

}
