/*
 * Exposes one shared UTF-8 Charset, looked up once when the class loads.
 */
package io.sumi.griddiary;

import java.nio.charset.Charset;

public abstract class ReportBase {
   public static final Charset UTF_8 = Charset.forName("UTF-8");
}
