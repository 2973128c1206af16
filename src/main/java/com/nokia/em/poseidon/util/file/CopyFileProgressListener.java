package com.nokia.em.poseidon.util.file;

/**
 * <p>
 * Follows and may abort
 * {@link PFileUtils#copyFile(java.io.File, java.io.File, CopyFileProgressListener, long)}.
 * </p>
 */
public interface CopyFileProgressListener
{
    /**
     * Called about every update interval while copying.
     *
     * @param copiedSize the bytes copied so far
     */
    void copyFileUpdated(long copiedSize);

    /**
     * Called once when the copy is complete.
     *
     * @param copiedSize the bytes copied
     */
    void copyFileCompleted(long copiedSize);

    /**
     * Called once when copying fails or is aborted.
     *
     * @param copiedSize the bytes copied before the failure
     * @param ex         the failure
     */
    void copyFileFailed(long copiedSize, Exception ex);

    /**
     * Asked between blocks.
     *
     * @return true to abort the copy
     */
    boolean isAbortCopyFile();
}
