/*
 * Finds a USB serial device by a fixed vendor and product id, opens it, and passes bytes between
 * it and a SerialPortManager. Calls must run in order: getUsbDevice picks and stores the port,
 * initSerialPort opens it, and onDeviceStateChange starts a reader on a single-thread executor.
 * The reader hands each chunk it reads to receive, and writeMavLink writes to the same stored
 * port. close stops the reader, shuts the executor down and drops the port.
 */
package net.brinelia.cuavgs.net.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.util.Log;

import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;
import com.hoho.android.usbserial.util.SerialInputOutputManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MavLinkUsbControl {

    private static final String TAG = "MavLinkUsbControl";
    /**
     * Compared as decimal strings, so each must equal String.valueOf of the device's int id
     * exactly.
     */
    private static final String TEMPERATURE_USB_VENDOR_ID = "4292";
    private static final String TEMPERATURE_USB_PRODUCT_ID = "60000";
    private UsbSerialPort usbSerialPort = null;
    private UsbManager mUsbManager;
    private SerialInputOutputManager mSerialIoManager;
    private SerialPortManager serialPortManager;

    private ExecutorService mExecutor = Executors.newSingleThreadExecutor();


    public MavLinkUsbControl(SerialPortManager serialPortManager, UsbManager usbManager) {
        this.mUsbManager = usbManager;
        this.serialPortManager = serialPortManager;
    }

    /**
     * Does nothing while no port is stored; write errors are printed and dropped, so callers learn
     * nothing of a failed write.
     */
    public void writeMavLink(byte[] data, int timeOut) {
        if (usbSerialPort != null) {
            try {
                usbSerialPort.write(data, timeOut);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public UsbDevice getUsbDevice() {
        final List<UsbSerialDriver> driverList = UsbSerialProber.getDefaultProber().findAllDrivers(mUsbManager);
        final List<UsbSerialPort> result = new ArrayList<>();

        for (final UsbSerialDriver driver : driverList) {
            final List<UsbSerialPort> ports = driver.getPorts();
            Log.e(TAG, String.format("+ %s: %s port%s",
                    driver, Integer.valueOf(ports.size()), ports.size() == 1 ? "" : "s"));
            result.addAll(ports);
        }

        // The first port whose device matches both ids is stored for later calls; with no match
        // null is returned and any port stored earlier stays in place.
        for (final UsbSerialPort mUsbSerialPort : result) {
            UsbDevice usbDevice = mUsbSerialPort.getDriver().getDevice();
            final String VENDOR_ID = String.valueOf(usbDevice.getVendorId());
            final String PRODUCT_ID = String.valueOf(usbDevice.getProductId());

            if (VENDOR_ID.equals(TEMPERATURE_USB_VENDOR_ID) && PRODUCT_ID.equals(TEMPERATURE_USB_PRODUCT_ID)) {
                this.usbSerialPort = mUsbSerialPort;
                return usbDevice;
            }
        }
        return null;
    }

    public void initSerialPort() {
        if (usbSerialPort != null) {
            // The connection is opened before the isOpen check, so for a port that is already open
            // the new connection is closed again and the call returns with nothing changed.
            UsbDeviceConnection mUsbDeviceConnection = mUsbManager.openDevice(usbSerialPort.getDriver().getDevice());
            if (mUsbDeviceConnection == null) {
                return;
            }

            if (usbSerialPort.isOpen()) {
                mUsbDeviceConnection.close();
                return;
            }
            try {
                usbSerialPort.open(mUsbDeviceConnection);
                // 57600 baud, 8 data bits, 1 stop bit and parity value 0, which the library
                // defines as no parity.
                usbSerialPort.setParameters(57600, 8, 1, 0);
            } catch (IOException e) {
                Log.e(TAG, "Error setting up device: " + e.getMessage(), e);
                // On failure the port is closed and forgotten, so getUsbDevice must run again
                // before another open.
                try {
                    usbSerialPort.close();
                } catch (IOException ignored) {
                }
                usbSerialPort = null;
            }

        } else {
            Log.e(TAG, "not found device");
        }
    }

    public void onDeviceStateChange() {
        stopIoManager();
        startIoManager();
    }

    private void startIoManager() {
        if (usbSerialPort != null) {
            mSerialIoManager = new SerialInputOutputManager(usbSerialPort, mListener);
            // close shuts the executor down, and a shut executor rejects submit, so a new one is
            // made here.
            if (mExecutor.isShutdown()) {
                mExecutor = Executors.newSingleThreadExecutor();
            }
            mExecutor.submit(mSerialIoManager);

            serialPortManager.requestData();
        }
    }

    private void stopIoManager() {
        if (mSerialIoManager != null) {
            mSerialIoManager.stop();
            mSerialIoManager = null;
        }
    }

    public void close() {
        stopIoManager();
        mExecutor.shutdown();
        if (usbSerialPort != null) {
            try {
                usbSerialPort.close();
            } catch (IOException ignored) {
            }
            usbSerialPort = null;
        }
    }
    //监听usb读取到的数据
    private final SerialInputOutputManager.Listener mListener =
            new SerialInputOutputManager.Listener() {
                @Override
                public void onRunError(Exception e) {
                    // Read errors are only logged; the reader loop has ended and nothing restarts
                    // it until onDeviceStateChange is called again.
                    Log.d(TAG, "Runner stopped.");
                }

                @Override
                public void onNewData(final byte[] data) {
                    // Runs on the executor's thread, not on the caller's thread.
                    serialPortManager.receive(data);
                }
            };
}
