/*
 * Lazily creates the shared repository on the first getInstance call, initializing and loading it
 * before storing it in instance; later calls return that same object.
 */
package io.sumi.griddiary;

public final class AppSingleton extends AbstractRepository {

    public static AppSingleton firstInstance;
    public static AppSingleton instance = null;

    public static AppSingleton getInstance() {
        if (instance == null) {
            AppSingleton pInstance = (AppSingleton) new AppSingleton().init(Priority.DEFAULT, new Loader());
            pInstance.load();
            instance = pInstance;
        }
        return instance;
    }
}
