/*
 * Callback interface with three lifecycle hooks: start, pause and destroy.
 */
package io.sumi.griddiary;

public interface LifecycleObserver{
   void onStart();

   void onPause();
   void onDestroy();
 }
