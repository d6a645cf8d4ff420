/*
 * Fixed defaults: caching, prefetching and logging are enabled, maxThreads is 4 and priority is
 * RESPECT_PERFORMANCE; nothing can be set from outside.
 */
package io.sumi.griddiary;

public final class CacheSettings {
   public final boolean cacheEnabled;
   public final boolean prefetchEnabled;
   public final boolean logEnabled;
   public final int maxThreads;
   public final Priority priority;

   public CacheSettings() {
      Priority priority = Priority.RESPECT_PERFORMANCE;
      this.cacheEnabled = true;
      this.prefetchEnabled = true;
      this.logEnabled = true;
      this.maxThreads = 4;
      this.priority = priority;
   }
}
