/*
 * Declares an empty type with no fields or behaviour of its own.
 */
package org.zennoren.cybanetix.cloud.input.github.json;

public class GithubUser {
}
