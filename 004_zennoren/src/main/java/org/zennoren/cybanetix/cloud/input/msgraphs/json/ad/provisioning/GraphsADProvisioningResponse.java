/*
 * Binds one page of a Microsoft Graph provisioning listing: Jackson calls create with the
 * @odata.context string, the value array as ADProvision entries, and the optional @odata.nextLink.
 * Only nextLink is marked nullable, since Graph includes it only while further pages remain and
 * leaves it out on the last page.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.provisioning;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

@JsonAutoDetect
@AutoValue
public abstract class GraphsADProvisioningResponse {

  @JsonProperty("@odata.context")
  public abstract String odata_context();

  @JsonProperty("value")
  public abstract List<ADProvision> value();

  @JsonProperty("@odata.nextLink")
  @Nullable
  public abstract String nextLink();

  @JsonCreator
  public static GraphsADProvisioningResponse create(@JsonProperty("@odata.context") String odata_context,
                                                    @JsonProperty("value") List<ADProvision> value,
                                                    @JsonProperty("@odata.nextLink") @Nullable String nextLink) {

    return new AutoValue_GraphsADProvisioningResponse(odata_context, value, nextLink);
  }
}
