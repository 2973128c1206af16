/*
 * Gathers many status records into one object, each kept in its own field behind a getter and
 * setter pair with no checks or logic of its own. Single-valued records start as null and stay
 * null until their setter runs. Each repeated record type lives in an ArrayList that starts empty,
 * so callers can append to the list a getter returns without first calling a setter. The copy
 * constructor and all getters hand out the same object references the instance holds, so an
 * instance and its copies share their records and lists rather than owning separate ones.
 */
package com.nokia.ebts.eem.common.communication;

import java.util.ArrayList;

/**
 * InfoStatus consist of all Status.
 */

public class InfoStatus {
    
    /**
     * Null here means the record has not been set, so callers of getRealTime must handle null
     * until setRealTime runs.
     */
    private RealTime                           myRealTime                   = null; 
    private BSCBCFid                           myBSCBCFid                   = null;
    private AbisInterfaceState                 myAbisInterfaceState         = null;
    /**
     * Each list field is created empty at construction, so its getter returns an empty list rather
     * than null on a new instance, unless a setter later replaces it with null.
     */
    private ArrayList<SectorConfiguration>     mySectorConfiguration        = new ArrayList<SectorConfiguration>();
    private ArrayList<ARFNOfCU>                myARFNOfCU                   = new ArrayList<ARFNOfCU>();    
    private ArrayList<SectorHoppingMode>       mySectorHoppingMode          = new ArrayList<SectorHoppingMode>();
    private ArrayList<TRXHoppingMode>          myTRXHoppingMode             = new ArrayList<TRXHoppingMode>();
    private ArrayList<OSCValues>               myOSCValues                  = new ArrayList<OSCValues>();
    private ArrayList<ObjectIdentityAndState>  myObjectIdentityAndState     = new ArrayList<ObjectIdentityAndState>();    
    /**
     * Like the other non-list fields, these start as null rather than as an empty default object.
     */
    private LMPIPAddress                       myLMPIPAddress               = null;
    private BackgroundSWDownloadState          myBackgroundSWDownloadState  = null; 
    private ClockSynchState                    myClockSynchState            = null; 
    private ArrayList<AntennaHopping>          myAntennaHopping             = new ArrayList<AntennaHopping>();
    private ArrayList<RXDiversitySelection>    myRXDiversitySelection       = new ArrayList<RXDiversitySelection>();
    private ArrayList<DTRXInfo>                myDTRXInfo                   = new ArrayList<DTRXInfo>();
    private ArrayList<DFCAState>               myDFCAState                  = new ArrayList<DFCAState>(); 
    private ArrayList<ECellRadius>             myECellRadius                = new ArrayList<ECellRadius>(); 
    private ArrayList<BTSObjectMapping>        myBTSObjectMapping           = new ArrayList<BTSObjectMapping>(); 
    private ArrayList<TRXAntennaHoppingMode>   myTRXAntennaHoppingMode      = new ArrayList<TRXAntennaHoppingMode>(); 
    private ArrayList<STIRCOptionSetting>      mySTIRCOptionSetting         = new ArrayList<STIRCOptionSetting>(); 
    private ClockSyncSource                    myClockSyncSource            = null; 
    private ArrayList<CompositeCellStatus>     myCompositeCellStatus        = new ArrayList<CompositeCellStatus>(); 
    /**
     * A field added to this class must also be assigned in the copy constructor, or copies will
     * silently keep its default value instead of the source's.
     */
    private LoosePhaseSyncStatus               myLoosePhaseSyncStatus       = null;
    
    /**
     * Constructor
     */
    public InfoStatus() {
        
    }
    
    /**
     * Copy Constructor
     */
    public InfoStatus(InfoStatus argInfoStatus){
        // Copies references only, so the record objects assigned here are the same instances the
        // source holds. Passing null as argInfoStatus throws NullPointerException at this first
        // access.
        this.myRealTime                   = argInfoStatus.myRealTime;
        this.myBSCBCFid                   = argInfoStatus.myBSCBCFid;
        this.myAbisInterfaceState         = argInfoStatus.myAbisInterfaceState;
        // The list itself is shared, not duplicated. If the source list holds 2 entries and one is
        // added through the copy's getSectorConfiguration, both objects then see 3 entries.
        this.mySectorConfiguration        = argInfoStatus.mySectorConfiguration;
        this.myARFNOfCU                   = argInfoStatus.myARFNOfCU;
        this.mySectorHoppingMode          = argInfoStatus.mySectorHoppingMode;
        this.myTRXHoppingMode             = argInfoStatus.myTRXHoppingMode;
        this.myOSCValues                  = argInfoStatus.myOSCValues;
        this.myObjectIdentityAndState     = argInfoStatus.myObjectIdentityAndState;
        this.myLMPIPAddress               = argInfoStatus.myLMPIPAddress;
        this.myBackgroundSWDownloadState  = argInfoStatus.myBackgroundSWDownloadState;
        this.myClockSynchState            = argInfoStatus.myClockSynchState;
        this.myAntennaHopping             = argInfoStatus.myAntennaHopping;
        this.myRXDiversitySelection       = argInfoStatus.myRXDiversitySelection;
        this.myDTRXInfo                   = argInfoStatus.myDTRXInfo;
        this.myDFCAState                  = argInfoStatus.myDFCAState;
        this.myECellRadius                = argInfoStatus.myECellRadius;
        this.myBTSObjectMapping           = argInfoStatus.myBTSObjectMapping;
        this.myTRXAntennaHoppingMode      = argInfoStatus.myTRXAntennaHoppingMode;
        this.mySTIRCOptionSetting         = argInfoStatus.mySTIRCOptionSetting;
        this.myClockSyncSource            = argInfoStatus.myClockSyncSource;
        this.myCompositeCellStatus        = argInfoStatus.myCompositeCellStatus;
        this.myLoosePhaseSyncStatus       = argInfoStatus.myLoosePhaseSyncStatus;
    }
    
    /**
     * Returns whatever was last set, or null if setRealTime was never called on this instance or
     * on the object it was copied from.
     */
    public RealTime getRealTime() {
        return myRealTime;
    }

    public BSCBCFid getBSCBCFid() {
        return myBSCBCFid;
    }

    public AbisInterfaceState getAbisInterfaceState() {
        return myAbisInterfaceState;
    }
    
    /**
     * Returns the live list held in the field, not a copy, so callers fill or clear this object's
     * own data through it. Every list getter below works the same way.
     */
    public ArrayList<SectorConfiguration> getSectorConfiguration() {
        return mySectorConfiguration;
    } 

    public ArrayList<ARFNOfCU> getARFNOfCU() {
        return myARFNOfCU;
    }

    public ArrayList<SectorHoppingMode> getSectorHoppingMode() {
        return mySectorHoppingMode;
    }
    
    public ArrayList<TRXHoppingMode> getTRXHoppingMode() {
        return myTRXHoppingMode;
    }
     
    public ArrayList<OSCValues> getOSCValues() {
         return myOSCValues;
     }    
  
    public ArrayList<ObjectIdentityAndState> getObjectIdentityAndState() {
        return myObjectIdentityAndState;
    }      
 
    public LMPIPAddress getLMPIPAddress() {
        return myLMPIPAddress;
    }

    public BackgroundSWDownloadState getBackgroundSWDownloadState() {
        return this.myBackgroundSWDownloadState;
    }

    public ClockSynchState getClockSynchState() {
        return myClockSynchState;
    }
    
    public ArrayList<AntennaHopping> getAntennaHopping() {
        return myAntennaHopping;
    }
    
    public ArrayList<RXDiversitySelection> getRXDiversitySelection() {
        return myRXDiversitySelection;
    }
    
    public ArrayList<DTRXInfo> getDTRXInfo() {
        return myDTRXInfo;
    }
    
    public ArrayList<DFCAState> getDFCAState() {
        return myDFCAState;
    }
  
    public ArrayList<ECellRadius> getECellRadius() {
        return myECellRadius;
    }

    public ArrayList<BTSObjectMapping> getBTSObjectMapping() {
        return myBTSObjectMapping;
    }

    public ArrayList<TRXAntennaHoppingMode> getTRXAntennaHoppingMode() {
        return myTRXAntennaHoppingMode;
    }

    public ArrayList<STIRCOptionSetting> getSTIRCOptionSetting() {
        return mySTIRCOptionSetting;
    }

    public ClockSyncSource getClockSyncSource() {
        return myClockSyncSource;
    }

    public ArrayList<CompositeCellStatus> getCompositeCellStatus() {
        return myCompositeCellStatus;
    }

    public LoosePhaseSyncStatus getLoosePhaseSyncStatus() {
        return myLoosePhaseSyncStatus;
    }

    /**
     * Setters store the argument as given with no null check or validation, so passing null clears
     * the field.
     */
    public void setRealTime(RealTime argRealTime) {
        this.myRealTime = argRealTime;
    }

    public void setBSCBCFid(BSCBCFid argBSCBCFid) {
        this.myBSCBCFid = argBSCBCFid;
    }
    
    public void setAbisInterfaceState(AbisInterfaceState argAbisInterfaceState) {
        this.myAbisInterfaceState = argAbisInterfaceState;
    }
    
    /**
     * Replaces the whole list reference, so the caller's list becomes the one this object holds
     * and later changes the caller makes to it show through getSectorConfiguration. Passing null
     * makes that getter return null instead of an empty list.
     */
    public void setSectorConfiguration(ArrayList<SectorConfiguration> argSectorConfiguration) {
        this.mySectorConfiguration = argSectorConfiguration;
    }
    
    public void setARFNOfCU(ArrayList<ARFNOfCU> argARFNOfCU) {
        this.myARFNOfCU = argARFNOfCU;
    }
    
    public void setSectorHoppingMode(ArrayList<SectorHoppingMode> argSectorHoppingMode) {
        this.mySectorHoppingMode = argSectorHoppingMode;
    }  
    
    public void setTRXHoppingMode(ArrayList<TRXHoppingMode> argTRXHoppingMode) {
        this.myTRXHoppingMode = argTRXHoppingMode;
    }  
    
    
    public void setOSCValues(ArrayList<OSCValues> argOSCValues) {
        this.myOSCValues = argOSCValues;
    }
  
    public void setObjectIdentityAndState(ArrayList<ObjectIdentityAndState> argObjectIdentityAndState) {
        this.myObjectIdentityAndState = argObjectIdentityAndState;
    }
   
    public void setLMPIPAddress(LMPIPAddress argLMPIPAddress) {
        this.myLMPIPAddress = argLMPIPAddress;
    }

    public void setBackgroundSWDownloadState(BackgroundSWDownloadState argBackgroundSWDownloadState) {
        this.myBackgroundSWDownloadState = argBackgroundSWDownloadState;
    }
    
    /**
     * This is the same plain assignment as the other setters even though it omits this, and no
     * other state changes.
     */
    public void setClockSynchState(ClockSynchState argClockSynchState) {
        myClockSynchState = argClockSynchState;
    }
    
    public void setAntennaHopping(ArrayList<AntennaHopping> argAntennaHopping) {
        this.myAntennaHopping = argAntennaHopping;
    }
    
    public void setRXDiversitySelection(ArrayList<RXDiversitySelection> argRXDiversitySelection) {
        this.myRXDiversitySelection = argRXDiversitySelection;
    }
    
    public void setDTRXInfo(ArrayList<DTRXInfo> argDTRXInfo) {
        this.myDTRXInfo = argDTRXInfo;
    }
    
    public void setDFCAState(ArrayList<DFCAState> argDFCAState) {
        this.myDFCAState = argDFCAState;
    }
    
    public void setECellRadius(ArrayList<ECellRadius> argECellRadius) {
        this.myECellRadius = argECellRadius;
    }
    
    public void setBTSObjectMapping(ArrayList<BTSObjectMapping> argBTSObjectMapping) {
        this.myBTSObjectMapping = argBTSObjectMapping;
    }
    
    public void setTRXAntennaHoppingMode(ArrayList<TRXAntennaHoppingMode> argTRXAntennaHoppingMode) {
        this.myTRXAntennaHoppingMode = argTRXAntennaHoppingMode;
    }
    
    public void setSTIRCOptionSetting(ArrayList<STIRCOptionSetting> argSTIRCOptionSetting) {
        this.mySTIRCOptionSetting = argSTIRCOptionSetting;
    }
    
    public void setClockSyncSource(ClockSyncSource argClockSyncSource) {
        this.myClockSyncSource = argClockSyncSource;
    }
    
    /**
     * Like the other list setters, this does not merge with the current contents. The previous
     * list is dropped from this object but stays shared with any copy made before the call.
     */
    public void setCompositeCellStatus(ArrayList<CompositeCellStatus> argCompositeCellStatus) {
        this.myCompositeCellStatus = argCompositeCellStatus;
    }
    
    /**
     * This is the last of 23 setters, one per field, each matching one of the 23 getters. None of
     * them reads or derives values from another field, so fields can be set in any order.
     */
    public void setLoosePhaseSyncStatus(LoosePhaseSyncStatus argLoosePhaseSyncStatus) {
        this.myLoosePhaseSyncStatus = argLoosePhaseSyncStatus;
    }
}
