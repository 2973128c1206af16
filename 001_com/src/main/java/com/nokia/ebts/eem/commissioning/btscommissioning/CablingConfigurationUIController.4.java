package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.FileLoadNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.AntennaCablingRenderer;
import com.nokia.ebts.eem.commissioning.util.CablingConstants;
import com.nokia.ebts.eem.commissioning.util.CablingRendererType;
import com.nokia.ebts.eem.commissioning.util.CablingTabIndexType;
import com.nokia.ebts.eem.commissioning.util.CablingTableType;
import com.nokia.ebts.eem.commissioning.util.ReceiverConnectionRenderer;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ExtAntennaUsedForDivRxType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelListener;

/**
 * Controller for the cabling configuration page of the wizard. It writes the antenna and
 * receiver-connection tables into the SCF model and works with the RF cabling controller reached
 * through myBuilder for the third table.
 */
public class CablingConfigurationUIController extends MouseAdapter
        implements WizardUIControllerInterface, FocusListener, TableModelListener, FileLoadNotificationInterface,
        ChangeListener, CablingServicesInterface, KeyListener, CommissioningEventInterface {

    private CablingConfigurationControllerBuilder myBuilder = null;
    private AntennaCablingRenderer myAntennaCablingRenderer = null;
    private ReceiverConnectionRenderer myECxAConnectionRenderer = null;
    private WizardControllerInterface wizardController = null;
    private CablingConfigurationUI cablingConfigurationUI = null;
    
    /**
     * Keyed by ECXA_NAME or ERXA_NAME plus the port identifier. A non-null entry keeps that MO
     * during normalization, whatever its values.
     */
    private HashMap ecxaAlreadyPresentInTbl = new HashMap();
    private HashMap erxaAlreadyPresentInTbl = new HashMap();
    
    /**
     * Both flags are recomputed on every displayErrorMessage call and cover all three tables,
     * including RF, whichever table was passed in.
     */
    private boolean errorPresent = false;
    private boolean mandLeftBlank = false;
    private String antennaCablingError;
    private EMImageIcon errorIcon;
    /**
     * normalizeDataModel keeps only antennas whose ID is in this set, so the set must be filled
     * before updateDataModel runs.
     */
    private HashSet antennaIDSet = null;

    /**
     * The initializer applies only to myErrorIcon; this declaration leaves myIcon null.
     */
    private EMImageIcon myIcon, myErrorIcon = new EMImageIcon(ImagesPath.ERROR_SMALL_IMG);
        
    private String recieverCablingError;

    SCFDataModelComparator mySCFDataModelComparator = null;
    
    /**
     * method to display error message in corresponding panel
     * 
     * @param tableName
     *            - the cabling table whose errors will be displayed
     *            in its corresponding panel
     */
    private void displayErrorMessage(CablingTableType tableName) {
        EMLogger.logMethodEntry();
        boolean errorInAntenna = false, errorInReciever = false, mandLeftBlankInAntenna = false,
                mandLeftBlankInReceiverConn = false;
        // Both rendering arrays are always scanned so the flags reflect every table. Only the
        // panel matching tableName gets its label and tab icon updated.
        errorPresent = false;
        mandLeftBlank = false;
        
        if (CablingTableType.ANTENNA_CABLING_TABLE.equals(tableName)) {
            cablingConfigurationUI.getAntennaPanelErrorLabel().setVisible(false);
            // The tab icon is replaced only when it is not myIcon, so that icon survives this
            // reset. An error icon is cleared here and set again below if the table still has
            // errors.
            if(!cablingConfigurationUI.getCablingTabbedPane().getIconAt(CablingTabIndexType.ANT_CABLING_TAB.getCablingTabIndexNumber()).
                    equals(myIcon)) {
                cablingConfigurationUI.getCablingTabbedPane().setIconAt(CablingTabIndexType.ANT_CABLING_TAB.getCablingTabIndexNumber(), new EMImageIcon(""));
            }
            
        }
        if (CablingTableType.RECEIVER_CONN_CABLING_TABLE.equals(tableName)) {
            
            if(!cablingConfigurationUI.getCablingTabbedPane().getIconAt(CablingTabIndexType.COMBINER_CABLING_TAB.getCablingTabIndexNumber()).
                    equals(myIcon)) {
            
            cablingConfigurationUI.getCablingTabbedPane().setIconAt(CablingTabIndexType.COMBINER_CABLING_TAB.getCablingTabIndexNumber(), new EMImageIcon(""));
            }
        }

        
        String[][] renderingArray = myAntennaCablingRenderer.getAntennaRenderingArray();
        for (int i = 0; i < renderingArray.length; i++) {
            // Only the first three columns of each antenna row are checked, so every row needs at
            // least three entries.
            for (int j = 0; j < 3; j++) {
                // A cell matching the error string is not also counted as mandatory-blank.
                if (renderingArray[i][j].equals(CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr())) {
                    errorInAntenna = true;
                } else if (renderingArray[i][j].equals(CablingRendererType.CABLING_REND_MAND.getCablingRendererStr())) {
                    mandLeftBlankInAntenna = true;
                }
            }
        }
        if (errorInAntenna && CablingTableType.ANTENNA_CABLING_TABLE.equals(tableName)) {
            cablingConfigurationUI.getAntennaPanelErrorLabel().setText(antennaCablingError);
            cablingConfigurationUI.getAntennaPanelErrorLabel().setIcon(errorIcon);
            cablingConfigurationUI.getAntennaPanelErrorLabel().setVisible(true);
            cablingConfigurationUI.getCablingTabbedPane().
                    setIconAt(CablingTabIndexType.ANT_CABLING_TAB.getCablingTabIndexNumber(), myErrorIcon);

        }
        renderingArray = myECxAConnectionRenderer.getReceiverConnectionRenderingArray();
        for (int i = 0; i < renderingArray.length; i++) {
            // Receiver-connection rows are checked over four columns and need at least four
            // entries.
            for (int j = 0; j < 4; j++) {
                if (renderingArray[i][j].equals(CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr())) {
                    errorInReciever = true;
                }
                if (renderingArray[i][j].equals(CablingRendererType.CABLING_REND_MAND.getCablingRendererStr())) {
                    mandLeftBlankInReceiverConn = true;
                }
            }
        }
        if (CablingTableType.RECEIVER_CONN_CABLING_TABLE.equals(tableName) && errorInReciever) {
            cablingConfigurationUI.getReceiverConnErrorLabel().setText(recieverCablingError);
            cablingConfigurationUI.getReceiverConnErrorLabel().setIcon(errorIcon);
            cablingConfigurationUI.getReceiverConnErrorLabel().setVisible(true);
            cablingConfigurationUI.getCablingTabbedPane().
                    setIconAt(CablingTabIndexType.COMBINER_CABLING_TAB.getCablingTabIndexNumber(), myErrorIcon);

        }
        // The RF controller refreshes its own error display before its error and mandatory flags
        // are read.
        myBuilder.getRFCablingUIControllerRef().displayErrorMessage();
        if (errorInAntenna || errorInReciever || myBuilder.getRFCablingUIControllerRef().isErrorInRFCablingTable()) {
            errorPresent = true;
        }

        if (mandLeftBlankInAntenna || mandLeftBlankInReceiverConn ||
                myBuilder.getRFCablingUIControllerRef().isMandatoryLeftBlankInRFCablingTable()) {
            mandLeftBlank = true;
        }
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.CablingServicesInterface#setErrorIconRFTab()
     */
    @Override
    public void setErrorIconRFTab() {
        EMLogger.logMethodEntry();
        cablingConfigurationUI.getCablingTabbedPane().
                setIconAt(CablingTabIndexType.RF_CABLING_TAB.getCablingTabIndexNumber(), myErrorIcon);
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.CablingServicesInterface#removeErrorIconRFTab()
     */
    @Override
    public void removeErrorIconRFTab() {
        EMLogger.logMethodEntry();
        if(!cablingConfigurationUI.getCablingTabbedPane().getIconAt(CablingTabIndexType.RF_CABLING_TAB.getCablingTabIndexNumber()).
                equals(myIcon)) {
        cablingConfigurationUI.getCablingTabbedPane().
                setIconAt(CablingTabIndexType.RF_CABLING_TAB.getCablingTabIndexNumber(), new EMImageIcon(""));
        }
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.CablingServicesInterface#setWarningIconRFTab()
     */
    @Override
    public void setWarningIconRFTab() {
        EMLogger.logMethodEntry();
        if (!cablingConfigurationUI.getCablingTabbedPane().getIconAt(CablingTabIndexType.RF_CABLING_TAB.getCablingTabIndexNumber()).
                equals(myErrorIcon)) {
            cablingConfigurationUI.getCablingTabbedPane().
                    setIconAt(CablingTabIndexType.RF_CABLING_TAB.getCablingTabIndexNumber(), myIcon);
        }
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.CablingServicesInterface#removeWarningIconRFTab()
     */
    @Override
    public void removeWarningIconRFTab() {
        EMLogger.logMethodEntry();
        if (!cablingConfigurationUI.getCablingTabbedPane().getIconAt(CablingTabIndexType.RF_CABLING_TAB.getCablingTabIndexNumber()).
                equals(myErrorIcon)) {
            cablingConfigurationUI.getCablingTabbedPane().
                    setIconAt(CablingTabIndexType.RF_CABLING_TAB.getCablingTabIndexNumber(), new EMImageIcon(""));
        }
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface#updateDataModel(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
     */
    @Override
    public void updateDataModel(SCFDataModel scfModelforUpdation) throws EMException {
        EMLogger.logMethodEntry();
        
	// A null model is only logged; nothing is updated and the error flags keep their previous
	// values.
	if(scfModelforUpdation != null) {
		// Missing BTS CM data is created with FULL phase and BTS_OM scope so the steps below
		// always have a container to write into.
		if(null == scfModelforUpdation.getMyBTScmData()) {
	            BTSOMcmData btscmData = new BTSOMcmData();
	            btscmData.setMyPhaseAtrb(CmDataPhaseType.FULL);
                    btscmData.setMyScopeAtrb(CmDataScopeType.BTS_OM);
	            scfModelforUpdation.setMyBTScmData(btscmData);
		}

		// The cabling parameters of every ECXA, ERXA and EXXA are reset first. The table models
		// then write back only what they still hold, so values removed from a table do not
		// persist.
		updateECXAListCablingParamsToEmpty(scfModelforUpdation.getMyBTScmData().getMyEcxaList());
		updateERXAListCablingParamsToEmpty(scfModelforUpdation.getMyBTScmData().getMyErxaList());
		myBuilder.getRFCablingUIControllerRef().
				updateEXXAListCablingParamsToEmpty(scfModelforUpdation.getMyBTScmData().getMyExxaList());
		updateReceiverConnFromTableModel(scfModelforUpdation.getMyBTScmData());
		updateECxAFromAntennaTblModel(scfModelforUpdation.getMyBTScmData());
		updateERxAFromAntennaTblModel(scfModelforUpdation.getMyBTScmData());
		updateAntennasFromAntennaTblModel(scfModelforUpdation);
		myBuilder.getRFCablingUIControllerRef().
				updateSCFDataModelFromTableModel(scfModelforUpdation.getMyBTScmData());
		// Normalization must come after the table write-back because it decides on the values left
		// after the reset.
		normalizeDataModel(scfModelforUpdation);
		// Runs once per table so each panel gets its label and tab icon. The flags end up from the
		// second call, which scans the same arrays.
		displayErrorMessage(CablingTableType.ANTENNA_CABLING_TABLE);
		displayErrorMessage(CablingTableType.RECEIVER_CONN_CABLING_TABLE);
		// Runs on the lists as already normalized.
		updateExtAntDivUsedField(scfModelforUpdation.getMyBTScmData());
		}
		else{
			EMLogger.logFatal("SCFDataModel is null");
		}


		EMLogger.logMethodExit();
    }
    
    /**
     * Rebuilds the antenna, ECXA and ERXA lists as new lists in their original order. Kept MOs are
     * the same objects, unchanged. All three source lists must be non-null.
     */
    private void normalizeDataModel(SCFDataModel scfModelforUpdation) {
        EMLogger.logMethodEntry();
        BTSOMcmData btsCMData = scfModelforUpdation.getMyBTScmData();
        ArrayList antennaList = scfModelforUpdation.getANTSETList();
        ArrayList normalizedAntennaList = new ArrayList();
        Antennamo antennamo = null;
        
        for (int i = 0; i < antennaList.size(); i++) {
            antennamo = (Antennamo)antennaList.get(i);
            if(antennaIDSet.contains(antennamo.getMyAntennaId())) {
                normalizedAntennaList.add(antennamo);
            }
        }
        scfModelforUpdation.setANTSETList(normalizedAntennaList);
        
        ArrayList ecxaList = btsCMData.getMyEcxaList();
        ArrayList normalizedEcxaList = new ArrayList();
        String ecxaName = "";
        ECxAmo ecxaMo = null;
        
        for (int i = 0; i < ecxaList.size(); i++) {
            ecxaMo = (ECxAmo)ecxaList.get(i);
            // For example, port identifier 3 gives the key ECXA_NAME followed by "3".
            ecxaName = CablingConstants.ECXA_NAME+ecxaMo.getMyPortIdentifier();
            if(null != ecxaAlreadyPresentInTbl.get(ecxaName) ||
                    canECXAAdded(ecxaMo)) {
                normalizedEcxaList.add(ecxaMo);
            }
        }
        btsCMData.setMyEcxaList(normalizedEcxaList);
        
        ArrayList erxaList = btsCMData.getMyErxaList();
        ArrayList normalizedErxaList = new ArrayList();
        String erxaName = "";
        ERxAmo erxaMo = null;
        
        for (int i = 0; i < erxaList.size(); i++) {
            erxaMo = (ERxAmo)erxaList.get(i);
            erxaName = CablingConstants.ERXA_NAME+erxaMo.getMyPortIdentifier();
            if(null != erxaAlreadyPresentInTbl.get(erxaName) ||
                    canERXAAdded(erxaMo)) {
                normalizedErxaList.add(erxaMo);
            }
        }
        btsCMData.setMyErxaList(normalizedErxaList);
        EMLogger.logMethodExit();
        EMLogger.logMethodExit();
    }
   
    /**
     * This method decides the ecxa shall added to 
     * data model or not .Addition of ecxa depends on parameters
     * @param ecxaMo
     * @return true if the ecxa shall be added to the data model
     * 
     */
    private boolean canECXAAdded(ECxAmo ecxaMo) {
        // With no ext-antenna-diversity value and empty cabling values, the MO is dropped.
        // Otherwise it is kept, except when the value is NO and the cabling values are empty. In
        // that case, offline it is dropped, and online it is kept only if a fallback ECXA on the
        // same port reports a change.
        EMLogger.logMethodEntry();
        boolean result = false;
        if (ecxaMo.getExtAntennaUsedForDivRxType() == null && isECxAMOWithEmptyValues(ecxaMo)) {
            result = false;
        } else {
            // Fallback data being present is taken as online mode, as the log lines state.
            SCFDataModel model = wizardController.getFallBackData();
            if (model != null) {
                EMLogger.logInfo("EM must be Online");
                if (ExtAntennaUsedForDivRxType.NO.equals(ecxaMo.getExtAntennaUsedForDivRxType()) &&
                        isECxAMOWithEmptyValues(ecxaMo)) {
                    BTSOMcmData btsCmData = model.getMyBTScmData();
                    if (btsCmData != null) {
                        ArrayList fallBackEcxaList = btsCmData.getMyEcxaList();
                        if (fallBackEcxaList != null) {
                            ECxAmo fallBackEcxAMo = null;
                            // Every fallback entry with the same port is checked, and any one
                            // reporting a change keeps the MO. With no matching port the result
                            // stays false.
                            for (int innercounter = 0; innercounter < fallBackEcxaList.size(); innercounter++) {
                                fallBackEcxAMo = (ECxAmo)fallBackEcxaList.get(innercounter);
                                int portId = ecxaMo.getMyPortIdentifier();
                                if (portId == fallBackEcxAMo.getMyPortIdentifier()) {
                                    boolean isExtDivUsedChanged = mySCFDataModelComparator.isExtAntDivUsedChanged(ecxaMo, fallBackEcxAMo);
                                    if (isExtDivUsedChanged) {
                                        result = true;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    result = true;
                }
            } else {
                EMLogger.logInfo("The mode must be Offline");
                if (ExtAntennaUsedForDivRxType.NO.equals(ecxaMo.getExtAntennaUsedForDivRxType()) &&
                        isECxAMOWithEmptyValues(ecxaMo)) {
                    result = false;
                } else {
                    result = true;
                }
            }
        }
        EMLogger.logMethodExit();
        return result;
    }

    /**
     * method to check whether all cabling values of the ECxAmo are empty
     * 
     * @param ecxaMo
     * @return true if all cabling values are empty
     */
    private boolean isECxAMOWithEmptyValues(ECxAmo ecxaMo) {
        EMLogger.logMethodEntry();
        boolean retVal = false;
        // Every listed field must hold its empty value; any single set field makes the MO
        // non-empty.
        if (ecxaMo.getMyAntennaPortA() == -9999 && ecxaMo.getMyAntennaPortB() == -9999 &&
                ecxaMo.getMyNetworkType() == "" && ecxaMo.getMyProductType() == "" && ecxaMo.getMySerialNo() == "" &&
                ecxaMo.getMyRx1() == null && ecxaMo.getMyRx2() == null && ecxaMo.getMyRx3() == null &&
                ecxaMo.getMyRx4() == null && ecxaMo.getMyRx5() == null && ecxaMo.getMyRx6() == null &&
                ecxaMo.getRxExtOUT() == "") {
            retVal = true;
        }
        EMLogger.logMethodExit();
        return retVal;
    }

    /**
     * This method decides the erxa shall added to 
     * data model or not .Addition of erxa depends on parameters
     * @param erxaMo
     * @return true if the erxa shall be added to the data model
     */
    private boolean canERXAAdded(ERxAmo erxaMo) {
        EMLogger.logMethodEntry();
        boolean result = false;
        // Same decision table as canECXAAdded, applied to ERxA fields and the fallback ERxA list.
        if (erxaMo.getExtAntUsedForDivRx() == null && isERxAMOWithEmptyValues(erxaMo)) {
            result = false;
        } else {
            SCFDataModel model = wizardController.getFallBackData();
            if (model != null) {
                EMLogger.logInfo("EM must be online");
                if (ExtAntennaUsedForDivRxType.NO.equals(erxaMo.getExtAntUsedForDivRx()) &&
                        isERxAMOWithEmptyValues(erxaMo)) {

                    BTSOMcmData btsCmData = model.getMyBTScmData();
                    if (btsCmData != null) {
                        ArrayList fallBackErxaList = btsCmData.getMyErxaList();
                        if (fallBackErxaList != null) {
                            ERxAmo fallBackErxAMo = null;
                            for (int innercounter = 0; innercounter < fallBackErxaList.size(); innercounter++) {
                                fallBackErxAMo = (ERxAmo)fallBackErxaList.get(innercounter);
                                int portId = erxaMo.getMyPortIdentifier();
                                if (portId == fallBackErxAMo.getMyPortIdentifier()) {
                                    // The same comparator method serves both ECxA and ERxA
                                    // objects.
                                    boolean isExtDivUsedChnaged = mySCFDataModelComparator.isExtAntDivUsedChanged(erxaMo, fallBackErxAMo);
                                    if (isExtDivUsedChnaged) {
                                        result = true;
                                    }
                                }
                            }
                        }

                    }

                } else {
                    result = true;
                }
            } else {
                EMLogger.logInfo("EM must be offline");
                if (ExtAntennaUsedForDivRxType.NO.equals(erxaMo.getExtAntUsedForDivRx()) &&
                        isERxAMOWithEmptyValues(erxaMo)) {
                    result = false;
                } else {
                    result = true;
                }
            }
        }
        EMLogger.logMethodExit();
        return result;
    }

    /**
     * method to check whether all cabling values of the ERxAmo are empty
     * 
     * @param erxaMo
     * @return true if all cabling values are empty
     */
    private boolean isERxAMOWithEmptyValues(ERxAmo erxaMo) {
        EMLogger.logMethodEntry();
        boolean retVal = false;
        // The ERxA counts as empty only when both antenna ports are -9999, all eight Rx values are
        // null and both ext values are "".
        if (erxaMo.getMyAntennaPortA() == -9999 && erxaMo.getMyAntennaPortB() == -9999 && erxaMo.getMyRxA1() == null &&
                erxaMo.getMyRxA2() == null && erxaMo.getMyRxA3() == null && erxaMo.getMyRxA4() == null &&
                erxaMo.getMyRxB1() == null && erxaMo.getMyRxB2() == null && erxaMo.getMyRxB3() == null &&
                erxaMo.getMyRxB4() == null && erxaMo.getExtA() == "" && erxaMo.getExtB() == "") {
            retVal = true;
        }
        EMLogger.logMethodExit();
        return retVal;
    }
}
