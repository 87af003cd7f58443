/*
 * Runs in_private_net and ctc_lookup_threat inside parsed pipeline rules. The functions are built
 * by a Guice MapBinder with their injected dependencies and run against a local ThreatIntelServer
 * seeded by each test. A mocked ClusterConfigService supplies the server URL, the key and the
 * refresh period. The tests cover the fields written on a hit and on a miss, merging of several
 * events, the prefix argument, reading the indicators once per refresh interval, failures and
 * missing configuration, and the private-range check that decides whether the lookup runs at all.
 */
package org.zennoren.plugins.ctc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.codahale.metrics.MetricRegistry;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.google.common.net.InetAddresses;
import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.TypeLiteral;
import com.google.inject.multibindings.MapBinder;
import com.google.inject.name.Names;
import com.google.inject.util.Providers;

import java.net.URI;
import java.util.Collections;
import java.util.Map;

import org.graylog.plugins.pipelineprocessor.EvaluationContext;
import org.graylog.plugins.pipelineprocessor.ast.Rule;
import org.graylog.plugins.pipelineprocessor.ast.functions.Function;
import org.graylog.plugins.pipelineprocessor.ast.statements.Statement;
import org.graylog.plugins.pipelineprocessor.functions.conversion.StringConversion;
import org.graylog.plugins.pipelineprocessor.functions.ips.IpAddress;
import org.graylog.plugins.pipelineprocessor.parser.FunctionRegistry;
import org.graylog.plugins.pipelineprocessor.parser.PipelineRuleParser;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.cluster.ClusterConfigService;
import org.graylog2.shared.bindings.GuiceInjectorHolder;
import org.graylog2.shared.bindings.providers.ObjectMapperProvider;
import org.joda.time.DateTime;
import org.joda.time.Period;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.zennoren.plugins.ctc.misc.functions.PrivateNetLookupFunction;
import org.zennoren.plugins.ctc.providers.CTCLookupConfiguration;
import org.zennoren.plugins.ctc.providers.ctc.CTCLookupFunction;

import stubs.threatintel.ThreatIntelServer;

/**
 * in_private_net and ctc_lookup_threat in pipeline rules, registered as the plugin module registers
 * them, against the threat-intel stand-in.
 */
public class CTCFunctionsTest {
    /**
     * The key the server is started with; configuring any other key makes the lookup fail.
     */
    private static final String KEY = "key-for-tests";
    /**
     * The lookup runs only when src_ip is in a private range. The value looked up is dst_ip
     * converted to a string.
     */
    private static final String RULE = "rule \"threats\" when in_private_net($message.src_ip) "
            + "then ctc_lookup_threat(to_string($message.dst_ip)); end";

    /**
     * A new server is created for each test and closed in tearDown.
     */
    private ThreatIntelServer intel;
    /**
     * Shared by every parser() injector, so a later configure() or a new stub changes what
     * functions already built read from then on.
     */
    private final ClusterConfigService clusterConfig = mock(ClusterConfigService.class);

    @BeforeClass
    public static void serverInjector() {
        // The server keeps its injector in this holder, where the JAX-RS client looks for it.
        GuiceInjectorHolder.createInjector(Collections.emptyList());
    }

    @Before
    public void setUp() throws Exception {
        intel = new ThreatIntelServer(KEY);
        // The refresh of one hour means indicators are read once and then reused for the rest of a
        // test unless it reconfigures.
        configure(KEY, Period.hours(1));
    }

    @After
    public void tearDown() {
        intel.close();
    }

    private void configure(String key, Period refresh) {
        when(clusterConfig.get(CTCLookupConfiguration.class))
                .thenReturn(CTCLookupConfiguration.create(intel.baseUrl(), key, refresh));
    }

    private PipelineRuleParser parser() {
        // Each call builds a new injector and registers the functions by name, and
        // FunctionRegistry receives the bound map.
        return new PipelineRuleParser(Guice.createInjector(new AbstractModule() {
            @Override
            protected void configure() {
                final MapBinder<String, Function<?>> functions = MapBinder.newMapBinder(binder(),
                        TypeLiteral.get(String.class), new TypeLiteral<Function<?>>() {});
                functions.addBinding("in_private_net").to(PrivateNetLookupFunction.class);
                functions.addBinding("ctc_lookup_threat").to(CTCLookupFunction.class);
                functions.addBinding("to_string").to(StringConversion.class);
                bind(ClusterConfigService.class).toInstance(clusterConfig);
                bind(MetricRegistry.class).toInstance(new MetricRegistry());
                bind(ObjectMapper.class).toInstance(new ObjectMapperProvider().get());
                // The proxy URI is bound to null through a provider because Guice rejects
                // toInstance(null). A null value means no proxy.
                bind(URI.class).annotatedWith(Names.named("http_proxy_uri")).toProvider(Providers.of(null));
            }
        }).getInstance(FunctionRegistry.class));
    }

    private static Message run(PipelineRuleParser parser, String source, Map<String, Object> fields) throws Exception {
        final Rule rule = parser.parseRule(source, false);
        final Message message = new Message("test", "test-host", DateTime.now());
        // The fields come from the caller; an empty map leaves the message with only its default
        // fields.
        message.addFields(fields);
        final EvaluationContext context = new EvaluationContext(message);
        if (rule.when().evaluateBool(context)) {
            for (Statement statement : rule.then()) {
                statement.evaluate(context);
            }
        }
        return message;
    }

    private Message run(String dst) throws Exception {
        // The source is fixed to a private address so the condition holds, and a new parser is
        // built for each call.
        return run(parser(), RULE, ImmutableMap.of("src_ip", "10.1.2.3", "dst_ip", dst));
    }

    @Test
    public void hitWritesThreatFields() throws Exception {
        // Arguments as the assertions read them: event id 12 ends up in the view URL, "Botnet C2"
        // is the event name, level 1 is expected to show as High, and the last two are the
        // attribute type and value.
        intel.addIndicator(12, "Botnet C2", 1, "ip-dst", "203.0.113.7");
        intel.tagEvent(12, "tlp:amber");

        // The spaces around the address must be trimmed, since a hit is expected.
        final Message message = run(" 203.0.113.7 ");

        assertEquals(true, message.getField("ctc_threat_found"));
        assertEquals("Botnet C2", message.getField("ctc_threat_events"));
        // The attribute is written as type, colon, space, value, and the URL as the base URL plus
        // events/view/ plus the event id.
        assertEquals("ip-dst: 203.0.113.7", message.getField("ctc_threat_attr"));
        assertEquals(intel.baseUrl() + "events/view/12", message.getField("ctc_threat_urls"));
        assertEquals("tlp:amber", message.getField("ctc_threat_tags"));
        assertEquals("High", message.getField("ctc_threat_level"));
    }

    @Test
    public void missWritesThreatFoundFalse() throws Exception {
        intel.addIndicator(12, "Botnet C2", 1, "ip-dst", "203.0.113.7");

        final Message message = run("198.51.100.1");

        assertEquals(false, message.getField("ctc_threat_found"));
        // A miss writes only ctc_threat_found=false and no other threat field.
        assertFalse(message.hasField("ctc_threat_events"));
    }

    @Test
    public void valueInSeveralEventsListsThemAllAndTakesTheHighestLevel() throws Exception {
        intel.addIndicator(1, "Phishing wave", 3, "domain", "evil.example");
        intel.addIndicator(2, "Credential theft", 2, "domain", "evil.example");
        // A second value in event 2 must not add event 2 to the lists a second time.
        intel.addIndicator(2, "Credential theft", 2, "domain", "other.example");

        final Message message = run("evil.example");

        // Each matching event adds one line, in the order shown.
        assertEquals("Phishing wave\nCredential theft", message.getField("ctc_threat_events"));
        assertEquals(intel.baseUrl() + "events/view/1\n" + intel.baseUrl() + "events/view/2",
                message.getField("ctc_threat_urls"));
        // Levels 3 and 2 give Medium, the more severe level, as the test name says.
        assertEquals("Medium", message.getField("ctc_threat_level"));
    }

    @Test
    public void prefixArgumentNamesTheFields() throws Exception {
        intel.addIndicator(7, "Dropper", 2, "sha256", "ab12");

        // A literal value, the prefix "intel_", and a condition that is always true, so no
        // private-range check is made.
        final Message message = run(parser(), "rule \"p\" when true then ctc_lookup_threat(\"ab12\", \"intel_\"); end",
                ImmutableMap.of());

        assertEquals(true, message.getField("intel_threat_found"));
        assertEquals("sha256: ab12", message.getField("intel_threat_attr"));
        // ctc_threat_found is written under the default prefix as well, but ctc_threat_attr is
        // not.
        assertEquals(true, message.getField("ctc_threat_found"));
        assertFalse(message.hasField("ctc_threat_attr"));
    }

    @Test
    public void indicatorsAreReadOncePerRefreshInterval() throws Exception {
        // One parser serves both runs so they share the indicators it has already read.
        final PipelineRuleParser hourly = parser();
        assertEquals(false, run(hourly, RULE, ImmutableMap.of("src_ip", "10.0.0.1", "dst_ip", "192.0.2.5")).getField("ctc_threat_found"));
        intel.addIndicator(3, "Scanner", 3, "ip-src", "192.0.2.5");
        assertEquals(false, run(hourly, RULE, ImmutableMap.of("src_ip", "10.0.0.1", "dst_ip", "192.0.2.5")).getField("ctc_threat_found"));
        // The indicator added after the first read is not seen, and the server counted one search:
        // the second run used the stored indicators.
        assertEquals(1, intel.searches());

        // With a zero refresh and a new parser, every lookup reads again, so the hit appears at
        // once and clear() also takes effect at once.
        configure(KEY, Period.ZERO);
        final PipelineRuleParser always = parser();
        assertEquals(true, run(always, RULE, ImmutableMap.of("src_ip", "10.0.0.1", "dst_ip", "192.0.2.5")).getField("ctc_threat_found"));
        intel.clear();
        assertEquals(false, run(always, RULE, ImmutableMap.of("src_ip", "10.0.0.1", "dst_ip", "192.0.2.5")).getField("ctc_threat_found"));
    }

    @Test
    public void failedOrUnconfiguredLookupWritesNothingAndWaitsBeforeTryingAgain() throws Exception {
        intel.addIndicator(12, "Botnet C2", 1, "ip-dst", "203.0.113.7");

        configure("wrong-key", Period.hours(1));
        final PipelineRuleParser parser = parser();
        final Map<String, Object> fields = ImmutableMap.of("src_ip", "10.1.2.3", "dst_ip", "203.0.113.7");
        assertNull(run(parser, RULE, fields).getField("ctc_threat_found"));
        assertNull(run(parser, RULE, fields).getField("ctc_threat_found"));
        // With the wrong key nothing is written, and the second run does not try again within the
        // hour, so the search count stays at 1.
        assertEquals(1, intel.searches());

        when(clusterConfig.get(CTCLookupConfiguration.class)).thenReturn(null);
        // With no configuration at all nothing is written either; run(String) builds a new parser.
        assertNull(run("203.0.113.7").getField("ctc_threat_found"));
    }

    @Test
    public void failedReadKeepsTheIndicatorsReadBefore() throws Exception {
        intel.addIndicator(12, "Botnet C2", 1, "ip-dst", "203.0.113.7");
        configure(KEY, Period.ZERO);
        final PipelineRuleParser parser = parser();
        final Map<String, Object> fields = ImmutableMap.of("src_ip", "10.1.2.3", "dst_ip", "203.0.113.7");
        assertEquals(true, run(parser, RULE, fields).getField("ctc_threat_found"));

        intel.close();

        // The zero refresh makes this run read again. That read fails with the server closed, yet
        // the indicators read earlier still give a hit.
        assertEquals(true, run(parser, RULE, fields).getField("ctc_threat_found"));
    }

    @Test
    public void publicSourceSkipsTheLookup() throws Exception {
        final Message message = run(parser(), RULE, ImmutableMap.of("src_ip", "8.8.8.8", "dst_ip", "203.0.113.7"));

        assertNull(message.getField("ctc_threat_found"));
        // A public source makes the condition false, so the server sees no search at all.
        assertEquals(0, intel.searches());
    }

    @Test
    public void inPrivateNetKnowsThePrivateRanges() throws Exception {
        // The then block is empty, so only the condition is evaluated.
        final Rule rule = parser().parseRule("rule \"p\" when in_private_net($message.ip) then end", false);
        // The cases cover 10/8, both edges of 172.16/12, 192.168/16, an fd-prefixed IPv6 address,
        // the IPv6 documentation range, a host name, and an IpAddress object instead of a string.
        final Map<Object, Boolean> cases = ImmutableMap.<Object, Boolean>builder()
                .put("10.255.0.1", true).put("172.16.0.1", true).put("172.31.255.255", true).put("172.32.0.1", false)
                .put("192.168.1.1", true).put("192.169.0.1", false).put("8.8.8.8", false)
                .put("fd12:3456::1", true).put("2001:db8::1", false).put("intranet.local", false)
                .put(new IpAddress(InetAddresses.forString("192.168.0.9")), true)
                .build();
        for (Map.Entry<Object, Boolean> c : cases.entrySet()) {
            final Message message = new Message("test", "test-host", DateTime.now());
            message.addField("ip", c.getKey());
            assertEquals(c.getKey().toString(), c.getValue(), rule.when().evaluateBool(new EvaluationContext(message)));
        }
        final Message noIp = new Message("test", "test-host", DateTime.now());
        // A message without the field gives false rather than an error.
        assertFalse(rule.when().evaluateBool(new EvaluationContext(noIp)));
    }
}
