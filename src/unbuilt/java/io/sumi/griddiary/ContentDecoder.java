/*
 * Decoder holding a content source, a mapper and a lenient flag; decode hands a LazyInitializer2
 * built over this instance to LazyKt.runSuspend with the caller's continuation.
 */
package io.sumi.griddiary;

public final class ContentDecoder implements Decoder {
  public final ContentSource source;
  public final RequestParams mapper;
  public final boolean lenient;

  public ContentDecoder(ContentSource source,  RequestParams mapper, boolean lenient) {
    super();
    this.source = source;
    this.mapper = mapper;
    this.lenient = lenient;
  }

  @Override
  public final Object decode(Continuation func) {
    return LazyKt.runSuspend(new LazyInitializer2(this, 20), (BaseContinuation) func);
  }
}
