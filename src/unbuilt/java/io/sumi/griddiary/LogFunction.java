/*
 * Implements a script-callable log function that evaluates its arguments and forwards them to the
 * host's ScriptLogger. The includeStack and async flags from construction are passed on every
 * call. A lone argument is treated as the message at a default level. Otherwise the first argument
 * picks the level, the second is the message, and later arguments become string parameters.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The script function "log". */
public final class LogFunction extends NativeFunction {
    public final LogTarget host ;
    public final boolean includeStack ;
    public final boolean async ;

    public LogFunction(LogTarget host, boolean includeStack, boolean async) {
        super("log");
        this.host = host ;
        this.includeStack = includeStack;
        this.async = async;
    }

    @Override
    public JsValue call(BillingFlowParamsBuilder context, List argList) {
        ScriptHelpers.checkArgCount(1, "log", argList);
        int size = argList.size();
        UndefinedValue undefined = JsValue.UNDEFINED;
        LogTarget host = this.host;
        // With one argument, that argument is the message and the level is fixed at 3.
        if (size == 1) {
            ScriptLogger logger = (ScriptLogger) host.logger;
            JsValue message = (JsValue) argList.get(0);
            logger.log(3, ((ScriptEvaluator) context.evaluator).evaluate(context, message).asString(),
                    Collections.emptyList(), includeStack, async);
            return undefined;
        }
        JsValue levelArg = (JsValue) argList.get(0);
        int scriptLevel = ScriptHelpers.toInt(((ScriptEvaluator) context.evaluator).evaluate(context, levelArg).asNumber());
        // Map the script's log level onto the logger's level.
        int level;
        // Script levels map as 2→4, 3→1, 5→5 and 6→2; any other number, such as 1 or 4, becomes 3.
        // For example, log(6, "x") logs at level 2.
        switch (scriptLevel) {
            case 2:
                level = 4;
                break;
            case 3:
                level = 1;
                break;
            case 5:
                level = 5;
                break;
            case 6:
                level = 2;
                break;
            default:
                level = 3;
                break;
        }
        JsValue messageArg = (JsValue) argList.get(1);
        String message = ((ScriptEvaluator) context.evaluator).evaluate(context, messageArg).asString();
        if (argList.size() == 2) {
            ((ScriptLogger) host.logger).log(level, message, Collections.emptyList(), includeStack, async);
            return undefined;
        }
        ArrayList<String> params = new ArrayList<>();
        // At most three parameters are kept. For seven arguments, indices 2, 3 and 4 are
        // evaluated, and 5 and 6 are ignored without being evaluated.
        for (int i = 2; i < Math.min(argList.size(), 5); i++) {
            JsValue param = (JsValue) argList.get(i);
            params.add(((ScriptEvaluator) context.evaluator).evaluate(context, param).asString());
        }
        ((ScriptLogger) host.logger).log(level, message, params, includeStack, async);
        return undefined;
    }
}
