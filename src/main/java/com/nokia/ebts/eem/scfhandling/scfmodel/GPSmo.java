package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum;

/**
 * This class represents GPS mo in scf
 * 
 * 
 */
public class GPSmo extends Attribute implements Cloneable {

	/**
	 * Set to HUNDRED by the constructor only; invalidateData leaves it unchanged.
	 */
	private GPSCableLengthTypeEnum	myGPSCableLength;
	/**
	 * Reset to -9999 by invalidateData, so any code reading it must treat that value as distinct
	 * from a real delay.
	 */
	private int						myGPSTotalAntennaLineDelay;

	public GPSmo() {
		// Runs the superclass reset and sets the delay to -9999 before the version and cable
		// length defaults are applied.
		invalidateData();
		setDefaultVersion("EX5.1");
		setGpsCableLength(GPSCableLengthTypeEnum.HUNDRED);
	}

	@Override
	public void invalidateData() {

		super.invalidateData();
		myGPSTotalAntennaLineDelay = -9999;

	}

	/**
	 * Get GPS cable length
	 * 
	 * @return the GPSCableLength
	 */
	public GPSCableLengthTypeEnum getGpsCableLength() {
		return myGPSCableLength;
	}

	/**
	 * Set GPS cable length
	 * 
	 * @param value
	 *            the GPSCableLength to set
	 */
	public void setGpsCableLength(GPSCableLengthTypeEnum value) {
		myGPSCableLength = value;
	}

	/**
	 * Get GPS Total Antenna Line Delay/Latency
	 * 
	 * @return the myGPSTotalAntennaLineDelay
	 */
	public int getGpsTotalAntennaLineDelay() {
		return myGPSTotalAntennaLineDelay;
	}

	/**
	 * Set GPS Total Antenna Line Delay/Latency
	 * 
	 * @param myTotalAntennaLineDelay
	 *            the myTotalAntennaLineDelay to set
	 */
	public void setGpsTotalAntennaLineDelay(int myTotalAntennaLineDelay) {
		myGPSTotalAntennaLineDelay = myTotalAntennaLineDelay;
	}

	/**
	 * Shallow copy via super.clone(); the enum and int fields need no deeper copy. If cloning
	 * fails, the error is logged and null is returned.
	 */
	public GPSmo copy() {

		EMLogger.logMethodEntry();
		GPSmo copyGPSmo = null;
		try {
			copyGPSmo = (GPSmo) super.clone();
		}
		catch (CloneNotSupportedException e) {
			EMLogger.logFatal("GPSmo class should be cloneable", e);
		}

		EMLogger.logMethodExit();
		return copyGPSmo;
	}
}
