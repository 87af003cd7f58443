/*
 * Maps event 4770 onto ph-* fields: the user and domain from the Target fields, the source address
 * and port, the service name, the ticket options and the encryption type. Unlike 4768 and 4769, no
 * status code is emitted. register stores the single instance under EVENT_ID.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

public class E4770KrbServiceRenewed extends PhotonBase {
    public static final int EVENT_ID = 4770;

    E4770KrbServiceRenewed() {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(EVENT_ID, new E4770KrbServiceRenewed());
    }

    @Override
    public void createPhotonFor(final Message message) {
        checkType(message);
        message.addField("ph-type", "krb-service-renewed");

        // Subject user data
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_TargetUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_TargetDomainName")));

        // getIp and toInt are applied as in the 4768 and 4769 mappings, so ph-src-ip and
        // ph-src-port have the same types across all three.
        message.addField("ph-src-ip", getIp(message.getFieldAs(String.class, "winlogbeat_event_data_IpAddress")));
        message.addField("ph-src-port", toInt(message.getFieldAs(String.class, "winlogbeat_event_data_IpPort")));

        message.addField("ph-krb-service", message.getField("winlogbeat_event_data_ServiceName"));
        // Options and encryption type both go through toLong, as in the other Kerberos mappings.
        message.addField("ph-krb-options", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_TicketOptions")));
        message.addField("ph-krb-encryption", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_TicketEncryptionType")));

    }
}
