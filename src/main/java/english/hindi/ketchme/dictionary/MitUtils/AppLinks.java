/*
 * Builds view intents for a package's store page, this app's own store page and two pages whose
 * addresses come from string resources. All of them go through openUrl.
 */
package english.hindi.ketchme.dictionary.MitUtils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import english.hindi.ketchme.dictionary.R;

/**
 * Opens the store and web pages the app links to. Each starts an ACTION_VIEW intent; callers may
 * pass the application context, so every intent starts a new task.
 */
public class AppLinks {

    /**
     * The store app's page for packageName, or the web store page when no store app answers.
     */
    public static void openAppInStore(Context context, String packageName) {
        try {
            // startActivity throws ActivityNotFoundException when no app handles the market
            // scheme, which sends the same package to the web address instead.
            openUrl(context, "market://details?id=" + packageName);
        } catch (ActivityNotFoundException e) {
            // If no app handles the web address either, ActivityNotFoundException reaches the
            // caller.
            openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public static void rateApp(Activity activity) {
        // Rates this app by passing its own package name to openAppInStore.
        openAppInStore(activity, activity.getPackageName());
    }

    public static void openMoreApps(Context context) {
        openUrl(context, context.getString(R.string.more_apps_url));
    }

    public static void openPrivacyPolicy(Context context) {
        openUrl(context, context.getString(R.string.privacy_policy_url));
    }

    private static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed when context is not an activity, since starting an activity from the application
        // context without it throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
