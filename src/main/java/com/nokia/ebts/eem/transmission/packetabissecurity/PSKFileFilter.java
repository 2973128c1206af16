package com.nokia.ebts.eem.transmission.packetabissecurity;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter of the pre-shared key dialog: shows folders and pre-shared key files
 * (*.psk). The dialog keeps the accept-all filter as the other choice.
 */
public class PSKFileFilter extends FileFilter {

	private static final String PSK_EXTENSION = ".psk";

	/**
	 * Accepts folders, so the user can navigate, and files ending in .psk.
	 */
	@Override
	public boolean accept(File theFile) {
		return theFile.isDirectory() || theFile.getName().toLowerCase().endsWith(PSK_EXTENSION);
	}

	/**
	 * @return the text shown in the file type box of the dialog
	 */
	@Override
	public String getDescription() {
		return "Pre Shared Key (*" + PSK_EXTENSION + ")";
	}
}
