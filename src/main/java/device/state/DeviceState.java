/*
 * Abstract contract for a device feature that reports whether it is supported and whether it is
 * currently active.
 */
package device.state;

public abstract class DeviceState {
    public abstract boolean isSupported();

    public abstract boolean isActive();
}
