package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.GraphicViewControllerInterface;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkData;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkDetail;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ModelTriggerRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkInitializer;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UITypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import java.util.ArrayList;

/**
 * Class used as a controller of the Make framework
 *
 */
public class FRMEACGraphicViewController implements GraphicViewControllerInterface,
    FRMEACDataModelListenerInterface {
    /**Variable to hold reference to graphic view panel*/
	private EMPanel graphicView;
    /**Variable to hold reference to graphic view Listener*/
	private FRMEACGraphicViewListener frmeacGraphicViewListener;
	/**Variable to hold reference to EACLine Data Model*/
    private FRMEACDataModel frmeacDataModel; 
    /** Variable to hold reference for object model adapter of EACLine*/
    private FRMEACObjectModelAdaptor frmeacObjectModelAdapter;
    /** Variable to hold reference for UI framework creator */
    private UIModelListenerCreator frmeacUIModelListenerCreator;
    /** Variable to hold reference for UI framework initializer*/
    private UIFrameworkInitializer uiFrameworkInitializer;
    /**Variable to hold reference to EAC linde Framework Detail object */
    private FrameworkDetail frmeacFrameworkDetail;
    /**Variable to hold reference to EAC linde Framework Data object */
    private FrameworkData frmeacMakeFrameworkData;
    
    /** Flag to depict updation of all GUI components is completed or not. */
    private boolean updated = false;
    
    /** Provides instances of the classes being developed  */
    private MyBuilder myBuilder;
    
    /**
     * Constructs object with given <code>dataModel</code>.
     *
     * @param dataModel FRM EAC data model.
     */
    public FRMEACGraphicViewController(FRMEACDataModel dataModel) {
        // Registering here means dataModelUpdated can arrive before getGraphicView has run. That
        // is why it checks the view listener for null.
        frmeacDataModel = dataModel;
        frmeacDataModel.addListener(this);
        
        // Default builder used by the application. The private constructor below accepts a
        // different builder.
        myBuilder = new FRMEACGraphicViewControllerBuilder();
    }

    /**
     * Constructs object with given <code>dataModel</code> and builder.
     *
     * @param dataModel FRM EAC data model
     * @param b builder providing the instances used by this controller
     */
    private FRMEACGraphicViewController(FRMEACDataModel dataModel,
    		MyBuilder b){
    	// Private, so a builder other than the default can only be passed from inside this class
    	// or by reflection.
    	frmeacDataModel = dataModel;
        frmeacDataModel.addListener(this);
        
        myBuilder = b;
    }
    
    /**
     * This method will dispose this view. No activities on the view can be
     * performed after this method is called.
     *
     */
    @Override
    public void disposeGraphicView() {
    	// After this, dataModelUpdated does nothing. updateGraphicView and fetchViewObject would
    	// throw NullPointerException.
    	frmeacFrameworkDetail = null;
    	frmeacObjectModelAdapter = null;
    	frmeacGraphicViewListener = null;
    	frmeacMakeFrameworkData = null;
    	frmeacUIModelListenerCreator = null;
        // Guarded because getGraphicView may never have been called, leaving the initializer null.
        if (null != uiFrameworkInitializer) {
            uiFrameworkInitializer.dispose();
        }
        uiFrameworkInitializer = null;
        graphicView = null;           
    }

    
    /**
     * This method will create an EACLine graphic View
     *
     * @return component containing graphic view
     */
    @Override
    public EMPanel getGraphicView() {
        //ListenerCreator for FRMEAC specific UI model triggers.
    	frmeacGraphicViewListener = myBuilder.getFRMEACGraphicViewListenerRef(this);
        frmeacObjectModelAdapter = new FRMEACObjectModelAdaptor(frmeacDataModel);
        frmeacUIModelListenerCreator = new FRMEACUIModelListenerCreator();                
        uiFrameworkInitializer = myBuilder.getUIFrameworkInitializerRef();
        ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterList = new ArrayList<ModelTriggerRegisterInterface>();
        // The view listener is the only trigger registrar and is also passed as the view UI
        // listener below.
        modelTriggerRegisterList.add(frmeacGraphicViewListener);
        
        // The FC platform uses its own adapter subclass and its own UI framework XML mapping.
        if(BTSName.isFC()){
        	frmeacObjectModelAdapter = new FRMEACObjectModelAdaptorFC(frmeacDataModel);
        	frmeacMakeFrameworkData = myBuilder.getMakeFrameworkDataRef(UITypeEnum.SWING,
                    modelTriggerRegisterList, frmeacGraphicViewListener, frmeacObjectModelAdapter,
                    frmeacUIModelListenerCreator, ConfigUtilType.FRM_EAC_UIFRAMEWORK_XML_FILE_MAPPINGFC);
        }else{
        	frmeacObjectModelAdapter = new FRMEACObjectModelAdaptor(frmeacDataModel);
        	frmeacMakeFrameworkData = myBuilder.getMakeFrameworkDataRef(UITypeEnum.SWING,
                    modelTriggerRegisterList, frmeacGraphicViewListener, frmeacObjectModelAdapter,
                    frmeacUIModelListenerCreator, ConfigUtilType.FRM_EAC_UIFRAMEWORK_XML_FILE_MAPPING);
        }
        
        // The framework must be built before the listener updates the view and before the view UI
        // is read from it.
        frmeacFrameworkDetail = uiFrameworkInitializer.makeUIFramework(frmeacMakeFrameworkData);
        frmeacGraphicViewListener.updateGraphicView();
        graphicView = frmeacFrameworkDetail.getMyViewData().getViewUI();
        return graphicView;
    }
    
    /**
     * Provides access to ViewObject created by the framework.
     */
    public ViewObject fetchViewObject(String VObId)
    {
        // Throws NullPointerException until getGraphicView has created the adapter.
        return frmeacObjectModelAdapter.getViewObjectById(VObId);
    }
    
    /**
     * This method is used to invoke update to the graphic view
     *
     */
    @Override
    public void updateGraphicView() {
        // Requires getGraphicView to have run first, since the listener is created there.
        frmeacGraphicViewListener.updateGraphicView();
    }
 
   	/**
     * This method can be used to set the FRM selection in the graphic view.
     * @param linkId unique linkid specify the rfchain
     * @param positionInChain Unique Position id specify FRM
     */
    public void setSelectedFRM(LinkIdEnum linkId, PositionInChainEnum positionInChain) {
        // Passing this as the updater means the resulting event arrives with a non-null updater.
        // dataModelUpdated then refreshes only for EACLINE_CONFIG_STATE_CHANGED or
        // SELECTED_FRM_CHANGED.
        frmeacDataModel.setSelectedFRM(linkId, positionInChain, this);
    }
   
    @Override
	public void dataModelUpdated(FRMEACDataModelUpdateEventTypeEnum event, Object data,
			FRMEACDataModelListenerInterface updater) {
		if (frmeacGraphicViewListener != null) {
            //Try to avoid cyclic updates. Data model updated because of
            //changes in controller possibly need not to be propagated.
            //Data model update event can be from controller means, event is
            //triggered from controller.
            if (null == updater) {
                // With a null updater only zoom events are handled. Any other event type is
                // ignored.
                if (FRMEACDataModelUpdateEventTypeEnum.ZOOM_ACTION_UPDATED.equals(event)) {
                    if (!(data instanceof ZoomAction)) {
                    	EMLogger.logError("Data not of ZoomAction type");
                    }
                    else {
                        frmeacGraphicViewListener.performZoom((ZoomAction) data);
                    }
                }
            }
            else if (FRMEACDataModelUpdateEventTypeEnum.EACLINE_CONFIG_STATE_CHANGED.equals(event)) {
                frmeacGraphicViewListener.updateGraphicView();
            }
            else if (FRMEACDataModelUpdateEventTypeEnum.SELECTED_FRM_CHANGED.equals(event)) {
                frmeacGraphicViewListener.updateGraphicView();
            }
        }
	}
    
    /**
     * Interface to be implemented to create instances of classes to be used
     * inside FRMEACGraphicViewController. 
     */
    protected interface MyBuilder {
    	
    	/**
    	 * Creates the FrameworkData from exactly the arguments given.
    	 */
    	FrameworkData getMakeFrameworkDataRef(UITypeEnum myUIType,
                ArrayList<ModelTriggerRegisterInterface> myModelTriggerRegisterList,
                ViewUIListenerInterface myViewUIListener,
                ObjectModelAdapterInterface myObjectModelAdapter,
                UIModelListenerCreator myUIModelListenerCreator,
                ConfigUtilType myConfigFile);
    	
    	FRMEACGraphicViewListener getFRMEACGraphicViewListenerRef(FRMEACGraphicViewController ctrl);
    	
    	UIFrameworkInitializer getUIFrameworkInitializerRef(); 
    }
    
    /**
     * Builder class to be used to instantiate instances of classes
     * to be used inside FRMEACGraphicViewController.
     * This will be used while running actual application.
     */
    private class FRMEACGraphicViewControllerBuilder implements MyBuilder {

		/**
		 * Production builder. Each call returns a new instance.
		 */
		@Override
		public FrameworkData getMakeFrameworkDataRef(UITypeEnum myUIType,
				ArrayList<ModelTriggerRegisterInterface> myModelTriggerRegisterList,
				ViewUIListenerInterface myViewUIListener,
				ObjectModelAdapterInterface myObjectModelAdapter,
				UIModelListenerCreator myUIModelListenerCreator,
				ConfigUtilType myConfigFile) {
			return new FrameworkData(myUIType,
	                myModelTriggerRegisterList, myViewUIListener, myObjectModelAdapter,
	                myUIModelListenerCreator, myConfigFile);
		}
		
		@Override
		public FRMEACGraphicViewListener getFRMEACGraphicViewListenerRef(FRMEACGraphicViewController ctrl) {
			return new FRMEACGraphicViewListener(ctrl);
		}
		
		@Override
		public UIFrameworkInitializer getUIFrameworkInitializerRef() {
			return new UIFrameworkInitializer();
		}
    }
}
