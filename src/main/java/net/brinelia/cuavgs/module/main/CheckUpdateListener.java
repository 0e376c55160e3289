/*
 * Callback receiving an update check's connection outcome and the version data found.
 */
package net.brinelia.cuavgs.module.main;

import net.brinelia.cuavgs.helper.UpdateJsonBean;

public interface CheckUpdateListener {

    void checkUpdateResult(boolean conn, UpdateJsonBean newVersion);

}
