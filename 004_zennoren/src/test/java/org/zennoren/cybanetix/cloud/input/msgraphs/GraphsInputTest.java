/*
 * Runs the Graphs input against stubbed token and OData endpoints, one test per feed behaviour:
 * sign-ins split into logons and failures across pages and restarts, security alerts flattened
 * after throttling, an alert missing its lists, audit and provisioning feeds enabled together, and
 * sign-ins on either side of a window end. Each test fills the OData stub under a feed path,
 * chains the handlers, launches GraphsInput with config() turning on only the named feeds, and
 * checks messages and recorded exchanges. The restart tests reuse one input id, so the second
 * launch must continue from where the first one stopped.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs;

import org.graylog2.plugin.Message;
import org.graylog2.plugin.PluginModule;
import org.graylog2.plugin.inputs.MessageInput;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Rule;
import org.junit.Test;
import org.zennoren.testing.CloudInputHarness;
import stubs.cloud.OAuthTokenEndpoint;
import stubs.cloud.ODataApi;

import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GraphsInputTest {
    @Rule
    public final CloudInputHarness harness = new CloudInputHarness(new PluginModule() {
        @Override
        protected void configure() {
            addCodec(GraphsCodec.NAME, GraphsCodec.class);
            addTransport(GraphsTransport.NAME, GraphsTransport.class);
            addMessageInput(GraphsInput.class);
        }
    });

    private final OAuthTokenEndpoint tokens = new OAuthTokenEndpoint("login.microsoftonline.com",
            "/tenant-1/oauth2/v2.0/token", "app-1", "key-1", 3599L);
    /**
     * The stub accepts only tokens from the endpoint above. With three in-window sign-ins, the
     * later check for a skiptoken=2 request shows that a second page was fetched.
     */
    private final ODataApi graph = new ODataApi("graph.microsoft.com", "/v1.0", tokens, 2);

    /**
     * Writes every one of the four feed flags, true for the feeds named and false for the rest, so
     * a feed is never left unset; config() with no arguments turns them all off.
     */
    private static Map<String, Object> config(String... feeds) {
        final Map<String, Object> config = new HashMap<>();
        config.put(GraphsTransport.GRAPHS_TENANT_ID, "tenant-1");
        config.put(GraphsTransport.GRAPHS_APP_ID, "app-1");
        config.put(GraphsTransport.GRAPHS_APP_KEY, "key-1");
        for (String feed : Arrays.asList(GraphsTransport.GRAPHS_FETCH_ALERTS, GraphsTransport.GRAPHS_FETCH_AD_SIGNIN,
                GraphsTransport.GRAPHS_FETCH_AD_AUDIT, GraphsTransport.GRAPHS_FETCH_AD_PROVISION)) {
            config.put(feed, Arrays.asList(feeds).contains(feed));
        }
        return config;
    }

    /** The time {@code millis} before now, as Graph writes it (ISO-8601 with a 7-digit fraction). */
    private static String ago(long millis) {
        // ago(600_000L) gives the time ten minutes back, and a Joda string ending ".123Z" becomes
        // ".1231234Z", a seven-digit fraction.
        return new DateTime(DateTimeZone.UTC).minus(millis).toString().replace("Z", "1234Z");
    }

    private static Map<String, Object> fields(Object... pairs) {
        final Map<String, Object> fields = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            fields.put((String) pairs[i], pairs[i + 1]);
        }
        return fields;
    }

    /**
     * An errorCode of 0 gives a null failureReason and any other code gives a reason string; the
     * tests key the logon or failure type on this code. The correlation id is derived from the id,
     * so each record differs.
     */
    private static Map<String, Object> signIn(String id, String created, long errorCode) {
        final Map<String, Object> signIn = fields("id", id, "createdDateTime", created, "userDisplayName", "Jane Doe",
                "userPrincipalName", "jane@contoso.com", "userId", "u-1", "appId", "a-1", "appDisplayName", "Outlook",
                "ipAddress", "192.0.2.7", "clientAppUsed", "Browser", "correlationId", "corr-" + id,
                "conditionalAccessStatus", "success", "isInteractive", true, "riskDetail", "none",
                "riskLevelAggregated", "none", "riskLevelDuringSignIn", "none", "riskState", "none",
                "riskEventTypes", Collections.emptyList(), "riskEventTypes_v2", Collections.emptyList(),
                "resourceDisplayName", "Exchange", "resourceId", "r-1",
                "status", fields("errorCode", errorCode, "failureReason", errorCode == 0 ? null : "Invalid password"),
                "deviceDetail", fields("deviceId", "", "operatingSystem", "Windows 10"),
                "location", fields("city", "Berlin", "countryOrRegion", "DE"),
                "appliedConditionalAccessPolicies", Collections.singletonList(
                        fields("id", "p-1", "displayName", "MFA", "result", "notApplied")));
        return signIn;
    }

    @Test
    public void signInsAreLogonsOrFailuresOverAllPagesAndResumeAfterRestart() throws Exception {
        // s-old is two days old. The three that follow are 60, 50 and 40 minutes old, and only s-1
        // carries a nonzero error code.
        graph.add("auditLogs/signIns", signIn("s-old", ago(2 * 86_400_000L), 0));
        final String[] created = {ago(3_600_000L), ago(3_000_000L), ago(2_400_000L)};
        for (int i = 0; i < 3; i++) {
            graph.add("auditLogs/signIns", signIn("s-" + i, created[i], i == 1 ? 50126 : 0));
        }
        harness.api().handle(tokens).handle(graph);
        final String inputId = harness.newInputId();

        MessageInput input = harness.launch(GraphsInput.class, config(GraphsTransport.GRAPHS_FETCH_AD_SIGNIN), inputId);
        // Three messages are expected, in creation order; s-old does not appear among them.
        final List<Message> messages = harness.awaitMessages(3, 30_000);
        for (int i = 0; i < 3; i++) {
            final Message message = messages.get(i);
            assertEquals("s-" + i, message.getField("id"));
            assertEquals(new DateTime(created[i]).getMillis(), message.getTimestamp().getMillis());
            // A nonzero error code turns the sign-in into an authentication failure, and a zero
            // code into an application logon.
            assertEquals(i == 1 ? "authentication-failure" : "application-logon", message.getField("ph-type"));
            assertEquals("jane@contoso.com", message.getField("ph-user"));
            assertEquals("192.0.2.7", message.getField("ph-src-ip"));
            assertEquals("Microsoft", message.getField("ph-vendor"));
        }
        // The numeric error code and the failure reason are carried into their own ph- fields.
        assertEquals(50126, messages.get(1).getField("ph-status"));
        assertEquals("Invalid password", messages.get(1).getField("ph-fail-reason"));
        // A request with skiptoken=2 shows that the input followed the next-page link rather than
        // stopping after the first page.
        assertTrue(harness.api().awaitExchange(e -> String.valueOf(e.request.rawQuery()).contains("skiptoken=2"), 0));
        harness.stop(input);

        // The new sign-in is five minutes and one millisecond old, written by Joda with a
        // three-digit fraction rather than the seven-digit form used by ago().
        graph.add("auditLogs/signIns", signIn("s-new", new DateTime(DateTimeZone.UTC).minusMinutes(5).minus(1).toString(), 0));
        input = harness.launch(GraphsInput.class, config(GraphsTransport.GRAPHS_FETCH_AD_SIGNIN), inputId);
        // After the restart only s-new may arrive, so the three earlier sign-ins must not be read
        // again.
        assertEquals("s-new", harness.awaitMessages(1, 30_000).get(0).getField("id"));
        harness.assertNoMessages(500);
    }

    @Test
    public void alertsComeWithTheirStatesAfterThrottling() throws Exception {
        final String modified = ago(600_000L);
        // Nearly every list-valued property of an alert is filled, so that the test checks how
        // nested maps inside one-element lists are flattened.
        final Map<String, Object> alert = fields("id", "ga-1", "azureTenantId", "tenant-1", "category", "Malware",
                "confidence", 80, "createdDateTime", ago(7_200_000L), "eventDateTime", ago(7_300_000L),
                "lastModifiedDateTime", modified, "severity", "high", "status", "newAlert", "feedback", null,
                "title", "Ransomware behaviour", "description", "Files were encrypted",
                "fileStates", Collections.singletonList(fields("name", "evil.exe", "fileHash", fields("hashType", "sha256", "hashValue", "ab12"))),
                "hostStates", Collections.singletonList(fields("fqdn", "ws1.contoso.com", "isAzureAdJoined", true, "privateIpAddress", "10.0.0.5")),
                "malwareStates", Collections.singletonList(fields("family", "Ryuk", "wasRunning", true)),
                "networkConnections", Collections.singletonList(fields("destinationAddress", "203.0.113.5", "protocol", "tcp",
                        "direction", "outbound", "status", "blocked")),
                "processes", Collections.singletonList(fields("name", "evil.exe", "processId", 4242, "integrityLevel", "high",
                        "createdDateTime", ago(7_300_000L))),
                "recommendedActions", Collections.emptyList(), "registryKeyStates", Collections.emptyList(),
                "securityResources", Collections.emptyList(), "sourceMaterials", Collections.emptyList(),
                "tags", Collections.emptyList(), "triggers", Collections.emptyList(),
                "userStates", Collections.singletonList(fields("userPrincipalName", "jane@contoso.com", "accountName", "jane",
                        "logonDateTime", ago(7_400_000L))),
                "vendorInformation", fields("provider", "Microsoft Defender ATP", "vendor", "Microsoft"),
                "vulnerabilityStates", Collections.emptyList(),
                "historyStates", Collections.singletonList(fields("status", "newAlert", "updatedDateTime", modified)),
                "alertDetections", Collections.singletonList(fields("name", "Ransom:Win32/Ryuk")),
                "messageSecurityStates", Collections.singletonList(fields("messageSubject", "Invoice")));
        // The first request is throttled, and the message must still arrive.
        graph.add("security/alerts", alert).throttleNext(1);
        harness.api().handle(tokens).handle(graph);

        harness.launch(GraphsInput.class, config(GraphsTransport.GRAPHS_FETCH_ALERTS));

        final Message message = harness.awaitMessages(1, 30_000).get(0);
        assertEquals("alert", message.getField("ph-type"));
        // The timestamp comes from lastModifiedDateTime, while createdDateTime is kept as its own
        // field parsed into a DateTime.
        assertEquals(new DateTime(modified).getMillis(), message.getTimestamp().getMillis());
        assertEquals(new DateTime(alert.get("createdDateTime")).getMillis(), ((DateTime) message.getField("createdDateTime")).getMillis());
        assertEquals("jane@contoso.com", message.getField("ph-user"));
        assertEquals("high", message.getField("ph-severity"));
        assertEquals("newAlert", message.getField("ph-status"));
        // Nested keys are joined with underscores through the one-element lists, so fileStates,
        // fileHash and hashValue become fileStates_fileHash_hashValue.
        assertEquals("ab12", message.getField("fileStates_fileHash_hashValue"));
        assertEquals("tcp", message.getField("networkConnections_protocol"));
        // The numeric processId keeps its integer type after flattening.
        assertEquals(4242, message.getField("processes_processId"));
        assertEquals("Microsoft Defender ATP", message.getField("vendorInformation_provider"));
        assertTrue(harness.api().awaitExchange(e -> e.status == 429, 0));
        harness.assertNoMessages(500);
    }

    @Test
    public void anAlertWithoutItsListsStillComes() throws Exception {
        final String modified = ago(600_000L);
        // Has no category, no feedback and none of the list fields except an empty
        // vulnerabilityStates, so the codec must manage without them.
        graph.add("security/alerts", fields("id", "ga-2", "azureTenantId", "tenant-1", "confidence", 40,
                "createdDateTime", ago(7_200_000L), "eventDateTime", ago(7_300_000L), "lastModifiedDateTime", modified,
                "severity", "low", "status", "newAlert", "title", "Suspicious sign-in",
                "vendorInformation", fields("provider", "IPC", "vendor", "Microsoft"), "vulnerabilityStates", Collections.emptyList()));
        harness.api().handle(tokens).handle(graph);

        harness.launch(GraphsInput.class, config(GraphsTransport.GRAPHS_FETCH_ALERTS));

        final Message message = harness.awaitMessages(1, 30_000).get(0);
        assertEquals("alert", message.getField("ph-type"));
        assertEquals("low", message.getField("ph-severity"));
    }

    @Test
    public void auditAndProvisioningFeedsRunSideBySide() throws Exception {
        final String audited = ago(1_200_000L);
        final String provisioned = ago(1_500_000L);
        // The initiating user is nested two levels deep under initiatedBy.user, and the target
        // resource is a one-element list.
        graph.add("auditLogs/directoryAudits", fields("id", "au-1", "category", "UserManagement", "result", "success",
                "activityDisplayName", "Add user", "activityDateTime", audited, "loggedByService", "Core Directory",
                "initiatedBy", fields("user", fields("userPrincipalName", "admin@contoso.com")),
                "targetResources", Collections.singletonList(fields("id", "u-9", "type", "User", "userPrincipalName", "new@contoso.com"))));
        graph.add("auditLogs/provisioning", fields("id", "pr-1", "activityDateTime", provisioned, "jobId", "job-1",
                "provisioningAction", "create", "durationInMilliseconds", 1200,
                "sourceSystem", fields("id", "s-1", "displayName", "Workday"),
                "targetIdentity", fields("id", "t-1", "identityType", "User", "displayName", "New Hire")));
        harness.api().handle(tokens).handle(graph);

        // Only the audit and provisioning flags are on, so neither sign-ins nor alerts are asked
        // for.
        harness.launch(GraphsInput.class, config(GraphsTransport.GRAPHS_FETCH_AD_AUDIT, GraphsTransport.GRAPHS_FETCH_AD_PROVISION));

        final List<Message> messages = harness.awaitMessages(2, 30_000);
        // The two feeds may deliver in either order, so the messages are sorted by ph-type;
        // "ad-audit" sorts before "ad-provisioning".
        messages.sort(Comparator.comparing(m -> (String) m.getField("ph-type")));
        final Message audit = messages.get(0);
        assertEquals("ad-audit", audit.getField("ph-type"));
        assertEquals(new DateTime(audited).getMillis(), audit.getTimestamp().getMillis());
        // The audit user comes from initiatedBy.user.userPrincipalName, and the operation comes
        // from activityDisplayName.
        assertEquals("admin@contoso.com", audit.getField("ph-user"));
        assertEquals("Add user", audit.getField("ph-operation"));
        final Message provisioning = messages.get(1);
        assertEquals("ad-provisioning", provisioning.getField("ph-type"));
        assertEquals(new DateTime(provisioned).getMillis(), provisioning.getTimestamp().getMillis());
        // The nested sourceSystem map is flattened with an underscore.
        assertEquals("Workday", provisioning.getField("sourceSystem_displayName"));
        harness.assertNoMessages(500);
    }

    @Test
    public void signInsJustAroundAWindowEndComeOnceEach() throws Exception {
        // when the first window is asked for, two sign-ins are made 0.5 ms either side of the time that ends it
        final AtomicBoolean added = new AtomicBoolean();
        harness.api().handle(tokens).handle(request -> {
            // The capture takes the last whitespace-free token of $filter, which is expected to be
            // the time that ends the window being asked for.
            final Matcher end = Pattern.compile("(\\S+)$").matcher(String.valueOf(request.query("$filter")));
            // The flag is used up only by the first filtered sign-ins request, so the two sign-ins
            // are added once, 500,000 ns (0.5 ms) either side of that bound.
            if (request.path().equals("/v1.0/auditLogs/signIns") && end.find() && !added.getAndSet(true)) {
                final Instant bound = Instant.parse(end.group(1));
                graph.add("auditLogs/signIns", signIn("s-before", bound.minusNanos(500_000).toString(), 0))
                        .add("auditLogs/signIns", signIn("s-after", bound.plusNanos(500_000).toString(), 0));
            }
            // Returning null lets the OData stub answer with the sign-ins that were just added.
            return null;
        }).handle(graph);
        final String inputId = harness.newInputId();

        final MessageInput input = harness.launch(GraphsInput.class, config(GraphsTransport.GRAPHS_FETCH_AD_SIGNIN), inputId);
        assertEquals("s-before", harness.awaitMessages(1, 30_000).get(0).getField("id"));
        // a restart asks for the next window at once
        harness.stop(input);
        // The relaunch under the same input id must start at the old bound, so s-after comes once
        // and s-before is not repeated.
        harness.launch(GraphsInput.class, config(GraphsTransport.GRAPHS_FETCH_AD_SIGNIN), inputId);
        assertEquals("s-after", harness.awaitMessages(1, 30_000).get(0).getField("id"));
        harness.assertNoMessages(500);
    }
}
