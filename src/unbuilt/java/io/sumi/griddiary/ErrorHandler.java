/*
 * Packs three unrelated one-argument callbacks into one Element2, picking the behavior by the kind
 * fixed at construction. Each kind casts the stored receiver and the argument to the types it
 * expects, so a mismatched pair fails with ClassCastException. Kind 0 reports a ProviderFailure
 * for the request's key. Kind 1 refreshes the fragment's list. Any other kind launches an
 * EntryCountLoader on the main dispatcher and returns a DisposeHandle, while kinds 0 and 1 return
 * UnitResult.INSTANCE.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.fragment.bottomsheet.filter.TimelineFilterCategoryFragment;
import io.sumi.gridkit.view.EmptyRecyclerView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandler implements Element2 {
   public final int kind;
   public final Object receiver;

   public ErrorHandler(final Object receiver, final int kind ) {
      this.kind = kind;
      this.receiver = receiver;

   }

   @Override
   public final Object invoke(final Object e) {
      switch (kind) {
         case 0: {
            final Throwable error = (Throwable)e;
            final AbstractRequest request = (AbstractRequest) receiver;
            // Only the error's non-nullness is checked; its content is not passed on, and the
            // failure carries just the request key.
            Intrinsics.checkNotNullParameter((Object)request, "this$0");
            Intrinsics.checkNotNull((Object)error);
            final String key = request.key;
            Intrinsics.checkNotNullParameter((Object)key, "provider");
            request.dispatchResult(new ProviderFailure(key));
            break;

         }
         case 1: {
            // The Integer argument is cast but not used; any value triggers the same refresh.
            final Integer n = (Integer)e;
            final TimelineFilterCategoryFragment fragment = (TimelineFilterCategoryFragment) receiver;
            Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
            final MultiTypeHolder originContactHolder = fragment.holder;
            Intrinsics.checkNotNull((Object)originContactHolder);
            // The holder's extra must be an EmptyRecyclerView; if no adapter is attached yet,
            // nothing is refreshed.
            final RecyclerView.Adapter adapter = ((EmptyRecyclerView) originContactHolder.extra).getAdapter();
            if (adapter != null) {
               adapter.notifyDataSetChanged();

            }
            break;

         }
         default: {
            final EffectScopeHandle scope = (EffectScopeHandle)e;
            final MemoryState memoryState = (MemoryState) receiver;
            Intrinsics.checkNotNullParameter((Object)memoryState, "$memoryState");
            Intrinsics.checkNotNullParameter((Object)scope, "$this$DisposableEffect");
            // The launch does not wait for the loader, so the handle below is returned before it
            // finishes.
            CoroutineLauncher.launch(ScopeFactory.create(DispatcherHolder.MAIN), null, null, new EntryCountLoader(memoryState, null), 3);
            return (Object)(new DisposeHandle(11));
         }
      }

      return UnitResult.INSTANCE;
   }
}
