/*
 * Modal Swing dialog for viewing and editing optional synchronization settings: message rates,
 * monitoring time, unicast duration, SSM state and timeout, per-interface quality levels, and
 * feature-dependent top-phase and top-profile panels. The constructor wires the dialog to the
 * model, reads the priority sync sources and registers the dialog as an observer. The controller's
 * listener setters must run before initialize(), because each lazy component getter attaches
 * whatever listener field holds at the moment it first builds the component. After that, model
 * notifications reach update(): a Synchronization refills every widget through updateView, and
 * ValidationResults are passed to the validator action handler. getUpdatedData goes the other way:
 * it copies the model and overwrites just the one field whose widget the user changed, ready for
 * validation.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.view;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMCommissioningConstants;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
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
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.synchronization.controller.SynchronizationController;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.ClockQualityEnum;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.QualityLevel;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.SSMQualityLevel;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.SynchronizationUIData;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.service.SynchronizationModel;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.validator.SynchronizationField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SpinnerNumberModel;

import net.miginfocom.swing.MigLayout;

/**
 * Dialog for the optional synchronization parameters
 */
public class SynchOptionalParametersDialog extends EMDialog  implements Observer,ViewQuery<SynchronizationUIData>{


    /**
     * Shared source of the current Synchronization; the constructor and updateView cast it to
     * SynchronizationModel, so any other StateQuery implementation fails with a
     * ClassCastException.
     */
    StateQuery<Synchronization> model;

    /**
     * Built in the constructor with this dialog; updateDataValidityView and
     * updateContextChangeInDataValidityView forward every validation result to it.
     */
    ValidatorActionHandler actionHandler;
    protected EMPanel myTopPanel ;
    protected EMPanel myButtonPanel;
    protected EMLabel topLabel;
    protected EMLabel syncMsgRateLabel;
    protected EMLabel syncMonitoringTimeLabel;
    protected EMLabel announceMsgRateLabel;
    protected EMLabel unicastTransDurationLabel;
    protected EMComboBoxEDT syncMsgRateComboBox;
    protected EMTextField syncMonitoringTimeTextField;
    protected EMComboBoxEDT announceMsgRateComboBox;
    protected EMTextField unicastTransDurationTextField;
    protected EMLabel syncMsgRateUnitLabel;
    protected EMLabel synchMonitoringTimeUnitLabel ;
    protected EMLabel annouceMsgRateUnitLabel;
    protected EMLabel unicastTransDurationUnitLabel ;
    protected EMLabel ssmReceptionTimeoutLabel ;
    protected EMLabel eif1QualityLevelLbl;
    protected EMSpinner mySsmReceptionTimeout ;
    protected EMLabel eif1TextField;
    protected EMButton myOKButton ;
    protected EMButton myCanelButton;
    protected EMLabel  ssmReceptionTimeoutUnitLabel;
    protected EMPanel myContentPane ;
    /**
     * The SyncE header label; getSyncEHeader replaces it with a new instance on every call.
     */
    protected EMLabel syncELabel = null;
    /**
     * Created once by getSsmStateCheckBox; its selection drives the enabled state of
     * mySsmReceptionTimeout in both updateView and getUpdatedData.
     */
    protected EMCheckBox ssmStateCheckBox = null;
    /**
     * Error icons for the four top-panel inputs; each getter creates its icon hidden and returns
     * the same instance afterwards.
     */
    protected EMLabel syncMsgRateErrorIconLbl =null;
    protected EMLabel announceMsgRateErrorIconLbl=null;
    protected EMLabel syncMonitoringRateErrorIconLbl=null;
    protected EMLabel unicastTransDurationErrorIconLbl1 =null;
    /**
     * Hidden error text label placed under the SyncE panel in the content panel.
     */
    protected EMLabel myErrorMessageLbl=null;
    protected Synchronization synchronization = null;

    /**
     * Controller listeners held here are attached only when the matching component is first
     * created, so a listener that is still null at that moment is attached as null.
     */
    protected SynchronizationController.CancelButtonActionListener cancelButtonListener;
    protected SynchronizationController.OKButtonActionListener okButtonListener;
    protected SynchronizationController.SSMReceptionTimeoutListener sSMReceptionTimeoutListener;
    protected SynchronizationController.SsmStateCheckBoxListener ssmStateCheckBoxListener;
    protected SynchronizationController.UnicastTransDurationTextFieldListener unicastTransDurationTextFieldListener;
    protected SynchronizationController.AnnouceMsgRateComboBoxListener annouceMsgRateComboBoxListener;
    protected SynchronizationController.SyncMsgRateComboBoxListener syncMsgRateComboBoxListener;

    protected SynchronizationController.SyncMonitoringTimeTextFieldListener  syncMonitoringTimeTextFieldListener;
    protected SynchronizationController.OptionalParameterDialogWindowListener optionalParameterDialogWindowListener;
    protected EMLabel eif2QualityLevelLbl = null;
    protected EMLabel eif2TextField = null;
    protected EMLabel eif3QualityLevelLbl = null;
    protected EMLabel eif3TextField = null;
    /**
     * Created in the constructor through InstanceCreator; the content panel, updateView,
     * getUpdatedData and updateUIForTopPhase all read it through getSynchTopPhase.
     */
    protected SynchOptionalPramsTopPhase synchTopPhase;
    /**
     * Priority sync sources taken from the model's sync data in the constructor;
     * updatePriorityListCondition scans it.
     */
    protected List<SyncSourcesItem> myPriorityList = null;
    /**
     * At most one of these three flags ends up true: updatePriorityListCondition stops at the
     * first priority whose type matches any of the three.
     */
    protected boolean isTopPhaseInPriorityList;
    protected boolean isTopInPriorityList;
    protected boolean isSyncEInPriorityList;
    /**
     * Lazily built grid holding the rate and duration inputs; updateUIForTopPhase swaps two of its
     * cells.
     */
    protected EMPanel topPanel;
    protected EMPanel syncEpanelPanel;
    protected EMPanel contentPnl;
    /** stores the parent window */
    protected JFrame parentFrame;

    /**
     * Created on first access by getTopProfileSelectionPanel unless a setter has already supplied
     * an instance.
     */
    private SynchOptionalParamsTopClockSelectionPanel topProfileSelectionPanel;
    
    
    /**
     * Lets a caller inject a panel; getTopProfileSelectionPanel then returns this instance instead
     * of creating one.
     */
    public void setTopProfileSelectionPanel(
            SynchOptionalParamsTopClockSelectionPanel topProfSelectionPanel) {
        this.topProfileSelectionPanel = topProfSelectionPanel;
    }

    /**
     * Lazy accessor: the first call creates the panel reflectively from its class name, and every
     * later call returns that same instance, so the content panel and getUpdatedData share one
     * panel.
     */
    public SynchOptionalParamsTopClockSelectionPanel getTopProfileSelectionPanel () {
        if (topProfileSelectionPanel == null) {
            setTopProfileSelectionPanel( (SynchOptionalParamsTopClockSelectionPanel) 
                    InstanceCreator.createInstance("com.nokia.ebts.eem.transmissionnew.synchronization.view.SynchOptionalParamsTopClockSelectionPanel"));
        }
        return topProfileSelectionPanel;
    }

    /**
     * May return null if the reflective creation in the constructor produced none; getContentPnl
     * checks for that case, other callers dereference the result directly.
     */
    public SynchOptionalPramsTopPhase getSynchTopPhase() {
        return synchTopPhase;
    }

    public void setSynchTopPhase(SynchOptionalPramsTopPhase synchTopPhase) {
        this.synchTopPhase = synchTopPhase;
    }

    /**
     * Class constructor
     */
    public SynchOptionalParametersDialog(JFrame parent,final StateQuery<Synchronization> modelQuery)
    {
        // The default title set here is replaced by initialize, or by updateUIForTopPhase for top
        // phase.
        super(parent,EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr(), true);
        parentFrame = parent;
        model = modelQuery;
        // The handler receives this dialog so it can act on the dialog's components when
        // validation results arrive.
        actionHandler = new OptionalParametersViewValidatorActionHandler(this);
        // Reads the priority list straight from the model's syncData, so the cast to
        // SynchronizationModel is required and a null list is tolerated by
        // updatePriorityListCondition.
        myPriorityList= ((SynchronizationModel) model).syncData.getPrioritySyncSources();
        // Must come after myPriorityList is assigned, since it reads that field to set the three
        // priority flags.
        updatePriorityListCondition();
        // Creates the top-phase panel before initialize runs, because getContentPnl and updateView
        // expect getSynchTopPhase to be ready.
        setSynchTopPhase((SynchOptionalPramsTopPhase) InstanceCreator.createInstance("com.nokia.ebts.eem.transmissionnew.synchronization.view.SynchOptionalPramsTopPhase"));
        // Registration comes last so notifications see a fully set-up dialog; a Synchronization
        // notification must still wait until initialize has built the widgets that updateView
        // writes to.
        model.register(this);
    }

    /**
     * Updates view
     */
    protected void updateView()
    {
        // This local hides the field of the same name; the values shown come from the model's
        // current object.
        Synchronization synchronization = model.get();

        int syncMsgRate = synchronization.getSyncMessageRate();
        // The combo holds strings, so the int is converted first; a stored rate of 16 selects the
        // item "16".
        syncMsgRateComboBox.setSelectedItem(String.valueOf(syncMsgRate));

        int syncMonitoringTime = synchronization.getSyncMessageTimeInterval();
        syncMonitoringTimeTextField.setText(String.valueOf(syncMonitoringTime));

        int announceMsgRate = synchronization.getAnnounceMessageRate();
        announceMsgRateComboBox.setSelectedItem(String.valueOf(announceMsgRate));


        int unicastTransmissionDuration = synchronization.getUnicastTransmissionDuration();
        unicastTransDurationTextField.setText(String.valueOf(unicastTransmissionDuration));

        
        // With SSM enabled, the stored reception timeout is shown in an enabled spinner; otherwise
        // the spinner is reset to 5 and disabled.
        State enableSSM = synchronization.getSsmState();
        if(enableSSM.equals(State.ENABLED))
        {
            ssmStateCheckBox.setSelected(true);
            mySsmReceptionTimeout.setEnabled(true);
            int ssmRTO = synchronization.getSsmReceptionTimeOutValue();
            mySsmReceptionTimeout.setValue(ssmRTO);
        }
        else
        {
            // 5 matches both the spinner's initial value and its maximum, so a disabled SSM always
            // shows the default.
            mySsmReceptionTimeout.setValue(5);
            ssmStateCheckBox.setSelected(false);
            mySsmReceptionTimeout.setEnabled(false);
        }
       
        // Each interface defaults to NR, used both when no SSM quality level exists and when one
        // interface's level is null.
        QualityLevel eif1QualityLevel = QualityLevel.NR;
        QualityLevel eif2QualityLevel = QualityLevel.NR;
        QualityLevel eif3QualityLevel = QualityLevel.NR;
        SSMQualityLevel ssmQualityLevel = synchronization.getSSMQualityLevel();
        if (null != ssmQualityLevel) {
            eif1QualityLevel = null != ssmQualityLevel.getEif1() ? ssmQualityLevel
                    .getEif1() : QualityLevel.NR;
            eif2QualityLevel = null != ssmQualityLevel.getEif2() ? ssmQualityLevel
                    .getEif2() : QualityLevel.NR;
        }
        // EIF1 and EIF2 are always filled; EIF3 is filled only under the hardware condition below.
        eif1TextField.setText(eif1QualityLevel.toString());
        eif2TextField.setText(eif2QualityLevel.toString());
        // EIF3 is shown for non-GF nodes, for outdoor hardware with the ETH_E1T1 PIU, and for
        // indoor hardware; for example a GF outdoor unit with another PIU type leaves the EIF3
        // text unchanged.
        if (!(BTSName.isGF()) || 
            ((HwVariant.TYPE_OUTDOOR).equals(((SynchronizationModel) model).getHwvariant()) &&
            ((SynchronizationModel) model).getPiuType().equals(PIUType.TYPE_ETH_E1T1)) ||
            ((HwVariant.TYPE_INDOOR).equals(((SynchronizationModel) model).getHwvariant()))) {

            if (null != ssmQualityLevel) {
                eif3QualityLevel = null != ssmQualityLevel.getEif3() ? ssmQualityLevel
                        .getEif3() : QualityLevel.NR;
            }
            // Rewrites the same EIF1 and EIF2 values set just above, alongside EIF3.
            eif1TextField.setText(eif1QualityLevel.toString());
            eif2TextField.setText(eif2QualityLevel.toString());
            eif3TextField.setText(eif3QualityLevel.toString());
        }
        
        
        //Updating Top Phase Parameters
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PHASE_SYNC))
        {
            int delayReqMsgRate = synchronization.getDelayRequestMsgRate();
            // Delay request rates are stored as ints but shown as string combo items, so the value
            // is converted just as for the sync message rate.
            getSynchTopPhase().getDelayMsgIntervalComboBox().setSelectedItem(String.valueOf(delayReqMsgRate));

            int timingLimitHysterisis = synchronization.getTimingHysMultiplier();
            getSynchTopPhase().getTimingHysMultiplierSpinner().setValue(timingLimitHysterisis);

        }
    }

    


    @Override
    public synchronized void update(final Observable o, final Object arg)
    {
        if (arg != null)
        {
            if (arg instanceof Synchronization)
            {
                updateView();
            }
            else if (arg instanceof ValidationResults)
            {
                updateDataValidityView((ValidationResults) arg);
            }
        }
    }


    @Override
    public SynchronizationUIData getUpdatedData(Field field) {
       
        Synchronization sync = model.get().getCopy();   
        SynchronizationUIData uiData = new SynchronizationUIData();
        uiData.setAll(sync);
       
        if(null != field)  
        {
            switch(field.getId())
            {
                // Id 0 reads the sync message rate combo; the selected item is passed on as the
                // raw string, for example "32".
                case 0: 
                    String syncMsgRate = (String)syncMsgRateComboBox.getSelectedItem();    
                    uiData.setSyncMessageRate(syncMsgRate);
                    break;
                // Id 1 passes the monitoring time text unparsed, so non-numeric input such as
                // "abc" reaches the data object for validation to judge.
                case 1:  
                    String syncMsgInterval = syncMonitoringTimeTextField.getText();
                    uiData.setSyncMessageTimeInterval(syncMsgInterval);
                    break;
                case 2: 
                    String announceMessageRate =  (String) announceMsgRateComboBox.getSelectedItem();    
                    uiData.setAnnounceMessageRate(announceMessageRate);
                    break;
                case 3: 
                    String unicastTransDuration = unicastTransDurationTextField.getText();    
                    uiData.setUnicastTransmissionDuration(unicastTransDuration);
                    break;
                // Id 4 reads the spinner, whose model holds Integer values between 2 and 5, and
                // stores it as text.
                case 4: 
                    Integer ssmRTO = (Integer) mySsmReceptionTimeout.getValue();  
                    uiData.setSsmReceptionTimeOutValue(String.valueOf(ssmRTO));
                    break;
                // Id 6 also updates the view: unchecking SSM disables the timeout spinner and
                // resets it to 5, mirroring updateView.
                case 6: 
                    boolean ssmState = ssmStateCheckBox.isSelected();   
                    if (ssmState) {
                        uiData.setSsmState(State.ENABLED);
                        mySsmReceptionTimeout.setEnabled(true);
                    } else {
                        uiData.setSsmState(State.DISABLED);
                        mySsmReceptionTimeout.setValue(5);
                        mySsmReceptionTimeout.setEnabled(false);
                    }
                    break;
                // Ids 11 and 12 read the top-phase panel, which exists only when that feature is
                // supported.
                case 11: 
                    String delayMsgRate = (String) getSynchTopPhase().getDelayMsgIntervalComboBox().getSelectedItem();    
                    uiData.setDelayRequestMsgRate(delayMsgRate);
                    break;
                case 12:
                    int timingHysMultiplier = (Integer) getSynchTopPhase().getTimingHysMultiplierSpinner().getValue();
                    uiData.setTimingHysMultiplier(timingHysMultiplier);
                    break;
                // Ids 14 to 16 read the top-profile selection panel; getTopProfileSelectionPanel
                // creates it if needed.
                case 14:
                    String accClockClassesValue = getTopProfileSelectionPanel().getAccClocKClassesTF().getText();
                    uiData.setAcceptedClockVal(accClockClassesValue);
                    break;
                case 15:
                    // The combo's items must be ClockQualityEnum values for this cast to succeed.
                    ClockQualityEnum topProfile =  (ClockQualityEnum)getTopProfileSelectionPanel().getTopSelectionModeCB().getSelectedItem();
                    uiData.setTelecomProfile(topProfile);
                    break;
                case 16:
                    // The spinner value is cast to Integer and unboxed, so a null value would
                    // throw here.
                    int ptbDomainNo = (Integer)getTopProfileSelectionPanel().getPtpDomainNoSpinner().getValue();
                    uiData.setPtpDomainNo(ptbDomainNo);
                    break;
            } 
        }
        return uiData;
    }

    /**
     * Sets the window listener OptionalParameterDialogWindowListener
     *
     * @param optionalParameterDialogWindowListener
     *      - OptionalParameterDialogWindowListener
     */
    public void setOptionalParameterDialogWindowListener(final SynchronizationController.OptionalParameterDialogWindowListener optionalParameterDialogWindowListener)
    {
        this.optionalParameterDialogWindowListener = optionalParameterDialogWindowListener;
        this.addWindowListener(this.optionalParameterDialogWindowListener);
    }

    /**
     * SyncMonitoringTimeTextFieldListener
     *
     * @param syncMonitoringTimeTextFieldListener
     *      - SyncMonitoringTimeTextFieldListener
     */
    public void setSyncMonitoringTimeTextFieldListener(final SynchronizationController.SyncMonitoringTimeTextFieldListener syncMonitoringTimeTextFieldListener)
    {
        this.syncMonitoringTimeTextFieldListener = syncMonitoringTimeTextFieldListener;

    }

    /**
     * Sets the SyncMsgRateComboBoxListener
     *
     * @param syncMsgRateComboBoxListener
     *      - SyncMsgRateComboBoxListener
     */
    public void setSyncMsgRateComboBoxListener(final SynchronizationController.SyncMsgRateComboBoxListener syncMsgRateComboBoxListener)
    {

        this.syncMsgRateComboBoxListener = syncMsgRateComboBoxListener;


    }



    /**
     * Sets the AnnouceMsgRateComboBoxListener
     *
     * @param annouceMsgRateComboBoxListener
     *      - AnnouceMsgRateComboBoxListener
     */
    public void setAnnouceMsgRateComboBoxListener(final SynchronizationController.AnnouceMsgRateComboBoxListener annouceMsgRateComboBoxListener)
    {

        this.annouceMsgRateComboBoxListener = annouceMsgRateComboBoxListener;


    }

    /**
     * Sets the UnicastTransDurationTextFieldListener
     *
     * @param unicastTransDurationTextFieldListener
     *      - UnicastTransDurationTextFieldListener
     */
    public void setUnicastTransDurationTextFieldListener(final SynchronizationController.UnicastTransDurationTextFieldListener unicastTransDurationTextFieldListener)
    {

        this.unicastTransDurationTextFieldListener = unicastTransDurationTextFieldListener;

    }

    /**
     * Sets the SsmStateCheckBoxListener
     *
     * @param ssmStateCheckBoxListener
     *      - SsmStateCheckBoxListener
     */
    public void setSsmStateCheckBoxListener(final SynchronizationController.SsmStateCheckBoxListener ssmStateCheckBoxListener)
    {

        this.ssmStateCheckBoxListener = ssmStateCheckBoxListener;

    }

    /**
     * Sets the SSMReceptionTimeoutListener
     *
     * @param sSMReceptionTimeoutListener
     *      - SSMReceptionTimeoutListener
     */
    public void setSSMReceptionTimeoutListener(final SynchronizationController.SSMReceptionTimeoutListener sSMReceptionTimeoutListener)
    {

        this.sSMReceptionTimeoutListener = sSMReceptionTimeoutListener;
    }

    /**
     * sets the okButtonListener
     * @param okButtonListener
     *      - okButtonActionListener
     */
    public void setOKButtonActionListener(final SynchronizationController.OKButtonActionListener okButtonListener)
    {

        this.okButtonListener = okButtonListener;

    }


    /**
     * set the cancelButtonActionListener
     * @param cancelButtonListener
     *      - cancelButtonActionListener
     */
    public void setCancelActionButtonListener(final SynchronizationController.CancelButtonActionListener cancelButtonListener)
    {

        this.cancelButtonListener = cancelButtonListener;
    }

    /**
     *this method is used for initializing the synchronization optional parameters dialog components
     *
     */
    public void initialize()
    {
        this.setTitle(TransmissionUtilities.getMessage(ResourceBundleType.OPTIONAL_PARAMETERS_TITLE));
        this.setResizable(false);

        // The initial size is replaced by the 450 by 520 preferred and minimum sizes below
        // whenever the dialog is packed; updateUIForTopPhase later shrinks it to 450 by 385.
        this.setSize(460, 590);

        // Centers the dialog over the frame passed to the constructor.
        this.setLocationRelativeTo(parentFrame);
        this.setDefaultCloseOperation(EMDialog.DISPOSE_ON_CLOSE);
        this.setMinimumSize(new Dimension(450,520));
        this.setPreferredSize(new Dimension(450,520));
        this.setBackground(EpsilonTheme.getNewUserBackground());

        // The content panel fills the center and the OK and Cancel buttons sit at the bottom.
        myTopPanel = EMPanel.getInstance();
        myTopPanel.setLayout(new BorderLayout());
        myTopPanel.setMinimumSize(new Dimension(370,460));
        myTopPanel.setPreferredSize(new Dimension(355,460));
        myTopPanel.setSize(new Dimension(354,460));
        myTopPanel.add(getContentPnl(),BorderLayout.CENTER);
        myTopPanel.add(getMYbuttonPanel(),BorderLayout.SOUTH);
        this.setContentPane(myTopPanel);

    }


    protected EMPanel getContentPnl() {
        // Built once: the top panel first, then the profile-selection panel and the top-phase
        // panel when their features are supported, then the SyncE panel and the error label at
        // fixed cells.
        if (contentPnl == null) {
            contentPnl = EMPanel.getInstance(new MigLayout());
            contentPnl.add(getTopPanel(), "wrap");
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED)) {
                contentPnl.add(getTopProfileSelectionPanel(), "wrap");
                // The profile panel is added first and initialised afterwards, so its contents are
                // filled in once it is already in the layout.
                getTopProfileSelectionPanel().initialise();
            }
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PHASE_SYNC)) {
                // Skipped when reflective creation produced no top-phase panel, even if the
                // feature is enabled.
                if (null != getSynchTopPhase()) {
                    getSynchTopPhase().initialise();
                    contentPnl.add(getSynchTopPhase(), "gapleft 20");
                }
            }
            contentPnl.add(getSyncEpanel(), "cell 0 2");
            contentPnl.add(getMyErrorMessageLbl(), "cell 0 3");
        }
        return contentPnl;

    }
    
    /**
     * Not cached: each call builds a new panel and new EIF labels that replace the fields
     * updateView writes to, so it must be called only once, as getSyncEpanel does.
     */
    private EMPanel getEifQualityPanel() {
        EMPanel eifQualityPanel = EMPanel.getInstance(new MigLayout());

        // The returned width is discarded; the label getters call getWSizelevelLbl again
        // themselves.
        getWSizelevelLbl();

        eifQualityPanel.add(getEif1QualityLabel(), "cell 0 0");
        eifQualityPanel.add(getEif1QualityTextField(), "cell 1 0");

        eifQualityPanel.add(getEif2QualityLevelLbl(), "cell 0 1");
        eifQualityPanel.add(getEif2TextField(), "wrap");

        eifQualityPanel.add(getEif3QualityLevelLbl(), "cell 0 2");
        eifQualityPanel.add(getEif3TextField(),"wrap");

        return eifQualityPanel;
    }

    private EMLabel getEif3TextField() {
        // Each EIF getter creates a fresh label and overwrites its field, so only the latest
        // instance receives text from updateView.
        eif3TextField = EMLabel.getInstance();
        eif3TextField.setVisible(isComponentVisible());
        eif3TextField.setSize(new Dimension(80, 16));
        return eif3TextField;
    }

    private EMLabel getEif3QualityLevelLbl() {
        eif3QualityLevelLbl = EMLabel.getInstance();
        eif3QualityLevelLbl.setFont(EpsilonTheme.getFontA());
        eif3QualityLevelLbl.setForeground(EpsilonTheme.getSystemText());
        eif3QualityLevelLbl.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.QUALITY_LEVEL_FOR_EIF3_LABEL)
                + ":");
        eif3QualityLevelLbl.setSize(new Dimension(getWSizelevelLbl(), 16));
        // The EIF3 caption is also hidden on FC nodes, while the EIF3 value label follows only
        // isComponentVisible.
        eif3QualityLevelLbl.setVisible(isComponentVisible() && 
        !(BTSName.isFC()));

        return eif3QualityLevelLbl;
    }

    private EMLabel getEif2TextField() {
        eif2TextField = EMLabel.getInstance();
        eif2TextField.setVisible(isComponentVisible());
        eif2TextField.setSize(new Dimension(80, 16));
        return eif2TextField;
    }

    private EMLabel getEif2QualityLevelLbl() {
        eif2QualityLevelLbl = EMLabel.getInstance();
        eif2QualityLevelLbl.setFont(EpsilonTheme.getFontA());
        eif2QualityLevelLbl.setForeground(EpsilonTheme.getSystemText());
        eif2QualityLevelLbl.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.QUALITY_LEVEL__FOR_EIF2_LABEL)
                + ":");
        eif2QualityLevelLbl.setSize(new Dimension(getWSizelevelLbl(), 16));
        eif2QualityLevelLbl.setVisible(isComponentVisible());
        return eif2QualityLevelLbl;
    }
    
    private EMLabel getEif1QualityTextField() {
        eif1TextField = EMLabel.getInstance();
        eif1TextField.setSize(new Dimension(80, 16));
        eif1TextField.setVisible(isComponentVisible());
        return eif1TextField;
    }

    private boolean isComponentVisible() {
        // True unless the EM is OFFLINE or in SNAPSHOT state; in those states the quality-level
        // rows are hidden.
        return !(EMStateUtil.getInstance().getCurrentEMState() == EMState.OFFLINE)
                && !(EMStateUtil.getInstance().getCurrentEMState() == EMState.SNAPSHOT);
    }

    private int getWSizelevelLbl() {
        // Caption width for the EIF labels: 143 on GF nodes, 113 otherwise.
        return BTSName.isGF() ? 143 : 113;
    }
    
    private EMLabel getEif1QualityLabel() { 
        eif1QualityLevelLbl = EMLabel.getInstance();
        eif1QualityLevelLbl.setFont(EpsilonTheme.getFontA());
        eif1QualityLevelLbl.setText(TransmissionUtilities
        .getMessage(ResourceBundleType.QUALITY_LEVEL_FOR_EIF1_LABEL)+":");
        eif1QualityLevelLbl.setSize(new Dimension(getWSizelevelLbl(), 16));
        eif1QualityLevelLbl.setForeground(EpsilonTheme.getSystemText());
        eif1QualityLevelLbl.setVisible(isComponentVisible());
        return eif1QualityLevelLbl;
        
           }
    
    private EMPanel getMYbuttonPanel() {
        // Built once and holds OK and then Cancel; getOkButton and getCancelButton supply cached
        // buttons with their listeners.
        if (myButtonPanel == null) {
            myButtonPanel=EMPanel.getInstance(new MigLayout());
            myButtonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            myButtonPanel.setMinimumSize(new Dimension(450, 42));
            myButtonPanel.setPreferredSize(new Dimension(450, 52));
            myButtonPanel.setSize(new Dimension(450,52));
            myButtonPanel.add(getOkButton(),"gapleft 120");
            myButtonPanel.add(getCancelButton());

        }
        return myButtonPanel;

    }

    protected EMPanel getSyncEpanel() {
        // Built once: header, SSM checkbox, a timeout row (caption, spinner at cell 1 2, unit),
        // then the EIF quality panel indented.
        if (syncEpanelPanel == null) {

            syncEpanelPanel = EMPanel.getInstance(new MigLayout());
            syncEpanelPanel.add(getSyncEHeader(), "wrap");
            syncEpanelPanel.add(getSsmStateCheckBox(), "wrap");
            syncEpanelPanel.add(getSSMRTOLabel(), "gapleft 20");
            syncEpanelPanel.add(getSsmReceptionTimeout(), "cell 1 2");
            syncEpanelPanel.add(getSSMRTOUnitLabel(), "wrap");
            syncEpanelPanel.add(getEifQualityPanel(),"gapleft 20");

        }
        return syncEpanelPanel;

    }
    
    
    private  EMLabel getSSMRTOUnitLabel() {
        ssmReceptionTimeoutUnitLabel = EMLabel.getInstance();
        ssmReceptionTimeoutUnitLabel.setFont(EpsilonTheme.getFontB());
        ssmReceptionTimeoutUnitLabel.setSize(new Dimension(20, 16));
        ssmReceptionTimeoutUnitLabel.setText(TransmissionUtilities
        .getMessage(ResourceBundleType.SSM_RTO_UNIT));
        return ssmReceptionTimeoutUnitLabel;

    }
    
    private EMLabel getSSMRTOLabel() {
                        
            ssmReceptionTimeoutLabel = EMLabel.getInstance();
            ssmReceptionTimeoutLabel.setFont(EpsilonTheme.getFontA());
            ssmReceptionTimeoutLabel.setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.SSM_RTO_LABEL)
                            + ":");
            ssmReceptionTimeoutLabel.setPreferredSize(new Dimension(130, 16));
            ssmReceptionTimeoutLabel.setForeground(EpsilonTheme.getSystemText());
            return ssmReceptionTimeoutLabel;
        
    }

    private EMLabel getSyncEHeader() {
        syncELabel = EMLabel.getInstance();
        syncELabel.setFont(EpsilonTheme.getFontC());
        syncELabel.setText(TransmissionUtilities
               .getMessage(ResourceBundleType.SYNC_ETHERNET_HEADER));
        syncELabel.setForeground(EpsilonTheme.getSystemText());
        return syncELabel;
    }
    
    /**
     * Built once as a grid: row 0 holds the header, and rows 1 to 4 hold caption, input, unit and
     * error icon in columns 0 to 3.
     */
    protected EMPanel getTopPanel() {
        if (topPanel == null) {
        	topPanel = EMPanel.getInstance(new MigLayout("insets 0 12 0 0"));
            topPanel.setName("topPanel");
            topPanel.add(getTopLabel(), "cell 0 0");
            topPanel.add(getSyncMsgRateLabel(), "cell 0 1");
            topPanel.add(getSyncMsgRateTextField(), "cell 1 1");
            topPanel.add(getSyncMsgRateUnitLabel(), "cell 2 1");
            topPanel.add(getSyncMsgRateErrorIconLbl(), "cell 3 1");
            topPanel.add(getSyncMonTimeLabel(), "cell 0 2");
            topPanel.add(getSyncMonitoringTimeTextField(), "cell 1 2");
            topPanel.add(getSyncMonTimeUnitLabel(), "cell 2 2");
            topPanel.add(getSyncMonitoringRateErrorIconLbl(), "cell 3 2");
            topPanel.add(getAnnounceMsgIntervalLabel(), "cell 0 3");
            topPanel.add(getAnnouceMsgRateTextField(), "cell 1 3");
            topPanel.add(getAnnounceMsgIntervalUnitLabel(), "cell 2 3");
            topPanel.add(getAnnounceMsgRateErrorIconLbl(), "cell 3 3");
            topPanel.add(getUnicastTransmissionDurationLabel(), "cell 0 4");
            topPanel.add(getUnicastTransDurationTextField(), "cell 1 4");
            topPanel.add(getUnicastTransmissionDurationUnitLabel(), "cell 2 4");
            // The last icon uses wrap rather than an explicit cell, which places it after the unit
            // label in row 4.
            topPanel.add(getUnicastTransDurationErrorIconLbl1(), "wrap");
            
        }
        return topPanel;
    }

    
    private EMLabel getUnicastTransmissionDurationUnitLabel(){

        unicastTransDurationUnitLabel = EMLabel.getInstance();
        unicastTransDurationUnitLabel.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.UNICAST_TRANSMISSION_DURATION_UNIT));
        unicastTransDurationUnitLabel.setFont(EpsilonTheme.getFontB());
        return unicastTransDurationUnitLabel;
    

    }
    
    private EMLabel getSyncMonTimeUnitLabel(){
        synchMonitoringTimeUnitLabel = EMLabel.getInstance();
        synchMonitoringTimeUnitLabel.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.SYNC_MONITORING_TIME_UNIT));
        synchMonitoringTimeUnitLabel.setFont(EpsilonTheme.getFontA()); 
        return synchMonitoringTimeUnitLabel;

    }
    
    private EMLabel getSyncMonTimeLabel(){
        syncMonitoringTimeLabel = EMLabel.getInstance();
        syncMonitoringTimeLabel.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.SYNC_MONITORING_TIME_LABEL)+":");
        syncMonitoringTimeLabel.setFont(EpsilonTheme.getFontA()); 
        syncMonitoringTimeLabel.setSize(new Dimension(118, 16));
        syncMonitoringTimeLabel.setForeground(EpsilonTheme.getSystemText());
        return syncMonitoringTimeLabel;
    }
    
    private EMLabel getAnnounceMsgIntervalUnitLabel(){
        annouceMsgRateUnitLabel = EMLabel.getInstance();
        annouceMsgRateUnitLabel.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.ANNOUNCE_MSG_RATE_UNIT));
        annouceMsgRateUnitLabel.setFont(EpsilonTheme.getEMDialogFont());
        return annouceMsgRateUnitLabel;
    }
    
    private EMLabel getSyncMsgRateUnitLabel(){
        syncMsgRateUnitLabel = EMLabel.getInstance();
        syncMsgRateUnitLabel.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.SYNC_MSG_RATE_UNIT));
        syncMsgRateUnitLabel.setFont(EpsilonTheme.getFontB());
        return syncMsgRateUnitLabel;

    }
    
    private EMLabel getUnicastTransmissionDurationLabel(){
        unicastTransDurationLabel = EMLabel.getInstance();
        unicastTransDurationLabel.setText(TransmissionUtilities
        .getMessage(ResourceBundleType.UNICAST_TRANSMISSION_DURATION_LABEL)+":");
        unicastTransDurationLabel.setFont(EpsilonTheme.getFontA()); 
        unicastTransDurationLabel.setSize(new Dimension(169, 16));
        unicastTransDurationLabel.setForeground(EpsilonTheme.getSystemText());
        return unicastTransDurationLabel;

    }
    
    private EMLabel getAnnounceMsgIntervalLabel(){
        announceMsgRateLabel = EMLabel.getInstance();
        announceMsgRateLabel.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.ANNOUNCE_MSG_RATE_LABEL)+":");
        announceMsgRateLabel.setFont(EpsilonTheme.getFontA()); 
        announceMsgRateLabel.setSize(new Dimension(156, 16));
        announceMsgRateLabel.setForeground(EpsilonTheme.getSystemText());
        return announceMsgRateLabel;
    }
    
    private EMLabel getSyncMsgRateLabel(){
        syncMsgRateLabel = EMLabel.getInstance();
        syncMsgRateLabel.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.SYNC_MSG_RATE_LABEL)+":");
        syncMsgRateLabel.setFont(EpsilonTheme.getFontA()); 
        syncMsgRateLabel.setSize(new Dimension(109, 16));
        syncMsgRateLabel.setForeground(EpsilonTheme.getSystemText());
        return syncMsgRateLabel;

    }
    
    
    
    
    /**
     * Public and uncached: each call makes a new header whose text depends on whether the top
     * profile selection feature is supported.
     */
    public EMLabel getTopLabel(){
        topLabel = EMLabel.getInstance();
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED)){
            topLabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.TOP_FREQUENCY));
        }
        else{
        topLabel.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.TOP_IEEE_1588V2_HEADER));
        }
        topLabel.setFont(EpsilonTheme.getFontC()); 
        topLabel.setSize(new Dimension(88, 16));
        topLabel.setForeground(EpsilonTheme.getSystemText());
        return topLabel;

    
    }

    /**
     * Despite its name, this returns the sync message rate combo, created once with choices 4, 8,
     * 16 and 32; updateUIForTopPhase later changes the choices to 32, 64 and 128.
     */
    public EMComboBoxEDT getSyncMsgRateTextField(){
        if(syncMsgRateComboBox == null){
            syncMsgRateComboBox =  EMComboBoxEDT.getInstance();
            syncMsgRateComboBox.setSize(new Dimension(55, 22));
            syncMsgRateComboBox.setPreferredSize(new Dimension(55, 22));
            syncMsgRateComboBox.setName("syncMsgRateComboBox");
            syncMsgRateComboBox.setMinimumSize(new Dimension(55, 22));
            syncMsgRateComboBox.addItem("4");
            syncMsgRateComboBox.addItem("8");
            syncMsgRateComboBox.addItem("16");
            syncMsgRateComboBox.addItem("32");
            // Binds whatever listener is stored when the combo is created; if
            // setSyncMsgRateComboBoxListener has not been called yet, nothing useful is bound.
            syncMsgRateComboBox.addItemListener(syncMsgRateComboBoxListener);
        }
        return syncMsgRateComboBox;
    }
    
    public EMTextField getSyncMonitoringTimeTextField()    {
        if(syncMonitoringTimeTextField == null){
            
            syncMonitoringTimeTextField =  EMTextField.getInstance();
            syncMonitoringTimeTextField.setSize(new Dimension(43, 22));
            syncMonitoringTimeTextField.setPreferredSize(new Dimension(43, 22));
            syncMonitoringTimeTextField.setName("syncMonitoringTimeTextField");
            syncMonitoringTimeTextField.setMinimumSize(new Dimension(43, 22));
            // A focus listener, so the controller reacts when focus enters or leaves the field
            // rather than on each keystroke.
            syncMonitoringTimeTextField.addFocusListener(syncMonitoringTimeTextFieldListener);
        }

        return syncMonitoringTimeTextField;
    }

    /**
     * Returns the announce rate combo, created once with string choices from 1 to 32 that double
     * at each step.
     */
    public EMComboBoxEDT getAnnouceMsgRateTextField(){
        if(announceMsgRateComboBox == null){
            
            announceMsgRateComboBox = EMComboBoxEDT.getInstance();
            announceMsgRateComboBox.setSize(new Dimension(43, 22));
            announceMsgRateComboBox.setPreferredSize(new Dimension(43, 22));
            announceMsgRateComboBox.setName("announceMsgRateComboBox");
            announceMsgRateComboBox.setMinimumSize(new Dimension(43, 22));
            announceMsgRateComboBox.addItem("1");
            announceMsgRateComboBox.addItem("2");
            announceMsgRateComboBox.addItem("4");
            announceMsgRateComboBox.addItem("8");
            announceMsgRateComboBox.addItem("16");
            announceMsgRateComboBox.addItem("32");
            announceMsgRateComboBox.addItemListener(annouceMsgRateComboBoxListener);
        
        }
        return announceMsgRateComboBox;
    }
    
    /**
     * Created once; in top phase the field is hidden and its grid cell is taken by a read-only
     * label.
     */
    public EMTextField getUnicastTransDurationTextField(){

        if(unicastTransDurationTextField == null){
            unicastTransDurationTextField = EMTextField.getInstance();
            unicastTransDurationTextField .setSize(new Dimension(43, 22));
            unicastTransDurationTextField.setPreferredSize(new Dimension(43, 22));
            unicastTransDurationTextField.setName("unicastTransDurationTextField");
            unicastTransDurationTextField.setMinimumSize(new Dimension(43, 22));
            unicastTransDurationTextField.addFocusListener(unicastTransDurationTextFieldListener);
        }
        return unicastTransDurationTextField;
    }
    
    public EMSpinner getSsmReceptionTimeout() {
        if (mySsmReceptionTimeout == null) {
            
            // Allowed timeouts are 2 to 5 in steps of 1, starting at 5, the same value updateView
            // and getUpdatedData restore when SSM is off.
            Integer value = 5, min = 2, max = 5, step = 1;
            SpinnerNumberModel spinnerModel = new SpinnerNumberModel(value, min, max, step);
            mySsmReceptionTimeout = EMSpinner.getInstance(spinnerModel);
            mySsmReceptionTimeout.setSize(new Dimension(50, 22));
            mySsmReceptionTimeout.setPreferredSize(new Dimension(50, 22));
            mySsmReceptionTimeout.setMinimumSize(new Dimension(50, 22));
            mySsmReceptionTimeout.setValue(5);
            // Change listener bound at creation from the field set by
            // setSSMReceptionTimeoutListener.
            mySsmReceptionTimeout.addChangeListener(sSMReceptionTimeoutListener);
        }
        return mySsmReceptionTimeout;
    }

    /**
     * Created once; setOkButtonEnabledState also goes through this getter, so the button exists
     * before it is enabled or disabled.
     */
    private EMButton getOkButton(){
        if(myOKButton == null){

            myOKButton =  EMButton.getInstance();
            myOKButton.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.OK_BUTTON_LABEL));
            myOKButton.setFont(EpsilonTheme.getFontA());
            myOKButton.setSize(new Dimension(73, 26));
            myOKButton.addActionListener(okButtonListener);
        }
        return myOKButton;

    }
    
    /**
     * Created once with the action command "Cancel" so its listener can tell which button fired.
     */
    private EMButton getCancelButton(){

        if(myCanelButton==null){
            myCanelButton = EMButton.getInstance();
            myCanelButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.CANCEL_BUTTON_LABEL));
            myCanelButton.setFont(EpsilonTheme.getFontA());
            myCanelButton.setSize(new Dimension(73, 26));
            myCanelButton.setName("Cancel");
            myCanelButton.setActionCommand("Cancel");
            myCanelButton.addActionListener(cancelButtonListener);
        }

        return myCanelButton ;
    }
    
   /**
    * Created unchecked; updateView sets its real state from the model, and user clicks reach the
    * controller through its action listener.
    */
   private EMCheckBox getSsmStateCheckBox(){

        if (ssmStateCheckBox == null) {

            ssmStateCheckBox = EMCheckBox.getInstance();
            ssmStateCheckBox.setFont(EpsilonTheme.getFontA());
            ssmStateCheckBox.setSelected(false);
            ssmStateCheckBox.setBounds(new Rectangle(12, 173, 92, 24));
            ssmStateCheckBox.setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.ENABLE_SSM_LABEL));
            ssmStateCheckBox.addActionListener(ssmStateCheckBoxListener);
        }

        return ssmStateCheckBox;
    }
   
   /**
    * Each error icon is created hidden and cached so the same instance is placed in the top panel
    * and later shown or hidden.
    */
   public EMLabel getSyncMsgRateErrorIconLbl() {

       if (syncMsgRateErrorIconLbl == null) {
           syncMsgRateErrorIconLbl = EMLabel.getInstance();
           syncMsgRateErrorIconLbl.setPreferredSize(new Dimension(16, 16));
           syncMsgRateErrorIconLbl.setMinimumSize(new Dimension(16, 16));
           syncMsgRateErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
           syncMsgRateErrorIconLbl.setSize(new Dimension(16, 16));
           syncMsgRateErrorIconLbl.setVisible(false);
       }

       return syncMsgRateErrorIconLbl;

   }
   
   public EMLabel getAnnounceMsgRateErrorIconLbl() {

       if (announceMsgRateErrorIconLbl == null) {
           announceMsgRateErrorIconLbl = EMLabel.getInstance();
           announceMsgRateErrorIconLbl.setPreferredSize(new Dimension(16, 16));
           announceMsgRateErrorIconLbl.setMinimumSize(new Dimension(16, 16));
           announceMsgRateErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
           announceMsgRateErrorIconLbl.setSize(new Dimension(16, 16));
           announceMsgRateErrorIconLbl.setVisible(false);
       }

       return announceMsgRateErrorIconLbl;

   }
   
   
   public EMLabel getSyncMonitoringRateErrorIconLbl() {

       if (syncMonitoringRateErrorIconLbl == null) {
           syncMonitoringRateErrorIconLbl = EMLabel.getInstance();
           syncMonitoringRateErrorIconLbl.setPreferredSize(new Dimension(16, 16));
           syncMonitoringRateErrorIconLbl.setMinimumSize(new Dimension(16, 16));
           syncMonitoringRateErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
           syncMonitoringRateErrorIconLbl.setVisible(false);
       }

       return syncMonitoringRateErrorIconLbl;

   }
   
   public EMLabel getUnicastTransDurationErrorIconLbl1() {

       if (unicastTransDurationErrorIconLbl1 == null) {
           unicastTransDurationErrorIconLbl1 = EMLabel.getInstance();
           unicastTransDurationErrorIconLbl1.setPreferredSize(new Dimension(16, 16));
           unicastTransDurationErrorIconLbl1.setMinimumSize(new Dimension(16, 16));
           unicastTransDurationErrorIconLbl1.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
           unicastTransDurationErrorIconLbl1.setVisible(false);
          
       }

       return unicastTransDurationErrorIconLbl1;

   }
   
   /**
    * Created once as a hidden 360 by 40 error line with an error icon, placed below the SyncE
    * panel.
    */
   public EMLabel getMyErrorMessageLbl() {

       if (myErrorMessageLbl == null) {
           myErrorMessageLbl = EMLabel.getInstance();
           myErrorMessageLbl.setPreferredSize(new Dimension(360, 40));
           myErrorMessageLbl.setSize(new Dimension(360, 40));

           myErrorMessageLbl.setFont(EpsilonTheme.getFontA());
           myErrorMessageLbl.setForeground(EpsilonTheme.getErrorField());
           myErrorMessageLbl.setVisible(false);
           myErrorMessageLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
       }
       return myErrorMessageLbl;
   }
   
   /**
    * Forwards the results to the action handler; when top profile selection is supported, the OK
    * button is then enabled only if the accepted clock classes field passed, so a failure there
    * disables OK whatever else the handler did.
    */
   protected void updateDataValidityView(ValidationResults results)
   {
       actionHandler.takeValidationAction(results);
       if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED)) {
           // The result for the accepted clock classes field must be present in these results,
           // since it is dereferenced without a null check.
           ValidationResult accClockClassValResult = results.getResult(SynchronizationField.ACC_CLOCK_CLASSES_FIELD);
           if (!accClockClassValResult.isValidationPassed()) {
               setOkButtonEnabledState(false);
           }
           else {
               setOkButtonEnabledState(true);
           }
       }
    
   }
   
   /**
    * Variant used when a field gains focus; it only forwards to the handler's focus-gain action
    * and leaves the OK button state alone.
    */
   public void updateContextChangeInDataValidityView(ValidationResults results) {
    actionHandler.takeValidationActionForFocusGain(results);
  }
   
   /**
    * Goes through the lazy getter, so calling it before initialize creates the button early, with
    * whatever OK listener is set at that moment.
    */
   public void setOkButtonEnabledState(boolean state)
   {
       getOkButton().setEnabled(state);
   }
   
  
   /**
    * Linear search for the first item whose priority ID matches; returns null for the invalid
    * sentinel ID, a null list, or no match.
    */
   private SyncSourcesItem getSynchSourceItem(final int priorityID,
           final List<SyncSourcesItem> syncPriorityList) {
       List<SyncSourcesItem> priorityList = syncPriorityList;
       EMLogger.logInfo("Get synch source item with priority: " + priorityID);
       SyncSourcesItem synchSource = null;

       // check whether input priority ID is valid,excluding default value
       if (EMCommissioningConstants.SCF_INVALID_INT.getEMCommissioningConstantsVal() == priorityID
               || (priorityList == null)) {
           return synchSource;
       }

       for (int count = 0; count < priorityList.size(); count++) {
           final SyncSourcesItem tempSyncSource = priorityList.get(count);
           if (priorityID == tempSyncSource.getPriorityID()) {
               synchSource = tempSyncSource;
               break;
           }
       }

       return synchSource;
   }
   
   /**
    * Walks priorities from 1 to the list size and stops at the first source of type SYNC_E, TOP or
    * TOP_PHASE, setting only that flag; for example, priority 1 of another type and priority 2 of
    * type TOP sets isTopInPriorityList alone. Each ID from 1 to the size is expected to be
    * present.
    */
   private void updatePriorityListCondition(){
       if(null != myPriorityList){
           for (int priorityID = 1; priorityID <=myPriorityList.size(); priorityID++) {
               SyncSourcesItem obj=getSynchSourceItem(priorityID, myPriorityList);
                if(obj.getSyncType()==SynchType.TYPE_SYNC_E){
                   isSyncEInPriorityList=true;
                   break;
             }
                else if(obj.getSyncType()==SynchType.TYPE_TOP){
                    isTopInPriorityList=true;
                    break;
                }
                else if(obj.getSyncType()==SynchType.TYPE_TOP_PHASE){
                    isTopPhaseInPriorityList=true;
                    break;
                }
            }
       }
    }
   
/**For Top Phase, shows Announce Interval and Unicast Transmission Duration as read-only labels
 * and hides the SyncE panel. */
   protected void updateUIForTopPhase(boolean isTopPhase) {
      // When not in top phase, only the top-phase fields are disabled; the rest of the layout
      // stays as built.
      if (!isTopPhase) {
          getSynchTopPhase().enableTopPhaseFields(false);
      } else {
          // Top phase needs initialize to have run, since it works directly on the combo, text
          // field and button panel fields.
          this.setTitle(TransmissionUtilities.getMessage(ResourceBundleType.OPTIONAL_PARAMETERS_TOP_PHASE_TITLE));
          myButtonPanel.setPreferredSize(new Dimension(450, 52));
          this.setSize(450, 385);
          
          // Hides the SyncE panel and resizes the dialog to 450 by 385.
          getSyncEpanel().setVisible(false);
          
          // Announce rate becomes read-only: the combo is hidden and removed, and a label showing
          // the stored value takes its cell.
          announceMsgRateComboBox.setVisible(false);
          Synchronization synchronization = model.get();
          int announceMsgRate = synchronization.getAnnounceMessageRate();
          getSynchTopPhase().getAnnounceMsgRateTopPhaseLabel().setText(String.valueOf(announceMsgRate));
          getTopPanel().remove(getAnnouceMsgRateTextField());
          getTopPanel().add(getSynchTopPhase().getAnnounceMsgRateTopPhaseLabel(), "cell 1 3");
          
          // Unicast duration gets the same treatment: the stored value is shown as a label in cell
          // 1 4 in place of the text field.
          unicastTransDurationTextField.setVisible(false);
          int unicastTrsDuration = synchronization.getUnicastTransmissionDuration();
          getSynchTopPhase().getUnicastTransDurationTopPhaseLabel().setText(String.valueOf(unicastTrsDuration));
          getTopPanel().remove(getUnicastTransDurationTextField());
          getTopPanel().add(getSynchTopPhase().getUnicastTransDurationTopPhaseLabel(), "cell 1 4");
          
          // Re-lays out the top panel after components were removed and added, so the new labels
          // take the freed cells.
          getTopPanel().validate();
            
          //SyncMessageRate Combo Box setup
          int syncMsgRate = synchronization.getSyncMessageRate();
          // Of the original choices 4, 8, 16 and 32 only 32 remains, and 64 and 128 are added,
          // giving 32, 64 and 128.
          syncMsgRateComboBox.removeItem("4");
          syncMsgRateComboBox.removeItem("8");
          syncMsgRateComboBox.removeItem("16");
          syncMsgRateComboBox.addItem("64");
          syncMsgRateComboBox.addItem("128");
          // Re-selects the stored rate against the new list; for example, a stored 64 now selects
          // "64".
          syncMsgRateComboBox.setSelectedItem(String.valueOf(syncMsgRate));
          syncMsgRateComboBox.setSize(new Dimension(45, 22));
          
      }
    }

}
