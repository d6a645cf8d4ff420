/*
 * Stateless singleton encoder that writes a session application value as seven named fields into
 * an encoding context. The key constants are created once and reused on every encode call. encode
 * casts its input to SessionApplicationImpl and its output to EncoderContext, so other types throw
 * ClassCastException. Fields are written in a fixed order, with the orientation written through
 * the integer-specific addInt call and every other field written through add.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class SessionEncoder implements Assigner {
    public static final SessionEncoder INSTANCE = new SessionEncoder();
    /**
     * Each descriptor's string is the field name written to the output.
     */
    public static final FieldDescriptor EXECUTION_KEY = FieldDescriptor.of("execution");
    public static final FieldDescriptor CUSTOM_ATTRIBUTES_KEY = FieldDescriptor.of("customAttributes");
    public static final FieldDescriptor INTERNAL_KEYS_KEY = FieldDescriptor.of("internalKeys");
    public static final FieldDescriptor BACKGROUND_KEY = FieldDescriptor.of("background");
    public static final FieldDescriptor CURRENT_PROCESS_DETAILS_KEY = FieldDescriptor.of("currentProcessDetails");
    public static final FieldDescriptor APP_PROCESS_DETAILS_KEY = FieldDescriptor.of("appProcessDetails");
    public static final FieldDescriptor UI_ORIENTATION_KEY = FieldDescriptor.of("uiOrientation");

    @Override
    public final void encode(Object value, Object output) throws IOException {
        SessionApplication event = (SessionApplication) value;
        EncoderContext context = (EncoderContext) output;
        SessionApplicationImpl application = (SessionApplicationImpl) event;
        context.add(EXECUTION_KEY, application.execution);
        context.add(CUSTOM_ATTRIBUTES_KEY, application.customAttributes);
        context.add(INTERNAL_KEYS_KEY, application.internalKeys);
        context.add(BACKGROUND_KEY, application.background);
        context.add(CURRENT_PROCESS_DETAILS_KEY, application.currentProcessDetails);
        context.add(APP_PROCESS_DETAILS_KEY, application.appProcessDetails);
        // Written with addInt so the value is emitted as a primitive int rather than as a boxed
        // object.
        context.addInt(UI_ORIENTATION_KEY, application.uiOrientation);
    }
}
