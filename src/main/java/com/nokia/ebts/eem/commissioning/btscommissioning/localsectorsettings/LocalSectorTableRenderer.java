/*
 * Renders each cell of the local sector table centred: it first picks an error icon for the row
 * from the data model's validation checks, then checks the cell text as a local sector ID. A cell
 * turns red when its text is empty, is not a whole number from 1 up, or repeats the first-column
 * text of another row. Each verdict is stored in a per-cell string array that setBackground reads,
 * and the same verdict is written back to the row's LocalSector through setIsIDValid. Rows are
 * looked up by index in both the data model's list and the table model, so both must keep the same
 * order.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.util.CablingRendererType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EDTUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

/**
 * <P>
 * 类名称： LocalSectorTableRenderer </P>
 * <P>
 * 类描述：本地小区配置界面表格渲染器，用来显示表格内容及设置表格背景色</P>
 *
 */
public class LocalSectorTableRenderer extends DefaultTableCellRenderer
{

    /**
     * Number of rows the verdict array holds; it has one column, so a row index of 12 or more, or
     * any column index but 0, throws ArrayIndexOutOfBoundsException.
     */
    private static final int localSectorRange = 12;

    // Local Sector Range from 1 to Int.MAX_VALUE
    private static final int LOCAL_SECTOR_ID_RANGE = Integer.MAX_VALUE;

    /**
     * localSectorTableCellRenderInfo
     */
    private String[][] localSectorTableCellRenderInfo = new String[localSectorRange][1];

    /**
     * error icon which shown on left of cell if data validation failed.
     */
    private EMImageIcon errorIcon = EDTUtil.getEMImageIcon(ImagesPath.ERROR_SMALL_IMG);

    /**
     * Supplies the LocalSector and antenna data for each row; the renderer reads it for the icon
     * checks and writes each row's ID validity back into it.
     */
    private LocalSectorDataModel myLocalSectorDataModel = null;

    public LocalSectorTableRenderer(final LocalSectorDataModel localSectorDataModel)
    {
        // Fills every slot with the empty marker before any rendering, so setBackground never
        // calls equals on a null entry.
        initializeRenderingArray();
        myLocalSectorDataModel = localSectorDataModel;
        this.setOpaque(true); // needed for background
    }

    /**
     * Method Name：setBackground
     * <p>
     * Functional Description：Sets background color of passed table cell
     * </p>
     * <p>
     * Input Parameter：[cell,row,col,cellRenderingArray]
     * </p>
     */

    protected void setBackground(final Component cell, final int row, final int col,
            final String[][] cellRenderingArray)
    {
        // Only the error marker gives red; any other stored string, including the empty marker,
        // gets the theme background with black text. The red branch sets no foreground, so the
        // text keeps the colour the superclass chose.
        if (cellRenderingArray[row][col].equals(CablingRendererType.CABLING_REND_ERROR
                .getCablingRendererStr()))
        {
            cell.setBackground(Color.RED);
        }
        else
        {
            cell.setBackground(EpsilonTheme.getTableBackground1());
            cell.setForeground(Color.BLACK);
        }
    }

    /**
     * Method Name：getTableCellRendererComponent
     * <p>
     * Functional Description：Validates the local sector ID of the cell and sets its icon and background
     * </p>
     * <p>
     * Input Parameter：[JTable,Object,boolean,boolean,int,int]
     * </p>
     */

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int col)
    {

        // The superclass sets the text and the selection colours; the steps below then override
        // the icon, alignment and background, so a red or theme background replaces the selection
        // highlight.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

        setHorizontalAlignment(SwingConstants.CENTER);

        // The view row index is used directly as the list index, with no view-to-model conversion,
        // so sorting or filtering the table would pair cells with the wrong LocalSector.
        LocalSector ls = myLocalSectorDataModel.getlocalSectorList().get(row);
        ArrayList<AntennaLine> associatedAntennaList = myLocalSectorDataModel
                .getAssociatedAntennaList(ls);
        // With Lean GSM the icon comes from the whole-model and antenna or beam checks; otherwise
        // a MOBSS violation shows it first, and a missing TX/RX shows it only on the selected row.
        if (myLocalSectorDataModel.isLeanGSMEnabled())
        {
            setErrorIcon(associatedAntennaList, ls);
        }
        else
        {
            if (LocalSectorUtil.isMOBSSVoilated(myLocalSectorDataModel, ls))
            {
                setIcon(errorIcon);
            }
            else
            {
                if (isSelected && (!LocalSectorUtil.isTXRXPresent(ls)))
                {
                    setIcon(errorIcon);
                }
                else
                {
                    setIcon(null);
                }
            }
        }

        // An empty text skips parsing and goes straight to the error state below.
        if (!value.toString().equals(""))
        {
            try
            {
                // For example "3" gives 3 and passes; "0" and "-5" fail the range test; "abc" or
                // "99999999999" (beyond int) throw NumberFormatException and are caught below.
                // Because the upper bound is Integer.MAX_VALUE, only the lower bound can reject a
                // parsed value.
                int id = Integer.parseInt(value.toString());

                if ((id >= 1) && (id <= LOCAL_SECTOR_ID_RANGE))
                {
                    // For first-column values "1", "2", "1", rows 0 and 2 both find a match and
                    // turn red, while row 1 stays valid.
                    if (isNotExist(table.getModel(), row))
                    {
                        localSectorTableCellRenderInfo[row][col] = CablingRendererType.CABLING_REND_EMPTY
                                .getCablingRendererStr();
                        myLocalSectorDataModel.getlocalSectorList().get(row).setIsIDValid(true);
                    }
                    else
                    {
                        localSectorTableCellRenderInfo[row][col] = CablingRendererType.CABLING_REND_ERROR
                                .getCablingRendererStr();
                        myLocalSectorDataModel.getlocalSectorList().get(row).setIsIDValid(false);
                        // An invalid ID clears whatever icon was chosen above, so the red
                        // background is the only sign of this error.
                        setIcon(null);
                    }
                }
                else
                {
                    localSectorTableCellRenderInfo[row][col] = CablingRendererType.CABLING_REND_ERROR
                            .getCablingRendererStr();
                    myLocalSectorDataModel.getlocalSectorList().get(row).setIsIDValid(false);
                    setIcon(null);
                }

            }
            catch (NumberFormatException nfe)
            {
                // A non-numeric or out-of-int-range text is logged and then handled like any other
                // invalid ID.
                EMLogger.logError(nfe.getMessage(), nfe);
                localSectorTableCellRenderInfo[row][col] = CablingRendererType.CABLING_REND_ERROR
                        .getCablingRendererStr();
                myLocalSectorDataModel.getlocalSectorList().get(row).setIsIDValid(false);
                setIcon(null);
            }

            setHorizontalAlignment(SwingConstants.CENTER);
        }
        else
        {
            localSectorTableCellRenderInfo[row][col] = CablingRendererType.CABLING_REND_ERROR
                    .getCablingRendererStr();
            setIcon(null);
            myLocalSectorDataModel.getlocalSectorList().get(row).setIsIDValid(false);
            setHorizontalAlignment(SwingConstants.CENTER);
        }

        // Applies the colour for the verdict just stored for this cell.
        setBackground(this, row, col, localSectorTableCellRenderInfo);
        return this;
    }

    /**
     * Shows the icon when either whole-model check fails. When both pass, the icon appears only if
     * the row has associated antennas and its antenna or beam check reports an error, so a row
     * with no antennas gets no icon.
     */
    private void setErrorIcon(List<AntennaLine> associatedAntennaList, LocalSector ls)
    {
        if (LocalSectorUtil.isLocalSectorValid(myLocalSectorDataModel)
                && LocalSectorUtil.isLocalSectorValidForMinConfig(myLocalSectorDataModel))
        {
            if (!associatedAntennaList.isEmpty())
            {
                if (validateAntennaInfo(ls) || validateBeamInfo(ls))
                {
                    setIcon(errorIcon);
                }
                else
                {
                    setIcon(null);
                }
            }
            else
            {
                setIcon(null);
            }
        }
        else
        {
            setIcon(errorIcon);
        }
    }

    /**
     * Returns true when any of the three antenna checks fails, so true means an error, not a pass.
     */
    private boolean validateAntennaInfo(LocalSector ls)
    {
        if (LocalSectorUtil.isAntennaAssociationValid(myLocalSectorDataModel, ls)
                && LocalSectorUtil.isAntennasOfSameFrequency(myLocalSectorDataModel, ls)
                && LocalSectorUtil.isAntennaCountValid(myLocalSectorDataModel, ls))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Returns true when either the beam association check or the RRH beam mapping check fails.
     */
    private boolean validateBeamInfo(LocalSector ls)
    {
        if (LocalSectorUtil.isBeamAssociationValid(myLocalSectorDataModel, ls)
                && LocalSectorUtil.isRRHBeamMappingValid(myLocalSectorDataModel, ls))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    private void initializeRenderingArray()
    {
        for (int i = 0; i < localSectorRange; i++)
        {
            for (int j = 0; j < 1; j++)
            {
                localSectorTableCellRenderInfo[i][j] = CablingRendererType.CABLING_REND_EMPTY
                        .getCablingRendererStr();
            }
        }
    }

    /**
     * Method Name：isNotExist
     * <p>
     * Functional Description：Compare other cell value with current cell
     * </p>
     * <p>
     * Input Parameter：[TableModel,int]
     * </p>
     */

    public boolean isNotExist(final TableModel tableModel, final int currentRow)
    {
        // A null model is logged and the method returns true, so the ID counts as unique.
        if (null != tableModel)
        {
            for (int i = 0; i < tableModel.getRowCount(); i++)
            {
                // The cast requires the model to be a LocalSectorTableModel. The check compares
                // the string form of column 0 in every other row with the current row's and
                // returns false at the first match.
                if (((LocalSectorTableModel) tableModel).getValueAt(i, 0).toString().equals(tableModel.getValueAt(
                        currentRow, 0).toString()) && (i != currentRow))
                {
                    return false;
                }
            }
        }
        else
        {
            EMLogger.logError("Table Model found null");
        }
        return true;
    }
}
