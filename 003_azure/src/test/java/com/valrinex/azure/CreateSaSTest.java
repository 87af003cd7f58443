/*
 * Runs CreateSaS through its main in a child JVM on the test's own class path. It captures the
 * merged output and the exit code, then parses the printed signed URL into a base URL and a map of
 * decoded query parameters. Each test checks the query fields (sp, sr, st, se, sip, spr, sig) or,
 * for bad input, the message, the exit code and that no URL was printed. Whenever a URL is found,
 * run also checks that the printed encoded form decodes back to that URL's query.
 */
package com.valrinex.azure;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Runs CreateSaS as users do, through its main in a child JVM (it calls System.exit). */
public class CreateSaSTest {
    /**
     * The key is the base64 of a readable byte string, so the test can decode it and recompute the
     * HMAC itself.
     */
    private static final String KEY = Base64.getEncoder().encodeToString("account-secret-key".getBytes(StandardCharsets.UTF_8));
    /**
     * MULTILINE lets ^ and $ match a single output line. Group 1 is the URL up to the '?', and
     * group 2 is the whole query, with no whitespace.
     */
    private static final Pattern URL = Pattern.compile("^(https?://[^?\\s]+)\\?(\\S+)$", Pattern.MULTILINE);

    /**
     * The result of one run: exit code and full output, plus, when a URL line was found, its base,
     * its query with decoded values, and the line that follows the encoded-form label.
     */
    private static final class Run {
        int exit;
        String out;
        String url;
        Map<String, String> query = new HashMap<>();
        String encoded;
    }

    private static Run run(String... args) throws Exception {
        final List<String> cmd = new ArrayList<>(Arrays.asList(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), CreateSaS.class.getName()));
        cmd.addAll(Arrays.asList(args));
        // stderr is merged into stdout so usage and error text land in out. The stream is read to
        // its end before waitFor, so the child cannot block on a full pipe.
        final Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            final byte[] buffer = new byte[4096];
            // read returns -1 at end of stream. A blocking read into a non-empty buffer never
            // returns 0, so the loop ends only at end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        final Run run = new Run();
        run.exit = process.waitFor();
        run.out = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        final Matcher m = URL.matcher(run.out);
        if (m.find()) {
            run.url = m.group(1);
            for (String pair : m.group(2).split("&")) {
                final String[] kv = pair.split("=", 2);
                // The limit of 2 keeps any '=' inside a value. Values are URL-decoded, so sig and
                // the times come out as plain base64 and ISO text.
                run.query.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            final String[] lines = run.out.split("\\R");
            // The loop stops one line short of the end so lines[i + 1] exists; if the label
            // appears more than once, the last one wins.
            for (int i = 0; i < lines.length - 1; i++) {
                if (lines[i].startsWith("Signed string base64 + url-encoded")) {
                    run.encoded = lines[i + 1];
                }
            }
            // the encoded form is the signed query, base64-encoded and then URL-encoded
            assertEquals(m.group(2), new String(Base64.getDecoder().decode(URLDecoder.decode(run.encoded, "UTF-8")), StandardCharsets.UTF_8));
        }
        return run;
    }

    private static long epoch(String isoUtc) throws Exception {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(isoUtc).getTime();
    }

    private static void assertAbout(long expectedMillis, String isoUtc) throws Exception {
        // Allows 30 seconds either way, which covers the child JVM's start-up between the test
        // reading the clock and the tool reading it.
        assertTrue(isoUtc, Math.abs(epoch(isoUtc) - expectedMillis) < 30_000);
    }

    @Test
    public void containerSignatureForBlobsExpiresInFiveMinutesByDefault() throws Exception {
        // Read before launching, so the tool's own clock is later by the start-up time, well
        // within assertAbout's 30 seconds.
        final long now = System.currentTimeMillis();
        final Run run = run("blob", "myaccount", KEY, "logs", "rl");

        assertEquals(run.out, 0, run.exit);
        assertEquals("http://myaccount.blob.core.windows.net/logs", run.url);
        assertEquals("rl", run.query.get("sp"));
        assertEquals("c", run.query.get("sr"));
        assertAbout(now + 300_000, run.query.get("se"));
        assertFalse(run.query.containsKey("st"));
        assertFalse(run.query.containsKey("sip"));
        // the documented string-to-sign of a blob service signature (version 2018-11-09 on), HMAC-SHA256 with the decoded key
        final String stringToSign = String.join("\n", "rl", "", run.query.get("se"), "/blob/myaccount/logs", "", "", "",
                run.query.get("sv"), "c", "", "", "", "", "", "");
        final Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(Base64.getDecoder().decode(KEY), "HmacSHA256"));
        // sig is compared after URL-decoding, so it must be the standard base64 of the HMAC bytes.
        assertEquals(Base64.getEncoder().encodeToString(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8))), run.query.get("sig"));
    }

    @Test
    public void shareSignatureForFilesWithAllPermissionsAndFixedDates() throws Exception {
        // The service and permissions are given in capitals here. ALL_PERM turns into rcwdl for
        // files, and with -d and 999 the start and expiry times no longer depend on now.
        final Run run = run("FILES", "myaccount", KEY, "share1", "ALL_PERM", "-d", "999");

        assertEquals(run.out, 0, run.exit);
        assertEquals("http://myaccount.file.core.windows.net/share1", run.url);
        assertEquals("rcwdl", run.query.get("sp"));
        assertEquals("s", run.query.get("sr"));
        // Both sides are cut to whole seconds, because st and se carry no milliseconds.
        assertEquals(new Date(1414142379132L).getTime() / 1000, epoch(run.query.get("st")) / 1000);
        assertEquals(new Date(4567742379132L).getTime() / 1000, epoch(run.query.get("se")) / 1000);
    }

    @Test
    public void offsetsIpRangeAndHttpsOnly() throws Exception {
        final long now = System.currentTimeMillis();
        // After the permissions come the expiry and start offsets in seconds, then an IP range and
        // a protocol. This run therefore gives st = now + 60 s and se = now + 600 s.
        Run run = run("blob", "myaccount", KEY, "logs", "rwdl", "600", "60", "10.0.0.1-10.0.0.9", "https");
        assertEquals(run.out, 0, run.exit);
        assertEquals("rwdl", run.query.get("sp"));
        assertAbout(now + 60_000, run.query.get("st"));
        assertAbout(now + 600_000, run.query.get("se"));
        assertEquals("10.0.0.1-10.0.0.9", run.query.get("sip"));
        assertEquals("https", run.query.get("spr"));

        // a single address, and any protocol value but "https" keeps both protocols
        run = run("files", "myaccount", KEY, "share1", "rl", "300", "0", "192.168.1.5", "https,http");
        assertEquals("192.168.1.5", run.query.get("sip"));
        assertEquals("https,http", run.query.get("spr"));
        // A start offset of 0 leaves st out of the query.
        assertFalse(run.query.containsKey("st"));
    }

    @Test
    public void permissionRulesPrintTheirMessageAndExitWithOne() throws Exception {
        // Each row is a service, its permissions and the expected message. For blobs, l is
        // required, r or w is required, and w also needs d and r. For files, w also needs c and r.
        final String[][] cases = {
                {"blob", "r", "Permissions must include 'l'"},
                {"blob", "l", "Permissions must include at least 'r' or 'w'"},
                {"blob", "rwl", "Write permissions must also include 'd'"},
                {"blob", "wdl", "Write permissions must also include 'r'"},
                {"files", "rwdl", "Write permissions must also include 'c'"},
                {"files", "wcdl", "Write permissions must also include 'r'"},
        };
        for (String[] c : cases) {
            final Run run = run(c[0], "myaccount", KEY, "logs", c[1]);
            // These rule failures exit with 1. The message is matched with contains because out
            // holds all of the child's output.
            assertEquals(c[1], 1, run.exit);
            assertTrue(run.out, run.out.contains(c[2]));
            assertEquals(null, run.url);
        }
    }

    @Test
    public void unknownLetterOrTooFewArgumentsPrintUsage() throws Exception {
        // An unknown letter prints its message and the usage but exits with 0, unlike the rule
        // failures.
        Run run = run("blob", "myaccount", KEY, "logs", "rlx");
        assertEquals(0, run.exit);
        assertTrue(run.out, run.out.contains("Invalid permission parameter: x"));
        assertTrue(run.out, run.out.contains("Usage: CreateSas"));
        assertEquals(null, run.url);

        // "queue" is not an accepted service and two arguments are too few; both print the usage,
        // and their exit code is not checked.
        run = run("queue", "myaccount", KEY, "logs", "rl");
        assertTrue(run.out, run.out.contains("Usage: CreateSas"));

        run = run("blob", "myaccount");
        assertTrue(run.out, run.out.contains("Usage: CreateSas"));
    }

    @Test
    public void expiryBeforeStartSignsNothing() throws Exception {
        // An expiry offset of 60 with a start offset of 600 puts the expiry before the start, so
        // nothing is signed and the run exits with 1.
        final Run run = run("blob", "myaccount", KEY, "logs", "rl", "60", "600");
        assertTrue(run.out, run.out.contains("Expiration time must be after start time"));
        assertEquals(null, run.url);
        assertEquals(run.out, 1, run.exit);
    }
}
