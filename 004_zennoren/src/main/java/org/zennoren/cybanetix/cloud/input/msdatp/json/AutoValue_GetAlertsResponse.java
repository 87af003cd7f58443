/*
 * Holds a JSON response listing alerts: the "@odata.context" string and the value array of Alert
 * objects, both required. equals and hashCode compare and mix both fields in that order.
 */
package org.zennoren.cybanetix.cloud.input.msdatp.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_GetAlertsResponse extends GetAlertsResponse {

  private final String odata_context;
  private final List<Alert> value;

  AutoValue_GetAlertsResponse(
      String odata_context,
      List<Alert> value) {
    if (odata_context == null) {
      throw new NullPointerException("Null odata_context");
    }
    this.odata_context = odata_context;
    // An empty value list is accepted; only null is rejected.
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @JsonProperty("@odata.context")
  @Override
  public String odata_context() {
    return odata_context;
  }

  @JsonProperty("value")
  @Override
  public List<Alert> value() {
    return value;
  }

  @Override
  public String toString() {
    return "GetAlertsResponse{"
        + "odata_context=" + odata_context + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GetAlertsResponse; the value lists compare element by element in order, through
    // each Alert's equals.
    if (o instanceof GetAlertsResponse) {
      GetAlertsResponse that = (GetAlertsResponse) o;
      return this.odata_context.equals(that.odata_context())
          && this.value.equals(that.value());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.odata_context.hashCode();
    h *= 1000003;
    h ^= this.value.hashCode();
    return h;
  }

}
