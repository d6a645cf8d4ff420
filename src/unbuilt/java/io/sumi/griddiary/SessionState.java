/*
 * A plain holder of mutable session fields, such as handlers, flags and state objects, with no
 * methods of its own.
 */
package io.sumi.griddiary;

import android.os.Handler;

public final class SessionState {

    /**
     * A constant zero; nothing in this class reads it.
     */
    public static final int DEFAULT_FLAG = 0;

    public FeatureFlags forState;
    public NetworkTypeHandler ifState;
    public CaseState caseState;
    public StateHandler classHandler;
    public StateHandler constHandler;
    public StateHandler catchHandler;
    public NewState newState;

    public boolean elseFlag;
    public boolean gotoFlag;

    public Handler tryHandler;
    public Handler thisHandler;

    public DataBreak dataBreak;
}
