/*
 * Runs as a thread that pulls SIEM log batches from the Mimecast API and passes each record to a
 * Graylog MessageInput. run first posts the configured email to discover-authentication without
 * signing, to learn the regional API host. It then turns on signing in the nested Authenticator, a
 * filter on the shared JAX-RS client that stamps every request. After that it loops on
 * get-siem-logs: it sends the last token, stores each new token in a 1024-byte memory-mapped state
 * file, and sends the body to an input*Logs method chosen from the file name in
 * Content-Disposition. pause, unpause and terminate steer the loop from other threads through
 * volatile flags and latches.
 */
package org.zennoren.cybanetix.cloud.input.mimecast;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

import okhttp3.HttpUrl;

import org.apache.commons.codec.binary.Base64;
import org.glassfish.jersey.apache.connector.ApacheConnectorProvider;
import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.client.ClientProperties;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastAPIAVLogResponse;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastAPIDeliveryLogResponse;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastAPIDiscoveryResponse;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastAPIImpersonationLogResponse;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastAPIJournalLogResponse;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastAPIProcessLogResponse;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastAPIReceiptLogResponse;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastAPIRequest;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastAPISpamLogResponse;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastAPITTPApLogResponse;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastAPITTPURLLogResponse;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastAVLog;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastDeliveryLog;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastDiscovery;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastImpersonationLog;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastJournalLog;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastProcessLog;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastReceiptLog;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastSpamLog;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastTTPApLog;
import org.zennoren.cybanetix.cloud.input.mimecast.json.MimecastTTPURLLog;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.journal.RawMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The thread runs once: run sets up the client, the host and the state file, then polls until
 * terminate clears running. Fields shared with controlling threads are volatile. The HTTP client,
 * mapper and parameter map are created inside run and are used only by this thread.
 */
public class MimecastSubscriber extends Thread {
    private static final Logger LOG = LoggerFactory.getLogger(MimecastSubscriber.class);
    /**
     * A request filter registered on the client, so filter runs for every request the client
     * sends, discovery included. Until setCredentials supplies both keys it adds only the id, date
     * and agent headers, with no Authorization header.
     */
    public static class Authenticator implements ClientRequestFilter {
        private static final Logger LOG = LoggerFactory.getLogger(Authenticator.class);
        private String appId = null;
        private String appKey = null;
        String accessKey = null;
        String secretKey = null;
        private UUID reqId = null;
        /**
         * The pattern gives an RFC 1123-style date in UTC, and the same string is used in the
         * x-mc-date header and in the signed data, so the two always match.
         */
        SimpleDateFormat dateFormat;

        public Authenticator(String appId, String appKey) {
            this.appId = appId;
            this.appKey = appKey;
            dateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        /**
         * Takes effect on the next request, because filter reads both keys each time it runs.
         */
        public void setCredentials(String accessKey, String secretKey) {
            this.accessKey = accessKey;
            this.secretKey = secretKey;
        }

        /**
         * Adds the headers to the outgoing request and, once both keys are set, signs it. Signing
         * errors are logged and the request still goes out without an Authorization header.
         */
        @Override
        public void filter(ClientRequestContext requestContext) throws IOException {
            MultivaluedMap<String, Object> headers = requestContext.getHeaders();
            Date now = new Date();
            String date = dateFormat.format(now);
            // A fresh UUID per request is sent as x-mc-req-id and also signed. Only the latest one
            // is kept for getLastRequestId.
            reqId = UUID.randomUUID();
            headers.add("x-mc-req-id", reqId.toString());
            headers.add("x-mc-app-id", this.appId);
            headers.add("x-mc-date", date);
            headers.add("User-Agent", "Acme SIEM 2.4");
            // Both keys must be non-null. Either one alone leaves the request unsigned.
            if (this.accessKey != null && this.secretKey != null) {
                String uri = requestContext.getUri().getPath();
                try {

                    // The signed string joins four parts with colons: date, request id, URI path
                    // only (no host or query) and the app key. For example: "Tue, 2 Jan 2024
                    // 10:00:00 UTC:<uuid>:/api/audit/get-siem-logs:<appKey>".
                    String dataToSign = date + ":" + reqId.toString() + ":" + uri + ":" + appKey;
                    String hmacSHA1 = "HmacSHA1";
                    // The secret key is Base64 text. Its decoded bytes, not the text itself, form
                    // the HMAC-SHA1 key.
                    SecretKeySpec signingKey = new SecretKeySpec(Base64.decodeBase64(secretKey.getBytes()), hmacSHA1);
                    Mac mac = Mac.getInstance(hmacSHA1);
                    mac.init(signingKey);
                    // The raw MAC bytes are Base64-encoded, and the header value takes the form
                    // "MC <accessKey>:<signature>".
                    String sig = new String(Base64.encodeBase64(mac.doFinal(dataToSign.getBytes())));
                    headers.add("Authorization", "MC " + accessKey + ":" + sig);
                } catch (Exception e) {
                    LOG.error("Unable to sign request authentication header", e);
                }
            }
        }

        /**
         * Returns the id of the most recent request this filter stamped, or null before any
         * request.
         */
        public UUID getLastRequestId() {
            return reqId;
        }
    }

    /**
     * Counted down by cleanup at the end of run, which releases terminate while it waits for the
     * loop to finish.
     */
    private volatile CountDownLatch runningLatch = new CountDownLatch(1);
    /**
     * A one-shot gate for a paused loop. unpause opens it and installs a fresh latch for the next
     * pause.
     */
    private volatile CountDownLatch pausedLatch = new CountDownLatch(1);
    /**
     * Read by the loop on each pass. terminate clears running, and pause and unpause flip paused.
     */
    private volatile boolean running = true;
    private volatile boolean paused = false;
    private final MessageInput sourceInput;
    private final String appId;
    private final String appKey;
    private final String email;
    private final String accessKey;
    private final String secretKey;
    //memory mapped file holding the last SIEM log token
    private MappedByteBuffer stateBuffer = null;
    /**
     * A scratch array the same size as the mapped region, so a single bulk get reads the whole
     * saved token.
     */
    private byte[] stateToken = new byte[1024];
    /**
     * The token sent as "token" on the next get-siem-logs call. It is null or empty before any
     * token is known, and then the parameter is left out.
     */
    private String stateTokenStr = null;
    private HttpUrl proxyUrl;
    /**
     * Set at the start of run so terminate can interrupt the polling thread's sleeps and waits.
     */
    private Thread thread;

    /**
     * Only stores the settings. No network or file work happens until the thread runs.
     */
    public MimecastSubscriber(String appId, String appKey, String email, String accessKey, String secretKey, MessageInput input, HttpUrl proxyUrl) {
        this.appId = appId;
        this.appKey = appKey;
        this.email = email;
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        this.sourceInput = input;
        this.proxyUrl = proxyUrl;
    }

    /**
     * Takes effect at the top of the next loop pass. A request that is in progress finishes first.
     */
    public void pause() {
        this.paused = true;
    }

    /**
     * Clearing the flag before opening the latch means the released loop sees paused as false on
     * its next check. The old latch is counted down before it is replaced, so a loop already
     * waiting on it wakes up.
     */
    public void unpause() {
        this.paused = false;
        this.pausedLatch.countDown();
        this.pausedLatch = new CountDownLatch(1);
    }

    /**
     * Wraps params as the single element of a list inside a MimecastAPIRequest and posts it as
     * JSON. On HTTP 200 it returns the open response, which the caller must close. On any other
     * status it logs the status and body, closes the response and returns null. An interrupt
     * during a rate-limit wait is rethrown.
     */
    private Response doPostRequest(Invocation.Builder builder, Map<String, String> params) throws InterruptedException {
        List<Map<String, String>> postData = new ArrayList<Map<String, String>>();
        postData.add(params);
        MimecastAPIRequest reqBody = MimecastAPIRequest.create(postData);
        Response resp;
        // Repeats the identical post for as long as the server answers 429. Any other status ends
        // the loop.
        while (true) {
            resp = builder.post(Entity.entity(reqBody, MediaType.APPLICATION_JSON));
            //retry only while rate limited (HTTP 429)
            if (resp.getStatus() != 429) {
                break;
            } else {
                String rateLimitReset = resp.getHeaderString("X-RateLimit-Reset");
                // The default wait is 30000 ms. If X-RateLimit-Reset is an integer, that number is
                // used directly as the sleep in milliseconds. For example, a header of 5000 gives
                // a 5-second wait.
                int delay = 30000;
                if (rateLimitReset != null) {
                    try {
                        delay = Integer.parseInt(rateLimitReset);
                    } catch (NumberFormatException e) {
                        LOG.error("Invalid X-RateLimit-Reset in response: " + rateLimitReset, e);
                    }
                }
                try {
                    LOG.info("API Rate Limit Reached - required to sleep for " + delay + " milliseconds");
                    // The 429 response is closed before the wait, so its connection is released
                    // before the retry.
                    resp.close();
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    LOG.error("Woken up from sleep", e);
                    throw e;
                }
            }
        }
        // Every status except 200 is treated as a failure, so for example a 204 also gives null.
        if (resp.getStatus() != 200) {
            LOG.error("Got Response " + resp.getStatus() + " - " + resp.toString());
            String respJson = resp.readEntity(String.class);
            LOG.error("Response Body: " + respJson);
            LOG.error("Content Length: " + resp.getLength());
            resp.close();
            //HTTP response code is not 200, return NULL.
            return null;
        }
        return resp;
    }

    /**
     * Thread body: it sets up the client and discovers the host, loads or creates the state file,
     * and then polls until running is false. When the loop ends it closes the client and calls
     * cleanup to release terminate.
     */
    public void run() {
        LOG.info("Mimecast Subscriber thread starting...");
        // terminate needs this reference to interrupt the loop, so it relies on run having
        // started.
        thread = Thread.currentThread();
        //building http paramter
        Map<String, String> params = new HashMap<String, String>();
        // Starts without keys, so the discovery call below goes out unsigned. Signing starts only
        // after setCredentials.
        Authenticator auth = new Authenticator(this.appId, this.appKey);
        ObjectMapper objectMapper = new ObjectMapper();

        //ObjectMapper reads and writes POJO, JAVA bean to JSON, we set MAPPER_PROPERTY to FIELD and visibility to ANY, so that getter and setter not necessary
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        // Lets the mapper read and write Joda date-time fields in the log beans.
        objectMapper.registerModule(new JodaModule());

        //Config is a ClientConfig class, which is used for configure and bootstrap client instances.
        ClientConfig config = new ClientConfig();
        //Set connectTimeout and readTimeout to 5 second.
        config.property(ClientProperties.CONNECT_TIMEOUT, 5000);
        // A read that takes longer than 5000 ms throws inside the poll. The outer catch logs it,
        // and the loop goes straight to the next request.
        config.property(ClientProperties.READ_TIMEOUT, 5000);
        if (this.proxyUrl != null) {
            LOG.info("Setting jersey.config.client.proxy.uri to " + this.proxyUrl.toString());
            config.property(ClientProperties.PROXY_URI, this.proxyUrl.toString());
            //use the Apache connector provider when going through a proxy
            config.connectorProvider(new ApacheConnectorProvider());
        }
        //register jackson mapper now
        config.register(new JacksonJsonProvider(objectMapper));
        //Client is a JAX-RS client, used for fluent request processing
        Client client = ClientBuilder.newClient(config);
        // The Authenticator is registered once on the shared client, so every later request is
        // stamped and signed by this same instance.
        client.register(auth);

        //set Mimecast API host
        String baseHost = "https://api.mimecast.com";
        //WebTarget for the discover-authentication resource
        WebTarget discoveryBase = client.target(baseHost + "/api/login/discover-authentication");
        //定義 Invocation.Builder 誰允許接收哪些media, 在此我們沒有太多的限制，只要是JSON就接
        Invocation.Builder discoveryBuilder = discoveryBase.request().accept(MediaType.APPLICATION_JSON);
        //discover-authentication is only given the emailAddress
        params.put("emailAddress", this.email);

        // If discovery fails or is interrupted, this stays null. The next readEntity then throws,
        // and the catch keeps the default host.
        Response discoveryResponse = null;
        try {
            //params should packed into JSON request here.
            discoveryResponse = doPostRequest(discoveryBuilder, params);
        } catch (InterruptedException e) {
            LOG.error("Could not discover", e);
        }
        try {
            //discovery is the response repacked into JAVA bean.
            MimecastAPIDiscoveryResponse json  = discoveryResponse.readEntity(MimecastAPIDiscoveryResponse.class);
            // The host is taken from the "api" entry of the region map in the first data element.
            // An empty list or a missing key also lands in the catch below.
            baseHost = json.data().get(0).region().get("api");
            LOG.info("Using API host: " + baseHost);
        } catch (Exception e) {
            LOG.error("Could not discovery service API host - using " + baseHost, e);
        }
        //sign all further requests with the access and secret keys
        auth.setCredentials(accessKey, secretKey);
        // The state file is named after this input's id, so each input keeps its own token across
        // restarts.
        FileChannel fileChannel = null;
        try {
            // When this succeeds, stateBuffer stays mapped for the whole life of run and is
            // written to on every new token.
            File stateFile = new File ("/etc/calm/server/.mimecast-state-" + sourceInput.getId() + ".dat");
            if (stateFile.exists()) {
                // A READ_WRITE map of 1024 bytes grows a shorter file to that size, so the bulk
                // get below always has 1024 bytes to read.
                fileChannel = new RandomAccessFile(stateFile, "rw").getChannel();
                //字串模式開一個1024區域放token
                this.stateBuffer = fileChannel.map(FileChannel.MapMode.READ_WRITE, 0, 1024);
                // Reads the first 1024 bytes, the length of stateToken and of the map.
                this.stateBuffer.get(this.stateToken);
                //String 物件是不可變的故每次改變均會建立新物件
                // trim() drops the NUL padding of the zero-filled map; all NULs gives no token.
                this.stateTokenStr = new String(this.stateToken, "UTF-8").trim();
                //stateTokenStr will be announce at WARNING level
                LOG.warn("Read New Token String: >" + this.stateTokenStr + "<");
                LOG.warn("StateToken Length: " + this.stateTokenStr.length());
                // Rewinding puts the position back at 0, so the first token write starts at the
                // beginning of the region.
                this.stateBuffer.rewind();
                // The mapping stays valid after its channel is closed. Closing it here and again
                // in finally is harmless, because closing an already closed channel has no effect.
                fileChannel.close();
            } else {
                //if the corresponding stateFile does not exist yet, create it.
                fileChannel = new RandomAccessFile(stateFile, "rw").getChannel();
                this.stateBuffer = fileChannel.map(FileChannel.MapMode.READ_WRITE, 0, 1024);
                this.stateBuffer.rewind();
                fileChannel.close();
            }
        } catch (FileNotFoundException e) {
            LOG.error("Could not create memory mapped state file", e);
        } catch (IOException e) {
            LOG.error("Could not create memory mapped state file", e);
        } finally {
            // Covers the path where the channel opened but the map or read threw. In that case
            // stateBuffer may stay null, and tokens are then kept only in memory.
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    LOG.error("Could not close file channel", e);
                }
            }
        }

        // matches() must cover the whole header, ending at the closing quote, and group 1 is
        // everything before the last underscore and digits. For example, attachment;
        // filename="ttp_url_1234.json" gives "ttp_url": the greedy \w+ gives back "_1234" so that
        // _\d+ can match it.
        Pattern pattern = Pattern.compile(".*?filename=\"(\\w+)_\\d+\\.json\\\"");
        while (this.running) {
            // The latch is read before the paused flag. If unpause runs between the two reads, it
            // counts down this same latch, so await cannot block on a latch that has already been
            // replaced.
            final CountDownLatch latch = this.pausedLatch;
            // After waking or being interrupted, the loop starts over so it checks running and
            // paused again before making a request.
            if (this.paused) {
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    LOG.error("Error waiting for unpause", e);
                }
                continue;
            }
            try {
                params.clear();
                params.put("type", "MTA");
                // An empty token is left out, as if none were known, so the first call after a new
                // or zeroed state file sends no token.
                if (this.stateTokenStr != null && this.stateTokenStr.length() > 0) {
                    params.put("token", this.stateTokenStr);
                }
                params.put("fileFormat", "json");
                params.put("compress", "false");

                WebTarget getLogsBase = client.target(baseHost + "/api/audit/get-siem-logs");
                // Unlike the discovery builder, this one sets no Accept type. The body is parsed
                // below by the readEntity type chosen for it.
                Invocation.Builder getLogsBuilder = getLogsBase.request();
                Response getLogsResponse = null;
                try {
                    getLogsResponse = doPostRequest(getLogsBuilder, params);
                } catch (InterruptedException e) {
                    LOG.error("Sleep Interrupted - carrying on...", e);
                    continue;
                }
                // A null means a status other than 200 after the rate-limit retries. The loop
                // waits 10 seconds and then tries again with the same token.
                if (getLogsResponse == null) {
                    try {
                        Thread.sleep(10000);
                    } catch (InterruptedException e) {
                        LOG.error("Sleep Interrupted - carrying on...", e);
                    }
                    continue;
                }
                // Overrides the response's Content-Type so that readEntity uses the Jackson JSON
                // provider for the log beans, whatever type the server declared.
                getLogsResponse.getHeaders().putSingle("Content-Type", "application/json");
                // The token from every successful response replaces the current one and is written
                // to the mapped file before the logs are handled. A restart then resumes from it.
                // A response without the header keeps the current token, so the next request
                // sends it again.
                String newToken = getLogsResponse.getHeaderString("mc-siem-token");
                if (newToken != null) {
                    this.stateTokenStr = newToken;
                    if (this.stateBuffer != null) {
                        // The bytes are written at offset 0, the rest is zero-filled and the
                        // position is rewound, so each token overwrites the previous one from the
                        // start. A token over 1024 bytes throws BufferOverflowException, which the
                        // outer catch logs.
                        this.stateBuffer.put(this.stateTokenStr.getBytes());
                        // Zero-filling the rest of the 1024 bytes removes any longer earlier
                        // token. On the next start, trim then leaves only the new token.
                        while (this.stateBuffer.hasRemaining()) {
                            this.stateBuffer.put((byte) 0);
                        }
                        this.stateBuffer.rewind();
                    }
                }
                //get content-disposition from response string
                String disposition = getLogsResponse.getHeaderString("Content-Disposition");
                Matcher matcher = null;
                if (disposition != null) {
                    matcher = pattern.matcher(disposition);
                } else {
                    // Without the header there is no file name to route by, so the body is only
                    // logged. shouldGetMore stays false and the loop waits 10 seconds.
                    String responseString = getLogsResponse.readEntity(String.class);
                    LOG.error("Got unexpected JSON response: " + responseString);
                }
                int num_logs = 0;
                boolean shouldGetMore = false;
                // A header that does not match the pattern is treated like a missing one: nothing
                // is read and the loop waits 10 seconds.
                if ((matcher != null) && (matcher.matches())) {
                    String logType = matcher.group(1);
                    LOG.debug("Processing " + logType + " messages");
                    switch (logType) {
                        case "process" :
                            MimecastAPIProcessLogResponse processLogs = getLogsResponse.readEntity(MimecastAPIProcessLogResponse.class);
                            num_logs = inputProcessLogs(objectMapper, processLogs);
                            break;
                        case "receipt" :
                            MimecastAPIReceiptLogResponse receiptLogs = getLogsResponse.readEntity(MimecastAPIReceiptLogResponse.class);
                            num_logs = inputReceiptLogs(objectMapper, receiptLogs);
                            break;
                        case "delivery" :
                            MimecastAPIDeliveryLogResponse deliveryLogs = getLogsResponse.readEntity(MimecastAPIDeliveryLogResponse.class);
                            num_logs = inputDeliveryLogs(objectMapper, deliveryLogs);
                            break;
                        case "spameventthread" :
                            MimecastAPISpamLogResponse spamLogs = getLogsResponse.readEntity(MimecastAPISpamLogResponse.class);
                            num_logs = inputSpamLogs(objectMapper, spamLogs);
                            break;
                        case "impersonation" :
                            MimecastAPIImpersonationLogResponse impersonationLogs = getLogsResponse.readEntity(MimecastAPIImpersonationLogResponse.class);
                            num_logs = inputImpersonationLogs(objectMapper, impersonationLogs);
                            break;
                        case "jrnl" :
                            MimecastAPIJournalLogResponse journalLogs = getLogsResponse.readEntity(MimecastAPIJournalLogResponse.class);
                            num_logs = inputJournalLogs(objectMapper, journalLogs);
                            break;
                        case "av" :
                            MimecastAPIAVLogResponse avLogs = getLogsResponse.readEntity(MimecastAPIAVLogResponse.class);
                            num_logs = inputAVLogs(objectMapper, avLogs);
                            break;
                        case "ttp_url" :
                            MimecastAPITTPURLLogResponse ttpUrlLogs = getLogsResponse.readEntity(MimecastAPITTPURLLogResponse.class);
                            num_logs = inputTTPLogs(objectMapper, ttpUrlLogs);
                            break;
                        case "ttp_ap" :
                            MimecastAPITTPApLogResponse ttpApLogs = getLogsResponse.readEntity(MimecastAPITTPApLogResponse.class);
                            num_logs = inputTTPApLogs(objectMapper, ttpApLogs);
                            break;
                        default:
                            LOG.error("Unknown log type: " + logType);
                            String responseString = getLogsResponse.readEntity(String.class);
                            LOG.error("JSON response : " + responseString);
                    }
                    // Set after any matched file name, including unknown types and batches where
                    // the method returned -1 or 0. The next request then goes out at once, and the
                    // count in num_logs does not affect this.
                    shouldGetMore = true;
                }
                // Release the connection whether or not the body was read.
                getLogsResponse.close();
                //if no log file was returned
                if (!shouldGetMore) {
                    // Reached when there was no Content-Disposition or its value did not match. An
                    // interrupt here, for example from terminate, only ends the wait, and the loop
                    // then checks running.
                    try {
                        //let it sleep for next period of run
                        LOG.warn("No logs retrieved - sleeping for 10 seconds");
                        Thread.sleep(10000);
                    } catch (InterruptedException e) {
                        LOG.error("Sleep Interrupted - carrying on...", e);
                    }
                }
            } catch (Exception e) {
                // Parse, mapping, buffer and connection errors all end here. The loop goes on to
                // its next pass with no wait, keeping whatever token was already stored.
                LOG.error("Mimecast Logs Exception", e);
            }
        }
        // Runs only after running becomes false. cleanup comes last so that terminate returns only
        // after the client is closed.
        client.close();
        cleanup();
    }

    /**
     * Returns -1 when the response meta marks the last token. Otherwise it returns the number of
     * records it forwarded. Each record is written out by the shared mapper and prefixed with its
     * type and a colon, so an attack-protection record becomes a raw message of the form
     * "ttp_ap:{...}".
     */
    private int inputTTPApLogs(ObjectMapper objectMapper, MimecastAPITTPApLogResponse response) {
        int numRecords = 0;
        // The last-token check comes before the data check, so a final batch forwards none of its
        // records.
        if ((response.meta() != null) && (response.meta().isLastToken())) return -1;
        if ((response.data() != null) && (response.data().size() > 0)) {
            for (MimecastTTPApLog log : response.data()) {
                try {
                    // A record that fails to serialize is logged and skipped. It is not counted,
                    // and the rest of the batch is still forwarded.
                    String rawString = "ttp_ap:" + objectMapper.writeValueAsString(log);
                    // The string is turned into bytes with the platform default charset before it
                    // is passed to the input.
                    this.sourceInput.processRawMessage(new RawMessage(rawString.getBytes()));
                    numRecords++;
                } catch (JsonProcessingException e) {
                    LOG.error("Could not encode TTP logs", e);
                }
            }
        }
        return numRecords;
    }

    /**
     * Same flow as inputTTPApLogs, for URL-protection records prefixed "ttp_url:".
     */
    private int inputTTPLogs(ObjectMapper objectMapper, MimecastAPITTPURLLogResponse response) {
        int numRecords = 0;
        if ((response.meta() != null) && (response.meta().isLastToken())) return -1;
        if ((response.data() != null) && (response.data().size() > 0)) {
            for (MimecastTTPURLLog log : response.data()) {
                try {
                    String rawString =   "ttp_url:" + objectMapper.writeValueAsString(log);
                    this.sourceInput.processRawMessage(new RawMessage(rawString.getBytes()));
                    numRecords++;
                } catch (JsonProcessingException e) {
                    LOG.error("Could not encode TTP logs", e);
                }
            }
        }
        return numRecords;
    }

    /**
     * Same flow as inputTTPApLogs, for antivirus records prefixed "av:". A null or empty data list
     * returns 0.
     */
    private int inputAVLogs(ObjectMapper objectMapper, MimecastAPIAVLogResponse response) {
        int numRecords = 0;
        if ((response.meta() != null) && (response.meta().isLastToken())) return -1;
        if ((response.data() != null) && (response.data().size() > 0)) {
            for (MimecastAVLog log : response.data()) {
                try {
                    String rawString = "av:" + objectMapper.writeValueAsString(log);
                    this.sourceInput.processRawMessage(new RawMessage(rawString.getBytes()));
                    numRecords++;
                } catch (JsonProcessingException e) {
                    LOG.error("Could not encode AV logs", e);
                }
            }
        }
        return numRecords;
    }

    /**
     * Same flow as inputTTPApLogs, for journal records prefixed "jrnl:", which matches the
     * file-name type used in routing.
     */
    private int inputJournalLogs(ObjectMapper objectMapper, MimecastAPIJournalLogResponse response) {
        int numRecords = 0;
        if ((response.meta() != null) && (response.meta().isLastToken())) return -1;
        if ((response.data() != null) && (response.data().size() > 0)) {
            for (MimecastJournalLog log : response.data()) {
                try {
                    String rawString = "jrnl:" +  objectMapper.writeValueAsString(log);
                    this.sourceInput.processRawMessage(new RawMessage(rawString.getBytes()));
                    numRecords++;
                } catch (JsonProcessingException e) {
                    LOG.error("Could not encode journal logs", e);
                }
            }
        }
        return numRecords;
    }

    /**
     * Same flow as inputTTPApLogs, for process records prefixed "process:".
     */
    private int inputProcessLogs(ObjectMapper objectMapper, MimecastAPIProcessLogResponse response) {
        int numRecords = 0;
        if ((response.meta() != null) && (response.meta().isLastToken())) return -1;
        if ((response.data() != null) && (response.data().size() > 0)) {
            for (MimecastProcessLog log : response.data()) {
                try {
                    String rawString = "process:" + objectMapper.writeValueAsString(log);
                    this.sourceInput.processRawMessage(new RawMessage(rawString.getBytes()));
                    numRecords++;
                } catch (JsonProcessingException e) {
                    LOG.error("Could not encode process logs", e);
                }
            }
        }
        return numRecords;
    }

    /**
     * Same flow as inputTTPApLogs, for receipt records prefixed "receipt:".
     */
    private int inputReceiptLogs(ObjectMapper objectMapper, MimecastAPIReceiptLogResponse response) {
        int numRecords = 0;
        if ((response.meta() != null) && (response.meta().isLastToken())) return -1;
        if ((response.data() != null) && (response.data().size() > 0)) {
            for (MimecastReceiptLog log : response.data()) {
                try {
                    String rawString = "receipt:" + objectMapper.writeValueAsString(log);
                    this.sourceInput.processRawMessage(new RawMessage(rawString.getBytes()));
                    numRecords++;
                } catch (JsonProcessingException e) {
                    LOG.error("Could not encode receipt logs", e);
                }
            }
        }
        return numRecords;
    }

    /**
     * Same flow as inputTTPApLogs, for delivery records prefixed "delivery:".
     */
    private int inputDeliveryLogs(ObjectMapper objectMapper, MimecastAPIDeliveryLogResponse response) {
        int numRecords = 0;
        if ((response.meta() != null) && (response.meta().isLastToken())) return -1;
        if ((response.data() != null) && (response.data().size() > 0)) {
            for (MimecastDeliveryLog log : response.data()) {
                try {
                    String rawString =  "delivery:" + objectMapper.writeValueAsString(log);
                    this.sourceInput.processRawMessage(new RawMessage(rawString.getBytes()));
                    numRecords++;
                } catch (JsonProcessingException e) {
                    LOG.error("Could not encode delivery logs", e);
                }
            }
        }
        return numRecords;
    }

    /**
     * Same flow as inputTTPApLogs. The prefix is the full type name "spameventthread:" taken from
     * the file name, not a shorter label.
     */
    private int inputSpamLogs(ObjectMapper objectMapper, MimecastAPISpamLogResponse response) {
        int numRecords = 0;
        if ((response.meta() != null) && (response.meta().isLastToken())) return -1;
        if ((response.data() != null) && (response.data().size() > 0)) {
            for (MimecastSpamLog log : response.data()) {
                try {
                    String rawString =  "spameventthread:" + objectMapper.writeValueAsString(log);
                    this.sourceInput.processRawMessage(new RawMessage(rawString.getBytes()));
                    numRecords++;
                } catch (JsonProcessingException e) {
                    LOG.error("Could not encode process logs", e);
                }
            }
        }
        return numRecords;
    }

    /**
     * Same flow as inputTTPApLogs, for impersonation records prefixed "impersonation:".
     */
    private int inputImpersonationLogs(ObjectMapper objectMapper, MimecastAPIImpersonationLogResponse response) {
        int numRecords = 0;
        if ((response.meta() != null) && (response.meta().isLastToken())) return -1;
        if ((response.data() != null) && (response.data().size() > 0)) {
            for (MimecastImpersonationLog log : response.data()) {
                try {
                    String rawString = "impersonation:" + objectMapper.writeValueAsString(log);
                    this.sourceInput.processRawMessage(new RawMessage(rawString.getBytes()));
                    numRecords++;
                } catch (JsonProcessingException e) {
                    LOG.error("Could not encode process logs", e);
                }
            }
        }
        return numRecords;
    }

    /**
     * Called once, as the last step of run.
     */
    private void cleanup() {
        //release threads waiting in terminate()
        this.runningLatch.countDown();
    }

    /**
     * Blocks the caller until run has finished its loop, closed the client and called cleanup. If
     * the caller is interrupted while waiting, it logs the interrupt and returns early.
     */
    public void terminate() {
        this.running = false;
        // The interrupt cuts short a rate-limit wait, a 10-second wait or a paused await, so the
        // loop sees running as false without waiting out the full delay.
        this.thread.interrupt();
        try {
            // The latch is counted down only at the very end of run, so this wait also covers any
            // HTTP request that is still in progress.
            this.runningLatch.await();
        } catch (InterruptedException e) {
            LOG.error("waiting on thread to stop", e);
        }
    }

}
