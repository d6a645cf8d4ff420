/*
 * A builder around one message instance. It starts from a mutable copy made from an immutable
 * default, freezes that instance when a result is requested, and replaces a frozen instance with a
 * fresh mutable copy when asked. getMutable freezes and returns the current instance. build adds
 * an initialization check. clone hands the frozen instance to a new builder. ensureOwnInstance is
 * the step that restores a writable instance after any of those calls.
 */
package io.sumi.griddiary;

public abstract class MessageBuilder3 implements Cloneable {
    public final GeneratedMessage3 defaultInstance;
    public GeneratedMessage3 instance;

    public MessageBuilder3(GeneratedMessage3 defaultInstance) {
        this.defaultInstance = defaultInstance;
        // The default instance is the template for every new mutable copy, so a mutable default
        // makes the constructor throw.
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    @Override
    public final Object clone() {
        // The new builder comes from the default instance's dynamicMethod(5) result, cast here.
        // Its instance is then replaced with this builder's frozen instance, so both builders
        // share it until one of them calls ensureOwnInstance.
        MessageBuilder3 builder = (MessageBuilder3) this.defaultInstance.dynamicMethod(5);
        builder.instance = getMutable();
        return builder;
    }

    public final GeneratedMessage3 getMutable() {
        // An instance that is already frozen is returned as is, so repeated calls do no further
        // work.
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        GeneratedMessage3 mutableCopy = this.instance;
        mutableCopy.getClass();
        SchemaRegistry2 schemaRegistry2 = SchemaRegistry2.INSTANCE;
        schemaRegistry2.getClass();
        // The schema for the instance's runtime class runs makeImmutable on it, and only after
        // that is the instance's own flag set.
        schemaRegistry2.schemaFor(mutableCopy.getClass()).makeImmutable(mutableCopy);
        mutableCopy.markImmutable();
        return this.instance;
    }

    public final GeneratedMessage3 build() {
        GeneratedMessage3 result = getMutable();
        result.getClass();
        // A false result from isInitialized leads to UninitializedMessageException rather than a
        // partial message.
        boolean equals = GeneratedMessage3.isInitialized(result, true);
        if (equals) {
            return result;
        }
        throw new UninitializedMessageException();
    }

    public final void ensureOwnInstance() {
        // Copy-on-write: only a frozen instance is replaced. A new instance from the default
        // receives its fields through mergeFrom, and the frozen one, which built results or clones
        // may share, stays untouched.
        if (!this.instance.isMutable()) {
            GeneratedMessage3 newInstance = this.defaultInstance.newMutableInstance();
            GeneratedMessage3 generatedMessage3 = this.instance;
            SchemaRegistry2 schemaRegistry2 = SchemaRegistry2.INSTANCE;
            schemaRegistry2.getClass();
            schemaRegistry2.schemaFor(newInstance.getClass()).mergeFrom(newInstance, generatedMessage3);
            this.instance = newInstance;
        }
    }
}
