/*
 * Contract for a cancellable task that reports its class and data source and runs with a priority
 * and a callback.
 */
package io.sumi.griddiary;

public interface SyncTask {
   Class getTaskClass();

   int getDataSource();

   void execute(FetchPriority priority, Callback4 callback);

   void cancel();

   void cleanup();
}
