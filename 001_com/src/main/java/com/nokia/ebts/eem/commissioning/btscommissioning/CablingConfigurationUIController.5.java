package com.nokia.ebts.eem.commissioning.btscommissioning;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.FileLoadNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.CablingConstants;
import com.nokia.ebts.eem.commissioning.util.CombinerWarningMapping;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.validation.ECxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.ERxACardinality;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.HashSet;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelListener;

/*
 * Controller for the cabling configuration screen. Among others it holds the
 * helpers that push table contents into the SCF model for antennas, ERxA and
 * ECxA units, and that clear or rebuild the receiver connection entries.
 */
public class CablingConfigurationUIController extends MouseAdapter
        implements WizardUIControllerInterface,FocusListener, TableModelListener,
        FileLoadNotificationInterface, ChangeListener, CablingServicesInterface ,KeyListener,CommissioningEventInterface {

	/* **** Variable Definition Section ************************ */
	private CablingConfigurationUI cablingConfigurationUI = null;
	
	/**
	 * These supply the maximum number of ECxA and ERxA entries the update helpers will add.
	 */
	private ECxACardinality ecxaCardinality = null;
	private ERxACardinality erxaCardinality = null;

	private HashSet antennaIDSet = null;
	private MOClassName myMOClassName = null; 
	
	/* **** Method Definition Section ************************* */
	private void updateAntennasFromAntennaTblModel(SCFDataModel scfModelforUpdation){
	    EMLogger.logMethodEntry();
	    // The set is rebuilt on every call. It holds each antenna id in the table that was found
	    // in the model or created here.
	    antennaIDSet = new HashSet();
	    AntennaCablingModel antennaTblModel =  cablingConfigurationUI.getAntennaCablingTblModel();
	    ArrayList antennaListFrmModel = scfModelforUpdation.getANTSETList();
	    Antennamo antennaMo = null;
	    if(null == antennaListFrmModel) {
	        antennaListFrmModel = new ArrayList();
	    }
	    String antennaPort = null;
	    Antennamo antennaMoFrmModel = null;
	    boolean foundInModel = false;
        // Column 2 of the antenna table holds the antenna id as a string.
        for(int i=0;i<antennaTblModel.getRowCount();i++) {
            antennaPort = (String)antennaTblModel.getValueAt(i, 2);
            if(((null != antennaPort) && (antennaPort != "") && (antennaPort != " "))){
                foundInModel = false;
               
                int antennaId = Integer.parseInt(antennaPort);
                for(int j=0;j<antennaListFrmModel.size();j++) {
                    antennaMoFrmModel = (Antennamo)antennaListFrmModel.get(j);
                    if(antennaId == antennaMoFrmModel.getMyAntennaId()){
                        antennaIDSet.add(antennaId);
                        foundInModel = true;
                        break;
                    }                    
                }
                
                // An id of 0 never creates an ANTSET entry. An existing entry with id 0 is still
                // recorded in the set by the loop above.
                if((!foundInModel) && (antennaId != 0)){
                    antennaIDSet.add(antennaId);
                    antennaMo = new Antennamo();
                    // For example, antenna id 3 gives "MRBTS-1/BTSSCG-1/ANTSET-3".
                    String distName = "MRBTS-1/BTSSCG-1/ANTSET-"+antennaId;
                    antennaMo.setMyDistNameAtrb(distName);
                    antennaMo.setMyClassAtrb(myMOClassName.getANTSET());
                    antennaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                    antennaMo.setMyAntennaId(antennaId);
                    EMLogger.logInfo("Antenna addd to scfdatamodel."+antennaMo.toString());
                    antennaListFrmModel.add(antennaMo);
                }
            }
        }
        // The list is written back because a new list was created when the model had none.
        scfModelforUpdation.setANTSETList(antennaListFrmModel);
        EMLogger.logMethodExit();
	}
	/**
	 * Creates or updates ERxA entries in btscmData from the antenna table. Column 0 holds the
	 * combiner mapping, column 1 the antenna port label and column 2 the antenna id.
	 */
	private void updateERxAFromAntennaTblModel(BTSOMcmData btscmData){
	    EMLogger.logMethodEntry();
	    AntennaCablingModel antennaTblModel =  cablingConfigurationUI.getAntennaCablingTblModel();
	    ArrayList erxaListFrmModel = btscmData.getMyErxaList();
	    ERxAmo erxaMo = null;
	    ERxAmo erxaFromModel = null;
	    if(null == erxaListFrmModel) {
	        erxaListFrmModel = new ArrayList();
	    }
	    String portIdentfierFrmTbl = null;
	    String combinerFrmModel = null;
	    
	    for(int i=0;i<antennaTblModel.getRowCount();i++){
	        if(((CombinerWarningMapping)antennaTblModel.getValueAt(i, 0)).getCombinerName() != CablingConstants.EMPTY_STRING){
	       
	        
	        // The combiner name is split at character four. The first four characters name the
	        // unit type and the rest is its port identifier. For example, a name made of a
	        // four-character type followed by "12" gives port 12. A name shorter than four
	        // characters throws StringIndexOutOfBoundsException, and a non-numeric tail throws
	        // NumberFormatException.
	        portIdentfierFrmTbl = ((CombinerWarningMapping)antennaTblModel.getValueAt(i, 0)).getCombinerName().substring(4);
	        combinerFrmModel = ((CombinerWarningMapping)antennaTblModel.getValueAt(i, 0)).getCombinerName().substring(0,4);
	        int portIdentifier = Integer.parseInt(portIdentfierFrmTbl);
	        

	        boolean erxaFoundInModel = false;
	        String antennaPortIDStr = (String)(antennaTblModel.getValueAt(i,1));
	        String antennaPortID = null;
	        // Only the labels "AntA" and "AntB" map to port numbers, 1 and 2. Any other label
	        // leaves antennaPortID null, so this row assigns no antenna on a new ERxA.
	        if(antennaPortIDStr.equals("AntA")){
	            antennaPortID = "1";
	        }
	        else if(antennaPortIDStr.equals("AntB")){
	            antennaPortID = "2";
	        }
	        String antennaID = (String)(antennaTblModel.getValueAt(i,2));
	        
            if((combinerFrmModel.equals(CablingConstants.ERXA_NAME)) && (portIdentifier != 0)){
                for(int j=0;j<erxaListFrmModel.size();j++){
                    erxaFromModel = (ERxAmo)erxaListFrmModel.get(j);
                    if(erxaFromModel.getMyPortIdentifier() == portIdentifier){
                        // -9999 is the value used for an unassigned antenna port, the same value
                        // the clearing helpers write.
                        int antPortID = -9999;
                        if((antennaPortID != null) && (antennaPortID != "") && (antennaPortID != " ")){
                            antPortID = Integer.parseInt(antennaPortID);

                            if(((antennaID != null) && (antennaID != "")) && (antennaID != " ")){
                                int antID = Integer.parseInt(antennaID);
                                if(antPortID == 1){
                                    erxaFromModel.setMyAntennaPortA(antID);
                                }
                                else{
                                    erxaFromModel.setMyAntennaPortB(antID);
                                }
                            }
                        }
                        erxaFoundInModel = true;
                        break;
                    }
                     
                }
                // A fresh ERxA object is built for every matching row, even when one already
                // exists. It only reaches the list when no entry had this port identifier and the
                // row carries a port label.
                erxaMo = new ERxAmo();
                // The distinguished name is the BTSNE prefix, "1/", the ERxA class tag and the
                // port identifier.
                String distName = myMOClassName.getBTSNE()
                        + "1/" + myMOClassName.getERXA().getMoAttributeTagClassValueTypeStr()
                        + portIdentifier;
                erxaMo.setMyDistNameAtrb(distName);
                erxaMo.setMyClassAtrb(myMOClassName.getERXA());
                erxaMo.setMyClassAtrb(myMOClassName.getERXA());
                erxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                erxaMo.setMyPortIdentifier(portIdentifier);
	        
	                if( (!erxaFoundInModel) && ((antennaPortID != null) && (antennaPortID != "")) && (antennaPortID != " ")){
	                    int antPortID = Integer.parseInt(antennaPortID);
	        
	                    if(((antennaID != null) && (antennaID != "")) && (antennaID != " ")){
	                        int antID = Integer.parseInt(antennaID);
	                        if(antPortID == 1){
	                            erxaMo.setMyAntennaPortA(antID);
	                        }
	                        else{
	                            erxaMo.setMyAntennaPortB(antID);
	                        }
	                    }
	                    // Once the list holds the maximum ERxA cardinality, further new units are
	                    // dropped without any message.
	                    if(erxaListFrmModel.size() < erxaCardinality.getERxAMaximumCardinality()){
	                        erxaListFrmModel.add(erxaMo);
	                    }
	                }
            }
	        }
        }   
	    // Written back for the same reason as the ANTSET list: it may be a new list.
	    btscmData.setMyErxaList(erxaListFrmModel);
	    EMLogger.logMethodExit();
	}
	/**
	 * Same as the ERxA helper but for ECxA units, and it also checks column 0 for null.
	 */
	private void updateECxAFromAntennaTblModel(BTSOMcmData btscmData){
	    EMLogger.logMethodEntry();
	    AntennaCablingModel antennaTblModel =  cablingConfigurationUI.getAntennaCablingTblModel();
	    ArrayList ecxaListFrmModel = btscmData.getMyEcxaList();
	    ECxAmo ecxaMo = null;
	    ECxAmo ecxaFromModel = null;
	    if(null == ecxaListFrmModel) {
	        ecxaListFrmModel = new ArrayList();
	    }
	    String portIdentfierFrmTbl = null;
	    String combinerFrmTblModel = null;
	    for(int i=0;i<antennaTblModel.getRowCount();i++){
	            if((antennaTblModel.getValueAt(i,0) != null) && (((CombinerWarningMapping)antennaTblModel.getValueAt(i, 0)).getCombinerName() != CablingConstants.EMPTY_STRING)){
	       
	        
	        portIdentfierFrmTbl = ((CombinerWarningMapping)antennaTblModel.getValueAt(i, 0)).getCombinerName().substring(4);
            combinerFrmTblModel = ((CombinerWarningMapping)antennaTblModel.getValueAt(i, 0)).getCombinerName().substring(0,4);
	        int portIdentifier = Integer.parseInt(portIdentfierFrmTbl);
                

                boolean ecxaFoundInModel = false;
                String antennaPortIDStr = (String)(antennaTblModel.getValueAt(i,1));
                String antennaPortID = null;
                if(antennaPortIDStr.equals("AntA")){
                    antennaPortID = "1";
                }
                else if(antennaPortIDStr.equals("AntB")){
                    antennaPortID = "2";
                }
                String antennaID = (String)(antennaTblModel.getValueAt(i,2));
            if((combinerFrmTblModel.equals(CablingConstants.ECXA_NAME)) && (portIdentifier != 0)){
                for(int j=0;j<ecxaListFrmModel.size();j++){
                    ecxaFromModel = (ECxAmo)ecxaListFrmModel.get(j);
                    if(ecxaFromModel.getMyPortIdentifier() == portIdentifier){
                        int antPortID = -9999;
                        if((antennaPortID != null) && (antennaPortID != "") && (antennaPortID != " ")){
                            antPortID = Integer.parseInt(antennaPortID);
                        }
                        if(((antennaID != null) && (antennaID != "")) && (antennaID != " ")){
                            int antID = Integer.parseInt(antennaID);
                            // Port 1 goes to antenna port A and every other value goes to port B.
                            // This includes the -9999 left when the row has no port label, so such
                            // a row writes its antenna to port B.
                            if(antPortID == 1){
                                ecxaFromModel.setMyAntennaPortA(antID);
                            }
                            else{
                                ecxaFromModel.setMyAntennaPortB(antID);
                            }
                        }
                        ecxaFoundInModel = true;
                        break;
                    }
                     
                }
                ecxaMo = new ECxAmo();
                String distName = myMOClassName.getBTSNE()
                + "1/" + myMOClassName.getECXA().getMoAttributeTagClassValueTypeStr()
                + portIdentifier;
                ecxaMo.setMyDistNameAtrb(distName);
                ecxaMo.setMyClassAtrb(myMOClassName.getECXA());
                ecxaMo.setMyClassAtrb(myMOClassName.getECXA());
                ecxaMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
                ecxaMo.setMyPortIdentifier(portIdentifier);

                // A new ECxA is kept only if no existing entry had this port identifier and the
                // row has a port label. The cardinality check below can still discard it.
                if( (!ecxaFoundInModel) && ((antennaPortID != null) && (antennaPortID != "")) && (antennaPortID != " ")){
                    int antPortID = Integer.parseInt(antennaPortID);

                    if( ( (antennaID != null) && (antennaID != "") ) && (antennaID != CablingConstants.EMPTY_STRING) ){
                        int antID = Integer.parseInt(antennaID);
                        if(antPortID == 1){
                            ecxaMo.setMyAntennaPortA(antID);
                        }
                        else{
                            ecxaMo.setMyAntennaPortB(antID);
                        }
                    }
                    // New ECxA entries beyond the maximum cardinality are silently not added.
                    if(ecxaListFrmModel.size() < ecxaCardinality.getECxAMaximumCardinality()){
                        ecxaListFrmModel.add(ecxaMo);
                    }
                }
            }
	        }
        }   
	    btscmData.setMyEcxaList(ecxaListFrmModel);
	    EMLogger.logMethodExit();
	} 

	/**
	 * Resets the cabling fields of every ECxA in place. The entries themselves stay in the list,
	 * and a null list is ignored.
	 */
	private void updateECXAListCablingParamsToEmpty(ArrayList ecxaList){
	    EMLogger.logMethodEntry();
	    if(ecxaList != null){
	        for(int i=0; i<ecxaList.size(); i++) {
	            ECxAmo ecxaMo = (ECxAmo)ecxaList.get(i);
	            ecxaMo.setRxExtOUT("");
	            // -9999 marks the antenna port as unassigned.
	            ecxaMo.setMyAntennaPortA(-9999);
	            ecxaMo.setMyAntennaPortB(-9999);
	            ecxaMo.setMyNetworkType("");
	            ecxaMo.setMyRx1(null);
	            ecxaMo.setMyRx2(null);
	            ecxaMo.setMyRx3(null);
	            ecxaMo.setMyRx4(null);
	            ecxaMo.setMyRx5(null);
	            ecxaMo.setMyRx6(null);
	            ecxaMo.setExtAntennaUsedForDivRxType(null);
	            ecxaMo.setCableLossValue("");
	        }
	    }
	    EMLogger.logMethodExit();
	}
	/**
	 * Resets the cabling fields of every ERxA in place. It keeps the entries and ignores a null
	 * list.
	 */
	private void updateERXAListCablingParamsToEmpty(ArrayList erxaList){
		EMLogger.logMethodEntry();
        if(erxaList != null){
            for(int i=0; i<erxaList.size(); i++) {
                ERxAmo erxaMo = (ERxAmo)erxaList.get(i);
                erxaMo.setExtA("");
                erxaMo.setExtB("");
                erxaMo.setMyAntennaPortA(-9999);
                erxaMo.setMyAntennaPortB(-9999);
                erxaMo.setMyRxA1(null);
                erxaMo.setMyRxA2(null);
                erxaMo.setMyRxA3(null);
                erxaMo.setMyRxA4(null);
                erxaMo.setMyRxB1(null);
                erxaMo.setMyRxB2(null);
                erxaMo.setMyRxB3(null);
                erxaMo.setMyRxB4(null);
                erxaMo.setExtAntUsedForDivRx(null);
                erxaMo.setCableLossValue("");
            }
        }
		EMLogger.logMethodExit();
	}
	/**
	 * Maps each receiver connection row to its ECxA or ERxA unit by the combiner type in column 0.
	 */
	private void updateReceiverConnFromTableModel(BTSOMcmData btscmData){
	    EMLogger.logMethodEntry();
	    ReceiverConnectionModel receiverConnModel = new ReceiverConnectionModel();
	    if(cablingConfigurationUI != null){
	    receiverConnModel = cablingConfigurationUI.getReceiverConnectionModel();
	    }
	    int portIdentifier = 0;
	    for(int i=0; i<receiverConnModel.getRowCount(); i++){
	        portIdentifier = 0;
	        String combinerName = ((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 0)).getCombinerName();
	        // Rows with a null, empty or single-space combiner are skipped.
	        if( (combinerName == null) || ("".equals(combinerName)) || (" ".equals(combinerName)) ){
	            continue;
	        }
	        else{
	           // "ExternalBTS" has no numeric suffix, so it is not split. Its port identifier
	           // stays 0 and the full name is used in the comparisons below.
	           if(!combinerName.equals("ExternalBTS")){
	            portIdentifier = Integer.parseInt(((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 0)).getCombinerName().substring(4));
                combinerName = combinerName.substring(0,4);
	           }
	            // Unit type names here come from the resource bundle, not from CablingConstants as
	            // in the antenna table helpers.
	            if(combinerName.equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ECxA_NAME))){
	                updateReceiverConnFromTableModelForECxA(btscmData,portIdentifier,i);
	            }
	            else if(combinerName.equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ERxA_NAME))){
	                updateReceiverConnFromTableModelForERxA(btscmData,portIdentifier,i);
	            }
	        }
	    }
	    EMLogger.logMethodExit();
	}
	/**
	 * Sets the receiver output of the ECxA at portIdentifier from row i, and creates that ECxA
	 * when it is missing.
	 */
	private void updateReceiverConnFromTableModelForECxA(BTSOMcmData btscmData, int portIdentifier, int i){
	    EMLogger.logMethodEntry();
	    ECxAmo ecxaFrmModel = null;
	    ArrayList ecxaListFrmModel = btscmData.getMyEcxaList();
	    if(null == ecxaListFrmModel){
	        ecxaListFrmModel = new ArrayList();
	    }
	    
	    ReceiverConnectionModel receiverConnModel = cablingConfigurationUI.getReceiverConnectionModel();
	    ECxAmo ecxamo = null;
	    String distName = null;
	    
	    boolean frmECxAFoundInModel = false;
	    for(int j=0;j<ecxaListFrmModel.size();j++){
	        ecxaFrmModel = (ECxAmo)ecxaListFrmModel.get(j);
	        // The loop has no break, so every entry with this port identifier gets the output
	        // port. Columns: 1 must be non-blank, 2 holds the target combiner and 3 its output
	        // port.
	        if((ecxaFrmModel.getMyPortIdentifier() == portIdentifier) &&
	                ( ( (receiverConnModel.getValueAt(i, 1) != null) && (receiverConnModel.getValueAt(i, 1) != "") ) && (receiverConnModel.getValueAt(i, 1) != " ") )&&
	                ( ( (((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 2)).getCombinerName() != CablingConstants.EMPTY_STRING)) &&
	                ( cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 3) != CablingConstants.EMPTY_STRING ) ) &&
	                ( cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 3) != "" ) ){
	            String portName = ((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 2)).getCombinerName();
	            if(portName.equals("ExternalBTS"))
	            	ecxaFrmModel.setRxExtOUT(portName);
	            else
	            {
	            int port = Integer.parseInt(((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 2)).getCombinerName().substring(4));
	            // The output is stored as ECXA_NAME/port/output. For example, a target combiner
	            // with suffix 2 and output "X" gives ECXA_NAME + "/2/X".
	            ecxaFrmModel.setRxExtOUT(CablingConstants.ECXA_NAME + "/"+port+"/" +(String)receiverConnModel.getValueAt(i, 3));
	            }
	            frmECxAFoundInModel = true;
	        }
	    }
	    // Port identifier 0 (blank suffix or "ExternalBTS" source) never creates a new ECxA entry.
	    if( ( (!frmECxAFoundInModel) && (portIdentifier != 0) ) ){
	        ecxamo = new ECxAmo();
	        distName = myMOClassName.getBTSNE()
	        + "1/" + myMOClassName.getECXA().getMoAttributeTagClassValueTypeStr()
	        + portIdentifier;
	        ecxamo.setMyDistNameAtrb(distName);
	        ecxamo.setMyClassAtrb(myMOClassName.getECXA());
	        ecxamo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
	        ecxamo.setMyPortIdentifier(portIdentifier);
	        if((receiverConnModel.getValueAt(i, 1) != null) && ( (receiverConnModel.getValueAt(i, 1) != "") ) && (receiverConnModel.getValueAt(i, 1) != " ")){
	            if( (((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 2)).getCombinerName() != CablingConstants.EMPTY_STRING ) &&
	                    ( cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 3) != CablingConstants.EMPTY_STRING ) &&
	                    ( cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 3) != "" ) ){
	                String portName = ((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 2)).getCombinerName();
	                if(portName != null && portName.equals("ExternalBTS")){
	                	ecxamo.setRxExtOUT(portName);
	                }
	                else{
	                int port = Integer.parseInt(((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(i, 2)).getCombinerName().substring(4));
	                
	                ecxamo.setRxExtOUT(CablingConstants.ECXA_NAME + "/"+port+"/" +(String)receiverConnModel.getValueAt(i, 3));
	                }
	            }
	         // Same cap as the table helpers: the new entry is discarded when the list is full.
	         if(ecxaListFrmModel.size() < ecxaCardinality.getECxAMaximumCardinality()){
	             ecxaListFrmModel.add(ecxamo);
	         }
	        }
	    }
	    btscmData.setMyEcxaList(ecxaListFrmModel);
	    EMLogger.logMethodExit();
	}

}
