package com.lanvonex.vita;

public final class VitaSharedStoreCreateDestroyObserverClosure extends VitaDestroyObserver {
    @Override
    public final void handleDestroy() {
        throw null;
    }
}
