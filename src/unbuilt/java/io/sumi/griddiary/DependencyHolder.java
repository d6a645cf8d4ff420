package io.sumi.griddiary;

/**
 * Holds the subscription it was created with; it defines no observer methods of its own.
 */
public final class DependencyHolder implements SubjectObserver {

    public final SubjectSubscription dependency;

    public DependencyHolder(SubjectSubscription subjectSubscription) {
        this.dependency = subjectSubscription;
        // Fails fast if the shared default is missing.
        CacheControl2.defaultValue.getClass();
    }
}
