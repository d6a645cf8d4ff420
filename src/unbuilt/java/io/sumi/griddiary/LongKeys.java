/*
 * Holds twenty-one long values and compares and hashes them field by field, so two instances with
 * the same keys count as equal in maps and sets. equals checks each key in turn with
 * LongValue.areEqual and stops at the first mismatch. hashCode walks the keys in the same key1 to
 * key21 order, seeding with LongHash and folding the rest through LocaleSets.combine.
 */
package io.sumi.griddiary;

public final class LongKeys {
    public final long key1;
    /**
     * The fields are declared in text order (key1, key10, key11 and so on), but the constructor,
     * equals and hashCode all use numeric order, key1 to key21.
     */
    public final long key10;
    public final long key11;
    public final long key12;
    public final long key13;
    public final long key14;
    public final long key15;
    public final long key16;
    public final long key17;
    public final long key18;
    public final long key19;
    public final long key2;
    public final long key20;
    public final long key21;
    public final long key3;
    public final long key4;
    public final long key5;
    public final long key6;
    public final long key7;
    public final long key8;
    public final long key9;

    /**
     * Each argument maps onto the field with the same number; since all twenty-one share the type
     * long, swapping two arguments still compiles.
     */
    public LongKeys(long key1, long key2, long key3, long key4, long key5, long key6, long key7, long key8, long key9, long key10, long key11, long key12, long key13, long key14, long key15, long key16, long key17, long key18, long key19, long key20, long key21) {
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.key10 = key10;
        this.key11 = key11;
        this.key12 = key12;
        this.key13 = key13;
        this.key14 = key14;
        this.key15 = key15;
        this.key16 = key16;
        this.key17 = key17;
        this.key18 = key18;
        this.key19 = key19;
        this.key20 = key20;
        this.key21 = key21;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any object of another class gives false here, before the cast on the next line,
        // so that cast cannot fail.
        if (obj == null || LongKeys.class != obj.getClass()) {
            return false;
        }
        LongKeys longKeys = (LongKeys) obj;
        // Keys are compared in numeric order; the first unequal pair returns false, so only a pair
        // of equal instances runs all 21 comparisons.
        if (!LongValue.areEqual(this.key1, longKeys.key1)) {
            return false;
        }
        if (!LongValue.areEqual(this.key2, longKeys.key2)) {
            return false;
        }
        if (!LongValue.areEqual(this.key3, longKeys.key3)) {
            return false;
        }
        if (!LongValue.areEqual(this.key4, longKeys.key4)) {
            return false;
        }
        if (!LongValue.areEqual(this.key5, longKeys.key5)) {
            return false;
        }
        if (!LongValue.areEqual(this.key6, longKeys.key6)) {
            return false;
        }
        if (!LongValue.areEqual(this.key7, longKeys.key7)) {
            return false;
        }
        if (!LongValue.areEqual(this.key8, longKeys.key8)) {
            return false;
        }
        if (!LongValue.areEqual(this.key9, longKeys.key9)) {
            return false;
        }
        if (!LongValue.areEqual(this.key10, longKeys.key10)) {
            return false;
        }
        if (!LongValue.areEqual(this.key11, longKeys.key11)) {
            return false;
        }
        if (!LongValue.areEqual(this.key12, longKeys.key12)) {
            return false;
        }
        if (!LongValue.areEqual(this.key13, longKeys.key13)) {
            return false;
        }
        if (!LongValue.areEqual(this.key14, longKeys.key14)) {
            return false;
        }
        if (!LongValue.areEqual(this.key15, longKeys.key15)) {
            return false;
        }
        if (!LongValue.areEqual(this.key16, longKeys.key16)) {
            return false;
        }
        if (!LongValue.areEqual(this.key17, longKeys.key17)) {
            return false;
        }
        if (!LongValue.areEqual(this.key18, longKeys.key18)) {
            return false;
        }
        if (!LongValue.areEqual(this.key19, longKeys.key19)) {
            return false;
        }
        if (!LongValue.areEqual(this.key20, longKeys.key20)) {
            return false;
        }
        if (!LongValue.areEqual(this.key21, longKeys.key21)) {
            return false;
        }
        // Reached only when all 21 pairs matched.
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = LongValue.stable;
        // Fold every key into the hash, multiplying by 31 at each step
        int hash = LongHash.hash(this.key1) * 31;
        hash = LocaleSets.combine(this.key2, hash, 31);
        hash = LocaleSets.combine(this.key3, hash, 31);
        hash = LocaleSets.combine(this.key4, hash, 31);
        hash = LocaleSets.combine(this.key5, hash, 31);
        hash = LocaleSets.combine(this.key6, hash, 31);
        hash = LocaleSets.combine(this.key7, hash, 31);
        hash = LocaleSets.combine(this.key8, hash, 31);
        hash = LocaleSets.combine(this.key9, hash, 31);
        hash = LocaleSets.combine(this.key10, hash, 31);
        hash = LocaleSets.combine(this.key11, hash, 31);
        hash = LocaleSets.combine(this.key12, hash, 31);
        hash = LocaleSets.combine(this.key13, hash, 31);
        hash = LocaleSets.combine(this.key14, hash, 31);
        hash = LocaleSets.combine(this.key15, hash, 31);
        hash = LocaleSets.combine(this.key16, hash, 31);
        hash = LocaleSets.combine(this.key17, hash, 31);
        hash = LocaleSets.combine(this.key18, hash, 31);
        hash = LocaleSets.combine(this.key19, hash, 31);
        hash = LocaleSets.combine(this.key20, hash, 31);
        // key21 is added with no further multiply, so it is the last, weight-one term. Int
        // overflow wraps silently, which hashCode allows. Adding, removing or reordering a key
        // here has to be matched in equals, so that equal objects keep equal hashes.
        return LongHash.hash(this.key21) + hash;
    }
}
