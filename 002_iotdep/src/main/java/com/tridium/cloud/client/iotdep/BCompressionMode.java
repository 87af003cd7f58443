/*
 * Defines a frozen Niagara enum with two values, None (ordinal 1) and GZip (ordinal 2), with GZip
 * as the default. The static instances are the only ones, and the make methods return them by
 * ordinal or by tag.
 */
package com.tridium.cloud.client.iotdep;

import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * IoT Compression Mode
 * Configuration for how network messages should be sent.
 *
 */
@NiagaraType
@NiagaraEnum(
  range = {
    @Range(ordinal = 1, value = "None"),
    @Range(ordinal = 2, value = "GZip")
  },
  defaultValue = "GZip"
)
public final class BCompressionMode extends BFrozenEnum {
  public static final int NONE = 1;
  public static final int GZIP = 2;

  public static final BCompressionMode None = new BCompressionMode(NONE);
  public static final BCompressionMode GZip = new BCompressionMode(GZIP);

  // Looks the value up in the shared enum range reached through None, so make(2) returns the
  // existing GZip instance rather than a new object.
  public static BCompressionMode make(int ordinal) {
    return (BCompressionMode) None.getRange().get(ordinal, false);
  }

  public static BCompressionMode make(String tag) {
    return (BCompressionMode) None.getRange().get(tag);
  }

  private BCompressionMode(int ordinal) {
    super(ordinal);
  }

  public static final BCompressionMode DEFAULT = GZip;

  public Type getType() {
    return TYPE;
  }

  public static final Type TYPE = Sys.loadType(BCompressionMode.class);
}
