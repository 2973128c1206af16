/*
 * Builds the unit objects of a BTS object model for the ME launch mode and fills them with
 * start-up defaults. createObject asks the superclass first. Only when that returns null does it
 * check the ME unit list and build a system module, radio module, antenna-line unit or site
 * object. For those units it also pulls TRX limits, Abis counts and EAC line ranges from the
 * platform configuration. It then sets index and unit type and calls setObjDefaults, which names
 * the object through getName and applies type-specific values through the overloaded setObjectInfo
 * methods. Most message texts and the platform configuration come through the builder field, and
 * the system-module branches read, and may remove, the system module already held in the object
 * model.
 */
package com.nokia.ebts.eem.application.appmodel;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.SITE;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.FRMMasterTypeEnum;
import com.nokia.ebts.eem.common.communication.FRMSharedStatusTypeEnum;
import com.nokia.ebts.eem.common.communication.MHABypassTypeEnum;
import com.nokia.ebts.eem.common.communication.ResetReasonTypeEnum;
import com.nokia.ebts.eem.common.communication.SubunitTypeEnum;
import com.nokia.ebts.eem.common.communication.TechnologyTypeEnum;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.EACLineCount;
import com.nokia.ebts.eem.common.model.ModelFactory;
import com.nokia.ebts.eem.common.model.PlatformSpecificConfigInterface;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * This class is used for creating objects in the object model.
 */
public class MEObjectCreator extends ObjectCreator
{

    /** Valid unit list */
    private ArrayList<UnitTypeTSC> myValidUnitListforME;

    /** Builder interface */
    private MEObjectCreator.BuilderInterface myBuilder;

    /** Constant for SPACE */
    private static final String SPACE_STR = " ";

    /** String holder for Unknown string */
    protected String myUnknownString;

    /** Reference to Object model */
    private ObjectModel objectModelRef;

    /** Constant for 0 */
    private static final int INDEX0 = 0;

    /** Constant for 1 */
    private static final int INDEX1 = 1;

    /** Constant for 2 */
    private static final int INDEX2 = 2;

    /** Constant for INDEX3 */
    private static final int INDEX3 = 3;

    /** Constant for INDEX6 */
    private static final int INDEX6 = 6;

    /** Constant for INDEX7 */
    private static final int INDEX7 = 7;

    /** Constant for INDEX16 */
    private static final int INDEX16 = 16;

    /** Constant for 0xFF to get the complete byte */
    private static final int VALUE_0XFF = 255;

    /**
     * Constructor to instantiate the class
     * @param objectModel
     */
    public MEObjectCreator(final ObjectModel objectModel)
    {
        // The superclass receives the same model, but a separate reference is kept here because
        // the system-module branches search the model by name and remove placeholder objects from
        // it.
        super(objectModel);
        objectModelRef = objectModel;
        // The ME unit list must exist before isValid can read it, so it is filled during
        // construction, before any createObject call.
        initializeLisOfValidUnits();
        // The default builder sends message lookups to EMResourceBundle and platform configuration
        // requests to the ModelFactory instance.
        myBuilder = new MEObjectCreatorBuilder();
    }

    /**
     * Constructor to initialize the builder object.
     * @param objectModel
     * @param builder
     */
    private MEObjectCreator(final ObjectModel objectModel, final MEObjectCreator.BuilderInterface builder)
    {
        // Same setup as the public constructor, except that the caller supplies the builder.
        // Message texts and platform limits can then be replaced without touching the creation
        // logic.
        super(objectModel);
        objectModelRef = objectModel;
        initializeLisOfValidUnits();
        myBuilder = builder;
    }

    /**
     *  Creates unit object
     *
     * @param type The unit type of device or unit to create.
     * @param index The index of the unit object.
     * @param subIndex The sub index of the unit object.
     */
    @Override
    public BTSObject createObject(final UnitTypeTSC type, final int index, final int subIndex)
    {
        // The superclass gets the first chance. When it returns an object, every ME branch below
        // is skipped, and only index, unit type and the defaults are applied at the end.
        BTSObject obj = super.createObject(type, index, subIndex);
        if (null == obj)
        {
            // check for the unit type in the list of unit types which are supported by ME
            if (!isValid(type))
            {
                // A type accepted by neither the superclass nor the ME list is logged, and null is
                // returned, since obj is still null at this point.
                EMLogger.logError("UnitType: " + type + " is not valid");
                return obj;
            }
            // Declared once but fetched separately inside each branch that needs it, always
            // through the builder, so a replaced builder changes every limit read below.
            PlatformSpecificConfigInterface platformSpecificConfigInterface = null;
            // ESMx system modules: the model keeps a single system module, so any existing one is
            // looked up before a new object is made.
            if(UnitTypeTSC.ESMB == type || UnitTypeTSC.ESMC == type || UnitTypeTSC.GenericESMx == type)
            {
                // Returns null when the model holds no system module; otherwise it returns the
                // first match in the lookup's fixed search order.
                obj = getSystemModuleFromObjectModel();
                if(obj == null)
                {
                    // No system module yet: a fresh ESMx gets the HW placeholders and
                    // commissioning state 0xFF. setObjectInfo later replaces that state with
                    // DEFAULT_VAL.
                    obj = new ESMx();
                    setDefaultHWUnitProperties((HWUnit) obj);
                    ((ESMx)obj).setCommissState(0xFF);
                }
                else if(UnitTypeTSC.GenericESMx.getUnitTypeName().equals(obj.getName()))
                {
                    // A GenericESMx placeholder, matched by its name, is removed from the model
                    // and replaced by a fresh ESMx so that a concrete type can take its place.
                    // This method does not add the new object to the model itself.
                    objectModelRef.removeObject(obj);
                    obj = new ESMx();
                    setDefaultHWUnitProperties((HWUnit) obj);
                    ((ESMx)obj).setCommissState(0xFF);
                }
                else
                {
                    // A concrete module already in the model is kept. Only an error is logged, and
                    // the code below reconfigures that same object for the requested type.
                    EMLogger.logError("System module " + obj.getUnitType().getUnitTypeName()
                            + " is already present in the ObjetcModel");
                }

                // Platform limits are applied whether the module is new or reused. If the
                // configuration cannot be fetched, the EMException is caught and the object still
                // goes on to receive index, type and defaults.
                try
                {
                    // Fetched through the builder, so a builder supplying another
                    // PlatformSpecificConfigInterface changes the Abis count, TRX limits and EAC
                    // lines set below.
                    platformSpecificConfigInterface = myBuilder.getPlatformSpecificConfigInterface();

                    ((ESMx)obj).setAbisProtectedTRXCount(platformSpecificConfigInterface.getAbisCount());
                    // TRX limits and EAC lines are read for the exact requested type in ME mode.
                    // For example, an ESMB request reads the ESMB entries even when the reused
                    // module was found under the ESMC name.
                    if(UnitTypeTSC.ESMB == type)
                    {
                        ((ESMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.ESMB, LaunchingModeBTSType.ME));
                        // A null EAC line count only logs an error and leaves the start line and
                        // total line count as they were.
                        EACLineCount eacLineCount = platformSpecificConfigInterface.getEACLineCount(UnitTypeTSC.ESMB);
                        if( null == eacLineCount)
                        {
                            EMLogger.logError("error in fetching EAC lines info");
                        }
                        else
                        {
                            ((ESMx)obj).setEACStartLineNum(eacLineCount.getMyEACStartLineNum());
                            ((ESMx)obj).setTotalEACLines(eacLineCount.getMyTotalEACLinesCount());
                        }
                    }
                    else if(UnitTypeTSC.ESMC == type)
                    {
                        ((ESMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.ESMC, LaunchingModeBTSType.ME));
                        // Same pattern as the ESMB case, using the ESMC entries of the platform
                        // configuration.
                        EACLineCount eacLineCount = platformSpecificConfigInterface.getEACLineCount(UnitTypeTSC.ESMC);
                        if( null == eacLineCount)
                        {
                            EMLogger.logError("error in fetching EAC lines info");
                        }
                        else
                        {
                            ((ESMx)obj).setEACStartLineNum(eacLineCount.getMyEACStartLineNum());
                            ((ESMx)obj).setTotalEACLines(eacLineCount.getMyTotalEACLinesCount());
                        }

                    }
                    else
                    {
                        ((ESMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.GenericESMx, LaunchingModeBTSType.ME));
                        // GenericESMx is the only type left in this branch, so it reads the
                        // generic limits and EAC lines.
                        EACLineCount eacLineCount = platformSpecificConfigInterface.getEACLineCount(UnitTypeTSC.GenericESMx);
                        if( null == eacLineCount)
                        {
                            EMLogger.logError("error in fetching EAC lines info");
                        }
                        else
                        {
                            ((ESMx)obj).setEACStartLineNum(eacLineCount.getMyEACStartLineNum());
                            ((ESMx)obj).setTotalEACLines(eacLineCount.getMyTotalEACLinesCount());
                        }
                    }
                }
                catch(EMException exception)
                {
                    // A failure here does not stop creation; obj is still returned with index,
                    // type and defaults set below.
                    EMLogger.logError("error in fetching PlatformSpecificConfigInterface", exception);
                }
            }
            else if (UnitTypeTSC.FSMF == type || UnitTypeTSC.FSMG == type || UnitTypeTSC.FSML == type || UnitTypeTSC.GenericFSMx == type)
            {
                // FSMx system modules follow the ESMx pattern, with GenericFSMx as the placeholder
                // that a concrete module replaces.
                obj = getSystemModuleFromObjectModel();
                if(obj == null)
                {
                    obj = new FSMx();
                    setDefaultHWUnitProperties((HWUnit) obj);
                    ((FSMx)obj).setCommissState(0xFF);
                }
                else if(UnitTypeTSC.GenericFSMx.getUnitTypeName().equals(obj.getName()))
                {
                    // As with ESMx, the placeholder is recognised by its name rather than its
                    // class, then removed and replaced by a fresh FSMx.
                    objectModelRef.removeObject(obj);
                    obj = new FSMx();
                    setDefaultHWUnitProperties((HWUnit) obj);
                    ((FSMx)obj).setCommissState(0xFF);
                }
                else
                {
                    // An existing concrete module is kept, and the limits below are still applied
                    // for the requested FSMx type.
                    EMLogger.logError("System module " + obj.getUnitType().getUnitTypeName()
                            + " is already present in the ObjetcModel");
                }


                // Same limit handling as the ESMx branch: the Abis count first, then TRX limits
                // and EAC lines keyed by the requested type.
                try
                {
                    platformSpecificConfigInterface = myBuilder.getPlatformSpecificConfigInterface();
                    ((FSMx)obj).setAbisProtectedTRXCount(platformSpecificConfigInterface.getAbisCount());
                    if(UnitTypeTSC.FSMF == type)
                    {
                        ((FSMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FSMF, LaunchingModeBTSType.ME));
                        EACLineCount eacLineCount = platformSpecificConfigInterface.getEACLineCount(UnitTypeTSC.FSMF);
                        if( null == eacLineCount)
                        {
                            EMLogger.logError("error in fetching EAC lines info");
                        }
                        else
                        {
                            ((FSMx)obj).setEACStartLineNum(eacLineCount.getMyEACStartLineNum());
                            ((FSMx)obj).setTotalEACLines(eacLineCount.getMyTotalEACLinesCount());
                        }
                    }
                    else if(UnitTypeTSC.FSMG == type)
                    {
                        ((FSMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FSMG, LaunchingModeBTSType.ME));
                        EACLineCount eacLineCount = platformSpecificConfigInterface.getEACLineCount(UnitTypeTSC.FSMG);
                        if( null == eacLineCount)
                        {
                            EMLogger.logError("error in fetching EAC lines info");
                        }
                        else
                        {
                            ((FSMx)obj).setEACStartLineNum(eacLineCount.getMyEACStartLineNum());
                            ((FSMx)obj).setTotalEACLines(eacLineCount.getMyTotalEACLinesCount());
                        }
                    }
                    else if(UnitTypeTSC.FSML == type)
                    {
                        ((FSMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FSML, LaunchingModeBTSType.ME));
                        EACLineCount eacLineCount = platformSpecificConfigInterface.getEACLineCount(UnitTypeTSC.FSML);
                        if( null == eacLineCount)
                        {
                            EMLogger.logError("error in fetching EAC lines info");
                        }
                        else
                        {
                            ((FSMx)obj).setEACStartLineNum(eacLineCount.getMyEACStartLineNum());
                            ((FSMx)obj).setTotalEACLines(eacLineCount.getMyTotalEACLinesCount());
                        }
                    }
                    else
                    {
                        ((FSMx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.GenericFSMx, LaunchingModeBTSType.ME));
                        // GenericFSMx falls through to this last case and reads the generic
                        // entries.
                        EACLineCount eacLineCount = platformSpecificConfigInterface.getEACLineCount(UnitTypeTSC.GenericFSMx);
                        if( null == eacLineCount)
                        {
                            EMLogger.logError("error in fetching EAC lines info");
                        }
                        else
                        {
                            ((FSMx)obj).setEACStartLineNum(eacLineCount.getMyEACStartLineNum());
                            ((FSMx)obj).setTotalEACLines(eacLineCount.getMyTotalEACLinesCount());
                        }
                    }
                }
                catch(EMException exception)
                {
                    // The failure is logged and creation continues with whatever values the object
                    // already holds.
                    EMLogger.logError("error in fetching PlatformSpecificConfigInterface", exception);
                }
            }
            else if (UnitTypeTSC.FSIG == type || UnitTypeTSC.FSIL == type || UnitTypeTSC.FSIF == type || UnitTypeTSC.GenericFSIx == type)
            {
                // FSIx system modules differ from the ESMx and FSMx branches: a found module that
                // is not an FSIx stops creation.
                obj = getSystemModuleFromObjectModel();
                if(obj == null)
                {
                    obj = new FSIx();
                    setDefaultHWUnitProperties((HWUnit) obj);
                    ((FSIx)obj).setCommissState(0xFF);
                }
                else if(!(obj instanceof FSIx))
                {
                    EMLogger.logError("System module " + obj.getUnitType().getUnitTypeName()
                            + " is already present in the ObjetcModel");
                    // For example, with an FSMF already in the model, a request for FSIG logs the
                    // error and returns null, so no index, type or defaults are set.
                    return null;
                }
                else if(UnitTypeTSC.GenericFSIx.getUnitTypeName().equals(obj.getName()))
                {
                    // A GenericFSIx placeholder is removed from the model and replaced by a fresh
                    // FSIx with commissioning state 0xFF.
                    objectModelRef.removeObject(obj);
                    obj = new FSIx();
                    setDefaultHWUnitProperties((HWUnit) obj);
                    ((FSIx)obj).setCommissState(0xFF);
                }
                else
                {
                    // Reached only when the found module is already a concrete FSIx; it is reused
                    // and reconfigured below for the requested type.
                    EMLogger.logError("System module " + obj.getUnitType().getUnitTypeName()
                            + " is already present in the ObjetcModel");
                }


                // Limits are keyed by FSIG, FSIL or FSIF, or by the generic entries for
                // GenericFSIx.
                try
                {
                    platformSpecificConfigInterface = myBuilder.getPlatformSpecificConfigInterface();
                    ((FSIx)obj).setAbisProtectedTRXCount(platformSpecificConfigInterface.getAbisCount());
                    if(UnitTypeTSC.FSIG == type)
                    {
                        ((FSIx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FSIG, LaunchingModeBTSType.ME));
                        EACLineCount eacLineCount = platformSpecificConfigInterface.getEACLineCount(UnitTypeTSC.FSIG);
                        if( null == eacLineCount)
                        {
                            EMLogger.logError("error in fetching EAC lines info");
                        }
                        else
                        {
                            ((FSIx)obj).setEACStartLineNum(eacLineCount.getMyEACStartLineNum());
                            ((FSIx)obj).setTotalEACLines(eacLineCount.getMyTotalEACLinesCount());
                        }
                    }
                    else if(UnitTypeTSC.FSIL == type)
                    {
                        ((FSIx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FSIL, LaunchingModeBTSType.ME));
                        EACLineCount eacLineCount = platformSpecificConfigInterface.getEACLineCount(UnitTypeTSC.FSIL);
                        if( null == eacLineCount)
                        {
                            EMLogger.logError("error in fetching EAC lines info");
                        }
                        else
                        {
                            ((FSIx)obj).setEACStartLineNum(eacLineCount.getMyEACStartLineNum());
                            ((FSIx)obj).setTotalEACLines(eacLineCount.getMyTotalEACLinesCount());
                        }
                    }
                    else if(UnitTypeTSC.FSIF == type)
                    {
                        ((FSIx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.FSIF, LaunchingModeBTSType.ME));
                        EACLineCount eacLineCount = platformSpecificConfigInterface.getEACLineCount(UnitTypeTSC.FSIF);
                        if( null == eacLineCount)
                        {
                            EMLogger.logError("error in fetching EAC lines info");
                        }
                        else
                        {
                            ((FSIx)obj).setEACStartLineNum(eacLineCount.getMyEACStartLineNum());
                            ((FSIx)obj).setTotalEACLines(eacLineCount.getMyTotalEACLinesCount());
                        }
                    }
                    else
                    {
                        ((FSIx)obj).setSystemModuleLimitList(platformSpecificConfigInterface.getTRXCount(UnitTypeTSC.GenericFSIx, LaunchingModeBTSType.ME));
                        // GenericFSIx is the remaining case in this branch.
                        EACLineCount eacLineCount = platformSpecificConfigInterface.getEACLineCount(UnitTypeTSC.GenericFSIx);
                        if( null == eacLineCount)
                        {
                            EMLogger.logError("error in fetching EAC lines info");
                        }
                        else
                        {
                            ((FSIx)obj).setEACStartLineNum(eacLineCount.getMyEACStartLineNum());
                            ((FSIx)obj).setTotalEACLines(eacLineCount.getMyTotalEACLinesCount());
                        }
                    }
                }
                catch(EMException exception)
                {
                    // The failure is logged, and the FSIx object is still returned with its
                    // defaults.
                    EMLogger.logError("error in fetching PlatformSpecificConfigInterface", exception);
                }
            }
            else if (UnitTypeTSC.FRM == type)
            {
                // FRM objects are always created fresh, without any lookup in the model; their
                // names below are built from the index.
                obj = new FRM();
                setDefaultHWUnitProperties((HWUnit) obj);

                // EAC lines for FRM are read only when the model's current BTS type is ME or GF.
                // In any other mode the FRM keeps the EAC values it was constructed with.
                if((LaunchingModeBTSType.ME == objectModelRef.getCurrentBTSType()) || (LaunchingModeBTSType.GF == objectModelRef.getCurrentBTSType()))
                {
                    try
                    {
                        platformSpecificConfigInterface = myBuilder.getPlatformSpecificConfigInterface();

                        // A null EAC line count is only logged, and the EAC fields stay unchanged.
                        EACLineCount eacLineCount = platformSpecificConfigInterface.getEACLineCount(UnitTypeTSC.FRM);
                        if( null == eacLineCount)
                        {
                            EMLogger.logError("error in fetching EAC lines info");
                        }
                        else
                        {
                            ((FRM) obj).setEACStartLineNum(eacLineCount.getMyEACStartLineNum());
                            ((FRM) obj).setTotalEACLines(eacLineCount.getMyTotalEACLinesCount());
                        }
                    }
                    catch(EMException exception)
                    {
                        EMLogger.logError("error in fetching PlatformSpecificConfigInterface", exception);
                    }
                }
            }
            else if (UnitTypeTSC.RRH == type)
            {
                // Unlike FRM, RRH reads its EAC lines whatever the current BTS type is.
                obj = new RRH();
                setDefaultHWUnitProperties((HWUnit) obj);
                try
                {
                    platformSpecificConfigInterface = myBuilder.getPlatformSpecificConfigInterface();

                    EACLineCount eacLineCount = platformSpecificConfigInterface.getEACLineCount(UnitTypeTSC.RRH);
                    if( null == eacLineCount)
                    {
                        EMLogger.logError("error in fetching EAC lines info");
                    }
                    else
                    {
                        ((RRH) obj).setEACStartLineNum(eacLineCount.getMyEACStartLineNum());
                        ((RRH) obj).setTotalEACLines(eacLineCount.getMyTotalEACLinesCount());
                    }
                }
                catch(EMException exception)
                {
                    EMLogger.logError("error in fetching PlatformSpecificConfigInterface", exception);
                }
            }
            else if (UnitTypeTSC.ActiveMHA == type)
            {
                // ActiveMHA and AntennaPort receive only the HW placeholders here; their
                // type-specific defaults come from setObjectInfo during setObjDefaults.
                obj = new ActiveMHA();
                setDefaultHWUnitProperties((HWUnit) obj);
            }
            else if (UnitTypeTSC.RET == type)
            {
                // RET comes from getRET instead of a constructor, and the HW placeholders are then
                // set on the instance it returns.
                obj = getRET();
                setDefaultHWUnitProperties((HWUnit) obj);
            }
            else if (UnitTypeTSC.AntennaPort == type)
            {
                obj = new AntennaPort();
                setDefaultHWUnitProperties((HWUnit) obj);
            }
            else if (UnitTypeTSC.BBBusKeyAtt == type)
            {
                // BBBusKeyAtt and SITE receive no HW placeholders at creation.
                obj = new BBBusKeyAtt();
            }
            else if (UnitTypeTSC.SITE == type)
            {
                obj = new SITE();
            }
            else
            {
                // Reached by types such as ESMA or GPS. They pass isValid through the ME list but
                // have no branch here, so unless the superclass built them they end with a log
                // entry and null.
                EMLogger.logError("Unknown unit type" + type);
                obj = null;
                return obj;
            }
        }

        // The index must be set before setObjDefaults, because getName reads it to build names and
        // to derive the port and chain numbers.
        obj.setIndex(index);
        // The requested type is written even on a reused system module. An ESMC reused for an ESMB
        // request therefore ends up typed, and named, as ESMB.
        obj.setUnitType(type);

        //setting default properties of objects..
        setObjDefaults(obj);

        return obj;
    }

    /**
     * Creates the RET object through the instance creator.
     * @return the created RET object
     */
    private RET getRET()
    {
        // InstanceCreator builds the instance using this class's name as the key, and the result
        // is cast to RET. The returned object must be a RET, or a ClassCastException is thrown.
        return (RET) InstanceCreator.createInstance(MEObjectCreator.class.getName());
    }

    /**
     * Method to set default values for HWUnit properties
     * @param obj
     */
    protected void setDefaultHWUnitProperties(final HWUnit obj)
    {
        // Product code, serial number and version start with the DEFAULT_STR text. Most
        // setObjectInfo overloads later overwrite them with the not-known message.
        obj.setProductCode(EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr());
        obj.setSerialNumber(EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr());
        obj.setVersion(EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr());

        // Unit status starts at DEFAULT_VAL; the FRM and RRH overloads set the same value again.
        obj.setUnitStatus(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
    }

    /**
     * Method to get the System Module from Object model
     * @return the system module present in the object model
     */
    private BTSObject getSystemModuleFromObjectModel()
    {
        // Without a model reference the lookup yields null, which createObject treats as no module
        // present yet.
        if(null != objectModelRef)
        {
            // In GF mode only FSMx and FSIx names are searched, and otherwise only ESMx names, so
            // modules of the other family are never found here.
            if(BTSName.isGF())
            {
                // Generic placeholders are checked before concrete types, so createObject finds
                // and replaces them first. Each hit is looked up twice: once to test it and once
                // to return it.
                if(objectModelRef.findObject(UnitTypeTSC.GenericFSMx.getUnitTypeName()) != null)
                {
                    return objectModelRef.findObject(UnitTypeTSC.GenericFSMx.getUnitTypeName());
                }
                else if(objectModelRef.findObject(UnitTypeTSC.GenericFSIx.getUnitTypeName()) != null)
                {
                    return objectModelRef.findObject(UnitTypeTSC.GenericFSIx.getUnitTypeName());
                }
                else if(objectModelRef.findObject(UnitTypeTSC.FSMF.getUnitTypeName()) != null)
                {
                    return objectModelRef.findObject(UnitTypeTSC.FSMF.getUnitTypeName());
                }
                else if(objectModelRef.findObject(UnitTypeTSC.FSMG.getUnitTypeName()) != null)
                {
                    return objectModelRef.findObject(UnitTypeTSC.FSMG.getUnitTypeName());
                }
                else if(objectModelRef.findObject(UnitTypeTSC.FSML.getUnitTypeName()) != null)
                {
                    return objectModelRef.findObject(UnitTypeTSC.FSML.getUnitTypeName());
                }
                else if(objectModelRef.findObject(UnitTypeTSC.FSIG.getUnitTypeName()) != null)
                {
                    return objectModelRef.findObject(UnitTypeTSC.FSIG.getUnitTypeName());
                }
                else if(objectModelRef.findObject(UnitTypeTSC.FSIL.getUnitTypeName()) != null)
                {
                    return objectModelRef.findObject(UnitTypeTSC.FSIL.getUnitTypeName());
                }
                else if(objectModelRef.findObject(UnitTypeTSC.FSIF.getUnitTypeName()) != null)
                {
                    return objectModelRef.findObject(UnitTypeTSC.FSIF.getUnitTypeName());
                }
                else
                {
                    // No FSMx or FSIx module is present in GF mode.
                    return null;
                }
            }
            else
            {
                // Outside GF mode the search order is GenericESMx, then ESMB, then ESMC.
                if(objectModelRef.findObject(UnitTypeTSC.GenericESMx.getUnitTypeName()) != null)
                {
                    return objectModelRef.findObject(UnitTypeTSC.GenericESMx.getUnitTypeName());
                }
                else if(objectModelRef.findObject(UnitTypeTSC.ESMB.getUnitTypeName()) != null)
                {
                    return objectModelRef.findObject(UnitTypeTSC.ESMB.getUnitTypeName());
                }
                else if(objectModelRef.findObject(UnitTypeTSC.ESMC.getUnitTypeName()) != null)
                {
                    return objectModelRef.findObject(UnitTypeTSC.ESMC.getUnitTypeName());
                }
                else
                {
                    return null;
                }
            }
        }
        else
        {
            return null;
        }
    }

    /**
     * Sets default values for all the objects in the object model. If an
     * object requires a property to be set default value, modify this method to
     * handle it.
     *
     * @param obj the object to be set.
     */
    @Override
    public void setObjDefaults(final BTSObject obj)
    {
        // Superclass defaults run first, and the ME defaults below may overwrite them.
        super.setObjDefaults(obj);

        // Refreshed on every call, because the setObjectInfo overloads and the unknown-type log at
        // the end read this field. Changing the builder's NOT_KNOWN text therefore changes all
        // these defaults.
        myUnknownString = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);

        // The name is set before the type-specific values. For FRM, RRH and ActiveMHA, getName
        // also writes RP port, chain position and, for ActiveMHA, antenna port as a side effect.
        obj.setName(getName(obj));

        // Dispatch uses the stored unit type, not the class. Each cast below therefore assumes
        // that a class matching the type was built.
        UnitTypeTSC unitTypeTSC = obj.getUnitType();

        if((UnitTypeTSC.ESMB == unitTypeTSC) || (UnitTypeTSC.ESMC == unitTypeTSC) || (UnitTypeTSC.GenericESMx == unitTypeTSC))
        {
            // The cast selects the ESMx overload at compile time; an object of another class would
            // throw ClassCastException here.
            ESMx esmxObj = (ESMx) obj;
            setObjectInfo(esmxObj);
        }
        else if((UnitTypeTSC.FSMF == unitTypeTSC) || (UnitTypeTSC.FSMG == unitTypeTSC) || (UnitTypeTSC.FSML == unitTypeTSC) || (UnitTypeTSC.GenericFSMx == unitTypeTSC))
        {
            // The FSMx overload sets the same fields as the ESMx one, except the ambient
            // temperature.
            FSMx esmxObj = (FSMx) obj;
            setObjectInfo(esmxObj);
        }
        else if((UnitTypeTSC.FSIG == unitTypeTSC) || (UnitTypeTSC.FSIL == unitTypeTSC) || (UnitTypeTSC.FSIF == unitTypeTSC) || (UnitTypeTSC.GenericFSIx == unitTypeTSC))
        {
            // The FSIx overload sets exactly the fields of the FSMx one.
            FSIx esmxObj = (FSIx) obj;
            setObjectInfo(esmxObj);
        }
        else if (UnitTypeTSC.FRM == unitTypeTSC)
        {
            FRM frmObj = (FRM) obj;
            setObjectInfo(frmObj);
        }
        else if (UnitTypeTSC.RRH == unitTypeTSC)
        {
            RRH rrhObj = (RRH) obj;
            setObjectInfo(rrhObj);
        }
        else if (UnitTypeTSC.TRX == unitTypeTSC)
        {
            // TRX has no creation branch in this class, yet it still receives the ME-specific
            // parent and power-level defaults here.
            TRX trxObj = (TRX) obj;
            setObjectInfo(trxObj);
        }
        else if (UnitTypeTSC.ActiveMHA == unitTypeTSC)
        {
            ActiveMHA activeMHAObj = (ActiveMHA) obj;
            setObjectInfo(activeMHAObj);
        }
        else if (UnitTypeTSC.RET == unitTypeTSC)
        {
            RET retObj = (RET) obj;
            setObjectInfo(retObj);
        }
        else if (UnitTypeTSC.AntennaPort == unitTypeTSC)
        {
            AntennaPort antennaPortObj = (AntennaPort) obj;
            setObjectInfo(antennaPortObj);
        }
        else if (UnitTypeTSC.BBBusKeyAtt == unitTypeTSC)
        {
            // The BBBusKeyAtt overload is empty, so this branch leaves the object with only its
            // name and the superclass defaults.
            BBBusKeyAtt bbbusKeyAttObj = (BBBusKeyAtt) obj;
            setObjectInfo(bbbusKeyAttObj);
        }
        else if (UnitTypeTSC.SITE == unitTypeTSC)
        {
            SITE siteObj = (SITE) obj;
            setObjectInfo(siteObj);
        }
        else
        {
            // Types without a branch here, such as GPS, keep only their name and the superclass
            // defaults, and produce an info log.
            EMLogger.logInfo(myBuilder.getMessage(ResourceBundleType.UNKNOWN_UNIT_TYPE) +
                    myUnknownString + ": " + unitTypeTSC.getUnitTypeName());
        }
    }

    /**
     * TRX object information is set
     * @param obj TRX object to be set values with default values
     */
    private void setObjectInfo(final TRX obj)
    {
        // The parent ID is the BCF constant, which is the same string getName gives a BCF object,
        // so the TRX refers to the BCF by name.
        obj.setParentId(EMDefaultConstants.BCF.getEMDefaultConstantsValStr());
        // Every TRX starts with 16 power levels.
        obj.setPowerLevels(INDEX16);
    }

    /**
     * Method to check if a unit is valid for ME
     * @param unitType
     * @return true if the unit type is valid
     */
    @Override
    public boolean isValid(final UnitTypeTSC unitType)
    {
        // The superclass list is checked first. Acceptance by either list is enough, so the ME
        // list can only widen what the superclass allows.
        if (super.isValid(unitType))
        {
            return true;
        }

        // A linear search over the list built by initializeLisOfValidUnits.
        if (myValidUnitListforME.contains(unitType))
        {
            return true;
        }

        return false;
    }

    /**
     * This operation sets default values to an ESMx object present
     * in object model .
     *
     * @param obj the object to be set.
     */
    protected void setObjectInfo(final ESMx obj)
    {
        // This overload is protected and can be overridden, while the other overloads are private.
        // Commissioning state and LED colour take DEFAULT_VAL, replacing the 0xFF commissioning
        // state set at creation.
        obj.setCommissState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        obj.setLedColor(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        // The text fields get the not-known message, which overwrites the DEFAULT_STR placeholders
        // written by setDefaultHWUnitProperties.
        obj.setVersion(myUnknownString);
        obj.setProductCode(myUnknownString);
        obj.setSerialNumber(myUnknownString);
        // The existence flag 1 is set by every overload in this class except those for TRX,
        // BBBusKeyAtt and SITE.
        obj.setDeviceExistence(1);
        obj.setLocation(myUnknownString);
        // Only the ESMx overload sets the ambient temperature text.
        obj.setMyAmbiemtTemp(myUnknownString);
    }

    /**
     * This operation sets default values to an FSMx object present
     * in object model .
     *
     * @param obj the object to be set.
     */
    private void setObjectInfo(final FSMx obj)
    {
        // Same defaults as the ESMx overload, without the ambient temperature.
        obj.setCommissState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        obj.setLedColor(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        obj.setVersion(myUnknownString);
        obj.setProductCode(myUnknownString);
        obj.setSerialNumber(myUnknownString);
        obj.setDeviceExistence(1);
        obj.setLocation(myUnknownString);
    }

    /**
     * This operation sets default values to an FSIx object present
     * in object model .
     *
     * @param obj the object to be set.
     */
    private void setObjectInfo(final FSIx obj)
    {
        // Field for field the same as the FSMx overload.
        obj.setCommissState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        obj.setLedColor(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        obj.setVersion(myUnknownString);
        obj.setProductCode(myUnknownString);
        obj.setSerialNumber(myUnknownString);
        obj.setDeviceExistence(1);
        obj.setLocation(myUnknownString);
    }

    /**
     * Sets default values to an FRM object present
     * in object model .
     * @param obj
     */
    private void setObjectInfo(final FRM obj)
    {
        // The RRH overload below sets exactly the same fields to the same values as this one.
        obj.setProductCode(myUnknownString);
        obj.setSerialNumber(myUnknownString);
        obj.setVersion(myUnknownString);
        obj.setUnitStatus(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        obj.setFanVendorId(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        obj.setRunningSWVersion(myUnknownString);
        obj.setStandbySWVersion(myUnknownString);
        obj.setNetworkType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        obj.setRadioMaster(FRMMasterTypeEnum.DEFAULT_VAL);
        obj.setSharedStatus(FRMSharedStatusTypeEnum.DEFAULT_VAL);
        obj.setFRMTechnologyType(TechnologyTypeEnum.DEFAULT_VAL);
        obj.setIPAddress(myUnknownString);
        // Commissioning state, LED colour and PA LED status start at 0x00 here rather than at
        // DEFAULT_VAL, while device state starts at 0xff.
        obj.setCommissioningState(0x00);
        obj.setLedColor(0x00);
        obj.setPALedStatus(0x00);
        // The reset type is stored as the int value of the enum's DEFAULT_VAL member.
        obj.setResetType(ResetReasonTypeEnum.DEFAULT_VAL.getValue());
        obj.setDeviceState(0xff);
        obj.setDeviceExistence(1);
        obj.setLocation(myUnknownString);
    }

    /**
     * Sets default values to an RRH object present
     * in object model .
     * @param obj
     */
    private void setObjectInfo(final RRH obj)
    {
        // Same values as the FRM overload, field for field.
        obj.setProductCode(myUnknownString);
        obj.setSerialNumber(myUnknownString);
        obj.setVersion(myUnknownString);
        obj.setUnitStatus(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        obj.setFanVendorId(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        obj.setRunningSWVersion(myUnknownString);
        obj.setStandbySWVersion(myUnknownString);
        obj.setNetworkType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        obj.setRadioMaster(FRMMasterTypeEnum.DEFAULT_VAL);
        obj.setSharedStatus(FRMSharedStatusTypeEnum.DEFAULT_VAL);
        obj.setFRMTechnologyType(TechnologyTypeEnum.DEFAULT_VAL);
        obj.setIPAddress(myUnknownString);
        obj.setCommissioningState(0x00);
        obj.setLedColor(0x00);
        obj.setPALedStatus(0x00);
        obj.setResetType(ResetReasonTypeEnum.DEFAULT_VAL.getValue());
        obj.setDeviceState(0xff);
        obj.setDeviceExistence(1);
        obj.setLocation(myUnknownString);
    }

    /**
     * Sets default values to an ActiveMHA object present
     * in object model .
     *
     * @param obj
     */
    private void setObjectInfo(final ActiveMHA obj)
    {
        obj.setProductCode(myUnknownString);
        obj.setSerialNumber(myUnknownString);
        obj.setVersion(myUnknownString);
        // The MHA type starts as NONE; bypass, subunits and the technology-independent enums take
        // their DEFAULT_VAL members.
        obj.setMHAType(MHAType.NONE);
        obj.setMHABypass(MHABypassTypeEnum.DEFAULT_VAL);
        obj.setAntlId(myUnknownString);
        // The feeder cable loss starts at -9999.0F.
        obj.setFeederCableLoss(-9999.0F);
        // Read straight from EMResourceBundle rather than through myBuilder. A replaced builder
        // therefore does not change this text, while the fields set from myUnknownString do follow
        // it.
        obj.setDetected(EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN));
        obj.setLNANumber(myUnknownString);
        obj.setSWVersion(myUnknownString);
        obj.setNetworkType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        // Network type and current gain both start at DEFAULT_VAL.
        obj.setCurrentMHAGain(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        obj.setSubunits(SubunitTypeEnum.DEFAULT_VAL);
        obj.setCommissioningState(0x00);
        obj.setDeviceState(0xff);
        obj.setDeviceExistence(1);
    }

    /**
     * Sets default values to an RET object present in object model .
     *
     * @param obj
     */
    private void setObjectInfo(final RET obj)
    {
        obj.setProductCode(myUnknownString);
        obj.setSerialNumber(myUnknownString);
        obj.setVersion(myUnknownString);
        obj.setSWVersion(myUnknownString);
        // Unlike FRM and RRH, the RET commissioning state starts at DEFAULT_VAL instead of 0x00.
        obj.setCommissioningState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        obj.setDeviceState(0xff);
        obj.setDeviceExistence(1);
        // The detected text uses the NOT_APPLICABLE message, also read directly from
        // EMResourceBundle.
        obj.setDetected(EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE));
    }

    /**
     * Sets default values to an AntennaPort object present in object model .
     * @param obj
     */
    private void setObjectInfo(final AntennaPort obj)
    {
        obj.setProductCode(myUnknownString);
        obj.setSerialNumber(myUnknownString);
        // Diversity type and both centre frequencies start at DEFAULT_VAL.
        obj.setRXDiversityType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        obj.setULCentreFrequency(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        obj.setDLCentreFrequency(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());

        // The port number is read from the object as it stands now; getName, which ran earlier in
        // setObjDefaults, used the same value for the name.
        int antPortNum = obj.getAntennaPortNo();

        // Even port numbers get DEFAULT_VSWR limits, PA state 0xff and DEFAULT_BEAM_ID, and odd
        // numbers get DEFAULT_VAL for all four. For example, port 2 takes the first branch and
        // port 3 the second; port 0 also counts as even.
        if(0 == (antPortNum % 2))
        {
            obj.setVSWRMinorLimit(EMDefaultConstants.DEFAULT_VSWR.getEMDefaultConstantsVal());
            obj.setVSWRMajorLimit(EMDefaultConstants.DEFAULT_VSWR.getEMDefaultConstantsVal());
            obj.setPowerAmplifierState(0xff);
            obj.setBeamId(EMDefaultConstants.DEFAULT_BEAM_ID.getEMDefaultConstantsVal());
        }
        else
        {
            obj.setVSWRMinorLimit(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
            obj.setVSWRMajorLimit(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
            obj.setPowerAmplifierState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
            obj.setBeamId(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        }


        // Each connection list is a new empty ArrayList created in this call, so ports set up here
        // share no list objects.
        obj.setProvidingRXTo(new ArrayList<String>());
        obj.setProvidingTXTo(new ArrayList<String>());
        obj.setProvidingRXTo(new ArrayList<String>());
        obj.setRXDiversityTo(new ArrayList<String>());
        obj.setRXDiversityFrom(new ArrayList<String>());
        // The existence flag is set last, after the connection lists.
        obj.setDeviceExistence(1);
    }

    /**
     * Operation does nothing
     *
     * @param obj
     */
    private void setObjectInfo(final BBBusKeyAtt obj)
    {
    }

    /**
     * Sets default values to an SITE object present in object model .
     *
     * @param obj
     */
    private void setObjectInfo(final SITE obj)
    {
        // The GF check comes before the FC check, and any other BTS gets the general multiradio
        // site name from the builder.
        if (BTSName.isGF())
        {
            obj.setSiteName(myBuilder.getMessage(ResourceBundleType.FLEXI_MULTIRADIO_10_BTS));
        }
        else if (BTSName.isFC())
        {
            obj.setSiteName(myBuilder.getMessage(ResourceBundleType.EMUI_FLEXI_COMPACT));
        }
        else
        {
            obj.setSiteName(myBuilder.getMessage(ResourceBundleType.FLEXI_MULTIRADIO_BTS));
        }

        // Location and installation person start as the not-known message.
        obj.setSiteLocation(myUnknownString);
        // The installation date is today's date in the DATE_FORMAT pattern, using the default
        // locale and time zone. A new SimpleDateFormat is created on each call, so no formatter
        // instance is shared between calls.
        Date currentDate = new Date();
        SimpleDateFormat dateFormat =  new SimpleDateFormat(EMDefaultConstants.DATE_FORMAT.getEMDefaultConstantsValStr());
        // The formatted text is copied into a new String and interned, so equal date strings refer
        // to one pooled instance.
        String date = new String(dateFormat.format(currentDate)).intern();
        obj.setInstallationDate(date);
        obj.setInstallationPerson(myUnknownString);
    }

    /**
     * Returns name of an object (e.g. for a SECTOR object with index 1 and
     * no BSS BTS id, the name will be "SECTOR 1").
     * @param obj the object
     * @return Name of an object.
     */
    @Override
    protected String getName(final BTSObject obj)
    {
        UnitTypeTSC unittype = obj.getUnitType();
        int nIndex = obj.getIndex();
        // Stays null for types that no branch matches, and that null is returned after an info
        // log.
        String name = null;

        if (UnitTypeTSC.BCF == unittype)
        {
            name = EMDefaultConstants.BCF.getEMDefaultConstantsValStr();
        }
        else if (UnitTypeTSC.SECTOR == unittype)
        {
            // With a BSS BTS ID present, the sector is named after that ID instead of its index.
            // For example, ID 5 gives the BSS_BTS constant, a space and 5.
            if(obj.isBssBtsIdPresent())
            {
               name = EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr() + SPACE_STR + obj.getBSS_BTS_ID();
            }
            else
            {
               name = EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr() + SPACE_STR + nIndex;
            }
        }
        else if (UnitTypeTSC.TRX == unittype)
        {
            // No space is used here, unlike SECTOR: index 3 gives the TRX constant directly
            // followed by 3.
            name = EMDefaultConstants.TRX.getEMDefaultConstantsValStr() + nIndex;
        }
        else if (UnitTypeTSC.TRS == unittype)
        {
            // The name comes from Mapping.trsType on the TRS type, so the cast assumes the object
            // is a TRS.
            name = Mapping.trsType(((TRS) obj).getTrsType());
        }
        else if (UnitTypeTSC.EAC == unittype)
        {
            name = "FSEX";
        }
        else if (UnitTypeTSC.ANTENNA == unittype)
        {
            // Antennas and MHAs join a literal prefix with the index, so index 2 gives ANT2 or
            // MHA2.
            name = "ANT" + nIndex;
        }
        else if (UnitTypeTSC.MHA == unittype)
        {
            name = "MHA" + nIndex;
        }
        else if (UnitTypeTSC.ESMB == unittype)
        {
            // System-module names are fixed constants, one per type, with no index attached.
            name = EMDefaultConstants.ESMB.getEMDefaultConstantsValStr();
        }
        else if (UnitTypeTSC.GenericESMx == unittype)
        {
            name = EMDefaultConstants.GenericESMx.getEMDefaultConstantsValStr();
        }
        else if (UnitTypeTSC.ESMC == unittype)
        {
            name = EMDefaultConstants.ESMC.getEMDefaultConstantsValStr();
        }
        else if (UnitTypeTSC.FSMF == unittype)
        {
            name = EMDefaultConstants.FSMF.getEMDefaultConstantsValStr();
        }
        else if (UnitTypeTSC.FSMG == unittype)
        {
            name = EMDefaultConstants.FSMG.getEMDefaultConstantsValStr();
        }
        else if (UnitTypeTSC.FSML == unittype)
        {
            name = EMDefaultConstants.FSML.getEMDefaultConstantsValStr();
        }
        else if (UnitTypeTSC.FSIG == unittype)
        {
            name = EMDefaultConstants.FSIG.getEMDefaultConstantsValStr();
        }
        else if (UnitTypeTSC.FSIL == unittype)
        {
            name = EMDefaultConstants.FSIL.getEMDefaultConstantsValStr();
        }
        else if (UnitTypeTSC.FSIF == unittype)
        {
            name = EMDefaultConstants.FSIF.getEMDefaultConstantsValStr();
        }
        else if (UnitTypeTSC.GenericFSMx == unittype)
        {
            name = EMDefaultConstants.GenericFSMx.getEMDefaultConstantsValStr();
        }
        else if (UnitTypeTSC.GenericFSIx == unittype)
        {
            name = EMDefaultConstants.GenericFSIx.getEMDefaultConstantsValStr();
        }
        else if (UnitTypeTSC.FRM == unittype)
        {
            // Port and chain position are decoded from the index bits. For example, index 200
            // (binary 11001000) gives RP port 4, or 6 in GF mode, and chain position 2, so the
            // name is the FRM constant followed by .4.2.
            int rp3Port = getRPPortNo(nIndex);
            int posInChain = getChainPosition(nIndex);

            FRM frmObj = (FRM) obj;
            // Naming has a side effect: in this class the FRM's port and chain fields are filled
            // only here.
            frmObj.setRPPortNo(rp3Port);
            frmObj.setPositionInChain(posInChain);

            name = EMDefaultConstants.FRM.getEMDefaultConstantsValStr() + "." +
                    rp3Port + "." + posInChain;
        }
        else if (UnitTypeTSC.RRH == unittype)
        {
            // RRH uses the same bit decoding and side effects as FRM, with the RRH constant as the
            // prefix.
            int rp3Port = getRPPortNo(nIndex);
            int posInChain = getChainPosition(nIndex);

            ((RRH) obj).setRPPortNo(rp3Port);
            ((RRH) obj).setPositionInChain(posInChain);

            name = EMDefaultConstants.RRH.getEMDefaultConstantsValStr() + "." +
                    rp3Port + "." + posInChain;
        }
        else if (UnitTypeTSC.ActiveMHA == unittype)
        {
            ActiveMHA activeMHAObj = (ActiveMHA) obj;
            String parentName = activeMHAObj.getParentId();
            String mhaCodeStr = activeMHAObj.getMHACode();
            int distNum = activeMHAObj.getDistNumber();
            String distName = "?";

            // A distance number of 0 is shown as ?. For example, parent P, code C and number 2
            // give P_C- followed by the ActiveMHA constant and 2.
            if (0 != distNum) {
                distName = String.valueOf(distNum);
            }

            // Port, chain position and antenna port all come from the same index. With index 200
            // the antenna port is 1, because its lowest three bits are 000.
            int rp3Port = getRPPortNo(nIndex);
            int posInChain = getChainPosition(nIndex);
            int antennaPort = getAntennaPortNo(nIndex);

            activeMHAObj.setRPPortNo(rp3Port);
            activeMHAObj.setPositionInChain(posInChain);
            activeMHAObj.setAntennaPortNo(antennaPort);

            // Parent ID and MHA code are joined as they are, so a null value appears as the text
            // null in the name.
            name = parentName + "_" + mhaCodeStr +
                    "-" + EMDefaultConstants.ActiveMHA.getEMDefaultConstantsValStr() + distName;
        }
        else if (UnitTypeTSC.RET == unittype)
        {
            String parentName = ((RET) obj).getParentId();
            int distNum = ((RET) obj).getDistNumber();
            String distName = "?";

            if (0 != distNum)
            {
                distName = String.valueOf(distNum);
            }

            // The RET name is the parent ID, an underscore, the RET constant and the distance
            // number, with ? when the number is 0.
            name = parentName + "_" + EMDefaultConstants.RET.getEMDefaultConstantsValStr() + distName;
        }
        else if (UnitTypeTSC.AntennaPort == unittype)
        {
            String parentName = ((AntennaPort) obj).getParentId();
            int antNum = ((AntennaPort) obj).getAntennaPortNo();
            // The name joins the parent ID, a hyphen, the builder's ANTENNA_PORT message and the
            // port number, so it changes with that message text.
            name = parentName + "-" + myBuilder.getMessage(ResourceBundleType.ANTENNA_PORT) + antNum;
        }
        else if (UnitTypeTSC.BBBusKeyAtt == unittype)
        {
            name = EMDefaultConstants.BBBusKeyAtt.getEMDefaultConstantsValStr();
        }
        else if (UnitTypeTSC.SITE == unittype)
        {
            name = EMDefaultConstants.SITE.getEMDefaultConstantsValStr();
        }
        else if (UnitTypeTSC.GPS == unittype)
        {
            name = EMDefaultConstants.GPS.getEMDefaultConstantsValStr();
        }
        else
        {
            // Unknown types are logged at info level, and the null name is returned.
            EMLogger.logInfo(myBuilder.getMessage(ResourceBundleType.UNKNOWN_UNIT_TYPE) + unittype.getUnitTypeName());
        }

        return name;
    }

    /**
     * Initializes list of valid units
     */
    protected void initializeLisOfValidUnits()
    {
        // The null guard builds the list only once per instance, so repeated calls leave it
        // unchanged.
        if (myValidUnitListforME == null)
        {
            myValidUnitListforME = new ArrayList<UnitTypeTSC>();
            myValidUnitListforME.add(UnitTypeTSC.GenericESMx);
            // ESMA and GPS are accepted by isValid through this list, but createObject has no ME
            // branch that builds them.
            myValidUnitListforME.add(UnitTypeTSC.ESMA);
            myValidUnitListforME.add(UnitTypeTSC.ESMB);
            myValidUnitListforME.add(UnitTypeTSC.ESMC);
            myValidUnitListforME.add(UnitTypeTSC.FRM);
            myValidUnitListforME.add(UnitTypeTSC.RRH);
            myValidUnitListforME.add(UnitTypeTSC.ActiveMHA);
            myValidUnitListforME.add(UnitTypeTSC.RET);
            myValidUnitListforME.add(UnitTypeTSC.AntennaPort);
            myValidUnitListforME.add(UnitTypeTSC.BBBusKeyAtt);
            myValidUnitListforME.add(UnitTypeTSC.SITE);
            myValidUnitListforME.add(UnitTypeTSC.GenericFSMx);
            myValidUnitListforME.add(UnitTypeTSC.FSMF);
            myValidUnitListforME.add(UnitTypeTSC.FSMG);
            myValidUnitListforME.add(UnitTypeTSC.FSML);
            myValidUnitListforME.add(UnitTypeTSC.GenericFSIx);
            myValidUnitListforME.add(UnitTypeTSC.FSIF);
            myValidUnitListforME.add(UnitTypeTSC.FSIG);
            myValidUnitListforME.add(UnitTypeTSC.FSIL);
            myValidUnitListforME.add(UnitTypeTSC.GPS);

        }
    }

    /**
     * This method returns RP3 Port number from software ID
     * @param deviceNumber
     * @return RP3 port number
     */
    private int getRPPortNo(int deviceNumber)
    {
        // The starting value -1 is always overwritten before the return.
        int portNo = -1;

        // Shifting right by 6 and masking with 3 keeps bits 6 and 7, giving 0 to 3. The mask keeps
        // the value in that range even for a negative index, because the shift preserves the sign.
        deviceNumber = (deviceNumber >> INDEX6);

        portNo = deviceNumber & 3;

        // In GF mode a raw value of 3 becomes 5, so GF ports come out as 1, 2, 3 or 6, while other
        // modes give 1 to 4. For example, index 200 gives raw 3, so the result is 4 normally and 6
        // in GF.
        if (BTSName.isGF() && (portNo == INDEX3))
        {
            portNo = 5;
        }

        // Adding 1 makes the port number one-based.
        return portNo+1;
    }

    /**
     * This method returns the position in chain from software ID
     * @param deviceNumber
     * @return position in chain
     */
    private int getChainPosition(int deviceNumber)
    {
        int chainPosition = -1;

        // Bits 3 to 5 hold the chain position. For index 200, 200 >> 3 is 25 and 25 & 7 is 1, so
        // the result is 2; the range is 1 to 8.
        deviceNumber = (deviceNumber >> INDEX3);

        chainPosition = deviceNumber & 7;

        return chainPosition+1;
    }

    /**
     * This method returns Antenna Port number from software ID
     * @param deviceNumber
     * @return antenna port number
     */
    private int getAntennaPortNo(final int deviceNumber)
    {
        int antPortNo = -1;

        // The lowest three bits hold the antenna port. For index 200, 200 & 7 is 0, so the result
        // is 1; the range is 1 to 8.
        antPortNo = deviceNumber & 7;

        return antPortNo+1;
    }


    /**
     *
     * The builder interface defines all the interfaces working with the
     * object model
     */
    protected interface BuilderInterface
    {
        //Resource Bundle Interface
        public String getMessage(final ResourceBundleType key);

        //this method provides platform specific information like TRXCount for ME and so on ...
        public PlatformSpecificConfigInterface getPlatformSpecificConfigInterface() throws EMException;

    }

    /**
     *
     * Default implementation of the builder interface
     */
    protected class MEObjectCreatorBuilder implements MEObjectCreator.BuilderInterface
    {

        /**
         * Operation to get resource bundle message
         * @param key
         * @return the message for the key
         */
        @Override
        public String getMessage(final ResourceBundleType key)
        {
            // Passes the key straight to EMResourceBundle.
            return EMResourceBundle.getMessage(key);
        }

        /**
         * This method provides platform specific information like TRXCount for ME and so on ...
         * @return platformSpecificConfigInterface
         * @throws EMException
         */
        @Override
        public PlatformSpecificConfigInterface getPlatformSpecificConfigInterface() throws EMException
        {
            // Fetched from ModelFactory on every call with no caching here. An EMException thrown
            // by it reaches the catch blocks in createObject.
            return ModelFactory.getInstance().getPlatformSpecificConfigInterface();
        }
    }
}
