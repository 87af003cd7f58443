/*
 * A background thread that polls the Proofpoint TAP SIEM endpoint in consecutive time windows and
 * hands each response body to the input as one raw message. On start it restores the next window
 * start from a memory-mapped state file named after the input id, or starts 12 hours back, and it
 * writes the new start back after each successful fetch. pause blocks the loop on a latch that
 * unpause releases and replaces; terminate ends the loop and waits until run has closed the HTTP
 * client. Every request carries a basic Authorization header added by a client filter.
 */
package org.zennoren.cybanetix.cloud.input.proofpoint;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.CountDownLatch;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.client.Invocation.Builder;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.xml.bind.DatatypeConverter;

import okhttp3.HttpUrl;

import org.glassfish.jersey.apache.connector.ApacheConnectorProvider;
import org.glassfish.jersey.client.ClientConfig;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.journal.RawMessage;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProofpointTAPSubscriber extends Thread {

	/**
	 * Registered on the client so that every request it sends gets the header; the value is "BASIC
	 * " followed by the Base64 of "user:password" in UTF-8.
	 */
	public static class Authenticator implements ClientRequestFilter {
		private final String user;
		private final String password;

		public Authenticator(String user, String password) {
			this.user = user;
			this.password = password;
		}

		public void filter(ClientRequestContext requestContext)
				throws IOException {
			MultivaluedMap<String, Object> headers = requestContext.getHeaders();
			headers.add("Authorization", getBasicAuthentication());
		}

		private String getBasicAuthentication() {
			String token = this.user + ":" + this.password;
			try {
				return "BASIC "
						+ DatatypeConverter.printBase64Binary(token
								.getBytes("UTF-8"));
			} catch (UnsupportedEncodingException ex) {
				// UTF-8 is a charset every Java platform must support, so this is not expected to
				// be reached.
				throw new IllegalStateException("Cannot encode with UTF-8", ex);
			}
		}
	}

	private static final Logger LOG = LoggerFactory
			.getLogger(ProofpointTAPSubscriber.class);

	/**
	 * Counted down once by cleanup at the end of run; terminate waits on it.
	 */
	private volatile CountDownLatch runningLatch = new CountDownLatch(1);
	/**
	 * The loop waits on the latch it read at the top of its iteration; unpause releases that one
	 * and installs a fresh latch for the next pause.
	 */
	private volatile CountDownLatch pausedLatch = new CountDownLatch(1);

	private volatile boolean running = true;
	private volatile boolean paused = false;

	private final MessageInput sourceInput;
	private final String authUsername;
	private final String authPassword;
	/**
	 * Start of the next query window, in UTC; only the polling thread changes it.
	 */
	private DateTime lastCollectTime;

	/**
	 * A 1024-byte mapping of the state file whose first 8 bytes hold lastCollectTime as epoch
	 * millis; it stays null if the file could not be opened, and then saveTimes writes nothing.
	 */
	MappedByteBuffer stateBuffer = null;
	
	private HttpUrl proxyUrl;

	private boolean deleteLogs = true;

	public ProofpointTAPSubscriber(String authUsername, String authPassword, MessageInput input, HttpUrl proxyUrl) {
		LOG.info("Creating new Proofpoint Subscriber");
		this.authUsername = authUsername;
		this.authPassword = authPassword;
		this.sourceInput = input;
		this.proxyUrl = proxyUrl;
	}

	/**
	 * Writes at the buffer's position, which is kept at 0: rewinding after each put makes the next
	 * save overwrite the same 8 bytes.
	 */
	private void saveTimes() {
		if (stateBuffer != null) {
			stateBuffer.putLong(lastCollectTime.getMillis());
			stateBuffer.rewind();
		}
	}

	public void pause() {
		paused = true;
	}

	/**
	 * paused is cleared before the latch is released, so a woken loop does not wait again on the
	 * same latch.
	 */
	public void unpause() {
		paused = false;
		pausedLatch.countDown();
		pausedLatch = new CountDownLatch(1);
	}

	public void run() {
		LOG.info("Proofpoint Subscriber thread starting...");

		FileChannel fileChannel = null;

		// restore the last collect time from the state file if it exists,
		// otherwise create the state file with a default time
		try {
			// The file name includes the input id, so each input keeps its own window start.
			File stateFile = new File("/etc/calm/server/.proofpoint-datestsamp-"+sourceInput.getId()+".dat");
			if (stateFile.exists()) {
				fileChannel = new RandomAccessFile(stateFile, "rw")
						.getChannel();
				// The mapping stays usable after the channel is closed, because a mapped buffer
				// does not depend on the channel that created it.
				stateBuffer = fileChannel.map(
						FileChannel.MapMode.READ_WRITE, 0, 1024);
				// Reads the first 8 bytes as epoch millis, then the rewind below puts the position
				// back to 0 for saveTimes.
				lastCollectTime = new DateTime(stateBuffer.getLong())
						.withZone(DateTimeZone.UTC);
				LOG.info("Restoring lastCollect time from state");

				stateBuffer.rewind();

				fileChannel.close();
			} else {
				RandomAccessFile raf = new RandomAccessFile(stateFile, "rw");
				fileChannel = raf.getChannel();
				stateBuffer = fileChannel.map(
						FileChannel.MapMode.READ_WRITE, 0, 1024);
				// A new file starts the first window 12 hours back, and that value is written to
				// the file right away.
				lastCollectTime = DateTime.now().minusHours(12)
						.withZone(DateTimeZone.UTC);
				LOG.info("creating lastCollect time");

				saveTimes();
				raf.close();
			}

		} catch (FileNotFoundException e) {
			LOG.error("Could not create memory mapped state file", e);
		} catch (IOException e) {
			LOG.error("Could not create memory mapped state file", e);
		} finally {
			if (fileChannel != null) {
				try {
					fileChannel.close();
				} catch (IOException e) {
					LOG.error("Could not close file channel", e);
				}
			}
		}

		// Without a usable state file, collection starts 12 hours back and is not persisted.
		if (lastCollectTime == null) {
			lastCollectTime = DateTime.now().minusHours(12).withZone(DateTimeZone.UTC);
		}

		ClientConfig config = new ClientConfig();
		
		// Timeouts are in milliseconds: 5 seconds to connect and 10 seconds to read.
		config.property("jersey.config.client.connectTimeout", 5000);
		config.property("jersey.config.client.readTimeout", 10000);
		
		if(proxyUrl != null) {
			LOG.info("Setting jersey.config.client.proxy.uri to "+proxyUrl.toString());
			config.property("jersey.config.client.proxy.uri", proxyUrl.toString());	
			// When a proxy is set, Jersey is switched to the Apache connector, which reads the
			// proxy URI property.
			config.connectorProvider(new ApacheConnectorProvider());
		}
		
		Client client = ClientBuilder.newClient(config);
		client.register(new Authenticator(this.authUsername, this.authPassword));

		while (running) {
			CountDownLatch latch = pausedLatch;
			if (paused) {
				try {
					latch.await();
				} catch (InterruptedException e) {
					LOG.error("Error waiting for unpause", e);
				}
			} else {

				try {

					// end time is last collect + 30 minutes, capped at
					// five minutes before now
					DateTime now = DateTime.now().minusMinutes(5);
					DateTime endTime = lastCollectTime.plusMinutes(30); // add 30
																		// minutes
																		// to last
																		// collect

					// if the new end time is after the 'cut off time' of five
					// minutes ago, just cut off and set it to five minutes ago
					if (endTime.isAfter(now)) {
						// Example: with lastCollectTime at 10:00 and the clock at 12:00, endTime
						// is 10:30; with lastCollectTime at 11:40 it becomes 12:10 and is capped
						// to 11:55.
						endTime = now;
					}
					// once caught up, wait until the window is a minute wide
					if (endTime.isBefore(lastCollectTime.plusMinutes(1))) {
						Thread.sleep(5000);
						continue;
					}

					String startTimeStr = lastCollectTime.toString().replace(
							"T", " ");
					String endTimeStr = endTime.toString().replace("T", " ");

					// The interval is start/end, each in UTC in Joda's ISO form, and the query's
					// start equals the previous window's end, so windows follow one another
					// without gaps.
					WebTarget base = client.target("https://tap-api-v2.proofpoint.com/v2/siem/all?threatStatus=active&threatStatus=cleared&threatStatus=falsePositive&format=json")
							.queryParam("interval", lastCollectTime.withZone(DateTimeZone.UTC) + "/" + endTime.withZone(DateTimeZone.UTC));

					LOG.debug("Fetching logs index from "
							+ base.getUri().toString());
					Builder requestBuilder = base.request().accept(
							MediaType.APPLICATION_XML);

					// fetch the logs; on failure, log it, sleep 5 seconds,
					// and continue on
					Response r = requestBuilder.get();
					// The window is not advanced on a non-200 status, so the same interval is
					// requested again after the 5-second sleep.
					if (r.getStatus() != 200) {
						LOG.error(
								"Could not get proofpoint logs - code {} - {}",
								r.getStatus(), r.getStatusInfo());

						try {
							Thread.sleep(5000);
						} catch (InterruptedException sleepE) {
						}

						r.close();
						continue;
					}

					// get the response if it is good
					String response = r.readEntity(String.class);
						
					// hand the response to the input for decoding
					sourceInput.processRawMessage(new RawMessage(response.getBytes()));						
					// the next window starts where this one ended
					lastCollectTime = endTime;
					saveTimes();
					
				} catch (Exception e) {
					LOG.error("Proofpoint Logs Exception", e);
				}
			}
		}

		client.close();
		cleanup();
	}

	private void cleanup() {
		runningLatch.countDown();
	}

	/**
	 * Clears running, releases a paused loop so it can see the change, then blocks until run has
	 * closed the client; a request already in progress finishes or times out first.
	 */
	public void terminate() {
		running = false;
		pausedLatch.countDown();

		try {
			runningLatch.await();
		} catch (InterruptedException e) {
			LOG.error("waiting on thread to stop", e);
		}
	}

}
