/*
 * Builds a shared access signature for an Azure storage blob container or file share from
 * command-line arguments, and prints it. main parses the arguments, decodes the account key into
 * credentials and passes them to one of two generators. Each generator turns a permission letter
 * string into a checked permission set, builds a policy from either second offsets or fixed dates,
 * and asks the container or share to sign it. The policy helpers rely on scheduleIn to turn second
 * offsets into UTC instants. main then prints the token again, base64-encoded and URL-encoded, and
 * reports whether those two encodings differ.
 */
package com.valrinex.azure;

import com.microsoft.azure.storage.CloudStorageAccount;
import com.microsoft.azure.storage.IPRange;
import com.microsoft.azure.storage.SharedAccessProtocols;
import com.microsoft.azure.storage.StorageCredentials;
import com.microsoft.azure.storage.StorageCredentialsAccountAndKey;
import com.microsoft.azure.storage.blob.CloudBlobClient;
import com.microsoft.azure.storage.blob.CloudBlobContainer;
import com.microsoft.azure.storage.blob.SharedAccessBlobPermissions;
import com.microsoft.azure.storage.blob.SharedAccessBlobPolicy;
import com.microsoft.azure.storage.core.Base64;
import com.microsoft.azure.storage.file.CloudFileClient;
import com.microsoft.azure.storage.file.CloudFileShare;
import com.microsoft.azure.storage.file.SharedAccessFilePermissions;
import com.microsoft.azure.storage.file.SharedAccessFilePolicy;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class CreateSaS {

    /**
     * Sentinel permission argument that each generator replaces with its full letter set: rwdl for
     * blobs, rwcdl for files.
     */
    private static final String ALL_PERMISSIONS = "ALL_PERM";

    /**
     * Returns a {@link Calendar} with UTC time zone at {@code pSeconds} later
     * than now.
     *
     * @param pSeconds Number of seconds to shift from now
     * @return a {@link Calendar} with UTC time zone
     */
    static Calendar scheduleIn(final int pSeconds) {
        // The UTC zone only affects the calendar's field view; the instant later read through
        // getTime is the same in any zone.
        final Calendar result = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        result.setTime(new Date());
        // Adding to SECOND carries into minutes, hours and days as needed, so 300 gives now plus
        // five minutes and a negative value moves into the past.
        result.add(
                Calendar.SECOND,
                pSeconds
        );
        return result;
    }

    /**
     * Builds a blob policy from absolute instants; a null start leaves the policy's start time
     * unset, while the expiry is applied as given.
     */
    static final SharedAccessBlobPolicy createSharedAccessBlobPolicy(final EnumSet<SharedAccessBlobPermissions> sap, final Date startTime, final Date expiryTime) {

        final SharedAccessBlobPolicy policy = new SharedAccessBlobPolicy();

        policy.setPermissions(sap);
        if (startTime != null) {
            policy.setSharedAccessStartTime(startTime);
        }
        policy.setSharedAccessExpiryTime(expiryTime);

        return policy;
    }

    /**
     * File-share counterpart of the absolute-date blob policy builder, with the same null-start
     * rule.
     */
    static final SharedAccessFilePolicy createSharedAccessFilePolicy(final EnumSet<SharedAccessFilePermissions> sap, final Date startTime, final Date expiryTime) {

        final SharedAccessFilePolicy policy = new SharedAccessFilePolicy();

        policy.setPermissions(sap);
        if (startTime != null) {
            policy.setSharedAccessStartTime(startTime);
        }
        policy.setSharedAccessExpiryTime(expiryTime);

        return policy;
    }

    /**
     * Creates a shared access policy for the given {@code permissions} and
     * TTL parameters.
     *
     * @param startTimeInSeconds start time in number of seconds from now
     * @param expireTimeInSeconds expire time in number of seconds from now
     * @return a shared access policy for the given {@code permissions} and
     *         TTL parameters
     */
    static final SharedAccessBlobPolicy createSharedAccessBlobPolicy(final EnumSet<SharedAccessBlobPermissions> sap, final int startTimeInSeconds, final int expireTimeInSeconds) {
        // Equal values pass, so a start of 60 with an expiry of 60 is accepted, while a start of
        // 60 with an expiry of 30 throws.
        if (expireTimeInSeconds < startTimeInSeconds) {
            throw new IllegalArgumentException("Expiration time must be after start time");
        }

        Calendar start   = null;
        // Only a positive offset sets a start time. main's default of -1, or zero, leaves it
        // unset, so with an expiry of 300 the policy covers now until now plus 300 seconds.
        if (startTimeInSeconds  > 0) {
            start = scheduleIn(startTimeInSeconds);
        }
        final Calendar expiry  = scheduleIn(expireTimeInSeconds);

        // Start and expiry come from two separate scheduleIn calls, so each reads the clock on its
        // own.
        return createSharedAccessBlobPolicy(sap, (start == null) ? null : start.getTime(), expiry.getTime());
    }

    /**
     * Creates a shared access policy for the given {@code permissions} and
     * TTL parameters.
     *
     * @param startTimeInSeconds start time in number of seconds from now
     * @param expireTimeInSeconds expire time in number of seconds from now
     * @return a shared access policy for the given {@code permissions} and
     *         TTL parameters
     */
    static final SharedAccessFilePolicy createSharedAccessFilePolicy(final EnumSet<SharedAccessFilePermissions> sap, final int startTimeInSeconds, final int expireTimeInSeconds) {
        // Same ordering check and start rule as the blob overload; only the policy type differs.
        if (expireTimeInSeconds < startTimeInSeconds) {
            throw new IllegalArgumentException("Expiration time must be after start time");
        }

        Calendar start   = null;
        if (startTimeInSeconds  > 0) {
            start = scheduleIn(startTimeInSeconds);
        }
        final Calendar expiry  = scheduleIn(expireTimeInSeconds);

        return createSharedAccessFilePolicy(sap, (start == null) ? null : start.getTime(), expiry.getTime());
    }

    private static void println(final String pMsg) {
        System.out.println(pMsg);
    }

    /**
     * Prints the argument help and ends the process with status 0, so a caller that reaches it on
     * bad input never continues. An invalid permission letter therefore also exits with status 0.
     */
    public static void usage() {
        println("Usage: CreateSas [blob | files] account key container permissions [expire] [start] [ip] [pr]");
        println("   blob | files : specify whether the SAS is for blobs or azure-files");
        println("   account      : the account name ");
        println("   key          : secret-key for the account");
        println("   container    : name of the container or the file share");
        println("   permissions  : the permissions - a string made of characters rwdl (blob) or rwcdl (file)");
        println("   expire       : number of seconds before expiration. Default to 300");
        println("   start        : number of seconds before start. No start time is set is start is zero (default)");
        println("   ip           : optionally specify an ip address or range");
        println("   pr           : optionally specify a protocol: valid values are: 'https' or 'https,http'");
        System.exit(0);
    }

    enum StorageType { Blob, Files };

    /**
     * Turns the permission letters into blob permissions, enforces the allowed combinations,
     * builds a policy and signs it at container level. A non-null start selects the absolute-date
     * policy and ignores both second offsets; otherwise the offsets are used. The method prints
     * the container URI joined to the token and returns the token alone.
     */
    static String generateBlobSharedAccessSignature(
            final String containerName,
            final StorageCredentials credentials,
            String pPermissions,
            final IPRange sip,
            final int expireInSeconds,
            final int startInSeconds,
            final Date start,
            final Date end,
            final SharedAccessProtocols spr) throws Exception {

        // Duplicate letters add duplicate entries here, and EnumSet.copyOf later collapses them,
        // so 'rrl' yields the same set as 'rl'.
        final List<SharedAccessBlobPermissions> perms = new ArrayList<>(4);

        if (ALL_PERMISSIONS.equals(pPermissions)) {
            pPermissions = "rwdl";
        }

        for (int i=0; i<pPermissions.length(); ++i) {
            final char c = pPermissions.charAt(i);
            switch (c) {
                case 'r':
                        perms.add(SharedAccessBlobPermissions.READ);
                        break;
                case 'l':
                        perms.add(SharedAccessBlobPermissions.LIST);
                        break;
                case 'w':
                        perms.add(SharedAccessBlobPermissions.WRITE);
                        break;
                case 'd':
                        perms.add(SharedAccessBlobPermissions.DELETE);
                        break;
                // Any letter outside rlwd ends the run through usage, including the c that files
                // accept.
                default:
                        // Invalid permission parameter
                        System.out.println("Invalid permission parameter: " + c);
                        usage();
            }
        }

        // An empty permission string fails this check and exits before EnumSet.copyOf, which would
        // reject an empty list.
        if (!perms.contains(SharedAccessBlobPermissions.LIST)) {
            println("Permissions must include 'l'");
            System.exit(1);
        }

        if (!perms.contains(SharedAccessBlobPermissions.READ) && !perms.contains(SharedAccessBlobPermissions.WRITE)) {
            println("Permissions must include at least 'r' or 'w'");
            System.exit(1);
        }

        // Together these checks accept only rl, rdl and rwdl, in any letter order, for blobs: l is
        // required, and w needs both r and d.
        if (perms.contains(SharedAccessBlobPermissions.WRITE)) {
            if (!perms.contains(SharedAccessBlobPermissions.DELETE)) {
                println("Write permissions must also include 'd'");
                System.exit(1);
            }

            if (!perms.contains(SharedAccessBlobPermissions.READ)) {
                println("Write permissions must also include 'r'");
                System.exit(1);
            }
        }

        // Configure a CloudStorageAccount with the account name and shared key.
        final CloudStorageAccount account = new CloudStorageAccount(credentials);
        final CloudBlobClient bClient = account.createCloudBlobClient();

        // Create a container reference using the name provided on the command line
        final CloudBlobContainer container = bClient.getContainerReference(containerName);

        // Create shared access policy for the requested permissions
        final SharedAccessBlobPolicy sp1 = (start == null) ? createSharedAccessBlobPolicy(EnumSet.copyOf(perms), startInSeconds, expireInSeconds) :
                                                             createSharedAccessBlobPolicy(EnumSet.copyOf(perms), start, end);

            // Get the container-level shared access signature, specifying the policy for it
        final String fullSas = (sip == null) ? container.generateSharedAccessSignature(sp1, null) :
                                               container.generateSharedAccessSignature(sp1, null, sip, spr);

        println("");
        println("------------------------------------------------------------------------");
        println("SIGNED URL - (signed string starts after ?)");
        println(container.getUri() + "?" + fullSas);
        println("------------------------------------------------------------------------");

        // Only the token is returned. When no IP range was given, the token was signed without the
        // protocol argument, so spr takes effect only together with an IP range.
        return fullSas;
    }

    /**
     * File-share counterpart of the blob generator, with the same flow. The letter set adds c for
     * create, and the token is signed at share level.
     */
    static String generateFilesSharedAccessSignature(
            final String shareName,
            final StorageCredentials credentials,
            String pPermissions,
            final IPRange sip,
            final int expireInSeconds,
            final int startInSeconds,
            final Date start,
            final Date end,
            final SharedAccessProtocols spr) throws Exception {

        final List<SharedAccessFilePermissions> perms = new ArrayList<>(4);

        if (ALL_PERMISSIONS.equals(pPermissions)) {
            pPermissions = "rwcdl";
        }

        for (int i=0; i<pPermissions.length(); ++i) {
            final char c = pPermissions.charAt(i);
            switch (c) {
                case 'r':
                        perms.add(SharedAccessFilePermissions.READ);
                        break;
                case 'l':
                        perms.add(SharedAccessFilePermissions.LIST);
                        break;
                case 'c':
                        perms.add(SharedAccessFilePermissions.CREATE);
                        break;
                case 'w':
                        perms.add(SharedAccessFilePermissions.WRITE);
                        break;
                case 'd':
                        perms.add(SharedAccessFilePermissions.DELETE);
                        break;
                // Any letter outside rlcwd ends the run through usage.
                default:
                        // Invalid permission parameter
                        System.out.println("Invalid permission parameter: " + c);
                        usage();
            }
        }

        if (!perms.contains(SharedAccessFilePermissions.LIST)) {
            println("Permissions must include 'l'");
            System.exit(1);
        }

        if (!perms.contains(SharedAccessFilePermissions.READ) && !perms.contains(SharedAccessFilePermissions.WRITE)) {
            println("Permissions must include at least 'r' or 'w'");
            System.exit(1);
        }

        // With w, the permissions must also include c, d and r, so the only write combination
        // accepted is rwcdl in some order. Without w, rl plus an optional c or d passes.
        if (perms.contains(SharedAccessFilePermissions.WRITE)) {
            if (!perms.contains(SharedAccessFilePermissions.CREATE)) {
                println("Write permissions must also include 'c'");
                System.exit(1);
            }

            if (!perms.contains(SharedAccessFilePermissions.DELETE)) {
                println("Write permissions must also include 'd'");
                System.exit(1);
            }

            if (!perms.contains(SharedAccessFilePermissions.READ)) {
                println("Write permissions must also include 'r'");
                System.exit(1);
            }
        }

        // Configure a CloudStorageAccount with the account name and shared key.
        final CloudStorageAccount account = new CloudStorageAccount(credentials);
        final CloudFileClient fileClient = account.createCloudFileClient();

        // Create a share reference using the name provided on the command line
        final CloudFileShare share = fileClient.getShareReference(shareName);

        // Create shared access policy for the requested permissions
        final SharedAccessFilePolicy sp1 = (start == null) ? createSharedAccessFilePolicy(EnumSet.copyOf(perms), startInSeconds, expireInSeconds) :
                                                             createSharedAccessFilePolicy(EnumSet.copyOf(perms), start, end);

            // Get the share-level shared access signature, specifying the policy for it
        final String fullSas = (sip == null) ? share.generateSharedAccessSignature(sp1, null) :
                                               share.generateSharedAccessSignature(sp1, null, sip, spr);

        println("");
        println("------------------------------------------------------------------------");
        println("SIGNED URL - (signed string starts after ?)");
        println(share.getUri() + "?" + fullSas);
        println("------------------------------------------------------------------------");

        // As for blobs, the returned token omits the share URI, and spr applies only when an IP
        // range is present.
        return fullSas;
    }

    /**
     * Positional arguments are read by index: type, account, key, name and permissions, then an
     * optional expiry (or -d), start, IP and protocol.
     */
    public static void main(final String[] pArgs) {
        // Fewer than five arguments exits through usage, so the indexed reads below can rely on
        // positions 0 to 4 being present.
        if (pArgs.length < 5) {
            usage();
        }

        StorageType type          = StorageType.Blob;
        // The type word is matched case-insensitively; anything other than blob or files exits
        // through usage.
        if (pArgs[0].equalsIgnoreCase("files")) {
            type      = StorageType.Files;
        } else if (!pArgs[0].equalsIgnoreCase("blob")) {
            usage();
        }
        final String  accountName       = pArgs[1];
        final String  secretKey         = pArgs[2];
        final String  containerName     = pArgs[3];
        final String  permissions       = pArgs[4];
        int           expireInSeconds   = 300;
        // -1 is never positive, so by default no start time is set on the policy.
        int           startInSeconds    = -1;
        Date          start             = null;
        Date          end               = null;

        // With -d in the expiry slot, fixed start and end dates are used. The generators then
        // ignore expireInSeconds and any start offset given in position 6.
        if (pArgs.length > 5 && "-d".equalsIgnoreCase(pArgs[5])) {
            // Use a fixed start and end date
            start        = new Date(1414142379132L);
            end          = new Date(4567742379132L);
        }
        else if (pArgs.length > 5) {
            // A non-numeric expiry throws NumberFormatException here, outside the try block below,
            // and the same holds for the start offset.
            expireInSeconds = Integer.parseInt(pArgs[5]);
        }

        if (pArgs.length > 6) {
            startInSeconds = Integer.parseInt(pArgs[6]);
        }

        IPRange sip = null;
        if (pArgs.length > 7) {
            final String ip = pArgs[7];
            final int ndx = ip.indexOf('-');
            if (ndx > 0) {
                sip = new IPRange(ip.substring(0, ndx), ip.substring(ndx+1, ip.length()));
            } else {
                sip = new IPRange(ip);
            }
        }

        // Any protocol value other than https (matched case-insensitively), including an absent
        // one, keeps https,http.
        SharedAccessProtocols spr = SharedAccessProtocols.HTTPS_HTTP;
        if (pArgs.length > 8 && pArgs[8].equalsIgnoreCase("https")) {
            spr = SharedAccessProtocols.HTTPS_ONLY;
        }

        // The key argument is base64 text and is decoded to raw bytes before the credentials are
        // built; this also happens outside the try block.
        final StorageCredentials credentials = new StorageCredentialsAccountAndKey(accountName, Base64.decode(secretKey));

        try {
            // In files mode, containerName is passed as the share name.
            final String fullSas = (type == StorageType.Blob) ?  generateBlobSharedAccessSignature(containerName, credentials, permissions, sip, expireInSeconds, startInSeconds, start, end, spr) :
                                                      generateFilesSharedAccessSignature(containerName, credentials, permissions, sip, expireInSeconds, startInSeconds, start, end, spr) ;
            // The token is turned into UTF-8 bytes and base64-encoded. It is then URL-encoded, and
            // the form encoder's '+' and literal '*' are rewritten to their percent forms.
            final String base64   = Base64.encode(fullSas.getBytes("UTF-8"));
            final String urlEnc   = URLEncoder.encode(base64, "UTF-8")
                    .replace("+", "%20")
                    .replace("*", "%2A");

            println("");
            println("------------------------------------------------------------------------");
            println("Signed string base64 + url-encoded (doc-root)");
            println(urlEnc);
            println("------------------------------------------------------------------------");

            // URLEncoder escapes the base64 characters '+', '/' and '=', so a value ending in
            // 'ab=' becomes 'ab%3D' and a difference is reported. The two strings match only when
            // the base64 text consists of letters and digits.
            boolean noDiff = base64.equalsIgnoreCase(urlEnc);
            String s = noDiff ? "NO diff between base-64 and base-64-url-encoded" : "!!!!!!! WARNING base-64 and base-64-url-encoded differ !!!!!!!";
            println(s);

        } catch (Exception e) {
            // Failures from signing or encoding are printed, and the program exits with status 1.
            e.printStackTrace();
            System.exit(1);
        }
   }
}
