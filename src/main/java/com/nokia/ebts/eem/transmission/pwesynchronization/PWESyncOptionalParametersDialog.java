/*
 * Runs a modal dialog that edits a set of optional synchronization parameters: sync message rate,
 * sync monitoring time, announce message rate, unicast transmission duration, a six-bit diffserv
 * string, SSM state and SSM reception timeout, plus read-only EIF quality levels. The constructor
 * copies the caller's model, creates the listener objects, builds every widget at absolute
 * positions, then loads the copy into the widgets. The four numeric fields are checked on focus
 * loss. The checks write accepted values into the copy and set per-field error flags, and
 * updateOKButton uses those flags to enable or disable OK. OK passes the copy to a controller
 * chosen by the SCF mode, while Cancel only disposes. The listeners must exist before the widgets
 * are built, because each getter registers its listener only when it first creates its widget.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.synchronization.SynchronizationUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.QualityLevel;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.SSMQualityLevel;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.SpinnerListModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This class is for Optional Parameters Sub-panel.
 */
@SuppressWarnings("serial")
public class PWESyncOptionalParametersDialog extends EMDialog {
	
	/**
	 * Working object returned by model.copy() in the constructor. Every field, spinner and check
	 * box listener writes into this object. Only the OK path passes it to a controller; Cancel
	 * disposes without handing it on.
	 */
	ToPSyncEdataModel model;

    protected  EMPanel myTopPanel;
    
    protected  EMPanel myButtonPanel;
    
    protected EMLabel topLabel;
    
    protected EMLabel syncMsgRateLabel;
    
    protected EMLabel syncMonitoringTimeLabel;
    
    protected EMLabel announceMsgRateLabel;
    
    protected EMLabel unicastTransDurationLabel;
    
    protected EMLabel diffservLabel;
    
    /**
     * Despite its name this is a combo box preloaded with 4, 8, 16 and 32. Its selected item is
     * parsed as an int when it loses focus.
     */
    private EMComboBoxEDT syncMsgRateTextField;
    
    /**
     * Free-text field for the sync monitoring time. SyncMonitoringTimeTextFieldListener accepts
     * only integers from 1 to 10.
     */
    private EMTextField syncMonitoringTimeTextField;
    
    /**
     * Combo box preloaded with 1, 2, 4, 8, 16 and 32. AnnounceMsgRateTextFieldListener accepts
     * parsed values from 1 to 32.
     */
    private EMComboBoxEDT announceMsgRateTextField;
    
    /**
     * Free-text field for the unicast transmission duration. The focus check requires a multiple
     * of 10 between 30 and 1000.
     */
    private EMTextField unicastTransDurationTextField;
    
    /**
     * Spinner over the 64 six-character binary strings from getAllDiffserValues. It is hidden
     * unless the mode from TransmissionUtilities is PWEMode or PWE_relayMode.
     */
    private EMSpinner diffservSpinner;
    
    protected EMLabel syncMsgRateUnitLabel;
    
    protected EMLabel synchMonitoringTimeUnitLabel;
    
    protected EMLabel annouceMsgRateUnitLabel;
    
    protected EMLabel unicastTransDurationUnitLabel;
    
    protected EMLabel ssmReceptionTimeoutLabel;
    
    protected EMLabel qualityLevelForEIF1Label;

    /**
     * Number spinner limited to 2 through 5, starting at 5. It is enabled or disabled together
     * with the SSM check box.
     */
    private EMSpinner mySsmReceptionTimeout;
    
    /**
     * Label, not an editable field, that shows the EIF1 quality level text set in
     * updateUIFromModel.
     */
    protected EMLabel eif1TextField;
    
    private  EMButton myOKButton;
    
    private  EMButton myCanelButton;
    
    protected EMLabel ssmReceptionTimeoutUnitLabel;
    
    private CancelButtonActionListener cancelButtonListener;
    
    private OKButtonActionListener okButtonListener;
    
    private SSMReceptionTimeoutListener sSMReceptionTimeoutListener;
	
	private SsmStateCheckBoxListener ssmStateCheckBoxListener;
    
    private DiffservSpinnerListener diffservSpinnerListener;
    
    private UnicastTransDurationTextFieldListener unicastTransDurationTextFieldListener;
	
    private AnnounceMsgRateTextFieldListener announceMsgRateTextFieldListener;
	
    private SyncMsgRateTextFieldListener syncMsgRateTextFieldListener;
    
    private SyncMonitoringTimeTextFieldListener syncMonitoringTimeTextFieldListener;
    
    /**
     * Each error icon label starts hidden. A field's focusGained shows its icon only while that
     * field's error flag is set, and its focusLost hides it again.
     */
    protected EMLabel syncMsgRateErrorIconLbl=null;
    
    protected EMLabel announceMsgRateErrorIconLbl=null;
    
    protected EMLabel syncMonitoringRateErrorIconLbl=null;
	
	protected EMLabel unicastTransDurationErrorIconLbl1=null;
    
    /**
     * Created inside getMyErrorMsgPnl, so it stays null until initialize adds the error panel. All
     * four focus listeners share this one label.
     */
    protected EMLabel myErrorMessageLbl=null;
    
    protected ControllerInterface currentControllerInterface;

	protected EMLabel syncELabel = null;
	
	private EMCheckBox ssmStateCheckBox = null;

    /**
     * Error flags for the four validated fields plus accClockClassesErrorFlag.
     * OKButtonActionListener and updateOKButton accept the dialog only when every flag is false.
     */
    boolean unicastTransDurationErrorFlag = false;

    boolean announceMsgRateErrorFlag = false;

    boolean syncMsgRateErrorFlag = false;

    boolean syncMonitoringTimeErrorFlag = false;

    boolean accClockClassesErrorFlag = false;
    
    /**
     * Each string holds the message stored by the last failed focus-loss check. It is shown only
     * on the next focusGained of the same field, and cleared when a value passes.
     */
    String syncMsgRateerrorStr="";
    
    String syncMonitorinTimeErrorStr="";
    
    String announceMsgRateErrorString="";
    
    String unicastTransDurationErrorStr="";
    
    /**
     * Set to true when any of the four focus listeners stores a value that differs from the copy's
     * current one. Diffserv, SSM state and timeout changes leave it alone. It only matters for a
     * standalone launch, where OK then asks the controller to mark the data as edited.
     */
    boolean editFlag = false;

    private TransmissionBaseController mainUIController;
    
    /**
     * Context read once at construction and compared with LAUNCHED_STANDALONE when OK is pressed.
     */
    protected ContextType myContext;
    
    protected EMLabel qualityLevelForEIF2Label = null;
    
    protected EMLabel qualityLevelForEIF3Label = null;
    
    protected EMLabel eif2TextField = null;
    
    protected EMLabel eif3TextField = null;
	
	/**
	 * Holds myErrorMessageLbl at (12,325) and is hidden by default. Only the focusGained handlers
	 * make it visible.
	 */
	private EMPanel myErrorMsgPnl = null;
	
	private SynchronizationUIController.OptParameterDialogWindowListener optionalParameterDialogWindowListener;

	public SynchronizationUIController.OptParameterDialogWindowListener getOptionalParameterDialogWindowListener() {
		return optionalParameterDialogWindowListener;
	}

	/**
	 * Besides storing the listener, this also registers it on the dialog, so each call adds one
	 * more window listener.
	 */
	public void setOptionalParameterDialogWindowListener(SynchronizationUIController.OptParameterDialogWindowListener optionalParameterDialogWindowListener) {
		this.optionalParameterDialogWindowListener = optionalParameterDialogWindowListener;
		this.addWindowListener(this.optionalParameterDialogWindowListener);
	}

	/**
     * @param parent the owning frame
     * @param model the data model; a copy of it is edited
     * @param synchronizationUIController the controller receiving the edited data
     * @param cntrllerRef the main transmission controller
     */
    @SuppressWarnings("unchecked")
	public PWESyncOptionalParametersDialog(JFrame parent,ToPSyncEdataModel model,ControllerInterface synchronizationUIController,TransmissionBaseController cntrllerRef) 
    {
    	// The title passed here is replaced by setTitle in initialize.
    	super(parent, EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr(), true); 
        this.currentControllerInterface = synchronizationUIController;
        this.mainUIController = cntrllerRef;
        myContext=EMStateUtil.getInstance().getCurrentContext();
        // Called before the null check below, so a null model fails here with a
        // NullPointerException and never reaches that check.
        this.model = model.copy();
        // Must run before initialize. The widget getters read the listener fields when they first
        // create each widget, and they never attach a listener set later.
        setCommonListeners();
        initialize();
        if (null != model)
        {
	        // The widgets start with their own defaults: diffserv "101110", timeout 5, SSM
	        // checked. This call overwrites them with the copy's values.
	        updateUIFromModel();
        }
    }
    
	/**
	 * Called from initialize only when BASE_2_INTEGRATION_FOR_TOP_PHASE is supported, after the
	 * getters have created these fields. The sync message rate combo stays editable.
	 */
	private void disableComponentForBaseIntegrationForTopPhase()
    {
		syncMonitoringTimeTextField.setEnabled(false);
		announceMsgRateTextField.setEnabled(false);
		unicastTransDurationTextField.setEnabled(false);
    }
	
	/**
	 * One fresh instance of each listener type is made per dialog. The setters only store them;
	 * the getters do the registering.
	 */
	private void setCommonListeners()
	{
		setSyncMonitoringTimeTextFieldListener(new SyncMonitoringTimeTextFieldListener());
		setSyncMsgRateTextFieldListener(new SyncMsgRateTextFieldListener());
		setAnnouceMsgRateTextFieldListener(new AnnounceMsgRateTextFieldListener());
		setDiffservSpinnerListener(new DiffservSpinnerListener());
		setUnicastTransDurationTextFieldListener( new UnicastTransDurationTextFieldListener());
		setSsmStateCheckBoxListener (new SsmStateCheckBoxListener());
		setSSMReceptionTimeoutListener(new SSMReceptionTimeoutListener());
		setCancelActionButtonListener(new CancelButtonActionListener());
		setOKButtonActionListener(new OKButtonActionListener());
	}
	
	/**
	 * Pushes the copy's values into the widgets and decides which rows are shown. Mode is read
	 * from TransmissionUtilities for diffserv, and from the latest SCF model for the quality-level
	 * rows.
	 */
	private void updateUIFromModel() 
	{
	    // Numbers are turned into strings to match the combo's String items. For example, a rate
	    // of 16 selects the item "16".
	    syncMsgRateTextField.setSelectedItem(model.getSyncMessageRate()+"");
	    syncMonitoringTimeTextField.setText(model.getSyncMessageTimeInterval()+"");
	    announceMsgRateTextField.setSelectedItem(model.getAnnounceMessageRate()+"");
	    unicastTransDurationTextField.setText(model.getUnicastTransmissionDuration()+"");
	    // Setting the spinner can notify SSMReceptionTimeoutListener, which writes the same value
	    // back into the copy.
	    mySsmReceptionTimeout.setValue(model.getSsmReceptionTimeOutValue());
    		    
		    // Diffserv is only relevant in the two PWE modes; in every other mode the spinner is
		    // hidden and the copy's diffserv is not touched here.
		    if (TransmissionUtilities.getMyModeType() == ModeType.PWEMode || TransmissionUtilities.getMyModeType() == ModeType.PWE_relayMode) 
		    {
		    	// An empty diffserv in the copy is shown as "101110". SpinnerListModel rejects
		    	// values missing from its list with IllegalArgumentException, so any other string,
		    	// including null, must be one of the 64 entries.
		    	if ("".equals(model.getDiffserv())) 
		        {
		        	diffservSpinner.setValue("101110");
		        }
		        else
		        {
		        	diffservSpinner.setValue(model.getDiffserv());
		        }
		    }
		    else
		    {
		    	diffservSpinner.setVisible(false);
		    }
		    // Only ENABLED ticks the box. Any other state unticks it and disables the timeout
		    // spinner and the EIF1 label.
		    if (model.getSsmState() == State.ENABLED) 
	    	{
		    	ssmStateCheckBox.setSelected(true);
	    	}
	    	else 
	    	{
	    		ssmStateCheckBox.setSelected(false);
	    		mySsmReceptionTimeout.setEnabled(false);
	    		eif1TextField.setEnabled(false);

	    	}
	    	// The mode is taken from the latest SCF model held by the main controller, not from
	    	// TransmissionUtilities.
	    	SCFDataModel scfDataModel=mainUIController.getSCFModelInstanceHandlerRef().getLatestScfModel();
	    	ModeType modeType = scfDataModel.getTRENE().getMyModeType();
	    	

	    	// Because && binds tighter than ||, the three quality rows are hidden when the EM
	    	// state is neither LOCALLY_ONLINE nor REMOTELY_ONLINE, or whenever the mode is
	    	// PAoTDMMode. For example, locally online in PWE mode shows them.
	    	if((EMState.LOCALLY_ONLINE != EMStateUtil.getInstance().getCurrentEMState()) && (EMState.REMOTELY_ONLINE != EMStateUtil.getInstance().getCurrentEMState()) || modeType == ModeType.PAoTDMMode)
	    	{

	    		qualityLevelForEIF1Label.setVisible(false);
	        	eif1TextField.setVisible(false);
	        	qualityLevelForEIF2Label.setVisible(false);
	        	eif2TextField.setVisible(false);
	        	qualityLevelForEIF3Label.setVisible(false);
	        	eif3TextField.setVisible(false);
	    	}
	    	else
	    	{
	    	// Each level defaults to NR, so a missing SSMQualityLevel object or a null per-EIF
	    	// entry still displays NR.
	    	QualityLevel eif1QualityLevel = QualityLevel.NR;
	    	QualityLevel eif2QualityLevel = QualityLevel.NR;
	    	QualityLevel eif3QualityLevel = QualityLevel.NR;
	    	
	    	SSMQualityLevel ssmQualityLevel = model.getSSMQualityLevel();
	    	
	    	if (null != ssmQualityLevel) 
	    	{
	    		eif1QualityLevel = null != ssmQualityLevel.getEif1() ? ssmQualityLevel.getEif1() : QualityLevel.NR;
	    		eif2QualityLevel = null != ssmQualityLevel.getEif2() ? ssmQualityLevel.getEif2() : QualityLevel.NR;
	    		eif3QualityLevel = null != ssmQualityLevel.getEif3() ? ssmQualityLevel.getEif3() : QualityLevel.NR;
	    	}
	    	
	    	// The labels show each QualityLevel's toString text and are made visible along with
	    	// their captions.
	    	eif1TextField.setText(eif1QualityLevel.toString());
        	qualityLevelForEIF1Label.setVisible(true);
        	eif1TextField.setVisible(true);
        	eif2TextField.setText(eif2QualityLevel.toString());
        	qualityLevelForEIF2Label.setVisible(true);
        	eif2TextField.setVisible(true);
        	eif3TextField.setText(eif3QualityLevel.toString());
        	qualityLevelForEIF3Label.setVisible(true);
        	eif3TextField.setVisible(true);
	    	}
	}
	
	/**
	 * The listener setters below only store the object. They affect widgets only if called before
	 * the matching getter first creates its component, which setCommonListeners ensures.
	 */
	public void setSyncMonitoringTimeTextFieldListener(SyncMonitoringTimeTextFieldListener syncMonitoringTimeTextFieldListener) 
	{
		this.syncMonitoringTimeTextFieldListener = syncMonitoringTimeTextFieldListener;
	}

	public void setSyncMsgRateTextFieldListener(SyncMsgRateTextFieldListener syncMsgRateTextFieldListener) 
	{
		this.syncMsgRateTextFieldListener = syncMsgRateTextFieldListener;
	}

	public void setAnnouceMsgRateTextFieldListener(AnnounceMsgRateTextFieldListener annouceMsgRateTextFieldListener) 
	{
		this.announceMsgRateTextFieldListener = annouceMsgRateTextFieldListener;
	}

	public void setUnicastTransDurationTextFieldListener(UnicastTransDurationTextFieldListener unicastTransDurationTextFieldListener) 
	{
		this.unicastTransDurationTextFieldListener = unicastTransDurationTextFieldListener;
	}

	public void setDiffservSpinnerListener(DiffservSpinnerListener diffservSpinnerListener) 
	{
		this.diffservSpinnerListener = diffservSpinnerListener;
	}

	public void setSsmStateCheckBoxListener(SsmStateCheckBoxListener ssmStateCheckBoxListener) 
	{
		this.ssmStateCheckBoxListener = ssmStateCheckBoxListener;
	}

	public void setSSMReceptionTimeoutListener(SSMReceptionTimeoutListener sSMReceptionTimeoutListener) 
	{
		this.sSMReceptionTimeoutListener = sSMReceptionTimeoutListener;
	}

	/**
	 * The button captures okButtonListener only when getOkButton first creates it, so replacing
	 * the listener after initialize does not change what the button calls.
	 */
	public void setOKButtonActionListener(
			OKButtonActionListener okButtonActionListener) 
	{
		this.okButtonListener = okButtonActionListener;
	}

	public void setCancelActionButtonListener(
			CancelButtonActionListener cancelButtonListener) 
	{
		this.cancelButtonListener = cancelButtonListener;
	}
	
	/**
	 * This method initializes this
	 */
	void initialize() 
	{
        // Fixed 450 by 520, non-resizable dialog. The title comes from the resource bundle through
        // TransmissionUtilities.
        setTitle(TransmissionUtilities.getMessage(ResourceBundleType.OPTIONAL_PARAMETERS_TITLE));
        setSize(450, 520);
        setLocation(new java.awt.Point(350,150));
        // With a null layout every component is placed by its own setLocation and setSize or
        // setBounds, so each one needs both set before it is added.
        setLayout(null);
        setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(450,520));
        setPreferredSize(new java.awt.Dimension(450,520));
        setResizable(false);
        
        // The three EIF level labels and their captions start hidden. updateUIFromModel reveals
        // them only when online and not in PAoTDM mode.
        eif3TextField = EMLabel.getInstance();
		eif3TextField.setPreferredSize(new java.awt.Dimension(60, 22));
		eif3TextField.setLocation(new java.awt.Point(170, 309));
		eif3TextField.setSize(new java.awt.Dimension(80, 16));
        eif3TextField.setVisible(false);
        
		eif2TextField = EMLabel.getInstance();
		eif2TextField.setPreferredSize(new java.awt.Dimension(60, 22));
		eif2TextField.setSize(new java.awt.Dimension(80, 16));
        eif2TextField.setLocation(new java.awt.Point(170, 284));
        eif2TextField.setVisible(false);
		
        qualityLevelForEIF3Label = EMLabel.getInstance();
        qualityLevelForEIF3Label.setFont(EpsilonTheme.getFontA());
		qualityLevelForEIF3Label.setText(TransmissionUtilities.getMessage(ResourceBundleType.QUALITY_LEVEL_FOR_EIF3_LABEL) + ":");
        qualityLevelForEIF3Label.setSize(new java.awt.Dimension(113, 16));
        qualityLevelForEIF3Label.setLocation(new java.awt.Point(34, 308));
        qualityLevelForEIF3Label.setForeground(EpsilonTheme.getSystemText());
        qualityLevelForEIF3Label.setVisible(false);
		
        qualityLevelForEIF2Label = EMLabel.getInstance();
        qualityLevelForEIF2Label.setFont(EpsilonTheme.getFontA());
		qualityLevelForEIF2Label.setText(TransmissionUtilities.getMessage(ResourceBundleType.QUALITY_LEVEL__FOR_EIF2_LABEL) + ":");
        qualityLevelForEIF2Label.setSize(new java.awt.Dimension(113, 16));
        qualityLevelForEIF2Label.setLocation(new java.awt.Point(34, 284));
        qualityLevelForEIF2Label.setForeground(EpsilonTheme.getSystemText());
        qualityLevelForEIF2Label.setVisible(false);
		
		
		// The unit label sits right of the timeout spinner at x 230 and shares row y 237 with its
		// caption.
		ssmReceptionTimeoutUnitLabel = EMLabel.getInstance();
		ssmReceptionTimeoutUnitLabel.setFont(EpsilonTheme.getFontB());
		ssmReceptionTimeoutUnitLabel.setSize(new java.awt.Dimension(20, 16));
		ssmReceptionTimeoutUnitLabel.setLocation(new java.awt.Point(230, 237));
		ssmReceptionTimeoutUnitLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SSM_RTO_UNIT));
		
		eif1TextField = EMLabel.getInstance();
		eif1TextField.setPreferredSize(new java.awt.Dimension(60, 22));
		eif1TextField.setSize(new java.awt.Dimension(80, 16));
        eif1TextField.setLocation(new java.awt.Point(170, 260));
        eif1TextField.setVisible(false);
        
        qualityLevelForEIF1Label = EMLabel.getInstance();
        qualityLevelForEIF1Label.setFont(EpsilonTheme.getFontA());
        qualityLevelForEIF1Label.setText(TransmissionUtilities.getMessage(ResourceBundleType.QUALITY_LEVEL_FOR_EIF1_LABEL) + ":");
        qualityLevelForEIF1Label.setBounds(new java.awt.Rectangle(35, 261, 113, 16));
        qualityLevelForEIF1Label.setForeground(EpsilonTheme.getSystemText());
        qualityLevelForEIF1Label.setVisible(false);
        
        ssmReceptionTimeoutLabel = EMLabel.getInstance();
        ssmReceptionTimeoutLabel.setFont(EpsilonTheme.getFontA());
        ssmReceptionTimeoutLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SSM_RTO_LABEL) + ":");
        ssmReceptionTimeoutLabel.setPreferredSize(new java.awt.Dimension(130, 16));
        ssmReceptionTimeoutLabel.setSize(new java.awt.Dimension(126, 16));
        ssmReceptionTimeoutLabel.setLocation(new java.awt.Point(35,237 ));
        ssmReceptionTimeoutLabel.setForeground(EpsilonTheme.getSystemText());
        
        // Header for the SSM group placed at y 179, below the diffserv row at y 151.
        syncELabel = EMLabel.getInstance();
        syncELabel.setFont(EpsilonTheme.getFontC());
        syncELabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SYNC_ETHERNET_HEADER));
        syncELabel.setBounds(new java.awt.Rectangle(13, 179, 175, 16));
        syncELabel.setForeground(EpsilonTheme.getSystemText());
        
        java.awt.GridBagConstraints gridBagConstraints33 = new java.awt.GridBagConstraints();
        gridBagConstraints33.gridx = 0;
        gridBagConstraints33.gridy = 15;
        gridBagConstraints33.gridwidth = 7;
        gridBagConstraints33.fill = java.awt.GridBagConstraints.BOTH;
        
        java.awt.GridBagConstraints gridBagConstraints110 = new java.awt.GridBagConstraints();
        gridBagConstraints110.gridx = 0;
        gridBagConstraints110.gridy = 12;
        gridBagConstraints110.gridwidth = 6;
        gridBagConstraints110.gridheight = 2;
        gridBagConstraints110.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints110.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints110.insets = new java.awt.Insets(3,12,3,0);
        
        // The four error icons share one image and 16 by 16 size. Each is placed at the right edge
        // of its field's row (y 38, 66, 94, 122) and starts hidden.
        unicastTransDurationErrorIconLbl1=EMLabel.getInstance();
        unicastTransDurationErrorIconLbl1.setPreferredSize(new java.awt.Dimension(16,16));
        unicastTransDurationErrorIconLbl1.setMinimumSize(new java.awt.Dimension(16,16));
        unicastTransDurationErrorIconLbl1.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
        unicastTransDurationErrorIconLbl1.setLocation(new Point(274, 122));
        unicastTransDurationErrorIconLbl1.setSize(new java.awt.Dimension(16,16));
        unicastTransDurationErrorIconLbl1.setVisible(false);
        
        syncMonitoringRateErrorIconLbl=EMLabel.getInstance();
        syncMonitoringRateErrorIconLbl.setPreferredSize(new java.awt.Dimension(16,16));
        syncMonitoringRateErrorIconLbl.setMinimumSize(new java.awt.Dimension(16,16));
        syncMonitoringRateErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
        syncMonitoringRateErrorIconLbl.setLocation(new Point(274, 66));
        syncMonitoringRateErrorIconLbl.setSize(new java.awt.Dimension(16,16));
        syncMonitoringRateErrorIconLbl.setVisible(false);
        
        announceMsgRateErrorIconLbl=EMLabel.getInstance();
        announceMsgRateErrorIconLbl.setPreferredSize(new java.awt.Dimension(16,16));
        announceMsgRateErrorIconLbl.setMinimumSize(new java.awt.Dimension(16,16));
        announceMsgRateErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
        announceMsgRateErrorIconLbl.setSize(new java.awt.Dimension(16,16));
        announceMsgRateErrorIconLbl.setLocation(new java.awt.Point(280, 94));
        announceMsgRateErrorIconLbl.setVisible(false);
        
        syncMsgRateErrorIconLbl=EMLabel.getInstance();
        syncMsgRateErrorIconLbl.setPreferredSize(new java.awt.Dimension(16,16));
        syncMsgRateErrorIconLbl.setMinimumSize(new java.awt.Dimension(16,16));
        syncMsgRateErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
        syncMsgRateErrorIconLbl.setSize(new java.awt.Dimension(16,16));
        syncMsgRateErrorIconLbl.setLocation(new java.awt.Point(329, 38));
        syncMsgRateErrorIconLbl.setVisible(false);
        
        
        java.awt.GridBagConstraints gridBagConstraints21 = new java.awt.GridBagConstraints();
        gridBagConstraints21.gridx = 0;
        gridBagConstraints21.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints21.insets = new java.awt.Insets(3,12,3,0);
        gridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints21.gridwidth = 2;
        gridBagConstraints21.gridy = 7;
        
	    unicastTransDurationUnitLabel = EMLabel.getInstance();
	    unicastTransDurationUnitLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNICAST_TRANSMISSION_DURATION_UNIT));
	    unicastTransDurationUnitLabel.setSize(new java.awt.Dimension(20, 16));
	    unicastTransDurationUnitLabel.setLocation(new java.awt.Point(242, 122));
	    unicastTransDurationUnitLabel.setFont(EpsilonTheme.getFontB());

        annouceMsgRateUnitLabel=EMLabel.getInstance();
        annouceMsgRateUnitLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.ANNOUNCE_MSG_RATE_UNIT));
        annouceMsgRateUnitLabel.setSize(new java.awt.Dimension(27, 16));
        annouceMsgRateUnitLabel.setLocation(new java.awt.Point(242, 94));
        annouceMsgRateUnitLabel.setFont(EpsilonTheme.getEMDialogFont());

        synchMonitoringTimeUnitLabel = EMLabel.getInstance();
        synchMonitoringTimeUnitLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SYNC_MONITORING_TIME_UNIT));
        synchMonitoringTimeUnitLabel.setSize(new java.awt.Dimension(21, 16));
        synchMonitoringTimeUnitLabel.setLocation(new java.awt.Point(242, 66));
        synchMonitoringTimeUnitLabel.setFont(EpsilonTheme.getFontA());

        syncMsgRateUnitLabel = EMLabel.getInstance();
        syncMsgRateUnitLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SYNC_MSG_RATE_UNIT));
        syncMsgRateUnitLabel.setSize(new java.awt.Dimension(83, 16));
        syncMsgRateUnitLabel.setLocation(new java.awt.Point(242, 38));
        syncMsgRateUnitLabel.setFont(EpsilonTheme.getFontB());        
        
        // Shown by default and hidden outside PWEMode and PWE_relayMode, matching the spinner's
        // own visibility rule in getDiffservSpinner.
        diffservLabel = EMLabel.getInstance();
        diffservLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.DIFFSERV_LABEL) + ":");
        diffservLabel.setFont(EpsilonTheme.getFontA());
        diffservLabel.setBounds(new java.awt.Rectangle(12, 151, 90, 16));
        diffservLabel.setForeground(EpsilonTheme.getSystemText());
        diffservLabel.setVisible(true);
        if (TransmissionUtilities.getMyModeType() != ModeType.PWEMode && TransmissionUtilities.getMyModeType() != ModeType.PWE_relayMode) 
        {
            diffservLabel.setVisible(false);
        }
        
	    unicastTransDurationLabel = EMLabel.getInstance();
	    unicastTransDurationLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNICAST_TRANSMISSION_DURATION_LABEL) + ":");
	    unicastTransDurationLabel.setFont(EpsilonTheme.getFontA());
	    unicastTransDurationLabel.setBounds(new java.awt.Rectangle(12, 122, 169, 16));
	    unicastTransDurationLabel.setForeground(EpsilonTheme.getSystemText());

        announceMsgRateLabel = EMLabel.getInstance();
        announceMsgRateLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.ANNOUNCE_MSG_RATE_LABEL) + ":");
        announceMsgRateLabel.setFont(EpsilonTheme.getFontA());
        announceMsgRateLabel.setBounds(new java.awt.Rectangle(12, 94, 156, 16));
        announceMsgRateLabel.setForeground(EpsilonTheme.getSystemText());

        syncMonitoringTimeLabel = EMLabel.getInstance();
        syncMonitoringTimeLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SYNC_MONITORING_TIME_LABEL) + ":");
        syncMonitoringTimeLabel.setFont(EpsilonTheme.getFontA());
        syncMonitoringTimeLabel.setSize(new java.awt.Dimension(118, 16));
        syncMonitoringTimeLabel.setLocation(new java.awt.Point(12, 66));
        syncMonitoringTimeLabel.setForeground(EpsilonTheme.getSystemText());

        syncMsgRateLabel = EMLabel.getInstance();
        syncMsgRateLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SYNC_MSG_RATE_LABEL) + ":");
        syncMsgRateLabel.setFont(EpsilonTheme.getFontA());
        syncMsgRateLabel.setSize(new java.awt.Dimension(109, 16));
        syncMsgRateLabel.setLocation(new java.awt.Point(12, 38));
        syncMsgRateLabel.setForeground(EpsilonTheme.getSystemText());
        
        // TOP header depends on profile selection support in PAoTDM mode
        topLabel = EMLabel.getInstance();
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED) && TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode) 
        {
        	topLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.TOP_FREQUENCY));	
        }
        else
        {
        	topLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.TOP_IEEE_1588V2_HEADER));
        }
        topLabel.setFont(EpsilonTheme.getFontC());
        topLabel.setSize(new java.awt.Dimension(88, 16));
        topLabel.setLocation(new java.awt.Point(12, 12));
        topLabel.setForeground(EpsilonTheme.getSystemText());


        // OK sits at x 160 and Cancel at x 244 inside this 450-wide panel placed at y 440, near
        // the bottom of the 520-high dialog.
        myButtonPanel = EMPanel.getInstance();
        myButtonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
        myButtonPanel.setMinimumSize(new java.awt.Dimension(450,52));
        myButtonPanel.setSize(new java.awt.Dimension(450,52));
        myButtonPanel.setPreferredSize(new java.awt.Dimension(450,52));
        myButtonPanel.setLayout(null);
        myButtonPanel.setLocation(new java.awt.Point(0,440));
        myButtonPanel.setName("myButtonPanel");
        // getOkButton creates the button here, and updateOKButton depends on it, so no focus check
        // may run before initialize.
        myButtonPanel.add(getOkButton(),null);
        myButtonPanel.add(getCanelButton(),null);
        
        // This panel becomes the content pane. The getter calls below create the editable widgets,
        // each one registering the listener stored by setCommonListeners.
        myTopPanel = EMPanel.getInstance();
        myTopPanel.setLayout(null);
        myTopPanel.setMinimumSize(new java.awt.Dimension(370,300));
        myTopPanel.setPreferredSize(new java.awt.Dimension(355,300));
        myTopPanel.setSize(new java.awt.Dimension(354,300));
        myTopPanel.setName("myTopPanel");
        myTopPanel.add(topLabel, null);
        myTopPanel.add(syncMsgRateLabel, null);
        myTopPanel.add(syncMonitoringTimeLabel, null);
        myTopPanel.add(announceMsgRateLabel, null);
        myTopPanel.add(unicastTransDurationLabel, null);
        myTopPanel.add(diffservLabel, null);
        myTopPanel.add(getSyncMsgRateTextField(), null);
        myTopPanel.add(getSyncMonitoringTimeTextField(), null);
        myTopPanel.add(getAnnouceMsgRateTextField(), null);
        myTopPanel.add(getUnicastTransDurationTextField(), null);
        myTopPanel.add(getDiffservSpinner(), null);
        myTopPanel.add(syncMsgRateUnitLabel, null);
        myTopPanel.add(synchMonitoringTimeUnitLabel, null);
        myTopPanel.add(annouceMsgRateUnitLabel, null);
        myTopPanel.add(unicastTransDurationUnitLabel, null);
        myTopPanel.add(syncMsgRateErrorIconLbl, null);
        myTopPanel.add(announceMsgRateErrorIconLbl, null);
        myTopPanel.add(syncMonitoringRateErrorIconLbl, null);
        myTopPanel.add(unicastTransDurationErrorIconLbl1, null);
        myTopPanel.add(syncELabel, null);
        myTopPanel.add(getSsmStateCheckBox(), null);
        myTopPanel.add(ssmReceptionTimeoutLabel, null);
        myTopPanel.add(getSsmReceptionTimeout(), null);
        myTopPanel.add(qualityLevelForEIF1Label, null);
        myTopPanel.add(eif1TextField, null);
        myTopPanel.add(ssmReceptionTimeoutUnitLabel, null);
        myTopPanel.add(qualityLevelForEIF2Label, null);
        myTopPanel.add(qualityLevelForEIF3Label, null);
        myTopPanel.add(eif2TextField, null);
        myTopPanel.add(eif3TextField, null);
        // Creating the error panel also creates myErrorMessageLbl, which the focus listeners write
        // to unconditionally.
        myTopPanel.add(getMyErrorMsgPnl(),null);
        myTopPanel.add(myButtonPanel, null);
        this.setContentPane(myTopPanel);
        
        
        // Runs after every component exists, because it hides widgets through both fields and
        // getters.
        hideSynchEParametersForPAoTDMMode();
        // Base 2 integration for TOP phase: these fields are read-only
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BASE_2_INTEGRATION_FOR_TOP_PHASE)) 
        {
        	// The three disabled fields then keep the values loaded from the model. A disabled
        	// field normally cannot take focus, so its focusLost check does not run either.
        	disableComponentForBaseIntegrationForTopPhase();	
		}
	}
	/**
	 * Hides the whole SSM block, including the header, check box, timeout, unit and all quality
	 * rows, when the latest SCF model reports PAoTDMMode.
	 */
	private void hideSynchEParametersForPAoTDMMode()
	{
		SCFDataModel scfDataModel=mainUIController.getSCFModelInstanceHandlerRef().getLatestScfModel();
		ModeType modeType = scfDataModel.getTRENE().getMyModeType();
		if(modeType == ModeType.PAoTDMMode)
		{
			syncELabel.setVisible(false);
			getSsmStateCheckBox().setVisible(false);
			ssmReceptionTimeoutLabel.setVisible(false);
			getSsmReceptionTimeout().setVisible(false);
			qualityLevelForEIF1Label.setVisible(false);
			eif1TextField.setVisible(false);
			ssmReceptionTimeoutUnitLabel.setVisible(false);
			qualityLevelForEIF2Label.setVisible(false);
			qualityLevelForEIF3Label.setVisible(false);
			eif2TextField.setVisible(false);
			eif3TextField.setVisible(false);
		}
		
		
	}
	
	   /**
     * This method initializes syncMsgRateTextField
     * 
     * @return EMComboBoxEDT
     */
    public EMComboBoxEDT getSyncMsgRateTextField() 
    {
        // Lazy creation: the first call builds and caches the combo, and later calls return the
        // same instance.
        if (syncMsgRateTextField == null) 
        {
            syncMsgRateTextField=EMComboBoxEDT.getInstance();            
            syncMsgRateTextField.setSize(new java.awt.Dimension(43,22));
            syncMsgRateTextField.setPreferredSize(new java.awt.Dimension(43,22));
            syncMsgRateTextField.setLocation(new java.awt.Point(192,36));
            syncMsgRateTextField.setMinimumSize(new java.awt.Dimension(43,22));
            syncMsgRateTextField.setName("syncMsgRateTextField");
            // The offered rates 4 to 32 all fall inside the listener's accepted range of 4 to 128.
            syncMsgRateTextField.addItem("4");
            syncMsgRateTextField.addItem("8");
            syncMsgRateTextField.addItem("16");
            syncMsgRateTextField.addItem("32");
            // The check runs on focus loss, not on item selection, so picking an item only takes
            // effect once focus leaves the combo.
            syncMsgRateTextField.addFocusListener(syncMsgRateTextFieldListener);
        }
        return syncMsgRateTextField;
    }
    
	/**
     * This method initializes syncMonitoringTimeTextField
     * 
     * @return EMTextField
     */
    public EMTextField getSyncMonitoringTimeTextField() 
    {
        // Built once with its focus listener. The text is filled later by updateUIFromModel.
        if (syncMonitoringTimeTextField == null) 
        {
            syncMonitoringTimeTextField = EMTextField.getInstance();            
            syncMonitoringTimeTextField.setSize(new java.awt.Dimension(43,22));
            syncMonitoringTimeTextField.setPreferredSize(new java.awt.Dimension(43,22));
            syncMonitoringTimeTextField.setLocation(new java.awt.Point(192,64));
            syncMonitoringTimeTextField.setName("syncMonitoringTimeTextField");
            syncMonitoringTimeTextField.setMinimumSize(new java.awt.Dimension(43,22));
            syncMonitoringTimeTextField.addFocusListener(syncMonitoringTimeTextFieldListener);
        }
        return syncMonitoringTimeTextField;
    }
    
    /**
     * This method initializes announceMsgRateTextField
     * 
     * @return EMComboBoxEDT
     */
    public EMComboBoxEDT getAnnouceMsgRateTextField() 
    {
        if (announceMsgRateTextField == null) 
        {
        	announceMsgRateTextField= EMComboBoxEDT.getInstance();
        	announceMsgRateTextField.setSize(new java.awt.Dimension(43,22));
        	announceMsgRateTextField.setPreferredSize(new java.awt.Dimension(43,22));
        	announceMsgRateTextField.setLocation(new java.awt.Point(192,91));
        	announceMsgRateTextField.setName("announceMsgRateTextField");
        	announceMsgRateTextField.setMinimumSize(new java.awt.Dimension(43,22));
        	// Every offered value from 1 to 32 falls within the 1 to 32 range that
        	// AnnounceMsgRateTextFieldListener accepts.
        	announceMsgRateTextField.addItem("1");
        	announceMsgRateTextField.addItem("2");
        	announceMsgRateTextField.addItem("4");
        	announceMsgRateTextField.addItem("8");
        	announceMsgRateTextField.addItem("16");
        	announceMsgRateTextField.addItem("32");
        	announceMsgRateTextField.addFocusListener(announceMsgRateTextFieldListener);
        	
        }
        return announceMsgRateTextField;
    }
    
    
    /**
     * This method initializes unicastTransDurationTextField
     * 
     * @return EMTextField
     */
    public EMTextField getUnicastTransDurationTextField() 
    {
        // Built once with its focus listener, which enforces the multiple-of-10 rule between 30
        // and 1000.
        if (unicastTransDurationTextField == null) 
        {
            unicastTransDurationTextField = EMTextField.getInstance();            
            unicastTransDurationTextField.setSize(new java.awt.Dimension(43,22));
            unicastTransDurationTextField.setPreferredSize(new java.awt.Dimension(43,22));
            unicastTransDurationTextField.setLocation(new java.awt.Point(192,119));
            unicastTransDurationTextField.setMinimumSize(new java.awt.Dimension(43,22));
            unicastTransDurationTextField.setName("unicastTransDurationTextField");
            unicastTransDurationTextField.addFocusListener(unicastTransDurationTextFieldListener);
        }
        return unicastTransDurationTextField;
    }
    
    /**
     * This method initializes diffservSpinner
     * 
     * @return EMSpinner
     */
    public EMSpinner getDiffservSpinner() 
    {
        if (diffservSpinner == null) {
            
            
        	// The list model is fixed at creation with the 64 binary strings, so only those exact
        	// strings are valid spinner values.
        	String[] diffserveValues = getAllDiffserValues();
            SpinnerListModel diffserModel = new SpinnerListModel(diffserveValues);
            diffservSpinner = EMSpinner.getInstance(diffserModel);            
            diffservSpinner.setSize(new java.awt.Dimension(95,24));
            diffservSpinner.setPreferredSize(new java.awt.Dimension(95,22));
            diffservSpinner.setLocation(new java.awt.Point(192,147));
            diffservSpinner.setMinimumSize(new java.awt.Dimension(95,22));
            // The default selection is the same string that updateUIFromModel substitutes for an
            // empty diffserv in the copy.
            diffservSpinner.setValue("101110");
            // Each spin writes the new string straight into the copy through
            // DiffservSpinnerListener. Diffserv has no error flag and no edit marking.
            diffservSpinner.addChangeListener( diffservSpinnerListener);
            
        }
        // Runs on every call, not only at creation, so each call re-hides the spinner outside the
        // two PWE modes.
        if (TransmissionUtilities.getMyModeType() != ModeType.PWEMode && TransmissionUtilities.getMyModeType() != ModeType.PWE_relayMode) 
        {
        	diffservSpinner.setVisible(false);
        }
        return diffservSpinner;
    }
    
    
    /**
     * This method returns String array of all possible DIFFSERV.
     * @return String[]
     */
	private String[]  getAllDiffserValues() {
		// Builds the 64 zero-padded six-bit binary strings in index order, from "000000" to
		// "111111". The index of each string equals its numeric value.
		int a=0;
		String[] values = new String[64];
		String convertString = "000000";
		// This char buffer is reused for every index. Positions left of the current binary length
		// were never written by earlier, shorter indexes, so they remain '0'.
		char[] charConvertArray = convertString.toCharArray();

		       
		// Each index's binary digits are copied into the rightmost positions. For example, index 5
		// gives "101", written to positions 3 to 5, producing "000101".
		for (int index = 0; index < values.length; index++) {
		       char[] binaryString = Integer.toBinaryString(index).toCharArray();
		       //Updating index lsb postion in the DIFFSERV field.
		       for (int bit = charConvertArray.length - binaryString.length; bit < charConvertArray.length; bit++) {
		           charConvertArray[bit] = binaryString[a];
		           a++;
		       }
		       // Resets the read position in binaryString for the next index.
		       a=0;
		       // String.valueOf snapshots the buffer, so later overwrites do not change strings
		       // already stored in values.
		       convertString = String.valueOf(charConvertArray);
		       values[index] = convertString;
		}	
		return values;
	}
    
    
    /**
     * This method initializes mySsmReceptionTimeout
     * 
     * @return EMSpinner
     */
    
    public EMSpinner getSsmReceptionTimeout() {
        if (mySsmReceptionTimeout == null) 
        {
            Integer value = 5;
            Integer min = 2;
            Integer max = 5;
            Integer step = 1;
            // The spinner starts at 5 and steps by 1 between 2 and 5. updateUIFromModel then
            // replaces the start value with the copy's value.
            SpinnerNumberModel spinnerModel = new SpinnerNumberModel(value, min, max, step); 
            mySsmReceptionTimeout = EMSpinner.getInstance(spinnerModel);
            
            mySsmReceptionTimeout.setSize(new java.awt.Dimension(50,22));
            mySsmReceptionTimeout.setPreferredSize(new java.awt.Dimension(50,22));
            mySsmReceptionTimeout.setLocation(new java.awt.Point(171, 231));
            mySsmReceptionTimeout.setMinimumSize(new java.awt.Dimension(50,22));
            // Every change is written into the copy through SSMReceptionTimeoutListener, with no
            // range check of its own.
            mySsmReceptionTimeout.addChangeListener(sSMReceptionTimeoutListener);
        }
        return mySsmReceptionTimeout;
    }
    
    /**
     * This method initializes myOKButton
     * 
     * @return EMButton
     */
	private  EMButton getOkButton() 
	{
        // Created once, and the OK listener is bound here. updateOKButton toggles its enabled
        // state after each focus check.
        if (myOKButton == null) 
        {
            myOKButton = EMButton.getInstance();
            myOKButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.OK_BUTTON_LABEL));
            myOKButton.setFont(EpsilonTheme.getFontA());
            myOKButton.setLocation(new java.awt.Point(160,8));
            myOKButton.setSize(new java.awt.Dimension(73,26));
            myOKButton.setMnemonic(KeyEvent.VK_UNDEFINED);
            myOKButton.addActionListener(okButtonListener);
        }
        return myOKButton;
	}
	
    /**
     * This method initializes myCanelButton
     * 
     * @return EMButton
     */
    private  EMButton getCanelButton() 
    { 
       if (myCanelButton == null) 
       {
           myCanelButton = EMButton.getInstance();
           myCanelButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.CANCEL_BUTTON_LABEL));
           myCanelButton.setFont(EpsilonTheme.getFontA());
           myCanelButton.setSize(new java.awt.Dimension(73,26));
           myCanelButton.setName("Cancel");
           myCanelButton.setLocation(new java.awt.Point(244,8));
           myCanelButton.setMnemonic(KeyEvent.VK_UNDEFINED);
           // The action command and name "Cancel" are set here. The handler bound below ignores
           // the event contents.
           myCanelButton.setActionCommand("Cancel");
           myCanelButton.addActionListener(cancelButtonListener);
           
           
       }
       return myCanelButton;
	   }
	
    
    /**
     * Handles OK: if any error flag is set nothing happens and the dialog stays open. Otherwise
     * the copy is handed on and the dialog disposed.
     */
    public  class  OKButtonActionListener implements  ActionListener 
    {

		   public void actionPerformed(ActionEvent e)
		   {
			   // Re-checks the same flags as updateOKButton, so OK cannot apply invalid data even
			   // if the button is still enabled.
			   if(!unicastTransDurationErrorFlag && !announceMsgRateErrorFlag && !syncMsgRateErrorFlag && !syncMonitoringTimeErrorFlag
					   && !accClockClassesErrorFlag)
			   {
			   setOptionalParametersDataInCurrentController();
			   dispose(); 
			   }

		   }
    }
	/**
	 * This method will set OptinalParameter Data in Current Controller
	 */
	private void setOptionalParametersDataInCurrentController()
	{
		       // Reads the mode from the latest SCF model to decide which controller type
		       // currentControllerInterface must be cast to.
		       SCFDataModel scfDataModel=mainUIController.getSCFModelInstanceHandlerRef().getLatestScfModel();
               ModeType mode = scfDataModel.getTRENE().getMyModeType();
               // The three PWE-related modes pass the copy through setPweToPandSyncEData. For any
               // mode other than these or PAoTDMMode nothing is passed on, yet OK still disposes.
               if((mode == ModeType.PWEMode) || (mode == ModeType.PWE_relayMode) || (mode == ModeType.PAoPSN_relayMode))                         
               {
                   // The cast throws ClassCastException if the controller passed to the
                   // constructor is not a PWESynchronizationUIController in these modes.
                   PWESynchronizationUIController pweSynchController = (PWESynchronizationUIController) currentControllerInterface;
                   pweSynchController.setPweToPandSyncEData(model);
                   // The edit icon is set only for a standalone launch when a focus check recorded
                   // a changed value.
                   if(myContext == ContextType.LAUNCHED_STANDALONE && editFlag)
                   {
                   	pweSynchController.setEditIcon();
                   }
               }
               else if (mode == ModeType.PAoTDMMode) 
               {
            	   // In PAoTDM mode the controller must be a SynchronizationUIController; it
            	   // receives the copy through updateSyncMOForTopAndSynchData.
            	   SynchronizationUIController synchUIController = (SynchronizationUIController) currentControllerInterface;
            	   synchUIController.updateSyncMOForTopAndSynchData(model);
            	   if(myContext == ContextType.LAUNCHED_STANDALONE && editFlag)
                   {
            		   synchUIController.setEditFlag();
                   }

               }                     
	}
	
	/**
	 * Cancel never passes the copy on. In PAoTDM mode with profile selection it also marks the
	 * profile values valid and asks the controller to re-evaluate sending.
	 */
	public  class  CancelButtonActionListener implements  ActionListener 
    {

		   public void actionPerformed(ActionEvent e)
		   {
			   // Mode here comes from TransmissionUtilities, unlike the SCF-model mode used by the
			   // OK path.
			   if (TransmissionUtilities.getMyModeType() == ModeType.PAoTDMMode && InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED)) 
               {
               	SynchronizationUIController synchUIController = (SynchronizationUIController) currentControllerInterface;
               	synchUIController.setTopProfileValsValid(true);
               	synchUIController.checkSendEnable();
               }
               dispose(); 
		   }
    }
	
	/**
	 * Validates the sync monitoring time, which must be an integer from 1 to 10, on focus loss,
	 * and replays any stored error when the field regains focus.
	 */
	public class SyncMonitoringTimeTextFieldListener implements  FocusListener
    {

	    Integer MIN_SYNC_MONITORING_TIME=1;
	    Integer MAX_SYNC_MONITORING_TIME=10;

        /**
         * Shows the shared error panel and this field's icon with the message stored by the last
         * failed check. Otherwise only the icon is hidden.
         */
        public void focusGained(FocusEvent event) 
        {

            if(syncMonitoringTimeErrorFlag)
            {
                syncMonitoringRateErrorIconLbl.setVisible(true);
                myErrorMsgPnl.setVisible(true);
                myErrorMessageLbl.setText(syncMonitorinTimeErrorStr);
                
            }
            else
            {
            	syncMonitoringRateErrorIconLbl.setVisible(false);
            }
            
        }
        @Override
        public void focusLost(FocusEvent event) 
        {
               try 
               {
                    // Leaving the field clears the shared panel even if it was showing another
                    // field's message.
                    myErrorMessageLbl.setText("");
                    myErrorMsgPnl.setVisible(false);
                    syncMonitoringRateErrorIconLbl.setVisible(false);
                    // Empty text or non-digits such as "5s" make parseInt throw
                    // NumberFormatException, handled by the catch below.
                    int syncMonitoringTime = Integer.parseInt(syncMonitoringTimeTextField.getText());
                        // Bounds are inclusive: 1 and 10 pass, 0 and 11 fail. For example, 12
                        // stores the range message, sets the flag and paints the field with the
                        // error colour.
                        if(MIN_SYNC_MONITORING_TIME <= syncMonitoringTime 
                            && MAX_SYNC_MONITORING_TIME >= syncMonitoringTime)
                        {
                            syncMonitoringTimeErrorFlag = false;
                            myErrorMsgPnl.setVisible(false);
                            myErrorMessageLbl.setText("");
                            syncMonitorinTimeErrorStr=""; 
                            syncMonitoringRateErrorIconLbl.setVisible(false);
                            // Marks the dialog as edited only when the accepted value differs from
                            // the copy's value; re-entering the same number does not.
                            if(model.getSyncMessageTimeInterval()!=syncMonitoringTime)
                            {
                            	editFlag=true;
                            }
                            model.setSyncMessageTimeInterval(syncMonitoringTime);
                            syncMonitoringTimeTextField.setBackground(Color.WHITE);
                        }
                        else
                        {
                        	// The range message is only stored here. The icon and panel stay
                        	// hidden until focus returns to the field.
                        	syncMonitorinTimeErrorStr = TransmissionUtilities.getMessage(ResourceBundleType.SYNC_MONITORING_TIME_RANGE_ERROR_MSG);
                             syncMonitoringTimeErrorFlag = true;
                             syncMonitoringRateErrorIconLbl.setVisible(false);
                             syncMonitoringTimeTextField.setBackground(EpsilonTheme.getErrorField());
                        }
               } 
               catch (Exception e) 
               {
            	   // A parse failure stores a different message than the range failure. Any other
            	   // exception thrown in the try, such as from a model setter, is handled the same
            	   // way.
            	   syncMonitorinTimeErrorStr = TransmissionUtilities.getMessage(ResourceBundleType.SYNC_MONITORING_TIME_ERROR_MSG);
                   syncMonitoringTimeErrorFlag = true;
                   syncMonitoringTimeTextField.setBackground(EpsilonTheme.getErrorField());
                   myErrorMsgPnl.setVisible(false);
                   EMLogger.logError(e.getStackTrace().toString(), e);
               }
               
              // Runs after every outcome, so OK reflects this field's new flag at once.
              updateOKButton();
        
        }
    }
	
	/**
	 * Validates the selected sync message rate, accepting values from 4 to 128 inclusive. It
	 * follows the same show-on-gain, check-on-loss pattern as the monitoring time listener.
	 */
	public class SyncMsgRateTextFieldListener implements  FocusListener 
    {

	    Integer MIN_SYNC_MSG_RATE = 4;
	    Integer MAX_SYNC_MSG_RATE = 128;

        public void focusGained(FocusEvent e)
        {

            if(syncMsgRateErrorFlag)
            {
                syncMsgRateErrorIconLbl.setVisible(true);
                myErrorMsgPnl.setVisible(true);
                myErrorMessageLbl.setText(syncMsgRateerrorStr); 
                
            }
            else
            {
            	syncMsgRateErrorIconLbl.setVisible(false);
            }
            
        }

        @Override
        public void focusLost(FocusEvent e)
        {
            myErrorMessageLbl.setText("");
               syncMsgRateErrorIconLbl.setVisible(false);
               myErrorMsgPnl.setVisible(false);
               try 
               {
                    // The selected item is cast to String before parsing. A null or non-string
                    // item throws and is handled by the catch below with the parse message.
                    int syncMsgRate = Integer.parseInt((String) syncMsgRateTextField.getSelectedItem());
                   // For example, 8 passes and is stored in the copy, while a value of 2 would set
                   // the flag and the range message.
                   if (MIN_SYNC_MSG_RATE<= syncMsgRate 
                           && MAX_SYNC_MSG_RATE >= syncMsgRate) 
                   {
                           syncMsgRateErrorFlag = false;
                           myErrorMessageLbl.setText("");
                           syncMsgRateerrorStr="";
                           if(model.getSyncMessageRate()!=syncMsgRate)
                           {
                            editFlag=true;
                           }
                           model.setSyncMessageRate(syncMsgRate);
                           syncMsgRateTextField.setBackground(Color.WHITE);
                   } 
                   else 
                   {
                	   syncMsgRateerrorStr = TransmissionUtilities.getMessage(ResourceBundleType.SYNC_MSG_RATE_RANGE_ERROR_MSG);
                       syncMsgRateErrorFlag = true;
                       syncMsgRateTextField.setBackground(EpsilonTheme.getErrorField());
                   }
               } 
               catch (Exception f) 
               {
            	   syncMsgRateerrorStr = TransmissionUtilities.getMessage(ResourceBundleType.SYNC_MSG_RATE_ERROR_MSG);
                   syncMsgRateErrorFlag = true;
                   syncMsgRateTextField.setBackground(EpsilonTheme.getErrorField());
                   myErrorMsgPnl.setVisible(false);
                   EMLogger.logError(f.getStackTrace().toString(), f);
               }
               updateOKButton();

        }
    }
	
    /**
     * Validates the announce message rate, which must be 1 to 32 inclusive, using the same focus
     * pattern as the other fields.
     */
    public class AnnounceMsgRateTextFieldListener implements  FocusListener 
    {

	    Integer MIN_ANNOUNCE_MSG_RATE = 1;
	    Integer MAX_ANNOUNCE_MSG_RATE = 32;

        public void focusGained(FocusEvent e) 
        {            
            
            if(announceMsgRateErrorFlag)
            {
                announceMsgRateErrorIconLbl.setVisible(true);
                myErrorMsgPnl.setVisible(true);
                myErrorMessageLbl.setText(announceMsgRateErrorString);
                
            }
            else
            {
            	announceMsgRateErrorIconLbl.setVisible(false);
            }
            
        }

        @Override
        public void focusLost(FocusEvent e) 
        {

               try 
               {
                    myErrorMessageLbl.setText("");
                       announceMsgRateErrorIconLbl.setVisible(false);
                       myErrorMsgPnl.setVisible(false);
                       // Parses the combo's selected item; a null or non-numeric item is handled
                       // by the catch below.
                       int announceMsgRate = Integer.parseInt((String) announceMsgRateTextField.getSelectedItem());
                   if (MIN_ANNOUNCE_MSG_RATE <= announceMsgRate 
                           && MAX_ANNOUNCE_MSG_RATE >= announceMsgRate) 
                   {
                           announceMsgRateErrorFlag = false;
                           myErrorMessageLbl.setText("");
                           announceMsgRateErrorString="";
                           if(model.getAnnounceMessageRate()!=announceMsgRate)
                           {
                        	   editFlag=true;
                           }
                           model.setAnnounceMessageRate(announceMsgRate);
                           announceMsgRateTextField.setBackground(Color.WHITE);
                   } 
                   else 
                   {
                	   announceMsgRateErrorString = TransmissionUtilities.getMessage(ResourceBundleType.ANNOUNCE_MSG_RATE_RANGE_ERROR_MSG);
                       announceMsgRateErrorFlag = true;
                       announceMsgRateTextField.setBackground(EpsilonTheme.getErrorField());
                   }
               } 
               catch (Exception f) 
               {
            	   announceMsgRateErrorString = TransmissionUtilities.getMessage(ResourceBundleType.ANNOUNCE_MSG_RATE_ERROR_MSG);
                   announceMsgRateErrorFlag = true;
                   announceMsgRateTextField.setBackground(EpsilonTheme.getErrorField());
                   myErrorMsgPnl.setVisible(false);
                   EMLogger.logError(f.getStackTrace().toString(), f);
               }

               updateOKButton();

        }
    }
    
    /**
     * Validates the unicast transmission duration. The constants keep the announce-rate names but
     * hold this field's limits, 30 and 1000.
     */
    public class UnicastTransDurationTextFieldListener implements  FocusListener 
    {

	    Integer MIN_ANNOUNCE_MSG_RATE = 30;
	    Integer MAX_ANNOUNCE_MSG_RATE = 1000;

        public void focusGained(FocusEvent e) 
        {

            if(unicastTransDurationErrorFlag)
            {
                unicastTransDurationErrorIconLbl1.setVisible(true);
                myErrorMsgPnl.setVisible(true);
                myErrorMessageLbl.setText(unicastTransDurationErrorStr);
            
            }
            else
            {
            	unicastTransDurationErrorIconLbl1.setVisible(false);
            }
        
        }

        @Override
        public void focusLost(FocusEvent e) 
        {

               try 
               {
                      myErrorMessageLbl.setText("");
                      unicastTransDurationErrorIconLbl1.setVisible(false);
                      myErrorMsgPnl.setVisible(false);
                      // Non-numeric or empty text fails here and stores
                      // UNICAST_TRANSMISSION_DURATION_ERROR_MSG.
                      int unicastTransDuartion = Integer.parseInt(unicastTransDurationTextField.getText());
                      // The multiple-of-10 test comes first. For example, 25 fails here, 20 passes
                      // it but fails the range, and 300 is accepted.
                      if((unicastTransDuartion%10) == 0)
                      {
		                   // The range is inclusive, so both 30 and 1000 are accepted.
		                   if (MIN_ANNOUNCE_MSG_RATE <= unicastTransDuartion 
		                           && MAX_ANNOUNCE_MSG_RATE >= unicastTransDuartion) 
		                   {
		                           unicastTransDurationErrorFlag = false;
		                           myErrorMessageLbl.setText("");
		                           unicastTransDurationErrorStr = "";
		                           if(model.getUnicastTransmissionDuration()!=unicastTransDuartion)
		                           {
		                        	   editFlag=true;
		                           }
		                           model.setUnicastTransmissionDuration(unicastTransDuartion);
		                           unicastTransDurationTextField.setBackground(Color.WHITE);
		                   } 
		                   else 
		                   {
		                	   unicastTransDurationErrorStr = TransmissionUtilities.getMessage(ResourceBundleType.UNICAST_TRANSMISSION_DURATION_VALUE_ERROR_MSG);
		                       unicastTransDurationErrorFlag = true;
		                       unicastTransDurationTextField.setBackground(EpsilonTheme.getErrorField());
		                   }
                      }
                      else
                      {
                    	  // A non-multiple of 10 stores the same VALUE_ERROR message as an
                    	  // out-of-range value.
                    	  unicastTransDurationErrorFlag = true;
                    	  unicastTransDurationErrorStr = TransmissionUtilities.getMessage(ResourceBundleType.UNICAST_TRANSMISSION_DURATION_VALUE_ERROR_MSG);
                    	  unicastTransDurationTextField.setBackground(EpsilonTheme.getErrorField());

                      }
               } 
               catch (Exception f) 
               {
            	   unicastTransDurationErrorStr = TransmissionUtilities.getMessage(ResourceBundleType.UNICAST_TRANSMISSION_DURATION_ERROR_MSG);
                   unicastTransDurationErrorFlag = true;
                   unicastTransDurationTextField.setBackground(EpsilonTheme.getErrorField());
                   myErrorMsgPnl.setVisible(false);
                   EMLogger.logError(f.getStackTrace().toString(), f);
               }

               updateOKButton();
        }   

    }
    
    /**
     * Copies each new spinner value into the copy's diffserv. The spinner only offers list
     * entries, so no validation or error flag is involved.
     */
    public class DiffservSpinnerListener implements ChangeListener
    {
               
           int length;
           String diffserv2 = "";
        public void stateChanged(ChangeEvent event)
           {

               diffserv2 = (String) diffservSpinner.getValue();
               model.setDiffserv(diffserv2);
        }

    }	
    
    /**
     * Keeps the copy's SSM state and the enabled state of the timeout spinner and all three EIF
     * labels in step with the check box.
     */
    public class SsmStateCheckBoxListener implements ItemListener
    {
               boolean selected = true;
        public void itemStateChanged(ItemEvent e)
           {
            
               // The state is read from the box itself rather than from the event, so both ticking
               // and unticking take the matching branch.
               selected = ssmStateCheckBox.isSelected();
               if (selected) 
               {
            	   model.setSsmState(State.ENABLED);
           	    mySsmReceptionTimeout.setEnabled(true);
           	    eif1TextField.setEnabled(true);
           	    eif2TextField.setEnabled(true);
           	    eif3TextField.setEnabled(true);

               }
               else
               {
            	   model.setSsmState(State.DISABLED);
            	   mySsmReceptionTimeout.setEnabled(false);
            	   eif1TextField.setEnabled(false);
            	   eif2TextField.setEnabled(false);
            	   eif3TextField.setEnabled(false);

               }
        }
    }
    
    /**
     * Writes each new timeout value into the copy. The field starts at 5, matching the spinner's
     * initial value.
     */
    public class SSMReceptionTimeoutListener implements ChangeListener
    {

        Integer ssmRTO=5;
        public void stateChanged(ChangeEvent event) 
        {

            // The cast holds because the spinner is built on a SpinnerNumberModel created from
            // Integer arguments.
            ssmRTO = (Integer)mySsmReceptionTimeout.getValue();
            model.setSsmReceptionTimeOutValue(ssmRTO);

        }           
    }

    /**
     * Called after every focus check. OK is enabled only when all five error flags are false, so
     * one invalid field keeps it disabled until corrected.
     */
    protected void updateOKButton() 
    {
        if(unicastTransDurationErrorFlag || announceMsgRateErrorFlag || syncMsgRateErrorFlag || syncMonitoringTimeErrorFlag || accClockClassesErrorFlag)      {
        	myOKButton.setEnabled(false);
        } 
        else 
        {
        	myOKButton.setEnabled(true);
        }
    }
    
    protected EMPanel getMyErrorMsgPnl() {
        if (myErrorMsgPnl == null) 
        {

            // The label carries its own error icon and error-colour text. Its text is replaced by
            // each focusGained and cleared by each focusLost.
            myErrorMessageLbl=EMLabel.getInstance();
            myErrorMessageLbl.setPreferredSize(new java.awt.Dimension(340,40));
            myErrorMessageLbl.setSize(new java.awt.Dimension(333,40));
            myErrorMessageLbl.setFont(EpsilonTheme.getFontA());
            myErrorMessageLbl.setForeground(EpsilonTheme.getErrorField());
            myErrorMessageLbl.setVisible(true);
            myErrorMessageLbl.setLocation(new java.awt.Point(0,-1));
            myErrorMessageLbl.setText("");
            myErrorMessageLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));

            // Lazily built once. The first call during initialize also creates myErrorMessageLbl,
            // which the listeners use directly.
            myErrorMsgPnl = EMPanel.getInstance();
            myErrorMsgPnl.setLayout(null);
            myErrorMsgPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myErrorMsgPnl.setPreferredSize(new java.awt.Dimension(340, 40));
            myErrorMsgPnl.setSize(new java.awt.Dimension(334, 40));
            myErrorMsgPnl.add(myErrorMessageLbl, null);
            myErrorMsgPnl.setLocation(new java.awt.Point(12, 325));
            myErrorMsgPnl.setVisible(false);
        }

        return myErrorMsgPnl;
    }
    
    /**
     * This method initializes ssmStateCheckBox
     * @return EMCheckBox ssmStateCheckBox
     */
	public EMCheckBox getSsmStateCheckBox() {
		if (ssmStateCheckBox == null) 
		{
			ssmStateCheckBox = EMCheckBox.getInstance();
			ssmStateCheckBox.setFont(EpsilonTheme.getFontA());
			// Starts ticked, which is the same as an ENABLED SSM state. updateUIFromModel then
			// unticks it for any other state.
			ssmStateCheckBox.setSelected(true);

			ssmStateCheckBox.setBounds(new java.awt.Rectangle(11, 206, 92, 24));
			ssmStateCheckBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.ENABLE_SSM_LABEL));
			// The listener is attached after the initial tick, so that setup step does not write
			// into the copy.
			ssmStateCheckBox.addItemListener(ssmStateCheckBoxListener);
		}
		return ssmStateCheckBox;
	}
}
