package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class MarkdownPatterns {

  public static final RegexReplacer attachmentImagePattern =
      new RegexReplacer("\\!\\[\\]\\(attachment:\\/\\/[^\\)\\.]+\\.[^\\)]+\\)");
  public static final RegexReplacer attachmentNamePattern =
      new RegexReplacer("attachment://([a-zA-Z0-9\\-_]+)\\.[a-zA-Z0-9]+");
  public static final RegexReplacer toAddPhotoPattern =
      new RegexReplacer("\\!\\[\\]\\(to-add-photo:\\/\\/([^\\(^\\s]+)\\)");
  public static final RegexReplacer orderedListPattern =
      new RegexReplacer("^\\d+\\.");
  public static final RegexReplacer headerPattern =
      new RegexReplacer("^#{1,8}");
  public static final RegexReplacer boldPattern =
      new RegexReplacer("\\*\\*[^\\*]+\\*\\*");
  public static final RegexReplacer italicPattern =
      new RegexReplacer("\\*.+\\*");
  public static final RegexReplacer strikethroughPattern =
      new RegexReplacer("~~[^~]+~~");
  public static final RegexReplacer singleTildePattern =
      new RegexReplacer("~.+~");
  public static final RegexReplacer inlineCodePattern =
      new RegexReplacer("`[^`]+`");
  public static final RegexReplacer linkPattern =
      new RegexReplacer("\\[([^\\[\\]]+?)\\]\\(([^\\(\\)]+?://[^\\(\\)]+?)\\)");

  /** Returns the path inside a to-add-photo link, or the text unchanged. */
  public static String unwrapPhotoLink(String text) {
    // Only the first match is used; when the link has no capture group the text is returned
    // unchanged.
    ResultMatch match = toAddPhotoPattern.find(0, text);
    if (match != null) {
      RegexGroups groups = match.groups;
      if (groups.size() >= 2) {
        RegexGroup group = groups.get(1);
        Intrinsics.checkNotNull(group);
        text = group.value;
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
    StringUtils.ensureStarted(0);
    Matcher matcher = nativePattern.matcher(string);
    List list;
    // With no newline, FileNames.lines gets the whole string; otherwise the string is split on
    // "\n", keeping empty pieces, including a trailing one, so "a\n" gives {"a", ""}.
    if (!matcher.find()) {
      list = FileNames.lines(string.toString());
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
