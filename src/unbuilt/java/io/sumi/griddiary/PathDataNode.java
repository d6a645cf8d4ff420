/*
 * Holds a named path as an array of segments. The copy constructor deep-copies the source's
 * segments. setPathData writes new values into the existing segments when nodesEqual accepts the
 * two arrays, and otherwise replaces the array with a deep copy.
 */
package io.sumi.griddiary;

public abstract class PathDataNode extends OptionalFeature {
    public String pathName;
    public PathSegment[] pathData = null;
    public int mode = 0;

    public PathDataNode() {
    }

    /**
     * Deep-copies the segments so later edits to either node do not affect the other.
     */
    public PathDataNode(PathDataNode node) {
        this.pathName = node.pathName;
        this.pathData = AttrIds.deepCopyNodes(node.pathData);
    }

    public PathSegment[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathSegment[] pathSegmentArr) {
        PathSegment[] pathSegmentArr2 = this.pathData;
        // When nodesEqual rejects the arrays, a fresh deep copy is stored and the old array is
        // dropped.
        if (!AttrIds.nodesEqual(pathSegmentArr2, pathSegmentArr)) {
            this.pathData = AttrIds.deepCopyNodes(pathSegmentArr);
            return;
        }
        // In the accepted case, each segment's type and every parameter are copied in place,
        // keeping the existing segment objects.
        for (int i = 0; i < pathSegmentArr.length; i++) {
            pathSegmentArr2[i].type = pathSegmentArr[i].type;
            int i2 = 0;
            while (true) {
                float[] fArr = pathSegmentArr[i].params;
                if (i2 >= fArr.length) {
                    break;
                }
                pathSegmentArr2[i].params[i2] = fArr[i2];
                i2++;
            }
        }
    }
}
