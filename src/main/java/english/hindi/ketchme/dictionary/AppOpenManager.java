/*
 * Holds the Application it is built with and nothing else; it has no method that shows anything.
 */
package english.hindi.ketchme.dictionary;

import android.app.Application;

/**
 * Hook for app-open ads. The ads come from the stand-in ad library, which never fills, so there
 * is nothing to show: it only keeps the application.
 */
public class AppOpenManager {

    private final Application application;

    public AppOpenManager(Application application) {
        this.application = application;
    }
}
