package com.nokia.ebts.eem.transmission.util;

/**
 * The series index is relative to one line graph, and it restarts at 0 for each counter group. The
 * G826 line graph has four series (0 to 3), while Ethernet has only index 0.
 */
public class PWEPMLineCheckBoxType
{

	/**
	 * Series Index in relevant Line Graph for which this Check Box used for 
	 */
	private int mySeriesIndex;

	/**
	 * Constructor to create a PWEPerformanceMonitoring Check Box object
	 */
	private PWEPMLineCheckBoxType(int seriesIndexInLineGraph) {
		mySeriesIndex = seriesIndexInLineGraph;
	}

	/**
	 * G826 Counters Line Graph Check Boxes
	 */
	public static final PWEPMLineCheckBoxType G826_TT_CHECK_BOX = new PWEPMLineCheckBoxType(0);
	public static final PWEPMLineCheckBoxType G826_AT_CHECK_BOX = new PWEPMLineCheckBoxType(1);
	public static final PWEPMLineCheckBoxType G826_ES_CHECK_BOX = new PWEPMLineCheckBoxType(2);
	public static final PWEPMLineCheckBoxType G826_SES_CHECK_BOX = new PWEPMLineCheckBoxType(3);

	/**
	 * PWE Counters Line Graph Check Boxes
	 */
	public static final PWEPMLineCheckBoxType PWE_PWPL_CHECK_BOX = new PWEPMLineCheckBoxType(0);
	/**
	 * This is a different class from the bar check boxes of the same name, so the two cannot be
	 * swapped, even though the indices agree.
	 */
	public static final PWEPMLineCheckBoxType PWE_EPWP_CHECK_BOX = new PWEPMLineCheckBoxType(1);
	public static final PWEPMLineCheckBoxType PWE_LPWP_CHECK_BOX = new PWEPMLineCheckBoxType(2);

	/**
	 * SLAR Counters Line Graph Check Boxes
	 */
	public static final PWEPMLineCheckBoxType SLA_DVA_CHECK_BOX = new PWEPMLineCheckBoxType(0);
	public static final PWEPMLineCheckBoxType SLA_DVMN_CHECK_BOX = new PWEPMLineCheckBoxType(1);
	public static final PWEPMLineCheckBoxType SLA_DVMX_CHECK_BOX = new PWEPMLineCheckBoxType(2);

	/**
	 * Ethernet Counters Line Graph Check Box
	 */
	public static final PWEPMLineCheckBoxType ETHERNET_RERP_CHECK_BOX = new PWEPMLineCheckBoxType(0);

	/**
	 * Gets the Index of the series in Line Graph for which this check box is
	 * used for
	 * 
	 * @return int Series Index
	 */
	public int getLineSeriesIndex() {
		// The value is only meaningful for the graph matching the constant's group.
		return mySeriesIndex;
	}

}
