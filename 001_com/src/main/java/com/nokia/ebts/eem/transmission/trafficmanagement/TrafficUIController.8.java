package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.AbisType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.TrafficValidation;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;

/**
 * Handles allocations on the traffic PDH frame table, keeping the SCF Abis termination data, its
 * display copy and the common PDH allocation controller in step with each other.
 */
public class TrafficUIController extends MouseAdapter implements ControllerInterface, ActionListener, FocusListener, CommonPDHAllocationConflictListener, TRSControllerNotify, InterfaceSwitchActionListner, NodeOpenSuccessListner
{
    private InterfaceIDType mySelectedInterfaceID;

    private TrafficUI                     myTrafficUI;
    private TrafficModel                  myTrafficModel;
    private SCFModelInstanceHandler       mySCFModelInstanceHandler;
    private TransmissionBaseController    myTrsMainController;
    private TrafficValidation             myTrafficValidation;
    private ContextType                   myContext;
    private TrafficAssociations           myTrafficAssoc;
    private LineInterfaceAssociations     myLIFAssoc;
    private TransmissionMainAssociations  myTrsMainAsso    = null;
    /**
     * Starts in TDM mode. Only PWE_relayMode suppresses the T1 row shift in allocateOMUSIG.
     */
    private ModeType                      modeType         =ModeType.TDMMode; 
    
    private CommonPDHAllocationController myCommonPDHCtrl;
    
    /**
     * Allocates the single OMUSIG at the clicked cell. The order of steps is: SCF create MO, then
     * the common active and inactive allocations, then the display MO, then protection, then the
     * UI. If a step throws, the later steps are skipped, but the earlier ones are not rolled back.
     */
    private void allocateOMUSIG(int row, int col, SignalWidthType width, 
                                InterfaceIDType interfaceID)
    {
        EMLogger.logMethodEntry();
        // -60 means "no start found". Both values stay -60 unless a width branch sets them, and
        // line 87 treats -60 in either one as not enough space.
        int startCol = -60;
        int startRow = -60;
        SignalTimeSlotType timeSlot = null;
        
        // 16k/32k widths look for space within the row; 64k needs the selected cell to be free.
        if (width == SignalWidthType.WIDTH_16K || width == SignalWidthType.WIDTH_32K)
        {
            EMLogger.logInfo("OMUSIG width is :" + width.getSigWidth());
            startCol = hasEnoughSpace(row, col, width, AbisType.OMUSIG_SIGNAL, null);
            startRow = row;
        }
        else if (width == SignalWidthType.WIDTH_64K && isCellFree(row, col)) 
        { 
            // A 64K request on an occupied cell falls through to the else branch and returns
            // without allocating anything.
            EMLogger.logInfo("OMUSIG width is 64 kbps");
            startRow = hasEnoughSpace(row, col, SignalWidthType.WIDTH_64K, AbisType.OMUSIG_SIGNAL, null);
            // A 64K signal fills the whole row, so the position always starts at column 0.
            startCol = 0;
        }
        else
        {
            EMLogger.logError("Not a valid width for OMUSIG");
            return;
        }
        
        if ((startCol != -60) && (startRow != -60))
        {
            SignalPosType position = columnToPositionMapping(startCol);
            // calculate the time slot; on T1 interfaces the row is shifted by one outside PWE relay mode.
            myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
            InterfaceModeType interfaceMode = myLIFAssoc.getInterfaceType(interfaceID);
            if(modeType==ModeType.PWE_relayMode || interfaceMode !=InterfaceModeType.MODE_T1_100 )
            {
            	// Not changing the row
            }
            else
            {
            	// Example: row 4 on a T1 interface in TDM mode becomes time slot 5.
            	startRow=startRow+1;
            }
         
            try
            {
                timeSlot = SignalTimeSlotType.getTsc(Integer.toString(startRow));
            }
            catch (EMException ex)
            {
                EMLogger.logError(row + " is not a valid row number for  PDHFrame", ex);
                EMLogger.logMethodExit();
                return;
            }

            // The association is refreshed from the latest SCF model before the create MO is
            // fetched, so the write goes to the current model.
            myTrafficAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
            AbisTerminationmo createMo = myTrafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
            try
            {
                // This is written to the create MO first, so a failure here leaves the common
                // allocation controller untouched.
                myTrafficAssoc.setOMUSIG(interfaceID, timeSlot, position, width, createMo);
                // if allocation is successful
                // allocate in the common PDH allocation controller.
                CommonPDHAllocationController commonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
                // The same slot, bit and range are recorded as both active and inactive.
                commonPDHCtrl.addActiveAllocation(SignalType.OMUSIG, interfaceID, timeSlot, convertToBitType(position), convertToRangeType(width));
                commonPDHCtrl.addInactiveAllocation(SignalType.OMUSIG, interfaceID, timeSlot, convertToBitType(position), convertToRangeType(width));

                // apply the new item to the display model.
                AbisTerminationmo tempDisplayMo = myTrafficModel.getDisplayAbisTerminationMo();
                myTrafficAssoc.setOMUSIG(interfaceID, timeSlot, position, width, tempDisplayMo);
                // copy the protection conditions to the display item.
                updateProtectionForOmusigIF(tempDisplayMo);
                
                // add the protection for OMUSIG on different interface.
                InterfaceIDType interfaceIDType = getInterfecID(interfaceID);
                // A protection allocation on the second interface is made only when one is
                // returned. It uses TRX ONE and a pool of one time slot.
                if (interfaceIDType != null)
                {
                    allocateSignalInCommonAllocation(commonPDHCtrl, SignalType.OMUSIG,  SignalTrxIDType.ONE, interfaceIDType, timeSlot, convertToBitType(position), width, 1);
                }
                else
                {
                    EMLogger.logInfo("ProtectingSB not defined for adding"+"the OMUSIG signal");
                }
            }
            catch (EMException ex)
            {
                EMLogger.logError("Exception while setting OMUSIG information", ex);
                EMLogger.logMethodExit();
                return;
            }
            try
            {
                // If the refresh fails, the allocation already made in the model and the common
                // controller stays, and the icon and radio-button changes below are skipped.
                updateUI(interfaceID);
            }
            catch (EMException em)
            {
                EMLogger.logError("Exception while updating Traffic UI", em);
                return;
            }
            // highlight the edit mode icon.
            setEditIcon(interfaceID);
            // disable the OMUSIG radio button.
            myTrafficUI.setEnableOMUSIG(false);

            // Only one OMUSIG is allowed (see validateOMUSIGExistence in allocateSignal), so the
            // selection moves on to TCH.
            myTrafficUI.setSelectedTCHRadBtn(true);
            handleRadioBtnEvents("TCH");

            // This reads the originally clicked cell (row, col), not the computed start row or
            // column.
            String value = (String) myTrafficUI.getValueATCell(row, col);
            if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
            {
            	if(TransmissionUtilities.getAbisMappingRefSigInfo()=="ENABLE_ABIS_SIGNAL_MAPPING")
            	{
            	    updateDisabledTRXList( AbisType.OMUSIG_SIGNAL);
            	}
                allocateReferenceSignal(value, row);
                checkAndDisableTRXList();
            }
        } // over all free column count check if.
        else
        {
            EMLogger.logError("Not enough space for " + width.getSigWidth());
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Copies the protection conditions from every reference timeslot item whose extra SB is the
     * OMUSIG interface. The match is by reference. Null items are skipped, if several items match
     * the last one wins, and with no match the MO is left unchanged.
     */
    private void updateProtectionForOmusigIF(AbisTerminationmo mo)
    {
    	EMLogger.logMethodEntry();
    	InterfaceIDType omusigIF=mo.getMyOmusigInterface();
    	ArrayList refList=mo.getMyReferenceTimeslotsList();
    	for(int i=0;i<refList.size();i++)
    	{
    		ReferenceTimeslotsItem item=(ReferenceTimeslotsItem)refList.get(i);
    		if(item!=null)
    		{
    			if(omusigIF==item.getExtraSB())
    			{
    				mo.setMyConditionType(item.getMyConditionType());
    				mo.setMyProtectedConditionBit(item.getProtectedConditionBit());
    				mo.setMyProtectedConditionTS(item.getProtectedConditionTS());
    				mo.setMyProtectingConditionBit(item.getProtectingConditionBit());
    				mo.setMyProtectingConditionTS(item.getProtectingConditionTS());
    				mo.setMyProtectingSB(item.getMyExtraProtectingSB());
    				mo.setProtectedConditionSB(item.getProtectedConditionSB());
    				mo.setProtectingConditionSB(item.getProtectingConditionSB());
    			}
    		}
    	}
    	
    	EMLogger.logMethodExit();
    }
    
    /**
     * Records protection allocations for poolSize consecutive time slots starting at timeSlot.
     * Each slot gets one 16K allocation per cell of the signal width.
     */
    private void allocateSignalInCommonAllocation(CommonPDHAllocationController commonPDHCtrl, SignalType signalType, SignalTrxIDType trxID, InterfaceIDType interfaceIDType, SignalTimeSlotType timeSlot, BitType bittype, SignalWidthType width, int poolSize) 
    {
        EMLogger.logMethodEntry();
        PDHGranularity granularity = convertToRangeType(width);
        int widthcount = getNumCellsToSelect(granularity);
        SignalTimeSlotType oldTimeSlot;
        SignalTimeSlotType newTimeSlot;
        BitType oldBitType;
        BitType newBitType = null;
        // calculating the bittype for allocation.
        try
        {
            for (int j = 0; j < poolSize; j++)
            {
                oldTimeSlot = timeSlot;
                // Example: with timeSlot 5 and poolSize 3, the slots used are 5, 6 and 7.
                newTimeSlot = SignalTimeSlotType.getTsc(""+(oldTimeSlot.getSignalTimeSlotInt() + j));
                oldBitType = bittype;
                for (int i = 0; i < widthcount; i++)
                {
                    // Each cell advances the bit value by 2. For example, four cells starting at
                    // bit value v use v, v+2, v+4 and v+6.
                    newBitType = BitType.convertToBitType(oldBitType.getValue() + i*2);
                    if(signalType == SignalType.OMUSIG)
                    {
                        AbisSignalAllocationsItem abisDisplayItem = myTrafficAssoc.getAbisSignal(trxID, myTrafficModel.getDisplayAbisMappingMo());
                        // The common allocation is skipped when TRX ONE has no display item, or
                        // when OMUSIG already sits on its TCH.
                        if(abisDisplayItem!=null){
                            // for OMUSIG on TRX on TCH allocations, no need to perform common allocations.
                            if(!isOMUSIGonTCHPresent(abisDisplayItem))
                            {
                                commonPDHCtrl.addActiveAllocation(SignalType.PROTECTED_TRAFFIC, interfaceIDType, newTimeSlot, newBitType, convertToRangeType(SignalWidthType.WIDTH_16K));
                                commonPDHCtrl.addInactiveAllocation(SignalType.PROTECTED_TRAFFIC, interfaceIDType, newTimeSlot, newBitType, convertToRangeType(SignalWidthType.WIDTH_16K));
                            }
                        }
                    }
                    else if(signalType == SignalType.TRXSIG)
                    {
                        AbisSignalAllocationsItem abisDisplayItem = myTrafficAssoc.getAbisSignal(trxID, myTrafficModel.getDisplayAbisMappingMo());
                        // Checking for the trx protection if it is present on TCH or it requires the ABIS protection.
                        if(!isTRXSIGonTCHPresent(abisDisplayItem))
                        {
                            allocateAbisProtectionSignalForTRXSIG(commonPDHCtrl, newTimeSlot,convertToRangeType(SignalWidthType.WIDTH_16K), interfaceIDType, newBitType);
                        }
                    }
                    else if(signalType == SignalType.EDAP)
                    {
                        commonPDHCtrl.addActiveAllocation(SignalType.PROTECTED_TRAFFIC, interfaceIDType, newTimeSlot, newBitType, convertToRangeType(SignalWidthType.WIDTH_16K));
                        commonPDHCtrl.addInactiveAllocation(SignalType.PROTECTED_TRAFFIC, interfaceIDType, newTimeSlot, newBitType, convertToRangeType(SignalWidthType.WIDTH_16K));
                    }
                    else if(signalType == SignalType.TCH)
                    {
                        allocateAbisProtectionSignalForTCH(commonPDHCtrl, newTimeSlot,convertToRangeType(SignalWidthType.WIDTH_16K), interfaceIDType, newBitType);
                    }
                    else
                    {
                        EMLogger.logError("Signal Type is not valid for doing the allocation in common PDH allocation controller ");
                    }
                }
            }
        } 
        catch (EMException e)
        {
            EMLogger.logError("Exception is raised: Failed to calculate the Time Slot", e);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * This mirrors allocateSignalInCommonAllocation for removal. A null timeSlot is allowed and
     * passes a null slot to every delete call.
     */
    private void deleteSignalInCommonAllocation(CommonPDHAllocationController commonPDHCtrl, AbisSignalAllocationsItem abisDisplay, EdapAllocationsItem displayItem, SignalType signalType, SignalTrxIDType trxID, InterfaceIDType interfaceIDType, SignalTimeSlotType timeSlot, BitType bittype, SignalWidthType width, int poolSize) 
    {
        EMLogger.logMethodEntry();
        PDHGranularity granularity = convertToRangeType(width);
        int widthcount = getNumCellsToSelect(granularity);
        SignalTimeSlotType oldTimeSlot;
        SignalTimeSlotType newTimeSlot;
        BitType oldBitType;
        BitType newBitType = null;
        // calculating the bittype for deallocation.
        try
        {
            for (int j = 0; j < poolSize; j++)
            {
                newTimeSlot = null;
                if(timeSlot != null)
                {
                    oldTimeSlot = timeSlot;
                    newTimeSlot = SignalTimeSlotType.getTsc(""+(oldTimeSlot.getSignalTimeSlotInt() + j));
                }
                oldBitType = bittype;
                for (int i = 0; i < widthcount; i++)
                {
                    newBitType = BitType.convertToBitType(oldBitType.getValue() + i*2);
                    if(signalType == SignalType.OMUSIG)
                    {
                        commonPDHCtrl.deleteActiveAllocation(SignalType.PROTECTED_TRAFFIC, interfaceIDType, newTimeSlot, newBitType, convertToRangeType(SignalWidthType.WIDTH_16K));
                        commonPDHCtrl.deleteInactiveAllocation(SignalType.PROTECTED_TRAFFIC, interfaceIDType, newTimeSlot, newBitType, convertToRangeType(SignalWidthType.WIDTH_16K));
                    }
                    else if(signalType == SignalType.TRXSIG)
                    {
                        deleteAbisProtectionSignalForTRXSIG(commonPDHCtrl,convertToRangeType(SignalWidthType.WIDTH_16K), interfaceIDType,newBitType, newTimeSlot);
                    }
                    else if(signalType == SignalType.EDAP)
                    {
                        deleteAbisProtectionSignalForEDAP(commonPDHCtrl,interfaceIDType,newBitType, newTimeSlot);
                    }
                    else if(signalType == SignalType.TCH)
                    {
                        deleteAbisProtectionSignalForTCH(commonPDHCtrl,convertToRangeType(SignalWidthType.WIDTH_16K), interfaceIDType,newBitType, newTimeSlot);
                    }
                    else
                    {
                        EMLogger.logError("Signal Type is not valid for doing the allocation in common PDH allocation controller ");
                    }
                }
            }
        } 
        catch (EMException e)
        {
            EMLogger.logError("Exception is raised: Failed to calculate the Time Slot", e);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Gives the number of 16K cells a granularity spans. nx64k gives 8 / 2 = 4. 4k gives 1.
     * Otherwise it is toInt() / 8 / 2, so a toInt() of 32 gives 2. Integer division makes values
     * below 16 give 0, and then the callers' loops run zero times.
     */
    private int getNumCellsToSelect(PDHGranularity granularity)
    {
        PDHGranularityType granularityType = granularity.getType();
        
        int numCells = granularityType == PDHGranularityType.Granularity_nx64k ?
                   8 : (granularity.toInt()) / 8;
        
        if(granularityType == PDHGranularityType.Granularity_4k)
        {
            return 1;
        }
        else
        {
            return numCells / 2;
        }      
    }
    
    /**
     * Decides whether a frame row may carry a signal. The selected interface's mode is checked
     * first, and only after that the transmission mode.
     */
    private boolean isTimeslotAllowed(int row)
    {
        myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
    	
        if(InterfaceModeType.MODE_E1_120 == myLIFAssoc.getInterfaceType(mySelectedInterfaceID) || 
        		InterfaceModeType.MODE_E1_75 == myLIFAssoc.getInterfaceType(mySelectedInterfaceID))
        {
            // On E1, time slot 0 carries frame alignment, so row 0 is refused.
            return (row != 0);
        }
        else if(InterfaceModeType.MODE_T1_100 == myLIFAssoc.getInterfaceType(mySelectedInterfaceID))
        {
            // T1 rows are all allowed, because the row is shifted by one when it is turned into a
            // time slot.
            return true;
        }
        else if(myTrsMainAsso.getModeType().equals(ModeType.PWEMode) ||
        		myTrsMainAsso.getModeType().equals(ModeType.PWE_relayMode)
        )
        {
            if(row == 0)
            {
                return false;
            }
            return true;
        }
        else
        {
            EMLogger.logError("Invalid InterfaceMode");
            // Any other interface and mode combination refuses every row.
            return false;
        }
    }
      
    /**
     * Dispatches an allocation by signal type. In each case a VALRES_FAILURE from the existence
     * check means "not present yet", and only then is the allocation allowed.
     */
    private void allocateSignal(int row, int col, AbisType sigType, 
                                InterfaceIDType interfaceID, SignalWidthType width)
    {
        EMLogger.logMethodEntry();

        try
        {
            if (sigType == AbisType.OMUSIG_SIGNAL)
            {
                EMLogger.logInfo("OMUSIG is selected, So allocate OMUSIG on PDHFrame");
                ValRes validationRes = myTrafficValidation.validateOMUSIGExistence(myTrafficModel.getDisplayAbisTerminationMo());
                if (validationRes.getValidationResult() == ResultType.VALRES_FAILURE)
                {
                    myCommonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
                    // The flag is set before allocateOMUSIG runs, so it stays set even if that
                    // allocation then fails.
                    myCommonPDHCtrl.setOmusigOrBundleAllocated(true);
                    allocateOMUSIG(row, col, width, interfaceID);
                }
                else
                {
                    myTrafficUI.clearPDHTableSelection();
                    EMLogger.logError("Can not allocate OMUSIG");
                }
            }
            else if (sigType == AbisType.TCH_SIGNAL)
            {
                EMLogger.logInfo("TCH is selected, So allocate TCH on PDHFrame");
                // -1 means no TRX is selected. This return also skips
                // handleAbisProtectionTRXLimitReached.
                if (myTrafficUI.getTRXListSelIndex() == -1)
                {
                    EMLogger.logMethodExit();
                    return;
                }

                SignalTrxIDType trxID = SignalTrxIDType.getTsc(String.valueOf(myTrafficUI.getSelectedTRXItem()));
                ValRes validationRes = myTrafficValidation.validateTCHExistence(trxID, myTrafficModel.getDisplayAbisMappingMo());
                if (validationRes.getValidationResult() == ResultType.VALRES_FAILURE)
                {
                    allocateTCH(row, trxID, interfaceID);
                }
                else
                {
                    myTrafficUI.clearPDHTableSelection();
                    EMLogger.logError("Cannot allocate TCH for TRX :" + trxID.getSignalTrxIDStr());
                }
            }
            else if (sigType == AbisType.TRXSIG_SIGNAL)
            {
                EMLogger.logInfo("TRXSIG is selected, So allocate TRXSIG on PDHFrame");
                if (myTrafficUI.getTRXListSelIndex() == -1)
                {
                    EMLogger.logMethodExit();
                    return;
                }

                SignalTrxIDType trxID = SignalTrxIDType.getTsc(String.valueOf(myTrafficUI.getSelectedTRXItem()));
                ValRes validationResTRXSIG = myTrafficValidation.validateTRXSIGExistence(trxID, myTrafficModel.getDisplayAbisMappingMo());
                if (validationResTRXSIG.getValidationResult() == ResultType.VALRES_FAILURE)
                {
                    checkForTRXSIGAllocation(row, col, trxID, interfaceID, width);
                }
                else
                {
                    myTrafficUI.clearPDHTableSelection();
                    EMLogger.logError("Cannot allocate TRXSIG for TRX :" + trxID.getSignalTrxIDStr());
                }
            }
            else if (sigType == AbisType.EDAP_SIGNAL)
            {
                EMLogger.logInfo("EDAP is selected, So allocate EDAP on PDHFrame");
                ArrayList trxList = null;
                int[] trxArray=myTrafficUI.getTRXListSelIndices();
                for(int index=0;index<trxArray.length;index++)
                {
                	if(trxList==null)
                	{
                		trxList=new ArrayList();
                	}
	                // List indices are 0-based while TRX IDs are 1-based, so index 0 becomes TRX
	                // 1.
	                SignalTrxIDType trxID = SignalTrxIDType.getTsc(String.valueOf(trxArray[index]+1));
	                ValRes validationResTCH = myTrafficValidation.validateTCHExistence(trxID,
                                                 myTrafficModel.getDisplayAbisMappingMo());
	                
	                ValRes validationResEDAP = myTrafficValidation.validateEDAPExistence(trxID,
	                                            myTrafficModel.getDisplayAbisMappingMo());
                
	                // A TRX qualifies for EDAP only if it already has a TCH and has no EDAP. A
	                // rejected TRX is logged, and the loop goes on with the others.
	                if (validationResEDAP.getValidationResult() == ResultType.VALRES_FAILURE &&
	                     validationResTCH.getValidationResult() == ResultType.VALRES_SUCCESS)
	                {
	                    trxList.add(trxID);
	                }
	                else
	                {
	                    myTrafficUI.clearPDHTableSelection();
	                    EMLogger.logError("Cannot allocate EDAP for TRX :" + trxID.getSignalTrxIDStr());
	                    EMLogger.logMethodExit();
	                }
                }
                // This call is made even when trxList is null (no TRX selected) or empty (every
                // TRX rejected).
                allocateEDAP(row, trxList , interfaceID, myTrafficUI.getNx64Value() + 1);
            }
            else
            {
                myTrafficUI.clearPDHTableSelection();
                EMLogger.logError("Invalid Signal");
            }
        }
        catch (EMException ex)
        {
            myTrafficUI.clearPDHTableSelection();
            EMLogger.logError("EMException occured while getting TSC for TRXId", ex);
        }

        // This runs after every branch, including failed validations and caught exceptions, but
        // not after the early returns above.
        handleAbisProtectionTRXLimitReached();
        EMLogger.logMethodExit();
    }
    
    /**
     * Walks the cells of the PDH frame.
     * 
     * @return false as soon as an occupied cell is found, true if all cells are free
     */
    private boolean allocationPresentOnTraffic()
    {
        boolean isAllocationPresent = false;
        // Scans 32 rows by 4 columns, which is 128 cells, row by row, and stops at the first
        // occupied cell.
        for (int row = 0; row < 32; row++)
        {
            for (int col = 0; col < 4; col++)
            {
                isAllocationPresent = isCellFree(row, col);
                if(isAllocationPresent == false)
                {
                    return isAllocationPresent;
                }
            }
        }
        return isAllocationPresent;
    }
}
