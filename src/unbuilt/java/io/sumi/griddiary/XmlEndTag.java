/*
 * End-tag token of type 3 whose toString renders "</name>", or "</(unset)>" when tagName is null.
 */
package io.sumi.griddiary;

public final class XmlEndTag extends XmlToken {
   public XmlEndTag() {
      tokenType = 3;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("</");
      String name = this.tagName;
      return CommonOps.appendAll(builder, name == null ? "(unset)" : name, ">");
   }
}
