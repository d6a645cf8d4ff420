/*
 * Wraps a DataEntryUrlBox-shaped value with a fixed size and a fixed label, recording a toString
 * join point before returning that label.
 */
package io.sumi.griddiary;

public final class DataEntryUrlBoxWrapper extends MessageException2 {

    public static final CanvasLayer TO_STRING_JOIN_POINT;

    static {
        // Built once when the class loads; the signature describes the box's no-argument toString
        // that returns String.
        JoinPointFactory factory = new JoinPointFactory(DataEntryUrlBoxWrapper.class, "DataEntryUrlBox.java");
        TO_STRING_JOIN_POINT = factory.makeExecution(factory.makeSignature("toString", "org.mp4parser.boxes.iso14496.part12.DataEntryUrlBox", "", "", "java.lang.String"));
    }

    public DataEntryUrlBoxWrapper(String str) {
        super(str);
    }

    @Override
    public final long getSize() {
        return 4;
    }

    @Override
    public final String toString() {
        IntrinsicMeasureUtils.attachToTracker(JoinPointFactory.runJoinPoint(TO_STRING_JOIN_POINT, this, this));
        return "DataEntryUrlBox[]";
    }
}
