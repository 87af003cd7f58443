package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * Immutable record of one registry change in an alert: hive and key, the old and new value name,
 * data and type, the operation text and a process id, all optional. Fields are stored as given and
 * feed toString, equals and hashCode in declaration order. The old and current values occupy
 * separate positions, so two changes that differ only in which side holds a value are unequal.
 */
final class AutoValue_RegistryKeyState extends RegistryKeyState {

  private final String hive;
  private final String key;
  /**
   * The old* fields are compared separately from key, valueName and valueData. A match on the
   * current values alone does not make two records equal.
   */
  private final String oldKey;
  private final String oldValueData;
  private final String oldValueName;
  private final String operation;
  /**
   * The only numeric field is a boxed Integer, so an absent id stays null instead of reading as 0.
   */
  private final Integer processId;
  private final String valueData;
  private final String valueName;
  private final String valueType;

  /**
   * No argument is checked; all ten may be null, and adjacent String parameters can be swapped by
   * a caller without any error.
   */
  AutoValue_RegistryKeyState(
      @Nullable String hive,
      @Nullable String key,
      @Nullable String oldKey,
      @Nullable String oldValueData,
      @Nullable String oldValueName,
      @Nullable String operation,
      @Nullable Integer processId,
      @Nullable String valueData,
      @Nullable String valueName,
      @Nullable String valueType) {
    this.hive = hive;
    this.key = key;
    this.oldKey = oldKey;
    this.oldValueData = oldValueData;
    this.oldValueName = oldValueName;
    this.operation = operation;
    this.processId = processId;
    this.valueData = valueData;
    this.valueName = valueName;
    this.valueType = valueType;
  }

  @JsonProperty("hive")
  @Nullable
  @Override
  public String hive() {
    return hive;
  }

  @JsonProperty("key")
  @Nullable
  @Override
  public String key() {
    return key;
  }

  @JsonProperty("oldKey")
  @Nullable
  @Override
  public String oldKey() {
    return oldKey;
  }

  @JsonProperty("oldValueData")
  @Nullable
  @Override
  public String oldValueData() {
    return oldValueData;
  }

  @JsonProperty("oldValueName")
  @Nullable
  @Override
  public String oldValueName() {
    return oldValueName;
  }

  @JsonProperty("operation")
  @Nullable
  @Override
  public String operation() {
    return operation;
  }

  @JsonProperty("processId")
  @Nullable
  @Override
  public Integer processId() {
    return processId;
  }

  @JsonProperty("valueData")
  @Nullable
  @Override
  public String valueData() {
    return valueData;
  }

  @JsonProperty("valueName")
  @Nullable
  @Override
  public String valueName() {
    return valueName;
  }

  @JsonProperty("valueType")
  @Nullable
  @Override
  public String valueType() {
    return valueType;
  }

  @Override
  public String toString() {
    // Fields print in declaration order, and nulls print as null.
    return "RegistryKeyState{"
        + "hive=" + hive + ", "
        + "key=" + key + ", "
        + "oldKey=" + oldKey + ", "
        + "oldValueData=" + oldValueData + ", "
        + "oldValueName=" + oldValueName + ", "
        + "operation=" + operation + ", "
        + "processId=" + processId + ", "
        + "valueData=" + valueData + ", "
        + "valueName=" + valueName + ", "
        + "valueType=" + valueType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RegistryKeyState is accepted and read through its accessors. Integer.equals compares
    // values, so two separate boxes holding the same id match.
    if (o instanceof RegistryKeyState) {
      RegistryKeyState that = (RegistryKeyState) o;
      return ((this.hive == null) ? (that.hive() == null) : this.hive.equals(that.hive()))
          && ((this.key == null) ? (that.key() == null) : this.key.equals(that.key()))
          && ((this.oldKey == null) ? (that.oldKey() == null) : this.oldKey.equals(that.oldKey()))
          && ((this.oldValueData == null) ? (that.oldValueData() == null) : this.oldValueData.equals(that.oldValueData()))
          && ((this.oldValueName == null) ? (that.oldValueName() == null) : this.oldValueName.equals(that.oldValueName()))
          && ((this.operation == null) ? (that.operation() == null) : this.operation.equals(that.operation()))
          && ((this.processId == null) ? (that.processId() == null) : this.processId.equals(that.processId()))
          && ((this.valueData == null) ? (that.valueData() == null) : this.valueData.equals(that.valueData()))
          && ((this.valueName == null) ? (that.valueName() == null) : this.valueName.equals(that.valueName()))
          && ((this.valueType == null) ? (that.valueType() == null) : this.valueType.equals(that.valueType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR step for each of the ten fields, with 0 for null
    // and wrapping int overflow.
    int h = 1;
    h *= 1000003;
    h ^= (hive == null) ? 0 : hive.hashCode();
    h *= 1000003;
    h ^= (key == null) ? 0 : key.hashCode();
    h *= 1000003;
    h ^= (oldKey == null) ? 0 : oldKey.hashCode();
    h *= 1000003;
    h ^= (oldValueData == null) ? 0 : oldValueData.hashCode();
    h *= 1000003;
    h ^= (oldValueName == null) ? 0 : oldValueName.hashCode();
    h *= 1000003;
    h ^= (operation == null) ? 0 : operation.hashCode();
    h *= 1000003;
    // Integer.hashCode is the value itself, so a processId of 0 and a null processId both XOR in
    // 0. The two stay unequal under equals; only their hashes collide.
    h ^= (processId == null) ? 0 : processId.hashCode();
    h *= 1000003;
    h ^= (valueData == null) ? 0 : valueData.hashCode();
    h *= 1000003;
    h ^= (valueName == null) ? 0 : valueName.hashCode();
    h *= 1000003;
    h ^= (valueType == null) ? 0 : valueType.hashCode();
    return h;
  }

}
