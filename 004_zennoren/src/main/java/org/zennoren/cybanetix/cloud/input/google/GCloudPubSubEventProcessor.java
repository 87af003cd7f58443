package org.zennoren.cybanetix.cloud.input.google;

import com.google.cloud.pubsub.v1.AckReplyConsumer;
import com.google.cloud.pubsub.v1.MessageReceiver;
import com.google.pubsub.v1.PubsubMessage;

import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.journal.RawMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hands Pub/Sub deliveries to the Graylog input. Each subscriber thread creates its own instance.
 */
public class GCloudPubSubEventProcessor implements MessageReceiver {

    private static final Logger LOG = LoggerFactory.getLogger(GCloudPubSubEventProcessor.class);

    private MessageInput sourceInput;

    public GCloudPubSubEventProcessor(final MessageInput sourceInput) {
        this.sourceInput = sourceInput;
    }

    /**
     * This method is called by GCP Pub/Sub every time there is a new message to be read from the
     * Pub/Sub subscription.
     */
    @Override
    public void receiveMessage(PubsubMessage pubsubMessage, AckReplyConsumer ackReplyConsumer) {

        // The ack is only reached after processRawMessage returns. If it throws, the message stays
        // unacknowledged and Pub/Sub redelivers it.
        LOG.debug("Message Id: " + pubsubMessage.getMessageId() + " Data: " + pubsubMessage.getData().toStringUtf8());

        // Hand the raw message data to the input, which decodes it with the configured codec
        sourceInput.processRawMessage(new RawMessage((pubsubMessage.getData().toByteArray())));

        // Ack the message we have received
        ackReplyConsumer.ack();
    }
}
