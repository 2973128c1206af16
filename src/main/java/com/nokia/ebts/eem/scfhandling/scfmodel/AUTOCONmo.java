/*
 * Keeps the identification server address, network-element software version, id and type as plain
 * fields, with accessors and a shallow copy.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

public class AUTOCONmo extends Attribute implements Cloneable{

    private String identificationServerIpAddress;

    private String neSwVersion;
    private int neId;
    private int neType;

    
	public String getIdentificationServerIpAddress() {
		return identificationServerIpAddress;
	}

	public void setIdentificationServerIpAddress(
			String identificationServerIpAddress) {
		this.identificationServerIpAddress = identificationServerIpAddress;
	}

	public String getNeSwVersion() {
		return neSwVersion;
	}

	public void setNeSwVersion(String neSwVersion) {
		this.neSwVersion = neSwVersion;
	}

	public int getNeId() {
		return neId;
	}

	public void setNeId(int neId) {
		this.neId = neId;
	}

	public int getNeType() {
		return neType;
	}

	public void setNeType(int neType) {
		this.neType = neType;
	}

	/**
	 * Shallow clone: the two ints are copied and the strings are shared. If clone throws, the
	 * error is logged and null is returned.
	 */
	public AUTOCONmo copy()
	{
	    AUTOCONmo copyAUTOCONmo = null; 
		try
		{
		    copyAUTOCONmo = (AUTOCONmo)super.clone();

		}
		catch(CloneNotSupportedException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return copyAUTOCONmo;
	}
}
