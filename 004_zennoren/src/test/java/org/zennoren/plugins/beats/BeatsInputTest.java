/*
 * Starts the plugin's Beats input on a local port, inside a host built from the server's beats
 * module and a module with the plugin's registrations. A raw socket speaks lumberjack v2: a window
 * frame announcing the count, then JSON data frames with sequence numbers, some wrapped in a
 * zlib-compressed frame. It reads back an acknowledgement of the last sequence. Decoded messages
 * land in a queue, every registered processor is run on them, and the ph- fields derived from the
 * event data are checked. The second test repeats the exchange over TLS.
 */
package org.zennoren.plugins.beats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.google.inject.Key;
import com.google.inject.TypeLiteral;


import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.DeflaterOutputStream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.graylog.plugins.beats.BeatsInputPluginModule;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.PluginModule;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.messageprocessors.MessageProcessor;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.zennoren.plugins.ctc.CTCPhotonProcessor;

import stubs.graylog.GraylogHost;

/**
 * The Beats input from its start: winlogbeat sends lumberjack v2 frames to the transport on
 * 127.0.0.1, gets its acknowledgement, and the decoded events get their photons.
 */
public class BeatsInputTest {

    /** The beats registrations of CybanetixModule. */
    static class BeatsModule extends PluginModule {
        @Override
        protected void configure() {
            addMessageProcessor(CTCPhotonProcessor.class, CTCPhotonProcessor.Descriptor.class);
            addTransport("zennoren-beats", BeatsTransport.class);
            addCodec("zennoren-beats", BeatsCodec.class);
            addMessageInput(BeatsInput.class);
        }
    }

    @Rule
    public final TemporaryFolder dataDir = new TemporaryFolder();

    /**
     * The input adds decoded messages here from its own threads, and the tests drain them with a
     * timed poll.
     */
    private final BlockingQueue<Message> received = new LinkedBlockingQueue<>();
    private GraylogHost host;
    private MessageInput input;

    @After
    public void tearDown() {
        // input stays null if launch failed before starting it. Stopping it keeps the listener
        // from outliving the test.
        if (input != null) {
            input.stop();
        }
    }

    /**
     * id and eventData are inserted unquoted, so eventData must already be JSON object text.
     */
    private static String event(int id, String eventData) {
        return "{\"@timestamp\":\"2019-06-01T10:00:00.000Z\",\"@metadata\":{\"beat\":\"winlogbeat\",\"type\":\"doc\",\"version\":\"6.8.0\"},"
                + "\"beat\":{\"hostname\":\"FS1\",\"name\":\"FS1\",\"version\":\"6.8.0\"},\"type\":\"wineventlog\",\"event_id\":" + id + ","
                + "\"computer_name\":\"FS1.corp.local\",\"log_name\":\"Security\",\"level\":\"Information\","
                + "\"source_name\":\"Microsoft-Windows-Security-Auditing\",\"event_data\":" + eventData + "}";
    }

    /**
     * Version '2', type 'J', then the sequence and the payload length as big-endian ints, then the
     * UTF-8 bytes. The length counts bytes, not characters.
     */
    private static byte[] jsonFrame(int sequence, String json) throws IOException {
        final byte[] payload = json.getBytes(StandardCharsets.UTF_8);
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte('2');
        out.writeByte('J');
        out.writeInt(sequence);
        out.writeInt(payload.length);
        out.write(payload);
        return bytes.toByteArray();
    }

    /** Launches the input on a free port of 127.0.0.1 with these settings besides; returns the port. */
    private int launch(Object... settings) throws Exception {
        final int port;
        // Binding port 0 lets the system pick a free port, which is released when the socket
        // closes so the input can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        host = new GraylogHost(null, dataDir.getRoot(), Arrays.asList(
                // Graylog's own beats registrations stand beside the plugin's, as on a real server.
                new BeatsInputPluginModule(),
                new BeatsModule()));
        final Map<String, Object> config = new HashMap<>();
        config.put("bind_address", "127.0.0.1");
        config.put("port", port);
        // Settings are read as name/value pairs, and an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < settings.length; i += 2) {
            config.put((String) settings[i], settings[i + 1]);
        }
        // The input is launched by its canonical class name, the key it is registered under, with
        // "beats-1" as its id.
        input = host.launchInput(BeatsInput.class.getCanonicalName(), config, "beats-1", received::add);
        return port;
    }

    @Test
    public void winlogbeatEventsGetPhotons() throws Exception {
        final int port = launch("recv_buffer_size", 65536, "number_worker_threads", 1);

        final String processStarted = event(4688, "{\"SubjectUserName\":\"bob\",\"SubjectDomainName\":\"CORP\","
                + "\"SubjectLogonId\":\"0x3e7\",\"NewProcessId\":\"0x1a2c\",\"NewProcessName\":\"C:\\\\Windows\\\\System32\\\\cmd.exe\","
                + "\"ProcessId\":\"0x4\",\"CommandLine\":\"cmd /c dir\"}");
        final String shareAccess = event(5140, "{\"SubjectUserName\":\"bob\",\"SubjectDomainName\":\"CORP\",\"IpAddress\":\"10.0.0.5\","
                + "\"IpPort\":\"49722\",\"ShareName\":\"\\\\\\\\*\\\\IPC$\",\"AccessMask\":\"0x1\"}");
        final String logon = event(4624, "{\"TargetUserName\":\"bob\",\"LogonType\":\"3\"}");

        final ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        // Closing the deflater finishes the zlib stream, so compressed.size() below counts every
        // byte that is sent.
        try (DeflaterOutputStream zlib = new DeflaterOutputStream(compressed)) {
            zlib.write(jsonFrame(2, shareAccess));
            zlib.write(jsonFrame(3, logon));
        }
        try (Socket socket = new Socket("127.0.0.1", port)) {
            socket.setSoTimeout(10000);
            final DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            // A window frame announcing 3 events, then frame 1 uncompressed.
            out.writeByte('2');
            out.writeByte('W');
            out.writeInt(3);
            out.write(jsonFrame(1, processStarted));
            // A compressed frame with the byte length of the zlib data, which holds frames 2 and
            // 3.
            out.writeByte('2');
            out.writeByte('C');
            out.writeInt(compressed.size());
            compressed.writeTo(out);
            out.flush();

            final DataInputStream in = new DataInputStream(socket.getInputStream());
            assertEquals('2', in.readByte());
            assertEquals('A', in.readByte());
            // The acknowledgement carries 3, the last sequence of the window.
            assertEquals(3, in.readInt());
        }

        final Map<Integer, Message> byId = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            final Message m = received.poll(10, TimeUnit.SECONDS);
            assertNotNull("message " + (i + 1) + " of 3 not decoded", m);
            // Arrival order is not fixed, so messages are keyed by their numeric event id field.
            byId.put(m.getFieldAs(Integer.class, "winlogbeat_event_id"), m);
        }
        // Each processor from the injector's set binding is applied to every decoded message
        // before the fields are checked.
        final Set<MessageProcessor> processors = host.injector().getInstance(Key.get(new TypeLiteral<Set<MessageProcessor>>() {}));
        for (MessageProcessor processor : processors) {
            byId.values().forEach(processor::process);
        }

        final Message started = byId.get(4688);
        assertEquals("process-started", started.getField("ph-type"));
        assertEquals("bob", started.getField("ph-user"));
        // Hex ids become numbers: "0x1a2c" gives 6700 and "0x4" gives 4, both as Long.
        assertEquals(6700L, started.getField("ph-process-id"));
        assertEquals(4L, started.getField("ph-process-parent-id"));
        assertEquals("C:\\Windows\\System32\\cmd.exe", started.getField("ph-process-name"));
        assertEquals("cmd /c dir", started.getField("ph-process-arguments"));

        final Message share = byId.get(5140);
        assertEquals("fileshare-access", share.getField("ph-type"));
        // The star in the share name is expected to be replaced by FS1.
        assertEquals("\\\\FS1\\IPC$", share.getField("ph-share-name"));
        assertEquals("10.0.0.5", share.getField("ph-src-ip"));
        // The port becomes an Integer, while the access mask 0x1 becomes a Long.
        assertEquals(49722, share.getField("ph-src-port"));
        assertEquals(1L, share.getField("ph-perms-requested"));

        final Message other = byId.get(4624);
        assertEquals("bob", other.getField("winlogbeat_event_data_TargetUserName"));
        // Event 4624 has no mapping: its event data is flattened into prefixed fields, but no ph-
        // field is added.
        assertFalse(other.getFieldNames().stream().anyMatch(f -> f.startsWith("ph-")));
    }

    @Test
    public void tlsInputWithoutCertificateAcknowledgesOverTls() throws Exception {
        final int port = launch("tls_enable", true);

        // the certificate is one the input generated for itself
        final SSLContext trustAll = SSLContext.getInstance("TLS");
        // This trust manager accepts any server chain, so the handshake completes without a trust
        // store.
        trustAll.init(null, new TrustManager[]{new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }}, null);
        try (Socket socket = trustAll.getSocketFactory().createSocket("127.0.0.1", port)) {
            socket.setSoTimeout(10000);
            final DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.writeByte('2');
            out.writeByte('W');
            out.writeInt(1);
            out.write(jsonFrame(1, event(4624, "{\"TargetUserName\":\"bob\",\"LogonType\":\"3\"}")));
            out.flush();

            final DataInputStream in = new DataInputStream(socket.getInputStream());
            assertEquals('2', in.readByte());
            assertEquals('A', in.readByte());
            // The window holds one frame, so the acknowledgement carries sequence 1.
            assertEquals(1, in.readInt());
        }
        final Message logon = received.poll(10, TimeUnit.SECONDS);
        assertNotNull("the event was not decoded", logon);
        assertEquals("bob", logon.getField("winlogbeat_event_data_TargetUserName"));
    }
}
