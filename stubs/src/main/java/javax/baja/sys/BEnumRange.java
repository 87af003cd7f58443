// Stand-in for the Niagara framework (javax.baja, a host program): the ordinals and tags of a BFrozenEnum subclass,
// read from its @NiagaraEnum ranges, and its instances, read from its public static final fields.
package javax.baja.sys;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.Range;

public final class BEnumRange {
  static BEnumRange of(Class<? extends BFrozenEnum> enumClass) {
    return RANGES.computeIfAbsent(enumClass, BEnumRange::new);
  }

  /**
   * The instance with that ordinal; for an ordinal outside the range, null when orNull is true, else an
   * IllegalArgumentException.
   */
  public BFrozenEnum get(int ordinal, boolean orNull) {
    BFrozenEnum value = byOrdinal.get(ordinal);
    if (value == null && !orNull) {
      throw new IllegalArgumentException("no ordinal " + ordinal + " in " + enumClass.getName());
    }
    return value;
  }

  /** The instance with that tag; an IllegalArgumentException for a tag outside the range. */
  public BFrozenEnum get(String tag) {
    Integer ordinal = ordinalByTag.get(tag);
    if (ordinal == null) {
      throw new IllegalArgumentException("no tag " + tag + " in " + enumClass.getName());
    }
    return get(ordinal, false);
  }

  String getTag(int ordinal) {
    return tagByOrdinal.get(ordinal);
  }

  private BEnumRange(Class<?> enumClass) {
    this.enumClass = enumClass;
    Range[] ranges = enumClass.getAnnotation(NiagaraEnum.class).range();
    for (int i = 0; i < ranges.length; i++) {
      int ordinal = ranges[i].ordinal() < 0 ? i : ranges[i].ordinal();
      tagByOrdinal.put(ordinal, ranges[i].value());
      ordinalByTag.put(ranges[i].value(), ordinal);
    }
    for (Field field : enumClass.getFields()) {
      int modifiers = field.getModifiers();
      if (Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers) && field.getType() == enumClass) {
        try {
          BFrozenEnum value = (BFrozenEnum) field.get(null);
          if (value != null && tagByOrdinal.containsKey(value.getOrdinal())) {
            byOrdinal.putIfAbsent(value.getOrdinal(), value);
          }
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
  }

  private static final Map<Class<?>, BEnumRange> RANGES = new ConcurrentHashMap<>();

  private final Class<?> enumClass;
  private final Map<Integer, String> tagByOrdinal = new HashMap<>();
  private final Map<String, Integer> ordinalByTag = new HashMap<>();
  private final Map<Integer, BFrozenEnum> byOrdinal = new HashMap<>();
}
