package org.zennoren.plugins.ctc.providers.ctc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An organisation (owner, creator or sharing group) of an event; kept for the shape of the event record only.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Org {
}
