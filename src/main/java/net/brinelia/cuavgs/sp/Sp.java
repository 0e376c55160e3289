/*
 * Wraps a SharedPreferences with typed getters and puts, each put applying its own editor at once.
 * Boxed puts remove the key when given null, doubles are kept as decimal strings, and lists are
 * stored as Gson JSON arrays. Getters without a default fall back to "", false or zero.
 */
package net.brinelia.cuavgs.sp;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/**
 * Shared Preferences
 */
public final class Sp {
    private SharedPreferences sp;

    public Sp(SharedPreferences sp) {
        this.sp = Objects.requireNonNull(sp);
    }

    public SharedPreferences.Editor editor() {
        return sp.edit();
    }

    public void remove(String key) {
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // reads right after see the change.
        this.editor().remove(key).apply();
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    // string
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void put(String key, String value) {
        this.editor().putString(key, value).apply();
    }

    // Boolean
    public Boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public Boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void put(String key, boolean value) {
        this.editor().putBoolean(key, value).apply();
    }

    /**
     * Used only for a Boolean reference; null clears the key, so a later getBoolean returns its
     * default.
     */
    public void put(String key, Boolean value) {
        if (Objects.nonNull(value)) {
            this.put(key, value.booleanValue());
        } else {
            this.remove(key);
        }
    }

    // int
    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void put(String key, int value) {
        this.editor().putInt(key, value).apply();
    }

    public void put(String key, Integer value) {
        if (Objects.nonNull(value)) {
            this.put(key, value.intValue());
        } else {
            this.remove(key);
        }
    }

    // long
    public long getLong(String key) {
        return getLong(key, 0);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void put(String key, long value) {
        this.editor().putLong(key, value).apply();
    }

    public void put(String key, Long value) {
        if (Objects.nonNull(value)) {
            this.put(key, value.longValue());
        } else {
            this.remove(key);
        }
    }

    // float
    public float getFloat(String key) {
        return getFloat(key, 0f);
    }

    public float getFloat(String key, float defValue) {
        return sp.getFloat(key, defValue);
    }

    public void put(String key, float value) {
        this.editor().putFloat(key, value).apply();
    }

    public void put(String key, Float value) {
        if (Objects.nonNull(value)) {
            this.put(key, value.floatValue());
        } else {
            this.remove(key);
        }
    }

    // double
    public double getDouble(String key) {
        return getDouble(key, 0D);
    }

    /**
     * Doubles are read back from strings: a missing key turns the default to text and parses it
     * back, and a stored value that is not a string or not a number also yields defValue, because
     * both getString's ClassCastException and the parse error are caught.
     */
    public double getDouble(String key, double defValue) {
        try {
            String doubleStr = sp.getString(key, String.valueOf(defValue));
            return Double.parseDouble(doubleStr);
        } catch (Exception ignore) {
        }
        return defValue;
    }

    public void put(String key, double value) {
        // For example, 1.5 is stored as "1.5", so this key must be read with getDouble and not
        // getFloat.
        this.editor().putString(key, String.valueOf(value)).apply();
    }

    public void put(String key, Double value) {
        if (Objects.nonNull(value)) {
            this.put(key, value.doubleValue());
        } else {
            this.remove(key);
        }
    }

    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    public <T> void putListData(String key, ArrayList<T> list) {
        // A null list leaves any stored value in place rather than clearing it.
        if (list == null) {
            return;
        }
        Gson gson = new Gson();
        String strJson = gson.toJson(list);
        put(key, strJson);
    }


    public <T> ArrayList<T> getListData(String key, Class<T> clz) {
        ArrayList<T> list = new ArrayList<>();
        // A missing key gives an empty list; a stored value that is not a JSON array makes parsing
        // throw.
        String strJson = sp.getString(key, null);
        if (strJson == null) {
            return list;
        }
        Gson gson = new Gson();
        JsonArray array = JsonParser.parseString(strJson).getAsJsonArray();
        for (JsonElement elem : array) {
            // Each element is converted with the given class, so the erased type parameter plays
            // no part in deserialisation.
            list.add(gson.fromJson(elem, clz));
        }
        return list;
    }
}
