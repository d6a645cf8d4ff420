/*
 * Lists three month repeat choices: all months, the first month only, or none.
 */
package io.sumi.griddiary;

public enum MonthRepeatMode {
    ALL_MONTHS,
    FIRST_MONTH,
    NONE
}
