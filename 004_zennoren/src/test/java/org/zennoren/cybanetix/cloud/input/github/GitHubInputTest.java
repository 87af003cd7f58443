package org.zennoren.cybanetix.cloud.input.github;

import org.graylog2.plugin.Message;
import org.graylog2.plugin.PluginModule;
import org.graylog2.plugin.inputs.MessageInput;
import org.junit.Rule;
import org.junit.Test;
import org.zennoren.testing.CloudInputHarness;
import stubs.cloud.GitHubAuditLogApi;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GitHubInputTest {
    private static final long T0 = 1_600_000_000_123L;

    @Rule
    public final CloudInputHarness harness = new CloudInputHarness(new PluginModule() {
        @Override
        protected void configure() {
            addCodec(GitHubCodec.NAME, GitHubCodec.class);
            addTransport(GitHubTransport.NAME, GitHubTransport.class);
            addMessageInput(GitHubInput.class);
        }
    });

    private final GitHubAuditLogApi github = new GitHubAuditLogApi("acme", "octo", "pat-1");

    private static Map<String, Object> entry(int i) {
        final Map<String, Object> location = new HashMap<>();
        location.put("country_code", "DE");
        final Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("@timestamp", T0 + i * 1000L);
        entry.put("_document_id", "doc-" + i);
        entry.put("action", "repo.create");
        entry.put("actor", "user" + i);
        entry.put("actor_location", location);
        return entry;
    }

    private static Map<String, Object> config(String token) {
        final Map<String, Object> config = new HashMap<>();
        config.put(GitHubTransport.GITHUB_API_USERNAME, "octo");
        config.put(GitHubTransport.GITHUB_API_TOKEN, token);
        config.put(GitHubTransport.GITHUB_ORG_NAME, "acme");
        return config;
    }

    @Test
    public void pollsAllPagesInOrderAndResumesAfterTheStoredCursor() throws Exception {
        for (int i = 0; i < 150; i++) {
            github.add(entry(i));
        }
        harness.api().handle(github);
        final String inputId = harness.newInputId();

        MessageInput input = harness.launch(GitHubInput.class, config("pat-1"), inputId);
        final List<Message> first = harness.awaitMessages(150, 30_000);
        for (int i = 0; i < 150; i++) {
            final Message message = first.get(i);
            assertEquals("user" + i, message.getField("actor"));
            assertEquals("GitHub", message.getSource());
            assertEquals(T0 + i * 1000L, message.getTimestamp().getMillis());
            assertEquals("DE", message.getField("actor_location_country_code"));
            assertEquals(inputId, message.getSourceInputId());
        }
        harness.stop(input);

        github.add(entry(150)).add(entry(151));
        input = harness.launch(GitHubInput.class, config("pat-1"), inputId);
        final List<Message> resumed = harness.awaitMessages(2, 30_000);
        assertEquals("user150", resumed.get(0).getField("actor"));
        assertEquals("user151", resumed.get(1).getField("actor"));
        harness.assertNoMessages(1000);
    }

    @Test
    public void wrongCredentialsGiveNoMessages() throws Exception {
        github.add(entry(0));
        harness.api().handle(github);

        harness.launch(GitHubInput.class, config("wrong"));

        assertTrue(harness.api().awaitExchange(e -> e.status == 401, 30_000));
        harness.assertNoMessages(500);
    }
}
