package com.tridium.cloud.client.iotdep;

import com.microsoft.azure.sdk.iot.device.Message;

import java.util.concurrent.CompletableFuture;

import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BInterface;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Interface to IoT Message Queues
 *
 */
@NiagaraType
public interface BIMessageQueue extends BInterface {
  /**
   * Add a message to the message queue.
   */
  void enqueueMessage(DeviceClientMessage dcMessage, CompletableFuture<String> future);

  /**
   * Extract a message from the message queue.
   *
   * @return Message to be sent or null if the queue is empty
   */
  Message pullMessage();

  /**
   * Put a message back into the message queue.
   */
  void retryMessage(String messageId);

  /**
   * Remove a message from the message queue.
   *
   */
  void dequeueMessage(String messageId, Throwable ex);

  /**
   * Set the queue size.
   */
  void setQueueSize(long queueSize);

  /**
   * Set the queue weight.
   */
  void setWeight(int weight);

  /**
   * Get the queue weight.
   */
  int getWeight();

  /**
   * Empty the queue.
   */
  void clear();

  /**
   * Is the queue empty?
   */
  boolean isEmpty();

  /**
   * Is the queue full?
   */
  boolean isFull();

  /**
   * Holds the queue-full text used to fail a send's future, and the delay in milliseconds a sender
   * may wait before trying again.
   */
  Type TYPE = Sys.loadType(BIMessageQueue.class);

  public static final String QUEUE_FULL_MESSAGE = "Queue full, try again later.";
  public static final int QUEUE_FULL_SLEEP_DELAY = 1000;
}
