/*
 * Declares the JSON shape of one provisioning step and lets Jackson build it through create, which
 * hands the five values in order to AutoValue_ProvisioningStep. Every property is nullable, so a
 * step object missing any or all of its keys still binds, with the absent keys left null.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.provisioning;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Map;

import javax.annotation.Nullable;

@JsonAutoDetect
@AutoValue
public abstract class ProvisioningStep {

  @JsonProperty("name")
  @Nullable
  public abstract String name();

  @JsonProperty("provisioningStepType")
  @Nullable
  public abstract String provisioningStepType();

  @JsonProperty("status")
  @Nullable
  public abstract String status();

  @JsonProperty("description")
  @Nullable
  public abstract String description();

  /**
   * details binds a JSON object as a map from string keys to string values, and is null when the
   * key is absent or null.
   */
  @JsonProperty("details")
  @Nullable
  public abstract Map<String, String> details();

  @JsonCreator
  public static ProvisioningStep create(@JsonProperty("name") @Nullable String name,
                                        @JsonProperty("provisioningStepType") @Nullable String provisioningStepType,
                                        @JsonProperty("status") @Nullable String status,
                                        @JsonProperty("description") @Nullable String description,
                                        @JsonProperty("details") @Nullable Map<String, String> details) {

    return new AutoValue_ProvisioningStep(name, provisioningStepType, status, description, details);
  }
}
