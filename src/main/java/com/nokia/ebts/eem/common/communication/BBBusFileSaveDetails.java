package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.viewframework.util.FileFilterFormatEnum;

/*!
 @class        BBBusFileSaveDetails
 This class contains attributes for building the install base Vector.
*/


public class BBBusFileSaveDetails {
	//!Holds the file path
	private String myFilePath;
	
	//!Holds the file name to save
	private String myFileToSave;
	
	//! Holds the file filter("xml" , "txt")
	private FileFilterFormatEnum myFileFilter;
		
	//!Constructor defined for the class
	public BBBusFileSaveDetails(){
		
		// Path and file name start as empty strings rather than null, and the filter starts at
		// XML.
		this.myFilePath = new String("");
		this.myFileToSave =new String("");
		this.myFileFilter = FileFilterFormatEnum.XML;		
	}
	
	//! Constructor generated for the class
	public BBBusFileSaveDetails(BBBusFileSaveDetails arg_BBBusFileSaveDetails){
		// Strings and enum constants cannot change, so sharing them makes this copy fully
		// independent of the source.
		this.myFilePath = arg_BBBusFileSaveDetails.myFilePath;
		this.myFileToSave =arg_BBBusFileSaveDetails.myFileToSave;
		this.myFileFilter = arg_BBBusFileSaveDetails.myFileFilter;		
	}
	
	//! getFilePath method to get file path
	public String getFilePath(){
		return myFilePath;
	}
	
	//! getFileToSave method to get file to Save
	public String getFileToSave(){
		return myFileToSave;
	}
	
	//! getFileFilter method to get file filter type
	public FileFilterFormatEnum getFileFilter(){
		return myFileFilter;
	}
	
	//! setFilePath method to set file path
	public void setFilePath(String argFilePath){
		// There is no null or format check, so a null path is stored as given.
		this.myFilePath = argFilePath;
	}
	
	//! setFileToSave method to set file to Save
	public void setFileToSave(String argFileToSave){
		this.myFileToSave = argFileToSave;
	}
	
	//! setFileFilter method to set file filter type
	public void setFileFilter(FileFilterFormatEnum argFileFilter){
		this.myFileFilter = argFileFilter;
	}
	
	
}
