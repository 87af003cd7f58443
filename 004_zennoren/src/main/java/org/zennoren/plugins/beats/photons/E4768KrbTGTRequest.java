/*
 * Maps event 4768 onto ph-* fields. It copies the user and domain from the Target fields, then the
 * source address and port. It also copies the ticket options, encryption type, status and pre-auth
 * type, and the certificate issuer, serial and thumbprint. Numeric fields go through toLong, the
 * port through toInt and the address through getIp, while the certificate values are copied
 * unchanged. No ph-correlation-id is set. register stores the single instance under EVENT_ID.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

public class E4768KrbTGTRequest extends PhotonBase {
    public static final int EVENT_ID = 4768;

    E4768KrbTGTRequest() {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(EVENT_ID, new E4768KrbTGTRequest());
    }

    @Override
    public void createPhotonFor(final Message message) {
        checkType(message);
        message.addField("ph-type", "krb-tgt-request");

        // Subject user data
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_TargetUserName")));
        // The domain, like the user above, comes from the Target fields rather than the Subject
        // fields that the non-Kerberos mappings read.
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_TargetDomainName")));


        message.addField("ph-src-ip", getIp(message.getFieldAs(String.class, "winlogbeat_event_data_IpAddress")));
        // The port uses toInt, while the ticket fields below use toLong, so ph-src-port and the
        // ph-krb-* numbers can differ in type.
        message.addField("ph-src-port", toInt(message.getFieldAs(String.class, "winlogbeat_event_data_IpPort")));

        message.addField("ph-krb-options", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_TicketOptions")));
        message.addField("ph-krb-encryption", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_TicketEncryptionType")));
        // Status is stored as ph-krb-code, the same key that the 4769 and 4771 mappings fill.
        message.addField("ph-krb-code", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_Status")));
        message.addField("ph-krb-preauth-type", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_PreAuthType")));

        message.addField("ph-cert-issuer", message.getField("winlogbeat_event_data_CertIssuerName"));
        message.addField("ph-cert-serial", message.getField("winlogbeat_event_data_CertSerialNumber"));
        message.addField("ph-cert-thumbprint", message.getField("winlogbeat_event_data_CertThumbprint"));

    }
}
