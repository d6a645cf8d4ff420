/*
 * Overrides a scheduler base class's reflection hooks, and picks the behaviour by the variant
 * passed to the constructor, which always hands 23 to the superclass. Variant 0 refuses to invoke
 * interface default methods below API 26, while other variants invoke them on any API level. Both
 * variants detect default methods with Method.isDefault. Only variant 1 describes a parameter by
 * its compiled name when that name is present.
 */
package io.sumi.griddiary;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class ApiDefaultMethodInvoker extends MainScheduler {
    public final int variant;

    public ApiDefaultMethodInvoker(int i) {
        super(23);
        this.variant = i;
    }

    @Override
    public final Object invokeDefault(Method method, Class cls, Object obj, Object[] objArr) throws Throwable {
        switch (this.variant) {
            case 0:
                // Below API 26, variant 0 throws UnsupportedOperationException instead of
                // delegating to the reflection helper.
                if (Build.VERSION.SDK_INT < 26) {
                    throw new UnsupportedOperationException("Calling default methods on API 24 and 25 is not supported");
                }
                return ReflectionSupport.invokeDefaultMethod(method, cls, obj, objArr);
            default:
                return ReflectionSupport.invokeDefaultMethod(method, cls, obj, objArr);
        }
    }

    @Override
    public final boolean isDefaultMethod(Method method) {
        switch (this.variant) {
            case 0:
                return method.isDefault();
            default:
                return method.isDefault();
        }
    }

    @Override
    public String describeParameter(Method method, int i) {
        switch (this.variant) {
            case 1:
                Parameter parameter = method.getParameters()[i];
                // Names are present only when the class was compiled with parameter metadata;
                // otherwise the superclass's description is used.
                if (parameter.isNamePresent()) {
                    return "parameter '" + parameter.getName() + "'";
                }
                return super.describeParameter(method, i);
            default:
                return super.describeParameter(method, i);
        }
    }
}
