/*
 * Tracks one service's connection through a cycle of not connected, connecting, then failed or
 * succeeded, and back to not connected, and fans each change out to a LiveData and to one optional
 * callback per state. Each transition moves the atomic state by compare-and-set, so a repeat call
 * already in the target state does nothing and a call from any other state throws
 * IllegalStateException. Failure and success store their cause or message under the object lock
 * together with the state, so a callback registered later is replayed with the matching value.
 * Callbacks run outside the lock and their exceptions are only logged.
 */
package net.brinelia.cuavgs.cdlt.common;

import androidx.lifecycle.MutableLiveData;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import net.brinelia.cuavgs.cdlt.enumerate.ConnectStateEnum;
import net.brinelia.cuavgs.cdlt.enumerate.ConnectSuccessEnum;
import net.brinelia.cuavgs.log.Logger;

public final class ConnectPromise implements ConnectCallback {
    private final String serviceName;
    private final MutableLiveData<ConnectStateEnum> connectStateLiveData;
    /**
     * Holds the authoritative state; the LiveData only receives posted copies, so it may lag
     * behind this value.
     */
    private final AtomicReference<ConnectStateEnum> connectState;
    private volatile Runnable notConnectedCallback;
    private volatile Runnable connectingCallback;
    private volatile Consumer<Throwable> connectionFailedCallback;
    private volatile Consumer<ConnectSuccessEnum> connectionSucceededCallback;
    /**
     * Holds the Throwable after a failure or the ConnectSuccessEnum after a success; written only
     * with the matching state change inside synchronized (this), and read back by the two outcome
     * setters.
     */
    private volatile Object lastOutcome;

    ConnectPromise(String serviceName, MutableLiveData<ConnectStateEnum> connectStateLiveData) {
        this.serviceName = serviceName;
        this.connectStateLiveData = connectStateLiveData;
        this.connectState = new AtomicReference<>(ConnectStateEnum.NOT_CONNECTED);
        // Publishes the initial NOT_CONNECTED so observers see a value before any transition.
        connectStateLiveData.postValue(connectState.get());
    }

    public void notConnected() {
        Logger.v("CDLT", "The {} firing nonConnected()", this.serviceName);

        // Only a finished attempt, succeeded or failed, may return to NOT_CONNECTED; the else
        // branch runs only when one of the two compare-and-sets actually moved the state.
        if (!connectState.compareAndSet(ConnectStateEnum.CONNECTION_SUCCEEDED, ConnectStateEnum.NOT_CONNECTED)
                && !connectState.compareAndSet(ConnectStateEnum.CONNECTION_FAILED, ConnectStateEnum.NOT_CONNECTED)) {
            // Already NOT_CONNECTED is tolerated as a repeat call, while CONNECTING means an
            // attempt is still open and is rejected.
            if (connectState.get() != ConnectStateEnum.NOT_CONNECTED) {
                throw new IllegalStateException("The " + serviceName + "connect state is " + connectState.get() + ", can't become not-connected");
            }
        } else {
            Logger.v("CDLT", "The {} fired nonConnected()", serviceName);
            connectStateLiveData.postValue(ConnectStateEnum.NOT_CONNECTED);

            try {
                // Reads the volatile field once, so a concurrent cleanCallback cannot null it
                // between the check and the run.
                Optional.ofNullable(this.notConnectedCallback).ifPresent(Runnable::run);
            } catch (Exception e) {
                Logger.w("CDLT", "Execute " + this.serviceName + "not-connected-callback causes an exception.", e);
            }
        }
    }

    public void connecting() {
        Logger.v("CDLT", "The {} firing connecting()", serviceName);

        // Only NOT_CONNECTED may start an attempt; from failed or succeeded the caller must first
        // go through notConnected().
        if (connectState.compareAndSet(ConnectStateEnum.NOT_CONNECTED, ConnectStateEnum.CONNECTING)) {
            Logger.v("CDLT", "The {} fired connecting()", serviceName);
            connectStateLiveData.postValue(ConnectStateEnum.CONNECTING);

            try {
                Optional.ofNullable(this.connectingCallback).ifPresent(Runnable::run);
            } catch (Exception e) {
                Logger.w("CDLT", "Execute " + this.serviceName + "connection-callback causes an exception.", e);
            }
        } else if (connectState.get() != ConnectStateEnum.CONNECTING) {
            throw new IllegalStateException("The " + serviceName + "connect state is " + connectState.get() + ", can't become connecting");
        }
    }

    public void connectFailed(Throwable cause) {
        Logger.v("CDLT", "The {} firing connectFailed(Throwable)", serviceName);

        boolean moved;
        // The lock ties the state change to lastOutcome, so a setter reading both under the same
        // lock never sees FAILED paired with a stale cause.
        synchronized (this) {
            moved = connectState.compareAndSet(ConnectStateEnum.CONNECTING, ConnectStateEnum.CONNECTION_FAILED);
            if (moved) {
                lastOutcome = cause;
            }
        }
        if (moved) {
            Logger.v("CDLT", "The {} fired connectFailed(Throwable)", serviceName);
            connectStateLiveData.postValue(ConnectStateEnum.CONNECTION_FAILED);

            try {
                Optional.ofNullable(this.connectionFailedCallback).ifPresent(x -> x.accept(cause));
            } catch (Exception e) {
                Logger.w("CDLT", "Execute " + this.serviceName + "connect-failed-callback causes an exception.", e);
            }
        } else if (connectState.get() != ConnectStateEnum.CONNECTION_FAILED) {
            throw new IllegalStateException("The " + this.serviceName + "connect state is " + connectState.get() + ", can't become connect-failed", cause);
        }
    }

    public void connectSucceeded(ConnectSuccessEnum message) {
        Logger.v("CDLT", "The {} firing connectSucceeded({})", serviceName, message);

        boolean moved;
        synchronized (this) {
            moved = connectState.compareAndSet(ConnectStateEnum.CONNECTING, ConnectStateEnum.CONNECTION_SUCCEEDED);
            if (moved) {
                lastOutcome = message;
            }
        }
        if (moved) {
            Logger.v("CDLT", "The {} fired connectSucceeded({})", serviceName, message);
            connectStateLiveData.postValue(ConnectStateEnum.CONNECTION_SUCCEEDED);

            try {
                Optional.ofNullable(this.connectionSucceededCallback).ifPresent(x -> x.accept(message));
            } catch (Exception e) {
                Logger.w("CDLT", "Execute " + this.serviceName + "connect-succeeded-callback causes an exception.", e);
            }
        } else if (connectState.get() != ConnectStateEnum.CONNECTION_SUCCEEDED) {
            throw new IllegalStateException("The " + this.serviceName + "connect state is " + connectState + ", can't become connect-succeeded");
        }
    }

    @Override
    public ConnectPromise setNotConnectedCallback(Runnable notConnectedCallback) {
        this.notConnectedCallback = notConnectedCallback;

        // Registering while already NOT_CONNECTED fires the new callback at once so a late
        // listener still learns the current state; the other three setters follow the same replay
        // rule.
        if (connectState.get() == ConnectStateEnum.NOT_CONNECTED) {
            try {
                notConnectedCallback.run();
            } catch (Exception e) {
                Logger.w("CDLT", "Execute not-connected-callback causes an exception.", e);
            }
        }

        return this;
    }

    @Override
    public ConnectPromise setConnectingCallback(Runnable connectingCallback) {
        this.connectingCallback = connectingCallback;

        if (connectState.get() == ConnectStateEnum.CONNECTING) {
            try {
                connectingCallback.run();
            } catch (Exception e) {
                Logger.w("CDLT", "Execute connecting-callback causes an exception.", e);
            }
        }

        return this;
    }

    @Override
    public ConnectPromise setConnectionFailedCallback(Consumer<Throwable> connectionFailedCallback) {
        this.connectionFailedCallback = connectionFailedCallback;

        ConnectStateEnum state;
        Object outcome;
        // Reads state and outcome under one lock so both come from the same transition; in
        // CONNECTION_FAILED the outcome is the Throwable stored by connectFailed, which keeps the
        // cast valid.
        synchronized (this) {
            state = connectState.get();
            outcome = lastOutcome;
        }
        if (state == ConnectStateEnum.CONNECTION_FAILED) {
            try {
                connectionFailedCallback.accept((Throwable) outcome);
            } catch (Exception e) {
                Logger.w("CDLT", "Execute connection-failed-callback causes an exception.", e);
            }
        }

        return this;
    }

    @Override
    public ConnectPromise setConnectionSucceededCallback(Consumer<ConnectSuccessEnum> connectionSucceededCallback) {
        this.connectionSucceededCallback = connectionSucceededCallback;

        ConnectStateEnum state;
        Object outcome;
        synchronized (this) {
            state = connectState.get();
            outcome = lastOutcome;
        }
        if (state == ConnectStateEnum.CONNECTION_SUCCEEDED) {
            try {
                connectionSucceededCallback.accept((ConnectSuccessEnum) outcome);
            } catch (Exception e) {
                Logger.w("CDLT", "Execute connection-succeeded-callback causes an exception.", e);
            }
        }

        return this;
    }

    @Override
    public ConnectPromise cleanCallback() {
        Logger.v("CDLT", "The {} firing cleanCallback()", this.serviceName);
        // Only detaches listeners; the state and lastOutcome stay, so a callback registered
        // afterwards is still replayed.
        this.notConnectedCallback = null;
        this.connectingCallback = null;
        this.connectionFailedCallback = null;
        this.connectionSucceededCallback = null;
        return this;
    }
}
