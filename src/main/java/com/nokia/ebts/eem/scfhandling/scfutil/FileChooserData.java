package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;

import java.util.ArrayList;

/**
 * Holds what one file chooser context needs: the allowed filters, the preselected filter and the
 * FileType they map to. Every field stays null until its setter is called.
 */
public class FileChooserData {

	/** To hold the file filter types */
	private ArrayList<CommonFileFilter> commonFileFilter = null;
	
	/** To hold the default file filter type */
	private CommonFileFilter defaultFileFilter = null;

	private FileType fileType = null;
	
	/**
	 * Default constructor
	 */
	public FileChooserData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	/**
	 * To get the file filter
	 * 
	 * @return file filter
	 */
	public ArrayList<CommonFileFilter> getFileFilterTypes() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return commonFileFilter;
	}
	
	/**
	 * To get the default file filter type
	 * 
	 * @return default file filter type
	 */
	public CommonFileFilter getDefaultFileFilterType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return defaultFileFilter;
	}

	public FileType getFileType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return fileType;
	}

	/**
	 * The list is stored by reference, so later changes the caller makes to it show through
	 * getFileFilterTypes.
	 */
	public void setFileFilterTypes(ArrayList<CommonFileFilter> fileFilterList) {
		EMLogger.logMethodEntry();
		this.commonFileFilter = fileFilterList;
		EMLogger.logMethodExit();
	}

	public void setDefaultFileFilterType(CommonFileFilter defaultFilter) {
		EMLogger.logMethodEntry();
		defaultFileFilter = defaultFilter;
		EMLogger.logMethodExit();		
	}

	public void setFileType(FileType fileType) {
		EMLogger.logMethodEntry();
		this.fileType = fileType;
		EMLogger.logMethodExit();		
	}
	
}
