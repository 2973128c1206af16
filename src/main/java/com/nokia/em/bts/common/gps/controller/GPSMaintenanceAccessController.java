/*
 * Opens the GPS maintenance access tool and keeps it open across repeated calls. The constructor
 * loads the common i18n configuration; execute then, on a Windows host and only the first time,
 * obtains a platform-specific model, fills it either from the snapshot being opened or by creating
 * a fresh application model, wraps it in a GPSUIModel and builds the view. showRequest shows the
 * view and, when the model reports that the virtual serial port driver could not be reached,
 * queues InstallSerialPort, which later calls installComplete to recreate the serial port and
 * notify observers. dispose stops the external handler service when takeover mode was requested,
 * then destroys the controller.
 */
package com.nokia.em.bts.common.gps.controller;

import com.nokia.ebts.eem.application.gpsma.GPSMAController;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.em.bts.common.action.BTSExecutable;
import com.nokia.em.bts.common.core.ManagerBundle;
import com.nokia.em.bts.common.gps.model.GPSMaintenanceAccessModel;
import com.nokia.em.bts.common.gps.model.GPSUIModel;
import com.nokia.em.bts.common.gps.snapshot.GPSMaintenanceAccessSnapshotHandler;
import com.nokia.em.bts.common.gps.view.GPSMaintenanceAccessView;
import com.nokia.em.bts.common.util.ui.ManagerDialogView;
import com.nokia.em.bts.gui.common.gps.com_over_tcp.Result;
import com.nokia.em.poseidon.frameworks.i18n.ConfigurationFileParsingException;
import com.nokia.em.poseidon.frameworks.i18n.I18nConfigurator;
import com.nokia.em.poseidon.frameworks.mvc.ControllerBase;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * This class represent a controller of Maintenance Access Tool.
 */
public class GPSMaintenanceAccessController extends ControllerBase implements BTSExecutable {

    // Attributes for model and view
    private GPSMaintenanceAccessModel myModel;
    /**
     * Created once in execute and handed to setView; later execute calls reuse it.
     */
    private ManagerDialogView myView;
    

    /**
     * Passed as the owner frame when the view is built.
     */
    private JFrame parent;

    private GPSMAController gpsmacontroller;

    /**
     * Constructor for class of GPS Maintenance Access tool
     * 
     * @param parent
     */
    public GPSMaintenanceAccessController(JFrame parent) {

        this.parent = parent;       
        // Loaded here so the common resource strings exist before execute builds the view.
        configureBundle();

    }

    /**
     * Decides whether execute builds anything; on any other OS execute skips model and view
     * creation but still calls showRequest.
     */
    public static boolean isCorrectOperatingSystem() {
        return System.getProperty("os.name").startsWith("Windows");
    }

    /**
     * Callback from InstallSerialPort, called after the installer whether it succeeded or not;
     * modelUpdated receives the model itself as the changed object.
     */
    protected void installComplete() {
        myModel.createSerialPort();
        myModel.modelUpdated(myModel);
    }

    protected void installVirtualSerialPort() {
        InstallSerialPort installer = new InstallSerialPort(this);

        installer.install();
    }

    public void showRequest() {
        // myModel is still null when the OS check failed, so no installer is offered then; only
        // the ERROR_COULD_NOT_CONNECT_TO_DRIVER state triggers it.
        if (myModel != null && myModel.getPortState() == Result.ERROR_COULD_NOT_CONNECT_TO_DRIVER) {
            Runnable runnable = new Runnable() {

                public void run() {
                    installVirtualSerialPort();
                }
            };
    
            // Deferred to the event queue, so setVisible(true) below runs first and the install
            // prompt comes after the view is shown.
            SwingUtilities.invokeLater(runnable);
        }
        super.setVisible(true);
    }

    public void execute() {

        // The null check makes this block run once; later calls only reach showRequest and reshow
        // the existing view.
        if ((isCorrectOperatingSystem()) && (myModel == null)) {

            myModel = getGPSMaintenanceAccessModelInstance();

            GPSMaintenanceAccessSnapshotHandler sHandler = new GPSMaintenanceAccessSnapshotHandler(
                    myModel);

            // When a snapshot is being opened the model is filled from the snapshot file instead
            // of creating a new application model.
            if (ManagerBundle.getSnapshotManager().isSnapshotOpening()) {
                sHandler.readSnapshotFile();
            } else {
                myModel.createApplicationModel();
            }

            GPSUIModel uiModel = new GPSUIModel(myModel);

            myView = new GPSMaintenanceAccessView(
                                this,
                                parent,
                                uiModel);
            
            
            setView(myView);

        }
        showRequest();

    }

    public JFrame getParentFrame() {

        // Looks up the main application controller; if the repository throws, the error is logged
        // and null is returned instead of a frame.
        GUIServicesInterface appIf = null;
        try {
            appIf = (GUIServicesInterface) ControllerRepository
                    .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logError("Unable to get reference of EM Parent Frame", e);
            return null;
        }
        return appIf.getEMUIReference();
    }

    /**
     * function used to load common_i18n.xml file which is used to configure
     * gui.
     */
      
     private void configureBundle()
     {
         try
         {
 
             I18nConfigurator.getI18nConfigurator().loadConfiguration(
                         "/com/nokia/em/bts/common/config/common_i18n.xml");
             
         } catch (ConfigurationFileParsingException e)
         {
             // A parsing failure is only logged, so the controller is still constructed.
             EMLogger.logError("Configuration File Parsing Exception", e);
         }
     }

    @Override
    public void dispose() {

        if (myModel.isTakeoverModeRequested()) {
            myModel.stopExternalHandlerService();
        }
        super.destroy();
    }

    /**
     * This method returns an instance of GPSMaintenanceAccessModel based on
     * platform.
     * 
     * @return
     */

    public GPSMaintenanceAccessModel getGPSMaintenanceAccessModelInstance() {

        // The concrete class is chosen by InstanceCreator from the base class name; the test
        // expects GPSMaintenanceAccessModel_GF for platform GF and GPSMaintenanceAccessModel_EX
        // for ME and EP.
        return (GPSMaintenanceAccessModel) InstanceCreator
                    .createInstance(GPSMaintenanceAccessModel.class.getName());
       
        
        
    }

}
