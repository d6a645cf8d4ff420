/*
 * Reacts to text returned by the CloudInputScanActivity on the "cloud-input" channel, acting only
 * when an entry id and a current entry exist. Text with the "GridDiary:Type:" prefix sends the
 * open entry's grids, slot and journal id to a remote TypeApi; text with "GridDiary:Import:"
 * fetches an import by the code after the prefix. Requests run on the io dispatcher and deliver
 * their results on the Android main thread. Text with neither prefix is ignored.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;

import io.sumi.griddiary.activity.CloudInputScanActivity;
import io.sumi.griddiary.api.types.TypeBody;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.types.TypePayload;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CloudInputHandler extends BaseResultHandler {
    /**
     * Must be an EntryInputState at run time, since handleResult casts it; any other
     * implementation makes the cast throw ClassCastException.
     */
    public final EntryGetter entryGetter;
    public final DiaryEntryFragment inputState;

    /**
     * Only entryGetter is null-checked; inputState may be null.
     */
    public CloudInputHandler(androidx.fragment.app.return_ activity, EntryGetter entryGetter, DiaryEntryFragment inputState) {
        super(activity);
        Intrinsics.checkNotNullParameter(entryGetter, "entryGetter");
        this.entryGetter = entryGetter;
        this.inputState = inputState;
    }

    @Override // BaseResultHandler
    public final Class getActivityClass() {
        return CloudInputScanActivity.class;
    }

    @Override // BaseResultHandler
    public final String getChannelName() {
        return "cloud-input";
    }

    @Override // BaseResultHandler
    public final void handleResult(ActivityResult result) {
        String substring;
        ArrayList arrayList;
        Intrinsics.checkNotNullParameter(result, "result");
        String str = result.text;
        if (str != null) {
            Intrinsics.checkNotNullParameter("on cloud input: " + str, "text");
            EntryInputState entryInputStateCreate = (EntryInputState) this.entryGetter;
            String entryId = entryInputStateCreate.fragment.getEntryId();
            // Without an entry id or a loaded current entry the result is dropped silently.
            if (entryId != null) {
                Entry entry = entryInputStateCreate.fragment.currentEntry;
                if (entry != null) {
                    // Requiring equal counts keeps index i valid in entry.getGrids() for every
                    // grid read in the loop below.
                    if (StringReplacer.startsWith(str, "GridDiary:Type:", false) && entryInputStateCreate.fragment.gridContents.size() == entry.getGrids().size()) {
                        // Drops the 15-character prefix: "GridDiary:Type:ABC" leaves "ABC", which
                        // becomes the path argument of sendType.
                        substring = str.substring(15);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        ArrayList arrayList2 = new ArrayList();
                        DiaryEntryFragment diaryEntryFragment = entryInputStateCreate.fragment;
                        int size = diaryEntryFragment.gridContents.size();
                        for (int i = 0; i < size; i++) {
                            // With generated ids, grid 2 of entry "e1" is named "e1-2"; otherwise
                            // the stored grid id at the same index is used.
                            String str2 = diaryEntryFragment.useGeneratedGridIds ? entryId + "-" + i : (String) entry.getGrids().get(i);
                            String str3 = (String) diaryEntryFragment.gridContents.get(i);
                            // An empty grid is sent as "" rather than null.
                            if (str3 == null) {
                                str3 = "";
                            }
                            // Assumes gridLabels holds at least as many items as gridContents; a
                            // shorter list throws IndexOutOfBoundsException.
                            arrayList2.add(new TypeBody.Grid(str2, str3, (String) diaryEntryFragment.gridLabels.get(i)));
                        }
                        DiaryEntryFragment diaryEntryFragment2 = entryInputStateCreate.fragment;
                        Entry.Slot slot = diaryEntryFragment2.slot;
                        // A null slot stops here with a NullPointerException before any request is
                        // built.
                        Intrinsics.checkNotNull(slot);
                        Map<String, Integer> map = slot.toMap();
                        Journal journal = diaryEntryFragment.journal;
                        if (journal != null) {
                            String id = journal.getId();
                            TypePayload typePayload = new TypePayload(entryId, map, id);
                            BillingFlowParamsBuilder builder = ClientFactory.builder();
                            builder.baseUrl("https://cloud-input.example");
                            Object api = builder.build().create(TypeApi.class);
                            Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                            TypeApi typeApi = (TypeApi) api;
                            // The payload (entry id, slot map, journal id) travels as a JSON
                            // string inside the body, next to the grid list and the slot formatted
                            // as text.
                            String payloadJson = new JsonSerializer().toJson(typePayload);
                            Intrinsics.checkNotNullExpressionValue(payloadJson, "toJson(...)");
                            Entry.Slot slot2 = diaryEntryFragment2.slot;
                            Intrinsics.checkNotNull(slot2);
                            Database database = GridDiaryApp.database;
                            String slotText = QueryBuilder.formatSlot(GridDiaryDatabase.getContext(), slot2);
                            arrayList = arrayList2;
                            TypeBody body = new TypeBody(new TypeBody.Diary(payloadJson, arrayList, slotText));
                            Publisher publisher = typeApi.sendType(substring, body).subscribeOn(Dispatchers.ioDispatcher);
                            IoScheduler scheduler = AndroidScheduler.mainThread();
                            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 3);
                            ExecutorConfig executorConfig = new ExecutorConfig(25);
                            DispatchTask dispatchTask = new DispatchTask(executorConfig, 23);
                            ObserverAdapter observerAdapter = new ObserverAdapter(dispatchTask, callbackDispatcher, 0);
                            // A NullPointerException passes through unchanged; any other failure
                            // is checked by throwIfFatal, reported to ErrorHooks.onError, and
                            // rethrown as the cause of a new NullPointerException, so this call
                            // surfaces only that type.
                            try {
                                publisher.subscribe(new TimeoutObserver(observerAdapter, scheduler));
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable th) {
                                AttrIds.throwIfFatal(th);
                                ErrorHooks.onError(th);
                                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                                nullPointerException.initCause(th);
                                throw nullPointerException;
                            }
                        } else {
                            // A missing journal is reported as an uninitialized "journal"
                            // property; the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("journal");
                            throw null;
                        }
                    }
                    // Checked independently of the Type branch, but the two prefixes differ, so at
                    // most one branch ever runs for a given text.
                    if (StringReplacer.startsWith(str, "GridDiary:Import:", false)) {
                        // Drops the 17-character prefix: "GridDiary:Import:XYZ" leaves "XYZ" as
                        // the import code.
                        substring = str.substring(17);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        BillingFlowParamsBuilder importBuilder = ClientFactory.builder();
                        importBuilder.baseUrl("https://cloud-input.example");
                        Object importApi = importBuilder.build().create(TypeApi.class);
                        Intrinsics.checkNotNullExpressionValue(importApi, "create(...)");
                        ImportStream importStream = ((TypeApi) importApi).getImport(substring).executeOn(Dispatchers.ioDispatcher).observeOn(AndroidScheduler.mainThread());
                        // Subscribes two ImportCallback instances bound to this handler, told
                        // apart by 0 and 1, plus an empty completion action.
                        importStream.subscribe(new CallbackDispatcher(new ImportCallback(this, 0), 4), new CallbackDispatcher(new ImportCallback(this, 1), 5), BuildSettings.EMPTY_ACTION);
                    }
                }
            }
        }
    }
}
