/*
 * Holds shared regular expressions for Markdown-style text: attachment images, photo placeholders,
 * ordered-list and header prefixes, bold, italic, strikethrough, inline code and links. It also
 * has two helpers. unwrapPhotoLink pulls the path out of the first to-add-photo image link.
 * splitLines breaks text into an array on newline characters. Only '\n' counts as a break, so a
 * '\r' before it stays at the end of its line.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class MarkdownPatterns {

  public static final Regex attachmentImagePattern =
      new Regex("\\!\\[\\]\\(attachment:\\/\\/[^\\)\\.]+\\.[^\\)]+\\)");
  public static final Regex attachmentNamePattern =
      new Regex("attachment://([a-zA-Z0-9\\-_]+)\\.[a-zA-Z0-9]+");
  public static final Regex toAddPhotoPattern =
      new Regex("\\!\\[\\]\\(to-add-photo:\\/\\/([^\\(^\\s]+)\\)");
  /**
   * Without a multiline option, '^' anchors only to the start of the input, so "12. item" matches
   * "12." but a number on a later line does not.
   */
  public static final Regex orderedListPattern =
      new Regex("^\\d+\\.");
  public static final Regex headerPattern =
      new Regex("^#{1,8}");
  public static final Regex boldPattern =
      new Regex("\\*\\*[^\\*]+\\*\\*");
  /**
   * The greedy ".+" runs from the first '*' to the last one, so "*a* and *b*" is a single match
   * and "**bold**" matches as well. boldPattern excludes '*' inside its markers.
   */
  public static final Regex italicPattern =
      new Regex("\\*.+\\*");
  public static final Regex strikethroughPattern =
      new Regex("~~[^~]+~~");
  public static final Regex singleTildePattern =
      new Regex("~.+~");
  public static final Regex inlineCodePattern =
      new Regex("`[^`]+`");
  public static final Regex linkPattern =
      new Regex("\\[([^\\[\\]]+?)\\]\\(([^\\(\\)]+?://[^\\(\\)]+?)\\)");

  /** Returns the path inside a to-add-photo link, or the text unchanged. */
  public static String unwrapPhotoLink(String text) {
    // Only the first match from index 0 is used. Text with no placeholder link is returned
    // unchanged.
    MatchResult match = toAddPhotoPattern.find(text, 0);
    if (match != null) {
      MatchGroupCollection groups = match.getGroups();
      if (groups.size() >= 2) {
        MatchGroup group = groups.get(1);
        Intrinsics.checkNotNull(group);
        text = group.getValue();
      }
    }
    return text;
  }

  public static String[] splitLines(CharSequence charSequence) {
    Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    String string = charSequence.toString();
    Pattern nativePattern = Pattern.compile("\n");
    Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(...)");
    Intrinsics.checkNotNullParameter(string, "input");
    StringsKt.requireNonNegativeLimit(0);
    Matcher matcher = nativePattern.matcher(string);
    List list;
    // With no newline, CollectionsKt.listOf gets the whole string; otherwise the string is split on
    // "\n", keeping empty pieces, including a trailing one, so "a\n" gives {"a", ""}.
    if (!matcher.find()) {
      list = kotlin.collections.CollectionsKt.listOf(string.toString());
    } else {
      ArrayList list1 = new ArrayList(10);
      int n = 0;
      do {
        list1.add(string.subSequence(n, matcher.start()).toString());
        n = matcher.end();
      } while (matcher.find());
      list1.add(string.subSequence(n, string.length()).toString());
      list = list1;
    }
    return (String[])((Collection)list).toArray(new String[0]);
  }

}
