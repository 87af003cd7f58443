/*
 * Lists the seven operation kinds an audit entry's operationType may hold.
 */
package org.zennoren.cybanetix.cloud.input.github.json;

public enum GithubOperationType {
  ACCESS,
  AUTHENTICATION,
  CREATE,
  MODIFY,
  REMOVE,
  RESTORE,
  TRANSFER
}
