/*
 * Serves two separate roles through one set of loosely typed fields. Built from an icon, title,
 * PendingIntent and extras, it gathers stored remote inputs, and build() turns everything into a
 * NotificationAction. Built from a Function2, it caches a transform: computePoints has the
 * function fill a Matrix and copies it into a float array, getPoints inverts that array, and
 * reset() marks both results stale. Each getter recomputes only while its own dirty flag is set.
 */
package io.sumi.griddiary;

import android.app.PendingIntent;
import android.graphics.Matrix;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionBuilder {
    public Object action;
    public Object actions;
    public boolean dirty;
    public boolean matrixDirty;
    public final Object matrixSource;
    public Object previousMatrix;
    public boolean valid;
    public Cloneable values;

    public ActionBuilder(IconCompat iconCompat, String str, PendingIntent pendingIntent, Bundle bundle) {
        this.dirty = true;
        this.matrixDirty = true;
        this.matrixSource = iconCompat;
        this.action = NotificationText.limitLength(str);
        this.previousMatrix = pendingIntent;
        this.values = bundle;
        this.actions = null;
        this.dirty = true;
        this.matrixDirty = true;
        this.valid = false;
    }

    public ActionBuilder(Function2 function2) {
        this.matrixSource = (AbstractLambda) function2;
        this.dirty = true;
        this.matrixDirty = true;
        this.valid = true;
    }

    /**
     * Lazily allocates the inverse array in actions and rebuilds it only while matrixDirty is set,
     * which also pulls a fresh computePoints result. The outcome of invert is kept in valid, so
     * after a failed inversion every call returns null until reset forces a new attempt.
     */
    public final float[] getPoints(Object obj) {
        float[] inverse = (float[]) this.actions;
        if (inverse == null) {
            inverse = MatrixValues.create();
            this.actions = inverse;
        }
        if (this.matrixDirty) {
            this.valid = MatrixMath.invert(computePoints(obj), inverse);
            this.matrixDirty = false;
        }
        return !this.valid ? null : inverse;
    }

    public final NotificationAction build() {
        boolean isValid = this.valid;
        // A PendingIntent is required only when valid is set; the icon constructor starts with
        // valid false.
        if (isValid && (PendingIntent) this.previousMatrix == null) {
            throw new NullPointerException("Contextual Actions must contain a valid PendingIntent");
        }
        List extraInputs = new ArrayList();
        List inputs = new ArrayList();
        ArrayList storedInputs = (ArrayList) this.actions;
        if (storedInputs != null) {
            Iterator it = storedInputs.iterator();
            while (it.hasNext()) {
                ActionRemoteInput remoteInput = (ActionRemoteInput) it.next();
                remoteInput.getClass();
                inputs.add(remoteInput);
            }
        }
        // Empty lists map to null arrays, not zero-length ones.
        ActionRemoteInput[] extraInputArray = extraInputs.isEmpty() ? null : (ActionRemoteInput[]) extraInputs.toArray(new ActionRemoteInput[extraInputs.size()]);
        ActionRemoteInput[] inputArray = inputs.isEmpty() ? null : (ActionRemoteInput[]) inputs.toArray(new ActionRemoteInput[inputs.size()]);
        IconCompat iconCompat = (IconCompat) this.matrixSource;
        CharSequence charSequence = (CharSequence) this.action;
        PendingIntent pendingIntent = (PendingIntent) this.previousMatrix;
        Bundle bundle = (Bundle) this.values;
        return new NotificationAction(iconCompat, charSequence, pendingIntent, bundle, inputArray, extraInputArray, this.dirty, this.matrixDirty, isValid);
    }

    /**
     * Until reset sets dirty again, the same cached array is returned without calling the
     * function.
     */
    public final float[] computePoints(Object obj) {
        float[] matrixValues = (float[]) this.values;
        if (matrixValues == null) {
            matrixValues = MatrixValues.create();
            this.values = matrixValues;
        }
        if (!this.dirty) {
            return matrixValues;
        }
        Matrix matrix = (Matrix) this.action;
        if (matrix == null) {
            matrix = new Matrix();
            this.action = matrix;
        }
        ((Function2) ((AbstractLambda) this.matrixSource)).invoke(obj, matrix);
        Matrix previous = (Matrix) this.previousMatrix;
        // When the matrix changed, the two Matrix objects swap roles: the new one becomes
        // previousMatrix for the next comparison and the old one becomes scratch, so the builder
        // settles on two reusable matrices. An equal matrix skips the copy, since values already
        // holds those numbers.
        if (previous == null || !matrix.equals(previous)) {
            SelectionContext.copyToValues(matrix, matrixValues);
            this.action = previous;
            this.previousMatrix = matrix;
        }
        this.dirty = false;
        return matrixValues;
    }

    public final void reset() {
        this.dirty = true;
        this.matrixDirty = true;
    }
}
