/*
 * Shows and edits the LMP port settings: whether IP routing is used, plus the LMP IP address and
 * subnet mask. The view watches a StateQuery model and registers itself in the constructor. Each
 * initialize variant builds the same absolutely laid-out panel and fills it from the model; only
 * online mode adds the refresh/apply-all action panel. update() either refreshes the fields from a
 * new LMPSettings or passes ValidationResults to the LMPViewValidatorActionHandler.
 * getUpdatedData() returns a changed copy of the model data for one field. Listeners are attached
 * only when each component is first built, and the action listeners are read only by
 * initializeForTransmissionOnline, so the setters must be called before initialization.
 */
package com.nokia.ebts.eem.transmissionnew.lmport.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;
import com.nokia.ebts.eem.transmissionnew.common.view.ActionPanelFactory;
import com.nokia.ebts.eem.transmissionnew.common.view.RefreshAndApplyAllActionPanel;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.lmport.controller.LMPSettingsController;
import com.nokia.ebts.eem.transmissionnew.lmport.model.data.LMPSettings;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionListener;

import javax.swing.SwingConstants;

/**
 * View for the LMP port settings: IP routing usage, LMP IP address and
 * subnet mask.
 */
public class LMPSettingsView extends EMPanel implements Observer,
        ViewQuery<LMPSettings> {

    private static final long serialVersionUID = 1L;

    // Panel components
    private EMPanel lmPortPanel;

    // Labels and information components
    private EMLabel myTitleLabel;
    /**
     * Its selection decides whether the IP and subnet mask text fields are enabled and filled,
     * both in updateDataView and in getUpdatedData case 0.
     */
    private EMCheckBox myPlatyLMPIPRoutingCheckBox;
    private EMLabel myPlatyLMPIPLabel;
    private EMTextField myPlatyLMPIPTextField;
    private EMLabel myPlatyLMPSubnetmaskLabel;
    private EMTextField myPlatyLMPSubnetmaskTextField;
    private EMLabel errorMessageLbl;
    /**
     * Sits on the same row as the LMP IP text field (y 53), just right of it, and is exposed
     * through getLMPIPAddressErrorIcon.
     */
    private EMLabel gatewayIPAddressErrorIcon;
    private EMLabel subnetmaskErrorIcon;

    // Action panel containing action buttons...
    private ActionListener refreshActionListener = null;
    /**
     * Both action listeners are read only when initializeForTransmissionOnline builds the action
     * panel, so setting them later does not change that panel.
     */
    private ActionListener applyAllActionListener = null;
    /**
     * Stays null unless initializeForTransmissionOnline ran, which is why disableApplyAll and
     * enableApplyAll check for null.
     */
    private RefreshAndApplyAllActionPanel actionPanel;

    // Controller and Model...
    private StateQuery<LMPSettings> model;
    /**
     * Package-private, and built in the constructor around this view, so validation results are
     * applied back to these components.
     */
    ValidatorActionHandler actionHandler;
    /**
     * These controller listeners are added to their components only when those components are
     * lazily created, so each must be set before the component's getter is first called.
     */
    private LMPSettingsController.IPRoutingCheckBoxListener ipRoutingStateListener;
    private LMPSettingsController.LMPSubnetMaskFieldListener lmpSubnetMaskFieldListener;
    private LMPSettingsController.LMPIPFieldListener lmpIPFieldListener;

    /**
     * Constructor of LMPSettingsView
     * 
     * @param modelQuery
     *            the model query through which model is accessible.
     */
    public LMPSettingsView(StateQuery<LMPSettings> modelQuery) {
        super();

        // The model is stored before registering, so any callback that arrives during registration
        // can already reach model.get().
        this.model = modelQuery;
        // The handler gets this view so it can reach the protected getters for the text fields,
        // error icons and error label.
        this.actionHandler = new LMPViewValidatorActionHandler(this);
        this.model.register(this);
    }

    /**
     * Initialization for transmission online mode creates the main view panel
     * and places the action panel at the south.
     */
    public void initializeForTransmissionOnline() {
        // The centre panel is built and filled first, and the action panel is then placed in the
        // SOUTH region of the same BorderLayout.
        initialize();

        // The cast relies on the factory returning a RefreshAndApplyAllActionPanel; the listeners
        // passed are whatever the setters stored before this call, possibly null.
        actionPanel = (RefreshAndApplyAllActionPanel) ActionPanelFactory
                .getRefreshAndApplyAllPanel(refreshActionListener,
                        applyAllActionListener);

        add(actionPanel, BorderLayout.SOUTH);
    }

    /**
     * Initialization for transmission offline mode includes creating the main
     * view panel.
     */
    public void initializeForTransmissionOffline() {
        // No action panel is created here, so actionPanel stays null and the apply-all enable and
        // disable calls do nothing in this mode.
        initialize();
    }

    /**
     * Initialization for commissioning mode includes creating the main view
     * panel
     */
    public void initializeForCommissioning() {
        // Same as offline mode: only the main panel, no action panel.
        initialize();
    }

    /**
     * Initializes the view's main panel
     */
    private void initialize() {
        // BorderLayout gives the CENTER region to the LMP panel and SOUTH to the optional action
        // panel.
        setLayout(new BorderLayout());

        setSize(new Dimension(512, 580));
        setBackground(EpsilonTheme.getNewUserBackground());

        // Adding the LMP Settings panel
        add(getLmPortPanel(), BorderLayout.CENTER);
        // Fills the components from the current model right away, so the view shows data before
        // any observer notification arrives.
        updateDataView();
    }

    /**
     * This method initializes lmPortPanel
     * 
     * @return lmPortPanel
     */
    private EMPanel getLmPortPanel() {
        // Built once; later calls return the same panel with the same child components.
        if (lmPortPanel == null) {
            lmPortPanel = EMPanel.getInstance();
            // With a null layout, each child is placed by its own setLocation/setSize in pixels:
            // title at y 5, checkbox at y 28, IP row at y 53, subnet mask row at y 77.
            lmPortPanel.setLayout(null);
            lmPortPanel.setLocation(new Point(5, 5));
            lmPortPanel.setSize(new Dimension(512, 300));
            lmPortPanel.add(getTitleLabel(), null);
            lmPortPanel.add(getIPRoutingCheckBox(), null);
            lmPortPanel.add(getLMPIPLbl(), null);
            lmPortPanel.add(getLMPIPTextField(), null);
            lmPortPanel.add(getLMPIPAddressErrorIcon(), null);
            lmPortPanel.add(getLMPSubnetmaskLbl(), null);
            lmPortPanel.add(getLMPSubnetmaskTextField(), null);
            lmPortPanel.add(getSubnetmaskErrorIcon(), null);
            lmPortPanel.add(getErrorMessageLbl(), null);
        }
        return lmPortPanel;
    }

    /**
     * This method initializes subnetmaskErrorIcon
     * 
     * @return subnetmaskErrorIcon
     */
    protected EMLabel getSubnetmaskErrorIcon() {
        // Hidden at creation; only the validation handler, through this protected getter, can make
        // it visible.
        if (subnetmaskErrorIcon == null) {

            subnetmaskErrorIcon = EMLabel.getInstance();
            subnetmaskErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            // x 320 puts the icon just right of the subnet mask text field, which spans x 184 to
            // 318 (184 + 134).
            subnetmaskErrorIcon.setLocation(new Point(320, 77));
            subnetmaskErrorIcon.setSize(new Dimension(20, 20));
            subnetmaskErrorIcon.setVisible(false);

        }
        return subnetmaskErrorIcon;
    }


    /**
     * This method initializes LMPSubnetmaskLbl
     * 
     * @return myPlatyLMPSubnetmaskLabel
     */
    private EMLabel getLMPSubnetmaskLbl() {
        if (myPlatyLMPSubnetmaskLabel == null) {
            myPlatyLMPSubnetmaskLabel = EMLabel.getInstance();
            myPlatyLMPSubnetmaskLabel.setForeground(EpsilonTheme
                    .getSystemText());
            myPlatyLMPSubnetmaskLabel
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.LMP_SUBNETMASK_FIELD_LABEL));
            myPlatyLMPSubnetmaskLabel.setSize(new Dimension(140, 20));
            myPlatyLMPSubnetmaskLabel.setLocation(new Point(34, 77));
            myPlatyLMPSubnetmaskLabel.setFont(EpsilonTheme.getFontA());
        }
        return myPlatyLMPSubnetmaskLabel;
    }
    
    /**
     * This method initializes TitleLabel
     * 
     * @return myTitleLabel
     */
    private EMLabel getTitleLabel() {
        if (myTitleLabel == null) {
            myTitleLabel = EMLabel.getInstance();
            myTitleLabel
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.LMP_SETTINGS_VIEW_HEADER));
            myTitleLabel.setName("LMP_SETTINGS_VIEW_HEADER");
            myTitleLabel.setSize(new Dimension(163, 20));
            myTitleLabel.setLocation(new Point(10, 5));
            myTitleLabel.setForeground(EpsilonTheme.getSystemText());
            myTitleLabel.setFont(EpsilonTheme.getFontC());
        }
        return myTitleLabel;
    }

    /**
     * This method initializes IPRoutingCheckBox
     * 
     * @return myPlatyLMPIPRoutingCheckBox
     */
    protected EMCheckBox getIPRoutingCheckBox() {
        if (myPlatyLMPIPRoutingCheckBox == null) {
            myPlatyLMPIPRoutingCheckBox = EMCheckBox.getInstance();
            myPlatyLMPIPRoutingCheckBox
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.LMP_IP_ROUTING_CHK_BOX_LABEL));            
            myPlatyLMPIPRoutingCheckBox.setForeground(EpsilonTheme.getBlack());            
            myPlatyLMPIPRoutingCheckBox.setLocation(new Point(9, 28));
            myPlatyLMPIPRoutingCheckBox.setSize(new Dimension(303, 20));            
            myPlatyLMPIPRoutingCheckBox.setFont(EpsilonTheme.getFontB());
            // The listener is added only here, on first creation, so setIPRoutingCheckboxListener
            // must be called before this getter is first used.
            myPlatyLMPIPRoutingCheckBox.addActionListener(ipRoutingStateListener);
        }
        return myPlatyLMPIPRoutingCheckBox;
    }

    /**
     * This method initializes LMPIPLbl
     * 
     * @return myPlatyLMPIPLabel
     */
    private EMLabel getLMPIPLbl() {
        if (myPlatyLMPIPLabel == null) {
            myPlatyLMPIPLabel = EMLabel.getInstance();
            myPlatyLMPIPLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyLMPIPLabel
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.LMP_IP_FIELD_LABEL));
            myPlatyLMPIPLabel.setSize(new Dimension(130, 20));
            myPlatyLMPIPLabel.setLocation(new Point(34, 53));
            myPlatyLMPIPLabel.setFont(EpsilonTheme.getFontA());
        }
        return myPlatyLMPIPLabel;
    }


    /**
     * This method initializes LMPSubnetmaskTextField
     * 
     * @return myPlatyLMPSubnetmaskTextField
     */
    protected EMTextField getLMPSubnetmaskTextField() {

        if (myPlatyLMPSubnetmaskTextField == null) {
            myPlatyLMPSubnetmaskTextField = EMTextField.getInstance();
            myPlatyLMPSubnetmaskTextField.setFont(EpsilonTheme.getFontA());
            myPlatyLMPSubnetmaskTextField.setHorizontalAlignment(SwingConstants.LEFT);
            // The field is marked mandatory but starts disabled; updateDataView or a checkbox
            // change enables it when IP routing is on.
            myPlatyLMPSubnetmaskTextField.setMandatoryEntry(true);
            myPlatyLMPSubnetmaskTextField.setEnabled(false);
            myPlatyLMPSubnetmaskTextField.setName("LMPSubnetmaskTextField");
            myPlatyLMPSubnetmaskTextField.setSize(new Dimension(134, 20));
            myPlatyLMPSubnetmaskTextField.setLocation(new Point(184, 77));
            myPlatyLMPSubnetmaskTextField.setBackground(Color.WHITE);  
            // One controller object handles both key and focus events for this field; like the
            // checkbox listener, it must be set before the first call.
            myPlatyLMPSubnetmaskTextField.addKeyListener(lmpSubnetMaskFieldListener);
            myPlatyLMPSubnetmaskTextField.addFocusListener(lmpSubnetMaskFieldListener);
        }
        return myPlatyLMPSubnetmaskTextField;
    }

    /**
     * This method initializes LMPIPTextField
     * 
     * @return myPlatyLMPIPTextField
     */
    protected EMTextField getLMPIPTextField() {

        if (myPlatyLMPIPTextField == null) {

            myPlatyLMPIPTextField = EMTextField.getInstance();
            myPlatyLMPIPTextField.setFont(EpsilonTheme.getFontA());
            myPlatyLMPIPTextField.setSize(new Dimension(134, 20));
            myPlatyLMPIPTextField.setMandatoryEntry(true);
            myPlatyLMPIPTextField.setName("LMPIPTextField");
            myPlatyLMPIPTextField.setEnabled(false);
            myPlatyLMPIPTextField.setBackground(Color.WHITE);
            myPlatyLMPIPTextField.setLocation(new Point(184, 53));
            myPlatyLMPIPTextField.setHorizontalAlignment(SwingConstants.LEFT);
            
            // The LMP IP listener is attached only here, so setLMPIPIPFieldListener must come
            // before the first call to this getter.
            myPlatyLMPIPTextField.addKeyListener(lmpIPFieldListener);
            myPlatyLMPIPTextField.addFocusListener(lmpIPFieldListener);
        }
        return myPlatyLMPIPTextField;
    }


    /**
     * This method initializes LMPIpAddressErrorIcon
     * 
     * @return gatewayIPAddressErrorIcon
     */
    protected EMLabel getLMPIPAddressErrorIcon() {
        // Built hidden, at the same size and column as the subnet mask error icon but on the IP
        // row.
        if (null == gatewayIPAddressErrorIcon) {

            gatewayIPAddressErrorIcon = EMLabel.getInstance();
            gatewayIPAddressErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            gatewayIPAddressErrorIcon.setSize(new Dimension(20, 20));

            gatewayIPAddressErrorIcon.setLocation(new Point(320, 53));
            gatewayIPAddressErrorIcon.setVisible(false);
        }
        return gatewayIPAddressErrorIcon;
    }
    
    /**
     * This method initializes LMPErrorMessageLbl
     * 
     * @return errorMessageLbl
     */
    protected EMLabel getErrorMessageLbl() {
        if (errorMessageLbl == null) {
            errorMessageLbl = EMLabel.getInstance();
            // Placed at y 360, below the field rows; it starts with empty text and hidden, so the
            // validation handler must set the text and show it.
            errorMessageLbl.setLocation(new Point(38, 360));
            errorMessageLbl.setBackground(EpsilonTheme.getNewUserBackground());
            errorMessageLbl.setFont(EpsilonTheme.getFontA());
            errorMessageLbl.setForeground(EpsilonTheme.getErrorField());
            errorMessageLbl.setSize(new Dimension(435, 25));
            errorMessageLbl.setText("");
            errorMessageLbl.setIcon(new EMImageIcon(
                    ImagesPath.ERROR_IMG));
            errorMessageLbl.setVisible(false);
        }
        return errorMessageLbl;
    }

    /**
     * The method is called from different class's instances to update the view
     * according to the changes in model.
     *  {@inheritDoc}
     */
    public void update(Observable o, Object arg) {
        // The argument type picks the path: new settings data refreshes the fields, validation
        // results go to the action handler, and any other argument is ignored.
        if (arg instanceof LMPSettings) {
            updateDataView();
        } else if (arg instanceof ValidationResults) {
            // Validation results are handed to the action handler, which
            // updates the view accordingly.
            updateDataValidityView((ValidationResults) arg);
        }
    }

    /**
     * Updates the view's data validity 
     * @param results
     *            result of the validation.
     */
    private void updateDataValidityView(ValidationResults results) {
         
        // Runs the handler's normal validation action; focus-gain validation uses the separate
        // path in updateContextChangeInDataValidityView.
        actionHandler.takeValidationAction(results);
    }

    /**
     * Method to update the view
     */
    private void updateDataView() {
        // If the model has no data yet, the method returns without touching the components, so
        // they keep their current state.
        LMPSettings lmpSettings = model.get();
        boolean isIPRoutingEnabled = false;
        if (lmpSettings != null) {
            
            // Only State.ENABLED turns routing on; any other State value is treated as disabled.
            if (lmpSettings.getIpRoutingUsage() == State.ENABLED) {
                isIPRoutingEnabled = true;
            }
            getIPRoutingCheckBox().setSelected(isIPRoutingEnabled);
            getLMPIPTextField().setEnabled(isIPRoutingEnabled);
            getLMPSubnetmaskTextField().setEnabled(isIPRoutingEnabled);
            
            if (isIPRoutingEnabled) {
                // Addresses are shown only while routing is enabled; otherwise both fields are
                // cleared, so stale values never show in disabled fields.
                getLMPIPTextField().setText(lmpSettings.getPublicLMPIP().getIpAddress());
                getLMPSubnetmaskTextField().setText(lmpSettings.getPublicLMPSubnetMask().getIpAddress());                
            } else {
                getLMPIPTextField().setText("");
                getLMPSubnetmaskTextField().setText("");
            }
        }
    }

    /**
     * get the updated data from the field which is changed on the
     * LMPSettingsView.
     *  {@inheritDoc}
     */
    public LMPSettings getUpdatedData(Field field) {
        // A copy is edited so the model itself is not changed here; the caller decides what to do
        // with the result. model.get() must be non-null at this point.
        LMPSettings lmpSettings = model.get().copy();
        // Field ids map to components: 0 is the IP routing checkbox, 1 the LMP IP field, 2 the
        // subnet mask field.
        switch (field.getId()) {

        // IP Routing Usage Field
        case 0:
            boolean state = getIPRoutingCheckBox().isSelected();
            getLMPIPTextField().setEnabled(state);
            getLMPSubnetmaskTextField().setEnabled(state);
            if(state) {
                getLMPSubnetmaskTextField().setText("255.255.255.252"); 
                lmpSettings.setIpRoutingUsage(State.ENABLED);
                lmpSettings.setPublicLMPSubnetMask(new IPAddress("255.255.255.252"));
                lmpSettings.setPublicLMPIP(new IPAddress(""));
            } else { 
                // Turning routing off clears both text fields and sets both addresses in the copy
                // to empty, matching what updateDataView shows for a disabled state.
                getLMPSubnetmaskTextField().setText("");
                getLMPIPTextField().setText("");
                lmpSettings.setIpRoutingUsage(State.DISABLED);
                lmpSettings.setPublicLMPSubnetMask(new IPAddress(""));
                lmpSettings.setPublicLMPIP(new IPAddress(""));
            }
            break;
        // LMP IP Field
        case 1:
            // The raw field text is wrapped as it stands; validating it is left to whatever
            // receives the returned copy.
            lmpSettings.setPublicLMPIP(new IPAddress(getLMPIPTextField().getText()));
            break;
        // LMP Subnet Mask Field
        case 2:
            lmpSettings.setPublicLMPSubnetMask(new IPAddress(getLMPSubnetmaskTextField().getText()));
            break;
        // An unknown id returns an unchanged copy of the current model data.
        default:
            break;
        }
        return lmpSettings;
    }    

    /**
     * @param refreshActionListener
     *            refreshActionListener to set
     */
    public void setRefreshActionListener(ActionListener refreshActionListener) {
        // Must be called before initializeForTransmissionOnline to take effect on the refresh
        // button.
        this.refreshActionListener = refreshActionListener;
    }

    /**
     * @param applyAllActionListener
     *            applyAllActionListener to set
     */
    public void setApplyAllActionListener(ActionListener applyAllActionListener) {
        // Must be called before initializeForTransmissionOnline to take effect on the apply-all
        // button.
        this.applyAllActionListener = applyAllActionListener;
    }
    
    /**
     * Must be called before getIPRoutingCheckBox first runs, which happens during initialize(), or
     * the checkbox never gets this listener.
     */
    public void setIPRoutingCheckboxListener(LMPSettingsController.IPRoutingCheckBoxListener ipRoutingListener) {
        this.ipRoutingStateListener = ipRoutingListener;
    }
    
    /**
     * Must be set before the subnet mask field is first created, because the listener is added
     * only at creation.
     */
    public void setLMPSubnetMaskFieldListener(LMPSettingsController.LMPSubnetMaskFieldListener subnetMaskFieldListener) {
        this.lmpSubnetMaskFieldListener = subnetMaskFieldListener;
    }
    
    /**
     * Must be set before the LMP IP field is first created, because the listener is added only at
     * creation.
     */
    public void setLMPIPIPFieldListener(LMPSettingsController.LMPIPFieldListener lmpIPFieldListener) {
        this.lmpIPFieldListener = lmpIPFieldListener;
    }
    
    /**
     * sets the apply all button state to disable.
     */
    public void disableApplyAll() {
        // Does nothing outside online mode, where no action panel exists.
        if (actionPanel != null) {
            actionPanel.setApplyAllButtonState(false);
        }
    }
    
    /**
     * sets the state of apply all button to enable.
     */
    public void enableApplyAll() {
        // Like disableApplyAll, this is a no-op when no action panel was created.
        if (actionPanel != null) {
            actionPanel.setApplyAllButtonState(true);
        }
    }
    /**
     * Updates the view's data validity when a field gains focus.
     * 
     * @param results
     *            result of the validation.
     */
    public void updateContextChangeInDataValidityView(
            ValidationResults results) {
        // Passes results to the handler's focus-gain variant rather than takeValidationAction, so
        // focus changes can be treated differently from a model notification.
        actionHandler.takeValidationActionForFocusGain(results);
    }
}
