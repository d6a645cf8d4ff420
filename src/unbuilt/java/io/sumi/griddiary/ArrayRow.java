/*
 * Holds one row of a linear system in the form variable = constant + Σ coefficient·v, or 0 = …
 * while no pivot is set, with its terms stored in a RowStorage table. setEquation and
 * setInverseEquation fill the row from three variables and a margin. setPivot solves the row for
 * one variable, and pickPivot chooses which one. addRow substitutes another row's definition, and
 * applyResolvedVariable folds in variables whose values are known. When substitution leaves a row
 * with no terms, pivoted is set and the SnapshotContext is marked changed.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public class ArrayRow {

	/**
	 * The variable this row is solved for; null means the row reads 0 = constant + terms.
	 */
	public ListenerSlot variable = null;
	public float constant = 0.0f;
	public final RowStorage table;
	public final ArrayList<ListenerSlot> variables = new ArrayList<>();
	public boolean pivoted = false;

	public ArrayRow(ZipArchiver cache) {
		table = new RowStorage(this, cache);
	}

	public final void setPivot(ListenerSlot v) {
		float coefficient;
		// Any previous pivot is moved back to the right side with coefficient -1 and its
		// generation is reset to -1.
		if (this.variable != null) {
			this.table.put(this.variable, -1.0f);
			this.variable.generation = -1;
			this.variable = null;
		}
		// To solve 0 = 6 - 2x + 4y for x, remove returns -2 and coefficient becomes 2; dividing
		// gives x = 3 + 2y.
		coefficient = -this.table.remove(v, true);
		this.variable = v;
		// A coefficient of 1 means the row is already normalized, so the division is skipped.
		if (coefficient == 1.0f) {
			return;
		}
		this.constant /= coefficient;
		RowStorage table = this.table;
		int head = table.head;
		int entry = 0;
		// The walk follows the table's linked next indices from head and stops after size entries,
		// scaling each stored coefficient.
		while (head != -1 && entry < table.size) {
			float[] fArr = table.coefficients;
			fArr[head] = fArr[head] / coefficient;
			head = table.next[head];
			entry++;
		}
	}

	public ListenerSlot pickAnyPivot(boolean[] ignore) {
		return pickPivot(ignore, null);
	}

	// Chooses the variable of kind 3 or 4 with the most negative coefficient.
	public final ListenerSlot pickPivot(boolean[] ignore, ListenerSlot ignored) {
		ListenerSlot pivot = null;
		float coefficient = 0.0f;
		// Ties keep the first candidate found, because the comparison is strict; the result is
		// null when no qualifying negative coefficient exists.
		int count = table.count();
		for (int i = 0; i < count; i++) {
			float coefficientValue = table.coefficientAt(i);
			if (coefficientValue < 0.0f) {
				ListenerSlot listenerSlot = table.variableAt(i);
				if ((ignore == null || !ignore[listenerSlot.sortKey]) && listenerSlot != ignored) {
					int kind = listenerSlot.kind;
					if ((kind == 3 || kind == 4) && coefficientValue < coefficient) {
						pivot = listenerSlot;
						coefficient = coefficientValue;
					}
				}
			}
		}
		return pivot;
	}

	public final void setEquation(ListenerSlot variableA, ListenerSlot variableB, ListenerSlot variableC, int margin) {
		boolean inverse = false;
		// With a margin of 5 this gives 0 = 5 - A + B + C, and with -5 it gives 0 = 5 + A - B - C.
		// Both read A = B + C + margin. A margin of 0 leaves constant unchanged.
		if (margin != 0) {
			if (margin < 0) {
				margin *= -1;
				inverse = true;
			}
			this.constant = (float) margin;
		}
		if (!inverse) {
			this.table.put(variableA, -1.0f);
			this.table.put(variableB, 1.0f);
			this.table.put(variableC, 1.0f);
		} else {
			this.table.put(variableA, 1.0f);
			this.table.put(variableB, -1.0f);
			this.table.put(variableC, -1.0f);
		}
	}

	public void addRow(SnapshotContext system, ArrayRow row, boolean removeFromSystem) {
		RowStorage table = this.table;
		// Substitutes row's definition for row.variable: if this row is 0 = 1 + 3x and row is x =
		// 2 + y, scale is 3 and the result is 0 = 7 + 3y.
		float scale = table.coefficientOf(row.variable);
		table.remove(row.variable, removeFromSystem);
		RowStorage table2 = row.table;
		int variableCount = table2.count();
		for (int i = 0; i < variableCount; i++) {
			ListenerSlot u = table2.variableAt(i);
			float amount = table2.coefficientOf(u) * scale;
			RowStorage table3 = this.table;
			table3.add(u, amount, removeFromSystem);
		}
		this.constant += row.constant * scale;
		// Once the variable has been substituted away, this row no longer needs to hear about it.
		if (removeFromSystem) {
			row.variable.removeListener(this);
		}
		// A pivoted row that loses all its terms now holds a constant, and system.changed tells
		// the solver.
		if (this.variable != null && this.table.count() == 0) {
			this.pivoted = true;
			system.changed = true;
		}
	}

	public final void removeVariable(SnapshotContext system, int slackIndex) {
		this.table.put(system.variableAt(slackIndex), 1.0f);
		this.table.put(system.variableAt(slackIndex), -1.0f);
	}

	public final void setInverseEquation(ListenerSlot variableA, ListenerSlot variableB, ListenerSlot variableC, int margin) {
		boolean inverse = false;
		if (margin != 0) {
			if (margin < 0) {
				margin *= -1;
				inverse = true;
			}
			this.constant = (float) margin;
		}
		// Mirrors setEquation, but C takes the opposite sign, so the row reads A = B - C + margin.
		if (!inverse) {
			this.table.put(variableA, -1.0f);
			this.table.put(variableB, 1.0f);
			this.table.put(variableC, -1.0f);
		} else {
			this.table.put(variableA, 1.0f);
			this.table.put(variableB, -1.0f);
			this.table.put(variableC, 1.0f);
		}
	}

	// Folds a resolved variable's value into the constant and drops it from the row.
	public final void applyResolvedVariable(SnapshotContext system, ListenerSlot slot, boolean removeFromSystem) {
		if (slot != null && slot.resolved) {
			// A coefficient of 2 with computedValue 10 adds 20 to constant.
			float scale = table.coefficientOf(slot);
			this.constant += slot.computedValue * scale;
			table.remove(slot, removeFromSystem);
			if (removeFromSystem) {
				slot.removeListener(this);
			}
			// Unlike addRow, this flag is set even when the row has no pivot.
			if (table.count() == 0) {
				this.pivoted = true;
				system.changed = true;
			}
		}
	}

	/**
	 * A row is empty only when it has no pivot, no constant and no terms.
	 */
	public boolean isEmpty() {
		return this.variable == null && this.constant == 0.0f && this.table.count() == 0;
	}

	public String toString() {
		String s = HashUtils.concat(this.variable == null ? "0" :
				("" + this.variable), " = ");
		boolean z = false;
		if (this.constant != 0.0f) {
			s = HashUtil.newBuilder(s).append(this.constant).toString();
			z = true;
		}
		int currentSize = this.table.count();
		// Zero coefficients and null variables are skipped. When nothing has been written yet, a
		// leading negative term gets a bare minus. A coefficient of exactly 1 prints as the name
		// alone.
		for (int i = 0; i < currentSize; i++) {
			ListenerSlot v = table.variableAt(i);
			if (v != null) {
				float amount = table.coefficientAt(i);
				if (amount != 0.0f) {
					String name = v.toString();
					if (!z) {
						if (amount < 0.0f) {
							s = HashUtils.concat(s, "- ");
							amount *= -1.0f;
						}
					} else if (amount > 0.0f) {
						s = HashUtils.concat(s, " + ");
					} else {
						s = HashUtils.concat(s, " - ");
						amount *= -1.0f;
					}
					if (amount == 1.0f) {
						s = HashUtils.concat(s, name);
					} else {
						s = s + amount + " " + name;
					}
					z = true;
				}
			}
		}
		// A row with neither a constant nor any terms prints as 0.0 on the right.
		if (!z) {
			return HashUtils.concat(s, "0.0");
		}
		return s;
	}
}
