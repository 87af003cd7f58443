package org.zennoren.cybanetix.cloud.input.google;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.PluginModule;
import org.graylog2.plugin.inputs.MessageInput;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Rule;
import org.junit.Test;
import org.zennoren.testing.CloudInputHarness;
import stubs.cloud.ApiResponse;
import stubs.cloud.GSuiteReportsApi;
import stubs.cloud.GoogleTokenEndpoint;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GSuiteInputTest {
    private static final String ADMIN = "admin@example.org";
    private static final String ACCOUNT = "reports@project-1.iam.gserviceaccount.com";
    // a token_uri other than Google's default, so the test sees the key file's own is used
    private static final String TOKEN_HOST = "oauth2.stand-in.test";
    private static final DateTime T0 = new DateTime(2021, 3, 1, 10, 0, 0, 123, DateTimeZone.UTC);

    @Rule
    public final CloudInputHarness harness = new CloudInputHarness(new PluginModule() {
        @Override
        protected void configure() {
            addCodec(GSuiteCodec.NAME, GSuiteCodec.class);
            addTransport(GSuiteTransport.NAME, GSuiteTransport.class);
            addMessageInput(GSuiteInput.class);
        }
    });

    private final KeyPair keys = newKeyPair();
    private final GoogleTokenEndpoint tokens = new GoogleTokenEndpoint(TOKEN_HOST, "/token", ACCOUNT, keys.getPublic());
    private final GSuiteReportsApi reports = new GSuiteReportsApi(tokens, ADMIN, 2);

    private static KeyPair newKeyPair() {
        try {
            final KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String serviceAccountJson(PrivateKey key) throws Exception {
        final Map<String, Object> json = new LinkedHashMap<>();
        json.put("type", "service_account");
        json.put("project_id", "project-1");
        json.put("private_key_id", "key-1");
        json.put("private_key", "-----BEGIN PRIVATE KEY-----\n" + Base64.getMimeEncoder().encodeToString(key.getEncoded())
                + "\n-----END PRIVATE KEY-----\n");
        json.put("client_email", ACCOUNT);
        json.put("client_id", "1001");
        json.put("token_uri", "https://" + TOKEN_HOST + "/token");
        return new ObjectMapper().writeValueAsString(json);
    }

    private static Map<String, Object> config(String serviceAccountJson) {
        final Map<String, Object> config = new HashMap<>();
        config.put("gsuite-auth-username", ADMIN);
        config.put("gsuite-auth-file", serviceAccountJson);
        config.put("gsuite-enable-admin", true);
        config.put("gsuite-enable-drive", false);
        config.put("gsuite-enable-logins", true);
        config.put("gsuite-enable-calendar", true);
        config.put("gsuite-enable-tokens", true);
        return config;
    }

    private static Map<String, Object> activity(String application, DateTime time, String qualifier, String eventName) {
        final Map<String, Object> id = new LinkedHashMap<>();
        id.put("time", time.toString());
        id.put("uniqueQualifier", qualifier);
        id.put("applicationName", application);
        id.put("customerId", "C01");
        final Map<String, Object> event = new LinkedHashMap<>();
        event.put("type", "SETTINGS");
        event.put("name", eventName);
        event.put("parameters", Collections.singletonList(Collections.singletonMap("name", "SETTING_NAME")));
        final Map<String, Object> activity = new LinkedHashMap<>();
        activity.put("kind", "admin#reports#activity");
        activity.put("id", id);
        activity.put("actor", Collections.singletonMap("email", "user-" + qualifier + "@example.org"));
        activity.put("ipAddress", "192.0.2.7");
        activity.put("events", Collections.singletonList(event));
        return activity;
    }

    @Test
    public void readsEveryEnabledApplicationAsTheAdminAndResumesAfterEachCursor() throws Exception {
        reports.add("admin", activity("admin", T0, "a1", "CHANGE_APPLICATION_SETTING"))
                .add("admin", activity("admin", T0.plusSeconds(1), "a2", "CREATE_USER"))
                .add("admin", activity("admin", T0.plusSeconds(2), "a3", "DELETE_USER"))
                .add("login", activity("login", T0.plusSeconds(5), "l1", "login_success"))
                .add("drive", activity("drive", T0.plusSeconds(6), "d1", "download"));
        harness.api().handle(tokens).handle(reports);
        final String inputId = harness.newInputId();

        MessageInput input = harness.launch(GSuiteInput.class, config(serviceAccountJson(keys.getPrivate())), inputId);
        final Map<String, Message> first = harness.awaitMessages(4, 30_000).stream()
                .collect(Collectors.toMap(m -> (String) m.getField("id_uniqueQualifier"), Function.identity()));
        assertEquals(T0.plusSeconds(1), first.get("a2").getTimestamp());
        assertEquals("CREATE_USER", first.get("a2").getField("events_name"));
        assertEquals("user-a2@example.org", first.get("a2").getField("actor_email"));
        assertEquals("GSuite", first.get("a2").getSource());
        assertEquals(T0.plusSeconds(5), first.get("l1").getTimestamp());
        assertEquals("login", first.get("l1").getField("id_applicationName"));
        assertTrue(first.keySet().containsAll(Arrays.asList("a1", "a3")));
        harness.assertNoMessages(500);
        assertFalse("drive is disabled", harness.api().exchanges().stream().anyMatch(e -> e.request.path().endsWith("/drive")));
        harness.stop(input);

        reports.add("admin", activity("admin", T0.plusSeconds(3), "a4", "CREATE_GROUP"));
        input = harness.launch(GSuiteInput.class, config(serviceAccountJson(keys.getPrivate())), inputId);
        final List<Message> resumed = harness.awaitMessages(1, 30_000);
        assertEquals("a4", resumed.get(0).getField("id_uniqueQualifier"));
        assertEquals(T0.plusSeconds(3), resumed.get(0).getTimestamp());
        harness.assertNoMessages(1000);
    }

    @Test
    public void aKeyThatIsNotTheAccountsGetsNoTokenAndNoMessages() throws Exception {
        reports.add("admin", activity("admin", T0, "a1", "CREATE_USER"));
        harness.api().handle(tokens).handle(reports);

        harness.launch(GSuiteInput.class, config(serviceAccountJson(newKeyPair().getPrivate())));

        assertTrue(harness.api().awaitExchange(e -> e.request.host().equals(TOKEN_HOST) && e.status == 400, 30_000));
        harness.assertNoMessages(500);
    }

    @Test
    public void aLaterPageThatFailsIsAskedForAgainOnlyAfterAWait() throws Exception {
        reports.add("admin", activity("admin", T0, "a1", "CREATE_USER"))
                .add("admin", activity("admin", T0.plusSeconds(1), "a2", "CREATE_USER"))
                .add("admin", activity("admin", T0.plusSeconds(2), "a3", "DELETE_USER"));
        harness.api().handle(tokens)
                .handle(request -> request.query("pageToken") == null ? null
                        : ApiResponse.json(503, Collections.singletonMap("message", "Backend Error")))
                .handle(reports);

        harness.launch(GSuiteInput.class, config(serviceAccountJson(keys.getPrivate())));

        assertEquals(2, harness.awaitMessages(2, 30_000).size());
        harness.assertNoMessages(2000);
    }
}
