package io.sumi.griddiary;

/**
 * Abstract subclass of AppViewModel that adds no members.
 */
public abstract class AbstractBase2 extends AppViewModel {
}
