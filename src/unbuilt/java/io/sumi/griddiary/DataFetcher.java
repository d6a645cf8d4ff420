/*
 * Suspend-function contract that fetches by key with a block and can resume.
 */
package io.sumi.griddiary;

public interface DataFetcher extends SuspendFunction3 {
    Object fetchWith(FetchKey key, Function2 block, SuspendFunctionRef continuation);
    Object resume(SuspendFunctionRef continuation);
}
