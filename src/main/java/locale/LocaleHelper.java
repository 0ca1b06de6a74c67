/*
 * Saves the chosen language in the default shared preferences, sets a static flag when it is
 * Arabic, and builds a context whose configuration carries that locale and its layout direction.
 * Callers must use the returned context, because the one passed in is left unchanged.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Keeps the language the user chose and applies it to a context.
 */
public final class LocaleHelper {

    public static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    /**
     * 1 while the applied language is Arabic: the lists then format kick-off times in Arabic.
     */
    public static int arabicLayout;

    private LocaleHelper() {
    }

    /**
     * Stores the language and returns a context whose resources resolve in it.
     */
    public static Context setLocale(Context context, String language) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SELECTED_LANGUAGE, language).apply();
        // Only the exact string "ar" sets the flag to 1; any other string sets it to 0.
        arabicLayout = "ar".equals(language) ? 1 : 0;
        Locale locale = new Locale(language);
        // Copying the current configuration keeps every other setting, so only the locale and its
        // direction differ.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
