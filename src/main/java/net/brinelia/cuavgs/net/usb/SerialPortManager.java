/*
 * Receives bytes read from the serial port, and is told when reading starts.
 */
package net.brinelia.cuavgs.net.usb;

public interface SerialPortManager {
    void receive(byte[] data);

    void requestData();
}
