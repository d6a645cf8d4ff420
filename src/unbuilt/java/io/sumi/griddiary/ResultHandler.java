package io.sumi.griddiary;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultHandler extends CallbackHandler {
    public ResultHandler(Looper looper, int i) {
        super(looper, i);
    }

    @Override
    public final void handleMessage(Message message) {
        // What 1 hands the pair's result (second) to its callback (first); what 2 completes the
        // pending result with a fixed status; unknown codes are logged through Log.wtf with an
        // exception for the stack, not thrown.
        int i = message.what;
        if (i == 1) {
            Pair pair = (Pair) message.obj;
            ResultCallback callback = (ResultCallback) pair.first;
            Result result = (Result) pair.second;
            try {
                callback.onResult(result);
            } catch (RuntimeException e) {
                ResultLock resultLock = BasePendingResult.synchronized__2;
                throw e;
            }
            return;
        }
        if (i == 2) {
            ((BasePendingResult) message.obj).q(Status.abstract__2);
        } else {
            Log.wtf("BasePendingResult", MessageBuilder2.build(i, "Don't know how to handle message: "), new Exception());
        }
    }
}
