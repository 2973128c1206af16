package com.nokia.em.poseidon.gui.common.file;

import java.io.File;

import javax.swing.JFileChooser;

/**
 * The platform's file chooser, the base of its other file choosers.
 */
public class FileChooserBase extends JFileChooser {

    private static final long serialVersionUID = 1L;

    /**
     * Creates a chooser that starts in the user's default directory.
     */
    public FileChooserBase() {
        super();
    }

    /**
     * @param currentDirectory directory shown first
     */
    public FileChooserBase(File currentDirectory) {
        super(currentDirectory);
    }
}
