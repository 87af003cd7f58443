package com.tridium.cloud.client.iotdep;

import com.microsoft.azure.sdk.iot.device.IotHubClientProtocol;

import javax.baja.nre.annotations.NiagaraEnum;
import javax.baja.nre.annotations.Range;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * IoT Hub Transport Protocol
 *
 * Select from the list of currently supported transport types.
 */
@NiagaraEnum(range = {
  @Range("amqps_ws"),
  @Range("amqps")
  },
  defaultValue = "amqps_ws"
)
public final class BIotHubTransport extends BFrozenEnum {
  // Ordinals follow the order of the ranges in the annotation, starting at 0, so adding or
  // reordering ranges shifts these values.
  public static final int AMQPS_WS = 0;
  public static final int AMQPS = 1;

  public static final BIotHubTransport amqps_ws = new BIotHubTransport(AMQPS_WS);
  public static final BIotHubTransport amqps = new BIotHubTransport(AMQPS);

  public static BIotHubTransport make(int ordinal) {
    return (BIotHubTransport)amqps_ws.getRange().get(ordinal, false);
  }

  public static BIotHubTransport make(String tag) {
    return (BIotHubTransport)amqps_ws.getRange().get(tag);
  }

  private BIotHubTransport(int ordinal) {
    super(ordinal);
  }

  // Must match the annotation's defaultValue of amqps_ws.
  public static final BIotHubTransport DEFAULT = amqps_ws;

  public Type getType() {
    return TYPE;
  }

  public static final Type TYPE = Sys.loadType(BIotHubTransport.class);

  /**
   * Returns Azure SDK protocol to be used by the DeviceClient
   *
   * @see IotHubClientProtocol
   */
  public IotHubClientProtocol getProtocol() {
    // Only the AMQPS ordinal maps to AMQPS; every other ordinal, including any added later, falls
    // back to AMQPS_WS.
    switch (getOrdinal()) {
      case AMQPS: return IotHubClientProtocol.AMQPS;
      default: return IotHubClientProtocol.AMQPS_WS;
    }
  }
}
