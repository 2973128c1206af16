/*
 * Serves BTS model queries for display, diagnostics, traffic trace, RSSI and SCF users by reading
 * the ObjectModel taken at construction, either delegating directly or searching its objects by
 * unit type and index. Several lookups probe a fixed sequence of system-module unit types and stop
 * at the first hit, so that order decides which module answers when more than one type is present.
 * TRX queries filter the model's TRX list, follow a TRX's parent id to its Sector, or combine TRX
 * identifier states with the composite-cell processor's settings. The controller lifecycle methods
 * do no work beyond a fixed state-transition policy. Only some accessors are synchronized on the
 * dispatcher, so the lock serialises calls among those alone.
 */
package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.btsdisplay.BTSDisplayUtil;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * Dispatches requests for BTS model data to the application's object model.
 */
public class BaseStationModelDispatcher implements BTSModelInterface,
		ModelDispatcherToDisplayInterface, ControllerInterface,
		ModelDispatcherToDiagnosticsInterface,
		ModelDispatcherToTrafficTraceInterface,
		ModelDispatcherToRSSIInterface, SCFModelDispatcherInterface {

	// BTS Model variable
	private ObjectModel myObjectModel = null;
	/**
	 * Start index of the antenna name prefix kept by getTRXToANTMapping.
	 */
	private static final int INDEX0 = 0;
	/**
	 * Exclusive end index of that prefix, so each kept antenna name is cut to its first 13
	 * characters.
	 */
	private static final int INDEX13 =13;

	/**
	 * Constructor of BaseStationModelDispatcher
	 * 
	 * @param key
	 *            - Object Key of BaseStationModelDispatcher
	 */
	public BaseStationModelDispatcher(ControllerRepository.ControllerKey key) {
		// The model comes from ObjectModel.getReference() and not from the key, which is not used;
		// every later call reads this one model reference.
		myObjectModel = ObjectModel.getReference();

	}

	@Override
	public synchronized HWUnit[] getUnitListForClimateCtrl() {
		return myObjectModel.getUnitListForClimateCtrl();
	}

	/**
	 * Returns the Parent BCF of given Sector Object
	 * 
	 * @param sectorObj
	 *            - Sector object for which the Parent BCF needs to be fetched
	 * @return BCF
	 */
	@Override
	public synchronized BCF getParentBCFof(Sector sectorObj) {
		// A null sector is logged and answered with null instead of being passed to the model, so
		// callers must handle a null result.
		if (sectorObj == null) {
			EMLogger.logError("Null Object received");
			return null;
		}
		return myObjectModel.getParentBCFof(sectorObj);
	}

	/**
	 * Returns the Parent Sector of given TRX Object
	 * 
	 * @param trxObj
	 *            - TRX object for which the Parent Sector needs to be fetched
	 * @return Sector
	 */
	@Override
	public synchronized Sector getParentBTSof(TRX trxObj) {
		// Same null guard as getParentBCFof: a null TRX gives a logged error and a null Sector.
		if (trxObj == null) {
			EMLogger.logError("Null Object received");
			return null;
		}
		return myObjectModel.getParentBTSof(trxObj);
	}

	/**
	 * Returns the List of TRX which are configured for the given Sector
	 * 
	 * @param btsObj
	 *            - Sector object for which the Children TRX List needs to be
	 *            found
	 * @return TRX[]
	 */
	@Override
	public synchronized TRX[] getChildrenTRXof(Sector btsObj) {
		if (btsObj == null) {
			EMLogger.logError("Null Object received");
			return null;
		}
		return myObjectModel.getChildrenTRXof(btsObj);
	}

	@Override
	public synchronized ECxx[] getRTCConfigurationData() {
		int index = 0;
		// Uses the model's own getUnitConfigurationData, not the ArrayList method of this class,
		// casting its result to Object[] and each element to ECxx; any element of another type
		// raises ClassCastException, and no ECxA units give an empty array.
		Object rtcUnitList[] = (Object[]) myObjectModel
				.getUnitConfigurationData(UnitTypeTSC.ECxA);
		ECxx tempECxx[] = new ECxx[rtcUnitList.length];
		for (Object ecxx : rtcUnitList) {
			tempECxx[index] = (ECxx) ecxx;
			index++;
		}
		return tempECxx;
	}

	/**
	 * This method checks for the presence of a particular unit type and
	 * provides list of all units of the specified unit type if they are
	 * present.
	 * 
	 * @param unitType
	 *            Type of the unit
	 * @return ArrayList List of the all units of the specified type if any.
	 *         Returns an empty ArrayList if no such unit type is present.
	 */
	@Override
	public ArrayList<BTSObject> getUnitConfigurationData(UnitTypeTSC unitType) {
		ArrayList<BTSObject> unitList = new ArrayList<BTSObject>();
		BTSObject btsObj = null;
		// Walks the whole object list by position, so the returned units keep the model's order; a
		// new list is built on every call and is empty, not null, when nothing matches.
		Vector objectList = myObjectModel.getObjects();
		int objectCount = objectList.size();
		int unitCount = 0;
		for (unitCount = 0; unitCount < objectCount; unitCount++) {
			btsObj = (BTSObject) objectList.get(unitCount);
			// A matching object that is neither an HWUnit nor a LogicalObject is only logged and
			// left out of the result.
			if (btsObj.getUnitType().equals(unitType)) {
				if (btsObj instanceof HWUnit) {
					unitList.add(btsObj);
				} else if (btsObj instanceof LogicalObject) {
					unitList.add(btsObj);
					EMLogger.logInfo("Valid unit type found");
				} else {
					EMLogger.logInfo("invalid unit type found");
				}

			} else {
				EMLogger.logInfo("the current unit is not the one that we are looking for");
			}
		}
		return unitList;
	}

	@Override
	public int getBCFstate() {
		return myObjectModel.getBCFState();
	}

	@Override
	public synchronized TRXData[] getTRXObjectData() {
		return myObjectModel.getTRXObjectData();
	}

	@Override
	public synchronized TRXModuleData[] getTRXModuleData() {
		return myObjectModel.getTRXModuleData();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com
	 * .nokia.ebts.eem.common.constants.MenuItemIdTSC)
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		// No UI is built for any menu item; callers receive null, not an empty array.
		return null;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) {
		// The context-aware variant likewise returns null for every item and context.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.common.controller.ControllerInterface#disposeController
	 * ()
	 */
	@Override
	public EMGeneralConstants disposeController() {
		// There is nothing to release here, so disposal reports SUCCESS on every call.
		return EMGeneralConstants.SUCCESS;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.common.controller.ControllerInterface#suspendController
	 * ()
	 */
	@Override
	public void suspendController() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.common.controller.ControllerInterface#getControllerID
	 * ()
	 */
	@Override
	public ControllerId getControllerID() {
		return ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID;
	}

	@Override
	public boolean isAbisDisabled() {
		return myObjectModel.isAbisDisabled();
	}

	@Override
	public boolean isESEAPresent() {
		// Presence is asked of the model by the ESEA unit type; isValidExtensionModulePresent
		// makes the identical query.
		return myObjectModel.isUnitPresent(UnitTypeTSC.ESEA);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.common.controller.ControllerInterface#init(com.nokia
	 * .ebts.eem.common.controller.EMState,
	 * com.nokia.ebts.eem.common.controller.BTSParamInfoInterface)
	 */
	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.common.controller.ControllerInterface#isStateAllowed
	 * (com.nokia.ebts.eem.common.controller.EMState,
	 * com.nokia.ebts.eem.common.controller.EMTrigger)
	 */
	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		// The trigger list is rebuilt on each call; it holds the connect, reset and disconnect
		// reasons after which a new connection attempt is accepted.
		ArrayList<EMTrigger> resetReasonList = new ArrayList<EMTrigger>();
		resetReasonList.add(EMTrigger.EVENT_USER_CONNECT);
		resetReasonList.add(EMTrigger.LOGICAL_RESET_FROM_EM);
		resetReasonList.add(EMTrigger.LOGICAL_RESET_FROM_SOM);
		resetReasonList.add(EMTrigger.LOGICAL_RESET_FROM_BSC);
		resetReasonList.add(EMTrigger.HW_RESET_BY_TRS_LLP_FAILURE);
		resetReasonList.add(EMTrigger.HW_RESET_BY_TRS_UCODE_THERAD_FAILURE);
		resetReasonList.add(EMTrigger.LOGICAL_RESET_SWDL_ABANDON);
		resetReasonList.add(EMTrigger.LOGICAL_RESET_SWDL_ACTIVATION);
		resetReasonList.add(EMTrigger.HW_RESET_FROM_EM);
		resetReasonList.add(EMTrigger.HW_RESET_FROM_SOM);
		resetReasonList.add(EMTrigger.HW_RESET_FROM_BSC);
		resetReasonList.add(EMTrigger.HW_RESET_INCOMP_COMMISSIONING_RPT);
		resetReasonList.add(EMTrigger.HW_RESET_FROM_SOM_PIU_NOT_OPERATIONAL);
		resetReasonList.add(EMTrigger.LOGICAL_RESET_FROM_SOM_ESEA_HOT_INSERTION);

		resetReasonList.add(EMTrigger.EM_N_EM_OUT_OF_STATE);
		resetReasonList.add(EMTrigger.EVENT_ABRUPT_DISCONNECT);
		resetReasonList.add(EMTrigger.LOGICAL_RESET_FROM_SOM_FOR_BSC_SWITCHOVER);
		resetReasonList.add(EMTrigger.UNKNOWN_DISCONNECT_REASON);
		resetReasonList.add(EMTrigger.HW_RESET_LPS_ALARM_RECOVERY);

		// Either connection-attempt state is ALLOWED only for a listed trigger; an unlisted
		// trigger skips the OFFLINE test below and ends as DO_NOT_CARE. Example:
		// ATTEMPTING_REMOTE_CONNECTION with HW_RESET_FROM_BSC gives ALLOWED, while the same state
		// with EVENT_USER_DISCONNECT gives DO_NOT_CARE.
		if (nextState == EMState.ATTEMPTING_LOCAL_CONNECTION || nextState == EMState.ATTEMPTING_REMOTE_CONNECTION) {
			if (resetReasonList.contains(trigger)) {
				EMLogger.logMethodExit();
				return EMStateTransition.ALLOWED;
			}
		}
		
		else if(nextState == EMState.OFFLINE && 
		        (trigger == EMTrigger.EVENT_USER_DISCONNECT || trigger == EMTrigger.EVENT_SESSION_TERMINATE)){			
		    // Going OFFLINE is accepted only after a user disconnect or a session termination;
		    // every other pair of state and trigger falls through to DO_NOT_CARE.
		    return EMStateTransition.ALLOWED;
		}
		
		EMLogger.logMethodExit();
		return EMStateTransition.DO_NOT_CARE;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.common.controller.ControllerInterface#setState(com.nokia
	 * .ebts.eem.common.controller.EMState)
	 */
	@Override
	public void setState(EMState state) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.common.controller.ControllerInterface#isBlockingAllowed
	 * ()
	 */
	@Override
	public boolean isBlockingAllowed() {
		return false;
	}

	@Override
	public synchronized int getBCFId() {
		return myObjectModel.getBCFId();
	}

	@Override
	public synchronized java.util.ArrayList getTRXModuleList() {
		return myObjectModel.getTRXModuleList();
	}

	@Override
	public BTSObject getSystemModule() {
		// Probes unit types in this fixed order, each at index 1 and sub-index 0: ESMA,
		// GenericFQxx, FQDA, FQDJ, FQEA, ESMB, ESMC, GenericESMx, FSMF, FSMG, FSML, GenericFSMx,
		// FSIG, FSIL, FSIF, GenericFSIx. The first hit wins, so a model holding both an ESMB and
		// an FQDA returns the FQDA. The branch that hits decides whether a new ESMx, FQxx, FSMx or
		// FSIx is built from the found object.
		EMLogger.logMethodEntry();
		BTSObject obj = null;
		obj = myObjectModel.findObject(UnitTypeTSC.ESMA, 1, 0);
		if (obj != null) {
			EMLogger.logMethodExit();
			return new ESMx((ESMx) obj);

		} else {
			obj = myObjectModel.findObject(UnitTypeTSC.GenericFQxx, 1, 0);
			if (obj != null) {
				EMLogger.logMethodExit();
				return new FQxx((FQxx) obj);
			} else {
				obj = myObjectModel.findObject(UnitTypeTSC.FQDA, 1, 0);
				if (obj != null) {
					EMLogger.logMethodExit();
					return new FQxx((FQxx) obj);
				} else {
					obj = myObjectModel.findObject(UnitTypeTSC.FQDJ, 1, 0);
					if (obj != null) {
						EMLogger.logMethodExit();
						return new FQxx((FQxx) obj);
					} else {
						obj = myObjectModel.findObject(UnitTypeTSC.FQEA, 1, 0);
						if (obj != null) {
							EMLogger.logMethodExit();
							return new FQxx(
									(FQxx) obj);
						} else {
							obj = myObjectModel.findObject(UnitTypeTSC.ESMB, 1,
									0);
							if (obj != null) {
								EMLogger.logMethodExit();
								return new ESMx(
										(ESMx) obj);
							} else {
								obj = myObjectModel.findObject(UnitTypeTSC.ESMC,
										1, 0);
								if (obj != null) {
									EMLogger.logMethodExit();
									return new ESMx(
											(ESMx) obj);
								} else {
									obj = myObjectModel.findObject(
											UnitTypeTSC.GenericESMx, 1, 0);
									if (obj != null) {
										EMLogger.logMethodExit();
										return new ESMx(
												(ESMx) obj);
									}else{
										obj = myObjectModel.findObject(
												UnitTypeTSC.FSMF, 1, 0);
										if (obj != null) {
											EMLogger.logMethodExit();
											return new FSMx(
													(FSMx) obj);
										}
										else{
											obj = myObjectModel.findObject(
													UnitTypeTSC.FSMG, 1, 0);
											if (obj != null) {
												EMLogger.logMethodExit();
												return new FSMx(
														(FSMx) obj);
											}
											else{
												obj = myObjectModel.findObject(
														UnitTypeTSC.FSML, 1, 0);
												if (obj != null) {
													EMLogger.logMethodExit();
													return new FSMx(
															(FSMx) obj);
												}											
												else{
													obj = myObjectModel.findObject(
															UnitTypeTSC.GenericFSMx, 1, 0);
													if (obj != null) {
														EMLogger.logMethodExit();
														return new FSMx(
																(FSMx) obj);
													}											
													else{
														obj = myObjectModel.findObject(
																UnitTypeTSC.FSIG, 1, 0);
														if (obj != null) {
															EMLogger.logMethodExit();
															return new FSIx(
																	(FSIx) obj);
														}												
														else{
															obj = myObjectModel.findObject(
																	UnitTypeTSC.FSIL, 1, 0);
															if (obj != null) {
																EMLogger.logMethodExit();
																return new FSIx(
																		(FSIx) obj);
															}												
															else{
																obj = myObjectModel.findObject(
																		UnitTypeTSC.FSIF, 1, 0);
																if (obj != null) {
																	EMLogger.logMethodExit();
																	return new FSIx(
																			(FSIx) obj);
																}												
																else{
																	obj = myObjectModel.findObject(
																			UnitTypeTSC.GenericFSIx, 1, 0);
																	if (obj != null) {
																		EMLogger.logMethodExit();
																		return new FSIx(
																				(FSIx) obj);
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Reached only when all sixteen probes found nothing, so the caller gets null.
		EMLogger.logMethodExit();
		return null;
	}

	@Override
	public synchronized ArrayList getTrxData() {
		ArrayList<TRX> trxList =  myObjectModel.getTrxData();
		// Replicated TRXs are dropped before the list is handed out, so callers see only
		// non-replicated entries.
		ArrayList<TRX> trxs = removeReplicatedTRX(trxList);
		return trxs;
	}
	
	/**
	 * Keeps the input order and returns a new list in every case, empty for a null or empty input
	 * rather than null.
	 */
	private ArrayList<TRX> removeReplicatedTRX(ArrayList<TRX> trxList) {
		ArrayList<TRX> trxs = new ArrayList<TRX>();
		if (trxList != null && trxList.size() > 0) {
			for (TRX trx : trxList) {
				if (!trx.isReplicatedTRX()) {
					trxs.add(trx);
				}
			}
		}
		return trxs;
	}

	@Override
	public synchronized ArrayList getTrxwhereAntennaHoppingEnabled() {
		return myObjectModel.getTrxwhereAntennaHoppingEnabled();
	}

	@Override
	public synchronized String getAbisSignalTimingType() {
		return myObjectModel.getAbisSignalTimingType().getAbisSignalTimingType();
	}

	@Override
	public synchronized ArrayList getDPActiveTrxList() {
		return myObjectModel.getDPActiveTrxList();
	}

	@Override
	public synchronized ArrayList getIDDActiveTrxList() {
		return myObjectModel.getIDDActiveTrxList();
	}

	@Override
	public synchronized ArrayList get4UDActiveTrxList() {
		return myObjectModel.get4UDActiveTrxList();
	}

	/**
	 * Function is used to get the Commissioning state of BCF from the
	 * ESMx/FQxx/FSMx/FSIx unit attached to that BCF. Obtain and return the
	 * commissioning State from the system module object.
	 * 
	 * @return The commissioning state of the system module attached to the BCF
	 */
	@Override
	public int getBCFCommissioningState() {
		EMLogger.logMethodEntry();
		// The probe order differs from getSystemModule: all ESMx types, then all FSMx types, then
		// the FQxx types, then the FSIx types. With both an ESMB and an FQDA present, this method
		// reads the ESMB's commissioning state while getSystemModule returns the FQDA.
		BTSObject obj = myObjectModel.findObject(UnitTypeTSC.ESMA, 1, 0);
		if (obj != null) {
			EMLogger.logMethodExit();
			return ((ESMx)obj).getCommissState();
		} else {
			obj = myObjectModel.findObject(UnitTypeTSC.ESMB, 1, 0);
			if(obj != null){
				EMLogger.logMethodExit();
				return ((ESMx)obj).getCommissState();
			}else{
				obj = myObjectModel.findObject(UnitTypeTSC.ESMC, 1,0);
				if(obj != null){
					EMLogger.logMethodExit();
					return ((ESMx)obj).getCommissState();
				}else{
					EMLogger.logMethodExit();
					obj = myObjectModel.findObject(UnitTypeTSC.GenericESMx, 1,0);
					if(obj != null){
						EMLogger.logMethodExit();
						return ((ESMx)obj).getCommissState();
					}else{
						EMLogger.logMethodExit();
						obj = myObjectModel.findObject(UnitTypeTSC.FSMF, 1, 0);
						if (obj != null) {
							EMLogger.logMethodExit();
							return ((FSMx) obj).getCommissState();
						} else {
							EMLogger.logMethodExit();
							obj = myObjectModel.findObject(UnitTypeTSC.FSMG, 1, 0);
							if (obj != null) {
								EMLogger.logMethodExit();
								return ((FSMx) obj).getCommissState();
							} else {
								EMLogger.logMethodExit();
								obj = myObjectModel.findObject(UnitTypeTSC.FSML, 1, 0);
								if (obj != null) {
									EMLogger.logMethodExit();
									return ((FSMx) obj).getCommissState();
								} else {
									EMLogger.logMethodExit();
									obj = myObjectModel.findObject(UnitTypeTSC.GenericFSMx, 1, 0);
									if (obj != null) {
										EMLogger.logMethodExit();
										return ((FSMx) obj).getCommissState();
									}
									// The FQxx types are tried only after every ESMx and FSMx type
									// has missed.
									obj = myObjectModel.findObject(UnitTypeTSC.GenericFQxx, 1, 0);
									if (obj != null) {
										EMLogger.logMethodExit();
										return ((FQxx) obj).getCommissState();
									} else {
										obj = myObjectModel.findObject(UnitTypeTSC.FQDA, 1, 0);
										if (obj != null) {
											EMLogger.logMethodExit();
											return ((FQxx) obj).getCommissState();
										} else {
											obj = myObjectModel.findObject(UnitTypeTSC.FQDJ, 1, 0);
											if (obj != null) {
												EMLogger.logMethodExit();
												return ((FQxx) obj).getCommissState();
											} else {
												obj = myObjectModel.findObject(UnitTypeTSC.FQEA, 1, 0);
												if (obj != null) {
													EMLogger.logMethodExit();
													return ((FQxx) obj).getCommissState();
												}else {
													obj = myObjectModel.findObject(UnitTypeTSC.FSMF, 1, 0);
													if (obj != null) {
														EMLogger.logMethodExit();
														return ((FSMx) obj).getCommissState();
													}else{
														EMLogger.logMethodExit();
														obj = myObjectModel.findObject(UnitTypeTSC.FSIG, 1, 0);
														if (obj != null) {
															EMLogger.logMethodExit();
															return ((FSIx) obj).getCommissState();
														}else{
															EMLogger.logMethodExit();
															obj = myObjectModel.findObject(UnitTypeTSC.FSIL, 1, 0);
															if (obj != null) {
																EMLogger.logMethodExit();
																return ((FSIx) obj).getCommissState();
															}else{
																EMLogger.logMethodExit();
																obj = myObjectModel.findObject(UnitTypeTSC.FSIF, 1, 0);
																if (obj != null) {
																	EMLogger.logMethodExit();
																	return ((FSIx) obj).getCommissState();
																}else{
																	EMLogger.logMethodExit();
																	obj = myObjectModel.findObject(UnitTypeTSC.GenericFSIx, 1, 0);
																	if (obj != null) {
																		EMLogger.logMethodExit();
																		return ((FSIx) obj).getCommissState();
																	} else {
																		EMLogger.logMethodExit();
																		EMLogger.logError("Invalid BCF Commissioning state");
																		// 255 is written to differentiate from commissioningState
																		// returned from ES.
																		return 255;
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Functionality to return the BCF object of the BTS
	 * 
	 * @return BCF object
	 */
	@Override
	public BCF getBCFObject() {

		// Obtain BCF object from the model
		BTSObject obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
		if (obj != null) {
			// return a copy of the BCF object
			return new BCF((BCF) obj);
		} else {
			// A model without a BCF yields null rather than an exception.
			return null;
		}
	}

	@Override
	public void showF1Help() {
	}

	@Override
	public InformationElement[] getOscAndSyncIE() {
		return myObjectModel.getOscAndSyncIE();
	}

	@Override
	public String getSiteName() {
		// The site name is read from the BCF at index 1 and sub-index 0; null when the model holds
		// no BCF.
		BTSObject obj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
		if (obj != null) {
			BCF bcfObj = (BCF) obj;
			return bcfObj.getSiteName();
		} else {
			return null;
		}
	}

	@Override
	public int getTRSType() {
		// 0 is the result when no TRS unit is in the model.
		int trsType = 0;
		BTSObject obj = myObjectModel.findObject(UnitTypeTSC.TRS, 1, 0);
		if (obj != null) {
			trsType = ((TRS) obj).getTrsType();
		}
		return trsType;
	}

	/**
	 * Returns properties of the PIU
	 * 
	 * @return An array containing Product Code and Serial Number respectively
	 */
	@Override
	public String[] getTRSProperties() {
		BTSObject obj = null;
		obj = myObjectModel.findObject(UnitTypeTSC.TRS, 1, 0);
		String[] trsProps = new String[2];
		// The TRS object is read through HWUnit, so it must be a hardware unit; when none is found
		// both slots get the same PROP_UNKNOWN resource-bundle text instead of null.
		if (obj != null) {
			String productCode = ((HWUnit) obj).getProductCode();
			String serialNumber = ((HWUnit) obj).getSerialNumber();
			trsProps[0] = productCode;
			trsProps[1] = serialNumber;
		} else {
			EMLogger.logError("PIU properties are unknown");
			trsProps[0] = EMResourceBundle
					.getMessage(ResourceBundleType.PROP_UNKNOWN);
			trsProps[1] = EMResourceBundle
					.getMessage(ResourceBundleType.PROP_UNKNOWN);
		}
		return trsProps;
	}

	@Override
	public boolean isDeviceStatusRecvd() {
		return myObjectModel.getDeviceStatusPresence();
	}

	@Override
	public boolean isHWReportRecvd() {
		return myObjectModel.getHWReportPresence();
	}

	@Override
	public ERxx[] getDDUConfigurationData() {
		int index = 0;
		// Same pattern as getRTCConfigurationData, here for ERxA units cast to ERxx.
		Object dduUnitList[] = (Object[]) myObjectModel
				.getUnitConfigurationData(UnitTypeTSC.ERxA);
		ERxx tempERxx[] = new ERxx[dduUnitList.length];
		for (Object erxx : dduUnitList) {
			tempERxx[index] = (ERxx) erxx;
			index++;
		}
		return tempERxx;
	}

	@Override
	public int getOMUSIGState() {
		return myObjectModel.getOMLinkStatus();
	}

	@Override
	public boolean isEACPresent() {
		// False both when no EAC object exists and when one exists with a non-zero existence
		// value.
		BTSObject obj = myObjectModel.findObject(UnitTypeTSC.EAC, 1, 0);
		if (obj != null) {
			// A device existence of 0 means the unit is present
			if (((HWUnit) obj).getDeviceExistence() == 0)
				return true;
		}
		return false;
	}

	@Override
	public int getSectorIDFor(int trxID) {
		EMLogger.logMethodEntry();
		int parentSectorId = 0;
		// The TRX is located by its id at sub-index 0 and its parent id is then resolved to an
		// object; only a Sector parent yields an index, anything else or a missing TRX leaves 0.
		BTSObject obj = myObjectModel.findObject(UnitTypeTSC.TRX, trxID, 0);
		if (obj != null) {
			int parentId = ((LogicalObject) obj).getParent();
			BTSObject dummyObj = myObjectModel.findObject(parentId);
			if (dummyObj instanceof Sector) {
				// Return the sector index of the parent Sector object
				parentSectorId = ((Sector) dummyObj).getIndex();
			}
		}
		EMLogger.logMethodExit();
		return parentSectorId;
	}

	@Override
	public boolean isTRXObjectExists(int trxID) {
		EMLogger.logMethodEntry();
		// The answer depends on more than presence: a found, sector-configured TRX first passes
		// IDD checks that can reject it, and otherwise the composite-cell processor's
		// isUnknownReplicaTRX decides.
		BTSObject obj = myObjectModel.findObject(UnitTypeTSC.TRX, trxID, 0);

		// Only TRXs that are part of the sector configuration are considered
		if (obj != null && ((TRX) obj).isPartOfSectorConfiguration()) {
			ApplicationCompositeCellProcessor processor = ApplicationCompositeCellFixedTRXAllocationProcessor.getInstance();
			// In lean GSM mode an IDD-enabled TRX is rejected unless its identifier type value is
			// 1; a TRX that is not IDD-enabled goes straight to the replica check.
			// isTRXObjectEnabledIDD looks the TRX up again by the same id.
			if (processor.checkSectorLeanGSM()) {
				if (isTRXObjectEnabledIDD(trxID)) {
					if (((TRX) obj).getIdentifierEnum().getTRXIdentifierEnumTypeValue() != 1) {
						return false;
					}
				}
			} else {
				// Outside lean GSM, an IDD-enabled non-main TRX is rejected unless the processor
				// reports a composite cell. Example: IDD-enabled, isMainTRX false and
				// isCompositeCell false gives false; the same TRX in a composite cell reaches the
				// replica check.
				if (isTRXObjectEnabledIDD(trxID)) {
					if (!((TRX) obj).isMainTRX()) {
						if (!processor.isCompositeCell()) {
							EMLogger.logMethodExit();
							return false;
						}
					}
				}
			}
			return processor.isUnknownReplicaTRX((TRX) obj);

		}
		// Unknown ids and TRXs outside the sector configuration give false.
		return false;
	}

	@Override
	public boolean isTRXObjectEnabledIDD(int trxID) {
		EMLogger.logMethodEntry();
		BTSObject obj = myObjectModel.findObject(UnitTypeTSC.TRX, trxID, 0);

		// Only TRXs that are part of the sector configuration are considered
		if (obj != null && ((TRX) obj).isPartOfSectorConfiguration()) {
			TRXStateEnum trxDPEnum = ((TRX) obj).getIdentifierEnum();

			// An identifier of DEFAULT, ABIS_SDB_MAIN or ABIS_SDB_AUXILIARY, or no identifier at
			// all, counts as not IDD-enabled; every other identifier value counts as enabled.
			if (trxDPEnum != null) {
				if (trxDPEnum != TRXStateEnum.DEFAULT && trxDPEnum != TRXStateEnum.ABIS_SDB_MAIN && trxDPEnum != TRXStateEnum.ABIS_SDB_AUXILIARY) {
					return true;
				}
			}
		}
		EMLogger.logMethodExit();
		return false;
	}

	@Override
	public String getTRXNameIncaseIDD(int trxID) {
		EMLogger.logMethodEntry();
		BTSObject obj = myObjectModel.findObject(UnitTypeTSC.TRX, trxID, 0);

		// Only TRXs that are part of the sector configuration are considered
		if (obj != null && ((TRX) obj).isPartOfSectorConfiguration()) {
			// Reads the numeric IDD DP state and maps it through TRXStateEnum, a different source
			// from the identifier enum checked by isTRXObjectEnabledIDD; any non-DEFAULT state
			// returns the TRX's visible name.
			int idddptrxState = ((TRX) obj).getIDDDPTRXState();
			TRXStateEnum trxState = TRXStateEnum.getTRXStateEnum(idddptrxState);
			if (trxState != TRXStateEnum.DEFAULT) {
				EMLogger.logMethodExit();
				return ((TRX) obj).getVisibleName();
			}
		}
		EMLogger.logMethodExit();
		// In every other case, including unknown ids, the name is built by
		// Mapping.getLogicalObjectName from the TRX id with the fixed arguments shown.
		return Mapping.getLogicalObjectName(4, trxID, 0, false);
	}

	@Override
	public boolean isValidExtensionModulePresent() {
		return myObjectModel.isUnitPresent(UnitTypeTSC.ESEA);
	}

	@Override
	public EXxx[] getTRXConfigurationData() {
		EMLogger.logMethodEntry();
		int index = 0;
		// Collects model objects of type TRX into an EXxx array, so each such object must be an
		// EXxx or the cast throws ClassCastException.
		Object exxxList[] = (Object[]) myObjectModel.getUnitConfigurationData(UnitTypeTSC.TRX);
		EXxx tempEXxx[] = new EXxx[exxxList.length];
		for (Object exxx : exxxList) {
			tempEXxx[index] = (EXxx) exxx;
			index++;
		}
		EMLogger.logMethodExit();
		return tempEXxx;
	}

	@Override
	public boolean isCompleteDeviceStatusRecvd() {
		return myObjectModel.isCompleteDeviceStatusReceived();
	}

	@Override
	public boolean isInputVoltageOutOfRange(UnitTypeTSC unitType) {
		return myObjectModel.isInputVoltageOutOfRange(unitType);
	}

	@Override
	public int getBSSBTSIDFor(int trxID) {
		EMLogger.logMethodEntry();
		// Same parent walk as getSectorIDFor, returning the Sector's BSS BTS id, or 0 when the TRX
		// or a Sector parent is missing.
		int parentBSSBTSID = 0;
		BTSObject obj = myObjectModel.findObject(UnitTypeTSC.TRX, trxID, 0);
		if (obj != null) {
			int parentId = ((LogicalObject) obj).getParent();
			BTSObject dummyObj = myObjectModel.findObject(parentId);
			if (dummyObj instanceof Sector) {
				// Return the BSSBTSID of the parent Sector object
				parentBSSBTSID = ((Sector) dummyObj).getBSS_BTS_ID();
			}
		}
		EMLogger.logMethodExit();
		return parentBSSBTSID;
	}

	/**
	 * Returns the BSC identification of the BTS model
	 * @return BSCID - BSC identification value of BTSModel
	 */
	@Override
	public synchronized String getBSCID(){
		return myObjectModel.getBSCID();
	}
	
	@Override
	public Vector<BTSObject> getBTSObjects(){
		return myObjectModel.getObjects();
	}
	
	@Override
	public BTSObject findBTSObject(String unitID) throws EMException{
		BTSObject tempObject;
		// A missing id raises EMException instead of returning null, unlike the null-returning
		// lookups above.
		tempObject = myObjectModel.findObject(unitID);
		if(tempObject == null){
			throw new EMException("BTS Object not Found");
		}
		return tempObject;
	}
	
	@Override
	public SCFDataModel getSCFModel(){
		return myObjectModel.getSCFDataModel();
	}

	public CablingModel getCablingModel() {
		return myObjectModel.getCablingModel();
	}

	@Override
	public HashMap getTRXIdToAntennaIdListMap() {
		// Takes the TRX-to-antenna mapping straight from the cabling model;
		// getTRXIdToAntennaIdListMapForME derives its map from the TRX objects instead.
		CablingModel cabModel = myObjectModel.getCablingModel();
		return cabModel.getTrxAntMapping();
	}
	
	@Override
	public HashMap getTRXIdToAntennaIdListMapForME() {
		// Keys are TRX names; a TRX with no associated antennas maps to an empty list, and TRXs
		// sharing a name leave only the last one's list in the map.
		ArrayList<BTSObject> trxList = getUnitConfigurationData(UnitTypeTSC.TRX);
		HashMap<String, ArrayList<String>> trxToAntMap = new HashMap<String, ArrayList<String>>();
		if(null != trxList){
			for(BTSObject trx : trxList){

				ArrayList<String> trxAssAnts = ((TRX)trx).getAssociatedAntennas();
				if(trxAssAnts != null) {
					// Sorting happens before filtering, so within each group below the antennas
					// keep the sorted order.
					trxAssAnts = BTSDisplayUtil.sortAssociatedAntennas(trxAssAnts);
				}
				ArrayList<String> antList = (trxAssAnts != null) ? getTRXToANTMapping(trxAssAnts) : new ArrayList<String>();

				trxToAntMap.put(((TRX)trx).getName(), antList);
			}
		}
		
		return trxToAntMap;
	}
	
	/**
	 * Two passes put all Tx/Rx entries before all RxDiv entries, each cut to its first 13
	 * characters; entries with neither marker are dropped and one holding both appears twice.
	 * Example: sorted input [p, q], where p contains RxDiv and q contains Tx/Rx, gives [first 13
	 * characters of q, first 13 characters of p]. Each matching name must be at least 13
	 * characters long, or substring throws StringIndexOutOfBoundsException.
	 */
	private ArrayList<String> getTRXToANTMapping(ArrayList<String> antennasCompleteName){
		ArrayList<String> antList = new ArrayList<String>();		
		for (String compleAntenna : antennasCompleteName) {			
			if (compleAntenna.contains("Tx/Rx")) {
				String ant = compleAntenna.substring(INDEX0, INDEX13);
				antList.add(ant);
			}		    	
		}
		for (String compleAntenna : antennasCompleteName) {			
			if (compleAntenna.contains("RxDiv")) {
				String ant = compleAntenna.substring(INDEX0, INDEX13);
				antList.add(ant);
			}		    	
		}
		return antList;
	}
	
	@Override
	public ArrayList<BBBusKeyAtt> getBBBusKeyAttributes() {
		return myObjectModel.getBBBusKeyAttributes();
	}

	@Override
	public CompositeCellStatusEnum getCompositeCellStatus() {
		ArrayList<Sector> secs = myObjectModel.getSectorData();
		// COMP_CELL_DISABLE is the answer when the model has no sectors; otherwise only the first
		// sector's composite-cell or lean GSM status is reported, whatever the other sectors hold.
		CompositeCellStatusEnum status = CompositeCellStatusEnum.COMP_CELL_DISABLE;
		if (secs != null && secs.size() > 0) {
			Sector sec = (Sector) secs.get(0);
			status = sec.getCompositeCellOrLeanGSMStatus();
		}
		return status;
	}
	
	@Override
	public ArrayList<RRH> getRRHList(){
		return myObjectModel.getRRHData();
	}
}
