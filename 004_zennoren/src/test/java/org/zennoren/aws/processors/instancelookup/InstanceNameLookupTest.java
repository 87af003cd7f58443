/*
 * Checks that the instance-name lookup processor adds src_instance_name, dst_instance_name and
 * instance_name to flow-log messages. It matches source and destination addresses, and the
 * interface id, against EC2 instances run on MotoServer. A host built while EC2 is unreachable
 * must start within five seconds and must leave messages unchanged. A second host, with routing to
 * MotoServer, must fill in the names within 30 seconds. Server credentials and region are set as
 * JVM system properties for the class and cleared afterwards.
 */
package org.zennoren.aws.processors.instancelookup;

import com.amazonaws.services.ec2.AmazonEC2;
import com.amazonaws.services.ec2.AmazonEC2ClientBuilder;
import com.amazonaws.services.ec2.model.Instance;
import com.amazonaws.services.ec2.model.ResourceType;
import com.amazonaws.services.ec2.model.RunInstancesRequest;
import com.amazonaws.services.ec2.model.Tag;
import com.amazonaws.services.ec2.model.TagSpecification;
import com.google.inject.Module;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.MessageCollection;
import org.graylog2.plugin.PluginModule;
import org.joda.time.DateTime;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.zennoren.cybanetix.cloud.config.CloudPluginConfiguration;
import org.zennoren.testing.MotoServer;
import stubs.cloud.CloudApiStandIn;
import stubs.cloud.RelayHandler;
import stubs.cloud.StandInCertificates;
import stubs.graylog.GraylogHost;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class InstanceNameLookupTest {
    private static final String AMI = "ami-12c6146b";
    /**
     * System property names the SDK's default credential and region chains read; they are set
     * before and cleared after all tests.
     */
    private static final List<String> PROPERTIES = Arrays.asList("aws.accessKeyId", "aws.secretKey", "aws.region");

    @ClassRule
    public static final MotoServer moto = new MotoServer();

    @Rule
    public final TemporaryFolder dataDir = new TemporaryFolder();

    private final List<Module> plugin = Collections.singletonList(new PluginModule() {
        @Override
        protected void configure() {
            addMessageProcessor(AWSInstanceNameLookupProcessor.class, AWSInstanceNameLookupProcessor.Descriptor.class);
            // The lookup table is created eagerly, when the host's injector is built, so its
            // startup behaviour is part of the host constructor timing checked below.
            bind(InstanceLookupTable.class).asEagerSingleton();
        }
    });

    /** The server's own AWS credentials and region, as the SDK's default chains read them. */
    @BeforeClass
    public static void serverCredentials() {
        System.setProperty(PROPERTIES.get(0), MotoServer.ACCESS_KEY);
        System.setProperty(PROPERTIES.get(1), MotoServer.SECRET_KEY);
        System.setProperty(PROPERTIES.get(2), MotoServer.REGION);
    }

    @AfterClass
    public static void clearCredentials() {
        // Cleared so later test classes in the same JVM do not inherit these properties.
        PROPERTIES.forEach(System::clearProperty);
    }

    /**
     * Builds a message with just the three fields the processor reads.
     */
    private static Message flow(String srcaddr, String dstaddr, String interfaceId) {
        final Message message = new Message("flow", "aws-flowlogs", DateTime.now());
        message.addField("srcaddr", srcaddr);
        message.addField("dstaddr", dstaddr);
        message.addField("interface_id", interfaceId);
        return message;
    }

    @Test
    public void flowLogAddressesAndInterfacesGetTheirInstanceNames() throws Exception {
        final AmazonEC2 ec2 = moto.direct(AmazonEC2ClientBuilder.standard()).build();
        // The first instance gets a Name tag; the second has none, so its id is expected as the
        // name instead.
        final Instance web = ec2.runInstances(new RunInstancesRequest(AMI, 1, 1).withTagSpecifications(new TagSpecification()
                .withResourceType(ResourceType.Instance).withTags(new Tag("Name", "web-1"))))
                .getReservation().getInstances().get(0);
        final Instance unnamed = ec2.runInstances(new RunInstancesRequest(AMI, 1, 1)).getReservation().getInstances().get(0);
        // The interface of the tagged instance, used to check the interface_id match.
        final String eni = web.getNetworkInterfaces().get(0).getNetworkInterfaceId();

        // The host's HTTPS calls go through the API proxy, whose certificates must be trusted in
        // this JVM.
        StandInCertificates.trustInThisJvm();
        try (CloudApiStandIn api = new CloudApiStandIn(0)) {
            // EC2 not answering (the stand-in knows no EC2 yet) neither fails nor holds up the server's start
            final long start = System.currentTimeMillis();
            final GraylogHost unreachable = new GraylogHost(api.proxyUri(), dataDir.newFolder(), plugin,
                    CloudPluginConfiguration.create(true));
            assertTrue(System.currentTimeMillis() - start < 5_000);
            final Message untouched = flow(web.getPrivateIpAddress(), null, eni);
            // With no instance data loaded, processing adds no name fields.
            unreachable.injector().getInstance(AWSInstanceNameLookupProcessor.class).process(new MessageCollection(
                    Collections.singletonList(untouched)));
            assertFalse(untouched.hasField("src_instance_name"));

            // From here on, EC2 calls reach MotoServer, so the second host can load its table.
            api.handle("*.amazonaws.com", new RelayHandler(moto.uri()));
            final GraylogHost host = new GraylogHost(api.proxyUri(), dataDir.newFolder(), plugin,
                    CloudPluginConfiguration.create(true));
            final AWSInstanceNameLookupProcessor processor = host.injector().getInstance(AWSInstanceNameLookupProcessor.class);
            // The table fills in the background, so the loop retries every 200 ms for up to 30
            // seconds. It builds fresh messages each pass, because processing adds fields to the
            // ones passed in.
            final long end = System.currentTimeMillis() + 30_000;
            Message known;
            Message unknown;
            do {
                Thread.sleep(200);
                known = flow(web.getPrivateIpAddress(), unnamed.getPublicIpAddress(), eni);
                unknown = flow("192.0.2.1", web.getPrivateIpAddress() + "0", "eni-0");
                processor.process(new MessageCollection(Arrays.asList(known, unknown)));
            } while (!known.hasField("src_instance_name") && System.currentTimeMillis() < end);

            assertEquals("web-1", known.getField("src_instance_name"));
            // The untagged destination instance is named by its instance id.
            assertEquals(unnamed.getInstanceId(), known.getField("dst_instance_name"));
            // instance_name comes from the interface id, which belongs to web-1.
            assertEquals("web-1", known.getField("instance_name"));
            assertFalse(unknown.hasField("src_instance_name"));
            assertFalse(unknown.hasField("dst_instance_name"));
            assertFalse(unknown.hasField("instance_name"));
        }
    }
}
