/*
 * Builds a local-connection input panel with an editable address combo box and a password field.
 * Every edit, selection or focus change is checked against the IP address rules, which colours the
 * field, reports errors and sets whether the Connect (action) button is enabled. Pressing Connect
 * saves the recent addresses, builds a LocalConnectionModel and hands it to the controller. The
 * myConfirmationShows flag is shared by progress, error and controller-event handling, and it
 * stops progress updates while a confirmation is on screen. All outside lookups go through an
 * IBuilder so that another implementation can be passed to the private constructor. A command-line
 * target parameter can fill in the address and password and press Connect when an "update_ui"
 * event arrives.
 */
package com.nokia.em.launcher.ui.pluggable;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.ui.ConnModel;
import com.nokia.ebts.eem.connection.ui.GCSStringParser;
import com.nokia.ebts.eem.connection.ui.LocalConnectionModel;
import com.nokia.em.launcher.controller.ConnectionController;
import com.nokia.em.launcher.controller.LocalConnectionController;
import com.nokia.em.launcher.model.CLModel;
import com.nokia.em.launcher.model.ConfirmationInfo;
import com.nokia.em.launcher.model.ErrorInfo;
import com.nokia.em.launcher.model.IPAddrSyntaxType;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.model.ProgressTask;
import com.nokia.em.launcher.ui.CLControllerEvent;
import com.nokia.em.launcher.ui.CLMainController;
import com.nokia.em.launcher.ui.CLSubView;
import com.nokia.em.launcher.ui.UIUtils;
import com.nokia.em.launcher.util.IPAddressUtil;
import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.LocalizerRegistry;
import com.nokia.em.poseidon.frameworks.i18n.localizer.swing.SwingHierarchyIterator;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;
import com.nokia.em.poseidon.frameworks.mvc.View;
import com.nokia.em.poseidon.util.PCmdLineParams;
import com.nokia.em.poseidon.util.PSettings;
import com.jalsalor.laf.NetLookAndFeel;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PComboBox;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.buttons.PButton;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.text.PPasswordField;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The CL UI for local connection creation
 */
public class LocalConnectionPluggableView extends CLSubView implements ManualConnectionSupportInterface {

    /** The number of steps in this view */
    private static final int NUMBER_OF_STEPS_IN_VIEW = 9;

    /** The number of ip addresses (max) to save for IP combo box */
    private static final int NUMBER_OF_ADDRESSES = 5;

    /**
     * Assigned in both constructors before init() runs, because init() and every handler log
     * through it.
     */
    private Logger myLogger = null;

    /** Connect controller instance */
    private final ConnectionController myConnectController;

    /**
     * Preferred size for each input field; only handleFontSize assigns it, and addField reads it.
     */
    private Dimension myCol2Dimension;

    /**
     * Insets for each input field; only handleFontSize assigns them, and addField reads them.
     */
    private Insets myFieldInsets;

    /** The Address Combo Box, the first field in the input panel. */
    private PComboBox myIpCombo;

    /** Ip Address */
    private PLabel myIpAddressLabel;

    /** Label of password Input */
    private PLabel myPasswdLabel;

    /** Password Input field */
    private PPasswordField myPasswdField;

    /** Settings instance to store/retrieve connection settings */
    private final PSettings mySettings;

    /** Variable to check whether confirmation shows or not */
    private boolean myConfirmationShows;

    /** CLModel instance */
    private CLModel clModel;

    /** CLMainController instance */
    private final CLMainController clMainController;

    /** LocalConnectionPluggableViewBuilder */
    private IBuilder myBuilder = null;
    
    /** Index for IP address in BTS segment*/
	private static final int INDEX_BTS_IPADDRESS = 8;
	
	/** Index for password in BTS segment*/
	private static final int INDEX_BTS_PSW = 9;
	
	/** Default password*/
	private static final String DEFAULT_PSW = "psw";
	
	/**legal notice*/
	private ErrorInfo legalInfo;
	
	/**Component legal notice*/
	private Component infoComponent;


    /**
     * Default constructor.
     *
     * @param controller Ref to {@link com.nokia.em.launcher.controller.LocalConnectionController}.
     * @param model The {@link CLModel}
     * @param mainController {@link CLMainController}
     *
     */
    public LocalConnectionPluggableView(LocalConnectionController controller, CLModel model,
        CLMainController mainController) {
        super(controller, mainController);
        super.setNumberOfStepsInView(NUMBER_OF_STEPS_IN_VIEW);
        myConnectController = controller;
        myLogger = LogManager.getLogger(this.getClass());
        // Registers the controller as a GUI listener, so events fired from this view, such as
        // "cancelled", reach it.
        addGuiListener(controller);
        // The "CL" settings hold the "previous_ips" sequence, which createIpCombo reads and
        // connectClicked writes back.
        mySettings = PSettings.getInstance("CL");
        myConfirmationShows = false;
        clModel = model;
        clMainController = mainController;
        // The default builder sends each lookup to the live runtime services.
        myBuilder = new LocalConnectionPluggableViewBuilder(this);
        // init() runs last because it needs the builder, settings, model and logger assigned
        // above.
        init();
    }

    /**
     * Constructor with a given builder.
     *
     * @param controller Ref to {@link com.nokia.em.launcher.controller.LocalConnectionController}.
     * @param model The {@link CLModel}
     * @param mainController {@link CLMainController}
     * @param inBuilder builder instance
     */
    private LocalConnectionPluggableView(LocalConnectionController controller, CLModel model,
        CLMainController mainController, IBuilder inBuilder) {
        // Makes the same setup steps as the public constructor, but takes its IBuilder from the
        // caller instead of creating the default one.
        super(controller, mainController);
        super.setNumberOfStepsInView(NUMBER_OF_STEPS_IN_VIEW);
        myConnectController = controller;
        myLogger = LogManager.getLogger(this.getClass());
        addGuiListener(controller);
        mySettings = PSettings.getInstance("CL");
        myConfirmationShows = false;
        clModel = model;
        clMainController = mainController;
        myBuilder = inBuilder;
        init();
    }

    /**
     * Initializes the UI
     */
    private void init() {
        // Set the button properties and listeners
        setActionButtonProperties();

        // Add the fields to the input panel
        myIpAddressLabel = addTitleLabel("LocalConnectionPluggableView.Address", myIpCombo);
        // The address label is added before its field so that the field lands to its right;
        // createIpCombo then links the label to the new combo.
        addField(createIpCombo());

        // The password field does not exist yet at this point, so the label link is set again once
        // the field has been created.
        myPasswdLabel = addTitleLabel("LocalConnectionPluggableView.PASSWDLabel", myPasswdField);
        myPasswdField = new PPasswordField();
        addField(myPasswdField);
        myPasswdLabel.setLabelFor(myPasswdField);
        
        // Shows the legal notice right away, while the information panel is still empty.
        displayLegalInfo();

        // Show/Hide the input fields based on authentication
        if (myBuilder.getManagerRegistryInstance().isFunctionalitySupported("userAuthentication")) {
            // Whichever branch runs here, the unconditional call below leaves the fields visible.
            myLogger.info("aunthentication successful from manager registry: showing all components");
            setInputComponentsVisible(true);
        } else {
            myLogger.info("aunthentication unsuccessful from manager registry: hiding all components");
            setInputComponentsVisible(false);
        }

        // The input fields are shown in any case
        myLogger.info("aunthentication successful from manager registry: showing all components");
        setInputComponentsVisible(true);

        // localize
        Localizer localizer = LocalizerRegistry.lookup("swing");
        // Runs after every component exists, so the walk covers all labels and the button, whose
        // names are resource keys.
        localizer.localizeObjectHierarchy(new SwingHierarchyIterator(
            this));

        /** Set the state of Action Button */
        setActionButtonState();
    }
    
    /**
     * Removes any notice already shown, builds the notice ErrorInfo once and reuses it, and adds
     * it at grid cell 0,0 only while the information panel holds no components. When progress
     * tasks or an error fill the panel, the notice therefore stays hidden until the panel is empty
     * again.
     */
    private void displayLegalInfo(){
    	hideLegalInfo();
    	if(legalInfo == null){
    		legalInfo = new ErrorInfo("info", myResourceBundle.getString("LocalConnectionPluggableView.Legal_Notice_Header")
                                , myResourceBundle.getString("LocalConnectionPluggableView.Legal_Notice_Message")
                                , "", false, false);
    	}
    	if(infoComponent == null && myInformationPanel.getComponents().length==0){
    		infoComponent = UIUtils.formatErrorMessage(legalInfo, myMainController.getModel(), this);
    		setConstraints(0, 0, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, GridBagConstraints.HORIZONTAL, EMPTY_INSETS);
    		myInformationPanel.add(infoComponent, myGbc);
    	}
    }
    	
    /**
     * Clearing the reference lets the next displayLegalInfo call add the notice again.
     */
    private void hideLegalInfo(){
    	if(infoComponent != null){
    		myInformationPanel.remove(infoComponent);
    		infoComponent = null;
    	}
    }

    /**
     *  Helper method for seting state of Action button.
     */
    private void setActionButtonState() {

        // The button is enabled only when the editor text is not empty and checkIPAdd accepts it.
        // Empty text, a rejected address or an EMException all leave the button disabled.
        if (((JTextComponent)myIpCombo.getEditor().getEditorComponent()).getText().equals("")) {
            myActionButton.setEnabled(false);
            myLogger.info("No ip supplied by user. Action Button is disabled.");
        } else {
            try {
                boolean result =  myBuilder.checkIPAdd(((JTextComponent)myIpCombo.getEditor().getEditorComponent()).getText());
                if (result) {
                    myActionButton.setEnabled(true);
                    myLogger.info("Action Button is enabled.");
                } else {
                    myActionButton.setEnabled(false);
                    myLogger.info("Action Button is disabled.");
                }
            } catch (EMException e) {
                myActionButton.setEnabled(false);
                myLogger.error("got exception while checking ipadress format. Setting connect button"
                    + "to disabled.");
                myActionButton.setEnabled(false);
            }
        }
    }

    /**
     * Used to set the visibility of the input components.
     *
     * @param value flag to set the visibility.
     */
    private void setInputComponentsVisible(boolean value) {
        // Labels and fields change visibility together, so no label is left standing without its
        // field.
        myIpCombo.setVisible(value);
        myIpAddressLabel.setVisible(value);
        myPasswdLabel.setVisible(value);
        myPasswdField.setVisible(value);
    }

    /**
     * Used to set the properties of Action Button.
     *
     * @see CLSubView#setActionButtonProperties()
     */
    public void setActionButtonProperties() {
        // The mnemonic comes through the builder, so another IBuilder can supply it.
        myActionButton.setMnemonic(myBuilder
                .getMnemonic("LocalConnectionPluggableView.Connect_Mnemonic"));
        myActionButton.setName("LocalConnectionPluggableView.Connect");
        myActionButton.setDefaultButton(true);
        ActionButtonListener listener = new ActionButtonListener();
        myActionButton.addKeyListener(listener);
        myActionButton.addActionListener(listener);
        // Binding Enter in the focused window sends it to actionPerformed even when focus is in
        // the address or password field.
        registerKeyboardAction(listener, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
            JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    /**
     * Returns the Action Button.
     *
     * @return the Action Button
     * @see CLSubView#getActionButton()
     */
    public PButton getActionButton() {
        return myActionButton;
    }

    /**
     * Ip Combobox creation.
     *
     * @return PComboBox the ip combo box.
     */
    private PComboBox createIpCombo() {
        // With no saved addresses, the combo starts with a single empty entry.
        String[] defaultIP = new String[] {""};
        myIpCombo = new PComboBox(mySettings.getSequence("previous_ips", defaultIP));
        myIpCombo.setToolTipText(myResourceBundle
            .getString("LocalConnectionPluggableView.IPComboBox_ToolTip"));
        // The list shows at most as many rows as updateIps keeps entries.
        myIpCombo.setMaximumRowCount(NUMBER_OF_ADDRESSES);
        myIpCombo.setEditable(true);
        myIpCombo.setMandatoryEntry(true);
        IpComboListener listener = new IpComboListener();
        // The listener is called whenever the combo's "requiredButMissing" property changes.
        myIpCombo.addPropertyChangeListener("requiredButMissing", listener);
        // Typing goes to the editor component rather than to the combo itself, so the key listener
        // is attached there.
        myIpCombo.getEditor().getEditorComponent().addKeyListener(listener);
        myIpCombo.addItemListener(listener);
        myIpCombo.addFocusListener(listener);   
        // myIpAddressLabel was created while myIpCombo was still unassigned, so the label link is
        // set here once the combo exists.
        myIpAddressLabel.setLabelFor(myIpCombo);
        return myIpCombo;
    }

    /**
     * Used to add a view to the main view's information panel. Not needed by
     * this class, has empty implementation.
     *
     * @see CLSubView#add(View, Object)
     */
    public void add(View view, Object constraint) {
        // Not needed by this class
    }

    /**
     * Helper method, adds a field to the panel.
     *
     * @param widget The component that we want to add.
     */
    private void addField(Component widget) {
        // The size depends on the font-size increment chosen in handleFontSize.
        widget.setPreferredSize(myCol2Dimension);
        // The field ends its row: the label added before it stands to its left.
        setConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, myFieldInsets);
        myInputPanel.add(widget, myGbc);
    }

    /**
     * Helper method, adds a label to the panel.
     *
     * @param name name of the label
     * @return the label
     */
    private PLabel addTitleLabel(final String name, final Component labelFor) {
        // The label is added without constraints, so it uses whatever myGbc the panel applies by
        // default.
        PLabel label = new PLabel();
        label.setLabelType(ClientProperties.LABEL_SYSTEM_TEXT);
        label.setName(name);
        // The mnemonic key is the label name plus "_Mnemonic", for example
        // "LocalConnectionPluggableView.Address_Mnemonic".
        label.setDisplayedMnemonic(myResourceBundle.getMnemonic(name + "_Mnemonic"));
        label.setLabelFor(labelFor);
        myInputPanel.add(label);
        return label;
    }

    /**
     * Overriden method for handling font size changes.
     */
    protected void handleFontSize() {
        // An increment of 0 gives left inset 12 and a 140x21 field, 2 gives 18 and 150x22, and any
        // other value gives 24 and 160x23.
        if (NetLookAndFeel.getFontSizeIncrement() == 0) {
            myFieldInsets = new Insets(0, 12, 6, 0);
            myCol2Dimension = new Dimension(140, 21);
        } else if (NetLookAndFeel.getFontSizeIncrement() == 2) {
            myFieldInsets = new Insets(0, 18, 6, 0);
            myCol2Dimension = new Dimension(150, 22);
        } else {
            myFieldInsets = new Insets(0, 24, 6, 0);
            myCol2Dimension = new Dimension(160, 23);
        }
    }

    /**
     * Connect button click handler.
     */
    private void connectClicked() {
        myLogger.debug("Connect action selected");
        // Inputs stay disabled until an "enable_buttons" or "certificate_response_reject" event,
        // or an error that allows input, turns them back on.
        setInputComponentsEnabled(false);

        // Update the model with IP address info
        String ip = (String)myIpCombo.getSelectedItem();

        // The address is moved to the top before the combo contents are stored as "previous_ips".
        // The saved list is therefore newest first and holds at most NUMBER_OF_ADDRESSES entries.
        updateIps(ip);
        String[] addresses = new String[myIpCombo.getItemCount()];
        for (int i = 0; i < myIpCombo.getItemCount(); i++) {
            addresses[i] = (String)myIpCombo.getItemAt(i);
        }
        mySettings.setSequence("previous_ips", addresses);
        // An empty array stands in if there is no password field, so the steps below still run.
        char[] password = new char[0];
        if (myPasswdField != null) {
            password = myPasswdField.getPassword();
            // The field is cleared once read, so the password does not stay on screen during the
            // connection attempt.
            myPasswdField.setText("");
        }
        LocalConnectionModel localConn = new LocalConnectionModel();
        // An empty address falls back to the configured local address. If that lookup throws, the
        // model is sent without an address.
        if (ip.equals("")) {
            try {
                localConn.setIPAddr(ConfigUtil.getConfigValue(
                    ConfigUtilType.Local_Connection_IPAddress));
            } catch (EMException e) {
                // the configured address is not available; the IP stays unset
            }
        } else {
            localConn.setIPAddr(ip);
        }
        // Joins the characters into one string, for example 'a','b' gives "ab".
        String psword = "";
        for (int i = 0; i < password.length; i++) {
            psword = psword + password[i];
        }
        localConn.setBTSPassword(psword);
        // The CL model gets the raw character array and the fixed user id "User".
        clModel.setPassWD(password);
        clModel.setUserID("User");
        try {
            // A failure to read the port is only logged, and the request below is still sent.
            myBuilder.readPortNo(localConn);
        } catch (EMException e) {
            myLogger.error("Got exception while getting port number: " + e.getMessage());
        }
        myConnectController.getInfoFromBTSRequest(localConn);
    }
    
    /**
     * Clears pending progress tasks, then starts a manual connection view from the builder for the
     * given model.
     */
    public void launchManagerManually(final ConnModel connModel){
    	clModel.clearProgressTasks();
    	ManualConnectionView manualView = myBuilder.getManualConnectionViewRef();
        manualView.init(connModel, clMainController);
    }

    /**
     * Update the combo box with provided ip
     *
     * @param ip entry
     */
    private void updateIps(String ip) {
        // The address is inserted at index 0 first, and later copies that match it ignoring case
        // are then removed from index 1 on.
        myIpCombo.insertItemAt(ip, 0);
        for (int i = 1; i < myIpCombo.getItemCount(); i++) {
            if (((String)myIpCombo.getItemAt(i)).equalsIgnoreCase(ip)) {
                myIpCombo.removeItemAt(i);
            }
        }
        // Trims from the end while there are more than NUMBER_OF_ADDRESSES entries, but keeps a
        // last entry of "Local" by removing the one before it. For example, [new, a, b, c, d,
        // Local] has 6 entries, so index 4 ("d") goes and [new, a, b, c, Local] is left.
        while (myIpCombo.getItemCount() > NUMBER_OF_ADDRESSES) {
            String toBeRemoved = ((String)myIpCombo.getItemAt((myIpCombo.getItemCount() - 1)));
            if (toBeRemoved.equalsIgnoreCase("Local")) {
                myIpCombo.removeItemAt((myIpCombo.getItemCount() - 2));
            } else {
                myIpCombo.removeItemAt((myIpCombo.getItemCount() - 1));
            }
        }
        // Selects the entry just inserted, so the combo shows it.
        myIpCombo.setSelectedIndex(0);
    }

    /**
     * Used to update the progress tasks in the right side of the information
     * panel. If main error dialog is visible this view is not updated.
     *
     * @see GuiListener#updateProgressTasks(Map)
     */
    public void updateProgressTasks(Map<String, ProgressTask> tasks) {
        // While a confirmation is on screen, progress updates are dropped so the confirmation is
        // not replaced.
        if (!myConfirmationShows) {
            // Passes a copy of the map in its original order, so changes the caller makes to its
            // own map do not reach the view.
            super.updateProgressTasks(new LinkedHashMap<String, ProgressTask>(tasks));
            myLogger.info("Method updateProgressTasks is completed successfully.");
            // The notice comes back only if the progress update left the information panel empty.
            displayLegalInfo();
        }
    }

    /**
     * CLControllerEventHandler.
     *
     * @see CLSubView#processCLControllerEvent(CLControllerEvent)
     */
    public void processCLControllerEvent(CLControllerEvent event) {
        // The base class handles the event first, then the button state is recomputed from the
        // current address.
        super.processCLControllerEvent(event);
        setActionButtonState();
        
        PCmdLineParams params = myBuilder.getParameters();
        // The parameter name is looked up as a resource string, and only the first value given is
        // used.
        List<String> value = params.getValues(
            myBuilder.getString(("RemoteConnectionPluggableView.Target_text")));
        String targetString = null;
        String[] values = null;
        if (value != null) {
            targetString = value.get(0);
            String displayName = "";
            try {
            	// A target containing "psw" has each DEFAULT_PSW occurrence removed before
            	// parsing. If parsing throws, values stays null and the auto-fill below is
            	// skipped.
            	if (targetString.contains("psw")) {
                    String newTargetString = targetString.replace(DEFAULT_PSW, "");
                    values = myBuilder.parseString(newTargetString, displayName);
            	} else {
            		values = myBuilder.parseString(targetString, displayName);
            	}
            } catch (EMException e) {
                myLogger.error("Got exception while parsing connection string:" + e.getMessage());
            }

            // Element INDEX_BTS_IPADDRESS goes to the top of the combo and element INDEX_BTS_PSW
            // into the password field. doClick then goes through actionPerformed, which connects
            // only if the button is enabled.
            if (event.getType().equals("update_ui") && values != null) {
                updateIps(values[INDEX_BTS_IPADDRESS]);
                myPasswdField.setText(values[INDEX_BTS_PSW]);
                myActionButton.doClick();
            }
        }
        // Only one branch runs per event type; for "update_ui" that means also disabling Cancel
        // after the auto-fill above.
        if (event.getType().equals("confirmation_response")) {
            myConfirmationShows = false;
        } else if (event.getType().equals("certificate_response_reject")) {
            myConfirmationShows = false;
            setInputComponentsEnabled(true);
            setActionButtonState();
            fireGuiEvent(new GuiEvent(this, "cancelled"));
        } else if (event.getType().equals("disable_buttons")) {
            setInputComponentsEnabled(false);
            myLogger.info("All input components are disabled.");
        } else if (event.getType().equals("enable_buttons")) {
            setInputComponentsEnabled(true);
        } else if ("cancelled".equals(event.getType()) && !"scf".equals(clModel.getCurrentScenario())) {
            clModel.clearProgressTasks();
            myConnectController.notifyCancelConnection();
        } else if (event.getType().equals("update_ui")){
        	myCancelButton.setEnabled(false);
        } else {
            myLogger.warn("Not an valid event.");
        }
    }

    /**
     * CLControllerModelListener.
     *
     * @see CLSubView#updateError(ErrorInfo)
     */
    public void updateError(ErrorInfo errorInfo) {
        // if no confirmations are shown, call super.updateError
        if (errorInfo != null || !myConfirmationShows) {
            // A null errorInfo, which clears the error, is passed on only when no confirmation is
            // showing, so a confirmation on screen is not cleared by it.
            super.updateError(errorInfo);
            displayLegalInfo();
        }
        // A ConfirmationInfo raises the flag, which then blocks progress updates and null errors
        // until a confirmation or reject response, or an error that allows input, clears it.
        if (errorInfo != null && errorInfo instanceof ConfirmationInfo) {
            myConfirmationShows = true;
        }
        // A visible view that gets a non-confirmation error with no troubleshoot functions and
        // with input allowed clears the flag. It then re-enables its own inputs and the main
        // view's buttons, so the user can retry.
        if (isVisible() && errorInfo != null
            && errorInfo.getTroubleshootFunctions().equals("")
            && !(errorInfo instanceof ConfirmationInfo) && errorInfo.getEnableInputComponents()) {
            myConfirmationShows = false;
            setInputComponentsEnabled(true);
            setActionButtonState();
            myMainController.setMainviewButtonsEnabled(true);
        }
    }

    /**
     * Helper method for disabling/enabling input components
     *
     * @param value flag to enable or disable
     */
    protected void setInputComponentsEnabled(boolean value) {
        // The button is enabled together with the fields here; callers run setActionButtonState
        // afterwards when the address must decide it.
        myActionButton.setEnabled(value);
        myIpCombo.setEnabled(value);
        myPasswdLabel.setEnabled(value);
        myPasswdField.setEnabled(value);
        myIpAddressLabel.setEnabled(value);
    }

    /** @see CLSubView#getInputPanel() */
    public PPanel getInputPanel() {
        return myInputPanel;
    }

    /** @see CLSubView#getResourceBundle() */
    public ResourceBundle getResourceBundle() {
        return myResourceBundle;
    }

    /** @see CLSubView#informationPanelCurrentlyShows() */
    public int informationPanelCurrentlyShows() {
        return myInformationPanelCurrentlyShows;
    }
    
    /*Method validates the Ip Address in the ip combobox  and updates the views.  */
    private void validateIPAddress() {
        // Empty text is treated like a valid address: errors are cleared and the button stays
        // disabled. If checkIPAdd accepts the text, it is valid. Otherwise validateIPAdd decides,
        // and any result other than the two error types is reported as a format error. An
        // exception from checkIPAdd leaves isValid false, so validateIPAdd still decides.
        JTextComponent ipText = (JTextComponent)myIpCombo.getEditor().getEditorComponent();
        String ipAdd = ipText.getText();
        boolean isValid = false;
        if (ipAdd.equalsIgnoreCase("")) {
        	myLogger.info("IP Address is not entered.");
            handleValidIPAddress();
        }
        else {
            try {
            	isValid = myBuilder.checkIPAdd(ipAdd);
            } catch (EMException e1) {
                myLogger.error("Encountered exception"
                    + "while doing a checkIPAddress: " + e1.getMessage());
            }
            if (!isValid) {
                IPAddrSyntaxType ret =  myBuilder.validateIPAdd(ipAdd);
                if (ret == IPAddrSyntaxType.FORMAT_ERROR || ret == IPAddrSyntaxType.OUT_OF_RANGE_ERROR) {
                    myLogger.info("IP Address format is not correct or out of range.");
                    handleErroneousIPAddress(ret);
                } else {
                	myLogger.info("IP Address format is not correct.");
                    handleErroneousIPAddress(IPAddrSyntaxType.FORMAT_ERROR);
                }
            } else {
            	myLogger.info("IP Address is valid.");
                handleValidIPAddress();
                
            }
        }
    }

    /*Handler method for erroneous (format/range) ip address. Updates the view. */
    private void handleErroneousIPAddress(IPAddrSyntaxType syntaxError) {
        // Both error types report through updateError, colour the editor red and disable the
        // button; any other value is only logged.
        if (syntaxError == IPAddrSyntaxType.OUT_OF_RANGE_ERROR) {
            updateError(new ErrorInfo("error",
                myResourceBundle.getString("LocalConnectionPluggableView.Error.IPAddressInvalid_Header"),
                myResourceBundle.getString("LocalConnectionPluggableView.Error.IPAddressInvalid_Range.Details") + "",
                "", false, false));
            myIpCombo.getEditor().getEditorComponent().setBackground(Color.RED);
            myActionButton.setEnabled(false);
            myLogger.info("Action button is disabled for Out of Range Error.");
        } else if (syntaxError == IPAddrSyntaxType.FORMAT_ERROR) {
            updateError(new ErrorInfo("error",
                myResourceBundle.getString("LocalConnectionPluggableView.Error.IPAddressInvalid_Header"),
                myResourceBundle.getString("LocalConnectionPluggableView.Error.IPAddressInvalid_Numeric.Details") + "",
                "", false, false));
            myIpCombo.getEditor().getEditorComponent().setBackground(Color.RED);
            myActionButton.setEnabled(false);
            myLogger.info("Action button is disabled for Format error.");
        } else {
            myLogger.error("Unknown IPaddress syntax error.");
        }
        // updateError may have added the notice back, so it is removed here to leave the error on
        // its own.
        hideLegalInfo();
    }

    /*Handler method for a valid or empty ip address. Updates the view. */
    private void handleValidIPAddress() {
        // The red error colour is reset, model errors are cleared, and setActionButtonState then
        // decides the button from the text.
        myIpCombo.getEditor().getEditorComponent().setBackground(Color.WHITE);
        clModel.clearErrors();
        setActionButtonState();
    }
    
    /**
     * Collects every outside service the view needs, so one object can supply them all through the
     * private constructor.
     */
    protected interface IBuilder {
           
        public ManagerRegistry getManagerRegistryInstance();
        
        public int getMnemonic(String key);
        
        public void readPortNo(LocalConnectionModel connModel) throws EMException;
 
        public ManualConnectionView getManualConnectionViewRef();
        
        public boolean checkIPAdd(String ipAdd) throws EMException;
        
        public IPAddrSyntaxType validateIPAdd(String ipAdd);
        
        public String[] parseString(String targetString, String displayName)
        throws EMException;
        
        public PCmdLineParams getParameters();

		public String getString(String key);
        
    }

    /**
     * Each call goes straight to a runtime singleton or a new helper object, so the builder itself
     * keeps no state beyond the view reference.
     */
    private class LocalConnectionPluggableViewBuilder implements IBuilder {
        private LocalConnectionPluggableView outerRef;

        public LocalConnectionPluggableViewBuilder(
            LocalConnectionPluggableView localConnPluggableView) {
            outerRef = localConnPluggableView;
        }

        public ManagerRegistry getManagerRegistryInstance() {
            return ManagerRegistry.getInstance();
        }
        
        public void readPortNo(LocalConnectionModel connModel) throws EMException {
        	// A new CmdHandler is built for each port lookup, from the model it then updates.
        	new CmdHandler(connModel).readPortNo(connModel);
        }
        
        public ManualConnectionView getManualConnectionViewRef() {
        	// Each call creates a new manual connection view bound to this view.
        	return new ManualConnectionView(outerRef);
        }
        
        public boolean checkIPAdd(String ipAdd)  throws EMException {
             return IPAddressUtil.checkIPAddress(ipAdd);
        }
        
        public IPAddrSyntaxType validateIPAdd(String ipAdd) {
        	return IPAddressUtil.validateIPAdd(ipAdd);
        }
        
		public int getMnemonic(String key) {
			return myResourceBundle.getMnemonic(key);
		}
		
		public String[] parseString(String targetString, String displayName)
	            throws EMException {
            GCSStringParser parser = new GCSStringParser();
            // The parser gets an empty string as its third argument.
            return parser.parseString(targetString, displayName, "");
		}
		
		public PCmdLineParams getParameters(){
			return PoseidonRuntime.getRuntime().getParameters();
		}

		public String getString(String key) {
			return myResourceBundle.getString(key);
		}

    }
    
    /**
     * Inner class to handle the IP combo box events
     */
    protected class IpComboListener implements PropertyChangeListener, KeyListener, ItemListener, FocusListener {

        /**
         * @see PropertyChangeListener#propertyChange(PropertyChangeEvent)
         */
        public void propertyChange(PropertyChangeEvent evt) {
        	// Action button is enabled whether or not an IP is supplied
        	if (((JTextComponent) myIpCombo.getEditor().getEditorComponent()).getText().equals("")) {
                // Both branches enable the button, so this listener never disables it.
                myActionButton.setEnabled(true);
                myLogger.info("No Ip Address Supplied. Action Button Enabled.");
            } else {
                myActionButton.setEnabled(true);
                myLogger.info("Action Button is enabled.");
            }
        }

        public void keyPressed(KeyEvent e) {
            // not needed
        }

        /**
         * The typed text is copied into the selection so that connectClicked reads it. Only
         * validateIPAdd is used here: the two error types mark the field, and any other result
         * goes through handleValidIPAddress.
         */
        public void keyReleased(KeyEvent e) {
            JTextComponent ipText = (JTextComponent)myIpCombo.getEditor().getEditorComponent();
            String ipAdd = ipText.getText();
            myIpCombo.setSelectedItem(ipAdd);
            if (!ipAdd.equalsIgnoreCase("")) {
                IPAddrSyntaxType ret = myBuilder.validateIPAdd(ipAdd);
                if (ret != IPAddrSyntaxType.FORMAT_ERROR && ret != IPAddrSyntaxType.OUT_OF_RANGE_ERROR) {
                    if (ret == IPAddrSyntaxType.FORMAT_ERROR) {
                        handleErroneousIPAddress(IPAddrSyntaxType.FORMAT_ERROR);
                    } else {
                        handleValidIPAddress();
                    }
                } else {
                    handleErroneousIPAddress(ret);
                }
            } else {
                handleValidIPAddress();
            }
        }

        public void keyTyped(KeyEvent e) {
            // not needed
        }

        /**
         * Picking a saved address from the list runs the full validateIPAddress check.
         */
        public void itemStateChanged(ItemEvent e) {
        	
            if(!(myIpCombo.getSelectedItem() == "")){
            	 validateIPAddress();
            }
        }

        /**
         * Focus in and focus out both rerun the full check, so the field colour and errors match
         * the text whenever focus moves.
         */
        public void focusGained(FocusEvent e) {
            validateIPAddress();
        }

        public void focusLost(FocusEvent e) {
            validateIPAddress();
        }
    }

    /**
     * Inner class to handle Action buttons action
     */
    protected class ActionButtonListener implements KeyListener, ActionListener {

        public void keyPressed(KeyEvent e) {
            // not needed
        }

        public void keyReleased(KeyEvent e) {
            // not needed
        }

        public void keyTyped(KeyEvent e) {
            // Enter typed while the button has focus calls connectClicked directly only while the
            // button is still enabled, without the editor check made in actionPerformed.
            if (e.getKeyChar() == '\n' && myActionButton.isEnabled()) {
                connectClicked();
                myLogger.info("Enter Key Typed.");
            }
        }

        /**
         * Reached by a mouse click, by doClick, or by Enter through the window binding. It
         * connects only when the editor holds an item and the button is enabled, copying the
         * edited text into the selection first.
         */
        public void actionPerformed(ActionEvent e) {
            Object editedItem = myIpCombo.getEditor().getItem();
            if (editedItem != null) {
                if (myActionButton.isEnabled()) {
                    myIpCombo.setSelectedItem(editedItem);
                    connectClicked();
                    myLogger.info("Connect key is clicked.");
                }
            }
        }
    }
}
