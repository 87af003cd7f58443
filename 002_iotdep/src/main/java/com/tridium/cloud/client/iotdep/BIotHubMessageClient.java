package com.tridium.cloud.client.iotdep;

import com.microsoft.azure.sdk.iot.device.IotHubConnectionStatusChangeReason;
import com.microsoft.azure.sdk.iot.device.transport.IotHubConnectionStatus;

import java.util.logging.Logger;

import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * IoT Hub Message Client Component
 * Keeps the connection state that the IoT Hub device client reports through the ConnectionManager.
 */
@NiagaraType
public class BIotHubMessageClient extends BComponent {
  public Type getType() {
    return TYPE;
  }

  public static final Type TYPE = Sys.loadType(BIotHubMessageClient.class);

  /**
   * The connection is lost and the device client will not try again.
   */
  public void connectionDropped(Object context, IotHubConnectionStatusChangeReason reason) {
    log.finer(() -> "connectionDropped, reason " + reason + ", context " + context);
    setConnectionState(IotHubConnectionStatus.DISCONNECTED, reason);
  }

  /**
   * The connection is lost and the device client is trying to connect again.
   */
  public void connectionDroppedRetrying(Object context, IotHubConnectionStatusChangeReason reason) {
    log.finer(() -> "connectionDroppedRetrying, reason " + reason + ", context " + context);
    setConnectionState(IotHubConnectionStatus.DISCONNECTED_RETRYING, reason);
  }

  /**
   * The device client is connected to the IoT Hub.
   */
  public void connectionSuccess(Object context) {
    log.finer(() -> "connectionSuccess, context " + context);
    setConnectionState(IotHubConnectionStatus.CONNECTED, IotHubConnectionStatusChangeReason.CONNECTION_OK);
  }

  /**
   * The last connection status reported, DISCONNECTED before the first report.
   */
  public IotHubConnectionStatus getConnectionStatus() {
    return connectionStatus;
  }

  /**
   * The reason given with the last connection status, null before the first report.
   */
  public IotHubConnectionStatusChangeReason getConnectionStatusChangeReason() {
    return connectionStatusChangeReason;
  }

  private synchronized void setConnectionState(IotHubConnectionStatus status, IotHubConnectionStatusChangeReason reason) {
    connectionStatus = status;
    connectionStatusChangeReason = reason;
  }

  private volatile IotHubConnectionStatus connectionStatus = IotHubConnectionStatus.DISCONNECTED;
  private volatile IotHubConnectionStatusChangeReason connectionStatusChangeReason;

  private static final Logger log = Logger.getLogger("cloud.iotmsg");
}
