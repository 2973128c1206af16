/*
 * Holds one protected plane name as a string.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

public class PlanesProtectedItem {
    
    private String plane;

    /**
     * @return the plane
     */
    public String getPlane() {
        return plane;
    }

    /**
     * @param plane the plane to set
     */
    public void setPlane(String plane) {
        this.plane = plane;
    }
    
    public PlanesProtectedItem copy(){
        // The copy is a new object that refers to the same plane string.
        PlanesProtectedItem copyPlanesProtectedItem = new PlanesProtectedItem();
        copyPlanesProtectedItem.setPlane(this.plane);
        return copyPlanesProtectedItem;
    }
}
