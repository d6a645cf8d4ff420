package io.sumi.griddiary;

/**
 * Last node of a chain; only records whether it is attached.
 */
public final class TailNode extends PointerInputNode {

    /**
     * True only between onAttach and onDetach.
     */
    public boolean attached;

    @Override
    public final void onAttach() {
        attached = true;
    }

    @Override
    public final void onDetach() {
        attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
