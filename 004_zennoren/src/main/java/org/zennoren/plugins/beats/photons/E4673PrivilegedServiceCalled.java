/*
 * Enriches event 4673 messages with the subject user, domain and logon id, the object server and
 * service names, the calling process id and name, and the privilege list. The process id goes
 * through toLong and the privilege string through linesToList. The server name, service name and
 * process name are copied unchanged. One instance, registered under EVENT_ID, handles every such
 * message.
 */
package org.zennoren.plugins.beats.photons;

import java.util.List;
import java.util.Map;

import org.graylog2.plugin.Message;

public class E4673PrivilegedServiceCalled extends PhotonBase {
    public static final int EVENT_ID = 4673;

    E4673PrivilegedServiceCalled() {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(EVENT_ID, new E4673PrivilegedServiceCalled());
    }

    @Override
    public void createPhotonFor(final Message message) {
        // Must stay first: if it throws, no ph-* fields have been added yet.
        checkType(message);
        message.addField("ph-type", "privileged-service-called");

        // Subject user data
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectDomainName")));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SubjectLogonId"));

        message.addField("ph-server-name", message.getField("winlogbeat_event_data_ObjectServer"));
        message.addField("ph-service-name", message.getField("winlogbeat_event_data_Service"));

        // Stores toLong's result rather than the raw string, matching the other mappings that emit
        // ph-process-id.
        message.addField("ph-process-id", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_ProcessId")));
        message.addField("ph-process-name", message.getField("winlogbeat_event_data_ProcessName"));

        // The resulting List, not the raw PrivilegeList string, becomes ph-privileges-enabled.
        List<String> privList = linesToList( message.getFieldAs(String.class, "winlogbeat_event_data_PrivilegeList"));

        message.addField("ph-privileges-enabled", privList);

    }
}
