/*
 * Manages a magnifier handle for a node. The configuration fields feed createMagnifier.
 * updateCenter combines the position provider's result with the intrinsic size into a center,
 * builds the handle when needed, updates it and reports size changes. onEnterComposition sets up
 * read observation, creates the job channel and launches a MagnifierDrawLoop, and each navigate
 * call draws the child nodes and then, once the channel exists, offers a Unit into it. Density and
 * view come from the layout node the first time they are needed and are then cached in fields that
 * these methods share.
 */
package io.sumi.griddiary;

import android.view.View;

public final class MagnifierNode extends LoadRequest
      implements ResultCallback3, NavigationHandler, SemanticsProvider, ObservedReadsListener {
   public LambdaBlock positionProvider;
   public Element2 sourceCenterProvider;
   public Element2 onSizeChanged;
   public float cornerRadius;
   public boolean animationEnabled;
   public long size;
   public float zoom;
   public float elevation;
   public boolean clippingEnabled;
   public MagnifierFactory magnifierStyle;
   /**
    * Starts null; onResult writes each Chain it receives into this state, replacing the earlier
    * value.
    */
   public final MutableState2 sizeState;
   /**
    * Holds the last center computed by updateCenter, or the constructor's sentinel whenever the
    * position or intrinsic size is not specified.
    */
   public long currentCenter;
   /**
    * Created in onEnterComposition; until then it is null and navigate skips the offer.
    */
   public SignalChannel job;
   /**
    * Filled lazily by updateCenter or createMagnifier; notifySizeChanged does nothing while it is
    * still null.
    */
   public SourceText density;
   /**
    * Null until createMagnifier runs and again after onLeaveComposition.
    */
   public MagnifierHandle magnifier;
   public View view;
   /**
    * Size last reported through onSizeChanged; null means nothing has been reported yet.
    */
   public LongValue lastSize;
   /**
    * Built on the first getIntrinsicSize call and reused after that.
    */
   public ComputedState intrinsicSizeCache;

   public MagnifierNode(
      LambdaBlock positionProvider,
      Element2 sourceCenterProvider,
      Element2 onSizeChanged,
      float cornerRadius,
      boolean animationEnabled,
      long size,
      float zoom,
      float elevation,
      boolean clippingEnabled,
      MagnifierFactory magnifierStyle) {
      this.positionProvider = positionProvider;
      this.sourceCenterProvider = sourceCenterProvider;
      this.onSizeChanged = onSizeChanged;
      this.cornerRadius = cornerRadius;
      this.animationEnabled = animationEnabled;
      this.size = size;
      this.zoom = zoom;
      this.elevation = elevation;
      this.clippingEnabled = clippingEnabled;
      this.magnifierStyle = magnifierStyle;
      this.sizeState = Lazies.mutableState(null, ObjectDispatch.defaultPolicy);
      // packed NaN pair: no position known yet
      this.currentCenter = 9205357640488583168L;
   }

   @Override
   public final void onResult(Chain chain) {
      this.sizeState.setValue(chain);
   }

   @Override
   public void attachPointerInput(final PreferenceEditor preferenceEditor) {
      // Publishes a mode-1 ValueProvider5 under the magnifierPositionInRoot key; the cast requires
      // the editor to be a PreferenceMap.
      PreferenceKey magnifierPositionInRoot = MagnifierCompat.magnifierPositionInRoot;
      final ValueProvider5 callback = new ValueProvider5(this, 1);
      ((PreferenceMap) preferenceEditor).put(
         magnifierPositionInRoot,
         callback
      );
   }

   @Override
   public void clearState() {
   }

   @Override
   public void resetState() {
      ColumnChildren.observeReads(this, new ValueProvider5(this, 2));
   }

   @Override
   public void onLeaveComposition() {
      MagnifierHandle magnifier = this.magnifier;
      if (magnifier != null) {
         ((MagnifierHandleImpl) magnifier).dismiss();
      }

      // Cleared after dismissing, so the next updateCenter goes through createMagnifier and gets a
      // fresh handle.
      this.magnifier = null;
   }

   /**
    * Needs both a specified position and a specified intrinsic size. With both, it sets the
    * center, works out the source center, builds and updates the handle and reports its size. With
    * either missing, it resets the center and dismisses any handle.
    */
   public final void updateCenter() {
      SourceText density = this.density;
      if (density == null) {
         density = VersionChecker.requireLayoutNode(this).density;
         this.density = density;
      }

      final long position = ((DurationValue) this.positionProvider
            .invoke(density))
         .packedValue;
      // getIntrinsicSize reads the derived state each time, so this pass may read it up to three
      // times.
      if (Toasts.isSpecified(position) && Toasts.isSpecified(this.getIntrinsicSize())) {
         this.currentCenter = DurationValue.combine(this.getIntrinsicSize(), position);
         Element2 sourceCenterProvider = this.sourceCenterProvider;
         long sourceCenter;
         // A missing source provider, or one that returns an unspecified value, leaves
         // sourceCenter at the same sentinel the constructor uses.
         if (sourceCenterProvider != null) {
            sourceCenter = ((DurationValue) sourceCenterProvider.invoke(density)).packedValue;
            DurationValue center;
            if (Toasts.isSpecified(sourceCenter)) {
               center = new DurationValue(sourceCenter);
            } else {
               center = null;
            }

            if (center != null) {
               sourceCenter = DurationValue.combine(this.getIntrinsicSize(), center.packedValue);
            } else {
               sourceCenter = 9205357640488583168L;
            }
         } else {
            sourceCenter = 9205357640488583168L;
         }

         // The handle is built lazily on the first pass that has a specified center.
         if (this.magnifier == null) {
            this.createMagnifier();
         }

         MagnifierHandle magnifier = this.magnifier;
         if (magnifier != null) {
            magnifier.update(this.currentCenter, sourceCenter, this.cornerRadius);
         }

         // Runs after each update so that size changes caused by the update are reported.
         this.notifySizeChanged();
      } else {
         // The handle is dismissed but left in the field, unlike onLeaveComposition, so the next
         // specified pass skips createMagnifier and calls update on it directly.
         this.currentCenter = 9205357640488583168L;
         MagnifierHandle magnifier = this.magnifier;
         if (magnifier == null) {
            return;
         }

         ((MagnifierHandleImpl) magnifier).dismiss();
      }
   }

   /**
    * Builds the derived state from a mode-0 ValueProvider5 on the first call, then returns its
    * packed value on every call.
    */
   public final long getIntrinsicSize() {
      if (this.intrinsicSizeCache == null) {
         this.intrinsicSizeCache = Lazies.derived(new ValueProvider5(this, 0));
      }

      ComputedState cache = this.intrinsicSizeCache;
      long intrinsicSize;
      if (cache != null) {
         intrinsicSize = ((DurationValue) cache.getValue()).packedValue;
      } else {
         intrinsicSize = 9205357640488583168L;
      }

      return intrinsicSize;
   }

   /**
    * Reports the size in dp only when the handle's packed size differs from the last one recorded.
    * For example, right after createMagnifier lastSize is null, so onSizeChanged fires if set; a
    * second call with the same size does nothing.
    */
   public final void notifySizeChanged() {
      MagnifierHandle magnifier = this.magnifier;
      if (magnifier == null) {
         return;
      }

      SourceText density = this.density;
      if (density == null) {
         return;
      }

      MagnifierHandleImpl handle = (MagnifierHandleImpl) magnifier;
      long currentSize = handle.getSize();
      LongValue lastSize = this.lastSize;
      if (lastSize == null || currentSize != lastSize.packedValue) {
         Element2 onSizeChanged = this.onSizeChanged;
         if (onSizeChanged != null) {
            long dpSize = density.toDpSize(SizeConversions.toSize(handle.getSize()));
            onSizeChanged.invoke(new Rect2(dpSize));
         }

         long newSize = handle.getSize();
         // Recorded even when onSizeChanged is null, so a callback set later is not told about
         // this size.
         this.lastSize = new LongValue(newSize);
      }
   }

   @Override
   public void navigate(DelegatingDrawScope dds) {
      dds.drawNodes();
      SignalSink job = this.job;
      if (job != null) {
         job.offer(UnitValue.INSTANCE);
      }
   }

   /**
    * Dismisses any existing handle before replacing it, so the old one is not simply dropped.
    */
   public final void createMagnifier() {
      MagnifierHandle magnifier = this.magnifier;
      if (magnifier != null) {
         ((MagnifierHandleImpl) magnifier).dismiss();
      }

      View view = this.view;
      if (view == null) {
         view = ModifierKt.requireView(this);
      }

      this.view = view;
      SourceText density = this.density;
      if (density == null) {
         density = VersionChecker.requireLayoutNode(this).density;
      }

      this.density = density;
      this.magnifier = this.magnifierStyle
         .create(
            view,
            this.animationEnabled,
            this.size,
            this.zoom,
            this.elevation,
            this.clippingEnabled,
            density,
            this.cornerRadius
         );
      // Reports the new handle's size at once, so lastSize is set before the next update.
      this.notifySizeChanged();
   }

   @Override
   public boolean isOpaque() {
      return false;
   }

   @Override
   public boolean usesRenderLayer() {
      return false;
   }

   /**
    * Order matters: observation first, then the channel is created before the loop is launched, so
    * navigate has a channel to offer into.
    */
   @Override
   public void onEnterComposition() {
      this.resetState();
      this.job = BoxLayout.newChannel(0, 7, null);
      CoroutineLauncher.launch(
         this.getCoroutineScope(),
         null,
         null,
         new MagnifierDrawLoop(this, null),
         3);
   }
}
