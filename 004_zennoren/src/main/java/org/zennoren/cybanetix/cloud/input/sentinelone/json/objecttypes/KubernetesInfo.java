/*
 * Captures where a workload is placed (cluster, controller kind and name, namespace, node and pod)
 * plus three label lists for the controller, namespace and pod. Jackson builds it only through
 * create, which forwards its nine arguments unchanged to the value class. Every property is
 * @Nullable, so any subset of keys may be absent and the rest still deserialize.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

@JsonAutoDetect
@AutoValue
public abstract class KubernetesInfo {
    @JsonProperty("cluster")
    @Nullable
    public abstract String cluster();

    @JsonProperty("controllerKind")
    @Nullable
    public abstract String controllerKind();

    @JsonProperty("controllerLabels")
    @Nullable
    public abstract List<String> controllerLabels();

    @JsonProperty("controllerName")
    @Nullable
    public abstract String controllerName();

    @JsonProperty("namespace")
    @Nullable
    public abstract String namespace();

    @JsonProperty("namespaceLabels")
    @Nullable
    public abstract List<String> namespaceLabels();

    @JsonProperty("node")
    @Nullable
    public abstract String node();

    @JsonProperty("pod")
    @Nullable
    public abstract String pod();

    @JsonProperty("podLabels")
    @Nullable
    public abstract List<String> podLabels();

    @JsonCreator
    public static KubernetesInfo create(@JsonProperty("cluster") @Nullable final String cluster,
                                        @JsonProperty("controllerKind") @Nullable final String controllerKind,
                                        @JsonProperty("controllerLabels") @Nullable final List<String> controllerLabels,
                                        @JsonProperty("controllerName") @Nullable final String controllerName,
                                        @JsonProperty("namespace") @Nullable final String namespace,
                                        @JsonProperty("namespaceLabels") @Nullable final List<String> namespaceLabels,
                                        @JsonProperty("node") @Nullable final String node,
                                        @JsonProperty("pod") @Nullable final String pod,
                                        @JsonProperty("podLabels") @Nullable final List<String> podLabels
            ) {
        return new AutoValue_KubernetesInfo(cluster, controllerKind, controllerLabels, controllerName, namespace, namespaceLabels, node, pod, podLabels);
            }

}
