/*
 * Reads one JSON object into a TextDocument. Each key is matched against a fixed list of short
 * names, and keys not in the list are skipped. Box position and box size pairs are multiplied by
 * the scale argument; all other numbers are stored as read. Fields missing from the object keep
 * their defaults: null text, font, position and size, zero numbers and colors, stroke-over-fill
 * true, and justification 3. The parser holds no instance fields, so the shared INSTANCE keeps no
 * state between calls.
 */
package io.sumi.griddiary;

import android.graphics.PointF;

public final class DocumentParser implements FloatMapper {
    public static final DocumentParser INSTANCE = new DocumentParser();
    /**
     * The switch reads case N as the Nth name here, so "t" fills text, "ps" the box position and
     * "sz" the box size. Reordering these names changes which field each key fills.
     */
    public static final NameOptions NAMES = NameOptions.escapeStrings("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    @Override
    public final Object getOffsetForAlignment(JsonInput reader, float scale) {
        reader.openObject();
        String text = null;
        String fontName = null;
        PointF boxPosition = null;
        PointF boxSize = null;
        int color = 0;
        int tracking = 0;
        int strokeColor = 0;
        float size = 0.0f;
        float lineHeight = 0.0f;
        float baselineShift = 0.0f;
        float strokeWidth = 0.0f;
        boolean strokeOverFill = true;
        loop0: while (true) {
            // An out-of-range justification restarts parsing with the default value.
            int jsonElementFormat = 3;
            while (reader.hasMore()) {
                switch (reader.selectName(NAMES)) {
                    case 0:
                        text = reader.readString();
                        break;
                    case 1:
                        fontName = reader.readString();
                        break;
                    case 2:
                        size = (float) reader.readDouble();
                        break;
                    case 3:
                        int intValue = reader.readInt();
                        // Only 0, 1 and 2 are used to index the array; for example, 1 stores
                        // element 1 of FilePathUtils.copyPrefix(3).
                        if (intValue <= 2 && intValue >= 0) {
                            jsonElementFormat = FilePathUtils.copyPrefix(3)[intValue];
                            break;
                        } else {
                            // Going back to loop0 resets the justification to 3 and then keeps
                            // reading the remaining keys from where the reader stands. Values
                            // already read for other fields are kept, because they are declared
                            // outside the loop.
                            continue loop0;
                        }
                    case 4:
                        tracking = reader.readInt();
                        break;
                    case 5:
                        lineHeight = (float) reader.readDouble();
                        break;
                    case 6:
                        baselineShift = (float) reader.readDouble();
                        break;
                    case 7:
                        color = JsonColors.readColor(reader);
                        break;
                    case 8:
                        strokeColor = JsonColors.readColor(reader);
                        break;
                    case 9:
                        strokeWidth = (float) reader.readDouble();
                        break;
                    case 10:
                        strokeOverFill = reader.readBoolean();
                        break;
                    case 11:
                        reader.openArray();
                        // Java evaluates the arguments left to right, so x is read before y; with
                        // scale 2, the pair [10, 5] becomes (20, 10).
                        boxPosition = new PointF((float) reader.readDouble() * scale, (float) reader.readDouble() * scale);
                        reader.closeArray();
                        break;
                    case 12:
                        reader.openArray();
                        // The same order and scaling apply to the box size pair.
                        boxSize = new PointF((float) reader.readDouble() * scale, (float) reader.readDouble() * scale);
                        reader.closeArray();
                        break;
                    default:
                        // Both the unknown name and its value are skipped, so the reader lands on
                        // the next key.
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }
            // Ends the object that openObject began.
            reader.closeObject();
            TextDocument document = new TextDocument();
            document.text = text;
            document.fontName = fontName;
            document.size = size;
            document.justification = jsonElementFormat;
            document.tracking = tracking;
            document.lineHeight = lineHeight;
            document.baselineShift = baselineShift;
            document.color = color;
            document.strokeColor = strokeColor;
            document.strokeWidth = strokeWidth;
            document.strokeOverFill = strokeOverFill;
            document.boxPosition = boxPosition;
            document.boxSize = boxSize;
            // This return is the only way out of the outer loop.
            return document;
        }
    }
}
