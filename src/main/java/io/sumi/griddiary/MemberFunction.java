/*
 * Single-method callback that maps a Jackson AnnotatedMember to a result of any type.
 */
package io.sumi.griddiary;

import com.fasterxml.jackson.databind.introspect.AnnotatedMember;

public interface MemberFunction {
    Object withMember(AnnotatedMember annotatedMember);
}
