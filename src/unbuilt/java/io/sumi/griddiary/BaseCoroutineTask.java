/*
 * Abstract, empty subclass of CoroutineLauncher that adds no members.
 */
package io.sumi.griddiary;

public abstract class BaseCoroutineTask extends CoroutineLauncher {
}
