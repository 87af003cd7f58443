/*
 * Holds the base for the per-event creators: an event-ID guard plus null-tolerant string and
 * number converters. A subclass passes its event ID to the constructor, and createPhotonFor calls
 * checkType before reading fields. Multi-line code fields are split on CR or LF, and each line
 * goes to FilePermissionsSchemaMapper. Numeric helpers mostly return 0 or null for "-", empty or
 * bad input instead of throwing. hexStringToInt is the exception.
 */
package org.zennoren.plugins.beats.photons;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.graylog2.plugin.Message;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class PhotonBase implements Photons.PhotonCreator {

    /**
     * Set once by the constructor and read only by checkType.
     */
    private int event_id;

    private final static Logger LOG = LoggerFactory.getLogger(PhotonBase.class);

    protected PhotonBase(int event_id) {
        this.event_id = event_id;
    }

    protected void checkType(Message message) {
        // The field is read as Integer and compared with equals, so an absent or different ID
        // fails and throws IllegalArgumentException.
        if (!Integer.valueOf(this.event_id).equals(message.getFieldAs(Integer.class, "winlogbeat_event_id")))
            throw new IllegalArgumentException("Invalid Windows Event ID: " + message.getFieldAs(Integer.class, "winlogbeat_event_id"));
    }

    /**
     * Digits without a prefix are still read as hex: "10" gives 16, and "0xff" gives 255. Values
     * above 0x7FFFFFFF or non-hex digits throw NumberFormatException, which is not caught here.
     */
    protected int hexStringToInt(String hexString) {
        if (hexString == null || hexString.equals("-"))
            return 0;
        if (hexString.startsWith("0x") || hexString.startsWith("0X"))
            return Integer.parseInt(hexString.substring(2), 16);
        return Integer.parseInt(hexString, 16);
    }

    protected long permsToMask(String permissions) {
        if (permissions == null)
            return 0;
        // The split on CR or LF leaves empty strings between "\r\n". The loop skips them. For
        // example "%%4416\r\n%%4417" gives 0x1 | 0x2 = 0x3.
        String[] perms = permissions.split("[\\r\\n]");
        long requested = 0;

        for (String p : perms) {
            if (p == null || p.trim().length() == 0)
                continue;
            requested |= FilePermissionsSchemaMapper.SchemaToMask(p.trim());
        }
        return requested;
    }

    protected String schemaToName(String schema) {
        if (schema == null)
            return null;
        // Blank lines are skipped before trimming. A line of only spaces is trimmed to "" and
        // becomes "(schemaToName Not Found)". For example "%%16384\r\n%%16389" gives "Add,Block".
        String[] perms = schema.split("[\\r\\n]");
        List<String> names = new ArrayList<>();
        for (String p : perms) {
            if (p == null || p.length() == 0)
                continue;
            names.add(FilePermissionsSchemaMapper.schemaToName(p.trim()));
        }
        return StringUtils.join(names, ",");
    }

    protected String getString(String user){
        if (user == null || user.equals("-"))
            return null;
        return user;
    }

    protected String getIp(String ip) {
        if (ip == null || ip.equals("-") || ip.equals("0.0.0.0"))
            return null;
        return ip;
    }

    protected List<String> linesToList(String lines) {
        if (lines == null)
            return null;

        List<String> perms = new ArrayList<>();
        // The whole input is trimmed before splitting, so leading and trailing line breaks create
        // no empty entries.
        for (String p : lines.trim().split("[\r\n]")) {
            if (p == null || p.length() == 0)
                continue;
            perms.add(p.trim());
        }
        return perms;
    }

    protected Integer toInt(String value) {
        try {
            // Decimal only: null, "-", "0x1F" and out-of-range values all give null through
            // NumberFormatException.
            return Integer.parseInt(value);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    protected long toLong(String value) {
        try {
            if (value == null || value.length() == 0 || value.equals("-"))
                return 0;

            // Decimal is tried before the hex fallback below. "10" gives 10, while "1a" fails
            // decimal and gives 26 as hex.
            if (value.startsWith("0x") || value.startsWith("0X"))
                return Long.parseLong(value.substring(2), 16);

            return Long.parseLong(value, 10);
        } catch (Exception ex) {
            try {
                return Long.parseLong(value, 16);
            } catch (Exception ex1) {
                // Logs the first, decimal or prefixed-hex, exception and not the fallback one. For
                // example "0xZZ" logs and returns 0.
                LOG.error("Unable to parse " + value + " to long: ", ex);
                return 0;
            }
        }
    }

    protected BigInteger toBigInteger(String value) {
        try {
            if (value == null || value.length() == 0 || value.equals("-"))
                return new BigInteger("0", 10);

            // Mirrors toLong without the 64-bit limit. Zero comes back as a new BigInteger, and
            // the fallback again tries the whole string as hex.
            if (value.startsWith("0x") || value.startsWith("0X"))
                return new BigInteger(value.substring(2), 16);

            return new BigInteger(value, 10);
        } catch (Exception ex) {
            try {
                return new BigInteger(value, 16);
            } catch (Exception ex1) {
                LOG.error("Unable to parse " + value + " to long: ", ex);
                return new BigInteger("0", 10);
            }
        }
    }
}
