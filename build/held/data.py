"""What group.py can't read off the tree: the names that mark outside code under other names,
the built copies of held screens and classes (found by layout, binding and job), and the short
notes that README keeps about particular held files. Labels are README's: X or X.2 for the flat
package io/sumi/griddiary, a path below it (fragment/bottomsheet/X), or a path from the source
root for other packages (io/sentry/KindCallbacks.2). A label that is no longer held is reported and dropped.
"""

# Names (in no file) that stand for the Compose runtime and ui; a file that uses one, or a class
# of androidx.compose that the class path lacks, is Compose code.
COMPOSE = '''ComposeContent ComposerScope ComposableLambda ComposableLambda2 ComposableBlock
ComposableContent ComposableLambdas Composer ComposerImpl ComposerKeys ComposeContentImpl
CompositionKey CompositionLocalMap CompositionLocalKey LocalValueMap RecomposeScope RestartScope
UiModifier Modifier ModifierKt ModifierChain ModifierMaterializer ModifierElement MutableState
MutableState2 Measurables Measurable MeasureContext DensityScope DrawScope LayoutNode
NodeApplier Applier ComposeFlags ComposeState ComposeHostView RowScope'''.split()

# Names (in no file) that stand for the coroutine machinery: continuations, suspend lambdas,
# scopes, launchers and flows.
COROUTINE = '''Continuation BaseContinuation CoroutineSingletons SuspendLambda SuspendLambdaBase
SuspendMarker SuspendFunction2 ContinuationRef ContinuationState2 ContinuationHandle
CoroutineIntercepts CoroutineLauncher CoroutineBuilders CoroutineScope6 ScopeFactory FlowCollector
FlowTransform UpstreamFlow ChannelFlowTransform BufferOverflow JobHandle FlowKt
CoroutineSuspendUtil SuspendState'''.split()

# Names (in no file) that stand for Kotlin's own runtime: Unit, the lambda and function types,
# lazy and reflection helpers.
KOTLIN = '''UnitValue Unit AbstractLambda Element2 ResourceSupplier TwoArgFunction BinaryFunction
Action LazyKt LazyThreadSafety FunctionReference Reflection Function0 Function4 ResultChecks
Lambda Lambda2'''.split()

# Held screens and handlers with their copy: label -> (built path under src/main/java, or
# 'served:' and a class of the class path; why it is the copy). A held screen that is not here is
# named with what it lacks.
SCREEN_COPIES = {
    'widget/util/WidgetBackgroundUpdater': ('io/sumi/griddiary/widget/WidgetBackgroundUpdater.java',
                                            'the widgets\' background observer, shared/TWICE.md'),
    'AnyPropertyValue': ('served:com.fasterxml.jackson.databind.deser.impl.PropertyValue.Any',
                         'Jackson\'s any-property value under another name'),
    'AttachmentProvider': ('io/sumi/gridkit/couchbase/CBPhotoContentProvider.java',
                           'the same provider of decoded attachments, which the manifest\'s PhotoProvider extends'),
    'BaseEntryFragment': ('io/sumi/griddiary/fragment/entry/BaseEntryFragment.kt', 'same layout fragment_base_entry; '
                          'its grid layout members (getSpanCount, isEightSpanLayout, updateSpanCount) are moved into it'),
    'BaseEntryPagerFragment': ('io/sumi/griddiary/fragment/entry/BaseEntryPagerFragment.java',
                               'same layout fragment_base_entry_pager'),
    'BaseListFragment': ('io/sumi/griddiary/fragment/bottomsheet/TagListBaseFragment.java',
                         'the tag list\'s base (the flat TagListFragment extends it)'),
    'BaseMenuFragment': ('io/sumi/griddiary/fragment/main/MainBaseFragment.java',
                         'the main tabs\' base, with their menu'),
    'CustomPromptFragment': ('io/sumi/griddiary/fragment/prompt/PromptFragment.java', 'same layout fragment_prompt'),
    'DialogHolder': ('io/sumi/gridkit/fragment/KitBottomSheetFragment.java',
                     'the bottom sheets\' base, themed by its themeSetting'),
    'EntryListItem': ('io/sumi/griddiary/fragment/main/MainTimelineFragment.kt',
                      'the timeline\'s entry rows on TimelineFragment2'),
    'EntryMoveSheet': ('io/sumi/griddiary/fragment/bottomsheet/entry/move/EntryMoveNavFragment.java',
                       'same layout bottom_sheet_entry_move_nav'),
    'EntryPreviewFragment': ('io/sumi/griddiary/fragment/entry/EntryPreviewFragment.kt',
                             'same layout activity_entry_preview'),
    'EntrySlotSelectBottomSheetFragment': (
        'io/sumi/griddiary/fragment/bottomsheet/entry/select/EntrySlotSelectBottomSheetFragment.java',
        'the slot select sheet, shared/TWICE.md'),
    'ExecutorWorker': ('served:io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler.ExecutorWorker',
                       'no WorkManager worker: RxJava\'s executor worker under another name'),
    'ExploreFragment': ('io/sumi/griddiary/fragment/main/MainExploreFragment.kt', 'same layout fragment_main_explore'),
    'ExportPreviewDialog': ('io/sumi/griddiary/fragment/bottomsheet/entry/SharePreviewFragment.kt',
                            'same layout bottom_sheet_share_preview'),
    'GalleryFragment': ('io/sumi/griddiary/activity/explore/GalleryGridActivity.kt',
                        'the explore gallery: every photo of the entries, newest first'),
    'GridYearFragment': ('io/sumi/griddiary/fragment/bottomsheet/entry/move/EntryYearGridBaseFragment.java',
                         'the slot sheets\' year grid, four a row, from "extras.year"'),
    'HandlerWorker': ('served:io.reactivex.android.schedulers.HandlerScheduler.HandlerWorker',
                      'no WorkManager worker: RxAndroid\'s handler worker under another name'),
    'HomeFragment': ('io/sumi/griddiary/fragment/main/MainCalendarFragment.kt', 'same layout fragment_main_calendar'),
    'JournalFragment': ('io/sumi/griddiary/fragment/bottomsheet/JournalSelectFragment.kt',
                        'same layout bottom_sheet_journal_select'),
    'JournalListFragment': ('io/sumi/griddiary/fragment/main/MainJournalFragment.kt',
                            'the journal list, its views mainJournalList and buttonMoreJournals'),
    'MainJournalFragment': ('io/sumi/griddiary/fragment/main/MainJournalFragment.kt', 'same layout fragment_main_journal'),
    'MainMemoryFragment': ('io/sumi/griddiary/fragment/main/widget/MainMemoryFragment.kt',
                           'same layout fragment_main_memory'),
    'MonthsPagerFragment': ('io/sumi/griddiary/fragment/bottomsheet/entry/select/EntryMonthSlotSelectFragment.java',
                            'the select sheet\'s month pager'),
    'MoveDayFragment': ('io/sumi/griddiary/fragment/bottomsheet/entry/move/EntryDaySlotBaseFragment.kt',
                        'same layout entry_move_day_slot'),
    'OnboardingGuideFragment': ('io/sumi/griddiary/fragment/onboarding/OnboardingGuideFragment.java',
                                'same layout fragment_onboarding_guide'),
    'OnboardingStartFragment': ('io/sumi/griddiary/fragment/onboarding/OnboardingStartFragment.java',
                                'same layout fragment_onboarding_start'),
    'PagerPositionCalculator': ('io/sumi/griddiary/fragment/entry/DayEntryPagerFragment.java',
                                'a kind of the held BaseEntryPagerFragment that places a slot\'s page, as the '
                                'built Day-, Week-, Month- and YearEntryPagerFragment do'),
    'PickerSheetFragment': ('io/sumi/griddiary/fragment/bottomsheet/pref/ReminderEditFragment.kt',
                            'same layout bottom_sheet_reminder_edit'),
    'QuoteFragment': ('io/sumi/griddiary/fragment/main/widget/MainQuoteFragment.kt', 'same layout fragment_main_quote'),
    'SaveOptionsBottomSheet': ('io/sumi/griddiary/fragment/bottomsheet/entry/TemplateSaveOptionFragment.java',
                               'same layout bottom_sheet_template_save_option'),
    'ScheduledWorker': ('served:io.reactivex.rxjava3.internal.schedulers.IoScheduler.EventLoopWorker',
                        'no WorkManager worker: RxJava\'s pooled IO worker under another name'),
    'ScopedStateHost': ('io/sumi/griddiary/fragment/bottomsheet/entry/select/EntryDaySlotSelectFragment.java',
                        'the select sheet\'s day page'),
    'StickerTagBottomSheet': ('io/sumi/griddiary/fragment/bottomsheet/StickerAndTagFragment.kt',
                              'same layout bottom_sheet_sticker_and_tag'),
    'StoreOwnerHolder': ('io/sumi/griddiary/fragment/bottomsheet/entry/select/EntryYearGridSelectFragment.java',
                         'the select sheet\'s year grid page'),
    'TagEditFragment': ('io/sumi/griddiary/fragment/bottomsheet/TagTitleEditFragment.java',
                        'the tag title sheet, same strings'),
    'TagListFragment': ('io/sumi/griddiary/fragment/bottomsheet/TagListFragment.java', 'same layout fragment_tag_list'),
    'TimelineFilterFragment': ('io/sumi/griddiary/fragment/bottomsheet/filter/TimelineFilterBaseFragment.java',
                               'the base of the timeline filter\'s pages'),
    'TimelineFragment': ('io/sumi/griddiary/activity/explore/TimelineActivity.kt',
                         'the timeline of the entries a filter ("extras.filter") picks'),
    'TimelineFragment2': ('io/sumi/griddiary/fragment/main/BaseTimelineFragment.kt',
                          'the timeline\'s base: its entries from "extras.filter" or the view model'),
    'TitleListFragment': ('io/sumi/griddiary/activity/explore/TitleListActivity.kt',
                          'same layout activity_title_list: the explore tab\'s title, year, sticker and tag lists'),
    'WidgetSettingFragment': ('io/sumi/griddiary/activity/main/MainWidgetSettingActivity.kt',
                              'same layout activity_main_widget_setting: the journal tab\'s cards on and off'),
    'YearPromptsProvider': ('io/sumi/griddiary/fragment/prompt/YearPromptFragment.java',
                            'the year prompts from the asset'),
}

# Other held classes whose built copy the tree doesn't show by name: label -> (built path, why).
COPIES = {
    'widget/util/WidgetBackgroundUpdater': ('io/sumi/griddiary/widget/WidgetBackgroundUpdater.java',
                                            'the widgets\' background observer, shared/TWICE.md'),
    'AnyPropertyValue': ('served:com.fasterxml.jackson.databind.deser.impl.PropertyValue.Any',
                         'Jackson\'s any-property value under another name'),
    'GridUrlReplaceTask': ('io/sumi/griddiary/activity/data/DataBackupActivity.kt',
                           'its importGdJson2 points the imported grids\' links at the imported documents'),
    'WechatLoginHandler': ('io/sumi/gridkit/util/auth/WechatAuth.java', 'its WeChat sign-in listener'),
    'WidgetIndicatorAdapter': ('io/sumi/griddiary/MainWidgetIndicatorAdapter.kt',
                               'the dots under the journal tab\'s cards, same layout item_main_widget_indicator'),
}

# Short notes that README keeps about particular held files: label -> text, shown after the name
# in place of the computed reason. Keep them true of the files; no kind numbers that other work
# is changing.
NOTES = {
    'ActivityViewModelSupplier': '+on the held screen TimelineFilterFragment',
    'AttachmentTask': '+the built Attachment lacks its first-, second- and thirdLazyInitializer',
    'BottomSheetViewFactory': '+the built EditNode lacks a View constructor, and the held ResultCallback is '
                              'another interface',
    'CancelOnInvoke': '+on the held Call',
    'PositiveCheckLambda': '+on the held Writer2',
    'ProviderLambda': '+on the held SizeProvider',
    'ValueMatcher': '+Kotlin\'s LazyKt lacks its matchesValue; on the held ValueHolder',
    'DatabaseChangeListener': '+another class than the built fragment/entry/DatabaseChangeListener',
    'JournalMenuClickListener': '+another class than the built fragment/main/JournalMenuClickListener',
    'NavigationKt.2': 'the rest of NavigationKt: JournalLookup.getJournalBy, EntryUtils, PreloadKt and '
                      'others in no file',
    'ExportPostTask.2': 'kinds on about forty classes in no file, the preview menu\'s Evernote item among them '
                        '(ShareTask, ExportTarget, ExportCallback)',
    'io/sentry/KindCallbacks.2': 'its members for ExoPlayer, datatransport, flexmark internals, the premium screen\'s SKU reply '
                     'and screens not built yet',
    'io/sentry/KindTaskRunnable.2': 'its members for ExoPlayer, datatransport, flexmark and Sentry internals and screens '
                          'not built yet',
    'io/sentry/TaskTypeAction.2': 'the kinds that nothing built posts, with the supertypes only they override (f1, '
                      'TaskContinuation, GuardedWork, DbFunction, in no file)',
    'ChangeRunnable.2': 'kinds on player, premium, editor, prompt, quote, template, sync and journal members in no '
                        'file or built in another form; WorkDispatcher, RegistryEvent, PendingFragment in no file',
    'SwitchListener.2': 'a chip, a tab item, the passcode and sync switches: the built screens set their own',
    'MaterialYouTheme.2': 'its Compose, coroutine and transition members, and setTheme with getMaterialYouColors (the '
                          'Compose palette: ThemePalette, ThemeState, ColorFactory.toColorLong, DataHelper2 in no '
                          'file); the built class keeps isMaterialYouEnabled and getThemeColor, which '
                          'ThemeColors.current applies on every screen',
    'ClickDispatcher.2': 'the account, provider, crypto restore, export format, journal sheet, hidden quote, tag '
                         'editor and editor text cases',
    'ClickListener3.2': 'the snapshot item, the category filter and the tag sort; TagSortFragment builds its own',
    'DelegatingHolder.2': 'all but the journal list result of the sheet',
    'ActionClickListener3.2': 'the editor fonts\' kind',
    'ClickHandler4.2': 'all but variant 0',
    'DialogActionListener.2': 'kinds 0 and 3',
    'QueryBuilder.2': 'all but checkAccess and the password sheet it opens',
    'ClickDispatcher6.2': 'cases on player, Intercom, login, sheet and screen classes, Tag.destroy, Template.destroy '
                          'and Toasts.openSettings, which no built file holds',
    'ClickListener2.2': 'cases on player, Intercom, login, sheet and screen classes that no built file holds',
    'ActionClickListener2.2': 'kinds on EventDispatcher (held) with ActionEvent and DefaultEvent, UpdateDocument, '
                              'FontScaler, ViewAction and UiUtils.showLoginDefaults, in no file',
    'AppMenuHandler.2': 'its codec, worker, fingerprint and relative-time members',
    'MultiListAdapter.2': 'its other lists (to-dos, export formats, snapshots, covers, filters, widgets, tags, '
                          'years, the wizard), each on classes or bindings no file holds',
    'ViewBinding2.2': 'a view binding: another type than the built marker interface ViewBinding2',
    'fragment/bottomsheet/JournalFilterFragment': 'no copy: nothing opens it (no file names it) and no class '
                                                  'implements its FilterListener; its rows are the entry categories '
                                                  '(types.JournalFilter, JournalFilters, in no file); the timeline\'s '
                                                  'filter by category is built in TimelineFilterNavFragment',
    'TimelineFilterAdapter': 'the category page\'s rows: FilterCatalog and Layer\'s categoryIndex; its click is the '
                             'held FilterClickListener',
    'FilterClickListener': 'its wizard branch stands as WizardOverviewFragment\'s button; its guest alert, '
                           'RangeHolder and InstalledApp are in no file; its timeline branch waits on Layer',
    'DataDiagnosticsClickListener2': 'the diagnostics\' template import; nothing creates it',
    'Callback10': 'entry recovery, built as DataIntegrity.recoverEntries; its createTitle is JournalDefaults.createJournal',
    'DeferredAction': 'a paint action of two modes, not the locked sticker\'s unlock',
    'JournalItemClickListener': 'neither constructor is the journal picker row\'s',
    'PremiumInfo': 'a note service\'s thrift struct: no file reads or makes one; StructParseException in no file',
    'AccountActionListener': 'nothing creates it; AccountScreen and DeleteAccountListener in no file',
    'AccountChangeListener': 'nothing creates or registers it; MutableState and DataSyncUtil.sync in no file',
    'ProviderLoginAction': 'Apple sign-in: nothing creates it or its AppleConfig, and no file names an Apple '
                           'client id',
    'AppleSignInWebViewClient': 'LoginObserver, Token and others in no file',
    'Callback22': '29 kinds on about sixty names in no file',
    'LoginCallbackManager': 'the Evernote SDK\'s login task registry, called only by the held ClickDispatcher4',
    'SyncInfoLoginCallback': 'nothing creates it: a sync repository call through a getAppComponent() that '
                             'SyncInfoActivity lacks; CallHandle, FallbackStep, SecondStep in no file',
    'MainActivityCallback': 'no built class creates it; MainMeActivity and the to-do overview are in no file',
    'ClickDispatcher4': 'no built class creates it; MainMeActivity and the to-do overview are in no file',
    'AppLazyProvider': 'no built class creates it; MainMeActivity and the to-do overview are in no file',
    'MultiClickListener': 'the sync server\'s too-many-devices alert: ErrorResponse.isMaxDevice, '
                          'SyncController.errorResponse and the dialog classes in no file',
    'SnapshotBuilder': 'the player\'s media-item builder under another name, not the data snapshots; nothing '
                       'creates it',
    'ShareImportTask': 'the cloud restore for a zipped layout that only the held MultiHolder.backupAttachments '
                       'writes; nothing constructs it; CallHandle, aZ1, FileUtils in no file',
    'ExportEntriesCoroutine': 'the Evernote export: the bulk export\'s NoOpSubclass branch, on a note store and '
                              'coroutine classes in no file; its launch lines wait as comments',
    'FileLocations': 'the remote fonts: no file lists or fetches one; EditorFontItem, its row and downloader in no file',
    'JournalSortAdapter': 'the custom sort screen\'s rows: JournalListener in no file, and the held '
                          'HolderTouchListener; the screen keeps its own list',
    'HolderTouchListener': 'the drag handle: ItemChangeNotifier in no file; its other mode needs the held '
                           'WidgetSettingFragment',
    'DispatchRunnable': 'its sheet refresh is of ListSheet, in no file',
    'TabPagerAdapter': 'a newer tab set on classes no file holds',
    'WidgetEnableAdapter': 'extends WidgetButtonBinder and lists CoroutineSupport\'s CountKinds, in no file',
    'DisabledWidgetAdapter': 'rows in a ComposeView; WidgetAdapter, ComposeState, EntryList in no file',
    'CountAdapter': 'a row of the held TitleListFragment; CountClickListener, CountLongClickListener in no file',
    'ItemLongClickListener': 'a row click of the held TitleListFragment; ListType, EmailVerifyDialog in no file',
    'TaskDispatcher2': 'its mode on datatransport\'s dropped-event counts, which no file constructs, and modes for '
                       'held classes',
    'ObservableState': 'names another TaskTypeAction, with fields that io.sentry.TaskTypeAction lacks',
    'com/huawei/hms/framework/network/grs/GrsClient': 'nothing in the app calls it; the Huawei classes it stands on '
                                                      'are in no file',
}

# Said after the groups: facts about built parts that the held ones explain.
TAIL = """
`createDefaultTags` (JournalDefaults) is built, but nothing calls it, so no `tags.json` ships; the
built `EditNode` is the wizard's lookup and (kind 26) a node of the grid editor's undo history
(`EditHistory`, built, with `EditSnapshot`; the held `SwitchFunction` cases 45 and 46 run a text
field's the same way); the held files' other `EditNode`s name other members. An entry's move copies
its page and grids to the new place's ids in the move sheet, then `io.sentry.TaskTypeAction` kind 7 destroys the
old entry; the held `EntryDiffEmitter`, which no file constructs, posts kind 7 after copy requests
whose classes are held or in no file.
"""
