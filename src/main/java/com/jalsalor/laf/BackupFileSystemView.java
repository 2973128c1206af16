package com.jalsalor.laf;

import java.io.File;
import java.io.IOException;

import javax.swing.filechooser.FileSystemView;

/**
 * A plain file system view for systems where the default view fails: roots are the file
 * system roots, the home directory is the default, and no shell folders are used.
 */
public class BackupFileSystemView extends FileSystemView {

    @Override
    public File createNewFolder(File containingDir) throws IOException {
        File folder = createFileObject(containingDir, "NewFolder");
        int i = 1;
        while (folder.exists()) {
            folder = createFileObject(containingDir, "NewFolder." + i++);
        }
        if (!folder.mkdir()) {
            throw new IOException("Cannot create " + folder);
        }
        return folder;
    }

    @Override
    public File[] getRoots() {
        return File.listRoots();
    }

    @Override
    public File getDefaultDirectory() {
        return getHomeDirectory();
    }

    @Override
    public File getHomeDirectory() {
        return createFileObject(System.getProperty("user.home"));
    }

    @Override
    public boolean isHiddenFile(File f) {
        return f.isHidden();
    }
}
