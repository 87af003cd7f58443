/*
 * Top-level reply holding a response array of Event-wrapping entries.
 */
package org.zennoren.plugins.ctc.providers.ctc;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EventResponse{
    @JsonProperty("response")
    public EventArray[] response;
}
