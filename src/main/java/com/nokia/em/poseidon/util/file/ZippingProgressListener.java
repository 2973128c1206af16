package com.nokia.em.poseidon.util.file;

/**
 * <p>
 * Follows {@link PFileUtils#zip(java.io.File, java.io.File, ZippingProgressListener, long)}.
 * </p>
 */
public interface ZippingProgressListener
{
    /**
     * Called about every update interval while zipping.
     *
     * @param zippedSize the bytes read so far
     */
    void zippingUpdated(long zippedSize);

    /**
     * Called once when the zip file is written.
     *
     * @param zippedSize the bytes read in all
     */
    void zippingCompleted(long zippedSize);

    /**
     * Called once when zipping fails.
     *
     * @param zippedSize the bytes read before the failure
     * @param ex         the failure
     */
    void zippingFailed(long zippedSize, Exception ex);
}
