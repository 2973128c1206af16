/*
 * Models an SMOD object in the SCF data. It carries sync master and technology enums, a list of
 * LinkItem, a list of EXTAlBSCMapItem, and several sync timing values and flags. A new instance
 * starts with empty lists, version "WN6.0" and operation CREATE. copy clones the object and gives
 * the clone its own copies of the list items. updateDependMo moves an SMOD to a new index by first
 * rewriting the SMOD ids held in RMOD connections and then its own distName. The trigger and
 * recovery time getters fall back to 255 for a 2G SMOD whose links include one with radioMaster
 * FALSE, and to -9999 otherwise.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.util.ArrayList;

public class SMODmo extends Attribute
        implements Cloneable {

    private static final int ZERO = 0;
	private SyncMasterEnum syncMaster;

    private TechnologyEnum technology;
    private ArrayList<LinkItem> linkList;
    private String serNum = "";
    private String prodCode = "";
    /**
     * -9999 is the "no value" marker, and getNoOfNodesTransmitting also maps null to it.
     */
    private Integer noOfNodesTransmitting = -9999;
    private String moduleLocation = "";


    /**
     * Stays null until setTempSyncMasterTriggerTime is called;
     * isTempSyncMasterTriggerTimeAvailable reports exactly that non-null state.
     */
    private Integer tempSyncMasterTriggerTime;

    private Integer tempSyncMasterRecovTime;
    private Boolean syncHubEnabled;
    private Boolean holdover1ppsOutEnabled;
    private Boolean syncPropagationEnabled;
    private Boolean allSelectedBeams = null;
    
 	private Boolean symmRFAllocEnabled = null;
    private ArrayList<EXTAlBSCMapItem> extAlBSCMapList;
    /**
     * Starts at -9999 and is changed only through setNodeSelectionThreshold.
     */
    private Integer nodeSelectionThreshold = -9999;
    private Byte peerSmConnectionPort;

    public SMODmo() {

        EMLogger.logMethodEntry();
        // Both lists start non-null and empty, which lets isExistingSharedOPT and getSMODString
        // iterate without checks unless a setter later stores null.
        this.linkList = new ArrayList<LinkItem>();

        this.extAlBSCMapList = new ArrayList<EXTAlBSCMapItem>();

        // Default version string for a freshly built SMOD.
        setDefaultVersion("WN6.0");

        // A new SMOD is marked for creation by default
        setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

        EMLogger.logMethodExit();
    }

    public void setSerNum(String serNum) {

        this.serNum = serNum;
    }

    public void setProdCode(String prodCode) {

        this.prodCode = prodCode;
    }

    public String getSerNum() {

        return this.serNum;
    }

    public String getProdCode() {

        return this.prodCode;
    }

    public Integer getNodeSelectionThreshold() {
		return nodeSelectionThreshold;
	}

	public void setNodeSelectionThreshold(int nodeSelectionThreshold) {
        EMLogger.logMethodEntry();
		this.nodeSelectionThreshold = nodeSelectionThreshold;
        EMLogger.logMethodExit();
	}

	public Byte getPeerSmConnectionPort() {
		return peerSmConnectionPort;
	}

	public void setPeerSmConnectionPort(Byte peerSmConnectionPort) {
		this.peerSmConnectionPort = peerSmConnectionPort;
	}

	/**
	 * The clone from super.clone() starts out sharing the list objects with this instance. The
	 * steps below replace them with new lists of item copies, so editing the copy's items does not
	 * touch the original's.
	 */
	public SMODmo copy() {

        SMODmo copySMmo;
        copySMmo = null;
        try {
            copySMmo = (SMODmo) super.clone();
        } catch (CloneNotSupportedException e) {
            EMLogger.logError(e.getStackTrace()
                    .toString(), e);
        }

        // Each LinkItem is duplicated through its own copy() and collected into a new list for the
        // clone.
        if (copySMmo != null && this.getLinkItemList() != null && copySMmo.getLinkItemList() != null) {

            ArrayList<LinkItem> linkItemList = new ArrayList<LinkItem>();
            for (LinkItem linkItem : this.getLinkItemList()) {
                linkItemList.add(linkItem.copy());
            }
            copySMmo.setLinkItemList(linkItemList);

        }

        ArrayList<LinkItem> arrOriginalItems = this.getLinkItemList();

        // A non-empty link list is rebuilt again by index, one LinkItem.copy() per original entry,
        // and the result replaces the clone's list. A null or empty list skips this step.
        if(arrOriginalItems != null && arrOriginalItems.size() > 0) {

            ArrayList<LinkItem> arrClonedItems = new ArrayList<LinkItem>();
            LinkItem linkItem = null;
            LinkItem linkItemCloned = null;

            int maxLinkItems = arrOriginalItems.size();

            for(int index = 0; index < maxLinkItems; index ++) {

                linkItem = arrOriginalItems.get(index);

                linkItemCloned = linkItem.copy();

                arrClonedItems.add(linkItemCloned);
            }

            copySMmo.setLinkItemList(arrClonedItems);
        }

        // External BSC map items are deep-copied only for FC or GF. For other BTS types the clone
        // keeps the list reference it got from super.clone().
        if (copySMmo != null && this.getExtAlBSCMapList() != null &&
                        (BTSName.isFC() || BTSName.isGF())) {

            ArrayList<EXTAlBSCMapItem> extAlBSCMapItems = new ArrayList<EXTAlBSCMapItem>();
            for (EXTAlBSCMapItem extAlBSCMapItem : this.getExtAlBSCMapList()) {
                extAlBSCMapItems.add(extAlBSCMapItem.copy());
            }
            copySMmo.setExtAlBSCMapList(extAlBSCMapItems);
        }

        return copySMmo;
    }

    public ArrayList<LinkItem> getLinkList() {

        // Returns the internal list, not a copy
        return linkList;
    }

    public void setLinkList(ArrayList<LinkItem> linkList) {
        this.linkList = linkList;
    }

    public ArrayList<EXTAlBSCMapItem> getExtAlBSCMapList() {

        // Returns the internal list, not a copy
        return extAlBSCMapList;
    }

    public void setExtAlBSCMapList(ArrayList<EXTAlBSCMapItem> extAlBSCMapList) {
        this.extAlBSCMapList = extAlBSCMapList;
    }

    /**
     * Throws ClassCastException if mo is not an SMODmo. Two SMODs count as equal when their
     * technology enums are identical and their link lists are both non-empty or both null/empty;
     * the link contents are never compared. For example, with equal technology, 2 links here and
     * an empty list there gives false, and null here with 1 link there also gives false.
     */
    @Override
    public boolean isEqualMO(Attribute mo) {
        EMLogger.logMethodEntry();
        SMODmo fallBackMo = (SMODmo) mo;

        boolean isEqual = true;


        //checking for technology
        if (this.getTechnology() == fallBackMo.getTechnology()) {
            //check for link item list is null or empty
            if ((null != this.getLinkItemList()) && (0 != this.getLinkItemList().size())) {
                //check if the fallBack mo's link list is null or empty
                if ((null == fallBackMo.getLinkItemList()) ||
                    (0 == fallBackMo.getLinkItemList().size())) {

                    isEqual = false;
                }
            } else if ((null != fallBackMo.getLinkItemList()) &&
                       (0 != fallBackMo.getLinkItemList().size())) {
                if ((null == this.getLinkItemList()) || (0 == this.getLinkItemList().size())) {
                    isEqual = false;
                }
            }
        } else {
            isEqual = false;
        }
        EMLogger.logMethodExit();
        return isEqual;
    }

	/**
	 * The RMOD connections are rewritten first, using the old index, and only then is this SMOD's
	 * distName rebuilt from newIndex. Example: newIndex 3 yields the SMOD distName built from "3".
	 */
	@Override
    public void updateDependMo(SCFDataModel scfDataModel, Integer currentIndex, Integer newIndex) {

        EMLogger.logMethodEntry();

        updateSMODIndexInRMODMO(scfDataModel, currentIndex, newIndex);

        setMyDistNameAtrb(MEManagedObjectUtil.getDistName(MoAttributeTagClassValueType.SMOD, String.valueOf(newIndex.intValue())));

        EMLogger.logMethodExit();
    }

    /**
     * Equality rules live in SCFDataModelComparator; the cast fails if fallBackMo is not an
     * SMODmo.
     */
    @Override
    public MoAttributeTagOperationValueType Compare(Attribute fallBackMo, SCFDataModelComparator scfDataModelComparator) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return scfDataModelComparator.Compare(this,(SMODmo)fallBackMo);
    }

    /**
     * Each RMOD connection whose SModId equals smodMODistnameIndex is switched to
     * fallbackSMODmoDistnameIndex. This happens only if that id still resolves to an SMOD in the
     * model through getSMODmoFromSMODid. A null model or an empty RMOD list changes nothing.
     */
    private void updateSMODIndexInRMODMO(SCFDataModel scfDataModel, Integer smodMODistnameIndex, Integer fallbackSMODmoDistnameIndex) {

        EMLogger.logMethodEntry();

        if(null != scfDataModel && null != scfDataModel.getRMODList() && !scfDataModel.getRMODList().isEmpty()) {

            for (RMODmo rmodMO : scfDataModel.getRMODList()) {
                
                for (ConnectionItem myConnection : rmodMO.getConnectionList()) {
                    
                    int smodId = myConnection.getSModId();
                    SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel, smodId);
                                    
                    if ((null != mySMODmo) && (myConnection.getSModId() == smodMODistnameIndex.intValue())) {
                    	
                    	myConnection.setSModId(fallbackSMODmoDistnameIndex);
                    }
                }
            }
        }
        EMLogger.logMethodExit();
    }


    public String getModuleLocation() {
        return this.moduleLocation;
    }

    public void setModuleLocation(String moduleLocation) {
        this.moduleLocation = moduleLocation;
    }
    
	public SyncMasterEnum getSyncMaster() {
		return syncMaster;
	}

	public void setSyncMaster(SyncMasterEnum syncMaster) {
		this.syncMaster = syncMaster;
	}

	public TechnologyEnum getTechnology() {
		return technology;
	}

	public void setTechnology(TechnologyEnum technology) {
		this.technology = technology;
	}
	public ArrayList<LinkItem> getLinkItemList() {
		return linkList;
	}

	public void setLinkItemList(ArrayList<LinkItem> linkList) {
		this.linkList = linkList;
	}

	public Integer getNoOfNodesTransmitting() {

		// Guards the unboxing for callers, so a null field reads as -9999.
		return this.noOfNodesTransmitting == null ? -9999 : noOfNodesTransmitting;
	}

	public void setNoOfNodesTransmitting(int transmissionNode) {
		EMLogger.logMethodEntry();

		this.noOfNodesTransmitting = transmissionNode;

		EMLogger.logMethodExit();

	}

	/**
	 * Returns the set trigger time; otherwise 255 for a 2G SMOD with a shared OPT, else -9999.
	 */
	 public Integer getTempSyncMasterTriggerTime() {
		
		// An explicit -9999 is treated like null. Example: the field is set to -9999, technology
		// is TECHNOLOGY_2G, and one link has radioMaster FALSE, so the result is 255.
		if (null!= this.tempSyncMasterTriggerTime && this.tempSyncMasterTriggerTime != -9999) {
			 return this.tempSyncMasterTriggerTime;
		 }
		 else if (this.technology == TechnologyEnum.TECHNOLOGY_2G && isExistingSharedOPT())
		 {
			 return 255;
		 }
		 else
		 {
			 	return -9999;
		 }	
	 }
	 
	 //This method is to check if there is a shared OPT or not
	 public boolean isExistingSharedOPT() {
			
		boolean ret = false;
		// Returns on the first link whose radioMaster is FALSE; an empty list gives false. The
		// loop throws NullPointerException if the list was set to null.
		for (LinkItem link : this.linkList) {
				
			if (link.getRadioMaster() == RadioMasterEnum.FALSE) {
					return true;
			}
		}
		return ret;
	}
	 
	 public boolean isTempSyncMasterTriggerTimeAvailable(){
		 
		 // Only null counts as unavailable, so a stored -9999 still reports true here even though
		 // the getter treats it as unset.
		 if(null!= this.tempSyncMasterTriggerTime){
			 
			 return true;
		 }
		
		 return false;
	 }

	public void setTempSyncMasterTriggerTime(int tempSyncMasterTriggerTime) {
		EMLogger.logMethodEntry();

		this.tempSyncMasterTriggerTime = tempSyncMasterTriggerTime;

		EMLogger.logMethodExit();

	}

	public Boolean getSyncHubEnabled() {
		return syncHubEnabled;
	}

	public void setSyncHubEnabled(Boolean syncHubEnabled) {
		EMLogger.logMethodEntry();

		this.syncHubEnabled = syncHubEnabled;

		EMLogger.logMethodExit();

	}

	public void setTempSyncMasterRecovTime(int tempSyncMasterRecovTime) {
		EMLogger.logMethodEntry();

		this.tempSyncMasterRecovTime = tempSyncMasterRecovTime;

		EMLogger.logMethodExit();

	}

	public Boolean getHoldover1ppsOutEnabled() {
		return holdover1ppsOutEnabled;
	}

	public void setHoldover1ppsOutEnabled(Boolean holdover1ppsOutEnabled) {
		EMLogger.logMethodEntry();

		this.holdover1ppsOutEnabled = holdover1ppsOutEnabled;

		EMLogger.logMethodExit();

	}

	public Boolean getSyncPropagationEnabled() {
		return syncPropagationEnabled;
	}

	public void setSyncPropagationEnabled(Boolean syncPropagationEnabled) {
		EMLogger.logMethodEntry();

		this.syncPropagationEnabled = syncPropagationEnabled;

		EMLogger.logMethodExit();

	}
	/**
	 * Platform line separator, read once per instance, used to lay out the toString output.
	 */
	final String LF = System.getProperty("line.separator");
	static final String TAB = "\t";

	@Override
	public String toString() {
		// Output is a START banner, the superclass text, the SMOD details, then an END banner.
		StringBuffer sb = new StringBuffer();
		sb.append("*******************************START*******************************");
		sb.append(LF);
		sb.append("SMOD:" + super.toString());
		sb.append(LF);
		sb.append(this.getSMODString(this));
		sb.append("*******************************END*******************************");
		sb.append(LF);
		return sb.toString();
	}
	/**
	 * Lists distName, technology and sync master, then one tab-indented "link:…, radioMaster:…"
	 * line per link item. The returned String is typed as Object and is appended through its
	 * toString.
	 */
	private Object getSMODString(SMODmo mo) {
		StringBuffer sb = new StringBuffer();
		sb.append(LF);
		sb.append(mo.getMyDistNameAtrb());
		sb.append(", tech:");
		sb.append(mo.getTechnology());
		sb.append(", syncMaster:");
		sb.append(mo.getSyncMaster());
		sb.append(LF);
		sb.append("linkList: ");
		for (LinkItem item : mo.getLinkItemList()) {
			sb.append(LF);
			sb.append(TAB);
			sb.append("link:" + item.getLinkId());
			sb.append(", ");
			sb.append("radioMaster:" + item.getRadioMaster());
		}
		
		sb.append(LF);

		return sb.toString();
	}

	public Integer getTempSyncMasterRecovTime() {
		 // Same fallback rules as getTempSyncMasterTriggerTime: a set value other than -9999 is
		 // returned, 255 is given for 2G with a shared OPT, and -9999 otherwise.
		 if (null!= this.tempSyncMasterRecovTime && this.tempSyncMasterRecovTime != -9999) {
			 return this.tempSyncMasterRecovTime;
		 }
		 else if (this.technology == TechnologyEnum.TECHNOLOGY_2G && isExistingSharedOPT())
		 {
			 return 255;
		 }
		 else 
		 {
			 return -9999;
		 }	
	 }
	 
	//Returns true if the temp sync master recovery time is set, else false
	public boolean isTempSyncMasterRecoveryTimeAvailable(){
		 
		 if(null!= this.tempSyncMasterRecovTime){
			 
			 return true;
		 }
		
		 return false;
	}

	public Boolean getAllSelectedBeams() {
		return allSelectedBeams;
	}

	public void setAllSelectedBeams(Boolean allSelectedBeams) {
		this.allSelectedBeams = allSelectedBeams;
	}
		
	public Boolean getSymmRFAllocEnabled() {
		return symmRFAllocEnabled;
	}

	public void setSymmRFAllocEnabled(Boolean symmRFAllocEnabled) {
		this.symmRFAllocEnabled = symmRFAllocEnabled;
	}
}
