/*
 * Eagerly builds one ApiClient with default ApiClientOptions when the class loads and exposes it
 * through the static INSTANCE.
 */
package io.sumi.griddiary;

public final class ApiClientHolder {
    public static final ApiClientHolder INSTANCE = new ApiClientHolder();
    public final ApiClient client;

    public ApiClientHolder() {
        ApiClientOptions options = new ApiClientOptions();
        client = new ApiClient(options);
    }
}
