/*
 * Backs the single-column local sector ID table. Each row shows the index part of a sector's LSECT
 * distinguished name, and an edit rewrites that name and stores a validity flag on the sector. The
 * model also tells the status-aware table which rows to highlight as warned. It does so by running
 * a fixed order of sector, antenna, beam, power and selection checks against the data model and
 * the UI's current selection.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.jalsalor.widgets.table.PCellStatusTableModel;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class LocalSectorTableModel extends AbstractTableModel implements
        PCellStatusTableModel {
    private ArrayList<LocalSector> localSectorList = null;
    private LocalSectorDataModel lsDataModel = null;
    private LocalSectorUIHelper myUI = null;

    /**
     * Upper bound of an accepted ID; zero is the lower bound, and both bounds are inclusive.
     */
    private int localSectorIDRange = Integer.MAX_VALUE;

    /**
     * * Constructor
     * 
     * @param localSectorDataModel
     * @param myUI
     */
    public LocalSectorTableModel(LocalSectorDataModel localSectorDataModel,
            LocalSectorUIHelper myUI) {
        this.myUI = myUI;
        lsDataModel = localSectorDataModel;
        // Row count and row data come from this list, which is fetched once at construction.
        localSectorList = localSectorDataModel
                .getlocalSectorList();
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return String.class;
    }

    @Override
    public int getColumnCount() {
        return 1;
    }

    @Override
    public int getRowCount() {
        return localSectorList.size();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Rows past the end of the list render as empty text instead of throwing.
        if (rowIndex >= localSectorList.size()) {
            return "";
        }

        LSECTmo lsectMO = localSectorList.get(rowIndex).getLocalSectorMO();
        return MEManagedObjectUtil.getLSectDistNameIndex(lsectMO
                .getMyDistNameAtrb());
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        LSECTmo lsectMO = localSectorList.get(rowIndex).getLocalSectorMO();

        // The new ID string becomes the index in a name built with the value from getLSECT().
        lsectMO.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(
                new MOClassMaxSixCharlen().getLSECT(),
                String.valueOf(value)));

        // Validity is checked after the rename and only recorded; an invalid value is still stored
        // in the sector.
        localSectorList.get(rowIndex).setIsIDValid(
                isLocalSectorIDValid(value, rowIndex));

        fireTableCellUpdated(rowIndex, columnIndex);
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return true;
    }

    private boolean isLocalSectorIDValid(Object value, int rowIndex) {
        double id = 0;
        boolean flag = true;
        // IDs are parsed as doubles. "abc" is logged and rejected, "-1" fails the range test, and
        // "3.5" passes the range and goes on to the existence check.
        if (value.equals("")) {
            flag = false;
        } else {
            try {
                id = Double.parseDouble(String.valueOf(value));
                if ((id < 0) || (id > localSectorIDRange)) {
                    flag = false;
                } else {
                    if (LocalSectorUtil.isExist(this, rowIndex, id)) {
                        flag = false;
                    }
                }
            } catch (NumberFormatException e) {
                EMLogger.logError(e.getMessage(), e);
                flag = false;
            }
        }
        return flag;
    }

    public boolean isCellModified(int row, int column) {
        // No need to color this column with something blue always.
        return false;
    }

    /**
     * Returns true if the local sector row should be highlighted as warned.
     */
    public boolean isCellWarned(int row, int column) {

        // Checks run in order and the first match decides. With lean GSM enabled, failing the
        // sector or minimum-config checks suppresses the warning. On a sector with antennas,
        // invalid antenna or beam data also suppresses it, while an invalid beam ID raises it. A
        // MOBSS violation, invalid DPP or missing TX/RX suppresses it. A peer technology using all
        // power raises it even on the selected row.
        LocalSector ls = localSectorList.get(row);
        ArrayList<AntennaLine> associatedAntennaList = lsDataModel
                .getAssociatedAntennaList(ls);

        if (ls == null) {
            return false;
        }
        /*
         * Invalid antenna or beam configuration is not highlighted here.
         */
        if (lsDataModel.isLeanGSMEnabled()) {
            if (!LocalSectorUtil.isLocalSectorValid(lsDataModel)
                    || !LocalSectorUtil
                            .isLocalSectorValidForMinConfig(lsDataModel)) {
                return false;
            }
            if (!associatedAntennaList.isEmpty()) {

                if (validateAntennaInfo(ls) || validateBeamInfo(ls)) {
                    return false;
                } else {
                    if (!LocalSectorUtil.isBeamIdValid(lsDataModel, ls)) {
                        return true;
                    }
                }
            }
        }

        if (LocalSectorUtil.isMOBSSVoilated(lsDataModel, ls)) {
            return false;
        }
        if (LocalSectorUtil.isDPPInvalid(lsDataModel, ls)) {
            return false;
        }

        if (!LocalSectorUtil.isTXRXPresent(ls)) {
            return false;

        }

        if (MEManagedObjectUtil.isPeerTechUsedAllPower(associatedAntennaList)) {
            return true;

        }

        /*
         * If same LSECT is selected then donot highlight.
         */
        if (row == myUI.getLocalSectorTable().getSelectedRow()) {
            return false;
        }

        // Past the selection check, a sector with associated antennas and a per-TRX power value is
        // not warned. A sector lacking either one is warned, for example an unselected sector with
        // no antennas.
        if (associatedAntennaList.size() > 0
                && lsDataModel.getperTRXPower(ls) != null) {
            return false;
        }

        return true;
    }

    /**
     * Returns true if the antenna info is invalid.
     * 
     * @param ls
     *            selected sector.
     */
    private boolean validateAntennaInfo(LocalSector ls) {
        // Reports invalid unless association, common frequency and antenna count all pass; the &&
        // chain stops at the first failure.
        boolean antennaInvalid = true;
        if (LocalSectorUtil.isAntennaAssociationValid(lsDataModel, ls)
                && LocalSectorUtil.isAntennasOfSameFrequency(lsDataModel, ls)
                && LocalSectorUtil.isAntennaCountValid(lsDataModel, ls)) {
            antennaInvalid = false;
        }
        return antennaInvalid;

    }

    /**
     * Returns true if the beam info is invalid.
     * 
     * @param ls
     *            selected sector.
     */
    private boolean validateBeamInfo(LocalSector ls) {
        // Starts as invalid, and the two empty branches leave it so when beam association or RRH
        // beam mapping fails. Only passing both checks clears it.
        boolean beamInvalid = true;
        if (!LocalSectorUtil.isBeamAssociationValid(lsDataModel, ls)) {
            /*
             * This two are combined in one function, which return true if any
             * condition is not meeting.
             */
        } else if (!LocalSectorUtil.isRRHBeamMappingValid(lsDataModel, ls)) {

        } else {
            beamInvalid = false;
        }
        return beamInvalid;

    }

}
