package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.common.LaunchListener;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * This class is used to handle the launch action of Module Configuration UI.<br>
 * This class handles the opening of the Module Configuration Tab.<br>
 * 
 * 
 */
public class ModuleConfigUILaunchActionHandler implements LaunchListener {
    /**
     * Reference to the Module Configuration UI Data Provider.<br>
     * 
     *  @see ModuleConfigUIDataProvider
     */
    protected ModuleConfigUIDataProvider myModuleConfigUIDataProvider = null;
    /**
     * Reference to the framework client.<br>
     * 
     * @see ModuleConfigViewFrameworkClient
     */
    private ModuleConfigViewFrameworkClient frameworkClient = null;
    /**
     * This variable will hold the SCF Data Model reference.
     */
    private SCFDataModel mySCFDataModel = null;
    /**
     * Variable to hold the UI class instance.
     */
    protected ModuleConfigUIHelper myUI;

    /**
     * Reference to UI Controller class for Module Configuration.
     */
    protected ModuleConfigUIControllerBase myCtrl = null;

    /**
     * Variable to hold the btsState
     */
    private BTSStateType myBTSStateType = null;

    /**
     * This is constructor of the class.<br>
     * 
     * It initializes the UI and sets for the Module Configuration.
     * 
     * @param myUI ModuleConfigUIHelper instance.
     */
    public ModuleConfigUILaunchActionHandler(final ModuleConfigUIHelper myUI) {
        this.myUI = myUI;
        // Always installs the base provider. Subclasses that need another provider replace it
        // after super(myUI) returns.
        myModuleConfigUIDataProvider = new ModuleConfigUIDataProvider();
        frameworkClient = new ModuleConfigViewFrameworkClient();
    }

    /**
     * This method is used to set the SCF Data Model instance for Module
     * Configuration UI.
     * 
     *  @param scfDataModel Scf data model reference.
     * @see SCFDataModel
     */
    public void setSCFDataModelInstance(final SCFDataModel scfDataModel) {
        // This field is separate from launch's parameter of the same name, which shadows it.
        // launch reads only its parameter.
        this.mySCFDataModel = scfDataModel;
    }

    /**
     * This method is used to set the reference to the Module Configuration UI
     * Controller class.
     * 
     *  @param ctrl Reference to the UI controller class.
     * @see ModuleConfigUIControllerBase
     */
    public void setControllerRef(final ModuleConfigUIControllerBase ctrl) {
        // Must be called before launch. launch dereferences myCtrl on its first line.
        this.myCtrl = ctrl;
    }

    /**
     * This method will set the BTSStateType from BTS to the Module
     * configuration UI.<br>
     * 
     *  @param btsState Holds the BTS connection state.
     * @see BTSStateType
     */
    public void setConnectionState(final BTSStateType btsState) {
        this.myBTSStateType = btsState;
    }

    /**
     * Launch the Module Configuration UI.The controller class will initialize
     * the data model and provide the same to the UI through this class.The UI
     * will be refreshed with the data model information.<br>
     * 
     * 
     * @param mySCFDataModel
     *            instance of the SCF Data Model which will be used to launch
     *            the Module Configuration UI.
     * @param myUIActionHandelSupport
     *            instance of ModuleConfigUIActionHandlerSupport
     */
    public void launch(final SCFDataModel mySCFDataModel, final ModuleConfigUIActionHandlerSupport myUIActionHandelSupport) {
        BlockingGlassPane blockingPane = myCtrl.getWizardControllerInterface().getWizardBlockingGlassPane();
        myCtrl.getMyZoomActionHandler().getZoomUI().activateFitToScreenButton();
        myCtrl.getMyZoomActionHandler().getZoomUI().inactivateActualSizeButton();
        // blocks the wizard.
        blockingPane.block(true);
        // The wizard is blocked before the graphic view is launched, and the same pane is handed
        // to launchGraphicView.
        myUI.setUIActionHandelSupport(myUIActionHandelSupport);
        frameworkClient.launchGraphicView(myCtrl, myUI, blockingPane);

        // De-registering the listeners while the UI is updated
        myUIActionHandelSupport.deregisterActionHandler();
        // The sync master checkbox is disabled before is2GSynchMasster runs, so that call starts
        // from a disabled state.
        myUI.getSyncronizationMasterCheckBox().setEnabled(false);
        myCtrl.getMyModuleConfigUINonGraphicalController().is2GSynchMasster(myUI, myCtrl);

        // update the table data based on SCF.
        myModuleConfigUIDataProvider.updateModuleConfigurationTableData(myUI,
                myCtrl.getMyModuleConfigDataModel(), mySCFDataModel);
        myModuleConfigUIDataProvider.updateModuleConfigurationTableDataFor3GPrasence(myUI,
                myCtrl.getMyModuleConfigDataModel(), mySCFDataModel);
        myModuleConfigUIDataProvider.updateRFChainDedicatedMap(myUI,
                myCtrl.getMyModuleConfigDataModel(), mySCFDataModel);
        myModuleConfigUIDataProvider.updateClimateControlTableEditor(myUI, mySCFDataModel);
        myModuleConfigUIDataProvider.updateModuleConfigClimateControlTable(myUI,
                myCtrl.getMyModuleConfigDataModel(), mySCFDataModel);
        // Handlers are registered again before updateTableModelSharedMap, so that update runs with
        // listeners active.
        myUIActionHandelSupport.setAllComponentsActionHandlers();
        myModuleConfigUIDataProvider.updateTableModelSharedMap(myUI,
                myCtrl.getMyModuleConfigDataModel());

        // De-registering if already registered one
        myUIActionHandelSupport.deregisterActionHandler();
        // The checkbox and combo updates below run with listeners removed, so setting their state
        // does not fire action handlers as though the user had changed it.
        myModuleConfigUIDataProvider.updateCompositeCellCheckbox(myUI, mySCFDataModel);
        myModuleConfigUIDataProvider.updateLeanGSMCheckbox(myUI, mySCFDataModel,
                myCtrl.getMyModuleConfigDataModel());
        myModuleConfigUIDataProvider.updateSymmRFAllocCheckbox(myUI, mySCFDataModel,
                myCtrl.getMyModuleConfigDataModel());
        myModuleConfigUIDataProvider.updateNodeIdComboBox(myUI, myCtrl.getMyModuleConfigDataModel());
        myModuleConfigUIDataProvider.setWarningForTopPhase(myUI, mySCFDataModel);
        // Handlers are left registered on return. Release subclasses deregister them again before
        // making their own updates.
        myUIActionHandelSupport.setAllComponentsActionHandlers();
    }

}
