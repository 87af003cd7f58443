/*
 * Turns a Windows event 4933 record into ph- fields on the same Graylog Message. It works like the
 * 4932 handler but adds an optional status. register stores one instance under EVENT_ID.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

/**
 * The E4933DirSyncEnded class transforms W32-Logbeat messages for
 * Event 4933 (Replication of Active Directory naming context has ended.) into
 * the Photon format.
 */
@SuppressWarnings("unused")
public class E4933DirSyncEnded extends PhotonBase
{
    public static final int EVENT_ID = 4933;

    E4933DirSyncEnded()
    {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handlers)
    {
        handlers.put(EVENT_ID, new E4933DirSyncEnded());
    }

    public void createPhotonFor(Message message)
    {
        checkType(message);
        message.addField("ph-type", "dir-sync-ended");
        message.addField("ph-naming-context", message.getField("winlogbeat_event_data_NamingContext"));
        message.addField("ph-src-dra", message.getField("winlogbeat_event_data_SourceDRA"));
        message.addField("ph-dst-dra", message.getField("winlogbeat_event_data_DestinationDRA"));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SessionID"));
        // Options is parsed unconditionally, so a missing or non-decimal value throws
        // NumberFormatException before the status check below runs.
        message.addField("ph-sync-options", Long.parseLong(message.getFieldAs(String.class, "winlogbeat_event_data_Options")));
        // StatusCode is parsed only when present, so a record without it still gets every other
        // field and simply lacks ph-status.
        if (message.hasField("winlogbeat_event_data_StatusCode"))
        {
            message.addField("ph-status", Long.parseLong(message.getFieldAs(String.class, "winlogbeat_event_data_StatusCode")));
        }
    }
}
