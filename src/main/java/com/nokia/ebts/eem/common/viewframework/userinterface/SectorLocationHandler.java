package com.nokia.ebts.eem.common.viewframework.userinterface;

import java.util.ArrayList;

/**
 * This implementation of LocationHandler is solely for mapping the FRMs present
 * in the sector to respective antenna. It uses the rp3 port and the chain
 * position to uniquely identify the FRMs information. It assigns height to each
 * FRM in the sector to match the height of reference group for that antenna.
 * 
 * This is mainly intended for handling the panel location for each FRM.
 * 
 * Each FRM panel is at least 124 high. If we get consecutive FRM in the same
 * sector then panel height is added to previous height of panel. For computing
 * FRM current height we are using ANTENNA_PORT_HEIGHT(18.7f) and also it will
 * consider the SECTOR_GAP(12)
 */
public class SectorLocationHandler implements LocationHandler {
    /**
     * One shared instance, so FRM mappings added by any caller are seen by all callers; entries
     * are updated but never removed.
     */
    private static SectorLocationHandler myInstance = new SectorLocationHandler();

    /**
     * Holds at most one entry per (rp3 port, chain position) pair, kept unique by updateDuplicate.
     */
    private ArrayList<FRMHeightMapping> frmHeightMapping = new ArrayList<FRMHeightMapping>();

    private final int SECTOR_GAP = 12;
    private final int MIN_FRM_HEIGHT_WITH_GAP = 124;
    private final int SECTOR_COLLAPSE_HEIGHT = 19;
    private final float ANTENNA_PORT_HEIGHT = 18.7f;

    /**
     * Returns singleton instance of <code>SectorLocationHandler</code> <br>
     * 
     * @return SectorLocationHandler singleton instance
     */
    public static SectorLocationHandler getInstance() {
        return myInstance;
    }
    /**
     * This method stores the FRM information into the FRMHeightMapping, or
     * updates it if the FRM is already present.
     * 
     * @param rp3Port
     *            Selected rp3 port for particular Sector
     * @param position
     *            Chain position of particular FRM in sector
     * @param count
     *            height of current frm
     */
    @Override
    public void addFRMLocation(int rp3Port, int position, int count) {
        // Re-adding a known FRM only replaces its height, so its panel is never counted twice in
        // the sums below.
        if (!updateDuplicate(rp3Port, position, count)) {
            FRMHeightMapping frmLocation = new FRMHeightMapping(rp3Port,
                    position, count);
            frmHeightMapping.add(frmLocation);
        }
    }

    /**
     * This method updates the FRMs information if it is already present in the
     * FRMHeightMapping. If there is no FRM information in
     * FRMHeightMapping,then we are returning false.
     * 
     * @param rp3Port
     *            Selected rp3 port for particular Sector
     * @param position
     *            Chain position of particular FRM in sector
     * @param height
     *            height of current frm
     */
    private boolean updateDuplicate(int rp3Port, int position, int height) {
        boolean isDuplicateUpdated = false;
        for (int i = 0; i < frmHeightMapping.size(); i++) {
            FRMHeightMapping frmLoc = frmHeightMapping.get(i);
            // Matches on port and position together. The setters rewrite the same key values, so
            // only the height changes.
            if (frmLoc.getRp3position() == rp3Port
                    && position == frmLoc.getChainPosition()) {
                frmLoc.setChainPosition(position);
                frmLoc.setRp3position(rp3Port);
                frmLoc.setHeight(height);
                isDuplicateUpdated = true;
            }
        }

        return isDuplicateUpdated;
    }

    /**
     * This method computes the location of an FRM within its sector by adding
     * up the panel heights of the FRMs placed before it on the same rp3 port.
     * In collapsed state a fixed height (SECTOR_COLLAPSE_HEIGHT) is returned.
     * 
     * @param rp3Port
     *            For given element(FRM)
     * @param chainPosition
     *            For giving element(FRM)
     * @param level
     *            For computing height based on level(Expand or Collapse)
     */
    @Override
    public int getSectorGroupLocation(int rp3Port, int chainPosition,
            String level) {
        int frmHeight = 0;
        if ("EXPANDED".equals(level)) {
            for (int i = 0; i < frmHeightMapping.size(); i++) {
                FRMHeightMapping frmLoc = frmHeightMapping.get(i);
                // The strict > leaves the FRM itself out, and list order does not matter. Example:
                // on port 3, FRMs at positions 1 and 2 with heights 2 and 8 put position 3 at 124
                // + 161 = 285.
                if (frmLoc.getRp3position() == rp3Port
                        && chainPosition > frmLoc.getChainPosition()) {
                    /*
                     * Add the panel height (including SECTOR_GAP) of every FRM
                     * preceding the given one on the same rp3 port
                     * */
                    frmHeight = frmHeight
                            + panelHeight(frmLoc.getHeight());
                }
            }
        } else {
            // Any level other than exactly "EXPANDED", null included, gives the fixed collapsed
            // height.
            frmHeight = SECTOR_COLLAPSE_HEIGHT;
        }
        return frmHeight;
    }

    /**
     * This method will provide the panel height of given sector.
     * 
     * @param rp3Port
     *            For given element(FRM)
     * @param chainPosition
     *            For giving element(FRM)
     */
    @Override
    public int getSectorPanelHeight(int rp3Port, int chainPosition) {
        int sectorPanelHeight = 0;
        for (int i = 0; i < frmHeightMapping.size(); i++) {
            FRMHeightMapping frmLoc = frmHeightMapping.get(i);
            if (frmLoc.getRp3position() == rp3Port) {
                sectorPanelHeight = sectorPanelHeight
                        + panelHeight(frmLoc.getHeight());
            }
        }
        // Each panel height already includes one SECTOR_GAP, and one gap is taken off the total. A
        // port with no FRMs yields -12.
        return sectorPanelHeight
                - SECTOR_GAP;
    }

    /**
     * This method returns the panel height of FRM panel: the height is
     * multiplied with ANTENNA_PORT_HEIGHT(18.7f) and SECTOR_GAP(12) is added,
     * with MIN_FRM_HEIGHT_WITH_GAP as the lower limit.
     * 
     * @param currentHeight
     *            height of Panel
     */
    private int panelHeight(int currentHeight) {
        // Example: height 8 gives 8 * 18.7 + 12 = 161.6, truncated to 161. Height 5 gives 105.5,
        // so 124 is returned. Height 0 also gives 124.
        float frmCurrentHeight = currentHeight * ANTENNA_PORT_HEIGHT
                + SECTOR_GAP;
        if (frmCurrentHeight > MIN_FRM_HEIGHT_WITH_GAP) {
            return (int) frmCurrentHeight;
        }
        return MIN_FRM_HEIGHT_WITH_GAP;
    }
}
