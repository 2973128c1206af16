package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXTAlBSCMapItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BSCAlarmIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EACIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ObjectMappingForAlarmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PolarityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SeverityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.UsedInGeranEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import org.example.radioTypes.RadioType;

/**
 * Java class that can be used as a graphical model for FRM EAC screen.
 *  
 */
public class FRMEACDataModel implements ZoomActionUpdaterInterface {

	/**
	 * Used for holding the reference to the listeners.
	 */
	private ArrayList<FRMEACDataModelListenerInterface> dataModelListeners = new ArrayList<FRMEACDataModelListenerInterface>();

	/**
	 * Used for holding the reference to the RF Chains.
	 *  
	 */
	private TreeSet<RFChain> rfChains = new TreeSet<RFChain>();

	/**
	 * Used for holding the reference for FRM which is selected.
	 *  
	 */
	private FRM selectedFRM = null;

	/**
	 * Used for holding the reference of the FQxx.
	 *
	 */
	private SMODmo FQxx = null;

	/**
	 * Used for holding the reference of the ZoomAction.
	 * 
	 */
	private ZoomAction zoomAction = null;

	/**
	 * Used for abstracted creation of the RFChain and its item instances. See
	 * {@link com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings.FRMEACDataModel.MyBuilder MyBuilder}
	 *  
	 */
	private MyBuilder myBuilder;

	/**
	 * Used for knowing that the FRMEAC screen has been launched.
	 * 
	 *  
	 */
	private boolean frmeacScreenLaunched = false;

	/**
	 * This is used for knowing that FQxx button has been clicked
	 * 
	 *  
	 */
	private boolean isFQxxSelected = false;

	/**
	 * This is used for EACLine like RX_x_y in IRM tab screen
	 */
	private ArrayList<EACLine> fqxxEACLines = null;

	/**
	 * This is used for Set to In Use button enable/Disable
	 *
	 */
	private boolean isSetInuseForIRM = false;

	/**
	 * This is used for Set to In Use button enable/Disable
	 *
	 */
	private boolean isSetInuseForFQxx = false;

	/**
	 * This is used for knowing whether the composite cell ('Run isCell') mode is on
	 *
	 */
	private boolean isCompositeCellEnable = false;

	/**
	 * This is the default constructor initializing the data model.
	 * 
	 *  
	 */
	public FRMEACDataModel() {
		myBuilder = new FRMEACDataModelBulder();
		initFQxxEACLines();
	}

	/**
	 * Builds one placeholder line per EAC line, with ids starting at 1. Each has no type and no
	 * alarm id, is not used in GERAN, and all share link RP3_4 and position 1. If an id lookup
	 * throws, the list keeps only the lines built before the failure.
	 */
	private void initFQxxEACLines(){
		fqxxEACLines = new ArrayList<EACLine>();
		try{
			for(int i=0; i< EACLine.getNumberOfEACLines() ;i++)
			{
				EACLine eacLine = new EACLine(LinkIdEnum.RP3_4, PositionInChainEnum.POS_IN_CHAIN_1);
				EXTAlBSCMapItem eacItem = new EXTAlBSCMapItem();
				eacItem.setEacId(EACIdEnum.getEacIdEnum(Integer.valueOf(i+1).toString()));
				eacItem.setType(null);
				eacItem.setBscAlarmId(null);
				eacItem.setUsedInGeran(UsedInGeranEnum.FALSE);
				eacLine.setFQxxEacItem(eacItem);
				fqxxEACLines.add(eacLine);
			}

		}catch(EMException e){
			EMLogger.logError(e.getMessage(), e);
		}
	}


	/**
	 * Custom constructor which accepts a user-defined implementation of
	 * {@link com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings.FRMEACDataModel.MyBuilder MyBuilder}
	 * to fulfill the abstracted creation of the RFChain.
	 * @param aBuilder
	 *            user-defined instance of the {@link com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings.FRMEACDataModel.MyBuilder MyBuilder} used in
	 *            this data-model
	 * 
	 *  
	 */
	private FRMEACDataModel(MyBuilder aBuilder) {
		// This constructor does not call initFQxxEACLines, so fqxxEACLines stays null and every
		// FQxx path that iterates it would throw.
		myBuilder = aBuilder;
	}

	/**
	 * This method appends the passed listener to the list of listeners which
	 * get notified as soon as the data-model updates.
	 * 
	 * @param listener
	 *            listener to be appended.
	 *  
	 */
	public void addListener(FRMEACDataModelListenerInterface listener) {
		if (null != listener) {
			dataModelListeners.add(listener);
		}
		else {
			EMLogger.logError("Null listener passed to " + this.getClass() + ".addListener()");
		}
	}

	/**
	 * This method removes the passed listener from the list of listeners which
	 * get notified as soon as the data-model updates.
	 * 
	 * @param listener
	 *            listener to be removed.
	 *  
	 */
	public void removeListener(FRMEACDataModelListenerInterface listener) {
		if (null != listener) {
			dataModelListeners.remove(listener);
		}
		else {
			EMLogger.logError("Null listener passed to " + this.getClass() + ".removeListener()");
		}
	}

	/**
	 * This method notifies all the registered listeners on the given update
	 * event.
	 * @param event
	 *            type of the event for which notifications are to be sent.
	 * @param data
	 *            data to be sent for notifications.
	 * @param updater
	 * 				the listener who updates the data model
	 * 	 
	 */
	public void notifyListeners(FRMEACDataModelUpdateEventTypeEnum event, Object data,
			FRMEACDataModelListenerInterface updater) {
		Iterator<FRMEACDataModelListenerInterface> iterator = dataModelListeners.iterator();
		// Until setLaunchedState(true) has been called every event is dropped, not queued, so
		// changes made before launch reach no listener. Listeners run in registration order. A
		// listener must not add or remove listeners from inside dataModelUpdated, because the
		// ArrayList iterator would then throw ConcurrentModificationException.
		if (frmeacScreenLaunched) {
			while (iterator.hasNext()) {
				iterator.next().dataModelUpdated(event, data, updater);
			}
		}
	}

	/**
	 * This method sets the selected FRM equal to the passed FRM instance. Also
	 * this method unselects the already selected FRM and updates the newly
	 * selected one.
	 * @param selectedFRM
	 *            FRM which was selected from the GUI.
	 * @param updater
	 * 				the listener who updates the data model
	 * 
	 */
	public void setSelectedFRM(FRM selectedFRM, FRMEACDataModelListenerInterface updater) {

		// The identifier has the form description.chainNumber.position. When FQxx is selected, the
		// IRM message is used instead, because the second check runs later and overwrites it.
		if (selectedFRM != null && InstanceCreator.isFeatureSupported(FeatureTypeEnum.IRM)) {
			FRMEACUILaunchActionHandler.moduleIdentifier = selectedFRM.getDescription() + "."
					+ selectedFRM.getRfChainNumber() + "." + selectedFRM.getFRMPosition();

		}
		if(isFQxxSelected){
			FRMEACUILaunchActionHandler.moduleIdentifier = EMResourceBundle.getMessage(ResourceBundleType.IRM);
		}
		// If the argument is null, the selection is left unchanged, but moduleIdentifier may still
		// have been set above. Passing the already selected FRM clears and sets its flag again and
		// still notifies.
		if (selectedFRM == null) {
			EMLogger.logError(" the Reference selected FRM was found null");
		}
		else if (this.selectedFRM != null) {
			this.selectedFRM.setSelected(false);
			this.selectedFRM = selectedFRM;
			this.selectedFRM.setSelected(true);
			notifyListeners(FRMEACDataModelUpdateEventTypeEnum.SELECTED_FRM_CHANGED, this.selectedFRM,
					updater);
		}
		else {
			this.selectedFRM = selectedFRM;
			this.selectedFRM.setSelected(true);
			notifyListeners(FRMEACDataModelUpdateEventTypeEnum.SELECTED_FRM_CHANGED, this.selectedFRM,
					updater);
		}

	}

	/**
	 * This method sets the selected FRM equal to the passed FRM identifier. 
	 * Also this method unselects the already selected FRM and updates the 
	 * newly selected one. 
 	 * @param identifier FRM's identifier
	 * @param updater the listener who updates the data model
	 */
	public void setSelectedFRM(String identifier, FRMEACDataModelListenerInterface updater) {
		boolean found = false;
        // identifier must not be null, since it is the receiver of equalsIgnoreCase. Choosing FQxx
        // clears any FRM selection and notifies with null as the new selection.
        if(identifier.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.FQxx))){
        	if (selectedFRM != null) {
        		selectedFRM.setSelected(false);
				}
        	selectedFRM = null;
				isFQxxSelected = true;
        	found = true;
			notifyListeners(FRMEACDataModelUpdateEventTypeEnum.SELECTED_FRM_CHANGED, null,
							updater);
        	return;
		}
		Iterator<RFChain> chainItr = rfChains.iterator();
		while(chainItr.hasNext()){
			RFChain rfChain = chainItr.next();
			FRM[] frmList = rfChain.getFRMList();
			for(FRM frm:frmList){
				// The search follows chain order and then FRM order, and the first FRM matching
				// either identifier or description wins.
				if(frm.getIdentifier().equals(identifier)||frm.getDescription().equals(identifier)){
					setSelectedFRM(frm, updater);
					// The flag is cleared only after setSelectedFRM(FRM) has run, so that call
					// still sees the previous FQxx state.
					isFQxxSelected = false;
					found = true;
					break;
				}
				else
					found = false;
			}
			if(found)
				break;
		}
		if(!found){
			EMLogger.logInfo("no FRM with identifier \"" + identifier + "\" found.");
		}
		
	}

	/**
	 * Returns a new list in chain order, with each chain's FRMs in array order.
	 */
	public ArrayList<FRM> getFRMList(){
		ArrayList<FRM> frms = new ArrayList<FRM>();
		Iterator<RFChain> chainItr = rfChains.iterator();
		while(chainItr.hasNext()){
			RFChain rfChain = chainItr.next();
			FRM[] frmList = rfChain.getFRMList();
			for(FRM frm:frmList){
				frms.add(frm);
			}
		}
		return frms;
	}
	
	/**
	 * This method sets the selected FRM equal to the FRM instance match by
	 * passed RFChainPosition and FRMPosition. Also this method unselects the
	 * Already selected one and updates the new one.
	 * @param rfChainPosition
	 *            position of the RFChain which holds the FRM.
	 * @param frmPosition
	 *            position of the FRM
	 * @param updater
	 * 				the listener who updates the data model
	 */
	public void setSelectedFRM(LinkIdEnum rfChainPosition, PositionInChainEnum frmPosition,
			FRMEACDataModelListenerInterface updater) {
		if (null != rfChainPosition && null != frmPosition) {
			RFChain rfChain;
			FRM frm;
			rfChain = getRFChainByPosition(rfChainPosition);
			frm = rfChain.getFRMByPosition(frmPosition);
			setSelectedFRM(frm, updater);
		}
		else {
			EMLogger.logError("One or more parameters found null.");
		}
	}

	/**
	 * This method set the list of EACLines to be used by the FRMs in the
	 * GERAN, to the value specified.
	 * @param rfChainPosition
	 *            position of the RFChain which holds the FRM.
	 * @param frmPosition
	 *            position of the FRM which holds the EACLine.
	 * @param eacLineNumber
	 *            number of the EACLine.
	 * @param usedInGeran
	 *            boolean flag which tells whether the EACLine is used in GERAN
	 *            or not.
	 * @param updater
	 * 				the listener who updates the data model
	 */
	public void setEACLineUsedInGERAN(LinkIdEnum rfChainPosition, PositionInChainEnum frmPosition,
			IdEnum eacLineNumber, UsedInGeranEnum usedInGeran,
			FRMEACDataModelListenerInterface updater) {

		// Three modes. With FQxx selected and IRM set-in-use off, the FQxx placeholder lines are
		// updated and matched by EAC id. With FQxx not selected but FQxx set-in-use on, the same
		// lines are updated but matched by getId() and no event is sent. Otherwise the FRM line at
		// the given positions is updated.
		if(isFQxxSelected && !isSetInuseForIRM){
			if (eacLineNumber != null) {
				for (EACLine eacLine : fqxxEACLines) {
					// Matching compares ordinals across different enum types, so it relies on
					// IdEnum and EACIdEnum listing the lines in the same order. This branch
					// notifies on every match, without comparing states. If no line matches, the
					// call returns silently.
					if(eacLine!=null && eacLine.getEacItem()!=null && eacLine.getEACId().ordinal()==eacLineNumber.ordinal()){
						eacLine.getEacItem().setUsedInGeran(usedInGeran);
						notifyListeners(FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED, eacLine,
								updater);
						return;
					}
				}
			}
			else {
				EMLogger.logError("One or more parameters found null.");
			}
			return;
		}
		else if(!isFQxxSelected && isSetInuseForFQxx){
			if (eacLineNumber != null) {
				for (EACLine eacLine : fqxxEACLines) {
					if(eacLine!=null && eacLine.getEacItem()!=null && eacLine.getId().ordinal()==eacLineNumber.ordinal()){
						eacLine.getEacItem().setUsedInGeran(usedInGeran);
						return;
					}
				}
			}
			else {
				EMLogger.logError("One or more parameters found null.");
			}
			return;
		}
		if (null != rfChainPosition && null != frmPosition && null != eacLineNumber) {
			RFChain rfChain = getRFChainByPosition(rfChainPosition);
			FRM myFRM = rfChain.getFRMByPosition(frmPosition);
			EACLine eacLine = myFRM.getEACLine(eacLineNumber);
			EACLineConfigurationStateEnum oldConfigState = getEACLineConfigState(eacLine);
			eacLine.getEacItem().setUsedInGeran(usedInGeran);
			EACLineConfigurationStateEnum newConfigState = getEACLineConfigState(eacLine);
			// Listeners are told only when the configuration state changes, not on every edit. The
			// chain and FRM at the given positions must exist, because getRFChainByPosition
			// returns null for an unknown position and the next call would throw.
			if (oldConfigState != newConfigState) {
				notifyListeners(FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED, eacLine,
						updater);
			}
		}
		else {
			EMLogger.logError("One or more parameters found null.");
		}
	}

	/**
	 * This method is created only for copying the data from table to datamodel without executing 
	 * update propagation logic 
	 * 
	 * @param rfChainPosition
	 *            position of the RFChain which holds the FRM.
	 * @param frmPosition
	 *            position of the FRM which holds the EACLine.
	 * @param eacLineNumber
	 *            number of the EACLine.
	 * @param usedInGeran
	 *            boolean flag which tells whether the EACLine is used in GERAN
	 *            or not.
	 */
	public void setEACLineUsedInGERANWithoutNotifier(LinkIdEnum rfChainPosition,
			PositionInChainEnum frmPosition, IdEnum eacLineNumber,
			UsedInGeranEnum usedInGeran) {

		// This must follow the same three-mode branching as setEACLineUsedInGERAN, but it never
		// notifies, so a table can copy its values back without its own listener being called
		// again.
		if(isFQxxSelected && !isSetInuseForIRM){
			if (eacLineNumber != null) {
				for (EACLine eacLine : fqxxEACLines) {
					if(eacLine!=null && eacLine.getEacItem()!=null && eacLine.getEACId().ordinal()==eacLineNumber.ordinal()){
						eacLine.getEacItem().setUsedInGeran(usedInGeran);
						return;
					}
				}
			}
			else {
				EMLogger.logError("One or more parameters found null.");
			}
			return;
		}
		else if(!isFQxxSelected && isSetInuseForFQxx){

			if (eacLineNumber != null) {
				for (EACLine eacLine : fqxxEACLines) {
					if(eacLine!=null && eacLine.getEacItem()!=null && eacLine.getId().ordinal()==eacLineNumber.ordinal()){
						eacLine.getEacItem().setUsedInGeran(usedInGeran);
						return;
					}
				}
			}
			else {
				EMLogger.logError("One or more parameters found null.");
			}
			return;
		}
		if (null != rfChainPosition && null != frmPosition && null != eacLineNumber) {
			RFChain rfChain = getRFChainByPosition(rfChainPosition);
			FRM myFRM = rfChain.getFRMByPosition(frmPosition);
			EACLine eacLine = myFRM.getEACLine(eacLineNumber);
			eacLine.getEacItem().setUsedInGeran(usedInGeran);
		}
		else {
			EMLogger.logError("One or more parameters found null.");
		}
	}

	/**
	 * Run is cell check box to "ON" use composite cell method to copy
	 * else use existing method
	 * @param rfChainPosition
	 * @param frmPosition
	 * @param eacLineNumber
	 * @param usedInGeran
	 * @param updater
	 */
	public void setEACLineUsedInGERANAdaptor(LinkIdEnum rfChainPosition, PositionInChainEnum frmPosition,
			IdEnum eacLineNumber, UsedInGeranEnum usedInGeran, FRMEACDataModelListenerInterface updater) {

		// In composite-cell mode frmPosition is ignored and the value is applied to the same line
		// of every FRM in every chain.
		if (isCompositeCellEnable)
			setEACLineUsedInGERANCompositeCell(rfChainPosition, eacLineNumber, usedInGeran, updater);
		else
			setEACLineUsedInGERAN(rfChainPosition, frmPosition, eacLineNumber, usedInGeran, updater);
	}

	/**
	 * This method set the list of EACLines to be used by the FRMs in the
	 * GERAN, to the value specified just for composite cell screen.
	 * @param rfChainPosition
	 *            position of the RFChain which holds the FRM.
	 * @param eacLineNumber
	 *            number of the EACLine.
	 * @param usedInGeran
	 *            boolean flag which tells whether the EACLine is used in GERAN
	 *            or not.
	 * @param updater
	 * 				the listener who updates the data model
	 */
	public void setEACLineUsedInGERANCompositeCell(LinkIdEnum rfChainPosition,
			IdEnum eacLineNumber, UsedInGeranEnum usedInGeran,
			FRMEACDataModelListenerInterface updater) {

		// rfChainPosition is only null-checked here; it does not limit which chains are changed.
		// One call can send one event per FRM whose line changes state. There is no FQxx check
		// here, unlike the single-FRM setters.
		if (null != rfChainPosition && null != eacLineNumber) {
			ArrayList<RFChain> rfChainList = getRFChainByPosition();
			for(RFChain rfChain:rfChainList){
				FRM[] myFRM = rfChain.getFRMList();
				if(myFRM !=null && myFRM.length>0){
					for(FRM frm:myFRM){
					EACLine eacLine = frm.getEACLine(eacLineNumber);
					EACLineConfigurationStateEnum  oldConfigState= getEACLineConfigState(eacLine);
					eacLine.getEacItem().setUsedInGeran(usedInGeran);
					EACLineConfigurationStateEnum newConfigState = getEACLineConfigState(eacLine);
					if (!oldConfigState.equals(newConfigState)) {
						notifyListeners(FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED, eacLine,
								updater);
					}
				}
				}
			}
		}

		else {
			EMLogger.logError("One or more parameters found null.");
		}
	}


	/**
	 * This method set the list of EACLines to be used by the FRMs in the
	 * GERAN, to the value specified just for composite cell screen.
	 *  
	 */

	public void updateEACLineConfigurationTableDataCompositeCellAll(FRMEACDataModel frmEACDataModel, FRMEACDataModelListenerInterface updater) {

		FRM FRMTemp = null;
		ArrayList<RFChain> rfChainByPosList = frmEACDataModel.getRFChainByPosition();
		if(rfChainByPosList!=null){
			for(RFChain rfChainByPos:rfChainByPosList){
				FRM[] myFRM = rfChainByPos.getFRMList();
				if(myFRM !=null && myFRM.length>0){
					for(FRM frm:myFRM){
						// The first FRM found across all chains is only remembered in FRMTemp, and
						// its lines are left unchanged.
						if(FRMTemp==null)
						{
							FRMTemp=frm;
						}else{
						EACLine[] eacLines = frm.getEACLines();
						// Array index i corresponds to IdEnum i+1, so eacLines[0] maps to line
						// "1". If an id lookup throws, it is logged and the loop moves on to the
						// next line.
						for(int i=0;i<eacLines.length;i++)
						{
							if(eacLines[i]!=null && eacLines[i].getEacItem()!=null)
							{
							try {
								eacLines[i].getEacItem().setUsedInGeran(FRMTemp.getEACLine(IdEnum.getIdEnum(String.valueOf(i+1))).getEacItem().getUsedInGeran());
								eacLines[i].getEacItem().setObjectMappingForAlarm(FRMTemp.getEACLine(IdEnum.getIdEnum(String.valueOf(i+1))).getEacItem().getObjectMappingForAlarm());
								eacLines[i].getEacItem().setPolarity(FRMTemp.getEACLine(IdEnum.getIdEnum(String.valueOf(i+1))).getEacItem().getPolarity());
					eacLines[i].getEacItem().setSeverity(FRMTemp.getEACLine(IdEnum.getIdEnum(String.valueOf(i+1))).getEacItem().getSeverity());
								setEACLineUsedInGERANCompositeCell(LinkIdEnum.getLinkIdEnum("1"),IdEnum.getIdEnum(String.valueOf(i+1)),FRMTemp.getEACLine(IdEnum.getIdEnum(String.valueOf(i+1))).getEacItem().getUsedInGeran(), updater);
							} catch (EMException e) {
								EMLogger.logError(e.getStackTrace().toString(),e);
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
	 * This method sets the EACLine's object mapping for alarm to the specified
	 * value.
	 * @param rfChainPosition
	 *            position of the RFChain which holds the FRM.
	 * @param frmPosition
	 *            position of the FRM which holds the EACLine.
	 * @param eacLineNumber
	 *            number of the EACLine.
	 * @param objectMappingForAlarm
	 *            object mapping for alarm for the EACLine
	 * @param updater
	 * 				the listener who updates the data model
	 */

	public void setEACLineObjectMappingForAlarm(LinkIdEnum rfChainPosition,
			PositionInChainEnum frmPosition, IdEnum eacLineNumber,
			ObjectMappingForAlarmEnum objectMappingForAlarm,
			FRMEACDataModelListenerInterface updater) {
		// While FQxx is selected, FRM line edits are ignored without any log message.
		if(isFQxxSelected){
			return;
		}
		if (null != rfChainPosition && null != frmPosition && null != eacLineNumber) {
			RFChain rfChain = getRFChainByPosition(rfChainPosition);
			FRM frm = rfChain.getFRMByPosition(frmPosition);
			EACLine eacLine = frm.getEACLine(eacLineNumber);
			EACLineConfigurationStateEnum oldConfigState = getEACLineConfigState(eacLine);
			eacLine.getEacItem().setObjectMappingForAlarm(objectMappingForAlarm);
			EACLineConfigurationStateEnum newConfigState = getEACLineConfigState(eacLine);
			if (oldConfigState != newConfigState) {
				notifyListeners(FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED, eacLine,
						updater);
			}
		}
		else {
			EMLogger.logError("One or more parameters found null.");
		}
	}

	/**
	 * Run is cell check box to "ON" use Composite cell method to copy
	 * else use existing method
	 * @param rfChainPosition
	 * @param frmPosition
	 * @param eacLineNumber
	 * @param objectMappingForAlarm
	 * @param updater
	 */
	public void setEACLineObjectMappingForAlarmAdaptor(LinkIdEnum rfChainPosition, PositionInChainEnum frmPosition, IdEnum eacLineNumber, ObjectMappingForAlarmEnum objectMappingForAlarm, FRMEACDataModelListenerInterface updater){
		if (isCompositeCellEnable)
			setEACLineObjectMappingForAlarmCompositeCell(rfChainPosition, eacLineNumber, objectMappingForAlarm, updater);
		else
			setEACLineObjectMappingForAlarm(rfChainPosition, frmPosition, eacLineNumber, objectMappingForAlarm, updater);
	}

	/**
	 * If run is cell check box is ON/OFF then apply the object mapping for alarm
	 * for all FRM available
	 * @param rfChainPosition
	 *            position of the RFChain which holds the FRM.
	 * @param eacLineNumber
	 *            number of the EACLine.
	 * @param objectMappingForAlarm
	 *            object mapping for alarm for the EACLine.
	 * @param updater
	 * 				the listener who updates the data model
	 */
	public void setEACLineObjectMappingForAlarmCompositeCell(LinkIdEnum rfChainPosition,
			IdEnum eacLineNumber, ObjectMappingForAlarmEnum objectMappingForAlarm,
			FRMEACDataModelListenerInterface updater) {

		if (null != rfChainPosition	&& null != eacLineNumber) {
			ArrayList<RFChain> rfChainList = getRFChainByPosition();
			for(RFChain rfChain:rfChainList){
			FRM[] myFRM = rfChain.getFRMList();
				if(myFRM !=null && myFRM.length>0){
					for(FRM frm:myFRM){
					EACLine eacLine = frm.getEACLine(eacLineNumber);
					EACLineConfigurationStateEnum oldConfigState = getEACLineConfigState(eacLine);
					eacLine.getEacItem().setObjectMappingForAlarm(objectMappingForAlarm);
					EACLineConfigurationStateEnum newConfigState = getEACLineConfigState(eacLine);
					if (!oldConfigState.equals(newConfigState)) {
						notifyListeners(FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED, eacLine,
								updater);
					}
				}
			}
		}
		}
		else {
			EMLogger.logError("One or more parameters found null.");
		}
	}

	/**
	 * This method sets the EACLine's alarm severity to the specified
	 * value.
	 * @param rfChainPosition
	 *            position of the RFChain which holds the FRM.
	 * @param frmPosition
	 *            position of the FRM which holds the EACLine.
	 * @param eacLineNumber
	 *            number of the EACLine.
	 * @param severity
	 *            alarm severity for the EACLine
	 * @param updater
	 * 				the listener who updates the data model
	 */
	public void setEACLineSeverity(LinkIdEnum rfChainPosition, PositionInChainEnum frmPosition,
			IdEnum eacLineNumber, SeverityEnum severity, FRMEACDataModelListenerInterface updater) {
		// While FQxx is selected, severity edits are ignored; otherwise listeners are notified
		// only on a change of configuration state.
		if(isFQxxSelected){
			return;
		}
		if (null != rfChainPosition && null != frmPosition && null != eacLineNumber) {
			RFChain rfChain = getRFChainByPosition(rfChainPosition);
			FRM frm = rfChain.getFRMByPosition(frmPosition);
			EACLine eacLine = frm.getEACLine(eacLineNumber);
			EACLineConfigurationStateEnum oldConfigState = getEACLineConfigState(eacLine);
			eacLine.getEacItem().setSeverity(severity);
			EACLineConfigurationStateEnum newConfigState = getEACLineConfigState(eacLine);
			if (oldConfigState != newConfigState) {
				notifyListeners(FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED, eacLine,
						updater);
			}
		}
		else {
			EMLogger.logError("One or more parameters found null.");
		}
	}

	/**
	 * Run is cell check box to "ON" use Composite cell method to copy
	 * else use existing method
	 * @param rfChainPosition
	 * @param frmPosition
	 * @param eacLineNumber
	 * @param severity
	 * @param updater
	 */
	public void setEACLineSeverityAdaptor(LinkIdEnum rfChainPosition, PositionInChainEnum frmPosition, IdEnum eacLineNumber, SeverityEnum severity, FRMEACDataModelListenerInterface updater){
		if (isCompositeCellEnable)
			setEACLineSeverityCompositeCell(rfChainPosition, eacLineNumber, severity, updater);
		else
			setEACLineSeverity(rfChainPosition, frmPosition, eacLineNumber, severity, updater);
	}

	/**
	 * If run is cell check box is ON/OFF then apply the alarm severity
	 * for all FRM available
	 * @param rfChainPosition
	 *            position of the RFChain which holds the FRM.
	 * @param eacLineNumber
	 *            number of the EACLine.
	 * @param severity
	 *            alarm severity for the EACLine.
	 * @param updater
	 * 				the listener who updates the data model
	 */
	public void setEACLineSeverityCompositeCell(LinkIdEnum rfChainPosition,
			IdEnum eacLineNumber, SeverityEnum severity,
			FRMEACDataModelListenerInterface updater) {
		if (null != rfChainPosition	&& null != eacLineNumber) {
			ArrayList<RFChain> rfChainList = getRFChainByPosition();
			for(RFChain rfChain:rfChainList){
			FRM[] myFRM = rfChain.getFRMList();
				if(myFRM !=null && myFRM.length>0){
					for(FRM frm:myFRM){
					EACLine eacLine = frm.getEACLine(eacLineNumber);
					EACLineConfigurationStateEnum oldConfigState = getEACLineConfigState(eacLine);
					eacLine.getEacItem().setSeverity(severity);
					EACLineConfigurationStateEnum newConfigState = getEACLineConfigState(eacLine);
					if (!oldConfigState.equals(newConfigState)) {
						notifyListeners(FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED, eacLine,
								updater);
					}
				}
			}
		}
		}
		else {
			EMLogger.logError("One or more parameters found null.");
		}
	}

	/**
	 * This method sets the EACLine's polarity to the specified
	 * value.
	 * @param rfChainPosition
	 *            position of the RFChain which holds the FRM.
	 * @param frmPosition
	 *            position of the FRM which holds the EACLine.
	 * @param eacLineNumber
	 *            number of the EACLine.
	 * @param polarity
	 *            polarity for the EACLine
	 * @param updater
	 * 				the listener who updates the data model
	 */
	public void setEACLinePolarity(LinkIdEnum rfChainPosition, PositionInChainEnum frmPosition,
			IdEnum eacLineNumber, PolarityEnum polarity, FRMEACDataModelListenerInterface updater) {
		// While FQxx is selected, polarity edits are ignored; otherwise listeners are notified
		// only on a change of configuration state.
		if(isFQxxSelected){
			return;
		}
		if (null != rfChainPosition && null != frmPosition && null != eacLineNumber) {
			RFChain rfChain = getRFChainByPosition(rfChainPosition);
			FRM frm = rfChain.getFRMByPosition(frmPosition);
			EACLine eacLine = frm.getEACLine(eacLineNumber);
			EACLineConfigurationStateEnum oldConfigState = getEACLineConfigState(eacLine);
			eacLine.getEacItem().setPolarity(polarity);
			EACLineConfigurationStateEnum newConfigState = getEACLineConfigState(eacLine);
			if (oldConfigState != newConfigState) {
				notifyListeners(FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED, eacLine,
						updater);
			}
		}
		else {
			EMLogger.logError("One or more parameters found null.");
		}
	}

	/**
	 * Run is cell check box to "ON" use Composite cell method to copy
	 * else use existing method
	 * @param rfChainPosition
	 * @param frmPosition
	 * @param eacLineNumber
	 * @param polarity
	 * @param updater
	 */
	public void setEACLinePolarityAdaptor(LinkIdEnum rfChainPosition, PositionInChainEnum frmPosition, IdEnum eacLineNumber, PolarityEnum polarity,
			FRMEACDataModelListenerInterface updater) {
		if (isCompositeCellEnable)
			setEACLinePolarityCompositeCell(rfChainPosition, eacLineNumber, polarity, updater);
		else
			setEACLinePolarity(rfChainPosition, frmPosition, eacLineNumber, polarity, updater);
	}

	/**
	 * If run is cell check box is ON/OFF then apply the polarity
	 * for all FRM available
	 * @param rfChainPosition
	 *            position of the RFChain which holds the FRM.
	 * @param eacLineNumber
	 *            number of the EACLine.
	 * @param polarity
	 *            polarity for the EACLine.
	 * @param updater
	 * 				the listener who updates the data model
	 */
	public void setEACLinePolarityCompositeCell(LinkIdEnum rfChainPosition,
			IdEnum eacLineNumber, PolarityEnum polarity,
			FRMEACDataModelListenerInterface updater) {

		if (null != rfChainPosition	&& null != eacLineNumber) {
			ArrayList<RFChain> rfChainList = getRFChainByPosition();
			for(RFChain rfChain:rfChainList){
			FRM[] myFRM = rfChain.getFRMList();
				if(myFRM !=null && myFRM.length>0){
					for(FRM frm:myFRM){
					EACLine eacLine = frm.getEACLine(eacLineNumber);
					EACLineConfigurationStateEnum oldConfigState = getEACLineConfigState(eacLine);
					eacLine.getEacItem().setPolarity(polarity);
					EACLineConfigurationStateEnum newConfigState = getEACLineConfigState(eacLine);
					if (!oldConfigState.equals(newConfigState)) {
						notifyListeners(FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED, eacLine,
								updater);
					}
				}
			}
		}
		}
		else {
			EMLogger.logError("One or more parameters found null.");
		}

	}

	/**
	 * This method sets the EACLine's description to the specified
	 * value.
	 * @param rfChainPosition
	 *            position of the RFChain which holds the FRM.
	 * @param frmPosition
	 *            position of the FRM which holds the EACLine.
	 * @param eacLineNumber
	 *            number of the EACLine.
	 * @param description
	 *            description of the EACLine
	 * @param updater
	 * 				the listener who updates the data model
	 */
	public void setEACLineDescription(LinkIdEnum rfChainPosition, PositionInChainEnum frmPosition,
			IdEnum eacLineNumber, String description, FRMEACDataModelListenerInterface updater) {
		// While FQxx is selected, description edits are ignored; a new description notifies only
		// if it moves the line to another configuration state.
		if(isFQxxSelected){
			return;
		}
		if (null != rfChainPosition && null != frmPosition && null != eacLineNumber) {
			RFChain rfChain = getRFChainByPosition(rfChainPosition);
			FRM frm = rfChain.getFRMByPosition(frmPosition);
			EACLine eacLine = frm.getEACLine(eacLineNumber);
			EACLineConfigurationStateEnum oldConfigState = getEACLineConfigState(eacLine);
			eacLine.getEacItem().setDescr(description);
			EACLineConfigurationStateEnum newConfigState = getEACLineConfigState(eacLine);
			if (oldConfigState != newConfigState) {
				notifyListeners(FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED, eacLine,
						updater);
			}
		}
		else {
			EMLogger.logError("One or more parameters found null.");
		}

	}
	/**
	 * Run is cell check box to "ON" use Composite cell method to copy
	 * else use existing method
	 * @param rfChainPosition
	 * @param frmPosition
	 * @param eacLineNumber
	 * @param description
	 * @param updater
	 */
	public void setEACLineDescriptionAdaptor(LinkIdEnum rfChainPosition, PositionInChainEnum frmPosition,
			IdEnum eacLineNumber, String description, FRMEACDataModelListenerInterface updater) {
		if(isCompositeCellEnable)
			setEACLineDescriptionCompositeCell(rfChainPosition, eacLineNumber, description, updater);
		else
			setEACLineDescription(rfChainPosition, frmPosition, eacLineNumber, description, updater);
	}

	/**
	 * If run is cell check box is ON/OFF then apply 'Description'
	 * for all FRM available
	 * @param rfChainPosition
	 *            position of the RFChain which holds the FRM.
	 * @param eacLineNumber
	 *            number of the EACLine.
	 * @param description
	 *            description of the EACLine.
	 * @param updater
	 * 				the listener who updates the data model
	 */
	public void setEACLineDescriptionCompositeCell(LinkIdEnum rfChainPosition,
			IdEnum eacLineNumber, String description,
			FRMEACDataModelListenerInterface updater) {
		if (null != rfChainPosition	&& null != eacLineNumber) {
			ArrayList<RFChain> rfChainList = getRFChainByPosition();
			for(RFChain rfChain:rfChainList){
			FRM[] myFRM = rfChain.getFRMList();
				if(myFRM !=null && myFRM.length>0){
					for(FRM frm:myFRM){
					EACLine eacLine = frm.getEACLine(eacLineNumber);
					EACLineConfigurationStateEnum oldConfigState = getEACLineConfigState(eacLine);
					eacLine.getEacItem().setDescr(description);
					EACLineConfigurationStateEnum newConfigState = getEACLineConfigState(eacLine);
					if (!oldConfigState.equals(newConfigState)) {
						notifyListeners(FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED, eacLine,
								updater);
					}
				}
			}
		}
		}
		else {
			EMLogger.logError("One or more parameters found null.");
		}
	}

	/**
	 * This method returns the configuration state of the EACLine after getting
	 * it from the RFChain, FRM and EACLine.
	 * @param rfChainPosition
	 *            RFChain's position which has to be used to get to the EACLine.
	 * @param frmPosition
	 *            FRM's position which has to be used to get to the EACLine.
	 * @param eacLineNumber
	 *            number of the EACLine which has to be used to get to the
	 *            EACLine.
	 * @return {@link EACLineConfigurationStateEnum EACLineConfigurationStateEnum}
	 */
	public EACLineConfigurationStateEnum getEACLineConfigState(LinkIdEnum rfChainPosition,
			PositionInChainEnum frmPosition, IdEnum eacLineNumber) {
		RFChain rfChain = getRFChainByPosition(rfChainPosition);
		FRM myFRM = rfChain.getFRMByPosition(frmPosition);
		EACLine eacLine = myFRM.getEACLine(eacLineNumber);
		return getEACLineConfigState(eacLine);
	}

	/**
	 * This method tells whether the FRM at the given position has any EACLine
	 * in incomplete configuration state. For the IRM its FQxx EACLines are checked.
	 * @param rfChainPosition
	 *            position of the RFChain which holds the FRM.
	 * @param frmPosition
	 *            position of the FRM
	 * @return true if an incomplete EACLine exists
	 */
	public boolean hasEACLineInIncompleteConfigState(LinkIdEnum rfChainPosition, PositionInChainEnum frmPosition) {
		RFChain rfChain = getRFChainByPosition(rfChainPosition);
		FRM myFRM = rfChain.getFRMByPosition(frmPosition);
		EACLine[] eaclines = null;
		
		// An IRM is recognised by its description exactly equalling the IRM message, and for it
		// the FQxx lines are checked instead of the ordinary ones. Null entries are skipped.
		if(myFRM.getDescription().equals(EMResourceBundle.getMessage(ResourceBundleType.IRM)))
				eaclines = myFRM.getEACLinesFQxx();
		else
			eaclines = myFRM.getEACLines();
		
		for (EACLine eacLine : eaclines) {
			if (eacLine != null && EACLineConfigurationStateEnum.INCOMPLETE.equals(eacLine.getEACLineConfigState()))
				return true;
		}
		return false;

	}

	/**
	 * This method returns the configuration state of the specified EACLine.
	 * @param eacLine
	 *            EACLine for which the configuration state is required.
	 * @return {@link EACLineConfigurationStateEnum EACLineConfigurationStateEnum}
	 */
	public EACLineConfigurationStateEnum getEACLineConfigState(EACLine eacLine) {
		// A null line is logged and yields null. The single-FRM setters then treat null against a
		// real state as a change, while the composite-cell setters call equals on it.
		if (null == eacLine) {
			EMLogger.logError("The reference eacLine was found null.");
			return null;
		}
		return eacLine.getEACLineConfigState();
	}

	/**
	 * This method adds an FRM to the given position and RFChain
	 * @param rfChainPosition
	 *            position of the RFChain
	 * @param positionInChain
	 *            position of the FRM
	 * @param hwType
	 *            hardware type of the FRM
	 *  
	 */
	public void addFRM(LinkIdEnum rfChainPosition, PositionInChainEnum positionInChain, RadioType hwType) {
		if (null != rfChainPosition && null != positionInChain) {
			// The chain must already have been added with addRFChain.
			RFChain rfChain = getRFChainByPosition(rfChainPosition);
			rfChain.addFRM(positionInChain, hwType);
		}
		else {
			EMLogger.logError("One or more parameters were found null.");
		}
	}

	/**
	 * This method removes the FRM from the passed position and the passed RFChain.
	 * @param rfChainPosition
	 *            position of the RFChain
	 * @param positionInChain
	 *            position of the FRM
	 *  
	 */
	public void removeFRM(LinkIdEnum rfChainPosition, PositionInChainEnum positionInChain) {
		if (null != rfChainPosition && null != positionInChain) {
			RFChain rfChain = getRFChainByPosition(rfChainPosition);
			rfChain.removeFRM(positionInChain);
		}
		else {
			EMLogger.logError("One or more parameters were found null.");
		}
	}

	/**
	 * This method adds an RFChain to the given position
	 * @param rfChainPosition
	 *            position of the RFChain
	 *  
	 */
	public void addRFChain(LinkIdEnum rfChainPosition, int maxFrmPerChain) {
		// At most four chains are kept. The set is ordered by RFChain's own ordering, and a chain
		// that orders equal to one already present is not added again.
		if (rfChains.size() < 4) {
			RFChain rfChain = myBuilder.getNewRFChain(rfChainPosition, maxFrmPerChain);
			rfChains.add(rfChain);
		}
		else {
			EMLogger.logError("Cannot add more than 3 chains.");
		}
	}

	/**
	 * This method removes the RFChain corresponding to the given position
	 * @param rfChainPosition
	 *            position of the RFChain
	 *  
	 */
	public void removeChain(LinkIdEnum rfChainPosition) {
		// An unknown position does nothing. Otherwise the chain's FRMs are disposed of before the
		// chain is removed.
		RFChain rfChain = getRFChainByPosition(rfChainPosition);
		if (null != rfChain) {
			rfChain.disposeFRMs();
			rfChains.remove(rfChain);
		}
	}

	/**
	 * This method returns the number of RFChains currently set
	 * @return size or number of the RFChains
	 *  
	 */
	public int getNumberOfRFChains() {
		return rfChains.size();
	}

	/**
	 * This method resets the data model to its initial state by clearing the
	 * selection, the FQxx and the list of RFChains.
	 *  
	 */
	public void reset() {
		// The chains are copied out first because removing from a TreeSet while walking its own
		// iterator would throw ConcurrentModificationException. Listeners, fqxxEACLines,
		// zoomAction, the launched flag, the set-in-use flags and the composite-cell flag are all
		// kept.
		ArrayList<RFChain> rfChainList = new ArrayList<RFChain>();
		Iterator<RFChain> itr = rfChains.iterator();
		selectedFRM = null;
		isFQxxSelected = false;
		FQxx = null;
		while (itr.hasNext()) {
			rfChainList.add(itr.next());
		}
		// Each chain disposes of its FRMs before it is removed from the set.
		for (int i = 0, size = rfChains.size(); i < size; i++) {
			rfChainList.get(i).disposeFRMs();
			rfChains.remove(rfChainList.get(i));
		}
	}

	/**
	 * This method returns the RFChain instance associated with the passed
	 * RFChain position
	 * @param rfChainPosition
	 *            position of the RFChain which is required.
	 * @return {@link RFChain RFChain} instance
	 *  
	 */
	public RFChain getRFChainByPosition(LinkIdEnum rfChainPosition) {
		// Linear scan in set order. Returns null when no chain has this position, and callers that
		// dereference the result then require the chain to exist.
		RFChain rfChain = null;
		Iterator<RFChain> itr = rfChains.iterator();
		while (itr.hasNext()) {
			rfChain = itr.next();
			if (rfChain.getRfChainPosition().equals(rfChainPosition)) {

				break;
			}
			else {
				rfChain = null;
			}
		}
		return rfChain;
	}

	/**
	 * This method returns all the RFChain instances available
	 * @return {@link RFChain RFChain} instance
	 *  
	 */
	public ArrayList<RFChain> getRFChainByPosition() {
		// Returns a new list, so adding to it or removing from it does not change the model.
		ArrayList<RFChain> rfChainList = new ArrayList<RFChain>();
		Iterator<RFChain> itr = rfChains.iterator();
		while (itr.hasNext()) {
			rfChainList.add(itr.next());
		}
		return rfChainList;
	}

	/**
	 * This method returns the list of the RFChain associated with this data model
	 * @return list of RFChain
	 *  
	 */
	public TreeSet<RFChain> getRFChainList() {
		// Returns the live set, so changes made through it bypass the four-chain limit and all
		// notifications.
		return rfChains;
	}

	
	/**
	 * This interface method sets the reference of zoomAction instance
	 * provided by other classes implementing same interface.
	 * 
	 */
	@Override
	public void updateZoomAction(ZoomAction zoomAction) {
		// A null ZoomAction is logged and the previous one is kept. The event is sent with no
		// updater, so every listener handles it.
		if (zoomAction == null) {
			EMLogger.logError("ZoomAction found null");
		}
		else {
			this.zoomAction = zoomAction;
			notifyListeners(FRMEACDataModelUpdateEventTypeEnum.ZOOM_ACTION_UPDATED, this.zoomAction, null);
		}
	}

	/**
	 * This method can be used to set the flag to true. This flag is set to
	 * true when FRM EAC screen is launched on GUI.
	 * 
	 */
	public void setLaunchedState(boolean screenLaunched) {
		// Passing false stops all notifications until it is set back to true.
		this.frmeacScreenLaunched = screenLaunched;
	}

	/**
	 * For checking 'Run isn Cell' check box is checked or not
	 * @return boolean
	 */
	public boolean isCompositeCellEnable(){
		return isCompositeCellEnable;
	}

	/**
	 * Set 'Run isCell' check box is checked or not
	 * @param isCompositeCellEnable
	 */
	public void setCompositeCellEnable(boolean isCompositeCellEnable){
		this.isCompositeCellEnable = isCompositeCellEnable;
	}
	/**
	 * Concrete implementation of {@link #MyBuilder MyBuilder}<p>
	 * Provides a way to create new instances of items to be used in this data-model such as {@link #RFChain RFChain}
	 * 
	 */
	private class FRMEACDataModelBulder implements MyBuilder {
		/**
		 * A constructor
		 * 
		 */
		public FRMEACDataModelBulder() {
		}

		/**
		 * Gives a new creation of {@link com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings.RFChain RFChain}
		 * 
		 * @param aRfChainPosition	the position of the new RFChain which determines its index
		 * 
		 * @param maxFrmPerChain	defines the maximum number of the frames which could construct this chain
		 * 
		 * @return the new RFChain
		 * 
		 */
		@Override
		public RFChain getNewRFChain(LinkIdEnum aRfChainPosition, int maxFrmPerChain) {
			// Each call creates a new chain; the model decides whether to keep it.
			return new RFChain(aRfChainPosition, maxFrmPerChain);
		}
	}

	/**
	 * Provides abstraction to the creation of this data-model item<p>
	 * Currently implemented as {@link #FRMEACDataModelBulder FRMEACDataModelBulder}
	 * 
	 */
	protected interface MyBuilder {
		RFChain getNewRFChain(LinkIdEnum aRfChainPosition, int maxFrmPerChain);
	}

	/**
	 * This method is used to set FQxx object
	 *
	 */
	public void setFQxx(SMODmo smoDmo) {
		this.FQxx = smoDmo;
	}

	/**
	 * This method is used to get FQxx object
	 *
	 */
	public SMODmo getFQxx() {
		return this.FQxx;
	}

	/**
	 * This method is used to set the EACLine type according to the eacLineNumber
	 * @param eacLineNumber
	 *            number of the EACLine.
	 * @param typeEnum
	 *            type of the EACLine
	 * @param updater
	 * 				the listener who updates the data model
	 */
	public void setBSCAlarmType(IdEnum eacLineNumber, TypeEnum typeEnum,FRMEACDataModelListenerInterface updater) {
		EACLineConfigurationStateEnum oldConfigState = null;
		String eacId = "";
		EXTAlBSCMapItem extAlBSCMapItem = null;
		boolean found = false;
		// If FQxx is not set or the line number is null, nothing changes and this is logged only
		// at info level.
		if (FQxx != null && eacLineNumber != null) {
			ArrayList<EXTAlBSCMapItem> extAlBSCMapItems = FQxx.getExtAlBSCMapList();
			for(EXTAlBSCMapItem exBscMapItem:extAlBSCMapItems){
				if(exBscMapItem.getEacId().ordinal() == eacLineNumber.ordinal()){
					found = true;
					extAlBSCMapItem = exBscMapItem;
					break;
				}
			}
			// A new map item is created only when none exists for this line number. The matching
			// IRM FQxx line is first reset, and the new item is then appended to the list obtained
			// from FQxx.
			if(!found){
					extAlBSCMapItem = new EXTAlBSCMapItem();
					deleteEACLineUseByFQxx(eacLineNumber.ordinal(),updater);
					try {
						extAlBSCMapItem.setEacId(EACIdEnum.getEacIdEnum(eacLineNumber.toString()));
					} catch (EMException emException) {
						EMLogger.logError(emException.getMessage(), emException);
					}
					extAlBSCMapItems.add(extAlBSCMapItem);
			}else{
				eacId = extAlBSCMapItem.getEacId().toString();
				if(eacId.equalsIgnoreCase("")){
					try {
						extAlBSCMapItem.setEacId(EACIdEnum.getEacIdEnum(eacLineNumber.toString()));
					} catch (EMException e) {
						EMLogger.logError(e.getStackTrace().toString(),e);
					}
				}
			}
			// The old state is read after the item has been found or created, so a new item is
			// compared from its empty state. The event carries null data and is sent only when the
			// state changes.
			oldConfigState = getFQxxEACLineConfigState(extAlBSCMapItem);
			extAlBSCMapItem.setType(typeEnum);
			EACLineConfigurationStateEnum newConfigState = getFQxxEACLineConfigState(extAlBSCMapItem);
			if (oldConfigState != newConfigState) {
				notifyListeners(FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED, null,
						updater);
			}

		}
		else {
			EMLogger.logInfo("One or more parameters found null.");
		}

	}

	/**
	 * This method is used to set the BSC alarm id of the EACLine according to the eacLineNumber
	 * @param eacLineNumber
	 *            number of the EACLine.
	 * @param bscAlarmId
	 *            BSC alarm id of the EACLine
	 * @param updater
	 * 				the listener who updates the data model
	 */
	public void setBSCAlarmId(IdEnum eacLineNumber, BSCAlarmIdEnum bscAlarmId,FRMEACDataModelListenerInterface updater) {
		EACLineConfigurationStateEnum oldConfigState = null;
		String eacId = "";
		EXTAlBSCMapItem extAlBSCMapItem = null;
		boolean found = false;
		if (FQxx != null && eacLineNumber != null) {
			ArrayList<EXTAlBSCMapItem> extAlBSCMapItems = FQxx.getExtAlBSCMapList();
			for(EXTAlBSCMapItem exBscMapItem:extAlBSCMapItems){
				if(exBscMapItem.getEacId().ordinal() == eacLineNumber.ordinal()){
					found = true;
					extAlBSCMapItem = exBscMapItem;
					break;
				}
			}
			// This mirrors setBSCAlarmType: the item is looked up by ordinal, created and appended
			// if missing, and listeners are notified with null data only when the state changes.
			if(!found){
					extAlBSCMapItem = new EXTAlBSCMapItem();
					deleteEACLineUseByFQxx(eacLineNumber.ordinal(),updater);
					try {
						extAlBSCMapItem.setEacId(EACIdEnum.getEacIdEnum(eacLineNumber.toString()));
					} catch (EMException emException) {
							EMLogger.logError(emException.getMessage(), emException);
					}
					extAlBSCMapItems.add(extAlBSCMapItem);
			}else{
				eacId = extAlBSCMapItem.getEacId().toString();
				if(eacId.equalsIgnoreCase("")){
					try {
						extAlBSCMapItem.setEacId(EACIdEnum.getEacIdEnum(eacLineNumber.toString()));
					} catch (EMException e) {
						EMLogger.logError(e.getStackTrace().toString(),e);
					}
				}
			}
			oldConfigState = getFQxxEACLineConfigState(extAlBSCMapItem);
			extAlBSCMapItem.setBscAlarmId(bscAlarmId);
			EACLineConfigurationStateEnum newConfigState = getFQxxEACLineConfigState(extAlBSCMapItem);
			if (oldConfigState != newConfigState) {
				notifyListeners(FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED, null,
						updater);
			}

		}
		else {
			EMLogger.logInfo("One or more parameters found null.");
		}

	}

	/**
	 * For every FRM whose description equals the IRM message, the first FQxx line with this EAC
	 * ordinal is put back to UNCONFIGURED, with type and alarm id cleared and used-in-GERAN set to
	 * FALSE. Other FRMs are left untouched.
	 */
	private void deleteEACLineUseByFQxx(int EACLine_ID,FRMEACDataModelListenerInterface updater){
		for(RFChain rfChain:rfChains){
			for(FRM frm:rfChain.getFRMList()){
				EACLine[] eacLines = frm.getEACLinesFQxx();
				if(frm.getDescription().equals(EMResourceBundle.getMessage(ResourceBundleType.IRM))){
					for(EACLine eacLine : eacLines){
						if(eacLine!=null && eacLine.getEACId().ordinal()==EACLine_ID && eacLine.getFQxxEacItem() != null){
							eacLine.setEACLineConfigState(EACLineConfigurationStateEnum.UNCONFIGURED);
							EXTAlBSCMapItem eacItem = eacLine.getFQxxEacItem();
							eacItem.setType(null);
							eacItem.setBscAlarmId(null);
							eacItem.setUsedInGeran(UsedInGeranEnum.FALSE);
							eacLine.setFQxxEacItem(eacItem);
							break;
						}
					}
				}
			}
		}
	}

	public void setFQxxSelected(boolean status){
		isFQxxSelected = status;
	}

	public boolean getFQxxSelected(){
		return isFQxxSelected;
	}

	public EXTAlBSCMapItem getEXTAlBSCMapItem(EACIdEnum eacId){
		if(FQxx!=null){
			for(EXTAlBSCMapItem extAlBSCMapItem: FQxx.getExtAlBSCMapList()){
				if(extAlBSCMapItem.getEacId().ordinal()==eacId.ordinal()){
					return extAlBSCMapItem;
				}
			}
		}
		return null;
	}

	/**
	 * Derives the state of an FQxx EAC line from its type and BSC alarm id, and only for ids that
	 * have a placeholder in fqxxEACLines; without one the result is UNCONFIGURED. Both set and
	 * valid gives COMPLETE_AND_IN_USE, and both set but one invalid gives INCOMPLETE. With type
	 * INPUT and no alarm id the result is INCOMPLETE, and with neither set it is UNCONFIGURED.
	 */
	public EACLineConfigurationStateEnum getFQxxEACLineConfigState(EXTAlBSCMapItem extAlBSCMapItem){
		for(EACLine eacLine : fqxxEACLines){
			if(eacLine.getEACId() != null && eacLine.getEACId().ordinal()==extAlBSCMapItem.getEacId().ordinal()){
				if(extAlBSCMapItem.getType() != null && extAlBSCMapItem.getBscAlarmId() != null){
					if(isTypeValid(extAlBSCMapItem) && isBSCAlarmIdValid(extAlBSCMapItem)){
						return EACLineConfigurationStateEnum.COMPLETE_AND_IN_USE;
					}else{
						return EACLineConfigurationStateEnum.INCOMPLETE;
					}
				}else{
					if(isTypeValid(extAlBSCMapItem) && isBSCAlarmIdValid(extAlBSCMapItem)){
						return EACLineConfigurationStateEnum.COMPLETE_AND_NOT_IN_USE;
					}else if(isTypeValid(extAlBSCMapItem) || isBSCAlarmIdValid(extAlBSCMapItem)){
						return EACLineConfigurationStateEnum.INCOMPLETE;
					}
				}
			}
		}
		return EACLineConfigurationStateEnum.UNCONFIGURED;
	}


	private boolean isBSCAlarmIdValid(EXTAlBSCMapItem extAlBSCMapItem) {
		BSCAlarmIdEnum bscAlarmId = extAlBSCMapItem.getBscAlarmId();
		// Only the first 24 BSC alarm id constants count as valid, ordinals 0 to 23; the 25th
		// constant, ordinal 24, makes the line invalid.
		if(bscAlarmId != null && bscAlarmId.ordinal()>-1 && bscAlarmId.ordinal()<24){
			return true;
		}
		return false;
	}

	private boolean isTypeValid(EXTAlBSCMapItem extAlBSCMapItem) {
		TypeEnum type = extAlBSCMapItem.getType();
		// Only INPUT and OUTPUT count as a valid type; any other TypeEnum constant makes the line
		// invalid.
		if(type != null && (TypeEnum.INPUT.equals(type)||TypeEnum.OUTPUT.equals(type))){
			return true;
		}
		return false;
	}

	public boolean isIRMAdded(){
		for(RFChain rfChain:rfChains){
			for(FRM frm:rfChain.getFRMList()){
				// The description is compared without regard to case.
				if(frm.getDescription().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.IRM))){
					return true;
				}
			}
		}
		return false;
	}

	public boolean getIsSetInuseForIRM(){
		return isSetInuseForIRM;
	}

	public void setIsSetInuseForIRM(boolean state){
		this.isSetInuseForIRM = state;
	}

	public boolean getIsSetInuseForFQxx(){
		return isSetInuseForFQxx;
	}

	public void setIsSetInuseForFQxx(boolean state){
		this.isSetInuseForFQxx = state;
	}

	public boolean getInUseStateAt(int rowId){
		// rowId is a zero-based index into the FQxx placeholder lines, so row 0 is EAC line 1, and
		// an index outside the list throws IndexOutOfBoundsException.
		EACLine eacLine = fqxxEACLines.get(rowId);
		if(UsedInGeranEnum.TRUE.equals(eacLine.getEacItem().getUsedInGeran())){
			return true;
		}
		return false;
	}


}
