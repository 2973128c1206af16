/*
 * Receives user actions from the view framework for this equipment view and turns them into
 * changes on the singleton domain model. handleEvent resolves the source by id through
 * FTIFTDMModelObjectAdapter's static list, so a fetch must have happened for lookups to succeed. A
 * twister click flips the model's collapse flag, and an interface panel click asks the
 * transmission controller to switch to that interface. Each handled event ends with
 * domainModel.update(this). updateGraphicView and performZoom forward to the model trigger, which
 * is stored statically and must first be registered through registerUIModel.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ftif.tdm.e1;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.commissioning.util.ViewFrameworkXMLLevelEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ModelTriggerRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelEvent;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelTriggerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;

import java.util.HashMap;
import java.util.Map;

public class FTIFTDMViewUIListener implements ViewUIListenerInterface,ModelTriggerRegisterInterface {
	  
	   /**Model trigger of the view framework*/
       private static ModelTriggerInterface myModelTriggerInterfaceRef  =  null;

       /**Domain Model to update user Input**/
       private FTIFTDMModel domainModel = FTIFTDMModel.getInstance();
       
       private FTIFTDMFrameworkAdapter myAdapter;
       
       /**
        * Maps each interface panel type to its interface number as text, "1" to "8", which
        * switchInterface passes to InterfaceIDType.getTsc.
        */
       private Map<ObjectTypeEnum,String> myInterfaceMap;
       
       /**
        * Leaves myAdapter null; only the panel map is filled.
        */
       public FTIFTDMViewUIListener() {
    	   myInterfaceMap = new HashMap<ObjectTypeEnum,String>();
    	   myInterfaceMap.put(ObjectTypeEnum.IF1_PANEL,"1");
    	   myInterfaceMap.put(ObjectTypeEnum.IF2_PANEL,"2");
    	   myInterfaceMap.put(ObjectTypeEnum.IF3_PANEL,"3");
    	   myInterfaceMap.put(ObjectTypeEnum.IF4_PANEL,"4");
    	   myInterfaceMap.put(ObjectTypeEnum.IF5_PANEL,"5");
    	   myInterfaceMap.put(ObjectTypeEnum.IF6_PANEL,"6");
    	   myInterfaceMap.put(ObjectTypeEnum.IF7_PANEL,"7");
    	   myInterfaceMap.put(ObjectTypeEnum.IF8_PANEL,"8");
	   }

	   /**
	    * Stores the given adapter and fills the same panel map as the no-argument constructor.
	    */
	   public FTIFTDMViewUIListener(FTIFTDMFrameworkAdapter adapter) {
		   myAdapter = adapter;
    	   myInterfaceMap = new HashMap<ObjectTypeEnum,String>();
    	   myInterfaceMap.put(ObjectTypeEnum.IF1_PANEL,"1");
    	   myInterfaceMap.put(ObjectTypeEnum.IF2_PANEL,"2");
    	   myInterfaceMap.put(ObjectTypeEnum.IF3_PANEL,"3");
    	   myInterfaceMap.put(ObjectTypeEnum.IF4_PANEL,"4");
    	   myInterfaceMap.put(ObjectTypeEnum.IF5_PANEL,"5");
    	   myInterfaceMap.put(ObjectTypeEnum.IF6_PANEL,"6");
    	   myInterfaceMap.put(ObjectTypeEnum.IF7_PANEL,"7");
    	   myInterfaceMap.put(ObjectTypeEnum.IF8_PANEL,"8");
	   }
	   
	   /**
	    * This method will handle all possible events from view
	    * @param unitId,event,data
	    */
	   @Override
	   public void handleEvent(String unitID, ActionTypeEnum event,
	            String data) {
		   // A lookup miss means no current view object has this id, for example before the first
		   // fetch or for an id from elsewhere.
		   ViewObject source = FTIFTDMModelObjectAdapter.getViewObject(unitID);
		   if (source == null) {
			   EMLogger.logError("View Object not found"); 
		   } 
		   else if (event == ActionTypeEnum.ITEM_STATE_CHANGED) {
			   handleEventForItemStateChange(source, data);
		   } 
		   else if (event == ActionTypeEnum.CLICK) {
			   handleEventForClick(source);
		   }
		   // Runs on every call, including unknown sources and event types other than click or
		   // item change.
		   domainModel.update(this);
	   }

	   /**
	    * Events carrying an extra object are ignored entirely, without calling domainModel.update.
	    */
	   @Override
	   public void handleEvent(String unitID, ActionTypeEnum event,
	            String data,Object objGain) {
	   }
	   
	   /**
	    * This method is used to handle event for Objects which have select box in properties panel
	    * @param source,data
	    */
	   private void handleEventForItemStateChange(ViewObject source, String data) {
		   
	   }

	   /**
	    * This method will handle Click events
	    * @param source
	    */
	   private void handleEventForClick(ViewObject source) {
		   if (source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ) {
			   // A COLLAPSED level is taken as collapsed, and setState(false) then makes the next
			   // fetch mark every object EXPANDED. Any other level sets the flag true, which gives
			   // COLLAPSED.
			   boolean collapsed = ViewFrameworkXMLLevelEnum.COLLAPSED.toString().equals(source.getLevel());
			   domainModel.setState(!collapsed);
		   } else if (source.getObjectType() == ObjectTypeEnum.IF1_PANEL ||
				   	  source.getObjectType() == ObjectTypeEnum.IF2_PANEL ||
				   	  source.getObjectType() == ObjectTypeEnum.IF3_PANEL ||				   	  
				   	  source.getObjectType() == ObjectTypeEnum.IF4_PANEL ||
				   	  source.getObjectType() == ObjectTypeEnum.IF5_PANEL ||
				   	  source.getObjectType() == ObjectTypeEnum.IF6_PANEL ||
				   	  source.getObjectType() == ObjectTypeEnum.IF7_PANEL ||
				   	  source.getObjectType() == ObjectTypeEnum.IF8_PANEL){ 
			   // The map lookup turns the panel type into its number, for example IF3_PANEL gives
			   // "3"; the enclosing condition limits this to the eight types in the map.
			   switchInterface(myInterfaceMap.get(source.getObjectType()));
		   } else { 
		     	// Clicks on LEDs, alarms, loops, icons and the equipment panel end here and change
		     	// nothing.
		     	EMLogger.logInfo("Click action not defined for this SVG object" + source.getObjectId());
		   }
	   }
	   
	   private void switchInterface(String id)
	   {
		   try {
			   // getTsc may throw EMException for the id; the catch below logs it and leaves the
			   // current interface unchanged.
			   InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
			   EMLogger.logInfo("User clicked on interface" + interfaceId.getInterfaceID());
			   TransmissionBaseController myController = domainModel.getTransmissionMainReference();
			   // With no controller reference in the model the click is only logged and no switch
			   // happens.
			   if (null != myController) {
				   myController.switchInterface(interfaceId,false);
			   }
		   } catch (EMException e) {
			   EMLogger.logError("Exception: can't get TSC from InterfaceIDType class :"+e.getMessage(), e);
		   }
	   }

	    /**
	     * This method will update all objects in view with domain data.
	     */
	   public void updateGraphicView() {
		   // Without a registered trigger nothing is refreshed and only an error is logged.
		   if(myModelTriggerInterfaceRef == null) {
			   EMLogger.logError("modelTriggerInterface is null");
           } else {
              	//Trigger the update model with ModelEvent argument
			  	ModelEvent modelEvent = new ModelEvent(ActionTypeEnum.UPDATED, "UpdateEvent", new ViewObject());
			  	modelEvent.setViewData("modelEvent");
			  	try {
              		// A failure here is logged and not passed on to the caller.
              		myModelTriggerInterfaceRef.updateModel(modelEvent);
               } catch (EMException e1) {
			  		EMLogger.logError("Update view-model for view framework failed",e1);
               }
           }
	    }
	     
	    /**
	     * This method will register model trigger to ui listener
	     * @param uiModelRef
	     */
	    @Override
	    public void registerUIModel(ModelTriggerInterface uiModelRef) {
	    	// Replaces the shared static reference, so the most recent registration wins for all
	    	// listener instances.
	    	myModelTriggerInterfaceRef=uiModelRef;
		}
	    
		public void performZoom(ZoomAction zoomAction2) {
			// Zoom also needs a registered trigger; without it the zoom action is dropped after
			// logging an error.
			if(myModelTriggerInterfaceRef == null) {
               EMLogger.logError("modelTriggerInterface is null");
                 
           } else {
				myModelTriggerInterfaceRef.updateZoom(zoomAction2);
		   }
		}
		
}//end of class
