/*
 * Builds and drives the launcher's connect form: an editable address combo, user ID and password
 * fields, and an optional read-only check box, all added to the inherited input panel through the
 * shared grid bag constraints. The constructor stores the controller, model and "CL" settings,
 * then init() creates the widgets and wires the action button. The button runs connectClicked,
 * which reorders the address history with updateIps, saves it and the user name to settings, and
 * hands a UserData to the controller. Controller events and error updates then turn the inputs on
 * or off and maintain myConfirmationShows, which holds back error and progress refreshes while a
 * confirmation is open.
 */
package com.nokia.em.launcher.ui;

import com.nokia.em.launcher.model.CLModel;
import com.nokia.em.launcher.model.ConfirmationInfo;
import com.nokia.em.launcher.model.ErrorInfo;
import com.nokia.em.launcher.model.ManagerInfoProvider;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.model.ProgressTask;
import com.nokia.em.launcher.model.UserData;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.LocalizerRegistry;
import com.nokia.em.poseidon.frameworks.i18n.localizer.swing.SwingHierarchyIterator;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;
import com.nokia.em.poseidon.services.cl.conf.application.LocalIP;
import com.nokia.em.poseidon.util.PSettings;
import com.jalsalor.laf.NetLookAndFeel;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PComboBox;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.text.PTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;

import org.apache.log4j.Logger;

public class CLConnectView extends CLSubView {

	/**
	 * LOCAL and LOCAL2G are localized display strings used as placeholder entries in the address
	 * combo; checkIp returns them in place of an address that the newest manager, or a 2G-capable
	 * manager, reports as local.
	 */
	public static final String LOCAL = I18n.getI18n().getBundle(CLConnectView.class).getString("Local");
	public static final String LOCAL2G = I18n.getI18n().getBundle(CLConnectView.class).getString("2G Local");
    private static final int NUMBER_OF_STEPS_IN_VIEW = 9;
    /**
     * Upper bound on combo entries enforced by the trimming loop in updateIps; init() also uses it
     * as the visible row count.
     */
    private static final int NUMBER_OF_ADDRESSES = 5;
    private Insets myLabelInsets;
    private Logger myLogger = null;
    private final CLConnectController myConnectController;
    private final CLModel myCLModel;
    private Dimension myCol2Dimension;
    private Insets myFieldInsets;
    private PComboBox myIpCombo;
    private JLabel myIpAddressLabel;

    private JLabel myPasswdLabel;

    private JCheckBox myReadOnlyCheckBox;
    private JLabel myUidLabel;

    private JPasswordField myPasswdField;
    private final PSettings mySettings;
    private PTextField myUidField;
    /**
     * Set when a ConfirmationInfo arrives and cleared by a confirmation response, a certificate
     * rejection or a plain error that re-enables the inputs; while set, progress updates are
     * skipped and a null error is not passed on.
     */
    private boolean myConfirmationShows;
    /**
     * Lets the first "update_ui" keep the password that init() copied from the model; each later
     * one clears the field.
     */
    private boolean theFirstUIUpdate = true;

    /**
     * Constructor.
     * 
     * 
     * @param controller
     *            Controller reference.
     * @param model
     * @param mainController
     */
    public CLConnectView(CLConnectController controller, CLModel model,
            CLMainController mainController) {

        super(controller, mainController, 6);
        super.setNumberOfStepsInView(NUMBER_OF_STEPS_IN_VIEW);
        myLogger = Logger.getLogger(this.getClass());
        myConnectController = controller;
        addGuiListener(controller);
        myConfirmationShows = false;
        myCLModel = model;
        // The "CL" settings hold "previous_ips" and "userName", which init() reads and
        // connectClicked writes.
        mySettings = PSettings.getInstance("CL");
        // Runs last because it reads the controller, model and settings fields assigned above.
        init();
    }

    @Override
    public void processCLControllerEvent(CLControllerEvent event) {

        // Let CLSubView to handle generic events (common for all subviews)
        super.processCLControllerEvent(event);

        // Event types are compared as plain strings; any type not matched here gets only the
        // generic handling from the superclass.
        if (event.getType().equals("update_ui")) {

            // Rebuilds the head of the combo from the model's BTS address, so a local address
            // shows as its placeholder.
            updateIps(checkIp());
            myUidField.setText(myCLModel.getUserID());
            if (!theFirstUIUpdate) {
                myPasswdField.setText("");
            }
            theFirstUIUpdate = false;

        } else if (event.getType().equals("confirmation_response")) {

            myConfirmationShows = false;

        } else if (event.getType().equals("certificate_response_reject")) {
        	
            // A rejected certificate ends the attempt: the inputs come back and a "cancelled"
            // GuiEvent goes to the GUI listeners, which include the controller registered in the
            // constructor.
            myConfirmationShows = false;
            setInputComponentsEnabled(true);
            fireGuiEvent(new GuiEvent(this, "cancelled"));
            
            
        } else if (event.getType().equals("disable_buttons")) {
            setInputComponentsEnabled(false);
            
        }
    }

    @Override
    public void updateError(ErrorInfo errorInfo) {
        // Only update errors when change in status
        if (errorInfo != null || !myConfirmationShows) {
            // A null errorInfo, meaning the display should be cleared, is forwarded only when no
            // confirmation is open, so clearing cannot hide a confirmation still waiting for an
            // answer.
            super.updateError(errorInfo);
        }

        if (errorInfo != null && (errorInfo instanceof ConfirmationInfo)) {
            myConfirmationShows = true;
        }

        // Inputs come back only when the view is visible and the error has an empty troubleshoot
        // string, is not a confirmation, and asks for inputs to be enabled; otherwise they stay as
        // connectClicked left them.
        if (isVisible() && errorInfo != null && errorInfo.getTroubleshootFunctions().equals("")
                && !(errorInfo instanceof ConfirmationInfo) && errorInfo.getEnableInputComponents()) {
            // No troubleshooting, re-enable components
            myConfirmationShows = false;
            setInputComponentsEnabled(true);
            myMainController.setMainviewButtonsEnabled(true);
        }
    }

    @Override
    public void updateProgressTasks(LinkedHashMap<String, ProgressTask> tasks) {

        // Only update progress tasks when no confirmation is shown
        if (!myConfirmationShows) {
            super.updateProgressTasks(tasks);
        }
    }

    @Override
    protected void handleFontSize() {

        super.handleFontSize();

        // The look-and-feel font increment selects one of three layouts: 0 gives a 12-pixel field
        // indent and 140x21 fields, 2 gives 18 and 150x22, and any other value gives 24 and
        // 160x23.
        if (NetLookAndFeel.getFontSizeIncrement() == 0) {
            myFieldInsets = new Insets(0, 12, 6, 0);
            myCol2Dimension = new Dimension(140, 21);
            myLabelInsets = new Insets(2, 0, 0, 0);
        } else if (NetLookAndFeel.getFontSizeIncrement() == 2) {
            myFieldInsets = new Insets(0, 18, 6, 0);
            myCol2Dimension = new Dimension(150, 22);
            myLabelInsets = new Insets(0, 0, 0, 0);
        } else {
            myFieldInsets = new Insets(0, 24, 6, 0);
            myCol2Dimension = new Dimension(160, 23);
            myLabelInsets = new Insets(0, 0, 0, 0);
        }
    }

    @Override
    protected void setInputComponentsEnabled(boolean value) {

        // Set fields enabled or disabled
        myActionButton.setEnabled(value);
        // The connect button acts as the default button only while it is enabled.
        myActionButton.setDefaultButton(value);
        myIpCombo.setEnabled(value);
        myUidField.setEnabled(value);
        myPasswdField.setEnabled(value);
        myIpAddressLabel.setEnabled(value);
        myUidLabel.setEnabled(value);
        myPasswdLabel.setEnabled(value);

        // The check box is created only when "readOnly" is supported, so it may be null here and
        // in connectClicked.
        if (myReadOnlyCheckBox != null) {
            myReadOnlyCheckBox.setEnabled(value);
        }
    }

    private void addField(Component widget, int y) {

        // Every field gets the same fixed preferred and minimum size so the column stays aligned.
        // The widget is then added with myGbc, which setConstraints fills using the same row index
        // that addTitleLabel uses for the matching label.
        widget.setPreferredSize(myCol2Dimension);
        widget.setMinimumSize(myCol2Dimension);
        setConstraints(1, y, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                myFieldInsets);
        myInputPanel.add(widget, myGbc);
    }

    private JLabel addTitleLabel(String name, int y, Component labelFor) {

        PLabel label = new PLabel();

        label.setLabelType(ClientProperties.LABEL_SYSTEM_TEXT);
        label.setName(name);
        // The mnemonic key is the label name plus "_Mnemonic"; for example,
        // "CLConnectView.Address" reads "CLConnectView.Address_Mnemonic".
        label.setDisplayedMnemonic(myResourceBundle
                .getMnemonic(new StringBuilder(String.valueOf(name)).append("_Mnemonic").toString()));
        // Linking the label to its field lets the label's mnemonic move focus to that field.
        label.setLabelFor(labelFor);
        setConstraints(0, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                myLabelInsets);
        myInputPanel.add(label, myGbc);

        return label;
    }

    /**
     * Returns the entry that updateIps puts at the head of the combo. An empty model address or
     * one the newest manager reports as local gives LOCAL. A 2G-local address gives LOCAL2G when
     * 2G is supported. Any other address is returned as is, after the placeholders have been put
     * into the combo.
     */
    private String checkIp() {
    	
    	String ip;

        // check if current ip address contains
        // either local or remote ip here
        String ipFromModel = myCLModel.getBTSIP();
        if (!ipFromModel.equals("")) {

            if (ManagerRegistry.getInstance().getNewestManager().isLocalIP(ipFromModel)) {

                ip = LOCAL;
            } else if (is2GSupported() && is2GLocalIp(ipFromModel)) {
            	
            	ip = LOCAL2G;
            	
            } else {
                boolean existsLocal = false;
                boolean exists2GLocal = false;
                // 99 means no LOCAL2G entry was recorded; an index is recorded only when 2G is
                // unsupported.
                int indexToBeRemoved = 99;
                for (int i = 0; i < myIpCombo.getItemCount(); i++) {
                    if (((String) myIpCombo.getItemAt(i)).equalsIgnoreCase(LOCAL)) {
                        existsLocal = true;
                    }
                    if (((String) myIpCombo.getItemAt(i)).equalsIgnoreCase(LOCAL2G)) {
                        if (is2GSupported()) {
                            exists2GLocal = true;
                        } else {
                            indexToBeRemoved = i;
                        }
                    }
                }
                // LOCAL goes in at index 0. Then, when 2G is supported and LOCAL2G is missing,
                // LOCAL2G goes in at index 1 directly after it.
                if (!existsLocal) {
                    myIpCombo.insertItemAt(LOCAL, 0);
                }
                if (!exists2GLocal && is2GSupported()) {
                    myIpCombo.insertItemAt(LOCAL2G, 1);

                }
                // found 2G local address but 2G is not supported
                else if (!is2GSupported() && indexToBeRemoved != 99) {
                    // index shifted by one if LOCAL was inserted above
                    myIpCombo.removeItemAt(existsLocal ? indexToBeRemoved : indexToBeRemoved + 1);
                }
                ip = ipFromModel;
            }
        }
        else {
        	
            ip = LOCAL;
        }

        return ip;
    }

    
	private boolean is2GSupported() {

		// 2G counts as supported only when the lower-cased os.name contains "win" and some
		// registered manager supports "2GConnect".
		boolean is2GManagerInstalled = ManagerRegistry.getInstance().isFunctionalitySupported("2GConnect");
		String os = System.getProperty("os.name").toLowerCase();

		if (os.indexOf("win") >= 0 && is2GManagerInstalled) {
			return true;
		}
		return false;
	}    
    
	private boolean is2GLocalIp(String ip) {

		// Gathers the local addresses of every manager supporting "2GConnect", taking a provider's
		// address list when it has one and its single address otherwise.
		List<ManagerInfoProvider> managers = ManagerRegistry.getInstance().getManagersThatSupportFunc("2GConnect");
        List<LocalIP> localIps = new ArrayList<LocalIP>();

        for (ManagerInfoProvider provider : managers) {

            if (provider.getLocalIPs() != null) {
                localIps.addAll(provider.getLocalIPs().getLocalIPs());
            } else {
                localIps.add(new LocalIP(provider.getLocalIP()));
            }
        }

        for (LocalIP localIp : localIps) {

            // Exact, case-sensitive string match, unlike the case-insensitive comparisons used on
            // combo entries.
            if (ip.equals(localIp.getLocalIP())) {
                return true;
            }
        }

		return false;
	}    
    
    
    private void connectClicked() {

        myLogger.debug("Connect action selected");
        // Inputs are disabled before the address is read so a second connect cannot start; only
        // the empty-address branch turns them back on.
        setInputComponentsEnabled(false);

        // Parse ip/address
        String ip = (String) myIpCombo.getSelectedItem();

        if (ip != null && !ip.equals("")) {

            // Add connected address if not already in the combo
            updateIps(ip);
            setInputComponentsEnabled(false);

            // Parse password and UID and get info with them.

            String[] addresses = new String[myIpCombo.getItemCount()];
            // The whole reordered list, placeholders included, is saved as "previous_ips" and
            // becomes the combo's starting list the next time init() runs.
            for (int i = 0; i < myIpCombo.getItemCount(); i++)
                addresses[i] = (String) myIpCombo.getItemAt(i);
            mySettings.setSequence("previous_ips", addresses);
            mySettings.set("userName", myUidField.getText());

            // The password is passed as the char array from getPassword; the read-only flag is
            // false when no check box was created.
            myConnectController.getInfoFromBTSRequest(new UserData(myUidField.getText(),
                    myPasswdField.getPassword(), ip, myReadOnlyCheckBox != null ? myReadOnlyCheckBox
                            .isSelected() : false));

        } else {

            // An empty address is rejected locally with a non-enabling error, and the inputs are
            // restored first so the user can correct it.
            setInputComponentsEnabled(true);
            // Cannot connect to empty address
            myConnectController.showError(new ErrorInfo("error", myResourceBundle
                    .getString("CLConnectView.Error.IPAddressInvalid.Title"), myResourceBundle
                    .getString("CLConnectView.Error.IPAddressInvalid.Details"), "", false));
        }
    }

    /**
     * Method for defining UI components and member variables and populate them.
     * Define layout and add components.
     */

    protected void init() {

        // With no saved history the combo starts with a single empty entry, which updateIps then
        // pushes behind the checkIp result.
        String[] defaultIP = { "" };
        myIpCombo = new PComboBox(mySettings.getSequence("previous_ips", defaultIP));
        myIpCombo.setToolTipText(myResourceBundle.getString("CLConnectView.IPComboBox_ToolTip"));
        myIpCombo.setName("CL_IP_combo");
        updateIps(checkIp());
        myIpCombo.setMaximumRowCount(NUMBER_OF_ADDRESSES);
        myIpCombo.setEditable(true);

        // Create enter action listener for combo box
        ActionListener connectListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                // Reads the text typed into the combo editor rather than the selected item, so an
                // address typed but not yet committed is selected before connectClicked runs.
                Object editedItem = myIpCombo.getEditor().getItem();
                // Does nothing for empty text or when the button is disabled, for example while
                // "requiredButMissing" is true.
                if (editedItem != null && !editedItem.equals("") && myActionButton.isEnabled()) {

                    myIpCombo.setSelectedItem(editedItem);
                    connectClicked();
                }
            }
        };

        // Create and add labels and fields
        addField(myIpCombo, 0);
        myIpAddressLabel = addTitleLabel("CLConnectView.Address", 0, myIpCombo);
        myUidField = new PTextField();
        myUidField.setName("CL_user_ID_field");
        // A user ID from the model wins; otherwise the saved "userName" is used, falling back to
        // the localized default text.
        if (!myCLModel.getUserID().equals("")) {
            myUidField.setText(myCLModel.getUserID());
        } else {
            myUidField.setText(mySettings.get("userName", myResourceBundle.getString("CLConnectView.UID")));
        }
        addField(myUidField, 1);
        myUidLabel = addTitleLabel("CLConnectView.UIDLabel", 1, myUidField);
        myPasswdField = new JPasswordField();
        myPasswdField.enableInputMethods(true);
        myPasswdField.setName("CL_passwordField");
        // The password is copied from the model only when it is non-null.
        if (myCLModel.getPassWD() != null) {
            myPasswdField.setText(new String(myCLModel.getPassWD()));
        }
        addField(myPasswdField, 2);
        myPasswdLabel = addTitleLabel("CLConnectView.PASSWDLabel", 2, myPasswdField);

        // Hide user name and password if the connect module does not support it

        if (!ManagerRegistry.getInstance().isFunctionalitySupported("userAuthentication")) {
            // The fields are hidden rather than left out, so setInputComponentsEnabled and
            // connectClicked can still use them.
            myPasswdLabel.setVisible(false);
            myPasswdField.setVisible(false);
            myUidLabel.setVisible(false);
            myUidField.setVisible(false);
        }

        // Attach readOnly check box just under the user name and password fields
        if (ManagerRegistry.getInstance().isFunctionalitySupported("readOnly")) {

            myReadOnlyCheckBox = new JCheckBox(myResourceBundle.getString("CLConnectView.ReadOnlyCheckBox"));
            myReadOnlyCheckBox.setName("CLConnectView.ReadOnlyCheckBox");
            myReadOnlyCheckBox.setBackground(getBackground());
            // Uses row value 3, after the field rows 0 to 2, with a span value of 2.
            setConstraints(0, 3, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                    myLabelInsets);
            myInputPanel.add(myReadOnlyCheckBox, myGbc);
        }

        // Set button parameters
        myActionButton.setMnemonic(myResourceBundle.getMnemonic("CLConnectView.Connect_Mnemonic"));
        myActionButton.setName("CLConnectView.Connect");
        myActionButton.addActionListener(connectListener);
        myActionButton.setDefaultButton(true);

        // The combo's "requiredButMissing" property controls the connect button: TRUE disables it,
        // any other new value enables it, and nothing happens when the value did not change.
        myIpCombo.addPropertyChangeListener("requiredButMissing", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {

                if (!evt.getNewValue().equals(evt.getOldValue())) {

                    if (Boolean.TRUE.equals(evt.getNewValue())) {
                        myActionButton.setEnabled(false);
                    } else {
                        myActionButton.setEnabled(true);
                    }
                }
            }
        });

        // Set mandatory entry; the field is marked when it is missing
        myIpCombo.setMandatoryEntry(true);

        // Localize our component hierarchy
        Localizer localizer = LocalizerRegistry.lookup("swing");
        // Localization runs after every component has been added, so the whole hierarchy,
        // including the optional check box, is covered.
        localizer.localizeObjectHierarchy(new SwingHierarchyIterator(this));
    }

    /**
     * Puts the given entry first, keeps LOCAL2G only at index 1 when 2G is supported (or at index 0
     * when it is the given entry), drops other
     * copies of the entry and trims the list to NUMBER_OF_ADDRESSES.
     */
    private void updateIps(String ip) {

        // Insert the used ip to the combo
        myIpCombo.insertItemAt(ip, 0);

        // Every LOCAL2G after the new first entry is removed here before the re-insert below.
        for (int i = 1; i < myIpCombo.getModel().getSize(); i++) {
            // Clears LOCAL2G from every position except the head, so that it can be put back at
            // index 1 below.
            if (myIpCombo.getItemAt(i).equals(LOCAL2G)) {
                myIpCombo.removeItemAt(i);
            }
        }

        // When the given entry is LOCAL2G it stays at index 0 and is inserted again at index 1;
        // the duplicate pass below then removes that second copy.
        if (is2GSupported()) {
            myIpCombo.insertItemAt(LOCAL2G, 1);
        }

        // Remove all instances of the same ip
        for (int i = 1; i < myIpCombo.getItemCount(); i++) {
            // The comparison ignores case, so "Host" and "host" count as the same address and only
            // the copy at index 0 stays.
            if (((String) myIpCombo.getItemAt(i)).equalsIgnoreCase(ip)) {
                myIpCombo.removeItemAt(i);
            }
        }

        // If the combo has too many items
        while (myIpCombo.getItemCount() > NUMBER_OF_ADDRESSES) {

            String toBeRemoved1 = (String) myIpCombo.getItemAt(myIpCombo.getItemCount() - 1);
            if (toBeRemoved1.equalsIgnoreCase(LOCAL) || (is2GSupported() && toBeRemoved1.equalsIgnoreCase(LOCAL2G))) {
                String toBeRemoved2 = (String) myIpCombo.getItemAt(myIpCombo.getItemCount() - 2);
                if (toBeRemoved2.equalsIgnoreCase(LOCAL) || (is2GSupported() && toBeRemoved2.equalsIgnoreCase(LOCAL2G))) {
                    // When the last two entries are both placeholders, the entry just before them
                    // is removed.
                    myIpCombo.removeItemAt(myIpCombo.getItemCount() - 3);
                }
                else {
                    myIpCombo.removeItemAt(myIpCombo.getItemCount() - 2);
                }
            }
            else {
                myIpCombo.removeItemAt(myIpCombo.getItemCount() - 1);
            }
        }

        // Make sure that the value last used is selected in the editor
        myIpCombo.setSelectedIndex(0);
    }
}
