/*
 * Delegates message factory lookups to whichever of two factories first supports a class, and
 * throws when neither does. The same Object field is cast to a factory array for lookups but to a
 * Service in createClient. Each path therefore needs the matching kind of object.
 */
package io.sumi.griddiary;

import android.app.Service;

public final class CompositeMessageFactory implements MessageFactory {
    public final Object factories;

    public CompositeMessageFactory(Object factories) {
        this.factories = factories;
    }

    @Override
    public MessageInfo newFactoryFor(Class cls) {
        // The loop bound is fixed at two, so the array must hold at least two non-null factories,
        // and the first match wins.
        for (int i = 0; i < 2; i++) {
            MessageFactory factory = ((MessageFactory[]) factories)[i];
            if (factory.supports(cls)) {
                return factory.newFactoryFor(cls);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    public SessionAnalytics createClient() {
        // Builds the helper from the Service and checks that it is initialized before returning
        // it.
        SessionAnalytics analytics = MeasurementManager2.create((Service) this.factories, null, null).appHelper;
        MeasurementManager2.checkInitialized(analytics);
        return analytics;
    }

    @Override
    public boolean supports(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (((MessageFactory[]) this.factories)[i].supports(cls)) {
                return true;
            }
        }
        return false;
    }
}
