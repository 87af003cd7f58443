package org.zennoren.plugins.ctc;

import org.graylog2.plugin.Message;
import org.graylog2.plugin.Messages;
import org.graylog2.plugin.messageprocessors.MessageProcessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zennoren.plugins.beats.photons.Photons;

/**
 * Adds the ph- fields of Windows events: each message whose winlogbeat_event_id has a registered
 * photon creator is handed to it. Other messages pass untouched.
 */
public class CTCPhotonProcessor implements MessageProcessor {

    private static final Logger LOG = LoggerFactory.getLogger(CTCPhotonProcessor.class);

    public static class Descriptor implements MessageProcessor.Descriptor {
        @Override
        public String name() {
            return "CTC Photon Processor";
        }

        @Override
        public String className() {
            return CTCPhotonProcessor.class.getCanonicalName();
        }
    }

    @Override
    public Messages process(Messages messages) {
        for (Message m : messages) {
            final Object eventId = m.getField("winlogbeat_event_id");
            if (!(eventId instanceof Integer)) {
                continue;
            }
            final Photons.PhotonCreator creator = Photons.creatorFor((Integer) eventId);
            if (creator == null) {
                continue;
            }
            try {
                creator.createPhotonFor(m);
            } catch (RuntimeException e) {
                // The message keeps the ph- fields added before the failure.
                LOG.warn("Could not create photon for Windows event {} in message {}", eventId, m.getId(), e);
            }
        }
        return messages;
    }
}
