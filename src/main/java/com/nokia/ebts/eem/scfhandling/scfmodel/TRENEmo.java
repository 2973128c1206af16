package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisMappingDownloadEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalTimingType;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEthernetPortEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.validation.TRENECardinality;

/**
 * Model Object to hold the <B>TRENE</B> parameters.
 * 
 */
public class TRENEmo extends Attribute implements Cloneable
{
    
    private String siteTrunetIpAddress;

    private boolean siteTrunetStatus;

    /**
     * -9999 marks a coordinate part as not set. invalidateData writes it to all five latitude and
     * longitude fields, and values read from an SCF replace it.
     */
    private int latDegrees;

    private int latMinutes;

    private int latSeconds;

    private int longDegrees;

    private int longMinutes;

    private PIUType piuType;

    private AbisSignalTimingType abisSignalTimingType;

    /**
     * Starts at ABISMAPPING_USAGE_NO, and invalidateData resets it to the same value, so a fresh
     * or invalidated object never reports null here.
     */
    private DownloadAbisMappingStatusType abisSignalMapping = DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO;

    private ModeType trsMode;

    private IcmpModeType icmpMode;

    private AbisMappingDownloadEnabledEnum abisMappingDownloadEnabled;

    private ActiveEthernetPortEnum activeEthernetPort;

    private String pktFilteringEnabled;

    private String icmpRedirectEnabled;

    private String ipRoutingViaLmpEnabled;

    private String publicLmpIpAddress;

    private Integer publicLmpSubnetMask;

    private HwVariant hwVariant;

    /**
     * Default Constructor for TRENEMO
     */
    public TRENEmo()
    {
        // invalidateData runs first so the defaults it sets (empty IP address, -9999 coordinates,
        // hwVariant by BTS type, no Abis mapping) are in place before the version and
        // mandatory-parameter defaults are applied.
        EMLogger.logMethodEntry();
        invalidateData();
        setDefaultVersion("EX4.1");
        // invalidateData never touches abisSignalTimingType, so on a new object it is still null
        // here. The NORMAL default set next is therefore kept, and later calls to invalidateData
        // do not clear it.
        fillMoWithDefaultValForMandParams();
        EMLogger.logMethodExit();
    }

    // Defaults the Abis signal timing when the complete SCF requires it
    private void fillMoWithDefaultValForMandParams()
    {
        // The rule is always read for the complete SCF file type, whatever kind of file this
        // object is later used with.
        TRENECardinality treNeCardinality = TRENECardinality.getTRENECardinality(FileType.COMPLETE_SCF);
        // The null check means only a missing value is filled in. A timing type that is already
        // set is never overwritten.
        if (treNeCardinality.isabisSignalTimingMandaory() && this.abisSignalTimingType == null)
        {
            this.abisSignalTimingType = AbisSignalTimingType.NORMAL;
        }

    }

    /**
     * <b>Description: </b> <code>This function used for getting the latitude degree attribute value</code>.
     */
    public int getLatDegrees()
    {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return latDegrees;
    }

    /**
     * <b>Description: </b> <code>This function used for setting the latitude degree attribute value</code>.
     * 
     * @param latitudeDegrees
     *            the value to be set to Latitude Degrees filed
     */
    public void setLatDegrees(int latitudeDegrees)
    {
        EMLogger.logMethodEntry();
        latDegrees = latitudeDegrees;
        EMLogger.logMethodExit();
    }

    /**
     * <b>Description: </b> <code>This function used for getting the latitude minute attribute value</code>.
     */
    public int getLatMinutes()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return latMinutes;
    }

    /**
     * <b>Description: </b> <code>This function used for setting the latitude minute field value</code>.
     * 
     * @param latitudeMinutes
     *            the value to be set to Latitude Minutes field
     */
    public void setLatMinutes(int latitudeMinutes)
    {
        EMLogger.logMethodEntry();
        latMinutes = latitudeMinutes;
        EMLogger.logMethodExit();
    }

    /**
     * <b>Description: </b> <code>This function used for getting the latitude seconds field value</code>.
     */
    public int getLatSeconds()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return latSeconds;
    }

    /**
     * <b>Description: </b> <code>This function used for setting the latitude seconds field value</code>.
     * 
     * @param latitudeSeconds
     *            the value to be set to Latitude Seconds filed
     */
    public void setLatSeconds(int latitudeSeconds)
    {
        EMLogger.logMethodEntry();
        latSeconds = latitudeSeconds;
        EMLogger.logMethodExit();
    }

    /**
     * <b>Description: </b> <code>This function used for getting the longitude degree field value</code>.
     */
    public int getLongDegrees()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return longDegrees;
    }

    /**
     * <b>Description: </b> <code>This function used for setting the longitude degree field value</code>.
     * 
     * @param longitudeDegrees
     *            the value to be set to Longitude Degrees field
     */
    public void setLongDegrees(int longitudeDegrees)
    {
        EMLogger.logMethodEntry();
        longDegrees = longitudeDegrees;
        EMLogger.logMethodExit();
    }

    /**
     * <b>Description: </b> <code>This function used for getting the longitude minute field value</code>.
     */
    public int getLongMinutes()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return longMinutes;
    }

    /**
     * <b>Description: </b> <code>This function used for setting the longitude minute field value</code>.
     * 
     * @param longitudeMinutes
     *            the value to be set to Longitude Minutes field
     */
    public void setLongMinutes(int longitudeMinutes)
    {
        EMLogger.logMethodEntry();
        longMinutes = longitudeMinutes;
        EMLogger.logMethodExit();
    }

    /**
     * <b>Description: </b> <code>This function used for getting the Piu type field value</code>.
     */
    public PIUType getPiuType()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return piuType;
    }

    /**
     * <b>Description: </b> <code>This function used for setting the Piu type field value</code>.
     * 
     * @param piu
     *            the value to be set to Piu Type
     */
    public void setPiuType(PIUType piu)
    {
        EMLogger.logMethodEntry();
        piuType = piu;
        // Only on GF and FC BTS types does this setter also update the no-PIU flag. That flag is
        // set through the PIUType class, not this instance, so the last TRENEmo to set a PIU type
        // decides it. Any type other than TYPE_NOPIU clears it.
        if (BTSName.isGF() || BTSName.isFC())
        {
            PIUType.setIsNoPiu(piu == PIUType.TYPE_NOPIU);
        }
        EMLogger.logMethodExit();
    }

    /**
     * <b>Description: </b> <code>This function used for getting the abisSignalTimingType value</code>.
     */
    public AbisSignalTimingType getAbisSignalTimingType()
    {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return abisSignalTimingType;
    }

    /**
     * <b>Description: </b> <code>This function used for setting the  abisSignalTimingType value</code>.
     * 
     * @param myAbisSignalTimingType
     *            the value to be set to  Abis Signal Timing Type
     */
    public void setAbisSignalTimingType(AbisSignalTimingType myAbisSignalTimingType)
    {
        EMLogger.logMethodEntry();
        abisSignalTimingType = myAbisSignalTimingType;
        EMLogger.logMethodExit();

    }

    /**
     * <b>Description: </b> <code>This function used for getting the Signal Mapping download attribute value</code>.
     */
    public DownloadAbisMappingStatusType getAbisMappingDownloadEnabled()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return abisSignalMapping;
    }

    /**
     * <b>Description: </b> <code>This function used for setting the Signal Mapping Download enable value</code>.
     * 
     * @param myAbisSignalMapping
     *            the value to be set to ABIS Signal Mapping
     */
    public void setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType myAbisSignalMapping)
    {
        EMLogger.logMethodEntry();
        abisSignalMapping = myAbisSignalMapping;
        EMLogger.logMethodExit();
    }

    /**
     * <b>Description: </b><code>This function used for Getting Site IpAddress attribute value</code>.
     */
    public String getSiteTrunetIpAddress()
    {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return siteTrunetIpAddress;
    }

    /**
     * <b>Description: </b><code>This function used for setting Site IpAddress attribute value</code>.
     * 
     * @param siteIpAddress
     *            the value to be set to Site IpAddress
     */
    public void setSiteTrunetIpAddress(String siteIpAddress)
    {
        EMLogger.logMethodEntry();

        siteTrunetIpAddress = siteIpAddress;
        EMLogger.logMethodExit();
    }

    /**
     * <b>Description: </b><code>This function used for Getting Site siteTrunetStatus attribute value</code>.
     */
    public boolean getSiteTrunetStatus()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return siteTrunetStatus;
    }

    /**
     * <b>Description: </b><code>This function used for setting Site siteTrunetStatus attribute value</code>
     * 
     * @param siteStatus
     *            the value to be set to Site siteTrunetStatus
     */
    public void setSiteTrunetStatus(boolean siteStatus)
    {
        EMLogger.logMethodEntry();

        siteTrunetStatus = siteStatus;
        EMLogger.logMethodExit();
    }

    @Override
    public void invalidateData()
    {
        EMLogger.logMethodEntry();
        // Only the fields listed below are reset. The mode fields, the Ethernet port, the string
        // flags, the public LMP address and mask, and abisSignalTimingType keep their values.
        super.invalidateData();
        // The IP address resets to an empty string, not null, so callers can read it without a
        // null check.
        siteTrunetIpAddress = "";
        siteTrunetStatus = false;
        latDegrees = -9999;
        latMinutes = -9999;
        latSeconds = -9999;
        longDegrees = -9999;
        longMinutes = -9999;
        piuType = null;
        // An FC BTS always carries TYPE_COMPACT after invalidation. Every other BTS type goes back
        // to null.
        if (BTSName.isFC())
            this.hwVariant = HwVariant.TYPE_COMPACT;
        else
            this.hwVariant = null;
        abisSignalMapping = DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO;
        EMLogger.logMethodExit();
    }

    public TRENEmo copy()
    {
        EMLogger.logMethodEntry();
        TRENEmo copyTreNeMo = null;
        try
        {
            // clone already copies every field, including activeEthernetPort, which has no setter
            // call below. The setter calls that follow write the same values again.
            copyTreNeMo = (TRENEmo)super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            EMLogger.logError("Cloning not supported for TRENEmo class.", e);
        }
        copyTreNeMo.setLatDegrees(latDegrees);
        copyTreNeMo.setLatMinutes(latMinutes);
        copyTreNeMo.setLatSeconds(latSeconds);
        copyTreNeMo.setLongDegrees(longDegrees);
        copyTreNeMo.setLongMinutes(longMinutes);
        // On a GF or FC BTS, going through setPiuType also rewrites the class-level no-PIU flag
        // from this object's PIU type.
        copyTreNeMo.setPiuType(piuType);
        copyTreNeMo.setAbisSignalTimingType(abisSignalTimingType);
        copyTreNeMo.setSiteTrunetIpAddress(siteTrunetIpAddress);
        copyTreNeMo.setSiteTrunetStatus(siteTrunetStatus);
        copyTreNeMo.setMyModeType(this.trsMode);
        copyTreNeMo.setIcmpMode(this.icmpMode);
        copyTreNeMo.setAbisMappingDownloadEnabled(abisSignalMapping);
        copyTreNeMo.setIcmpRedirectEnabled(this.icmpRedirectEnabled);
        copyTreNeMo.setPktFilterRule(this.pktFilteringEnabled);
        copyTreNeMo.setIpRoutingViaLmpEnabled(this.ipRoutingViaLmpEnabled);
        copyTreNeMo.setPublicLmpIpAddress(this.publicLmpIpAddress);
        copyTreNeMo.setPublicLmpSubnetMask(this.publicLmpSubnetMask);
        // hwVariant is set explicitly only on GF and FC. On other BTS types the copy keeps the
        // value taken over by clone.
        if (BTSName.isGF() || BTSName.isFC())
            copyTreNeMo.setHwVariant(this.hwVariant);
        // Copy the common attributes.
        copyTreNeMo.setMyClassAtrb(this.getMyClassAtrb());
        copyTreNeMo.setMyDistNameAtrb(this.getMyDistNameAtrb());
        copyTreNeMo.setMyIdAtrb(this.getMyIdAtrb());
        copyTreNeMo.setMyOperationAtrb(this.getMyOperationAtrb());
        copyTreNeMo.setMyTimestampAtrb(this.getMyTimestampAtrb());
        copyTreNeMo.setMyVendorAtrb(this.getMyVendorAtrb());
        copyTreNeMo.setMyVersionAtrb(this.getMyVersionAtrb());
        EMLogger.logMethodExit();
        return copyTreNeMo;
    }

    /**
     * getMyModeType, getTrsMode and getPWEOrTdmMode all return the same trsMode field.
     */
    public ModeType getMyModeType()
    {   EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return trsMode;
    }

    /**
     * setMyModeType and setTrsMode both write trsMode, so a value set through either one is seen
     * by all three getters.
     */
    public void setMyModeType(ModeType myPWEOrTdmMode)    
    {   EMLogger.logMethodEntry();
        this.trsMode = myPWEOrTdmMode;
        EMLogger.logMethodExit();
    }

    public IcmpModeType getIcmpMode()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return icmpMode;
    }

    public ModeType getTrsMode()
    {   
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return trsMode;
    }

    public void setTrsMode(ModeType myTrsMode)
    {
        EMLogger.logMethodEntry();
        this.trsMode = myTrsMode;
        EMLogger.logMethodExit();
    }

    public void setIcmpMode(IcmpModeType myIcmpMode)
    {
        EMLogger.logMethodEntry();
        icmpMode = myIcmpMode;
        EMLogger.logMethodExit();

    }

    public String getIcmpRedirectEnabled()
    {
        return this.icmpRedirectEnabled;
    }

    public void setIcmpRedirectEnabled(String icmpRedirectEnabled)
    {
        this.icmpRedirectEnabled = icmpRedirectEnabled;
    }

    /**
     * The packet filter rule is kept in pktFilteringEnabled. This getter and its setter are the
     * only accessors of that field.
     */
    public String getPktFilterRule()
    {
        return this.pktFilteringEnabled;
    }

    public void setPktFilterRule(String pktFilterRule)
    {
        this.pktFilteringEnabled = pktFilterRule;
    }

    public HwVariant getHwVariant()
    {
        return hwVariant;
    }

    /**
     * Unlike the PIU setter, this stores the value as given on every BTS type. The FC default is
     * reapplied only by invalidateData.
     */
    public void setHwVariant(HwVariant hwVariant)
    {
        this.hwVariant = hwVariant;
    }

    public ActiveEthernetPortEnum getActiveEthernetPort()
    {
        return this.activeEthernetPort;
    }

    public void setActiveEthernetPort(ActiveEthernetPortEnum myActiveEthernetPort)
    {
        this.activeEthernetPort = myActiveEthernetPort;
    }

    public ModeType getPWEOrTdmMode()
    {
        return this.trsMode;
    }

    /**
     * Gets IP Routing via LMP.
     * 
     * @return IP Routing via LMP setting
     */
    public String getIpRoutingViaLmpEnabled()
    {
        return this.ipRoutingViaLmpEnabled;
    }

    /**
     * Sets IP Routing via LMP.
     * 
     * @param ipRoutingViaLmpEnabled
     *            IP Routing via LMP setting
     */
    public void setIpRoutingViaLmpEnabled(String ipRoutingViaLmpEnabled)
    {
        this.ipRoutingViaLmpEnabled = ipRoutingViaLmpEnabled;
    }

    /**
     * 
     * @return publicLmpIpAddress IP address
     */
    public String getPublicLmpIpAddress()
    {
        return this.publicLmpIpAddress;
    }

    /**
     * Sets publicLmpIpAddress
     * 
     * @param publicLmpIpAddress
     */
    public void setPublicLmpIpAddress(String publicLmpIpAddress)
    {
        this.publicLmpIpAddress = publicLmpIpAddress;
    }

    /**
     * Gets Public LMP Subnet mask.
     * 
     * @return Public LMP Subnet mask
     */
    public Integer getPublicLmpSubnetMask()
    {
        return this.publicLmpSubnetMask;
    }

    /**
     * Sets Public LMP Subnet mask.
     * 
     * @param publicLmpSubnetMask
     *            Public LMP Subnet mask
     */
    public void setPublicLmpSubnetMask(Integer publicLmpSubnetMask)
    {
        this.publicLmpSubnetMask = publicLmpSubnetMask;
    }

}
