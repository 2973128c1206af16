/*
 * Holds one TRX's configuration and turns it into two parallel lists of display names and string
 * values for a property view. Setters fill scalar fields, keep copies of two arrays, and append to
 * two lists: one of per-timeslot radio definitions and one of hopping group configurations.
 * setBSIC also derives the BCC and NCC. getProperties reads all of this state and needs the FU
 * parameters, dynamic pool info, ARFN table, FU channel array, eight radio definitions and enough
 * hopping group entries set beforehand, or it throws. The inner builder supplies the localized
 * texts used for unknown, none and not-applicable values.
 */
package com.nokia.ebts.eem.confdata.model;

import com.nokia.ebts.eem.application.traffictrace.HoppingModeEnum;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * getIndex and getAdministrativeState, used by getProperties, come from BaseConfData.
 */
public class TRXConfigurationData extends BaseConfData
{

    private HoppingModeTSC   myHoppingMode;
    private int              myArfn;
    private int              myFrameNumber;

    /**
     * Both lists are untyped and indexed by the order of the add calls. getProperties reads radio
     * definitions 0 to 7 and hopping group entries 0 to myNumberOfHopGroups minus one.
     */
    private ArrayList        myTSRadioDefinitions        = null;
    private ArrayList        myHoppingGrpConfigurations  = null;

    /**
     * No setter writes BCC or NCC directly. setBSIC is the only place they change, so they always
     * match the last BSIC set.
     */
    private int              myBSIC;
    private int              myBCC;
    private int              myNCC;
    private int              myTSC;
    private int              myNumberOfHopGroups;

    private int              myBCCH_ARFN;
    private int              myBCCH_TRXID;

    private FUConfigParameters myFUConfigParameters          = null;
    private DynamicPoolInfo    myDynamicPoolInfo             = null;
    /**
     * Used only to fetch localized message texts while getProperties builds its values.
     */
    private TRXConfigurationDataBuilder myBuilder               = null;

    /**
     * Holds one byte per timeslot. getProperties reads indexes 0 to 7, so it needs at least eight
     * entries.
     */
    private byte[]             myFUChannelConfigurationperTimeslot = null;

    /**
     * getProperties splits this table into NUMBER_OF_ROWS_ARFN_TABLE equal rows. Integer division
     * means any leftover entries are never shown.
     */
    private int[]              myARFNTable ;
    private int                myDTRXInfo;   //Indicates whether DTRX is enabled.
    private int                myTrxStaringMode; //Indicates the starting mode of the TRX.
    private static final int MASK_THREE_BITS =  7;
    private static final int NCC_LOCATION_BSIC    = 3;
    /**
     * Masks a signed byte into 0 to 255 before mapping, so byte -1 becomes 255 instead of -1.
     */
    private int VAL_OXFF = 0XFF;
    
    
  
    /**
     * Creates its own builder. Both lists start empty, and the arrays stay null until their
     * setters run.
     */
    TRXConfigurationData()
    {
        EMLogger.logMethodEntry();
        myBuilder = new TRXConfigurationDataBuilder();
        myTSRadioDefinitions = new ArrayList();
        myHoppingGrpConfigurations = new ArrayList();
        EMLogger.logMethodExit();
    }

    /**
     * Uses the given builder for every message lookup. With a null builder, getProperties fails at
     * its first localized value.
     */
    TRXConfigurationData(TRXConfigurationDataBuilder inBuilder)
    {
        EMLogger.logMethodEntry();
        myBuilder = inBuilder;
        myTSRadioDefinitions = new ArrayList();
        myHoppingGrpConfigurations = new ArrayList();
        EMLogger.logMethodExit();
    }

    public int getFrameNumber()
    {
        return myFrameNumber;
    }

    public void setFrameNumber(int inFrameNumber)
    {
        this.myFrameNumber = inFrameNumber;
    }

    /**
     * No bounds check. An unset array throws NullPointerException, and an index past its length
     * throws ArrayIndexOutOfBoundsException.
     */
    public byte getFUChannelConfigurationperTimeslot(int inTS)
    {
        return myFUChannelConfigurationperTimeslot[inTS];
    }

    public void setFUChannelConfigurationperTimeslot(byte[] fuChannelConfigurationperTimeslot)
    {
        // Stores a copy, so later changes to the caller's array do not show here. A null argument
        // throws on .length.
        this.myFUChannelConfigurationperTimeslot = Arrays.copyOf(fuChannelConfigurationperTimeslot, fuChannelConfigurationperTimeslot.length);
    }

    public HoppingModeTSC getHoppingMode()
    {
        return myHoppingMode;
    }

    public void setArfn(int arfn)
    {
    	 EMLogger.logMethodEntry();
         this.myArfn = arfn;        
         EMLogger.logMethodExit();
    }
    public int  getArfn()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return this.myArfn;        
    }

    /**
     * Every name is added together with exactly one value, so both lists stay the same length and
     * index i in one matches index i in the other. Entries appear in a fixed order: scalar fields
     * first, then FU parameters, pool info, the ARFN table rows, eight radio definitions, the
     * hopping groups, and finally DTRX and starting mode.
     */
    @Override
    public ArrayList getProperties()
    {
        EMLogger.logMethodEntry();
        ArrayList propNameList = new ArrayList();
        ArrayList propValuesList = new ArrayList();
        ArrayList combinedList = new ArrayList();

        propNameList.add(ConfDataConstants.TRX_ID);
        propValuesList.add(Integer.toString(this.getIndex()));

        propNameList.add(ConfDataConstants.ADMIN_STATE);

        // A missing administrative state is shown as the localized not-known text instead of
        // failing.
        if (this.getAdministrativeState() == null)
            propValuesList.add(myBuilder.getMessage(ResourceBundleType.NOT_KNOWN));
        else
            propValuesList.add(Mapping.getObjectState(this.getAdministrativeState()
                    .getAdminValue()));

        propNameList.add(ConfDataConstants.HOPPING_MODE);

        if (this.getHoppingMode() == null)
            propValuesList.add(myBuilder.getMessage(ResourceBundleType.NOT_KNOWN));
        else
        {
            // Looks up the enum for the stored numeric hopping value so its display string can be
            // shown.
            final HoppingModeEnum hoppingModeEnum = HoppingModeEnum
                    .getHoppingModeEnum(this.getHoppingMode().getHoppingModeValue());
            propValuesList.add(hoppingModeEnum.getHoppingStateStr());
        }

        propNameList.add(ConfDataConstants.ARFN);
        propValuesList.add(Integer.toString(this.getArfn()));

        propNameList.add(ConfDataConstants.BCC);
        propValuesList.add(Integer.toString(this.getBCC()));

        propNameList.add(ConfDataConstants.NCC);
        propValuesList.add(Integer.toString(this.getNCC()));

        propNameList.add(ConfDataConstants.TSC);
        propValuesList.add(Integer.toString(this.getTSC()));
        propNameList.add(ConfDataConstants.FRAME_NUMBER);
        propValuesList.add(Integer.toString(this.getFrameNumber()));
        // Always lists exactly eight timeslots, whatever the array length.
        for (int i = 0; i < 8; i++)
        {
            propNameList.add(ConfDataConstants.FU_CHANNEL_CONFIG + i);
            propValuesList.add(Mapping.FUChannelConfigurationType(this
                    .getFUChannelConfigurationperTimeslot(i) & VAL_OXFF ));
        }
        propNameList.add(ConfDataConstants.NY1);
        // From here on myFUConfigParameters is dereferenced without a null check, so it must have
        // been set.
        propValuesList.add(Integer.toString(myFUConfigParameters.getNy1()));

        propNameList.add(ConfDataConstants.T3105_D);
        propValuesList.add(Integer.toString(myFUConfigParameters.getT3105_DVal()));
        propNameList.add(ConfDataConstants.T3105_F);
        propValuesList.add(Integer.toString(myFUConfigParameters.getT3105_FVal()));
        propNameList.add(ConfDataConstants.INTERFERENCE_BAND_LIMITS);
        byte[] tempBandLimits = myFUConfigParameters.getInterferenceBandLimits();
        // Each band limit is followed by a single space. For example, {2, 5} becomes "2 5 ".
        String str = "";
        for (int i = 0; i < tempBandLimits.length; i++)
        {

            str = str + Byte.toString(tempBandLimits[i]) + " ";

        }
        propValuesList.add(str);

        propNameList.add(ConfDataConstants.INTERFERENCE_REPORT_TIMER);
        propValuesList.add(Integer.toString(myFUConfigParameters.getInterferenceReportTimer()));
        propNameList.add(ConfDataConstants.RACH_REPORT_TIMER);
        propValuesList.add(Integer.toString(myFUConfigParameters.getRACHReportTimer()));
        propNameList.add(ConfDataConstants.AVG_PERIOD_DURING_PREPROCESSING);
        propValuesList.add(Integer.toString(myFUConfigParameters.getAveragingPeriod()));
        propNameList.add(ConfDataConstants.CELL_ALLOC_BIT_MAP);
        byte[] bitMap = myFUConfigParameters.getCellAllocationBitMap();
        String bmpstr = "";
        for (int i = 0; i < bitMap.length; i++)
        {

            // Each byte is shown as 0x plus its hex string, followed by two spaces.
            bmpstr = bmpstr + "0x" + MessageUtil.byteToHexString(bitMap[i]) + "  ";

        }
        propValuesList.add(bmpstr);

        // Dynamic pool Info
        propNameList.add(ConfDataConstants.PCM_ID);
        // myDynamicPoolInfo must be set, because it is dereferenced without a null check.
        propValuesList.add(Integer.toString(myDynamicPoolInfo.getPCMID()));
        propNameList.add(ConfDataConstants.EGPRS_POOL_START_TSL);
        // NONE_NA_VALUE is a marker for no EGPRS pool boundary and is shown as the localized none
        // text. The end timeslot below is handled the same way.
        if (myDynamicPoolInfo.getEGPRSstartTSL() == ConfDataConstants.NONE_NA_VALUE)
        {
            propValuesList.add(myBuilder.getMessage(ResourceBundleType.MAP_NONE));
        }
        else
        {
            propValuesList.add(Integer.toString(myDynamicPoolInfo.getEGPRSstartTSL()));
        }
        propNameList.add(ConfDataConstants.EGPRS_POOL_END_TSL);
        if (myDynamicPoolInfo.getEGPRSendTSL() == ConfDataConstants.NONE_NA_VALUE)
        {
            propValuesList.add(myBuilder.getMessage(ResourceBundleType.MAP_NONE));
        }
        else
        {
            propValuesList.add(Integer.toString(myDynamicPoolInfo.getEGPRSendTSL()));
        }

        //        Number of hopping Groups
        propNameList.add(ConfDataConstants.NUM_OF_HOP_GROUPS);
        propValuesList.add(Integer.toString(this.getNumberOfHopGroups()));

        //BCCH ARFN
        propNameList.add(ConfDataConstants.BCCH_ARFN);
        propValuesList.add(Integer.toString(this.getBCCH_ARFN()));

        propNameList.add(ConfDataConstants.BCCH_TRX_ID);
        // Unlike the other not-applicable cases, the text here is the NOT_APPLICABLE constant
        // itself rather than a resource-bundle message.
        if (this.getBCCH_TRXID() != ConfDataConstants.NONE_NA_VALUE)
        {
            propValuesList.add(Integer.toString(this.getBCCH_TRXID()));
        }
        else
        {
            propValuesList.add(ConfDataConstants.NOT_APPLICABLE);
        }

        //ARFN table
        int[] arfnTable = this.getARFNTable();
        // start moves forward one row width per row. For example, with 4 rows and 32 entries each
        // row holds 8: row 1 covers indexes 0 to 7 and row 2 covers 8 to 15. A null table throws
        // here.
        int start = 0;
        for (int row = 1; row <= ConfDataConstants.NUMBER_OF_ROWS_ARFN_TABLE; row++)
        {
            propNameList.add(ConfDataConstants.ARFN_TABLE + " " + ConfDataConstants.ROW + " "
                    + row);
            String strARFN = "";
            for (int i = start; i < start + arfnTable.length
                    / ConfDataConstants.NUMBER_OF_ROWS_ARFN_TABLE; i++)
            {
                // Entries equal to the two-byte marker are shown as the localized not-applicable
                // text, and all others as decimal.
                if (arfnTable[i] == ConfDataConstants.NONE_NA_VALUE_TWO_BYTES)
                {
                    strARFN = strARFN
                            + myBuilder.getMessage(ResourceBundleType.NOT_APPLICABLE) + "  ";
                }
                else
                {
                    strARFN = strARFN + Integer.toString(arfnTable[i]) + "  ";
                }
            }
            propValuesList.add(strARFN);
            start = start + arfnTable.length / ConfDataConstants.NUMBER_OF_ROWS_ARFN_TABLE;

        }

        // Needs eight radio definitions added in timeslot order. Fewer than eight makes
        // getRadioDefinition throw IndexOutOfBoundsException.
        for (int i = 0; i < 8; i++)
        {

            propNameList.add(ConfDataConstants.RADIO_DEF_FOR_TS + " " + i
                    + ConfDataConstants.SEPERATOR_ON_RIGHT);
            // The empty value keeps both lists aligned for this header row.
            propValuesList.add("");
            RadioDefinition radioDef = this.getRadioDefinition(i);

            // The loop below reads indexes 7 down to 0, so this table needs at least eight bytes.
            byte[] mobileAllocationTable = radioDef.getMobileAllocationTable();

            propNameList.add(ConfDataConstants.OFFSET_FROM_LEFT
                    + ConfDataConstants.MOBILE_ALLOCATION_TABLE);

            str = "";

            // bytes are listed from the last one to the first one
            for (int j = 7; j >= 0; j--)
            {
                str = str + "0x" + MessageUtil.byteToHexString(mobileAllocationTable[j]) + "  ";
            }

            propValuesList.add(str);

            propNameList.add(ConfDataConstants.OFFSET_FROM_LEFT + ConfDataConstants.HSN);
            propValuesList.add(Integer.toString(radioDef.getHSN()));

            propNameList.add(ConfDataConstants.OFFSET_FROM_LEFT
                    + ConfDataConstants.MOBILE_ALLOCATION_INDEX_OFFSET);
            propValuesList.add(Integer.toString(radioDef.getMAIO()));

        }

        // myNumberOfHopGroups must not exceed the number of configurations added, or the list
        // lookup throws.
        for (int i = 0; i < this.getNumberOfHopGroups(); i++)
        {
            // The header label is the same for every group, since no group index is appended to
            // it.
            propNameList.add(ConfDataConstants.TRX_HOPPING_GROUP_CONFIGURATION_FOR_TS + ""
                    + ConfDataConstants.SEPERATOR_ON_RIGHT);
            propValuesList.add("");

            HoppingGroupConfiguration hopGroupConfig = this.getHoppingGroupConfiguration(i);
            propNameList.add(ConfDataConstants.OFFSET_FROM_LEFT + ConfDataConstants.HOPPING_GROUP_NUMBER);
            propValuesList.add(Integer.toString(hopGroupConfig.getHopGroupNumber()));
            propNameList.add(ConfDataConstants.OFFSET_FROM_LEFT + ConfDataConstants.HOPPING_GROUP_TYPE);
            propValuesList.add(Integer.toString(hopGroupConfig.getHopGroupType()));
            propNameList.add(ConfDataConstants.OFFSET_FROM_LEFT + ConfDataConstants.HSN);
            propValuesList.add(Integer.toString(hopGroupConfig.getHSN()));
            propNameList.add(ConfDataConstants.OFFSET_FROM_LEFT + ConfDataConstants.TIMESLOT_MAP);
            propValuesList.add(Integer.toString(hopGroupConfig.getTimeSlotMap()));

            propNameList.add(ConfDataConstants.OFFSET_FROM_LEFT + ConfDataConstants.ARFN_MAP_TABLE);
            byte[] arfnMapTable = hopGroupConfig.getarfnMapTbl();
            String strARFNMap = "";
            // Exactly eight bytes of the ARFN map are shown, and exactly four of the TRX map
            // below. The MAIO table is shown in full.
            for (int j = 0; j < 8; j++)
            {
                strARFNMap = strARFNMap + "0x" + MessageUtil.byteToHexString(arfnMapTable[j])
                        + "  ";
            }

            propValuesList.add(strARFNMap);

            propNameList.add(ConfDataConstants.OFFSET_FROM_LEFT + ConfDataConstants.TRX_MAP_TABLE);
            byte[] trxMapTable = hopGroupConfig.gettrxMapTbl();
            String strTRXMap = "";
            for (int j = 0; j < 4; j++)
            {
                strTRXMap = strTRXMap + "0x" + MessageUtil.byteToHexString(trxMapTable[j])
                        + "  ";
            }
            propValuesList.add(strTRXMap);

            propNameList.add(ConfDataConstants.OFFSET_FROM_LEFT + ConfDataConstants.MAIO_TABLE);
            int[] maioTable = hopGroupConfig.getmaioTbl();
            String strMAIO = "";
            for (int j = 0; j < maioTable.length; j++)
            {
                strMAIO = strMAIO + Integer.toString(maioTable[j]) + "  ";
            }
            propValuesList.add(strMAIO);

        }

        // add DTRX enable/disable info
        propNameList.add(myBuilder.getMessage(ResourceBundleType.DPTRX_ENABLED));
        // These last two names come from the resource bundle, while every earlier name is a
        // ConfDataConstants value.
        propValuesList.add(Mapping.getDTRXStateStr(this.getDTRXInfo()));

        // add Starting mode of the TRX.
        propNameList.add(myBuilder.getMessage(ResourceBundleType.TRX_STARTING_MODE));
        propValuesList.add(Mapping.getTrxStartingModeDsc(this.getTrxStaringMode()));

        // Callers find the names at index 0 and the values at index 1.
        combinedList.add(propNameList);
        combinedList.add(propValuesList);
        EMLogger.logMethodExit();

        return combinedList;
    }

    /**
     * @return the bCCH_ARFN
     */
    public int getBCCH_ARFN()
    {
        return this.myBCCH_ARFN;
    }

    /**
     * @param inBCCH_ARFN
     *            the bCCH_ARFN to set
     */
    public void setBCCH_ARFN(int inBCCH_ARFN)
    {
        this.myBCCH_ARFN = inBCCH_ARFN;
    }

    /**
     * @return the bCCH_TRXID
     */
    public int getBCCH_TRXID()
    {
        return this.myBCCH_TRXID;
    }

    /**
     * @param inBCCH_TRXID
     *            the bCCH_TRXID to set
     */
    public void setBCCH_TRXID(int inBCCH_TRXID)
    {
        this.myBCCH_TRXID = inBCCH_TRXID;
    }

    public int getBSIC()
    {
        return this.myBSIC;
    }

    /*
     * Base station Color Code = 3 bits [0-2], Network Color Code = 3 bits [3-5]
     * BSIC LSB2-MSB5 Ncc2 Ncc1 Ncc0 Bcc2 Bcc1 Bcc0 Bit2
     * Bit1 Bit0 Bit2 Bit1 Bit0
     */
    public void setBSIC(int inBSIC)
    {
        // The full value is kept, but the derived fields use only bits 0 to 5. For example, 43
        // (binary 101011) gives BCC 3 (011) and NCC 5 (101).
        this.myBSIC = inBSIC;
        this.myBCC = myBSIC & MASK_THREE_BITS;
        this.myNCC = (myBSIC >> NCC_LOCATION_BSIC) & MASK_THREE_BITS;
    }

    /**
     * @return the Bcc
     */
    public int getBCC()
    {
        return this.myBCC;
    }

    
    /**
     * @return the Ncc
     */
    public int getNCC()
    {
        return this.myNCC;
    }

    /**
     * @return the myDynamicPoolInfo
     */
    public DynamicPoolInfo getDynamicPoolInfo()
    {
        return myDynamicPoolInfo;
    }

    /**
     * @param inDynamicPoolInfo
     *            the myDynamicPoolInfo to set
     */
    public void setDynamicPoolInfo(DynamicPoolInfo inDynamicPoolInfo)
    {
        this.myDynamicPoolInfo = inDynamicPoolInfo;
    }

    /**
     * @return the myFUConfigParameters
     */
    public FUConfigParameters getFUConfigParameters()
    {
        return myFUConfigParameters;
    }

    /**
     * @param inFUConfigParameters
     *            the myFUConfigParameters to set
     */
    public void setFUConfigParameters(FUConfigParameters inFUConfigParameters)
    {
        this.myFUConfigParameters = inFUConfigParameters;
    }

    public void setHoppingMode(int inHoppingMode)
    {
        // Stores the HoppingModeTSC for the raw value, and getProperties later reads that object's
        // getHoppingModeValue.
        myHoppingMode = HoppingModeTSC.getHoppingModeTSCForHoppingValue(inHoppingMode);
    }

    /**
     * @return the myNumberOfHopGroups
     */
    public int getNumberOfHopGroups()
    {
        return myNumberOfHopGroups;
    }

    /**
     * @param inNumberOfHopGroups
     *            the myNumberOfHopGroups to set
     */
    public void setNumberOfHopGroups(int inNumberOfHopGroups)
    {
        this.myNumberOfHopGroups = inNumberOfHopGroups;
    }

    /**
     * @return the myTSC
     */
    public int getTSC()
    {
        return myTSC;
    }

    /**
     * @param inTSC
     *            the myTSC to set
     */
    public void setTSC(int inTSC)
    {
        myTSC = inTSC;
    }

    /**
     * Call order sets the index, so the first definition added becomes timeslot 0.
     */
    public void addRadioDefinition(RadioDefinition inRadioDef)
    {
        myTSRadioDefinitions.add(inRadioDef);
    }

    public RadioDefinition getRadioDefinition(int inTSNumber)
    {
        return (RadioDefinition) myTSRadioDefinitions.get(inTSNumber);
    }

    /**
     * Call order sets the position later read by getHoppingGroupConfiguration.
     */
    public void addHoppingGroupConfoguration(HoppingGroupConfiguration inHopGroup)
    {
        myHoppingGrpConfigurations.add(inHopGroup);
    }

    /**
     * The argument is a position in the add order. getProperties passes group positions 0 to
     * myNumberOfHopGroups minus one.
     */
    public HoppingGroupConfiguration getHoppingGroupConfiguration(int inTSNumber)
    {
        return (HoppingGroupConfiguration) myHoppingGrpConfigurations.get(inTSNumber);
    }

    /**
     * @return the myARFNTable
     */
    public int[] getARFNTable()
    {
        return myARFNTable;
    }

    /**
     * @param inARFNTable
     *            the myARFNTable to set
     */
    public void setARFNTable(int[] inARFNTable)
    {
        // Stores a copy, so getProperties always sees the table as it was when set. A null
        // argument throws on .length.
        this.myARFNTable = Arrays.copyOf(inARFNTable, inARFNTable.length);
    }

    /**
     * @return Returns the myDTRXInfo.
     */
    public int getDTRXInfo()
    {
        return myDTRXInfo;
    }

    /**
     * @param inDTRXInfo The myDTRXInfo to set.
     */
    public void setDTRXInfo(int inDTRXInfo)
    {
        this.myDTRXInfo = inDTRXInfo;
    }

    /**
     * @return Returns the myTrxStaringMode.
     */
    public int getTrxStaringMode()
    {
        return myTrxStaringMode;
    }

    /**
     * @param inTrxStaringMode The myTrxStaringMode to set.
     */
    public void setTrxStaringMode(int inTrxStaringMode)
    {
        this.myTrxStaringMode = inTrxStaringMode;
    }
    
    /**
     * As a non-static inner class, it can only be created with an enclosing TRXConfigurationData
     * instance, as the default constructor does.
     */
    protected class TRXConfigurationDataBuilder
    {
        public TRXConfigurationDataBuilder()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        public String getMessage(ResourceBundleType key)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Only logs entry and exit around a direct lookup in EMResourceBundle.
            return EMResourceBundle.getMessage(key);
        }

    }
}
