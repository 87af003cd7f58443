/*
 * Receives connection status changes from the Azure IoT device client and forwards them to the
 * owning BIotHubMessageClient. Each event is first logged at info level. DISCONNECTED,
 * DISCONNECTED_RETRYING and CONNECTED each call a matching method on the client with the callback
 * context, and the two disconnect cases also pass the change reason.
 */
package com.tridium.cloud.client.iotdep;

import com.microsoft.azure.sdk.iot.device.IotHubConnectionStatusChangeCallback;
import com.microsoft.azure.sdk.iot.device.IotHubConnectionStatusChangeReason;
import com.microsoft.azure.sdk.iot.device.transport.IotHubConnectionStatus;

import java.util.logging.Logger;

import javax.baja.util.Lexicon;

public class ConnectionManager implements IotHubConnectionStatusChangeCallback {
  public ConnectionManager(BIotHubMessageClient messageClient) {
    this.messageClient = messageClient;
  }

  @Override
  public void execute(IotHubConnectionStatus iotHubConnectionStatus,
                      IotHubConnectionStatusChangeReason iotHubConnectionStatusChangeReason,
                      Throwable throwable,
                      Object callbackContext) {
    log.info(() -> String.format("ConnectionManager got a connection event: status=%s; connectionStatusChangeReason is %s; context is %s",
      iotHubConnectionStatus, iotHubConnectionStatusChangeReason, callbackContext));

    // The throwable argument is not passed on; only the status, reason and context reach the
    // client.
    switch (iotHubConnectionStatus) {
      case DISCONNECTED : // any unrecoverable error.
        log.warning("Received Connection Drop message from IoT Hub Device Client");
        messageClient.connectionDropped(callbackContext, iotHubConnectionStatusChangeReason);
        break;
      case DISCONNECTED_RETRYING :
        log.warning("Received Connection Drop and Retrying message from IoT Hub Device Client");
        messageClient.connectionDroppedRetrying(callbackContext, iotHubConnectionStatusChangeReason);
        break;
      case CONNECTED :
        log.config("Received Connection Success message from IoT Hub Device Client");
        messageClient.connectionSuccess(callbackContext);
        break;
      // Any other status is only recorded by the info message above.
      default :
        break;
    }
  }

  private final BIotHubMessageClient messageClient;
  private final static Logger log = Logger.getLogger("cloud.iotmsg");
  private final static Lexicon lex = Lexicon.make(ConnectionManager.class);
}
