/*
 * OpenGL renderer that builds a model-view-projection matrix each frame from a view matrix and an
 * extra axis rotation supplied through updateRotation, and hands the result to a FrameCallback.
 * updateRotation and the matrix reads in onDrawFrame share the instance lock, so a frame never
 * sees a half-written view or rotation matrix. onSurfaceChanged sets the viewport and projection,
 * and onSurfaceCreated asks the callback for a SurfaceTexture and posts it to the view's handler.
 */
package io.sumi.griddiary;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class MatrixRenderer implements GLSurfaceView.Renderer, RotationListener {

    public final GLView glView;
    public final float[] projectionMatrix;
    public final float[] mvpMatrix;
    public final float[] viewMatrix;
    public final   float[] rotationMatrix;
    public final float[] modelMatrix;
    public final float[] rotatedMatrix;
    public final float[] viewModelMatrix;
    public final FrameCallback frameCallback;
    public float rotationX;
    public float rotationAngle;

    public MatrixRenderer(GLView glView, FrameCallback gViewRenderer) {
        super();
        this.glView = glView;
        this.projectionMatrix = new float[16];
        this.mvpMatrix = new float[16];
        this.viewMatrix = new float[16];
        this.rotationMatrix = new float[16];
        this.modelMatrix = new float[16];
        this.rotatedMatrix = new float[16];
        this.viewModelMatrix = new float[16];
        this.frameCallback = gViewRenderer;
        Matrix.setIdentityM(this.viewMatrix, 0);
        Matrix.setIdentityM(this.rotationMatrix, 0);
        Matrix.setIdentityM(this.modelMatrix, 0);
        this.rotationAngle = (float)Math.PI;
    }

    @Override
    public final synchronized void updateRotation(float currentRotationAngle, float[] updatedRotationMatrix) {
        // Copies 16 entries, so the supplied matrix must hold at least 16 floats; the caller's
        // array itself is not kept.
        System.arraycopy(updatedRotationMatrix, 0, this.viewMatrix, 0, this.viewMatrix.length);
        this.rotationAngle = -currentRotationAngle;
        // Rotates by -rotationX degrees about the axis (cos a, sin a, 0), where a is the stored
        // negated angle; an input angle of 0 gives the x axis.
        Matrix.setRotateM(
            this.rotationMatrix,
            0,
            -this.rotationX,
            ((float)Math.cos(this.rotationAngle)),
            ((float)Math.sin(this.rotationAngle)),
            0.0f
        );
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        synchronized(this) {
            Matrix.multiplyMM(this.viewModelMatrix, 0, this.viewMatrix, 0, this.modelMatrix, 0);
            Matrix.multiplyMM(this.rotatedMatrix, 0, this.rotationMatrix, 0, this.viewModelMatrix, 0);
        }

        // The result is projection * rotation * view * model, so the extra rotation is applied
        // after the view transform.
        Matrix.multiplyMM(this.mvpMatrix, 0, this.projectionMatrix, 0, this.rotatedMatrix, 0);
        this.frameCallback.onFrame(this.mvpMatrix);
    }

    @Override
    public final void onSurfaceChanged(GL10 unused, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        float aspectRatio = width / ((float)height);

        // Wide surfaces narrow the vertical field of view so the horizontal one stays 90 degrees:
        // 1920x1080 gives aspect 1.78 and about 58.7 degrees, while other surfaces use 90 degrees
        // vertically.
        float fov = aspectRatio > 1.0f ? ((float)(Math.toDegrees(Math.atan(Math.tan(Math.toRadians(45.0)) / aspectRatio)) * 2.0)) : 90.0f;
        Matrix.perspectiveM(this.projectionMatrix, 0, fov, aspectRatio, 0.1f, 100.0f);
    }

    @Override
    public final synchronized void onSurfaceCreated(GL10 gl10, EGLConfig config) {
        GLView glView = this.glView;
        SurfaceTexture texture = this.frameCallback.createTexture();
        glView.handler.post(new SurfaceTask(25, glView, texture));
    }
}
