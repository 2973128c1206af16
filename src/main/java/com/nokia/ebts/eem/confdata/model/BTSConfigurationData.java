/*
 * Holds one BTS's configuration values and turns them into a name list and a value list for a GUI
 * view. Setters store the raw values. Integer hopping and diversity codes are first converted
 * through lookups on their TSC types. getProperties reads the values back through the getters and
 * adds one row per property in a fixed order. Values that are missing or marked not applicable
 * become localized texts, which come from the nested builder. The builder delegates to
 * EMResourceBundle.
 */
package com.nokia.ebts.eem.confdata.model;

import com.nokia.ebts.eem.application.traffictrace.HoppingModeEnum;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStateConfEnum;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;

/**
 * Keeps BTS configuration data
 */
public class BTSConfigurationData extends BaseConfData
{
    /**
     * Stays null until setHoppingMode is called, and getProperties then shows the localized
     * not-known text instead of a hopping mode.
     */
    private HoppingModeTSC myHoppingMode;
    private boolean myAntennaHoppingUsed;
    /**
     * Follows the same null rule as myHoppingMode and is filled only through setDiversity.
     */
    private DivStateTSC myDivState;
    private int myBTSId;
    private int myBCCHTRXId;
    private int mySTIRCOptionSetting;
    private int myULRLTIncreaseStepAMRHR;
    private int myULRLTIncreaseStepAMR;
    private int myULRLTIncreaseStepNonAMR;

    /**
     * Supplies every localized text in getProperties. A constructor argument replaces the default
     * instance.
     */
    private BTSConfigurationDataBuilder myBuilder = null;
    /**
     * Zero means no BSS BTS id is known, and getProperties then leaves that row out entirely.
     */
    private int myBSSBTSID = 0;
    /**
     * Starts as UNKNOW rather than null, so the composite cell and lean GSM rows always have a
     * status to test.
     */
    private CompositeCellStateConfEnum myCompositeCellStatus = CompositeCellStateConfEnum.UNKNOW;

    /**
     *Initializes data.
     */
    BTSConfigurationData()
    {
        EMLogger.logMethodEntry();
        // The builder is an inner, non-static class, so creating it here ties it to this instance.
        myBuilder = new BTSConfigurationDataBuilder();
        EMLogger.logMethodExit();
    }

    /**
     * Initializes data with the given builder, which supplies the locale
     * dependent messages
     * 
     * @param inBuilder
     *            is the type of builder currently being used
     */
    BTSConfigurationData(BTSConfigurationDataBuilder inBuilder)
    {
        EMLogger.logMethodEntry();
        // No null check is made. getProperties always asks the builder for the STIRC label, so a
        // null builder fails there at the latest.
        myBuilder = inBuilder;
        EMLogger.logMethodExit();
    }

    /**
     * Set Diversity State
     */
    public void setDiversity(int inDivState)
    {
        EMLogger.logMethodEntry();
        // The raw integer becomes a DivStateTSC by lookup. If the lookup gives null, getProperties
        // shows the not-known text for the diversity row.
        myDivState = DivStateTSC.getDivStateTSCForDivState(inDivState);
        EMLogger.logMethodExit();
    }

    /**
     * Get Diversity State
     */
    public DivStateTSC getDiversity()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myDivState;
    }

    /**
     * @return boolean true if Antenna Hopping is used or not
     */
    public boolean isAntennaHoppingUsed()
    {
        return myAntennaHoppingUsed;
    }

    /**
     * @param newAntennaHoppingUsed set true if Antenna Hopping is used else false
     */
    public void setAntennaHoppingUsed(boolean newAntennaHoppingUsed)
    {
        this.myAntennaHoppingUsed = newAntennaHoppingUsed;
    }

    /**
     * @return HoppingModeTSC Hopping Mode of BTS
     */
    public HoppingModeTSC getHoppingMode()
    {
        return myHoppingMode;
    }

    /**
     * @return the myCompositeCellStatus
     */
    public CompositeCellStateConfEnum getCompositeCellStatus()
    {
        // Brings back the default when setCompositeCellStatus was given null, so neither callers
        // nor getProperties ever receive null.
        if (myCompositeCellStatus == null)
        {
            myCompositeCellStatus = CompositeCellStateConfEnum.UNKNOW;
        }
        return myCompositeCellStatus;
    }

    /**
     * @param myCompositeCellStatus the myCompositeCellStatus to set
     */
    public void setCompositeCellStatus(CompositeCellStateConfEnum myCompositeCellStatus)
    {
        this.myCompositeCellStatus = myCompositeCellStatus;
    }

    /**
     * @return int BCCH TRX id of BTS
     */
    public int getBCCHTRXId()
    {
        return myBCCHTRXId;
    }

    /**
     * @param myBCCHTRXId BCCH TRX id of BTS
     */
    public void setBCCHTRXId(int myBCCHTRXId)
    {
        this.myBCCHTRXId = myBCCHTRXId;
    }

    /**
     * @return int Network ID of BTS
     */
    public int getBTSId()
    {
        return myBTSId;
    }

    /**
     * @param inBTSId BTS Network ID
     */
    public void setBTSId(int inBTSId)
    {
        myBTSId = inBTSId;
    }

    /**
     * Set Hopping Mode
     */
    public void setHoppingMode(int inHoppingMode)
    {
        // The integer is converted by lookup. A null result is later shown as not known, and any
        // other result is mapped again through HoppingModeEnum for its display text.
        myHoppingMode = HoppingModeTSC.getHoppingModeTSCForHoppingValue(inHoppingMode);
    }

    /**
     * Get properties for GUI view. Maintains the order of properties
     * 
     * @return ArrayList containing the header properties and its order is first
     *         {ProperyName, PropertyValue}
     */
    @Override
    public ArrayList getProperties()
    {
        EMLogger.logMethodEntry();
        // Names and values go into two parallel lists, so the name at a position belongs to the
        // value at the same position. Every add to one list must be matched in the other.
        ArrayList propNameList = new ArrayList();
        ArrayList propValuesList = new ArrayList();
        ArrayList combinedList = new ArrayList();

        propNameList.add(ConfDataConstants.BTS_ID);
        // This row shows getIndex from the base class, not the value stored by setBTSId.
        propValuesList.add(Integer.toString(getIndex()));
        // The row is optional, so when a BSS BTS id is set, every later row moves down by one
        // position in both lists.
        if (0 != getBSSBTSID())
        {
            propNameList.add(ConfDataConstants.BSS_BTS_ID);
            propValuesList.add(Integer.toString(getBSSBTSID()));
        }

        CompositeCellStateConfEnum compositeCellStatus = getCompositeCellStatus();

        // The composite cell row and the lean GSM row are both always added and test the same
        // status. Each shows the status text only when its own check accepts it, and otherwise
        // shows the shared not-in-use text.
        propNameList.add(ConfDataConstants.COMPOSITE_CELL);
        if (CompositeCellStateConfEnum.isCompositeCellEnabled(compositeCellStatus))
        {
            propValuesList.add(compositeCellStatus.toString());
        }
        else
        {
            propValuesList.add(CompositeCellStateConfEnum.COMP_CELL_OR_LEAN_GSM_FEATURE_NOT_IN_USE.toString());
        }

        propNameList.add(ConfDataConstants.LEAN_GSM);
        if (CompositeCellStateConfEnum.isLeanGsmEnabled(compositeCellStatus))
        {
            propValuesList.add(compositeCellStatus.toString());
        }
        else
        {
            propValuesList.add(CompositeCellStateConfEnum.COMP_CELL_OR_LEAN_GSM_FEATURE_NOT_IN_USE.toString());
        }

        propNameList.add(ConfDataConstants.HOPPING_MODE);
        if (this.getHoppingMode() == null)
        {
            propValuesList.add(myBuilder.getMessage(ResourceBundleType.NOT_KNOWN));
        }
        else
        {
            HoppingModeEnum hoppingModeEnum = HoppingModeEnum.getHoppingModeEnum(this.getHoppingMode()
                .getHoppingModeValue());
            propValuesList.add(hoppingModeEnum.getHoppingStateStr());
        }

        propNameList.add(ConfDataConstants.SECTOR_RX_DIVERSITY);
        if (this.getDiversity() == null)
        {
            propValuesList.add(myBuilder.getMessage(ResourceBundleType.NOT_KNOWN));
        }
        else
        {
            propValuesList.add(Mapping.getRXDiverSityStr(this.getDiversity().getDivStateValue()));
        }

        propNameList.add(ConfDataConstants.SECTOR_AH_MODE);
        propValuesList.add(Mapping.boolEnableDisable2Str(isAntennaHoppingUsed()));

        propNameList.add(ConfDataConstants.BCCH_TRX_ID);
        // NONE_NA_VALUE marks a missing BCCH TRX, which is shown as the localized not-applicable
        // text instead of the number.
        if (getBCCHTRXId() == ConfDataConstants.NONE_NA_VALUE)
        {
            propValuesList.add(myBuilder.getMessage(ResourceBundleType.NOT_APPLICABLE));
        }
        else
        {
            propValuesList.add(Integer.toString(getBCCHTRXId()));
        }

        // Unlike the other rows, this label comes from the resource bundle rather than from
        // ConfDataConstants.
        propNameList.add(myBuilder.getMessage(ResourceBundleType.STIRC));
        propValuesList.add(Mapping.getSTIRCOptionSettingStr(this.getSTIRCOptionSetting()));

        // The three UL RLT rows print the raw integers with no sentinel check, so an unset field
        // shows as 0.
        propNameList.add((ConfDataConstants.UL_RLT_Increase_Step_AMR_HR));
        propValuesList.add(Integer.toString(getMyULRLTIncreaseStepAMRHR()));

        propNameList.add((ConfDataConstants.UL_RLT_Increase_Step_AMR));
        propValuesList.add(Integer.toString(getMyULRLTIncreaseStepAMR()));

        propNameList.add((ConfDataConstants.UL_RLT_Increase_Step_Non_AMR));
        propValuesList.add(Integer.toString(getMyULRLTIncreaseStepNonAMR()));

        // The result always has two elements: index 0 is the name list and index 1 is the value
        // list.
        combinedList.add(propNameList);
        combinedList.add(propValuesList);
        EMLogger.logMethodExit();
        return combinedList;
    }

    public int getSTIRCOptionSetting()
    {
        return mySTIRCOptionSetting;
    }

    public void setSTIRCOptionSetting(int stircOptionSetting)
    {
        this.mySTIRCOptionSetting = stircOptionSetting;
    }

    public int getBSSBTSID()
    {
        return myBSSBTSID;
    }

    public int getMyULRLTIncreaseStepAMRHR() {
        return myULRLTIncreaseStepAMRHR;
    }

    public void setMyULRLTIncreaseStepAMRHR(int myULRLTIncreaseStepAMRHR) {
        this.myULRLTIncreaseStepAMRHR = myULRLTIncreaseStepAMRHR;
    }

    public int getMyULRLTIncreaseStepAMR() {
        return myULRLTIncreaseStepAMR;
    }

    public void setMyULRLTIncreaseStepAMR(int myULRLTIncreaseStepAMR) {
        this.myULRLTIncreaseStepAMR = myULRLTIncreaseStepAMR;
    }

    public int getMyULRLTIncreaseStepNonAMR() {
        return myULRLTIncreaseStepNonAMR;
    }

    public void setMyULRLTIncreaseStepNonAMR(int myULRLTIncreaseStepNonAMR) {
        this.myULRLTIncreaseStepNonAMR = myULRLTIncreaseStepNonAMR;
    }

    public void setBSSBTSID(int inBSSBTSID) {
        this.myBSSBTSID = inBSSBTSID;
    }

    /**
     * Nested class for BTSConfigurationData building
     */
    protected class BTSConfigurationDataBuilder
    {
        /**
         * Default constructor for this class.
         */
        public BTSConfigurationDataBuilder()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        /**
         * Get locale dependent message
         * 
         * @param key is the key value in the properties file
         * @return locale dependent message
         */
        public String getMessage(ResourceBundleType key)
        {
            // Delegates straight to EMResourceBundle and adds only entry and exit logging.
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(key);
        }
    }
}
