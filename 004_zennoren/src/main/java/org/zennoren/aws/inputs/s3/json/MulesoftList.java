/*
 * Jackson target whose "data" array binds as a list of untyped objects.
 */
package org.zennoren.aws.inputs.s3.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class MulesoftList {
    @JsonProperty("data")
    public List<Object> data;
}
