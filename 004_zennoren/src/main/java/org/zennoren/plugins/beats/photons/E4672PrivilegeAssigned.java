/*
 * Turns event 4672 messages into the ph-* shape: the subject user, domain and logon id, plus the
 * privilege string turned into a List. register puts the one shared instance into the dispatch
 * map, keyed by EVENT_ID.
 */
package org.zennoren.plugins.beats.photons;

import java.util.List;
import java.util.Map;

import org.graylog2.plugin.Message;

public class E4672PrivilegeAssigned extends PhotonBase {
    public static final int EVENT_ID = 4672;

    E4672PrivilegeAssigned() {
        super(EVENT_ID);
    }

    /**
     * Replaces any earlier entry for 4672 in the supplied map.
     */
    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(EVENT_ID, new E4672PrivilegeAssigned());
    }

    @Override
    public void createPhotonFor(final Message message) {
        checkType(message);
        message.addField("ph-type", "privilege-assigned");

        // Subject user data
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectDomainName")));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SubjectLogonId"));

        // The winlogbeat value is a single string, and the List that linesToList returns is stored
        // in place of that string.
        List<String> privList = linesToList(message.getFieldAs(String.class, "winlogbeat_event_data_PrivilegeList"));
        message.addField("ph-privileges-enabled", privList);

    }
}
