/*
 * Converts the AbisTermination and AbisMapping entries of a TRScmData model into RAML managed
 * objects and adds them to a RAMLCMData. Parameter names are wrapped in Start_Error/End_Error when
 * their values fail a conflict check, or when they are mandatory but absent.
 * writeAbisSignalDetails picks one termination and one mapping per operation, drops pairs that
 * carry no data, and moves the OMUSIG signal into the mapping's first allocation list. It then
 * writes every termination before any mapping, because populateAbisTerminationMO sets the
 * isOMUSIGValid flag that populateAbisMappingMO reads. Allocation list 0 stands for the OMUSIG
 * interface and list k for reference timeslot k-1, a layout that getInterfaceID and
 * createTRXInterfaceMap rely on.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisTerminationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.EdapAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.validation.AbisMappingCardinality;
import com.nokia.ebts.eem.scfhandling.validation.AbisTreminationCardinality;
import com.nokia.ebts.eem.scfhandling.validation.ConflictValidation;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Holds the RAML target, the model source and three validation helpers for a whole write, plus the
 * mode, the PIU type and the OMUSIG validity flag that several methods read.
 */
public class AbisSignalsWriter {

	/**
	 * The member variable ramlTRSCmData holds the RAML information corresponding to TRS commissioning component.
	 */
	private RAMLCMData ramlTRSCmData;
	/**
	 * The member variable modeltrsCMData holds the MODEL information corresponding to TRS commissioning component.
	 */
	private TRScmData modeltrsCMData;

	/**
	 * The member variable abisMappingCardinality holds information about the cardinality of mo AbisMapping.
	 */
	private AbisMappingCardinality abisMappingCardinality;

	/**
	 * The member variable abisTerminationCardinality holds information about the cardinality of mo AbisTermination.
	 */
	private AbisTreminationCardinality abisTerminationCardinality;

	/**
	 * The member variable conflictValidation holds information about the various validations conflict need
	 * to take care.
	 */
	private ConflictValidation conflictValidation;

	/**
	 * Holds the result of the most recent OMUSIG conflict check in populateAbisTerminationMO;
	 * populateAbisMappingMO uses it for the allocation item whose signal ID is ZERO.
	 * populateAbisMos writes every termination before any mapping, so each mapping sees the value
	 * left by the last termination written, in the order create, delete, exist, update.
	 */
	private boolean isOMUSIGValid = true;

	/**
	* mode - TDM,ATM or IP
	*
	*/

	private ModeType modeType = null;
	/**
	* PIU Type - default it is E1
	*/
	private PIUType myPIUType = null;

	/**
	 * @param ramlTRSCm
	 *            - raml tag
	 * @param modelTRSCM
	 *            - model tag
	 * @param conflictValidation
	 *            -
	 * @param abisMappingCardinality
	 *            -
	 * @param abisTerminationCardinality
	 *            -
	 */
	AbisSignalsWriter(RAMLCMData ramlTRSCm, TRScmData modelTRSCM, ConflictValidation conflictValidation, AbisMappingCardinality abisMappingCardinality, AbisTreminationCardinality abisTerminationCardinality) {
		// Package-private, so only classes in this package can build the writer; all set-up,
		// including the mode and PIU defaults, happens in initialise.
		initialise(ramlTRSCm, modelTRSCM, conflictValidation, abisMappingCardinality, abisTerminationCardinality);
	}

	/**
	 * initialise.
	 *
	 * @param ramlTRSCm
	 *            - raml tag
	 * @param modelTRSCM
	 *            - model tag
	 * @param conflictValidation
	 *            -
	 * @param abisMappingCardinality
	 *            -
	 * @param abisTerminationCardinality
	 *            -
	 */

	private void initialise(RAMLCMData ramlTRSCm, TRScmData modelTRSCM, ConflictValidation conflictValidation, AbisMappingCardinality abisMappingCardinality, AbisTreminationCardinality abisTerminationCardinality) {
		// The references are stored exactly as given. A missing TRENEmo, or a null modelTRSCM,
		// raises a NullPointerException in the two blocks below, which is caught and logged before
		// a default is used.
		this.conflictValidation = conflictValidation;
		this.ramlTRSCmData = ramlTRSCm;
		this.modeltrsCMData = modelTRSCM;
		this.abisMappingCardinality = abisMappingCardinality;
		this.abisTerminationCardinality = abisTerminationCardinality;
		try {
			// If TRENEmo is absent, TDMMode is used. If TRENEmo exists but its mode getter returns
			// null, modeType stays null, which equals neither TDMMode nor PAoTDMMode in the
			// comparisons further down.
			modeType = modelTRSCM.getMyTRENEmo().getMyModeType();
		} catch (NullPointerException npe) {
			EMLogger.logError("TRENeMo is absent in TRSCMData.", npe);
			modeType = ModeType.TDMMode;
		}
		try {
			// Uses the same fallback as the mode, with E1 as the PIU type; myPIUType is only ever
			// passed to TransmissionUtilities when interface IDs are converted for TDM-based
			// modes.
			myPIUType = modelTRSCM.getMyTRENEmo().getPiuType();
		} catch (NullPointerException npe) {
			EMLogger.logError("TRENeMo is absent in TRSCMData.", npe);
			myPIUType = PIUType.TYPE_E1;
		}
	}

	/**
	 * Gets the AbisTermination and AbisMapping container classes and creates the create/update/delete/exist xml
	 * objects.
	 *
	 * @return - true if writing is successful
	 */

	public boolean writeAbisSignalDetails() {

		// Get the abis termination MOs per operation.

		AbisTerminationmo createAbisTerminationMO = null;
		AbisTerminationmo deleteAbisTerminationMO = null;
		AbisTerminationmo existAbisTerminationMO = null;
		AbisTerminationmo updateAbisTerminationMO = null;

		if (modeltrsCMData.getMyAbisTerminationList() != null) {
			ArrayList tempModelAbisTerminationList = modeltrsCMData.getMyAbisTerminationList();
			int listSize = tempModelAbisTerminationList.size();

			// Surplus entries are ignored rather than rejected. With a maximum of 1 and three
			// entries, only entry 0 is examined, and the method can still return true.
			if (listSize > abisTerminationCardinality.getMaximumCardinality()) {
				EMLogger.logError("AbisTermination mo instances greater than maximum.");
				listSize = abisTerminationCardinality.getMaximumCardinality();
			}
			// Each operation keeps the last matching entry: with CREATE entries at positions 0 and
			// 2, createAbisTerminationMO holds the result of copy() on entry 2. AUTO fills the
			// exist variable, and any other operation value is skipped, so such an MO is never
			// written.
			for (int i = 0; i < listSize; i++) {
				if (((AbisTerminationmo) tempModelAbisTerminationList.get(i)).getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
					createAbisTerminationMO = ((AbisTerminationmo) tempModelAbisTerminationList.get(i)).copy();

				} else if (((AbisTerminationmo) tempModelAbisTerminationList.get(i)).getMyOperationAtrb() == MoAttributeTagOperationValueType.DELETE) {
					deleteAbisTerminationMO = ((AbisTerminationmo) tempModelAbisTerminationList.get(i)).copy();
				} else if (((AbisTerminationmo) tempModelAbisTerminationList.get(i)).getMyOperationAtrb() == MoAttributeTagOperationValueType.AUTO) {
					existAbisTerminationMO = ((AbisTerminationmo) tempModelAbisTerminationList.get(i)).copy();
				} else if (((AbisTerminationmo) tempModelAbisTerminationList.get(i)).getMyOperationAtrb() == MoAttributeTagOperationValueType.UPDATE) {
					updateAbisTerminationMO = ((AbisTerminationmo) tempModelAbisTerminationList.get(i)).copy();
				}
			}
		} else if (abisTerminationCardinality.getMinimumCardinality() != 0) {
			// A missing termination list fails the write only when the cardinality demands at
			// least one instance. False is returned before anything has been added to the RAML;
			// otherwise all four termination MOs simply stay null.
			EMLogger.logError("Mandatory AbisTermination mo missing.");
			return false;

		}

		AbisMappingmo abisMappingMoCreate = null;
		AbisMappingmo abisMappingMoDelete = null;
		AbisMappingmo abisMappingMoExist = null;
		AbisMappingmo abisMappingMoUpdate = null;

		// Applies the same per-operation selection as for terminations, capped by the AbisMapping
		// cardinality instead.
		if (modeltrsCMData.getMyAbisMappingList() != null) {
			ArrayList tempModelAbisMappingList = modeltrsCMData.getMyAbisMappingList();
			int listSize = tempModelAbisMappingList.size();

			if (listSize > abisMappingCardinality.getMaximumCardinality()) {
				EMLogger.logError("AbisMapping mo instances greater than maximum.");
				listSize = abisMappingCardinality.getMaximumCardinality();
			}
			for (int i = 0; i < listSize; i++) {
				if (((AbisMappingmo) tempModelAbisMappingList.get(i)).getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE) {
					abisMappingMoCreate = ((AbisMappingmo) tempModelAbisMappingList.get(i)).copy();
				} else if (((AbisMappingmo) tempModelAbisMappingList.get(i)).getMyOperationAtrb() == MoAttributeTagOperationValueType.DELETE) {
					abisMappingMoDelete = ((AbisMappingmo) tempModelAbisMappingList.get(i)).copy();
				} else if (((AbisMappingmo) tempModelAbisMappingList.get(i)).getMyOperationAtrb() == MoAttributeTagOperationValueType.AUTO) {
					abisMappingMoExist = ((AbisMappingmo) tempModelAbisMappingList.get(i)).copy();
				} else if (((AbisMappingmo) tempModelAbisMappingList.get(i)).getMyOperationAtrb() == MoAttributeTagOperationValueType.UPDATE) {
					abisMappingMoUpdate = ((AbisMappingmo) tempModelAbisMappingList.get(i)).copy();
				}

			}
		} else if (abisMappingCardinality.getMinimumCardinality() != 0) {
			// This case is logged at info level rather than as an error, but it also returns false
			// before any RAML is produced.
			EMLogger.logInfo("Mandatory AbisMapping mo missing.");
			return false;
		}

		// Pruning works on the pairs selected above. A dropped MO is also removed from the model's
		// own list through ArrayList.remove, which matches list entries by equals.
		if (modeltrsCMData != null) {
			ArrayList abisTerminationList = modeltrsCMData.getMyAbisTerminationList();
			ArrayList abisMappingList = modeltrsCMData.getMyAbisMappingList();
			if (abisMappingList != null) {
				// Mappings are pruned first because the termination test below looks at the
				// already pruned mapping. A termination without an OMUSIG interface survives only
				// if its mapping is still non-null and has allocation lists.
				abisMappingMoDelete = removeAbisMappingMo(abisMappingList, deleteAbisTerminationMO, abisMappingMoDelete);
				abisMappingMoCreate = removeAbisMappingMo(abisMappingList, createAbisTerminationMO, abisMappingMoCreate);
				abisMappingMoExist = removeAbisMappingMo(abisMappingList, existAbisTerminationMO, abisMappingMoExist);
				abisMappingMoUpdate = removeAbisMappingMo(abisMappingList, updateAbisTerminationMO, abisMappingMoUpdate);
			}

			if (abisTerminationList != null) {
				// In PAoTDMMode every termination passes this step, so a non-null termination is
				// written even without OMUSIG or mapping data.
				deleteAbisTerminationMO = removeAbisTerminationMo(abisTerminationList, deleteAbisTerminationMO, abisMappingMoDelete);
				createAbisTerminationMO = removeAbisTerminationMo(abisTerminationList, createAbisTerminationMO, abisMappingMoCreate);
				existAbisTerminationMO = removeAbisTerminationMo(abisTerminationList, existAbisTerminationMO, abisMappingMoExist);
				updateAbisTerminationMO = removeAbisTerminationMo(abisTerminationList, updateAbisTerminationMO, abisMappingMoUpdate);
			}
		}
		// formatAbisDetails returns at once for a pair with either side null, so only complete
		// pairs get the OMUSIG item placed in allocation list 0.
		formatAbisDetails(createAbisTerminationMO, abisMappingMoCreate);
		formatAbisDetails(deleteAbisTerminationMO, abisMappingMoDelete);
		formatAbisDetails(existAbisTerminationMO, abisMappingMoExist);
		formatAbisDetails(updateAbisTerminationMO, abisMappingMoUpdate);

		// Must follow formatAbisDetails: populateAbisMappingMO, getInterfaceID and
		// createTRXInterfaceMap treat list 0 as the OMUSIG interface, and only formatAbisDetails
		// sets up that layout.
		populateAbisMos(createAbisTerminationMO, deleteAbisTerminationMO, existAbisTerminationMO, updateAbisTerminationMO, abisMappingMoUpdate, abisMappingMoCreate, abisMappingMoDelete, abisMappingMoExist);

		// True only means the mandatory model lists were present. Conflicts and missing mandatory
		// values show up as error-wrapped parameter names in the RAML, not in this result.
		return true;
	}

	/**
	 * Removes the conditional AbisMapping MO's.
	 *
	 * @param abisMappingList
	 *            -
	 * @param terminationMo
	 *            -
	 * @param mappingMo
	 *            -
	 * @return AbisMappingmo -
	 */
	private AbisMappingmo removeAbisMappingMo(ArrayList abisMappingList, AbisTerminationmo terminationMo, AbisMappingmo mappingMo) {
		// Returns the mapping unchanged while it is required. Otherwise it asks the list to remove
		// it and returns null, so the caller drops it from the pair. A null mappingMo is never
		// required; remove(null) on an ArrayList removes the first null entry, if there is one.
		if (!isAbisMappingMoRequired(terminationMo, mappingMo)) {
			abisMappingList.remove(mappingMo);
			mappingMo = null;
		}
		return mappingMo;
	}

	/**
	 * Removes the conditional AbisTermination MO's.
	 *
	 * @param abisTerminationList
	 *            -
	 * @param terminationMo
	 *            -
	 * @param mappingMo
	 *            -
	 * @return AbisTerminationmo -
	 */
	private AbisTerminationmo removeAbisTerminationMo(ArrayList abisTerminationList, AbisTerminationmo terminationMo, AbisMappingmo mappingMo) {
		// Follows the same pattern for terminations. mappingMo arrives already pruned, so a
		// mapping dropped just before can also cause its termination to be dropped.
		if (!isAbisTerminationRequired(terminationMo, mappingMo)) {
			abisTerminationList.remove(terminationMo);
			terminationMo = null;
		}
		return terminationMo;
	}

	/**
	 * populates the RAML by calling the container class functions which in turn calls the container class.
	 *
	 * @param createAbisTerminationMO
	 *            -
	 * @param deleteAbisTerminationMO
	 *            -
	 * @param existAbisTerminationMO
	 *            -
	 * @param updateAbisTerminationMO
	 *            -
	 * @param abisMappingMoUpdate
	 *            -
	 * @param abisMappingMoCreate
	 *            -
	 * @param abisMappingMoDelete
	 *            -
	 * @param abisMappingMoExist
	 *            -
	 */
	private void populateAbisMos(AbisTerminationmo createAbisTerminationMO, AbisTerminationmo deleteAbisTerminationMO, AbisTerminationmo existAbisTerminationMO, AbisTerminationmo updateAbisTerminationMO, AbisMappingmo abisMappingMoUpdate, AbisMappingmo abisMappingMoCreate,
			AbisMappingmo abisMappingMoDelete, AbisMappingmo abisMappingMoExist) {
		// Terminations are written first, in the fixed order create, delete, exist, update. This
		// order decides their position in the RAML and which OMUSIG result the mapping step then
		// sees.
		if (createAbisTerminationMO != null) {
			populateAbisTerminationMO(ramlTRSCmData, createAbisTerminationMO);
		}
		if (deleteAbisTerminationMO != null) {
			populateAbisTerminationMO(ramlTRSCmData, deleteAbisTerminationMO);
		}
		if (existAbisTerminationMO != null) {
			populateAbisTerminationMO(ramlTRSCmData, existAbisTerminationMO);
		}

		if (updateAbisTerminationMO != null) {
			populateAbisTerminationMO(ramlTRSCmData, updateAbisTerminationMO);
		}

		// get the "abisMappingDownloadEnabled" mo
		TRENEmo treNeMo = modeltrsCMData.getMyTRENEmo();
       		DownloadAbisMappingStatusType abisMappingStatus = null;

		// When TRENEmo is absent or holds no status, NO is used, and with NO every mapping passes
		// the checks below.
		if (treNeMo != null) {
			abisMappingStatus = treNeMo.getAbisMappingDownloadEnabled();
		}
		if (null == abisMappingStatus) {
			// default is NO
			abisMappingStatus = DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO;
		}

		// Any exception from here on, including from the controller lookup or its getters, is
		// logged and ends the mapping step. Mappings later in the create, delete, exist, update
		// order are then not written either, although their terminations already were.
		try
		{
			// To retrieve the commissioning link TRS Controller reference
			UIControllerIDType controllerTRSRef = UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID;
			// The controller is fetched once per call, but it is dereferenced only when the first
			// two conditions of a test below are false, that is, status YES with no traffic found.
			TransmissionMainCommWizardUIController transmissionCommCtrlRef = (TransmissionMainCommWizardUIController) (WizardControllerRepository.getUIController(controllerTRSRef));

		// A mapping is written after its termination in three cases: mapping download is NO; it is
		// YES and istrafficAllocated finds traffic; or the traffic controller's allow-allocation
		// option is on. Example: status YES, no traffic and the option off leaves the create
		// termination in the RAML without its mapping.
		if (createAbisTerminationMO != null && abisMappingMoCreate != null) {
			 if ((abisMappingStatus.equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES) && istrafficAllocated(abisMappingMoCreate, createAbisTerminationMO)) ||
					 abisMappingStatus.equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO) ||
					 transmissionCommCtrlRef.getTrafficCtrlRef().isAllowAllocationFromBTSManagerEnabled()) 
			{
				populateAbisMappingMO(ramlTRSCmData, abisMappingMoCreate, createAbisTerminationMO);
			}
		}
		if (deleteAbisTerminationMO != null && abisMappingMoDelete != null) {
			 if ((abisMappingStatus.equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES) && istrafficAllocated(abisMappingMoDelete, deleteAbisTerminationMO)) ||
					 abisMappingStatus.equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO) ||
					 transmissionCommCtrlRef.getTrafficCtrlRef().isAllowAllocationFromBTSManagerEnabled()) 
			{
				populateAbisMappingMO(ramlTRSCmData, abisMappingMoDelete, deleteAbisTerminationMO);
			}
		}
		if (existAbisTerminationMO != null && abisMappingMoExist != null) {
			 if ((abisMappingStatus.equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES) && istrafficAllocated(abisMappingMoExist, existAbisTerminationMO)) ||
					 abisMappingStatus.equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO) ||
					 transmissionCommCtrlRef.getTrafficCtrlRef().isAllowAllocationFromBTSManagerEnabled()) 
			{
				populateAbisMappingMO(ramlTRSCmData, abisMappingMoExist, existAbisTerminationMO);
			}
		}
		if (updateAbisTerminationMO != null && abisMappingMoUpdate != null) {
			 if ((abisMappingStatus.equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES) && istrafficAllocated(abisMappingMoUpdate, updateAbisTerminationMO)) ||
					 abisMappingStatus.equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO) ||
					 transmissionCommCtrlRef.getTrafficCtrlRef().isAllowAllocationFromBTSManagerEnabled()) 
			{
				populateAbisMappingMO(ramlTRSCmData, abisMappingMoUpdate, updateAbisTerminationMO);
			}
		}

	      }
	      catch(Exception e)
	      {
		EMLogger.logError("Controller Reference not found.",e);
	      }
	
	}
public boolean istrafficAllocated(AbisMappingmo mappingMO,AbisTerminationmo termMO)
	{

		// Decides whether a pair carries traffic and returns at the first of three checks that
		// succeeds: an allocation item with a traffic slot, a remaining reference on the OMUSIG
		// interface, or more counted items than references. It runs after formatAbisDetails has
		// put the OMUSIG item, with ID ZERO and traffic TS INVALID_VALUE, at the head of list 0.
		boolean result = false;
		int noOfItems=0;
		AbisMappingmo myAbisMappingmo=mappingMO;
		AbisTerminationmo myAbisTerminationmo=termMO;

		// Both sides are needed; a null termination or mapping is logged and reported as no
		// traffic.
		if(null != myAbisMappingmo && null != myAbisTerminationmo)
		{
						ArrayList myList = myAbisMappingmo.getAbisSignalAllocationsItemList();
						if(null != myList && !myList.isEmpty())
						{
							for (int i = 0; i < myList.size(); i++)
							{
								// Each outer entry is itself a list of AbisSignalAllocationsItem
								// for one interface; null or empty inner lists are skipped.
								ArrayList myAbisSigAllItemsList=(ArrayList)myList.get(i);
								if(null != myAbisSigAllItemsList && !myAbisSigAllItemsList.isEmpty())
								{
									for (int j = 0; j < myAbisSigAllItemsList.size(); j++) {
										if(null != myAbisSigAllItemsList.get(j))
										{
											AbisSignalAllocationsItem myItem = (AbisSignalAllocationsItem)myAbisSigAllItemsList.get(j);
											if(null != myItem && null != myItem.getMyAbisSigID())
											{
												// An item counts as traffic when its signal ID is
												// set and is not ZERO, and its traffic TS is
												// non-null. The OMUSIG item never qualifies because
												// its ID is ZERO.
												if(null != myItem && null != myItem.getMyAbisSigID() && myItem.getMyAbisSigID() != SignalTrxIDType.ZERO && null != myItem.getMyAbisTrafficTS())
												{
													return true;
												}
												// Items that have a signal ID but carry no traffic,
												// the OMUSIG item included, are counted for the last
												// check; items with a null ID are not counted.
												noOfItems++;
											}
										}
									}
								}
							}

						}
						// formatAbisDetails has already removed the first reference it matched on
						// the OMUSIG interface, so this loop looks only at the references left
						// after that.
						if (null != myAbisTerminationmo.getMyReferenceTimeslotsList() && !myAbisTerminationmo.getMyReferenceTimeslotsList().isEmpty()) {
							ArrayList refList = myAbisTerminationmo.getMyReferenceTimeslotsList();
							InterfaceIDType omusigInterface = myAbisTerminationmo.getMyOmusigInterface();
							for (int i = 0; i < refList.size(); i++) {
								ReferenceTimeslotsItem myReferenceTimeslotsItem=(ReferenceTimeslotsItem)refList.get(i);
								// getExtraSB is compared with equals, so each non-null reference
								// must have a non-null extra signal bus at this point.
								if(null != myReferenceTimeslotsItem && myReferenceTimeslotsItem.getExtraSB().equals(omusigInterface))
								{
									return true;
								}
							}
						}
						// The last check asks whether the counted items minus one exceed the
						// number of references. Example: the OMUSIG item plus two non-traffic
						// items give noOfItems 3, and with one reference left, 3 - 1 = 2 > 1 gives
						// true; with two references left it gives false. A null reference list
						// skips the check.
						if(null != myAbisTerminationmo.getMyReferenceTimeslotsList() && noOfItems-1>myAbisTerminationmo.getMyReferenceTimeslotsList().size())
						{
							result=true;
						}
		}

		else
		{
			EMLogger.logError("null parameters encountered");
			return result;
		}
		return result;

	}
	/**
	 * This function looks at the model and checks if the abisTermination mo is also required or not. It checks
	 * anyone of the attribute is present, If it is not there then the abisTermination mo is not required.
	 *
	 * @param abisTermMo -
	 * @param abisMapping -
	 *
	 * @return - true if present else false
	 */
	private boolean isAbisTerminationRequired(AbisTerminationmo abisTermMo, AbisMappingmo abisMapping) {
		// A termination is always required in PAoTDMMode. Otherwise it is dropped only when it is
		// null or lacks an OMUSIG interface and its mapping is null or has no allocation lists; an
		// empty outer allocation list counts as none.
		boolean blnRequired = true;
		if (modeType == ModeType.PAoTDMMode) {
			blnRequired = true;
		} else if (abisTermMo == null || abisTermMo.getMyOmusigInterface() == null) {
			if (abisMapping == null || abisMapping.getAbisSignalAllocationsItemList() == null || abisMapping.getAbisSignalAllocationsItemList().isEmpty()) {
				blnRequired = false;
			}
		}
		return blnRequired;
	}

	/**
	 * checks the requirement of abismapping.
	 *
	 * @param abisTermMo
	 *            -
	 * @param abisMapping
	 *            -
	 * @return - true -
	 */
	private boolean isAbisMappingMoRequired(AbisTerminationmo abisTermMo, AbisMappingmo abisMapping) {
		// A mapping is required unless it is null, or unless it has no allocation lists and its
		// termination is null or lacks an OMUSIG interface. Example: a mapping with an empty
		// allocation list is kept when its termination has an OMUSIG interface, because
		// formatAbisDetails will add the OMUSIG list to it.
		boolean blnRequired = true;
		if (abisMapping == null) {
			blnRequired = false;
		}
		// multiple condition checks
		else if ((abisMapping.getAbisSignalAllocationsItemList() == null || abisMapping.getAbisSignalAllocationsItemList().isEmpty())) {
			if (abisTermMo == null || abisTermMo.getMyOmusigInterface() == null) {
				blnRequired = false;
			}
		}
		return blnRequired;
	}

	/**
	 * Segregates the Abis termination and mapping details based on the location on MML.
	 *
	 * @param abisTerminationMO
	 *            -
	 * @param mappingMoCreate
	 *            -
	 */
	private void formatAbisDetails(AbisTerminationmo abisTerminationMO, AbisMappingmo mappingMoCreate) {
		// Both MOs of a pair are needed: the OMUSIG item is built from the termination and stored
		// in the mapping.
		if (abisTerminationMO == null || mappingMoCreate == null) {
			EMLogger.logInfo("Both Termination and mapping Mos are required (shouldn't be null).");
			return;
		}
		// Create a object for OMU SIG
		// & intialize the data using the OMU Sig
		AbisSignalAllocationsItem omusig = new AbisSignalAllocationsItem();
		// The OMUSIG signal becomes an allocation item with ID ZERO, type NORMAL and traffic TS
		// INVALID_VALUE, taking its TS, width and position from the termination.
		// istrafficAllocated and populateAbisMappingMO recognise it by the ZERO ID.
		omusig.setMyAbisSigID(SignalTrxIDType.ZERO);
		omusig.setMyAbisSigTS(abisTerminationMO.getMyOmusigTS());
		omusig.setMyAbisSigType(AbisSignalType.NORMAL);
		omusig.setMyAbisSigWidth(abisTerminationMO.getMyOmusigWidth());
		omusig.setMyAbisTrafficTS(SignalTimeSlotType.INVALID_VALUE);
		omusig.setMyAbisSigPos(abisTerminationMO.getMyOmusigPos());

		// create an ArrayList and insert the OMUSIG object
		ArrayList arrListWithOMUSIG = new ArrayList();
		arrListWithOMUSIG.add(omusig);
		// Call to check if any reference time slot are allocated on the same
		// interface as the OMUSig
		InterfaceIDType omusigInterface = abisTerminationMO.getMyOmusigInterface();
		// Match the extra signal bus of the references with the omusig interface
		int iAbisSigIndex = searchRefernceTimeSlot(abisTerminationMO, omusigInterface);
		// call to get reference to the abis allocated item list
		ArrayList arrAbisSignalAllocItemList = mappingMoCreate.getAbisSignalAllocationsItemList();
		// A mapping without allocation lists gets a new empty outer list, so the OMUSIG list
		// always has a place to go.
		if (arrAbisSignalAllocItemList == null) {
			arrAbisSignalAllocItemList = new ArrayList();
			mappingMoCreate.setAbisSignalAllocationsItemList(arrAbisSignalAllocItemList);
		}
		// A reference on the OMUSIG interface is taken to share its index with that interface's
		// allocation list. That list is appended behind the OMUSIG item and the reference is
		// deleted. Example: references SB1, SB2, SB3 with OMUSIG on SB2 and lists A, B, C end as
		// lists [OMUSIG+B], A, C and references SB1, SB3, so list k still pairs with reference k-1
		// after the insert at index 0.
		if (iAbisSigIndex != -1) {
			// With no allocation lists at all, only the reference is removed, and the new list 0
			// holds the OMUSIG item alone.
			if (arrAbisSignalAllocItemList.size() > 0) {
				// get the signals allocated on this source
				ArrayList arrSignalsOnOMUSigInterface = (ArrayList) arrAbisSignalAllocItemList.get(iAbisSigIndex);
				// since we need to append it to OMUSigItemList
				// remove it from the abis signal allocation list
				arrAbisSignalAllocItemList.remove(iAbisSigIndex);
				// The entry at that index has already been removed from the outer list even when
				// it was null; in that case only the OMUSIG item fills list 0.
				if (arrSignalsOnOMUSigInterface != null) {
					// add this to the list
					arrListWithOMUSIG.addAll(arrSignalsOnOMUSigInterface);
				}
			}
			// remove it from the reference time slot list
			abisTerminationMO.getMyReferenceTimeslotsList().remove(iAbisSigIndex);
		}
		// add arrList with OMUSIG to allocation item list
		arrAbisSignalAllocItemList.add(0, arrListWithOMUSIG);
		// now check for ReferenceTimeslotsList if it is empty then set it to
		// null
		ArrayList referenceTimeslotsList = abisTerminationMO.getMyReferenceTimeslotsList();
		// An empty reference list is replaced by null. populateReferenceTimeSlotItem writes a
		// reference list whenever it is non-null, so an empty one would otherwise still be
		// emitted.
		if (referenceTimeslotsList != null) {
			if (referenceTimeslotsList.isEmpty()) {
				abisTerminationMO.setMyReferenceTimeslotsList(null);
			}
		}
		// now check if there is any abis signal allocation list for EDAP
		// if list is empty then set that to null
		ArrayList arrEDAPListOfList = mappingMoCreate.getEdapAllocationsItemList();
		// The EDAP outer list is set to null when every inner list is null or empty, so
		// populateAbisMappingMO writes no EDAP list. Example: [[], null] becomes null, while [[],
		// [item]] is kept whole, its empty inner list included.
		if (arrEDAPListOfList != null) {
			int edapListSize = arrEDAPListOfList.size();
			ArrayList arrEDAPItems;
			boolean blnNoEDAPSpecified = true;
			for (int edapListIndex = 0; edapListIndex < edapListSize; edapListIndex++) {
				arrEDAPItems = (ArrayList) arrEDAPListOfList.get(edapListIndex);
				if (arrEDAPItems != null && arrEDAPItems.size() != 0) {
					blnNoEDAPSpecified = false;
					break;
				}
			}
			// if the edap list is empty then set the EDAP list to null
			if (blnNoEDAPSpecified) {
				mappingMoCreate.setEdapAllocationsItemList(null);
			}
		}
	}

	/**
	 * Searches the reference time slot list for the interface in question and returns the index of the first
	 * reference whose extra signal bus is that interface.
	 *
	 * @param abisTerminationMO
	 *            -
	 * @param interfaceID
	 *            -
	 * @return - the index, or -1 if not found
	 */
	private int searchRefernceTimeSlot(AbisTerminationmo abisTerminationMO, InterfaceIDType interfaceID) {
		// Returns the index of the first reference whose extra signal bus is the same object as
		// interfaceID (compared with ==), or -1 when none matches or when the list or interface is
		// null. Every element must be a non-null ReferenceTimeslotsItem.
		int index = -1;
		ArrayList arrRefIF = abisTerminationMO.getMyReferenceTimeslotsList();

		if (arrRefIF != null && interfaceID != null) {
			int refSize = arrRefIF.size();
			for (int i = 0; i < refSize; i++) {
				// get the extra signal bus and check if it is the same as in
				// question
				ReferenceTimeslotsItem refItem = (ReferenceTimeslotsItem) arrRefIF.get(i);
				if (refItem.getExtraSB() == interfaceID) {
					index = i;
					break;
				}
			}
		}
		return index;
	}

	/**
	 * Creates Abis Mapping MO data in the RAML data.
	 *
	 * @param ramlTRSCm
	 *            -
	 * @param modelAbisMapping
	 *            -
	 */
	protected void populateAbisMappingMO(RAMLCMData ramlTRSCm, AbisMappingmo modelAbisMapping, AbisTerminationmo abisTerminationMO) {
		// Builds one RAML MO for the mapping in this order: its attributes, one named list per
		// allocation list that still has items, then the EDAP list, and finally adds the MO to
		// ramlTRSCm. It expects formatAbisDetails to have run, because validation and interface
		// lookup treat list 0 as the OMUSIG interface.
		RAMLManagedObject ramlAbisMapping = new RAMLManagedObject();

		populateAttributes(ramlAbisMapping, modelAbisMapping);

		// Each outer entry is one interface's allocation list; a null entry produces a RAML list
		// with no items, which is then not added.
		ArrayList tempmodelAbisSigListOfList = modelAbisMapping.getAbisSignalAllocationsItemList();
		if (tempmodelAbisSigListOfList != null) {
			int modelAbisSigListOfListSize = tempmodelAbisSigListOfList.size();
			RAMLItemList ramlAbisSigItemList = null;
			for (int i = 0; i < modelAbisSigListOfListSize; i++) {
				ramlAbisSigItemList = new RAMLItemList();
				// List names are numbered from 1, so outer index 0 (the OMUSIG interface) gets the
				// suffix 1 and index 2 gets the suffix 3.
				ramlAbisSigItemList.setName(ListNamesType.ABISSIGNALSOURCEALLOCATIONS.getListNamesTypeStr() + (i + 1));
				if (tempmodelAbisSigListOfList.get(i) != null) {
					ArrayList modelAbisSigList = (ArrayList) tempmodelAbisSigListOfList.get(i);
					int modelAbisSigListSize = modelAbisSigList.size();
					// Resolves this list's interface for the conflict check; a missing reference
					// yields null, which is passed on to the validator unchanged.
					InterfaceIDType interfaceID = getInterfaceID(i, abisTerminationMO);
					RAMLItem item = null;
					for (int j = 0; j < modelAbisSigListSize; j++) {
						boolean isAbisSigAllocItemValid = false;
						AbisSignalAllocationsItem modelItem = (AbisSignalAllocationsItem) modelAbisSigList.get(j);

						item = new RAMLItem();

						if (modelItem.getMyAbisSigID() == SignalTrxIDType.ZERO) {
							// OMUSIG item takes the OMUSIG validation result.
							isAbisSigAllocItemValid = isOMUSIGValid;
						} else {
							// Non-OMUSIG items start as invalid. They become valid only when the
							// cardinality makes the signal TS mandatory and the TCH/TRXSIG
							// conflict check on this interface succeeds; in every other case their
							// parameter names are error-wrapped.
							if (abisMappingCardinality.isAbisSigTSMandatory()) {
								if (conflictValidation.validateTCH_TRXSIGConflict(interfaceID, modelItem).getValidationResult() == ResultType.VALRES_SUCCESS) {
									isAbisSigAllocItemValid = true;
								}
							}
						}

					// The controller is looked up again for each item. If the lookup or a
					// controller call throws, the error is logged and the item is still written,
					// because the skip is not reached.
					try
					{
						        // To retrieve the commissioning link TRS Controller reference
							UIControllerIDType controllerTRSRef = UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID;
							TransmissionMainCommWizardUIController transmissionCommCtrlRef = (TransmissionMainCommWizardUIController) (WizardControllerRepository.getUIController(controllerTRSRef));

							TrafficUIController trafficCtrlRef = transmissionCommCtrlRef.getTrafficCtrlRef();

							if(null != trafficCtrlRef)
							{
								// An item is left out when its signal ID is among the traffic
								// controller's reference signal values and the controller reports
								// no TCH allocated for it. It must also differ from the reference
								// signal recorded for this termination's OMUSIG interface; that
								// last test uses != and so compares by identity. Without a traffic
								// controller no item is skipped.
								if(trafficCtrlRef.getReferenceSignalsList().containsValue(modelItem.getMyAbisSigID()) && !trafficCtrlRef.isTCHAllocated(modelItem) && trafficCtrlRef.getReferenceSignalsList().get(abisTerminationMO.getMyOmusigInterface()) != modelItem.getMyAbisSigID())
								{
								 continue;
								}
							}
								
					}
					catch(Exception e)
					{
					   EMLogger.logError("Controller Reference not found.",e);
					} 			
					// Fills the RAML item from the model item; the validity flag decides whether
					// each present field is written with a plain or an error-wrapped name.
					populateAbisMappingMOAbisSigAllocationItem(modelItem, item, isAbisSigAllocItemValid, abisTerminationMO);
				

						ramlAbisSigItemList.add(item);

					}

				}
				// Add the item list if there are atleast one item in the list
				if (!(ramlAbisSigItemList.getItems().isEmpty())) {
					// A list whose items were all skipped is left out, so the numbering in names
					// can have gaps: if list 2 is emptied, the MO holds lists ending in 1 and 3.
					ramlAbisMapping.addList(ramlAbisSigItemList);
				}
			}
		}

		ArrayList tempmodelEDAPListOfList = modelAbisMapping.getEdapAllocationsItemList();
		// The TRX-to-interface map is built from the whole allocation layout before the EDAP loop,
		// because each EDAP item is checked on the interface its TRX is allocated on.
		Map mapTRXIF = createTRXInterfaceMap(modelAbisMapping, abisTerminationMO);
		RAMLItemList ramlEDAPItemList = null;
		ramlEDAPItemList = new RAMLItemList();
		ramlEDAPItemList.setName(ListNamesType.EDAPALLOCATIONS.getListNamesTypeStr());
		// A single EDAP list collects the items of every inner EDAP list. It is added whenever the
		// outer list is non-null, even if all inner lists are null and it stays empty.
		if (tempmodelEDAPListOfList != null) {
			int modelEDAPListOfListSize = tempmodelEDAPListOfList.size();
			for (int i = 0; i < modelEDAPListOfListSize; i++) {
				if (tempmodelEDAPListOfList.get(i) != null) {
					ArrayList modelEDAPList = (ArrayList) tempmodelEDAPListOfList.get(i);
					int modelEDAPListSize = modelEDAPList.size();
					RAMLItem item = null;
					for (int j = 0; j < modelEDAPListSize; j++) {

						boolean isEDAPItemValid = false;

						EdapAllocationsItem modelItem = (EdapAllocationsItem) modelEDAPList.get(j);
						item = new RAMLItem();
						// A TRX with no entry in the map passes null as the interface to
						// validateEDAPConflict.
						if (conflictValidation.validateEDAPConflict((InterfaceIDType) (mapTRXIF.get(modelItem.getTrxId())), modelItem).getValidationResult() == ResultType.VALRES_SUCCESS) {
							isEDAPItemValid = true;
						}
						populateAbisMappingMOEDAPAllocationItem(modelItem, item, isEDAPItemValid);
						ramlEDAPItemList.add(item);
					}
				}
			}
			ramlAbisMapping.addList(ramlEDAPItemList);
		}
		// The mapping MO is appended after its termination MO, which populateAbisMos wrote earlier
		// in the same call.
		ramlTRSCm.addMO(ramlAbisMapping);
	}

	/**
	 * To create a TRX vs Interface Map which is later used to verify the EDAP conflict.
	 *
	 * @param mappingmo
	 *            - AbisMappingMO
	 * @param abisTerminationMO
	 *            - AbisTerminationMO
	 * @return the mappping of TRX ID and the signal bus it is allocated on
	 */
	private Map createTRXInterfaceMap(AbisMappingmo mappingmo, AbisTerminationmo abisTerminationMO) {

		// Walks the allocation lists in the layout formatAbisDetails built and records, for each
		// signal ID, the interface of the list holding it. A later list overwrites an earlier one
		// for the same ID. Example: OMUSIG on SB2 with list 0 holding ZERO and TRX1, and reference
		// 0 on SB1 with list 1 holding TRX2, give {ZERO:SB2, TRX1:SB2, TRX2:SB1}.
		Map mapTRXInterface = new HashMap();

		DownloadAbisMappingStatusType abisMappingStatus = null;
		boolean isAbisMappingEnabled = false;
		// get the abis mapping enabled status
		if (modeltrsCMData.getMyTRENEmo() != null) {
			abisMappingStatus = modeltrsCMData.getMyTRENEmo().getAbisMappingDownloadEnabled();
		}

		try {
			if (abisMappingStatus != null) {
				if (abisMappingStatus.equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES)) {
					isAbisMappingEnabled = true;
				} else {
					isAbisMappingEnabled = false;
				}
			} else {
				isAbisMappingEnabled = false;
			}

			InterfaceIDType ifID = null;
			// index of the abisMappingList
			int indexOfMappingList = 0;
			ArrayList arrAbisMappingsList = mappingmo.getAbisSignalAllocationsItemList();
			// List 0 is mapped to the OMUSIG interface only when the termination has one. The
			// outer list must then be non-null and non-empty, as formatAbisDetails leaves it for a
			// complete pair.
			if (abisTerminationMO.getMyOmusigInterface() != null) {
				// the first allocation list belongs to the OMUSIG interface
				ifID = abisTerminationMO.getMyOmusigInterface();
				ArrayList arrAllocOnOMUSIGIf = (ArrayList) arrAbisMappingsList.get(indexOfMappingList);
				int iItemsOnImusigIFNum = arrAllocOnOMUSIGIf.size();
				for (int index = 0; index < iItemsOnImusigIFNum; index++) {
					AbisSignalAllocationsItem item = (AbisSignalAllocationsItem) arrAllocOnOMUSIGIf.get(index);
					SignalTrxIDType trxID = item.getMyAbisSigID();
					// The OMUSIG item's ZERO ID is also entered, mapped to the OMUSIG interface.
					mapTRXInterface.put(trxID, ifID);
				}
				indexOfMappingList++;
			}
			ArrayList referenceTimeslotsList = abisTerminationMO.getMyReferenceTimeslotsList();
			if (referenceTimeslotsList != null) {
				if (referenceTimeslotsList.size() > 0) {
					int refIfNum = referenceTimeslotsList.size();
					for (int refIndex = 0; refIndex < refIfNum; refIndex++) {
						ReferenceTimeslotsItem refItem = (ReferenceTimeslotsItem) referenceTimeslotsList.get(refIndex);
						// A reference takes an allocation list only when it has no extra
						// protecting bus, or has a reference signal ID or a reference TS at BTS. A
						// reference that has only a protecting bus set is passed over without
						// using up a list index.
						if (refItem.getMyExtraProtectingSB() == null || refItem.getRefSigId() != null || refItem.getRefTSatBTS() != null) {
							ifID = refItem.getExtraSB();
							// Lists after index 0 are read only when there is more than one list
							// and the index is still in range. The index advances below either
							// way, so each qualifying reference keeps its own list position.
							if (arrAbisMappingsList != null && arrAbisMappingsList.size() > 1 && indexOfMappingList < arrAbisMappingsList.size()) {
								// map the allocations of this reference interface
								ArrayList arrAbisAllocs = (ArrayList) arrAbisMappingsList.get(indexOfMappingList);
								if (arrAbisAllocs != null) {
									int numAbisAllocs = arrAbisAllocs.size();
									for (int abisIndex = 0; abisIndex < numAbisAllocs; abisIndex++) {
										AbisSignalAllocationsItem item = (AbisSignalAllocationsItem) arrAbisAllocs.get(abisIndex);
										SignalTrxIDType trxID = item.getMyAbisSigID();
										mapTRXInterface.put(trxID, ifID);
									}
								}
							}
							indexOfMappingList++;
						}
					}
				}
			}
		} catch (ArrayIndexOutOfBoundsException ex) {
			// Only ArrayIndexOutOfBoundsException is caught; it is logged and the map built so far
			// is returned, and other exceptions reach the caller.
			EMLogger.logError("Exception occured while creating TRX map", ex);
		}
		return mapTRXInterface;
	}

	/**
	 * This function looks at the latest index of the signal list and returns interfaceID based on it. It works
	 * based on the assumption that OMUSIG will be added in the list of interface irrespective of its position in
	 * the m3map.
	 *
	 * @param sigItemsIndex
	 *            - allocation item index
	 * @param abisTerminationMO
	 *            - MOM
	 * @return the interfaceID
	 */
	private InterfaceIDType getInterfaceID(int sigItemsIndex, AbisTerminationmo abisTerminationMO) {
		// Index 0 gives the OMUSIG interface and index k gives the extra signal bus of reference
		// k-1, matching the layout formatAbisDetails builds. Example: index 2 gives reference 1's
		// bus.
		InterfaceIDType interfaceID = null;
		if (sigItemsIndex == 0) {
			interfaceID = abisTerminationMO.getMyOmusigInterface();
		} else {
			try {
				ArrayList arrRefList = abisTerminationMO.getMyReferenceTimeslotsList();
				ReferenceTimeslotsItem refItem = (ReferenceTimeslotsItem) arrRefList.get(sigItemsIndex - 1);
				interfaceID = refItem.getExtraSB();
			} catch (Exception e) {
				// A null reference list or a list too short for the index is logged here, and null
				// is returned as the interface.
				EMLogger.logError("Error encountered.Reference not allocated on all interfaces.", e);
			}
		}
		return interfaceID;
	}

	/**
	 * Populates the abis signal allocation details in XML.
	 *
	 * @param modelItem
	 *            -
	 * @param item
	 *            -
	 * @param isAbisSigAllocItemValid
	 *            -
	 * @param abisTerminationMO
	 *            -
	 */
	public void populateAbisMappingMOAbisSigAllocationItem(AbisSignalAllocationsItem modelItem, RAMLItem item, boolean isAbisSigAllocItemValid, AbisTerminationmo abisTerminationMO) {

		// Writes six fields in a fixed order. A present value gets its plain name when the item is
		// valid and an error-wrapped name otherwise. An absent value is written as an
		// error-wrapped name with an empty value only when the cardinality makes it mandatory, and
		// is left out otherwise.
		if (null != modelItem.getMyAbisSigID()) {
			if (isAbisSigAllocItemValid) {
				item.addParameter(new RAMLParameter(AbisAllocationListPnameValueType.ABIS_SIG_ID.getAbisAllocationListPnameValueTypeStr(), modelItem.getMyAbisSigID().getSignalTrxIDStr()));
			} else {
				item.addParameter(new RAMLParameter(addErrorString(AbisAllocationListPnameValueType.ABIS_SIG_ID.getAbisAllocationListPnameValueTypeStr()), modelItem.getMyAbisSigID().getSignalTrxIDStr()));
			}
		} else {
			// A missing signal ID is flagged whatever the validity flag says, since there is no
			// value to validate.
			if (abisMappingCardinality.isAbisSigIdMandatory()) {
				item.addParameter(new RAMLParameter(addErrorString(AbisAllocationListPnameValueType.ABIS_SIG_ID.getAbisAllocationListPnameValueTypeStr()), ""));
				EMLogger.logInfo("AbisSigID set to ");
			}
		}
		if (null != modelItem.getMyAbisSigTS()) {
			if (isAbisSigAllocItemValid) {
				item.addParameter(new RAMLParameter(AbisAllocationListPnameValueType.ABIS_SIG_TS.getAbisAllocationListPnameValueTypeStr(), modelItem.getMyAbisSigTS().getSignalTimeSlotStr()));
			} else {
				item.addParameter(new RAMLParameter(addErrorString(AbisAllocationListPnameValueType.ABIS_SIG_TS.getAbisAllocationListPnameValueTypeStr()), modelItem.getMyAbisSigTS().getSignalTimeSlotStr()));
			}
		} else {
			if (abisMappingCardinality.isAbisSigTSMandatory()) {
				item.addParameter(new RAMLParameter(addErrorString(AbisAllocationListPnameValueType.ABIS_SIG_TS.getAbisAllocationListPnameValueTypeStr()), ""));
				EMLogger.logInfo("AbisSigTS set to ");
			}
		}
		if (null != modelItem.getMyAbisSigPos()) {
			if (isAbisSigAllocItemValid) {
				item.addParameter(new RAMLParameter(AbisAllocationListPnameValueType.ABIS_SIG_POS.getAbisAllocationListPnameValueTypeStr(), modelItem.getMyAbisSigPos().getSignalPosTypeForSCFStr()));
			} else {
				item.addParameter(new RAMLParameter(addErrorString(AbisAllocationListPnameValueType.ABIS_SIG_POS.getAbisAllocationListPnameValueTypeStr()), modelItem.getMyAbisSigPos().getSignalPosTypeForSCFStr()));
			}
		} else {
			// From here on, the mandatory tests for position, width and type receive the signal
			// ID, so the cardinality can decide per signal; the ID may be null when it was absent
			// above.
			if (abisMappingCardinality.isAbisSigPosMandatory(modelItem.getMyAbisSigID())) {
				item.addParameter(new RAMLParameter(addErrorString(AbisAllocationListPnameValueType.ABIS_SIG_POS.getAbisAllocationListPnameValueTypeStr()), ""));
				EMLogger.logInfo("AbisSigPos set to ");
			}
		}
		if (null != modelItem.getMyAbisSigWidth()) {
			if (isAbisSigAllocItemValid) {
				item.addParameter(new RAMLParameter(AbisAllocationListPnameValueType.ABIS_SIG_WIDTH.getAbisAllocationListPnameValueTypeStr(), modelItem.getMyAbisSigWidth().getSigWidth()));
			} else {
				item.addParameter(new RAMLParameter(addErrorString(AbisAllocationListPnameValueType.ABIS_SIG_WIDTH.getAbisAllocationListPnameValueTypeStr()), modelItem.getMyAbisSigWidth().getSigWidth()));
			}
		} else {
			if (abisMappingCardinality.isAbisSigWidthMandatory(modelItem.getMyAbisSigID())) {
				item.addParameter(new RAMLParameter(addErrorString(AbisAllocationListPnameValueType.ABIS_SIG_WIDTH.getAbisAllocationListPnameValueTypeStr()), ""));
				EMLogger.logInfo("AbisSigWidth set to ");
			}
		}

		if (null != modelItem.getMyAbisSigType()) {
			if (isAbisSigAllocItemValid) {
				item.addParameter(new RAMLParameter(AbisAllocationListPnameValueType.ABIS_SIG_TYPE.getAbisAllocationListPnameValueTypeStr(), modelItem.getMyAbisSigType().getScfAbisSignalTypeStr()));
			} else {
				item.addParameter(new RAMLParameter(addErrorString(AbisAllocationListPnameValueType.ABIS_SIG_TYPE.getAbisAllocationListPnameValueTypeStr()), modelItem.getMyAbisSigType().getScfAbisSignalTypeStr()));
			}
		} else {
			if (abisMappingCardinality.isAbisSigTypeMandatory(modelItem.getMyAbisSigID())) {
				item.addParameter(new RAMLParameter(addErrorString(AbisAllocationListPnameValueType.ABIS_SIG_TYPE.getAbisAllocationListPnameValueTypeStr()), ""));
				EMLogger.logInfo("AbisSigType set to ");
			}
		}
		if (null != modelItem.getMyAbisTrafficTS()) {
			if (isAbisSigAllocItemValid) {
				item.addParameter(new RAMLParameter(AbisAllocationListPnameValueType.ABIS_TRAFFIC_TS.getAbisAllocationListPnameValueTypeStr(), modelItem.getMyAbisTrafficTS().getSignalTimeSlotStr()));
			} else {
				item.addParameter(new RAMLParameter(addErrorString(AbisAllocationListPnameValueType.ABIS_TRAFFIC_TS.getAbisAllocationListPnameValueTypeStr()), modelItem.getMyAbisTrafficTS().getSignalTimeSlotStr()));
			}
		} else {
			if (abisMappingCardinality.isAbisTrafficTSMandatory()) {
				item.addParameter(new RAMLParameter(addErrorString(AbisAllocationListPnameValueType.ABIS_TRAFFIC_TS.getAbisAllocationListPnameValueTypeStr()), ""));
				EMLogger.logInfo("AbisTrafficTS set to ");
			}
		}
	}

	/**
	 * Populates the EDAP allocation details in XML, adding error tags if the item is not valid.
	 *
	 * @param modelItem
	 *            -
	 * @param item
	 *            -
	 * @param isEDAPItemValid
	 *            -
	 */

	public void populateAbisMappingMOEDAPAllocationItem(EdapAllocationsItem modelItem, RAMLItem item, boolean isEDAPItemValid) {

		// Applies the same scheme to the three EDAP fields, TRX ID, start TS and end TS. Every
		// present value is error-wrapped when the EDAP conflict check for its TRX's interface
		// failed.
		if (null != modelItem.getTrxId()) {
			if (isEDAPItemValid) {
				item.addParameter(new RAMLParameter(EdapAllocationListPnameValueType.TRX_ID.getEdapAllocationListPnameValueTypeStr(), modelItem.getTrxId().getSignalTrxIDStr()));
			} else {
				item.addParameter(new RAMLParameter(addErrorString(EdapAllocationListPnameValueType.TRX_ID.getEdapAllocationListPnameValueTypeStr()), modelItem.getTrxId().getSignalTrxIDStr()));
			}

		} else {
			if (abisMappingCardinality.isTrxIdMandatory()) {
				item.addParameter(new RAMLParameter(addErrorString(EdapAllocationListPnameValueType.TRX_ID.getEdapAllocationListPnameValueTypeStr()), ""));
				EMLogger.logInfo("TRX ID set to ");
			}
		}

		if (null != modelItem.getMyEdapStartTS()) {
			if (isEDAPItemValid) {
				item.addParameter(new RAMLParameter(EdapAllocationListPnameValueType.EDAP_START_TS.getEdapAllocationListPnameValueTypeStr(), modelItem.getMyEdapStartTS().getSignalTimeSlotStr()));
			} else {
				item.addParameter(new RAMLParameter(addErrorString(EdapAllocationListPnameValueType.EDAP_START_TS.getEdapAllocationListPnameValueTypeStr()), modelItem.getMyEdapStartTS().getSignalTimeSlotStr()));
			}
		} else {
			if (abisMappingCardinality.isEdapStartTSMandatory()) {
				item.addParameter(new RAMLParameter(addErrorString(EdapAllocationListPnameValueType.EDAP_START_TS.getEdapAllocationListPnameValueTypeStr()), ""));
				EMLogger.logInfo("EDAP START TS set to ");
			}
		}

		if (null != modelItem.getEdapEndTS()) {
			if (isEDAPItemValid) {
				item.addParameter(new RAMLParameter(EdapAllocationListPnameValueType.EDAP_END_TS.getEdapAllocationListPnameValueTypeStr(), modelItem.getEdapEndTS().getSignalTimeSlotStr()));
			} else {
				item.addParameter(new RAMLParameter(addErrorString(EdapAllocationListPnameValueType.EDAP_END_TS.getEdapAllocationListPnameValueTypeStr()), modelItem.getEdapEndTS().getSignalTimeSlotStr()));
			}
		} else {
			if (abisMappingCardinality.isEdapEndTSMandatory()) {
				item.addParameter(new RAMLParameter(addErrorString(EdapAllocationListPnameValueType.EDAP_END_TS.getEdapAllocationListPnameValueTypeStr()), ""));
				EMLogger.logInfo("EDAP END TS set to ");
			}
		}

	}

	// Finds the parameter with the given name in the list
	protected RAMLParameter getParameter(Vector list, String parameter) {
		// Linear search that returns the first RAMLParameter whose name equals the argument, or
		// null when none does. Every element must be a RAMLParameter and the name must be
		// non-null.
		for (int i = 0; i < list.size(); i++) {
			RAMLParameter param = (RAMLParameter) list.elementAt(i);
			if (parameter.equals(param.getName())) {
				return param;
			}
		}
		return null;
	}

	/**
	 * Creates Abis Termination MO data in the RAML data.
	 *
	 * @param ramlTRSCm
	 *            -
	 * @param modelAbisTermination
	 *            -
	 */
	protected void populateAbisTerminationMO(RAMLCMData ramlTRSCm, AbisTerminationmo modelAbisTermination) {
		// Builds the termination MO in this order: attributes, the four OMUSIG parameters, the
		// protection parameters, the reference timeslots, and finally adds it to ramlTRSCm.
		RAMLManagedObject ramlAbisTermination = new RAMLManagedObject();

		populateAttributes(ramlAbisTermination, modelAbisTermination);
		AbisTerminationMoPnameValueType protectingInterfaceValue = null;
		ConditionType conType = null;

		// Reset for every termination so that a failed check does not carry into the next
		// termination's output. Its final value is what populateAbisMappingMO reads later.
		isOMUSIGValid = true;

		// The conflict check runs on the raw model values, before any interface conversion. Its
		// single result governs all four OMUSIG parameters: one conflict wraps the names of
		// interface, position, width and TS alike.
		if (conflictValidation.validateOMUSIGConflict(modelAbisTermination.getMyOmusigInterface(), modelAbisTermination.getMyOmusigTS(), modelAbisTermination.getMyOmusigPos(), modelAbisTermination.getMyOmusigWidth()).getValidationResult() != ResultType.VALRES_SUCCESS) {
			EMLogger.logError("Conflict in OMU Sig allocation ");
			isOMUSIGValid = false;
		}

		if (modelAbisTermination.getMyOmusigInterface() != null) {
			InterfaceIDType omusigInterface = modelAbisTermination.getMyOmusigInterface();
			// Only TDMMode converts the OMUSIG interface for the PIU type; the reference and
			// protection buses further down are converted in both TDMMode and PAoTDMMode.
			if (modeType == ModeType.TDMMode) {
				omusigInterface = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(omusigInterface, myPIUType);
			}

			if (isOMUSIGValid) {
				ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.OMUSIG_INTERFACE.getAbisTerminationMoPnameValueTypeStr(), omusigInterface.getInterfaceID()));
			} else {
				ramlAbisTermination.setParameter(new RAMLParameter(addErrorString(AbisTerminationMoPnameValueType.OMUSIG_INTERFACE.getAbisTerminationMoPnameValueTypeStr()), omusigInterface.getInterfaceID()));
			}
		} else {
			// In PAoTDMMode an absent OMUSIG field is never flagged. isAbisTerminationRequired
			// also keeps terminations without an OMUSIG interface in that mode, so such a
			// termination can be written with no OMUSIG parameters at all.
			if (modeType != ModeType.PAoTDMMode) {
				if (abisTerminationCardinality.isOmusigSBMandatory()) {
					ramlAbisTermination.setParameter(new RAMLParameter(addErrorString(AbisTerminationMoPnameValueType.OMUSIG_INTERFACE.getAbisTerminationMoPnameValueTypeStr()), ""));
					EMLogger.logInfo("OMUSigInterface set to ");
				}
			}
		}

		if (modelAbisTermination.getMyOmusigPos() != null) {
			if (isOMUSIGValid) {
				ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.OMUSIG_POS.getAbisTerminationMoPnameValueTypeStr(), modelAbisTermination.getMyOmusigPos().getSignalPosTypeForSCFStr()));
			} else {
				ramlAbisTermination.setParameter(new RAMLParameter(addErrorString(AbisTerminationMoPnameValueType.OMUSIG_POS.getAbisTerminationMoPnameValueTypeStr()), modelAbisTermination.getMyOmusigPos().getSignalPosTypeForSCFStr()));
			}
		} else {
			if (modeType != ModeType.PAoTDMMode) {
				if (abisTerminationCardinality.isOmusigPosMandatory()) {
					ramlAbisTermination.setParameter(new RAMLParameter(addErrorString(AbisTerminationMoPnameValueType.OMUSIG_POS.getAbisTerminationMoPnameValueTypeStr()), ""));
					EMLogger.logInfo("OMUSigPosition set to ");
				}
			}
		}

		if (modelAbisTermination.getMyOmusigWidth() != null) {
			if (isOMUSIGValid) {
				ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.OMUSIG_WIDTH.getAbisTerminationMoPnameValueTypeStr(), modelAbisTermination.getMyOmusigWidth().getSigWidth()));
			} else {
				ramlAbisTermination.setParameter(new RAMLParameter(addErrorString(AbisTerminationMoPnameValueType.OMUSIG_WIDTH.getAbisTerminationMoPnameValueTypeStr()), modelAbisTermination.getMyOmusigWidth().getSigWidth()));
			}
		} else {
			if (modeType != ModeType.PAoTDMMode) {
				if (abisTerminationCardinality.isOmusigWidthMandatory()) {
					ramlAbisTermination.setParameter(new RAMLParameter(addErrorString(AbisTerminationMoPnameValueType.OMUSIG_WIDTH.getAbisTerminationMoPnameValueTypeStr()), ""));
					EMLogger.logInfo("OMUSigWidth set to ");
				}
			}
		}

		if (modelAbisTermination.getMyOmusigTS() != null) {
			if (isOMUSIGValid) {
				ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.OMUSIG_TS.getAbisTerminationMoPnameValueTypeStr(), modelAbisTermination.getMyOmusigTS().getSignalTimeSlotStr()));
			} else {
				ramlAbisTermination.setParameter(new RAMLParameter(addErrorString(AbisTerminationMoPnameValueType.OMUSIG_TS.getAbisTerminationMoPnameValueTypeStr()), modelAbisTermination.getMyOmusigTS().getSignalTimeSlotStr()));
			}
		} else {
			if (modeType != ModeType.PAoTDMMode) {
				if (abisTerminationCardinality.isOmusigTSMandatory()) {
					ramlAbisTermination.setParameter(new RAMLParameter(addErrorString(AbisTerminationMoPnameValueType.OMUSIG_TS.getAbisTerminationMoPnameValueTypeStr()), ""));
					EMLogger.logInfo("OMUSigTS set to ");
				}
			}
		}

		// populate AbisTermination Protection Parameter
		protectingInterfaceValue = populateAbisTerminationProtectionParameter(ramlTRSCm, modelAbisTermination, protectingInterfaceValue, ramlAbisTermination, conType);

		// populate Abis Protection Condition Parameter
		populateAbisProtectionConditionParameter(ramlTRSCm, modelAbisTermination, protectingInterfaceValue, ramlAbisTermination, conType);

		// populate Reference Time Slot Item
		populateReferenceTimeSlotItem(ramlTRSCm, modelAbisTermination, protectingInterfaceValue, ramlAbisTermination);

		// The MO is added only once it is complete. The protection step must run before the two
		// steps after it, because the protecting value it returns drives their mandatory checks.
		ramlTRSCm.addMO(ramlAbisTermination);
	}

	/**
	 * Populates the REFRENCE TIME SLOT data in the RAML
	 *
	 * @param protectingInterfaceValue
	 *            -
	 * @param ramlTRSCm
	 *            -
	 * @param modelAbisTermination
	 *            -
	 * @param ramlAbisTermination
	 *            -
	 */
	private void populateReferenceTimeSlotItem(RAMLCMData ramlTRSCm, AbisTerminationmo modelAbisTermination, AbisTerminationMoPnameValueType protectingInterfaceValue, RAMLManagedObject ramlAbisTermination) {
		// Writes one RAML item per reference timeslot into a single list, which is added whenever
		// the model list is non-null, even when empty. A missing extra signal bus gets an
		// error-wrapped name; the other mandatory fields, when missing, are written with their
		// plain name and an empty value.
		EMLogger.logMethodEntry();
		ArrayList tempmodelRefTS = modelAbisTermination.getMyReferenceTimeslotsList();
		ConditionType conType_ref = null;
		if (null != tempmodelRefTS) {
			RAMLItemList ramlItemList = new RAMLItemList();
			ramlItemList.setName(ListNamesType.REFERENCE_TIMESLOTS.getListNamesTypeStr());
			int modelRefTSSize = tempmodelRefTS.size();
			for (int i = 0; i < modelRefTSSize; i++) {
				ReferenceTimeslotsItem modelItem = (ReferenceTimeslotsItem) tempmodelRefTS.get(i);

				InterfaceIDType trxSigInterface = modelItem.getExtraSB();
				// The conversion runs before the null check below, and its result is used only
				// when the extra bus is present.
				if (modeType == ModeType.TDMMode || modeType == ModeType.PAoTDMMode) {
					trxSigInterface = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(trxSigInterface, myPIUType);
				}

				RAMLItem item = new RAMLItem();
				if (null != modelItem.getExtraSB()) {
					item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.EXTRA_SB.getAbisTerminationMoPnameValueTypeStr(), trxSigInterface.getInterfaceID()));
				} else {
					// Of all the reference fields, only this one gets an error-wrapped name when
					// it is mandatory and missing.
					if (abisTerminationCardinality.isExtraSBMandatory()) {
						item.addParameter(new RAMLParameter(addErrorString(AbisTerminationMoPnameValueType.EXTRA_SB.getAbisTerminationMoPnameValueTypeStr()), ""));
						EMLogger.logInfo("ExtraSB set to ");
					}
				}

				if (null != modelItem.getRefTSatBTS()) {
					item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.REF_TS_AT_BTS.getAbisTerminationMoPnameValueTypeStr(), modelItem.getRefTSatBTS().getSignalTimeSlotStr()));
				} else {
					if (abisTerminationCardinality.isRefTSatBTSMandatory()) {
						item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.REF_TS_AT_BTS.getAbisTerminationMoPnameValueTypeStr(), ""));
					}
				}

				if (null != modelItem.getRefSigId()) {
					item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.REF_SIG_ID.getAbisTerminationMoPnameValueTypeStr(), modelItem.getRefSigId().getSignalTrxIDStr()));
				} else {
					if (abisTerminationCardinality.isRefSigIdMandatory()) {
						item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.REF_SIG_ID.getAbisTerminationMoPnameValueTypeStr(), ""));
						EMLogger.logInfo("Reference source time slot set to ");
					}
				}

				if (null != modelItem.getMyExtraProtectingSB()) {
					String extraProtectingInterfaceId = modelItem.getMyExtraProtectingSB().getInterfaceID();
					if (modeType == ModeType.TDMMode || modeType == ModeType.PAoTDMMode) {
						try {
							// getTsc turns the ID string back into an InterfaceIDType for
							// conversion. If either call throws EMException, the error is logged
							// and the unconverted string is written.
							extraProtectingInterfaceId = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(InterfaceIDType.getTsc(extraProtectingInterfaceId), myPIUType).getInterfaceID();
						} catch (EMException e) {
							EMLogger.logError(e.getMessage(), e);
						}
					}
					item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.EXTRA_PROTECTING_SB.getAbisTerminationMoPnameValueTypeStr(), extraProtectingInterfaceId));
				} else {
					// The mandatory tests for this and the following protected condition fields
					// depend on the termination-level protecting value, which is null when the
					// termination has no protecting bus.
					if (abisTerminationCardinality.isExtraProtectingSB_RefMandatory(protectingInterfaceValue)) {
						item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.EXTRA_PROTECTING_SB.getAbisTerminationMoPnameValueTypeStr(), ""));
						EMLogger.logInfo("EXTRA_PROTECTING_SB set to ");
					}
				}

				if (null != modelItem.getMyConditionType()) {
					item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.CONDITION_TYPE_REFTS.getAbisTerminationMoPnameValueTypeStr(), modelItem.getMyConditionType().toString()));
					conType_ref = modelItem.getMyConditionType();
				} else {
					if (abisTerminationCardinality.isConditionType_RefMandatory(protectingInterfaceValue)) {
						item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.CONDITION_TYPE_REFTS.getAbisTerminationMoPnameValueTypeStr(), ""));
						EMLogger.logInfo("CONDITION_TYPE_REFTS set to ");
					}
				}

				if (null != modelItem.getProtectedConditionSB()) {
					String protectedConditionSBInterfaceId = modelItem.getProtectedConditionSB().getInterfaceID();
					if (modeType == ModeType.TDMMode || modeType == ModeType.PAoTDMMode) {
						try {
							protectedConditionSBInterfaceId = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(InterfaceIDType.getTsc(protectedConditionSBInterfaceId), myPIUType).getInterfaceID();
						} catch (EMException e) {
							EMLogger.logError(e.getMessage(), e);
						}
					}
					item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_SB_REFTS.getAbisTerminationMoPnameValueTypeStr(), protectedConditionSBInterfaceId));
				} else {
					if (abisTerminationCardinality.isProtectedConditionSBMandatory(protectingInterfaceValue)) {
						item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_SB_REFTS.getAbisTerminationMoPnameValueTypeStr(), ""));
						EMLogger.logInfo("PROTECTED_CONDITION_SB_REFTS set to ");
					}
				}

				if (null != modelItem.getProtectedConditionTS()) {
					item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_TS_REFTS.getAbisTerminationMoPnameValueTypeStr(), modelItem.getProtectedConditionTS().getSignalTimeSlotStr()));
				} else {
					if (abisTerminationCardinality.isProtectedConditionTS_RefMandatory(protectingInterfaceValue)) {
						item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_TS_REFTS.getAbisTerminationMoPnameValueTypeStr(), ""));
						EMLogger.logInfo("PROTECTED_CONDITION_TS_REFTS set to ");
					}
				}

				if (null != modelItem.getProtectedConditionBit()) {
					item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_BIT_REFTS.getAbisTerminationMoPnameValueTypeStr(), Integer.toString(modelItem.getProtectedConditionBit().getValue())));
				} else {
					if (abisTerminationCardinality.isProtectedConditionBit_RefMandatory(protectingInterfaceValue)) {
						item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_BIT_REFTS.getAbisTerminationMoPnameValueTypeStr(), ""));
						EMLogger.logInfo("PROTECTED_CONDITION_BIT_REFTS set to ");
					}
				}

				// The protecting condition fields come last in each item, and their mandatory
				// tests also use this reference's own condition type.
				setProtectingConditionSBSource(modelItem, item, protectingInterfaceValue);

				ramlItemList.add(item);
			}
			ramlAbisTermination.addList(ramlItemList);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the protecting condition parameters.
	 *
	 * @param modelItem
	 *            -
	 * @param item
	 *            -
	 * @param protectingInterfaceValue
	 *            -
	 */
	private void setProtectingConditionSBSource(ReferenceTimeslotsItem modelItem, RAMLItem item, AbisTerminationMoPnameValueType protectingInterfaceValue) {
		// Writes the reference's protecting condition bus, TS and bit. An absent value is written
		// empty when the cardinality makes it mandatory, given the protecting value and this
		// reference's condition type. A failed bus conversion leaves the original ID string in
		// place.
		EMLogger.logMethodEntry();
		if (null != modelItem.getProtectingConditionSB()) {
			String protectingConditionSBInterfaceId = modelItem.getProtectingConditionSB().getInterfaceID();
			if (modeType == ModeType.TDMMode || modeType == ModeType.PAoTDMMode) {
				try {
					protectingConditionSBInterfaceId = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(InterfaceIDType.getTsc(protectingConditionSBInterfaceId), myPIUType).getInterfaceID();
				} catch (EMException e) {
					EMLogger.logError(e.getMessage(), e);
				}
			}
			item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_SB_REFTS.getAbisTerminationMoPnameValueTypeStr(), protectingConditionSBInterfaceId));
		} else {
			// The reference's own condition type, not the termination's, is passed to the
			// mandatory tests in this method.
			if (abisTerminationCardinality.isProtectingConditionSB_RefMandatory(protectingInterfaceValue, modelItem.getMyConditionType())) {
				item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_SB_REFTS.getAbisTerminationMoPnameValueTypeStr(), ""));
				EMLogger.logInfo("PROTECTING_CONDITION_SB_REFTS set to ");
			}
		}
		if (null != modelItem.getProtectingConditionTS()) {
			item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_TS_REFTS.getAbisTerminationMoPnameValueTypeStr(), modelItem.getProtectingConditionTS().getSignalTimeSlotStr()));
		} else {
			if (abisTerminationCardinality.isProtectingConditionTS_RefMandatory(protectingInterfaceValue, modelItem.getMyConditionType())) {
				item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_TS_REFTS.getAbisTerminationMoPnameValueTypeStr(), ""));
				EMLogger.logInfo("PROTECTING_CONDITION_TS_REFTS set to ");
			}
		}
		if (null != modelItem.getProtectingConditionBit()) {
			item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_BIT_REFTS.getAbisTerminationMoPnameValueTypeStr(), Integer.toString(modelItem.getProtectingConditionBit().getValue())));
		} else {
			if (abisTerminationCardinality.isProtectingConditionBit_RefMandatory(protectingInterfaceValue, modelItem.getMyConditionType())) {
				item.addParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_BIT_REFTS.getAbisTerminationMoPnameValueTypeStr(), ""));
				EMLogger.logInfo("PROTECTING_CONDITION_BIT_REFTSset to ");
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Populates the protection condition data in the RAML data.
	 *
	 * @param protectingInterfaceValue
	 *            -
	 * @param ramlTRSCm
	 *            -
	 * @param modelAbisTermination
	 *            -
	 * @param ramlAbisTermination
	 *            -
	 * @param conType
	 *            -
	 */

	private void populateAbisProtectionConditionParameter(RAMLCMData ramlTRSCm, AbisTerminationmo modelAbisTermination, AbisTerminationMoPnameValueType protectingInterfaceValue, RAMLManagedObject ramlAbisTermination, ConditionType conType) {
		// Writes the termination-level protected condition bus, TS and bit, then the protecting
		// condition bus, TS and bit. Bus IDs are converted in TDMMode and PAoTDMMode, and absent
		// values are written empty, with plain names, when they are mandatory for the given
		// protecting value.
		EMLogger.logMethodEntry();

		// populate protected condition parameters
		if (modelAbisTermination.getProtectedConditionSB() != null) {
			String protectedConditionSBInterfaceId = modelAbisTermination.getProtectedConditionSB().getInterfaceID();
			if (modeType == ModeType.TDMMode || modeType == ModeType.PAoTDMMode) {
				try {
					protectedConditionSBInterfaceId = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(InterfaceIDType.getTsc(protectedConditionSBInterfaceId), myPIUType).getInterfaceID();
				} catch (EMException e) {
					EMLogger.logError(e.getMessage(), e);
				}
			}
			ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_SB.getAbisTerminationMoPnameValueTypeStr(), protectedConditionSBInterfaceId));
		} else {
			if (abisTerminationCardinality.isProtectedConditionSBMandatory(protectingInterfaceValue)) {
				ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_SB.getAbisTerminationMoPnameValueTypeStr(), ""));
			}
		}

		if (modelAbisTermination.getMyProtectedConditionTS() != null) {
			ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_TS.getAbisTerminationMoPnameValueTypeStr(), modelAbisTermination.getMyProtectedConditionTS().getSignalTimeSlotStr()));
		} else {
			if (abisTerminationCardinality.isProtectedConditionTSMandatory(protectingInterfaceValue)) {
				ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_TS.getAbisTerminationMoPnameValueTypeStr(), ""));
			}
		}
		if (modelAbisTermination.getMyProtectedConditionBit() != null) {
			ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_BIT.getAbisTerminationMoPnameValueTypeStr(), Integer.toString(modelAbisTermination.getMyProtectedConditionBit().getValue())));
		} else {
			if (abisTerminationCardinality.isProtectedConditionBitMandatory(protectingInterfaceValue)) {
				ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_BIT.getAbisTerminationMoPnameValueTypeStr(), ""));
			}
		}

		// populate abis termination protecting condition parameters

		if (modelAbisTermination.getProtectingConditionSB() != null) {
			String protectingConditionSBInterfaceId = modelAbisTermination.getProtectingConditionSB().getInterfaceID();
			if (modeType == ModeType.TDMMode || modeType == ModeType.PAoTDMMode) {
				try {
					protectingConditionSBInterfaceId = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(InterfaceIDType.getTsc(protectingConditionSBInterfaceId), myPIUType).getInterfaceID();
				} catch (EMException e) {
					EMLogger.logError(e.getMessage(), e);
				}
			}
			ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_SB.getAbisTerminationMoPnameValueTypeStr(), protectingConditionSBInterfaceId));
		} else {
			// For the protecting condition group, the mandatory tests also take the termination's
			// condition type.
			if (abisTerminationCardinality.isProtectingConditionSBMandatory(protectingInterfaceValue, modelAbisTermination.getMyConditionType())) {
				ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_SB.getAbisTerminationMoPnameValueTypeStr(), ""));
			}
		}

		if (modelAbisTermination.getMyProtectingConditionTS() != null) {
			ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_TS.getAbisTerminationMoPnameValueTypeStr(), modelAbisTermination.getMyProtectingConditionTS().getSignalTimeSlotStr()));
		} else {
			if (abisTerminationCardinality.isProtectingConditionTSMandatory(protectingInterfaceValue, modelAbisTermination.getMyConditionType())) {
				ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_TS.getAbisTerminationMoPnameValueTypeStr(), ""));
			}
		}
		if (modelAbisTermination.getMyProtectingConditionBit() != null) {
			ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_BIT.getAbisTerminationMoPnameValueTypeStr(), Integer.toString(modelAbisTermination.getMyProtectingConditionBit().getValue())));
		} else {
			if (abisTerminationCardinality.isProtectingConditionBitMandatory(protectingInterfaceValue, modelAbisTermination.getMyConditionType())) {
				ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTING_CONDITION_BIT.getAbisTerminationMoPnameValueTypeStr(), ""));
			}
		}

		EMLogger.logMethodExit();
	}

	private AbisTerminationMoPnameValueType populateAbisTerminationProtectionParameter(RAMLCMData ramlTRSCm, AbisTerminationmo modelAbisTermination, AbisTerminationMoPnameValueType protectingInterfaceValue, RAMLManagedObject ramlAbisTermination, ConditionType conType) {
		// Writes the protecting bus, the condition type and the protected condition group. Both
		// branches below assign protectingInterfaceValue, so the value passed in is never used;
		// the result is PROTECTING_SB when a protecting bus exists and null otherwise, and
		// populateAbisTerminationMO hands it to the later steps.
		EMLogger.logMethodEntry();

		// populate protecting interface parameters
		if (modelAbisTermination.getMyProtectingSB() != null) {
			String protectingSBInterfaceId = modelAbisTermination.getMyProtectingSB().getInterfaceID();
			if (modeType == ModeType.TDMMode || modeType == ModeType.PAoTDMMode) {
				try {
					protectingSBInterfaceId = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(InterfaceIDType.getTsc(protectingSBInterfaceId), myPIUType).getInterfaceID();
				} catch (EMException e) {
					EMLogger.logError(e.getMessage(), e);
				}
			}
			// The cardinality checks receive this marker value, not the bus ID.
			protectingInterfaceValue = AbisTerminationMoPnameValueType.PROTECTING_SB;
			ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTING_SB.getAbisTerminationMoPnameValueTypeStr(), protectingSBInterfaceId));
		} else {
			// No protecting signal bus: the protecting source is treated as non existent.
			protectingInterfaceValue = null;
			// With a null protecting value, the cardinality alone decides whether the protecting
			// bus is mandatory; if it is, an empty value is written under the plain name.
			if (abisTerminationCardinality.isProtectingSBMandatory(protectingInterfaceValue)) {
				ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTING_SB.getAbisTerminationMoPnameValueTypeStr(), ""));
			}
		}

		if (modelAbisTermination.getMyConditionType() != null) {
			ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.CONDITION_TYPE.getAbisTerminationMoPnameValueTypeStr(), modelAbisTermination.getMyConditionType().toString()));
			conType = modelAbisTermination.getMyConditionType();
		} else {
			// Whether the condition type is mandatory depends only on the protecting value. The
			// assignment to conType above changes only this method's parameter and is not
			// returned.
			if (abisTerminationCardinality.isConditionTypeMandatory(protectingInterfaceValue)) {
				ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.CONDITION_TYPE.getAbisTerminationMoPnameValueTypeStr(), ""));
			}
		}

		// populate protected condition parameters
		if (modelAbisTermination.getProtectedConditionSB() != null) {
			String protectedSBInterfaceId = modelAbisTermination.getProtectedConditionSB().getInterfaceID();
			if (modeType == ModeType.TDMMode || modeType == ModeType.PAoTDMMode) {
				try {
					protectedSBInterfaceId = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(InterfaceIDType.getTsc(protectedSBInterfaceId), myPIUType).getInterfaceID();
				} catch (EMException e) {
					EMLogger.logError(e.getMessage(), e);
				}
			}
			ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_SB.getAbisTerminationMoPnameValueTypeStr(), protectedSBInterfaceId));
		} else {
			if (abisTerminationCardinality.isProtectedConditionSBMandatory(protectingInterfaceValue)) {
				ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_SB.getAbisTerminationMoPnameValueTypeStr(), ""));
			}
		}

		if (modelAbisTermination.getMyProtectedConditionTS() != null) {
			ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_TS.getAbisTerminationMoPnameValueTypeStr(), modelAbisTermination.getMyProtectedConditionTS().getSignalTimeSlotStr()));
		} else {
			if (abisTerminationCardinality.isProtectedConditionTSMandatory(protectingInterfaceValue)) {
				ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_TS.getAbisTerminationMoPnameValueTypeStr(), ""));
			}
		}
		if (modelAbisTermination.getMyProtectedConditionBit() != null) {
			ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_BIT.getAbisTerminationMoPnameValueTypeStr(), Integer.toString(modelAbisTermination.getMyProtectedConditionBit().getValue())));
		} else {
			if (abisTerminationCardinality.isProtectedConditionBitMandatory(protectingInterfaceValue)) {
				ramlAbisTermination.setParameter(new RAMLParameter(AbisTerminationMoPnameValueType.PROTECTED_CONDITION_BIT.getAbisTerminationMoPnameValueTypeStr(), ""));
			}
		}
		EMLogger.logMethodExit();
		return protectingInterfaceValue;
	}

	/*
	 * Sets the class, distName, version and operation attributes of the RAML MO from the model.
	 */
	protected void populateAttributes(RAMLManagedObject ramlMo, Attribute modelAttribute) {

		// Copies class, distName, version and operation onto the RAML MO. A missing class or
		// operation is logged as fatal but not thrown, so the MO is still built and written
		// without it.
		if (null != modelAttribute.getMyClassAtrb()) {
			ramlMo.setMOClass(modelAttribute.getMyClassAtrb().getMoAttributeTagClassValueTypeStr());
		} else {
			EMLogger.logFatal("Class Attibute of model is null");
		}

		// Only an exact empty distName is rejected here; null is not equal to the empty string, so
		// a null value is passed on to setDistName.
		if (!"".equals(modelAttribute.getMyDistNameAtrb())) {
			ramlMo.setDistName(modelAttribute.getMyDistNameAtrb());
		} else {
			EMLogger.logFatal("distName Attibute of model is null");
		}

		// The version is set with no check, whatever value the model holds.
		ramlMo.setAttribute(TagAttributeTSC.MoVersion.getTagAttributeTSC(), modelAttribute.getMyVersionAtrb());

		// The operation string comes from the same operation value that writeAbisSignalDetails
		// used to sort the MOs.
		if (null != modelAttribute.getMyOperationAtrb()) {
			ramlMo.setOperation(modelAttribute.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());
		} else {
			EMLogger.logFatal("operation Attibute of model is null");
		}
	}

	protected String addErrorString(String inputStr) {
		// Wraps a parameter name in the error markers: a name X becomes Start_ErrorXEnd_Error.
		// Each call also logs the new name at info level.
		String strErrorInput = "Start_Error" + inputStr + "End_Error";
		EMLogger.logInfo("String updated with error tag.New String:" + strErrorInput);
		return strErrorInput;
	}

}
