/*
 * Declares the sign-in page as abstract accessors with Jackson names. create is the Jackson
 * creator: it maps the "@odata.context", "value" and "@odata.nextLink" keys to its arguments and
 * passes them on to AutoValue_GraphsADSigninResponse. That constructor throws NullPointerException
 * when the context or the list arrives null.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.signin;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

@JsonAutoDetect
@AutoValue
public abstract class GraphsADSigninResponse {

    @JsonProperty(value = "@odata.context")
    public abstract String odata_context();

    @JsonProperty(value = "value")
    public abstract List<ADSignin> value();

    @JsonProperty(value = "@odata.nextLink")
    @Nullable
    public abstract String nextLink();

    @JsonCreator
    public static GraphsADSigninResponse create(
            @JsonProperty(value = "@odata.context") String odata_context,
            @JsonProperty(value = "value") List<ADSignin> value,
            @JsonProperty(value = "@odata.nextLink") @Nullable String nextLink
    ) {
        return new AutoValue_GraphsADSigninResponse(
                odata_context,
                value,
                nextLink
        );
    }
}
