/*
 * Handles four outcomes for MainActivity, selected by the type given at construction: 0 stores a
 * refreshed auth token, 1 prompts a fresh sign-in after a 401 error, 2 saves a fetched profile,
 * and any other type signs out on a 401 or 403 error. Cases 0 and 1 share the signed-in user kept
 * in AuthState.currentUser. Each case returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.view.MainUserAvatarView;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityCallback implements Element2 {
    public final int type;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        MainActivity activity = this.activity;
        switch (this.type) {
            case 0:
                {
                    // Saves the current account together with the refreshed token
                    Login.LoginResponse response = (Login.LoginResponse) obj;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The token comes from the response's data; a null token makes
                    // checkNotNullParameter throw.
                    String api_auth_token = response.getData().getApi_auth_token();
                    Intrinsics.checkNotNullParameter(api_auth_token, "token");
                    // The rebuilt response pairs the current user's data with the new token;
                    // checkNotNull throws when no user is signed in.
                    Login.LoginResponse.Data currentUser = AuthState.currentUser;
                    Intrinsics.checkNotNull(currentUser);
                    Login.LoginResponse updated = new Login.LoginResponse(currentUser, api_auth_token);
                    JsonMapper mapper = new JsonMapper();
                    StringStore store = new PrefsStringStore("io.sumi.griddiary.auth", 0);
                    Class<Login.LoginResponse.Data> dataClass = Login.LoginResponse.Data.class;
                    Login.LoginResponse.Data data = updated.getData();
                    dataClass.isInstance(data);
                    String json = mapper.toJson(data);
                    Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                    // Persisting comes before the in-memory swap, so a failure in toJson or save
                    // leaves currentUser unchanged.
                    store.save(json);
                    AuthState.currentUser = updated.getData();
                    return unit;
                }
            case 1:
                {
                    // An expired token asks the user to sign in again
                    Throwable e = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Other errors, other status codes and the case with no signed-in user all
                    // return without showing anything.
                    if (e instanceof HttpStatusException && ((HttpStatusException) e).code == 401) {
                        Login.LoginResponse.Data user = AuthState.currentUser;
                        if (user != null) {
                            String account;
                            // Provider "wechat" shows as name(label); other providers show as
                            // name[email](label), with the label chosen as Google, Apple, or email
                            // otherwise. For example, provider google with name N and email E
                            // gives N[E](Google label).
                            if (Intrinsics.areEqual(user.getAuth_provider(), "wechat")) {
                                account = StringConcat.concat(user.getName(), "(",
                                        activity.getString(R.string.account_third_party_wechat), ")");
                            } else {
                                String authProvider = user.getAuth_provider();
                                int labelRes = Intrinsics.areEqual(authProvider, "google") ? R.string.account_third_party_google
                                        : Intrinsics.areEqual(authProvider, "apple") ? R.string.account_third_party_apple
                                        : R.string.account_field_email;
                                account = user.getName() + "[" + user.getEmail() + "](" + activity.getString(labelRes) + ")";
                            }
                            // The account text fills the message_token_expired format string.
                            String message = activity.getString(R.string.message_token_expired, account);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            String title = activity.getString(R.string.title_token_expired);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            String action = activity.getString(R.string.action_sign_in);
                            Intrinsics.checkNotNullExpressionValue(action, "getString(...)");
                            // The dialog's only button uses the sign-in label and a
                            // MainActivityClickListener created with type 0.
                            new DialogBuilder(activity).setTitle(title).setMessage(message)
                                    .setPositiveButton(action, new MainActivityClickListener(activity, 0))
                                    .create().show();
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    Login.ProfileResponse response = (Login.ProfileResponse) obj;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The profile is stored before the event is posted and the avatar view is
                    // refreshed.
                    AccountStore.saveProfile(activity, response.getData());
                    EventDispatcher.getDefault().post(new ProfileUpdatedEvent());
                    ((MainUserAvatarView) activity.findViewById(R.id.mainUserAvatar)).refresh();
                    return unit;
                }
            default:
                {
                    Throwable e = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (e instanceof HttpStatusException) {
                        int code = ((HttpStatusException) e).code;
                        // Only 401 and 403 sign out; other codes and non-HTTP errors are ignored.
                        if (code == 401 || code == 403) {
                            AccountStore.signOut(activity);
                        }
                    }
                    return unit;
                }
        }
    }
}
