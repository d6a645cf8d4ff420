/*
 * Holds the session in static volatile fields, so a write made on one thread is seen by reads on
 * other threads. saveLoginData rebuilds the session response from the current loginData and new
 * user details, persists its data and then swaps the in-memory copy.
 */
package io.sumi.griddiary;

import android.content.Context;

import com.google.gson.Gson;

import io.sumi.gridkit.auth.types.Login;
import kotlin.jvm.internal.Intrinsics;

/**
 * The signed-in user, or null while nobody is signed in (the app then works as "demo.owner" and
 * keeps its backups under "Anonymous").
 */
public final class SessionHolder2 {
    /**
     * Null while signed out. StickerPickerFragment reads it to decide whether every sticker is
     * shown.
     */
    public static volatile Login.DataBasic currentUser;
    /** The signed-in session (its token and provider), null when no one is signed in. */
    public static volatile Login.LoginResponse.Data loginData;

    /**
     * The private constructor leaves the class as a static holder only.
     */
    private SessionHolder2() {
    }

    // The stored session takes the member's newer details, as the name and e-mail screens change
    // them (moved here from Sorter, the utilities, whose other members are not in the build).
    // save login data
    public static void saveLoginData(Context context, Login.DataBasic data) {
        // An existing session in SessionHolder2.loginData is required, or checkNotNull throws. The
        // merged data is written as JSON to the "io.sumi.griddiary.auth" preferences before the
        // in-memory copy is replaced.
        Login.LoginResponse.Data responseData = SessionHolder2.loginData;
        Intrinsics.checkNotNull(responseData);
        // The response pairs the session already held with the newly given user details.
        Login.LoginResponse response = new Login.LoginResponse(responseData, data);

        Gson json = new Gson();
        // A store is created on each call, in private mode, for the auth preferences name.
        Preference<String> pref = new PreferenceStore3("io.sumi.griddiary.auth", Context.MODE_PRIVATE);
        Class<Login.LoginResponse.Data> dataClass = Login.LoginResponse.Data.class;
        Login.LoginResponse.Data newData = response.getData();
        dataClass.isInstance(newData);
        // Gson turns the data object's fields into the JSON string that is stored.
        String responseJson = json.toJson(newData);
        pref.set(responseJson);

        // Because this assignment comes after pref.set, an exception from the write leaves
        // loginData unchanged.
        SessionHolder2.loginData = response.getData();
    }
}
