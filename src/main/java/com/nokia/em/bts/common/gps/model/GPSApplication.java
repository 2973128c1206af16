package com.nokia.em.bts.common.gps.model;

import com.nokia.em.poseidon.frameworks.model.ModelBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Class to hold all Applications information
 *
 */
public class GPSApplication extends ModelBase {

    private String myName;
    private String myPath;
    private boolean myModified;
    private boolean mySelectedToDelete;
    /**
     * Name and path as they were before the first edit, with null stored as "". This is null while
     * the entry is unmodified.
     */
    private Map<String, Object> myOrigValues;

    /**
     * Constructor
     *
     * @param name
     * @param path
     */
    public GPSApplication(final String name, final String path) {
        myName = name;
        myPath = path;
    }

    /**
     * @return the name
     */
    public String getName() {
        return myName;
    }

    /**
     * @return the path
     */
    public String getPath() {
        return myPath;
    }

    /**
     * @return the modified
     */
    public boolean isModified() {
        return myModified;
    }

    /**
     * @return the selectedToDelete
     */
    public boolean isSelectedToDelete() {
        return mySelectedToDelete;
    }

    /**
     * Marks as modified only if the values differ from the stored originals
     *
     * @param modified
     */
    public void setModified(final boolean modified) {
        // Example: name "A" set to "B" and then back to "A" equals the stored original. So
        // modified ends false and the originals are dropped. setModified(false) always clears
        // both.
        myModified = modified;
        boolean mod = false;
        if (modified && (myOrigValues != null)) {
            final boolean name = myOrigValues.get("myName").equals(myName);
            final boolean path = myOrigValues.get("myPath").equals(myPath);
            mod = !name || !path;
        }
        if (!mod) {
            myOrigValues = null;
        }
        myModified = mod;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(final String name) {
        storeOriginalValues();
        myName = name;
        setModified(true);
    }

    /**
     * @param path
     *            the path to set
     */
    public void setPath(final String path) {
        storeOriginalValues();
        myPath = path;
        setModified(true);
    }

    /**
     * @param selectedToDelete
     *            the selectedToDelete to set
     */
    public void setSelectedToDelete(final boolean selectedToDelete) {
        mySelectedToDelete = selectedToDelete;
    }

    /**
     * Stores the current values unless already modified
     */
    public void storeOriginalValues() {
        // Only the first edit after a clean state records originals. A chain of edits is therefore
        // compared against the values from before all of them.
        if (!myModified) {
            myOrigValues = new HashMap<String, Object>();
            myOrigValues.put("myName", (myName != null) ? myName : "");
            myOrigValues.put("myPath", (myPath != null) ? myPath : "");
        }
    }
}
