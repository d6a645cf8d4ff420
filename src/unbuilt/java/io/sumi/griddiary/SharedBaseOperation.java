/*
 * Abstract subclass of BaseOperation that declares no members of its own.
 */
package io.sumi.griddiary;

public abstract class SharedBaseOperation extends BaseOperation {
}
