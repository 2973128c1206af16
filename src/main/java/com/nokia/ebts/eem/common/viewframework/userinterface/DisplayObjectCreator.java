/*
 * Builds DisplayContainerObject instances, either from a view model object plus a panel attribute
 * map or from a panel map alone. Both factories copy sizes or IDs, level and visibility into a new
 * object. For containers they resolve a layout type and ask a LayoutManagerCreator for a matching
 * layout manager. The creator comes from a builder chosen at construction, so a different builder
 * can be supplied through the private constructor, as the test does by reflection.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.awt.Dimension;
import java.util.HashMap;

public class DisplayObjectCreator {
    private DisplayObjectCreatorBuilderInterface myBuilder = null; 
    private LayoutManagerCreator myLayoutManagerCreator = null;
    /**
     * Both factories place every new object at (0, 0).
     */
    private static final int DEFAULT_X_LOCATION = 0;
    private static final int DEFAULT_Y_LOCATION = 0;
    
    public DisplayObjectCreator() {
        this.myBuilder = new DisplayObjectCreatorBuilder(); 
        this.myLayoutManagerCreator = this.myBuilder.getLayoutManagerCreatorInstance();
    }
    
    /**
     * Lets a caller substitute the builder, and with it the LayoutManagerCreator used by both
     * factories.
     */
    private DisplayObjectCreator(DisplayObjectCreatorBuilderInterface inBuilder) {
        this.myBuilder = inBuilder;
        this.myLayoutManagerCreator = this.myBuilder.getLayoutManagerCreatorInstance();
    }
    
    /**
     * Object type, sizes and level come from the view object; container status, layout and
     * visibility come from the map. If "isContainer" is missing or is not "true" (in any letter
     * case), the result is a plain object with no layout type or manager. The map must contain
     * "visible", since that key is read without a null check.
     */
    public DisplayContainerObject createDisplayObject(ViewObject aUpdatedObject, Dimension aCompSize, Dimension aMinimumSize, HashMap<String, String> aObjectPanelInfoMap) {
    	
        DisplayContainerObject newObject = new DisplayContainerObject();
        newObject.setType(aUpdatedObject.getObjectType());
        newObject.setBoundary(aCompSize);
        newObject.setMinBoundary(aMinimumSize);
        newObject.setLevel(aUpdatedObject.getLevel());
        
        String isContainer = aObjectPanelInfoMap.get("isContainer");
        if(null != isContainer && isContainer.equalsIgnoreCase("True")){
            LayoutTypeEnum layoutType = null;
			// An unknown layout name is logged and the object is still built with a null layout
			// type. A failed layout manager creation is likewise only logged and leaves the
			// manager null.
			try {
				layoutType = LayoutTypeEnum.getLayoutTypeEnum(aObjectPanelInfoMap.get(XMLEnum.layout.toString()));
			} catch (EMException e1) {
				EMLogger.logError("Enum Not Found " + aObjectPanelInfoMap.get(XMLEnum.layout.toString()), e1);
			}
            newObject.setLayoutType(layoutType);
            newObject.setContainer(true);
            try {
				newObject.setLayoutManager(this.myLayoutManagerCreator.CreateLayoutManager(aObjectPanelInfoMap));
			} catch (EMException e) {
				EMLogger.logError("Layout Manager not created for the object"+aUpdatedObject.getObjectId(), e);
			} 
        }
        newObject.setLocation(DEFAULT_X_LOCATION, DEFAULT_Y_LOCATION);
        if(aObjectPanelInfoMap.get("visible").equalsIgnoreCase("true")) {
            newObject.setVisible(true);
        } else {
            newObject.setVisible(false);
        }
        return newObject;
    }
    
    /**
     * Only resizes an existing object; a null argument is logged and ignored, not thrown.
     */
    public void updateDisplayObject(DisplayContainerObject aDispContainerObj, Dimension aCompSize, Dimension aMinimumSize) {
    	
    	if(null != aDispContainerObj){
	    	aDispContainerObj.setBoundary(aCompSize);
	    	aDispContainerObj.setMinBoundary(aMinimumSize);
    	}else{
			EMLogger.logError("Null Display object Container received");
    	}
    	
    }
    
    /**
     * Unlike createDisplayObject, an unknown layout name throws EMException to the caller, while a
     * layout manager failure is only logged. ID, layout and level all come from the map, and
     * "visible" must be present.
     */
    public DisplayContainerObject createViewPanelComponent(HashMap<String, String> aPanelInfoMap) throws EMException {
    	
        DisplayContainerObject newPanel = new DisplayContainerObject();
        
        LayoutTypeEnum layoutType = LayoutTypeEnum.getLayoutTypeEnum(aPanelInfoMap.get(XMLEnum.layout.toString()));
        newPanel.setLayoutID(aPanelInfoMap.get(XMLEnum.id.toString()));
        newPanel.setLayoutType(layoutType);
        newPanel.setContainer(true);
        try {
			newPanel.setLayoutManager(this.myLayoutManagerCreator.CreateLayoutManager(aPanelInfoMap));
		} catch (EMException e) {
			EMLogger.logError("Layout Manager not created for the panel"+newPanel.getLayoutID(), e);
		}
        newPanel.setLocation(DEFAULT_X_LOCATION, DEFAULT_Y_LOCATION);
        newPanel.setLevel(aPanelInfoMap.get(XMLEnum.level.toString()));
        if(aPanelInfoMap.get("visible").equalsIgnoreCase("true")) {
            newPanel.setVisible(true);
        } else {
            newPanel.setVisible(false);
        }
        return newPanel;
    }

    
    public interface DisplayObjectCreatorBuilderInterface {
        public LayoutManagerCreator getLayoutManagerCreatorInstance();
        public Constraint getConstraintInstance();
    }
    
    private class DisplayObjectCreatorBuilder implements DisplayObjectCreatorBuilderInterface{
        public LayoutManagerCreator getLayoutManagerCreatorInstance() {
            return new LayoutManagerCreator();
        }
		
		public Constraint getConstraintInstance() {
			return new Constraint();
		}
    }
    
    /**
     * Delegates constraint computation for a layout type and panel map to ConstraintCalculator.
     */
    private Constraint getConstraint(LayoutTypeEnum aLayoutType, HashMap<String, String> aPanelInfoMap ) {
        Constraint constant = ConstraintCalculator.getConstraint(aLayoutType, aPanelInfoMap);
        return constant;
        
    }
}
