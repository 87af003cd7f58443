/*
 * Extends the SDK Message with two fields the queue needs: the Niagara message type, which
 * BMessageQueue.remove uses to select messages, and the future that reports the send outcome.
 */
package com.tridium.cloud.client.iotdep;

import com.microsoft.azure.sdk.iot.device.Message;
import com.tridium.cloud.client.NiagaraMessageType;

import java.util.concurrent.CompletableFuture;

public class DeviceClientMessage extends Message {
  public DeviceClientMessage(byte[] body) {
    super(body);
  }

  public DeviceClientMessage(String body) {
    super(body);
  }

  public NiagaraMessageType getNiagaraMessageType() {
    return niagaraMessageType;
  }

  public void setNiagaraMessageType(NiagaraMessageType niagaraMessageType) {
    this.niagaraMessageType = niagaraMessageType;
  }

  public CompletableFuture<String> getFuture() {
    return future;
  }

  public void setFuture(CompletableFuture<String> future) {
    this.future = future;
  }

  /**
   * Both fields start null; the future is set by BMessageQueue.enqueueMessage, even for messages
   * that it refuses.
   */
  private NiagaraMessageType niagaraMessageType;
  // Future returned to SDK to track send message for completion
  private CompletableFuture<String> future;
}
