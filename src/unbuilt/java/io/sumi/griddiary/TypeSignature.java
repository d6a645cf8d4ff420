/*
 * Descriptor for an inline type that reports isInline as true. Another object equals it only when
 * that object is a TypeSignature with the same name, a true inline flag, equal descriptor arrays,
 * the same parameter count, and matching names and type names for every parameter.
 */
package io.sumi.griddiary;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class TypeSignature extends InlineValue {
    /**
     * Always true, so isInline returns true and the inline flag check in equals passes for any
     * TypeSignature argument.
     */
    public final boolean inlineFlag = true;

    public TypeSignature(String str, TypeInfo typeInfo) {
        super(str, typeInfo, 1);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TypeSignature) {
                if (this.name.equals(((Descriptor) obj).getName())) {
                    TypeSignature typeSignature = (TypeSignature) obj;
                    if (typeSignature.inlineFlag) {
                        // Reading both lazy values forces the descriptor arrays to be computed,
                        // and then they are compared element by element.
                        if (Arrays.equals((Descriptor[]) ((LazyImpl) this.descriptors).getValue(), (Descriptor[]) ((LazyImpl) typeSignature.descriptors).getValue())) {
                            int i = this.paramCount;
                            if (i == ((Descriptor) obj).getParamCount()) {
                                // The loop stops at the first parameter whose name or type name
                                // differs, so the match is positional, with parameter 0 compared
                                // against parameter 0.
                                for (int i2 = 0; i2 < i; i2++) {
                                    if (!Intrinsics.areEqual(getParam(i2).getName(), ((Descriptor) obj).getParam(i2).getName()) || !Intrinsics.areEqual(getParam(i2).getTypeName(), ((Descriptor) obj).getParam(i2).getTypeName())) {
                                        return false;
                                    }
                                }
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Derived only from the inherited hash, multiplied by 31, without the parameter details
        // that equals compares.
        return super.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return this.inlineFlag;
    }
}
