package org.zennoren.aws.processors.instancelookup;

import com.amazonaws.services.ec2.AmazonEC2;
import com.amazonaws.services.ec2.AmazonEC2ClientBuilder;
import com.amazonaws.services.ec2.model.DescribeInstancesRequest;
import com.amazonaws.services.ec2.model.DescribeInstancesResult;
import com.amazonaws.services.ec2.model.Instance;
import com.amazonaws.services.ec2.model.InstanceNetworkInterface;
import com.amazonaws.services.ec2.model.InstancePrivateIpAddress;
import com.amazonaws.services.ec2.model.Reservation;
import com.amazonaws.services.ec2.model.Tag;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Named;

import org.zennoren.aws.inputs.transports.AWSTransport;
import org.graylog2.plugin.cluster.ClusterConfigService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * EC2 instance names (the "Name" tag, else the instance id) by the instances' IP addresses and network
 * interface ids, read with DescribeInstances in the server's AWS account and region (the SDK's default
 * credentials and region: environment, system properties, profile, instance role) and refreshed every few
 * minutes. It is filled in the background, so building it neither waits for EC2 nor fails when AWS is
 * not reachable; until the first refresh succeeds it knows no names.
 */
public class InstanceLookupTable {
    private static final Logger LOG = LoggerFactory.getLogger(InstanceLookupTable.class);
    private static final long REFRESH_MINUTES = 5;

    private final ClusterConfigService clusterConfigService;
    private final URI httpProxyUri;
    private volatile Map<String, String> names = Collections.emptyMap();
    private boolean failedBefore = false;

    @Inject
    public InstanceLookupTable(ClusterConfigService clusterConfigService,
                               @Named("http_proxy_uri") @Nullable URI httpProxyUri) {
        this.clusterConfigService = clusterConfigService;
        this.httpProxyUri = httpProxyUri;
        final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(
                new ThreadFactoryBuilder().setDaemon(true).setNameFormat("aws-instance-lookup-%d").build());
        scheduler.scheduleWithFixedDelay(this::refresh, 0, REFRESH_MINUTES, TimeUnit.MINUTES);
    }

    /** The name of the instance with this IP address or network interface id, or null. */
    @Nullable
    public String nameOf(String addressOrInterfaceId) {
        return names.get(addressOrInterfaceId);
    }

    public boolean isEmpty() {
        return names.isEmpty();
    }

    private void refresh() {
        AmazonEC2 ec2 = null;
        try {
            ec2 = AmazonEC2ClientBuilder.standard()
                    .withClientConfiguration(AWSTransport.clientConfiguration(
                            AWSTransport.proxyUrl(clusterConfigService, httpProxyUri)))
                    .build();
            final Map<String, String> table = new HashMap<>();
            final DescribeInstancesRequest request = new DescribeInstancesRequest();
            DescribeInstancesResult result;
            do {
                result = ec2.describeInstances(request);
                for (Reservation reservation : result.getReservations()) {
                    for (Instance instance : reservation.getInstances()) {
                        add(table, instance);
                    }
                }
                request.setNextToken(result.getNextToken());
            } while (result.getNextToken() != null);
            names = table;
            failedBefore = false;
            LOG.debug("Read {} EC2 addresses and interfaces", table.size());
        } catch (Exception e) {
            // Logged in full once; while it keeps failing, at debug level only.
            if (failedBefore) {
                LOG.debug("Could not read EC2 instances", e);
            } else {
                LOG.warn("Could not read EC2 instances, instance names stay as they were: {}", e.toString());
            }
            failedBefore = true;
        } finally {
            if (ec2 != null) {
                ec2.shutdown();
            }
        }
    }

    private static void add(Map<String, String> table, Instance instance) {
        String name = instance.getInstanceId();
        for (Tag tag : instance.getTags()) {
            if ("Name".equals(tag.getKey())) {
                name = tag.getValue();
            }
        }
        put(table, instance.getPrivateIpAddress(), name);
        put(table, instance.getPublicIpAddress(), name);
        for (InstanceNetworkInterface networkInterface : instance.getNetworkInterfaces()) {
            put(table, networkInterface.getNetworkInterfaceId(), name);
            for (InstancePrivateIpAddress address : networkInterface.getPrivateIpAddresses()) {
                put(table, address.getPrivateIpAddress(), name);
                if (address.getAssociation() != null) {
                    put(table, address.getAssociation().getPublicIp(), name);
                }
            }
        }
    }

    private static void put(Map<String, String> table, String key, String name) {
        if (key != null) {
            table.put(key, name);
        }
    }
}
