package com.nokia.ebts.eem.application.vswr;

/**
 * One VSWR record of the station: the antenna, its alarm thresholds and its measured values,
 * each kept as the text shown in the VSWR table.
 */
public class VSWRValue {

	/** The object id of the BTS object the antenna belongs to. */
	private String myBtsObjectId;

	/** The antenna id. */
	private String myAntennaId;

	/** The major alarm threshold. */
	private String myMajorAlramThreshold;

	/** The minor alarm threshold. */
	private String myMinorAlramThreshold;

	/** The newest average VSWR value. */
	private String myNewestAverageValue;

	/** The newest sample count. */
	private String myNewestSampleValue;

	/** The raw average VSWR value. */
	private String myRawAverageValue;

	/** The raw sample count. */
	private String myRawSampleValue;

	/**
	 * @return the object id of the BTS object the antenna belongs to
	 */
	public String getBtsObjectId() {
		return myBtsObjectId;
	}

	/**
	 * @param theBtsObjectId the object id of the BTS object the antenna belongs to
	 */
	public void setBtsObjectId(String theBtsObjectId) {
		myBtsObjectId = theBtsObjectId;
	}

	/**
	 * @return the antenna id
	 */
	public String getAntennaId() {
		return myAntennaId;
	}

	/**
	 * @param theAntennaId the antenna id
	 */
	public void setAntennaId(String theAntennaId) {
		myAntennaId = theAntennaId;
	}

	/**
	 * @return the major alarm threshold
	 */
	public String getMajorAlramThreshold() {
		return myMajorAlramThreshold;
	}

	/**
	 * @param theMajorAlramThreshold the major alarm threshold
	 */
	public void setMajorAlramThreshold(String theMajorAlramThreshold) {
		myMajorAlramThreshold = theMajorAlramThreshold;
	}

	/**
	 * @return the minor alarm threshold
	 */
	public String getMinorAlramThreshold() {
		return myMinorAlramThreshold;
	}

	/**
	 * @param theMinorAlramThreshold the minor alarm threshold
	 */
	public void setMinorAlramThreshold(String theMinorAlramThreshold) {
		myMinorAlramThreshold = theMinorAlramThreshold;
	}

	/**
	 * @return the newest average VSWR value
	 */
	public String getNewestAverageValue() {
		return myNewestAverageValue;
	}

	/**
	 * @param theNewestAverageValue the newest average VSWR value
	 */
	public void setNewestAverageValue(String theNewestAverageValue) {
		myNewestAverageValue = theNewestAverageValue;
	}

	/**
	 * @return the newest sample count
	 */
	public String getNewestSampleValue() {
		return myNewestSampleValue;
	}

	/**
	 * @param theNewestSampleValue the newest sample count
	 */
	public void setNewestSampleValue(String theNewestSampleValue) {
		myNewestSampleValue = theNewestSampleValue;
	}

	/**
	 * @return the raw average VSWR value
	 */
	public String getRawAverageValue() {
		return myRawAverageValue;
	}

	/**
	 * @param theRawAverageValue the raw average VSWR value
	 */
	public void setRawAverageValue(String theRawAverageValue) {
		myRawAverageValue = theRawAverageValue;
	}

	/**
	 * @return the raw sample count
	 */
	public String getRawSampleValue() {
		return myRawSampleValue;
	}

	/**
	 * @param theRawSampleValue the raw sample count
	 */
	public void setRawSampleValue(String theRawSampleValue) {
		myRawSampleValue = theRawSampleValue;
	}

}
