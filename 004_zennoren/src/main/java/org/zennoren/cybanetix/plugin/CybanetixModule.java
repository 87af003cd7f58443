/*
 * Wires the plugin's components into Graylog through Guice. configure registers a codec, transport
 * and input for each cloud and beats source, installs three lookup data adapters, adds pipeline
 * functions, message processors and index retention and rotation strategies. It then binds the AWS
 * instance lookup table and a dedicated ObjectMapper. Pipeline functions go through one
 * string-keyed MapBinder, reached via the static helpers so other modules can add to the same map.
 * configure only records bindings; Guice builds the objects when the injector is created.
 */
package org.zennoren.cybanetix.plugin;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.Binder;
import com.google.inject.TypeLiteral;
import com.google.inject.multibindings.MapBinder;

import org.zennoren.aws.AWSObjectMapper;
import org.zennoren.aws.inputs.cloudtrail.CloudTrailCodec;
import org.zennoren.aws.inputs.cloudtrail.CloudTrailInput;
import org.zennoren.aws.inputs.cloudtrail.CloudTrailTransport;
import org.zennoren.aws.inputs.cloudwatch.CloudWatchLogsInput;
import org.zennoren.aws.inputs.codecs.CloudWatchFlowLogCodec;
import org.zennoren.aws.inputs.codecs.CloudWatchRawLogCodec;
import org.zennoren.aws.inputs.flowlogs.FlowLogsInput;
import org.zennoren.aws.inputs.s3.S3Codec;
import org.zennoren.aws.inputs.s3.S3Input;
import org.zennoren.aws.inputs.s3.S3Transport;
import org.zennoren.aws.inputs.transports.KinesisTransport;
import org.zennoren.aws.processors.instancelookup.AWSInstanceNameLookupProcessor;
import org.zennoren.aws.processors.instancelookup.InstanceLookupTable;
import org.zennoren.azure.input.AzureEventHubCodec;
import org.zennoren.azure.input.AzureEventHubInput;
import org.zennoren.azure.input.AzureEventHubTransport;
import org.zennoren.azure.input.AzureMonitorCodec;
import org.zennoren.azure.input.AzureMonitorInput;
import org.zennoren.azure.input.AzureMonitorTransport;
import org.zennoren.cybanetix.cloud.input.forcepoint.ForcepointCodec;
import org.zennoren.cybanetix.cloud.input.forcepoint.ForcepointInput;
import org.zennoren.cybanetix.cloud.input.forcepoint.ForcepointTransport;
import org.zennoren.cybanetix.cloud.input.github.GitHubCodec;
import org.zennoren.cybanetix.cloud.input.github.GitHubInput;
import org.zennoren.cybanetix.cloud.input.github.GitHubTransport;
import org.zennoren.cybanetix.cloud.input.google.GCloudPubSubCodec;
import org.zennoren.cybanetix.cloud.input.google.GCloudPubSubInput;
import org.zennoren.cybanetix.cloud.input.google.GCloudPubSubTransport;
import org.zennoren.cybanetix.cloud.input.google.GSuiteCodec;
import org.zennoren.cybanetix.cloud.input.google.GSuiteInput;
import org.zennoren.cybanetix.cloud.input.google.GSuiteTransport;
import org.zennoren.cybanetix.cloud.input.mimecast.MimecastCodec;
import org.zennoren.cybanetix.cloud.input.mimecast.MimecastInput;
import org.zennoren.cybanetix.cloud.input.mimecast.MimecastTransport;
import org.zennoren.cybanetix.cloud.input.msdatp.ATPCodec;
import org.zennoren.cybanetix.cloud.input.msdatp.ATPInput;
import org.zennoren.cybanetix.cloud.input.msdatp.ATPTransport;
import org.zennoren.cybanetix.cloud.input.msgraphs.GraphsCodec;
import org.zennoren.cybanetix.cloud.input.msgraphs.GraphsInput;
import org.zennoren.cybanetix.cloud.input.msgraphs.GraphsTransport;
import org.zennoren.cybanetix.cloud.input.o365exch.ExchangeCodec;
import org.zennoren.cybanetix.cloud.input.o365exch.ExchangeInput;
import org.zennoren.cybanetix.cloud.input.o365exch.ExchangeTransport;
import org.zennoren.cybanetix.cloud.input.proofpoint.ProofpointTAPCodec;
import org.zennoren.cybanetix.cloud.input.proofpoint.ProofpointTAPInput;
import org.zennoren.cybanetix.cloud.input.proofpoint.ProofpointTAPTransport;
import org.zennoren.cybanetix.cloud.input.salesforce.SalesforceCodec;
import org.zennoren.cybanetix.cloud.input.salesforce.SalesforceInput;
import org.zennoren.cybanetix.cloud.input.salesforce.SalesforceTransport;
import org.zennoren.cybanetix.cloud.input.sentinelone.SentinelOneAlertsCodec;
import org.zennoren.cybanetix.cloud.input.sentinelone.SentinelOneAlertsInput;
import org.zennoren.cybanetix.cloud.input.sentinelone.SentinelOneAlertsTransport;
import org.zennoren.cybanetix.cloud.input.sentinelone.SentinelOneCodec;
import org.zennoren.cybanetix.cloud.input.sentinelone.SentinelOneInput;
import org.zennoren.cybanetix.cloud.input.sentinelone.SentinelOneTransport;
import org.zennoren.cybanetix.lookup.LDAPDataAdapter;
import org.zennoren.cybanetix.lookup.MemcacheDataAdapter;
import org.zennoren.cybanetix.lookup.SubnetDataAdapter;
import org.zennoren.cybanetix.processors.EnrichmentProcessor;
import org.zennoren.cybanetix.retention.CloseThenDeleteAgeIndexRetentionStrategy;
import org.zennoren.cybanetix.retention.CloseThenDeleteIndexRetentionStrategy;
import org.zennoren.cybanetix.rotation.SizeTimeBasedRotationStrategy;
import org.zennoren.plugins.beats.BeatsCodec;
import org.zennoren.plugins.beats.BeatsInput;
import org.zennoren.plugins.beats.BeatsTransport;
import org.zennoren.plugins.beats.WinXMLParserFunction;
import org.zennoren.plugins.ctc.CTCPhotonProcessor;
import org.zennoren.plugins.ctc.misc.functions.PrivateNetLookupFunction;
import org.zennoren.plugins.ctc.providers.ctc.CTCLookupFunction;
import org.graylog.plugins.pipelineprocessor.ast.functions.Function;
import org.graylog2.plugin.PluginModule;

public class CybanetixModule extends PluginModule {
    @Override
    protected void configure() {
        // Each source follows the same pattern: its codec and transport are registered under the
        // given names and its input class is added. Codec names and transport names live in
        // separate registries, which is why a name such as AzureMonitor can appear in both.
        addCodec("Forcepoint Codec", ForcepointCodec.class);
        addTransport("Forcepoint", ForcepointTransport.class);
        addMessageInput(ForcepointInput.class);

        addCodec("Mimecast Codec", MimecastCodec.class);
        addTransport("Mimecast", MimecastTransport.class);
        addMessageInput(MimecastInput.class);

        addCodec("GCP PubSub", GCloudPubSubCodec.class);
        addTransport("GCloudPubSub", GCloudPubSubTransport.class);
        addMessageInput(GCloudPubSubInput.class);

        addCodec("GSuite Reports", GSuiteCodec.class);
        addTransport("GSuite", GSuiteTransport.class);
        addMessageInput(GSuiteInput.class);

        addCodec("AzureMonitor", AzureMonitorCodec.class);
        addTransport("AzureMonitor", AzureMonitorTransport.class);
        addMessageInput(AzureMonitorInput.class);

        addCodec("AzureEventHub", AzureEventHubCodec.class);
        addTransport("AzureEventHub", AzureEventHubTransport.class);
        addMessageInput(AzureEventHubInput.class);

        addCodec("ATP Codec", ATPCodec.class);
        addTransport("MS ATP", ATPTransport.class);
        addMessageInput(ATPInput.class);

        addCodec("Office 365 Email Trace Codec", ExchangeCodec.class);
        addTransport("Office 365 Message Trace", ExchangeTransport.class);
        addMessageInput(ExchangeInput.class);

        addCodec("Azure Graphs Codec", GraphsCodec.class);
        addTransport("Azure Graphs", GraphsTransport.class);
        addMessageInput(GraphsInput.class);

        addCodec("Sentinel One Deep Vis Codec", SentinelOneCodec.class);
        addTransport("SentinelOne Deep Vis", SentinelOneTransport.class);
        addMessageInput(SentinelOneInput.class);

        addCodec("Sentinel Threat Alerts Codec", SentinelOneAlertsCodec.class);
        addTransport("SentinelOneAlerts", SentinelOneAlertsTransport.class);
        addMessageInput(SentinelOneAlertsInput.class);

        addCodec("Github Codec", GitHubCodec.class);
        addTransport("GitHubAudit", GitHubTransport.class);
        addMessageInput(GitHubInput.class);

        addCodec("Salesforce Codec", SalesforceCodec.class);
        addTransport("Salesforce", SalesforceTransport.class);
        addMessageInput(SalesforceInput.class);

        addCodec("Proofpoint Codec", ProofpointTAPCodec.class);
        addTransport("ProofpointTAP", ProofpointTAPTransport.class);
        addMessageInput(ProofpointTAPInput.class);

        // Each adapter supplies its type name, class, assisted-inject Factory and Config class;
        // "memcache" equals MemcacheDataAdapter.NAME, which that adapter's Descriptor and default
        // Config also use, so the strings must stay the same.
        installLookupDataAdapter("subnet", SubnetDataAdapter.class, SubnetDataAdapter.Factory.class, SubnetDataAdapter.Config.class);
        installLookupDataAdapter("memcache", MemcacheDataAdapter.class, MemcacheDataAdapter.Factory.class, MemcacheDataAdapter.Config.class);
        installLookupDataAdapter("ldap", LDAPDataAdapter.class, LDAPDataAdapter.Factory.class, LDAPDataAdapter.Config.class);
        // These names are what pipeline rules call. Each is a key in the shared function
        // MapBinder, so reusing a name for a different function makes injector creation fail.
        addMessageProcessorFunction("in_private_net", PrivateNetLookupFunction.class);
        addMessageProcessorFunction("ctc_lookup_threat", CTCLookupFunction.class);

        // Message processors are registered together with their Descriptor classes; this method
        // adds CTCPhotonProcessor, EnrichmentProcessor and AWSInstanceNameLookupProcessor this
        // way.
        addMessageProcessor(CTCPhotonProcessor.class, CTCPhotonProcessor.Descriptor.class);


        // Two index retention strategies and one rotation strategy are added to the registries
        // Graylog offers for index sets.
        addRetentionStrategy(CloseThenDeleteIndexRetentionStrategy.class);
        addRetentionStrategy(CloseThenDeleteAgeIndexRetentionStrategy.class);
        addRotationStrategy(SizeTimeBasedRotationStrategy.class);

        addMessageProcessor(EnrichmentProcessor.class, EnrichmentProcessor.Descriptor.class);

        addCodec("AWSCloudTrail", CloudTrailCodec.class);
        addTransport("cloudtrail", CloudTrailTransport.class);
        addMessageInput(CloudTrailInput.class);

        // Two codecs and two inputs are registered here against the single awskinesis transport
        // registration.
        addCodec("AWSFlowLog", CloudWatchFlowLogCodec.class);
        addCodec("AWSCloudWatchRawLog", CloudWatchRawLogCodec.class);
        addTransport("awskinesis", KinesisTransport.class);
        addMessageInput(FlowLogsInput.class);
        addMessageInput(CloudWatchLogsInput.class);

        addCodec("AWSS3", S3Codec.class);
        addTransport("S3", S3Transport.class);
        addMessageInput(S3Input.class);

        // Beats uses the same zennoren-beats string for its transport and its codec, which works
        // because the two registries are keyed separately.
        addTransport("zennoren-beats", BeatsTransport.class);
        addCodec("zennoren-beats", BeatsCodec.class);
        addMessageInput(BeatsInput.class);

        addMessageProcessorFunction("parse_windows_xml", WinXMLParserFunction.class);

        addMessageProcessor(AWSInstanceNameLookupProcessor.class, AWSInstanceNameLookupProcessor.Descriptor.class);
        // As an eager singleton the table is built once while the injector is created rather than
        // on first injection, so its construction work happens at startup.
        bind(InstanceLookupTable.class).asEagerSingleton();
        // Only injection points annotated with AWSObjectMapper receive this mapper, and one
        // instance is shared by all of them.
        bind(ObjectMapper.class).annotatedWith(AWSObjectMapper.class).toInstance(createObjectMapper());
    }

    /**
     * Unknown JSON properties are ignored instead of failing deserialization, so extra fields in
     * JSON read with this mapper do not break reading.
     */
    private ObjectMapper createObjectMapper() {
        return new ObjectMapper()
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    }

    /**
     * Instance shortcut used by configure; it forwards this module's binder to the static
     * overload.
     */
    protected void addMessageProcessorFunction(String name, Class<? extends Function<?>> functionClass) {
        addMessageProcessorFunction(binder(), name, functionClass);
    }

    /**
     * Each call creates a MapBinder for the same String-to-Function<?> map, and Guice merges all
     * such binders, so functions added from several modules end up in one map. The anonymous
     * TypeLiteral subclass keeps the generic Function<?> type, which a plain class literal would
     * lose to erasure.
     */
    public static MapBinder<String, Function<?>> processorFunctionBinder(Binder binder) {
        return MapBinder.newMapBinder(
                binder,
                TypeLiteral.get(String.class),
                new TypeLiteral<Function<?>>() {});
    }

    /**
     * Binds name to functionClass in that shared map; the map entry resolves to an instance of
     * functionClass provided by Guice.
     */
    public static void addMessageProcessorFunction(Binder binder, String name,
                                                   Class<? extends Function<?>> functionClass) {
        processorFunctionBinder(binder).addBinding(name).to(functionClass);
    }
}
