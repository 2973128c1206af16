package com.nokia.ebts.eem.btsperformance.controller;

import com.nokia.ebts.eem.application.commandlineutility.CLIBTSPerformanceHandler;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.BTSPerformanceGraphFormat;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.BTSPerformanceTableFormat;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.BTSPerformanceTraceFormat;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.ComboBoxItem;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.DACUIHandler;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.MHACurrentConsumptionUIHandler;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.ModelPopulator;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.ModuleTemperatureUIHandler;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.RSSIUIHandler;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.TxLowPowerAlarmUIHandler;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.VSWRUIHandler;
import com.nokia.ebts.eem.btsperformance.controller.actionlisteners.BTSPerformanceFormatItemListener;
import com.nokia.ebts.eem.btsperformance.controller.actionlisteners.BTSPerformanceTraceItemListener;
import com.nokia.ebts.eem.btsperformance.controller.actionlisteners.BrowseButtonActionListener;
import com.nokia.ebts.eem.btsperformance.controller.actionlisteners.FetchButtonActionListener;
import com.nokia.ebts.eem.btsperformance.controller.actionlisteners.HelpButtonActionListener;
import com.nokia.ebts.eem.btsperformance.controller.actionlisteners.PrintButtonActionListener;
import com.nokia.ebts.eem.btsperformance.controller.actionlisteners.SaveButtonActionListener;
import com.nokia.ebts.eem.btsperformance.model.BTSPerformanceDataModel;
import com.nokia.ebts.eem.btsperformance.util.BTSPerformanceConstants;
import com.nokia.ebts.eem.btsperformance.util.BTSPerformanceUtil;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceProgressBarUI;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceUI;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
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
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.help.TheHelp;

import java.awt.event.WindowEvent;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JRException;

/**
 * BTS Performance Trace Controller class
 */
public class BTSPerformanceController implements ControllerInterface,
        TimeOutHandlerInterface, BTSPerformanceResponseInterface
{

    /**
     * All collaborators come from this builder so they can be substituted.
     */
    private BTSPerformanceBuilderInterface myBuilder; // Builder class instance.

    private BTSPerformanceDataModel myBTSPerformanceModelRef = null; // BTS Performance model instance.

    private BTSPerformanceUI myBTSPerformanceUIRef = null; // BTS Performance view instance.

    /** Object to store ModelPopulator instance reference */
    private ModelPopulator myUIHandlerRef = null;

    /** Object to store ComboBoxItem instance reference */
    private ComboBoxItem myUIHandlerReference = null;

    /** Object to store BTSPerformanceProgressBarUI instance reference */
    private BTSPerformanceProgressBarUI myProgressDialogUI = null;

    // Listeners reference
    private FetchButtonActionListener myFetchButtonActionListenerRef = null;
    private SaveButtonActionListener mySaveButtonActionListenerRef = null;
    private PrintButtonActionListener myPrintButtonActionListenerRef = null;
    private HelpButtonActionListener myHelpButtonActionListenerRef = null;
    private BrowseButtonActionListener myBrowseButtonActionListenerRef = null;
    private BTSPerformanceFormatItemListener myBTSPerformanceFormatItemListenerRef = null;
    private BTSPerformanceTraceItemListener myBTSPerformanceTraceItemListenerRef = null;

    /**
     * Static, so every controller shares one map. Every constructor and every call of getUIHandler
     * replaces it, and the latest instance wins. Each value is used both as a ModelPopulator and
     * as a ComboBoxItem, so every handler put here must be both.
     */
    private static HashMap<BTSPerformanceTraceItemEnum, Object> myHandlerMap = null; // This map holds all the model Populator objects

    private BTSPerformanceLogFileParser logParser = null; // BTS Performance log file parser object


    /** Folder where the temporary files of BinFiles will be stored */
    public final static String tempBinFile = System.getProperty("user_emhome.dir").replace("\\\\", "\\") + "Reports\\BTS Performance";

    private BTSPerformanceCommandSender btsPerformanceCommandSenderInstance;

    /** To check logging event in Event window */
    private boolean isUploadInProgress = false;

    private EMState state;

    private static ControllerInterface theEventController;

    /** To handle upload request for cli */
    private boolean isUploadInProgressFromCli = false;

    /**
     * Set together with isUploadInProgressFromCli in fetchTracingInformationCli, so it is non-null
     * whenever that flag is true.
     */
    CLIBTSPerformanceHandler clibtsPerformanceHandler = null;

    /**
     * Constructor
     */
    public BTSPerformanceController()
    {
        /** BTS Performance controller builder instance */
        myBuilder = new BTSPerformanceControllerBuilder();
        myHandlerMap = new HashMap<BTSPerformanceTraceItemEnum, Object>();

    }

    /**
     * The key is not kept; this behaves like the no-argument constructor.
     */
    public BTSPerformanceController(ControllerRepository.ControllerKey key)
    {
        /** BTS Performance controller builder instance */
        myBuilder = new BTSPerformanceControllerBuilder();
        myHandlerMap = new HashMap<BTSPerformanceTraceItemEnum, Object>();

    }

    /**
     * Constructor with an injected builder
     * 
     * @param inBuilder
     */
    public BTSPerformanceController(BTSPerformanceBuilderInterface inBuilder)
    {
        myBuilder = new BTSPerformanceControllerBuilder();

        // The injected builder replaces the default one, so every view, model, listener and popup
        // comes from it.
        myBuilder = inBuilder;
        myHandlerMap = new HashMap<BTSPerformanceTraceItemEnum, Object>();
    }

    /**
     * Initializes the controller and registers it in the controller repository
     * 
     * @param currState
     * @param btsParamInfoInterface
     */
    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException
    {
        // The event controller is static, so the last init decides it for all instances.
        theEventController = myBuilder.getEventControllerInstance();
        state = currState;
        // Registered under the same ID that disposeController removes, so getControllerID must
        // stay in step with it.
        ControllerRepository.register(getControllerID(), this);

    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC param)
    {

        /** Instantiate Data Model if not present */
        if (null == myBTSPerformanceModelRef)
        {
            // The model is built once and reused across launches. The handlers below bind to it,
            // so it must exist before the trace list and handler map are built.
            myBTSPerformanceModelRef = myBuilder.getBTSPerformanceDataModel();
        }

        /** Instantiate GUI Model if not present */

        if (null == myBTSPerformanceUIRef)
        {
            myBTSPerformanceUIRef = myBuilder.getBTSPerformanceUIRef();
            // The view and listeners are set up only on the first launch. state comes from init,
            // which must run first.
            myBTSPerformanceUIRef.initialize(state);

            myBTSPerformanceUIRef.setFormatItemList(getFormatComboBoxModel());
            myBTSPerformanceUIRef.setTraceItemList(getTraceComboBoxModel());

            /** Instantiate listeners */
            myBTSPerformanceFormatItemListenerRef = myBuilder.getBTSPerformanceFormatItemListener(myBTSPerformanceUIRef);
            myBTSPerformanceTraceItemListenerRef = myBuilder.getBTSPerformanceTraceItemListener(myBTSPerformanceUIRef);
            myFetchButtonActionListenerRef = myBuilder.getFetchButtonActionListener(this, myBTSPerformanceUIRef);
            myBrowseButtonActionListenerRef = myBuilder.getBrowseButtonActionListener(this);
            mySaveButtonActionListenerRef = myBuilder.getSaveButtonActionListener(this, myBTSPerformanceUIRef);
            myPrintButtonActionListenerRef = myBuilder.getPrintButtonActionListener(this, myBTSPerformanceUIRef);
            myHelpButtonActionListenerRef = myBuilder.getHelpButtonActionListener();
            // registerListeners takes the listeners from the fields, so they must all be assigned
            // before this call.
            registerListeners(myBTSPerformanceUIRef);

        }

        // The progress dialog and parser are rebuilt on every launch, unlike the model and view.
        myProgressDialogUI = myBuilder.getProgressDialogUIInstance(this);

        logParser = myBuilder.getBTSBtsPerformanceLogFileParser();

        myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON);
        myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON);

        // Rebuilt on every launch with new handlers bound to the current view and model. These are
        // different instances from those in the trace combo box.
        myHandlerMap = getUIHandler();

        JComponent[] retPanels =
        { myBTSPerformanceUIRef, myBTSPerformanceUIRef.createTitleBar() };

        this.getFormatComboBoxModel();
        // Shows the selected trace item in the selected format; both lists must already be set,
        // which happens on the first launch.
        this.updateUI();
        return retPanels;
    }

    private void updateUI()
    {
        ComboBoxItem formatItem = (ComboBoxItem) this.myBTSPerformanceUIRef.getFormatComboBox().getSelectedItem();
        ComboBoxItem traceItem = (ComboBoxItem) this.myBTSPerformanceUIRef.getTraceComboBox().getSelectedItem();
        // Every format item must be a BTSPerformanceTraceFormat; getFormatComboBoxModel supplies
        // only the table and graph formats.
        BTSPerformanceTraceFormat formatHandler = (BTSPerformanceTraceFormat) formatItem;
        formatHandler.handleAction(traceItem);
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext)
    {
        // This variant reuses any existing view and sets no lists, model or handler map. It
        // registers whatever the listener fields hold, so it depends on an earlier launch having
        // built them.
        myBTSPerformanceUIRef = myBuilder.getBTSPerformanceUIRef();
        myBTSPerformanceUIRef.initialize(state);

        registerListeners(myBTSPerformanceUIRef);

        JComponent[] retPanels =
        { myBTSPerformanceUIRef, myBTSPerformanceUIRef.createTitleBar() };
        return retPanels;

    }

    /**
     * This method is used to get the FormatComboBox Model
     * 
     * @return
     */
    public ArrayList<ComboBoxItem> getFormatComboBoxModel()
    {
        // New format objects on every call, with the table format first.
        ArrayList<ComboBoxItem> formatItemList = new ArrayList<ComboBoxItem>();
        formatItemList.add(new BTSPerformanceTableFormat());
        formatItemList.add(new BTSPerformanceGraphFormat());

        return formatItemList;
    }

    /**
     * This method is used to get the TraceComboBox Model with a new UI handler for each trace item
     * 
     * @return
     */
    public ArrayList<ComboBoxItem> getTraceComboBoxModel()
    {
        // New handler instances on every call, bound to the view and model current at that moment.
        ArrayList<ComboBoxItem> traceItemList = new ArrayList<ComboBoxItem>();
        traceItemList.add(myBuilder.getRSSIUIHandler(myBTSPerformanceUIRef, myBTSPerformanceModelRef));
        traceItemList.add(myBuilder.getVSWRUIHandler(myBTSPerformanceUIRef, myBTSPerformanceModelRef));
        traceItemList.add(myBuilder.getDACUIHandler(myBTSPerformanceUIRef, myBTSPerformanceModelRef));
        traceItemList.add(myBuilder.getMHACurrentConsumptionUIHandler(myBTSPerformanceUIRef, myBTSPerformanceModelRef));
        traceItemList.add(myBuilder.getTxLowPowerAlarmUIHandler(myBTSPerformanceUIRef, myBTSPerformanceModelRef));
        traceItemList.add(myBuilder.getModuleTemperatureUIHandler(myBTSPerformanceUIRef, myBTSPerformanceModelRef));
        return traceItemList;

    }

    /**
     * This method is used to create and initialize the handler Map
     * 
     * @return
     */
    public HashMap<BTSPerformanceTraceItemEnum, Object> getUIHandler()
    {
        // Replaces the shared static map; the keys are the six trace types.
        myHandlerMap = new HashMap<BTSPerformanceTraceItemEnum, Object>();
        myHandlerMap.put(BTSPerformanceTraceItemEnum.RSSI, myBuilder.getRSSIUIHandler(myBTSPerformanceUIRef, myBTSPerformanceModelRef));
        myHandlerMap.put(BTSPerformanceTraceItemEnum.VSWR, myBuilder.getVSWRUIHandler(myBTSPerformanceUIRef, myBTSPerformanceModelRef));
        myHandlerMap.put(BTSPerformanceTraceItemEnum.DAC, myBuilder.getDACUIHandler(myBTSPerformanceUIRef, myBTSPerformanceModelRef));
        myHandlerMap.put(BTSPerformanceTraceItemEnum.CURRENT_MHA, myBuilder.getMHACurrentConsumptionUIHandler(myBTSPerformanceUIRef, myBTSPerformanceModelRef));
        myHandlerMap.put(BTSPerformanceTraceItemEnum.TX_LOW_POWER_ALARM, myBuilder.getTxLowPowerAlarmUIHandler(myBTSPerformanceUIRef, myBTSPerformanceModelRef));
        myHandlerMap.put(BTSPerformanceTraceItemEnum.MODULE_TEMPERATURE, myBuilder.getModuleTemperatureUIHandler(myBTSPerformanceUIRef, myBTSPerformanceModelRef));

        return myHandlerMap;

    }

    /**
     * This Method is used to register the Listeners
     * 
     * @param myBTSPerformanceUIRef
     */
    public void registerListeners(BTSPerformanceUI myBTSPerformanceUIRef)
    {

        myBTSPerformanceUIRef.getRefreshBtn().addActionListener(myFetchButtonActionListenerRef);
        myBTSPerformanceUIRef.getBrowseButton().addActionListener(myBrowseButtonActionListenerRef);
        myBTSPerformanceUIRef.getSaveButton().addActionListener(mySaveButtonActionListenerRef);
        myBTSPerformanceUIRef.getPrintButton().addActionListener(myPrintButtonActionListenerRef);
        myBTSPerformanceUIRef.getViewHelpBtn().addActionListener(myHelpButtonActionListenerRef);

        myBTSPerformanceUIRef.getTraceComboBox().addItemListener(myBTSPerformanceTraceItemListenerRef);
        myBTSPerformanceUIRef.getFormatComboBox().addItemListener(myBTSPerformanceFormatItemListenerRef);

    }

    public byte[] readInputFile(String selectedFile)
    {
        byte[] fileContents = null;
        // A null file name returns null without calling the parser. logParser is set by launchUI,
        // so that must run first.
        if(null!=selectedFile)
        fileContents = logParser.read(selectedFile);
        return fileContents;
    }

    /**
     * This Method is used to handle the both view File log and Upload
     * 
     * @param traceFileByte
     */
    public void handleLogFile(byte[] traceFileByte)
    {
    	EMLogger.logMethodEntry();
    	
        BTSPerformanceTraceItemEnum selectedFileTypeEnum = logParser.extractFileType(traceFileByte);

        File dir = new File(tempBinFile);
        // mkdir creates only the last folder, so the Reports folder must already exist. A missing
        // parent surfaces below as an IOException, which is only logged.
        dir.mkdir();
        // One file per trace type, named after the enum constant: RSSI data goes to RSSI.bin, and
        // each upload of a type overwrites the last one. A null type gives null.bin.
        String filePath = tempBinFile + "\\" + selectedFileTypeEnum + ".bin";
        File file = new File(filePath);
        
        BufferedOutputStream bos = null;

        try
        {
            // Checking If The File Exists At The Specified Location Or Not
            if (file.exists())
            {
                // The result of delete is ignored. Opening the stream with append false truncates
                // the file anyway, so a successful open always starts from an empty file.
                if(!file.delete())
                {
                    //Do Nothing
                }
            }
            else
                file.createNewFile();
            
            bos = new BufferedOutputStream(new FileOutputStream(filePath, false));
     
            bos.write(traceFileByte);

        } catch (IOException ex)
        {
        	// A failed write is only logged; parsing and the model update below still run on the
        	// in-memory bytes.
        	EMLogger.logError("IOException occured...."+ex.getMessage());
        }
        finally
        {
            try
        	{
		        if (bos != null)
		            bos.close();
			}
		    catch (IOException e)
			{
		    	EMLogger.logError("Exception occured while closing resources..."+e.getStackTrace().toString());
			}
        }


        // A null result from the parser means no usable records; the model and view are then left
        // as they were.
        ArrayList<byte[]> records = logParser.extractRecord(traceFileByte);

        if (records != null)
        {
            // Update the Model
            myUIHandlerRef = (ModelPopulator) myHandlerMap.get(selectedFileTypeEnum);

            try
            {
                // A type with no handler in the map skips the model update, but the view is still
                // refreshed below.
                if (myUIHandlerRef != null)
                {
                    myUIHandlerRef.updateModel(records);
                }
            } catch (ClassNotFoundException e)
            {
            	EMLogger.logError(" Class is not Found ");
                e.printStackTrace();
            }

            triggerUIRefresh(selectedFileTypeEnum);

        } else
        {
        	EMLogger.logError("Invalid records or empty Record");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to refresh the UI
     */
    public void triggerUIRefresh(BTSPerformanceTraceItemEnum myTraceItem)
    {

        // update the view only when fetch action performed on view and not from cli
        if ((isUploadInProgressFromCli))
        {
            // In CLI mode neither the view nor the progress dialog is touched.
            return;
        }
        // Update the View
        myUIHandlerReference = (ComboBoxItem) myHandlerMap.get(myTraceItem);
        // Renders the refreshed item with the selected format, then rebuilds the trace list with
        // that item first. For VSWR the final list is VSWR, RSSI, DAC, MHA current, Tx low power
        // alarm, module temperature. Items are matched by description, so the six descriptions
        // must differ. myTraceItem must be a key put by getUIHandler, or the lookup yields null.
        ComboBoxItem formatItem = (ComboBoxItem) this.myBTSPerformanceUIRef.getFormatComboBox().getSelectedItem();
        BTSPerformanceTraceFormat formatHandler = (BTSPerformanceTraceFormat) formatItem;

        formatHandler.handleAction(myUIHandlerReference);

        ArrayList<ComboBoxItem> updatedTraceItemList = new ArrayList<ComboBoxItem>();
        updatedTraceItemList.add(myUIHandlerReference);

        // Each call to getTraceComboBoxModel builds six fresh handlers. Only the first list entry
        // is the handler held in myHandlerMap; the rest are new instances bound to the same view
        // and model.
        for (int i = 0; i < getTraceComboBoxModel().size(); i++)
        {
            if (myUIHandlerReference != null)
            {
                if (!(myUIHandlerReference.getDescription().equals(getTraceComboBoxModel().get(i).getDescription())))
                    updatedTraceItemList.add(getTraceComboBoxModel().get(i));
            }

            // The list is set on every pass while it grows; only the last call, with all six
            // items, is what stays in the combo box.
            myBTSPerformanceUIRef.setTraceItemList(updatedTraceItemList);
        }

        /* Remove progess indication */
        removeProgressIndication();

    }

    /**
     * Disposes the controller
     * 
     * @return EMGeneralConstants
     */
    @Override
    public EMGeneralConstants disposeController()
    {
        // Both view and model must exist. After a CLI-only fetch there is a model but no view, so
        // only the deregistration below runs.
        if (isBTSPerformanceUIExists())
        {
            // Cleanup the view
            myBTSPerformanceUIRef.dispose();
            deregisterListeners();
        }

        // Cleanup the controller
        ControllerRepository.deregister(ControllerId.BTS_PERFORMANCE_CONTROLLER_ID);

        return EMGeneralConstants.SUCCESS;
    }

    private void deregisterListeners()
    {
        // Only the controller's own references are cleared here.
        myFetchButtonActionListenerRef = null;
        mySaveButtonActionListenerRef = null;
        myPrintButtonActionListenerRef = null;
        myHelpButtonActionListenerRef = null;
        myBrowseButtonActionListenerRef = null;
        myBTSPerformanceFormatItemListenerRef = null;
        myBTSPerformanceTraceItemListenerRef = null;

    }

    /**
     * Suspends the controller
     */
    @Override
    public void suspendController()
    {
    	EMLogger.logInfo("This method is not implemented.");
    }

    /**
     * 
     * @return ControllerId
     */
    @Override
    public ControllerId getControllerID()
    {
        return ControllerId.BTS_PERFORMANCE_CONTROLLER_ID;
    }

    /**
     * This method shall be called whenever current state is changed and if the BTS Performance controller
     * is launched.
     * 
     * @param nextState
     * @param trigger
     * @return EMStateTransition
     */
    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
    {
        // The controller never objects to a state change.
        return EMStateTransition.DO_NOT_CARE;
    }

    /**
     * When the state effectively changes in the EM GUI, all relevant subcontrollers must be updated and
     * the component that translates user interaction to commands shall be updated.
     */
    @Override
    public void setState(EMState state)
    {
    	EMLogger.logInfo("This method is not implemented.");
    }

    /**
     * The BTS Performance controller shall return false for this method since it does not need exclusive
     * access for processing functionality.
     * 
     * @return boolean
     */
    @Override
    public boolean isBlockingAllowed()
    {
        return false;
    }

    /**
     * The controller opens the appropriate help page.
     */
    @Override
    public void showF1Help()
    {
        try
        {
            TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_BTS_PERFORMANCE);
        } catch (EMException ex)
        {
        	EMLogger.logError("Exception: can't display help to user:" 
                + ex.getCode());
        }
    }

    public void showProgressIndication() throws EMException
    {
    	EMLogger.logMethodEntry();
        final BTSPerformanceController ctrl = this;

        Runnable showProgress = new Runnable()
        {
            @Override
            public void run()
            {
                // A new dialog is built on the Swing thread for every fetch, replacing the one
                // built in launchUI.
                myProgressDialogUI = new BTSPerformanceProgressBarUI(ctrl);
                EMLogger.logInfo("showProgressIndication: UI Instance GOT");
                EMLogger.logInfo("showProgressIndication: TO SHOW PROGRESS DIALOG");
                myProgressDialogUI.showProgressDialog();
                EMLogger.logInfo("showProgressIndication: PROGRESS DIALOG SHOWN");
            }
        };
        // Returns before the dialog appears; the show runs later on the Swing thread.
        SwingUtilities.invokeLater(showProgress);

        EMLogger.logInfo("Successfully launched progress");
    }

    /**
     * This method is used to request the tracing information of the selected trace item from the EBTS
     * 
     * @param selectedTraceItem
     * @throws EMException
     */
    public void fetchTracingInformation(BTSPerformanceTraceItemEnum selectedTraceItem) throws EMException
    {
        // A fetch from the view ends CLI mode, so the view is refreshed again
        isUploadInProgressFromCli = false;
        // Sending StartTracingCommand To EBTS

        myBuilder.getBTSPerformanceCommandSenderInstance().fetchTracingInformation(selectedTraceItem, this, true);

        // Refresh the view for the selected trace item
        triggerUIRefresh(selectedTraceItem);

        // Log Event.
        try
        {
            // Raised only after the command is sent and the view refreshed; windowClosing reads it
            // to decide whether to ask before closing.
            isUploadInProgress = true;
            ((ApplicationEventLogInterface) ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID)).addEvent(new Event(EventType.EVENT_TYPE_INFO,
                    BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_REQ_SENT_MSG));
            // triggerUIRefresh above already posted removal of the previous dialog, and this show
            // is posted after it. The Swing thread therefore removes the old dialog before showing
            // the new one.
            showProgressIndication();

        } catch (EMException e1)
        {
        	// Only an EMException from the event log or the progress dialog lands here; the
        	// command has already been sent by then.
        	EMLogger.logError("Event not logged in EventWindow", e1);
        }
        EMLogger.logMethodExit();

    }

    /**
     * This method is used to handle fetch tracing information for cli
     * 
     * @param selectedTraceItem
     * @param clibtsPerformanceHandlerRef
     * @throws EMException
     */
    public void fetchTracingInformationCli(BTSPerformanceTraceItemEnum selectedTraceItem, CLIBTSPerformanceHandler clibtsPerformanceHandlerRef) throws EMException
    {
        // The CLI path builds its own model, parser and handler map because launchUI may never
        // have run. The handlers bind to whatever view the field holds at this point, which is
        // null if no view was launched.
        myBTSPerformanceModelRef = myBuilder.getBTSPerformanceDataModel();
      
        logParser = myBuilder.getBTSBtsPerformanceLogFileParser();

        myHandlerMap = getUIHandler();
        // Stored before the command is sent, because every response callback calls this handler
        // while isUploadInProgressFromCli is true.
        this.clibtsPerformanceHandler = clibtsPerformanceHandlerRef;
        // Sending StartTracingCommand To EBTS
        myBuilder.getBTSPerformanceCommandSenderInstance().fetchTracingInformation(selectedTraceItem, this, true);
        // From here on triggerUIRefresh leaves the view and progress dialog alone, and the
        // response callbacks notify the CLI handler.
        isUploadInProgressFromCli = true;
    }

    /**
     * This method is used to save the report for cli
     * 
     * @param selectedTraceItem
     * @param fileSavePath
     * @param fileformats
     * @throws EMException
     */
    public void saveTracingInformationCli(BTSPerformanceTraceItemEnum selectedTraceItem, String fileSavePath, String[] fileformats) throws EMException
    {
        // Needs a map built by fetchTracingInformationCli or launchUI. A trace item with no
        // handler saves nothing and raises nothing.
        myUIHandlerRef = (ModelPopulator) myHandlerMap.get(selectedTraceItem);

        if (myUIHandlerRef != null)
        {
            try
            {
                // One report per requested format. A JRException ends the whole loop, so formats
                // after the failing one are not saved.
                for(int i = 0; i<fileformats.length; i++)
                {
                    String fileformat = fileformats[i];
                    
                    // The format is appended to the path as given, then its dots are stripped to
                    // form the report type. For example, path \out\rssi with .pdf writes
                    // \out\rssi.pdf as type pdf.
                    File file = new File(fileSavePath + fileformat);
                    fileformat = fileformat.replace(".", "");
                    myUIHandlerRef.saveReportCli(file.getPath(), fileformat.replace("\\.", ""));
                }

            } catch (JRException e)
            {
            	EMLogger.logError("Error while saving report for cli", e);

            }
        }
    }

    /**
     * isBTSPerformanceUIExists
     * 
     */
    private boolean isBTSPerformanceUIExists()
    {
        if (null != myBTSPerformanceUIRef && null != myBTSPerformanceModelRef)
        {
            return true;
        } else
            return false;

    }

    /**
     * Timeouts are ignored by this controller.
     */
    @Override
    public void handleTimeOut(TimeOutData myTimeOutData)
    {

    }

    @Override
    public void processTracingByteArray(byte[] traceLogByteArray)
    {
        // The bin file is written and the model updated before the CLI handler is told, so a save
        // triggered by that notice sees the new data.
        handleLogFile(traceLogByteArray);
        if (isUploadInProgressFromCli)
            clibtsPerformanceHandler.notifyTraceFileUpload();

    }

    /**
     * This method will be invoked by responseProcessor; it displays the NACK for a file upload reference
     * 
     * @param ackNack
     * @param referenceNo
     */
    @Override
    public void processACKNACK(String ackNack, short referenceNo)
    {
        // Only the file upload reference shows the NACK; other references get only the button
        // reset below. The constant is narrowed to short to compare with referenceNo.
        if (referenceNo == (short) EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal())
        {
            /** NACK is received from the response processor */
            displayNACK(ackNack);
        }

        // Runs for every ACK or NACK and resets the fetch button when a view exists.
        if (myBTSPerformanceUIRef != null)
        {
            myBTSPerformanceUIRef.getRefreshBtn().setText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_BUTTON);
            myBTSPerformanceUIRef.getRefreshBtn().setToolTipText(BTSPerformanceConstants.BTS_PERFORMANCE_FETCH_TOOLTIP_TEXT);
        }

        if (isUploadInProgressFromCli)
            clibtsPerformanceHandler.notifyACKNACK();
    }

    /**
     * This method is called by responseProcessor to display NAK string
     * 
     * @param nackString
     */
    public void displayNACK(String nackString)
    {
    	EMLogger.logMethodEntry();

        //  To Remove progress dialog while displaying NACK
        if (myProgressDialogUI != null)
            removeProgressIndication();

        // Log Event
        if (nackString != null)
        {
            BTSPerformanceUtil.logEvent(EventType.EVENT_TYPE_INFO, BTSPerformanceConstants.EVENT_RECEIVED_NACK_FOR_UPLOAD_TRACING_LOG_FILE_FROM_BTS);

            // Popup error window

            try
            {
                // Follows showErrorPopup(desc, alertTitle, dialogTitle): the heading goes in as
                // desc and the NACK text as alertTitle.
                myBuilder.showErrorPopup(myBuilder.getMessage(ResourceBundleType.BTS_PERFORMANCE_NACK_HEADING), nackString, myBuilder.getMessage(ResourceBundleType.BTS_PERFORMANCE_NACK_REASON));
            } catch (EMException e)
            {
            	EMLogger.logError("Error in Popup", e);
            }

        } else
        {
        	// A null text is only logged, with no popup; the progress dialog was still removed
        	// above.
        	EMLogger.logError("NACK Message Not Received   from ResponseProcessor");
        }

        EMLogger.logMethodExit();

    }

    /**
     * To handle the Updation of progress bar of download.
     * 
     * @param uploadedFileSize
     * @param totalFileSize
     */
    @Override
    public void updateProgressBar(long uploadedFileSize, long totalFileSize)
    {

        // Updates that arrive while no dialog is open, as in the CLI path or after removal, are
        // dropped.
        if (myProgressDialogUI != null)
            myProgressDialogUI.updateProgressBar(uploadedFileSize, totalFileSize);

    }

    public void windowClosing(WindowEvent e)
    {
        // Without an upload started from the view, the window closes without asking.
        if (isUploadInProgress == true)
        {
            if (confirmExit() == true)
            {
                doClose();
                removeProgressIndication();
            } else
            {
                return;
            }
        } else
            doClose();

    }

    private void doClose()
    {

    }

    /**
     * Removes the progress dialog on the event dispatch thread
     */
    public void removeProgressIndication()
    {
    	// Removal is posted through the builder so it can be substituted. The null check runs on
    	// the Swing thread because the dialog may already be gone when the task runs.
    	EMLogger.logMethodEntry();
        Runnable removeProgress = new Runnable()
        {
            @Override
            public void run()
            {
                if (myProgressDialogUI != null)
                {
                	EMLogger.logInfo("removeProgressIndication: BEFORE REMOVED");
                    myProgressDialogUI.removeProgressDialog();
                    EMLogger.logInfo("removeProgressIndication: REMOVED");
                    // Clearing the field makes updateProgressBar a no-op until a new dialog is
                    // shown.
                    myProgressDialogUI = null;
                    EMLogger.logInfo("removeProgressIndication: DESTROYED");
                }
             
            }
        };
        myBuilder.invokeLater(removeProgress);
        EMLogger.logMethodExit();
    }

    /**
     * Triggered by window deactivate
     * 
     */
    public void windowDeactivated(WindowEvent e)
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logInfo("windowDeactivated method called");
    	EMLogger.logMethodExit();
    }

    /**
     * Triggered by window deicon
     * 
     */
    public void windowDeiconified(WindowEvent e)
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logInfo("windowDeiconified method called");
    	EMLogger.logMethodExit();
    }

    /**
     * Triggered by window icon
     * 
     */
    public void windowIconified(WindowEvent e)
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logInfo("windowIconified method called");
    	EMLogger.logMethodExit();
    }

    /**
     * Triggered by window open
     * 
     */
    public void windowOpened(WindowEvent e)
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logInfo("windowOpened method called");
    	EMLogger.logMethodExit();
    }

    /**
     * Triggered by window activation
     * 
     */
    public void windowActivated(WindowEvent e)
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logInfo("windowActivated method called");
    	EMLogger.logMethodExit();
    }

    /**
     * Triggered by window closed
     * 
     */
    public void windowClosed(WindowEvent e)
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logInfo("windowClosed method called");
    	EMLogger.logMethodExit();
    }

    /**
     * Asks the user to confirm exiting while an upload is in progress
     * 
     * @return false only if the No option was chosen
     */
    private boolean confirmExit()
    {
        String resultStr = null;
        try
        {
            resultStr = myBuilder.showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.BTS_PERFORMANCE_ERROR_POPUP_TITLE), myBuilder.getMessage(ResourceBundleType.BTS_PERFORMANCE_UPLOADING_EXIT_DESCR),
                    myBuilder.getMessage(ResourceBundleType.BTS_PERFORMANCE_POPUP_TITLE), myBuilder.getMessage(ResourceBundleType.BTS_PERFORMANCE_UPLOADING_EXIT_YES_OPTION), myBuilder.getMessage(ResourceBundleType.BTS_PERFORMANCE_UPLOADING_EXIT_NO_OPTION));

            // Only a result equal to the BTS performance no-option text returns false. Any other answer,
            // or an EMException while building the dialog, counts as Yes.
            if (resultStr.equals(myBuilder.getMessage(ResourceBundleType.BTS_PERFORMANCE_UPLOADING_EXIT_NO_OPTION)))
            {
                // It means click on No Button
                return false;
            }
        } catch (EMException e)
        {
        	EMLogger.logError("Fetch from Resource Bundle failed" + e.getMessage());
        }

        return true;

    }

    /**
     * BTS Performance Controller builder class used for instantiation of actual classes.
     */
    public class BTSPerformanceControllerBuilder implements BTSPerformanceBuilderInterface
    {

        /**
         * @return ControllerInterface
         * @throws EMException
         */
      
        @Override
        public ControllerInterface getEventControllerInstance() throws EMException
        {
        	EMLogger.logMethodEntry();
        	EMLogger.logMethodExit();
            return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
           
        }

        /**
         * This method is used to instantiate BTS Performance UI instance.
         */
        @Override
        public BTSPerformanceUI getBTSPerformanceUIRef()
        {
            // Caches into the controller's own field, so repeated calls return the same view until
            // it is cleared.
            if (null == myBTSPerformanceUIRef)
            {
                // invokeAndWait cannot be called from the Swing thread. On that thread the view is
                // built directly; from any other thread it is built on the Swing thread while the
                // caller waits.
                if (SwingUtilities.isEventDispatchThread())
                {
                    myBTSPerformanceUIRef = new BTSPerformanceUI();
                } else
                {
                    Runnable doRun = new Runnable()
                    {
                        @Override
                        public void run()
                        {

                            myBTSPerformanceUIRef = new BTSPerformanceUI();
                        }
                    };

                    try
                    {
                        // If the wait is interrupted or construction throws, the error is logged
                        // and the field may still be null on return.
                        SwingUtilities.invokeAndWait(doRun);
                    } catch (InterruptedException ex)
                    {
                    	EMLogger.logError( ex.getStackTrace().toString(), ex);
                    } catch (InvocationTargetException ex)
                    {
                    		EMLogger.logError( ex.getStackTrace().toString(), ex);
                    }

                }
            }
            return myBTSPerformanceUIRef;
        }

        /**
         * This method is used to instantiate BTS Performance data model instance.
         */
        @Override
        public BTSPerformanceDataModel getBTSPerformanceDataModel()
        {
            // A new model per call; launchUI keeps the first one, while each CLI fetch replaces
            // it.
            return new BTSPerformanceDataModel();
        }

        /**
         * This method is used to instantiate FetchButtonActionListener instance.
         */

        @Override
        public FetchButtonActionListener getFetchButtonActionListener(BTSPerformanceController myBTSPerformanceControllerRef, BTSPerformanceUI myBTSPerformanceUIRef)
        {
            return new FetchButtonActionListener(myBTSPerformanceControllerRef, myBTSPerformanceUIRef);
        }

        /**
         * This method is used to instantiate SaveButtonActionListener instance.
         */
        @Override
        public SaveButtonActionListener getSaveButtonActionListener(BTSPerformanceController myBTSPerformanceControllerRef, BTSPerformanceUI myBTSPerformanceUIRef)
        {
            return new SaveButtonActionListener(myBTSPerformanceControllerRef, myBTSPerformanceUIRef);
        }

        /**
         * This method is used to instantiate PrintButtonActionListener instance.
         */
        @Override
        public PrintButtonActionListener getPrintButtonActionListener(BTSPerformanceController myBTSPerformanceControllerRef, BTSPerformanceUI myBTSPerformanceUIRef)
        {
            return new PrintButtonActionListener(myBTSPerformanceControllerRef, myBTSPerformanceUIRef);
        }

        /**
         * This method is used to instantiate HelpButtonActionListener instance.
         */
        @Override
        public HelpButtonActionListener getHelpButtonActionListener()
        {
            return new HelpButtonActionListener();
        }

        /**
         * This method is used to instantiate BrowseButtonActionListener instance.
         */
        @Override
        public BrowseButtonActionListener getBrowseButtonActionListener(BTSPerformanceController myBTSPerformanceControllerRef)
        {
            return new BrowseButtonActionListener(myBTSPerformanceControllerRef);
        }

        /**
         * This method is used to instantiate BTSPerformanceTraceItemListener instance.
         */
        @Override
        public BTSPerformanceTraceItemListener getBTSPerformanceTraceItemListener(BTSPerformanceUI myBTSPerformanceUIRef)
        {
            return new BTSPerformanceTraceItemListener(myBTSPerformanceUIRef);
        }

        /**
         * This method is used to instantiate BTSPerformanceFormatItemListener instance.
         */
        @Override
        public BTSPerformanceFormatItemListener getBTSPerformanceFormatItemListener(BTSPerformanceUI myBTSPerformanceUIRef)
        {
            return new BTSPerformanceFormatItemListener(myBTSPerformanceUIRef);
        }

        /**
         * This method is used to instantiate RSSIUIHandler instance.
         */
        @Override
        public RSSIUIHandler getRSSIUIHandler(BTSPerformanceUI myBTSPerformanceUIRef, BTSPerformanceDataModel myBTSPerformanceModelRef)
        {
            return new RSSIUIHandler(myBTSPerformanceUIRef, myBTSPerformanceModelRef);
        }

        /**
         * This method is used to instantiate VSWRUIHandler instance.
         */
        @Override
        public VSWRUIHandler getVSWRUIHandler(BTSPerformanceUI myBTSPerformanceUIRef, BTSPerformanceDataModel myBTSPerformanceModelRef)
        {
            return new VSWRUIHandler(myBTSPerformanceUIRef, myBTSPerformanceModelRef);
        }

        /**
         * This method is used to instantiate DACUIHandler instance.
         */
        @Override
        public DACUIHandler getDACUIHandler(BTSPerformanceUI myBTSPerformanceUIRef, BTSPerformanceDataModel myBTSPerformanceModelRef)
        {
            return new DACUIHandler(myBTSPerformanceUIRef, myBTSPerformanceModelRef);
        }

        /**
         * This method is used to instantiate MHACurrentConsumptionUIHandler instance.
         */
        @Override
        public MHACurrentConsumptionUIHandler getMHACurrentConsumptionUIHandler(BTSPerformanceUI myBTSPerformanceUIRef, BTSPerformanceDataModel myBTSPerformanceModelRef)
        {
            return new MHACurrentConsumptionUIHandler(myBTSPerformanceUIRef, myBTSPerformanceModelRef);
        }

        /**
         * This method is used to instantiate ModuleTemperatureUIHandler instance.
         */
        @Override
        public ModuleTemperatureUIHandler getModuleTemperatureUIHandler(BTSPerformanceUI myBTSPerformanceUIRef, BTSPerformanceDataModel myBTSPerformanceModelRef)
        {

            return new ModuleTemperatureUIHandler(myBTSPerformanceUIRef, myBTSPerformanceModelRef);
        }

        /**
         * This method is used to instantiate TxLowPowerAlarmUIHandler instance.
         */
        @Override
        public TxLowPowerAlarmUIHandler getTxLowPowerAlarmUIHandler(BTSPerformanceUI myBTSPerformanceUIRef, BTSPerformanceDataModel myBTSPerformanceModelRef)
        {

            return new TxLowPowerAlarmUIHandler(myBTSPerformanceUIRef, myBTSPerformanceModelRef);
        }

        @Override
        public BTSPerformanceProgressBarUI getProgressDialogUIInstance(BTSPerformanceController ctrlRef)
        {
        	 EMLogger.logMethodEntry();
        	 EMLogger.logMethodExit();
            return new BTSPerformanceProgressBarUI(ctrlRef);
        }

        @Override
        public BTSPerformanceCommandSender getBTSPerformanceCommandSenderInstance()
        {
        	 EMLogger.logMethodEntry();
        	 EMLogger.logMethodExit();
            // A new sender per call, so each fetch gets its own;
            // btsPerformanceCommandSenderInstance is not used for this.
            return new BTSPerformanceCommandSender();
        }

        @Override
        public String getMessage(ResourceBundleType string)
        {
        	EMLogger.logMethodEntry();
        	EMLogger.logMethodExit();
            return BTSPerformanceUtil.getFromResourceBundle(string);
        }

        @Override
        public void showErrorPopup(String desc, String alertTitle, String dialogTitle) throws EMException
        {
        	EMLogger.logMethodEntry();
        	
            // The first two arguments change places here, because Popup.errorDialog takes
            // alertTitle first and then desc.
            Popup.errorDialog(alertTitle, desc, dialogTitle);
            
            EMLogger.logMethodExit();

        }

        @Override
        public String showConfirmationPopup(String alertTitle, String description, String dialogTitle, String yesButtonName, String noButtonName) throws EMException
        {
        	EMLogger.logMethodEntry();
        	
            String retValue = Popup.confirmationDialog(alertTitle, description, dialogTitle, yesButtonName, noButtonName);
            EMLogger.logMethodExit();
            
            return retValue;
	    }

        @Override
        public void invokeLater(Runnable r)
        {
        	EMLogger.logMethodEntry();
            // Posts r to the Swing thread and returns at once.
            SwingUtilities.invokeLater(r);
            EMLogger.logMethodExit();
	    }

        @Override
        public BTSPerformanceLogFileParser getBTSBtsPerformanceLogFileParser()
        {
            // A new parser per call; launchUI and the CLI fetch each replace logParser with one.
            return new BTSPerformanceLogFileParser();
        }

    }

    public interface BTSPerformanceBuilderInterface
    {

        /**
         * 
         * @return ControllerInterface
         */
       
        public ControllerInterface getEventControllerInstance() throws EMException;

        /**
         * This Abstract method is used to instantiate UI instance.
         * 
         * @return
         */
        public BTSPerformanceUI getBTSPerformanceUIRef();

        /**
         * This Abstract method is used to instantiate BTSPerformanceDataModel instance.
         * 
         * @return
         */
        public BTSPerformanceDataModel getBTSPerformanceDataModel();

        /**
         * This Abstract method is used to instantiate FetchButtonActionListener instance.
         * 
         * @return
         */
        public FetchButtonActionListener getFetchButtonActionListener(BTSPerformanceController myBTSPerformanceControllerRef, BTSPerformanceUI myBTSPerformanceUIRef);

        /**
         * This Abstract method is used to instantiate PrintButtonActionListener instance.
         * 
         * @return
         */
        public PrintButtonActionListener getPrintButtonActionListener(BTSPerformanceController myBTSPerformanceControllerRef, BTSPerformanceUI myBTSPerformanceUIRef);

        /**
         * This Abstract method is used to instantiate SaveButtonActionListener instance.
         * 
         * @return
         */
        public SaveButtonActionListener getSaveButtonActionListener(BTSPerformanceController myBTSPerformanceControllerRef, BTSPerformanceUI myBTSPerformanceUIRef);

        /**
         * This Abstract method is used to instantiate BrowseButtonActionListener instance.
         * 
         * @return
         */
        public BrowseButtonActionListener getBrowseButtonActionListener(BTSPerformanceController myBTSPerformanceControllerRef);

        /**
         * This Abstract method is used to instantiate HelpButtonActionListener instance.
         * 
         * @return
         */
        public HelpButtonActionListener getHelpButtonActionListener();

        /**
         * This Abstract method is used to instantiate BTSPerformanceTraceItemListener instance.
         * 
         * @return BTSPerformanceTraceItemListener
         */
        public BTSPerformanceTraceItemListener getBTSPerformanceTraceItemListener(BTSPerformanceUI myBTSPerformanceUIRef);

        /**
         * This Abstract method is used to instantiate BTSPerformanceFormatItemListener instance.
         * 
         * @return BTSPerformanceFormatItemListener
         */
        public BTSPerformanceFormatItemListener getBTSPerformanceFormatItemListener(BTSPerformanceUI myBTSPerformanceUIRef);

        /**
         * This Abstract method is used to instantiate RSSIUIHandler instance.
         * 
         * @return RSSIUIHandler
         */
        public RSSIUIHandler getRSSIUIHandler(BTSPerformanceUI myBTSPerformanceUIRef, BTSPerformanceDataModel myBTSPerformanceModelRef);

        /**
         * This Abstract method is used to instantiate VSWRUIHandler instance.
         * 
         * @return
         */
        public VSWRUIHandler getVSWRUIHandler(BTSPerformanceUI myBTSPerformanceUIRef, BTSPerformanceDataModel myBTSPerformanceModelRef);

        /**
         * This Abstract method is used to instantiate DACUIHandler instance.
         * 
         * @return
         */
        public DACUIHandler getDACUIHandler(BTSPerformanceUI myBTSPerformanceUIRef, BTSPerformanceDataModel myBTSPerformanceModelRef);

        /**
         * This Abstract method is used to instantiate MHACurrentConsumptionUIHandler instance.
         * 
         * @return
         */
        public MHACurrentConsumptionUIHandler getMHACurrentConsumptionUIHandler(BTSPerformanceUI myBTSPerformanceUIRef, BTSPerformanceDataModel myBTSPerformanceModelRef);

        /**
         * This Abstract method is used to instantiate ModuleTemperatureUIHandler instance.
         * 
         * @return
         */
        public ModuleTemperatureUIHandler getModuleTemperatureUIHandler(BTSPerformanceUI myBTSPerformanceUIRef, BTSPerformanceDataModel myBTSPerformanceModelRef);

        /**
         * This Abstract method is used to instantiate TxLowPowerAlarmUIHandler instance.
         * 
         * @return
         */
        public TxLowPowerAlarmUIHandler getTxLowPowerAlarmUIHandler(BTSPerformanceUI myBTSPerformanceUIRef, BTSPerformanceDataModel myBTSPerformanceModelRef);

        public BTSPerformanceProgressBarUI getProgressDialogUIInstance(BTSPerformanceController ctrlRef);

        public BTSPerformanceCommandSender getBTSPerformanceCommandSenderInstance();

        public String getMessage(ResourceBundleType string);

        public void showErrorPopup(String desc, String alertTitle, String dialogTitle) throws EMException;

        public String showConfirmationPopup(String alertTitle, String description, String dialogTitle, String yesButtonName, String noButtonName) throws EMException;

        public void invokeLater(Runnable r);

        public BTSPerformanceLogFileParser getBTSBtsPerformanceLogFileParser();

    }

    @Override
    public void processInvalidResponse()
    {
        // The progress dialog is removed before the popup, and the CLI handler is told after the
        // popup call.
        removeProgressIndication();
         displayPopup();

        if (isUploadInProgressFromCli)
            clibtsPerformanceHandler.notifyInvalidResponse();
    }

    /**
     * This method is used to displayPopup
     */
    protected void displayPopup()
    {
    	EMLogger.logMethodEntry();
        try
        {

            myBuilder.showErrorPopup(myBuilder.getMessage(ResourceBundleType.BTS_PERFORMANCE_INVALID_TRACE_DATA_MSG), myBuilder.getMessage(ResourceBundleType.BTS_PERFORMANCE_ERROR_TRACE_POPUP_TITLE),
                    myBuilder.getMessage(ResourceBundleType.BTS_PERFORMANCE_NACK_REASON));

        } catch (EMException e)
        {
        	EMLogger.logError("Error in Popup", e);
        }
        EMLogger.logMethodEntry();
    }

}
