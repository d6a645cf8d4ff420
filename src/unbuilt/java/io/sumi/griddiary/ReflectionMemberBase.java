/*
 * An abstract MemberReference subclass that passes all five constructor arguments unchanged to its
 * parent.
 */
package io.sumi.griddiary;

public abstract class ReflectionMemberBase extends MemberReference {
    public ReflectionMemberBase(Object obj, Class owner, String name, String signature, int flags) {
        super(obj, owner, name, signature, flags);
    }
}
