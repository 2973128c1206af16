package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.btsdisplay.BTSDisplayUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.commoninterface.sack_conditions_em;
import com.nokia.ebts.eem.common.communication.BBBusNonKeyAtt;
import com.nokia.ebts.eem.common.communication.RP3TxRxStateRegister;
import com.nokia.ebts.eem.common.communication.RegisterViews;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Comparators;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Builds display beans for BCFs, sectors and TRXs from application model data. Each list getter
 * refetches and rebuilds everything, and the instance fields are reused between calls, so one
 * instance should not be shared by concurrent callers.
 */
public class BeanGenerator {
	/**
	 * Variable to store the list of BCFPropertiesBean Objects
	 */
	private ArrayList<BCFPropertiesBean> myBCFPropertiesBeanList;

	/**
	 * Variable to store the list of SectorPropertiesBean Objects
	 */
	private ArrayList<SectorPropertiesBean> mySectorPropertiesBeanList;

	/**
	 * Variable to store the list of TRXPropertiesBean Objects
	 */
	private ArrayList<TRXPropertiesBean> myTRXPropertiesBeanList;

	private BCFPropertiesBean myBCFPropertiesBean = null;

	private SectorPropertiesBean mySectorPropertiesBean = null;

	private TRXPropertiesBean myTRXPropertiesBean = null;

	protected AdapterRepository myAdapterRepository;

	private ApplicationModelAdapter myApplicationModelAdapter;

	/**
	 * Objects fetched from the Application Model
	 */
	protected ArrayList<BTSObject> myObjectList;

	/**
	 * Builder for getting the bean objects of BeanGeneration framework
	 */
	protected BeanGeneratorBuilder myBuilder;

	/**
	 * This method is used for populating {@link RegisterViewsBean} for the
	 * binding
	 * 
	 * @param busNonKeyAtt
	 * @param bbBusNonKeyAttBean
	 */
	private void populateRegViwsBeans(BBBusNonKeyAtt busNonKeyAtt,
			BBBusNonKeyAttBean bbBusNonKeyAttBean) {
		RegisterViewsBean regViewsBean;
		RegisterViews registerViews = busNonKeyAtt.getViews();
		if (registerViews != null) {
			ArrayList<RegisterViewsBean> registerViewsBeanList = new ArrayList<RegisterViewsBean>();
			// Exactly one RegisterViewsBean is created for each BBBusNonKeyAtt, so the list set
			// below always holds one element.
			regViewsBean = myBuilder.getRegisterViewBeanObj();

			/*
			 * For RegisterViewsBean's RP3TxRxStateRegisterBeanList attribute
			 */
			RP3TxRxStateRegisterBean stateRegBean;
			ArrayList<RP3TxRxStateRegisterBean> stateRegBeanList = new ArrayList<RP3TxRxStateRegisterBean>();
			ArrayList<RP3TxRxStateRegister> txrxStateReglist = registerViews
					.getRP3TxRxStateRegList();

			// An empty register list leaves the state register bean list empty, but it is still
			// set on the views bean.
			for (RP3TxRxStateRegister txRxStateRegister : txrxStateReglist) {
				stateRegBean = myBuilder.getStateRegBeanObj();

				// The port and register values are ints, so the strings built from them are never
				// null.
				String rp3PortID = Integer.toString(txRxStateRegister
						.getRP3Port());
				stateRegBean.setRP3PortID(chkForStrValidity(rp3PortID));

				String stateRegVal = Integer.toString(txRxStateRegister
						.getTxRxStateRegVal());
				stateRegBean.setTxRxStateRegVal(chkForStrValidity(stateRegVal));

				stateRegBeanList.add(stateRegBean);
			}
			/* Alarm Register Dump */
			byte alarmDump[] = registerViews.getAlarmDump();
			// Stays empty when there is no dump. Otherwise each entry is followed by a space, so
			// {1, 2} gives "0x1 0x2 " with a trailing space.
			String alarmDumpStr = "";
			if (null != alarmDump) {
				int alarmInt;
				String hexStr;
				for (byte alarmByte : alarmDump) {
					// Widening a byte keeps its sign, so bytes 0x80 to 0xFF print as eight hex
					// digits; for example -128 gives "0xFFFFFF80". Non-negative values are not
					// padded, so 10 gives "0xA".
					alarmInt = alarmByte;
					hexStr = "0x"
							+ Integer.toHexString(alarmInt).toUpperCase();
					alarmDumpStr += hexStr;
					alarmDumpStr += " ";
				}
			}

			regViewsBean.setAlarmRegDump(chkForStrValidity(alarmDumpStr));
			regViewsBean.setRP3TxRxStateRegisterBeanList(stateRegBeanList);

			registerViewsBeanList.add(regViewsBean);
			bbBusNonKeyAttBean.setRegisterViewsBeanList(registerViewsBeanList);
		} else {
			// When there are no views, the register views list on bbBusNonKeyAttBean is left
			// untouched.
			EMLogger
					.logError("RegisterViews Bean is null. Populate RegisterViews Bean is failed.");
		}

	}

	/**
	 * This method is used for getting an array list of {@link BCFPropertiesBean}
	 * object. This method gets the data of all the BCF's and also populate all
	 * the field of BCFPropertiesBean with data
	 * 
	 * @return an array list of BCFPropertiesBean
	 */
	public ArrayList<BCFPropertiesBean> getBCFPropertiesBean() {

		myBCFPropertiesBeanList = new ArrayList<BCFPropertiesBean>();

		/*
		 * getting the objects from Application Model
		 */
		myApplicationModelAdapter = myAdapterRepository
				.getApplicationModelAdapter();
		myObjectList = myApplicationModelAdapter.fetchBCFData();

		// An empty fetch is only logged, and the caller gets an empty list, not null.
		if (myObjectList.isEmpty()) {
			EMLogger.logError("BCFPropertiesBean generation failed");
		} else {

			for (BTSObject bcf : myObjectList) {
				BCFPropertiesBean bcfBean = myBuilder.getBCFPropertiesBeanObj();
				updateBCFProperties(bcfBean, bcf);
				myBCFPropertiesBeanList.add(bcfBean);

			}
		}
		// Clears the list the adapter returned, in place, so no fetched objects stay referenced
		// between calls.
		myObjectList.clear();

		return myBCFPropertiesBeanList;

	}

	/**
	 * This method is used to update BCFProperties of BCFPropertiesBean.
	 * 
	 * @param bcfBean
	 * @param bcf
	 */
	protected void updateBCFProperties(BCFPropertiesBean bcfBean, BTSObject bcf) {
		String bcfObjectName;
		String bcfSiteId;
		String bcfSiteName;
		String bcfIDStr;
		String bscIDStr;
		String bcfClockSyncSourceStr;
		String bcfOMUSIGState;
		String bcfOscillatorStateStr;
		String bcfClockSyncStateStr;
		String bcfOvenTuningStateStr;
		String bcfLastRestTypeStr;
		String bcfAbisSignalTimingStr;
		String bcfObjectStateStr;
		String bcfOperationalStateStr;
		String bcfBgDownloadStateStr;
		String bcfLoosePhaseSyncStatusStr;

		// fetchBCFData must return only BCF instances; any other BTSObject throws
		// ClassCastException here.
		bcfObjectName = ((BCF) bcf).getName();
		bcfBean.setObjectName(bcfObjectName);

		bcfSiteId = ((BCF) bcf).getSiteIDStr();
		bcfBean.setSiteId(chkForStrValidity(bcfSiteId));

		bcfSiteName = ((BCF) bcf).getSiteNameStr();
		bcfBean.setSiteName(chkForStrValidity(bcfSiteName));

		bcfIDStr = ((BCF) bcf).getBCFIdStr();
		bcfBean.setBCFID(chkForStrValidity(bcfIDStr));

		bscIDStr = ((BCF) bcf).getBSCIdStr();
		bcfBean.setBSCID(chkForStrValidity(bscIDStr));

		// Clock sync source shows NOT_APPLICABLE only when the EM interface is newer than the BTS
		// and the feature is supported. In every other case the BCF value is shown.
		if (chkForMIV() && InstanceCreator.isFeatureSupported(FeatureTypeEnum.CLOCK_SYNC_SOURCE) ) {
			
			
			bcfBean.setClockSyncSource(EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE));
			
		} else {
			bcfClockSyncSourceStr = ((BCF) bcf).getClockControlSyncSourceStr();
			bcfBean.setClockSyncSource(chkForStrValidity(bcfClockSyncSourceStr));					
		}

		bcfOMUSIGState = ((BCF) bcf).getOMUSIGStateStr();
		bcfBean.setOMUSIGState(chkForStrValidity(bcfOMUSIGState));

		bcfOscillatorStateStr = ((BCF) bcf).getOscStateStr();
		bcfBean.setOscillatorState(chkForStrValidity(bcfOscillatorStateStr));

		bcfClockSyncStateStr = ((BCF) bcf).getClockControlstateStr();
		bcfBean.setClockSyncState(chkForStrValidity(bcfClockSyncStateStr));

		bcfOvenTuningStateStr = ((BCF) bcf).getOscAdjustmentStateStr();
		bcfBean.setOvenTuningState(chkForStrValidity(bcfOvenTuningStateStr));

		bcfLastRestTypeStr = ((BCF) bcf).getLastResetTypeStr();
		bcfBean.setLastResetType(chkForStrValidity(bcfLastRestTypeStr));

		bcfAbisSignalTimingStr = ((BCF) bcf).getAbisSignalTimingStr();
		bcfBean.setAbisSignalTiming(chkForStrValidity(bcfAbisSignalTimingStr));

		bcfObjectStateStr = ((BCF) bcf).getObjectStateStr();
		bcfBean.setObjectState(chkForStrValidity(bcfObjectStateStr));

		bcfOperationalStateStr = ((BCF) bcf).getDeviceStateStr();
		bcfBean.setOperationalState(chkForStrValidity(bcfOperationalStateStr));

		bcfBgDownloadStateStr = ((BCF) bcf).getBgDownloadStateStr();
		bcfBean.setBgDownloadState(chkForStrValidity(bcfBgDownloadStateStr));

		// Without loose phase sync support the status is a fixed text and the BCF value is not
		// read.
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {
			bcfLoosePhaseSyncStatusStr = ((BCF) bcf).getLoosePhaseStatusStr();
			bcfBean.setLoosePhaseSyncStatus(chkForStrValidity(bcfLoosePhaseSyncStatusStr));
		} else {
			bcfBean.setLoosePhaseSyncStatus("Not applicable");
		}

	}
	
	
	/**
	 * Checks whether the EM interface version is newer than the BTS major MIV.
	 * 
	 * @return true if the EM interface version is greater than the BTS MIV
	 */
	private static boolean chkForMIV() {
		
		int btsMIV=ObjectModel.getReference().getMIVVersion().getMajorMivValue();
		
		int EMMIV=sack_conditions_em.EM_IF_VER_1;
		
		// The comparison is strict: equal versions return false. For example EM 5 and BTS 4 give
		// true, while 5 and 5 give false.
		if(EMMIV>btsMIV)
			return true;
		
		return false;
		
		
	}


	/**
	 * This method is used to get specific BCF Properties
	 * 
	 * @param bcfID
	 * @return BCFPropertiesBean for the specific bcf
	 */
	public BCFPropertiesBean getBCFPropertiesBean(String bcfID) {
		// Every lookup refetches and rebuilds all BCF beans.
		ArrayList<BCFPropertiesBean> beanList = getBCFPropertiesBean();
		for (BCFPropertiesBean bean : beanList) {
			String bcfId = bean.getBCFID();
			if (bcfId.equals(bcfID)) {
				// The match is cached in the field. On a miss the field is returned unchanged:
				// null before any match, otherwise the bean from an earlier lookup.
				myBCFPropertiesBean = bean;
				return myBCFPropertiesBean;
			}
		}
		EMLogger.logError("BCFPropertiesBean not found");
		return myBCFPropertiesBean;
	}

	/**
	 * This method is used for getting an array list of
	 * {@link SectorPropertiesBean} object. This method gets the data of all the
	 * Sector's and also populate all the field of SectorPropertiesBean with
	 * data
	 * 
	 * 
	 * @return an array list of SectorPropertiesBean
	 */
	public ArrayList<SectorPropertiesBean> getSectorPropertiesBean() {

		mySectorPropertiesBeanList = new ArrayList<SectorPropertiesBean>();

		/*
		 * getting the objects from Application Model
		 */
		myApplicationModelAdapter = myAdapterRepository
				.getApplicationModelAdapter();
		myObjectList = myApplicationModelAdapter.fetchSectorData();

		if (myObjectList.isEmpty()) {
			EMLogger.logError("SectorPropertiesBean generation failed");
		} else {

			/*
			 * SectorPropertiesBean object creation
			 */

			for (BTSObject sector : myObjectList) {
				SectorPropertiesBean sectorBean = myBuilder
						.getSectorPropertiesBeanObj();
				String sectorNameStr = ((Sector) sector).getName();
				sectorBean.setObjectName(chkForStrValidity(sectorNameStr));

				String sectorNetworkTypeStr = ((Sector) sector)
						.getNetworkTypeStr();

				String networkType = chkForStrValidity(sectorNetworkTypeStr);
				// The NOT_KNOWN text is matched ignoring case and shown as NOT_KNOWN_UNALLOCATED.
				if (EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN).equalsIgnoreCase(
						networkType)) {
					sectorBean.setNetworkType(EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN_UNALLOCATED));
				} else {
					sectorBean.setNetworkType(networkType);
				}

				String sectorLocalSecID = ((Sector) sector).getLocalSectorIdStr();
				sectorBean.setLocalSectorID(chkForStrValidity(sectorLocalSecID));

				CompositeCellStatusEnum ComCellOrLeanGSMStatus= ((Sector) sector).getCompositeCellOrLeanGSMStatus();

				// Composite cell is checked before lean GSM, and whichever mode is active, the
				// other field gets the COMP_CELL_DISABLE text. When neither is enabled, both get
				// it.
				if (CompositeCellStatusEnum.isCompositeCellEnabled(ComCellOrLeanGSMStatus)) {
					sectorBean.setCompositeCell(ComCellOrLeanGSMStatus
							.toString());
					sectorBean.setLeanGSM(CompositeCellStatusEnum.COMP_CELL_DISABLE
							.toString());
				} else if (CompositeCellStatusEnum.isLeanGsmEnabled(ComCellOrLeanGSMStatus)) {

					sectorBean.setCompositeCell(CompositeCellStatusEnum.COMP_CELL_DISABLE
							.toString());
					sectorBean.setLeanGSM(ComCellOrLeanGSMStatus
							.toString());
								
				// for Disabled case
				} else {

					sectorBean.setCompositeCell(CompositeCellStatusEnum.COMP_CELL_DISABLE
							.toString());
					sectorBean.setLeanGSM(CompositeCellStatusEnum.COMP_CELL_DISABLE
							.toString());

				}
				
				
				// This must stay after the composite cell block, because it overrides the lean GSM
				// value set there whenever the feature is unsupported.
				if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED) ){
					sectorBean.setLeanGSM("Not applicable");
				}

				String noOfTransmitting = ((Sector) sector)
						.getNoOfNodesTransmittingStr();
				sectorBean
						.setNoOfNodesTransmitting(chkForStrValidity(noOfTransmitting));

				String nodeSelectionThreshold = ((Sector) sector)
						.getNodeSelectionThresholdStr();
				sectorBean
						.setNodeSelectionThreshold(chkForStrValidity(nodeSelectionThreshold));

				sectorBean
						.setNoOfNodesTransmitting(chkForStrValidity(noOfTransmitting));

				String sectorHoppingMode = ((Sector) sector).getHoppingModeStr();
				sectorBean.setHoppingMode(chkForStrValidity(sectorHoppingMode));

				String sectorAHMode = ((Sector) sector)
						.getAntennaHoppingUsedStr();
				sectorBean.setAHMode(chkForStrValidity(sectorAHMode));

				String sectorRxDiversity = ((Sector) sector).getDiversityStr();
				sectorBean
						.setRxDiversity(chkForStrValidity(sectorRxDiversity));

				String sectorDFCAState = ((Sector) sector).getDFCAStateStr();
				sectorBean.setDFCAState(chkForStrValidity(sectorDFCAState));

				String sectorSTRICOption = ((Sector) sector)
						.getSTIRCOptionSettingStr();
				sectorBean.setSTRICOption(chkForStrValidity(sectorSTRICOption));

				String powerPooling = ((Sector) sector).getTXPowerPooling();
				sectorBean.setTXPowerPooling(chkForStrValidity(powerPooling));

				String sectorPerTRXPower = ((Sector) sector).getPerTRXPowerStr();
				sectorBean
						.setPerTRXPower(chkForStrValidity(sectorPerTRXPower));

				String sectorBCCHPower = ((Sector) sector).getBCCHPowerStr();
				sectorBean.setBCCHPower(chkForStrValidity(sectorBCCHPower));

				String sectorObjectState = ((Sector) sector).getObjectStateStr();
				sectorBean.setObjectState(chkForStrValidity(sectorObjectState));

				HashMap<String, ArrayList<String>> includedObjectsMap = ((Sector) sector)
						.getIncludedObjects();
				// The adjusted map replaces the sector's own map. A null or empty result leaves
				// the bean's map as the builder created it.
				includedObjectsMap = BTSDisplayUtil
						.modifyIncludedObjectListOfSector(includedObjectsMap,
								(Sector) sector);

				if (includedObjectsMap != null && !includedObjectsMap.isEmpty()) {
					sectorBean.setIncludedObjectsMap(includedObjectsMap);
				}

				// This value and the antenna and TRX values below are passed through as they are,
				// without chkForStrValidity.
				String sIncludedObjects = ((Sector) sector).getIncludedObjectsStr();
				sectorBean.setIncludedObjects(sIncludedObjects);

				/*
				 * Associated antenna
				 */
				String strAssociatedAntennasStr = ((Sector) sector)
						.getAssociatedAntennasStr();
				sectorBean.setAssociatedAntennas(strAssociatedAntennasStr);
								
				ArrayList<String> trxStrList = ((Sector) sector)
						.getIncludedTRXStrList();
				sectorBean.setIncludedTRXList(trxStrList);
								
				String strIncludedTRXs = ((Sector) sector)
						.getIncludedTRXsStr();
				sectorBean.setIncludedTRXs(strIncludedTRXs);

				mySectorPropertiesBeanList.add(sectorBean);

			}
		}
		myObjectList.clear();

		return mySectorPropertiesBeanList;

	}

	/**
	 * This method is used to get specific SectorProperties
	 * 
	 * @param objectName
	 * @return SectorPropertiesBean for the specific sector
	 */
	public SectorPropertiesBean getSectorPropertiesBean(String objectName) {
		// Every lookup refetches and rebuilds all sector beans. On a miss, the bean from an
		// earlier match, or null, is returned.
		ArrayList<SectorPropertiesBean> beanList = getSectorPropertiesBean();
		for (SectorPropertiesBean bean : beanList) {
			String objName = bean.getObjectName();
			if (objName.equals(objectName)) {
				mySectorPropertiesBean = bean;
				return mySectorPropertiesBean;
			}
		}
		EMLogger.logError("SectorPropertiesBean not found");
		return mySectorPropertiesBean;
	}

	/**
	 * This method is used for getting an array list of {@link TRXPropertiesBean}
	 * object. This method gets the data of all the TRX's and also populate all
	 * the field of TRXPropertiesBean with data
	 * 
	 * 
	 * @return an array list of TRXPropertiesBean
	 */
	public ArrayList<TRXPropertiesBean> getTRXPropertiesBean() {

		myTRXPropertiesBeanList = new ArrayList<TRXPropertiesBean>();

		/*
		 * getting the objects from Application Model
		 */
		myApplicationModelAdapter = myAdapterRepository
				.getApplicationModelAdapter();
		// The fetched list is cleared after the loop, so do not keep references to it past this
		// method.
		myObjectList = myApplicationModelAdapter.fetchTRXData();

		if (myObjectList.isEmpty()) {
			EMLogger.logError("TRXPropertiesBean generation failed");
		} else {

			/*
			 * TRXPropertiesBean object creation
			 */

			for (BTSObject trx : myObjectList) {
				TRXPropertiesBean trxBean = myBuilder.getTRXPropertiesBeanObj();

				/*
				 * Include only Sector Configured TRXs
				 */
				if (((TRX) trx).isPartOfSectorConfiguration()) {

					trxBean.setObjectName(((TRX) trx).getNameStr());
					trxBean.setNetworkType(((TRX) trx).getNetworkTypeStr());

					String trxPowerLevelStr = ((TRX) trx).getPowerLevelsStr();
					trxBean.setPowerControlRange(chkForStrValidity(trxPowerLevelStr));

					String trxTxPowerLevelStr = ((TRX) trx).getPowerValueStr();
					trxBean.setTxPowerLevel(chkForStrValidity(trxTxPowerLevelStr));

					String trxARFNStr = ((TRX) trx).getArfnStr();
					trxBean.setARFN(chkForStrValidity(trxARFNStr));

					String trxTRXSIGStr = ((TRX) trx).getTelecomSigStateStr();
					trxBean.setTRXSIG(chkForStrValidity(trxTRXSIGStr));

					int trxSIG = ((TRX) trx).getID();
					// The ID is an int, so this field is always a number string and never goes
					// through chkForStrValidity.
					trxBean.setTRXSIGId(Integer.toString(trxSIG));

					String trxDFCAStr = ((TRX) trx).getDFCAStateStr();
					trxBean.setDFCAState(chkForStrValidity(trxDFCAStr));

					String trxRadiusExtensionStr = ((TRX) trx).getEcellRadiusStr();
					trxBean.setRadiusExtension(chkForStrValidity(trxRadiusExtensionStr));

					String trxAHStateStr = ((TRX) trx).getAHStateStr();
					trxBean.setAntennaHoppingState(chkForStrValidity(trxAHStateStr));

					String trxCoverageFeatureStr = ((TRX) trx).getDTRXStateStr();
					trxBean.setCoverageFeature(chkForStrValidity(trxCoverageFeatureStr));

					String trxObjectStateStr = ((TRX) trx).getObjectStateStr();
					trxBean.setObjectState(chkForStrValidity(trxObjectStateStr));

					String trxOperationalStateStr = ((TRX) trx).getDeviceStateStr();
					trxBean.setOperationalState(chkForStrValidity(trxOperationalStateStr));

					trxBean.setAssociatedAntennas(((TRX) trx)
							.getAssociatedAntennasStr());
					ArrayList<String> trxAssAnts = ((TRX) trx).getAssociatedAntennas();

					// Three cases are distinguished: a non-empty list is formatted, an empty list
					// shows NONE, and a null list shows UNKNOWN. Each case overwrites the value
					// set just above.
					if((trxAssAnts != null) && (!trxAssAnts.isEmpty()))
					{
						int listSize = trxAssAnts.size();
						StringBuffer antennaList = new StringBuffer();
					    // Collections.sort reorders the list the TRX returned in place; it does
					    // not sort a copy.
					    trxAssAnts=sortAssociatedAntennas(trxAssAnts);
						for (String antenna : trxAssAnts) {
							// Each entry must contain '_'. Without it antNameArray[1] throws
							// ArrayIndexOutOfBoundsException and stops the whole TRX list build.
							String[] antNameArray=antenna.split("_");
							String antName=antNameArray[0];
							// For Integrated RFC the antport name is taken from the IRM
							if( MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(antName) ){
								antName=MEManagedObjectUtil.getAntennaPortNameBelongIRM(antName);
							}				
							String diversityPathInfo=antNameArray[1];						
							antennaList.append(antName+" "+diversityPathInfo);
							// A separator is added unless this is the last element by its first
							// index. For three entries, indices 0 and 1 get ", ", which gives "a
							// X, b Y, c Z".
							if (trxAssAnts.indexOf(antenna) <= listSize - 2) {							
								antennaList.append(", "); 
							}

						}
						trxBean.setAssociatedAntennas(antennaList.toString());
					}
					else if((trxAssAnts != null) && (trxAssAnts.isEmpty()))
					{
						trxBean.setAssociatedAntennas(EMResourceBundle.getMessage(ResourceBundleType.NONE));
					}
					else
					{
						trxBean.setAssociatedAntennas(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
					}

					myTRXPropertiesBeanList.add(trxBean);
				}

			}
		}
		// Clears the list the adapter returned, in place, as in the BCF and sector getters.
		myObjectList.clear();

		return myTRXPropertiesBeanList;

	}

/**
 * Sorts the associated antennas by antenna and diversity path.
 * 
 * @param assAnts
 * @return the sorted list
 */
private ArrayList<String> sortAssociatedAntennas(ArrayList<String> assAnts) {
	Comparators comparator=new Comparators();
	Collections.sort(assAnts, comparator.getComparorAntennaDivesity());
	return assAnts;
}


	/**
	 * This method is used to get specific TRX Properties
	 * 
	 * @param objectName
	 * @return TRXPropertiesBean for the specific TRX
	 */
	public TRXPropertiesBean getTRXPropertiesBean(String objectName) {
		// Every lookup rebuilds the TRX list, so only sector-configured TRXs can be found. On a
		// miss, the earlier match or null is returned.
		ArrayList<TRXPropertiesBean> beanList = getTRXPropertiesBean();
		for (TRXPropertiesBean bean : beanList) {
			String objName = bean.getObjectName();
			if (objName.equals(objectName)) {
				myTRXPropertiesBean = bean;
				return myTRXPropertiesBean;
			}
		}
		EMLogger.logError("TRXPropertiesBean not found");
		return myTRXPropertiesBean;
	}
	
}
