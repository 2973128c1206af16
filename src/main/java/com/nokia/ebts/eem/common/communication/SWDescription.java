package com.nokia.ebts.eem.common.communication;

/**
 * This class holds Swdescription related information like file identity and version
 */
public class SWDescription {
	/* private members which holds the file identity and file version */
	private FileIdentity myfileIdentity = new FileIdentity();
	/**
	 * Each new instance starts with its own FileIdentity and FileVersion objects.
	 */
	private FileVersion myfileVersion = new FileVersion();

	public SWDescription()
	{
		
	}
	
	/**
	 * The copy shares the source's FileIdentity and FileVersion objects, so changes made through
	 * one are seen by the other.
	 */
	public SWDescription(SWDescription argSWDescription)
	{
		this.myfileIdentity = argSWDescription.myfileIdentity;
		this.myfileVersion = argSWDescription.myfileVersion;		
	}

	public FileIdentity getfileIdentity() {
		return myfileIdentity;
	}

	public FileVersion getfileVersion() {
		return myfileVersion;
	}
		
	public void setfileIdentity(FileIdentity argfileIdentity) {
		myfileIdentity = argfileIdentity; 
	}

	public void setfileVersion(FileVersion argfileVersion) {
		myfileVersion = argfileVersion; 
	}

}
