/*
 * Builds a fixed set of shared Token and ReservedToken constants when the class is first
 * initialized, every Token tagged with the code 23 plus a class and group pair. Static blocks and
 * field initializers run in source order, so the extra constructions in the static blocks are
 * interleaved with the constants. One helper runs a Handler2 on a child and parent context and
 * folds a missing child or a null outcome into Boolean.FALSE.
 */
package io.sumi.griddiary;

public abstract class Keywords {
    static {
        // Runs before any constant below is created.
        TokenClass protectedClass = TokenClass.CLASS_PROTECTED;
        TokenGroup synchronizedGroup = TokenGroup.GROUP_SYNCHRONIZED;
        // Touches BaseKeywords so that it is initialized before this set is built.
        Token baseToken = BaseKeywords.ifToken;
        new Token(23, protectedClass, synchronizedGroup);
    }

    public static final Token ifToken = new Token(23, TokenClass.CLASS_TRANSIENT, TokenGroup.GROUP_A);
    public static final Token forToken = new Token(23, TokenClass.CLASS_IMPLEMENTS, TokenGroup.GROUP_B);
    public static final Token newToken = new Token(23, ModifierKind.EXTENDS, AccessKeywords.ABSTRACT);
    public static final Token tryToken = new Token(23, ModifierKind.DEFAULT, AccessKeywords.PRIVATE);
    public static final Token caseToken = new Token(23, TokenClass.CLASS_C, TokenGroup.GROUP_G);
    public static final Token elseToken = new Token(23, TokenClass.CLASS_SYNCHRONIZED, TokenGroup.GROUP_D);
    public static final Token gotoToken = new Token(23, TokenClass.CLASS_G, TokenGroup.GROUP_K);
    public static final Token thisToken = new Token(23, TokenClass.CLASS_I, TokenGroup.GROUP_M);
    public static final Token breakToken = new Token(23, TokenClass.CLASS_M, AccessKeywords.EXTENDS);
    public static final Token catchToken = new Token(23, TokenClass.CLASS_J, TokenGroup.GROUP_N);
    public static final Token classToken = new Token(23, TokenClass.CLASS_K, AccessKeywords.THROWS);
    public static final Token constToken = new Token(23, TokenClass.CLASS_L, AccessKeywords.DEFAULT);
    public static final Token finalToken = new Token(23, TokenClass.CLASS_B, TokenGroup.GROUP_F);
    public static final Token superToken = new Token(23, TokenClass.CLASS_INSTANCEOF, TokenGroup.GROUP_C);

    static {
        // Because Java runs static initializers in textual order, this runs after superToken and
        // before throwToken.
        new Token(23, TokenClass.CLASS_N, AccessKeywords.FINALLY);
    }

    public static final Token throwToken = new Token(23, TokenClass.CLASS_H, TokenGroup.GROUP_L);
    public static final ReservedToken whileToken = new ReservedToken(TokenClass.CLASS_A, TokenGroup.GROUP_E);
    public static final ReservedToken importToken = new ReservedToken(ModifierKind.THROWS, AccessKeywords.PACKAGE);
    public static final ReservedToken nativeToken = new ReservedToken(TokenClass.CLASS_F, TokenGroup.GROUP_J);
    public static final Token publicToken = new Token(23, TokenClass.CLASS_D, TokenGroup.GROUP_H);
    public static final Token returnToken = new Token(23, TokenClass.CLASS_E, TokenGroup.GROUP_I);

    /**
     * The handler is called with parentContext first and only when childContext is non-null, so a
     * null child never reaches it; a null child or a null answer both give Boolean.FALSE, and any
     * other answer is returned as is.
     */
    public static final Object resolveOrFalse(Object childContext, Handler2 handler2, Context2 parentContext) {
        Object objHandle;
        return (childContext == null || (objHandle = handler2.handle(parentContext, childContext)) == null) ? Boolean.FALSE : objHandle;
    }
}
