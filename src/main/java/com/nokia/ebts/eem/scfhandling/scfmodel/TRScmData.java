package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchModelFactory;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACMCertificateData;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateData;

import java.util.ArrayList;
import java.util.List;

/**
 * The class TRScmData Holds BTS transmission configuration data.
 *
 */
public class TRScmData extends CmData {
    /**
     * These raw lists carry no element type. Each element type is enforced only by the cast in the
     * matching copy helper: CrossConn8kmo for cross connections, Synchronizationmo for
     * synchronization, Q1Mgmtmo for Q1, AbisTerminationmo for Abis termination and AbisMappingmo
     * for Abis mapping. Any other element type makes copy() throw ClassCastException.
     */
    private ArrayList myCrossConnList = null;
    private ArrayList myAbisTerminationList = null;
    private ArrayList myAbisTerminationNewList = null;
    private ArrayList myAbisMappingList = null;
    private TRENEmo myTRENEmo;
    private ArrayList myQ1MgmtList;
    private ArrayList mySynchronizationmo = null;
    private Unitmo myUnitmo;
    private EthernetPortmo myEthernetPortmo;
    private PseudoWireConfigmo myPseudoWireConfigmo;
    private PATransportMo myPATransportmo;
    private SSEPlaneMO mySSEPlaneMo;
    private SCTPmo mySCTPmo;
    private IPSecurityMo myIPSecurityMo;
    /**
     * Unlike the OAM and ETHLK lists, this list starts as null. copy() then leaves it null in the
     * copy instead of creating an empty list.
     */
    private ArrayList<CHLDSAmo> myCHLDSAMoList;
    private SBACKmo mySBACKMo;
    private CertificateData myCertData;
    private ACMCertificateData myAcmCertData;

    public ACMCertificateData getMyAcmCertData() {
        return myAcmCertData;
    }

    public void setMyAcmCertData(ACMCertificateData myAcmCertData) {
        this.myAcmCertData = myAcmCertData;
    }

    private CMP myCmpData;
    private ACM myAcmData;
    private CERTHmo certhMo;
    private ETHOAMMo myETHOAMMo;
    private ABDELMmo myABDELMmo;
    private RingProtectionmo myRingProtectionmo;
    /**
     * This list starts out empty rather than null, so clearIpRoutesMoList and setIpRoutesMo work
     * without a prior set. If setIpRoutesMoList is given null, both of those methods throw
     * NullPointerException.
     */
    private List<IPRoutesMO> ipRoutesMos = new ArrayList<IPRoutesMO>();

    private ETHQOSmo myETHQOSmo;
    private ETHSLCmo myETHSLCmo;
    /**
     * These four lists start out empty. copy() still null-checks them because a setter can replace
     * them with null.
     */
    private ArrayList<OAMMDmo> myOAMMDmoList = new ArrayList<OAMMDmo>();
    private ArrayList<OAMMAmo> myOAMMAmoList = new ArrayList<OAMMAmo>();
    private ArrayList<ETHLKmo> myETHLKmoList = new ArrayList<ETHLKmo>();
    private ArrayList<OAMPRFmo> myOAMPRFmoList = new ArrayList<OAMPRFmo>();
    private PABBACmo pabbaCmo;
    private IDNSmo idnsMo;
	private AUTOCONmo autoConMo;
    private CERTmo certMo;
    private ETHIFmo ethifMo;
    private ETHLKNCFmo ethlkNCFMo;
    private IPNOmo ipnoMo;
    private IPRTmo iprtMo;
    private boolean isNCFParamsPresent;
    
    /**
     * @return the idnsMo
     */
    public IDNSmo getIdnsMo() {
        return idnsMo;
    }

    /**
     * @param idnsMo the idnsMo to set
     */
    public void setIdnsMo(IDNSmo idnsMo) {
        this.idnsMo = idnsMo;
    }

    /**
	 * @return the myOAMPRFmoList
	 */
	public ArrayList<OAMPRFmo> getMyOAMPRFmoList() {
		return myOAMPRFmoList;
	}

	/**
	 * @param myOAMPRFmo the myOAMPRFmoList to set
	 */
	public void setMyOAMPRFmoList(ArrayList<OAMPRFmo> myOAMPRFmo) {
		// Like the other list setters, this stores the given reference. The matching getter
		// returns that same live list, so outside changes to it are picked up by a later copy().
		this.myOAMPRFmoList = myOAMPRFmo;
	}

	/**
	 * @return the myETHLKmoList
	 */
	public ArrayList<ETHLKmo> getMyETHLKmoList() {
		return myETHLKmoList;
	}

	/**
	 * @param myETHLKmo the myETHLKmoList to set
	 */
	public void setMyETHLKmoList(ArrayList<ETHLKmo> myETHLKmo) {
		this.myETHLKmoList = myETHLKmo;
	}

	/**
	 * @return the myOAMMAmoList
	 */
	public ArrayList<OAMMAmo> getMyOAMMAmoList() {
		return myOAMMAmoList;
	}

	/**
	 * @param myOAMMAmo the myOAMMAmoList to set
	 */
	public void setMyOAMMAmoList(ArrayList<OAMMAmo> myOAMMAmo) {
		this.myOAMMAmoList = myOAMMAmo;
	}

	/**
	 * @return the myOAMMDmoList
	 */
	public ArrayList<OAMMDmo> getMyOAMMDmoList() {
		return myOAMMDmoList;
	}

	/**
	 * @param myOAMMDmo the myOAMMDmoList to set
	 */
	public void setMyOAMMDmoList(ArrayList<OAMMDmo> myOAMMDmo) {
		this.myOAMMDmoList = myOAMMDmo;
	}

	/**
     * @return the myETHSLCmo
     */
    public ETHSLCmo getMyETHSLCmo() {
        return myETHSLCmo;
    }

    /**
     * @param myETHSLCmo the myETHSLCmo to set
     */
    public void setMyETHSLCmo(ETHSLCmo myETHSLCmo) {
        this.myETHSLCmo = myETHSLCmo;
    }

    /**
     * Get the AbisTerminationList
     *
     * @return the myAbisTerminationList
     */
    public ArrayList<AbisTerminationmo> getMyAbisTerminationList() {
        // This returns the live list, not a copy. Changes made through it alter this instance.
        return (ArrayList<AbisTerminationmo>) myAbisTerminationList;
    }
    
    /**
     * Get the AbisTerminationNewList
     *
     * @return the myAbisTerminationNewList
     */
    public ArrayList getMyAbisTerminationNewList() {
        return this.myAbisTerminationNewList;
    }

    /**
     * Set the AbisTerminationList
     *
     * @param abisList
     *            the source Abis termination list
     */
    public void setMyAbisTerminationList(ArrayList abisList) {
        EMLogger.logMethodEntry();
        myAbisTerminationList = abisList;
        EMLogger.logMethodExit();
    }
    
    /**
     * Set the AbisTerminationNewList
     *
     * @param abisList
     *            the source Abis termination list
     */
    public void setMyAbisTerminationNewList(ArrayList abisList) {
        EMLogger.logMethodEntry();
        this.myAbisTerminationNewList = abisList;
        EMLogger.logMethodExit();
    }

    /**
     * Get the myAbisMappingList
     *
     * @return the myAbisMappingList
     */
    public ArrayList getMyAbisMappingList() {
        return myAbisMappingList;
    }

    /**
     * Set the AbisMappingList
     *
     * @param abisList
     *            the source AbisMapping list
     */
    public void setMyAbisMappingList(ArrayList abisList) {
        EMLogger.logMethodEntry();
        myAbisMappingList = abisList;
        EMLogger.logMethodExit();
    }

    /**
     * Get the crossConnList
     *
     * @return the myCrossConnList
     */
    public ArrayList getMyCrossConnList() {
        // Entry and exit are both logged before the return, so the logs show no work between them.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myCrossConnList;
    }

    /**
     * Set the CrossConnList
     *
     * @param crossConnList the source for CrossConn list
     */
    public void setMyCrossConnList(ArrayList crossConnList) {
        EMLogger.logMethodEntry();
        myCrossConnList = crossConnList;
        EMLogger.logMethodExit();
    }

    /**
     * @return the myQ1MgmtList
     */
    public ArrayList getQ1MgmtList() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myQ1MgmtList;
    }

    /**
     * @param mgmtMoList the myQ1MgmtList to set
     */
    public void setQ1MgmtList(ArrayList mgmtMoList) {
        EMLogger.logMethodEntry();
        myQ1MgmtList = mgmtMoList;
        EMLogger.logMethodExit();
    }

    /**
     * @return the mySynchronizationmo
     */
    public ArrayList getMySynchronizationmo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return mySynchronizationmo;
    }

    /**
     * @param synchronizationmo the mySynchronizationmo to set
     */
    public void setMySynchronizationmo(ArrayList synchronizationmo) {
        EMLogger.logMethodEntry();
        mySynchronizationmo = synchronizationmo;
        EMLogger.logMethodExit();
    }

    /**
     * Get CMData object related to TREN.
     *
     * @return TREN CMData object
     */
    public TRENEmo getMyTRENEmo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTRENEmo;
    }

    /**
     * Set CMData object related to TREN.
     *
     * @param emo the source TRENEmo
     */
    public void setMyTRENEmo(TRENEmo emo) {
        EMLogger.logMethodEntry();
        myTRENEmo = emo;
        EMLogger.logMethodExit();
    }

    /**
     * @return the myUnitmo
     */
    public Unitmo getMyUnitmo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myUnitmo;
    }

    /**
     * @param unitmo the myUnitmo to set
     */
    public void setMyUnitmo(Unitmo unitmo) {
        EMLogger.logMethodEntry();
        myUnitmo = unitmo;
        EMLogger.logMethodExit();
    }

    /**
     * @return the myIPSecurityMo
     */
    public IPSecurityMo getMyIPSecurityMo() {
        return myIPSecurityMo;
    }

    /**
     * @param myIPSecurityMo the myIPSecurityMo to set
     */
    public void setMyIPSecurityMo(IPSecurityMo myIPSecurityMo) {
        this.myIPSecurityMo = myIPSecurityMo;
    }

    /**
     * @return the certhMo
     */
    public CERTHmo getCerthMo() {
        return certhMo;
    }

    /**
     * @param certhMo the certhMo to set
     */
    public void setCerthMo(CERTHmo certhMo) {
        this.certhMo = certhMo;
    }

    /**
     * @return the myCHLDSAMoList
     */
    public ArrayList<CHLDSAmo> getMyCHLDSAMoList() {
        return myCHLDSAMoList;
    }

    /**
     * @param myList the myCHLDSAMoList to set
     */
    public void setMyCHLDSAMoList(ArrayList<CHLDSAmo> myList) {
        this.myCHLDSAMoList = myList;
    }

    /**
     * @return the mySBACKMo
     */
    public SBACKmo getMySBACKMo() {
        return mySBACKMo;
    }

    /**
     * @param mySBACKMo the mySBACKMo to set
     */
    public void setMySBACKMo(SBACKmo mySBACKMo) {
        this.mySBACKMo = mySBACKMo;
    }

    /**
     * Create a hardcopy of this TRScmData object.
     *
     * @return the copied TRScmData
     */
    public TRScmData copy() {
        // Builds a new instance and fills it field by field, mostly through each object's own
        // copy(). A null field normally stays null in the copy. The Abis termination and mapping
        // lists are the exception: they are always set, so a null source list comes back as an
        // empty list. Each non-null list is rebuilt as a new list of copied elements, in the same
        // order. The fields inherited from CmData are passed across through their getters and
        // setters at the end.
        EMLogger.logMethodEntry();
        TRScmData copyTrsCmData = new TRScmData();
        
        // These two calls run without a null check because the copy helpers return an empty list
        // when the source list is null.
        copyTrsCmData.setMyAbisTerminationList(copyAbisTerminationList());
        copyTrsCmData.setMyAbisMappingList(copyAbisMappingList());

        if (null != this.mySynchronizationmo) {
            copyTrsCmData.setMySynchronizationmo(copySyncMoList());
        }

        if (null != this.myCrossConnList) {
            copyTrsCmData.setMyCrossConnList(copyCrossConnectionList());
        }

        if (null != this.myQ1MgmtList) {
            copyTrsCmData.setQ1MgmtList(copyQ1List());
        }

        if (null != this.myTRENEmo) {
            copyTrsCmData.setMyTRENEmo(myTRENEmo.copy());
        }

        if (null != this.myUnitmo) {
            copyTrsCmData.setMyUnitmo(myUnitmo.copy());
        }

        if (null != this.myEthernetPortmo) {
            copyTrsCmData.setMyEthernetPortmo(this.myEthernetPortmo.copy());
        }

        if (null != this.myPseudoWireConfigmo) {
            copyTrsCmData.setMyPseudoWireConfigmo(this.myPseudoWireConfigmo.copy());
        }

        if (null != this.myPATransportmo) {
            copyTrsCmData.setMyPATransportMo(this.myPATransportmo.copy());
        }
        
        if (null != this.myETHOAMMo) {
            copyTrsCmData.setMyETHOAMMo(this.myETHOAMMo.copy());
        }
        
        if (null != this.myETHQOSmo) {
            copyTrsCmData.setMyETHQOSMo(this.myETHQOSmo.copy());
        }
        
        if (null != this.myRingProtectionmo) {
            copyTrsCmData.setMyRingProtectionMo(this.myRingProtectionmo.copy());
        }
        
        if (null != this.mySSEPlaneMo) {
            copyTrsCmData.setMySSEPlaneMo(this.mySSEPlaneMo.copy());
        }

        if (null != this.mySCTPmo) {
            copyTrsCmData.setMySCTPmo(mySCTPmo.copy());
        }

        if (null != this.myIPSecurityMo) {
            copyTrsCmData.setMyIPSecurityMo(myIPSecurityMo.copy());
        }

        if (null != this.certhMo) {
            copyTrsCmData.setCerthMo(certhMo.copy());
        }

        if (null != this.myCHLDSAMoList) {
            copyTrsCmData.setMyCHLDSAMoList(copyCHLDSAMoList());
        }

        if (null != this.mySBACKMo) {
            copyTrsCmData.setMySBACKMo(mySBACKMo.copy());
        }

        if (null != this.myCertData) {
            copyTrsCmData.setMyCertData(myCertData.copy());
        }

        if (null != this.myCmpData) {
            // Unlike the other copies, the CMP copy needs the transmission fetch model. The model
            // is taken from the factory at the moment copy() runs, so the result depends on the
            // factory's state at that time.
            copyTrsCmData.setMyCmpData(myCmpData.copy(TransmissionFetchModelFactory.getTransmissionFetchModel()));
        }

        if (null != this.myABDELMmo) {
            copyTrsCmData.setMyABDELMmo(myABDELMmo.copy());
        }

        // The copy gets a new list object, but its IPRoutesMO elements are not copied. An add
        // through setIpRoutesMo or a clearIpRoutesMoList call on one instance is not seen by the
        // other.
        if (null != this.ipRoutesMos) {
            copyTrsCmData.setIpRoutesMoList(new ArrayList<IPRoutesMO>(this.ipRoutesMos));
        }
        // The remaining object fields follow the same pattern: each is copied only when it is
        // non-null, so an absent object stays absent.
        if (this.myETHSLCmo != null) {
                copyTrsCmData.setMyETHSLCmo(this.myETHSLCmo.copy());
        }

        if (this.myOAMMDmoList != null) {
                copyTrsCmData.setMyOAMMDmoList(copyOAMMDmoList());
        }

        if (this.myOAMMAmoList != null) {
                 copyTrsCmData.setMyOAMMAmoList(copyOAMMAmoList());
        }

        if (this.myETHLKmoList != null) {
                copyTrsCmData.setMyETHLKmoList(copyETHLKmoList());
        }

        if (this.myOAMPRFmoList != null) {
                copyTrsCmData.setMyOAMPRFmoList(copyOAMPRFmoList());
        }
        
        if (this.pabbaCmo != null) {
            // This goes through copyPABBACMo, which relies on the null check here.
            copyTrsCmData.setPabbaCmo(copyPABBACMo());
        }
        
        if (this.idnsMo != null) {
            copyTrsCmData.setIdnsMo(this.idnsMo.copy());
        }
        
        if (this.autoConMo != null) {
            copyTrsCmData.setAutoconMo(this.autoConMo.copy());
        }
        
        if (this.certMo != null) {
            copyTrsCmData.setCertMo(this.certMo.copy());
        }
        
        if (this.ethifMo != null) {
            copyTrsCmData.setEthifMo(this.ethifMo.copy());
        }
        
        if (this.ethlkNCFMo != null) {
            copyTrsCmData.setEthlkNCFMo(this.ethlkNCFMo.copy());
        }
        
        if (this.ipnoMo != null) {
            copyTrsCmData.setIpnoMo(this.ipnoMo.copy());
        }
        
        if (this.iprtMo != null) {
            copyTrsCmData.setIprtMo(this.iprtMo.copy());
        }

        // The flag is a primitive, so it is copied on every call with no null check. A copy always
        // keeps the source's NCF presence.
        copyTrsCmData.setNCFParamsPresent(this.isNCFParamsPresent);
        copyTrsCmData.setMyId(this.getMyId());
        copyTrsCmData.setMyLogList(this.getMyLogList());
        copyTrsCmData.setMyName(this.getMyName());
        copyTrsCmData.setMyPhaseAtrb(this.getMyPhaseAtrb());
        copyTrsCmData.setMyScopeAtrb(this.getMyScopeAtrb());
        copyTrsCmData.setMyTypeAtrb(this.getMyTypeAtrb());
        EMLogger.logMethodExit();
        return copyTrsCmData;
    }

    /**
     * The caller must ensure pabbaCmo is non-null, since copy() is called on it. copy() checks
     * this before calling.
     */
    private PABBACmo copyPABBACMo() {
        PABBACmo mo = new PABBACmo();
        // The returned object is the one produced by pabbaCmo.copy(). The instance created on the
        // line above is replaced.
        mo = this.pabbaCmo.copy();
        return mo;
    }    
    /**
     * Always returns a new list, which is empty when the source is null or empty. A null element
     * would throw NullPointerException at item.copy().
     */
    private ArrayList<OAMPRFmo> copyOAMPRFmoList() {
    	ArrayList<OAMPRFmo> cloneList = new ArrayList<OAMPRFmo>();
            ArrayList<OAMPRFmo> list = this.getMyOAMPRFmoList();
            if ((list != null) && (!list.isEmpty())) {
                    for (OAMPRFmo item : list) {
                            cloneList.add(item.copy());
                    }
            }
            return cloneList;
    }

    private ArrayList<ETHLKmo> copyETHLKmoList() {
    	ArrayList<ETHLKmo> cloneList = new ArrayList<ETHLKmo>();
            ArrayList<ETHLKmo> list = this.getMyETHLKmoList();
            if ((list != null) && (!list.isEmpty())) {
                    for (ETHLKmo item : list) {
                            cloneList.add(item.copy());
                    }
            }
            return cloneList;
    }

    private ArrayList<OAMMAmo> copyOAMMAmoList() {
    	ArrayList<OAMMAmo> cloneList = new ArrayList<OAMMAmo>();
            ArrayList<OAMMAmo> list = this.getMyOAMMAmoList();
            if ((list != null) && (!list.isEmpty())) {
                    for (OAMMAmo item : list) {
                            cloneList.add(item.copy());
                    }
            }
            return cloneList;
    }

    private ArrayList<OAMMDmo> copyOAMMDmoList() {
    	ArrayList<OAMMDmo> cloneList = new ArrayList<OAMMDmo>();
            ArrayList<OAMMDmo> list = this.getMyOAMMDmoList();
            if ((list != null) && (!list.isEmpty())) {
                    for (OAMMDmo item : list) {
                            cloneList.add(item.copy());
                    }
            }
            return cloneList;
    }

    /**
     * Create a hardcopy of the cross connection list.
     *
     * @return the copied list
     */
    private ArrayList copyCrossConnectionList() {
        CrossConn8kmo crossConnMo;
        int index;
        int maxCrossConnMo;
        ArrayList arrClonedCrossConnMo = new ArrayList();

        if (myCrossConnList != null && myCrossConnList.size() > 0) {
            maxCrossConnMo = myCrossConnList.size();
            for (index = 0; index < maxCrossConnMo; index++) {
                // Throws ClassCastException if the list holds anything other than CrossConn8kmo,
                // and NullPointerException on a null element.
                crossConnMo = (CrossConn8kmo) myCrossConnList.get(index);
                arrClonedCrossConnMo.add(crossConnMo.copy());
            }
        }
        return arrClonedCrossConnMo;
    }

    /**
     * Create a hardcopy of the synchronization list.
     *
     * @return the copied list
     */
    private ArrayList copySyncMoList() {
        Synchronizationmo syncConnMo;
        int index;
        int maxSyncMo;
        ArrayList arrClonedSyncMo = new ArrayList();

        if (mySynchronizationmo != null && mySynchronizationmo.size() > 0) {
            maxSyncMo = mySynchronizationmo.size();
            for (index = 0; index < maxSyncMo; index++) {
                // Each element must be a non-null Synchronizationmo, or the cast or the copy()
                // call fails.
                syncConnMo = (Synchronizationmo) mySynchronizationmo.get(index);
                arrClonedSyncMo.add(syncConnMo.copy());
            }
        }
        return arrClonedSyncMo;
    }

    /**
     * Create a hardcopy of the Q1 list.
     *
     * @return the copied list
     */
    private ArrayList copyQ1List() {
        Q1Mgmtmo q1Mo;
        ArrayList copyQ1MoList = new ArrayList();
        int index;
        int maxQ1;

        if (myQ1MgmtList != null && myQ1MgmtList.size() > 0) {
            maxQ1 = myQ1MgmtList.size();
            for (index = 0; index < maxQ1; index++) {
                // Each element must be a non-null Q1Mgmtmo, or the cast or the copy() call fails.
                q1Mo = (Q1Mgmtmo) myQ1MgmtList.get(index);
                copyQ1MoList.add(q1Mo.copy());
            }
        }
        return copyQ1MoList;
    }

    /**
     * Create a hardcopy of the Abis termination list.
     *
     * @return the copied list
     */
    public ArrayList copyAbisTerminationList() {
        EMLogger.logMethodEntry();

        ArrayList copyAbisList = new ArrayList();
        if (myAbisTerminationList != null) {
            for (int i = 0; i < myAbisTerminationList.size(); i++) {
                // The index i always equals the current size of copyAbisList, so add(i, ...)
                // appends and keeps the source order. A null element throws NullPointerException
                // at copy().
                copyAbisList.add(i, ((AbisTerminationmo) myAbisTerminationList.get(i)).copy());
            }
        }
        EMLogger.logMethodExit();
        return copyAbisList;
    }

    /**
     * Create a hardcopy of the Abis mapping list.
     *
     * @return the copied list
     */
    public ArrayList copyAbisMappingList() {
        EMLogger.logMethodEntry();

        ArrayList copyAbisList = new ArrayList();
        if (myAbisMappingList != null) {
            for (int i = 0; i < myAbisMappingList.size(); i++) {
                // The same index-equals-size append as the termination list, so order is kept.
                // Elements must be non-null AbisMappingmo.
                copyAbisList.add(i, ((AbisMappingmo) myAbisMappingList.get(i)).copy());
            }
        }
        EMLogger.logMethodExit();
        return copyAbisList;
    }

    /**
     * Create a hardcopy of the PA transport mo.
     *
     * @return the copied PATransportMo
     */
    private PATransportMo copyPTransportMo() {
        EMLogger.logMethodEntry();
        PATransportMo copyPATransportMo = myPATransportmo.copy();
        return copyPATransportMo;
    }

    /**
     * Clears the held lists and releases the managed objects.
     */
    public void dispose() {
        // clear() empties the list object itself, so a caller still holding one of these lists
        // from a getter sees it emptied. The fields after these five are only set to null, and the
        // objects and lists they referred to are left as they were. copy() still works after
        // dispose: the Abis lists come back empty and the released fields come back null.
        if (null != myCrossConnList) {
            myCrossConnList.clear();
            myCrossConnList = null;
        }
        if (null != myAbisTerminationList) {
            myAbisTerminationList.clear();
            myAbisTerminationList = null;
        }
        if (null != myAbisMappingList) {
            myAbisMappingList.clear();
            myAbisMappingList = null;
        }
        if (null != myQ1MgmtList) {
            myQ1MgmtList.clear();
            myQ1MgmtList = null;
        }
        if (null != mySynchronizationmo) {
            mySynchronizationmo.clear();
            mySynchronizationmo = null;
        }
        myTRENEmo = null;
        myUnitmo = null;
        myEthernetPortmo = null;
        myPseudoWireConfigmo = null;
        myPATransportmo = null;
        myIPSecurityMo = null;
        certhMo = null;
        myCHLDSAMoList = null;
        mySSEPlaneMo = null;
        mySBACKMo = null;
        myETHOAMMo = null;
        myABDELMmo = null;
        myETHQOSmo = null;
        myRingProtectionmo = null;
        myETHSLCmo = null;
        myOAMMAmoList = null;
        myOAMMDmoList = null;
        myETHLKmoList = null;
        idnsMo = null;
        pabbaCmo = null;
		autoConMo = null;
        certMo = null;
        ethifMo = null;
        ethlkNCFMo = null;
        ipnoMo = null;
        iprtMo = null;
    }

    /**
     * @return EthernetPortmo
     */
    public EthernetPortmo getMyEthernetPortmo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myEthernetPortmo;
    }

    /**
     * @param myEthernetPortmo
     *            the myEthernetPortmo to set
     */
    public void setMyEthernetPortmo(EthernetPortmo myEthernetPortmo) {
        EMLogger.logMethodEntry();
        this.myEthernetPortmo = myEthernetPortmo;
        EMLogger.logMethodExit();
    }

    /**
     * @return Pseudo Wire Mo
     */
    public PseudoWireConfigmo getMyPseudoWireConfigmo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPseudoWireConfigmo;
    }

    /**
     * @param myPseudoWireConfigmo
     *            the new Pseudo Wire Mo to set
     */
    public void setMyPseudoWireConfigmo(PseudoWireConfigmo myPseudoWireConfigmo) {
        EMLogger.logMethodEntry();
        this.myPseudoWireConfigmo = myPseudoWireConfigmo;
        EMLogger.logMethodExit();
    }

    /**
     * @return the myPATransportmo
     */
    public PATransportMo getMyPATransportMo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPATransportmo;
    }

    /**
     * Get the mySSEPlaneMo
     */
    public SSEPlaneMO getMySSEPlaneMo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return mySSEPlaneMo;
    }

    public SCTPmo getMySCTPmo() {
        return mySCTPmo;
    }

    /**
     * set SCTPmo
     * @param mySCTPmo the mySCTPmo to set
     */
    public void setMySCTPmo(SCTPmo mySCTPmo) {
        this.mySCTPmo = mySCTPmo;
    }

    public ETHOAMMo getMyETHOAMMo() {
        return myETHOAMMo;
    }

    public void setMyETHOAMMo(ETHOAMMo myETHOAMMo) {
        this.myETHOAMMo = myETHOAMMo;
    }

    public ETHQOSmo getMyETHQOSMo() {
        return myETHQOSmo;
    }

    public void setMyETHQOSMo(ETHQOSmo myETHQOSmo) {
        this.myETHQOSmo = myETHQOSmo;
    }

    /**
     * @param myPATransportMo the myPATransportmo to set
     */
    public void setMyPATransportMo(PATransportMo myPATransportMo) {
        EMLogger.logMethodEntry();
        myPATransportmo = myPATransportMo;
        EMLogger.logMethodExit();
    }

    /**
     * @param mySSEPlaneMo the mySSEPlaneMo to set
     */
    public void setMySSEPlaneMo(SSEPlaneMO mySSEPlaneMo) {
        EMLogger.logMethodEntry();
        this.mySSEPlaneMo = mySSEPlaneMo;
        EMLogger.logMethodExit();
    }

    public CertificateData getMyCertData() {
        return myCertData;
    }

    public void setMyCertData(CertificateData myCertData) {
        this.myCertData = myCertData;
    }

    public CMP getMyCmpData() {
        return myCmpData;
    }

    public void setMyCmpData(CMP myCmpData) {
        this.myCmpData = myCmpData;
    }

    public ABDELMmo getMyABDELMmo() {
        return myABDELMmo;
    }

    public void setMyABDELMmo(ABDELMmo myABDELMmo) {
        this.myABDELMmo = myABDELMmo;
    }

    /**
     * Clear the list of IP Routes Mos.
     */
    public void clearIpRoutesMoList() {
        // This throws NullPointerException if setIpRoutesMoList was last given null.
        this.ipRoutesMos.clear();
    }

    /**
     * @return the ipRoutesMos
     */
    public List<IPRoutesMO> getIpRoutesMoList() {
        return ipRoutesMos;
    }

    /**
     * @param ipRoutesMos
     *            the ipRoutesMos to set
     */
    public void setIpRoutesMoList(List<IPRoutesMO> ipRoutesMos) {
        // Stores the given list itself, not a copy. Later appends through setIpRoutesMo land in
        // the caller's list.
        this.ipRoutesMos = ipRoutesMos;
    }

    /**
     * Add an IPRoutes Mo to the list.
     *
     * @param ipRoutesMo the IPRoutes Mo to add
     */
    public void setIpRoutesMo(IPRoutesMO ipRoutesMo) {
        // Appends to the current list rather than replacing it. Duplicates are not checked, so
        // adding the same object twice stores it twice.
        this.ipRoutesMos.add(ipRoutesMo);
    }

    /**
     * @return the myRingProtectionmo
     */
    public RingProtectionmo getMyRingProtectionMo() {
        return myRingProtectionmo;
    }

    /**
     * @param myRingProtectionmo the rp mo which needs to be set.
     */
    public void setMyRingProtectionMo(RingProtectionmo myRingProtectionmo) {
        this.myRingProtectionmo = myRingProtectionmo;
    }

    /**
     * Create a hardcopy of the CHLDSAMo list.
     *
     * @return the copied list
     */
    public ArrayList<CHLDSAmo> copyCHLDSAMoList() {
        // A null source gives an empty list here. copy() only calls this when the list is
        // non-null, so a null list still stays null in a copy.
        ArrayList<CHLDSAmo> copyList = new ArrayList<CHLDSAmo>();
        if (myCHLDSAMoList != null) {
            for (int i = 0; i < myCHLDSAMoList.size(); i++) {
                // Index i equals copyList's size at each step, so this appends in source order.
                copyList.add(i, myCHLDSAMoList.get(i).copy());
            }
        }
        return copyList;
    }

    public PABBACmo getPabbaCmo() {
        return pabbaCmo;
    }

    public void setPabbaCmo(PABBACmo pabbaCmo) {
        this.pabbaCmo = pabbaCmo;
    }

    /**
     * @param autoConMo the autoConMo to set
     */
    public void setAutoconMo(AUTOCONmo autoConMo) {
        this.autoConMo = autoConMo;
    }

    /**
     * @return the AutoconMo
     */
    public AUTOCONmo getAutoconMo() {
        return autoConMo;
    }

    /**
     * @param certMo the certMo to set
     */
    public void setCertMo(CERTmo certMo) {
        this.certMo = certMo;
    }

    /**
     * @return the CertMo
     */
    public CERTmo getCertMo() {
        return certMo;
    }

    /**
     * @param ethifMo the ethifMo to set
     */
    public void setEthifMo(ETHIFmo ethifMo) {
        this.ethifMo = ethifMo;
    }

    /**
     * @return the EthifMo
     */
    public ETHIFmo getEthifMo() {
        return ethifMo;
    }

    /**
     * @param ethlkNCFMo the ethlkNCFMo to set
     */
    public void setEthlkNCFMo(ETHLKNCFmo ethlkNCFMo) {
        this.ethlkNCFMo = ethlkNCFMo;
    }

    /**
     * @return the EthlkNCFMo
     */
    public ETHLKNCFmo getEthlkNCFMo() {
        return ethlkNCFMo;
    }

    /**
     * @param ipnoMo the ipnoMo to set
     */
    public void setIpnoMo(IPNOmo ipnoMo) {
        this.ipnoMo = ipnoMo;
    }

    /**
     * @return the IpnoMo
     */
    public IPNOmo getIpnoMo() {
        return ipnoMo;
    }

    /**
     * @param iprtMo the iprtMo to set
     */
    public void setIprtMo(IPRTmo iprtMo) {
        this.iprtMo = iprtMo;
    }

    /**
     * @return the IprtMo
     */
    public IPRTmo getIprtMo() {
        return iprtMo;
    }

    /**
     * @return the isNCFParamsPresent
     */
    public boolean isNCFParamsPresent() {
        return isNCFParamsPresent;
    }

    /**
     * @param isNCFPresent the isNCFParamsPresent to set
     */
    public void setNCFParamsPresent(boolean isNCFPresent) {
        this.isNCFParamsPresent = isNCFPresent;
    }
}
