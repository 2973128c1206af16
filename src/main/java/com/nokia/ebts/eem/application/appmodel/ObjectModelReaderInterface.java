/*
 * Declares the contract for reading and editing a base station's object model. It covers lookup of
 * BTSObject entries by unit type with set and unit ids, by numeric id or by name, along with
 * removal, default setting and clearing of contents. It also exposes navigation between BCF,
 * Sector and TRX, configuration and report data, status flags, and the SCF data and cabling
 * models. Most list getters return raw Vector or ArrayList, so callers must cast each element
 * themselves.
 */
package com.nokia.ebts.eem.application.appmodel;

import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.AbisSignalTimingType;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;

import java.util.ArrayList;
import java.util.Vector;

public interface ObjectModelReaderInterface {
    
    public Vector getObjects();
    
    public int getCabinetType();
    
    /**
     * One of three findObject overloads, with the others taking an int id or a String name; the
     * compiler picks the overload from the argument types.
     */
    public BTSObject findObject(UnitTypeTSC unitType, int setId, int unitID);
    
    public void setObjDefaults(BTSObject obj);
    
    public ArrayList getAllLogicalObjectsUnderBCF();
    
    public boolean removeObject(BTSObject obj);
    
    public BTSObject findLogicalNameObject(String absName);
    
    public void deleteContents();

    public BTSObject findObject(int id);
    
    public BTSObject findObject(String name);

    public int getBCFState();
    
    public String getBSCID();

    public AbisSignalTimingType getAbisSignalTimingType();
    
    /**
     * Returns nothing, so any ordering has to be applied in place to the list passed in.
     */
    public void sortListbyIndex(ArrayList arrayList);
    
    public MIV getMIVVersion();
  
    public int getOMLinkStatus();
       
    public int getBtsType();
    
    public Vector getSwitchConfigData();

    public Vector getHWReportData();
    
    public void reinitializeHWAttributes();
    
    public ArrayList getUnitList();
    
    public String getNackReasonforHwReport();

    public void removeAllTRXsFromSector();

    public void removeRef();

    /**
     * This method returns maximim count of DDUs supported in a WBTS
     * 
     * @return iMaxDdus
     */
    public int getMaxDDUs();
    
    public int getMaxRTCs();
    
    public int getMaxTRXModule();
    
    public TRXData[] getTRXObjectData();    
    
    public ArrayList getTrxData();
    
    public ArrayList getTrxwhereAntennaHoppingEnabled();
    
    public ArrayList getDPActiveTrxList();
    public ArrayList getIDDActiveTrxList();
    public ArrayList get4UDActiveTrxList();

    /**
     * Returns Object[], so the runtime type of each element is not fixed by this signature.
     */
    public Object[] getUnitConfigurationData(UnitTypeTSC type);
    
    public TRXModuleData[] getTRXModuleData();

    /**
     * Navigation goes downward from Sector to its TRX array; the two methods below go upward from
     * TRX to Sector and from Sector to BCF.
     */
    public TRX[] getChildrenTRXof(final Sector sector);

    public Sector getParentBTSof(final TRX trx);

    public BCF getParentBCFof(final Sector sector);
    
    public HWUnit[] getUnitListForClimateCtrl();
    
    public LogicalObject getObjectForObjtMgmt(final LogicalObject btsObj);
    
    public HWUnit getUnitForObjtMgmt(HWUnit unit);
    
    public boolean isAbisDisabled();

    public int getBCFId();

    public ArrayList getTRXModuleList();

    public ArrayList findChildObjects(int id);
    
    public InformationElement[] getOscAndSyncIE();
    
    /**
     * Returns an array, unlike getObjects, which returns a Vector.
     */
    public BTSObject[] getCopyOfObjectList();
    
    public boolean getHWReportPresence();
    
    public boolean getDeviceStatusPresence();

    public boolean isCompleteDeviceStatusReceived();
    
    /**
     * Takes a unit type rather than a unit instance, so the check applies per type.
     */
    public boolean isInputVoltageOutOfRange(final UnitTypeTSC unitType);
    
    public void removeAntennaCumMHAObjects();

    public SCFDataModel getSCFDataModel();
    
    public CablingModel getCablingModel();
    
    /**
     * The only accessor here whose list declares its element type.
     */
    public ArrayList<BBBusKeyAtt> getBBBusKeyAttributes();
}
