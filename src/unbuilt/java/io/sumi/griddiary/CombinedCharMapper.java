/*
 * Joins two flexmark CharMappers into one. kind 0 maps each character through
 * CharMapperChain.mapInOrder, and any other kind through mapReversed. first and second are passed
 * unchanged. Chaining further with andThen or compose wraps this object again through
 * CharMapperChain.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.sequence.mappers.CharMapper;

public final class CombinedCharMapper implements CharMapper {
   public final int kind;
   public final CharMapper first;
   public final CharMapper second;

   public CombinedCharMapper(CharMapper first, CharMapper second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final char map(char c) {
      switch (this.kind) {
         case 0:
            return CharMapperChain.mapInOrder(this.first, this.second, c);
         default:
            return CharMapperChain.mapReversed(this.first, this.second, c);
      }
   }

   @Override
   public final CharMapper andThen(CharMapper next) {
      return CharMapperChain.andThen(this, next);
   }

   @Override
   public final CharMapper compose(CharMapper before) {
      return CharMapperChain.compose(this, before);
   }
}
