/*
 * Runs a looper on its own thread and routes messages to this object as the Handler callback. The
 * handler is made once the looper is ready or on first use, and sendMessage either runs a message
 * at once or queues it depending on the calling thread.
 */
package net.brinelia.cuavgs.base;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class BaseHandlerThread extends HandlerThread implements Handler.Callback {

    private Handler handler;

    public BaseHandlerThread(String name) {
        super(name);
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
        handler = new Handler(getLooper(), this);
    }

    public final Handler getHandler() {
        // Covers calls that arrive before onLooperPrepared has set the field; getLooper blocks
        // until the started thread has a looper.
        if (handler == null) {
            handler = new Handler(getLooper(), this);
        }
        return handler;
    }

    public final void registerShutdownHook() {
        Runtime.getRuntime().addShutdownHook(new Thread(() -> BaseHandlerThread.this.quitSafely()));
    }

    public final void sendMessage(int what) {
        Handler handler = getHandler();
        sendMessage(handler, handler.obtainMessage(what));
    }

    public final void sendMessage(int what, Object obj) {
        Handler handler = getHandler();
        sendMessage(handler, handler.obtainMessage(what, obj));
    }

    public final void sendMessage(Message message) {
        sendMessage(getHandler(), message);
    }

    private void sendMessage(Handler handler, Message message) {
        // On the looper's own thread the message is handled synchronously and in call order; from
        // any other thread it is queued.
        if (handler.getLooper()
                .isCurrentThread()) {
            handler.dispatchMessage(message);
        } else {
            handler.sendMessage(message);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false hands the message on to the Handler's own handleMessage; subclasses
        // override this to act on what.
        return false;
    }
}
