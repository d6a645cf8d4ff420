/*
 * Builds a preconfigured builder: the interceptors are gathered with logging first, registered on
 * a client builder with 60-second connect, read and write timeouts, and that client is wrapped and
 * set on a new builder together with one plugin factory and a JSON converter factory.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public abstract class ClientFactory {
    public static BillingFlowParamsBuilder create(Interceptor2... interceptors) {
        // The logging interceptor goes into the pipeline's list before the caller's interceptors
        // are spread in after it.
        Pipeline pipeline = new Pipeline(2);
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        ArrayList list = pipeline.list;
        list.add(loggingInterceptor);
        pipeline.addSpread(interceptors);
        // Copying the list to an array fixes the order in which the loop below registers the
        // interceptors.
        Interceptor2[] ints = (Interceptor2[]) list.toArray(new Interceptor2[list.size()]);
        Intrinsics.checkNotNullParameter(ints, "interceptors");
        ClientBuilder okHttpClient = new ClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        okHttpClient.connectTimeout(60L, unit);
        okHttpClient.readTimeout(60L, unit);
        okHttpClient.writeTimeout(60L, unit);
        for (Interceptor2 i : ints) {
            okHttpClient.addInterceptor(i);
        }
        BillingFlowParamsBuilder builder = new BillingFlowParamsBuilder(20);
        HttpClient httpClient = new HttpClient(okHttpClient);
        builder.client = httpClient;
        Plugin plugin = new Plugin(1);
        ((ArrayList) builder.factories).add(plugin);
        JsonSerializer serializer = new JsonSerializer();
        builder.addConverterFactory(new ConverterFactory(serializer));
        return builder;
    }
}
