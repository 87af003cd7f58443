/*
 * Provides the immutable value class behind Message.create and holds the fifteen fields of one
 * message trace record. The constructor rejects null for the nine required String fields and
 * accepts null for metadata, Subject, ToIP and FromIP, so these four are the only fields that the
 * accessors and the comparisons below must treat as possibly absent. Because the accessors carry
 * the same @JsonProperty names as the abstract class, a Message serializes under the JSON names it
 * was read from. equals and hashCode cover every field, so two records with equal values match in
 * sets and maps.
 */
package org.zennoren.cybanetix.cloud.input.o365exch.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * Package-private and final; the shown code creates instances only through Message.create.
 */
final class AutoValue_Message extends Message {

  /**
   * Optional; null when the JSON record had no __metadata object.
   */
  private final Message.Metadata metadata;
  private final String Organization;
  private final String MessageId;
  private final String Received;
  private final String SenderAddress;
  private final String RecipientAddress;
  private final String Subject;
  private final String Status;
  private final String ToIP;
  private final String FromIP;
  /**
   * Size and Index are primitive ints, so they need no null check and are compared with == in
   * equals.
   */
  private final int Size;
  private final String MessageTraceId;
  private final String StartDate;
  private final String EndDate;
  private final int Index;

  /**
   * The checks run in parameter order, so the first null required field determines the message.
   * For example, if both MessageId and Status are null, the exception reads "Null MessageId". The
   * required fields are Organization, MessageId, Received, SenderAddress, RecipientAddress,
   * Status, MessageTraceId, StartDate and EndDate.
   */
  AutoValue_Message(
      @Nullable Message.Metadata metadata,
      String Organization,
      String MessageId,
      String Received,
      String SenderAddress,
      String RecipientAddress,
      @Nullable String Subject,
      String Status,
      @Nullable String ToIP,
      @Nullable String FromIP,
      int Size,
      String MessageTraceId,
      String StartDate,
      String EndDate,
      int Index) {
    this.metadata = metadata;
    if (Organization == null) {
      throw new NullPointerException("Null Organization");
    }
    this.Organization = Organization;
    if (MessageId == null) {
      throw new NullPointerException("Null MessageId");
    }
    this.MessageId = MessageId;
    if (Received == null) {
      throw new NullPointerException("Null Received");
    }
    this.Received = Received;
    if (SenderAddress == null) {
      throw new NullPointerException("Null SenderAddress");
    }
    this.SenderAddress = SenderAddress;
    if (RecipientAddress == null) {
      throw new NullPointerException("Null RecipientAddress");
    }
    this.RecipientAddress = RecipientAddress;
    // Subject, ToIP and FromIP are stored without checks because the factory accepts them as null.
    this.Subject = Subject;
    if (Status == null) {
      throw new NullPointerException("Null Status");
    }
    this.Status = Status;
    this.ToIP = ToIP;
    this.FromIP = FromIP;
    this.Size = Size;
    if (MessageTraceId == null) {
      throw new NullPointerException("Null MessageTraceId");
    }
    this.MessageTraceId = MessageTraceId;
    if (StartDate == null) {
      throw new NullPointerException("Null StartDate");
    }
    this.StartDate = StartDate;
    if (EndDate == null) {
      throw new NullPointerException("Null EndDate");
    }
    this.EndDate = EndDate;
    this.Index = Index;
  }

  /**
   * The double-underscore name matches the key read by Message.create, so serializing and then
   * reading again keeps the metadata.
   */
  @JsonProperty("__metadata")
  @Override
  @Nullable public Message.Metadata metadata() {
    return metadata;
  }

  @JsonProperty("Organization")
  @Override
  public String Organization() {
    return Organization;
  }

  @JsonProperty("MessageId")
  @Override
  public String MessageId() {
    return MessageId;
  }

  @JsonProperty("Received")
  @Override
  public String Received() {
    return Received;
  }

  @JsonProperty("SenderAddress")
  @Override
  public String SenderAddress() {
    return SenderAddress;
  }

  @JsonProperty("RecipientAddress")
  @Override
  public String RecipientAddress() {
    return RecipientAddress;
  }

  @JsonProperty("Subject")
  @Override
  @Nullable public String Subject() {
    return Subject;
  }

  @JsonProperty("Status")
  @Override
  public String Status() {
    return Status;
  }

  @JsonProperty("ToIP")
  @Override
  @Nullable public String ToIP() {
    return ToIP;
  }

  @JsonProperty("FromIP")
  @Override
  @Nullable public String FromIP() {
    return FromIP;
  }

  @JsonProperty("Size")
  @Override
  public int Size() {
    return Size;
  }

  @JsonProperty("MessageTraceId")
  @Override
  public String MessageTraceId() {
    return MessageTraceId;
  }

  @JsonProperty("StartDate")
  @Override
  public String StartDate() {
    return StartDate;
  }

  @JsonProperty("EndDate")
  @Override
  public String EndDate() {
    return EndDate;
  }

  @JsonProperty("Index")
  @Override
  public int Index() {
    return Index;
  }

  /**
   * Prints every field, including the addresses and the subject, with null fields shown as "null".
   */
  @Override
  public String toString() {
    return "Message{"
        + "metadata=" + metadata + ", "
        + "Organization=" + Organization + ", "
        + "MessageId=" + MessageId + ", "
        + "Received=" + Received + ", "
        + "SenderAddress=" + SenderAddress + ", "
        + "RecipientAddress=" + RecipientAddress + ", "
        + "Subject=" + Subject + ", "
        + "Status=" + Status + ", "
        + "ToIP=" + ToIP + ", "
        + "FromIP=" + FromIP + ", "
        + "Size=" + Size + ", "
        + "MessageTraceId=" + MessageTraceId + ", "
        + "StartDate=" + StartDate + ", "
        + "EndDate=" + EndDate + ", "
        + "Index=" + Index
        + "}";
  }

  /**
   * Accepts any Message, not only this class, and reads the other side through its accessors. The
   * nullable fields are compared in a null-safe way, while the required fields call equals
   * directly because the constructor guarantees they are non-null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Message) {
      Message that = (Message) o;
      return (this.metadata == null ? that.metadata() == null : this.metadata.equals(that.metadata()))
          && this.Organization.equals(that.Organization())
          && this.MessageId.equals(that.MessageId())
          && this.Received.equals(that.Received())
          && this.SenderAddress.equals(that.SenderAddress())
          && this.RecipientAddress.equals(that.RecipientAddress())
          && (this.Subject == null ? that.Subject() == null : this.Subject.equals(that.Subject()))
          && this.Status.equals(that.Status())
          && (this.ToIP == null ? that.ToIP() == null : this.ToIP.equals(that.ToIP()))
          && (this.FromIP == null ? that.FromIP() == null : this.FromIP.equals(that.FromIP()))
          && this.Size == that.Size()
          && this.MessageTraceId.equals(that.MessageTraceId())
          && this.StartDate.equals(that.StartDate())
          && this.EndDate.equals(that.EndDate())
          && this.Index == that.Index();
    }
    return false;
  }

  /**
   * For each field in declaration order, h is multiplied by 1000003 and then XORed with that
   * field's hash, with a null field contributing 0. For example, the first step gives 1 * 1000003
   * = 1000003, and a null metadata leaves it at 1000003. Overflow wraps silently in int
   * arithmetic, and equal records always produce the same value.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (metadata == null) ? 0 : metadata.hashCode();
    h *= 1000003;
    h ^= Organization.hashCode();
    h *= 1000003;
    h ^= MessageId.hashCode();
    h *= 1000003;
    h ^= Received.hashCode();
    h *= 1000003;
    h ^= SenderAddress.hashCode();
    h *= 1000003;
    h ^= RecipientAddress.hashCode();
    h *= 1000003;
    h ^= (Subject == null) ? 0 : Subject.hashCode();
    h *= 1000003;
    h ^= Status.hashCode();
    h *= 1000003;
    h ^= (ToIP == null) ? 0 : ToIP.hashCode();
    h *= 1000003;
    h ^= (FromIP == null) ? 0 : FromIP.hashCode();
    h *= 1000003;
    // The int fields are XORed in directly as their own hash.
    h ^= Size;
    h *= 1000003;
    h ^= MessageTraceId.hashCode();
    h *= 1000003;
    h ^= StartDate.hashCode();
    h *= 1000003;
    h ^= EndDate.hashCode();
    h *= 1000003;
    h ^= Index;
    return h;
  }

}
