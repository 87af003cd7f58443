/*
 * Holds outgoing device messages in a first-in, first-out list that is bounded by total body bytes
 * rather than by message count. enqueueMessage attaches the caller's future and appends the
 * message; pullMessage moves the head into a pending map keyed by message id. The sender then
 * calls retryMessage to put that message back at the front, or dequeueMessage to drop it and
 * complete its future. Except in started, the list, the pending map and the byte count change only
 * while the list's lock is held. Stopping the component runs clear, which cancels the futures of
 * queued and pending messages.
 */
package com.tridium.cloud.client.iotdep;

import com.microsoft.azure.sdk.iot.device.Message;
import com.tridium.cloud.client.NiagaraMessageType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.logging.Logger;

import javax.baja.nre.annotations.Facet;
import javax.baja.nre.annotations.NiagaraProperty;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.spy.SpyWriter;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * IoT Message Queue Component
 *
 */
@NiagaraType
@NiagaraProperty(
  name = "queueSize",
  type = "long",
  defaultValue = "1048576",
  facets = {
    @Facet(name = "BFacets.MIN", value = "1024"),
    @Facet(name = "BFacets.MAX", value = "Long.MAX_VALUE")
  }
)
@NiagaraProperty(
  name = "weight",
  type = "int",
  defaultValue = "1",
  facets = {
    @Facet(name = "BFacets.MIN", value = "1"),
    @Facet(name = "BFacets.MAX", value = "Integer.MAX_VALUE")
  }
)
public class BMessageQueue extends BComponent implements BIMessageQueue {
  // Byte limit that is compared with dataSize, not a message count; it defaults to 1048576 and the
  // facets keep it at 1024 or more.
  public static final Property queueSize = newProperty(0, 1048576,
     BFacets.make(BFacets.make(BFacets.MIN, 1024), BFacets.make(BFacets.MAX, Long.MAX_VALUE)));

  public long getQueueSize() { return getLong(queueSize); }

  public void setQueueSize(long v) { setLong(queueSize, v, null); }

  public static final Property weight = newProperty(0, 1,
     BFacets.make(BFacets.make(BFacets.MIN, 1), BFacets.make(BFacets.MAX, Integer.MAX_VALUE)));

  public int getWeight() { return this.getInt(weight); }

  public void setWeight(int v) { setInt(weight, v, null); }

  public Type getType() {
    return TYPE;
  }

  public static final Type TYPE = Sys.loadType(BMessageQueue.class);

  /**
   * This method is invoked when a component is started
   */
  @Override
  public void started() throws Exception {
    super.started();
    // Resets both collections and the byte count directly so a restarted component begins empty;
    // unlike clear(), this cancels no futures.
    queue.clear();
    pendingSet.clear();

    dataSize = 0;
  }

  @Override
  public void stopped() throws Exception {
    clear();
    super.stopped();
  }

  /**
   * Add a message to the message queue.
   */
  @Override
  public void enqueueMessage(DeviceClientMessage dcMessage, CompletableFuture<String> future) {
    log.finer(() -> "entering enqueueMessage for " + dcMessage.getMessageId());

    dcMessage.setFuture(future);
    // Tests the byte total reached so far, not the size of the new message. With queueSize 1024, a
    // dataSize of 1000 still accepts a 5000-byte message and rises to 6000, and later calls are
    // refused until bytes are released. A refused message fails its future with an IOException
    // carrying QUEUE_FULL_MESSAGE.
    if (getQueueSize() <= this.dataSize) {
      future.completeExceptionally(new IOException(QUEUE_FULL_MESSAGE));
      log.finer(() -> "exiting enqueueMessage, queue full enqueue failed for " + dcMessage.getMessageId());
      return;
    }

    synchronized (queue) {
      queue.add(dcMessage);
      // Bytes stay counted while the message is pending; only dequeueMessage, remove or a reset
      // releases them.
      this.dataSize += dcMessage.getBytes().length;
    }

    log.finer(() -> "exiting enqueueMessage for " + dcMessage.getMessageId());
  }

  /**
   * Extract a message from the message queue.
   *
   * @return Message to be sent or null if the queue is empty
   */
  @Override
  public Message pullMessage() {
    log.finer(() -> "entering pullMessage");

    // Unlocked fast path. If another thread takes the last message between this check and
    // remove(0), the IndexOutOfBoundsException below gives the same null result.
    if (queue.isEmpty()) {
      log.finer(() -> "exiting pullMessage, queue empty");
      return null;
    }

    DeviceClientMessage dcMessage;
    try {
      synchronized (queue) {
        dcMessage = queue.remove(0);
        // The message stays in pendingSet until retryMessage or dequeueMessage names its id; the put
        // is made under the queue lock that the other methods hold when using pendingSet.
        pendingSet.put(dcMessage.getMessageId(), dcMessage);
      }
    } catch (IndexOutOfBoundsException ex) {
      log.finer(() -> "exiting pullMessage, queue empty (out of bounds)");
      return null;
    }

    log.finer(() -> "exiting pullMessage, returning message " + dcMessage.getMessageId());
    return dcMessage;
  }

  @Override
  public void retryMessage(String messageId) {
    log.finer(() -> "entering retryMessage for " + messageId);

    boolean messageFound = false;
    synchronized (queue) {
      DeviceClientMessage dcMessage = pendingSet.remove(messageId);
      if (dcMessage != null) {
        // dataSize is left as it is because a pending message's bytes were never subtracted; an
        // unknown id changes nothing and is only logged.
        queue.add(0, dcMessage); // put on front of queue
        messageFound = true;
      }
    }

    if (messageFound) {
      log.finer(() -> "exiting retryMessage, message requeued for " + messageId);
    } else {
      log.finer(() -> "exiting retryMessage, message not found for " + messageId);
    }
  }

  @Override
  public void dequeueMessage(String messageId, Throwable ex) {
    log.finer(() -> "entering dequeueMessage for " + messageId);

    DeviceClientMessage dcMessage;
    synchronized (queue) {
      dcMessage = pendingSet.remove(messageId);
      if (dcMessage != null) {
        this.dataSize -= dcMessage.getBytes().length;
      }
    }

    if (dcMessage != null) {
      // A negative total means the running count has drifted, so it is rebuilt by summing the
      // bodies of all queued and pending messages. The error count and the time spent are kept for
      // spy. For example, one queued 300-byte message and one pending 200-byte message give a
      // dataSize of 500.
      if (this.dataSize < 0) {
        synchronized (queue) {
          queueDataSizeErrorCount++;
          long start = BAbsTime.now().getMillis();
          dataSize = 0L;
          for (DeviceClientMessage dcm : queue) {
            dataSize += dcm.getBytes().length;
          }
          for (DeviceClientMessage dcm : pendingSet.values()) {
            dataSize += dcm.getBytes().length;
          }
          long recalcTime = BAbsTime.now().getMillis() - start;
          log.warning(() -> String.format("BMessageQueue, dataSize below zero recalculated queue size in %d ms.", recalcTime));
          totalQueueDataSizeRecalculationTime += recalcTime;
        }
      }
      // A null ex marks success and completes the future with the message id; otherwise the future
      // fails with ex.
      if (ex == null) {
        dcMessage.getFuture().complete(messageId);
        log.finer(() -> "exiting dequeueMessage, success for " + messageId);
      } else {
        dcMessage.getFuture().completeExceptionally(ex);
        log.finer(() -> "exiting dequeueMessage, exceptionally for " + messageId);
      }
    } else {
      log.finer(() -> "exiting retryMessage, message not found for " + messageId);
    }
  }
  

  /**
   * Empty the queue.
   */
  @Override
  public void clear() {
    log.finer(() -> "entering clear");

    // Futures are cancelled before the collections are emptied, so callers waiting on queued or
    // pending messages see a CancellationException.
    synchronized (queue) {
      // Cancel pending send futures with CancellationException
      for (DeviceClientMessage dcm : queue) {
        log.finest(() -> "removing queued message with id " + dcm.getMessageId());
        dcm.getFuture().cancel(true);
      }
      for (DeviceClientMessage dcm : pendingSet.values()) {
        log.finest(() -> "removing pending message with id " + dcm.getMessageId());
        dcm.getFuture().cancel(true);
      }

      queue.clear();
      pendingSet.clear();

      this.dataSize = 0L;
    }

    log.finer(() -> "exiting clear");
  }

  /**
   * Is the queue empty?
   */
  @Override
  public boolean isEmpty() {
    return queue.isEmpty();
  }

  @Override
  public boolean isFull() {
    // Uses the same test as enqueueMessage, so it is true whenever enqueue would refuse a message
    // at the current dataSize.
    return getQueueSize() <= this.dataSize;
  }

  // Drops each queued message whose type name matches msgType's name; messages already pulled into
  // pendingSet are not searched. Ids are collected under the lock and logged after the lock is
  // released.
  public void remove(NiagaraMessageType msgType) {
    log.finer(() -> "entering remove");

    ArrayList<String> messageIds = new ArrayList<>();
    synchronized (queue) {
      // Walking from the end means queue.remove(i) shifts only entries that were already visited,
      // so no match is skipped.
      for (int i = queue.size() - 1; i >= 0; --i) {
        DeviceClientMessage message = queue.get(i);
        // Messages with no type set are never removed here.
        if (message != null && message.getNiagaraMessageType() != null && message.getNiagaraMessageType().name().equals(msgType.name())) {
          // Removed messages are taken out of the queue and their futures are cancelled, as in clear().
          message.getFuture().cancel(true);
          queue.remove(i);
          dataSize -= message.getBytes().length;
          messageIds.add(message.getMessageId());
        }
      }
    }

    for (String messageId: messageIds) {
      log.finer(() -> "removing message from queue, success for " + messageId);
    }

    log.finer(() -> "exiting remove");
  }

  // Shows the drift counters kept by dequeueMessage ahead of the superclass output.
  public void spy(SpyWriter out) throws Exception
  {
    out.startProps("IoT Hub Message Queue");
    out.prop("Queue Data Size Error Count", queueDataSizeErrorCount);
    out.prop("Total Queue Data Size Recalculation time (ms)", totalQueueDataSizeRecalculationTime);
    out.endProps();
    super.spy(out);
  }

  private final ArrayList<DeviceClientMessage> queue = new ArrayList<>();
  // Pulled messages that are waiting for retryMessage or dequeueMessage, keyed by message id; a
  // repeated id replaces the earlier entry.
  private final Map<String, DeviceClientMessage> pendingSet = new HashMap<>();

  // Indicate how full the queue is based on bytes, updated by enqueue and dequeue
  private long dataSize = 0L;
  // Both counters grow only in the recalculation in dequeueMessage, and neither clear nor started
  // resets them.
  private long queueDataSizeErrorCount = 0L;
  private long totalQueueDataSizeRecalculationTime = 0L;

  private static final Logger log = Logger.getLogger("cloud.iotmsg.queue");
}
