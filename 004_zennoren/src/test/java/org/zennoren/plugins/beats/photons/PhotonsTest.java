/*
 * Builds messages shaped like decoded winlogbeat output, runs each one through CTCPhotonProcessor
 * and reads back the ph- fields it adds. Numbers with a 0x prefix parse as hex, all-digit numbers
 * as decimal, and anything else falls back to hex. Lists of permission codes are OR'ed into masks,
 * text lists are split into ordered lists, and coded names are mapped to text. Events with no
 * handler stay untouched, and a handler that throws keeps the fields it wrote before the throw.
 */
package org.zennoren.plugins.beats.photons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;
import java.util.Arrays;

import org.graylog2.plugin.Message;
import org.joda.time.DateTime;
import org.junit.Test;
import org.zennoren.plugins.ctc.CTCPhotonProcessor;

/**
 * The photons' rules, each message dispatched by the processor as the server does.
 */
public class PhotonsTest {

    /** A decoded winlogbeat message with event data given as name, value pairs. */
    private static Message photon(int eventId, String... eventData) {
        // The source FS1 is what the share tests expect in place of the "*" host in ShareName.
        final Message m = new Message("event", "FS1", DateTime.now());
        m.addField("winlogbeat_event_id", eventId);
        // Arguments are read as name, value pairs. An odd count would index past the end of the
        // array on the last name.
        for (int i = 0; i < eventData.length; i += 2) {
            m.addField("winlogbeat_event_data_" + eventData[i], eventData[i + 1]);
        }
        // A new processor per message means no state carries over between calls.
        new CTCPhotonProcessor().process(m);
        return m;
    }

    @Test
    public void numbersAreHexWithPrefixElseDecimalElseHex() {
        final Message auth = photon(4776, "TargetUserName", "bob", "Status", "0xc000006a");
        // "0xc000006a" has a 0x prefix, so it is read as hex. It is expected as a Long, and the
        // same status also selects the ph-result text.
        assertEquals(0xc000006aL, auth.getField("ph-status"));
        assertEquals("User logon with misspelled or bad password", auth.getField("ph-result"));

        final Message connection = photon(5156, "ProcessID", "1234", "SourcePort", "-", "DestPort", "443",
                "SourceAddress", "0.0.0.0", "DestAddress", "10.0.0.9");
        // "1234" is all decimal digits, so it is read as decimal 1234, not hex 0x1234.
        assertEquals(1234L, connection.getField("ph-process-id"));
        assertNull(connection.getField("ph-src-port"));
        // Ports are expected as Integer while process ids are Long. assertEquals compares boxed
        // values, so the type matters.
        assertEquals(443, connection.getField("ph-dst-port"));
        assertNull(connection.getField("ph-src-ip"));
        assertEquals("10.0.0.9", connection.getField("ph-dst-ip"));

        final Message handles = photon(4674, "HandleId", "0xffffffff80001234", "ProcessId", "1a4");
        // This handle is larger than Long.MAX_VALUE, so it is kept as a BigInteger.
        assertEquals(new BigInteger("ffffffff80001234", 16), handles.getField("ph-object-handle"));
        // "1a4" is not decimal, so it falls back to hex: 0x1a4, which is 420.
        assertEquals(0x1a4L, handles.getField("ph-process-id"));
        // For a handle, "-" gives 0L rather than leaving the field out as the port does.
        assertEquals(0L, photon(4670, "HandleId", "-").getField("ph-object-handle"));
    }

    @Test
    public void permissionMasksAreCombined() {
        // The "*" host in ShareName becomes the message source, the "\??\" prefix is dropped from
        // the local path, and RelativeTargetName is appended to both paths.
        final Message check = photon(5145, "ShareName", "\\\\*\\Data", "ShareLocalPath", "\\??\\D:\\Data",
                "RelativeTargetName", "dir\\a.txt",
                "AccessList", "%%1538\n\t\t\t\t%%4416\n\t\t\t\t%%4423\n\t\t\t\t",
                "AccessReason", "-\n\t\t\t\t%%1538:\t%%1804\n\t\t\t\t%%4423:\t%%1801");
        // The AccessList codes are OR'ed into one mask. The tabs and line breaks between them,
        // including the trailing ones, are ignored.
        assertEquals(0x20081L, check.getField("ph-perms-requested"));
        // The granted mask is built from the AccessReason lines, each a code, a colon and a
        // reason. The leading "-" line adds nothing, and only part of the requested mask is
        // expected.
        assertEquals(0x80L, check.getField("ph-perms-granted"));
        assertEquals("\\\\FS1\\Data\\dir\\a.txt", check.getField("ph-share-path"));
        assertEquals("D:\\Data\\dir\\a.txt", check.getField("ph-file"));
        // The same reasons separated by CRLF must give the same granted mask, so line splitting
        // has to accept both kinds of line ending.
        final Message windowsLineEnds = photon(5145, "ShareName", "\\\\*\\Data", "ShareLocalPath", "\\??\\D:\\Data",
                "RelativeTargetName", "dir\\a.txt", "AccessList", "%%4423", "AccessReason", "%%1538:\t%%1804\r\n%%4423:\t%%1801");
        assertEquals(0x80L, windowsLineEnds.getField("ph-perms-granted"));

        // AccessMask accepts either a code list, combined as AccessList is, or a plain hex number
        // with upper-case digits.
        assertEquals(0x120000L, photon(4674, "AccessMask", "%%1538\r\n%%1541").getField("ph-access-mask"));
        assertEquals(0x1fL, photon(4674, "AccessMask", "0x1F").getField("ph-access-mask"));
    }

    @Test
    public void listsAndNamedCodes() {
        // PrivilegeList is split on line breaks and tabs into a list that keeps the input order.
        assertEquals(Arrays.asList("SeSecurityPrivilege", "SeBackupPrivilege"),
                photon(4672, "PrivilegeList", "SeSecurityPrivilege\r\n\t\t\tSeBackupPrivilege").getField("ph-privileges-enabled"));
        final Message modified = photon(4703, "EnabledPrivilegeList", "SeTcbPrivilege");
        assertEquals(Arrays.asList("SeTcbPrivilege"), modified.getField("ph-privileges-enabled"));
        // With no DisabledPrivilegeList given, no disabled field is written, not even an empty
        // list.
        assertNull(modified.getField("ph-privileges-disabled"));

        final Message policy = photon(4719, "CategoryId", "%%8274", "SubcategoryId", "%%12544",
                "AuditPolicyChanges", "%%8449, %%8451");
        assertEquals("Object Access", policy.getField("ph-policy-category"));
        assertEquals("Logon", policy.getField("ph-policy-subcategory"));
        // The comma-separated change codes map to names joined by a comma with no space.
        assertEquals("Success Added,Failure added", policy.getField("ph-changes"));

        // All four key events must map KeyType the same way. The id is the assertion message so a
        // failure names the event.
        for (int id : new int[]{5058, 5059, 5060, 5061}) {
            assertEquals(id + "", "Machine key", photon(id, "KeyType", "%%2499", "ParentProcessName", "C:\\x.exe").getField("ph-key-type"));
        }
        assertEquals("C:\\Windows\\System32\\net1.exe",
                photon(4799, "CallerProcessName", "C:\\Windows\\System32\\net1.exe").getField("ph-process-name"));
    }

    @Test
    public void processorLeavesOtherEventsAndKeepsPartialPhotons() {
        // 4624 has no handler, so the message gains no ph- field.
        final Message logon = photon(4624, "TargetUserName", "bob");
        assertFalse(logon.getFieldNames().stream().anyMatch(f -> f.startsWith("ph-")));

        // No ShareName: the handler throws after its first fields.
        final Message share = photon(5140, "SubjectUserName", "bob", "IpAddress", "10.0.0.5");
        // photon returns normally, so the processor does not pass the handler's exception on.
        // Fields written before the throw remain.
        assertEquals("fileshare-access", share.getField("ph-type"));
        assertEquals("10.0.0.5", share.getField("ph-src-ip"));
        assertNull(share.getField("ph-share-name"));
    }
}
