/*
 * Reads one shape JSON object into ShapeData2; the object may be wrapped in an array. Key c holds
 * the closed flag, and v, i and o hold point lists that are parsed with f. Consecutive vertices
 * become cubic Bézier segments whose control points are tangent offsets added to their vertices. A
 * closed shape gets one more segment back to the first vertex.
 */
package io.sumi.griddiary;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements FloatMapper {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    public static final MultiHolder JSON_NAMES = MultiHolder.escapeStrings("c", "v", "i", "o");

    @Override
    public final Object getOffsetForAlignment(ShapeJsonReader reader, float f) {
        ShapeData2 shapeData;
        boolean z = false;
        // Vertices, in tangents and out tangents.
        List list3 = null;
        List list2 = null;
        List list = null;
        // An outer array around the object is optional; it is entered here and left after the
        // object ends.
        if (reader.peek() == 1) {
            reader.beginArray();
        }
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName gives the key's position in JSON_NAMES, so 0 to 3 match c, v, i and o;
            // any other key is skipped along with its value.
            int index = reader.selectName(JSON_NAMES);
            if (index == 0) {
                z = reader.nextBoolean();
            } else if (index == 1) {
                list3 = PointListParser.parsePoints(reader, f);
            } else if (index == 2) {
                list2 = PointListParser.parsePoints(reader, f);
            } else if (index == 3) {
                list = PointListParser.parsePoints(reader, f);
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (reader.peek() == 2) {
            reader.endArray();
        }
        // All three point lists are required; a missing c only leaves the shape open.
        if (list3 == null || list2 == null || list == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // No vertices gives an origin start point, an open shape and no segments, whatever c said.
        if (list3.isEmpty()) {
            shapeData = new ShapeData2(new PointF(), false, Collections.emptyList());
        } else {
            int size = list3.size();
            PointF pointF = (PointF) list3.get(0);
            ArrayList arrayList = new ArrayList(size);
            for (int i = 1; i < size; i++) {
                PointF pointF2 = (PointF) list3.get(i);
                int i2 = i - 1;
                // Segment i runs from vertex i-1 to vertex i, with controls vertex[i-1]+out[i-1]
                // and vertex[i]+in[i]; e.g. vertices (0,0),(10,0), out[0]=(3,0) and in[1]=(-3,0)
                // give controls (3,0) and (7,0). Tangent lists shorter than the vertex list throw
                // IndexOutOfBoundsException.
                arrayList.add(new BezierSegment(GeometryUtils.addPoints((PointF) list3.get(i2), (PointF) list.get(i2)), GeometryUtils.addPoints(pointF2, (PointF) list2.get(i)), pointF2));
            }
            if (z) {
                PointF pointF3 = (PointF) list3.get(0);
                int i3 = size - 1;
                // The closing segment goes from the last vertex to the first, using the last out
                // tangent and the first in tangent.
                arrayList.add(new BezierSegment(GeometryUtils.addPoints((PointF) list3.get(i3), (PointF) list.get(i3)), GeometryUtils.addPoints(pointF3, (PointF) list2.get(0)), pointF3));
            }
            shapeData = new ShapeData2(pointF, z, arrayList);
        }
        return shapeData;
    }
}
