/*
 * Bundles many unrelated behaviors into one class: each instance carries a kind tag plus two
 * untyped slots, target and arg, and what those slots hold depends on which constructor built it.
 * The behaviors are fragment lifecycle dispatch that climbs from nested fragment managers to their
 * parents, BitGrid geometry helpers, layout child-bounds searches, HTTP body-to-JSON conversion
 * and callback re-posting, edit-command batches on a text buffer, export timestamp bookkeeping and
 * data export, and trigger-registration failure handling with backoff. Methods cast target and arg
 * without checking kind. A method must be called on an instance built by the matching constructor,
 * or the cast throws ClassCastException.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import io.sumi.griddiary.activity.LoginActivity;
import io.sumi.griddiary.activity.data.DataExportActivity;
import io.sumi.griddiary2.R;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBinder implements ItemBinding, ChoiceListener, ResultListener, HttpCallback, ActionHandler, CompletionListener, BodyConverter, InstanceProvider, StreamReader, TextWatcherCallback {
   public static volatile ViewBinder instance;
   public static final InstancePool pool = new InstancePool(4);
   /**
    * Set once by every constructor; performAction and toString branch on it, and the typed
    * constructors fix it (for example 13 for a fragment dispatcher, 26 for a bounds helper, 27 for
    * inset bounds).
    */
   public final int kind;
   /**
    * Primary slot whose type depends on the constructor: a FragmentManager, a BitGrid, a
    * BoundsCallback, a map of pending results, the last EditorValue, and so on; applyEditCommands
    * reassigns it.
    */
   public Object target;
   /**
    * Secondary slot, likewise typed by the constructor: for example the holder list for fragment
    * dispatch, the shared BoundFlags for bounds checks, or the EditingBuffer for edit commands.
    */
   public Object arg;

   /**
    * Generic constructor; note the parameter order (kind, arg, target) differs from the
    * four-argument constructor, which takes target first and kind last.
    */
   public ViewBinder(int kind, Object arg, Object target) {
      this.kind = kind;
      this.target = target;
      this.arg = arg;
   }

   /**
    * Returns the kind of the ExposureLevel built from the last recorded export time and the
    * current Length; when nothing has been recorded yet, it first stores the current value, so
    * later calls measure from this first call.
    */
   public static int readExportTimestamp() {
      String stored = (String) new PreferenceLoader("last.exported.at", 0).load();
      Length exportedAt;
      // A null string means no export time has been saved under "last.exported.at".
      if (stored != null) {
         exportedAt = Length.fromString(stored);
      } else {
         // Seeds the preference so the next call finds a stored value; the comparison below then
         // uses a fresh Length on both sides.
         StoredSetting setting = new PreferenceLoader("last.exported.at", 0);
         Length now = new Length();
         String serialized = SerializerHolder.instance.serialize(now);
         Intrinsics.checkNotNullExpressionValue(serialized, "toString(...)");
         setting.save(serialized);
         exportedAt = new Length();
      }
      return ExposureLevel.fromPair(exportedAt, new Length()).kind;
   }

   /**
    * Binds a layout whose root must be a LinearLayout holding a delete ImageButton and a prompt
    * TextView; returns a kind 16 instance with the button in target and the prompt in arg.
    */
   public static ViewBinder bind(View view) {
      // id always names the view being looked up, so the exception below reports the first
      // required view that is missing.
      int id = R.id.buttonDelete;
      ImageButton button = (ImageButton) ViewLookup.findById(view, R.id.buttonDelete);
      if (button != null) {
         // Switch id before the second lookup so a missing prompt is reported by its own resource
         // name.
         id = R.id.promptText;
         TextView promptView = (TextView) ViewLookup.findById(view, R.id.promptText);
         if (promptView != null) {
            // The cast throws ClassCastException if the root is not a LinearLayout, even though
            // the layout value is not used afterwards.
            LinearLayout layout = (LinearLayout) view;
            return new ViewBinder(button, promptView, false, 16);
         }
      }
      // Reached only when a lookup returned null; getResourceName turns the id into a readable
      // name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   // Point one step of (steps + 1) from "from" towards "to".
   public static GridPoint pointTowards(GridPoint from, GridPoint to, int steps) {
      float toX = to.x;
      float fromX = from.x;
      // Dividing by steps + 1 moves one share of the gap: from (0, 0) to (10, 4) with steps 1
      // gives divisor 2 and point (5, 2); steps of -1 makes the float divisor zero, which yields
      // infinity or NaN rather than an exception.
      float divisor = steps + 1;
      float toY = to.y;
      float fromY = from.y;
      return new GridPoint(fromX + (toX - fromX) / divisor, fromY + (toY - fromY) / divisor);
   }

   // Moves the point one unit away from (centerX, centerY) on both axes.
   public static GridPoint moveAway(GridPoint point, float centerX, float centerY) {
      float x = point.x;
      // A coordinate equal to the center counts as not less and moves up: point (5, 7) with center
      // (5, 5) becomes (6, 8), and (3, 7) becomes (2, 8).
      float newX = x < centerX ? x - 1.0F : x + 1.0F;
      float y = point.y;
      float newY = y < centerY ? y - 1.0F : y + 1.0F;
      return new GridPoint(newX, newY);
   }

   /**
    * Completes pending results and result sinks registered in the two maps; each map value is a
    * Boolean, and unless force is true only entries whose value is true are notified.
    */
   public void notifyResults(boolean force, Status status) {
      HashMap pendingResults;
      // The maps are the synchronized WeakHashMap wrappers built for kind 28, and copying iterates
      // them, so the copy is taken while holding the wrapper's own lock as synchronizedMap
      // requires for iteration.
      synchronized ((Map) target) {
         pendingResults = new HashMap<>((Map) target);
      }
      HashMap sinks;
      synchronized ((Map) arg) {
         sinks = new HashMap<>((Map) arg);
      }
      // Iterating the copies outside the locks lets callbacks change the original maps without a
      // ConcurrentModificationException and without holding either lock during delivery.
      for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
         if (!force && !(Boolean) entry.getValue()) {
            continue;
         }
         ((BasePendingResult) entry.getKey()).q(status);
      }
      for (Map.Entry entry : (Set<Map.Entry>) sinks.entrySet()) {
         if (!force && !(Boolean) entry.getValue()) {
            continue;
         }
         ((ResultSink) entry.getKey()).deliver(new StatusResult(status));
      }
   }

   /**
    * Used with the kind 1 instance built from GridDiaryApp, where target holds the SessionState
    * and arg holds the app.
    */
   public MultiTargetWrapper newRepository() {
      return new MultiTargetWrapper((SessionState) target, AppScope.of((GridDiaryApp) arg));
   }

   @Override
   public void logEvent(String which) {
      Intrinsics.checkNotNullParameter(which, "which");
   }

   /**
    * Forwards an attach event up the chain of nested fragment managers: when target's manager has
    * a parent fragment in finally__2, the parent manager's dispatcher in while__2 gets the same
    * event with onlyRecursive set to true, and that repeats until a manager without a parent.
    */
   public void dispatchOnAttach(Fragment f, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(f, "f");
      Fragment parent = ((FragmentManager) target).finally__2;
      if (parent != null) {
         FragmentManager parentFragmentManager = parent.getParentFragmentManager();
         Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parent.getParentFragmentManager()");
         parentFragmentManager.while__2.dispatchOnAttach(f, true);
      }
      // Iteration over a CopyOnWriteArrayList runs on a snapshot, so holders removed during
      // dispatch do not disturb the loop.
      for (CallbackHolder holder : (CopyOnWriteArrayList<CallbackHolder>) arg) {
         // With onlyRecursive true, as in every forwarded call, each holder is skipped; getClass
         // still throws NullPointerException on a null entry.
         if (onlyRecursive) {
            holder.getClass();
            continue;
         }
         ViewAttachCallback callback = holder.callback;
      }
   }

   @Override
   public Object emitUserInput(InputAction action, SuspendContinuation continuation) {
      MutationPriority priority = MutationPriority.UserInput;
      SessionCoroutine block = new SessionCoroutine(this, action, null, 1);
      Object result = ((PriorityMutex) arg).mutate(priority, block, continuation);
      if (result == SuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public void ignoreTextChange(Editable editable, int start, int count) {}

   /**
    * Accepts x in [0, width) and y in the open range (0, height) of the BitGrid in target: with
    * width 10 and height 10, (0, 5) is inside but (5, 0) is not.
    */
   public boolean isPointInBounds(GridPoint point) {
      float x = point.x;
      if (x >= 0.0F) {
         BitGrid grid = (BitGrid) this.target;
         if (x < grid.width) {
            float y = point.y;
            if (y > 0.0F && y < grid.height) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public Object convert(Object value) {
      HttpBody body = (HttpBody) value;
      BodyReader reader = body.reader;
      // The reader is created once per body and cached on it, so later reads of the same body
      // reuse it instead of wrapping the source again.
      if (reader == null) {
         ByteSource source = body.source();
         MediaKind contentType = body.contentType();
         Charset charset;
         // Falls back to TextEncodings.DEFAULT both when the body has no content type and when the
         // content type yields no charset.
         if (contentType == null || (charset = contentType.charset(TextEncodings.DEFAULT)) == null) {
            charset = TextEncodings.DEFAULT;
         }
         reader = new BodyReader(source, charset);
         body.reader = reader;
      }
      ((JsonSerializer) target).getClass();
      JsonTokenReader jsonReader = new JsonTokenReader(reader);
      jsonReader.strictness = 2;
      Object result;
      try {
         result = ((ValueAdapter) arg).read(jsonReader);
         // After one value is read the next token must equal 10; anything else means trailing
         // content, and a JsonFormatException is thrown even though a value was already parsed.
         if (jsonReader.peek() != 10) {
            throw new JsonFormatException("JSON document was not fully consumed.", 9);
         }
      } finally {
         body.close();
      }
      return result;
   }

   /**
    * Same upward forwarding as dispatchOnAttach, for the create event.
    */
   public void dispatchOnCreate(Fragment f, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(f, "f");
      Fragment parent = ((FragmentManager) target).finally__2;
      if (parent != null) {
         FragmentManager parentFragmentManager = parent.getParentFragmentManager();
         Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parent.getParentFragmentManager()");
         parentFragmentManager.while__2.dispatchOnCreate(f, true);
      }
      for (CallbackHolder holder : (CopyOnWriteArrayList<CallbackHolder>) arg) {
         if (onlyRecursive) {
            holder.getClass();
            continue;
         }
         ViewAttachCallback callback = holder.callback;
      }
   }

   /**
    * Same upward forwarding as dispatchOnAttach, for the activity-created event.
    */
   public void dispatchOnActivityCreated(Fragment f, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(f, "f");
      Fragment parent = ((FragmentManager) target).finally__2;
      if (parent != null) {
         FragmentManager parentFragmentManager = parent.getParentFragmentManager();
         Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parent.getParentFragmentManager()");
         parentFragmentManager.while__2.dispatchOnActivityCreated(f, true);
      }
      for (CallbackHolder holder : (CopyOnWriteArrayList<CallbackHolder>) arg) {
         if (onlyRecursive) {
            holder.getClass();
            continue;
         }
         ViewAttachCallback callback = holder.callback;
      }
   }

   /**
    * Same upward forwarding as dispatchOnAttach, for the start event.
    */
   public void dispatchOnStart(Fragment f, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(f, "f");
      FragmentManager manager = (FragmentManager) this.target;
      androidx.fragment.app.return_ host = manager.default__2.throws__2;
      Fragment parent = manager.finally__2;
      if (parent != null) {
         FragmentManager parentFragmentManager = parent.getParentFragmentManager();
         Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parent.getParentFragmentManager()");
         parentFragmentManager.while__2.dispatchOnStart(f, true);
      }
      for (CallbackHolder holder : (CopyOnWriteArrayList<CallbackHolder>) arg) {
         if (onlyRecursive) {
            holder.getClass();
            continue;
         }
         ViewAttachCallback callback = holder.callback;
      }
   }

   /**
    * Forwards the view-created event up the parent chain like dispatchOnAttach, and also completes
    * each callback registered for this fragment.
    */
   public void dispatchOnViewCreated(Fragment f, View v, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(f, "f");
      Intrinsics.checkNotNullParameter(v, "v");
      Fragment parent = ((FragmentManager) this.target).finally__2;
      if (parent != null) {
         FragmentManager parentFragmentManager = parent.getParentFragmentManager();
         Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parent.getParentFragmentManager()");
         parentFragmentManager.while__2.dispatchOnViewCreated(f, v, true);
      }
      // The list is a CopyOnWriteArrayList, so removing a holder inside the loop neither throws
      // nor skips the other holders in this pass.
      for (CallbackHolder holder : (CopyOnWriteArrayList<CallbackHolder>) this.arg) {
         if (onlyRecursive) {
            holder.getClass();
            continue;
         }
         ViewAttachCallback callback = holder.callback;
         FragmentManager manager = (FragmentManager) this.target;
         // Matches by identity, so only callbacks registered for this exact fragment instance
         // fire.
         if (f == (Fragment) callback.fragment) {
            // One-shot callback: unregister it, then attach the created view to its container.
            ViewBinder dispatcher = manager.while__2;
            dispatcher.getClass();
            // Removal happens under the list lock and stops at the first holder whose callback is
            // identical, so only one registration is removed per match.
            synchronized ((CopyOnWriteArrayList) dispatcher.arg) {
               int size = ((CopyOnWriteArrayList) dispatcher.arg).size();
               for (int i = 0; i < size; i++) {
                  if (((CallbackHolder) ((CopyOnWriteArrayList) dispatcher.arg).get(i)).callback == callback) {
                     ((CopyOnWriteArrayList) dispatcher.arg).remove(i);
                     break;
                  }
               }
            }
            PagerFragmentAdapter adapter = (PagerFragmentAdapter) callback.adapter;
            FrameLayout container = (FrameLayout) callback.container;
            adapter.getClass();
            // The created view is added only after its callback is unregistered, so a later
            // view-created event for the same fragment finds no callback to run again.
            PagerFragmentAdapter.addViewToContainer(v, container);
         }
      }
   }

   @Override
   public void showText() {
      ((TextViewHolder) target).getTextView().setText((SpannableString) arg);
   }

   @Override
   public Object get() {
      Context context = (Context) ((ContextModule) target).context;
      Object config = ((ValueProvider) arg).get();
      return new ContextService(context, (ConfigSource) config);
   }

   @Override
   public void enableButton() {
      Boolean enabled = Boolean.TRUE;
      ((RetryScreenModel) arg).buttonEnabled.update(enabled);
   }

   @Override
   public void onCompleted() {
      Unit unit = Unit.INSTANCE;
      ((ViewBinder) target).incrementAndSet(unit);
   }

   /**
    * Same upward forwarding as dispatchOnAttach, for the resume event.
    */
   public void dispatchOnResume(Fragment f, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(f, "f");
      Fragment parent = ((FragmentManager) target).finally__2;
      if (parent != null) {
         FragmentManager parentFragmentManager = parent.getParentFragmentManager();
         Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parent.getParentFragmentManager()");
         parentFragmentManager.while__2.dispatchOnResume(f, true);
      }
      for (CallbackHolder holder : (CopyOnWriteArrayList<CallbackHolder>) arg) {
         if (onlyRecursive) {
            holder.getClass();
            continue;
         }
         ViewAttachCallback callback = holder.callback;
      }
   }

   /**
    * Used with the kind 14 instance (Context in target, ErrorCallback in arg); the export time is
    * saved before exporting, so it changes even when the export then fails.
    */
   public void exportData() {
      StoredSetting setting = new PreferenceLoader("last.exported.at", 0);
      Length now = new Length();
      String serialized = SerializerHolder.instance.serialize(now);
      Intrinsics.checkNotNullExpressionValue(serialized, "toString(...)");
      setting.save(serialized);
      Context context = (Context) this.target;
      ErrorCallback callback = (ErrorCallback) this.arg;
      DataExporter exporter = new DataExporter(context, callback);
      try {
         String zipPath = exporter.exportArchive();
         // A null archive path is reported as an error instead of being written.
         if (zipPath == null) {
            if (callback != null) {
               callback.onError(new RuntimeException("Unable to export, no zip file"));
            }
         } else {
            int state = JsonFileWriter.state;
            // Writes the archive at zipPath using the app name string resource and the "gdjson2"
            // label; only after that returns is onSuccess called.
            JsonFileWriter.writeFile(com.couchbase.lite.R.string.app_name, context, zipPath, "gdjson2");
            if (callback != null) {
               callback.onSuccess();
            }
         }
      } catch (Throwable e) {
         if (callback != null) {
            callback.onError(e);
         }
      }
   }

   /**
    * Handles a failed trigger registration for the TriggerUri in target, using the
    * TriggerRegistrar in arg; it clears the registering flag first so later registrations can
    * start.
    */
   public void onRegisterTriggerFailure(Throwable e) {
      TriggerRegistrar registrar = (TriggerRegistrar) this.arg;
      registrar.checkOnWorkerThread();
      registrar.registering = false;
      MeasurementManager2 manager = (MeasurementManager2) registrar.manager;
      // With the error-handling flag off, every failure takes this path: the queue moves on and
      // the error is only logged.
      if (!manager.settingsStore.isEnabled(null, FeatureFlags.TRIGGER_ERROR_HANDLING)) {
         registrar.processQueue();
         registrar.logger().error.logThrowable(e, "registerTriggerAsync failed with throwable");
         return;
      }
      // 1: retriable, 2: generic failure, 3: permanent failure
      int errorType;
      // Without the classification flag, or with a null message, every failure is treated as type
      // 2.
      if (manager.settingsStore.isEnabled(null, FeatureFlags.TRIGGER_ERROR_CLASSIFICATION)) {
         String message = e.getMessage();
         // Cleared before classifying so a flag left from an earlier failure does not carry over.
         registrar.backgroundRestricted = false;
         if (message != null) {
            if (e instanceof IllegalStateException || message.contains("garbage collected")
                  || e.getClass().getSimpleName().equals("ServiceUnavailableException")) {
               if (message.contains("Background")) {
                  registrar.backgroundRestricted = true;
               }
               errorType = 1;
            } else if (e instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
               errorType = 3;
            } else {
               errorType = 2;
            }
         } else {
            errorType = 2;
         }
      } else {
         errorType = 2;
      }
      // Maps the types to 0 for retriable, 1 for generic and 2 for permanent.
      int outcome = errorType - 1;
      TriggerUri trigger = (TriggerUri) this.target;
      if (outcome != 0) {
         if (outcome != 1) {
            // A permanent failure drops the trigger: its timestamp is saved under its sourceId in
            // the stored trigger times, the backoff resets and the queue moves on.
            if (outcome == 2) {
               LogSink log = registrar.logger();
               LogArg appId = LogSink.wrap(manager.getCredentials().appId());
               log.error.logPair(appId, "registerTriggerAsync failed. Dropping URI. App ID, Throwable", e);
               SparseArray times = registrar.storage().loadTriggerTimes();
               Long timestamp = trigger.timestamp;
               times.put(trigger.sourceId, timestamp);
               registrar.storage().saveTriggerTimes(times);
               registrar.retryDelaySeconds = 1;
               registrar.processQueue();
            }
            return;
         }
         // A generic failure keeps the trigger queued and retries with doubling delays.
         registrar.pendingTriggers().add(trigger);
         // Starting from 1, the delays scheduled are 1, 2, 4, 8, 16 and 32 seconds; after the
         // 32-second retry the delay becomes 64, so the next failure resets it to 1 and schedules
         // nothing.
         if (registrar.retryDelaySeconds > 32) {
            registrar.retryDelaySeconds = 1;
            LogSink log = registrar.logger();
            LogArg appId = LogSink.wrap(manager.getCredentials().appId());
            LogArg error = LogSink.wrap(e.toString());
            log.warn.logPair(appId, "registerTriggerAsync failed. May try later. App ID, throwable", error);
            return;
         }
         LogSink log = registrar.logger();
         LogArg appId = LogSink.wrap(manager.getCredentials().appId());
         LogArg delay = LogSink.wrap(String.valueOf(registrar.retryDelaySeconds));
         LogArg error = LogSink.wrap(e.toString());
         log.warn.logTriple("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, error);
         int delaySeconds = registrar.retryDelaySeconds;
         // The retry task is created once and reused for every later scheduled retry.
         if (registrar.retryTask == null) {
            registrar.retryTask = new RetryTask(registrar, manager, 0);
         }
         // The delay is kept in seconds and converted to milliseconds for the schedule.
         registrar.retryTask.schedule(delaySeconds * 1000);
         registrar.retryDelaySeconds <<= 1;
         return;
      }
      // A retriable failure resets the backoff and queues the trigger without scheduling a retry
      // from here.
      LogSink log = registrar.logger();
      LogArg appId = LogSink.wrap(manager.getCredentials().appId());
      LogArg error = LogSink.wrap(e.toString());
      log.warn.logPair(appId,
            "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", error);
      registrar.retryDelaySeconds = 1;
      registrar.pendingTriggers().add(trigger);
   }

   @Override
   public void performAction() {
      // Kind 8 starts the export for the DataExportActivity; every other kind opens the options
      // sheet.
      switch (kind) {
         case 8:
            {
               DataExportActivity activity = (DataExportActivity) this.target;
               activity.getClass();
               activity.getExporter().start((DataExportActivity) arg);
               return;
            }
         default:
            {
               OptionsSheet sheet = new OptionsSheet();
               sheet.setArguments(new Bundle());
               // The sheet is shown in the child fragment manager of the fragment in target;
               // afterwards the view in arg is dismissed.
               sheet.showSheet(((HostFragment) this.target).getChildFragmentManager(), sheet.getTag());
               ViewHelper.dismiss((View) arg);
               return;
            }
      }
   }

   @Override
   public void readFully(ByteInput input, int length) throws IOException {
      int[] offset = (int[]) this.arg;
      try {
         input.read((byte[]) target, offset[0], length);
         // The cursor advances only when the read returns normally; a failed read leaves it
         // unchanged.
         offset[0] += length;
      } finally {
         // The input is closed after every call, success or failure, so each ByteInput feeds one
         // read.
         input.close();
      }
   }

   @Override
   public void onFailure(HttpCall call, Throwable e) {
      ((DispatchContext) arg).executor.execute(new io.sentry.cache.else_(7, this, (HttpCallback) target, e));
   }

   @Override
   public void onResponse(HttpCall call, HttpResponse response) {
      ((DispatchContext) arg).executor.execute(new io.sentry.cache.else_(6, this, (HttpCallback) target, response));
   }

   /**
    * Same upward forwarding as dispatchOnAttach, for the pause event.
    */
   public void dispatchOnPause(Fragment f, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(f, "f");
      Fragment parent = ((FragmentManager) target).finally__2;
      if (parent != null) {
         FragmentManager parentFragmentManager = parent.getParentFragmentManager();
         Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parent.getParentFragmentManager()");
         parentFragmentManager.while__2.dispatchOnPause(f, true);
      }
      for (CallbackHolder holder : (CopyOnWriteArrayList<CallbackHolder>) arg) {
         if (onlyRecursive) {
            holder.getClass();
            continue;
         }
         ViewAttachCallback callback = holder.callback;
      }
   }

   // Returns the first child matching the preferred flags, else the last one matching the acceptable flags.
   public View findViewInRange(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
      // Scans indexes from fromIndex up to but not including toIndex, in either direction; equal
      // indexes return null at once.
      BoundsCallback callback = (BoundsCallback) this.target;
      int parentStart = callback.getParentStart();
      int parentEnd = callback.getParentEnd();
      int step = toIndex > fromIndex ? 1 : -1;
      View acceptable = null;
      for (; fromIndex != toIndex; fromIndex += step) {
         View child = callback.getChildAt(fromIndex);
         int childStart = callback.getChildStart(child);
         int childEnd = callback.getChildEnd(child);
         // The single BoundFlags in arg is overwritten for each child, so after the call it holds
         // the bounds of the last child checked.
         BoundFlags flags = (BoundFlags) this.arg;
         flags.parentStart = parentStart;
         flags.parentEnd = parentEnd;
         flags.childStart = childStart;
         flags.childEnd = childEnd;
         // A mask of zero disables that test; with both masks zero the result is always null.
         if (preferredFlags != 0) {
            flags.mask = preferredFlags;
            if (flags.boundsMatch()) {
               return child;
            }
         }
         if (acceptableFlags != 0) {
            flags.mask = acceptableFlags;
            if (flags.boundsMatch()) {
               // Later matches overwrite earlier ones: scanning 0 to 3 where children 1 and 2 are
               // acceptable and none preferred returns child 2.
               acceptable = child;
            }
         }
      }
      return acceptable;
   }

   /**
    * Status 0 sends the payload to the LoadListener; any other status sends the status code;
    * either way the listener runs on the MainExecutor in arg.
    */
   public void dispatchEvent(FetchResult result) {
      int status = result.status;
      MainExecutor executor = (MainExecutor) this.arg;
      LoadListener listener = (LoadListener) this.target;
      if (status == 0) {
         executor.execute(new ResultRunnable(4, listener, result.payload));
      } else {
         executor.execute(new io.sentry.backpressure.if_(listener, status, 1));
      }
   }

   /**
    * Same upward forwarding as dispatchOnAttach, for the stop event.
    */
   public void dispatchOnStop(Fragment f, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(f, "f");
      Fragment parent = ((FragmentManager) target).finally__2;
      if (parent != null) {
         FragmentManager parentFragmentManager = parent.getParentFragmentManager();
         Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parent.getParentFragmentManager()");
         parentFragmentManager.while__2.dispatchOnStop(f, true);
      }
      for (CallbackHolder holder : (CopyOnWriteArrayList<CallbackHolder>) arg) {
         if (onlyRecursive) {
            holder.getClass();
            continue;
         }
         ViewAttachCallback callback = holder.callback;
      }
   }

   /**
    * Same upward forwarding as dispatchOnAttach, for the destroy-view event.
    */
   public void dispatchOnDestroyView(Fragment f, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(f, "f");
      FragmentManager manager = (FragmentManager) this.target;
      androidx.fragment.app.return_ host = manager.default__2.throws__2;
      Fragment parent = manager.finally__2;
      if (parent != null) {
         FragmentManager parentFragmentManager = parent.getParentFragmentManager();
         Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parent.getParentFragmentManager()");
         parentFragmentManager.while__2.dispatchOnDestroyView(f, true);
      }
      for (CallbackHolder holder : (CopyOnWriteArrayList<CallbackHolder>) arg) {
         if (onlyRecursive) {
            holder.getClass();
            continue;
         }
         ViewAttachCallback callback = holder.callback;
      }
   }

   /**
    * Same upward forwarding as dispatchOnAttach, for the destroy event.
    */
   public void dispatchOnDestroy(Fragment f, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(f, "f");
      Fragment parent = ((FragmentManager) target).finally__2;
      if (parent != null) {
         FragmentManager parentFragmentManager = parent.getParentFragmentManager();
         Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parent.getParentFragmentManager()");
         parentFragmentManager.while__2.dispatchOnDestroy(f, true);
      }
      for (CallbackHolder holder : (CopyOnWriteArrayList<CallbackHolder>) arg) {
         if (onlyRecursive) {
            holder.getClass();
            continue;
         }
         ViewAttachCallback callback = holder.callback;
      }
   }

   /**
    * Checks a single view with the fixed mask 24579 instead of caller flags, reusing the shared
    * BoundFlags in arg.
    */
   public boolean isItemInBounds(View view) {
      BoundsCallback callback = (BoundsCallback) this.target;
      int parentStart = callback.getParentStart();
      int parentEnd = callback.getParentEnd();
      int childStart = callback.getChildStart(view);
      int childEnd = callback.getChildEnd(view);
      BoundFlags flags = (BoundFlags) this.arg;
      flags.parentStart = parentStart;
      flags.parentEnd = parentEnd;
      flags.childStart = childStart;
      flags.childEnd = childEnd;
      flags.mask = 24579;
      return flags.boundsMatch();
   }

   @Override
   public boolean shouldHandle() {
      return false;
   }

   /**
    * Same upward forwarding as dispatchOnAttach, for the detach event.
    */
   public void dispatchOnDetach(Fragment f, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(f, "f");
      Fragment parent = ((FragmentManager) target).finally__2;
      if (parent != null) {
         FragmentManager parentFragmentManager = parent.getParentFragmentManager();
         Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parent.getParentFragmentManager()");
         parentFragmentManager.while__2.dispatchOnDetach(f, true);
      }
      for (CallbackHolder holder : (CopyOnWriteArrayList<CallbackHolder>) arg) {
         if (onlyRecursive) {
            holder.getClass();
            continue;
         }
         ViewAttachCallback callback = holder.callback;
      }
   }

   // Walks the line between the two points (Bresenham) and counts color changes in the grid.
   public int countLineCrossings(GridPoint from, GridPoint to) {
      // Coordinates are truncated toward zero, so (2.9, 1.2) starts at cell (2, 1).
      int x = (int) from.x;
      int y = (int) from.y;
      int endX = (int) to.x;
      int endY = (int) to.y;
      int absDy = Math.abs(endY - y);
      int absDx = Math.abs(endX - x);
      int transitions = 0;
      int xStep = 1;
      int steep;
      // For a steep line the axes are swapped so the loop always steps along the longer axis; grid
      // reads swap them back.
      if (absDy > absDx) {
         steep = 1;
      } else {
         steep = 0;
      }
      if (steep != 0) {
         int swap = x;
         x = y;
         y = swap;
         int swapEnd = endX;
         endX = endY;
         endY = swapEnd;
      }
      int dx = Math.abs(endX - x);
      int dy = Math.abs(endY - y);
      // Starting the error at minus half of dx centers the y steps along the run, as in the
      // standard integer line algorithm.
      int error = -dx / 2;
      int yStep = y < endY ? 1 : -1;
      if (x >= endX) {
         xStep = -1;
      }
      int startColumn = steep != 0 ? y : x;
      int startRow = steep != 0 ? x : y;
      BitGrid grid = (BitGrid) this.target;
      // The start cell sets the initial color, and the first loop pass rereads it, so no crossing
      // is counted at the start.
      boolean inBlack = grid.get(startColumn, startRow);
      // The end cell is not visited: from (0, 0) to (4, 0) reads columns 0 to 3, and cells false,
      // false, true, true give 1 crossing.
      for (; x != endX; x += xStep) {
         boolean isBlack = grid.get(steep != 0 ? y : x, steep != 0 ? x : y);
         if (isBlack != inBlack) {
            transitions++;
            inBlack = isBlack;
         }
         error += dy;
         if (error > 0) {
            // Stops early once y has reached endY and would step past it.
            if (y == endY) {
               return transitions;
            }
            y += yStep;
            error -= dx;
         }
      }
      return transitions;
   }

   @Override
   public void onResult(AuthResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      LoginActivity activity = (LoginActivity) this.target;
      LoginCallback callback = (LoginCallback) this.arg;
      activity.runOnUiThread(new LoginResultRunnable(result, activity, callback));
   }

   /**
    * Same upward forwarding as dispatchOnAttach, for the pre-attach event.
    */
   public void dispatchOnPreAttach(Fragment f, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(f, "f");
      Fragment parent = ((FragmentManager) target).finally__2;
      if (parent != null) {
         FragmentManager parentFragmentManager = parent.getParentFragmentManager();
         Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parent.getParentFragmentManager()");
         parentFragmentManager.while__2.dispatchOnPreAttach(f, true);
      }
      for (CallbackHolder holder : (CopyOnWriteArrayList<CallbackHolder>) arg) {
         if (onlyRecursive) {
            holder.getClass();
            continue;
         }
         ViewAttachCallback callback = holder.callback;
      }
   }

   /**
    * Same upward forwarding as dispatchOnAttach; the bundle is passed up unchanged.
    */
   public void dispatchOnSaveInstanceState(Fragment f, Bundle bundle, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(f, "f");
      Fragment parent = ((FragmentManager) target).finally__2;
      if (parent != null) {
         FragmentManager parentFragmentManager = parent.getParentFragmentManager();
         Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parent.getParentFragmentManager()");
         parentFragmentManager.while__2.dispatchOnSaveInstanceState(f, bundle, true);
      }
      for (CallbackHolder holder : (CopyOnWriteArrayList<CallbackHolder>) arg) {
         if (onlyRecursive) {
            holder.getClass();
            continue;
         }
         ViewAttachCallback callback = holder.callback;
      }
   }

   @Override
   public String toString() {
      // Only kind 27, built from WindowInsetsAnimation.Bounds, prints its lower and upper insets;
      // every other kind uses Object's form.
      switch (kind) {
         case 27:
            return "Bounds{lower=" + (InsetValues) target + " upper=" + (InsetValues) arg + "}";
         default:
            return super.toString();
      }
   }

   /**
    * Replaces the VersionedValue in the ObservableValue in target with one whose version is one
    * higher, so even an equal payload such as Unit counts as a new value; the int version wraps on
    * overflow.
    */
   public void incrementAndSet(Object value) {
      ObservableValue state = (ObservableValue) this.target;
      VersionedValue next = new VersionedValue(((Number) ((VersionedValue) state.getValue()).version).intValue() + 1, value);
      state.getClass();
      state.replace(null, next);
   }

   /**
    * Applies each command in order to the EditingBuffer in arg, then builds a new EditorValue from
    * the buffer and stores it in target as the base for the next batch.
    */
   public EditorValue applyEditCommands(List commands) {
      SelectionRange newSelection = null;
      // Declared outside the try so the catch block can name the command that threw.
      EditCommand command = null;
      try {
         int size = commands.size();
         command = null;
         for (int i = 0; i < size; i++) {
            command = (EditCommand) commands.get(i);
            command.applyTo((EditingBuffer) this.arg);
         }
      } catch (Exception e) {
         StringBuilder builder = new StringBuilder();
         int length = ((GapText) ((EditingBuffer) this.arg).text).length();
         String composition = String.valueOf(((EditingBuffer) this.arg).composition());
         EditingBuffer buffer = (EditingBuffer) this.arg;
         builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
               + ", selection=" + SelectionRange.describe(RangePacker.packRange(buffer.selectionStart, buffer.selectionEnd)) + "):");
         builder.append('\n');
         CollectionHelpers.joinTo((Iterable) commands, builder, "\n", new CommandDescriber(23, command, this), 60);
         String message = builder.toString();
         Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
         throw new RuntimeException(message, e);
      }
      EditingBuffer buffer = (EditingBuffer) this.arg;
      buffer.getClass();
      AnnotatedText text = new AnnotatedText(6, ((GapText) buffer.text).toString(), null);
      EditingBuffer currentBuffer = (EditingBuffer) this.arg;
      long packed = RangePacker.packRange(currentBuffer.selectionStart, currentBuffer.selectionEnd);
      SelectionRange selection = new SelectionRange(packed);
      // If the previous value's selection was reversed, the new one is packed as (max, min): a
      // buffer selection of 2 to 5 becomes 5 to 2.
      if (!SelectionRange.isReversed(((EditorValue) target).selection)) {
         newSelection = selection;
      }
      // Keeps the previous selection direction when it was reversed.
      long finalSelection = newSelection != null ? newSelection.packed : RangePacker.packRange(SelectionRange.maxOf(packed), SelectionRange.minOf(packed));
      SelectionRange composition = ((EditingBuffer) this.arg).composition();
      EditorValue value = new EditorValue(text, finalSelection, composition);
      // Saving the result makes it the previous value that the next batch checks for selection
      // direction.
      target = value;
      return value;
   }

   /**
    * Same upward forwarding as dispatchOnAttach, for the pre-create event.
    */
   public void dispatchOnPreCreate(Fragment f, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(f, "f");
      Fragment parent = ((FragmentManager) target).finally__2;
      if (parent != null) {
         FragmentManager parentFragmentManager = parent.getParentFragmentManager();
         Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parent.getParentFragmentManager()");
         parentFragmentManager.while__2.dispatchOnPreCreate(f, true);
      }
      for (CallbackHolder holder : (CopyOnWriteArrayList<CallbackHolder>) arg) {
         if (onlyRecursive) {
            holder.getClass();
            continue;
         }
         ViewAttachCallback callback = holder.callback;
      }
   }

   /**
    * Only kind is set; target and arg stay null until assigned.
    */
   public ViewBinder(int kind, boolean unused) {
      this.kind = kind;
   }

   public ViewBinder(Object target, Object arg, boolean unused, int kind) {
      this.kind = kind;
      this.target = target;
      this.arg = arg;
   }

   /**
    * Kind 1 instance: keeps the app in arg and a new SessionState in target, and registers one
    * observer built from this instance for both component and activity lifecycle callbacks.
    */
   public ViewBinder(GridDiaryApp app) {
      kind = 1;
      this.arg = app;
      target = new SessionState();
      new HashMap<>();
      AppLifecycleObserver observer = new AppLifecycleObserver(this);
      app.registerComponentCallbacks(observer);
      app.registerActivityLifecycleCallbacks(observer);
   }

   public ViewBinder(int kind) {
      this.kind = kind;
      // Each kind gets its own pair of fresh containers; kinds not listed get a MapFactory map and
      // a LinkedHashMap.
      switch (kind) {
         case 7:
            {
               // Starting the version at Integer.MIN_VALUE leaves the whole int range for
               // incrementAndSet before it wraps; arg gets a read-only view of the same state.
               ObservableValue state = StateFactory.create(new VersionedValue(Integer.MIN_VALUE, null));
               target = state;
               arg = new ReadOnlyView(state, 1);
               return;
            }
         case 22:
            target = new LinkedHashMap<>();
            arg = new LinkedHashMap<>();
            return;
         case 25:
            target = new KeyedStore(28);
            arg = new EntryList();
            return;
         case 28:
            // Weak keys let an entry disappear once its key is no longer reachable elsewhere;
            // these are the maps notifyResults snapshots.
            target = DesugarCollections.synchronizedMap(new WeakHashMap<>());
            arg = DesugarCollections.synchronizedMap(new WeakHashMap<>());
            return;
         default:
            target = MapFactory.newMap();
            arg = new LinkedHashMap<>();
            return;
      }
   }

   /**
    * Kind 14 instance for exportData; the callback may be null.
    */
   public ViewBinder(Context context, ErrorCallback callback) {
      kind = 14;
      Intrinsics.checkNotNullParameter(context, "context");
      this.target = context;
      this.arg = callback;
   }

   /**
    * Kind 13 fragment lifecycle dispatcher, starting with an empty holder list.
    */
   public ViewBinder(FragmentManager fragmentManager) {
      kind = 13;
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      this.target = fragmentManager;
      arg = new CopyOnWriteArrayList<>();
   }

   /**
    * Kind 10 grid helper; a PatternNotFoundException from building the RectangleFinder propagates
    * and no instance is returned.
    */
   public ViewBinder(BitGrid grid) throws PatternNotFoundException {
      kind = 10;
      this.target = grid;
      arg = new RectangleFinder(grid);
   }

   /**
    * Kind 2 instance; the layout argument is not stored.
    */
   public ViewBinder(ConstraintLayout layout, Button button, AppCompatEditText editText) {
      kind = 2;
      this.target = button;
      this.arg = editText;
   }

   /**
    * Kind 26 bounds helper; its BoundFlags in arg starts with mask 0 and is reused by every
    * search.
    */
   public ViewBinder(BoundsCallback callback) {
      kind = 26;
      this.target = callback;
      BoundFlags flags = new BoundFlags();
      flags.mask = 0;
      arg = flags;
   }

   /**
    * Kind 27 instance; the lower bound goes to target and the upper to arg, in the order toString
    * prints them.
    */
   public ViewBinder(WindowInsetsAnimation.Bounds bounds) {
      kind = 27;
      target = InsetValues.from(bounds.getLowerBound());
      arg = InsetValues.from(bounds.getUpperBound());
   }

   /**
    * Kind 20 instance; the event bus binder in target is what onCompleted bumps.
    */
   public ViewBinder(RetryScreenModel model, ViewBinder retryEventBus) {
      kind = 20;
      Intrinsics.checkNotNullParameter(retryEventBus, "retryEventBus");
      this.arg = model;
      this.target = retryEventBus;
   }

   /**
    * Kind 3 instance; emitUserInput locks the mutex in arg, and target holds a MutexScope over the
    * same mutex.
    */
   public ViewBinder(PriorityMutex mutex) {
      kind = 3;
      this.arg = mutex;
      target = new MutexScope(mutex, 1);
   }
}
