/*
 * Bundles several unrelated jobs behind four untyped slots (source, items, target, state) and a
 * running flag, whose meaning changes with the method in use: a finder-pattern search over a
 * BitMatrix, rebuilding tabs for a pager, measuring one lazy-grid item, dispatching pointer input,
 * animating interaction state, closing a disk cache and drawing a tinted shape. Each method casts
 * the slots to the types it needs, so an instance must be filled for one role before use or the
 * casts throw ClassCastException. In the finder search, handlePossibleCenter cross-checks
 * candidates and collects them in the items list, which haveMultiplyConfirmedCenters later reads.
 */
package io.sumi.griddiary;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EventDispatcher implements MeasureProvider {
   public static final DispatcherDefaults DEFAULT = new DispatcherDefaults();
   /**
    * The four Object slots carry no fixed type; each method casts them to its own, so their
    * meaning depends on which methods the instance is used with.
    */
   public Object source;
   public Object items;
   public Object target;
   public Object state;
   /**
    * Acts as a reentrancy guard in performMeasure, a closed flag in close, a
    * vertical-or-horizontal switch in measureItem and a clip switch in drawContent.
    */
   public boolean running;

   /**
    * Sets up the interaction-animation role: source holds the Action that updateSelection invokes
    * for target values, items the list of active interaction events, state starts as
    * CardSurface.of(0.0F).
    */
   public EventDispatcher(Action action, boolean running) {
      this.running = running;
      this.source = (AbstractLambda)action;
      this.state = CardSurface.of(0.0F);
      this.items = new ArrayList();
   }

   /**
    * Leaves every slot null, so the caller must assign the slots its chosen role needs before
    * calling any method.
    */
   public EventDispatcher() {
   }

   /**
    * Returns the squared Euclidean distance without a square root; for points (0,0) and (3,4) it
    * gives 9 + 16 = 25.
    */
   public static double squaredDistance(PositionedPoint first, PositionedPoint second) {
      float x = second.x;
      double dx = first.x - x;
      double dy = first.y - second.y;
      return dy * dy + dx * dx;
   }

   // Center of the pattern measured back from the end of the run.
   public static float edgeOffset(int end, int[] stateCount) {
      // Steps back over the last two runs and half the center run; for end 70 and counts
      // [10,10,30,10,10] it gives 70 - 10 - 10 - 15 = 35.
      return end - stateCount[4] - stateCount[3] - stateCount[2] / 2.0F;
   }

   // Checks the 1:1:3:1:1 proportions of a finder pattern.
   public static boolean hasFinderRatio(int[] stateCount) {
      // Any empty run fails at once, and a total below 7 fails because it leaves less than one
      // pixel per module.
      int total = 0;
      for(int i = 0; i < 5; ++i) {
         int count = stateCount[i];
         if(count == 0) {
            return false;
         }
         total += count;
      }
      if(total < 7) {
         return false;
      }
      // Each outer run must be within half a module of one module, the center run within one and a
      // half modules of three; [2,2,6,2,2] gives module 2, tolerance 1 and passes, while
      // [1,2,6,2,3] fails since |2 - 1| is not below 1.
      float moduleSize = total / 7.0F;
      float maxVariance = moduleSize / 2.0F;
      return Math.abs(moduleSize - stateCount[0]) < maxVariance && Math.abs(moduleSize - stateCount[1]) < maxVariance
              && Math.abs(moduleSize * 3.0F - stateCount[2]) < 3.0F * maxVariance
              && Math.abs(moduleSize - stateCount[3]) < maxVariance && Math.abs(moduleSize - stateCount[4]) < maxVariance;
   }

   /**
    * Uses source as the TabLayout, target as the adapter, items as the ViewPager2 and state as a
    * callback; a null adapter leaves the tab bar empty after clearing.
    */
   public void populateTabs() {
      TabLayout tabLayout = (TabLayout)this.source;
      tabLayout.removeAllTabs();
      RecyclerView.Adapter adapter = (RecyclerView.Adapter)this.target;
      if(adapter != null) {
         int itemCount = adapter.getItemCount();

         for(int i = 0; i < itemCount; ++i) {
            TabLayout.Tab tab = tabLayout.newTab();
            ((ObjectCallback)this.state).getClass();
            // Tabs are added without selecting them, so the selection is set once after the loop
            // instead of moving with each add.
            tabLayout.addTab(tab, false);
         }

         if(itemCount > 0) {
            int lastIndex = tabLayout.getTabCount() - 1;
            // Clamps the pager page to the last tab; a pager on page 5 with 3 tabs selects tab 2.
            int selected = Math.min(((ViewPager2)this.items).getCurrentItem(), lastIndex);
            // Selects only when the position differs from the current selection.
            if(selected != tabLayout.getSelectedTabPosition()) {
               tabLayout.selectTab(tabLayout.getTabAt(selected), true);
            }
         }

      }
   }

   /**
    * Uses source as the item provider, state as the slot layout, items as the measurer and target
    * as text layout parameters; running true gives the item a fixed width, false a fixed height.
    */
   public IndexedItem measureItem(int index, long slotRange) {
      FormatHolder1 itemProvider = (FormatHolder1)this.source;
      Object key = itemProvider.getKey(index);
      Object contentType = itemProvider.content.getContentType(index);
      SlotLayout slots = (SlotLayout)this.state;
      int[] sizes = slots.sizes;
      int nsize = sizes.length;
      // slotRange packs the first slot in its high 32 bits and the exclusive end slot in its low
      // 32 bits; (1L << 32) | 3 gives first 1 and span 2.
      int first = (int)(slotRange >> 32);
      int start = first;
      // Clamps the first slot to the last existing slot so indexing sizes stays in range.
      if(start > nsize - 1) {
         start = nsize - 1;
      }

      int span = ((int)(slotRange & 0xffffffffL)) - first;
      // Trims the span so it never runs past the last slot.
      if(span > nsize - start) {
         span = nsize - start;
      }

      int crossAxisSize;
      if(span == 1) {
         crossAxisSize = sizes[start];
      } else {
         int[] positions = slots.positions;
         int last = start + span - 1;
         // A multi-slot item spans from its first slot's position to the end of its last slot;
         // positions [0,100,200] and sizes [100,100,100] with start 1 and span 2 give 200 + 100 -
         // 100 = 200.
         crossAxisSize = positions[last] + sizes[last] - positions[start];
      }

      long childConstraints;
      // The cross-axis size is fixed exactly, while the main axis stays open from 0 to
      // Integer.MAX_VALUE.
      if(this.running) {
         if(crossAxisSize < 0) {
            StateHolder.fail("width(" + crossAxisSize + ") must be >= 0");
            throw null;
         }

         childConstraints = ColorScheme.constraints(crossAxisSize, crossAxisSize, 0, Integer.MAX_VALUE);
      } else {
         if(crossAxisSize < 0) {
            StateHolder.fail("height(" + crossAxisSize + ") must be >= 0");
            throw null;
         }

         childConstraints = ColorScheme.constraints(0, Integer.MAX_VALUE, crossAxisSize, crossAxisSize);
      }

      // The child is measured under the computed constraints, and those constraints are stored in
      // the result along with the slot start and span.
      List placeables = ((Measurable)this.items).measure(index, childConstraints);
      TextLayoutParams2 params = (TextLayoutParams2)this.target;
      boolean ellipsized = params.ellipsized;
      androidx.compose.foundation.lazy.layout.if_ layout = params.source.layout;
      int breakStrategy = params.breakStrategy;
      int hyphenation = params.hyphenation;
      int flags = params.flags;
      return new IndexedItem(index, key, placeables, ellipsized, flags, start, span, breakStrategy, hyphenation, contentType, layout, childConstraints);
   }

   /**
    * Uses target as a reusable hit-test result, state to build the internal event, source for hit
    * testing and items as the dispatcher; the result has bit 1 for a processed event and bit 2 for
    * an out-of-bounds change.
    */
   public int performMeasure(FormatHolder event, DescendantView positionCalculator, boolean isInBounds) {
      LoadCallback hitResult = (LoadCallback)this.target;
      // A nested call made while an event is being processed returns 0 without touching anything;
      // the finally block clears the flag even when processing throws.
      if(this.running) {
         return 0;
      }
      try {
         this.running = true;
         FontApplyCallback internalEvent = ((AnimatedViewHolder)this.state).rebuildRecords(event, positionCalculator);
         ItemList changes = (ItemList)internalEvent.primary;

         // Only hover when no change is or was pressed.
         boolean isHover = true;
         // One pressed or previously pressed change turns the whole event into a non-hover event.
         int count = changes.size();
         for(int i = 0; i < count; ++i) {
            PointerInputChangeData change = (PointerInputChangeData)changes.get(i);
            if(change.pressed || change.previousPressed) {
               isHover = false;
               break;
            }
         }

         int size = changes.size();
         ExportFormatItemBinding dispatcher = (ExportFormatItemBinding)this.items;
         for(int i = 0; i < size; ++i) {
            PointerInputChangeData change = (PointerInputChangeData)changes.get(i);
            // Hit testing runs for every change in a hover event, otherwise only for changes
            // CoroutineLauncher.isSpecial accepts.
            if(isHover || CoroutineLauncher.isSpecial(change)) {
               boolean flagged = SpanUtils.hasFlag(change.flags, 1);
               ((PreferenceHolder)this.source).update(change.key, (LoadCallback)this.target, flagged, true);
               // The shared hit result is cleared after each dispatch so hits of one pointer never
               // carry over to the next.
               if(!hitResult.isEmpty()) {
                  dispatcher.dispatch(change.pointerId, hitResult, CoroutineLauncher.isSpecial(change));
                  hitResult.clear();
               }
            }
         }

         ((MultiTargetWrapper)dispatcher.wrapper).removeInactive();
         // The dispatcher runs over the whole internal event after stale targets are removed, and
         // its outcome sets bit 1.
         int dispatched = dispatcher.process(internalEvent, isInBounds) ? 1 : 0;
         int outOfBounds = 0;
         // Bit 2 is checked only for an inactive event and stops at the first out-of-bounds change
         // with a nonzero value from CoroutineLauncher.getValue.
         if(!internalEvent.active) {
            int total = changes.size();
            for(int i = 0; i < total; ++i) {
               PointerInputChangeData change = (PointerInputChangeData)changes.get(i);
               if(!DurationValue.isZero(CoroutineLauncher.getValue(change, true), 0L) && change.isOutOfBounds()) {
                  outOfBounds = 2;
                  break;
               }
            }
         }

         // Combines both bits; a processed event with an out-of-bounds change returns 1 | 2 = 3.
         return dispatched | outOfBounds;
      } finally {
         this.running = false;
      }
   }

   /**
    * Does nothing while performMeasure holds the running flag, so targets are not released in the
    * middle of a dispatch.
    */
   public void releaseResources() {
      if(!this.running) {
         ((ItemList)((AnimatedViewHolder)this.state).delegate).commit();
         ExportFormatItemBinding dispatcher = (ExportFormatItemBinding)this.items;
         ViewList targets = (ViewList)((MultiTargetWrapper)dispatcher.wrapper).target;
         int size = targets.size;
         // The guard is needed because the do-while body would otherwise index elements[0] of an
         // empty list.
         if(size > 0) {
            Object[] elements = targets.elements;
            int i = 0;

            do {
               ((Releasable)elements[i]).release();
               ++i;
            } while(i < size);
         }

         ((ViewList)((MultiTargetWrapper)dispatcher.wrapper).target).clear();
      }
   }

   /**
    * Start events (load, insert, marker) are added to the items list, and each matching end event
    * removes the start event it carries.
    */
   public void updateSelection(FlowEvent event, CoroutineScope2 scope) {
      boolean isLoad = event instanceof LoadEvent;
      ArrayList events = (ArrayList)this.items;
      if(isLoad) {
         events.add(event);
      } else if(event instanceof ErrorEvent) {
         events.remove(((ErrorEvent)event).value);
      } else if(event instanceof InsertEvent) {
         events.add(event);
      } else if(event instanceof RemoveEvent) {
         events.remove(((RemoveEvent)event).value);
      } else if(event instanceof BaseMarkerImpl) {
         events.add(event);
      } else if(event instanceof DelegatingProvider) {
         events.remove(((DelegatingProvider)event).delegate);
      } else {
         // Any other event type returns here and leaves the list and the animation untouched.
         if(!(event instanceof DelegatingListener)) {
            return;
         }

         events.remove(((DelegatingListener)event).owner);
      }

      // The most recently added event still present decides the shown state; a null latest means
      // no interaction remains.
      FlowEvent latest = (FlowEvent)Collections2.last(events);
      // An animation is launched only when the shown interaction changes, so repeated events of
      // the same kind start nothing new.
      if(!Intrinsics.areEqual((FlowEvent)this.target, latest)) {
         if(latest != null) {
            FloatValue values = (FloatValue)((Action)(AbstractLambda)this.source).invoke();
            float value;
            // The target value follows the incoming event, not the latest one, so an end event
            // that leaves an older interaction in place animates toward 0.
            if(isLoad) {
               value = values.focused;
            } else if(event instanceof InsertEvent) {
               value = values.hovered;
            } else if(event instanceof BaseMarkerImpl) {
               value = values.pressed;
            } else {
               value = 0.0F;
            }

            Transition transition = Transitions.DEFAULT;
            // Load events keep the default transition, while insert and marker events use a
            // 45-unit transition.
            if(!(latest instanceof LoadEvent)) {
               if(latest instanceof InsertEvent) {
                  transition = new Transition(45, MotionTokens.cycleCount3, 2);
               } else if(latest instanceof BaseMarkerImpl) {
                  transition = new Transition(45, MotionTokens.cycleCount3, 2);
               }
            }

            CoroutineLauncher.launch(scope, null, null, new SelectionAnimation(this, value, transition, null), 3);
         } else {
            FlowEvent previous = (FlowEvent)this.target;
            // Only a marker interaction ends with the 150-unit transition; the others reset with
            // the default.
            Transition transition = !(previous instanceof LoadEvent) && !(previous instanceof InsertEvent) && previous instanceof BaseMarkerImpl
                    ? new Transition(150, MotionTokens.cycleCount3, 2)
                    : Transitions.DEFAULT;
            CoroutineLauncher.launch(scope, null, null, new ResetAnimation(this, transition, null), 3);
         }

         // Records the shown interaction so the next event is compared against it.
         this.target = latest;
      }
   }

   /**
    * Writes the index to the source holder and the target selector and the offset to the items
    * holder; a negative index throws before anything changes.
    */
   public void setIndex(int index, int offset) {
      if(!(index >= 0.0F)) {
         throw new IllegalArgumentException("Index should be non-negative (" + index + ")".toString());
      } else {
         ((IndexHolder)this.source).setIndex(index);
         ((ItemSelector)this.target).select(index);
         ((IndexHolder)this.items).setIndex(offset);
      }
   }

   /**
    * Takes the five run lengths of a horizontal candidate ending at column end and re-checks it
    * vertically, horizontally and diagonally; source is the BitMatrix, state a five-element
    * scratch array, items the list of centers and target an optional callback.
    */
   public boolean handlePossibleCenter(int row, int end, int[] stateCount) {
      int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
      int centerColumn = (int)edgeOffset(end, stateCount);
      // The center run width caps each outer run in the vertical check, so an overly long band
      // rejects the candidate early.
      int maxCount = stateCount[2];
      BitMatrix image = (BitMatrix)this.source;
      int maxRow = image.height;
      int[] counts = (int[])this.state;
      // The scratch counts are shared by all three checks and must be zeroed before each.
      Arrays.fill(counts, 0);

      // Vertical cross check through the candidate column.
      int y;
      // Walks up through the dark center run starting at the candidate row.
      for(y = row; y >= 0 && image.get(centerColumn, y); --y) {
         ++counts[2];
      }

      float centerRow;
      // Reaching the top edge inside the center run leaves no room for the outer runs, so the
      // candidate fails.
      if(y >= 0) {
         for(; y >= 0 && !image.get(centerColumn, y); --y) {
            if(counts[1] > maxCount) {
               break;
            }
            ++counts[1];
         }

         if(y >= 0 && counts[1] <= maxCount) {
            for(; y >= 0 && image.get(centerColumn, y); --y) {
               if(counts[0] > maxCount) {
                  break;
               }
               ++counts[0];
            }

            if(counts[0] <= maxCount) {
               // Continues the center run downward from row + 1 so the starting row is not counted
               // twice.
               for(y = row + 1; y < maxRow && image.get(centerColumn, y); ++y) {
                  ++counts[2];
               }

               // Reaching the bottom edge inside the center run fails the candidate.
               if(y != maxRow) {
                  for(; y < maxRow && !image.get(centerColumn, y); ++y) {
                     if(counts[3] >= maxCount) {
                        break;
                     }
                     ++counts[3];
                  }

                  if(y != maxRow && counts[3] < maxCount) {
                     for(; y < maxRow && image.get(centerColumn, y); ++y) {
                        if(counts[4] >= maxCount) {
                           break;
                        }
                        ++counts[4];
                     }

                     // The vertical total must be within 40 percent of the horizontal total; for a
                     // total of 35, the difference must stay below 14.
                     if(counts[4] < maxCount
                             && Math.abs(counts[0] + counts[1] + counts[2] + counts[3] + counts[4] - stateCountTotal) * 5 < stateCountTotal * 2
                             && hasFinderRatio(counts)) {
                        // The vertical center is measured back from the row where the downward
                        // walk stopped.
                        centerRow = edgeOffset(y, counts);
                     } else {
                        centerRow = Float.NaN;
                     }
                  } else {
                     centerRow = Float.NaN;
                  }
               } else {
                  centerRow = Float.NaN;
               }
            } else {
               centerRow = Float.NaN;
            }
         } else {
            centerRow = Float.NaN;
         }
      } else {
         centerRow = Float.NaN;
      }

      if(!Float.isNaN(centerRow)) {
         // Horizontal cross check through the found row.
         int rowIndex = (int)centerRow;
         int maxHorizontal = stateCount[2];
         Arrays.fill(counts, 0);
         int x;
         for(x = centerColumn; x >= 0 && image.get(x, rowIndex); --x) {
            ++counts[2];
         }

         int maxColumn = image.width;
         float centerX;
         if(x >= 0) {
            for(; x >= 0 && !image.get(x, rowIndex); --x) {
               if(counts[1] > maxHorizontal) {
                  break;
               }
               ++counts[1];
            }

            if(x >= 0 && counts[1] <= maxHorizontal) {
               for(; x >= 0 && image.get(x, rowIndex); --x) {
                  if(counts[0] > maxHorizontal) {
                     break;
                  }
                  ++counts[0];
               }

               if(counts[0] <= maxHorizontal) {
                  for(x = centerColumn + 1; x < maxColumn && image.get(x, rowIndex); ++x) {
                     ++counts[2];
                  }

                  if(x != maxColumn) {
                     for(; x < maxColumn && !image.get(x, rowIndex); ++x) {
                        if(counts[3] >= maxHorizontal) {
                           break;
                        }
                        ++counts[3];
                     }

                     if(x != maxColumn && counts[3] < maxHorizontal) {
                        for(; x < maxColumn && image.get(x, rowIndex); ++x) {
                           if(counts[4] >= maxHorizontal) {
                              break;
                           }
                           ++counts[4];
                        }

                        // The horizontal check is stricter, allowing a difference under 20
                        // percent; for a total of 35 it must stay below 7.
                        if(counts[4] < maxHorizontal
                                && Math.abs(counts[0] + counts[1] + counts[2] + counts[3] + counts[4] - stateCountTotal) * 5 < stateCountTotal
                                && hasFinderRatio(counts)) {
                           centerX = edgeOffset(x, counts);
                        } else {
                           centerX = Float.NaN;
                        }
                     } else {
                        centerX = Float.NaN;
                     }
                  } else {
                     centerX = Float.NaN;
                  }
               } else {
                  centerX = Float.NaN;
               }
            } else {
               centerX = Float.NaN;
            }
         } else {
            centerX = Float.NaN;
         }

         if(!Float.isNaN(centerX)) {
            // Diagonal cross check through the found center.
            int columnIndex = (int)centerX;
            Arrays.fill(counts, 0);
            int offset;
            for(offset = 0; rowIndex >= offset && columnIndex >= offset && image.get(columnIndex - offset, rowIndex - offset); ++offset) {
               ++counts[2];
            }

            if(counts[2] != 0) {
               for(; rowIndex >= offset && columnIndex >= offset && !image.get(columnIndex - offset, rowIndex - offset); ++offset) {
                  ++counts[1];
               }

               if(counts[1] != 0) {
                  for(; rowIndex >= offset && columnIndex >= offset && image.get(columnIndex - offset, rowIndex - offset); ++offset) {
                     ++counts[0];
                  }

                  if(counts[0] != 0) {
                     int step = 1;
                     int height = image.height;
                     while(rowIndex + step < height && columnIndex + step < maxColumn
                             && image.get(columnIndex + step, rowIndex + step)) {
                        ++counts[2];
                        ++step;
                     }

                     while(rowIndex + step < height && columnIndex + step < maxColumn
                             && !image.get(columnIndex + step, rowIndex + step)) {
                        ++counts[3];
                        ++step;
                     }

                     // An empty band after the center on the diagonal rejects the candidate at
                     // once.
                     if(counts[3] == 0) {
                        return false;
                     }

                     while(rowIndex + step < height && columnIndex + step < maxColumn
                             && image.get(columnIndex + step, rowIndex + step)) {
                        ++counts[4];
                        ++step;
                     }

                     if(counts[4] == 0) {
                        return false;
                     }

                     int total = 0;
                     for(int i = 0; i < 5; ++i) {
                        int count = counts[i];
                        if(count == 0) {
                           return false;
                        }
                        total += count;
                     }

                     if(total < 7) {
                        return false;
                     }

                     float moduleSize = total / 7.0F;
                     // The diagonal tolerance is looser, about three quarters of a module; with
                     // module 2 an outer run from 0.5 to 3.5 passes.
                     float maxVariance = moduleSize / 1.333F;
                     if(Math.abs(moduleSize - counts[0]) < maxVariance && Math.abs(moduleSize - counts[1]) < maxVariance
                             && Math.abs(moduleSize * 3.0F - counts[2]) < 3.0F * maxVariance
                             && Math.abs(moduleSize - counts[3]) < maxVariance && Math.abs(moduleSize - counts[4]) < maxVariance) {
                        // The module size estimate comes from the original horizontal total, not
                        // from the diagonal counts.
                        float estimatedModuleSize = stateCountTotal / 7.0F;
                        ArrayList centers = (ArrayList)this.items;

                        // Merge with a known center close enough to this one.
                        for(int i = 0; i < centers.size(); ++i) {
                           PositionedPoint center = (PositionedPoint)centers.get(i);
                           // A known center matches when both coordinates lie within one module
                           // and the sizes differ by at most 1 or by at most its radius.
                           if(Math.abs(centerRow - center.y) <= estimatedModuleSize) {
                              float pointX = center.x;
                              if(Math.abs(centerX - pointX) <= estimatedModuleSize) {
                                 float radius = center.radius;
                                 float difference = Math.abs(estimatedModuleSize - radius);
                                 if(difference <= 1.0F || difference <= radius) {
                                    int oldCount = center.colorIndex;
                                    int newCount = oldCount + 1;
                                    float oldWeight = oldCount;
                                    float newWeight = newCount;
                                    // Merging keeps a running average weighted by colorIndex; a
                                    // center at x 10 seen once, merged with x 12, moves to 11 with
                                    // count 2.
                                    float combinedY = (center.y * oldWeight + centerRow) / newWeight;
                                    centers.set(i, new PositionedPoint((pointX * oldWeight + centerX) / newWeight, combinedY,
                                            (oldWeight * radius + estimatedModuleSize) / newWeight, newCount));
                                    return true;
                                 }
                              }
                           }
                        }

                        // A new center starts with count 1, and the callback is told only about
                        // new centers, not about merges.
                        PositionedPoint point = new PositionedPoint(centerX, centerRow, estimatedModuleSize, 1);
                        centers.add(point);
                        ResultPointCallback callback = (ResultPointCallback)this.target;
                        if(callback != null) {
                           callback.onFound(point);
                        }

                        return true;
                     }

                     return false;
                  }
               }
            }
         }
      }

      return false;
   }

   /**
    * Locks on the DiskCache in target and uses running as a closed flag, so only the first call
    * releases the writer and closes the file.
    */
   public void close() {
      synchronized((DiskCache)this.target) {
         if(this.running) {
            return;
         }

         this.running = true;
      }

      // Release and close run outside the lock, after the flag is set.
      CacheUtils.release((CacheWriter)this.items);
      try {
         ((CacheFile)this.source).close();
      } catch (IOException e) {
         // Errors while closing are ignored.
      }
   }

   /**
    * Reads alpha from the TimeSource in state; at alpha 0 or below nothing is drawn.
    */
   public void drawContent(RendererAdapter scope, float radius, long color) {
      float alpha = ((Number)((TimeSource)this.state).now()).floatValue();
      if(alpha > 0.0F) {
         long tinted = ColorMath.copy(color, alpha);
         // When running is set the drawing is clipped to the scope's own bounds.
         if(this.running) {
            DelegatingDrawScope drawScope = (DelegatingDrawScope)scope;
            float width = SizeMath.width(drawScope.size());
            float height = SizeMath.height(drawScope.size());
            ZipArchiver archiver = drawScope.delegate.archiver;
            // The saved state is restored in the finally block so the clip does not leak into
            // later drawing, even if drawing throws.
            long saved = archiver.saveState();
            archiver.getRecorder().begin();

            try {
               ((CanvasLayer)archiver.layer).applyRect(0.0F, 0.0F, width, height, 1);
               LocaleSets.drawAtCenter(scope, tinted, radius, 0L, 124);
            } finally {
               FilePathUtils.resetAndSet(archiver, saved);
            }

         } else {
            LocaleSets.drawAtCenter(scope, tinted, radius, 0L, 124);
         }
      }
   }

   /**
    * Needs at least three centers confirmed by a merge (colorIndex 2 or more) whose module sizes
    * stay close to their average.
    */
   public boolean haveMultiplyConfirmedCenters() {
      ArrayList centers = (ArrayList)this.items;
      int size = centers.size();
      float deviation = 0.0F;
      int confirmed = 0;
      float totalModuleSize = 0.0F;

      for(PositionedPoint point : (ArrayList<PositionedPoint>)centers) {
         if(point.colorIndex >= 2) {
            ++confirmed;
            totalModuleSize += point.radius;
         }
      }

      if(confirmed < 3) {
         return false;
      } else {
         // The average divides the confirmed size sum by the count of all centers, and the
         // deviation sums over all centers; three confirmed centers of radius 5 give average 5,
         // deviation 0 and pass.
         float average = totalModuleSize / (float)size;

         for(PositionedPoint point : (ArrayList<PositionedPoint>)centers) {
            deviation += Math.abs(point.radius - average);
         }
         // The summed deviation must be at most 5 percent of the confirmed size sum; for a sum of
         // 15 that is 0.75.
         if (deviation <= totalModuleSize * 0.05F) {
            return true;
         }
         else {
            return false;
         }
      }
   }
}
