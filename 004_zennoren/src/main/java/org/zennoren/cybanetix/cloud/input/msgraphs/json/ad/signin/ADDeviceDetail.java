/*
 * Binds the device part of a sign-in record through create, passing the seven values in order to
 * AutoValue_ADDeviceDetail. Only deviceId is required: that constructor throws
 * NullPointerException for a null deviceId, so a device entry without it fails to bind, while
 * every other value may be absent.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.signin;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@JsonAutoDetect
@AutoValue
public abstract class ADDeviceDetail {

  @JsonProperty("deviceId")
  public abstract String deviceId();

  @JsonProperty("displayName")
  @Nullable
  public abstract String displayName();

  @JsonProperty("operatingSystem")
  @Nullable
  public abstract String operatingSystem();

  @JsonProperty("browser")
  @Nullable
  public abstract String browser();

  /**
   * isCompliant and isManaged are boxed Booleans, so each keeps three states: true, false, or null
   * when the key is missing.
   */
  @JsonProperty("isCompliant")
  @Nullable
  public abstract Boolean isCompliant();

  @JsonProperty("isManaged")
  @Nullable
  public abstract Boolean isManaged();

  @JsonProperty("trustType")
  @Nullable
  public abstract String trustType();

  @JsonCreator
  public static ADDeviceDetail create(@JsonProperty("deviceId") String deviceId,
                                      @JsonProperty("displayName") String displayName,
                                      @JsonProperty("operatingSystem") @Nullable String operatingSystem,
                                      @JsonProperty("browser") @Nullable String browser,
                                      @JsonProperty("isCompliant") @Nullable Boolean isCompliant,
                                      @JsonProperty("isManaged") @Nullable Boolean isManaged,
                                      @JsonProperty("trustType") @Nullable String trustType) {

    return new AutoValue_ADDeviceDetail(deviceId, displayName, operatingSystem, browser, isCompliant, isManaged, trustType);
  }
}
