/*
 * Singleton whose methods each forward one call straight to the matching ViewStructure method and
 * return its result, so callers build child view nodes through the shared INSTANCE.
 */
package io.sumi.griddiary;

import android.view.ViewStructure;

public final class ViewStructureHelper2 {
  public final static ViewStructureHelper2 INSTANCE = new ViewStructureHelper2();

  public final ViewStructure createChild(ViewStructure childViewNode, int index) {
    return childViewNode.newChild(index);
  }

  /**
   * Returns the platform's value, the index of the first child slot added.
   */
  public final int addChildCount(ViewStructure viewNode, int count) {
    return viewNode.addChildCount(count);
  }

  public final void setDimens(ViewStructure viewNode, int left, int top, int scrollX, int scrollY, int width, int height) {
    viewNode.setDimens(left, top, scrollX, scrollY, width, height);
  }

  public final void setId(ViewStructure viewNode, int id, String packageName, String typeName, String entryName) {
    viewNode.setId(id, packageName, typeName, entryName);
  }
}
