/*
 * Builds the Abis protection section of the site information report and keeps it in three forms:
 * an HTML table shown in a Swing content panel, a plain-text block for the text report, and nodes
 * in an XMLFramework tree. populateView asks the data controller to load the protection data.
 * makeSublevelContent then turns the first AbisTerminationmo, its signal allocations and its
 * reference timeslots into two parallel lists, cells and column captions, eight entries per
 * signal, which the ReportFormatter renders. saveDataInXML walks the same data again and writes
 * one node per signal with named leaves. launchUI must run before content is posted or text is
 * fetched, because the panel is created there; in PWE mode appendFormattedDataToHeader returns
 * nothing and saveDataInXML writes nothing.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Sub-level controller for the Abis protection node. It owns the panel, the data controller and
 * the two lists that back both the HTML table and the text report. makeSublevelContent rebuilds
 * the lists on every call, and both the table and fetchFormattedData read that most recent build.
 */
public class AbisProtectionSubLevelController extends SubLevelController {
    /**
     * Title text placed above the plain-text block. Only fetchHeader sets it, so it stays null
     * until that call has run.
     */
    private String myHeader;
    /**
     * Source of the protection terminations, the grouped signal allocations, the flat allocation
     * list and the SCF model that every rendering path and both mode checks read. dispose releases
     * and nulls it.
     */
    private AbisProtectionDataSubLevelController myAbisProtectionDataSubLevelController = null;
    /**
     * Turns the parallel caption and cell lists into HTML or plain text, and reformats the HTML
     * into the final report string shown in the panel.
     */
    private ReportFormatter myReportFormatter = null;
    /**
     * Panel created lazily by launchUI. Several methods treat a null here as "not shown yet" and
     * then return empty output or do nothing.
     */
    private SiteInfoContentUI myAbisProtectionSublevelUI = null;
    /**
     * Cell values, eight per signal in this order: name, width, protected interface, protected
     * condition, protecting interface, protecting condition, switching type and an empty spacer.
     * Entry i belongs to caption i in myAbisProtectionColNames.
     */
    private ArrayList myAbisProtectionRowData;
    /**
     * Column captions kept in step with myAbisProtectionRowData, one caption per cell, so both
     * lists always grow by the same eight entries. The last caption of each group is empty, like
     * its cell.
     */
    private ArrayList myAbisProtectionColNames;
    /**
     * Factory for every collaborator and the route by which panel updates are scheduled. dispose
     * nulls it together with the objects it produced.
     */
    private AbisProtectionSubLevelControllerBuilder myBuilder = null;

    /**
     * Uses the default nested builder, which creates a fresh data controller and formatter here;
     * the panel is only created later, in launchUI.
     */
    public AbisProtectionSubLevelController() {
        super();
        // The builder must exist before the next two lines, because they ask it for the data
        // controller and the formatter.
        myBuilder = new AbisProtectionSubLevelControllerBuilder();
        myAbisProtectionDataSubLevelController = myBuilder
                .getAbisProtectionDataSubLevelController();
        myReportFormatter = myBuilder.getReportFormatterInstance();
    }

    /**
     * Takes the builder from the caller, so the data controller, formatter, panel and update
     * scheduling all come from that builder. The data controller and formatter are fetched at
     * once; the panel is only requested in launchUI.
     */
    public AbisProtectionSubLevelController(
            AbisProtectionSubLevelControllerBuilder inBuilder) {
        super();
        myBuilder = inBuilder;
        myAbisProtectionDataSubLevelController = myBuilder
                .getAbisProtectionDataSubLevelController();
        myReportFormatter = myBuilder.getReportFormatterInstance();

    }

    /**
     * Wraps the text from fetchFormattedData in a header block for the text report, in this order:
     * separator, title, separator, dashes, blank line, data, separator. Example with header T,
     * data D and a "\n" separator: "\nT\n--------------\n\nD\n". It returns an empty string when
     * the panel was never launched or the SCF model is in PWE mode, so in both cases the section
     * is missing from the text report.
     */
    public String appendFormattedDataToHeader(String formattedData) {
        EMLogger.logMethodEntry();
        // The host platform's separator, so the block uses the same line endings as the rest of
        // the text report built on that machine.
        String newLine = System.getProperty("line.separator");
        if (myAbisProtectionSublevelUI != null) {
            // The mode is read from the SCF model held by the data controller, so this check
            // reflects whatever data was loaded last.
            if (isModePwe()) {
                // for PWE Mode we should not Display Abis Protection
                return "";
            }
            EMLogger.logMethodExit();
            // myHeader comes from fetchHeader, so that call must come first for the title to
            // appear in the block.
            return newLine + myHeader + newLine + "--------------" + newLine
                    + newLine + formattedData + newLine;

        }
        EMLogger.logMethodExit();
        return "";
    }

    /**
     * Creates the panel on the first call only: titled with the Abis protection title, with no
     * child nodes and no icon. Later calls return the same instance. It must run before
     * populateView, because updateUI writes into this panel.
     */
    public JComponent launchUI() {
        EMLogger.logMethodEntry();
        if (myAbisProtectionSublevelUI == null) {
            // Created only while the field is null, so after dispose a later call would build a
            // new panel.
            myAbisProtectionSublevelUI = myBuilder.getSIRContentUI(
                    SiteInfoConstants.SIR_ABIS_PROTECTION_TITLE, false, null);
        }
        EMLogger.logMethodExit();
        return myAbisProtectionSublevelUI;
    }

    /**
     * Shows the panel's content; does nothing until launchUI has created the panel.
     */
    public void expandNode() {
        if (myAbisProtectionSublevelUI != null) {
            myAbisProtectionSublevelUI.setContentVisible(true);
        }
    }

    /**
     * Hides the panel's content; does nothing before launchUI, just like expandNode.
     */
    public void collapseNode() {
        if (myAbisProtectionSublevelUI != null) {
            myAbisProtectionSublevelUI.setContentVisible(false);
        }
    }

    /**
     * Releases everything in a fixed order: the parent's resources, then the panel, the two lists,
     * the data controller, and finally the plain references. The controller is not meant to be
     * populated or saved again afterwards, because the data controller, formatter and builder are
     * gone.
     */
    public void dispose() {

        super.dispose();

        // The panel is disposed before the field is cleared, so an update already queued by
        // updateUI that runs after this point finds no panel.
        if (null != myAbisProtectionSublevelUI) {
            myAbisProtectionSublevelUI.dispose();
            myAbisProtectionSublevelUI = null;
        }
        // clear() empties the list objects themselves, so any other reference to these lists also
        // sees no entries.
        if (null != myAbisProtectionRowData) {
            myAbisProtectionRowData.clear();
            myAbisProtectionRowData = null;
        }

        if (null != myAbisProtectionColNames) {
            myAbisProtectionColNames.clear();
            myAbisProtectionColNames = null;
        }

        // The data controller gets its own dispose call, then is dropped so that no later call
        // reaches stale data.
        if (null != myAbisProtectionDataSubLevelController) {
            myAbisProtectionDataSubLevelController.dispose();
            myAbisProtectionDataSubLevelController = null;
        }
        myHeader = null;

        myReportFormatter = null;
        myBuilder = null;
    }

    /**
     * Full refresh of the panel: load the data, build the HTML table (makeSublevelContent also
     * posts it to the panel), pass that HTML through buildFormattedXMLString, and post the result.
     * With the default builder both posts go through SwingUtilities.invokeLater, which runs tasks
     * in the order they were queued, so the formatted text is what the panel shows last.
     */
    public void populateView() throws InterruptedException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating Abis Protection Properties");
        // Must come first, so that the getters read by makeSublevelContent and its helpers return
        // the freshly loaded data.
        myAbisProtectionDataSubLevelController.getAbisProtectionData();
        String abisProtectionData = makeSublevelContent(true);
        // Takes the HTML table returned by makeSublevelContent; when no data list exists, that is
        // an empty string.
        StringBuffer formattedTxt = myReportFormatter
                .buildFormattedXMLString(abisProtectionData);
        // intern() gives the pooled copy of the same text; the content posted is unchanged.
        updateUI(formattedTxt.toString().intern());

        EMLogger.logMethodExit();
    }

    /**
     * Rebuilds both lists from scratch, renders them as an HTML table, posts it to the panel and
     * returns it. Only the first AbisTerminationmo is read. Rows come in this order: the OMUSIG
     * row plus one row per item of the first allocation group, when a protecting SB is set; then,
     * for CREATE or EXIST terminations, one row per usable reference timeslot, each followed by
     * rows for the other signals in the allocation group that holds its TRXSIG.
     */
    private String makeSublevelContent(boolean isForTxtPane) {
        EMLogger.logMethodEntry();
        ArrayList abisProtectionData = myAbisProtectionDataSubLevelController
                .getAbisProtData();
        // Fresh lists on every call, so repeated refreshes never duplicate rows.
        // fetchFormattedData reads whatever this last call built.
        myAbisProtectionRowData = new ArrayList();
        myAbisProtectionColNames = new ArrayList();
        ArrayList rowData = null;
        AbisTerminationmo abisProtection = null;

        // A null list skips all rendering and leaves the panel unchanged. An empty list still
        // reaches the formatter, with empty caption and cell lists.
        if (abisProtectionData != null) {

            // Only the first entry of the list is used
            int index = 0;
            if (index < abisProtectionData.size()) {
                rowData = new ArrayList();
                abisProtection = (AbisTerminationmo) abisProtectionData
                        .get(index);
                // For creating the row for the Abis Protection.
                if (abisProtection.getMyProtectingSB() != null) {

                    // The name is the fixed text OMUSIG whenever an OMUSIG interface exists; the
                    // interface value itself is not printed in this cell.
                    myAbisProtectionRowData.add(getSignalName(abisProtection
                            .getMyOmusigInterface()));
                    myAbisProtectionRowData.add(getOmusigWidth(abisProtection
                            .getMyOmusigWidth()));
                    // The protected and protecting interface cells share the OMUSIG timeslot and
                    // position and differ only in the interface: the OMUSIG interface here, the
                    // protecting SB two cells later. getInterfaceData prints the interface name,
                    // not its ID.
                    myAbisProtectionRowData.add(getInterfaceData(abisProtection
                            .getMyOmusigInterface(), abisProtection
                            .getMyOmusigTS(), abisProtection.getMyOmusigPos()));
                    // The protected condition uses its own SB, timeslot and bit, formatted by
                    // getConditionData; for example "IF2 TS7 Bit3", or NA when all three are
                    // missing.
                    myAbisProtectionRowData.add(getConditionData(
                            abisProtection.getProtectedConditionSB(),
                            abisProtection.getMyProtectedConditionTS(),
                            abisProtection.getMyProtectedConditionBit()));
                    // Same timeslot and position as the protected cell, but with the protecting SB
                    // as interface.
                    myAbisProtectionRowData.add(getInterfaceData(
                            abisProtection.getMyProtectingSB(), abisProtection
                                    .getMyOmusigTS(), abisProtection
                                    .getMyOmusigPos()));
                    myAbisProtectionRowData.add(getConditionData(
                            abisProtection.getProtectingConditionSB(),
                            abisProtection.getMyProtectingConditionTS(),
                            abisProtection.getMyProtectingConditionBit()));
                    // Switching type is the condition type's toString, or NA.
                    myAbisProtectionRowData
                            .add(getConditionType(abisProtection
                                    .getMyConditionType()));
                    // Empty spacer cell that closes the eight-cell group; its caption below is
                    // empty too.
                    myAbisProtectionRowData.add("");

                    // Captions are appended in the same order as the cells above, which keeps both
                    // lists the same length; reorder one and the other must follow.
                    myAbisProtectionColNames
                            .add(SiteInfoConstants.SIR_ABIS_PROTECTION_NAME_OF_SIGNAL_TEXT);
                    myAbisProtectionColNames
                            .add(SiteInfoConstants.SIR_ABIS_PROTECTION_SIGNAL_WIDTH_TEXT);
                    myAbisProtectionColNames
                            .add(SiteInfoConstants.SIR_ABIS_PROTECTION_PROTECTED_INTERFACE_TEXT);
                    myAbisProtectionColNames
                            .add(SiteInfoConstants.SIR_ABIS_PROTECTION_PROTECTED_INTERFACE_CONDITION_TEXT);
                    myAbisProtectionColNames
                            .add(SiteInfoConstants.SIR_ABIS_PROTECTION_PROTECTING_INTERFACE_TEXT);
                    myAbisProtectionColNames
                            .add(SiteInfoConstants.SIR_ABIS_PROTECTION_PROTECTING_INTERFACE_CONDITION_TEXT);
                    myAbisProtectionColNames
                            .add(SiteInfoConstants.SIR_ABIS_PROTECTION_SWITCHING_TYPE_TEXT);
                    myAbisProtectionColNames.add("");

                    // Only the first allocation group (index 0) of getAbisAlloList is listed here,
                    // one row per item; the other groups are read only by the reference-timeslot
                    // search further down.
                    ArrayList myAbisAllocationList = myAbisProtectionDataSubLevelController
                            .getAbisAlloList();
                    if (myAbisAllocationList != null
                            && !myAbisAllocationList.isEmpty()) {

                        ArrayList myList = (ArrayList) myAbisAllocationList
                                .get(0);
                        // A null first group adds nothing; the items inside it are not
                        // null-checked.
                        if (myList != null) {
                            Iterator itt = myList.iterator();
                            while (itt.hasNext()) {

                                // Each element is cast directly, so every element of the group
                                // must be an AbisSignalAllocationsItem.
                                AbisSignalAllocationsItem key1 = (AbisSignalAllocationsItem) itt
                                        .next();
                                // Name shown as TRXSIG plus the allocation's TRX ID text, or NA
                                // when the allocation has no ID.
                                myAbisProtectionRowData
                                        .add(getSignalNameForTRXSIG(key1
                                                .getMyAbisSigID()));
                                myAbisProtectionRowData
                                        .add(getSignalWidthType(key1
                                                .getMyAbisSigWidth()));
                                // TRXSIG rows take the interface from the termination but the
                                // timeslot and position from the allocation.
                                // getInterfaceDataForTRXSIG prints the interface ID, and a missing
                                // position shows as BitNA, because getSignalPos substitutes "NA".
                                myAbisProtectionRowData
                                        .add(getInterfaceDataForTRXSIG(abisProtection
                                                .getMyOmusigInterface(), key1
                                                .getMyAbisSigTS(),
                                                getSignalPos(key1
                                                        .getMyAbisSigPos())));
                                // The condition cells repeat the termination's protected and
                                // protecting conditions on every TRXSIG row of the first group.
                                myAbisProtectionRowData
                                        .add(getConditionData(
                                                abisProtection
                                                        .getProtectedConditionSB(),
                                                abisProtection
                                                        .getMyProtectedConditionTS(),
                                                abisProtection
                                                        .getMyProtectedConditionBit()));
                                // The protecting side pairs the termination's protecting SB with
                                // the allocation's own timeslot and position.
                                myAbisProtectionRowData.add(
                                        getInterfaceDataForTRXSIG(
                                                abisProtection
                                                        .getMyProtectingSB(),
                                                key1.getMyAbisSigTS(),
                                                getSignalPos(key1
                                                        .getMyAbisSigPos())));
                                myAbisProtectionRowData.add(getConditionData(
                                        abisProtection
                                                .getProtectingConditionSB(),
                                        abisProtection
                                                .getMyProtectingConditionTS(),
                                        abisProtection
                                                .getMyProtectingConditionBit()));
                                // The switching type also comes from the termination, so all rows
                                // of the first group show the same value.
                                myAbisProtectionRowData
                                        .add(getConditionType(abisProtection
                                                .getMyConditionType()));
                                myAbisProtectionRowData.add("");

                                myAbisProtectionColNames
                                        .add(SiteInfoConstants.SIR_ABIS_PROTECTION_NAME_OF_SIGNAL_TEXT);
                                myAbisProtectionColNames
                                        .add(SiteInfoConstants.SIR_ABIS_PROTECTION_SIGNAL_WIDTH_TEXT);
                                myAbisProtectionColNames
                                        .add(SiteInfoConstants.SIR_ABIS_PROTECTION_PROTECTED_INTERFACE_TEXT);
                                myAbisProtectionColNames
                                        .add(SiteInfoConstants.SIR_ABIS_PROTECTION_PROTECTED_INTERFACE_CONDITION_TEXT);
                                myAbisProtectionColNames
                                        .add(SiteInfoConstants.SIR_ABIS_PROTECTION_PROTECTING_INTERFACE_TEXT);
                                myAbisProtectionColNames
                                        .add(SiteInfoConstants.SIR_ABIS_PROTECTION_PROTECTING_INTERFACE_CONDITION_TEXT);
                                myAbisProtectionColNames
                                        .add(SiteInfoConstants.SIR_ABIS_PROTECTION_SWITCHING_TYPE_TEXT);
                                myAbisProtectionColNames.add("");

                            }
                        }

                    }
                }
                // For entries with CREATE or EXIST operation the name
                // is of the form TRXSIG xx (where xx is the SignalTrxId)
                // and the signal is derived by comparing the SigID with
                // the abis signal allocations

                if (abisProtection.getMyOperationAtrb().equals(
                        MoAttributeTagOperationValueType.CREATE)
                        || abisProtection.getMyOperationAtrb().equals(
                                MoAttributeTagOperationValueType.EXIST)) {
                    // Reached whether or not a protecting SB was set. AUTO terminations are left
                    // out here, whereas saveDataInXML includes them, so the XML can hold rows that
                    // the table does not.
                    int size = abisProtection.getMyReferenceTimeslotsList()
                            .size();
                    // The list is read by index on each pass; every element is cast to
                    // ReferenceTimeslotsItem.
                    for (int j = 0; j < size; j++) {
                        ReferenceTimeslotsItem item = ((ReferenceTimeslotsItem) abisProtection
                                .getMyReferenceTimeslotsList().get(j));
                        if (null != item) {
                            new ArrayList();
                            // In case of PAoTDM reference time slots List will
                            // include an item which is not related
                            // Abis Protection Data and that item should not be
                            // rendered.
                            if (item.getRefSigId() != null
                                    && item.getMyExtraProtectingSB() != null) {

                                // Name is TRXSIG plus the reference signal ID text; for example
                                // "TRXSIG 3" when getSignalTrxIDStr returns "3".
                                myAbisProtectionRowData
                                        .add(getSignalNameForTRXSIG(item
                                                .getRefSigId()));
                                // The width is looked up in getAbisAlloData for the very same
                                // SignalTrxIDType object; a different object carrying an equal ID
                                // gives NA.
                                myAbisProtectionRowData
                                        .add(getSignalForTRXSIG(item
                                                .getRefSigId(), true));
                                // The protected side combines the item's extra SB, its timeslot at
                                // the BTS and the SCF-form position of the matching allocation.
                                // The protecting side, two cells later, swaps in the extra
                                // protecting SB.
                                myAbisProtectionRowData
                                        .add(getInterfaceDataForTRXSIG(item
                                                .getExtraSB(), item
                                                .getRefTSatBTS(),
                                                getSignalForTRXSIG(item
                                                        .getRefSigId(), false)));
                                // The conditions come from the reference item, not from the
                                // termination as in the first-group rows above.
                                myAbisProtectionRowData
                                        .add(getConditionData(
                                                item
                                                        .getProtectedConditionSB(),
                                                item
                                                        .getProtectedConditionTS(),
                                                item
                                                        .getProtectedConditionBit()));
                                myAbisProtectionRowData
                                        .add(getInterfaceDataForTRXSIG(item
                                                .getMyExtraProtectingSB(), item
                                                .getRefTSatBTS(),
                                                getSignalForTRXSIG(item
                                                        .getRefSigId(), false)));
                                myAbisProtectionRowData
                                        .add(getConditionData(
                                                item
                                                        .getProtectingConditionSB(),
                                                item
                                                        .getProtectingConditionTS(),
                                                item
                                                        .getProtectingConditionBit()));
                                // The switching type is also the reference item's own, so it can
                                // differ from the termination's.
                                myAbisProtectionRowData
                                        .add(getConditionType(item
                                                .getMyConditionType()));
                                myAbisProtectionRowData.add("");

                                myAbisProtectionColNames
                                        .add(SiteInfoConstants.SIR_ABIS_PROTECTION_NAME_OF_SIGNAL_TEXT);
                                myAbisProtectionColNames
                                        .add(SiteInfoConstants.SIR_ABIS_PROTECTION_SIGNAL_WIDTH_TEXT);
                                myAbisProtectionColNames
                                        .add(SiteInfoConstants.SIR_ABIS_PROTECTION_PROTECTED_INTERFACE_TEXT);
                                myAbisProtectionColNames
                                        .add(SiteInfoConstants.SIR_ABIS_PROTECTION_PROTECTED_INTERFACE_CONDITION_TEXT);
                                myAbisProtectionColNames
                                        .add(SiteInfoConstants.SIR_ABIS_PROTECTION_PROTECTING_INTERFACE_TEXT);
                                myAbisProtectionColNames
                                        .add(SiteInfoConstants.SIR_ABIS_PROTECTION_PROTECTING_INTERFACE_CONDITION_TEXT);
                                myAbisProtectionColNames
                                        .add(SiteInfoConstants.SIR_ABIS_PROTECTION_SWITCHING_TYPE_TEXT);
                                myAbisProtectionColNames.add("");

                                // Finds the allocation group containing this item's TRXSIG,
                                // matching by integer TRX ID rather than by object identity. Both
                                // loops break on the first hit, so item1 ends as the matching
                                // group. With no hit it ends as the last group scanned, but
                                // isTrxSigPresent stays false and no extra rows follow.
                                ArrayList myAbisAllocationList = myAbisProtectionDataSubLevelController
                                        .getAbisAlloList();
                                // Reset for every reference item, so one item's match never
                                // carries over to the next item.
                                boolean isTrxSigPresent = false;
                                ArrayList item1 = null;
                                if (null != myAbisAllocationList) {
                                    int myListSize = myAbisAllocationList
                                            .size();
                                    // Groups are scanned in list order, so the first group
                                    // containing the TRX ID wins if the same ID appears twice.
                                    for (int abisData = 0; abisData < myListSize; abisData++) {
                                        item1 = (ArrayList) myAbisAllocationList
                                                .get(abisData);
                                        // Each group is iterated without a null check, so every
                                        // group in this list must be non-null.
                                        Iterator itt = item1.iterator();
                                        while (itt.hasNext()) {

                                            AbisSignalAllocationsItem key11 = (AbisSignalAllocationsItem) itt
                                                    .next();
                                            // If the trx sig exist under
                                            // proprietary abis signal
                                            // allocations then do not adding
                                            // the row in the table
                                            if (item.getRefSigId()
                                                    .getSignalTrxIDInt() == key11
                                                    .getMyAbisSigID()
                                                    .getSignalTrxIDInt()) {
                                                isTrxSigPresent = true;
                                                break;
                                            }
                                        }
                                        // Leaves the outer loop as well, so item1 keeps pointing
                                        // at the group where the match was found.
                                        if (isTrxSigPresent) {
                                            break;
                                        }
                                    }

                                }
                                // Adds a row for every other signal in the matched group. Example:
                                // groups [[T1,T2],[T3,T4,T5]] and an item referencing T4. The scan
                                // stops in the second group, and rows for T3 and T5 follow the T4
                                // row. A reference to T9 matches nothing and adds no rows.
                                if (null != item1) {
                                    Iterator itt = item1.iterator();
                                    while (itt.hasNext()) {

                                        AbisSignalAllocationsItem key1 = (AbisSignalAllocationsItem) itt
                                                .next();
                                        // The signal already written for this item is skipped by
                                        // comparing integer TRX IDs, so the sibling rows never
                                        // repeat it.
                                        if (isTrxSigPresent
                                                && (item.getRefSigId()
                                                        .getSignalTrxIDInt() != key1
                                                        .getMyAbisSigID()
                                                        .getSignalTrxIDInt())) {
                                            // The sibling row's name and width come from the
                                            // allocation itself, not from the flat lookup used for
                                            // the item's own row.
                                            myAbisProtectionRowData
                                                    .add(getSignalNameForTRXSIG(key1
                                                            .getMyAbisSigID()));
                                            myAbisProtectionRowData
                                                    .add(getSignalWidthType(key1
                                                            .getMyAbisSigWidth()));
                                            // The below For loop is being
                                            // repeated to check for the
                                            // items other than the one which
                                            // matched with signalTRXType
                                            // This condition arises when there
                                            // are more than one TrxID

                                            myAbisProtectionRowData
                                                    .add(getInterfaceDataForTRXSIG(
                                                            item.getExtraSB(),
                                                            key1
                                                                    .getMyAbisSigTS(),
                                                            getSignalPos(key1
                                                                    .getMyAbisSigPos())));
                                            // The conditions and switching type again come from
                                            // the reference item, so the sibling rows carry the
                                            // protection settings of the row that matched.
                                            myAbisProtectionRowData
                                                    .add(getConditionData(
                                                            item
                                                                    .getProtectedConditionSB(),
                                                            item
                                                                    .getProtectedConditionTS(),
                                                            item
                                                                    .getProtectedConditionBit()));

                                            // The protecting interface uses the item's extra
                                            // protecting SB with the sibling's own timeslot and
                                            // position.
                                            myAbisProtectionRowData
                                                    .add(getInterfaceDataForTRXSIG(
                                                            item
                                                                    .getMyExtraProtectingSB(),
                                                            key1
                                                                    .getMyAbisSigTS(),
                                                            getSignalPos(key1
                                                                    .getMyAbisSigPos())));
                                            myAbisProtectionRowData
                                                    .add(getConditionData(
                                                            item
                                                                    .getProtectingConditionSB(),
                                                            item
                                                                    .getProtectingConditionTS(),
                                                            item
                                                                    .getProtectingConditionBit()));
                                            myAbisProtectionRowData
                                                    .add(getConditionType(item
                                                            .getMyConditionType()));
                                            myAbisProtectionRowData.add("");

                                            // Adding column names

                                            myAbisProtectionColNames
                                                    .add(SiteInfoConstants.SIR_ABIS_PROTECTION_NAME_OF_SIGNAL_TEXT);
                                            myAbisProtectionColNames
                                                    .add(SiteInfoConstants.SIR_ABIS_PROTECTION_SIGNAL_WIDTH_TEXT);
                                            myAbisProtectionColNames
                                                    .add(SiteInfoConstants.SIR_ABIS_PROTECTION_PROTECTED_INTERFACE_TEXT);
                                            myAbisProtectionColNames
                                                    .add(SiteInfoConstants.SIR_ABIS_PROTECTION_PROTECTED_INTERFACE_CONDITION_TEXT);
                                            myAbisProtectionColNames
                                                    .add(SiteInfoConstants.SIR_ABIS_PROTECTION_PROTECTING_INTERFACE_TEXT);
                                            myAbisProtectionColNames
                                                    .add(SiteInfoConstants.SIR_ABIS_PROTECTION_PROTECTING_INTERFACE_CONDITION_TEXT);
                                            myAbisProtectionColNames
                                                    .add(SiteInfoConstants.SIR_ABIS_PROTECTION_SWITCHING_TYPE_TEXT);
                                            myAbisProtectionColNames.add("");

                                        }
                                    }

                                }
                            }

                        } // item!= null check
                        else {
                            // A null entry in the timeslot list is only logged; the loop continues
                            // with the next index.
                            EMLogger
                                    .logError("The Abis Protection Item in the Arraylist is null");
                        }

                    }

                }
            }

            // The empty buffer is replaced at once by the formatter's table.
            StringBuffer abisProtectionContent = new StringBuffer();
            abisProtectionContent = myReportFormatter.getTabularHtmlText(
                    myAbisProtectionColNames, myAbisProtectionRowData);
            // Posting here means the panel receives the table even when makeSublevelContent is the
            // only step run. populateView queues its formatted version after this one.
            updateUI(abisProtectionContent.toString());
            EMLogger.logMethodExit();
            return abisProtectionContent.toString();
        }
        EMLogger.logMethodExit();
        // Returned when the data controller had no list; the panel keeps its previous content.
        return "";

    }

    /**
     * True only when the SCF model, its TRS data and its TRE NE object all exist and the PWE/TDM
     * mode is identical to ModeType.PWEMode; any missing link counts as not PWE.
     */
    private boolean isModePwe() {
        boolean isModePWEExist = false;
        SCFDataModel myModel = myAbisProtectionDataSubLevelController
                .getSCFData();
        if (myModel != null
                && myModel.getMyTRScmData() != null
                && myModel.getMyTRScmData().getMyTRENEmo() != null
                && myModel.getMyTRScmData().getMyTRENEmo().getPWEOrTdmMode() == ModeType.PWEMode) {
            isModePWEExist = true;
        }
        return isModePWEExist;

    }

    /**
     * Same null-checked chain as isModePwe, but reads the TRS mode and compares it with
     * ModeType.PAoTDMMode. Only saveDataInXML uses it, to decide on the extra PAoTDM nodes.
     */
    private boolean isModePAoTDM() {
        boolean isPAoTDMMode = false;
        SCFDataModel myModel = myAbisProtectionDataSubLevelController
                .getSCFData();
        if (myModel != null
                && myModel.getMyTRScmData() != null
                && myModel.getMyTRScmData().getMyTRENEmo() != null
                && myModel.getMyTRScmData().getMyTRENEmo().getTrsMode() == ModeType.PAoTDMMode) {
            isPAoTDMMode = true;
        }
        return isPAoTDMMode;

    }

    /**
     * Writes the protection data into xmlRef as a tree: one report node under
     * Site_Information_Report, and beneath it one signal node per row, each with leaves for name,
     * width, interfaces, conditions and switching type. It reads the data controller directly and
     * does not need makeSublevelContent to have run. Unlike the table, AUTO terminations also get
     * their reference rows, and in PAoTDM mode each reference item with an extra protecting SB
     * gets an additional node without name and width. Nothing is written in PWE mode or when
     * xmlRef is null.
     */
    public void saveDataInXML(XMLFramework xmlRef) {
        EMLogger.logMethodEntry();

        // A null target is logged and the method returns before the PWE check or any data access.
        if (xmlRef == null) {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }

        // Any XML call may throw EMException. The first one stops the whole export; it is logged
        // and not rethrown.
        try {

            // In PWE mode even the report parent node is left out, matching the empty text block
            // from appendFormattedDataToHeader.
            if (!isModePwe()) {

                // Creating Abis Protection Report parent node
                xmlRef.makeXMLDataObjectAndAddToList(
                        SiteInfoConstants.ABIS_PROTECTION_REPORT_LEVEL_FOR_XML,
                        null, "Site_Information_Report",
                        null, null, false, true);

                // As in the table, only the first termination is read; a null list leaves just the
                // report parent node.
                ArrayList myAbisProtectionData = myAbisProtectionDataSubLevelController
                        .getAbisProtData();
                if (null != myAbisProtectionData) {
                    Iterator it = myAbisProtectionData.iterator();
                    if (it.hasNext()) {

                        AbisTerminationmo key = (AbisTerminationmo) it.next();
                        // Mirrors the table: the OMUSIG node and the first-group allocation nodes
                        // need a protecting SB. Leaves name their parent only by the level
                        // constant that every signal node shares, so each node's leaves are
                        // created right after it and before the next node.
                        if (key.getMyProtectingSB() != null) {

                            // Creating
                            // ABISPROTECTION_LEVEL_FOR_XML
                            xmlRef
                                    .makeXMLDataObjectAndAddToList(
                                            SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                            null,
                                            SiteInfoConstants.ABIS_PROTECTION_REPORT_LEVEL_FOR_XML,
                                            null, null, false, true);

                            // NAME_OF_THE_SIGNAL
                            xmlRef
                                    .makeXMLDataObjectAndAddToList(
                                            SiteInfoConstants.ABISPROTECTION_NAME_OF_THE_SIGNAL_LEVEL_FOR_XML,
                                            getSignalName(key
                                                    .getMyOmusigInterface()),
                                            SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                            null, null, false, false);

                            // SIGNAL_WIDTH
                            xmlRef
                                    .makeXMLDataObjectAndAddToList(
                                            SiteInfoConstants.ABISPROTECTION_SIGNAL_WIDTH_LEVEL_FOR_XML,
                                            getOmusigWidth(key
                                                    .getMyOmusigWidth()),
                                            SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                            null, null, false, false);

                            // PROTECTED_INTERFACE
                            xmlRef
                                    .makeXMLDataObjectAndAddToList(
                                            SiteInfoConstants.ABISPROTECTION_PROTECTED_INTERFACE_LEVEL_FOR_XML,
                                            getInterfaceData(
                                                    key
                                                            .getMyOmusigInterface(),
                                                    key.getMyOmusigTS(), key
                                                            .getMyOmusigPos()),
                                            SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                            null, null, false, false);

                            // PROTECTED_INTERFACE_CONDITION
                            xmlRef
                                    .makeXMLDataObjectAndAddToList(
                                            SiteInfoConstants.ABISPROTECTION_PROTECTED_INTERFACE_CONDITION_LEVEL_FOR_XML,
                                            getConditionData(
                                                    key
                                                            .getProtectedConditionSB(),
                                                    key
                                                            .getMyProtectedConditionTS(),
                                                    key
                                                            .getMyProtectedConditionBit()),
                                            SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                            null, null, false, false);

                            // PROTECTING_INTERFACE
                            xmlRef
                                    .makeXMLDataObjectAndAddToList(
                                            SiteInfoConstants.ABISPROTECTION_PROTECTING_INTERFACE_LEVEL_FOR_XML,
                                            getInterfaceData(
                                                    key.getMyProtectingSB(),
                                                    key.getMyOmusigTS(), key
                                                            .getMyOmusigPos()),
                                            SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                            null, null, false, false);

                            // PROTECTING_INTERFACE_CONDITION
                            xmlRef
                                    .makeXMLDataObjectAndAddToList(
                                            SiteInfoConstants.ABISPROTECTION_PROTECTING_INTERFACE_CONDITION_LEVEL_FOR_XML,
                                            getConditionData(
                                                    key
                                                            .getProtectingConditionSB(),
                                                    key
                                                            .getMyProtectingConditionTS(),
                                                    key
                                                            .getMyProtectingConditionBit()),
                                            SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                            null, null, false, false);

                            // SWITCHING_TYPE
                            xmlRef
                                    .makeXMLDataObjectAndAddToList(
                                            SiteInfoConstants.ABISPROTECTION_SWITCHING_TYPE_LEVEL_FOR_XML,
                                            getConditionType(key
                                                    .getMyConditionType()),
                                            SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                            null, null, false, false);

                            // First allocation group only. Each item produces a node whose
                            // conditions and switching type come from the termination, just like
                            // the table rows.
                            ArrayList myAbisAllocationList = myAbisProtectionDataSubLevelController
                                    .getAbisAlloList();
                            if (myAbisAllocationList != null
                                    && !myAbisAllocationList.isEmpty()) {

                                ArrayList myList = (ArrayList) myAbisAllocationList
                                        .get(0);
                                // A null first group adds no nodes, as in makeSublevelContent.
                                if (myList != null) {
                                    Iterator itt = myList.iterator();
                                    while (itt.hasNext()) {

                                        AbisSignalAllocationsItem key1 = (AbisSignalAllocationsItem) itt
                                                .next();

                                        // Creating
                                        // ABISPROTECTION_LEVEL_FOR_XML
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null,
                                                        SiteInfoConstants.ABIS_PROTECTION_REPORT_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        true);
                                        // NAME_OF_THE_SIGNAL
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_NAME_OF_THE_SIGNAL_LEVEL_FOR_XML,
                                                        getSignalNameForTRXSIG(key1
                                                                .getMyAbisSigID()),
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        false);

                                        // SIGNAL_WIDTH
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_SIGNAL_WIDTH_LEVEL_FOR_XML,
                                                        getSignalWidthType(key1
                                                                .getMyAbisSigWidth()),
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        false);

                                        // PROTECTED_INTERFACE
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_PROTECTED_INTERFACE_LEVEL_FOR_XML,
                                                        getInterfaceDataForTRXSIG(
                                                                key
                                                                        .getMyOmusigInterface(),
                                                                key1
                                                                        .getMyAbisSigTS(),
                                                                getSignalPos(key1
                                                                        .getMyAbisSigPos())),
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        false);

                                        // PROTECTED_INTERFACE_CONDITION
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_PROTECTED_INTERFACE_CONDITION_LEVEL_FOR_XML,
                                                        getConditionData(
                                                                key
                                                                        .getProtectedConditionSB(),
                                                                key
                                                                        .getMyProtectedConditionTS(),
                                                                key
                                                                        .getMyProtectedConditionBit()),
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        false);

                                        // PROTECTING_INTERFACE
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_PROTECTING_INTERFACE_LEVEL_FOR_XML,
                                                        getInterfaceDataForTRXSIG(
                                                                key
                                                                        .getMyProtectingSB(),
                                                                key1
                                                                        .getMyAbisSigTS(),
                                                                getSignalPos(key1
                                                                        .getMyAbisSigPos())),
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        false);

                                        // PROTECTING_INTERFACE_CONDITION
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_PROTECTING_INTERFACE_CONDITION_LEVEL_FOR_XML,
                                                        getConditionData(
                                                                key
                                                                        .getProtectingConditionSB(),
                                                                key
                                                                        .getMyProtectingConditionTS(),
                                                                key
                                                                        .getMyProtectingConditionBit()),
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        false);

                                        // SWITCHING_TYPE
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_SWITCHING_TYPE_LEVEL_FOR_XML,
                                                        getConditionType(key
                                                                .getMyConditionType()),
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        false);

                                    }
                                }
                            }

                        }

                        // CREATE, EXIST and AUTO all qualify here, one more than in
                        // makeSublevelContent. getMyOperationAtrb must be non-null for equals to
                        // be called.
                        if (key
                                .getMyOperationAtrb()
                                .equals(
                                        MoAttributeTagOperationValueType.CREATE)
                                || key
                                        .getMyOperationAtrb()
                                        .equals(
                                                MoAttributeTagOperationValueType.EXIST)
                                || key
                                        .getMyOperationAtrb()
                                        .equals(
                                                MoAttributeTagOperationValueType.AUTO)) {
                            // The size is read once before the loop; each element is then fetched
                            // by index and cast to ReferenceTimeslotsItem.
                            int size = key.getMyReferenceTimeslotsList().size();
                            for (int j = 0; j < size; j++) {
                                ReferenceTimeslotsItem item = ((ReferenceTimeslotsItem) key
                                        .getMyReferenceTimeslotsList().get(j));
                                // Null items are logged in the else branch, and the loop then
                                // moves on to the next index.
                                if (null != item) {
                                    // In case of PAoTDM reference time slots
                                    // List will
                                    // include an item which is not related
                                    // Abis Protection Data and that item should
                                    // not be rendered.
                                    if (item.getRefSigId() != null
                                            && item.getMyExtraProtectingSB() != null) {

                                        // Creating
                                        // ABISPROTECTION_LEVEL_FOR_XML
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null,
                                                        SiteInfoConstants.ABIS_PROTECTION_REPORT_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        true);
                                        // NAME_OF_THE_SIGNAL

                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_NAME_OF_THE_SIGNAL_LEVEL_FOR_XML,
                                                        getSignalNameForTRXSIG(item
                                                                .getRefSigId()),
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        false);

                                        // SIGNAL_WIDTH
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_SIGNAL_WIDTH_LEVEL_FOR_XML,
                                                        getSignalForTRXSIG(item
                                                                .getRefSigId(),
                                                                true),
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        false);

                                        // PROTECTED_INTERFACE
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_PROTECTED_INTERFACE_LEVEL_FOR_XML,
                                                        getInterfaceDataForTRXSIG(
                                                                item
                                                                        .getExtraSB(),
                                                                item
                                                                        .getRefTSatBTS(),
                                                                getSignalForTRXSIG(
                                                                        item
                                                                                .getRefSigId(),
                                                                        false)),
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        false);

                                        // PROTECTED_INTERFACE_CONDITION
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_PROTECTED_INTERFACE_CONDITION_LEVEL_FOR_XML,
                                                        getConditionData(
                                                                item
                                                                        .getProtectedConditionSB(),
                                                                item
                                                                        .getProtectedConditionTS(),
                                                                item
                                                                        .getProtectedConditionBit()),
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        false);

                                        // PROTECTING_INTERFACE
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_PROTECTING_INTERFACE_LEVEL_FOR_XML,
                                                        getInterfaceDataForTRXSIG(
                                                                item
                                                                        .getMyExtraProtectingSB(),
                                                                item
                                                                        .getRefTSatBTS(),
                                                                getSignalForTRXSIG(
                                                                        item
                                                                                .getRefSigId(),
                                                                        false)),
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        false);

                                        // PROTECTING_INTERFACE_CONDITION
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_PROTECTING_INTERFACE_CONDITION_LEVEL_FOR_XML,
                                                        getConditionData(
                                                                item
                                                                        .getProtectingConditionSB(),
                                                                item
                                                                        .getProtectingConditionTS(),
                                                                item
                                                                        .getProtectingConditionBit()),
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        false);

                                        // SWITCHING_TYPE
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_SWITCHING_TYPE_LEVEL_FOR_XML,
                                                        getConditionType(item
                                                                .getMyConditionType()),
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        false);

                                        // Same group search as in makeSublevelContent: match by
                                        // integer TRX ID, stop at the first hit, and emit nodes
                                        // for the group's other signals only when a hit was found.
                                        ArrayList myAbisAllocationList = myAbisProtectionDataSubLevelController
                                                .getAbisAlloList();
                                        // Reset per reference item, so that a match from an
                                        // earlier item does not add siblings for this one.
                                        boolean isTrxSigPresent = false;
                                        ArrayList item1 = null;
                                        if (null != myAbisAllocationList) {
                                            int myListSize = myAbisAllocationList
                                                    .size();
                                            for (int abisData = 0; abisData < myListSize; abisData++) {
                                                item1 = (ArrayList) myAbisAllocationList
                                                        .get(abisData);
                                                Iterator itt = item1.iterator();
                                                while (itt.hasNext()) {

                                                    AbisSignalAllocationsItem key11 = (AbisSignalAllocationsItem) itt
                                                            .next();
                                                    // If the trx sig exist
                                                    // under
                                                    // proprietary abis signal
                                                    // allocations then do not
                                                    // adding
                                                    // the row in the table
                                                    if (item
                                                            .getRefSigId()
                                                            .getSignalTrxIDInt() == key11
                                                            .getMyAbisSigID()
                                                            .getSignalTrxIDInt()) {
                                                        isTrxSigPresent = true;
                                                        break;
                                                    }
                                                }
                                                if (isTrxSigPresent) {
                                                    break;
                                                }
                                            }

                                        }
                                        // With no match, item1 is the last group scanned; the
                                        // isTrxSigPresent test below then rejects every element.
                                        if (null != item1) {
                                            Iterator itt = item1.iterator();
                                            while (itt.hasNext()) {

                                                AbisSignalAllocationsItem key1 = (AbisSignalAllocationsItem) itt
                                                        .next();
                                                // Sibling nodes take the timeslot and position from
                                                // the allocation, and the interfaces, conditions and
                                                // switching type from the reference item.
                                                if (isTrxSigPresent
                                                        && (item
                                                                .getRefSigId()
                                                                .getSignalTrxIDInt() != key1
                                                                .getMyAbisSigID()
                                                                .getSignalTrxIDInt())) {

                                                    // Creating
                                                    // ABISPROTECTION_LEVEL_FOR_XML
                                                    xmlRef
                                                            .makeXMLDataObjectAndAddToList(
                                                                    SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                                    null,
                                                                    SiteInfoConstants.ABIS_PROTECTION_REPORT_LEVEL_FOR_XML,
                                                                    null, null,
                                                                    false, true);
                                                    // NAME_OF_THE_SIGNAL
                                                    xmlRef
                                                            .makeXMLDataObjectAndAddToList(
                                                                    SiteInfoConstants.ABISPROTECTION_NAME_OF_THE_SIGNAL_LEVEL_FOR_XML,
                                                                    getSignalNameForTRXSIG(key1
                                                                            .getMyAbisSigID()),
                                                                    SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                                    null, null,
                                                                    false,
                                                                    false);

                                                    // SIGNAL_WIDTH
                                                    xmlRef
                                                            .makeXMLDataObjectAndAddToList(
                                                                    SiteInfoConstants.ABISPROTECTION_SIGNAL_WIDTH_LEVEL_FOR_XML,
                                                                    getSignalWidthType(key1
                                                                            .getMyAbisSigWidth()),
                                                                    SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                                    null, null,
                                                                    false,
                                                                    false);

                                                    // PROTECTED_INTERFACE
                                                    xmlRef
                                                            .makeXMLDataObjectAndAddToList(
                                                                    SiteInfoConstants.ABISPROTECTION_PROTECTED_INTERFACE_LEVEL_FOR_XML,
                                                                    getInterfaceDataForTRXSIG(
                                                                            item
                                                                                    .getExtraSB(),
                                                                            key1
                                                                                    .getMyAbisSigTS(),
                                                                            getSignalPos(key1
                                                                                    .getMyAbisSigPos())),
                                                                    SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                                    null, null,
                                                                    false,
                                                                    false);

                                                    // PROTECTED_INTERFACE_CONDITION
                                                    xmlRef
                                                            .makeXMLDataObjectAndAddToList(
                                                                    SiteInfoConstants.ABISPROTECTION_PROTECTED_INTERFACE_CONDITION_LEVEL_FOR_XML,
                                                                    getConditionData(
                                                                            item
                                                                                    .getProtectedConditionSB(),
                                                                            item
                                                                                    .getProtectedConditionTS(),
                                                                            item
                                                                                    .getProtectedConditionBit()),
                                                                    SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                                    null, null,
                                                                    false,
                                                                    false);

                                                    // PROTECTING_INTERFACE
                                                    xmlRef
                                                            .makeXMLDataObjectAndAddToList(
                                                                    SiteInfoConstants.ABISPROTECTION_PROTECTING_INTERFACE_LEVEL_FOR_XML,
                                                                    getInterfaceDataForTRXSIG(
                                                                            item
                                                                                    .getMyExtraProtectingSB(),
                                                                            key1
                                                                                    .getMyAbisSigTS(),
                                                                            getSignalPos(key1
                                                                                    .getMyAbisSigPos())),
                                                                    SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                                    null, null,
                                                                    false,
                                                                    false);

                                                    // PROTECTING_INTERFACE_CONDITION
                                                    xmlRef
                                                            .makeXMLDataObjectAndAddToList(
                                                                    SiteInfoConstants.ABISPROTECTION_PROTECTING_INTERFACE_CONDITION_LEVEL_FOR_XML,
                                                                    getConditionData(
                                                                            item
                                                                                    .getProtectingConditionSB(),
                                                                            item
                                                                                    .getProtectingConditionTS(),
                                                                            item
                                                                                    .getProtectingConditionBit()),
                                                                    SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                                    null, null,
                                                                    false,
                                                                    false);

                                                    // SWITCHING_TYPE
                                                    xmlRef
                                                            .makeXMLDataObjectAndAddToList(
                                                                    SiteInfoConstants.ABISPROTECTION_SWITCHING_TYPE_LEVEL_FOR_XML,
                                                                    getConditionType(item
                                                                            .getMyConditionType()),
                                                                    SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                                    null, null,
                                                                    false,
                                                                    false);

                                                }
                                            }

                                        }
                                    }
                                    // Runs for any non-null item in PAoTDM mode that has an extra
                                    // protecting SB, even when getRefSigId is null and the block
                                    // above was skipped; an item passing both checks yields two
                                    // nodes. This node has no name or width leaves, and its
                                    // interfaces are plain "IF<id> " texts without timeslot or
                                    // bit. Its protecting condition leaf is written before the
                                    // protecting interface leaf.
                                    if (isModePAoTDM()
                                            && item.getMyExtraProtectingSB() != null) {

                                        // Creating
                                        // ABISPROTECTION_LEVEL_FOR_XML
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null,
                                                        SiteInfoConstants.ABIS_PROTECTION_REPORT_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        true);

                                        // PROTECTED_INTERFACE
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_PROTECTED_INTERFACE_LEVEL_FOR_XML,
                                                        getExtraSB(item
                                                                .getExtraSB()),
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        false);

                                        // PROTECTED_INTERFACE_CONDITION
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_PROTECTED_INTERFACE_CONDITION_LEVEL_FOR_XML,
                                                        getConditionData(
                                                                item
                                                                        .getProtectedConditionSB(),
                                                                item
                                                                        .getProtectedConditionTS(),
                                                                item
                                                                        .getProtectedConditionBit()),
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        false);

                                        // PROTECTING_INTERFACE_CONDITION
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_PROTECTING_INTERFACE_CONDITION_LEVEL_FOR_XML,
                                                        getConditionData(
                                                                item
                                                                        .getProtectingConditionSB(),
                                                                item
                                                                        .getProtectingConditionTS(),
                                                                item
                                                                        .getProtectingConditionBit()),
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        false);

                                        // PROTECTING_INTERFACE
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_PROTECTING_INTERFACE_LEVEL_FOR_XML,
                                                        getExtraProtectingSB(item
                                                                .getMyExtraProtectingSB()),
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        false);

                                        // SWITCHING_TYPE
                                        xmlRef
                                                .makeXMLDataObjectAndAddToList(
                                                        SiteInfoConstants.ABISPROTECTION_SWITCHING_TYPE_LEVEL_FOR_XML,
                                                        getConditionType(item
                                                                .getMyConditionType()),
                                                        SiteInfoConstants.ABISPROTECTION_LEVEL_FOR_XML,
                                                        null, null, false,
                                                        false);

                                    }

                                } // item!= null check
                                else {
                                    // Logged and skipped, as in the table.
                                    EMLogger
                                            .logError("The Abis Protection Item in the Arraylist is null");
                                }

                            }

                        }
                    }
                }
            } // if(!isModePwe)

        } catch (EMException e) {
            // Logs the message together with the exception; the method then exits normally, and
            // the caller sees no failure.
            EMLogger.logError(e.getMessage(), e);

        }
        EMLogger.logMethodExit();
    }

    /**
     * Turns a position into its display string, or "NA" when absent. It uses getSignalPosTypeStr,
     * whereas getInterfaceData and getSignalForTRXSIG use the SCF form getSignalPosTypeForSCFStr.
     */
    private String getSignalPos(SignalPosType mySignal) {
        String myPosition = "NA";
        if (mySignal != null) {
            myPosition = mySignal.getSignalPosTypeStr();

        }
        return myPosition;
    }

    /**
     * Width text, or "NA" when the width is absent; same result as getOmusigWidth.
     */
    private String getSignalWidthType(SignalWidthType mySignalWidth) {
        String mySignal = "NA";
        if (null != mySignalWidth) {
            mySignal = mySignalWidth.getSigWidth();
        }
        return mySignal;
    }

    /**
     * Only the presence of the interface matters: any non-null value gives the fixed name OMUSIG,
     * and null gives NA.
     */
    private String getSignalName(InterfaceIDType interfaceIDType) {
        if (interfaceIDType != null) {
            return "OMUSIG";
        }
        return "NA";
    }

    /**
     * Prefixes the TRX ID text with "TRXSIG "; null gives "NA".
     */
    private String getSignalNameForTRXSIG(SignalTrxIDType myRefId) {
        if (myRefId != null) {
            return "TRXSIG " + myRefId.getSignalTrxIDStr();
        }
        return "NA";
    }

    /**
     * Looks the reference signal up in getAbisAlloData and returns either its width (isSignal
     * true) or its SCF-form position (false). Matching is by object identity, and the loop does
     * not stop at a hit, so the last matching item wins. No match, a null list or reference, a
     * missing width or position, or an empty text all give "NA".
     */
    private String getSignalForTRXSIG(SignalTrxIDType myRefId,
            boolean isSignal) {
        ArrayList myAbisAllocationData = myAbisProtectionDataSubLevelController
                .getAbisAlloData();
        String myWidth = "";
        if (myAbisAllocationData != null && myRefId != null) {
            Iterator it = myAbisAllocationData.iterator();
            while (it.hasNext()) {
                AbisSignalAllocationsItem key = (AbisSignalAllocationsItem) it
                        .next();
                // == compares references, so the reference must be the same SignalTrxIDType object
                // that is stored in the allocation.
                if (key.getMyAbisSigID() == myRefId) {

                    if (isSignal) {
                        SignalWidthType mySignlWidth = key.getMyAbisSigWidth();
                        if (mySignlWidth != null) {
                            myWidth = mySignlWidth.getSigWidth();
                        }
                    } else {
                        SignalPosType mySignlPos = key.getMyAbisSigPos();
                        if (mySignlPos != null) {
                            myWidth = mySignlPos.getSignalPosTypeForSCFStr();
                        }

                    }
                }

            }
        }
        // An empty width or position string from the model is also reported as NA.
        if (myWidth.equals("")) {
            return "NA";
        }
        return myWidth;
    }

    /**
     * Builds "IF<name> TS<slot> Bit<pos>" from the OMUSIG-style fields, using the interface name
     * and the SCF-form position. The timeslot and bit are added only when the interface is
     * present, so a null interface gives "NA" even with a timeslot. Example: name 1, slot 5,
     * position 2 gives "IF1 TS5 Bit2"; with the slot missing it gives "IF1 Bit2".
     */
    private String getInterfaceData(InterfaceIDType interfaceIDType,
            SignalTimeSlotType myTimeSlot, SignalPosType mySignalPos) {

        String myInterID = "";
        String mySignTime = "";
        String mySignalPost = "";
        if (interfaceIDType != null) {

            // The interface and timeslot parts end in a space, and the bit part does not, so the
            // joined text has no trailing space when the bit is present.
            myInterID = "IF" + interfaceIDType.getInterfaceName() + " ";
            if (myTimeSlot != null) {
                mySignTime = "TS" + myTimeSlot.getSignalTimeSlotStr() + " ";

            }

            if (mySignalPos != null) {
                mySignalPost = "Bit" + mySignalPos.getSignalPosTypeForSCFStr();
            }

        }
        String retString = myInterID + mySignTime + mySignalPost;
        // Only possible when the interface is null, since any present interface contributes at
        // least "IF".
        if (retString.equals("")) {
            return "NA";
        }
        return retString;

    }

    /**
     * Like getInterfaceData, but each part is independent, the interface is printed by ID, and the
     * position arrives as ready text. Callers pass "NA" rather than null for an unknown position,
     * so the result then ends in "BitNA"; for example, no interface, slot 4 and position "NA" give
     * "TS4 BitNA".
     */
    private String getInterfaceDataForTRXSIG(InterfaceIDType interfaceIDType,
            SignalTimeSlotType myTimeSlot, String mySignalPos) {

        String myInterID = "";
        String mySignTime = "";
        String mySignalPost = "";
        if (interfaceIDType != null) {

            myInterID = "IF" + interfaceIDType.getInterfaceID() + " ";

        }
        if (myTimeSlot != null) {
            mySignTime = "TS" + myTimeSlot.getSignalTimeSlotStr() + " ";

        }

        if (mySignalPos != null) {
            mySignalPost = "Bit" + mySignalPos;
        }
        String retString = myInterID + mySignTime + mySignalPost;
        // Reached only when all three inputs are null.
        if (retString.equals("")) {
            return "NA";
        }
        return retString;

    }

    /**
     * Only the interface ID with a trailing space, for example "IF2 "; null gives "NA". Same logic
     * as getExtraSB.
     */
    private String getExtraProtectingSB(InterfaceIDType interfaceIDType) {

        String myInterID = "";
        if (interfaceIDType != null) {

            myInterID = "IF" + interfaceIDType.getInterfaceID() + " ";

        }

        if (myInterID.equals("")) {
            return "NA";
        }
        return myInterID;

    }

    /**
     * Used for the PAoTDM protected interface leaf; the logic is identical to
     * getExtraProtectingSB.
     */
    private String getExtraSB(InterfaceIDType interfaceIDType) {

        String myInterID = "";
        if (interfaceIDType != null) {

            myInterID = "IF" + interfaceIDType.getInterfaceID() + " ";

        }

        if (myInterID.equals("")) {
            return "NA";
        }
        return myInterID;

    }

    /**
     * Joins the interface ID, the timeslot and the integer bit, each added only when present.
     * Example: ID 2, slot 7, bit 3 gives "IF2 TS7 Bit3"; a bit of 0 alone gives "Bit0"; all null
     * gives "NA".
     */
    private String getConditionData(InterfaceIDType interfaceIDType,
            SignalTimeSlotType myTimeSlot, BitType myBit) {

        String myInterID = "";
        String mySignTime = "";
        String myBitType = "";
        if (interfaceIDType != null) {

            myInterID = "IF" + interfaceIDType.getInterfaceID() + " ";

        }
        if (myTimeSlot != null) {
            mySignTime = "TS" + myTimeSlot.getSignalTimeSlotStr() + " ";

        }

        if (myBit != null) {

            // The bit is printed as its integer value, not through a string method of BitType.
            int myBitValue = myBit.getValue();
            myBitType = "Bit" + Integer.toString(myBitValue);
        }
        String retString = myInterID + mySignTime + myBitType;
        if (retString.equals("")) {
            return "NA";
        }
        return retString;
    }

    /**
     * Uses ConditionType.toString for the displayed switching type; null gives "NA".
     */
    private String getConditionType(ConditionType condType) {

        if (null != condType) {
            return condType.toString();
        }
        return "NA";

    }

    /**
     * Same as getSignalWidthType; used for the OMUSIG width cell and leaf.
     */
    private String getOmusigWidth(SignalWidthType mySignal) {

        if (null != mySignal) {
            return mySignal.getSigWidth();
        }
        return "NA";
    }

    /**
     * Posts the content to the panel through the builder, so the Swing component is changed on the
     * thread the builder chooses (the event dispatch thread with the default builder). The
     * runnable reads myAbisProtectionSublevelUI when it runs, not when it is posted, so launchUI
     * must have created the panel and dispose must not have cleared it by then.
     */
    private void updateUI(final String content) {
        EMLogger.logMethodEntry();
        // content is final so the anonymous Runnable can capture it; the text posted cannot change
        // after this call.
        Runnable r = new Runnable() {
            public void run() {
                myAbisProtectionSublevelUI.setContent(content);
            }
        };
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }

    /**
     * Plain-text rendering of the lists built by the last makeSublevelContent. It is empty until
     * the panel exists and the lists have been built, and again after dispose. Unlike
     * appendFormattedDataToHeader, it does not check for PWE mode.
     */
    public String fetchFormattedData() {
        EMLogger.logMethodEntry();
        if (myAbisProtectionSublevelUI != null && myAbisProtectionRowData != null && myAbisProtectionColNames != null) {
            EMLogger.logMethodExit();
            return myReportFormatter.getFormatPropText(myAbisProtectionColNames, 
                 myAbisProtectionRowData, 3).toString();
        }
        EMLogger.logMethodExit();
        return "";
    }

    /**
     * Sets the title used by appendFormattedDataToHeader; must be called before it.
     */
    public void fetchHeader() {
        myHeader = SiteInfoConstants.SIR_ABIS_PROTECTION_TITLE;
    }

    /**
     * Returns the parent's saved text; this class adds nothing to it.
     */
    public String getPrintData() {
        return super.getSaveDataInText();
    }

    /**
     * Creates the collaborators used by the controller.
     */
    protected class AbisProtectionSubLevelControllerBuilder {
        /**
         * Each call builds a new data controller; the constructors call it once.
         */
        public AbisProtectionDataSubLevelController getAbisProtectionDataSubLevelController() {
            return new AbisProtectionDataSubLevelController();
        }

        /**
         * Returns a new formatter on every call; the constructors call it once.
         */
        public ReportFormatter getReportFormatterInstance() {
            return new ReportFormatter();
        }

        /**
         * Creates the panel that launchUI keeps; launchUI calls this only while it holds no panel.
         */
        public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild,
                Icon icon) {
            return new SiteInfoContentUI(title, hasChild, icon);
        }

        /**
         * Logs entry and exit, then queues r with SwingUtilities.invokeLater, which runs queued
         * tasks on the event dispatch thread in the order they were queued.
         */
        public void invokeLater(Runnable r) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            SwingUtilities.invokeLater(r);
        }
    }

	/**
	 * Message shown while this section is being produced, read from the resource bundle under
	 * ABIS_PROTECTION_INFORMATION.
	 */
	@Override
	public String getProgressIndicationText() {
		return EMResourceBundle.getMessage(ResourceBundleType.ABIS_PROTECTION_INFORMATION);
	}

}
