package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewIRMHandler;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

/**
 * Builds the radio module bean lists from FRM, RRH and antenna port objects.
 */
public class BeanGenerator
{
	
	private ArrayList<RadioModulePropertiesBean> myRadioModulePropertiesBeanList; 
	private ArrayList<RadioModuleHWPropertiesBean> myRadioModuleHWPropertiesBeanList;
	private ArrayList<RadioModuleSWPropertiesBean> myRadioModuleSWPropertiesBeanList;
	private ArrayList<RadioModuleAntennaPortPropertiesBean> myRadioModuleAntennaPortPropertiesBeanList;
	private RadioModulePropertiesBean myRadioModulePropertiesBean = null; 
	
	protected AdapterRepository myAdapterRepository;
	private ApplicationModelAdapter myApplicationModelAdapter; 
	protected ArrayList<BTSObject> myObjectList;
	protected BeanGeneratorBuilder myBuilder;
	
	public ArrayList<RadioModulePropertiesBean> getRadioModulePropertiesBean()
	{
		// Fresh lists on each call, so beans returned by an earlier call keep their own lists and
		// are not appended to.
		myRadioModuleHWPropertiesBeanList = new ArrayList<RadioModuleHWPropertiesBean>(); 
		myRadioModuleSWPropertiesBeanList = new ArrayList<RadioModuleSWPropertiesBean>();
		myRadioModuleAntennaPortPropertiesBeanList = new ArrayList<RadioModuleAntennaPortPropertiesBean>();
		
		myRadioModulePropertiesBeanList = new ArrayList<RadioModulePropertiesBean>();
		// One bean is created for the whole call. Every module adds to the same three lists, and
		// the list setters below run once per module on that same bean.
		RadioModulePropertiesBean frmBean = myBuilder.getRadioModulePropertiesBeanObj();
		
		/** Retrieving Radio Module List **/
		myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
		myObjectList = myApplicationModelAdapter.fetchRadioModuleData();
		
		/** Retrieving AntennaPort List **/
		ArrayList<BTSObject> myAdditionalObjectList = myApplicationModelAdapter.fetchAntennaPortData();
		// With no modules and no ports, only an error is logged, and the returned list is empty.
		if(myObjectList.isEmpty()  &&  myAdditionalObjectList.isEmpty()) 
		{
			EMLogger.logError("RadioModuleProertiesBean generation failed");
		}
		else
		{
			for(BTSObject frm : myObjectList)
			{
					/** check for frm is integrated RM**/
					int RP3PortForIRM = BTSViewIRMHandler.getRP3PortForIRM();
					boolean isIRM = false;
					// An IRM needs all three: the IRM feature supported, an FRM object, and the
					// FRM on the RP3 port given by BTSViewIRMHandler.
					if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.IRM)
							&& frm instanceof FRM && ((FRM)frm).getRPPortNo() == RP3PortForIRM ) {
						isIRM = true;
					}
				
					/** Retrieving FRM Details **/
					String frmModuleID = "";
					String frmModuleName = "";
					
					RadioModuleHWPropertiesBean frmHWBean = myBuilder.getRadioModuleHWPropertiesBeanObj();
					RadioModuleSWPropertiesBean frmSWBean = myBuilder.getRadioModuleSWPropertiesBeanObj();
					
					if(frm instanceof FRM)
					{
						frmModuleName = ((FRM) frm).getIRMName();
						frmModuleID = ((FRM)frm).getModuleIdentifierStr();
						// The FRM beans show the IRM name as their module identifier, while
						// frmModuleID stays the raw identifier used for port matching. Lookups by
						// identifier in getRadioModulePropertiesBean(String) therefore match on
						// this name.
						frmHWBean.setModuleIdentifier(chkForStrValidity(frmModuleName));
						frmSWBean.setModuleIdentifier(chkForStrValidity(frmModuleName));
					
						String frmProductCode = ((FRM)frm).getProductCodeStr();
						String frmSerialNum = ((FRM)frm).getSerialNumberStr();
						String frmHWVersion = ((FRM)frm).getHWVersionStr();
						String frmHWStatus = ((FRM)frm).getHWStatusStr();
						String frmVendorIDStr = ((FRM)frm).getVendorIdStr();
						String frmFanVendorIDStr  = ((FRM)frm).getFanVendorIDStr();
						String frmLEDColorStr = "";
						String frmPALEDColorStr  = "";
						String frmStandbySWVersionStr = ((FRM)frm).getStandbySWVersionStr();
						String frmRunningSWVersionStr = ((FRM)frm).getRunningSWVersionStr();
						
						
						frmLEDColorStr = ((FRM)frm).getLedColorStr();
						frmPALEDColorStr = ((FRM)frm).getPALedStatusStr();
						
						// An IRM shows the not-applicable text for its hardware and software
						// version fields. Name, network type, location and the other software
						// fields are still read from the FRM.
						if(isIRM) {
							String notApplicableStr = EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
							frmProductCode = notApplicableStr;
							frmSerialNum = notApplicableStr;
							frmHWVersion = notApplicableStr;
							frmHWStatus = notApplicableStr;
							frmVendorIDStr = notApplicableStr;
							frmFanVendorIDStr = notApplicableStr;
							frmLEDColorStr = notApplicableStr;
							frmPALEDColorStr = notApplicableStr;
							frmRunningSWVersionStr = notApplicableStr;
							frmStandbySWVersionStr = notApplicableStr;							
						}
						
						frmHWBean.setProductCode(chkForStrValidity(frmProductCode));
						frmHWBean.setSerialNumber(chkForStrValidity(frmSerialNum));
						frmHWBean.setHardwareVersion(chkForStrValidity(frmHWVersion));
						frmHWBean.setHardwareStatus(chkForStrValidity(frmHWStatus));
						frmHWBean.setVendorID(chkForStrValidity(frmVendorIDStr));
						frmHWBean.setFanVendorID(chkForStrValidity(frmFanVendorIDStr));
						
						String frmNetWorkTypeStr = ((FRM)frm).getNetworkTypeStr();
						frmHWBean.setNetWorkType(chkForStrValidity(frmNetWorkTypeStr));
						
						frmHWBean.setLEDColor(chkForStrValidity(frmLEDColorStr));
						frmHWBean.setPALEDColor(chkForStrValidity(frmPALEDColorStr));
						
						String frmLocationStr = ((FRM)frm).getLocationStr();
						frmHWBean.setLocation(chkForStrValidity(frmLocationStr));
						
						myRadioModuleHWPropertiesBeanList.add(frmHWBean);
						
						frmSWBean.setRunningSWVersion(chkForStrValidity(frmRunningSWVersionStr));
						frmSWBean.setStandbySWVersion(chkForStrValidity(frmStandbySWVersionStr));
						
						String  frmRadioMasterStr = getRadioMaster(frm); 
						frmSWBean.setRadioMaster(chkForStrValidity(frmRadioMasterStr));
						
						String	frmSharedStatusStr = ((FRM)frm).getSharedStatusStr();
						frmSWBean.setSharedStatus(chkForStrValidity(frmSharedStatusStr));
						
						String	frmPositionInChainStr = ((FRM)frm).getPositionInChainStr();
						frmSWBean.setPositionInChain(chkForStrValidity(frmPositionInChainStr));
						
						String	frmNodeIdStr = ((FRM)frm).getNodeIdStr();
						// The node ID is passed as it is, without chkForStrValidity, unlike the
						// other fields.
						frmSWBean.setNodeId(frmNodeIdStr);
						
						String	frmIPAddressStr = ((FRM)frm).getIPAddressStr();
						frmSWBean.setIPAddress(chkForStrValidity(frmIPAddressStr));
						
						String	frmCommissionedStateStr = ((FRM)frm).getCommissionedStr();
						frmSWBean.setCommissionedState(chkForStrValidity(frmCommissionedStateStr));
						
						String	frmResetTypeStr = ((FRM)frm).getResetTypeStr();
						frmSWBean.setResetType(chkForStrValidity(frmResetTypeStr));
						
						String	frmOperationalStateStr = ((FRM)frm).getOperationalStateStr();
						frmSWBean.setOperationalState(chkForStrValidity(frmOperationalStateStr));
									
						String frmLoopProtectionStatusStr = ((FRM)frm).getLoopProtectionStatusStr();
						frmSWBean.setLoopProtectionStatus(chkForStrValidity(frmLoopProtectionStatusStr));
							
						String	frmProtectingPortStr = ((FRM)frm).getProtectingPortStr();
						frmSWBean.setProtectingPort(chkForStrValidity(frmProtectingPortStr));
							
						// For an IRM the product code has already been replaced by the
						// not-applicable text, so getMCPAPower receives that text, not the real
						// code.
						String frmMCPAPowerStr = getMCPAPower(frm, frmProductCode);
						frmSWBean.setMCPAPower(chkForStrValidity(frmMCPAPowerStr));
							
						myRadioModuleSWPropertiesBeanList.add(frmSWBean);
					}
					else
					{
						// Every object that is not an FRM is cast to RRH; any other type fails
						// here with a ClassCastException.
						frmModuleID = ((RRH)frm).getModuleIdentifierStr();
						frmHWBean.setModuleIdentifier(chkForStrValidity(frmModuleID));
						frmSWBean.setModuleIdentifier(chkForStrValidity(frmModuleID));
						
						String frmProductCode = ((RRH)frm).getProductCodeStr();
						frmHWBean.setProductCode(chkForStrValidity(frmProductCode));
						
						String frmSerialNum = ((RRH)frm).getSerialNumberStr();
						frmHWBean.setSerialNumber(chkForStrValidity(frmSerialNum));
						
						String frmHWVersion = ((RRH)frm).getHWVersionStr();
						frmHWBean.setHardwareVersion(chkForStrValidity(frmHWVersion));
						
						String frmHWStatus = ((RRH)frm).getHWStatusStr();
						frmHWBean.setHardwareStatus(chkForStrValidity(frmHWStatus));
						
						String frmVendorIDStr = ((RRH)frm).getVendorIdStr();
						frmHWBean.setVendorID(chkForStrValidity(frmVendorIDStr));
						
						String frmFanVendorIDStr  = ((RRH)frm).getFanVendorIDStr();
						frmHWBean.setFanVendorID(chkForStrValidity(frmFanVendorIDStr));
						
						String frmNetWorkTypeStr = ((RRH)frm).getNetworkTypeStr();
						frmHWBean.setNetWorkType(chkForStrValidity(frmNetWorkTypeStr));
						
						String frmLEDColorStr = ((RRH)frm).getLedColorStr();
						frmHWBean.setLEDColor(chkForStrValidity(frmLEDColorStr));
						
						String frmPALEDColorStr  = ((RRH)frm).getPALedStatusStr();
						frmHWBean.setPALEDColor(chkForStrValidity(frmPALEDColorStr));
						
						String frmLocationStr = ((RRH)frm).getLocationStr();
						frmHWBean.setLocation(chkForStrValidity(frmLocationStr));
									
						myRadioModuleHWPropertiesBeanList.add(frmHWBean);
				
						String frmRunningSWVersionStr = ((RRH)frm).getRunningSWVersionStr();
						frmSWBean.setRunningSWVersion(chkForStrValidity(frmRunningSWVersionStr));
							
						String frmStandbySWVersionStr = ((RRH)frm).getStandbySWVersionStr();
						frmSWBean.setStandbySWVersion(chkForStrValidity(frmStandbySWVersionStr));
								
						String frmRadioMasterStr = getRadioMaster(frm); 
						frmSWBean.setRadioMaster(chkForStrValidity(frmRadioMasterStr));
						
						String frmSharedStatusStr = ((RRH)frm).getSharedStatusStr();
						frmSWBean.setSharedStatus(chkForStrValidity(frmSharedStatusStr));
						
						String frmPositionInChainStr = ((RRH)frm).getPositionInChainStr();
						frmSWBean.setPositionInChain(chkForStrValidity(frmPositionInChainStr));
						
						String frmNodeIdStr = ((RRH)frm).getNodeIdStr();
						// As for FRM, the node ID is set without chkForStrValidity.
						frmSWBean.setNodeId(frmNodeIdStr);
						
						String frmIPAddressStr = ((RRH)frm).getIPAddressStr();
						frmSWBean.setIPAddress(chkForStrValidity(frmIPAddressStr));
						
						String frmCommissionedStateStr = ((RRH)frm).getCommissionedStr();
						frmSWBean.setCommissionedState(chkForStrValidity(frmCommissionedStateStr));
						
						String frmResetTypeStr = ((RRH)frm).getResetTypeStr();
						frmSWBean.setResetType(chkForStrValidity(frmResetTypeStr));
							
						String frmOperationalStateStr = ((RRH)frm).getOperationalStateStr();
						frmSWBean.setOperationalState(chkForStrValidity(frmOperationalStateStr));
						
						String frmLoopProtectionStatusStr = ((RRH)frm).getLoopProtectionStatusStr();
						frmSWBean.setLoopProtectionStatus(chkForStrValidity(frmLoopProtectionStatusStr));
							
						String	frmProtectingPortStr = ((RRH)frm).getProtectingPortStr();
						frmSWBean.setProtectingPort(chkForStrValidity(frmProtectingPortStr));
							
						String frmMCPAPowerStr = getMCPAPower(frm, frmProductCode);
						frmSWBean.setMCPAPower(chkForStrValidity(frmMCPAPowerStr));
							
						myRadioModuleSWPropertiesBeanList.add(frmSWBean);
					}		
					
					/**1. 2. 3. 4. 5.  Retrieving the AntennaPort  Information starts***/
					for(BTSObject antennaPort :  myAdditionalObjectList )
					{
						RadioModuleAntennaPortPropertiesBean frmAPBean = myBuilder.getRadioModuleAntennaPortPropertiesBeanObj();
						
						// Each entry of the port list is cast to AntennaPort and checked against
						// every module, so the port list is scanned once per module.
						String antennaPortModuleId = ((AntennaPort)antennaPort).getModuleIdentifierStr();
						
						// A port belongs to this module when its identifier begins with the module
						// identifier from getModuleIdentifierStr. For FRM this is not the IRM name
						// that is shown as the module identifier in the beans.
						if(antennaPortModuleId.startsWith(frmModuleID))
						{
							/**1.  Retriveing  the AntennaPortId  **/
							String antennaPortName = ((AntennaPort)antennaPort).getAntennaPortName();
							frmAPBean.setAntennaPortId(chkForStrValidity(antennaPortName));
							
							/**2.  Retriveing  the Power Amplifire  **/
							String powerAmplifier = ((AntennaPort)antennaPort).getPowerAmplifierStateStr();
							frmAPBean.setPowerAmplifierState(chkForStrValidity(powerAmplifier));
							
							/**3.  Retriveing  the RX Diversity Type   **/
							String diversityType = ((AntennaPort)antennaPort).getRXDiversityTypeStr();
							frmAPBean.setRxDiversityType(chkForStrValidity(diversityType));
							
							/**4.  Retriveing  the Providing TX to List  **/
							ArrayList<String> txRxToList = ((AntennaPort)antennaPort).getProvidingTXTo();
							// The else branch is the exact complement, so a null or empty list
							// always shows the NONE text.
							if( ! (txRxToList == null || txRxToList.isEmpty()) )
							{
								StringBuffer txRxToBuf = proccessTxRxList(txRxToList);
								frmAPBean.setProvidingTxTo(chkForStrValidity(txRxToBuf.toString()));
							}
							else if(txRxToList == null || txRxToList.isEmpty())
							{
								frmAPBean.setProvidingTxTo(EMResourceBundle.getMessage(ResourceBundleType.NONE));
							}
							
							/**4.  Retriveing  the Providing RX to List  **/
							ArrayList<String> rxToList = ((AntennaPort)antennaPort).getProvidingRXTo();
							if( ! (rxToList == null ||  rxToList.isEmpty()) )
							{
								StringBuffer txRxToBuf = proccessTxRxList(rxToList);
								frmAPBean.setProvidingRxTo(chkForStrValidity(txRxToBuf.toString()));
							}
							else if(rxToList== null ||  rxToList.isEmpty())
							{
								frmAPBean.setProvidingRxTo(EMResourceBundle.getMessage(ResourceBundleType.NONE));
							}
							
							/**4.  Retriveing  the RXDiversityTo List  **/
							ArrayList<String> diversityToList = ((AntennaPort)antennaPort).getRXDiversityTo();
							if( ! (diversityToList == null ||  diversityToList.isEmpty()) )
							{
								StringBuffer diversityToBuf = proccessTxRxList(diversityToList);
								frmAPBean.setRxDiversityTo(chkForStrValidity(diversityToBuf.toString()));
							}
							else if(diversityToList== null ||  diversityToList.isEmpty())
							{
								frmAPBean.setRxDiversityTo(EMResourceBundle.getMessage(ResourceBundleType.NONE));
							}
							
							/**4.  Retriveing  the RXDiversityFrom List  **/
							/**The RX diversity from list may hold an integrated RM identifier; it is mapped to its antenna port name */
							ArrayList<String> rxDiversityFromList = ((AntennaPort)antennaPort).getRXDiversityFrom();
							if( ! (rxDiversityFromList == null ||  rxDiversityFromList.isEmpty()) )
							{
								// Only the first entry of the diversity-from list is shown. An
								// integrated RM identifier there is replaced by the antenna port
								// name that MEManagedObjectUtil gives for it.
								String diversityFrom = rxDiversityFromList.get(0);
								if(MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(diversityFrom)){
									diversityFrom = MEManagedObjectUtil.getAntennaPortNameBelongIRM(diversityFrom);
								}
								frmAPBean.setRxDiversityFrom(chkForStrValidity(diversityFrom));
							}
							else if(rxDiversityFromList== null ||  rxDiversityFromList.isEmpty())
							{
								frmAPBean.setRxDiversityFrom(EMResourceBundle.getMessage(ResourceBundleType.NONE));
							}
							
							/**4.  Retriveing  the Included Objs List  **/
							HashMap<String, ArrayList<String>> includedObjMap = ((AntennaPort)antennaPort).getIncludedObjects();
							if( ! (includedObjMap == null || includedObjMap.isEmpty()) )
							{
								Collection<ArrayList<String>> includedObjList = includedObjMap.values();
								
								StringBuffer incObjList = new StringBuffer();
								ArrayList<String> objList = new ArrayList<String>();
								
								for(ArrayList<String> list : includedObjList)
								{
									objList.addAll(list);
								}

								// Sorting uses the raw entries, before the main and auxiliary
								// markers are turned into labels.
								Collections.sort(objList, new TRXComparator());
								
								ArrayList<String> incObjectsList = new ArrayList<String>(objList);
								int listSize = incObjectsList.size();
								
								for (String trxObj : incObjectsList) {
									String target = null;
									String replacement = null;
									// The relabelled text goes into obj only. trxObj keeps the raw
									// value that indexOf must find in objList below.
									String obj = new String (trxObj).intern();
										// Main is checked first. An entry holding both markers
										// gets only the main label, and every occurrence of that
										// marker is replaced.
										if(obj.contains(EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER) ))
										{
											target = EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER);
											replacement = "("+EMResourceBundle.getMessage(ResourceBundleType.MAIN)+")";
											obj = obj.replace(target, replacement);
										}
										else if(obj.contains(EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER)))
										{
											target = EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER);
											replacement = "("+EMResourceBundle.getMessage(ResourceBundleType.IDD_AUX)+")";
											obj = obj.replace(target, replacement);
										}
										incObjList.append(obj);
										// The separator test uses the index of the first equal
										// entry, so when the last entry repeats an earlier one, a
										// trailing ", " is still written. Example: [a, b, c] with
										// size 3 puts ", " after indexes 0 and 1 only, giving "a,
										// b, c".
										if((objList.indexOf(trxObj) <= listSize-2 )) 
											incObjList.append(", ");
								}
							
								frmAPBean.setIncludedObjects(incObjList.toString());
							}
							
							else if(includedObjMap == null || includedObjMap.isEmpty())
							{
								frmAPBean.setIncludedObjects(EMResourceBundle.getMessage(ResourceBundleType.NONE));	
							}
							
							/**4.  Retriveing  the DL Centre Frequency  **/
							String dlCentreFreq = ((AntennaPort)antennaPort).getDLCentreFrequencyStr();
							// Both centre frequencies are set as they are, without
							// chkForStrValidity.
							frmAPBean.setDLCentreFrequency(dlCentreFreq);
							
							/**4.  Retriveing  the UL Centre Frequency  **/
							String ulCentreFreq = ((AntennaPort)antennaPort).getULCentreFrequencyStr();
							frmAPBean.setULCentreFrequency(ulCentreFreq);
							
							myRadioModuleAntennaPortPropertiesBeanList.add(frmAPBean);
						}
						
					}
					/**1. 2. 3. 4. 5.  Retrieving the AntennaPort  Information ends***/
						

					frmBean.setFRMHardwarePropertiesList(myRadioModuleHWPropertiesBeanList);
					frmBean.setFRMSoftwarePropertiesList(myRadioModuleSWPropertiesBeanList);
					frmBean.setFRMAntennaPortPropertiesList(myRadioModuleAntennaPortPropertiesBeanList);
			}	
			// Only one bean is added, whatever the module count. When modules are empty but ports
			// are not, it is added without its lists ever being set.
			myRadioModulePropertiesBeanList.add(frmBean);
			
		}
		// The fetched module list is emptied after use, so myObjectList holds no modules between
		// calls.
		myObjectList.clear();
		return myRadioModulePropertiesBeanList;
	}
	
	/**
	 * Joins the entries in list order with ", " between them. Callers pass only non-null,
	 * non-empty lists.
	 */
	private StringBuffer proccessTxRxList(
			ArrayList<String> txRxToList) 
	{
		StringBuffer txRxToBuf = new StringBuffer(); 
		
		int listSize = txRxToList.size();
		for(String trx : txRxToList)
		{
			txRxToBuf.append(trx);
			// Same rule as the included objects: indexOf finds the first equal entry, so a
			// repeated last entry still gets ", ". For [x, y] with size 2, only index 0 is
			// followed by ", ", giving "x, y".
			if(txRxToList.indexOf(trx) <= listSize-2) txRxToBuf.append(", ");
		}
		
		return txRxToBuf;
	}

	/**
	 * Rebuilds all beans on every call, then returns the bean whose hardware list has a module
	 * identifier equal to the argument.
	 */
	public RadioModulePropertiesBean getRadioModulePropertiesBean(String moduleIdentifier)
	{
		ArrayList<RadioModulePropertiesBean> beanList = getRadioModulePropertiesBean();
		
		for(RadioModulePropertiesBean bean : beanList)
		{
			ArrayList<RadioModuleHWPropertiesBean> frmBeanList = bean.getFRMHardwarePropertiesList();
			
			for(RadioModuleHWPropertiesBean frmBean : frmBeanList)
			{
				String moduleID = frmBean.getModuleIdentifier();
	
				if(moduleID.equals(moduleIdentifier))
				{
					myRadioModulePropertiesBean = bean;
					return myRadioModulePropertiesBean;
				}
			}
		}
		
		EMLogger.logError("RadioModulePropertiesBean not found");
		// When nothing matches, this returns the bean kept from an earlier successful call, or
		// null if there was none.
		return myRadioModulePropertiesBean;
	}
}
