/*
 * Holds a JSON response carrying Machine records: the "@odata.context" string and the value list,
 * both required. Apart from the element type it matches GetAlertsResponse, and equals accepts any
 * GetMachineResponse and compares both fields.
 */
package org.zennoren.cybanetix.cloud.input.msdatp.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_GetMachineResponse extends GetMachineResponse {

  private final String odata_context;
  private final List<Machine> value;

  AutoValue_GetMachineResponse(
      String odata_context,
      List<Machine> value) {
    if (odata_context == null) {
      throw new NullPointerException("Null odata_context");
    }
    this.odata_context = odata_context;
    // A response with no machines arrives as an empty list and passes; a null list throws here.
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
  public List<Machine> value() {
    return value;
  }

  @Override
  public String toString() {
    return "GetMachineResponse{"
        + "odata_context=" + odata_context + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetMachineResponse) {
      GetMachineResponse that = (GetMachineResponse) o;
      // Lists compare element by element in order, so the same machines listed in another order
      // make two responses unequal.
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
