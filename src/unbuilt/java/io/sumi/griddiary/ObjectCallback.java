/*
 * Bundles many unrelated single-method callbacks into one class. The kind fixed at construction
 * picks the branch taken by accept, apply_2, getComponents and rankCodec. The other callbacks
 * ignore kind: completed destroys the journals behind query rows, invoke flushes a PaddingElement,
 * message and resolveLink hand off to formatting and link-resolution helpers, and onError logs
 * settings failures.
 */
package io.sumi.griddiary;

import android.util.Log;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.vladsch.flexmark.html.LinkResolver;
import com.vladsch.flexmark.html.renderer.LinkResolverBasicContext;
import com.vladsch.flexmark.html.renderer.ResolvedLink;
import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.options.MessageProvider;

import io.sumi.griddiary.activity.GridEditActivity;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.gridkit.auth.types.Login;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectCallback implements Callback14, FailureListener, Listener22, ResultCallback2, Handler2, LinkResolver, Query.QueryCompleteListener, ObjectListener, Transformer5, MessageProvider {
    /**
     * Branch selector for the switching methods. It is never range-checked, so any value not
     * listed in a switch falls to that switch's default branch.
     */
    public final int kind;

    public ObjectCallback(int i) {
        this.kind = i;
    }

    public ObjectCallback(ResultCallback callback, int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object o) {
        // Values are only type-checked here.
        switch (this.kind) {
            // Each branch casts o, so an argument of the wrong type throws ClassCastException. The
            // default branch expects a Throwable for every unlisted kind.
            case 15: {
                Document document = (Document) o;
                return;
            }
            case 16: {
                Throwable e = (Throwable) o;
                return;
            }
            case 27: {
                Login.ProfileResponse response = (Login.ProfileResponse) o;
                return;
            }
            default: {
                Throwable e = (Throwable) o;
                return;
            }
        }
    }

    @Override
    public Object apply_2(Object o) {
        // Kinds 23 and 24 read one field of a TimeRange2. Any other kind treats o as a
        // ChildStream, maps its track groups with WorkInfoMapper(5), and passes that list through
        // ListUtils.copyOf.
        switch (this.kind) {
            case 23:
                return ((TimeRange2) o).start;
            case 24:
                return ((TimeRange2) o).duration;
            default:
                return ListUtils.copyOf(CardSurface.map(((ChildStream) o).getTrackGroups().groups, new WorkInfoMapper(5)));
        }
    }

    @Override
    public void completed(QueryEnumerator queryEnumerator, Throwable th) {
        int i = MainActivity.state;
        // A null enumerator does nothing. Otherwise each row's source document is looked up by id,
        // and rows whose document no longer exists are skipped. Each remaining document is rebuilt
        // as a Journal from its properties and destroyed.
        if (queryEnumerator != null) {
            for (QueryRow next : queryEnumerator) {
                Database database = GridDiaryApp.database;
                Document existingDocument = GridDiaryDatabase.getDatabase().getExistingDocument(next.getSourceDocumentId());
                if (existingDocument != null) {
                    Journal.Companion companion = Journal.Companion;
                    Map<String, Object> properties = existingDocument.getProperties();
                    Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                    companion.fromRow(properties).destroy();
                }
            }
        }
    }

    @Override
    public Object getComponents(ComponentLookup eb) {
        // Only kinds 6 and 8 to 12 are mapped explicitly. Kind 7, or any other value, gets
        // FirebaseSessionsRegistrar.for__2.
        switch (this.kind) {
            case 6:
                return FirebaseInstallationsRegistrar.if__2(eb);
            case 8:
                return FirebaseSessionsRegistrar.else__2(eb);
            case 9:
                return FirebaseSessionsRegistrar.case__2(eb);
            case 10:
                return FirebaseSessionsRegistrar.try__2(eb);
            case 11:
                return FirebaseSessionsRegistrar.new__2(eb);
            case 12:
                return FirebaseSessionsRegistrar.if__2(eb);
            default:
                return FirebaseSessionsRegistrar.for__2(eb);
        }
    }

    @Override
    public void invoke(Object obj) {
        ((PaddingElement) obj).flush();
    }

    @Override
    public String message(String str, String str2, Object[] objArr) {
        return MessageFormatUtil.formatMessage(str, str2, objArr);
    }

    @Override
    public void onError(Exception exc) {
        // Logs under the Crashlytics tag whatever the kind, and does not rethrow.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }

    @Override
    public int rankCodec(Object obj) {
        String str;
        switch (this.kind) {
            // Kind 21 ranks names starting with OMX.google or c2.android at 1. When sdkInt is
            // below 26, the exact name OMX.MTK.AUDIO.DECODER.RAW ranks -1, and everything else
            // ranks 0. For example, c2.android.aac.decoder gives 1 here but 0 under the default
            // branch, which only rewards the OMX.google prefix.
            case 21:
                str = ((CodecInfo) obj).name;
                return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : (Config.sdkInt < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
            default:
                str = ((CodecInfo) obj).name;
                return str.startsWith("OMX.google") ? 1 : 0;
        }
    }

    @Override
    public ResolvedLink resolveLink(Node node, LinkResolverBasicContext linkResolverBasicContext, ResolvedLink resolvedLink) {
        return LinkResolverImpl.resolve(node, linkResolverBasicContext, resolvedLink);
    }

    @Override
    public void onResult(Object obj) {
        ((Boolean) obj).getClass();
        // The cast above makes a non-Boolean argument throw ClassCastException, and getClass
        // throws NullPointerException on null.
        Length length = GridEditActivity.date;
    }
}
