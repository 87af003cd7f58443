/*
 * Fetches and caches an Azure access token in a caller-owned TokenDto, either from the VM's
 * managed-identity metadata endpoint over HTTP or from Azure AD with a client id and secret. The
 * TokenDto's token and expiry are reused across calls until the buffer window before expiry, then
 * overwritten. Failures are printed and yield null.
 */
package com.microsoft.azure;

import cavisson.utils.gcp.TokenDto;

import com.cavisson.commons.google.gson.Gson;
import com.cavisson.commons.http.GenericRestConfiguration;
import com.cavisson.commons.http.cm_http_monitor;
import com.microsoft.aad.adal4j.AuthenticationContext;
import com.microsoft.aad.adal4j.AuthenticationResult;
import com.microsoft.aad.adal4j.ClientCredential;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import monitor.common.CmonLog;

import org.json.simple.JSONObject;

public class MicrosoftAzureTokenGenerator {

  private static String authority = "https://login.microsoftonline.com/";
  private static String resourceId = "https://management.core.windows.net/";
  // instance metadata endpoint used for managed identity tokens
  private static String oauth2URL = "http://169.254.169.254/metadata/identity/oauth2/token?api-version=";

  /**
   * An isAppBased of 0 selects the metadata endpoint and any other value selects client
   * credentials. Returns the cached or new token, or null when the metadata reply is empty or any
   * step throws.
   */
  public static String getToken(TokenDto tokenDto, String clientId, String clientSecret, String tenantId, String managedID, String cli, String resource, int isAppBased, CmonLog logger) {
    ExecutorService service = null;
    try {
      // Refreshes when no token is held or now has entered the buffer window: expiry 1,000,000 ms
      // with buffer 60,000 ms refreshes from 940,000 ms on.
      if (tokenDto.getGcpToken() == null || System.currentTimeMillis() >= tokenDto.getExpiration_Time() - tokenDto.getBufferPeriod()) {
        AuthenticationResult result = null;
        if (isAppBased == 0) {
          // this is on VM => we need to get token from http call
          GenericRestConfiguration config = new GenericRestConfiguration();
          cm_http_monitor objHttp = new cm_http_monitor(10L, config);
          objHttp.setLogger(logger);
          // managedID is a URL prefix that the api-version value and resource query are appended
          // to, so a custom value must end where the version goes.
          if(managedID == null || managedID.isEmpty()) managedID = oauth2URL;
          List<String> headers = new ArrayList<String>();
          headers.add("Metadata:true");
          config.setURLHeadersList(headers);
          String responseBody = objHttp.sendRequestToServer(config, managedID + "2018-02-01&resource=" + resource, null);
          if(responseBody == null || responseBody.isEmpty())
              return null;

          Gson gson = new Gson();
          JSONObject response = gson.fromJson(responseBody, JSONObject.class);
          String accessToken = (String) response.get("access_token");
          // expires_on is the expiry in seconds since the epoch; multiplied by 1000 to get milliseconds.
          long expiresOn  = Long.parseLong(response.get("expires_on").toString()) * 1000L;
          AuthenticationResult tokenResult = gson.fromJson(responseBody, AuthenticationResult.class);
          tokenDto.setGcpToken(accessToken);
          tokenDto.setExpiration_Time(expiresOn);
        } else {
          // service principal: acquire token with client credentials
          service = Executors.newFixedThreadPool(1);
          AuthenticationContext context = null;
          result = null;
          ClientCredential credential = null;

          context = new AuthenticationContext(authority + tenantId, true, service);
          credential = new ClientCredential(clientId, clientSecret);
          // get() blocks until the token arrives; this path requests the fixed management
          // resourceId, not the resource argument.
          result = context.acquireToken(resourceId, credential, null).get();

          tokenDto.setGcpToken(result.getAccessToken());
          // getExpiresOn is taken as seconds from now and turned into an absolute millisecond
          // time, matching the metadata path's units.
          tokenDto.setExpiration_Time(System.currentTimeMillis() + (result.getExpiresOn()*1000L));
        } 
        if ((isAppBased == 1) && (service != null && !service.isShutdown() || !service.isTerminated())) {
          service.shutdownNow();
          service = null;
        }
        return tokenDto.getGcpToken();
      } else {
        // repeated request with already generated token
        return tokenDto.getGcpToken();
      }
    } catch (Exception e) {
      // Restores the interrupt flag cleared by the blocking get() so callers can still see it.
      if (e instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }
      e.printStackTrace();
    } finally {
      // Stops the executor's thread on both success and exception paths.
      if (service != null) {
        service.shutdownNow();
      }
    }
    return null;
  }
}
