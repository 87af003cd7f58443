/*
 * Stores one device detail as an immutable object and gives it value semantics. The constructor,
 * reached from ADDeviceDetail.create, rejects only a null deviceId and keeps the other six values
 * as given, nulls included. The accessors return the stored values, and toString, equals and
 * hashCode each walk all seven fields in declaration order.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.signin;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_ADDeviceDetail extends ADDeviceDetail {

  private final String deviceId;

  private final String displayName;

  private final String operatingSystem;

  private final String browser;

  private final Boolean isCompliant;

  private final Boolean isManaged;

  private final String trustType;

  /**
   * A null deviceId throws NullPointerException with the message "Null deviceId" before anything
   * is stored; a null in any other argument is accepted.
   */
  AutoValue_ADDeviceDetail(
      String deviceId,
      @Nullable String displayName,
      @Nullable String operatingSystem,
      @Nullable String browser,
      @Nullable Boolean isCompliant,
      @Nullable Boolean isManaged,
      @Nullable String trustType) {
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    this.displayName = displayName;
    this.operatingSystem = operatingSystem;
    this.browser = browser;
    this.isCompliant = isCompliant;
    this.isManaged = isManaged;
    this.trustType = trustType;
  }

  @JsonProperty("deviceId")
  @Override
  public String deviceId() {
    return deviceId;
  }

  @JsonProperty("displayName")
  @Nullable
  @Override
  public String displayName() {
    return displayName;
  }

  @JsonProperty("operatingSystem")
  @Nullable
  @Override
  public String operatingSystem() {
    return operatingSystem;
  }

  @JsonProperty("browser")
  @Nullable
  @Override
  public String browser() {
    return browser;
  }

  @JsonProperty("isCompliant")
  @Nullable
  @Override
  public Boolean isCompliant() {
    return isCompliant;
  }

  @JsonProperty("isManaged")
  @Nullable
  @Override
  public Boolean isManaged() {
    return isManaged;
  }

  @JsonProperty("trustType")
  @Nullable
  @Override
  public String trustType() {
    return trustType;
  }

  /**
   * Missing values print as the text null, for example browser=null.
   */
  @Override
  public String toString() {
    return "ADDeviceDetail{"
        + "deviceId=" + deviceId + ", "
        + "displayName=" + displayName + ", "
        + "operatingSystem=" + operatingSystem + ", "
        + "browser=" + browser + ", "
        + "isCompliant=" + isCompliant + ", "
        + "isManaged=" + isManaged + ", "
        + "trustType=" + trustType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ADDeviceDetail) {
      ADDeviceDetail that = (ADDeviceDetail) o;
      // deviceId is compared directly because the constructor rules out null; every other field
      // treats two nulls as equal and a null against a value as unequal. The Boolean fields keep
      // three states, so isManaged false and isManaged null do not match.
      return this.deviceId.equals(that.deviceId())
          && (this.displayName == null ? that.displayName() == null : this.displayName.equals(that.displayName()))
          && (this.operatingSystem == null ? that.operatingSystem() == null : this.operatingSystem.equals(that.operatingSystem()))
          && (this.browser == null ? that.browser() == null : this.browser.equals(that.browser()))
          && (this.isCompliant == null ? that.isCompliant() == null : this.isCompliant.equals(that.isCompliant()))
          && (this.isManaged == null ? that.isManaged() == null : this.isManaged.equals(that.isManaged()))
          && (this.trustType == null ? that.trustType() == null : this.trustType.equals(that.trustType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, so field order matters. A
    // null field adds 0, while Boolean.TRUE adds 1231 and Boolean.FALSE adds 1237, so null, true
    // and false each feed a different value into the hash, just as equals keeps them apart.
    int h = 1;
    h *= 1000003;
    h ^= deviceId.hashCode();
    h *= 1000003;
    h ^= (displayName == null) ? 0 : displayName.hashCode();
    h *= 1000003;
    h ^= (operatingSystem == null) ? 0 : operatingSystem.hashCode();
    h *= 1000003;
    h ^= (browser == null) ? 0 : browser.hashCode();
    h *= 1000003;
    h ^= (isCompliant == null) ? 0 : isCompliant.hashCode();
    h *= 1000003;
    h ^= (isManaged == null) ? 0 : isManaged.hashCode();
    h *= 1000003;
    h ^= (trustType == null) ? 0 : trustType.hashCode();
    return h;
  }

}
