/*
 * Builds the synchronization section of a site information report from the priority and MCB source
 * lists held by a SynchronizationDataSubLevelController. makeSublevelContent renders the lists as
 * HTML tables for the content UI and keeps the row and column lists in fields, which
 * fetchFormattedData later turns into plain-text tables. saveDataInXML writes the same data, plus
 * clock recovery states and the active source, as XML nodes. The protection settings and topology
 * parts are skipped whenever the SCF model reports PWE mode. The inner builder supplies every
 * collaborator and posts UI updates to the Swing event thread, so launchUI must create the UI
 * before populateView runs, and fetchHeader must run before appendFormattedDataToHeader.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.pwesynchronization.ClockRecoveryStateData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * This class will populate Synchronization data
 */
public class SynchronizationSubLevelController extends SubLevelController {

    /**
     * Section title set by fetchHeader and read by appendFormattedDataToHeader; string
     * concatenation turns it into the text "null" if fetchHeader was never called.
     */
    private String myHeader;
    /**
     * Source of the priority list, the MCB list and the SCF model; every report pass and the
     * PWE-mode check read through it, and dispose releases it.
     */
    private SynchronizationDataSubLevelController mySynchronizationDataSubLevelController = null;
    private ReportFormatter myReportFormatter = null;
    /**
     * Created lazily by launchUI; while it is null, appendFormattedDataToHeader and
     * fetchFormattedData return empty text and expand or collapse do nothing.
     */
    private SiteInfoContentUI mySynchronizationSublevelUI = null;
    /**
     * Holds exactly one row after a pass: the display values of all priority sources, in the same
     * order as the column names in the next field.
     */
    private ArrayList mySyncPriorityRowData;
    private ArrayList mySyncPriorityColNames;
    /**
     * One row per MCB item, each with four cells (priority, interface, time slot, start bit)
     * matching the four names added to mySyncMCBColNames.
     */
    private ArrayList mySyncMCBRowData;
    private ArrayList mySyncMCBColNames;
    private static String separator = System.getProperty("line.separator");
    /**
     * Factory for all collaborators and for UI scheduling; the second constructor lets a caller
     * pass a different builder so these can be replaced.
     */
    private SynchronizationSubLevelControllerBuilder myBuilder = null;
   /**
    * Toggle read and flipped by getPriority() so that successive protection rows alternate between
    * the two priority labels.
    */
   private boolean isPrimaryPresent = false;
   /**
    * True once any MCB item has been seen in the latest pass; it picks the Loop or Chain topology
    * text and is shared by the HTML, text and XML outputs.
    */
   private boolean toplogyIsLoop = false;

    /**
     * The builder must be created first, because the data controller and formatter are both taken
     * from it.
     */
    public SynchronizationSubLevelController() {
        myBuilder = new SynchronizationSubLevelControllerBuilder();
        mySynchronizationDataSubLevelController = myBuilder.getSynchronizationDataSubLevelController();
        myReportFormatter = myBuilder.getReportFormatterInstance();
    }

    /**
     * Same wiring as the default constructor, but with the caller's builder, so the data
     * controller, formatter, UI and scheduling all come from it.
     */
    public SynchronizationSubLevelController(SynchronizationSubLevelControllerBuilder inBuilder) {
        myBuilder = inBuilder;
        mySynchronizationDataSubLevelController = myBuilder.getSynchronizationDataSubLevelController();
        myReportFormatter = myBuilder.getReportFormatterInstance();
    }

    /**
     * Wraps the header and data in line separators, so header "H" and data "D" give separator,
     * "H", separator, "D", separator; it returns empty text when the UI was never launched.
     */
    @Override
    public String appendFormattedDataToHeader(String formattedData) {
        String newLine = System.getProperty("line.separator");
        if (mySynchronizationSublevelUI != null) {
            EMLogger.logMethodExit();
            // append the synchronization info to the header
            return newLine + myHeader + newLine + formattedData + newLine;
        } else {
            return "";
        }
    }

    /**
     * Creates the content component on the first call only, so later calls return the same
     * instance until dispose clears it.
     */
    @Override
    public JComponent launchUI() {
        if (mySynchronizationSublevelUI == null) {
            mySynchronizationSublevelUI = myBuilder.getSIRContentUI(SiteInfoConstants.SIR_SYNCHRONIZATION_TITLE, false, null);
        }
        return mySynchronizationSublevelUI;
    }

    /**
     * Shows the content area; before launchUI there is no component, and the call is ignored.
     */
    @Override
    public void expandNode() {
        if (mySynchronizationSublevelUI != null) {
            mySynchronizationSublevelUI.setContentVisible(true);
        }
    }

    /**
     * Hides the content area; as with expandNode, it does nothing while the UI is null.
     */
    @Override
    public void collapseNode() {
        if (mySynchronizationSublevelUI != null) {
            mySynchronizationSublevelUI.setContentVisible(false);
        }
    }

    /**
     * Releases the parent's state first, then the UI, the four table lists and the data
     * controller. Afterwards the builder, formatter and data controller are null, so the instance
     * cannot run another pass.
     */
    @Override
    public void dispose() {
        // Disposing the Parent Class
        super.dispose();
        if (null != mySynchronizationSublevelUI) {
            mySynchronizationSublevelUI.dispose();
            mySynchronizationSublevelUI = null;
        }

        if (null != mySyncMCBRowData) {
            mySyncMCBRowData.clear();
            mySyncMCBRowData = null;
        }

        if (null != mySyncMCBColNames) {
            mySyncMCBColNames.clear();
            mySyncMCBColNames = null;
        }

        if (null != mySyncPriorityRowData) {
            mySyncPriorityRowData.clear();
            mySyncPriorityRowData = null;
        }

        if (null != mySyncPriorityColNames) {
            mySyncPriorityColNames.clear();
            mySyncPriorityColNames = null;
        }

        if (null != mySynchronizationDataSubLevelController) {
            mySynchronizationDataSubLevelController.dispose();
            mySynchronizationDataSubLevelController = null;
        }

        isPrimaryPresent = false;
        myHeader = null;
        myReportFormatter = null;
        myBuilder = null;
    }

    /**
     * Refreshes the section: loads the data, builds the HTML text and queues it for display on the
     * Swing event thread.
     */
    @Override
    public void populateView() throws InterruptedException {

        EMLogger.logMethodEntry();

        EMLogger.logInfo("Populating Synchronisation Data");
        // Getting Synchronization Data
        mySynchronizationDataSubLevelController.getSynchronizationData();

        // makeSublevelContent already queues a UI update with this text, so the update below sets
        // the same content a second time.
        String synchronizationData = makeSublevelContent(true);

        // To update the UI
        updateUI(synchronizationData.toString().intern());

        EMLogger.logMethodExit();

    }

    /**
     * Builds the HTML text in two parts: the priority table, then, outside PWE mode, a topology
     * line and the protection settings table. It stores the table lists in fields for
     * fetchFormattedData, queues the text for the UI and returns it.
     */
    private String makeSublevelContent(boolean isForTxtPane) {

        EMLogger.logMethodEntry();
        // Both flags are reset so that each pass starts with the Chain topology and with "Priority
        // 1" for the first protection row.
        toplogyIsLoop = false;
        isPrimaryPresent = false;
        ArrayList mySynchronizationPriorityData = mySynchronizationDataSubLevelController.getSynchPriorityData();
        ArrayList mySynchronizationMcbData = mySynchronizationDataSubLevelController.getSynchMcbData();
        // Fresh lists on every pass replace the previous ones, so fetchFormattedData always
        // formats the latest pass.
        mySyncPriorityRowData = new ArrayList();
        mySyncPriorityColNames = new ArrayList();
        mySyncMCBRowData = new ArrayList();
        mySyncMCBColNames = new ArrayList();
        ArrayList syncPriorData = null;
        StringBuffer syncPriorityContent = null;
        StringBuffer synchronizationContent = new StringBuffer();
        String newLine = System.getProperty("line.separator");

        // To Display the Synchronization Priority List
        String header = null;
        SyncSourcesItem syncPriorityData = null;
        MCBLCBSourceItem syncMCBData = null;
        // With no priority data the priority section is left out entirely and the priority lists
        // stay empty.
        if (mySynchronizationPriorityData != null) {
            syncPriorData = new ArrayList();

            // Each source adds one column name and one value in step, so column i labels value i;
            // a priority id outside 1 to 4 gets an empty column name.
            for (int index = 0; index < mySynchronizationPriorityData.size(); index++) {
                syncPriorityData = (SyncSourcesItem) mySynchronizationPriorityData.get(index);

                mySyncPriorityColNames.add(getSynchName(syncPriorityData.getPriorityID()));
                syncPriorData.add(getValue(syncPriorityData.getSyncType(), syncPriorityData.getMyInterfaceName(),
                                           syncPriorityData.getMyInterface()));

            }
            // All values go into a single row, so two sources with priorities 1 and 2 give a table
            // with two columns and one row.
            mySyncPriorityRowData.add(syncPriorData);
            syncPriorityContent = myReportFormatter.getTabularHtmlText(mySyncPriorityColNames, mySyncPriorityRowData);
            header = SiteInfoConstants.SIR_SYNCHRONIZATION_PRIORITY_LIST_TEXT;
            // The formatted table is wrapped with the priority list header and placed after a line
            // separator.
            syncPriorityContent =
                    new StringBuffer(newLine).append(myReportFormatter.setHeaderForHtmlData(header, true, 3,
                                                                                            syncPriorityContent));
            synchronizationContent.append(syncPriorityContent);
        }

        // In PWE mode the separator, topology line and protection settings table are all left out.
        if (!isModePwe()) {

            synchronizationContent.append(separator);
            // To Display the Synchronization Protection Settings
            StringBuffer syncMCBContent = null;
            ArrayList syncMCBRowData = null;
            // The topology label gets Loop or Chain appended below, depending on whether any MCB
            // item exists.
            String topologyString = SiteInfoConstants.SIR_SYNCHRONIZATION_TOPOLOGY_TEXT+" : ";
            if (mySynchronizationMcbData != null) {
                for (int index = 0; index < mySynchronizationMcbData.size(); index++) {
                    syncMCBRowData = new ArrayList();
                    syncMCBData = (MCBLCBSourceItem) mySynchronizationMcbData.get(index);


                    // The Loop text is appended on the first item only; the flag then stays true,
                    // so three items still give a single "Loop".
                    if (!toplogyIsLoop){
                        topologyString +=SiteInfoConstants.SIR_SYNCHRONIZATION_TOPOLOGY_LOOP_TEXT;
                    }
                     toplogyIsLoop=true;
                    // getPriority() alternates between calls, so three rows are labelled Priority
                    // 1, Priority 2 and Priority 1, whatever the item contents.
                    syncMCBRowData.add(getPriority());
                    syncMCBRowData.add(getInterface(syncMCBData.getMyInterfaceID()));
                    syncMCBRowData.add(getTimeSlot(syncMCBData.getTimeSlot()));
                    syncMCBRowData.add(getStartBit(syncMCBData.getMcbBitPos()));
                    mySyncMCBRowData.add(syncMCBRowData);
                }

                // Column names are added after the rows and in the same order as the cells each
                // row received.
                mySyncMCBColNames.add(SiteInfoConstants.SIR_SYNCHRONIZATION_PROTECTION_SETTINGS_PRIORITY_TEXT);
                mySyncMCBColNames.add(SiteInfoConstants.SIR_SYNCHRONIZATION_PROTECTION_SETTINGS_INTERFACE_TEXT);
                mySyncMCBColNames.add(SiteInfoConstants.SIR_SYNCHRONIZATION_PROTECTION_SETTINGS_TIMESLOT_TEXT);
                mySyncMCBColNames.add(SiteInfoConstants.SIR_SYNCHRONIZATION_PROTECTION_SETTINGS_STARTBIT_TEXT);
                 // The flag is still false only when the MCB list was empty, and then the topology
                 // reads Chain.
                 if (!toplogyIsLoop){
                    topologyString+=SiteInfoConstants.SIR_SYNCHRONIZATION_TOPOLOGY_CHAIN_TEXT;
                }
                // The topology line comes before the protection table; when the MCB list is null,
                // only the separator is written for this part.
                synchronizationContent.append(topologyString);
                synchronizationContent.append(separator);
                syncMCBContent = myReportFormatter.getTabularHtmlText(mySyncMCBColNames, mySyncMCBRowData);
                header = SiteInfoConstants.SIR_SYNCHRONIZATION_PROTECTION_SETTINGS_TEXT;
                syncMCBContent =
                        new StringBuffer(newLine).append(myReportFormatter.setHeaderForHtmlData(header, true, 3,
                                                                                                syncMCBContent));
                synchronizationContent.append(syncMCBContent);
            }

        }

        // To update the UI
        updateUI(synchronizationContent.toString());
        EMLogger.logMethodExit();
        return synchronizationContent.toString();
    }


    /**
     * Writes the synchronization report as XML nodes, each attached under the parent named by the
     * third argument: the report level, the synchronization level, then clock states, the active
     * source, priority entries and, outside PWE mode, protection settings and topology. An
     * EMException from any call is logged, and the remaining nodes are not written.
     */
    @Override
    public void saveDataInXML(XMLFramework xmlRef) {
        EMLogger.logMethodEntry();
        String myActiveSynchSource = null;
        // Without an XML target, nothing is written and only an error is logged.
        if (null == xmlRef) {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }
        try {

            // The report-level node must exist before the synchronization level below, which names
            // it as its parent.
            xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.SYNCHRONIZATION_REPORT_LEVEL_FOR_XML, null,
                                                 "Site_Information_Report", null, null, false,
                                                 true);


            /**************************************************************************
             * Fetching Synchronization Priority and Protection Settings
             **************************************************************************/
            ArrayList mySynchronizationPriorityData = mySynchronizationDataSubLevelController.getSynchPriorityData();
            ArrayList mySynchronizationMcbData = mySynchronizationDataSubLevelController.getSynchMcbData();
            // Resetting here makes the XML priorities start at "Priority 1"; these are the same
            // fields fetchFormattedData reads, so a later text export reflects this pass.
            toplogyIsLoop = false;
            isPrimaryPresent = false;
            ArrayList myEocList = null;
            xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.SYNCHRONIZATION_LEVEL_FOR_XML, null,
                                                 SiteInfoConstants.SYNCHRONIZATION_REPORT_LEVEL_FOR_XML, null, null,
                                                 false, true);
            TRSCommonData mytrsCommonData = TRSCommonData.getInstance();
            HashMap<PWIDType, ClockRecoveryStateData> clockRecoveryState =
                mytrsCommonData.getMyClkRecoveryStateType();
            // Default mode text from the resource bundle, used unless TRSCommonData provides an
            // adaptive clock recovery algorithm type.
            String myAdaptiveRcoveryAlgoMode = EMResourceBundle.getMessage(ResourceBundleType.MODE_2);
            if (null != mytrsCommonData && null != mytrsCommonData.getMyAdaptiveClkRecoveryAlgoType()) {
                myAdaptiveRcoveryAlgoMode =
                        mytrsCommonData.getMyAdaptiveClkRecoveryAlgoType().getAdaptiveClkRecoveryAlgoStrForDisplay();
            }
            // The clock state node and its children are written only when the recovery map exists.
            // HashMap values are iterated in no fixed order, so the order of the per-pseudowire
            // entries in the XML is not fixed.
            if (null != clockRecoveryState) {
                Collection clockRecoveryCollection = clockRecoveryState.values();
                Iterator clockRecoveryIterator = clockRecoveryCollection.iterator();
                xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.CLOCK_STATE_LEVEL_FOR_XML, null,
                                                     SiteInfoConstants.SYNCHRONIZATION_LEVEL_FOR_XML, null, null,
                                                     false, true);
                ClockRecoveryStateData value = null;
                while (clockRecoveryIterator.hasNext()) {
                    value = (ClockRecoveryStateData) clockRecoveryIterator.next();
                    // Each map entry writes the same recovery mode value again, followed by its
                    // own state element.
                    xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.SYNCHRONIZATION_CLOCK_STATE_RECOVERY_MODE_FOR_XML,
                                                         myAdaptiveRcoveryAlgoMode,
                                                         SiteInfoConstants.CLOCK_STATE_LEVEL_FOR_XML, null, null,
                                                         false, false);
                    // getClockStateTagName returns null for a pseudowire id outside the eight
                    // known ones, and that null becomes the tag name here.
                    xmlRef.makeXMLDataObjectAndAddToList(getClockStateTagName(value.getPwId()),
                                                         value.getRecoveryState().getClkRecoveryStateString(),
                                                         SiteInfoConstants.CLOCK_STATE_LEVEL_FOR_XML, null, null,
                                                         false, false);
                }
            }
            // When no active source exists, the error is logged and the active source element
            // below is written with a null value.
            SyncSourcesItem myActiveSynchSourceItem = mytrsCommonData.getActiveSyncSource();
            if (null == myActiveSynchSourceItem) {
                EMLogger.logError("No Sync Type Available.");
            } else {
                myActiveSynchSource =
                        getValue(myActiveSynchSourceItem.getSyncType(), myActiveSynchSourceItem.getMyInterfaceName(),
                                 myActiveSynchSourceItem.getMyInterface());
            }
            xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.SYNCHRONIZATION_ACTIVE_SOURCE_FOR_XML,
                                                 myActiveSynchSource,
                                                 SiteInfoConstants.SYNCHRONIZATION_LEVEL_FOR_XML, null, null, false,
                                                 false);
            // Each priority source gets its own priority list container under the synchronization
            // level, holding one element tagged by priority (1 to 4, otherwise an empty tag) with
            // the display value from getValue.
            if (mySynchronizationPriorityData != null) {
                Iterator it = mySynchronizationPriorityData.iterator();
                while (it.hasNext()) {
                    SyncSourcesItem key = (SyncSourcesItem) it.next();
                    myEocList = null;
                    xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.SYNCHRONIZATION_PRIORITY_LIST_FOR_XML, null,
                                                         SiteInfoConstants.SYNCHRONIZATION_LEVEL_FOR_XML, null, null,
                                                         false, true);

                    xmlRef.makeXMLDataObjectAndAddToList(getPriority(key.getPriorityID()),
                                                         getValue(key.getSyncType(), key.getMyInterfaceName(),
                                                                  key.getMyInterface()),
                                                         SiteInfoConstants.SYNCHRONIZATION_PRIORITY_LIST_FOR_XML, null,
                                                         null, false, false);


                }
            }
            // Protection settings and topology are written only outside PWE mode, as in the HTML
            // view.
            if (!isModePwe()) {
                if (mySynchronizationMcbData != null) {
                    myEocList = null;
                    Iterator it = mySynchronizationMcbData.iterator();
                    while (it.hasNext()) {
                        MCBLCBSourceItem key = (MCBLCBSourceItem) it.next();
                         // Setting the flag on every item means the topology is Loop whenever the
                         // list has at least one item.
                         toplogyIsLoop = true;
                        myEocList = null;
                        xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.SYNCHRONIZATION_PROTECTION_SETTINGS_FOR_XML,
                                                             null, SiteInfoConstants.SYNCHRONIZATION_LEVEL_FOR_XML,
                                                             null, null, false, true);

                        // Uses the stateful toggle, so protection containers alternate Priority 1,
                        // Priority 2 in iteration order.
                        xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.SYNCHRONIZATION_PROTECTION_SETTINGS_PRIORITY_FOR_XML,
                                                             getPriority(),
                                                             SiteInfoConstants.SYNCHRONIZATION_PROTECTION_SETTINGS_FOR_XML,
                                                             null, null, false, false);

                        xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.SYNCHRONIZATION_PROTECTION_SETTINGS_INTERFACE_FOR_XML,
                                                             getInterface(key.getMyInterfaceID()),
                                                             SiteInfoConstants.SYNCHRONIZATION_PROTECTION_SETTINGS_FOR_XML,
                                                             null, null, false, false);
                        xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.SYNCHRONIZATION_PROTECTION_SETTINGS_MCB_TIMESLOT_FOR_XML,
                                                             getTimeSlot(key.getTimeSlot()),
                                                             SiteInfoConstants.SYNCHRONIZATION_PROTECTION_SETTINGS_FOR_XML,
                                                             null, null, false, false);
                        xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.SYNCHRONIZATION_PROTECTION_SETTINGS_MCB_START_BIT_FOR_XML,
                                                             getStartBit(key.getMcbBitPos()),
                                                             SiteInfoConstants.SYNCHRONIZATION_PROTECTION_SETTINGS_FOR_XML,
                                                             null, null, false, false);

                    }
                    // An MCB list that is present but empty leaves the flag false and is written
                    // as Chain.
                    if (toplogyIsLoop) {
                        xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.SYNCHRONIZATION_TOPOLOGY_FOR_XML,
                                                             SiteInfoConstants.SYNCHRONIZATION_TOPOLOGY_LOOP_FOR_XML,
                                                             SiteInfoConstants.SYNCHRONIZATION_LEVEL_FOR_XML, null,
                                                             null, false, false);

                    } else {
                        xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.SYNCHRONIZATION_TOPOLOGY_FOR_XML,
                                                             SiteInfoConstants.SYNCHRONIZATION_TOPOLOGY_CHAIN_FOR_XML,
                                                             SiteInfoConstants.SYNCHRONIZATION_LEVEL_FOR_XML, null,
                                                             null, false, false);

                    }
                } else {
                    // A null MCB list gives a Chain topology followed by an empty protection
                    // settings container.
                    xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.SYNCHRONIZATION_TOPOLOGY_FOR_XML,
                                                         SiteInfoConstants.SYNCHRONIZATION_TOPOLOGY_CHAIN_FOR_XML,
                                                         SiteInfoConstants.SYNCHRONIZATION_LEVEL_FOR_XML, null, null,
                                                         false, false);
                    // To Display the Synchronization Protection Settings
                    xmlRef.makeXMLDataObjectAndAddToList(SiteInfoConstants.SYNCHRONIZATION_PROTECTION_SETTINGS_FOR_XML,
                                                         null, SiteInfoConstants.SYNCHRONIZATION_LEVEL_FOR_XML, null,
                                                         null, false, true);

                }
            }


        } catch (EMException e) {
            // The exception ends the XML pass early; the nodes already added stay in the
            // framework's list.
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }


    /**
     * This (private) method returns the XML tag for the given priority
     */
    private String getPriority(int myPriority) {
        if (myPriority == 1) {
            return SiteInfoConstants.SYNCHRONIZATION_PRIORITY_FIRST_FOR_XML;
        } else if (myPriority == 2) {
            return SiteInfoConstants.SYNCHRONIZATION_PRIORITY_SECOND_FOR_XML;
        } else if (myPriority == 3) {
            return SiteInfoConstants.SYNCHRONIZATION_PRIORITY_THIRD_FOR_XML;
        } else if (myPriority == 4) {
            return SiteInfoConstants.SYNCHRONIZATION_PRIORITY_FOURTH_FOR_XML;
        }
        return "";
    }

    /**
     * This (private) method returns the priority list column name for the given priority
     */
    private String getSynchName(int myPriority) {
        if (myPriority == 1) {
            return SiteInfoConstants.SIR_SYNCHRONIZATION_PRIORITY_FIRST_LIST_TEXT;
        } else if (myPriority == 2) {
            return SiteInfoConstants.SIR_SYNCHRONIZATION_PRIORITY_SECOND_LIST_TEXT;
        } else if (myPriority == 3) {
            return SiteInfoConstants.SIR_SYNCHRONIZATION_PRIORITY_THIRD_LIST_TEXT;
        } else if (myPriority == 4) {
            return SiteInfoConstants.SIR_SYNCHRONIZATION_PRIORITY_FOURTH_LIST_TEXT;
        }
        return "";                           

    }

    /**
     * This(private) method checks for Mode pwe
     */
    private boolean isModePwe() {
        boolean isModePWEExist = false;
        SCFDataModel myModel = mySynchronizationDataSubLevelController.getSCFData();
        if (myModel != null && myModel.getMyTRScmData() != null && myModel.getMyTRScmData().getMyTRENEmo() != null &&
            myModel.getMyTRScmData().getMyTRENEmo().getPWEOrTdmMode() == ModeType.PWEMode) {
            isModePWEExist = true;
        }
        return isModePWEExist;
    }

    /**
     * This(private) method return  Sync values
     */
    private String getValue(SynchType mysynchType, String myInterfaceName, InterfaceIDType myInterfaceId) {
        String mySynchValue = "NA";
        if (null != mysynchType) {
            mySynchValue = mysynchType.getSynchTypeStrForDisplay();
            // RX Clock ids above 20 are shown as pseudowires: id 22 gives "RX Clock PseudoWire 2".
            // In PWE mode, lower ids are offset by 8, so id 12 gives "RX Clock IF4"; otherwise the
            // interface type's own name is used.
            if (mySynchValue.equals("RX Clock")) {
                int myInt = 0;
                // Without an interface id, the RX Clock text stays without a suffix.
                if (null != myInterfaceId) {
                    myInt = myInterfaceId.getInt();
                    if (myInt > 20) {
                        mySynchValue =
                                mySynchValue + " PseudoWire " + Integer.toString(myInt - 20);
                    } else {
                        if (isModePwe()) {
                            mySynchValue =
                                    mySynchValue + " IF" + Integer.toString(myInt - 8);
                        } else {
                            mySynchValue =
                                    mySynchValue + " IF" + myInterfaceId.getInterfaceName();
                        }
                    }
                }
            } else if (EMResourceBundle.getMessage(ResourceBundleType.SCF_SYNC_SyncE).equals(mySynchValue)) {
                if (null != myInterfaceId) {
                    // When the feature check fails, only the EIF number is appended (last branch);
                    // when it passes, the suffix also names the unit, chosen from the PIU type,
                    // hardware variant and transmission mode.
                    if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SIR_SYNCTYPE_IN_PRIORITY)) {
                        SCFDataModel myModel = mySynchronizationDataSubLevelController.getSCFData();
                        // A freshly constructed TRENEmo and an empty port list are the fallbacks
                        // when the SCF model lacks them, so the checks below always have objects
                        // to query.
                        TRENEmo treneMo = new TRENEmo();
                        ArrayList<PortInterfaceSettingsItemList> portIfSettingsList =
                            new ArrayList<PortInterfaceSettingsItemList>();
                        if (myModel != null && myModel.getMyTRScmData() != null) {
                            if (myModel.getMyTRScmData().getMyTRENEmo() != null) {
                                treneMo = myModel.getMyTRScmData().getMyTRENEmo();
                            }
                            if (myModel.getMyTRScmData().getMyEthernetPortmo() != null) {
                                portIfSettingsList =
                                        myModel.getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList();
                            }

                        }
                        // Without a PIU, outdoor hardware is labelled FSM with the EIF display
                        // number, and other hardware FSI with a number mapped through the port
                        // interface settings.
                        if (treneMo.getPiuType() == PIUType.TYPE_NOPIU) {
                            if (treneMo.getHwVariant() == HwVariant.TYPE_OUTDOOR) {
                                mySynchValue = mySynchValue + "( " + EMResourceBundle.getMessage(ResourceBundleType.FSM) +
                                               " " + EMResourceBundle.getMessage(ResourceBundleType.SYNC_EIF) +
                                               TransmissionUtilities.getEIFNumForDisplay(myInterfaceId) + " )";
                            } else {
                                String interfaceNum =
                                    TransmissionUtilities.getInterfaceNum(myInterfaceId.toString(), treneMo.getPiuType(),
                                                                          treneMo.getHwVariant(), portIfSettingsList);
                                mySynchValue = mySynchValue + "( " + EMResourceBundle.getMessage(ResourceBundleType.FSI) +
                                               " " + EMResourceBundle.getMessage(ResourceBundleType.SYNC_EIF) +
                                               interfaceNum + " )";
                            }

                        } else if (treneMo.getPiuType() == PIUType.TYPE_ETH_E1T1 &&
                                   treneMo.getHwVariant() == HwVariant.TYPE_OUTDOOR &&
                                   treneMo.getTrsMode() == ModeType.PAoPSNMode) {
                            // Outdoor ETH_E1T1 in PAoPSN mode: IF_1 is labelled FSM and every
                            // other interface FTIF, with the id remapped for the outdoor PIU.
                            String hwvariant = EMResourceBundle.getMessage(ResourceBundleType.FTIF);
                            if (myInterfaceId == InterfaceIDType.IF_1) {
                                hwvariant = EMResourceBundle.getMessage(ResourceBundleType.FSM);
                            }
                            String newId =
                                TransmissionUtilities.getNewIFIdForOutdoorPIU(myInterfaceId, portIfSettingsList);
                            mySynchValue = mySynchValue + "( " + hwvariant + " " +
                                           EMResourceBundle.getMessage(ResourceBundleType.SYNC_EIF) + newId + " )";
                        } else if (treneMo.getPiuType() == PIUType.TYPE_ETH_E1T1 &&
                                   treneMo.getHwVariant() == HwVariant.TYPE_INDOOR &&
                                   treneMo.getTrsMode() == ModeType.PAoPSNMode) {
                            // Indoor ETH_E1T1 in PAoPSN mode: IF_1 and IF_2 are labelled FSI, the
                            // rest FIIF. Combinations matched by no branch leave the SyncE text
                            // without a suffix.
                            String hwvariant = EMResourceBundle.getMessage(ResourceBundleType.FIIF);
                            if (myInterfaceId == InterfaceIDType.IF_1 || myInterfaceId == InterfaceIDType.IF_2) {
                                hwvariant = EMResourceBundle.getMessage(ResourceBundleType.FSI);
                            }
                            String newId =
                                TransmissionUtilities.getNewIFIdForIndoorPIU(myInterfaceId, portIfSettingsList);
                            mySynchValue = mySynchValue + "( " + hwvariant + " " +
                                           EMResourceBundle.getMessage(ResourceBundleType.SYNC_EIF) + newId + " )";
                        }
                    } else {
                        mySynchValue =
                                mySynchValue + "( " + EMResourceBundle.getMessage(ResourceBundleType.SYNC_EIF) +
                                TransmissionUtilities.getEIFNumForDisplay(myInterfaceId) + " )";
                    }
                }
            }
        }
        // Applied even when the type was null, so a named source without a type reads "NA"
        // followed by the name.
        if (null != myInterfaceName) {
            mySynchValue = mySynchValue + " " + myInterfaceName;
        }
        return mySynchValue;
    }


    /**
     * This(private) method returns  Timeslot value
     */
    private String getTimeSlot(SignalTimeSlotType myTimeSlot) {
        // A null time slot is shown as "NA".
        if (null != myTimeSlot) {
            return myTimeSlot.getSignalTimeSlotStr();
        }
        return "NA";
    }

    /**
     * This(private) method return  InterfaceName
     */
    private String getInterface(InterfaceIDType myInterface) {
        // Ids above 20 are folded back by 20 before the lookup, so id 23 is shown with the name of
        // id 3. A failed lookup is logged and gives "NA", as does a null id.
        int myInt = 0;
        if (null != myInterface) {
            myInt = myInterface.getInt();
            if (myInt > 20) {
                myInt = myInt - 20;
            }
            try {
                return InterfaceIDType.getTsc(myInt).getInterfaceName();
            } catch (EMException e) {
                EMLogger.logError("Exception while getting InterfaceID Name!!!\n", e);
            }
        }
        return "NA";
    }

    /**
     *This(private) method return StartBit Value
     */
    private String getStartBit(BitType myStartBit) {
         // The bit position is shown as a plain integer, and a null value as "NA".
         if (null != myStartBit) {
            return Integer.toString(myStartBit.getValue());
        }
        return "NA";
    }


    /**
     * This(private) method return Priority
     */
    private String getPriority() {
        // Alternates between "Priority 1" and "Priority 2" on each call, keeping state in
        // isPrimaryPresent, so the label depends on how many calls came before and not on the
        // item. makeSublevelContent and saveDataInXML both use it, and each resets the flag at
        // the start of its pass, so every pass starts with "Priority 1".
        if (!isPrimaryPresent) {
            isPrimaryPresent = true;
            return "Priority 1";
        } else if (isPrimaryPresent) {
            isPrimaryPresent = false;
            return "Priority 2";
        }
        return"NA";
    }

    /**
     * This(private) method updates  the UI
     */
    private void updateUI(final String content) {

        // The content is captured at call time, but the UI field is read only when the task runs
        // on the event thread.
        Runnable r = new Runnable() {

            @Override
            public void run() {
                mySynchronizationSublevelUI.setContent(content);
            }
        };
        // Scheduling goes through the builder, so a replacement builder decides how and when the
        // task runs.
        myBuilder.invokeLater(r);


    }

    @Override
    public String fetchFormattedData() {
        EMLogger.logMethodEntry();
        String newLine = System.getProperty("line.separator");
        if (mySynchronizationSublevelUI != null) {
            StringBuffer syncPriorityContent = null;
            StringBuffer synchronizationContent = new StringBuffer();
            String header = null;
            if (mySyncPriorityRowData != null && mySyncPriorityColNames != null) {
                syncPriorityContent = myReportFormatter.getTabularText(mySyncPriorityColNames, mySyncPriorityRowData);
                header = SiteInfoConstants.SIR_SYNCHRONIZATION_PRIORITY_LIST_TEXT;
                syncPriorityContent =
                        new StringBuffer(newLine).append(myReportFormatter.setHeaderForData(header, true, 3,
                                                                                            syncPriorityContent));
                synchronizationContent.append(syncPriorityContent);
            }
            // Unlike the HTML view, the separator and, outside PWE mode, the topology line are
            // written even when the priority or MCB lists are absent.
            synchronizationContent.append(separator);

            if (!isModePwe()) {
                String topologyString = SiteInfoConstants.SIR_SYNCHRONIZATION_TOPOLOGY_TEXT+" : ";
                // The topology comes from the shared flag, which the most recent pass (HTML or
                // XML) left behind.
                if (toplogyIsLoop){
                     topologyString+=SiteInfoConstants.SIR_SYNCHRONIZATION_TOPOLOGY_LOOP_TEXT;
                }else{
                    topologyString+=SiteInfoConstants.SIR_SYNCHRONIZATION_TOPOLOGY_CHAIN_TEXT;
                }
                synchronizationContent.append(topologyString);
                synchronizationContent.append(separator);
                if (mySyncMCBRowData != null && mySyncMCBColNames != null) {
                    StringBuffer syncMCBContent =
                        myReportFormatter.getTabularText(mySyncMCBColNames, mySyncMCBRowData);
                    header = SiteInfoConstants.SIR_SYNCHRONIZATION_PROTECTION_SETTINGS_TEXT;
                    syncMCBContent =
                            new StringBuffer(newLine).append(myReportFormatter.setHeaderForData(header, true, 3,
                                                                                                syncMCBContent));
                    synchronizationContent.append(syncMCBContent);
                }
            }
            EMLogger.logMethodExit();
            return synchronizationContent.toString();
        } else {
            EMLogger.logMethodExit();
            return "";
        }
    }

    @Override
    public void fetchHeader() {
        // Must run before appendFormattedDataToHeader, which prefixes this title.
        myHeader = SiteInfoConstants.SIR_SYNCHRONIZATION_TITLE;
    }

    @Override
    public String getPrintData() {
        // The print text is whatever the parent class provides as save text; this class adds
        // nothing to it.
        return super.getSaveDataInText();
    }

     /**
      * Maps pseudowires 1 to 8 to their clock state XML tags. Calling equals on each constant
      * means a null id falls through to the final branch, which logs it and returns null.
      */
     public String getClockStateTagName(PWIDType myPWID) {
        EMLogger.logMethodEntry();
        if (PWIDType.PSEUDO_WIRE_1.equals(myPWID)) {
            return SiteInfoConstants.SYNCHRONIZATION_CLOCK_STATE_ONE_FOR_XML;
        } else if (PWIDType.PSEUDO_WIRE_2.equals(myPWID)) {
            return SiteInfoConstants.SYNCHRONIZATION_CLOCK_STATE_TWO_FOR_XML;
        } else if (PWIDType.PSEUDO_WIRE_3.equals(myPWID)) {
        return SiteInfoConstants.SYNCHRONIZATION_CLOCK_STATE_THREE_FOR_XML;
        } else if (PWIDType.PSEUDO_WIRE_4.equals(myPWID)) {
        return SiteInfoConstants.SYNCHRONIZATION_CLOCK_STATE_FOUR_FOR_XML;
        } else if (PWIDType.PSEUDO_WIRE_5.equals(myPWID)) {
        return SiteInfoConstants.SYNCHRONIZATION_CLOCK_STATE_FIVE_FOR_XML;
        } else if (PWIDType.PSEUDO_WIRE_6.equals(myPWID)) {
        return SiteInfoConstants.SYNCHRONIZATION_CLOCK_STATE_SIX_FOR_XML;
        } else if (PWIDType.PSEUDO_WIRE_7.equals(myPWID)) {
        return SiteInfoConstants.SYNCHRONIZATION_CLOCK_STATE_SEVEN_FOR_XML;
        } else if (PWIDType.PSEUDO_WIRE_8.equals(myPWID)) {
        return SiteInfoConstants.SYNCHRONIZATION_CLOCK_STATE_EIGHT_FOR_XML;
        } else {
            EMLogger.logInfo("Unknown PWID");
        }
        EMLogger.logMethodExit();
        return null;
    }


    /** SynchronizationSubLevelControllerBuilder is used to get instance of
     * instances required for this class.
     */
    protected class SynchronizationSubLevelControllerBuilder {

        /**
         * Each call returns a new data controller, so the two constructors' single calls give each
         * controller instance its own.
         */
        public SynchronizationDataSubLevelController getSynchronizationDataSubLevelController() {
            EMLogger.logMethodExit();
            return new SynchronizationDataSubLevelController();
        }

        /**
         * Returns a new formatter per call; the controller keeps the one it got at construction.
         */
        public ReportFormatter getReportFormatterInstance() {
            return new ReportFormatter();
        }

        /**
         * The UI is created without child nodes and without an icon, as launchUI passes false and
         * null.
         */
        public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild, Icon icon) {
            return new SiteInfoContentUI(title, hasChild, icon);
        }

        /**
         * Posts the task to the Swing event dispatch thread and returns at once, so the update
         * happens after the current caller finishes.
         */
        public void invokeLater(Runnable r) {
            SwingUtilities.invokeLater(r);
        }

    }

    @Override
    public String getProgressIndicationText() {
        // Text shown while this section is being prepared, taken from the resource bundle.
        return EMResourceBundle.getMessage(ResourceBundleType.SYNCHRONIZATION_INFORMATION);
    }
}
