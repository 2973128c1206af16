/*
 * Wraps one label that toString returns; the two shared instances hold "Browse" and "Open", and
 * equality stays Object identity.
 */
package com.nokia.ebts.eem.transmission.util;

public class FilePathType {
	public static final FilePathType FILEPATH_BROWSE = new FilePathType("Browse");
	public static final FilePathType FILEPATH_OPEN = new FilePathType("Open");
	String filePath;

	public FilePathType(String filePath) {
		this.filePath = filePath;
	}

	public String toString() {
		return filePath;
	}
}
