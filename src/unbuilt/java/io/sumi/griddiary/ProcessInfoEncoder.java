/*
 * Writes a process-info object as four named fields through a FieldWriter, using one shared
 * stateless instance. The name is written as an object, the pid and importance as ints, and the
 * default-process flag as a boolean.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class ProcessInfoEncoder implements Assigner {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldDescriptor processNameKey = FieldDescriptor.of("processName");
    public static final FieldDescriptor pidKey = FieldDescriptor.of("pid");
    public static final FieldDescriptor importanceKey = FieldDescriptor.of("importance");
    public static final FieldDescriptor defaultProcessKey = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object processInfo, Object fieldWriter) throws IOException {
        // A wrong argument type makes these casts throw ClassCastException before anything is
        // written.
        ProcessInfo processInfo2 = (ProcessInfo) processInfo;
        FieldWriter fieldWriter2 = (FieldWriter) fieldWriter;
        // The fields are written in a fixed order: name, pid, importance, then the default flag.
        fieldWriter2.add(processNameKey, processInfo2.processName);
        fieldWriter2.addInt(pidKey, processInfo2.pid);
        fieldWriter2.addInt(importanceKey, processInfo2.importance);
        fieldWriter2.addBoolean(defaultProcessKey, processInfo2.defaultProcess);
    }
}
