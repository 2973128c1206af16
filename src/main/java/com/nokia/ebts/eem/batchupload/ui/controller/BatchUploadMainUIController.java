/*
 * Drives the batch upload screen. It builds the view, registers itself as the listener on the
 * view's buttons, fields, spinners and date pickers, and checks input as the user edits. On Start
 * it turns the form into a BatchUploadInput and a Schedule and hands them to the batch upload
 * service. Progress comes back through the message broker: update sorts each message by type into
 * handlers that move the progress bar, the success count, the upload table and the enabled state
 * of the form. Two java.util.Timer threads run beside the Swing thread, one refreshing the time
 * left until the next run every minute and one closing out a stop request after a fixed wait.
 * launchUI must run before the listeners and most message handlers, since they read the view,
 * validator and validation action it creates.
 */
package com.nokia.ebts.eem.batchupload.ui.controller;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.batchupload.btslist.BtsListConfigReadException;
import com.nokia.ebts.eem.batchupload.btslist.datamodel.ConnectionData;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadInput;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadLog;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadStatus;
import com.nokia.ebts.eem.batchupload.datamodel.UploadContext;
import com.nokia.ebts.eem.batchupload.datamodel.UploadLog;
import com.nokia.ebts.eem.batchupload.datamodel.UploadState;
import com.nokia.ebts.eem.batchupload.factory.ExternalFactory;
import com.nokia.ebts.eem.batchupload.factory.InternalFactory;
import com.nokia.ebts.eem.batchupload.history.HistoryException;
import com.nokia.ebts.eem.batchupload.history.HistoryManager;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessage;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessageBroker;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessageType;
import com.nokia.ebts.eem.batchupload.schedule.InvalidScheduleException;
import com.nokia.ebts.eem.batchupload.schedule.Schedule;
import com.nokia.ebts.eem.batchupload.schedule.ScheduleManager;
import com.nokia.ebts.eem.batchupload.schedule.ValidationError;
import com.nokia.ebts.eem.batchupload.service.BatchUploadService;
import com.nokia.ebts.eem.batchupload.service.InvalidBtsListException;
import com.nokia.ebts.eem.batchupload.service.InvalidUploadDirectoryException;
import com.nokia.ebts.eem.batchupload.ui.datamodel.BatchUploadRowData;
import com.nokia.ebts.eem.batchupload.ui.datamodel.BatchUploadSaveData;
import com.nokia.ebts.eem.batchupload.ui.datamodel.BatchUploadTableModel;
import com.nokia.ebts.eem.batchupload.ui.view.BatchUploadMainUI;
import com.nokia.ebts.eem.batchupload.ui.view.BatchUploadTitleBarUI;
import com.nokia.ebts.eem.batchupload.ui.view.StopUploadUI;
import com.nokia.ebts.eem.batchupload.util.BatchUploadHelperUtil;
import com.nokia.ebts.eem.batchupload.util.DateUtil;
import com.nokia.ebts.eem.batchupload.util.Observer;
import com.nokia.ebts.eem.batchupload.validation.ValidationAction;
import com.nokia.ebts.eem.batchupload.validation.ValidationField;
import com.nokia.ebts.eem.batchupload.validation.ValidationResult;
import com.nokia.ebts.eem.batchupload.validation.ValidationResultCode;
import com.nokia.ebts.eem.batchupload.validation.Validator;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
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
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDatePicker;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.guiutil.ThreeBtnDialog;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.report.ReportUIHelper;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This class is main class for Batch Upload UI.
 * It listens to all events and performs subsequent action based on the events
 * 
 */

public class BatchUploadMainUIController implements ControllerInterface,Observer,ActionListener,FocusListener,ItemListener,KeyListener,ChangeListener
{
	
	/**
	 * Factory for the view, file choosers and file filters, and the wrapper for deferred EDT
	 * tasks; it is created in the constructor, so it exists before launchUI needs it.
	 */
	private BatchUploadUIControllerBuilder myBuilder = null;
	//Variable to store current state of controller
	volatile protected EMState myEMState = null;
	// Title bar UI for Batchupload UI
	private BatchUploadTitleBarUI myBatchUploadTitleBarUI = null;
	//Main Batch Upload UI 
	private BatchUploadMainUI myBatchUploadUI = null;
	// Batch Upload service
	private BatchUploadService myBatchUploadService;
	// Schedule Manager 
	private ScheduleManager myScheduleManager;
	// History Manager
	private HistoryManager myHistoryManager;
	// Batch Upload History UI
	private BatchUploadHistoryUIController myBatchUploadHistoryUIController = null;
	
	/**
	 * Report templates are resolved once per controller instance. The detailed template is used
	 * when saving history from the close dialog; the summary template is used by the Save and
	 * Print commands.
	 */
	final String reportTemplate = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.BATCH_UPLOAD_REPORT_TEMPLATE);
	final String reportSummaryTemplate = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.BATCH_UPLOAD_SUMMARY_REPORT_TEMPLATE);
	/**
	 * Replaced by the current status's upload log each time a batch upload completes.
	 */
	private List<UploadLog> dataSource = new ArrayList<UploadLog>();
	/**
	 * Rebuilt by getData before every Save or Print, always holding exactly one record.
	 */
	private ArrayList<BatchUploadSaveData> batchUploadSaveData;
	
	/**
	 * Count of uploads that finished successfully in the current run; reset on start, on a new
	 * batch and when all schedules are over, and pushed into the service's status after each
	 * success.
	 */
	private int successfulUploads = 0;
	/**
	 * Count of finished uploads, both passed and failed, that drives the progress bar against
	 * getTotalConnections; reset to zero whenever a run starts, completes or stops.
	 */
	private int progress = 0;
	/**
	 * Set to the default reports path by initializeOutputDirectory and overwritten by
	 * openOutputFileDialog with whatever that dialog returns; getData copies it into the summary
	 * report.
	 */
	private String myOutputDir;
	/**
	 * Modal notice shown while a stop waits for the current upload; it is hidden and disposed when
	 * a stopped message arrives or when its close button is pressed.
	 */
	private StopUploadUI myStopUploadUI;
	
	/**
	 * Holds the description of the validation error last written to the error label by
	 * showValidationError.
	 */
	private String errorMessage = null;
	
	// Variable to store reference of Validator and Validation Action, Validator includes methods for validation and ValidationAction includes methods for displaying error
	
	private Validator validator;
	/**
	 * Created anew on every launchUI for the current view, so its error labels and stored results
	 * belong to that view.
	 */
	private ValidationAction validationAction;
	
	// 30 seconds of wait time is defined for stopping Batch upload
	
	private static final long STOP_UPLOAD_UI_WAIT_TIME = 30000;
	/**
	 * Fires once a minute to refresh the next-schedule label. A new Timer is made on each Start;
	 * it is cancelled on Stop, on errors, on stopped messages and when all schedules are over.
	 */
	private Timer myTimeLeftForNextScheduleTimer;
	/**
	 * One-shot timer armed by Stop while an upload is still in progress; Start cancels it so a
	 * late firing cannot reset the form of a new run.
	 */
	private Timer myStopUploadTimer;
	
	
	/**
	 * Constructor to initialize the reference to itself.
	 * 
	 * @param key This parameter specifies the common controller key.
	 */
	
	public BatchUploadMainUIController(ControllerRepository.ControllerKey key) 
	{
		EMLogger.logMethodEntry();
		// The controller key is not kept; only the builder is set up here, and all view objects
		// wait for launchUI.
		myBuilder = new BatchUploadUIControllerBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * Disposes the BatchUpload controller.
	 * @return EMGeneralConstants
	 * 
	 */
		
	@Override
	public EMGeneralConstants disposeController() 
	{
		// Nothing is released here; views are torn down by suspendController or
		// disposeBatchUploadUI instead.
		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * This method returns the controller ID of BatchUpload controller
	 * @return ControllerId Type
	 */
	
	@Override
	public ControllerId getControllerID() 
	{
		EMLogger.logMethodExit();
		return ControllerId.BATCH_UPLOAD_UICONTROLLER_ID;
	}

	/**
	 * This method initializes the batch upload UI controller with current state
	 * @param currState Current application state
	 * @throws EMException 
	 */
	
	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException 
	{
		EMLogger.logMethodEntry();
		// The state is kept so setState can later forward connection changes to the batch upload
		// service through the broker.
		myEMState = currState;
		EMLogger.logMethodExit();
	}

	@Override
	public boolean isBlockingAllowed() 
	{
		// Always returns true, for every caller and state.
		return true;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) 
	{
		// Every transition is allowed, whatever the next state or trigger.
		return EMStateTransition.ALLOWED;
	}

	/**
	 * This method is used to launch Batch Upload UI operations
	 * which creates object of batchupload ui, and various listener which starts listening to particular events
	 *   
	 * @param menuItem menuItem corresponding to batch upload operations
	 * @return JComponent[] Array of components to be used for rendering the batch upload UI
	 */
	
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem) 
	{
		EMLogger.logMethodEntry();
		JComponent components[] = null;
		// The service comes from the factory on every launch and is registered with the broker
		// together with this controller, so broker messages reach both; the broker is initialized
		// before either registration.
		myBatchUploadService = ExternalFactory.getBatchUploadService();
		BatchUploadMessageBroker batchUploadMsgBroker = BatchUploadMessageBroker.getInstance();
		// initialize runs before the registrations so both registrations are made on the broker
		// after this launch's initialization.
		batchUploadMsgBroker.initialize();
		batchUploadMsgBroker.register(myBatchUploadService);
		batchUploadMsgBroker.register(this);
		// Create new instance of Batch Upload title bar
		
		if (null == myBatchUploadTitleBarUI) {
			// The title bar is given this controller and is reused across launches once created.
			myBatchUploadTitleBarUI = new BatchUploadTitleBarUI(this);
		}
		
		// Invokes method which creates new instance of batch upload main UI
		
		if (null == myBatchUploadUI) 
		{
			/*
			 * Precondition: GUI Objects should be created in Swing
			 * event dispatch thread.
			 */
			if (SwingUtilities.isEventDispatchThread()) 
			{
				// Already on the event dispatch thread, so the view can be built directly.
				myBatchUploadUI = myBuilder.getBatchUploadUI();
			} else 
			{
				// Create the UI on the event dispatch thread and wait for it.
				Runnable doRun = new Runnable() 
				{
					@Override
					public void run() 
					{
						myBatchUploadUI = myBuilder.getBatchUploadUI();
					}
				};
				try 
				{
					// invokeAndWait blocks until the view exists, so the code below never sees a
					// null view; if the wait is interrupted or the builder throws, the error is
					// only logged.
					SwingUtilities.invokeAndWait(doRun);
				} catch (InterruptedException e) 
				{
					EMLogger.logError(e.getStackTrace().toString(), e);
				} catch (InvocationTargetException e) 
				{
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
			
		}
			
			// Creates new instance of ValidationAction,used for displaying error
			
			validationAction = new ValidationAction(myBatchUploadUI);
			
			// Creates new instance of Validator and calls method associated with it for validation
			
			validator = new Validator();
			
			// The table model is set before initGUI so the view starts with its empty rows, and
			// initializeHistory must follow so myHistoryManager is ready for Start, Close and the
			// report commands.
			initializeTableModels();
			myBatchUploadUI.initGUI();
			initializeHistory();
			// The host screen places the main view first and the title bar second.
			components = new JComponent[2];
			/*
			 * Passing array of components to the main view, main view adds those
			 * components' view in the screen.
			 */
			components[0] = myBatchUploadUI;
			components[1] = myBatchUploadTitleBarUI;
			// One controller instance handles every action, focus, key, item and change event; the
			// handlers below tell sources apart by identity against the view's getters.
			myBatchUploadUI.getMyPlatyBrowseBtn().addActionListener(this);
			myBatchUploadUI.getMyPlatyOutputBtn().addActionListener(this);
			myBatchUploadUI.getPlatyStartBtn().addActionListener(this);
			myBatchUploadUI.getPlatyStopBtn().addActionListener(this);
			myBatchUploadUI.getPlatyCloseBtn().addActionListener(this);
			myBatchUploadUI.getPlatyHistoryBtn().addActionListener(this);
			// Add action listeners for End Date
			myBatchUploadUI.getMyEndDateRadioBtn().addActionListener(this);
			myBatchUploadUI.getMyEndAfterRadioBtn().addActionListener(this);
			myBatchUploadUI.getMyNoEndTimeRadioBtn().addActionListener(this);
			// Adds Listeners for Entire UI, this includes Action Listener, Key Listener, Focus Listener, Item Listeners and Change Listener
			
			myBatchUploadUI.getMyJStartDate().addActionListener(this);
			// Focus on the radio buttons is registered, but focusLost and focusGained only react
			// to the BTS list and output path fields.
			myBatchUploadUI.getMyEndAfterRadioBtn().addFocusListener(this);
			myBatchUploadUI.getMyEndDateRadioBtn().addFocusListener(this);
			myBatchUploadUI.getMyNoEndTimeRadioBtn().addFocusListener(this);
			myBatchUploadUI.getMyPlatyOutputPathTxtFld().addFocusListener(this);
			myBatchUploadUI.getMyPlatyBTSPathTxtFld().addKeyListener(this);
			myBatchUploadUI.getMyPlatyBTSPathTxtFld().addFocusListener(this);
			myBatchUploadUI.getMyPlatyEndAfterTxtFld().addFocusListener(this);
			myBatchUploadUI.getMyPlatyEndAfterTxtFld().addKeyListener(this);
			myBatchUploadUI.getMyJStartDate().addItemListener(this);
			myBatchUploadUI.getMyJEndDate().addItemListener(this);
			myBatchUploadUI.getSpinnerEndTimerHours().addFocusListener(this);
			myBatchUploadUI.getSpinnerStartTimerHours().addFocusListener(this);
			myBatchUploadUI.getSpinnerStartTimerHours().addChangeListener(this);
			myBatchUploadUI.getSpinnerEndTimerHours().addChangeListener(this);
			myBatchUploadUI.getMyJEndDate().addActionListener(this);
			
			
			// Every day check box feeds itemStateChanged, whose final else branch validates the
			// recurring days.
			myBatchUploadUI.getMyMonChkBox().addItemListener(this);
			myBatchUploadUI.getMyTueChkBox().addItemListener(this);
			myBatchUploadUI.getMyWedChkBox().addItemListener(this);
			myBatchUploadUI.getMyThuChkBox().addItemListener(this);
			myBatchUploadUI.getMyFriChkBox().addItemListener(this);
			myBatchUploadUI.getMySatChkBox().addItemListener(this);
			myBatchUploadUI.getMySunChkBox().addItemListener(this);
			
			myBatchUploadUI.getPlatyHelpBtn().addActionListener(this);

			
			// Initializes output diectory with default path
			
			initializeOutputDirectory();
		
			// initializeOutputDirectory has just filled the output path field with the default
			// reports directory, creating it if absent.
			EMLogger.logMethodExit();
			return components;
	}
	
	/**
	 * This method instantiates the values present in the Batch Upload Table as of now they are initialized with empty values  
	 */
	
	private void initializeTableModels()
	{
		EMLogger.logMethodEntry();
		String emptyItem = "";
		BatchUploadTableModel batchUploadTblModel = new BatchUploadTableModel();
		// i runs from 1 to 9, so the table opens with nine rows of empty strings.
		for(int i=1;i<10;i++)
		{
			batchUploadTblModel.addRow(new BatchUploadRowData(emptyItem, emptyItem, emptyItem, emptyItem, emptyItem,""));
		}
		myBatchUploadUI.setBatchUploadTblModel(batchUploadTblModel);
		EMLogger.logMethodExit();
	}
	
	/**
	 * This is the overloaded version of method to launch Batch Upload UI operations.
	 *   
	 * @param menuItem menuItem corresponding to batch upload operations
	 * @param launchContext contains the information that UI Controller needs to launch the View
	 * @return JComponent[] Array of components to be used for rendering the batch upload UI
	 */
	
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) 
	{
		EMLogger.logMethodEntry();
		// Reuses the view built by the first launchUI and returns its scroll pane instead of the
		// view itself; calling this first would fail on the null view.
		JComponent components[] = new JComponent[2];
		components[0] = myBatchUploadUI.getScrollPane();
		components[1] = myBatchUploadTitleBarUI;
		EMLogger.logMethodExit();
		return components;
	}
	
	/**
	 * Action Event listener which listens to events related to start,stop,history,browse etc
	 */
	
	@Override
	public void actionPerformed(ActionEvent actionEvent) 
	{
		EMLogger.logMethodEntry();
		Object source = actionEvent.getSource();
		// Buttons go to actionPerformedForBtn; radio buttons switch the end options; date picker
		// actions are ignored because itemStateChanged covers them; the help button opens help.
		if (source instanceof EMButton) 
		{
 	           actionPerformedForBtn(actionEvent);
		} 
		else if (source instanceof EMDatePicker) 
		{
			// Date picker actions need no handling here
		} 
		else if (source instanceof EMRadioButton) 
		{
			// Recur days are re-enabled first for every end option; only the end-after branch may
			// disable them again.
			enableRecurEvery();
			if (source == myBatchUploadUI.getMyEndDateRadioBtn()) 
			{
				myBatchUploadUI.getMyJEndDate().setEnabled(true);
				myBatchUploadUI.getSpinnerEndTimerHours().setEnabled(true);
				myBatchUploadUI.getMyPlatyEndAfterTxtFld().setEnabled(false);
				
				// Executes validator and decides subsequent action based on specific validation action type
				
				validationAction.clearErrorLabels();
				// The end-date option revalidates the BTS list, the output directory and the end
				// date, and decideValidationAction shows the combined result after the labels were
				// cleared.
				List<ValidationResult> validationResults = validator.validateBtsList(getBatchUploadInput());
				validationResults.addAll(validator.validateOutputDir(getBatchUploadInput()));
				validationResults.addAll(validator.validateEndDate(getBatchUploadSchedule()));
				validationAction.decideValidationAction(validationResults);
				}	
			 else if (source == myBatchUploadUI.getMyEndAfterRadioBtn()) 
			{
				// End-after with one occurrence or fewer disables the day boxes and closes the
				// balloon tip; for example a value of 1 runs once, so recurring days do not apply.
				if(getBatchUploadSchedule().getOccurrences() <= 1)
				{
					disableRecurEvery();
					myBatchUploadUI.getballoonTip().dispose();
				}
				myBatchUploadUI.getMyPlatyEndAfterTxtFld().setEnabled(true);
				myBatchUploadUI.getMyJEndDate().setEnabled(false);
				myBatchUploadUI.getSpinnerEndTimerHours().setEnabled(false);
				
				// Unlike the other two branches, error labels are not cleared before this
				// validation.
				List<ValidationResult> validationResults = validator.validateBtsList(getBatchUploadInput());
				validationResults.addAll(validator.validateOutputDir(getBatchUploadInput()));
				validationResults.addAll(validator.validateEndAfter(myBatchUploadUI,getBatchUploadSchedule()));
				validationAction.decideValidationAction(validationResults);	
			}
			 else if (source == myBatchUploadUI.getMyNoEndTimeRadioBtn()) 
			{
				myBatchUploadUI.getMyPlatyEndAfterTxtFld().setEnabled(false);
				myBatchUploadUI.getMyJEndDate().setEnabled(false);
				myBatchUploadUI.getSpinnerEndTimerHours().setEnabled(false);
				validationAction.clearErrorLabels();
				
				// With no end time, the recurring days are checked instead of an end date or
				// occurrence count.
				List<ValidationResult> validationResults = validator.validateBtsList(getBatchUploadInput());
				validationResults.addAll(validator.validateOutputDir(getBatchUploadInput()));
				validationResults.addAll(validator.validateRecurEvery(getBatchUploadSchedule()));
				validationAction.decideValidationAction(validationResults);			}
		} 
		else if (source instanceof EMHelpButton)
		{
			showF1Help();
		}

		EMLogger.logMethodExit();
	}
	
	/**
	 *Method which is called when some event is associated with JButton
	 */

	private void actionPerformedForBtn(ActionEvent actionEvent) 
	{
		EMLogger.logMethodEntry();
		// Browse and output buttons validate their own field right after the dialog, so a newly
		// chosen path is checked at once.
		if (actionEvent.getSource() == myBatchUploadUI.getMyPlatyBrowseBtn()) 
		{
			handleBrowseBtnEvent();
			List<ValidationResult> validationResults = validator.validateBtsList(getBatchUploadInput());
			validationAction.decideValidationAction(validationResults);
		}
		else if (actionEvent.getSource() == myBatchUploadUI.getMyPlatyOutputBtn()) 
		{
			handleOutputBtnEvent();
			List<ValidationResult> validationResults = validator.validateOutputDir(getBatchUploadInput());
			validationAction.decideValidationAction(validationResults);
		}
		/*
		 * Invokes while pressing history button
		 */
		 else if (actionEvent.getSource() == myBatchUploadUI.getPlatyHistoryBtn()) 
		{
			 openHistoryWindow();
		}
		 /*
		  * Invokes while pressing start button
		  */
		 else if (actionEvent.getSource() == myBatchUploadUI.getPlatyStartBtn()) 
		{
			handleStartButton();
		}
		/*
		 * Invokes while pressing Stop button
		 */
		 else if (actionEvent.getSource() == myBatchUploadUI.getPlatyStopBtn()) 
		{
			 handleStopButton();
		}
		 /*
		  * Invokes while pressing close button
		  */
		else if (actionEvent.getSource() == myBatchUploadUI.getPlatyCloseBtn()) 
		{

			handleCloseButton();
		}
		
		// Saves the summary report
		
		else if (actionEvent.getActionCommand().equals("Save"))
		{
			// Save and Print are matched by action command rather than by source, as they come
			// from the title bar; both rebuild the summary data first.
			String batchUploadFileName = SaveFileUtil.generateFileNameWithDate("BatchUploadSummarry");
			getData();
			new ReportUIHelper().saveReport(Popup.getOwner(), reportSummaryTemplate, batchUploadSaveData, batchUploadFileName);
		}
		// Prints the summary report
		
		else if (actionEvent.getActionCommand().equals("Print")) 
		{
			getData();
			new ReportUIHelper().printReport(reportSummaryTemplate, batchUploadSaveData);
		}
		else if (actionEvent.getSource() == this.myStopUploadUI.getCloseButton())
		{
			myStopUploadUI.dispose();
		}
		
		else 
		{
			EMLogger.logError("actionPerformed Called for unknown component");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method collects the Input/Output field values for the summary report
	 */
	
	private void getData()
	{
				
		// Builds a single summary record from the form, the service's current status and the
		// stored history.
		batchUploadSaveData = new ArrayList<BatchUploadSaveData>();
		BatchUploadSaveData batchUploadData = new BatchUploadSaveData();
		batchUploadData.setBtsListFile(getBatchUploadInput().getBtsListFile());
		
		batchUploadData.setOutPutDirectory(myOutputDir);
		// Only the date part of the start date goes into the report, for example in dd/MM/yy form.
		DateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");
		Date startDate = myBatchUploadUI.getMyJStartDate().getSelectedDate();
		batchUploadData.setStartDate(dateFormat.format(startDate).toString());
		myBatchUploadUI.getSpinnerStartTimerHours().getValue().toString();
		Date dateFromSpinStartHour = (Date) myBatchUploadUI.getSpinnerStartTimerHours().getValue();
		// Hours and minutes come from the deprecated Date getters without zero padding, so a start
		// of 09:05 reads "9:5".
		batchUploadData.setStartTime(dateFromSpinStartHour.getHours() + ":" + dateFromSpinStartHour.getMinutes());
		batchUploadData.setEndDate(getBatchUploadSchedule().getMyEndDate().toString());
		batchUploadData.setEndsAfter(myBatchUploadUI.getMyPlatyEndAfterTxtFld().getText() + " occurences");
		BigInteger successfulUpload = null;
		
		// The success count is set only when the service has a current status and that status
		// holds a count; otherwise the record's field is left unset.
		if(null != myBatchUploadService.getCurrentBatchUploadStatus())
		{
			successfulUpload = myBatchUploadService.getCurrentBatchUploadStatus().getSuccessfulUploads();
		}
		if(successfulUpload != null)
		{
			batchUploadData.setSuccessfulUploads(successfulUpload.toString());
		}
		
		batchUploadData.setNextScheduleTimer(myBatchUploadUI.getMyNextScheduleValueLabel().getText());
		// A history read failure is logged and the record is still added without upload logs.
		try {
			batchUploadData.setUploadLog(myHistoryManager.getBatchUploadLogs());
		} catch (HistoryException e) 
		{
			EMLogger.logError("An exception occurs", e);
		}
		batchUploadSaveData.add(batchUploadData);
	}
	
	/**
	 * This method opens the dialog of JFilechooser to select the BTS List
	 */
	
	private void handleBrowseBtnEvent() 
	{
		EMLogger.logMethodEntry();
		// A null path means the dialog was cancelled, and the field then keeps its previous text.
		String path = openFileDialog();
		if (path != null) 
		{
			myBatchUploadUI.getMyPlatyBTSPathTxtFld().setText(path);

		}
		EMLogger.logMethodExit();
	}

	/**
	 * This invokes the method for creating and showing window of Batch Upload History.
	 */
	
	private void openHistoryWindow() 
	{
		EMLogger.logMethodEntry();
		try
		 {
			// The window is built on the Swing thread from the service's history manager.
			if(myBatchUploadHistoryUIController == null)
			{
		   /*
		     * Need to create GUI in GUI thread designated by swing toolkit
		     * 
		     */    
		     Runnable runObj = new Runnable() 
		     {    
		          @Override
		          public void run() 
		          {
		        	  myBatchUploadHistoryUIController = new BatchUploadHistoryUIController(myBatchUploadService.getHistoryManager());
		          }
		      };
		     // The field is cleared right after the window is built, so each press of History
		     // builds a new window.
		     TransmissionUtilities.invokeAndWait(runObj);
		     myBatchUploadHistoryUIController = null;
		    }
		    
		 } catch (Exception e)
		{
			    EMLogger.logError(e.getStackTrace().toString(),e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method invokes dialog for selecting the output directory
	 */
	private void handleOutputBtnEvent() 
	{
		EMLogger.logMethodEntry();
		// A null path leaves the field as initializeOutputDirectory set it inside the dialog call.
		String path = openOutputFileDialog();
		if (path != null) 
		{
			myBatchUploadUI.getMyPlatyOutputPathTxtFld().setText(path);
		}
		EMLogger.logMethodExit();
	}

/**
 * This method invokes action on start button.It starts Batch Upload Service
 */
	private void handleStartButton() 
	{
		// Input is read before any timer work so the service receives the field values present at
		// the moment Start was pressed.
		BatchUploadInput uploadData = getBatchUploadInput();
		// A stop timer armed by an earlier Stop is cancelled so it cannot fire a stopped message
		// into this new run.
		if (myStopUploadTimer != null)
		{
			myStopUploadTimer.cancel();
			myStopUploadTimer = null;
		}
		try 
		{
			// The next-schedule timer is created before validation, so it exists for later cancel
			// calls on every path through this method.
			myTimeLeftForNextScheduleTimer = new Timer("NextScheduleTimer");
			Date currentDate = new Date();
			Calendar calendar = new GregorianCalendar();
			calendar.setTime(currentDate);
			// The calendar is lenient, so setting seconds to 60 rolls into the next minute: at
			// 10:15:42 the first tick lands at 10:16:00, and later ticks follow every 60000 ms.
			calendar.set(Calendar.SECOND,60);
			currentDate = calendar.getTime();
			myBatchUploadService.setBatchUploadInput(uploadData);
			Schedule uploadSchedule = getBatchUploadSchedule();
			// The schedule manager is built from the schedule now shown in the form and is kept in
			// a field for handleBatchUploadCompleted.
			myScheduleManager = InternalFactory.getScheduleManager(uploadSchedule);
			// The label first shows the time remaining until the next run after now, before the
			// minute timer takes over.
			initializeNextScheduleValue(myScheduleManager.getNextScheduledDate(new Date()));
			myTimeLeftForNextScheduleTimer.schedule(new TimeLeftForNextScheduleTask(myScheduleManager), currentDate,60000);
			// An empty error list is the only case in which the service gets its managers and is
			// started; otherwise the errors are shown and nothing is started.
			List<ValidationError> validationErrorList = myScheduleManager.validateSchedule();
			if(validationErrorList.isEmpty())
			{
			EMLogger.logBatchUploadInfo("BatchUpload Started");
			myBatchUploadUI.getMyErrorLabel().setText("");
			myBatchUploadService.setScheduleManager(myScheduleManager);
			myBatchUploadService.setHistoryManager(myHistoryManager);
			myBatchUploadService.start();
			changeUIForStart();
			}
			else
			{
				showValidationError(validationErrorList);
			}
		} catch (InvalidBtsListException e1) 
		{
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			showError(e1.getMessage());
		
		} catch (InvalidUploadDirectoryException uploadDirexception)
		{
			EMLogger.logError(uploadDirexception.getStackTrace().toString(), uploadDirexception);
		} catch (InvalidScheduleException ex) 
		{
			EMLogger.logError(ex.getStackTrace().toString(), ex);

		}
		// Save and Print are enabled whichever path was taken above, including the caught
		// exceptions.
		myBatchUploadTitleBarUI.enableSaveBtn();
        myBatchUploadTitleBarUI.enablePrintBtn();
	}
	
	private void handleStopButton() 
	{
		// The minute timer is cancelled first so the next-schedule label stops updating once Stop
		// is pressed.
		myTimeLeftForNextScheduleTimer.cancel();
		myBatchUploadService.stop();
		changeUIForStop();
		// If an upload is still running, the service is given STOP_UPLOAD_UI_WAIT_TIME to finish;
		// after that the timer task runs the same stop handling as a broker stopped message.
		if(BatchUploadStatus.getInstance().isMyBatchUploadInProgress())
		{
		  StopUploadTimerTask stopUploadTimer = new StopUploadTimerTask(this);
		  myStopUploadTimer = new Timer("StoUploadTimer");
		  myStopUploadTimer.schedule(stopUploadTimer, STOP_UPLOAD_UI_WAIT_TIME);
		  // The timer is scheduled before the modal notice opens, because setVisible blocks this
		  // thread until the notice is closed.
		  displayStopUploadUI();
		}
	}
	
	private void displayStopUploadUI() 
	{
		GUIServicesInterface ctrlInf = null;
		try 
		{
			// The notice is centred over the main application frame, which comes from the
			// controller repository.
			ctrlInf = (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			JFrame myFrm = ctrlInf.getEMUIReference();
			myStopUploadUI = new StopUploadUI(myFrm, " The process will be stopped after current BTS commissioning Report is uploaded",
					"", "close");
			myStopUploadUI.setName("myPopupDialog");
			myStopUploadUI.setModal(true);
			myStopUploadUI.setResizable(false);
			myStopUploadUI.setTitle("Batch Upload Stopped");
			myStopUploadUI.getCloseButton().addActionListener(this);
			Rectangle bounds = myFrm.getBounds();
			Dimension size = myStopUploadUI.getSize();
			myStopUploadUI.setLocation(bounds.x + (bounds.width - size.width) / 2, bounds.y
						+ (bounds.height - size.height) / 2);

		} catch (Exception ex) 
		{
				// If the frame or notice setup throws, a fixed screen position is used instead of
				// centring.
				myStopUploadUI.setLocation(350, 200);
				EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
		myStopUploadUI.setVisible(true);
		
	}

/**
 * Method which invokes when close button is pressed
 */
	
	private void handleCloseButton() 
	{
		// The user is asked about unsaved history only when the last finished upload is not older
		// than the last saved history.
		if (!isLatestHistorySaved()) 
		{
			saveHistoryFromMainUI(); 
		}
		 else
		 {
			disposeBatchUploadUI();
		  } 	
	}
	
	/**
	 * This method tells if the latest history was saved after the last batch upload finished
	 * @return boolean
	 */
	
	boolean isLatestHistorySaved()
	{
		Date lastHistorySaved = myHistoryManager.getLatestHistorySavedTimestamp();
		Date batchUploadCompletedTime = myBatchUploadService.getLatestBatchUploadFinishTime();
		// Strictly before: if the finish time equals the save time, the history counts as unsaved
		// and the close dialog appears.
		if(batchUploadCompletedTime.before(lastHistorySaved))
		{
			return true;
		} else 
		{
			return false;
		}
	}
	
	private void saveHistoryFromMainUI()
	{
		// Buttons are labelled Cancel, No and Yes in that order; the returned label is compared
		// against the same resource strings below.
		String result = showThreeBtnPopup(getMessage(ResourceBundleType.CANCEL), getMessage(ResourceBundleType.NO), getMessage(ResourceBundleType.YES), getMessage(ResourceBundleType.HISTORY_NOT_SAVED_ERROR), getMessage(ResourceBundleType.HISTORY_NOT_SAVED_ERROR_TITLE));
		List<UploadLog> historyDataSource;
		// No closes without saving, Cancel leaves the screen open, and Yes saves the report but
		// also leaves the screen open.
		if(result.equals(getMessage(ResourceBundleType.NO)))
		{
			disposeBatchUploadUI();
		}
		else if(result.equals(getMessage(ResourceBundleType.CANCEL)))
		{
			return;
		}
		else if(result.equals(getMessage(ResourceBundleType.YES)))
		{
			// Saving stamps the history manager so the next Close finds the history saved and
			// disposes directly.
			String historySummaryFileName = SaveFileUtil.generateFileNameWithDate("BatchUploadHistory");
			historyDataSource = initializeHistoryDataSource();
			new ReportUIHelper().saveReport(null, reportTemplate, historyDataSource, historySummaryFileName);
			myHistoryManager.setLatestHistorySavedTimestamp(new Date());
		}
		
	}
	
	private List<UploadLog> initializeHistoryDataSource()
	{
		// An empty list is returned if reading the history fails.
		List<UploadLog> historyDataSource = new ArrayList<UploadLog>();
		try {
			historyDataSource = myHistoryManager.getBatchUploadLogs();
		} catch (HistoryException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		return historyDataSource;
	}
	
	private void disposeBatchUploadUI()
	{
		// The in-use flag is cleared first, so setState stops forwarding connection changes to the
		// broker.
		BatchUploadStatus.getInstance().setMyBatchUploadInUse(false);
		 if (myBatchUploadUI != null) 
		  {
			myBatchUploadUI.removeAll();
			if(myBatchUploadUI.getCurrentBalloonTip() !=  null)
			{
				myBatchUploadUI.disposeBalloon();
			}
			// Once the field is null a later launchUI builds a fresh view.
			myBatchUploadUI = null;
		  }
		  // Hands the screen back to the base station view of the main application.
		  restoreViewForLaunchedContext();
	}
	
	/**
	 * This method returns the message in the default locale
	 * @param string resource bundle key
	 * @return String
	 */
	
	public String getMessage(ResourceBundleType string)
	{
		EMLogger.logMethodEntry();
		String str = "";
		// The key is resolved through the commissioning resource bundle, so the button labels
		// match the three-button dialog's text.
		str = CommissioningUtil.getFromResourceBundle(string);
		EMLogger.logMethodExit();
		return str;
	}
	 
	/**
	 * This method opens a dialog through which user can select an output directory
	 * @return String
	 */
	 
	private String openOutputFileDialog() 
	{
		EMLogger.logMethodEntry();
		String scfPath = null;
		// Resets myOutputDir and the output field to the default path before the dialog, so the
		// chooser always opens in the default reports directory.
		initializeOutputDirectory();
		EMFileChooser fc = myBuilder.getFileChooserReference();
		// The all-files filter is removed and only directories can be chosen.
		fc.setAcceptAllFileFilterUsed(false);
		fc.setDialogTitle("Open Output Directory");
		fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fc.setCurrentDirectory(new File(myOutputDir));
		int result = fc.showOpenDialog(Popup.getOwner());
		scfPath = myBatchUploadUI.getMyPlatyOutputPathTxtFld().toString();
		// Cancel returns null and stores null in myOutputDir; approve returns the chosen
		// directory's absolute path.
		if (result == JFileChooser.CANCEL_OPTION)
		{
			scfPath = null;
		} else if (result == JFileChooser.APPROVE_OPTION) 
		{
			scfPath = fc.getSelectedFile().getAbsolutePath();
		} 
		else 
		{
			EMLogger.logFatal("Some Error in Opening File");
		}
		// The result is kept in myOutputDir for getData's summary report.
		myOutputDir = scfPath;
		EMLogger.logMethodExit();
		return scfPath;
	} 
	
	private String openFileDialog() 
	{
		EMLogger.logMethodEntry();
		String scfPath = null;
		EMFileChooser fc = myBuilder.getFileChooserReference();
		fc.setAcceptAllFileFilterUsed(false);
		String currDir = "";
		try 
		{
			GUIServicesInterface emRef = getEMUIControllerReference();
			// The chooser starts in the application's default save path, or an empty path if the
			// main controller cannot be found.
			currDir = emRef.getDefaultSavePath();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			currDir = "";
		}
		File btsListDir = new File(currDir);
		fc.setCurrentDirectory(btsListDir);
		fc.setDialogTitle("Open BTS Config file");
		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
		// Only files with the xml extension are shown.
		com.nokia.ebts.eem.common.util.CommonFileFilter filters = myBuilder.getFileFilterInstance(new String[] { "xml" }, "XML Files");
		fc.setFileFilter(filters);
		int result = fc.showOpenDialog(Popup.getOwner());
		scfPath = myBatchUploadUI.getMyPlatyBTSPathTxtFld().toString();
		if (result == JFileChooser.CANCEL_OPTION) 
		{
			scfPath = null;
		} else if (result == JFileChooser.APPROVE_OPTION) 
		{
			// Approve returns the absolute path of the chosen file; cancel returns null.
			scfPath = fc.getSelectedFile().getAbsolutePath();
		} 
		else
		{
			EMLogger.logFatal("Some Error in Opening File");
		}
		EMLogger.logMethodExit();
		return scfPath;
	} 
	
	// Sets the state of Batch Upload controller 
		
	@Override
	public void setState(EMState state) 
	{
		// The state is always stored, but only forwarded while a batch upload is in use, so the
		// service hears of connection changes only then.
		myEMState = state;
		if (BatchUploadStatus.getInstance().isMyBatchUploadInUse()) 
		{
			BatchUploadMessage batchUploadMsg = new BatchUploadMessage(BatchUploadMessageType.CONNECTION_STATE_CHANGE);
			batchUploadMsg.setConnectionState(myEMState);
			BatchUploadMessageBroker.sendMessage(batchUploadMsg);
		}
	}
	
	// This method shows the help context related to Batch Upload
	
	@Override
	public void showF1Help()
	{
		EMHelpConstants helpContext = null;
		// The same help topic is shown regardless of which field has focus.
		helpContext = EMHelpConstants.HELP_BATCHUPLOAD_UI;
		try 
		{
			TheHelp.getTheHelp().invokeHelp(helpContext);
		} catch (EMException ex) 
		{
			EMLogger.logError("Exception: can't display help to user:" + ex.getCode(), ex);
		}
	}
	
	// Method to remove the references of UI
	
	@Override
	public void suspendController() 
	{
		EMLogger.logMethodEntry();
		if (myBatchUploadUI != null) 
		{
			// Teardown is deferred with invokeLater, so the fields stay set until the Swing thread
			// runs it; both the view and the title bar are rebuilt by the next launchUI.
			Runnable r = new Runnable() 
			{
				@Override
				public void run() 
				{
					myBatchUploadUI.removeAll();
					myBatchUploadUI = null;
					myBatchUploadTitleBarUI.removeAll();
					myBatchUploadTitleBarUI = null;				}
			};
			myBuilder.invokeLater(r);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method converts the Start Date and End Date received from GUI to
	 * time stamps and creates a Schedule object from them.
	 * @return Schedule
	 */
	
	
	private Schedule getBatchUploadSchedule()
	{
		Schedule schedule = null;
		try
		{
			// Any failure while reading the form is logged and the partly filled schedule is
			// returned, never null.
			schedule = new Schedule();
			// Spinner values are turned into "HH:mm" strings and then merged with the picker
			// dates, so seconds are dropped.
			String startTime = getTimeFromSpinner(myBatchUploadUI.getSpinnerStartTimerHours().getValue().toString());
			String endTime = getTimeFromSpinner(myBatchUploadUI.getSpinnerEndTimerHours().getValue().toString());
			Date startDate = myBatchUploadUI.getMyJStartDate().getSelectedDate();
			Date endDate = myBatchUploadUI.getMyJEndDate().getSelectedDate();
			// The end date is combined even when it is not used, so each branch below can pick
			// from both values.
			Date startDateFinal = combineDateAndTime(startDate, startTime);
			Date endDateFinal = combineDateAndTime(endDate, endTime);
			schedule.setMyStartDate(startDateFinal);
			schedule.setMyRecurringDays(getRecurringDays());
			// Only one radio option applies: end date, end after a count of runs, or no end.
			if(myBatchUploadUI.getMyEndDateRadioBtn().isSelected())
			{
			  schedule.setMyEndDate(endDateFinal);
			}
			else if(isEndAfterOptionSelected())
			{
				// The count is set only when the field parses to 1 or more; otherwise the schedule
				// keeps its own default count.
				if (isIntervalHourValid()){
					schedule.setOccurrences(Integer.parseInt(myBatchUploadUI.getMyPlatyEndAfterTxtFld().getText()));
				}
				// Both the end-after and no-end options give the schedule a fixed far-future end
				// date in place of the picker's date.
				setInvalidEndDate(schedule);
			}
			else if(isNoEndDateOptionSelected())
			{
				schedule.setNoEndDate(true);
				setInvalidEndDate(schedule);
			}
			
		}
		
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		// Callers read the result for validation and, on Start, for the schedule manager.
		return schedule;	
	}

	private Date combineDateAndTime(Date startDate, String startTime) 
	{
		Date startDateFinal = null;
		try
		{
		// The date is reduced to day, month and year, then reparsed with the time appended: a date
		// plus "14:30" gives that day at 14:30 local time.
		DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
		String startDateWithoutTime = dateFormat.format(startDate);
		String startDateWithTimestamp = startDateWithoutTime + " "+ startTime ;
		DateFormat dateFormatForFinalDate = new SimpleDateFormat("dd-MM-yyyy HH:mm");
		// A null time yields a string ending in "null", which fails to parse and makes the method
		// return null.
		startDateFinal = dateFormatForFinalDate.parse(startDateWithTimestamp);
		}
		catch(ParseException parseException)
		{
			EMLogger.logBatchUploadError(parseException.getMessage());
			EMLogger.logError(parseException.getStackTrace().toString(), parseException);
		}
		catch(Exception exception)
		{
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		// Null on any failure; the validator receives that null through the schedule.
		return startDateFinal;
	}

	private boolean isIntervalHourValid() 
	{
		int interval = 0;
		try {
			// Returns true for any whole number of 1 or more after trimming; "0" gives false and
			// "abc" is caught and gives false.
			interval = Integer.parseInt(myBatchUploadUI.getMyPlatyEndAfterTxtFld().getText().trim());
			if (interval >= 1 ) {
				return true;
			}
			return false;
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			return false;
		}
	}
	
	private String getTimeFromSpinner(String timeStamp)
	{
		// Parses the spinner's Date.toString form with a US locale, matching its English day and
		// month names; parsing stops after the seconds, so the zone and year that follow are
		// ignored.
		DateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss", Locale.US);
		Date date = null;
		String time = null;
		try
		{
			// A value such as "Mon Jan 05 14:30:00 ..." gives a Date whose HH:mm rendering is
			// "14:30".
			date = (Date)dateFormat.parse(timeStamp);
			DateFormat newFormat = new SimpleDateFormat("HH:mm");
			time = newFormat.format(date);
		}
		catch(ParseException e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		catch(Exception ex)
		{
			EMLogger.logError(ex.getStackTrace().toString(),ex);
		}
		
		
		// Null if parsing failed, which later makes combineDateAndTime return null.
		return time;
	}

	private BatchUploadInput getBatchUploadInput()
	{
		
		// Both paths are trimmed, and the context is always the commissioning report upload.
		BatchUploadInput uploadData = new BatchUploadInput();
		String btsListFile = myBatchUploadUI.getMyPlatyBTSPathTxtFld().getText().trim();
		String outPutDirectory = myBatchUploadUI.getMyPlatyOutputPathTxtFld().getText().trim();
		uploadData.setBtsListFile(btsListFile);
		uploadData.setOutPutDirectory(outPutDirectory);
		uploadData.setUploadContext(UploadContext.COMMISSIONING_REPORT);
		
		return uploadData;
	}
	
	
	/**
	 * Helper class for dependency injection purpose.
	 * All the real UI classes which have to be injected as dependency, 
	 * should have default constructor.
	 *
	 */
	
	protected class BatchUploadUIControllerBuilder
	{

		/**
	     * Runs the given task on the event dispatch thread
	     * @param runnableObj task to run
	     */
		
		public void invokeLater(Runnable runnableObj)
		{
			EMLogger.logMethodEntry();
			// Queues the task on the Swing thread and returns at once.
			SwingUtilities.invokeLater(runnableObj);
			EMLogger.logMethodExit();
		}
		
		/**
	     * Get Batch Upload UI 
	     * @return Batch Upload UI
	     */
		
		public BatchUploadMainUI getBatchUploadUI()
		{
			// Each call builds a new view, so callers must keep the result.
			return new BatchUploadMainUI();
		}
		
		 /**
	     * Get FileChooser Instance
	     * @return FileChooser Instance
	     */
		
		public EMFileChooser getFileChooserReference()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Each call returns a new chooser, so settings from one dialog do not carry over.
			return new EMFileChooser();
		}
		
		/**
	     * Get File Filter instance for the given extensions
	     * @param filter Filter String
	     * @param desc   Description      
	     * @return FileFilter Instance
	     */
		
		public CommonFileFilter getFileFilterInstance(String[] filter, String desc)
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// The filter is built from the given extensions and description; openFileDialog uses
			// it to show only xml files.
			return new CommonFileFilter(filter,desc);
		}
		
	}

	// Implementing Observer, dispatches received batch upload messages by their type

	@Override
	public void update(BatchUploadMessage data) 
	{
		// Messages are routed by type; any type not listed below is ignored.
		BatchUploadMessageType msgType = data.getMessageType();
		switch(msgType)
		{
		// Only the end of all scheduled runs goes to the scheduler handler.
		case ALL_SCHEDULES_OVER :
			handleUpdateOfScheduler(data);
			break;
		
		// Whole-batch events and BTS list updates go to handleUpdateOfBatchUpload, which switches
		// on the type again.
		case BATCH_UPLOAD_STARTED :
		case BATCH_UPLOAD_COMPLETED :
		case BATCH_UPLOAD_STOPPED :
		case BATCH_UPLOAD_ERROR:
		case BATCH_UPLOAD_INFO:
		case BTS_LIST_FILE_UPDATED:
			handleUpdateOfBatchUpload(data);
			break;
			
		// Per-connection events all go to handleUpdateOfUpload, which changes counters only for
		// passed or failed results.
		case UPLOAD_COMMISSIONING_REPORT_TIMESTAMP:
		case UPLOAD_ONGOING:
		case UPLOAD_FAILED:
		case UPLOAD_PASSED:
			handleUpdateOfUpload(data);
			break;
		default:
			break;

		}
		
	}

	// Returns the selected recurring days as Calendar day-of-week values
	
	public List<Integer> getRecurringDays()
	{
		List<Integer> recurringDayList = new ArrayList<Integer>();
		// Values follow java.util.Calendar: Sunday is 1 and Monday to Saturday are 2 to 7, so
		// ticking Monday and Sunday gives [2, 1].
		if(myBatchUploadUI.getMyMonChkBox().isSelected())
		{
			recurringDayList.add(2);
		}
		if(myBatchUploadUI.getMyTueChkBox().isSelected())
		{
			recurringDayList.add(3);
		}
		if(myBatchUploadUI.getMyWedChkBox().isSelected())
		{
			recurringDayList.add(4);
		}
		if(myBatchUploadUI.getMyThuChkBox().isSelected())
		{
			recurringDayList.add(5);
		}
		if(myBatchUploadUI.getMyFriChkBox().isSelected())
		{
			recurringDayList.add(6);
		}
		if(myBatchUploadUI.getMySatChkBox().isSelected())
		{
			recurringDayList.add(7);
		}
		if(myBatchUploadUI.getMySunChkBox().isSelected())
		{
			recurringDayList.add(1);
		}
		return recurringDayList;
	}
	
	public boolean isEndAfterOptionSelected()
	{
		// Reads the end-after radio button directly, so the answer reflects the form at the time
		// of the call.
		if(myBatchUploadUI.getMyEndAfterRadioBtn().isSelected())
		{
			return true;
		}
		else
		{
		return false;
		}
	}
	
	public boolean isNoEndDateOptionSelected()
	{
		// Reads the no-end radio button directly, so the answer reflects the form at the time of
		// the call.
		if(myBatchUploadUI.getMyNoEndTimeRadioBtn().isSelected())
		{
			return true;
		}
		else
		{
			return false;
		}
		
	}
	
/**
 * Puts the form back into its editable state after a run stops, fails or finishes with no further
 * schedule, undoing changeUIForStart; the state argument only matters for a stop.
 */
public void enableMainUIOnUploadFinish(BatchUploadMessageType state)
{
	// Disable Stop Button, Enable Close,Start, BTS List File, Output Dir Field, Output Button,Browse Button
	myBatchUploadUI.getPlatyStopBtn().setEnabled(false);
	myBatchUploadUI.getPlatyCloseBtn().setEnabled(true);
	myBatchUploadUI.getPlatyStartBtn().setEnabled(true);
	myBatchUploadUI.getMyPlatyBTSPathTxtFld().setEnabled(true);
	myBatchUploadUI.getMyPlatyOutputPathTxtFld().setEnabled(true);
	myBatchUploadUI.getMyPlatyOutputBtn().setEnabled(true);
	myBatchUploadUI.getMyPlatyBrowseBtn().setEnabled(true);
	// The next-schedule text is cleared because no further run is pending on these paths.
	myBatchUploadUI.getMyNextScheduleValueLabel().setText("");
	displayHistoryButton();
	
	
	// Enable End After field, Start Date and Start Time
	
	myBatchUploadUI.getMyPlatyEndAfterTxtFld().setEnabled(true);
	myBatchUploadUI.getMyJStartDate().setEnabled(true);
	myBatchUploadUI.getSpinnerStartTimerHours().setEnabled(true);
	// End date and end time are re-enabled only when the end-date option is selected, matching the
	// radio handler.
	if(myBatchUploadUI.getMyEndDateRadioBtn().isSelected())
	{
	myBatchUploadUI.getMyJEndDate().setEnabled(true);
	myBatchUploadUI.getSpinnerEndTimerHours().setEnabled(true);
	}
	myBatchUploadUI.getMyEndAfterRadioBtn().setEnabled(true);
	myBatchUploadUI.getMyEndDateRadioBtn().setEnabled(true);
	myBatchUploadUI.getMyNoEndTimeRadioBtn().setEnabled(true);
	
	
	// Enable Recur field
	
	enableRecurEvery();
	// The BTS list modified-time labels are hidden for the next run.
	changeBtsListModifiedTimeState(false,"");
	
	// Parses the end-after text without a guard, so a non-numeric value throws here; the message
	// handlers that call this catch and log it.
	if(myBatchUploadUI.getMyEndAfterRadioBtn().isSelected() && Integer.parseInt(myBatchUploadUI.getMyPlatyEndAfterTxtFld().getText().trim()) == 1 )
	{
		disableRecurEvery();
	}
	
	// The success count is cleared unless a scheduled upload is still running
	
	if(!BatchUploadStatus.getInstance().isMyBatchUploadScheduled())
	{
		myBatchUploadUI.getMySuccessUploadLabelValue().setText("");
	}
	
	// This will used in case of stop batch upload
	
	if(state.equals(BatchUploadMessageType.BATCH_UPLOAD_STOPPED))
	{
		// After a stop the success label shows this run's count, and the stop notice is closed if
		// it was shown.
		myBatchUploadUI.getMySuccessUploadLabelValue().setText(String.valueOf(successfulUploads));
		if (myStopUploadUI != null) {
			myStopUploadUI.setVisible(false);
			myStopUploadUI.dispose();
		}
	
	}
}
/**
 * Locks the form while a run is active: only Stop stays usable, and Close is disabled so the
 * screen cannot be left mid-run.
 */
private void changeUIForStart()
	{
	
	//Disable Start Button and enable stop button
	
	myBatchUploadUI.getPlatyStartBtn().setEnabled(false);
	myBatchUploadUI.getMyPlatyBTSPathTxtFld().setEnabled(false);
	myBatchUploadUI.getMyPlatyOutputPathTxtFld().setEnabled(false);
	myBatchUploadUI.getMyPlatyBrowseBtn().setEnabled(false);
	myBatchUploadUI.getMyPlatyOutputBtn().setEnabled(false);
	myBatchUploadUI.getPlatyStopBtn().setEnabled(true);
	myBatchUploadUI.getPlatyCloseBtn().setEnabled(false);
	
	// Disable schedule fields
	
	
	myBatchUploadUI.getMyPlatyEndAfterTxtFld().setEnabled(false);
	myBatchUploadUI.getMyJStartDate().setEnabled(false);
	myBatchUploadUI.getSpinnerStartTimerHours().setEnabled(false);
	myBatchUploadUI.getMyJEndDate().setEnabled(false);
	myBatchUploadUI.getSpinnerEndTimerHours().setEnabled(false);
	
	disableRecurEvery();
	myBatchUploadUI.getMyEndAfterRadioBtn().setEnabled(false);
	myBatchUploadUI.getMyEndDateRadioBtn().setEnabled(false);
	myBatchUploadUI.getMyNoEndTimeRadioBtn().setEnabled(false);
	// The bar's range comes from re-reading the BTS list file, and the counters reset so the first
	// result shows as 1.
	myBatchUploadUI.updateProgressBar(0, getTotalConnections());
	successfulUploads = 0;
	progress = 0;
	myBatchUploadUI.getMySuccessUploadLabelValue().setText("");
	}

/**
 * Unlocks the inputs right after Stop; Start and Close return only if no upload is still in
 * progress, otherwise they wait for the stopped message.
 */
private void changeUIForStop()
{
	myBatchUploadUI.getMyPlatyBTSPathTxtFld().setEnabled(true);
	myBatchUploadUI.getMyPlatyOutputPathTxtFld().setEnabled(true);
	myBatchUploadUI.getMyPlatyBrowseBtn().setEnabled(true);
	myBatchUploadUI.getMyPlatyOutputBtn().setEnabled(true);
	myBatchUploadUI.getPlatyStopBtn().setEnabled(false);
	
	// Enable schedule fields
	
	
	
	myBatchUploadUI.getMyPlatyEndAfterTxtFld().setEnabled(true);
	myBatchUploadUI.getMyJStartDate().setEnabled(true);
	myBatchUploadUI.getSpinnerStartTimerHours().setEnabled(true);
	if(myBatchUploadUI.getMyEndDateRadioBtn().isSelected())
	{
	myBatchUploadUI.getMyJEndDate().setEnabled(true);
	myBatchUploadUI.getSpinnerEndTimerHours().setEnabled(true);
	}

	enableRecurEvery();
	// With end-after set to 1 the day boxes stay disabled, as in the radio and key handlers.
	if(myBatchUploadUI.getMyEndAfterRadioBtn().isSelected() && Integer.parseInt(myBatchUploadUI.getMyPlatyEndAfterTxtFld().getText().trim()) == 1 )
	{
		disableRecurEvery();
	}
	myBatchUploadUI.getMyEndAfterRadioBtn().setEnabled(true);
	myBatchUploadUI.getMyEndDateRadioBtn().setEnabled(true);
	myBatchUploadUI.getMyNoEndTimeRadioBtn().setEnabled(true);
	myBatchUploadUI.getMyNextScheduleValueLabel().setText("");
	
	changeBtsListModifiedTimeState(false,"");
	
	// While an upload is still running, Start and Close stay disabled until
	// enableMainUIOnUploadFinish runs on the stopped message.
	if (!BatchUploadStatus.getInstance().isMyBatchUploadInProgress()) 	{
		
		myBatchUploadUI.getPlatyStartBtn().setEnabled(true);
		myBatchUploadUI.getPlatyCloseBtn().setEnabled(true);

	}
	
}
/**
 * Any exception in the sub-handlers is logged here so it never reaches the broker.
 */
private void handleUpdateOfBatchUpload(Object object)
{
	try
	{
		BatchUploadMessage batchUploadMsg = (BatchUploadMessage)object;
		BatchUploadMessageType state = batchUploadMsg.getMessageType(); 
		switch(state)
		{
		case BATCH_UPLOAD_STARTED: 
			handleBatchUploadStart();
		break;
		
		case BATCH_UPLOAD_COMPLETED: 
			handleBatchUploadCompleted(state);
		break;	
		
		case BATCH_UPLOAD_STOPPED:
			handleBatchUploadStop(batchUploadMsg,state);
		break;	
			
		case BATCH_UPLOAD_ERROR:
			handleBatchUploadError(batchUploadMsg,state);
		break;
		
		case BTS_LIST_FILE_UPDATED:
			handleBatchUploadFileUpdated(batchUploadMsg);
		break;
			
		default:
		break;
		}
	}
	catch(Exception e)
	{
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
}
	/**
	 * Clears the table from the current status, resets the success count and sizes the progress
	 * bar to the connection count, then hides the next-schedule label while the run is active.
	 */
	private void handleBatchUploadStart() 
	{
		// Read once so the bar's maximum and its first update use the same value.
		int totalConnections = getTotalConnections();
		initializeTableForNewBatchUpload();
		successfulUploads = 0;
		setProgressBarMaximum(totalConnections);
		myBatchUploadUI.updateProgressBar(0, totalConnections);
		myBatchUploadUI.getMyNextScheduleValueLabel().setVisible(false);
	}
	/**
	 * Reached from a broker stopped message or from StopUploadTimerTask after the wait.
	 */
	private void handleBatchUploadStop(BatchUploadMessage batchUploadMsg,BatchUploadMessageType state) 
	{
		try
	    {
	    	// Cancels the minute timer for the stop paths that did not pass through
	    	// handleStopButton.
	    	myTimeLeftForNextScheduleTimer.cancel();
			enableMainUIOnUploadFinish(state);
			progress = 0;
			EMLogger.logBatchUploadInfo("Batch Upload Stopped");
			// A popup with the reason appears only when the message carries text.
			if(batchUploadMsg.getMessage() != null)
			{
				String alertTitle = "Batch Upload Stopped";
				String dialogTitle= "Batch Upload Stopped";
				String desc = "The process is stopped as \n"+batchUploadMsg.getMessage() ;
				showInfoPopup(alertTitle,desc,dialogTitle);
			}
	    }
	    catch(Exception exception)
	    {
	    	EMLogger.logBatchUploadError(exception.getMessage());
	    	EMLogger.logError(exception.getStackTrace().toString(), exception);
	    }
	}
	/**
	 * Refreshes the next run time and the history button after one batch finishes; the form is
	 * unlocked only when no further run is scheduled.
	 */
	private void handleBatchUploadCompleted(BatchUploadMessageType state) {
		try
	    {
			// Assumes Start created myScheduleManager before any batch could complete.
			initializeNextScheduleValue(myScheduleManager.getNextScheduledDate(new Date()));
			progress = 0;
			displayHistoryButton();
			EMLogger.logBatchUploadInfo("One Batch Upload Completed");
			if(!BatchUploadStatus.getInstance().isMyBatchUploadScheduled())
			{
				enableMainUIOnUploadFinish(state);
			}
			
			// The finished batch's upload log is kept in dataSource.
			dataSource = myBatchUploadService.getCurrentBatchUploadStatus().getUploadLog();
			
	    }
	    catch(Exception exception)
	    {
	    	EMLogger.logBatchUploadError(exception.getMessage());
	    	EMLogger.logError(exception.getStackTrace().toString(), exception);
	    }
	}

	/**
	 * Cancels the minute timer, logs and shows the error, then unlocks the form.
	 */
	private void handleBatchUploadError(BatchUploadMessage batchUploadMsg,BatchUploadMessageType state) 
	{
		try
	    {
			myTimeLeftForNextScheduleTimer.cancel();
			EMLogger.logBatchUploadError("BatchUpload Error" + batchUploadMsg.getMessage());
			showErrorPopup(batchUploadMsg.getMessage(), "BatchUpload Error", "BatchUpload Error");
			enableMainUIOnUploadFinish(state);
	    }
	    catch(Exception exception)
	    {
	    	EMLogger.logBatchUploadError(exception.getMessage());
	    	EMLogger.logError(exception.getStackTrace().toString(), exception);
	    }
		
	}

	private void handleBatchUploadFileUpdated(BatchUploadMessage batchUploadMsg) 
	{
		// Non-null text is the update time to show; null hides both labels.
		if (batchUploadMsg.getMessage() != null) 
		{
			
			changeBtsListModifiedTimeState(true, batchUploadMsg.getMessage());
			EMLogger.logBatchUploadInfo("BTS List updated at :" + batchUploadMsg.getMessage());
		}
		else
		{
			myBatchUploadUI.getMyFileModifiedTimeLabel().setVisible(false);
			myBatchUploadUI.getMyFileModifiedTimeValueLabel().setVisible(false);
		}
		
	}

	/**
	 * Handles one connection's result message.
	 */
	private void handleUpdateOfUpload(Object object)
	{
		BatchUploadMessage batchUploadmsg = (BatchUploadMessage)object;
		
		
		UploadLog uploadLog = batchUploadmsg.getUploadLog();
		// A success raises both counters and writes the success count into the service's status; a
		// failure raises only progress.
		if(uploadLog.getUploadStatus().equals(UploadState.COMPLETED_SUCCESSFULLY.getMyUploadStateStr()))
		{
			successfulUploads++;
			progress++;
			myBatchUploadService.getCurrentBatchUploadStatus().setSuccessfulUploads(BigInteger.valueOf(successfulUploads));
			myBatchUploadUI.updateProgressBar(progress, getTotalConnections());
			myBatchUploadUI.getMySuccessUploadLabelValue().setText(String.valueOf(successfulUploads));
		}else if(uploadLog.getUploadStatus().equals(UploadState.COMPLETED_FAILED.getMyUploadStateStr()))
		{
			
			// Failures still advance the bar: with 5 connections, 3 passed and 1 failed, the bar
			// stands at 4 of 5 and the label shows 3.
			progress++;
			myBatchUploadUI.updateProgressBar(progress, getTotalConnections());
			myBatchUploadUI.getMySuccessUploadLabelValue().setText(String.valueOf(successfulUploads));
		}
		
		// The table is refreshed for every per-connection message, including ongoing and timestamp
		// messages that change no counter.
		try {
			myBatchUploadUI.updateBatchUploadTable(myBatchUploadService.getCurrentBatchUploadStatus());
		} catch (EMException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}


	/**
	 * Only the message marking the end of all schedules is acted on.
	 */
	private void handleUpdateOfScheduler(Object eventData) {
		BatchUploadMessage batchUploadMsg = (BatchUploadMessage)eventData;
		BatchUploadMessageType msgType =  batchUploadMsg.getMessageType();
	    switch(msgType)
	    {
	    // Stops the minute timer, resets both counters and clears the scheduled flag, which
	    // enableMainUIOnUploadFinish and handleBatchUploadCompleted consult.
	    case ALL_SCHEDULES_OVER : myTimeLeftForNextScheduleTimer.cancel();
	    						  successfulUploads = 0;
	    						  progress = 0;
	    						  BatchUploadStatus.getInstance().setMyBatchUploadScheduled(false);
	    						  EMLogger.logBatchUploadInfo("All Batch Upload Completed");
	    						  break;
	    default:
	    						  break;
	    }
		
	}

/**
 * Seeds the table with the service's current status; an EMException is logged and the table is
 * left as it was.
 */
private void initializeTableForNewBatchUpload()
{
	BatchUploadLog batchUploadLog = myBatchUploadService.getCurrentBatchUploadStatus();
	try {
		myBatchUploadUI.initializeBatchUploadTableOnStart(batchUploadLog);
	} catch (EMException e) 
	{
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
}
	
/**
 * Passes the connection count straight to the view's progress bar maximum.
 */
private void setProgressBarMaximum(int connectionSize)
{
myBatchUploadUI.setProgressBarMaximum(connectionSize);
}

/**
 * Shows an icon on either the end date or the recur-every field for each error, then puts the
 * error text into the error label.
 */
private void showValidationError(List<ValidationError> validationErrorList)
{
	ValidationResult validationError = null;
	Iterator iterator = validationErrorList.iterator();
	while(iterator.hasNext())
	{
		validationError = (ValidationResult)iterator.next();
		errorMessage = validationError.getErrorDescription();
		if(errorMessage.equals("End Date is before start or current date"))
		{
			myBatchUploadUI.myEndDateErrorIconLbl.setVisible(true);
			myBatchUploadUI.myRecurEveryErrorIcon.setVisible(false);
		}
		else
		{
			myBatchUploadUI.myRecurEveryErrorIcon.setVisible(true);
			myBatchUploadUI.myEndDateErrorIconLbl.setVisible(false);
		}
		errorMessage += ";";
	}
	
	myBatchUploadUI.getMyErrorLabel().setVisible(true);
	myBatchUploadUI.getMyErrorLabel().setText(errorMessage);
}

/**
 * Shows the given message in the form's error label, for example an invalid BTS list reported by
 * Start.
 */
private void showError(String message)
{
	myBatchUploadUI.getMyErrorLabel().setVisible(true);
	myBatchUploadUI.getMyErrorLabel().setText(message);
}

/**
 * Shows the time remaining until the given date as text built by DateUtil.
 */
private void initializeNextScheduleValue(Date date)
{
	myBatchUploadUI.getMyNextScheduleValueLabel().setVisible(true);
	myBatchUploadUI.getMyNextScheduleValueLabel().setText(DateUtil.getRemainingDateString(date));
}

/**
 * Called from the timer thread every minute; the label is changed only while no upload is in
 * progress.
 */
private void displayNextScheduleValue(String string)
{
	if (!BatchUploadStatus.getInstance().isMyBatchUploadInProgress())
	{
		myBatchUploadUI.getMyNextScheduleValueLabel().setVisible(true);
		myBatchUploadUI.getMyNextScheduleValueLabel().setText(string);
	}
}

/**
 * Disables all seven day boxes; used when a run starts or when end-after is 1 or less.
 */
private void disableRecurEvery() 
{
		
	myBatchUploadUI.getMyMonChkBox().setEnabled(false);
	myBatchUploadUI.getMyTueChkBox().setEnabled(false);
	myBatchUploadUI.getMyWedChkBox().setEnabled(false);
	myBatchUploadUI.getMyThuChkBox().setEnabled(false);
	myBatchUploadUI.getMyFriChkBox().setEnabled(false);
	myBatchUploadUI.getMySatChkBox().setEnabled(false);
	myBatchUploadUI.getMySunChkBox().setEnabled(false);
}

/**
 * Enables all seven day boxes; callers that keep end-after at 1 disable them again straight after.
 */
private void enableRecurEvery()
{
	myBatchUploadUI.getMyMonChkBox().setEnabled(true);
	myBatchUploadUI.getMyTueChkBox().setEnabled(true);
	myBatchUploadUI.getMyWedChkBox().setEnabled(true);
	myBatchUploadUI.getMyThuChkBox().setEnabled(true);
	myBatchUploadUI.getMyFriChkBox().setEnabled(true);
	myBatchUploadUI.getMySatChkBox().setEnabled(true);
	myBatchUploadUI.getMySunChkBox().setEnabled(true);
}
	
/**
 * Looks the main application controller up in the repository on every call.
 */
public GUIServicesInterface getEMUIControllerReference() throws EMException 
{
	EMLogger.logMethodEntry();
	EMLogger.logMethodExit();
	return (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
}	

/**
 * The month is given as Calendar.JANUARY, so the fixed date is read as the 29th of that month at
 * 18:30 local time.
 */
private void setInvalidEndDate(Schedule schedule) 
{
	Calendar endDate = new GregorianCalendar(2299, Calendar.JANUARY, 29, 18,30);
	schedule.setMyEndDate(endDate.getTime());
}

/**
 * Enables the History button once a run has ended or one batch has completed.
 */
private void displayHistoryButton() 
{
	
	myBatchUploadUI.getPlatyHistoryBtn().setEnabled(true);
	
}

/**
 * Recomputes the default reports directory and also overwrites the output path field.
 */
private void initializeOutputDirectory()
{
	try 
	{
		GUIServicesInterface emRef = getEMUIControllerReference();
		
		// The path is built with this platform's separator under the default save path and is
		// created if it is missing. The text field is reset to this path as well.
		myOutputDir = emRef.getDefaultSavePath() + File.separator + "BatchUpload" + File.separator
				+ "CommissioningReports";
		File currDirFile = new File(myOutputDir);
		// mkdirs creates any missing parent folders; its result is not checked.
		if(!currDirFile.exists())
		{
			new File(myOutputDir).mkdirs();
		}
		myBatchUploadUI.getMyPlatyOutputPathTxtFld().setText(myOutputDir);
		
	} catch (EMException e) {
		EMLogger.logError("Unable to fetch reference of GUIServicesInterface" + e.getMessage(), e);
		// On failure myOutputDir is emptied and the field keeps its earlier text.
		myOutputDir = "";
	}
}

/**
 * Re-reads the BTS list file named in the field on every call.
 */
private int getTotalConnections()
{
	List<ConnectionData> connectionDataList = null;
    try 
    {
    	// A read failure is logged and counts as zero connections.
    	connectionDataList = BatchUploadHelperUtil.getConnectionDataList(myBatchUploadUI.getMyPlatyBTSPathTxtFld().getText().trim());
	} catch (BtsListConfigReadException e) 
	{
		EMLogger.logError(e.getStackTrace().toString(),e);
	}
	// Zero when the list could not be read, else the number of entries.
	return (connectionDataList == null) ? 0 : connectionDataList.size();
}

/**
 * Shows a modal error dialog; note the argument order differs from Popup.errorDialog's.
 */
public void showErrorPopup(String desc,String alertTitle,String dialogTitle) throws EMException 
{
	EMLogger.logMethodEntry();
	Popup.errorDialog(alertTitle,desc,dialogTitle);
	EMLogger.logMethodExit();
}

/**
 * Shows an information dialog with the given titles and text.
 */
public void showInfoPopup(String alertTitle,String description,String dialogTitle) throws EMException {
	EMLogger.logMethodEntry();
	Popup.informationDialog(alertTitle,description, dialogTitle);
	EMLogger.logMethodExit();
}	
	
/**
 * Looks the main application controller up in the repository on every call.
 */
public ControllerInterface getEMUIControllerInstance() throws EMException 
{
	EMLogger.logMethodEntry();
	EMLogger.logMethodExit();
	return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
}
	
/**
 * Makes sure the log directory exists, then builds the history manager on the file inside it.
 */
private void initializeHistory() 
{
		try {
			// The Java literal "\\\\" is two backslash characters, so each doubled backslash in
			// the path becomes a single one.
			String historyFile = BatchUploadHelperUtil.getEMHomeLogDirectory().replace("\\\\", "\\");
			File file = new File(historyFile);
			if (!file.exists()) 
			{

				file.mkdirs();
			}
			// The file name is appended directly to the directory string with no separator added.
			historyFile = historyFile + BatchUploadHelperUtil.getHistoryFileName();
			// If the manager cannot be built, the failure is logged and myHistoryManager stays
			// null.
			myHistoryManager = InternalFactory.getHistoryManager(historyFile);

		} catch (HistoryException exception) 
		{
			EMLogger.logBatchUploadError("History Manager failed to start. History Data will not be captured." + exception.getMessage());
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}

	/**
	 * Restores the base station's view in launched context.
	 */
	 
	private void restoreViewForLaunchedContext() {
		
		// The main controller must be both a GUIServicesInterface and an EMUIController for these
		// casts.
		ControllerInterface appref = null;
		try {
			// Restores the base station view, then re-enables the main window's bottom panel.
			appref = getAppMainRef();
			((GUIServicesInterface) appref).restoreBaseStationView();
			((EMUIController) appref).getEMUIRef().enableBottomPanel();
		} catch (EMException e) {
			EMLogger.logError("application reference could not be found", e);
		}
        
	}

	/**
	 * fetches application reference
	 *
	 * @return ControllerInterface
	 * @throws EMException 
	 */
	public ControllerInterface getAppMainRef() throws EMException 
	{
			EMLogger.logMethodEntry();
			ControllerInterface appRef = null;
			// Fetched from the repository on each call; throws EMException if it cannot be found.
			appRef = ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			EMLogger.logMethodExit();
			return appRef;
	}
	
	/**
	 * Leaving the BTS list or output path field validates that field alone.
	 */
	@Override
	public void focusLost(FocusEvent focusEvent) 
	{
		Object source = focusEvent.getSource();
		if (source == myBatchUploadUI.getMyPlatyBTSPathTxtFld()) 
		{
			List<ValidationResult> validationResults = validator.validateBtsList(getBatchUploadInput());
			validationAction.decideValidationAction(validationResults);
			
		}
		// Separate ifs, not else-if; at most one matches since the sources differ.
		if (source == myBatchUploadUI.getMyPlatyOutputPathTxtFld()) 
		{
			List<ValidationResult> validationResults = validator.validateOutputDir(getBatchUploadInput());
			validationAction.decideValidationAction(validationResults);
		}
	}

	/**
	 * Entering a field re-shows its stored error, if its last result was invalid.
	 */
	@Override
	public void focusGained(FocusEvent focusEvent) 
	{
		Object source = focusEvent.getSource();
		if (source == myBatchUploadUI.getMyPlatyBTSPathTxtFld()) 
		{
			// Reads the first stored result for the field, so an earlier validation must have
			// stored at least one result for it.
			List<ValidationResult> validationResults = validationAction.validationResultMap.get(ValidationField.BTSLIST.getFieldName());
			if(validationResults.get(0).getResultCode() == ValidationResultCode.BTS_LIST_INVALID)
			{
				validationAction.decideValidationAction(ValidationField.BTSLIST);
			}
			 
		}
		if (source == myBatchUploadUI.getMyPlatyOutputPathTxtFld()) 
		{
			List<ValidationResult> validationResult = validationAction.validationResultMap.get(ValidationField.OUTPUT.getFieldName());
			if(validationResult.get(0).getResultCode() == ValidationResultCode.OUTPUT_DIR_INVALID)
			{
				validationAction.decideValidationAction(ValidationField.OUTPUT);
			}
		}
	}

	
	/**
	 * Date pickers and day check boxes share this handler.
	 */
	@Override
	public void itemStateChanged(ItemEvent itemEvent) 
	{
		Object source = itemEvent.getSource();
		// A new start date can make the end date fall before it, so both are checked.
		if (source == myBatchUploadUI.getMyJStartDate()) 
		{
			List<ValidationResult> validationResults = validator.validateStartDate( getBatchUploadSchedule());
			validationAction.decideValidationAction(validationResults);
			
			validationResults = validator.validateEndDate(getBatchUploadSchedule());
			validationAction.decideValidationAction(validationResults);
			
		}
		else if (source == myBatchUploadUI.getMyJEndDate()) 
		{
			List<ValidationResult> validationResults = validator.validateEndDate(getBatchUploadSchedule());
			validationAction.decideValidationAction(validationResults);
		}
		else
		{
			// Any other item source is a day check box, so the recurring days are checked.
			List<ValidationResult> validationResults = validator.validateRecurEvery(getBatchUploadSchedule());
			validationAction.decideValidationAction(validationResults);
		}
	}

	/**
	 * Time spinners re-run the same checks as their matching date pickers, after clearing the
	 * error labels.
	 */
	@Override
	public void stateChanged(ChangeEvent changeEvent) 
	{
		Object source = changeEvent.getSource();
		if (source == myBatchUploadUI.getSpinnerStartTimerHours()) 
		{
			validationAction.clearErrorLabels();
			List<ValidationResult> validationResult = validator.validateStartDate( getBatchUploadSchedule());
			validationAction.decideValidationAction(validationResult);
			
			validationResult = validator.validateEndDate(getBatchUploadSchedule());
			validationAction.decideValidationAction(validationResult);
		}
		// A separate if: the end spinner checks only the end date.
		if (source == myBatchUploadUI.getSpinnerEndTimerHours()) 
		{
			validationAction.clearErrorLabels();
			List<ValidationResult> validationResult = validator.validateEndDate(getBatchUploadSchedule());
			validationAction.decideValidationAction(validationResult);
		}
	}
	
	/**
	 * Not used; key handling happens on release, after the field's text has changed.
	 */
	@Override
	public void keyPressed(KeyEvent keyEvent) 
	{
		
	}

	/**
	 * Uses key release so the field's new text is read.
	 */
	@Override
	public void keyReleased(KeyEvent keyEvent) {
		Object source = keyEvent.getSource();
		if(source == myBatchUploadUI.getMyPlatyEndAfterTxtFld())
		{
			enableRecurEvery();
			// A count of 1 or less disables the day boxes and closes the balloon tip, as when the
			// end-after radio is chosen.
			if(getBatchUploadSchedule().getOccurrences() <= 1)
			{
				disableRecurEvery();
				myBatchUploadUI.getballoonTip().dispose();
			}
			// The count is checked on every key release, so errors show as the user types.
			List<ValidationResult> validationResults = validator.validateEndAfter(myBatchUploadUI, getBatchUploadSchedule());
			validationAction.decideValidationAction(validationResults);
		}
	}

	/**
	 * Not used; see keyReleased.
	 */
	@Override
	public void keyTyped(KeyEvent keyEvent) 
	{
			
	}
	
	/**
	 * Shows or hides both BTS list modified-time labels; the label text and value are set only
	 * when showing.
	 */
	private void changeBtsListModifiedTimeState(boolean state,String value)
	{
	    myBatchUploadUI.getMyFileModifiedTimeLabel().setVisible(state);
		myBatchUploadUI.getMyFileModifiedTimeValueLabel().setVisible(state);
		if (state)
		{
		  myBatchUploadUI.getMyFileModifiedTimeLabel().setText("BTS List updated at :"); 
		  myBatchUploadUI.getMyFileModifiedTimeValueLabel().setText(value);
		}
	}
	
	/**
	 * Returns the label of the button chosen in the confirmation dialog.
	 */
	public String showConfirmationPopup(String alertTitle,String yesBtnName, String noBtnName,String desc,String dialogTitle) throws EMException 
	{
		return Popup.confirmationDialog(alertTitle, desc, dialogTitle, yesBtnName, noBtnName);

	}

	/**
	 * Returns the label of the pressed button; saveHistoryFromMainUI compares it with its resource
	 * strings.
	 */
	public static String showThreeBtnPopup(String firstBtnName, String secondBtnName, String thirdBtnName, String desc, String heading) 
	{
		EMLogger.logMethodEntry();
		ThreeBtnDialog popup = getCancelBtnDialogRef();
		// A new dialog is made for each call.
		String btnPressed = popup.showThreeBtnDialog(firstBtnName, secondBtnName, thirdBtnName, desc, heading);
		EMLogger.logMethodExit();
		return btnPressed;
	}

	/**
	 * Each call returns a new dialog object.
	 */
	public static ThreeBtnDialog getCancelBtnDialogRef() 
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return new ThreeBtnDialog();
	}

	/**
	 * Timer task that asks the schedule manager for the time left and pushes it to the label once
	 * a minute.
	 */
	public class TimeLeftForNextScheduleTask extends TimerTask
	{
		ScheduleManager scheduler;
		public TimeLeftForNextScheduleTask(ScheduleManager scheduleMgr) 
		{
			scheduler = scheduleMgr;
		}
		
		@Override
		public void run()
		{
			// Runs on the Timer thread, not the Swing thread.
			String timeLeft = scheduler.getTimeLeftForNextSchedule();
			displayNextScheduleValue(timeLeft);
		}
		
	}
	
	/**
	 * One-shot task armed by Stop; after the wait it ends the stop as if a stopped message had
	 * arrived.
	 */
	public class StopUploadTimerTask extends TimerTask
	{
		private BatchUploadMainUIController myBatchUploadMainUIController; 
		
		public StopUploadTimerTask(BatchUploadMainUIController uiController)
		{
			myBatchUploadMainUIController = uiController;
		}
		
		@Override
		public void run()
		{
			// A fresh stopped message is built here, and the popup in handleBatchUploadStop shows
			// only if that message carries text.
			BatchUploadMessage batchUploadMsg = new BatchUploadMessage(BatchUploadMessageType.BATCH_UPLOAD_STOPPED);
			myBatchUploadMainUIController.handleBatchUploadStop(batchUploadMsg,BatchUploadMessageType.BATCH_UPLOAD_STOPPED);
		}
		
	}
	
	

}
