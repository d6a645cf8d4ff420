/*
 * Receives either a result, as source, data and info, or an error reader.
 */
package io.sumi.griddiary;

public interface LayoutCallback {
    void onResult(ResultSource source, ResultData data, ResultInfo info);

    void onError(BitReader reader);
}
