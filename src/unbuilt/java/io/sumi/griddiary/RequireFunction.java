/*
 * Implements a native require call. The single argument is evaluated to a string and looked up in
 * the factory map, and the matching Callable builds the result. Unknown names give UNDEFINED, and
 * a failing factory becomes an IllegalStateException that names the key.
 */
package io.sumi.griddiary;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Intrinsic function that implements the "require" function.
 *
 * <p>It creates the API implementation registered under the given name in {@link ApiFactories}
 * and caches the implementations that are functions.
 */
public final class RequireFunction extends NativeFunction {

  public final ApiFactories factories;
  public final HashMap<String, NativeFunction> instanceCache = new HashMap<>();

  public RequireFunction(ApiFactories factories) {
    super("require");
    this.factories = factories;
  }

  @Override
  public final JsValue call(SnapshotActionsBinding bindings, List arguments) {
    ArgChecks.checkArgs(1, "require", arguments);
    final JsValue arg0 = (JsValue) arguments.get(0);
    ArgumentEvaluator evaluator = (ArgumentEvaluator) bindings.evaluator;
    final String requireArgument = evaluator.evaluate(bindings, arg0).asString();

    // A cached function is returned without calling its factory again, so repeated requires share
    // one instance.
    if (instanceCache.containsKey(requireArgument)) {
      return (JsValue) instanceCache.get(requireArgument);
    }

    final HashMap factoryMap = factories.factoryMap;
    final JsValue result;

    if (!factoryMap.containsKey(requireArgument)) {
      result = JsValue.UNDEFINED;
    } else {
      Callable factory = (Callable) factoryMap.get(requireArgument);
      try {
        result = (JsValue) factory.call();
      } catch (final Exception e) {
        throw new IllegalStateException("Failed to create API implementation: "
            + requireArgument);
      }
    }

    // Only NativeFunction results are cached; any other value is rebuilt by its factory on every
    // call.
    if (result instanceof NativeFunction) {
      instanceCache.put(requireArgument, (NativeFunction) result);
    }

    return result;
  }
}
