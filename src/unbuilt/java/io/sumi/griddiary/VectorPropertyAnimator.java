/*
 * Animates a multi-component AnimationVector by handing each component index to its own vectorizer
 * from a VectorizerList. The duration is the longest of the per-component durations. Value,
 * velocity and end velocity are written component by component into result vectors that are
 * created on the first call and reused afterwards. Because those vectors are fields, each getter
 * returns the same object on every later call, so a caller that needs to keep a result must copy
 * it before calling again. isSnap always reports false.
 */
package io.sumi.griddiary;

public final class VectorPropertyAnimator implements ExtendedMarker {
    /**
     * Reused output of getEndVelocity, shaped from the initial-velocity argument of its first
     * call.
     */
    public AnimationVector endVelocityVector;
    public final VectorizerList vectorizers;
    /**
     * Reused output of getVelocity, shaped from the last argument of its first call rather than
     * from initialValue.
     */
    public AnimationVector velocityVector;
    /**
     * Reused output of getValue, shaped from the initialValue of its first call.
     */
    public AnimationVector valueVector;

    public VectorPropertyAnimator(VectorizerList vectorizer) {
        this.vectorizers = vectorizer;
    }

    /**
     * Wraps a single FloatSpec in SingleSpecVectorizers so that it can serve as the vectorizer
     * list.
     */
    public VectorPropertyAnimator(FloatSpec floatSpec) {
        this(new SingleSpecVectorizers(floatSpec));
    }

    @Override // io.sumi.griddiary.ExtendedMarker
    public final long getDurationNanos(AnimationVector animationVector, AnimationVector animationVector2, AnimationVector initialVelocity) {
        // Walks indices 0 up to the first vector's size. For example, component durations of
        // 200000000 and 350000000 ns give 350000000 ns, and a zero-length vector gives 0.
        IntProgressionIterator it = BoxLayout.until(0, animationVector.getSize()).iterator();
        long j = 0;
        while (it.hasNext) {
            int nextInt = it.nextInt();
            j = Math.max(j, this.vectorizers.get(nextInt).getDurationNanos(animationVector.get(nextInt), animationVector2.get(nextInt), initialVelocity.get(nextInt)));
        }
        return j;
    }

    @Override // io.sumi.griddiary.ExtendedMarker
    public final AnimationVector getEndVelocity(AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        AnimationVector animationVector4;
        if (this.endVelocityVector == null) {
            this.endVelocityVector = animationVector3.newVector();
        }
        AnimationVector animationVector5 = this.endVelocityVector;
        if (animationVector5 != null) {
            // The loop bound is the size of the cached vector, which is fixed on the first call,
            // so later inputs are read at that many indices.
            int size = animationVector5.getSize();
            for (int i = 0; i < size; i++) {
                AnimationVector animationVector6 = this.endVelocityVector;
                if (animationVector6 != null) {
                    // Component i takes the end velocity that vectorizer i computes from component
                    // i of each of the three inputs.
                    animationVector6.set(this.vectorizers.get(i).getEndVelocity(animationVector.get(i), animationVector2.get(i), animationVector3.get(i)), i);
                } else {
                    Checks.throwNotInitialized("endVelocityVector");
                    throw null;
                }
            }
            // The cached vector itself is returned, so the next call overwrites what this caller
            // received.
            animationVector4 = this.endVelocityVector;
            if (animationVector4 == null) {
                Checks.throwNotInitialized("endVelocityVector");
                throw null;
            }
        } else {
            Checks.throwNotInitialized("endVelocityVector");
            throw null;
        }
        return animationVector4;
    }

    @Override // io.sumi.griddiary.ExtendedMarker
    public final AnimationVector getValue(long playTimeNanos, AnimationVector initialValue, AnimationVector animationVector, AnimationVector animationVector2) {
        AnimationVector animationVector3;
        if (this.valueVector == null) {
            this.valueVector = initialValue.newVector();
        }
        AnimationVector animationVector4 = this.valueVector;
        if (animationVector4 != null) {
            int size = animationVector4.getSize();
            for (int i = 0; i < size; i++) {
                AnimationVector animationVector5 = this.valueVector;
                if (animationVector5 != null) {
                    // Each component i is sampled at playTimeNanos by vectorizer i from component
                    // i of the initial, target and velocity inputs.
                    animationVector5.set(this.vectorizers.get(i).getValue(playTimeNanos, initialValue.get(i), animationVector.get(i), animationVector2.get(i)), i);
                } else {
                    Checks.throwNotInitialized("valueVector");
                    throw null;
                }
            }
            animationVector3 = this.valueVector;
            if (animationVector3 == null) {
                Checks.throwNotInitialized("valueVector");
                throw null;
            }
        } else {
            Checks.throwNotInitialized("valueVector");
            throw null;
        }
        return animationVector3;
    }

    @Override // io.sumi.griddiary.ExtendedMarker
    public final AnimationVector getVelocity(long playTimeNanos, AnimationVector initialValue, AnimationVector animationVector, AnimationVector animationVector2) {
        AnimationVector animationVector3;
        if (this.velocityVector == null) {
            // The velocity vector takes its shape from the last argument, unlike valueVector,
            // which is shaped from initialValue.
            this.velocityVector = animationVector2.newVector();
        }
        AnimationVector animationVector4 = this.velocityVector;
        if (animationVector4 != null) {
            int size = animationVector4.getSize();
            for (int i = 0; i < size; i++) {
                AnimationVector animationVector5 = this.velocityVector;
                if (animationVector5 != null) {
                    // Velocity follows the same per-index delegation as getValue, with the same
                    // play time.
                    animationVector5.set(this.vectorizers.get(i).getVelocity(playTimeNanos, initialValue.get(i), animationVector.get(i), animationVector2.get(i)), i);
                } else {
                    Checks.throwNotInitialized("velocityVector");
                    throw null;
                }
            }
            animationVector3 = this.velocityVector;
            if (animationVector3 == null) {
                Checks.throwNotInitialized("velocityVector");
                throw null;
            }
        } else {
            Checks.throwNotInitialized("velocityVector");
            throw null;
        }
        return animationVector3;
    }

    @Override // io.sumi.griddiary.ExtendedMarker
    public final boolean isSnap() {
        return false;
    }
}
