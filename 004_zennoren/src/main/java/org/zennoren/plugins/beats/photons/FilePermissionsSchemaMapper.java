/*
 * Translates Windows event text codes of the form "%%NNNN" into two outputs: numeric access-mask
 * bits through SchemaToMask, and readable names through schemaToName. mapAuthStatusCode turns hex
 * status codes into descriptions. All methods are static lookups with no shared state. PhotonBase
 * calls SchemaToMask and schemaToName once per line of a multi-line field, after trimming each
 * line. It then ORs the masks together or joins the names with commas, so each method here handles
 * a single code. Unknown input never throws from a lookup table. It gives 0, "Unknown", or the
 * input with a "(schemaToName Not Found)" suffix.
 */
package org.zennoren.plugins.beats.photons;

public class FilePermissionsSchemaMapper {
    /**
     * Returns the access-mask bits for one code. A "%%" code goes through the switch table. Any
     * other text is parsed as a literal number, so a field holding a raw mask such as "0x120089"
     * also works. The input must be non-null, because startsWith is called before any check.
     * PhotonBase.permsToMask filters out null and blank lines.
     */
    public static long SchemaToMask(String schema) {
        // Non-"%%" input is a numeric literal. For example "0x20" gives 32, "32" gives 32, and
        // "abc" gives 0.
        if (!schema.startsWith("%%")) {
            try {
                // A "0x" or "0X" prefix selects base 16 after the prefix is removed. Anything else
                // is read as signed decimal.
                if (schema.startsWith("0x") || schema.startsWith("0X"))
                    return Long.parseLong(schema.substring(2), 16);
                else
                    return Long.parseLong(schema);
            } catch (NumberFormatException ex) {
                // An unparsable value contributes no bits, so permsToMask can OR it in without
                // changing the result.
                return 0;
            }
        }

        // Matches the digits after "%%" exactly, with no trimming or leading-zero handling. "%%"
        // alone leaves an empty string and falls to default. Every case returns a single distinct
        // bit, so ORing several codes gives their union. For example "%%4416" with "%%4421" gives
        // 0x1 | 0x20 = 0x21.
        switch (schema.substring(2)) {
            case "4416": //FILE_READ_DATA, FILE_LIST_DIRECTORY
                return 0x1;
            case "4417": //FILE_WRITE_DATA, FILE_ADD_FILE
                return 0x2;
            case "4418": //FILE_APPEND_DATA, FILE_ADD_SUBDIRECTORY
                return 0x4;
            case "4419": //FILE_READ_EA
                return 0x8;
            case "4420": //FILE_WRITE_EA
                return 0x10;
            case "4421": //FILE_EXECUTE
                return 0x20;
            case "4422": //FILE_DELETE_CHILD
                return 0x40;
            case "4423": //FILE_READ_ATTRIBUTES
                return 0x80;
            case "4424": //FILE_WRITE_ATTRIBUTES
                return 0x100;
            // These codes set higher bits: 0x00010000 through 0x00100000 are bits 16 to 20, and
            // 0x01000000 is bit 24. The lower cases above use bits 0 to 8.
            case "1537":
                return 0x00010000;
            case "1538":
                return 0x00020000;
            case "1539":
                return 0x00040000;
            case "1540":
                return 0x00080000;
            case "1541":
                return 0x00100000;
            case "1542":
                return 0x01000000;
            // An unlisted code sets no bits. It is silently ignored in the combined mask, not
            // reported.
            default:
                return 0;
        }
    }

    // Maps a Windows event message reference ("%%NNNN") to a readable name
    public static String schemaToName(String schema) {
        // Only "%%" codes are looked up. Any other input skips the switch and gets the not-found
        // suffix below. The argument must be non-null. PhotonBase.schemaToName checks for null and
        // trims each line before calling.
        if (schema.startsWith("%%")) {
            // Each code has exactly one name, since Java rejects duplicate case labels. Case order
            // is irrelevant. The code space is shared with SchemaToMask: "%%1538" is both mask bit
            // 0x20000 there and "READ_CONTROL" here.
            switch (schema.substring(2)) {
                case "1538":
                    return "READ_CONTROL";
                case "8098":
                    return "Fresh credentials";
                case "8099":
                    return "Read Credential";
                case "8100":
                    return "Enumerate Credentials";
                case "8101":
                    return "Read Domain Credentials";
                case "8102":
                    return "Find Best Credential";
                case "8103":
                    return "Read By Token Handle";
                case "5649":
                    return "Query secret value";
                case "5648":
                    return "Change secret value";
                case "2486":
                    return "Secret agreement";
                case "2487":
                    return "Domain settings";
                case "2488":
                    return "Local settings";
                case "2489":
                    return "Add provider";
                case "2490":
                    return "Remove provider";
                case "2491":
                    return "Add context";
                case "2492":
                    return "Remove context";
                case "2493":
                    return "Add function";
                case "2494":
                    return "Remove function";
                case "2495":
                    return "Add function provider";
                case "2496":
                    return "Remove function provider";
                case "2497":
                    return "Add function property";
                case "2498":
                    return "Remove function property";
                case "2449":
                    return "Key export checks failed";
                case "2448":
                    return "Failed to unprotect persistent cryptographic key";
                case "2456":
                    return "Open key file";
                case "2457":
                    return "Delete key file";
                case "2458":
                    return "Read persisted key from file";
                case "2459":
                    return "Write persisted key to file";
                case "2450":
                    return "Validation of public key failed";
                case "2451":
                    return "Signature verification failed";
                case "2436":
                    return "Random number generator failure";
                case "2437":
                    return "Random number generation failed FIPS-140 pre-hash check";
                case "2438":
                    return "Failed to zero secret data";
                case "2439":
                    return "Key failed pair wise consistency check";
                case "2464":
                    return "Export of persistent cryptographic key";
                case "2465":
                    return "Import of persistent cryptographic key";
                case "2480":
                    return "Open Key";
                case "2481":
                    return "Create Key";
                case "2482":
                    return "Delete Key";
                case "2483":
                    return "Encrypt";
                case "2484":
                    return "Decrypt";
                case "2485":
                    return "Sign hash";
                case "2499":
                    return "Machine key";
                case "2500":
                    return "User key";
                case "2501":
                    return "Key Derivation";
                case "2502":
                    return "Claim Creation";
                case "2503":
                    return "Claim Verification";
                case "7685":
                    return "Write Property";
                case "7688":
                    return "Control Access";
                case "8272":
                    return "System";
                case "8273":
                    return "Logon/Logoff";
                case "8274":
                    return "Object Access";
                case "8275":
                    return "Privilege Use";
                case "8276":
                    return "Detailed Tracking";
                case "8277":
                    return "Policy Change";
                case "8278":
                    return "Account Management";
                case "8279":
                    return "DS Access";
                case "8280":
                    return "Account Logon";
                case "8448":
                    return "Success removed";
                case "8449":
                    return "Success Added";
                case "8450":
                    return "Failure removed";
                case "8451":
                    return "Failure added";
                case "8452":
                    return "Success include removed";
                case "8453":
                    return "Success include added";
                case "8454":
                    return "Success exclude removed";
                case "8455":
                    return "Success exclude added";
                case "8456":
                    return "Failure include removed";
                case "8457":
                    return "Failure include added";
                case "8458":
                    return "Failure exclude removed";
                case "8459":
                    return "Failure exclude added";
                case "12544":
                    return "Logon";
                case "12545":
                    return "Logoff";
                case "12546":
                    return "Account Lockout";
                case "12547":
                    return "IPsec Main Mode";
                case "12548":
                    return "Special Logon";
                case "12549":
                    return "IPsec Quick Mode";
                case "12550":
                    return "IPsec Extended Mode";
                case "12551":
                    return "Other Logon/Logoff Events";
                case "12552":
                    return "Network Policy Server";
                case "12553":
                    return "User / Device Claims";
                case "12554":
                    return "Group Membership";
                case "8096":
                    return "Default credentials";
                case "8097":
                    return "Credentials manager";
                case "14610":
                    return "Receive/Accept";
                case "14611":
                    return "Connect";
                case "14608":
                    return "Resource Assignment";
                case "14609":
                    return "Listen";
                case "14612":
                    return "Flow Established";
                case "14614":
                    return "Resource Release";
                case "14615":
                    return "Endpoint Closure";
                case "14616":
                    return "Connect Redirect";
                case "14617":
                    return "Bind Redirect";
                case "14676":
                    return "Active Directory Domain Services";
                case "14677":
                    return "Active Directory Lightweight Directory Services";
                case "14674":
                    return "Value Added";
                case "14675":
                    return "Value Deleted";
                case "16384":
                    return "Add";
                case "16385":
                    return "Delete";
                case "16386":
                    return "Boot-time";
                case "16387":
                    return "Persistent";
                case "16388":
                    return "Not persistent";
                case "16389":
                    return "Block";
                case "16390":
                    return "Permit";
                case "16391":
                    return "Callout";
                case "16392":
                    return "MD5";
                case "16393":
                    return "SHA-1";
                case "16394":
                    return "SHA-256";
                case "16395":
                    return "AES-GCM 128";
                case "16396":
                    return "AES-GCM 192";
                case "16397":
                    return "AES-GCM 256";
                case "16398":
                    return "DES";
                case "16399":
                    return "3DES";
                case "16400":
                    return "AES-128";
                case "16401":
                    return "AES-192";
                case "16402":
                    return "AES-256";
                case "16403":
                    return "Transport";
                case "16404":
                    return "Tunnel";
                case "16405":
                    return "Responder";
                case "16406":
                    return "Initiator";
                case "16407":
                    return "AES-GMAC 128";
                case "16408":
                    return "AES-GMAC 192";
                case "16409":
                    return "AES-GMAC 256";
            }
        }
        // A miss keeps the original text so the raw code stays visible in the output. For example
        // "%%9999" gives "%%9999(schemaToName Not Found)", and a plain "Permit" gives
        // "Permit(schemaToName Not Found)".
        return schema + "(schemaToName Not Found)";
    }

    /**
     * Matching ignores case, because the input is uppercased before comparison. For example
     * "0xc000006a" matches "0XC000006A". The code must be written exactly as in the table:
     * "0x00000000" does not match "0X0" and gives "Unknown". A null code throws
     * NullPointerException at toUpperCase.
     */
    public static String mapAuthStatusCode (String code){
        switch (code.toUpperCase()) {
            case "0X0":
                return "Success";
            case "0XC000006A":
                return "User logon with misspelled or bad password";
            case "0XC0000064":
                return "User logon with misspelled or bad user account";
            case "0XC000006D":
                return "This is either due to a bad username or authentication information";
            case "0XC000006E":
                return "Unknown user name or bad password";
            case "0XC0000070":
                return "User logon from unauthorized workstation";
            case "0XC0000071":
                return "User logon with expired password";
            case "0XC0000072":
                return "User logon to account disabled by administrator";
            case "0XC000006F":
                return "User logon outside authorized hours";
            case "0XC0000234":
                return "User logon with account locked";
            case "0XC0000193":
                return "User logon with expired account";
            case "0XC0000133":
                return "Clocks between DC and other computer too far out of sync";
            case "0XC000005E":
                return "There are currently no logon servers available to service the logon request";
            case "0XC00000DC":
                return "Indicates the Sam Server was in the wrong state to perform the desired operation";
            case "0XC0000224":
                return "User is required to change password at next logon";
            case "0XC0000225":
                return "Evidently a bug in Windows and not a risk";
            case "0XC000015B":
                return " The user has not been granted the requested logon type (aka logon right) at this machine";
            case "0XC000018C":
                return "The logon request failed because the trust relationship between the primary domain and the trusted domain failed";
            case "0XC0000192":
                return "An attempt was made to logon, but the Netlogon service was not started";
            case "0XC00002EE":
                return "Failure Reason: An Error occurred during Logon";
            case "0XC0000413":
                return "Logon Failure: The machine you are logging onto is protected by an authentication firewall. The specified account is not allowed to authenticate to the machine";
        }
        // Any code not in the table, including decimal forms of the same values, gives "Unknown".
        return "Unknown";
    }
}
