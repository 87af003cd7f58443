// Stand-in for the cloud client module's message type (outside code, served by no registry): the kind of data a
// message to the cloud carries.
package com.tridium.cloud.client;

public enum NiagaraMessageType {
  TELEMETRY,
  ALARM,
  HISTORY
}
