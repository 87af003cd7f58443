package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * Immutable description of the source that reported an alert: provider, provider version,
 * sub-provider and vendor, each optional. Values are kept exactly as passed, and equality is
 * case-sensitive plain string comparison. toString, equals and hashCode visit the four fields in
 * the same order.
 */
final class AutoValue_SecurityVendorInformation extends SecurityVendorInformation {

  private final String provider;
  /**
   * The version is plain text and is never parsed, so "1.0" and "1.00" compare unequal.
   */
  private final String providerVersion;
  private final String subProvider;
  private final String vendor;

  /**
   * No argument is checked, and all four are Strings, so a caller that swaps provider and vendor
   * compiles without complaint.
   */
  AutoValue_SecurityVendorInformation(
      @Nullable String provider,
      @Nullable String providerVersion,
      @Nullable String subProvider,
      @Nullable String vendor) {
    this.provider = provider;
    this.providerVersion = providerVersion;
    this.subProvider = subProvider;
    this.vendor = vendor;
  }

  @JsonProperty("provider")
  @Nullable
  @Override
  public String provider() {
    return provider;
  }

  @JsonProperty("providerVersion")
  @Nullable
  @Override
  public String providerVersion() {
    return providerVersion;
  }

  @JsonProperty("subProvider")
  @Nullable
  @Override
  public String subProvider() {
    return subProvider;
  }

  @JsonProperty("vendor")
  @Nullable
  @Override
  public String vendor() {
    return vendor;
  }

  @Override
  public String toString() {
    return "SecurityVendorInformation{"
        + "provider=" + provider + ", "
        + "providerVersion=" + providerVersion + ", "
        + "subProvider=" + subProvider + ", "
        + "vendor=" + vendor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SecurityVendorInformation is accepted and read through its accessors, and the comparison
    // stops at the first field that differs.
    if (o instanceof SecurityVendorInformation) {
      SecurityVendorInformation that = (SecurityVendorInformation) o;
      return ((this.provider == null) ? (that.provider() == null) : this.provider.equals(that.provider()))
          && ((this.providerVersion == null) ? (that.providerVersion() == null) : this.providerVersion.equals(that.providerVersion()))
          && ((this.subProvider == null) ? (that.subProvider() == null) : this.subProvider.equals(that.subProvider()))
          && ((this.vendor == null) ? (that.vendor() == null) : this.vendor.equals(that.vendor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Field order matters: swapping the values of provider and vendor changes the hash, because
    // each step multiplies the earlier result by 1000003 before XORing in the next field.
    int h = 1;
    h *= 1000003;
    h ^= (provider == null) ? 0 : provider.hashCode();
    h *= 1000003;
    h ^= (providerVersion == null) ? 0 : providerVersion.hashCode();
    h *= 1000003;
    h ^= (subProvider == null) ? 0 : subProvider.hashCode();
    h *= 1000003;
    h ^= (vendor == null) ? 0 : vendor.hashCode();
    return h;
  }

}
