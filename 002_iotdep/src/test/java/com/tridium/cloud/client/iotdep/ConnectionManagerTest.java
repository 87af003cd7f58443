/*
 * Checks that ConnectionManager.execute passes each IoT Hub status and its reason on to the
 * BIotHubMessageClient it was built with.
 */
package com.tridium.cloud.client.iotdep;

import static org.junit.Assert.assertEquals;

import com.microsoft.azure.sdk.iot.device.IotHubConnectionStatusChangeReason;
import com.microsoft.azure.sdk.iot.device.transport.IotHubConnectionStatus;

import org.junit.Test;

public class ConnectionManagerTest {
  @Test
  public void statusChangesReachTheMessageClient() {
    BIotHubMessageClient client = new BIotHubMessageClient();
    ConnectionManager manager = new ConnectionManager(client);

    // The sequence connects, drops with retry, reconnects, and finally drops for bad credentials.
    // Every status and reason therefore reaches the client, including a return to CONNECTED after
    // a drop.
    report(manager, client, IotHubConnectionStatus.CONNECTED, IotHubConnectionStatusChangeReason.CONNECTION_OK);
    report(manager, client, IotHubConnectionStatus.DISCONNECTED_RETRYING, IotHubConnectionStatusChangeReason.NO_NETWORK);
    report(manager, client, IotHubConnectionStatus.CONNECTED, IotHubConnectionStatusChangeReason.CONNECTION_OK);
    report(manager, client, IotHubConnectionStatus.DISCONNECTED, IotHubConnectionStatusChangeReason.BAD_CREDENTIAL);
  }

  /**
   * Only the client's stored status and reason are asserted; the null and "context" arguments are
   * just passed along.
   */
  private static void report(ConnectionManager manager, BIotHubMessageClient client,
                             IotHubConnectionStatus status, IotHubConnectionStatusChangeReason reason) {
    manager.execute(status, reason, null, "context");
    assertEquals(status, client.getConnectionStatus());
    assertEquals(reason, client.getConnectionStatusChangeReason());
  }
}
