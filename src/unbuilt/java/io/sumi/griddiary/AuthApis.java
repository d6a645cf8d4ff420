/*
 * Builds one shared EditNode, named Auth.GOOGLE_SIGN_IN_API, from a client builder and a flag
 * option when the class loads.
 */
package io.sumi.griddiary;

public abstract class AuthApis {
    public static final EditNode GOOGLE_SIGN_IN_API;

    static {
        FlagOption flagOption = new FlagOption(21);
        ApiClientBuilder clientBuilder = new ApiClientBuilder(6);
        GOOGLE_SIGN_IN_API = new EditNode("Auth.GOOGLE_SIGN_IN_API", clientBuilder, flagOption);
    }
}
