// Stand-in for the monitoring framework's REST request settings (com.cavisson.commons.http.GenericRestConfiguration):
// the request headers, each entry "Name:value".
package com.cavisson.commons.http;

import java.util.ArrayList;
import java.util.List;

public class GenericRestConfiguration {

  private List<String> urlHeadersList = new ArrayList<String>();

  public List<String> getURLHeadersList() {
    return urlHeadersList;
  }

  public void setURLHeadersList(List<String> urlHeadersList) {
    this.urlHeadersList = urlHeadersList;
  }
}
