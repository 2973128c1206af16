/*
 * Fetches VSWR readings from the base station, shows them in a dialog, and saves them as XML, CSV,
 * HTML or plain text or sends them to a printer. The controller sends a VSWR request through its
 * builder. The reply arrives in processVSWRResponse, processNACK or handleTimeOut, which rewrite
 * antenna IDs from the site configuration model, answer any controllers waiting through
 * getVSWRValuesForSIR and, when a dialog exists, push the values into the model the dialog listens
 * to. Saving and printing read the rows back from the dialog's table, so launchUI must have run
 * first. All UI, command, repository, file-chooser and printing work goes through
 * IVSWRControllerBuilder, whose default implementation is the inner VSWRControllerBuilderImpl.
 */
package com.nokia.ebts.eem.application.vswr;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.siteinformationreport.ReportFormatter;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.beangenerationframework.AdapterRepository;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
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
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.FileSaveExcepSuggestion;
import com.nokia.ebts.eem.common.util.PageableText;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.lang.StringUtils;

/** 
 * Instance of this class will be created when user wants to view VSWR values. 
 */
public class VSWRController extends WindowAdapter 
            implements ControllerInterface, ActionListener, TimeOutHandlerInterface, 
                VSWRProcessorInterface, VSWRInformationInterface {
    /**
     * Parent node count passed to the XML framework when writing the xml file.
     */
    private static final int PARENT_NODES = 8;
    /**
     * Spaces between columns in the second header line built by headerMarkUP; each padding step
     * there adds it after a column header's width.
     */
    private static final int COLUMN_GAP = 2;
    
    /**
     * Holds the VSWR rows shown in the dialog; the builder supplies it in init and
     * processVSWRResponse fills it.
     */
    private VSWRModel            myVSWRModel;
    /**
     * Stays null until launchUI, and the response, NACK and timeout handlers check it, so requests
     * made by other controllers work without any dialog open.
     */
    private VSWRValueUI        myVSWRUI;
    /**
     * Name of the XML root element, the base of the default save file name, and the parent name
     * given to every VSWR element in getXMLDataObject.
     */
    private static final String myRootNode = "VSWR_Values";
    /**
     * Supplies every outside dependency of the controller; the constructor taking a builder lets
     * another implementation replace the default one.
     */
    protected IVSWRControllerBuilder myBuilder = null;
    
    /**
     * Platform line separator that ends each line of the printed and text reports; headerMarkUP
     * also searches for it to place the second header line.
     */
    private static final String LF = System.getProperty("line.separator");

    // Controllers waiting to be notified of the next VSWR values.
    private ArrayList myControllersList = null;

    /**
     * Public constructor for the class VSWRController.
     * @param builder having the functionality of VSWRController class.
     */
    public VSWRController(IVSWRControllerBuilder builder) {
       // No model or dialog is created here; init and launchUI ask the builder for them later.
       myBuilder = builder;
    }

    /**
     * Public constructor for the class VSWRController.
     */
    public VSWRController() {
        // The default builder is a non-static inner class, so it reads this controller's myVSWRUI
        // field directly.
        myBuilder = new VSWRControllerBuilderImpl();
    }
    
    /**
     * Initialization of the controller is done
     * under this function
     * @param currState the current state
     * @param btsParamInfoInterface the BTS parameter information
     * @throws EMException when any error occur duing initialization
     */
    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException
    {
        // launchUI and processVSWRResponse both use the model set here, so init has to run before
        // either of them.
        myVSWRModel = myBuilder.getVSWRModelReference();
        // Registering under the builder's controller ID lets other code find this controller
        // through the controller repository.
        myBuilder.registerCtrl(getControllerID(), this);
    }
    
    /**
     * Launches the UI and initialize the UI.
     * @return array of JComponent
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
        // The dialog is created and subscribed to the model before the command is sent, so when a
        // response arrives processVSWRResponse finds myVSWRUI set and the values reach the table.
        myVSWRUI = myBuilder.createVSWRUIReference();
        myVSWRUI.register(this);
        myVSWRModel.addModelListener(myVSWRUI);
        // Refresh stays disabled while a request is outstanding; processNACK turns it back on.
        myVSWRUI.setRefeshButtonEnabled(false);
        sendVSWRCommand();
        myBuilder.setDialogVisibility(true);
        // Returns null because the builder shows the dialog itself; the caller has nothing to
        // embed.
        return null;
    }

    // used to send VSWR command from this controller
    private void sendVSWRCommand() {
        // With the default builder, a send failure is only logged and is not reported back to this
        // controller.
        myBuilder.sendVSWRCmd();
    }
    
    /**
     * Dispose the controller and the allocated resources are released here.
     */
    @Override
    public EMGeneralConstants disposeController() {
        // Cancels the timers held for this controller as timeout handler before the dialog is torn
        // down.
        EMTimer.cancelAllTimers(this);
        // When no dialog was ever launched, for example when only getVSWRValuesForSIR was used,
        // nothing needs detaching and only deregistration runs.
        if(myVSWRUI != null){
            myVSWRModel.removeModelListener(myVSWRUI);
            myVSWRUI.deregister(this);
            myVSWRUI.getVSWRValueDialog().dispose();
        }
        // Reached from the Cancel button and from windowClosing; it returns SUCCESS in every case.
        myBuilder.deregisterCtrl(getControllerID());
        return EMGeneralConstants.SUCCESS;
    }

    @Override
    public void suspendController(){
        //Controller Suspension not required.    
    }

    @Override
    public ControllerId getControllerID() {
        return myBuilder.getControllerID();
    }

    /**
     * Method to check if we can move to the next state
     * @param nextState the next state
     * @param trigger the trigger of the transition
     */
    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        // Never vetoes a state change and never requires one.
        return EMStateTransition.DO_NOT_CARE;
    }
    
    /**
     * Method to change state of the the controller
     * @param state the state to be set 
     */
    @Override
    public void setState(EMState state) {
        // do nothing
    }
    
    @Override
    public boolean isBlockingAllowed() {
        return false;
    }
    
    @Override
    public void showF1Help() {
        // The dialog becomes the parent window of the help viewer, so this needs launchUI to have
        // run.
        myBuilder.showHelp(myVSWRUI.getVSWRValueDialog(),EMHelpConstants.HELP_VSWR_UI);
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem,
            LaunchContext launchContext)  {
        // This launch variant creates no dialog and sends no command.
        return null;
    }

    /**
     * Handles the NACK received from BTS for VSWR MAFI command.
     */
    @Override
    public void processNACK() {
        // Waiting controllers get an empty list, so they learn the request ended without values;
        // the waiting list is then cleared.
        notifyVSWRValuesForSIR(new ArrayList<VSWRValue>());
        if(myVSWRUI != null){
            // The popup and the re-enabled refresh button appear only when a dialog exists.
            // Requests from other controllers end with just the empty notification.
            myBuilder.showErrorPopUp(EMResourceBundle.getMessage(ResourceBundleType.POP_TITLE_FOR_VSWR_NACK_RESP),
                EMResourceBundle.getMessage(ResourceBundleType.POP_MSG_FOR_VSWR_NACK_RESP),
                EMResourceBundle.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_VSWR_NACK_RESP));
            myVSWRUI.setRefeshButtonEnabled(true);
        }

    }
    
    /**
     * Calls proper handler/method for processing VSWR response recebved from BTS. 
     * @param vswrValueArr Received VSWR value response.
     */
    @Override
    public void processVSWRResponse(ArrayList<VSWRValue> vswrValueArr) {
        // Antenna IDs are rewritten first, so the waiting controllers and the dialog model both
        // receive the rewritten IDs.
        updateAntennaID(vswrValueArr);
        notifyVSWRValuesForSIR(vswrValueArr);
        if(myVSWRUI !=null){
            myVSWRModel.setVSWRValue(vswrValueArr);
            // The OK button also serves as refresh, and it becomes usable again once values have
            // arrived.
            myVSWRUI.getOKButton().setEnabled(true);
        }
    }

    /**
     * This is the function that for each ANTENNA_UNIT_ID gets
     * the FRM ID of the FRM to which antenna is connected, by using
     * the chain and RP3 port no.  of RRH to which the Antenna is connected.
     * @param vswrValueArr list of VSWR values
     */
    private void updateAntennaID(ArrayList<VSWRValue> vswrValueArr) {
        // Each matching antenna ID is replaced with the module ID of the FRM or RRH that carries
        // the antenna, then a hyphen, then the antenna number. The module is found through the
        // radio module the antenna belongs to and that module's first 2G connection.
        SCFDataModel scfModel = getSCFDataModel();
        // Holds the antenna IDs as received, index-aligned with vswrValueArr, so position i here
        // names the value to update at i. Comparisons keep using these originals even after a
        // value has been rewritten.
        ArrayList<String> temp = new ArrayList<String>();

        for(VSWRValue vswrValue : vswrValueArr) {
            temp.add(vswrValue.getAntennaId());
        }

        // With no configuration model, every value keeps its antenna ID as received.
        if(scfModel!=null){
            ArrayList<ANTLmo> antlList = scfModel.getANTLList();
            try{
                String ANTL_TAG = "Antenna";
                if(antlList!=null){
                    int antlListSize = antlList.size();
                    PositionInChainEnum positionInChain = null;
                    LinkIdEnum rp3PortNum = null;

                    for(int loopCounter=0;loopCounter<antlListSize;loopCounter++){
                        ANTLmo antlMO = antlList.get(loopCounter);
                        // Takes the number after the hyphen in the third slash-separated part of
                        // the distinguished name; a name shaped a/b/ANTL-3 gives index 3. A name
                        // with fewer parts or no hyphen throws, and the catch below then stops the
                        // scan for all remaining antennas.
                        String[] token = antlMO.getMyDistNameAtrb().split("/");
                        String[] token2 = token[2].split("-");
                        int index = Integer.parseInt(token2[1]);
                        for(int i=0; i<temp.size(); i++){
                            // Each received antenna ID must parse as an integer; a non-numeric ID
                            // throws NumberFormatException, which the catch below handles.
                            if(index==Integer.parseInt(temp.get(i))){
                                String rmodID = "RMOD-" + Integer.toString(antlMO.getRModId());
                                ArrayList<RMODmo> rmodMOList = scfModel.getRMODList();
                                // Defaults to the RM type, so the FRM label is used in the
                                // fallback below when no matching module sets a hardware type.
                                String rmHwType = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);
                                // Checks every radio module whose distinguished name ends with
                                // RMOD-<rModId>; when several match, the chain position, link and
                                // hardware type all come from the last match.
                                for(RMODmo rmodMO : rmodMOList){
                                    if(rmodMO.getMyDistNameAtrb().endsWith(rmodID)){
                                        positionInChain = getPositionInChain(scfModel,rmodMO);
                                        rp3PortNum = getLinkId(scfModel,rmodMO);
                                        rmHwType = rmodMO.getHwType();
                                    }
                                }
                                if(null != positionInChain && null != rp3PortNum){
                                    //Get FRM id using the position in chain and the link id
                                    String frmId = getFRMId(positionInChain.toString(),rp3PortNum.toString());
                                    // Suffix .<link>.<position> for the fallback label, built from
                                    // the string forms of the two enums.
                                    String location = "."+rp3PortNum.toString()+"."+positionInChain.toString();

                                    // When no installed module matches, the ID is built from the
                                    // FRM or RRH resource label plus the suffix, chosen by the
                                    // module's hardware type; any other type leaves frmId empty.
                                    if(frmId==null || frmId.equals("")){
                                        if(rmHwType.equals(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM))){
                                            frmId = EMResourceBundle.getMessage(ResourceBundleType.FRM) + location;
                                        } else if(rmHwType.equals(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH))){
                                            frmId = EMResourceBundle.getMessage(ResourceBundleType.RRH) + location;
                                        }
                                    }

                                    // Module 12 and antenna 2, for example, give the ID 12-2.
                                    String myAntID = frmId +"-"+ antlMO.getAntId();

                                    vswrValueArr.get(i).setAntennaId(myAntID);
                                }else{
                                    EMLogger.logError(" positionInChain or rp3PortNum is null for "+antlMO.getAntIdStr());
                                }
                            }
                        }

                    }
                }else{
                    EMLogger.logError(" Antenna Unit list is null ");
                }
            }catch(Exception e){
                // Any exception ends the scan. Values already rewritten keep their new IDs, and
                // the rest keep the IDs they were received with.
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
    }

    //Controller's method for getting the SCF data model
    private SCFDataModel getSCFDataModel() {
        return myBuilder.getSCFDataModel();
    }

    /**
     * To get the position in chain for a RM, taken from its first 2G connection.
     */
    private PositionInChainEnum getPositionInChain(SCFDataModel scfDataModel, RMODmo rmodMo){
        // Null when none of the module's connections leads to a 2G system module; updateAntennaID
        // then logs an error and leaves that value unchanged.
        PositionInChainEnum positionInChain = null;
        for(ConnectionItem myConnection : rmodMo.getConnectionList()){
            int id = myConnection.getSModId();
            SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel,id);

            // Technologies are compared by their string forms, and only the first 2G connection in
            // list order counts.
            if(mySMODmo.getTechnology().toString().equals(TechnologyEnum.TECHNOLOGY_2G.toString())){
                positionInChain = myConnection.getPositionInChain();
                break;
            }
        }
        return positionInChain;
    }

    //To get the LinkId for a given RM,for 2G connections
    private LinkIdEnum getLinkId(SCFDataModel scfDataModel, RMODmo rmodMo){
        // Uses the same selection as getPositionInChain, so the link and the position always come
        // from the same connection.
        LinkIdEnum linkId = null;
        for(ConnectionItem myConnection : rmodMo.getConnectionList()){
            int id = myConnection.getSModId();
            SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfDataModel,id);

            if(mySMODmo.getTechnology().toString().equals(TechnologyEnum.TECHNOLOGY_2G.toString())){
                linkId = myConnection.getLinkId();
                break;
            }
        }
        return linkId;
    }

    /**
     * This is the function getting FRM ID by checking in the list of FRM's, at which position (position in chain)
     * there is an FRM(or RRH) having an antenna connected and connected at which port (RP3) on RRH/FRM.
     */
    private String getFRMId(String positionInChain, String rp3PortNum) {
        ArrayList<BTSObject> frmList = new ArrayList<BTSObject>();
        // The initial empty list is replaced by the radio modules fetched from the application
        // model adapter.
        AdapterRepository myAdapterRepository = AdapterRepository.getAdapterRepository();
        frmList = myAdapterRepository.getApplicationModelAdapter().fetchRadioModuleData();
        // An empty string means no match was found; updateAntennaID then builds a fallback ID.
        String frmModuleId = "";

        // The loop does not stop at a match, so when several modules share a position and port,
        // the last one in list order wins.
        for(BTSObject frm : frmList){
            // FRM and RRH units are matched by comparing their port and chain-position strings
            // with the enum strings passed in.
            if(frm.getUnitType() == UnitTypeTSC.FRM){
                if(rp3PortNum.equals(((FRM)frm).getRPPortNoStr())
                                && positionInChain.equals(((FRM)frm).getPositionInChainStr())){
                    frmModuleId = ((FRM)frm).getModuleIdentifierStr();
                }
            } else if(frm.getUnitType() == UnitTypeTSC.RRH){
                if(rp3PortNum.equals(((RRH)frm).getRPPortNoStr())
                                && positionInChain.equals(((RRH)frm).getPositionInChainStr())){
                    frmModuleId = ((RRH)frm).getModuleIdentifierStr();
                }
            } else{
                // Units of any other type are logged and skipped.
                EMLogger.logError("Unit other than RRH and RM received ");
            }
        }
        return frmModuleId;
    }

    //To notify the SIR controller about the VSWR values received 
    private void notifyVSWRValuesForSIR(ArrayList<VSWRValue> vswrValueArr) {
        VSWRNotificationInterface vswrNotificationInterface = null;

        // Every waiting controller receives the same list once, and the list is then emptied. Each
        // request added through getVSWRValuesForSIR is therefore answered only by the next
        // response, NACK or timeout.
        if(myControllersList != null && myControllersList.size() > 0){
            Iterator iter = myControllersList.iterator();

            //notify SIR UI Manager of VSWR Values 
            while(iter.hasNext()){
                vswrNotificationInterface = (VSWRNotificationInterface) iter.next();
                vswrNotificationInterface.notifyVSWRValues(vswrValueArr);
            }
            // Clearing makes each registration one-shot, so a controller that wants new values
            // must call getVSWRValuesForSIR again.
            myControllersList.clear();
        }
    }
    
    @Override
    public void handleTimeOut(TimeOutData myTimeOutData) {
        // A timeout ends outstanding requests with an empty list, the same as a NACK.
        notifyVSWRValuesForSIR(new ArrayList<VSWRValue>());
        if(myVSWRUI != null){
            // Re-enables both buttons so the user can retry or close; the popup text comes from
            // the timeout data.
            myVSWRUI.getOKButton().setEnabled(true);
            myVSWRUI.getCancelButton().setEnabled(true);
            myBuilder.showErrorPopUp("Time out",
                myTimeOutData.getTimeOutMessage(), "Time out warning");
        }
    }

    /**
     * Method to do appropriate actions when action event is received
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // The source is compared against the dialog's buttons, so events must come from the dialog
        // created in launchUI. OK acts as refresh: it disables the refresh button and sends the
        // request again.
        if (e.getSource().equals(myVSWRUI.getOKButton())) {
            myVSWRUI.setRefeshButtonEnabled(false);
            sendVSWRCommand();
        } else if (e.getSource().equals(myVSWRUI.getCancelButton())) {
            // Cancel tears down the whole controller, not just the dialog.
            disposeController();
        } else if(e.getSource() == myVSWRUI.getSaveAsButton()){
            saveData();
        } else if(e.getSource() == myVSWRUI.getPrintButton()){
            printData();
        } else if (e.getSource() == myVSWRUI.getHelpButton()){
            showF1Help();
        } else {
            // Any other source is only logged.
            EMLogger.logInfo("table pressed");
        }
    }

    private void printData(){
        // Copies the dialog's table rows into a separate list, and the report is built from that
        // copy.
        ArrayList<VSWRValue> myTempVSWRValueArrLst = new ArrayList<VSWRValue>(myBuilder.getDataToSave());
        try{
            ReportFormatter reportFormatter = new ReportFormatter();
            Date currDate = new Date();
            StringBuffer textData = new StringBuffer();
            textData.append(EMResourceBundle.getMessage(ResourceBundleType.VSWR_VALUE) + LF + LF);
            textData.append("Time: " + currDate.toString() + LF);
            textData.append(LF);

            StringBuffer vswrContent = new StringBuffer();
            String tempData = null;

            // The formatter returns a header block with the column titles. headerMarkUP then
            // inserts a second header line after its first line. The block must contain a line
            // separator; otherwise the insert throws and the catch below shows the print error
            // popup.
            StringBuffer data = reportFormatter.getTabularText(getColHeaders(), myTempVSWRValueArrLst, 2);
            headerMarkUP(data);
            textData.append(data);

            // Rows are formatted by exstractData, not by the formatter, and each value is
            // right-aligned under its column header.
            for(int i=0;i<myTempVSWRValueArrLst.size();i++){
                tempData = exstractData(myTempVSWRValueArrLst.get(i));
                textData.append(tempData);
            }

            vswrContent.append(textData);
            vswrContent.append(LF);
            // The builder shows the print dialog, and nothing is printed if the user cancels it.
            myBuilder.print(vswrContent.toString());
        }catch (Exception ex) {
            EMLogger.logError(ex.getMessage(), ex);
            myBuilder.showErrorPopUp(EMResourceBundle.getMessage
                (ResourceBundleType.POP_TITLE_FOR_VSWR_PRINT_ERROR),
                EMResourceBundle.getMessage(ResourceBundleType.POP_MSG_FOR_PRINTING_VSWR_ERROR),
                EMResourceBundle.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_VSWR_CMD_TIMEOUT));
        }
    }

    /**
     * Column order must match the field order in exstractData and the widths used in headerMarkUP,
     * since all three align by header length.
     */
    private ArrayList getColHeaders() {
        ArrayList colIdentifiers = new ArrayList();
        colIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.ANTENNA_ID));
        colIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.BTS_OBJECT_ID));
        colIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.NEWEST_SAMPLE_VALUE_HEADER_UP));
        colIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.NEWEST_AVERAGE_VALUE_HEADER_UP));
        colIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.MAJOR_ALARM_THRESHOLD_HEADER_UP));
        colIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.MINOR_ALARM_THRESHOLD_HEADER_UP));
        colIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RAW_SAMPLE_VALUE_HEADER_UP));
        colIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RAW_AVERAGE_VALUE_HEADER_UP));
        return colIdentifiers;
    }
    
    /**
     * Method to save the vswr data under the selected files.
     */
    private void saveData() {
        EMLogger.logMethodEntry();
        String path = ""; 

        try {
            // Lauching the file chooser dialog. Saving the data in the user selected file.
            EMFileChooser chooser = EMFileChooser.getInstance();
            String currDir = "C:\\";
            // The starting directory is the last save directory stored in configuration.
            currDir = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_VSWR);
            chooser.setCurrentDirectory(new File(currDir));
            EMLogger.logInfo("current directory =" + currDir);

            //Generating the default file name. 
            String filename = SaveFileUtil.generateFileName(getBcfId(), myRootNode);
            chooser.setSelectedFile(new File(filename));
            EMLogger.logInfo("File name = " + filename);

            // Selecting the file mode for the file chooser.
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            chooser.setName("VSWR_UI_Save_Dialog");
            // The output format is chosen later from the selected filter's description, not from
            // the extension the user types.
            CommonFileFilter xmlFilter = new CommonFileFilter(new String[] {"xml"},
                                                     "XML Files");
            chooser.setFileFilter(xmlFilter);
            CommonFileFilter txtFilter = new CommonFileFilter(new String[] {"txt"},
                                                     "TXT Files");
            chooser.setFileFilter(txtFilter);

            CommonFileFilter csvFilter = new CommonFileFilter(new String[] {"csv"},
                                                     "CSV Files");
            chooser.setFileFilter(csvFilter);

            CommonFileFilter htmlFilter = new CommonFileFilter(new String[] {"html"},
                                                     "HTML Files");
            chooser.setFileFilter(htmlFilter);
            // Without the all-files filter, every choice maps to one of the four formats handled
            // in saveFileForSpecifiedOption.
            chooser.setAcceptAllFileFilterUsed(false);
            chooser.setDialogTitle(EMResourceBundle.
                    getMessage(ResourceBundleType.VSWR_VALUE_UI_SAVE_DIALOG_TITLE));
            int retval = myBuilder.getApprovalFromUser(chooser);
            
            // Any result other than approval ends the save without writing anything.
            if (retval == JFileChooser.APPROVE_OPTION) {
                File selectedFile = myBuilder.getUserApprovedFile(chooser);
                path = selectedFile.getPath();

                String option = myBuilder.getUserSelectedFileFilter(chooser);
                path = saveFileForSpecifiedOption(path, selectedFile, option);
                try {
                    // Stores the chooser's current directory as the next default; a failure here
                    // is logged and does not affect the file already written.
                    ConfigUtil.setConfigValueOfReportFile(ConfigUtilType.
                            REPORT_SAVE_PATH_VSWR,
                            chooser.getCurrentDirectory().getAbsolutePath());
                } catch (EMException e) {
                    EMLogger.logError(e.getMessage(), e);
                }  
            }
        } catch (EMException ex) {
            // Errors from the file chooser setup or the save utilities end up here. They are
            // logged, shown in a popup and added to the event log.
            final String msg = "Error in saving vswr values, message:" + ex.getMessage();
            EMLogger.logError(msg, ex);
            myBuilder.showErrorPopUp(EMResourceBundle.getMessage
                 (ResourceBundleType.POP_TITLE_FOR_SAVING_XML_FILE_ERROR),
                 msg,EMResourceBundle.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_VSWR_CMD_TIMEOUT));
                logEvent(EventType.EVENT_TYPE_ERROR, msg);
        }
        EMLogger.logMethodExit();
    }

    /**
     * For the Specified option ,the user approved file is saved in selected file type.
     * @param path - path of the selected file.
     * @param selectedFile - user selected file.
     * @param option - description of the selected file filter (XML/CSV/HTML/TXT).
     */
    protected String saveFileForSpecifiedOption(String path,File selectedFile, String option) {
        // Matches the trimmed filter description. An option that matches none of the four writes
        // nothing and returns the path unchanged. An extension is appended only if it appears
        // nowhere in the path, so report becomes report.xml while report.xml.old stays as it is.
        if (option.equals("XML Files (.xml)")) {
            if (path.indexOf(".xml") == -1)
                path = path + ".xml";
            saveAsXML(path);
        }else if (option.equals("CSV Files (.csv)")) {
            if (path.indexOf(".csv") == -1)
                path = path + ".csv";
            // CSV and HTML get the parent directory with a trailing separator; their temporary XML
            // file is written there.
            saveAsCSV(path,selectedFile.getParent()+File.separator);
        } else if (option.equals("HTML Files (.html)")) {
            if (path.indexOf(".html") == -1)
                path = path + ".html";
            saveAsHTML(path,selectedFile.getParent()+File.separator);
        } else if(option.equals("TXT Files (.txt)")) {
            if (path.indexOf(".txt") == -1)
                path = path + ".txt";
            saveAsTxt(path);
        }            

        return path;
    }
    
    private void saveAsTxt(String filePath){
        Date currDate = new Date();

        // Uses the same snapshot and layout as printData, but writes the result to a text file
        // instead of a printer.
        ArrayList<VSWRValue> myTempVSWRValueArrLst = new ArrayList<VSWRValue>(myBuilder.getDataToSave());

        String tempData = null;

        ReportFormatter reportFormatter = new ReportFormatter();

        StringBuffer textData = new StringBuffer();
        textData.append(EMResourceBundle.getMessage(ResourceBundleType.VSWR_VALUE));
        textData.append(LF);
        textData.append(LF);
        textData.append("Time: "+ currDate.toString() + LF);
        textData.append(LF);

        StringBuffer vswrContent = new StringBuffer();
        // Tabular text of the column headers
        StringBuffer data = reportFormatter.getTabularText(getColHeaders(), myTempVSWRValueArrLst, 2);
        // creating the header markup for the data to be saved or printed.
        headerMarkUP(data);
        textData.append(data);

        if(myTempVSWRValueArrLst != null){
            for(int i=0;i<myTempVSWRValueArrLst.size();i++){
                tempData = exstractData(myTempVSWRValueArrLst.get(i));
                textData.append(tempData);
            }
        }

        vswrContent.append(textData);
        vswrContent.append(LF);

        try {
            // A write failure is only logged, so saveData shows no popup for it.
            SaveFileUtil.saveTxtFile(filePath, vswrContent);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    private void headerMarkUP(StringBuffer data){
        // Position of the first line separator; the second header line is inserted there, so it
        // follows the first line of the formatter's header.
        int index = data.indexOf(LF);
        // Starts with two spaces, then pads to the combined width of the first two headers plus
        // their gaps, so the lower labels begin under the third column. Headers of 10 and 13
        // characters, for example, give 10+2+13+2 = 27 characters.
        String headerMarkup = "  ";

        headerMarkup =  StringUtils.rightPad(headerMarkup,
                EMResourceBundle.getMessage(ResourceBundleType.ANTENNA_ID).length() +COLUMN_GAP+
                EMResourceBundle.getMessage(ResourceBundleType.BTS_OBJECT_ID).length() +COLUMN_GAP
                );
        headerMarkup = headerMarkup + EMResourceBundle.getMessage(ResourceBundleType.NEWEST_SAMPLE_VALUE_HEADER_DOWN);

        // Each next lower label starts after the previous column's upper header width plus the
        // gap, minus a fixed offset of 5 or 9. A 30-character line with a 12-character upper
        // header pads to 30+12+2-5 = 39.
        headerMarkup = StringUtils.rightPad(headerMarkup,
                headerMarkup.length() + 
                EMResourceBundle.getMessage(ResourceBundleType.NEWEST_SAMPLE_VALUE_HEADER_UP).length() +COLUMN_GAP-
                5
                );
        headerMarkup = headerMarkup + EMResourceBundle.getMessage(ResourceBundleType.NEWEST_AVERAGE_VALUE_HEADER_DOWN);

        headerMarkup = StringUtils.rightPad(headerMarkup,
                headerMarkup.length() + 
                EMResourceBundle.getMessage(ResourceBundleType.NEWEST_AVERAGE_VALUE_HEADER_UP).length()+COLUMN_GAP-
                5);
        headerMarkup = headerMarkup + EMResourceBundle.getMessage(ResourceBundleType.MAJOR_ALARM_THRESHOLD_HEADER_DOWN);

        headerMarkup =  StringUtils.rightPad(headerMarkup, 
                headerMarkup.length() + 
                EMResourceBundle.getMessage(ResourceBundleType.MAJOR_ALARM_THRESHOLD_HEADER_UP).length() +COLUMN_GAP-
                9
                );
        headerMarkup = headerMarkup + EMResourceBundle.getMessage(ResourceBundleType.MAJOR_ALARM_THRESHOLD_HEADER_DOWN);

        headerMarkup = StringUtils.rightPad(headerMarkup, 
                headerMarkup.length() + 
                EMResourceBundle.getMessage(ResourceBundleType.MINOR_ALARM_THRESHOLD_HEADER_UP).length() +COLUMN_GAP-
                9
                );
        headerMarkup = headerMarkup + EMResourceBundle.getMessage(ResourceBundleType.RAW_SAMPLE_VALUE_HEADER_DOWN);

        headerMarkup = StringUtils.rightPad(headerMarkup,
                headerMarkup.length() + 
                EMResourceBundle.getMessage(ResourceBundleType.RAW_SAMPLE_VALUE_HEADER_UP).length()+COLUMN_GAP-
                5
                );
        headerMarkup = headerMarkup + EMResourceBundle.getMessage(ResourceBundleType.RAW_AVERAGE_VALUE_HEADER_DOWN);

        // The leading line separator puts the inserted text on its own line, directly after the
        // first header line.
        String insertToHeader = LF + headerMarkup;
        data.insert(index , insertToHeader);
    }
    
    private String exstractData(VSWRValue vswrValue){
        String tempData = "";

        // The antenna ID uses gap 0 and every later field uses gap 2, so each value ends at the
        // right edge of a column as wide as its header plus the gap.
        tempData = padString(tempData, vswrValue.getAntennaId(),
                                    EMResourceBundle.getMessage(ResourceBundleType.ANTENNA_ID), 0);
        tempData = padString(tempData, vswrValue.getBtsObjectId(),
                                    EMResourceBundle.getMessage(ResourceBundleType.BTS_OBJECT_ID));
        tempData = padString(tempData, vswrValue.getNewestSampleValue(),
                                    EMResourceBundle.getMessage(ResourceBundleType.NEWEST_SAMPLE_VALUE_HEADER_UP));
        tempData = padString(tempData, vswrValue.getNewestAverageValue(),
                                    EMResourceBundle.getMessage(ResourceBundleType.NEWEST_AVERAGE_VALUE_HEADER_UP));
        tempData = padString(tempData, vswrValue.getMajorAlramThreshold(),
                                    EMResourceBundle.getMessage(ResourceBundleType.MAJOR_ALARM_THRESHOLD_HEADER_UP));
        tempData = padString(tempData, vswrValue.getMinorAlramThreshold(),
                                    EMResourceBundle.getMessage(ResourceBundleType.MINOR_ALARM_THRESHOLD_HEADER_UP));
        tempData = padString(tempData, vswrValue.getRawSampleValue(),
                                    EMResourceBundle.getMessage(ResourceBundleType.RAW_SAMPLE_VALUE_HEADER_UP));
        tempData = padString(tempData, vswrValue.getRawAverageValue(),
                                    EMResourceBundle.getMessage(ResourceBundleType.RAW_AVERAGE_VALUE_HEADER_UP));
        // Each row ends with the platform line separator.
        tempData = tempData + LF;

        return tempData;
    }

    /**
     * Pads the text built so far to its length plus header width plus gap minus value length, then
     * appends the value, so the value ends exactly at the column edge. An empty start, a
     * 10-character header, gap 0 and value 5 pad to 9 spaces and give 10 characters. A value wider
     * than header plus gap gets no padding and pushes later columns right. value must not be null.
     */
    private String padString(String tempData, String value, String tag, int gap) {
        StringBuilder sb = new StringBuilder();

        sb.append(StringUtils.rightPad(tempData, tempData.length() + tag.length() + gap - value.length())
             ).append(value);
        
        return sb.toString();
    }

    private String padString(String tempData, String value, String tag){
        // Default gap of 2, used for every column after the first.
        return padString(tempData,value,tag,2);
    } 

    private void saveAsCSV(String fileToSave, String path) {
        // creating temporary xml file for getting data and converting it
        // to CSV file using xslt
        String xmlFileName = path + "tempForCSVCreation.xml";
        saveAsXML(xmlFileName);

        FileOutputStream fos = null;
        // The stylesheet is resolved through the configuration resources, and the CSV layout comes
        // from it.
        String IDENTITY_XSLT = ConfigResourceUtil.getConfigResource("lib\\VSWRConvertXmlToCsv.xsl");
        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(IDENTITY_XSLT);
        File resultFile = new File(fileToSave);
        try {
            // If the output file cannot be opened, the error is only logged and the code goes on
            // with a null stream.
            fos = new FileOutputStream(resultFile);
        } catch (FileNotFoundException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Result result = new StreamResult(fos);
        // Temporary file need to be deleted which stores the data in xml format
        File xmlFileToDelete = new File(xmlFileName);
        // Transform the source tree to the output result
        TransformerFactory transFact = TransformerFactory.newInstance();
        try {
            Transformer trans = transFact.newTransformer(xsltSource);
            // Output is written in ISO-8859-1.
            trans.setOutputProperty(OutputKeys.ENCODING,"ISO-8859-1");
            trans.transform(xmlSource, result);

            // The temporary file is deleted only after a successful transform; on failure it stays
            // beside the target.
            xmlFileToDelete.delete();
        } catch (TransformerException te) {
            // A transform failure is logged with a suggestion text, and the user sees no popup.
            String exceptionWithSuggestionStr = null;
            FileSaveExcepSuggestion myFileSaveExcepSuggestion =  new FileSaveExcepSuggestion();
            exceptionWithSuggestionStr =
                myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
            EMLogger.logError(exceptionWithSuggestionStr, te);
        } finally {
            // Flush and close are tried separately, so close still runs when flush fails.
            if (fos != null) {
                try {
                    fos.flush();
                } catch (IOException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
                try {
                    fos.close();
                } catch (IOException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
            }
            fos = null;
        }
    }

    private void saveAsHTML(String fileToSave, String path) {
        // creating temporary xml file for getting data and converting it
        // to HTML file using xslt
        String xmlFileName = path + "tempForHTMLCreation.xml";
        saveAsXML(xmlFileName);

        FileOutputStream fos = null;
        String IDENTITY_XSLT = ConfigResourceUtil.getConfigResource("lib\\VSWR_To_HTML.xsl");
        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(IDENTITY_XSLT);
        File resultFile = new File(fileToSave);
        try {
            fos = new FileOutputStream(resultFile);
        } catch (FileNotFoundException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Result result = new StreamResult(fos);
        // Temporary file need to be deleted which stores the data in xml format
        File xmlFileToDelete = new File(xmlFileName);
        // Transform the source tree to the output result
        TransformerFactory transFact = TransformerFactory.newInstance();
        try {
            Transformer trans = transFact.newTransformer(xsltSource);
            trans.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
            trans.transform(xmlSource, result);

            xmlFileToDelete.delete();
        } catch (TransformerException te) {
            String exceptionWithSuggestionStr = null;
            FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
            exceptionWithSuggestionStr =
                myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
            EMLogger.logError(exceptionWithSuggestionStr, te);
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                } catch (IOException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
                try {
                    fos.close();
                } catch (IOException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
            }
            fos = null;
        }
    }
    
    /**
     * Log the event on Event UI Log.
     */
    private void logEvent(EventType eventType, String descString) {
        // A null type or text is logged locally instead of being posted to the event log.
        if(null == eventType || null == descString) {
            EMLogger.logError("Recieved null eventType or descString");
        } else
            myBuilder.logEvent(eventType, descString);
    }
    
    /**
     * Method to save the vswr data in the XML file format to the 
     * selected file path
     * @param filePath
     */
    private void saveAsXML(String filePath) {
        // Reads the dialog's table through the builder, so it needs launchUI to have run.
        ArrayList<VSWRValue> myTempVSWRValueArrLst = new ArrayList<VSWRValue>(myBuilder.getDataToSave());

        EMLogger.logInfo("Selected Path to save VSWR Values Details: " + filePath);
        
        XMLFramework myXMLFramework = new XMLFramework();
        // Initializing the framework for the target file
        try {
            // Passes PARENT_NODES as the framework's parent count; an init failure is only logged,
            // and writing is still attempted.
            myXMLFramework.init(filePath, PARENT_NODES);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Initializing a ArrayList object to create XMLData objects for every vswr Value
        ArrayList myXMLDataList = new ArrayList();        
        // The first entry is the single root element, with no parent, value or attributes.
        XMLData myXMLData = new XMLData();        
        // Storing the vswr Details as Root Node
        myXMLData.setMyName(myRootNode);
        myXMLData.setMyValue(null);
        myXMLData.setMyParent(null);
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(true);
        myXMLData.setMyCanIBeAParent(true);
        
        myXMLDataList.add(myXMLData);

        // Nine entries per value follow the root, so three values give 28 entries in all.
        for (int vCount = 0; vCount < myTempVSWRValueArrLst.size(); vCount++) {
            VSWRValue vswrInstance = myTempVSWRValueArrLst.get(vCount);
            myXMLDataList.addAll(getXMLDataObject(vswrInstance));
        }
        myXMLFramework.setMyXMLData(myXMLDataList);

        try {
            // Write failures are logged only, and callers are not told.
            myXMLFramework.writeDataToXML();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    private String getBcfId() {
        return myBuilder.getBCFId();
    }

    @Override
    public void windowClosing(WindowEvent e) {
        // Closing the window runs the same teardown as Cancel.
        disposeController(); 
    }

    private ArrayList getXMLDataObject(VSWRValue vswr) {
        ArrayList xmlDataList = new ArrayList();
        // Each value becomes one VSWR element under the root plus eight leaf elements that name
        // VSWR as their parent, in the column order of getColHeaders.
        XMLData xmlData = new XMLData();
        // The VSWR element gets an empty attribute map, while the leaves get null.
        HashMap attribType = new HashMap();

        xmlData = new XMLData();        
        xmlData.setMyName("VSWR");
        xmlData.setAttributeMap(attribType);
        xmlData.setMyCanIBeAParent(true);
        xmlData.setMyComment(null);
        xmlData.setMyParent(myRootNode);
        xmlData.setMyRoot(false);
        xmlDataList.add(xmlData);

        xmlData = new XMLData();
        xmlData.setMyName("AntennaID");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent("VSWR");
        xmlData.setMyRoot(false);
        // String.valueOf turns a null ID into the text null instead of failing; the later fields
        // are passed through as they are.
        xmlData.setMyValue(String.valueOf(vswr.getAntennaId()));
        xmlDataList.add(xmlData);
        
        xmlData = new XMLData();
        xmlData.setMyName("BTSObjectID");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent("VSWR");
        xmlData.setMyRoot(false);
        xmlData.setMyValue(String.valueOf(vswr.getBtsObjectId()));
        xmlDataList.add(xmlData);

        xmlData = new XMLData();
        xmlData.setMyName("NewestSampleCount");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent("VSWR");
        xmlData.setMyRoot(false);
        xmlData.setMyValue(vswr.getNewestSampleValue());
        xmlDataList.add(xmlData);

        xmlData = new XMLData();
        xmlData.setMyName("NewestAverageValue");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent("VSWR");
        xmlData.setMyRoot(false);
        xmlData.setMyValue(vswr.getNewestAverageValue());
        xmlDataList.add(xmlData);

        xmlData = new XMLData();
        xmlData.setMyName("MajorAlarmThreshold");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent("VSWR");
        xmlData.setMyRoot(false);
        xmlData.setMyValue(vswr.getMajorAlramThreshold());
        xmlDataList.add(xmlData);

        xmlData = new XMLData();
        xmlData.setMyName("MinorAlarmThreshold");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent("VSWR");
        xmlData.setMyRoot(false);
        xmlData.setMyValue(vswr.getMinorAlramThreshold());
        xmlDataList.add(xmlData);

        xmlData = new XMLData();
        xmlData.setMyName("RawSampleCount");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent("VSWR");
        xmlData.setMyRoot(false);
        xmlData.setMyValue(vswr.getRawSampleValue());
        xmlDataList.add(xmlData);

        xmlData = new XMLData();
        xmlData.setMyName("RawAverageValue");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent("VSWR");
        xmlData.setMyRoot(false);
        xmlData.setMyValue(vswr.getRawAverageValue());
        xmlDataList.add(xmlData);

        return xmlDataList;
    }
    
    /**
     * This method is to be called from Other Controllers.
     * It sends the VSWR command and the given controller is notified
     * with the VSWR values when the response arrives.
     * @param ref Controller implementing VSWRNotificationInterface
     */
    @Override
    public void getVSWRValuesForSIR(VSWRNotificationInterface ref) {
        // The list is created on first use. Duplicates are not filtered, so a controller added
        // twice is notified twice.
        if(myControllersList == null){
            myControllersList = new ArrayList();
        }
        myControllersList.add(ref);
        // Each call sends a new command even if one is already outstanding; the first answer to
        // arrive notifies every waiter.
        sendVSWRCommand();
    }
    
    /**
     * This is the Builder Implementation Class that creates all the products core to VSWRController class.
     */
    public class VSWRControllerBuilderImpl implements IVSWRControllerBuilder{

        /**
         * Each instance is bound to the controller that created it, so the UI-related methods need
         * that controller's launchUI to have run.
         */
        public VSWRControllerBuilderImpl() {
        }

        @Override
        public VSWRModel getVSWRModelReference() {
            // Returns a new model on every call; init calls it once.
            return new VSWRModel();
        }

        @Override
        public ControllerId getControllerID() {
            return ControllerId.VSWR_CONTROLLER_ID;
        }

        @Override
        public VSWRValueUI createVSWRUIReference() {
            return new VSWRValueUI();
        }

        @Override
        public void sendVSWRCmd() {
            // A send failure is logged and not rethrown, so callers cannot tell whether the
            // request went out.
            EMAppCommandSender cmdSender = new EMAppCommandSender();
            try 
            {
                cmdSender.sendVSWRValueCmd();
            } catch (EMException e) 
            {
                EMLogger.logError("Error occured when trying to send VSWR Request", e);
            }
        }

        @Override
        public Vector<VSWRValue> getDataToSave() {
            // Reads the dialog's table model, so it needs launchUI to have run.
            return myVSWRUI.getMyModel().getTableDataList();
        }

        /**
         * @param alertTitle  
         * @param description  
         * @param dialogTitle  
         */
        @Override
        public void showErrorPopUp(String alertTitle, String description, String dialogTitle){
            // Copies the three texts and shows the error dialog later on the Swing event thread,
            // so this call returns before the popup appears; a popup failure is logged.
            final String TITLE = new String(alertTitle).intern();
            final String MESSAGE = new String(description).intern();
            final String TITLEBAR = new String(dialogTitle).intern();
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    try {
                        Popup.errorDialog(TITLE, MESSAGE, TITLEBAR);
                    } catch (EMException e) {
                        EMLogger.logError("Error in Popup: " + e.getMessage(), e);
                    }
                }   
            };
            SwingUtilities.invokeLater(r);

        }

        /**
         * @param b  
         */
        @Override
        public void setDialogVisibility(boolean b) {
            myVSWRUI.getVSWRValueDialog().setVisible(true);
        }

        /**
         * @param paramWindow  
         * @param helpID  
         */
        @Override
        public void showHelp(Window paramWindow, EMHelpConstants helpID){
            try {
                // Help opens with the given window as its activation window, and a help failure is
                // only logged.
                TheHelp.getTheHelp().getHelpBroker().setActivationWindow(paramWindow);
                TheHelp.getTheHelp().invokeHelp(helpID);
            } catch (EMException ex) {
                EMLogger.logError("help::Exception in help" + ex.getMessage(),ex);
            }
        }

        /**
         * @param string  
         */
        @Override
        public void print(String string){
            try
            {
                PrinterJob job = PrinterJob.getPrinterJob();
                PageFormat format = job.defaultPage();
                // The report prints in landscape on the default page, split into pages by
                // PageableText.
                format.setOrientation(PageFormat.LANDSCAPE);
                Pageable printableVal = new PageableText(string,format);
                job.setPageable(printableVal);
                // Printing happens only when the user confirms the print dialog.
                if(job.printDialog())
                {
                    job.print();
                    EMLogger.logInfo("The VSWR table data is printed.");
                }
            }catch (Exception ex) {
                // Printing errors are logged and shown with the same popup texts printData uses.
                EMLogger.logError(ex.getMessage(), ex);
                showErrorPopUp(EMResourceBundle.getMessage
                               (ResourceBundleType.POP_TITLE_FOR_VSWR_PRINT_ERROR),
                    EMResourceBundle.getMessage(ResourceBundleType.POP_MSG_FOR_PRINTING_VSWR_ERROR),
                    EMResourceBundle.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_VSWR_CMD_TIMEOUT));
            }
        }

        @Override
        public String getBCFId() {
            ControllerInterface ctrl = null;
            int bcfId = 0;
            try {
                // The BCF ID comes from the BTS model controller. Any failure, including a missing
                // controller or one of another type, returns _UNKNOWN.
                ctrl = getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                bcfId = ((BTSModelInterface)ctrl).getBCFId();
            } catch (Exception e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                return "_UNKNOWN";
            }
            return String.valueOf(bcfId);
        }

        /**
         * @param eventType  
         * @param descString  
         */
        @Override
        public void logEvent(EventType eventType, String descString) {
            final EventType EVENTTYPE = eventType;
            final String DESCSTRING = descString;
            // The event is built and added on the Swing event thread; a failed controller lookup
            // is logged.
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    try {
                        Event event = new Event(EVENTTYPE, DESCSTRING);
                        ApplicationEventLogInterface eventLogger = 
                        (ApplicationEventLogInterface) getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);            
                        eventLogger.addEvent(event);
                    } catch (EMException e) {
                        EMLogger.logError("Not Able To Log Event: " + e.getMessage(), e);
                    }
                }   
            };
            SwingUtilities.invokeLater(r);
        }

        /**
         * @param controllerID  
         */
        @Override
        public void deregisterCtrl(ControllerId controllerID) {
            // Registration and deregistration both go to the shared controller repository.
            ControllerRepository.deregister(controllerID);
        }

        /**
         * @param controllerID  
         * @param controller  
         */
        @Override
        public void registerCtrl(ControllerId controllerID, ControllerInterface controller) {
            ControllerRepository.register(controllerID,controller);
        }
        
        /**
         * @param id containing controller ID
         * @return the registered controller
         * @throws EMException
         */
        @Override
        public ControllerInterface getController(ControllerId id) throws EMException {
            return ControllerRepository.getController(id);
        }
        
        /**
         * @param chooser  
         */
        @Override
        public int getApprovalFromUser(JFileChooser chooser){
            // The VSWR dialog is the parent of the save dialog; the JFileChooser return option is
            // passed through unchanged.
            return chooser.showSaveDialog(myVSWRUI.getVSWRValueDialog());
        }

        /**
         * @param chooser  
         */
        @Override
        public File getUserApprovedFile(JFileChooser chooser){
            return chooser.getSelectedFile();
        }

        /**
         * @param chooser  
         */
        @Override
        public String getUserSelectedFileFilter(JFileChooser chooser){
            // saveFileForSpecifiedOption compares this trimmed description with fixed texts.
            return chooser.getFileFilter().getDescription().trim();
        }

        @Override
        public SCFDataModel getSCFDataModel() {
            // updateAntennaID leaves antenna IDs as received when this returns null.
            return ObjectModel.getReference().getSCFDataModel();
        }
        
    }
    
    /**
     * public interface to create objects required for VSWRController class
     *
     */
    public interface IVSWRControllerBuilder {

        /**
         * Covers model and UI creation, command sending, repository access, popups, help, printing
         * and file choosing, so one object supplies every outside dependency of the controller.
         */
        public abstract VSWRModel getVSWRModelReference();

        public abstract SCFDataModel getSCFDataModel();

        public abstract String getUserSelectedFileFilter(JFileChooser chooser);

        public abstract File getUserApprovedFile(JFileChooser chooser);

        public abstract int getApprovalFromUser(JFileChooser chooser);

        public abstract void registerCtrl(ControllerId controllerID, 
                                          ControllerInterface controller);

        public abstract void deregisterCtrl(ControllerId controllerID);

        public abstract void logEvent(EventType eventType, String descString);

        public abstract String getBCFId();

        public abstract void print(String string);

        public abstract void setDialogVisibility(boolean b);

        public abstract void showHelp(Window paramWindow, EMHelpConstants helpID);

        public abstract Vector<VSWRValue> getDataToSave();

        public abstract void sendVSWRCmd();

        public abstract VSWRValueUI createVSWRUIReference();

        public abstract ControllerId getControllerID();

        public abstract ControllerInterface getController(ControllerId id) throws EMException;

        public abstract void showErrorPopUp(String alertTitle, String description, 
                                            String dialogTitle);
    }

}
