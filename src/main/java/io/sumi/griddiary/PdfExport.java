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
    public static String wrapEntry(String str) {
        Intrinsics.checkNotNullParameter(str, "html");
        String str2 = "<div class=\"entry-wrapper\">" + str + "</div>";
        Intrinsics.checkNotNullExpressionValue(str2, "toString(...)");
        return str2;
    }

    /**
     * Lines are collected first, then any line that starts with no list marker or heading
     * (LineTerminator.getListMarker returns null) gets two trailing spaces, which Markdown renders
     * as a hard line break, so single newlines in an entry keep their layout.
     */
    public static String markdownToHtml(String str, MutableDataSet mutableDataSet) {
        StringBuilder sb = new StringBuilder();
        StringReader stringReader = new StringReader(str);
        ArrayList arrayList = new ArrayList();
        BufferedReader bufferedReader = new BufferedReader(stringReader, 8192);
        Throwable th = null;
        try {
            Iterator it2 = TextStreamsKt.lineSequence(bufferedReader).iterator();
            while (it2.hasNext()) {
                String str2 = (String) it2.next();
                Intrinsics.checkNotNullParameter(str2, "it");
                arrayList.add(str2);
            }
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                CloseableKt.closeFinally(bufferedReader, th2);
            }
        }
        CloseableKt.closeFinally(bufferedReader, th);
        Iterator it4 = arrayList.iterator();
        while (it4.hasNext()) {
            String str3 = (String) it4.next();
            sb.append(str3);
            if (LineTerminator.getListMarker(str3) == null) {
                sb.append("  ");
            }
            // Every line, including the last, ends with a newline in the rebuilt source.
            sb.append("\n");
        }
        // Parser and renderer share the same options so the task list markers and extensions set
        // there apply to both steps.
        Parser build = Parser.builder(mutableDataSet).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        Document parse = build.parse(sb.toString());
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        HtmlRenderer build2 = HtmlRenderer.builder(mutableDataSet).build();
        Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
        String render = build2.render(parse);
        Intrinsics.checkNotNullExpressionValue(render, "render(...)");
        return render;
    }

    /**
     * Removes class and id recursively from this node and all descendants, so exported markup
     * carries no styling hooks from the source. Deep trees recurse once per level.
     */
    public static void stripAttributes(Node htmlNode) {
        String[] attributes = {"class", "id"};
        for (int i = 0; i < 2; i++) {
            htmlNode.removeAttr(attributes[i]);
        }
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
     * Header HTML for one entry: the slot label as title, or empty when the entry has no slot,
     * followed by an img per recognised sticker in the entry's order.
     */
    public static String buildEntryHeader(Context context, Entry entry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(entry, "entry");
        Entry.Slot slot = entry.getSlot();
        String slotLabel = slot != null ? slot.formatted(context) : null;
        ArrayList arrayList = new ArrayList();
        for (String str : (List<String>) (List) entry.getStickers()) {
            Intrinsics.checkNotNullParameter(str, "sticker");
            // This name is folded into sick before lookup, so both map to the masked sick icon.
            if (str.contentEquals("sick with mask")) {
                str = "sick";
            }
            String str2 = null;
            // Unknown sticker names leave str2 null and are skipped rather than producing a broken
            // image; duplicates each produce their own img.
            switch (str) {
                case "airplane":
                    str2 = "sticker-airplane.svg";
                    break;
                case "alarmclock":
                    str2 = "sticker-alarmclock.svg";
                    break;
                case "angry":
                    str2 = "sticker-mood-angry.svg";
                    break;
                case "bag":
                    str2 = "sticker-bag.svg";
                    break;
                case "beer":
                    str2 = "sticker-beer.svg";
                    break;
                case "bike":
                    str2 = "sticker-bike.svg";
                    break;
                case "book":
                    str2 = "sticker-book.svg";
                    break;
                case "bookmark":
                    str2 = "sticker-bookmark.svg";
                    break;
                case "bread":
                    str2 = "sticker-bread.svg";
                    break;
                case "bus":
                    str2 = "sticker-bus.svg";
                    break;
                case "cake":
                    str2 = "sticker-cake.svg";
                    break;
                case "camera":
                    str2 = "sticker-camera.svg";
                    break;
                case "candle":
                    str2 = "sticker-candle.svg";
                    break;
                case "car":
                    str2 = "sticker-car.svg";
                    break;
                case "cat":
                    str2 = "sticker-cat.svg";
                    break;
                case "chinese fu":
                    str2 = "sticker-fu.svg";
                    break;
                case "chinese knot":
                    str2 = "sticker-knot.svg";
                    break;
                case "chinese latern":
                    str2 = "sticker-latern.svg";
                    break;
                case "chinese lucky money":
                    str2 = "sticker-luckymoney.svg";
                    break;
                case "chinese tanghulu":
                    str2 = "sticker-tanghulu.svg";
                    break;
                case "christmas":
                    str2 = "sticker-christmas.svg";
                    break;
                case "cloudy":
                    str2 = "sticker-weather-cloudy.svg";
                    break;
                case "coffee":
                    str2 = "sticker-coffee.svg";
                    break;
                case "cocktail":
                    str2 = "sticker-cocktail.svg";
                    break;
                case "cold sweat":
                    str2 = "sticker-mood-cold-sweat.svg";
                    break;
                case "confused":
                    str2 = "sticker-mood-confused.svg";
                    break;
                case "cool":
                    str2 = "sticker-mood-cool.svg";
                    break;
                case "cool with mask":
                    str2 = "sticker-mood-cool-masked.svg";
                    break;
                case "cry":
                    str2 = "sticker-mood-cry.svg";
                    break;
                case "flag":
                    str2 = "sticker-flag.svg";
                    break;
                case "foggy":
                    str2 = "sticker-weather-foggy.svg";
                    break;
                case "game":
                    str2 = "sticker-game.svg";
                    break;
                case "gym":
                    str2 = "sticker-gym.svg";
                    break;
                case "handshake":
                    str2 = "sticker-handshake.svg";
                    break;
                case "happy":
                    str2 = "sticker-mood-happy.svg";
                    break;
                case "heart":
                    str2 = "sticker-heart.svg";
                    break;
                case "heart-broken":
                    str2 = "sticker-heart-broken.svg";
                    break;
                case "hospital":
                    str2 = "sticker-hospital.svg";
                    break;
                case "house":
                    str2 = "sticker-house.svg";
                    break;
                case "in love":
                    str2 = "sticker-mood-love.svg";
                    break;
                case "light rainy":
                    str2 = "sticker-weather-light-rainy.svg";
                    break;
                case "lightbulb":
                    str2 = "sticker-lightbulb.svg";
                    break;
                case "love with mask":
                    str2 = "sticker-mood-love-masked.svg";
                    break;
                case "meal":
                    str2 = "sticker-meal.svg";
                    break;
                case "meat":
                    str2 = "sticker-meat.svg";
                    break;
                case "meditation":
                    str2 = "sticker-meditation.svg";
                    break;
                case "motivated":
                    str2 = "sticker-mood-motivated.svg";
                    break;
                case "music":
                    str2 = "sticker-music.svg";
                    break;
                case "neutral":
                    str2 = "sticker-mood-neutral.svg";
                    break;
                case "noodle":
                    str2 = "sticker-noodle.svg";
                    break;
                case "partly cloudy":
                    str2 = "sticker-weather-partly-cloudy.svg";
                    break;
                case "peek":
                    str2 = "sticker-mood-peek.svg";
                    break;
                case "pensive":
                    str2 = "sticker-mood-pensive.svg";
                    break;
                case "pill":
                    str2 = "sticker-pill.svg";
                    break;
                case "pray":
                    str2 = "sticker-pray.svg";
                    break;
                case "present":
                    str2 = "sticker-present.svg";
                    break;
                case "rainy":
                    str2 = "sticker-weather-rainy.svg";
                    break;
                case "running":
                    str2 = "sticker-running.svg";
                    break;
                case "sad":
                    str2 = "sticker-mood-sad.svg";
                    break;
                case "sad with mask":
                    str2 = "sticker-mood-sad-masked.svg";
                    break;
                case "shopping":
                    str2 = "sticker-shopping.svg";
                    break;
                case "sick":
                    str2 = "sticker-mood-sick-masked.svg";
                    break;
                case "smoggy":
                    str2 = "sticker-weather-smoggy.svg";
                    break;
                case "snowy":
                    str2 = "sticker-weather-snowy.svg";
                    break;
                case "star":
                    str2 = "sticker-star.svg";
                    break;
                case "stormy":
                    str2 = "sticker-weather-stormy.svg";
                    break;
                case "sunny":
                    str2 = "sticker-weather-sunny.svg";
                    break;
                case "surprised":
                    str2 = "sticker-mood-surprised.svg";
                    break;
                case "swimming":
                    str2 = "sticker-swimming.svg";
                    break;
                case "tea":
                    str2 = "sticker-tea.svg";
                    break;
                case "tears with joy":
                    str2 = "sticker-mood-tears-joy.svg";
                    break;
                case "thumbsdown":
                    str2 = "sticker-thumbsdown.svg";
                    break;
                case "thumbsup":
                    str2 = "sticker-thumbsup.svg";
                    break;
                case "train":
                    str2 = "sticker-train.svg";
                    break;
                case "travel":
                    str2 = "sticker-travel.svg";
                    break;
                case "unhappy":
                    str2 = "sticker-mood-unhappy.svg";
                    break;
                case "very happy":
                    str2 = "sticker-mood-haha.svg";
                    break;
                case "video":
                    str2 = "sticker-video.svg";
                    break;
                case "windy":
                    str2 = "sticker-weather-windy.svg";
                    break;
                case "yoga":
                    str2 = "sticker-yoga.svg";
                    break;
            }
            // Icons are loaded from the app assets folder under pdf/icon.
            String str3 = str2 != null ? "<img src=\"" + "file:///android_asset/pdf/icon/".concat(str2) + "\" class=\"entry-sticker\"/>" : null;
            if (str3 != null) {
                arrayList.add(str3);
            }
        }
        String str4 = "";
        if (slotLabel != null) {
            str4 = slotLabel;
        }
        // Stickers are joined with an empty separator, so icons sit directly next to each other.
        return "<div class='entry-header'><span class='entry-title'>" + str4 + "</span><span class='entry-stickers'>" + TextUtils.join("", arrayList) + "</span></div>";
    }

    public static String markdownWithImages(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "md");
        // Task items use img markers here so the PDF stylesheet can draw their icons.
        String html = markdownToHtml(str, createMarkdownOptions(true));
        // Only img tags whose src uses the attachment scheme and ends in jpg are rewritten,
        // through the handler.
        return new Regex("<img src=\"attachment:\\/\\/[\\S]+.jpg\"").replace(html, match -> {
            // The attachment's id sits between "<img src=\"attachment://" and ".jpg\"".
            String group = match.getValue();
            return "<img class=\"entry-image\" src=\"file://" + JsonFileWriter.buildPath(context, group.substring(23, group.length() - 5)) + "\"";
        });
    }

    public static String exportPdf(String str) {
        PdfTheme.Companion.getClass();
        PdfTheme theme = PdfTheme.current();
        // Page breaks default to on when the setting is absent.
        boolean booleanValue = new BooleanPreference("data.export.pdf.page.break", 0).get(Boolean.TRUE).booleanValue();
        StyleSetting.INSTANCE.getClass();
        List<StyleSetting> sizeOptions = StyleSetting.sizeOptions;
        // A stored photo size at or beyond the number of size options falls back to index 1;
        // negative values are not caught here.
        return buildPdfHtml(str, new PdfRenderConfig(theme, booleanValue, sizeOptions.get(((Number) new Preference<Integer>("data.export.pdf.photo.size", 0).get(1)).intValue() < sizeOptions.size() ? ((Number) new Preference<Integer>("data.export.pdf.photo.size", 0).get(1)).intValue() : 1)));
    }

    /**
     * Stylesheets are linked in a fixed order, base then theme then dark or light then size style
     * then page break then watermark, so later sheets override earlier ones.
     */
    public static String buildPdfHtml(String str, PdfRenderConfig fontApplyCallback) {
        Intrinsics.checkNotNullParameter(fontApplyCallback, "pdfSetting");
        StringBuilder sb = new StringBuilder();
        sb.append("<HTML><HEAD>");
        appendStylesheet("style/base", sb);
        String str2 = ((PdfTheme) fontApplyCallback.theme).themeName;
        appendStylesheet("theme/" + str2, sb);
        boolean z = ((PdfTheme) fontApplyCallback.theme).isDark;
        appendStylesheet("style/".concat(z ? "dark" : "light"), sb);
        String str3 = ((StyleSetting) fontApplyCallback.style).styleName;
        String str4 = null;
        // A size option without a name adds no size stylesheet.
        if (str3 != null) {
            str4 = "style/".concat(str3);
        }
        if (str4 != null) {
            appendStylesheet(str4, sb);
        }
        if (fontApplyCallback.pageBreak) {
            appendStylesheet("style/page.break", sb);
        }
        appendStylesheet("style/watermark", sb);
        if (z) {
            appendStylesheet("style/watermark.dark", sb);
        } else {
            appendStylesheet("style/watermark.light", sb);
        }
        sb.append("</HEAD><body>").append("<div class='entry-content'>").append(str).append("</div>");
        // The helper div and watermark follow the entry content, so they come after all entries in
        // the document.
        sb.append("<div class='page-break-helper'></div>");
        Database database = GridDiaryApp.getInstance().getDatabase();
        String string = GridDiaryApp.getInstance().getString(R.string.lang);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Only the two Chinese variants get their own watermark class; every other language uses
        // the en watermark.
        if (!string.equals("zh-Hans") && !string.equals("zh-Hant")) {
            string = "en";
        }
        sb.append("<div class='gd-watermark-full-" + string + " gd-watermark-logo'></div>");
        sb.append("</body></HTML>");
        String sb2 = sb.toString();
        Intrinsics.checkNotNull(sb2);
        return sb2;
    }

    public static void appendStylesheet(String str, StringBuilder sb) {
        sb.append("<LINK href=\"" + "file:///android_asset/pdf/" + str + ".css" + "\" type=\"text/css\" rel=\"stylesheet\"/>");
    }

    public static MutableDataSet createMarkdownOptions(boolean z) {
        MutableDataSet mutableDataSet = new MutableDataSet();
        mutableDataSet.set(Parser.EXTENSIONS, Arrays.asList(new Extension[]{TaskListExtension.create(), StrikethroughExtension.create()}));
        if (z) {
            mutableDataSet.set(TaskListExtension.ITEM_DONE_MARKER, "<img class=\"task-icon task-done\"/> &nbsp;");
            mutableDataSet.set(TaskListExtension.ITEM_NOT_DONE_MARKER, "<img class=\"task-icon task-normal\"/> &nbsp;");
        } else {
            mutableDataSet.set(TaskListExtension.ITEM_DONE_MARKER, "<en-todo checked=\"true\" />");
            mutableDataSet.set(TaskListExtension.ITEM_NOT_DONE_MARKER, "<en-todo />");
        }
        return mutableDataSet;
    }
}
