/*
 * Walks a 1024-byte BMessageQueue through a send cycle. Two messages are enqueued with futures;
 * the first is pulled, retried, pulled again and dequeued with no error, and the second is
 * dequeued with an IOException, so each future ends with the message id or that error. Four
 * 400-byte messages then fill the queue, the ALARM ones are removed, and the queue is spied on and
 * stopped. Last, three IoT Hub status reports go through a ConnectionManager built on a
 * BIotHubMessageClient, and the client's stored status and reason are printed after each.
 */
package com.tridium.cloud.client.iotdep.example;

import com.microsoft.azure.sdk.iot.device.IotHubConnectionStatusChangeReason;
import com.microsoft.azure.sdk.iot.device.Message;
import com.microsoft.azure.sdk.iot.device.transport.IotHubConnectionStatus;
import com.tridium.cloud.client.NiagaraMessageType;
import com.tridium.cloud.client.iotdep.BIotHubMessageClient;
import com.tridium.cloud.client.iotdep.BIotHubTransport;
import com.tridium.cloud.client.iotdep.BMessageQueue;
import com.tridium.cloud.client.iotdep.ConnectionManager;
import com.tridium.cloud.client.iotdep.DeviceClientMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.baja.spy.SpyWriter;

/**
 * Does the station's part: starts a message queue, sends messages through it as the device client would, and hands
 * IoT Hub connection status events to a ConnectionManager joined to a message client.
 */
public final class StationExample {
  public static void main(String[] args) throws Exception {
    BMessageQueue queue = new BMessageQueue();
    queue.setQueueSize(1024);
    queue.started();
    System.out.println("queue started, size " + queue.getQueueSize() + " bytes, empty " + queue.isEmpty());

    CompletableFuture<String> first = enqueue(queue, "temperature 21.5", NiagaraMessageType.TELEMETRY);
    CompletableFuture<String> second = enqueue(queue, "alarm: door open", NiagaraMessageType.ALARM);

    Message pulled = queue.pullMessage();
    System.out.println("pulled " + body(pulled) + "; send fails, retry");
    // retryMessage hands the message back by its id, so the next pull returns it again, and its
    // future is still open.
    queue.retryMessage(pulled.getMessageId());
    pulled = queue.pullMessage();
    System.out.println("pulled " + body(pulled) + " again; sent");
    // A null error completes the first future with the message id. The dequeue is also what gives
    // the message's bytes back to the queue.
    queue.dequeueMessage(pulled.getMessageId(), null);
    System.out.println("first future: " + outcome(first));

    pulled = queue.pullMessage();
    queue.dequeueMessage(pulled.getMessageId(), new IOException("IoT Hub refused the message"));
    System.out.println("pulled " + body(pulled) + "; send failed, second future: " + outcome(second));

    // Each block is 400 single-byte characters. The first two enqueues bring the count to 800,
    // which is below 1024, so the third is accepted and brings it to 1200 and full. The fourth
    // then fails at once with the queue-full IOException.
    char[] block = new char[400];
    Arrays.fill(block, 'x');
    List<CompletableFuture<String>> fill = new ArrayList<>();
    for (int i = 0; i < 4; i++) {
      // Even indices are HISTORY and odd ones ALARM. remove(ALARM) therefore cancels only the
      // queued second message and frees its 400 bytes (1200 to 800), so the queue is no longer
      // full.
      NiagaraMessageType type = i % 2 == 0 ? NiagaraMessageType.HISTORY : NiagaraMessageType.ALARM;
      fill.add(enqueue(queue, new String(block), type));
      System.out.println("enqueued 400 bytes of " + type + ", full " + queue.isFull()
        + ", future: " + outcome(fill.get(i)));
    }

    queue.remove(NiagaraMessageType.ALARM);
    System.out.println("removed ALARM messages, full " + queue.isFull());
    queue.spy(new SpyWriter(System.out));

    queue.stopped();
    // The printed outcome of the first HISTORY future shows what stopping does to a message that
    // is still queued.
    System.out.println("queue stopped, empty " + queue.isEmpty() + ", first HISTORY future: " + outcome(fill.get(0)));

    BIotHubMessageClient client = new BIotHubMessageClient();
    ConnectionManager connectionManager = new ConnectionManager(client);
    // The transport is looked up by tag, and "amqps" gives IotHubClientProtocol.AMQPS.
    BIotHubTransport transport = BIotHubTransport.make("amqps");
    System.out.println("transport " + transport.getTag() + " -> protocol " + transport.getProtocol());
    report(connectionManager, client, IotHubConnectionStatus.CONNECTED, IotHubConnectionStatusChangeReason.CONNECTION_OK);
    report(connectionManager, client, IotHubConnectionStatus.DISCONNECTED_RETRYING, IotHubConnectionStatusChangeReason.NO_NETWORK);
    report(connectionManager, client, IotHubConnectionStatus.DISCONNECTED, IotHubConnectionStatusChangeReason.RETRY_EXPIRED);
  }

  private static CompletableFuture<String> enqueue(BMessageQueue queue, String body, NiagaraMessageType type) {
    DeviceClientMessage message = new DeviceClientMessage(body);
    message.setNiagaraMessageType(type);
    CompletableFuture<String> future = new CompletableFuture<>();
    queue.enqueueMessage(message, future);
    return future;
  }

  /**
   * Passes one status event through ConnectionManager.execute, then prints what the client now
   * holds. ConnectionManagerTest shows this is the reported status and reason.
   */
  private static void report(ConnectionManager connectionManager, BIotHubMessageClient client,
                             IotHubConnectionStatus status, IotHubConnectionStatusChangeReason reason) {
    connectionManager.execute(status, reason, null, "device-1");
    System.out.println("IoT Hub reported " + status + " (" + reason + "); message client: "
      + client.getConnectionStatus() + ", " + client.getConnectionStatusChangeReason());
  }

  private static String body(Message message) {
    String body = new String(message.getBytes());
    // Bodies longer than 20 characters are cut to 20 plus "...", so the 400-character blocks print
    // short and the short messages print whole.
    return "'" + (body.length() > 20 ? body.substring(0, 20) + "..." : body) + "'";
  }

  /**
   * Describes a future without blocking: not done gives "waiting", cancelled gives "cancelled",
   * and otherwise handle maps the id or the failure's message. join returns at once because the
   * future is already complete.
   */
  private static String outcome(CompletableFuture<String> future) {
    if (!future.isDone()) {
      return "waiting";
    }
    if (future.isCancelled()) {
      return "cancelled";
    }
    return future.handle((id, ex) -> ex == null ? "sent as " + id : "failed: " + ex.getMessage()).join();
  }
}
