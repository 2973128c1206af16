package com.nokia.ebts.eem.common.beangenerationframework;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EAC;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.RFMSFPProperties;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.SeverityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputData;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputResponseData;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import java.util.ArrayList;
import java.util.Iterator;

/**
 *
 *This class generates the different types of beans through the implemented Builder.
 */
public class BeanGenerator {
	private ArrayList<EACInputLineStatesBean> myEACInputLineStatesBeanList;
	private ArrayList<SystemModuleEACInputLineStatesBean> mySystemModuleEACInputLineStatesBeanList;
	private ArrayList<RadioModuleEACInputLineStatesBean> myRadioModuleEACInputLineStatesBeanList;
	private ArrayList<SystemModuleEACInputLineInfoBean> mySystemModuleEACInputLineinfoBeanList;
	private ArrayList<RadioModuleEACInputLineInfoBean> myRadioModuleEACInputLineinfoBeanList;
	private ArrayList<SFPPropertiesBean> mySFPPropertiesBeanList;
	/**
	 * Holds the bean last found by getSitePropertiesBean(String); a later failed lookup returns it
	 * again.
	 */
	private SitePropertiesBean mySitePropertiesBean = null;

	// Adapter repository
	protected AdapterRepository myAdapterRepository;

	// Application model adapter
	private ApplicationModelAdapter myApplicationModelAdapter;

	// SCF model adapter
	protected SCFModelAdapter mySCFModelAdapter;
	
	// EAC Input adapter
	private EACInputAdapter myEACInputAdapter;

	// BTS object list
	protected ArrayList<BTSObject> myObjectList;
	
	// Builder which instantiates the Bean objects
	protected BeanGeneratorBuilder myBuilder;

	/**
	 * This method will populate the sfp status details of RFMs 
	 *
	 */
	private void populateRFM_SFP_Properties(String rfmSFP, ArrayList<RFMSFPProperties> rfmSFPDataList, int size) {
		// size must not exceed rfmSFPDataList.size(), or get throws IndexOutOfBoundsException.
		// Each entry becomes one bean labelled with the same unit name rfmSFP.
		for(int i = 0; i < size; i++ ) {
			SFPPropertiesBean sfpPropertiesBean = myBuilder.getSFPPropertiesBeanObj();
			sfpPropertiesBean.setUnitName(rfmSFP);
			RFMSFPProperties rfmsfpProperties = rfmSFPDataList.get(i);
			sfpPropertiesBean.setPartNumber(rfmsfpProperties.getSfpPartNumber());
			sfpPropertiesBean.setVendorName(rfmsfpProperties.getSfpVendorName());
			sfpPropertiesBean.setComplianceCode(rfmsfpProperties.getSfpComplianceCode());
			sfpPropertiesBean.setConnectorType(rfmsfpProperties.getSfpConnectorType());
			sfpPropertiesBean.setPortNumber(rfmsfpProperties.getSfpPortID());
			sfpPropertiesBean.setRevision(rfmsfpProperties.getSfpRevisionType());
			sfpPropertiesBean.setTXPower(rfmsfpProperties.getTxPower());
			sfpPropertiesBean.setRXPower(rfmsfpProperties.getRxPower());
			sfpPropertiesBean.setSerialNumber(rfmsfpProperties.getSfpSerialNumber());
			mySFPPropertiesBeanList.add(sfpPropertiesBean);	
		}
	}

	
	/**
	 * This method will populate the SFP Properties
         * @param mySFPPropertiesBeanList
         * @param trsAdapter
         * @param piuSFP
         * @param piuSFPPort
         * @param optionalPort
	 */
	private void populateSFPProperties(ArrayList<SFPPropertiesBean> mySFPPropertiesBeanList, TRSDataAdapter trsAdapter,
			String piuSFP, String piuSFPPort, String optionalPort) {
		EMLogger.logInfo(" SFP found and sending PIU SFP Q1 command");
		// The fetch has to come first, because the product info is read afterwards from the shared
		// TRSCommonData instance.
		trsAdapter.fetchSFPPropertiesData();
		EMLogger.logInfo(" Fetched PIU SFP Q1 response, populating  the bean. ");
		SFPProductInfo piuSFPInfo = TRSCommonData.getInstance().getSFPProductInfo();
		// With product info, the bean uses piuSFPPort. Without it, the bean uses optionalPort and
		// every SFP field is "NA".
		if(null != piuSFPInfo ) {
			setSFPTrsPropertiesBean(piuSFP, piuSFPPort, piuSFPInfo);
		}
		else {
			setSFPTrsPropertiesBean(piuSFP, optionalPort, piuSFPInfo);
		}
	}

	/**
	 * This method will set the SFP Information into an SFPPropertiesBean
         * @param unitName
         * @param portNumber
         * @param piuSFPInfo
	 */
	private void setSFPTrsPropertiesBean(String unitName, String portNumber, SFPProductInfo piuSFPInfo) {
		SFPPropertiesBean sfpTRSPropertiesBean = myBuilder.getSFPPropertiesBeanObj();
		// Placeholder for every SFP field when no product info is available.
		final String NA = "NA";
		sfpTRSPropertiesBean.setUnitName(unitName);
		sfpTRSPropertiesBean.setPortNumber(portNumber);
		sfpTRSPropertiesBean.setVendorName(piuSFPInfo != null ? piuSFPInfo.getVendorName() : NA);
		sfpTRSPropertiesBean.setPartNumber(piuSFPInfo != null ? piuSFPInfo.getPartNumber() : NA);
		sfpTRSPropertiesBean.setComplianceCode(piuSFPInfo != null ?  piuSFPInfo.getComplianceCode().getComplianceCodeString() : NA);
		sfpTRSPropertiesBean.setConnectorType(piuSFPInfo != null ? piuSFPInfo.getConnectorType().getConnectorTypeString() : NA);
		sfpTRSPropertiesBean.setRevision(piuSFPInfo != null ? piuSFPInfo.getRevisionInfo() : NA);
		sfpTRSPropertiesBean.setTXPower(piuSFPInfo != null ? piuSFPInfo.getMyTxPower() : NA);
		sfpTRSPropertiesBean.setRXPower(piuSFPInfo != null ? piuSFPInfo.getMyRxPower() : NA);
		sfpTRSPropertiesBean.setSerialNumber(piuSFPInfo != null ? piuSFPInfo.getVendorSerialNumber() : NA);
		// Beans are appended to the field list, so the order of calls decides their order in the
		// list.
		mySFPPropertiesBeanList.add(sfpTRSPropertiesBean);
	}

	
	/**
	 * 
         * @param siteName
         * @return SitePropertiesBean
         */
	public SitePropertiesBean getSitePropertiesBean(String siteName) {
			// Returns the first bean whose site name equals siteName and caches it.
			ArrayList<SitePropertiesBean> beanList = getSitePropertiesBean();
			for(SitePropertiesBean bean : beanList) 
			{
				String site = bean.getSiteName();
				// A bean with a null site name throws NullPointerException here.
				if(site.equals(siteName)) 
				{
					mySitePropertiesBean = bean;
					return mySitePropertiesBean;
				}
			}
			EMLogger.logError("SitePropertiesBean not found");
			// With no match this returns whatever an earlier call cached, which is null if nothing
			// was cached yet.
			return mySitePropertiesBean;
	}

	
	/**
	 * Builds the EAC input line beans for system modules, EAC modules and radio modules, in that
	 * order. Every list field it uses is recreated on each call.
	 */
	public ArrayList<EACInputLineStatesBean> getEACInputLineStatesBean() {
		myRadioModuleEACInputLineStatesBeanList  = new ArrayList<RadioModuleEACInputLineStatesBean> ();
		mySystemModuleEACInputLineStatesBeanList = new ArrayList<SystemModuleEACInputLineStatesBean> ();
		mySystemModuleEACInputLineinfoBeanList = new ArrayList<SystemModuleEACInputLineInfoBean> ();
		ArrayList<SystemModuleEACInputLineInfoBean> eacModuleEACInputLineinfoBeanList = new ArrayList<SystemModuleEACInputLineInfoBean> ();
		myEACInputLineStatesBeanList = new ArrayList<EACInputLineStatesBean>();
		myEACInputAdapter = myAdapterRepository.getEACInputAdapter();
		myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
		// Replaced by the fetched response unless the fetch is interrupted, in which case the
		// method returns first.
		EACInputResponseData myEACInputResponse = new EACInputResponseData();
		try
		{
			myEACInputResponse = myEACInputAdapter.fetchEACInputData();
		}
		catch(InterruptedException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			// On interruption the returned list is empty and no EACBean is added.
			return myEACInputLineStatesBeanList;
		}

		/* Send EACInputLineStatesBean object to the builder */
		EACInputLineStatesBean EACBean = myBuilder.getEACInputLineStatesBeanObj();
		// For system module
		myObjectList = myApplicationModelAdapter.fetchSystemboxData();
		
		for (BTSObject esmx : myObjectList)
		{	
			EACInputData myEACInputData = null;
			try
			{
				myEACInputData = myEACInputResponse.getEACInputLineData(esmx);
			
				if (null != myEACInputData)
				{	
					/* Send SystemModuleEACInputLineStatesBean to the builder */
					SystemModuleEACInputLineStatesBean esmxEACBean = 
						myBuilder.getSystemModuleEACInputLineStatesBeanObj();
					// The cast requires every object from fetchSystemboxData to be an ESMx.
					String moduleIdentifier = ((ESMx)esmx).getName();
					esmxEACBean.setModuleIdentifier(moduleIdentifier);
					
					BTSObject sysBox = myEACInputData.getModule();
					myEACInputData.setTotalLines(sysBox.getTotalEACLines());
					int startLine = sysBox.getEACStartLineNum();
					myEACInputData.setStartLineNum(startLine);
					// System modules go through getEACInputData, so FQxx modules use their
					// configured line numbers. EAC modules below take the line numbers straight
					// from the input data.
					String[] inputLines = getEACInputData(myEACInputData);
					String[] inputLineStates = myEACInputData.getInputLineStatesStr();
					String[] inputLinePolarities = myEACInputData.getInputLinePolaritiesStr();
					String[] inputLineAlarms = myEACInputData.getInputLineAlarmsStr();
					String[] inputLineAlarmStates = myEACInputData.getInputLineAlarmStates(UnitTypeTSC.SYSTEM);

					for (int loop = 0; loop< inputLines.length; loop++)
					{
						/* Send SystemModuleEACInputLineInfoBean to the builder */
						SystemModuleEACInputLineInfoBean esmxEACLineInfoBean = 
							myBuilder.getSystemModuleEACInputLineInfoBeanObj();
						esmxEACLineInfoBean.setEACInputLineNumber(
							chkForStrValidity(inputLines[loop]));
						esmxEACLineInfoBean.setEACInputLineStatus(
							chkForStrValidity(inputLineStates[loop + startLine - 1]));
						esmxEACLineInfoBean.setEACInputLinePolarity(
							chkForStrValidity(inputLinePolarities[loop + startLine - 1]));
						esmxEACLineInfoBean.setEACInputLineAlarm(
							chkForStrValidity(inputLineAlarms[loop + startLine - 1]));
						esmxEACLineInfoBean.setEACInputLineAlarmState(
							chkForStrValidity(inputLineAlarmStates[loop + startLine - 1]));							
						mySystemModuleEACInputLineinfoBeanList.add(esmxEACLineInfoBean);
					}	
					esmxEACBean.setSystemModuleEACInputLineInfoBeanList(mySystemModuleEACInputLineinfoBeanList);
					mySystemModuleEACInputLineStatesBeanList.add(esmxEACBean);
				}
				else
				{
					EMLogger.logError("myEACInputData for System Module is null");
				}
			}
			catch (EMException e)
			{
				// An EMException skips only this module; the others are still processed.
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		EACBean.setSystemModuleEACInputLineStatesBeanList(mySystemModuleEACInputLineStatesBeanList);
		myObjectList.clear();
		//for EAC
		myObjectList = myApplicationModelAdapter.fetchData(UnitTypeTSC.EAC);
		for (BTSObject eac : myObjectList)
		{
			EACInputData myEACInputData = null;
			try
			{
				myEACInputData = myEACInputResponse.getEACInputLineData(eac);
				if (null != myEACInputData)
				{	
					/* Send SystemModuleEACInputLineStatesBean to the builder */
					SystemModuleEACInputLineStatesBean esmxEACBean = 
						myBuilder.getSystemModuleEACInputLineStatesBeanObj();
					// The cast requires every object fetched for UnitTypeTSC.EAC to be an EAC.
					String moduleIdentifier = ((EAC)eac).getName();
					esmxEACBean.setModuleIdentifier(moduleIdentifier);
					
					BTSObject eacDevice = myEACInputData.getModule();
					myEACInputData.setTotalLines(eacDevice.getTotalEACLines());
					int startLine = eacDevice.getEACStartLineNum();
					myEACInputData.setStartLineNum(startLine);
				
					String[] inputLines = myEACInputData.getInputLineNumbersStr();
					String[] inputLineStates = myEACInputData.getInputLineStatesStr();
					String[] inputLinePolarities = myEACInputData.getInputLinePolaritiesStr();
					String[] inputLineAlarms = myEACInputData.getInputLineAlarmsStr();
					String[] inputLineAlarmStates = myEACInputData.getInputLineAlarmStates(UnitTypeTSC.SYSTEM);
					
					for (int loop = 0; loop< inputLines.length; loop++)
					{
						/* Send SystemModuleEACInputLineInfoBean to the builder */
						SystemModuleEACInputLineInfoBean esmxEACLineInfoBean = 
							myBuilder.getSystemModuleEACInputLineInfoBeanObj();
						esmxEACLineInfoBean.setEACInputLineNumber(
							chkForStrValidity(inputLines[loop]));
						esmxEACLineInfoBean.setEACInputLineStatus(
							chkForStrValidity(inputLineStates[loop + startLine - 1]));
						esmxEACLineInfoBean.setEACInputLinePolarity(
							chkForStrValidity(inputLinePolarities[loop + startLine - 1]));
						esmxEACLineInfoBean.setEACInputLineAlarm(
							chkForStrValidity(inputLineAlarms[loop + startLine - 1]));
						esmxEACLineInfoBean.setEACInputLineAlarmState(
							chkForStrValidity(inputLineAlarmStates[loop + startLine - 1]));							
						eacModuleEACInputLineinfoBeanList.add(esmxEACLineInfoBean);
					}	
					esmxEACBean.setSystemModuleEACInputLineInfoBeanList(eacModuleEACInputLineinfoBeanList);
					mySystemModuleEACInputLineStatesBeanList.add(esmxEACBean);
				}
				else
				{
					EMLogger.logError("myEACInputData for EAC is null");
				}
			}
			catch (EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		// EAC modules were appended to the same list as the system modules, so the bean receives
		// both groups.
		EACBean.setSystemModuleEACInputLineStatesBeanList(mySystemModuleEACInputLineStatesBeanList);
		myObjectList.clear();
		
		myObjectList = myApplicationModelAdapter.fetchRadioModuleData();
		/* Populate the data for FRM and RRH */
		for (BTSObject frm : myObjectList)
		{
			// A fresh list per radio module, so each frmEACBean holds only its own lines.
			myRadioModuleEACInputLineinfoBeanList = new ArrayList<RadioModuleEACInputLineInfoBean> ();
			EACInputData myEACInputData = null;
			try
			{
				myEACInputData = myEACInputResponse.getEACInputLineData(frm);
				if (null != myEACInputData)
				{
					/* Send RadioModuleEACInputLineStatesBean to the builder */
					RadioModuleEACInputLineStatesBean frmEACBean = 
						myBuilder.getRadioModuleEACInputLineStatesBeanObj();
					
					String moduleIdentifier = "";
					// Anything that is not an FRM is cast to RRH, so this list may only hold FRM
					// and RRH objects. Any other type throws ClassCastException.
					if (frm.getUnitType() == UnitTypeTSC.FRM)
					{
						moduleIdentifier = ((FRM)frm).getModuleIdentifierStr();
					}
					else
					{
						moduleIdentifier = ((RRH)frm).getModuleIdentifierStr();
					}
					frmEACBean.setModuleIdentifier(moduleIdentifier);
					
					// num of the total lines configured in sysObject and it starts from
					// what line
					myEACInputData.setTotalLines(frm.getTotalEACLines());
					int startFRMLine = frm.getEACStartLineNum();
					myEACInputData.setStartLineNum(startFRMLine);
					
					String[] inputLines = myEACInputData.getInputLineNumbersStr();
					String[] inputLineStates = myEACInputData.getInputLineStatesStr();
					String[] inputLinePolarities = myEACInputData.getInputLinePolaritiesStr();
					String[] inputLineSeverities = myEACInputData.getInputLineSeverities(); // will get the severity
					String[] inputLineAlarms = myEACInputData.getInputLineAlarmsStr();
					String[] inputLineAlarmStates = myEACInputData.getInputLineAlarmStates(UnitTypeTSC.EAC);
					String[] description = myEACInputData.getDescriptions();
					
					// here we will get the Severity and its description					
					mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter(); 
					SCFDataModel scfModel = mySCFModelAdapter.getSCFModel();
					// Without an SCF model or RMOD list, the severities and descriptions stay as
					// the input data returned them.
					if (scfModel!=null && scfModel.getRMODList()!=null)
					{
						ArrayList<RMODmo> rmodMoList = scfModel.getRMODList();
						int length =rmodMoList.size();
						int linkId =0;
						int positionInChain =0;
						for(int i=0;i<length;i++)
						{
							RMODmo rmodMo = rmodMoList.get(i);
							for(ConnectionItem myConnection : rmodMo.getConnectionList())
							{
								int smodId = myConnection.getSModId();
								SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfModel,smodId);
								// Only the first 2G connection of an RMOD supplies linkId and
								// positionInChain; the break leaves only this inner loop.
								if(TechnologyEnum.TECHNOLOGY_2G == mySMODmo.getTechnology())
								{
									linkId = Integer.parseInt(myConnection.getLinkId().toString());
									positionInChain = Integer.parseInt(myConnection.getPositionInChain().toString()) ; 
									break; 
								}							
							}
							try
							{
								// getFRMObject throws EMException when no FRM or RRH matches. The
								// catch below logs it and moves on to the next RMOD.
								HWUnit frmunit = getFRMObject(linkId, positionInChain);		
								String frmName = frm.getName();
								if (frmunit.getName().equals(frmName)) 
								{
									ArrayList<EACItem> eacItemList = rmodMo.getEACItemList();
									if (eacItemList !=null)
									{
										Iterator<EACItem> iterator = eacItemList.iterator();
										int j=0;
										while (iterator.hasNext())
										{
											EACItem eacItem = iterator.next();
											String descr = eacItem.getDescr(); // getting the description
											Enum<SeverityEnum> severity = eacItem.getSeverity(); // getting the severity
											// Severities and descriptions are written from index 0
											// in the order of the RMOD's EAC items. More items
											// than array slots throws
											// ArrayIndexOutOfBoundsException.
											inputLineSeverities[j] = new String(severity.toString()); 
											description[j] = new String(descr).intern();
											j++;
										}
										// Stops at the first RMOD whose unit matches this radio
										// module and has an EAC item list; later RMODs are not
										// examined.
										break;
									}
								}
							}
							catch(EMException e)
							{
								EMLogger.logError("No EACInputData found for the FRM", e);
							}
						}
					}
					
					for (int loop = 0; loop< inputLines.length; loop++)
					{
						/* Send RadioModuleEACInputLineInfoBean to the builder */
						RadioModuleEACInputLineInfoBean frmEACLineInfoBean = 
							myBuilder.getRadioModuleEACInputLineInfoBeanObj();
						frmEACLineInfoBean.setEACInputLineNumber(
							chkForStrValidity(inputLines[loop]));
						frmEACLineInfoBean.setEACInputLineStatus(
							chkForStrValidity(inputLineStates[loop + startFRMLine - 1]));
						frmEACLineInfoBean.setEACInputLinePolarity(
								chkForStrValidity(inputLinePolarities[loop + startFRMLine - 1]));
						frmEACLineInfoBean.setEACInputLineSeverity(
								chkForStrValidity(inputLineSeverities[loop + startFRMLine - 1]));
						frmEACLineInfoBean.setEACInputLineAlarm(
								chkForStrValidity(inputLineAlarms[loop + startFRMLine - 1]));
						frmEACLineInfoBean.setEACInputLineAlarmState(
								chkForStrValidity(inputLineAlarmStates[loop + startFRMLine - 1]));
						frmEACLineInfoBean.setDescription(
								chkForStrValidity(description[loop + startFRMLine - 1]));
						myRadioModuleEACInputLineinfoBeanList.add(frmEACLineInfoBean);
					}
					frmEACBean.setRadioModuleEACInputLineInfoBeanList(myRadioModuleEACInputLineinfoBeanList);
					myRadioModuleEACInputLineStatesBeanList.add(frmEACBean);
				}
				else
				{
					EMLogger.logError("myEACInputData for RFM is null");
				}
			}
			catch (EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		
		EACBean.setRadioModuleEACInputLineStatesBeanList(myRadioModuleEACInputLineStatesBeanList);
		myObjectList.clear();
		
		// The returned list always holds exactly one EACBean carrying system, EAC and radio module
		// groups.
		myEACInputLineStatesBeanList.add(EACBean);		
		return myEACInputLineStatesBeanList;
	}
	
	

	/**
	 * This method returns the EAC input line numbers of the module; for FQxx modules
	 * they are taken from the module's configured EAC lines.
         * @param myEACInputData
         * @return the EAC input line numbers
	 */
	private String[] getEACInputData(EACInputData myEACInputData)
	{
		// Returns configured line numbers only for an FQxx with a non-null EAC line list. For
		// example, lines [3, 7] give {"3", "7"}, and an empty list gives an empty array, so the
		// caller adds no line beans. Every other case falls back to the input data's line numbers.
		String[] lineNum = null;
		BTSObject myObject = myEACInputData.getModule();
		if (myObject instanceof FQxx)
		{
			ArrayList<Integer> myTemArray = myObject.getEACLines();
			if (null != myTemArray)
			{
				int length = myTemArray.size();
				lineNum = new String[myObject.getEACLines().size()];
				for (int i=0; i < length; i++)
				{
					lineNum[i] = Integer.toString(myTemArray.get(i));
				}
				return lineNum;
			}
		}
		return myEACInputData.getInputLineNumbersStr();
	}

	/**
	 * Finds the radio unit whose RP port equals linkId and whose chain position equals
	 * positionInChain. FRMs are searched before RRHs and the first match wins.
	 */
	private HWUnit getFRMObject (int linkId, int positionInChain)throws EMException {
		ArrayList<BTSObject> btsObjectList = new ArrayList<BTSObject>();
		ArrayList<BTSObject> rmObjectList = AdapterRepository.getAdapterRepository().getApplicationModelAdapter().fetchData(UnitTypeTSC.FRM);
		ArrayList<BTSObject> rrhObjectList = AdapterRepository.getAdapterRepository().getApplicationModelAdapter().fetchData(UnitTypeTSC.RRH);			
		btsObjectList.addAll(rmObjectList);
		btsObjectList.addAll(rrhObjectList);
		int length = btsObjectList.size();
		for(int i=0; i <length; i++)
		{
			BTSObject frmObject = btsObjectList.get(i);
			// Objects that are neither FRM nor RRH keep -1 here and match only when both arguments
			// are -1.
			int frmRPPort = -1;
			int frmChainPos = -1;
			if (frmObject instanceof FRM) 
			{
				frmRPPort = ((FRM)frmObject).getRPPortNo();
				frmChainPos = ((FRM)frmObject).getPositionInChain();
			}
			else if (frmObject instanceof RRH) 
			{
				frmRPPort = ((RRH)frmObject).getRPPortNo();
				frmChainPos = ((RRH)frmObject).getPositionInChain();
			}
			if(linkId == frmRPPort && positionInChain== frmChainPos)
			{
				return (HWUnit)frmObject;
			}	
		}
		// Reached when no FRM or RRH matches, including when both lists are empty.
		throw new EMException("No FRM is found");
	}

}
