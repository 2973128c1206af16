/*
 * Holds the parameters of one BTS_NE managed object from an SCF and fills in defaults when it is
 * built. Each constructor looks up the cardinality rules for a complete SCF, resets the fields to
 * their "unset" markers through invalidateData, then fills the mandatory parameters according to
 * the launching mode reported by the SCF handling controller. Later code reads and writes the
 * values through plain accessors, and copy produces a clone through the parent's clone support.
 * The cardinality must be assigned before the default filling runs, because the EP branch queries
 * it.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.commissioning.util.CommissioningConstants;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.AmbientAirTempOffsetType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;
import com.nokia.ebts.eem.scfhandling.scfutil.RXDSType;
import com.nokia.ebts.eem.scfhandling.validation.BTSNECardinality;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

/**
 * Parameter holder for the BTS_NE object; Cloneable is implemented so that copy can use
 * super.clone without getting CloneNotSupportedException.
 */
public class BTSNEmo extends Attribute implements Cloneable
{

    /**
     * Integer identifiers use -9999 as the "not set" marker, assigned in invalidateData.
     */
    private int bcfId; // NO_PMD
    private int bscId; // NO_PMD
    private String bscName;
    private String siteId;
    private String bcfType;
    private String siteName;
    private String siteType;
    private String siteLocation;
    private String installationPerson;
    private String installationNotes;
    private ClimateControlProfilingType climateControlProfiling;
    private BtsSyncSourceTypeEnum btsSyncSource;
    private Date installationDate;
    /**
     * Starts as null and is not touched by invalidateData, so it stays null until a setter assigns
     * it.
     */
    private AmbientAirTempOffsetType ambientAirTempOffset = null;
    private RFCablingSourceType rfCablingSource;
    private RXDSType rxdsValue;
    /**
     * Cardinality rules for a complete SCF; they decide which EP parameters get defaults and are
     * fixed for the life of the object.
     */
    private BTSNECardinality btsNeCardinality;
    /**
     * Initialised here rather than in invalidateData, so an invalidateData call leaves whatever
     * value is current.
     */
    private String btsSyncOutputFormat = "legacy FCLK/FN format";
    private ArrayList<RAMLParameter> unKnParamArray = null; // NO_PMD
    private ArrayList<RAMLParameterList> unKnParamListArray = null; // NO_PMD
    private ArrayList<RAMLItemList> unKnItemListArray = null; // NO_PMD
    private int timingLimitHysteresis; // NO_PMD
    private int cablePropagationDelay; // NO_PMD
    /**
     * The boxed Integer, Double and Boolean fields below are never given defaults here, so null
     * means the value was never set.
     */
    private Integer switchOverStartTimer; // NO_PMD
    private Integer switchOverFailBackTimer; // NO_PMD
    private Double powerReductionThreshold; // NO_PMD
    private Boolean loosePhaseSyncMode; // NO_PMD
    private Integer maxBscTimeError; // NO_PMD
    private Integer maxBtsTimeError; // NO_PMD
    private Boolean multiBscMode; // NO_PMD
    private Boolean lmuPhaseSync; // NO_PMD

    /**
     * Default constructor: cardinality first, then the reset, then the version, then the mandatory
     * defaults, so the defaults are written over the reset values and not the other way round.
     */
    public BTSNEmo()
    {
        EMLogger.logMethodEntry();
        // Assigned before fillMoWithDefaultValForMandParams because its EP branch calls methods on
        // this object.
        btsNeCardinality = BTSNECardinality.getBTSNECardinality(FileType.COMPLETE_SCF);

        invalidateData();
        // Only the no-argument constructor sets a default version; the phase-specific constructor
        // leaves the version to the parent class.
        setDefaultVersion("EX4.1");

        // FULL phase is assumed here; only the EP branch's RF cabling check depends on the phase.
        fillMoWithDefaultValForMandParams(CmDataPhaseType.FULL);

        EMLogger.logMethodExit();
    }

    /**
     * Same steps as the default constructor but without a default version, and the caller's phase
     * is used for the phase-dependent cardinality check.
     */
    public BTSNEmo(final CmDataPhaseType cmDataPhaseType)
    {
        EMLogger.logMethodEntry();
        btsNeCardinality = BTSNECardinality.getBTSNECardinality(FileType.COMPLETE_SCF);

        invalidateData();

        fillMoWithDefaultValForMandParams(cmDataPhaseType);

        EMLogger.logMethodExit();
    }

    /**
     * Writes default values for mandatory parameters according to the launching mode. getBTSType
     * is evaluated again for each comparison, and each call looks up the controller. For a mode
     * matching none of FC, ME, GF or EP nothing is written, so the fields keep the values from
     * invalidateData.
     */
    private void fillMoWithDefaultValForMandParams(final CmDataPhaseType cmDataPhaseType)
    {
        EMLogger.logMethodEntry();

        // FC, ME and GF set fixed type and site-name strings plus the current date without
        // consulting the cardinality rules.
        if (getBTSType() == LaunchingModeBTSType.FC)
        {
            bcfType = "Flexi Compact";
            siteName = "Flexi Compact BTS";
            try
            {
                // If getCurrentDate throws ParseException, only a log entry is written and
                // installationDate keeps its previous value, which is null in a freshly
                // constructed object.
                installationDate = CommissioningConstants.getCurrentDate();
            }
            catch (ParseException e)
            {
                EMLogger.logError("Date Parsing error" + e.getMessage(), e);
            }
        }
        else if (getBTSType() == LaunchingModeBTSType.ME)
        {
            bcfType = "Flexi Multiradio";
            // Among the fixed-default modes only ME also presets the sync source.
            btsSyncSource = BtsSyncSourceTypeEnum.BSC_DEFINED;
            siteName = "Flexi Multiradio BTS";
            try
            {
                installationDate = CommissioningConstants.getCurrentDate();
            }
            catch (ParseException e)
            {
                EMLogger.logError("Date Parsing error" + e.getMessage(), e);
            }

        }
        else if (getBTSType() == LaunchingModeBTSType.GF)
        {
            bcfType = "Flexi Multiradio 10";
            siteName = "Flexi Multiradio 10 BTS";
            try
            {
                installationDate = CommissioningConstants.getCurrentDate();
            }
            catch (ParseException e)
            {
                EMLogger.logError("Date Parsing error" + e.getMessage(), e);
            }
        }
        else if (getBTSType() == LaunchingModeBTSType.EP)
        {
            // The EP defaults depend on the cardinality rules, and each value is written only when
            // that parameter is mandatory. BCF_ID has no sensible default, so when it is mandatory
            // the only effect is an info log and bcfId stays at -9999.
            if (btsNeCardinality.isBcfIdMandatory())
            {
                EMLogger.logInfo("Mandatory parameter " + BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr()
                        + " in " + MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr()
                        + " does not have a default value.");
            }
            if (btsNeCardinality.isBcfTypeMandatory())
            {
                bcfType = "Flexi EDGE";
            }
            if (btsNeCardinality.isSiteNameMandatory())
            {
                siteName = "Flexi EDGE BTS";
            }
            if (btsNeCardinality.isSiteTypeMandatory())
            {
                siteType = "BTS";
            }
            if (btsNeCardinality.isSiteLocationMandatory())
            {
                // The empty string set here equals what invalidateData already assigned; the EP
                // branch writes it again only when the parameter is mandatory.
                siteLocation = "";
            }
            if (btsNeCardinality.isInstallationDateMandatory())
            {
                try
                {
                    installationDate = CommissioningConstants.getCurrentDate();
                }
                catch (ParseException e)
                {
                    EMLogger.logError("Date Parsing error" + e.getMessage(), e);
                }
            }
            if (btsNeCardinality.isInstallationNotesMandatory())
            {
                installationNotes = "";
            }
            if (btsNeCardinality.isInstallationPersonMandatory())
            {
                installationPerson = "";
            }
            if (btsNeCardinality.isClimateControlProfilingMandatory())
            {
                climateControlProfiling = CommissioningConstants.CLIMATE_CONTROL;
            }
            // This is the only cardinality check that takes the phase into account. As with
            // BCF_ID, the code only logs it and leaves rfCablingSource null.
            if (btsNeCardinality.isRFCablingSourceMandatory(cmDataPhaseType))
            {
                EMLogger.logInfo("Mandatory parameter " + BtsNeMoPnameValueType.RF_CABLING_SOURCE.getBtsNeMoPnameValueTypeStr()
                        + " in " + MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr()
                        + " does not have a default value.");
            }
            if (btsNeCardinality.isRXDSValueMandatory())
            {
                rxdsValue = CommissioningConstants.RXDS_VALUE;

            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * The getters and setters from here through setSiteType write log entry and exit events around
     * a plain field access; the later accessors skip that logging.
     */
    public int getBcfId()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return bcfId;
    }

    public void setBcfId(final int bcfId)
    {
        EMLogger.logMethodEntry();
        this.bcfId = bcfId;
        EMLogger.logMethodExit();
    }

    public int getBscId()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return bscId;
    }

    public void setBscId(final int myBscId)
    {
        EMLogger.logMethodEntry();
        this.bscId = myBscId;
        EMLogger.logMethodExit();
    }

    public String getBscName()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return bscName;
    }

    public void setBscName(final String bscName)
    {
        EMLogger.logMethodEntry();
        this.bscName = bscName;
        EMLogger.logMethodExit();
    }

    public String getSiteId()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return siteId;
    }

    public void setSiteId(final String mySiteId)
    {
        EMLogger.logMethodEntry();
        this.siteId = mySiteId;
        EMLogger.logMethodExit();
    }

    public String getBcfType()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return bcfType;
    }

    public void setBcfType(final String bcfType)
    {
        EMLogger.logMethodEntry();
        this.bcfType = bcfType;
        EMLogger.logMethodExit();
    }

    public ClimateControlProfilingType getClimateControlProfiling()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return climateControlProfiling;
    }

    public void setClimateControlProfiling(final ClimateControlProfilingType climateControlProfiling)
    {
        EMLogger.logMethodEntry();
        this.climateControlProfiling = climateControlProfiling;
        EMLogger.logMethodExit();
    }

    public BtsSyncSourceTypeEnum getBtsSyncSource()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return btsSyncSource;
    }

    public void setBtsSyncSource(final BtsSyncSourceTypeEnum btsSyncSource)
    {
        EMLogger.logMethodEntry();
        this.btsSyncSource = btsSyncSource;
        EMLogger.logMethodExit();
    }

    public AmbientAirTempOffsetType getAmbientAirTempOffset()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ambientAirTempOffset;
    }

    public void setAmbientAirTempOffset(final AmbientAirTempOffsetType ambientAirTempOffset)
    {
        EMLogger.logMethodEntry();
        this.ambientAirTempOffset = ambientAirTempOffset;
        EMLogger.logMethodExit();
    }

    public Date getInstallationDate()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return installationDate;
    }

    public void setInstallationDate(final Date installationDate)
    {
        EMLogger.logMethodEntry();
        this.installationDate = installationDate;
        EMLogger.logMethodExit();
    }

    public String getInstallationNotes()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return installationNotes;
    }

    public void setInstallationNotes(final String installationNotes)
    {
        EMLogger.logMethodEntry();
        this.installationNotes = installationNotes;
        EMLogger.logMethodExit();
    }

    public String getInstallationPerson()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return installationPerson;
    }

    public void setInstallationPerson(final String installationPerson)
    {
        EMLogger.logMethodEntry();
        this.installationPerson = installationPerson;
        EMLogger.logMethodExit();
    }

    public String getSiteName()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return siteName;
    }

    public void setSiteName(final String siteName)
    {
        EMLogger.logMethodEntry();
        this.siteName = siteName;
        EMLogger.logMethodExit();
    }

    public String getSiteLocation()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return siteLocation;
    }

    public void setSiteLocation(final String siteLoc)
    {
        EMLogger.logMethodEntry();
        this.siteLocation = siteLoc;
        EMLogger.logMethodExit();
    }

    public String getSiteType()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return siteType;
    }

    public void setSiteType(final String siteType)
    {
        EMLogger.logMethodEntry();
        this.siteType = siteType;
        EMLogger.logMethodExit();
    }

    /**
     * Returns the timingLimitHysteresis field. Its value is either 100, -9999 or whatever the
     * setter stored.
     */
    public int getTimingLimitHysteresisMultiplier()
    {
        return timingLimitHysteresis;
    }

    public void setTimingLimitHysteresisMultiplier(final int timingLimitHysteresis)
    {
        EMLogger.logMethodEntry();
        this.timingLimitHysteresis = timingLimitHysteresis;
        EMLogger.logMethodExit();
    }

    /**
     * Resets identifiers to -9999 and strings to "" after the parent reset. Enum, date, boxed and
     * list fields are not reset here and keep their current values.
     */
    @Override
    public void invalidateData()
    {
        EMLogger.logMethodEntry();
        super.invalidateData();
        bcfId = -9999;
        bscId = -9999;
        bscName = "";
        siteId = "";
        bcfType = "";
        siteName = "";
        siteType = "";
        siteLocation = "";
        installationPerson = "";
        installationNotes = "";
        // The default depends on the feature support check at reset time. If
        // TIMING_LIMIT_HYSTERESIS is supported the value becomes 100, otherwise it gets the same
        // -9999 "unset" marker as the other integers.
        timingLimitHysteresis = CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TIMING_LIMIT_HYSTERESIS) ? 100
                : -9999;
        cablePropagationDelay = -9999;
        EMLogger.logMethodExit();
    }

    /**
     * Returns a clone made by super.clone, or null if cloning fails; callers receive null in that
     * case instead of an exception.
     */
    public BTSNEmo copy()
    {
        EMLogger.logMethodEntry();
        BTSNEmo copyBTSNEmo = null;
        try
        {
            copyBTSNEmo = (BTSNEmo) super.clone();

        }
        catch (CloneNotSupportedException e)
        {
            // Only logged, because Cloneable is implemented; execution continues and the method
            // returns null.
            EMLogger.logFatal("BTSNEmo class should be cloneable", e);
        }
        EMLogger.logMethodExit();
        return copyBTSNEmo;
    }

    public RFCablingSourceType getRfCablingSource()
    {
        return rfCablingSource;
    }

    public void setRfCablingSource(final RFCablingSourceType rfCablingSource)
    {
        this.rfCablingSource = rfCablingSource;
    }

    public RXDSType getRxdsValue()
    {
        return rxdsValue;
    }

    public void setRxdsValue(final RXDSType rxdsValue)
    {
        this.rxdsValue = rxdsValue;
    }

    public String getBtsSyncOutputFormat()
    {
        return btsSyncOutputFormat;
    }

    public void setBtsSyncOutputFormat(final String btsSyncOutputFormat)
    {
        this.btsSyncOutputFormat = btsSyncOutputFormat;
    }

    /**
     * Resolves the launching mode through the SCF handling controller, which is looked up from
     * ControllerRepository on every call.
     */
    @Override
    protected LaunchingModeBTSType getBTSType()
    {
        SCFHandlingInterface scfCtr = null;
        try
        {
            scfCtr = (SCFHandlingInterface) ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
        }
        catch (EMException e)
        {
            // If the controller cannot be obtained, ME is returned, so the constructors then fill
            // the "Flexi Multiradio" defaults.
            EMLogger.logError("Default launching mode Medusa is retuned", e);
            return LaunchingModeBTSType.ME;
        }

        // The lookup result is cast to SCFHandlingInterface without a type check, so a controller
        // of another type registered under this id would cause a ClassCastException.
        return scfCtr.getLaunchingMode();
    }

    /**
     * @return the cablePropagationDelay
     */
    public int getCablePropagationDelay()
    {
        // Returns -9999 until a value is set, because invalidateData assigns that marker.
        return cablePropagationDelay;
    }

    /**
     * @param cablePropagationDelay the cablePropagationDelay to set
     */
    public void setCablePropagationDelay(final int cablePropagationDelay)
    {
        this.cablePropagationDelay = cablePropagationDelay;
    }

    /**
     * The getter is spelled "Switchover" while the setter is spelled "SwitchOver"; both use the
     * same field.
     */
    public Integer getSwitchoverStartTimer()
    {
        return switchOverStartTimer;
    }

    public void setSwitchOverStartTimer(final Integer switchOverStartTimer)
    {
        this.switchOverStartTimer = switchOverStartTimer;
    }

    /**
     * Returns switchOverFailBackTimer even though the getter name says FailTimer;
     * setSwitchOverFailBackTimer writes the same field.
     */
    public Integer getSwitchoverFailTimer()
    {
        return switchOverFailBackTimer;
    }

    public void setSwitchOverFailBackTimer(final Integer switchOverFailBackTimer)
    {
        this.switchOverFailBackTimer = switchOverFailBackTimer;
    }

    /**
     * Stored as a boxed Double, so null means no threshold was supplied.
     */
    public Double getPowerReductionThreshold()
    {
        return powerReductionThreshold;
    }

    public void setPowerReductionThreshold(final Double powerReductionThreshold)
    {
        this.powerReductionThreshold = powerReductionThreshold;
    }

    /**
     * The Boolean flags from here on stay null until they are set, so callers that unbox them must
     * check for null first.
     */
    public Boolean getLoosePhaseSyncMode()
    {
        return loosePhaseSyncMode;
    }

    public void setLoosePhaseSyncMode(final Boolean loosePhaseSyncMode)
    {
        this.loosePhaseSyncMode = loosePhaseSyncMode;
    }

    /**
     * The maximum BSC and BTS time errors are stored separately, and each is null until it is set.
     */
    public Integer getMaxBscTimeError()
    {
        return maxBscTimeError;
    }

    public void setMaxBscTimeError(final Integer maxBscTimeError)
    {
        this.maxBscTimeError = maxBscTimeError;
    }

    public Integer getMaxBtsTimeError()
    {
        return maxBtsTimeError;
    }

    public void setMaxBtsTimeError(final Integer maxBtsTimeError)
    {
        this.maxBtsTimeError = maxBtsTimeError;
    }

    /**
     * The multi-BSC and LMU phase-sync flags follow the same rule: null means the value was never
     * supplied.
     */
    public Boolean getMultiBscMode()
    {
        return multiBscMode;
    }

    public void setMultiBscMode(final Boolean multiBscMode)
    {
        this.multiBscMode = multiBscMode;
    }

    public Boolean getLmuPhaseSync()
    {
        return lmuPhaseSync;
    }

    public void setLmuPhaseSync(final Boolean lmuPhaseSync)
    {
        this.lmuPhaseSync = lmuPhaseSync;
    }

}
