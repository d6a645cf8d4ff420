package io.sumi.griddiary;

/**
 * Declares the steps of one request and response exchange over a connection: prepare, submit,
 * flush, finish, open the response body and cancel.
 */
public interface RequestController {
    void cancel();

    RealConnection connection();

    Source2 open(HttpResponse response);

    void submit(Request3 request);

    long contentLength(HttpResponse response);

    void finish();

    ByteSink prepare(Request3 request, long contentLength);

    void flush();

    ResponseBuilder prepareBody(boolean expectContinue);
}
