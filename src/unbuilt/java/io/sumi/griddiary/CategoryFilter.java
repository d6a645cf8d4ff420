/*
 * Parses a condition string into a filter expression and pairs it with a category. Terms separated
 * by "or" are folded from the left into nested OrExpression nodes, and a blank condition becomes
 * MatchAll. The result is unwrapped before it is stored.
 */
package io.sumi.griddiary;

public final class CategoryFilter {

    public final Category category;

    public final SharedUtils filter;

    public CategoryFilter(Category category, String condition)
    {
        ConditionParser parser = new ConditionParser(condition, 3);
        parser.skipWhitespace();
        SharedUtils expression;
        if (parser.position < condition.length()) {
            expression = parser.parseExpression();
            // Further terms are joined with "or".
            while (true) {
                parser.skipWhitespace();
                Character character = parser.peek();
                boolean matched = false;
                if (character == null || character.charValue() != 'o') {
                    parser.skipWhitespace();
                    // Only reached when the next character is not 'o'. Since matched is still
                    // false here, require passes only if the whole input has been consumed, so any
                    // other trailing text fails.
                    parser.require(parser.position >= parser.input.length() ? true : matched);
                    break;
                }
                parser.next();
                // The first next() consumes the 'o' and the second must return 'r'. For example,
                // "a or b or c" yields OrExpression(OrExpression(a, b), c).
                if (parser.next() == 'r') {
                    matched = true;
                }
                parser.require(matched);
                expression = new OrExpression(expression, parser.parseExpression());
            }
        } else {
            expression = MatchAll.INSTANCE;
        }
        SharedUtils unwrapped = expression.getUnwrapped();
        this.category = category;
        this.filter = unwrapped;
    }
}
