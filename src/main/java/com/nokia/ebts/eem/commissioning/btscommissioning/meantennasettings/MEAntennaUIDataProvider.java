/*
 * Backs the 2G antenna settings screen by turning the SCF data model's RMOD, ANTL, LSECT, cell and
 * MHA managed objects into antenna table rows, with a checkbox in column 1 and an identifier in
 * column INDEX_2. It writes the user's row changes back as created or removed ANTL and MHA
 * objects. updateAntennaTableDataModel fills the shared state first: the identifier-to-ANTL-index
 * map, the checked index list, the sector-configured index list and the 3G usage map.
 * createAntennaModel, the removal paths and the validators then read and change that state. Other
 * methods fill and check the screen's combo boxes, spinners and error label, converting values
 * stored in tenths or hundredths to decimals. The feeder voltage, distance and additional Rx gain
 * handlers skip model writes while uiLaunching or selectedAntennaChanged is set.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.communication.MHAPropertyMap;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.ResourceBundleTypeSuper;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ResourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TxRxUsage;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ByPassSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ConnectionEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FeederVoltageEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAAisgModeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MhaTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.WLCELMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.SwingUtilities;

import org.example.radioTypes.RadioType;
import java.util.Arrays;

public class MEAntennaUIDataProvider {

    private static final int INVALID_INDEX = -1;
    final int INDEX_16 = 16;
    /**
     * Candidate ANTL indexes 1 to 72, filled by the constructor. provideAntlMOIndex returns the
     * first candidate that no existing ANTL distName uses.
     */
    private int antennaIndexList[] = new int[72];
    /**
     * Candidate MHA indexes 1 to 72, searched the same way by provideMHAMOIndex against MHA
     * distName indexes.
     */
    private int[] mhaMOIndexList = new int[72];
    /**
     * ANTL indexes whose table row should show as checked. updateAntennaTableDataModel rebuilds
     * the list, and the create and remove paths then edit it as rows change.
     * getCheckedAntennaIndexList hands out this same list object, so changes made by callers
     * affect this state.
     */
    private ArrayList<Integer> checkedAntIndexList = new ArrayList<Integer>();
    /**
     * Indexes whose unchecking removeAntlMO refused. updateAntennaTableDataModel strips them from
     * the checked list. Rechecking a row or a later successful removal takes the index out again.
     */
    private ArrayList<Integer> removeAntennaList = new ArrayList<Integer>();

    /**
     * Sorted, duplicate-free ANTL indexes that some LSECT resource list references. removeAntlMO
     * never deletes these, and several validators compare them with the checked list.
     */
    ArrayList<Integer> configuredAntDistIndex = new ArrayList<Integer>();
    /**
     * ANTL indexes used by cells or by shared antennas. updateAntIndexListAssociatedLocalSector3G
     * adds keys with a null value, and updateSharedANTStatus later writes true or false as rows
     * are checked or unchecked. Only true entries force a row checked during a fill. false entries
     * are left out by getExistingAntennaList.
     */
    HashMap<Integer, Boolean> configured3GAntDistIndex = new HashMap<Integer, Boolean>();

    /**
     * ANTL objects created from this screen. isNewANTmo matches against this list, so removeAntlMO
     * can delete such ANTLs without the shared-antenna refusal that applies to ANTLs loaded from
     * the model.
     */
    ArrayList<ANTLmo> newAntMoList = new ArrayList<ANTLmo>();

    /**
     * Table identifier to ANTL distName index. getAntennaColumnInfoFromANTLmo rebuilds it, and the
     * map is then edited in place as ANTLs are created or removed. Most lookups by identifier read
     * this map.
     */
    private HashMap<String, Integer> antennaTableInfo = new HashMap<String, Integer>();
    /**
     * Holds the map returned by getAntennaColumnInfoFromANTLmo, which at that moment is also
     * antennaTableInfo. It stays null until the first such call, so getExistingAntennaList must
     * not run before one.
     */
    private HashMap<String, Integer> antennaInfoMap = null;
    /**
     * Last SCF model passed to the fill or lookup methods. getRModId, updateSharedANTStatus and
     * the combo box code read it instead of taking a model argument, so one of those calls must
     * come first.
     */
    private SCFDataModel mySCfDataModel = null;
    /**
     * Maps the module identifier shown in the first detected-from combo box to its RMOD distName
     * index. setDetectedFromFRMListStr fills it, and it is read when composing or parsing
     * RMOD<n>-ANT<m> scanned interface strings.
     */
    private HashMap<String, Integer> frmMap = new HashMap<String, Integer>();
    /**
     * Sorted module identifiers placed in the detected-from combo box. The list is cleared on each
     * setDetectedFromFRMListStr call.
     */
    private ArrayList<String> modulIdentifier = new ArrayList<String>();
    /**
     * Static, so one flag is shared by every instance. While false, isConfiguredAntennaUnchecked
     * rebuilds its lists from the model before testing them.
     */
    private static boolean isUILaunched = false;
    /**
     * ANTL indexes of MHAs whose AISG mode conflicts with another MHA. While any entry remains,
     * isMHAAisgModeValid returns false.
     */
    private ArrayList<Integer> listANTidError = new ArrayList<Integer>();

    final String emptyString = "";
    final String RMOD = "RMOD";
    final String ANT = "ANT";
    /**
     * INDEX_0 and INDEX_2 are table columns: column INDEX_2 holds the antenna identifier, column 1
     * the checkbox and column 0 is blanked on reset. INDEX_8 and INDEX_9 are substring positions.
     */
    final int INDEX_0 = 0;
    final int INDEX_2 = 2;
    final int INDEX_8 = 8;
    final int INDEX_9 = 9;
    final int INDEX_17 = 17;
    /**
     * Value that was selected before the latest feeder voltage change, captured from the
     * DESELECTED event. It is used to put the combo box back when the user picks revert in a
     * confirmation dialog.
     */
    private String lastSelectedFeederVolt = CommissioningUtil
            .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_ZERO);
    /**
     * While true, the feeder voltage, distance and additional Rx gain handlers skip writing to the
     * SCF model. It is set through selectedAntennaChanged(boolean).
     */
    private boolean selectedAntennaChanged = false;
    /**
     * Same effect as selectedAntennaChanged, set through setUILaunching; both must be false for
     * the handlers to change the model.
     */
    private boolean uiLaunching = false;
    /**
     * Set when updateANTMOforAdditionalRxGain finds an additional Rx gain it drops or flags. The
     * two warning methods show their text only while it is true, and
     * updateSCFModelForAdditionalRxGain resets it.
     */
    private boolean removeAdditionalRXGain = false;

    final String RF_UNIT = EMResourceBundle.getMessage(ResourceBundleType.FRM);

    /**
     * Constructor
     */

    public MEAntennaUIDataProvider() {
        // Indexes start at 1, so slot i holds i + 1 and both arrays cover 1 to 72.
        for (int i = 0; i < 72; i++) {
            antennaIndexList[i] = i + 1;
            mhaMOIndexList[i] = i + 1;
        }
    }

    /**
     * <b>Purpose:</b> This function parse the SCF model data and fill the Antenna Table model with value
     * 
     * @param tableDataModel Antenna table model object
     * @param scfDataModel SCF model object reference
     */

    public void updateAntennaTableDataModel(MEAntennaSettingTableModel tableDataModel,
            SCFDataModel scfDataModel) {
        // Rows are built only when the model has at least one RMOD and at least one ANTL belongs
        // to 2G. Otherwise the else branch shows 72 blank rows but still refreshes the lookup
        // state.
        if (null != scfDataModel && null != scfDataModel.getRMODList()
                && !scfDataModel.getRMODList().isEmpty() && null != tableDataModel
                && MEManagedObjectUtil.isAnyAntFor2GPresent(scfDataModel)) {
            // The checked list is recomputed from scratch on each fill. The steps below add
            // indexes in this order: sector-configured ANTLs, their diversity partners, unshared
            // ANTLs, then 3G entries marked true.
            checkedAntIndexList.clear();
            mySCfDataModel = scfDataModel;
            // One name per antenna port of each 2G RMOD. This order becomes the table row order.
            ArrayList<String> antennaTableSecondColumnList = createAntennas(scfDataModel);

            // Must run before the diversity lookups below, which read antennaInfoMap.
            antennaInfoMap = getAntennaColumnInfoFromANTLmo(scfDataModel);
            configuredAntDistIndex = getLocalSectorConfiguredAntennaDistIndexList(
                    scfDataModel.getLSECTList());
            // Adds cell-used indexes to the 3G map with null values and keeps values that earlier
            // checks and unchecks already stored.
            updateAntIndexListAssociatedLocalSector3G(scfDataModel, configured3GAntDistIndex);
            Set<Integer> keySet = configured3GAntDistIndex.keySet();
            ArrayList<Integer> configured3GAntDistIndexArrayList = new ArrayList<Integer>();
            for (Integer integer : keySet) {
                configured3GAntDistIndexArrayList.add(integer);
            }
            // Groups the sector-configured main antennas by the diversity port id derived from
            // each of them.
            HashMap<String, ArrayList<String>> divAntList = findDivAntenna(antennaTableSecondColumnList,
                    configuredAntDistIndex);

            ArrayList<Integer> divAntIndex = getDivAntennaIndex(divAntList);
            if (!configuredAntDistIndex.isEmpty()) {
                for (Integer index : configuredAntDistIndex) {
                    // A sector-configured index is always checked, and any earlier refused removal
                    // for it is forgotten.
                    if (null != checkedAntIndexList && !checkedAntIndexList.contains(index)) {
                        checkedAntIndexList.add(index);
                    }

                    // index is an Integer, so remove drops that value from the list rather than
                    // the element at that position.
                    if (removeAntennaList.contains(index)) {
                        removeAntennaList.remove(index);
                    }
                }
            }
            if (!divAntIndex.isEmpty()) {
                for (Integer index : divAntIndex) {
                    // A diversity partner is checked unless the 3G map holds false for it. A key
                    // with a null value counts as absent, because get returns null in both cases.
                    if ((null != checkedAntIndexList && !checkedAntIndexList.contains(index)
                            && null == configured3GAntDistIndex.get(index))
                            || (configured3GAntDistIndex.get(index) != null
                                    && configured3GAntDistIndex.get(index))) {
                        checkedAntIndexList.add(index);
                    }
                }

                // removing all divAntenna if mainAntenna is removed
                checkedAntIndexList.removeAll(removeAntennaList);

            }
            if (null != antennaInfoMap && !antennaInfoMap.isEmpty()) {
                for (Map.Entry<String, Integer> entry : antennaInfoMap.entrySet()) {
                    // Every mapped ANTL that isSharedANTL reports as unshared is checked too.
                    // After this step, among rows that have an ANTL, only shared ones can remain
                    // unchecked.
                    if (null != checkedAntIndexList && !checkedAntIndexList.contains(entry.getValue())
                            && !MEManagedObjectUtil.isSharedANTL(MEManagedObjectUtil
                                    .getANTLMOFromIdentifierString(scfDataModel, entry.getKey()),
                                    scfDataModel)) {
                        checkedAntIndexList.add(entry.getValue());
                    }
                }
            }
            // 3G entries marked true are forced checked even if an earlier step skipped them. An
            // index may appear twice, which the contains test below tolerates.
            Set<Integer> set = configured3GAntDistIndex.keySet();
            Iterator<Integer> it = set.iterator();

            while (it.hasNext()) {
                Integer index = it.next();
                if (configured3GAntDistIndex.get(index) != null
                        && configured3GAntDistIndex.get(index)) {
                    checkedAntIndexList.add(index);
                }
            }

            /**
             * Table data set with SCFMO and Identifiers.
             */

            tableDataModel.setDatModelLength(antennaTableSecondColumnList.size());
            // row follows the order of antennaTableSecondColumnList. Column 1 gets the checkbox
            // state and column INDEX_2 the identifier.
            int row = 0;

            for (String antInfo : antennaTableSecondColumnList) {
                // Ports with no ANTL have no index in the map and get an unchecked row.
                Integer antennaDistNameIndex = antennaInfoMap.get(antInfo);
                if (null != antennaDistNameIndex) {
                    boolean isIndexPresentInLSect = false;
                    // Linear search of the checked list. The first match sets the row checked and
                    // ends the search.
                    for (Integer configAntDistIndex : checkedAntIndexList) {
                        int antIndex = antennaDistNameIndex;
                        if (configAntDistIndex.intValue() == antIndex) {
                            tableDataModel.setValueAt(true, row, 1);
                            tableDataModel.setValueAt(antInfo, row, INDEX_2);
                            isIndexPresentInLSect = true;
                            break;
                        }
                    }
                    if (!isIndexPresentInLSect) {
                        tableDataModel.setValueAt(false, row, 1);
                        tableDataModel.setValueAt(antInfo, row, INDEX_2);
                    }
                } else {
                    // emptying the row, When MOref to antenna is not coming properly
                    tableDataModel.setValueAt(false, row, 1);
                    tableDataModel.setValueAt(antInfo, row, INDEX_2);

                }
                row++;
            }
        } else {
            // Clear data when RMOD is not availble in scfModel
            configuredAntDistIndex = new ArrayList<Integer>();
            // Even with no rows, the map and checked list are refreshed so later validation has
            // current data. antennaInfoMap must be assigned before getExistingAntennaList reads
            // it.
            antennaInfoMap = getAntennaColumnInfoFromANTLmo(scfDataModel);
            checkedAntIndexList = getExistingAntennaList();
            if (null != tableDataModel) {
                // A fixed 72 blank rows are shown, with column 0 cleared as well.
                tableDataModel.setDatModelLength(72);

                for (int i = 0; i < 72; ++i) {
                    tableDataModel.setValueAt(emptyString, i, INDEX_0);
                    tableDataModel.setValueAt(false, i, 1);
                    tableDataModel.setValueAt(emptyString, i, INDEX_2);
                }
            }

        }
        // Marks the screen as filled. This stops isConfiguredAntennaUnchecked from rebuilding the
        // lists from the model.
        isUILaunched = true;

    }

    /**
     * Rebuilds the sector list, identifier map and checked list from the model without touching
     * the table. The order matters because getExistingAntennaList reads antennaInfoMap.
     */
    private void updateCheckedAntennaList(SCFDataModel scfDataModel) {
        configuredAntDistIndex = getLocalSectorConfiguredAntennaDistIndexList(
                scfDataModel.getLSECTList());
        antennaInfoMap = getAntennaColumnInfoFromANTLmo(scfDataModel);
        checkedAntIndexList = getExistingAntennaList();
    }

    public boolean isMainAntenna(String antennaName) {
        // A null or empty name is logged and treated as not main.
        if (antennaName == null || "".equals(antennaName)) {
            EMLogger.logError("Antenna name is null");
            return false;
        } else {
            // The radio type name is the identifier text before the first dot. An unknown radio
            // type gives false.
            String radioTypeName = antennaName.split("\\.")[0];
            RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType(radioTypeName);
            if (radioType != null) {
                String txAnts = radioType.getTxAnts();
                String[] antennaArray = txAnts.split("\\,");
                List<String> antennaList = new ArrayList<String>(Arrays.asList(antennaArray));
                
                // The port number is the text after ANT in the part following the first dash, and
                // it must be an exact element of the comma-separated TX antenna list. With txAnts
                // "1,3", port 3 is main and port 2 is not.
                String antNumber = (antennaName.split("-"))[1].split("ANT")[1];
                return antennaList.contains(antNumber);
            } else {
                return false;
            }
        }
    }

    /**
     * Writes the static flag, so the change affects every instance.
     */
    public void setLaunchedState(boolean screenLaunched) {
        this.isUILaunched = screenLaunched;
    }

    /**
     * Returns every mapped ANTL index except those whose 3G entry is Boolean.FALSE, and keeps keys
     * with a null value. The reference comparison matches because autoboxing false always yields
     * Boolean.FALSE.
     */
    private ArrayList<Integer> getExistingAntennaList() {
        ArrayList<Integer> existingAntenna = new ArrayList<Integer>();
        Set antenna = antennaInfoMap.keySet();
        Iterator<String> itr = antenna.iterator();

        while (itr.hasNext()) {
            Integer antIndex = antennaInfoMap.get(itr.next().toString());
            if (null != configured3GAntDistIndex && configured3GAntDistIndex.containsKey(antIndex)
                    && Boolean.FALSE == configured3GAntDistIndex.get(antIndex)) {
                continue;
            } else {
                existingAntenna.add(antIndex);
            }
        }
        return existingAntenna;
    }

    /**
     * For each diversity id and each main name grouped under it, the main name's module prefix
     * (its text before the first dash) is joined to the diversity id. If that identifier has an
     * ANTL, its index is collected. For main RFM0-ANT1 and id D the lookup is RFM0-D. Empty names
     * are skipped, and an empty map or antennaInfoMap gives an empty result.
     */
    private ArrayList<Integer> getDivAntennaIndex(
            HashMap<String, ArrayList<String>> divAntHashMap) {
        EMLogger.logMethodEntry();
        ArrayList<Integer> divAntennaIndex = new ArrayList<Integer>();
        if (null != divAntHashMap && !divAntHashMap.isEmpty() && null != antennaInfoMap
                && !antennaInfoMap.isEmpty()) {
            Set<Map.Entry<String, ArrayList<String>>> set = divAntHashMap.entrySet();

            Iterator<Map.Entry<String, ArrayList<String>>> itr = set.iterator();
            while (itr.hasNext()) {
                String divAnt = itr.next().getKey();
                ArrayList<String> mainAntNameList = divAntHashMap.get(divAnt);

                if (null != mainAntNameList && !mainAntNameList.isEmpty()) {
                    for (String mainAntName : mainAntNameList) {
                        if (null != mainAntName && !"".endsWith(mainAntName)) {
                            String[] antPortPrefix = mainAntName.split("-");
                            String divAntName = antPortPrefix[0] + "-" + divAnt;
                            if (null != antennaInfoMap.get(divAntName)) {
                                divAntennaIndex.add(antennaInfoMap.get(divAntName));
                            }
                        }
                    }
                }
            }
        } else {
            EMLogger.logInfo("antennaList is Empty");
        }
        EMLogger.logMethodExit();
        return divAntennaIndex;
    }

    /**
     * Only antennas whose ANTL index is sector-configured are considered, and the text after the
     * last dash is passed to getDivANTLId. The result maps each diversity id to the main names
     * that produced it. Antennas for which getDivANTLId returns null are left out, and the result
     * is empty when antennaInfoMap or the configured list is empty.
     */
    private HashMap<String, ArrayList<String>> findDivAntenna(ArrayList<String> antennaList,
            ArrayList<Integer> configuredAntDistIndex) {
        EMLogger.logMethodEntry();
        HashMap<String, ArrayList<String>> divANTLink = new HashMap<String, ArrayList<String>>();

        if (null != antennaList && !antennaList.isEmpty()) {
            for (String antInfo : antennaList) {
                if (null != antennaInfoMap && !antennaInfoMap.isEmpty() && null != configuredAntDistIndex
                        && !configuredAntDistIndex.isEmpty()) {
                    Integer antennaDistNameIndex = antennaInfoMap.get(antInfo);
                    String divIDFound = null;
                    if (configuredAntDistIndex.contains(antennaDistNameIndex)) {
                        // Find Div for Ant
                        String[] mainAntID = antInfo.split("-");

                        if (null != mainAntID) {
                            divIDFound = MEManagedObjectUtil
                                    .getDivANTLId(mainAntID[mainAntID.length - 1]);
                            if (null != divIDFound) {
                                if (divANTLink.containsKey(divIDFound)) {
                                    divANTLink.get(divIDFound).add(antInfo);
                                } else {
                                    ArrayList<String> mainAntName = new ArrayList<String>();
                                    mainAntName.add(antInfo);
                                    divANTLink.put(divIDFound, mainAntName);
                                }
                            }

                        }
                    }

                }
            }
        } else {
            EMLogger.logInfo("antennaList is Empty");
        }
        EMLogger.logMethodExit();

        return divANTLink;

    }

    /**
     * <b>Purpose:</b> This function creates the antenna names of all RMODs having a 2G connection. It access RMOD and its connections
     * 
     * @param scfDataModel SCF model object reference
     * @return ArrayList<String> Return a list of antenna name consist of module identifer+ Port ID e.g. RFM1-ANT1
     */
    private ArrayList<String> createAntennas(SCFDataModel scfDataModel) {
        ArrayList<String> antList = new ArrayList<String>();
        if (null != scfDataModel && null != scfDataModel.getRMODList()) {
            for (RMODmo rmodMO : scfDataModel.getRMODList()) {
                // RMODs without a 2G connection contribute no names.
                if (MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMO, scfDataModel.getSMODList())) {
                    createAntennasFromRMODmo(scfDataModel, rmodMO, antList);
                }
            }
        }
        return antList;
    }

    private void createAntennasFromRMODmo(SCFDataModel scfDataModel, RMODmo rmodMO,
            ArrayList<String> antList) {
        // Repeats the 2G check, so the helper adds nothing for a non-2G RMOD even when called
        // directly.
        if (MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMO, scfDataModel.getSMODList())) {
            int numAntPorts = MEManagedObjectUtil.getNumberOfAntPortForRM(rmodMO.getProdCode(),
                    rmodMO.getHwType());
            // Ports are numbered from 1 up to the count returned for the RMOD's product code and
            // hardware type, so an RMOD with four ports adds four names.
            for (int portNo = 1; portNo <= numAntPorts; portNo++) {
                String antName = MEManagedObjectUtil.getAntennaName(scfDataModel, rmodMO,
                        String.valueOf(portNo));
                antList.add(antName);
            }
        }
    }

    /**
     * <b>Purpose:</b> This function Map the ANTL list with Identifier and ANTL index
     * 
     * @param scfDataModel SCF model object reference
     * @return Return a Map <String, Integer>; Key= RFM0-ANT1,Value= distName index
     */

    public HashMap<String, Integer> getAntennaColumnInfoFromANTLmo(SCFDataModel scfDataModel) {
        // frList is sorted locally and not returned; the result is the map.
        ArrayList<String> frList = new ArrayList<String>();
        // Replaces antennaTableInfo with a new map. References handed out earlier through the
        // getters keep pointing at the old map.
        antennaTableInfo = new HashMap<String, Integer>();
        mySCfDataModel = scfDataModel;
        int distNameIndex = -1;
        if (null != scfDataModel && null != scfDataModel.getANTLList()) {
            for (ANTLmo myANTLmo : scfDataModel.getANTLList()) {
                String[] antlDistName = myANTLmo.getMyDistNameAtrb().split("-");
                // The ANTL index is the last dash-separated segment of its distName. A non-numeric
                // segment throws NumberFormatException out of this method.
                distNameIndex = Integer.valueOf(antlDistName[antlDistName.length - 1]);
                String antColumnValue = getRMModuleIdentifier(myANTLmo.getRModId(), scfDataModel,
                        myANTLmo.getAntId().toString());
                // ANTLs whose RMOD has no 2G connection produce an empty identifier and are never
                // added as keys. If two ANTLs give the same identifier, the later one in the list
                // wins.
                if (!antColumnValue.equals("")) {
                    antennaTableInfo.put(antColumnValue, distNameIndex);
                    frList.add(antColumnValue);
                }

            }
            Collections.sort(frList);// FNT0-ANT1
        }
        return antennaTableInfo;
    }

    /**
     * <b>Purpose:</b> This function return the RF Module Identifier string depending on five cases 1. RFM/RU with ANT port interface 2. FBRM1 in daisy chain
     * 3. FBRM1 in ring chain 4. FBRM2 in daisy chain 5. FBRM2 in star chain
     * 
     * @param rmodID RMOD Index Value from SCF MO
     * @param scfDataModel SCF model object reference
     * @return Return a String value of module Identifactor depending upon above five cases
     */

    public String getRMModuleIdentifier(int rmodID, SCFDataModel scfDataModel, String antID) {
        // Scans RMODs for the one whose distName ends in rmodID, then uses its first connection
        // whose SMOD is 2G. Only that connection's link id and chain position, plus the RMOD's
        // product code and hardware type, feed the identifier.
        int distNameIndex = -1;
        mySCfDataModel = scfDataModel;
        if (null != scfDataModel && null != scfDataModel.getRMODList() && antID != null) {
            for (RMODmo myRMODmo : scfDataModel.getRMODList()) {
                String[] rmDistName = myRMODmo.getMyDistNameAtrb().split("-");
                distNameIndex = Integer.valueOf(rmDistName[rmDistName.length - 1]);
                if (rmodID == distNameIndex) {
                    for (ConnectionItem myConnection : myRMODmo.getConnectionList()) {
                        int smodId = myConnection.getSModId();
                        SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel,
                                smodId);
                        // The SMOD looked up for each connection is expected to exist, because its
                        // technology is read directly.
                        if (TechnologyEnum.TECHNOLOGY_2G.equals(mySMODmo.getTechnology())) {
                            return MEManagedObjectUtil.getRMModuleIdentifierAntennaID(
                                    myConnection.getLinkId(), myConnection.getPositionInChain(),
                                    myRMODmo.getProdCode(), antID, myRMODmo.getHwType());
                        }
                    }
                }
            }
        }

        // Empty when the model, RMOD list or antID is missing, or no matching RMOD has a 2G
        // connection.
        return "";
    }

    /**
     * <b>Purpose:</b> This function return the list of ANTL distName value which are present in the loccal sector tag
     * 
     * @param lSectList Loccal Sector List present in the SCF model
     * @return Return a Array List of ANTL distName value which are present in the loccal sector tag
     */

    public ArrayList<Integer> getLocalSectorConfiguredAntennaDistIndexList(
            ArrayList<LSECTmo> lSectList) {
        ArrayList<Integer> distNameIndexList = new ArrayList<Integer>();
        // The TreeSet drops duplicates and sorts in ascending order: sectors with resources [3, 1]
        // and [1, 2] give [1, 2, 3].
        TreeSet<Integer> antDistIndex = new TreeSet<Integer>();

        if (lSectList != null && !lSectList.isEmpty()) {
            for (LSECTmo myLSECTmo : lSectList) {
                if (myLSECTmo.getResourceItemList() != null
                        && !myLSECTmo.getResourceItemList().isEmpty()) {
                    for (Integer distIndex : myLSECTmo.getResourceItemList()) {
                        antDistIndex.add(distIndex);
                    }
                }
            }
        }

        for (Integer index : antDistIndex) {
            distNameIndexList.add(index);
        }

        return distNameIndexList;
    }

    /*
     * This method Identifies configured ANT Index List for LCELL.
     */

    private Set<Integer> getLCellConfiguredAntennaDistIndexList(List<LCELLmo> lCellList) {
        // Collects the ANTL id of every LCELL resource item. The TreeSet keeps the ids unique and
        // sorted, and a null or empty list gives an empty set.
        Set<Integer> antDistIndex = new TreeSet<Integer>();
        if (lCellList != null && !lCellList.isEmpty()) {
            for (LCELLmo myLCELLmo : lCellList) {
                if (myLCELLmo.getResourceList() != null && !myLCELLmo.getResourceList().isEmpty()) {
                    for (ResourceItem item : myLCELLmo.getResourceList()) {
                        antDistIndex.add(item.getAntlId());
                    }
                }
            }
        }
        return antDistIndex;
    }

    /**
     * <b>Purpose:</b> This function adds the ANTL indexes which are being used in WLCEL or LCELL to the given map. If any ANTL index is being consumed by
     * WLCELL or LCELL then it cannot be removed from UI
     * 
     * @param scfDataModel SCF Model Data Reference
     * @param distNameIndexList map of ANTL index to its usage state, filled by this method
     */
    public void updateAntIndexListAssociatedLocalSector3G(SCFDataModel scfDataModel,
            HashMap<Integer, Boolean> distNameIndexList) {
        ArrayList<WLCELmo> lSectList = null;
        ArrayList<LCELLmo> lcellMOList = null;
        TreeSet<Integer> antDistIndex = new TreeSet<Integer>();
        // WLCEL and LCELL resource lists are merged into one sorted set of ANTL ids.
        if (null != scfDataModel.getWLCELList() && !scfDataModel.getWLCELList().isEmpty()) {
            lSectList = scfDataModel.getWLCELList();

            if (lSectList != null && !lSectList.isEmpty()) {
                for (WLCELmo myLSECTmo : lSectList) {
                    if (myLSECTmo.getResourceList() != null
                            && !myLSECTmo.getResourceList().isEmpty()) {
                        for (ResourceItem distIndex : myLSECTmo.getResourceList()) {
                            antDistIndex.add(distIndex.getAntlId());
                        }
                    }
                }
            }
        }

        if (null != scfDataModel.getLCELLList() && !scfDataModel.getLCELLList().isEmpty()) {
            lcellMOList = scfDataModel.getLCELLList();
            if (lcellMOList != null && !lcellMOList.isEmpty()) {
                for (LCELLmo myLSECTmo : lcellMOList) {
                    if (myLSECTmo.getResourceList() != null
                            && !myLSECTmo.getResourceList().isEmpty()) {
                        for (ResourceItem distIndex : myLSECTmo.getResourceList()) {
                            antDistIndex.add(distIndex.getAntlId());
                        }
                    }

                }
            }
        } else if (null != scfDataModel.getKnownMOList()) {
            // The raw RAML managed objects are searched only when the typed LCELL list is null or
            // empty. Objects whose class matches the LCELW or LCELL tag value, ignoring case,
            // contribute the ANTL_ID parameter of every item in their ResourceList.
            ArrayList<RAMLManagedObject> unknMOList = scfDataModel.getKnownMOList();
            MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
            for (RAMLManagedObject mo : unknMOList) {
                if (mo.getMOClass()
                        .equalsIgnoreCase(moClassMaxSixCharlen.getLCELW()
                                .getMoAttributeTagClassValueTypeStr())
                        || mo.getMOClass()
                                .equalsIgnoreCase(moClassMaxSixCharlen.getLCELL()
                                        .getMoAttributeTagClassValueTypeStr())) {
                    List<RAMLList<?>> lists = mo.getLists();
                    if (null != lists && !lists.isEmpty()) {
                        for (RAMLList resourceList : lists) {
                            if (resourceList instanceof RAMLItemList
                                    && resourceList.getName().equals(
                                            ListNamesType.ResourceList.getListNamesTypeStr())) {
                                List<RAMLItem> resourceListItems = ((RAMLItemList) resourceList)
                                        .getItems();
                                for (RAMLItem linkItem : resourceListItems) {

                                    RAMLParameter antlIdParam = linkItem.getParameter(
                                            WLCELMoPnameValueEnum.ANTL_ID.toString());
                                    antDistIndex.add(antlIdParam.getValueAsInt());
                                }
                            }
                        }
                    }
                }
            }
        }
        // New indexes go in with a null value, while existing keys keep their true or false. This
        // way earlier check and uncheck choices survive a refill.
        for (Integer index : antDistIndex) {
            if (!distNameIndexList.containsKey(index)) {
                distNameIndexList.put(index, null);
            }
        }
    }

    /**
     * @param antennaIdentifier (String) Antenna Identifier(Key from antennaTableInfo)
     * @return String
     */
    public String getMHAAntId(String antennaIdentifier) {
        // Returns the ANTL index as text, or an empty string when the trimmed identifier is not in
        // the table map. The identifier must not be null, since trim is called on it.
        Integer antDistNameIndex = antennaTableInfo.get(antennaIdentifier.trim());
        if (null != antDistNameIndex) {
            return String.valueOf(antDistNameIndex);
        }
        return "";
    }

    public Integer getMHAAntIdIntValue(String antennaIdentifier) {
        // Returns the mapped ANTL index, or null when the trimmed identifier is unknown.
        Integer antDistNameIndex = antennaTableInfo.get(antennaIdentifier.trim());
        if (null != antDistNameIndex) {
            return antDistNameIndex;
        }
        return antDistNameIndex;
    }

    /**
     * @param identifier (String) Combination of RFM and Antenna ID(e.g : RFM0-ANT1)
     * @param scfModel (SCFDataModel) SCF model
     * @return boolean
     */
    public boolean isMedusaRFM(String identifier, SCFDataModel scfModel) {

        EMLogger.logMethodEntry();

        boolean retVal = false;
        RMODmo rmodMO = null;
        // Only the text before the first dash is used to find the RMOD. A null identifier or one
        // without a dash gives false.
        if (identifier != null && identifier.contains("-")) {
            int index = identifier.indexOf("-");
            String unitStr = identifier.substring(0, index);

            // get rmmo from identifier
            if (null != scfModel) {
                rmodMO = MEManagedObjectUtil.getRMODMOFromFRMIdentifier(scfModel, unitStr);
            }

            if (MEManagedObjectUtil.isMedusaRFM(rmodMO)) {
                retVal = true;
            }
        }
        EMLogger.logMethodExit();
        return retVal;
    }

    /**
     * @return boolean true if no antenna is configured in a local sector or all configured antennas are still checked
     */
    public boolean isConfiguredAntennaRemoved() {
        // containsAll ignores order and duplicates in the checked list.
        if (configuredAntDistIndex.isEmpty()) {
            return true;
        } else {
            if (checkedAntIndexList.containsAll(configuredAntDistIndex)) {
                return true;
            } else {
                return false;
            }

        }

    }

    /**
     * @param antennaIdentifier Antenna Identifier(Key from antennaTableInfo)
     * @return String (String)
     */
    public String getAntId(String antennaIdentifier) {
        // Returns what follows the first three characters of the part after the first dash:
        // RFM0-ANT3 gives 3. The identifier needs a dash, otherwise the split has no second
        // element.
        if (!"".equalsIgnoreCase(antennaIdentifier)) {
            return antennaIdentifier.split("\\-")[1].substring(3);
        }

        return "";
    }

    /**
     * @param antIndex (int)
     * @param scfDataModel (SCFDataModel) SCF model
     * @return int
     */
    public int getMHAIndex(int antIndex, SCFDataModel scfDataModel) {
        // Returns the distName index of the first MHA attached to antIndex. It returns -1 when no
        // MHA is attached or the MHA list is null or empty, and callers read -1 as no MHA.
        if (null != scfDataModel.getMHAList() && !scfDataModel.getMHAList().isEmpty()) {
            for (MHAmo mhaMO : scfDataModel.getMHAList()) {
                if (mhaMO.getAntlId() == antIndex) {
                    return Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(mhaMO.getMyDistNameAtrb()));
                }
            }
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * @param antennaIdentifier (String) Antenna Identifier(Key from antennaTableInfo)
     * @return String
     */
    public String getRModId(String antennaIdentifier) {
        // Maps the identifier to its ANTL index through antennaTableInfo, then returns the RMOD id
        // of the ANTL in the saved model whose distName index matches. The result is an empty
        // string when the model has no ANTLs or nothing matches.
        if (null != mySCfDataModel && null != mySCfDataModel.getANTLList()
                && !mySCfDataModel.getANTLList().isEmpty()) {
            Integer antDistNameIndex = antennaTableInfo.get(antennaIdentifier.trim());
            int distNameIndex = -1;

            if (null != antDistNameIndex) {
                for (ANTLmo myANTLmo : mySCfDataModel.getANTLList()) {
                    String[] antlDistName = myANTLmo.getMyDistNameAtrb().split("-");
                    // Only distNames with at least three dash segments are parsed. A parse failure
                    // is logged, and distNameIndex keeps the value from the previous ANTL.
                    if (antlDistName.length >= 3) {
                        try {
                            distNameIndex = Integer
                                    .valueOf(antlDistName[antlDistName.length - 1]);
                        } catch (Exception e) {
                            EMLogger.logError(e.getMessage(), e);

                        }

                    }
                    if (distNameIndex == antDistNameIndex) {
                        return String.valueOf(myANTLmo.getRModId());
                    }
                }
            } else {
                EMLogger.logError("Antenna List is null");
            }

        }
        return "";
    }

    /**
     * <b>Purpose:</b> This function Save the user input string value before saving the values to SCF MO
     * 
     * @param mhaMO reference of MHAmo object in MHA model
     * @param rmIdentifier Selected Item String of combo box     
     */
    public void updateDetectedFromFiledInSCFDatModel(MHAmo mhaMO, String rmIdentifier,
            String antID) {
        // RMODX-ANTY
        StringBuffer scannedAntennaInterface = new StringBuffer(this.RMOD);
        // frmMap must already hold rmIdentifier, as filled by setDetectedFromFRMListStr, or
        // intValue is called on null. The stored string is RMOD, then the RMOD index, a dash and
        // antID: index 3 with antID X gives RMOD3-X.
        scannedAntennaInterface.append(frmMap.get(rmIdentifier).intValue());
        scannedAntennaInterface.append("-");
        scannedAntennaInterface.append(antID);
        mhaMO.setScannedAntennaInterface(scannedAntennaInterface.toString());
    }

    /**
     * <b>Purpose:</b> This function Save the user input string value before saving the values to SCF MO
     * 
     * @param mhaMO reference of MHAmo object in MHA model
     *     
     */
    public void updateDetectedFromFieldInSCFDatModelFromTable(MHAmo mhaMO, MEAntennaUIHelper myUI) {
        // RMODX-ANTY
        String rmIdentifier = myUI.getAntennaSettingTable()
                .getValueAt(MEAntennaUILaunchActionHandler.selectedRow, INDEX_2).toString();
        if (rmIdentifier != null && !rmIdentifier.equals("")) {
            StringBuffer scannedAntennaInterface = new StringBuffer(this.RMOD);
            // The first eight characters are used as the frmMap key and the trimmed text from
            // position 9 on as the antenna part. This layout expects an eight-character module
            // identifier followed by one separator.
            scannedAntennaInterface
                    .append(frmMap.get(rmIdentifier.substring(INDEX_0, INDEX_8)).intValue());
            scannedAntennaInterface.append("-");
            scannedAntennaInterface.append(rmIdentifier.substring(INDEX_9).trim());
            mhaMO.setScannedAntennaInterface(scannedAntennaInterface.toString());
        } else {
            // An empty row identifier clears the scanned interface.
            mhaMO.setScannedAntennaInterface("");
        }

    }

    /**
     * <b>Purpose:</b> This function return the desired string from scannedAntennaInterface string for antenna ID value
     * 
     * @param scannedAntennaInterface scannedAntennaInterface string
     * @return String Antenna ID
     */
    public String getAntennaIDFromScannedAntennaInterface(String scannedAntennaInterface) {
        // RMODX-ANTY
        String[] scannedAntennaInterfaceValue = scannedAntennaInterface.split("-");
        // Only a string with exactly one dash yields its second part: RMOD3-ANT1 gives ANT1, and
        // anything else gives Select.
        if (scannedAntennaInterfaceValue.length == INDEX_2) {
            return scannedAntennaInterfaceValue[1];
        }

        return "Select";
    }

    /**
     * <b>Purpose:</b> This function return the desired string from scannedAntennaInterface string for RMOD identifier value
     * 
     * @param scannedAntennaInterface scannedAntennaInterface string
     * @return String RMOD identifier
     */

    public String getRMODIdentifierFromScannedAntennaInterface(String scannedAntennaInterface) {
        // RMODX-ANTY
        String[] scannedAntennaInterfaceValue = scannedAntennaInterface.split("-");
        if (scannedAntennaInterfaceValue.length == INDEX_2) {
            // Strips the four-character RMOD prefix to get the index text, then returns the frmMap
            // key whose value matches. RMOD3-ANT1 gives the identifier mapped to 3. HashMap order
            // decides the winner if several keys share an index, and an unmatched index gives an
            // empty string.
            String rmodID = scannedAntennaInterfaceValue[INDEX_0].substring(4).trim();
            Set moduleIdentifier = frmMap.keySet();
            Iterator<String> iterator = moduleIdentifier.iterator();

            String identifier = "";
            while (iterator.hasNext()) {
                String identifier1 = iterator.next().toString();
                if (String.valueOf(frmMap.get(identifier1).intValue()).equals(rmodID)) {
                    identifier = identifier1;
                    break;
                }

            }

            return identifier;
        }

        return "";
    }

    /**
     * <b>Purpose:</b> This function set the value to combo box from scannedAntennaInterface
     * 
     * @param scfDataModel SCF model object reference
     * @param cbm Reference to combip box
     */

    public void setDetectedFromFRMListStr(SCFDataModel scfDataModel, ComboBoxModel cbm) {
        // The model is cast to DefaultComboBoxModel, so the combo box must use that class. The
        // placeholder entry always comes first.
        DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) cbm;
        comboBoxModel.removeAllElements();
        modulIdentifier.clear();
        comboBoxModel.addElement(
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        if (null != scfDataModel && null != scfDataModel.getRMODList()) {

            for (RMODmo myRMODmo : scfDataModel.getRMODList()) {

                // Only each RMOD's first 2G connection is used, because the loop breaks after it,
                // so every RMOD appears at most once.
                for (ConnectionItem myConnection : myRMODmo.getConnectionList()) {
                    int smodId = myConnection.getSModId();
                    SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel, smodId);

                    if (TechnologyEnum.TECHNOLOGY_2G.equals(mySMODmo.getTechnology())) {

                        RadioType radioType = RadioTypesDataProvider.getInstance()
                                .getRadioTypeForProductCode(myRMODmo.getProdCode(),
                                        myRMODmo.getHwType());
                        // The identifier is built from the connection's link id and chain position
                        // and from the radio type name found for the RMOD's product code and
                        // hardware type.
                        String frmIdentifier = MEManagedObjectUtil.getRMModuleIdentifier(
                                myConnection.getLinkId(), myConnection.getPositionInChain(),
                                radioType.getName());
                        // frmMap gains or overwrites entries here but is not cleared, so keys from
                        // earlier calls stay available for lookups.
                        frmMap.put(frmIdentifier, Integer.valueOf(MEManagedObjectUtil
                                .getDistNameIndex(myRMODmo.getMyDistNameAtrb())));
                        modulIdentifier.add(frmIdentifier);
                        break;
                    }
                }
            }
            Collections.sort(modulIdentifier);
            for (String identifier : modulIdentifier) {
                comboBoxModel.addElement(identifier);
            }

        }
        return;

    }

    /**
     * <b>Purpose:</b> This function handles the case where the MO does not exist (ANTL MO will be created)
     * 
     * @param scfDataModel SCF model object reference
     * @param moduleIdentifier Selected Item String of combo box
     * @param btsParamInfoInterface Is of base btsmodel
     */
    public void createAntlMOWhenMODoesNotExist(SCFDataModel scfDataModel, String moduleIdentifier,
            BTSParamInfoInterface btsParamInfoInterface, MEAntennaUIHelper myUI) {
        ANTLmo antlMO = null;
        MHAmo mhaMO = null;
        boolean mhaMOExist = false;

        // The selected identifier is split at its first dash into module part and antenna port
        // number.
        String rmIdentifier = getRMIdentifier(moduleIdentifier);
        String antId = getAntID(moduleIdentifier);

        RMODmo rmodMO = MEManagedObjectUtil.getRMODMOFromFRMIdentifier(scfDataModel, rmIdentifier);
        // The module part must resolve to an RMOD, since its distName is read directly.
        String rmodId = MEManagedObjectUtil.getDistNameIndex(rmodMO.getMyDistNameAtrb());
        Integer rmodIndex = Integer.valueOf(rmodId);
        Integer antIndex = antennaTableInfo.get(moduleIdentifier);
        int mhaMOIndex = -1;

        // Both free indexes are computed before anything is added, so the MHA index does not
        // depend on the new ANTL.
        int antlIndex = provideAntlMOIndex(scfDataModel);
        int mhaIndex = provideMHAMOIndex(scfDataModel);
        // An MHA may already be attached to the index this identifier mapped to before, which
        // decides between creating and removing below.
        if (null != antIndex) {
            mhaMOIndex = getMHAIndex(antIndex, scfDataModel);
            if (mhaMOIndex != -1) {
                mhaMOExist = true;
            }
        }

        // -1 means all 72 indexes are taken, and then no ANTL is created.
        if (antlIndex == -1) {
            EMLogger.logError("ANTL List id full.");
        
        } else {
            antlMO = createANTLMO(antlIndex, btsParamInfoInterface);
            // The new index and RMOD id are also written to static fields of
            // MEAntennaSettingTableActionHandler.
            MEAntennaSettingTableActionHandler.MHAAntID = String.valueOf(antlIndex);
            // Registering the identifier, checking the index and dropping it from
            // removeAntennaList keep the table state in step with the new object.
            antennaTableInfo.put(moduleIdentifier, antlIndex);
            checkedAntIndexList.add(antlIndex);
            if (removeAntennaList.contains((antlIndex))) {
                removeAntennaList.remove(Integer.valueOf(antlIndex));
            }
            Integer antIdInInteger = Integer.valueOf(antId);
            antlMO.setAntId(antIdInInteger);

            // Mandatory parameters get their defaults for this port before the RMOD id is set.
            antlMO.fillMoWithDefaultValForMandParams(antIdInInteger, scfDataModel);

            antlMO.setRModId(rmodIndex);
            MEAntennaSettingTableActionHandler.RModID = String.valueOf(rmodIndex);
            // Recording the ANTL as created here lets removeAntlMO delete it later without the
            // shared-antenna refusal.
            newAntMoList.add(antlMO);
            if (null == scfDataModel.getANTLList()) {
                ArrayList<ANTLmo> antlMOList = new ArrayList<ANTLmo>();
                antlMOList.add(antlMO);
                scfDataModel.setANTLList(antlMOList);
            } else {
                // A copy holding the new ANTL is set back, so the model receives a new list object
                // rather than an in-place change.
                ArrayList<ANTLmo> antlListToSet = new ArrayList<ANTLmo>(scfDataModel.getANTLList());
                antlListToSet.add(antlMO);
                scfDataModel.setANTLList(antlListToSet);
            }

            // A new diversity ANTL whose main antenna is shared with other technologies is marked
            // true in the 3G map. So is a new ANTL that is itself shared, which keeps both rows
            // checked on the next fill.
            if (isDiversityAnt(antlIndex, scfDataModel)) { // if div Ant
                int mainAntIndex = getMainAntIndex(antlIndex, scfDataModel);
                ANTLmo mainAntlMO = MEManagedObjectUtil.getANTLMOFromDistNameIndex(scfDataModel,
                        Integer.toString(mainAntIndex));
                if (null != mainAntlMO && (MEManagedObjectUtil
                        .isAntennaSharedWithPeerTechnologies(mainAntlMO, scfDataModel))) {
                    configured3GAntDistIndex.put(antlIndex, true);
                }
            }

            if (MEManagedObjectUtil.isSharedANTL(antlMO, scfDataModel)) {
                configured3GAntDistIndex.put(antlIndex, true);
            }

        }

        /**
         * mhmo handling with antl creation
         *
         */
        checkModuleIdentifier(moduleIdentifier, myUI);
        // There are four cases. No MHA with a type chosen creates one attached to the new ANTL
        // with an INTERNAL connection, and an existing MHA with type none is removed. The other
        // two cases change nothing.
        if (!(mhaMOExist)
                && !(myUI.getMHATypeComboBox().getSelectedItem().equals(
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.TYPE_NONE)))) {

            if (mhaIndex == -1) {
                EMLogger.logError("ANTL List id full.");

            } else {
                mhaMO = createMHAMO(mhaIndex, btsParamInfoInterface);
                mhaMO.setAntlId(antlIndex);
                mhaMO.setConnection(ConnectionEnum.INTERNAL);
            }

            // The model gets an MHA list if it has none.
            if (null == scfDataModel.getMHAList()) {
                ArrayList<MHAmo> mhaMOList = new ArrayList<MHAmo>();
                mhaMOList.add(mhaMO);
                scfDataModel.setMHAList(mhaMOList);
            } else {
                scfDataModel.getMHAList().add(mhaMO);
            }

        } else if ((mhaMOExist) && (myUI.getMHATypeComboBox().getSelectedItem().equals(
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.TYPE_NONE)))) {

            removeMHAmo(antennaTableInfo.get(moduleIdentifier), scfDataModel);

        }

    }

    private void checkModuleIdentifier(String moduleIdentifier, MEAntennaUIHelper myUI) {

        // Joins the two detected-from selections with a dash, so RFM0 and ANT1 give RFM0-ANT1. A
        // mismatch with the row identifier resets the MHA type to none, which blocks MHA creation
        // in the callers.
        String moduleIdentifierDetected = myUI.getDetectedFromComboBox1().getSelectedItem().toString()
                + "-" + myUI.getDetectedFromComboBox2().getSelectedItem().toString();
        if (!moduleIdentifier.equals(moduleIdentifierDetected)) {
            myUI.getMHATypeComboBox().setSelectedItem(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.TYPE_NONE));
        }

    }

    private String getAntID(String moduleIdentifier) {
        // Same extraction as getAntId: the text after the first three characters of the part
        // following the first dash.
        if (!"".equalsIgnoreCase(moduleIdentifier)) {
            return moduleIdentifier.split("\\-")[1].substring(3);
        }

        return "";
    }

    /**
     * <b>Purpose:</b> This handles the case where the MO does not exist (MHA Mo will be created)
     * 
     * @param scfDataModel SCF model object reference
     * @param moduleIdentifier Selected Item String of combo box
     * @param btsParamInfoInterface Is of base btsmodel
     */
    public void createMHAMOWhenMODoesNotExist(SCFDataModel scfDataModel, String moduleIdentifier,
            BTSParamInfoInterface btsParamInfoInterface, MEAntennaUIHelper myUI) {
        MHAmo mhaMO = null;
        // The free MHA index is taken before the row state changes, so it reflects the current MHA
        // list.
        int mhaIndex = provideMHAMOIndex(scfDataModel);
        Integer antIndex = antennaTableInfo.get(moduleIdentifier);
        // The row is marked checked and any refused removal is forgotten before the MHA type is
        // considered.
        if (!checkedAntIndexList.contains(antIndex)) {
            checkedAntIndexList.add(Integer.valueOf(antIndex));
        }
        // Integer argument, so remove works by value.
        removeAntennaList.remove(Integer.valueOf(antIndex));

        checkModuleIdentifier(moduleIdentifier, myUI);
        // Nothing is created when the MHA type is none, including after checkModuleIdentifier has
        // reset it.
        if (!myUI.getMHATypeComboBox().getSelectedItem().equals(
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.TYPE_NONE))) {
            if (mhaIndex == -1) {
                EMLogger.logError("MHA List id full.");

            } else {
                mhaMO = createMHAMO(mhaIndex, btsParamInfoInterface);
                mhaMO.setAntlId(antIndex);
                mhaMO.setConnection(ConnectionEnum.INTERNAL);
            }

            if (null == scfDataModel.getMHAList()) {
                ArrayList<MHAmo> mhaMOList = new ArrayList<MHAmo>();
                mhaMOList.add(mhaMO);
                scfDataModel.setMHAList(mhaMOList);
            } else {
                scfDataModel.getMHAList().add(mhaMO);
            }
        }

    }

    /**
     * <b>Purpose:</b> Its the key function of MO data manupulation from UI's antenna table
     * 
     * @param scfDataModel SCF model object reference
     * @param myUI Antenna Setting GUI reference
     * @param btsParamInfoInterface Is of base btsmodel
     */

    public void createAntennaModel(SCFDataModel scfDataModel, MEAntennaUIHelper myUI,
            BTSParamInfoInterface btsParamInfoInterface) {
        // Rows exist only after a fill, so an empty table leaves nothing to write back.
        if (!myUI.provideTableModel().isDataPresent()) {
            return;
        }

        MEAntennaSettingTableModel tableDataModel = myUI.provideTableModel();
        // A stale selected row beyond the table is reset to 0 before it is read.
        if (myUI.provideTableModel().getRowCount() <= MEAntennaUILaunchActionHandler.selectedRow) {
            MEAntennaUILaunchActionHandler.selectedRow = 0;
        }
        String moduleIdentifier = myUI.getAntennaSettingTable()
                .getValueAt(MEAntennaUILaunchActionHandler.selectedRow, INDEX_2).toString();
        int row = MEAntennaUILaunchActionHandler.selectedRow;

        boolean antlMOExist = false;
        boolean mhaMOExist = false;

        // Both existence flags are computed once, before any change. A row whose ANTL is created
        // below therefore does not also fall into the later branches in the same call.
        Integer antIndex = antennaTableInfo.get(moduleIdentifier);

        int mhaMOIndex = -1;

        if (null != antIndex) {
            mhaMOIndex = getMHAIndex(antIndex, scfDataModel);
            antlMOExist = true;
            if (mhaMOIndex != -1) {
                mhaMOExist = true;
            }
        }

        // Checked row without an ANTL: create the ANTL and, if a type is chosen, its MHA.
        if ((Boolean) tableDataModel.getValueAt(row, 1) && !(antlMOExist)) {
            /**
             * ANTL List does not contain data for identifier Name; need to Create it.
             */
            createAntlMOWhenMODoesNotExist(scfDataModel, moduleIdentifier, btsParamInfoInterface, myUI);
        }
        /**
         * ANTL MO data is pressnt
         */

        if ((Boolean) tableDataModel.getValueAt(row, 1) && (antlMOExist) && (mhaMOExist)) {
            /*
             * Only MHA Type none is selected in UI;consider it as a remove The Conditions: It is a blank entry on UI i.e MHA not configured in the table The
             * check is made on Dist Name Index And accordingly remove it
             */

            ANTLmo antlMO = MEManagedObjectUtil.getANTLMOFromIdentifierString(scfDataModel,
                    moduleIdentifier);
            // With both objects present, MHA type none removes the MHA unless the ANTL is shared
            // with other technologies. The row is then marked checked and in use.
            if (myUI.getMHATypeComboBox().getSelectedItem().equals(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.TYPE_NONE))
                    && !(MEManagedObjectUtil.isAntennaSharedWithPeerTechnologies(antlMO,
                            mySCfDataModel))) {
                removeMHAmo(antennaTableInfo.get(moduleIdentifier), scfDataModel);
            }
            if (!checkedAntIndexList.contains(antIndex)) {
                checkedAntIndexList.add(Integer.valueOf(antIndex));
            }
            updateSharedANTStatus(antIndex, true);
            removeAntennaList.remove(Integer.valueOf(antIndex));

        }
        /**
         * ANTL MO data is present but MHA MO data is nor present then Antenna has to connected to new MHA
         * 
         */
        if ((Boolean) tableDataModel.getValueAt(row, 1) && (antlMOExist) && !(mhaMOExist)) {
            // Checked row with an ANTL but no MHA: create the MHA if a type is chosen and mark the
            // ANTL in use.
            createMHAMOWhenMODoesNotExist(scfDataModel, moduleIdentifier, btsParamInfoInterface, myUI);
            updateSharedANTStatus(antIndex, true);
        } else if (!(Boolean) tableDataModel.getValueAt(row, 1) && (antlMOExist)) {
            // Unchecked row with an ANTL: removeAntlMO may refuse. In that case the ANTL, its MHA
            // and its table entry stay, and the index is kept in removeAntennaList. The MHA goes
            // only when the ANTL went.
            boolean isAntlMORemoved = removeAntlMO(antennaTableInfo.get(moduleIdentifier), scfDataModel);
            updateSharedANTStatus(antIndex, false);
            if ((mhaMOExist) && isAntlMORemoved) {
                removeMHAmo(antennaTableInfo.get(moduleIdentifier), scfDataModel);
            }
            if (isAntlMORemoved) {
                antennaTableInfo.remove(moduleIdentifier);
            }
            // The index leaves the checked list in either case, so the row reads as unchecked
            // afterwards.
            checkedAntIndexList.remove(Integer.valueOf(antIndex));
            if (!removeAntennaList.contains(antIndex) && !isAntlMORemoved) {
                removeAntennaList.add(Integer.valueOf(antIndex));
            }
        }

        // Need to handle cases for RM2/FBRM2/FXA to add VSWR minor and major default values
        updateVSWRValueForRadioMaster(scfDataModel);
    }

    void updateVSWRValueForRadioMaster(SCFDataModel scfDataModel) {
        // For each ANTL that is a 2G radio master with both VSWR alarms at -9999, the mandatory
        // defaults are filled in again, and other ANTLs keep their values. The ANTL list must not
        // be null here.
        for (ANTLmo antlMO : scfDataModel.getANTLList()) {
            if (MEManagedObjectUtil.is2GRadioMaster(scfDataModel, antlMO)) {

                // When VSWR value is not present then these fields have to contain default values
                if ((antlMO.getVswrMajorAlarm() == -9999) && (antlMO.getVswrMinorAlarm() == -9999)) {

                    antlMO.fillMoWithDefaultValForMandParams(antlMO.getAntId(), scfDataModel);

                }

            }
        }

    }

    private void removeMHAmo(int antlIndex, SCFDataModel scfDataModel) {
        MHAmo mhamo = null;
        // Removes only the first MHA attached to antlIndex. A null or empty MHA list returns at
        // once.
        if (null == scfDataModel.getMHAList() || scfDataModel.getMHAList().isEmpty()) {
            return;
        }
        for (MHAmo mhaMO : scfDataModel.getMHAList()) {
            try {
                if (antlIndex == mhaMO.getAntlId()) {
                    mhamo = mhaMO;
                    break;
                }

            } catch (Exception e) {
                EMLogger.logError("MHA mo Index is not correct " + e.getMessage(), e);
            }

        }
        scfDataModel.getMHAList().remove(mhamo);
    }

    private boolean removeAntlMO(int antlIndex, SCFDataModel scfDataModel) {
        ANTLmo antlmo = null;

        /**
         * If configured antenna found in the loccal sector tag then it is not allowed to remove it.
         */
        if (configuredAntDistIndex.contains(antlIndex)) {

            return false;
        }

        else {

            // Finds the ANTL object by distName index. Parse failures are logged and that ANTL is
            // skipped.
            for (ANTLmo antlMO : scfDataModel.getANTLList()) {
                try {
                    if (antlIndex == Integer
                            .valueOf(MEManagedObjectUtil.getDistNameIndex(antlMO.getMyDistNameAtrb()))) {
                        antlmo = antlMO;
                        break;
                    }
                } catch (Exception e) {
                    EMLogger.logError("Antl Index is not correct " + e.getMessage(), e);
                }

            }

            /**
             * If an antenna which was not newly created on the UI is used for 3G, it should not be removed from 2G
             */

            if ((!isNewANTmo(MEManagedObjectUtil.getANTLMOFromDistNameIndex(scfDataModel,
                    Integer.toString(antlIndex))))) {

                // A loaded ANTL shared with other technologies, or one with a 3G entry, is
                // refused. The 3G entry is dropped before refusing, so a repeat attempt depends
                // only on the peer-sharing check.
                if (MEManagedObjectUtil.isAntennaSharedWithPeerTechnologies(antlmo, scfDataModel)
                        || configured3GAntDistIndex.containsKey(antlIndex)) {
                    if (configured3GAntDistIndex.containsKey(antlIndex)) {
                        configured3GAntDistIndex.remove(Integer.valueOf(antlIndex));
                    }
                    return false;
                } else if (isDiversityAnt(antlIndex, scfDataModel)) {

                    // divAntIndex receives the main antenna's index from getMainAntIndex. A loaded
                    // diversity ANTL is kept while its main has a 3G entry and is not in any
                    // sector.
                    int divAntIndex = getMainAntIndex(antlIndex, scfDataModel);
                    if (configured3GAntDistIndex.containsKey(divAntIndex)) {
                        // if main sharedANT was not in LSEC then divAnt cannot be removed
                        if (!configuredAntDistIndex.contains(divAntIndex)) {
                            return false;
                        }

                    }
                }
            }
            // When symmetric TRX allocation is supported, deleting a diversity antenna rewrites
            // TX/RX usage in every pair of sectors that share its main antenna, through
            // addTXRXUSageListToLsects.
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)) {
                if (isDiversityAnt(antlIndex, scfDataModel)) {
                    int mainAntIndex = getMainAntIndex(antlIndex, scfDataModel);
                    if (mainAntIndex > 0) {
                        Set<Integer> mobssLsectsWithMainAnt = getMobssSectorsHavingMainAntIndex(
                                mainAntIndex, scfDataModel);
                        if (!mobssLsectsWithMainAnt.isEmpty()) {
                            addTXRXUSageListToLsects(mobssLsectsWithMainAnt, scfDataModel);
                        }
                    }

                }
            }
            // Removal works on a copy that is set back. The object also leaves newAntMoList, the
            // 3G map and removeAntennaList.
            ArrayList<ANTLmo> antlListToSet = new ArrayList<ANTLmo>(scfDataModel.getANTLList());
            antlListToSet.remove(antlmo);
            if (newAntMoList.contains(antlmo)) {
                newAntMoList.remove(antlmo);
            }
            if (configured3GAntDistIndex.containsKey(antlIndex)) {
                configured3GAntDistIndex.remove(Integer.valueOf(antlIndex));
            }

            removeAntennaList.remove(Integer.valueOf(antlIndex));
            scfDataModel.setANTLList(antlListToSet);
        }
        return true;
    }

    private void addTXRXUSageListToLsects(Set<Integer> mobssLsectsWithMainAnt,
            SCFDataModel scfDataModel) {
        List<LSECTmo> lsectList = scfDataModel.getLSECTList();

        // Every LSECT's TX/RX usage list is replaced. Sectors in the given set get one
        // TXRX_USAGE_1 entry per antenna in their resource list, and all other sectors get an
        // empty list.
        if (null != lsectList && !mobssLsectsWithMainAnt.isEmpty()) {
            for (LSECTmo lsect : lsectList) {
                ArrayList<TxRxUsage> txrxUsageList = new ArrayList<TxRxUsage>();
                Integer lsectIndex = Integer
                        .parseInt(MEManagedObjectUtil.getLSectDistNameIndex(lsect.getMyDistNameAtrb()));

                if (mobssLsectsWithMainAnt.contains(lsectIndex)) {
                    if (null != lsect.getResourceItemList()) {
                        for (Integer antId : lsect.getResourceItemList()) {
                            // Create TxRxUsage for TXRX usage
                            TxRxUsage txrxUsage = new TxRxUsage();
                            txrxUsage.setAntId(antId);
                            txrxUsage.setTxrxUsage(TxRxUsageEnum.TXRX_USAGE_1.toString());
                            txrxUsageList.add(txrxUsage);
                        }
                    }
                }
                lsect.setTxRxUsageList(txrxUsageList);
            }
        }
    }

    private Set<Integer> getMobssSectorsHavingMainAntIndex(int mainAntIndex, SCFDataModel scfDataModel) {
        // Compares every ordered pair of distinct sectors. When two sectors have equal resource
        // lists, same order and content, that contain mainAntIndex, both sector indexes are
        // collected. Two sectors [1, 2] with main 1 give both, and a sector with no equal partner
        // gives none.
        Set<Integer> localSectorIds = new HashSet<Integer>();
        List<LSECTmo> lsectList = scfDataModel.getLSECTList();
        if (null != lsectList) {
            for (LSECTmo lsect1 : lsectList) {
                Integer lsectIndex1 = Integer
                        .parseInt(MEManagedObjectUtil.getLSectDistNameIndex(lsect1.getMyDistNameAtrb()));

                for (LSECTmo lsect2 : lsectList) {
                    Integer lsectIndex2 = Integer
                            .parseInt(MEManagedObjectUtil.getLSectDistNameIndex(lsect2.getMyDistNameAtrb()));
                    if (!(lsectIndex1.equals(lsectIndex2))) {
                        if (lsect1.getResourceItemList().equals(lsect2.getResourceItemList())) {
                            if (lsect1.getResourceItemList().contains(mainAntIndex)) {
                                localSectorIds.add(lsectIndex1);
                                localSectorIds.add(lsectIndex2);
                            }
                        }
                    }
                }

            }
        }
        return localSectorIds;

    }

    private int provideAntlMOIndex(SCFDataModel scfDataModel) {
        // Returns the smallest of 1 to 72 that no ANTL distName index uses, so used indexes 1, 2
        // and 4 give 3. A null or empty list gives 1, and a full range gives -1.
        if ((null != scfDataModel) && (null != scfDataModel.getANTLList())
                && !scfDataModel.getANTLList().isEmpty()) {
            int[] antIndexList = new int[scfDataModel.getANTLList().size()];
            boolean indexFound;
            int count = 0;

            for (ANTLmo antlMO : scfDataModel.getANTLList()) {
                try {
                    antIndexList[count] = Integer
                            .valueOf(MEManagedObjectUtil.getDistNameIndex(antlMO.getMyDistNameAtrb()));
                } catch (Exception e) {
                    // An unparsable distName leaves 0 in its slot, which never matches a
                    // candidate.
                    EMLogger.logError("Dist Name Index is not valid  : " + e.getMessage(), e);
                }
                count++;
            }

            // first index of the list which is not used by any ANTL
            indexFound = false;
            for (int i = 0; i < 72; i++) {

                for (int j = 0; j < scfDataModel.getANTLList().size(); j++) {

                    // indexFound ends true only when some used index equals the candidate, because
                    // the inner loop breaks on a match.
                    if (antennaIndexList[i] == antIndexList[j]) {
                        indexFound = true;
                        break;
                    } else {
                        indexFound = false;
                    }
                }

                if (indexFound == false) {
                    return antennaIndexList[i];
                }

            }
        } else {
            return 1;
        }
        return -1;
    }

    private int provideMHAMOIndex(SCFDataModel scfDataModel) {
        // Same search over MHA distName indexes: the smallest free value from 1 to 72, 1 for an
        // empty list and -1 when all are taken.
        if ((null != scfDataModel) && (null != scfDataModel.getMHAList())
                && !scfDataModel.getMHAList().isEmpty()) {
            int[] mhaIndexList = new int[scfDataModel.getMHAList().size()];
            boolean indexFound;
            int count = 0;

            for (MHAmo mhaMO : scfDataModel.getMHAList()) {
                try {
                    mhaIndexList[count] = Integer
                            .valueOf(MEManagedObjectUtil.getDistNameIndex(mhaMO.getMyDistNameAtrb()));
                } catch (Exception e) {
                    EMLogger.logError("Dist Name Index is not valid  : " + e.getMessage(), e);
                }
                count++;
            }

            // first index of the list which is not used by any MHA
            indexFound = false;
            for (int i = 0; i < 72; i++) {

                for (int j = 0; j < scfDataModel.getMHAList().size(); j++) {

                    if (mhaMOIndexList[i] == mhaIndexList[j]) {
                        indexFound = true;
                        break;
                    } else {
                        indexFound = false;
                    }
                }

                if (indexFound == false) {
                    return mhaMOIndexList[i];
                }

            }
        } else {
            return 1;
        }
        return -1;
    }

    public ANTLmo createANTLMO(int index, BTSParamInfoInterface btsParamInfoInterface) {
        ANTLmo antlMO = new ANTLmo();
        // Class name and version follow the launching mode's BTS type, and the distName is built
        // from the ANTL class and the index.
        MOClassName moClassName = MOClassNameFactory
                .createMOClassName(btsParamInfoInterface.getLaunchingModeBTSType());
        antlMO.setMyClassAtrb(moClassName.getANTL());
        antlMO.setMyVersionAtrb(MEManagedObjectUtil.getVersion(moClassName.getANTL()));
        antlMO.setMyDistNameAtrb(
                MEManagedObjectUtil.getDistName(moClassName.getANTL(), String.valueOf(index)));

        // Mandatory parameter: Default initializing
        antlMO.setFeederLoss(-30);
        antlMO.setFeederVoltage(FeederVoltageEnum.FEEDER_VOLTAGE_0);

        return antlMO;
    }

    public MHAmo createMHAMO(int index, BTSParamInfoInterface btsParamInfoInterface) {
        MHAmo mhaMO = new MHAmo();
        // Only class, version and distName are set here. The callers attach the ANTL id and
        // connection afterwards.
        MOClassName moClassName = MOClassNameFactory
                .createMOClassName(btsParamInfoInterface.getLaunchingModeBTSType());
        mhaMO.setMyClassAtrb(moClassName.getMHA());
        mhaMO.setMyVersionAtrb(MEManagedObjectUtil.getVersion(moClassName.getMHA()));
        mhaMO.setMyDistNameAtrb(
                MEManagedObjectUtil.getDistName(moClassName.getMHA(), String.valueOf(index)));
        return mhaMO;
    }

    public HashMap<String, Integer> getdAntennaInfoMap() {
        // Returns the live map, not a copy.
        return antennaTableInfo;
    }

    public ArrayList<Integer> getConfiguredAntennaIndexList() {
        // Returns the live list, which the remove paths also edit.
        return configuredAntDistIndex;
    }

    public ArrayList<Integer> getCheckedAntennaIndexList() {
        // Returns the live list, so callers see later updates.
        return checkedAntIndexList;
    }

    public String getAntennaTableErrorMsg(String antennaIdentifier, SCFDataModel scfDataModel) {
        if (!antennaIdentifier.equals("")) {
            // Lists, inside HTML, the sectors whose resource list holds this antenna's index. The
            // LSECT list and each resource list are read without null checks.
            Integer antIndex = antennaTableInfo.get(antennaIdentifier);
            StringBuilder msg = new StringBuilder("<html>" + antennaIdentifier + " "
                    + EMResourceBundle.getMessage(ResourceBundleType.ANTENNA_SETTING_TABLE_ERROR_1)
                    + " ");
            int counter = 0;
            for (LSECTmo myLSECTmo : scfDataModel.getLSECTList()) {
                if (myLSECTmo.getResourceItemList().contains(antIndex)) {
                    counter++;
                    String lsectIndex = MEManagedObjectUtil
                            .getDistNameIndex(myLSECTmo.getMyDistNameAtrb());

                    // Separators depend on the running count: sectors 1, 2 and 3 give 1, 2 and 3.
                    if (counter == 2) {
                        msg.append(", ");
                    } else if (counter == 3) {
                        msg.append(" and ");
                    }
                    msg.append(lsectIndex);
                }
            }
            msg.append("," + EMResourceBundle
                    .getMessage(ResourceBundleType.ANTENNA_SETTING_TABLE_ERROR_2) + "</html>");

            return msg.toString();

        }
        return "";
    }

    public String getNextAntennaErrorMsg(SCFDataModel scfDataModel) {
        // Takes the first sector-configured index that is not checked and returns its identifier
        // by reverse lookup in antennaTableInfo. The result is empty when every configured antenna
        // is checked or no identifier maps to that index.
        ArrayList<Integer> confList = new ArrayList<Integer>();
        confList.addAll(configuredAntDistIndex);
        confList.removeAll(checkedAntIndexList);
        if (confList.size() > 0) {
            String identifier = "";
            Set<String> identifierList = antennaTableInfo.keySet();
            Iterator<String> iterator = identifierList.iterator();
            while (iterator.hasNext()) {
                identifier = iterator.next();
                if (antennaTableInfo.get(identifier).intValue() == confList.get(0).intValue()) {
                    return identifier;
                }
            }

        } else {
            return "";
        }
        return "";
    }

    public boolean isAnyAntennaCheckedOnUI(boolean isUILaunched, SCFDataModel scfDataModel,
            MEAntennaSettingTableModel tableDataModel) {
        boolean retVal = false;
        // With no RMODs the answer is false. After launch any checked table row counts, and before
        // launch the loop returns true on the first ANTL in the model.
        if ((null != scfDataModel.getRMODList()) && (!scfDataModel.getRMODList().isEmpty())) {
            if (isUILaunched) {
                if (!tableDataModel.isDataPresent()) {
                    // Table data is empty
                    return retVal;
                } else {
                    for (int row = 0; row < tableDataModel.getRowCount(); row++) {
                        if ((Boolean) tableDataModel.getValueAt(row, 1)) {
                            return true;
                        }

                    }
                }
            } else {
                // need to go from the ANTL List tag to find antenna availble in the SCF model file
                ArrayList<ANTLmo> antlList = scfDataModel.getANTLList();

                if ((null != antlList) && (!antlList.isEmpty())) {
                    for (ANTLmo antlMO : scfDataModel.getANTLList()) {
                        MEManagedObjectUtil.is2GANTL(scfDataModel, antlMO);
                        // Ireespective of UI data availability on ANT tab
                        return true;
                    }
                }
            }

        }

        return retVal;
    }

    public void updateLocalSectorInformation(ArrayList<LSECTmo> oldLSECTMOList,
            ArrayList<LSECTmo> newLSECTMOList, SCFDataModel scfDataModel) {
        // Checking the Antnna list i.e ANTL contains any antenna orphan
        if ((oldLSECTMOList != null) && (!oldLSECTMOList.isEmpty())
                && (scfDataModel.getANTLList() != null)
                && (!scfDataModel.getANTLList().isEmpty())) {

            ArrayList<Integer> oldLSECTAntennaIndexList = new ArrayList<Integer>();
            ArrayList<Integer> newLSECTAntennaIndexList = new ArrayList<Integer>();
            ArrayList<ANTLmo> removedAntennaList = new ArrayList<ANTLmo>();

            oldLSECTAntennaIndexList = getLocalSectorConfiguredAntennaDistIndexList(oldLSECTMOList);
            newLSECTAntennaIndexList = getLocalSectorConfiguredAntennaDistIndexList(newLSECTMOList);

            // removeAll leaves only the indexes that some old sector used and no new sector
            // references.
            oldLSECTAntennaIndexList.removeAll(newLSECTAntennaIndexList);

            if ((scfDataModel.getANTLList() != null) && (!scfDataModel.getANTLList().isEmpty())) {

                for (ANTLmo antMO : scfDataModel.getANTLList()) {
                    // ANTLs that are not 3G masters and were dropped from the sectors are
                    // collected for deletion.
                    if (!MEManagedObjectUtil.is3GMasterForANTL(antMO, scfDataModel)) {
                        if (oldLSECTAntennaIndexList
                                .contains(Integer.valueOf((MEManagedObjectUtil
                                        .getDistNameIndex(antMO.getMyDistNameAtrb()))))) {
                            removedAntennaList.add(antMO);
                        }
                    }

                    // 3G master ANTLs dropped from the sectors stay in the model and are only
                    // marked as not in use.
                    if (MEManagedObjectUtil.is3GMasterForANTL(antMO, scfDataModel)) {
                        if (oldLSECTAntennaIndexList
                                .contains(new Integer(MEManagedObjectUtil
                                        .getDistNameIndex(antMO.getMyDistNameAtrb())))) {
                            updateSharedANTStatus(
                                    new Integer(MEManagedObjectUtil
                                            .getDistNameIndex(antMO.getMyDistNameAtrb())),
                                    false);
                        }
                    }

                }

                for (ANTLmo antMO : removedAntennaList) {
                    Integer antIndex = Integer
                            .valueOf(MEManagedObjectUtil.getDistNameIndex(antMO.getMyDistNameAtrb()));

                    // Reverse lookup of the identifier whose map value equals antIndex.
                    // identifier1 ends empty when no key matches.
                    Set set = antennaTableInfo.keySet();

                    Iterator<String> itr = set.iterator();
                    String identifier1 = "";
                    while (itr.hasNext()) {
                        identifier1 = itr.next().toString();

                        if (antIndex.intValue() == (Integer
                                .valueOf(antennaTableInfo.get(identifier1))).intValue()) {

                            break;
                        } else {
                            identifier1 = "";
                        }

                    }

                    // key = identifer ; Value = distname index
                    // removing from the map and the checked list
                    antennaTableInfo.remove(identifier1);
                    if (checkedAntIndexList.contains(antIndex)) {
                        // antIndex is an Integer, so these remove calls drop the value, not the
                        // element at that position.
                        checkedAntIndexList.remove(antIndex);
                    }
                    if (configuredAntDistIndex.contains(antIndex)) {
                        configuredAntDistIndex.remove(antIndex);
                    }

                    // Any MHA attached to the deleted ANTL is removed as well.
                    removeMHAmo(antIndex, scfDataModel);

                }

                // The model gets a new list without the removed ANTLs.
                ArrayList<ANTLmo> antlMOListToSet = new ArrayList<ANTLmo>(
                        scfDataModel.getANTLList());
                antlMOListToSet.removeAll(removedAntennaList);
                scfDataModel.setANTLList(antlMOListToSet);

            }

        }

    }

    public void updateAntennaInformation(ArrayList<ANTLmo> oldAntennaList,
            ArrayList<ANTLmo> newAntennaList, SCFDataModel scfDataModel) {

    }

    public void updateModuleConfigInformation(ArrayList<RMODmo> oldRMODMOList,
            ArrayList<RMODmo> newRMODMOList, ArrayList<SMODmo> oldSMODList,
            ArrayList<SMODmo> newSMODList, SCFDataModel scfDataModel) {
        // Deletes every ANTL whose RMOD no longer exists, or changed hardware type, between the
        // old and new RMOD and SMOD lists. It cleans the same table state as
        // updateLocalSectorInformation: map entry, checked and configured marks and attached MHA.
        if ((oldRMODMOList != null) && (!oldRMODMOList.isEmpty())
                && (scfDataModel.getANTLList() != null)
                && (!scfDataModel.getANTLList().isEmpty())) {
            ArrayList<ANTLmo> modifiedAntlList = new ArrayList<ANTLmo>();
            ArrayList<ANTLmo> removedAntennaList = new ArrayList<ANTLmo>();
            if ((scfDataModel.getANTLList() != null) && (!scfDataModel.getANTLList().isEmpty())) {
                for (ANTLmo antlMO : scfDataModel.getANTLList()) {
                    String rmodId = String.valueOf(antlMO.getRModId());
                    if ((!MEManagedObjectUtil.isCorrespondingRMODStillPresent(rmodId, oldRMODMOList,
                            newRMODMOList, oldSMODList, newSMODList))
                            || (MEManagedObjectUtil.hasHWTypeChanged(rmodId, oldRMODMOList,
                                    newRMODMOList, oldSMODList, newSMODList))) {
                        // Needs to be deleted
                        removedAntennaList.add(antlMO);
                    }
                }

                for (ANTLmo antMO : removedAntennaList) {
                    Integer antIndex = Integer
                            .valueOf(MEManagedObjectUtil.getDistNameIndex(antMO.getMyDistNameAtrb()));

                    Set set = antennaTableInfo.keySet();

                    Iterator<String> itr = set.iterator();
                    String identifier1 = "";
                    while (itr.hasNext()) {
                        identifier1 = itr.next().toString();

                        if (antIndex.intValue() == (Integer
                                .valueOf(antennaTableInfo.get(identifier1))).intValue()) {

                            break;
                        } else {
                            identifier1 = "";
                        }

                    }

                    // key = identifer ; Value = distname index
                    // removing from the map and the checked list
                    antennaTableInfo.remove(identifier1);
                    if (checkedAntIndexList.contains(antIndex)) {
                        checkedAntIndexList.remove(antIndex);
                    }
                    if (configuredAntDistIndex.contains(antIndex)) {
                        configuredAntDistIndex.remove(antIndex);
                    }

                    removeMHAmo(antIndex, scfDataModel);

                }

                modifiedAntlList = new ArrayList<ANTLmo>(scfDataModel.getANTLList());
                modifiedAntlList.removeAll(removedAntennaList);
                scfDataModel.setANTLList(modifiedAntlList);
            }
        }

    }

    public int getVSWRMajorMinorVersion(String value) {
        // Parses a decimal VSWR value and scales it by 10 with truncation: 2.5 gives 25.
        float version = Float.valueOf(value);
        version = version * 10;

        return (int) version;
    }

    /**
     * @param antlMo
     * @param scfDataModel
     */
    public void setFeederVoltageCombobox(ANTLmo antlMo, SCFDataModel scfDataModel,
            MEAntennaUIHelper myUI) {
        // Records whether the Automatic item was in the list on entry.
        boolean isAutomaticPresent = false;
        int numElements = myUI.getFeederVoltageComboBox().getItemCount();
        for (int i = 0; i < numElements; i++) {
            if (myUI.getFeederVoltageComboBox().getItemAt(i)
                    .equals((FeederVoltageEnum.FEEDER_VOLTAGE_AUTOMATIC.toString()))) {
                isAutomaticPresent = true;
            }
        }

        if (null != antlMo) {
            // Automatic is shown only for ANTLs that are 3G masters. That path adds the item if
            // needed, selects it and returns early so the item is kept.
            if (FeederVoltageEnum.FEEDER_VOLTAGE_AUTOMATIC.equals((antlMo.getFeederVoltage()))) {
                if (MEManagedObjectUtil.is3GMasterForANTL(antlMo, scfDataModel)) {
                    if (!isAutomaticPresent) {
                        myUI.getFeederVoltageComboBox()
                                .addItem(FeederVoltageEnum.FEEDER_VOLTAGE_AUTOMATIC.toString());
                    }
                    myUI.getFeederVoltageComboBox()
                            .setSelectedItem(FeederVoltageEnum.FEEDER_VOLTAGE_AUTOMATIC.toString());
                    return;
                } else {
                    // For any other ANTL an Automatic value is replaced in the model by 0 volts,
                    // which is then selected.
                    antlMo.setFeederVoltage(FeederVoltageEnum.FEEDER_VOLTAGE_0);
                    myUI.getFeederVoltageComboBox()
                            .setSelectedItem(antlMo.getFeederVoltage().toString());

                }
            } else {
                myUI.getFeederVoltageComboBox()
                        .setSelectedItem(antlMo.getFeederVoltage().toString());

            }
        }
        // The item is removed only if it was present on entry, and the early return above skips
        // this step.
        if (isAutomaticPresent) {
            // removing Automatic to work with model without automatic for 2G
            myUI.getFeederVoltageComboBox()
                    .removeItem(FeederVoltageEnum.FEEDER_VOLTAGE_AUTOMATIC.toString());
        }
    }

    public Double getVSWRMajorMinorVersionInFloat(int value) {

        // Inverse of getVSWRMajorMinorVersion for display: 25 gives 2.5.
        Double version = value / 10.0;

        return (version);
    }

    public Double getFeederLossInFloat(int value) {
        // Feeder loss is kept in tenths: -30 gives -3.0.
        Double feederLoss = value / 10.0;
        return (feederLoss);
    }

    public int getFeederLossInInteger(String value) {
        // -3.0 gives -30, with the float product truncated toward zero.
        return (int) (Float.valueOf(value) * 10);
    }

    public int getMHAGainInInteger(String value) {
        // MHA gain is kept in hundredths: 12.5 gives 1250.
        return (int) (Float.valueOf(value) * 100);
    }

    public float getMHAGainInFloat(int value) {
        // 1250 gives 12.5.
        float mhaGain = (float) value / 100;
        return (mhaGain);
    }

    /**
     * @param myUI
     * @param scfDataModel
     */
    public void provideDetectedFromAntennaList(MEAntennaUIHelper myUI, SCFDataModel scfDataModel) {
        String identifier = "";
        MEAntennaSettingTableModel tableDataModel = myUI.provideTableModel();
        identifier = myUI.getDetectedFromComboBox1().getSelectedItem().toString();
        // Builds a fresh model for the second detected-from combo box. It starts with the
        // placeholder, then gets ANT<n> for each checked row that qualifies.
        DefaultComboBoxModel comboBoxModel = new DefaultComboBoxModel();
        comboBoxModel.addElement(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        String antIdentfierStr = "";
        String detectedFromAntFRMIdentifier = myUI.getDetectedFromComboBox1().getSelectedItem()
                .toString();
        String feederVolt = "";
        int selectedRow = myUI.getAntennaSettingTable().getSelectedRow();
        if (null != tableDataModel) {

            int tableModelSize = tableDataModel.getRowCount();

            for (int i = 0; i < tableModelSize; i++) {
                if ((Boolean) tableDataModel.getValueAt(i, 1)) {
                    antIdentfierStr = tableDataModel.getValueAt(i, INDEX_2).toString();
                    ANTLmo antlMO = MEManagedObjectUtil.getANTLMOFromIdentifierString(scfDataModel,
                            antIdentfierStr);

                    if (antlMO != null) {
                        if (antlMO.getFeederVoltage() != null) {
                            feederVolt = antlMO.getFeederVoltage().toString();
                        } else {
                            feederVolt = FeederVoltageEnum.NOT_DEFINED.toString();
                        }
                    }
                    // A row qualifies when its stored feeder voltage is neither 0 nor undefined
                    // and its identifier contains the first combo box's selection.
                    if (!feederVolt.equals(String.valueOf(0))
                            && !feederVolt.equals(FeederVoltageEnum.NOT_DEFINED.toString())
                            && (antIdentfierStr.contains(identifier.trim()))) {

                        // The port number is the identifier's last character, so RFM0-ANT3 gives
                        // 3, and it must be a main TX port of that module's radio type.
                        int antennaIDIndex = Integer.valueOf(
                                tableDataModel.getValueAt(i, INDEX_2).toString().substring(
                                        antIdentfierStr.length() - 1));

                        if (isMainAntennaPort(identifier, antennaIDIndex)) {
                            comboBoxModel.addElement("ANT" + antennaIDIndex);
                        }

                    }

                }

            }
            // The selected row is then judged by the voltage currently chosen on screen rather
            // than the stored one. Its port is offered as soon as a nonzero voltage is picked, and
            // it is added only once.
            antIdentfierStr = myUI.getAntennaSettingTable().getValueAt(selectedRow, INDEX_2)
                    .toString();

            if (antIdentfierStr.contains(detectedFromAntFRMIdentifier)) {
                if (myUI.getFeederVoltageComboBox().getSelectedItem().toString()
                        .equals(EMResourceBundle
                                .getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE))) {
                    feederVolt = FeederVoltageEnum.NOT_DEFINED.toString();
                } else {
                    feederVolt = myUI.getFeederVoltageComboBox().getSelectedItem().toString();
                }
                int numElements = comboBoxModel.getSize();
                if (!(feederVolt.equals(String.valueOf(0)))
                        && !(feederVolt.equals(FeederVoltageEnum.NOT_DEFINED.toString()))) {

                    int antennaIDIndex = Integer.valueOf(antIdentfierStr
                            .substring(antIdentfierStr.length() - 1));
                    if (isMainAntenna(antIdentfierStr)) {
                        boolean elementFound = false;
                        String antPortId = "ANT" + antennaIDIndex;
                        for (int i = 0; i < numElements; i++) {
                            if (comboBoxModel.getElementAt(i).toString().equals(antPortId)) {
                                elementFound = true;
                            }
                        }
                        if (!elementFound) {
                            comboBoxModel.addElement(antPortId);
                        }
                    }
                }
            }
        }
        myUI.getDetectedFromComboBox2().setModel(comboBoxModel);
    }

    public void setWarningMessageforAntennaDetectedFromField(MEAntennaUIHelper myUI) {
        DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getDetectedFromComboBox2()
                .getModel();
        // Only the placeholder left in the second combo box means no port qualifies.
        if (comboBoxModel.getSize() <= 1) {
            if (!myUI.getDetectedFromComboBox1().getSelectedItem().toString()
                    .equals(EMResourceBundle
                            .getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE))) {
                // When another message already fills the visible label, it is restyled as an error
                // instead of being replaced by the warning.
                if (myUI.getErrorLabel().isVisible()
                        && !(myUI.getErrorLabel().getText().contains(EMResourceBundle
                                .getMessage(ResourceBundleType.ME_ANTENNA_SETTING_WARNING_MSG1)))) {
                    myUI.getErrorLabel().setForeground(Color.RED);
                    myUI.getErrorLabel()
                            .setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
                } else {
                    // Otherwise the warning naming the selected module is shown in dark blue with
                    // the warning icon.
                    myUI.getErrorLabel()
                            .setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
                    String warningText = EMResourceBundle
                            .getMessage(ResourceBundleType.ME_ANTENNA_SETTING_WARNING_MSG1) + " "
                            + myUI.getDetectedFromComboBox1().getSelectedItem().toString() + " "
                            + EMResourceBundle
                                    .getMessage(ResourceBundleType.ME_ANTENNA_SETTING_WARNING_MSG2);

                    myUI.getErrorLabel().setText(warningText);
                    myUI.getErrorLabel().setForeground(new Color(0, 0, 102));
                    myUI.getErrorLabel().setVisible(true);
                }
            } else if (myUI.getErrorLabel().getText().contains(EMResourceBundle
                    .getMessage(ResourceBundleType.ME_ANTENNA_SETTING_WARNING_MSG1))) {
                // With no module chosen, a visible detected-from warning is hidden and the label
                // is reset to error style.
                myUI.getErrorLabel().setForeground(Color.RED);
                myUI.getErrorLabel()
                        .setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
                myUI.getErrorLabel().setVisible(false);
            } else {
                myUI.getErrorLabel().setForeground(Color.RED);
                myUI.getErrorLabel()
                        .setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
            }
        } else {
            // When ports are available, the detected-from warning is hidden if shown and the label
            // returns to error style.
            if (myUI.getErrorLabel().getText().contains(EMResourceBundle
                    .getMessage(ResourceBundleType.ME_ANTENNA_SETTING_WARNING_MSG1))) {
                myUI.getErrorLabel().setVisible(false);

            }
            myUI.getErrorLabel().setForeground(Color.RED);
            myUI.getErrorLabel()
                    .setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
        }

    }

    public boolean isMHAAisgModeValid(MEAntennaUIHelper myUI, SCFDataModel scfDataModel) {

        int selectedRow = myUI.getAntennaSettingTable().getSelectedRow();
        String antIdentfierStr = myUI.getAntennaSettingTable().getValueAt(selectedRow, INDEX_2)
                .toString();
        ANTLmo antlmoFromIdentifierString = MEManagedObjectUtil
                .getANTLMOFromIdentifierString(scfDataModel, antIdentfierStr);

        ArrayList<MHAmo> mhaList = scfDataModel.getMHAList();
        boolean ret = true;
        // With no MHAs nothing can conflict. With a single MHA the error list is also cleared.
        if (mhaList == null) {
            return ret = true;
        } else if (mhaList != null && mhaList.size() < 2) {
            listANTidError.clear();
            return ret = true;
        } else if (("".equals(antIdentfierStr)) || null == antlmoFromIdentifierString) {
            if (validateMHAAisOfMHAmo(scfDataModel)) {
                listANTidError.clear();
                return ret = true;
            }

            return ret = false;
        } else {
            // A stale AISG warning is hidden before the check, so it is shown again only if a
            // conflict remains.
            removeMHAAisgErrorLabel(myUI);

            int antlIndex = MEManagedObjectUtil.getANTLIndex(antlmoFromIdentifierString);

            MHAmo currentMHA = MEManagedObjectUtil.getMHAmoFromAntIndex(scfDataModel, antlIndex);

            // With no MHA on this ANTL, its index leaves the error list.
            if (currentMHA == null || mhaList.size() <= 1) {
                listANTidError.remove(Integer.valueOf(antlIndex));
            } else {
                for (MHAmo mhAmo : mhaList) {
                    try {

                        // The comparison uses the on-screen checkbox value, and only while the
                        // checkbox is enabled.
                        if (myUI.getMHAAisgModeEnabledCheckBox().isEnabled()) {
                            MHAAisgModeEnum mhaAisgModeEnum = MHAAisgModeEnum
                                    .getMHAAisgModeEnum(String.valueOf(myUI
                                            .getMHAAisgModeEnabledCheckBox().isSelected()));
                            // Each MHA that isSameAsMHAmo matches with the current one and whose
                            // stored mode differs from the screen value has both ANTL ids marked.
                            // The warning text is then queued.
                            if ((MEManagedObjectUtil.isSameAsMHAmo(currentMHA, mhAmo))
                                    && (null != mhAmo.getMhaAisgModeEnabled()) && null != mhaAisgModeEnum
                                    && !(mhaAisgModeEnum.equals(mhAmo.getMhaAisgModeEnabled()))) {

                                // Mark antlmo and mhamo for wrong AISG mode value
                                if (!listANTidError.contains(currentMHA.getAntlId())) {
                                    listANTidError.add(currentMHA.getAntlId());
                                }
                                if (!listANTidError.contains(mhAmo.getAntlId())) {
                                    listANTidError.add(mhAmo.getAntlId());
                                }

                                ret = false;

                                setWarningMessageMHAAisgMode(myUI, scfDataModel);

                            }
                        }

                    } catch (EMException e) {
                        EMLogger.logError("There's an error relative MHAmo :" + e.getMessage(), e);

                    }

                }
                // A clean pass for an ANTL that was in the list clears the whole list, so all
                // earlier marks are dropped together.
                if (ret && listANTidError.contains(currentMHA.getAntlId())) {
                    listANTidError.clear();
                }
            }

        }
        // Entries left from other rows keep the result false.
        if (!listANTidError.isEmpty()) {
            ret = false;
        }
        return ret;
    }

    private boolean validateMHAAisOfMHAmo(SCFDataModel scfDataModel) {
        boolean ret = true;
        ArrayList<MHAmo> mhaList = scfDataModel.getMHAList();
        // Compares only the first MHA with each later one. A later MHA with the same type,
        // ignoring case, and a different AISG mode makes the result false.
        if (mhaList == null || mhaList.size() <= 1) {
            return ret;
        } else {
            MHAmo mhaMO = mhaList.get(0);
            for (int i = 1; i < mhaList.size(); i++) {
                MHAmo mhAmo2 = mhaList.get(i);
                if ((mhaMO.getMhaType() != null
                        && (mhaMO.getMhaType().equalsIgnoreCase(mhAmo2.getMhaType())))
                        && (mhaMO.getMhaAisgModeEnabled() != null)
                        && !(mhaMO.getMhaAisgModeEnabled().equals(mhAmo2.getMhaAisgModeEnabled()))) {
                    ret = false;
                    return ret;
                }
            }
        }
        return ret;
    }

    private boolean isMainAntennaPort(String frmName, int antPortNum) {
        // Unlike isMainAntenna, this tests substring containment on the raw TX antenna text. The
        // radio type must exist, since getTxAnts is called on it directly.
        String[] strings = frmName.split("\\.");
        RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType(strings[0]);
        return radioType.getTxAnts().contains(String.valueOf(antPortNum));
    }

    public boolean isSelectedAntennaConfigured(Object identifier) {
        // True when the identifier maps through antennaInfoMap to an index that some sector
        // references. Null or empty gives false.
        if((identifier == null) || (identifier.equals(""))){
           
            return false;
        }
        else{
            if(configuredAntDistIndex.contains(antennaInfoMap.get(identifier.toString())))
            {
                return true;
            }
            else{
                return false;
            }
        }
    }

    /**
     * Checks that all the antenna Configured in LSector is checked on UI or not
     * 
     * @param scfDataModel
     * @return
     */
    public boolean isConfiguredAntennaUnchecked(SCFDataModel scfDataModel) {
        // Before the screen is filled, the lists come from the model so the check still reflects
        // the saved sectors.
        if (!isUILaunched) {

            updateCheckedAntennaList(scfDataModel);
        }
        // Returns false when nothing is checked and true when no antenna is in a sector. Otherwise
        // it is true only if every sector-configured index is checked.
        if (checkedAntIndexList.isEmpty()) {
           
            return false;
        } else if (configuredAntDistIndex.isEmpty()) {
            
            return true;
        } else {
            if (checkedAntIndexList.containsAll(configuredAntDistIndex)) {
                
                return true;
            } else {
                
                return false;
            }
        }
    }

    private boolean checkMandatoryFieldsForAISGMHA(MEAntennaUIHelper myUI, BTSStateType btsState,
            Integer antID) {
        // Each enabled field still showing the placeholder or empty fails the check. Serial number
        // and product code are required only when BTSName.isFC() is true.
        if (myUI.getDetectedFromComboBox1().isEnabled() && myUI.getDetectedFromComboBox1()
                .getSelectedItem().toString()
                .equals(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE))) {
            
            return false;
        }
        if (myUI.getDetectedFromComboBox2().isEnabled() && myUI.getDetectedFromComboBox2()
                .getSelectedItem().toString()
                .equals(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE))) {
            
            return false;
        }
        if (myUI.getLNANumberComboBox().isEnabled() && myUI.getLNANumberComboBox()
                .getSelectedItem().toString()
                .equals(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE))) {
            
            return false;
        }
        if (myUI.getProductTypeComboBox().isEnabled() && myUI.getProductTypeComboBox()
                .getSelectedItem().toString()
                .equals(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE))) {
            
            return false;
        }
        if (myUI.getGainTextField().isEnabled()
                && myUI.getGainTextField().getText().toString().equals("")) {
            
            return false;
        }
        if (BTSName.isFC()) {
            if (myUI.getSerialNumberTextField().isEnabled() && ((myUI.getSerialNumberTextField()
                    .getText() == null)
                    || myUI.getSerialNumberTextField().getText().toString().equals(""))) {
               
                return false;
            }

            if (myUI.getProductCodeTextField().isEnabled() && ((myUI.getProductCodeTextField()
                    .getText() == null)
                    || myUI.getProductCodeTextField().getText().toString().equals(""))) {
               
                return false;
            }
        }
        return true;
    }

    private boolean checkMandatoryFieldsForNONAISGMHA(MEAntennaUIHelper myUI, BTSStateType btsState,
            Integer antID) {
        // Product type and gain are required when enabled. Product code is required unless the
        // PASSIVE_MHA_PRODUCTCODE_NOT_MANDATORY feature is supported.
        if (myUI.getProductTypeComboBox().isEnabled() && myUI.getProductTypeComboBox()
                .getSelectedItem().toString()
                .equals(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE))) {
            
            return false;
        }
        if (myUI.getGainTextField().isEnabled()
                && myUI.getGainTextField().getText().toString().equals("")) {
            
            return false;
        }
        /*
         * Product code is not mandatory when the feature PASSIVE_MHA_PRODUCTCODE_NOT_MANDATORY is supported.
         */
        if (myUI.getProductCodeTextField().isEnabled() && !(InstanceCreator
                .isFeatureSupported(FeatureTypeEnum.PASSIVE_MHA_PRODUCTCODE_NOT_MANDATORY))
                && ((myUI.getProductCodeTextField().getText() == null) || myUI.getProductCodeTextField()
                        .getText().toString().equals(""))) {
            
            return false;
        }
        return true;
    }

    public boolean isMendatoryFielsMissing(MEAntennaUIHelper myUI, BTSStateType btsState) {
        String identifier = "";
        Integer antID = null;

        // The identifier comes from column 2 of the table's selected row, and its ANTL index is
        // passed to the field checks.
        identifier = String.valueOf(myUI.getAntennaSettingTable()
                .getValueAt(myUI.AntennaSettingTable.getSelectedRow(), 2));

        antID = getMHAAntIdIntValue(identifier);

        // Returns false as soon as something required is missing, and true only when every check
        // passes, including the truth table's error label check.
        if (myUI.getFeederVoltageComboBox().isEnabled()) {
            if (myUI.getFeederVoltageComboBox().getSelectedItem().toString()
                    .equals(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE))) {
                return false;
            }
        }
        if ((myUI.getMHATypeComboBox().isEnabled()) || (myUI.getProductCodeTextField().isEnabled())) {
            // The AISG field checks cover both the AISG 2.0 and the 7.68 MHA types. Non-AISG has
            // its own checks, and any other type skips the MHA fields.
            if ((myUI.getMHATypeComboBox().getSelectedItem().toString().equals(EMResourceBundle
                    .getMessage(ResourceBundleType.MHATYPE_AISG_2_0_MHA)))
                    || (myUI.getMHATypeComboBox().getSelectedItem().toString()
                            .equals(EMResourceBundle.getMessage(
                                    ResourceBundleType.MHATYPE_MOTOROLA_7_68_MHA)))) {
                if (!checkMandatoryFieldsForAISGMHA(myUI, btsState, antID)) {
                    return false;
                }
            } else if (myUI.getMHATypeComboBox().getSelectedItem().toString().equals(EMResourceBundle
                    .getMessage(ResourceBundleType.MHATYPE_NON_AISG_MHA))) {
                if (!checkMandatoryFieldsForNONAISGMHA(myUI, btsState, antID)) {
                    return false;
                }
            }
        }

        if (!myUI.getMyTruthTable().validateErrorLabel("", true, "")) {
            

            return false;
        }
        return true;
    }

    public Integer getDistNameIndexFromAntlMO(ANTLmo antMO) {
        // Parses the text returned by getDistNameIndex for the ANTL's distName.
        return Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(antMO.getMyDistNameAtrb()));
    }

    public void setErrorIcon(MEAntennaUIHelper myUI) {
        HashMap<String, Boolean> errorMap = myUI.getMyTruthTable().getErrorLabelDisplayMap();
        // A false entry in the truth table's map marks a field in error. The first one in the
        // order gain, MHA product code, MHA serial number, antenna product code, antenna serial
        // number gets its label shown, and the others are hidden.
        if (!errorMap.get("GainTextField")) {
            myUI.getProductCodeErrLbl().setVisible(false);
            myUI.getSerialNumberErrLbl().setVisible(false);
            myUI.getGainTextBoxErrLbl().setVisible(true);
            myUI.getAntennaProdCodeErrLbl().setVisible(false);
            myUI.getAntennaSerialNumErrLbl().setVisible(false);
        } else if (!errorMap.get("ProductCodeTextField")) {
            myUI.getProductCodeErrLbl().setVisible(true);
            myUI.getSerialNumberErrLbl().setVisible(false);
            myUI.getGainTextBoxErrLbl().setVisible(false);
            myUI.getAntennaProdCodeErrLbl().setVisible(false);
            myUI.getAntennaSerialNumErrLbl().setVisible(false);
        } else if (!errorMap.get("SerialNumberTextField")) {
            myUI.getProductCodeErrLbl().setVisible(false);
            myUI.getSerialNumberErrLbl().setVisible(true);
            myUI.getGainTextBoxErrLbl().setVisible(false);
            myUI.getAntennaProdCodeErrLbl().setVisible(false);
            myUI.getAntennaSerialNumErrLbl().setVisible(false);
        } else if (!errorMap.get("AntennaProdCodeTextField")) {
            myUI.getProductCodeErrLbl().setVisible(false);
            myUI.getSerialNumberErrLbl().setVisible(false);
            myUI.getGainTextBoxErrLbl().setVisible(false);
            myUI.getAntennaProdCodeErrLbl().setVisible(true);
            myUI.getAntennaSerialNumErrLbl().setVisible(false);
        } else if (!errorMap.get("AntennaSerialNumTextField")) {
            myUI.getProductCodeErrLbl().setVisible(false);
            myUI.getSerialNumberErrLbl().setVisible(false);
            myUI.getGainTextBoxErrLbl().setVisible(false);
            myUI.getAntennaProdCodeErrLbl().setVisible(false);
            myUI.getAntennaSerialNumErrLbl().setVisible(true);
        } else {
            // With no field in error, the detected-from warning is recomputed.
            setWarningMessageforAntennaDetectedFromField(myUI);
        }

    }

    public void removeErrorIcon(MEAntennaUIHelper myUI, SCFDataModel scfDataModel) {
        // Clears the gain and product code error marks. The shared label stays visible while the
        // serial number error label is visible, then the detected-from warning is recomputed.
        myUI.getProductCodeErrLbl().setVisible(false);
        myUI.getGainTextBoxErrLbl().setVisible(false);
        myUI.getGainTextField().setBackground(Color.WHITE);
        myUI.getProductCodeTextField().setBackground(Color.WHITE);
        if (!myUI.getSerialNumberErrLbl().isVisible()) {
            myUI.getErrorLabel().setVisible(false);
        }
        setWarningMessageforAntennaDetectedFromField(myUI);
    }

    public void validateUIComponentValues(MEAntennaUIHelper myUI, MEAntennaUIControllerBase myCtrl) {
        // Each handler gets the controller reference before any of them validates. Then all five
        // validate the current field contents.
        GainTextFieldActionHandler gainFieldHandelr = new GainTextFieldActionHandler(myUI);
        gainFieldHandelr.setControllerRef(myCtrl);
        SerialNumberTextFieldActionHandler serialNumderFieldHandler = new SerialNumberTextFieldActionHandler(
                myUI);
        serialNumderFieldHandler.setControllerRef(myCtrl);
        ProductCodeTextFieldActionHandler productFieldHandler = new ProductCodeTextFieldActionHandler(
                myUI);
        productFieldHandler.setControllerRef(myCtrl);

        AntennaSerialNumberTextFieldActionHandler antennaSerNumFieldHndlr = new AntennaSerialNumberTextFieldActionHandler(
                myUI);
        antennaSerNumFieldHndlr.setControllerRef(myCtrl);

        AntennaProductCodeTextFieldActionHandler antennaProdCodFieldHndlr = new AntennaProductCodeTextFieldActionHandler(
                myUI);
        antennaProdCodFieldHndlr.setControllerRef(myCtrl);

        gainFieldHandelr.validateThroughKeyListener();
        serialNumderFieldHandler.validateThroughKeyListener();
        productFieldHandler.validateThroughKeyListener();
        antennaProdCodFieldHndlr.validateThroughKeyListener();
        antennaSerNumFieldHndlr.validateThroughKeyListener();

    }

    /*
     * Creates ComboBoxModel for ProductTypeComboBox when Non AISG MHA is selected
     */
    public DefaultComboBoxModel getNonAISGMHAProductTypeComboBoxModel() {
        // Placeholder first, then the non-AISG product types except MDGA.
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        model.addElement(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        if (null != MEManagedObjectUtil.getProductTypeListForNonAISGMha()) {
            for (String item : MEManagedObjectUtil.getProductTypeListForNonAISGMha()) {
                if (!(item
                        .equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_MDGA)))) {
                    model.addElement(item);
                }
            }
        }
        return model;
    }

    /*
     * Creates ComboBoxModel for ProductTypeComboBox when AISG2.0 MHA is selected
     */
    public DefaultComboBoxModel getAISG2Dot0MHAProductTypeComboBoxModel() {
        // Placeholder first, then the AISG 2.0 types except MDGA, then Other last.
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        model.addElement(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        if (null != MEManagedObjectUtil.getProductTypeListForAISG2Dot0Mha()) {
            for (String item : MEManagedObjectUtil.getProductTypeListForAISG2Dot0Mha()) {
                if (!(item
                        .equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_MDGA)))) {
                    model.addElement(item);
                }

            }
        }

        model.addElement(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_OTHER));
        return model;
    }

    /*
     * Creates ComboBoxModel for ProductTypeComboBox when Motorola MHA is selected
     */
    public DefaultComboBoxModel getMotorola7Dot68MHAProductTypeComboBoxModel() {
        // Placeholder plus every 7.68 product type, with no exclusions.
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        model.addElement(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        if (null != MEManagedObjectUtil.getProductTypeListForMotorola7Dot68Mha()) {
            for (String item : MEManagedObjectUtil.getProductTypeListForMotorola7Dot68Mha()) {
                model.addElement(item);
            }
        }
        return model;
    }

    /*
     * Returns productCode for corresponding productType
     */
    public String getProductCodeForProductType(String prdTypeStr, boolean isActive) {
        return MHAPropertyMap.getMHAProdCodeStr(prdTypeStr, isActive);
    }

    /*
     * Returns boolean value for bypass supported for corresponding productType
     */
    public boolean getBypassSupportedForProductType(String prdTypeStr, boolean isActive) {
        return MHAPropertyMap.getMHABypass(prdTypeStr, isActive);
    }

    /*
     * Returns Integer value for alarm threshold default value for corresponding productType
     */
    public int getAlarmThresholddefaultValue(String prdTypeStr, boolean isActive) {
        return MHAPropertyMap.getMHAAlarmThreshold(prdTypeStr, isActive);
    }

    /*
     * Returns String value for MHA productType
     */
    public String getProductTypeStringFromMHAmo(MHAmo mhAmo) {
        StringBuilder builder = new StringBuilder();
        // Joins type and product code with a space, so type A with code B gives A B. That string
        // is returned only when MHAPropertyMap knows it as a key and the code is non-empty,
        // otherwise just the type.
        builder.append(mhAmo.getMhaType()).append(" ").append(mhAmo.getProdCode());
        if (null != MHAPropertyMap.getMHAPropertyFromKey(builder.toString())
                && !("".equalsIgnoreCase(mhAmo.getProdCode()))) {
            return builder.toString();
        } else {
            return mhAmo.getMhaType();
        }
    }

    /*
     * Returns Gain for corresponding productType as String, empty if not defined
     */
    public String getMhaGainForProductType(String prdTypeStr, boolean isActive) {

        // -9999 from the property map is treated as no gain and shown as an empty string. Any
        // other value is formatted as a Float.
        if (-9999 == MHAPropertyMap.getMHAGain(prdTypeStr, isActive)) {
         
            return "";
        } else {
            return ((Float) MHAPropertyMap.getMHAGain(prdTypeStr, isActive)).toString();
        }

    }

    public void populateMHATypeComboBoxElements(MEAntennaUIHelper antennaUI) {
        String feederVolt = antennaUI.getFeederVoltageComboBox().getSelectedItem().toString();
        EMComboBoxEDT mhaTypeComboBox = antennaUI.getMHATypeComboBox();
        String aisgMHAStr = CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.MHATYPE_AISG_2_0_MHA);
        String nonAISGMHAStr = CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.MHATYPE_NON_AISG_MHA);
        String motorolaMHATypeStr = CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.MHATYPE_MOTOROLA_7_68_MHA);

        // First all three MHA types are made present, then the ones the context rules out are
        // removed.
        addMHATypeComboBoxItem(mhaTypeComboBox, aisgMHAStr);
        addMHATypeComboBoxItem(mhaTypeComboBox, motorolaMHATypeStr);
        addMHATypeComboBoxItem(mhaTypeComboBox, nonAISGMHAStr);
        // In FC launching mode only the AISG 2.0 type remains.
        if (LaunchingModeBTSType.FC.equals(EMMain.getLaunchingMode().getLaunchingModeBTSType())) {
            removeMHATypeComboBoxItem(mhaTypeComboBox, motorolaMHATypeStr);
            removeMHATypeComboBoxItem(mhaTypeComboBox, nonAISGMHAStr);
        }

        // For a nonzero chosen voltage, a main antenna keeps the non-AISG and 7.68 types only at
        // 12 or 14 volts. For 0 volts or the placeholder, 7.68 is removed.
        if (!(feederVolt.equals(String.valueOf(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_ZERO)))
                || feederVolt.equals(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE)))) {
            String antennaName = String.valueOf(antennaUI.getAntennaSettingTable().getValueAt(
                    antennaUI.AntennaSettingTable.getSelectedRow(), INDEX_2));

            if (isMainAntenna(antennaName)
                    && !(feederVolt.equals(String.valueOf(String.valueOf(
                            CommissioningUtil.getFromResourceBundle(
                                    ResourceBundleType.FEEDERVOLTAGE_TWELVE)))))
                    && !(feederVolt.equals(String.valueOf(String.valueOf(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_FOURTEEN)))))) {

                // Remove Motorola 7.68 & Non AISG
                removeMHATypeComboBoxItem(mhaTypeComboBox, nonAISGMHAStr);
                removeMHATypeComboBoxItem(mhaTypeComboBox, motorolaMHATypeStr);
            }

        } else {
            removeMHATypeComboBoxItem(mhaTypeComboBox, motorolaMHATypeStr);
        }

        if ((BTSName.isFC()) || (BTSName.isGF())) {
            // disable Motorola 7.68 MHA for 80W RM and 60W RRH
            String antennaName = String.valueOf(antennaUI.getAntennaSettingTable().getValueAt(
                    antennaUI.AntennaSettingTable.getSelectedRow(), INDEX_2));

            ANTLmo antlmo = MEManagedObjectUtil.getANTLMOFromIdentifierString(mySCfDataModel,
                    antennaName);

            if (antlmo != null) {
                RMODmo rmod = MEManagedObjectUtil.getRMODMOFromANTLMO(mySCfDataModel, antlmo);
                if (rmod != null) {
                    // The power limits come from resource bundle values and are compared with the
                    // RMOD's MCPA power and hardware type.
                    Integer power_60w = Integer
                            .valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_60W));
                    Integer power_80w = Integer
                            .valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_80W));
                    String rm = EMResourceBundle.getMessage(ResourceBundleType.RM);
                    String rrh = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH);
                    boolean isRmAnd80w = rm.equals(rmod.getHwType())
                            && (power_80w.equals(rmod.getMcpaPower()));
                    if (isRmAnd80w) {

                        removeMHATypeComboBoxItem(mhaTypeComboBox, motorolaMHATypeStr);
                    } // or disable MOTOROLA MHA for 60w RRH
                    else if (rrh.equals(rmod.getHwType()) && (power_60w.equals(rmod.getMcpaPower()))) {

                        removeMHATypeComboBoxItem(mhaTypeComboBox, motorolaMHATypeStr);

                    }
                }
            }
        }
    }

    void removeMHATypeComboBoxItem(EMComboBoxEDT mhaTypeComboBox, String itemToRemove) {

        // Removes the first match only. Items before it are logged as mismatches.
        int numElements = mhaTypeComboBox.getItemCount();
        for (int i = 0; i < numElements; i++) {
            if (mhaTypeComboBox.getItemAt(i).toString().equals(itemToRemove)) {
                mhaTypeComboBox.removeItem(itemToRemove);
                break;
            } else {
                EMLogger.logInfo("MHA Type item does not match:" + itemToRemove);
            }
        }
    }

    void addMHATypeComboBoxItem(EMComboBoxEDT mhaTypeComboBox, String itemToAdd) {
        // Adds the item only if it is absent, so the list never gets duplicates.
        boolean elementFound = false;
        int numElements = mhaTypeComboBox.getItemCount();
        for (int i = 0; i < numElements; i++) {
            if (mhaTypeComboBox.getItemAt(i).toString().equals(itemToAdd)) {
                elementFound = true;
                break;
            } else {
                EMLogger.logInfo("MHA Type item does not match:" + itemToAdd);
            }
        }
        if (!elementFound) {
            mhaTypeComboBox.addItem(itemToAdd);
        } else {
            EMLogger.logInfo("MHA Type item already present:" + itemToAdd);
        }

    }

    public void updateDataModelForFeederVoltChange(ItemEvent ie, MEAntennaUIHelper myUI,
            SCFDataModel scfDataModel) {

        // JComboBox fires DESELECTED for the old item before SELECTED for the new one, so the old
        // value is saved here for a later revert.
        if (ie.getStateChange() == ItemEvent.DESELECTED) {
            this.lastSelectedFeederVolt = ie.getItem().toString();
            return;
        }
        boolean nowShowingMHADeleted = false;
        String feederVolt = myUI.getFeederVoltageComboBox().getSelectedItem().toString();

        String command = "";
        int selectedRow = myUI.getAntennaSettingTable().getSelectedRow();

        String selectedItem = myUI.getAntennaSettingTable().getValueAt(selectedRow, INDEX_2)
                .toString();
        String antennaPortNo = getAntId(selectedItem);

        // Model changes are skipped while the screen is being filled or the row is switching.
        if (!uiLaunching && !selectedAntennaChanged) {
            // Only a change to 0 volts or the placeholder can detach MHAs and RETs.
            if ((feederVolt.equals(String.valueOf(0)))
                    || (feederVolt.equals(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE)))) {
                String rmodId = getRModId(selectedItem);
                // Scanned interfaces are matched against RMOD, the RMOD id, a dash and the port
                // number: a row ending in ANT2 on RMOD 3 gives RMOD3-2.
                String antId = this.RMOD + rmodId + "-" + antennaPortNo;
                ANTLmo antlMO = MEManagedObjectUtil.getANTLMOFromIdentifierString(scfDataModel,
                        selectedItem);
                // ANTLs that are 3G masters are left untouched.
                if (null != antlMO && !MEManagedObjectUtil.is3GMasterForANTL(antlMO, mySCfDataModel)) {
                    String antDistIndex = MEManagedObjectUtil
                            .getDistNameIndex(antlMO.getMyDistNameAtrb());
                    try {
                        // An unrecognised voltage string throws EMException, which is logged and
                        // leaves the stored voltage unchanged.
                        antlMO.setFeederVoltage(FeederVoltageEnum.getFeederVoltageEnum(feederVolt));
                    } catch (EMException e1) {
                        EMLogger.logError(e1.getMessage(), e1);

                    }

                    String currentMHAScannedAntInterface = ""; // RFMX-ANTY
                    // For non-AISG and 7.68 types the shown MHA is identified by the row itself,
                    // so nowShowingMHADeleted always becomes true for them. For other types it
                    // comes from the detected-from selection.
                    if (myUI.getMHATypeComboBox().getSelectedItem().toString().equals(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.MHATYPE_NON_AISG_MHA))
                            || myUI.getMHATypeComboBox().getSelectedItem().toString()
                                    .equals(CommissioningUtil.getFromResourceBundle(
                                            ResourceBundleType.MHATYPE_MOTOROLA_7_68_MHA))) {
                        currentMHAScannedAntInterface = selectedItem;
                    } else {
                        currentMHAScannedAntInterface = myUI.getDetectedFromComboBox1()
                                .getSelectedItem().toString() + "-"
                                + myUI.getDetectedFromComboBox2().getSelectedItem().toString();
                    }

                    ArrayList<MHAmo> mhaListToDelete = new ArrayList<MHAmo>();
                    ArrayList<RETmo> retListToDelete = new ArrayList<RETmo>();

                    if (null != (scfDataModel.getMHAList())) {
                        for (MHAmo mha : scfDataModel.getMHAList()) {
                            // MHAs owned by a 3G radio master are skipped. AISG MHAs match by
                            // scanned interface, non-AISG ones by ANTL index.
                            if (!(MEManagedObjectUtil.is3GRadioMaster(scfDataModel, mha))) {
                                // for AISG case filter is on detected from interface
                                if (ActiveEnum.AISG_MHA.equals(mha.getActive())) {
                                    if (((null != mha.getScannedAntennaInterface())
                                            && (mha.getScannedAntennaInterface().equals(antId)))) {
                                        mhaListToDelete.add(mha);
                                    }
                                } else if (ActiveEnum.NON_AISG_MHA.equals((mha.getActive()))
                                        && (mha.getAntlId() == Integer.valueOf(antDistIndex))) {
                                    mhaListToDelete.add(mha);
                                }
                            }
                        }
                    }
                    if (null != (scfDataModel.getRETList())) {
                        for (RETmo ret : scfDataModel.getRETList()) {
                            if ((null != ret.getScannedAntennaInterface())
                                    && (ret.getScannedAntennaInterface().equals(antId))) {
                                retListToDelete.add(ret);
                            }
                        }
                    }

                    if (selectedItem.equals(currentMHAScannedAntInterface)) {
                        nowShowingMHADeleted = true;
                    }
                    // The user is asked only when something would be removed or the shown MHA is
                    // affected. An error while showing the dialog is treated as revert.
                    if (!(retListToDelete.isEmpty()) || !(mhaListToDelete.isEmpty())
                            || (nowShowingMHADeleted)) {
                        try {
                            command = Popup
                                    .confirmationYesNoDialog(
                                            EMResourceBundle.getMessage(
                                                    ResourceBundleType.ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_HEADER),
                                            EMResourceBundle.getMessage(
                                                    ResourceBundleType.ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_TEXT),
                                            EMResourceBundle.getMessage(
                                                    ResourceBundleType.ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_TITLE),
                                            EMResourceBundle.getMessage(
                                                    ResourceBundleType.ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_REVERT),
                                            EMResourceBundle.getMessage(
                                                    ResourceBundleType.ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_CONTINUE));
                        } catch (EMException e) {
                            EMLogger.logError(e.getMessage(), e);

                            command = EMResourceBundle.getMessage(
                                    ResourceBundleType.ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_REVERT);
                        }
                        if (command.equals(EMResourceBundle
                                .getMessage(ResourceBundleType.ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_CONTINUE))) {
                            // Continue deletes the collected RETs and MHAs and, if the shown MHA
                            // was affected, resets the MHA fields to type none.
                            if (null != scfDataModel.getRETList()) {
                                scfDataModel.getRETList().removeAll(retListToDelete);
                            }
                            if (null != scfDataModel.getMHAList()) {
                                scfDataModel.getMHAList().removeAll(mhaListToDelete);
                            }
                            if (nowShowingMHADeleted) {
                                myUI.setMHAComponentsDefaultValues();
                                myUI.disabelMHARelatedComponent();
                                myUI.getMHATypeLabel().setEnabled(true);
                                myUI.getMHATypeComboBox().setSelectedItem(CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.TYPE_NONE));
                            }

                        } else {
                            // Revert selects the previous voltage again, which fires new selection
                            // events.
                            myUI.getFeederVoltageComboBox()
                                    .setSelectedItem(this.lastSelectedFeederVolt);
                        }
                    }
                }
            }
        }

        // The port list and MHA types are refreshed after every SELECTED event, even when the
        // model did not change.
        populateDetectedFrom2ComboboxElements(myUI, feederVolt);

    }

    private void populateDetectedFrom2ComboboxElements(MEAntennaUIHelper myUI, String feederVolt) {
        int selectedRow = myUI.getAntennaSettingTable().getSelectedRow();

        String selectedItem = myUI.getAntennaSettingTable().getValueAt(selectedRow, INDEX_2)
                .toString();
        String detectedFromAntFRMIdentifier = myUI.getDetectedFromComboBox1().getSelectedItem()
                .toString();
        DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) myUI.getDetectedFromComboBox2()
                .getModel();
        // Only the existing second combo box model is adjusted, and only when the row belongs to
        // the module chosen in the first combo box.
        if (selectedItem.contains(detectedFromAntFRMIdentifier)) {
            if (myUI.getFeederVoltageComboBox().getSelectedItem().toString().equals(EMResourceBundle
                    .getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE))) {
                feederVolt = FeederVoltageEnum.NOT_DEFINED.toString();
            } else {
                feederVolt = myUI.getFeederVoltageComboBox().getSelectedItem().toString();
            }
            int numElements = comboBoxModel.getSize();
            // The port number is the text after the last ANT: an identifier ending in ANT12 gives
            // 12.
            int antennaIDIndex = Integer.valueOf(
                    selectedItem.substring(selectedItem.lastIndexOf(this.ANT) + 3));
            boolean elementFound = false;
            String antPortId = "";
            // At 0 volts or undefined, the row's main port is taken out of the list. At any other
            // voltage it is added if missing.
            if ((feederVolt.equals(String.valueOf(0)))
                    || (feederVolt.equals(FeederVoltageEnum.NOT_DEFINED.toString()))) {
                elementFound = false;
                if (isMainAntenna(selectedItem)) {
                    antPortId = this.ANT + antennaIDIndex;
                    for (int i = 0; i < numElements; i++) {
                        if (comboBoxModel.getElementAt(i).toString().equals(antPortId)) {
                            elementFound = true;
                        }
                    }
                    if (elementFound) {
                        comboBoxModel.removeElement(antPortId);
                    }
                }
            } else {
                if (isMainAntenna(selectedItem)) {
                    antPortId = this.ANT + antennaIDIndex;
                    for (int i = 0; i < numElements; i++) {
                        if (comboBoxModel.getElementAt(i).toString().equals(antPortId)) {
                            elementFound = true;
                        }
                    }
                    if (!elementFound) {
                        comboBoxModel.addElement(antPortId);
                    }
                }
            }
        }
        // The order matters: the MHA popup may reset the type to none before the type list is
        // rebuilt.
        removeMHAonFeederVoltChange(myUI);
        populateMHATypeComboBoxElements(myUI);

    }

    private void removeMHAonFeederVoltChange(MEAntennaUIHelper myUI) {
        String antennaIdentifier = "";
        int selectedRow = myUI.getAntennaSettingTable().getSelectedRow();
        antennaIdentifier = myUI.getAntennaSettingTable().getValueAt(selectedRow, INDEX_2)
                .toString();
        String feederVolt = myUI.getFeederVoltageComboBox().getSelectedItem().toString();

        // Asks for confirmation when the new voltage no longer suits the current MHA. The cases
        // are 12 volts on a non-main antenna with an AISG 2.0 MHA, and 24 volts on a main antenna
        // with a non-AISG or 7.68 MHA.
        if (!this.uiLaunching && !this.selectedAntennaChanged) {
            if (!(isMainAntenna(antennaIdentifier)) && (feederVolt.equals(String.valueOf(12)))) {
                if (myUI.getMHATypeComboBox().getSelectedItem().toString().equals(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.MHATYPE_AISG_2_0_MHA))) {
                    showFeederVoltChangeConfirmationPopup(myUI,
                            EMResourceBundle.getMessage(ResourceBundleType.ANTENNA_FEEDERVOLATGE_CHANGE_TO_12_POPUP_TEXT));

                }
            } else if ((isMainAntenna(antennaIdentifier)) && feederVolt.equals(String.valueOf(24))) {
                if (myUI.getMHATypeComboBox().getSelectedItem().toString().equals(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.MHATYPE_NON_AISG_MHA))
                        || myUI.getMHATypeComboBox().getSelectedItem().toString()
                                .equals(CommissioningUtil.getFromResourceBundle(
                                        ResourceBundleType.MHATYPE_MOTOROLA_7_68_MHA))) {

                    showFeederVoltChangeConfirmationPopup(myUI,
                            EMResourceBundle.getMessage(ResourceBundleType.ANTENNA_FEEDERVOLATGE_CHANGE_TO_24_POPUP_TEXT));
                }

            }
        }
    }

    private void showFeederVoltChangeConfirmationPopup(MEAntennaUIHelper myUI, String text) {

        String command = "";
        try {
            command = Popup.confirmationYesNoDialog(
                    EMResourceBundle.getMessage(
                            ResourceBundleType.ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_HEADER),
                    text,
                    EMResourceBundle.getMessage(
                            ResourceBundleType.ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_TITLE),
                    EMResourceBundle.getMessage(
                            ResourceBundleType.ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_REVERT),
                    EMResourceBundle.getMessage(
                            ResourceBundleType.ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_CONTINUE));
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);

            command = EMResourceBundle
                    .getMessage(ResourceBundleType.ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_REVERT);
        }
        // Continue resets the MHA fields to type none. Revert, or an error while showing the
        // dialog, restores the voltage saved from the last DESELECTED event.
        if (command.equals(EMResourceBundle
                .getMessage(ResourceBundleType.ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_CONTINUE))) {
            myUI.setMHAComponentsDefaultValues();
            myUI.disabelMHARelatedComponent();
            myUI.getMHATypeLabel().setEnabled(true);
            myUI.getMHATypeComboBox().setSelectedItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.TYPE_NONE));

        } else {
            myUI.getFeederVoltageComboBox().setSelectedItem(this.lastSelectedFeederVolt);
        }
    }

    /*
     * Updates the feeder voltage combo box items for the selected antenna
     */
    public void populateFeederVoltageComboBoxItems(MEAntennaUIHelper myUI) {
        String antennaIdentifier = "";
        int selectedRow = myUI.getAntennaSettingTable().getSelectedRow();
        antennaIdentifier = myUI.getAntennaSettingTable().getValueAt(selectedRow, INDEX_2)
                .toString();
        EMComboBoxEDT feederVoltageComboBox = myUI.getFeederVoltageComboBox();
        // get the radio type using name of radio in antannaIdentifier
        String radioName = antennaIdentifier.split("\\.")[0];
        // The radio type is looked up from the identifier text before the first dot. With no
        // match, nothing changes.
        RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType(radioName);
        if (radioType != null) {
            String antennaScfType = radioType.getScfType();

            String rm = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);
            String fbrm = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_FBRM);
            String rm_6tx = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_6TX);
            String rm_fc = EMResourceBundle.getMessage(ResourceBundleType.RM_FC);
            // Radio types other than RM, RM FC, RM 6TX and FBRM offer 14 volts and drop 12, 24, 25
            // and 28.
            if (!(antennaScfType.equals(rm))&&!(antennaScfType.equals(rm_fc))
                    && !(antennaScfType.equals(rm_6tx))&& !(antennaScfType.equals(fbrm))) {

                if (comboBoxContainsItem(feederVoltageComboBox,
                        CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.FEEDERVOLTAGE_TWENTYFIVE))) {
                    feederVoltageComboBox
                            .removeItem(CommissioningUtil.getFromResourceBundle(
                                    ResourceBundleType.FEEDERVOLTAGE_TWENTYFIVE));

                }

                if (comboBoxContainsItem(feederVoltageComboBox, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWELVE))) {

                    feederVoltageComboBox.removeItem(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWELVE));
                }

                if (comboBoxContainsItem(feederVoltageComboBox, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWENTYFOUR))) {

                    feederVoltageComboBox.removeItem(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWENTYFOUR));
                }
                if (comboBoxContainsItem(feederVoltageComboBox, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWENTYEIGHT))) {

                    feederVoltageComboBox.removeItem(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWENTYEIGHT));
                }

                if (!(comboBoxContainsItem(feederVoltageComboBox, CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_FOURTEEN)))) {

                    feederVoltageComboBox.addItem(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_FOURTEEN));
                }

            } else {
                // Main or Div antenna

                if (isMainAntenna(antennaIdentifier)) {
                    // Main antennas of those four types get 12, 24 and 28 volts and lose 14 and
                    // 25. RM 6TX then swaps 24 for 25.
                    if (!(comboBoxContainsItem(feederVoltageComboBox, CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWELVE)))) {
                        feederVoltageComboBox.addItem(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWELVE));
                    }

                    if (!(comboBoxContainsItem(feederVoltageComboBox, CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWENTYFOUR)))) {
                        feederVoltageComboBox.addItem(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWENTYFOUR));
                    }
                    if (!(comboBoxContainsItem(feederVoltageComboBox, CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWENTYEIGHT)))) {
                        feederVoltageComboBox.addItem(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWENTYEIGHT));
                    }

                    if (comboBoxContainsItem(feederVoltageComboBox,
                            CommissioningUtil.getFromResourceBundle(
                                    ResourceBundleType.FEEDERVOLTAGE_FOURTEEN))) {
                        feederVoltageComboBox.removeItem(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_FOURTEEN));
                    }

                    if (comboBoxContainsItem(feederVoltageComboBox, CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWENTYFIVE))) {
                        feederVoltageComboBox
                                .removeItem(CommissioningUtil.getFromResourceBundle(
                                        ResourceBundleType.FEEDERVOLTAGE_TWENTYFIVE));

                    }

                    addFeederVoltageOfTwentyFiveWatt(antennaIdentifier, feederVoltageComboBox);

                } else {
                    // Diversity antennas of those types keep 12 volts as the only one of these
                    // values.
                    if (!(comboBoxContainsItem(feederVoltageComboBox, CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWELVE)))) {
                        feederVoltageComboBox.addItem(
                                CommissioningUtil.getFromResourceBundle(
                                        ResourceBundleType.FEEDERVOLTAGE_TWELVE));
                    }

                    if (comboBoxContainsItem(feederVoltageComboBox, CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWENTYFOUR))) {
                        feederVoltageComboBox
                                .removeItem(CommissioningUtil.getFromResourceBundle(
                                        ResourceBundleType.FEEDERVOLTAGE_TWENTYFOUR));
                    }
                    if (comboBoxContainsItem(feederVoltageComboBox, CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWENTYEIGHT))) {
                        feederVoltageComboBox
                                .removeItem(CommissioningUtil.getFromResourceBundle(
                                        ResourceBundleType.FEEDERVOLTAGE_TWENTYEIGHT));
                    }
                    if (comboBoxContainsItem(feederVoltageComboBox,
                            CommissioningUtil.getFromResourceBundle(
                                    ResourceBundleType.FEEDERVOLTAGE_FOURTEEN))) {
                        feederVoltageComboBox
                                .removeItem(CommissioningUtil.getFromResourceBundle(
                                        ResourceBundleType.FEEDERVOLTAGE_FOURTEEN));
                    }
                    if (comboBoxContainsItem(feederVoltageComboBox,
                            CommissioningUtil.getFromResourceBundle(
                                    ResourceBundleType.FEEDERVOLTAGE_TWENTYFIVE))) {

                        feederVoltageComboBox
                                .removeItem(CommissioningUtil.getFromResourceBundle(
                                        ResourceBundleType.FEEDERVOLTAGE_TWENTYFIVE));

                    }
                }
            }
            // 28 V is kept only for shared RF modules and RM FC
            if (!(MEManagedObjectUtil
                    .isSharedRFMForANTL(MEManagedObjectUtil.getANTLMOFromIdentifierString(
                            mySCfDataModel, antennaIdentifier), mySCfDataModel))) {
                if(!(antennaScfType.equals(rm_fc))){
                    if (comboBoxContainsItem(feederVoltageComboBox,
                            CommissioningUtil.getFromResourceBundle(
                                    ResourceBundleType.FEEDERVOLTAGE_TWENTYEIGHT))) {
                        feederVoltageComboBox.removeItem(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWENTYEIGHT));
                    }
                }
            }
            // The MHA types depend on the chosen voltage, so they are refreshed last.
            populateMHATypeComboBoxElements(myUI);
        }
    }

    /*
     * Replaces feeder voltage 24 V with 25 V in the combo box if the radio type of the antenna is RM 6TX
     */
    private void addFeederVoltageOfTwentyFiveWatt(String antennaIdentifier,
            EMComboBoxEDT feederVoltageComboBox) {
        String radioName = antennaIdentifier.split("\\.")[0];
        RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType(radioName);
        String rm_6tx = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_6TX);
        // The radio type must exist, since getScfType is called directly. The caller reaches this
        // only after a successful lookup of the same name.
        if (radioType.getScfType().equals(rm_6tx)) {

            if (comboBoxContainsItem(feederVoltageComboBox, CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWENTYFOUR))) {

                feederVoltageComboBox.removeItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWENTYFOUR));
            }

            if (!(comboBoxContainsItem(feederVoltageComboBox, CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWENTYFIVE)))) {
                feederVoltageComboBox.addItem(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_TWENTYFIVE));
            }

        }
    }

    private boolean comboBoxContainsItem(EMComboBoxEDT comboBox, String item) {
        boolean itemFound = false;
        // Linear scan with equals over the model's items.
        int numElements = comboBox.getModel().getSize();
        for (int i = 0; i < numElements; i++) {
            if (comboBox.getItemAt(i).equals(item)) {
                itemFound = true;
                break;
            }
        }
        return itemFound;
    }

    public void selectedAntennaChanged(boolean aFlag) {
        // While true, the change handlers do not write to the SCF model.
        this.selectedAntennaChanged = aFlag;
    }

    public void setUILaunching(boolean aFlag) {
        this.uiLaunching = aFlag;
    }

    /**
     * <b>Purpose:</b> This function makes the gain text field read only when a known MHA product type is selected
     * 
     * @param myUI Antenna Setting GUI reference
     * 
     */
    public void setGainTextNotEditable(MEAntennaUIHelper myUI) {
        String prodType = String.valueOf(myUI.getProductTypeComboBox().getSelectedItem());
        // The gain field is read-only once a specific product type is picked. The placeholder and
        // the two MhaTypeEnum values checked here leave it editable.
        if (!(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE)
                .equals(prodType))
                && (!(MhaTypeEnum.MHA_TYPE_Other.toString().equals(prodType))
                        && !(MhaTypeEnum.NOKIA_MHA.toString().equals(prodType)))) {
            myUI.getGainTextField().setEditable(false);
        } else {
            myUI.getGainTextField().setEditable(true);
        }

    }

    public boolean isFeederLossValid(ANTLmo antl, SCFDataModel scfDataModel) {
        boolean valid = true;

        // An unset feeder loss (-9999) is invalid only for a 2G radio master ANTL.
        if ((-9999 == antl.getFeederLoss())) {
            if ((MEManagedObjectUtil.is2GRadioMaster(scfDataModel, antl))) {
                valid = false;
            }

        }

        return valid;
    }

    public boolean isFeederVoltageValid(ANTLmo antl, SCFDataModel scfDataModel) {
        boolean valid = true;

        // A null or NOT_DEFINED feeder voltage is invalid only for a 2G radio master ANTL.
        if ((null == antl.getFeederVoltage()
                || FeederVoltageEnum.NOT_DEFINED.equals(antl.getFeederVoltage()))) {
            if ( (MEManagedObjectUtil.is2GRadioMaster(scfDataModel, antl))) {
                valid = false;
            }

        }
        return valid;
    }

    /**
     * 
     * <b>Purpose:</b> <i>This method returns the value of ANTL MO attribute DistanceFromLowFrequency in double.</i>
     * 
     * @param antlMO
     * @return
     */
    public Double getDistanceFromLowFreq(ANTLmo antlMO) {
        Integer scfV = antlMO.getDistanceFromLowFreq();
        Double uiV = null;

        // Stored in tenths: 125 gives 12.5, and null stays null.
        if (null != scfV) {
            uiV = scfV.intValue() / 10.0;
        }
        return uiV;
    }

    public String getMainAntennaInPairWith(String divAnt) {
        // Lowers the last character by one: X-ANT2 gives X-ANT1. A non-digit last character throws
        // NumberFormatException.
        String mainAntID = divAnt.substring(0, divAnt.length() - 1);

        int mainAntNum = Integer.valueOf(divAnt.substring(divAnt.length() - 1)) - 1;
        mainAntID = mainAntID + mainAntNum;
        return mainAntID;
    }

    public String getDivAntennaInPairWith(String mainAnt) {
        // Raises the last character by one: X-ANT1 gives X-ANT2.
        String divAntID = mainAnt.substring(0, mainAnt.length() - 1);
        int divAntNum = Integer.valueOf(mainAnt.substring(mainAnt.length() - 1)) + 1;
        divAntID = divAntID + divAntNum;
        return divAntID;
    }

    /**
     * 
     * <b>Purpose:</b> <i>This method returns the Distance From Low Frequency value from For Diversity Antenna attached to Main Antenna
     * 
     * 
     */
    public Double getDistanceFromLowFreqForDivAnt(SCFDataModel scfDataModel, String antennaIdentifier) {
        // A diversity antenna reads the value stored on its main antenna.
        String mainAntennaIdentifier = getMainAntennaInPairWith(antennaIdentifier);
        Double result = getDistanceFromLowFreqFromMainAnt(scfDataModel, mainAntennaIdentifier);
        return result;

    }

    public Double getDistanceFromLowFreqFromMainAnt(SCFDataModel scfDataModel,
            String antennaIdentifier) {
        Double result = null;
        // Matches the ANTL by the identifier's last character as ANT id and by the RMOD id from
        // getRModId. It returns null when none matches.
        String antId = getLastCharacterFromString(antennaIdentifier);
        String rmodId = getRModId(antennaIdentifier);
        for (ANTLmo antlMO : scfDataModel.getANTLList()) {
            if (((antlMO.getAntId().toString()).equals(antId))
                    && ((String.valueOf(antlMO.getRModId())).equals(rmodId))) {
                result = getDistanceFromLowFreq(antlMO);
                break;
            }

        }
        return result;
    }

    public Double getAdditionalRxGainFromANT(SCFDataModel scfDataModel, String antennaIdentifier) {
        Double result = null;
        // Same matching as getDistanceFromLowFreqFromMainAnt, returning the ANTL's clamped
        // additional Rx gain.
        String antId = getLastCharacterFromString(antennaIdentifier);
        String rmodId = getRModId(antennaIdentifier);
        for (ANTLmo antlMO : scfDataModel.getANTLList()) {
            if (((antlMO.getAntId().toString()).equals(antId))
                    && ((String.valueOf(antlMO.getRModId())).equals(rmodId))) {
                result = getAdditionalRxGain(antlMO);
                break;
            }

        }
        return result;
    }

    public void updateDataModelForDistanceFromLowFreqChange(boolean isChecked,
            MEAntennaUIHelper myUI, SCFDataModel scfDataModel) {
        // Unchecking clears the distance on the row's ANTL and its diversity partner, and checking
        // copies the on-screen value to both. The partner is skipped when it is a shared ANTL used
        // in 3G that is not a 2G radio master.
        if (!isChecked) {
            int selectedRow = myUI.getAntennaSettingTable().getSelectedRow();
            String selectedItem = myUI.getAntennaSettingTable().getValueAt(selectedRow, INDEX_2)
                    .toString();
            if (!uiLaunching && !selectedAntennaChanged) {
                ANTLmo antlMO = MEManagedObjectUtil.getANTLMOFromIdentifierString(scfDataModel,
                        selectedItem);
                if (null != antlMO) {
                    antlMO.setDistanceFromLowFreq(null);
                    String divAntennaIdentifier = getDivAntennaInPairWith(selectedItem);
                    ANTLmo divAntlMO = MEManagedObjectUtil
                            .getANTLMOFromIdentifierString(scfDataModel, divAntennaIdentifier);
                    if (null != divAntlMO && !(MEManagedObjectUtil
                            .isSharedANTLUsedIn3GAndISNot2GRadioMaster(divAntlMO, scfDataModel))) {
                        divAntlMO.setDistanceFromLowFreq(null);
                    }
                }
            }
        } else {
            int selectedRow = myUI.getAntennaSettingTable().getSelectedRow();
            String selectedItem = myUI.getAntennaSettingTable().getValueAt(selectedRow, INDEX_2)
                    .toString();
            if (!uiLaunching && !selectedAntennaChanged) {
                ANTLmo antlMO = MEManagedObjectUtil.getANTLMOFromIdentifierString(scfDataModel,
                        selectedItem);
                if (null != antlMO) {
                    antlMO.setDistanceFromLowFreq(myUI.getDistanceFromLowFreq());
                    String divAntennaIdentifier = getDivAntennaInPairWith(selectedItem);

                    ANTLmo divAntlMO = MEManagedObjectUtil
                            .getANTLMOFromIdentifierString(scfDataModel, divAntennaIdentifier);
                    if (null != divAntlMO && !(MEManagedObjectUtil
                            .isSharedANTLUsedIn3GAndISNot2GRadioMaster(divAntlMO, scfDataModel))) {
                        divAntlMO.setDistanceFromLowFreq(myUI.getDistanceFromLowFreq());
                    }

                }
            }
        }

    }

    public void updateAntenaSettingScreenOfSharedAnt(MEAntennaUIHelper myUI, String identifier,
            SCFDataModel mySCFDataModel) {

        ANTLmo myANTLmo = MEManagedObjectUtil.getANTLMOFromIdentifierString(mySCFDataModel,
                identifier);
        MEAntennaSettingTableModel tableDataModel = myUI.provideTableModel();
        if (myUI.provideTableModel().getRowCount() < MEAntennaUILaunchActionHandler.selectedRow
                - 1) {
            MEAntennaUILaunchActionHandler.selectedRow = 0;
        }
        int row = MEAntennaUILaunchActionHandler.selectedRow;

        ANTLmo mainAntMo = null;
        int antlIndex = -1;
        if (myANTLmo != null) {
            antlIndex = MEManagedObjectUtil.getANTLIndex(myANTLmo);
            int mainAntIndex = -1;
            // The main antenna is consulted only for a diversity ANTL that was not created on this
            // screen.
            if (isDiversityAnt(antlIndex, mySCFDataModel) && (!newAntMoList.contains(myANTLmo))) {

                mainAntIndex = getMainAntIndex(antlIndex, mySCFDataModel);
                mainAntMo = MEManagedObjectUtil.getANTLMOFromDistNameIndex(mySCFDataModel,
                        Integer.toString(mainAntIndex));
            }
        }
        // Applies to rows whose ANTL, or whose main antenna, is a shared ANTL used in 3G that is
        // not a 2G radio master. Such rows show stored values when checked, or defaults when not,
        // with MHA controls disabled.
        if (((myANTLmo != null)
                && MEManagedObjectUtil.isSharedANTLUsedIn3GAndISNot2GRadioMaster(myANTLmo,
                        mySCFDataModel))
                || ((mainAntMo != null)
                        && MEManagedObjectUtil.isSharedANTLUsedIn3GAndISNot2GRadioMaster(mainAntMo,
                                mySCFDataModel))) {

            if ((Boolean) tableDataModel.getValueAt(row, 1)) {
                this.updateAntennaSetting(myUI, mySCFDataModel, myANTLmo);
                this.updateMHAPropertiesForSharedAnt(myUI, mySCFDataModel, myANTLmo);
            } else {
                myUI.setAntennaComponentsDefaultValues();
                myUI.setMHAComponentsDefaultValues();
            }
            myUI.enableAdditionalRxGain(false, false, false, false);
            // Additional Rx gain, disabled just before, may be enabled again for isFXEE radios.
            enableAdditionalRxGainForFXEE(myUI, identifier, mySCFDataModel, antlIndex);

            myUI.disabelMHARelatedComponentFor3GShare();
        }
    }

    private void enableAdditionalRxGainForFXEE(MEAntennaUIHelper myUI, String identifier,
            SCFDataModel mySCFDataModel, int antlIndex) {
        // Acts only when external gain removal is unsupported for this ANTL's RMOD and isFXEE
        // holds. Antennas used by an LCELL keep the control disabled, otherwise it is enabled and
        // its other parts follow the checkbox.
        if (!isExternalGainRemovalSupported(antlIndex + "", mySCFDataModel)
                && MEManagedObjectUtil.isFXEE(identifier, mySCFDataModel)) {
            if (getLCellConfiguredAntennaDistIndexList(mySCFDataModel.getLCELLList())
                    .contains(antlIndex)) {
                myUI.enableAdditionalRxGain(false, false, false, false);
            } else if (myUI.getMyAdditionalRxGain_CheckBox().isSelected()) {
                myUI.enableAdditionalRxGain(true, true, true, false);
            } else {
                myUI.enableAdditionalRxGain(true, false, false, false);

            }
        }

    }

    private boolean isExternalGainRemovalSupported(String antlIndex,
            SCFDataModel mySCFDataModel) {
        ANTLmo antlMo = MEManagedObjectUtil.getANTLMOFromDistNameIndex(mySCFDataModel, antlIndex);
        RMODmo rmod = MEManagedObjectUtil.getRMODMOFromANTLMO(mySCFDataModel, antlMo);
        // Needs both the EXTERNAL_GAIN_REMOVAL feature and an RMOD that isLTERadioMaster accepts.
        return InstanceCreator
                .isFeatureSupported(FeatureTypeEnum.EXTERNAL_GAIN_REMOVAL)
                && MEManagedObjectUtil.isLTERadioMaster(mySCFDataModel, rmod);

    }

    private void updateAntennaSetting(MEAntennaUIHelper myUI, SCFDataModel mySCFDataModel,
            ANTLmo myANTLmo) {
        this.setFeederVoltageCombobox(myANTLmo, mySCFDataModel, myUI);
        if (null != myANTLmo.getProdCode() && !(String.valueOf(myANTLmo.getProdCode().toString())
                .equals(String.valueOf("")))) {
            myUI.getAntennaProdCodeTextField().setText(String.valueOf(myANTLmo.getProdCode()));
        } else {
            myUI.getAntennaProdCodeTextField().setText("");
        }
        if (null != myANTLmo.getSerNum()
                && !(String.valueOf(myANTLmo.getSerNum().toString()).equals(String.valueOf("")))) {
            myUI.getAntennaSerialNumberTextField().setText(String.valueOf(myANTLmo.getSerNum()));
        } else {
            myUI.getAntennaSerialNumberTextField().setText("");
        }

        // Values stored as -9999 are shown as defaults: VSWR minor 1.9, VSWR major 2.7, and feeder
        // loss -3.0 for a 2G radio master or 0.0 otherwise.
        if (myANTLmo.getVswrMinorAlarm() == -9999) {
            myUI.getVSWRMinorSpinner().setValue(Double.valueOf("1.9"));
        } else {
            myUI.getVSWRMinorSpinner()
                    .setValue(this.getVSWRMajorMinorVersionInFloat(myANTLmo.getVswrMinorAlarm()));
        }
        if (myANTLmo.getFeederLoss() == -9999) {
            if ((MEManagedObjectUtil.is2GRadioMaster(mySCFDataModel, myANTLmo))) {
                myUI.getFeederLossSpinner().setValue(Double.valueOf("-3.0"));

            } else {
                myUI.getFeederLossSpinner().setValue(Double.valueOf("0.0"));
            }
        } else {
            myUI.getFeederLossSpinner()
                    .setValue(this.getFeederLossInFloat(myANTLmo.getFeederLoss()));

        }
        if (myANTLmo.getVswrMajorAlarm() == -9999) {
            myUI.getVSWRMajorSpinner().setValue(Double.valueOf("2.7"));
        } else {
            myUI.getVSWRMajorSpinner()
                    .setValue(this.getVSWRMajorMinorVersionInFloat(myANTLmo.getVswrMajorAlarm()));
        }

        if (myANTLmo.getVswrMinorAlarm() == -9999) {
            myUI.getVSWRMinorSpinner().setValue(Double.valueOf("1.9"));
        } else {
            myUI.getVSWRMinorSpinner()
                    .setValue(this.getVSWRMajorMinorVersionInFloat(myANTLmo.getVswrMinorAlarm()));
        }
        // With no stored gain on a diversity antenna, updateDataModelForAdditionalRxGainChange
        // copies the screen value to the model for isFXEE radios and clears it otherwise.
        if (myANTLmo.getAdditionalRxGain() == null) {
            if (!(isMainAntenna(
                    MEManagedObjectUtil.getANTLMOIdentifierString(mySCFDataModel, myANTLmo)))) {
                boolean isUpdateModel = isUpdateModelForFXEEAdditionalRxGain(myUI, mySCFDataModel);
                updateDataModelForAdditionalRxGainChange(isUpdateModel, myUI, mySCFDataModel);
            }

        } else {

            myUI.getAdditionalMyRxGain_Spinner().setValue(getAdditionalRxGain(myANTLmo));
            myUI.getMyAdditionalRxGain_CheckBox().setSelected(true);

        }

    }

    private boolean isUpdateModelForFXEEAdditionalRxGain(MEAntennaUIHelper myUI,
            SCFDataModel mySCFDataModel) {
        boolean isUpdateModel = false;
        if (MEManagedObjectUtil.isFXEE(
                String.valueOf(myUI.getAntennaSettingTable()
                        .getValueAt(myUI.AntennaSettingTable.getSelectedRow(), INDEX_2)),
                mySCFDataModel)) {
            isUpdateModel = true;
        }
        return isUpdateModel;
    }

    private void updateMHAPropertiesForSharedAnt(MEAntennaUIHelper myUI,
            SCFDataModel mySCFDataModel, ANTLmo myANTLmo) {
        /*
         * MHA Related Attribute set once MHAmo type selected
         */
        if (null != mySCFDataModel.getMHAList()) {
            // Copies each MHA attached to this ANTL into the MHA fields.
            for (MHAmo myMHAmo : mySCFDataModel.getMHAList()) {
                if (myANTLmo != null
                        && myMHAmo.getAntlId() == MEManagedObjectUtil.getANTLIndex(myANTLmo)) {
                    // An active value of true selects AISG 2.0, and another defined value is
                    // mapped through getMHATypeFromMHAmo. Null or Not Defined selects none.
                    if (null != myMHAmo.getActive() && !(String.valueOf(myMHAmo.getActive().toString()).equals(
                            String.valueOf("Not Defined")))) {
                        if (myMHAmo.getActive().toString().equals("true")) {
                            myUI.getMHATypeComboBox().setSelectedItem(EMResourceBundle
                                    .getMessage(ResourceBundleType.MHATYPE_AISG_2_0_MHA));
                        } else {
                            myUI.getMHATypeComboBox()
                                    .setSelectedItem(EMResourceBundle.getMessage(
                                            MEManagedObjectUtil.getMHATypeFromMHAmo(myMHAmo)));
                        }

                    } else {
                        myUI.getMHATypeComboBox().setSelectedItem(
                                EMResourceBundle.getMessage(ResourceBundleType.TYPE_NONE));
                    }
                    int index = MEManagedObjectUtil.getItemIndexFromProductTypeComboBox(
                            myUI.getProductTypeComboBox(), myMHAmo);
                    myUI.getProductTypeComboBox().setSelectedIndex(index);
                    myUI.getMHABypassSupportedCheckBox()
                            .setSelected(ByPassSupportEnum.BYPASS_SUPPORT_TRUE
                                    .equals(myMHAmo.getBypassSupported()));
                    myUI.getMHAAisgModeEnabledCheckBox()
                            .setSelected(MHAAisgModeEnum.MHA_AISG_MODE_TRUE
                                    .equals(myMHAmo.getMhaAisgModeEnabled()));

                    if (null != myMHAmo.getSerNum() && !(String.valueOf(myMHAmo.getSerNum())
                            .equals(String.valueOf("")))) {
                        myUI.getSerialNumberTextField()
                                .setText(String.valueOf(myMHAmo.getSerNum()));
                    } else {
                        myUI.getSerialNumberTextField().setText("");
                    }

                    if (null != myMHAmo.getProdCode() && !(String.valueOf(myMHAmo.getProdCode())
                            .equals(String.valueOf("")))) {
                        myUI.getProductCodeTextField().setText(String.valueOf(myMHAmo.getProdCode()));
                    } else {
                        myUI.getProductCodeTextField().setText("");
                    }

                    // Gain is stored in hundredths and -9999 shows as an empty field. Alarm
                    // threshold -9999 shows as 165.
                    if (myMHAmo.getMhaGain() == -9999) {
                        myUI.getGainTextField().setText("");
                    } else {
                        myUI.getGainTextField().setText(this.getMHAGainInFloat(myMHAmo.getMhaGain()) + "");
                    }
                    if (null != myMHAmo.getLnaNumber() && !(String.valueOf(myMHAmo.getLnaNumber().toString())
                            .equals(String.valueOf("Not Defined")))) {

                        myUI.getLNANumberComboBox().setSelectedItem(myMHAmo.getLnaNumber().toString());
                    } else {
                        myUI.getLNANumberComboBox()
                                .setSelectedItem(EMResourceBundle.getMessage(
                                        ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
                    }

                    if (myMHAmo.getAlarmThresholdLevel() == -9999) {
                        myUI.getAlarmThresholdSpinner().setValue(165);
                    } else {
                        myUI.getAlarmThresholdSpinner().setValue(myMHAmo.getAlarmThresholdLevel());
                    }

                    // The scanned interface string, RMOD<n>-ANT<m>, is split back into module
                    // identifier and port for the two combo boxes.
                    if (null != myMHAmo.getScannedAntennaInterface() && !(String
                            .valueOf(myMHAmo.getScannedAntennaInterface()).equals(String.valueOf("")))) {
                        myUI.getDetectedFromComboBox1().setSelectedItem(this
                                .getRMODIdentifierFromScannedAntennaInterface(
                                        myMHAmo.getScannedAntennaInterface()));
                        myUI.getDetectedFromComboBox2()
                                .setSelectedItem(this.getAntennaIDFromScannedAntennaInterface(
                                        myMHAmo.getScannedAntennaInterface()));
                    } else {
                        myUI.getDetectedFromComboBox1().setSelectedItem(EMResourceBundle
                                .getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
                        myUI.getDetectedFromComboBox2().setSelectedItem(EMResourceBundle
                                .getMessage(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
                    }
                }
            }

        }

    }

    public void updateSharedANTStatus(Integer antIndex, Boolean inUse) {
        // Updates an existing 3G entry, or adds one only when the ANTL is shared. It reads
        // mySCfDataModel, so an earlier fill or lookup must have set it.
        ANTLmo antlMO = MEManagedObjectUtil.getANTLMOFromDistNameIndex(mySCfDataModel,
                String.valueOf(antIndex));
        if (configured3GAntDistIndex.containsKey(antIndex)) {
            configured3GAntDistIndex.put(antIndex, inUse);
        } else {
            if (null != antlMO && MEManagedObjectUtil.isSharedANTL(antlMO, mySCfDataModel)) {
                configured3GAntDistIndex.put(antIndex, inUse);
            }
        }
    }

    private int getMainAntIndex(int divIndex, SCFDataModel scfDataModel) {
        // Finds the ANTL for divIndex, derives its partner's identifier by lowering the last
        // digit, and returns that ANTL's index. It returns -1 when either ANTL is missing or
        // parsing fails.
        ANTLmo divAntlMO = MEManagedObjectUtil.getANTLMOFromDistNameIndex(scfDataModel,
                Integer.toString(divIndex));
        int divAntennaInPairWith = -1;
        if (null != divAntlMO) {
            String antlmoIdentifierString = MEManagedObjectUtil.getANTLMOIdentifierString(scfDataModel,
                    divAntlMO);
            try {
                String mainAntennaInPairWith = getMainAntennaInPairWith(antlmoIdentifierString);
                ANTLmo mainAntMo = MEManagedObjectUtil
                        .getANTLMOFromIdentifierString(scfDataModel, mainAntennaInPairWith);
                if (mainAntMo != null) {
                    divAntennaInPairWith = MEManagedObjectUtil.getANTLIndex(mainAntMo);
                }

            } catch (NumberFormatException e) {
                EMLogger.logError(e.getMessage(), e);
            } catch (NullPointerException e) {
                EMLogger.logError(e.getMessage(), e);
            }
            return divAntennaInPairWith;
        } else {
            return divAntennaInPairWith;
        }
    }

    private boolean isDiversityAnt(int indexANT, SCFDataModel scfDataModel) {
        // An ANTL counts as diversity when the last character of its identifier does not occur in
        // its radio type's TX antenna text. A missing radio type or any other failure is logged
        // and gives false.
        boolean ret = false;
        ANTLmo mainAntlMO = MEManagedObjectUtil.getANTLMOFromDistNameIndex(scfDataModel,
                Integer.toString(indexANT));
        if (null != mainAntlMO) {
            String antlmoIdentifierString = MEManagedObjectUtil.getANTLMOIdentifierString(scfDataModel,
                    mainAntlMO);
            try {
                String antID = antlmoIdentifierString.substring(antlmoIdentifierString.length() - 1);
                String radioName = antlmoIdentifierString.split("\\.")[0];
                RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType(radioName);

                if (!(radioType.getTxAnts().contains(antID))) {
                    ret = true;
                }
            } catch (Exception e) {
                EMLogger.logError(e.getMessage(), e);

            }

            return ret;
        } else {
            return ret;
        }

    }

    public boolean isDivBeingUsedBy3GMain(ANTLmo antlMo, SCFDataModel scfDataModel) {
        // Same result as isAntennaSharedWithPeerTechnologies for the given ANTL.
        if (MEManagedObjectUtil.isAntennaSharedWithPeerTechnologies(antlMo, scfDataModel)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isNewANTmo(ANTLmo antlMo) {
        boolean ret = false;

        // Matches by distName index rather than object identity. A null argument gives false.
        for (ANTLmo antmo : newAntMoList) {
            if (antlMo != null)
                if ((MEManagedObjectUtil.getDistNameIndex(antlMo.getMyDistNameAtrb()))
                        .equals(MEManagedObjectUtil.getDistNameIndex(antmo.getMyDistNameAtrb()))) {
                    ret = true;
                    break;
                }
        }

        return ret;
    }

    public ArrayList<Integer> getListANTidError() {
        // Returns the live list.
        return listANTidError;
    }

    public void setListANTidError(ArrayList<Integer> listANTidError) {
        EMLogger.logMethodEntry();
        this.listANTidError = listANTidError;
        EMLogger.logMethodExit();
    }

    private void setWarningMessageMHAAisgMode(MEAntennaUIHelper myUI, SCFDataModel scfDataModel) {
        // The label is written later on the Swing event thread. The selected row and error list
        // are read when the runnable runs, not when it is queued.
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                int selectedRow = myUI.getAntennaSettingTable().getSelectedRow();
                String antIdentfierStr = myUI.getAntennaSettingTable()
                        .getValueAt(selectedRow, INDEX_2).toString();
                ANTLmo antlmoFromIdentifierString = MEManagedObjectUtil
                        .getANTLMOFromIdentifierString(scfDataModel, antIdentfierStr);
                if ("".equals(antIdentfierStr) || null == antlmoFromIdentifierString) {
                    return;
                }
                int antlIndex = MEManagedObjectUtil.getANTLIndex(antlmoFromIdentifierString);
                // Lists the other ANTLs in error, comma separated: errors 3, 5 and 7 with current
                // 5 give the identifiers of 3 and 7.
                if (listANTidError.contains(antlIndex)) {
                    String message1 = EMResourceBundle
                            .getMessage(ResourceBundleType.MHA_AISG_MODE_ENABLED_WARNING_FIRST);
                    String message2 = EMResourceBundle
                            .getMessage(ResourceBundleType.MHA_AISG_MODE_ENABLED_WARNING_SECOND);
                    myUI.getErrorLabel().setVisible(true);
                    String iden = "";
                    for (Integer antID : listANTidError) {
                        if (!antID.equals(antlIndex)) {
                            if (!"".equals(iden)) {
                                iden = iden + ", ";
                            }
                            iden = iden + MEManagedObjectUtil.getANTIdentifierFromIndex(antID,
                                    scfDataModel);
                        }
                    }
                    myUI.getErrorLabel().setText(message1 + " " + iden + "." + "\n"
                            + message2);

                }
            }

        };
        myUI.repaint();

        SwingUtilities.invokeLater(runnable);

    }

    private void removeMHAAisgErrorLabel(MEAntennaUIHelper myUI) {
        // Hides the label only when it shows the AISG mode warning, and leaves other messages
        // alone.
        if (myUI.getErrorLabel().isVisible()
                && myUI.getErrorLabel().getText().contains(EMResourceBundle.getMessage(
                        ResourceBundleType.MHA_AISG_MODE_ENABLED_WARNING_FIRST))) {
            myUI.getErrorLabel().setVisible(false);
            myUI.repaint();
        }

    }

    public String getAntennaID(String antenaIdentifier) {
        // Returns the text after the last ANT, so X-ANT12 gives 12. Without ANT the input comes
        // back unchanged.
        int antIdIndex = antenaIdentifier.lastIndexOf("ANT");
        if (antIdIndex != -1) {
            return antenaIdentifier.substring(antIdIndex + 3);
        }
        return antenaIdentifier;
    }

    private String getRMIdentifier(String rmodIdentifier) {
        // Returns the text before the first dash, or an empty string for empty input.
        if (!"".equalsIgnoreCase(rmodIdentifier)) {
            return rmodIdentifier.split("\\-")[0];
        }

        return "";
    }

    public boolean isMHAConfigured(String identifier, SCFDataModel scfModel) {
        EMLogger.logMethodEntry();
        String antID = "";
        boolean retVal = false;

        // True when any MHA's ANTL id, as text, equals the index mapped for the identifier. An
        // unmapped identifier yields an empty id, which no integer's text equals.
        if (identifier != null && identifier.contains("-")) {
            antID = getMHAAntId(identifier);
            if (null != scfModel) {

                ArrayList<MHAmo> mhaList = scfModel.getMHAList();
                if (mhaList != null && mhaList.size() > 0) {
                    for (MHAmo mha : mhaList) {
                        if ((String.valueOf(mha.getAntlId())).equals(antID)) {
                            retVal = true;

                        }
                    }
                }
            }
        }
        EMLogger.logMethodExit();
        return retVal;
    }

    public void updateSCFModelForAdditionalRxGain(SCFDataModel scfModel) {
        // get the antenna details from ANTL Model
        antennaInfoMap = getAntennaColumnInfoFromANTLmo(scfModel);
        removeAdditionalRXGain = false;
        if ((null != antennaInfoMap && !antennaInfoMap.isEmpty())) {
            for (String identifier : antennaInfoMap.keySet()) {
                updateANTMOforAdditionalRxGain(identifier, scfModel);
            }

        }

    }

    public void updateANTMOforAdditionalRxGain(String identifier, SCFDataModel scfModel) {
        if ((identifier != null && identifier.contains("-"))) {
            // get the ANTLMO from the scf Model
            ANTLmo antMo = MEManagedObjectUtil.getANTLMOFromIdentifierString(scfModel, identifier);
            // Only 2G ANTLs are considered, and among them those that are not RFM, or are main
            // antennas, or have an MHA.
            if (antMo != null && ((MEManagedObjectUtil.is2GANTL(scfModel, antMo)))) {

                if (!(MEManagedObjectUtil.isRFM(identifier, scfModel))
                        || ((isMainAntenna(identifier)) || (isMHAConfigured(identifier, scfModel)))) {

                    /*
                     * Main Antenna Additional Rx Gain was not by default configured. But some times MHA was configured with AISG mode and that time additional Rx
                     * gain was configured. These additional Rx gain have to be removed. - this is valid for Medusa or macro antenna
                     */

                    ArrayList<ANTLmo> antList = scfModel.getANTLList();
                    if (null != antList && antList.size() > 0) {
                        for (ANTLmo ant : antList) {
                            // Every ANTL with the same ANT id and RMOD id that carries a gain sets
                            // the warning flag. Its gain is cleared unless checkRFSharingForFXEE
                            // lets it stay.
                            if (ant.getAntId() == antMo.getAntId()
                                    && (ant.getRModId() == antMo.getRModId())) {
                                if (null != ant.getAdditionalRxGain()) {
                                    if (checkRFSharingForFXEE(identifier, scfModel, ant)) {
                                        removeAdditionalRXGain = true;
                                    } else {
                                        removeAdditionalRXGain = true;
                                        ant.setAdditionalRxGain(null);
                                    }

                                }
                            }
                        }
                    }
                } else {
                    return;
                }

            } else {

                return;
            }

        } else {

            return;
        }
    }

    private boolean checkRFSharingForFXEE(String identifier, SCFDataModel scfModel, ANTLmo ant) {
        // True for a diversity antenna on an isFXEE radio when external gain removal is supported
        // or the antenna is not used by any LCELL.
        if (MEManagedObjectUtil.isFXEE(identifier, scfModel)
                && !(isMainAntenna(identifier))
                && (isExternalGainRemovalSupported(
                        MEManagedObjectUtil.getDistNameIndex(ant.getMyDistNameAtrb()), scfModel)
                        || !(getLCellConfiguredAntennaDistIndexList(scfModel.getLCELLList())
                                .contains(MEManagedObjectUtil.getANTLIndex(ant))))) {
            return true;
        }
        return false;
    }

    public boolean validateAdditionalRxGain(SCFDataModel scfModel) {
        EMLogger.logMethodEntry();

        // The map is built only when missing, unlike updateSCFModelForAdditionalRxGain, which
        // always rebuilds it.
        if (null == antennaInfoMap || antennaInfoMap.isEmpty()) {
            antennaInfoMap = getAntennaColumnInfoFromANTLmo(scfModel);
        }
        ArrayList<ANTLmo> antList = scfModel.getANTLList();
        if (antList != null && !antList.isEmpty()) {
            for (ANTLmo antMo : antList) {
                if ((antMo != null) && (antMo.getAdditionalRxGain() != null)
                        && (MEManagedObjectUtil.is2GANTL(scfModel, antMo))) {
                    String identifier = MEManagedObjectUtil.getANTLMOIdentifierString(scfModel, antMo);
                    // On an RFM diversity antenna without an MHA, the stored gain must be 0 to 999
                    // tenths.
                    if (MEManagedObjectUtil.isRFM(identifier, scfModel)
                            && !(isMainAntenna(identifier))
                            && !(isMHAConfigured(identifier, scfModel))) {
                        Integer additionalRxgain = antMo.getAdditionalRxGain();
                        if ((additionalRxgain < 0.0) || (additionalRxgain > 999.0)) {
                            return false;

                        }
                    } else {
                        // For any other 2G ANTL with a gain, the method returns
                        // checkRFSharingForFXEE at once, so that first ANTL decides the result.
                        return checkRFSharingForFXEE(identifier, scfModel, antMo);
                    }
                }
            }
        }
        EMLogger.logMethodExit();
        return true;
    }

    public Double getAdditionalRxGain(ANTLmo antlMO) {
        Integer scfV = antlMO.getAdditionalRxGain();
        Double uiV = null;
        // Tenths clamped to 0.0 to 99.9: 1000 gives 99.9 and -5 gives 0.0, and null stays null.
        if (null != scfV) {
            uiV = scfV.intValue() / 10.0;
            if (uiV < 0.0) {
                uiV = 0.0;
            } else if (uiV > 99.9) {
                uiV = 99.9;
            }
        }
        return uiV;
    }

    public void updateDataModelForAdditionalRxGainChange(boolean isChecked,
            MEAntennaUIHelper myUI, SCFDataModel scfDataModel) {
        // Unchecking clears the gain. Checking may first show the sharing warning, then stores the
        // on-screen gain.
        if (!isChecked) {
            int selectedRow = myUI.getAntennaSettingTable().getSelectedRow();
            String selectedItem = myUI.getAntennaSettingTable().getValueAt(selectedRow, INDEX_2)
                    .toString();
            if (!uiLaunching && !selectedAntennaChanged) {
                ANTLmo antlMO = MEManagedObjectUtil.getANTLMOFromIdentifierString(scfDataModel,
                        selectedItem);
                if (null != antlMO) {
                    antlMO.setAdditionalRxGain(null);

                }
            }
        } else {
            int selectedRow = myUI.getAntennaSettingTable().getSelectedRow();
            String selectedItem = myUI.getAntennaSettingTable().getValueAt(selectedRow, INDEX_2)
                    .toString();
            if (!uiLaunching && !selectedAntennaChanged) {
                ANTLmo antlMO = MEManagedObjectUtil.getANTLMOFromIdentifierString(scfDataModel,
                        selectedItem);
                if (null != antlMO) {
                    isAdditionalRxGainWarningShown(myUI, scfDataModel, selectedItem, antlMO);
                    antlMO.setAdditionalRxGain(myUI.getAdditionalRxGain());
                }

            }
        }

    }

    private void isAdditionalRxGainWarningShown(MEAntennaUIHelper myUI, SCFDataModel scfDataModel,
            String selectedItem, ANTLmo antlMO) {
        // Shows the sharing warning only when isAdditionalRxGainWarningRequired holds.
        if (isAdditionalRxGainWarningRequired(scfDataModel, selectedItem, antlMO)) {
            setWarningMessageforFXEERFSharingAdditionalRxGain(myUI);
        }

    }

    private boolean isAdditionalRxGainWarningRequired(SCFDataModel scfDataModel,
            String selectedItem, ANTLmo antlMO) {
        // Required for an RF-shared isFXEE diversity antenna that is not a 2G radio master and
        // whose RMOD lacks external gain removal.
        return checkRFSharingForFXEE(selectedItem, scfDataModel, antlMO)
                && !(MEManagedObjectUtil.is2GRadioMaster(scfDataModel, antlMO))
                && !(isExternalGainRemovalSupported(
                        MEManagedObjectUtil.getDistNameIndex(antlMO.getMyDistNameAtrb()),
                        scfDataModel));
    }

    public void setWarningMessageforAdditionalRxGain(MEAntennaUIHelper myUI, String identifier,
            SCFDataModel mySCFDataModel) {
        EMLogger.logMethodEntry();
        String warningText = "";
        ANTLmo antlMO = MEManagedObjectUtil.getANTLMOFromIdentifierString(mySCFDataModel, identifier);
        // Shown only when the label is free and a gain was dropped. The text is the isFXEE sharing
        // variant when that warning is required, and the general one otherwise.
        if (!myUI.getErrorLabel().isVisible() && removeAdditionalRXGain) {

            if ((antlMO != null)
                    && isAdditionalRxGainWarningRequired(mySCFDataModel, identifier, antlMO)) {
                warningText = EMResourceBundle
                        .getMessage(ResourceBundleTypeSuper.FXEE_ANTENNA_SETTING_WARNING_FOR_ADDITIONALRXGAIN);
            } else {
                warningText = EMResourceBundle
                        .getMessage(ResourceBundleType.ME_ANTENNA_SETTING_WARNING_FOR_ADDITIONALRXGAIN);
            }
            myUI.getErrorLabel().setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
            myUI.getErrorLabel().setText(warningText);
            myUI.getErrorLabel().setForeground(new Color(0, 0, 102));
            myUI.getErrorLabel().setVisible(true);

        }
        EMLogger.logMethodExit();
    }

    private void setWarningMessageforFXEERFSharingAdditionalRxGain(MEAntennaUIHelper myUI) {
        EMLogger.logMethodEntry();

        // Shows nothing unless an earlier cleanup set removeAdditionalRXGain.
        if (removeAdditionalRXGain) {
            myUI.getErrorLabel().setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
            String warningText = EMResourceBundle
                    .getMessage(ResourceBundleTypeSuper.FXEE_ANTENNA_SETTING_WARNING_FOR_ADDITIONALRXGAIN);
            myUI.getErrorLabel().setText(warningText);
            myUI.getErrorLabel().setForeground(new Color(0, 0, 102));
            myUI.getErrorLabel().setVisible(true);

        }
        EMLogger.logMethodExit();
    }

    private String getLastCharacterFromString(String myString) {

        // Takes the character at the trimmed length minus one. Null or empty input is returned
        // unchanged.
        if (null != myString && (myString.length() > INDEX_0)) {
            return myString.substring((myString.trim().length() - 1));
        } else {
            return myString;
        }
    }

    /**
     * @return the antennaTableInfo (HashMap<String,Integer>) A mapping between key String and index
     */
    public HashMap<String, Integer> getAntennaTableInfo() {
        return antennaTableInfo;
    }

    /**
     * @param antennaTableInfo (HashMap<String,Integer>) A mapping between key String and index
     */
    public void setAntennaTableInfo(HashMap<String, Integer> antennaTableInfo) {
        // Replaces the map used for identifier lookups. getRModId, getMHAAntId and the create and
        // remove paths all read it.
        this.antennaTableInfo = antennaTableInfo;
    }

}
