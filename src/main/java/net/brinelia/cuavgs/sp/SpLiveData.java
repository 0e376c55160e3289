/*
 * LiveData bound to one preference key: it starts with the stored value and writes each later
 * setValue back through Sp. A version counter keeps the initial load from being written back.
 */
package net.brinelia.cuavgs.sp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.function.Supplier;

final class SpLiveData<T> extends LiveData<T> {
    /**
     * Stays -1 through initValue, which uses super.setValue; only the overridden setValue raises
     * it.
     */
    private int version = -1;

    SpLiveData() {
    }

    void initValue(T value, Observer<T> observer) {
        super.setValue(value);
        SpObserverWrapper spObserverWrapper = new SpObserverWrapper(observer);
        // observeForever delivers the current value at once, but the wrapper's version still
        // equals -1, so nothing is written; after setValue("en") the version is 0, the wrapper
        // sees the difference, calls sp.put and records 0.
        this.observeForever(spObserverWrapper::onChanged);
    }

    @Override
    public void setValue(T value) {
        ++version;
        super.setValue(value);
    }

    static SpLiveData<String> withString(Sp sp, String key) {
        return createSpModel(() -> sp.getString(key), v -> sp.put(key, v));
    }

    static SpLiveData<Boolean> withBoolean(Sp sp, String key) {
        return createSpModel(() -> sp.getBoolean(key), v -> sp.put(key, v));
    }

    /**
     * A null Integer set later removes the key through Sp's boxed put.
     */
    static SpLiveData<Integer> withInt(Sp sp, String key) {
        return createSpModel(() -> sp.getInt(key), v -> sp.put(key, v));
    }

    static SpLiveData<Long> withLong(Sp sp, String key) {
        return createSpModel(() -> sp.getLong(key), v -> sp.put(key, v));
    }

    static SpLiveData<Double> withDouble(Sp sp, String key) {
        return createSpModel(() -> sp.getDouble(key), v -> sp.put(key, v));
    }

    private static <T> SpLiveData<T> createSpModel(Supplier<T> getter, Observer<T> setter) {
        SpLiveData<T> spLiveData = new SpLiveData<>();
        spLiveData.initValue(getter.get(), setter);
        return spLiveData;
    }

    private class SpObserverWrapper {
        private final Observer<T> observer;
        private int laseVersion = version;

        private SpObserverWrapper(Observer<T> observer) {
            this.observer = observer;
        }

        private void onChanged(T t) {
            if (version != laseVersion) {
                observer.onChanged(t);
                laseVersion = version;
            }
        }

    }
}
