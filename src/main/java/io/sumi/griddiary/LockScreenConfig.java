/*
 * Settings are gathered on the mutable Builder and copied once into final fields by build, so
 * later changes to the builder do not reach a built config. The Context stays on the builder, so
 * the config holds only strings, booleans and ints and can be serialized.
 */
package io.sumi.griddiary;

import android.content.Context;

import java.io.Serializable;

/**
 * What a lock screen ({@link LockScreenFragment}) shows and does: its title and next-button text,
 * its mode (0 creates a code, 1 asks for the stored one), the code length and fingerprint use.
 */
public final class LockScreenConfig implements Serializable {
    public final String title;
    public final String message;
    public final boolean fingerprintEnabled;
    public final boolean autoShowFingerprint;
    public final int mode;
    public final int codeLength;

    private LockScreenConfig(Builder builder) {
        this.title = builder.title;
        this.message = builder.message;
        this.fingerprintEnabled = builder.fingerprintEnabled;
        // The builder's fingerprintAutoShow is stored under the name autoShowFingerprint.
        this.autoShowFingerprint = builder.fingerprintAutoShow;
        this.mode = builder.mode;
        this.codeLength = builder.codeLength;
    }

    public static final class Builder {
        public final Context context;
        public String title = "";
        public String message = "";
        /**
         * The two fingerprint options have no setter method; they stay false unless these public
         * fields are set directly.
         */
        public boolean fingerprintEnabled;
        public boolean fingerprintAutoShow;
        /**
         * Unless setMode is called, the screen asks for the stored code, with 4 digits unless
         * setCodeLength changes it.
         */
        public int mode = 1;
        public int codeLength = 4;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setCodeLength(int codeLength) {
            this.codeLength = codeLength;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setNextButton(String message) {
            this.message = message;
            return this;
        }

        public LockScreenConfig build() {
            return new LockScreenConfig(this);
        }
    }
}
