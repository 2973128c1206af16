package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * The Class BTSSWFileBean.
 */
public class BTSSWFileBean {

	/** The my file name. */
	private String myFileName = new String();
	
	/** The my file version. */
	private String myFileVersion = new String();

    /**
     * Gets the file name.
     * 
     * @return the file name
     */
    public String getFileName() {
		// Both fields default to empty strings, so the getters never return null unless a setter
		// stored null.
		return myFileName;
	}
	
    /**
     * Gets the file version.
     * 
     * @return the file version
     */
    public String getFileVersion() {
		return myFileVersion;
	}

    /**
     * Sets the file name.
     * 
     * @param argFileName
     *            the new file name
     */
    public void setFileName(String argFileName) {
		myFileName = argFileName;
	}
	
    /**
     * Sets the file version.
     * 
     * @param argFileVersion
     *            the new file version
     */
    public void setFileVersion(String argFileVersion) {
		myFileVersion = argFileVersion;
	}
}
