package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.btsdisplay.BaseStationUIController;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationController;
import com.nokia.ebts.eem.application.interfaces.ConnStateNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.MenuItemGetNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.RealTimeUpdationInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.MenuItemSetNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.RefTableEntryType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBoxMenuItem;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.connection.ui.ISetBTSPassword;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordNotification;
import com.nokia.ebts.eem.sm.sessiontracker.EMIdleSessionTracker;
import com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController;
import com.nokia.ebts.eem.swmgmnt.swenquiry.SWVersionEnquiryInformationInterface;
import com.nokia.ebts.eem.swmgmnt.swmodel.BTSSoftwareInfo;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWConstants;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.util.HashMap;
import java.util.Hashtable;
import javax.swing.SwingUtilities;

public class EMUIController extends WindowAdapter implements ControllerInterface, ActionListener, EMMainToProcessorInterface, GUIServicesInterface, EMMainToBSModelControllerInterface, GenericNotificationInterface, ObjectNotificationInterface, ConnStateNotificationInterface, RealTimeUpdationInterface, EMMainModelInterface, RefTableNotificationInterface,IBTSPasswordNotification, ItemListener, MenuItemGetNotificationInterface ,SWVersionNotificationInterface,ListenerProviderInterface,StartUpListenerRegisterInterface, ISetBTSPassword {

	private EMUI myEMView = null;
    private EMMainModel myMainModel = null;
    private EMUIControllerBuilder myBuilder = null;
    private ControllerInterface myCurrentActiveController = null;
    private int myCommissState = 2;
    private boolean pswdExistenceAtBTS = false;
    private boolean isBTSPwdMenuItemToBeEnabled = false;
    private float oldBtsMiv = 1;
    private VersionChecker.CheckResult myMIVCheck = null;
    /**
     * Kept as an int. Only 1 reads as enabled in getHideInactiveNodesMenuItemToBeEnabled, and any
     * other value reads as disabled.
     */
    private int isHideInactiveNodesMenuItemToBeEnabled = 0;
    boolean toUpdateMenuItemState = false;
    private BTSParamInfoInterface btsParamInfoInterface;
    private SWVersionEnquiryInformationInterface myswVersionCtrlIf = null;
	private boolean myHasVersions;
    private String myBTSRunningPackageId;
	
	// add hashtable for storing running software package
	private Hashtable< String, String> myRunningSWPackageInfoMap = null;
   
	private EMIdleSessionTracker emIdleSessionTracker;
    
    /**
     * Notification of a reference table update.
     */
    @Override
    public void notifyForRefTableUpdate(final RefTableEntryType entryType) {
        EMLogger.logMethodEntry();
        SCFHandlingInterface scfHandlingCtrlRef = null;
        SCFNotificationInterface scfNotificationRef = null;
        BaseStationModelController baseStationModelControllerRef = null;

        // Only file uploads are handled. Every other entry type is ignored.
        if(entryType == RefTableEntryType.FILE_UPLOAD) {
            try {
                /* get the SCFHandling instance */
                scfHandlingCtrlRef = (SCFHandlingInterface)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
                /* get the SCF ref */
                baseStationModelControllerRef = (BaseStationModelController)ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
                scfNotificationRef = baseStationModelControllerRef.getAppSCFUpdateHandlerInstance();
                // calling the uploadSCF()
                scfHandlingCtrlRef.uploadSCF(scfNotificationRef);
                // Reached only when both controllers were found and uploadSCF returned without an
                // exception, so a failed lookup leaves the label unchanged.
                setBTSConfigUploadStatus();
            } catch (EMException e) {
                EMLogger.logError("Error occured while getting reference of SCFHandlingController", e);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to set the label "BTS Configuration Update".
     */
    @Override
    public void setBTSConfigUploadStatus() {
        /* set the BTS configuration update status in the UI */
        myEMView.setBtsConfigUpdateText();
    }

    /**
     * This method is used to reset the label "BTS Configuration Update".
     */
    @Override
    public void resetBTSConfigUploadStatus() {
        EMLogger.logMethodEntry();
        /* clear the existing "BTS Configuration Update" label */
        myEMView.setBtsConfigUpdateLblInvisible();

        /* create the controller reference required */
        BaseStationUIController bsControllerRefEP = null;
        BaseStationController bsControllerRefME = null;

        /* get the BTS model instance */
        BaseStationModelDispatcher bsModelDispatcher = null;
        // If the lookup fails the dispatcher stays null and only the label is cleared below.
        try {
            bsModelDispatcher = (BaseStationModelDispatcher)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        } catch (EMException e1) {
            EMLogger.logError("Unable to get the Controller instance",e1);
        }

        /* If the Model is present in EM then only we need to show uncommissioned label */
        if(null != bsModelDispatcher) {
            /* get the BCF module */
            BTSObject sysMod = bsModelDispatcher.getSystemModule();
            if(null != sysMod) {
                // Defaults to 0, so a system module that is neither ESMx nor FSMx is shown as
                // uncommissioned.
                int commisState = 0;
                if(sysMod instanceof ESMx)
                    commisState = ((ESMx)sysMod).getCommissState();
                else if(sysMod instanceof FSMx)
                    commisState = ((FSMx)sysMod).getCommissState();
                /* check for its current state and accordingly set the label */
                if(commisState == 0) {
                    /* set the state to uncommisioned in UI */
                    myEMView.setBtsUncommisionedText();
                } else {
                    /* clear the existing BTS update config label */
                    myEMView.setBtsConfigUpdateLblInvisible();
                }
            }
            else
                EMLogger.logError("BCF is null in Model while setting the status");
        }
        /* Else we only need to clear the label */
        else {
            /* clear the existing "update BTS config" label */
            myEMView.setBtsConfigUpdateLblInvisible();
        }

        /* get the details of current BTS type being used */
        try {
            /* if the BTS type if EP */
            if (myBuilder.getBTSType() == LaunchingModeBTSType.EP) {
                /* get the BTS display window reference for EP */
                bsControllerRefEP = (BaseStationUIController)ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
                /* display cabling information */
                bsControllerRefEP.showCablingInformation(getMyCommissState());
            } else {
                /* get the BTS display window reference for ME */
                bsControllerRefME = (BaseStationController)ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
                /* display cabling information */
                bsControllerRefME.showCablingInformation(getMyCommissState());
            }
        } catch (EMException e) {
            EMLogger.logError("Unable to get the Controller instance", e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Returns the currently active controller.
     */
    public ControllerInterface getCurrentController() {
        return myCurrentActiveController;
    }

    @Override
    /**
     * Handles the response telling whether a password exists at the BTS.
     */
    public void notifyBTSPwdExistenceResp(boolean isPswdExist) {
        EMLogger.logMethodEntry();
        // Exact float comparison against oldBtsMiv (1): only an MIV equal to 1 is treated as too
        // old; any other value, lower or higher, enables the password menu item and stores the
        // response.
        if (myMainModel.getBtsMIVVersion()!=oldBtsMiv){
            isBTSPwdMenuItemToBeEnabled = true;
            pswdExistenceAtBTS = isPswdExist;
            changePswdSubMenuOnResp(isPswdExist);
        } else {
            /* log the error*/
            EMLogger.logError("BTS MIV is older than 1.1");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Initializes the idle session tracker with the BTS password when
     * security hardening is supported.
     */
    @Override
    public void setEmIdleSessionParams(){
        // Without security hardening the tracker is never set up. When it is, the password is
        // handed over before initialize.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_SECURITY_HARDENING)){
            emIdleSessionTracker = myBuilder.getEmIdleSessionTrackerInstance();
            emIdleSessionTracker.setBTSPassword(getBTSPassword());
            emIdleSessionTracker.initialize();
        }
    }

    @Override
    /**
     * This method is called if the password existence response is not received
     * in time
     */
    public void notifyBTSPwdExistenceRespDelay() {
        // The dialog is built on the Swing event thread, because this notification can arrive on
        // another thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {
                    myBuilder.showInformationDialog(myBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_EXIST_CHECK),
                            myBuilder.getMessage(ResourceBundleType.BTS_PASSOWRD_PSWD_EXISTENCE_TIMEOUT),myBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_TITLE));
                } catch (EMException e) {
                    EMLogger.logError("Exception occured while displaying popup forPasswordExistence timeout",e);
                }
            }
        });
    }

    @Override
    public void enableCablingButtons() {

    }

    @Override
    public void setLastUserActionStatus(String sentCmd, BTSObject btsObject) {
        MenuItemIdTSC currView = myEMView.getMyCurrentView();
        /* update lastUserAction status only if current view is cable view */
        if (currView == MenuItemIdTSC.BS_VIEW) {
            myEMView.setLastUserActionText(sentCmd, btsObject);
        }
    }
    
	@Override
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
		if (source instanceof EMCheckBoxMenuItem) {
			String itemName = null;
			int itemId = 0;
			itemName = ((EMCheckBoxMenuItem) source).getName();
			// The name must be NAME_PREFIX followed by a decimal ID. For example, the prefix
			// followed by "12" gives itemId 12. The prefix length is stripped without checking its
			// text, and a non-numeric rest throws NumberFormatException, which is not caught here.
			String subStr = itemName.substring(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr().length());
			itemId = Integer.parseInt(subStr);
			if (itemId == MenuItemIdTSC.VIEW_COMMISSIONING_HIDE_INACTIVE_NODES.getMenuItemVal()) {
				EMLogger.logInfo("calling Hide Inactive Nodes in the View Menu..");
				// The new state is stored first, so the checkbox update, the wizard notification
				// and the config value below all read it.
				setAndNotifyIsEnableState(e.getStateChange());
				myEMView.setCurrentId(MenuItemIdTSC.VIEW_COMMISSIONING_HIDE_INACTIVE_NODES);
			}
		}
	}
	
	private void setAndNotifyIsEnableState(int itemState) {
		if (itemState == ItemEvent.SELECTED) {
			setHideInactiveNodesMenuItemToBeEnabled(1);
		} else {
			setHideInactiveNodesMenuItemToBeEnabled(0);
		}
		
		// Each step has its own try, so a failure in one does not skip the others.
		try {
			myEMView.setCheckBoxMenuItemsState(MenuItemIdTSC.VIEW_COMMISSIONING_HIDE_INACTIVE_NODES, getHideInactiveNodesMenuItemToBeEnabled());
		} catch (EMException e1) {
			EMLogger.logError("State not set for Menu Item..", e1);
		}

		/* States of Navigation bar icons and tool menu items need to be enabled when Hide Inactive Nodes has changed to disable */
        try {
			MenuItemSetNotificationInterface myMenuItemSetNotificationInterface = (MenuItemSetNotificationInterface) myBuilder.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
			//try creating a reference for wizard controller
			if(null != myMenuItemSetNotificationInterface){
				myMenuItemSetNotificationInterface.notifyCurrentNavigationMenuItemState();
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logInfo("WizardController Not Found...");
		}
		/* Config Util need to update with the Hide Inactive Nodes' Menu state */
        try {
			String tempMenuStateStr = "";
			if (getHideInactiveNodesMenuItemToBeEnabled()) {
				tempMenuStateStr = "enabled";
			} else {
				tempMenuStateStr = "disabled";
			}
			// Persisted as the text "enabled" or "disabled".
			myBuilder.setConfigValue(ConfigUtilType.MENU_HIDE_INACTIVE_NODES_STATE, tempMenuStateStr);
		} catch (EMException e) {
			EMLogger.logError("Updated Hide Inactive Node Sub Menu State not setted in the configutil...", e);
		}
		
	}

	public boolean getHideInactiveNodesMenuItemToBeEnabled() {
		if(isHideInactiveNodesMenuItemToBeEnabled == 1) {
			return true;
		}
		return false;
	}

	private void setHideInactiveNodesMenuItemToBeEnabled(int isHideInactiveNodesMenuItemToBeEnabled) {
		this.isHideInactiveNodesMenuItemToBeEnabled = isHideInactiveNodesMenuItemToBeEnabled;
	}
    @Override
    public boolean getCurrentNavigationMenuIsEnableTrue(){
    	//the value whichever it is 1 or 0 will be the visible bit
    		return getHideInactiveNodesMenuItemToBeEnabled();
    }
    
    public boolean isToUpdateMenuItemState() {
	        return toUpdateMenuItemState;
	    }
	    public void setToUpdateMenuItemState(boolean toUpdateMenuItemState) {
	        this.toUpdateMenuItemState = toUpdateMenuItemState;
	    }

    public int getMyCommissState() {
        return myCommissState;
    }

    public VersionChecker.CheckResult getMyMIVCheck() {
        return myMIVCheck;
    }

    /**
     * Stores the running software versions and wakes up the waiting thread.
     */
    @Override
    public void processSWVersionsResponse(BTSSoftwareInfo btsSoftwareInfo, SWEnquiryModel swenquiryModel) {
        EMLogger.logMethodEntry();
        HashMap<String, String> runningPackageHashMap = btsSoftwareInfo.getRunningSWVersionSummary();
        // HashMap.get returns null when the summary has no BTS entry. decodeBTSSoftwareVersion
        // then answers "Invalid Value".
        myBTSRunningPackageId = runningPackageHashMap.get(SWConstants.BTS);
        myRunningSWPackageInfoMap = btsSoftwareInfo.getRunningSoftwarePackageInfo();
        myHasVersions = true;
        // callNotify runs while holding this controller's monitor, as in
        // processSWVersionsTimeoutResponse through its synchronized modifier. The package data is
        // assigned before the flag, so a woken waiter finds it already filled.
        synchronized (this) {
            myBuilder.callNotify();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Wakes up the waiting thread when the software version enquiry times out.
     */
    @Override
    public synchronized void processSWVersionsTimeoutResponse() {
        EMLogger.logMethodEntry();
        myHasVersions = true;
        myBuilder.callNotify();
        EMLogger.logMethodExit();
    }

    /**
     * This method shall get the SW versions data from SWVersion controller via
     * CI Frame Work
     *
     */
	private void fetchSWVersionsData() {
		EMLogger.logMethodEntry();
        SWEnquiryUIController swenquireyuictrl;

        try {

			// An existing enquiry controller is reused first. Only if the lookup fails is a new
			// one created and initialised with the main controller's connection status.
			myswVersionCtrlIf = (SWVersionEnquiryInformationInterface) myBuilder
					.getController(ControllerId.
							SW_VERSION_ENQUIRY_CONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logWarning(e.getStackTrace().toString(), e);

            GUIServicesInterface ctrl = null;
            try {
                ctrl = (GUIServicesInterface) myBuilder
                        .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            } catch (EMException e1) {
                EMLogger.logError(e1.getMessage(), e1);
                EMLogger.logMethodExit();
                // Without the main controller no enquiry is sent and nothing waits, so
                // myHasVersions keeps its previous value.
                return;
            }

            try {		
                swenquireyuictrl = (SWEnquiryUIController)
                        ControllerRepository.getCreateControllerInstance()
                        .create(ControllerId.SW_VERSION_ENQUIRY_CONTROLLER_ID);
                swenquireyuictrl.init(ctrl.getConnectionStatus(),
                        btsParamInfoInterface);
                myswVersionCtrlIf = swenquireyuictrl;
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate SWEnquiryUIController",
                		ex);
                // Failing to create the enquiry controller is fatal and escapes as an unchecked
                // exception instead of returning.
                throw new EMRuntimeException(ex, "failed to instantiate " +
                		"SWEnquiryUIController");
            }

        }
        // This controller is passed as the callback. processSWVersionsResponse or
        // processSWVersionsTimeoutResponse later sets myHasVersions and calls callNotify to
        // release the wait below.
        myswVersionCtrlIf.getSWVersionDetails(this, getControllerID());

        myHasVersions = false;
        // An interrupt does not end the wait. handleInterrupt runs and the outer loop waits again
        // until a response or a timeout sets myHasVersions.
        while (!myHasVersions) {
            try {
                /* check the used bit again
                 * This is to handle the case where seperate thread may
                 * provide the info before reaching here,from where the
                 * subsequent notify would occur before wait resulting in
                 * notify not being waked up.
                 */
                 while (!myHasVersions) {
                     myBuilder.callWait();
                 }
            } catch (InterruptedException ex) {
                EMLogger.logError("This thread is interrupted", ex);
                handleInterrupt();
            }
        }
		EMLogger.logInfo("SW version details have been received");

		
    	EMLogger.logMethodExit();
	}

    /**
     * Removes this controller from the SW version enquiry and clears the
     * running package ID after the waiting thread was interrupted.
     */
    private void handleInterrupt() {
        EMLogger.logMethodEntry();
        myswVersionCtrlIf.removeControllerRef(this);
        // Cleared to an empty string rather than null. decodeBTSSoftwareVersion rejects both the
        // same way.
        myBTSRunningPackageId = "";
        EMLogger.logMethodExit();
    }

    /**
     * decodeBTSSoftwareVersion translates the BTS software package ID of the
     * form RELEASE.VERSION-SUBVERSION/CIPHERMODE to the BTS software version.
     * The parts after '.' and after '-' are converted to hexadecimal before use.
     *
     * @param btsSoftwarePackageId The BTS software package ID.
     * @return A String representing the BTS software version(decoded from the
     *              software package ID), or "Invalid Value".
     */
    private String decodeBTSSoftwareVersion(String btsSoftwarePackageId) {
        EMLogger.logMethodEntry();
        StringBuffer returnBTSSoftwareVersionStr = new StringBuffer();
        if((null == btsSoftwarePackageId) || ("".equals(btsSoftwarePackageId))) {
            EMLogger.logError("Null or empty BTS software package ID received.");
            return "Invalid Value";
        }
        int positionOfHyphenInBTSSoftwarePackageId = btsSoftwarePackageId.indexOf("-");
        int positionOfPeriodInBTSSoftwarePackageId = btsSoftwarePackageId.indexOf(".");
        // Both separators must be present, and the first '-' must come after the first '.'. For
        // example, "5.1-2" passes, while "5-1.2" and "51-2" are rejected.
        if ((-1 == positionOfHyphenInBTSSoftwarePackageId)
                || (-1 == positionOfPeriodInBTSSoftwarePackageId)
                || (positionOfHyphenInBTSSoftwarePackageId <= positionOfPeriodInBTSSoftwarePackageId)) {
            EMLogger.logError("The format of BTS software package ID: " + btsSoftwarePackageId + " is incorrect.");
            return "Invalid Value";
        }

        try {
        //  First extract the substring till '.' and get the integer value from that
            String release=btsSoftwarePackageId.substring(0, positionOfPeriodInBTSSoftwarePackageId);
            // Throws NumberFormatException for a non-numeric or out-of-range release such as "R5".
            // It is caught below and reported as "Invalid Value".
            int softwareVersion = Integer.parseInt(release);

        //  Now extract the substring after '.' and till '-' and convert it to hex
            String subStrBetweenPeriodAndHyphen = btsSoftwarePackageId.substring(positionOfPeriodInBTSSoftwarePackageId + 1, positionOfHyphenInBTSSoftwarePackageId);
            subStrBetweenPeriodAndHyphen = convertVersionToHex(subStrBetweenPeriodAndHyphen);
            String version = "0";
            int lengthOfSubStrBetweenPeriodAndHyphen = subStrBetweenPeriodAndHyphen.length();
            // After hex conversion the middle part may hold at most two characters. Three or more
            // reject the whole ID.
            if (3 <= lengthOfSubStrBetweenPeriodAndHyphen) {
                EMLogger.logError("Incorrect BTS software package ID: " + btsSoftwarePackageId);
                return "Invalid Value";
            }
            version = subStrBetweenPeriodAndHyphen;

        //  Now extract the substring after '-' , last character is the cipherMode and second last character is the subVersion
            String subStrAfterHyphen = btsSoftwarePackageId.substring(positionOfHyphenInBTSSoftwarePackageId + 1);
            subStrAfterHyphen = convertVersionToHex(subStrAfterHyphen);

            String subVersion = "0";
            String cipheringMode = "0";
            int lengthOfSubStrAfterHyphen = subStrAfterHyphen.length();
            if (3 <= lengthOfSubStrAfterHyphen) {
                EMLogger.logError("Incorrect BTS software package ID: " + btsSoftwarePackageId);
                return "Invalid Value";
            }
          //Length can be either 1 or 2 only
            if(1 == lengthOfSubStrAfterHyphen) {
              //If length is one, we have the ciphermode at that particular position
                cipheringMode = subStrAfterHyphen.substring(0, 1);
            } else {
              //If length is two, we have the subversion at first position and ciphermode at second position
                subVersion = subStrAfterHyphen.substring(0, 1);
                cipheringMode = subStrAfterHyphen.substring(1);
            }
            EMLogger.logInfo("CipheringMode"+cipheringMode);
                // The release must be positive, so "0.1-2" is rejected. This check runs after the
                // string parsing, so format errors are reported first.
                if (0 >= softwareVersion) {
                    EMLogger.logError("Invalid BTS software package ID: " + btsSoftwarePackageId);
                    return "Invalid Value";
                }
                /* build the version string from release, version and subversion */
                SWVersionCreator swVersionStringCreator=(SWVersionCreator)InstanceCreator.createInstance(SWVersionCreator.class.getName(),new Object[]{release, version, subVersion});
                swVersionStringCreator.createSWVersion();
                returnBTSSoftwareVersionStr.append(swVersionStringCreator.getSWVersion());
            }catch(NumberFormatException ne) {
                EMLogger.logError("Invalid BTS software package ID: " + btsSoftwarePackageId ,ne);
                return "Invalid Value";
            }
        EMLogger.logMethodExit();
        return returnBTSSoftwareVersionStr.toString();
    }
    
}
