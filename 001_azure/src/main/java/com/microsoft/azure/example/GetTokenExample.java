package com.microsoft.azure.example;

import cavisson.utils.gcp.TokenDto;

import com.microsoft.azure.MicrosoftAzureTokenGenerator;

import monitor.common.CmonLog;

import stubs.azure.imds.MetadataTokenServer;

/**
 * Gets a managed-identity token twice: the first call fetches it from the metadata token endpoint (the stand-in from
 * stubs/, started here on a free port), the second returns the cached one.
 */
public class GetTokenExample {

  public static void main(String[] args) throws Exception {
    String resource = args.length > 0 ? args[0] : "https://management.azure.com/";
    MetadataTokenServer endpoint = new MetadataTokenServer(0, 3600L);
    try {
      TokenDto tokenDto = new TokenDto();
      tokenDto.setBufferPeriod(5 * 60 * 1000L);
      CmonLog logger = new CmonLog();
      String managedID = endpoint.getTokenUrl();

      String token = MicrosoftAzureTokenGenerator.getToken(tokenDto, null, null, null, managedID, null, resource, 0, logger);
      System.out.println("token:        " + token);
      System.out.println("expires at:   " + new java.util.Date(tokenDto.getExpiration_Time()));
      String again = MicrosoftAzureTokenGenerator.getToken(tokenDto, null, null, null, managedID, null, resource, 0, logger);
      System.out.println("second call:  " + again);
      System.out.println("same (cached): " + token.equals(again));
    } finally {
      endpoint.stop();
    }
  }
}
