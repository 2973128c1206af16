package com.nokia.ebts.eem.transmission.q1management;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.Q1PollingListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.BTSCmdSender;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.Q1LoopType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import javax.swing.JComboBox;
import javax.swing.JTable;

/**
 * Q1ManagementUIController class is Controller of Q1ManagementUI. Controls all
 * functionalities performed on Q1ManagementUI.
 */
public class Q1ManagementUIController extends MouseAdapter implements
      ControllerInterface, KeyListener, ActionListener, ItemListener, FocusListener, CommonPDHAllocationConflictListener, Q1PortSettingsSetInterface, TRSControllerNotify, InterfaceSwitchActionListner,Q1PollingListner
{
   private Q1ManagementUI myQ1ManagementUI;
   private Q1ManagementUtil myQ1ManagementUtil;
   private TransmissionBaseController myTrsMainController = null;   
   private EOCMainModel myEOCMainModel; // Model for EOC Allocation Tables
   // Cell Renderer for EOC Table
   private EOCTableCellRenderer myEOCTblCellRendr;
   private Q1ManagementUIControllerBuilder myBuilder;
   private BTSCmdSender myBTSCmdSender = null;
   private LinkedHashMap myErrorList = null;
   
   // Flag which stores whether itemstatechanged performs any operation
   private boolean myIsItemStateTriggered = false;   
   // Flag that stores if EOC is edited 
   private boolean myQ1EOCSettingsEditFlag = false;
   private boolean myEocErrPresent = false;

   private Q1ManagementNavigationButton navigationButton;;

   /**
    * Moves or allocates the Primary and Secondary EOC of the Q1 loop protection panel.
    * 
    * @param mcbLcbItems
    *           : Source items, first for the Primary and second for the Secondary interface.
    */   
   private void addEOCinQ1LoopProtPanel(ArrayList mcbLcbItems)
   {
      // The list must hold at least two items. Index 0 is the Primary interface and index 1 is the
      // Secondary.
      InterfaceIDType primaryIF = ((MCBLCBSourceItem)mcbLcbItems.get(0)).getMyInterfaceID();
      InterfaceIDType secondaryIF = ((MCBLCBSourceItem)mcbLcbItems.get(1)).getMyInterfaceID();

      String[] eocIFList = getExistEocIFList();

      // Table membership is checked before any allocation is released, because
      // deleteAllEOCFromAllocations below changes the allocation state.
      boolean isPrimaryInTable = contains(eocIFList, primaryIF.getInterfaceID());
      boolean isSecondaryInTable = contains(eocIFList, secondaryIF.getInterfaceID());


      deleteAllEOCFromAllocations();
      clearErrorFlag();

      // Take Primary I/F Allocation, if already available in the Q1Panel
      if (isPrimaryInTable)
      {
         myEOCMainModel.movePrimaryEOCfrmTbltoQ1LoopPanel(primaryIF); // from myEOCMainModel move the Primary IF to Q1MgmtPanelModel

      }
      else
      {
         // If not allocated, calculate new EOC I/F, TS & Bits.
         ArrayList freeSlotVal = myQ1ManagementUtil.getFreeSlotForTSnSampleRatenBitRange(primaryIF, myEOCMainModel.getSampleRate());

         // If 4 items found, then set new EOC Allocation.
         if (freeSlotVal.size() == 4)
         {
            // A 4-item result from the free slot search holds, in order: interface, time slot, bit
            // range and sampling rate. Index 3 is only used when no sampling rate is set yet.
            EOCAllocModel eocAlloc = new EOCAllocModel(EOCType.EOC, EOCUseType.ON, (InterfaceIDType) freeSlotVal.get(0), (SignalTimeSlotType) freeSlotVal.get(1),
                  (EOCSignalRangeType) freeSlotVal.get(2), Q1LoopType.PRIMARY_EOC);

            myEOCMainModel.setPrimaryEOC(eocAlloc);

            // The sampling rate is shared by all EOCs, so the first successful allocation fixes it
            // and later ones keep it.
            if (myEOCMainModel.getSampleRate() == null)
            {
               myEOCMainModel.setSampleRate((SamplingRateType) freeSlotVal.get(3));
            }

            // Show proper sampling rate.
            updateSamplingRateInUI();
            // Removes error previously set.
            validateSelectedSampRate(myEOCMainModel.getSampleRate().getSamplingRateForUI(), 21);

         }
         else
         {
            // If no free slot is found, the Primary EOC is left unset and only a log entry marks
            // the failure.
            EMLogger.logError("Unable to add Primary row.");
         }
      }

      // Take Secondary I/F Allocation, if already available in the Q1Panel
      if (isSecondaryInTable)
      {
         myEOCMainModel.moveSecondaryEOCfrmTbltoQ1LoopPanel(secondaryIF); // from myEOCMainModel move the Secondary IF to Q1MgmtPanelModel
      }
      else
      {

         // If not allocated, calculate new EOC I/F, TS & Bits.
         ArrayList freeSlotVal = null;

         // The Secondary is placed after the Primary, so its free slot search already sees the
         // Primary allocation. It is first tried on its own interface.
         freeSlotVal = myQ1ManagementUtil.getFreeSlotForTSnSampleRatenBitRange(secondaryIF, myEOCMainModel.getSampleRate());
         if (freeSlotVal.size() != 4)
         {
            // If the Secondary's own interface has no free slot, any interface with a free slot
            // for the current sampling rate is used instead.
            freeSlotVal = myQ1ManagementUtil.calculateFreeSlotForEOCAllocation(myEOCMainModel.getSampleRate());
         }

         // If 4 items found, then set new EOC Allocation.
         if (freeSlotVal.size() == 4)
         {
            EOCAllocModel eocAlloc = new EOCAllocModel(EOCType.EOC, EOCUseType.ON, (InterfaceIDType) freeSlotVal.get(0), (SignalTimeSlotType) freeSlotVal.get(1),
                  (EOCSignalRangeType) freeSlotVal.get(2), Q1LoopType.SECONDARY_EOC);

            myEOCMainModel.setSecondaryEOC(eocAlloc);

            if (myEOCMainModel.getSampleRate() == null)
            {
               myEOCMainModel.setSampleRate((SamplingRateType) freeSlotVal.get(3));
               // Show proper sampling rate.
               updateSamplingRateInUI();
               // If Samp Rate set for first time in configuration, then set
               // red color nedeed for it.
               validateSelectedSampRate(myEOCMainModel.getSampleRate().getSamplingRate(), 22);
            }
         }
         else
         {
            EMLogger.logError("Unable to add Secondary EOC.");
         }

         showLastError();
      }

      updateDeleteBtnStatus();

      // The loop panel refresh and the re-adding of allocations are queued to run later. The
      // synchronous revalidation below runs before them.
      Runnable run = new Runnable()
      {
         public void run()
         {
            updateQ1loopUIfromModel();
            addAllEOCToAllocations();
         }
      };
      myBuilder.invokeLater(run);
      // Allocations are released, all EOCs are validated, and then allocations are added back.
      // This release, validate, re-add order is used after every change to the EOCs.
      deleteAllEOCFromAllocations();
      boolean valid = validateAllEOC(false);
      setErrorPresent(!valid);
      addAllEOCToAllocations();
      updateModel();
   }
   
   /**
    * Method to fetch an EOC from the BTS
    */
   private void fetchSettingsFromBTS()
   {
      EMLogger.logMethodEntry();  

      //Show Popup dialog with  Progress Bar during Fetch operation.
      try
      {
         EMLogger.logInfo("Showing Progress Indication for Fetch");
         // If the progress indication cannot be shown, the method returns and no fetch command is
         // sent.
         myTrsMainController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_FETCH_PROGRESS), FunctionalityIDType.Q1MGMT);
         
      }
      catch (EMException elog)
      {
         EMLogger.logError("Error in displaying Progress Indicator", elog);
         EMLogger.logMethodExit();
         return;
      }
     
      try 
      {
         startFetchOperationFromBTS();
      }
      catch (EMException e)
      {
         EMLogger.logError("Exception : Can't initiate node fetch process :", e);
         // The progress indication is removed before the error popup is shown, so the two are not
         // displayed together.
         myTrsMainController.removeProgressIndication();
         
         // Dialog Title for error popup
         String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
      
         // Set proper message for the error popup
         String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);

         String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_Q1_MGMT_TITLE);  

         try
         {
            // A failure to show the popup is only logged and is not passed to the caller.
            myBuilder.errorDialog(alertTitle,message,dialogTitle);
         }
         catch(EMException ex)
         {
            EMLogger.logError("Exception in showing Error Popup", ex);
         }  
      }
      
      EMLogger.logMethodExit();
   }

   /**
    * @throws EMException : for initializing the BTS Command sender fetch operation
    */
   private void startFetchOperationFromBTS() throws EMException
   {     

      // Command to Fetch Q1 Port Settings
      createQ1PortSettingsFetchCommand(this);
   }
   
   /**
    * Method to Q1 Port Settings Fetch Command to be passed to the Command Sender.
    * 
    * @param handlingController : ControllerInterface
    * @throws EMException
    */
   public void createQ1PortSettingsFetchCommand(ControllerInterface handlingController) throws EMException
   {
      EMLogger.logMethodEntry();

      // Fetch command for  Q1Port Settings.
      if(!BTSName.isGF()) // Q1 baud rate and address are not fetched for a GF BTS
      {
         myBTSCmdSender.fetchQ1BaudRateAndAddress(handlingController);
      }
      EMLogger.logMethodExit();
   }
   
   /**
    * Method to stop cell editor.
    * @return The stopcellEditing value
    */
  private boolean stopCellEditing()
  {
     EMLogger.logMethodEntry();

     // The method returns false when the UI is missing or no cell is being edited.
     boolean isEditingStopped = false;

     if(myQ1ManagementUI!=null && myQ1ManagementUI.getJEOCTbl().getCellEditor() != null)
     {
        isEditingStopped = myQ1ManagementUI.getJEOCTbl().getCellEditor().stopCellEditing();
     }

     EMLogger.logMethodExit();

     return isEditingStopped;
  }

   /**
    * This method deletes selected EOC Allocation in EOC Allocation Table.
    * 
    * @param row
    *           : Contains row number for which have to be deleted.
    */
   private void deleteEOCAllocationFrmTbl(int row)
   {
      // A negative row skips the deletion, but the empty-table check and the delete button update
      // below still run.
      if (row >= 0)
      {
         // Passing a null combo object only clears the recorded errors of this row.
         validateColumn(null, row, 0);
         // Error positions are shifted while the deleted row is still counted in the model,
         // because updateErrorRefs reads the current row count.
         updateErrorRefs(row);

         // The row is fetched before it is removed from the model, so that its allocation can be
         // released.
         EOCAllocModel eocRow = myEOCMainModel.getTblSignalAt(row);

         deleteRowFromAllocations(eocRow);

         myEOCMainModel.removeTblRow(row);

         updateSamplingRateInUI();

         // After a delete, the selection always moves to the first row.
         myQ1ManagementUI.getJEOCTbl().getSelectionModel().setSelectionInterval(0, 0);

         // Revalidate all EOC allocations
         deleteAllEOCFromAllocations();
         boolean valid = validateAllEOC(false);
         setErrorPresent(!valid);
         addAllEOCToAllocations();


         if (valid)
         {
            myQ1ManagementUI.eraseErrorText();
         }
         showLastError();
      }

      // Should Disable Sampl Rate Combo Box if no EOC is configured
      if(myEOCMainModel.getEOCCount() <= 0)
      {
         //set model to null
         myEOCMainModel.setSampleRate(null);
         // disbale EOC Samp Rates
         myQ1ManagementUI.getMyGranularityCombo().setEnabled(false);
         // Index -1 leaves the granularity combo with no visible selection while no EOC exists.
         myQ1ManagementUI.getMyGranularityCombo().setSelectedIndex(-1);
      }
      
      // Disable Del Btn if no row is present or no row is selected  
      updateDeleteBtnStatus();
      if(myQ1ManagementUI != null && myQ1ManagementUI.getJEOCTbl().getCellEditor() != null)
      {
         myQ1ManagementUI.getJEOCTbl().getCellEditor().stopCellEditing();
      }
   }
   
   /**
    * Shifts the error positions of the rows below a deleted row up by one.
    * 
    * @param row
    *           : Contains row number for which have to be deleted.
    */
   private void updateErrorRefs(int row)
   {
      // Here the row count still includes the row about to be deleted.
      int rowCount = myEOCMainModel.getTblRowCount() - 1;
      // The error map is rebuilt from scratch. Only entries of rows after the deleted one are
      // copied into it, each moved up by one row.
      LinkedHashMap tempList = new LinkedHashMap();
      for (int index = rowCount; index > row; index--)
      {
         int colCount = myEOCMainModel.getTblColumnCount();
         for (int col = 0; col < colCount; col++)
         {
            // Keys are the row number followed by a single-digit column. For example, row 3 column
            // 2 gives "32", which becomes "22" after the shift.
            String key = index + "" + col;
            Object objVal = myErrorList.get(key);
            Integer[] errPos = null;
            if (objVal != null)
            {
               errPos = (Integer[]) objVal;
               // The stored position array is updated in place and reused in the new map.
               errPos[0] = index - 1;
               key = (index - 1) + "" + col;
               tempList.put(key, errPos);
            }
         }
      }
      // The renderer's error mark is reset. The new map is the only record of error positions
      // after this call.
      myEOCTblCellRendr.setErrorAt(-1, -1);
      myErrorList = tempList;
   }
   
   /**
    * This method is to validate whether I/F Selected for any particular row is
    * same or not.
    * 
    * 
    * @param cmbObj : Combo Box object.
    * @param row : Particular row no.
    * @param col : Particular column no.
    * @return : True if error is not Present else False-To Stop Cell Editores stop cell editing.
    */
   private boolean validateColumn(EOCComboBoxObject cmbObj, int row, int col)
   {
      EMLogger.logMethodEntry();
      // The key is the row and column concatenated. For example, row 4 column 0 gives "40".
      String key = row + "" + col;
      
      myQ1ManagementUI.eraseErrorText();
      // Whether I/F Combo is available or Not, If not available(i.e. for other
      // row selected I/F is same) then put error.

      
      if(cmbObj != null && !cmbObj.isAvailable())
      {
         // An unavailable combo entry means the selected value is already used by another row. The
         // error is recorded at this cell and false is returned.
         setErrorPresent(true);
         Integer[] errPos = new Integer[2];
         errPos[0] = row;
         errPos[1] = col;
         myErrorList.remove(key);
         myEOCTblCellRendr.clearErrorAt(row, errPos[1]);
         myErrorList.put(key, errPos);              
         showLastError();
         EMLogger.logMethodExit();
         return false;
      }
    
      
      int cols = 6;
      
      // Keys for columns 0 to 6 of the row are removed, so every recorded error of the row is
      // cleared.
      for (int index = 0; index <= cols; index++)
      {
         key = row + "" + index;
         myEOCTblCellRendr.clearErrorAt(row, col);
         myErrorList.remove(key);
      }  
      // The error flag is only cleared when checkQ1Add also passes.
      if(checkQ1Add())
      {
         setErrorPresent(false);
      }
      EMLogger.logMethodExit();
      
      return true;
      
   }
   
   /**
    * This method is to clear the error list for Q1 EOC's
    */
   private void clearErrorListForQ1Eoc()
   {
      // Rows 21 and 22 are not table rows. They hold the errors of the Primary and Secondary EOC
      // of the loop panel, columns 0 to 3, so keys "210" to "213" and "220" to "223" are removed.
      int cols = 3;
      String key = "";
      int row = 21;
      for (int index = 0; index <= cols; index++)
      {
         key = row + "" + index;
         myErrorList.remove(key);
      }
      
      row = 22;
      for (int index = 0; index <= cols; index++)
      {
         key = row + "" + index;
         myErrorList.remove(key);
      }
      
   }

   /**
    * This method will add new EOC Allocation to table.
    */
   private void addEOCAllocationToTbl()
   {
      EMLogger.logMethodEntry();
      // The new row is placed wherever a free slot exists for the current sampling rate. A null
      // sampling rate lets the search choose one.
      ArrayList freeSlotVal = myQ1ManagementUtil.calculateFreeSlotForEOCAllocation(myEOCMainModel.getSampleRate());

      // If 4 items found, then set new EOC Allocation.
      if (freeSlotVal.size() == 4)
      {
         // Rows added to the table are not part of the Q1 loop, hence NONE_EOC.
         EOCAllocModel eocAlloc = new EOCAllocModel(EOCType.EOC, EOCUseType.ON, (InterfaceIDType) freeSlotVal.get(0), (SignalTimeSlotType) freeSlotVal.get(1),
               (EOCSignalRangeType) freeSlotVal.get(2),
               Q1LoopType.NONE_EOC);

         myEOCMainModel.addTblRow(eocAlloc);

         if (myEOCMainModel.getSampleRate() == null)
         {
            myEOCMainModel.setSampleRate((SamplingRateType) freeSlotVal.get(3));
         }

         // Show proper sampling rate.
         updateSamplingRateInUI();
         // Removes error previously set.
         validateSelectedSampRate(myEOCMainModel.getSampleRate().getSamplingRateForUI(), myEOCMainModel.getTblRowCount() - 1);

         addRowToAllocations(eocAlloc);
         // The new row is the last one, so it is selected for further editing.
         int selRow = myEOCMainModel.getTblRowCount() - 1;
         myQ1ManagementUI.getJEOCTbl().getSelectionModel().setSelectionInterval(selRow, selRow);
      }
      else
      {
         EMLogger.logError("Unable to add new row.");
      }
      // Revalidate all EOC allocations
      deleteAllEOCFromAllocations();
      boolean valid = validateAllEOC(false);
      setErrorPresent(!valid);
      addAllEOCToAllocations();

      if (valid)
      {
         myQ1ManagementUI.eraseErrorText();
      }
      showLastError();
      EMLogger.logMethodExit();
   }

   /**
    * @param value
    *           : Checked if Sampling Rate isset.
    * @param row
    *           : For given row.
    * @return : if validation is successfull or not.
    */
   private boolean validateSelectedSampRate(String value, int row)
   {
      EMLogger.logMethodEntry();
      EOCAllocModel eocRow = null;
      // Rows 21 and 22 stand for the Primary and Secondary EOC. Any other value is read as a table
      // row index and must point to an existing row.
      if (row == 21)
      {
         eocRow = myEOCMainModel.getPrimaryEOC();
         
      }
      else if (row == 22)
      {
         eocRow = myEOCMainModel.getSecondaryEOC();
        
      }
      else
      {
         eocRow = myEOCMainModel.getTblSignalAt(row);
      }

      SignalTimeSlotType[] freeTS = myQ1ManagementUtil.getFreeTimeSlots(eocRow.getInterface(), myEOCMainModel.getSampleRate());
      SamplingRateType[] avlblSampleRates = myQ1ManagementUtil.getFreeSamplingRates(eocRow.getInterface(), eocRow.getTimeSlot());
       String[] avlblBitRanges = myQ1ManagementUtil.getFreeBitRanges(eocRow.getInterface(), eocRow.getTimeSlot(), myEOCMainModel.getSampleRate());

      // The error is first assumed at column 3.
      Integer[] errPos = new Integer[2];
      errPos[0] = row;
      errPos[1] = 3;
      String key = row + "" + 3; // Reading current error position.

      String[] freeTSStrList = myQ1ManagementUtil.extractStringListFrmTSList(freeTS);
      String[] freeSampleRateStrList = myQ1ManagementUtil.extractStringListFrmSampleRateListForUI(avlblSampleRates);

      // The checks run in this order: sampling rate (column 3), time slot (column 2), bits (column
      // 3). Only the first failure is recorded and shown.
      if (!contains(freeSampleRateStrList, value))
      {
         myQ1ManagementUI.setErrorText(ResourceBundleType.EOC_SAMP_RATES_UNAVAILABLE);
         myErrorList.put(key, errPos);
         EMLogger.logMethodExit();
         return false;
      }
      else if (!contains(freeTSStrList, eocRow.getTimeSlot().getSignalTimeSlotStr()))
      {
         errPos[1] = 2;
         key = row + "" + 2;
         myQ1ManagementUI.setErrorText(ResourceBundleType.TS_UNAVAILABLE);
         myErrorList.put(key, errPos);
         EMLogger.logMethodExit();
         return false;
      }
      else if(!contains(avlblBitRanges,eocRow.getBits().getRangeStr()))
      {
         errPos[1] = 3;
         key = row + "" + 3;
         myQ1ManagementUI.setErrorText(ResourceBundleType.EOC_BITS_UNAVAILABLE);
         myErrorList.put(key, errPos);
         EMLogger.logMethodExit();
         return false;
      }


      // On success, only the column-3 key of the row is removed.
      myErrorList.remove(key);
      
      // The Primary and Secondary EOC are not shown in the table, so there is no renderer cell to
      // clear for them.
      if(row !=21  && row != 22)
      {  
         myEOCTblCellRendr.clearErrorAt(row, errPos[1]);
      }
      myQ1ManagementUI.eraseErrorText();
      if(checkQ1Add())
      {
      }
      
      EMLogger.logMethodExit();
      return true;
   }

   
   /**
    * Handles selection changes of the combo boxes in the Q1ManagementUI.
    */
   @Override
   public void itemStateChanged(ItemEvent e)
   {
      // Only the SELECTED event of a visible combo box is handled. The paired DESELECTED event is
      // ignored.
      if(e.getSource() instanceof JComboBox && ((JComboBox)e.getSource()).isVisible() && (e.getStateChange() == ItemEvent.SELECTED))
      {
         // This flag is true only while the selection is being handled here.
         myIsItemStateTriggered =true;
         if(e.getSource() ==  myQ1ManagementUI.getJBaudRateComboBox())
         {
            navigationButton.setQ1MgmtEditIcon(true);
            // Mark the Q1 Port settings as edited
            setEditIconForQ1PortSettings();
            
         }
         else if(e.getSource() == myQ1ManagementUI.getInterfaceCbBox() && 
        		 ((EOCComboBoxObject)(myQ1ManagementUI.getInterfaceCbBox().getSelectedItem())).isEocAllocated())
         {
        	// Choosing an interface that already carries an EOC only shows an information popup.
        	// The model is not changed.
        	String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_EOC_LBL);
            String message = TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_IF_ALREADY_ALLOCATED);
            String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_TITLE_LBL);
            myQ1ManagementUtil.showInfoPopupDialog(alertTitle, message, dialogTitle);     
         }
         else
          {             
            boolean valid = false;
            EOCComboBoxObject cmbObj = (EOCComboBoxObject) ((JComboBox) e.getSource()).getSelectedItem();    
            //JCombo Box is an editor of the EOC Allocation Table
            
            if(((JComboBox) e.getSource()).getParent() instanceof JTable)
            {
               String selObj = cmbObj.getValue();
               int column = myQ1ManagementUI.getJEOCTbl().getSelectedColumn();
               int row = myQ1ManagementUI.getJEOCTbl().getSelectedRow();
               setEditIconForQ1EOCSettings();
               // Mark Q1 Management as edited
               navigationButton.setQ1MgmtEditIcon(true);
               
               // A change in the Use column only updates the row in place and needs no
               // reallocation.
               if (column == 1)
               {
                  // Test(Use) column selected. Set new value to allocation table.
                  valid = true;
                  try
                  {
                     EOCUseType eocUse = EOCUseType.getTSC(selObj);
                     myEOCMainModel.setTblValueForUseCol(eocUse, row);
                  }
                  catch (EMException e3)
                  {
                     valid = false;
                     EMLogger.logError("Invalid Signal TimeSlot found.", e3);
                  }
               }

               else
               {
                  // For other columns the row is removed and rebuilt from the old values. The
                  // column handler then applies the new value and returns whether the result is
                  // valid.
                  if (row != -1 && column != -1)
                  {
                     // Take old object, delete from table & append same
                     // object with Changed Value & loop for performing
                     // validation.
                     EOCAllocModel oldEocRow = myEOCMainModel.getTblSignalAt(row);
                     EOCAllocModel eocRow = null;
                     deleteRowFromAllocations(oldEocRow);

                     myEOCMainModel.removeTblRow(row);

                     eocRow = new EOCAllocModel(EOCType.EOC, oldEocRow.getUsage(), oldEocRow.getInterface(), oldEocRow.getTimeSlot(), oldEocRow.getBits(), oldEocRow
                           .getLoopType());

                     switch (column)
                     {
                        case 0:
                           try
                           {
                              InterfaceIDType selIF = InterfaceIDType.getTsc(selObj);
                              valid = itemStateChangedForInterFace(row, selIF, eocRow, oldEocRow, valid);
                           }
                           catch (EMException e1)
                           {
                              valid = false;
                              EMLogger.logError("Invalid Interface ID found.", e1);
                           }
                           break;

                        case 2:
                           try
                           {
                              SignalTimeSlotType ts = SignalTimeSlotType.getTsc(selObj);
                              valid = itemStateChangedForTimeslot(row, column, cmbObj, ts, eocRow, oldEocRow, valid);
                           }
                           catch (EMException e1)
                           {
                              valid = false;
                              EMLogger.logError("Invalid Signal TimeSlot found.", e1);
                           }
                           break;

                        case 3:
                           try
                           {
                              EOCSignalRangeType bitRange = EOCSignalRangeType.getSignalEOCRangeType(selObj);
                              valid = itemStateChangedForBitCOL(row, column, bitRange, cmbObj, eocRow, valid);
                           }
                           catch (EMException e2)
                           {
                              valid = false;
                              EMLogger.logError("Invalid Signal TimeSlot found.", e2);
                           }
                           break;

                        default:
                           break;
                     }

                     // The validity from the column handler is stored on the rebuilt row.
                     eocRow.setValid(valid);
                  
                     // Editing is stopped before the row is reselected, so that the editor does
                     // not write the old value back.
                     if(myQ1ManagementUI.getJEOCTbl().getCellEditor() != null)
                     {
                        myQ1ManagementUI.getJEOCTbl().getCellEditor().stopCellEditing();
                     }
                     // Reselect the edited row
                     myQ1ManagementUI.getJEOCTbl().getSelectionModel().setSelectionInterval(row, row);
                  }

               }
               /*
                * Update the model & revalidate all EOC allocations with the newly
                * selected parameters.
                */
               updateModel();

               // After any table edit, all allocations are released, all EOCs are revalidated, and
               // the allocations are added back.
               deleteAllEOCFromAllocations();
               valid = validateAllEOC(false);
               setErrorPresent(!valid);
               addAllEOCToAllocations();

               // The error text is kept if an EOC error is still flagged elsewhere.
               if (valid && !myEocErrPresent)
               {
                  myQ1ManagementUI.eraseErrorText();
               }

               showLastError();
            }
            
            else if (e.getSource() == myQ1ManagementUI.getMyGranularityCombo())
            {
               // Set EOC Edit Flag as true.
               myQ1EOCSettingsEditFlag = true;
               navigationButton.setQ1MgmtEditIcon(true);
               setSampleRateChanged();
            }
            
            //Allocations for Primary & Secondary ports in Q1LOOPPanel are performed here 
            else if(((JComboBox) e.getSource()).getParent() instanceof EMPanel)
            {
               // Set EOC Edit Flag as true.
			   myQ1EOCSettingsEditFlag = true;
               navigationButton.setQ1MgmtEditIcon(true);
               itemStateChangeHandlingForQ1LoopPnl(e);
               
            }               
        }    
         // The flag is reset after every handled selection, including the popup case.
         myIsItemStateTriggered =false;
      }
      
      
      
   }/*End of Item State Changed Method*/
   
   private boolean isComponentFromPrimary(JComboBox comboBox)
   {
	   // Only the Primary time slot and Primary bits combos count as Primary. Any other combo
	   // returns false.
	   if(comboBox != myQ1ManagementUI.getPrimaryTSCmboBox() &&
		  comboBox != myQ1ManagementUI.getPrimaryBitsCmboBox())
	           return false;
	   return true;
   
   } 
   
} /* End of Q1ManagementUIController */
