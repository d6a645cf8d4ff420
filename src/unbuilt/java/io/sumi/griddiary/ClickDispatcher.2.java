/*
 * Routes a single click to one of several unrelated handlers, chosen by the integer selector, and
 * casts target and payload to the types that branch needs. The handlers cover provider sign-in and
 * account refresh, an email verification popup, checking and applying a journal restore key, the
 * editor's format bar, opening journal and tag sheets, hiding a quote in the user's preference
 * document, and passing edited text back to the journal editor. Several branches share
 * process-wide state: the signed-in user in SessionHolder2, the key held by Lazies, and the
 * database in AppDatabaseHolder. That database must be set before any branch that reads it runs.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import com.couchbase.lite.Database;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.UnsavedRevision;

import io.sumi.griddiary.activity.JournalEditActivity;
import io.sumi.griddiary.activity.QuoteListActivity;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.couchbase.models.Tag;
import io.sumi.griddiary.types.json.Quote;
import io.sumi.griddiary.view.DiaryEditBarView;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

/**
 * More of class ClickDispatcher, held: its cases whose classes are in no file or not in the build
 * yet (account and sign-in providers, crypto restore, export format, journal sheet, hidden quotes,
 * tag editor and the default, the editor's text input). Move them back into ClickDispatcher's
 * switch when those classes come into the build.
 */
/**
 * One shared click listener for many screens. The selector chooses the handler, and target and
 * payload are cast to the types that branch expects. A wrong pairing fails with a
 * ClassCastException on the first click, not when the listener is built.
 */
public final class ClickDispatcher {
    /**
     * Runs exactly one branch per click and returns from inside it. Selector values not listed,
     * including 7, fall through to the default branch, so their target and payload must be an
     * EmailVerifyDialog and a QuoteEditPresenter.
     */
    public final void onClick(View view) {
        // In case 4 this turns into a flag: it stays 0 unless the restore is rejected.
        int i = 0;
        // Set only by case 5, together with matched, to the format that the clicked button maps
        // to.
        FormatType formatType = null;
        // Stays null in case 5 when the clicked view is not a bar button, and that is how the case
        // decides to do nothing.
        Object matched = null;
        // The selector picks which click handler this listener runs.
        switch (this.selector) {
            // Passes the clicked view to the resend callback held by the target.
            case 0:
                // Only the payload is null-checked here. A null target is allowed and makes the
                // click do nothing.
                Intrinsics.checkNotNullParameter((ControllerRef) this.payload, "this$0");
                // The target may be a ResendAction or null. Any other type throws
                // ClassCastException here.
                ResendAction resendAction = (ResendAction) this.target;
                if (resendAction != null) {
                    // A null view fails this check before onResend is invoked, so the callback
                    // always receives the clicked view.
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    resendAction.onResend.invoke(view);
                    return;
                }
                return;
            // Handles a click on a provider's sign-in button that is bound to a
            // ProviderLoginAction.
            case 1:
                AccountScreen accountScreen = (AccountScreen) this.target;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                ProviderLoginAction action = (ProviderLoginAction) this.payload;
                // When already connected, a click on the provider the current user signed in with
                // refreshes the account. A click on any other provider disconnects that provider's
                // action. With no signed-in user, the provider comparison is against null.
                if (accountScreen.connected) {
                    Login.LoginResponse.Data data = SessionHolder2.currentUser;
                    // areEqual is null-safe. If the user has no auth provider and action.provider
                    // is also null, the two match and the account is refreshed rather than
                    // disconnected.
                    if (Intrinsics.areEqual(data != null ? data.getAuth_provider() : null, action.provider)) {
                        accountScreen.refreshAccount();
                        return;
                    } else {
                        action.disconnect();
                        return;
                    }
                } else {
                    // When not connected, a click on any provider starts that provider's sign-in,
                    // whoever the current user is.
                    action.start();
                    return;
                }
            case 2:
                AccountScreen accountScreen2 = (AccountScreen) this.target;
                Intrinsics.checkNotNullParameter(accountScreen2, "this$0");
                ProviderLoginSession session = (ProviderLoginSession) this.payload;
                // Same rule as case 1, but driven by providerConnected and a ProviderLoginSession
                // in place of connected and a ProviderLoginAction.
                if (accountScreen2.providerConnected) {
                    Login.LoginResponse.Data data2 = SessionHolder2.currentUser;
                    if (Intrinsics.areEqual(data2 != null ? data2.getAuth_provider() : null, session.provider)) {
                        accountScreen2.refreshAccount();
                        return;
                    } else {
                        session.disconnect();
                        return;
                    }
                } else {
                    session.start();
                    return;
                }
            // Shows a popup for the signed-in email, anchored on the clicked view.
            case 3:
                AccountScreen screen = (AccountScreen) this.target;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // The payload must be a LoginResponse.Data. Only the email fields of its DataBasic
                // view are read.
                Login.DataBasic auth = (Login.LoginResponse.Data) this.payload;
                Intrinsics.checkNotNullParameter(auth, "$auth");
                // The popup needs the clicked view both for its context and as its anchor, so a
                // null view throws here.
                Intrinsics.checkNotNull(view);
                String email = auth.getEmail();
                boolean emailIsValid = auth.getEmail_is_valid();
                Context context = view.getContext();
                // The dialog is inflated from the email_verify menu before any item is looked up,
                // and findItem below depends on that order.
                EmailVerifyDialog emailVerifyDialog = new EmailVerifyDialog(context, view);
                emailVerifyDialog.inflate(R.menu.email_verify);
                MenuModel menuModel = (MenuModel) emailVerifyDialog.menu;
                // Resend is offered only when an email exists and is not yet verified. An empty
                // email hides it even if it is unverified.
                menuModel.findItem(R.id.actionResend).setVisible(email.length() > 0 && !emailIsValid);
                // Menu choices are routed to a ResendListener bound to this account screen.
                emailVerifyDialog.listener = new ResendListener(screen);
                // The helper is built on the same menu model and anchored to the clicked view. Its
                // icons are forced visible, and then it is shown.
                PopupAnchorHelper popupHelper = new PopupAnchorHelper(context, menuModel, view);
                popupHelper.setForceShowIcon(true);
                popupHelper.show();
                return;
            // Checks a typed restore key against the stored encrypted journals. If the key is
            // accepted, it is applied and the cached views are invalidated.
            case 4:
                BottomSheetCryptoRestoreFragment restoreSheet = (BottomSheetCryptoRestoreFragment) this.target;
                Intrinsics.checkNotNullParameter(restoreSheet, "this$0");
                View view2 = (View) this.payload;
                Intrinsics.checkNotNullParameter(view2, "$view");
                // The key text is whatever is in the sheet's title field at the moment of the
                // click.
                String keyText = restoreSheet.getTitleEdit().getText().toString();
                // A key derived from the typed text is staged before the query below runs. It is
                // cleared afterwards whatever the outcome, so it never outlives this check.
                Lazies.pendingKey = keyText != null ? KeyDerivation.derive(keyText) : null;
                Database appDatabase = GridDiaryApp.database;
                com.couchbase.lite.View view3 = GridDiaryDatabase.getDatabase().getView("journal-crypto");
                Intrinsics.checkNotNullExpressionValue(view3, "getView(...)");
                // The map is installed only the first time. Setting it again with the same version
                // string would not rebuild the index.
                if (view3.getMap() == null) {
                    view3.setMap(new JournalCryptoMap(6), "1.0");
                }
                // Runs the journal-crypto query while the derived key is staged. Each row's source
                // document id is looked up as a journal.
                QueryEnumerator run = view3.createQuery().run();
                // Only the first row is checked. When no encrypted journal exists, the key is
                // accepted without any check.
                if (run.getCount() > 0) {
                    // When the row's journal cannot be found, findById returns null and the key is
                    // treated as accepted.
                    Journal findById = JournalLookup.findById(run.getRow(0).getSourceDocumentId());
                    // Stop here when the stored journal was not encrypted by this user.
                    if (findById != null && !findById.isEncryptedByMyself()) {
                        // The rejection handler is posted to the view rather than called here, so
                        // it runs later on the view's thread. The sheet stays open and no key is
                        // stored.
                        view2.post(new io.sentry.CaseTaskRunnable(restoreSheet, 26));
                        i = 1;
                    }
                }
                Lazies.pendingKey = null;
                // Everything below runs only after the key is accepted: the key is stored, cached
                // state is reset, and the switch is resynced.
                if (i == 0) {
                    // The typed text itself, not the derived key, is handed to setKey. A reset of
                    // the state held by Lazies follows.
                    Lazies.setKey(keyText);
                    Lazies.reset();
                    // The sheet's listener must be a JournalEditActivity or null. When it is null,
                    // only the switch resync is skipped and everything after it still runs.
                    JournalEditActivity journalEditActivity = (JournalEditActivity) restoreSheet.listener;
                    if (journalEditActivity != null) {
                        // Suppressing the listener keeps the programmatic setChecked from being
                        // handled as if the user toggled encryption.
                        journalEditActivity.suppressListener = true;
                        SwitchCompat encryptSwitch = journalEditActivity.getEncryptSwitch();
                        Journal journal = journalEditActivity.originalJournal;
                        // An edit screen whose originalJournal was never set throws here, before
                        // any event is posted or any view is deleted.
                        if (journal == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("originalJournal");
                            throw null;
                        }
                        // The switch shows whether the journal, as first loaded into the edit
                        // screen, is encrypted.
                        encryptSwitch.setChecked(journal.isEncrypted());
                        journalEditActivity.suppressListener = false;
                    }
                    // Subscribers on the default EventBus learn of the crypto change before any
                    // cached view is deleted.
                    EventBus.getDefault().post(new JournalCryptoChangedEvent());
                    // Views built from content read under the old key are dropped, index first, so
                    // they are rebuilt with the new key. A missing view is skipped. A database
                    // that was never set throws on the first name.
                    for (String statName : new String[]{"info", "title"}) {
                        // The database is read again for every name. With these two names, the
                        // loop handles entry-stat-info and then entry-stat-title.
                        Database database = AppDatabaseHolder.database;
                        if (database != null) {
                            com.couchbase.lite.View existingView = database.getExistingView("entry-stat-" + statName);
                            if (existingView != null) {
                                // The index is removed before the view itself is deleted.
                                existingView.deleteIndex();
                                existingView.delete();
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("database");
                            throw null;
                        }
                    }
                    // A second pass drops grid, grid-url, journal and journal-stat the same way,
                    // under their bare names with no prefix.
                    for (String viewName : new String[]{"grid", "grid-url", "journal", "journal-stat"}) {
                        Database database2 = AppDatabaseHolder.database;
                        if (database2 != null) {
                            com.couchbase.lite.View existingView2 = database2.getExistingView(viewName);
                            if (existingView2 != null) {
                                existingView2.deleteIndex();
                                existingView2.delete();
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("database");
                            throw null;
                        }
                    }
                    // The refresh and dismiss come after every view is deleted, so screens never
                    // query a half-cleared set.
                    ViewRefresher.refresh();
                    // Dismissal happens only on the accepted path. A rejected key leaves the sheet
                    // open for another try.
                    restoreSheet.dismiss();
                    return;
                }
                return;
            // Maps a format bar button to its FormatType and hands it to the editor's current
            // format target.
            case 5:
                FormatBarStrings formatBar = (FormatBarStrings) this.target;
                Intrinsics.checkNotNullParameter(formatBar, "$this_run");
                // The payload is cast to DiaryEditBarView and held as a FormatBarView. Only its
                // formatTarget is used.
                FormatBarView editBar = (DiaryEditBarView) this.payload;
                // Views are matched by equality against each button of the bar. A click on a view
                // that is none of them leaves matched null and does nothing.
                if (Intrinsics.areEqual(view, formatBar.bold)) {
                    // The tests run in a fixed order and the first equal button wins. For example,
                    // a click on the h2 button fails the bold through h1 tests and yields H2.
                    formatType = FormatType.BOLD;
                    matched = formatType;
                } else if (Intrinsics.areEqual(view, formatBar.code)) {
                    formatType = FormatType.CODE;
                    matched = formatType;
                } else if (Intrinsics.areEqual(view, formatBar.picture)) {
                    formatType = FormatType.PICTURE;
                    matched = formatType;
                } else if (Intrinsics.areEqual(view, formatBar.italic)) {
                    formatType = FormatType.ITALIC;
                    matched = formatType;
                } else if (Intrinsics.areEqual(view, formatBar.quote)) {
                    formatType = FormatType.QUOTE;
                    matched = formatType;
                } else if (Intrinsics.areEqual(view, formatBar.strike)) {
                    formatType = FormatType.STRIKE;
                    matched = formatType;
                } else if (Intrinsics.areEqual(view, formatBar.todo)) {
                    formatType = FormatType.TODO;
                    matched = formatType;
                } else if (Intrinsics.areEqual(view, formatBar.underline)) {
                    formatType = FormatType.UNDERLINE;
                    matched = formatType;
                } else if (Intrinsics.areEqual(view, formatBar.ul)) {
                    formatType = FormatType.UL;
                    matched = formatType;
                } else if (Intrinsics.areEqual(view, formatBar.ol)) {
                    formatType = FormatType.OL;
                    matched = formatType;
                } else if (Intrinsics.areEqual(view, formatBar.h1)) {
                    formatType = FormatType.H1;
                    matched = formatType;
                } else if (Intrinsics.areEqual(view, formatBar.h2)) {
                    formatType = FormatType.H2;
                    matched = formatType;
                } else if (Intrinsics.areEqual(view, formatBar.h3)) {
                    formatType = FormatType.H3;
                    matched = formatType;
                } else if (Intrinsics.areEqual(view, formatBar.line)) {
                    formatType = FormatType.LINE;
                    matched = formatType;
                } else if (Intrinsics.areEqual(view, formatBar.undo)) {
                    formatType = FormatType.UNDO;
                    matched = formatType;
                } else if (Intrinsics.areEqual(view, formatBar.redo)) {
                    formatType = FormatType.REDO;
                    matched = formatType;
                } else if (Intrinsics.areEqual(view, formatBar.prev)) {
                    formatType = FormatType.PREV;
                    matched = formatType;
                } else if (Intrinsics.areEqual(view, formatBar.next)) {
                    formatType = FormatType.NEXT;
                    matched = formatType;
                } else if (Intrinsics.areEqual(view, formatBar.done)) {
                    formatType = FormatType.DONE;
                    matched = formatType;
                } else if (Intrinsics.areEqual(view, formatBar.more)) {
                    formatType = FormatType.MORE;
                    matched = formatType;
                }
                // formatType is non-null exactly when matched is, so this test also guards the
                // apply call below.
                if (matched != null) {
                    // With no format target attached, a recognised button is silently ignored.
                    FormatTarget formatTarget = editBar.formatTarget;
                    if (formatTarget != null) {
                        // Every matched type is handed to FileNames.apply together with the
                        // target, including undo, redo, prev, next, done and more. The bar itself
                        // never edits text.
                        FileNames.apply(formatTarget, formatType);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                // Opens a journal sheet for the journal in the target, hosted by the fragment in
                // the payload.
                Journal journal2 = (Journal) this.target;
                Intrinsics.checkNotNullParameter(journal2, "$journal");
                JournalItemFragment journalHost = (JournalItemFragment) this.payload;
                Intrinsics.checkNotNullParameter(journalHost, "this$0");
                // The sheet is shown through the host's child fragment manager, so it belongs to
                // that fragment rather than to the activity.
                JournalFragment fragment = new JournalFragment();
                Bundle args = new Bundle();
                // Only the journal's id goes into the arguments, under extras.journal, and the
                // Journal object itself does not.
                args.putString("extras.journal", journal2.getId());
                fragment.setArguments(args);
                fragment.show(journalHost.getChildFragmentManager(), fragment.getTag());
                return;
            // Hides this quote's content for the current user by adding it to obscuredQuotes in
            // the preference document.
            case 8:
                QuoteListActivity quoteList = (QuoteListActivity) this.target;
                Intrinsics.checkNotNullParameter(quoteList, "this$0");
                Quote item = (Quote) this.payload;
                // The list is rebuilt from the current quotes plus this item's content and saved
                // whole under "obscuredQuotes". Content already present is not added twice.
                List arrayList = new ArrayList();
                PreferenceViewModel preferenceViewModel = quoteList.preferenceViewModel;
                if (preferenceViewModel != null) {
                    // A null quotes value starts the list empty. For example, quotes [a] with
                    // content b save [a, b], while content a saves [a] unchanged.
                    List list = (List) preferenceViewModel.quotes.getValue();
                    arrayList.addAll(list != null ? (Collection) list : Collections.emptyList());
                    if (!arrayList.contains(item.getContent())) {
                        arrayList.add(item.getContent());
                    }
                    Login.DataBasic dataBasic = SessionHolder2.currentUser;
                    // The preference document id is per user, for example "preference-" followed
                    // by the user id, or "preference-demo.owner" when signed out.
                    String preferenceId = "preference-" + (dataBasic != null ? dataBasic.getId() : "demo.owner");
                    Intrinsics.checkNotNullParameter(preferenceId, "id");
                    Database database5 = AppDatabaseHolder.database;
                    if (database5 != null) {
                        // Opens a new revision of the preference document. Its property map is
                        // edited in place and then saved as a whole.
                        UnsavedRevision createRevision3 = HashUtils.createRevision(database5, preferenceId, "createRevision(...)");
                        Map<String, Object> p2 = createRevision3.getProperties();
                        Login.DataBasic dataBasic2 = SessionHolder2.currentUser;
                        // The owner is written on every save, with the same signed-out fallback
                        // that the document id uses.
                        p2.put("owner", dataBasic2 != null ? dataBasic2.getId() : "demo.owner");
                        p2.put("obscuredQuotes", arrayList);
                        new RevisionSaver(createRevision3, p2).save(null);
                        return;
                    }
                    // A database that was never set throws here, before anything is written.
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                // A quote list whose preferenceViewModel was never set throws here, before the
                // list is built or saved.
                Intrinsics.throwUninitializedPropertyAccessException("preferenceViewModel");
                throw null;
            case 9:
                // Opens the tag editor sheet for the clicked tag, inside the list's child fragment
                // manager.
                TagListFragment2 tagList = (TagListFragment2) this.target;
                Intrinsics.checkNotNullParameter(tagList, "this$0");
                Tag tag = (Tag) this.payload;
                // Clicks are ignored while the list is navigating, so two edit sheets cannot be
                // opened.
                if (!tagList.navigating) {
                    String id2 = tag.getId();
                    TagEditFragment fragment2 = new TagEditFragment();
                    Bundle args2 = new Bundle();
                    // A tag without an id opens the editor empty. With an id, the title is read
                    // from the stored document, not from the tag object.
                    if (id2 != null) {
                        args2.putString("extras.item.id", id2);
                        Tag.Companion companion = Tag.Companion;
                        Database appDatabase3 = GridDiaryApp.database;
                        // The id must name a document that exists in GridDiaryDatabase, because
                        // getExistingDocument returns null for an absent document. Its properties
                        // are parsed with Tag.fromRow to get the title.
                        Map<String, Object> properties = GridDiaryDatabase.getDatabase().getExistingDocument(id2).getProperties();
                        Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                        args2.putString("extras.title", companion.fromRow(properties).getTitle());
                    }
                    // The arguments are attached before show on both paths, so a tag without an id
                    // still gets a bundle, only an empty one.
                    fragment2.setArguments(args2);
                    fragment2.show(tagList.getChildFragmentManager(), fragment2.getTag());
                    return;
                }
                return;
            default:
                // Passes the text typed into the dialog back to whatever the presenter works with.
                EmailVerifyDialog emailVerifyDialog2 = (EmailVerifyDialog) this.target;
                Intrinsics.checkNotNullParameter(emailVerifyDialog2, "$this_run");
                QuoteEditPresenter presenter = (QuoteEditPresenter) this.payload;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The dialog's input must be an AppCompatEditText. Its current text is read once,
                // before either path below.
                String inputText = String.valueOf(((AppCompatEditText) emailVerifyDialog2.input).getText());
                // When the host is present it must be a JournalEditActivity, or the cast below
                // throws.
                MarkerInterface4 markerInterface4 = presenter.host;
                // With a host, the text goes straight into the journal editor. Without one, the
                // presenter updates its own text. Either way the presenter then finishes.
                if (markerInterface4 != null) {
                    ((JournalEditActivity) markerInterface4).getEditText().setText(inputText);
                } else {
                    presenter.updateText(inputText);
                }
                // finish runs on both paths, after the text has been delivered.
                presenter.finish();
                return;
        }
    }
}
