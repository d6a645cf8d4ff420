/*
 * Builds the HTML that a PDF export of diary entries is rendered from. markdownWithImages turns an
 * entry's Markdown into HTML through markdownToHtml and createMarkdownOptions, then points
 * attachment images at local files. buildEntryHeader makes a header from the entry's slot label
 * and sticker icons, and wrapEntry puts a div around a piece of HTML. exportPdf reads the theme,
 * page-break and photo-size preferences and hands the given entries HTML to buildPdfHtml, which
 * links stylesheets from the app's pdf assets and appends a watermark chosen by language.
 * stripAttributes clears class and id from a jsoup node tree, and the class keeps no state, so its
 * methods can be called in any order.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.text.TextUtils;

import com.couchbase.lite.Database;
import com.vladsch.flexmark.ext.gfm.strikethrough.StrikethroughExtension;
import com.vladsch.flexmark.ext.gfm.tasklist.TaskListExtension;
import com.vladsch.flexmark.html.HtmlRenderer;
import com.vladsch.flexmark.parser.Parser;
import com.vladsch.flexmark.util.ast.Document;
import com.vladsch.flexmark.util.data.MutableDataSet;
import com.vladsch.flexmark.util.misc.Extension;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import org.jsoup.nodes.Node;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PdfExport {
    public static String wrapEntry(String html) {
        Intrinsics.checkNotNullParameter(html, "html");
        // The html goes between the tags as given, and the entry-wrapper class is the hook
        // stylesheets can select on.
        String wrapped = "<div class=\"entry-wrapper\">" + html + "</div>";
        Intrinsics.checkNotNullExpressionValue(wrapped, "toString(...)");
        return wrapped;
    }

    /**
     * Lines are collected first, then any line that starts with no list marker or heading
     * (LineTerminator.getListMarker returns null) gets two trailing spaces, which Markdown renders
     * as a hard line break, so single newlines in an entry keep their layout.
     */
    public static String markdownToHtml(String markdown, MutableDataSet mutableDataSet) {
        // The work happens in two passes: the input is first split into lines, then rebuilt into
        // sb with hard-break markers, so the parser sees the adjusted text rather than the
        // original.
        StringBuilder sb = new StringBuilder();
        StringReader stringReader = new StringReader(markdown);
        ArrayList arrayList = new ArrayList();
        BufferedReader bufferedReader = new BufferedReader(stringReader, 8192);
        Throwable th = null;
        try {
            // lineSequence reads with BufferedReader.readLine, so \n, \r\n and \r each end a line
            // and a final terminator adds no empty line: "a\r\nb\n" gives a and b. An empty
            // markdown gives no lines, so the parser gets an empty string.
            Iterator it2 = TextStreamsKt.lineSequence(bufferedReader).iterator();
            while (it2.hasNext()) {
                String line = (String) it2.next();
                Intrinsics.checkNotNullParameter(line, "it");
                arrayList.add(line);
            }
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                CloseableKt.closeFinally(bufferedReader, th2);
            }
        }
        // On the normal path th is still null, so closeFinally just closes the reader.
        CloseableKt.closeFinally(bufferedReader, th);
        Iterator it4 = arrayList.iterator();
        while (it4.hasNext()) {
            String line = (String) it4.next();
            sb.append(line);
            // For example, a plain line Dear diary is written as Dear diary followed by two spaces
            // and a newline, a hard break before the next line, while a line for which
            // getListMarker returns a value is copied unchanged.
            if (LineTerminator.getListMarker(line) == null) {
                sb.append("  ");
            }
            // Every line, the last included, gets a newline back because the lines were stored
            // without terminators, so \r\n input comes out as \n.
            sb.append("\n");
        }
        // The parser and the renderer are built from the same data set, so the extensions and task
        // markers chosen in createMarkdownOptions act on both parsing and rendering.
        Parser parser = Parser.builder(mutableDataSet).build();
        Intrinsics.checkNotNullExpressionValue(parser, "build(...)");
        Document parse = parser.parse(sb.toString());
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        HtmlRenderer renderer = HtmlRenderer.builder(mutableDataSet).build();
        Intrinsics.checkNotNullExpressionValue(renderer, "build(...)");
        String render = renderer.render(parse);
        Intrinsics.checkNotNullExpressionValue(render, "render(...)");
        return render;
    }

    /**
     * Clears the attributes on htmlNode first, then recurses into each child, so the whole subtree
     * is cleared depth first. Nodes that lack these attributes are left as they are.
     */
    public static void stripAttributes(Node htmlNode) {
        String[] attributes = {"class", "id"};
        // The bound 2 is the length of attributes, so adding a name to the array means raising
        // this bound too.
        for (int i = 0; i < 2; i++) {
            htmlNode.removeAttr(attributes[i]);
        }
        // childNodes, not children, is walked, so text and other non-element nodes are visited as
        // well.
        List childNodes = htmlNode.childNodes();
        Intrinsics.checkNotNullExpressionValue(childNodes, "childNodes(...)");
        Iterator it2 = childNodes.iterator();
        while (it2.hasNext()) {
            Node htmlNode2 = (Node) it2.next();
            Intrinsics.checkNotNull(htmlNode2);
            stripAttributes(htmlNode2);
        }
    }

    /**
     * Builds an entry-header div. Its title span holds the slot label formatted for context, or
     * nothing when the entry has no slot. Its stickers span holds one img per recognised sticker,
     * in the order getStickers returns them.
     */
    public static String buildEntryHeader(Context context, Entry entry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(entry, "entry");
        Entry.Slot slot = entry.getSlot();
        String slotLabel = slot != null ? slot.formatted(context) : null;
        ArrayList arrayList = new ArrayList();
        for (String sticker : (List<String>) (List) entry.getStickers()) {
            // A null sticker name fails here with an exception before the switch is reached.
            Intrinsics.checkNotNullParameter(sticker, "sticker");
            // The match is exact and case-sensitive, and after this rename both sick with mask and
            // sick end up with sticker-mood-sick-masked.svg.
            if (sticker.contentEquals("sick with mask")) {
                sticker = "sick";
            }
            String iconFile = null;
            // Unknown sticker names leave iconFile null and are skipped rather than producing a broken
            // image; duplicates each produce their own img.
            switch (sticker) {
                case "airplane":
                    iconFile = "sticker-airplane.svg";
                    break;
                case "alarmclock":
                    iconFile = "sticker-alarmclock.svg";
                    break;
                case "angry":
                    iconFile = "sticker-mood-angry.svg";
                    break;
                case "bag":
                    iconFile = "sticker-bag.svg";
                    break;
                case "beer":
                    iconFile = "sticker-beer.svg";
                    break;
                case "bike":
                    iconFile = "sticker-bike.svg";
                    break;
                case "book":
                    iconFile = "sticker-book.svg";
                    break;
                case "bookmark":
                    iconFile = "sticker-bookmark.svg";
                    break;
                case "bread":
                    iconFile = "sticker-bread.svg";
                    break;
                case "bus":
                    iconFile = "sticker-bus.svg";
                    break;
                case "cake":
                    iconFile = "sticker-cake.svg";
                    break;
                case "camera":
                    iconFile = "sticker-camera.svg";
                    break;
                case "candle":
                    iconFile = "sticker-candle.svg";
                    break;
                case "car":
                    iconFile = "sticker-car.svg";
                    break;
                case "cat":
                    iconFile = "sticker-cat.svg";
                    break;
                case "chinese fu":
                    iconFile = "sticker-fu.svg";
                    break;
                case "chinese knot":
                    iconFile = "sticker-knot.svg";
                    break;
                case "chinese latern":
                    iconFile = "sticker-latern.svg";
                    break;
                case "chinese lucky money":
                    iconFile = "sticker-luckymoney.svg";
                    break;
                case "chinese tanghulu":
                    iconFile = "sticker-tanghulu.svg";
                    break;
                case "christmas":
                    iconFile = "sticker-christmas.svg";
                    break;
                case "cloudy":
                    iconFile = "sticker-weather-cloudy.svg";
                    break;
                case "coffee":
                    iconFile = "sticker-coffee.svg";
                    break;
                case "cocktail":
                    iconFile = "sticker-cocktail.svg";
                    break;
                case "cold sweat":
                    iconFile = "sticker-mood-cold-sweat.svg";
                    break;
                case "confused":
                    iconFile = "sticker-mood-confused.svg";
                    break;
                case "cool":
                    iconFile = "sticker-mood-cool.svg";
                    break;
                case "cool with mask":
                    iconFile = "sticker-mood-cool-masked.svg";
                    break;
                case "cry":
                    iconFile = "sticker-mood-cry.svg";
                    break;
                case "flag":
                    iconFile = "sticker-flag.svg";
                    break;
                case "foggy":
                    iconFile = "sticker-weather-foggy.svg";
                    break;
                case "game":
                    iconFile = "sticker-game.svg";
                    break;
                case "gym":
                    iconFile = "sticker-gym.svg";
                    break;
                case "handshake":
                    iconFile = "sticker-handshake.svg";
                    break;
                case "happy":
                    iconFile = "sticker-mood-happy.svg";
                    break;
                case "heart":
                    iconFile = "sticker-heart.svg";
                    break;
                case "heart-broken":
                    iconFile = "sticker-heart-broken.svg";
                    break;
                case "hospital":
                    iconFile = "sticker-hospital.svg";
                    break;
                case "house":
                    iconFile = "sticker-house.svg";
                    break;
                case "in love":
                    iconFile = "sticker-mood-love.svg";
                    break;
                case "light rainy":
                    iconFile = "sticker-weather-light-rainy.svg";
                    break;
                case "lightbulb":
                    iconFile = "sticker-lightbulb.svg";
                    break;
                case "love with mask":
                    iconFile = "sticker-mood-love-masked.svg";
                    break;
                case "meal":
                    iconFile = "sticker-meal.svg";
                    break;
                case "meat":
                    iconFile = "sticker-meat.svg";
                    break;
                case "meditation":
                    iconFile = "sticker-meditation.svg";
                    break;
                case "motivated":
                    iconFile = "sticker-mood-motivated.svg";
                    break;
                case "music":
                    iconFile = "sticker-music.svg";
                    break;
                case "neutral":
                    iconFile = "sticker-mood-neutral.svg";
                    break;
                case "noodle":
                    iconFile = "sticker-noodle.svg";
                    break;
                case "partly cloudy":
                    iconFile = "sticker-weather-partly-cloudy.svg";
                    break;
                case "peek":
                    iconFile = "sticker-mood-peek.svg";
                    break;
                case "pensive":
                    iconFile = "sticker-mood-pensive.svg";
                    break;
                case "pill":
                    iconFile = "sticker-pill.svg";
                    break;
                case "pray":
                    iconFile = "sticker-pray.svg";
                    break;
                case "present":
                    iconFile = "sticker-present.svg";
                    break;
                case "rainy":
                    iconFile = "sticker-weather-rainy.svg";
                    break;
                case "running":
                    iconFile = "sticker-running.svg";
                    break;
                case "sad":
                    iconFile = "sticker-mood-sad.svg";
                    break;
                case "sad with mask":
                    iconFile = "sticker-mood-sad-masked.svg";
                    break;
                case "shopping":
                    iconFile = "sticker-shopping.svg";
                    break;
                case "sick":
                    iconFile = "sticker-mood-sick-masked.svg";
                    break;
                case "smoggy":
                    iconFile = "sticker-weather-smoggy.svg";
                    break;
                case "snowy":
                    iconFile = "sticker-weather-snowy.svg";
                    break;
                case "star":
                    iconFile = "sticker-star.svg";
                    break;
                case "stormy":
                    iconFile = "sticker-weather-stormy.svg";
                    break;
                case "sunny":
                    iconFile = "sticker-weather-sunny.svg";
                    break;
                case "surprised":
                    iconFile = "sticker-mood-surprised.svg";
                    break;
                case "swimming":
                    iconFile = "sticker-swimming.svg";
                    break;
                case "tea":
                    iconFile = "sticker-tea.svg";
                    break;
                case "tears with joy":
                    iconFile = "sticker-mood-tears-joy.svg";
                    break;
                case "thumbsdown":
                    iconFile = "sticker-thumbsdown.svg";
                    break;
                case "thumbsup":
                    iconFile = "sticker-thumbsup.svg";
                    break;
                case "train":
                    iconFile = "sticker-train.svg";
                    break;
                case "travel":
                    iconFile = "sticker-travel.svg";
                    break;
                case "unhappy":
                    iconFile = "sticker-mood-unhappy.svg";
                    break;
                case "very happy":
                    iconFile = "sticker-mood-haha.svg";
                    break;
                case "video":
                    iconFile = "sticker-video.svg";
                    break;
                case "windy":
                    iconFile = "sticker-weather-windy.svg";
                    break;
                case "yoga":
                    iconFile = "sticker-yoga.svg";
                    break;
            }
            String image = iconFile != null ? "<img src=\"" + "file:///android_asset/pdf/icon/".concat(iconFile) + "\" class=\"entry-sticker\"/>" : null;
            if (image != null) {
                arrayList.add(image);
            }
        }
        String title = "";
        // Without a slot the title span stays empty rather than holding the text null.
        if (slotLabel != null) {
            title = slotLabel;
        }
        // TextUtils.join with an empty separator runs the img tags together, and with no
        // recognised stickers the stickers span is empty.
        return "<div class='entry-header'><span class='entry-title'>" + title + "</span><span class='entry-stickers'>" + TextUtils.join("", arrayList) + "</span></div>";
    }

    /**
     * Converts with the PDF options, so task items render as img markers, then swaps each
     * attachment image source for a local file path.
     */
    public static String markdownWithImages(Context context, String markdown) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(markdown, "md");
        String html = markdownToHtml(markdown, createMarkdownOptions(true));
        return new Regex("<img src=\"attachment:\\/\\/[\\S]+.jpg\"").replace(html, match -> {
            // The attachment's id sits between "<img src=\"attachment://" and ".jpg\"".
            String group = match.getValue();
            return "<img class=\"entry-image\" src=\"file://" + JsonFileWriter.buildPath(context, group.substring(23, group.length() - 5)) + "\"";
        });
    }

    /**
     * Builds the final HTML for the given entries from stored preferences: the current PdfTheme,
     * the page-break flag and a photo size taken from StyleSetting.sizeOptions.
     */
    public static String exportPdf(String entriesHtml) {
        PdfTheme.Companion.getClass();
        PdfTheme theme = PdfTheme.current();
        boolean pageBreak = new BooleanPreference("data.export.pdf.page.break", 0).get(Boolean.TRUE).booleanValue();
        StyleSetting.INSTANCE.getClass();
        List<StyleSetting> sizeOptions = StyleSetting.sizeOptions;
        // The stored photo-size index, read with 1 passed to get, picks from sizeOptions only when
        // it is below the list size, and otherwise index 1 is used. For example, a stored 5 with a
        // three-entry list selects sizeOptions.get(1).
        return buildPdfHtml(entriesHtml, new PdfRenderConfig(theme, pageBreak, sizeOptions.get(((Number) new Preference<Integer>("data.export.pdf.photo.size", 0).get(1)).intValue() < sizeOptions.size() ? ((Number) new Preference<Integer>("data.export.pdf.photo.size", 0).get(1)).intValue() : 1)));
    }

    /**
     * Stylesheet links go into the head in a fixed order: base, theme, light or dark, the optional
     * style, page break, watermark, then its light or dark variant. Under the CSS cascade a later
     * sheet wins over an earlier one for rules of equal specificity, so reordering these calls can
     * change the output.
     */
    public static String buildPdfHtml(String entriesHtml, PdfRenderConfig pdfSetting) {
        Intrinsics.checkNotNullParameter(pdfSetting, "pdfSetting");
        StringBuilder sb = new StringBuilder();
        sb.append("<HTML><HEAD>");
        appendStylesheet("style/base", sb);
        String themeName = ((PdfTheme) pdfSetting.theme).themeName;
        appendStylesheet("theme/" + themeName, sb);
        boolean dark = ((PdfTheme) pdfSetting.theme).isDark;
        // The same isDark value picks this sheet and the watermark variant below, so the two
        // always match.
        appendStylesheet("style/".concat(dark ? "dark" : "light"), sb);
        String styleName = ((StyleSetting) pdfSetting.style).styleName;
        String stylesheet = null;
        // A style with a null name adds no stylesheet of its own.
        if (styleName != null) {
            stylesheet = "style/".concat(styleName);
        }
        if (stylesheet != null) {
            appendStylesheet(stylesheet, sb);
        }
        // style/page.break is linked only when page breaks are on, while the page-break-helper div
        // below is appended in either case.
        if (pdfSetting.pageBreak) {
            appendStylesheet("style/page.break", sb);
        }
        appendStylesheet("style/watermark", sb);
        if (dark) {
            appendStylesheet("style/watermark.dark", sb);
        } else {
            appendStylesheet("style/watermark.light", sb);
        }
        // entriesHtml goes into the body unchanged, inside the entry-content div.
        sb.append("</HEAD><body>").append("<div class='entry-content'>").append(entriesHtml).append("</div>");
        sb.append("<div class='page-break-helper'></div>");
        Database database = GridDiaryApp.getInstance().getDatabase();
        String lang = GridDiaryApp.getInstance().getString(R.string.lang);
        Intrinsics.checkNotNullExpressionValue(lang, "getString(...)");
        // Any language other than zh-Hans and zh-Hant falls back to en, so fr gives the class
        // gd-watermark-full-en.
        if (!lang.equals("zh-Hans") && !lang.equals("zh-Hant")) {
            lang = "en";
        }
        sb.append("<div class='gd-watermark-full-" + lang + " gd-watermark-logo'></div>");
        sb.append("</body></HTML>");
        String html = sb.toString();
        Intrinsics.checkNotNull(html);
        return html;
    }

    public static void appendStylesheet(String path, StringBuilder sb) {
        sb.append("<LINK href=\"" + "file:///android_asset/pdf/" + path + ".css" + "\" type=\"text/css\" rel=\"stylesheet\"/>");
    }

    /**
     * Both modes enable GitHub-style task lists and strikethrough, and forPdf only changes how
     * task checkboxes are rendered.
     */
    public static MutableDataSet createMarkdownOptions(boolean forPdf) {
        MutableDataSet mutableDataSet = new MutableDataSet();
        mutableDataSet.set(Parser.EXTENSIONS, Arrays.asList(new Extension[]{TaskListExtension.create(), StrikethroughExtension.create()}));
        if (forPdf) {
            // The PDF markers are img elements with no src, followed by a non-breaking space, so
            // only their task-done or task-normal class tells a checked box from an open one.
            mutableDataSet.set(TaskListExtension.ITEM_DONE_MARKER, "<img class=\"task-icon task-done\"/> &nbsp;");
            mutableDataSet.set(TaskListExtension.ITEM_NOT_DONE_MARKER, "<img class=\"task-icon task-normal\"/> &nbsp;");
        } else {
            mutableDataSet.set(TaskListExtension.ITEM_DONE_MARKER, "<en-todo checked=\"true\" />");
            mutableDataSet.set(TaskListExtension.ITEM_NOT_DONE_MARKER, "<en-todo />");
        }
        return mutableDataSet;
    }
}
