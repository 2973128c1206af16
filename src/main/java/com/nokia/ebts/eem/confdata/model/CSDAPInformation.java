package com.nokia.ebts.eem.confdata.model;

/**
 * Every field is a String stored without parsing or checking. Nothing verifies that the offset is
 * numeric or that poolStart precedes poolEnd. Each field stays null until its setter is called.
 */
public class CSDAPInformation {
	
	/*
	 * The CSDAP Identifier value
	 */
	private String csdapId;

	/*
	 * Abis Interface ID to which CSDAP mapping value corresponds to
	 */
	private String abisInterface;

	/*
	 * CSDAP Time Slot Offset from CSC point of view
	 */
	private String timeSlotOffset;

	/*
	 * CSDAP Pool Start identifier to which CSDAP mapping value corresponds to
	 */
	private String poolStart;

	/*
	 * CSDAP Pool End identifier to which CSDAP mapping value corresponds to
	 */
	private String poolEnd;

	/**
	 * @return the csdapId
	 */
	public String getCsdapId() {
		return csdapId;
	}

	/**
	 * @param csdapId
	 *            the csdapId to set
	 */
	public void setCsdapId(String csdapId) {
		this.csdapId = csdapId;
	}

	/**
	 * @return the abisInterface
	 */
	public String getAbisInterface() {
		return abisInterface;
	}

	/**
	 * @param abisInterface
	 *            the abisInterface to set
	 */
	public void setAbisInterface(String abisInterface) {
		this.abisInterface = abisInterface;
	}

	/**
	 * @return the timeSlotOffset
	 */
	public String getTimeSlotOffset() {
		return timeSlotOffset;
	}

	/**
	 * @param timeSlotOffset
	 *            the timeSlotOffset to set
	 */
	public void setTimeSlotOffset(String timeSlotOffset) {
		this.timeSlotOffset = timeSlotOffset;
	}

	/**
	 * @return the poolStart
	 */
	public String getPoolStart() {
		return poolStart;
	}

	/**
	 * @param poolStart
	 *            the poolStart to set
	 */
	public void setPoolStart(String poolStart) {
		this.poolStart = poolStart;
	}

	/**
	 * @return the poolEnd
	 */
	public String getPoolEnd() {
		return poolEnd;
	}

	/**
	 * @param poolEnd
	 *            the poolEnd to set
	 */
	public void setPoolEnd(String poolEnd) {
		this.poolEnd = poolEnd;
	}


}
