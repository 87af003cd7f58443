// Stand-in for the monitoring framework's repackaged Gson (com.cavisson.commons.google.gson.Gson): hands on to
// com.google.gson.Gson.
package com.cavisson.commons.google.gson;

public class Gson {

  private final com.google.gson.Gson gson = new com.google.gson.Gson();

  public <T> T fromJson(String json, Class<T> classOfT) {
    return gson.fromJson(json, classOfT);
  }
}
