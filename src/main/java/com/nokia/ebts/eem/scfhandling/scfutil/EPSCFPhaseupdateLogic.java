/*
 * Works out, for each managed object in a new SCF data model, which operation tag (CREATE, UPDATE,
 * DELETE or AUTO) it carries before the model is sent out, either by comparing it with a fallback
 * model or by tagging everything for full commissioning. The public entry points pick the path:
 * getUpdatedSCFDataModel tags only the differences unless recommissioning qualifies or is forced;
 * the revert and uncommissioned-BTS entry points run the full-commissioning path. The inner
 * builder passes every MO comparison on to the SCFDataModelComparator chosen for the launching
 * mode. Every path mutates the passed model in place and then rewrites its SCF type and class dist
 * names and version.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ESEAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHLKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHOAMMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHSLCmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPRoutesMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LUACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMDmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SBACKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.IPRoutes;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.Route;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.RouteState;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.mediator.IPRoutesSCFMediator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * SCF Data Update Logic Class
 */

public class EPSCFPhaseupdateLogic extends SCFPhaseupdateLogic{

	/**
	 * Used only on the incremental path to give a newly created EXxA, ECxA or ERxA MO a dist name
	 * index that takes account of the fallback list and of the indices already handed out in the
	 * same pass.
	 */
	private DistnameSynchronizer myDistnameSynchronizer = new DistnameSynchronizer();
	/**
	 * Takes the builder from the caller, so the caller decides which comparison logic the tagging
	 * steps use; the comparator is still created here from the launching mode and stored in the
	 * inherited field.
	 */
	public EPSCFPhaseupdateLogic(LaunchingModeBTSType launchingModeBTSType,EPSCFPhaseupdateLogicBuilder inBuilder) {

		EMLogger.logMethodEntry();
		moClassName = new MOClassMorethanSixCharlen();
		scfDataModelComparator = SCFDataModelComparatorFactory.createSCFDataModelComparator(launchingModeBTSType);
		myLaunchingModeBTSType = launchingModeBTSType;
		myBuilder = inBuilder;

		EMLogger.logMethodExit();
	}

	/**
	 * Builds its own builder around the comparator created here, so the builder's comparisons and
	 * the direct comparator calls in this class use the same comparator instance.
	 */
	public EPSCFPhaseupdateLogic(LaunchingModeBTSType launchingModeBTSType){
		EMLogger.logMethodEntry();
		moClassName = new MOClassMorethanSixCharlen();
		scfDataModelComparator = SCFDataModelComparatorFactory.createSCFDataModelComparator(launchingModeBTSType);
		myBuilder = new EPSCFPhaseupdateLogicBuilder(scfDataModelComparator);


		EMLogger.logMethodExit(); 
	}

	/**
	 * Builder that delegates MO comparisons to the SCF data model comparator
	 */
	protected class EPSCFPhaseupdateLogicBuilder extends SCFPhaseupdateLogic.SCFPhaseupdateLogicBuilder{

		private SCFDataModelComparator scfDataModelComparator = null;
		/**
		 * The comparator is stored before any comparison can be made; every Compare overload below
		 * dereferences it, so a null comparator only fails when the first comparison runs.
		 */
		public EPSCFPhaseupdateLogicBuilder(SCFDataModelComparator sCFDataModelComparator) {
			super();
			this.scfDataModelComparator = sCFDataModelComparator;
			EMLogger.logMethodEntry();		
			EMLogger.logMethodExit();

		}

		/**
		 * The "ID changed" question is answered by the comparator's recommissioning check. A true
		 * result makes getUpdatedSCFDataModel tag the whole model for commissioning instead of
		 * tagging only the differences.
		 */
		@Override
		public boolean isIDChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel){

			EMLogger.logMethodEntry();		
			EMLogger.logMethodExit();
			return scfDataModelComparator.isRecommissioningQualified(scfDataModel, fallbackSCFDataModel);
		}

		/**
		 * Not an override; callers need the concrete builder type to reach it, and the result
		 * comes straight from the comparator.
		 */
		public boolean isRFCADFlagChanged(SCFDataModel scfDataModel, SCFDataModel fallbackSCFDataModel){

			EMLogger.logMethodEntry();		
			EMLogger.logMethodExit();
			return scfDataModelComparator.isRFCADFlagChanged(scfDataModel, fallbackSCFDataModel);
		}
		/**
		 * Called once for each antenna pair that checkAndUpdateAntennaMos matches by antenna id.
		 * The returned tag is written onto the new antenna MO.
		 */
		@Override
		public MoAttributeTagOperationValueType Compare(Antennamo mo,
				Antennamo fallbackMo) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		@Override
		public MoAttributeTagOperationValueType Compare(PseudoWireConfigmo mo,
				PseudoWireConfigmo fallbackMo) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		@Override
		public MoAttributeTagOperationValueType Compare(EthernetPortmo mo,
				EthernetPortmo fallbackMo) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		/**
		 * Separate from the plain EthernetPortmo overload so the comparator can apply
		 * PAoPSN-specific rules; nothing in this class calls it.
		 */
		@Override
		public MoAttributeTagOperationValueType ComparePAoPSN(EthernetPortmo mo,
				EthernetPortmo fallbackMo) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.ComparePAoPSN(mo, fallbackMo);
		}


		@Override
		public MoAttributeTagOperationValueType Compare(BBUmo mo,
				BBUmo fallbackMo) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		@Override
		public MoAttributeTagOperationValueType Compare(BTSNEmo mo,
				BTSNEmo fallbackMo) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		@Override
		public MoAttributeTagOperationValueType Compare(LUACmo mo,
				LUACmo fallbackMo) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		public MoAttributeTagOperationValueType Compare(
				PassiveUnitmo mo,
				PassiveUnitmo fallbackMo) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}


		/**
		 * Q1 management, cross-connection and Abis termination comparisons return only a boolean
		 * difference flag rather than an operation tag, so callers have to turn the flag into a
		 * tag themselves.
		 */
		@Override
		public boolean Compare(Q1Mgmtmo mo,
				Q1Mgmtmo fallbackMo) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		@Override
		public boolean Compare(CrossConn8kmo mo,
				CrossConn8kmo fallbackMo) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		@Override
		public boolean Compare(AbisTerminationmo mo,
				AbisTerminationmo fallbackMo) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		/**
		 * Compares two whole models and returns a single tag; the same comparator result is used
		 * here whatever MOs the models hold.
		 */
		public MoAttributeTagOperationValueType Compare(
				SCFDataModel model,
				SCFDataModel fallbackModel) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(model, fallbackModel);
		}

		@Override
		public MoAttributeTagOperationValueType Compare(Synchronizationmo mo,
				Synchronizationmo fallbackMo) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		/**
		 * Lower-case name, unlike the other comparison overloads; updateOAMPRF calls it for OAMPRF
		 * pairs matched by list position. It logs neither entry nor exit.
		 */
		@Override
		public MoAttributeTagOperationValueType compare(OAMPRFmo oamprfMo, OAMPRFmo fallbackOamrfMo){
			return scfDataModelComparator.compare(oamprfMo, fallbackOamrfMo);
		}

		@Override
		public MoAttributeTagOperationValueType Compare(TRENEmo mo, TRENEmo fallbackMo) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		@Override
		public MoAttributeTagOperationValueType Compare(Unitmo mo,
				Unitmo fallbackMo) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}

		/**
		 * Used for ECxA pairs matched by port identifier; the RF cabling source comes from the new
		 * BTSNE MO in checkAndUpdateBTSDataMOs, so the same source applies to every ECxA, ERxA and
		 * EXxA comparison in one pass.
		 */
		@Override
		/**
		 * Compares the ECxA MO with its fallback MO, taking the RF cabling source into account
		 * @param mo new ECxA MO
		 * @param fallbackMo old ECxA MO
		 * @param rfCablingSource RF cabling source of the BTS
		 */
		public MoAttributeTagOperationValueType Compare(ECxAmo mo,
				ECxAmo fallbackMo, RFCablingSourceType rfCablingSource) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo, rfCablingSource);
		}

		@Override
		/**
		 * Compares the ERxA MO with its fallback MO, taking the RF cabling source into account
		 * @param mo new ERxA MO
		 * @param fallbackMo old ERxA MO
		 * @param rfCablingSource RF cabling source of the BTS
		 */
		public MoAttributeTagOperationValueType Compare(ERxAmo mo,
				ERxAmo fallbackMo, RFCablingSourceType rfCablingSource) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo, rfCablingSource);
		}

		@Override
		/**
		 * Compares the EXxA MO with its fallback MO, taking the RF cabling source into account
		 * @param mo new EXxA MO
		 * @param fallbackMo old EXxA MO
		 * @param rfCablingSource RF cabling source of the BTS
		 */
		public MoAttributeTagOperationValueType Compare(EXxAmo mo,
				EXxAmo fallbackMo, RFCablingSourceType rfCablingSource) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo, rfCablingSource);
		}


		@Override
		/**
		 * Creates a TrafficAssociations object for the given model
		 * @return new TrafficAssociations object
		 */
		public TrafficAssociations getTrafficAssociations(SCFDataModel scfData){

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TrafficAssociations(scfData);
		}

		/**
		 * Not an override, and not called in this class; each call builds a fresh associations
		 * object over the given model, as getTrafficAssociations does.
		 */
		public CrossConnAssociations getCrossConnAssociation(SCFDataModel scfData) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new CrossConnAssociations(scfData);
		}
		/**
		 * Consulted only on the uncommissioned-BTS path in updateXCCONF, with the uncommissioned
		 * model, to decide whether cross-connection tags are cleaned up after an interface type
		 * change.
		 */
		@Override
		public boolean isDataPresentInAnyTimeSlot(SCFDataModel unComSCFDataModel) {

			return scfDataModelComparator.isDataPresentInAnyTimeSlot(unComSCFDataModel);
		}

		/**
		 * Overrides the capitalised base method name but calls the comparator's lower-case
		 * isInterfaceTypeChanged; the arguments are forwarded in the same order.
		 */
		@Override
		public boolean IsInterfaceTypeChanged(SCFDataModel mySCFDataModel,
				SCFDataModel myFallBackSCFDataModel) {

			return scfDataModelComparator.isInterfaceTypeChanged(mySCFDataModel, myFallBackSCFDataModel);
		}

		@Override
		public MoAttributeTagOperationValueType Compare(SCTPmo mo,
				SCTPmo fallbackMo) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return scfDataModelComparator.Compare(mo, fallbackMo);
		}
	}

	/**
	 * Puts the model into full scope and FULL phase like updateForRecommissioning, but passes the
	 * uncommissioned BTS model on to the TRS step so cross-connections are reconciled against it
	 * rather than all tagged CREATE. The TRS step is skipped entirely when the comparator reports
	 * no TRS data for the pair.
	 */
	@Override
	public SCFDataModel getUpdatedSCFDataModelForUnCommissionedBTS(
			SCFDataModel scfDataModel,
			final SCFDataModel unCommBTSSCFDataModel) {

		// Scope and phase are set before any MO is tagged; a model without CM data, BTS CM data or
		// TRS CM data skips only that setting.
		CmData cmdata = scfDataModel.getCMData();
		if(cmdata!=null)
			cmdata.setMyScopeAtrb(CmDataScopeType.all);
		if(scfDataModel.getMyBTScmData()!=null)
			scfDataModel.getMyBTScmData().setMyPhaseAtrb(CmDataPhaseType.FULL);
		if(scfDataModel.getMyTRScmData()!=null)
			scfDataModel.getMyTRScmData().setMyPhaseAtrb(CmDataPhaseType.FULL);

		//updating BTSMO
		updateBTScmDataForCommissioning(scfDataModel);

		//updating TRSMOs
		if(!scfDataModelComparator.isTRSDataNull(scfDataModel, unCommBTSSCFDataModel))
			updateTRScmDataForCommissioning(scfDataModel,unCommBTSSCFDataModel);
		// Runs after all tags are set, so the SCF type and class dist name rewrite sees the final
		// MO lists, including any MOs removed from the cross-connection list.
		MODistNameUtil.changeSCFType(scfDataModel);
		MODistNameUtil.changeClassDistNameAndVersion(scfDataModel);

		return scfDataModel;
	}

	/**
	 * Reverting goes back to the fallback model and tags all of it for full commissioning; no
	 * comparison with the current model takes place.
	 */
	@Override
	public SCFDataModel getUpdatedSCFDataModelForRevertSettings(
			SCFDataModel fallBackScfDataModel) {

		return updateForRecommissioning(fallBackScfDataModel);
	}

	/**
	 * Chooses between tagging only the differences and full recommissioning. With a qualifying ID
	 * change or isForcefulRecomm set, every MO gets its commissioning tag; otherwise
	 * checkandUpdateMOs compares the two models MO by MO. Either way the result is the same model
	 * object, mutated in place.
	 */
	@Override
	public SCFDataModel getUpdatedSCFDataModel(SCFDataModel scfDataModel,
			final SCFDataModel fallBackScfDataModel) {

		//Only changed MOs are tagged unless recommissioning is qualified or forced


		if(!myBuilder.isIDChanged(scfDataModel, fallBackScfDataModel) && !isForcefulRecomm){
			// Incremental path: scope becomes changes and both BTS and TRS phases become APPEND
			// inside checkandUpdateMOs.
			scfDataModel = checkandUpdateMOs(scfDataModel, fallBackScfDataModel);
		}else
		{
			// Recommissioning path: the fallback model is not consulted again after the
			// qualification check.
			scfDataModel = updateForRecommissioning(scfDataModel);
		}
		// On the recommissioning path these two rewrites already ran inside
		// updateForRecommissioning, so they run twice for that model.
		MODistNameUtil.changeSCFType(scfDataModel);
		MODistNameUtil.changeClassDistNameAndVersion(scfDataModel);
		return scfDataModel;
	}

	/**
	 * Prepares the SCFDataModel for recommissioning: sets the scope to all and the phase of BTS and TRS CMData to FULL,
	 * then sets the operation attribute of each MO through updateBTScmDataForCommissioning and updateTRScmDataForCommissioning.
	 * @param scfDataModel : SCFDataModel which needs to be updated for Recommisionng use case
	 */
	private SCFDataModel  updateForRecommissioning(SCFDataModel scfDataModel)
	{
		CmData cmdata = scfDataModel.getCMData();
		if(cmdata!=null)
			cmdata.setMyScopeAtrb(CmDataScopeType.all);
		if(scfDataModel.getMyBTScmData()!=null)
			scfDataModel.getMyBTScmData().setMyPhaseAtrb(CmDataPhaseType.FULL);
		if(scfDataModel.getMyTRScmData()!=null)
			scfDataModel.getMyTRScmData().setMyPhaseAtrb(CmDataPhaseType.FULL);

		//updating BTSMO
		updateBTScmDataForCommissioning(scfDataModel);

		//updating TRSMOs
		updateTRScmDataForCommissioning(scfDataModel,null);

		MODistNameUtil.changeSCFType(scfDataModel);
		MODistNameUtil.changeClassDistNameAndVersion(scfDataModel);
		return scfDataModel;
	}

	/**
	 * Sets the full-commissioning tags on the BTS-side MOs: SCFVer and the ESEA MO get AUTO, while
	 * the antennas, BBU, BTSNE, GPS, ECxA, ERxA, ESMA, EXxA and passive units get CREATE. A null
	 * model is ignored, and each null MO or list is skipped individually.
	 */
	private void updateBTScmDataForCommissioning(SCFDataModel scfDataModel){
		if(scfDataModel!=null)
		{
			if(scfDataModel.getSCFVer()!=null)
				scfDataModel.getSCFVer().setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
			// The list elements are cast to Antennamo without a check, so a list holding any other
			// type throws ClassCastException here.
			ArrayList antList = scfDataModel.getANTSETList();
			if(antList!=null)
			{
				for(int counter =0 ; counter<antList.size(); counter++)
				{
					Antennamo antunit = (Antennamo)antList.get(counter);
					antunit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}
			// Stores the list back even when it is null; the same pattern is repeated for the
			// ECxA, ERxA, EXxA and passive unit lists.
			scfDataModel.setANTSETList(antList);

			if(scfDataModel.getBBU()!=null)
				scfDataModel.getBBU().setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			if(scfDataModel.getBTSNE()!=null)
				scfDataModel.getBTSNE().setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			// The LUAC MO is tagged only when the BTS security hardening feature is supported;
			// otherwise its tag is left as it came in.
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_SECURITY_HARDENING)) {
				if(scfDataModel.getLuacMo()!=null)
					scfDataModel.getLuacMo().setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			}
			if(scfDataModel.getGPS()!=null)
				scfDataModel.getGPS().setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

			ArrayList ecxaList =  scfDataModel.getMyECxAList();
			if(ecxaList!=null)
			{
				for(int counter =0 ; counter<ecxaList.size(); counter++)
				{
					ECxAmo ecxaunit = (ECxAmo)ecxaList.get(counter);
					ecxaunit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}
			scfDataModel.setMyECxAList(ecxaList);


			ArrayList erxaList =  scfDataModel.getMyERxAList();
			if(erxaList!=null)
			{
				for(int counter =0 ; counter<erxaList.size(); counter++)
				{
					ERxAmo erxaunit = (ERxAmo)erxaList.get(counter);
					erxaunit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}
			scfDataModel.setMyERxAList(erxaList);

			// ESEA gets AUTO rather than CREATE, matching the SCFVer MO, while the ESMA MO on the
			// next check gets CREATE.
			if(scfDataModel.getMyESEAList()!=null)
				scfDataModel.getMyESEAList().setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
			if(scfDataModel.getMyESMAList()!=null)
				scfDataModel.getMyESMAList().setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			ArrayList exxaList =  scfDataModel.getMyEXxAList();
			if(exxaList!=null)
			{
				for(int counter =0 ; counter<exxaList.size(); counter++)
				{
					EXxAmo exxaunit = (EXxAmo)exxaList.get(counter);
					exxaunit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}

			scfDataModel.setMyEXxAList(exxaList);


			ArrayList passiveList = scfDataModel.getPUNITList();
			if(passiveList!=null)
			{
				for(int counter =0 ; counter<passiveList.size(); counter++)
				{
					PassiveUnitmo passunit = (PassiveUnitmo)passiveList.get(counter);
					passunit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}
			scfDataModel.setPUNITList(passiveList);

		}

	}

	/**
	 * Sets the full-commissioning tags on the TRS-side MOs, one helper per MO type. Most become
	 * CREATE, but UNIT and SYNC become UPDATE, IP route MOs already tagged DELETE keep that tag,
	 * and cross-connections are reconciled instead of created when an uncommissioned model is
	 * supplied.
	 */
	private void updateTRScmDataForCommissioning(SCFDataModel scfDataModel,SCFDataModel unCommisSCFDataModel)
	{
		if(scfDataModel!=null)
		{
			updateTRENEMO(scfDataModel);
			// The second argument decides the cross-connection handling: null tags all of them
			// CREATE, and a model makes updateXCCONF compare against its cross-connection list.
			updateXCCONF(scfDataModel,unCommisSCFDataModel);
			updateABTER(scfDataModel);
			updateABMAP(scfDataModel);
			updateQ1MGMT(scfDataModel);
			updateSYNC(scfDataModel);
			updateUNIT(scfDataModel);
			updateETHPRT(scfDataModel);
			updatePWCONF(scfDataModel);
			updatePABTRS(scfDataModel);
			updateSCTP(scfDataModel);
			updateSSE(scfDataModel);
			updateIPSEC(scfDataModel);
			updateCHLDSA(scfDataModel);
			updateSBACK(scfDataModel);
			updateETHOAMMO(scfDataModel);
			updateIPRTABMO(scfDataModel);
			updateETHQOSmo(scfDataModel);
			updatePABBAC(scfDataModel);
			// The ring protection, ETHSLC, OAMPRF, OAMMD and OAMMA MOs are tagged inline rather
			// than through helpers, and each one is skipped when null.
			if(scfDataModel.getMyRingProtectionMo()!=null)
				scfDataModel.getMyRingProtectionMo().setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			updateETKLK(scfDataModel);
			ETHSLCmo ethslcMO = scfDataModel.getMyETHSLCMo();
			if(ethslcMO !=null)
				ethslcMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			ArrayList<OAMPRFmo> oamprfMOList= scfDataModel.getMyOAMPRFMoList();
			if(oamprfMOList !=null ){
				for(int i=0 ;i<oamprfMOList.size();i++){
					OAMPRFmo oamprfMO = oamprfMOList.get(i);
					oamprfMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

				}
			}
			ArrayList<OAMMDmo> oamMDList= scfDataModel.getMyOAMMDMoList();
			if(oamMDList!=null){
				for(int i=0 ;i<oamMDList.size();i++){
					OAMMDmo oammdMO = oamMDList.get(i);
					oammdMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

				}
			}
			ArrayList<OAMMAmo> oamMAList= scfDataModel.getMyOAMMAMoList();
			if(oamMAList!=null){
				for(int i=0 ;i<oamMAList.size();i++){
					OAMMAmo oammaMO = oamMAList.get(i);
					oammaMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

				}
			}
		}
	}
	/**
	 * This API sets the Tag attribute to create for all ETHLK MOs.
	 * @param scfDataModel
	 */
	private void updateETKLK(SCFDataModel scfDataModel) {
		ArrayList<ETHLKmo> ethlkMoList = scfDataModel.getMyETHLKMoList();
		if(ethlkMoList!=null){
			for(int i=0 ;i<ethlkMoList.size();i++){
				ETHLKmo ethlkMo = ethlkMoList.get(i);
				ethlkMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			}
		}
		scfDataModel.setMyETHLKMoList(ethlkMoList);
	}

	/**
	 * The setter call stores back the same object that was read, and only when it is non-null; the
	 * helpers below for ETHOAM, SBACK, IPSEC, SSE, SCTP, PABTRS, PABBAC, PWCONF, ETHPRT, TRENE and
	 * UNIT follow the same shape.
	 */
	private void updateETHQOSmo(SCFDataModel scfDataModel) {
		ETHQOSmo ethQOSMo = scfDataModel.getMyETHQOSMo();
		if(ethQOSMo!=null)
		{
			ethQOSMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			scfDataModel.setMyETHQOSMo(ethQOSMo);
		}		

	}

	/**
	 * Tags every IP routes MO CREATE except those already tagged DELETE, so a deletion decided
	 * earlier survives into full commissioning and into the end of updateIPRoutesMo.
	 */
	private void updateIPRTABMO(SCFDataModel scfDataModel) {
		List<IPRoutesMO> ipRoutesMoList = scfDataModel.getIpRoutesMoList();
		if(ipRoutesMoList!=null){

			for(int i= 0; i<ipRoutesMoList.size();i++)
			{	
				IPRoutesMO ipRoutesMo = ipRoutesMoList.get(i);
				if(!MoAttributeTagOperationValueType.DELETE.equals(ipRoutesMo.getMyOperationAtrb())){
					ipRoutesMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}
			scfDataModel.setIpRoutesMoList(ipRoutesMoList);
		}

	}

	/**
	 * Collects the routes of every IP routes MO into one IPRoutes object, writes it back into the
	 * model through the IP routing mediator, and then tags the model's IP routes MOs through
	 * updateIPRTABMO. Runs on the incremental TRS path.
	 */
	private void updateIPRoutesMo(SCFDataModel scfDataModel){
		SCFMediator<IPRoutes> ipRoutesSCFMediator = new IPRoutesSCFMediator();
		IPRoutes data = new IPRoutes(); 
		List<IPRoutesMO> IpRoutesFromSCF = scfDataModel.getIpRoutesMoList();
		// A null or empty MO list still reaches the mediator write below, with an IPRoutes object
		// that holds no routes.
		if(null != IpRoutesFromSCF && !IpRoutesFromSCF.isEmpty()){
			for(IPRoutesMO ipRoutesMO :IpRoutesFromSCF){
				Collection<Route> listRoutesSCF = ipRoutesMO.getRoutes();
				for(Route route : listRoutesSCF){	
					// A route in DEL state that is not yet marked for delete is given its next
					// route id before being added; routes in any other state are added unchanged.
					if(route.getRouteState()== RouteState.DEL && !route.isMarkedForDelete()){
						route.setRouteId(route.getNextRouteId());
					}
					data.addRoute(route);
				}
				// Set once per MO, so when the model holds several IP routes MOs the routing state
				// of the last one in the list is what gets written.
				data.setIpRoutingState(ipRoutesMO.getIpRoutingState());
			}
		}

		// A mediation failure is only logged; the tagging in updateIPRTABMO still runs on whatever
		// list the model holds at that point.
		try {
			ipRoutesSCFMediator.write(scfDataModel, data);

		} catch (SCFMediationException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}		
		updateIPRTABMO(scfDataModel);
	}

	private void updateETHOAMMO(SCFDataModel scfDataModel) {

		ETHOAMMo ethoamMo = scfDataModel.getMyETHOAMMo();
		if(ethoamMo!=null)
		{
			ethoamMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			scfDataModel.setMyETHOAMMo(ethoamMo);
		}		


	}

	private void updateSBACK(SCFDataModel scfDataModel) {
		SBACKmo sbackM0 = scfDataModel.getSBACKMo();
		if(sbackM0!=null)
		{
			sbackM0.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			scfDataModel.setSBACKMo(sbackM0);
		}
	}

	private void updateIPSEC(SCFDataModel scfDataModel) {
		IPSecurityMo ipsecM0 = scfDataModel.getMyIPSecurityMo();
		if(ipsecM0!=null)
		{
			ipsecM0.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			scfDataModel.setMyIPSecurityMo(ipsecM0);
		}
	}

	private void updateCHLDSA(SCFDataModel scfDataModel) {
		ArrayList<CHLDSAmo> chldSaList = scfDataModel.getMyCHLDSAMoList();
		if(null != chldSaList){
			for(CHLDSAmo myCHLDSAmo : chldSaList){
				myCHLDSAmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			}
		}
	}

	private void updateSSE(SCFDataModel scfDataModel) {
		SSEPlaneMO sseM0 = scfDataModel.getSSEPlaneMO();
		if(sseM0!=null)
		{
			sseM0.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			scfDataModel.setSSEPlaneMO(sseM0);
		}

	}

	private void updateSCTP(SCFDataModel scfDataModel) {
		SCTPmo sctpM0 = scfDataModel.getSCTP();
		if(sctpM0!=null)
		{
			sctpM0.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			scfDataModel.setSCTPMo(sctpM0);
		}
	}

	private void updatePABTRS(SCFDataModel scfDataModel) {
		PATransportMo paTransM0 = scfDataModel.getPABTRS();
		if(paTransM0!=null)
		{
			paTransM0.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			scfDataModel.setPATransport(paTransM0);
		}
	}

	private void updatePABBAC(SCFDataModel scfDataModel) {
		PABBACmo pabbacMo = scfDataModel.getPabbacMo();
		if(pabbacMo!=null)
		{
			pabbacMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			scfDataModel.setPabbacMo(pabbacMo);
		}
	}

	private void updatePWCONF(SCFDataModel scfDataModel) {
		PseudoWireConfigmo pseudoMo = scfDataModel.getPWEC();
		if(pseudoMo!=null)
		{
			pseudoMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			scfDataModel.setPWEC(pseudoMo);
		}
	}


	private void updateETHPRT(SCFDataModel scfDataModel) {
		EthernetPortmo ethprtM0 = scfDataModel.getEPORT();
		if(ethprtM0!=null)
		{
			ethprtM0.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			scfDataModel.setEPORT(ethprtM0);
		}
	}


	/**
	 * UNIT gets UPDATE rather than CREATE even in full commissioning, as do the synchronization
	 * MOs in updateSYNC.
	 */
	private void updateUNIT(SCFDataModel scfDataModel) {
		Unitmo unitM0 = scfDataModel.getUNIT();
		if(unitM0!=null)
		{
			unitM0.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
			scfDataModel.setUNIT(unitM0);
		}
	}

	private void updateSYNC(SCFDataModel scfDataModel) {
		ArrayList syncList = scfDataModel.getSYNCList();
		if(syncList!=null)
		{
			for(int i =0 ; i < syncList.size(); i++)
			{
				Synchronizationmo syncUnit = (Synchronizationmo)syncList.get(i);
				syncUnit.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
			}
		}
		scfDataModel.setSYNCList(syncList);
	}
	private void updateQ1MGMT(SCFDataModel scfDataModel) {
		ArrayList q1List = scfDataModel.getQ1MGMTList();
		if(q1List!=null)
		{
			for(int counter =0 ; counter<q1List.size(); counter++)
			{
				Q1Mgmtmo q1unit = (Q1Mgmtmo)q1List.get(counter);
				q1unit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			}
		}
		scfDataModel.setQ1MGMTList(q1List);

	}

	private void updateABMAP(SCFDataModel scfDataModel) {
		ArrayList abismapList = scfDataModel.getABISMList();
		if(abismapList!=null)
		{
			for(int counter =0 ; counter<abismapList.size(); counter++)
			{
				AbisMappingmo abisunit = (AbisMappingmo)abismapList.get(counter);
				abisunit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			}
		}
		scfDataModel.setABISMList(abismapList);
	}

	private void updateABTER(SCFDataModel scfDataModel) {
		ArrayList abisterminList = scfDataModel.getABISTList();
		if(abisterminList!=null)
		{
			for(int counter =0 ; counter<abisterminList.size(); counter++)
			{
				AbisTerminationmo abisunit = (AbisTerminationmo)abisterminList.get(counter);
				abisunit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			}
		}
		scfDataModel.setABISTList(abisterminList);

	}

	/**
	 * With no uncommissioned model, every cross-connection is tagged CREATE. With one, the new
	 * list is first reconciled with the uncommissioned model's list by checkAndUpdateXCMos; if the
	 * interface type changed and some time slot carries data, entries tagged DELETE are dropped
	 * from the list and entries tagged AUTO become CREATE.
	 */
	private void updateXCCONF(SCFDataModel scfDataModel,SCFDataModel unCommBTSSCFDataModel) {

		if(null == unCommBTSSCFDataModel)
		{
			ArrayList crossConnList = scfDataModel.getCXCONList();
			if(crossConnList!=null)
			{
				for(int counter =0 ; counter<crossConnList.size(); counter++)
				{
					CrossConn8kmo crossConnUnit = (CrossConn8kmo)crossConnList.get(counter);
					crossConnUnit.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}
			scfDataModel.setCXCONList(crossConnList);
		}
		else
		{
			// Both TRS CM data objects are dereferenced without a null check on this branch, so
			// either model lacking TRS CM data throws NullPointerException.
			TRScmData scfTRSCMData = scfDataModel.getMyTRScmData();
			TRScmData btsSCFTRSCMData = unCommBTSSCFDataModel.getMyTRScmData();

			if(scfTRSCMData.getMyCrossConnList()!=null)
			{
				ArrayList<CrossConn8kmo> crossConnList = checkAndUpdateXCMos(scfTRSCMData.getMyCrossConnList(), btsSCFTRSCMData.getMyCrossConnList());

				// Both conditions must hold for the cleanup; otherwise the reconciled list is
				// stored back with its DELETE and AUTO tags unchanged.
				if(myBuilder.IsInterfaceTypeChanged(scfDataModel, unCommBTSSCFDataModel))
				{
					if(myBuilder.isDataPresentInAnyTimeSlot(unCommBTSSCFDataModel))
					{
						CrossConn8kmo crossConnMo = null;
						for(int i=0; i < crossConnList.size(); i++)
						{
							crossConnMo = crossConnList.get(i);
							//If already marked for delete by checkAndUpdateXCMos remove it from crossconnlist
							//These entries should not be sent to BTS.
							if(crossConnMo.getMyOperationAtrb()== MoAttributeTagOperationValueType.DELETE)
							{
								// Removing by object and stepping the index back keeps the loop on
								// the element that moved into the freed slot. For example, with
								// tags [DELETE, AUTO], removing index 0 leaves [AUTO]; after i--
								// and the loop increment i is 0 again and the AUTO entry becomes
								// CREATE.
								crossConnList.remove(crossConnMo);
								i--;
							}
							else if(crossConnMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.AUTO)//marked for auto so change to create
								crossConnMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
						}
					}
				}
				// The reconciled list is written back through the TRS CM data object, not through
				// the model-level setter used on the other branch.
				scfTRSCMData.setMyCrossConnList(crossConnList);
			}
		}
	}

	private void updateTRENEMO(SCFDataModel scfDataModel) {
		TRENEmo treneM0 = scfDataModel.getTRENE();
		if(treneM0!=null)
		{
			treneM0.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
			scfDataModel.setTRENE(treneM0);
		}
	}

	/**
	 * Incremental tagging: scope becomes changes, then the BTS and TRS parts are each compared
	 * with the fallback model only when the comparator does not report that part as null. The CM
	 * data is dereferenced without a check, so a model without CM data throws here.
	 */
	private SCFDataModel checkandUpdateMOs(SCFDataModel scfDataModel, final SCFDataModel fallBackScfDataModel){

		CmData cmData = scfDataModel.getCMData();
		cmData.setMyScopeAtrb(CmDataScopeType.changes);
		BTSOMcmData btsCmData = null;
		TRScmData trsCmData   = null;
		btsCmData = scfDataModel.getMyBTScmData();
		trsCmData = scfDataModel.getMyTRScmData();

		if(!scfDataModelComparator.isBTSDataNull(scfDataModel, fallBackScfDataModel))
			checkAndUpdateBTSDataMOs(btsCmData, scfDataModel, fallBackScfDataModel);

		if(!scfDataModelComparator.isTRSDataNull(scfDataModel, fallBackScfDataModel))
			checkAndUpdateTRSDataMOs(trsCmData, scfDataModel, fallBackScfDataModel);    	

		return scfDataModel;

	}


	/**
	 * Sets APPEND phase and TRS scope, then tags each TRS MO against the fallback TRS data. Lists
	 * go through matching helpers; most single MOs become UPDATE when present in both models,
	 * while pseudo-wire, SCTP and SBACK take the comparator's tag. IP routes, ETHLK, ETHSLC, OAM
	 * and child SA MOs are handled at the end.
	 */
	private void checkAndUpdateTRSDataMOs(TRScmData trsCmData,
			SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
		trsCmData.setMyPhaseAtrb(CmDataPhaseType.APPEND);
		trsCmData.setMyScopeAtrb(CmDataScopeType.TRS);
		TRScmData fallbackTrsCmData = fallBackScfDataModel.getMyTRScmData();
		TRENEmo treNeMo = trsCmData.getMyTRENEmo();

		// TRENE is tagged UPDATE without comparison, but the line after the check dereferences it
		// again unguarded, so a missing TRENE MO throws NullPointerException here.
		if(treNeMo != null)
		{
			treNeMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
		}
		trsCmData.getMyTRENEmo().getMyModeType();
		if(trsCmData.getQ1MgmtList()!=null)
		{
			// The fallback TRS data is dereferenced without a check, here and for each list and MO
			// below.
			trsCmData.setQ1MgmtList(checkAndUpdateQ1Mos(trsCmData.getQ1MgmtList(),fallbackTrsCmData.getQ1MgmtList()));
		}

		if (trsCmData.getMyCrossConnList()!=null)
		{
			// The reconciled list returned by checkAndUpdateXCMos replaces the TRS data's list.
			trsCmData.setMyCrossConnList(checkAndUpdateXCMos(trsCmData.getMyCrossConnList(), 
					fallbackTrsCmData.getMyCrossConnList()));
		}
		if(trsCmData.getMyAbisTerminationList()!=null){
			// Both the Abis termination list and its new-style list go through the same rebuild
			// and are stored back separately.
			ArrayList newAbisTerminList=checkAndGetAbisTerminMoList(trsCmData.getMyAbisTerminationList());
			trsCmData.setMyAbisTerminationList(newAbisTerminList);
		}

		if(trsCmData.getMyAbisTerminationNewList()!=null){
			ArrayList newAbisTermNewList=checkAndGetAbisTerminMoList(trsCmData.getMyAbisTerminationNewList());
			trsCmData.setMyAbisTerminationNewList(newAbisTermNewList);
		}
		if(trsCmData.getMyAbisMappingList()!=null){
			checkAndUpdateAbisMappingMos(trsCmData.getMyAbisMappingList());
		}

		// A fresh associations object is built for each model, so the sync MO lookups below run
		// against that model's current content.
		TrafficAssociations trafficAssociation=myBuilder.getTrafficAssociations(scfDataModel);
		TrafficAssociations fallbackTrafficAssociation=myBuilder.getTrafficAssociations(fallBackScfDataModel);
		Synchronizationmo trsSyncMo = null;
		Synchronizationmo fallbackSyncMo = null;
		try {

			// A lookup failure is only logged, and the sync MO then stays null and is not tagged.
			trsSyncMo = trafficAssociation.getSyncMo(MoAttributeTagOperationValueType.UPDATE);
			fallbackSyncMo = fallbackTrafficAssociation.getSyncMo(MoAttributeTagOperationValueType.AUTO);

		} catch (EMException e) {
			EMLogger.logInfo("Sync Mo with Tag arrtribute doesnt exists");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		if(trsSyncMo !=null)
			trsSyncMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);

		// The unit MO is tagged UPDATE only when the fallback also has one; a unit present only in
		// the new model keeps its incoming tag.
		if(trsCmData.getMyUnitmo()!=null && fallbackTrsCmData.getMyUnitmo() != null)
		{
			trsCmData.getMyUnitmo().setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
		}

		if(trsCmData.getMyPseudoWireConfigmo() != null && fallbackTrsCmData.getMyPseudoWireConfigmo()!=null)
		{
			// The pseudo-wire tag comes from the comparator rather than being fixed, so an
			// unchanged configuration can keep a tag other than UPDATE.
			MoAttributeTagOperationValueType operation = myBuilder.Compare(trsCmData.getMyPseudoWireConfigmo(), fallbackTrsCmData.getMyPseudoWireConfigmo());
			trsCmData.getMyPseudoWireConfigmo().setMyOperationAtrb(operation);
		}

		//EthernetPortmo is updated for PAoPSN, PWE and PW-relay modes
		if(trsCmData.getMyEthernetPortmo()!=null && fallbackTrsCmData.getMyEthernetPortmo()!=null)
		{
			// Both mode groups lead to the same UPDATE tag; in any other TRS mode the Ethernet
			// port keeps its incoming tag. treNeMo is dereferenced here without the earlier null
			// guard.
			if(treNeMo.getTrsMode().equals(ModeType.PWEMode) || treNeMo.getTrsMode().equals(ModeType.PWE_relayMode))
			{
				trsCmData.getMyEthernetPortmo().setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
			}
			else if(treNeMo.getTrsMode().equals(ModeType.PAoPSNMode) || treNeMo.getTrsMode().equals(ModeType.PAoPSN_relayMode))
			{
				trsCmData.getMyEthernetPortmo().setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
			}
		}

		// ETHOAM, ETHQOS and ring protection MOs become UPDATE whenever they exist in the new
		// model, with no fallback check.
		if(trsCmData.getMyETHOAMMo()!= null)
		{
			trsCmData.getMyETHOAMMo().setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
		}
		if(trsCmData.getMyETHQOSMo()!=null)
		{
			trsCmData.getMyETHQOSMo().setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
		}		
		if(trsCmData.getMyRingProtectionMo()!=null)
		{
			trsCmData.getMyRingProtectionMo().setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
		}

		if(trsCmData.getMySCTPmo() != null && fallbackTrsCmData.getMySCTPmo()!=null)
		{
			MoAttributeTagOperationValueType operation = myBuilder.Compare(trsCmData.getMySCTPmo(), fallbackTrsCmData.getMySCTPmo());
			trsCmData.getMySCTPmo().setMyOperationAtrb(operation);
		}

		if(trsCmData.getMyPATransportMo()!=null && fallbackTrsCmData.getMyPATransportMo()!=null)
		{
			trsCmData.getMyPATransportMo().setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
		}

		if(trsCmData.getPabbaCmo() != null && fallbackTrsCmData.getPabbaCmo() != null)
		{
			trsCmData.getPabbaCmo().setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
		}
		if(trsCmData.getMySSEPlaneMo()!=null && fallbackTrsCmData.getMySSEPlaneMo()!=null)
		{
			trsCmData.getMySSEPlaneMo().setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
		}

		if(trsCmData.getMyIPSecurityMo() != null && fallbackTrsCmData.getMyIPSecurityMo() != null)
		{
			trsCmData.getMyIPSecurityMo().setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
		}
		// SBACK is read from the model level rather than the TRS CM data, and its tag comes from
		// the comparator.
		if(scfDataModel.getSBACKMo() != null && fallBackScfDataModel.getSBACKMo()!=null)
		{
			MoAttributeTagOperationValueType operation = myBuilder.Compare(scfDataModel.getSBACKMo(), fallBackScfDataModel.getSBACKMo());
			scfDataModel.getSBACKMo().setMyOperationAtrb(operation);
		}

		// These steps come after the per-MO tagging and each reads both models directly; the IP
		// routes step also rewrites the model's routes through the mediator.
		updateIPRoutesMo(scfDataModel);
		updateETHLKmo(scfDataModel, fallBackScfDataModel);
		updateETHSLCmo(scfDataModel, fallBackScfDataModel);
		updateOAMMAmo(scfDataModel, fallBackScfDataModel);
		updateOAMMDmo(scfDataModel, fallBackScfDataModel);
		updateOAMPRF(scfDataModel, fallBackScfDataModel);
		updateCHLDSAmos(scfDataModel, fallBackScfDataModel);
	}


	/**
	 * Sets APPEND phase and BTS_OM scope, then tags the BTS-side MOs in the numbered steps. BTSNE
	 * is compared unconditionally, so a missing BTSNE MO in either model reaches the comparator as
	 * null. List-based MOs are matched by id and fallback-only ones are appended with DELETE.
	 */
	private void checkAndUpdateBTSDataMOs(BTSOMcmData btsCmData,
			SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
		// MO exists in SCFDataModel but is new as compared to fallbackModel
		// MO exists in SCFDataModel and also exists in fallbackModel but update required

		btsCmData.setMyPhaseAtrb(CmDataPhaseType.APPEND);
		btsCmData.setMyScopeAtrb(CmDataScopeType.BTS_OM);
		BTSOMcmData fallbackBtsCmData = fallBackScfDataModel.getMyBTScmData();
		//1. Update BTSNE MO
		BTSNEmo btsNeMo = btsCmData.getMyBTSNEmo();
		BTSNEmo fallbackBtsNeMo = fallbackBtsCmData.getMyBTSNEmo();
		// The comparator decides the BTSNE tag; the same BTSNE MO also supplies the RF cabling
		// source used in steps 7 to 9.
		MoAttributeTagOperationValueType btsTagValue = myBuilder.Compare(btsNeMo, fallbackBtsNeMo);
		btsNeMo.setMyOperationAtrb(btsTagValue);

		//2. Update SCFVER Mo
		if(scfDataModel.getSCFVer() != null)
			scfDataModel.getSCFVer().setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);

		//3. Update Antenna Mo
		if(btsCmData.getMyAntennaList() != null)
			checkAndUpdateAntennaMos(btsCmData.getMyAntennaList(),fallbackBtsCmData.getMyAntennaList());    	

		//4. Update Passive Unit MO
		if(btsCmData.getMyPassiveUnitList() != null)
			checkAndUpdatePassiveMos(btsCmData.getMyPassiveUnitList(), 
					fallbackBtsCmData.getMyPassiveUnitList(), scfDataModelComparator);
		//5. Update LUA
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_SECURITY_HARDENING)) {
			if(btsCmData.getMyLUACmo() != null)
				updateLUACmo(scfDataModel, fallBackScfDataModel);
		}
		//6. Update BBU Mo
		BBUmo bbuMo = btsCmData.getMyBBUmo();
		// When the new model has no BBU but the fallback has one, the fallback BBU is moved into
		// the new data and tagged DELETE so its removal is sent; when neither has one, nothing is
		// set.
		BBUmo fallbackBBUMo = fallbackBtsCmData.getMyBBUmo();
		if(bbuMo != null)
		{
			MoAttributeTagOperationValueType bbuTagValue = myBuilder.Compare(bbuMo,fallbackBBUMo);
			bbuMo.setMyOperationAtrb(bbuTagValue);
		}
		else if(fallbackBBUMo != null)
		{
			btsCmData.setMyBBUmo(fallbackBBUMo);
			btsCmData.getMyBBUmo().setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
		}

		//7. Update EXxAMos
		RFCablingSourceType rfCablingType = btsCmData.getMyBTSNEmo().getRfCablingSource();

		// Step 7 goes through the protected checkAndUpdateEXxAMos, so subclasses can replace the
		// EXxA matching while ECxA and ERxA use the private versions.
		if(btsCmData.getMyExxaList() != null)
		{checkAndUpdateEXxAMos(btsCmData.getMyExxaList(), fallbackBtsCmData.getMyExxaList(),rfCablingType);
		}

		//8. Update ECxAMos
		if(btsCmData.getMyEcxaList() != null)
		{
			checkAndUpdateECxAMos(btsCmData.getMyEcxaList(), fallbackBtsCmData.getMyEcxaList(),rfCablingType);
		}
		//9. Update ERxAMos
		if(btsCmData.getMyErxaList() != null)
			checkAndUpdateERxAMos(btsCmData.getMyErxaList(), fallbackBtsCmData.getMyErxaList(),rfCablingType);

		//10. Update ESEAMO
		if(btsCmData.getMyESEAmo() != null )
		{
			// The fallback ESEA MO may be null here; it is passed to the comparator as it is.
			ESEAmo eseaMo = btsCmData.getMyESEAmo();
			ESEAmo fallbackEseaMo = fallbackBtsCmData.getMyESEAmo();

			MoAttributeTagOperationValueType eseaTagValue = myBuilder.Compare(eseaMo, fallbackEseaMo);
			eseaMo.setMyOperationAtrb(eseaTagValue);
		}

	}

	/**
	 * Matches each new EXxA MO to a fallback MO with the same port identifier, takes the
	 * comparator's tag for matches, tags unmatched new MOs CREATE with a synchronized dist name,
	 * and appends every unmatched fallback MO to the new list tagged DELETE. The new list must not
	 * be null.
	 */
	protected void checkAndUpdateEXxAMos(ArrayList exxaList, ArrayList fallBackExxaList, RFCablingSourceType rfCablingSource){

		//Copy of the fallback EXxA MOs; those left unmatched are marked for deletion
		ArrayList fallBackExxaList_local  = null;
		// Holds the dist name indices already assigned in this call, so each later CREATE gets its
		// index with the earlier ones taken into account.
		ArrayList<Integer> newCreatIndexList = new ArrayList<Integer>();

		// ArrayList.clone is shallow: the copy is only for tracking which fallback MOs stay
		// unmatched, and the DELETE tag set later lands on the fallback model's own objects.
		if(fallBackExxaList != null)
			fallBackExxaList_local = (ArrayList) fallBackExxaList.clone();

		// The size is captured before the DELETE entries are appended at the end, so those
		// appended entries are never matched again.
		int exxaListSize = exxaList.size();	    	

		for(int counter =0 ; counter<exxaListSize; counter++)
		{
			EXxAmo  exxaMo = (EXxAmo) exxaList.get(counter);
			boolean objectFoundFlag =false;

			// The found flag stops the search at the first fallback MO with the same port
			// identifier, so duplicate port ids in the fallback list leave the later duplicates
			// unmatched and tagged DELETE.
			for(int innercounter=0; fallBackExxaList!=null && (innercounter< fallBackExxaList.size()) && (!objectFoundFlag) ; innercounter++ )
			{
				EXxAmo fallBackExxAMo = (EXxAmo)fallBackExxaList.get(innercounter);
				int portId = exxaMo.getMyPortIdentifier();

				if(portId == fallBackExxAMo.getMyPortIdentifier())
				{
					objectFoundFlag = true;
					MoAttributeTagOperationValueType tagValue = myBuilder.Compare(exxaMo, fallBackExxAMo,rfCablingSource);
					exxaMo.setMyOperationAtrb(tagValue);
					// remove(Object) takes out the first element equal to the matched MO, which
					// marks it as still in use.
					fallBackExxaList_local.remove(fallBackExxAMo);
				}
			}
			if(!objectFoundFlag)
			{ 
				exxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				// Called once per unmatched MO; for example, two new EXxA MOs without a match make
				// two calls, and the second one receives the first index in newCreatIndexList.
				int distNameIndex = myDistnameSynchronizer.synchronizeEXxADistname(fallBackExxaList,newCreatIndexList);
				newCreatIndexList.add(distNameIndex);
				String distName = exxaMo.getMyDistNameAtrb();
				// Replaces only the last character of the dist name with the index; for example, a
				// name ending in "1" with index 3 ends in "3", while index 12 replaces one
				// character with two. An empty dist name would make substring throw.
				distName = distName.substring(0, distName.length()-1);
				distName = distName + distNameIndex;
				exxaMo.setMyDistNameAtrb(distName);			
			}

		}

		// now delete the MO if not used later but present in the oldmodel
		for(int unitcounter =0 ; fallBackExxaList_local!=null && unitcounter<fallBackExxaList_local.size(); unitcounter++)
		{
			// Each leftover is a fallback MO present in the old model but not the new one;
			// appending it with DELETE is what makes its removal part of the sent data.
			EXxAmo fallBackExxAMo = (EXxAmo)fallBackExxaList_local.get(unitcounter);
			fallBackExxAMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
			exxaList.add(fallBackExxAMo);
		}

		//Temporary local variable cleanup
		fallBackExxaList_local = null;
	}
	/**
	 * Same matching, dist name synchronization and deletion scheme as checkAndUpdateEXxAMos,
	 * applied to ECxA MOs keyed by port identifier, with the ECxA-specific synchronizer call.
	 */
	private void checkAndUpdateECxAMos(ArrayList ecxaList, ArrayList fallBackEcxaList, RFCablingSourceType rfCablingSource){

		//Copy of the fallback ECxA MOs; those left unmatched are marked for deletion
		ArrayList fallBackEcxaList_local  = null;
		ArrayList<Integer> newCreatIndexList = new ArrayList<Integer>();

		if(fallBackEcxaList != null)
			fallBackEcxaList_local = (ArrayList) fallBackEcxaList.clone();

		int ecxaListSize = ecxaList.size();	    	

		for(int counter =0 ; counter<ecxaListSize; counter++)
		{
			ECxAmo  ecxaMo = (ECxAmo) ecxaList.get(counter);
			boolean objectFoundFlag =false;

			for(int innercounter=0; fallBackEcxaList!=null && (innercounter< fallBackEcxaList.size()) && (!objectFoundFlag) ; innercounter++ )
			{
				ECxAmo fallBackEcxAMo = (ECxAmo)fallBackEcxaList.get(innercounter);
				int portId = ecxaMo.getMyPortIdentifier();

				if(portId == fallBackEcxAMo.getMyPortIdentifier())
				{
					objectFoundFlag = true;
					MoAttributeTagOperationValueType tagValue = myBuilder.Compare(ecxaMo, fallBackEcxAMo,rfCablingSource);
					ecxaMo.setMyOperationAtrb(tagValue);
					fallBackEcxaList_local.remove(fallBackEcxAMo);
				}
			}
			if(!objectFoundFlag)
			{ 
				ecxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				int distNameIndex = myDistnameSynchronizer.synchronizeECxADistname(fallBackEcxaList,newCreatIndexList);
				newCreatIndexList.add(distNameIndex);
				String distName = ecxaMo.getMyDistNameAtrb();
				distName = distName.substring(0, distName.length()-1);
				distName = distName + distNameIndex;
				ecxaMo.setMyDistNameAtrb(distName);	
			}

		}

		// now delete the MO if not used later but present in the oldmodel
		for(int unitcounter =0 ; fallBackEcxaList_local!=null && unitcounter<fallBackEcxaList_local.size(); unitcounter++)
		{
			ECxAmo fallBackEcxAMo = (ECxAmo)fallBackEcxaList_local.get(unitcounter);	  	    
			fallBackEcxAMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
			ecxaList.add(fallBackEcxAMo);
		}

		//Temporary local variable cleanup
		fallBackEcxaList_local = null;
	}

	/**
	 * Same matching, dist name synchronization and deletion scheme as the EXxA version, applied to
	 * ERxA MOs keyed by port identifier.
	 */
	private void checkAndUpdateERxAMos(ArrayList erxaList, ArrayList fallBackErxaList, RFCablingSourceType rfCablingSource){

		//Copy of the fallback ERxA MOs; those left unmatched are marked for deletion
		ArrayList fallBackErxaList_local  = null;

		if(fallBackErxaList != null)
			fallBackErxaList_local = (ArrayList) fallBackErxaList.clone();

		int erxaListSize = erxaList.size();
		ArrayList<Integer> newCreatIndexList = new ArrayList<Integer>();

		for(int counter =0 ; counter<erxaListSize; counter++)
		{
			ERxAmo  erxaMo = (ERxAmo) erxaList.get(counter);
			boolean objectFoundFlag =false;

			for(int innercounter=0; fallBackErxaList!=null && (innercounter< fallBackErxaList.size()) && (!objectFoundFlag) ; innercounter++ )
			{
				ERxAmo fallBackErxAMo = (ERxAmo)fallBackErxaList.get(innercounter);
				int portId = erxaMo.getMyPortIdentifier();

				if(portId == fallBackErxAMo.getMyPortIdentifier())
				{
					objectFoundFlag = true;
					MoAttributeTagOperationValueType tagValue = myBuilder.Compare(erxaMo, fallBackErxAMo,rfCablingSource);
					erxaMo.setMyOperationAtrb(tagValue);
					fallBackErxaList_local.remove(fallBackErxAMo);
				}

			}
			if(!objectFoundFlag)
			{ 
				erxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				int distNameIndex = myDistnameSynchronizer.synchronizeERxADistname(fallBackErxaList,newCreatIndexList);
				newCreatIndexList.add(distNameIndex);
				String distName = erxaMo.getMyDistNameAtrb();
				distName = distName.substring(0, distName.length()-1);
				distName = distName + distNameIndex;
				erxaMo.setMyDistNameAtrb(distName);			
			}

		}
		// now delete the MO if not used later but present in the oldmodel
		for(int unitcounter =0 ; fallBackErxaList_local!=null && unitcounter<fallBackErxaList_local.size(); unitcounter++)
		{
			ERxAmo fallBackErxAMo = (ERxAmo)fallBackErxaList_local.get(unitcounter);	  	    
			fallBackErxAMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
			erxaList.add(fallBackErxAMo);
		}
		//Temporary local variable cleanup
		fallBackErxaList_local = null;

	}

	/**
	 * Matches antennas by antenna id: matches take the comparator's tag, unmatched new antennas
	 * become CREATE, and fallback antennas with no match are appended tagged DELETE. Unlike the
	 * ECxA, ERxA and EXxA versions, no dist name is rewritten for created antennas.
	 */
	private void checkAndUpdateAntennaMos(ArrayList antennaList, ArrayList fallBackAntennaList){

		//Copy of the fallback antenna MOs; those left unmatched are marked for deletion
		ArrayList fallBackAntennaList_local  = null;

		if(fallBackAntennaList != null)
			fallBackAntennaList_local = (ArrayList) fallBackAntennaList.clone();

		int antennaListSize = antennaList.size();	    	

		for(int counter =0 ; counter<antennaListSize; counter++)
		{
			Antennamo  antennaMo = (Antennamo) antennaList.get(counter);
			boolean objectFoundFlag =false;

			for(int innercounter=0; fallBackAntennaList!=null && (innercounter< fallBackAntennaList.size()) && (!objectFoundFlag) ; innercounter++ )
			{
				Antennamo fallBackAntennaMo = (Antennamo)fallBackAntennaList.get(innercounter);
				int antennaId = antennaMo.getMyAntennaId();

				if(antennaId == fallBackAntennaMo.getMyAntennaId())
				{
					objectFoundFlag = true;
					MoAttributeTagOperationValueType tagValue = myBuilder.Compare(antennaMo, fallBackAntennaMo);
					antennaMo.setMyOperationAtrb(tagValue);
					fallBackAntennaList_local.remove(fallBackAntennaMo);
				}

			}
			if(!objectFoundFlag)
			{ 
				// The dist name of a created antenna is left as it came from the new model.
				antennaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);			
			}

		}

		// now delete the MO if not used later but present in the oldmodel
		for(int unitcounter =0 ; fallBackAntennaList_local!=null && unitcounter<fallBackAntennaList_local.size(); unitcounter++)
		{
			Antennamo fallBackAntennaMo = (Antennamo)fallBackAntennaList_local.get(unitcounter);	  	    
			fallBackAntennaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
			antennaList.add(fallBackAntennaMo);

		}
		//Temporary local variable cleanup
		fallBackAntennaList_local = null;
	}

	/**
	 * No per-item comparison: all ETHLK MOs become UPDATE only when both lists are non-empty and
	 * of equal size. For example, 2 new against 3 fallback entries leaves every tag unchanged, and
	 * no ETHLK MO is created or deleted here.
	 */
	private void updateETHLKmo(SCFDataModel scfDataModel,
			SCFDataModel fallBackScfDataModel) {

		ArrayList<ETHLKmo> ethlkMOList = scfDataModel.getMyETHLKMoList();
		ArrayList<ETHLKmo> ethlkMOListFallBack = fallBackScfDataModel.getMyETHLKMoList();

		if(null != ethlkMOList && null != ethlkMOListFallBack && !ethlkMOList.isEmpty() && !ethlkMOListFallBack.isEmpty() && ethlkMOList.size() == ethlkMOListFallBack.size()){
			for(int i=0;i<ethlkMOList.size();i++)
				ethlkMOList.get(i).setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
		}
	}


	/**
	 * ETHSLC becomes UPDATE only when both models have one; a new-only or fallback-only ETHSLC
	 * keeps its incoming tag.
	 */
	private void updateETHSLCmo(SCFDataModel scfDataModel,
			SCFDataModel fallBackScfDataModel) {

		ETHSLCmo ethslcSCF = scfDataModel.getMyETHSLCMo();
		ETHSLCmo ethslcSCFFall = fallBackScfDataModel.getMyETHSLCMo();

		if(ethslcSCF != null && ethslcSCFFall != null )
		{
			ethslcSCF.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
		}
	}

	/**
	 * Same all-or-nothing rule as updateETHLKmo: every OAMMD MO becomes UPDATE only when both
	 * lists are non-empty and equal in size.
	 */
	private void updateOAMMDmo(SCFDataModel scfDataModel,
			SCFDataModel fallBackScfDataModel) {

		ArrayList<OAMMDmo> oammdSCFList = scfDataModel.getMyOAMMDMoList();
		ArrayList<OAMMDmo> oammdSCFListFall = fallBackScfDataModel.getMyOAMMDMoList();

		if(null != oammdSCFList && null != oammdSCFListFall &&  !oammdSCFList.isEmpty() && !oammdSCFListFall.isEmpty() && oammdSCFList.size() == oammdSCFListFall.size()){
			for(int i=0;i<oammdSCFListFall.size();i++)
				oammdSCFList.get(i).setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
		}
	}

	private void updateOAMMAmo(SCFDataModel scfDataModel,
			SCFDataModel fallBackScfDataModel) {

		ArrayList<OAMMAmo> oammaSCFList = scfDataModel.getMyOAMMAMoList();
		ArrayList<OAMMAmo> oammaSCFListFall = fallBackScfDataModel.getMyOAMMAMoList();

		if(null != oammaSCFList && null != oammaSCFListFall && !oammaSCFList.isEmpty() && !oammaSCFListFall.isEmpty() && oammaSCFList.size() == oammaSCFListFall.size()){
			for(int i=0;i<oammaSCFListFall.size();i++)
				oammaSCFList.get(i).setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);

		}
	}



	/**
	 * Pairs OAMPRF MOs by list position rather than by any id, so the comparison is only
	 * meaningful when both lists keep the same order; unequal sizes or an empty list leave all
	 * tags unchanged.
	 */
	private void updateOAMPRF(SCFDataModel scfDataModel,
			SCFDataModel fallBackScfDataModel) {
		ArrayList<OAMPRFmo> oamprfMOList = scfDataModel.getMyOAMPRFMoList();
		ArrayList<OAMPRFmo> oamprfMOListFall = fallBackScfDataModel.getMyOAMPRFMoList();
		if(null != oamprfMOList && null != oamprfMOListFall && !oamprfMOList.isEmpty() && !oamprfMOListFall.isEmpty() && oamprfMOList.size() == oamprfMOListFall.size()){
			for(int i=0;i<oamprfMOListFall.size();i++){
				OAMPRFmo oamprfMO= oamprfMOList.get(i);
				OAMPRFmo oamprfMOFall = oamprfMOListFall.get(i);
				// Each pair gets the tag from the builder's lower-case compare overload, which
				// passes the pair to the comparator.
				MoAttributeTagOperationValueType operation = myBuilder.compare(oamprfMO, oamprfMOFall);
				oamprfMO.setMyOperationAtrb(operation);
			}
		}

	}

	/**
	 * Tags each new child SA MO UPDATE when a fallback MO has the same child SA id and CREATE
	 * otherwise. Child SAs found only in the fallback are neither tagged nor added, and a null
	 * fallback list makes every new one CREATE.
	 */
	private void updateCHLDSAmos(SCFDataModel scfDataModel, SCFDataModel fallBackScfDataModel) {
		ArrayList<CHLDSAmo> chldSaMoList = scfDataModel.getMyCHLDSAMoList();
		ArrayList<CHLDSAmo> fallBackChldSaMoList = fallBackScfDataModel.getMyCHLDSAMoList();
		if(null != chldSaMoList)
		{
			for(CHLDSAmo chldSaMo : chldSaMoList )
			{
				boolean isFoundInFallBackSCF = false;
				if(null != fallBackChldSaMoList)
				{
					for(CHLDSAmo fallBackChldSaMo : fallBackChldSaMoList)
					{
						// Child SA ids are compared with ==, and the search stops at the first
						// match.
						if(chldSaMo.getChildSaId() == fallBackChldSaMo.getChildSaId())
						{
							isFoundInFallBackSCF =true;
							break;
						}
					}
				}
				if(isFoundInFallBackSCF)
				{
					chldSaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.UPDATE);
				}
				else{
					chldSaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				}
			}
		}
	}
}
