/*
 * Singleton that picks the receive-content strategy once, at class load:
 * ProductTypeBuilder.STRATEGY on API 23 and above, FallbackStrategy otherwise.
 */
package io.sumi.griddiary;

import android.os.Build;

public final class ReceiveContentStrategyHolder {
    public static final ReceiveContentStrategyHolder INSTANCE = new ReceiveContentStrategyHolder();
    public final ContentStrategy receiveContentStrategy = Build.VERSION.SDK_INT >= 23 ? ProductTypeBuilder.STRATEGY : FallbackStrategy.INSTANCE;
}
