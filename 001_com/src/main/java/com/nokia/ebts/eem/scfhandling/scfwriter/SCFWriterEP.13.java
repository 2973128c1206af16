package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.constants.RangeType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.IndentedXMLWriter;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOOperationConverter;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.validation.AbisMappingCardinality;
import com.nokia.ebts.eem.scfhandling.validation.AbisTreminationCardinality;
import com.nokia.ebts.eem.scfhandling.validation.AntennaCardinality;
import com.nokia.ebts.eem.scfhandling.validation.BBUCardinality;
import com.nokia.ebts.eem.scfhandling.validation.BTSNECardinality;
import com.nokia.ebts.eem.scfhandling.validation.ConflictValidation;
import com.nokia.ebts.eem.scfhandling.validation.CrossConnCardinality;
import com.nokia.ebts.eem.scfhandling.validation.ECxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.ERxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.EXxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.EthernetPortCardinality;
import com.nokia.ebts.eem.scfhandling.validation.OtherPassiveUnitsCardinality;
import com.nokia.ebts.eem.scfhandling.validation.PSNTunnelConfigRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.PseudoWireConfigCardinality;
import com.nokia.ebts.eem.scfhandling.validation.Q1ManagementCardinality;
import com.nokia.ebts.eem.scfhandling.validation.SynchronizationCardinality;
import com.nokia.ebts.eem.scfhandling.validation.TRENECardinality;
import com.nokia.ebts.eem.scfhandling.validation.UnitCardinality;

/**
 * SCF writer variant that keeps one validator per managed-object group. Every create method here
 * builds its validator for FileType.PARTIAL_SCF, except the export variant of the Abis mapping
 * cardinality.
 */
public class SCFWriterEP extends SCFWriter {

	// RAML File
	private RAMLFile myRAMLFile;

	// Cardinality objects
	private BTSNECardinality btsNECardinality;

	private OtherPassiveUnitsCardinality otherPassiveUnitsCardinality;

	private BBUCardinality bbuCardinality;

	private AntennaCardinality antennaCardinality;

	private EXxACardinality exxaCardinality;

	private ERxACardinality erxaCardinality;

	private ECxACardinality ecxaCardinality;

	private TRENECardinality myTreneCardinality;

	private UnitCardinality unitCardinality;

	protected Q1ManagementCardinality q1MgmtCardinality;

	private AbisMappingCardinality abisMappingCardinality;

	private AbisTreminationCardinality abisTerminationCardinality;

	private SynchronizationCardinality synchronizationCardinality;

	private CrossConnCardinality crossconncardinality;

	protected ConflictValidation conflictValidation;

	private ISCFWriterBuilder myBuilder;

	/**
	 * Flag to indicate whether all the mos are present in the input CM data
	 */
	protected boolean isAllMosPresent = true;
	/**
	 * Flag to indicate the mode type
	 */
	private ModeType modeType = null;

	/**
	 * Per pseudo wire id, whether OMU signalling is allocated on it.
	 */
	private boolean[] isOMUSigAllocateOnPWID = new boolean[8];
	/**
	 * Lowest BTS MIV version at which Abis signal mapping counts as supported while connected. It
	 * is compared as a float, so 2.1F must stay in step with the float returned by
	 * getBtsMIVVersion.
	 */
	private static float BTS_MIV_FOR_ABIS_SIGNAL_MAPPING = 2.1F;

	/**
	 * Default implementation of ISCFWriterBuilder. It forwards to the static validators and
	 * factories so that they can be swapped through the interface.
	 */
	private class SCFWriterBuilder implements ISCFWriterBuilder {

		@Override
		public boolean checkQualityOfService(String qos) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();
			return PSNTunnelConfigRangeChecks.checkQualityOfService(qos);
		}

		@Override
		public boolean checkPWToE1TimeslotMap(String pwToE1TimeSlotMap) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();
			return PSNTunnelConfigRangeChecks.checkpwToE1TimeslotMap(pwToE1TimeSlotMap);
		}

		@Override
		public boolean checkRange(int intValue, RangeType rangeType) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();

			// An EMException from the validator is logged and turned into false, so callers see
			// only valid or invalid.
			try {
				return Validator.checkRange(intValue, rangeType);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				return false;
			}
		}

		@Override
		public boolean checkIPAddress(String ipAddress) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();

			// As with checkRange, an EMException is logged and reported as an invalid address
			// rather than thrown.
			try {
				return Validator.checkIPAddress(ipAddress);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				return false;
			}
		}

		/**
		 * Like the other cardinality factories here, this uses the partial SCF file type.
		 */
		@Override
		public PseudoWireConfigCardinality createPseudoWireConfigCardinality() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();
			return PseudoWireConfigCardinality.getPseudoWireConfigCardinality(FileType.PARTIAL_SCF);
		}

		@Override
		public TRENECardinality createTreneCardinality() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();
			return TRENECardinality.getTRENECardinality(FileType.PARTIAL_SCF);
		}

		@Override
		public EthernetPortCardinality createEthernetPorCardinality() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();
			return EthernetPortCardinality.getEthernetPortCardinality(FileType.PARTIAL_SCF);
		}

		@Override
		public RAMLItem getInstanceOfRAMLItem() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();
			return new RAMLItem();
		}

		@Override
		public RAMLManagedObject getInstanceOfRAMLManagedObject() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();
			return new RAMLManagedObject();
		}

		@Override
		public RAMLItemList getInstanceOfRAMLItemList() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();
			return new RAMLItemList();
		}

		@Override
		public RAMLFile createRAMLFileInstance() {
			return new RAMLFile();
		}

		@Override
		public ConflictValidation createConflictValidation(SCFDataModel scfDataModel) {
			return new ConflictValidation(scfDataModel);
		}

		@Override
		public AbisSignalsWriter createAbisSignalsWriter(RAMLCMData ramlTRSCmData, TRScmData trsCMData, ConflictValidation conflictValidation,
				AbisMappingCardinality abisMappingCardinality, AbisTreminationCardinality abisTerminationCardinality) {
			return new AbisSignalsWriter(ramlTRSCmData, trsCMData, conflictValidation, abisMappingCardinality, abisTerminationCardinality);
		}

		@Override
		public void changeBTSCMDataMOOperation(BTSOMcmData btsOMcmdata) {
			MOOperationConverter.changeBTSCMDataMOOperation(btsOMcmdata);
		}

		@Override
		public void changeTRSCMDataMOOperation(TRScmData trsCmData) {
			MOOperationConverter.changeTRSCMDataMOOperation(trsCmData);
		}

		/**
		 * Callers cast the result to EMUIController.
		 */
		@Override
		public ControllerInterface getEMUIControllerReference() throws EMException {

			return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}

		@Override
		public String indentSCFString(String scfString) throws EMException {
			return IndentedXMLWriter.indentXMLString(scfString);
		}

	}

	/**
	 * Indirection for every validator, factory and controller lookup the writer uses, which lets a
	 * different implementation supply them.
	 */
	protected interface ISCFWriterBuilder {

		boolean checkQualityOfService(String qos);

		boolean checkPWToE1TimeslotMap(String pwToE1TimeSlotMap);

		boolean checkRange(int intValue, RangeType rangeType);

		boolean checkIPAddress(String ipAddress);

		PseudoWireConfigCardinality createPseudoWireConfigCardinality();

		TRENECardinality createTreneCardinality();

		EthernetPortCardinality createEthernetPorCardinality();

		RAMLItem getInstanceOfRAMLItem();

		RAMLManagedObject getInstanceOfRAMLManagedObject();

		RAMLItemList getInstanceOfRAMLItemList();

		RAMLFile createRAMLFileInstance();

		ConflictValidation createConflictValidation(SCFDataModel scfDataModel);

		AbisSignalsWriter createAbisSignalsWriter(RAMLCMData ramlTRSCmData, TRScmData trsCMData, ConflictValidation conflictValidation,
				AbisMappingCardinality abisMappingCardinality, AbisTreminationCardinality abisTerminationCardinality);

		void changeBTSCMDataMOOperation(BTSOMcmData btsOMcmdata);

		void changeTRSCMDataMOOperation(TRScmData trsCmData);

		/**
		 * The result is cast to EMUIController by isBTSSupportAbisSignalMapping.
		 */
		ControllerInterface getEMUIControllerReference() throws EMException;

		String indentSCFString(String scfString) throws EMException;
	}

	protected ECxACardinality createECxACardinality() {
		return ECxACardinality.getECxAcardinality(FileType.PARTIAL_SCF);

	}

	protected BTSNECardinality createBTSNECardinality() {
		return BTSNECardinality.getBTSNECardinality(FileType.PARTIAL_SCF);

	}

	protected OtherPassiveUnitsCardinality createOtherPassiveUnitsCardinality() {
		return OtherPassiveUnitsCardinality.getOtherPassiveUnitsCardinality(FileType.PARTIAL_SCF);

	}

	protected BBUCardinality createBBUCardinality() {
		return BBUCardinality.getBBUCardinality(FileType.PARTIAL_SCF);

	}

	protected AntennaCardinality createAntennaCardinality() {
		return AntennaCardinality.getAntennaCardinality(FileType.PARTIAL_SCF);

	}

	protected EXxACardinality createEXxACardinality() {
		return EXxACardinality.getEXxAcardinality(FileType.PARTIAL_SCF);

	}

	protected ERxACardinality createERxACardinality() {
		return ERxACardinality.getERxAcardinality(FileType.PARTIAL_SCF);
	}

	/**
	 * True by default. It is reported as is, without being recomputed here.
	 */
	@Override
	public boolean isAllMosPresent() {
		return isAllMosPresent;
	}

	protected RAMLFile getMyRAMLFile() {
		return myRAMLFile;
	}

	protected AntennaCardinality getAntennaCardinality() {
		return antennaCardinality;
	}

	protected BBUCardinality getBBUCardinality() {
		return bbuCardinality;
	}

	protected BTSNECardinality getBtsNECardinality() {
		return btsNECardinality;
	}

	protected ECxACardinality getECxACardinality() {
		return ecxaCardinality;
	}

	protected ERxACardinality getERxACardinality() {
		return erxaCardinality;
	}

	protected EXxACardinality getEXxACardinality() {
		return exxaCardinality;
	}

	protected OtherPassiveUnitsCardinality getOtherPassiveUnitsCardinality() {
		return otherPassiveUnitsCardinality;
	}

	protected TRENECardinality getTRENECardinality() {
		return myTreneCardinality;
	}

	protected UnitCardinality getUnitCardinality() {
		return unitCardinality;
	}

	protected Q1ManagementCardinality getQ1ManagementCardinality() {
		return q1MgmtCardinality;
	}

	protected AbisMappingCardinality getAbisMappingCardinality() {
		return abisMappingCardinality;
	}

	protected AbisTreminationCardinality getAbisTerminationCardinality() {
		return abisTerminationCardinality;
	}

	protected SynchronizationCardinality getSynchronizationCardinality() {
		return synchronizationCardinality;
	}

	protected CrossConnCardinality getCrossConnCardinality() {
		return crossconncardinality;
	}

	protected UnitCardinality createUnitCardinality() {

		return UnitCardinality.getLIFCardinality(FileType.PARTIAL_SCF);
	}

	protected Q1ManagementCardinality createQ1ManagementCardinality() {
		return Q1ManagementCardinality.getQ1ManagementCardinality(FileType.PARTIAL_SCF);

	}

	protected AbisMappingCardinality createAbisMappingCardinality() {

		return AbisMappingCardinality.getAbisMappingCardinality(FileType.PARTIAL_SCF);
	}
	
	/**
	 * Same as createAbisMappingCardinality, but for the PARTIAL_SCF_TO_EXPORT file type.
	 */
	protected AbisMappingCardinality createAbisMappingCardinalityForExport() {

	      return AbisMappingCardinality.getAbisMappingCardinality(FileType.PARTIAL_SCF_TO_EXPORT);
	}
	           
		protected AbisTreminationCardinality createAbisTerminationCardinality() {
		return AbisTreminationCardinality.getAntennaCardinality(FileType.PARTIAL_SCF);

	}

	protected SynchronizationCardinality createSynchronizationCardinality() {

		return SynchronizationCardinality.getSynchronizationCardinality(FileType.PARTIAL_SCF);
	}

	protected CrossConnCardinality createCrossConnCardinality() {
		return CrossConnCardinality.getCrossConnCardinality(FileType.PARTIAL_SCF);

	}

	/**
	 * Replaces the validator that is held in the protected conflictValidation field.
	 */
	protected void setConflictValidation(ConflictValidation conflictValidation) {
		this.conflictValidation = conflictValidation;
	}

	/**
	 * This method validates the pwe mode traffic allocation with omu
	 * 
	 * @param trsCmdata
	 */
	public void validatePWETrafficAllocation(TRScmData trsCmdata) {
		EMLogger.logMethodEntry();
		// Only PWE mode records anything. In any other mode, or while modeType is null, the
		// per-pseudo-wire flags keep their previous values.
		if (modeType == ModeType.PWEMode) {

			InterfaceIDType ifId = null;
			// TrafficAssociations needs a data model, so a fresh one is built around the TRS CM
			// data alone.
			SCFDataModel scfmodel=new SCFDataModel();
			scfmodel.setMyTRScmData(trsCmdata);
			TrafficAssociations trafficAsso = new TrafficAssociations(scfmodel);
			
			// First check for UPDATE-MO then for CREATE-MO and last for EXIST-MO
			AbisTerminationmo abisTerminationMo = trafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.UPDATE);
			// UPDATE wins over CREATE, and CREATE over EXIST. If none of them is found,
			// abisTerminationMo stays null and every flag below becomes false.
			if (abisTerminationMo == null) {
				abisTerminationMo = trafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
			}
			if (abisTerminationMo == null) {
				abisTerminationMo = trafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
			}

			// Pseudo wire ids run from 1 to 8 and are stored at indexes 0 to 7. The array length
			// of 8 and this bound must change together.
			for (int i = 1; i <= 8; i++) {
				try {
					ifId = InterfaceIDType.getTsc(i + "");
					// Each id is written separately. If getTsc throws for one id, only that slot
					// keeps its old value, and the other ids are still processed.
					isOMUSigAllocateOnPWID[i - 1] = isTrafficExist(ifId, abisTerminationMo);

				} catch (EMException e) {
					EMLogger.logError("Exception occured during getting InterfaceIDType", e);
				}

			}
		}		
	}
	
	/**
	 * Returns true only when the given MO exists and its OMU signalling interface is the same
	 * InterfaceIDType instance as interfaceId. A null MO gives false.
	 */
	public boolean isTrafficExist(InterfaceIDType interfaceId, AbisTerminationmo abisTerminationMo) {
		if (abisTerminationMo != null) {
			// Compared by reference, so both sides must be the same shared InterfaceIDType
			// instance.
			if (interfaceId == abisTerminationMo.getMyOmusigInterface()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * This method checks the MIV version of the BTS and returns whether Abis
	 * signal mapping is supported
	 */
	private boolean isBTSSupportAbisSignalMapping() {
		boolean isAbisMappingSupported = false;

		try {
			// If the controller is null or the lookup throws, the result stays false, so mapping
			// is reported as unsupported.
			EMUIController emUICtrl = (EMUIController) myBuilder.getEMUIControllerReference();
			if (emUICtrl != null) {
				// Float.compare gives a negative result only for a lower version. For example, 2.0
				// against 2.1 gives -1, while 2.1 gives 0 and 3.0 gives 1.
				int compResult = Float.compare(emUICtrl.getEMMainModelRef().getBtsMIVVersion(), BTS_MIV_FOR_ABIS_SIGNAL_MAPPING);
				// Only a connected BTS below the minimum version is refused. When OFFLINE, mapping
				// counts as supported whatever the version.
				if (compResult < 0 && emUICtrl.getEMMainModelRef().getConnectionState() != EMState.OFFLINE) {
					isAbisMappingSupported = false;
				} else {
					isAbisMappingSupported = true;
				}
			}

		} catch (EMException e) {
			EMLogger.logError("Exception occured while checking MIV" + e.toString(), e);
		}

		return isAbisMappingSupported;
	}

	
}
