/*
 * Continues a markdown list when the user presses Enter. onTextChanged decides whether the change
 * was a single newline typed after a non-empty line, and if so records its offset in
 * cursorPosition. afterTextChanged then finds the line that ends at that newline, takes its list
 * marker, and inserts the next marker just after the newline. Numbered markers count up by one, a
 * checked box becomes unchecked, and heading markers are skipped. Setting ignoreChanges suppresses
 * detection, and insertedLine carries the decision from one callback to the next.
 */
package io.sumi.griddiary;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class ListContinuationWatcher implements TextWatcher {
    public boolean ignoreChanges;
    public boolean insertedLine;
    public int cursorPosition;

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        StringBuilder sb = new StringBuilder();
        sb.append("after text changed ");
        sb.append(this.insertedLine);
        // The message is only checked for null and has no other effect.
        Intrinsics.checkNotNullParameter(sb.toString(), "text");
        if (this.insertedLine) {
            String obj = editable.toString();
            Pattern pattern = Pattern.compile("\n");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Intrinsics.checkNotNullParameter(obj, "input");
            StringsKt.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(obj);
            // Split the text into its lines
            List list;
            // Text without any newline becomes a single line.
            if (!matcher.find()) {
                list = CollectionsKt.listOf(obj.toString());
            } else {
                ArrayList lines = new ArrayList<>(10);
                int start = 0;
                do {
                    lines.add(obj.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                lines.add(obj.subSequence(start, obj.length()).toString());
                list = lines;
            }
            // Empty trailing lines are kept, so the line lengths plus one separator for each
            // newline add up to the text length.
            String[] strArr = (String[]) ((Collection) list).toArray(new String[0]);
            // Starting one past the end, as though a newline followed the last line, means each
            // subtraction of a line's length plus one lands on that line's start offset.
            int length = obj.length() + 1;
            String str = null;
            // Walk back from the end to find the line the newline was inserted after
            for (int length2 = strArr.length - 1; length > this.cursorPosition && length2 >= 0; length2--) {
                str = strArr[length2];
                length -= str.length() + 1;
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("after text changed lastLine cal: ");
            sb2.append(str);
            sb2.append(" ");
            sb2.append(length);
            Intrinsics.checkNotNullParameter(sb2.toString(), "text");
            String extractListMarker = LineTerminator.extractListMarker(str);
            // Heading markers of one to three hashes are not continued.
            if (extractListMarker != null && !ArrayUtil.contains(new String[]{"#", "##", "###"}, extractListMarker)) {
                // A numbered marker drops its last character and parses the rest, so "3." becomes
                // "4.". A marker that is too short to have digits is left as it is.
                if (MarkdownPatterns.orderedListPattern.matches(extractListMarker) && extractListMarker.length() >= 2) {
                    String substring = extractListMarker.substring(0, extractListMarker.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    extractListMarker = (Integer.parseInt(substring) + 1) + ".";
                } else if (extractListMarker.equals("- [x]")) {
                    extractListMarker = "- [ ]";
                }
                // The insert goes right after the typed newline, at the start of the new line.
                editable.insert(this.cursorPosition + 1, LineTerminator.formatListMarker(extractListMarker));
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int position, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        StringBuilder sb = new StringBuilder();
        sb.append("on text changed append: ");
        sb.append(position);
        sb.append(" ");
        sb.append(before);
        sb.append(" ");
        sb.append(count);
        Intrinsics.checkNotNullParameter(sb.toString(), "text");
        String obj = charSequence.subSequence(position, count + position).toString();
        // A newline typed just after another newline, such as Enter on an empty line, does not
        // continue the list. At positions 0 and 1 the preceding character is not checked.
        boolean isAppendNL = position > 1 && Intrinsics.areEqual(charSequence.subSequence(position - 1, position).toString(), "\n");
        // Only an exact single "\n" insert counts. Pasted text, other characters and any change
        // made while ignoreChanges is set clear the flag.
        this.insertedLine = (this.ignoreChanges || isAppendNL || !"\n".equals(obj)) ? false : true;
        if (this.insertedLine) {
            Intrinsics.checkNotNullParameter("INSERTED a line " + position, "text");
            this.cursorPosition = position;
        } else {
            Intrinsics.checkNotNullParameter(obj, "text");
        }
    }
}
