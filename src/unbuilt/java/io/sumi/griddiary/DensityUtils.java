/*
 * Static helpers of several unrelated kinds: dimension, color and paint conversions for drawing,
 * and insets wiring that snapshots a view's padding. Also a zip reader that parses central and
 * local headers into FileMetadata and builds a path tree from such entries, loading of a flag
 * overrides file under relaxed StrictMode, and a composable that draws a number label under caller
 * content. Both header readers delegate to readExtraFields, which hands each field to a callback
 * and then realigns the source. The overrides path runs readOverrides, which locates the file,
 * then parseOverridesFile.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class DensityUtils {

   /**
    * Strips three characters when the text contains "dip" anywhere, otherwise two, then parses the
    * rest: "16dip" gives 16.0 and "12dp" gives 12.0. Input must end in such a unit, or parseFloat
    * throws NumberFormatException.
    */
   public static float parseDimension(String value) {
      return value.contains("dip") ? Float.parseFloat(value.substring(0, value.length() - 3)) : Float.parseFloat(value.substring(0, value.length() - 2));
   }

   /**
    * Uses the system display density rather than a context's and truncates toward zero: 3 dp at
    * density 2.75 is 8.25, which gives 8.
    */
   public static int dpToPx(int dp) {
      return (int)((float)dp * Resources.getSystem().getDisplayMetrics().density);
   }

   /**
    * Unit 1 is TypedValue's dip unit, and the context's own metrics are used. The fractional pixel
    * value is kept, unlike in dpToPx.
    */
   public static float dimenToPx(Context context, int dp) {
      return TypedValue.applyDimension(1, (float)dp, context.getResources().getDisplayMetrics());
   }

   /**
    * Truncates and caps only the top: 0.5 gives 127 and 1.2 gives 255.
    */
   public static int floatToAlpha(float fraction) {
      return Math.min(255, (int)(fraction * 255.0F));
   }

   /**
    * Null-safe equality: two nulls count as equal, but one null against a non-null does not.
    */
   public static boolean stringsEqual(String first, String second) {
      boolean equal;
      if (first == null && second == null || first != null && second != null && first.equals(second)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   /**
    * Layout direction 1 is Android's right-to-left value, read from the view itself.
    */
   public static boolean isRtl(View view) {
      WeakHashMap viewMap = InsetsCache.viewMap;
      return view.getLayoutDirection() == 1;
   }

   /**
    * "1" gives ROUND and "2" gives SQUARE, while "0" and every other string fall back to BUTT. The
    * hashCode switch is only a prefilter, since a one-character string hashes to its character
    * code ("0" to 48); equals confirms the match.
    */
   public static Paint.Cap toStrokeCap(String value) {
      int hash = value.hashCode();
      if (hash != 48) {
         switch(hash) {
         case 49:
            if (value.equals("1")) {
               return Paint.Cap.ROUND;
            }
            break;
         case 50:
            if (value.equals("2")) {
               return Paint.Cap.SQUARE;
            }
         }
      } else if (value.equals("0")) {
         return Paint.Cap.BUTT;
      }

      return Paint.Cap.BUTT;
   }

   /**
    * "1" selects EVEN_ODD; any other string, including "0", gives WINDING.
    */
   public static Path.FillType toFillType(String value) {
      Path.FillType fillType;
      if (value.equals("1")) {
         fillType = Path.FillType.EVEN_ODD;
      } else {
         fillType = Path.FillType.WINDING;
      }

      return fillType;
   }

   /**
    * Same scheme as toStrokeCap: "1" is ROUND, "2" is BEVEL, and anything else is MITER.
    */
   public static Paint.Join toStrokeJoin(String value) {
      int hash = value.hashCode();
      if (hash != 48) {
         switch(hash) {
         case 49:
            if (value.equals("1")) {
               return Paint.Join.ROUND;
            }
            break;
         case 50:
            if (value.equals("2")) {
               return Paint.Join.BEVEL;
            }
         }
      } else if (value.equals("0")) {
         return Paint.Join.MITER;
      }

      return Paint.Join.MITER;
   }

   /**
    * Codes map as 3 SRC_OVER, 5 SRC_IN, 9 SRC_ATOP, 14 MULTIPLY, 15 SCREEN and 16 ADD. Any other
    * code returns defaultMode as passed.
    */
   public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode defaultMode) {
      PorterDuff.Mode mode;
      if (value != 3) {
         if (value != 5) {
            if (value != 14) {
               if (value != 15) {
                  if (value != 16) {
                     if (value != 9) {
                        return defaultMode;
                     }

                     mode = PorterDuff.Mode.SRC_ATOP;
                  } else {
                     mode = PorterDuff.Mode.ADD;
                  }
               } else {
                  mode = PorterDuff.Mode.SCREEN;
               }
            } else {
               mode = PorterDuff.Mode.MULTIPLY;
            }
         } else {
            mode = PorterDuff.Mode.SRC_IN;
         }
      } else {
         mode = PorterDuff.Mode.SRC_OVER;
      }

      return mode;
   }

   // Accepts "#RGB", "#RRGGBB", "#AARRGGBB" and a single-digit "#X" shorthand; anything else yields 0.
   public static int parseColorString(String value) {
      // Short forms double each digit: "#abc" becomes "#aabbcc", and "#5" becomes "#55555555",
      // which fills alpha too. The first character is never checked in the short forms. Lengths 7
      // and 9 go to Color.parseColor unchanged, and it throws IllegalArgumentException on
      // malformed text.
      return value.length() == 4
              ? Color.parseColor("#" + value.charAt(1) + value.charAt(1) + value.charAt(2) + value.charAt(2) + value.charAt(3)
              + value.charAt(3))
              : value.length() != 7 && value.length() != 9
              ? value.length() == 2
              ? Color.parseColor("#" + value.charAt(1) + value.charAt(1) + value.charAt(1) + value.charAt(1) + value.charAt(1)
              + value.charAt(1) + value.charAt(1) + value.charAt(1)) : 0 : Color.parseColor(value);
   }

   /**
    * The padding snapshot is taken before the listener is installed, so it holds the padding the
    * view had when this ran. The listener receives both the snapshot and the callback.
    */
   public static void applyPaddingListener(View view, PaddingInsetsCallback callback) {
      WeakHashMap viewMap = InsetsCache.viewMap;
      int paddingStart = view.getPaddingStart();
      int paddingTop = view.getPaddingTop();
      int paddingEnd = view.getPaddingEnd();
      int paddingBottom = view.getPaddingBottom();
      RelativePadding padding = new RelativePadding();
      padding.start = paddingStart;
      padding.top = paddingTop;
      padding.end = paddingEnd;
      padding.bottom = paddingBottom;
      InsetsCompatHelper.setOnApplyInsetsListener(view, new ActionModeCallbackHolder(27, callback, padding));
      // Only an attached view gets an immediate insets request; a detached one instead gets an
      // attach-state listener, and no request is made now.
      if (view.isAttachedToWindow()) {
         WindowInsetsHelper.requestApplyInsets(view);
      } else {
         view.addOnAttachStateChangeListener(new AttachInsetsListener(0));
      }

   }

   /**
    * The result always holds a root "/" directory entry keyed by its path. Entries are visited in
    * the comparator's order, and each newly added path is linked into its parent's children.
    */
   public static final LinkedHashMap buildZipTree(ArrayList entries) {
      String separator = Clock.separator;
      Clock rootPath = FactoryHolder.parse("/", false);
      FileMetadata root = new FileMetadata(rootPath, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
      LinkedHashMap entriesByPath = MapBuilders.mutableMapOf(new ViewState3(rootPath, root));

      for (FileMetadata entry : (List<FileMetadata>) CollectionUtils.sortedWith(entries, new SwitchComparator(21))) {
         // put returns null only for a path not yet in the map. A path already present (the root,
         // a directory synthesized earlier, or a duplicate) was linked before, so its value is
         // replaced and linking is skipped.
         if (entriesByPath.put(entry.canonicalPath, entry) == null) {
            // Create any missing parent directories and link each child to its parent.
            while (true) {
               // For a lone "/a/b/c.txt" the walk adds c.txt to a new /a/b, /a/b to a new /a, and
               // /a to the existing root, then stops. The root's parent() is null, which also ends
               // the loop.
               Clock childPath = entry.canonicalPath;
               Clock parentPath = childPath.parent();
               if (parentPath == null) {
                  break;
               }

               FileMetadata parent = (FileMetadata) entriesByPath.get(parentPath);
               if (parent != null) {
                  parent.children.add(childPath);
                  break;
               }

               // Reassigning entry makes the next pass climb from this synthesized directory,
               // which carries only its path and the directory flag.
               entry = new FileMetadata(parentPath, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
               entriesByPath.put(parentPath, entry);
               entry.children.add(childPath);
            }
         }
      }

      return entriesByPath;
   }

   /**
    * Lowercase hex with a "0x" prefix, so 255 gives "0xff". Integer.toString keeps a minus sign,
    * so -1 gives "0x-1".
    */
   public static final String toHexString(int value) {
      SpanUtils.checkRadix(16);
      String hex = Integer.toString(value, 16);
      Checks.checkNotNullValue(hex, "toString(...)");
      return "0x".concat(hex);
   }

   // Each extra field is a 2-byte header id and a 2-byte length followed by that many data bytes.
   public static final void readExtraFields(ByteSource source, int extraSize, Function2 handler) throws IOException {
      // Each field's bytes are buffered before handler gets its id and length, and the buffer size
      // is compared before and after to see how much it read. Example: extraSize 12 holding one
      // 8-byte field leaves 8 after the header; if the handler reads 4, the other 4 are skipped
      // and remaining becomes 8 - 8 = 0. An extraSize of 0 reads nothing.
      long fieldSize;
      long remainingAfterHeader;
      for (long remaining = extraSize; remaining != 0L; remaining = remainingAfterHeader - fieldSize) {
         // Fewer than four bytes cannot hold the next id and length.
         if (remaining < 4L) {
            throw new IOException("bad zip: truncated header in extra field");
         }

         int headerId = source.readShortLe() & 0xffff;
         fieldSize = source.readShortLe() & 0xffffL;
         remainingAfterHeader = remaining - 4;
         if (remainingAfterHeader < fieldSize) {
            throw new IOException("bad zip: truncated value in extra field");
         }

         source.require(fieldSize);
         Buffer buffer = source.buffer;
         long sizeBefore = buffer.size;
         handler.invoke(headerId, fieldSize);
         // unread is fieldSize minus what the handler consumed. A negative value means the handler
         // read into the next field; a positive one is the leftover, skipped so the next header
         // starts aligned.
         long unread = buffer.size + fieldSize - sizeBefore;
         if (unread < 0L) {
            throw new IOException(StringConcat.withSuffix(headerId, "unsupported zip: too many bytes processed for "));
         }

         if (unread > 0L) {
            buffer.skip(unread);
         }
      }

   }

   /**
    * With a null entry this only validates and skips past the header, returning null. Otherwise it
    * returns a copy of entry plus the three timestamps from the local extra field. The name is
    * skipped, not compared with entry.
    */
   public static final FileMetadata readLocalHeader(ByteSource source, FileMetadata entry) {
      try {
         int signature = source.readIntLe();
         if (signature != 67324752) {
            String message = "bad zip: expected " + toHexString(67324752) + " but was " + toHexString(signature);
            throw new IOException(message);
         }

         source.skip(2L);
         short flags = source.readShortLe();
         int flagBits = flags & 0xffff;
         // Only the lowest flag bit is rejected; flagBits is used for the message alone.
         if ((flags & 1) != 0) {
            String message = "unsupported zip: general purpose bit flag=" + toHexString(flagBits);
            throw new IOException(message);
         }

         // These 18 bytes are the fixed fields between the flags and the name length. Sizes and
         // times come from entry instead.
         source.skip(18L);
         long nameLength = source.readShortLe() & 0xffffL;
         int extraLength = source.readShortLe() & 0xffff;
         source.skip(nameLength);
         if (entry == null) {
            source.skip(extraLength);
            return null;
         }

         FlowState modifiedAt = new FlowState();
         FlowState accessedAt = new FlowState();
         FlowState createdAt = new FlowState();
         readExtraFields(source, extraLength, new LocalExtraFieldReader(source, modifiedAt, accessedAt, createdAt));
         Integer modifiedSeconds = (Integer) modifiedAt.value;
         Integer accessedSeconds = (Integer) accessedAt.value;
         Integer createdSeconds = (Integer) createdAt.value;
         return new FileMetadata(entry.canonicalPath, entry.isDirectory, entry.comment, entry.size, entry.modifiedTime, entry.lastAccessTime, entry.mode, entry.inode, entry.uid, entry.gid, entry.createdTime, entry.changedTime, entry.accessedTime, modifiedSeconds, accessedSeconds, createdSeconds);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Reads one central-directory record field by field in stored order, little-endian, and leaves
    * the source just past its comment.
    */
   public static final FileMetadata readCentralHeader(ByteSource source) throws IOException {
      int signature = source.readIntLe();
      if (signature != 33639248) {
         throw new IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(signature));
      }

      // Skips the two 2-byte version fields.
      source.skip(4L);
      short flags = source.readShortLe();
      int flagBits = flags & 0xffff;
      if ((flags & 1) != 0) {
         throw new IOException("unsupported zip: general purpose bit flag=" + toHexString(flagBits));
      }

      int compressionMethod = source.readShortLe() & 0xffff;
      int modTime = source.readShortLe() & 0xffff;
      int modDate = source.readShortLe() & 0xffff;
      long crc = source.readIntLe() & 0xffffffffL;
      // Sizes and offset sit in mutable holders because the extra-field callback receives them.
      // Their values after readExtraFields are what the entry gets.
      LongHolder compressedSize = new LongHolder();
      compressedSize.value = source.readIntLe() & 0xffffffffL;
      LongHolder size = new LongHolder();
      size.value = source.readIntLe() & 0xffffffffL;
      int nameLength = source.readShortLe() & 0xffff;
      int extraLength = source.readShortLe() & 0xffff;
      int commentLength = source.readShortLe() & 0xffff;
      // Skips disk number, internal attributes and external attributes (2 + 2 + 4 bytes), none of
      // which the entry keeps.
      source.skip(8L);
      LongHolder offset = new LongHolder();
      offset.value = source.readIntLe() & 0xffffffffL;
      String name = source.readUtf8(nameLength);
      // A NUL character anywhere in the name rejects the record.
      if (TextSearch.containsChar(name, '\0')) {
         throw new IOException("bad zip: filename contains 0x00");
      }

      // Values stored as 0xFFFFFFFF are carried in the zip64 extra field instead.
      long zip64Size;
      if (size.value == 4294967295L) {
         zip64Size = 8;
      } else {
         zip64Size = 0L;
      }
      if (compressedSize.value == 4294967295L) {
         zip64Size += (long) 8;
      }
      // Each saturated field needs 8 bytes of zip64 data. With size and offset at 0xFFFFFFFF but
      // compressed size not, this is 16; 0 means no zip64 data is needed.
      long requiredZip64Size = offset.value == 4294967295L ? zip64Size + 8 : zip64Size;
      FlowState modifiedAt = new FlowState();
      FlowState accessedAt = new FlowState();
      FlowState createdAt = new FlowState();
      BooleanHolder hasZip64Extra = new BooleanHolder();
      readExtraFields(source, extraLength, new CentralExtraFieldReader(hasZip64Extra, requiredZip64Size, size, source, compressedSize, offset, modifiedAt, accessedAt, createdAt));
      // A saturated field with no zip64 extra fails the whole record.
      if (requiredZip64Size > 0L && !hasZip64Extra.value) {
         throw new IOException("bad zip: zip64 extra required but absent");
      }

      // The comment follows the extra field, so it can only be read once readExtraFields has
      // consumed all extraLength bytes.
      String comment = source.readUtf8(commentLength);
      String separator = Clock.separator;
      Clock path = FactoryHolder.parse("/", false).resolve(name);
      // Only a trailing slash marks a directory, so the name "docs/" is a directory entry and
      // "docs" is not.
      boolean isDirectory = TextMatch.endsWith(name, "/", false);
      return new FileMetadata(path, isDirectory, comment, crc, compressedSize.value, size.value, compressionMethod, offset.value, modDate, modTime, (Long) modifiedAt.value,
              (Long) accessedAt.value, (Long) createdAt.value, 57344);
   }

   /**
    * Returns an absent value when the file is missing or the data directory can't be opened, and a
    * present OverrideTable otherwise. Disk reads and writes are allowed for the call, and finally
    * restores the earlier policy even if parsing throws.
    */
   public static OptionalValue readOverrides(Context context) {
      // The returned policy is the one in force before both relaxations, and it is the one
      // restored below.
      StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
      try {
         StrictMode.allowThreadDiskWrites();
         OptionalValue result = AbsentValue.values;
         File file;
         try {
            file = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
         } catch (RuntimeException e) {
            Log.e("HermeticFileOverrides", "no data dir", e);
            file = null;
         }

         OptionalValue overridesFile = file != null && file.exists() ? new PresentValue(file) : result;
         if (overridesFile.isPresent()) {
            OverrideTable table = parseOverridesFile(context, (File) overridesFile.get());
            result = new PresentValue(table);
         }

         return result;
      } finally {
         StrictMode.setThreadPolicy(policy);
      }
   }

   // Each line holds "<package> <flag> <value>", with flag and value URI-encoded.
   public static OverrideTable parseOverridesFile(Context context, File file) {
      // Builds a map from package to (flag to value). The split limit of 3 keeps spaces inside the
      // value, and a later line for the same package and flag overwrites the earlier one. An
      // IOException is rethrown wrapped in RuntimeException.
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
         CompactMap overridesByPackage = new CompactMap(0);
         HashMap<String, String> decodedValues = new HashMap<>();
         String line;
         while ((line = reader.readLine()) != null) {
            String[] parts = line.split(" ", 3);
            // Lines with fewer than three parts, blank ones included, are logged and skipped.
            if (parts.length != 3) {
               Log.e("HermeticFileOverrides", "Invalid: " + line);
               continue;
            }

            String packageName = new String(parts[0]);
            String flagName = Uri.decode(new String(parts[1]));
            // decodedValues memoizes decoding per raw encoded value, so a repeated value is
            // decoded once.
            String value = decodedValues.get(parts[2]);
            if (value == null) {
               String rawValue = new String(parts[2]);
               value = Uri.decode(rawValue);
               // Caches decoded values shorter than 1024 characters, or any value for which decode
               // returned the very same string object.
               if (value.length() < 1024 || value == rawValue) {
                  decodedValues.put(rawValue, value);
               }
            }

            CompactMap flags = (CompactMap) overridesByPackage.get(packageName);
            if (flags == null) {
               flags = new CompactMap(0);
               overridesByPackage.put(packageName, flags);
            }

            flags.put(flagName, value);
         }

         Log.w("HermeticFileOverrides", "Parsed " + file + " for Android package " + context.getPackageName());
         return new OverrideTable(overridesByPackage);
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Composes a column with a background color and rounded(16) corners holding the caller's
    * content, a spacer and the number as 12 sp text in the theme text color. When nothing changed
    * and the composer is skipping, the whole group is skipped.
    */
   public static final void renderLabel(int number, ComposableContent content, ComposeContext context, int changedFlags) {
      ComposeContextImpl composer = (ComposeContextImpl) context;
      composer.startRestartGroup(777177773);
      int dirty;
      // When the caller left number's bits (mask 0xe) empty, the composer is asked, and 4 marks
      // changed, 2 unchanged. Content's bits (mask 0x70) get 32 or 16 the same way.
      if ((changedFlags & 0xe) == 0) {
         dirty = (composer.changed(number) ? 4 : 2) | changedFlags;
      } else {
         dirty = changedFlags;
      }
      if ((changedFlags & 0x70) == 0) {
         dirty |= composer.changed(content) ? 32 : 16;
      }
      // The masked flags equal 18 exactly when number holds 2 and content 16, meaning both are
      // unchanged, with the other masked bits clear.
      if ((dirty & 0x5b) == 18 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         EmptyModifier emptyModifier = EmptyModifier.values;
         UiModifier modifier = androidx.compose.foundation.layout.if_.class__2(androidx.compose.foundation.if_.for__2(emptyModifier,
                 ColorTokens.current(composer).getBackgroundColor(), ShapeCorners.rounded(16)), 10, 5);
         HorizontalAlignment alignment = ArrangementKind.CENTER_HORIZONTALLY;
         LayoutPolicy policy = LayoutPolicies.column(Arrangements.top, alignment, composer, 48);
         int keyHash = composer.compoundKeyHash;
         LocalValues locals = composer.currentLocals();
         UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
         NodeFactory factory = UiNodeOps.constructor;
         composer.startNode();
         // A new node is created while inserting; otherwise the current node is reused and the
         // setters below update it.
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeUpdates.set(composer, UiNodeOps.setMeasurePolicy, policy);
         NodeUpdates.set(composer, UiNodeOps.setLocals, locals);
         NodeUpdater setCompositeKey = UiNodeOps.setCompositeKey;
         // The composite key is written only on insertion or when the remembered value differs.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            CommonOps.updateCompositeKey(keyHash, composer, keyHash, setCompositeKey);
         }
         NodeUpdates.set(composer, UiNodeOps.setModifier, materialized);
         // Shifts content's bits down into first-parameter position: dirty 36 (4 | 32) passes 36
         // >> 3 & 0xe = 4.
         content.invoke(composer, Integer.valueOf(dirty >> 3 & 0xe));
         Spacers.spacer(composer, androidx.compose.foundation.layout.new_.catch__2(emptyModifier, 6));
         String label = String.valueOf(number);
         long fontSize = SpanUtils.toSp(12);
         long textColor = ColorTokens.current(composer).getTextColor();
         TextComposables.text(label, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                 3072, 0, 131058);
         composer.end(true);
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block captures the caller's changedFlags, not dirty, so a re-run recomputes
         // change state.
         scope.block = new RenderLabelRestart(number, changedFlags, content);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the erased T is unchecked, so the original throwable is thrown as is. The
      // RuntimeException return type only lets callers write throw sneakyThrow(x).
      throw (T) thrown;
   }
}
