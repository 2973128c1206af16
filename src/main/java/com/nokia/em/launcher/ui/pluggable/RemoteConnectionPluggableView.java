package com.nokia.em.launcher.ui.pluggable;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.GCSAppAccessor;
import com.nokia.ebts.eem.connection.ui.ConnModel;
import com.nokia.ebts.eem.connection.ui.GCSStringParser;
import com.nokia.ebts.eem.connection.ui.RemoteConnectionModel;
import com.nokia.em.launcher.controller.RemoteConnectionController;
import com.nokia.em.launcher.model.CLModel;
import com.nokia.em.launcher.model.CLPluginDefinitionsEnum;
import com.nokia.em.launcher.model.ConfirmationInfo;
import com.nokia.em.launcher.model.ErrorInfo;
import com.nokia.em.launcher.model.IPAddrSyntaxType;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.model.ProgressTask;
import com.nokia.em.launcher.ui.CLControllerEvent;
import com.nokia.em.launcher.ui.CLMainController;
import com.nokia.em.launcher.ui.CLMainView;
import com.nokia.em.launcher.ui.CLSubView;
import com.nokia.em.launcher.ui.UIUtils;
import com.nokia.em.launcher.util.GuiThemes;
import com.nokia.em.launcher.util.IPAddressUtil;
import com.nokia.em.launcher.util.Popup;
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
import com.jalsalor.laf.NetTheme;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PComboBox;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.buttons.PButton;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.layout.PHorizontalLayout;
import com.jalsalor.widgets.layout.PVerticalLayout;
import com.jalsalor.widgets.layout.RowAlignLayout;
import com.jalsalor.widgets.text.PPasswordField;
import com.jalsalor.widgets.text.PTextField;

import java.awt.BorderLayout;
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
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * View capable of remote connection GUI-related
 * functionality.
 * 
 */
public class RemoteConnectionPluggableView extends CLSubView implements ManualConnectionSupportInterface {

    /**
     * These are inclusive ranges, checked by validatePortNo, validateBSCId and validateBCFId.
     */
    private static final int  PORT_NO_MIN_VAL   = 1;
    private static final int  PORT_NO_MAX_VAL   = 65535;
    private static final int  BSC_ID_MIN_VAL    = 1;
    private static final int  BSC_ID_MAX_VAL    = 999999;
    private static final int  BCF_ID_MIN_VAL    = 1;
    private static final int  BCF_ID_MAX_VAL    = 65534;
    
    private static final int NUMBER_OF_STEPS_IN_VIEW = 9;
    
    /**
     * This is the length of the histories kept by updateValuesInComboBox for the BSC id, BCF id
     * and NetAct IP combo boxes. It is also the number of rows shown in the id combo boxes.
     */
    private static final int  NUMBER_OF_ADDRESSES = 5;
            
    private Logger                       myLogger         = null;
    private final RemoteConnectionController myConnectController;
    /** Dimension for col2 */
    private Dimension                    myCol2Dimension;
    /** Dimension fo the Dialog buttons. */
    private Dimension                    myDialogButtonDimension = new Dimension(75, 25);
    /** Insets for fields and buttons */
    private Insets                       myFieldInsets;
    /** The BSC user name field */
    private PTextField                   myBSCUserNameField;
    private PLabel                       myBSCUserNameLabel;
    private PLabel                       myBSCPasswdLabel;
    private PLabel                       myBTSPasswdLabel;
    /** The BSC Id combo box */
    private PComboBox                    myBSCIdCombo;
    private PLabel                       myBSCIdLabel;
    private PComboBox                    myBCFIdCombo;
    private PLabel                       myBCFIdLabel;
    private PPasswordField               myBSCPasswdField;
    private PPasswordField               myBTSPasswdField;
    /** The fetch using GCS button */
    private PButton                      myFetchUsingGCSButton;
    /** The GCS button */
    private PButton                      myGCSConnToolButton;
    /** The NetAct Settings button */
    private PButton                      myNetActButton;
    /** The settings */
    private final PSettings              mySettings;
    private boolean                      myConfirmationShows;
    private PComboBox                    myNetActIPComboBox = null;
    private PTextField                   myPortNoField = null;
    /** Dialog Content Panel */
    private PPanel                       myDialogContentPanel;
    /** The Ok button for the NetAct Settings dialog */
    private PButton                      myNetActSettingsOKButton = null;
    /** The button on the GCS Node Dialog. */
    private PButton                      myGCSNodeOKButton = null;
    /** Fetch button on the GCS Node Dialog */
    private PButton                      myFetchButtonInsideGCSNodeDlg;
    /** The NetAct Settings dialog */
    private JDialog                      myNetActSettingsDialog = null;
    /** The GCS Fetch dialog */
    private JDialog                      myGCSFetchDialog = null;
    /** The NetAct port number */
    private String                       netActPort      = "";
    /** The NetAct IP Address */
    private String                       netActIP        = "";
    /** An accessor instance to the GCS application */
    private GCSAppAccessor               myGCSAppAccessor = null;
    /** The textfield where the GCS Node Name can be entered. */
    private PTextField                   myGCSNodeNameField = null;
    private String[]                     myConnParams = null;
    private CLModel                      clModel;
    private final CLMainController       clMainController;
    /** The label to be shown for displaying an alert message.  */
    private PLabel                       myAlertLbl = null;
    private IBuilder                      myBuilder = null;
    
    /** IP Address index in connection string. */
    private static final int INDEX_IPADDRESS = 1;
    /** Port number index in connection string.*/
    private static final int INDEX_PORTNO = 2;
    /** Username index in the connection string. */
    private static final int INDEX_USERNAME = 3;
    /** Password index in the connection string. */
    private static final int INDEX_PASSWORD = 4;
    /** BSC ID index in the connection string. */
    private static final int INDEX_BSCID = 5;
    /** BCF ID index in the connection string. */
    private static final int INDEX_BCFID = 7;
    /** BTS password index in the connection string. */
    private static final int INDEX_BTS_PSW = 9;
    
    /** 
     * The gcs node name . Will be modified if sobriquet command argument is
     * passed to the application.
     */
    private String gcsNodeName = "";
    /** Password marker in the target string. */
    private static final String DEFAULT_PSW = "psw";
    /** Sobriquet flag */
    private boolean          sobriquetFlag       = true;
    
    /** Flag to indicate if a valid IP Address has been entered in the ip address combobox.*/
    private boolean          validIPAddressFlag = true;

    /** Flag to indicate whether a valid port number has been entered. */
    private boolean          validPortNoFlag = false;
    
    private static final int INDEX0 = 0;
    private static final int INDEX1 = 1;
    /**
     * This marker splits a GCS node name into name and password in parseGCSString. It differs from
     * DEFAULT_PSW, which is removed from command-line target strings.
     */
    private static final String PSW = "_psw";
    
    /** Legal info message */
    private ErrorInfo                    legalInfo;
    
    /** Information component */
    private Component infoComponent;
    /**
     * Constructs a new remote connection GUI controller.
     * 
     * @param controller
     *            The controller
     * @param model
     *            The CLModel
     */
    public RemoteConnectionPluggableView(final RemoteConnectionController controller, CLModel model,
            final CLMainController mainController) {
        super(controller, mainController);
        super.setNumberOfStepsInView(NUMBER_OF_STEPS_IN_VIEW);
        myConnectController = controller;
        myLogger = LogManager.getLogger(getClass());
        // The controller receives the GuiEvents this view fires, such as "cancelled".
        addGuiListener(controller);
        // The "CL" settings hold the BSC and BCF id histories. The create methods read them and
        // connectClicked writes them.
        mySettings = PSettings.getInstance("CL");
        myConfirmationShows = false;
        clModel = model;
        clMainController = mainController    ;
        // The builder must be set before the accessor is taken from it and before init, which
        // reads resource strings, mnemonics and the manager registry through it.
        myBuilder = new RemoteConnectionPluggableViewBuilder(this);
        myGCSAppAccessor = myBuilder.getGCSAppAccessorInstance();
        init();
    }

    /**
     * Constructs a new remote connection GUI controller with the given builder.
     * @param controller
     * @param model
     * @param mainController
     * @param inBuilder
     */
    private RemoteConnectionPluggableView(final RemoteConnectionController controller, CLModel model,
	            final CLMainController mainController, IBuilder inBuilder) {
        // These are the same steps as the public constructor, but with a caller-supplied IBuilder.
        // The two constructors must be kept in step.
        super(controller, mainController);
        super.setNumberOfStepsInView(NUMBER_OF_STEPS_IN_VIEW);
        myConnectController = controller;
        myLogger = LogManager.getLogger(getClass());
        addGuiListener(controller);
        mySettings = PSettings.getInstance("CL");
        myConfirmationShows = false;
        clModel = model;
        clMainController = mainController    ;
        myBuilder = inBuilder;
        myGCSAppAccessor = myBuilder.getGCSAppAccessorInstance();
        init();
    }

    /**
     * Initializing.
     */
    private void init() {
        setActionButtonProperties();
        
        // Creating components
        //First row.
        myBSCUserNameLabel = addTitleLabel("RemoteConnectionPluggableView.BSCUsername" , myBSCUserNameField , 0, 0);
        
        myBSCUserNameField = new PTextField();
        addField(myBSCUserNameField, 1, 0);
                
        // addTitleLabel ran while myBSCUserNameField was still null, so the label is linked again
        // here now that the field exists. The password, BSC id, BCF id and BTS password rows below
        // do the same.
        myBSCUserNameLabel.setLabelFor(myBSCUserNameField);
        
        addButton(createFetchUsingGCSButton() , 2, 0);

        //Second row
        myBSCPasswdLabel = addTitleLabel("RemoteConnectionPluggableView.BSCPASSWDLabel" , myBSCPasswdField , 0, 1);
        
        myBSCPasswdField = new PPasswordField();
        addField(myBSCPasswdField, 1, 1);
        
        myBSCPasswdLabel.setLabelFor(myBSCPasswdField);
        addButton(createGCSConnToolButton() , 2, 1);
        
        
        // Third row
        myBSCIdLabel = addTitleLabel("RemoteConnectionPluggableView.BSCIDLabel" , myBSCIdCombo , 0, 2);
        
        addField(createBSCIdCombo(), 1, 2);
        
        // myBSCIdCombo is only assigned inside createBSCIdCombo, so the label can be linked to it
        // only after that call. The same holds for the BCF row.
        myBSCIdLabel.setLabelFor(myBSCIdCombo);
        
        myNetActButton = new PButton();
        addButton(myNetActButton , 2, 2);
        
        // Fourth row
        myBCFIdLabel = addTitleLabel("RemoteConnectionPluggableView.BCFIDLabel" , myBCFIdCombo , 0, 3);
        
        addField(createBCFIdCombo() , 1, 3);
        
        myBCFIdLabel.setLabelFor(myBCFIdCombo);
        
        // Fifth row
        myBTSPasswdLabel = addTitleLabel("RemoteConnectionPluggableView.BTSPASSWDLabel" , myBTSPasswdField , 0, 4);
        
        myBTSPasswdField = new PPasswordField();
        addField(myBTSPasswdField, 1, 4);
        
        myBTSPasswdLabel.setLabelFor(myBTSPasswdField);
        
        // Input components are shown only if user authentication is supported
        if(myBuilder.getManagerRegistry().isFunctionalitySupported("userAuthentication")){        	
        	myLogger.info("aunthentication successful from manager registry: showing all components");            
            setInputComponentsVisible(true);
        } else {
        	myLogger.info("aunthentication unsuccessful from manager registry: hiding all components");
            setInputComponentsVisible(false);
        }
        
        // Mandatory fields
        
        BSCUserNameFieldListener bscUserListener = new BSCUserNameFieldListener();
        myBSCUserNameField.addPropertyChangeListener("requiredButMissing",bscUserListener);
        myBSCUserNameField.setMandatoryEntry(true);
        
        BSCPasswordFieldListener bscPswListener = new BSCPasswordFieldListener();
        myBSCPasswdField.addPropertyChangeListener("requiredButMissing",bscPswListener);
        myBSCPasswdField.setMandatoryEntry(true);
        
        setNetActButtonProperties();
        
        // This runs after every component has been created and named, so one pass over the
        // hierarchy reaches all of them.
        Localizer localizer = LocalizerRegistry.lookup("swing");
        localizer.localizeObjectHierarchy(new SwingHierarchyIterator(this));        
        
        
        // At construction netActIP and netActPort are both empty strings, so this enables the
        // Connect button. setActionButtonState below then sets the real state from the field
        // contents.
        if(netActIP != null && netActPort != null){
        	myActionButton.setEnabled(true);
        } else {
        	myActionButton.setEnabled(false);
        }
        myNetActButton.setEnabled(true);
        
        setActionButtonState();
        displayLegalInfo();
    }
    
    /**
     * Sets whether the components like combobox , textfield passwordfield belonging to the bscusername,
     * bscpassword and the bscid combobox to be shown or hidden.
     * @param value
     */
    private void setInputComponentsVisible(boolean value){
    	myBSCUserNameLabel.setVisible(value);
    	myBSCPasswdLabel.setVisible(value);
    	myBSCPasswdField.setVisible(value);
    	myBSCIdLabel.setVisible(value);
    	myBSCIdCombo.setVisible(value);
    	myBCFIdLabel.setVisible(value);
    	myBCFIdCombo.setVisible(value);
    	myBTSPasswdField.setVisible(value);
    	myBTSPasswdLabel.setVisible(value);
    }
    
    /**
     * Sets the Action button properties.
     */
    public void setActionButtonProperties(){
        // Mnemonic for the Connect button
        myActionButton.setMnemonic(myBuilder.getMnemonic("CLConnectView.Connect_Mnemonic"));
        // Set the Name of the Connect button
        myActionButton.setName("CLConnectView.Connect");
        
        // Add listener to Action button
        ActionButtonListener listener = new ActionButtonListener();
        myActionButton.addKeyListener(listener);
        myActionButton.addActionListener(listener);
        // Enter in the focused window activates the connect button
        registerKeyboardAction(listener, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
    }
    
    public void setNetActButtonProperties(){
    	//Add listener to the netact settings button.
    	NetActButtonListener listener = new NetActButtonListener();
    	
    	// Mnemonic for the NetAct Settings button
        myNetActButton.setMnemonic(myBuilder.getMnemonic("RemoteConnectionPluggableView.NetActSettings_Mnemonic"));
        
        // Set the Name of the NetAct Settings button
        myNetActButton.setName("RemoteConnectionPluggableView.NetActSettings");
        myNetActButton.addActionListener(listener);

    }

    /**
     * Returns the combobox for the BCF ID.
     * 
     * @return the editable combobox containing the latest bcf ids. At most five
     *         rows are shown.
     */
    private PComboBox createBCFIdCombo() {
        String[] defaultBCFId = { "" };

        myBCFIdCombo = new PComboBox(mySettings.getSequence(CLPluginDefinitionsEnum.PREVIOUS_BCFID.getValue(),
                defaultBCFId));

        myBCFIdCombo.setMaximumRowCount(NUMBER_OF_ADDRESSES);
        
        // so that the user can type in the text field.
        myBCFIdCombo.setEditable(true);

        myBCFIdCombo.setMandatoryEntry(true);
       
        BCFIdComboListener bcfIdListener = new BCFIdComboListener();
        // There is no property change event on change of text in the combo box.
        // So use the requiredButMissing property.
        myBCFIdCombo.addPropertyChangeListener("requiredButMissing",bcfIdListener);
        
        //Added the keylistener to the texteditor component of combo box.
        myBCFIdCombo.getEditor().getEditorComponent().addKeyListener(bcfIdListener);
        
        // If the text in this field is changed but the focus is not lost then there should be a forceful check.
        myBCFIdCombo.addFocusListener(bcfIdListener);
        
        // Selecting an item from the list is validated as well.
        myBCFIdCombo.addItemListener(bcfIdListener);
        return myBCFIdCombo;
    }

    /**
     * Returns the combobox for the BSC ID.
     * 
     * @return the editable combobox containing the latest bsc ids. At most five
     *         rows are shown.
     */
    private PComboBox createBSCIdCombo() {
        String[] defaultBSCId = { "" };

        myBSCIdCombo = new PComboBox(mySettings.getSequence(CLPluginDefinitionsEnum.PREVIOUS_BSCID.getValue(),
                defaultBSCId));

        myBSCIdCombo.setMaximumRowCount(NUMBER_OF_ADDRESSES);

        myBSCIdCombo.setEditable(true);
        
        myBSCIdCombo.setMandatoryEntry(true);
        
        BSCIdComboListener bscIdListener = new BSCIdComboListener();
        // There is no property change event on change of text in the combo box.
        // So use the requiredButMissing property.
        myBSCIdCombo.addPropertyChangeListener("requiredButMissing",bscIdListener);
        
        //Added the keylistener to the texteditor component of combo box.
        myBSCIdCombo.getEditor().getEditorComponent().addKeyListener(bscIdListener);
        
        // If the text in this field is changed but the focus is not lost then there should be a forceful check.
        myBSCIdCombo.addFocusListener(bscIdListener);
        
        // Selecting an item from the list is validated as well.
        myBSCIdCombo.addItemListener(bscIdListener);
        return myBSCIdCombo;
    }
    
    /**
     * Returns the GCS connection tool button for launching Nokia Connection Tool application.
     * @return the GCS connection tool button for launching Nokia Connection Tool application.
     */
    private PButton createGCSConnToolButton(){
    	myGCSConnToolButton = new PButton();
    	myGCSConnToolButton.setEnabled(true);
        myGCSConnToolButton.setMnemonic(myBuilder.getMnemonic("RemoteConnectionPluggableView.GCSConnectionTool_Mnemonic"));
        myGCSConnToolButton.setName("RemoteConnectionPluggableView.GCSConnectionTool"); 
        GCSConnToolButtonListener listener = new GCSConnToolButtonListener();
        myGCSConnToolButton.addActionListener(listener);
        return myGCSConnToolButton;
    }
    
    
    /**
     * Returns the button that fetches the BSC password and address information from the GCS application.
     * @return the button that fetches the BSC password and address information from the GCS application.
     */
    private PButton createFetchUsingGCSButton(){
    	myFetchUsingGCSButton = new PButton();
    	myFetchUsingGCSButton.setEnabled(true);
    	myFetchUsingGCSButton.setMnemonic(myBuilder.getMnemonic("RemoteConnectionPluggableView.FetchUsingGCS_Mnemonic"));
        myFetchUsingGCSButton.setName("RemoteConnectionPluggableView.FetchUsingGCS");
        FetchUsingGCSButtonListener listener = new FetchUsingGCSButtonListener();
        myFetchUsingGCSButton.addActionListener(listener);
        return myFetchUsingGCSButton;
        
    }
    
    /*
     * (non-Javadoc)
     * @see com.nokia.em.poseidon.frameworks.mvc.View#add(com.nokia.em.poseidon.frameworks.mvc.View , java.lang.Object)
     */
    public void add(View view, Object constraint) {
        // Not implemented
    }
    
    /**
     * Puts the field in the input panel's cell at column x, row y. Every field gets the same
     * 100x20 preferred size.
     */
    private void addField(Component widget, int x, int y) {
        widget.setPreferredSize(new Dimension(100 , 20));
        setConstraints(x, y, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, myFieldInsets);
        myInputPanel.add(widget, myGbc);
    }
    
    /**
     * Buttons in column 2 share a 165x20 preferred size.
     */
    private void addButton(Component widget, int x, int y) {
        widget.setPreferredSize(new Dimension(165 , 20));
        setConstraints(x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, myFieldInsets);
        myInputPanel.add(widget, myGbc);
    }
    
    /**
     * Opens the NetAct Settings Dialog.
     */
    private void showNetActPopup(){
      // The dialog is built once and reused. Later calls only refresh its fields.
      if(null == myNetActSettingsDialog) {     	
           myNetActSettingsDialog = new JDialog();
           myNetActSettingsDialog.setTitle(myBuilder.getString("RemoteConnectionPluggableView.NetActDiologTitle_Text"));
           myNetActSettingsDialog.setSize(316, 195);
           myNetActSettingsDialog.setModal(true);
           myNetActSettingsDialog.setResizable(false);
           //work around to set the dialog box on top of the main pluggable view.
           myNetActSettingsDialog.setLocation (450, 300);
           myDialogContentPanel = new PPanel();
           
           myDialogContentPanel.setLayout(new BorderLayout());
           //Adding the perameter panel to the content panel.
           myDialogContentPanel.add(createNetActSettingsPanel(), BorderLayout.NORTH);
           //Add a button bar panel.
           myDialogContentPanel.add(createNetActSettingsButtonBarPanel(), BorderLayout.SOUTH);
           myNetActSettingsDialog.getContentPane().add(myDialogContentPanel);
      }
       
      // Each opening resets the port highlight and reloads the last saved IP and port, so edits
      // left in a cancelled dialog are discarded.
      myPortNoField.setBackground(Color.WHITE);
      updateNetActDlgParams();
      // An empty stored port leaves the OK button in its current state.
      if(!netActPort.equalsIgnoreCase("")){
          myNetActSettingsOKButton.setEnabled(true);
      }
      // The dialog is modal, so this call returns only after OK or Cancel has disposed of it.
      myNetActSettingsDialog.setVisible(true);
      
    }

    /**
     * Maintian the parameters of the panel.
    */
    private void updateNetActDlgParams(){
    	updateNetActIp(netActIP);
    	myPortNoField.setText(netActPort);
    	
    }
    
  /**
    * Creates the panel that contains the components-combobox, textfield, label 
    * belonging to the parameters panel..
    * @return the panel that contains the components-combobox, textfield, label 
    * belonging to the parameters panel.
    */
    private PPanel createNetActSettingsPanel(){
        PPanel dataPanel = new PPanel();
        PVerticalLayout layout = new PVerticalLayout();
        layout.setHMargin(12);
        layout.setVMargin(12);
        layout.setVgap(12);
        layout.setHorizontalAlignment(SwingConstants.CENTER);
        dataPanel.setLayout(layout);       
        dataPanel.add(createNetActSettingsParamPnl());
        dataPanel.add(createAlertLblPnl());
        
        return dataPanel;
    }
    /**
     * Creates and returns the panel that contains the AlertLabel.
     * @return the panel that contains the AlertLabel.
     */
    private PPanel createAlertLblPnl(){
    	PPanel alertPnl = new PPanel();
    	PVerticalLayout layout = new PVerticalLayout();
    	layout.setHMargin(0);
    	layout.setVgap(0);
    	layout.setVMargin(0);
    	alertPnl.setLayout(layout);
    	alertPnl.setSize(310, 100);
    	alertPnl.add(createAlertLbl());    	 
    	return alertPnl;
    }
    
    /**
     * Creates the panel that contains the components--combobox, textfield, label
     * belonging to the parameters panel..
     * @return the panel that contains the components--combobox, textfield, label
     * belonging to the parameters panel.
     */
    private PPanel createNetActSettingsParamPnl(){
    	PPanel paramPnl = new PPanel();
    	PVerticalLayout layout = new PVerticalLayout();
    	layout.setHMargin(0);
    	layout.setVgap(6);
    	layout.setVMargin(0);
    	paramPnl.setLayout(layout);
    	paramPnl.add(createNetActIPPnl());
    	paramPnl.add(createNetActPortPnl());
    	return paramPnl;
    }
    
    /**
     * Creates and returns panel that contains box that allow the user to be added to
     * the parameters panel that allow the user to input port no.
     * @return the panel that contains box that allow the user to be added to
     * the parameters panel that allow the user to input port no.
     */
    private PPanel createNetActPortPnl(){
    	PPanel portPnl = new PPanel();
    	PHorizontalLayout layout = new PHorizontalLayout();
    	layout.setHGap(6);
    	layout.setHMargin(0);
    	layout.setVerticalAlignment(2);
    	layout.setVMargin(0);
    	portPnl.setLayout(layout);
    	portPnl.add(createNetActPortNoLabel());
    	portPnl.add(createNetActPortNoField());
    	return portPnl;
    }
    
    /**
     * Creates and returns panel that contains box that allow the user to be added to
     * the parameters panel that allow the user to input IP Address.
     * @return the panel that contains box that allow the user to be added to
     * the parameters panel that allow the user to input IP Address.
     */
    private PPanel createNetActIPPnl(){
    	PPanel ipPnl = new PPanel();    	    	
    	PHorizontalLayout layout = new PHorizontalLayout();
    	layout.setHGap(6);
    	layout.setHMargin(0);
    	layout.setVerticalAlignment(2);
    	layout.setVMargin(0);
    	ipPnl.setLayout(layout);
    	ipPnl.add(createNetActIPLabel());
    	ipPnl.add(createNetActIPComboBox());
    	return ipPnl;
    }
    
    /**
     * Creates the panel which contains the buttons like OK and Cancel for the
     * NetAct Settings Dialog. 
     * @return  the panel which contains the buttons like OK and Cancel for the
     * NetAct Settings Dialog. 
     */
    private PPanel createNetActSettingsButtonBarPanel(){
        PPanel buttonBarPanel = new PPanel();
        //flow layout is distorting the button preffered size , hence using RowAlignLayout.
        RowAlignLayout buttonLayout = new RowAlignLayout();
        buttonLayout.setVMargin(12);
        buttonLayout.setHMargin(18);
        buttonLayout.setGap(12);
        buttonLayout.setComponentScaled(true);
        buttonBarPanel.setLayout(buttonLayout );
        buttonBarPanel.setPreferredSize(new Dimension(340 , 47));
        buttonBarPanel.setBorder(GuiThemes.getOceanThemePanelBorder());
        buttonBarPanel.add(createNetActSettingsOKButton(), "East");
        buttonBarPanel.add(createCancelButton(), "East");
        return buttonBarPanel;
    	
    }
           
    /**
     * Create the combobox where the user can enter the NetAct IP Address.
     * @return the combobox where the user can enter the NetAct IP Address.
     */
    private PComboBox createNetActIPComboBox(){
    	myNetActIPComboBox = new PComboBox();
        myNetActIPComboBox.setPreferredSize(myCol2Dimension);
        myNetActIPComboBox.setEditable(true);
    	myNetActIPComboBox.setMandatoryEntry(true);
    	NetActIPListener listener = new NetActIPListener();     	
    	myNetActIPComboBox.addPropertyChangeListener("requiredButMissing",listener);
    	myNetActIPComboBox.addFocusListener(listener);
        myNetActIPComboBox.getEditor().getEditorComponent().addKeyListener(listener);
        myNetActIPComboBox.addItemListener(listener);
        return myNetActIPComboBox;
    }
    
    
    /**
     * Create a label for the combobox where the user can enter the NetAct IP Address.
     * @return a label for the combobox where the user can enter the NetAct IP Address.
     */
    private PLabel createNetActIPLabel(){
    	PLabel netActIPLabel = new PLabel(myBuilder.getString("RemoteConnectionPluggableView.NetActIPLabel_Text"));
    	netActIPLabel.setPreferredSize(myCol2Dimension);
    	return netActIPLabel;
    	
    }
    
    /**
     * Create a label for the textfield where the user can enter the NetAct port number.
     * @return a label for the textfield where the user can enter the NetAct port number.
     */
    private PLabel createNetActPortNoLabel(){
    	PLabel netActPortNoLabel = new PLabel(myBuilder.getString("RemoteConnectionPluggableView.NetActportLabel_Text"));    
    	netActPortNoLabel.setPreferredSize(new Dimension(125 , 22));
    	return netActPortNoLabel;
    	
    }
    
    /**
     * Creates a text field where users can enter port no.
     * @return a text field where users can enter port no.
     */
    private PTextField createNetActPortNoField(){
    	myPortNoField = new PTextField();
    	myPortNoField.setPreferredSize(new Dimension(150 , 22));
    	myPortNoField.setMandatoryEntry(true);
    	NetActPortNoListener listener = new NetActPortNoListener();
    	myPortNoField.addPropertyChangeListener("requiredButMissing", listener);
    	myPortNoField.addKeyListener(listener);
    	myPortNoField.addFocusListener(listener);
    	
    	return myPortNoField;
    }
    
    /**
     * Creates the button to allow user to save the settings provided in the dialog.
     */
    private PButton createNetActSettingsOKButton(){
    	
    	myNetActSettingsOKButton = new PButton(myBuilder.getString("RemoteConnectionPluggableView.OK_Text"));
    	myNetActSettingsOKButton.setPreferredSize(myDialogButtonDimension);
    	NetActSettingsOKButtonListener listener = new NetActSettingsOKButtonListener();
    	myNetActSettingsOKButton.addActionListener(listener);
    	myNetActSettingsOKButton.setMnemonic('O');
    	return myNetActSettingsOKButton;
    }
     
    
    /**
     * Determine in which state should be the OK button of the netact setting dialog
     * Enabled/Disabled.
     */
    private void setNetActSettingsOKButtonState(){
    	// OK needs a non-empty port, both validity flags and a fresh checkIPAdd on the typed IP
    	// text. A failing check leaves OK disabled.
    	if(!myPortNoField.getText().equals("") && validPortNoFlag && validIPAddressFlag){
    		try {
                boolean result = myBuilder.checkIPAdd(((JTextComponent) myNetActIPComboBox.getEditor().getEditorComponent()).getText());
               
                if (result && validPortNoFlag) {
                    myNetActSettingsOKButton.setEnabled(true);
                    myLogger.info("OK Button is enabled.");
                } else {
                	//otherwise if the user had chosen some invalid value then then make the
                	//ok button disabled.
                    myNetActSettingsOKButton.setEnabled(false);
                    myLogger.info("OK Button is disabled.");
                }
    		} catch (EMException e) {
                myNetActSettingsOKButton.setEnabled(false);
                myLogger.error("got exception while checking ipadress format. Setting OK buttonto disabled.");
                myNetActSettingsOKButton.setEnabled(false);                          
            }
		 } else {
			myNetActSettingsOKButton.setEnabled(false);
			myLogger.info("OK Button is disabled.");
		 }
    	
    	
    }
    
    /**
     * Creates and returns the button for the cancelling the opertaion.
     * @return the button for the cancelling the opertaion.
     */
    private PButton createCancelButton(){
    	
    	PButton cancelButton = new PButton(myBuilder.getString("RemoteConnectionPluggableView.Cancel_Text"));
    	cancelButton.setPreferredSize(myDialogButtonDimension);
    	CancelButtonListener listener = new CancelButtonListener();
    	cancelButton.addActionListener(listener);
        cancelButton.setDefaultButton(true);
    	cancelButton.setMnemonic('C');
    	return cancelButton;
    }
    
    /**
     * Shows the GCS Dialog to the user so that he can enter the value of the 
     * GCS Connection node name.
     */
    private void showGCSPopup(){
    	 // The dialog is built once and reused like the NetAct dialog. The node name field keeps
    	 // its text between openings.
    	 if(null == myGCSFetchDialog) {
    		 myGCSFetchDialog = new JDialog();
    		 myGCSFetchDialog.setTitle(myBuilder.getString("RemoteConnectionPluggableView.GCSDiologTitle_Text"));
    		 myGCSFetchDialog.setSize(419, 140);
    		 myGCSFetchDialog.setModal(true);
    		 myGCSFetchDialog.setResizable(false);
             //work around to set the dialog box on top of the main pluggable view.
    		 myGCSFetchDialog.setLocation (450, 300);
             myDialogContentPanel = new PPanel();
             PVerticalLayout layout = new PVerticalLayout();
             layout.setHMargin(0);
             layout.setVgap(0);
             layout.setVMargin(0);
             myDialogContentPanel.setLayout(new BorderLayout());
             myDialogContentPanel.add(createFetchGCSDataPnl(), BorderLayout.NORTH);
             myDialogContentPanel.add(createFetchFromGCSButtonBarPanel(), BorderLayout.SOUTH);
             myGCSFetchDialog.getContentPane().add(myDialogContentPanel);
    	 }
    	 myGCSFetchDialog.setVisible(true);
    }
    
    /**
     * Creates and returns the panel which contains the buttons like OK and Cancel for the 
     * Fetch Node From GCS Dialog. 
     * @return the panel which contains the buttons like OK and Cancel for the 
     * Fetch Node From GCS Dialog. 
     */
    private PPanel createFetchFromGCSButtonBarPanel(){
        PPanel buttonBarPanel = new PPanel();
        //flow layout is distorting the button preffered size , hence using RowAlignLayout.
        RowAlignLayout buttonLayout = new RowAlignLayout();
        buttonLayout.setVMargin(12);
        buttonLayout.setHMargin(18);
        buttonLayout.setGap(12);
        buttonLayout.setComponentScaled(true);
        buttonBarPanel.setLayout(buttonLayout );
        buttonBarPanel.setPreferredSize(new Dimension(419 , 47));
        buttonBarPanel.setBorder(GuiThemes.getOceanThemePanelBorder());
        buttonBarPanel.add(createGCSNodeOKButton(), "East");
        buttonBarPanel.add(createCancelButton(), "East");
        return buttonBarPanel;
    	
    }
    
    /**
     * Creates and returns panel which holds the textfiled and the button which user may use to fetch data
     * from the GCS application.
     * @return a panel which holds the textfiled and the button which user may use to fetch data
     * from the GCS application.
     */
    private PPanel createFetchGCSDataPnl(){
    	PPanel dataPanel = new PPanel();
    	PHorizontalLayout layout = new PHorizontalLayout();
        layout.setHGap(12);
        layout.setHMargin(12);
        layout.setVerticalAlignment(2);
        layout.setVMargin(12);
    	dataPanel.setLayout(layout);
    	dataPanel.add(createNodeNameLabel());
    	dataPanel.add(createGCSNodeNameField());
    	dataPanel.add(createFetchButtonInsideGCSNodeDlg());
    	return dataPanel;
    }
    
    /**
     * Returns the button that is present on the GCS Dialog using which the user can
     * confirm that what the user has entered is final and closes the dailog window.
     * @return the button that is present on the GCS Dialog using which the user can
     * confirm that what the user has entered is final and closes the dailog window.
     */
    private PButton createGCSNodeOKButton(){
    	myGCSNodeOKButton = new PButton(myBuilder.getString("RemoteConnectionPluggableView.OK_Text"));
    	myGCSNodeOKButton.setPreferredSize(myDialogButtonDimension);
    	GCSNodeOKButtonListener listener = new GCSNodeOKButtonListener();
        // The button is only enabled if the textbox contains some text.
        myGCSNodeOKButton.setEnabled(false);
    	myGCSNodeOKButton.addActionListener(listener);
    	myGCSNodeOKButton.setMnemonic('O');
    	return myGCSNodeOKButton;
    	
    }
    
    /**
     * Creates and returns the button that is present on the GCS Dialog using which the user can
     * fetch data from GCS Tool according to the sobriquet name entered by the user.
     * @return the button that is present on the GCS Dialog using which the user can
     * fetch data from GCS Tool according to the sobriquet name entered by the user.
     */
    private PButton createFetchButtonInsideGCSNodeDlg(){
    	myFetchButtonInsideGCSNodeDlg = new PButton(myBuilder.getString("RemoteConnectionPluggableView.Fetch_Text"));
    	myFetchButtonInsideGCSNodeDlg.setPreferredSize(myDialogButtonDimension);
    	FetchButtonInsideGCSNodeDlgListener listener = new FetchButtonInsideGCSNodeDlgListener();
    	myFetchButtonInsideGCSNodeDlg.addActionListener(listener);
    	 // The button is only enabled if the textbox contains some text.
    	myFetchButtonInsideGCSNodeDlg.setEnabled(false);
    	myFetchButtonInsideGCSNodeDlg.setMnemonic('F');
    	return myFetchButtonInsideGCSNodeDlg;
    	
    }
    /**
     * Creates and returns a label for the textfield present on the GCS Dialog.
     * @return a label for the textfield present on the GCS Dialog.
     */
    private PLabel createNodeNameLabel(){
    	PLabel nodeNameLabel = new PLabel(myBuilder.getString("RemoteConnectionPluggableView.GCSNodeNameLabel_Text"));
    	nodeNameLabel.setPreferredSize(new Dimension(160 , 21));
    	nodeNameLabel.setLabelFor(myGCSNodeNameField);
        return nodeNameLabel;
    }
    
    /**
     * Creates and returns as textfield where the user can enter the sobriquet name to which
     * targetstrings are attached.
     * @return a textfield where the user can enter the sobriquet name to which
     * targetstrings are attached.
     */
    private PTextField createGCSNodeNameField(){
    	myGCSNodeNameField = new PTextField();
    	myGCSNodeNameField.setPreferredSize(new Dimension(130 , 22));
    	myGCSNodeNameField.setMandatoryEntry(true);
    	GCSNodeNameListener listener = new GCSNodeNameListener();
    	myGCSNodeNameField.addPropertyChangeListener("requiredButMissing", listener);
    	myGCSNodeNameField.addFocusListener(listener);
    	return myGCSNodeNameField;
    }

    /**
     * Populates the values on the CL Main View User Interface based on the values
     * extracted from the target string.
     */
    private void populateValuesOnUI(){
    	// Null parameters, from a failed fetch or parse, only show an error and leave the fields
    	// unchanged.
    	if(myConnParams != null){
    		// The NetAct IP and port are stored but not displayed until the NetAct dialog is next
    		// opened.
    		netActIP = myConnParams[INDEX_IPADDRESS];
    		netActPort = myConnParams[INDEX_PORTNO];
    		myBSCUserNameField.setText(myConnParams[INDEX_USERNAME]);
    		myBSCPasswdField.setText(myConnParams[INDEX_PASSWORD]);
    		updateBSCId(myConnParams[INDEX_BSCID]);
    		updateBCFId(myConnParams[INDEX_BCFID]);
    		myBTSPasswdField.setText(myConnParams[INDEX_BTS_PSW]);
    		clModel.showError(new ErrorInfo("info",
                    myBuilder.getString("RemoteConnectionPluggableView.Info.NodeSuccess_Header"),
                    myBuilder.getString("RemoteConnectionPluggableView.Info.NodeSuccess.Details") + "",
                    "", false, false));
    	} else {
    		clModel.showError(new ErrorInfo("error",
                    myBuilder.getString("RemoteConnectionPluggableView.Error.GCS_Invalid_Header"),
                    myBuilder.getString("RemoteConnectionPluggableView.Error.GCS_Node_Not_Found.Details") + "",
                    "", false, false));
    	}
    }
    
    /**
     * Fetches the target string of the GCS node and parses it.
     * @return the parsed connection parameters, or null if fetching or parsing failed
     */
    private String[] parseGCSString(){
    	
    	/*The same variable can not be used because when this method will get called 
    	 * second time myGCSNodeNameField.getText() will return the password appended
    	 * with the connection name. so keeping a copy of the connection name. 
    	 */
    	if(sobriquetFlag){
    		gcsNodeName = myGCSNodeNameField.getText();
    	}
    	GCSStringParser parser = myBuilder.getGCSStringParser();
    	String targetString = null;
    	String[] retValues = null;
    	// The accessor is initialized again before every fetch and every tool launch.
    	myGCSAppAccessor.initialize();
    	try {
    			String pswd = "<default-gcs-password>";
        		// If the node name carries the "_psw" marker, the text after the first marker is
        		// the password and the name is cut off before the marker. For "node1_pswabc" the
        		// password becomes "abc" and the node name "node1". Without the marker, the
        		// default password above is used.
        		if(gcsNodeName.contains(PSW)){
        			EMLogger.logInfo("CL-ConnName contains psw.\n Extracting psw....");
        			pswd = gcsNodeName.substring(gcsNodeName.indexOf(PSW) + PSW.length());
        			EMLogger.logInfo("CL-Extracted pswd");
        			
        			// The connection name may carry the password after the password marker;
        			// it is removed from the connection name here.
        			gcsNodeName = gcsNodeName.substring(0 , gcsNodeName.indexOf(PSW));
        			EMLogger.logInfo("CL-ConnName after removing psw " + gcsNodeName);
        		}
    			// A failure in fetching or parsing shows the not-found error, and null is
    			// returned.
    			targetString = myGCSAppAccessor.getTargetString(gcsNodeName);
    			retValues = parser.parseString(targetString, gcsNodeName , pswd);   		
    	} catch (EMException e) {
    		clModel.showError(new ErrorInfo("error",
                    myBuilder.getString("RemoteConnectionPluggableView.Error.GCS_Invalid_Header"),
                    myBuilder.getString("RemoteConnectionPluggableView.Error.GCS_Node_Not_Found.Details") + "",
                    "", false, false));
		}
    	return retValues;
    }
    
    /**
     * Opens Nokia Connection Tool Application and waits for the user to specify the
     * target string correctly by selecting a connection.
     */
    private void launchGCSTool()
    {
    	 myGCSAppAccessor.initialize();
    	 try {
             // name[0] is the target string and name[1] the display name handed to the parser.
             String[] name = myGCSAppAccessor.launchConnectionTool();
             
             if(name[0].trim().equals("")){
            	 EMLogger.logError("Target String returned by GCS is empty");
                 // Create a runnable to run on EDT
                 Runnable r = new Runnable(){
                     public void run() {
                         myBuilder.showErrorDialog(
                                 myResourceBundle.getString("RemoteConnectionPluggableView.REMOTECONN_NCT_ERROR"), 
                                 myResourceBundle.getString("RemoteConnectionPluggableView.GCS_RETURNED_EMPTY_STR"), 
                                 myResourceBundle.getString("RemoteConnectionPluggableView.REMOTECONN_NCT_ERROR"), 
                                 (CLMainView) clMainController.getView());
                     }
                 };
                 myBuilder.invokeLater(r);                 
             } 
             EMLogger.logInfo("String successfully obtained frmo Nokia Connection Tool");
             GCSStringParser parser = myBuilder.getGCSStringParser();
             myConnParams = parser.parseString(name[0], name[1], "");
             populateValuesOnUI();             
		} catch (final EMException e) {
			// Only GCS_NOT_INSTALLED gets a dialog. A cancelled tool is silent, and other codes
			// are only logged.
			if(e.getCode() == EMErrorCodes.GCS_NOT_INSTALLED){
				EMLogger.logError("GCS not installed. Please reinstall the GCS software");
				// Create a runnable to run on EDT
                Runnable r = new Runnable(){
                    public void run() {                    	
                        myBuilder.showErrorDialog(myResourceBundle.getString("RemoteConnectionPluggableView.REMOTECONN_GCS_ERROR"), 
                                myResourceBundle.getString("RemoteConnectionPluggableView.GCS_NOT_INSTALLED"), 
                                myResourceBundle.getString("RemoteConnectionPluggableView.REMOTECONN_ERROR"), 
                                (CLMainView) clMainController.getView());
                    }
                };
                myBuilder.invokeLater(r);                 
			} else if(e.getCode() == EMErrorCodes.CANCELLED_CONNECTION_TOOL){
				//if cancelled or x button pressed on the GCS Tool then nothing has
				//to be done.
				EMLogger.logInfo("Nokia Connection Tool exited without selecting target string.");   				
             } else {
            	EMLogger.logError("Unknown exception raised");
            }
		}
         
    }
    
    /**
     * Internal method which creates a label with the specified name to be
     * placed above the corresponding field.
     * @param name name of the label
     * @param labelFor the label is for this component. The reference to this is set.
     * @param x the column of the input panel in which the label is placed
     * @param y the row of the input panel in which the label is placed
     * @return the label
     */
    private PLabel addTitleLabel(String name , Component labelFor , int x, int y) {
        
        final PLabel label = new PLabel();
        label.setLabelType(ClientProperties.LABEL_SYSTEM_TEXT);
        label.setName(name);
        label.setDisplayedMnemonic(myBuilder.getMnemonic(name + "_Mnemonic"));
        label.setLabelFor(labelFor);
        setConstraints(x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, EMPTY_INSETS);
        myInputPanel.add(label, myGbc);

        return label;
    }
    protected void handleFontSize() {
    	// Font increments 0 and 2 have their own sizes, and every other increment uses the largest
    	// set. myCol2Dimension stays null until this runs. The NetAct IP label and combo box take
    	// their preferred size from it when the dialog is first built.
    	if (NetLookAndFeel.getFontSizeIncrement() == 0) {    		
    		myFieldInsets = new Insets(0, 12, 6, 0);
    		myCol2Dimension = new Dimension(140 , 21);
    	} else if (NetLookAndFeel.getFontSizeIncrement() == 2) {
    		myFieldInsets = new Insets(0, 18, 6, 0);
    		myCol2Dimension = new Dimension(150 , 22);
    	} else {
    		myFieldInsets = new Insets(0, 24, 6, 0);
    		myCol2Dimension = new Dimension(160, 23);
    	}
    } 
    
    private void connectClicked(){
    	myLogger.debug("Connect action selected");
    	// An empty stored NetAct port means no NetAct settings were supplied by the dialog, a GCS
    	// node or the command line. The connection is refused with an error.
    	if(netActPort.equals("")){
    		clModel.showError(new ErrorInfo("error",
                    myBuilder.getString("RemoteConnectionPluggableView.Error.NetAct_Header"),
                    myBuilder.getString("RemoteConnectionPluggableView.Error.NetAct.Details") + "",
                    "", false, false));
    		
		} else {
			// From here on the inputs stay disabled. They are re-enabled by an error that allows
			// input, an "enable_buttons" event or a rejected certificate.
			setInputComponentsEnabled(false);		
            String bscId = (String) myBSCIdCombo.getSelectedItem();
		    String bcfId = (String) myBCFIdCombo.getSelectedItem();
            
            // As it is enabled, we need to verify whether the bscid is present or not.
          
            if (bscId == null || bscId.equals("")) {
                myLogger.info("bscId is not filled.");
                setInputComponentsEnabled(true);
                return;
            } else {
                updateBSCId(bscId);
                setInputComponentsEnabled(false);
                // Saving the BSC ids to configuration file for future use.
                String[] bscID = new String[myBSCIdCombo.getItemCount()];
                for (int i = 0; i < myBSCIdCombo.getItemCount(); i++) {
                    bscID[i] = (String) myBSCIdCombo.getItemAt(i);
                }
                mySettings.setSequence(CLPluginDefinitionsEnum.PREVIOUS_BSCID.getValue(), bscID);
            }
            updateBCFId(bcfId);
            setInputComponentsEnabled(false);
            // Saving the BCF ids to configuration file for future use.
            String[] bcfID = new String[myBCFIdCombo.getItemCount()];
            for (int i = 0; i < myBCFIdCombo.getItemCount(); i++) {
                bcfID[i] = (String) myBCFIdCombo.getItemAt(i);
            }
            mySettings.setSequence(CLPluginDefinitionsEnum.PREVIOUS_BCFID.getValue(), bcfID);
            
            // The BTS password is taken and cleared from the field.
            String btsPassword = "";
            if(myBTSPasswdField != null){
            	// The BTS password is read and then cleared from the field, so it is not shown
            	// again after the request.
            	btsPassword = String.valueOf(myBTSPasswdField.getPassword());
            	myBTSPasswdField.setText("");
            } else {
            	myLogger.info("Password is not given.");
            }
            
            RemoteConnectionModel remoteConnModel = new RemoteConnectionModel();
            
            remoteConnModel.setBSCUsername(myBSCUserNameField.getText());
            remoteConnModel.setBSCPassword(String.valueOf(myBSCPasswdField.getPassword()));
            remoteConnModel.setBTSPassword(btsPassword);
            // bscId, bcfId and netActPort go through parseInt here. Text the validate methods
            // reject as non-numeric must not reach this point.
            remoteConnModel.setBSCID(Integer.parseInt(bscId));
            remoteConnModel.setBCFID(Integer.parseInt(bcfId));
            // This stays empty unless a GCS node name was used.
            remoteConnModel.setConnectionName(gcsNodeName);
            
            // The BTS password, not the BSC password, is stored in the CL model, together with the
            // fixed user id "User".
            clModel.setPassWD(btsPassword.toCharArray());
            clModel.setUserID("User");
            
            remoteConnModel.setNetActIPAddress(netActIP);
            remoteConnModel.setNetActPortNo(Integer.parseInt(netActPort));
            
                    
            myConnectController.getInfoFromBTSRequest(remoteConnModel);
        }
   
    }
    
    
    /* (non-Javadoc)
     * @see com.nokia.em.launcher.ui.pluggable.ManualConnectionSupportInterface#launchManagerManually(com.nokia.ebts.eem.connection.ui.ConnModel)
     */
    public void launchManagerManually(ConnModel connModel) {
        // Each manual launch clears the progress list and builds a fresh ManualConnectionView
        // through the builder.
        myMainController.getModel().clearProgressTasks();
        ManualConnectionView manualView  = myBuilder.getManualConnectionViewRef();
        manualView.init(connModel , clMainController);
    }
    
    /**
     * Keeps a most-recent-first history of at most NUMBER_OF_ADDRESSES entries. The value goes to
     * the top, later entries equal to it ignoring case are removed, and the list is cut from the
     * bottom. With a..e present, adding f gives f,a,b,c,d,e and then f,a,b,c,d.
     */
    private void updateValuesInComboBox(PComboBox comboBox, String value){
    	comboBox.insertItemAt(value, 0);
        for (int i = 1; i < comboBox.getItemCount(); i++) {
            // Items are cast to String, so every item in these combo boxes must be a String.
            if (((String) comboBox.getItemAt(i)).equalsIgnoreCase(value)) {
            	comboBox.removeItemAt(i);
            }
        }
        while (comboBox.getItemCount() > NUMBER_OF_ADDRESSES) {
            String toBeRemoved = (String) comboBox.getItemAt(comboBox.getItemCount() - 1);
            // An entry named "Local" at the bottom is kept, and the entry above it is dropped
            // instead. So f,a,b,c,d,Local becomes f,a,b,c,Local.
            if (toBeRemoved.equalsIgnoreCase("Local")) {
            	comboBox.removeItemAt(comboBox.getItemCount() - 2);
            } else {
            	comboBox.removeItemAt(comboBox.getItemCount() - 1);
            }
        }
        // Selecting index 0 changes the selection, which fires item events and so runs the field's
        // validation listener.
        comboBox.setSelectedIndex(0);
    }
    
    /**
     * Updates the latest BSC ids in the combobox.
     * @param bscId
     */
    private void updateBSCId(String bscId) {
    	updateValuesInComboBox(myBSCIdCombo, bscId);
    }

    /**
     * Updates the latest BCF ids in the combobox.
     * 
     * @param bcfId
     *            BCF Id.
     */
    private void updateBCFId(String bcfId) {
    	updateValuesInComboBox(myBCFIdCombo, bcfId);
    }
    
    private void updateNetActIp(String ip){
    	updateValuesInComboBox(myNetActIPComboBox, ip);
    }
    
    /**
     * Updates the progress tasks shown in the main window.
     * 
     * @param tasks
     *            List of progress tasks
     */
    public void updateProgressTasks(LinkedHashMap<String, ProgressTask> tasks) {
        // While a confirmation is shown, progress updates are dropped so they do not replace it.
        if(!myConfirmationShows){
            super.updateProgressTasks(tasks);
            myLogger.debug("tasks : " + tasks);
            myLogger.debug("progress tasks updated");
            displayLegalInfo();            
        }
    }
    
    /*
     * (non-Javadoc)
     * @see
     * com.nokia.em.launcher.ui.CLSubView#processCLControllerEvent(com.nokia
     * .em.launcher.ui.CLControllerEvent)
     */
    public void processCLControllerEvent(CLControllerEvent event) {
        super.processCLControllerEvent(event);
        
        PCmdLineParams params = myBuilder.getParameters();
		List<String> value = params.getValues(myBuilder.getString("RemoteConnectionPluggableView.Target_text"));
		List<String> sobriquetVal = params.getValues(myBuilder.getString("RemoteConnectionPluggableView.Sobriquet_text"));
		String[] values = null;
		
		// A target value on the command line takes precedence over a sobriquet value. Only the
		// first value of either is used.
		if(value != null){
			String targetString = value.get(0);
			String displayName = "";
			try{
        	// String.replace removes every occurrence of "psw" in the target string, not only the
        	// first. The result is parsed with an empty display name.
        	if(targetString.contains(DEFAULT_PSW)){
        		String newTargetString = targetString.replace(DEFAULT_PSW, "");        		
        		values = myBuilder.parseString(newTargetString, displayName);	
        	} else {
        		values = myBuilder.parseString(targetString, displayName);	
        	}
			}catch(EMException e)
			{
				myLogger.error("Got exception while parsing connection string:" + e.getMessage());
			}
			// Parsing runs for every controller event, but the values are applied only for
			// "update_ui". A connect attempt is then started through doClick. If parsing failed,
			// values stays null and nothing is filled in.
			if (event.getType().equals("update_ui")) {
				if (values != null) {					
					netActIP = values[INDEX_IPADDRESS];
					netActPort = values[INDEX_PORTNO];
					myBSCUserNameField.setText(values[INDEX_USERNAME]);
					myBSCPasswdField.setText(values[INDEX_PASSWORD]);
					updateBSCId(values[INDEX_BSCID]);
					updateBCFId(values[INDEX_BCFID]);
					myBTSPasswdField.setText(values[INDEX_BTS_PSW]);
					myActionButton.doClick();
				}
			}
		} else if(sobriquetVal != null) {
			if(event.getType().equals("update_ui")){
				// The sobriquet name becomes the GCS node name. Clearing sobriquetFlag keeps
				// parseGCSString from replacing it with the dialog field text.
				gcsNodeName = sobriquetVal.get(0);
				sobriquetFlag = false;
				myConnParams = parseGCSString();
				populateValuesOnUI();
				myActionButton.doClick();
			}
		}
		
        // At most one of these branches runs per event. Unknown event types only log a warning.
        if (event.getType().equals("confirmation_response")) {
            myConfirmationShows = false;
        } else if (event.getType().equals("certificate_response_reject")) {
            myConfirmationShows = false;
            setInputComponentsEnabled(true);
            // A rejected certificate re-enables input and fires "cancelled" to the GUI listeners,
            // which include the controller added in the constructor.
            fireGuiEvent(new GuiEvent(this, "cancelled"));
        } else if (event.getType().equals("disable_buttons")) {
            setInputComponentsEnabled(false);
            myLogger.info("All input components are disabled.");
        } else if (event.getType().equals("enable_buttons")) {
            setInputComponentsEnabled(true);
        } else if ("cancelled".equals(event.getType())&& !"scf".equals(clModel.getCurrentScenario())) {
			clModel.clearProgressTasks();
			myConnectController.notifyCancelConnection();
        } else if (event.getType().equals("update_ui")) {
        	myCancelButton.setEnabled(false);        	
        } else {
            myLogger.warn("Not an valid event.");
        }

    }
    
    /**
     * Displays the legal info message.
     */
    private void displayLegalInfo() {
        // The notice is removed first and re-added only when the information panel is otherwise
        // empty. An error or confirmation shown there is therefore never joined by the notice.
        hideLegalInfo();
        // The notice text is built once and reused on every later call.
        if (legalInfo == null) {
            legalInfo = new ErrorInfo("info",
                    myResourceBundle.getString("LocalConnectionPluggableView.Legal_Notice_Header"), myResourceBundle
                            .getString("LocalConnectionPluggableView.Legal_Notice_Message"), "", false, false);
        }
        if (infoComponent == null && myInformationPanel.getComponents().length == 0) {
            infoComponent = UIUtils.formatErrorMessage(legalInfo, myMainController.getModel(), this);
            setConstraints(0, 0, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, GridBagConstraints.HORIZONTAL, EMPTY_INSETS);
            myInformationPanel.add(infoComponent, myGbc);
        }
    }

    /**
     * Hides the info component (if there is any)
     */
    private void hideLegalInfo() {
        if (infoComponent != null) {
            myInformationPanel.remove(infoComponent);
            infoComponent = null;
        }
    }

    public void updateError(ErrorInfo errorInfo) {
        // A null error, which clears the display, is ignored while a confirmation is shown, so the
        // confirmation stays on screen.
        if (!(errorInfo == null && myConfirmationShows)) {
            super.updateError(errorInfo);
            displayLegalInfo();
        }
        if (errorInfo != null) {
            // A ConfirmationInfo marks a confirmation as shown. The mark is cleared by a
            // "confirmation_response" or "certificate_response_reject" event, or by an error below
            // that re-enables input.
            if (errorInfo instanceof ConfirmationInfo) {
                myConfirmationShows = true;
            }
        }
        // Inputs are re-enabled only when the view is visible and the error has no troubleshoot
        // functions, is not a confirmation and asks for input to be enabled.
        if (isVisible()) {
            if (errorInfo != null) {
                if (errorInfo.getTroubleshootFunctions().equals("")) {
                    if (!(errorInfo instanceof ConfirmationInfo)) {
                        if (errorInfo.getEnableInputComponents() == true) {
                            myConfirmationShows = false;
                            setInputComponentsEnabled(true);
                            myMainController.setMainviewButtonsEnabled(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * The NetAct and GCS dialog fields are not touched here.
     */
    protected void setInputComponentsEnabled(boolean value) {
        myActionButton.setEnabled(value);
        myFetchUsingGCSButton.setEnabled(value);
        myGCSConnToolButton.setEnabled(value);
        myNetActButton.setEnabled(value);
        myBSCUserNameLabel.setEnabled(value);
        myBSCUserNameField.setEnabled(value);
        myBSCPasswdLabel.setEnabled(value);
        myBTSPasswdLabel.setEnabled(value);
        myBTSPasswdField.setEnabled(value);
        myBSCPasswdField.setEnabled(value);
        myBSCIdLabel.setEnabled(value);
        myBSCIdCombo.setEnabled(value); 
        myBCFIdLabel.setEnabled(value);
        myBCFIdCombo.setEnabled(value);
    }
    
    public PButton getActionButton() {
        return myActionButton;
    }
    
    public PPanel getInputPanel() {
        return myInputPanel;
    }
    
    public ResourceBundle getResourceBundle() {
        return myResourceBundle;
    }
    
    public int informationPanelCurrentlyShows() {
        return myInformationPanelCurrentlyShows;
    }
    /**
     * The Listener class for myBCFIdCombo.
     * 
     * 
     */
    protected class BCFIdComboListener implements PropertyChangeListener, KeyListener, ItemListener, FocusListener {
        
        /*
         * (non-Javadoc)
         * @see
         * java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent
         * )
         */
        public void propertyChange(PropertyChangeEvent evt) {
            setActionButtonState();
        }
        
        public void keyPressed(KeyEvent e) {
            
        }
        
        public void keyReleased(KeyEvent e) {
            // keyTyped also runs this check by calling keyReleased.
            validateBCFId();
        }

        public void keyTyped(KeyEvent e) {
            keyReleased(e);
        }

        public void itemStateChanged(ItemEvent e) {
            validateBCFId();  
        }

        public void focusGained(FocusEvent e) {
            validateBCFId();            
        }

        public void focusLost(FocusEvent e) {
            validateBCFId();            
        }        
    }
    
    /**
     * Checks for the valid BCF ID value whether it is between the range prescribed 
     * or not.
     */
    public void validateBCFId(){
        try{
            JTextComponent bcfIdText = (JTextComponent) myBCFIdCombo.getEditor().getEditorComponent();
            String bcfId = bcfIdText.getText();

            // Empty text is accepted so the field is not marked red before anything is typed. The
            // Connect button still stays disabled through setActionButtonState. "65534" passes,
            // "65535" and "0" are rejected, and "12x" fails parsing.
            if(bcfId != null && !bcfId.equals("")){
                int temp = Integer.valueOf(bcfId);                
                if(temp >= BCF_ID_MIN_VAL && temp <= BCF_ID_MAX_VAL){
                    myLogger.info("bcf id is valid");
                    handleValidBCFId();
                } else {
                    myLogger.error("bcf id is outside range");
                    handleErrorBCFId();                    
                }
            } else {                
                myLogger.info("bcf id is not specified yet");
                handleValidBCFId();
            }
        }catch(NumberFormatException e1) {
            myLogger.error("Invalid bcf id specified");    
            handleErrorBCFId();
        }
    }
    
    /**
     * Handles the event when a valid bcf id is entered in to the bcfidcombobox.
     */
    private void handleValidBCFId(){
        myBCFIdCombo.getEditor().getEditorComponent().setBackground(Color.WHITE);  
        // clearErrors removes every error in the model, including errors raised by other fields.
        clModel.clearErrors();
        setActionButtonState();
    }
    
    /**
     * Handles the event when a invalid bcf id is entered in the bcf id combobox.
     */
    private void handleErrorBCFId(){
        // The error goes through updateError, so the confirmation rules there apply. The legal
        // notice is hidden to leave room for it.
        updateError(new ErrorInfo("error",
                myBuilder.getString("RemoteConnectionPluggableView.Error.BCFIdInvalid_Header"),
                myBuilder.getString("RemoteConnectionPluggableView.Error.BCFIdInvalid.Details") + "",
                "", false, false));
        myBCFIdCombo.getEditor().getEditorComponent().setBackground(Color.RED);
        //disabling the action button.
        myActionButton.setEnabled(false);
        hideLegalInfo();
    }
    /**
     * A listener class for the myBSCIdComboBox.
     * 
     * 
     */
    protected class BSCIdComboListener implements PropertyChangeListener, KeyListener, ItemListener, FocusListener{
        
        /*
         * (non-Javadoc)
         * @see
         * java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent
         * )
         */
        public void propertyChange(PropertyChangeEvent evt) {
            setActionButtonState();
        }
        
        public void keyPressed(KeyEvent e) {
            
        }
        
        public void keyReleased(KeyEvent e) {
            validateBSCId();
        }

        public void keyTyped(KeyEvent e) {
            keyReleased(e);            
        }

        public void itemStateChanged(ItemEvent e) {
            validateBSCId();           
        }

        public void focusGained(FocusEvent e) {
            validateBSCId();
        }

        public void focusLost(FocusEvent e) {
            validateBSCId();
        }
    }
    
    public void validateBSCId(){
        try{
            JTextComponent bscIdText = (JTextComponent) myBSCIdCombo.getEditor().getEditorComponent();
            String bscId = bscIdText.getText();

            // "999999" passes, while "0" and "1000000" are rejected. Empty text is handled as for
            // the BCF id.
            if(bscId != null && !bscId.equals("")){
                int temp = Integer.valueOf(bscId);                
                if(temp >= BSC_ID_MIN_VAL && temp <= BSC_ID_MAX_VAL){
                    myLogger.info("bsc id is valid");                    
                    handleValidBSCId();
                } else {
                    myLogger.error("bsc id is outside range");
                    handleErrorBSCId();
                }
            } else {
                myLogger.info("bsc id is not specified yet");
                handleValidBSCId();
            }
        }catch(NumberFormatException e1) {
            myLogger.error("Invalid bsc id specified");
            handleErrorBSCId();
        }
    }
    
    /**
     * Handles the event when a valid bsc id is entered in to the bscidcombobox.
     */
    private void handleValidBSCId(){
        myBSCIdCombo.getEditor().getEditorComponent().setBackground(Color.WHITE);  
        clModel.clearErrors();
        setActionButtonState();
    }
    
    /**
     * Handles the event when a invalid bsc id is entered in the bsc id combobox.
     */
    private void handleErrorBSCId(){
        // The BSC id error goes through updateError in the same way as the BCF id error.
        updateError(new ErrorInfo("error",
                myBuilder.getString("RemoteConnectionPluggableView.Error.BSCIdInvalid_Header"),
                myBuilder.getString("RemoteConnectionPluggableView.Error.BSCIdInvalid.Details") + "",
                "", false, false));
        myBSCIdCombo.getEditor().getEditorComponent().setBackground(Color.RED);
        //disabling the action button.
        myActionButton.setEnabled(false);
        hideLegalInfo();
    }
    
    /**
     * Enables the Connect button only if the BSC user name, BSC password,
     * BSC id and BCF id are all filled in.
     */
    private void setActionButtonState() {        
        // Only emptiness is checked here. Ranges are enforced by the validate methods, and the
        // NetAct settings by connectClicked.
        if (      !myBSCUserNameField.getText().equalsIgnoreCase("") && 
                 !String.valueOf(myBSCPasswdField.getPassword()).equalsIgnoreCase("") &&
                 !((JTextComponent)myBSCIdCombo.getEditor().getEditorComponent()).getText().equals("") && 
                 !((JTextComponent)myBCFIdCombo.getEditor().getEditorComponent()).getText().equals(""))
        {
            myLogger.debug("setting action button to enabled");            
            myActionButton.setEnabled(true);            
        } else {
            myLogger.debug("setting action button to disabled for customer version");            
            myActionButton.setEnabled(false);            
        }
    }
    
    /**
     * Returns the label that displays an alert if erronoeous value is specified by the user.
     */
    private PLabel createAlertLbl(){
    	myAlertLbl = new PLabel();
    	//load alert icon.
    	myAlertLbl.setIcon(myResourceBundle.getImageIcon("RemoteConnectionPluggableView.ErrorIcon"));
    	// This is only the initial text. The error handlers replace it with localized port or IP
    	// messages before showing the label.
    	myAlertLbl.setText(" IP Address is not valid.");
    	myAlertLbl.setFont(NetTheme.FONT_NORMAL);
    	myAlertLbl.setForeground(NetTheme.COLOR_RED_19);
    	return myAlertLbl;    	
    }
    
    /**
     * Checks whether the port number given by the user is valid or not.
     */
    private void validatePortNo(){
    	try{
    		String portNumber = myPortNoField.getText();    		
    		// Ports run from 1 to 65535 inclusive. "8080" is valid, "0" and "70000" are out of
    		// range, and "80a" fails parsing. Empty text is not marked as an error but leaves
    		// validPortNoFlag false, so OK stays disabled.
    		if(portNumber != null && !portNumber.equals("")){
    			int temp = Integer.valueOf(portNumber);    			
    			if(temp >= PORT_NO_MIN_VAL && temp <= PORT_NO_MAX_VAL){
                	myLogger.info("port number is valid"); 
                	validPortNoFlag = true;
                	handleValidPortNo(true);
                } else {
                	myLogger.error("port number is outside range");
                	validPortNoFlag = false;
                	handleErrorPortNo();
                }
    		} else {
    			//this flag is set , so that reset the color of the port no textfield.
    			myLogger.info("port number is not specified yet");
    			validPortNoFlag = false;
    			handleValidPortNo(false);
    		}
    	}catch(NumberFormatException e1) {
    		myLogger.error("Invalid port number specified");
    		validPortNoFlag = false;
    		handleErrorPortNo();
    	}
    }
    
    /**
     * Handles the event when a valid port number is entered the port number textfield.
     * @param isPortPresent
     */
    private void handleValidPortNo(boolean isPortPresent){
    	
    	JTextComponent ipText = (JTextComponent) myNetActIPComboBox.getEditor().getEditorComponent();
    	String ipAdd = ipText.getText();
        //If all the conditions are satisfied then OK button is enabled.
    	if(isPortPresent && validIPAddressFlag && !ipAdd.equalsIgnoreCase("")){
    		myNetActSettingsOKButton.setEnabled(true);
        }
    	//reset the color of the textfield.
    	myPortNoField.setBackground(Color.WHITE);
    	//disable the alert label.
    	myAlertLbl.setVisible(false);
		// clearErrors removes every error in the model, not only the port error.
		clModel.clearErrors();
		//the action button follows the fields of the main view
    	setActionButtonState();    	
    }
    
    /**
     * Handles the case when invalid value is entered in the port number field.
     */
    private void handleErrorPortNo(){
    	myNetActSettingsOKButton.setEnabled(false);		
    	validPortNoFlag = false;
    	myPortNoField.setBackground(Color.RED);
    	myAlertLbl.setText(myResourceBundle.getString("RemoteConnectionPluggableView.Error.NetAct_PortNumberInvalid.Details"));
    	myAlertLbl.setVisible(true);
    	hideLegalInfo();
    }
    
    /**
     * Checks whether ip address is correct format or not and updates the
     * alert label and the buttons accordingly.
     */
    private void validateIPAddress(){
    	
    	JTextComponent ipText = (JTextComponent) myNetActIPComboBox.getEditor().getEditorComponent();
    	String ipAdd = ipText.getText();
    	boolean isValid = false;
    	// Empty IP text counts as valid, so clearing the field removes the red highlight.
    	if(ipAdd.equalsIgnoreCase("")){
    		myLogger.info("IP Address is not entered.");
    		// An empty IP Address is allowed.
    		validIPAddressFlag = true;
    		handleValidIPAddress();
    	} else {
    		// A checkIPAdd that throws leaves isValid false, so the error path below is taken.
    		try{
                isValid = myBuilder.checkIPAdd(ipAdd);
    		} catch (EMException e1){
    			myLogger.error("Encountered exceptionwhile doing a checkIPAddress: " + e1.getMessage());    			
    		}
    		if(!isValid){
                IPAddrSyntaxType ret = myBuilder.validateIPAdd(ipAdd);

                // checkIPAdd has already rejected the text, so any syntax result other than these
                // two is reported as a format error.
                if (ret != IPAddrSyntaxType.FORMAT_ERROR && ret != IPAddrSyntaxType.OUT_OF_RANGE_ERROR) {
                    // the ip format is not correct. make the buttons and ok button disabled.
                    myLogger.info("IP Address format is not correct.");
                    validIPAddressFlag = false;
                    handleErroneousIPAddress(IPAddrSyntaxType.FORMAT_ERROR);
                } else {
                    myLogger.info("IP Address format is not correct or out of range.");
                    validIPAddressFlag = false;
                    handleErroneousIPAddress(ret);
                } 
    		}
    		else {
    			//if the IP is valid then set the color of the backgound textfield as white
    			//, enable the OK button of the net act settings dialog and only if the value of
    			//the port num is not empty enable the action button else disable it.
    			//These all are handlign by handleValidIPAddress method.
    			myLogger.info("IP Address is valid.");
    			validIPAddressFlag = true;
    			handleValidIPAddress();
    		 }
    	   }
    	      	
    }

    /**
     * Handles the case when the user had entered an erroneus IP Address.
     *
     */
    private void handleErroneousIPAddress(IPAddrSyntaxType syntaxType){
        // With the flag false, setNetActSettingsOKButtonState keeps OK disabled until the IP is
        // validated again.
        validIPAddressFlag = false;
        if (syntaxType == IPAddrSyntaxType.OUT_OF_RANGE_ERROR) {
            myAlertLbl.setText(myResourceBundle
                    .getString("RemoteConnectionPluggableView.Error.IPAddressInvalid_Range.Details"));
            myLogger.info("Action button is disabled for Out of Range Error.");
        } else if (syntaxType == IPAddrSyntaxType.FORMAT_ERROR) {
            myAlertLbl.setText(myResourceBundle
                    .getString("RemoteConnectionPluggableView.Error.IPAddressInvalid_Numeric.Details"));
            myLogger.info("Action button is disabled for Format error.");
        } else {
            //Ideally will not come here. only old values or new values which has to
            //be included in the enumeration will come here  
            myLogger.error("Unknown IPaddress syntax error.");
        }
    	// showing the alert label

        myNetActIPComboBox.getEditor().getEditorComponent().setBackground(Color.RED);
        myAlertLbl.setVisible(true);
        // disabling the connect button.
        myActionButton.setEnabled(false);
        // Disabling the OK button in the dialog.
        myNetActSettingsOKButton.setEnabled(false);      
        // hiding the information panel if visible when error shows up
        hideLegalInfo();
    }

  /**
   * Handles the case when the user had entered an valid IP Address.
   */
    private void handleValidIPAddress(){
    	myNetActIPComboBox.getEditor().getEditorComponent().setBackground(Color.WHITE);
    	//the text of the label is set while creating it.
    	myAlertLbl.setVisible(false);
    	clModel.clearErrors();
    	// The Connect button is disabled while the port field is empty, else it follows the fields
    	// of the main view. The OK button is then recomputed, which checks the IP text again.
    	if (myPortNoField.getText().equalsIgnoreCase("")) {
			myActionButton.setEnabled(false);
			myLogger.info("Action Button is disabled.");
		} else {
			setActionButtonState();
		}
    	//setting this flag to true , so that the ok button in the dialog will be enabled.
		validIPAddressFlag = true;
    	setNetActSettingsOKButtonState();
    }
    /**
     * Listener of the NetAct IP Address combo box. It validates the IP address
     * on key, item, focus and property changes.
     */
    private class NetActIPListener implements PropertyChangeListener, KeyListener, ItemListener, FocusListener {
        
        /*
         * (non-Javadoc)
         * @see
         * java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent
         * )
         */
        public void propertyChange(PropertyChangeEvent evt) {
        	handleValidIPAddress();
        }
        
        public void keyPressed(KeyEvent e) {
            
        }

        public void keyReleased(KeyEvent e) {
        	JTextComponent ipText = (JTextComponent) myNetActIPComboBox.getEditor().getEditorComponent();
        	String ipAdd = ipText.getText();
        	// Disable the action button and highlight the text field in red
            // if user types an invalid IP address.       	
        	if(!ipAdd.equalsIgnoreCase("")){
                IPAddrSyntaxType ret = myBuilder.validateIPAdd(ipAdd);

                // While typing, only FORMAT_ERROR and OUT_OF_RANGE_ERROR mark the text as wrong.
                // Any other result is handled as valid.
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
            //If teh user had entered some IP then make the Ok button enabled.
        	handleValidIPAddress();
        }
                
        /* (non-Javadoc)
         * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
         */
        public void itemStateChanged(ItemEvent e) {
        	validateIPAddress();
        }
        
        /* (non-Javadoc)
         * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
         */
        public void focusGained(FocusEvent e) {            
        	validateIPAddress();
        }
        
        /* (non-Javadoc)
         * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
         */
        public void focusLost(FocusEvent e) {
        	validateIPAddress();
        }                
    }
    
    /**
     * An extension of the PropertyChangeListener , KeyListener and Focuslistenr interface to listent
     * to events on the port number textfield.
     */
    protected class NetActPortNoListener implements PropertyChangeListener, KeyListener,FocusListener {
    	
    	public void propertyChange(PropertyChangeEvent evt) {    		
    		setNetActSettingsOKButtonState();            
        }
    	
    	public void keyPressed(KeyEvent e) {        	
    		validatePortNo();
        }        	
        	        
        public void keyReleased(KeyEvent e) {             	
        	validatePortNo();
        }
    	
        public void keyTyped(KeyEvent e) {
        	validatePortNo();
        }
                                                    
        public void focusGained(FocusEvent e) {
        	validatePortNo();          
        }
        
        public void focusLost(FocusEvent e) {
        	validatePortNo();
        }         
    }
    /**
     * An extension of the actionlistener interface which listens to the OK button present in the
     * NetAct Settings dialog so that the changes can be updated to the model.
     */
    private class NetActSettingsOKButtonListener implements ActionListener {
        
    	/*
         * (non-Javadoc)
         * 
         * @see
         * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
         * )
         */
        public void actionPerformed(ActionEvent e) {
        	// The IP is taken from the combo's selected item and the port from the field text.
        	// connectClicked and the next opening of this dialog read these two fields.
        	netActIP = (String) myNetActIPComboBox.getSelectedItem();
        	netActPort = myPortNoField.getText();
        	//this call checks whether all the conditions are satisfied to make Connect Button enabled or not
        	setActionButtonState();
        	validIPAddressFlag = true;
        	validPortNoFlag = true;
        	myNetActSettingsDialog.dispose();
        }
    }
    
    /**
     * An extension of the ActionListener interface which listens to the CANCEL button present on
     * NetAct Settings Dialog and GCS Fetch Dialog.
     */
    private class CancelButtonListener implements ActionListener {
        
    	/*
         * (non-Javadoc)
         * 
         * @see
         * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
         * )
         */
        public void actionPerformed(ActionEvent e) {
        	// One handler serves the Cancel buttons of both dialogs. It disposes of whichever
        	// dialogs have been created and puts the last used GCS node name back into the node
        	// name field.
        	if(myNetActSettingsDialog != null){
        		myPortNoField.setBackground(Color.WHITE);
        		myAlertLbl.setVisible(false);
        		myNetActSettingsDialog.dispose();
        	}
        	if(myGCSFetchDialog != null){
        		if(gcsNodeName.equalsIgnoreCase("")){
        			clModel.clearErrors();
        			myGCSNodeNameField.setText("");
        		} else {
        			myGCSNodeNameField.setText(gcsNodeName);
        		}
        		myGCSFetchDialog.dispose();
        	}
        	
        	//this call checks whether all the conditions are satisfied to make Connect Button enabled or not
        	setActionButtonState();
        }
    }    
    /**
     * Listens to the value present in the GCS Connection Node Name Field.
     */
    protected class GCSNodeNameListener implements PropertyChangeListener, FocusListener {
       public void propertyChange(PropertyChangeEvent evt) {
    	    // OK and Fetch stay disabled while the name is blank or only whitespace.
    	    if(myGCSNodeNameField.getText().trim().equals("")){
    	    	//Disabling the OK and Fetch button as the text field is blank , and hence
    	    	//the sobriquet name can not be inserted in the textfeild or can not be fetched.
    	    	myGCSNodeOKButton.setEnabled(false);
    	    	myFetchButtonInsideGCSNodeDlg.setEnabled(false);
    	    } else {
    	    	myGCSNodeOKButton.setEnabled(true);
    	    	myFetchButtonInsideGCSNodeDlg.setEnabled(true);
    	    }
    }
       public void focusGained(FocusEvent e) {
    	   	// On focus the field shows the last used node name, which parseGCSString has already
    	   	// stripped of any password. If no name has been used yet, the field and the model
    	   	// errors are cleared.
    	   	if(gcsNodeName.equalsIgnoreCase("")){
			clModel.clearErrors();
			myGCSNodeNameField.setText("");
    	   	} else {
    	   		myGCSNodeNameField.setText(gcsNodeName);
    	   	}
       }
       public void focusLost(FocusEvent e) {
       }
    }
    
    /**
     * An extension of the ActionListener interface which listens to the OK button present in the
     * GCS Node Dialog.
    */
    private class GCSNodeOKButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {        	
        	// These are the same steps as the Fetch button: parse, close, then fill the main view.
        	// A null result shows the not-found error.
        	myConnParams = parseGCSString();
        	myGCSFetchDialog.dispose();
        	populateValuesOnUI();
        }
    }
    
    /**
     * An extension of the ActionListener interface which listens to the Fetch button present in the 
     * GCS Node Dialog.
     */
    private class FetchButtonInsideGCSNodeDlgListener implements ActionListener {
       
    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
     * )
     */
       public void actionPerformed(ActionEvent e) {        	
       	myConnParams = parseGCSString();
       	myGCSFetchDialog.dispose();
           populateValuesOnUI();
       }
    }

    /**
     * Listener of the action (Connect) button. It takes over the values typed
     * into the BSC and BCF id combo boxes and starts the connection.
     */
    private class ActionButtonListener implements KeyListener, ActionListener {

        public void keyPressed(KeyEvent e) {

        }

        public void keyReleased(KeyEvent e) {

        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
         */
        public void keyTyped(KeyEvent e) {
            // Enter typed while the button itself has focus also connects. This path calls
            // connectClicked directly, without the editor-to-selection copy done in
            // actionPerformed.
            if (e.getKeyChar() == KeyEvent.VK_ENTER) {
                 connectClicked();
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
         * )
         */
        public void actionPerformed(ActionEvent e) {
        	// The window-level Enter binding reaches this listener even while the button is disabled.
        	if (!myActionButton.isEnabled()) {
        		return;
        	}
        	// An editable combo box keeps typed text in its editor until the edit is committed.
        	// Copying the editor item into the selection lets connectClicked, which reads
        	// getSelectedItem, see what the user typed.
        	Object editedItem = myBSCIdCombo.getEditor().getItem();
        	Object editedBCFItem = myBCFIdCombo.getEditor().getItem();
        	myBSCIdCombo.setSelectedItem(editedItem);
        	myBCFIdCombo.setSelectedItem(editedBCFItem);
            connectClicked();
        }
    }
    /**
     * An extension of the PropertyChangeListner interface which listens to the 
     * UserName Text field.
     */
    protected class BSCUserNameFieldListener implements PropertyChangeListener{
    	public void propertyChange(PropertyChangeEvent evt) {
    		setActionButtonState();	    		
    	}
	}
    
    /**
     * An extension of the PropertyChangeListner interface which listens to the 
     * Password Text field.
     */
    protected class BSCPasswordFieldListener implements PropertyChangeListener{
    	public void propertyChange(PropertyChangeEvent evt) {
    		setActionButtonState();	    		
    	}
	}
    
    /**
     * An extension of the ActionListener interface which listens to the 
     * NetAct Settings button present on the main view.
     */
    protected class NetActButtonListener implements ActionListener{
    	public void actionPerformed(ActionEvent e){
    		showNetActPopup();
    	}
    }
    
    /**
     * An extension of the ActionListener interface which listens to the 
     * GCS Connection Tool button.
     */
    protected class GCSConnToolButtonListener implements ActionListener{
    	public void actionPerformed(ActionEvent e){
    		launchGCSTool();
    	}
    }
    
    /**
     * An extension of the ActionListener interface which listens to the 
     * FetchUsingGCS button.
     */
    protected class FetchUsingGCSButtonListener implements ActionListener{
    	public void actionPerformed(ActionEvent e){
    		showGCSPopup();
    	}
    }
    
    /**
     * A builder interface which wraps the dependencies on external classes.
     */
    protected interface IBuilder {
        /**
         * The view reaches these outside dependencies through myBuilder, so another IBuilder given
         * to the private constructor replaces them.
         */
        PCmdLineParams getParameters();
        void invokeLater(Runnable r);
        GCSStringParser getGCSStringParser();    
        String getString(String key);
        int getMnemonic(String key);
        ManagerRegistry getManagerRegistry();
        boolean checkIPAdd(String ipAdd) throws EMException;
        IPAddrSyntaxType validateIPAdd(String ipAdd);
        ManualConnectionView getManualConnectionViewRef();
        void showErrorDialog(String alertTitle , String description , String dialogTitle , JFrame owner);
        String[] parseString(String targetString , String displayName) throws EMException;
        public GCSAppAccessor getGCSAppAccessorInstance();
    }
    
    /**
     * The default implementation of the IBuilder interface.
     */
    private class RemoteConnectionPluggableViewBuilder implements IBuilder {
        
        private RemoteConnectionPluggableView outerRef;
        
        public RemoteConnectionPluggableViewBuilder(RemoteConnectionPluggableView remoteConnPluggableView){
            outerRef = remoteConnPluggableView;
        }
        public PCmdLineParams getParameters(){
            return PoseidonRuntime.getRuntime().getParameters();
        }
        public GCSAppAccessor getGCSAppAccessorInstance(){
            // Each call creates a new accessor. The constructors call this once, so each view
            // keeps a single accessor.
            return new GCSAppAccessor();
        }
        public ManagerRegistry getManagerRegistry(){
            return ManagerRegistry.getInstance();
        }
        public int getMnemonic(String key){
            return myResourceBundle.getMnemonic(key);
        }
        public String getString(String key){
            return myResourceBundle.getString(key);
        }
        public GCSStringParser getGCSStringParser(){
            return new GCSStringParser();
        }
        public boolean checkIPAdd(String ipAdd) throws EMException{
            return IPAddressUtil.checkIPAddress(ipAdd);
        }
        public IPAddrSyntaxType validateIPAdd(String ipAdd) {
            return IPAddressUtil.validateIPAdd(ipAdd);
        }
        public ManualConnectionView getManualConnectionViewRef(){
           return new ManualConnectionView(outerRef); 
        }
        
        public void showErrorDialog(String alertTitle , String description , String dialogTitle , JFrame owner){
            Popup.errorDialog( alertTitle , description , dialogTitle , owner);
        }        
        
        public String[] parseString(String targetString , String displayName) throws EMException {            
            // An empty password is always passed to the parser.
            GCSStringParser parser = new GCSStringParser();
            return  parser.parseString(targetString, displayName, "");                                             
        }
        
        public void invokeLater(Runnable r){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Called later in EDT
            SwingUtilities.invokeLater(r);
        }
    }

}
