/*
 * Supplies one shared work-stealing pool with parallelism 4; the holder class creates it lazily on
 * the first getExecutor call, thread-safely through class initialization.
 */
package net.brinelia.cuavgs.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GlobalExecutor {
    private GlobalExecutor(){throw new AssertionError();}

    public static ExecutorService getExecutor(){
        return Holder.EXECUTOR_SERVICE;
    }

    private static class Holder{
        private static final ExecutorService EXECUTOR_SERVICE = Executors.newWorkStealingPool(4);
    }

}
