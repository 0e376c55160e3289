package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Flags to indicate the status of camera storage.
 */
public final class StorageStatus {

    /**
     * EMPTY (0) means no storage is present, not an empty card. Only READY (2) means the storage
     * can be used.
     */
    public static final int STORAGE_STATUS_EMPTY = 0; // Storage is missing (no microSD card loaded for example.)
    public static final int STORAGE_STATUS_UNFORMATTED = 1; // Storage present but unformatted.
    public static final int STORAGE_STATUS_READY = 2; // Storage present and
                                                      // ready.
    public static final int STORAGE_STATUS_NOT_SUPPORTED = 3; // no support for storage.

    private StorageStatus() {
        throw new AssertionError();
    }
}
