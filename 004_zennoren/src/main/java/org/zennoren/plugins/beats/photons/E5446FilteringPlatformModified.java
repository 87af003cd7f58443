package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

public class E5446FilteringPlatformModified extends PhotonBase {

    public static final int EVENT_ID = 5446;

    E5446FilteringPlatformModified() {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(
            EVENT_ID,
            new E5446FilteringPlatformModified()
        );
    }

    @Override
    public void createPhotonFor(Message message) {
        checkType(message);
        message.addField("ph-type", "filtering-platform-modified");
        String ntUser = message.getFieldAs(String.class, "winlogbeat_event_data_UserName");
        String [] userParts = ntUser.split("\\\\");
        // Only an exact two-part value is split. "user" or "A\B\C" is stored whole as ph-user, and
        // no domain field is added.
        if (userParts.length == 2){
            message.addField("ph-user", userParts[1]);
            message.addField("ph-user-nt-domain", userParts[0]);
        }
        else {
            message.addField("ph-user", ntUser);
        }
        message.addField("ph-process-id", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_ProcessId")));
        message.addField("ph-provider-name", message.getField("winlogbeat_event_data_ProviderName"));
        // The change type maps to text, for example "%%16384" gives "Add" and "%%16385" gives
        // "Delete".
        message.addField("ph-operation-type", schemaToName(message.getFieldAs(String.class, "winlogbeat_event_data_ChangeType")));
        message.addField("ph-layer-name", message.getField("winlogbeat_event_data_LayerName"));
        message.addField("ph-callout-name", message.getField("winlogbeat_event_data_CalloutName"));
    }
}
