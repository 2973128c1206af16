/*
 * Builds and refreshes a Swing table that shows a PPP frame map. The constructor stores the cell
 * grid and sizing, and launchUI creates the FrameView and its first model. refreshCurrentCellData
 * rebuilds the model and merges runs of rows with equal text across columns 1 to 4, while
 * setEnabled swaps in a blank white or gray model with the stored grid's dimensions. launchUI has
 * to run first, since the other methods use the view it creates.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.controller;

import com.nokia.ebts.eem.common.guiutil.tablemerge.AttributiveCellTableModel;
import com.nokia.ebts.eem.common.guiutil.tablemerge.CellSpan;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPTableModel;
import com.nokia.ebts.eem.transmissionnew.pppbundling.view.FrameCellDataDisplay;
import com.nokia.ebts.eem.transmissionnew.pppbundling.view.FrameView;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * Controller class for UI to display PPP Frame map.
 *
 *
 */
public class FrameController
{
  private AttributiveCellTableModel myPPPTableModel;
  private FrameView myPPPFrameView;
  private FrameCellDataDisplay[][] myPPPFrameCellDataDisplay;
  private int myTableColHeight;
  private int myTableColWidth;
  private Dimension myTableSize;
  private boolean myIsEditable;
  /**
   * Row offset is only handed on to the FrameView constructor.
   */
  private int myRowOffset;

  public FrameController(FrameCellDataDisplay[][] pppFrameCellDataDisplay,
      int colWidth, int colHeight, Dimension tableSize, boolean isEditable,
      int rowOffset)
  {
    myPPPFrameCellDataDisplay = pppFrameCellDataDisplay;
    myTableColHeight = colHeight;
    myTableColWidth = colWidth;
    myTableSize = tableSize;
    myIsEditable = isEditable;
    myRowOffset = rowOffset;
    init();
  }

  private void init()
  {
    // Clearing the model makes the next launchUI build a fresh one.
    myPPPTableModel = null;
  }

  /**
   * Create the UI
   * 
   * @return the components of the frame view
   */

  public JComponent[] launchUI()
  {
    myPPPFrameView = getPPPFrameUI(this, myTableColWidth, myTableColHeight,
        myIsEditable);
    if (myTableSize != null)
    {
      myPPPFrameView.setTableSize(myTableSize);
    }
    // A model is built only when none exists, so a repeated call creates a new view but gives it
    // no model if one is already stored.
    if (myPPPTableModel == null)
    {
      myPPPTableModel = makeTableModel(myPPPFrameCellDataDisplay);
      myPPPFrameView.setModel((myPPPTableModel));
      myPPPFrameView.adjustColumnSize();
      myPPPFrameView.setEditable(false);
    }
    return new JComponent[] { myPPPFrameView };
  }

  /**
   * Creates the model for PPP Frame based on the settings
   * 
   * @param pDHFrameCellDataDisplay
   * @return Table model
   */
  private AttributiveCellTableModel makeTableModel(
      final FrameCellDataDisplay[][] pDHFrameCellDataDisplay)
  {
    Vector<String> vcol = new Vector<String>();

    // Five empty column names: one leading blank column plus columns 1 to 4, which receive grid
    // columns.
    for (int i = 0; i < 5; i++)
    {
      vcol.add("");
    }

    Vector<Vector<Object>> v = new Vector<Vector<Object>>();
    // Model row 0 is a single empty cell, and each row adds a leading blank, so grid cell [i][j]
    // lands at model row i+1, column j+1; the grid must have at least one row.
    Vector<Object> data = new Vector<Object>();
    data.add("");
    v.add(data);
    for (int i = 1; i < pDHFrameCellDataDisplay.length + 1; i++)
    {
      Vector<Object> newdata = new Vector<Object>();
      newdata.add("");
      for (int j = 1; j < pDHFrameCellDataDisplay[0].length + 1; j++)
      {
        newdata.add(pDHFrameCellDataDisplay[i - 1][j - 1]);
      }

      v.add(newdata);
    }

    AttributiveCellTableModel model = new PPPTableModel(v, vcol)
    {
      // No cell of the model can be edited, whatever the view's own setting.
      public boolean isCellEditable(int row, int col)
      {
        return false;
      }
    };

    return model;
  }

  /**
   * Update the data in the model based on the data present with the controller
   * 
   * @param data
   */
  public void refreshCurrentCellData(FrameCellDataDisplay[][] data)
  {
    init(); // reset the controller objects
    myPPPFrameCellDataDisplay = data;
    myPPPTableModel = makeTableModel(myPPPFrameCellDataDisplay); // create table
                                                                 // model
    // make the cell merge occur on the table based on cell data
    CellSpan cellAttr = (CellSpan) myPPPTableModel.getCellAttribute();

    int startingtcount = 0;
    int currentcount;
    String currentvalue;
    FrameCellDataDisplay currentFrameCellDataDisplay;
    int z = 0;
    // The merge loop starts at model row 2 for a 32-row grid, row 1 for 24 rows, otherwise row 0,
    // and stops before model row loopCount.
    int loopCount = data.length;
    if (loopCount == 32)
    {
      startingtcount = 2;
    }
    else if (loopCount == 24)
    {
      startingtcount = 1;
    }

    for (; startingtcount < loopCount; startingtcount++)
    {

      currentcount = startingtcount;
      currentFrameCellDataDisplay = (FrameCellDataDisplay) myPPPTableModel
          .getValueAt(startingtcount, 1);
      currentvalue = currentFrameCellDataDisplay.getText();
      boolean flag = false;
      // Advances through following rows in column 1 while their text equals the current non-empty
      // text; flag records that at least one row matched.
      while (currentvalue.equals((((FrameCellDataDisplay) (myPPPTableModel
          .getValueAt(++currentcount, 1))).getText()))
          && !currentvalue.equals(""))
      {
        flag = true;
        // If the run reaches the last data row, z adds one so that row is merged too; for example,
        // equal rows loopCount-1 and loopCount give 2 merged rows.
        if (currentcount >= loopCount)
        {
          z = 1;
          break;
        }
      }
      if (flag)
      {
        // Example: rows 3 to 5 read "A" and row 6 reads "B"; currentcount stops at 6, rows 3, 4
        // and 5 are merged across columns 1 to 4, and the loop resumes at row 6.
        int[] RowsTobeMerged = new int[currentcount - startingtcount + z];
        for (int k = 0; k < currentcount - startingtcount + z; k++)
        {
          RowsTobeMerged[k] = startingtcount + k;
        }

        cellAttr.combine(RowsTobeMerged, new int[] { 1, 2, 3, 4 });
        startingtcount = currentcount - 1;
      }

      else if ((!currentvalue.equals(""))
          && ((currentcount - startingtcount) == 1))
      {
        // A non-empty row that matches no neighbour is still combined as a span of one row across
        // columns 1 to 4.
        cellAttr.combine(new int[] { startingtcount }, new int[] { 1, 2, 3, 4 });
      }

    }

    // show the frame map
    myPPPFrameView.setModel(myPPPTableModel);
    myPPPFrameView.adjustColumnSize();
    myPPPFrameView.getPPPChannelMapTable().revalidate();
    myPPPFrameView.getPPPChannelMapTable().repaint();
    // The new model replaces the view's model, so earlier merges and selection do not carry over.
    myPPPFrameView.clearFrameSelection();
  }

  /**
   * Dispose the controller and clear the UI panel.
   */

  public void disposeController()
  {
    Runnable r = new Runnable()
    {
      public void run()
      {
        myPPPFrameView.removeAll();
      }
    };
  }

  /**
   * sets the enabled state of the frame map.
   * 
   * @param b
   *          enabled state
   */
  public void setEnabled(boolean b)
  {

    AttributiveCellTableModel defModel = null;

    if (b)
    {
      defModel = makeDefaultPPPFrameModel(Color.WHITE);
    }
    else
    {
      defModel = makeDefaultPPPFrameModel(Color.GRAY);
    }
    myPPPFrameView.clearFrameSelection();
    myPPPFrameView.setEnabled(b);
    // The blank model becomes the stored model, so displayed data and merges are gone until
    // refreshCurrentCellData is called again.
    myPPPTableModel = defModel;
    myPPPFrameView.setModel(defModel);

  }

  /**
   * Create default model with the color passed.
   * 
   * @param pColor
   * @return the default table model
   */

  public AttributiveCellTableModel makeDefaultPPPFrameModel(Color pColor)
  {

    // Takes its size from the stored grid, so that grid must have at least one row; each cell is
    // new and only its background colour is set.
    FrameCellDataDisplay[][] cellData = new FrameCellDataDisplay[myPPPFrameCellDataDisplay.length][myPPPFrameCellDataDisplay[0].length];
    for (int i = 0; i < myPPPFrameCellDataDisplay.length; i++)
    {
      for (int j = 0; j < myPPPFrameCellDataDisplay[0].length; j++)
      {
        cellData[i][j] = new FrameCellDataDisplay();
        cellData[i][j].setBackColor(pColor);
      }
    }
    return (makeTableModel(cellData));
  }

  /**
   * Gets the PPP Frame View UI object.
   * 
   * @param pController
   *          controller
   * @param pTableColWidth
   *          col
   * @param pTableColHeight
   *          row
   * @param pIsEditable
   *          editable
   * @return frame view
   */
  public FrameView getPPPFrameUI(FrameController pController, int pTableColWidth,

  int pTableColHeight, boolean pIsEditable)
  {

    // Passes this controller and the stored row offset to the view along with the given sizes and
    // editable flag.
    return (new FrameView(pController, pTableColWidth, pTableColHeight, pIsEditable,
        myRowOffset));
  }

}
