package org.zennoren.cybanetix.cloud.input.forcepoint;

import org.graylog2.plugin.Message;
import org.graylog2.plugin.PluginModule;
import org.junit.Rule;
import org.junit.Test;
import org.zennoren.testing.CloudInputHarness;
import stubs.cloud.ForcepointLogApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ForcepointInputTest {
    private static final long HOUR = 3600_000L;

    @Rule
    public final CloudInputHarness harness = new CloudInputHarness(new PluginModule() {
        @Override
        protected void configure() {
            addCodec(ForcepointCodec.NAME, ForcepointCodec.class);
            addTransport(ForcepointTransport.NAME, ForcepointTransport.class);
            addMessageInput(ForcepointInput.class);
        }
    });

    private final ForcepointLogApi forcepoint = new ForcepointLogApi("svc", "pw-1");

    private static Map<String, Object> config(String password) {
        final Map<String, Object> config = new HashMap<>();
        config.put(ForcepointTransport.FP_AUTH_USERNAME, "svc");
        config.put(ForcepointTransport.FP_AUTH_PASSWORD, password);
        return config;
    }

    @Test
    public void turnsWebAndOtherLogRowsIntoMessages() throws Exception {
        final long now = System.currentTimeMillis();
        forcepoint.add("web", "web-1.csv", now - 3 * HOUR,
                "\"Date\",\"Time\",\"User\",\"Source IP\",\"Action\",\"Port\",\"Destination IP\",\"URL\"\n"
                        + "\"13/09/2020\",\"10:15:30\",\"alice\",\"10.0.0.5\",\"Allowed\",\"443\",\"93.184.216.34\",\"https://www.example.co.uk/a/b?x=1\"\n"
                        + "\"14/09/2020\",\"08:00:01\",\"bob\",\"10.0.0.6\",\"Blocked\",\"80\",\"93.184.216.35\",\"http://news.example.com/\"\n")
                .add("security", "sec-1.csv", now - HOUR,
                        "eventtime,UserID,ClientIP,RequestSize,ResponseSize,DeviceAction,Port,DestinationIP,URI,ContentType,Method,PolicyName,CategoryNames\n"
                                + "1600000000,carol,10.0.0.7,512,2048,Blocked,443,93.184.216.36,https://bad.example.org/x,text/html,GET,Default,Malware\n")
                .add("web", "web-2.csv", now - 60_000, "\"Date\",\"Time\"\n\"15/09/2020\",\"00:00:00\"\n");
        harness.api().handle(forcepoint);

        harness.launch(ForcepointInput.class, config("pw-1"));
        final List<Message> messages = harness.awaitMessages(3, 30_000);

        final Message web = messages.get(0);
        assertEquals("siem/logs/web", web.getField("forcepoint-type"));
        assertEquals(1599992130000L, web.getTimestamp().getMillis());
        assertEquals("alice", web.getField("ph-user"));
        assertEquals("10.0.0.5", web.getField("ph-src-ip"));
        assertEquals("93.184.216.34", web.getField("ph-dst-ip"));
        assertEquals("443", web.getField("ph-dst-port"));
        assertEquals("www.example.co.uk", web.getField("ph-url-host"));
        assertEquals("example.co.uk", web.getField("ph-url-tld"));
        assertEquals("forcepoint", web.getSource());
        assertEquals("bob", messages.get(1).getField("ph-user"));
        assertEquals(1600070401000L, messages.get(1).getTimestamp().getMillis());

        final Message other = messages.get(2);
        assertEquals("siem/logs/security", other.getField("forcepoint-type"));
        assertEquals(1600000000000L, other.getTimestamp().getMillis());
        assertEquals("carol", other.getField("ph-user"));
        assertEquals("512", other.getField("ph-bytes-tx"));
        assertEquals("Blocked", other.getField("ph-action"));
        assertEquals("Malware", other.getField("ph-category"));
        assertEquals("bad.example.org", other.getField("ph-url-host"));
        // each window once: no file twice, none written in the last five minutes
        harness.assertNoMessages(1000);
    }

    @Test
    public void rowsWithoutAUrlOrWithAFractionalTimeStillCome() throws Exception {
        final long now = System.currentTimeMillis();
        forcepoint.add("web", "web-1.csv", now - 3 * HOUR, "\"Date\",\"Time\",\"User\"\n\"13/09/2020\",\"10:15:30\",\"dave\"\n")
                .add("security", "sec-1.csv", now - HOUR, "eventtime,UserID\n1600000000.25,erin\n");
        harness.api().handle(forcepoint);

        harness.launch(ForcepointInput.class, config("pw-1"));
        final List<Message> messages = harness.awaitMessages(2, 30_000);

        assertEquals("dave", messages.get(0).getField("ph-user"));
        assertEquals("erin", messages.get(1).getField("ph-user"));
        assertEquals(1600000000250L, messages.get(1).getTimestamp().getMillis());
    }

    @Test
    public void wrongPasswordGivesNoMessages() throws Exception {
        forcepoint.add("web", "web-1.csv", System.currentTimeMillis() - 3 * HOUR,
                "\"Date\",\"Time\",\"User\"\n\"13/09/2020\",\"10:15:30\",\"alice\"\n");
        harness.api().handle(forcepoint);

        harness.launch(ForcepointInput.class, config("wrong"));

        assertTrue(harness.api().awaitExchange(e -> e.status == 401, 30_000));
        harness.assertNoMessages(500);
    }
}
