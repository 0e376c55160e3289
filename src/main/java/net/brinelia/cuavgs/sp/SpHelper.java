/*
 * Hands out one shared Sp per preference file, cached in a static concurrent map keyed by name.
 * Each getter checks the map, then checks again under a lock before creating, so concurrent first
 * calls build a single Sp; the Context is used only on that first creation. The default instance
 * is cached under DEFAULT_SP_NAME but built from the app's default preferences rather than from a
 * named file.
 */
package net.brinelia.cuavgs.sp;

import android.content.Context;

import androidx.preference.PreferenceManager;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.Objects;

public final class SpHelper {
    /**
     * Default Shared Preferences Name
     */
    public static final String DEFAULT_SP_NAME = "net.brinelia.cuavgs_preferences";

    private static final Map<String, Sp> SP_MAP = new ConcurrentHashMap<>();

    public static Sp getDefaultSp(Context ctx) {
        Sp sp = SP_MAP.get(DEFAULT_SP_NAME);
        if (Objects.isNull(sp)) {
            synchronized (SP_MAP) {
                sp = SP_MAP.get(DEFAULT_SP_NAME);
                if (Objects.isNull(sp)) {
                    sp = new Sp(PreferenceManager.getDefaultSharedPreferences(ctx));
                    SP_MAP.put(DEFAULT_SP_NAME, sp);
                }
            }
        }
        return sp;
    }

    public static Sp getSystemConfigSp(Context ctx) {
        return getOrCreateSp(ctx, "system_config_prefs");
    }

    public static Sp getFlightConfigSp(Context ctx) {
        return getOrCreateSp(ctx, "flight_config_prefs");
    }

    public static Sp getCdltSp(Context ctx) {
        return getOrCreateSp(ctx, "cdlt_prefs");
    }

    private static Sp getOrCreateSp(Context ctx, String key) {
        Sp sp = SP_MAP.get(key);
        if (Objects.isNull(sp)) {
            synchronized (SP_MAP) {
                sp = SP_MAP.get(key);
                if (Objects.isNull(sp)) {
                    // The key serves both as the cache key and as the file name, opened in private
                    // mode.
                    sp = new Sp(ctx.getSharedPreferences(key, Context.MODE_PRIVATE));
                    SP_MAP.put(key, sp);
                }
            }
        }
        return sp;
    }
}
