/*
 * Holds one immutable set of Kubernetes placement details: cluster, namespace, node, pod, the
 * controlling object, and three label lists. Every field may be null. The constructor stores each
 * argument as given. Each accessor returns its field under a fixed Jackson property name. equals,
 * hashCode and toString all read the same nine fields in the same order, so two instances with
 * matching fields compare equal and hash alike.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_KubernetesInfo extends KubernetesInfo {

  private final String cluster;

  private final String controllerKind;

  /**
   * All three label lists are kept as the reference passed in. If a caller later changes one of
   * them, the change shows through the accessor and also changes the results of equals and
   * hashCode.
   */
  private final List<String> controllerLabels;

  private final String controllerName;

  private final String namespace;

  private final List<String> namespaceLabels;

  private final String node;

  private final String pod;

  private final List<String> podLabels;

  /**
   * No argument is checked, so an instance with every field null is valid. The code below treats
   * null as an ordinary value.
   */
  AutoValue_KubernetesInfo(
      @Nullable String cluster,
      @Nullable String controllerKind,
      @Nullable List<String> controllerLabels,
      @Nullable String controllerName,
      @Nullable String namespace,
      @Nullable List<String> namespaceLabels,
      @Nullable String node,
      @Nullable String pod,
      @Nullable List<String> podLabels) {
    this.cluster = cluster;
    this.controllerKind = controllerKind;
    this.controllerLabels = controllerLabels;
    this.controllerName = controllerName;
    this.namespace = namespace;
    this.namespaceLabels = namespaceLabels;
    this.node = node;
    this.pod = pod;
    this.podLabels = podLabels;
  }

  /**
   * Jackson serializes this accessor under the exact key "cluster". Renaming the method does not
   * change the JSON key, but editing this annotation does.
   */
  @JsonProperty("cluster")
  @Nullable
  @Override
  public String cluster() {
    return cluster;
  }

  @JsonProperty("controllerKind")
  @Nullable
  @Override
  public String controllerKind() {
    return controllerKind;
  }

  @JsonProperty("controllerLabels")
  @Nullable
  @Override
  public List<String> controllerLabels() {
    return controllerLabels;
  }

  @JsonProperty("controllerName")
  @Nullable
  @Override
  public String controllerName() {
    return controllerName;
  }

  @JsonProperty("namespace")
  @Nullable
  @Override
  public String namespace() {
    return namespace;
  }

  @JsonProperty("namespaceLabels")
  @Nullable
  @Override
  public List<String> namespaceLabels() {
    return namespaceLabels;
  }

  @JsonProperty("node")
  @Nullable
  @Override
  public String node() {
    return node;
  }

  @JsonProperty("pod")
  @Nullable
  @Override
  public String pod() {
    return pod;
  }

  @JsonProperty("podLabels")
  @Nullable
  @Override
  public List<String> podLabels() {
    return podLabels;
  }

  @Override
  public String toString() {
    // A null field prints as the text "null". A list prints through its own toString, so the
    // output cannot tell an absent list apart from a literal string "null".
    return "KubernetesInfo{"
        + "cluster=" + cluster + ", "
        + "controllerKind=" + controllerKind + ", "
        + "controllerLabels=" + controllerLabels + ", "
        + "controllerName=" + controllerName + ", "
        + "namespace=" + namespace + ", "
        + "namespaceLabels=" + namespaceLabels + ", "
        + "node=" + node + ", "
        + "pod=" + pod + ", "
        + "podLabels=" + podLabels
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check accepts any KubernetesInfo, not only this class, and reads the other side through
    // its accessors. A null argument fails instanceof and falls through to false.
    if (o instanceof KubernetesInfo) {
      KubernetesInfo that = (KubernetesInfo) o;
      // Each field uses the same null-aware test: two nulls are equal, null against non-null is
      // unequal, and otherwise the field's own equals decides. The chain stops at the first
      // mismatch.
      return (this.cluster == null ? that.cluster() == null : this.cluster.equals(that.cluster()))
          && (this.controllerKind == null ? that.controllerKind() == null : this.controllerKind.equals(that.controllerKind()))
          && (this.controllerLabels == null ? that.controllerLabels() == null : this.controllerLabels.equals(that.controllerLabels()))
          && (this.controllerName == null ? that.controllerName() == null : this.controllerName.equals(that.controllerName()))
          && (this.namespace == null ? that.namespace() == null : this.namespace.equals(that.namespace()))
          && (this.namespaceLabels == null ? that.namespaceLabels() == null : this.namespaceLabels.equals(that.namespaceLabels()))
          && (this.node == null ? that.node() == null : this.node.equals(that.node()))
          && (this.pod == null ? that.pod() == null : this.pod.equals(that.pod()))
          && (this.podLabels == null ? that.podLabels() == null : this.podLabels.equals(that.podLabels()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each step multiplies by 1000003 and then XORs in a field's hash, with 0 for
    // null. With cluster and controllerKind both null, h$ goes 1, then 1000003, then wraps to
    // -721379959 after the second multiply. Wrapping is ordinary int overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (cluster == null) ? 0 : cluster.hashCode();
    h$ *= 1000003;
    h$ ^= (controllerKind == null) ? 0 : controllerKind.hashCode();
    h$ *= 1000003;
    h$ ^= (controllerLabels == null) ? 0 : controllerLabels.hashCode();
    h$ *= 1000003;
    h$ ^= (controllerName == null) ? 0 : controllerName.hashCode();
    h$ *= 1000003;
    h$ ^= (namespace == null) ? 0 : namespace.hashCode();
    h$ *= 1000003;
    h$ ^= (namespaceLabels == null) ? 0 : namespaceLabels.hashCode();
    h$ *= 1000003;
    h$ ^= (node == null) ? 0 : node.hashCode();
    h$ *= 1000003;
    h$ ^= (pod == null) ? 0 : pod.hashCode();
    h$ *= 1000003;
    // The field order here matches equals. Reordering the steps changes every hash value but keeps
    // hashing consistent with equals.
    h$ ^= (podLabels == null) ? 0 : podLabels.hashCode();
    return h$;
  }

}
