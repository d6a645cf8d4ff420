/*
 * Builds three fixed icon catalogs, for weather, mood and stickers, once in the static
 * initializer. Each entry pairs a text label with an IconPath read from JavaTokens. The lists are
 * built with CollectionsUtil.listOf over arrays of WeatherRequest, MoodFile and StickerEntry
 * objects and exposed as public static finals, so their contents are fixed once the class is
 * loaded. Each instance of the abstract class carries a name and a non-null drawable path set by
 * the constructor.
 */
package io.sumi.griddiary;

import java.util.List;

/**
 * Abstract, so it cannot be instantiated directly; concrete entries pass their label and icon path
 * up through the constructor.
 */
public abstract class EmojiCatalog {
    /**
     * Display label, stored exactly as given; unlike the path, the constructor does not null-check
     * it.
     */
    public final String name;
    /**
     * Icon path taken from the path argument; the constructor check means it is never null on a
     * constructed instance.
     */
    public final IconPath drawable;
    /**
     * Ten weather entries in declaration order, from sunny through smoggy, built once during class
     * initialization.
     */
    public static final List WEATHER_LIST;
    /**
     * Twenty mood entries in declaration order; the order is as written, not graded by feeling, so
     * very happy comes third, after neutral.
     */
    public static final List MOOD_LIST;
    /**
     * Fifty sticker entries, each a label plus icon, in the order they are declared in the static
     * block.
     */
    public static final List STICKER_LIST;

    /**
     * Only name and path are kept; the style argument is accepted but not stored in any field.
     */
    public EmojiCatalog(String name, EmojiStyle style, IconPath path) {
        // Throws before any field is assigned when path is null, so no catalog entry can exist
        // without an icon.
        ParameterChecks.checkNotNullParameter(path, "path");
        this.name = name;
        this.drawable = path;
    }

    static {
        // Each JavaTokens icon is read through getValue() while the class initializes, so every
        // icon in all three lists is resolved the first time EmojiCatalog is used. An exception
        // from any of these reads fails class initialization as a whole, surfacing as
        // ExceptionInInitializerError.
        WEATHER_LIST = CollectionsUtil.listOf(new WeatherRequest[]{
                new WeatherRequest("sunny", (IconPath) JavaTokens.sunnyIcon.getValue()),
                new WeatherRequest("partly cloudy", (IconPath) JavaTokens.partlyCloudyIcon.getValue()),
                new WeatherRequest("cloudy", (IconPath) JavaTokens.cloudyIcon.getValue()),
                new WeatherRequest("windy", (IconPath) JavaTokens.windyIcon.getValue()),
                new WeatherRequest("light rainy", (IconPath) JavaTokens.lightRainyIcon.getValue()),
                new WeatherRequest("rainy", (IconPath) JavaTokens.rainyIcon.getValue()),
                new WeatherRequest("stormy", (IconPath) JavaTokens.stormyIcon.getValue()),
                new WeatherRequest("snowy", (IconPath) JavaTokens.snowyIcon.getValue()),
                new WeatherRequest("foggy", (IconPath) JavaTokens.foggyIcon.getValue()),
                new WeatherRequest("smoggy", (IconPath) JavaTokens.smoggyIcon.getValue())
        });

        // Mood labels are lowercase text, some with spaces such as tears with joy or cool with
        // mask, and are passed on unchanged.
        MOOD_LIST = CollectionsUtil.listOf(new MoodFile[]{
                new MoodFile("happy", (IconPath) JavaTokens.happyIcon.getValue()),
                new MoodFile("neutral", (IconPath) JavaTokens.neutralIcon.getValue()),
                new MoodFile("very happy", (IconPath) JavaTokens.veryHappyIcon.getValue()),
                new MoodFile("cool", (IconPath) JavaTokens.coolIcon.getValue()),
                new MoodFile("in love", (IconPath) JavaTokens.inLoveIcon.getValue()),
                new MoodFile("unhappy", (IconPath) JavaTokens.unhappyIcon.getValue()),
                new MoodFile("confused", (IconPath) JavaTokens.confusedIcon.getValue()),
                new MoodFile("sad", (IconPath) JavaTokens.sadIcon.getValue()),
                new MoodFile("angry", (IconPath) JavaTokens.angryIcon.getValue()),
                new MoodFile("surprised", (IconPath) JavaTokens.surprisedIcon.getValue()),
                new MoodFile("cold sweat", (IconPath) JavaTokens.coldSweatIcon.getValue()),
                new MoodFile("pensive", (IconPath) JavaTokens.pensiveIcon.getValue()),
                new MoodFile("cry", (IconPath) JavaTokens.cryIcon.getValue()),
                new MoodFile("tears with joy", (IconPath) JavaTokens.tearsWithJoyIcon.getValue()),
                new MoodFile("motivated", (IconPath) JavaTokens.motivatedIcon.getValue()),
                new MoodFile("love with mask", (IconPath) JavaTokens.loveWithMaskIcon.getValue()),
                new MoodFile("cool with mask", (IconPath) JavaTokens.coolWithMaskIcon.getValue()),
                new MoodFile("sad with mask", (IconPath) JavaTokens.sadWithMaskIcon.getValue()),
                new MoodFile("sick", (IconPath) JavaTokens.sickIcon.getValue()),
                new MoodFile("peek", (IconPath) JavaTokens.peekIcon.getValue())
        });

        // Sticker labels mix forms: joined words such as thumbsup and alarmclock, one hyphenated
        // label, heart-broken, and labels with spaces such as chinese fu. Each string is kept
        // exactly as written.
        STICKER_LIST = CollectionsUtil.listOf(new StickerEntry[]{
                new StickerEntry("bookmark", (IconPath) JavaTokens.bookmarkIcon.getValue()),
                new StickerEntry("star", (IconPath) JavaTokens.starIcon.getValue()),
                new StickerEntry("heart", (IconPath) JavaTokens.heartIcon.getValue()),
                new StickerEntry("flag", (IconPath) JavaTokens.flagIcon.getValue()),
                new StickerEntry("handshake", (IconPath) JavaTokens.handshakeIcon.getValue()),
                new StickerEntry("thumbsup", (IconPath) JavaTokens.thumbsUpIcon.getValue()),
                new StickerEntry("thumbsdown", (IconPath) JavaTokens.thumbsDownIcon.getValue()),
                new StickerEntry("heart-broken", (IconPath) JavaTokens.heartBrokenIcon.getValue()),
                new StickerEntry("pray", (IconPath) JavaTokens.prayIcon.getValue()),
                new StickerEntry("christmas", (IconPath) JavaTokens.christmasIcon.getValue()),
                new StickerEntry("bag", (IconPath) JavaTokens.bagIcon.getValue()),
                new StickerEntry("hospital", (IconPath) JavaTokens.hospitalIcon.getValue()),
                new StickerEntry("travel", (IconPath) JavaTokens.travelIcon.getValue()),
                new StickerEntry("shopping", (IconPath) JavaTokens.shoppingIcon.getValue()),
                new StickerEntry("house", (IconPath) JavaTokens.houseIcon.getValue()),
                new StickerEntry("airplane", (IconPath) JavaTokens.airplaneIcon.getValue()),
                new StickerEntry("car", (IconPath) JavaTokens.carIcon.getValue()),
                new StickerEntry("bus", (IconPath) JavaTokens.busIcon.getValue()),
                new StickerEntry("train", (IconPath) JavaTokens.trainIcon.getValue()),
                new StickerEntry("bike", (IconPath) JavaTokens.bikeIcon.getValue()),
                new StickerEntry("candle", (IconPath) JavaTokens.candleIcon.getValue()),
                new StickerEntry("cake", (IconPath) JavaTokens.cakeIcon.getValue()),
                new StickerEntry("bread", (IconPath) JavaTokens.breadIcon.getValue()),
                new StickerEntry("meat", (IconPath) JavaTokens.meatIcon.getValue()),
                new StickerEntry("noodle", (IconPath) JavaTokens.noodleIcon.getValue()),
                new StickerEntry("tea", (IconPath) JavaTokens.teaIcon.getValue()),
                new StickerEntry("meal", (IconPath) JavaTokens.mealIcon.getValue()),
                new StickerEntry("cocktail", (IconPath) JavaTokens.cocktailIcon.getValue()),
                new StickerEntry("coffee", (IconPath) JavaTokens.coffeeIcon.getValue()),
                new StickerEntry("beer", (IconPath) JavaTokens.beerIcon.getValue()),
                new StickerEntry("gym", (IconPath) JavaTokens.gymIcon.getValue()),
                new StickerEntry("running", (IconPath) JavaTokens.runningIcon.getValue()),
                new StickerEntry("yoga", (IconPath) JavaTokens.yogaIcon.getValue()),
                new StickerEntry("swimming", (IconPath) JavaTokens.swimmingIcon.getValue()),
                new StickerEntry("meditation", (IconPath) JavaTokens.meditationIcon.getValue()),
                new StickerEntry("game", (IconPath) JavaTokens.gameIcon.getValue()),
                new StickerEntry("lightbulb", (IconPath) JavaTokens.lightbulbIcon.getValue()),
                new StickerEntry("video", (IconPath) JavaTokens.videoIcon.getValue()),
                new StickerEntry("camera", (IconPath) JavaTokens.cameraIcon.getValue()),
                new StickerEntry("alarmclock", (IconPath) JavaTokens.alarmClockIcon.getValue()),
                new StickerEntry("book", (IconPath) JavaTokens.bookIcon.getValue()),
                new StickerEntry("pill", (IconPath) JavaTokens.pillIcon.getValue()),
                new StickerEntry("present", (IconPath) JavaTokens.presentIcon.getValue()),
                new StickerEntry("music", (IconPath) JavaTokens.musicIcon.getValue()),
                new StickerEntry("cat", (IconPath) JavaTokens.catIcon.getValue()),
                new StickerEntry("chinese latern", (IconPath) JavaTokens.chineseLanternIcon.getValue()),
                new StickerEntry("chinese lucky money", (IconPath) JavaTokens.chineseLuckyMoneyIcon.getValue()),
                new StickerEntry("chinese fu", (IconPath) JavaTokens.chineseFuIcon.getValue()),
                new StickerEntry("chinese knot", (IconPath) JavaTokens.chineseKnotIcon.getValue()),
                new StickerEntry("chinese tanghulu", (IconPath) JavaTokens.chineseTanghuluIcon.getValue())
        });

        // Three lazy values are created from IconListInitializer variants 11, 12 and 13; the
        // holders returned here are not kept in any field of this class.
        StdFunctions.lazy(new IconListInitializer(11));
        StdFunctions.lazy(new IconListInitializer(12));
        StdFunctions.lazy(new IconListInitializer(13));
    }
}
