/*
 * Mutable, Jackson-annotated copy of an activity-log event taken from the monitor library's
 * EventData, so events can be written to and read from JSON under fixed key names. The EventData
 * constructor unwraps each localizable value to its inner form and chains the with-setters, each
 * of which assigns one field and returns this. Both timestamps are held as epoch milliseconds and
 * turned back into UTC DateTime objects on read, while every other field is stored and returned as
 * given.
 */
package org.zennoren.cybanetix.cloud.input.azure.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.microsoft.azure.management.monitor.EventData;
import com.microsoft.azure.management.monitor.EventLevel;
import com.microsoft.azure.management.monitor.HttpRequestInfo;
import com.microsoft.azure.management.monitor.SenderAuthorization;
import com.microsoft.azure.management.monitor.implementation.LocalizableStringInner;

import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class EventMonitorPojo {

  /**
   * The JSON form is defined by these field annotations, because the accessor methods do not use
   * get-prefixed bean names.
   */
  @JsonProperty("authorization")
  private SenderAuthorization authorization;

  @JsonProperty("claims")
  private Map<String, String> claims;

  @JsonProperty("caller")
  private String caller;

  @JsonProperty("description")
  private String description;

  @JsonProperty("id")
  private String id;

  @JsonProperty("eventDataId")
  private String eventDataId;

  @JsonProperty("correlationId")
  private String correlationId;

  /**
   * Holds the unwrapped inner form of a localizable string, as do the other LocalizableStringInner
   * fields below.
   */
  @JsonProperty("eventName")
  private LocalizableStringInner eventName;

  @JsonProperty("category")
  private LocalizableStringInner category;

  @JsonProperty("httpRequest")
  private HttpRequestInfo httpRequest;

  /**
   * Flagged as required for Jackson, unlike most fields here. Nothing in this class checks it when
   * the setters are called directly.
   */
  @JsonProperty(value = "level", required = true)
  private EventLevel level;

  @JsonProperty("resourceGroupName")
  private String resourceGroupName;

  @JsonProperty("resourceProviderName")
  private LocalizableStringInner resourceProviderName;

  @JsonProperty("resourceId")
  private String resourceId;

  @JsonProperty("resourceType")
  private LocalizableStringInner resourceType;

  @JsonProperty("operationId")
  private String operationId;

  @JsonProperty("operationName")
  private LocalizableStringInner operationName;

  @JsonProperty("properties")
  private Map<String, String> properties;

  @JsonProperty("status")
  private LocalizableStringInner status;

  @JsonProperty("subStatus")
  private LocalizableStringInner subStatus;

  /**
   * Primitive epoch milliseconds, so the value is 0 until set and is written to JSON as a number.
   */
  @JsonProperty(value = "eventTimestamp", required = true)
  private long eventTimestamp;

  @JsonProperty(value = "submissionTimestamp", required = true)
  private long submissionTimestamp;

  @JsonProperty("subscriptionId")
  private String subscriptionId;

  @JsonProperty("tenantId")
  private String tenantId;

  /**
   * Used by Jackson, which creates the object and then assigns its fields. Until then every
   * reference field is null and both timestamps are 0.
   */
  public EventMonitorPojo() {}

  /**
   * Copies every field of data through one setter chain. category, eventName, operationName,
   * resourceProviderName, resourceType, status, subStatus and both timestamps must be non-null,
   * because inner() or getMillis() is called on each of them. A null in any of these throws
   * NullPointerException.
   */
  public EventMonitorPojo(EventData data) {
    withAuthorization(data.authorization())
        .withCaller(data.caller())
        .withCategory(data.category().inner())
        .withClaims(data.claims())
        .withCorrelationId(data.correlationId())
        .withDescription(data.description())
        .withEventDataId(data.eventDataId())
        .withEventName(data.eventName().inner())
        .withEventTimestamp(data.eventTimestamp())
        .withHttpRequest(data.httpRequest())
        .withId(data.id())
        .withLevel(data.level())
        .withOperationId(data.operationId())
        .withOperationName(data.operationName().inner())
        .withProperties(data.properties())
        .withResourceGroupName(data.resourceGroupName())
        .withResourceId(data.resourceId())
        .withResourceProviderName(data.resourceProviderName().inner())
        .withResourceType(data.resourceType().inner())
        .withStatus(data.status().inner())
        .withSubmissionTimestamp(data.submissionTimestamp())
        .withSubscriptionId(data.subscriptionId())
        .withSubStatus(data.subStatus().inner())
        .withTenantId(data.tenantId());
  }

  public SenderAuthorization authorization() {
    return authorization;
  }

  /**
   * Each with-method assigns one field and returns this, which lets the constructor above build
   * the object in a single chain. A later call overwrites an earlier one.
   */
  public EventMonitorPojo withAuthorization(SenderAuthorization authorization) {
    this.authorization = authorization;
    return this;
  }

  public Map<String, String> claims() {
    return claims;
  }

  public EventMonitorPojo withClaims(Map<String, String> claims) {
    this.claims = claims;
    return this;
  }

  public String caller() {
    return caller;
  }

  public EventMonitorPojo withCaller(String caller) {
    this.caller = caller;
    return this;
  }

  public String description() {
    return description;
  }

  public EventMonitorPojo withDescription(String description) {
    this.description = description;
    return this;
  }

  public String id() {
    return id;
  }

  public EventMonitorPojo withId(String id) {
    this.id = id;
    return this;
  }

  public String eventDataId() {
    return eventDataId;
  }

  public EventMonitorPojo withEventDataId(String eventDataId) {
    this.eventDataId = eventDataId;
    return this;
  }

  public String correlationId() {
    return correlationId;
  }

  public EventMonitorPojo withCorrelationId(String correlationId) {
    this.correlationId = correlationId;
    return this;
  }

  public LocalizableStringInner eventName() {
    return eventName;
  }

  public EventMonitorPojo withEventName(LocalizableStringInner eventName) {
    this.eventName = eventName;
    return this;
  }

  public LocalizableStringInner category() {
    return category;
  }

  public EventMonitorPojo withCategory(LocalizableStringInner category) {
    this.category = category;
    return this;
  }

  public HttpRequestInfo httpRequest() {
    return httpRequest;
  }

  public EventMonitorPojo withHttpRequest(HttpRequestInfo httpRequest) {
    this.httpRequest = httpRequest;
    return this;
  }

  public EventLevel level() {
    return level;
  }

  public EventMonitorPojo withLevel(EventLevel level) {
    this.level = level;
    return this;
  }

  public String resourceGroupName() {
    return resourceGroupName;
  }

  public EventMonitorPojo withResourceGroupName(String resourceGroupName) {
    this.resourceGroupName = resourceGroupName;
    return this;
  }

  public LocalizableStringInner resourceProviderName() {
    return resourceProviderName;
  }

  public EventMonitorPojo withResourceProviderName(LocalizableStringInner resourceProviderName) {
    this.resourceProviderName = resourceProviderName;
    return this;
  }

  public String resourceId() {
    return resourceId;
  }

  public EventMonitorPojo withResourceId(String resourceId) {
    this.resourceId = resourceId;
    return this;
  }

  public LocalizableStringInner resourceType() {
    return resourceType;
  }

  public EventMonitorPojo withResourceType(LocalizableStringInner resourceType) {
    this.resourceType = resourceType;
    return this;
  }

  public String operationId() {
    return operationId;
  }

  public EventMonitorPojo withOperationId(String operationId) {
    this.operationId = operationId;
    return this;
  }

  public LocalizableStringInner operationName() {
    return operationName;
  }

  public EventMonitorPojo withOperationName(LocalizableStringInner operationName) {
    this.operationName = operationName;
    return this;
  }

  public Map<String, String> properties() {
    return properties;
  }

  public EventMonitorPojo withProperties(Map<String, String> properties) {
    this.properties = properties;
    return this;
  }

  public LocalizableStringInner status() {
    return status;
  }

  public EventMonitorPojo withStatus(LocalizableStringInner status) {
    this.status = status;
    return this;
  }

  public LocalizableStringInner subStatus() {
    return subStatus;
  }

  public EventMonitorPojo withSubStatus(LocalizableStringInner subStatus) {
    this.subStatus = subStatus;
    return this;
  }

  /**
   * Builds a new DateTime from the stored milliseconds on every call and pins it to UTC. For
   * example, a stored 1000 yields the instant one second after the epoch, shown in UTC whatever
   * the JVM's default zone.
   */
  public DateTime eventTimestamp() {
    return new DateTime(eventTimestamp).withZone(DateTimeZone.UTC);
  }

  /**
   * Keeps only the instant, dropping the argument's zone, so the value reads back in UTC with the
   * same millisecond count. A null argument throws NullPointerException.
   */
  public EventMonitorPojo withEventTimestamp(DateTime eventTimestamp) {
    this.eventTimestamp = eventTimestamp.getMillis();
    return this;
  }

  /**
   * Same conversion as eventTimestamp, applied to the submission time.
   */
  public DateTime submissionTimestamp() {
    return new DateTime(submissionTimestamp).withZone(DateTimeZone.UTC);
  }

  /**
   * Like withEventTimestamp, this stores only getMillis() and throws NullPointerException on null.
   */
  public EventMonitorPojo withSubmissionTimestamp(DateTime submissionTimestamp) {
    this.submissionTimestamp = submissionTimestamp.getMillis();
    return this;
  }

  public String subscriptionId() {
    return subscriptionId;
  }

  public EventMonitorPojo withSubscriptionId(String subscriptionId) {
    this.subscriptionId = subscriptionId;
    return this;
  }

  public String tenantId() {
    return tenantId;
  }

  public EventMonitorPojo withTenantId(String tenantId) {
    this.tenantId = tenantId;
    return this;
  }
}
