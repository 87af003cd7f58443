/*
 * Handles one Event Hub partition. Each event's bytes are passed to the Graylog input as a raw
 * message, and after a batch the partition's progress is checkpointed once a configured delay has
 * passed. Instances join a shared list when the partition opens and leave it when it closes, so
 * the subscriber can pause and resume them. A paused instance blocks its next batch on a latch
 * until it is resumed.
 */
package org.zennoren.azure.input;

import com.microsoft.azure.eventhubs.EventData;
import com.microsoft.azure.eventprocessorhost.CloseReason;
import com.microsoft.azure.eventprocessorhost.IEventProcessor;
import com.microsoft.azure.eventprocessorhost.PartitionContext;

import java.nio.charset.Charset;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.journal.RawMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AzureEventHubEventProcessor implements IEventProcessor {
    private static final Logger LOG = LoggerFactory.getLogger(AzureEventHubEventProcessor.class);
    /**
     * Milliseconds between checkpoints, since it is added to epoch milliseconds.
     */
    private int checkDelay=0;
    /**
     * Epoch milliseconds after which the next batch ends with a checkpoint; the first one is due a
     * full delay after construction.
     */
    private long nextCheckpointTime = 0;
    private MessageInput sourceInput;
    private volatile boolean paused = false;
    private volatile CountDownLatch pausedLatch = new CountDownLatch(0);
    /**
     * Shared with the subscriber and with every other partition's processor; when null, the
     * instance is never listed.
     */
    private List<AzureEventHubEventProcessor> evProcessorList;

    public AzureEventHubEventProcessor(MessageInput input, int checkpointDelay, List<AzureEventHubEventProcessor> eventHubProcessors) {
        sourceInput = input;
        checkDelay = checkpointDelay;
        nextCheckpointTime = (new Date()).getTime() + checkDelay;
        evProcessorList = eventHubProcessors;
    }

    @Override
    public void onOpen(PartitionContext context) throws Exception {
        LOG.debug("AZURE-EV: Partition " + context.getPartitionId() + " is opening");
        if (evProcessorList != null) {
            evProcessorList.add(this);
        }
    }

    @Override
    public void onClose(PartitionContext context, CloseReason reason) throws Exception {
        try {
            // Records progress before the lease is given up. A failed checkpoint is ignored, so
            // closing still removes the processor from the list.
            context.checkpoint().get();
        } catch (Exception ex) {
            // pass
        }
        LOG.debug("AZURE-EV: Partition " + context.getPartitionId() + " is closing for reason " + reason.toString());
        if (evProcessorList != null) {
            evProcessorList.remove(this);
        }
    }

    @Override
    public void onError(PartitionContext context, Throwable error) {
        LOG.error("AZURE-EV: Partition " + context.getPartitionId() + " onError: " + error.toString());
    }

    @Override
    public void onEvents(PartitionContext context, Iterable<EventData> events) throws Exception {
        LOG.debug("AZURE-EV: Partition " + context.getPartitionId()+" got event batch");
        int eventCount = 0;

        if (paused) {
            LOG.debug("AZURE-EV: Paused - waiting to resume");
            // Blocks the host's thread for this partition until unpause counts the latch down. If
            // unpause has already run between the flag check and this call, the latch is at zero
            // and this returns at once.
            pausedLatch.await();
            LOG.debug("AZURE-EV: Resuming event processing");
        }


        for (EventData data : events)
      {
          try {

              String rawMessage = new String(data.getBytes(), Charset.defaultCharset());
              LOG.debug("Got Raw Event Data: " + rawMessage );
              // Passes the original bytes, so turning them into messages happens later in the
              // input's codec, not here.
              sourceInput.processRawMessage(new RawMessage(data.getBytes()));


              LOG.debug("AZURE-EV (" + context.getPartitionId() + "," + data.getSystemProperties().getOffset() + "," +
                data.getSystemProperties().getSequenceNumber() + "): " + new String(data.getBytes(), "UTF8"));
              // Only events the input accepted are counted; a failing event is logged and skipped,
              // and the rest of the batch continues.
              ++eventCount;
          } catch (Exception e) {
              LOG.error("AZURE-EV: Processing failed for an event: " + e.toString());
          }
      }

        // Check if it's time to checkpoint

        long currentTime = (new Date()).getTime();
      // With a 5000 ms delay and a due time of 10000, a batch ending at 12000 checkpoints and sets
      // the next due time to 17000, even when the checkpoint fails.
      if (currentTime > this.nextCheckpointTime)
        {
            try
            {
                context.checkpoint().get();
            }
            catch (Exception e)
            {
                LOG.error("AZURE-EV: Could not create checkpoint on partition" + context.getPartitionId(), e );
            }

            this.nextCheckpointTime = currentTime + this.checkDelay;
        }
        LOG.debug("AZURE-EV: Partition " + context.getPartitionId() + " batch size was " + eventCount + " for host " + context.getOwner());

    }

    public void pause() {
        // The new latch is set before the flag, so a batch that sees paused=true waits on this
        // latch, not the old released one.
        // A latch that has not been released yet is kept, so batches already waiting on it
        // are released by the next unpause.
        if (pausedLatch.getCount() == 0) {
            pausedLatch = new CountDownLatch(1);
        }
        paused = true;
    }

    public void unpause() {
        // The flag is cleared before the countdown. Counting down a latch that is already released
        // has no effect, so repeated calls are harmless.
        paused = false;
        pausedLatch.countDown();
    }
}
