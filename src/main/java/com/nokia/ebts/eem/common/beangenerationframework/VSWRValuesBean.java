/*
 * Holds one set of VSWR measurement values as strings, keyed by an antenna id and a BTS object id,
 * with a newest and a raw sample count and average. A producer fills the fields through the
 * setters and a consumer reads them through the getters. Counts and averages stay text, so a
 * caller must parse them before doing any arithmetic.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

/** ----------------------------------------------------------------------
 *
 * VSWR Values
 * ----------------------------------------------------------------------
 **/
public class VSWRValuesBean
{

	/**
	 * Antenna Id
	 */
	private String myAntennaId;
	
	/**
	 * BTS Object ID.
	 */
	private String myBTSObjectId;
	
	/**
	 * Newest Sample Count.
	 */
	private String myNewestsamplecount;
	
	/**
	 * Newest Average Value.
	 */
	private String myNewestaveragevalue;

	/**
	 *  Raw Sample Count.
	 */
	private String myRawsamplecount;

	/**
	 *  Raw avearge value.
	 */
	private String myRawaveragevalue;

	
	/**
	 * All six fields begin as empty strings, so reading a bean that was never filled yields empty
	 * text rather than null.
	 */
	public VSWRValuesBean()
	{
		myAntennaId = new String();
		myBTSObjectId = new String();
		myNewestsamplecount = new String();
		myNewestaveragevalue = new String();
		myRawsamplecount = new String();
		myRawaveragevalue = new String();
	}
	
	public String getAntennaId() {
		return myAntennaId;
	}

	public String getBTSObjectId() {
		return myBTSObjectId;
	}

	public String getNewestsamplecount() {
		return myNewestsamplecount;
	}

	public String getNewestaveragevalue() {
		return myNewestaveragevalue;
	}

	public String getRawsamplecount() {
		return myRawsamplecount;
	}

	public String getRawaveragevalue() {
		return myRawaveragevalue;
	}

	/**
	 * No setter validates its argument, so null or non-numeric text is kept and returned
	 * unchanged.
	 */
	public void setAntennaId(String argAntennaId) {
		this.myAntennaId = argAntennaId;
	}

	public void setBTSObjectId(String argBTSObjectId) {
		this.myBTSObjectId = argBTSObjectId;
	}

	public void setNewestsamplecount(String argNewestsamplecount) {
		this.myNewestsamplecount = argNewestsamplecount;
	}

	public void setNewestaveragevalue(String argNewestaveragevalue) {
		this.myNewestaveragevalue = argNewestaveragevalue;
	}

	public void setRawsamplecount(String argRawsamplecount) {
		this.myRawsamplecount = argRawsamplecount;
	}

	public void setRawaveragevalue(String argRawaveragevalue) {
		this.myRawaveragevalue = argRawaveragevalue;
	}
	
}
