package io.sumi.griddiary;

/** Another name the code calls the Kotlin null and equality checks by. */
public class AwaitListener extends Checks {
}
