/*
 * Tests MicrosoftAzureTokenGenerator.getToken on its managed-identity path against a local
 * MetadataTokenServer, which is started on a free port before each test and stopped after it. One
 * TokenDto holds the cached token and its expiry between calls. Each test shows when getToken
 * reuses that cache, when it fetches a new token, and what a failed fetch leaves in the DTO.
 */
package com.microsoft.azure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cavisson.utils.gcp.TokenDto;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import monitor.common.CmonLog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.azure.imds.MetadataTokenServer;

public class MicrosoftAzureTokenGeneratorTest {

  private static final String RESOURCE = "https://vault.azure.net";
  /**
   * The server gets this lifetime in seconds (3600). The tests expect the stored expiry to land
   * about this far past the request.
   */
  private static final long LIFETIME_MS = 3600 * 1000L;
  /**
   * One minute. A cached token with twice this time left is reused, and one with half of it left
   * is replaced, as the second test shows.
   */
  private static final long BUFFER_MS = 60 * 1000L;

  private MetadataTokenServer endpoint;
  private TokenDto tokenDto;

  @Before
  public void setUp() throws Exception {
    endpoint = new MetadataTokenServer(0, LIFETIME_MS / 1000L);
    tokenDto = new TokenDto();
    tokenDto.setBufferPeriod(BUFFER_MS);
  }

  @After
  public void tearDown() {
    endpoint.stop();
  }

  private String managedIdentityToken() {
    return MicrosoftAzureTokenGenerator.getToken(tokenDto, null, null, null, endpoint.getTokenUrl(), null, RESOURCE, 0, new CmonLog());
  }

  @Test
  public void managedIdentityTokenIsFetchedStoredAndThenServedFromCache() {
    long before = System.currentTimeMillis();
    String token = managedIdentityToken();
    long after = System.currentTimeMillis();

    assertNotNull(token);
    // The middle segment of the token is a base64url JSON claim set, and its aud claim must equal
    // the requested resource.
    String claims = new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8);
    assertTrue(claims, claims.contains("\"aud\":\"" + RESOURCE + "\""));
    assertEquals(token, tokenDto.getGcpToken());
    // The lower bound allows one second less, because an expiry given in whole seconds can fall up
    // to a second before before + LIFETIME_MS.
    long expiry = tokenDto.getExpiration_Time();
    // expires_on is whole seconds since the epoch
    assertTrue(expiry > before - 1000 + LIFETIME_MS && expiry <= after + LIFETIME_MS);

    // with the endpoint gone, any request would give null: the cached token comes back without one
    endpoint.stop();
    assertEquals(token, managedIdentityToken());
    assertEquals(expiry, tokenDto.getExpiration_Time());
  }

  @Test
  public void newTokenIsFetchedOnlyOnceNowIsWithinTheBufferOfExpiry() {
    tokenDto.setGcpToken("cached");
    tokenDto.setExpiration_Time(System.currentTimeMillis() + 2 * BUFFER_MS);
    assertEquals("cached", managedIdentityToken());

    tokenDto.setExpiration_Time(System.currentTimeMillis() + BUFFER_MS / 2);
    long before = System.currentTimeMillis();
    String token = managedIdentityToken();
    assertNotNull(token);
    assertNotEquals("cached", token);
    assertEquals(token, tokenDto.getGcpToken());
    assertTrue(tokenDto.getExpiration_Time() > before - 1000 + LIFETIME_MS);
  }

  @Test
  public void failedRequestReturnsNullAndKeepsTheCachedToken() {
    tokenDto.setGcpToken("cached");
    // An expiry 1 ms after the epoch is long past, so getToken must call the stopped endpoint. The
    // null result and the unchanged token and expiry show that a failed fetch leaves the cache as
    // it was.
    tokenDto.setExpiration_Time(1L);
    endpoint.stop();

    assertNull(managedIdentityToken());
    assertEquals("cached", tokenDto.getGcpToken());
    assertEquals(1L, tokenDto.getExpiration_Time());
  }
}
