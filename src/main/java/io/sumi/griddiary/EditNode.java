/*
 * One class serves two shapes, told apart by kind: a wizard result that carries goal and
 * frequency, and a list node that carries next and value.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.activity.JournalEditActivity;

/**
 * The journal that the wizard's choices make (kind 28: the goal and the frequency picked): the
 * goal gives its cover and its type, whose templates the asset "journal-&lt;type&gt;.json" holds.
 * Kind 26 is a node of EditHistory's undo and redo lists: its snapshot and the node after it.
 */
public final class EditNode {
    /** The journal type of each of the wizard's goals (R.array.wizard_goals), in its order. */
    private static final String[] GOAL_TYPES = {"habit", "life", "reflect"};

    public final int kind;
    public final Integer goal;
    public final Integer frequency;
    public Object next;
    public Object value;

    public EditNode(int kind, Integer goal, Integer frequency) {
        this.kind = kind;
        this.goal = goal;
        this.frequency = frequency;
    }

    /**
     * The list-node constructor leaves goal and frequency null, so getRecord always returns null
     * for such nodes.
     */
    public EditNode(int kind, EditNode next, Object value) {
        this(kind, (Integer) null, (Integer) null);
        this.next = next;
        this.value = value;
    }

    /** The journal of the picked goal; null until both steps are picked, or for another goal. */
    public JournalRecord getRecord() {
        // Both picks must be set, and goal must index GOAL_TYPES. For example, goal 1 with any
        // frequency gives type life, while goal 3 gives null. Frequency is checked only for
        // presence.
        if (goal == null || frequency == null || goal < 0 || goal >= GOAL_TYPES.length) {
            return null;
        }
        // The cover comes from coverDrawableIds at the same index, so that array needs at least as
        // many entries as GOAL_TYPES.
        return new JournalRecord(JournalEditActivity.coverDrawableIds[goal], GOAL_TYPES[goal]);
    }
}
