/*
 * Holds a fixed set of named colors as static final long values, all computed once when the class
 * is initialized. The static block is the only writer of these fields. For each named color it
 * calls ColorFactory.packArgb with three component values and 255 as the fourth argument. The
 * calls run in groups, and within most groups the components rise from dark toward light. The
 * class is abstract, so its values are read through the static fields rather than through an
 * instance. The int field zero is the only member that is not a long.
 */
package io.sumi.griddiary;

public abstract class ColorPalette2 {
    /**
     * Each long field holds whatever ColorFactory.packArgb returns; the int arguments are combined
     * by that method, not here, and each field is assigned exactly once, in the static block
     * below.
     */
    public static final long ash;
    public static final long black;
    public static final long blush;
    public static final long bone;
    public static final long bright;
    public static final long brickRed;
    public static final long charcoal;
    public static final long cloud;
    public static final long darkMaroon;
    public static final long deepRed;
    public static final long dove;
    public static final long dusk;
    public static final long fog;
    public static final long frost;
    public static final long glacier;
    public static final long graphite;
    public static final long ice;
    public static final long indigo;
    public static final long ink;
    public static final long iris;
    public static final long iron;
    public static final long jet;
    public static final long lavender;
    public static final long lilac;
    public static final long linen;
    public static final long maroon;
    public static final long mauve;
    public static final long midnight;
    public static final long mist;
    public static final long nearBlack;
    public static final long orchid;
    public static final long oxblood;
    public static final long paleRose;
    public static final long paper;
    public static final long pearl;
    public static final long periwinkle;
    public static final long pewter;
    public static final long pinkMist;
    public static final long pureWhite;
    public static final long rosewood;
    public static final long silver;
    public static final long slate;
    public static final long snowWhite;
    public static final long steel;
    public static final long twilight;
    public static final long violet;
    public static final long white;
    public static final long wine;
    /**
     * Unlike every other field this one is an int; it is set to 0 as the first statement of the
     * static block.
     */
    public static final int zero;

    static {
        // Static final fields must be definitely assigned here, and the JVM runs this block once,
        // on the class's first active use, in the textual order below.
        zero = 0;
        ColorFactory.packRgb(0, 0, 0);
        ColorFactory.packRgb(0, 0, 0);
        // Red group: the arguments rise from 65,14,11 for deepRed, through 140,29,24 for maroon,
        // to 249,222,220 for paleRose. White is placed second in the group with 255,255,255,255,
        // the same arguments later used for paper, bright, pureWhite and bone.
        deepRed = ColorFactory.packArgb(65, 14, 11, 255);
        white = ColorFactory.packArgb(255, 255, 255, 255);
        darkMaroon = ColorFactory.packArgb(96, 20, 16, 255);
        maroon = ColorFactory.packArgb(140, 29, 24, 255);
        brickRed = ColorFactory.packArgb(179, 38, 30, 255);
        ColorFactory.packRgb(220, 54, 46);
        ColorFactory.packRgb(228, 105, 98);
        ColorFactory.packRgb(236, 146, 142);
        ColorFactory.packArgb(242, 184, 181, 255);
        paleRose = ColorFactory.packArgb(249, 222, 220, 255);
        ColorFactory.packRgb(252, 238, 238);
        ColorFactory.packRgb(255, 251, 249);
        // Neutral group: the three components of each color stay close to one another, for example
        // ink 33,31,38 and mist 222,216,225. Darker entries such as nearBlack 15,13,19 and jet
        // 20,18,24 come after lighter ones, so field order here does not follow brightness.
        black = ColorFactory.packArgb(0, 0, 0, 255);
        charcoal = ColorFactory.packArgb(29, 27, 32, 255);
        paper = ColorFactory.packArgb(255, 255, 255, 255);
        ink = ColorFactory.packArgb(33, 31, 38, 255);
        graphite = ColorFactory.packArgb(43, 41, 48, 255);
        slate = ColorFactory.packArgb(50, 47, 53, 255);
        steel = ColorFactory.packArgb(54, 52, 59, 255);
        pewter = ColorFactory.packArgb(59, 56, 62, 255);
        ColorFactory.packRgb(72, 70, 76);
        nearBlack = ColorFactory.packArgb(15, 13, 19, 255);
        ColorFactory.packRgb(96, 93, 100);
        ColorFactory.packRgb(121, 118, 125);
        jet = ColorFactory.packArgb(20, 18, 24, 255);
        ColorFactory.packRgb(147, 143, 150);
        ColorFactory.packRgb(174, 169, 177);
        ColorFactory.packRgb(202, 197, 205);
        mist = ColorFactory.packArgb(222, 216, 225, 255);
        fog = ColorFactory.packArgb(230, 224, 233, 255);
        cloud = ColorFactory.packArgb(236, 230, 240, 255);
        frost = ColorFactory.packArgb(243, 237, 247, 255);
        ice = ColorFactory.packArgb(245, 239, 247, 255);
        glacier = ColorFactory.packArgb(247, 242, 250, 255);
        snowWhite = ColorFactory.packArgb(254, 247, 255, 255);
        ColorFactory.packRgb(255, 251, 255);
        ColorFactory.packRgb(0, 0, 0);
        ColorFactory.packRgb(29, 26, 34);
        ColorFactory.packRgb(255, 255, 255);
        ColorFactory.packRgb(50, 47, 55);
        // The first argument rises steadily through this run: iron 73, ash 121, silver 147, pearl
        // 202, linen 231.
        iron = ColorFactory.packArgb(73, 69, 79, 255);
        ColorFactory.packRgb(96, 93, 102);
        ash = ColorFactory.packArgb(121, 116, 126, 255);
        silver = ColorFactory.packArgb(147, 143, 153, 255);
        ColorFactory.packRgb(174, 169, 180);
        pearl = ColorFactory.packArgb(202, 196, 208, 255);
        linen = ColorFactory.packArgb(231, 224, 236, 255);
        ColorFactory.packRgb(245, 238, 250);
        ColorFactory.packRgb(255, 251, 254);
        ColorFactory.packRgb(0, 0, 0);
        // In this group the third argument is the largest in each color, for example violet
        // 33,0,93, iris 103,80,164 and lilac 234,221,255.
        violet = ColorFactory.packArgb(33, 0, 93, 255);
        bright = ColorFactory.packArgb(255, 255, 255, 255);
        ColorFactory.packArgb(56, 30, 114, 255);
        indigo = ColorFactory.packArgb(79, 55, 139, 255);
        iris = ColorFactory.packArgb(103, 80, 164, 255);
        ColorFactory.packRgb(127, 103, 190);
        ColorFactory.packRgb(154, 130, 219);
        ColorFactory.packRgb(182, 157, 248);
        lavender = ColorFactory.packArgb(208, 188, 255, 255);
        lilac = ColorFactory.packArgb(234, 221, 255, 255);
        ColorFactory.packRgb(246, 237, 255);
        ColorFactory.packRgb(255, 251, 254);
        ColorFactory.packRgb(0, 0, 0);
        // The first argument climbs from midnight 29 through dusk 51, twilight 74 and dove 98 to
        // periwinkle 204 and orchid 232, with pureWhite placed second.
        midnight = ColorFactory.packArgb(29, 25, 43, 255);
        pureWhite = ColorFactory.packArgb(255, 255, 255, 255);
        dusk = ColorFactory.packArgb(51, 45, 65, 255);
        twilight = ColorFactory.packArgb(74, 68, 88, 255);
        dove = ColorFactory.packArgb(98, 91, 113, 255);
        ColorFactory.packRgb(122, 114, 137);
        ColorFactory.packRgb(149, 141, 165);
        ColorFactory.packRgb(176, 167, 192);
        periwinkle = ColorFactory.packArgb(204, 194, 220, 255);
        orchid = ColorFactory.packArgb(232, 222, 248, 255);
        ColorFactory.packRgb(246, 237, 255);
        ColorFactory.packRgb(255, 251, 254);
        ColorFactory.packRgb(0, 0, 0);
        // In this group the first argument is the largest in each color and rises from oxblood 49
        // to pinkMist 255, with bone placed second as the white entry.
        oxblood = ColorFactory.packArgb(49, 17, 29, 255);
        bone = ColorFactory.packArgb(255, 255, 255, 255);
        wine = ColorFactory.packArgb(73, 37, 50, 255);
        rosewood = ColorFactory.packArgb(99, 59, 72, 255);
        mauve = ColorFactory.packArgb(125, 82, 96, 255);
        ColorFactory.packRgb(152, 105, 119);
        ColorFactory.packRgb(181, 131, 146);
        ColorFactory.packRgb(210, 157, 172);
        blush = ColorFactory.packArgb(239, 184, 200, 255);
        pinkMist = ColorFactory.packArgb(255, 216, 228, 255);
        ColorFactory.packRgb(255, 236, 241);
        ColorFactory.packRgb(255, 251, 250);
        ColorFactory.packRgb(255, 255, 255);
    }
}
