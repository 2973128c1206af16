/*
 * Holds fixed layout numbers and name strings for drawing a base station display: unit positions,
 * port and connector offsets, panel sizes and scroll pane sizes. Every member is a public static
 * final field and there are no methods or state, so readers use the fields directly and no call
 * order applies. Several values are tied by arithmetic rather than by reference, such as port rows
 * spaced by VERTICAL_SPACE, so editing one number may need matching edits elsewhere. Because these
 * are constant expressions, Java copies their values into the classes that read them, so those
 * classes must be rebuilt after a change.
 */
package com.nokia.ebts.eem.application.btsdisplay;

/**
 * The base station UI constants
 * 
 * 
 */
public class BaseStationUIConstants {

	// Vertical connector height and width
	/**
	 * Width of the vertical connector
	 */
	public static final int VERTICAL_CONNECTOR_WIDTH = 2;
	/**
	 * Height of the vertical connector
	 */
	public static final int VERTICAL_EXT_CONNECTOR_HEIGHT = 955;
	/**
	 * 470, compared with 955 for the extended connector above; ECXA_VERTICAL_CONNECTOR_HEIGHT
	 * further down is a separate 430.
	 */
	public static final int VERTICAL_CONNECTOR_HEIGHT = 470;
	public static final int PORT_CONNECTOR_WIDTH = 38;
	public static final int PORT_CONNECTOR_HEIGHT = 10;
	public static final int EOCA_PORT_CONNECTOR_HEIGHT = 25;
	/**
	 * 81 equals UNIT_HEIGHT 66 plus UNIT_VER_SPACE 15, and it is also the step between each
	 * PORTn_CONNECTOR_Y value below, so changing one without the others breaks that match.
	 */
	public static final int VERTICAL_SPACE = 81;
	public static final int FIRST_VERTICAL_SPACE = 60;
	public static final int UNIT_HOR_SPACE = 20;
	public static final int UNIT_VER_SPACE = 15;
	public static final int EXT_VER_DIFF_SPACE = 20;
	
	/**
	 * Reused by RTC_PANEL_HEIGTH and DDU_PANEL_HEIGTH, so a change here resizes those panels too.
	 */
	public static final int UNIT_HEIGHT = 66;
	
	// values for the ports
	public static final int DEFAULT_VAL = -1;
	// Common TRX Port Vaiable
	public static final int TRX_PORT_START_Y = 68;
	public static final int TRX_PORT_START_X = 40;
	/**
	 * 128 is TRX_PORT_START_Y 68 plus FIRST_VERTICAL_SPACE 60, and each later port adds
	 * VERTICAL_SPACE 81, e.g. 128 + 81 = 209, up to PORT12 at 128 + 11 × 81 = 1019.
	 */
	public static final int PORT1_CONNECTOR_Y = 128;
	public static final int PORT2_CONNECTOR_Y = 209;
	public static final int PORT3_CONNECTOR_Y = 290;
	public static final int PORT4_CONNECTOR_Y = 371;
	public static final int PORT5_CONNECTOR_Y = 452;
	public static final int PORT6_CONNECTOR_Y = 533;
	public static final int PORT7_CONNECTOR_Y = 614;
	public static final int PORT8_CONNECTOR_Y = 695;
	public static final int PORT9_CONNECTOR_Y = 776;
	public static final int PORT10_CONNECTOR_Y = 857;
	public static final int PORT11_CONNECTOR_Y = 938;
	public static final int PORT12_CONNECTOR_Y = 1019;	
	
	public static final int FIRST_TRX_UNIT_Y = 100;
	
	//ERXA start position
	public static final int ERXA_X = 293;
	//ECXA Start position
	public static final int ECXA_X = 688;
	//ExtInput ECXA
	public static final int ECXA_VERTICAL_CONNECTOR_HEIGHT = 430;
	/**
	 * 650 is ECXA_X 688 minus PORT_CONNECTOR_WIDTH 38.
	 */
	public static final int ECXA_PORT_START_X = 650;
	public static final int REOCA_AT_ESMA_X = 796;
	/**
	 * 904 is REOCA_AT_ESMA_X 796 plus 108, the same gap as between LEOCA_X 78 and REOCA_X 186.
	 */
	public static final int UNIT_X_LOCATION_EOCA_AT_ESMA = 904;
	public static final int ECXA_PORT_START_Y = 29;
	/**
	 * Same row values as PORT1_CONNECTOR_Y through PORT5_CONNECTOR_Y, stepping by 81; they are
	 * separate literals, so each copy must be edited on its own.
	 */
	public static final int ECXA_PORT1_CONNECTOR_Y = 128;
	public static final int ECXA_PORT2_CONNECTOR_Y = 209;
	public static final int ECXA_PORT3_CONNECTOR_Y = 290;
	public static final int ECXA_PORT4_CONNECTOR_Y = 371;
	public static final int ECXA_PORT5_CONNECTOR_Y = 452;
	
	
	// ESMA-EXSA connector variables
	public static final int ESMA_ESEX_CONNECTOR_X = 205;
	public static final int ESMA_ESEX_CONNECTOR_X_PORT6 = 450;
	public static final int ESMA_ESEX_CONNECTOR_Y_PORT6 = 24;
	public static final int ESMA_ESEX_CONNECTOR_Y = 25;
	public static final int ESMA_ESEX_HOR_CONNECTOR_HEIGHT = 10;
	/**
	 * 483 is ESMA_START_X 688 minus ESMA_ESEX_CONNECTOR_X 205, so the horizontal connector spans
	 * exactly from that X to the ESMA start.
	 */
	public static final int ESMA_ESEX_HOR_CONNECTOR_WIDTH = 483;
	public static final int ESMA_ESEX_VER_CONNECTOR_HEIGHT = 31;
	public static final int ESMA_ESEX_VER_CONNECTOR_WIDTH = 6;
	public static final int ESMA_START_Y = 14;
	/**
	 * Equal to ECXA_X.
	 */
	public static final int ESMA_START_X = 688;

	// ESEA Position
	public static final int ESEA_START_Y = 60;
	/**
	 * Equal to LEOCA_X.
	 */
	public static final int ESEA_START_X = 78;
	
	//EOCA Start position
	public static final int EOCA_PRESENT_ERXA_X = 509;
	public static final int EOCA_PRESENT_EXXA_X = 294;
	
	public static final int LEOCA_X = 78;
	public static final int REOCA_X = 186;
	
	// GPS Position
	public static final int GPS_X = 292;
	public static final int GPS_Y = 19;

	
	// Port center
	public static final int PORT_CENTER = 2;

/**
 * The TRX port offsets form a grid: TX, RXM and RXD columns at 164, 175 and 186, 11 apart, each
 * with an upper row at 29 and a lower row at 55.
 */
public static final int TRX_TX1_X = 164;
public static final int TRX_TX1_Y = 29;
public static final int TRX_TX2_X = 164;
public static final int TRX_TX2_Y = 55;
public static final int TRX_RXM1_X = 175;
public static final int TRX_RXM1_Y = 29;
public static final int TRX_RXM2_X = 175;
public static final int TRX_RXM2_Y = 55;
public static final int TRX_RXD1_X = 186;
public static final int TRX_RXD1_Y = 29;
public static final int TRX_RXD2_X = 186;
public static final int TRX_RXD2_Y = 55;

/**
 * ECXA TX ports sit in two columns, 7 and 18, with three rows at 30, 41 and 52, all 11 apart; the
 * RXM and RXD rows below reuse 30 and 52 with columns 39, 50 and 61.
 */
public static final int ECXA_TX1_X = 7;
public static final int ECXA_TX1_Y = 30;
public static final int ECXA_TX2_X = 7;
public static final int ECXA_TX2_Y = 41;
public static final int ECXA_TX3_X = 7;
public static final int ECXA_TX3_Y = 52;
public static final int ECXA_TX4_X = 18;
public static final int ECXA_TX4_Y = 30;
public static final int ECXA_TX5_X = 18;
public static final int ECXA_TX5_Y = 41;
public static final int ECXA_TX6_X = 18;
public static final int ECXA_TX6_Y = 52;
public static final int ECXA_RXM1_X = 39;
public static final int ECXA_RXM1_Y = 30;
public static final int ECXA_RXM2_X = 50;
public static final int ECXA_RXM2_Y = 30;
public static final int ECXA_RXM3_X = 61;
public static final int ECXA_RXM3_Y = 30;
public static final int ECXA_RXD1_X = 39;
public static final int ECXA_RXD1_Y = 52;
public static final int ECXA_RXD2_X = 50;
public static final int ECXA_RXD2_Y = 52;
public static final int ECXA_RXD3_X = 61;
public static final int ECXA_RXD3_Y = 52;

public static final int ECXA_ANT1_X = 82;
public static final int ECXA_ANT1_Y = 24;
public static final int ECXA_ANT2_X = 82;
public static final int ECXA_ANT2_Y = 57;

public static final int ECXA_RX_EXT_OUT_X = 82;
public static final int ECXA_RX_EXT_OUT_Y = 30;
public static final int ECXA_RX_EXT_IN_X = 82;
public static final int ECXA_RX_EXT_IN_Y = 52;

/**
 * ERXA RXM and RXD ports below use four columns from 25 to 58 in steps of 11, with upper row 29
 * and lower row 52.
 */
public static final int ERXA_TX1_X = 7;
public static final int ERXA_TX1_Y = 24;
public static final int ERXA_TX2_X = 7;
public static final int ERXA_TX2_Y = 57;
public static final int ERXA_RXM1_X = 25;
public static final int ERXA_RXM1_Y = 29;
public static final int ERXA_RXM2_X = 36;
public static final int ERXA_RXM2_Y = 29;
public static final int ERXA_RXM3_X = 47;
public static final int ERXA_RXM3_Y = 29;
public static final int ERXA_RXM4_X = 58;
public static final int ERXA_RXM4_Y = 29;

public static final int ERXA_RXD1_X = 25;
public static final int ERXA_RXD1_Y = 52;
public static final int ERXA_RXD2_X = 36;
public static final int ERXA_RXD2_Y = 52;
public static final int ERXA_RXD3_X = 47;
public static final int ERXA_RXD3_Y = 52;
public static final int ERXA_RXD4_X = 58;
public static final int ERXA_RXD4_Y = 52;

public static final int ERXA_EXTA_X = 93;
public static final int ERXA_EXTA_Y = 30;
public static final int ERXA_EXTB_X = 93;
public static final int ERXA_EXTB_Y = 49;
/**
 * RXAI's 40 lies between EXTA at 30 and EXTB at 49 in the same column 93.
 */
public static final int ERXA_RXAI_X = 93;
public static final int ERXA_RXAI_Y = 40;

/**
 * Same offsets as ECXA_ANT1, while ERXA_ANT2_Y is 55 against 57 for ECXA_ANT2_Y.
 */
public static final int ERXA_ANT1_X = 82;
public static final int ERXA_ANT1_Y = 24;
public static final int ERXA_ANT2_X = 82;
public static final int ERXA_ANT2_Y = 55;

public static final int  MHA_IN1_X = 99;
public static final int  MHA_IN1_Y = 24;
public static final int  MHA_IN2_X = 99;
public static final int  MHA_IN2_Y = 57;
/**
 * Output columns sit 35 to the right of the input columns at 99; rows 24 and 57 match the ECXA
 * antenna rows.
 */
public static final int  MHA_OUT1_X = 134;
public static final int  MHA_OUT1_Y = 24;
public static final int  MHA_OUT2_X = 134;
public static final int  MHA_OUT2_Y = 57;

// Antenna panel constants
public static final int ANT_PANEL_X = 900;
public static final int ANT_PANEL_X_EOCA_AT_ESMA = 1120;
public static final int ANT_PANEL_X_NO_ESEA = 640;
public static final int ANT_PANEL_X_NO_EOCA_NO_ESEA = 530;
public static final int ANT_PANEL_Y = 60;
public static final int ANT_PORT_X = 10;
public static final int ANT_PORT_Y = 6;
public static final int ANT_HAED_HEIGHT = 10;
public static final int ANT_HEIGHT = 20;
public static final int ANT_VER_SPACE = 10;

// Scroll pane size
public static final int SCROLL_HEIGHT_ESMA = 420;
public static final int SCROLL_WIDTH_ESMA = 1170;
public static final int SCROLL_HEIGHT_ESEA = 970;
public static final int SCROLL_WIDTH_ESEA = 950;

public static final int ANT_PANEL_WIDTH = 70;
public static final int MHA_PANEL_WIDTH = 70;
public static final int ANT_PANEL_HEIGHT = 20;
public static final int MHA_PANEL_HEIGHT = 20;

// RTC Display Info.
public static final int RTC_PANEL_WIDTH = 92;
/**
 * Derived from UNIT_HEIGHT, so it follows any change to that value; DDU_PANEL_HEIGTH works the
 * same way.
 */
public static final int RTC_PANEL_HEIGTH = UNIT_HEIGHT;

// DDU Display Info.
public static final int DDU_PANEL_WIDTH = 105;
public static final int DDU_PANEL_HEIGTH = UNIT_HEIGHT;

// External BTS
public static final int EXTERNAL_BTS_PANEL_WIDTH = 160;
public static final int EXTERNAL_BTS_PANEL_HEIGTH = 70;

// EOCA
public static final int EOCA_PANEL_WIDTH = 85;
public static final int EOCA_PANEL_HEIGHT = 45;
public static final int MHA_IN_OUT_PORT_SEPARTAION = 43;			// MHA in/out port height difference

// 	LEOCA2REOCA Connector Display
public static final int LEOCA2REOCA_CONNECTOR_VERTICAL_SHIFT = 12;
/**
 * 85 equals EOCA_PANEL_WIDTH, as does REOCA2DTRX_CONNECTOR_HORIZONTAL_SHIFT.
 */
public static final int LEOCA2REOCA_CONNECTOR_HORIZONTAL_SHIFT = 85;
public static final String LEOCA2REOCA_CONNECTOR_NAME_PREFIX = "OpticalCable_";

	// 	REOCA2DTRX Connector constants
public static final String REOCA2DTRX_CONNECTOR_NAME_PREFIX = "REOCA2DTRXConnector_";
public static final int REOCA2DTRX_CONNECTOR_WIDTH = 23;
public static final int REOCA2DTRX_CONNECTOR_HEIGHT = 20;
public static final int REOCA2DTRX_CONNECTOR_VERTICAL_SHIFT = 23;
public static final int REOCA2DTRX_CONNECTOR_HORIZONTAL_SHIFT = 85;
	// EOCA name and vertical space
public static final String EOCA_NAME = "EOCA";
public static final int EOCA_VERT_SPACE = 8;	
	
	// DTRX to DDU Connector details.
public static final String DTRX_TO_DDU_CONNECTOR = "DTRX_TO_DDU_CONNECTOR_";
/**
 * Width, height and vertical shift repeat the REOCA2DTRX values 23, 20 and 23 as separate
 * literals.
 */
public static final int DTRX2DDU_CONNECTOR_WIDTH = 23;
public static final int DTRX2DDU_CONNECTOR_HEIGHT = 20;
public static final int DTRX2DDU_CONNECTOR_VERTICAL_SHIFT = 23;

// GPS Shape details
public static final int GPS_WIDTH = 105;
public static final int GPS_HEIGHT = 27;
public static final int GPS_LOC_Y = 3;
public static final int GPS_LOC_X = 4;
/**
 * At offset 4,3 a 40 by 20 area ends at 44,23, inside the 105 by 27 GPS shape.
 */
public static final int GPS_SIZE_WIDTH = 40;
public static final int GPS_SIZE_HEIGHT = 20;

// GPS to ESMX Connector details.
public static final int GPS2ESMX_CONNECTOR_WIDTH = 20;
public static final int GPS2ESMX_CONNECTOR_HEIGHT = 3;
public static final int GPS2ESMX_CONNECTOR_VERTICAL_SHIFT = 13;
public static final String GPS_TO_ESMX_CONNECTOR = "GPS_TO_ESMX_CONNECTOR";
public static final String GPS_LBL_TXT = "FYGx";

// External BTS
public static final int EXTERNAL_BTS_WITHOUT_ESEA_X = 800;
public static final int EXTERNAL_BTS_WITHOUT_ESEA_Y = 50;
/**
 * Evaluates to 1150, 350 to the right of EXTERNAL_BTS_WITHOUT_ESEA_X, so editing that field moves
 * both positions.
 */
public static final int EXTERNAL_BTS_X = EXTERNAL_BTS_WITHOUT_ESEA_X + 350;
public static final int EXTERNAL_BTS_Y = 50;
public static final int EXTERNAL_BTS_DIVERSITY_IN_X = 20;
public static final int EXTERNAL_BTS_DIVERSITY_IN_Y = 12;
public static final int EXTERNAL_BTS_DIVERSITY_OUT_X = 20;
/**
 * The diversity in and out rows, 12 and 56, share column 20 and both lie inside
 * EXTERNAL_BTS_PANEL_HEIGTH of 70.
 */
public static final int EXTERNAL_BTS_DIVERSITY_OUT_Y = 56;	
}
