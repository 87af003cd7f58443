/*
 * Turns a Windows event 4928 record into ph- fields on the same Graylog Message. It copies the
 * naming-context and replication-agent fields and parses the status and options numbers. register
 * stores one instance under EVENT_ID.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

/**
 *
 *  The E4928DirSyncEstablished class transforms W32-Logbeat messages for
 *  Event 4928 (Active Directory replica source naming context established.) into
 *  the Photon format.
 */
@SuppressWarnings("unused")
public class E4928DirSyncEstablished extends PhotonBase
{
    public static final int EVENT_ID = 4928;

    E4928DirSyncEstablished()
    {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handlers)
    {
        handlers.put(EVENT_ID, new E4928DirSyncEstablished());
    }

    public void createPhotonFor(Message message)
    {
        checkType(message);
        message.addField("ph-type", "dir-sync-established");
        message.addField("ph-naming-context", message.getField("winlogbeat_event_data_NamingContext"));
        message.addField("ph-src-dra", message.getField("winlogbeat_event_data_SourceDRA"));
        message.addField("ph-dst-dra", message.getField("winlogbeat_event_data_DestinationDRA"));
        // Long.parseLong needs a decimal string. A null value, or text such as a hex form with 0x,
        // throws NumberFormatException; the fields added above stay on the message and the rest
        // are skipped.
        message.addField("ph-status", Long.parseLong(message.getFieldAs(String.class, "winlogbeat_event_data_StatusCode")));
        message.addField("ph-sync-options", Long.parseLong(message.getFieldAs(String.class, "winlogbeat_event_data_Options")));
        message.addField("ph-src-host", message.getField("winlogbeat_event_data_SourceAddr"));
    }
}
