/*
 * Builds the cross-connection section of the site information report and shows it in a lazily
 * created content panel. populateView has the data controller load the cross-connection items.
 * makeSublevelContent then flattens each CrossConn8kItem into thirteen cells with matching column
 * names and renders them as an HTML table. Each text update is handed to the UI through the
 * builder's invokeLater, and the row and column lists stay in fields so fetchFormattedData can
 * format them again as plain text later. saveDataInXML writes the same values as XML nodes, and
 * PWE mode suppresses both the header text and the XML output. launchUI must run before
 * populateView, because the queued update calls setContent on the panel field.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * The class controls the part of SiteInformation Tree related to cross
 * connection data. It relies on CrossConnDataSubLevelController for the data
 * and on SiteInfoContentUI for displaying it.
 */
public class CrossConnSubLevelController extends SubLevelController {

	/**
	 * Set only by fetchHeader; it stays null until then.
	 */
	private String myHeader;

	/**
	 * Loads the items (getCrossConnectionData), returns them (getCrossConnData) and supplies the
	 * SCF model used by the PWE check.
	 */
	private CrossConnDataSubLevelController myCrossConnDataSubLevelController = null;

	private ReportFormatter myReportFormatter = null;

	/** Gives handle of the UI in this class */
	private SiteInfoContentUI myCrossConnectionSublevelUI = null;

	/** creates the collaborators of this controller */
	private CrossConnSubLevelControllerBuilder myBuilder = null;
	
	/** string variable for new line */
	private static String separator = System.getProperty("line.separator");

	/**
	 * Flat, item-major list of cells, thirteen per item in a fixed order; it is rebuilt on every
	 * makeSublevelContent call and nulled by dispose.
	 */
	private ArrayList myCrossConnectionRowData;

	/**
	 * Holds the same thirteen names repeated once per item, so it always has the same size as the
	 * row list (for example, 26 entries each for two items).
	 */
	private ArrayList myCrossConnectionColNames;

	/**
	 * Constructor This method creates crossconnection related objects
	 */
	public CrossConnSubLevelController() {
		// Uses a default builder, so the collaborators are the real data controller and formatter,
		// and updates go to the Swing event thread.
		myBuilder = new CrossConnSubLevelControllerBuilder();
		myCrossConnDataSubLevelController = myBuilder
				.getCrossConnDataSubLevelController();
		myReportFormatter = myBuilder.getReportFormatterInstance();
	}

	/**
	 * Takes the collaborators from the supplied builder, so a builder subclass can substitute the
	 * data source, formatter, panel or dispatcher.
	 */
	public CrossConnSubLevelController(CrossConnSubLevelControllerBuilder inBuilder) {
		myBuilder = inBuilder;
		myCrossConnDataSubLevelController = myBuilder
				.getCrossConnDataSubLevelController();
		myReportFormatter = myBuilder.getReportFormatterInstance();
	}
	
	/**
	 * It appends the formatted data to the header. This method will be called
	 * by SiteInformationReportTree object to get formatted data of each node
	 *
	 * @return String - header appended with formatted data
	 */
	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		// Returns an empty string when the panel was never launched or the model is in PWE mode;
		// otherwise the header is framed by separators, e.g. header H and data D give newline, H,
		// newline, dashes, two newlines, D, newline. A null header prints as "null", so
		// fetchHeader must run first.
		EMLogger.logMethodEntry();
		String newLine = System.getProperty("line.separator");
		if (null != myCrossConnectionSublevelUI) {
			if(isModePwe()) {
				return "";
			}
			EMLogger.logMethodExit();
			return newLine + myHeader + newLine + "----------------" + newLine
					+ newLine + formattedData + newLine;
		} else {
			EMLogger.logMethodExit();
			return "";
		}
	}

	/**
	 * Call this method to get the content UI for the cross connection level.
	 * This method will just construct and return the UI, it will not populate
	 * any data in it (there is a method for that)
	 *
	 * @return JComponent - content UI for the cross connection level
	 */
	@Override
	public JComponent launchUI() {
		EMLogger.logMethodEntry();
		// Creates the panel only on the first call (no child, no icon), so repeated calls return
		// the same instance until dispose clears it.
		if (myCrossConnectionSublevelUI == null) {
			myCrossConnectionSublevelUI = myBuilder.getSIRContentUI(
					SiteInfoConstants.SIR_CROSS_CONNECTION_TITLE, false, null);
		}
		EMLogger.logMethodExit();
		return myCrossConnectionSublevelUI;
	}

	/**
	 * It expand the node on tree by makking the content visible on screen
	 */
	@Override
	public void expandNode() {
		// Does nothing before launchUI has created the panel.
		if (myCrossConnectionSublevelUI != null)
			myCrossConnectionSublevelUI.setContentVisible(true);
	}

	/**
	 * It collapse the node on tree by makking the content invisible on screen
	 */
	@Override
	public void collapseNode() {
		if (myCrossConnectionSublevelUI != null)
			myCrossConnectionSublevelUI.setContentVisible(false);
	}

	/**
	 * It is disposes the sublevel controller object by setting it to null
	 */
	@Override
	public void dispose() {
		// Releases the panel, both lists and the data controller, then nulls the remaining
		// collaborators; after this, populateView or saveDataInXML would fail on the cleared
		// fields.
		super.dispose();
		if (null != myCrossConnectionSublevelUI) {
			myCrossConnectionSublevelUI.dispose();
			myCrossConnectionSublevelUI = null;
		}
		if (null != myCrossConnectionRowData) {
			myCrossConnectionRowData.clear();
			myCrossConnectionRowData = null;
		}
		if (null != myCrossConnectionColNames) {
			myCrossConnectionColNames.clear();
			myCrossConnectionColNames = null;
		}

		if (null != myCrossConnDataSubLevelController) {
			myCrossConnDataSubLevelController.dispose();
			myCrossConnDataSubLevelController = null;
		}
		myHeader = null;
		myReportFormatter = null;
		myBuilder = null;
	}

	/**
	 * Fetches the Cross connection properties.
	 *
	 */
	@Override
	public void populateView() throws InterruptedException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Populating Cross connection properties Properties");
		// The data must be loaded here before makeSublevelContent reads it through
		// getCrossConnData.
		myCrossConnDataSubLevelController.getCrossConnectionData();
		// makeSublevelContent already queues the HTML table for the panel; the XML-formatted
		// version queued next replaces it, because the default dispatcher runs queued tasks in
		// call order.
		String crossConnectionData = makeSublevelContent(true);
		StringBuffer formattedTxt = myReportFormatter.buildFormattedXMLString(crossConnectionData);
		updateUI(formattedTxt.toString().intern());
		EMLogger.logMethodExit();
	}

	/**
	 * Makes the Cross connection properties data in a tabular form.
	 *
	 */
	private String makeSublevelContent(boolean isForTxtPane) {
		EMLogger.logMethodEntry();
		ArrayList crossConnectionData = myCrossConnDataSubLevelController
				.getCrossConnData();
		// Fresh lists on every call, so rows from an earlier populate never accumulate.
		myCrossConnectionRowData = new ArrayList();
		myCrossConnectionColNames = new ArrayList();
		ArrayList rowData = null;
		CrossConn8kItem crossConn = null;
		if (crossConnectionData != null) {
			for (int index = 0; index < crossConnectionData.size(); index++) {
				rowData = new ArrayList();
				crossConn = (CrossConn8kItem) crossConnectionData.get(index);
				myCrossConnectionRowData.add(getCCLabel(crossConn.getCcLabel()));
				myCrossConnectionRowData.add(getCCType(crossConn.getCcType()));
				myCrossConnectionRowData.add(getGranularity(crossConn
						.getCcGranularity()));
				// The class cell holds the same payload message for every item, whatever the
				// item's data.
				myCrossConnectionRowData.add(TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTIES_CLASS_PAYLOAD));
				// The first, second and protecting termination points each use interface, timeslot
				// and bit, combined into one cell or "NA".
				myCrossConnectionRowData.add(getCrossConnIntefaceTimeSlot(
						crossConn.getFirstTPSB(), crossConn
						.getFirstTPConnectionUnit_E0_TS(), crossConn
						.getFirstTPConnectionUnit_E0_Bit()));
				myCrossConnectionRowData.add(getCrossConnIntefaceTimeSlot(
						crossConn.getSecondTPSB(), crossConn
						.getSecondTPConnectionUnit_E0_TS(), crossConn
						.getSecondTPConnectionUnit_E0_Bit()));
				myCrossConnectionRowData.add(getCrossConnIntefaceTimeSlot(
						crossConn.getProtectingTPSB(), crossConn
						.getProtectingTPConnectionUnit_E0_TS(), crossConn
						.getProtectingTPConnectionUnit_E0_Bit()));
				myCrossConnectionRowData.add(getConditionType(crossConn
						.getConditionType()));
				myCrossConnectionRowData.add(getCrossConnIntefaceTimeSlot(
						crossConn.getConditionFirstTPSB(), crossConn
						.getConditionFirstTPTS(), crossConn
						.getConditionFirstTPBit()));
				myCrossConnectionRowData.add(getCrossConnIntefaceTimeSlot(
						crossConn.getConditionSecondTPSB(), crossConn
						.getConditionSecondTPTS(), crossConn
						.getConditionSecondTPBit()));
				// The data-pattern and masking-bit cells become "NA" when the value is null or
				// empty.
				myCrossConnectionRowData.add(getFixedBits(crossConn
						.getMaskingType()));
				myCrossConnectionRowData.add(getMaskingByte(crossConn
						.getMaskingBit()));
				// The empty trailing cell pairs with the empty column name added below, giving
				// each item thirteen entries in both lists.
				myCrossConnectionRowData.add("");

				// Column names are added inside the loop, so they repeat per item to stay
				// index-aligned with the row cells.
				myCrossConnectionColNames
						.add(SiteInfoConstants.SIR_CROSS_CONNECTION_LABEL_TEXT);
				myCrossConnectionColNames
						.add(SiteInfoConstants.SIR_CROSS_CONNECTION_TYPE_TEXT);
				myCrossConnectionColNames
						.add(SiteInfoConstants.SIR_CROSS_CONNECTION_GRANULARITY_TEXT);
				myCrossConnectionColNames
						.add(SiteInfoConstants.SIR_CROSS_CONNECTION_CLASS_TEXT);
				myCrossConnectionColNames
						.add(SiteInfoConstants.SIR_CROSS_CONNECTION_FIRST_TEM_POINT_TEXT);
				myCrossConnectionColNames
						.add(SiteInfoConstants.SIR_CROSS_CONNECTION_SECOND_TEM_POINT_TEXT);
				myCrossConnectionColNames
						.add(SiteInfoConstants.SIR_CROSS_CONNECTION_PROTECTING_TEM_POINT_TEXT);
				myCrossConnectionColNames
						.add(SiteInfoConstants.SIR_CROSS_CONNECTION_CONDITION_TYPE_TEXT);
				myCrossConnectionColNames
						.add(SiteInfoConstants.SIR_CROSS_CONNECTION_CONDITION_ONE_TEXT);
				myCrossConnectionColNames
						.add(SiteInfoConstants.SIR_CROSS_CONNECTION_CONDITION_TWO_TEXT);
				myCrossConnectionColNames
						.add(SiteInfoConstants.SIR_CROSS_CONNECTION_DATA_PATTERN_TEXT);
				myCrossConnectionColNames
						.add(SiteInfoConstants.SIR_CROSS_CONNECTION_MASKING_BITS);
				myCrossConnectionColNames.add("");
			}

			StringBuffer crossConnectionContent = new StringBuffer();
			crossConnectionContent = myReportFormatter.getTabularHtmlText(
					myCrossConnectionColNames, myCrossConnectionRowData);
			// Queues the HTML table for the panel and also returns it, so the caller can format it
			// further.
			updateUI(crossConnectionContent.toString());
			return crossConnectionContent.toString();
		}
		// With a null data list, both lists stay empty (not null), the panel is not updated, and
		// the method returns "".
		EMLogger.logMethodExit();
		return "";
	}

	/**
	 * Writes a report node under "Site_Information_Report", then for each item one
	 * cross-connection node holding twelve value nodes. Label, data pattern and masking bit are
	 * written as they stand, so unlike the table they are not turned into "NA" when null or empty.
	 */
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		EMLogger.logMethodEntry();
		// A null framework is only logged; nothing is written.
		if (xmlRef == null) {
			EMLogger.logError("Null received as XMLFramework reference");
			return;
		}
		try {
			// In PWE mode not even the report node is written.
			if(!isModePwe()) {
				xmlRef
				.makeXMLDataObjectAndAddToList(
						SiteInfoConstants.CROSS_CONNECTION_REPORT_LEVEL_FOR_XML,
						null, "Site_Information_Report", null, null, false,
						true);
				ArrayList myCrossConnectionData = myCrossConnDataSubLevelController.getCrossConnData();
				if (myCrossConnectionData != null) {
					for (Iterator it = myCrossConnectionData.iterator(); it.hasNext();) {
						CrossConn8kItem key = (CrossConn8kItem) it.next();
						xmlRef
						.makeXMLDataObjectAndAddToList(
								SiteInfoConstants.CROSS_CONNECTION_LEVEL_FOR_XML,
								null,
								SiteInfoConstants.CROSS_CONNECTION_REPORT_LEVEL_FOR_XML,
								null, null, false, true);
						xmlRef
						.makeXMLDataObjectAndAddToList(
								SiteInfoConstants.CROSSCONNECTION_LABEL_CHILD_LEVEL_FOR_XML,
								key.getCcLabel(),
								SiteInfoConstants.CROSS_CONNECTION_LEVEL_FOR_XML,
								null, null, false, false);
						xmlRef
						.makeXMLDataObjectAndAddToList(
								SiteInfoConstants.CROSSCONNECTION_TYPE_CHILD_LEVEL_FOR_XML,
								getCCTypeStr(key.getCcType()),
								SiteInfoConstants.CROSS_CONNECTION_LEVEL_FOR_XML,
								null, null, false, false);
						xmlRef
						.makeXMLDataObjectAndAddToList(
								SiteInfoConstants.CROSSCONNECTION_GRANULARITY_CHILD_LEVEL_FOR_XML,
								getGranularity(key.getCcGranularity()),
								SiteInfoConstants.CROSS_CONNECTION_LEVEL_FOR_XML,
								null, null, false, false);
						xmlRef
						.makeXMLDataObjectAndAddToList(
								SiteInfoConstants.CROSSCONNECTION_CLASS_CHILD_LEVEL_FOR_XML,
								TransmissionUtilities.getMessage(ResourceBundleType.CC_PROPERTIES_CLASS_PAYLOAD),
								SiteInfoConstants.CROSS_CONNECTION_LEVEL_FOR_XML,
								null, null, false, false);
						xmlRef
						.makeXMLDataObjectAndAddToList(
								SiteInfoConstants.CROSSCONNECTION_FIRST_TERM_POINT_CHILD_LEVEL_FOR_XML,
								getCrossConnIntefaceTimeSlot(key
										.getFirstTPSB(), key
										.getFirstTPConnectionUnit_E0_TS(),
										key
										.getFirstTPConnectionUnit_E0_Bit()),
										SiteInfoConstants.CROSS_CONNECTION_LEVEL_FOR_XML,
										null, null, false, false);
						xmlRef
						.makeXMLDataObjectAndAddToList(
								SiteInfoConstants.CROSSCONNECTION_SECOND_TERM_POINT_CHILD_LEVEL_FOR_XML,
								getCrossConnIntefaceTimeSlot(key
										.getSecondTPSB(), key
										.getSecondTPConnectionUnit_E0_TS(),
										key
										.getSecondTPConnectionUnit_E0_Bit()),
										SiteInfoConstants.CROSS_CONNECTION_LEVEL_FOR_XML,
										null, null, false, false);
						xmlRef
						.makeXMLDataObjectAndAddToList(
								SiteInfoConstants.CROSSCONNECTION_PROTECTING_TERM_POINT_CHILD_LEVEL_FOR_XML,
								getCrossConnIntefaceTimeSlot(key
										.getProtectingTPSB(),
										key
										.getProtectingTPConnectionUnit_E0_TS(),
										key
										.getProtectingTPConnectionUnit_E0_Bit()),
										SiteInfoConstants.CROSS_CONNECTION_LEVEL_FOR_XML,
										null, null, false, false);
						xmlRef
						.makeXMLDataObjectAndAddToList(
								SiteInfoConstants.CROSSCONNECTION_CONDITION_TYPE_CHILD_LEVEL_FOR_XML,
								getConditionType(key
										.getConditionType()),
										SiteInfoConstants.CROSS_CONNECTION_LEVEL_FOR_XML,
										null, null, false, false);
						xmlRef
						.makeXMLDataObjectAndAddToList(
								SiteInfoConstants.CROSSCONNECTION_CONDITION_ONE_CHILD_LEVEL_FOR_XML,
								getCrossConnIntefaceTimeSlot(key
										.getConditionFirstTPSB(),
										key.getConditionFirstTPTS(),
										key.getConditionFirstTPBit()),
										SiteInfoConstants.CROSS_CONNECTION_LEVEL_FOR_XML,
										null, null, false, false);
						xmlRef
						.makeXMLDataObjectAndAddToList(
								SiteInfoConstants.CROSSCONNECTION_CONDITION_TWO_CHILD_LEVEL_FOR_XML,
								getCrossConnIntefaceTimeSlot(key
										.getConditionSecondTPSB(),
										key.getConditionSecondTPTS(),
										key.getConditionSecondTPBit()),
										SiteInfoConstants.CROSS_CONNECTION_LEVEL_FOR_XML,
										null, null, false, false);
						xmlRef
						.makeXMLDataObjectAndAddToList(
								SiteInfoConstants.CROSSCONNECTION_DATA_PATTERN_CHILD_LEVEL_FOR_XML,
								key.getMaskingType(),
								SiteInfoConstants.CROSS_CONNECTION_LEVEL_FOR_XML,
								null, null, false, false);
						xmlRef
						.makeXMLDataObjectAndAddToList(
								SiteInfoConstants.CROSSCONNECTION_MASKBIT_CHILD_LEVEL_FOR_XML,
								key.getMaskingBit(),
								SiteInfoConstants.CROSS_CONNECTION_LEVEL_FOR_XML,
								null, null, false, false);
					}
				}
			}
		} catch (EMException e) {
			// The first EMException ends all remaining writes; it is logged and not rethrown.
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Walks model, TR scm data and its TRENEmo; any null link yields false, and the result is true
	 * only when the mode equals PWEMode.
	 */
	private boolean isModePwe() {
		boolean isModePWEExist = false;
			SCFDataModel myModel = myCrossConnDataSubLevelController.getSCFData();
			if (myModel != null) {
				if(myModel.getMyTRScmData() != null) {
					if(myModel.getMyTRScmData().getMyTRENEmo() != null) {
						if(myModel.getMyTRScmData().getMyTRENEmo().getPWEOrTdmMode() == ModeType.PWEMode) {
							isModePWEExist = true;
						}
					}					
				}
			}
		return isModePWEExist;
	}

	/**
	 * Joins the present parts with trailing spaces, e.g. interface "1", timeslot "5", bit 3 gives
	 * "IF1 TS5 Bit3"; a null bit leaves a trailing space ("IF1 TS5 "), and all three null give
	 * "NA".
	 */
	private String getCrossConnIntefaceTimeSlot(InterfaceIDType interfaceIDType,
			SignalTimeSlotType signalTimeSlotType, BitType myStartBit) {
		String myIntId = "";
		String myTimeSlot = "";
		String myStart = "";
		if (interfaceIDType != null) {
			myIntId = "IF" + interfaceIDType.getInterfaceName() + " ";
		}
		if (signalTimeSlotType != null) {
			myTimeSlot = "TS" + signalTimeSlotType.getSignalTimeSlotStr() + " ";
		}
		if (myStartBit != null) {
			int myStBit = myStartBit.getValue();
			String myStBitStr = Integer.toString(myStBit);
			myStart = "Bit" + myStBitStr;
		}
		String retString = myIntId + myTimeSlot + myStart;
		if( retString.equals("")) {
			return "NA";
		}
		return retString;
	}

	/**
	 * A null condition gives "NA"; otherwise the enum's toString is used.
	 */
	private String getConditionType(ConditionType conditionType) {
		if (conditionType != null) {
			return conditionType.toString();
		}
		return "NA";
	}

	/**
	 * Returns "NA" for null or empty input, and otherwise the value unchanged.
	 */
	private String getFixedBits(String fuxedBits) {
		String myData = "NA";
		if (fuxedBits != null) {
			myData = fuxedBits.toString();
		}
		if (myData.equals("")) {
			myData = "NA";
		}
		return myData;
	}

	/**
	 * Same null/empty-to-"NA" rule as getFixedBits, applied to the masking bits.
	 */
	private String getMaskingByte(String maskingByte) {
		String myData = "NA";
		if (maskingByte != null) {
			myData = maskingByte.toString();
		}
		if (myData.equals("")) {
			myData = "NA";
		}
		return myData;
	}

	/**
	 * A toInt of -1 or below 64 keeps toString; values of 64 or more are divided by 64 (integer
	 * division), e.g. 128 gives "2x64k", 1920 gives "30x64k" and 100 gives "1x64k", unless
	 * toString is already "64k". Null gives "NA".
	 */
	private String getGranularity(PDHGranularity pdhGranu) {
		String myGranularity = "NA";
		int myNValue = -1;
		if (pdhGranu != null) {
			myGranularity = pdhGranu.toString();
			myNValue = pdhGranu.toInt();
			if (myNValue != -1) {
				if (myNValue < 64) {
					myGranularity = pdhGranu.toString();
				} else {
					myNValue = myNValue / 64;
					if (myGranularity.equals("64k")) {
						myGranularity = pdhGranu.toString();
					} else {
						myGranularity = Integer.toString(myNValue) + "x64k";
					}
				}
			}
			return myGranularity;
		}
		return "NA";
	}

	/**
	 * Used for the table cell; it returns the same result as getCCTypeStr, which the XML output
	 * uses.
	 */
	private String getCCType(CrossConnectionType myCCtype) {
		if (myCCtype != null) {
			return myCCtype.getParamString();
		}
		return "NA";
	}
	
	private String getCCTypeStr(CrossConnectionType myCCtype) {
		if (myCCtype != null) {
			return myCCtype.getParamString();
		}
		return "NA";
	}
	
	/**
	 * Null or empty labels become "NA" in the table.
	 */
	private String getCCLabel(String myCCLabel) {
		String myData = "NA";
		if(myCCLabel != null) {
			myData = myCCLabel.toString();
		}
		if( myData.equals("")) {
			myData = "NA";
		}
		return myData;
	}
	
	/**
	 * The content is captured as a final value, but the panel field is read only when the task
	 * runs, not when it is queued.
	 */
	private void updateUI(final String content) {
		Runnable r = new Runnable() {
			@Override
			public void run() {
				myCrossConnectionSublevelUI.setContent(content);
			}
		};
		myBuilder.invokeLater(r);
	}
	
	/**
	 * Builds the formatted data of the cross connection table by calling
	 * "getFormatPropText" of the report formatter
	 *
	 * @return String - formatted data
	 */
	@Override
	public String fetchFormattedData() {
		// Returns text only after launchUI and a makeSublevelContent call have set the panel and
		// both lists; it returns "" before that and after dispose.
		if (myCrossConnectionSublevelUI != null && myCrossConnectionRowData != null && myCrossConnectionColNames != null) {
			return myReportFormatter.getFormatPropText(myCrossConnectionColNames, myCrossConnectionRowData, 3)
			.toString();
		}
		return "";
	}
	
	/**
	 * Gets the header for the sublevel
	 */
	@Override
	public void fetchHeader() {
		// Must run before appendFormattedDataToHeader, which concatenates this value.
		myHeader = SiteInfoConstants.SIR_CROSS_CONNECTION_TITLE;
	}
	
	
	/**
	 * Returns the formatted data for Printer
	 */
	@Override
	public String getPrintData(){
		// Printing reuses the superclass's saved text rather than formatting anew here.
		return super.getSaveDataInText();
	}

	/**
	 * Builder class for <code>CrossConnSubLevelController</code>.<br>
	 */
	protected class CrossConnSubLevelControllerBuilder{
		/**
		 * Each getter creates a new instance per call; the constructors call the first two once
		 * each, and launchUI calls getSIRContentUI only when no panel exists yet.
		 */
		public CrossConnDataSubLevelController getCrossConnDataSubLevelController() {
			return new CrossConnDataSubLevelController();
		}
		public ReportFormatter getReportFormatterInstance(){
			return new ReportFormatter();
		}
		public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild, Icon icon){
			return new SiteInfoContentUI(title, hasChild, icon);
		}
		/**
		 * By default posts the task to the Swing event dispatch thread, which runs tasks in the
		 * order they were posted.
		 */
		public void invokeLater(Runnable r){
			SwingUtilities.invokeLater(r);
		}
	}

	/**
	 * Returns the Progress indication description.
	 * 
	 * @return	Processing message
	 */
	@Override
	public String getProgressIndicationText(){
		// Progress text comes from the resource bundle, not from this controller's data.
		return EMResourceBundle.getMessage(ResourceBundleType.CROSS_CONN_INFORMATION);
	}
}
