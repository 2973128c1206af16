package com.nokia.ebts.eem.common.communication;

/**
 * Holds the current and backup SW versions, major and minor. All four default to 0, so an unset
 * report cannot be told from version 0.
 */
public class DDUReport {
	private int myMajorSWVersion = 0;
	private int myMinorSWVersion = 0;
	private int myMajorBackupSWVersion = 0;
	private int myMinorBackupSWVersion = 0;
	/**
	 *	<code>myMajorSWVersion</code>
	 * It gives the major version type of the BCF SW currently running in the RAM memory of 
	 * the Digital Signal Processor module
	 * 
	 */
	/**
	 *	<code>myMinorSWVersion</code>
	 * It gives the minor version type of the BCF SW currently running in the RAM memory of 
	 * the Digital Signal Processor module
	 * 
	 */
	/**
	 *	<code>myMajorBackupSWVersion</code>
	 * It gives the major version type of the BCF SW that is shared by different DSPs. That is,    
	 * it is defined in the binary file corresponding to the DSP that was updated first  
	 * for each version.  
	 */
	/**
	 *	<code>myMinorBackupSWVersion</code>
	 * It gives the minor version type of the BCF SW that is shared by different DSPs. That is,    
	 * it is defined in the binary file corresponding to the DSP that was updated first  
	 * for each version.  
	 */
	
	public DDUReport(){
	}
	
	/**
	 * Copies all four fields, so any field added later must also be copied here.
	 */
	public DDUReport(DDUReport argDDUReport){
		this.myMajorSWVersion = argDDUReport.myMajorSWVersion;
		this.myMinorSWVersion = argDDUReport.myMinorSWVersion;
		this.myMajorBackupSWVersion = argDDUReport.myMajorBackupSWVersion;
		this.myMinorBackupSWVersion = argDDUReport.myMinorBackupSWVersion;
	}
	
	public int getMajorSWVersion(){
		return this.myMajorSWVersion;
	}
	
	public int getMinorSWVersion(){
		return this.myMinorSWVersion;
	}
	
	public int getMajorBackupSWVersion(){
		return this.myMajorBackupSWVersion;
	}
	
	public int getMinorBackupSWVersion(){
		return this.myMinorBackupSWVersion;
	}
	
	/**
	 * None of the setters checks the range of the value.
	 */
	public void setMajorSWVersion(int argMajorSWVersion){
		this.myMajorSWVersion = argMajorSWVersion;
	}
	
	public void setMinorSWVersion(int argMinorSWVersion){
		this.myMinorSWVersion = argMinorSWVersion;
	}
	
	public void setMajorBackupSWVersion(int argMajorBackupSWVersion){
		this.myMajorBackupSWVersion = argMajorBackupSWVersion;
	}

	public void setMinorBackupSWVersion(int argMinorBackupSWVersion){
		this.myMinorBackupSWVersion = argMinorBackupSWVersion;
	}

}
