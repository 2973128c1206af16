package com.nokia.ebts.eem.transmission.q1management;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.validation.Q1MgmtRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.Q1PollingListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Controller for the Q1 management view. It listens to UI events, keeps the EOC table and the Q1
 * loop protection settings consistent, and records cell errors.
 */
public class Q1ManagementUIController extends MouseAdapter implements ControllerInterface, KeyListener,
		ActionListener,ItemListener, FocusListener, CommonPDHAllocationConflictListener ,Q1PortSettingsSetInterface , TRSControllerNotify, InterfaceSwitchActionListner,Q1PollingListner{


	private Q1ManagementUI myQ1ManagementUI = null;

	private Q1ManagementUtil myQ1ManagementUtil = null;
	private CommonPDHAllocationController myCommonAllocationController = null;
	private SCFModelInstanceHandler mySCFModelHandler = null;
	/**
	 * Reference to EOCMain Model. 
	 */
	private EOCMainModel myEOCMainModel;
	/**
	 * Renderer to EOCCell to set the errormode colour to Table.
	 */
	private EOCTableCellRenderer myEOCTblCellRendr;
	/**
	 * Reference to build the Controller for UI. 
	 */
	private Q1ManagementUIControllerBuilder myBuilder = null;

	/**
	 * Reference to Error Type Map.
	 */
	private HashMap myErrorTypeMap =  null;
	
	/**
	 * Error positions (row and column) keyed by row and column.
	 */
	private LinkedHashMap myErrorList = null;

	/**
	 * Set when an EOC table cell holds an error; it blocks clearing the error text and decides the
	 * result of the per-row Q1 check.
	 */
	private boolean myEocErrPresent = false;

	/**
	 * Navigation button showing the Q1 management error icon.
	 */
	private Q1ManagementNavigationButton navigationButton;

	/**
	 * Checks the Q1 loop protection setup against the MCB/LCB sources and the EOC table. It
	 * returns false and disables Send All on the first failure. Holds the model lock throughout.
	 */
	private boolean validateQ1protection() {
		EMLogger.logMethodEntry();	
		synchronized (myEOCMainModel) {
			
			InterfaceIDType eocif=null;
			EOCAllocModel primaryEOC = null;
			EOCAllocModel secondaryEOC = null;
			String[] existEOCStr =null;
			final int rowCount   = myEOCMainModel.getTblRowCount();
			ArrayList mcbLcbList = getMcbLcblist(mySCFModelHandler.getLatestScfModel());
			if (mcbLcbList == null || mcbLcbList.isEmpty()) { eocif = null; }
			else { eocif =((MCBLCBSourceItem)mcbLcbList.get(0)).getMyInterfaceID();}
			primaryEOC = myEOCMainModel.getPrimaryEOC();
			existEOCStr = getExistEocValues(-1,0);
			// The checks below run only while the loop protection box is ticked; otherwise
			// protection is reported valid.
			if(!myQ1ManagementUI.getQ1LoopChk().isSelected()) return true;

			// Fails when there is no MCB/LCB source but a primary EOC exists, or when the first
			// source's interface is not among the EOC interfaces in column 0. The && binds before
			// the ||.
			if (eocif == null && primaryEOC != null||(eocif != null && !contains(existEOCStr,eocif.getInterfaceID()))) {
				// UI error updates are posted through the builder rather than made directly while
				// the model lock is held.
				Runnable run = new Runnable() {
					public void run() {
				myQ1ManagementUI.setErrorText(ResourceBundleType.Q1_NO_MCB_LCB_FOUND);
						navigationButton.setQ1MgmtErrorIcon(true);
					}
				};
				myBuilder.invokeLater(run);
				setEnableSendBtn(myQ1ManagementUI.getPlatySendAllBtn(),false);
				return false;
			}

			if((myEOCMainModel.getSecondaryEOC())!=null){
				secondaryEOC=getEOCRowForIF((myEOCMainModel.getSecondaryEOC()).getInterface());
			}
			if(secondaryEOC==null){
				Runnable run = new Runnable() {
					public void run() {
				myQ1ManagementUI.setErrorText(ResourceBundleType.Q1_NO_SECONDARY_IF_FOUND);
						navigationButton.setQ1MgmtErrorIcon(true);
					}
				};
				myBuilder.invokeLater(run);
				setEnableSendBtn(myQ1ManagementUI.getPlatySendAllBtn(),false);
				return false;
			}
			
			// The primary EOC must sit on the same interface as the first MCB/LCB source.
			// Interfaces are compared by getInt().
			if (eocif != null &&(primaryEOC!=null)&&eocif.getInt() != primaryEOC.getInterface().getInt()) {
				Runnable run = new Runnable() {
					public void run() {
						myQ1ManagementUI.setErrorText(ResourceBundleType.Q1_NO_MCB_LCB_FOUND);
						navigationButton.setQ1MgmtErrorIcon(true);
					}
				};
				myBuilder.invokeLater(run);
				setEnableSendBtn(myQ1ManagementUI.getPlatySendAllBtn(),false);
				return false;
			}
			// Stops at the first row that fails and disables Send All.
			for (int index=0;index<rowCount;index++) {
				if (!validateQ1protection(myEOCMainModel.getTblSignalAt(index))) {
					setEnableSendBtn(myQ1ManagementUI.getPlatySendAllBtn(),false);
					return false;   
				}
			}

		}
		EMLogger.logMethodExit();
		return true;
	}

	private boolean validateQ1protection(EOCAllocModel eocRow) {
		EMLogger.logMethodEntry();
		synchronized (myEOCMainModel) {

			EOCAllocModel secondaryEOC = myEOCMainModel.getSecondaryEOC();


			if (secondaryEOC == null) {
				myQ1ManagementUI.setErrorText(ResourceBundleType.Q1_NO_SECONDARY_IF_FOUND);
				setErrorPresent(true);
			}
			else{
				// With a secondary EOC this always returns true. The error text is erased only
				// when the Q1 address is also valid and no EOC error is flagged.
				if (checkQ1Add() && !myEocErrPresent) {
					setErrorPresent(false);
					myQ1ManagementUI.eraseErrorText();
				}
				return true;
			}
		}
		// Reached only when no secondary EOC exists; the tab keeps its error icon.
		setErrorPresent(myEocErrPresent);
		myQ1ManagementUI.setErrorIconOnTab(0, true);
		EMLogger.logMethodExit();	
		return !myEocErrPresent;
	}
	
	/**
	 * get the Row of the EOC Interface.
	 * @param value the interface to look for
	 * @return the EOC row using that interface, or null if none does.
	 */
	private EOCAllocModel getEOCRowForIF(InterfaceIDType value) {
		EMLogger.logMethodEntry();

		EOCAllocModel eocRow = null;
		if(value != null) {
			int rowCount = myEOCMainModel.getEOCCount();
			ArrayList eocList = myEOCMainModel.getEOCList();

			
			for (int index = 0; index < rowCount ; index++) {

				eocRow = (EOCAllocModel)eocList.get(index);
				if (value.getInt() == eocRow.getInterface().getInt()) {
					break;
				}

				// Resets after each miss so that only a matching row is returned. A null interface
				// or no match gives null.
				eocRow = null;

			}
		}

		EMLogger.logMethodExit();
		return eocRow;

	}
	
	private boolean checkQ1Add(){
		EMLogger.logMethodEntry();
		String str =myQ1ManagementUI.getPlatyQ1AddTextFld().getText();
		int add;
		// An empty address field counts as valid. Non-numeric text is logged and treated as
		// invalid.
		if(!str.equals("")){
			try{
				add=Integer.parseInt(str); 
				ResultType valresulttype = Q1MgmtRangeChecks.checkQ1Address(add);
				if (valresulttype.getValidationResult() != ResultType.VALRES_SUCCESS) {
					EMLogger.logMethodExit();
					return false;
				}
				String modeBSCpoll = TransmissionUtilities.getMessage(
                        ResourceBundleType.BSC_POLLING);
                String modeBTSpoll = TransmissionUtilities.getMessage(
                        ResourceBundleType.BTS_POLLING);
				// Under BSC polling the address must not be 4080; under BTS polling it must be
				// exactly 4080.
				if(add==4080 && myQ1ManagementUI.getQ1PollingValueLbl().equals(modeBSCpoll))
				{
						EMLogger.logMethodExit();	
						return false;
				}
				
				if(add!=4080 && myQ1ManagementUI.getQ1PollingValueLbl().equals(modeBTSpoll))
				{
						EMLogger.logMethodExit();	
						return false;
				}
			}catch(NumberFormatException llE)
			{
				EMLogger.logError("parse int failed for Q1 Address",llE);
				EMLogger.logMethodExit();	
				return false;
			}

		}
		EMLogger.logMethodExit();	
		return true;
	}

	/**
	 * Collects the values of column col of all table rows except row,
	 * followed by the values of the primary and secondary EOC.
	 * @param row the row to skip
	 * @param col the column to read
	 * @return String[]
	 */
	private String[] getExistEocValues(int row, int col) {

		final int eocCount = myEOCMainModel.getEOCCount();
		final int rowCount = myEOCMainModel.getTblRowCount();
		String[] freeValues = new String[eocCount];

		String str = null;

		for (int j = 0; j < rowCount; j++) {

			if (row != j) {
				switch (col) {
				case 0:
					str = ((InterfaceIDType)myEOCMainModel.getTblValueAt(j, col)).getInterfaceID(); break;
				case 1:
					str = ((EOCUseType)myEOCMainModel.getTblValueAt(j, col)).getEOCUseStrforUI(); break;
				case 2: 
					str = ((SignalTimeSlotType)myEOCMainModel.getTblValueAt(j, col)).getSignalTimeSlotStr(); break;
				case 3: 
					str = ((EOCSignalRangeType)myEOCMainModel.getTblValueAt(j, col)).getRangeStr(); break;
				default : str = "";
				}
				

				freeValues[j] = str;
			}// End if
		} // end for
		

		String strPrim = "";
		String strSec = "";

		switch (col) {
		case 0:
			if(myEOCMainModel.getPrimaryEOC() != null) {
				if (row != 21) {
					strPrim = myEOCMainModel.getPrimaryEOC().getInterface().getInterfaceID();
				} 
			}
			if(myEOCMainModel.getSecondaryEOC() != null) {
				if (row != 22) {
					strSec = myEOCMainModel.getSecondaryEOC().getInterface().getInterfaceID();
				} 
			}
			break;
		case 1:
			if(myEOCMainModel.getPrimaryEOC() != null) {
				if (row != 21) {
					strPrim = myEOCMainModel.getPrimaryEOC().getUsage().getEOCUseStrforUI();
				}
			}
			if(myEOCMainModel.getSecondaryEOC() != null) {
				if (row != 22) {
					strSec = myEOCMainModel.getSecondaryEOC().getUsage().getEOCUseStrforUI();
				}
			}
			break;
		case 2:
			if(myEOCMainModel.getPrimaryEOC() != null) {
				if (row != 21) {
					strPrim = myEOCMainModel.getPrimaryEOC().getTimeSlot().getSignalTimeSlotStr();
				}
			}
			if(myEOCMainModel.getSecondaryEOC() != null) {
				if (row != 22) {
					strSec = myEOCMainModel.getSecondaryEOC().getTimeSlot().getSignalTimeSlotStr();
				}
			}
			break;			
		case 3:
			if(myEOCMainModel.getPrimaryEOC() != null) {
				if (row != 21) {
					strPrim = myEOCMainModel.getPrimaryEOC().getBits().getRangeStr();
				}
			}
			if(myEOCMainModel.getSecondaryEOC() != null) {
				if (row != 22) {
					strSec = myEOCMainModel.getSecondaryEOC().getBits().getRangeStr();
				}
			}
			break;
		default : break;
		}
		

		// Check for string values
		if (strPrim.trim().length() != 0) {
			// The table rows fill indexes 0 to rowCount-1, and a skipped row leaves null. The
			// primary goes at rowCount and the secondary at rowCount+1, so eocCount must be at
			// least rowCount+2 when both exist. The secondary is stored only when the primary is
			// non-empty.
			freeValues[rowCount] = strPrim;
			if (strSec.trim().length() != 0) {
				freeValues[rowCount + 1] = strSec; 
			}
		}

		

		return freeValues;
	}

	/**
	 * Returns the interface IDs of all EOCs.
	 * @return the interface IDs in EOC list order
	 */
	private String[] getExistEocIFList() {


		ArrayList eocList = myEOCMainModel.getEOCList();

		final int numEOCs = eocList.size();


		String[] freeValues = new String[numEOCs];
		String str = null;
		EOCAllocModel eocRow = null;
		
		for (int j = 0; j < numEOCs; j++) {          
			
			eocRow = (EOCAllocModel) eocList.get(j);
			str = eocRow.getInterface().getInterfaceID();
			
			
		
			freeValues[j] = str;

			

		}// end for
		return freeValues;
	}


	/**
	 * Checks that the selected time slot is free for the EOC in the given row.
	 * @param valueTS the selected time slot
	 * @param row the EOC row
	 */
	private boolean validateSelectedTS(SignalTimeSlotType valueTS, int row){

		EMLogger.logMethodEntry();
		EOCAllocModel eocRow = null;

		// Rows 21 and 22 stand for the primary and secondary EOC, as in getExistEocValues; any
		// other value indexes the table.
		if (row == 21) {
			eocRow = myEOCMainModel.getPrimaryEOC();
		} else if (row == 22) {
			eocRow = myEOCMainModel.getSecondaryEOC();
		} else {
			eocRow = myEOCMainModel.getTblSignalAt(row);
		}

		final SignalTimeSlotType[] freeTS = myQ1ManagementUtil.getFreeTimeSlots(eocRow.getInterface(),
				myEOCMainModel.getSampleRate());
		
		myQ1ManagementUtil.getFreeSamplingRates(
				eocRow.getInterface(), eocRow.getTimeSlot());
		myQ1ManagementUtil.getFreeBitRanges(
				eocRow.getInterface(), eocRow.getTimeSlot(), myEOCMainModel.getSampleRate());


		Integer[] errPos = new Integer[2];
		errPos[0] = row;
		errPos[1] = 2;

		// The error key is the row followed by the column, e.g. row 21 and column 2 give "212".
		// The column is a single digit, so keys do not collide.
		String key = String.valueOf(row)+ ""+String.valueOf(errPos[1]);
		boolean isTimeSlotOK = true;
		String[] freeTSStrList = myQ1ManagementUtil.extractStringListFrmTSList(freeTS);

		if(!contains(freeTSStrList, valueTS.getSignalTimeSlotStr())) {						

			isTimeSlotOK = false;
			setErrorPresent(true);
			if(myQ1ManagementUI != null) {
				myQ1ManagementUI.setErrorText(ResourceBundleType.TS_UNAVAILABLE);
			}
			// The error position stays recorded until a later successful check of the same cell
			// removes it and clears the cell colour.
			myErrorList.put(key,errPos);
		}
		if(isTimeSlotOK) {
			myErrorList.remove(key);
			if(myQ1ManagementUI != null ) {    
				myEOCTblCellRendr.clearErrorAt(row, errPos[1]);
			}
		}

		showLastError();
		EMLogger.logMethodExit();
		return isTimeSlotOK;

	}

	/**
	 * Checks that the selected bit range is valid and free for the EOC in the given row.
	 * @param valueBit the selected bit range
	 * @param row the EOC row
	 */
	private boolean validateSelectedBits(EOCSignalRangeType valueBit,int row){

		EMLogger.logMethodEntry();

		EOCAllocModel eocRow = null;

		if (row == 21) {
			eocRow = myEOCMainModel.getPrimaryEOC();
		} else if (row == 22) {
			eocRow = myEOCMainModel.getSecondaryEOC();

		} else {
			eocRow = myEOCMainModel.getTblSignalAt(row);

		}

		final String[] avlblBitRanges = myQ1ManagementUtil.getFreeBitRanges(eocRow.getInterface(),
				eocRow.getTimeSlot(), myEOCMainModel.getSampleRate());


		Integer[] errPos = new Integer[2];
		errPos[0] = row;
		errPos[1] = 3;

		String key = String.valueOf(row)+ ""+String.valueOf(errPos[1]);
		boolean isBitsOK = true;

		// The bit range must both fit the time slot and be among the free ranges for this
		// interface.
		if(!isBitRangeOK(eocRow.getTimeSlot(), valueBit.getRangeStr(), myEOCMainModel.getSampleRate())
				|| !contains(avlblBitRanges, valueBit.getRangeStr())
		) {
			isBitsOK = false;
			setErrorPresent(true);
			if(myQ1ManagementUI != null) {
				myQ1ManagementUI.setErrorText(ResourceBundleType.EOC_BITS_UNAVAILABLE);
			}
			myErrorList.put(key,errPos);
		}

		if(isBitsOK) {
			myErrorList.remove(key);
			if(myQ1ManagementUI != null ) {    
				myEOCTblCellRendr.clearErrorAt(row, errPos[1]);
			}
		}

		showLastError();
		EMLogger.logMethodExit();	

		return isBitsOK;

	}

	/**
	 * @param timeSlot
	 * @param bitRangeValue
	 * @param samplingRate
	 * @return whether the bit range fits the time slot and sampling rate
	 */
	private boolean isBitRangeOK(SignalTimeSlotType timeSlot, String bitRangeValue, SamplingRateType samplingRate) {

		boolean isBitRangeOK;    	

		try {
			EOCSignalRangeType rangeType = EOCSignalRangeType.getSignalEOCRangeType(bitRangeValue);
			EOCSignalRangeType tempRange = EOCSignalUtil.getSignalRange(
					timeSlot, samplingRate, BitType.convertToBitType(rangeType.getStartBit()));
			// The range must equal the one recomputed from its own start bit for this time slot
			// and sampling rate. Any conversion failure counts as not OK.
			if (tempRange.getRangeStr().equals(bitRangeValue) && isRangeOkIfTS0(rangeType,timeSlot)) {
				isBitRangeOK = true;
			} else isBitRangeOK = false;

		} catch (EMException llE) {
			EMLogger.logError(llE.getStackTrace().toString(), llE);
			isBitRangeOK = false;
		}

		return isBitRangeOK;
	}
	private boolean isRangeOkIfTS0(EOCSignalRangeType rangeType,SignalTimeSlotType ts) {
		// On time slot ZERO the start bit must be above 3, so a start bit of 4 passes and 3 fails.
		if (ts == SignalTimeSlotType.ZERO) {
			if (rangeType.getStartBit() > 3) return true;
			else return false;
		}
		return true;
	}
	private void deleteAllEOCFromAllocations() {

		if(myEOCMainModel != null) {
			ArrayList eocList = myEOCMainModel.getEOCList(); 

			for (int i = 0; i < eocList.size(); i++) {
				deleteRowFromAllocations((EOCAllocModel)eocList.get(i));
			}
		}	
	}

	private void deleteRowFromAllocations(EOCAllocModel eocRow) {
		EMLogger.logMethodEntry();
		PDHGranularityType granularityType = null;
		// Rows with no granularity-matching time slot, or rows that fail isEOCValid, have no
		// allocation to remove.
		if((eocRow == null) || 
				(myQ1ManagementUtil.tsGranMismatch(eocRow.getTimeSlot(),myEOCMainModel.getSampleRate()))
				) {
			return;
		}

		if(!isEOCValid(eocRow)) {
			return;
		}

		try {
			EOCSignalRangeType range = eocRow.getBits();   			
			SamplingRateType rate = myEOCMainModel.getSampleRate();
			// Granularity comes from the model's sampling rate, not from the row.
			granularityType = PDHGranularityType.getTSC(rate.getSamplingRate());
			PDHGranularity granularity = 
				PDHGranularityFactory.createPDHGranularity(granularityType);
			// Both the active and the inactive allocation are removed with the same key.
			myCommonAllocationController.deleteActiveAllocation(
					SignalType.Q1EOC, 
					eocRow.getInterface(),
					eocRow.getTimeSlot(),
					BitType.convertToBitType(range.getStartBit()),
					granularity);
			myCommonAllocationController.deleteInactiveAllocation(
					SignalType.Q1EOC, 
					eocRow.getInterface(), 
					eocRow.getTimeSlot(), 
					BitType.convertToBitType(range.getStartBit()),
					granularity);
		} catch (EMException llEx) {
			// A conversion or delete failure is logged and swallowed; the row may keep its
			// allocations.
			EMLogger.logError("String to TSC conversion failed", llEx);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Returns whether both synchronisation protection and Q1 protection are configured.
	 */
	public boolean checkProtEnable(SCFDataModel scfModel){
		EMLogger.logMethodEntry();		
		boolean q1ProtFlag =false;
		boolean syncExistflag=true;
		syncExistflag=myQ1ManagementUtil.isSynchProtectionConfigured();
		q1ProtFlag = myQ1ManagementUtil.isQ1ProtectionConfigured();

		EMLogger.logMethodExit(); 
		return (q1ProtFlag&&syncExistflag);

	}

	private void setInfoTextandIconVisible(boolean flag){

		myQ1ManagementUtil.setVisibleComps(myQ1ManagementUI.getmyPlatyInfoIconLbl(), flag);
		myQ1ManagementUtil.setVisibleComps(myQ1ManagementUI.getmyWarningTextLbl(), flag);


	}

	/**
	 * Creates or checks loop protection when the box is ticked and enabled; otherwise removes it.
	 */
	public void createOrDelQ1LoopProtection() {
		EMLogger.logMethodEntry();  
		if (myQ1ManagementUI.getQ1LoopChk().isSelected()
				&& myQ1ManagementUI.getQ1LoopChk().isEnabled()) {
			ArrayList mcbLcbItems = null;
			SynchAssociations syncAssociation = myBuilder.getSyncAssociation(mySCFModelHandler.getLatestScfModel());
			try {
				if (!checkProtEnable(mySCFModelHandler.getLatestScfModel())) {
					// Without both protections already configured the UPDATE sources are used,
					// otherwise the AUTO ones. At least two MCB/LCB sources are needed before loop
					// protection can be created.
					mcbLcbItems = syncAssociation.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);
				} else {
					mcbLcbItems = syncAssociation.getMCBLCBSourceList(MoAttributeTagOperationValueType.AUTO);
				}
				if ((mcbLcbItems == null) || ((mcbLcbItems != null) && (mcbLcbItems.size() < 2))) {
					myQ1ManagementUI.setErrorText(ResourceBundleType.Q1_NO_MCB_LCB_FOUND);
					setEnableSendBtn(myQ1ManagementUI.getPlatySendAllBtn(),false);
					setErrorPresent(true);
					return;
				}
			} catch (EMException ex) {
				// A lookup failure is only logged, and the method carries on as if sources were
				// found.
				EMLogger.logError("error occurred while trying to retrieve MCB/LCB source items", ex);				
			}
			if (!checkProtEnable(mySCFModelHandler.getLatestScfModel())) {
				showLastError();
			} 
		} else {
			removeQ1Protection();
			EMLogger.logMethodExit();
			return;
		}
		EMLogger.logMethodExit();

	}
	   
	private void removeQ1Protection() {
		EMLogger.logMethodEntry();
		// Primary and secondary are cleared first, so the error display and model update no longer
		// see them.
		clearQ1LoopProtPanel();
		showLastError();
		updateModel();
		EMLogger.logMethodExit();
	}

	private void clearQ1LoopProtPanel(){
		if(myEOCMainModel.getPrimaryEOC()!= null) {
			myEOCMainModel.setPrimaryEOC(null);  
		}
		if(myEOCMainModel.getSecondaryEOC()!=null)	{
			myEOCMainModel.setSecondaryEOC(null);
		}
		myQ1ManagementUI.resetQ1LoopProtComponent();

	}

	private void fillErrorTypes() {
		myErrorTypeMap = new HashMap();

		// Each key ends in the table column its error belongs to, matching the column digit in the
		// error keys: 0 interface, 2 time slot, 3 bits.
		myErrorTypeMap.put("_Unavailable0", ResourceBundleType.IF_UNAVAILABLE);
		myErrorTypeMap.put("_Unavailable3", ResourceBundleType.EOC_BITS_UNAVAILABLE);
		myErrorTypeMap.put("_Unavailable6", ResourceBundleType.EOC_SAMP_RATES_UNAVAILABLE);
		myErrorTypeMap.put("_Unavailable2", ResourceBundleType.TS_UNAVAILABLE);
	}
}
