package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.FileLoadNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.CablingTabIndexType;
import com.nokia.ebts.eem.commissioning.util.CombinerWarningMapping;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CommissioningState;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.validation.ECxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.ERxACardinality;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelListener;

/**
 * Controller of the cabling configuration screen: key, tab, warning-icon and
 * state handling of the antenna, RF and receiver cabling tables.
 */
public class CablingConfigurationUIController extends MouseAdapter implements
        WizardUIControllerInterface, FocusListener,TableModelListener,
        FileLoadNotificationInterface, ChangeListener, CablingServicesInterface,
        KeyListener, CommissioningEventInterface{

    private CablingConfigurationControllerBuilder myBuilder = null;
    private BTSStateType btsState = null;
    private WizardControllerInterface wizardController = null;
    private CablingConfigurationUI cablingConfigurationUI = null;

    /**
     * The keys are combiner names, read back as String.
     */
    private HashMap ecxaAlreadyPresentInTbl = new HashMap();

    private HashMap erxaAlreadyPresentInTbl = new HashMap();
    private ECxACardinality ecxaCardinality = null;
    private ERxACardinality erxaCardinality = null;
    private ReceiverConnectionModel backUpReceiverConnModel; //contains backup of receiver data
    private AntennaCablingModel backUpAntennaModel;
    private boolean tblModelsInitialized = false;
    /**
     * Follows the tabbed pane selection through stateChanged.
     */
    private CablingTabIndexType selectedTabIndex = CablingTabIndexType.ANT_CABLING_TAB;

    private EMImageIcon myIcon;
    /**
     * Tab icons are compared against this icon so that an error marking is not overwritten.
     */
    private EMImageIcon myErrorIcon = new EMImageIcon(ImagesPath.ERROR_SMALL_IMG);
    /**
     * -1 means no cell has been selected yet. Both tables and the cable loss field share these two
     * values.
     */
    int rowSelected = -1;
    int colSelected = -1;


    @Override
    public HashMap getEcxaAlreadyPresentInTbl() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ecxaAlreadyPresentInTbl;
    }

    @Override
    public ECxACardinality getEcxaCardinality() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ecxaCardinality;
    }

    @Override
    public HashMap getErxaAlreadyPresentInTbl() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return erxaAlreadyPresentInTbl;
    }

    @Override
    public ERxACardinality getErxaCardinality() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return erxaCardinality;
    }

    /**
     * Drops every ECxA name from the already-present map that no row of the receiver table
     * (columns 0 and 2) or the antenna table (column 0) still holds.
     */
    private void removeECXANotPresentInModelFrmAlreadyPresentList(){
        EMLogger.logMethodEntry();
        // The keys are copied first because entries are removed from the map inside the loop.
        // Iterating the live key set while removing would throw ConcurrentModificationException.
        ArrayList ecxaListFrmMap = new ArrayList(ecxaAlreadyPresentInTbl.keySet());
        String ecxaNameFrmMap = "";
        String ecxaName = "";
        boolean foundInModel = false;
        for(int i = 0;i<ecxaListFrmMap.size();i++){
            //look the combiner up in the receiver and antenna table models
            ecxaNameFrmMap = (String)ecxaListFrmMap.get(i);
            foundInModel = false;
            // A combiner counts as used in the receiver table if it appears in either column 0 or
            // column 2 of any row. Both cells must hold a CombinerWarningMapping or the cast
            // fails.
            for(int j=0;j<this.cablingConfigurationUI.getReceiverConnectionModel().getRowCount();j++){
                ecxaName = ((CombinerWarningMapping)(this.cablingConfigurationUI.getReceiverConnectionModel().getValueAt(j, 0))).getCombinerName();
                if(ecxaNameFrmMap.equals(ecxaName) ){
                    foundInModel = true;
                    break;
                }
                ecxaName = ((CombinerWarningMapping)(this.cablingConfigurationUI.getReceiverConnectionModel().getValueAt(j, 2))).getCombinerName();
                if(ecxaNameFrmMap.equals(ecxaName) ){
                    foundInModel = true;
                    break;
                }
            }
            if (! foundInModel){
                for(int j=0;j<this.cablingConfigurationUI.getAntennaCablingTblModel().getRowCount();j++){
                    ecxaName = ((CombinerWarningMapping)(this.cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(j, 0))).getCombinerName();
                    if(ecxaNameFrmMap.equals(ecxaName) ){
                        foundInModel = true;
                        break;
                    }
                }
            }
            if (! foundInModel){
                ecxaAlreadyPresentInTbl.remove(ecxaNameFrmMap);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Drops every ERxA name from the already-present map that none of the three cabling tables
     * still holds.
     */
    private void removeERXANotPresentInModelFrmAlreadyPresentList(){
        EMLogger.logMethodEntry();
        // The keys are copied first because entries are removed from the map during iteration.
        ArrayList erxaListFrmMap = new ArrayList(erxaAlreadyPresentInTbl.keySet());
        String erxaNameFrmMap = "";
        for(int i = 0;i<erxaListFrmMap.size();i++){
            //remove the combiner if no cabling table uses it any more
            erxaNameFrmMap = (String)erxaListFrmMap.get(i);
            // An ERxA name stays while the antenna, receiver or RF cabling table uses it. ECxA
            // names are checked only against the antenna and receiver tables.
            if((!isCombinerPresentInAnyTable(erxaNameFrmMap)) && (!myBuilder.getRFCablingUIControllerRef().isCombinerPresentInRFCablingTableModel(erxaNameFrmMap))){
                erxaAlreadyPresentInTbl.remove(erxaNameFrmMap);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * The antenna table is searched first; the receiver table is searched only when the antenna
     * table has no match.
     */
    @Override
    public boolean isCombinerPresentInAnyTable(String combinerNameFrmMap){
        EMLogger.logMethodEntry();
        boolean foundInModel = false;
        if(foundInModel == false){
        foundInModel = isCombinerPresentInAntennaTable(combinerNameFrmMap);
        }
        if(foundInModel == false){
        foundInModel = isCombinerPresentInReceiverConnTable(combinerNameFrmMap);
        }
        EMLogger.logMethodExit();
        return foundInModel;
    }

    private boolean isCombinerPresentInReceiverConnTable(String combinerNameFrmMap){
        EMLogger.logMethodEntry();
        String combinerName = "";
        for(int j=0;j<this.cablingConfigurationUI.getReceiverConnectionModel().getRowCount();j++){
            combinerName = ((CombinerWarningMapping)(this.cablingConfigurationUI.getReceiverConnectionModel().getValueAt(j, 0))).getCombinerName();
            if(combinerNameFrmMap.equals(combinerName)){
                EMLogger.logMethodExit();
                return true;
            }
            combinerName = ((CombinerWarningMapping)(this.cablingConfigurationUI.getReceiverConnectionModel().getValueAt(j, 2))).getCombinerName();
            if(combinerNameFrmMap.equals(combinerName) ){
                EMLogger.logMethodExit();
                return true;
            }
        }
     return false;
    }

    private boolean isCombinerPresentInAntennaTable(String combinerNameFrmMap){
        EMLogger.logMethodEntry();
        String combinerName = "";
        for(int j=0;j<this.cablingConfigurationUI.getAntennaCablingTblModel().getRowCount();j++){
            combinerName = ((CombinerWarningMapping)(this.cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(j, 0))).getCombinerName();
            if(combinerNameFrmMap.equals(combinerName)){
                EMLogger.logMethodExit();
                return true;
            }
        }
        return false;
    }

    @Override
    public void notifyNewConfigurationLoaded() {
        EMLogger.logMethodEntry();
        // clearing the backup models when new configuration is loaded
        backUpAntennaModel = null;
        backUpReceiverConnModel = null;
        tblModelsInitialized = false;
        // Calling update method of rfcabling screen
        myBuilder.getRFCablingUIControllerRef().notifyNewCablingConfigurationLoaded();
        EMLogger.logMethodExit();
    }

    @Override
    public void updateForConfigurationChange(String filePath) {
        // refreshing the data when file load action is performed
        backUpAntennaModel = null;
        backUpReceiverConnModel = null;
        tblModelsInitialized = false;
        // Calling update method of rfcabling screen
        myBuilder.getRFCablingUIControllerRef().notifyNewCablingConfigurationLoaded();
    }

    /* This method gets the PopUp status and decides whether the popup
     * window should be shown or not 
     */
    @Override
    public PopupContext getPopupContext(){
        EMLogger.logMethodEntry();
        PopupContext popUpContext = myBuilder.getPopupContextInstance();
        // A popup is always allowed; only the screen context differs.
        popUpContext.setPopupAllowed(true);
        // The fallback mode is null when any part of the fallback data is missing. Null counts as
        // "not PWEMode", so a sent PWE settings flag alone is then enough for PWE_SETTINGS_SENT.
        if(wizardController.getPWESettingsSentFlag() && getPIUModeTypeFromFallBackDataModel() != ModeType.PWEMode ){
            popUpContext.setMySCreenContextType(ScreenContextType.PWE_SETTINGS_SENT);
        }else{
            popUpContext.setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);
        }
        EMLogger.logMethodExit();
        return popUpContext;
    }

    @Override
    public void stateChanged(ChangeEvent evt) {

        EMLogger.logMethodEntry();
        if(evt == null){
            EMLogger.logError("Null Change Event is recieved");
        }else if(evt.getSource().equals(this.cablingConfigurationUI.getCablingTabbedPane())){
           selectedTabIndex = CablingTabIndexType.convertToTSC(this.cablingConfigurationUI.getCablingTabbedPane().getSelectedIndex());
           showWarningForTab(selectedTabIndex);
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void keyReleased(KeyEvent e) {
        EMLogger.logMethodEntry();
        if (e.getSource() == this.cablingConfigurationUI.getCableLossTextField()) {
            // rowSelected and colSelected hold whatever the last keyPressed on either table
            // stored. Before any key press both are -1. Column 4 of the receiver model receives
            // the raw text of the cable loss field.
            this.cablingConfigurationUI.getReceiverConnectionModel().setValueAt(this.cablingConfigurationUI.getCableLossTextField().getText(), rowSelected, 4);
            refreshCableLossValue(rowSelected, colSelected);
        } else {
            EMLogger.logError("Method invoked for unidentified source");
        }
        EMLogger.logMethodExit();
    }
    
    @Override
    public void keyPressed(final KeyEvent e) {
         EMLogger.logMethodEntry();
         Object selectedItem = null;
         if (e.getSource() == this.cablingConfigurationUI.getAntennaCablingTbl()) {
             // Any key press in the table marks the wizard as edited, navigation keys included.
             wizardController.setEditState(EditStateType.EDITED);
             colSelected = this.cablingConfigurationUI.getAntennaCablingTbl().getSelectedColumn();
             rowSelected =  this.cablingConfigurationUI.getAntennaCablingTbl().getSelectedRow();
             selectedItem = this.cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(rowSelected, colSelected);
         
         // columns: 0 = combiner, 1 = combiner port, 2 = antenna id
         switch (colSelected) {
            case 0:
                refreshCombinerComboList(rowSelected, colSelected,selectedItem);
                break;
            case 1:
                refreshCombinerPortComboList(rowSelected, colSelected,selectedItem);
                break;
            case 2:
                refreshCombinerAntennaIdComboList(rowSelected, colSelected,selectedItem);
                break;
            default:
            break;
          }
         } 
        // code for recevier table 
          else if (e.getSource() == this.cablingConfigurationUI.getReceiverConnectionTbl()) {
            wizardController.setEditState(EditStateType.EDITED);
            rowSelected =  this.cablingConfigurationUI.getReceiverConnectionTbl().getSelectedRow();
            colSelected = this.cablingConfigurationUI.getReceiverConnectionTbl().getSelectedColumn();
            selectedItem = this.cablingConfigurationUI.getReceiverConnectionModel().getValueAt(rowSelected, colSelected);
            //Method call to refresh the Source Unit combo list.
            //when the source unit combo list is changed by the user (key press), the
            //corresponding availability of values in Combiner and its Port have to be refreshed
            switch (colSelected) {
                case 0:
                refreshReceiverSourceUnitList(rowSelected, colSelected,selectedItem);
                break;
                case 2:
                refreshReceiverDestUnitList(rowSelected, colSelected,selectedItem);
                break;
                default:
                break;
               }

          }else{
         EMLogger.logError("Method invoked for unidentified source");
         }
         // Consuming Tab here stops the table's own Tab binding from moving the cell selection.
         // Swing runs key listeners before key bindings, and skips the bindings for a consumed
         // event.
         if (e.getKeyCode() == KeyEvent.VK_TAB) {
            e.consume();

         }
         // Escape handling runs for every key press, including those from an unidentified source
         // and the Tab key just consumed.
         processKeyEventForEscapeKey(e);
       EMLogger.logMethodExit();
    }
    //Implements the Escape functionality on antenna and receiver table
    private void processKeyEventForEscapeKey(final KeyEvent e){
        EMLogger.logMethodEntry();
        if(e.getKeyCode() == KeyEvent.VK_ESCAPE){
            // The antenna table is checked first. Escape there moves focus to the selected tab's
            // component, while in the receiver table the table itself takes focus again.
            if(myBuilder.hasFocus(this.cablingConfigurationUI.getAntennaCablingTbl())){
              this.cablingConfigurationUI.getCablingTabbedPane().getSelectedComponent().requestFocus();
              EMLogger.logMethodExit();
              return;
            }
            if(myBuilder.hasFocus(this.cablingConfigurationUI.getReceiverConnectionTbl())){
              this.cablingConfigurationUI.getReceiverConnectionTbl().requestFocus();
              EMLogger.logMethodExit();
              return;
            }
         
        }
       // Logged for every key that is not Escape as well as for an Escape outside both tables.
       EMLogger.logInfo("Escape key not processed");
       EMLogger.logMethodExit();
    }
    
    @Override
    public void keyTyped(KeyEvent e) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("This method is never used");
        EMLogger.logMethodExit();
    }
    
    @Override
    public void setIsUploadFromBTSSelected(final boolean isUploadFromBTS) {}
    
    /**
     * Refreshes the warning icons of the cabling tables and hides the
     * detecting units label.
     * 
     * @param deviceStatus
     */
    @Override
    public void updateDeviceStatus(int deviceStatus) {
        EMLogger.logMethodEntry();
		EMLogger.logInfo("updateDeviceStatus method called.");
		// Receiver and antenna combiner warning flags are updated before the antenna mappings are
		// sorted. The RF cabling warnings come next, and only then are the three views repainted
		// so the new flags show.
		updateERxAListForWarningIcon();
		updateECxAListForWarningIcon();
		sortAntennaCombinerWarningMapping();
        EXxx[] connectedExxxList = wizardController
                .getTRXConfigurationData();
        myBuilder.getRFCablingUIControllerRef().updateEXxAListForWarningIcon(
                connectedExxxList, btsState);
        this.cablingConfigurationUI.getReceiverConnectionTbl().repaint();
        this.cablingConfigurationUI.getAntennaCablingTbl().repaint();
        this.cablingConfigurationUI.getRfCablingPanel().repaint();
        // The detecting units label is hidden on every call, whatever device status is passed in.
        this.cablingConfigurationUI.getDetectingUnitsLbl().setVisible(false);
        EMLogger.logMethodExit();
        
    }

    @Override
    public void processTestStartedCompletedStatus(byte[] msg) {
        EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }
    @Override
    public void processTestReportResponse(byte[] msg) {
        EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }
    @Override
    public void updateCommissioningReportStatus(byte[] msg) {
        EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }

    @Override
    public void processReportUpdateResponse(byte[] msg) {
        EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }
    @Override
    public void updateSentReportUploadCmd() {
         EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }
    @Override
    public void updateSentReportUploadAck() {
         EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }
    @Override
    public void processCommissioningState(CommissioningState commState) {
         EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }
    @Override
    public void processUndoCommissioningNack(String nackReason) {
         EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }

    @Override
    public void processUploadedSCFData(SCFDataModel scfdata) {
         EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }

    @Override
    public void processUploadSCFNack(String nackReason) {
         EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }

    @Override
    public void processInvalidBTSConfId(byte[] msg) {
         EMLogger.logInfo("unimpleneted method called for CablingConfiguration.");
    }
    @Override
    public void showCommReportecievedSize(double packetSize) {
    }

    /**
     * Updates the warnings of all cabling tabs, then once more the warning
     * of the given tab.
     */
    public void showWarning(CablingTabIndexType cableType){
        // Each pass sets the one shared warning label, so the last pass decides whether it is
        // visible. Checking the given tab again at the end makes the label match that tab. A null
        // or unknown tab leaves it as the RF cabling check sets it.
        EMLogger.logMethodEntry();
        showWarningForAntCabling();

        myBuilder.getRFCablingUIControllerRef().showWarning();
        showWarningForReceiverTable();
        if(CablingTabIndexType.ANT_CABLING_TAB.equals(cableType)){
            showWarningForAntCabling();
        }else if(CablingTabIndexType.RF_CABLING_TAB.equals(cableType)){
            myBuilder.getRFCablingUIControllerRef().showWarning();
        }else if(CablingTabIndexType.COMBINER_CABLING_TAB.equals(cableType)){
            showWarningForReceiverTable();
        }
        EMLogger.logMethodExit();
    }
    /**
     * Updates the warning of one tab only; a null or unknown tab changes nothing.
     */
    public void showWarningForTab(CablingTabIndexType cableType){
        EMLogger.logMethodEntry();
        if(CablingTabIndexType.ANT_CABLING_TAB.equals(cableType)){
            showWarningForAntCabling();
        }else if(CablingTabIndexType.RF_CABLING_TAB.equals(cableType)){
            myBuilder.getRFCablingUIControllerRef().showWarning();
        }else if(CablingTabIndexType.COMBINER_CABLING_TAB.equals(cableType)){
            showWarningForReceiverTable();
        }
        EMLogger.logMethodExit();
    }
    @Override
    public void setWarningLbl(boolean visibility){
        EMLogger.logMethodEntry();
        this.cablingConfigurationUI.getWarningLbl().setVisible(visibility);
        EMLogger.logMethodExit();
    }

    public void showWarningForReceiverTable(){
        boolean isWarningPresent = false;
        // Reads exactly 42 rows without stopping at the first warning, so the receiver model must
        // have at least 42 rows. One warning in column 0 or column 2 of any row is enough.
        for(int i=0;i<42;i++){
           if(((CombinerWarningMapping)(this.cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 2))).isWarningIconEnabled() ||
               ((CombinerWarningMapping)(this.cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 0))).isWarningIconEnabled()){
           isWarningPresent = true;
          }
        }
        if(isWarningPresent == false)
        {
                this.cablingConfigurationUI.getWarningLbl().setVisible(false);
                // A tab already showing the error icon keeps it, so a warning or its absence never
                // replaces an error.
                if(!this.cablingConfigurationUI.getCablingTabbedPane().getIconAt(CablingTabIndexType.COMBINER_CABLING_TAB.getCablingTabIndexNumber()).equals(myErrorIcon)){
                    this.cablingConfigurationUI.getCablingTabbedPane().setIconAt(CablingTabIndexType.COMBINER_CABLING_TAB.getCablingTabIndexNumber(),new EMImageIcon(""));
                }

        }else{
            this.cablingConfigurationUI.getWarningLbl().setVisible(true);
            if(!this.cablingConfigurationUI.getCablingTabbedPane().getIconAt(CablingTabIndexType.COMBINER_CABLING_TAB.getCablingTabIndexNumber()).equals(myErrorIcon)){
                this.cablingConfigurationUI.getCablingTabbedPane().setIconAt(CablingTabIndexType.COMBINER_CABLING_TAB.getCablingTabIndexNumber(),myIcon);
            }
          }
    }

    public void showWarningForAntCabling(){
       boolean isWarningPresent = false;
        // Reads exactly 24 rows, column 0 only, so the antenna model must have at least 24 rows.
        for(int i=0;i<24;i++){
           if(((CombinerWarningMapping)(this.cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(i, 0))).isWarningIconEnabled()){
           isWarningPresent = true;
          }
        }
        if(isWarningPresent == false)
        {
            this.cablingConfigurationUI.getWarningLbl().setVisible(false);
            if(!this.cablingConfigurationUI.getCablingTabbedPane().getIconAt(CablingTabIndexType.ANT_CABLING_TAB.getCablingTabIndexNumber()).equals(myErrorIcon)){
                this.cablingConfigurationUI.getCablingTabbedPane().setIconAt(CablingTabIndexType.ANT_CABLING_TAB.getCablingTabIndexNumber(),new EMImageIcon(""));
            }

        }else{
            this.cablingConfigurationUI.getWarningLbl().setVisible(true);
            // A tab already showing the error icon keeps it; only a non-error icon is swapped for
            // the warning icon.
            if(!this.cablingConfigurationUI.getCablingTabbedPane().getIconAt(CablingTabIndexType.ANT_CABLING_TAB.getCablingTabIndexNumber()).equals(myErrorIcon)){
                this.cablingConfigurationUI.getCablingTabbedPane().setIconAt(CablingTabIndexType.ANT_CABLING_TAB.getCablingTabIndexNumber(),myIcon);
            }
        }
    }

    private ModeType getPIUModeTypeFromFallBackDataModel(){
        EMLogger.logMethodEntry();
        try{
            // Catching NullPointerException covers a null anywhere in the fallback data chain. The
            // method then returns null instead of a mode.
            SCFDataModel fallbackdata = this.wizardController.getFallBackData();
            EMLogger.logMethodExit();
            return fallbackdata.getMyTRScmData().getMyTRENEmo().getMyModeType();
        }
        catch (NullPointerException e){
            EMLogger.logError(e.getMessage(), e);
            return null;
        }
    }
}
