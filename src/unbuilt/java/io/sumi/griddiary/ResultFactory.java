/*
 * Action that builds a FactoryResult from a given TypeConverter.
 */
package io.sumi.griddiary;

public interface ResultFactory extends Action {
    FactoryResult create(TypeConverter converter);
}
