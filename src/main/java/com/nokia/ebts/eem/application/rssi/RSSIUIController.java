/*
 * Drives the RSSI comparison dialog and also serves background RSSI requests from other
 * controllers. It first asks a sample count controller for the sample count, then requests
 * measurements in a fixed chain of reliable, newest and raw stages, and myCurrentRSSICmdMode
 * advances as each response arrives. Results go into three table models shown by the dialog, or,
 * when isRSSIUIVisible is false, to a queue of listeners that is drained when the chain completes,
 * is disabled or times out. A second queue holds listeners waiting for the TRX-to-antenna mapping;
 * the mapping is cached and used to add antenna-level maps. The dialog's buttons print the three
 * result sets or save them as text, XML, CSV or HTML, with CSV and HTML made by XSLT from a
 * temporary XML file.
 */
package com.nokia.ebts.eem.application.rssi;

import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.RSSINotificationInterface;
import com.nokia.ebts.eem.application.interfaces.RSSISampleCountNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.main.EMMainModelInterface;
import com.nokia.ebts.eem.application.rssi.control.RSSISampleCountController;
import com.nokia.ebts.eem.application.rssi.control.RSSISampleCountInterface;
import com.nokia.ebts.eem.application.rssi.interfaces.RSSIRefreshInterface;
import com.nokia.ebts.eem.application.rssi.model.RSSISampleCountData;
import com.nokia.ebts.eem.application.siteinformationreport.ReportFormatter;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.Print;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMCursor;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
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
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * RSSIUIController is main class with respect to RSSI dialog.It is responsible to receive&amp; send the command to
 * fetch RSSI data. This class provides data in a proper map to rssi UI to show the data (RSSI) into the table.
 */

public class RSSIUIController extends WindowAdapter implements  ActionListener, RSSIProcessorInterface,  ControllerInterface, TimeOutHandlerInterface, RSSIInformationInterface, RSSISampleCountNotificationInterface, RSSIRefreshInterface {

    /**
     * Per-stage measurement maps from RSSIMeasurementsCalculator, one each for newest, reliable
     * and raw. Each is replaced whole when its stage's response arrives and is null until then.
     * Tables, printing, saving and listener notifications all read these fields.
     */
    private TreeMap myNewestRSSIMeasurements;    
    private TreeMap myReliableRSSIMeasurements;    
    private TreeMap myRawRSSIMeasurements;
    /**
     * Antenna-level counterparts of the three maps above. For a response that arrived with no
     * TRX-to-antenna mapping available, the stored value is an empty Hashtable.
     */
    private Hashtable myNewestRSSIMeasurementsWithAntennaMapping;
    private Hashtable myReliableRSSIMeasurementsWithAntennaMapping;
    private Hashtable myRawRSSIMeasurementsWithAntennaMapping;
    /**
     * Created by launchUI and set to null by disposeController, so callbacks test isRSSIUIVisible
     * or null before touching it.
     */
    private RSSIUI myRSSIUI = null;
    private RSSISampleCountController myRSSISampleCountController = null;
    /**
     * Three separate model instances, one per stage, created in init and handed to the dialog in
     * launchUI; calling updateTableUI on them is what changes the visible tables.
     */
    private RSSITableModel myNewestTableModel = null;
    private RSSITableModel myReliableTableModel = null;
    private RSSITableModel myRawTableModel = null;
    // Measurement request mode: 27 = reliable, 28 = newest, 60 = raw, -1 = sequence finished
    private int myCurrentRSSICmdMode;
    /**
     * Listeners waiting for a background measurement chain, served oldest first. Each entry
     * receives one callback (results, disabled or timeout) and is then removed, so a listener
     * added twice is notified twice.
     */
    private ArrayList myControllersList = new ArrayList();
    /**
     * Listeners waiting for the TRX-to-antenna mapping; the whole queue is drained by the mapping
     * response or by its timeout handler.
     */
    private ArrayList myMappingControllersList = new ArrayList();
    /**
     * Routes each chain's results: true sends them to the dialog's tables, false sends them to
     * myControllersList. launchUI sets it, while disposeController and getRSSIMeasurements clear
     * it.
     */
    private boolean isRSSIUIVisible = false;   
    private RSSIUIControllerBuilder myBuilder = null;
    /**
     * Passed to ReportFormatter.getTabularText for every printed or text-saved table.
     */
    private static final int PARENT_NODES = 4;
    private static final int COLUMN_GAP = 4;           
    private RSSISampleCountInterface myRSSISampleCountIf = null;
    private SCFModelDispatcherInterface mySCFModelDispatcherInterface = null;
    /**
     * Static, so every instance shares it: the outcome of the latest sample count request, read by
     * processNextCommand to decide whether the measurement chain may start.
     */
    protected static RSSIResponseType typeOfRSSISampleCountResponse = null;
    /**
     * Replaced by each valid sample count notification; printed and saved reports read its count.
     */
    private RSSISampleCountData myRSSISampleCountData = null;
    private ApplicationEventLogInterface newEventController = null;
    /**
     * Padding used with NONE_VALUE to blank the sample count label while a refresh is running.
     */
    private static String DEFAULT_SPACES = "         ";
    private static String NONE_VALUE = "?";
    /**
     * TRX ID to antenna ID list map, cached across the stages of one chain and cleared when the
     * raw stage completes, so the next chain fetches it again. A mapping response also sets it
     * directly.
     */
    private HashMap<String,ArrayList> myTRXIDtoAntennaIdMap;

    /**
     * Version threshold compared with the connected BTS version from the main model. Below it, a
     * disabled reply while raw is pending is handled without a popup; at or above it, a sample
     * count timeout shows a popup.
     */
    private float myRSSISampleCountBTSMIV = 1.4f;
    public void sendObjectNotification(BTSObject nullObj)
    {
    }
    private float myEP1_1_BTS_MIV = 2.0f;
    /**
     * Launch parameters from init. They are used to initialise a newly created sample count
     * controller and to choose the mapping source by launch mode.
     */
    private BTSParamInfoInterface btsParamInfoInterface;


    /**
     * Constructor used with a repository key; the key is ignored and the default builder is
     * created.
     */
    public RSSIUIController(ControllerRepository.ControllerKey key) {
        myBuilder = new RSSIUIControllerBuilder();
    }

    /**
     * Lets all builder-supplied collaborators be replaced by passing another builder.
     */
    public RSSIUIController(RSSIUIControllerBuilder inBuilder) {
        myBuilder = inBuilder;
    }

    /**
     * Makes sure a sample count controller exists and is initialised, then creates three fresh
     * table models and empty sample count data. The controller is first looked up in the
     * repository and is created only when the lookup fails. If creation also fails, the
     * EMException becomes an unchecked EMRuntimeException. When a controller is already held from
     * an earlier call, only the models and data are recreated.
     */
    public void init(EMState state, BTSParamInfoInterface paramInfoInterface) throws EMException {
        EMLogger.logMethodEntry();
        btsParamInfoInterface = paramInfoInterface;    	
        if (myRSSISampleCountController == null) {
            try {
                myRSSISampleCountController = myBuilder.getRSSISampleCountControllerInstance();                
            } catch (EMException eme) {
                EMLogger.logError(eme.getStackTrace().toString(), eme);
                //create rssiSampleCountController
                try {
                    myRSSISampleCountController = myBuilder.getRSSISampleCountController();
                    try {
                        myRSSISampleCountController.init(EMState.LOCALLY_ONLINE, btsParamInfoInterface);
                    } catch (EMException e) {
                        EMLogger.logError("RSSIUIController found null", e);
                        throw e;
                    }
                } catch (EMException ex) {
                    EMLogger.logFatal("failed to instantiate RSSISampleCountController", ex);
                    throw new EMRuntimeException(ex, "failed to instantiate RSSISampleCountController");
                }
            }
            // Runs for a looked-up controller and a newly created one alike, in the LOCALLY_ONLINE
            // state.
            try {
                myRSSISampleCountController.init(EMState.LOCALLY_ONLINE, btsParamInfoInterface);
            } catch (EMException e) {
                EMLogger.logError("RSSIUIController found null", e);
                throw e;
            }
        }
        // Each call returns a new model, so the three stages never share rows.
        myNewestTableModel = myBuilder.getRSSITableModel();        
        myReliableTableModel = myBuilder.getRSSITableModel();    
        myRawTableModel = myBuilder.getRSSITableModel();                
        myRSSISampleCountData = myBuilder.getRSSISampleCountData();          	
        EMLogger.logMethodExit();
    }

    /**
     * Builds and shows the dialog, wires every button and the window listener to this controller,
     * routes results to the tables and starts a cycle with the sample count request. Only the RSSI
     * comparison menu item is accepted; any other item raises EMRuntimeException. On success it
     * returns null.
     */
    public JComponent[] launchUI(MenuItemIdTSC param) {
        EMLogger.logMethodEntry();    	
        if (param == MenuItemIdTSC.RSSI_COMPARISION_VALUES) {        	
            myRSSIUI = myBuilder.getRSSIUI();

            // The dialog must receive the models before any response can call updateTableUI on
            // them.
            myRSSIUI.initialize(myNewestTableModel, myReliableTableModel, myRawTableModel);

            // to register buttons 

            myRSSIUI.getPrintButton().addActionListener(this);
            myRSSIUI.getSaveAsButton().addActionListener(this);
            myRSSIUI.getRefreshBtn().addActionListener(this);
            myRSSIUI.getCloseBtn().addActionListener(this);
            myRSSIUI.getHelpButton().addActionListener(this);
            myRSSIUI.getSetBtn().addActionListener(this);
            
            myRSSIUI.getRSSIDialog().addWindowListener(this);
            // The dialog is shown later on the event thread; the flag and the request below do not
            // wait for it.
            myBuilder.invokeLater(myRSSIUI);


            // Must be set before the request goes out, so the responses reach the tables rather
            // than background listeners.
            isRSSIUIVisible = true;
            sendRSSISampleCountCmd();
                      
            myRSSIUI.getMyPlatyBottomBtnPanel().setCursor(EMCursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            EMLogger.logMethodExit();
            
            
        } else {
            // The EMException is only wrapped; what escapes is the unchecked EMRuntimeException.
            Exception e = new EMException(EMErrorCodes.INVALID_ARGUMENT);

            EMLogger.logError("Unexpected Parameter passed " + param.getMenuItemString());
            throw new EMRuntimeException(e, "Unexpected Parameter passed " + param.getMenuItemString());
        }
        return null;
    }

    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        return null;
    }

    /**
     * Dispatches by comparing the event source with each dialog button by identity; events from
     * any other source are ignored.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == myRSSIUI.getRefreshBtn()) {
            refreshRSSIValues();
        } else if (e.getSource() == myRSSIUI.getCloseBtn()) {     
            disposeController();
        } else if (e.getSource() == myRSSIUI.getHelpButton()) {
            help();
        } else if (e.getSource() == myRSSIUI.getSaveAsButton()) {
            saveData();
        } else if (e.getSource() == myRSSIUI.getPrintButton()) {
            printData();
        } else if(e.getSource() == myRSSIUI.getSetBtn()) {
            setRSSISampleCountValue();
        }
    }

    /**
     * Opens the sample count controller's own view so the count can be changed; when no controller
     * is held, it only logs a warning.
     */
    private void setRSSISampleCountValue() {
        EMLogger.logMethodEntry();
        if ( myRSSISampleCountController == null) {
            EMLogger.logWarning("myRSSISampleCountController is null");
        }

        if (null != myRSSISampleCountController ) {
            myRSSISampleCountController.launchUI(MenuItemIdTSC.VIEW);
        }   
        EMLogger.logMethodExit();
    }
    
    /**
     * Handles one measurement response for the current stage. It computes the averaged map and,
     * when a mapping is known, the antenna-level map, then stores both for the stage. It updates
     * that stage's table on the event thread if the dialog is showing, logs an event, moves to the
     * next stage and sends its request. Stages run reliable, newest, raw. A response that arrives
     * with the mode at -1 is still computed and logged, but nothing is stored.
     */
    public void processReceivedRSSIMeasurements(ArrayList rssiMeasurementList) {
        EMLogger.logMethodEntry();                     
        TreeMap rssiMeasurementHash = null;
        Hashtable rssiMeasurementHashWithAntennaIds = null;
        TreeMap sortedTRXIDtoAntennaIdMap = null;
        
        /*
         * The RSSI measurements received from the BTS will be corresponding to a TRX.
         * Inorder to get the corresponding antenna level measurements;
         * we need to get the TRX to antenna mapping data.
         */
        if(myTRXIDtoAntennaIdMap == null) {
            try {
                mySCFModelDispatcherInterface = (SCFModelDispatcherInterface) myBuilder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                // EP launch mode uses getTRXIdToAntennaIdListMap; every other launch mode uses the
                // ME variant.
                String btsType=btsParamInfoInterface.getLaunchingModeBTSType().getLaunchingModeBTSTypeString();
                if(btsType.equals(LaunchingModeBTSType.EP.getLaunchingModeBTSTypeString()))
                {
                    myTRXIDtoAntennaIdMap = mySCFModelDispatcherInterface.getTRXIdToAntennaIdListMap();
                }
               else
               {
                     myTRXIDtoAntennaIdMap = mySCFModelDispatcherInterface.getTRXIdToAntennaIdListMapForME();
               }
            } catch (EMException e) {
                // The map stays null, and the response is still processed, only without
                // antenna-level data.
                EMLogger.logError("Application Controller not found", e);                
            } 
        }
        
        
        if(myTRXIDtoAntennaIdMap != null) { 
            
            // Re-keyed into a TreeMap ordered by Compare, so TRX IDs come in numeric order: a key
            // numbered 10 sorts after one numbered 9, not before it as string order would put it.
            sortedTRXIDtoAntennaIdMap = new TreeMap(new Compare());
        
            Set keySet = myTRXIDtoAntennaIdMap.keySet();      
            Iterator keyItr = keySet.iterator();      
           
            while(keyItr.hasNext()){            
                String key = (String)keyItr.next();          
                sortedTRXIDtoAntennaIdMap.put(key,myTRXIDtoAntennaIdMap.get(key)); 
                
            }   
        }
        
        // These defaults remain when the calculator throws or no mapping exists: an empty TreeMap
        // and an empty Hashtable. The stage's table is then emptied rather than given null.
        rssiMeasurementHash = new TreeMap();
        rssiMeasurementHashWithAntennaIds = new Hashtable();
        logEvent(EventType.EVENT_TYPE_INFO, EMResourceBundle.getMessage(ResourceBundleType.EVENT_MSG_FOR_RSSI_MEASUREMENT_RESP));
        
        RSSIMeasurementsCalculator rssiCalRef = myBuilder.getRSSICalcReference();
        
        try {
            rssiMeasurementHash = rssiCalRef.getRSSIMeasurementsWithAvgCals(rssiMeasurementList,myCurrentRSSICmdMode);            
        } catch (Exception e) {
            // Any exception, not only a copy failure, leaves the averaged map empty, and the chain
            // still advances to the next stage.
            EMLogger.logError("Deep Copy Failed , Unable to generate RSSIMeasurement Table", e);           
        } 
        
        if(sortedTRXIDtoAntennaIdMap != null) {                        
            rssiMeasurementHashWithAntennaIds = rssiCalRef.getRSSIMeasurementsWithCorrectAntennaIDs(rssiMeasurementList, sortedTRXIDtoAntennaIdMap);            
        }
        
        // Newest stage: store, show, log, then request raw.
        if (myCurrentRSSICmdMode == 28) {
            myNewestRSSIMeasurements = rssiMeasurementHash;  
            myNewestRSSIMeasurementsWithAntennaMapping = rssiMeasurementHashWithAntennaIds;  
            if (isRSSIUIVisible) {                
                // The runnable reads the field, not a local variable, so it displays whatever map
                // is stored at the moment it runs.
                Runnable r = new Runnable() {
                    public void run() {
                        myNewestTableModel.updateTableUI(myNewestRSSIMeasurements);
                    }
                };
                // Posting keeps the table model change on the Swing event thread, whatever thread
                // delivers the response.
                myBuilder.invokeLater(r);
            }
                        
            // Stage events are added directly through the event controller, unlike logEvent, which
            // posts to the event thread.
            String Desc = myBuilder.getMessage(ResourceBundleType.EVENT_RSSI_NEWEST_MEASUREMENT_RESPONSE);
            try {                
                Event tempEvent = new Event(EventType.EVENT_TYPE_INFO, Desc);
                newEventController = (ApplicationEventLogInterface) myBuilder.getEventControllerInstance();
                newEventController.addEvent(tempEvent);
            } catch (EMException e) {
                EMLogger.logError("Event Not logged", e);
            }
            // Newest is followed by raw, which completes the reliable, newest, raw order.
            myCurrentRSSICmdMode = 60;
            sendRSSIMeasurementsCmd();
        } else if (myCurrentRSSICmdMode == 27) {
            // Reliable is the first stage of every chain started by this class; it hands over to
            // newest.
            myReliableRSSIMeasurements = rssiMeasurementHash;
            myReliableRSSIMeasurementsWithAntennaMapping = rssiMeasurementHashWithAntennaIds;
            if (isRSSIUIVisible) {
                Runnable r = new Runnable() {
                    public void run() {
                        myReliableTableModel.updateTableUI(myReliableRSSIMeasurements);
                    }
                };
                myBuilder.invokeLater(r);
            }
            String Desc = myBuilder.getMessage(ResourceBundleType.EVENT_RSSI_RELIABLE_MEASUREMENT_RESPONSE);
            try {                
                Event tempEvent = new Event(EventType.EVENT_TYPE_INFO, Desc);
                newEventController = (ApplicationEventLogInterface) myBuilder.getEventControllerInstance();
                newEventController.addEvent(tempEvent);
            } catch (EMException e) {
                EMLogger.logError("Event Not logged", e);
            }
            myCurrentRSSICmdMode = 28;
            sendRSSIMeasurementsCmd();
            
        } else if (myCurrentRSSICmdMode == 60) {
            // Raw is the last stage of the chain.
            myRawRSSIMeasurements = rssiMeasurementHash;
            myRawRSSIMeasurementsWithAntennaMapping = rssiMeasurementHashWithAntennaIds;
            // With the dialog showing, the raw table update also re-enables Refresh and restores
            // the cursor that refreshRSSIValues changed. Otherwise every queued listener receives
            // all six maps.
            if (isRSSIUIVisible) {
                Runnable r = new Runnable() {
                    public void run() {
                        myRSSIUI.getRefreshBtn().setEnabled(true);
                        myRawTableModel.updateTableUI(myRawRSSIMeasurements);
                        myRSSIUI.getMyPlatyBottomBtnPanel().setCursor(EMCursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    }
                };
                myBuilder.invokeLater(r);
            } else {
                notifyControllersRSSIResponse();
            }
            String Desc = myBuilder.getMessage(ResourceBundleType.EVENT_RSSI_RAW_MEASUREMENT_RESPONSE);
            try {                
                Event tempEvent = new Event(EventType.EVENT_TYPE_INFO, Desc);
                newEventController = (ApplicationEventLogInterface) myBuilder.getEventControllerInstance();
                newEventController.addEvent(tempEvent);
            } catch (EMException e) {
                EMLogger.logError("Event Not logged", e);
            }
            // Ending the chain and dropping the mapping means the next chain starts with a fresh
            // mapping lookup, and getRSSIMeasurements may start a new chain.
            myCurrentRSSICmdMode =-1;
            myTRXIDtoAntennaIdMap=null;
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Stores the mapping delivered by a mapping response and notifies every queued mapping
     * listener in order. The stored map is used by later measurement responses until a raw stage
     * clears it.
     */
    public void initializeTRXIDToAntennaIDMapOnResponse(HashMap <String,ArrayList> trxIDtoAntennaIDMappingMap) {
                
        myTRXIDtoAntennaIdMap = trxIDtoAntennaIDMappingMap;                        
       
        while (!myMappingControllersList.isEmpty()) {            
            ((RSSINotificationInterface)myMappingControllersList.get(0)).notifyTRXtoAntennaMappingResponseRecieved();                
            myMappingControllersList.remove(0);
        }                
        
    }
    
    /**
     * Handles a feature-disabled indication; a disabled sample count reply also ends up here. With
     * the dialog showing, it re-enables Refresh and shows an information popup, unless the BTS
     * version is below myRSSISampleCountBTSMIV while raw is pending. Without the dialog, each
     * queued listener is served: in that same low-version raw case it receives the newest and
     * reliable results with empty raw maps, otherwise a disabled notice. In every case the chain
     * ends.
     */
    public void processRSSIDisabledResp() {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("RSSI feature disabled indication received");
        logEvent(EventType.EVENT_TYPE_ERROR, EMResourceBundle.getMessage(ResourceBundleType.EVENT_MSG_FOR_RSSI_DISABLED_RESP));
        if (isRSSIUIVisible) {
        	
            try {
        		EMMainModelInterface mivModel = (EMMainModelInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
                float connectedBTSMIV = mivModel.getEMMainModelRef().getBtsMIVVersion();
                // Example: with version 1.3 and mode 60, 1.3 < 1.4, so only Refresh and the cursor
                // are restored. With 1.4, or with any other mode, the popup is shown as well.
                if (connectedBTSMIV < myRSSISampleCountBTSMIV && myCurrentRSSICmdMode == 60)
                {
                    Runnable r = new Runnable() {
                        public void run() {
                            myRSSIUI.getRefreshBtn().setEnabled(true);	
                            myRSSIUI.getMyPlatyBottomBtnPanel().setCursor(EMCursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                        } 
                    };     
                    myBuilder.invokeLater(r); 
                }
                else
                {
                    Runnable r = new Runnable() {
                        public void run() {
                            myRSSIUI.getRefreshBtn().setEnabled(true);	
                        } 
                    };     
                    myBuilder.invokeLater(r);             	
                    showInfoPopup(EMResourceBundle.getMessage(ResourceBundleType.POP_TITLE_FOR_RSSI_DISABLED_RESP), 
                                  EMResourceBundle.getMessage(ResourceBundleType.POP_MSG_FOR_RSSI_DISABLED_RESP),
            				      EMResourceBundle.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_RSSI_DISABLED_RESP));
                    myRSSIUI.getMyPlatyBottomBtnPanel().setCursor(EMCursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
        	}
        	catch(EMException e)
        	{
                // When the main controller cannot be found, neither Refresh nor the popup is
                // handled for the dialog.
                EMLogger.logWarning( "Unable to get the main application controller from the controller repository. Proceeding normally", e);  
        	}
            
        } else {

            // Each pass serves and removes the head of the queue, so the loop ends after every
            // listener has had one callback. A lookup failure still serves the head, with a
            // disabled notice.
            while(!myControllersList.isEmpty()) {        	
            	try
            	{
                	EMMainModelInterface mivModel = (EMMainModelInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
                    float connectedBTSMIV = mivModel.getEMMainModelRef().getBtsMIVVersion();
                    if (connectedBTSMIV < myRSSISampleCountBTSMIV && myCurrentRSSICmdMode == 60)
                    {
                    	// Raw maps are replaced by empty ones so that listeners still receive a
                    	// full set, alongside the newest and reliable results kept from earlier
                    	// stages.
                    	myRawRSSIMeasurements   = new TreeMap(); //Empty rawRSSIList	    
                        myRawRSSIMeasurementsWithAntennaMapping = new Hashtable();
                        ((RSSINotificationInterface) myControllersList.get(0)).notifyRSSIMeasurements(  myNewestRSSIMeasurements, myReliableRSSIMeasurements,
            										   myRawRSSIMeasurements, myNewestRSSIMeasurementsWithAntennaMapping,
            										   myReliableRSSIMeasurementsWithAntennaMapping, myRawRSSIMeasurementsWithAntennaMapping);
                        myControllersList.remove(0);
                    }
                    else 
                    {
             	        ((RSSINotificationInterface) myControllersList.get(0)).notifyDisabledRSSIResponse();  
                        myControllersList.remove(0);             
           
                    }
            	}
            	catch(EMException e)
            	{
                    EMLogger.logWarning( "Unable to get the main application controller from the controller repository. Proceeding normally", e);  
                    ((RSSINotificationInterface) myControllersList.get(0)).notifyDisabledRSSIResponse();
                    myControllersList.remove(0);
            	}
			}
           
        }        
        // The disabled indication ends the chain.
        myCurrentRSSICmdMode = -1;
        EMLogger.logMethodExit();
    } 

    /**
     * Handles a measurement command timeout. It removes the request's reference number from the
     * connection's reference table and ends the chain. It then either re-enables Refresh and
     * restores the cursor, or sends a timeout notice to every queued listener.
     */
    public void handleTimeOut(TimeOutData tData) {
        EMLogger.logMethodEntry();
        short refNumber = tData.getRefNumber();
        deleteFromRefTable(refNumber);
        // The timeout ends the chain.
        myCurrentRSSICmdMode = -1;
        if (isRSSIUIVisible) {
            Runnable r = new Runnable() {
                public void run() {
                    myRSSIUI.getRefreshBtn().setEnabled(true);
                } 
            };     
            myBuilder.invokeLater(r); 
            tData.getTimeOutMessage();
            EMLogger.logInfo("RSSI Measurement CMD is timed out.");
            myRSSIUI.getMyPlatyBottomBtnPanel().setCursor(EMCursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        } else {                      
            while(!myControllersList.isEmpty()) {                        
                ((RSSINotificationInterface) myControllersList.get(0)).notifyRSSIResponseTimeOut();
                myControllersList.remove(0);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deregisters the controller, disposes the dialog, drops the table models and cancels the
     * timers EMTimer holds for this controller. It is reached from Close and from the window's
     * close event, and it always returns SUCCESS. Stored measurement maps are kept.
     */
    public EMGeneralConstants disposeController() {    	
        ControllerRepository.deregister(ControllerId.RSSI_COMPARISON_CONTROLLER_ID);
        if (myRSSIUI != null) {
            myRSSIUI.getRSSIDialog().dispose();
            EMDialogEDT temp = myRSSIUI.getRSSIDialog();
            temp = null;

            myRSSIUI = null;
        }
        // With the flag false, a response that is still outstanding goes to listeners instead of
        // the disposed dialog.
        isRSSIUIVisible = false;
        myReliableTableModel = null;
        myNewestTableModel = null;
        myRawTableModel = null;
        EMTimer.cancelAllTimers(this);        
        return (EMGeneralConstants.SUCCESS);
    }

    /**
     * Background request from another controller. The caller is queued, and the dialog flag is
     * cleared so results go to listeners instead of the tables. Unless a chain is already waiting
     * for a newest or raw response, a chain starts at the reliable stage without a sample count
     * query. Clearing the flag also stops an open dialog from
     * receiving this chain's results.
     */
    public void getRSSIMeasurements(RSSINotificationInterface refCtrlToBeNotified) {
        myControllersList.add(refCtrlToBeNotified);
        isRSSIUIVisible = false;
        if (myCurrentRSSICmdMode != 28 && myCurrentRSSICmdMode != 60) {
            myCurrentRSSICmdMode = 27;
            sendRSSIMeasurementsCmd();
        }
    }

    /**
     * Queues the caller and sends a new mapping command even if one is already pending; each
     * response or timeout drains the whole queue.
     */
    public void getTRXtoAntennaMappingInformation(RSSINotificationInterface refCtrlToBeNotified)  {
        
        myMappingControllersList.add(refCtrlToBeNotified);        
        sendTRXtoAntennaMappingCmd();
        
    }
    /**
     * Identity under which the repository registers and deregisters this controller.
     */
    public ControllerId getControllerID() {
        return ControllerId.RSSI_COMPARISON_CONTROLLER_ID;
    }

    public boolean isBlockingAllowed() {
        return (false);
    }

    /**
     * Takes no position on any state transition.
     */
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        return EMStateTransition.DO_NOT_CARE;
    }

    public void setState(EMState state) {
    }

    /**
     * F1 opens the same help topic as the Help button.
     */
    public void showF1Help() {
        help();
    }

    public void suspendController() {
    }

    /**
     * Removes only the first entry equal to the given listener, so a listener queued twice stays
     * queued once.
     */
    public void removeControllerRef(RSSINotificationInterface refCtrlNotToBeNotifiedAnymore) {

        myControllersList.remove(refCtrlNotToBeNotifiedAnymore);
        refCtrlNotToBeNotifiedAnymore = null;
    }

    /**
     * Closing the dialog through its window frame disposes the controller exactly as Close does.
     */
    public void windowClosing(WindowEvent e) {        
        disposeController();
    }

    /**
     * Finds the sample count controller, creating and initialising one when the repository has
     * none, then asks it for the sample count with this controller as the callback. The
     * measurement chain starts only from that callback, through processNextCommand.
     */
    private void sendRSSISampleCountCmd() {
        EMLogger.logMethodEntry();
        try
        {
            myRSSISampleCountIf = (RSSISampleCountInterface)myBuilder.getController(ControllerId.RSSI_SAMPLE_COUNT_CONTROLLER_ID);
        }
        catch(EMException e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            GUIServicesInterface ctrl = null;
            
            try {         
                ctrl = (GUIServicesInterface)myBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
                RSSISampleCountController rssiSampleCountCtrl = myBuilder.getRSSISampleCountController();
                rssiSampleCountCtrl.init(EMState.LOCALLY_ONLINE,  btsParamInfoInterface);
                myRSSISampleCountIf = (RSSISampleCountInterface) rssiSampleCountCtrl;
            } catch (EMException e) {
                // If creation fails as well, the shared response type is set to timed out and the
                // interface field keeps its earlier value. When that value is null no request is
                // sent, so no chain starts from this call.
                EMLogger.logError(e.getMessage(), e);                
                RSSIUIController.typeOfRSSISampleCountResponse = RSSIResponseType.RSSI_CMD_TIMEDOUT;                
                EMLogger.logMethodExit();                
            }            
        }
        // Set before the request so that processNextCommand, called from the reply, sends the
        // reliable request.
        myCurrentRSSICmdMode = 27;
        if (myRSSISampleCountIf != null) {
            myRSSISampleCountIf.getRSSISampleCountValue(this);
        }
   }

    /**
     * Sends the request for the current stage. A send failure is logged, recorded as an event, and
     * the cursor is restored; the chain ends, because no response will arrive for it.
     */
    private void sendRSSIMeasurementsCmd() {
        EMLogger.logMethodEntry();
        EMAppCommandSender cmdSender = myBuilder.getEMAppCommandSender();
        
        try{
           // The mode value itself is sent as the request parameter, so it must hold the wanted
           // stage before this call.
           cmdSender.sendRSSIMeasurementCmd(myCurrentRSSICmdMode);
        }
        catch (EMException eme) {
            EMLogger.logError("failed to send RSSI MEASUREMENT CMD", eme);
            myCurrentRSSICmdMode = -1;
            logEvent(EventType.EVENT_TYPE_INFO, EMResourceBundle.getMessage(ResourceBundleType.EVENT_MSG_SEND_FAILED_RSSI_ENQUIRY_COMMAND));
            if (isRSSIUIVisible)
            { 
                Runnable r = new Runnable() {
                    public void run() {
                        myRSSIUI.getMyPlatyBottomBtnPanel().setCursor(EMCursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    } 
                };     
                myBuilder.invokeLater(r); 
            }
        }
        EMLogger.logMethodExit();
    }
    
    private void sendTRXtoAntennaMappingCmd() {
        EMLogger.logMethodEntry();
        EMAppCommandSender cmdSender = myBuilder.getEMAppCommandSender();     
        
        cmdSender.sendTRXToAntennaMappingCmd( myBuilder.getTRXToAntennaMappingTimeOutHanldrInstance(),
                                              EMAppResponseProcessor.getInstance(), PackageIdTSC.RSSI_PKG_ID);
        
        EMLogger.logMethodExit();
    }
    /**
     * Clears all three tables and the sample count label, shows the wait cursor and disables
     * Refresh, then restarts from the sample count request. Refresh is enabled again by the raw
     * stage completing, a measurement timeout, a disabled reply or the sample count timeout popup.
     * Without a dialog, only the request is sent.
     */
    private void refreshRSSIValues() {
        EMLogger.logMethodEntry();
        if (null != myRSSIUI) {
            TreeMap tempRSSIList = new TreeMap();
            // These updates run on the calling thread, which is the event thread when the Refresh
            // button triggers them.
            myNewestTableModel.updateTableUI(tempRSSIList);        	    
            myReliableTableModel.updateTableUI(tempRSSIList);
            myRawTableModel.updateTableUI(tempRSSIList);
            // Shows NONE_VALUE padded with DEFAULT_SPACES on both sides until the new count
            // arrives.
            myRSSIUI.getMyPlatyRCSValueLbl().setText(DEFAULT_SPACES + NONE_VALUE + DEFAULT_SPACES);

            Runnable r = new Runnable() {
                public void run() {
                    myRSSIUI.getMyPlatyBottomBtnPanel().setCursor(EMCursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    myRSSIUI.getRefreshBtn().setEnabled(false);
                }
            };
            myBuilder.invokeLater(r);
        }              
        myCurrentRSSICmdMode = 27;
          
        sendRSSISampleCountCmd();        
        EMLogger.logMethodExit();
    }
    
    /**
     * Gives every queued listener all six maps, oldest request first, and empties the queue. It is
     * used when a raw stage completes with no dialog showing.
     */
    private void notifyControllersRSSIResponse() {
    	EMLogger.logMethodEntry();
        while(!myControllersList.isEmpty()) {
            ((RSSINotificationInterface) myControllersList.get(0)).notifyRSSIMeasurements( myNewestRSSIMeasurements, myReliableRSSIMeasurements,
            								   myRawRSSIMeasurements, myNewestRSSIMeasurementsWithAntennaMapping,
            								   myReliableRSSIMeasurementsWithAntennaMapping, myRawRSSIMeasurementsWithAntennaMapping);
            myControllersList.remove(0);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Prints the title, the sample count and the reliable, newest and raw tables, in that order,
     * in landscape. Nothing happens when the newest table is empty, and printing runs only if the
     * user confirms the print dialog. Any exception, including one from formatting, ends in an
     * error popup.
     */
    private void printData() {
        EMLogger.logMethodEntry();
        if (myNewestTableModel.getDataVector().isEmpty())
            return;

        try {
            ReportFormatter reportFormatter = new ReportFormatter();
            String separator = System.getProperty("line.separator");
            StringBuffer textData = new StringBuffer();
            textData.append(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_SCREEN_TITLE));
            textData.append(separator);
            StringBuffer rssiContent = new StringBuffer();
            StringBuffer newestRSSIStr = new StringBuffer();
            StringBuffer reliableRSSIStr = new StringBuffer();
            StringBuffer rawRSSIStr = new StringBuffer();
            StringBuffer RSSISampleCountStr = new StringBuffer();
            // Built first, but placed after the reliable block in the assembled output.
            StringBuffer data = reportFormatter.getTabularText(getColHeaders(), RSSIHashConvertor.convertRSSIHashToFormatedArraylist(myNewestRSSIMeasurements), PARENT_NODES);

            newestRSSIStr = reportFormatter.setHeaderForData(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_NEWEST_LBL_TXT), true, 0, data);

            data = reportFormatter.getTabularText(getColHeaders(), RSSIHashConvertor.convertRSSIHashToFormatedArraylist(myReliableRSSIMeasurements), PARENT_NODES);
            reliableRSSIStr = reportFormatter.setHeaderForData(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_RELIABLE_LBL_TXT), true, 0, data);

            data = reportFormatter.getTabularText(getColHeaders(), RSSIHashConvertor.convertRSSIHashToFormatedArraylist(myRawRSSIMeasurements), PARENT_NODES);
            rawRSSIStr = reportFormatter.setHeaderForData(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_RAW_LBL_TXT), true, 0, data);

            // The count is shown as decimal text under its own header, like the tables.
            data = new StringBuffer("" + myRSSISampleCountData.getMyRSSISampleCount());
            RSSISampleCountStr = reportFormatter.setHeaderForData(EMResourceBundle.getMessage(ResourceBundleType.RSSI_SAMPLE_COUNT_DIALOG_TITLE), true, 0, data);
           
            rssiContent.append(textData);
            rssiContent.append(separator);
            rssiContent.append(RSSISampleCountStr);
            rssiContent.append(separator);
            rssiContent.append(reliableRSSIStr);
            rssiContent.append(separator);
            rssiContent.append(newestRSSIStr);
            rssiContent.append(separator);
            rssiContent.append(rawRSSIStr);

            PrinterJob job = myBuilder.getPrinterJob();
            PageFormat format = job.defaultPage();
            format.setOrientation(PageFormat.LANDSCAPE);
            job.setPageable(new PageableText(rssiContent.toString(), format));
            if (job.printDialog()) {
                job.print();
                EMLogger.logInfo("The RSSI table data is printed.");
            }
        } catch (Exception ex) {
            EMLogger.logError(ex.getMessage(), ex);               
            showErrorPopup(EMResourceBundle.getMessage(ResourceBundleType.POP_TITLE_FOR_RSSI_PRINT_ERROR), 
                    EMResourceBundle.getMessage(ResourceBundleType.POP_MSG_FOR_PRINTING_RSSI_ERROR),
                    EMResourceBundle.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_RSSI_CMD_TIMEOUT));
        }
        EMLogger.logMethodExit();
    }

    /**
     * Nine column titles in table order: ID, timestamp, sample count, antennas 1 to 4, difference
     * and relative difference. The same list heads every printed or text-saved table.
     */
    @SuppressWarnings("unchecked")
    private ArrayList getColHeaders() {
        ArrayList colIdentifiers = new ArrayList();
        colIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_TABLE_COL_ID_TXT));
        colIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_TABLE_COL_TIMESTAMP_TXT));
        colIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_TABLE_COL_SAMPLE_COUNT_TXT));
        colIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_TABLE_COL_ANTENNA_1_TXT));
        colIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_TABLE_COL_ANTENNA_2_TXT));
        colIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_TABLE_COL_ANTENNA_3_TXT));
        colIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_TABLE_COL_ANTENNA_4_TXT));
        colIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_TABLE_COL_DIFF_TXT));
        colIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_TABLE_COL_REL_DIFF_TXT));
        return colIdentifiers;
    }

    /**
     * Opens a save dialog preset with the stored report folder and a name built from the BCF ID,
     * then writes the file in the format of the chosen filter. Nothing happens when the newest
     * table is empty. The folder is remembered only after an approved save whose writer did not
     * throw. Otherwise an EMException shows an error popup and is logged as an event.
     */
    private void saveData() {
        EMLogger.logMethodEntry();
        if (myNewestTableModel.getDataVector().isEmpty())
            return;

        String path = "";

        try {
            EMFileChooser chooser = myBuilder.getJFileChooser();

            String currDir = "C:\\";
            currDir = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_RSSI);
            EMLogger.logInfo(" DefaultSavePath is: "+currDir);
            chooser.setCurrentDirectory(new java.io.File(currDir));
            EMLogger.logInfo("current directory ="+ currDir);
            // The BCF ID is '_UNKNOWN' when the model cannot be reached; RSSI_Measurements is
            // appended to the generated name.
            String filename = SaveFileUtil.generateFileName(getBcfId(), "");
            chooser.setSelectedFile(new java.io.File(filename + "RSSI_Measurements"));
            EMLogger.logInfo("File name = "+filename);
            chooser.setFileSelectionMode(javax.swing.JFileChooser.FILES_ONLY);
            chooser.setName("RSSI_UI_Save_Dialog");

            CommonFileFilter xmlFilter = new CommonFileFilter(new String[] {
                "xml"
            }, "XML Files");
            chooser.setFileFilter(xmlFilter);

            CommonFileFilter txtFilter = new CommonFileFilter(new String[] {
            "txt"
            }, "TXT Files");

            chooser.setFileFilter(txtFilter);

            CommonFileFilter csvFilter = new CommonFileFilter(new String[] {
            "csv"
            }, "CSV Files");

            chooser.setFileFilter(csvFilter);

            CommonFileFilter htmlFilter = new CommonFileFilter(new String[] {
            "html"
            }, "HTML Files");

            chooser.setFileFilter(htmlFilter);

            chooser.setAcceptAllFileFilterUsed(false);
            chooser.setDialogTitle(EMResourceBundle.getMessage(ResourceBundleType.RSSI_MSRMNT_UI_SAVE_DIALOG_TITLE));
            int retval = chooser.showSaveDialog(myRSSIUI.getRSSIDialog());

            if (retval == javax.swing.JFileChooser.APPROVE_OPTION) {
                File selectedFile = chooser.getSelectedFile();
                path = selectedFile.getPath();
                // The branch is chosen by matching the filter's trimmed description exactly, for
                // example 'XML Files (.xml)'. A description matching none of the four writes
                // nothing but still stores the folder.
                String option = chooser.getFileFilter().getDescription().trim();

                if (option.equals("XML Files (.xml)")) {
                    // The extension is added only when that text appears nowhere in the path:
                    // 'rssi.xml.old' is kept as it is, while 'rssi' becomes 'rssi.xml'.
                    if (path.indexOf(".xml") == -1) {
                        path = path + ".xml";
                    }
                    saveAsXML(path); 
                } else if (option.equals("CSV Files (.csv)")) {
                    if (path.indexOf(".csv") == -1) {
                        path = path + ".csv";
                    }
                    try {
                        // The chosen folder is passed with a trailing separator; the writer places
                        // its temporary XML file there.
                        saveAsCSV(path, selectedFile.getParent() + File.separator);
                    } catch (IOException e) {
                        EMLogger.logError("Exception occured:not able to save as csv file" + e.getMessage(), e);
                        throw new EMException(e.getMessage(), e);
                    }
                } else if (option.equals("HTML Files (.html)")) {
                    if (path.indexOf(".html") == -1) {
                        path = path + ".html";
                    }
                    try {
                        saveAsHTML(path, selectedFile.getParent() + File.separator);
                    } catch (IOException e) {
                        EMLogger.logError("Exception occured:not able to save as html file" + e.getMessage(), e);
                        throw new EMException(e.getMessage(), e);
                    }
                } else if (option.equals("TXT Files (.txt)")) {
                    if (path.indexOf(".txt") == -1) {
                        path = path + ".txt";
                    }

                    saveAsTxt(path);
                }
				// set the current dir path in configutil table for report file
				try {
					// A failure to store the folder is only logged; the file has already been
					// written.
					myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_RSSI, chooser.getCurrentDirectory().getAbsolutePath());
				} catch (EMException e) {
					EMLogger.logError(e.getMessage(),e);
				}
            }
        } catch (EMException ex) {
            // An IOException from CSV or HTML writing arrives here as an EMException too, so the
            // popup is shown and the directory is not stored.
            EMLogger.logError("error in writing data to XML file " + ex.getMessage(), ex);           
            showErrorPopup(EMResourceBundle.getMessage(ResourceBundleType.POP_TITLE_FOR_SAVING_XML_FILE_ERROR), 
                    path + " " + ex.getMessage(),
                    EMResourceBundle.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_RSSI_CMD_TIMEOUT));
            logEvent(EventType.EVENT_TYPE_ERROR, ex.getMessage());
        }
        EMLogger.logMethodExit();
    }

    /**
     * Writes the report as XML through XMLFramework. Nodes are given as a flat list in which each
     * names its parent by element name: the root, a Report node, the sample count under
     * RSSISampleCount, then one Measurement node per stage in the order reliable, newest, raw.
     * Each Measurement node is followed by the items RSSIHashConvertor builds from that stage's
     * map. Errors from the framework propagate as EMException.
     */
    @SuppressWarnings("unchecked")
    private void saveAsXML(String filePath) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Selected Path to save RSSI Measurement Details: " + filePath);        
        XMLFramework myXMLFramework = myBuilder.getXMLFrameworkinstance();
        myXMLFramework.init(filePath, 4);
        EMLogger.logMethodEntry();        
        //Adding data to the file
        ArrayList myXMLDataList = new ArrayList();
        XMLData myXMLData = new XMLData();
        myXMLData.setMyName("RSSI_Measurements_Report");
        myXMLData.setMyValue(null);
        myXMLData.setMyParent(null);
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(true);
        myXMLData.setMyCanIBeAParent(true);
        myXMLDataList.add(myXMLData);    
        //Root node added
        myXMLData = new XMLData();
        myXMLData.setMyName("Report");
        myXMLData.setMyValue(null);
        myXMLData.setMyParent("RSSI_Measurements_Report");
        HashMap attribType = new HashMap();
        attribType.put("Name", "RSSI Values");
        myXMLData.setAttributeMap(attribType);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);
        myXMLDataList.add(myXMLData);
        
        myXMLData = new XMLData();
        myXMLData.setMyName("RSSISampleCount");
        myXMLData.setMyValue(null);
        myXMLData.setMyParent("Report");
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);
        myXMLDataList.add(myXMLData);
        
        myXMLData = new XMLData();
        myXMLData.setMyName("SampleCountValue");
        myXMLData.setMyValue(""+myRSSISampleCountData.getMyRSSISampleCount());
        myXMLData.setMyParent("RSSISampleCount");
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(false);
        myXMLDataList.add(myXMLData);
        
        // The three Measurement nodes share one name and differ only in their Type attribute.
        myXMLData = new XMLData();
        myXMLData.setMyName("Measurement");
        myXMLData.setMyValue(null);
        myXMLData.setMyParent("Report");
        attribType = new HashMap();
        attribType.put("Type", "Reliable");
        myXMLData.setAttributeMap(attribType);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);
        myXMLDataList.add(myXMLData);
        
        myXMLDataList.addAll(RSSIHashConvertor.getXMLDataList(myReliableRSSIMeasurements));
        
        myXMLData = new XMLData();
        myXMLData.setMyName("Measurement");
        myXMLData.setMyValue(null);
        myXMLData.setMyParent("Report");
        attribType = new HashMap();
        attribType.put("Type", "Newest");
        myXMLData.setAttributeMap(attribType);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);
        myXMLDataList.add(myXMLData);
        
        myXMLDataList.addAll(RSSIHashConvertor.getXMLDataList(myNewestRSSIMeasurements));
                
        myXMLData = new XMLData();
        myXMLData.setMyName("Measurement");
        myXMLData.setMyValue(null);
        myXMLData.setMyParent("Report");
        attribType = new HashMap();
        attribType.put("Type", "Raw");
        myXMLData.setAttributeMap(attribType);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);
        myXMLDataList.add(myXMLData);

        myXMLDataList.addAll(RSSIHashConvertor.getXMLDataList(myRawRSSIMeasurements));        
               
        myXMLFramework.setMyXMLData(myXMLDataList);
        myXMLFramework.writeDataToXML();
        EMLogger.logMethodEntry();
    }


    /**
     * Writes the same text layout as printing: title, sample count, then the reliable, newest and
     * raw tables, each under its header.
     */
    private void saveAsTxt(String filePath) throws EMException {
        EMLogger.logMethodEntry();
        ReportFormatter reportFormatter = new ReportFormatter();
        String separator = System.getProperty("line.separator");
        StringBuffer textData = new StringBuffer();
        textData.append(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_SCREEN_TITLE));
        textData.append(separator);
        StringBuffer rssiContent = new StringBuffer();
        StringBuffer newestRSSIStr = new StringBuffer();
        StringBuffer reliableRSSIStr = new StringBuffer();
        StringBuffer rawRSSIStr = new StringBuffer();
        StringBuffer RSSISampleCountStr = new StringBuffer();
        StringBuffer data = reportFormatter.getTabularText(getColHeaders(), RSSIHashConvertor.convertRSSIHashToFormatedArraylist(myReliableRSSIMeasurements), PARENT_NODES);
        reliableRSSIStr = reportFormatter.setHeaderForData(EMResourceBundle.getMessage( ResourceBundleType.RSSI_UI_RELIABLE_LBL_TXT), true, 0, data); 
        
        data = reportFormatter.getTabularText(getColHeaders(), RSSIHashConvertor.convertRSSIHashToFormatedArraylist(myNewestRSSIMeasurements), PARENT_NODES);
        newestRSSIStr = reportFormatter.setHeaderForData(EMResourceBundle.getMessage( ResourceBundleType.RSSI_UI_NEWEST_LBL_TXT), true, 0, data);
        data = reportFormatter.getTabularText(getColHeaders(), RSSIHashConvertor.convertRSSIHashToFormatedArraylist(myRawRSSIMeasurements), PARENT_NODES);
        rawRSSIStr = reportFormatter.setHeaderForData(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_RAW_LBL_TXT), true, 0, data);    
        
        data = new StringBuffer("" + myRSSISampleCountData.getMyRSSISampleCount());
        RSSISampleCountStr = reportFormatter.setHeaderForData(EMResourceBundle.getMessage(ResourceBundleType.RSSI_SAMPLE_COUNT_DIALOG_TITLE), true, 0, data);
        
        rssiContent.append(textData);
        rssiContent.append(separator);
        rssiContent.append(RSSISampleCountStr);
        rssiContent.append(separator);
        rssiContent.append(reliableRSSIStr);
        rssiContent.append(separator);
        rssiContent.append(newestRSSIStr);
        rssiContent.append(separator);
        rssiContent.append(rawRSSIStr);
     
        SaveFileUtil.saveTxtFile(filePath, rssiContent);
    }

    /**
     * Produces a CSV by writing the report as a temporary XML file in the given folder, then
     * transforming it into the chosen file with the configured RSSIConvertXmlToCsv stylesheet and
     * ISO-8859-1 output. A TransformerException is logged with a suggestion and not rethrown, so
     * the caller shows no popup, and the target keeps whatever was written.
     */
    private void saveAsCSV(String fileToSave, String path) throws IOException, EMException {
        EMLogger.logMethodEntry();
        String xmlFileName = path + "tempForCSVCreation.xml";
        saveAsXML(xmlFileName);
        FileOutputStream fos = null;
        String IDENTITY_XSLT = ConfigResourceUtil.getConfigResource("lib\\RSSIConvertXmlToCsv.xsl");
        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(IDENTITY_XSLT);
        File file = new File(path);
        File resultFile = new File(fileToSave);
        // Opening the stream creates or truncates the target before the transform runs.
        fos = new FileOutputStream(resultFile);
        Result result = new StreamResult(fos);
        File xmlFileToDelete = new File(xmlFileName);
        TransformerFactory transFact = TransformerFactory.newInstance();

        try {
            Transformer trans = transFact.newTransformer(xsltSource);
            trans.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
            trans.transform(xmlSource, result);
            // The temporary XML is deleted only here, after a successful transform; after a
            // failure it stays in the folder.
            xmlFileToDelete.delete();
        } catch (TransformerException te) {
            String exceptionWithSuggestionStr = null;

            FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
            exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
            EMLogger.logError(exceptionWithSuggestionStr, te);
        } finally {
            // Runs after a transform error too; an IOException from flush or close propagates, and
            // saveData turns it into an EMException.
            fos.flush();
            fos.close();
            fos=null;

        }
        EMLogger.logMethodExit();
    }

    /**
     * Follows the same steps as saveAsCSV, using the RSSI_To_HTML stylesheet and a temporary XML
     * name of its own, so the two formats never share a temporary file.
     */
    private void saveAsHTML(String fileToSave, String path) throws IOException, EMException { 
        EMLogger.logMethodEntry();
        String xmlFileName = path + "tempForHTMLCreation.xml";
        saveAsXML(xmlFileName);
        FileOutputStream fos = null;
        String IDENTITY_XSLT = ConfigResourceUtil.getConfigResource("lib\\RSSI_To_HTML.xsl");
        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(IDENTITY_XSLT);
        File file = new File(fileToSave);
        File resultFile = new File(fileToSave);
        fos = new FileOutputStream(resultFile);
        Result result = new StreamResult(fos);
        File xmlFileToDelete = new File(xmlFileName);
        TransformerFactory transFact = TransformerFactory.newInstance();
        
        try {
            Transformer trans = transFact.newTransformer(xsltSource);
            trans.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
            trans.transform(xmlSource, result);
            xmlFileToDelete.delete();
        } catch (TransformerException te) {
            String exceptionWithSuggestionStr = null;

            FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
            exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
            EMLogger.logError(exceptionWithSuggestionStr, te);
        } finally {
            fos.flush();
            fos.close();
            fos=null;   
        }
        EMLogger.logMethodExit();
    }

    
    /**
     * Opens the RSSI help topic with the dialog as the help window's activation window; broker
     * errors are only logged.
     */
    private void help() {
        EMLogger.logMethodEntry();

        try {
            EMHelpBroker hb = myBuilder.getHelpBrokerRef();
            hb.setActivationWindow(myRSSIUI.getRSSIDialog());
            TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_RSSI_UI);
        } catch (EMException ex) {
            EMLogger.logError("help::Exception in help" + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Removes the timed-out request's reference number through a new CmdHandler; a failure is
     * logged and timeout handling goes on.
     */
    private void deleteFromRefTable(short refNumber){
        EMLogger.logMethodEntry();
        try {
    		myBuilder.deleteFromRefTable(refNumber);
    	} catch (EMException e2) {
    		EMLogger.logError("Error while deleting ref from conn table: "+ e2.getMessage(), e2);
    	}
        EMLogger.logMethodExit();
    }

    /**
     * Copies the texts into final locals so the anonymous runnable can read them, then shows the
     * popup later on the event thread. The texts must not be null, since new String(null) throws.
     */
    private void showInfoPopup(String title, String mssg, String titleBarStr) {
        EMLogger.logMethodEntry();
        final String TITLE = new String(title).intern();
        final String MESSAGE  =  new String(mssg).intern();
        final String TITLEBAR =  new String(titleBarStr).intern();
        Runnable r = new Runnable() {
            public void run() {
            	try{
            		myBuilder.showInfoPopup(TITLE, MESSAGE, TITLEBAR);
					}
					catch (EMException e) {
						EMLogger.logError("Error in Popup: "+ e.getMessage(), e);
					}

            }
        };
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }

    /**
     * Same as showInfoPopup but for the error dialog; a failure to show it is only logged.
     */
    private void showErrorPopup(String title, String mssg, String titleBarStr) {
        EMLogger.logMethodEntry();
        final String TITLE = new String(title).intern();
        final String MESSAGE  =  new String(mssg).intern();
        final String TITLEBAR =  new String(titleBarStr).intern();
        Runnable r = new Runnable() {
            public void run() {
            	try{
            		myBuilder.showErrorPopup(TITLE, MESSAGE, TITLEBAR);
            	}
            	catch (EMException e) {
            		EMLogger.logError("Error in Popup: "+ e.getMessage(), e);
            	}

          
            }
        };
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }

    /**
     * Posts the event to the event log on the event thread, so it is recorded later. A null type
     * or description is logged as an error and dropped.
     */
    private void logEvent(EventType eventType, String descString) {
        EMLogger.logMethodEntry();
        if (eventType!=null && descString!=null) {
            final EventType EVENTTYPE = eventType;
            final String DESCSTRING = new String(descString).intern();

            Runnable r = new Runnable() {
                public void run() {
                    try {
                        myBuilder.logEvent(EVENTTYPE, DESCSTRING);
                    } catch (EMException e) {
                        EMLogger.logError("Not Able To Log Event: "+ e.getMessage(), e);
                    }
                }
            };
            myBuilder.invokeLater(r);
            EMLogger.logMethodExit();


        } else {
            EMLogger.logError("Recieved null eventType or descString");
        }
    }

    /**
     * Returns the BCF ID as text, or '_UNKNOWN' when the BTS model dispatcher cannot be obtained,
     * so a file name can still be proposed.
     */
    private String getBcfId() {
        EMLogger.logMethodEntry();
        ControllerInterface ctrl;
        int bcfId;

        try {
            ctrl = (ControllerInterface) myBuilder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            bcfId = ((BTSModelInterface) ctrl).getBCFId();
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
            EMLogger.logMethodExit();
            return "_UNKNOWN";
        }
        EMLogger.logMethodExit();
        return String.valueOf(bcfId);
    }
       
    /**
     * When the dialog is showing, enables Set if the sample count feature is supported and shows
     * the new count followed by two spaces; both steps run on the event thread.
     */
    private void setRXDSPnlFields() {
        EMLogger.logInfo("In Controller to Launch RSSI Sample Count Dialog");
        if (isRSSIUIVisible) {
            Runnable r = new Runnable() {
                public void run() {
                    if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.RSSI_SAMPLE_COUNT))
                    {
                        myRSSIUI.setSetButtonState(true);
                    }
                    myRSSIUI.getMyPlatyRCSValueLbl().setText("" + myRSSISampleCountData.getMyRSSISampleCount() + "  ");
                }
            };
            myBuilder.invokeLater(r);
        }       
        EMLogger.logMethodExit();
    }
       
    /**
     * Sends a disabled sample count reply into the shared feature-disabled handling.
     */
    public void processDisabledRSSISampleCountResponse() {
        processRSSIDisabledResp();
    }
      
    /**
     * Sends the request for the current stage unless the latest sample count reply was a disabled
     * one; valid replies and timeouts both let the chain proceed.
     */
    private void processNextCommand()  {
       
        // Reads the static field that the calling notify method set just before this call.
        if (RSSIUIController.typeOfRSSISampleCountResponse != RSSIResponseType.RSSI_DISABLED_RESP) {
            sendRSSIMeasurementsCmd();           
        }       
    }
    
    /**
     * Valid sample count: store it, show it, record the outcome and start the reliable stage.
     */
    public void notifyRSSISampleCountValue(RSSISampleCountData rssiSampleCountValue) {
        myRSSISampleCountData = rssiSampleCountValue;      
        setRXDSPnlFields();
        RSSIUIController.typeOfRSSISampleCountResponse = RSSIResponseType.RSSI_VALID_RESP;
        processNextCommand();
    }
 
    /**
     * Disabled sample count: disable Set on the event thread, record the outcome and run the
     * feature-disabled handling, which ends the chain. processNextCommand then sends nothing,
     * because of the recorded outcome.
     */
    public void notifyDisabledRSSISampleCountResponse(String nackReason) {
        if (isRSSIUIVisible) {
            Runnable r = new Runnable() {
                public void run() {           
                    if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.RSSI_SAMPLE_COUNT))
                    {
                        myRSSIUI.setSetButtonState(false);
                    }          
                } 
            };
            myBuilder.invokeLater(r);           
        }
       
        RSSIUIController.typeOfRSSISampleCountResponse = RSSIResponseType.RSSI_DISABLED_RESP;
        processDisabledRSSISampleCountResponse();
        processNextCommand();
    } 

    /**
     * Sample count timeout, acted on only while a dialog exists; the chain continues with the
     * reliable stage either way. At or above myRSSISampleCountBTSMIV (for example 2.0), the label
     * shows Unknown, Set is disabled, an error popup appears and Refresh is restored. Below it,
     * the timeout passes silently. If the main controller cannot be found, the UI is left alone
     * but the chain still continues.
     */
    public void notifyRSSISampleCountResponseTimeOut() {
       
        if (myRSSIUI != null) {           
            Runnable r = null;

            try {
                EMMainModelInterface mivModel = (EMMainModelInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);        
                float connectedBTSMIV = mivModel.getEMMainModelRef().getBtsMIVVersion();

                if (connectedBTSMIV >= myRSSISampleCountBTSMIV)     
                { 
                    EMLogger.logInfo("Sample Count command has timed out because connected BTS does not support this feature. Seems to be a backward BTS");
                    r = new Runnable() { 
                            public void run() {                        
                            myRSSIUI.getMyPlatyRCSValueLbl().setText(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN) + "  ");                          
                            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.RSSI_SAMPLE_COUNT))
                            {
                                myRSSIUI.setSetButtonState(false);
                            }
                            String popUpMessage = "RSSI Sample Count Value retrieval from BTS timed out. \n" 
                                         + "Please press Refresh to try again.";
                            // showErrorPopup posts another runnable, so the popup appears after
                            // this runnable finishes.
                            showErrorPopup(EMResourceBundle.getMessage(ResourceBundleType.POP_TITLE_FOR_RSSI_REQ_TIMEOUT), 
                            		popUpMessage,
                               EMResourceBundle.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_RSSI_CMD_TIMEOUT));
                               myRSSIUI.getRefreshBtn().setEnabled(true);
                               myRSSIUI.getMyPlatyBottomBtnPanel().setCursor(EMCursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                            } 
                }; 
            }
            }
            catch (EMException e) {
                EMLogger.logWarning( "Unable to get the main application controller from the controller repository. Proceeding normally", e);  
            }
            RSSIUIController.typeOfRSSISampleCountResponse = RSSIResponseType.RSSI_CMD_TIMEDOUT;
            processNextCommand();
            if (r != null) {
                myBuilder.invokeLater(r);
            }
        } 
    } 

    /**
     * Entry point for other controllers to rerun the whole cycle the way the Refresh button does.
     */
    public void refreshRSSIUI() {
        refreshRSSIValues();
    }


    /**
     * to sort the rssi strings on basis of TRx
     */

    class Compare implements Comparator {

        /**
         * Orders TRX keys by the integer after their first three characters, trimmed: tails ' 9'
         * and ' 10' compare as 9 < 10, which string order would reverse. A key shorter than three
         * characters or with a non-numeric tail throws, and the exception propagates out of
         * processReceivedRSSIMeasurements. Equal numbers compare as 0, so in the TreeMap the later
         * value replaces the earlier one under the first key.
         */
        public int compare(Object key1, Object key2) {

            String strKey1 = (String) key1;
            String strKey2 = (String) key2;
    
            String strKey1TRX = strKey1.substring(3).trim();
           
            String strKey2TRX = strKey2.substring(3).trim();
            
            int id1 = Integer.parseInt(strKey1TRX);
            int id2 = Integer.parseInt(strKey2TRX);
            
            if (id1 > id2) {
                return 1;
            }
            else if (id1 < id2) {
                return -1;
            }
            else if (id1 == id2) {
                return 0;
            }
            return 0;
        }
    }
    
    /**
     * Timeout handler for the mapping command. It releases every queued mapping listener with the
     * same callback a real response uses and leaves the cached mapping unchanged, so listeners
     * cannot tell a timeout from a response by this call alone.
     */
    protected class TRXToAntennaMappingTimeOutHandler implements TimeOutHandlerInterface {

        public void handleTimeOut(TimeOutData myTimeOutData) {

            EMLogger.logMethodEntry();                        
            while (!myMappingControllersList.isEmpty()) {                
                ((RSSINotificationInterface)myMappingControllersList.get(0)).notifyTRXtoAntennaMappingResponseRecieved();                   
                myMappingControllersList.remove(0);
            }            
            EMLogger.logMethodExit();
        }
        
        
    } 
    
    /**
     * Factory for the controller's collaborators and side effects. Getters for models, the UI, the
     * calculator, the command sender and the XML writer return new objects, while controllers come
     * from ControllerRepository. As an inner class, it is bound to the controller that creates it.
     */
    protected class RSSIUIControllerBuilder {
        
        public EMHelpBroker getHelpBrokerRef() throws EMException {
            EMHelpBroker broker = TheHelp.getTheHelp().getHelpBroker();
            return broker;
        }

        /**
         * Looks up an already registered controller; the repository's EMException passes through
         * to the caller.
         */
        public ControllerInterface getController(ControllerId ctrlId) throws EMException { 
            ControllerInterface ctrl = ControllerRepository.getController(ctrlId); 
            return ctrl;
        }
        
        public EMAppCommandSender getEMAppCommandSender() {
            return new EMAppCommandSender();
        }
        
        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }

        public ControllerInterface getEventControllerInstance() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        }
        
        public RSSIMeasurementsCalculator getRSSICalcReference() {
            return new RSSIMeasurementsCalculator();
        }
        
        /**
         * Creates a new sample count controller through the repository's creator, unlike
         * getRSSISampleCountControllerInstance, which only looks one up.
         */
        public RSSISampleCountController getRSSISampleCountController() throws EMException {
            return (RSSISampleCountController)ControllerRepository.getCreateControllerInstance().create(ControllerId.RSSI_SAMPLE_COUNT_CONTROLLER_ID);
        }
        
        public RSSISampleCountController getRSSISampleCountControllerInstance() throws EMException {
            return (RSSISampleCountController)ControllerRepository.getController(ControllerId.RSSI_SAMPLE_COUNT_CONTROLLER_ID);
        }
        
        public RSSITableModel getRSSITableModel(){
            return new RSSITableModel();
        }
        
        public RSSISampleCountData getRSSISampleCountData() {
            return new RSSISampleCountData();
        }
        
        public RSSIUI getRSSIUI(){
            return new RSSIUI();	 
        }

        public File getTempFile() {
            return new Print().getTempFile();
        }
        
        public BufferedWriter getBufferWriter(File outFile) throws IOException {
            return new BufferedWriter(new FileWriter(outFile));
        }

        public PrinterJob getPrinterJob() {
            return PrinterJob.getPrinterJob();
        }

        public XMLFramework getXMLFrameworkinstance() {
            return new XMLFramework();
        }

        public EMFileChooser getJFileChooser() {
            return EMFileChooser.getInstance();
        }
        
        /**
         * Most UI work in the outer class is posted through here to the Swing event thread, where
         * runnables run in the order they were posted.
         */
        public void invokeLater(Runnable r) {
            SwingUtilities.invokeLater(r);  	
        }

        public void deleteFromRefTable(short refNumber) throws EMException {
            CmdHandler cmdHdlr = new CmdHandler();
            cmdHdlr.deleteFromRefTable(refNumber);
        }

        public void showInfoPopup(String title, String mssg, String titleBarStr) throws EMException {
            Popup.informationDialog(title, mssg, titleBarStr);
        }
        
        public void showErrorPopup(String title, String mssg, String titleBarStr) throws EMException {
            Popup.errorDialog(title, mssg, titleBarStr);
        }
        
        /**
         * Synchronous event logging; the outer logEvent calls it from inside a runnable on the
         * event thread.
         */
        public void logEvent(EventType eventType, String description) throws EMException {
            EMLogger.logMethodEntry();
            Event event;
            event= new Event(eventType, description);
            ApplicationEventLogInterface eventLogger = (ApplicationEventLogInterface)ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
            eventLogger.addEvent(event);
            EMLogger.logMethodExit();
        }
        
        /**
         * A new handler for each mapping command, bound to this controller's mapping listener
         * queue.
         */
        public TRXToAntennaMappingTimeOutHandler getTRXToAntennaMappingTimeOutHanldrInstance() {
            return new TRXToAntennaMappingTimeOutHandler();
        }
        
    	/**
    	 * Stores the report folder in the configuration, to be read back through
    	 * SaveFileUtil.getCurrentDirectory when the next save dialog opens.
    	 */
    	public void setConfigValueOfReportFile(ConfigUtilType key, String value)
    			throws EMException {
    		ConfigUtil.setConfigValueOfReportFile(key,value);
    	}
    }

}
