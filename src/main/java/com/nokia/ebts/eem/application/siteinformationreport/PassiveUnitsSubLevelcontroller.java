/*
 * Builds the passive-unit section of a site information report from SCF configuration data in
 * three forms: HTML in a lazily created Swing content panel, plain text for the printed report,
 * and XML elements. populateView fetches the data, stores the SCF model in the scfModel field and
 * hands HTML text to the panel through the builder's invokeLater, so launchUI must have created
 * the panel before that queued task runs. fetchFormattedData reuses the stored model for plain
 * text, and appendFormattedDataToHeader needs fetchHeader to have set myHeader first.
 * saveDataInXML reads the model afresh and picks its antenna sources by the BTS type given to the
 * constructor.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.commissioning.btscommissioning.NetworkType;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.beangenerationframework.AdapterRepository;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.MHAPropertyMap;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.DateUtility;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaMHAByPassAndPollingType;
import com.nokia.ebts.eem.scfhandling.scfutil.ByPassSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LnaNumberEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import com.nokia.ebts.eem.scfhandling.scfutil.MhaTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SharedWithOtherBTSEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import javax.swing.JComponent;

import org.example.radioTypes.RadioType;

/**    
*    
* SCF Passive Units Sub Level Controller.
*   
*  | Description  | This class deals with Site Information Report  
*  |              | Passive End Unit Properties Viewer functionality.  
*  |              | It will fetch the Passive End Unit Properties and sends for
*  |              | formatting the data before displaying on UI.  
*
*/  
public class PassiveUnitsSubLevelcontroller extends SCFDataSubLevelController {
   /**
    * Created once by launchUI and then reused; the report methods return empty text while it is
    * null, updateUI's queued task reads it when it runs, and dispose clears it.
    */
   private SiteInfoContentUI myPassiveUnitsSubLevelUI = null;
   /**
    * SCF model shared between methods: populateView and getVSWRValues assign it from getSCFData,
    * and getFormattedPassiveUnitsData reads only this field, so text built before either has run
    * is empty. The XML methods keep their own local copy instead.
    */
   private SCFDataModel scfModel = null;
   /**
    * Title text set by fetchHeader and placed before the data by appendFormattedDataToHeader; it
    * stays null until fetchHeader runs.
    */
   private String myHeader;
   /**
    * BTS type compared in saveDataInXML: "EP" selects entries from SCF antenna objects, while "FC"
    * (in any case), "ME" and "GF" select antenna-port and non-AISG MHA entries.
    */
   private String myBtsType;
   private static final int IntTen = 10;
   /**
    * Divisor for values held in tenths, so a stored 35 becomes 3.5.
    */
   private static final float DECIMAL = 10;
   private static final int INDEX0 = 0;
   private static final int INDEX1 = 1;
   private static final int INDEX2 = 2;
   /**
    * Inclusive upper bound of the MHA gain, in whole units after dividing by 100, that is still
    * classed as LOW.
    */
   private static final int INDEX16 = 16;

   /**    
   *    
   * Constructor for PassiveUnitsSubLevelcontroller class.
   *   
   */  
   PassiveUnitsSubLevelcontroller() {

   }

   /**    
   *    
   * Constructor for PassiveUnitsSubLevelcontroller class.
   *   
   * @param inBtsType
   *
   */  
   PassiveUnitsSubLevelcontroller(String inBtsType) {
      // Copies and interns the type so saveDataInXML compares one canonical string; a null type
      // throws NullPointerException at this point.
      myBtsType = new String(inBtsType).intern();
   }

   /**
    * Constructor to initialize Builder reference in its parent class
    * 
    * @param inBtsType
    * @param inBuilder
    *           SCFDataSubLevelControllerBuilder object reference
    */
   PassiveUnitsSubLevelcontroller(String inBtsType,
         SCFDataSubLevelController.SCFDataSubLevelControllerBuilder inBuilder) {
      // Passes the builder to the parent, from where launchUI, updateUI and the formatting code
      // reach it through getBuilderReference.
      super(inBuilder);
      myBtsType = new String(inBtsType).intern();
   }

   @Override
   public String getPrintData() {
      // Print data is the parent's text form of the saved data rather than the output of
      // getFormattedPassiveUnitsData.
      return getSaveDataInText();
   }

   /**    
   *    
   * Returns the Passive Unit content UI
   *   
   * @return JComponent
   *         This is instance of SiteInfoContentUI
   */
   public JComponent launchUI() {

      SCFDataSubLevelControllerBuilder builderRef = getBuilderReference();
      // The panel is built only on the first call; later calls return the same instance with
      // whatever content it already holds, so a populated view is not reset to the placeholder.
      if (null == myPassiveUnitsSubLevelUI) {
         myPassiveUnitsSubLevelUI = builderRef.getSIRContentUI(
               SiteInfoConstants.SIR_PASSIVE_UNIT_REPORT_TITLE, false, null);

         // Set Default Message as Passive Unit Properties are not retrieved yet
         myPassiveUnitsSubLevelUI
               .setContent(SiteInfoConstants.NO_CONTENT_AVAILABLE);
      }
      return myPassiveUnitsSubLevelUI;

   }

   /**    
   *    
   * Expands UI of Passive Unit.
   *   
   */
   public void expandNode() {
      // Expand Node if PassiveUnitsSubLevelcontroller is Not Null
      if (null != myPassiveUnitsSubLevelUI) {
         // Before launchUI has built the panel, expanding and collapsing do nothing.
         myPassiveUnitsSubLevelUI.setContentVisible(true);
      }
   }

   /**    
   *    
   * Collapse UI of Passive Unit.
   *   
   */
   public void collapseNode() {
      // Collapse Node if PassiveUnitsSubLevelcontroller is Not Null
      if (myPassiveUnitsSubLevelUI != null) {
         myPassiveUnitsSubLevelUI.setContentVisible(false);
      }

   }

   /**    
   *    
   * Populates Passive Unit Properties on UI.
   *   
   * @throws InterruptedException
   *           If thread interruption occurs due to cancellation of operation
   */
   public void populateView() throws InterruptedException {
      EMLogger.logMethodEntry();
      EMLogger.logError("Populating PassiveUnits Properties");

      // getData starts retrieval through the parent; the NACK flag and getSCFData below read its
      // outcome, so this call has to come first.
      getData();

      // Check if SCF Request got NACKed
      if (isNACKReceived()) {
         EMLogger.logInfo("SCF Request NACKed");

         // A rejected request shows the NACK message in place of data and leaves the scfModel
         // field as it was.
         handleSCFNACK();
         return;
      }

      // Kept in the field because getFormattedPassiveUnitsData reads the model from there rather
      // than taking it as a parameter.
      scfModel = getSCFData();

      if (scfModel == null) {
         updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
         // A missing model has already been reported to the panel as the no-content message before
         // logging.
         EMLogger.logError("SCF Model is null");
         EMLogger.logMethodExit();
         return;
      }

      // false selects the HTML formatter calls; the printed report path passes true instead.
      StringBuffer content = getFormattedPassiveUnitsData(false);

      // Display Formatted Data
      if (content.length() > 0) {
         updateUI(content.toString());
      } else {
         updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
      }

      EMLogger.logMethodExit();

   }

   /**    
   *    
   * Updates Passive Unit Properties data to UI.
   *   
   * @param content
   *        String data which needs to be update to UI
   */
   private void updateUI(final String content) {
      // The panel field is read when this task runs on the GUI thread, not when it is queued, so
      // it must have been created by launchUI before then.
      Runnable r = new Runnable() {
         public void run() {
            myPassiveUnitsSubLevelUI.setContent(content);
         };
      };

      // Add Runnable in Queue to be executed later in GUI Thread
      SCFDataSubLevelControllerBuilder builderRef = getBuilderReference();
      // Queued through the builder's invokeLater so the Swing panel is changed from the GUI thread
      // rather than the caller's thread.
      builderRef.invokeLater(r);
   }

   /**    
   *    
   * Returns the Formatted Data received from SCF.
   *   
   * @param  isForPrint
   *         Boolean value for formatting the header/property name string
   * @return StringBuffer
   *         Formatted Data  in String  Buffer
   */
   private StringBuffer getFormattedPassiveUnitsData(boolean isForPrint) {

      // Sections appear in a fixed order, antennas, battery backup unit, other passive units, and
      // each takes the next number only when its source is non-null. With all three present the
      // headers read "1.   Antennas", "2.   " plus the battery title and "3.   Other Passive
      // Units"; without an antenna list the battery becomes 1. A non-null but empty antenna list
      // still uses number 1 even though nothing is printed for it.
      StringBuffer content = new StringBuffer();
      final String BLANK_SPACES = "   ";
      ArrayList antennaUnitList = null;
      ArrayList passiveUnitList = null;
      // Stays null unless the stored model has a battery backup object, in which case the battery
      // section is produced.
      BBUmo bbuMO = null;
      int loopCounter = 0;
      int antennaUnitListSize = 0;
      int passiveUnitListSize = 0;
      // Indent and label width passed to every formatter call; maxLength is chosen per antenna
      // below and its last value carries into the battery section.
      int indent = 5;
      int maxLength = 23;
      int indexCounter = 1;
      // Platform line separator placed between sections and entries.
      String lineGap = System.getProperty("line.separator");
      ReportFormatter reportFormatter = getBuilderReference()
            .getReportFormatterInstance();

      // With no stored model all three sources stay null and the method returns an empty buffer.
      if (null != scfModel) {
         BTSOMcmData btsCmData = scfModel.getMyBTScmData();
         // Passive units, antennas and the battery object all come from the same BTS CM data of
         // the stored model.
         passiveUnitList = btsCmData.getMyPassiveUnitList();
         antennaUnitList = btsCmData.getMyAntennaList();
         bbuMO = btsCmData.getMyBBUmo();
      }

      if (null != antennaUnitList) {

         antennaUnitListSize = antennaUnitList.size();
         // Header is the section number, a dot and three spaces, e.g. "1.   Antennas"; the plural
         // is used only when there is more than one antenna.
         String header = Integer.toString(indexCounter++) + "." + BLANK_SPACES;
         if (antennaUnitListSize > INDEX1) {
            header = lineGap + header + "Antennas";
         } else {
            header = lineGap + header + "Antenna";
         }
         // loopCounter is declared outside this loop because the passive-unit loop continues
         // counting from where this one stops.
         for (loopCounter = 0; loopCounter < antennaUnitListSize; loopCounter++) {
            Antennamo antennaMo = (Antennamo) antennaUnitList.get(loopCounter);

            // Antennas without an MHA get a label width of 29 for the HTML formatter, others 23.
            if (antennaMo.getMyMHAType() == MHAType.NONE) {
               maxLength = 29;
            } else {
               maxLength = 23;
            }

            // The map holds the rows for this one antenna; MHA and VSWR rows appear only when the
            // antenna has them.
            HashMap propMap = getAntennaUnitProperties(antennaMo);
            StringBuffer formattedTxt = null;
            StringBuffer withHeaderformattedTxt = null;

            // isForPrint picks plain text with a header for the printed report, or HTML with a
            // header for the panel; both use the same property map.
            if (isForPrint) {
               formattedTxt = reportFormatter.getFormattedPropText(propMap,
                     indent);
               withHeaderformattedTxt = reportFormatter.setHeaderForData(
                     header, true, indent, formattedTxt);
            } else {
               formattedTxt = reportFormatter.getPropHtmlText(propMap, indent,
                     maxLength);
               withHeaderformattedTxt = reportFormatter
                     .setHeaderForHtmlData(header, true, indent, formattedTxt);
            }

            // Only the first antenna carries the section header; header is cleared afterwards so
            // later entries are formatted with a null header.
            content.append(lineGap + withHeaderformattedTxt);
            // reset indent
            indent = 5;
            // reset header
            header = null;
            content.append(lineGap);
         }
      }

      // The battery section appears only when the model has a battery backup object and takes the
      // next number, so it may be 1 or 2.
      if (null != bbuMO) {
         String header = lineGap + Integer.toString(indexCounter++) + "."
               + BLANK_SPACES + SiteInfoConstants.BATTERY_BACK_UP_UNIT;
         // Battery rows include unit type, product type, serial number, both dates and
         // description.
         HashMap propMap = getBatteryBackupProperties(bbuMO);
         StringBuffer formattedTxt = null;
         StringBuffer withHeaderformattedTxt = null;

         if (isForPrint) {
            formattedTxt = reportFormatter.getFormattedPropText(propMap, indent);
            withHeaderformattedTxt = reportFormatter.setHeaderForData(header,
                  true, indent, formattedTxt);
         } else {
            // The HTML label width here is whatever the antenna loop left, 23 or 29, or the
            // initial 23 when there were no antennas.
            formattedTxt = reportFormatter.getPropHtmlText(propMap, indent,
                  maxLength);
            withHeaderformattedTxt = reportFormatter.setHeaderForHtmlData(
                  header, true, indent, formattedTxt);
         }

         content.append(lineGap + withHeaderformattedTxt);
      }

      if (null != passiveUnitList) {
         passiveUnitListSize = passiveUnitList.size();

         // Passive units are indexed by continuing loopCounter past the antenna count. With 3
         // antennas and 2 passive units the loop runs 3 and 4, giving list positions 0 and 1; with
         // no antenna list both counts start at 0.
         int totalSize = passiveUnitListSize + antennaUnitListSize;
         String header = Integer.toString(indexCounter++) + "." + BLANK_SPACES;
         if (passiveUnitListSize > INDEX1) {
            header = lineGap + header + "Other Passive Units";
         } else {
            header = lineGap + header + "Other Passive Unit";
         }

         indent = 5;
         // Passive-unit labels use a width of 31 in the HTML view.
         maxLength = 31;

         // loopCounter continues after the antenna entries
         for (; loopCounter < totalSize; loopCounter++) {
            int loopCounterPassiveUnits = loopCounter - antennaUnitListSize;
            PassiveUnitmo passiveUnitMo = (PassiveUnitmo) passiveUnitList
                  .get(loopCounterPassiveUnits);

            // Passive-unit values are taken as stored, without the not-known fallback the antenna
            // rows use.
            HashMap propMap = getPassiveUnitProperties(passiveUnitMo);
            StringBuffer formattedTxt = null;
            StringBuffer withHeaderformattedTxt = null;

            if (isForPrint) {
               formattedTxt = reportFormatter.getFormattedPropText(propMap,
                     indent);
               withHeaderformattedTxt = reportFormatter.setHeaderForData(
                     header, true, indent, formattedTxt);
            } else {
               formattedTxt = reportFormatter.getPropHtmlText(propMap, indent,
                     maxLength);
               withHeaderformattedTxt = reportFormatter
                     .setHeaderForHtmlData(header, true, indent, formattedTxt);
            }

            // As with antennas, only the first passive unit gets the section header.
            content.append(lineGap + withHeaderformattedTxt);
            // reset indent
            indent = 5;
            // reset header
            header = null;
            content.append(lineGap);
         }
      }

      EMLogger.logMethodExit();

      // If nothing was found, then return empty string so as to display message
      // to user
      return content;
   }

   /**    
   *    
   * Returns the Antenna Properties.
   *   
   * @param  antennaMo
   *         Antennamo object which retrieves properties of Antenna
   *         device from SCF data model.
   *        
   * @return HashMap
   *         HashMap of Antenna properties
   */
   private HashMap getAntennaUnitProperties(Antennamo antennaMo) {

      EMLogger.logMethodEntry();

      // Keys come partly from SiteInfoConstants and partly from the resource bundle; the formatter
      // receives them unordered in this HashMap.
      HashMap hashMap = new HashMap();

      hashMap.put(SiteInfoConstants.ANTENNA_ID,
            Integer.toString(antennaMo.getMyAntennaId()));

      // Set Default text if Product Type of Antenna is not available
      String productCode = antennaMo.getMyProductType();
      // A null or empty product type falls back to the not-known message; the serial number below
      // follows the same rule.
      if (productCode != null && !productCode.equals("")) {
         hashMap.put(SiteInfoConstants.PRODUCT_TYPE, productCode);
      } else {
         hashMap.put(SiteInfoConstants.PRODUCT_TYPE,
               EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN));
      }

      // Set Default text if Serial Number of Antenna is not available
      String serialNum = antennaMo.getMySerialNo();
      if (serialNum != null && !serialNum.equals("")) {
         hashMap.put(SiteInfoConstants.SERIAL_NUMBER, antennaMo.getMySerialNo());
      } else {
         hashMap.put(SiteInfoConstants.SERIAL_NUMBER,
               EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN));
      }

      MHAType mhaType = antennaMo.getMyMHAType();
      // MHA rows are added only when the MHA type is not NONE; the same test picks the label width
      // in getFormattedPassiveUnitsData.
      if (mhaType != MHAType.NONE) {
         // The type row shows the MHA type's own display string.
         hashMap.put(SiteInfoConstants.MHA_TYPE, mhaType.getMHATypeStr());

         String productNo = antennaMo.getMyMHAProductType();
         if (productNo != null && !productNo.equals("")) {
            hashMap.put(EMResourceBundle
                  .getMessage(ResourceBundleType.MHA_PRODUCT_NUMBER),
                  antennaMo.getMyMHAProductType());
         } else {
            hashMap.put(EMResourceBundle
                  .getMessage(ResourceBundleType.MHA_PRODUCT_NUMBER),
                  EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN));
         }

         String serialNo = antennaMo.getMyMHASerialNo();
         if (serialNo != null && !serialNo.equals("")) {
            hashMap.put(EMResourceBundle
                  .getMessage(ResourceBundleType.MHA_SERIAL_NUMBER),
                  antennaMo.getMyMHASerialNo());
         } else {
            hashMap.put(EMResourceBundle
                  .getMessage(ResourceBundleType.MHA_SERIAL_NUMBER),
                  EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN));
         }

         // Bypass, sharing, feeder loss, gain control and receiver band each go through a helper
         // that turns a missing value or the -9999 marker into a default text.
         hashMap.put(SiteInfoConstants.MHA_BYPASS, getMHAByPassStr(antennaMo));

         hashMap.put(EMResourceBundle
               .getMessage(ResourceBundleType.MHA_SHARED_WITH_OTHER_BTS),
               getMySharedWithOtherBTS(antennaMo));
         // Current limits are printed as plain integers with no unit and no marker check.
         hashMap.put(EMResourceBundle
               .getMessage(ResourceBundleType.MHA_CURR_LOWER_LIMIT),
               Integer.toString(antennaMo.getMyMHACurrentLower()));
         hashMap.put(EMResourceBundle
               .getMessage(ResourceBundleType.MHA_CURR_UPPER_LIMIT),
               Integer.toString(antennaMo.getMyMHACurrentUpper()));
         hashMap.put(
               EMResourceBundle.getMessage(ResourceBundleType.FEEDER_CABLE_LOSS),
               getFeederCableLoss(antennaMo));

         hashMap.put(
               EMResourceBundle.getMessage(ResourceBundleType.RX_GAIN_CONTROL),
               getRxGainControlStr(antennaMo));
         hashMap.put(
               EMResourceBundle.getMessage(ResourceBundleType.MHA_RECEIVER_BAND),
               getReceiverBandTypeStr(antennaMo));

      }

      // VSWR limits come from the ERxA or ECxA object linked to this antenna's id; with no link
      // the two VSWR rows are left out. The lookup also reloads the shared scfModel field.
      VSWR vswr = getVSWRValues(antennaMo);
      if (vswr != null) {
         addVswrProperties(vswr.getVSWRMajor(), vswr.getVSWRMinor(), hashMap);
      }

      EMLogger.logMethodExit();

      return hashMap;
   }

   /**    
   *    
   * Returns the Feeder Cable Loss of Antenna.
   *   
   * @param  antennaMo
   *         ANTLmo object which retrieves properties of Antenna
   *         device from SCF data model.
   *        
   * @return String
   */
   private String getFeederCableLossForME(ANTLmo antennaMo) {
      float feederLoss = antennaMo.getFeederLoss();
      String str = null;

      // The -9999 value yields the not-known message; other values are in tenths, so 35 gives
      // "3.5dB" with no space before the unit.
      if (feederLoss == -9999.0F) {
         str = EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN);
      } else {
         feederLoss = feederLoss / DECIMAL;
         str = String.valueOf(feederLoss) + "dB";
      }
      return str;
   }

   /**    
   *    
   * Returns the Feeder Cable Loss of Antenna.
   *   
   * @param  antennaMo
   *         Antennamo object which retrieves properties of Antenna
   *         device from SCF data model.
   *        
   * @return String
   */
   private String getFeederCableLoss(Antennamo antennaMo) {
      EMLogger.logMethodEntry();

      float feederLoss = antennaMo.getMyFeederCableLoss();
      String str = null;

      // Unlike the ANTL form, this value is not divided by ten and gets " dB" with a space, so 3.5
      // gives "3.5 dB".
      if (feederLoss == -9999.0F) {
         str = EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN);
      } else {
         str = String.valueOf(feederLoss) + " dB";
      }
      return str;
   }

   /**    
   *    
   * Returns the MHA Bypass Type of Antenna.
   *   
   * @param  antennaMo
   *         Antennamo object which retrieves properties of Antenna
   *         device from SCF data model.
   *        
   * @return String
   *         Returns the MHA Bypass Type of Antenna
   */
   private String getMHAByPassStr(Antennamo antennaMo) {
      EMLogger.logMethodEntry();
      AntennaMHAByPassAndPollingType mhaByPass = antennaMo.getMyMHAByPass();
      String str = null;

      // A missing bypass setting is reported as not known; otherwise the enum's bypass text is
      // used.
      if (mhaByPass == null) {
         str = EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN);
      } else {
         str = mhaByPass.getMHAByPassTypeStr();
      }

      return str;
   }

   /**    
   *    
   * Returns the String as 'Yes' or 'No' wheather MHA is shared with other BTS.
   *   
   * @param antennaMo
   *        Antennamo object which retrieves properties of Antenna
   *        device from SCF data model.
   *        
   * @return String
   *         Returns Yes or No for MHA Sharing.
   */
   private String getMySharedWithOtherBTS(Antennamo antennaMo) {
      SharedWithOtherBTSEnum mhaSharedWithOtherBTS = antennaMo
            .getMySharedWithOtherBTS();
      String str = null;

      // A missing sharing value is shown as the No message rather than not known; otherwise the
      // enum's own text is used.
      if (mhaSharedWithOtherBTS == null) {
         str = EMResourceBundle.getMessage(ResourceBundleType.NO_STR);
      } else {
         str = mhaSharedWithOtherBTS.toString();
      }
      return str;
   }

   /**    
   *    
   * Returns the Receiver Band Type of Antenna.
   *   
   * @param  antennaMo
   *         Antennamo object which retrieves properties of Antenna
   *         device from SCF data model.
   *        
   * @return String
   *         Returns the Receiver Band Type of Antenna
   */
   private String getReceiverBandTypeStr(Antennamo antennaMo) {
      NetworkType receiverBand = antennaMo.getMyNetworkTypeValue();
      String str = null;

      // A missing network type is reported as not known; otherwise its display string is used.
      if (receiverBand == null) {
         str = EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN);
      } else {
         str = receiverBand.getMyNetworkTypeStr();
      }

      return str;
   }

   /**    
   *    
   * Returns the RxGain Control of Antenna.
   *   
   * @param  antennaMo
   *         Antennamo object which retrieves properties of Antenna
   *         device from SCF data model.
   *        
   * @return String
   *         Returns the RxGain Control of Antenna
   */
   private String getRxGainControlStr(Antennamo antennaMo) {
      float rxGain = antennaMo.getMyRxGainControl();
      String str = null;

      // -9999 marks an unset gain control; other values are printed as plain floats, e.g. 2.0
      // gives "2.0".
      if (rxGain == -9999.0F) {
         str = EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN);
      } else {
         str = String.valueOf(rxGain);
      }

      return str;
   }

   /**    
   *    
   * Returns the VSWR Values of Antenna.
   *   
   * @param   antennaMo
   *          Antennamo object which retrieves properties of Antenna
   *          device from SCF data model.
   *        
   * @return  VSWR
   *          Returns the VSWR Values of Antenna.
   */
   private VSWR getVSWRValues(Antennamo antennaMo) {
      EMLogger.logMethodEntry();
      int loopcounter;
      // The antenna id is matched against the antenna-port numbers held by the ERxA and ECxA
      // objects.
      int index = antennaMo.getMyAntennaId();

      // Reloads the shared field, so calling this also changes what getFormattedPassiveUnitsData
      // reads afterwards.
      scfModel = getSCFData();

      // Return if SCF Data Model is null
      if (scfModel == null) {
         EMLogger.logError("Null SCF Model ");
         return null;
      }

      // Both lists are read from the current model's BTS CM data; a null list is skipped by the
      // loop conditions below.
      ArrayList erxamolist = scfModel.getMyBTScmData().copyERxAMOList();
      ArrayList ecxamolist = scfModel.getMyBTScmData().copyECxAMOList();

      ERxAmo tempERxaMo = null;
      ECxAmo tempECxaMo = null;

      // ERxA objects are searched first and the first one naming the antenna on port A or port B
      // wins, with that port's own limits; ECxA objects are searched only when no ERxA matched.
      for (loopcounter = INDEX0; (erxamolist != null) && (loopcounter < erxamolist
            .size()); loopcounter++) {
         tempERxaMo = (ERxAmo) erxamolist.get(loopcounter);
         int id1 = tempERxaMo.getMyAntennaPortA();
         int id2 = tempERxaMo.getMyAntennaPortB();
         float vswrMax, vswrMin;

         // E.g. antenna 2 on an ERxA with port A 1 and port B 2 skips this branch and takes the
         // port B maximum and minimum.
         if (index == id1) {
            vswrMax = tempERxaMo.getVswrMaxLimitAntA();
            vswrMin = tempERxaMo.getVswrMinLimitAntA();
            EMLogger.logMethodExit();
            return new VSWR(vswrMax, vswrMin);
         } else if (index == id2) {
            vswrMax = tempERxaMo.getMyVswrMaxLimitAntB();
            vswrMin = tempERxaMo.getMyVswrMinLimitAntB();
            EMLogger.logMethodExit();
            return new VSWR(vswrMax, vswrMin);
         }
      }

      for (loopcounter = INDEX0; (ecxamolist != null) && (loopcounter < ecxamolist
            .size()); loopcounter++) {
         tempECxaMo = (ECxAmo) ecxamolist.get(loopcounter);
         int id1 = tempECxaMo.getMyAntennaPortA();
         int id2 = tempECxaMo.getMyAntennaPortB();
         float vswrMax, vswrMin;

         // An ECxA has one pair of limits for both ports, so a match on either port returns the
         // same values.
         if (index == id1 || index == id2) {
            vswrMax = tempECxaMo.getMyVswrMaxLimit();
            vswrMin = tempECxaMo.getMyVswrMinLimit();
            EMLogger.logMethodExit();
            return new VSWR(vswrMax, vswrMin);
         }
      }

      // No linked object, so callers leave out the VSWR entries.
      EMLogger.logMethodExit();
      return null;
   }

   /**
    * This is an internal class for VSWR of Major and minor
    */
   private class VSWR {
      /**
       * Maximum limit from the matched object, read back as the major value.
       */
      float vswrMajor;

      /**
       * Minimum limit from the matched object, read back as the minor value.
       */
      float vswrMinor;

      VSWR(float vswrMajor, float vswrMinor) {
         this.vswrMajor = vswrMajor;
         this.vswrMinor = vswrMinor;
      }

      public float getVSWRMajor() {
         return vswrMajor;
      }

      public float getVSWRMinor() {
         return vswrMinor;
      }
   }

   /**    
   *    
   * Add VSWR Major and Minor Values to Property Map.
   *   
   * @param vswrMax
   *        max vswr
   * @param vswrMin
   *        min vswr
   * @param map
   *        Hashmap for Antenna properties
   *        
   */
   private void addVswrProperties(float vswrMax, float vswrMin, HashMap map) {
      // Add VSWR properties key value pair to HashMap
      map.put(EMResourceBundle.getMessage(ResourceBundleType.VSWR_MAJOR),
            getVSWRInStrFormat(vswrMax));

      // Both values pass through getVSWRInStrFormat, so each becomes either its float text or the
      // not-known message.
      map.put(EMResourceBundle.getMessage(ResourceBundleType.VSWR_MINOR),
            getVSWRInStrFormat(vswrMin));
   }

   /**    
   *    
   * Returns the VSWR values are in Str Format.
   *   
   * @param vswr
   *        VSWR value
   *        
   * @return String
   *        VSWR value are in Str Format
   */
   private String getVSWRInStrFormat(float vswr) {
      String str = null;

      // -9999 means no value; anything else prints as a float, e.g. 1.5 becomes "1.5".
      if (vswr == -9999.0F) {
         str = EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN);
      } else {
         str = String.valueOf(vswr);
      }

      return str;
   }

   /**    
   *    
   * Returns the map of Passive Unit properties.
   *   
   * @param  passiveUnitMo
   *         passiveUnitMo object which retrieves properties of passive Unit
   *         device from SCF data model.
   *        
   * @return HashMap
   *         HashMap of PassiveUnit properties
   */
   private HashMap getPassiveUnitProperties(PassiveUnitmo passiveUnitMo) {
      // Values are copied without fallbacks, so a null product type, serial number or description
      // goes into the map as null, and getUnitType must return a non-null type.
      HashMap hashMap = new HashMap();

      hashMap.put(SiteInfoConstants.UNIT_TYPE,
            passiveUnitMo.getUnitType().getPassiveUnitTypeString());
      hashMap.put(SiteInfoConstants.PRODUCT_TYPE,
            passiveUnitMo.getProductType());
      hashMap.put(SiteInfoConstants.SERIAL_NUMBER,
            passiveUnitMo.getSerialNo());
      hashMap.put(SiteInfoConstants.UNIT_DESC, passiveUnitMo.getUnitDesc());

      return hashMap;
   }

   /**    
   *    
   * Returns hashmap of battery Backup properties.
   *   
   * @param  bbuMO
   *         Battery Backup Unit managed object
   *
   * @return HashMap
   *         HashMap of Battery Backup Unit Properties
   */
   private HashMap getBatteryBackupProperties(BBUmo bbuMO) {

      EMLogger.logMethodEntry();

      HashMap bbuPropertiesMap = new HashMap();

      bbuPropertiesMap.put(SiteInfoConstants.UNIT_TYPE,
            bbuMO.getUnitType().getMyBBUUnitTypeStrForDisplay());
      bbuPropertiesMap.put(SiteInfoConstants.PRODUCT_TYPE,
            bbuMO.getProductType());
      bbuPropertiesMap.put(SiteInfoConstants.SERIAL_NUMBER,
            bbuMO.getSerialNo());
      // Both dates go through DateUtility with the pattern day, abbreviated month, four-digit
      // year.
      bbuPropertiesMap.put(SiteInfoConstants.INSTALLATION_DATE,
            DateUtility.formatDate(bbuMO.getUnitInstallationDate(),
                  "dd MMM yyyy"));
      bbuPropertiesMap.put(SiteInfoConstants.EXPIRY_DATE,
            DateUtility.formatDate(bbuMO.getUnitExpiryDate(), "dd MMM yyyy"));
      bbuPropertiesMap.put(SiteInfoConstants.UNIT_DESC,
            bbuMO.getUnitDesc());

      EMLogger.logMethodExit();
      return bbuPropertiesMap;
   }

   /**    
   *    
   * Save Data in XML Format
   *   
   * @param Reference of XMLFramework
   *
   */
   @Override
   public void saveDataInXML(XMLFramework xmlRef) {

      EMLogger.logMethodEntry();
      // Without an XML framework nothing is written.
      if (null == xmlRef) {
         EMLogger.logError("Null received as XMLFramework reference");
         return;
      }

      try {

         // The parent element is created first because every section below names
         // "Passive_HW_Unit_Properties" as its parent. If this call throws, the catch skips all
         // sections; the section helpers catch their own exceptions.
         xmlRef.makeXMLDataObjectAndAddToList("Passive_HW_Unit_Properties",
               null, "Site_Information_Report", null, null, false, true);
         // EP uses SCF antenna objects with their MHA data; FC, ME and GF use the antenna-port
         // model plus separate non-AISG MHA objects. Any other type writes no antenna section, but
         // every type gets the battery and passive-unit sections.
         if (myBtsType.equals("EP")) {
            appendAntennamoTags(xmlRef);
         } else if (myBtsType.equalsIgnoreCase("FC") || myBtsType.equals("ME")
               || myBtsType.equals("GF")) {
            appendAntennamoTagsforME(xmlRef);
            appendMHAmoTagsforME(xmlRef);
         }
         appendBatteryBackUpUnitTags(xmlRef);
         appendPassiveUnitmoTags(xmlRef);

      } catch (EMException e) {
         EMLogger.logError(e.getMessage(), e);
      }
      EMLogger.logMethodExit();
   }

   private void appendAntennamoTagsforME(XMLFramework xmlRef) {
      // Antenna ports come from the application object model rather than the SCF model, and the
      // list is sorted in place below.
      ArrayList<AntennaPort> AntennaPortList = ObjectModel.getReference()
            .getAntennaPortData();
      String ANTL_TAG = null;
      // A null port list writes nothing; an empty one writes a single empty Antenna element and
      // logs it.
      if (AntennaPortList != null) {
         try {
            ANTL_TAG = "Antenna";
            if (AntennaPortList.size() != INDEX0) {

               // Ordered by RP3 port, then position in chain, then antenna port number, so the XML
               // lists antennas in chain order.
               Collections.sort(AntennaPortList,
                     new AntennaPortsComparator());

               for (AntennaPort antennaPort : AntennaPortList) {
                  // Only ports whose device-existence value is 0 are written.
                  if (antennaPort.getDeviceExistence() == 0) {
                     // Container elements are written with a null value and true as the last
                     // argument; leaf values use false.
                     xmlRef.makeXMLDataObjectAndAddToList(ANTL_TAG, null,
                           "Passive_HW_Unit_Properties", null, null, false,
                           true);
                     xmlRef.makeXMLDataObjectAndAddToList("Antenna_ID",
                           antennaPort.getName(), ANTL_TAG, null, null, false,
                           false);
                     xmlRef.makeXMLDataObjectAndAddToList("Product_Code",
                           antennaPort.getProductCodeStr(), ANTL_TAG, null,
                           null, false, false);
                     xmlRef.makeXMLDataObjectAndAddToList("Serial_Number",
                           antennaPort.getSerialNumberStr(), ANTL_TAG, null,
                           null, false, false);
                     xmlRef.makeXMLDataObjectAndAddToList("VSWR_MAJOR",
                           antennaPort.getVSWRMajorLimitStr(), ANTL_TAG, null,
                           null, false, false);
                     xmlRef.makeXMLDataObjectAndAddToList("VSWR_MINOR",
                           antennaPort.getVSWRMinorLimitStr(), ANTL_TAG, null,
                           null, false, false);

                     // The hardware type comes from the radio module named in the module
                     // identifier, and the ANTL object for this port then decides the additional
                     // Rx gain; without an ANTL object the gain is the not-applicable message.
                     String hwtype = getHWType(antennaPort.getModuleIdentifierStr(),getSCFData());
                     ANTLmo antlMO = getANTLmo(antennaPort, getSCFData());
                     String additionalRxGain = getAdditionalRxGain(antlMO,hwtype);

                     xmlRef.makeXMLDataObjectAndAddToList(
                           "ADDITIONAL_RX_GAIN", additionalRxGain, ANTL_TAG,
                           null, null, false, false);

                     xmlRef.makeXMLDataObjectAndAddToList("Beam_ID",
                           antennaPort.getBeamIdStr(), ANTL_TAG, null, null,
                           false, false);
                  }
               }
            } else {
               xmlRef.makeXMLDataObjectAndAddToList(ANTL_TAG, null,
                     "Passive_HW_Unit_Properties", null, null, false, true);
               EMLogger.logError(" Antenna Unit list is null ");
            }
         } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
         }

      }
   }

   /**
    * Finds the ANTL object by the port's antenna identifier through MEManagedObjectUtil; a null
    * result is accepted by getAdditionalRxGain.
    */
   private ANTLmo getANTLmo(AntennaPort antennaPort, SCFDataModel scfData) {
      String identifier = null;
      identifier = antennaPort.getAntennaIdentifier();

      return MEManagedObjectUtil.getANTLMOFromIdentifierString(scfData,
            identifier);
   }

   /**
    * Takes the text before the first '-' of the module identifier as a radio type name, e.g.
    * "ABC-2" gives "ABC", and returns that type's SCF type. An unknown name, or an identifier made
    * only of dashes that split leaves no pieces for, keeps the default RM type.
    */
   private String getHWType(String moduleIdentifierStr, SCFDataModel scfData) throws EMException {
      String rmHwType = EMResourceBundle
            .getMessage(ResourceBundleType.SCF_TYPE_RM);
     
      if (moduleIdentifierStr.split("-").length > 0) {
         String frmName = moduleIdentifierStr.split("-")[0];
         RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType(frmName);
         if(null != radioType){
            rmHwType =  radioType.getScfType();
         }
      }
      return rmHwType;
   }

   /**
    * Looks for the RMOD whose name ends with this ANTL's RMOD id and reads position, link and
    * hardware type from the first connection of the last match; the returned list holds the FRM id
    * and hardware type, or is empty when no connection data was found.
    */
   private ArrayList<String> getfrmIDandRmHwType(ANTLmo antlMO) {
      ArrayList<String> info = new ArrayList<>();
      PositionInChainEnum positionInChain = null;
      LinkIdEnum rp3PortNum = null;
      String rmodID = "RMOD-" + Integer.toString(antlMO.getRModId());
      ArrayList<RMODmo> rmodMOList = scfModel.getRMODList();
      String rmHwType = EMResourceBundle
            .getMessage(ResourceBundleType.SCF_TYPE_RM);
      if (rmodMOList != null) {
         for (RMODmo rmodMO : rmodMOList) {
            if (rmodMO.getMyDistNameAtrb().endsWith(rmodID)) {
               ArrayList<ConnectionItem> connectionList = rmodMO
                     .getConnectionList();
               positionInChain = connectionList.get(0).getPositionInChain();
               rp3PortNum = connectionList.get(0).getLinkId();
               rmHwType = rmodMO.getHwType();
            }
         }
      }
      if (null != positionInChain && null != rp3PortNum) {
         String frmId = getFRMId(positionInChain.toString(), rp3PortNum.toString());
         info.add(frmId);
         info.add(rmHwType.toString());
         String location = "." + rp3PortNum.toString() + "."
               + positionInChain.toString();
         if (frmId == null || frmId.equals("")) {
            if (rmHwType.equals(
                  EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM))) {
               frmId = EMResourceBundle.getMessage(ResourceBundleType.FRM)
                     + location;
            } else if (rmHwType.equals(EMResourceBundle
                  .getMessage(ResourceBundleType.SCF_TYPE_RRH))) {
               frmId = EMResourceBundle.getMessage(ResourceBundleType.RRH)
                     + location;
            }
         }
      } else {
         EMLogger.logError(" positionInChain or rp3PortNum is null for "
               + antlMO.getAntIdStr());
      }
      return info;
   }

   /**
    * Returns the link id of the first connection whose SMOD uses 2G technology, or null when none
    * does; getPositionInChain applies the same rule, so both values come from one connection.
    */
   private LinkIdEnum getLinkId(SCFDataModel scfDataModel, RMODmo rmodMo) {
      LinkIdEnum linkId = null;
      for (ConnectionItem myConnection : rmodMo.getConnectionList()) {
         int id = myConnection.getSModId();
         SMODmo mySMODmo = MEManagedObjectUtil
               .getSMODmoFromSMODid(scfDataModel, id);
         if (mySMODmo.getTechnology().toString()
               .equals(TechnologyEnum.TECHNOLOGY_2G.toString())) {
            linkId = myConnection.getLinkId();
            break;
         }
      }
      return linkId;
   }

   /**
    * Same 2G connection search as getLinkId, returning that connection's position in chain, or
    * null.
    */
   private PositionInChainEnum getPositionInChain(SCFDataModel scfDataModel,
         RMODmo rmodMo) {
      PositionInChainEnum positionInChain = null;
      for (ConnectionItem myConnection : rmodMo.getConnectionList()) {
         int id = myConnection.getSModId();
         SMODmo mySMODmo = MEManagedObjectUtil
               .getSMODmoFromSMODid(scfDataModel, id);
         if (mySMODmo.getTechnology().toString()
               .equals(TechnologyEnum.TECHNOLOGY_2G.toString())) {
            positionInChain = myConnection.getPositionInChain();
            break;
         }
      }
      return positionInChain;
   }

   /**
    * Writes one Mast_Head_Amplifier_Non_AISG element per MHA whose active state is NON_AISG_MHA,
    * joining each MHA to its ANTL, RMOD and radio module.
    */
   private void appendMHAmoTagsforME(XMLFramework xmlRef) {
      String MHA_TAG = null;
      EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
      // A local model shadows the field, so this method leaves the shared scfModel untouched.
      SCFDataModel scfModel = getSCFData();
      if (scfModel != null) {
         ArrayList<MHAmo> allMHAList = scfModel.getMHAList();
         ArrayList<MHAmo> mhaList = new ArrayList<MHAmo>();
         try {
            MHA_TAG = "Mast_Head_Amplifier_Non_AISG";
            // A null or empty MHA list, or a null ANTL list, writes one empty element; MHAs that
            // exist but include no non-AISG one write nothing.
            if (allMHAList != null && !allMHAList.isEmpty()) {
               for (MHAmo mhaMO : allMHAList) {
                  if (mhaMO.getActive()
                        .equals(ActiveEnum.NON_AISG_MHA)) {
                     mhaList.add(mhaMO);
                  }
               }

               ArrayList<ANTLmo> antlList = scfModel.getANTLList();
               if ((antlList != null) && (mhaList != null)) {
                  int mhaListSize = mhaList.size();
                  for (int loopCounter = INDEX0; loopCounter < mhaListSize; loopCounter++) {
                     MHAmo mhaMO = (MHAmo) mhaList.get(loopCounter);
                     xmlRef.makeXMLDataObjectAndAddToList(MHA_TAG, null,
                           "Passive_HW_Unit_Properties", null, null, false,
                           true);

                     int mhaAntlId = mhaMO.getAntlId();
                     String mhaAntlIdStr = "";
                     String feederCableLoss = "Unknown";
                     for (int antLoop = INDEX0; antLoop < antlList
                           .size(); antLoop++) {
                        ANTLmo antlMO = antlList.get(antLoop);
                        // Matches the ANTL whose distinguished name ends, after its last '-', with
                        // the MHA's ANTL id; the last match supplies the antenna id text and
                        // feeder loss, which otherwise stay empty and "Unknown".
                        if (antlMO.getMyDistNameAtrb()
                              .substring(
                                    antlMO.getMyDistNameAtrb()
                                          .lastIndexOf("-") + INDEX1,
                                    antlMO.getMyDistNameAtrb().length())
                              .equals(String.valueOf(mhaAntlId))) {
                           mhaAntlIdStr = antlMO.getAntIdStr();
                           feederCableLoss = getFeederCableLossForME(antlMO);
                        }
                     }
                     // Get RMOD ID
                     String rmodId = getRMODIdForAntId(antlList, mhaAntlId);

                     // Get Rp3Port and position in chain
                     PositionInChainEnum positionInChain = null;
                     LinkIdEnum rp3PortNum = null;
                     ArrayList<RMODmo> rmodMOList = scfModel.getRMODList();
                     // Position and link come from the last RMOD whose name ends with rmodId; when
                     // no ANTL matched, rmodId is empty and every RMOD name ends with it.
                     for (RMODmo rmodMO : rmodMOList) {
                        if (rmodMO.getMyDistNameAtrb().endsWith(rmodId)) {
                           positionInChain = getPositionInChain(scfModel,
                                 rmodMO);
                           rp3PortNum = getLinkId(scfModel, rmodMO);
                        }
                     }

                     // Get FRM ID
                     String frmId = null;
                     // Both values are needed to pick a radio module; without them, or when
                     // getFRMId finds none, the FRM message is used instead.
                     if (null != positionInChain && null != rp3PortNum) {
                        frmId = getFRMId(positionInChain.toString(),
                              rp3PortNum.toString());
                     }

                     if (frmId == null || frmId.equals("")) {
                        frmId = EMResourceBundle.getMessage(ResourceBundleType.FRM);                  
                     }

                     // Antenna id joins the module id and the ANTL antenna id text with '-', e.g.
                     // module "M1" and antenna "ANT2" give "M1-ANT2".
                     String myAntlId = frmId + "-" + mhaAntlIdStr;

                     xmlRef.makeXMLDataObjectAndAddToList("Antenna_ID",
                           myAntlId, MHA_TAG, null, null, false, false);

                     // Add Product Code
                     String prodCode = mhaMO.getProdCode();
                     // A missing product code is written as "Unknown", and so is a missing serial
                     // number below.
                     if (prodCode == null || prodCode.equals("")) {
                        prodCode = "Unknown";
                     }
                     xmlRef.makeXMLDataObjectAndAddToList("MHA_Product_Code",
                           prodCode, MHA_TAG, null, null, false, false);

                     // Add Serial Number
                     String serNum = mhaMO.getSerNum();
                     if (serNum == null || serNum.equals("")) {
                        serNum = "Unknown";
                     }
                     xmlRef.makeXMLDataObjectAndAddToList("MHA_Serial_Number",
                           serNum, MHA_TAG, null, null, false, false);

                     // Add LNA Number
                     LnaNumberEnum lnaNumber = mhaMO.getLnaNumber();
                     // A missing LNA number is written as "Unknown"; otherwise the enum's text is
                     // used.
                     String lnaStr = null == lnaNumber ? "Unknown"
                           : lnaNumber.toString();
                     xmlRef.makeXMLDataObjectAndAddToList("LNA_Number", lnaStr,
                           MHA_TAG, null, null, false, false);

                     // Add MHA Type
                     String mhaCodeStr = "Other";
                     // An MHA without a type code is treated as "Other".
                     if (null != mhaMO.getMhaType()) {
                        mhaCodeStr = mhaMO.getMhaType();
                     }
                     
                     MHAType mhaType = null;
                     // Only type codes other than the two generic enum values are looked up in the
                     // property map for a gain type.
                     if (!mhaCodeStr
                           .equals(MhaTypeEnum.MHA_TYPE_Other.toString())
                           && !mhaCodeStr.equals(
                                 MhaTypeEnum.NOKIA_MHA.toString())) {
                        mhaType = MHAPropertyMap.getMHAGainType(mhaCodeStr,
                              false);
                     }

                     // Without a gain type from the map, the gain is divided by 100 with integer
                     // division and 0 to 16 counts as LOW: 1200 gives 12 and LOW, 1699 gives 16
                     // and LOW, 1700 gives 17 and HIGH, and -150 gives -1 and HIGH.
                     if (mhaType == null) {
                        int mhaGain = mhaMO.getMhaGain()
                              / 100;
                        if (0 <= mhaGain && INDEX16 >= mhaGain) {
                           mhaType = MHAType.LOW;
                        } else {
                           mhaType = MHAType.HIGH;
                        }
                     }

                     // mhaType is non-null here because the branch above always assigns one when
                     // the map gave none.
                     xmlRef.makeXMLDataObjectAndAddToList("Gain_Type",
                           mhaType.getMHATypeStr(), MHA_TAG, null, null, false,
                           false);

                     // Add MHA Network Type
                     String mhaNetworktypePropertyMap = null;
                     int networktype = 0;
                     // When the property map has no network type for this code, 0 is passed to
                     // Mapping.networkType.
                     if (null != MHAPropertyMap.getMHANetworkType(mhaCodeStr,
                           false)) {
                        mhaNetworktypePropertyMap = MHAPropertyMap
                              .getMHANetworkType(mhaCodeStr, false);
                        networktype = Mapping
                              .networkTypeForMHA(mhaNetworktypePropertyMap);
                     }
                     String mhaNetworkType = "Unknown";
                     mhaNetworkType = Mapping.networkType(networktype);
                     xmlRef.makeXMLDataObjectAndAddToList("MHA_NETWORK_TYPE",
                           mhaNetworkType, MHA_TAG, null, null, false, false);

                     // Add Bypass supported to XML
                     ByPassSupportEnum byPassSupportedEnum = null;
                     String byPassSupportedEnumStr = null;
                     if (null != mhaMO.getBypassSupported()) {
                        byPassSupportedEnum = mhaMO.getBypassSupported();
                     }

                     // The bypass enum may still be null here and is turned into text by Mapping.
                     byPassSupportedEnumStr = Mapping
                           .getMHABypassTypeEnumSTR(byPassSupportedEnum);
                     xmlRef.makeXMLDataObjectAndAddToList("MHA_ByPass",
                           byPassSupportedEnumStr, MHA_TAG, null, null, false,
                           false);

                     // Adding Upper Limit for Current
                     String mhaUpperLimit = null;
                     // -9999 is written as "Unknown"; otherwise milliamps are appended, e.g. 150
                     // gives "150mA".
                     if (-9999 == mhaMO.getAlarmThresholdLevel()) {
                        mhaUpperLimit = "Unknown";
                     } else {
                        mhaUpperLimit = Integer
                              .toString(mhaMO.getAlarmThresholdLevel()) + "mA";
                     }
                     xmlRef.makeXMLDataObjectAndAddToList(
                           "MHA_Current_UpperLimit", mhaUpperLimit, MHA_TAG,
                           null, null, false, false);

                     // Adding Feeder Cable Loss
                     xmlRef.makeXMLDataObjectAndAddToList("FEEDER_CABLE_LOSS",
                           feederCableLoss, MHA_TAG, null, null, false, false);
                  }
               } else {
                  xmlRef.makeXMLDataObjectAndAddToList(MHA_TAG, null,
                        "Passive_HW_Unit_Properties", null, null, false, true);
               }
            } else {
               xmlRef.makeXMLDataObjectAndAddToList(MHA_TAG, null,
                     "Passive_HW_Unit_Properties", null, null, false, true);
            }
         } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
         }

      }
   }

   /**
    * Returns "RMOD-" plus the RMOD id of the last ANTL whose distinguished name ends with "-" and
    * the antenna id, or an empty string when none match.
    */
   private String getRMODIdForAntId(ArrayList<ANTLmo> antlList, int mhaAntlId) {
      String rmodId = "";
      for (int antLoop = INDEX0; antLoop < antlList.size(); antLoop++) {
         ANTLmo antlMO = antlList.get(antLoop);
         // Later matches overwrite earlier ones, so an RMOD id of 3 on the last match gives
         // "RMOD-3".
         if (antlMO.getMyDistNameAtrb()
               .endsWith("-" + Integer.toString(mhaAntlId))) {
            rmodId = "RMOD-" + Integer.toString(antlMO.getRModId());
         }
      }
      return rmodId;
   }

   /**
    * Scans the radio modules for an FRM or RRH on the given RP3 port and chain position, both
    * compared as strings; an FRM yields its IRM name and an RRH its module identifier. The last
    * match wins, and no match returns an empty string.
    */
   private String getFRMId(String positionInChain, String rp3PortNum) {

      ArrayList<BTSObject> frmList = new ArrayList<BTSObject>();
      AdapterRepository myAdapterRepository = AdapterRepository
            .getAdapterRepository();
      // Radio module data is fetched again on every call, once for each MHA written.
      frmList = myAdapterRepository.getApplicationModelAdapter()
            .fetchRadioModuleData();

      String frmModuleId = "";
      for (BTSObject frm : frmList) {
         if (frm.getUnitType() == UnitTypeTSC.FRM) {
            
            if (rp3PortNum.equals(((FRM) frm).getRPPortNoStr()) && positionInChain.equals(((FRM) frm).getPositionInChainStr())) {
               frmModuleId = ((FRM) frm).getIRMName();
            }
         } else if (frm.getUnitType() == UnitTypeTSC.RRH) {
            
            if (rp3PortNum.equals(((RRH) frm).getRPPortNoStr()) && positionInChain.equals(((RRH) frm).getPositionInChainStr())) {
               frmModuleId = ((RRH) frm).getModuleIdentifierStr();
            }
         } else {
            // Units of any other type are logged and skipped.
            EMLogger.logError("Unit other than RRH and RM received ");
         }

      }
      return frmModuleId;
   }

   /**
    * Gets Other Passive Units Data and add to XML
    * 
    * @param Reference of XMLFramework
    */
   private void appendPassiveUnitmoTags(XMLFramework xmlRef) {
      String PASSIVEUNIT_TAG = null;
      // A local model shadows the field, as in the other XML helpers.
      SCFDataModel scfModel = getSCFData();
      if (scfModel != null) {
         BTSOMcmData btsCmData = scfModel.getMyBTScmData();
         ArrayList passiveUnitList = btsCmData.getMyPassiveUnitList();
         try {
            PASSIVEUNIT_TAG = "Other_Passive_Unit";
            // A null list writes one empty element; an empty list writes none.
            if (null != passiveUnitList) {

               int antennaUnitListSize = passiveUnitList.size();
               for (int loopCounter = INDEX0; loopCounter < antennaUnitListSize; loopCounter++) {
                  PassiveUnitmo passiveUnitMo = (PassiveUnitmo) passiveUnitList
                        .get(loopCounter);
                  // Each unit gets its own container element before its four leaf values, which
                  // are written as stored without fallbacks.
                  xmlRef.makeXMLDataObjectAndAddToList(PASSIVEUNIT_TAG, null,
                        "Passive_HW_Unit_Properties", null, null, false, true);
                  xmlRef.makeXMLDataObjectAndAddToList("Unit_Type",
                        passiveUnitMo.getUnitType().getPassiveUnitTypeString(),
                        PASSIVEUNIT_TAG, null, null, false, false);
                  xmlRef.makeXMLDataObjectAndAddToList("Product_Type",
                        passiveUnitMo.getProductType(), PASSIVEUNIT_TAG, null,
                        null, false, false);
                  xmlRef.makeXMLDataObjectAndAddToList("Serial_Number",
                        passiveUnitMo.getSerialNo(), PASSIVEUNIT_TAG, null,
                        null, false, false);
                  xmlRef.makeXMLDataObjectAndAddToList("Unit_Description",
                        passiveUnitMo.getUnitDesc(), PASSIVEUNIT_TAG, null,
                        null, false, false);
               }
            } else {
               xmlRef.makeXMLDataObjectAndAddToList(PASSIVEUNIT_TAG, null,
                     "Passive_HW_Unit_Properties", null, null, false, true);
               EMLogger.logError(" Passive Unit list is null ");
            }
         } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
         }

      }
   }

   /**
    * Gets Battery Back Unit Data and add to XML
    * 
    * @param Reference of XMLFramework
    */
   private void appendBatteryBackUpUnitTags(XMLFramework xmlRef) {
      String BATTERYBACKUPUNIT_TAG = null;
      SCFDataModel scfModel = getSCFData();
      if (scfModel != null) {
         BTSOMcmData btsCmData = scfModel.getMyBTScmData();
         BBUmo bbuMO = btsCmData.getMyBBUmo();
         try {
            BATTERYBACKUPUNIT_TAG = "Battery_Backup_Unit";
            // The battery element is created before the null check, so the section appears even
            // when the model has no battery unit.
            xmlRef.makeXMLDataObjectAndAddToList(BATTERYBACKUPUNIT_TAG, null,
                  "Passive_HW_Unit_Properties", null, null, false, true);
            if (null != bbuMO) {

               xmlRef.makeXMLDataObjectAndAddToList(BATTERYBACKUPUNIT_TAG,
                     null, "Passive_HW_Unit_Properties", null, null, false,
                     true);

               xmlRef.makeXMLDataObjectAndAddToList("Unit_Type",
                     bbuMO.getUnitType().getMyBBUUnitTypeStrForDisplay(),
                     BATTERYBACKUPUNIT_TAG, null, null, false, false);
               xmlRef.makeXMLDataObjectAndAddToList("Product_Type",
                     bbuMO.getProductType(), BATTERYBACKUPUNIT_TAG, null, null,
                     false, false);

               xmlRef.makeXMLDataObjectAndAddToList("Serial_Number",
                     bbuMO.getSerialNo(), BATTERYBACKUPUNIT_TAG, null, null,
                     false, false);

               // Dates use the same pattern as the HTML view.
               xmlRef.makeXMLDataObjectAndAddToList("Installation_Date",
                     DateUtility.formatDate(bbuMO.getUnitInstallationDate(),
                           "dd MMM yyyy"),
                     BATTERYBACKUPUNIT_TAG, null, null, false, false);

               xmlRef.makeXMLDataObjectAndAddToList("Expiry_Date",
                     DateUtility.formatDate(bbuMO.getUnitExpiryDate(),
                           "dd MMM yyyy"),
                     BATTERYBACKUPUNIT_TAG, null, null, false, false);

               xmlRef.makeXMLDataObjectAndAddToList("Unit_Desccription",
                     bbuMO.getUnitDesc(),
                     BATTERYBACKUPUNIT_TAG, null, null, false, false);

            } else {
               EMLogger.logError(" Battery Back Up is null ");
            }
         } catch (EMException e) {
            EMLogger.logError("Tag name can't be null", e);
         }

      }
   }

   /**
    * Gets Antenna data and add to XML
    * 
    * @param Reference of XMLFramework
    */
   private void appendAntennamoTags(XMLFramework xmlRef) {

      EMLogger.logMethodEntry();

      String ANTENNAMO_TAG = null;
      SCFDataModel scfModel = getSCFData();
      if (scfModel != null) {
         BTSOMcmData btsCmData = scfModel.getMyBTScmData();
         ArrayList antennaUnitList = btsCmData.getMyAntennaList();
         try {
            ANTENNAMO_TAG = "Antenna";
            // A null antenna list writes one empty element and returns early.
            if (antennaUnitList == null) {
               xmlRef.makeXMLDataObjectAndAddToList(ANTENNAMO_TAG, null,
                     "Passive_HW_Unit_Properties", null, null, false, true);
               EMLogger.logError(" Antenna Unit list is null ");

               EMLogger.logMethodExit();
               return;
            }
            int antennaUnitListSize = antennaUnitList.size();
            for (int loopCounter = INDEX0; loopCounter < antennaUnitListSize; loopCounter++) {
               Antennamo antennaMo = (Antennamo) antennaUnitList
                     .get(loopCounter);

               xmlRef.makeXMLDataObjectAndAddToList(ANTENNAMO_TAG, null,
                     "Passive_HW_Unit_Properties", null, null, false, true);
               // Unlike the HTML view, product type and serial numbers are written as stored, with
               // no not-known fallback.
               xmlRef.makeXMLDataObjectAndAddToList("Antenna_ID",
                     Integer.toString(antennaMo.getMyAntennaId()), ANTENNAMO_TAG,
                     null, null, false, false);
               xmlRef.makeXMLDataObjectAndAddToList("Product_Type",
                     antennaMo.getMyProductType(), ANTENNAMO_TAG, null, null,
                     false, false);
               xmlRef.makeXMLDataObjectAndAddToList("Serial_Number",
                     antennaMo.getMySerialNo(), ANTENNAMO_TAG, null, null,
                     false, false);
               MHAType mhaType = antennaMo.getMyMHAType();
               // MHA details are written only when the antenna has an MHA; the receiver band goes
               // under the MHA_NETWORK_TYPE tag.
               if (mhaType != MHAType.NONE) {
                  xmlRef.makeXMLDataObjectAndAddToList("MHA_Type",
                        mhaType.getMHATypeStr(), ANTENNAMO_TAG, null, null,
                        false, false);
                  xmlRef.makeXMLDataObjectAndAddToList("MHA_Serial_Number",
                        antennaMo.getMyMHASerialNo(), ANTENNAMO_TAG, null, null,
                        false, false);
                  xmlRef.makeXMLDataObjectAndAddToList("MHA_Product_Code",
                        antennaMo.getMyMHAProductType(), ANTENNAMO_TAG, null,
                        null, false, false);
                  xmlRef.makeXMLDataObjectAndAddToList("MHA_ByPass",
                        getMHAByPassStr(antennaMo), ANTENNAMO_TAG, null, null,
                        false, false);
                  xmlRef.makeXMLDataObjectAndAddToList("RX_Gain_Control",
                        getRxGainControlStr(antennaMo), ANTENNAMO_TAG, null,
                        null, false, false);
                  xmlRef.makeXMLDataObjectAndAddToList("MHA_Current_UpperLimit",
                        Integer.toString(antennaMo.getMyMHACurrentUpper()),
                        ANTENNAMO_TAG, null, null, false, false);
                  xmlRef.makeXMLDataObjectAndAddToList("MHA_Current_LowerLimit",
                        Integer.toString(antennaMo.getMyMHACurrentLower()),
                        ANTENNAMO_TAG, null, null, false, false);
                  xmlRef.makeXMLDataObjectAndAddToList("FEEDER_CABLE_LOSS",
                        getFeederCableLoss(antennaMo), ANTENNAMO_TAG, null,
                        null, false, false);
                  xmlRef.makeXMLDataObjectAndAddToList("MHA_NETWORK_TYPE",
                        getReceiverBandTypeStr(antennaMo), ANTENNAMO_TAG, null,
                        null, false, false);
               }
               // The VSWR lookup also reloads the shared scfModel field; with no linked object
               // both VSWR tags are left out.
               VSWR vswr = getVSWRValues(antennaMo);
               if (vswr != null) {
                  xmlRef.makeXMLDataObjectAndAddToList("VSWR_MAJOR",
                        getVSWRInStrFormat(vswr.getVSWRMajor()), ANTENNAMO_TAG,
                        null, null, false, false);
                  xmlRef.makeXMLDataObjectAndAddToList("VSWR_MINOR",
                        getVSWRInStrFormat(vswr.getVSWRMinor()), ANTENNAMO_TAG,
                        null, null, false, false);
               }
            }
         } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
         }

         EMLogger.logMethodExit();
      }
   }

   /**
    * This method retrieves the id attribute of the given antenna
    * 
    * @param antennaMo
    *           Antennamo object
    * @return MHAAntenna id
    */

   private String getMHAAntIDStr(Antennamo antennaMo) {

      String MHAAntIDStr = antennaMo.getMyIdAtrb();

      return MHAAntIDStr;
   }

   /**    
   *    
   * Handles Scenario when SCF NACKed for Passive unit Inventory 
   * Request.
   *   
   */
   private void handleSCFNACK() {
      // The NACK text replaces the panel content through the same GUI-thread queue as normal data.
      updateUI(SiteInfoConstants.SCF_REQ_NACKED);
   }

   /**    
   *    
   * Cleans the resources and unset references used by this class
   *   
   */  
   @Override
   public void dispose() {
      // Parent cleanup runs first, then the panel is disposed and the model and inherited builder
      // references are cleared.
      super.dispose();

      if (null != myPassiveUnitsSubLevelUI) {
         myPassiveUnitsSubLevelUI.dispose();
         myPassiveUnitsSubLevelUI = null;
      }

      this.scfModel = null;
      this.myBuilder = null;
   }

   /**
    * This method fetches the header that needs to be added to the HTML Site
    * Information Report
    * 
    */
   @Override
   public void fetchHeader() {
      // Must run before appendFormattedDataToHeader, which otherwise joins a null header into its
      // text.
      myHeader = EMResourceBundle.getMessage(ResourceBundleType.SIR_PASSIVE_UNIT_REPORT_TITLE);

   }

   /**
    * This method fetches the Site Information Data that needs to be added to the
    * Site Information Report
    * 
    * @return String - Formatted string Data
    * 
    */
   @Override
   public String fetchFormattedData() {

      String formattedData = "";

      // Text is produced only once launchUI has built the panel; it uses the plain-text formatter
      // and the model stored by the last populateView, so it is empty if no model was stored.
      if (null != myPassiveUnitsSubLevelUI) {
         EMLogger.logMethodExit();
         formattedData = getFormattedPassiveUnitsData(true).toString();
      }
      return formattedData;
   }

   /**
    * This method adds header to formatted data and returns string to be added
    * to the Report.
    * 
    * @param formattedData
    *           formatted data
    * @return String - Formatted String
    * 
    */
   @Override
   public String appendFormattedDataToHeader(String formattedData) {

      String reportFormattedString = "";
      String newLine = System.getProperty("line.separator");

      if (null != myPassiveUnitsSubLevelUI) {
         // Header "H" and data "D" give a line break, H, a line break, D and a line break; before
         // the panel exists an empty string is returned.
         reportFormattedString = newLine + myHeader + newLine + formattedData
               + newLine;
      }
      return reportFormattedString;
   }

   /*
    * Inner class comparator to do a comparison of AntennaPort Objects based on
    * the RP3 port and position in chain of Radio Modules to which they are
    * connected
    */
   public class AntennaPortsComparator implements Comparator<BTSObject> {

      @Override
      public int compare(BTSObject antennaPortObj1, BTSObject antennaPortObj2) {

         // Each argument must be an AntennaPort, or these casts throw ClassCastException.
         int ant1RP3Port = ((AntennaPort) antennaPortObj1).getRPPortNo();
         int ant2RP3Port = ((AntennaPort) antennaPortObj2).getRPPortNo();

         // Ties on RP3 port fall to chain position, then to antenna port number, and the
         // differences give the order, e.g. (1,2,3) against (1,2,1) returns 2, so the second sorts
         // first.
         if (ant1RP3Port == ant2RP3Port) {
            int posInCHain1 = ((AntennaPort) antennaPortObj1)
                  .getPositionInChain();
            int posInCHain2 = ((AntennaPort) antennaPortObj2)
                  .getPositionInChain();

            if (posInCHain1 == posInCHain2) {
               int antennaPortNo1 = ((AntennaPort) antennaPortObj1)
                     .getAntennaPortNo();
               int antennaPortNo2 = ((AntennaPort) antennaPortObj2)
                     .getAntennaPortNo();

               return (antennaPortNo1 - antennaPortNo2);
            } else {
               return (posInCHain1 - posInCHain2);
            }
         } else {
            return (ant1RP3Port - ant2RP3Port);
         }
      }
   }

   /**
    * For the RM, RM-FC and 6TX types, odd antenna numbers show the major alarm in tenths and even
    * ones the not-applicable message, except 6TX, which shows even ones too; RRH shows antenna
    * numbers up to 2 and marks higher ones not applicable. Any other type returns null. E.g.
    * antenna 3 on RM with alarm 15 gives "1.5".
    */
   private String getVSWRMajorAlarm(ANTLmo antlMO, String argHwType) {

      String vswrMajorAlarm = null;
      int antNum = antlMO.getAntId();
      String fqxx = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_FC);
      String rm = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);
      String rm_6tx = EMResourceBundle.getMessage(ResourceBundleType.RM_6TX);
      String rrh = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH);

      if (fqxx.equals(argHwType) || rm.equals(argHwType) || rm_6tx.equals(argHwType)
            || rm_6tx.equals(argHwType)) {
         if (0 == antNum % INDEX2 && rm_6tx.equals(argHwType)) {
            vswrMajorAlarm = String.valueOf(antlMO.getVswrMajorAlarm() / DECIMAL);
         } else if (0 == antNum % INDEX2) {
            vswrMajorAlarm = EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE);
         } else {
            vswrMajorAlarm = String.valueOf(antlMO.getVswrMajorAlarm() / DECIMAL);
         }
      }

      else if (rrh.equals(argHwType)) {
         if (antNum <= INDEX2) {
            vswrMajorAlarm = String.valueOf(antlMO.getVswrMajorAlarm() / DECIMAL);
         } else {
            vswrMajorAlarm = EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE);
         }
      }

      return vswrMajorAlarm;
   }

   /**
    * Only an RM-type radio with an ANTL object, an even antenna number and a non-null gain gets a
    * value, shown in tenths, e.g. 30 gives "3.0"; every other case gets the not-applicable
    * message.
    */
   private String getAdditionalRxGain(ANTLmo antlMO, String argHwType) {

      EMLogger.logMethodEntry();
      String additionalRxGain = EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE);
      String rm = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);

      if (null != antlMO) {
         int antNum = antlMO.getAntId();
         if (rm.equals(argHwType)) {
            if (null != antlMO.getAdditionalRxGain()
                  && 0 == antNum % INDEX2) {
               additionalRxGain = String.valueOf(
                     antlMO.getAdditionalRxGain().intValue() / DECIMAL);
            }
         }
      }
      EMLogger.logMethodExit();
      return additionalRxGain;
   }

   /**
    * Same rules as getVSWRMajorAlarm applied to the minor alarm, with the FBRM type added to the
    * RM group.
    */
   private String getVSWRMinorAlarm(ANTLmo antlMO, String argHwType) {
      String vswrMinorAlarm = null;

      int antNum = antlMO.getAntId();
      String fqxx = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_FC);
      String rm = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);
      String rm_6tx = EMResourceBundle.getMessage(ResourceBundleType.RM_6TX);
      String rrh = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH);
      String fbrm = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_FBRM);

      if (rm.equals(argHwType) || fqxx.equals(argHwType) || fbrm.equals(argHwType)
            || rm_6tx.equals(argHwType)) {
         if (0 == antNum % INDEX2 && rm_6tx.equals(argHwType)) {
            vswrMinorAlarm = String
                  .valueOf(antlMO.getVswrMinorAlarm() / DECIMAL);
         } else if (0 == antNum % INDEX2) {
            vswrMinorAlarm = EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE);
         } else {
            vswrMinorAlarm = String
                  .valueOf(antlMO.getVswrMinorAlarm() / DECIMAL);
         }
      }

      else if (rrh.equals(argHwType)) {
         if (antNum <= INDEX2) {
            vswrMinorAlarm = String
                  .valueOf(antlMO.getVswrMinorAlarm() / DECIMAL);
         } else {
            vswrMinorAlarm = EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE);
         }
      }

      return vswrMinorAlarm;
   }


   @Override
   public String getProgressIndicationText() {
      return EMResourceBundle.getMessage(ResourceBundleType.PASSIVE_UNITS_INFORMATION);
   }

}
