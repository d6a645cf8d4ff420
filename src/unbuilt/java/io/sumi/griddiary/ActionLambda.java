/*
 * One function object whose invoke picks a behavior by kind and reads its captured values from
 * first, second and third, whose types differ per kind. Kind 0 loads an image for an account
 * screen, 1 shows a reset-password notice, 2 imports journal data, 3 handles a purchase order, 4
 * applies remote config, 5 fills a lazy list, 6 registers database and query listeners, 7 launches
 * a counting task and 8 reports migration status. Any other kind maps image painter states. invoke
 * casts the argument and the slots without checks, so each kind must be built with matching values
 * or a ClassCastException follows.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.net.Uri;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.LiveQuery;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary.activity.GoPremiumImplActivity;
import io.sumi.griddiary.activity.JournalEditActivity;
import io.sumi.griddiary.api.types.RemoteConfig;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.util.data.gdjson1.type.GDEntry;
import io.sumi.griddiary.util.data.gdjson1.type.GDTemplate;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.activity.BaseResetPasswordActivity;
import io.sumi.gridkit.auth.types.AndroidOrder;
import io.sumi.gridkit.auth.types.Login;
import io.sumi.gridkit.auth.types.QiniuToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callers build an instance with the kind they need and hand it on as an Element2 callback. The
 * same object can be invoked more than once, since invoke does not change any field.
 */
public final class ActionLambda implements Element2 {
    /**
     * Chooses the branch in invoke. Values 0 to 8 have their own case, and every other value falls
     * into the default painter-state mapping.
     */
    public final int kind;
    /**
     * The three slots hold whatever a kind captured. Kind 0, for example, keeps an AccountScreen
     * context in first, the owning AccountScreen in second and the Uri in third.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the values as given, with no checks. Pairing a kind with values of the wrong types
     * only fails later, when invoke casts them.
     */
    public ActionLambda(final int kind, final Object first, final Object second, final Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kinds 0 to 5 and 8 return the shared unit value, kinds 6 and 7 return a dispose action, and
     * the default branch returns the mapped painter state.
     */
    @Override
    public final Object invoke(Object argument) {
        final UnitValue instance = UnitValue.INSTANCE;
        switch (this.kind) {
            // A loading state is rebuilt with the first painter. A result state keeps its result
            // but takes the second painter when its data is NullData, and the third painter
            // otherwise. A null painter leaves the state unchanged, and any other state type
            // passes through as it is.
            default: {
                PainterState state = (PainterState) argument;
                if (state instanceof LoadingState) {
                    final ImagePainter painter = (ImagePainter) this.first;
                    if (painter != null) {
                        state = new LoadingState(painter);
                    }
                } else if (state instanceof ResultState) {
                    final ResultState resultState = (ResultState) state;
                    final ImageResult result = resultState.result;
                    // For example, a failed load whose result data is NullData is shown with the
                    // second painter, while a load with real data gets the third.
                    if (result.data instanceof NullData) {
                        final ImagePainter painter = (ImagePainter) this.second;
                        if (painter != null) {
                            state = new ResultState(painter, result);
                        }
                    } else {
                        final ImagePainter painter = (ImagePainter) this.third;
                        if (painter != null) {
                            state = new ResultState(painter, result);
                        }
                    }
                }
                return state;
            }
            // The argument reports whether the migration diagnostic succeeded. first holds the
            // status value, second holds the error value and third holds the failure message.
            case 8: {
                final boolean booleanValue = (Boolean) argument;
                final MutableValue status = (MutableValue) this.first;
                Throwable e;
                if (booleanValue) {
                    status.setValue(MigrationStatus.SUCCESS);
                    final Database database = GridDiaryApp.database;
                    AppContext.get();
                    // A throw from any of the three logging calls is caught and kept in e without
                    // being rethrown. The SUCCESS status set just above therefore stays in place
                    // even when logging fails.
                    try {
                        Intercom.Companion.client().logEvent("migration_diagnostic_end");
                        FirebaseAnalytics.getInstance(AppContext.get()).if__2(null, "migration_diagnostic_end");
                        AnalyticsTracker.getInstance().track("migration_diagnostic_end", null);
                    } catch (Throwable e1) {
                        e = e1;
                    }
                } else {
                    // On failure the status becomes FAIL, and a RuntimeException carrying the
                    // message from third is published through the holder in second.
                    status.setValue(MigrationStatus.FAIL);
                    final RuntimeException error = new RuntimeException((String) this.third);
                    ((MutableValue) this.second).setValue(error);
                    final Database database = GridDiaryApp.database;
                    AppContext.get();
                    // Logging errors on the failure path are swallowed the same way, so the
                    // published error still stands.
                    try {
                        Intercom.Companion.client().logEvent("migration_diagnostic_fail");
                        FirebaseAnalytics.getInstance(AppContext.get()).if__2(null, "migration_diagnostic_fail");
                        AnalyticsTracker.getInstance().track("migration_diagnostic_fail", null);
                    } catch (Throwable e2) {
                        e = e2;
                    }
                }
                return instance;
            }
            // The disposable effect starts an ItemCounter on an IO-dispatcher scope with the
            // widget kind, the context and the title-count state, which it can update. The
            // launched job is not kept, so the returned dispose action is built without it.
            case 7: {
                final EffectScope effectScope = (EffectScope) argument;
                final CountKind countKind = (CountKind) this.first;
                // checkNotNullParameter throws a NullPointerException naming the slot when a
                // captured value is null, before any work starts.
                Intrinsics.checkNotNullParameter(countKind, "$widget");
                final Context context = (Context) this.second;
                Intrinsics.checkNotNullParameter(context, "$context");
                final MutableValue titleCountState = (MutableValue) this.third;
                Intrinsics.checkNotNullParameter(titleCountState, "$titleCountState");
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                CoroutineLauncher.launch(ScopeFactory.create(IoDispatcher.INSTANCE), null, null, new ItemCounter(countKind, context, titleCountState, null), 3);
                return new EmptyDisposeAction(5);
            }
            // The effect attaches the database listener from first to the shared database. When
            // second holds a live query, the effect also attaches the listener from third to that
            // query and starts it.
            case 6: {
                final EffectScope effectScope = (EffectScope) argument;
                final Database.ChangeListener databaseListener = (Database.ChangeListener) this.first;
                Intrinsics.checkNotNullParameter(databaseListener, "$listenerDB");
                final LiveQuery.ChangeListener queryListener = (LiveQuery.ChangeListener) this.third;
                Intrinsics.checkNotNullParameter(queryListener, "$listener");
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                final Database database = AppDatabaseHolder.database;
                // An unset database makes throwUninitializedPropertyAccessException throw, so the
                // following throw is never reached.
                if (database == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                database.addChangeListener(databaseListener);
                final LiveQuery query = (LiveQuery) this.second;
                // The query listener is added before start, so it is already in place when the
                // query first runs.
                if (query != null) {
                    query.addChangeListener(queryListener);
                }
                if (query != null) {
                    query.start();
                }
                // The dispose action receives the same listener and query objects that were
                // registered here.
                return new DisposeAction(3, databaseListener, query, queryListener);
            }
            // Builds the lazy column body in order: a week header item from the week position and
            // filter state, then the timeline list content, which also uses the callback from
            // third.
            case 5: {
                final ListScope listScope = (ListScope) argument;
                final WeekPosition weekPosition = (WeekPosition) this.first;
                Intrinsics.checkNotNullParameter(weekPosition, "$weekPos");
                final FilterStateHolder filterState = (FilterStateHolder) this.second;
                Intrinsics.checkNotNullParameter(filterState, "$timelineFilterState");
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                final WeekHeaderContent content = new WeekHeaderContent(weekPosition, filterState);
                IntrinsicMeasureUtils.addStackEntry(listScope, null, new ComposeLambda(1291397130, content, true), 3);
                final TimelineListContent listContent = new TimelineListContent(filterState, (Callback2) this.third);
                IntrinsicMeasureUtils.addNodeAt(listScope, 2147483646, null, new ComposeLambda(-1471378876, listContent, true), 6);
                return instance;
            }
            // The argument is a freshly received remote config. second is the activity and third
            // is the preference that stores the config.
            case 4: {
                final RemoteConfig remoteConfig = (RemoteConfig) argument;
                final int stability = MainActivity.STABILITY;
                final MainActivity mainActivity = (MainActivity) this.second;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                final JsonPreference jsonPreference = (JsonPreference) this.third;
                // The config is applied to the activity only when the captured config in first is
                // null. checkNotNull throws if the received config is null on that path.
                if ((RemoteConfig) this.first == null) {
                    Intrinsics.checkNotNull(remoteConfig);
                    mainActivity.applyRemoteConfig(remoteConfig, false);
                }
                // Saving runs in both cases, whether or not the config was applied above.
                jsonPreference.save(remoteConfig);
                return instance;
            }
            // The order response itself is not read. The branch reloads the profile through the
            // activity's API, doing the work on IO and delivering results on the main thread.
            case 3: {
                final AndroidOrder.AndroidOrderResponse androidOrderResponse = (AndroidOrder.AndroidOrderResponse) argument;
                final int stability = GoPremiumImplActivity.STABILITY;
                final GoPremiumImplActivity goPremiumImplActivity = (GoPremiumImplActivity) this.first;
                Intrinsics.checkNotNullParameter(goPremiumImplActivity, "this$0");
                final GoPremiumImplActivity goPremiumImplActivity2 = (GoPremiumImplActivity) this.second;
                Intrinsics.checkNotNullParameter(goPremiumImplActivity2, "$context");
                final ProgressSneaker progress = (ProgressSneaker) this.third;
                Intrinsics.checkNotNullParameter(goPremiumImplActivity.tag, "tag");
                final TaskStream stream = goPremiumImplActivity.getApi().loadProfile().observeOn(AndroidScheduler.mainThread()).subscribeOn(AppSchedulers.IO);
                // Profile results go to TaskCallback with the context and the activity. Errors go
                // to PurchaseErrorHandler, which gets the progress indicator. Completion runs the
                // empty action.
                final TaskCallback taskCallback = new TaskCallback(4, goPremiumImplActivity2, goPremiumImplActivity);
                final CallbackAdapter onNext = new CallbackAdapter(taskCallback, 12);
                final PurchaseErrorHandler errorHandler = new PurchaseErrorHandler(progress, goPremiumImplActivity);
                final CallbackAdapter onError = new CallbackAdapter(errorHandler, 13);
                final DialogFactory emptyAction = BuildSettings.EMPTY_ACTION;
                stream.subscribe(new CallbackObserver(onNext, onError, emptyAction));
                // This runs right after subscribing, without waiting for the profile load to
                // finish.
                goPremiumImplActivity.onOrderHandled();
                return instance;
            }
            // The argument is a list of Documents. first holds the GDTemplate list, second the
            // GDEntry list and third the importer.
            case 2: {
                final List list = (List) argument;
                final ArrayList list2 = (ArrayList) this.first;
                final ArrayList list3 = (ArrayList) this.second;
                final JournalImporter importer = (JournalImporter) this.third;
                Intrinsics.checkNotNullParameter(importer, "this$0");
                // Searches the templates for the title "DefaultTemplate". n2 ends as that
                // template's index, or -1 when none matches.
                final Iterator<GDTemplate> iterator = list2.iterator();
                int n2 = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        n2 = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(iterator.next().getTitle(), "DefaultTemplate")) {
                        break;
                    }
                    ++n2;
                }
                // Falls back to the first document, then to an owner-based default template id.
                String id;
                // The matching index is used to read the argument list, so that list must line up
                // with the templates list. An index past its end throws.
                if (n2 >= 0) {
                    id = ((Document) list.get(n2)).getId();
                } else {
                    Intrinsics.checkNotNull(list);
                    final Document document = (Document) CollectionUtils.firstOrNull(list);
                    Login.DataBasic user;
                    if (document != null) {
                        id = document.getId();
                        // A first document whose id is null also falls back to the owner-based id.
                        // The id is formed from the prefix and the user's id, or from "demo.owner"
                        // when no user is set.
                        if (id == null) {
                            user = SessionHolder2.user;
                            id = IntrinsicMeasureUtils.concat("template-default-0-", user != null ? user.getId() : "demo.owner");
                        }
                    } else {
                        user = SessionHolder2.user;
                        id = IntrinsicMeasureUtils.concat("template-default-0-", user != null ? user.getId() : "demo.owner");
                    }
                }
                final Integer[] coverResources = JournalEditActivity.COVER_RESOURCES;
                // Picks a random cover from COVER_RESOURCES using the shared ThemeIndex random and
                // encodes it as JPEG bytes. checkNotNull throws if the encoding returns null.
                final byte[] encodeDrawableAsJpeg = DrawableToJpeg.encodeDrawableAsJpeg(coverResources[RangeUtils.randomIn(ArrayUtils.indices(coverResources), ThemeIndex.random)]);
                Intrinsics.checkNotNull(encodeDrawableAsJpeg);
                // Creates the journal document from the cover bytes and the chosen template id. A
                // null result skips the import and reports "Unable to create journal" to the
                // importer's listener, if it has one.
                final String journalDocument = JournalDefaults.createJournalDocument(encodeDrawableAsJpeg, id, null, null, null, null);
                if (journalDocument != null) {
                    final ArrayList list4 = new ArrayList<>();
                    // Builds one DiaryEntryImporter per GDEntry. Each one is placed on the year,
                    // month and day read from the entry's UTC date.
                    for (final GDEntry gdEntry : (Iterable<GDEntry>) list3) {
                        final CalendarDate date = new UtcCalendarDate(gdEntry.getUtcDate());
                        final Entry.DaySlot daySlot = new Entry.DaySlot(date.year(), date.month(), date.day());
                        // Collects up to three candidate stickers: the weather, the mood, and
                        // "bookmark" when bookmarked equals 1. Any other bookmarked value gives an
                        // empty string.
                        final String[] elements = {
                                gdEntry.getWeather(),
                                gdEntry.getMood(),
                                (gdEntry.getBookmarked() == 1) ? "bookmark" : ""
                        };
                        final ArrayList list5 = new ArrayList<>();
                        for (int n3 = 0; n3 < 3; n3++) {
                            final String s2 = elements[n3];
                            // Null and blank candidates are dropped. For example, weather "Rain",
                            // a null mood and bookmarked 1 leave ["Rain", "bookmark"].
                            if (s2 != null && !StringUtils.isBlank(s2)) {
                                list5.add(s2);
                            }
                        }
                        final ArrayList list6 = new ArrayList<>();
                        for (final String s4 : (ArrayList<String>) list5) {
                            Intrinsics.checkNotNullParameter(s4, "sticker");
                            String s5;
                            // Translates the stored names to sticker names, so ["Rain",
                            // "bookmark"] becomes ["rainy", "bookmark"]. "Wondering" maps to
                            // "confused" and "Lightning" to "stormy". Names not in the table map
                            // to null and are left out below.
                            switch (s4) {
                                default:
                                    s5 = null;
                                    break;
                                case "bookmark":
                                    s5 = "bookmark";
                                    break;
                                case "Angry":
                                    s5 = "angry";
                                    break;
                                case "Very Happy":
                                    s5 = "very happy";
                                    break;
                                case "Happy":
                                    s5 = "happy";
                                    break;
                                case "Neutral":
                                    s5 = "neutral";
                                    break;
                                case "Unhappy":
                                    s5 = "unhappy";
                                    break;
                                case "Sad":
                                    s5 = "sad";
                                    break;
                                case "Wondering":
                                    s5 = "confused";
                                    break;
                                case "Cool":
                                    s5 = "cool";
                                    break;
                                case "Sun":
                                    s5 = "sunny";
                                    break;
                                case "Rain":
                                    s5 = "rainy";
                                    break;
                                case "Cloud":
                                    s5 = "cloudy";
                                    break;
                                case "Drizzle":
                                    s5 = "light rainy";
                                    break;
                                case "Snow":
                                    s5 = "snowy";
                                    break;
                                case "Fog":
                                    s5 = "foggy";
                                    break;
                                case "Wind":
                                    s5 = "windy";
                                    break;
                                case "Lightning":
                                    s5 = "stormy";
                                    break;
                            }
                            if (s5 != null) {
                                list6.add(s5);
                            }
                        }
                        // Each importer receives the entry's grid count, a fetcher for its grids,
                        // an empty tag list, the translated stickers, the journal document and the
                        // day slot.
                        final int size = gdEntry.getGrids().size();
                        final GridFetcher gridFetcher = new GridFetcher(gdEntry);
                        list4.add(new DiaryEntryImporter(size, gridFetcher, EmptyTagList.INSTANCE, list6, journalDocument, daySlot, null, null, 256));
                    }
                    // Progress steps share one counter and the total number of importers, so the
                    // progress step can relate each result to the whole import.
                    final ProgressCounter counter = new ProgressCounter();
                    final int size2 = list4.size();
                    // The combined stream runs on IO. Each emitted value goes to the progress
                    // step, errors go to the error step and completion goes to the importer
                    // itself.
                    final TaskStream stream = new DiaryObservable(list4, 4).flatMap(BuildSettings.IDENTITY, Integer.MAX_VALUE).subscribeOn(AppSchedulers.IO);
                    final ImportProgressStep progressStep = new ImportProgressStep(importer, counter, size2, 4);
                    final CallbackAdapter onNext = new CallbackAdapter(progressStep, 4);
                    final ImportErrorStep errorStep = new ImportErrorStep(importer, 1);
                    final CallbackAdapter onError = new CallbackAdapter(errorStep, 5);
                    final CallbackAdapter onComplete = new CallbackAdapter(importer, 6);
                    stream.subscribe(new CallbackObserver(onNext, onError, onComplete));
                }
                else {
                    final ImportListener listener = importer.getListener();
                    if (listener != null) {
                        listener.onError(new RuntimeException("Unable to create journal"));
                    }
                }
                return instance;
            }
            // Handles the profile response after a password reset by first hiding the progress
            // indicator from first.
            case 1: {
                final Login.ProfileResponse profileResponse = (Login.ProfileResponse) argument;
                final int stability = BaseResetPasswordActivity.STABILITY;
                final ProgressSneaker progress = (ProgressSneaker) this.first;
                final BaseResetPasswordActivity baseResetPasswordActivity = (BaseResetPasswordActivity) this.second;
                Intrinsics.checkNotNullParameter(baseResetPasswordActivity, "$context");
                final BaseResetPasswordActivity baseResetPasswordActivity2 = (BaseResetPasswordActivity) this.third;
                Intrinsics.checkNotNullParameter(baseResetPasswordActivity2, "this$0");
                progress.hide();
                final int pendingFlags = PendingFlags.STABILITY;
                // On Android, showing a dialog for a destroyed activity fails, so the
                // reset-password notice is skipped in that case. Otherwise its OK button runs an
                // ActivityAction on the activity in third.
                if (!baseResetPasswordActivity.isDestroyed()) {
                    new AlertDialogBuilder(baseResetPasswordActivity).setMessage(R.string.alert_reset_password).setPositiveButton(android.R.string.ok, new ActivityAction(baseResetPasswordActivity2, 2)).show();
                }
                return instance;
            }
            // Loads the image at the Uri from third through Glide for the account screen in first.
            // The loaded result goes to an ImageLoadCallback together with the screen in second
            // and the received Qiniu token.
            case 0: {
                final QiniuToken qiniuToken = (QiniuToken) argument;
                final AccountScreen accountScreen = (AccountScreen) this.first;
                Intrinsics.checkNotNullParameter(accountScreen, "$context");
                final Uri uri = (Uri) this.third;
                Intrinsics.checkNotNullParameter(uri, "$uri");
                final AccountScreen accountScreen2 = (AccountScreen) this.second;
                Intrinsics.checkNotNullParameter(accountScreen2, "this$0");
                final ImageRequestBuilder request = com.bumptech.glide.if_.new__2(accountScreen).case__2(accountScreen).const__2();
                // Glide's into requires isModelSet, so the model and the flag are set together, as
                // a load call would set them.
                request.model = uri;
                request.isModelSet = true;
                request.into(new ImageLoadCallback(accountScreen2, qiniuToken), request, LoadExecutors.DEFAULT);
                return instance;
            }
        }
    }

    /**
     * Builds kind 0. The Uri is taken as the second parameter but stored in third, and the owning
     * screen is stored in second.
     */
    public ActionLambda(AccountScreen first, Uri third, AccountScreen second) {
        this.kind = 0;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Builds kind 3, storing the activity, the context activity and the progress indicator in
     * first, second and third.
     */
    public ActionLambda(GoPremiumImplActivity first, String s, GoPremiumImplActivity second, ProgressSneaker third) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
