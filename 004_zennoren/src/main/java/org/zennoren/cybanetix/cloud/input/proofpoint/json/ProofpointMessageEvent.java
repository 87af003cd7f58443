/*
 * Represents one message event as an immutable value with twenty-nine properties, read from JSON
 * through create and written back through the annotated accessors. Nested arrays become lists of
 * strings, of ProofpointMessagePart or of ProofpointThreatInfo, each element built by its own
 * type's create. create forwards every value in declaration order to
 * AutoValue_ProofpointMessageEvent. Adding a property therefore means adding it to the accessors,
 * the create parameters and that call, all in the same position.
 */
package org.zennoren.cybanetix.cloud.input.proofpoint.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import org.joda.time.DateTime;

@JsonAutoDetect
@AutoValue
public abstract class ProofpointMessageEvent {
    @JsonProperty("id")
    public abstract String id();
    @JsonProperty("ccAddresses")
    public abstract List<String> ccAddresses();
    @JsonProperty("clusterId")
    public abstract String clusterId();
    @JsonProperty("completelyRewritten")
    public abstract String completelyRewritten();
    @JsonProperty("fromAddress")
    public abstract String fromAddress();
    /**
     * GUID and QID are upper-case keys and messageID ends in "ID". Jackson matches names
     * case-sensitively by default, so these spellings must equal the incoming JSON exactly.
     */
    @JsonProperty("GUID")
    public abstract String GUID();
    @JsonProperty("headerFrom")
    public abstract String headerFrom();
    @JsonProperty("headerReplyTo")
    public abstract String headerReplyTo();
    /**
     * The scores and messageSize are primitive ints. Under Jackson's defaults a missing or null
     * value becomes 0, so 0 cannot be told apart from an absent value. The reference-typed
     * properties instead reach create as null.
     */
    @JsonProperty("impostorScore")
    public abstract int impostorScore();
    @JsonProperty("malwareScore")
    public abstract int malwareScore();
    @JsonProperty("messageID")
    public abstract String messageID();
    /**
     * Each element is built by ProofpointMessagePart.create, whose constructor throws
     * NullPointerException on any null attribute; e.g. one part with no filename makes parsing of
     * this whole message event fail.
     */
    @JsonProperty("messageParts")
    public abstract List<ProofpointMessagePart> messageParts();
    @JsonProperty("messageSize")
    public abstract int messageSize();
    @JsonProperty("messageTime")
    public abstract DateTime messageTime();
    @JsonProperty("modulesRun")
    public abstract List<String> modulesRun();
    @JsonProperty("phishScore")
    public abstract int phishScore();
    @JsonProperty("policyRoutes")
    public abstract List<String> policyRoutes();
    @JsonProperty("QID")
    public abstract String QID();
    @JsonProperty("quarantineFolder")
    public abstract String quarantineFolder();
    @JsonProperty("quarantineRule")
    public abstract String quarantineRule();
    @JsonProperty("recipient")
    public abstract String recipient();
    @JsonProperty("replyToAddress")
    public abstract String replyToAddress();
    @JsonProperty("sender")
    public abstract String sender();
    @JsonProperty("senderIP")
    public abstract String senderIP();
    @JsonProperty("spamScore")
    public abstract int spamScore();
    @JsonProperty("subject")
    public abstract String subject();
    /**
     * Declared as a List, so under default settings Jackson expects a JSON array here, with one
     * ProofpointThreatInfo object per element; a single JSON object under this key fails to
     * deserialize.
     */
    @JsonProperty("threatsInfoMap")
    public abstract List<ProofpointThreatInfo> threatsInfoMap();
    @JsonProperty("toAddresses")
    public abstract List<String> toAddresses();
    @JsonProperty("xmailer")
    public abstract String xmailer();

    /**
     * Jackson's entry point for deserialization. messageTime is a Joda DateTime and needs a
     * Joda-aware module on the ObjectMapper. Each parameter's key must stay identical to its
     * accessor's key, or reading and writing would use different names.
     */
    @JsonCreator
    public static ProofpointMessageEvent create(@JsonProperty("id") String id,
                                                @JsonProperty("ccAddresses") List<String> ccAddresses,
                                                @JsonProperty("clusterId") String clusterId,
                                                @JsonProperty("completelyRewritten") String completelyRewritten,
                                                @JsonProperty("fromAddress") String fromAddress,
                                                @JsonProperty("GUID") String GUID,
                                                @JsonProperty("headerFrom") String headerFrom,
                                                @JsonProperty("headerReplyTo") String headerReplyTo,
                                                @JsonProperty("impostorScore") int impostorScore,
                                                @JsonProperty("malwareScore") int malwareScore,
                                                @JsonProperty("messageID") String messageID,
                                                @JsonProperty("messageParts") List<ProofpointMessagePart> messageParts,
                                                @JsonProperty("messageSize") int messageSize,
                                                @JsonProperty("messageTime") DateTime messageTime,
                                                @JsonProperty("modulesRun") List<String> modulesRun,
                                                @JsonProperty("phishScore") int phishScore,
                                                @JsonProperty("policyRoutes") List<String> policyRoutes,
                                                @JsonProperty("QID") String QID,
                                                @JsonProperty("quarantineFolder") String quarantineFolder,
                                                @JsonProperty("quarantineRule") String quarantineRule,
                                                @JsonProperty("recipient") String recipient,
                                                @JsonProperty("replyToAddress") String replyToAddress,
                                                @JsonProperty("sender") String sender,
                                                @JsonProperty("senderIP") String senderIP,
                                                @JsonProperty("spamScore") int spamScore,
                                                @JsonProperty("subject") String subject,
                                                @JsonProperty("threatsInfoMap") List<ProofpointThreatInfo> threatsInfoMap,
                                                @JsonProperty("toAddresses") List<String> toAddresses,
                                                @JsonProperty("xmailer") String xmailer) {
        return new AutoValue_ProofpointMessageEvent(id, ccAddresses, clusterId, completelyRewritten, fromAddress,
                GUID, headerFrom, headerReplyTo, impostorScore, malwareScore, messageID, messageParts,
                messageSize, messageTime, modulesRun, phishScore, policyRoutes, QID, quarantineFolder,
                quarantineRule, recipient, replyToAddress, sender, senderIP, spamScore, subject,
                threatsInfoMap, toAddresses, xmailer);
    }
}
