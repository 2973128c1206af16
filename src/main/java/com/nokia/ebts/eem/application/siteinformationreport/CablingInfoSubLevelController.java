/*
 * Builds the cabling section of a site information report from SCF data and from the object
 * model's switch configuration. populateView asks for the SCF model and has the SCF handling
 * controller convert it into a cabling model. It then reads the Ethernet rows and renders each
 * non-empty category (Ethernet, TX, RX main plus diversity, antenna, other plus RTC to RTC) as a
 * numbered from/to table, posting the HTML result to the content window through the builder. The
 * per-category tables used while rendering are kept in fields, which saveDataInXML walks to export
 * the same cables as XML and which dispose clears. Every category except Ethernet is sorted by
 * from unit and port through makeOrderedList, with the to rows moved in step. launchUI must run
 * before populateView, because both the NACK path and the posted update write into the window that
 * launchUI creates.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.Antenna;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import com.nokia.ebts.eem.scfhandling.scfutil.TxCombining;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * The raw Hashtable, Vector and ArrayList types used throughout hold String keys, cabling value
 * objects and rows of two or three elements, so raw-type and unchecked-cast warnings are
 * suppressed for the whole class.
 */
@SuppressWarnings(value = { "rawtypes", "unchecked" })
public class CablingInfoSubLevelController extends SCFDataSubLevelController {

	/**
	 * Default Constructor
	 */
	CablingInfoSubLevelController() {
	}

	/**
	 * Constructor invoked by the builder class
	 */
	CablingInfoSubLevelController(SCFDataSubLevelControllerBuilder inBuilder) {
		// The builder is passed to the superclass. The other methods reach the content window, the
		// controller repository, the report formatter and invokeLater through getBuilderReference.
		super(inBuilder);
	}

	// Delegates to the inherited text-save routine. The plain-text print layout built by
	// getCablingData(true) is reached through fetchFormattedData instead.
	@Override
	public String getPrintData() {
		return getSaveDataInText();
	}

	/**
	 * Contains the content window for CablingInfoSubLevel controller.
	 */
	private SiteInfoContentUI myCablingInfoSubLevelUI = null;

	// Cabling model produced from the SCF data by the SCF handling controller. It stays null until
	// a conversion returns a model, and while it is null getCablingData returns empty content,
	// Ethernet rows included.
	private CablingModel myCablingModelRef = null;

	/**
	 * Hashtable to store transceiver cabling data.
	 */
	private Hashtable myTXData = null;

	/**
	 * Hashtable to store RXM cabling data.
	 */
	private Hashtable myRXMData = null;

	/**
	 * Hashtable to store Antenna Cabling Data.
	 */
	private Hashtable myANTData = null;

	/**
	 * Hashtable to store Other Cabling Data, merged with the RTC to RTC
	 * cabling data.
	 */
	private Hashtable myOtherCablingData = null;

	/**
	 * Hashtable to store RTC to RTC Cabling Data
	 */
	private Hashtable myRTCToRTCCablingData = null;

	/**
	 * Vector to store ethernet cabling data.
	 */
	private Vector myEthernetData = null;

	/**
	 * Object of SCF Model
	 */
	private SCFDataModel myScfModel = null;

	/**
	 * End of line character
	 */
	private static String separator = System.getProperty("line.separator");

	// Number of columns in an ethernet cabling row without EOCA.
	private static final int myColumnsInEthernetCablingWindowWithoutEOCA = 4;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public JComponent launchUI() {
		EMLogger.logMethodEntry();
		SCFDataSubLevelControllerBuilder myBuilder = getBuilderReference();
		// The window is created only on the first call, and later calls return the same instance.
		// After dispose sets the field back to null, the next call creates a new window.
		if (null == myCablingInfoSubLevelUI) {
			/*
			 * Get and store the content window for CablingInfoSubLevel in
			 * myCablingInfoSubLevelUI for first time. Otherwise existing content
			 * window is returned.
			 */
			myCablingInfoSubLevelUI = myBuilder
					.getSIRContentUI(
							SiteInfoConstants.NAME_CABLING_INFO_LEVEL, false,
							null);
		}
		EMLogger.logMethodExit();
		return myCablingInfoSubLevelUI;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void expandNode() {
		// Before launchUI has created the window, expanding or collapsing does nothing.
		if (null != myCablingInfoSubLevelUI) {
			myCablingInfoSubLevelUI.setContentVisible(true);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void collapseNode() {
		if (null != myCablingInfoSubLevelUI) {
			myCablingInfoSubLevelUI.setContentVisible(false);
		}
	}

	/**
	 * This function is used to populate cabling information in site information
	 * report window.
	 * 
	 */
	@Override
	public void populateView() throws InterruptedException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Populating Cabling information");
		// getCablingModel must come first. It issues the SCF request and leaves the NACK state
		// that is checked next. On a NACK it has already written the rejection text into the
		// window, so nothing else is rendered.
		getCablingModel();
		if (true == isNACKReceived()) {
			EMLogger.logMethodExit();
			return;
		}
		// Ethernet rows come from the object model, not the SCF data, so they are refreshed on
		// every populate even when no cabling model was produced.
		getEthernetCablingData();
		// false selects the HTML tables for the on-screen window. Building the content also stores
		// each category's table in the fields that saveDataInXML and dispose use later.
		StringBuffer cablingContent = getCablingData(false);
		// An empty buffer means that no category had rows or that no cabling model exists, since
		// getCablingData drops the Ethernet content in the second case. Both cases show the
		// no-content text.
		if (cablingContent.length() > 0) {
			updateUI(cablingContent.toString());
		} else {
			updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
		}
		EMLogger.logMethodExit();
	}

	// This fetches the SCF data and converts it into the cabling model. On a NACK, a missing
	// SCFHandling controller, a null SCF model or a conversion error it returns early without
	// touching myCablingModelRef, while a null conversion result sets it to null. populateView
	// stops after a NACK and goes on in every other case.
	private void getCablingModel() throws InterruptedException {
		// The NACK flag is read right after the inherited getData call, so a rejected request is
		// handled before any controller lookup or conversion.
		getData();
		if (true == isNACKReceived()) {
			EMLogger.logInfo("SCF Request NACKed");
			handleSCFNACK();
			return;
		}
		// get the SCFHandling controller interface
		SCFHandlingInterface mySCFCtrlIf = null;
		try {
			// The controller is looked up through the builder on every call. If the lookup fails,
			// the error is logged and the previous cabling model stays in place.
			mySCFCtrlIf = (SCFHandlingInterface) getBuilderReference()
					.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
		} catch (EMException e1) {
			EMLogger.logError("SCFHandlingController reference not found in ControllerRepository, so SCFDataModel cannot be converted into Cabling Model", e1);
			return;
		}
		// The SCF model is kept in myScfModel as well as being passed to the conversion; dispose
		// sets it back to null.
		myScfModel = getSCFData();
		if (myScfModel == null) {
			EMLogger.logError("SCF Model is null");
			EMLogger.logMethodExit();
			return;
		}

		try {
			// The conversion result replaces the previous model even when it is null, which makes
			// getCablingData return empty content. An EMException keeps the previous model
			// instead.
			myCablingModelRef = mySCFCtrlIf.populateCablingModel(myScfModel);
			if(myCablingModelRef == null){
				EMLogger.logError("Cabling Model is null");
				EMLogger.logMethodExit();
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}		
	}

	private void getEthernetCablingData() {
		// myEthernetData is replaced with the object model's current switch configuration. Each
		// element is itself a Vector row of at least four columns, which is the layout
		// extractEthernetCablingInfo reads.
		ObjectModel myModelref = ObjectModel.getReference();
		// get ethernet cabling data from object model
		myEthernetData = myModelref.getSwitchConfigData();
	}

	private void updateUI(final String content) {
		EMLogger.logMethodEntry();
		// The content is applied through the builder's invokeLater rather than directly. The
		// window field is read when the runnable runs, not when it is posted.
		Runnable r = new Runnable() {
			@Override
			public void run() {
				myCablingInfoSubLevelUI.setContent(content);
			}
		};
		SCFDataSubLevelControllerBuilder builderRef = getBuilderReference();
		builderRef.invokeLater(r);
		EMLogger.logMethodExit();
	}

	private StringBuffer getCablingData(boolean isForPrint) {
		StringBuffer cablingContent = new StringBuffer();
		String header = null;
		String tempLineGap = "\n\n";
		// index numbers only the categories that are actually emitted, in the fixed order
		// Ethernet, TX, RX, antenna, other. With Ethernet and antenna data only, the headers start
		// with 1. and 2. The index never goes above 5, so every header begins with exactly two
		// characters, which makeCablingContentString relies on when it matches titles at offset 2.
		int index = 0;
		// Build Ethernet Cabling Data if available
		if ((myEthernetData != null) && (myEthernetData.size() > 0)) {
			cablingContent.append(separator);
			cablingContent.append(separator);
			header = ++index + "."
					+ SiteInfoConstants.ETHERNET_CABLING_HEADER;
			cablingContent.append(separator);
			cablingContent.append(extractEthernetCablingInfo(myEthernetData,
					header, isForPrint));
			cablingContent.append(separator);
			cablingContent.append(separator);
		}

		// Build the other cabling data if available
		if (myCablingModelRef == null) {
			// Without a cabling model no content is shown at all, the
			// ethernet cabling content included.
			return new StringBuffer("");
		}

		if (myCablingModelRef != null) {
			// myTXData holds the table returned by the model's getter. It is kept for
			// saveDataInXML and cleared by dispose.
			myTXData = myCablingModelRef.getTXData();
			// Build Transceiver Cabling Data if available
			if ((myTXData != null) && (myTXData.size() > 0)) {
				cablingContent.append(separator);
				cablingContent.append(separator);
				header = ++index + "." + SiteInfoConstants.TX_CABLING_HEADER;
				cablingContent.append(separator);
				cablingContent.append(extractTXCablingInfo(myTXData, header,
						isForPrint));
				cablingContent.append(separator);
				cablingContent.append(separator);
			}

			// Hashtable.clone makes a shallow copy, so the RX diversity entries added below change
			// only the copy and not the model's main-RX table. A diversity entry whose key equals
			// a main-RX key replaces that entry in the merged table. clone is called on the getter
			// result directly, so getRXMainData must not return null.
			myRXMData = (Hashtable) myCablingModelRef.getRXMainData().clone();
			Hashtable rxDivData = myCablingModelRef.getRXDivData();
			if ((rxDivData != null) && (rxDivData.size() > 0)) {

				Enumeration enumeration = rxDivData.keys();
				String key = null;
				while (enumeration.hasMoreElements()) {
					key = (String) enumeration.nextElement();
					myRXMData.put(key, rxDivData.get(key));
				}
			}
			// Build RXM Cabling Data if available
			if ((myRXMData != null) && (myRXMData.size() > 0)) {
				cablingContent.append(separator);
				cablingContent.append(separator);
				header = ++index + "." + SiteInfoConstants.RXM_CABLING_HEADER;
				cablingContent.append(separator);
				cablingContent.append(extractRXMCablingInfo(myRXMData, header,
						isForPrint));
				cablingContent.append(separator);
				cablingContent.append(separator);
			}

			// Build Antenna Cabling Data if available
			myANTData = myCablingModelRef.getANTData();
			if ((myANTData != null) && (myANTData.size() > 0)) {
				// The antenna and other sections add one leading separator where the earlier
				// sections add three, so there is less space before them.
				cablingContent.append(separator);
				header = ++index + "." + SiteInfoConstants.ANT_CABLING_HEADER;
				cablingContent.append(extractAntennaCablingInfo(myANTData,
						header, isForPrint));
				cablingContent.append(separator);
				cablingContent.append(separator);
			}

			// Build Other Cabling Data and
			// merge RTC to RTC Cabling to Other Cabling
			myOtherCablingData = myCablingModelRef.getOtherCablingData();

			// RTC to RTC entries are merged into the other-cabling table itself with putAll, so
			// they appear in the same section and in the Other_Cabling XML. An RTC key equal to an
			// existing key overwrites that entry.
			myRTCToRTCCablingData = myCablingModelRef.getRTCData();
			if ((myRTCToRTCCablingData != null)
					&& (myRTCToRTCCablingData.size() > 0)) {
				myOtherCablingData.putAll(myRTCToRTCCablingData);

			}
			// build other cabling content
			if ((null != myOtherCablingData)
					&& (myOtherCablingData.size() > 0)) {
				cablingContent.append(separator);
				header = ++index + "."
						+ SiteInfoConstants.OTHER_CABLING_HEADER;
				cablingContent.append(extractOtherCablingInfo(
						myOtherCablingData, header, isForPrint));
				cablingContent.append(separator);
				cablingContent.append(separator);
			}

		}

		return cablingContent;
	}

	private void handleSCFNACK() {
		// Writes the NACK text straight into the window, without invokeLater, so the window must
		// already exist from launchUI.
		myCablingInfoSubLevelUI
				.setContent(SiteInfoConstants.SCF_REQ_NACKED);
	}

	/**
	 * This function is used to extract TX cabling data.
	 * 
	 * @param cablingData
	 *            : Hashtable with transceiver cabling data.
	 * @return : Extracted TX cabling data in String.
	 */
	private String extractTXCablingInfo(Hashtable cablingData, String header,
			boolean isForPrint) {
		// Each key has the form unit,port and is split at its first comma. Each value is a
		// TxCombining whose string has the form name/number/port.
		Enumeration enumeration = cablingData.keys();
		String key = null;
		ArrayList fromRowData = new ArrayList();
		ArrayList toRowData = new ArrayList();

		while (enumeration.hasMoreElements()) {
			key = (String) enumeration.nextElement();

			String fromUnit = key;
			int indexOfPort = key.indexOf(',');
			String fromUnitName = fromUnit.substring(0, indexOfPort);
			String fromPort = fromUnit.substring(indexOfPort + 1);
			ArrayList fromInfo = new ArrayList();
			fromInfo.add(fromUnitName);
			fromInfo.add(fromPort);
			// The from list and the to list grow together, one entry per key, so index i in both
			// lists describes the same cable.
			fromRowData.add(fromInfo);

			// extracting TX Combining Data from String structure inside Value
			// of hash table
			// Structure : UnitName/UnitNumber/Port
			TxCombining toUnit = (TxCombining) cablingData.get(key);
			String toUnitValue = toUnit.getTxCombiningStr();

			int indexOfUnitNumber = toUnitValue.indexOf('/');
			ArrayList toInfo = new ArrayList();
			String toUnitName = toUnitValue.substring(0, indexOfUnitNumber);
			String unitName_unitPort_str = toUnitValue.substring(
					indexOfUnitNumber + 1, toUnitValue.length());
			int indexOfPortNumber = unitName_unitPort_str.indexOf('/');
			String unitNumber = unitName_unitPort_str.substring(0,
					indexOfPortNumber);
			// The number is reduced by getRealUnitIndex. A value of X/605/P2 becomes to unit X5 on
			// port P2. A value string without two slashes makes indexOf return -1, and substring
			// then throws.
			unitNumber = getRealUnitIndex(unitNumber);

			String toPort = unitName_unitPort_str
					.substring(indexOfPortNumber + 1);
			toInfo.add(toUnitName + unitNumber);
			toInfo.add(toPort);
			toRowData.add(toInfo);

		}

		// Sorting comes before formatting because Hashtable enumeration order is unspecified.
		// makeOrderedList keeps the from/to pairing while it orders the rows by the from side.
		this.makeOrderedList(fromRowData, toRowData);

		StringBuffer text = makeCablingContentString(fromRowData, toRowData,
				header, isForPrint);

		return text.toString();
	}

	private String getRealUnitIndex(String unitNumber) {
		int fromUnitIndex = 0;
		try {
			// A non-numeric unit number is logged and treated as 0, so the result is "0".
			fromUnitIndex = Integer.parseInt(unitNumber);
		} catch (NumberFormatException e) {
			EMLogger.logError(" Wrong Unit NUmber ", e);

		}
		// The result is the parsed number modulo 600, as text: 5 stays 5, 605 becomes 5 and 1200
		// becomes 0. Java's remainder keeps the sign, so -5 stays -5.
		String realUnitNumber = "" + (fromUnitIndex % 600);
		return realUnitNumber;
	}

	/**
	 * This function is used to extract RXM cabling data.
	 * 
	 * @param cablingData
	 *            : Hashtable with RXM cabling data.
	 * @return : Extracted RXM cabling data in String.
	 */
	private String extractRXMCablingInfo(Hashtable cablingData, String header,
			boolean isForPrint) {
		EMLogger.logMethodEntry();
		// Parsing and sorting follow the TX extraction. Here the values are EXxAPortType objects
		// read through getEXxAPortTypeStr, and the input table is the merge of RX main and
		// diversity entries.
		Enumeration enumeration = cablingData.keys();
		String key = null;
		ArrayList fromRowData = new ArrayList();
		ArrayList toRowData = new ArrayList();

		while (enumeration.hasMoreElements()) {
			key = (String) enumeration.nextElement();

			String fromUnit = key;
			int indexOfPort = key.indexOf(',');
			String fromUnitName = fromUnit.substring(0, indexOfPort);
			String fromPort = fromUnit.substring(indexOfPort + 1);
			ArrayList fromInfo = new ArrayList();
			fromInfo.add(fromUnitName);
			fromInfo.add(fromPort);
			fromRowData.add(fromInfo);

			// extracting RX port Data from String structure inside Value
			// of hash table
			// Structure : UnitName/UnitNumber/Port
			EXxAPortType toUnit = (EXxAPortType) cablingData.get(key);
			String toUnitValue = toUnit.getEXxAPortTypeStr();

			// Every value must carry name, number and port separated by slashes; otherwise indexOf
			// returns -1 and substring throws.
			int indexOfUnitNumber = toUnitValue.indexOf('/');
			ArrayList toInfo = new ArrayList();
			String toUnitName = toUnitValue.substring(0, indexOfUnitNumber);
			String unitName_unitPort_str = toUnitValue.substring(
					indexOfUnitNumber + 1, toUnitValue.length());
			int indexOfPortNumber = unitName_unitPort_str.indexOf('/');
			String unitNumber = unitName_unitPort_str.substring(0,
					indexOfPortNumber);
			unitNumber = getRealUnitIndex(unitNumber);
			String toPort = unitName_unitPort_str
					.substring(indexOfPortNumber + 1);
			toInfo.add(toUnitName + unitNumber);
			toInfo.add(toPort);
			toRowData.add(toInfo);
		}
		EMLogger.logMethodExit();
		this.makeOrderedList(fromRowData, toRowData);
		return makeCablingContentString(fromRowData, toRowData, header,
				isForPrint).toString();
	}

	/**
	 * This function is used to extract antenna cabling data.
	 * 
	 * @param cablingData
	 *            : Hashtable with Antenna Cabling Data.
	 * @return : Extracted Antenna cabling data in String.
	 */
	private String extractAntennaCablingInfo(Hashtable cablingData,
			String header, boolean isForPrint) {
		EMLogger.logMethodEntry();
		Enumeration enumeration = cablingData.keys();
		String key = null;
		ArrayList fromRowData = new ArrayList();
		ArrayList toRowData = new ArrayList();
		String fromUnitName;
		String fromPort;
		// Get the Object model instance to retrieve Antenna MHA Unit Data
		ObjectModel objectModel = ObjectModel.getReference();

		while (enumeration.hasMoreElements()) {
			key = (String) enumeration.nextElement();
			String fromUnit = key;
			int indexOfPort = key.indexOf(',');
			fromUnitName = fromUnit.substring(0, indexOfPort);
			fromPort = fromUnit.substring(indexOfPort + 1);
			ArrayList fromInfo = new ArrayList();
			fromInfo.add(fromUnitName);
			fromInfo.add(fromPort);
			fromRowData.add(fromInfo);

			// extracting Antenna Data from String structure inside Value
			// of hash table
			// Structure : UnitName,...
			String toUnit = (String) cablingData.get(key);
			// Only the text before the first comma of the value is used. A value without a comma
			// makes substring throw.
			indexOfPort = toUnit.indexOf(',');
			ArrayList toInfo = new ArrayList();
			String toUnitName = toUnit.substring(0, indexOfPort);
			// Get the MHA type from the object model for the antenna ID.
			int antID = 0;
			// The antenna ID is the text after the first three characters of the to unit name,
			// parsed as an integer, so a name with 12 after three letters gives ID 12. Non-numeric
			// text there throws NumberFormatException, which is not caught here.
			antID = Integer.parseInt(toUnitName.substring(3));
			BTSObject obj = objectModel.findObject(UnitTypeTSC.ANTENNA,
					antID, 0);
			// An antenna that the object model does not hold is shown with MHAType.NONE rather
			// than skipped, so every key still yields a row.
			MHAType tempMHAType = MHAType.NONE;
			if (null != obj) {
				tempMHAType = ((Antenna) obj).getMHAType();
			}
			toInfo.add(toUnitName);

			// The display string is used here, while the XML export writes getMHATypeStr.
			toInfo.add(tempMHAType.getMHATypeStrForDisplay());
			toRowData.add(toInfo);
		}
		EMLogger.logMethodExit();
		this.makeOrderedList(fromRowData, toRowData);
		return makeCablingContentString(fromRowData, toRowData, header,
				isForPrint).toString();
	}

	/**
	 * This function is used to extract other cabling data, including the RTC
	 * to RTC cabling data.
	 * 
	 * @param cablingData
	 *            : Hashtable with Other Cabling Data.
	 * @return : Extracted other cabling data in String.
	 */

	private String extractOtherCablingInfo(Hashtable cablingData,
			String header, boolean isForPrint) {
		EMLogger.logMethodEntry();
		Enumeration enumeration = cablingData.keys();
		String key = null;
		ArrayList fromRowData = new ArrayList();
		ArrayList toRowData = new ArrayList();
		String fromUnitName;
		String toPort;
		String fromPort;

		ObjectModel objectModel = ObjectModel.getReference();

		while (enumeration.hasMoreElements()) {
			key = (String) enumeration.nextElement();
			int indexOfPort = key.indexOf(',');
			int lengthOfFromUnitName = key.length();

			fromUnitName = key.substring(0, indexOfPort);
			fromPort = key.substring(indexOfPort + 1);
			// Each from row carries a third element for cable loss, which starts empty.
			// extractCableLossValue later reads this third element of the from rows only.
			String tempCableLoss = "";
			ArrayList fromInfo = new ArrayList();
			fromInfo.add(fromUnitName);
			fromInfo.add(fromPort);
			fromInfo.add(tempCableLoss);

			// extracting Other cabling Data from String structure inside Value
			// of hash table
			// Structure : UnitName,Port/CableLoss
			String toUnit = (String) cablingData.get(key);

			// The value has the form unit,port/loss. indexOfCableLoss is -1 when the value has no
			// slash.
			int indexOfToPort = toUnit.indexOf(',');
			int indexOfCableLoss = toUnit.indexOf('/');

			String toUnitName = toUnit.substring(0, indexOfToPort);
			toPort = "";
			// The text between the comma and the slash is taken as the port only when a slash
			// exists. It serves only the ExBTS checks below; other units take everything after the
			// comma.
			if (-1 != indexOfCableLoss) {
				toPort = toUnit.substring(indexOfToPort + 1, indexOfCableLoss);
			}

			// For ExBTS the unit is renamed, the port is shown as N/A, and the loss is read only
			// when the port was Out. ExBTS,Out/3 gives loss 3, ExBTS,Out/ gives 0, and ExBTS,In/3
			// leaves the loss empty. For any other unit, A,P1/2 keeps P1/2 as the whole port text.
			if (toUnitName.equals("ExBTS")) {
				toUnitName = "ExternalBTS";
				if (toPort.equals("Out")) {
					tempCableLoss = toUnit.substring(indexOfCableLoss + 1);
					if ((null == tempCableLoss) || "".equals(tempCableLoss)) {
						tempCableLoss = "0";
					}
				}
				toPort = "N/A";

			} else {
				toPort = toUnit.substring(indexOfToPort + 1);
			}

			ArrayList toInfo = new ArrayList();
			toInfo.add(toUnitName);
			toInfo.add(toPort);
			toInfo.add(tempCableLoss);

			// Swapping of from Port and to Port for Items based on Port content
			if (fromPort.equals("RxAI") || fromPort.equals("RxExtIN")) {
				ArrayList tempInfo = new ArrayList();
				tempInfo = fromInfo;
				fromInfo = toInfo;
				toInfo = tempInfo;
			}

			// End Swapping
			fromRowData.add(fromInfo);
			toRowData.add(toInfo);
		}

		// Sorting runs after the swap, so rows are ordered by whichever side ended up as from. An
		// ExternalBTS from unit is ordered by the text of its to row.
		this.makeOrderedList(fromRowData, toRowData);
		// this part extracts Cable Loss
		ArrayList CableLossData = extractCableLossValue(fromRowData);

		EMLogger.logMethodExit();
		// The loss list is built from the already sorted from rows, so it stays aligned with both
		// tables in the three-table layout.
		return makeCablingContentStringForOtherCabling(fromRowData, toRowData,
				CableLossData, header, isForPrint).toString();
	}

	/**
	 * This Function extracts Cable Loss data
	 * 
	 * @param fromRowData
	 * @return
	 */
	private ArrayList extractCableLossValue(ArrayList fromRowData) {
		ArrayList cableLossData = new ArrayList();
		String myRow = null;
		for (int i = 0; i < fromRowData.size(); i++) {
			ArrayList cableLossValue = new ArrayList();
			// Index 2 of each from row is read, so every row must have at least three elements, as
			// extractOtherCablingInfo provides. An empty or null value becomes N/A, giving one
			// single-element row per cable.
			myRow = (String) ((ArrayList) fromRowData.get(i)).get(2);
			if ((null != myRow) && !"".equals(myRow)) {
				cableLossValue.add(myRow);
			} else {
				cableLossValue.add("N/A");

			}
			cableLossData.add(cableLossValue);
		}

		return cableLossData;
	}

	/**
	 * This function is used to format ethernet cabling data for proper display
	 * in site information report window.
	 * 
	 * @param myEthernetData
	 *            : Vector of ethernet cabling data.
	 * @return : Extracted ethernet cabling data in String.
	 */
	private String extractEthernetCablingInfo(Vector myEthernetData,
			String header, boolean isForPrint) {
		ArrayList fromRowData = new ArrayList();
		ArrayList throughRowData = new ArrayList();
		ArrayList toRowData = new ArrayList();
		String fromUnitName;
		String fromPort;

		boolean isEOCAPresent = false;
		Vector oneRowData = null;
		// A first pass decides the layout for the whole table. If any row has more than four
		// columns, every row is read as from, through and to, so each row must then reach index 5.
		// Otherwise every row is read as from and to.
		for (int i = 0; i < myEthernetData.size(); i++) {
			oneRowData = (Vector) myEthernetData.get(i);
			int rowSize = oneRowData.size();
			if (rowSize > myColumnsInEthernetCablingWindowWithoutEOCA) {
				isEOCAPresent = true;
			}
		}

		for (int i = 0; i < myEthernetData.size(); i++) {
			oneRowData = (Vector) myEthernetData.get(i);

			// extracting from-unit data from ethernet vector structure
			fromUnitName = (String) oneRowData.get(0);
			fromPort = (String) oneRowData.get(1);

			ArrayList fromInfo = new ArrayList();
			fromInfo.add(fromUnitName);
			fromInfo.add(fromPort);
			fromRowData.add(fromInfo);

			if (isEOCAPresent) {
				String throughUnit = (String) oneRowData.get(2);
				String ipAdd = (String) oneRowData.get(3);
				ArrayList throughInfo = new ArrayList();
				throughInfo.add(throughUnit);
				throughInfo.add(ipAdd);
				throughRowData.add(throughInfo);

				// extracting to-unit data from ethernet vector structure
				ArrayList toInfo = new ArrayList();
				String toUnitName = (String) oneRowData.get(4);
				String toIPAddress = (String) oneRowData.get(5);
				toInfo.add(toUnitName);
				toInfo.add(toIPAddress);
				toRowData.add(toInfo);
			} else {
				// extracting to-unit data from ethernet vector structure
				ArrayList toInfo = new ArrayList();
				String toUnitName = (String) oneRowData.get(2);
				String toIPAddress = (String) oneRowData.get(3);
				toInfo.add(toUnitName);
				toInfo.add(toIPAddress);
				toRowData.add(toInfo);
			}
		}
		// Ethernet rows do not go through makeOrderedList, so they keep the vector's order. In the
		// two-table layout, makeCablingContentString relabels the to side with an IP address
		// column by matching the Ethernet header.
		if (isEOCAPresent) {
			return makeCablingContentStringForEthernetCabling(fromRowData,
					throughRowData, toRowData, header, isForPrint).toString();
		} else {
			return makeCablingContentString(fromRowData, toRowData, header,
					isForPrint).toString();
		}
	}

	/**
	 * This function sorts the rows by "From" unit name, unit number and port,
	 * keeping the "To" rows in step with the "From" rows.
	 * 
	 * @param fromRowData
	 *            : List of "From" Unit Data for a particular cabling type.
	 * @param toRowData
	 *            : List of "To" Unit Data for a particular cabling type.
	 */
	private void makeOrderedList(ArrayList fromRowData, ArrayList toRowData) {
		String fromCombination[] = new String[fromRowData.size()];

		// For a from unit other than ExternalBTS, the sort key is the first four characters of the
		// name, then the rest of the name parsed as an integer plus 100, then the port. ABCD2 on
		// port P1 gives ABCD102P1 and ABCD10 gives ABCD110P1, so 2 sorts before 10 under string
		// comparison. The added 100 keeps numbers 0 to 899 at three digits, which preserves
		// numeric order.
		int sourceUnit = 0, sourcePort = 1, unitPart = 4, unitStart = 0, makeSortableNumber = 100;

		for (int i = 0; i < fromRowData.size(); i++) {
			ArrayList frompart = (ArrayList) fromRowData.get(i);
			if (!((String) frompart.get(0)).equals("ExternalBTS")) {

				// A name shorter than four characters throws StringIndexOutOfBoundsException, and
				// a remainder that is empty or non-numeric throws NumberFormatException. Neither
				// is caught, so every from unit needs a four-character prefix followed by digits.
				String SourceName = ((String) frompart.get(sourceUnit))
						.substring(unitStart, unitPart);
				String sourceID = ((String) frompart.get(sourceUnit))
						.substring(unitPart);

				SourceName = SourceName
						+ (Integer.parseInt(sourceID) + makeSortableNumber);
				fromCombination[i] = SourceName
						+ ((String) frompart.get(sourcePort));

			} else {
				// ExternalBTS rows are keyed by the to row's ArrayList.toString text, such as
				// ExternalBTS[ABCD1, P2, 3], so they group together and are ordered by their to
				// unit.
				fromCombination[i] = "ExternalBTS" + toRowData.get(i);
			}
		}

		// This is an exchange sort: position i collects the smallest key among the later
		// positions, and each exchange moves the key and both rows together, which keeps the two
		// lists paired. It is quadratic in the row count and not stable, so rows with equal keys
		// can change their relative order.
		for (int i = 0; i < (fromRowData.size() - 1); i++) {
			String firstLeft = fromCombination[i];
			for (int j = i + 1; j < fromRowData.size(); j++) {
				String secondRight = fromCombination[j];
				if (firstLeft.compareTo(secondRight) > 0) {
					String retainer = firstLeft;
					fromCombination[i] = secondRight;
					firstLeft = secondRight;
					fromCombination[j] = retainer;
					secondRight = retainer;

					ArrayList frompart = (ArrayList) fromRowData.get(i);
					fromRowData.set(i, fromRowData.get(j));
					fromRowData.set(j, frompart);

					ArrayList topart = (ArrayList) toRowData.get(i);
					toRowData.set(i, toRowData.get(j));
					toRowData.set(j, topart);

				}
			}
		}
	}

	private StringBuffer makeCablingContentString(ArrayList fromRowData,
			ArrayList toRowData, String header, boolean isForPrint) {
		// Both tables start with unit name and port number columns. The from table is built before
		// the column switch below, so it always keeps the port column.
		ArrayList colIdentifiers = new ArrayList();
		colIdentifiers.add(EMResourceBundle
				.getMessage(ResourceBundleType.UNIT_NAME));
		colIdentifiers.add(EMResourceBundle
				.getMessage(ResourceBundleType.PORT_NUM));
		ReportFormatter reportFormatter = getBuilderReference()
				.getReportFormatterInstance();
		StringBuffer fromFormattedTable = null, toFormattedTable = null;

		StringBuffer cablingContent = new StringBuffer("");
		try {
			// isForPrint selects plain text through getTabularText and formatDuelTabledText;
			// otherwise the HTML variants are used. Both branches apply the same column logic.
			if (isForPrint) {
				fromFormattedTable = reportFormatter.getTabularText(
						colIdentifiers, fromRowData,
						4);
				// The header starts with a one-digit index and a dot, so offset 2 is where the
				// section title begins. Matching the first 19 characters of the antenna title, or
				// the first 20 of the Ethernet title, decides whether the to column becomes MHA or
				// IP address.
				if (header.regionMatches(false, 2,
						SiteInfoConstants.ANT_CABLING_HEADER, 0, 19)) {
					// remove drops the first column name equal to the message text, leaving unit
					// name followed by the newly added column.
					colIdentifiers.remove(EMResourceBundle
							.getMessage(ResourceBundleType.PORT_NUM));
					colIdentifiers.add(EMResourceBundle
							.getMessage(ResourceBundleType.MHA));
				} else if (header.regionMatches(false, 2,
						SiteInfoConstants.ETHERNET_CABLING_HEADER, 0, 20)) {
					colIdentifiers.remove(EMResourceBundle
							.getMessage(ResourceBundleType.PORT_NUM));
					colIdentifiers.add(EMResourceBundle
							.getMessage(ResourceBundleType.IP_ADDR));
				}
				toFormattedTable = reportFormatter.getTabularText(
						colIdentifiers, toRowData,
						4);
				StringBuffer content = reportFormatter
						.formatDuelTabledText(
								new String[] {
										EMResourceBundle
												.getMessage(ResourceBundleType.COMM_CABLING_TABLE_FROM_LABEL),
										EMResourceBundle
												.getMessage(ResourceBundleType.COMM_CABLING_TABLE_TO_LABEL) },
								ReportFormatterConstraints.ALIGN_CENTER,
								fromFormattedTable, toFormattedTable);
				cablingContent = reportFormatter.setHeaderForData(header, true,
						3,
						content);
			} else {
				fromFormattedTable = reportFormatter.getTabularHtmlText(
						colIdentifiers, fromRowData,
						4);
				if (header.regionMatches(false, 2,
						SiteInfoConstants.ANT_CABLING_HEADER, 0, 19)) {
					colIdentifiers.remove(EMResourceBundle
							.getMessage(ResourceBundleType.PORT_NUM));
					colIdentifiers.add(EMResourceBundle
							.getMessage(ResourceBundleType.MHA));
				} else if (header.regionMatches(false, 2,
						SiteInfoConstants.ETHERNET_CABLING_HEADER, 0, 20)) {
					colIdentifiers.remove(EMResourceBundle
							.getMessage(ResourceBundleType.PORT_NUM));
					colIdentifiers.add(EMResourceBundle
							.getMessage(ResourceBundleType.IP_ADDR));
				}
				toFormattedTable = reportFormatter.getTabularHtmlText(
						colIdentifiers, toRowData,
						4);
				StringBuffer content = reportFormatter
						.formatDuelTabledHtmlText(
								new String[] {
										EMResourceBundle
												.getMessage(ResourceBundleType.COMM_CABLING_TABLE_FROM_LABEL),
										EMResourceBundle
												.getMessage(ResourceBundleType.COMM_CABLING_TABLE_TO_LABEL) },
								ReportFormatterConstraints.ALIGN_CENTER,
								fromFormattedTable, toFormattedTable);
				cablingContent = reportFormatter.setHeaderForHtmlData(header,
						true, 3,
						content);
			}
		} catch (EMException e) {
			// A formatter EMException is logged and the section becomes empty text, because
			// cablingContent is assigned only by the final header step.
			EMLogger.logError(e.getMessage(), e);
		}
		return cablingContent;
	}

	/**
	 * This function makes the content of each Cabling type content in a proper
	 * structure to display in site information report window.
	 * 
	 * @param fromRowData
	 *            : List of "From" Unit Data for a particular cabling type.
	 * @param toRowData
	 *            : List of "To" Unit Data for a particular cabling type.
	 * @param header
	 *            : Heading for a particular cabling type data.
	 * @return : Extracted cabling data in StringBuffer.
	 */
	private StringBuffer makeCablingContentStringForOtherCabling(
			ArrayList fromRowData, ArrayList toRowData, ArrayList CableLossData,
			String header, boolean isForPrint) {
		ArrayList colIdentifiers = new ArrayList();
		ArrayList CableLossColIdentifiers = new ArrayList();
		colIdentifiers.add(EMResourceBundle
				.getMessage(ResourceBundleType.UNIT_NAME));
		colIdentifiers.add(EMResourceBundle
				.getMessage(ResourceBundleType.PORT_NUM));
		// The loss table has a single column of its own, filled from the rows built by
		// extractCableLossValue. The three tables are placed side by side, and the third table
		// gets an empty title.
		CableLossColIdentifiers.add(EMResourceBundle
				.getMessage(ResourceBundleType.CABLE_LOSS_DB));
		ReportFormatter reportFormatter = getBuilderReference()
				.getReportFormatterInstance();
		StringBuffer fromFormattedTable = null, toFormattedTable = null, cableLossFormattedTable = null;

		StringBuffer cablingContent = new StringBuffer("");
		try {
			if (isForPrint) {
				fromFormattedTable = reportFormatter.getTabularText(
						colIdentifiers, fromRowData,
						4);
				toFormattedTable = reportFormatter.getTabularText(
						colIdentifiers, toRowData,
						4);
				cableLossFormattedTable = reportFormatter.getTabularText(
						CableLossColIdentifiers, CableLossData,
						4);
				StringBuffer content = reportFormatter.formatTripleTabledText(
						new String[] {
								EMResourceBundle
										.getMessage(ResourceBundleType.COMM_CABLING_TABLE_FROM_LABEL),
								EMResourceBundle
										.getMessage(ResourceBundleType.COMM_CABLING_TABLE_TO_LABEL),
								"" }, ReportFormatterConstraints.ALIGN_CENTER,
						fromFormattedTable, toFormattedTable,
						cableLossFormattedTable);
				cablingContent = reportFormatter.setHeaderForData(header, true,
						3,
						content);
			} else {
				fromFormattedTable = reportFormatter.getTabularHtmlText(
						colIdentifiers, fromRowData,
						4);
				toFormattedTable = reportFormatter.getTabularHtmlText(
						colIdentifiers, toRowData,
						4);
				cableLossFormattedTable = reportFormatter.getTabularHtmlText(
						CableLossColIdentifiers, CableLossData,
						4);
				StringBuffer content = reportFormatter
						.formatTripleTabledHtmlText(
								new String[] {
										EMResourceBundle
												.getMessage(ResourceBundleType.COMM_CABLING_TABLE_FROM_LABEL),
										EMResourceBundle
												.getMessage(ResourceBundleType.COMM_CABLING_TABLE_TO_LABEL),
										"" },
								ReportFormatterConstraints.ALIGN_CENTER,
								fromFormattedTable, toFormattedTable,
								cableLossFormattedTable);
				cablingContent = reportFormatter.setHeaderForData(header, true,
						3,
						content);
			}
		} catch (EMException e) {
			// As in the two-table layout, a formatter failure leaves the section empty.
			EMLogger.logError(e.getMessage(), e);
		}
		return cablingContent;
	}

	/**
	 * This function makes the content of each Cabling type content in a proper
	 * structure to display in site information report window.
	 * 
	 * @param fromRowData
	 *            : List of "From" Unit Data for a particular cabling type.
	 * @param toRowData
	 *            : List of "To" Unit Data for a particular cabling type.
	 * @param header
	 *            : Heading for a particular cabling type data.
	 * @return : Extracted cabling data in StringBuffer.
	 */
	private StringBuffer makeCablingContentStringForEthernetCabling(
			ArrayList fromRowData, ArrayList throughRowData,
			ArrayList toRowData, String header, boolean isForPrint) {
		// All three tables use unit name and IP address as their column names, including the from
		// table, whose second value is the from port.
		ArrayList colIdentifiers = new ArrayList();
		colIdentifiers.add(EMResourceBundle
				.getMessage(ResourceBundleType.UNIT_NAME));
		colIdentifiers.add(EMResourceBundle
				.getMessage(ResourceBundleType.IP_ADDR));
		ReportFormatter reportFormatter = getBuilderReference()
				.getReportFormatterInstance();
		StringBuffer fromFormattedTable = null, throughFormattedTable = null, toFormattedTable = null;
		StringBuffer cablingContent = new StringBuffer("");
		try {
			if (isForPrint) {
				fromFormattedTable = reportFormatter.getTabularText(
						colIdentifiers, fromRowData,
						4);
				if (throughRowData != null) {
					throughFormattedTable = reportFormatter.getTabularText(
							colIdentifiers, throughRowData,
							4);
				}
				toFormattedTable = reportFormatter.getTabularText(
						colIdentifiers, toRowData,
						4);

				StringBuffer content = reportFormatter.formatTripleTabledText(
						new String[] {
								EMResourceBundle
										.getMessage(ResourceBundleType.COMM_CABLING_TABLE_FROM_LABEL),
								EMResourceBundle
										.getMessage(ResourceBundleType.THROUGH_LABEL),
								EMResourceBundle
										.getMessage(ResourceBundleType.COMM_CABLING_TABLE_TO_LABEL) },
						ReportFormatterConstraints.ALIGN_CENTER,
						fromFormattedTable, throughFormattedTable,
						toFormattedTable);
				cablingContent = reportFormatter.setHeaderForData(header, true,
						3,
						content);
			} else {
				fromFormattedTable = reportFormatter.getTabularHtmlText(
						colIdentifiers, fromRowData,
						4);
				toFormattedTable = reportFormatter.getTabularHtmlText(
						colIdentifiers, toRowData,
						4);
				if (throughRowData != null) {
					throughFormattedTable = reportFormatter
							.getTabularHtmlText(colIdentifiers, throughRowData,
									4);
				}

				// In the HTML branch a missing through table is replaced by an empty buffer before
				// the three tables are combined.
				if (throughFormattedTable == null) {
					throughFormattedTable = new StringBuffer("");
				}
				StringBuffer content = reportFormatter
						.formatTripleTabledHtmlText(
								new String[] {
										EMResourceBundle
												.getMessage(ResourceBundleType.COMM_CABLING_TABLE_FROM_LABEL),
										EMResourceBundle
												.getMessage(ResourceBundleType.THROUGH_LABEL),
										EMResourceBundle
												.getMessage(ResourceBundleType.COMM_CABLING_TABLE_TO_LABEL) },
								ReportFormatterConstraints.ALIGN_CENTER,
								fromFormattedTable, throughFormattedTable,
								toFormattedTable);
				cablingContent = reportFormatter.setHeaderForHtmlData(header,
						true, 3,
						content);
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		return cablingContent;
	}

	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		EMLogger.logMethodEntry();
		// A null framework is logged and nothing is written.
		if (null == xmlRef) {
			EMLogger.logError("Null received as XMLFramework reference");
			return;
		}
		try {
			// Creates the Cabling_Information element under Site_Information_Report. Each append
			// method attaches its category element to it by name.
			xmlRef.makeXMLDataObjectAndAddToList("Cabling_Information",
					null,
					"Site_Information_Report",
					null, null, false, true);
			// check if ethernet data is available
			if ((myEthernetData != null) && (myEthernetData.size() > 0)) {
				// The fields read here are the ones left by the last populateView and
				// getCablingData. RX therefore holds the main and diversity merge, and other
				// cabling includes the RTC entries. Before any populate, only the empty
				// Cabling_Information element is written.
				appendEthernetCablingTags(xmlRef, myEthernetData,
						"Ethernet_Cabling");
			}
			// check if TX data is available
			if ((myTXData != null) && (myTXData.size() > 0)) {
				appendTXCablingTags(xmlRef, myTXData, "TX_Cabling");
			}
			// check if RXM data is available
			if ((myRXMData != null) && (myRXMData.size() > 0)) {
				appendRXMainCablingTags(xmlRef, myRXMData, "RX_Cabling");
			}
			if ((myANTData != null) && (myANTData.size() > 0)) {
				appendAntennaCablingTags(xmlRef, myANTData,
						"Antenna_Cabling");
			}
			if ((myOtherCablingData != null)
					&& (myOtherCablingData.size() > 0)) {
				appendOtherCablingTags(xmlRef, myOtherCablingData,
						"Other_Cabling");
			}
		} catch (EMException e) {
			// An EMException from any append is logged, and the categories after it are skipped.
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}

	private void appendTXCablingTags(XMLFramework xmlRef, Hashtable cablingData,
			String cablingType) throws EMException {
		EMLogger.logMethodEntry();
		// The same from/to rows as in the TX display are rebuilt here, including the
		// getRealUnitIndex reduction and the sort, so the XML lists cables in the report's order.
		xmlRef.makeXMLDataObjectAndAddToList(cablingType, null,
				"Cabling_Information", null, null,
				false, true);
		Enumeration enumeration = cablingData.keys();
		String key = null;
		ArrayList fromRowData = new ArrayList();
		ArrayList toRowData = new ArrayList();

		while (enumeration.hasMoreElements()) {
			key = (String) enumeration.nextElement();

			int indexOfPort = key.indexOf(',');
			String fromUnitName = key.substring(0, indexOfPort);
			String fromPort = key.substring(indexOfPort + 1);
			ArrayList fromInfo = new ArrayList();
			fromInfo.add(fromUnitName);
			fromInfo.add(fromPort);
			fromRowData.add(fromInfo);

			// extracting TX Combining Data from String structure inside Value
			// of hash table
			// Structure : UnitName/UnitNumber/Port
			ArrayList toInfo = new ArrayList();
			TxCombining toUnit = (TxCombining) cablingData.get(key);
			String toUnitValue = toUnit.getTxCombiningStr();

			int indexOfUnitNumber = toUnitValue.indexOf('/');

			String toUnitName = toUnitValue.substring(0, indexOfUnitNumber);
			String unitName_unitPort_str = toUnitValue.substring(
					indexOfUnitNumber + 1, toUnitValue.length());
			int indexOfPortNumber = unitName_unitPort_str.indexOf('/');
			String unitNumber = unitName_unitPort_str.substring(0,
					indexOfPortNumber);
			unitNumber = getRealUnitIndex(unitNumber);

			String toPort = unitName_unitPort_str
					.substring(indexOfPortNumber + 1);
			toInfo.add(toUnitName + unitNumber);
			toInfo.add(toPort);
			toRowData.add(toInfo);

		}
		// sorting the data based on cell values
		this.makeOrderedList(fromRowData, toRowData);

		// extracting the values from sorted array and save into XML file
		for (int i = 0; i < fromRowData.size(); i++) {
			// Each cable becomes a cable element holding From and To, each with Unit_Name and
			// Port_Number. Children are attached under the element name given as the parent
			// argument.
			ArrayList key1 = (ArrayList) fromRowData.get(i);
			String fromUnitName = (String) key1.get(0);
			String fromPort = (String) key1.get(1);

			xmlRef.makeXMLDataObjectAndAddToList("cable", null,
					cablingType, null, null, false, true);
			xmlRef.makeXMLDataObjectAndAddToList("From", null,
					"cable", null, null, false, true);
			xmlRef.makeXMLDataObjectAndAddToList("Unit_Name",
					fromUnitName, "From", null, null, false, false);
			xmlRef.makeXMLDataObjectAndAddToList("Port_Number",
					fromPort, "From", null, null, false, false);

			ArrayList value = (ArrayList) toRowData.get(i);
			String toUnitName = (String) value.get(0);
			String toPort = (String) value.get(1);

			xmlRef.makeXMLDataObjectAndAddToList("To", null,
					"cable", null, null, false, true);
			xmlRef.makeXMLDataObjectAndAddToList("Unit_Name",
					toUnitName, "To", null, null, false, false);
			xmlRef.makeXMLDataObjectAndAddToList("Port_Number",
					toPort, "To", null, null, false, false);
		}
		EMLogger.logMethodExit();
	}

	private void appendRXMainCablingTags(XMLFramework xmlRef,
			Hashtable cablingData, String cablingType) throws EMException {
		EMLogger.logMethodEntry();
		// Same layout as the TX export. The values are EXxAPortType objects, and the section is
		// named by the argument, which is RX_Cabling when called from saveDataInXML.
		xmlRef.makeXMLDataObjectAndAddToList(cablingType, null,
				"Cabling_Information", null, null,
				false, true);
		Enumeration enumeration = cablingData.keys();
		String key = null;
		ArrayList fromRowData = new ArrayList();
		ArrayList toRowData = new ArrayList();

		while (enumeration.hasMoreElements()) {
			key = (String) enumeration.nextElement();

			int indexOfPort = key.indexOf(',');
			String fromUnitName = key.substring(0, indexOfPort);
			String fromPort = key.substring(indexOfPort + 1);
			ArrayList fromInfo = new ArrayList();
			fromInfo.add(fromUnitName);
			fromInfo.add(fromPort);
			fromRowData.add(fromInfo);

			// extracting RX port Data from String structure inside Value
			// of hash table
			// Structure : UnitName/UnitNumber/Port
			ArrayList toInfo = new ArrayList();
			EXxAPortType toUnit = ((EXxAPortType) cablingData.get(key));
			String toUnitValue = toUnit.getEXxAPortTypeStr();

			int indexOfUnitNumber = toUnitValue.indexOf('/');

			String toUnitName = toUnitValue.substring(0, indexOfUnitNumber);
			String unitName_unitPort_str = toUnitValue.substring(
					indexOfUnitNumber + 1, toUnitValue.length());
			int indexOfPortNumber = unitName_unitPort_str.indexOf('/');
			String unitNumber = unitName_unitPort_str.substring(0,
					indexOfPortNumber);
			unitNumber = getRealUnitIndex(unitNumber);

			String toPort = unitName_unitPort_str
					.substring(indexOfPortNumber + 1);
			toInfo.add(toUnitName + unitNumber);
			toInfo.add(toPort);
			toRowData.add(toInfo);
		}
		// sorting the data based on cell values
		this.makeOrderedList(fromRowData, toRowData);

		// extracting the values from sorted array and save into XML file
		for (int i = 0; i < fromRowData.size(); i++) {
			ArrayList key1 = (ArrayList) fromRowData.get(i);
			String fromUnitName = (String) key1.get(0);
			String fromPort = (String) key1.get(1);

			xmlRef.makeXMLDataObjectAndAddToList("cable", null,
					cablingType, null, null, false, true);
			xmlRef.makeXMLDataObjectAndAddToList("From", null,
					"cable", null, null, false, true);
			xmlRef.makeXMLDataObjectAndAddToList("Unit_Name",
					fromUnitName, "From", null, null, false, false);
			xmlRef.makeXMLDataObjectAndAddToList("Port_Number",
					fromPort, "From", null, null, false, false);

			ArrayList value = (ArrayList) toRowData.get(i);
			String toUnitName = (String) value.get(0);
			String toPort = (String) value.get(1);

			xmlRef.makeXMLDataObjectAndAddToList("To", null,
					"cable", null, null, false, true);
			xmlRef.makeXMLDataObjectAndAddToList("Unit_Name",
					toUnitName, "To", null, null, false, false);
			xmlRef.makeXMLDataObjectAndAddToList("Port_Number",
					toPort, "To", null, null, false, false);
		}
		EMLogger.logMethodExit();

	}

	private void appendOtherCablingTags(XMLFramework xmlRef,
			Hashtable cablingData, String cablingType) throws EMException {
		EMLogger.logMethodEntry();
		xmlRef.makeXMLDataObjectAndAddToList(cablingType, null,
				"Cabling_Information", null, null,
				false, true);
		Enumeration enumeration = cablingData.keys();
		String key = null;
		ArrayList fromRowData = new ArrayList();
		ArrayList toRowData = new ArrayList();
		String fromUnitName;
		String toPort;
		String fromPort;
		while (enumeration.hasMoreElements()) {
			key = (String) enumeration.nextElement();

			// The parsing, the ExBTS handling and the RxAI/RxExtIN swap repeat
			// extractOtherCablingInfo, so the XML pairs and order match the displayed table.
			int indexOfPort = key.indexOf(',');
			int lengthOfFromUnitName = key.length();

			fromUnitName = key.substring(0, indexOfPort);
			fromPort = key.substring(indexOfPort + 1);

			String tempCableLoss = "";
			ArrayList fromInfo = new ArrayList();
			fromInfo.add(fromUnitName);
			fromInfo.add(fromPort);
			fromInfo.add(tempCableLoss);

			// extracting Other cabling Data from String structure
			// inside Value
			// of hash table
			// Structure : UnitName,Port/CableLoss
			String toUnit = (String) cablingData.get(key);

			int indexOfToPort = toUnit.indexOf(',');
			int indexOfCableLoss = toUnit.indexOf('/');

			String toUnitName = toUnit.substring(0, indexOfToPort);
			toPort = "";

			if (-1 != indexOfCableLoss) {
				toPort = toUnit.substring(indexOfToPort + 1, indexOfCableLoss);
			}

			if (toUnitName.equals("ExBTS")) {
				toUnitName = "ExternalBTS";
				if (toPort.equals("Out")) {
					tempCableLoss = toUnit.substring(indexOfCableLoss + 1);
					if ((null == tempCableLoss) || "".equals(tempCableLoss)) {
						tempCableLoss = "0";
					}
				}

				toPort = "N/A";

			} else {
				toPort = toUnit.substring(indexOfToPort + 1);
			}

			ArrayList toInfo = new ArrayList();
			toInfo.add(toUnitName);
			toInfo.add(toPort);
			toInfo.add(tempCableLoss);

			if (fromPort.equals("RxAI") || fromPort.equals("RxExtIN")) {
				ArrayList tempInfo = new ArrayList();
				tempInfo = fromInfo;
				fromInfo = toInfo;
				toInfo = tempInfo;
			}

			fromRowData.add(fromInfo);
			toRowData.add(toInfo);
		}
		// sorting the data based on cell values
		this.makeOrderedList(fromRowData, toRowData);

		// extracting the values from sorted array and save into XML file
		for (int i = 0; i < fromRowData.size(); i++) {
			ArrayList key1 = (ArrayList) fromRowData.get(i);
			String tempCableLoss = "";
			fromUnitName = (String) key1.get(0);
			fromPort = (String) key1.get(1);
			// The loss comes from index 2 of the from row, so, as on screen, only swapped rows can
			// carry a value.
			tempCableLoss = (String) key1.get(2);

			xmlRef.makeXMLDataObjectAndAddToList("cable", null,
					cablingType, null, null, false, true);
			xmlRef.makeXMLDataObjectAndAddToList("From", null,
					"cable", null, null, false, true);
			xmlRef.makeXMLDataObjectAndAddToList("Unit_Name",
					fromUnitName, "From", null, null, false, false);
			xmlRef.makeXMLDataObjectAndAddToList("Port_Number",
					fromPort, "From", null, null, false, false);

			ArrayList value = (ArrayList) toRowData.get(i);
			String toUnitName = (String) value.get(0);
			String toPortName = (String) value.get(1);

			xmlRef.makeXMLDataObjectAndAddToList("To", null,
					"cable", null, null, false, true);
			xmlRef.makeXMLDataObjectAndAddToList("Unit_Name",
					toUnitName, "To", null, null, false, false);
			xmlRef.makeXMLDataObjectAndAddToList("Port_Number",
					toPortName, "To", null, null, false, false);
			// Cable_Loss sits directly under cable rather than under From or To. It is written as
			// N/A when empty, so every cable element has exactly one.
			if (!(tempCableLoss.equals(""))) {
				xmlRef.makeXMLDataObjectAndAddToList(
						"Cable_Loss", tempCableLoss,
						"cable", null, null, false, false);
			} else {
				xmlRef.makeXMLDataObjectAndAddToList(
						"Cable_Loss", "N/A",
						"cable", null, null, false, false);
			}
		}
		EMLogger.logMethodExit();
	}

	private void appendAntennaCablingTags(XMLFramework xmlRef,
			Hashtable cablingData, String cablingType) throws EMException {
		EMLogger.logMethodEntry();
		xmlRef.makeXMLDataObjectAndAddToList(cablingType, null,
				"Cabling_Information", null, null,
				false, true);
		Enumeration enumeration = cablingData.keys();
		String key = null;

		// Each antenna's MHA type is looked up in the object model, as in the display. IDs come
		// from the to unit name after its first three characters.
		ObjectModel objectModel = ObjectModel.getReference();

		ArrayList fromRowData = new ArrayList();
		ArrayList toRowData = new ArrayList();
		while (enumeration.hasMoreElements()) {
			key = (String) enumeration.nextElement();

			int indexOfPort = key.indexOf(',');
			String fromUnitName = key.substring(0, indexOfPort);
			String fromPort = key.substring(indexOfPort + 1);
			ArrayList fromInfo = new ArrayList();
			fromInfo.add(fromUnitName);
			fromInfo.add(fromPort);
			fromRowData.add(fromInfo);

			// extracting Antenna Data from String structure inside
			// Value
			// of hash table
			// Structure : UnitName,...
			ArrayList toInfo = new ArrayList();
			String toUnit = (String) cablingData.get(key);

			indexOfPort = toUnit.indexOf(',');
			String toUnitName = toUnit.substring(0, indexOfPort);
			int antID = 0;
			antID = Integer.parseInt(toUnitName.substring(3));
			BTSObject obj = objectModel.findObject(UnitTypeTSC.ANTENNA,antID, 0);
			MHAType tempMHAType = MHAType.NONE;
			if (null != obj) {
				tempMHAType = ((Antenna) obj).getMHAType();
			}
			// The on-screen table uses getMHATypeStrForDisplay instead of this string.
			String mhaType = tempMHAType.getMHATypeStr();
			toInfo.add(toUnitName);
			toInfo.add(mhaType);
			toRowData.add(toInfo);

		}
		// sorting the data based on cell values
		this.makeOrderedList(fromRowData, toRowData);

		// extracting the values from sorted array and save into XML file
		for (int i = 0; i < fromRowData.size(); i++) {
			ArrayList key1 = (ArrayList) fromRowData.get(i);
			String fromUnitName = (String) key1.get(0);
			String fromPort = (String) key1.get(1);

			xmlRef.makeXMLDataObjectAndAddToList("cable", null,
					cablingType, null, null, false, true);
			xmlRef.makeXMLDataObjectAndAddToList("From", null,
					"cable", null, null, false, true);
			xmlRef.makeXMLDataObjectAndAddToList("Unit_Name",
					fromUnitName, "From", null, null, false, false);
			xmlRef.makeXMLDataObjectAndAddToList("Port_Number",
					fromPort, "From", null, null, false, false);

			ArrayList value = (ArrayList) toRowData.get(i);
			String toUnitName = (String) value.get(0);
			String mhaType = (String) value.get(1);

			xmlRef.makeXMLDataObjectAndAddToList("To", null,
					"cable", null, null, false, true);
			xmlRef.makeXMLDataObjectAndAddToList("Unit_Name",
					toUnitName, "To", null, null, false, false);
			// On the to side, MHA_Type takes the place of Port_Number.
			xmlRef.makeXMLDataObjectAndAddToList("MHA_Type",
					mhaType, "To", null, null, false, false);
		}
		EMLogger.logMethodExit();

	}

	private void appendEthernetCablingTags(XMLFramework xmlRef,
			Vector cablingData, String cablingType) throws EMException {
		EMLogger.logMethodEntry();
		boolean isEOCAPresent = false;
		String fromUnitName;
		String fromPort;
		String throughUnitName;
		String throughIp;
		String toUnitName;
		String toPort;
		Vector oneRowData = null;

		// detect EOCA rows and replace missing values with empty strings
		for (int i = 0; i < cablingData.size(); i++) {
			oneRowData = (Vector) cablingData.get(i);
			int rowSize = oneRowData.size();
			if (rowSize > myColumnsInEthernetCablingWindowWithoutEOCA) {
				isEOCAPresent = true;
			}

			for (int j = 0; j < rowSize; j++) {
				if (oneRowData.get(j) == null) {
					// The row vectors are changed in place, so the empty strings stay in
					// myEthernetData's rows after the export. This also keeps the equals calls
					// below from meeting null.
					oneRowData.set(j, "");
				}
			}
		}

		// EOCA detection uses the same more-than-four-columns rule as the display and applies to
		// the whole section.
		xmlRef.makeXMLDataObjectAndAddToList(cablingType, null,
				"Cabling_Information", null, null,
				false, true);
		// Rows are written in vector order without sorting, which matches the Ethernet table on
		// screen.
		for (int i = 0; i < cablingData.size(); i++) {
			oneRowData = (Vector) cablingData.get(i);

			fromUnitName = (String) oneRowData.get(0);
			// The exact names ESEAFE and ESEAFE6 are written as ESEA and ESEA6 for every from,
			// through and to unit. The on-screen table keeps the original names.
			if (fromUnitName.equals("ESEAFE")) {
				fromUnitName = "ESEA";
			} else if (fromUnitName.equals("ESEAFE6")) {
				fromUnitName = "ESEA6";
			}
			fromPort = (String) oneRowData.get(1);

			xmlRef.makeXMLDataObjectAndAddToList("cable", null,
					cablingType, null, null, false, true);
			xmlRef.makeXMLDataObjectAndAddToList("From", null,
					"cable", null, null, false, true);
			xmlRef.makeXMLDataObjectAndAddToList("Unit_Name",
					fromUnitName, "From", null, null, false, false);
			xmlRef.makeXMLDataObjectAndAddToList("Port_Number",
					fromPort, "From", null, null, false, false);

			// extract the through units if EOCA present
			if (isEOCAPresent) {
				throughUnitName = (String) oneRowData.get(2);
				if (throughUnitName.equals("ESEAFE")) {
					throughUnitName = "ESEA";
				} else if (throughUnitName.equals("ESEAFE6")) {
					throughUnitName = "ESEA6";
				}
				throughIp = (String) oneRowData.get(3);

				xmlRef.makeXMLDataObjectAndAddToList("Through",
						null, "cable", null, null, false, true);
				xmlRef.makeXMLDataObjectAndAddToList("Unit_Name",
						throughUnitName, "Through", null, null,
						false, false);
				xmlRef.makeXMLDataObjectAndAddToList("IP_Address",
						throughIp, "Through", null, null, false,
						false);

				toUnitName = (String) oneRowData.get(4);
				if (toUnitName.equals("ESEAFE")) {
					toUnitName = "ESEA";
				} else if (toUnitName.equals("ESEAFE6")) {
					toUnitName = "ESEA6";
				}
				toPort = (String) oneRowData.get(5);

				xmlRef.makeXMLDataObjectAndAddToList("To", null,
						"cable", null, null, false, true);
				xmlRef.makeXMLDataObjectAndAddToList("Unit_Name",
						toUnitName, "To", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("IP_Address",
						toPort, "To", null, null, false, false);
			} else {
				toUnitName = (String) oneRowData.get(2);
				if (toUnitName.equals("ESEAFE")) {
					toUnitName = "ESEA";
				} else if (toUnitName.equals("ESEAFE6")) {
					toUnitName = "ESEA6";
				}
				toPort = (String) oneRowData.get(3);

				xmlRef.makeXMLDataObjectAndAddToList("To", null,
						"cable", null, null, false, true);
				xmlRef.makeXMLDataObjectAndAddToList("Unit_Name",
						toUnitName, "To", null, null, false, false);
				xmlRef.makeXMLDataObjectAndAddToList("IP_Address",
						toPort, "To", null, null, false, false);
			}
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void dispose() {
		EMLogger.logMethodEntry();
		// The superclass is disposed first, then the window and the cabling model, then each
		// table.
		super.dispose();
		if (null != myCablingInfoSubLevelUI) {
			myCablingInfoSubLevelUI.dispose();
			myCablingInfoSubLevelUI = null;
		}

		if (null != myCablingModelRef) {
			myCablingModelRef.dispose();
			myCablingModelRef = null;
		}

		// clear empties the objects the fields point to. For TX, antenna and other cabling these
		// are the tables returned by the cabling model's getters, myRXMData is the clone made in
		// getCablingData, and myEthernetData is the vector taken from the object model.
		if (null != myANTData) {
			myANTData.clear();
			myANTData = null;
		}

		if (null != myEthernetData) {
			myEthernetData.clear();
			myEthernetData = null;
		}

		if (null != myRXMData) {
			myRXMData.clear();
			myRXMData = null;
		}

		if (null != myTXData) {
			myTXData.clear();
			myTXData = null;
		}

		if (null != myOtherCablingData) {
			myOtherCablingData.clear();
			myOtherCablingData = null;
		}

		if (null != myRTCToRTCCablingData) {
			myRTCToRTCCablingData.clear();
			myRTCToRTCCablingData = null;
		}

		myScfModel = null;
		// myBuilder here is an inherited field; the builder variable in launchUI is a local.
		myBuilder = null;
		EMLogger.logMethodExit();

	}

	// Header text set by fetchHeader. appendFormattedDataToHeader concatenates it, so fetchHeader
	// must run first, or the text null appears.
	private String myHeader;

	@Override
	public void fetchHeader() {
		myHeader = SiteInfoConstants.NAME_CABLING_INFO_LEVEL;		
	}

	@Override
	public String fetchFormattedData() {
		// Print text is produced only after the window exists. getCablingData(true) re-reads the
		// cabling model's tables and overwrites the stored category fields, and it returns empty
		// text when there is no cabling model.
		if (null != myCablingInfoSubLevelUI) {
			return getCablingData(true).toString();
		}
		return "";
	}

	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		// The header goes on its own line between platform line separators, followed by the data
		// and a trailing separator.
		return separator + myHeader + separator + formattedData + separator;
	}

	@Override
	public String getProgressIndicationText() {
		return EMResourceBundle
				.getMessage(ResourceBundleType.CABLING_INFO_INFORMATION);
	}

}
