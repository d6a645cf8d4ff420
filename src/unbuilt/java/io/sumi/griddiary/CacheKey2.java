/*
 * Value key built from a subject, a provider and a config. Equality and the hash both depend on
 * the subject and the config only. The provider is merely dereferenced, so a null provider makes
 * either method throw. When both subjects are LocalDate2 they are compared field by field and
 * hashed from those fields; any other subject uses its own equals and hashCode.
 */
package io.sumi.griddiary;

import android.content.Context;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class CacheKey2 {
    public final OvalShape provider;
    public final ActionMarker config;
    public final Object subject;

    public CacheKey2(Object obj, OvalShape extractorInterface, ActionMarker promptInfo) {
        this.subject = obj;
        this.provider = extractorInterface;
        this.config = promptInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean areEqual;
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 other = (CacheKey2) obj;
        Object otherSubject = other.subject;
        // The getClass call is there only to throw NullPointerException when provider is null; its
        // result is dropped.
        this.provider.getClass();
        Object subject = this.subject;
        // The same reference, including both being null, counts as equal without any further
        // checks.
        if (subject != otherSubject) {
            // The field-by-field path runs only when both sides are LocalDate2; a LocalDate2
            // compared with anything else goes through Intrinsics.areEqual, which is a null-safe
            // call to equals.
            if (!(subject instanceof LocalDate2) || !(otherSubject instanceof LocalDate2)) {
                areEqual = Intrinsics.areEqual(subject, otherSubject);
            } else {
                LocalDate2 info = (LocalDate2) subject;
                Context context = info.context;
                LocalDate2 otherInfo = (LocalDate2) otherSubject;
                if (Intrinsics.areEqual(context, otherInfo.context) && info.tag.equals(otherInfo.tag) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(info.errorInfo, otherInfo.errorInfo) && Intrinsics.areEqual(info.label, otherInfo.label) && info.token == otherInfo.token && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(info.seed, otherInfo.seed) && Intrinsics.areEqual(info.keyWithExtras, otherInfo.keyWithExtras) && info.enabled == otherInfo.enabled && info.secure == otherInfo.secure && info.verbose == otherInfo.verbose && info.debug == otherInfo.debug && info.headers == otherInfo.headers && info.cookies == otherInfo.cookies && info.mode == otherInfo.mode && info.params.equals(otherInfo.params) && info.timeout == otherInfo.timeout && info.version == otherInfo.version && info.keyInfo.equals(otherInfo.keyInfo)) {
                    areEqual = true;
                } else {
                    areEqual = false;
                }
            }
        } else {
            areEqual = true;
        }
        if (!areEqual || !Intrinsics.areEqual(this.config, other.config)) {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        this.provider.getClass();
        Object obj = this.subject;
        int i = 0;
        // A non-LocalDate2 subject contributes its own hashCode, or 0 when null; for example a
        // String subject "a" contributes 97, so the result is config.hashCode() + 3007.
        if (!(obj instanceof LocalDate2)) {
            if (obj != null) {
                i = obj.hashCode();
            }
        } else {
            LocalDate2 info = (LocalDate2) obj;
            // 961 is 31 squared, so this step folds in tag and context and leaves a zero-valued
            // slot before errorInfo; the same 961 step after token leaves a second zero slot.
            int hashCode = (info.tag.hashCode() + (info.context.hashCode() * 31)) * 961;
            KeyWithExtras2 errorInfo = info.errorInfo;
            int hashCode2 = (hashCode + (errorInfo != null ? errorInfo.hashCode() : 0)) * 31;
            String str = info.label;
            if (str != null) {
                i = str.hashCode();
            }
            int hashCode3 = (hashCode2 + i) * 31;
            int hashCode4 = (info.token.hashCode() + hashCode3) * 961;
            // Each boolean adds 1231 for true and 1237 for false, the same values Boolean.hashCode
            // uses.
            int hashCode5 = (((((MessageBuilder2.combine(info.seed, hashCode4, 31) + Arrays.hashCode(info.keyWithExtras.key)) * 31 + (info.enabled ? 1231 : 1237)) * 31 + (info.secure ? 1231 : 1237)) * 31 + (info.verbose ? 1231 : 1237)) * 31 + (info.debug ? 1231 : 1237)) * 31;
            int hashCode6 = (info.headers.hashCode() + hashCode5) * 31;
            int hashCode7 = (info.cookies.hashCode() + hashCode6) * 31;
            int hashCode8 = (info.mode.hashCode() + hashCode7) * 31;
            int hashCode9 = (info.params.hashCode() + hashCode8) * 31;
            int hashCode10 = (info.timeout.hashCode() + hashCode9) * 31;
            int hashCode11 = (info.version.hashCode() + hashCode10) * 31;
            i = info.keyInfo.key.hashCode() + hashCode11;
        }
        // The subject part is multiplied by 31 and the config hash is added; config is hashed
        // directly, so it must be non-null here.
        return this.config.hashCode() + i * 31;
    }
}
