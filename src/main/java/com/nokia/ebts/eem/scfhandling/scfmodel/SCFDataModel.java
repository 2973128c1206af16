/*
 * Holds one site configuration in memory as three scoped containers (FILE, BTS_OM, TRS), created
 * in the constructor, plus hardware lists such as RMOD, SMOD, ANTL and the cell lists that are
 * kept on the model itself. Most MO setters store the value in a field and forward it to the
 * matching container, and the paired getters read it back from the container. The container
 * therefore decides what callers see, while the field decides what clone copies. Hardware-list
 * setters snapshot the previous list and notify registered listeners while holding a lock on the
 * listener vector. clone deep-copies the model, clear resets it, and dispose tears it down.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchModelFactory;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACMCertificateData;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LevelEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * register, deregister and the notify methods override supertype members and all work on
 * scfDataModelListenerList. Cloning goes through Object.clone, which works because the class
 * implements Cloneable, and is followed by explicit copies of the parts that must not be shared.
 */
public class SCFDataModel extends SCFDataModelRegisterForNotification  implements HWTemplateInterface, TRSTemplateInterface, Cloneable
{
	/**
	 * Set to an empty string by invalidateData during construction, and set back to null by
	 * dispose and by clear.
	 */
	private String myVersion = null;
	private String myXmlns = null;
	private BTSOMcmData myBTScmData;
	private BBMODmo myBBMOD;
	private ArrayList<BBMODmo> myBBMODList = null;
	private FILEcmData myFILEcmData;
	private TRScmData myTRScmData;
	/**
	 * A second TRS container, set only through updateExistingTRScmData. clone leaves it shared
	 * between the original and the copy rather than copying it.
	 */
	private TRScmData myExistingTRScmData;
	private ArrayList myIgnoredMoList = null;
	/**
	 * Stays null until setModifiedInfoList is called. clone turns a null list into an empty vector
	 * in the copy.
	 */
	private Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	/**
	 * Starts as an empty CmData. clear sets it to null, so getCMData can return null after a
	 * clear.
	 */
	private CmData cmData = new CmData();

	private  ArrayList<RAMLCMData> unKncmDataList = null;  	//Unknown CM data
    private  ArrayList<RAMLManagedObject> knownMOList = null;
    //+FILE
    private SCFVermo mySCFVER ;

    //--BTS-OM
    private BTSNEmo myBTSNE;
    /**
     * Unlike most MOs, this one is kept only on the model and never forwarded to a container.
     * clone copies it through setGPS.
     */
    public  GPSmo myGPS;
    private ArrayList<PassiveUnitmo> myPUNITList = null ;
    private BBUmo myBATBKP;

    
    //--TRS
    private Unitmo myUNIT; 
	private ArrayList<Synchronizationmo> mySYNCList;
    private ArrayList<Q1Mgmtmo> myQ1MGMTList = null ; 
    private TRENEmo myTRENE ;
    private PATransportMo myPabtrsMo = null;
    private ArrayList<CrossConn8kmo> myCXCONList = null ;
    private EthernetPortmo myEPORT = null;
    private PseudoWireConfigmo myPWEC ;
    private IPSecurityMo myIPSecurityMo;    
    private ArrayList<AbisMappingmo> myABISMList = null ;
    private  ArrayList<AbisTerminationmo> myABISTList = null ;
    
    //-- HW.xml
    private ArrayList<RMODmo> myRMODList = null ;
    private ArrayList<MHAmo> myMHAList = null; 
    private ArrayList<SMODmo> mySMODList = null;
    private ArrayList<ANTLmo> myANTLList = null;
    private ArrayList<Antennamo> myANTSETList = null;
    private ArrayList<WLCELmo> myWLCELList = null ;
    private ArrayList<RETmo> myRETList = null ;
    private ArrayList<LNCELmo> myLNCELList = null;
    private ArrayList<LCELLmo> myLCELLList = null;
    private ArrayList<LSECTmo> myLSECTList = null;
    private ArrayList myLogList = null;
    
    /**
     * Holds copies of the RMODs from before the last setRMODList call. The list object is final
     * and is cleared and refilled each time, so a listener that keeps this reference will see the
     * next snapshot.
     */
    private final ArrayList<RMODmo> oldRMODList = new ArrayList<RMODmo>();
    /**
     * Holds copies of the SMODs from before the last setSMODList call. It is passed to listeners
     * only by setRMODList.
     */
    private final ArrayList<SMODmo> oldSMODList = new ArrayList<SMODmo>(); 
    /**
     * Not final. setANTLList builds a new list on every call, so a list already handed to
     * listeners keeps its contents.
     */
    private ArrayList<ANTLmo> oldANTLList = new ArrayList<ANTLmo>();
    /**
     * Filled by setBBMODList. No notify method in this class receives it.
     */
    private final ArrayList<BBMODmo> oldBBMODList = new ArrayList<BBMODmo>();

	/**
	 * Stores the listeners and is also the monitor for every notify method. Object.clone leaves
	 * the copy holding this same vector.
	 */
	private Vector<SCFDataNotificationInterface> scfDataModelListenerList = new Vector<SCFDataNotificationInterface>();
	private SCTPmo mySctpMo = null;
	
	private ESMAmo myEsmaMo = null;
	private SSEPlaneMO mySSEPlaneMO = null;
	private ESEAmo myESEAMo = null;
	private SBACKmo mySBACKMo = null;
	private CertificateData myCertData = null;
	private ACMCertificateData acmCertificateData = null;
	private CMP myCmpData = null;
	private ETHOAMMo myETHOAMMo;
	private ABDELMmo myABDELMmo;
	private RingProtectionmo myRingProtectionmo;
	private List<IPRoutesMO> ipRoutesMos = new ArrayList<IPRoutesMO>();
	private ETHQOSmo  myETHQOSMo;
	private ETHSLCmo myETHSLCMo = null;
	
	private PABBACmo pabbacMo;
	private AUTOCONmo autoConMo;
	private CERTmo certMo;
	private ETHIFmo ethifMo;
	private ETHLKNCFmo ethlkNCFMo;
	private IPNOmo ipnoMo;
	private IPRTmo iprtMo;
	/**
	 * Starts at 1 and changes only through setSCFIndex.
	 */
	private int scfIndex = 1;
	
	private CERTHmo certhMo = null;
	private LUACmo luacMo;

	/**
	 * Reads the TRS container, not the idnsMO field. An IDNS MO placed in the container by any
	 * other route is returned as well.
	 */
	public IDNSmo getIdnsMO() {
		return myTRScmData.getIdnsMo();
	}

	/**
	 * The field is set before the value is forwarded. clone later checks this field, so it copies
	 * the IDNS MO only when it came in through this setter.
	 */
	public void setIdnsMO(IDNSmo idnsMO) {
		this.idnsMO = idnsMO;
		myTRScmData.setIdnsMo(this.idnsMO);
	}

	/**
	 * Like the IDNS getter, this reads the container, and the certhMo field is used only by clone
	 * and clear.
	 */
	public CERTHmo getCertHmo() {
		return myTRScmData.getCerthMo();
	}

	public void setCertHmo(CERTHmo certHmo) {
		this.certhMo = certHmo;
		myTRScmData.setCerthMo(this.certhMo);
	}

	/**
	 * Declared after the accessors that use it, and written only by setIdnsMO and clear.
	 */
	private IDNSmo idnsMO;
	
	/**
	 * No field backs the OAM profile list; the TRS container is its only store.
	 */
	public ArrayList<OAMPRFmo> getMyOAMPRFMoList() {
		return myTRScmData.getMyOAMPRFmoList();
	}
	public void setMyOAMPRFMoList(ArrayList<OAMPRFmo> myOAMPRFMo) {
		myTRScmData.setMyOAMPRFmoList(myOAMPRFMo);
	}
	public ArrayList<ETHLKmo> getMyETHLKMoList() {
		return myTRScmData.getMyETHLKmoList();
	}
	public void setMyETHLKMoList(ArrayList<ETHLKmo> myETHLKMo) {
		myTRScmData.setMyETHLKmoList(myETHLKMo);
	}

	/**
	 * Returns the container's value, which can differ from the acmCertificateData field if the
	 * container was replaced through setMyTRScmData.
	 */
	public ACMCertificateData getAcmCertificateData() {
		return myTRScmData.getMyAcmCertData();
	}

	/**
	 * The object is stored by reference, not copied; clone copies it later only when the field is
	 * non-null.
	 */
	public void setAcmCertificateData(ACMCertificateData acmCertificateData) {
		this.acmCertificateData = acmCertificateData;
		myTRScmData.setMyAcmCertData(this.acmCertificateData);
	}
	public ArrayList<OAMMAmo> getMyOAMMAMoList() {
		return myTRScmData.getMyOAMMAmoList();
	}
	public void setMyOAMMAMoList(ArrayList<OAMMAmo> oamMAMo) {
		myTRScmData.setMyOAMMAmoList(oamMAMo);
	}
	public ArrayList<OAMMDmo> getMyOAMMDMoList() {
		return myTRScmData.getMyOAMMDmoList();
	}
	public void setMyOAMMDMoList(ArrayList<OAMMDmo> myOAMMDMo) {
		myTRScmData.setMyOAMMDmoList(myOAMMDMo);
	}
	/**
	 * Reads the container. The myETHSLCMo field is only the marker that clone uses to decide on a
	 * copy.
	 */
	public ETHSLCmo getMyETHSLCMo() {
		return myTRScmData.getMyETHSLCmo();
	}
	public void setMyETHSLCMo(ETHSLCmo myETHSLCMo) {
		this.myETHSLCMo = myETHSLCMo;
		myTRScmData.setMyETHSLCmo(this.myETHSLCMo);
	}

	/**
	 * invalidateData runs before the containers are built, so the version and xmlns strings start
	 * out empty. Each container must exist before any forwarding setter runs, because those
	 * setters dereference the container without a null check.
	 */
	public SCFDataModel()
	{
		EMLogger.logMethodEntry();
		
		// Clear previous data
		invalidateData();
		
		// Create the cm data containers with their scopes
		myFILEcmData = new FILEcmData();
		myFILEcmData.setMyScopeAtrb(CmDataScopeType.FILE);	
		myBTScmData = new BTSOMcmData();
		myBTScmData.setMyScopeAtrb(CmDataScopeType.BTS_OM);
		myTRScmData = new TRScmData();
		myTRScmData.setMyScopeAtrb(CmDataScopeType.TRS);
		
		EMLogger.logMethodExit();
	}

	@Override
	public BTSOMcmData getMyBTScmData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myBTScmData;
	}

	/**
	 * Replaces the container outright. MO fields set earlier stay as they are, so getters read the
	 * new container while clone still checks the old fields.
	 */
	public void setMyBTScmData(BTSOMcmData myBTS_OMcmData) {
		EMLogger.logMethodEntry();
		this.myBTScmData = myBTS_OMcmData;
		EMLogger.logMethodExit();
	}

	public FILEcmData getMyFILEcmData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myFILEcmData;
	}

	public void setMyFILEcmData(FILEcmData myFILEmData) {
		EMLogger.logMethodEntry();
		this.myFILEcmData = myFILEmData;
		EMLogger.logMethodExit();
	}

	@Override
	public TRScmData getMyTRScmData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTRScmData;
	}

	public void setMyTRScmData(TRScmData myTRScmData) {
		EMLogger.logMethodEntry();
		this.myTRScmData = myTRScmData;
		EMLogger.logMethodExit();
	}

	/**
	 * @return version String of SCF
	 */
	@Override
	public String getVersion() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myVersion;
	}

	/**
	 * @param myversion : version string which need to be set for current SCF
	 */
	@Override
	public void setVersion(String myversion) {
		EMLogger.logMethodEntry();
		this.myVersion = myversion;
		EMLogger.logMethodExit();
	}

	/**
	 * @return Xlmns
	 */
	@Override
	public String getXlmns() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myXmlns;
	}

	/**
	 * @param myxlmns : Xlmns to be set
	 */
	@Override
	public void setXlmns(String myxlmns) {
		EMLogger.logMethodEntry();
		this.myXmlns = myxlmns;
		EMLogger.logMethodExit();
	}

	/**
	 * Untyped list stored by reference. dispose clears its contents, and clear only drops the
	 * reference.
	 */
	public ArrayList getIgnoredMoList() {
		return myIgnoredMoList;
	}

	public void setIgnoredMoList(ArrayList myIgnoredMoList) {
		this.myIgnoredMoList = myIgnoredMoList;
	}

	public Vector<ModifiedSCFRowModel> getModifiedInfoList() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myModifiedInfoList;
	}

	
	
	/**
	 * Returns null when the stored list is null or empty, and otherwise a new vector that can
	 * itself be empty. Status is compared by identity, so three rows of which two carry
	 * filterLevel give a two-element vector in their original order. Entry and exit are both
	 * logged before the filtering runs.
	 */
	public Vector<ModifiedSCFRowModel> getModifiedInfoList(ModifiedSCFRowModel.STATUS filterLevel) 
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		Vector <ModifiedSCFRowModel> modifiedInfoListToReturn = null;
		if(myModifiedInfoList != null && !myModifiedInfoList.isEmpty())
		{
			modifiedInfoListToReturn = new Vector<>();
			for(ModifiedSCFRowModel item : myModifiedInfoList)
			{
				if(item.getMyStatus() == filterLevel)
				{
					modifiedInfoListToReturn.add(item);
				}
			}
		}
		return modifiedInfoListToReturn;
	}

	public void setModifiedInfoList(Vector<ModifiedSCFRowModel> myModifiedInfoList) {
		EMLogger.logMethodEntry();
		this.myModifiedInfoList = myModifiedInfoList;
		EMLogger.logMethodExit();
	}

	/*
	 * Resets the file info (version and xmlns) to empty strings.
	 */
	@Override
	public void invalidateData() {
		// Only the file info is touched; containers, lists and listeners keep their contents. The
		// constructor relies on this because it calls the method before the containers exist.
		EMLogger.logMethodEntry();

		// File info
		this.myVersion = "";
		this.myXmlns = "";
		
		EMLogger.logMethodExit();
	}

	
	@Override
	public Object clone()
	{
		SCFDataModel scfDataModel = null;
		try
		{
			// Object.clone copies field references only. Until the steps below run, the copy
			// shares every container, list and MO with this model, including the listener vector
			// and the final snapshot lists.
			scfDataModel = (SCFDataModel)super.clone();
			
			BTSOMcmData btsCmData = scfDataModel.getMyBTScmData();
			TRScmData trscmData = scfDataModel.getMyTRScmData();
			FILEcmData filecmData = scfDataModel.getMyFILEcmData();
			Vector<ModifiedSCFRowModel> modifiedInfoList = scfDataModel.getModifiedInfoList();

			// The containers are replaced first, so the MO setters called on the copy afterwards
			// write into the copy's new containers and not into this model's containers.
			scfDataModel.setMyBTScmData(copyBTScmData((btsCmData)));
			scfDataModel.setMyTRScmData(copyTRScmData(trscmData));
			scfDataModel.setMyFILEcmData(copyFilecmData(filecmData));
			scfDataModel.setModifiedInfoList(copyMyModifiedInfoList(modifiedInfoList));
			
			// Each helper reads this model's list, which at this point is the same object the copy
			// holds, and a null list becomes an empty list in the copy. Several of these setters
			// fire notifications. Because the listener vector is shared, this model's listeners
			// are told about the copy.
			scfDataModel.setLSECTList(copyMyLSECTList());
			scfDataModel.setRETList(copyMyRETList());
			scfDataModel.setLNCELList(copyMyLNCELList());
			scfDataModel.setLCELLList(copyMyLCELLList());
			scfDataModel.setWLCELList(copyMyWLCELList());
			scfDataModel.setANTLList(copyMyANTLList());
			scfDataModel.setMHAList(copyMyMHAList());
			scfDataModel.setSMODList(copyMySMODList());
			scfDataModel.setRMODList(copyMyRMODList());
			scfDataModel.setANTSETList(copyMyANTSETList());
			
			// Each MO is copied only when its local field is set, meaning it came in through this
			// model's setter. An MO that reached a container some other way travels with the
			// container copy made above.
			if(mySctpMo!=null)
				scfDataModel.setSCTPMo(mySctpMo.copy());
			if(mySBACKMo!=null)
				scfDataModel.setSBACKMo(mySBACKMo.copy());
			if(myPabtrsMo!=null)
				scfDataModel.setPATransport(myPabtrsMo.copy());
			if(mySSEPlaneMO!=null)
				scfDataModel.setSSEPlaneMO(mySSEPlaneMO.copy());
			if(myIPSecurityMo!=null)
				scfDataModel.setMyIPSecurityMo(myIPSecurityMo.copy());
			if(myCertData!=null)
				scfDataModel.setMyCertData(myCertData.copy());
			if(acmCertificateData!=null)
				scfDataModel.setAcmCertificateData(acmCertificateData.copy());
			if(myEsmaMo!=null)
				scfDataModel.setESMAMo(myEsmaMo.copy());
			if(myETHOAMMo!=null)
				scfDataModel.setMyETHOAMMo(myETHOAMMo.copy());
			// ipRoutesMos starts as an empty list, so this branch is skipped only if
			// setIpRoutesMoList was given null.
			if(ipRoutesMos!=null)
				scfDataModel.setIpRoutesMoList(copyMyIPRoutesMoList());
			if(myETHQOSMo!=null)
				scfDataModel.setMyETHQOSMo(myETHQOSMo.copy());
			if(myRingProtectionmo!=null)
				scfDataModel.setMyRingProtectionMo(myRingProtectionmo.copy());
			if(myETHSLCMo!=null)
				scfDataModel.setMyETHSLCMo(myETHSLCMo.copy());
			if(myGPS!=null)
				scfDataModel.setGPS(myGPS.copy());
			if(pabbacMo!=null)
				scfDataModel.setPabbacMo(pabbacMo.copy());
			if(idnsMO!=null)
				scfDataModel.setIdnsMO(idnsMO.copy());
			if(certhMo!=null)
				scfDataModel.setCertHmo(certhMo.copy());
			if(autoConMo!=null)
				scfDataModel.setAutoConMo(autoConMo.copy());
			if(certMo!=null)
				scfDataModel.setCertMo(certMo.copy());
			if(ethifMo!=null)
				scfDataModel.setEthifMo(ethifMo.copy());
			if(ethlkNCFMo!=null)
				scfDataModel.setEthlkNCFMo(ethlkNCFMo.copy());
			if(ipnoMo!=null)
				scfDataModel.setIpnoMo(ipnoMo.copy());
			if(iprtMo!=null)
				scfDataModel.setIprtMo(iprtMo.copy());
			// The LUAC is read where getLuacMo reads it: the BTS CM data may have been replaced
			// since setLuacMo (the SCF preview hands its own back to the wizard's model).
			if(myBTScmData!=null && getLuacMo()!=null)
				scfDataModel.setLuacMo(getLuacMo().copy());
		}
		catch (CloneNotSupportedException e) {
			// scfDataModel is still null when super.clone throws, so the caller receives null.
			EMLogger.logError("unable to clone sf data model", e);
		}
		return scfDataModel;
	}

	/**
	 * Delegates the whole copy to TRScmData.copy; a null container stays null in the clone.
	 */
	private TRScmData copyTRScmData(TRScmData trscmData) {
		if(null == trscmData)
		{
			EMLogger.logInfo("trscmData found to be null so no copy required");
			return null;
		}
		TRScmData copy =trscmData.copy();
		return copy;
	}

	/**
	 * Builds a fresh container field by field using the container's own copy helpers. The log list
	 * is an exception and is passed over as the same reference. The antenna list is not among the
	 * copied fields; clone restores it afterwards through setANTSETList.
	 */
	private BTSOMcmData copyBTScmData(BTSOMcmData btsCmData) {
		if(null == btsCmData)
		{
			EMLogger.logInfo("btsCmdata found to be null so no copy required");
			return null;
		}
		BTSOMcmData copy = new BTSOMcmData();
		copy.setMyPhaseAtrb(btsCmData.getMyPhaseAtrb());
		copy.setMyScopeAtrb(btsCmData.getMyScopeAtrb());
		copy.setMyId(btsCmData.getMyId());
		copy.setMyName(btsCmData.getMyName());
		copy.setMyBBMODmo(btsCmData.copyBBMODMO());
		
		copy.setMyPassiveUnitList(btsCmData.copyMyPassiveUnitList());
		
		copy.setMyBBUmo(btsCmData.copyBBUMO()); 
		copy.setMyBTSNEmo(btsCmData.copyBTSNEMO());
		copy.setMyRETmo(btsCmData.copyRETMO());
		
		copy.setMyEcxaList(btsCmData.copyECxAMOList());
		
		copy.setMyErxaList(btsCmData.copyERxAMOList());
		
		copy.setMyExxaList(btsCmData.copyEXxAMOList());
		
		copy.setMyLogList(btsCmData.getMyLogList());
		
		copy.setMyESEAmo(btsCmData.copyESEAMO());
		copy.setMyLUACmo(btsCmData.copyLUACMO());
		copy.setMyESMAmo(btsCmData.copyESMAMO());
		
		return copy;
	}
	/**
	 * Disposes the scf data model.
	 * This will clear the complete scf data model
	 */
	public void dispose()
	{
		// Each container releases its own contents through dispose before being dropped. After
		// this, any method that forwards to a container dereferences null, so only accessors of
		// local fields remain usable. The hardware lists and the listener vector are left
		// untouched.
		if(null != myBTScmData)
		{
			myBTScmData.dispose();
			myBTScmData=null;
		}
		if(null != myIgnoredMoList)
		{
			myIgnoredMoList.clear();
			myIgnoredMoList = null;
		}
		if(null != myTRScmData)
		{
			myTRScmData.dispose();
			myTRScmData=null;
		}
		if(null != myFILEcmData)
		{
			myFILEcmData.dispose();
			myFILEcmData=null;
		}
		
		if(null != myModifiedInfoList)
		{
			myModifiedInfoList.clear ();
			myModifiedInfoList = null; 
		}
		
		myVersion = null;
		myXmlns = null;
	}

	/**
	 * Carries over only the scope, id, name and SCF version MO.
	 */
	private FILEcmData copyFilecmData(FILEcmData fileCmData) {
		if(null == fileCmData)
		{
			EMLogger.logInfo("fileCmdata found to be null so no copy required");
			return null;
		}
		FILEcmData copy = new FILEcmData();
		
		copy.setMyScopeAtrb(fileCmData.getMyScopeAtrb());
	
		copy.setMyId(fileCmData.getMyId());
		copy.setMyName(fileCmData.getMyName());
		
		copy.setMySCFVermo(fileCmData.copySCFVerMO()); 
		return copy;
	}
	
	/**
	 * A null source gives an empty vector. Each row is copied in index order, so positions match
	 * the source.
	 */
	private Vector<ModifiedSCFRowModel> copyMyModifiedInfoList(Vector<ModifiedSCFRowModel> modifiedInfoListVector) {
		EMLogger.logMethodEntry();
		Vector<ModifiedSCFRowModel> copyModifiedInfoList = new Vector<>();
		if (modifiedInfoListVector != null) {
			for (int i = 0; i < modifiedInfoListVector.size(); i++) {
				copyModifiedInfoList.add(i, modifiedInfoListVector.get(i).copy());
			}
		}
		EMLogger.logMethodExit();
		return copyModifiedInfoList;
	}

	/**
	 * Stored by reference and read back unchanged by getExistingTRScmData.
	 */
	public void updateExistingTRScmData(TRScmData trscmData) {
		myExistingTRScmData = trscmData;
	}
	
	public TRScmData getExistingTRScmData()
	{
		return myExistingTRScmData;
	}
	
	public  ArrayList<RAMLCMData> getUnKncmDataList() {
		return unKncmDataList;
	}
	public  void setUnKncmDataList( ArrayList<RAMLCMData> unKncmDataList) {
		this.unKncmDataList = unKncmDataList;
	}
	public CmData getCMData() {
		return cmData;
	}
	public void setCMData(CmData cmData) {
		this.cmData = cmData;
	}
    public ArrayList<RAMLManagedObject> getKnownMOList() {
		return knownMOList;
	}
	/**
	 * Kept by reference; updateHwConfigDataFromSCF passes another model's list straight in, so
	 * both models then share it.
	 */
	public void setKnownMOList( ArrayList<RAMLManagedObject> unKnMOList) {
		this.knownMOList = unKnMOList;
	}
	
    /**
     * Read from the FILE container. setSCFVER writes there, so this returns what was last set
     * unless the FILE container itself was replaced.
     */
    public SCFVermo getSCFVer() {
    	return myFILEcmData.getMySCFVermo();
    }

    public BTSNEmo getBTSNE(){
       	return myBTScmData.getMyBTSNEmo();	
    } 
    /**
     * Returns the local field, because setGPS never forwards the GPS MO to a container.
     */
    public GPSmo getGPS(){
       	return myGPS;	
    } 
    public ArrayList<PassiveUnitmo> getPUNITList(){
       	return myBTScmData.getMyPassiveUnitList();	
    } 
    public BBUmo getBBU(){
       	return myBTScmData.getMyBBUmo();	
    } 

    public Unitmo getUNIT() {
    	return myTRScmData.getMyUnitmo();
    } 
    
    //to keep sctp
    public SCTPmo getSCTP() {    	
    	return myTRScmData.getMySCTPmo();
    } 
    
    /**
     * Pattern shared by most MO setters: keep the value in a field for clone and forward it to the
     * TRS container, where the getter reads it.
     */
    public void setSCTPMo(SCTPmo sctpMo) {
    	this.mySctpMo =sctpMo;
    	myTRScmData.setMySCTPmo(this.mySctpMo);
    }
    
    /**
     * Only a single BBMOD goes to the BTS container; the BBMOD list set by setBBMODList stays
     * local to the model.
     */
    public void setBBMOD(BBMODmo myBBMODmo){
    	this.myBBMOD =myBBMODmo;
    	myBTScmData.setMyBBMODmo(this.myBBMOD);
    }
    public BBMODmo getBBMOD() {
    	return myBTScmData.getMyBBMODmo();
    } 
    
    //to keep sback info
    public SBACKmo getSBACKMo() {    	
    	return myTRScmData.getMySBACKMo();
    } 
    
    /**
     * Returns the local field, which can differ from getSBACKMo after the TRS container is
     * replaced or written some other way.
     */
    public SBACKmo getMySBACKMo() {    	
    	return mySBACKMo;
    } 
    public void setSBACKMo(SBACKmo mySBACKMo) {
    	this.mySBACKMo =mySBACKMo;
    	myTRScmData.setMySBACKMo(this.mySBACKMo);
    }
    
    //to keep esma info
    public ESMAmo getESMA() {    	
    	return myEsmaMo;
    } 
    public void setESMAMo(ESMAmo myEsmaMo) {
    	this.myEsmaMo =myEsmaMo;
    	myBTScmData.setMyESMAmo(this.myEsmaMo);
    }
    
  //to keep sse plane info
    public SSEPlaneMO getSSEPlaneMO() {    	
    	return myTRScmData.getMySSEPlaneMo();
    } 
    
    public void setSSEPlaneMO(SSEPlaneMO ssePlaneMo) {
    	this.mySSEPlaneMO =ssePlaneMo;
    	myTRScmData.setMySSEPlaneMo(this.mySSEPlaneMO);
    }
    
    public ArrayList<Synchronizationmo> getSYNCList(){
    	return myTRScmData.getMySynchronizationmo();
    } 
    
    public ArrayList<Q1Mgmtmo> getQ1MGMTList(){
    	return myTRScmData.getQ1MgmtList() ;
    } 
    
    public TRENEmo getTRENE(){
    	return myTRScmData.getMyTRENEmo() ;
    } 

    public PATransportMo getPABTRS(){
    	return myTRScmData.getMyPATransportMo() ;
    }

    public ETHOAMMo getMyETHOAMMo() {
		return myTRScmData.getMyETHOAMMo();
	}
	public void setMyETHOAMMo(ETHOAMMo myETHOAMMo) {
		this.myETHOAMMo = myETHOAMMo;
		myTRScmData.setMyETHOAMMo(this.myETHOAMMo);
	}
	
	public ETHQOSmo getMyETHQOSMo() {
		return myTRScmData.getMyETHQOSMo();
	}
	public void setMyETHQOSMo(ETHQOSmo myETHQOSMo) {
		this.myETHQOSMo = myETHQOSMo;
		myTRScmData.setMyETHQOSMo(this.myETHQOSMo);
	}
	
    public ArrayList<CrossConn8kmo> getCXCONList(){
    	return myTRScmData.getMyCrossConnList();
    } 
    
    public EthernetPortmo getEPORT(){
    	return myTRScmData.getMyEthernetPortmo();
    } 

    public PseudoWireConfigmo getPWEC(){
    	return myTRScmData.getMyPseudoWireConfigmo();
    } 
    
    public IPSecurityMo getMyIPSecurityMo(){
    	return myTRScmData.getMyIPSecurityMo();
    } 
    
    public ArrayList<CHLDSAmo> getMyCHLDSAMoList(){
    	return myTRScmData.getMyCHLDSAMoList();
    } 
    
    /**
     * When the container has no list yet, an empty one is installed through setABISMList. The
     * field and the container then share it, and elements the caller adds to the returned list are
     * stored.
     */
    public ArrayList<AbisMappingmo> getABISMList() {
		if(myTRScmData.getMyAbisMappingList() == null)
		{
			setABISMList(new ArrayList<AbisMappingmo>());
			return myTRScmData.getMyAbisMappingList(); 
		}
		return myTRScmData.getMyAbisMappingList(); 
	}
    
    /**
     * Same lazy creation as getABISMList, here for the termination list.
     */
    public ArrayList<AbisTerminationmo> getABISTList() {
		if(myTRScmData.getMyAbisTerminationList() == null)
		{
			setABISTList(new ArrayList<AbisTerminationmo>());
			return myTRScmData.getMyAbisTerminationList(); 
		}
		return myTRScmData.getMyAbisTerminationList(); 
	}
	
    /** 
	 * @param mySCFVER : Sets the SCFVer MO.
	 */
    public void setSCFVER(SCFVermo mySCFVER){
    	this.mySCFVER =mySCFVER;
    	myFILEcmData.setMySCFVermo(this.mySCFVER);
    }
    
    /** 
	 * @param myBTSNE : Sets BTSNE MO.
	 */
    public void setBTSNE(BTSNEmo myBTSNE){
    	this.myBTSNE = myBTSNE;
    	myBTScmData.setMyBTSNEmo(this.myBTSNE);
    }
    /**
     * Kept only on the model, so neither the BTS nor the TRS container ever holds the GPS MO.
     */
    public void setGPS(GPSmo gpsMo){
    	this.myGPS = gpsMo;
    }  
    
    /** 
	 * @param myPUNITList : Sets PassiveUnitMO list.
	 */
    public void setPUNITList(ArrayList<PassiveUnitmo> myPUNITList){
    	this.myPUNITList = myPUNITList;
    	myBTScmData.setMyPassiveUnitList(this.myPUNITList);
    } 
    
    /** 
	 * @param myBATBKP : Sets BBU MO.
	 */
    public void setBATBKP(BBUmo myBATBKP){
    	this.myBATBKP =myBATBKP;
    	myBTScmData.setMyBBUmo(this.myBATBKP);
    } 
    
    /** 
	 * @param myUNIT : Sets Unit MO.
	 */
    public void setUNIT(Unitmo myUNIT){
    	this.myUNIT =myUNIT;
    	myTRScmData.setMyUnitmo(this.myUNIT);
    } 


    /** 
	 * @param mySYNCList : Sets Synchronization MO list.
	 */
    public void setSYNCList(ArrayList<Synchronizationmo> mySYNCList){
    	this.mySYNCList = mySYNCList;
    	myTRScmData.setMySynchronizationmo(this.mySYNCList);
    } 
    
    /** 
	 * @param myQ1MGMTList : Sets Q1Mgmt MO list.
	 */
    public void setQ1MGMTList(ArrayList<Q1Mgmtmo> myQ1MGMTList){
    	this.myQ1MGMTList =myQ1MGMTList;
    	myTRScmData.setQ1MgmtList(this.myQ1MGMTList) ;
    } 
    
    /** 
	 * @param myTRENE : Sets TRENE MO.
	 */
    public void setTRENE(TRENEmo myTRENE){
    	this.myTRENE =myTRENE;
    	myTRScmData.setMyTRENEmo(this.myTRENE) ;
    } 

    /** 
	 * @param myPATMO : Sets PATransport MO.
	 */
    public void setPATransport(PATransportMo myPATMO){
    	this.myPabtrsMo =myPATMO;
    	myTRScmData.setMyPATransportMo(this.myPabtrsMo) ;
    } 
    

    /** 
	 * @param myCXCONList : Sets CXCON MO list.
	 */
    public void setCXCONList(ArrayList<CrossConn8kmo> myCXCONList){
    	this.myCXCONList =myCXCONList;
    	myTRScmData.setMyCrossConnList(this.myCXCONList) ;
    } 


    /** 
	 * @param myEPORT : Sets EPORT MO.
	 */
    public void setEPORT(EthernetPortmo myEPORT){
    	this.myEPORT =myEPORT;
    	myTRScmData.setMyEthernetPortmo(this.myEPORT);
    } 
    
    /** 
	 * @param myPWEC : Sets PWEC MO.
	 */
    public void setPWEC(PseudoWireConfigmo myPWEC){
    	this.myPWEC =myPWEC;
    	myTRScmData.setMyPseudoWireConfigmo(this.myPWEC) ;
    } 
    
    public void setMyIPSecurityMo(IPSecurityMo myIPSecurityMo)
    {
    	this.myIPSecurityMo = myIPSecurityMo;
    	myTRScmData.setMyIPSecurityMo(this.myIPSecurityMo);
    }
    /**
     * No local field is kept, so clone carries this list only through the TRS container copy.
     */
    public void setMyCHLDSAMoList(ArrayList<CHLDSAmo> myList)
    {
    	myTRScmData.setMyCHLDSAMoList(myList);
    }
    
    public void setABISMList(ArrayList<AbisMappingmo> myABISMList) {
    	this.myABISMList = myABISMList;
    	myTRScmData.setMyAbisMappingList(this.myABISMList);
	}
    
    public void setABISTList(ArrayList<AbisTerminationmo> myABISTList) {
    	this.myABISTList = myABISTList;
    	myTRScmData.setMyAbisTerminationList(this.myABISTList);
	}
    
	/** 
	 * setRMODList : Sets RMODList to SCFDataModel
	 * @param myRMODList : List of RMOD
	 */
    public void setRMODList(ArrayList<RMODmo> myRMODList){
		// Snapshot copies are taken only when a current list exists. When the field is null,
		// oldRMODList keeps whatever the last call left in it.
		if (this.myRMODList != null) {
			oldRMODList.clear(); 
			for(RMODmo rmod : this.myRMODList){
				oldRMODList.add(rmod.copy());
			}
		}
    	this.myRMODList = myRMODList;
    	// Listeners receive the old and new RMOD lists together with oldSMODList and the current
    	// SMOD list. A combined change therefore needs setSMODList to run first, as
    	// updateHwConfigDataFromSCF does. For example, replacing two RMODs with one delivers a
    	// two-element old list and a one-element new list.
    	notifyRMODModelChangeIndication(oldRMODList,this.myRMODList, oldSMODList, mySMODList);
    	notifySCFDataModelChangeIndication(this);
    }
    
    /**
     * Takes a snapshot like setRMODList but sends no notification and does not forward to the BTS
     * container.
     */
    public void setBBMODList(ArrayList<BBMODmo> myBBMODList)
    {
    	if(this.myBBMODList != null)
    	{
    		oldBBMODList.clear();
    		for(BBMODmo rmod : this.myBBMODList)
    		{
    			oldBBMODList.add(rmod.copy());
    		}
    	}
    	this.myBBMODList = myBBMODList;
    }
    
    /** 
	 * setMHAList : Sets MHAList to SCFDataModel
	 * @param myMHAList : List of MHA
	 */
    public void setMHAList(ArrayList<MHAmo> myMHAList){
    	// No snapshot is kept; only the general model-change notification is sent.
    	this.myMHAList = myMHAList;
    	notifySCFDataModelChangeIndication(this);
    }
    
	/** 
	 * setSMODList : Sets SMODList to SCFDataModel
	 * @param mySMODList : List of SMOD
	 */
    public void setSMODList(ArrayList<SMODmo> mySMODList){
		// Only a snapshot is taken here, and no SMOD-specific notification is sent. The old and
		// new SMODs reach listeners with the next setRMODList call.
		if (this.mySMODList != null) {
			oldSMODList.clear(); 
			for(SMODmo smod : this.mySMODList){
				oldSMODList.add(smod.copy());
			}
		}
    	this.mySMODList = mySMODList;
    	notifySCFDataModelChangeIndication(this);
    }
    
    /** 
	 * setANTLList : Set ANTLList to SCFDataModel
	 * @param myANTLList : List of ANTL
	 */
    public void setANTLList(ArrayList<ANTLmo> myANTLList){
		// When there was no previous list, listeners receive an empty old list instead of null.
		// The ANTL-specific notification goes out before the general one.
		if (null != this.myANTLList) {
			oldANTLList = new ArrayList<>(); 
			for(ANTLmo antl : this.myANTLList){
				oldANTLList.add(antl.copy());
			}
		}
		else {
			oldANTLList = new ArrayList<>();
		}
    	this.myANTLList = myANTLList;
    	notifyANTLModelChangeIndication(oldANTLList,this.myANTLList);
    	notifySCFDataModelChangeIndication(this);
    } 
    
    /**
     * setANTSETList : Sets ANTSETList to SCF Data Model
     * @param myANTSETList : List of ANTSET
     */
    public void setANTSETList(ArrayList<Antennamo> myANTSETList){
    	// Stored both on the model and in the BTS container. The getter reads the container, while
    	// clone copies from the field.
    	this.myANTSETList = myANTSETList;
    	myBTScmData.setMyAntennaList(this.myANTSETList);
    }
    
    public ArrayList<Antennamo> getANTSETList() {
    	return myBTScmData.getMyAntennaList();
    }
    
    /**
     * setWLCELList : Sets WLCELList to SCF Data Model
     * @param myWLCELList : List of WLCELList
     */
    public void setWLCELList(ArrayList<WLCELmo> myWLCELList){
    	// Sends no notification of any kind, unlike the other cell-list setters.
    	this.myWLCELList = myWLCELList;
    } 
    
    /**
     * setRETList : Sets RETList to SCF Data Model
     * @param myRETList : List of RETList
     */
    public void setRETList(ArrayList<RETmo> myRETList){
    	this.myRETList = myRETList;
    	notifySCFDataModelChangeIndication(this);
    } 
    
    /**
     * setLNCELList : Sets LNCELList to SCF Data Model
     * @param myLNCELList : List of LNCELList
     */
    public void setLNCELList(ArrayList<LNCELmo> myLNCELList){
    	EMLogger.logMethodEntry();
    	this.myLNCELList = myLNCELList;
    	notifySCFDataModelChangeIndication(this);
    	EMLogger.logMethodExit();
    } 
    
    /**
     * setLCELLList : Sets LCELLList to SCF Data Model
     * @param myLCELLList : List of LCELLList
     */
    public void setLCELLList(ArrayList<LCELLmo> myLCELLList){
    	EMLogger.logMethodEntry();
    	this.myLCELLList = myLCELLList;
    	notifySCFDataModelChangeIndication(this);
    	EMLogger.logMethodExit();
    } 
    
    /**
     * setLSECTList : Sets LSECTList to SCF Data Model
     * @param myLSECTList : List of LSECTList
     */
    public void setLSECTList(ArrayList<LSECTmo> myLSECTList){
    	// The old list passed to listeners is the previous reference, not a copy. On the first
    	// call it is null. If the caller changed that same list in place and passes it back, old
    	// and new are the same object.
    	ArrayList<LSECTmo> LSECTList = new ArrayList<LSECTmo>();
    	LSECTList = this.myLSECTList;
    	this.myLSECTList = myLSECTList;
    	notifyLSECTModelChangeIndication(LSECTList,myLSECTList);
    	notifySCFDataModelChangeIndication(this);
    } 
    
    /**
     * getRMODList : Returns RMODList
     * @return list of RMOD
     */
    public ArrayList<RMODmo> getRMODList(){
    	return this.myRMODList;
    }
    
    /**
     * Checks whether any 2G RMOD has no MCPA power set.
     * @return false if only GFC1 is supported, else true if any 2G RMOD has no MCPA power set.
     */
    public boolean isMcpaPowerNotSet()
    {
		if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FEATURE_SUPPORTED_GFC1_ONLY))
		{
			return false;
		}
		
    	// The first 2G RMOD with no MCPA power ends the scan with true. A null or empty list, or a
    	// list with no 2G RMOD, gives false.
    	boolean result = false;
        if (null != myRMODList)
        {
            for (RMODmo rmodMO : myRMODList) {
		if (MEManagedObjectUtil.is2GRMOD(this, rmodMO)) {
                    if (null == rmodMO.getMcpaPower()) {
			result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }
    
    /**
     * getMHAList : Returns MHAList
     * @return list of MHA
     */
    public ArrayList<MHAmo> getMHAList(){
    	return this.myMHAList;
    }
    
	/** 
	 * getSMODList : Returns SMODList
	 * @return list of SMOD
	 **/
    public ArrayList<SMODmo> getSMODList() {
		return this.mySMODList;
	}
    
    /**
     * getANTLList : Returns ANTLList
     * @return list of ANTL
     */
    public ArrayList<ANTLmo> getANTLList(){
    	return this.myANTLList;
    } 
    
    /**
     * getWLCELList : Returns WLCELList
     * @return list of WLCELList
     */
    public ArrayList<WLCELmo> getWLCELList(){
    	return this.myWLCELList;
    } 
    
    /**
     * getRETList : Returns RETList
     * @return list of RETList
     */
    public ArrayList<RETmo> getRETList(){
    	return this.myRETList;
    } 
    
    /**
     * getLNCELList : Returns LNCELList
     * @return list of LNCELList
     */
    public ArrayList<LNCELmo> getLNCELList(){
    	return this.myLNCELList;
    } 
    
    /**
     * getLCELLList : Returns LCELLList
     * @return list of LCELLList
     */
    public ArrayList<LCELLmo> getLCELLList(){
    	return this.myLCELLList;
    } 
    
    /**
     * getLSECTList : Returns LSECTList
     * @return list of LSECTList
     */
    public ArrayList<LSECTmo> getLSECTList(){
    	return this.myLSECTList;
    } 
    
    /**
     * No field on the model backs this list; the BTS container is its only store.
     */
    public ArrayList<ECxAmo> getMyECxAList() {
		return myBTScmData.getMyEcxaList();
	}
    
	public void setMyECxAList(ArrayList<ECxAmo> myECxAList) {
		this.myBTScmData.setMyEcxaList(myECxAList);
	}

	
	
	public ArrayList<ERxAmo> getMyERxAList() {
		return myBTScmData.getMyErxaList();
	}
	
	public void setMyERxAList(ArrayList<ERxAmo> myERxAList) {
		this.myBTScmData.setMyErxaList(myERxAList);
	}

	
	
	public ArrayList<EXxAmo> getMyEXxAList() {
		return myBTScmData.getMyExxaList();
	}
	public void setMyEXxAList(ArrayList<EXxAmo> myEXxAList) {
		this.myBTScmData.setMyExxaList(myEXxAList);
	}

	
	
	/**
	 * Despite the name, this returns a single ESEA MO from the BTS container.
	 */
	public ESEAmo getMyESEAList() {
		return myBTScmData.getMyESEAmo();
	}

	public void setMyESEAList(ESEAmo myESEAList) {
		this.myBTScmData.setMyESEAmo(myESEAList);
	}

	public ESMAmo getMyESMAList() {
		return myBTScmData.getMyESMAmo();
	}
	public void setMyESMAList(ESMAmo myESMAList) {
		this.myBTScmData.setMyESMAmo(myESMAList);
	}


	/**
	 * Each element is copied into a new list in the same order, and a null field gives an empty
	 * list, never null. The other copyMy helpers below follow the same rule for their own lists.
	 */
	public ArrayList<LSECTmo> copyMyLSECTList() {
		ArrayList<LSECTmo> copyMyLSECTList = new ArrayList<LSECTmo>();
		if (myLSECTList != null) {
			for (int i = 0; i < myLSECTList.size(); i++) {
				copyMyLSECTList.add(i, myLSECTList.get(i).copy());
			}
		}
		return copyMyLSECTList;
	}
	
    public ArrayList<RETmo> copyMyRETList(){
    	ArrayList<RETmo> copyMyRETList = new ArrayList<RETmo>();
    	if (myRETList != null){		
    		for (int i=0;i<myRETList.size();i++){
    			copyMyRETList.add(i,myRETList.get(i).copy());
    		}
    	}
    	return copyMyRETList;
    }
    
	public ArrayList<LNCELmo> copyMyLNCELList() {
		ArrayList<LNCELmo> copyMyLNCELList = new ArrayList<LNCELmo>();
		if (myLNCELList != null) {
			for (int i = 0; i < myLNCELList.size(); i++) {
				copyMyLNCELList.add(i, myLNCELList.get(i).copy());
			}
		}
		return copyMyLNCELList;
	}
	
    public ArrayList<LCELLmo> copyMyLCELLList() {
		ArrayList<LCELLmo> copyMyLCELLList = new ArrayList<LCELLmo>();
		if (myLCELLList != null) {
			for (int i = 0; i < myLCELLList.size(); i++) {
				copyMyLCELLList.add(i, myLCELLList.get(i).copy());
			}
		}
		return copyMyLCELLList;
	}
    
    public ArrayList<WLCELmo> copyMyWLCELList(){
    	ArrayList<WLCELmo> copyMyWLCELList = new ArrayList<WLCELmo>();
    	if (myWLCELList != null){		
    		for (int i=0;i<myWLCELList.size();i++){
    			copyMyWLCELList.add(i,myWLCELList.get(i).copy());
    		}
    	}
    	return copyMyWLCELList;
    }
	
    public ArrayList<ANTLmo> copyMyANTLList() {
		ArrayList<ANTLmo> copyMyANTLList = new ArrayList<ANTLmo>();
		if (myANTLList != null) {
			for (int i = 0; i < myANTLList.size(); i++) {
				copyMyANTLList.add(i, myANTLList.get(i).copy());
			}
		}
		return copyMyANTLList;
	}
	
	
    
    public ArrayList<Antennamo> copyMyANTSETList(){
    	ArrayList<Antennamo> copyMyANTSETList = new ArrayList<Antennamo>();
    	if (myANTSETList != null){		
    		for (int i=0;i<myANTSETList.size();i++){
    			copyMyANTSETList.add(i,myANTSETList.get(i).copy());
    		}
    	}
    	return copyMyANTSETList;
    }

    /**
     * Copies the local ipRoutesMos list, which can differ from the TRS container's route list.
     */
    public ArrayList<IPRoutesMO> copyMyIPRoutesMoList(){
    	ArrayList<IPRoutesMO> copyMyIPipRoutesList = new ArrayList<IPRoutesMO>();
    	if (ipRoutesMos != null){		
    		for (int i=0;i<ipRoutesMos.size();i++){
    			copyMyIPipRoutesList.add(i,ipRoutesMos.get(i).copy());
    		}
    	}
    	return copyMyIPipRoutesList;
    }
    
    public ArrayList<SMODmo> copyMySMODList(){
    	ArrayList<SMODmo> copyMySMODList = new ArrayList<SMODmo>();
    	if (mySMODList != null){		
    		for (int i=0;i<mySMODList.size();i++){
    			copyMySMODList.add(i,mySMODList.get(i).copy());
    		}
    	}
    	return copyMySMODList;
    }
    
    /**
     * Not forwarded to any container, and clone does not copy it, so a clone shares this list with
     * the original.
     */
    public ArrayList<BBMODmo> getBBMODList()
    {
    	return this.myBBMODList;
    }
    
    public ArrayList<MHAmo> copyMyMHAList(){
    	ArrayList<MHAmo> copyMyMHAList = new ArrayList<MHAmo>();
    	if (myMHAList != null){		
    		for (int i=0;i<myMHAList.size();i++){
    			copyMyMHAList.add(i,myMHAList.get(i).copy());
    		}
    	}
    	return copyMyMHAList;
    }
    
    public ArrayList<RMODmo> copyMyRMODList(){
    	ArrayList<RMODmo> copyMyRMODList = new ArrayList<RMODmo>();
    	if (myRMODList != null){		
    		for (int i=0;i<myRMODList.size();i++){
    			copyMyRMODList.add(i,myRMODList.get(i).copy());
    		}
    	}
    	return copyMyRMODList;
    }
    
    public ArrayList getMyLogList(){
		return myLogList;
	}

    public void setMyLogList(ArrayList logList){
		this.myLogList = logList;
	}

	@Override
	public void deregister(SCFDataNotificationInterface listener) 
	{
		// Vector.remove drops only the first matching registration and does nothing when the
		// listener is absent.
		scfDataModelListenerList.remove(listener);
	}
	
	@Override
	public void notifySCFDataModelChangeIndication(SCFDataModel scfDataModel) 
	{
		SCFDataNotificationInterface notificationInterface = null;
		// Holding the vector's lock makes register and deregister on other threads wait, because
		// Vector synchronizes those calls on the same object.
		synchronized (scfDataModelListenerList) 
		{
			if(scfDataModelListenerList.size() != 0)
			{
				// Only the listener at index 0 receives the general update. A NullPointerException
				// thrown from that listener's handler is logged instead of propagated.
				notificationInterface = scfDataModelListenerList.get(0);
				try
				{
					notificationInterface.notifySCFDataUpdate( scfDataModel);
				}
				catch(NullPointerException ex)
				{
					EMLogger.logError("Listenener is not available", ex);
				}
			}
		}
	}
	@Override
	public void register(SCFDataNotificationInterface listener) 
	{
		// Duplicates are accepted; a listener added twice receives each ANTL, LSECT and RMOD
		// notification twice.
		scfDataModelListenerList.add(listener);
	}
	
	@Override
	public void notifyANTLModelChangeIndication(ArrayList<ANTLmo> oldANTLMOList ,ArrayList<ANTLmo> newANTLMOList) 
	{
		synchronized (scfDataModelListenerList) 
		{
			if(scfDataModelListenerList.size() > 0)
			{
				// Listeners are called in registration order. A handler that registers or
				// deregisters on the same thread changes the vector during iteration and triggers
				// a ConcurrentModificationException.
				for(SCFDataNotificationInterface notInterface : scfDataModelListenerList)
				{
					notInterface.notifyAntennaModificationUpdate(oldANTLMOList, newANTLMOList);
				}
			}
		}
	}
	
	@Override
	public void notifyLSECTModelChangeIndication(ArrayList<LSECTmo> oldLSECTMOList, ArrayList<LSECTmo> newLSECTMOList) 
	{
		synchronized (scfDataModelListenerList) 
		{
			if(scfDataModelListenerList.size() > 0)
			{
				// Same rules as the ANTL notification: every listener, in order, under the lock.
				for(SCFDataNotificationInterface notInterface : scfDataModelListenerList)
				{
					notInterface.notifyLocalSectorUpdate(oldLSECTMOList, newLSECTMOList);
				}
			}
		}
	}
	
	
	/**
	 * notifyRMODModelChangeIndication: Informs the listeners when RMOD and SMOD Change
	 * @param oldRMODMOList: Old List of RMOD
	 * @param newRMODMOList: New List of RMOD
	 * @param oldSMODList: Old List of SMOD
	 * @param newSMODList: New list of SMOD
	 */
	@Override
	public void notifyRMODModelChangeIndication(ArrayList<RMODmo> oldRMODMOList,ArrayList<RMODmo> newRMODMOList,ArrayList<SMODmo> oldSMODList,ArrayList<SMODmo> newSMODList) 
	{
		synchronized (scfDataModelListenerList) 
		{
			if(scfDataModelListenerList.size() > 0)
			{
				// Same rules as the ANTL notification, with all four lists passed through as
				// given.
				for(SCFDataNotificationInterface notInterface : scfDataModelListenerList)
				{
					notInterface.notifyModuleConfigurtionUpdate(oldRMODMOList,newRMODMOList,oldSMODList,newSMODList);
				}
			}
		}
	}
	/**
	 * Returns the live vector, so changes through it affect who gets notified.
	 */
	public Vector<SCFDataNotificationInterface> getSCFDataModelListenerList() {
		return scfDataModelListenerList;
	}
	/**
	 * Replacing the vector drops every existing registration and changes the monitor the notify
	 * methods lock on.
	 */
	public void setSCFDataModelListenerList(Vector<SCFDataNotificationInterface> scfDataModelListenerList) {
		this.scfDataModelListenerList = scfDataModelListenerList;
	}
	
	public void clear()
	{
		myABISMList = null;
		myABISTList = null;
		myANTLList = null;
		myBBMOD = null;
		myBATBKP = null;
		myBTSNE = null;
		cmData = null; 
		myCXCONList = null;
		myEPORT = null;
		myIgnoredMoList = null;
		myLSECTList = null;
		myMHAList = null;
		myModifiedInfoList= null;
		// Fresh containers replace the old ones without their dispose being called. Unlike the
		// constructor, no scope attribute is set on them.
		myBTScmData = new BTSOMcmData();
		myFILEcmData = new FILEcmData();
		myLogList = null;
		myTRScmData = new TRScmData();
		myPUNITList = null;
		myQ1MGMTList = null ;
		myPWEC = null;
		myIPSecurityMo = null;
		myRETList = null;
		myLNCELList = null;
		myLCELLList = null;
		myRMODList = null;
		myANTSETList = null;
		// All registrations are dropped. Fields not reset in this method, such as myGPS, the SCTP,
		// SBACK, ESMA and SSE-plane MOs and the snapshot lists, keep their values.
		scfDataModelListenerList = new Vector<SCFDataNotificationInterface>();
		mySCFVER = null;
		mySYNCList = null;
		mySMODList = null;
		myTRENE = null;
		myPabtrsMo = null;
		myETHOAMMo = null;
		
    	myUNIT= null; 
		unKncmDataList = null;
	    knownMOList = null;
	    myVersion = null;
	    myWLCELList = null;
	    myXmlns = null;
	    
		myESEAMo=null;
		myABDELMmo=null;
		myETHQOSMo=null;
		myRingProtectionmo=null;
		idnsMO = null;
		certhMo = null;
		luacMo = null;
	}


	
	/**
	 * @return Certificate Data
	 */
	public CertificateData getMyCertData() {
		// Returns the container's value, which is the copy made by setMyCertData.
		return myTRScmData.getMyCertData();
	}


	/**
	 * @param myCertData
	 */
	public void setMyCertData(CertificateData myCertData) {
		// The argument is copied before storing, so later edits by the caller do not reach the
		// model. A null argument throws a NullPointerException.
		this.myCertData = myCertData.copy();
		myTRScmData.setMyCertData(this.myCertData);
	}


	/**
	 * @return Cmp Data
	 */
	public CMP getMyCmpData() {
		return myTRScmData.getMyCmpData();
	}


	/**
	 * @param myCmpData
	 */
	public void setMyCmpData(CMP myCmpData) {
		// The copy is made against the transmission fetch model the factory returns at call time.
		this.myCmpData = myCmpData.copy(TransmissionFetchModelFactory.getTransmissionFetchModel());
		myTRScmData.setMyCmpData(this.myCmpData);
	}


	/**
	 * @return the ABDELM MO
	 */
	public ABDELMmo getMyABDELMmo() {
		return myTRScmData.getMyABDELMmo();
	}


	/**
	 * @param myABDELMmo the myABDELMmo to set
	 */
	public void setMyABDELMmo(ABDELMmo myABDELMmo) {
		// As with the certificate data, a copy is stored and a null argument fails.
		this.myABDELMmo = myABDELMmo.copy();
		myTRScmData.setMyABDELMmo(this.myABDELMmo);
	}

	public void clearIpRoutesMoList(){
		// The route list is emptied in both places, the local list and the TRS container, so the
		// two stay in step.
		this.ipRoutesMos.clear();
		myTRScmData.clearIpRoutesMoList();
	}

	/**
	 * Reads the container, whereas getIpRoutesMos reads the local list.
	 */
	public List<IPRoutesMO> getIpRoutesMoList() {
		return myTRScmData.getIpRoutesMoList();
	}

	public void setIpRoutesMoList(List<IPRoutesMO> ipRoutesMos) {
		this.ipRoutesMos = ipRoutesMos;
		myTRScmData.setIpRoutesMoList(this.ipRoutesMos);
	}
	public void setIpRoutesMo(IPRoutesMO ipRoutesMo) {
		// One copy is added to both the local list and the container, so a later edit to that copy
		// shows in both.
		IPRoutesMO updatedUpRoutesMo = ipRoutesMo.copy();
		ipRoutesMos.add(updatedUpRoutesMo);
		myTRScmData.setIpRoutesMo(updatedUpRoutesMo);
	}

	public List<IPRoutesMO> getIpRoutesMos() {
		return ipRoutesMos;
	}


	/**
	 * @param moClass
	 * @return Tree Attribute
	 */
	public List<Attribute> getMo(String moClass) {
		// Only the SCFVER class name yields a result: a one-element list holding the SCF version
		// MO, which can be null. Any other class gives an empty list, and a null moClass throws.
		MOClassMaxSixCharlen moClasssName = new MOClassMaxSixCharlen();
		List<Attribute> moList = new ArrayList<Attribute>();
		if(moClass.equals(moClasssName.getSCFVER().toString())){
			Attribute attribute = getSCFVer();
			moList.add(attribute);
		}
		return moList;
	}

	/**
	 * @param scf
	 * @return this SCFDataModel, updated with the hardware configuration of the given SCFDataModel
	 */
	public SCFDataModel updateHwConfigDataFromSCF(
			SCFDataModel scf) 
	{
		// The lists are taken by reference, so both models share them afterwards. SMOD is set
		// before RMOD so that the RMOD notification carries the old SMOD snapshot and the new SMOD
		// list.
		setSMODList(scf.getSMODList());
		setRMODList(scf.getRMODList());
		setBBMODList(scf.getBBMODList());
		setANTLList(scf.getANTLList());
		setRETList(scf.getRETList());
		setMHAList(scf.getMHAList());
		setLCELLList(scf.getLCELLList());
		setBATBKP(scf.getBBU());
		setPUNITList(scf.getPUNITList());
		setLNCELList(scf.getLNCELList());
		setWLCELList(scf.getWLCELList());
		setLSECTList(scf.getLSECTList());
		
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_SECURITY_HARDENING))
		{
			// Only a non-null LUAC MO from the source replaces this model's LUAC MO.
			if(null != scf.getLuacMo())
			{
				setLuacMo(scf.getLuacMo());
			}			
		}
		
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.POWER_REDUCTION_THRESHOLD))
		{
			// Once this model has a BTSNE, the source's BTSNE is read without a null check, so scf
			// must carry one whenever a gated feature is on.
			if (this.getBTSNE()!=null)
			{
				this.getBTSNE().setPowerReductionThreshold(scf.getBTSNE().getPowerReductionThreshold());
			}
		}
		
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT))
		{
			if (this.getBTSNE() != null)
			{
				// Each loose phase sync value is copied only when the source has it, so null
				// source values never overwrite existing ones.
				if (scf.getBTSNE().getLoosePhaseSyncMode() != null)
				{
					this.getBTSNE().setLoosePhaseSyncMode(
							scf.getBTSNE().getLoosePhaseSyncMode());
				}
				if (scf.getBTSNE().getMaxBscTimeError() != null)
				{
					this.getBTSNE().setMaxBscTimeError(scf.getBTSNE()
							.getMaxBscTimeError());
				}
				if (scf.getBTSNE().getMaxBtsTimeError() != null)
				{
					this.getBTSNE().setMaxBtsTimeError(scf.getBTSNE()
							.getMaxBtsTimeError());
				}
				
				if(scf.getBTSNE().getMultiBscMode() != null)
				{
					this.getBTSNE().setMultiBscMode(scf.getBTSNE().getMultiBscMode());
				}
				
			}
		}
		
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2807) &&
				this.getBTSNE() != null && scf.getBTSNE().getLmuPhaseSync() != null)
		{
			this.getBTSNE().setLmuPhaseSync(scf.getBTSNE().getLmuPhaseSync());
		}
		
		
		// Shared by reference, as with the hardware lists above.
		this.setKnownMOList(scf.getKnownMOList());
		return this;
	}

	public RingProtectionmo getMyRingProtectionMo() {
		return myTRScmData.getMyRingProtectionMo();
	}

	public void setMyRingProtectionMo(RingProtectionmo myRingProtectionmo) {
		this.myRingProtectionmo = myRingProtectionmo;
		myTRScmData.setMyRingProtectionMo(this.myRingProtectionmo);
	}

	/**
	 * @return Maintenance End-Point List
	 */
	public List<MEPSetting> getMEPList(Object param) {
		
		// For a LevelEnum, MEPs are collected only when some MD maps to that level. The MD lookup
		// does not depend on the MA, so either every MA contributes or none does. For example, MAs
		// with 2 and 3 remote MEPs give 5 entries if an MD at that level exists, and 0 otherwise.
		List<MEPSetting> mepSettingList = new ArrayList<MEPSetting>();
		if(param instanceof LevelEnum) {
			
			for(OAMMAmo maMo : getMyOAMMAMoList()) {
				
				OAMMDmo md = null;
				for(OAMMDmo mdMo: getMyOAMMDMoList()) {
					
					if(LevelEnum.getLevelEnum(mdMo.getMdLevel()) == param) {
						
						md = mdMo;
						break;
					}
				}
				ArrayList<MEPSetting> maMepList;
				if(md != null && (maMepList = maMo.getRemoteMepList()) != null) {
					
					mepSettingList.addAll(maMepList);
				}
			}
			
		} else if (param instanceof Integer) {

			// Any Integer selects every MA's remote MEPs, whatever its value. A param of any other
			// type gives an empty list.
			for(OAMMAmo maMo : getMyOAMMAMoList()) {
				
				ArrayList<MEPSetting> maMepList;
				if((maMepList = maMo.getRemoteMepList()) != null) {
					
					mepSettingList.addAll(maMepList);
				}
			}
		}
		
		return mepSettingList;		
	}
	
	/**
	 * @return Child SA List
	 */
	public ArrayList<CHLDSAmo> getCHLDSAList(Object param) {
		// The parameter is ignored, and the TRS container's list is returned as it is.
		return getMyCHLDSAMoList();
		
	}

	/**
	 * @return the scfIndex
	 */
	public int getSCFIndex() {
		return scfIndex;
	}

	/**
	 * @param scfIndex the scfIndex to set
	 */
	public void setSCFIndex(int scfIndex) {
		this.scfIndex = scfIndex;
	}
	
	/**
	 * Read from the system property once per instance, when the instance is created.
	 */
	final String LF = System.getProperty("line.separator");
	static final String TAB = "\t";
	
	@Override
	public String toString()
	{
		// Sections appear in a fixed order, and each ends with a line separator. Null or empty
		// parts print EMPTY.
		StringBuffer sb = new StringBuffer();
		
		sb.append("*******************************START*******************************");
		sb.append(LF);
		
		sb.append("SCFDatamodel:"+super.toString());
		
		sb.append(LF);
		
		// The detected technology is computed from this whole model each time toString is called.
		sb.append("Detected Technology:"+MEManagedObjectUtil.getDetectedTechnology(this));
		
		sb.append(LF);
		
		sb.append(getBTSNEString(this.getBTSNE()));
		sb.append(getTRENEString(this.getTRENE()));
		sb.append(getSMODString(this.getSMODList()));
		sb.append(getRMODString(this.getRMODList()));
		sb.append(getANLTString(this.getANTLList()));
		sb.append(getLCELLString(this.getLCELLList()));
		sb.append(getWLCELLString(this.getWLCELList()));
		sb.append(getLSECTListString(this.getLSECTList()));
		sb.append(getKnownMOListString(this.getKnownMOList()));
		
		sb.append("*******************************END*******************************");
		
		sb.append(LF);

		return sb.toString();
	}
	
	private Object getBTSNEString(BTSNEmo btsne) 
	{
		StringBuffer sb = new StringBuffer("BTSNE MO: ");
		if(btsne != null)
		{
			sb.append(LF);
			sb.append("bcfid:"+btsne.getBcfId());
			sb.append(LF);
			sb.append("btsSyncSource:"+btsne.getBtsSyncSource());
		}
		else
		{
			sb.append("EMPTY");
		}
		sb.append(LF);
		return sb.toString();
	}
	
	private Object getTRENEString(TRENEmo trene) 
	{
		StringBuffer sb = new StringBuffer("TRENE MO: ");
		if(trene != null)
		{
			sb.append(LF);
			// The display string is printed first, followed by the raw PIU type in brackets.
			// Missing parts print the word null.
			PIUType piuType = trene.getPiuType();
			sb.append("piuType:");
			if (piuType != null)
			{
				sb.append(piuType.getDisplayString());
				sb.append(" [").append(piuType.getPiuType()).append("]");
			}
			else
			{
				sb.append("null");
			}
			
			sb.append(LF);
			sb.append("trsMode:");
			ModeType trsMode = trene.getTrsMode();
			if (trsMode != null)
			{
				sb.append(trsMode.getModeTypeStrForDisplay());
			}
			else
			{
				sb.append("null");
			}
		}
		else
		{
			sb.append("EMPTY");
		}
		sb.append(LF);
		return sb.toString();
	}
	
	private Object getKnownMOListString(ArrayList<RAMLManagedObject> getunknMOList) {
		StringBuffer sb = new StringBuffer("KNOWN MO(s): ");
		// The total count is printed first, followed by one distinguished name per line.
		if(getunknMOList != null && getunknMOList.size() > 0)
		{
			sb.append("Total:"+getunknMOList.size());
			for(RAMLManagedObject mo : getunknMOList)
			{
				sb.append(LF);
				sb.append(mo.getDistName());
			}
		}
		else
		{
			sb.append("EMPTY");
		}
		sb.append(LF);
		return sb.toString();
	}

	private String getLSECTListString(ArrayList<LSECTmo> lcelcList) {
		StringBuffer sb = new StringBuffer("LCELC(s):");
		if(lcelcList != null && lcelcList.size() > 0)
		{
			for(LSECTmo mo : lcelcList)
			{
				sb.append(LF);
				sb.append(mo.getMyDistNameAtrb());
				
				// Resource items here are plain integers, printed with the AntId label.
				for(Integer item : mo.getResourceItemList())
				{
					sb.append(LF);
					sb.append(TAB);
					sb.append("ResourceList: ");
					sb.append("AntId:"+item);
				}
			}
		}
		else
		{
			sb.append("EMPTY");
		}
		sb.append(LF);
		return sb.toString();
	}

	private String getWLCELLString(ArrayList<WLCELmo> wlcelList) {
		StringBuffer sb = new StringBuffer("LCELW(s):");
		if(wlcelList != null && wlcelList.size() > 0)
		{
			for(WLCELmo mo : wlcelList)
			{
				sb.append(LF);
				sb.append(mo.getMyDistNameAtrb());
				
				for(ResourceItem item : mo.getResourceList())
				{
					sb.append(LF);
					sb.append(TAB);
					sb.append("ResourceList: ");
					sb.append("AntId:"+item.getAntlId());
					sb.append(", ");
					sb.append("TxRxUsage:"+item.getTxRxUsage());
				}
			}
		}
		else
		{
			sb.append("EMPTY");
		}
		sb.append(LF);
		return sb.toString();
	}

	private  String getLCELLString(ArrayList<LCELLmo> lcellList) {
		StringBuffer sb = new StringBuffer("LCELL(s):");
		if(lcellList != null && lcellList.size() > 0)
		{
			for(LCELLmo mo : lcellList)
			{
				sb.append(LF);
				sb.append(mo.getMyDistNameAtrb());
				
				for(ResourceItem item : mo.getResourceList())
				{
					sb.append(LF);
					sb.append(TAB);
					sb.append("ResourceList: ");
					sb.append("AntId:"+item.getAntlId());
					sb.append(", ");
					sb.append("TxRxUsage:"+item.getTxRxUsage());
				}
			}
		}
		else
		{
			sb.append("EMPTY");
		}
		sb.append(LF);
		return sb.toString();
	}

	private String getANLTString(ArrayList<ANTLmo> antlList) {
		StringBuffer sb = new StringBuffer("ANTLs(s):");
		if(antlList != null && antlList.size() > 0)
		{
			for(ANTLmo mo : antlList)
			{
				sb.append(LF);
				sb.append(mo.getMyDistNameAtrb());
				sb.append(", ");
				sb.append("AntId:"+mo.getAntIdStr());
				sb.append(", ");
				sb.append("RmodId:"+mo.getRModId());
			}
		}
		else
		{
			sb.append("EMPTY");
		}
		sb.append(LF);
		return sb.toString();
	}

	private  String getRMODString(ArrayList<RMODmo> rmodList) {
		StringBuffer sb = new StringBuffer("RMOD(s):");
		if(rmodList != null && rmodList.size() > 0)
		{
			for(RMODmo mo : rmodList)
			{
				sb.append(LF);
				sb.append(mo.getMyDistNameAtrb());
				sb.append(", ");
				sb.append(mo.getSerialNo());
				sb.append(", ");
				sb.append(mo.getProdCode());
				sb.append(", ");
				sb.append(mo.getHwType());
				
				for(ConnectionItem item : mo.getConnectionList())
				{
					sb.append(LF);
					sb.append(TAB);
					sb.append("ConnectionList: ");
					// A bbModId of -1 makes the line show the SMOD id instead.
					if (item.getBbModId()!= -1)
					{
						sb.append(" bbModId:"+item.getBbModId());
						sb.append(", ");
					}
					else
					{
						sb.append("smod:"+item.getSModId());
						sb.append(", ");
					}
					sb.append("link:"+item.getLinkId());
					sb.append(", ");
					sb.append("pos:"+item.getPositionInChain());
				}
			}
		}
		else
		{
			sb.append("EMPTY");
		}
		sb.append(LF);
		return sb.toString();
	}

	private Object getSMODString(ArrayList<SMODmo> smodList) {
		StringBuffer sb = new StringBuffer("SMOD(s):");
		if(smodList != null && smodList.size() > 0)
		{
			for(SMODmo mo : smodList)
			{
				sb.append(LF);
				sb.append(mo.getMyDistNameAtrb());
				sb.append(", ");
				sb.append(mo.getTechnology());
				
				for(LinkItem item : mo.getLinkItemList())
				{
					sb.append(LF);
					sb.append(TAB);
					sb.append("linkList: ");
					sb.append("link:"+item.getLinkId());
					sb.append(", ");
					sb.append("radioMaster:"+item.getRadioMaster());
				}
			}
		}
		else
		{
			sb.append("EMPTY");
		}
		sb.append(LF);
		return sb.toString();
	}
	
	/**
	 * A new list is built on each call, holding WLCEL entries first and then LCELL entries. It is
	 * empty when both lists are null or empty.
	 */
	public List<LocalCellAntenna> getPeerTechnologyAntennas() {
		List<LocalCellAntenna> peerTechnologyAntennas = new ArrayList<LocalCellAntenna>();
		ArrayList<WLCELmo> wlcelList = getWLCELList();
		if(null != wlcelList && !wlcelList.isEmpty())
			peerTechnologyAntennas.addAll(wlcelList);
		ArrayList<LCELLmo> lcellList = getLCELLList();
		if(null != lcellList && !lcellList.isEmpty())
			peerTechnologyAntennas.addAll(lcellList);
		return peerTechnologyAntennas;
	}

	public PABBACmo getPabbacMo() {
		return myTRScmData.getPabbaCmo();
	}

	/**
	 * Container first, then field. Getters read only the container, and the field serves clone's
	 * null check.
	 */
	public void setPabbacMo(PABBACmo pabbacMo) {
		this.myTRScmData.setPabbaCmo(pabbacMo);
		this.pabbacMo = pabbacMo;
	}

	public AUTOCONmo getAutoConMo() {
		return myTRScmData.getAutoconMo();
	}

	public void setAutoConMo(AUTOCONmo autoConMo) {
		this.myTRScmData.setAutoconMo(autoConMo);
		this.autoConMo = autoConMo;
	}

	public CERTmo getCertMo() {
		return myTRScmData.getCertMo();
	}

	public void setCertMo(CERTmo certMo) {
		this.myTRScmData.setCertMo(certMo);
		this.certMo = certMo;
	}

	public ETHIFmo getEthifMo() {
		return myTRScmData.getEthifMo();
	}

	public void setEthifMo(ETHIFmo ethifMo) {
		myTRScmData.setEthifMo(ethifMo);
		this.ethifMo = ethifMo;
	}

	public ETHLKNCFmo getEthlkNCFMo() {
		return myTRScmData.getEthlkNCFMo();
	}

	public void setEthlkNCFMo(ETHLKNCFmo ethlkNCFMo) {
		this.myTRScmData.setEthlkNCFMo(ethlkNCFMo);
		this.ethlkNCFMo = ethlkNCFMo;
	}

	public IPNOmo getIpnoMo() {
		return myTRScmData.getIpnoMo();
	}

	public void setIpnoMo(IPNOmo ipnoMo) {
		this.myTRScmData.setIpnoMo(ipnoMo);
		this.ipnoMo = ipnoMo;
	}

	public IPRTmo getIprtMo() {
		return myTRScmData.getIprtMo();
	}

	public void setIprtMo(IPRTmo iprtMo) {
		this.myTRScmData.setIprtMo(iprtMo);
		this.iprtMo = iprtMo;
	}
	
	/**
	 * The flag exists only in the TRS container, so it follows whichever container is current.
	 */
	public boolean isNCFParamsPresent() {
		return myTRScmData.isNCFParamsPresent();
	}
	
	public void setNCFParamsPresent(boolean isNCFPresent) {
		this.myTRScmData.setNCFParamsPresent(isNCFPresent);
	}

	/**
	 * Reads the BTS container and not the luacMo field, so it reflects any container swapped in
	 * through setMyBTScmData.
	 */
	public LUACmo getLuacMo() {
		return myBTScmData.getMyLUACmo();
	}

	public void setLuacMo(LUACmo luacMo) {
		this.luacMo = luacMo;
		myBTScmData.setMyLUACmo(this.luacMo);
	}
}
