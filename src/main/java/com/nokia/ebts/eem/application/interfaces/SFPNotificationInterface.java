package com.nokia.ebts.eem.application.interfaces;

/**
 * It is called by Remote Context to notify ENCL module that whether SFP module
 * is inserted in the particular SB or not.
 *
 */
public interface SFPNotificationInterface {

	/**
	 * It returns the current existence status of the SFP module on SB71 if
	 * present else returns the status of SB72.
	 *
	 * @return existence of the SFP module
	 */
	public boolean getSFPExistence();

	/**
	 * Specific method to get the specific existence of SFP on Bpln1 (SB71)
	 *
	 * @return existence of SFP on Bpln1
	 */
	public boolean getSFPExistenceSB71();

	/**
	 * Specific method to get the specific existence of SFP on Bpln2 (SB72)
	 *
	 * @return existence of SFP on Bpln2
	 */
	public boolean getSFPExistenceSB72();
}
