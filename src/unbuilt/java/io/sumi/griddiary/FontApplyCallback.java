/*
 * Bundles several unrelated roles: tracking requests in a weak set with a pending list, holding a
 * registered broadcast receiver, choosing how to construct objects of a type by reflection,
 * delivering queued completion listeners under a lock, committing or discarding a transaction's
 * item states, finding the newest last-known location, and applying an editor font. Most methods
 * cast primary and secondary to their role's types, so each works only on an instance built for
 * that role.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.util.Log;

import io.sumi.griddiary.activity.pref.EditorFontsActivity;
import io.sumi.gridkit.auth.types.EditorFontItem;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentSkipListMap;
import kotlin.jvm.internal.Intrinsics;

// "kind" selects which of several roles an instance plays; primary/secondary/active hold that role's state
public class FontApplyCallback implements StateCallback {
   public static final int ZERO_KIND = 0;
   public Object primary;
   public Object secondary;
   public final int kind;
   public static final FontApplyCallback EMPTY = new FontApplyCallback(true, null, null, 0);
   /**
    * Its meaning depends on the role: paused for the request set, registered for the receiver, a
    * running drain for the queue, permission to allocate without a constructor, and a switch in
    * findLastKnownLocation and applyFont.
    */
   public boolean active;

   public FontApplyCallback(boolean active, Object primary, Object secondary, int kind) {
      this.kind = kind;
      this.active = active;
      this.primary = primary;
      this.secondary = secondary;
   }

   public FontApplyCallback(int kind) {
      this.kind = kind;
      switch (kind) {
         case 6: {
            long[] emptyGroup = GroupMetadata.EMPTY;
            // Transaction role: the state map and the Action list, sized for 16, are what
            // commitTransaction and drainCallbacks consume.
            this.primary = new ItemStateMap();
            this.secondary = new ViewList(new Action[16]);
            return;
         }
         case 10:
            // Request role: a WeakHashMap-backed set lets an otherwise unreferenced request drop
            // out, while the ArrayList holds strong references.
            this.primary = Collections.newSetFromMap(new WeakHashMap<>());
            this.secondary = new ArrayList<>();
            return;
         case 12:
            // Queue role: the plain Object is only the monitor for enqueue and drainQueue;
            // secondary stays null until the first enqueue.
            this.primary = new Object();
            return;
         default:
            return;
      }
   }

   public FontApplyCallback(Context context, Handler handler, SurfaceCallbacks callback) {
      this.kind = 1;
      // The application context is kept instead of the given one; active starts false, so
      // unregisterReceiver2 does nothing until active is set.
      this.primary = context.getApplicationContext();
      this.secondary = new AppReceiver(this, handler, callback);
   }

   public FontApplyCallback(Map primary, boolean active, List secondary) {
      this.kind = 2;
      this.primary = primary;
      this.active = active;
      this.secondary = secondary;
   }

   public FontApplyCallback(ScopeProvider scope, boolean active, Function2 block, LazyEffectHolder effectHolder) {
      this.kind = 8;
      this.active = active;
      this.primary = BoxLayout.create(-2, 4, BufferOverflow.SUSPEND);
      this.secondary = CoroutineLauncher.launch(scope, null, null, new InsetsCollector(effectHolder, block, this, null), 3);
   }

   public FontApplyCallback(ThemeSetting primary, boolean active, StyleSetting secondary) {
      this.kind = 9;
      Intrinsics.checkNotNullParameter(primary, "pdfStyle");
      Intrinsics.checkNotNullParameter(secondary, "imageSize");
      this.primary = primary;
      this.active = active;
      this.secondary = secondary;
   }

   public FontApplyCallback(ViewState loadStateFlow, ActionModeCallbackHolder prependActionHolder) {
      this.kind = 7;
      this.primary = loadStateFlow;
      this.secondary = prependActionHolder;
   }

   public void resubscribeAll() {
      // Walks a list built by CharTable.toList from the weak request set and calls prepare on each
      // request that is neither cancelled nor in state 6.
      for (GridMarker marker : (ArrayList<GridMarker>) CharTable.toList((Set) this.primary)) {
         KeyType request = (KeyType) marker;
         if (!request.isCancelled()) {
            boolean cleared;
            // state is read under the request's own lock; state 6 counts as cleared and is
            // skipped.
            synchronized (request.lock) {
               cleared = request.state == 6;
            }
            if (!cleared) {
               request.prepare();
               // When not paused, a prepared request is released at once; while paused it goes
               // into the pending list, which keeps it strongly reachable.
               if (!this.active) {
                  request.release();
                  continue;
               }
               ((ArrayList) this.secondary).add(request);
            }
         }
      }
   }

   public boolean unregister(GridMarker event) {
      // A null event counts as removed; otherwise prepare runs if the event was in either
      // collection, so one only in the pending list gives true and one in neither gives false.
      boolean removed = true;
      if (event == null) {
         return true;
      }
      boolean removedFromSet = ((Set) this.primary).remove(event);
      if (!((ArrayList) this.secondary).remove(event) && !removedFromSet) {
         removed = false;
      }
      if (removed) {
         ((KeyType) event).prepare();
      }
      return removed;
   }

   public void unregisterReceiver2() {
      // Only acts while registered; unregistering from the stored application context then clears
      // active, so a repeated call does nothing.
      if (this.active) {
         ((Context) this.primary).unregisterReceiver((AppReceiver) this.secondary);
         this.active = false;
      }
   }

   /**
    * Chooses how instances of the type are made, trying in order enum collection factories, a
    * no-args constructor, a default collection or map, then allocation without a constructor;
    * later dead ends return a RowFilter with a message and a code from 1 to 4.
    */
   public ObjectConstructor newObjectConstructor(TypeToken type, boolean checkForMissingConstructors) {
      Type genericType = type.type;
      Map constructors = (Map) this.primary;
      if (constructors.get(genericType) != null) {
         throw new ClassCastException();
      }
      Class rawType = type.rawType;
      if (constructors.get(rawType) != null) {
         throw new ClassCastException();
      }
      EnumCollectionFactory enumFactory;
      // EnumSet or any subclass gets factory code 0 and exactly EnumMap code 1, both given the
      // full generic type rather than the raw class.
      if (EnumSet.class.isAssignableFrom(rawType)) {
         enumFactory = new EnumCollectionFactory(0, genericType);
      } else if (rawType == EnumMap.class) {
         enumFactory = new EnumCollectionFactory(1, genericType);
      } else {
         enumFactory = null;
      }
      if (enumFactory != null) {
         return enumFactory;
      }
      ColorScheme.seal((List) this.secondary);

      // try the type's own no-args constructor first
      ObjectConstructor defaultConstructor = null;
      if (!Modifier.isAbstract(rawType.getModifiers())) {
         Constructor declaredConstructor;
         try {
            declaredConstructor = rawType.getDeclaredConstructor();
         } catch (NoSuchMethodException e) {
            declaredConstructor = null;
         }
         if (declaredConstructor != null) {
            AccessStrategy accessStrategy = ReflectionSupport.defaultAccess;
            String problem;
            try {
               // Failure to make the constructor accessible becomes a code-2 RowFilter with the
               // reason, and because it is non-null no other strategy is tried.
               declaredConstructor.setAccessible(true);
               problem = null;
            } catch (Exception e) {
               problem = "Failed making constructor '" + ReflectionSupport.describeConstructor(declaredConstructor)
                       + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                       + e.getMessage() + ReflectionSupport.troubleshootingSuffix(e);
            }
            if (problem != null) {
               defaultConstructor = new io.sentry.android.core.RowFilter(problem, 2);
            } else {
               defaultConstructor = new TaskAdapter(declaredConstructor, 3);
            }
         }
      }
      if (defaultConstructor != null) {
         return defaultConstructor;
      }

      TypedHelper collectionConstructor = null;
      if (Collection.class.isAssignableFrom(rawType)) {
         // isAssignableFrom asks whether the requested type is a supertype of the default, so the
         // first fit wins: List gets ArrayList (14), Set LinkedHashSet (15), SortedSet TreeSet
         // (16), Queue ArrayDeque (17).
         if (rawType.isAssignableFrom(ArrayList.class)) {
            collectionConstructor = new TypedHelper(14);
         } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
            collectionConstructor = new TypedHelper(15);
         } else if (rawType.isAssignableFrom(TreeSet.class)) {
            collectionConstructor = new TypedHelper(16);
         } else if (rawType.isAssignableFrom(ArrayDeque.class)) {
            collectionConstructor = new TypedHelper(17);
         }
      } else if (Map.class.isAssignableFrom(rawType)) {
         // ObjectMap is only used when the map is keyed by strings
         boolean stringKeyed = false;
         if (rawType.isAssignableFrom(ObjectMap.class)) {
            stringKeyed = true;
            // When ObjectMap fits, a raw type keeps stringKeyed true and a parameterized one needs
            // exactly String as its first type argument; Map<Integer, X> therefore falls through
            // to LinkedHashMap (10).
            if (genericType instanceof ParameterizedType) {
               Type[] typeArguments = ((ParameterizedType) genericType).getActualTypeArguments();
               if (typeArguments.length == 0 || CoroutineLauncher.rawTypeOf(typeArguments[0]) != String.class) {
                  stringKeyed = false;
               }
            }
         }
         if (stringKeyed) {
            collectionConstructor = new TypedHelper(9);
         } else if (rawType.isAssignableFrom(LinkedHashMap.class)) {
            collectionConstructor = new TypedHelper(10);
         } else if (rawType.isAssignableFrom(TreeMap.class)) {
            collectionConstructor = new TypedHelper(11);
         } else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
            collectionConstructor = new TypedHelper(12);
         } else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
            collectionConstructor = new TypedHelper(13);
         }
      }
      if (collectionConstructor != null) {
         return collectionConstructor;
      }

      String instantiationProblem = getInstantiationProblem(rawType);
      if (instantiationProblem != null) {
         return new io.sentry.android.core.RowFilter(instantiationProblem, 1);
      }
      // With the flag false, a code-3 RowFilter is returned and allocation without a constructor
      // is never attempted.
      if (!checkForMissingConstructors) {
         String message = "Unable to create instance of " + rawType
                 + "; Register an InstanceCreator or a TypeAdapter for this type.";
         return new io.sentry.android.core.RowFilter(message, 3);
      }
      // "active" allows allocating instances without calling a constructor
      ObjectConstructor unsafeConstructor;
      if (this.active) {
         unsafeConstructor = new TaskAdapter(rawType, 4);
      } else {
         String message = "Unable to create instance of " + rawType
                 + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem.";
         // The hint about keeping the no-args constructor is added only when the class declares no
         // constructors at all.
         String fullMessage = rawType.getDeclaredConstructors().length == 0
                 ? TextUtil.join(message, " Or adjust your R8 configuration to keep the no-args constructor of the class.")
                 : message;
         unsafeConstructor = new io.sentry.android.core.RowFilter(fullMessage, 4);
      }
      return unsafeConstructor;
   }

   public void cancelOnBack() {
      // Cancels the Dispatcher in primary with true and a CancellationException, then reports null
      // to the ExceptionReporter in secondary, in that order.
      CancellationException exception = new CancellationException("onBack cancelled");
      ((Dispatcher) this.primary).cancel(true, exception);
      ((ExceptionReporter) this.secondary).report(null);
   }

   public String getName() {
      return (String) this.primary;
   }

   /**
    * Hands the outcome to each queued listener in the order enqueued, on the calling thread.
    */
   public void drainQueue(Outcome outcome) {
      synchronized (this.primary) {
         // Returns at once if nothing was ever enqueued or a drain is running; otherwise setting
         // active under the lock claims the drain for one caller.
         if (this.secondary == null || this.active) {
            return;
         }
         this.active = true;
      }
      while (true) {
         CompletionListener listener;
         // Polling and resetting active share the lock with enqueue, so a listener added during a
         // drain is delivered here or, if added after the final empty poll, waits for the next
         // call.
         synchronized (this.primary) {
            listener = (CompletionListener) ((ArrayDeque) this.secondary).poll();
            if (listener == null) {
               this.active = false;
               return;
            }
         }
         // The listener runs outside the lock, so other threads can enqueue while it executes.
         listener.onComplete(outcome);
      }
   }

   public void enqueue(CompletionListener listener) {
      synchronized (this.primary) {
         if (this.secondary == null) {
            this.secondary = new ArrayDeque<>();
         }
         ((ArrayDeque) this.secondary).add(listener);
      }
   }

   public boolean getEntryFlag(long key) {
      // Linear search of the entry list in the holder's primary; the first FlagEntry whose key
      // FlagUtils.matches the given key supplies the value, and no match returns false.
      ArrayList entries = (ArrayList) ((ActionModeCallbackHolder) this.secondary).primary;
      int size = entries.size();
      boolean missing = false;
      int index = 0;
      Object found;
      while (true) {
         if (index >= size) {
            found = null;
            break;
         }
         found = entries.get(index);
         if (FlagUtils.matches(((FlagEntry) found).key, key)) {
            break;
         }
         index++;
      }
      FlagEntry entry = (FlagEntry) found;
      return entry != null ? entry.value : missing;
   }

   public DeviceInfo getCallbacks() {
      if (this.secondary == null) {
         this.secondary = new DeviceInfo(this);
      }
      return (DeviceInfo) this.secondary;
   }

   public static String getInstantiationProblem(Class c) {
      int modifiers = c.getModifiers();
      // Interfaces are tested first because Modifier.isAbstract is also true for them and would
      // give the abstract-class message.
      if (Modifier.isInterface(modifiers)) {
         return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: "
                 .concat(c.getName());
      }
      if (Modifier.isAbstract(modifiers)) {
         return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: "
                 + c.getName() + "\nSee "
                 + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
      }
      return null;
   }

   /**
    * For each filled slot in the callback's state map, copies onto the event the PendingState its
    * owner's map holds for it, then resets the map, clears active and empties the callbacks
    * without running them.
    */
   public static final void commitTransaction(FontApplyCallback callback) {
      ItemStateMap states = (ItemStateMap) callback.primary;
      Object[] keys = states.values;
      long[] metadata = states.metadata;
      // metadata holds one long per group of 8 slots; fewer than 2 words leaves lastGroup
      // negative, so nothing is scanned.
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         while (true) {
            long word = metadata[group];
            // each metadata byte describes one slot; a byte below 0x80 marks a filled slot
            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
               // Gives 8 before lastGroup and 7 at it: with lastGroup 2, group 0 gives ~(-2) = 1,
               // shifted to 0, and group 2 gives ~0 = -1, shifted to 1.
               int slots = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < slots; slot++) {
                  if ((0xffL & word) < 128L) {
                     // The key index is group * 8 + slot, so group 1 slot 3 reads keys[11].
                     TriggerEvent event = (TriggerEvent) keys[(group << 3) + slot];
                     PendingState pending = (PendingState) ((ItemStateMap) AttrIds.findOwner(event).primary).get(event);
                     // A missing pending state is reported and ends the commit with an exception
                     // before the reset below runs.
                     if (pending == null) {
                        FloatMath.reportError("committing a node that was not updated in the current transaction");
                        throw null;
                     }
                     event.pending = pending;
                  }
                  word >>= 8;
               }
               if (slots != 8) {
                  break;
               }
            }
            if (group == lastGroup) {
               break;
            }
            group++;
         }
      }
      states.resetAll();
      callback.active = false;
      ((ViewList) callback.secondary).clear();
   }

   /**
    * Discards the transaction: resets the state map without touching any event, clears active,
    * then invokes each queued Action in index order and empties the list.
    */
   public static final void drainCallbacks(FontApplyCallback callback) {
      ((ItemStateMap) callback.primary).resetAll();
      int index = 0;
      callback.active = false;
      ViewList callbacks = (ViewList) callback.secondary;
      int size = callbacks.size;
      if (size > 0) {
         Object[] elements = callbacks.elements;
         do {
            ((Action) elements[index]).invoke();
         } while (++index < size);
      }
      callbacks.clear();
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 2:
            return ((Map) this.primary).toString();
         case 10:
            return super.toString() + "{numRequests=" + ((Set) this.primary).size() + ", isPaused=" + this.active + "}";
         case 11:
            StringBuilder builder = new StringBuilder("SingleSelectionLayout(isStartHandle=").append(this.active).append(", crossed=");
            String crossed;
            // compareToTarget returns only 1, 2 or 3, printed as CROSSED, NOT_CROSSED and
            // COLLAPSED, so the null label is never used.
            switch (this.compareToTarget()) {
               case 1:
                  crossed = "CROSSED";
                  break;
               case 2:
                  crossed = "NOT_CROSSED";
                  break;
               case 3:
                  crossed = "COLLAPSED";
                  break;
               default:
                  crossed = "null";
            }

            builder.append(crossed).append(", info=\n\t").append((Holder3) this.secondary).append(')');
            return builder.toString();
         default:
            return super.toString();
      }
   }

   public int compareToTarget() {
      Holder3 holder = (Holder3) this.secondary;
      int count = holder.count;
      int limit = holder.limit;
      // Compares count with limit from the Holder3 in secondary: 5 against 3 gives 1, 2 against 3
      // gives 2, and equal values give 3.
      return count < limit ? 2 : count > limit ? 1 : 3;
   }

   public Geocoder createGeocoder() {
      return new Geocoder((GridDiaryApp) this.primary, Locale.ENGLISH);
   }

   public Location findLastKnownLocation() {
      Location latest = null;
      if (!this.active) {
         return null;
      }
      GridDiaryApp app = (GridDiaryApp) this.primary;
      if (!PermissionHelper.hasPermission(app, "android.permission.ACCESS_COARSE_LOCATION")
              && !PermissionHelper.hasPermission(app, "android.permission.ACCESS_FINE_LOCATION")) {
         return null;
      }
      LocationManager locationManager = (LocationManager) app.getSystemService("location");
      if (locationManager == null) {
         return null;
      }
      List<String> providers = null;
      try {
         // Only enabled providers are listed; any exception here leads to returning null.
         providers = locationManager.getProviders(true);
      } catch (Exception e) {
         // providers stay null
      }
      if (providers == null) {
         return null;
      }
      ArrayList<Location> locations = new ArrayList<>();
      for (String provider : providers) {
         Location lastKnownLocation;
         try {
            lastKnownLocation = locationManager.getLastKnownLocation(provider);
         } catch (SecurityException e) {
            Log.w("io.sumi.griddiary.Jr2", "Failed to get most recent location");
            lastKnownLocation = null;
         } catch (Exception e) {
            Log.w("io.sumi.griddiary.Jr2", "Failed to get most recent location");
            lastKnownLocation = null;
         }
         if (lastKnownLocation != null) {
            locations.add(lastKnownLocation);
         }
      }
      // Starting at -1 lets any fix with a non-negative time win; the strict > keeps the first of
      // equal times, and no fixes return null.
      long latestTime = -1L;
      for (Location location : locations) {
         if (location.getTime() > latestTime) {
            latestTime = location.getTime();
            latest = location;
         }
      }
      return latest;
   }

   @Override
   public void applyFont() {
      // Does nothing while active is true. Kind 4 applies the EditorFontItem in primary and clears
      // the saved font path; other kinds save primary as the path and clear the item font; the
      // adapter, if any, is then refreshed.
      switch (this.kind) {
         case 4:
            if (!this.active) {
               GridDiaryApp app = FileLocations.app;
               FileLocations.setFont((EditorFontItem) this.primary);
               AppStorage.saveFontPath(null);
               int selectedIndex = EditorFontsActivity.selectedIndex;
               androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((EditorFontsActivity) this.secondary).getRecyclerView().getAdapter();
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
               }
            }
            return;
         default:
            if (!this.active) {
               GridDiaryApp app = AppStorage.app;
               AppStorage.saveFontPath((String) this.primary);
               FileLocations.setFont(null);
               int selectedIndex = EditorFontsActivity.selectedIndex;
               androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((EditorFontsActivity) this.secondary).getRecyclerView().getAdapter();
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
               }
            }
            return;
      }
   }
}
