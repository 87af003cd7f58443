/*
 * Rewrites incoming messages in place. String timestamps are parsed as UTC, each message gets its
 * drift from now in seconds, and timestamps beyond the configured window in the future are
 * replaced by now. String ph-duration values become milliseconds. The window is read once when the
 * object is built. A failure on one message is logged and the batch continues.
 */
package org.zennoren.cybanetix.processors;

import com.codahale.metrics.MetricRegistry;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.joestelmach.natty.DateGroup;
import com.joestelmach.natty.Parser;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Named;

import org.graylog2.cluster.ClusterConfigChangedEvent;
import org.graylog2.notifications.Notification;
import org.graylog2.notifications.NotificationService;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.Messages;
import org.graylog2.plugin.cluster.ClusterConfigService;
import org.graylog2.plugin.messageprocessors.MessageProcessor;
import org.graylog2.plugin.system.NodeId;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Period;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnrichmentProcessor implements MessageProcessor {

    private static final Logger LOG = LoggerFactory.getLogger(EnrichmentProcessor.class);

    private final ClusterConfigService clusterConfigService;
    private final ScheduledExecutorService scheduler;
    private final MetricRegistry metricRegistry;
    private final AtomicReference<EnrichmentConfiguration> config;

    public static class Descriptor implements MessageProcessor.Descriptor {
        @Override
        public String name() {
            return "Cybanetix Enrichment Processor";
        }

        @Override
        public String className() {
            return EnrichmentProcessor.class.getCanonicalName();
        }
    }

    private boolean enabled = true;

    private NotificationService notificationService;
    private NodeId nodeId;

    private Period maxDelta;
    /**
     * Matches each run of digits, so any separators between the parts of a duration are ignored.
     */
    Pattern durationPattern = Pattern.compile("(\\d+)");

    /**
     * Static, so the five-minute notification throttle is shared by every processor instance in
     * the JVM; zero lets the first out-of-window message notify.
     */
    private static volatile long lastNotifyTime = 0;

    @Inject
    public EnrichmentProcessor(ClusterConfigService clusterConfigService,
                               @Named("daemonScheduler") ScheduledExecutorService scheduler,
                               EventBus eventBus,
                               MetricRegistry metricRegistry,
                               @Named("http_proxy_uri") @Nullable URI httpProxyUri,
                               NotificationService notificationService,
                               NodeId nodeId
        ) {
        this.clusterConfigService = clusterConfigService;
        this.scheduler = scheduler;
        this.metricRegistry = metricRegistry;
        this.notificationService = notificationService;
        this.nodeId = nodeId;

        // maxDelta takes its period from this value and is not assigned anywhere else in the
        // class.
        final EnrichmentConfiguration config = clusterConfigService.getOrDefault(EnrichmentConfiguration.class, EnrichmentConfiguration.defaultConfig());
        this.config =  new AtomicReference<>(config);
        this.maxDelta = config.maxTimeDelta();

        eventBus.register(this);
    }

    @Override
    public Messages process(Messages messages) {
        if(!enabled){
            return messages;
        }

        DateTime now = DateTime.now();
        // Converted once per batch: the default fifteen minutes gives 900000 ms. now is also fixed
        // once, so every message in the batch is compared against the same instant.
        long maxTimeDelta = maxDelta.toStandardDuration().getMillis();
        long nowTime = now.getMillis();
        Object t;
        for(Message m : messages){
            try{
                t = m.getField("timestamp");
                if(t instanceof String) {
                    // Natty parses free-form date text in UTC. The first date of the first group
                    // found replaces the field; if nothing is recognised, the string stays as it
                    // is.
                    List<DateGroup> dates = new Parser(DateTimeZone.UTC.toTimeZone()).parse(t.toString());
                    if(dates.size() > 0) {
                        m.addField("timestamp", new DateTime(dates.get(0).getDates().get(0), DateTimeZone.UTC));
                    }
                }
                DateTime messageTimestamp = m.getTimestamp();
                
                // Whole seconds, positive when the message is ahead of now. A timestamp 120000 ms
                // ahead gives 120; one 90000 ms behind gives -90.
                long timedrift = (messageTimestamp.getMillis()/1000) - (nowTime/1000);
                m.addField("ph-timestamp-delay", timedrift);

                // Only timestamps outside now ± maxTimeDelta go further. Future ones are rewritten
                // to now, with the old value kept in ph-original-timestamp. Past ones keep their
                // time and only notify.
                if(messageTimestamp.getMillis() < (nowTime - maxTimeDelta) ||
                    messageTimestamp.getMillis() > (nowTime + maxTimeDelta)){
                        if(messageTimestamp.getMillis() > (nowTime + maxTimeDelta)){
                            m.addField("ph-original-timestamp", m.getField("timestamp"));
                            m.addField("timestamp", now);
                            // 300000 ms is five minutes since the last notification of either
                            // kind.
                            if(lastNotifyTime + 300000 < nowTime) {
                                Notification notification = notificationService.buildNow()
                                    .addNode(nodeId.toString())
                                    .addType(Notification.Type.GENERIC)
                                    .addSeverity(Notification.Severity.NORMAL)
                                    .addDetail("title", "CALM is recieving messages out of time")
                                    .addDetail("description", "Recieved a message from "+m.getSource() + " that was " + timedrift+ " seconds in the future. The time has been adjusted");

                                // Serialises publishing on the shared service, so concurrent
                                // batches do not interleave publishIfFirst calls.
                                synchronized(notificationService) {
                                    notificationService.publishIfFirst(notification);
                                }
                                lastNotifyTime = nowTime;
                            }
                    } else if(lastNotifyTime + 300000 < nowTime) {
                                // The drift is negated so the past delay reads as a positive
                                // number of seconds.
                                Notification notification = notificationService.buildNow()
                                    .addNode(nodeId.toString())
                                    .addType(Notification.Type.GENERIC)
                                    .addSeverity(Notification.Severity.NORMAL)
                                    .addDetail("title", "CALM is recieving messages out of time")
                                    .addDetail("description", "Recieved a message from "+m.getSource() + " that was " + timedrift*-1+ " seconds in the past");

                                synchronized(notificationService) {
                                    notificationService.publishIfFirst(notification);
                                }
                                lastNotifyTime = nowTime;
                    }
                }

                t = m.getField("ph-duration");
                // Long and Integer values are taken as already converted; any other non-null value
                // is parsed from its string form.
                if(t != null && ! (t instanceof Long || t instanceof Integer)){
                    int[] multipliers = { 1000, 60000, 3600000, 86400000 };
                    Matcher matcher = durationPattern.matcher(t.toString());
                    long millis = 0;
                    List<String> numbersList = new ArrayList<String>();
                    while(matcher.find()){
                        // Inserting at the front reverses the order, so the rightmost number
                        // counts as seconds, then minutes, hours and days. "1:02:03" gives 03, 02,
                        // 1, and 3*1000 + 2*60000 + 1*3600000 = 3723000 ms.
                        numbersList.add(0, matcher.group(1));
                    }

                    // Numbers beyond the fourth from the right are ignored, and a value with no
                    // digits becomes 0.
                    for(int i = 0; i < numbersList.size() && i < multipliers.length; i++){
                        millis += Long.parseLong(numbersList.get(i)) * multipliers[i];
                    }

                    m.addField("ph-duration", millis);
                }
            } catch (Exception e) {
                // Catching per message keeps one bad field from stopping enrichment of the rest of
                // the batch.
                LOG.error("Could not enrich log message: {}", m.toString(), e);
            }
        }

        return messages;
    }

    @Subscribe
    public void updateConfig(ClusterConfigChangedEvent event){
        
    }

    private void reload(){
        
    }
}
