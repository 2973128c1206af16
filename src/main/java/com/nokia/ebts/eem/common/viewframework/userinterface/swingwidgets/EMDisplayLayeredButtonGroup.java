package com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.UpdateViewUIInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface;
import com.jalsalor.widgets.buttons.PToggleButton;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import net.miginfocom.swing.MigLayout;

/** 
 * This class provides implementation of layered button group.
 */ 
public class EMDisplayLayeredButtonGroup extends EMDisplayPanel implements ActionListener {

	private HashMap<String, EMDisplayToggleButton> myLayerMap = null; 
	private Dimension layerMinSize = new Dimension(75, 20);
	private Dimension layerPrefSize = new Dimension(75, 20);
	/**
	 * Layers are 75 pixels wide but placed only 20 apart, so they overlap and the z-order decides
	 * which one shows in front.
	 */
	private static final int LAYERGAP = 20;
	private static final String ALARM_STR = "ALARM";
	private static final String STATE_STR = "STATE";
	private static final String TEXT_STR = "TEXT";
	private static final String SEGMENTPOSITION = "last";
	private static final String NOT_SET="NOT_SET";
	private static final String ID_SEPRATOR = "_";
	private UpdateViewUIInterface uiButtonGrp = null;
	private ActionListener uiListener = null;
	private static EMDisplayLayeredButtonGroup thisButtonGroup;
	
	/**
	 * Constructor for EMDisplayLayeredButtonGroup.
	 */
	private EMDisplayLayeredButtonGroup(){		
		// Construction goes through getInstance only.
		myLayerMap = new HashMap<String, EMDisplayToggleButton>();
	}
	
	/**
	 * Adds a layer with the given id, replacing an existing layer with the same id.
	 */
	public void addLayer(String id){
		// A null id throws here, and "NOT_SET" adds nothing. addLayersToButtonGroup must have been
		// called first, because uiButtonGrp is used without a check.
		if(!id.equals(NOT_SET)){	
			String constraint = "pos ";
			boolean isSelected = false;
			int zOrder = -1;
			SwingComponentInterface existingLayer = myLayerMap.get(id);
			if(null != existingLayer){
				// The selection state of a replaced layer is kept so the new layer can be
				// reselected and brought to the front.
				isSelected = ((PToggleButton)existingLayer).isSelected();
				zOrder = getComponentZOrder((Component) existingLayer);
				removeChild(existingLayer);
				myLayerMap.remove(id);
				uiButtonGrp.removeButtonFromGroup(existingLayer);
				reArrangeLayersOnRemoval();
			}
 			EMDisplayToggleButton layer = EMDisplayToggleButton.getInstance();
			layer.setID(id);
			layer.setModelID(id);
			layer.setParentID(getID());
			layer.setMinimumSize(layerMinSize);
			layer.setPreferredSize(layerPrefSize);
			layer.setName(id);
			int noOfComps = this.getComponentCount();
			// Each new layer sits one LAYERGAP further right per existing child; with two children
			// present it gets "pos 40 0".
			int xPos = noOfComps * LAYERGAP;
			constraint = constraint + xPos + " 0";
			layer.setSegmentPosition(SEGMENTPOSITION);
			layer.setLayout(new MigLayout());
			layer.addActionListener(this);
			uiButtonGrp.addButtonToGroup(layer);
			addChild(layer, constraint);
			if(isSelected){
				layer.setSelected(true);
				// Z-order 0 is painted last, so the selected layer overlaps its neighbours.
				setComponentZOrder(layer, 0); 
			}
			myLayerMap.put(layer.getID(), layer);
		}
	}
	
	@Override
	public void dispose() {
		// super.dispose already removes the Swing children. The loop then disposes each layer and
		// drops it from the UI button group.
		super.dispose();

		//Remove from the UI button group
		Iterator entries = myLayerMap.entrySet().iterator();
		while (entries.hasNext()) {
			Map.Entry thisEntry = (Map.Entry) entries.next();
			Object key = thisEntry.getKey();
			SwingComponentInterface childObj = (SwingComponentInterface) thisEntry.getValue();
			childObj.dispose();
			uiButtonGrp.removeButtonFromGroup(childObj);
		}
		myLayerMap.clear();
		thisButtonGroup = null;
		this.removeAll();
	}
		
	
	private void reArrangeLayersOnRemoval() {
		int pos = 0;
		// The list is cloned because removeChild changes the live child list during the loop.
		ArrayList<SwingComponentInterface> compList = (ArrayList<SwingComponentInterface>) getChildComponents().clone();
		ArrayList<SwingComponentInterface> removedList = new ArrayList<SwingComponentInterface>();
		int listSize = compList.size();
		for(pos = 0; pos < listSize; pos++)
		{
			SwingComponentInterface comp = (SwingComponentInterface) compList.get(pos);
			removeChild(comp);
			removedList.add(comp);
		}
		
		// Re-adding in the old order closes the gap, so layers at 0, 20, 40 with the middle one
		// removed end up at 0 and 20. Appending resets the z-order, so the selected layer is moved
		// back to the front.
		for(pos = 0; pos < removedList.size(); pos++){
			SwingComponentInterface comp = (SwingComponentInterface) removedList.get(pos);
			int xpos = LAYERGAP * pos;
			addChild(comp, "pos " + xpos + " 0");
			boolean isSelected = ((PToggleButton)comp).isSelected();
			if(isSelected){
				setComponentZOrder((Component) comp, 0); 
			}
		}
	}

	/**
	 * Returns the layer with the given id.
	 */
	public SwingComponentInterface getLayer(String id){
		return myLayerMap.get(id);
	}

	/**
	 * Sets the listener notified when a layer is clicked.
	 */
	public void addLayerCompListener(ActionListener listener){
		uiListener = listener;
	}

	/**
	 * Adds an alarm icon to the given layer.
	 */
	public void setLayerAlarmIcon(String layerID, String iconPath, String location){
		if(!layerID.equals(NOT_SET)){
			// The layer must already exist; an unknown id throws at addChild. The label ID is the
			// layer ID followed by "_ALARM".
			EMDisplayToggleButton layer = myLayerMap.get(layerID);
			EMDisplayLabel icon = EMDisplayLabel.getInstance(new ImageIcon(iconPath));
			icon.setID(layerID + ID_SEPRATOR + ALARM_STR);
			layer.addChild(icon, location);
		}
	}

	/**
	 * Adds a state icon to the given layer.
	 */
	public void setLayerStateIcon(String layerID, String iconPath, String location){
		if(!layerID.equals(NOT_SET)){
			EMDisplayToggleButton layer = myLayerMap.get(layerID);
			EMDisplayLabel icon = EMDisplayLabel.getInstance(new ImageIcon(iconPath));
			icon.setID(layerID + ID_SEPRATOR + STATE_STR);
			layer.addChild(icon, location);
		}
	}

	/**
	 * Adds a text label to the given layer.
	 */
	public void setLayerText(String layerID, String text, String location){
		if(!layerID.equals(NOT_SET)){
			EMDisplayToggleButton layer = myLayerMap.get(layerID);
			EMDisplayLabel txtLabel = EMDisplayLabel.getInstance(text);
			txtLabel.setID(layerID + ID_SEPRATOR + TEXT_STR);
			layer.addChild(txtLabel, location);	
		}
	}

	/**
	 * Highlights the given layer.
	 */
	public void setLayerHighlighted(String layerID){
		if(!layerID.equals(NOT_SET)){
			EMDisplayToggleButton layer = myLayerMap.get(layerID);
			layer.setHighlighted(true);
		}
	}

	/** 
	* This method is for getting instance for this object.
	* It returns the thisButtonGroup
	* @return thisButtonGroup - object of this class. 
	*/ 
	public static EMDisplayLayeredButtonGroup getInstance(){
		if(SwingUtilities.isEventDispatchThread()){
			thisButtonGroup = new EMDisplayLayeredButtonGroup();
		}
		else{
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						thisButtonGroup = new EMDisplayLayeredButtonGroup();
					}
				});
			} catch (InterruptedException e) {
			  EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
			  EMLogger.logError(e.getStackTrace().toString(), e);
			}  
		} 

		return thisButtonGroup;
	}


	/** 
	* This method for  add layers to button group.
	* @param  myViewUI -UpdateViewUIInterface Interface type
	*/ 
	public void addLayersToButtonGroup(UpdateViewUIInterface myViewUI) {
		uiButtonGrp = myViewUI;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent arg0) {
		/**
		 * Modifying Z order of the components based on the selected layer in the alarm group,
		 * so that the selected layer is brought to front. For example if three layers
		 * in the group they are put in the below orders 
		 * 
		 * 1. Layer1 (selected) at 0 position
		 * 2. Layer2 (not selected) at 1 position
		 * 3. Layer3 (not selected) at 2 position
		 * 
		 * if Layer2(not selected) is selected then its position will be changes to 0 and Layer1 which 
		 * was selected will be take  position 1.
		 * 
		 * Layer2 (selected) at 0 position
		 * Layer1 (not selected) at 1 position
		 * Layer3 (not selected) at 2 position
		 * 
		 */
		EMDisplayToggleButton comp = (EMDisplayToggleButton) arg0.getSource();
		ArrayList<SwingComponentInterface> compList = (ArrayList<SwingComponentInterface>) getChildComponents().clone();
		
		// Only groups of two or three layers are reordered; other sizes keep their z-order.
		// uiListener must be set through addLayerCompListener, or the notification below throws.
		if (compList.size() == 2) {
			updateZOrderForSize2(comp, compList);
		}
		else if (compList.size() == 3) {
			updateZOrderForSize3(comp, compList);
		}
		uiListener.actionPerformed(arg0);
	}

	
	/**
	 * This is util function used to change the Z order of the grouped buttons, when there are 2 buttons.
	 *
	 * @param comp       The component which selected by user
	 * @param compList   List of components in the group
	 *
	 */
	private void updateZOrderForSize2(EMDisplayToggleButton comp,
			ArrayList<SwingComponentInterface> compList) {
		for (SwingComponentInterface childLayer : compList) {
			if (comp.getID().equals(childLayer.getID())) {
				setComponentZOrder((Component) childLayer, 0);
			} else {
				setComponentZOrder((Component) childLayer, 1);
			}
		}
		
	}

	/**
	 * This is util function used to change the Z order of the grouped buttons, when there are 3 buttons.
	 *
	 * @param comp 		 The component which selected by user
	 * @param compList   List of components in the group
	 *
	 */
	private void updateZOrderForSize3(EMDisplayToggleButton comp,
			ArrayList<SwingComponentInterface> compList) {
		for (SwingComponentInterface childLayer : compList) {
			if (comp.getID().equals(childLayer.getID())) {
				setComponentZOrder((Component) childLayer, 0);
			} else {
				// Example: with list A, B, C and a z-order that matches it, clicking B moves A to
				// 2 (B, C, A), B to 0, then C to 2, giving B, A, C.
				int index = compList.indexOf(childLayer);
				switch (index) {
				case 0:
					setComponentZOrder((Component) childLayer, 2);
					break;
				case 1:
					setComponentZOrder((Component) childLayer, index);
					break;
				case 2:
					setComponentZOrder((Component) childLayer, index);
				}
			}
		}
		
	}
	
	/**
	 * This method will remove layer from the button group.
	 */
	public void removeLayer(String id){		
		// An id with no layer, including null, is ignored.
		SwingComponentInterface existingLayer = myLayerMap.get(id);
		if(null != existingLayer){
			removeChild(existingLayer);
			myLayerMap.remove(id);
			uiButtonGrp.removeButtonFromGroup(existingLayer);
			reArrangeLayersOnRemoval();
		} 
	}
	/**
	 * Returns the live map. Changes made through it skip the Swing and button-group updates done
	 * by addLayer and removeLayer.
	 */
	public HashMap<String, EMDisplayToggleButton> getExistingLayerMap(){
		return myLayerMap;
	}
}
