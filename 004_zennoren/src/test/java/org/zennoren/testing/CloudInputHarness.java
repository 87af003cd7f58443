package org.zennoren.testing;

import com.google.inject.Module;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.inputs.MessageInput;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.zennoren.cybanetix.cloud.config.CloudPluginConfiguration;
import stubs.cloud.CloudApiStandIn;
import stubs.cloud.StandInCertificates;
import stubs.graylog.GraylogHost;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

/**
 * Runs cloud inputs as Graylog would, against the cloud API stand-in: a JVM that trusts the stand-in's CA, the
 * stand-in on an ephemeral port with the handlers the test adds, and a Graylog host holding the test's plugin
 * registrations, http_proxy_uri pointing at the stand-in and CloudPluginConfiguration with the proxy enabled. Launched
 * inputs are stopped, and their state files under /etc/calm/server removed, after the test.
 */
public class CloudInputHarness extends ExternalResource {
    public static final Path STATE_DIR = Paths.get("/etc/calm/server");

    private final List<Module> modules;
    private final TemporaryFolder dataDir = new TemporaryFolder();
    private final LinkedBlockingQueue<Message> messages = new LinkedBlockingQueue<>();
    private final List<MessageInput> running = new ArrayList<>();
    private final List<String> inputIds = new ArrayList<>();
    private CloudApiStandIn api;
    private GraylogHost host;

    /** @param modules the registrations under test, e.g. a PluginModule with the addCodec/addTransport/addMessageInput lines of the input */
    public CloudInputHarness(Module... modules) {
        this.modules = Arrays.asList(modules);
    }

    @Override
    protected void before() throws Throwable {
        StandInCertificates.trustInThisJvm();
        Files.createDirectories(STATE_DIR);
        dataDir.create();
        api = new CloudApiStandIn(0);
        host = new GraylogHost(api.proxyUri(), dataDir.getRoot(), modules);
        host.clusterConfigService().write(CloudPluginConfiguration.create(true));
    }

    @Override
    protected void after() {
        running.forEach(MessageInput::stop);
        try {
            api.close();
            for (String id : inputIds) {
                try (DirectoryStream<Path> files = Files.newDirectoryStream(STATE_DIR, "*" + id + "*")) {
                    for (Path file : files) {
                        Files.delete(file);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        dataDir.delete();
    }

    public CloudApiStandIn api() {
        return api;
    }

    public GraylogHost host() {
        return host;
    }

    /** An input id of its own, so that state files of concurrent builds and tests do not meet. */
    public String newInputId() {
        final String id = "test-" + UUID.randomUUID();
        inputIds.add(id);
        return id;
    }

    /** Launches the input of class {@code type} with {@code config} under a new input id. */
    public MessageInput launch(Class<? extends MessageInput> type, Map<String, Object> config) throws Exception {
        return launch(type, config, newInputId());
    }

    /** Launches the input of class {@code type} with {@code config} under {@code inputId}. */
    public MessageInput launch(Class<? extends MessageInput> type, Map<String, Object> config, String inputId) throws Exception {
        final MessageInput input = host.launchInput(type.getCanonicalName(), config, inputId, messages::add);
        running.add(input);
        return input;
    }

    /** Stops an input as Graylog does when it is stopped or the server shuts down. */
    public void stop(MessageInput input) {
        input.stop();
        running.remove(input);
    }

    /** The next {@code count} decoded messages; fails when they do not come within {@code timeoutMillis}. */
    public List<Message> awaitMessages(int count, long timeoutMillis) throws InterruptedException {
        final List<Message> received = new ArrayList<>();
        final long end = System.currentTimeMillis() + timeoutMillis;
        while (received.size() < count) {
            final Message message = messages.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            if (message == null) {
                fail("Got " + received.size() + " of " + count + " messages; stand-in saw " + api.exchanges());
            }
            received.add(message);
        }
        return received;
    }

    /** Fails when a message arrives within {@code millis}. */
    public void assertNoMessages(long millis) throws InterruptedException {
        assertNull("unexpected message", messages.poll(millis, TimeUnit.MILLISECONDS));
    }
}
