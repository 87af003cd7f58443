/*
 * Turns a Windows event 4932 record into ph- fields on the same Graylog Message. register stores
 * one instance under EVENT_ID, and createPhotonFor adds the naming-context, agent, session and
 * options fields in place.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

/**
 * The E4932DirSyncStarted class transforms W32-Logbeat messages for
 * Event 4932 (Synchronization of replica of Active Directory naming context has begun.) into
 * the Photon format.
 */
@SuppressWarnings("unused")
public class E4932DirSyncStarted extends PhotonBase
{
    public static final int EVENT_ID = 4932;

    E4932DirSyncStarted()
    {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handlers)
    {
        handlers.put(EVENT_ID, new E4932DirSyncStarted());
    }

    public void createPhotonFor(Message message)
    {
        checkType(message);
        message.addField("ph-type", "dir-sync-started");
        message.addField("ph-naming-context", message.getField("winlogbeat_event_data_NamingContext"));
        message.addField("ph-src-dra", message.getField("winlogbeat_event_data_SourceDRA"));
        message.addField("ph-dst-dra", message.getField("winlogbeat_event_data_DestinationDRA"));
        // SessionID becomes ph-correlation-id, the same key the 4933 handler fills from its own
        // SessionID, so a start record and an end record can carry one shared value.
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SessionID"));
        message.addField("ph-sync-options", Long.parseLong(message.getFieldAs(String.class, "winlogbeat_event_data_Options")));
    }
}
