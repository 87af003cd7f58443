/*
 * Maps event 4767 onto ph-* fields: the subject user, domain and logon id, plus the target user
 * and domain. register stores the single instance in the dispatch map under EVENT_ID.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

public class E4767AccountUnlocked extends PhotonBase {
    public static final int EVENT_ID = 4767;

    E4767AccountUnlocked() {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(EVENT_ID, new E4767AccountUnlocked());
    }

    @Override
    public void createPhotonFor(final Message message) {
        checkType(message);
        message.addField("ph-type", "account-unlocked");

        // Subject user data
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectDomainName")));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SubjectLogonId"));
        
        // Target fields use getField, so they are copied as raw objects, while the subject name
        // and domain pass through getString.
        message.addField("ph-target-user", message.getField("winlogbeat_event_data_TargetUserName"));
        message.addField("ph-target-user-nt-domain", message.getField("winlogbeat_event_data_TargetDomainName"));
    }
}
