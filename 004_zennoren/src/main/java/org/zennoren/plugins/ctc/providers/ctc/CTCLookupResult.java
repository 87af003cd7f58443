/*
 * Turns an Index of matched attributes into a map of prefixed threat fields, copies those fields
 * onto the message and keeps a message-level ctc_threat_found flag. The flag is only raised from
 * absent or false to true, and false is written only when it is absent, so once any lookup on a
 * message matches it stays true. A miss returns the shared FALSE instance, whose map holds only
 * ctc_threat_found=false whatever the prefix. Map reads are forwarded to the immutable results
 * map.
 */
package org.zennoren.plugins.ctc.providers.ctc;

import com.google.common.base.Joiner;
import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.graylog.plugins.pipelineprocessor.EvaluationContext;
import org.graylog2.plugin.Message;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CTCLookupResult extends ForwardingMap<String, Object> {

    private static final Logger LOG = LoggerFactory.getLogger(CTCLookupResult.class);
    private final ImmutableMap<String, Object> results;

    public static final CTCLookupResult FALSE = new FalseTaxiiLookupResult();
    
    private static final String THREAT_FOUND_FIELD = "ctc_threat_found";

    public static CTCLookupResult buildFromIntel(
        String ctc_url,
        EvaluationContext context, 
        String prefix,
        Index intel
    ){
        // Overload that takes the message from the evaluation context and delegates to the Message
        // version.
        return buildFromIntel(ctc_url, context.currentMessage(), prefix, intel);
    }

    
    public static CTCLookupResult buildFromIntel(
        String ctc_url,
        Message message, 
        String prefix, 
        Index intel
    ){
        // A null Index or one with no attributes takes the miss branch.
        if(intel != null && intel.attributes.size() > 0) {
            ImmutableMap.Builder<String, Object> builder = ImmutableMap.builder();
            Object f = message.getField(THREAT_FOUND_FIELD);
            if(f == null || f.equals(false)) {
                // Removing first lets an existing false be replaced by true.
                message.removeField(THREAT_FOUND_FIELD);
                message.addField(THREAT_FOUND_FIELD, true);
            }
            Joiner joiner = Joiner.on("\n").skipNulls();
            // With prefix "ctc_" the keys are ctc_threat_found, ctc_threat_events,
            // ctc_threat_attr, ctc_threat_urls, ctc_threat_tags and ctc_threat_level; each list is
            // joined with newlines, skipping nulls.
            builder.put(prefix + "threat_found", true);
            builder.put(prefix + "threat_events", joiner.join(intel.getEventNames()));
            builder.put(prefix +  "threat_attr", joiner.join(intel.getAttributeNames()));
            builder.put(prefix +  "threat_urls", joiner.join(intel.getAttributeURLs(ctc_url)));
            builder.put(prefix +  "threat_tags", joiner.join(intel.getTags()));
            builder.put(prefix +"threat_level", intel.getThreatLevel());
            ImmutableMap<String, Object> results = builder.build();
            message.addFields(results);
            return new CTCLookupResult(results);
        } else {
            Object f = message.getField(THREAT_FOUND_FIELD);
            // Only sets false when absent, so a true written by an earlier match survives.
            if(f == null) {
                message.addField(THREAT_FOUND_FIELD, false);
            }
            return FALSE;
        }
    }

    private CTCLookupResult(ImmutableMap<String, Object> fields) {
        results = fields;
    }

    public Map<String, Object> getResults() {
        return results;
    }

    @Override
    protected Map<String, Object> delegate() {
        return getResults();
    }

    /**
     * Fixed miss result; its map never depends on the prefix argument.
     */
    private static class FalseTaxiiLookupResult extends CTCLookupResult {
        private static ImmutableMap<String, Object> FALSE = ImmutableMap.<String, Object>builder()
            .put("ctc_threat_found", false)
            .build();

        private FalseTaxiiLookupResult() {
            super(FALSE);
        }
    }
}
