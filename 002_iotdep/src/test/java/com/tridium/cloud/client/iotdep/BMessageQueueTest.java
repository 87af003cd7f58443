/*
 * Tests BMessageQueue with a 1024-byte capacity, started fresh before each test. Messages go in
 * through enqueueMessage with a future and come out through pullMessage. dequeueMessage then
 * completes the future with the id or the given error, and retryMessage puts the message back.
 * clear and remove cancel futures. The tests pin down the byte count: bytes are counted from the
 * enqueue until the dequeue, and pulling a message does not release them.
 */
package com.tridium.cloud.client.iotdep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.microsoft.azure.sdk.iot.device.Message;
import com.tridium.cloud.client.NiagaraMessageType;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.junit.Before;
import org.junit.Test;

public class BMessageQueueTest {
  private BMessageQueue queue;

  @Before
  public void startQueue() throws Exception {
    queue = new BMessageQueue();
    queue.setQueueSize(1024);
    queue.started();
  }

  @Test
  public void sendCycleCompletesFutureWithIdOrError() throws Exception {
    CompletableFuture<String> sent = new CompletableFuture<>();
    CompletableFuture<String> refused = new CompletableFuture<>();
    DeviceClientMessage first = enqueue("first", NiagaraMessageType.TELEMETRY, sent);
    DeviceClientMessage second = enqueue("second", NiagaraMessageType.TELEMETRY, refused);

    // Pulling hands out the message but leaves its future open; only the dequeue completes it.
    Message pulled = queue.pullMessage();
    assertSame(first, pulled);
    assertFalse(sent.isDone());
    queue.dequeueMessage(pulled.getMessageId(), null);
    assertEquals(first.getMessageId(), sent.get());

    IOException error = new IOException("refused");
    assertSame(second, queue.pullMessage());
    queue.dequeueMessage(second.getMessageId(), error);
    try {
      refused.get();
      fail("expected the send's error");
    } catch (ExecutionException e) {
      assertSame(error, e.getCause());
    }
    // After both messages are dequeued, pullMessage returns null and the queue reports empty.
    assertNull(queue.pullMessage());
    assertTrue(queue.isEmpty());
  }

  @Test
  public void refusesOnceByteCountReachesQueueSizeUntilDequeued() throws Exception {
    CompletableFuture<String> firstFuture = new CompletableFuture<>();
    // 600 bytes leaves the count below 1024, so the queue is not full. Adding 424 brings the count
    // to exactly 1024, which already counts as full.
    DeviceClientMessage first = enqueue(bytes(600), NiagaraMessageType.HISTORY, firstFuture);
    assertFalse(queue.isFull());
    enqueue(bytes(424), NiagaraMessageType.HISTORY, new CompletableFuture<>());
    assertTrue(queue.isFull());

    CompletableFuture<String> refused = new CompletableFuture<>();
    // Once the queue is full, even a 1-byte message is refused. Its future fails at once with an
    // IOException whose message is QUEUE_FULL_MESSAGE.
    enqueue(bytes(1), NiagaraMessageType.HISTORY, refused);
    assertTrue(refused.isCompletedExceptionally());
    try {
      refused.get();
      fail("expected the queue-full failure");
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof IOException);
      assertEquals(BIMessageQueue.QUEUE_FULL_MESSAGE, e.getCause().getMessage());
    }

    // pulling keeps the bytes counted; only the dequeue gives them back
    assertSame(first, queue.pullMessage());
    assertTrue(queue.isFull());
    // Dequeuing the 600-byte message drops the count to 424, so a new 1-byte message is accepted
    // and its future stays open.
    queue.dequeueMessage(first.getMessageId(), null);
    assertFalse(queue.isFull());
    CompletableFuture<String> accepted = new CompletableFuture<>();
    enqueue(bytes(1), NiagaraMessageType.HISTORY, accepted);
    assertFalse(accepted.isDone());
  }

  @Test
  public void retriedMessageIsPulledFirst() {
    DeviceClientMessage first = enqueue("first", NiagaraMessageType.TELEMETRY, new CompletableFuture<>());
    DeviceClientMessage second = enqueue("second", NiagaraMessageType.TELEMETRY, new CompletableFuture<>());
    assertSame(first, queue.pullMessage());
    assertSame(second, queue.pullMessage());

    // Retries are asked for second first, yet the pulls return first and then second. After that
    // nothing is left to pull.
    queue.retryMessage(second.getMessageId());
    queue.retryMessage(first.getMessageId());
    assertSame(first, queue.pullMessage());
    assertSame(second, queue.pullMessage());
    assertNull(queue.pullMessage());
  }

  @Test
  public void clearCancelsQueuedAndPendingFutures() {
    CompletableFuture<String> pending = new CompletableFuture<>();
    CompletableFuture<String> queued = new CompletableFuture<>();
    // Two 600-byte messages make 1200 bytes, which is over 1024. One is pulled, so its future is
    // pending, and the other is still queued, so clear is checked on both states.
    enqueue(bytes(600), NiagaraMessageType.TELEMETRY, pending);
    enqueue(bytes(600), NiagaraMessageType.TELEMETRY, queued);
    queue.pullMessage();
    assertTrue(queue.isFull());

    // clear cancels both futures and resets the byte count, so the queue is both empty and not
    // full.
    queue.clear();
    assertTrue(pending.isCancelled());
    assertTrue(queued.isCancelled());
    assertTrue(queue.isEmpty());
    assertFalse(queue.isFull());
  }

  @Test
  public void removeTakesOutQueuedMessagesOfThatTypeOnly() {
    // 400 + 400 + 7 + 400 = 1207 bytes, which is over 1024. Removing the 400-byte ALARM message
    // leaves 807, so the queue is no longer full.
    DeviceClientMessage first = enqueue(bytes(400), NiagaraMessageType.TELEMETRY, new CompletableFuture<>());
    CompletableFuture<String> alarm = new CompletableFuture<>();
    enqueue(bytes(400), NiagaraMessageType.ALARM, alarm);
    // A message with a null type survives remove(ALARM) and keeps its place in the pull order.
    DeviceClientMessage untyped = enqueue("untyped", null, new CompletableFuture<>());
    DeviceClientMessage last = enqueue(bytes(400), NiagaraMessageType.TELEMETRY, new CompletableFuture<>());
    assertTrue(queue.isFull());

    queue.remove(NiagaraMessageType.ALARM);
    assertFalse(queue.isFull());
    assertTrue(alarm.isCancelled());
    assertSame(first, queue.pullMessage());
    assertSame(untyped, queue.pullMessage());
    assertSame(last, queue.pullMessage());
    assertNull(queue.pullMessage());
  }

  /**
   * Returns the enqueued message itself, so tests can check identity against what pullMessage
   * hands out.
   */
  private DeviceClientMessage enqueue(String body, NiagaraMessageType type, CompletableFuture<String> future) {
    DeviceClientMessage message = new DeviceClientMessage(body);
    message.setNiagaraMessageType(type);
    queue.enqueueMessage(message, future);
    return message;
  }

  /**
   * Builds count 'x' characters, one byte each, so tests can hit exact byte totals such as 600 +
   * 424 = 1024.
   */
  private static String bytes(int count) {
    char[] body = new char[count];
    Arrays.fill(body, 'x');
    return new String(body);
  }
}
