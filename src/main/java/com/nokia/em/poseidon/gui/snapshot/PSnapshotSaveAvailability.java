package com.nokia.em.poseidon.gui.snapshot;

import com.nokia.em.poseidon.gui.savechooser.SaveChooserController;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;

/**
 * Model for save snapshot which holds key-value pairs of rule names and rule
 * classes.
 *
 */

public class PSnapshotSaveAvailability {
    private String myIsSnapshotButtonTooltip;
    private PSaveSnapshotInAvailabilityDetails mySaveSnapshotButtonDetails;
    
    public static final String SAVE_SNAPSHOT_AVAILABLE = "SAVE_SNAPSHOT_FUNCTION_AVAILABLE";
    public static final String SAVESNAPSHOTUI_PROPERTYCHANGE = "SAVESNAPSHOTUI_PROPERTYCHANGE";
    /**
     * Map of SaveAvailabilityRules by rule name.
     */
    private Map<String, SaveAvailabilityRule> mySaveAvailabilityRules = new HashMap<String, SaveAvailabilityRule>();
    /**
     * Controller that provides the modules and the snapshot level the rules
     * are checked against.
     */
    private SaveChooserController mySaveSnapshotController;
    /**
     * The property change support facilitates listening changes on save snapshot 
     * availability.
     */
    private PropertyChangeSupport myPropertyChangeSupport = new PropertyChangeSupport(this);

    /**
     * Sets the controller that provides the modules and the snapshot level
     * the rules are checked against.
     * @param saveSnapshotController the controller, may be null
     */
    public void setSaveSnapshotController(SaveChooserController saveSnapshotController) {
        this.mySaveSnapshotController = saveSnapshotController;
    }

    /**
     * This method add saveSnapshotRule to the hash map
     * @param ruleName holds the name of the hashmap to be added in mySaveAvailabilityRules map
     * @param saveSnapshotRule stores the data to be added in mySaveAvailabilityRules map
     */
    public void addSaveAvailabilityRule(String ruleName, SaveAvailabilityRule saveSnapshotRule) {
        // A rule with the same name replaces the earlier one. The event's old value is always
        // null, so listeners never see the replaced rule.
        mySaveAvailabilityRules.put(ruleName, saveSnapshotRule);
        myPropertyChangeSupport.firePropertyChange(SAVESNAPSHOTUI_PROPERTYCHANGE, null, saveSnapshotRule);
    }

    /**
     * This remove saveSnapshotRule from the hash map
     * @param ruleName stores the hash map to be removed from mySaveAvailabilityRules map
     */
    public void removeSaveAvailabilityRule(String ruleName) {
        mySaveAvailabilityRules.remove(ruleName);
        // The event fires even when no rule had that name. Its old value is the rule name, not the
        // rule.
        myPropertyChangeSupport.firePropertyChange(SAVESNAPSHOTUI_PROPERTYCHANGE, ruleName, null);
    }
    
    /**
     * addPropertyChangeListener can be used to listen changes of the given
     * property
     * @param propName name of the property to listen
     * @param listener is the added object to the model class listeners
     */
    public void addPropertyChangeListener(String propName, PropertyChangeListener listener){
        myPropertyChangeSupport.addPropertyChangeListener(propName, listener);
    }
    
    /**
     * removePropertyChangeListener can be used to remove listener
     * @param propName name of the listened property
     * @param listener is the object which is currently listen changes.
     * 		  This object is now removed from the model class listeners.
     */
    public void removePropertyChangeListener(String propName, PropertyChangeListener listener){
        myPropertyChangeSupport.removePropertyChangeListener(propName, listener);
    }
    
    /**
     * Removes the first listener registered for the given property.
     * @param propName name of the listened property
     */
    public void removePropertyChangeListener(String propName){
    	// This removes one listener per call, the one at index 0 of the listeners registered for
    	// propName.
    	PropertyChangeListener[] listeners = myPropertyChangeSupport.getPropertyChangeListeners(propName);
    	if(listeners != null && listeners.length > 0){
    		myPropertyChangeSupport.removePropertyChangeListener(propName, listeners[0]);
    	}
    }

    /**
     * Checks all rules against the modules and level of the save snapshot
     * controller. The tooltip and details of the first failing rule are stored.
     * @return true if save snapshot availabilityRules are true otherwise returns false
     */
    public boolean isSnapshotSaveAvailable() {
        // HashMap order is unspecified, so when several rules fail, which rule's tooltip and
        // details are kept is not fixed. With no controller or no rules, this always returns true.
        for (Map.Entry<String, SaveAvailabilityRule> entry : mySaveAvailabilityRules.entrySet()) {
            if (mySaveSnapshotController != null 
            		&& !entry.getValue().isSnapshotSaveAvailable(mySaveSnapshotController.getModules(), 
            													 mySaveSnapshotController.getLevel())) {

            	// The tooltip and the details always come from the same failing rule.
            	setSaveSnapshotButtonTooltip(entry.getValue().getSaveSnapshotButtonTooltip());
            	setBalloonDetails(entry.getValue());
            	return false;
            }
        }
        // Both are cleared on success so no stale tooltip or details remain from an earlier check.
        setSaveSnapshotButtonTooltip(null);
        setBalloonDetails(null);
        return true;
    }
    
    private void setBalloonDetails(SaveAvailabilityRule value) {
		if (value instanceof SaveAvailabilityRuleWithDetails) {
			SaveAvailabilityRuleWithDetails obj = (SaveAvailabilityRuleWithDetails) value;
			setSaveSnapshotButtonDetails(obj.getDetails());
		} else {
			setSaveSnapshotButtonDetails(null);
		}

	}

	private void setSaveSnapshotButtonTooltip(String tooltip){
        this.myIsSnapshotButtonTooltip = tooltip;
    }
    
    /**
     * Reflects only the most recent isSnapshotSaveAvailable call, and is null before the first
     * one.
     */
    public String getSaveSnapshotButtonTooltip(){
        return this.myIsSnapshotButtonTooltip;
    }
    
    /**
     * Getter for the details for the icon balloon inside of save button. 
     */
    public PSaveSnapshotInAvailabilityDetails getSaveSnapshotButtonDetails(){
    	return this.mySaveSnapshotButtonDetails;
    }
    
    /**
     * Setter for the save button details.
     * @param details only if it really comes, otherwise it shall be set to null.
     */
    private void setSaveSnapshotButtonDetails(PSaveSnapshotInAvailabilityDetails details){
    	mySaveSnapshotButtonDetails = details;
    }

    /**
     * Checks if there are SaveAvailabilityRules
     * @return boolean value
     */
    public boolean isSaveAvailabilityRulesEmpty() {
        return mySaveAvailabilityRules.isEmpty();
    }
}
