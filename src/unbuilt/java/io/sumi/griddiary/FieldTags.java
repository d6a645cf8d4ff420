/*
 * Holds a fixed set of long tags, one per named key or action, each the result of
 * KeywordHashes.hash on a small integer code. They are computed once when the class is
 * initialized. The class is abstract and has only static members, so callers read the constants
 * directly and never create an instance. Each constant here passes a different code.
 */
package io.sumi.griddiary;

public abstract class FieldTags {
    public static final long keyA = KeywordHashes.hash(29);
    public static final long keyC = KeywordHashes.hash(31);
    public static final long keyH = KeywordHashes.hash(36);
    public static final long keyV = KeywordHashes.hash(50);
    public static final long keyY = KeywordHashes.hash(53);
    /**
     * keyX is declared after keyY but takes the lower code, 52 against 53; declaration order has
     * no effect on the values.
     */
    public static final long keyX = KeywordHashes.hash(52);
    public static final long keyZ = KeywordHashes.hash(54);
    public static final long keyBackslash = KeywordHashes.hash(73);
    public static final long keyDirectionLeft = KeywordHashes.hash(21);
    public static final long keyDirectionRight = KeywordHashes.hash(22);
    public static final long keyDirectionUp = KeywordHashes.hash(19);
    public static final long keyDirectionDown = KeywordHashes.hash(20);
    public static final long keyPageUp = KeywordHashes.hash(92);
    public static final long keyPageDown = KeywordHashes.hash(93);
    public static final long keyMoveHome = KeywordHashes.hash(122);
    public static final long keyMoveEnd = KeywordHashes.hash(123);
    public static final long keyInsert = KeywordHashes.hash(124);
    public static final long keyEnter = KeywordHashes.hash(66);
    public static final long keyBackspace = KeywordHashes.hash(67);
    public static final long keyForwardDelete = KeywordHashes.hash(112);
    /**
     * The three tags on this line and the next two use codes 277 to 279, with paste declared first
     * even though its code is the highest.
     */
    public static final long keyPaste = KeywordHashes.hash(279);
    public static final long keyCut = KeywordHashes.hash(277);
    public static final long keyCopy = KeywordHashes.hash(278);
    public static final long keyTab = KeywordHashes.hash(61);
}
