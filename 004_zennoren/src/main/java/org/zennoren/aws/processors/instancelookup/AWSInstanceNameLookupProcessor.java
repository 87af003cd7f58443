/*
 * For each message, looks up the srcaddr, dstaddr and interface_id values in the shared
 * InstanceLookupTable. Any name found is added under src_instance_name, dst_instance_name or
 * instance_name.
 */
package org.zennoren.aws.processors.instancelookup;

import javax.inject.Inject;

import org.graylog2.plugin.Message;
import org.graylog2.plugin.Messages;
import org.graylog2.plugin.messageprocessors.MessageProcessor;

/**
 * Adds the EC2 instance names the InstanceLookupTable knows to messages that name an instance: by the
 * source and destination addresses and the network interface of flow-log messages
 * (CloudWatchFlowLogCodec's fields).
 */
public class AWSInstanceNameLookupProcessor implements MessageProcessor {
    /**
     * Pairs of a source field and its target field. A missing source field, or a value the table
     * does not know, adds nothing.
     */
    private static final String[][] FIELDS = {
            {"srcaddr", "src_instance_name"},
            {"dstaddr", "dst_instance_name"},
            {"interface_id", "instance_name"}};

    public static class Descriptor implements MessageProcessor.Descriptor {
        @Override
        public String name() {
            return "AWS Instance Name Lookup";
        }

        @Override
        public String className() {
            return AWSInstanceNameLookupProcessor.class.getCanonicalName();
        }
    }

    private final InstanceLookupTable table;

    @Inject
    public AWSInstanceNameLookupProcessor(InstanceLookupTable table) {
        this.table = table;
    }

    @Override
    public Messages process(Messages messages) {
        // Skips all per-message work until a refresh has filled the table.
        if (table.isEmpty()) {
            return messages;
        }
        for (Message message : messages) {
            for (String[] field : FIELDS) {
                final Object value = message.getField(field[0]);
                // Values are matched as strings, so a non-string field matches only when its
                // toString equals a table key.
                final String name = value == null ? null : table.nameOf(value.toString());
                if (name != null) {
                    message.addField(field[1], name);
                }
            }
        }
        return messages;
    }
}
