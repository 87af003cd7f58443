/*
 * Holds one page of a sign-in listing: a required context string, a required list of ADSignin
 * records, and an optional link. The constructor rejects a null context or list and keeps nextLink
 * as given, null included. The JSON keys carry an "@odata." prefix, which cannot appear in a Java
 * identifier, so the accessors use different names.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.signin;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_GraphsADSigninResponse extends GraphsADSigninResponse {

    private final String odata_context;
    private final List<ADSignin> value;
    /**
     * The only optional field. equals treats two null links as equal, and hashCode counts a null
     * link as 0.
     */
    @Nullable
    private final String nextLink;

    AutoValue_GraphsADSigninResponse(String odata_context,
                                     List<ADSignin> value,
                                     @Nullable String nextLink) {
        if (odata_context == null) {
            throw new NullPointerException("Null odata_context");
        }
        this.odata_context = odata_context;
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
        this.nextLink = nextLink;
    }

    @JsonProperty(value = "@odata.context")
    @Override
    public String odata_context() {
        return odata_context;
    }

    @JsonProperty(value = "value")
    @Override
    public List<ADSignin> value() {
        return value;
    }

    @JsonProperty(value = "@odata.nextLink")
    @Nullable
    @Override
    public String nextLink() {
        return nextLink;
    }

    @Override
    public String toString() {
        return "GraphsADSigninResponse{"
                + "odata_context=" + odata_context + ", "
                + "value=" + value + ", "
                + "nextLink=" + nextLink
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GraphsADSigninResponse) {
            GraphsADSigninResponse that = (GraphsADSigninResponse) o;
            // The lists are compared with List.equals, so both pages must hold equal ADSignin
            // records in the same order. Each pair is compared by ADSignin's field-by-field
            // equals.
            return (this.odata_context.equals(that.odata_context()))
                    && (this.value.equals(that.value()))
                    && (this.nextLink == null ? that.nextLink() == null : this.nextLink.equals(that.nextLink()));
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
        h *= 1000003;
        // The context and list are hashed unguarded because the constructor forbids null for both.
        h ^= (nextLink == null) ? 0 : this.nextLink.hashCode();
        return h;
    }

}
