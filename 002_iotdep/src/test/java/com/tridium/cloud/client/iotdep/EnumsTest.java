/*
 * Checks that BCompressionMode and BIotHubTransport give the same constant whether looked up by
 * ordinal constant or by tag, and checks their default tags.
 */
package com.tridium.cloud.client.iotdep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.microsoft.azure.sdk.iot.device.IotHubClientProtocol;

import org.junit.Test;

public class EnumsTest {
  @Test
  public void compressionModeLooksUpByOrdinalAndTag() {
    assertSame(BCompressionMode.None, BCompressionMode.make(BCompressionMode.NONE));
    assertSame(BCompressionMode.GZip, BCompressionMode.make(BCompressionMode.GZIP));
    assertSame(BCompressionMode.None, BCompressionMode.make("None"));
    assertSame(BCompressionMode.GZip, BCompressionMode.make("GZip"));
    assertEquals("GZip", BCompressionMode.DEFAULT.getTag());
  }

  @Test
  public void transportLooksUpAndMapsToProtocol() {
    assertSame(BIotHubTransport.amqps_ws, BIotHubTransport.make(BIotHubTransport.AMQPS_WS));
    assertSame(BIotHubTransport.amqps, BIotHubTransport.make("amqps"));
    assertEquals("amqps_ws", BIotHubTransport.DEFAULT.getTag());
    // Both transports checked map to the IoT Hub client protocol of the same name, AMQPS_WS and
    // AMQPS.
    assertEquals(IotHubClientProtocol.AMQPS_WS, BIotHubTransport.make("amqps_ws").getProtocol());
    assertEquals(IotHubClientProtocol.AMQPS, BIotHubTransport.make(BIotHubTransport.AMQPS).getProtocol());
  }
}
