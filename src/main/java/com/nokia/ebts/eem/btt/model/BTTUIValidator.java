package com.nokia.ebts.eem.btt.model;

import com.nokia.ebts.eem.btt.view.FileStatus;
import com.nokia.ebts.eem.btt.view.ParameterType;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.File;

/**
 * This class is for the validating the file path and file name.
 *
 */
public class BTTUIValidator {
	
	/**
	 * This method will validate the file path for its existance.
	 * @param currentFilePath represents the file path given by the user.
	 * @param typeOfParameter input parameter. It can be Input trace File Path , Output trace file path and simple BTS trace file path.
	 * @return 
	 */
	public static FileStatus validateFilePath(String currentFilePath,
			ParameterType typeOfParameter) {
		// UNKNOWN is returned for an existing input file without an XML extension, and for any
		// parameter type not matched below, including null.
		FileStatus fileStatus = FileStatus.UNKNOWN;

		if (null == currentFilePath || currentFilePath.trim().equals("")) {
			fileStatus = FileStatus.EMPTY_PATH;
		} else {
			if (ParameterType.INPUT_FILE_TEXT_BOX == typeOfParameter) {
				File fileTypes = new File(currentFilePath);

				if (fileTypes.isFile()) {
					// Without a dot, getFileExtension returns the whole name. A file literally
					// named "xml" would then pass, so the dot check comes first.
					if (currentFilePath.contains(".")) {
						if (getFileExtension(currentFilePath).equalsIgnoreCase(
								"XML")) {
							fileStatus = FileStatus.OK;
						}
					}
				} else if (!fileTypes.isFile()) {
					fileStatus = FileStatus.DOES_NOT_EXIST;
				}
			
			} else if (ParameterType.OUTPUT_FILE_TEXT_BOX == typeOfParameter) {

				// An output file need not exist yet. Its extension is compared case-insensitively,
				// so "out.TRC" passes. A dotless name is compared as a whole, so "zip" passes too.
				if (!((getFileExtension(currentFilePath)).equalsIgnoreCase("trc"))
						&& !(getFileExtension(currentFilePath).equalsIgnoreCase("zip"))
						&& !(getFileExtension(currentFilePath).equalsIgnoreCase("txt")) 
						&& !(getFileExtension(currentFilePath).equalsIgnoreCase("xml")) 
						&& !(getFileExtension(currentFilePath).equalsIgnoreCase("bz2"))) {
					fileStatus = FileStatus.INVALID_FILE;
				} else {
					fileStatus = checkAccessToFile(currentFilePath);
				}
			} else if (ParameterType.BTS_TRACE_FILE_TEXT_BOX == typeOfParameter) {
				// Always true here, because the empty case returned EMPTY_PATH above. A BTS trace
				// path gets no file check.
				if (fileStatus != FileStatus.EMPTY_PATH)
					fileStatus = FileStatus.OK;
			}
		}
		return fileStatus;
	}
	
	/**
	 * This API checks whether the file is writable or not:
	 * If the file does not exit the check is made for its parent.
	 * @param file_name: if the passed file_name is only name then it is assumed that the file is in current directory.
	 * otherwise file name has path.
	 * @return OK if the file (or its parent directory) is writable, ACCESS_DENIED otherwise, EMPTY_PATH for null.
	 */
	
	public static FileStatus checkAccessToFile(String file_name) {
		EMLogger.logMethodEntry();
		if(null == file_name) {
			return FileStatus.EMPTY_PATH;
		}
		
		// Only null maps to EMPTY_PATH here. java.io.File.canWrite is false for a path that does
		// not exist, so a new name is judged by its parent directory, or by the current
		// directory when no parent is given.
		File input_file = new File(file_name);
		
		// If file exists then check the access to the file. 
		// Otherwise get the parent info and check the parent directory is writable or not.
		if(input_file.exists()) {
			if(input_file.canWrite()) {
				return FileStatus.OK;
			}
			else {
				return FileStatus.ACCESS_DENIED;
			}
		}
		else {
			// If file does not exits then get the parent directory.
			if(input_file.getParent() == null) {
				// If user has just given name of file to be written then file is in the current directory.
				if(input_file.getAbsoluteFile().getParentFile().canWrite()){
					return FileStatus.OK;
				}
				else {
					return FileStatus.ACCESS_DENIED;
				}
			}
			else {
				// If we could access the parent directory then it is writable one...
				if(input_file.getParentFile().canWrite()) {
					return FileStatus.OK;
				}
				else {
					return FileStatus.ACCESS_DENIED;
				}
			}
		}
	}
	
	/**
	 * This method is to get the file extension of the file.
	 * @param FileName  it is the filePath.
	 * @return 
	 */
	private static String getFileExtension(String FileName) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Returns the text after the last dot of the trimmed name. "a.tar.bz2" gives "bz2"; a name
		// with no dot is returned whole.
		String trimmedName = FileName.trim();
		return trimmedName.substring(trimmedName.lastIndexOf(".")+1);

	}
	
}
