/*
 * Maps DeliveryPriority values to integer codes and back through two tables built once at class
 * load. The reverse SparseArray is filled from the HashMap, so both hold the same three pairs.
 */
package io.sumi.griddiary;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
	public static final HashMap priorityToValue;
	public static final SparseArray valueToPriority = new SparseArray();

	static {

        HashMap smPriorityMapping = new HashMap<DeliveryPriority, Integer>();
		smPriorityMapping.put(DeliveryPriority.DEFAULT, 0);
		smPriorityMapping.put(DeliveryPriority.VERY_LOW, 1);
		smPriorityMapping.put(DeliveryPriority.HIGHEST, 2);
		priorityToValue = smPriorityMapping;

		for (DeliveryPriority priority : (Set<DeliveryPriority>) smPriorityMapping.keySet()) {
			valueToPriority.append((Integer) smPriorityMapping.get(priority), priority);
		}
	}

	public static DeliveryPriority fromValue(int i) {

		DeliveryPriority priority = (DeliveryPriority) valueToPriority.get(i);
		if (priority != null) {
			return priority;
		}
		// Any code other than 0, 1 or 2, such as 5, throws IllegalArgumentException.
		throw new IllegalArgumentException(MessageBuilder2.concat(i, "Unknown Priority for value "));
	}

	public static int toValue(DeliveryPriority priority) {

		Integer value = (Integer) priorityToValue.get(priority);
		if (value == null) {
			// Reached for null or any priority not put into the table above.
			throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
		}
		return value.intValue();
	}
}
