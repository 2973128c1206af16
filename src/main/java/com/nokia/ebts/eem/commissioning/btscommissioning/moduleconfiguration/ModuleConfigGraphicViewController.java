/*
 * Bridges the module configuration screen's graphic view, its data model and the surrounding Swing
 * screen controller. getGraphicView builds a fresh UI framework from an initializer, an object
 * model adapter and a graphic view listener, all made through an IBuilder, and returns the
 * rendered panel; disposeGraphicView tears these down again. The data model reports changes
 * through dataModelUpdated, which asks the listener to redraw or zoom. User actions coming back
 * from the view go to methods such as addFRM or removeRFChain, which change the data model first
 * and then refresh tables and revalidate through the ModuleConfigUIControllerBase that the builder
 * fetches. The checkbox handlers keep the composite cell, lean GSM, symmetric RF allocation and
 * all-selected-beam boxes consistent with one another and copy their final state into the local
 * data model through the controller base's converter.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.util.ASCIIRangeValidator;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkData;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkDetail;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ModelTriggerRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkInitializer;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UITypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TemperaturePowerControlType;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.ComboBoxModel;

import org.example.radioTypes.RadioType;

/**
 * This is the controller for the graphic rendering of the module configuration
 * screen. Its job is to get and render the graphic view of the module
 * configuration screen and provide a UI to modify the data model attributes.
 * All the business logic is in the data model. The pseudo controller listener
 * interacts with the user actions and delegates them to either the controller
 * or the data model as required. This is a thin controller.
 */

public class ModuleConfigGraphicViewController implements GraphicViewControllerInterface, ModuleConfigDataModelListenerInterface {
    
    // The graphic view invoked by this controller
    protected EMPanel graphicView;

    // The listener owned by the controller
    protected ModuleConfigGraphicViewListener moduleConfigGraphicViewListener;
    
    // The data model interfaced by this controller
    protected ModuleConfigDataModel moduleConfigDataModel;

    // The adapter for the data model
    protected ModuleConfigObjectModelAdapter moduleConfigObjectModelAdapter;

    // All the required fields for launching and initializing the framework
    protected FrameworkDetail moduleConfigFrameworkDetail;
    /**
     * Built anew on every getGraphicView call; the isGF flag decides which XML mapping constant it
     * carries.
     */
    protected FrameworkData moduleConfigMakeFrameworkData;
    /**
     * Owns the running UI framework; disposeGraphicView disposes it before dropping the reference,
     * and getGraphicView always replaces it with a new one.
     */
    protected UIFrameworkInitializer uiFrameworkInitializer;

    /**
     * 
     * The instance factory for this controller object
     * 
     */
    protected IBuilder builder;
    /**
     * Read once in initialise and used only to pick the framework mapping in getGraphicView; the
     * other methods query BTSName directly on each call, so they follow its current value rather
     * than this captured one.
     */
    protected boolean isGF = false;

    /** Constructor
     * 
     * @param moduleConfigDataModel
     */
    public ModuleConfigGraphicViewController(ModuleConfigDataModel moduleConfigDataModel){
        // Uses the default Builder, which looks the screen controller up in
        // WizardControllerRepository each time it is asked.
        initialise(moduleConfigDataModel, new Builder());
    }
    
    /**
     * Lets a caller supply its own IBuilder, so the listener, adapter, framework initializer and
     * screen controller lookup can all be replaced.
     */
    public ModuleConfigGraphicViewController(ModuleConfigDataModel moduleConfigDataModel, IBuilder myBuilder){
        initialise(moduleConfigDataModel, myBuilder);
    }

    /**
     * Shared by both constructors. Registering this controller on the data model means the model's
     * change events reach dataModelUpdated from construction on, even before any view exists. A
     * null data model makes the addListener call throw NullPointerException.
     */
    private void initialise(ModuleConfigDataModel moduleConfigDataModel, IBuilder builder){
        this.moduleConfigDataModel = moduleConfigDataModel;
        this.moduleConfigDataModel.addListener(this);
        this.builder = builder;
        this.isGF = BTSName.isGF();
    }
    
    /**
     * Null until getGraphicView has run, and null again after disposeGraphicView.
     */
    public ModuleConfigObjectModelAdapter getModuleConfigObjectModelAdapter() {
        return moduleConfigObjectModelAdapter;
    }

    /**
     * 
     * @param moduleConfigObjectModelAdapter
     */
    public void setModuleConfigObjectModelAdapter(ModuleConfigObjectModelAdapter moduleConfigObjectModelAdapter) {
        // A value set here is replaced by the next getGraphicView call, which builds its own
        // adapter through the builder.
        this.moduleConfigObjectModelAdapter = moduleConfigObjectModelAdapter;
    }
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.GraphicViewControllerInterface#disposeGraphicView()
     */
    @Override
    public void disposeGraphicView() {
        // The initializer is null before the first getGraphicView and after an earlier dispose, so
        // calling this twice does not throw.
        if (uiFrameworkInitializer != null) {
            uiFrameworkInitializer.dispose();
        }
        // Only view-side objects are cleared; the data model, builder and listener registration
        // stay, so getGraphicView can rebuild the view later. Until then updateGraphicView and
        // dataModelUpdated find a null listener and only log.
        moduleConfigGraphicViewListener = null;
        moduleConfigObjectModelAdapter = null;
        moduleConfigFrameworkDetail = null;
        moduleConfigMakeFrameworkData = null;
        uiFrameworkInitializer = null;
        graphicView = null;
    }
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.GraphicViewControllerInterface#getGraphicView()
     */
    @Override
    public EMPanel getGraphicView() {

        // Tears down any earlier framework first, so each call returns a newly built panel and the
        // previous panel and listener are no longer driven by this controller.
        disposeGraphicView();
        uiFrameworkInitializer = builder.makeNewUIFrameworkInitializer();
        moduleConfigObjectModelAdapter = builder.makeNewModuleConfigObjectModelAdapter(moduleConfigDataModel);   
        // The listener receives this controller so it can call back into it; the same listener is
        // also the only entry in the model trigger register list below.
        moduleConfigGraphicViewListener = builder.makeNewModuleConfigGraphicViewListener(this);
        UIModelListenerCreator moduleConfigUIModelListenerCreator = new ModuleConfigUIModelListenerCreator();
        
        // Create a list of all the model triggered listeners that needs to be
        // registered to respective model triggered elements
        ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterList = new ArrayList<ModelTriggerRegisterInterface>();
        
        // Add the model triggered listener owned by this controller
        modelTriggerRegisterList.add(moduleConfigGraphicViewListener);
        
        // Both branches build the same framework data and differ only in the XML mapping constant,
        // chosen by the flag captured at construction.
        if(isGF) {
            moduleConfigMakeFrameworkData = new FrameworkData( UITypeEnum.SWING, modelTriggerRegisterList,
                    moduleConfigGraphicViewListener, moduleConfigObjectModelAdapter,  
                    moduleConfigUIModelListenerCreator, ConfigUtilType.MODULE_CONFIG_UIFRAMEWORK_XML_FILE_MAPPING_GF);
        } else {
        // Set all the data needed to the frame work
        moduleConfigMakeFrameworkData = new FrameworkData( UITypeEnum.SWING, modelTriggerRegisterList,
                moduleConfigGraphicViewListener, moduleConfigObjectModelAdapter,  
                moduleConfigUIModelListenerCreator, ConfigUtilType.MODULE_CONFIG_UIFRAMEWORK_XML_FILE_MAPPING);
        }
        
        // Invoke the UI framework
        moduleConfigFrameworkDetail = uiFrameworkInitializer.makeUIFramework(moduleConfigMakeFrameworkData);

        // Runs after makeUIFramework, so the framework built just above is in place when the
        // listener redraws, and before the panel is returned, so the caller gets a panel drawn
        // from the current data model.
        moduleConfigGraphicViewListener.updateGraphicView();
        
        // The panel comes from the framework detail's view data and is kept in graphicView until
        // the next dispose.
        graphicView = moduleConfigFrameworkDetail.getMyViewData().getViewUI();
        
        return graphicView;

    }
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.GraphicViewControllerInterface#updateGraphicView()
     */
    @Override
    public void updateGraphicView() {
        
        // The listener exists only between getGraphicView and disposeGraphicView; outside that
        // window the request is logged and dropped.
        if (moduleConfigGraphicViewListener == null) {
            EMLogger.logError("moduleConfigGraphicViewListener is null");
        } else {
            moduleConfigGraphicViewListener.updateGraphicView();
        }
    }
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.ModuleConfigDataModelListenerInterface#dataModelUpdated(com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.ModuleConfigDataModelUpdateEventTypeEnum, java.lang.Object)
     */
    @Override
    public void dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum e, Object data) {
        // Events can arrive before the view is built or after it is disposed, because the
        // controller stays registered with the data model; such events are only logged.
        if (moduleConfigGraphicViewListener == null) {
            EMLogger.logError("moduleConfigGraphicViewListener is null");
        } else {
            
            // Ten of the event types trigger a full redraw of the graphic view; any event type not
            // matched here is ignored, and the data argument is read only for zoom events.
            if (ModuleConfigDataModelUpdateEventTypeEnum.SYNC_MASTER_UPDATED.equals(e)) {
                moduleConfigGraphicViewListener.updateGraphicView();
            } else if (ModuleConfigDataModelUpdateEventTypeEnum.RFCHAIN_SHARED_STATUS_UPDATED.equals(e)) {
                moduleConfigGraphicViewListener.updateGraphicView();
            } else if (ModuleConfigDataModelUpdateEventTypeEnum.RF_CHAIN_COLLAPSED_STATUS_CHANGED.equals(e)) {
                moduleConfigGraphicViewListener.updateGraphicView();
            } else if (ModuleConfigDataModelUpdateEventTypeEnum.FRM_ADDED.equals(e)) {
                moduleConfigGraphicViewListener.updateGraphicView();
            } else if (ModuleConfigDataModelUpdateEventTypeEnum.FRM_REMOVED.equals(e)) {
                moduleConfigGraphicViewListener.updateGraphicView();
            } else if (ModuleConfigDataModelUpdateEventTypeEnum.RFCHAIN_ADDED.equals(e)) {
                moduleConfigGraphicViewListener.updateGraphicView();
            } else if (ModuleConfigDataModelUpdateEventTypeEnum.RFCHAIN_REMOVED.equals(e)) {
                moduleConfigGraphicViewListener.updateGraphicView();
            } else if (ModuleConfigDataModelUpdateEventTypeEnum.LOCATION_FIELD_FOCUS_STATUS_CHANGED.equals(e)) {
                moduleConfigGraphicViewListener.updateGraphicView();
            } else if (ModuleConfigDataModelUpdateEventTypeEnum.MODULE_LOCATION_TEXT_FIELD_UPDATE.equals(e)) {
                moduleConfigGraphicViewListener.updateGraphicView();
            } else if (ModuleConfigDataModelUpdateEventTypeEnum.PROTECTION_PORT_SELECTED.equals(e)) {
                moduleConfigGraphicViewListener.updateGraphicView();
            } else if (ModuleConfigDataModelUpdateEventTypeEnum.ZOOM_ACTION_UPDATED.equals(e)) {
                // instanceof is also false for null, so a zoom event without a ZoomAction payload
                // is logged instead of reaching performZoom.
                if(!(data instanceof ZoomAction)){
                    EMLogger.logError("Data not of ZoomAction type");
                }else{                
                    moduleConfigGraphicViewListener.performZoom((ZoomAction)data);
                }                    
            }

        }
    }

    /**
     * Changes the data model first, so the table refreshes below read the configuration that
     * already holds the new FRM; the same refresh sequence appears in removeFRM and removeRFChain.
     */
    public void addFRM(LinkIdEnum linkID, PositionInChainEnum positionInChain,
            String radioTypeName) {
        moduleConfigDataModel.addFRM(linkID, positionInChain, radioTypeName);
        
        // All four collaborators come from the one screen controller fetched through the builder;
        // with the default Builder each getModuleConfigUIControllerBase call is a fresh repository
        // lookup.
        final ModuleConfigUIDataProvider moduleConfigUI = builder.getModuleConfigUIControllerBase().getMyModuleConfigUIDataProvider();
        final ModuleConfigUINonGraphicalController moduleConfigUINonGraphic = builder.getModuleConfigUIControllerBase().getMyModuleConfigUINonGraphicalController();
        final ModuleConfigUIHelper  myUI = builder.getModuleConfigUIControllerBase().getUI();
        final SCFDataModel scfDataModel = builder.getModuleConfigUIControllerBase().mySCFDataModel;
        
        // Update the Module Configuration Table  
        moduleConfigUI.updateModuleConfigurationTableData(myUI, moduleConfigDataModel, scfDataModel);
        moduleConfigUI.updateModuleConfigurationTableDataFor3GPrasence(myUI, moduleConfigDataModel, scfDataModel);       
        moduleConfigUI.updateRFChainDedicatedMap(myUI,moduleConfigDataModel,scfDataModel);
        // Runs last, after the tables and the dedicated map reflect the new FRM.
        moduleConfigUINonGraphic.is2GSynchMasster(myUI,builder.getModuleConfigUIControllerBase());
    }

    public void removeFRM(LinkIdEnum linkID, PositionInChainEnum positionInChain) {
		// When neither isGF nor isFC holds, the tables, dedicated map and sync master check are
		// refreshed after the removal; otherwise only the data model changes here.
		if (!BTSName.isGF() && !BTSName.isFC()){ 
        moduleConfigDataModel.removeFRM(linkID, positionInChain);
       
        final ModuleConfigUIDataProvider moduleConfigUI = builder.getModuleConfigUIControllerBase().getMyModuleConfigUIDataProvider();
        final ModuleConfigUINonGraphicalController moduleConfigUINonGraphic = builder.getModuleConfigUIControllerBase().getMyModuleConfigUINonGraphicalController();
        final ModuleConfigUIHelper  myUI = builder.getModuleConfigUIControllerBase().getUI();
        final SCFDataModel scfDataModel = builder.getModuleConfigUIControllerBase().mySCFDataModel;
        
     // Update the Module Configuration Table  
        moduleConfigUI.updateModuleConfigurationTableData(myUI, moduleConfigDataModel, scfDataModel);
        moduleConfigUI.updateModuleConfigurationTableDataFor3GPrasence(myUI, moduleConfigDataModel, scfDataModel);        
        moduleConfigUI.updateRFChainDedicatedMap(myUI,moduleConfigDataModel,scfDataModel);
        moduleConfigUINonGraphic.is2GSynchMasster(myUI,builder.getModuleConfigUIControllerBase());
		}else
		{
			moduleConfigDataModel.removeFRM(linkID, positionInChain);
		}
    }
    
    /**
     * The data model always gets the new chain and the screen is always revalidated at the end,
     * but the table data is refreshed here only when isGF or isFC is true.
     */
    public void addRFChain(LinkIdEnum linkID) {
        moduleConfigDataModel.addRFChain(linkID);
        if(BTSName.isGF()||BTSName.isFC()){
        final ModuleConfigUIDataProvider moduleConfigUI = builder.getModuleConfigUIControllerBase().getMyModuleConfigUIDataProvider();
        final ModuleConfigUIHelper  myUI = builder.getModuleConfigUIControllerBase().getUI();
        final SCFDataModel scfDataModel = builder.getModuleConfigUIControllerBase().mySCFDataModel;
        moduleConfigUI.updateModuleConfigurationTableData(myUI, moduleConfigDataModel, scfDataModel);
        moduleConfigUI.updateModuleConfigurationTableDataFor3GPrasence(myUI,moduleConfigDataModel,scfDataModel);        
        
        }
        builder.getModuleConfigUIControllerBase().validateScreenData();
    }
    
    /**
     * Refreshes the tables, dedicated map and sync master check for every build, then updates the
     * system module map for the removed link only when neither isGF nor isFC holds;
     * validateScreenData runs last so it sees all of these updates.
     */
    public void removeRFChain(LinkIdEnum linkID) {
        moduleConfigDataModel.removeRFChain(linkID);
        
        final ModuleConfigUIDataProvider moduleConfigUI = builder.getModuleConfigUIControllerBase().getMyModuleConfigUIDataProvider();
        final ModuleConfigUINonGraphicalController moduleConfigUINonGraphic = builder.getModuleConfigUIControllerBase().getMyModuleConfigUINonGraphicalController();
        final ModuleConfigUIHelper  myUI = builder.getModuleConfigUIControllerBase().getUI();
        final SCFDataModel scfDataModel = builder.getModuleConfigUIControllerBase().mySCFDataModel;
        
        // Update the Module Configuration Table  
        moduleConfigUI.updateModuleConfigurationTableData(myUI, moduleConfigDataModel, scfDataModel);
        // Update the Module Configuration Table  
        moduleConfigUI.updateModuleConfigurationTableDataFor3GPrasence(myUI, moduleConfigDataModel, scfDataModel);        
        moduleConfigUI.updateRFChainDedicatedMap(myUI,moduleConfigDataModel,scfDataModel);      
        moduleConfigUINonGraphic.is2GSynchMasster(myUI,builder.getModuleConfigUIControllerBase());
        if(!BTSName.isGF()&&!BTSName.isFC()){
        moduleConfigUI.updateSystemModuleMap(linkID,moduleConfigDataModel,scfDataModel);
        }
        builder.getModuleConfigUIControllerBase().validateScreenData();
    }
    
    /**
     * Only the data model is updated; no table refresh or screen validation follows, unlike
     * setTextFieldUpdate.
     */
    public void setLocation(LinkIdEnum linkID, PositionInChainEnum positionInChain,
            String location) {
        moduleConfigDataModel.setLocation(linkID, positionInChain, location);
    }

    /**
     * Sets the FRM's power from the default of the named radio type and, when the FRM's radio type
     * is RRH, mirrors the derived RRH type into the climate control table before revalidating the
     * screen.
     */
    public void setMcpaPower(LinkIdEnum linkID, PositionInChainEnum positionInChain, String radioName) { 
        // The FRM is fetched before the power is stored, and its own radio type decides the RRH
        // check below; radioName only selects which power value is used.
        RFUnit frm=moduleConfigDataModel.getRFChain(linkID).getFRM(positionInChain);
        RadioTypesDataProvider rmTypeProvider = RadioTypesDataProvider.getInstance();
        RadioType radioModule=rmTypeProvider.getRadioType(radioName);
        // The radio type's power string may be a comma list like the one validateMcpaPower
        // splits. Its first value is used as the power set here.
        int mcpaPower=Integer.parseInt(radioModule.getMcpaPower().split(",")[0]);
        // For a radio type whose power string is "20,40", parseInt gives 20 and that value is
        // stored; a non-numeric first entry makes parseInt throw NumberFormatException before
        // anything is stored.
        moduleConfigDataModel.setMcpaPower(linkID, positionInChain, mcpaPower);
        // Check the radio module is RRH
        if(EMResourceBundle.getMessage(ResourceBundleType.RM_TYPE_RRH).equalsIgnoreCase(frm.getRadioType().getType())){
            // Reached only when the FRM's radio type matches, ignoring case, the resource-bundle
            // RRH type name.
            final ModuleConfigUIHelper  myUI = builder.getModuleConfigUIControllerBase().getUI();
            updatelimateControlRRHTable(myUI,mcpaPower,frm);
        }
        // The screen controller is checked for null before validating, so a missing controller
        // skips validation at this point.
        if (null != builder && null != builder.getModuleConfigUIControllerBase()) {
            builder.getModuleConfigUIControllerBase().validateScreenData();
        }
    }
    
    /**
     * Walks the climate control table and updates each row whose first column equals, ignoring
     * case, the FRM's radio type name and identifier joined by a dot; a radio type named X with
     * identifier 2 matches a row reading x.2. Matching rows get the RRH type derived from the
     * power in column 3 and a climate control value in column 2.
     */
    public void updatelimateControlRRHTable(ModuleConfigUIHelper  myUI, int mcpaPower,RFUnit frm) {
        final ModuleConfigClimateControlRRHTableModel  tableModel=myUI.getClimateControlRRHTableModel();
        final Vector<ModuleConfigClimateControlTableRowData> tableData = tableModel.getTableData();
        String rrhType = MEManagedObjectUtil.getRRHTypeFromMcpaPower(mcpaPower);
        // tableData.size() is the row count, and the loop index is used as the row number.
        int columnCount = tableData.size();
        for (int i = 0; i < columnCount; ++i) {
            String unit = tableModel.getValueAt(i, 0).toString();
            String frmIdentifier=frm.getRadioType().getName()+"."+frm.getIdentifier();
            // Update the RRH type and climate control of the matching unit
            if(unit.equalsIgnoreCase(frmIdentifier)){
                tableModel.setValueAt(rrhType, i, 3);
                // Any RRH type other than the RENO_RRH bundle value gets the NA text in column 2;
                // only that type gets normal convection.
                if(!EMResourceBundle.getMessage(ResourceBundleType.RENO_RRH).equalsIgnoreCase(rrhType)){
                    tableModel.setValueAt(CommissioningUtil.getFromResourceBundle(ResourceBundleType.NA), i, 2);
                }else{
                    tableModel.setValueAt(TemperaturePowerControlType.NORMAL_CONVECTION.getSCFTemperaturePowerControlTypeViewStr(), i, 2);
                    // For isGF or isFC the temperature control editor combo box is also moved to
                    // normal convection so it agrees with the table cell.
                    if(BTSName.isGF() || BTSName.isFC()){
                        updateSelectedIndex(myUI,TemperaturePowerControlType.NORMAL_CONVECTION);
                    }
                }
                // Repaints once per matching row; the loop does not stop at the first match, so
                // every matching row is updated.
                myUI.repaint();
            }
        }
    }

    /**
     * Returns true only when every FRM in every chain has a power found in its radio type's
     * comma-separated list; with a list of "20,40,60", a power of 40 passes and 50 fails. A null
     * data model or chain list gives false, while an empty chain list, or chains without FRMs,
     * gives true.
     */
    public boolean validateMcpaPower() {
        boolean result = false;
        final RadioTypesDataProvider radioDataProvder= RadioTypesDataProvider.getInstance();
        if (null != moduleConfigDataModel && null != moduleConfigDataModel.getRFChainList()) {
            result = true;
        }
        if (result) {
            for (final RFChain rfChain : moduleConfigDataModel.getRFChainList()) {
                for (final RFUnit frm : rfChain.getFRMList()) {
                    int mcpaPowerValue=frm.getMcpPower();
                    String radioTypeName=frm.getRadioType().getName();
                    RadioType radioModule=radioDataProvder.getRadioType(radioTypeName);
                    String mcpPower=radioModule.getMcpaPower();
                    final List<String> powers = Arrays.asList(mcpPower.split(","));
                    final List<Integer> powerList = new ArrayList<Integer>();
                    for (final String s : powers) {
                        powerList.add(Integer.valueOf(s));
                    }                        
                    // contains compares by Integer equality after the int power is autoboxed.
                    if (powerList.contains(mcpaPowerValue) == false) {
                        result = false;
                        // The inner break leaves the FRM loop and the check after it leaves the
                        // chain loop, so the first failing FRM ends the whole scan with false.
                        break;
                    }
                    result = true;
                }
                if(!result){
                    break;
                }
            }
        }
        return result;
    }

    /**
     * This method checks whether every Module Location is within the allowed ASCII range
     */
    public boolean validateModuleLocation() {
        // Same scan shape as validateMcpaPower: false for a null model or chain list, true for an
        // empty one, and the first FRM whose location fails ASCIIRangeValidator ends both loops
        // with false.
        boolean result = false;
        if (null != moduleConfigDataModel && null != moduleConfigDataModel.getRFChainList()) {
            result = true;
        }
        if (result) {
            for (final RFChain rfChain : moduleConfigDataModel.getRFChainList()) {
                for (final RFUnit frm : rfChain.getFRMList()) {
                    String moduleLocation=frm.getLocation(); 
                    if(!ASCIIRangeValidator.validateStringForASCIIRange(moduleLocation,8))
                    {
                        result = false;
                        break;
                    }
                    result = true;
                }
                if(!result){
                    break;
                }
            }
        }
        return result;
    }
    
    /**
     * Only the data model changes; no table refresh or validation follows.
     */
    public void setCollapsed(LinkIdEnum linkID, boolean collapsed) {
        moduleConfigDataModel.setCollapsed(linkID, collapsed);
    }
    
    /**
     * Other focus flags are cleared through the data model first, then this field's flag is set.
     */
    public void setLocationFieldInFocus(LinkIdEnum linkID, PositionInChainEnum positionInChain, boolean isLocationFieldInFocus) {
        moduleConfigDataModel.removeFocusFromAllComponents();
        moduleConfigDataModel.setLocationFieldInFocus(linkID,positionInChain,isLocationFieldInFocus);
    }
    
    /**
     * Unlike setLocationFieldInFocus and setComboBoxInFocus, this goes straight to the chain and
     * leaves other focus flags as they are.
     */
    public void setAddFRMComboBoxInFocus(LinkIdEnum linkId, boolean aFlag) {
    	moduleConfigDataModel.getRFChain(linkId).setAddFRMComboBoxInFocus(aFlag);
    }
    
    public void setRemoveFRMButtonInFocus(LinkIdEnum linkID,PositionInChainEnum positionInChain, boolean aFlag) {
        moduleConfigDataModel.setRemoveFRMButtonInFocus(linkID,positionInChain,aFlag);
    }
    
    public void setRemoveChainButtonInFocus(LinkIdEnum linkID, boolean aFlag) {
        moduleConfigDataModel.setRemoveChainButtonInFocus(linkID,aFlag);
    }
    
    /**
     * Clears the focus flags before marking the combo box, the same order as
     * setLocationFieldInFocus.
     */
    public void setComboBoxInFocus(boolean comboBoxInFocus) {
        moduleConfigDataModel.removeFocusFromAllComponents();
        moduleConfigDataModel.setComboBoxInFocus(comboBoxInFocus);
    }
    
    /**
     * Sets the flag when user clicks on text field component.
     */
    public void setTextFieldUpdate() {
        // Revalidates the screen after the flag is set, so validation sees the text field as
        // updated.
        moduleConfigDataModel.setTextFieldUpdate();
        builder.getModuleConfigUIControllerBase().validateScreenData();
    }
      
    /**
     * The adapter exists only while a graphic view is built, so calling this before getGraphicView
     * or after disposeGraphicView throws NullPointerException.
     */
    public ViewObject getViewObject(String unitID) {
        return moduleConfigObjectModelAdapter.getViewObject(unitID);
    }

    /**
     * Logic for handling Composite Cell CheckBox
     * 
     */
    public void handlerCompositeCellCheckbox(final ActionEvent ie) {

        // With chains present, a composite cell change needs the user's confirmation, because
        // accepting it removes every RF chain and relaunches the graphic view; declining puts the
        // box back to the data model's composite cell status. With no chains the UI is updated at
        // once.
        final ModuleConfigUIControllerBase ctrl = builder.getModuleConfigUIControllerBase();
        final ModuleConfigUIHelper myUI = ctrl.getUI();
        if (!moduleConfigDataModel.isEmptyRFChainList()) {
            String command = "";
            try {
                // If the dialog throws, the exception is logged and command keeps its initial
                // value for the comparison below.
                command = Popup.confirmationYesNoDialog(EMResourceBundle.getMessage(ResourceBundleType.COMPOSITE_CELL_CONFIRMATION_POPUP_ALERT_TITLE), 
                        EMResourceBundle.getMessage(ResourceBundleType.COMPOSITE_CELL_CONFIRMATION_POPUP_MESSAGE), 
                        EMResourceBundle.getMessage(ResourceBundleType.COMPOSITE_CELL_CONFIRMATION_POPUP_DIALOG_TITLE),
                        EMResourceBundle.getMessage(ResourceBundleType.COMPOSITE_CELL_CONFIRMATION_POPUP_YES),
                        EMResourceBundle.getMessage(ResourceBundleType.COMPOSITE_CELL_CONFIRMATION_POPUP_NO)); 
            } catch (final EMException e) {
                EMLogger.logError(e.toString(), e);
            }
     
            if (command.equals(EMResourceBundle.getMessage(ResourceBundleType.COMPOSITE_CELL_CONFIRMATION_POPUP_YES))) {
                
                // The composite cell UI and SCF updates run before the chains are removed from the
                // data model.
                updateUIforCompositeCellStatus();
                moduleConfigDataModel.removeAllRFChain();
                // Relaunch the graphic view
                BlockingGlassPane blockingPane = ctrl.getWizardControllerInterface().getWizardBlockingGlassPane();
    
                ModuleConfigViewFrameworkClient frameworkClient = new ModuleConfigViewFrameworkClient();
    
                // A new framework client relaunches the graphic view under the wizard's blocking
                // glass pane.
                frameworkClient.launchGraphicView(ctrl, myUI, blockingPane);
            } else {
                // Handlers are detached while the box is reset programmatically, so the reset does
                // not run this screen's handlers again, and are attached again afterwards.
                myUI.getMyUIActionHandelSupport().deregisterActionHandler();
                myUI.getCompositeCellCheckBox().setSelected(ctrl.getMyModuleConfigDataModel().getCompositeCellStatus());
                myUI.getMyUIActionHandelSupport().setAllComponentsActionHandlers();
            }
        } else // When graphical view of module configuration is empty.
        {
            // With no chains there is nothing to remove, so no confirmation is asked.
            updateUIforCompositeCellStatus();
        }
    }

    /**
     * Logic for handling lean GSM check box.
     */
    public void handleLeanGSMCheckbox() {
        // Applies the lean or non-lean behaviour according to the box's current state, relaunches
        // the graphic view, and then stores the box's state in the local data model.
        final ModuleConfigUIControllerBase ctrl = builder.getModuleConfigUIControllerBase();
        final ModuleConfigUIHelper myUI = ctrl.getUI();
        if (myUI.getLeanGSMCheckBox().isSelected()) {
            setUIBehaviourForLeanGSMConfig(ctrl, myUI);
        } else {
            setUIBehaviourForNonLeanGSM(ctrl, myUI);
        }
        //Update Graphic View
        final BlockingGlassPane blockingPane = ctrl.getWizardControllerInterface().getWizardBlockingGlassPane();
        final ModuleConfigViewFrameworkClient frameworkClient = new ModuleConfigViewFrameworkClient();
        frameworkClient.launchGraphicView(ctrl, myUI, blockingPane);
        // The state is read after the helper methods, which may have put the box back to the data
        // model's lean GSM status, so the stored value is the one left on screen.
        ctrl.getMyModuleConfigDataModelConverter().updateLeanGSMLocalDataModel(myUI.getLeanGSMCheckBox().isSelected());
    }
    
    /**
     * Logic for handling Symmetric RF aloocation checkbox.
     */
    public void handleSymmRfAllocCheckbox() {
        // Refreshes the composite cell state first; when the box is ticked and lean GSM is
        // supported, the lean GSM and all-selected-beam boxes are unticked and disabled, while
        // unticking hands the lean GSM box back to updateLeanGSMState. The final box state is
        // stored in the local data model.
        final ModuleConfigUIControllerBase ctrl = builder.getModuleConfigUIControllerBase();
        final ModuleConfigUIHelper myUI = ctrl.getUI();
        final ModuleConfigUINonGraphicalController moduleConfigUINonGraphic = builder.getModuleConfigUIControllerBase().getMyModuleConfigUINonGraphicalController();
        moduleConfigUINonGraphic.updateCompositeCellState(ctrl.getMyModuleConfigDataModel());
        if (myUI.getSymmRFAllocCheckbox().isSelected()) {
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {
                myUI.getLeanGSMCheckBox().setSelected(false);
                myUI.getLeanGSMCheckBox().setEnabled(false);
                myUI.getLeanGSMCheckBox().setToolTipText(myUI.getToolTipMessageForLeanGsmAndSymmetricRFAlloc());
                myUI.getAllSelectedBeamCheckBox().setSelected(false);
                myUI.getAllSelectedBeamCheckBox().setEnabled(false);
            }
        } else {
            // This does not re-enable the all-selected-beam box; within this class that happens
            // only in setUIBehaviourForLeanGSMConfig.
            updateLeanGSMState(ctrl.mySCFDataModel, myUI);
        }
        ctrl.getMyModuleConfigDataModelConverter().updateSymmRfAllocLocalDataModel(myUI.getSymmRFAllocCheckbox().isSelected());
    }
    
    /**
     * Sets and enables boxes for leans GSM enable.
     * @param ctrl
     * @param myUI
     */
    private void setUIBehaviourForLeanGSMConfig(ModuleConfigUIControllerBase ctrl, ModuleConfigUIHelper myUI) {
        // When the RFM and RRH counts rule out lean GSM, an error dialog has been shown and the
        // box goes back to the data model's lean GSM status, leaving the other boxes untouched.
        final boolean isLeanGSMEligible = validateLeanGSMConfig();
        builder.getModuleConfigUIControllerBase().getMyModuleConfigUIDataProvider();
        if (isLeanGSMEligible == false) { // Restore the previous lean GSM selection
            myUI.getLeanGSMCheckBox().setSelected(ctrl.getMyModuleConfigDataModel().getLeanGSMStatus());
            return;
        }
        // For an eligible configuration the all-selected-beam box is enabled, while the composite
        // cell box, the symmetric RF allocation box and the node id combo box are cleared or
        // disabled.
        myUI.getAllSelectedBeamCheckBox().setEnabled(true);
        myUI.getCompositeCellCheckBox().setSelected(false);
        myUI.getSymmRFAllocCheckbox().setSelected(false);
        myUI.getSymmRFAllocCheckbox().setEnabled(false);
        myUI.getCompositeCellCheckBox().setEnabled(false);
        myUI.getCompositeCellCheckBox().setToolTipText(myUI.getToolTipMessageForLeanGsmAndSymmetricRFAlloc());
        // The symmetric allocation tooltip is set only when SYMM_TRX_ALLOCATION is supported.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)) {
            myUI.getSymmRFAllocCheckbox().setSelected(false);
            myUI.getSymmRFAllocCheckbox().setEnabled(false);
            myUI.getSymmRFAllocCheckbox().setToolTipText(myUI.getToolTipMessageForLeanGsmAndSymmetricRFAlloc());
        }
        myUI.getNodeIdComboBox().setEnabled(false);
        // Stores false when lean GSM is turned on, whereas setUIBehaviourForNonLeanGSM passes null
        // to clear the same value.
        ctrl.getMyModuleConfigDataModelConverter().updateAllSelBeamsLocalDataModel(false);
    }

    /**
     * Sets and enables boxes for non Leans GSM configuration.
     * @param ctrl
     * @param myUI
     */
    private void setUIBehaviourForNonLeanGSM(ModuleConfigUIControllerBase ctrl, ModuleConfigUIHelper myUI) {
        // True means a beam list existed and the user declined to remove it; the box is then
        // restored from the data model's lean GSM status and nothing else changes.
        final boolean isLeanGSMNotNeeded = validateBeamConfig(ctrl.mySCFDataModel);
        if (isLeanGSMNotNeeded) { // User kept the existing beam list
            myUI.getLeanGSMCheckBox().setSelected(ctrl.getMyModuleConfigDataModel().getLeanGSMStatus());
            return;
        }
        // Reached when no beam list existed or the user agreed to its removal.
        myUI.getAllSelectedBeamCheckBox().setSelected(false);
        myUI.getAllSelectedBeamCheckBox().setEnabled(false);
        final ModuleConfigUINonGraphicalController moduleConfigUINonGraphic = builder.getModuleConfigUIControllerBase().getMyModuleConfigUINonGraphicalController();
        moduleConfigUINonGraphic.updateCompositeCellState(ctrl.getMyModuleConfigDataModel());
        // Symmetric TRX allocation becomes available again, with its tooltip cleared.
        updateSymmTrxAllocState(myUI, true);
        ctrl.getMyModuleConfigDataModelConverter().updateAllSelBeamsLocalDataModel(null); // Clears the all selected beam
                                                            // value in the local data model.
    }
    
    /**
     * Logic for handling lean GSM error messages and validation.
     */
    private boolean validateLeanGSMConfig() {
        // Returns true only for an empty error message; otherwise the error dialog is shown and
        // false is returned, also when the dialog itself throws.
        final String errorMsg = getErrorMessage();
        try {
            if (errorMsg.isEmpty()) {
                return true;
            }
            Popup.errorDialog(  EMResourceBundle.getMessage(ResourceBundleType.LEAN_GSM_ERROR_POPUP_ALERT_TITLE), 
                                   errorMsg,
                                    EMResourceBundle.getMessage(ResourceBundleType.LEAN_GSM_ERROR_POPUP_DIALOG_TITLE)); 
        } catch (final EMException e) {
            EMLogger.logError(e.toString(), e);     
        }
        return false;
    }

    /**
     * Returns the error message if the module configuration is not valid for lean GSM, otherwise an empty string
     */
    private String getErrorMessage() {
        // Checks run in order and the first match wins. 2 RFM with 1 RRH gives the combination
        // error; 0 RFM with 4 RRH gives the RRH count error, while 3 or 6 RRH pass; 7 RFM with no
        // RRH gives the RFM count error; 0 RFM and 0 RRH give an empty message, so an empty
        // configuration is eligible.
        String errorMsg="";		
        final int rfmCount = moduleConfigDataModel.countRFM();
        final int rrhCount = moduleConfigDataModel.countRRH();
        if ((rfmCount != 0) && (rrhCount != 0)) {
            errorMsg = EMResourceBundle.getMessage(ResourceBundleType.LEAN_GSM_RFM_RRH_COMBINATION_ERROR_MSG);
        } else if (rrhCount != 0 && (rrhCount != 3 && rrhCount != 6)) {
            errorMsg = EMResourceBundle.getMessage(ResourceBundleType.LEAN_GSM_RRH_COUNT_MISMATCH_ERROR_MSG);
        } else if (rfmCount != 0 && rfmCount > 6) {
            errorMsg = EMResourceBundle.getMessage(ResourceBundleType.LEAN_GSM_RFM_COUNT_MISMATCH_ERROR_MSG);
        }
        return errorMsg;
    }
    
    /**
     * Logic for handling Beam Config error messages and validation.
     */
    private boolean validateBeamConfig(SCFDataModel scfModel) {
        // Returns false when there is no beam list or the user agreed to remove it, and true when
        // a beam list exists and the answer was anything other than yes.
        final boolean isBeamListPresent = MEManagedObjectUtil.checkBeamListPresence(scfModel);
        if (isBeamListPresent) {
            String command = "";
            try {
                // The dialog reuses the composite cell titles and buttons but shows the lean GSM
                // removal message.
                command = Popup.confirmationYesNoDialog(EMResourceBundle.getMessage(ResourceBundleType.COMPOSITE_CELL_CONFIRMATION_POPUP_ALERT_TITLE), 
                        EMResourceBundle.getMessage(ResourceBundleType.LEAN_GSM_REMOVAL_CONFIRMATION_POPUP_MESSAGE), 
                        EMResourceBundle.getMessage(ResourceBundleType.COMPOSITE_CELL_CONFIRMATION_POPUP_DIALOG_TITLE),
                        EMResourceBundle.getMessage(ResourceBundleType.COMPOSITE_CELL_CONFIRMATION_POPUP_YES),
                        EMResourceBundle.getMessage(ResourceBundleType.COMPOSITE_CELL_CONFIRMATION_POPUP_NO)); 
            } catch (final EMException e) {
                EMLogger.logError(e.toString(), e);
            }
            if (command.equals(EMResourceBundle.getMessage(ResourceBundleType.COMPOSITE_CELL_CONFIRMATION_POPUP_YES))) {
                
                // The beam list is removed from the SCF model before false tells the caller to go
                // on turning lean GSM off.
                MEManagedObjectUtil.removeBeamListFromLsectMo(scfModel);
                return false;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Logic for handling all selected beam checkbox.
     */
    public void handleAllSelectedBeamGSMCheckbox() {
        // Stores the box's state as a Boolean; the lean and non-lean helpers store false and null
        // in the same slot.
        final ModuleConfigUIControllerBase ctrl = builder.getModuleConfigUIControllerBase();
        final ModuleConfigUIHelper myUI = ctrl.getUI();
        ctrl.getMyModuleConfigDataModelConverter().updateAllSelBeamsLocalDataModel(myUI.getAllSelectedBeamCheckBox().isSelected());
    }
    
    /**
     * Does the necessary UI updates based on composite check box.
     */
    protected void updateUIforCompositeCellStatus() {
        // Ticked: calls createLsectMoWithCompositeCell on the SCF model, enables the node id combo
        // box and disables lean GSM and symmetric allocation. Unticked: calls removeAllLsectMo,
        // clears the node ids and lets lean GSM and symmetric allocation become available again.
        // Both paths then store the box's state and reset the data model's start node.
        final ModuleConfigUIControllerBase ctrl = builder.getModuleConfigUIControllerBase();
        final ModuleConfigUIHelper myUI = ctrl.getUI();
        builder.getModuleConfigUIControllerBase().getMyModuleConfigUIDataProvider();
        if (myUI.getCompositeCellCheckBox().isSelected()) {
            MEManagedObjectUtil.createLsectMoWithCompositeCell(ctrl.mySCFDataModel);
            myUI.getNodeIdComboBox().setEnabled(true);
            // The combo box is given the data model's node id model; the other branch calls
            // removeAllElements on that model.
            myUI.getNodeIdComboBox().setModel((ctrl.getMyModuleConfigDataModel()).getModelNodeId());
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {
                myUI.getLeanGSMCheckBox().setSelected(false);
                myUI.getLeanGSMCheckBox().setEnabled(false);
                myUI.getLeanGSMCheckBox().setToolTipText(myUI.getToolTipMessageForLeanGsmAndSymmetricRFAlloc());
                myUI.getAllSelectedBeamCheckBox().setSelected(false);
                myUI.getAllSelectedBeamCheckBox().setEnabled(false);
            }
            updateSymmTrxAllocState(myUI, false);
            if (!BTSName.isFC() && !BTSName.isGF()) {
                myUI.getRadioMasterConfigurationTable().setEnabled(false);
            }
        } else {
            MEManagedObjectUtil.removeAllLsectMo(ctrl.mySCFDataModel);
            myUI.getNodeIdComboBox().setEnabled(false);
            ctrl.getMyModuleConfigDataModel().getModelNodeId().removeAllElements();
            myUI.getRadioMasterConfigurationTable().setEnabled(true);
            updateLeanGSMState(ctrl.mySCFDataModel, myUI);
            updateSymmTrxAllocState(myUI, true);
            // When neither isFC nor isGF holds, this follows the setEnabled(true) just above, so
            // the table ends disabled in both branches.
            if (!BTSName.isFC() && !BTSName.isGF()) {
                myUI.getRadioMasterConfigurationTable().setEnabled(false);
            }
        }
        // For isFC or isGF the table model recomputes its protecting entries for the new composite
        // cell state.
        if (BTSName.isFC() || BTSName.isGF()) {
            final ModuleConfigTableModel tableModel = (ModuleConfigTableModel) myUI.getRadioMasterConfigurationTable().getModel();
            tableModel.updateProtectingOnCompositeCellChange();
        }
        ctrl.getMyModuleConfigDataModelConverter().updateCompositeCellLocalDataModel(myUI.getCompositeCellCheckBox().isSelected());
        // The start node is reset after every composite cell change, whichever way the box went.
        ctrl.getMyModuleConfigDataModel().setStartNode(null);
    }
    
    /**
     * Updation of symm trx alloation state based on composite cell.
     * @param myUI
     * @param checkBoxState
     */
    private void updateSymmTrxAllocState(ModuleConfigUIHelper myUI,boolean checkBoxState) {
        // Does nothing when SYMM_TRX_ALLOCATION is unsupported. Passing false disables and unticks
        // the box and sets the explanatory tooltip; passing true enables it and removes its
        // tooltip, since null tooltip text turns the tooltip off, but leaves its ticked state
        // alone.
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)){
            myUI.getSymmRFAllocCheckbox().setEnabled(checkBoxState);
             if(!checkBoxState){
                 myUI.getSymmRFAllocCheckbox().setSelected(checkBoxState);
                 myUI.getSymmRFAllocCheckbox().setToolTipText(myUI.getToolTipMessageForLeanGsmAndSymmetricRFAlloc());
             }             
             else{
                 myUI.getSymmRFAllocCheckbox().setToolTipText(null);
             }
        }
    }

    /**
     * To update Lean GSM state depending on whether satellite Abis is enabled in the SCF
     * @param scfModel,myUI
     */
    private void updateLeanGSMState(SCFDataModel scfModel, ModuleConfigUIHelper myUI) {
        // When satellite Abis is off, the lean GSM box is enabled with no tooltip; when it is on,
        // only the explanatory tooltip is set and the enabled state is left as it was.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {
            if (MEManagedObjectUtil.isSatelliteAbisEnabled(scfModel) == false) {
                myUI.getLeanGSMCheckBox().setEnabled(true);
                myUI.getLeanGSMCheckBox().setToolTipText(null);
            } 
            else{
                myUI.getLeanGSMCheckBox().setToolTipText(EMResourceBundle.getMessage(ResourceBundleType.NETWORK_SETTINGS_SATELLITE_OPTION_DISABLE));
             }
        }
    }
/*Selects the given TemperaturePowerControl type in the editor combo box for moduleconfiguration*/
    private void updateSelectedIndex(ModuleConfigUIHelper myUI,TemperaturePowerControlType temperaturePowerControlType)
    {
        // Guards against a missing instance UI or editor, then selects the first entry whose
        // string form equals the type's view string, leaving the selection unchanged when none
        // matches.
        if(myUI.getInstanceUI()!=null && myUI.getInstanceUI().getTemperaturePowerControlEditor()!=null){
            ComboBoxModel model=myUI.getInstanceUI().getTemperaturePowerControlEditor().getModel();
            int size=model.getSize();
            for (int j = 0; j < size; j++) {
                if(temperaturePowerControlType.getSCFTemperaturePowerControlTypeViewStr().equals(model.getElementAt(j).toString())){
                    myUI.getInstanceUI().getTemperaturePowerControlEditor().setSelectedIndex(j);
                     break;
                }                      
            } 
        }
    }
    
    /**
     * This interface allows creation of objects of this controller
     *          or the child objects used by this controller
     * 
     */
    protected interface IBuilder{
        /**
         * Called on every getGraphicView with this controller, so each view build gets a new
         * listener.
         */
        ModuleConfigGraphicViewListener makeNewModuleConfigGraphicViewListener(ModuleConfigGraphicViewController controller);

        ModuleConfigObjectModelAdapter makeNewModuleConfigObjectModelAdapter(ModuleConfigDataModel dataModel);

        UIFrameworkInitializer makeNewUIFrameworkInitializer();

        /**
         * Unlike the make methods, this fetches an existing screen controller; the controller
         * calls it every time it needs the tables, helper, converter or validation.
         */
        ModuleConfigUIControllerBase getModuleConfigUIControllerBase();
    }
    /**
     * This class holds the factory methods that allow creation of objects of this controller
     *              or the child objects used by this controller
     * 
     */
    private class Builder implements IBuilder{
        
        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.ModuleConfigGraphicViewController.IBuilder#makeNewModuleConfigGraphicViewListener(com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.ModuleConfigGraphicViewController)
         */
        @Override
        public ModuleConfigGraphicViewListener makeNewModuleConfigGraphicViewListener(
                ModuleConfigGraphicViewController controller) {
            return new ModuleConfigGraphicViewListener(controller);
        }
        
        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.ModuleConfigGraphicViewController.IBuilder#makeNewModuleConfigObjectModelAdapter(com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.ModuleConfigDataModel)
         */
        @Override
        public ModuleConfigObjectModelAdapter makeNewModuleConfigObjectModelAdapter(ModuleConfigDataModel dataModel) {
           // Chooses the FC adapter subclass when BTSName.isFC() is true at build time; either
           // adapter wraps the enclosing controller's data model.
           ModuleConfigObjectModelAdapter modelAdapter=null;
           if(BTSName.isFC()){
           modelAdapter= new ModuleConfigObjectModelAdapterFC(moduleConfigDataModel);
           }
           else{
           modelAdapter= new ModuleConfigObjectModelAdapter(moduleConfigDataModel);
           }
           return modelAdapter;

        }
        
        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.ModuleConfigGraphicViewController.IBuilder#makeNewUIFrameworkInitializer()
         */
        @Override
        public UIFrameworkInitializer makeNewUIFrameworkInitializer() {
            // A fresh initializer per view build, so a disposed one is never reused.
            return new UIFrameworkInitializer();
        }
        
        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.ModuleConfigGraphicViewController.IBuilder#getModuleConfigUIControllerBase()
         */
        @Override
        public ModuleConfigUIControllerBase getModuleConfigUIControllerBase() {
            // Looks the controller up in the repository under the module configuration id on each
            // call, with no caching; the cast throws ClassCastException if an object of another
            // type is stored under that id.
            final ModuleConfigUIControllerBase moduleConfigUIControllerBase = (ModuleConfigUIControllerBase) WizardControllerRepository
                    .getUIController(UIControllerIDType.MODULE_CONFIGURATION_UI_CONTROLLER_ID);
            return moduleConfigUIControllerBase;
        }
    
    }
}
