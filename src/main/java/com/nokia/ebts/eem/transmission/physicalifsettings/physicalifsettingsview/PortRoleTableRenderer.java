/*
 * Colors the cells of a Swing table from a fixed 3 by 4 grid of marker strings, one per cell. The
 * grid starts with every entry set to the empty marker. It is filled cell by cell or wholesale
 * through setRenderer, and read on each paint: the default renderer sets text and selection colors
 * first, then the protected setBackground overrides colors from the cell's marker.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class PortRoleTableRenderer extends DefaultTableCellRenderer{

    /**
     * Indexed [row][col], so rendering a table with more than 3 rows or 4 columns would index past
     * it.
     */
    private String portRoleTableCellRenderInfo[][] = new String[3][4];


    public PortRoleTableRenderer() {
        super();
        setOpaque(true); //MUST do this for background to show up.
        initializeRenderingArray();
    }

    private void initializeRenderingArray() {

        for(int i=0;i<3;i++)
            for(int j=0;j<4;j++)
                portRoleTableCellRenderInfo[i][j] = PortRoleTableRendererType.PORT_ROLE_TAB_REND_EMPTY.getPortRoleTableRendererStr();

    }


    public void setPortRoleTableRenderingInfo(int row, int col, String renderingInfo) {
        EMLogger.logMethodEntry();

        // Nothing repaints here; the new marker shows the next time the table paints that cell.
        portRoleTableCellRenderInfo[row][col] = renderingInfo;
        EMLogger.logMethodExit();
    }

    public String[][] getPortRoleRenderingArray() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        if(portRoleTableCellRenderInfo==null){
            portRoleTableCellRenderInfo = new String[1][1];
            portRoleTableCellRenderInfo[0][0] = "";
        }
        // Returns the live grid, not a copy, so writes through it change later rendering.
        return portRoleTableCellRenderInfo;
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int col) {

        EMLogger.logMethodEntry();
        // Clear the unselected background kept from the previous cell so super uses the table's.
        setBackground((Color) null);
        Component cell = super.getTableCellRendererComponent(
                           table, value, isSelected, hasFocus, row, col);

        setBackground(cell,row,col,portRoleTableCellRenderInfo);
        EMLogger.logMethodExit();
        return cell;
    }

    protected void setBackground(Component cell, int row,int col,String cellRenderingArray[][]) {

        // Markers are compared by string value, and every entry must be non-null. MAND only forces
        // black text and keeps the background super chose, so only a selected MAND cell shows the
        // selection color.
        if((cellRenderingArray[row][col]).
            equals(PortRoleTableRendererType.PORT_ROLE_TAB_REND_MAND.getPortRoleTableRendererStr())) {
           cell.setForeground(Color.BLACK);
        }
        else if((cellRenderingArray[row][col]).
            equals(PortRoleTableRendererType.PORT_ROLE_TAB_REND_ERROR.getPortRoleTableRendererStr())) {

            cell.setBackground(EpsilonTheme.getErrorField());
            cell.setForeground(Color.BLACK);
        }

        else if ((row % 2) == 0) {
            cell.setBackground(EpsilonTheme.getTableBackground2());
            cell.setForeground(Color.BLACK);
        }
        else {
            cell.setBackground(EpsilonTheme.getTableBackground1());
            cell.setForeground(Color.BLACK);
        }
    }

        public void setRenderer(String[][] rendererToSet) {
          EMLogger.logMethodEntry();
          if(rendererToSet!=null) {
            // Copies only the first 3 by 4 entries, so the source must be at least that large; a
            // null source leaves the grid unchanged.
            for(int i=0;i<3;i++) {
                for(int j=0;j<4;j++) {
                    portRoleTableCellRenderInfo[i][j] = rendererToSet[i][j];
                }
            }
          }
          EMLogger.logMethodExit();
        }


}
