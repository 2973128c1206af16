/*
 * Builds Swing widgets from a type name and an id, then applies a list of declarative properties
 * to them; each property carries an API id and a list of name/value argument maps.
 * createSwingComponent picks the widget type, sets its id and name, gives container-like widgets a
 * fresh MigLayout and wires the view's shared listener; updateSwingComponent reuses a widget that
 * already exists. Both then run updateComponent, which sends each property through populateApi to
 * one setter. Setters resolve their arguments through findArgumentMap and findArgumentValue, which
 * yield either the literal value or a value read from the view object's property map, optionally
 * translated through a named style map from objVisInterface.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface.swingview;

import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectVisualizationInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.UpdateViewUIInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewFrameworkTokenEnum;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewListenerInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.XMLEnum;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.Property;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets.EMDisplayButton;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets.EMDisplayComboBox;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets.EMDisplayESMxButton;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets.EMDisplayGradientPanel;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets.EMDisplayLabel;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets.EMDisplayLayeredButtonGroup;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets.EMDisplayPanel;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets.EMDisplaySiteUIButton;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets.EMDisplayTextField;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets.EMDisplayToggleButton;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets.SwingWidgetEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.jalsalor.widgets.buttons.PToggleButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.border.LineBorder;

import net.miginfocom.swing.MigLayout;

public class SwingComponentCreator {
	/**
	 * The view UI supplies the listener at construction and is used again to register toggle-style
	 * buttons in its button group and to add layers to a layered button group.
	 */
	private final UpdateViewUIInterface myViewUI;
	/**
	 * Captured once in the constructor, so every widget this creator builds is wired to this same
	 * listener instance.
	 */
	private ViewListenerInterface mySwingViewListener = null;
	/**
	 * Static, so it is shared by all creators; it is the line thickness in pixels of the rounded
	 * border added by createBorderForComponent.
	 */
	private static int myBorderWidth = 1;
	/**
	 * getViewListener is called here only once, so the view UI must already have its listener when
	 * this creator is constructed.
	 */
	public SwingComponentCreator(UpdateViewUIInterface viewUI) {		
		myViewUI = viewUI;
		mySwingViewListener = myViewUI.getViewListener();
	}
	/**
	 * compType is only null-checked and never used to choose behaviour; the passed component
	 * itself is updated in place and returned, or null is returned when either argument is null.
	 */
	public SwingComponentInterface updateSwingComponent(String compType, SwingComponentInterface component, 
					ArrayList<Property> propertyList, ObjectVisualizationInterface objVisInterface, 
					ViewObject object) {
		SwingComponentInterface updatedSwingComponent = null;
		if(null == compType || null == component) {
			return updatedSwingComponent;
		}
		// Passing true means properties whose isInitial flag is "true" are skipped, the same
		// filter the creation path uses.
		updateComponent(component, propertyList, objVisInterface, object, true);
		updatedSwingComponent = component;
		return updatedSwingComponent;
	}
	
	/**
	 * Returns null when the type or id is null; otherwise the type is matched case-insensitively
	 * against SwingWidgetEnum names, so "emdisplaybutton" selects the same branch as
	 * "EMDisplayButton". When no branch matches, no widget is created.
	 */
	public SwingComponentInterface createSwingComponent(String compType, String compId, 
				ArrayList<Property> propertyList, ObjectVisualizationInterface objVisInterface, 
				ViewObject object) {
		SwingComponentInterface createdSwingComponent = null;
		if(null == compType || null == compId) {
			return createdSwingComponent;
		}
		// A label gets no layout and no listener; it only needs its id and name before the
		// property pass.
		if(compType.equalsIgnoreCase(SwingWidgetEnum.EMDisplayLabel.toString())) {
			createdSwingComponent = EMDisplayLabel.getInstance();		
			createdSwingComponent.setID(compId);
			createdSwingComponent.setName(compId);
		}
		else if (compType.equalsIgnoreCase(SwingWidgetEnum.EMDisplayLayeredButtonGroup.toString())) {
			// The view object must be non-null here and in every later branch that reads its
			// parent or object id; only the label, panel and gradient panel branches leave it
			// unused.
			createdSwingComponent = EMDisplayLayeredButtonGroup.getInstance();
			createdSwingComponent.setName(compId);
			createdSwingComponent.setID(compId);
			// The parent id comes from the view object, unlike the model id the button branches
			// set.
			createdSwingComponent.setParentID(object.getParent());						
			// The layout is set before the layer listener and layers are added, so any layers
			// created by addLayersToButtonGroup go into a container that already has its
			// MigLayout.
			createdSwingComponent.setLayout(getMigLayoutInstance());
			((EMDisplayLayeredButtonGroup)createdSwingComponent).addLayerCompListener((ActionListener) mySwingViewListener);
			((EMDisplayLayeredButtonGroup)createdSwingComponent).addLayersToButtonGroup(myViewUI);			
		} 
		else if(compType.equalsIgnoreCase(SwingWidgetEnum.EMDisplayButton.toString())) {
			createdSwingComponent = EMDisplayButton.getInstance();
			createdSwingComponent.setName(compId);
			createdSwingComponent.setID(compId);
			createdSwingComponent.setLayout(getMigLayoutInstance());
			// The model id ties the button back to its view object, so the shared listener can
			// tell which object an action came from.
			createdSwingComponent.setModelID(object.getObjectId());		
			createdSwingComponent.addActionListener(mySwingViewListener);		
		}
		else if(compType.equalsIgnoreCase(SwingWidgetEnum.EMDisplayToggleButton.toString())) {
			createdSwingComponent = EMDisplayToggleButton.getInstance();	
			createdSwingComponent.setName(compId);
			createdSwingComponent.setID(compId);			
			createdSwingComponent.setLayout(getMigLayoutInstance());
			createdSwingComponent.setModelID(object.getObjectId());
			createdSwingComponent.addActionListener(mySwingViewListener);
			// Toggle, site and ESMx buttons are all added to the view UI's button group, while a
			// plain button is not.
			myViewUI.addButtonToGroup(createdSwingComponent);
			
		}
		else if(compType.equalsIgnoreCase(SwingWidgetEnum.EMDisplayPanel.toString())) {
			createdSwingComponent = EMDisplayPanel.getInstance();
			createdSwingComponent.setName(compId);
			createdSwingComponent.setID(compId);
			createdSwingComponent.setLayout(getMigLayoutInstance());
			// Not opaque, so the parent's background shows through the panel; the gradient panel
			// below leaves opacity unchanged.
			createdSwingComponent.setOpaque(false);			
		}
		else if(compType.equalsIgnoreCase(SwingWidgetEnum.EMDisplayGradientPanel.toString())) {
			createdSwingComponent = EMDisplayGradientPanel.getInstance();
			createdSwingComponent.setName(compId);
			createdSwingComponent.setID(compId);
			createdSwingComponent.setLayout(getMigLayoutInstance());
		}
		else if(compType.equalsIgnoreCase(SwingWidgetEnum.EMDisplaySiteUIButton.toString())) {
			createdSwingComponent = EMDisplaySiteUIButton.getInstance();
			createdSwingComponent.setName(compId);
			createdSwingComponent.setID(compId);
			createdSwingComponent.setLayout(getMigLayoutInstance());
			createdSwingComponent.setModelID(object.getObjectId());
			((EMDisplaySiteUIButton)createdSwingComponent).createDividerPanels();
			createdSwingComponent.addActionListener(mySwingViewListener);
			myViewUI.addButtonToGroup(createdSwingComponent);
		}
		else if(compType.equalsIgnoreCase(SwingWidgetEnum.EMDisplayESMxButton.toString())) {
			createdSwingComponent = EMDisplayESMxButton.getInstance();
			createdSwingComponent.setName(compId);
			createdSwingComponent.setID(compId);
			createdSwingComponent.setLayout(getMigLayoutInstance());
			createdSwingComponent.setModelID(object.getObjectId());
			createdSwingComponent.addActionListener(mySwingViewListener);
			myViewUI.addButtonToGroup(createdSwingComponent);
		}
		else if(compType.equalsIgnoreCase(SwingWidgetEnum.EMDisplayComboBox.toString())) {			
			// The combo box and text field get no MigLayout; the combo box reports changes through
			// an item listener and the text field through a caret listener.
			createdSwingComponent = EMDisplayComboBox.getInstance();
			createdSwingComponent.setName(compId);
			createdSwingComponent.setID(compId);
			
			createdSwingComponent.setModelID(object.getObjectId());
			createdSwingComponent.addItemListener(mySwingViewListener);			
		}
		else if(compType.equalsIgnoreCase(SwingWidgetEnum.EMDisplayTextField.toString())) {
			createdSwingComponent = EMDisplayTextField.getInstance();
			createdSwingComponent.setName(compId);
			createdSwingComponent.setID(compId);
			
			createdSwingComponent.setModelID(object.getObjectId());
			createdSwingComponent.addCaretListener(mySwingViewListener);			
		}
		// Runs the same property pass as updateSwingComponent, so a newly created widget receives
		// its properties in list order.
		updateComponent(createdSwingComponent, propertyList, objVisInterface, object, true);
		return createdSwingComponent;
	}
	
	/**
	 * Arguments map to MigLayout's layout, column and row constraint strings in that order;
	 * setLayoutForComponent is the only caller.
	 */
	private MigLayout getMigLayoutInstance(String constraint, String cConstraint, String rConstraint) {
		return new MigLayout(constraint, cConstraint, rConstraint);
	}
	/**
	 * A new instance on each call, so no two containers share a layout manager.
	 */
	private MigLayout getMigLayoutInstance() {
		return new MigLayout();
	}
	
	/**
	 * Does nothing when the property list, visualization interface or view object is null. With
	 * isUpdated true, any property whose isInitial text equals "true" ignoring case (for example
	 * "TRUE") is skipped. Properties are applied in list order, so when two set the same thing,
	 * such as two "Text" entries, the later one wins.
	 */
	private void updateComponent(SwingComponentInterface newDisplayButton, 
			ArrayList<Property> propertyList, ObjectVisualizationInterface objVisInterface, ViewObject object,
			boolean isUpdated) {
		if(null == propertyList || null == objVisInterface || null == object) {
			return;
		}
		for(Property propertyInfo : propertyList) {
			if(isUpdated && propertyInfo.isInitial().equalsIgnoreCase("true")) {
				continue;
			}
			populateApi(newDisplayButton, propertyInfo.getApiID(), propertyInfo.getApiInfo(), objVisInterface, object);
		}		
	}
	/**
	 * Returns the first resolved value of the named argument, or an empty string when the argument
	 * is absent or cannot be resolved. For example, arguments [{name=layerID, value=L1}] give "L1"
	 * for "layerID" and "" for "path". Boolean callers therefore read a missing argument as false.
	 */
	private String getComponentPropertyValue(String property, ArrayList<HashMap<String, String>> argInfoList, 
							ObjectVisualizationInterface objVisInterface, ViewObject object) {
		HashMap<String, String>	argMap = null;
		String value = "";
		argMap = findArgumentMap(argInfoList, property);
		if(null != argMap) {
			ArrayList<String> argValue =  findArgumentValue(argMap, objVisInterface, object);
			if(null != argValue) {
				value = argValue.get(0);
			}
		}
		return value;
	}
	/**
	 * Dispatches on the API id ignoring case; the first matching branch handles it and an id
	 * matching no branch is ignored. Null arguments or a null id are logged and the property is
	 * dropped. Several branches cast the component to a concrete widget class, so an API id must
	 * be paired only with widget types that support it.
	 */
	private void populateApi(SwingComponentInterface displayComponent, String apiID,
			ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
		if(null == argInfoList) {
			EMLogger.logError("Null Agrument Info received for SwingEMComponent");
			return;
		}
		if(null == apiID) {
			EMLogger.logError("Null apiID Info received for SwingEMComponent");
			return;
		}
		else if(apiID.equalsIgnoreCase("PreferredSize")) {
			setPrefSizeForComponent(displayComponent, argInfoList, objVisInterface, object);
		}
		else if(apiID.equalsIgnoreCase("SelectionState")) {
			setSelectionStateForComponent(displayComponent, argInfoList, objVisInterface, object);
		}
		else if(apiID.equalsIgnoreCase("Layout")) {
			setLayoutForComponent(displayComponent, argInfoList, objVisInterface, object);
		}
		else if(apiID.equalsIgnoreCase("setDefaultSelected")) {
			setSelectedStateForComponent(displayComponent, argInfoList, objVisInterface, object);
		}
		else if(apiID.equalsIgnoreCase("toolTip")) {
			setToolTipTextForLabel(displayComponent, argInfoList, objVisInterface, object);
		}
		else if(apiID.equalsIgnoreCase("state")) {
			setViewStateForComponent(displayComponent, argInfoList, objVisInterface, object);
		}
		else if(apiID.equalsIgnoreCase("Highlighted")) {
			setHighlightedStateForComponent(displayComponent, argInfoList, objVisInterface, object);
		}
		else if(apiID.equalsIgnoreCase("SegmentOrientation")) {
			setSegmentOrientationForComponent(displayComponent, argInfoList, objVisInterface, object);
		}
		else if(apiID.equalsIgnoreCase("SegmentPosition")) {
			setSegmentPositionForComponent(displayComponent, argInfoList, objVisInterface, object);
		}
		else if(apiID.equalsIgnoreCase("Items")) {
			setItemsForComponent(displayComponent, argInfoList, objVisInterface, object);
		}
		else if(apiID.equalsIgnoreCase("SelectedItem")) {
			setSelectedItemForComponent(displayComponent, argInfoList, objVisInterface, object);
		}
		else if(apiID.equalsIgnoreCase("Location")) {
			setLocationForLabel(displayComponent, argInfoList, objVisInterface, object);
		}
		else if(apiID.equalsIgnoreCase("Font")) {
			setFontForLabel(displayComponent, argInfoList, objVisInterface, object);
		}
		else if(apiID.equalsIgnoreCase("Text")) {
			setTextForLabel(displayComponent, argInfoList, objVisInterface, object);
		}
		else if(apiID.equalsIgnoreCase("SetText")) {
			setTextForTextField(displayComponent, argInfoList, objVisInterface, object);
		}
		else if(apiID.equalsIgnoreCase("HintText")) {
			setHintTextForTextField(displayComponent, argInfoList, objVisInterface, object);
		}		
		else if(apiID.equalsIgnoreCase("Location")) {
			setLocationForLabel(displayComponent, argInfoList, objVisInterface, object);
		}
		else if(apiID.equalsIgnoreCase("ForeGroundColor")) {
			setForeGroundColorForLabel(displayComponent, argInfoList, objVisInterface, object);
		}
		else if(apiID.equalsIgnoreCase("icon")) {			
			setIconForLabel(displayComponent, argInfoList, objVisInterface, object);
		} 
		else if(apiID.equalsIgnoreCase("haveBorder")) {			
			createBorderForComponent(displayComponent, argInfoList, objVisInterface, object);
		}		
		else if(apiID.equalsIgnoreCase("addLayer")) {			
			// Adds the named layer first and then prunes existing layers missing from the view
			// object's INCLUDED_SECTOR_TEXT list. With existing layers {A, B, C} and that list [A,
			// C], layer B is removed. Because pruning runs after the add, a new layer that is not
			// in the list is removed again at once.
			String id = getComponentPropertyValue("layerID", argInfoList, objVisInterface, object);
			((EMDisplayLayeredButtonGroup)displayComponent).addLayer(id);
			HashMap<String, EMDisplayToggleButton> exiLayerMap = ((EMDisplayLayeredButtonGroup)displayComponent).getExistingLayerMap();
			ArrayList<String> removedLayersFromView = getRemovedLayers(object,exiLayerMap);
			for(String layerId : removedLayersFromView){
				((EMDisplayLayeredButtonGroup)displayComponent).removeLayer(layerId);
			}
		}
		else if(apiID.equalsIgnoreCase("setLayerAlarmIcon")) {
			String id = getComponentPropertyValue("layerID", argInfoList, objVisInterface, object);
			String iconPath = getComponentPropertyValue("path", argInfoList, objVisInterface, object);
			String location = getComponentPropertyValue("location", argInfoList, objVisInterface, object);
			// The icon path is the working directory joined to the configured relative path with a
			// backslash, so "dir" and "icons\a.png" become "dir\icons\a.png".
			String obsolutePath = ConfigResourceUtil.getWorkingDirectory() + "\\" + iconPath;
			((EMDisplayLayeredButtonGroup)displayComponent).setLayerAlarmIcon(id, obsolutePath, location);
		}
		else if(apiID.equalsIgnoreCase("setLayerStateIcon")) {
			String id = getComponentPropertyValue("layerID", argInfoList, objVisInterface, object);
			String iconPath = getComponentPropertyValue("path", argInfoList, objVisInterface, object);
			String location = getComponentPropertyValue("location", argInfoList, objVisInterface, object);
			String obsolutePath = ConfigResourceUtil.getWorkingDirectory() + "\\" + iconPath;
			((EMDisplayLayeredButtonGroup)displayComponent).setLayerStateIcon(id, obsolutePath, location);
		}
		else if(apiID.equalsIgnoreCase("setLayerText")) {
			// Text, layer id and location are all resolved through getComponentPropertyValue, so
			// any missing one is passed on as an empty string.
			String id = getComponentPropertyValue("layerID", argInfoList, objVisInterface, object);
			String text = getComponentPropertyValue("text", argInfoList, objVisInterface, object);
			String location = getComponentPropertyValue("location", argInfoList, objVisInterface, object);
			((EMDisplayLayeredButtonGroup)displayComponent).setLayerText(id, text, location);
		}else if(apiID.equalsIgnoreCase("setHighlighted")) {
			// Only an isHighlight value that parses as true acts; false or a missing value leaves
			// the layer's highlight as it was.
			String layerid = getComponentPropertyValue("layer", argInfoList, objVisInterface, object);
			String highlighted = getComponentPropertyValue("isHighlight", argInfoList, objVisInterface, object);
			if (Boolean.parseBoolean(highlighted)){
				((EMDisplayLayeredButtonGroup)displayComponent).setLayerHighlighted(layerid);
			}
		}
		else if(apiID.equalsIgnoreCase("setSearchFieldVisible")) {
				((EMDisplayComboBox)displayComponent).setSearchFieldVisibleInPopup();
		}

	}
	/**
	 * Returns the ids of existing layers absent from the view object's INCLUDED_SECTOR_TEXT list.
	 * If that property is missing, the list is null and nothing is reported as removed, so every
	 * layer is kept.
	 */
	private ArrayList<String> getRemovedLayers(ViewObject viewObject, HashMap<String, EMDisplayToggleButton> exiLayerMap){
		ArrayList<String> removedLayers = new ArrayList<String>();
		// Unchecked cast: the property map value under this key is read as a list of layer id
		// strings.
		ArrayList<String> layersFromViewObject = (ArrayList<String>) viewObject.getPropertyMap().get("INCLUDED_SECTOR_TEXT");
		for(String exilayerid : exiLayerMap.keySet()){
			if(layersFromViewObject!=null && !layersFromViewObject.contains(exilayerid)){
				removedLayers.add(exilayerid);
			}
		}
		return removedLayers;		
	}
    /**
     * Selects the first resolved value of the "item" argument; when the argument is missing or
     * unresolved, the selection is left unchanged. The component must be an EMComboBoxEDT.
     */
    private void setSelectedItemForComponent(SwingComponentInterface displayComponent, ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        ArrayList<String> comboItems = null;
        HashMap<String, String> argMap = findArgumentMap(argInfoList, "item");
        if (null != argMap) {
            ArrayList<String> argValue = findArgumentValue(argMap, objVisInterface, object);
            if (null != argValue) {
                comboItems = argValue;
            }
        }
        if (null != comboItems) {
            ((EMComboBoxEDT) displayComponent).setSelectedItem(comboItems.get(0));
        }
    }
    /**
     * Uses the first value of the "text" argument; when it is unresolved, null is still passed to
     * setHintText.
     */
    private void setHintTextForTextField(SwingComponentInterface displayComponent, ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        String hintText = null;
        HashMap<String, String> argMap = findArgumentMap(argInfoList, "text");
        if (null != argMap) {
            ArrayList<String> argValue = findArgumentValue(argMap, objVisInterface, object);
            if (null != argValue) {
                hintText = argValue.get(0);
            }
        }
        ((EMDisplayTextField) displayComponent).setHintText(hintText);
    }
    private void setTextForTextField(SwingComponentInterface displayComponent, ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        String value = null;
        HashMap<String, String> argMap = findArgumentMap(argInfoList, "text");
        if (null != argMap) {
            ArrayList<String> argValue = findArgumentValue(argMap, objVisInterface, object);
            if (null != argValue) {
                value = argValue.get(0);
            }
        }
        // Null, empty and the literal "Type location" are not written, so the field keeps whatever
        // text it already holds in those cases.
        if (null != value && !value.isEmpty() && !value.equals("Type location")) {
            displayComponent.setText(value);
        }
    }
    /**
     * Replaces the combo box's whole model with a new one built from every resolved "comboItems"
     * value, in order. A missing or unresolved argument returns early and keeps the existing
     * items.
     */
    private void setItemsForComponent(SwingComponentInterface displayComponent, ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        ArrayList<String> comboItems = null;
        HashMap<String, String> argMap = findArgumentMap(argInfoList, "comboItems");
        if (null != argMap) {
            ArrayList<String> argValue = findArgumentValue(argMap, objVisInterface, object);
            if (null != argValue) {
                comboItems = argValue;
            }
        }
        if (null == comboItems) {
            return;
        }
        DefaultComboBoxModel comboModel = new DefaultComboBoxModel<>();
        for (String item : comboItems) {
            comboModel.addElement(item);
        }
        ((EMComboBoxEDT) displayComponent).setModel(comboModel);
    }
    /**
     * The orientation defaults to 0 when the "type" argument is missing or unresolved; a
     * non-numeric value throws NumberFormatException from Integer.parseInt.
     */
    private void setSegmentOrientationForComponent(SwingComponentInterface selButtonUI, ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        int orientation = 0;
        HashMap<String, String> argMap = findArgumentMap(argInfoList, "type");
        if (null != argMap) {
            ArrayList<String> argValue = findArgumentValue(argMap, objVisInterface, object);
            if (null != argValue) {
                orientation = Integer.parseInt(argValue.get(0));
            }
        }
        selButtonUI.setSegmentOrientation(orientation);
    }
    /**
     * Reads the same "type" argument name as the orientation setter, but keeps it as a string;
     * null is passed when it is unresolved.
     */
    private void setSegmentPositionForComponent(SwingComponentInterface selButtonUI, ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        String segmentPosition = null;
        HashMap<String, String> argMap = findArgumentMap(argInfoList, "type");
        if (null != argMap) {
            ArrayList<String> argValue = findArgumentValue(argMap, objVisInterface, object);
            if (null != argValue) {
                segmentPosition = argValue.get(0);
            }
        }
        selButtonUI.setSegmentPosition(segmentPosition);
    }
    /**
     * The "Constraint" argument becomes the component's own layout constraint within its parent;
     * null is passed when it is unresolved.
     */
    private void setLocationForLabel(SwingComponentInterface displayComponent, ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        String location = null;
        HashMap<String, String> argMap = findArgumentMap(argInfoList, "Constraint");
        if (null != argMap) {
            ArrayList<String> argValue = findArgumentValue(argMap, objVisInterface, object);
            if (null != argValue) {
                location = argValue.get(0);
            }
        }
        displayComponent.setCompConstraint(location);
    }
    /**
     * A rounded gray border is added only when the haveBorder argument parses as true; false or a
     * missing value leaves any existing border in place.
     */
    private void createBorderForComponent(SwingComponentInterface newSVGEMComponent, ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        if (Boolean.parseBoolean(getComponentPropertyValue("haveBorder", argInfoList, objVisInterface, object))) {
            newSVGEMComponent.setBorder(new LineBorder(getPanelBorderColor(), myBorderWidth, true));
        }
    }
    /**
     * A fixed light gray, RGB 178/178/178, built anew on each call.
     */
    private Color getPanelBorderColor() {
        int red = 178;
        int green = 178;
        int blue = 178;
        Color borderColor = new Color(red, green, blue);
        return borderColor;
    }
    /**
     * Each channel defaults to 0 when its argument is missing, so a lone red=255 gives (255, 0,
     * 0). Values are parsed as integers, and java.awt.Color rejects any channel outside 0 to 255
     * with IllegalArgumentException.
     */
    private void setForeGroundColorForLabel(SwingComponentInterface newLabel, ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        int r = 0;
        int g = 0;
        int b = 0;
        HashMap<String, String> argMap = findArgumentMap(argInfoList, "red");
        if (null != argMap) {
            ArrayList<String> argValue = findArgumentValue(argMap, objVisInterface, object);
            if (null != argValue) {
                r = Integer.parseInt(argValue.get(0));
            }
        }
        argMap = findArgumentMap(argInfoList, "green");
        if (null != argMap) {
            ArrayList<String> argValue = findArgumentValue(argMap, objVisInterface, object);
            if (null != argValue) {
                g = Integer.parseInt(argValue.get(0));
            }
        }
        argMap = findArgumentMap(argInfoList, "blue");
        if (null != argMap) {
            ArrayList<String> argValue = findArgumentValue(argMap, objVisInterface, object);
            if (null != argValue) {
                b = Integer.parseInt(argValue.get(0));
            }
        }
        newLabel.setForeground(new Color(r, g, b));
    }
    /**
     * A missing "path" resolves to "", so the icon path becomes the working directory followed by
     * a backslash. When "position" resolves, the component's constraint becomes a MigLayout cell
     * in row 0; position "2" gives "cell 2 0".
     */
    private void setIconForLabel(SwingComponentInterface newLabel, ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        String url = getComponentPropertyValue("path", argInfoList, objVisInterface, object);
        String obsolutePath = ConfigResourceUtil.getWorkingDirectory() + "\\" + url;
        newLabel.setIcon(new ImageIcon(obsolutePath));
        HashMap<String, String> argMap = findArgumentMap(argInfoList, "position");
        if (null != argMap) {
            ArrayList<String> alignPos = findArgumentValue(argMap, objVisInterface, object);
            if (alignPos != null) {
                newLabel.setCompConstraint("cell " + alignPos.get(0) + " 0");
            }
        }
        newLabel.setIcon(new ImageIcon(obsolutePath));
    }
    /**
     * Uses the first value of the "text" argument, or null when it is unresolved. The component
     * must be an EMDisplayLabel.
     */
    private void setToolTipTextForLabel(SwingComponentInterface newLabel, ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        String text = null;
        HashMap<String, String> argMap = findArgumentMap(argInfoList, "text");
        if (null != argMap) {
            ArrayList<String> argValue = findArgumentValue(argMap, objVisInterface, object);
            if (null != argValue) {
                text = argValue.get(0);
            }
        }
        ((EMDisplayLabel) newLabel).setToolTipText(text);
    }
    /**
     * The text comes from the argument named "label", not "text"; null is passed when it is
     * unresolved.
     */
    private void setTextForLabel(SwingComponentInterface newLabel, ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        String value = null;
        HashMap<String, String> argMap = findArgumentMap(argInfoList, "label");
        if (null != argMap) {
            ArrayList<String> argValue = findArgumentValue(argMap, objVisInterface, object);
            if (null != argValue) {
                value = argValue.get(0);
            }
        }
        newLabel.setText(value);
    }
    /**
     * Keeps the label's current font name and style and changes only the size. The component must
     * be an EMLabel, and "fontSize" must resolve to an integer string for Integer.parseInt to
     * succeed.
     */
    private void setFontForLabel(SwingComponentInterface newLabel, ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        EMLabel label = (EMLabel) newLabel;
        String size = getComponentPropertyValue("fontSize", argInfoList, objVisInterface, object);
        Font newLabelFont = new Font(label.getFont().getName(), label.getFont().getStyle(), Integer.parseInt(size));
        label.setFont(newLabelFont);
    }
    /**
     * Passes the first value of the "state" argument as-is, or null when it is unresolved.
     */
    private void setViewStateForComponent(SwingComponentInterface newEMComponent, ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        String state = null;
        HashMap<String, String> argMap = findArgumentMap(argInfoList, "state");
        if (null != argMap) {
            ArrayList<String> argValue = findArgumentValue(argMap, objVisInterface, object);
            if (null != argValue) {
                state = argValue.get(0);
            }
        }
        newEMComponent.setViewState(state);
    }
    /**
     * Acts only when "selectedState" resolves: "true" in any case selects the component, and any
     * other value deselects it. An unresolved argument leaves the selection as it was.
     */
    private void setSelectionStateForComponent(SwingComponentInterface newEMComponent, ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        HashMap<String, String> argMap = findArgumentMap(argInfoList, "selectedState");
        if (null != argMap) {
            ArrayList<String> argValue = findArgumentValue(argMap, objVisInterface, object);
            if (null != argValue) {
                String selectedState = argValue.get(0);
                newEMComponent.setSelected(Boolean.parseBoolean(selectedState));
            }
        }
    }
    /**
     * A missing isHighlight argument resolves to "" and parses as false, so unlike the layer
     * variant this can clear an existing highlight.
     */
    private void setHighlightedStateForComponent(SwingComponentInterface newEMComponent, ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        String state = getComponentPropertyValue("isHighlight", argInfoList, objVisInterface, object);
        newEMComponent.setHighlighted(Boolean.parseBoolean(state));
    }
    /**
     * Only a true state acts: doClick selects the button the way a user click would, so its action
     * listeners fire, and focus is then requested and painted. False leaves the button untouched.
     */
    private void setSelectedStateForComponent(SwingComponentInterface newEMComponent, ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        boolean isSelected = Boolean.parseBoolean(getComponentPropertyValue("state", argInfoList, objVisInterface, object));
        if (isSelected) {
            ((PToggleButton) newEMComponent).doClick();
            ((PToggleButton) newEMComponent).requestFocus(true);
            ((PToggleButton) newEMComponent).setFocusPainted(true);
        }
    }
    /**
     * All three constraint strings come from arguments; a missing one is passed to MigLayout as an
     * empty string. This replaces the default MigLayout set at creation time.
     */
    private void setLayoutForComponent(SwingComponentInterface newEMComponent, ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        String constraint = getComponentPropertyValue("Constraint", argInfoList, objVisInterface, object);
        String cConstraint = getComponentPropertyValue("cConstraint", argInfoList, objVisInterface, object);
        String rConstraint = getComponentPropertyValue("rConstraint", argInfoList, objVisInterface, object);
        newEMComponent.setLayout(getMigLayoutInstance(constraint, cConstraint, rConstraint));
    }
    /**
     * The same size is used as both the minimum and the preferred size; a missing dimension stays
     * 0, so width=120 alone gives 120 by 0.
     */
    private void setPrefSizeForComponent(SwingComponentInterface newEMComponent, ArrayList<HashMap<String, String>> argInfoList, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        int width = 0;
        int height = 0;
        HashMap<String, String> argMap = findArgumentMap(argInfoList, "width");
        if (null != argMap) {
            ArrayList<String> argValue = findArgumentValue(argMap, objVisInterface, object);
            if (null != argValue) {
                width = Integer.parseInt(argValue.get(0));
            }
        }
        argMap = findArgumentMap(argInfoList, "height");
        if (null != argMap) {
            ArrayList<String> argValue = findArgumentValue(argMap, objVisInterface, object);
            if (null != argValue) {
                height = Integer.parseInt(argValue.get(0));
            }
        }
        newEMComponent.setMinimumSize(new Dimension(width, height));
        newEMComponent.setPreferredSize(new Dimension(width, height));
    }
    /**
     * Linear search for the first map whose "name" entry matches ignoring case; with duplicate
     * names the first one wins, and maps without a name entry never match. Returns null when
     * nothing matches.
     */
    private HashMap<String, String> findArgumentMap(ArrayList<HashMap<String, String>> argInfoList, String argName) {
        for (HashMap<String, String> argMap : argInfoList) { 
            if (argName.equalsIgnoreCase(argMap.get(XMLEnum.name.toString()))) {
                return argMap;
            }
        }
        return null;
    }
    /**
     * Resolves one argument to a list of strings. A plain value becomes a one-element list. A
     * value starting with the object reference token is looked up in the view object's property
     * map, and when a reference is also given, that value is translated through a style map. Null
     * means the argument could not be resolved.
     */
    private ArrayList<String> findArgumentValue(HashMap<String, String> argMap, ObjectVisualizationInterface objVisInterface, ViewObject object) {
        String value = argMap.get(XMLEnum.value.toString());
        String argValue = null;
        ArrayList<String> newList = new ArrayList<>();
        if (null == value) {
            EMLogger.logError("Invalid infor for argument value for:" + object.getObjectId());
            return null;
        } else if (value.startsWith(ViewFrameworkTokenEnum.OBJECT_REFERENCE_TOKEN.toString())) {
            // Drops only the first character, the token itself, leaving the property key.
            String mapKey = value.substring(1);
            // a qualified key is only resolved when its prefix is "Parent."
            int index = mapKey.lastIndexOf('.');
            // For "Parent.STATE" the index is 6, the prefix is "Parent." and the key becomes
            // "STATE". "A.Parent.STATE" yields prefix "A.Parent." and returns null. The key is
            // still looked up in this object's property map.
            if (-1 < index) {
                String parentStr = mapKey.substring(0, index + 1);
                if (!parentStr.equalsIgnoreCase("Parent.")) {
                    return null;
                }           
                mapKey = mapKey.substring(index + 1);
            }
            // Unchecked cast; the result is null when the key is absent, and it is returned
            // directly when no reference is configured.
            ArrayList<String> tempValue = (ArrayList<String>) object.getPropertyMap().get(mapKey);
            if (null == (argMap.get(XMLEnum.reference.toString()))) {               
                return tempValue;
            } else {
                String refValue = argMap.get(XMLEnum.reference.toString()); 
                // The tag reference names a style map whose rows are keyed by the property's first
                // value and whose columns are keyed by ReferenceKey. With STATE=["ALARM"], style
                // row ALARM={color=red} and ReferenceKey "color", the result is ["red"].
                if (refValue.startsWith(ViewFrameworkTokenEnum.TAG_REFERENCE_TOKEN.toString())) {
                    refValue = refValue.substring(1);
                    HashMap<String, HashMap<String, String>> styleInfo = objVisInterface.getStyleMap(refValue);
                    if (null != styleInfo) {
                        if (null == tempValue) {
                            return null;
                        }
                        HashMap<String, String> valueMap = styleInfo.get(tempValue.get(0));
                        if (null == valueMap) {
                            return null;
                        }
                        argValue = valueMap.get(argMap.get(XMLEnum.ReferenceKey.toString()));
                        // If the row lacks the ReferenceKey column, the returned list holds a
                        // single null element rather than being null.
                        newList.add(argValue);
                        return newList;
                    } else {
                        EMLogger.logError("Visulaization Style Info not found for: " + object.getObjectId());
                        return null;
                    }
                } else {                    
                    // A reference that lacks the tag token cannot be resolved and is logged as
                    // invalid.
                    EMLogger.logError("Invalid infor for argument value for:" + object.getObjectId());
                    return null;
                }
            }
        } else {
            // Plain values are used literally, so a value without the object reference token is
            // never looked up in the property map.
            argValue = value;
            newList.add(argValue);
            return newList;
        }
    }
    
}
