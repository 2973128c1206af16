package com.nokia.em.launcher.ui;

import java.io.File;

/**
 * Listener of the files opened in a {@link CLFileChooser}.
 */
public interface FileChooserListener
{
    /**
     * Called when the user opens a file.
     * 
     * @param file the opened file
     */
    void fileOpened(File file);
}
