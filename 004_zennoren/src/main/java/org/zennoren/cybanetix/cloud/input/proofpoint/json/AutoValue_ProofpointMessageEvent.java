/*
 * Holds one message event as an immutable value of twenty-nine fields: seventeen strings, five
 * ints, one Joda DateTime, and six lists holding strings, message parts or threat info entries.
 * Every reference field is null-checked in the constructor. The five int fields accept any value,
 * including zero or a negative number, because primitives cannot be null. Accessors carry Jackson
 * property names equal to the field names, so serialized keys match. equals, hashCode and toString
 * traverse all fields in one fixed declaration order. For the message part and threat info lists,
 * whether two events match depends on those element classes' own equals and hashCode.
 */
package org.zennoren.cybanetix.cloud.input.proofpoint.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Final subclass of ProofpointMessageEvent that backs each abstract accessor with a final field.
 * Instances come from the package-private constructor.
 */
final class AutoValue_ProofpointMessageEvent extends ProofpointMessageEvent {

  private final String id;
  private final List<String> ccAddresses;
  private final String clusterId;
  /**
   * Kept as a String, so equality compares its exact text, including case.
   */
  private final String completelyRewritten;
  private final String fromAddress;
  private final String GUID;
  private final String headerFrom;
  private final String headerReplyTo;
  /**
   * The four score fields and messageSize are primitives. No null check applies, any int is stored
   * as given, and equals compares them with ==.
   */
  private final int impostorScore;
  private final int malwareScore;
  private final String messageID;
  /**
   * Kept as the caller's list reference, so this event's equality and hash depend on how
   * ProofpointMessagePart defines equals and hashCode.
   */
  private final List<ProofpointMessagePart> messageParts;
  private final int messageSize;
  /**
   * Compared with Joda's DateTime.equals, which also checks chronology and zone, so the same
   * instant in two zones counts as different.
   */
  private final DateTime messageTime;
  private final List<String> modulesRun;
  private final int phishScore;
  private final List<String> policyRoutes;
  private final String QID;
  private final String quarantineFolder;
  private final String quarantineRule;
  private final String recipient;
  private final String replyToAddress;
  private final String sender;
  private final String senderIP;
  private final int spamScore;
  private final String subject;
  /**
   * A List of ProofpointThreatInfo entries, so equality depends on the order of the entries as
   * well as their values.
   */
  private final List<ProofpointThreatInfo> threatsInfoMap;
  private final List<String> toAddresses;
  private final String xmailer;

  /**
   * Validates and assigns in parameter order, with the int parameters assigned between the checks
   * and never validated. The first null reference argument throws and the object is never
   * returned. For example, a null subject and a null xmailer together report "Null subject".
   */
  AutoValue_ProofpointMessageEvent(
      final String id,
      final List<String> ccAddresses,
      final String clusterId,
      final String completelyRewritten,
      final String fromAddress,
      final String GUID,
      final String headerFrom,
      final String headerReplyTo,
      final int impostorScore,
      final int malwareScore,
      final String messageID,
      final List<ProofpointMessagePart> messageParts,
      final int messageSize,
      final DateTime messageTime,
      final List<String> modulesRun,
      final int phishScore,
      final List<String> policyRoutes,
      final String QID,
      final String quarantineFolder,
      final String quarantineRule,
      final String recipient,
      final String replyToAddress,
      final String sender,
      final String senderIP,
      final int spamScore,
      final String subject,
      final List<ProofpointThreatInfo> threatsInfoMap,
      final List<String> toAddresses,
      final String xmailer) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (ccAddresses == null) {
      throw new NullPointerException("Null ccAddresses");
    }
    // The list is stored without a copy, so changes made by whoever holds that list alter this
    // event's accessors, equals and hashCode. An empty list passes; only null is rejected.
    this.ccAddresses = ccAddresses;
    if (clusterId == null) {
      throw new NullPointerException("Null clusterId");
    }
    this.clusterId = clusterId;
    if (completelyRewritten == null) {
      throw new NullPointerException("Null completelyRewritten");
    }
    this.completelyRewritten = completelyRewritten;
    if (fromAddress == null) {
      throw new NullPointerException("Null fromAddress");
    }
    this.fromAddress = fromAddress;
    if (GUID == null) {
      throw new NullPointerException("Null GUID");
    }
    this.GUID = GUID;
    if (headerFrom == null) {
      throw new NullPointerException("Null headerFrom");
    }
    this.headerFrom = headerFrom;
    if (headerReplyTo == null) {
      throw new NullPointerException("Null headerReplyTo");
    }
    this.headerReplyTo = headerReplyTo;
    // Scores are assigned with no range check; 0 and negative values are stored unchanged.
    this.impostorScore = impostorScore;
    this.malwareScore = malwareScore;
    if (messageID == null) {
      throw new NullPointerException("Null messageID");
    }
    this.messageID = messageID;
    if (messageParts == null) {
      throw new NullPointerException("Null messageParts");
    }
    this.messageParts = messageParts;
    this.messageSize = messageSize;
    if (messageTime == null) {
      throw new NullPointerException("Null messageTime");
    }
    this.messageTime = messageTime;
    if (modulesRun == null) {
      throw new NullPointerException("Null modulesRun");
    }
    this.modulesRun = modulesRun;
    this.phishScore = phishScore;
    if (policyRoutes == null) {
      throw new NullPointerException("Null policyRoutes");
    }
    this.policyRoutes = policyRoutes;
    if (QID == null) {
      throw new NullPointerException("Null QID");
    }
    this.QID = QID;
    if (quarantineFolder == null) {
      throw new NullPointerException("Null quarantineFolder");
    }
    this.quarantineFolder = quarantineFolder;
    if (quarantineRule == null) {
      throw new NullPointerException("Null quarantineRule");
    }
    this.quarantineRule = quarantineRule;
    if (recipient == null) {
      throw new NullPointerException("Null recipient");
    }
    this.recipient = recipient;
    if (replyToAddress == null) {
      throw new NullPointerException("Null replyToAddress");
    }
    this.replyToAddress = replyToAddress;
    if (sender == null) {
      throw new NullPointerException("Null sender");
    }
    this.sender = sender;
    if (senderIP == null) {
      throw new NullPointerException("Null senderIP");
    }
    this.senderIP = senderIP;
    // Stored as given, like the other scores, without any check.
    this.spamScore = spamScore;
    if (subject == null) {
      throw new NullPointerException("Null subject");
    }
    this.subject = subject;
    // Only null fails here; an empty threat list builds a valid event.
    if (threatsInfoMap == null) {
      throw new NullPointerException("Null threatsInfoMap");
    }
    this.threatsInfoMap = threatsInfoMap;
    if (toAddresses == null) {
      throw new NullPointerException("Null toAddresses");
    }
    this.toAddresses = toAddresses;
    if (xmailer == null) {
      throw new NullPointerException("Null xmailer");
    }
    this.xmailer = xmailer;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("ccAddresses")
  @Override
  public List<String> ccAddresses() {
    return ccAddresses;
  }

  @JsonProperty("clusterId")
  @Override
  public String clusterId() {
    return clusterId;
  }

  @JsonProperty("completelyRewritten")
  @Override
  public String completelyRewritten() {
    return completelyRewritten;
  }

  @JsonProperty("fromAddress")
  @Override
  public String fromAddress() {
    return fromAddress;
  }

  @JsonProperty("GUID")
  @Override
  public String GUID() {
    return GUID;
  }

  @JsonProperty("headerFrom")
  @Override
  public String headerFrom() {
    return headerFrom;
  }

  @JsonProperty("headerReplyTo")
  @Override
  public String headerReplyTo() {
    return headerReplyTo;
  }

  /**
   * Serialized as a plain JSON number, not a string.
   */
  @JsonProperty("impostorScore")
  @Override
  public int impostorScore() {
    return impostorScore;
  }

  @JsonProperty("malwareScore")
  @Override
  public int malwareScore() {
    return malwareScore;
  }

  @JsonProperty("messageID")
  @Override
  public String messageID() {
    return messageID;
  }

  @JsonProperty("messageParts")
  @Override
  public List<ProofpointMessagePart> messageParts() {
    return messageParts;
  }

  @JsonProperty("messageSize")
  @Override
  public int messageSize() {
    return messageSize;
  }

  /**
   * Jackson writes this DateTime using whatever DateTime handling the mapper has registered; this
   * class adds no format of its own.
   */
  @JsonProperty("messageTime")
  @Override
  public DateTime messageTime() {
    return messageTime;
  }

  @JsonProperty("modulesRun")
  @Override
  public List<String> modulesRun() {
    return modulesRun;
  }

  @JsonProperty("phishScore")
  @Override
  public int phishScore() {
    return phishScore;
  }

  @JsonProperty("policyRoutes")
  @Override
  public List<String> policyRoutes() {
    return policyRoutes;
  }

  @JsonProperty("QID")
  @Override
  public String QID() {
    return QID;
  }

  @JsonProperty("quarantineFolder")
  @Override
  public String quarantineFolder() {
    return quarantineFolder;
  }

  @JsonProperty("quarantineRule")
  @Override
  public String quarantineRule() {
    return quarantineRule;
  }

  @JsonProperty("recipient")
  @Override
  public String recipient() {
    return recipient;
  }

  @JsonProperty("replyToAddress")
  @Override
  public String replyToAddress() {
    return replyToAddress;
  }

  @JsonProperty("sender")
  @Override
  public String sender() {
    return sender;
  }

  @JsonProperty("senderIP")
  @Override
  public String senderIP() {
    return senderIP;
  }

  @JsonProperty("spamScore")
  @Override
  public int spamScore() {
    return spamScore;
  }

  @JsonProperty("subject")
  @Override
  public String subject() {
    return subject;
  }

  /**
   * The key "threatsInfoMap" holds a list of ProofpointThreatInfo entries.
   */
  @JsonProperty("threatsInfoMap")
  @Override
  public List<ProofpointThreatInfo> threatsInfoMap() {
    return threatsInfoMap;
  }

  @JsonProperty("toAddresses")
  @Override
  public List<String> toAddresses() {
    return toAddresses;
  }

  @JsonProperty("xmailer")
  @Override
  public String xmailer() {
    return xmailer;
  }

  /**
   * Renders all twenty-nine fields in declaration order. Lists print through their own toString,
   * which in turn renders each message part and threat entry through its class's toString.
   */
  @Override
  public String toString() {
    return "ProofpointMessageEvent{"
        + "id=" + id + ", "
        + "ccAddresses=" + ccAddresses + ", "
        + "clusterId=" + clusterId + ", "
        + "completelyRewritten=" + completelyRewritten + ", "
        + "fromAddress=" + fromAddress + ", "
        + "GUID=" + GUID + ", "
        + "headerFrom=" + headerFrom + ", "
        + "headerReplyTo=" + headerReplyTo + ", "
        + "impostorScore=" + impostorScore + ", "
        + "malwareScore=" + malwareScore + ", "
        + "messageID=" + messageID + ", "
        + "messageParts=" + messageParts + ", "
        + "messageSize=" + messageSize + ", "
        + "messageTime=" + messageTime + ", "
        + "modulesRun=" + modulesRun + ", "
        + "phishScore=" + phishScore + ", "
        + "policyRoutes=" + policyRoutes + ", "
        + "QID=" + QID + ", "
        + "quarantineFolder=" + quarantineFolder + ", "
        + "quarantineRule=" + quarantineRule + ", "
        + "recipient=" + recipient + ", "
        + "replyToAddress=" + replyToAddress + ", "
        + "sender=" + sender + ", "
        + "senderIP=" + senderIP + ", "
        + "spamScore=" + spamScore + ", "
        + "subject=" + subject + ", "
        + "threatsInfoMap=" + threatsInfoMap + ", "
        + "toAddresses=" + toAddresses + ", "
        + "xmailer=" + xmailer
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ProofpointMessageEvent implementation and reads it through its accessors. The
    // int fields compare with ==, and every other field compares with equals.
    if (o instanceof ProofpointMessageEvent) {
      final ProofpointMessageEvent that = (ProofpointMessageEvent) o;
      // The && chain ends at the first differing field. Later comparisons, such as messageParts or
      // threatsInfoMap, run only when every field before them already matches.
      return this.id.equals(that.id())
          && this.ccAddresses.equals(that.ccAddresses())
          && this.clusterId.equals(that.clusterId())
          && this.completelyRewritten.equals(that.completelyRewritten())
          && this.fromAddress.equals(that.fromAddress())
          && this.GUID.equals(that.GUID())
          && this.headerFrom.equals(that.headerFrom())
          && this.headerReplyTo.equals(that.headerReplyTo())
          && this.impostorScore == that.impostorScore()
          && this.malwareScore == that.malwareScore()
          && this.messageID.equals(that.messageID())
          && this.messageParts.equals(that.messageParts())
          && this.messageSize == that.messageSize()
          && this.messageTime.equals(that.messageTime())
          && this.modulesRun.equals(that.modulesRun())
          && this.phishScore == that.phishScore()
          && this.policyRoutes.equals(that.policyRoutes())
          && this.QID.equals(that.QID())
          && this.quarantineFolder.equals(that.quarantineFolder())
          && this.quarantineRule.equals(that.quarantineRule())
          && this.recipient.equals(that.recipient())
          && this.replyToAddress.equals(that.replyToAddress())
          && this.sender.equals(that.sender())
          && this.senderIP.equals(that.senderIP())
          && this.spamScore == that.spamScore()
          && this.subject.equals(that.subject())
          && this.threatsInfoMap.equals(that.threatsInfoMap())
          && this.toAddresses.equals(that.toAddresses())
          && this.xmailer.equals(that.xmailer());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR fold as equals' field order, starting at 1.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.ccAddresses.hashCode();
    h *= 1000003;
    h ^= this.clusterId.hashCode();
    h *= 1000003;
    h ^= this.completelyRewritten.hashCode();
    h *= 1000003;
    h ^= this.fromAddress.hashCode();
    h *= 1000003;
    h ^= this.GUID.hashCode();
    h *= 1000003;
    h ^= this.headerFrom.hashCode();
    h *= 1000003;
    h ^= this.headerReplyTo.hashCode();
    h *= 1000003;
    // Int fields are XOR-ed in as their raw value rather than through a hashCode call. For
    // example, if h were 2 here and impostorScore were 5, h becomes 2000006 ^ 5 = 2000003. A score
    // of 0 leaves only the product from the preceding multiplication.
    h ^= this.impostorScore;
    h *= 1000003;
    h ^= this.malwareScore;
    h *= 1000003;
    h ^= this.messageID.hashCode();
    h *= 1000003;
    h ^= this.messageParts.hashCode();
    h *= 1000003;
    h ^= this.messageSize;
    h *= 1000003;
    h ^= this.messageTime.hashCode();
    h *= 1000003;
    h ^= this.modulesRun.hashCode();
    h *= 1000003;
    h ^= this.phishScore;
    h *= 1000003;
    h ^= this.policyRoutes.hashCode();
    h *= 1000003;
    h ^= this.QID.hashCode();
    h *= 1000003;
    h ^= this.quarantineFolder.hashCode();
    h *= 1000003;
    h ^= this.quarantineRule.hashCode();
    h *= 1000003;
    h ^= this.recipient.hashCode();
    h *= 1000003;
    h ^= this.replyToAddress.hashCode();
    h *= 1000003;
    h ^= this.sender.hashCode();
    h *= 1000003;
    h ^= this.senderIP.hashCode();
    h *= 1000003;
    h ^= this.spamScore;
    h *= 1000003;
    h ^= this.subject.hashCode();
    h *= 1000003;
    // The list hash folds every ProofpointThreatInfo element's hashCode, so changing the element
    // order changes this value.
    h ^= this.threatsInfoMap.hashCode();
    h *= 1000003;
    h ^= this.toAddresses.hashCode();
    h *= 1000003;
    h ^= this.xmailer.hashCode();
    // The int multiplications wrap on overflow, so a negative hash is an ordinary result; equal
    // events still always give equal values.
    return h;
  }

}
