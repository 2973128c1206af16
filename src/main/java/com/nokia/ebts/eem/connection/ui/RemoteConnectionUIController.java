/*
 * Controls the remote connection dialog: it builds the dialog on launch, loads saved values from
 * the configuration file and a connection list from an XML file, validates each field as the user
 * types or leaves it, and on Connect saves the values and asks a CmdHandler to connect. Field
 * checks go through a RemoteConnectionValidator whose ScreenState drives field colours, the
 * Connect button and a single error icon, while a RemoteConnectionModel holds the values that are
 * saved and connected with. A GCSAppAccessor supplies connection strings, looked up by connection
 * name or picked through its connection tool, which are parsed and spread over the fields. init
 * must run before launchUI, and the XML connection list is written back only when setState reports
 * REMOTELY_ONLINE after a Connect. Collaborators such as the model, validator, UI and accessor are
 * created through the inner RemoteConnBuilder.
 */
package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.TimeData;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.RangeType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.communication.GCSAppAccessor;
import com.nokia.ebts.eem.connection.communication.GCSVersionType;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.sm.btspasswordcontrol.BTSPasswordController;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordExistenceNotification;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Class which listens to the events on RemoteConnectionUI and controls the
 * setting of values of various fields in the model.
 */
public class RemoteConnectionUIController extends WindowAdapter
                implements ActionListener,ControllerInterface,
                FocusListener, KeyListener, ISetBTSPassword, RemoteConnectionDetailsInterface,
                ItemListener {
    /*
     * Indices for values stored in string array obtained from GCS API.
     */
    private static final int INDEX_DISPLAYNAME = 0;
    /**
     * Positions in the array returned by GCSStringParser.parseString, as read by
     * parseAndDisplayString: for example retStr[INDEX_PORTNO], element 2, goes into the port
     * field, and retStr[INDEX_BUSID], element 6, becomes the bus ID kept for fillModel. Changing
     * an index changes which parsed value lands in which field.
     */
    private static final int INDEX_IPADDRESS = 1;
    private static final int INDEX_PORTNO = 2;
    private static final int INDEX_USERNAME = 3;
    private static final int INDEX_PASSWORD = 4;
    private static final int INDEX_BSCID = 5;
    private static final int INDEX_BUSID = 6;
    private static final int INDEX_BCFID = 7;

    /*
     * Reference to last field which had validation error. The same will be used in
     * updateErrorIcon so as to decide whether to update the error icon and
     * error message.
     */
    private FieldNameType myInvalidField;

    /*
     * Model of this controller
     */
    private RemoteConnectionModel myRemoteConnModel = null;

    /*
     * Validator instance which validates the different fields.
     */
    private RemoteConnectionValidator myRemoteConnValidator = null;

    /*
     * UI of this controller
     */
    private RemoteConnectionUI myRemoteConnUI = null;

    /*
     * GCS Application Accessor
     */
    private GCSAppAccessor myGCSAppAccessor = null;

    /*
     * Builder responsible to create instance of various objects.
     */
    private RemoteConnBuilder myBuilder = null;

    /*
     * GCS version type
     */
    private GCSVersionType myGcsVersion = null;

    /*
     * Bus ID obtained from GCS Database
     */
    private int myBusID = -1;
   /*
    * Previous value of user input
    */
   private String myPrevValue = null;

    /*
     * Snapshot of the model taken before saving
     */
    private RemoteConnectionModel myOldRemoteConnModel = null;

    /*
     * Indicates whether Connect button has been clicked.
     */
    private boolean myConnectButtonClickedFlag = false;

    /**
     * Controller state handed over by init; it is passed on only when notifyBTSPassword has to
     * create and initialise a BTS password controller itself.
     */
    private EMState myEMState=null;
    /*
     * Indicates whether remote connection dialog is visible or not.
     */
    private boolean visibleFlag=false;

    /**
     * Resolved once per controller instance, while the instance is being built, from the local
     * connection configuration resource; populateConnectionConfigurations parses this file on
     * every launchUI.
     */
    private final String CONN_CONFIG_FILE_NAME=ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.LOCAL_CONNECTION_CONFIGURATION);

    /** The reference of ConnectionConfigurationModel */
    private ConnectionConfigurationModel connConfiguration=null;

    /** The reference of RemoteConnectionMO */
    private RemoteConnectionMO myRemoteConnMO=null;

    /** The count of connection configuration entries*/
    private int myConnectionEntryCount=0;

    /** checks whether remote connection action performed*/
    private boolean isConnectActionPerformed;

    /**
     * Set by init and, like myEMState, forwarded to the BTS password controller when
     * notifyBTSPassword has to create one.
     */
    BTSParamInfoInterface btsParamInfoInterface;
    /**
     * Constructor
     *
     * @param key : controller key.
     */
    public RemoteConnectionUIController(ControllerRepository.ControllerKey key) {
        // Uses the default RemoteConnBuilder and sets up nothing else: init must run before
        // launchUI or any listener callback, since those use the model, accessor and validator
        // that init creates.
        EMLogger.logMethodEntry();
        myBuilder = new RemoteConnBuilder();
        EMLogger.logMethodExit();
    }

    /**
     * Constructor taking RemoteConnBuilder object as parameter
     *
     * @param inBuilder : RemoteConnBuilder object
     */
    public RemoteConnectionUIController(RemoteConnBuilder inBuilder) {
        // Takes the builder from the caller, so a RemoteConnBuilder subclass can replace each
        // factory and static call the controller routes through it. The same init-before-launchUI
        // order applies.
        EMLogger.logMethodEntry();
        myBuilder = inBuilder;
        EMLogger.logMethodExit();
    }

    /**
     * updates the action on button click
     *
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        EMLogger.logMethodEntry();
        // Events are told apart by the identity of their source component, so this method reacts
        // only to the buttons and the default-values checkbox registered in launchUI; keyReleased
        // also calls it with synthetic events whose source is the matching button.
        if(e.getSource()==myRemoteConnUI.getRemoteConnectButton()) {
            EMLogger.logInfo("User clicks Connect button.");
            // Tells setState that the next REMOTELY_ONLINE state should write the XML connection
            // list; setState checks and clears it.
            isConnectActionPerformed = true;
            /*
             * Save the various field values to config file and fill the model.
             */
            fillModel();
            // set the Connect flag for Connect button clicked.
            myConnectButtonClickedFlag = true;
            // Runs after fillModel and the flag: fillModel copies the dialog into the model,
            // including a fetched bus ID, and saveData inside handleSaveAction snapshots that
            // model and refills it with range-checked values before the config file is written.
            // Because the flag is already set, a write failure is logged without a popup.
            handleSaveAction();
            try
            {
                // Connects with the saved model, passing true and the dialog along. Only a true
                // result passes the BTS password state on and closes the dialog; a false result
                // keeps the dialog open with its values.
                boolean connStatus = myBuilder.getCmdHandlerInstance().connect(
                                myRemoteConnModel, true, myRemoteConnUI
                                                .getRemoteConnectionDialog());
                if(connStatus){
                    notifyBTSPassword();
                    cancel();
                }

            }
            catch(EMException e1)
            {
                // A failed connect is only logged; the dialog stays open, and the config file has
                // already been written by handleSaveAction unless that write failed.
                EMLogger.logError("Exception Raised",e1);
            }
      } else if(e.getSource()==myRemoteConnUI.getRemoteCancelButton()){
            EMLogger.logInfo("User clicks cancel button.");
            // cancel hides the dialog and resets visibleFlag, so the next launchUI builds a new
            // UI.
            cancel();
      }else if(e.getSource()==myRemoteConnUI.getRemoteHelpButton()) {
          EMLogger.logInfo("User clicks help button.");
          help();
        }
      else if (e.getSource() == myRemoteConnUI.getConnectionToolButton()) {
          EMLogger.logInfo("User clicks nokia Connection Tool button.");
          // The connection tool runs on a new thread so the event thread is not held while it
          // runs; launchConnectionTool posts its UI updates back with invokeLater.
          Thread t = new Thread(new Runnable() {

              @Override
            public void run() {
                  launchConnectionTool();
              }

          });
          t.start();
      }
      else if (e.getSource() == myRemoteConnUI.getFetchButton()) {
          EMLogger.logInfo("User clicks Fetch button.");
          // Looks the connection name up and fills the fields on this event thread.
          fetchTargetString();
      } else if (e.getSource() == myRemoteConnUI.getDefaultValuesChkBox()) {
          // Unchecked: the UI becomes editable and the port and poll timeout are shown from the
          // model, which holds the last values read or saved. Checked: setDefaults fills the
          // defaults, editing is locked and every field is revalidated so colours and the Connect
          // button match the new values.
          if (!myRemoteConnUI.getDefaultValuesChkBoxValue()){
              myRemoteConnUI.setEditable(true);
              myRemoteConnUI.getPortNoTextField().setText(Integer.toString(myRemoteConnModel.getNetActPortNo()));
              myRemoteConnUI.getBTSPollTimeoutTextField().setText(
                      Integer.toString((int)myRemoteConnModel.getBTSPollTimeout().getTimeInSec()));
          }
          else{
              myRemoteConnUI.setDefaults();
              myRemoteConnUI.setEditable(false);
              validateAllFields();
          }
          EMLogger.logInfo("user changed the default values checkbox");
      }
      EMLogger.logMethodExit();
    }

    /**
     * populates the connection details for the item selected in the combo box
     *
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        EMLogger.logMethodEntry();
        Object source = e.getSource();
        // Only selections from EMComboBoxEDT sources count; the DESELECTED event Swing fires for
        // the previously selected item is ignored, so each selection change is handled once.
        if (source instanceof EMComboBoxEDT && e.getStateChange() == ItemEvent.SELECTED) {
            String selItem = (String) ((EMComboBoxEDT) source).getSelectedItem();
            // A new BCF ID is paired with the BSC ID currently in the other combo, and a new BSC
            // ID with the current BCF ID; either way the fields are filled from the saved
            // connection list.
            if(e.getSource() == myRemoteConnUI.getBCFIDComboBoxField()){
                populateConnectionDetailsBCF(selItem);
            }else if(e.getSource() == myRemoteConnUI.getBSCIDComboBoxField()){
                populateConnectionDetailsBSC(selItem);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     *populates the selected BCF items in combo box and connections fields on
     *EEM remote connection screen
     * @param bcfId
     */
    private void populateConnectionDetailsBCF(String bcfId)
    {
        EMLogger.logMethodEntry();
        boolean isDataFound = false;
        RemoteConnectionsItem item;
        // Scans the saved entries for one with this BCF ID; only for such an entry, and only if
        // the BSC combo holds a non-empty value, is the pair looked up. connectionItems returns an
        // empty list when no connection list was loaded, so the scan then does nothing.
        ArrayList<RemoteConnectionsItem> connDetailList = connectionItems(myRemoteConnMO);
        for(int i = 0 ;i < connDetailList.size(); i++){
            item = (RemoteConnectionsItem)connDetailList.get(i);

            if (String.valueOf(item.getMyBCFId()).equalsIgnoreCase(bcfId)){
                String bscId = myRemoteConnUI.getBSCIDComboBoxFieldValue();
                if (null != bscId && !bscId.equals("")) {
                    populateRemoteConnConfigurations(bcfId, bscId);
                    if(isDataFound)
                        break;
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * populates the selected BSC items in combo box and connections fields on
     * EEM remote connection screen
     *
     * @param bscId
     */
    private void populateConnectionDetailsBSC(String bscId)
    {
        EMLogger.logMethodEntry();
        boolean isDataFound = false;
        RemoteConnectionsItem item;
        // Same scan keyed on BSC ID: an entry with this BSC ID triggers a pair lookup with the BCF
        // combo's value, and the loop stops once that lookup finds a match. Example: entries (BSC
        // 5, BCF 1) and (BSC 5, BCF 2) with the BCF combo showing 2: the first entry triggers the
        // lookup, which searches the whole list, fills the fields from the second entry and
        // returns true.
        ArrayList<RemoteConnectionsItem> connDetailList = connectionItems(myRemoteConnMO);
        for(int i = 0 ;i < connDetailList.size(); i++){
            item = (RemoteConnectionsItem)connDetailList.get(i);
            if (String.valueOf(item.getMyBSCId()).equalsIgnoreCase(bscId)){
                String bcfId = myRemoteConnUI.getBCFIDComboBoxFieldValue();
                if (null != bcfId  && !bcfId.equals("") ) {
                    isDataFound = populateRemoteConnConfigurations(bcfId, bscId);
                    if (isDataFound)
                        break;
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * populates the selected connection items in EEM remote connection screen
     *
     * @param bcfId :selected bcf Id
     *
     * @param bscId :selected bsc Id
     */
    private boolean populateRemoteConnConfigurations(String bcfId, String bscId)
    {
        EMLogger.logMethodEntry();
        boolean isDataFound = false;
        RemoteConnectionsItem item;
        ArrayList<RemoteConnectionsItem> connDetailList = connectionItems(myRemoteConnMO);

        // Entry IDs are turned into strings and compared, ignoring case, with the combo values, so
        // "05" does not match ID 5. The first entry with both IDs wins; its IP, port, user name
        // and poll timeout fill the fields, while the password field is left as it is on a match.
        for(int i = 0 ;i < connDetailList.size(); i++){
            item = (RemoteConnectionsItem)connDetailList.get(i);
            if ((String.valueOf(item.getMyBSCId()).equalsIgnoreCase(bscId))
                    && (String.valueOf(item.getMyBCFId()).equalsIgnoreCase(bcfId))){
                myRemoteConnUI.getIPAddressTextField().setText(item.getMyIPAddress());
                // Each setText is followed by a synthetic Enter release on that field: keyReleased
                // finds no button as source, so it only validates the new text and, when it
                // differs from myPrevValue, clears the connection name and bus ID through
                // removeConnectionName.
                keyReleased(new KeyEvent(myRemoteConnUI.getIPAddressTextField(),0,0,0,KeyEvent.VK_ENTER,KeyEvent.CHAR_UNDEFINED));

                myRemoteConnUI.getPortNoTextField().setText(String.valueOf(item.getMyPortNo()));
                keyReleased(new KeyEvent(myRemoteConnUI.getPortNoTextField(),0,0,0,KeyEvent.VK_ENTER,KeyEvent.CHAR_UNDEFINED));

                myRemoteConnUI.getUsernameTextField().setText(item.getMyUserName());
                keyReleased(new KeyEvent(myRemoteConnUI.getUsernameTextField(),0,0,0,KeyEvent.VK_ENTER,KeyEvent.CHAR_UNDEFINED));

                myRemoteConnUI.getBTSPollTimeoutTextField().setText(String.valueOf(item.getMyPollingTimeout()));
                keyReleased(new KeyEvent(myRemoteConnUI.getBTSPollTimeoutTextField(),0,0,0,KeyEvent.VK_ENTER,KeyEvent.CHAR_UNDEFINED));

                isDataFound = true;
                break;
            }
        }
        // No entry holds the pair: IP, user name and password are emptied and all five fields are
        // revalidated; port and poll timeout keep their text but are checked again too.
        if(!isDataFound){
            myRemoteConnUI.getIPAddressTextField().setText("");
            myRemoteConnUI.getUsernameTextField().setText("");
            myRemoteConnUI.getPasswordField().setText("");
            keyReleased(new KeyEvent(myRemoteConnUI.getIPAddressTextField(),0,0,0,KeyEvent.VK_ENTER,KeyEvent.CHAR_UNDEFINED));
            keyReleased(new KeyEvent(myRemoteConnUI.getPortNoTextField(),0,0,0,KeyEvent.VK_ENTER,KeyEvent.CHAR_UNDEFINED));
            keyReleased(new KeyEvent(myRemoteConnUI.getUsernameTextField(),0,0,0,KeyEvent.VK_ENTER,KeyEvent.CHAR_UNDEFINED));
            keyReleased(new KeyEvent(myRemoteConnUI.getPasswordField(),0,0,0,KeyEvent.VK_ENTER,KeyEvent.CHAR_UNDEFINED));
            keyReleased(new KeyEvent(myRemoteConnUI.getBTSPollTimeoutTextField(),0,0,0,KeyEvent.VK_ENTER,KeyEvent.CHAR_UNDEFINED));
        }
        EMLogger.logMethodExit();
        return isDataFound;
    }

    /**
     * Notifies the BTS Password Controller whether BTSPassword exists or not.
     */
    private void notifyBTSPassword()
    {
        EMLogger.logMethodEntry();
        IBTSPasswordExistenceNotification btsPswdCtrl = null;
        try {
            // Prefers the BTS password controller already in the repository; when that lookup
            // throws, one is created through the builder and initialised with the state and
            // parameter interface stored by init.
            btsPswdCtrl = (IBTSPasswordExistenceNotification) ControllerRepository
                    .getController(ControllerId.BTS_PASSWORD_CONTROLLER_ID);
        } catch (EMException ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);

            try {
                btsPswdCtrl = myBuilder.getBTSPasswordCtrlRef();
                try {
                    ((ControllerInterface) btsPswdCtrl).init(myEMState, btsParamInfoInterface);
                } catch (EMException eme) {
                    // An init failure is only logged; the newly created controller is still told
                    // about the password below.
                    EMLogger.logError(
                            "Could not init BTSPasswordController", eme);
                }
            } catch (EMException eme1) {
                EMLogger.logFatal(
                        "failed to instantiate BTSPasswordController", eme1);
                // A creation failure is logged as fatal and rethrown as EMRuntimeException, so the
                // Connect handling ends before the dialog is closed.
                throw new EMRuntimeException(eme1,
                        "failed to instantiate BTSPasswordController");
            }
        }
        boolean isPasswordProvided = false;

        // A password counts as provided when the model's BTS password is not the empty string; in
        // the customer version it came from the dialog through fillModel and saveData, otherwise
        // it is what setBTSPassword last stored.
        if (!(myRemoteConnModel.getBTSPassword().equals(""))) {
            isPasswordProvided = true;
        }

        btsPswdCtrl.setIsPasswordProvided(isPasswordProvided);
        EMLogger.logMethodExit();
    }

    /**
     * Saves the connection parameters to the model and config file.
     *
     */
    private void handleSaveAction() {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Saving remote connection parameters to config file ...");
        saveData(); /* Snapshot the model and fill it from the UI */
        /*
         * If an error occurs while writing to config file, display a popup
         * unless Connect was clicked, and restore the old model so as to
         * avoid keeping partially saved values.
         */
        try {
            // Writes the refilled model; any failure arrives as the single EMException thrown by
            // writeToConfigFile.
            writeToConfigFile();
        } catch (EMException e1) {
            EMLogger.logError(
                            "Exception raised in writing back the connection parameters to config file.",
                            e1);
            if (!myConnectButtonClickedFlag) {
                showPopup();
            }
            // The snapshot object itself becomes the model, so later reads, including the connect
            // call in actionPerformed and getBSCID, see the values from before this save.
            myRemoteConnModel = myOldRemoteConnModel;
        }
        EMLogger.logMethodExit();
    }

    /**
     * displays popup message on RemoteConnectionDialog
     *
     */
    private void showPopup() {
        EMLogger.logMethodEntry();
        /*
         * Launch a popup dialog "Remote Connection parameters not updated."
         */
        final ResourceBundleType notUpdatedKey = ResourceBundleType.LOCALCONN_PARAMETER_NOT_UPDATED;
        final ResourceBundleType fileIoErrorKey = ResourceBundleType.LOCALCONN_FILE_IO_ERROR;
        final ResourceBundleType notUpdatedMsgType = notUpdatedKey;
        final ResourceBundleType fileIoErrorMsgType = fileIoErrorKey;
        // The dialog is built inside a Runnable queued on the event thread by invokeLater, so it
        // appears after the current event finishes. Its alert title, description and dialog title
        // come from the file-I/O, not-updated and info resource bundle keys, with the connection
        // dialog as owner.
        final Runnable r = new Runnable() {

            @Override
            public void run() {
                try {
                    myBuilder.getInfoDialog(
                                    myBuilder.getMessage(fileIoErrorMsgType),
                                    myBuilder.getMessage(notUpdatedMsgType),
                                    myBuilder
                                                    .getMessage(ResourceBundleType.LOCALCONN_INFO),
                                    myRemoteConnUI.getMyJConnectionDlg());
                 } catch (EMException emException) {
                    EMLogger.logError("Exception thrown by InformationDialog", emException);
                }
            }
        };
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }


    /**
     * Takes a snapshot of the various values in the model before saving.
     */
    private void saveData() {
        // The snapshot copies IP, port, user name, BSC and BTS passwords, BSC ID, BCF ID, bus number,
        // poll timeout, inter-poll delay and connection name. Other model values are not carried into it.
        EMLogger.logMethodEntry();
        /*
         * Create a new instance of class RemoteConnectionModel and refer it from
         * member variable myOldRemoteConnModel
         */
        myOldRemoteConnModel = new RemoteConnectionModel();

        /*
         * Save the old values from model to myOldRemoteConnModel and then change
         * the values in the model.
         */
        myOldRemoteConnModel.setNetActIPAddress(myRemoteConnModel
                .getNetActIPAddress());
        myOldRemoteConnModel.setNetActPortNo(myRemoteConnModel
                .getNetActPortNo());
        myOldRemoteConnModel.setBSCUsername(myRemoteConnModel.getBSCUsername());
        myOldRemoteConnModel.setBSCPassword(myRemoteConnModel.getBSCPassword());
        myOldRemoteConnModel.setBSCID(myRemoteConnModel.getBSCID());
        myOldRemoteConnModel.setBCFID(myRemoteConnModel.getBCFID());
        myOldRemoteConnModel.setBTSPollTimeout(myRemoteConnModel
                .getBTSPollTimeout());
        myOldRemoteConnModel.setConnectionName(myRemoteConnModel
                .getConnectionName());
        myOldRemoteConnModel.setBTSPassword(myRemoteConnModel.getBTSPassword());
        myOldRemoteConnModel.setBSCBusNumber(myRemoteConnModel.getBSCBusNumber());
        myOldRemoteConnModel.setInterPollDelay(myRemoteConnModel.getInterPollDelay());
        // Saving the parameters in model

        String portNoStr;
        // After the snapshot, the model is refilled from the trimmed dialog text; numeric fields
        // go through the validate helpers, so bad input becomes a fallback instead of an
        // exception. Example: port text "abc" fails to parse and validatePortNo returns 7878.
        myRemoteConnModel.setNetActIPAddress(myRemoteConnUI.getIPAddressTextField().getText().trim());
        portNoStr = myRemoteConnUI.getPortNoTextField().getText().trim();
        int portNoInt = 0;
        portNoInt = validatePortNo(portNoStr);

        myRemoteConnModel.setNetActPortNo(portNoInt);

        myRemoteConnModel.setBSCUsername(myRemoteConnUI.getUsernameTextField().getText().trim());

        myRemoteConnModel.setBSCPassword(new String(myRemoteConnUI.getPasswordField().getPassword()));
        // The BTS password is taken from the dialog only in the customer version; in other
        // versions the model keeps what setBTSPassword stored.
        if(EMVersion.getMyLevel() == EMVersionConstants.CUSTOMER_VERSION){
            myRemoteConnModel.setBTSPassword(new String(myRemoteConnUI.getBTSPasswordFldValue()));
        }

        String bscIdStr;
        bscIdStr = myRemoteConnUI.getBSCIDComboBoxFieldValue();
        int bscId = 0;
        // An unparsable or out-of-range BSC ID becomes -1, which writeToConfigFile then leaves out
        // of the config file; the BCF ID below follows the same rule.
        bscId = validateBscId(bscIdStr);
        myRemoteConnModel.setBSCID(bscId);

        String bcfIdStr;
        bcfIdStr = myRemoteConnUI.getBCFIDComboBoxFieldValue();
        int bcfId = 0;
        bcfId = validateBcfId(bcfIdStr);
        myRemoteConnModel.setBCFID(bcfId);

        String timeoutValueStr;
        timeoutValueStr = myRemoteConnUI.getBTSPollTimeoutTextField().getText().trim();
        int timeoutValueInt = 0;
        // The poll timeout falls back to 15 when it is out of range or shorter than the inter-poll
        // delay. It is stored as the third TimeData argument, and writeToConfigFile and
        // processValueMaintenance read it back through getTimeInSec.
        timeoutValueInt = validateTimeOutVal(timeoutValueStr);

        myRemoteConnModel.setBTSPollTimeout(new TimeData(0, 0, timeoutValueInt, 0));
        myRemoteConnModel.setConnectionName(myRemoteConnUI
                .getConnectionNameTextField().getText().trim());

        EMLogger.logMethodExit();
    }
    /**
     * Writes all configuration parameters to connection configuration file.
     *
     * @throws EMException
     *             : in case configuration file cannot be written to.
     */
    private void writeConnectionConfigurations() throws EMException
    {
        EMLogger.logMethodEntry();
        ConnectionConfigurationWriter writer = myBuilder
                .getConnectionConfigurationWriterRef();
        // Runs only when launchUI managed to parse the XML file and found a remote connection
        // object; otherwise nothing is written.
        if (null != connConfiguration  && myRemoteConnMO != null) {
            ConnectionConfigurationModel connModel = connConfiguration;
            // The connection object, possibly edited earlier, is attached to the parsed
            // configuration before the current entry is merged in and the whole model is written
            // back as XML.
            connModel.getMyConnectionCMData()
                            .setMyRemoteConnectionMO(myRemoteConnMO);

            // Reads the values straight from the dialog fields, not from the model.
            checkAndAddUniqueItem();
            writer.convertToXML(connModel);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Adds the new entry for IP or Updated the existing entry item
     */
    private void checkAndAddUniqueItem() {
        EMLogger.logMethodEntry();
        boolean isItemEdited = false;
        RemoteConnectionsItem item;
         RemoteConnectionsItem remoteConnectionsItem = new RemoteConnectionsItem();

        // Builds a candidate entry from the dialog text; unlike saveData the text is not trimmed,
        // and the port, ID and timeout texts must parse with Integer.parseInt, which throws
        // NumberFormatException otherwise.
        remoteConnectionsItem.setMyIPAddress(myRemoteConnUI
                .getIPAddressTextField().getText());
        remoteConnectionsItem.setMyPortNo(Integer.parseInt(myRemoteConnUI
                .getPortNoTextField().getText()));
        // Every entry written by this method gets the fixed value 4001 through setMyQ1Address.
        remoteConnectionsItem.setMyQ1Address(4001);
        remoteConnectionsItem.setMyBCFId(Integer.parseInt(myRemoteConnUI.getBCFIDComboBoxFieldValue()));
        remoteConnectionsItem.setMyBSCId(Integer.parseInt(myRemoteConnUI.getBSCIDComboBoxFieldValue()));
        remoteConnectionsItem.setMyPollingTimeout(Integer.parseInt(myRemoteConnUI.getBTSPollTimeoutTextField().getText()));
        remoteConnectionsItem.setMyUserName(myRemoteConnUI.getUsernameTextField().getText());
        ArrayList<RemoteConnectionsItem> itemList = myRemoteConnMO.getMyRemoteConnectionsItemList();
        int connListSize = itemList.size();
        for(int i=0; i<connListSize;i++){
            item =itemList.get(i);
            // Each stored entry with the same BCF and BSC ID pair is overwritten in place with the
            // dialog's port, IP, poll timeout and user name, so duplicates of that pair are all
            // updated. The candidate is added only when no entry matched.
            if(item.getMyBCFId()== Integer.parseInt(myRemoteConnUI.getBCFIDComboBoxFieldValue()) && item.getMyBSCId()==Integer.parseInt(myRemoteConnUI.getBSCIDComboBoxFieldValue())){
                item.setMyPortNo(Integer.parseInt(myRemoteConnUI.getPortNoTextField().getText()));
                item.setMyQ1Address(4001);
                item.setMyIPAddress(myRemoteConnUI.getIPAddressTextField().getText());
                item.setMyPollingTimeout(Integer.parseInt(myRemoteConnUI.getBTSPollTimeoutTextField().getText()));
                item.setMyUserName(myRemoteConnUI.getUsernameTextField().getText());
                isItemEdited = true;
            }
        }

        if(!isItemEdited){
            handleMaxLimit(remoteConnectionsItem, connListSize);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Maintains spare entries for maximum limit defined.
     *
     * @param remoteConnectionsItem
     * @param connListSize
     */
    private void handleMaxLimit(RemoteConnectionsItem remoteConnectionsItem, int connListSize) {
        EMLogger.logMethodEntry();

        // A full list drops its first entry and appends the new one, so the list keeps the most
        // recent connections up to the limit read in populateConnectionConfigurations. Example:
        // with a limit of 5 and five entries, entry 0 is removed, the size becomes 4, and add(4,
        // item) puts the new entry last. Any other size just appends.
        if(connListSize == myConnectionEntryCount){
            myRemoteConnMO.getMyRemoteConnectionsItemList().remove(0);
            myRemoteConnMO.getMyRemoteConnectionsItemList().add(connListSize-1, remoteConnectionsItem);
         }else{
             myRemoteConnMO.getMyRemoteConnectionsItemList().add(remoteConnectionsItem);
         }

        EMLogger.logMethodExit();
    }

    /**
     * Writes all configuration parameters to configuration file.
     *
     * @throws EMException
     *             : in case configuration file cannot be written to.
     */
    private void writeToConfigFile() throws EMException {
        EMLogger.logMethodEntry();
        try {
            // Values come from the model as saveData left it. Each setConfigValue call writes one
            // key in order, and the first failure stops the remaining writes.
            myBuilder
                    .setConfigValue(ConfigUtilType.REMOTE_BSC_BUS_ID, Integer
                            .toString(myRemoteConnModel.getBSCBusNumber()));
            myBuilder.setConfigValue(ConfigUtilType.REMOTE_CONN_USER_NAME,
                    myRemoteConnModel.getBSCUsername());
            myBuilder.setConfigValue(ConfigUtilType.REMOTE_NETACT_IP_ADDRESS,
                    myRemoteConnModel.getNetActIPAddress());
            myBuilder.setConfigValue(ConfigUtilType.REMOTE_NETACT_PORT_NO,
                    Integer.toString(myRemoteConnModel.getNetActPortNo()));
            // -1 is the fallback from validateBscId and validateBcfId for unusable input, so such
            // an ID is not written and the config key is not overwritten with -1.
            if(myRemoteConnModel.getBSCID()!=-1)
                myBuilder.setConfigValue(ConfigUtilType.REMOTE_BSC_ID,
                    Integer.toString(myRemoteConnModel.getBSCID()));
            else{
                EMLogger.logInfo("BSC id not saved back to config file as"
                                + "model contains invalid value of BSC id.");
            }
            if(myRemoteConnModel.getBCFID()!=-1)
                myBuilder.setConfigValue(ConfigUtilType.REMOTE_BCF_ID,
                    Integer.toString(myRemoteConnModel.getBCFID()));
            else{
                EMLogger.logInfo("BCF id not saved back to config file as"
                                + "model contains invalid value of BCF id.");
            }
            myBuilder.setConfigValue(ConfigUtilType.REMOTE_POLL_TIMEOUT,
                    Integer.toString((int)myRemoteConnModel.getBTSPollTimeout().getTimeInSec()));
            myBuilder.setConfigValue(ConfigUtilType.REMOTE_CONN_SOBRIQUET,
                    myRemoteConnModel.getConnectionName());
            // The auto-connectivity key records the default-values checkbox as the text "true" or
            // "false".
            if(myRemoteConnUI.getDefaultValuesChkBoxValue())
                    myBuilder.setConfigValue(ConfigUtilType.REMOTE_CONN_AUTOCONNECTIVITY,"true");
            else{
                myBuilder.setConfigValue(ConfigUtilType.REMOTE_CONN_AUTOCONNECTIVITY,"false");
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // The original exception is logged and replaced with a generic one; handleSaveAction
            // treats every such failure the same way.
            throw new EMException("Exception in writing back to Config File");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Utility method for validation of Port No.
     *
     * @param portNoStr
     *            : Port No in form of String
     * @return Valid integer value as per range, else default value 7878.
     */
    private int validatePortNo(String portNoStr) {
        EMLogger.logMethodEntry();
        // Parses and range-checks against REMOTE_PORT_NO_RANGE; unparsable text, an out-of-range
        // number or a range lookup error all return 7878. Example: "8080" returns 8080 if the
        // range accepts it, while "" fails to parse and returns 7878.
        int portNoInt = 0;
        try {
            portNoInt = Integer.parseInt(portNoStr);
            if (!myBuilder.checkRange(portNoInt,
                    RangeType.REMOTE_PORT_NO_RANGE)) {
                EMLogger.logError("Port No is invalid");
                portNoInt = 7878;
            }
        } catch (NumberFormatException nfe) {
            EMLogger.logError("Exception Raised in validating Port No", nfe);
            portNoInt = 7878;
        } catch (EMException e) {
            EMLogger.logError("Range passed was invalid", e);
            portNoInt = 7878;
        }
        EMLogger.logMethodExit();
        return portNoInt;
    }

    /**
     * Utility method for validation of BSC ID.
     *
     * @param bscIdStr
     *            : BSC ID in form of String
     * @return Valid integer value as per range, else default value -1.
     */
    private int validateBscId(String bscIdStr) {
        // Same pattern with REMOTE_BSCID_RANGE, but the fallback is -1, which callers use to mark
        // an unusable ID. Example: null or "x" both fail Integer.parseInt and return -1.
        EMLogger.logMethodEntry();
        int bscId = 0;
        try {
            bscId = Integer.parseInt(bscIdStr);
            if (!myBuilder.checkRange(bscId, RangeType.REMOTE_BSCID_RANGE)) {
                EMLogger.logError("BSC id is invalid");
                bscId = -1;
            }
        } catch (NumberFormatException nfe) {
            EMLogger.logError("Exception Raised in validating BSC id", nfe);
            bscId = -1;
        } catch (EMException e) {
            EMLogger.logError("Range passed was invalid", e);
            bscId = -1;
        }
        EMLogger.logMethodExit();
        return bscId;
    }

    /**
     * Utility method for validation of BCF ID.
     *
     * @param bcfIdStr
     *            : BCF ID in form of String
     * @return Valid integer value as per range, else default value -1.
     */
    private int validateBcfId(String bcfIdStr) {
        EMLogger.logMethodEntry();
        int bcfId = 0;
        // The GCS version is fetched again on each call and stored in myGcsVersion, so the BCF
        // range follows the accessor's current version: R42 and R5ABOVE each have their own range.
        // For any other version a parsed BCF ID is returned without a range check.
        try {
            bcfId = Integer.parseInt(bcfIdStr);
            myGcsVersion = myGCSAppAccessor.getGCSVersion();
            if (myGcsVersion.equals(GCSVersionType.R42)) {
                if (!myBuilder.checkRange(bcfId,
                        RangeType.REMOTE_BCFID_R42_RANGE)) {
                    EMLogger.logError("BCF id read is invalid");
                    bcfId = -1;
                }
            } else if (myGcsVersion.equals(GCSVersionType.R5ABOVE)) {
                if (!myBuilder.checkRange(bcfId,
                        RangeType.REMOTE_BCFID_R50_RANGE)){
                    EMLogger.logError("BCF id read is invalid");
                    bcfId = -1;
                }
            }
        } catch (NumberFormatException nfe) {
            EMLogger.logError("Exception Raised in validating BCF id", nfe);
            bcfId = -1;
        } catch (EMException e) {
            EMLogger.logError("Range passed was invalid", e);
            bcfId = -1;
        }
        EMLogger.logMethodExit();
        return bcfId;
    }

    /**
     * Utility method for validation of Timeout value.
     *
     * @param timeoutValueStr
     *            : Timeout Value in form of String
     * @return Valid integer value as per range, else default value 15.
     */
    private int validateTimeOutVal(String timeoutValueStr) {
        EMLogger.logMethodEntry();
        int timeoutValueInt = 0;
        try {
            timeoutValueInt = Integer.parseInt(timeoutValueStr);
            // Two conditions trigger the fallback of 15: the value is outside
            // REMOTE_POLL_TIMEOUT_RANGE, or the timeout in milliseconds (seconds × 1000) is
            // shorter than the inter-poll delay currently held in the model. Example: timeout 2
            // with an inter-poll delay of 3000 ms gives 2000 < 3000, so 15 is returned.
            if (!myBuilder.checkRange(timeoutValueInt,
                    RangeType.REMOTE_POLL_TIMEOUT_RANGE)
                    || ((timeoutValueInt*1000) < myRemoteConnModel.getInterPollDelay().getTimeInMilliSec())) {
                EMLogger.logError("Timeout value is invalid");
                timeoutValueInt = 15;
            }
        } catch (NumberFormatException nfe) {
            EMLogger.logError("Exception Raised in validating poll timeout ",
                    nfe);
            timeoutValueInt = 15;
        } catch (EMException e) {
            EMLogger.logError("Range passed was invalid", e);
            timeoutValueInt = 15;
        }
        EMLogger.logMethodExit();
        return timeoutValueInt;
    }

    /**
     * perform initialization
     *
     * @param currState : current state.
     * @param paramInfoInterface : BTS parameter info interface.
     * @throws EMException : any exception
     */
    @Override
    public void init(EMState currState, BTSParamInfoInterface paramInfoInterface) throws EMException {
        EMLogger.logMethodEntry();
        // Keeps the state and parameter interface for the fallback path in notifyBTSPassword.
        btsParamInfoInterface=paramInfoInterface;
        myEMState=currState;
        // The default builder's registerToControllerRepository only logs, so with it init does not
        // put this controller into the repository.
        myBuilder.registerToControllerRepository(
                ControllerId.REMOTE_CONNECTION_CONTROLLER_ID, this);
        EMLogger.logInfo("RemoteConnectionUIController registers in the"
                + "ControllerRepository");
        // A fresh model on each init; readDisplayParams fills it from the config file during
        // launchUI.
        myRemoteConnModel = myBuilder.getRemoteModelInstance();
        EMLogger.logInfo("RemoteConnectionModel instantiated successfully");
        myGCSAppAccessor = myBuilder.getGCSAppAccessorInstance();
        // The accessor is initialised before its version is read; that version configures the
        // validator and later selects the UI variant and the BCF range.
        myGCSAppAccessor.initialize();
        myGcsVersion = myGCSAppAccessor.getGCSVersion();
        EMLogger.logInfo("GCSAppAccessor instantiated and initialized successfully");
        myRemoteConnValidator = myBuilder.getRemoteValidatorInstance();
        myRemoteConnValidator.init(myGcsVersion);
        EMLogger.logInfo("RemoteConnectionValidator instantiated successfully");
        // NONE is the baseline updateErrorIcon compares against, so the first invalid field
        // reported gets its icon.
        myInvalidField = FieldNameType.NONE;
        EMLogger.logMethodExit();
     }

    /**
     * launches UI for Remote Connection
     *
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem) {
        EMLogger.logMethodEntry();

        try{
            // The XML connection list and entry limit are reread on every launch. If reading
            // fails, the error is logged and connConfiguration and myRemoteConnMO keep their
            // previous values, null on a first launch, so the combos stay empty and
            // writeConnectionConfigurations writes nothing.
            connConfiguration = populateConnectionConfigurations();
            myRemoteConnMO = connConfiguration.getMyConnectionCMData().getRemoteConnectionMO();
        }catch(EMException e){
            EMLogger.logError("Error occured during reading connection configuration file ",e);
        }

        // While a dialog is shown visibleFlag is true and the call does nothing; cancel clears it,
        // so each later launch builds a new RemoteConnectionUI and registers a new set of
        // listeners.
        if (!visibleFlag) {
            /* Instantiate the RemoteConnectionUI */
            myRemoteConnUI = myBuilder.getRemoteUIInstance(myGcsVersion);
            EMLogger.logInfo("RemoteConnectionUI instantiated successfully");

            myRemoteConnUI.initialize();

            /* Register the listeners */
            myRemoteConnUI.getDefaultValuesChkBox().addActionListener(this);
            // This controller is the listener for the dialog's controls: key and focus listeners
            // drive validation, action listeners handle the buttons and checkbox, and the window
            // listener routes window closing to cancel.
            myRemoteConnUI.getRemoteConnectionDialog().addWindowListener(this);
            myRemoteConnUI.getIPAddressTextField().addKeyListener(this);
            myRemoteConnUI.getIPAddressTextField().addFocusListener(this);
            myRemoteConnUI.getPortNoTextField().addKeyListener(this);
            myRemoteConnUI.getPortNoTextField().addFocusListener(this);
            myRemoteConnUI.getUsernameTextField().addKeyListener(this);
            myRemoteConnUI.getUsernameTextField().addFocusListener(this);
            myRemoteConnUI.getPasswordField().addKeyListener(this);
            myRemoteConnUI.getPasswordField().addFocusListener(this);
            // The BTS password field gets a key listener only in the customer version, and no
            // focus listener at all.
            if (EMVersion.getMyLevel() == EMVersionConstants.CUSTOMER_VERSION)
                myRemoteConnUI.getBTSPasswordField().addKeyListener(this);

            // For the editable combos, key and focus events come from the editor component, so
            // that component is what focusGained, focusLost and keyReleased compare sources
            // against; the item listener goes on the combo itself.
            myRemoteConnUI.getBSCIDComboBoxField().getEditor().getEditorComponent().addKeyListener(this);
            myRemoteConnUI.getBSCIDComboBoxField().getEditor().getEditorComponent().addFocusListener(this);
            myRemoteConnUI.getBSCIDComboBoxField().addItemListener(this);
            myRemoteConnUI.getBCFIDComboBoxField().getEditor().getEditorComponent().addKeyListener(this);
            myRemoteConnUI.getBCFIDComboBoxField().getEditor().getEditorComponent().addFocusListener(this);
            myRemoteConnUI.getBCFIDComboBoxField().addItemListener(this);
            myRemoteConnUI.getBTSPollTimeoutTextField().addKeyListener(this);
            myRemoteConnUI.getBTSPollTimeoutTextField().addFocusListener(this);
            myRemoteConnUI.getConnectionNameTextField().addKeyListener(this);
            myRemoteConnUI.getRemoteConnectButton().addActionListener(this);
            myRemoteConnUI.getRemoteCancelButton().addActionListener(this);
            myRemoteConnUI.getRemoteHelpButton().addActionListener(this);
            myRemoteConnUI.getFetchButton().addActionListener(this);
            myRemoteConnUI.getConnectionToolButton().addActionListener(this);
            myRemoteConnUI.getRemoteConnectButton().addKeyListener(this);
            myRemoteConnUI.getRemoteCancelButton().addKeyListener(this);
            myRemoteConnUI.getRemoteHelpButton().addKeyListener(this);
            myRemoteConnUI.getFetchButton().addKeyListener(this);
            myRemoteConnUI.getConnectionToolButton().addKeyListener(this);
            myRemoteConnUI.getDefaultValuesChkBox().addKeyListener(this);
            // Combo backgrounds start white; validation later recolours only their editor
            // components.
            myRemoteConnUI.getBCFIDComboBoxField().setBackground(EpsilonTheme.getWhite());
            myRemoteConnUI.getBSCIDComboBoxField().setBackground(EpsilonTheme.getWhite());
            // Order matters: config values fill the model and fields first, the combo lists are
            // rebuilt from the XML entries, the last saved BSC and BCF pair fills the connection
            // fields, and the config-file IDs are then written back into the combo editors because
            // rebuilding the lists replaced their items.
            readDisplayParams();
            populateBSCandBCFComboBox(myRemoteConnMO);
            populatesLastConfiguration();
            readBSCID();
            readBCFID();
            // Computed here because the synthetic key events above may have cleared the connection
            // name.
            handleFetchButtonState();
            visibleFlag=true;

            // With the default-values checkbox set, setDefaults overrides what was just loaded
            // before validation.
            if(myRemoteConnUI.getDefaultValuesChkBoxValue()){
                myRemoteConnUI.setDefaults();
            }
            /* validate all the fields */
            validateAllFields();

            // The dialog is shown, then the saved configuration, config-file IDs and defaults are
            // applied and the fields validated a second time.
            myRemoteConnUI.setRemoteConnectDialogVisible(true);
            populatesLastConfiguration();
            readBSCID();
            readBCFID();

            visibleFlag=true;
            if(myRemoteConnUI.getDefaultValuesChkBoxValue()){
                myRemoteConnUI.setDefaults();
            }
            myRemoteConnUI.setRemoteConnectDialogVisible(true);
            if(visibleFlag)
                validateAllFields();
        }


        EMLogger.logMethodExit();
        return null; /* return statement not used so return null */
    }

    /**
     *validates user entered all the input fields by calling validater.
     *
     */
    private void validateAllFields(){
        EMLogger.logMethodEntry();
        String value=new String("");
        // Validates each field against its current text so colours, error icon and Connect button
        // match what is on screen; combo values come from getSelectedItem.
        value=myRemoteConnUI.getBCFIDComboBoxField()
        .getSelectedItem().toString().trim();
        validateField(FieldNameType.BCFID, value);

        value=myRemoteConnUI.getBSCIDComboBoxField()
        .getSelectedItem().toString().trim();
        validateField(FieldNameType.BSCID, value);

        value = myRemoteConnUI.getIPAddressTextField().getText().trim();
        validateField(FieldNameType.IPADDRESS, value);

        value = myRemoteConnUI.getPortNoTextField().getText().trim();
        validateField(FieldNameType.PORTNUMBER, value);

        value = myRemoteConnUI.getUsernameTextField().getText().trim();
        validateField(FieldNameType.USERNAME, value);

        value = new String(myRemoteConnUI.getPasswordField().getPassword()).intern();
        validateField(FieldNameType.PASSWORD, value);

// Hide the validation field for Timeout value in Customer version.
        if(EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION){
            // readBTSPollTimeout validates the poll timeout in every version when the dialog
            // opens; this full pass covers it only in the RND version.
            value = myRemoteConnUI.getBTSPollTimeoutTextField().getText().trim();
            validateField(FieldNameType.POLLTIMEOUT, value);
        }else
            EMLogger.logInfo("EMVersion used is Customer Version.");

        EMLogger.logMethodExit();
    }

    /**
     * updates the screen as per the last saved configuration values.
     */
    private void populatesLastConfiguration(){
        String bcfId =null;
        String bscId =null;
        // The combo editors are cast to JTextComponent; their text, not the combo selection, is
        // what is read and written here.
        JTextComponent bcfTextArea = (JTextComponent) myRemoteConnUI.getBCFIDComboBoxField()
        .getEditor().getEditorComponent();
        JTextComponent bscTextArea = (JTextComponent) myRemoteConnUI.getBSCIDComboBoxField()
        .getEditor().getEditorComponent();
        // A model BCF ID of 0 means nothing to restore and skips straight to validation; -1 from
        // an invalid config value is non-zero, so it is still looked up, as the string "-1".
        if(myRemoteConnModel.getBCFID()!=0){
            bcfId = String.valueOf(myRemoteConnModel.getBCFID());
            bscId = String.valueOf(myRemoteConnModel.getBSCID());
            // When the saved pair is in the XML list, its values fill the fields and the IDs go
            // into the editors; otherwise the pair currently in the editors is tried, and if that
            // also fails the IP, user name and password are cleared.
            if(populateRemoteConnConfigurations(bcfId, bscId)){
                bcfTextArea.setText(bcfId);
                bscTextArea.setText(bscId);
            }
            else
                populateRemoteConnConfigurations(bcfTextArea.getText(), bscTextArea.getText());
        }
        validateField(FieldNameType.BCFID, bcfTextArea.getText());
        validateField(FieldNameType.BSCID, bscTextArea.getText());
    }

    /**
     * populates connection configurations from xml file
     *
     * @return connection configuration model
     * @throws EMException :any exception
     */
    private ConnectionConfigurationModel populateConnectionConfigurations()
    throws EMException
    {
        EMLogger.logMethodEntry();
        // The entry limit used by handleMaxLimit is read from the config file before the XML is
        // parsed; a value that is not a decimal integer throws NumberFormatException, which is not
        // an EMException.
        myConnectionEntryCount = Integer.parseInt(((myBuilder.getConfigValue(ConfigUtilType
                                                .CONNECTION_CONFIGURATION_ENTRIES_COUNT)).trim()));
        ConnectionConfigurationParser parser= myBuilder.getConnectionConfigurationParserRef();
        ConnectionConfigurationModel connModel = parser.parse(CONN_CONFIG_FILE_NAME);
        EMLogger.logMethodExit();
        return connModel;
    }

    /**
     * Returns the connection items of the managed object, or an empty list when there is none.
     */
    private ArrayList<RemoteConnectionsItem> connectionItems(RemoteConnectionMO remoteConnMO) {
        // Callers loop over the result without null checks, so a missing connection object behaves
        // like an empty list.
        return (null == remoteConnMO) ? new ArrayList<RemoteConnectionsItem>()
                : remoteConnMO.getMyRemoteConnectionsItemList();
    }

    /**
     * populates BSC and BCF items in combo box fields from xml file
     *
     * @param remoteConnMO :connection managed object
     */
    private void populateBSCandBCFComboBox(RemoteConnectionMO remoteConnMO)
    {
        // Both lists are emptied and refilled from the XML entries; IDs of 0 are skipped and the
        // HashSets drop duplicates. Example: entries (BSC 3, BCF 1), (BSC 3, BCF 2) and (BSC 0,
        // BCF 2) give the BSC item "3" and BCF items "1" and "2". HashSet iteration order is not
        // defined, so items are not sorted.
        myRemoteConnUI.getBCFIDComboBoxField().removeAllItems();
        myRemoteConnUI.getBSCIDComboBoxField().removeAllItems();
        RemoteConnectionsItem item;

        ArrayList<RemoteConnectionsItem> connDetailList = connectionItems(remoteConnMO);
        HashSet<Integer> myBSCIDSet = new HashSet<Integer>();
        HashSet<Integer> myBCFIDSet = new HashSet<Integer>();

        for(int i = 0 ;i < connDetailList.size(); i++){
            item = (RemoteConnectionsItem)connDetailList.get(i);
            if(item.getMyBCFId()!=0)
                myBCFIDSet.add(Integer.valueOf(item.getMyBCFId()));
            if(item.getMyBSCId()!=0)
                myBSCIDSet.add(Integer.valueOf(item.getMyBSCId()));
        }
        Iterator<Integer> bscIdItr = myBSCIDSet.iterator();
        Iterator<Integer> bcfIdItr = myBCFIDSet.iterator();
        while(bscIdItr.hasNext()){
            Integer bscID = bscIdItr.next();
            if (null != bscID) {
                myRemoteConnUI.getBSCIDComboBoxField().addItem(String.valueOf(bscID));
            }
        }
        while(bcfIdItr.hasNext()){
            Integer bcfID = bcfIdItr.next();
            if (null != bcfID) {
                myRemoteConnUI.getBCFIDComboBoxField().addItem(String.valueOf(bcfID));
            }
        }
    }
    /**
     * launches UI for Remote Connection
     *
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem,
            LaunchContext launchContext) {
        // This overload builds no UI and returns null; only the one-argument launchUI opens the
        // dialog.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;
    }

    /**
     * Disposes controller.
     */
    @Override
    public EMGeneralConstants disposeController() {
        EMLogger.logMethodEntry();
        // Disposal only hides and empties the dialog through cancel and reports SUCCESS in every
        // case.
        cancel();
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;
    }

    /**
     * Suspends the controller.
     */
    @Override
    public void suspendController() {
        EMLogger.logMethodEntry();
        // Nothing is suspended; the dialog and its listeners stay as they are.
        EMLogger.logMethodExit();
        return;
    }

    /**
     * gets id for remote connections controller.
     *
     * @return : controller ID
     */
    @Override
    public ControllerId getControllerID() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ControllerId.REMOTE_CONNECTION_CONTROLLER_ID;
    }

    /**
     * does operation if the state is allowed
     *
     * @param nextState :next state
     * @param trigger : trigger
     */
    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Never vetoes a state change.
        return EMStateTransition.ALLOWED;
    }

    /**
     * sets the state
     *
     * @param state :state of this controller.
     */
    @Override
    public void setState(EMState state) {
        EMLogger.logMethodEntry();
        // After a Connect, the first REMOTELY_ONLINE state writes the XML connection list once;
        // the flag is cleared before writing, so a failed write is not attempted again on later
        // state changes.
        if((state == EMState.REMOTELY_ONLINE)&&(isConnectActionPerformed)){
            try {
                isConnectActionPerformed=false;
            writeConnectionConfigurations();
            } catch (EMException e) {
                EMLogger.logError("Error occured during writing of connection configuration file ",e);
            }
        }
        EMLogger.logInfo("Do nothing as it is not required for Remote Connection.");
        EMLogger.logMethodExit();
    }

    /**
     * Blocks controller if blocking state is allowed.
     */
    @Override
    public boolean isBlockingAllowed() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Blocking is refused in every case.
        return false;
    }

    /**
     * displays help.
     */
    @Override
    public void showF1Help() {
        EMLogger.logMethodEntry();
        // F1 opens the same help as the Help button, tied to the dialog when one exists.
        help();
        EMLogger.logMethodExit();
        return;
    }

    /**
     * Check the focus gained data.
     *
     */
    @Override
    public void focusGained(FocusEvent e) {
        EMLogger.logMethodEntry();


        // Records the field's current text in myPrevValue so keyReleased can tell a real edit from
        // a key that left the text unchanged, then moves the validator's focus order to this field
        // and redraws from its screen state.
        FieldNameType fieldName = null;

        if (e.getSource() == myRemoteConnUI.getIPAddressTextField()) {
            fieldName = FieldNameType.IPADDRESS;
            EMLogger.logInfo("IP Address field gained focus.");
            myPrevValue=myRemoteConnUI.getIPAddressTextField().getText().trim();
        }
        else if (e.getSource() == myRemoteConnUI.getPortNoTextField()) {
            fieldName = FieldNameType.PORTNUMBER;
            EMLogger.logInfo("Port Number field gained focus.");
            myPrevValue=myRemoteConnUI.getPortNoTextField().getText().trim();
        }
        else if (e.getSource() == myRemoteConnUI.getUsernameTextField()) {
            fieldName = FieldNameType.USERNAME;
            EMLogger.logInfo("User name field gained focus.");
            myPrevValue=myRemoteConnUI.getUsernameTextField().getText().trim();
        }
        else if (e.getSource() == myRemoteConnUI.getPasswordField()) {
            fieldName = FieldNameType.PASSWORD;
            EMLogger.logInfo("Password field gained focus.");
            // The password is built from the char array getPassword returns and, unlike the text
            // fields, is not trimmed.
            myPrevValue=new String(myRemoteConnUI.getPasswordField().getPassword());
        }
        else if (e.getSource() == myRemoteConnUI.getBSCIDComboBoxField().getEditor().getEditorComponent()) {
            fieldName = FieldNameType.BSCID;
            EMLogger.logInfo("BSC ID field gained focus.");
            myPrevValue=myRemoteConnUI.getBSCIDComboBoxFieldValue();
        }
        else if(e.getSource() == myRemoteConnUI.getBCFIDComboBoxField().getEditor().getEditorComponent()){
            fieldName = FieldNameType.BCFID;
            EMLogger.logInfo("BCF ID field gained focus.");
            myPrevValue=myRemoteConnUI.getBCFIDComboBoxFieldValue();
        }
        else if (e.getSource() == myRemoteConnUI.getBTSPollTimeoutTextField()) {
            fieldName = FieldNameType.POLLTIMEOUT;
            EMLogger.logInfo("BTS Poll Timeout field gained focus.");
            myPrevValue=myRemoteConnUI.getBTSPollTimeoutTextField().getText().trim();
        } else {
            /*
             * None of the field has a focus listener other than those checked
             * above, control should not reach here.
             */
            fieldName = FieldNameType.NONE;
            EMLogger.logError("This block should not be reached as no other text"
                            + " field has focus listener.");
        }

        /*
         * Validator method should be called with correct field.
         */
        ScreenState state = null;
        try {
            // For an unknown source fieldName is NONE, which is still passed to the validator.
            myRemoteConnValidator.changeFocusOrder(fieldName);
            state = myRemoteConnValidator.getScreenState(fieldName);
            updateScreen(state);
        } catch (EMException e1) {
            EMLogger.logError("Exception raised in updating the screen", e1);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Call the validate method of Remote Connection Validator.
     *
     */
    @Override
    public void focusLost(FocusEvent e) {
        EMLogger.logMethodEntry();
        if (null == myRemoteConnUI) {
            EMLogger.logInfo("Remote Connection UI is already closed.");
            EMLogger.logMethodExit();
            return;
        }
        // Port number and poll timeout are the fields whose value is reset when left invalid. The
        // other focus-listened fields (IP, user name, password and the two ID editors) instead get
        // a synthetic key-released event with VK_UNDEFINED, which in keyReleased skips the Escape
        // and Enter handling and only revalidates the field.
        FieldNameType fieldName = null;
        if (e.getSource() == myRemoteConnUI.getPortNoTextField()) {
            fieldName = FieldNameType.PORTNUMBER;
            EMLogger.logInfo("Port Number field lost focus.");
        } else if (e.getSource() == myRemoteConnUI
                .getBTSPollTimeoutTextField()) {
            fieldName = FieldNameType.POLLTIMEOUT;
            EMLogger.logInfo("BTS Poll Timeout field lost focus.");
        } else {
            /* The field other than PortNo and Poll Timeout do not have an
             * implementation.
             */
            keyReleased(new KeyEvent(e.getComponent(), 0,0,0,KeyEvent.VK_UNDEFINED,'a'));
            EMLogger.logInfo("No implementation required for focus lost on"
                            + " fields other than Port Number or Poll Timeout.");
            EMLogger.logMethodExit();
            return;
        }

        /*
         * If FieldState is Valid, do nothing. Else let processValueMaintenance
         * update the screen and then depending upon condition maintain field
         * value.
         */
        try {
            // A VALID port or timeout is left alone; any other state, or a failure to read the
            // state, goes on to processValueMaintenance, which clears the connection name and puts
            // the model value back. Example: port text the validator rejects reverts to the model
            // port, such as 7878 after a failed config read.
            StateType state = myRemoteConnValidator.getState(fieldName);
            if (state == StateType.VALID) {
                EMLogger.logInfo("State of field is Valid.");
                EMLogger.logMethodExit();
                return;
            }
        } catch (EMException e1) {
            EMLogger.logError("Exception raised in getting state of field", e1);
        }
        processValueMaintenance(fieldName);
        EMLogger.logMethodExit();
    }

    /**
     * Check the key pressed in event.
     *
     */
    @Override
    public void keyPressed(KeyEvent e) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("KeyPressed Event Generated");
        EMLogger.logMethodExit();
    }

    /**
     * Check the key released Data.
     *
     */
    @Override
    public void keyReleased(KeyEvent e) {
        EMLogger.logMethodEntry();
        FieldNameType fieldName = null;
        String value = null;
        // Escape on any listened component cancels the dialog through the same path as the Cancel
        // button and consumes the event; no field is validated then.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            ActionEvent event = new ActionEvent(myRemoteConnUI
                    .getRemoteCancelButton(), 1, myRemoteConnUI
                    .getRemoteCancelButton().getText());
            actionPerformed(event);
            e.consume();
        } else {
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                // Enter on a focused button fires that button's action only while it is enabled,
                // so Enter cannot run a disabled Connect. Enter on a text field matches none of
                // these branches and goes straight to validation below.
                if (e.getSource() == myRemoteConnUI.getRemoteConnectButton()
                                && myRemoteConnUI.getRemoteConnectButton()
                                                .isEnabled()) {
                    ActionEvent event = new ActionEvent(e.getSource(), 1,
                                    myRemoteConnUI.getRemoteConnectButton()
                                                    .getText());
                    actionPerformed(event);
                } else if (e.getSource() == myRemoteConnUI
                                .getRemoteCancelButton()
                                && myRemoteConnUI.getRemoteCancelButton()
                                                .isEnabled()) {
                    ActionEvent event = new ActionEvent(e.getSource(), 1,
                                    myRemoteConnUI.getRemoteCancelButton()
                                                    .getText());
                    actionPerformed(event);
                } else if (e.getSource() == myRemoteConnUI
                                .getRemoteHelpButton()
                                && myRemoteConnUI.getRemoteHelpButton()
                                                .isEnabled()) {
                    ActionEvent event = new ActionEvent(e.getSource(), 1,
                                    myRemoteConnUI.getRemoteHelpButton()
                                                    .getText());
                    actionPerformed(event);
                } else if (e.getSource() == myRemoteConnUI
                                .getConnectionToolButton()
                                && myRemoteConnUI.getConnectionToolButton()
                                                .isEnabled()) {
                    ActionEvent event = new ActionEvent(e.getSource(), 1,
                                    myRemoteConnUI.getConnectionToolButton()
                                                    .getText());
                    actionPerformed(event);
                } else if (e.getSource() == myRemoteConnUI.getFetchButton()
                                && myRemoteConnUI.getFetchButton().isEnabled()) {
                    ActionEvent event = new ActionEvent(e.getSource(), 1,
                                    myRemoteConnUI.getFetchButton().getText());
                    actionPerformed(event);
                }
            }

            // Maps the source to a field and its current value: text fields are trimmed, the
            // password is not, and the combo values come from the UI's value getters. Sources not
            // listed, such as the buttons and the checkbox that also carry this key listener, end
            // without validation.
            if (e.getSource() == myRemoteConnUI.getIPAddressTextField()) {
                fieldName = FieldNameType.IPADDRESS;
                value=myRemoteConnUI.getIPAddressTextField().getText().trim();
                EMLogger.logInfo("Key Released on IP Address field.");
            } else if (e.getSource() == myRemoteConnUI.getPortNoTextField()) {
                fieldName = FieldNameType.PORTNUMBER;
                value=myRemoteConnUI.getPortNoTextField().getText().trim();
                EMLogger.logInfo("Key Released on Port Number field.");
            } else if (e.getSource() == myRemoteConnUI.getUsernameTextField()) {
                fieldName = FieldNameType.USERNAME;
                value=myRemoteConnUI.getUsernameTextField().getText().trim();
                EMLogger.logInfo("Key Released on User name field.");
            } else if (e.getSource() == myRemoteConnUI.getPasswordField()) {
                fieldName = FieldNameType.PASSWORD;
                value = new String(myRemoteConnUI.getPasswordField().getPassword()).intern();
                EMLogger.logInfo("Key Released on Password field.");
            } else if (e.getSource() == myRemoteConnUI
                    .getBSCIDComboBoxField().getEditor().getEditorComponent()) {
                fieldName = FieldNameType.BSCID;
                value=myRemoteConnUI.getBSCIDComboBoxFieldValue();
                EMLogger.logInfo("Key Released on BSC ID field.");
            } else if (e.getSource() == myRemoteConnUI
                    .getBCFIDComboBoxField().getEditor().getEditorComponent()) {
                fieldName = FieldNameType.BCFID;
                value=myRemoteConnUI.getBCFIDComboBoxFieldValue();
                EMLogger.logInfo("Key Released on BCF ID field.");
            } else if (e.getSource() == myRemoteConnUI.getBTSPollTimeoutTextField()) {
                fieldName = FieldNameType.POLLTIMEOUT;
                value=myRemoteConnUI.getBTSPollTimeoutTextField().getText().trim();
                EMLogger.logInfo("Key Released on BTS Poll Timeout field.");
            } else if (e.getSource() == myRemoteConnUI.getConnectionNameTextField()) {
                // Typing in the connection name only toggles the Fetch button; the name is not
                // validated and does not clear itself.
                handleFetchButtonState();
                EMLogger.logInfo("Key Released on Connection Name field.");
                EMLogger.logMethodExit();
                return;
            } else {
                /*
                 * None of the field other than the above has a key listener.
                 */
                EMLogger.logError("This block should not be reached as no other text"
                                + " field has keylistener.");
                EMLogger.logMethodExit();
                return;
            }
            // A changed value invalidates what was fetched for the old details:
            // removeConnectionName clears the connection name, resets the bus ID to -1 and
            // disables Fetch. Example: port "7878" edited to "7879" clears the name, while an
            // arrow key leaves the text equal to myPrevValue and keeps it.
            if(!value.equals(myPrevValue)){
                removeConnectionName();
                myPrevValue=value;
            }
            // Validation runs on every release, whether the value changed or not.
            validateField(fieldName, value);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Check the key typed in event.
     *
     */
    @Override
    public void keyTyped(KeyEvent e) {
        EMLogger.logMethodEntry();
        // Key-typed events carry VK_UNDEFINED as their key code, so only the validation part of
        // keyReleased runs; each typed key is validated once on typing and again on release.
        keyReleased(e);
        EMLogger.logMethodExit();

    }

    /**
     * handles Window Closing event
     */
    @Override
    public void windowClosing(WindowEvent e) {
        EMLogger.logMethodEntry();
// invoking cancel method for performing actions on close button click.
        cancel();
        EMLogger.logMethodExit();
    }

    /**
     * cancels remote connection.
     */
    public synchronized void cancel() {
        EMLogger.logMethodEntry();
         // Reached from Cancel, Escape, window closing, a successful connect and
         // disposeController. The dialog's children are removed and it is hidden, but
         // myRemoteConnUI is kept, so the model getters and help still work afterwards.
         if ( (null != myRemoteConnUI) && (null != myRemoteConnUI.getRemoteConnectionDialog())) {
             myRemoteConnUI.getRemoteConnectionDialog();

            /*
             * Remove all the childs from RemoteConnectionUI to avoid memory
             * leakage
             */
            myRemoteConnUI.getRemoteConnectionDialog().removeAll();

            //Set the connectDialog invisible
             myRemoteConnUI.setRemoteConnectDialogVisible(false);
        }
         // Cleared even when no dialog exists, so the next launchUI builds a fresh UI.
         visibleFlag=false;
        EMLogger.logMethodExit();
    }

    /**
     * Parse the string returned from GCS Database via CmdHandler and display it
     *
     * @param targetString
     *            : String returned from GCS
     *
     * @param displayName
     *            : Display name selected by user and entered in connection name
     *            field
     */
    private void parseAndDisplayString(String targetString, String displayName) {
        EMLogger.logMethodEntry();
        GCSStringParser parser = myBuilder.getGcsStringParserInstance();
        String[] retStr = null;
        try {
            // parseString turns the target string into the INDEX_ array; on a parse failure the UI
            // is cleared and an error shown on the event thread, and nothing from the string is
            // applied.
            retStr = parser.parseString(targetString, displayName, "");
            EMLogger.logError("Returned connection string is " + retStr);
        } catch (EMException e1) {
            EMLogger.logError("Exception raised in parsing string", e1);

            /*
             * Launch a popup indicating that invalid string has been returned
             */
            final Runnable r = new Runnable() {
                @Override
                public void run() {
                    try {
                        clearUI();
                        myBuilder.getErrorDialog(
                                        myBuilder
                                                        .getMessage(ResourceBundleType.REMOTECONN_NCT_ERROR),
                                        myBuilder
                                                        .getMessage(ResourceBundleType.GCS_RETURNED_INVALID_STR),
                                        myBuilder
                                                        .getMessage(ResourceBundleType.REMOTECONN_NCT_ERROR),
                                        myRemoteConnUI
                                                        .getRemoteConnectionDialog());
                    } catch (EMException e) {
                        EMLogger.logError(
                                        "Exception raised in displaying popup",
                                        e);
                    }
                }
            };
            myBuilder.invokeLater(r);
            return;
        }

        /*
         * Parse the retStr array and display it on the UI as per the indices
         * INDEX_<Fieldname>
         */
        /*
         * Setting and maintaining order of focus which will be utilized in
         * traversing through the fields on the UI.
         */
        myRemoteConnValidator.reinstantiateFocusOrder();
        // Each value is written to its field and validated at once, so colours and the Connect
        // button follow each step; unlike the saved-list path no synthetic key events are used, so
        // the connection name is not cleared.
        myRemoteConnUI.getIPAddressTextField().setText(retStr[INDEX_IPADDRESS]);
        validateField(FieldNameType.IPADDRESS, retStr[INDEX_IPADDRESS]);

        /*
         * The port No read from GCS database should not be bogus value and
         * hence the check is made and if it is valid, then alone it will be
         * stored in model.
         */
        try {
            // The model port is replaced only by a parsable, in-range value; the field shows the
            // raw text either way, so the model keeps its previous port for
            // processValueMaintenance to restore if the shown one is rejected.
            int portNoInt = Integer.parseInt(retStr[INDEX_PORTNO]);
            if (myBuilder.checkRange(portNoInt,
                            RangeType.REMOTE_PORT_NO_RANGE)) {
                EMLogger.logInfo("Port No read from GCS is valid");
                myRemoteConnModel.setNetActPortNo(portNoInt);
            } else {
                EMLogger.logInfo("Port No read from GCS is invalid");
            }
        } catch (NumberFormatException e) {
            EMLogger.logError("Exception raised in validating port no", e);
        } catch (EMException e) {
            EMLogger.logError("Exception raised in validating port no", e);
        }
        myRemoteConnUI.getPortNoTextField().setText(retStr[INDEX_PORTNO]);
        validateField(FieldNameType.PORTNUMBER, retStr[INDEX_PORTNO]);
        myRemoteConnUI.getUsernameTextField().setText(retStr[INDEX_USERNAME]);
        validateField(FieldNameType.USERNAME, retStr[INDEX_USERNAME]);
        myRemoteConnUI.getPasswordField().setText(retStr[INDEX_PASSWORD]);
        EMLogger.logError("Returned password string is set");
        validateField(FieldNameType.PASSWORD, retStr[INDEX_PASSWORD]);
        JTextComponent textArea = (JTextComponent) myRemoteConnUI
        .getBSCIDComboBoxField().getEditor().getEditorComponent();
        textArea.setText(retStr[INDEX_BSCID]);
        validateField(FieldNameType.BSCID, retStr[INDEX_BSCID]);
        try {
            // The bus ID has no field; it is kept in myBusID, 0 when unusable, and copied into the
            // model by fillModel on the next Connect unless a later edit resets it to -1 first.
            myBusID = Integer.parseInt(retStr[INDEX_BUSID]);
            if (myBuilder.checkRange(myBusID, RangeType.REMOTE_BUSID_RANGE)) {
                EMLogger.logInfo("BSC Bus ID read from GCS Database is valid");
            } else {
                EMLogger.logInfo("BSC Bus ID read from GCS Database is invalid");
                myBusID = 0;
            }
        } catch (NumberFormatException nfe) {
            EMLogger.logError("Exception Raised in validating BSC Bus ID from"
                            + " GCS Database", nfe);
            myBusID = 0;
        } catch (EMException e) {
            EMLogger.logError("Exception Raised in reading or validating BSC"
                            + " Bus ID from GCS Database", e);
            myBusID = 0;
        }
        textArea = (JTextComponent) myRemoteConnUI
        .getBCFIDComboBoxField().getEditor().getEditorComponent();
        textArea.setText(retStr[INDEX_BCFID]);
        validateField(FieldNameType.BCFID, retStr[INDEX_BCFID]);
        // The connection name field is not changed here, so Fetch stays enabled when it held a
        // name.
        handleFetchButtonState();
        parser = null; /* null the local reference */
        EMLogger.logMethodExit();
    }

    /**
     * Clear the Remote Connection UI
     */
    private void clearUI() {
        EMLogger.logMethodEntry();
        // Runs from the error Runnables after a bad or empty target string; every connection field
        // is emptied and revalidated, while the poll timeout and connection name are not touched.
        final String emptyStr = "";
        myRemoteConnUI.getIPAddressTextField().setText(emptyStr);
        validateField(FieldNameType.IPADDRESS, emptyStr);
        myRemoteConnUI.getPortNoTextField().setText(emptyStr);
        validateField(FieldNameType.PORTNUMBER, emptyStr);
        myRemoteConnUI.getUsernameTextField().setText(emptyStr);
        validateField(FieldNameType.USERNAME, emptyStr);
        myRemoteConnUI.getPasswordField().setText(emptyStr);
        validateField(FieldNameType.PASSWORD, emptyStr);
        // The combos are cleared through setSelectedItem rather than by setting their editor text.
        myRemoteConnUI.getBSCIDComboBoxField().setSelectedItem(emptyStr);
        validateField(FieldNameType.BSCID, emptyStr);
        myRemoteConnUI.getBCFIDComboBoxField().setSelectedItem(emptyStr);
        validateField(FieldNameType.BCFID, emptyStr);
        EMLogger.logMethodExit();
    }


    /**
     * Remove the BusID and connection name when any of the mandatory input is
     * modified for the connection.
     */
    public void removeConnectionName() {
        EMLogger.logMethodEntry();
        myBusID = -1; // BusID to -1 as it is corresponding to invalid value
        // Clearing the name disables Fetch directly, since no key event on the name field runs
        // handleFetchButtonState here.
        myRemoteConnUI.getConnectionNameTextField().setText("");
        myRemoteConnUI.getFetchButton().setEnabled(false);
        EMLogger.logMethodExit();
    }

    /**
     * sets error in case of validation failure
     *
     * @param fieldName : field name
     * @param value : value
     *
     */
    private void validateField(FieldNameType fieldName, String value) {
        EMLogger.logMethodEntry();
        /* Call the validate method of RemoteConnectionValidator */
        try {
            // validate returns whether the field's state changed. Field colours are refreshed on
            // every call, but the Connect button and error icon only when the state changed. A
            // validator exception is logged and leaves the screen as it was.
            boolean stateChange = myRemoteConnValidator.validate(fieldName,
                            value);

            /*
             * Get the corresponding ScreenState object and update the screen
             * accordingly
             */
            final ScreenState state = myRemoteConnValidator
            .getScreenState(fieldName);
            updateFieldState(state.getFieldname(), state.getStateOfField());
            if (stateChange) {
                EMLogger.logInfo("State of fieldname "
                                + fieldName.getFieldNameID()
                                + " has changed");
                updateScreen(state);
                EMLogger.logMethodExit();
                return;
            }
        } catch (EMException e) {
            EMLogger.logError("Exception raised in validating field", e);
        }
        EMLogger.logInfo("State of fieldname " + fieldName.getFieldNameID()
                        + "has not changed");
        EMLogger.logMethodExit();
    }

    /**
     * update the screen
     *
     * @param state :screen state
     */
    private void updateScreen(ScreenState state) {

        EMLogger.logMethodEntry();
        // Applies one ScreenState: the field's colours, the overall Connect state and the field
        // the error icon should point to.
        updateFieldState(state.getFieldname(), state.getStateOfField());
        updateConnectButtonState(state.getConnectState());
        updateErrorIcon(state.getInvalidField());
        EMLogger.logInfo("Successfully updated the state of field, connect"
                        + " button state and error message.");
        EMLogger.logMethodExit();

    }

    /**
     * set the field name of state
     *
     * @param fieldName :field name
     * @param stateOfField :state or field
     */
    private void updateFieldState(final FieldNameType fieldName,
                    final StateType stateOfField) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Field passed is " + fieldName.getFieldNameID()
                        + " and state of field passed is "
                        + stateOfField.getFieldStateID());
        Color bg;
        Color fg;

        /*
         * Retrieve the Background color corresponding to the state
         */
        bg = getBackgroundColor(stateOfField);
        // INVALID gives the error background with white text; every other state gives white with
        // black text. For the two combos only the editor component is recoloured.
        fg = getForegroundColor(stateOfField);

        /* Update the corresponding field */
        if (fieldName == FieldNameType.IPADDRESS) {
            myRemoteConnUI.getIPAddressTextField().setBackground(bg);
            myRemoteConnUI.getIPAddressTextField().setForeground(fg);
            EMLogger.logInfo("Updated background and foreground color for"
                            + " IP Address field.");
        } else if (fieldName == FieldNameType.PORTNUMBER) {
            myRemoteConnUI.getPortNoTextField().setBackground(bg);
            myRemoteConnUI.getPortNoTextField().setForeground(fg);
            EMLogger.logInfo("Updated background and foreground color for"
                            + " Port Number field.");
        } else if (fieldName == FieldNameType.USERNAME) {
            myRemoteConnUI.getUsernameTextField().setBackground(bg);
            myRemoteConnUI.getUsernameTextField().setForeground(fg);
            EMLogger.logInfo("Updated background and foreground color for"
                            + " User name field.");
        } else if (fieldName == FieldNameType.PASSWORD) {
            myRemoteConnUI.getPasswordField().setBackground(bg);
            myRemoteConnUI.getPasswordField().setForeground(fg);
            EMLogger.logInfo("Updated background and foreground color for"
                            + " Password field.");
        } else if (fieldName == FieldNameType.BSCID) {
            myRemoteConnUI.getBSCIDComboBoxField().getEditor().getEditorComponent().setBackground(bg);
            myRemoteConnUI.getBSCIDComboBoxField().getEditor().getEditorComponent().setForeground(fg);
            EMLogger.logInfo("Updated background and foreground color for"
                            + " BSC ID field.");
        } else if (fieldName == FieldNameType.BCFID) {
            myRemoteConnUI.getBCFIDComboBoxField().getEditor().getEditorComponent().setBackground(bg);
            myRemoteConnUI.getBCFIDComboBoxField().getEditor().getEditorComponent().setForeground(fg);
            EMLogger.logInfo("Updated background and foreground color for"
                            + " BCF ID field.");
        } else if (fieldName == FieldNameType.POLLTIMEOUT) {
            myRemoteConnUI.getBTSPollTimeoutTextField().setBackground(bg);
            myRemoteConnUI.getBTSPollTimeoutTextField().setForeground(fg);
            EMLogger.logInfo("Updated background and foreground color for"
                            + " PollTimeout field.");
        } else
            /* fields other than those listed above should not be reached. */
            EMLogger.logInfo("Field passed does not exist.");
        EMLogger.logMethodExit();
    }

    /**
     * retrieves the background color from the state type.
     *
     * @param stateOfField :state of field
     * @return : background color
     */
    private Color getBackgroundColor(StateType stateOfField) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("State of field passed is "
                        + stateOfField.getFieldStateID());
        // Only INVALID differs; any other StateType value is painted white.
        if (stateOfField == StateType.INVALID) {
            EMLogger.logInfo("The text field will have red background.");
            EMLogger.logMethodExit();
            return EpsilonTheme.getErrorField();

        }
        EMLogger.logInfo("The text field will have white background.");
        EMLogger.logMethodExit();
        return EpsilonTheme.getWhite();

    }

    /**
     * retrieves foreground color
     *
     * @param stateOfField :state of field
     * @return : foreground color
     */
    private Color getForegroundColor(StateType stateOfField) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("State of field passed is "
                        + stateOfField.getFieldStateID());
        if (stateOfField == StateType.INVALID) {
            EMLogger.logInfo("The text field will have white foreground.");
            EMLogger.logMethodExit();
            return EpsilonTheme.getWhite();

        }
        EMLogger.logInfo("The text field will have black foreground.");
        EMLogger.logMethodExit();
        return EpsilonTheme.getBlack();
    }

    /**
     * enables or disable the remote connect button on EEM UI
     *
     * @param connectState : connect state enum
     */
    private void updateConnectButtonState(ConnectStateType connectState) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("State of connect button passed is "
                        + connectState.getConnectStateID());
        // Any state other than ENABLED disables the button.
        if (connectState == ConnectStateType.ENABLED) {
            myRemoteConnUI.getRemoteConnectButton().setEnabled(true);
            EMLogger.logInfo("Connect button is enabled");
        } else{
            myRemoteConnUI.getRemoteConnectButton().setEnabled(false);
            EMLogger.logInfo("Connect button is disabled");
        }
        EMLogger.logMethodExit();
    }

    /**
     * updates the error icon for all the fields.
     *
     * @param invalidField : field name
     *
     */
    private void updateErrorIcon(final FieldNameType invalidField) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Field passed is " + invalidField.getFieldNameID());

        /*
         * If the state of myInvalidField and invalidField corresponds to
         * different field, then perform the visibility of error message and
         * status. Also change the member variable myInvalidField.
         */
        if (myInvalidField == invalidField) {
            EMLogger.logInfo("No need to update the error icon and error"
                            + " message because error corresponds to same"
                            + " field.");
            EMLogger.logMethodExit();
            return;
        }
        // When the invalid field changes, the icon moves: the old field's icon is hidden, the new
        // one's shown and its message displayed; the same field twice returns early above.
        // myInvalidField is updated even when these UI calls throw, so the next comparison starts
        // from the new field.
        try {
            myRemoteConnUI.updateErrorIcon(myInvalidField, false);
            myRemoteConnUI.updateErrorIcon(invalidField, true);
            myRemoteConnUI.updateErrorMsg(invalidField);
            EMLogger.logInfo("Updated Error message and Error Icon at UI");
        } catch (EMException e) {
            EMLogger.logError("Exception raised in updating error icons at UI",
                            e);
        }
        myInvalidField = invalidField;
        EMLogger.logMethodExit();
    }

    /**
     * reads the remote connection parameters from configuration file
     */
    private void readDisplayParams() {
        EMLogger.logMethodEntry();
        // Each read helper loads one config value, writes it into its field, validates it and
        // returns the value for the model; unusable values come back as fallbacks (port 7878,
        // timeout 15, delay 1000, IDs -1, bus 0, text ""), while the field may still show the raw
        // text.
        myRemoteConnModel.setNetActPortNo(readPortNo());
        myRemoteConnModel.setBTSPollTimeout(new TimeData(0, 0, readBTSPollTimeout(), 0));
        // The polling frequency is stored as the fourth TimeData argument; validateTimeOutVal
        // compares the poll timeout against it through getTimeInMilliSec.
        myRemoteConnModel.setInterPollDelay(new TimeData(0, 0, 0, readPollingFrequency()));
        myRemoteConnModel.setBSCUsername(readUserName());
        // The BSC and BCF IDs read here land in the model; launchUI reads them again later to
        // reset the combo editors.
        myRemoteConnModel.setBSCID(readBSCID());
        myRemoteConnModel.setBCFID(readBCFID());
        myRemoteConnModel.setBSCBusNumber(readBSCBusNumber());
        myRemoteConnModel.setNetActIPAddress(readIPAddress());
        myRemoteConnModel.setConnectionName(readConnectionName());
        EMLogger.logMethodExit();
    }

    /**
     * reads NetAct IP address.
     *
     * @return :IP adress
     */
    private String readIPAddress() {
        EMLogger.logMethodEntry();
        String ipAdrStr = "";
        try {
            ipAdrStr = ((myBuilder
                            .getConfigValue(ConfigUtilType.REMOTE_NETACT_IP_ADDRESS)))
                            .trim();
            EMLogger.logInfo("IP Address value read from config file is ::"
                            + ipAdrStr);
        } catch (EMException e) {
            EMLogger.logError("Exception Raised in reading IP Address from"
                            + " config file", e);
            ipAdrStr = "";
        }
        // A missing or unreadable config key shows an empty IP field, which validation then
        // judges.
        myRemoteConnUI.getIPAddressTextField().setText(ipAdrStr);
        validateField(FieldNameType.IPADDRESS, ipAdrStr);
        EMLogger.logMethodExit();
        return ipAdrStr;
    }

    /**
     * reads port no. from remote connection configuration file
     *
     * @return :port no.
     */
    private int readPortNo() {
        EMLogger.logMethodEntry();
        int portNoInt;
        String portNoStr = "";
        try {
            portNoStr = ((myBuilder
                            .getConfigValue(ConfigUtilType.REMOTE_NETACT_PORT_NO)))
                            .trim();
            EMLogger.logInfo("Port No value read from config file is ::"
                            + portNoStr);
            portNoInt = validatePortNo(portNoStr);
        } catch (EMException e) {
            EMLogger.logError("Exception Raised in reading or validating Port No"
                            + " from config file", e);
            portNoInt = 7878;
        }
        // The field shows the raw config text while the model gets the checked value. Example:
        // config "abc" is shown as "abc" for validation to flag, but 7878 is returned.
        myRemoteConnUI.getPortNoTextField().setText(portNoStr);
        validateField(FieldNameType.PORTNUMBER, portNoStr);
        EMLogger.logMethodExit();
        return portNoInt;
    }

    /**
     * reads user name from configuration file
     *
     * @return username string
     */
    private String readUserName() {
        EMLogger.logMethodEntry();
        String userNameStr = "";
        try {
            userNameStr = ((myBuilder
                    .getConfigValue(ConfigUtilType.REMOTE_CONN_USER_NAME)))
                    .trim();
            EMLogger.logInfo("User name value read from config file is ::"
                            + userNameStr);
        } catch (EMException e) {
            EMLogger.logError("Exception Raised in reading UserName from config"
                            + " file", e);
            userNameStr = "";
        }
        myRemoteConnUI.getUsernameTextField().setText(userNameStr);
        validateField(FieldNameType.USERNAME, userNameStr);
        EMLogger.logMethodExit();
        return userNameStr;
    }

    /**
     * Reads the BSC id from configuration file
     *
     * @return BSC ID
     */
    private int readBSCID() {
        EMLogger.logMethodEntry();
        int bscId;
        String bscIdStr = "";
        try {
            bscIdStr = ((myBuilder
                            .getConfigValue(ConfigUtilType.REMOTE_BSC_ID)))
                            .trim();
            EMLogger.logInfo("BSC id value read from config file is ::"
                            + bscIdStr);
            bscId = validateBscId(bscIdStr);

        } catch (EMException e) {
            EMLogger.logError("Exception Raised in reading or validating BSC id"
                           + " from config file", e);
            bscId = -1;
        }
        JTextComponent textArea = (JTextComponent) myRemoteConnUI
        .getBSCIDComboBoxField().getEditor().getEditorComponent();
        // Both the editor text and the combo selection are set to the raw text, and -1 is returned
        // for an unusable value, which getBSCID then reports until a Connect refills the model.
        textArea.setText(bscIdStr);
        myRemoteConnUI.getBSCIDComboBoxField().setSelectedItem(bscIdStr);
        validateField(FieldNameType.BSCID, bscIdStr);
        EMLogger.logMethodExit();
        return bscId;
    }

    /**
     * Reads the BCF id from configuration file
     *
     * @return BCF ID
     */
    private int readBCFID() {
        EMLogger.logMethodEntry();
        int bcfId;
        String bcfIdStr = "";
        try {
            bcfIdStr = ((myBuilder
                            .getConfigValue(ConfigUtilType.REMOTE_BCF_ID)))
                            .trim();
            EMLogger.logInfo("BCF id value read from config file is ::"
                            + bcfIdStr);
            bcfId = validateBcfId(bcfIdStr);
        } catch (EMException e) {
            EMLogger.logError("Exception Raised in reading or validating BCF id"
                            + " from config file", e);
            bcfId = -1;
        }
        JTextComponent textArea = (JTextComponent) myRemoteConnUI
                        .getBCFIDComboBoxField().getEditor().getEditorComponent();
        textArea.setText(bcfIdStr);
        myRemoteConnUI.getBCFIDComboBoxField().setSelectedItem(bcfIdStr);
        validateField(FieldNameType.BCFID, bcfIdStr);
        EMLogger.logMethodExit();
        return bcfId;
    }

    /**
     * Reads the Poll Timeout value from configuration file
     *
     * @return timeout value
     */
    private int readBTSPollTimeout() {
        EMLogger.logMethodEntry();
        int timeoutValueInt;
        String timeoutValueStr = "";
        try {
            timeoutValueStr = ((myBuilder
                            .getConfigValue(ConfigUtilType.REMOTE_POLL_TIMEOUT)))
                            .trim();
            EMLogger.logInfo("Timeout value read from config file is ::"
                            + timeoutValueStr);
            timeoutValueInt = validateTimeOutVal(timeoutValueStr);

        } catch (EMException e) {
            EMLogger.logError("Exception Raised in reading or validating poll"
                            + " timeout from config file", e);
            timeoutValueInt = 15;
        }
//  Hide the values for timeout in Customer version.
        if(EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION) {
            // RND users see the config text as is; other versions see the checked value, so a bad
            // config entry such as "x" appears as 15.
            myRemoteConnUI.getBTSPollTimeoutTextField().setText(timeoutValueStr);
            validateField(FieldNameType.POLLTIMEOUT, timeoutValueStr);
        }
        else {
            myRemoteConnUI.getBTSPollTimeoutTextField().setText(Integer.toString(timeoutValueInt));
            validateField(FieldNameType.POLLTIMEOUT, Integer.toString(timeoutValueInt));
        }
        EMLogger.logMethodExit();
        return timeoutValueInt;
    }

    /**
     * Reads the value of connection name. It is alias of NetAct Connection
     * Profile Name.
     *
     * @return Display Name
     */
    private String readConnectionName() {
        EMLogger.logMethodEntry();
        String connectionNameStr = "";
        try {
            connectionNameStr = myBuilder
                            .getConfigValue(ConfigUtilType.REMOTE_CONN_SOBRIQUET)
                            .trim();
            EMLogger.logInfo("Sobriquet value read from config file is ::"
                            + connectionNameStr);
        } catch (EMException e) {
            EMLogger.logError("Exception Raised in reading or validating"
                            + " Sobriquet from config file", e);
            connectionNameStr = "";
        }
        // The connection name is shown without validation; handleFetchButtonState later enables
        // Fetch from it.
        myRemoteConnUI.getConnectionNameTextField().setText(connectionNameStr);
        EMLogger.logMethodExit();
        return connectionNameStr;
    }

    /**
     * Reads the Polling Frequency from configuration file
     *
     * @return polling frequency
     */
    private int readPollingFrequency() {
        EMLogger.logMethodEntry();
        int pollFrequencyInt;
        String pollFrequencyStr = "";
        try {
            pollFrequencyStr = myBuilder
                            .getConfigValue(ConfigUtilType.REMOTE_POLLING_FREQUENCY)
                            .trim();
            EMLogger.logInfo("Polling Frequency value read from config file"
                            + " is ::" + pollFrequencyStr);
            // Only range-checked, never shown in a field; unparsable, out-of-range or unreadable
            // values give 1000.
            pollFrequencyInt = Integer.parseInt(pollFrequencyStr);
            if (!myBuilder.checkRange(pollFrequencyInt,
                            RangeType.REMOTE_POLL_FREQUENCY_RANGE)) {
                EMLogger.logError("Polling Frequency read from Config File is invalid");
                pollFrequencyInt = 1000;
            }
        } catch (NumberFormatException nfe) {
            EMLogger.logError("Exception Raised in validating Polling Frequency"
                            + " from config file", nfe);
            pollFrequencyInt = 1000;
        } catch (EMException e) {
            EMLogger.logError("Exception Raised in reading or validating Polling"
                            + " Frequency from config file", e);
            pollFrequencyInt = 1000;
        }
        EMLogger.logMethodExit();
        return pollFrequencyInt;
    }

    /**
     * Returns Bus ID read from configuration file. It is used by Remote
     * Connection controller
     *
     * @return Bus ID
     */
    private int readBSCBusNumber() {
        EMLogger.logMethodEntry();
        int busIDInt;
        String busIDStr = "";
        try {
            busIDStr = myBuilder
                            .getConfigValue(ConfigUtilType.REMOTE_BSC_BUS_ID)
                            .trim();
            EMLogger.logInfo("BSC Bus ID value read from config file is ::"
                            + busIDStr);
            // Same pattern with REMOTE_BUSID_RANGE and fallback 0; the result becomes the model
            // bus number unless a fetch supplies myBusID.
            busIDInt = Integer.parseInt(busIDStr);
            if (!myBuilder
                            .checkRange(busIDInt, RangeType.REMOTE_BUSID_RANGE)) {
                EMLogger.logError("BSC Bus ID read from Config File is invalid");
                busIDInt = 0;
            }
        } catch (NumberFormatException nfe) {
            EMLogger.logError("Exception Raised in validating BSC Bus ID from"
                            + " config file", nfe);
            busIDInt = 0;
        } catch (EMException e) {
            EMLogger.logError("Exception Raised in reading or validating BSC Bus"
                            + " ID from config file", e);
            busIDInt = 0;
        }
        EMLogger.logMethodExit();
        return busIDInt;
    }

    /**
     * Fills the model from UI
     */
    private void fillModel() {
        EMLogger.logMethodEntry();
        String value;
        // Copies the dialog text into the model without the validate helpers saveData uses. Port,
        // BSC ID, BCF ID and poll timeout must be decimal integers here; Integer.parseInt throws
        // NumberFormatException otherwise, and actionPerformed does not catch it.
        value = myRemoteConnUI.getIPAddressTextField().getText().trim();
        myRemoteConnModel.setNetActIPAddress(value);
        value = myRemoteConnUI.getPortNoTextField().getText().trim();
        myRemoteConnModel.setNetActPortNo(Integer.parseInt(value));
        value = myRemoteConnUI.getUsernameTextField().getText().trim();
        myRemoteConnModel.setBSCUsername(value);
        value = new String(myRemoteConnUI.getPasswordField().getPassword()).intern();
        myRemoteConnModel.setBSCPassword(value);
        if (EMVersion.getMyLevel() == EMVersionConstants.CUSTOMER_VERSION) {
            value = new String(myRemoteConnUI.getBTSPasswordFldValue()).intern();
            myRemoteConnModel.setBTSPassword(value);
        }
        value = myRemoteConnUI.getBSCIDComboBoxFieldValue();
        myRemoteConnModel.setBSCID(Integer.parseInt(value));
        // myBusID differs from -1 only when a fetch or the connection tool set it and no field has
        // changed since; only then does it replace the bus number read from the config file.
        if (myBusID != -1) {
            EMLogger.logInfo("Bus ID value to be used as obtained from GCS Database");
            myRemoteConnModel.setBSCBusNumber(myBusID);
        } else {
            EMLogger.logInfo("Bus ID value already filled in model");
        }
        value = myRemoteConnUI.getBCFIDComboBoxFieldValue();
        myRemoteConnModel.setBCFID(Integer.parseInt(value));
        value = myRemoteConnUI.getBTSPollTimeoutTextField().getText().trim();
        myRemoteConnModel.setBTSPollTimeout(new TimeData(0, 0, Integer
                .parseInt(value), 0));
        EMLogger.logMethodExit();
    }

    /**
     * Calls help.
     */
    private void help() {
        EMLogger.logMethodEntry();
        try {
            // With a dialog the help opens on the remote connection page, tied to that dialog;
            // without one the menu help is shown.
            if (null != myRemoteConnUI) {
                myBuilder.showHelp(myRemoteConnUI.getRemoteConnectionDialog());
            } else {
                /* EEM Menu */
                myBuilder.showHelp(null);
            }
        } catch (EMException ex) {
            EMLogger.logError("help::Exception in help", ex);
        }

        EMLogger.logMethodExit();
        return;
    }

    /**
     * Enable the Fetch button if the Connection Name field is non empty. It is
     * disabled otherwise.
     */
    private void handleFetchButtonState() {
        EMLogger.logMethodEntry();
        String value;
        value = myRemoteConnUI.getConnectionNameTextField().getText();
        // Whitespace-only names count as empty. Example: "  " disables Fetch, "site1" enables it.
        if (value.trim().equals("")) {
            EMLogger.logInfo("Fetch button is disabled because value in"
                            +" Connection Name text field is empty or contains"
                            + " only blank characters.");
            myRemoteConnUI.getFetchButton().setEnabled(false);
        } else {
            EMLogger.logInfo("Fetch button is enabled because value exist in"
                            + " Connection Name text field.");
            myRemoteConnUI.getFetchButton().setEnabled(true);
        }
        EMLogger.logMethodExit();
        return;
    }

    /**
     *maintain the correct parameters after field is left.
     *
     */
    private void processValueMaintenance(FieldNameType fieldName) {
        EMLogger.logMethodEntry();
        int intValue = 0;
        String value = "";
        EMLogger.logInfo("Field Name passed is : " + fieldName.getFieldNameID());
        removeConnectionName();
        // The connection name and bus ID are cleared first, then the port or poll timeout text is
        // replaced with the model value and revalidated, which also resets the field colour. The
        // model values are those from readDisplayParams, the last Connect or a valid fetched port.
        if (fieldName == FieldNameType.PORTNUMBER) {
            /*
             * PortNo should be reset to the original value.
             */
            intValue = myRemoteConnModel.getNetActPortNo();
            value = Integer.toString(intValue);
            myRemoteConnUI.getPortNoTextField().setText(value);
            validateField(FieldNameType.PORTNUMBER, value);
            EMLogger.logInfo("Value maintained for Port Number.");
        } else if (fieldName == FieldNameType.POLLTIMEOUT) {
            /*
             * PollTimeOut should be reset to the original value.
             */
            intValue = (int)myRemoteConnModel.getBTSPollTimeout().getTimeInSec();
            value = Integer.toString(intValue);
            myRemoteConnUI.getBTSPollTimeoutTextField().setText(value);
            validateField(FieldNameType.POLLTIMEOUT, value);
            EMLogger.logInfo("Value maintained for BTS Poll Timeout.");
        } else {
            EMLogger.logError("The block should not be reached as value is not"
                            + " maintained for any other field other than port"
                            + " number and poll timeout.");
        }
        EMLogger.logMethodExit();
        return;
    }

    /**
     * launches the nokia connection tool
     */
    private void launchConnectionTool() {
        EMLogger.logMethodEntry();
        try {
            // Runs on the thread started in actionPerformed; element 0 of the result is the target
            // string and element 1 the display name, both handed to parseAndDisplayString on the
            // event thread.
            final String[] name = myGCSAppAccessor.launchConnectionTool();

            // A blank target string queues a UI clear and an error dialog on the event thread.
            if(name[0].trim().equals("")){
                EMLogger.logError("Target String returned by GCS is empty");
                final Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            clearUI();
                            myBuilder
                                            .getErrorDialog(
                                                            myBuilder
                                                                            .getMessage(ResourceBundleType.REMOTECONN_NCT_ERROR),
                                                            myBuilder
                                                                            .getMessage(ResourceBundleType.GCS_RETURNED_EMPTY_STR),
                                                            myBuilder
                                                                            .getMessage(ResourceBundleType.REMOTECONN_NCT_ERROR),
                                                            myRemoteConnUI
                                                                            .getRemoteConnectionDialog());
                        } catch (EMException e) {
                            EMLogger
                                            .logError(
                                                            "Exception raised in displaying popup",
                                                            e);
                        }
                    }
                };
                myBuilder.invokeLater(r);
            }
            EMLogger.logInfo("String successfully obtained frmo Nokia"
                            + " Connection Tool");
            // The parse is queued with invokeLater as well, as it writes Swing fields and this
            // code runs on a worker thread.
            myBuilder.invokeLater(new Runnable() {
                @Override
                public void run() {
                    parseAndDisplayString(name[0], name[1]);
                }
            });
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            // The error code decides the reaction: missing GCS shows an error dialog, a cancelled
            // tool is only logged, any other code is logged as unknown.
            if (e.getCode() == EMErrorCodes.GCS_NOT_INSTALLED) {
                EMLogger.logError("GCS not installed. Please reinstall the GCS software");
                final Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            myBuilder.getErrorDialog(
                                            myBuilder
                                                            .getMessage(ResourceBundleType.REMOTECONN_GCS_ERROR),
                                            myBuilder
                                                            .getMessage(ResourceBundleType.GCS_NOT_INSTALLED),
                                            myBuilder
                                                            .getMessage(ResourceBundleType.REMOTECONN_ERROR),
                                            myRemoteConnUI
                                                            .getRemoteConnectionDialog());
                        } catch (EMException e) {
                            EMLogger
                                            .logError(
                                                            "Exception raised in displaying popup",
                                                            e);
                        }
                    }
                };
                myBuilder.invokeLater(r);
            } else if (e.getCode() == EMErrorCodes.CANCELLED_CONNECTION_TOOL) {
                EMLogger.logInfo("Nokia Connection Tool exited without selecting"
                                + " target string.");
            } else {
                EMLogger.logError("Unknown exception raised");
            }
        }
        EMLogger.logMethodExit();
        return;
    }

    /**
     * Fetches the target string for the entered connection name from GCS
     * Database and displays it.
     */
    private void fetchTargetString() {
        EMLogger.logMethodEntry();
        try {
            // Uses the untrimmed connection name as the display name for the lookup; the Fetch
            // button is enabled only when the trimmed name is non-empty.
            String displayName = myRemoteConnUI.getConnectionNameTextField().getText();
            String targetString = myGCSAppAccessor.getTargetString(displayName);
            EMLogger.logInfo("String successfully obtained from GCS Database.");
            // Runs on the calling event thread, so the parsed values are in place before this
            // action returns.
            parseAndDisplayString(targetString, displayName);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            // A null-parameter error is only logged; missing GCS and an unknown connection name
            // each show an error dialog queued on the event thread.
            if (e.getCode() == EMErrorCodes.NULL_PARAM_ERROR_CODE) {
                EMLogger.logError("Null Parameter Passed");
            } else if (e.getCode() == EMErrorCodes.GCS_NOT_INSTALLED) {
                EMLogger.logError("GCS not installed. Please reinstall the GCS software");
                final Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            myBuilder.getErrorDialog(
                                            myBuilder
                                                            .getMessage(ResourceBundleType.REMOTECONN_GCS_ERROR),
                                            myBuilder
                                                            .getMessage(ResourceBundleType.GCS_NOT_INSTALLED),
                                            myBuilder
                                                            .getMessage(ResourceBundleType.REMOTECONN_ERROR),
                                            myRemoteConnUI
                                                            .getRemoteConnectionDialog());
                        } catch (EMException e) {
                            EMLogger
                                            .logError(
                                                            "Exception raised in displaying popup",
                                                            e);
                        }
                    }
                };
                myBuilder.invokeLater(r);
            } else if (e.getCode() == EMErrorCodes.SOBRIQUET_DOES_NOT_EXIST) {
                EMLogger.logError("Sobriquet name not found in Database.");
                final Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            myBuilder.getErrorDialog(
                                            myBuilder
                                                            .getMessage(ResourceBundleType.REMOTECONN_GCS_ERROR),
                                            myBuilder
                                                            .getMessage(ResourceBundleType.SOBRIQUET_NOT_EXIST),
                                            myBuilder
                                                            .getMessage(ResourceBundleType.REMOTECONN_ERROR),
                                            myRemoteConnUI
                                                            .getRemoteConnectionDialog());
                        } catch (EMException e) {
                            EMLogger
                                            .logError(
                                                            "Exception raised in displaying popup",
                                                            e);
                        }
                    }
                };
                myBuilder.invokeLater(r);
            } else {
                EMLogger.logError("Unknown exception raised");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Inner builder class to create various object and registering and
     * deregistering to controller repository.
     */
    protected class RemoteConnBuilder {
        /**
         * constructor
         */
        public RemoteConnBuilder() {
            // Holds no state. Each get...Instance and ...Ref method below, except
            // getBTSPasswordCtrlRef, returns a new object on every call.
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return;
        }

        /**
         * sets configuration values
         *
         * @param configType :configuration type
         * @param value :value of configuration file
         * @throws EMException :any exception
         */
        public void setConfigValue(ConfigUtilType configType, String value)
        throws EMException {
            EMLogger.logMethodEntry();
            // Thin wrapper over ConfigUtil, so the controller's config writes can be replaced in a
            // subclass.
            ConfigUtil.setConfigValue(configType, value);
            EMLogger.logMethodExit();
            return;
        }

        /**
         * gets EM version.
         *
         * @return : em version enum
         */
        public EMVersionConstants getEMVersion() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMVersion.getMyLevel();
        }

        /**
         * gets Remote Connection model
         *
         * @return:reference of remote connection model
         */
        public RemoteConnectionModel getRemoteModelInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new RemoteConnectionModel();
        }

        /**
         * gets BTSPasswordController
         *
         * @return : BTS Password controller
         */
        public IBTSPasswordExistenceNotification getBTSPasswordCtrlRef()
        throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // The repository's creation factory builds the controller and the result is cast to
            // BTSPasswordController, so any other type returned there fails with
            // ClassCastException.
            return (BTSPasswordController) ControllerRepository.getCreateControllerInstance().create(
                            ControllerId.BTS_PASSWORD_CONTROLLER_ID);
        }

        /**
         * gets String parser instance.
         *
         * @return : GCS string parser
         */
        public GCSStringParser getGcsStringParserInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new GCSStringParser();
        }

        /**
         * gets remote connection validator Instance
         *
         * @return : Remote connection validator instance
         */
        public RemoteConnectionValidator getRemoteValidatorInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new RemoteConnectionValidator();
        }

        /**
         * gets remote connection UI instance
         *
         * @return : remote connection UI instance
         */
        public RemoteConnectionUI getRemoteUIInstance(GCSVersionType gcsVersion) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // The GCS version selects the UI variant that is constructed.
            return new RemoteConnectionUI(gcsVersion);
        }

        /**
         * gets GCS application accessor instance
         *
         * @return : GCS application accessor instance
         */
        public GCSAppAccessor getGCSAppAccessorInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new GCSAppAccessor();
        }

        /**
         * gets command handler Instance
         *
         * @return : command handler Instance
         */
        public CmdHandler getCmdHandlerInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // A new CmdHandler for each connect attempt.
            return new CmdHandler();
        }

        /**
         * Register to Controller Repository; currently performs no
         * registration.
         *
         * @param id :controller id
         * @param ref :controller interface
         */
        public void registerToControllerRepository(ControllerId id,
                        ControllerInterface ref) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return;
        }

        /**
         * deregisters from controller repository
         *
         * @param id :controller id
         */
        public void deregisterFromControllerRepository(ControllerId id) {
            EMLogger.logMethodEntry();
            // Removes the id from ControllerRepository directly, without going through
            // registerToControllerRepository.
            ControllerRepository.deregister(id);
            EMLogger.logMethodExit();
            return;
        }

        /**
         * show help
         *
         * @param thisDialog :dialog
         *
         * @throws EMException :any exception
         */
        public void showHelp(JDialog thisDialog) throws EMException {
            EMLogger.logMethodEntry();
            // With a dialog, the help broker is first bound to it so the help opens relative to
            // that dialog.
            final TheHelp myHelpObj = TheHelp.getTheHelp();

            if (null != thisDialog) {
                final EMHelpBroker broker = myHelpObj.getHelpBroker();
                broker.setActivationWindow(thisDialog);
                myHelpObj.invokeHelp(EMHelpConstants.HELP_REMOTECONN_UI);
            } else
                /* EEM Menu */
                myHelpObj.invokeHelp(EMHelpConstants.HELP_FROM_MENU);
            EMLogger.logMethodExit();
            return;
        }

        /**
         * gets config value
         *
         * @param configType :configuration type
         * @return : config value
         * @throws EMException :any exception
         */
        public String getConfigValue(ConfigUtilType configType)
        throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ConfigUtil.getConfigValue(configType);
        }

        /**
         * checks the range
         *
         * @param value :value
         * @param range :range type
         * @return : true or false
         * @throws EMException
         */
        public boolean checkRange(int value, RangeType range)
        throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Delegates to Validator; callers treat an EMException here like a failed check and
            // use their fallback value.
            return Validator.checkRange(value, range);
        }

        /**
         * gets error dialog
         *
         * @param alertTitle :alert title
         * @param description :description message
         * @param dialogTitle :title of dialog
         * @param owner : owner of dialog
         * @throws EMException : any exception
         */
        public void getErrorDialog(String alertTitle, String description,
                        String dialogTitle, JDialog owner) throws EMException {
            EMLogger.logMethodEntry();
            // Forwards to Popup.errorDialog with the arguments in the same order; each caller in
            // this class runs it inside a Runnable queued with invokeLater.
            Popup.errorDialog(alertTitle, description, dialogTitle, owner);
            EMLogger.logMethodExit();
            return;
        }

        /**
         * invoke dialog
         *
         * @param r :reference
         */
        public void invokeLater(Runnable r) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Queues the Runnable on the Swing event thread and returns at once; the exit log is
            // written before queuing.
            SwingUtilities.invokeLater(r);
        }

        /**
         * gets message from resource bundle
         *
         * @param string :message type
         * @return : string alert message
         */
        public String getMessage(ResourceBundleType string) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(string);
        }

        /**
         * gets info dialog
         *
         * @param alertTitle :alert title
         * @param description :description message
         * @param dialogTitle :title of dialog
         * @param owner : owner of dialog
         * @throws EMException : any exception
         */
        public void getInfoDialog(String alertTitle, String description,
                String dialogTitle, JDialog owner) throws EMException {
            EMLogger.logMethodEntry();
            Popup.informationDialog(alertTitle, description, dialogTitle, owner);
            EMLogger.logMethodExit();
            return;
        }

        /**
         * gets parser reference
         *
         * @return : parser reference
         */
        public ConnectionConfigurationParser getConnectionConfigurationParserRef() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // A new parser for each launchUI.
            return new ConnectionConfigurationParser();
        }

        /**
         * gets connection configuration writer reference
         *
         * @return : connection configuration writer reference
         */
        public ConnectionConfigurationWriter getConnectionConfigurationWriterRef() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ConnectionConfigurationWriter();
        }
    }

    @Override
    public void setBTSPassword(String btsPassword) {
        // Stores into the current model, which init creates, so this must not run before init; a
        // later init replaces the model and drops the stored password.
        myRemoteConnModel.setBTSPassword(btsPassword);
    }

    @Override
    public String getBTSPassword() {
        // Returns what setBTSPassword or, in the customer version, the dialog last put into the
        // model.
        return myRemoteConnModel.getBTSPassword();
    }

    @Override
    public int getBSCID() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // -1 when the last read or saved BSC ID was unusable.
        return myRemoteConnModel.getBSCID();
    }

    @Override
    public String getConnectionName() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // The name read from the config file or trimmed from the dialog by saveData on the last
        // Connect.
        return myRemoteConnModel.getConnectionName();
    }
}
