/*
 * Model source that also reports the Class of its models.
 */
package io.sumi.griddiary;

public interface ModelClassProvider extends ModelSource {
    Class getModelClass();
}
