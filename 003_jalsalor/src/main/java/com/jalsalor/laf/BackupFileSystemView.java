package com.jalsalor.laf;

/**
 * TODO
 */
public class BackupFileSystemView extends javax.swing.filechooser.FileSystemView {
}
