/*
 * Immutable value for one registry change inside an alert, built by Jackson through create. All
 * ten properties are optional; old and new key, value name and value data are kept as separate
 * text pairs, and only processId is numeric.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Registry change an alert names. hive, operation and valueType are Graph enums kept as text.
 */
@AutoValue
@JsonAutoDetect
public abstract class RegistryKeyState {
    @JsonProperty("hive") @Nullable public abstract String hive();
    @JsonProperty("key") @Nullable public abstract String key();
    @JsonProperty("oldKey") @Nullable public abstract String oldKey();
    @JsonProperty("oldValueData") @Nullable public abstract String oldValueData();
    @JsonProperty("oldValueName") @Nullable public abstract String oldValueName();
    @JsonProperty("operation") @Nullable public abstract String operation();
    /**
     * processId is an Integer here while Process uses Long: a JSON id above the int range makes
     * Jackson fail instead of narrowing it.
     */
    @JsonProperty("processId") @Nullable public abstract Integer processId();
    @JsonProperty("valueData") @Nullable public abstract String valueData();
    @JsonProperty("valueName") @Nullable public abstract String valueName();
    /**
     * valueType is plain text, so any type name the service sends is kept without checking.
     */
    @JsonProperty("valueType") @Nullable public abstract String valueType();

    @JsonCreator
    public static RegistryKeyState create(@JsonProperty("hive") @Nullable String hive,
                                          @JsonProperty("key") @Nullable String key,
                                          @JsonProperty("oldKey") @Nullable String oldKey,
                                          @JsonProperty("oldValueData") @Nullable String oldValueData,
                                          @JsonProperty("oldValueName") @Nullable String oldValueName,
                                          @JsonProperty("operation") @Nullable String operation,
                                          @JsonProperty("processId") @Nullable Integer processId,
                                          @JsonProperty("valueData") @Nullable String valueData,
                                          @JsonProperty("valueName") @Nullable String valueName,
                                          @JsonProperty("valueType") @Nullable String valueType) {
        return new AutoValue_RegistryKeyState(hive, key, oldKey, oldValueData, oldValueName, operation, processId, valueData, valueName, valueType);
    }
}
