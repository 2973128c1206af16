/*
 * Converts objects from an SCF data model into RAML managed objects, items and lists for a
 * RAMLCMData container. Each populate method builds a RAMLManagedObject, copies class, distName,
 * version and operation onto it, adds a parameter only where the model value is present, and then
 * appends the object to the container. The getRAMLMO overloads return the object instead of
 * appending it. The model given at construction is read again to add related SMOD and ANTL
 * objects. populateTRENEMO records the mode type and recomputes the per-pseudo-wire OMU signalling
 * flags, so it has to run before pseudo-wire settings are written for those flags to take effect.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.DSCPTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHSLCmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PBitsTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfmodel.VlanIdTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfutil.ANTLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaSettingsMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.ERxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ETHQOSMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ETHSLCMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.IPSecurityPnameValueTypeEX5_1_EP3;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.UnitMoPnameValueType;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchConstants;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassificationRuleEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;

/**
 * This Class will fill All MO's and their parameters of RAMLCMData Object
 * using SCFDataModel(Java object Model of SCF data)
 */

public class RAMLCMDataFromSCFDataModel {

	/**
	 * Scratch flag written by populatePWInUse for the current pseudo-wire item. Callers reset it
	 * to false before each item, and it is read only inside populatePWInUse.
	 */
	private boolean pwInUse = false;

	/**
	 * Stays null until populateTRENEMO sets it. Only PWEMode makes validatePWETrafficAllocation
	 * compute the OMU flags.
	 */
	private ModeType modeType = null;

	/**
	 * Model passed to the constructor. It is read for the SMOD and ANTL lists and for the TRS CM
	 * data used when the OMU flags are recomputed.
	 */
	private SCFDataModel scfDataModel = null;
	/**
	 * One flag per pseudo-wire id, indexed by id minus one, so ids 1..8 map to indices 0..7. A
	 * flag is true when the Abis termination's OMU signalling interface is the interface for that
	 * id. Java initialises every flag to false.
	 */
	private boolean[] isOMUSigAllocateOnPWID = new boolean[8];

	/**
	 * The OMU signalling flags are filled from the model's TRS CM data by populateTRENEMO, once
	 * the mode type is known; here no mode type is set yet, so they stay false.
	 */
	protected RAMLCMDataFromSCFDataModel(SCFDataModel myModel) {
		this.scfDataModel = myModel;
		validatePWETrafficAllocation(myModel.getMyTRScmData());
	}

	/**
	 * True only when an allocation exists and its OMU signalling interface is the very same
	 * InterfaceIDType instance (a reference comparison), so a null allocation yields false for
	 * every port.
	 */
	private boolean isTrafficExist(InterfaceIDType ethPortID,
			AbisTerminationmo abisTrafficAllocation) {
		if (abisTrafficAllocation != null
				&& ethPortID == abisTrafficAllocation.getMyOmusigInterface()) {
			return true;
		}
		return false;
	}

	/**
	 * Does nothing unless the mode type is PWEMode, so outside that mode the flags keep whatever
	 * values they last had. TrafficAssociations is given a fresh model that holds only the TRS CM
	 * data.
	 */
	private void validatePWETrafficAllocation(TRScmData trsCmData) {
		if (modeType == ModeType.PWEMode) {
			InterfaceIDType ethPortID = null;
			// This local shadows the field, so the field is left unchanged.
			SCFDataModel scfDataModel = new SCFDataModel();
			scfDataModel.setMyTRScmData(trsCmData);
			TrafficAssociations trafficAssociations = new TrafficAssociations(
					scfDataModel);
			// Operations are tried in order of precedence: UPDATE first, then CREATE, then EXIST.
			// The first Abis termination found is used.
			AbisTerminationmo abisTrafficAllocation = trafficAssociations
					.getAbisTerminationMO(
							MoAttributeTagOperationValueType.UPDATE);
			if (abisTrafficAllocation == null) {
				abisTrafficAllocation = trafficAssociations
						.getAbisTerminationMO(
								MoAttributeTagOperationValueType.CREATE);
			}
			if (abisTrafficAllocation == null) {
				abisTrafficAllocation = trafficAssociations
						.getAbisTerminationMO(
								MoAttributeTagOperationValueType.EXIST);
			}
			// For example, i = 3 looks up the interface for "3" and writes flag index 2. If that
			// lookup throws, the flag keeps its previous value and only an error is logged.
			for (int i = 1; i <= 8; i++) {
				try {
					ethPortID = InterfaceIDType.getTsc(i + "");
					isOMUSigAllocateOnPWID[i - 1] = isTrafficExist(ethPortID,
							abisTrafficAllocation);
				} catch (EMException e) {
					EMLogger.logError(
							"Exception occured during getting InterfaceIDType",
							e);
				}
			}
		}
	}

	/**
	 * Writes an ANTL object with antenna id and RMOD id, then appends one SMOD object for each 2G
	 * SMOD in the model, carrying only class attributes and technology. Because the SMOD step is
	 * inside this method, each call appends those SMOD objects again.
	 */
	protected void populateANTLMO(RAMLCMData myRAMLCMData, ANTLmo myANTLmo) {
		RAMLManagedObject myRAMLANTLmo = new RAMLManagedObject(null, null, null);
		populateAttributes(myRAMLANTLmo, myANTLmo);
		if (null != myANTLmo.getAntId()) {
			myRAMLANTLmo.setParameter(new RAMLParameter(
					ANTLMoPnameValueEnum.ANTENNA_ID.toString(), myANTLmo
							.getAntId().toString()));
		}
		// -9999 marks an unset RMOD id
		if (-9999 != myANTLmo.getRModId()) {
			myRAMLANTLmo.setParameter(new RAMLParameter(
					ANTLMoPnameValueEnum.RMOD_ID.toString(), myANTLmo
							.getRModId()));
		}

		// The ANTL object goes into the container before any SMOD objects, which fixes their
		// output order.
		myRAMLCMData.addMO(myRAMLANTLmo);

		// A null model, or a null or empty SMOD list, adds no SMOD objects.
		if (scfDataModel != null && scfDataModel.getSMODList() != null
				&& scfDataModel.getSMODList().size() > 0) {

			ArrayList<SMODmo> mySMODmoList = scfDataModel.getSMODList();
			for (SMODmo mySMODmo : mySMODmoList) {
				// A SMOD with a null technology fails this equality test and is skipped, so the
				// toString below is never reached for it.
				if (mySMODmo.getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {
					RAMLManagedObject myRAMLSMODmo = new RAMLManagedObject(
							null, null, null);
					populateAttributes(myRAMLSMODmo, mySMODmo);

					myRAMLSMODmo.setParameter(new RAMLParameter(
							SMODMoPnameValueEnum.TECHNOLOGY.toString(),
							mySMODmo.getTechnology().toString()));

					myRAMLCMData.addMO(myRAMLSMODmo);
				}

			}

		}
	}

	/**
	 * Cable length is written only when present. The total antenna line delay is always written,
	 * passed through as the model returns it.
	 */
	protected void populateGPSMO(RAMLCMData myRAMLCMData, GPSmo myGPSmo) {

		RAMLManagedObject myRAMLGPSmo = new RAMLManagedObject(null, null, null);
		populateAttributes(myRAMLGPSmo, myGPSmo);
		if (null != myGPSmo.getGpsCableLength()) {
			myRAMLGPSmo.setParameter(new RAMLParameter(
					GPSMoPnameValueEnum.GPS_CABLE_LENGTH
							.getGPSMoPnameValueTypeStr(), myGPSmo
							.getGpsCableLength().toString()));
		}

		myRAMLGPSmo.setParameter(new RAMLParameter(
				GPSMoPnameValueEnum.GPS_TOTAL_ANTENNA_LINE_DELAY
						.getGPSMoPnameValueTypeStr(), myGPSmo
						.getGpsTotalAntennaLineDelay()));

		myRAMLCMData.addMO(myRAMLGPSmo);

	}

	/**
	 * The BTS sync source is written only when present. The object is appended even when it
	 * carries no parameter.
	 */
	protected void populateBTSNEMO(RAMLCMData myRAMLCMData, BTSNEmo myBTSNEmo) {

		RAMLManagedObject myRAMLBTSNEmo = new RAMLManagedObject(null, null, null);
		populateAttributes(myRAMLBTSNEmo, myBTSNEmo);
		if (null != myBTSNEmo.getBtsSyncSource()) {
			myRAMLBTSNEmo.setParameter(new RAMLParameter(
					BtsNeMoPnameValueType.BTS_SYNC_SRC
							.getBtsNeMoPnameValueTypeStr(), myBTSNEmo
							.getBtsSyncSource().toString()));
		}

		myRAMLCMData.addMO(myRAMLBTSNEmo);

	}

	/**
	 * Writes alarm detection, active state and MHA type when present. It then scans the model's
	 * ANTL list and, for each ANTL whose index equals this MHA's ANTL id, appends a separate ANTL
	 * object carrying only the feeder voltage.
	 */
	protected void populatemhaMO(RAMLCMData myRAMLCMData, MHAmo myMHAmo) {

		RAMLManagedObject myRAMLMHAmo = new RAMLManagedObject(null, null, null);
		populateAttributes(myRAMLMHAmo, myMHAmo);
		if (null != myMHAmo.getMhaAlarmDetection()) {
			myRAMLMHAmo.setParameter(new RAMLParameter(
					MHAMoPnameValueEnum.MHA_ALARM_DETECTION.toString(),
					myMHAmo.getMhaAlarmDetection().toString()));
		}
		if (null != myMHAmo.getActive()) {
			myRAMLMHAmo.setParameter(new RAMLParameter(
					MHAMoPnameValueEnum.ACTIVE.toString(), myMHAmo.getActive()
							.toString()));
		}
		if (null != myMHAmo.getMhaType()) {
			myRAMLMHAmo.setParameter(new RAMLParameter(
					MHAMoPnameValueEnum.MHA_TYPE.toString(), myMHAmo
							.getMhaType()));
		}

		if (scfDataModel != null && scfDataModel.getANTLList() != null
				&& scfDataModel.getANTLList().size() > 0) {

			ArrayList<ANTLmo> myANTLmoList = scfDataModel.getANTLList();

			for (ANTLmo myANTLmo : myANTLmoList) {
				// The ANTL index comes from MEManagedObjectUtil and is matched against the MHA's
				// ANTL id. With several matches, several ANTL objects are appended.
				if (myMHAmo.getAntlId() == MEManagedObjectUtil
						.getANTLIndex(myANTLmo)) {

					RAMLManagedObject myRAMLANTLmo = new RAMLManagedObject(
							null, null, null);
					populateAttributes(myRAMLANTLmo, myANTLmo);

					myRAMLANTLmo.setParameter(new RAMLParameter(
							ANTLMoPnameValueEnum.FEEDER_VOLTAGE.toString(),
							myANTLmo.getFeederVoltage().toString()));

					myRAMLCMData.addMO(myRAMLANTLmo);
				}
			}

		}

		// The MHA object is appended last, after any ANTL objects matched above.
		myRAMLCMData.addMO(myRAMLMHAmo);

	}

	/**
	 * Only the active state is written, under the parameter name taken from the MHA enum.
	 */
	protected void populateRETMO(RAMLCMData myRAMLCMData, RETmo myRETmo) {

		RAMLManagedObject myRAMLRETmo = new RAMLManagedObject(null, null, null);
		populateAttributes(myRAMLRETmo, myRETmo);

		if (null != myRETmo.getActive()) {
			myRAMLRETmo
					.setParameter(new RAMLParameter(MHAMoPnameValueEnum.ACTIVE
							.toString(), myRETmo.getActive().toString()));
		}

		myRAMLCMData.addMO(myRAMLRETmo);

	}

	/**
	 * Converts only SMODs whose technology is 2G. The null check means a SMOD with no technology
	 * is skipped rather than failing on toString.
	 */
	protected void populateSMODMO(RAMLCMData myRAMLTrsCmData,
			ArrayList<SMODmo> mySMODMOList) {

		for (SMODmo mySMODmo : mySMODMOList) {

			if (mySMODmo.getTechnology() != null
					&& mySMODmo.getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {
				RAMLManagedObject myRAMLSMODmo = new RAMLManagedObject(null,
						null, null);
				populateAttributes(myRAMLSMODmo, mySMODmo);

			myRAMLSMODmo.setParameter(new RAMLParameter(
					SMODMoPnameValueEnum.TECHNOLOGY.toString(), mySMODmo
							.getTechnology().toString()));

			// Setting of SYNC_MASTER Parameter if it is not null.
			// Since there is a chance of SMODMo not having SYNC_MASTER
			SyncMasterEnum syncMasterValue = mySMODmo.getSyncMaster();

			if (syncMasterValue != null) {
				myRAMLSMODmo.setParameter(new RAMLParameter(
						SMODMoPnameValueEnum.SYNC_MASTER.toString(),
						syncMasterValue.toString()));
			}

			// The link list is attached before the object is appended, so it is part of the object
			// in the container.
			populateItemListForSMOD(mySMODmo, myRAMLSMODmo);
			myRAMLTrsCmData.addMO(myRAMLSMODmo);
		   }
		}
	}

	/*
	 * Method that prepares a list of Items for SMOD MO
	 */
	private void populateItemListForSMOD(SMODmo mySMODmo,
			RAMLManagedObject myRAMLSMODmo) {
		// Builds a list named LinkList with one item per link that has a link id or a radio
		// master. For example, two links where one has id 1 and the other has both values null
		// give a single item. If no item qualifies, the list is not attached at all.
		RAMLItemList myRAMLParamList = new RAMLItemList();
		
		boolean listPopulated = false;
		
		myRAMLParamList.setName(ListNamesType.LinkList.toString());

		ArrayList<LinkItem> linkItemList = mySMODmo.getLinkItemList();
		for (LinkItem linkItem : linkItemList) {
			RAMLItem antennaItem = new RAMLItem();
			
			if (null != linkItem.getLinkId()) {
				antennaItem.addParameter(new RAMLParameter(SMODMoPnameValueEnum.LINK_ID
							.toString(), linkItem.getLinkId().toString()));
			}
			if (null != linkItem.getRadioMaster())
				antennaItem.addParameter(new RAMLParameter(
						SMODMoPnameValueEnum.RADIO_MASTER.toString(),
						linkItem.getRadioMaster().toString()));
			// An item is kept only if at least one parameter was added to it. This also decides
			// whether the list is attached.
			if (null != linkItem.getLinkId() || null != linkItem.getRadioMaster()) 
			{
			myRAMLParamList.add(antennaItem);
			listPopulated = true;
			}
		}
		if(listPopulated == true)
		{
		myRAMLSMODmo.addList((RAMLList) myRAMLParamList);
		}
	}

	
	/**
	 * Each RMOD gets a ConnList holding exactly one item built from its first connection entry;
	 * later entries are not read. Each RMOD therefore needs at least one connection entry, and
	 * that entry's link id and position in chain must be present, because they are converted with
	 * toString.
	 */
	protected void populateRMODMO(RAMLCMData myRAMLTrsCmData,
			ArrayList<RMODmo> myRMODMOList) {

		for (RMODmo myRMODmo : myRMODMOList) {
			RAMLManagedObject myRAMLRMODmo = new RAMLManagedObject(null, null,
					null);
			populateAttributes(myRAMLRMODmo, myRMODmo);

			RAMLItemList myRAMLParamList = new RAMLItemList();
			myRAMLParamList.setName(ListNamesType.ConnList.toString());
			RAMLItem antennaItem = new RAMLItem();
			antennaItem.addParameter(new RAMLParameter(
					RMODMoPnameValueEnum.SMOD_ID.toString(), ((ConnectionItem) myRMODmo
							.getConnectionList().get(0)).getSModId()));

			antennaItem.addParameter(new RAMLParameter(
					RMODMoPnameValueEnum.LINK_ID.toString(), ((ConnectionItem) myRMODmo
							.getConnectionList().get(0)).getLinkId().toString()));

			antennaItem.addParameter(new RAMLParameter(
					RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString(),
					((ConnectionItem) myRMODmo.getConnectionList().get(0)).getPositionInChain()
							.toString()));

			// The protecting link id is sent only when loop protection is supported
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOP_PROTECTION)) {
			antennaItem.addParameter(new RAMLParameter(
					RMODMoPnameValueEnum.PROTECTING_LINK_ID.toString(),
					((ConnectionItem) myRMODmo.getConnectionList().get(0)).getProtectingLinkId()
							.toString()));
			}			
			// Order matters: the item is completed, then added to the list, then the list is
			// attached, and only then is the RMOD appended to the container.
			myRAMLParamList.add(antennaItem);
			myRAMLRMODmo.addList((RAMLList) myRAMLParamList);
			myRAMLTrsCmData.addMO(myRAMLRMODmo);

		}
	}

	/**
	 * Writes PIU type, HW variant (only when that feature is supported) and the two mode
	 * parameters, and records the mode type as a side effect. When both mode values are present,
	 * TRS mode is assigned second and wins.
	 */
	protected void populateTRENEMO(RAMLCMData myRAMLTrsCmData,
			TRENEmo myTRENEmo) {

		RAMLManagedObject myRAMLTRENEmo = new RAMLManagedObject(null, null,
				null);
		populateAttributes(myRAMLTRENEmo, myTRENEmo);

		if (null != myTRENEmo.getPiuType()) {
			myRAMLTRENEmo.setParameter(new RAMLParameter(
					TrasmissionNeMoPnameValueType.PIU_TYPE
							.getTrasmissionNeMoPnameValueTypeStr(), myTRENEmo
							.getPiuType().getPiuType()));
		}
		// Feature Check for HW Variant
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.HW_VARIANT))
		{
		if (null != myTRENEmo.getHwVariant()) {
			myRAMLTRENEmo.setParameter(new RAMLParameter(
					TrasmissionNeMoPnameValueType.HW_VARIANT
							.getTrasmissionNeMoPnameValueTypeStr(), myTRENEmo
							.getHwVariant().getHwVariant()));
			}	
		}
		if (null != myTRENEmo.getMyModeType()) {
			myRAMLTRENEmo.setParameter(new RAMLParameter(
					TrasmissionNeMoPnameValueType.PWEORTDMMODE
							.getTrasmissionNeMoPnameValueTypeStr(), myTRENEmo
							.getMyModeType().getEmModeString()));
			// Recording the mode type here is what lets the recomputation below fill the OMU flags
			// when the mode is PWEMode.
			modeType = myTRENEmo.getMyModeType();
		}
		if (null != myTRENEmo.getTrsMode()) {
			myRAMLTRENEmo
					.setParameter(new RAMLParameter(
							TrasmissionNeMoPnameValueType.TRSMODE
									.getTrasmissionNeMoPnameValueTypeStr(),
							myTRENEmo.getTrsMode().getEmModeString()));
			modeType = myTRENEmo.getTrsMode();
		}
		// Recomputes the OMU flags now that the mode type is known. Pseudo-wire settings written
		// before this call use the earlier flags, which are all false if this is the first
		// computation.
		validatePWETrafficAllocation(scfDataModel.getMyTRScmData());

		myRAMLTrsCmData.addMO(myRAMLTRENEmo);
	}

	/**
	 * Class attributes are copied before the synchronisation parameters are added, and the object
	 * is appended once both are done.
	 */
	protected void populateSynchMO(RAMLCMData myRAMLTrsCmData,
			Synchronizationmo mySynchMO) {

		RAMLManagedObject myRAMLSynchMo = new RAMLManagedObject(null, null,
				null);
		populateAttributes(myRAMLSynchMo, mySynchMO);
		populateSynchParameters(myRAMLSynchMo, mySynchMO);
		myRAMLTrsCmData.addMO(myRAMLSynchMo);
	}

	/**
	 * Sync message rate, sync message interval, announce rate, unicast transmission time and SSM
	 * RTO are always written, converted with String.valueOf. TOP monitoring, SSM state, unicast
	 * master IP address, 2 MHz clock output and TOP state are written only when present.
	 */
	private void populateSynchParameters(RAMLManagedObject myRAMLSyncMo,
			Synchronizationmo mySynchMO) {

		String paramName = SynchronizationMoPnameValueType.SYNC_MSG_RATE
				.toString();
		String paramValue = String.valueOf(mySynchMO.getSyncMsgRate());
		RAMLParameter syncMsgRateParam = new RAMLParameter(paramName, paramValue);

		myRAMLSyncMo.setParameter(syncMsgRateParam);

		paramName = SynchronizationMoPnameValueType.SYNC_MSG_INTERVAL
				.toString();
		paramValue = String.valueOf(mySynchMO.getSyncMsgInterval());
		RAMLParameter syncMsgInvlParam = new RAMLParameter(paramName, paramValue);

		myRAMLSyncMo.setParameter(syncMsgInvlParam);

		paramName = SynchronizationMoPnameValueType.ANNOUNCE_MSG_RATE
				.toString();
		paramValue = String.valueOf(mySynchMO.getAnnouceMsgRate());
		RAMLParameter announceMsgRate = new RAMLParameter(paramName, paramValue);

		myRAMLSyncMo.setParameter(announceMsgRate);

		paramName = SynchronizationMoPnameValueType.UNICAST_TRANSMISSION_TIME
				.toString();
		paramValue = String.valueOf(mySynchMO.getUnicastTransmissionTime());
		RAMLParameter unicastTransmissionTime = new RAMLParameter(paramName,
				paramValue);

		myRAMLSyncMo.setParameter(unicastTransmissionTime);

		if (null != mySynchMO.getTopMonitoring()) {
			paramName = SynchronizationMoPnameValueType.TOP_MONITORING
					.toString();
			paramValue = mySynchMO.getTopMonitoring().toString();
			RAMLParameter topMonitoringParam = new RAMLParameter(paramName, paramValue);

			myRAMLSyncMo.setParameter(topMonitoringParam);
		}
		if (null != mySynchMO.getSsmState()) {
			paramName = SynchronizationMoPnameValueType.SSM_STATE.toString();
			paramValue = mySynchMO.getSsmState().toString();
			RAMLParameter ssmStateParam = new RAMLParameter(paramName, paramValue);

			myRAMLSyncMo.setParameter(ssmStateParam);
		}
		// SSM RTO has no presence check, unlike its neighbours, so it is written even when SSM
		// state is absent.
		paramName = SynchronizationMoPnameValueType.SSM_RTO.toString();
		paramValue = String.valueOf(mySynchMO.getSsmRTO());
		RAMLParameter ssmRtoParam = new RAMLParameter(paramName, paramValue);

		myRAMLSyncMo.setParameter(ssmRtoParam);

		if (null != mySynchMO.getUnicastMasterIpAddress()) {
			paramName = SynchronizationMoPnameValueType.UNICAST_MASTER_IP_ADDRESS
					.toString();
			paramValue = mySynchMO.getUnicastMasterIpAddress().toString();
			RAMLParameter unicastMasterIpAddressParam = new RAMLParameter(paramName,
					paramValue);

			myRAMLSyncMo.setParameter(unicastMasterIpAddressParam);
		}
		if (null != mySynchMO.getTwoMHzClockOutput()) {
			paramName = SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT
					.toString();
			paramValue = mySynchMO.getTwoMHzClockOutput().toString();
			RAMLParameter twoMHzClockOutputParam = new RAMLParameter(paramName,
					paramValue);

			myRAMLSyncMo.setParameter(twoMHzClockOutputParam);
		}
		if (null != mySynchMO.getTopState()) {
			paramName = SynchronizationMoPnameValueType.TOP_STATE.toString();
			paramValue = mySynchMO.getTopState().toString();
			RAMLParameter topMonitoringParam = new RAMLParameter(paramName, paramValue);

			myRAMLSyncMo.setParameter(topMonitoringParam);
		}
	}

	/**
	 * Adds granularity, then cross-connection type, then condition type to the item. Each step
	 * skips its parameter when the model value is missing.
	 */
	protected void populateCrossConnectionData(CrossConn8kItem listItem,
			RAMLItem ramlItem) {
		setCCGranularity(listItem, ramlItem);
		setCCType(listItem, ramlItem);
		setConditionType(listItem, ramlItem);
	}

	/**
	 * The value is the literal prefix 0x0 followed by the condition type's SCF key; for example, a
	 * key of 5 would be written as 0x05.
	 */
	private void setConditionType(CrossConn8kItem modelItem,
			RAMLItem myRAMLItem) {
		if (null != modelItem.getConditionType())
			myRAMLItem
					.addParameter(new RAMLParameter(
							CrossConnectionMoPnameValueType.CONDITION_TYPE
									.getCrossConnectionMoPnameValueTypeStr(),
							"0x0"
									+ modelItem.getConditionType().getSCFKey()));
	}

	/**
	 * The cross-connection type is written as its integer value converted to a decimal string.
	 */
	private void setCCType(CrossConn8kItem modelItem, RAMLItem myRAMLItem) {
		if (null != modelItem.getCcType())
			myRAMLItem
					.addParameter(new RAMLParameter(
							CrossConnectionMoPnameValueType.CC_TYPE
									.getCrossConnectionMoPnameValueTypeStr(),
							modelItem.getCcType().getIntValue() + ""));
	}

	/**
	 * Steps the granularity up by one size when timeslot zero is involved. For fixed
	 * unidirectional data this applies when the first TP is at timeslot zero; for bidirectional or
	 * masked bidirectional it applies only when both TPs are. The steps are 4k to 8k, 8k to 16k
	 * and 16k to 32k. Any other granularity at timeslot zero returns null after an info log, and
	 * all other cases return the model's granularity unchanged. The incoming ccTpe value is never
	 * read, only overwritten.
	 */
	private PDHGranularityType getGranularityForTimeSlotZero(
			PDHGranularityType ccTpe, CrossConn8kItem modelItem) {
		PDHGranularityType ccTypeTemp = null;
		if (modelItem.getCcType() == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
			if (modelItem.getFirstTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO) {
				ccTpe = modelItem.getCcGranularity().getType();
				if (ccTpe == PDHGranularityType.Granularity_4k) {
					ccTypeTemp = PDHGranularityType.Granularity_8k;

				} else if (ccTpe == PDHGranularityType.Granularity_8k) {
					ccTypeTemp = PDHGranularityType.Granularity_16k;

				} else if (ccTpe == PDHGranularityType.Granularity_16k) {
					ccTypeTemp = PDHGranularityType.Granularity_32k;
				} else {
					EMLogger.logInfo("Granularity is not valid for TS0 ");
				}
			} else {
				ccTypeTemp = modelItem.getCcGranularity().getType();
			}
		} else if (modelItem.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL
				|| modelItem.getCcType() == CrossConnectionType.BI_DIRECTIONAL) {
			// For example, a bidirectional 8k connection with both ends at timeslot zero becomes
			// 16k. If only the first end is at timeslot zero, it stays 8k.
			if (modelItem.getFirstTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO
					&& modelItem.getSecondTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO) {
				ccTpe = modelItem.getCcGranularity().getType();
				if (ccTpe == PDHGranularityType.Granularity_4k) {
					ccTypeTemp = PDHGranularityType.Granularity_8k;

				} else if (ccTpe == PDHGranularityType.Granularity_8k) {
					ccTypeTemp = PDHGranularityType.Granularity_16k;

				} else if (ccTpe == PDHGranularityType.Granularity_16k) {
					ccTypeTemp = PDHGranularityType.Granularity_32k;
				} else {
					EMLogger.logInfo("Granularity is not valid for TS0 ");
				}
			} else {
				ccTypeTemp = modelItem.getCcGranularity().getType();
			}
		} else {
			ccTypeTemp = modelItem.getCcGranularity().getType();
		}
		return ccTypeTemp;
	}

	/**
	 * Writes the granularity, possibly stepped up for timeslot zero, as its SCF file integer. It
	 * adds N only when the model's own granularity is nx64k.
	 */
	private void setCCGranularity(CrossConn8kItem modelItem,
			RAMLItem myRAMLItem) {
		if (null != modelItem.getCcGranularity()) {
			PDHGranularityType ccTpe = null;
			PDHGranularityType ccTypeTemp = null;

			ccTypeTemp = getGranularityForTimeSlotZero(ccTpe, modelItem);
			// A null result, for example 32k at timeslot zero, falls back to the model's own
			// granularity, so the parameter is always written.
			if (ccTypeTemp == null) {
				ccTypeTemp = modelItem.getCcGranularity().getType();
			}
			int ccTypeTempInt = -1;

			ccTypeTempInt = ccTypeTemp.getSCFFileInt();

			myRAMLItem
					.addParameter(new RAMLParameter(
							CrossConnectionMoPnameValueType.CC_GRANULARITY
									.getCrossConnectionMoPnameValueTypeStr(),
							ccTypeTempInt + ""));
			// This test uses the unstepped model granularity, and the cast relies on nx64k
			// granularities being PDHGranularityWithN.
			if (modelItem.getCcGranularity().getType() == PDHGranularityType.Granularity_nx64k) {
				myRAMLItem
						.addParameter(new RAMLParameter(
								CrossConnectionMoPnameValueType.CC_N
										.getCrossConnectionMoPnameValueTypeStr(),
								((PDHGranularityWithN) modelItem
										.getCcGranularity()).getNSize() + ""));
			}
		}
	}

	/**
	 * Adds port parameters in a fixed order: id, role, type, usage, egress policing, ingress
	 * policing, egress shaper rate and ingress rate limit. Each is added only when its value is
	 * present.
	 */
	protected void populateEthernetPortMO(
			PortInterfaceSettingsItemList listItem, RAMLItem ramlItem) {
		populatePortId(ramlItem, listItem);
		populatePortRole(ramlItem, listItem);
		populatePortType(ramlItem, listItem);
		populatePortUsage(ramlItem, listItem);
		populatePortEgressPolicing(ramlItem, listItem);
		populatePortIngressPolicing(ramlItem, listItem);
		populatePortEgressShaperRate(ramlItem, listItem);
		populatePortIngressRateLimit(ramlItem, listItem);
	}

	/**
	 * Dispatches on the runtime type of the item. A PSN tunnel item contributes its VLAN usage, a
	 * PW settings item contributes its in-use state, and any other object adds nothing.
	 */
	protected void populatePseudoWireMO(Object listItem,
			RAMLItem myRAMLItem) {
		PSNTunnelConfigItem modelItem = null;
		PWSettingsItem modelItem2 = null;
		if (listItem instanceof PSNTunnelConfigItem) {
			modelItem = (PSNTunnelConfigItem) listItem;

			if (null != modelItem.getVlanInUse()) {
				myRAMLItem
						.addParameter(new RAMLParameter(
								PseudoWireConfigPnameValueType.VLAN_INUSE
										.getPseudoWireConfigPnameValueTypetr(),
								modelItem.getVlanInUse()
										.getInterfaceUsageTypeStr()));
			}
		} else if (listItem instanceof PWSettingsItem) {
			modelItem2 = (PWSettingsItem) listItem;
			// The flag is reset before each item so no value from a previous item carries over.
			pwInUse = false;
			populatePWInUse(myRAMLItem, modelItem2);

		}
	}

	/**
	 * Appends one item per PW settings entry, in list order. An entry with no in-use value still
	 * appends an empty item. A null list only logs and leaves the RAML list untouched.
	 */
	protected void populatePseudoWirePWSettingsItemListMO(
			RAMLItemList myRAMLParamList, ArrayList<PWSettingsItem> pwSettingsList) {
		if (null != pwSettingsList) {
			int pswSettingsListSize = pwSettingsList.size();
			for (int listIndex = 0; listIndex < pswSettingsListSize; listIndex++) {
				PWSettingsItem modelItem = pwSettingsList.get(listIndex);
				pwInUse = false;
				RAMLItem myRAMLItem = new RAMLItem();
				populatePWInUse(myRAMLItem, modelItem);
				myRAMLParamList.add(myRAMLItem);
			}
		} else {
			EMLogger.logInfo("Null Argument passed");
		}
	}

	private String addErrorString(String inputStr) {
		// Wraps the text in error markers; for example, "abc" becomes "Start_ErrorabcEnd_Error".
		String strErrorInput = "Start_Error" + inputStr
				+ "End_Error";
		EMLogger.logInfo("String updated with error tag."
								+ "New String:" + strErrorInput);
		return strErrorInput;
	}

	/**
	 * Adds nothing when the in-use value is missing. The flag is true only for PW_INUSE_YES, and
	 * every other value counts as not in use.
	 */
	private void populatePWInUse(RAMLItem myRAMLItem,
			PWSettingsItem modelItem) {
		if (null != modelItem.getPwInUse()) {
			if (modelItem.getPwInUse() == PWInUseType.PW_INUSE_YES) {
				pwInUse = true;
			} else {
				pwInUse = false;
			}
			// A pseudo wire carrying OMU signalling must be in use; otherwise the parameter is tagged as an error
			if (!pwInUse
					&& isOMUSigAllocateOnPWID[modelItem.getPwID().getInt() - 1]) {

				// The parameter name is wrapped in error markers, while the value stays the plain
				// usage string. For example, PW id 2 not in use with flag index 1 set gets a
				// marked name. The flag lookup expects PW ids from 1 to 8.
				myRAMLItem
						.addParameter(new RAMLParameter(
								addErrorString(PseudoWireConfigPnameValueType.PW_INUSE
										.getPseudoWireConfigPnameValueTypetr()),
								String.valueOf(modelItem.getPwInUse()
										.getInterfaceUsageTypeStr())));
				EMLogger.logInfo(
						"PW inuse Should be in use.");

			} else {
				myRAMLItem
						.addParameter(new RAMLParameter(
								PseudoWireConfigPnameValueType.PW_INUSE
										.getPseudoWireConfigPnameValueTypetr(),
								modelItem.getPwInUse()
										.getInterfaceUsageTypeStr()));
			}
		}
	}

	/**
	 * The sync type is written as its SCF string only when present; otherwise the item is left
	 * unchanged.
	 */
	protected void populateSynchrnoizationMO(SyncSourcesItem listItem,
			RAMLItem ramlItem) {
		if (null != listItem.getSyncType())
			ramlItem.addParameter(new RAMLParameter(
					SynchronizationMoPnameValueType.SYNC_TYPE
							.getSynchronizationMoPnameValueTypeStr(), listItem
							.getSyncType().getScfSynchTypeStr()));
	}

	/**
	 * Appends one item per tunnel entry, carrying VLAN usage when present and left empty
	 * otherwise. A null list only logs.
	 */
	protected void populatePseudoWirePSNTunnelConfigItemListMO(
			RAMLItemList myRAMLParamList,
			ArrayList<PSNTunnelConfigItem> myPSNTunnelItemList) {
		if (null != myPSNTunnelItemList) {
			int myPSNTunnelItemListSize = myPSNTunnelItemList.size();
			for (int listIndex = 0; listIndex < myPSNTunnelItemListSize; listIndex++) {
				PSNTunnelConfigItem modelItem = myPSNTunnelItemList
						.get(listIndex);
				RAMLItem myRAMLItem = new RAMLItem();

				if (null != modelItem.getVlanInUse())
					myRAMLItem
							.addParameter(new RAMLParameter(
									PseudoWireConfigPnameValueType.VLAN_INUSE
											.getPseudoWireConfigPnameValueTypetr(),
									modelItem.getVlanInUse()
											.getInterfaceUsageTypeStr()));
				myRAMLParamList.add(myRAMLItem);
			}
		} else {
			EMLogger.logInfo(
					"Null Argument passed in populatePseudoWirePSNTunnelConfigItemListMO");
		}
	}

	/**
	 * The port id is written as the string returned by getPortId.
	 */
	private void populatePortId(RAMLItem item,
			PortInterfaceSettingsItemList modelItem) {
		if (null != modelItem.getPortID()){
			item.addParameter(new RAMLParameter(
					EthernetPortMoPnameValueEnum.PORT_ID
							.getEthernetPortPnameValueTypetr(), modelItem.getPortID().getPortId()));
       }
	}

	private void populatePortType(RAMLItem item,
			PortInterfaceSettingsItemList modelItem) {
		// The port type is written as its port type string.
		if (null != modelItem.getMyportType())
			item.addParameter(new RAMLParameter(
					EthernetPortMoPnameValueEnum.PORT_TYPE
							.getEthernetPortPnameValueTypetr(), modelItem
							.getMyportType().getPortTypeStr()));
	}

	private void populatePortRole(RAMLItem item,
			PortInterfaceSettingsItemList modelItem) {
		if (null != modelItem.getPortRole())
			item.addParameter(new RAMLParameter(
					EthernetPortMoPnameValueEnum.PORT_ROLE
							.getEthernetPortPnameValueTypetr(), modelItem
							.getPortRole()));
	}

	private void populatePortUsage(RAMLItem item,
			PortInterfaceSettingsItemList modelItem) {
		// Port usage is written as the interface usage string.
		if (null != modelItem.getPortInUse())
			item.addParameter(new RAMLParameter(
					EthernetPortMoPnameValueEnum.PORT_INUSE
							.getEthernetPortPnameValueTypetr(), modelItem
							.getPortInUse().getInterfaceUsageTypeStr()));
	}

	private void populatePortIngressPolicing(RAMLItem item,
			PortInterfaceSettingsItemList modelItem) {
		if (null != modelItem.getPortIngressPolicing())
			item.addParameter(new RAMLParameter(
					EthernetPortMoPnameValueEnum.PORT_INGRESS_POLICING
							.getEthernetPortPnameValueTypetr(), modelItem
							.getPortIngressPolicing()));
	}

	private void populatePortEgressPolicing(RAMLItem item,
			PortInterfaceSettingsItemList modelItem) {
		if (null != modelItem.getPortEgressPolicing())
			item.addParameter(new RAMLParameter(
					EthernetPortMoPnameValueEnum.PORT_EGRESS_POLICING
							.getEthernetPortPnameValueTypetr(), modelItem
							.getPortEgressPolicing()));
	}

	private void populatePortEgressShaperRate(RAMLItem item,
			PortInterfaceSettingsItemList modelItem) {
		if (null != modelItem.getPortEgressShaperRate())
			item.addParameter(new RAMLParameter(
					EthernetPortMoPnameValueEnum.EGRESS_SHAPER_RATE
							.getEthernetPortPnameValueTypetr(), modelItem
							.getPortEgressShaperRate()));
	}

	private void populatePortIngressRateLimit(RAMLItem item,
			PortInterfaceSettingsItemList modelItem) {
		if (null != modelItem.getPortIngressRateLimit())
			item.addParameter(new RAMLParameter(
					EthernetPortMoPnameValueEnum.INGRESS_RATE_LIMIT
							.getEthernetPortPnameValueTypetr(), modelItem
							.getPortIngressRateLimit()));
	}

	/**
	 * The interface type is written as its SCF interface mode string only when present.
	 */
	protected void populateUnitMO(PlatformInterfaceSettingsItem listItem,
			RAMLItem myRAMLItem) {

		if (null != listItem.getInterfaceType())
			myRAMLItem.addParameter(new RAMLParameter(
					UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr(),
					listItem.getInterfaceType().getScfInterfaceModeTypeStr()));
	}

	/**
	 * Copies class, distName, version and operation onto the object. A missing class or operation
	 * only logs a fatal message and processing continues. distName is skipped only when it equals
	 * the empty string, so a null distName is passed on to setDistName. Version is always set as
	 * the MoVersion attribute.
	 */
	protected void populateAttributes(RAMLManagedObject ramlMo,
			Attribute modelAttribute) {

		if (null != modelAttribute.getMyClassAtrb())
			ramlMo.setMOClass(modelAttribute.getMyClassAtrb()
					.getMoAttributeTagClassValueTypeStr());
		else
			EMLogger.logFatal(
					"Class Attibute of model is null");

		if (!"".equals(modelAttribute.getMyDistNameAtrb()))
			ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
		else
			EMLogger.logFatal(
					"distName Attibute of model is null");

		ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(),
				modelAttribute.getMyVersionAtrb());

		if (null != modelAttribute.getMyOperationAtrb())
			ramlMo.setOperation(modelAttribute.getMyOperationAtrb()
					.getMoAttributeTagOperationValueTypeStr());
		else
			EMLogger.logFatal(
					"operation Attibute of model is null");

	}

	/**
	 * Unlike populateAttributes, this does no checks: class and operation must be non-null, or the
	 * method call on them fails with a NullPointerException. Version goes through setVersion
	 * rather than as an attribute.
	 */
	private void setAttributes(Attribute mo, RAMLManagedObject ramlMo) {
		ramlMo.setMOClass(mo.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
		ramlMo.setOperation(mo.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());
		ramlMo.setDistName(mo.getMyDistNameAtrb());
		ramlMo.setVersion(mo.getMyVersionAtrb());
	}

	/**
	 * Antenna id and serial number are always written. MHA bypass, sharing with other BTSs and MHA
	 * type are written only when present.
	 */
	public RAMLManagedObject getRAMLMO(Antennamo antsetMO) {
		RAMLManagedObject ramlMo = new RAMLManagedObject(null, null, null);
		setAttributes(antsetMO, ramlMo);

		RAMLParameter ramlParameter = new RAMLParameter(
				AntennaSettingsMoPnameValueType.ANTENNA_ID.toString(),
				antsetMO.getMyAntennaId());
		ramlMo.setParameter(ramlParameter);

		ramlParameter = new RAMLParameter(
				AntennaSettingsMoPnameValueType.SERIAL_NO.toString(),
				antsetMO.getMySerialNo());
		ramlMo.setParameter(ramlParameter);

		if (antsetMO.getMyMHAByPass() != null) {
			ramlParameter = new RAMLParameter(
					AntennaSettingsMoPnameValueType.MHA_BY_PASS.toString(),
					antsetMO.getMyMHAByPass().getMHAByPassTypeStr());
			ramlMo.setParameter(ramlParameter);
		}
		if (antsetMO.getMySharedWithOtherBTS() != null) {
			ramlParameter = new RAMLParameter(
					AntennaSettingsMoPnameValueType.SHARED_WITH_OTHER_BTS
							.toString(), antsetMO.getMySharedWithOtherBTS()
							.toString());
			ramlMo.setParameter(ramlParameter);
		}
		if (antsetMO.getMySharedWithOtherBTS() != null) {
			ramlParameter = new RAMLParameter(
					AntennaSettingsMoPnameValueType.SHARED_WITH_OTHER_BTS
							.toString(), antsetMO.getMySharedWithOtherBTS()
							.toString());
			ramlMo.setParameter(ramlParameter);
		}
		if (antsetMO.getMyMHAType() != null) {
			ramlParameter = new RAMLParameter(
					AntennaSettingsMoPnameValueType.MHA_TYPE.toString(),
					antsetMO.getMyMHAType().getMHATypeStr());
			ramlMo.setParameter(ramlParameter);
		}
		return ramlMo;
	}

	/**
	 * Service-layer OAM is written only when present; otherwise only the attributes are copied.
	 */
	public RAMLManagedObject getRAMLMO(ETHSLCmo ethslcMO) {
		RAMLManagedObject ramlMo = new RAMLManagedObject(null, null, null);
		setAttributes(ethslcMO, ramlMo);

		if (ethslcMO.getServiceLayerOamEnabled() != null) {
			RAMLParameter ramlParameter = new RAMLParameter(
					ETHSLCMoPnameValueEnum.SERVICE_LAYER_ENABLED.toString(),
					ethslcMO.getServiceLayerOamEnabled().toString());
			ramlMo.setParameter(ramlParameter);
		}
		return ramlMo;
	}

	/**
	 * QoS-aware switching is written when present. The classification rule is written only when it
	 * equals the Vlan_Id rule's string, and because equals is called on the constant, a null rule
	 * is simply not written. The VLAN, p-bits and DSCP mapping lists are read without null checks,
	 * so they must be non-null.
	 */
	public RAMLManagedObject getRAMLMO(ETHQOSmo ethqosMO) {
		RAMLManagedObject ramlMo = new RAMLManagedObject(null, null, null);
		setAttributes(ethqosMO, ramlMo);
		if (ethqosMO.getQoSAwareEthSwitchingEnabled() != null) {
			RAMLParameter ramlParameter = new RAMLParameter(
					ETHQOSMoPnameValueType.QOS_AWARE_ETHERNET_SWITCHING_ENABLED
							.toString(),
					ethqosMO.getQoSAwareEthSwitchingEnabled());
			ramlMo.setParameter(ramlParameter);
		}
		if (TrafficClassificationRuleEnum.Vlan_Id.toString().equals(
				ethqosMO.getTrafficClassificationRule())) {
			RAMLParameter ramlParameter = new RAMLParameter(
					ETHQOSMoPnameValueType.TRAFFIC_CLASSIFICATION_RULE
							.toString(),
					ethqosMO.getTrafficClassificationRule());
			ramlMo.setParameter(ramlParameter);
		}

		// Only the first mapping of each list is written
		ArrayList<VlanIdTrafficClassMapping> VlanIdList = ethqosMO
				.getVlanIdTrafficClassMappinglist();
		int vlanIdIndex = 0;
		// An empty list writes nothing; otherwise the first mapping's VLAN id and traffic class
		// are written.
		if (vlanIdIndex < VlanIdList.size()) {
			VlanIdTrafficClassMapping vlanIdTrafficMapping = VlanIdList
					.get(vlanIdIndex);
			RAMLParameter ramlParameter = new RAMLParameter(
					ETHQOSMoPnameValueType.VLAN_ID.toString(),
					vlanIdTrafficMapping.getVlanId());
			ramlMo.setParameter(ramlParameter);

			ramlParameter = new RAMLParameter(
					ETHQOSMoPnameValueType.TRAFFIC_CLASS.toString(),
					vlanIdTrafficMapping.getTrafficClass());
			ramlMo.setParameter(ramlParameter);
		}
		ArrayList<PBitsTrafficClassMapping> pBitsList = ethqosMO
				.getPBitsTrafficClassMappinglist();
		int pBitsIndex = 0;
		if (pBitsIndex < pBitsList.size()) {
			PBitsTrafficClassMapping pBitsTrafficMapping = pBitsList
					.get(pBitsIndex);
			RAMLParameter ramlParameter = new RAMLParameter(
					ETHQOSMoPnameValueType.PBIT_VALUE.toString(),
					pBitsTrafficMapping.getPBits());
			ramlMo.setParameter(ramlParameter);

			ramlParameter = new RAMLParameter(
					ETHQOSMoPnameValueType.TRAFFIC_CLASS.toString(),
					pBitsTrafficMapping.getTrafficClass());
			ramlMo.setParameter(ramlParameter);

		}

		ArrayList<DSCPTrafficClassMapping> DSCPList = ethqosMO
				.getDSCPTrafficClassMappinglist();
		int dscpIndex = 0;
		// DSCP mappings follow the same rule: the first entry's DSCP value and traffic class, or
		// nothing when the list is empty.
		if (dscpIndex < DSCPList.size()) {
			DSCPTrafficClassMapping DSCPTrafficMapping = DSCPList.get(dscpIndex);
			RAMLParameter ramlParameter = new RAMLParameter(
					ETHQOSMoPnameValueType.DSCP_VALUE.toString(),
					DSCPTrafficMapping.getDSCP());
			ramlMo.setParameter(ramlParameter);

			ramlParameter = new RAMLParameter(
					ETHQOSMoPnameValueType.TRAFFIC_CLASS.toString(),
					DSCPTrafficMapping.getTrafficClass());
			ramlMo.setParameter(ramlParameter);
		}
		return ramlMo;
	}

	/**
	 * Returns true for null or for either of the two QoS switch string constants; any other value,
	 * including other whitespace, returns false.
	 */
	public boolean isEmptyValue(String strValue) {
		boolean emptyValue = false;
		if (strValue == null
				|| strValue.equals(QoSAwareEthernetSwitchConstants.EMPTY_STRING)
				|| strValue
						.equals(QoSAwareEthernetSwitchConstants.EMPTY_SPACE_STRING)) {
			emptyValue = true;
		}
		return emptyValue;
	}

	/**
	 * The four VSWR limits are always written with Float.toString; for example, 1.5f becomes
	 * "1.5". The external antenna used for diversity Rx is written only when present.
	 */
	public RAMLManagedObject getRAMLMO(ERxAmo erxaMo) {
		RAMLManagedObject ramlMo = new RAMLManagedObject(null, null, null);
		setAttributes(erxaMo, ramlMo);

		RAMLParameter ramlParameter = new RAMLParameter(
				ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_A.toString(),
				Float.toString(erxaMo.getVswrMaxLimitAntA()));
		ramlMo.setParameter(ramlParameter);

		ramlParameter = new RAMLParameter(
				ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_B.toString(),
				Float.toString(erxaMo.getMyVswrMaxLimitAntB()));
		ramlMo.setParameter(ramlParameter);

		ramlParameter = new RAMLParameter(
				ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_A.toString(),
				Float.toString(erxaMo.getVswrMinLimitAntA()));
		ramlMo.setParameter(ramlParameter);

		ramlParameter = new RAMLParameter(
				ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_B.toString(),
				Float.toString(erxaMo.getMyVswrMinLimitAntB()));
		ramlMo.setParameter(ramlParameter);

		if (erxaMo.getExtAntUsedForDivRx() != null) {
			ramlParameter = new RAMLParameter(
					ERxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.toString(),
					erxaMo.getExtAntUsedForDivRx()
							.getExtAntennaUsedForDivRxTypeStr());
			ramlMo.setParameter(ramlParameter);
		}
		return ramlMo;
	}

	/**
	 * CMP and LDAP mode and CMP state are each written only when present, and the object is
	 * appended to the container even if neither is.
	 */
	public void populateIPSecMO(RAMLCMData myRAMLCMData, IPSecurityMo myIPSecurityMo) {

		RAMLManagedObject myRAMLIpSecurity = new RAMLManagedObject(null, null, null);
		populateAttributes(myRAMLIpSecurity, myIPSecurityMo);

		if (null != myIPSecurityMo.getCmpAndLdapMode()) {
			myRAMLIpSecurity.setParameter(new RAMLParameter(
					IPSecurityPnameValueTypeEX5_1_EP3.cmpAndLdapMode.toString(),
					myIPSecurityMo.getCmpAndLdapMode().toString()));
		}

		if (null != myIPSecurityMo.getCmpState()) {
			myRAMLIpSecurity.setParameter(new RAMLParameter(
					IPSecurityPnameValueTypeEX5_1_EP3.cmpState.toString(),
					myIPSecurityMo.getCmpState().toString()));
		}

		myRAMLCMData.addMO(myRAMLIpSecurity);
	}

}
