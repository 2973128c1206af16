package com.nokia.ebts.eem.confdata.model;

/**
 * This class holds the UDP configurable data.
 * 
 */
public class UDPConfigData {

	/**
	 * Both ports are stored as given, with no range check.
	 */
	private int myCSUDPMUXPortNo;
	private int myPSUDPMUXPortNo;

	/**
	 * Constructor for UDPConfigData class.
	 * 
	 * @param pCSUDPMUXPortNo
	 *            CS UDP MUX port No.
	 * @param pPSUDPMUXPortNo
	 *            PS UDP MUX port No.
	 */
	public UDPConfigData(int pCSUDPMUXPortNo, int pPSUDPMUXPortNo) {
		// The first argument is the CS port and the second is the PS port. Swapping them at a call
		// site is not detected.
		myCSUDPMUXPortNo = pCSUDPMUXPortNo;
		myPSUDPMUXPortNo = pPSUDPMUXPortNo;
	}

	/**
	 * Method to get CS UDP MUX port No.
	 * 
	 * @return int CS UDP MUX port No.
	 */
	public int getMyCSUDPMUXPortNo() {
		return myCSUDPMUXPortNo;
	}

	/**
	 * Method to set CS UDP MUX port No.
	 * 
	 * @param pMyCSUDPMUXPortNo
	 *            CS UDP MUX port No.
	 */
	public void setMyCSUDPMUXPortNo(int pMyCSUDPMUXPortNo) {
		this.myCSUDPMUXPortNo = pMyCSUDPMUXPortNo;
	}

	/**
	 * Method to get PS UDP MUX port No.
	 * 
	 * @return PS UDP MUX port No.
	 */
	public int getMyPSUDPMUXPortNo() {
		return myPSUDPMUXPortNo;
	}

	/**
	 * Method to set PS UDP MUX port No.
	 * 
	 * @param pMyPSUDPMUXPortNo
	 *            PS UDP MUX port No.
	 */
	public void setMyPSUDPMUXPortNo(int pMyPSUDPMUXPortNo) {
		this.myPSUDPMUXPortNo = pMyPSUDPMUXPortNo;
	}
}
