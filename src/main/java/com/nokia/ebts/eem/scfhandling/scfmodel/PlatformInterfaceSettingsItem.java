package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceT1LineLengthType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1FramingFormatType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1InterfaceType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineBuildoutType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineCodeType;
import com.nokia.ebts.eem.scfhandling.validation.UnitCardinality;

/**
 * This class represents the PlatformInterfaceSettings.
 *
 */
public class PlatformInterfaceSettingsItem
{
    /**
     * contains unique InterfaceId Field of platform interface setting item.
     */
    private InterfaceIDType interfaceID;

    /**
     * contains unique InterfaceType Field of platform interface setting item.
     */
    private InterfaceModeType interfaceType;

    /**
     * Interface name.
     */
    private String interfaceName;

    /**
     * contains the InterfaceCRCUsage field of platform interface setting item.
     */
    private InterfaceCRCUsageType interfaceCRCUsage;

    /**
     * Sets the bits that can be used by the system on slot 0.
     */
    private String interfaceTS0FixedBits;

    /**
     * Selection of the Framing format that is taken into use for the T1
     * interface.
     */
    private T1FramingFormatType interfaceT1FramingFormat;

    /**
     * T1 line coding.
     */
    private T1LineCodeType interfaceT1LineCode;

    /**
     * T1 line interface type.
     */
    private T1InterfaceType interfaceT1LIFType;

    /**
     * T1 line build out.
     */
    private T1LineBuildoutType interfaceT1LineBuildOut;

    /**
     * The length of the T1 interface cable in feet.
     */
    private InterfaceT1LineLengthType interfaceT1LineLength;

    /**
     * contains Interface In Use field of platform interface setting item.
     */
    private InterfaceUsageType interfaceInUse;

    /**
     * default constructor.
     */
    public PlatformInterfaceSettingsItem()
    {
        EMLogger.logMethodEntry();
        // invalidateData resets the id, type, name and TS0 bits. The mandatory default then sets
        // only interfaceInUse, a field invalidateData never touches.
        this.invalidateData();
        this.fillMoWithDefaultValForMandParams();
        EMLogger.logMethodExit();
    }

    /**
     * This method fills the mandatory parameters of MO with default values,
     * based on the cardinalities of the complete SCF.
     */
    private void fillMoWithDefaultValForMandParams()
    {
        // Interface in use defaults to yes when the attribute is mandatory.
        UnitCardinality unitCardinality = UnitCardinality.getLIFCardinality(FileType.COMPLETE_SCF);
        // The cardinality always comes from the complete SCF. When the attribute is optional,
        // interfaceInUse stays null.
        if(unitCardinality.isInterfaceInUseMandatory())
            this.interfaceInUse = InterfaceUsageType.INTERFACE_USAGE_YES;
    }

    /**
     * Used to get InterfaceCRCUsage.
     *
     * @return InterfaceCRCUsageType
     *            Contains the InterfaceCRCUsage of InterfaceID.
     */
    public InterfaceCRCUsageType getInterfaceCRCUsage()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.interfaceCRCUsage;
    }

    /**
     * Used to set InterfaceCRCUsage.
     *
     * @param myInterfaceCRCUsage
     *            Contains the InterfaceCRCUsage of InterfaceID.
     */
    public void setInterfaceCRCUsage(
            final InterfaceCRCUsageType myInterfaceCRCUsage)
    {
        EMLogger.logMethodEntry();
        this.interfaceCRCUsage = myInterfaceCRCUsage;
        EMLogger.logMethodExit();
    }

    /**
     * Used to get InterfaceID.
     *
     * @return InterfaceIDType
     *            Contains the platform interface setting item unique
     *            InterfaceID field.
     */
    public InterfaceIDType getInterfaceID()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.interfaceID;
    }

    /**
     * Used to set InterfaceID.
     *
     * @param myInterfaceID
     *            Contains the platform interface setting item unique
     *            InterfaceID field.
     */
    public void setInterfaceID(final InterfaceIDType myInterfaceID)
    {
        EMLogger.logMethodEntry();
        this.interfaceID = myInterfaceID;
        EMLogger.logMethodExit();
    }

    /**
     * Used to get Interface name.
     *
     * @return String
     *            Contains the Interface name of InterfaceID.
     */
    public String getInterfaceName()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.interfaceName;
    }

    /**
     * Used to set Interface name.
     *
     * @param myInterfaceName
     *            Contains the Interface name of InterfaceID.
     */
    public void setInterfaceName(final String myInterfaceName)
    {
        // A null name is stored as is and replaces the empty-string marker from invalidateData.
        EMLogger.logMethodEntry();
        this.interfaceName = myInterfaceName;
        EMLogger.logMethodExit();
    }

    /**
     * Used to get InterfaceT1FramingFormat.
     *
     * @return T1FramingFormatType
     *            Contains the InterfaceT1FramingFormat of InterfaceID.
     */
    public T1FramingFormatType getInterfaceT1FramingFormat()
    {
        // The T1 fields and the CRC usage are set neither by the constructor nor by
        // invalidateData, so they stay null until a setter assigns them.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.interfaceT1FramingFormat;
    }

    /**
     * Used to set InterfaceT1FramingFormat.
     *
     * @param myInterfaceT1FramingFormat
     *            Contains the InterfaceT1FramingFormat of InterfaceID.
     */
    public void setInterfaceT1FramingFormat(
            final T1FramingFormatType myInterfaceT1FramingFormat)
    {
        EMLogger.logMethodEntry();
        this.interfaceT1FramingFormat = myInterfaceT1FramingFormat;
        EMLogger.logMethodExit();
    }

    /**
     * Used to get InterfaceT1LIF Type.
     *
     * @return T1InterfaceType
     *            Contains the InterfaceT1LIF Type. Selection of the T1 line
     *            interface format that is connected to the interface.
     */
    public T1InterfaceType getInterfaceT1LIFType()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.interfaceT1LIFType;
    }

    /**
     * Used to set InterfaceT1LIF Type.
     *
     * @param myInterfaceT1LIFType
     *            Contains the InterfaceT1LIF Type. Selection of the T1 line
     *            interface format that is connected to the interface.
     */
    public void setInterfaceT1LIFType(
            final T1InterfaceType myInterfaceT1LIFType)
    {
        EMLogger.logMethodEntry();
        this.interfaceT1LIFType = myInterfaceT1LIFType;
        EMLogger.logMethodExit();
    }

    /**
     * Used to get InterfaceT1LineBuildOut.
     *
     * @return T1LineBuildoutType
     *            Contains the InterfaceT1LineBuildOut of InterfaceID.
     */
    public T1LineBuildoutType getInterfaceT1LineBuildOut()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.interfaceT1LineBuildOut;
    }

    /**
     * Used to set InterfaceT1LineBuildOut.
     *
     * @param myInterfaceT1LineBuildOut
     *            Contains the InterfaceT1LineBuildOut of InterfaceID.
     */
    public void setInterfaceT1LineBuildOut(
            final T1LineBuildoutType myInterfaceT1LineBuildOut)
    {
        EMLogger.logMethodEntry();
        this.interfaceT1LineBuildOut = myInterfaceT1LineBuildOut;
        EMLogger.logMethodExit();
    }

    /**
     * Used to get InterfaceT1LineCode.
     *
     * @return T1LineCodeType
     *            Contains the InterfaceT1LineCode of InterfaceID. Selection of
     *            the line code the T1 interface expects to see in use.
     */
    public T1LineCodeType getInterfaceT1LineCode()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.interfaceT1LineCode;
    }

    /**
     * Used to set InterfaceT1LineCode.
     *
     * @param myInterfaceT1LineCode
     *            Contains the InterfaceT1LineCode of InterfaceID. Selection of
     *            the line code the T1 interface expects to see in use.
     */
    public void setInterfaceT1LineCode(
            final T1LineCodeType myInterfaceT1LineCode)
    {
        EMLogger.logMethodEntry();
        this.interfaceT1LineCode = myInterfaceT1LineCode;
        EMLogger.logMethodExit();
    }

    /**
     * Used to get InterfaceT1LineLength.
     *
     * @return InterfaceT1LineLengthType
     *            Contains the InterfaceT1LineLength of InterfaceID. The length
     *            of the T1 interface cable in feet.
     */
    public InterfaceT1LineLengthType getInterfaceT1LineLength()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.interfaceT1LineLength;
    }

    /**
     * Used to set InterfaceT1LineLength.
     *
     * @param myInterfaceT1LineLength
     *            Contains the InterfaceT1LineLength of InterfaceID. The length
     *            of the T1 interface cable in feet.
     */
    public void setInterfaceT1LineLength(
            final InterfaceT1LineLengthType myInterfaceT1LineLength)
    {
        EMLogger.logMethodEntry();
        this.interfaceT1LineLength = myInterfaceT1LineLength;
        EMLogger.logMethodExit();
    }

    /**
     * Used to get InterfaceTS0FixedBits.
     *
     * @return String
     *            Contains the InterfaceTS0FixedBits of InterfaceID.
     */
    public String getInterfaceTS0FixedBits()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.interfaceTS0FixedBits;
    }

    /**
     * Used to set InterfaceTS0FixedBits.
     *
     * @param myInterfaceTS0FixedBits
     *            Contains the InterfaceTS0FixedBits of InterfaceID.
     */
    public void setInterfaceTS0FixedBits(
            final String myInterfaceTS0FixedBits)
    {
        // Stored as given. The string is not checked for length or content here.
        EMLogger.logMethodEntry();
        this.interfaceTS0FixedBits = myInterfaceTS0FixedBits;
        EMLogger.logMethodExit();
    }

    /**
     * Used to get platform interface setting item unique Interface Type field.
     *
     * @return InterfaceModeType
     *            Contains the platform interface setting item unique Interface
     *            Type field.
     */
    public InterfaceModeType getInterfaceType()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.interfaceType;
    }

    /**
     * Used to set platform interface setting item unique Interface Type field.
     *
     * @param myInterfaceType
     *            Contains the platform interface setting item unique Interface
     *            Type field.
     */
    public void setInterfaceType(final InterfaceModeType myInterfaceType)
    {
        EMLogger.logMethodEntry();
        this.interfaceType = myInterfaceType;
        EMLogger.logMethodExit();
    }

    /**
     * Used to invalidate data.
     */
    public void invalidateData()
    {
        EMLogger.logMethodEntry();
        // Public, so an existing item can be reset: id and type go back to null and the two
        // strings to empty. CRC usage, the T1 fields and interfaceInUse keep their current values.
        this.interfaceID = null;
        this.interfaceType = null;
        this.interfaceName = "";
        this.interfaceTS0FixedBits = "";
        EMLogger.logMethodExit();
    }

    /**
     * Used to get Interface in use.
     *
     * @return InterfaceUsageType
     *            Contains the InterfaceInUse flag of InterfaceID.
     */
    public InterfaceUsageType getInterfaceInUse()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.interfaceInUse;
    }

    /**
     * Used to set Interface in use.
     *
     * @param myInterfaceInUse
     *            Contains the InterfaceInUse flag of InterfaceID.
     */
    public void setInterfaceInUse(final InterfaceUsageType myInterfaceInUse)
    {
        EMLogger.logMethodEntry();
        this.interfaceInUse = myInterfaceInUse;
        EMLogger.logMethodExit();
    }

    /**
     * Used to copy the platform interface setting item.
     *
     * @return PlatformInterfaceSettingsItem
     *            Returns copied object of this class.
     */
    public PlatformInterfaceSettingsItem copy()
    {
        EMLogger.logMethodEntry();
        PlatformInterfaceSettingsItem copyPlIfItem = null;
        // The new item's constructor may already set interfaceInUse to yes. The setter below
        // overwrites it with this item's value, including null, so an unset value is not replaced
        // by the default.
        copyPlIfItem = new PlatformInterfaceSettingsItem();

        // Typed values are assigned by reference through the setters, so the copy shares them with
        // this item.
        copyPlIfItem.setInterfaceCRCUsage(this.interfaceCRCUsage);
        copyPlIfItem.setInterfaceID(this.interfaceID);
        copyPlIfItem.setInterfaceInUse(this.interfaceInUse);
        copyPlIfItem.setInterfaceName(this.interfaceName);
        copyPlIfItem.setInterfaceT1FramingFormat(this.interfaceT1FramingFormat);
        copyPlIfItem.setInterfaceT1LIFType(this.interfaceT1LIFType);
        copyPlIfItem.setInterfaceT1LineBuildOut(this.interfaceT1LineBuildOut);
        copyPlIfItem.setInterfaceT1LineCode(this.interfaceT1LineCode);
        copyPlIfItem.setInterfaceT1LineLength(this.interfaceT1LineLength);
        copyPlIfItem.setInterfaceTS0FixedBits(this.interfaceTS0FixedBits);
        copyPlIfItem.setInterfaceType(this.interfaceType);
        EMLogger.logMethodExit();
        return copyPlIfItem;
    }

}
