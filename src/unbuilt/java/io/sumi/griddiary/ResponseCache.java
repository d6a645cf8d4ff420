/*
 * Stores and returns a list per RequestUrl, with a shared EMPTY DialogFactory constant.
 */
package io.sumi.griddiary;

import java.util.List;

public interface ResponseCache {
    DialogFactory EMPTY = new DialogFactory(0);

    List loadForRequest(RequestUrl uri);

    void saveFromResponse(RequestUrl uri, List list);
}
