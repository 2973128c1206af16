package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table cell renderer that colours each cell by a status text kept per cell in myErrors, and
 * copies the cell value into the table tooltip.
 */
@SuppressWarnings({"serial"})
public class TunnelIPRenderer extends DefaultTableCellRenderer 
{
    private String myErrors[][];
    public static final String TUNNEL_IP_REND_MAND = "Mand";
    public static final String TUNNEL_IP_REND_EMPTY = "";
    public static final String TUNNEL_IP_REND_ERROR = "Error";
    public static final String TUNNEL_IP_REND_DEL = "Deleted";
    
    private static final long serialVersionUID = 2639718363531276506L;
    
    /**
     * Constructor
     */
    public TunnelIPRenderer() 
    {
      super();
      // Status is kept for 3 rows by 5 columns only. setInfo or rendering on any cell outside that
      // range throws ArrayIndexOutOfBoundsException.
      myErrors = new String[3][5];
      for (int i = 0; i < 3; i++) 
      {
          for (int j = 0; j < 5; j++) 
          {
            // Every cell starts as TUNNEL_IP_REND_EMPTY, which renders as black text on the row
            // stripe.
            myErrors[i][j] = TUNNEL_IP_REND_EMPTY;
          }
      }
      setOpaque(true);
    }
    
    /**
     * This function is to set the value in the myError[][]
     * @param intRow
     *            which represents the row value
     * @param intColumn
     *            which represnets the colmn value
     * @param error
     *            to set the row value error
     */
    public void setInfo(int intRow, int intColumn, String error) 
    {
        EMLogger.logMethodEntry();
      // error is compared with the TUNNEL_IP_REND_ constants using equals. Any other text,
      // including null, renders like an empty status.
      myErrors[intRow][intColumn] = error;
      EMLogger.logMethodExit();
    }
  
    /**
     * This function is to get the value in the myError[][]
     * 
     * @return String[][]
     */
    public String[][] getErrorArray() 
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
      // Returns the live array, so changes made by the caller affect later rendering.
      return myErrors;

    }

    @Override
    public Component getTableCellRendererComponent(JTable table,
        Object value, boolean isSelected, boolean hasFocus, int row,
        int col) 
    {
        EMLogger.logMethodEntry();
      Component c = super.getTableCellRendererComponent(table, value, isSelected,
              hasFocus, row, col);

      // Even rows use background 2 and odd rows background 1, giving alternating stripes.
      if ( (row % 2) == 0)
      {
        c.setBackground(EpsilonTheme.getTableBackground2());
      }
      else
      {
        c.setBackground(EpsilonTheme.getTableBackground1());
      }
      // Must run after super and after the striping, so that the error red overrides both.
      setBackground(c, row, col);
      
      if (value != null) 
      {
        // The tooltip belongs to the whole table, so it holds the value of the cell rendered most
        // recently.
        table.setToolTipText(value.toString());
      } 
      else 
      {
        table.setToolTipText("");
      }
      EMLogger.logMethodExit();
      return c;
    }

    /**
     * This method sets the background color of the cell depending on the
     * validation error value for the corresponding IP address in the table.
     * 
     * @param c
     *            component
     * @param row
     *            the index of row
     * @param col
     *            the index column
     */
    private void setBackground(Component c, int row, int col) 
    {
        EMLogger.logMethodEntry();
      // Mand sets only the foreground and keeps the stripe. Error gives white on red. Deleted
      // re-applies the stripe with black text.
      if ( TUNNEL_IP_REND_MAND.equals(myErrors[row][col]) )
      {
          c.setForeground(Color.BLACK);
      }
      else if ( TUNNEL_IP_REND_ERROR.equals(myErrors[row][col]) )
      {
        c.setBackground(Color.RED);
        c.setForeground(Color.WHITE);
      }
      else if ( TUNNEL_IP_REND_DEL.equals(myErrors[row][col]) )
      {
        if ((row % 2) == 0)
        {
          c.setBackground(EpsilonTheme.getTableBackground2());
          c.setForeground(Color.BLACK);
        }
        else 
        {
          c.setBackground(EpsilonTheme.getTableBackground1());
          c.setForeground(Color.BLACK);
        }
      }
      else 
      {
          c.setForeground(Color.BLACK);
      }
      EMLogger.logMethodExit();
    }
    
  
  

}
