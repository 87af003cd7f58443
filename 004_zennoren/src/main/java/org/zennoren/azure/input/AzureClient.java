/*
 * Reads activity-log events for one subscription through an authenticated Azure client, optionally
 * routed through an HTTP proxy. The constructor restores or creates lastCollectTime, which marks
 * the start of the next query window. getEvents queries from that time up to one minute before
 * now, then moves the start forward to that end. When a state file is mapped, each new start is
 * written into it, so a restart resumes where the previous run stopped.
 */
package org.zennoren.azure.input;

import com.microsoft.azure.AzureEnvironment;
import com.microsoft.azure.PagedList;
import com.microsoft.azure.credentials.ApplicationTokenCredentials;
import com.microsoft.azure.management.Azure;
import com.microsoft.azure.management.monitor.EventData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketAddress;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import okhttp3.HttpUrl;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AzureClient {
    private static final Logger LOG = LoggerFactory.getLogger(AzureClient.class);

    public static final String SOURCE_GROUP_IDENTIFIER = "azure_source";

    private final Azure azure;

    /**
     * Always set in UTC by the end of the constructor; each getEvents call reads it and then
     * replaces it.
     */
    DateTime lastCollectTime;

    /**
     * Maps the first 1024 bytes of the state file, with the millisecond timestamp as a long at
     * offset 0. It stays null when mapping fails, and getEvents then skips persisting.
     */
    MappedByteBuffer stateBuffer = null;

    public AzureClient(String client, String tenant, String key, String subscriptionId, HttpUrl proxyUrl) {
        final ApplicationTokenCredentials credentials = new ApplicationTokenCredentials(
                client,
                tenant,
                key,
                AzureEnvironment.AZURE);


        // Only the host and port of proxyUrl are used to build the HTTP proxy.
        if (proxyUrl != null) {
            SocketAddress addr = new InetSocketAddress(proxyUrl.host(), proxyUrl.port());
            Proxy proxy = new Proxy(Proxy.Type.HTTP, addr);
            this.azure = Azure
                    .configure()
                    .withProxy(proxy)
                    .authenticate(credentials)
                    .withSubscription(subscriptionId);
        } else {
            this.azure = Azure
                    .configure()
                    .authenticate(credentials)
                    .withSubscription(subscriptionId);
        }

        // The last collect time is persisted per subscription in a memory mapped state file.
        FileChannel fileChannel = null;
        try {
            // The subscription ID in the file name gives each subscription its own stored
            // timestamp.
            File stateFile = new File("/etc/calm/server/.azure-datestsamp." + subscriptionId + ".dat");

            if (stateFile.exists()) {
                fileChannel = new RandomAccessFile(stateFile, "rw").getChannel();
                // A mapping remains usable after its channel is closed, so stateBuffer can still
                // be written in getEvents.
                stateBuffer = fileChannel.map(FileChannel.MapMode.READ_WRITE, 0, 1024);
                lastCollectTime = new DateTime(stateBuffer.getLong()).withZone(DateTimeZone.UTC);
                LOG.info("Restoring lastCollect time from state: {}", lastCollectTime);
                // Rewinding returns the position to 0, so the next putLong overwrites the same
                // slot instead of appending.
                stateBuffer.rewind();
                fileChannel.close();
            } else {
                fileChannel = new RandomAccessFile(stateFile, "rw").getChannel();
                stateBuffer = fileChannel.map(FileChannel.MapMode.READ_WRITE, 0, 1024);
                // On a first run there is no stored time, so collection begins seven days before
                // now.
                lastCollectTime = DateTime.now().minusDays(7).withZone(DateTimeZone.UTC);

                LOG.info("creating lastCollect time: {}", lastCollectTime);
                stateBuffer.putLong(lastCollectTime.getMillis());
                stateBuffer.rewind();
                fileChannel.close();
            }

        } catch (FileNotFoundException e) {
            // FileNotFoundException is a subclass of IOException, so it must be caught first; both
            // paths only log the error.
            LOG.error("Could not create memory mapped state file", e);
        } catch (IOException e) {
            LOG.error("Could not create memory mapped state file", e);
        } finally {
            // Closes the channel when an exception struck between opening and the explicit close;
            // a second close on a closed channel does nothing.
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    LOG.error("Could not close file channel", e);
                }
            }
        }

        // Without a usable state file, collection starts seven days back and is not persisted.
        if (lastCollectTime == null) {
            lastCollectTime = DateTime.now().minusDays(7).withZone(DateTimeZone.UTC);
        }
    }

    public PagedList<EventData> getEvents() {
        // Example: a call at 12:00:30 UTC ends the window at 11:59:30, and the next call starts
        // from 11:59:30.
        final DateTime now = DateTime.now().withZone(DateTimeZone.UTC).minusMinutes(1);
        PagedList<EventData> events = this.azure.activityLogs().defineQuery()
                .startingFrom(lastCollectTime)
                .endsBefore(now)
                .withAllPropertiesInResponse()
                .execute();

        // The start moves forward only after execute returns, so a query that throws leaves the
        // same window to be requested on the next call.
        lastCollectTime = now;
        if (stateBuffer != null) {
            // Writing through the mapping updates the state file; rewinding keeps the next write
            // at offset 0.
            stateBuffer.putLong(lastCollectTime.getMillis());
            stateBuffer.rewind();
        }

        return events;
    }

}
