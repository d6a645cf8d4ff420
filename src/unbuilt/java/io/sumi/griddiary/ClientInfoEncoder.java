/*
 * Writes a client-info object as two named fields through a FieldWriter, using one shared
 * stateless instance. The client type is always written as the same constant, and the Android
 * client info is written as found on the object.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class ClientInfoEncoder implements Assigner {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor clientTypeKey = FieldDescriptor.of("clientType");
    public static final FieldDescriptor androidClientInfoKey = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object clientInfoBase, Object fieldWriter) throws IOException {
        // The casts throw ClassCastException if the caller passes the wrong object types.
        ClientInfoBase clientInfoBase2 = (ClientInfoBase) clientInfoBase;
        FieldWriter fieldWriter2 = (FieldWriter) fieldWriter;
        ClientInfo clientInfo = (ClientInfo) clientInfoBase2;
        // This call throws NullPointerException on a null input before any field is written.
        clientInfo.getClass();
        // The client type does not come from the input; every encoded object gets
        // ANDROID_FIREBASE.
        fieldWriter2.add(clientTypeKey, LoginProvider.ANDROID_FIREBASE);
        AndroidClientInfo androidClientInfo = clientInfo.androidClientInfo;
        fieldWriter2.add(androidClientInfoKey, androidClientInfo);
    }
}
