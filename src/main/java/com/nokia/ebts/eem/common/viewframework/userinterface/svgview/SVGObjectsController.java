package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGComponent;
import com.nokia.ebts.eem.common.viewframework.userinterface.FocusManager;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectElement;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectVisualizationInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewFrameworkTokenEnum;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewLocation;
import com.nokia.ebts.eem.common.viewframework.userinterface.XMLEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.batik.bridge.UpdateManager;
import org.apache.batik.dom.AbstractDocument;
import org.apache.batik.dom.svg.SVGOMGElement;
import org.w3c.dom.NodeList;
import org.w3c.dom.svg.SVGDocument;

/**
 * Class containing the model of the SVGComponents.
 *  
 * The representation that will be available to user of this class is Group of SVGComponents. 
 *      
 */


public class SVGObjectsController {
        
	private ObjectVisualizationInterface myObjVisualizationInterface;
	private SVGComponentModel mySVGComponentModel;
	private SVGComponentCreator mySVGComponentCreator;
	private SVGObjectsControllerBuilderInterface myBuilder;
	private FocusManager myFocusManager;
	private SVGImageIconRepository myIconRepository;
	
	public SVGObjectsController(ObjectVisualizationInterface objVisInterface, UpdateManager svgUpdateManager, SVGViewListener svgViewListener, SVGDocument doc, SVGImageIconRepository svgImageIconRepository)	{
		myObjVisualizationInterface = null;
		mySVGComponentModel = null;
		mySVGComponentCreator = null;
		myBuilder = null;
		myFocusManager = null;
		myIconRepository = null; 
		
		// The builder must be set before initlaize, which uses it to create the model and the
		// creator.
		myBuilder = new SVGObjectsControllerBuilder();
		initlaize(objVisInterface, svgUpdateManager, svgViewListener, doc, svgImageIconRepository);
	}
	
	/**
	 * Internal constructor to build the instance of the class
	 * @param svgObjCntrlBuilder builder for TM objects of the class
	 * @param objVisInterface Reference to Object visualization interface
	 * @param svgUpdateManager Update manager reference of SVG framework
	 * @param svgViewListener Reference to SVGViewListener
	 * @param doc Reference to SVGDocument
	 * @param svgImageIconRepository Reference to SVGImageIconRepository 
	 */
	private SVGObjectsController(SVGObjectsControllerBuilderInterface svgObjCntrlBuilder, ObjectVisualizationInterface objVisInterface, UpdateManager svgUpdateManager, SVGViewListener svgViewListener, SVGDocument doc, SVGImageIconRepository svgImageIconRepository)	{
		
		myObjVisualizationInterface = null;
		mySVGComponentModel = null;
		mySVGComponentCreator = null;
		myBuilder = null;
		myFocusManager = null;
		myIconRepository = null; 
		
		// Model, creator, focus manager and size objects all come from the supplied builder.
		myBuilder = svgObjCntrlBuilder;
		initlaize(objVisInterface, svgUpdateManager, svgViewListener, doc, svgImageIconRepository);		
	}
	/**
	 * Initialize the class
	 * @param objVisInterface Reference to Object visualization interface
	 * @param svgUpdateManager Update manager reference of SVG framework
	 * @param svgViewListener Reference to SVGViewListener
	 * @param doc Reference to SVGDocument
	 * @param svgImageIconRepository Reference to SVGImageIconRepository
	 */
	private void initlaize(ObjectVisualizationInterface objVisInterface, UpdateManager svgUpdateManager, SVGViewListener svgViewListener, SVGDocument doc , SVGImageIconRepository svgImageIconRepository)	{
		myObjVisualizationInterface = objVisInterface;
		mySVGComponentModel = myBuilder.getSVGComponentModel();
		mySVGComponentCreator = myBuilder.getSVGComponentCreator(svgUpdateManager, svgViewListener, doc, svgImageIconRepository);
	}
	
	/**
	 * Updates the SVGComponent Model with the received update
	 * @param notViewObject NotifiedViewObject reference
	 * @param doc SVG Document
	 * @return Id of the top level component
	 */
	public String updateComponentModel(NotifiedViewObject notViewObject, SVGDocument doc)	{
		String topLevelCompId = null;
		String groupId = null;
		
		// Created once, from the document of the first call, and reused afterwards. It is given to
		// the creator before any component is built. This runs even when notViewObject is null.
		if (null == myFocusManager)	{
			myFocusManager = myBuilder.getFocusManager(doc);
			mySVGComponentCreator.setFocusManager(myFocusManager);
		}
		
		if (null == notViewObject)	{
			EMLogger.logError("Null NotifiedViewObject received" );
			return topLevelCompId;
		}
		
		UpdateTypeEnum updateType = notViewObject.getMyUpdateType();
		ViewObject viewObject = notViewObject.getMyViewObject();
		// All components of one view object share its object id as their group id.
		groupId = viewObject.getObjectId();
		
		//If the objects view is deleted or level changed, then remove the earlier group of SVGComponents of the old view or level 
		if (UpdateTypeEnum.LEVELCHANGE == updateType || UpdateTypeEnum.DELETED == updateType) {
			mySVGComponentModel.removeComponentGroup(groupId);
		}

		//If the object levels are added or update or if level is changed then update the model
		if (UpdateTypeEnum.ADDED == updateType || UpdateTypeEnum.UPDATED == updateType || UpdateTypeEnum.LEVELCHANGE == updateType ) {
			ObjectElement objelem = myObjVisualizationInterface
					.getObjectmap(viewObject.getObjectType().toString(), viewObject.getLevel());
			if (null != objelem) {
				// Top-level id is groupId + ID_APPEND_TOKEN + the element's id attribute. Example:
				// group "obj1" and id "frame" give "obj1" + token + "frame". updateComponent and
				// updateSVGComponentModel use the same formula.
				topLevelCompId = groupId + ViewFrameworkTokenEnum.ID_APPEND_TOKEN.toString() + (String) objelem.getAttributeMap()
				.get(XMLEnum.id.toString());

				try {
					// The top element goes in first, because child positions are offset by the
					// top-level component's location, which must already be in the model.
					updateSVGComponentModel(objelem,
							groupId, updateType,
							viewObject, topLevelCompId, doc );
				} catch (EMException e) {
					// Returns null on the first failure; components added before that stay in the
					// model.
					return null;
				}

				// Only direct children of the level element are processed here.
				ArrayList<ObjectElement> childObjList = objelem.getChildMap();
				for (ObjectElement chldObjElem : childObjList) {
					try {
						updateSVGComponentModel(chldObjElem,
								groupId, updateType,
								viewObject, topLevelCompId, doc );
					} catch (EMException e) {
						return null;
					}
				}
			}
		}
		
		// Null when the update type is not handled or no visualization exists for the object type
		// and level.
		return topLevelCompId;
	}
	
	
	/**
	 * Gets the size of the Component needed for Layout
	 * @param compId Id of the top level component for which the layout boundary is required 
	 * @param viewObject Object of ViewObject of the TM
	 * @return DisplayObjectContainerSize for the component for which the layout boundary is required
	 */
	public DisplayObjectContainerSize getComponentSize(String compId, ViewObject viewObject) {
		String groupId = viewObject.getObjectId();
		// A new size object each call; if the component is not found it is returned without sizes
		// set.
		DisplayObjectContainerSize containerSize = myBuilder.getDisplayObjectContainerSize();
		SVGComponent comp = mySVGComponentModel.getSVGComponent(groupId,compId);
		if(null == comp)	{
			return containerSize ;
		}
		containerSize.setCompSize(comp.getPreferredSize()) ;
		containerSize.setMinimumCompSize(comp.getMinimumSize());
		return containerSize;
	}

	/**
	 * Updates the component based on the object type, object location and the boundary 
	 * received
	 * 
	 * @param groupId Id of the DisplayObjectContainer
	 * @param objectType Type of the Dispaly object calling the update
	 * @param objLoc location of the Dispaly object component
	 * @param level of the display object to update
	 * @param boundary Boundary for the Dispaly object component 
	 */
	public void updateComponent(String groupId, ObjectTypeEnum objectType, ViewLocation objLoc, String level, Dimension boundary ) {
		ObjectElement objelem = myObjVisualizationInterface.getObjectmap(objectType.toString(), level);
		if (null != objelem) {
			String topLevelCompId = groupId + ViewFrameworkTokenEnum.ID_APPEND_TOKEN.toString() + (String) objelem.getAttributeMap()
					.get(XMLEnum.id.toString());
			SVGComponent svgComp =  mySVGComponentModel.getSVGComponent(groupId, topLevelCompId);
			if (null != svgComp)	{
				svgComp.setPreferredSize(boundary);				
				ViewLocation currObjLoc = svgComp.getLocation();
				// The offset between the requested and current top-level location is applied to
				// every component in the group, the top one included, so relative positions are
				// kept. Example: current (10,20) and requested (50,25) shift each component by
				// (40,5).
				int xdiff = objLoc.getXLocation() - currObjLoc.getXLocation();
				int ydiff = objLoc.getYLocation()  - currObjLoc.getYLocation();

				//Get the list of SVGComponents to updated
				ArrayList<SVGComponent> svgCompList = mySVGComponentModel.getGroupComponentList(groupId);
								
				//Update the SVGComponents for new location
				for(SVGComponent svgComponent : svgCompList)	{
					ViewLocation currLocation = svgComponent.getLocation(); 
					int currX = currLocation.getXLocation(); 
					int currY = currLocation.getYLocation();
					currLocation.setLocation(xdiff + currX, ydiff + currY );
				}
			}
			else	{
				EMLogger.logError("SVG Component is null for group Id:" + groupId + " Top Level Comp Id:" +topLevelCompId);
			}
		}
		else	{
			EMLogger.logError("Visulaization not found for: " + objectType.toString() + " level:"  +level );
		}
		
	}
	
	/**
	 * Creates the representation of the objects in form of the SVG Graphics 
	 * @param svgDoc Reference to the SVGDocument
	 * @param groupId Id of the Object Container
	 * @return SVG group element holding the elements of the group's SVGComponents
	 */
	public SVGOMGElement getGroupSVGRepresentation( SVGDocument svgDoc, String groupId)	{
		// Builds a new group element with id = groupId and appends the component elements in model
		// order. Under DOM rules, appendChild moves an element out of any parent it already has.
		SVGOMGElement svgGroupElement = new SVGOMGElement("", (AbstractDocument)svgDoc);
		svgGroupElement.setAttribute(XMLEnum.id.toString(), groupId);
		ArrayList<SVGComponent> svgCompList = mySVGComponentModel.getGroupComponentList(groupId);
		for(SVGComponent svgComponent  : svgCompList)	{
			svgGroupElement.appendChild(svgComponent.getElement());
		}
		return svgGroupElement;
	}
	
	/**
	 * Replaces the children of the SVG group element with the elements of the group's SVGComponents
	 * @param svgGroupElement SVG group element to be updated
	 * @param groupId Id of the Object Container
	 */
	public void updateGroupSVGRepresentation( SVGOMGElement svgGroupElement, String groupId)	{
		if (null != svgGroupElement)	{
			NodeList childList = svgGroupElement.getChildNodes();
			int length = childList.getLength();
			// Always removes the first child, because the list is live; removing by index would
			// skip nodes as it shrinks.
			for (int nodeindex = 0; nodeindex < length; nodeindex++) {
				svgGroupElement.removeChild(svgGroupElement.getFirstChild());
			}
			ArrayList<SVGComponent> svgCompList = mySVGComponentModel.getGroupComponentList(groupId);
			for(SVGComponent svgComponent  : svgCompList)	{
				svgGroupElement.appendChild(svgComponent.getElement());
			}
		}
		else	{
			EMLogger.logError("svgGroupElement cannot be null while updating the SVGGroup representation");
		}
	}
	/**
	 * Updates the Model based on the ObjectElement  received 
	 *
	 * @param objelem The Object element used to fetch the component details required to update the model
	 * @param groupId Id of the DisplayObjectContainer
	 * @param updateType The update type used to perform the add or update of component 
	 * @param viewObject Object of ViewObject of the TM
	 * @param topLevelId The Topmost component ID of the ObjectElement
	 * @param svgDoc SVG Document
	 * @throws EMException
	 */
	private void updateSVGComponentModel(ObjectElement objelem,
			String groupId, UpdateTypeEnum updateType,
			ViewObject viewObject, String topLevelId, SVGDocument svgDoc )  throws EMException {
		String widgetId = null;
		String widgetType = null;
		String compId = null;
		SVGComponent createdSVGComponent = null;
		HashMap<String, String> attrMap = objelem.getAttributeMap();
		attrMap = objelem.getAttributeMap();
		widgetId = attrMap.get(XMLEnum.id.toString());
		widgetType = attrMap.get(XMLEnum.Widget.toString());
		// For the top element compId equals topLevelId, which the comparison below relies on.
		compId = groupId + ViewFrameworkTokenEnum.ID_APPEND_TOKEN.toString() + widgetId;

		if (UpdateTypeEnum.ADDED == updateType || UpdateTypeEnum.LEVELCHANGE == updateType ) {
			// ADDED and LEVELCHANGE build a new component; UPDATED changes an existing one.
			createdSVGComponent = mySVGComponentCreator.createSVGComponent(
					widgetType, compId,
					objelem.getPropertyList(), myObjVisualizationInterface, viewObject, svgDoc );
			// Re-creates the model if it is null, as it is after dispose.
			if(mySVGComponentModel == null)
			{
				mySVGComponentModel = myBuilder.getSVGComponentModel();
			}
			
			if(mySVGComponentModel != null)
			{
				mySVGComponentModel.addSVGComponent(createdSVGComponent, groupId);
			}
		}
		else if (UpdateTypeEnum.UPDATED == updateType) {
			createdSVGComponent = mySVGComponentModel.getSVGComponent(groupId, compId);
			if(null == createdSVGComponent)	{
				// An UPDATED for a component that is not in the model aborts the whole update in
				// updateComponentModel.
				throw new EMException("Objects update received after its delete");
			}
			mySVGComponentCreator.updateSVGComponent(
					widgetType, createdSVGComponent, objelem.getPropertyList(), myObjVisualizationInterface,viewObject, svgDoc );
		}
		//Update the location of SVGComponents of other objects so by moving them to correct absolute position in window
		if(false == createdSVGComponent.getID().equalsIgnoreCase(topLevelId) )	{
			SVGComponent topSVGComp =  mySVGComponentModel.getSVGComponent(groupId, topLevelId);
			ViewLocation topLevelLoc = topSVGComp.getLocation();
			ViewLocation currCompLoc = createdSVGComponent.getLocation();
			int currX = currCompLoc.getXLocation();
			int currY = currCompLoc.getYLocation();						
			currCompLoc.setLocation(currX + topLevelLoc.getXLocation(), currY + topLevelLoc.getYLocation()); 
		}
	}

	/**
	 * This method deletes the TM objects like focusManager, ComponentCreator, ComponentModel  
	 */
	public void dispose() {
		// Disposes the focus manager and the model before dropping the references. The icon
		// repository is left as it is.
		if(null != myFocusManager)
		{
			myFocusManager.dispose();
		}
		myFocusManager = null;
		myObjVisualizationInterface = null;
		mySVGComponentCreator = null;

		if (null != mySVGComponentModel)	{
			mySVGComponentModel.dispose();			
		}
		mySVGComponentModel = null;
	}
	
	/**
	 * Implementation of the builder interface of the class for the purposes of TM
	 *
	 */
	private class SVGObjectsControllerBuilder implements SVGObjectsControllerBuilderInterface {

		/**
		 * Each call returns a new, empty model.
		 */
		public SVGComponentModel getSVGComponentModel()	{
			return new SVGComponentModel() ;
		}
		public SVGComponentCreator getSVGComponentCreator(UpdateManager svgUpdateManager, SVGViewListener svgViewListener, SVGDocument doc, SVGImageIconRepository svgImageIconRepository)	{
			return new SVGComponentCreator(svgUpdateManager, svgViewListener, doc, svgImageIconRepository);
		}
		public DisplayObjectContainerSize getDisplayObjectContainerSize()	{
			return new DisplayObjectContainerSize();
		}
		public FocusManager getFocusManager(SVGDocument doc)	{
			return new FocusManager(doc);
		}
	}
	
	protected interface SVGObjectsControllerBuilderInterface {
		public SVGComponentModel getSVGComponentModel();
		
		public SVGComponentCreator getSVGComponentCreator(UpdateManager svgUpdateManager, SVGViewListener svgViewListener, SVGDocument doc, SVGImageIconRepository svgImageIconRepository);
		
		public DisplayObjectContainerSize getDisplayObjectContainerSize();
		
		public FocusManager getFocusManager(SVGDocument doc);
	}

}
