/*
 * Maps event 4740 onto ph-* fields: ph-type plus the subject user, domain and logon id, nothing
 * else. register stores the single instance in the dispatch map under EVENT_ID.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

public class E4740AccountLocked extends PhotonBase {
    public static final int EVENT_ID = 4740;

    E4740AccountLocked() {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(EVENT_ID, new E4740AccountLocked());
    }

    @Override
    public void createPhotonFor(final Message message) {
        // Runs before ph-type is set, so a message that fails it gets no ph-* fields from here.
        checkType(message);
        message.addField("ph-type", "account-locked");

        // Subject user data
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectDomainName")));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SubjectLogonId"));
    }
}
