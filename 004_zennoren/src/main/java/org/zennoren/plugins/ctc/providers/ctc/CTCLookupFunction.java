/*
 * Registers a pipeline function that takes a value and an optional field prefix, hands the trimmed
 * value to the process-wide CTCLookupProvider, and returns the CTCLookupResult it builds. The
 * constructor fetches the provider singleton and calls initialize with the injected cluster
 * configuration, metrics, JSON mapper and optional proxy URI, so every construction re-initializes
 * that shared provider before any evaluate call. Lookup failures are logged and become a null
 * result instead of an exception.
 */
package org.zennoren.plugins.ctc.providers.ctc;

import com.codahale.metrics.MetricRegistry;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.Inject;

import java.net.URI;
import java.util.Optional;

import javax.annotation.Nullable;
import javax.inject.Named;

import org.zennoren.plugins.ctc.providers.CTCLookupProvider;
import org.graylog.plugins.pipelineprocessor.EvaluationContext;
import org.graylog.plugins.pipelineprocessor.ast.expressions.Expression;
import org.graylog.plugins.pipelineprocessor.ast.functions.AbstractFunction;
import org.graylog.plugins.pipelineprocessor.ast.functions.FunctionArgs;
import org.graylog.plugins.pipelineprocessor.ast.functions.FunctionDescriptor;
import org.graylog.plugins.pipelineprocessor.ast.functions.ParameterDescriptor;
import org.graylog2.plugin.cluster.ClusterConfigService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CTCLookupFunction extends AbstractFunction<CTCLookupResult> {

    private static final Logger LOG = LoggerFactory.getLogger(CTCLookupFunction.class);

    /**
     * Pipeline rules call the function by this name, which descriptor() registers.
     */
    public static final String NAME = "ctc_lookup_threat";

    private static final String VALUE = "value";

    private final ParameterDescriptor<String, String> valueParam;
    private final ParameterDescriptor<String, String> prefixParam;

    private final CTCLookupProvider provider;

    @Inject
    public CTCLookupFunction(final ClusterConfigService clusterConfigService,
                             final MetricRegistry metricRegistry,
                             final ObjectMapper objectMapper,
                             @Named("http_proxy_uri") @Nullable final URI httpProxyUri) {

        this.valueParam = ParameterDescriptor.string(VALUE)
            .description("The value which contains the IPv4 or IPv6 address, domain name or file hash to look up.")
            .build();
        // When the prefix is omitted, evaluate falls back to "ctc_", so result keys become names
        // such as ctc_threat_level.
        this.prefixParam = ParameterDescriptor.string("prefix").description("The prefix to use for the extra fields").optional(true).build();
        this.provider = CTCLookupProvider.getInstance();

        // Must run after getInstance and before any evaluate, because lookups rely on the
        // provider's configured state.
        this.provider.initialize(clusterConfigService, metricRegistry, objectMapper, httpProxyUri);
    }


    @Override
    public Object preComputeConstantArgument(final FunctionArgs args, final String name, final Expression arg) {
        // Constant argument expressions are evaluated once against an empty context, so they
        // cannot read fields of the current message.
        return arg.evaluateUnsafe(EvaluationContext.emptyContext());
    }

    @Override
    public CTCLookupResult evaluate(final FunctionArgs args, final EvaluationContext context) {
        String value = valueParam.required(args, context);
        // A null value stops here: evaluate returns null and the provider is never called.
        if (null == value) {
            LOG.error("NULL parameter passed to ctc threat lookup.");
            return null;
        }

        String pfx = "ctc_";
        Optional<String> prefix = prefixParam.optional(args, context);
        // Checks the Optional itself for null as well as for presence before replacing the default
        // prefix.
        if ((null != prefix) && prefix.isPresent()) {
            pfx = prefix.get();
        }

        try {
            // Surrounding whitespace is stripped first, so " example.org " is looked up as
            // "example.org".
            return provider.lookupThreatIndicator(context, pfx, value.trim());
        } catch (Exception e) {
            LOG.error("Could not lookup threat for IP [{}].", value, e);
            return null;
        }
    }

    @Override
    public FunctionDescriptor<CTCLookupResult> descriptor() {
        return FunctionDescriptor.<CTCLookupResult>builder()
            .name(NAME)
            .description("Look up CTC threat data for an IPv4 or IPv6 address, domain name or file hash.")
            .params(valueParam, prefixParam)
            .returnType(CTCLookupResult.class)
            .build();
    }

}
