/*
 * Aggregates the outcomes of totalCount tasks into one Outcome. Each success, failure or cancel
 * callback increments a counter under lock and then checks whether every task has reported. Once
 * they all have, any failure takes priority over cancellation, and cancellation takes priority
 * over success.
 */
package io.sumi.griddiary;

import java.util.concurrent.ExecutionException;

public final class WhenAllTaskListener implements SuccessListener,FailureListener, CancelListener2 {



    /**
     * Guards all counters and flags, so callbacks from different threads update them one at a
     * time.
     */
    public   final Object lock = new Object();

    public    final int totalCount;

    public int successCount;

    public int failureCount;

    public int cancelCount;

        public  final Outcome taskSource;

        public Exception  firstException;

        public  boolean anyCanceled;

    public  WhenAllTaskListener(int totalCount,  Outcome taskSource) {
            this.totalCount = totalCount;
            this.taskSource = taskSource;
         }
    @Override
        public final void   onSuccess(Object OBJ) {
            synchronized (lock) {
                ++successCount;
                checkCompletion();
            }
        }

    @Override
        public final void   onError(Exception exception) {
            synchronized ( lock) {
                ++failureCount;
                // Each failure overwrites the stored exception, so the last one reported becomes
                // the cause.
                firstException = exception;
                checkCompletion();
            }
        }

    @Override
        public final void   onCancel() {
            synchronized (lock) {
                 ++cancelCount;
                anyCanceled = true;
                checkCompletion();
            }
        }

        public final void  checkCompletion() {
            // Runs only while lock is held by a callback. For example, with totalCount 3, two
            // successes and one failure produce "1 out of 3 underlying tasks failed".
            if (successCount + failureCount + cancelCount == totalCount) {
                if (firstException != null) {
                    taskSource.setException(
                            new   ExecutionException(
                                    failureCount + " out of " + totalCount + " underlying tasks failed",
                                    firstException));
                } else if (anyCanceled) {
                    taskSource.setCancelled();
                } else {
                    // When every task succeeded, the aggregate completes with a null result.
                    taskSource.setResult(null);
                }
            }
        }



}
