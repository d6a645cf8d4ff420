/*
 * Interface that adds nothing to SourceText and only gives that type another name.
 */
package io.sumi.griddiary;

public interface TextSource extends SourceText {}
