/*
 * Provides a fixed set of FileType instances through a private constructor, each carrying a
 * descriptive name. getTsc maps a name back to its instance through a static map that is filled on
 * the first call.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

public final class FileType {

    public final static FileType COMPLETE_SCF = new FileType("Complete SCF");

    public final static FileType HW_TEMPLATE = new FileType("Hardware Template");

    public final static FileType TRS_TEMPLATE = new FileType(
            "Transmission Template");

    public final static FileType TRS_NODE = new FileType("Transmission Node");

    /**
     * The label ends in a space. addMap registers it both with and without that space, so getTsc
     * accepts either spelling, while getFileType returns the spaced form.
     */
    public final static FileType BTS_PERFORMANCE = new FileType("BTS Performance Trace ");
    
    public final static FileType TMN_TEMPLATE = new FileType(
            "Transmission Node Template");

    public final static FileType XCS_TEMPLATE = new FileType(
            "Transmission CrossConnection Template");

    public final static FileType PARTIAL_SCF = new FileType("Partial SCF");

    public final static FileType PARTIAL_SCF_TO_EXPORT = new FileType(
            "partial SCF to export");

    private String strFileType = null;

    /**
     * A raw map from label string to FileType. Its keys are literals written out again in addMap,
     * not read from the constants.
     */
    private static HashMap myMap = new HashMap();

    private static boolean myMapInit = false;

    private FileType(String strFileType) {
        this.strFileType = strFileType;
    }

    private static void addMap() {
    	
    	myMapInit = true;
    	myMap.put("Complete SCF", COMPLETE_SCF);
    	myMap.put("Hardware Template", HW_TEMPLATE);
    	myMap.put("Transmission Template", TRS_TEMPLATE);
    	myMap.put("Transmission Node", TRS_NODE);
    	myMap.put("Transmission Node Template", TMN_TEMPLATE);
    	myMap.put("Transmission CrossConnection Template", XCS_TEMPLATE);
    	myMap.put("Partial SCF", PARTIAL_SCF);
    	myMap.put("partial SCF to export", PARTIAL_SCF_TO_EXPORT);
    	myMap.put("BTS Performance Trace", BTS_PERFORMANCE);
    	myMap.put("BTS Performance Trace ", BTS_PERFORMANCE);
    }

    public String getFileType() {
        return this.strFileType;
    }

    public static FileType getTsc(String fileTypeName) {
        // The map is filled on the first lookup. A new constant must also be added in addMap, or
        // getTsc returns null for it.
        if (!myMapInit) {
            addMap();
        }
        // An unknown or null name returns null, not an exception.
        return (FileType) myMap.get(fileTypeName);
    }

}
