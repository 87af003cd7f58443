/*
 * Immutable value holder for one network connection in an alert: twenty nullable fields covering
 * the two endpoints, their NAT translations, the URL and domain details and three enum-typed
 * attributes, set once by the package-private constructor. Accessors expose each field under a
 * fixed JSON key for Jackson. toString, equals and hashCode all walk the same twenty fields in
 * declaration order, so the constructor, the matching accessor and those three methods must all
 * change whenever a field does. Nothing is parsed or checked here: ports, addresses and the risk
 * score stay as the caller's strings.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

final class AutoValue_NetworkConnection extends NetworkConnection {

  /**
   * All fields are final and may be null; the constructor keeps each reference as given and makes
   * no copies.
   */
  private final String applicationName;
  private final String destinationAddress;
  private final String destinationLocation;
  private final String destinationDomain;
  /**
   * Ports are kept as text, not numbers, so equality is textual: "443" and "0443" are two
   * different values even though they would name the same port.
   */
  private final String destinationPort;
  private final String destinationUrl;
  /**
   * The direction, the protocol and the status are nested enum types of NetworkConnection, so each
   * can only hold one of their constants or null.
   */
  private final NetworkConnection.ConnectionDirection direction;
  private final DateTime domainRegisteredDateTime;
  private final String localDnsName;
  private final String natDestinationAddress;
  private final String natDestinationPort;
  private final String natSourceAddress;
  private final String natSourcePort;
  private final NetworkConnection.SecurityNetworkProtocol protocol;
  /**
   * The risk score is held as a String, so it is neither range-checked nor compared numerically;
   * "5" and "5.0" count as different scores.
   */
  private final String riskScore;
  private final String sourceAddress;
  private final String sourceLocation;
  private final String sourcePort;
  private final NetworkConnection.ConnectionStatus status;
  private final String urlParameters;

  /**
   * The twenty parameters must come in exactly this order, since long runs of them are String and
   * a swapped pair, such as the source and destination ports, still compiles and fails silently.
   */
  AutoValue_NetworkConnection(
      @Nullable String applicationName,
      @Nullable String destinationAddress,
      @Nullable String destinationLocation,
      @Nullable String destinationDomain,
      @Nullable String destinationPort,
      @Nullable String destinationUrl,
      @Nullable NetworkConnection.ConnectionDirection direction,
      @Nullable DateTime domainRegisteredDateTime,
      @Nullable String localDnsName,
      @Nullable String natDestinationAddress,
      @Nullable String natDestinationPort,
      @Nullable String natSourceAddress,
      @Nullable String natSourcePort,
      @Nullable NetworkConnection.SecurityNetworkProtocol protocol,
      @Nullable String riskScore,
      @Nullable String sourceAddress,
      @Nullable String sourceLocation,
      @Nullable String sourcePort,
      @Nullable NetworkConnection.ConnectionStatus status,
      @Nullable String urlParameters) {
    this.applicationName = applicationName;
    this.destinationAddress = destinationAddress;
    this.destinationLocation = destinationLocation;
    this.destinationDomain = destinationDomain;
    this.destinationPort = destinationPort;
    this.destinationUrl = destinationUrl;
    this.direction = direction;
    this.domainRegisteredDateTime = domainRegisteredDateTime;
    this.localDnsName = localDnsName;
    this.natDestinationAddress = natDestinationAddress;
    this.natDestinationPort = natDestinationPort;
    this.natSourceAddress = natSourceAddress;
    this.natSourcePort = natSourcePort;
    this.protocol = protocol;
    this.riskScore = riskScore;
    this.sourceAddress = sourceAddress;
    this.sourceLocation = sourceLocation;
    this.sourcePort = sourcePort;
    this.status = status;
    this.urlParameters = urlParameters;
  }

  @JsonProperty("applicationName")
  @Nullable
  @Override
  public String applicationName() {
    return applicationName;
  }

  @JsonProperty("destinationAddress")
  @Nullable
  @Override
  public String destinationAddress() {
    return destinationAddress;
  }

  @JsonProperty("destinationLocation")
  @Nullable
  @Override
  public String destinationLocation() {
    return destinationLocation;
  }

  @JsonProperty("destinationDomain")
  @Nullable
  @Override
  public String destinationDomain() {
    return destinationDomain;
  }

  @JsonProperty("destinationPort")
  @Nullable
  @Override
  public String destinationPort() {
    return destinationPort;
  }

  @JsonProperty("destinationUrl")
  @Nullable
  @Override
  public String destinationUrl() {
    return destinationUrl;
  }

  /**
   * Enum accessors hand back the constant itself, and the JSON form of that constant is up to
   * Jackson's handling of the enum type.
   */
  @JsonProperty("direction")
  @Nullable
  @Override
  public NetworkConnection.ConnectionDirection direction() {
    return direction;
  }

  @JsonProperty("domainRegisteredDateTime")
  @Nullable
  @Override
  public DateTime domainRegisteredDateTime() {
    return domainRegisteredDateTime;
  }

  @JsonProperty("localDnsName")
  @Nullable
  @Override
  public String localDnsName() {
    return localDnsName;
  }

  @JsonProperty("natDestinationAddress")
  @Nullable
  @Override
  public String natDestinationAddress() {
    return natDestinationAddress;
  }

  @JsonProperty("natDestinationPort")
  @Nullable
  @Override
  public String natDestinationPort() {
    return natDestinationPort;
  }

  @JsonProperty("natSourceAddress")
  @Nullable
  @Override
  public String natSourceAddress() {
    return natSourceAddress;
  }

  @JsonProperty("natSourcePort")
  @Nullable
  @Override
  public String natSourcePort() {
    return natSourcePort;
  }

  @JsonProperty("protocol")
  @Nullable
  @Override
  public NetworkConnection.SecurityNetworkProtocol protocol() {
    return protocol;
  }

  @JsonProperty("riskScore")
  @Nullable
  @Override
  public String riskScore() {
    return riskScore;
  }

  @JsonProperty("sourceAddress")
  @Nullable
  @Override
  public String sourceAddress() {
    return sourceAddress;
  }

  @JsonProperty("sourceLocation")
  @Nullable
  @Override
  public String sourceLocation() {
    return sourceLocation;
  }

  @JsonProperty("sourcePort")
  @Nullable
  @Override
  public String sourcePort() {
    return sourcePort;
  }

  @JsonProperty("status")
  @Nullable
  @Override
  public NetworkConnection.ConnectionStatus status() {
    return status;
  }

  @JsonProperty("urlParameters")
  @Nullable
  @Override
  public String urlParameters() {
    return urlParameters;
  }

  @Override
  public String toString() {
    // The output lists the fields in declaration order; nulls print as the word null, and each
    // enum prints through its own toString.
    return "NetworkConnection{"
        + "applicationName=" + applicationName + ", "
        + "destinationAddress=" + destinationAddress + ", "
        + "destinationLocation=" + destinationLocation + ", "
        + "destinationDomain=" + destinationDomain + ", "
        + "destinationPort=" + destinationPort + ", "
        + "destinationUrl=" + destinationUrl + ", "
        + "direction=" + direction + ", "
        + "domainRegisteredDateTime=" + domainRegisteredDateTime + ", "
        + "localDnsName=" + localDnsName + ", "
        + "natDestinationAddress=" + natDestinationAddress + ", "
        + "natDestinationPort=" + natDestinationPort + ", "
        + "natSourceAddress=" + natSourceAddress + ", "
        + "natSourcePort=" + natSourcePort + ", "
        + "protocol=" + protocol + ", "
        + "riskScore=" + riskScore + ", "
        + "sourceAddress=" + sourceAddress + ", "
        + "sourceLocation=" + sourceLocation + ", "
        + "sourcePort=" + sourcePort + ", "
        + "status=" + status + ", "
        + "urlParameters=" + urlParameters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the abstract NetworkConnection type and reads the other object only
    // through its accessors, so equality holds across any implementation that carries the same
    // values.
    if (o instanceof NetworkConnection) {
      NetworkConnection that = (NetworkConnection) o;
      // Every one of the twenty fields must match for equality: two nulls match, a null never
      // matches a non-null, and otherwise equals decides. For the enum fields that is identity of
      // the constant, and for the Joda DateTime both instant and chronology must match. The chain
      // stops at the first mismatch.
      return ((this.applicationName == null) ? (that.applicationName() == null) : this.applicationName.equals(that.applicationName()))
           && ((this.destinationAddress == null) ? (that.destinationAddress() == null) : this.destinationAddress.equals(that.destinationAddress()))
           && ((this.destinationLocation == null) ? (that.destinationLocation() == null) : this.destinationLocation.equals(that.destinationLocation()))
           && ((this.destinationDomain == null) ? (that.destinationDomain() == null) : this.destinationDomain.equals(that.destinationDomain()))
           && ((this.destinationPort == null) ? (that.destinationPort() == null) : this.destinationPort.equals(that.destinationPort()))
           && ((this.destinationUrl == null) ? (that.destinationUrl() == null) : this.destinationUrl.equals(that.destinationUrl()))
           && ((this.direction == null) ? (that.direction() == null) : this.direction.equals(that.direction()))
           && ((this.domainRegisteredDateTime == null) ? (that.domainRegisteredDateTime() == null) : this.domainRegisteredDateTime.equals(that.domainRegisteredDateTime()))
           && ((this.localDnsName == null) ? (that.localDnsName() == null) : this.localDnsName.equals(that.localDnsName()))
           && ((this.natDestinationAddress == null) ? (that.natDestinationAddress() == null) : this.natDestinationAddress.equals(that.natDestinationAddress()))
           && ((this.natDestinationPort == null) ? (that.natDestinationPort() == null) : this.natDestinationPort.equals(that.natDestinationPort()))
           && ((this.natSourceAddress == null) ? (that.natSourceAddress() == null) : this.natSourceAddress.equals(that.natSourceAddress()))
           && ((this.natSourcePort == null) ? (that.natSourcePort() == null) : this.natSourcePort.equals(that.natSourcePort()))
           && ((this.protocol == null) ? (that.protocol() == null) : this.protocol.equals(that.protocol()))
           && ((this.riskScore == null) ? (that.riskScore() == null) : this.riskScore.equals(that.riskScore()))
           && ((this.sourceAddress == null) ? (that.sourceAddress() == null) : this.sourceAddress.equals(that.sourceAddress()))
           && ((this.sourceLocation == null) ? (that.sourceLocation() == null) : this.sourceLocation.equals(that.sourceLocation()))
           && ((this.sourcePort == null) ? (that.sourcePort() == null) : this.sourcePort.equals(that.sourcePort()))
           && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
           && ((this.urlParameters == null) ? (that.urlParameters() == null) : this.urlParameters.equals(that.urlParameters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR scheme as the other value types, starting from 1 and
    // applying it once per field with null adding 0. With only applicationName set and hashing to
    // 5, the first two steps give 1000003 ^ 5 = 1000006, and each later null field just multiplies
    // by 1000003 with int wrap-around.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (applicationName == null) ? 0 : applicationName.hashCode();
    h$ *= 1000003;
    h$ ^= (destinationAddress == null) ? 0 : destinationAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (destinationLocation == null) ? 0 : destinationLocation.hashCode();
    h$ *= 1000003;
    h$ ^= (destinationDomain == null) ? 0 : destinationDomain.hashCode();
    h$ *= 1000003;
    h$ ^= (destinationPort == null) ? 0 : destinationPort.hashCode();
    h$ *= 1000003;
    h$ ^= (destinationUrl == null) ? 0 : destinationUrl.hashCode();
    h$ *= 1000003;
    // Enum constants use the identity-based Object.hashCode, so when direction, protocol or status
    // is non-null the result can differ between JVM runs and should not be stored or compared
    // across processes.
    h$ ^= (direction == null) ? 0 : direction.hashCode();
    h$ *= 1000003;
    h$ ^= (domainRegisteredDateTime == null) ? 0 : domainRegisteredDateTime.hashCode();
    h$ *= 1000003;
    h$ ^= (localDnsName == null) ? 0 : localDnsName.hashCode();
    h$ *= 1000003;
    h$ ^= (natDestinationAddress == null) ? 0 : natDestinationAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (natDestinationPort == null) ? 0 : natDestinationPort.hashCode();
    h$ *= 1000003;
    h$ ^= (natSourceAddress == null) ? 0 : natSourceAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (natSourcePort == null) ? 0 : natSourcePort.hashCode();
    h$ *= 1000003;
    h$ ^= (protocol == null) ? 0 : protocol.hashCode();
    h$ *= 1000003;
    h$ ^= (riskScore == null) ? 0 : riskScore.hashCode();
    h$ *= 1000003;
    h$ ^= (sourceAddress == null) ? 0 : sourceAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (sourceLocation == null) ? 0 : sourceLocation.hashCode();
    h$ *= 1000003;
    h$ ^= (sourcePort == null) ? 0 : sourcePort.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (urlParameters == null) ? 0 : urlParameters.hashCode();
    // Equal objects always get equal results, because equals and hashCode cover the same twenty
    // fields; unequal objects may still collide.
    return h$;
  }

}
