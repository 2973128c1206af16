package com.nokia.ebts.eem.transmission.util;

/**
 * Each constant is a series position inside one bar graph. Indices restart at 0 for every counter
 * group, so G826_EB_CHECK_BOX, PWE_RPKT_CHECK_BOX and SLA_DVA_CHECK_BOX all hold 0. An index only
 * has meaning together with the graph it belongs to.
 */
public class PWEPMBarChechBoxType {

	/**
	 * Series Index in relevant Bar Graph for which this Check Box used for 
	 */
	private int mySeriesIndex;

	/**
	 * Constructor to create a PWEPerformanceMonitoring Check Box object
	 */
	private PWEPMBarChechBoxType(int seriesIndexInBarGraph) {
		mySeriesIndex = seriesIndexInBarGraph;
	}

	/**
	 * G826 Counters Bar Graph Check Boxes
	 */
	public static final PWEPMBarChechBoxType G826_EB_CHECK_BOX = new PWEPMBarChechBoxType(0);
	/**
	 * The G826 bar graph has two series, indices 0 and 1.
	 */
	public static final PWEPMBarChechBoxType G826_BBE_CHECK_BOX = new PWEPMBarChechBoxType(1);

	/**
	 * PWE Counters Bar Graph Check Boxes
	 */
	public static final PWEPMBarChechBoxType PWE_RPKT_CHECK_BOX = new PWEPMBarChechBoxType(0);
	/**
	 * The PWE bar series run from 0 to 4, so the graph needs five series.
	 */
	public static final PWEPMBarChechBoxType PWE_TPKT_CHECK_BOX = new PWEPMBarChechBoxType(1);
	public static final PWEPMBarChechBoxType PWE_EPKT_CHECK_BOX = new PWEPMBarChechBoxType(2);
	public static final PWEPMBarChechBoxType PWE_LPKT_CHECK_BOX = new PWEPMBarChechBoxType(3);
	public static final PWEPMBarChechBoxType PWE_LOPKT_CHECK_BOX = new PWEPMBarChechBoxType(4);

	/**
	 * Ethernet Counters Bar Graph Check Boxes
	 */
	public static final PWEPMBarChechBoxType ETHERNET_REP_CHECK_BOX = new PWEPMBarChechBoxType(0);
	/**
	 * The Ethernet bar series run from 0 to 3.
	 */
	public static final PWEPMBarChechBoxType ETHERNET_TEP_CHECK_BOX = new PWEPMBarChechBoxType(1);
	public static final PWEPMBarChechBoxType ETHERNET_ERO_CHECK_BOX = new PWEPMBarChechBoxType(2);
	public static final PWEPMBarChechBoxType ETHERNET_ETO_CHECK_BOX = new PWEPMBarChechBoxType(3);

	/**
	 * SLAR Counters Bar Graph Check Boxes
	 */
	public static final PWEPMBarChechBoxType SLA_DVA_CHECK_BOX = new PWEPMBarChechBoxType(0);
	public static final PWEPMBarChechBoxType SLA_DVMN_CHECK_BOX = new PWEPMBarChechBoxType(1);
	public static final PWEPMBarChechBoxType SLA_DVMX_CHECK_BOX = new PWEPMBarChechBoxType(2);

	/**
	 * TOP Counters Bar Graph Check Boxes
	 */
	public static final PWEPMBarChechBoxType PWE_PWPL_CHECK_BOX = new PWEPMBarChechBoxType(0);
	/**
	 * These share names with the line check box type, but they are separate instances.
	 */
	public static final PWEPMBarChechBoxType PWE_EPWP_CHECK_BOX = new PWEPMBarChechBoxType(1);
	public static final PWEPMBarChechBoxType PWE_LPWP_CHECK_BOX = new PWEPMBarChechBoxType(2);

	/**
	 * Gets the Index of the series in Bar Graph for which this check box is
	 * used for
	 * 
	 * @return int Series Index
	 */
	public int getBarSeriesIndex() {
		return mySeriesIndex;
	}

}
