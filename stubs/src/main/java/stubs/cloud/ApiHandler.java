/*
 * Stand-in for one cloud API behind the cloud API stand-in (CloudApiStandIn): one implementation per API answers the
 * calls the plugin's subscriber makes to it.
 */
package stubs.cloud;

public interface ApiHandler {
    /**
     * Answers {@code request}, or returns null when the request is not for this API (the stand-in then asks the next
     * handler, and answers 404 when none takes it).
     */
    ApiResponse handle(ApiRequest request) throws Exception;
}
