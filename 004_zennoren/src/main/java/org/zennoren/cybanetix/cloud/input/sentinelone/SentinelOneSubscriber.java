/*
 * Polls the SentinelOne Deep Visibility API on its own thread and feeds the returned event pages
 * into a Graylog input. Each loop pass takes a window that starts at lastCollectTime, lasts at
 * most two minutes and ends no later than five minutes before now. It posts an init-query, polls
 * query-status until FINISHED, then hands the query id to a 30-thread pool whose doFetch pages
 * through the events. After a window is handed off, its end becomes the new lastCollectTime and is
 * written to a memory-mapped state file named after the input id, which the next run() reads back.
 * pause, unpause and terminate steer the loop through volatile flags, latches and interrupts of
 * the polling thread.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

import okhttp3.HttpUrl;

import org.glassfish.jersey.apache.connector.ApacheConnectorProvider;
import org.glassfish.jersey.client.ClientConfig;
import org.zennoren.cybanetix.cloud.input.sentinelone.json.S1DeapVisQuery;
import org.zennoren.cybanetix.cloud.input.sentinelone.json.S1DeapVisQueryResponse;
import org.zennoren.cybanetix.cloud.input.sentinelone.json.S1DeapVisQueryStatusResponse;
import org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes.S1DeapVisEventResponse;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.journal.RawMessage;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SentinelOneSubscriber extends Thread {

    private static final Logger LOG = LoggerFactory.getLogger(SentinelOneSubscriber.class);

    /**
     * Jersey request filter that adds the header "Authorization: ApiToken <token>" to every
     * request made by a client it is registered on.
     */
    public static class Authenticator implements ClientRequestFilter {

        private final String token;

        public Authenticator(String token) {
            this.token = token;
        }

        public void filter(ClientRequestContext requestContext) throws IOException {
            MultivaluedMap<String, Object> headers = requestContext.getHeaders();
            headers.add("Authorization", "ApiToken " + this.token);
        }
    }

    /**
     * Counted down once, by cleanup() at the end of run(); terminate() blocks on it until the loop
     * has exited and the client is closed.
     */
    private volatile CountDownLatch runningLatch = new CountDownLatch(1);
    /**
     * Replaced by a fresh latch on every unpause; the loop grabs the current instance before
     * checking paused, so a countDown on that instance wakes it.
     */
    private volatile CountDownLatch pausedLatch = new CountDownLatch(1);
    /**
     * Cleared only by terminate(); ends the polling loop and stops doFetch from requesting further
     * pages.
     */
    private volatile boolean running = true;
    private volatile boolean paused = false;
    private final MessageInput sourceInput;
    private String host;
    private final String authToken;
    private String objectType;
    private final String query;
    private DateTime lastCollectTime;
    /**
     * 1024-byte mapped region of the state file; stays null when mapping fails, and saveTimes then
     * writes nothing.
     */
    MappedByteBuffer stateBuffer = null;
    private HttpUrl proxyUrl;
    /**
     * The thread running run(), set just before the loop; until then pause() and terminate() can
     * only change flags.
     */
    private Thread thread;
    private String account;

    public SentinelOneSubscriber(String host, String authToken, String account, String objectType, String query, MessageInput sourceInput, HttpUrl proxyUrl) {
        LOG.info("Creating new Sentinel One Subscriber");
        this.host = host;
        this.authToken = authToken;
        this.account = account;
        this.objectType = objectType;
        this.query = query;
        this.sourceInput = sourceInput;
        this.proxyUrl = proxyUrl;
    }

    /**
     * Stores the collect time as epoch millis in the first 8 bytes of the mapped file. The rewind
     * returns the position to 0, so every call overwrites the same slot instead of walking through
     * the 1024-byte region. Nothing is stored when run() could not map the state file.
     */
    private void saveTimes() {
        if (this.stateBuffer != null) {
            this.stateBuffer.putLong(this.lastCollectTime.getMillis());
            this.stateBuffer.rewind();
        }
    }

    /**
     * The interrupt ends a sleep or latch wait in run() early; the loop logs it, returns to the
     * top, sees the flag and waits on pausedLatch.
     */
    public void pause() {
        this.paused = true;
        if (this.thread != null) {
            this.thread.interrupt();
        }
    }

    /**
     * The flag is cleared before the countDown, so the released loop sees paused as false and goes
     * on polling instead of waiting again.
     */
    public void unpause() {
        this.paused = false;
        this.pausedLatch.countDown();
        this.pausedLatch = new CountDownLatch(1);
    }

    /**
     * Runs until terminate() clears running. It then shuts down the pool, which accepts no new
     * fetches, closes the client and releases runningLatch.
     */
    public void run() {
        LOG.info("SentinelOne Subscriber thread starting...");

        // Event paging for each finished query runs on these threads, so the loop can query the
        // next window while earlier windows are still being fetched.
        ExecutorService executorService = Executors.newFixedThreadPool(30);

        ObjectMapper objectMapper = new ObjectMapper();
        // Field visibility ANY lets Jackson read and write the JSON model classes through their
        // fields, private ones included; JodaModule adds support for Joda time types.
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        objectMapper.registerModule(new JodaModule());
        // fetch from state file the last collect date
        // use a memory mapped file to ensure fast, and crash-resisitant state tracking
        FileChannel fileChannel = null;
        try {
            // The input id in the name gives each input its own saved timestamp.
            File stateFile = new File("/etc/calm/server/.sentinelone-datestsamp-" + this.sourceInput.getId() + ".dat");
            if (stateFile.exists()) {
                fileChannel = new RandomAccessFile(stateFile, "rw").getChannel();
                // Mapping 1024 bytes in READ_WRITE mode grows a shorter file to that size.
                this.stateBuffer = fileChannel.map(FileChannel.MapMode.READ_WRITE, 0, 1024);

                // Reads the first 8 bytes as epoch millis, the same slot saveTimes writes.
                this.lastCollectTime = new DateTime(this.stateBuffer.getLong()).withZone(DateTimeZone.UTC);
                LOG.info("Restoring lastCollect time from state");
                // Rewinding puts the next saveTimes write back at offset 0.
                this.stateBuffer.rewind();
                // A mapped buffer stays usable after its channel is closed, so saveTimes can keep
                // writing through stateBuffer.
                fileChannel.close();
            } else {
                RandomAccessFile raf = new RandomAccessFile(stateFile, "rw");
                fileChannel = raf.getChannel();
                this.stateBuffer = fileChannel.map(FileChannel.MapMode.READ_WRITE, 0, 1024);

                //twelve hours ago
                this.lastCollectTime = DateTime.now().minusHours(12).withZone(DateTimeZone.UTC);
                LOG.info("creating lastCollect time");
                // Writes the starting time at once, so a restart finds a real timestamp in the new
                // file.
                this.saveTimes();
                raf.close();
            }


        } catch (FileNotFoundException e) {
            LOG.error("Could not create memory mapped state file", e);
        } catch (IOException e) {
            LOG.error("Could not create memory mapped state file", e);
        } finally {
            // Closing a channel that is already closed has no effect, so this is harmless after
            // the close calls above.
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    LOG.error("Could not close file channel", e);
                }
            }
        }

        // Without a usable state file, collection starts twelve hours back and is not persisted.
        if (this.lastCollectTime == null) {
            this.lastCollectTime = DateTime.now().minusHours(12).withZone(DateTimeZone.UTC);
        }

        // Create a timeout config...
        ClientConfig config = new ClientConfig();
        config.property("jersey.config.client.connectTimeout", 5000); // 5sec
        config.property("jersey.config.client.readTimeout", 10000); // 10sec
        if (this.proxyUrl != null) {
            LOG.info("Setting jersey.config.client.proxy.uri to " + proxyUrl.toString());
            config.property("jersey.config.client.proxy.uri", proxyUrl.toString());
            // Uses the Apache connector, which honours the proxy URI property set above.
            config.connectorProvider(new ApacheConnectorProvider());

        }
        // Create Jersey Client instance
        final Client client = ClientBuilder.newClient(config);
        client.register(new Authenticator(this.authToken)); // http auth custom filter
        client.register(new JacksonJsonProvider(objectMapper)); // register our json provider which uses out custom mapper

        // poll the api indefinitely
        this.thread = Thread.currentThread();
        // Set when the window end was capped, meaning collection has caught up; it then triggers
        // the 20-second sleep at the end of the pass.
        boolean endTimeAdjusted = false;

        while (this.running) {
            // Reading the latch before checking paused means an unpause that runs between the
            // check and await() still releases this same instance.
            final CountDownLatch latch = this.pausedLatch;
            if (this.paused) {
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    // An interrupt from terminate() lands here while paused; continue re-checks
                    // running, which is now false, so the loop ends.
                    LOG.error("Error waiting for unpause", e);
                }
                continue;
            }
            try {
                DateTime now = DateTime.now().minusMinutes(5);

                // Request events + two minutes (or till five minutes ago if we are behind)
                DateTime endTime = this.lastCollectTime.plusMinutes(2);

                // if the events we are about to request would be more recent than five minutes ago, cap the end time there and set flag to sleep at the end
                if (endTime.isAfter(now)) {
                    endTime = now;
                    endTimeAdjusted = true;
                } else {
                    endTimeAdjusted = false;
                }

                // POST method for init-query
                WebTarget base = client.target("https://" + this.host + "/web/api/v2.1/dv/init-query");

                List<String> qTypes = new ArrayList<>();
                qTypes.add("events");

                List<Long> accountIds = new ArrayList<>();
                // A non-numeric account id is logged and dropped, so the query is sent with an
                // empty list, as if no account were set.
                if (this.account != null && this.account.length() > 0) {
                    try {
                    	accountIds.add(Long.valueOf(this.account));
                    } catch (NumberFormatException e) {
                        LOG.error("Invalid account ID specified - it should be a number: " + this.account);
                    }
                }

        		// Example: objectType "ip" with the default query gives: objectType = "ip" and
        		// AgentUUID EXISTS.
        		String query = "objectType = \"" + this.objectType + "\" and " + this.query + "";
        		S1DeapVisQuery qReqBody = S1DeapVisQuery.create(this.lastCollectTime.toString(), endTime.toString(), qTypes, query, 20000, accountIds.size() == 0, accountIds);
        		
                // serialize object to json string
                String reqJson = objectMapper.writeValueAsString(qReqBody);
                LOG.debug("POST request: " + reqJson);

                Response resp = null;
            	int tries = 30;
            	// Up to 30 POST attempts. A 200 breaks out before the close and sleep; a 429 waits
            	// 5 seconds and any other status waits a minute.
            	while(tries-- > 0) {
                	// build the request object
                	Invocation.Builder getLogsBuilder = base.request();
            	    // Send the Request and get a response string back
            	    resp = getLogsBuilder.post(Entity.entity(reqJson, MediaType.APPLICATION_JSON));
            	    
	                // Check the HTTP Status code
	                LOG.debug("Checking response status");
	                if (resp.getStatus() == 200) {
	                    break;
	                } else {
	                    LOG.error("Got Unexpected Response " + resp.getStatus() + " - " + resp.toString());
	                    String respJson = resp.readEntity(String.class);
	                    LOG.error("Response Body: " + respJson);
	                    LOG.error("Content Length: " + resp.getLength());
	                    MultivaluedMap<String, Object> headers = resp.getHeaders();
	                    LOG.error("Headers:" + headers.toString());
	                }
	
	                // if we got ratelimited, sleep for 5 seconds otherwise for one minute
	                resp.close();
	                Thread.sleep((resp.getStatus() == 429) ? 1000 * 5 : 1000 * 60);            	
            	}
	            // The queryId in this response keys both the status polls and the event pages.
	            S1DeapVisQueryResponse createQueryResp = resp.readEntity(S1DeapVisQueryResponse.class);
	            
	    		// wait until the query has finished, up to a limited number of polls
	            boolean complete = false;
	            // Up to 30 polls: 1 second apart while the query runs, 10 seconds after a non-200.
	            // If the query has not finished after the last poll, the window is requested again.
	            tries = 30;
	    		base = client.target("https://" + this.host + "/web/api/v2.1/dv/query-status?queryId=" + createQueryResp.data().queryId());
	            while(!complete && tries-- > 0) {
	                Response pollQueryStatusRes = base.request().accept(MediaType.APPLICATION_JSON).get();
	                if (pollQueryStatusRes.getStatus() != 200) {
	                    LOG.error("Got Unexpected Response " + pollQueryStatusRes.getStatus() + " - " + pollQueryStatusRes.toString());
	                    String respJson = pollQueryStatusRes.readEntity(String.class);
	                    LOG.error("Response Body: " + respJson);
	                    LOG.error("Content Length: " + pollQueryStatusRes.getLength());
	                    pollQueryStatusRes.close();
	                    Thread.sleep(1000 * 10);	                	
	                } else {
	                	S1DeapVisQueryStatusResponse queryStatus = pollQueryStatusRes.readEntity(S1DeapVisQueryStatusResponse.class);
	                	// Any state other than "FINISHED" keeps polling.
	                	if(queryStatus.data().responseState().equals("FINISHED")) {
	                		complete = true;
	                		break;
	                	} else {
	                        LOG.debug("Query is " + queryStatus.toString());
	                        pollQueryStatusRes.close();
	                        Thread.sleep(1000 * 1);	                	
	                	}
	                }
	            }
                
	            if (!complete) {
	                LOG.error("Query did not finish in time, requesting the window again");
	                // lastCollectTime is unchanged, so the next pass starts at the same point;
	                // endTime is recomputed and may grow if the five-minute cap has moved.
	                continue;
	            }

	            // The loop does not wait for this task; the window counts as collected once the
	            // fetch is submitted.
	            executorService.submit(new Callable<Integer>() {
					@Override
					public Integer call() throws Exception {
						return doFetch(objectMapper, client, createQueryResp.data().queryId());
					}
		        	
		        });
                
                // record the last request time
	            this.lastCollectTime = endTime;
                this.saveTimes();

                // Sleeps only when the window was capped at now minus five minutes, so a caught-up
                // poller pauses between windows while a lagging one runs straight on.
                if(endTimeAdjusted) {
                	Thread.sleep(1000 * 20);
                }
            } catch (InterruptedException i) {
            	LOG.error("InterruptedException", i);
            } catch (Exception e) {
                // Any other failure leaves lastCollectTime as it was, so the same window is tried
                // again on the next pass.
                LOG.error("Sentinel One Logs Exception", e);
            }
        }
        executorService.shutdown();
        client.close();
        cleanup();
    }

    /**
     * Pages through a finished query's events, 100 per request, following pagination.nextCursor
     * until it is null, running is false or a page fails to read or parse. The whole raw page
     * body, prefixed with objectType and a colon (for example "dns:{...}"), becomes one
     * RawMessage. Returns the number of events seen across all pages.
     */
    private Integer doFetch(ObjectMapper objectMapper, Client client, String queryId) {
        WebTarget base;
        String nextCursor = null;
        int numLogs = 0;
        do {
            if(nextCursor == null) {
            	base = client.target("https://" + this.host + "/web/api/v2.1/dv/events?limit=100&queryId=" + queryId);
            } else {
            	base = client.target("https://" + this.host + "/web/api/v2.1/dv/events?limit=100&queryId=" + queryId + "&cursor=" + nextCursor);
            }
            Response getEventsRes = base.request().accept(MediaType.APPLICATION_JSON).get();
            String rawEventList = null;

            try {
                rawEventList = getEventsRes.readEntity(String.class);
                S1DeapVisEventResponse parsedEvents = objectMapper.readValue(rawEventList, S1DeapVisEventResponse.class);
                
                nextCursor = parsedEvents.pagination().nextCursor();
                
                LOG.debug(Thread.currentThread().getId() + ": Retrieved " + parsedEvents.data().size() + " events, " + parsedEvents.pagination().totalItems() + " total");
                numLogs += parsedEvents.data().size();
                // Up to 30 pool threads may deliver pages at once; locking on the input makes
                // these tasks hand over one page at a time.
                synchronized (this.sourceInput) {
                    this.sourceInput.processRawMessage(new RawMessage((this.objectType + ":" + rawEventList).getBytes()));
                }
            } catch (Exception e) {
                LOG.error("Got raw JSON: " + rawEventList, e);
                // A bad page ends paging for this query; the events after it are not fetched.
                break;
            }
        } while (this.running && nextCursor != null);
        return numLogs;
    }

    private void cleanup() {
        this.runningLatch.countDown();
    }

    /**
     * Clears running, interrupts any sleep or wait, then blocks until run() releases runningLatch.
     * An interrupt of the calling thread is logged and ends the wait early.
     */
    public void terminate() {
        this.running = false;

        try
        {
            if (this.thread != null) {
                this.thread.interrupt();
            }
            this.runningLatch.await();
        } catch (InterruptedException e) {
            LOG.error("waiting on thread to stop", e);
        }
    }
}
