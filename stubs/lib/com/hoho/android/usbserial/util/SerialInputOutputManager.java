// Stand-in for usb-serial-for-android SerialInputOutputManager: reads a port until stopped and
// hands each chunk read to the listener.
package com.hoho.android.usbserial.util;

import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.util.Arrays;

/**
 * Each non-empty read, up to 4096 bytes with a 200 ms timeout, reaches onNewData as its own copy;
 * any exception ends the loop after onRunError.
 */
public class SerialInputOutputManager implements Runnable {

    private static final int READ_TIMEOUT_MS = 200;
    private static final int BUFFER_SIZE = 4096;

    private final UsbSerialPort mPort;
    private final Listener mListener;
    private volatile boolean mRunning = true;

    public SerialInputOutputManager(UsbSerialPort port, Listener listener) {
        mPort = port;
        mListener = listener;
    }

    public void stop() {
        mRunning = false;
    }

    @Override
    public void run() {
        byte[] buffer = new byte[BUFFER_SIZE];
        try {
            while (mRunning) {
                int length = mPort.read(buffer, READ_TIMEOUT_MS);
                if (length > 0) mListener.onNewData(Arrays.copyOf(buffer, length));
            }
        } catch (Exception e) {
            mListener.onRunError(e);
        }
    }

    public interface Listener {
        void onNewData(byte[] data);

        void onRunError(Exception e);
    }
}
