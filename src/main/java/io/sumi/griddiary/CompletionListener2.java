/*
 * Frees a MediaPlayer once playback completes; mode 0 releases it directly, while every other mode
 * first stops and resets it, then releases it.
 */
package io.sumi.griddiary;

import android.media.MediaPlayer;

public final class CompletionListener2 implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public CompletionListener2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (mode) {
            case 0:
                mediaPlayer.release();
                break;
            default:
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
        }
    }
}
