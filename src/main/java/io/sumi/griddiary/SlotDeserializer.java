/*
 * Turns a Gson JSON object into one of four slot kinds, choosing the most specific kind its keys
 * allow: a week slot, a day slot, a month slot, or a bare year slot. Gson calls deserialize for
 * each value it reads as a Slot through this adapter.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.util.data.gdjson2.type.DaySlot;
import io.sumi.griddiary.util.data.gdjson2.type.MonthSlot;
import io.sumi.griddiary.util.data.gdjson2.type.Slot;
import io.sumi.griddiary.util.data.gdjson2.type.WeekSlot;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SlotDeserializer implements JsonDeserializer<Slot> {
        @Override
        public final Slot deserialize(JsonElement jsonElementValue, Type type, JsonDeserializationContext deserializeContext) {
            Slot slot;
            Intrinsics.checkNotNullParameter(jsonElementValue, "json");
            Intrinsics.checkNotNullParameter(type, "typeOfT");
            Intrinsics.checkNotNullParameter(deserializeContext, "context");
            JsonObject jsonObject = jsonElementValue.getAsJsonObject();
            // Every kind needs year; a missing year key makes get return null and getAsInt throw,
            // and a non-object element already fails at getAsJsonObject above.
            int year = jsonObject.get("year").getAsInt();
            Map<String, JsonElement> linkedTreeMap = jsonObject.asMap();
            // Week is tested first, so an object holding both week and month becomes a WeekSlot
            // and its month and day are ignored.
            if (linkedTreeMap.containsKey("week")) {
                slot = new WeekSlot(jsonObject.get("week").getAsInt(), year);
            } else if (linkedTreeMap.containsKey("month")) {
                int month = jsonObject.get("month").getAsInt();
                // Day is only read under month, so {"year": 10, "day": 5} falls through to a plain
                // Slot(10), while {"year": 10, "month": 3, "day": 5} gives DaySlot(5, 3, 10).
                if (linkedTreeMap.containsKey("day")) {
                    slot = new DaySlot(jsonObject.get("day").getAsInt(), month, year);
                } else {
                    slot = new MonthSlot(month, year);
                }
            } else {
                slot = new Slot(year);
            }
            return slot;
        }
    }
