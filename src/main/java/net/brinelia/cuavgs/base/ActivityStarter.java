/*
 * Gives implementers shortcut overloads of startActivity that fill in a null bundle or request
 * code 0 and all route to the one abstract method.
 */
package net.brinelia.cuavgs.base;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityStarter {

    default void startActivity(Class<? extends Activity> cls) {
        startActivity(cls, null, 0);
    }

    default void startActivity(Class<? extends Activity> cls, Bundle bundle) {
        startActivity(cls, bundle, 0);
    }

    default void startActivity(Class<? extends Activity> cls, int requestCode) {
        startActivity(cls, null, requestCode);
    }

    /**
     * The single method an implementer supplies; every default overload ends up here.
     */
    void startActivity(Class<? extends Activity> cls, Bundle bundle, int requestCode);
}
