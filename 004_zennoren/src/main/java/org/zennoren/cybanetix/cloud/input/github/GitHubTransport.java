/*
 * Runs the audit-log transport: on launch it builds a GitHubSubscriber from the input's username,
 * token and organisation plus an optional proxy, and starts its thread. Lifecycle events from the
 * server event bus pause the subscriber on PAUSED, FAILED and HALTING and unpause it otherwise,
 * and doStop terminates it. Config declares the three required text fields on top of the
 * throttling settings. No message aggregator is used, because the subscriber hands complete
 * entries to the input itself.
 */
package org.zennoren.cybanetix.cloud.input.github;

import com.codahale.metrics.MetricSet;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import java.net.URI;

import javax.annotation.Nullable;
import javax.inject.Named;

import okhttp3.HttpUrl;

import org.zennoren.cybanetix.cloud.config.CloudPluginConfiguration;
import org.graylog2.plugin.LocalMetricRegistry;
import org.graylog2.plugin.ServerStatus;
import org.graylog2.plugin.cluster.ClusterConfigService;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.configuration.ConfigurationRequest;
import org.graylog2.plugin.configuration.fields.ConfigurationField;
import org.graylog2.plugin.configuration.fields.TextField;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.inputs.MisfireException;
import org.graylog2.plugin.inputs.annotations.ConfigClass;
import org.graylog2.plugin.inputs.annotations.FactoryClass;
import org.graylog2.plugin.inputs.codecs.CodecAggregator;
import org.graylog2.plugin.inputs.transports.ThrottleableTransport;
import org.graylog2.plugin.inputs.transports.Transport;
import org.graylog2.plugin.lifecycles.Lifecycle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GitHubTransport extends ThrottleableTransport {

  private static final Logger LOG = LoggerFactory.getLogger(GitHubTransport.class);

  /**
   * Transport name; GitHubInput sets the input's display name separately.
   */
  public static final String NAME = "GitHubAudit";

  private final ServerStatus serverStatus;
  private final URI httpProxyUri;
  private final LocalMetricRegistry localRegistry;
  private final ClusterConfigService clusterConfigService;
  private GitHubSubscriber subscriber;
  private Configuration inputConfig;

  /**
   * Configuration keys shared by Config, which declares them, and doLaunch, which reads them.
   */
  public static final String GITHUB_API_USERNAME = "github-api-username";
  public static final String GITHUB_API_TOKEN = "github-api-token";
  public static final String GITHUB_ORG_NAME = "github-api-organisation";

  @AssistedInject
  public GitHubTransport(
      @Assisted Configuration configuration,
      ClusterConfigService clusterConfigService,
      EventBus serverEventBus,
      ServerStatus serverStatus,
      @Named("http_proxy_uri") @Nullable URI httpProxyUri,
      LocalMetricRegistry localRegistry) {
    super(serverEventBus, configuration);
    // Kept so doLaunch can read the credentials and organisation when the subscriber is created.
    this.inputConfig = configuration;
    this.clusterConfigService = clusterConfigService;
    this.serverStatus = serverStatus;
    this.httpProxyUri = httpProxyUri;
    this.localRegistry = localRegistry;
  }

  /**
   * Left empty on purpose: the subscriber submits raw messages straight to the input, so no
   * aggregation step runs.
   */
  @Override
  public void setMessageAggregator(CodecAggregator aggregator) {}

  @Subscribe
  public void lifecycleStateChange(final Lifecycle lifecycle) {
    LOG.info("GitHubAudit: Lifecycle changed to {}", lifecycle);
    switch (lifecycle) {
      case PAUSED:
      case FAILED:
      case HALTING:
          if (subscriber != null) {
              subscriber.pause();
          }
        break;

      case RUNNING:
      case STARTING:
      default:
          if (subscriber != null) {
              subscriber.unpause();
          }
        break;
    }
  }

  @Override
  public void doLaunch(MessageInput input) throws MisfireException {
    // Hands serverStatus a callback that feeds RUNNING into lifecycleStateChange, which unpauses
    // the subscriber if one exists when the callback runs.
    serverStatus.awaitRunning(() -> lifecycleStateChange(Lifecycle.RUNNING));
    CloudPluginConfiguration config =
        clusterConfigService.get(CloudPluginConfiguration.class);

    LOG.info("GitHubAudit: Starting Input");
    // A proxy is used only when the cluster configuration exists, its proxy switch is on and
    // http_proxy_uri is set; in every other case the value is null and the subscriber connects
    // directly.
    HttpUrl proxyUrl =
        config == null
            ? null
            : (config.proxyEnabled() && this.httpProxyUri != null
                ? HttpUrl.get(this.httpProxyUri)
                : null);

    LOG.info("GitHubAudit: Transport Created - about to create subscriber instance");
    // A new subscriber is created on each launch, replacing any reference held from a previous
    // one.
    subscriber = new GitHubSubscriber(
            inputConfig.getString(GITHUB_API_USERNAME),
            inputConfig.getString(GITHUB_API_TOKEN),
            inputConfig.getString(GITHUB_ORG_NAME),
            input,
            proxyUrl);
    LOG.info("GitHubAudit: Subscriber Created - about to start thead");
    // start() runs the subscriber's poll loop on its own thread, so doLaunch returns without
    // waiting for a poll.
    subscriber.start();
    LOG.info("GitHubAudit: Thread Started");
  }

  @Override
  public void doStop() {
    LOG.info("GitHubAudit: Stopping Subscriber");
      // terminate() blocks until the poll loop has ended and the HTTP client is closed.
      if (subscriber != null) {
          subscriber.terminate();
      }
  }

  @Override
  public MetricSet getMetricSet() {
    return localRegistry;
  }

  @FactoryClass
  public interface Factory extends Transport.Factory<GitHubTransport> {
    @Override
    GitHubTransport create(Configuration configuration);

    @Override
    Config getConfig();
  }

  @ConfigClass
  public static class Config extends ThrottleableTransport.Config {
    @Override
    public ConfigurationRequest getRequestedConfiguration() {
      // Starts from the parent's throttling fields so they stay in the form.
      ConfigurationRequest r = super.getRequestedConfiguration();

      r.addField(
          new TextField(
              GITHUB_API_USERNAME,
              "GitHub Username",
              "",
              "Your github username",
              ConfigurationField.Optional.NOT_OPTIONAL));
      // The password attribute makes the form treat the token as a secret field.
      r.addField(
              new TextField(
                      GITHUB_API_TOKEN,
                      "PAT",
                      "",
                      "The Personal Access Token - https://docs.github.com/en/github/authenticating-to-github/keeping-your-account-and-data-secure/creating-a-personal-access-token",
                      ConfigurationField.Optional.NOT_OPTIONAL,
                      TextField.Attribute.IS_PASSWORD));
        // The organisation value is placed in the audit-log URL path by the subscriber.
        r.addField(
                new TextField(
                        GITHUB_ORG_NAME,
                        "Github Organisation Name",
                        "",
                        "The name (or ID) of the organisation - from https://github.com/settings/organizations",
                        ConfigurationField.Optional.NOT_OPTIONAL));

      return r;
    }
  }
}
