package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.confdata.control.ConfDataController;
import com.nokia.ebts.eem.confdata.interfaces.QueryConfDataInterface;
import com.nokia.ebts.eem.confdata.model.BSCLicenceData;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.licensing.util.LicenceRuleFileParser;
import com.nokia.ebts.eem.licensing.util.LicensingConstants;

import java.util.ArrayList;

/**
 * Model class to compare the TRS licensing data with BSC configration data and prepare the consolidated 
 * list of known, unknown and DiscardedLicenses. <br>
 */
public class LicenseDataComparator implements LicensingDataQueryInterace {
	
	private LicenseDataComparatorBuilder myBuilder = null;
	private ArrayList<LicenseData> 		 myKnownLicenseList;
	private ArrayList<LicenseData> 		 myunKnownLicenseList;
	private ArrayList<LicenseData> 		 myDiscardedLicenseList;
	private QueryConfDataInterface		 myqueryConfDataInterface = null;
	private ArrayList<BSCLicenceData>	 myBSCConfDataList = null;
	private ArrayList<LicenseData>		 myTRSLicenseList=null;
	private LicenceRuleFileParser        myLicenceRuleFileParser=null;
	private EMState						 myCurrState = null;
	BTSParamInfoInterface btsParamInfoInterface ;
	
	/**
	 * <i>Description:</i><br>
	 * Constructor to create a LicenseDataComparator object with a builder object.
	 */
	public LicenseDataComparator(LicenseDataComparatorBuilder inBuilder)
	{
		EMLogger.logMethodEntry();
		this.myBuilder = inBuilder;
		myKnownLicenseList  = new ArrayList<LicenseData>();
		myunKnownLicenseList  = new ArrayList<LicenseData>();
		myDiscardedLicenseList  = new ArrayList<LicenseData>();
		EMLogger.logMethodExit();

	}
	
	/**
	 * <i>Description:</i><br>
	 * Constructor to create a LicenseDataComparator object with no builder object.
	 */
	public LicenseDataComparator()
	{
		EMLogger.logMethodEntry();
		myKnownLicenseList  = new ArrayList<LicenseData>();
		myunKnownLicenseList  = new ArrayList<LicenseData>();
		myDiscardedLicenseList  = new ArrayList<LicenseData>();
		// A default builder is created so that the controller lookups work without an injected
		// one.
		myBuilder = new LicenseDataComparatorBuilder();
		EMLogger.logMethodExit();
	}
	
	 /**
     * <i>Description:</i><br>
     * Initializes the LicenseDataComparator controller,
     * First invocation after constructor call.
     *
     * @param currState Current controller state
     * @param paramInfoInterface BTS parameter information interface
     * @throws EMException if any error occurs during initialization
     */
	public void init(EMState currState, BTSParamInfoInterface paramInfoInterface) throws EMException {
		
		// CHECKSTYLE IGNORE TODO:NEXT LINE <255
		ControllerInterface ctrl1= null;
        
		btsParamInfoInterface = paramInfoInterface;
        try {
        	// The state must be stored before getConfDataQueryInterface, which decides on it.
        	// btsParamInfoInterface is also needed there when the controller has to be created.
        	myCurrState = currState;
        	
        	// CHECKSTYLE IGNORE TODO:NEXT LINE <255
        	ctrl1 = myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID);
        	// The registered licensing controller must be a LicensingController, or the cast
        	// fails. Its rule file parser resolves licence names for all lists.
        	this.myLicenceRuleFileParser = 	((LicensingController)ctrl1).getLicenceRuleFileParser();
        	
            // Get the configuration data query interface
            myqueryConfDataInterface =  getConfDataQueryInterface();
        } catch (EMException e) {
        	// CHECKSTYLE IGNORE TODO:NEXT LINE <255
        	EMLogger.logInfo("Exception in init of                   Data comparator" + e.getMessage());
        	EMLogger.logError(e.getStackTrace().toString(), e);
            throw e;
        }
	}
	
	 /**
     * <i>Description:</i><br>
     * Retrieves the configuration query interface in locally online and remotely online state. 
     * queryConfDataInterface is used to query from configuration data fro comparison with TRS licensing data 
     * 
     * @return Query interface to retrieve configuration data, or null in other states
     * @throws EMException if any error occurs
     */
	private QueryConfDataInterface getConfDataQueryInterface() throws EMException {
		
        QueryConfDataInterface queryIf = null;
        
        // Instance of configuration will be returned in states REMOTE ONLINE / LOCALLY ONLINE, We will 
        // have power to query configuration data only in these state. 
        if (myCurrState == EMState.REMOTELY_ONLINE || myCurrState == EMState.LOCALLY_ONLINE) {
        	
       	  // CHECKSTYLE IGNORE TODO:NEXT LINE <255
          ControllerInterface ctrl = null;
            
            try {
                // Get the instance of configuration controller
                ctrl = myBuilder.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID);
                queryIf = (ConfDataController)ctrl;
            } catch (EMException e1) {
            	// CHECKSTYLE IGNORE TODO:NEXT LINE <255
                EMLogger.logInfo("IGNORE this :: " + e1.getMessage());
                // The lookup failure is only logged. The controller is then created and
                // initialised here with the current state and the BTS parameter interface.
                EMLogger.logWarning(e1.getStackTrace().toString(), e1);
                try {
                	
                	// Create the instance of configuration controller
                    ctrl = myBuilder.getConfDataController();
                    ctrl.init(myCurrState, btsParamInfoInterface);
                	queryIf = (ConfDataController)ctrl;
                } catch (EMException ex) {
                    EMLogger.logFatal("failed to instantiate ConfDataController", ex);
                    // The checked exception is wrapped as an unchecked EMRuntimeException, so the
                    // EMException catch in setState does not intercept this failure.
                    throw new EMRuntimeException(ex, "failed to instantiate ConfDataController" );
                }
            }
        }
        return queryIf;
    }
	
	/**
     * <i>Description:</i><br>
     * Stores the new state; on Locally Online and Remotely Online 
     * the Configuration interface is retrieved again. 
     * 
     */
	public void setState(EMState state)
	{
		EMLogger.logMethodEntry();
		myCurrState = state;
		// In other states the existing query interface is kept, not cleared.
		if (state == EMState.REMOTELY_ONLINE || state == EMState.LOCALLY_ONLINE) {
			try {
				myqueryConfDataInterface = getConfDataQueryInterface();
			} catch (EMException e) {
				EMLogger.logError(e.getMessage() + " and Set the refence as NULL ", e);
				myqueryConfDataInterface = null;
			}
		}
		EMLogger.logInfo("Received state: " + state.getEMStateString());
		EMLogger.logMethodExit();
	}
	
	/**
     * <i>Description:</i><br>
     * Compares the Licensing data from TRS with the data received from BSC to prepare the lists
     * of KNOWN/UNKNOW and DISCARDED LICENSES, which can then be retrieved through the getters.
     *   
     */
	public void triggerDataComparison(ArrayList<LicenseData> TRSLicensing )
	{
		EMLogger.logMethodEntry();
		
		//Getting TRS Licensing Details
		setMyTRSLicenseList(TRSLicensing);
		
		// Requesting configuration data received from BSC   
		if (myqueryConfDataInterface != null) {
			
			// Getting LicensingData including no License Data also on boot up 
			ArrayList<BSCLicenceData> recievedBSCLicensingData = myqueryConfDataInterface.queryLicensingData();
			
			// Storing a copy of the received data
			if (null != recievedBSCLicensingData) {
				// The copy is taken so that the removals during comparison never touch the
				// caller's list. If the interface is null or the query returns null, the
				// previously stored copy (or an empty list) is used for this comparison.
				setBSCConfDataList(recievedBSCLicensingData);
			} 
		}
		
		// Compare TRS and BSC for known/unknown and DISCARDED LICENCE's 
		compareDataAndRecreateLicenseLists();
		
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Each list is replaced by a newly built list, not cleared in place. A caller holding an
	 * earlier list keeps its old contents.
	 */
	private synchronized void compareDataAndRecreateLicenseLists()
	{
		EMLogger.logMethodEntry();
		
		// The order matters: the known list must be built before the unknown/discarded pass,
		// because that pass changes the default flag on the TRS copies and removes matched BSC
		// entries.
		createKnownLicensesList();
		
		createUnKnownAndDiscardedLicensesList();
		
		EMLogger.logMethodExit();
	}
	
	private void createKnownLicensesList()
	{
		EMLogger.logMethodEntry();
		
		//Variable declarations
		ArrayList<LicenseData> tRSLicenceList = getMyTRSLicenseList();
		LicenseData licenseData = null;
		
		//TRS Licensing data
		ArrayList<LicenseData> tempKnownArrayList=new ArrayList<LicenseData>();
		for (int i = 0; i < tRSLicenceList.size(); i++){
			 licenseData = tRSLicenceList.get(i);
			 LicenseData myKnownLicense = new LicenseData();
			 String LicenseName=null; 
			 
			//Getting License Name from Licence Name file parser
			try {
				// If the lookup throws, LicenseName stays null and the entry is still added to the
				// known list with no name. Every TRS entry ends up in the known list.
				if (null == myLicenceRuleFileParser.getLicenceNameFromLicenceCode(licenseData.getLicenceCode())) {
					LicenseName = myBuilder.getMessage(ResourceBundleType.UNKNOWN_UI);
				} else {
					LicenseName = myLicenceRuleFileParser.getLicenceNameFromLicenceCode(licenseData.getLicenceCode());
				}
			}
			catch(EMException e)
			{
				// CHECKSTYLE IGNORE TODO:NEXT LINE <255
				EMLogger.logInfo("LicenceName Not found                 in the file parser" + e.getMessage());
	        	EMLogger.logError(e.getStackTrace().toString(), e);    
			}
			
			//setting values in new LicensesList
			 myKnownLicense=setTRSLicensesInLicensesList(LicenseName,licenseData.isDefauilt(),licenseData.getLicenceCode(),
													licenseData.getLicenceData(),licenseData.getAdditionalData(),
													licenseData.getLicenceValidity());
			
			//Adding LisenseData in myKnownLicensesList
			tempKnownArrayList.add(myKnownLicense);
		}
		setKnownLicenseList(tempKnownArrayList);
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method that will provide the requested licensing data.
	 * @param LicenseName
	 * @param Default
	 * @param LicenseCode
	 * @param LicenceData
	 * @param AdditionalData
	 * @param LicenceValidity
	 * @return
	 */ 
	// CHECKSTYLE IGNORE TODO:NEXT LINE <255
	public LicenseData setTRSLicensesInLicensesList(String LicenseName, boolean Default,LicenceCode LicenseCode,
			          					 int LicenceData, int AdditionalData,
			          					 LicensingConstants.LicenceValidity LicenceValidity){
		   
		LicenseData myKnownLicense = new LicenseData();
		myKnownLicense.setLicenceName(LicenseName);
		myKnownLicense.setDefauilt(Default);
		myKnownLicense.setLicenceCode(LicenseCode);
		myKnownLicense.setLicenceData(LicenceData);
		myKnownLicense.setAdditionalData(AdditionalData);
		myKnownLicense.setLicenceValidity(LicenceValidity);
	
	  return myKnownLicense;
	}  
	
	private void createUnKnownAndDiscardedLicensesList() {

		EMLogger.logMethodEntry();
		
		//Variable Declarations
		LicenseData licenseData;
		ArrayList<LicenseData> tRSLicenceList = getMyTRSLicenseList();
		ArrayList<BSCLicenceData> BSCLicenceList =getBSCConfDataList();
		
		ArrayList<LicenseData> tempUnKnownArrayList=new ArrayList<LicenseData>();
		ArrayList<LicenseData> tempDiscardedArrayList=new ArrayList<LicenseData>();
		
		//Removing licences also present in TRS from the BSCConfLicensingData Array List
		for (int i = 0; i < tRSLicenceList.size(); i++) {
			licenseData = tRSLicenceList.get(i);

			if(licenseData != null) {
				for (int j = 0; j < BSCLicenceList.size(); j++) {
					BSCLicenceData bscLicenceData = BSCLicenceList.get(j); 
					if (bscLicenceData.getLicenceCode() == licenseData
							.getLicenceCode().getLicenceCode()) {
						// This flag change only affects the TRS copy. The known list was built
						// earlier from fresh LicenseData objects, so its entries keep the TRS
						// default flag.
						licenseData.setDefauilt(false);
						// When a BSC copy is stored, getBSCConfDataList returns that field itself,
						// so this removal shrinks the stored copy. A later run with no new BSC
						// data compares against the reduced list.
						BSCLicenceList.remove(j);
						break;
					}
				}
			}
		}
		
		for (int j = 0; j < BSCLicenceList.size(); j++){
			LicenseData licenseData1;
			String LicenseName=null;
			BSCLicenceData bscLicenceData = BSCLicenceList.get(j);
			
			// Get licence name from licence name rule
			try
			{
				LicenseName = myLicenceRuleFileParser.getLicenceNameFromLicenceCode(myBuilder.getLicenseCode(bscLicenceData.getLicenceCode()));
			}
			catch (EMException e)
			{
				// CHECKSTYLE IGNORE TODO:NEXT LINE <255
				EMLogger.logInfo("License Not found while populating the UnknownLicences List" + e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			
			//setting license name as Unknown if License name is Null
			if ( null == LicenseName) {
			    
				LicenseName = myBuilder.getMessage(ResourceBundleType.UNKNOWN_UI); 	
				licenseData1 = getCreatedLicense(bscLicenceData,LicenseName);
				
				//Adding LisenseData in myUnKnownLicensesList
				tempUnKnownArrayList.add(licenseData1);
			}
			else{
				 licenseData1 = getCreatedLicense(bscLicenceData,LicenseName);
				 
				 //Adding LisenseData in myDiscardedLicensesList
				 tempDiscardedArrayList.add(licenseData1);
			}
		}
		
		
		//Setting the list
		setUnKnownLicenseList(tempUnKnownArrayList); 
		setDiscardedLicenseList(tempDiscardedArrayList);
		
		EMLogger.logMethodExit();
	}
	
	private LicenseData getCreatedLicense(BSCLicenceData bscLicenceData, String tempLicenseName) {
		
		LicenseData licenseData = new LicenseData();
		
		// Setting valued in licenseData
		licenseData.setLicenceName(tempLicenseName);
		// The default flag and additional data are not set here, so they keep whatever a new
		// LicenseData holds.
		licenseData.setLicenceCode(myBuilder.getLicenseCode(bscLicenceData.getLicenceCode()));
		licenseData.setLicenceData(bscLicenceData.getLicenceData());
		if (bscLicenceData.getLicenceValidity())
			licenseData.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
		else
			licenseData.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_INVALID);
		
		return licenseData;
	}  
	
	/**
	 *  Interface implemented to retrieve the lists prepared by this class
	 * @return
	 */
	public ArrayList<LicenseData> getKnownLicenseList() {
		return myKnownLicenseList;
	}

	private void setKnownLicenseList(ArrayList<LicenseData> myKnownLicenseList) {
		this.myKnownLicenseList = myKnownLicenseList;
	}

	public ArrayList<LicenseData> getUnKnownLicenseList() {
		return myunKnownLicenseList;
	}

	private void setUnKnownLicenseList(ArrayList<LicenseData> myunKnownLicenseList) {
		this.myunKnownLicenseList = myunKnownLicenseList;
	}

	public ArrayList<LicenseData> getDiscardedLicenseList() {
		return myDiscardedLicenseList;
	}
	
	private void setDiscardedLicenseList(ArrayList<LicenseData> myDiscardedLicenseList) {
		this.myDiscardedLicenseList = myDiscardedLicenseList;
	}

	/**
	 * Getter for receve BSC Configuration data. 
	 * @return
	 */
	
	public ArrayList<BSCLicenceData> getBSCConfDataList() {
		// A fresh empty list is returned but not stored, so changes to it are lost.
		if(null == myBSCConfDataList){
		   return new  ArrayList<BSCLicenceData>();
		}
		return myBSCConfDataList;
	}

	/**
	 * Setter for receve BSC Configuration data. 
	 * @param confDataList
	 */
	private void setBSCConfDataList(ArrayList<BSCLicenceData> confDataList) {
		EMLogger.logMethodEntry();

		//Creating deep copy of confDataList via copy construction 
		ArrayList<BSCLicenceData> bSCLicenceListCopy = new ArrayList <BSCLicenceData>();
		// Only code, validity and licence data are carried into the copy.
		for ( int i = 0, noElem = confDataList.size(); i < noElem; i++)
		{
			BSCLicenceData currentConfData = confDataList.get(i);
			BSCLicenceData tempConfData = new BSCLicenceData(currentConfData.getLicenceCode(),currentConfData.getLicenceValidity(),currentConfData.getLicenceData());
			bSCLicenceListCopy.add(tempConfData);
		}
		this.myBSCConfDataList = bSCLicenceListCopy;
		EMLogger.logMethodExit();
	}

	/**
	 * Getter for TRS Licensing data. 
	 * @return
	 */
	public ArrayList<LicenseData> getMyTRSLicenseList() {
		// Same as for the BSC list: the empty list returned here is not stored.
		if(null == myTRSLicenseList){
			   return new  ArrayList<LicenseData>();
			}
		return myTRSLicenseList;
	}
	
	/**
	 * Setter for TRS Licensing data. 
	 * @param tRSLicenseDataList
	 */
	private void setMyTRSLicenseList(ArrayList<LicenseData> tRSLicenseDataList) {
		EMLogger.logMethodEntry();
		//Creating deep copy of tRSLicenseDataList via copy construction 
		ArrayList<LicenseData> trsLicenseDataListCopy = new ArrayList <LicenseData>();
		
		// A null input gives an empty TRS list. The copies protect the caller's objects from the
		// setDefauilt(false) change made during comparison.
		if( null != tRSLicenseDataList){
			for ( LicenseData currentLicenseData : tRSLicenseDataList)
			{
				LicenseData tempLicenseData = new LicenseData(currentLicenseData.getLicenceCode(),currentLicenseData.getLicenceValidity(),
						currentLicenseData.getLicenceData(),currentLicenseData.getAdditionalData(),currentLicenseData.isDefauilt());
				trsLicenseDataListCopy.add(tempLicenseData);
			}
		}

		this.myTRSLicenseList = trsLicenseDataListCopy;
		EMLogger.logMethodExit();
	}
	
	/**
	 * Function to dispose all the resources used by license data comparator
	 */
	public void dispose() {
		// Only the query interface is released. The lists and the parser reference stay as they
		// are.
		myqueryConfDataInterface = null;
	}


	/**
	 *It is a builder class for helping better unit testing 
	 */
	protected class LicenseDataComparatorBuilder {

		public String getMessage(ResourceBundleType string) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(string );
		}
		
		/*
		 * Returns the controller registered for the given Id
		 */
		public ControllerInterface getController(ControllerId ctrlId) throws EMException {
			EMLogger.logMethodEntry();
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			EMLogger.logMethodExit();
			return ctrl;
		}

		/**
		 * Returns Instance of Configuration controller
		 * @return
		 * @throws EMException
		 */
		public ConfDataController getConfDataController() throws EMException {
			return (ConfDataController)ControllerRepository.getCreateControllerInstance().
					create(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID);
		}
		
		/**
		 * helper for test
		 * @param myLicenceCode
		 * @return
		 */
		public LicenceCode getLicenseCode(int myLicenceCode) {
			return  new LicenceCode(myLicenceCode);
		}

	}


	/**
	 * Function to return the instance of the success fully parsed file for
	 * Licence identifications
	 * 
	 * @return
	 */
	public LicenceRuleFileParser getLicenceRuleFileParser() {
		
		return myLicenceRuleFileParser;
	}


}
