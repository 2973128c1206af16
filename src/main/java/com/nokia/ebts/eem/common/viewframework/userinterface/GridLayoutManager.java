/*
 * Places view components in a grid of equal cells held in a row-major slot array.
 * addLayoutComponent and removeLayoutComponent map a 1-based row/column constraint to a slot.
 * LayoutSize measures the largest component to set a shared cell size and returns the container's
 * preferred size. layoutContainer then places each occupied slot relative to the parent and
 * reports the components whose location changed. It uses the cell size stored by LayoutSize, so
 * LayoutSize should run first after components change.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;

import java.awt.Dimension;
import java.util.ArrayList;

public class GridLayoutManager  implements ViewLayoutManagerInterface
{
    public static final int NO_SPACING = 0;

    public static final int NORMAL_SPACING = 12;

    private static final int DEFAULT_HGAP = 0;

    private static final int DEFAULT_VGAP = 0;

    private static final int DEFAULT_HMARGIN = 0;

    private static final int DEFAULT_VMARGIN = 0;

    private static final int MIN_COMPONENT_INDEX = 0;

    private int myHgap;

    private int myVgap;

    // Number of rows
    private int myRows;

    // Number of columns
    private int myCols;

    // Horizontal margin for the container
    private int myHMargin;

    // Vertical margin for the container
    private int myVMargin;

    /**
     * Holds rows times cols and is recomputed by setRows and setCols. It bounds both the
     * slot-index checks and the loops.
     */
    private int myTotalComponents;

    private int myMaxChildren;

    /**
     * Sized once to maxChildren in the constructor and never resized, so rows times cols must stay
     * within that length or the loops index past its end.
     */
    private ViewComponent[] myComponentList = null;

    /**
     * Cell height. It starts at 10 and is overwritten by LayoutSize with the tallest component,
     * and layoutContainer reads it for row spacing.
     */
    int defHeight = 10;

    int defWidth = 10;

    public GridLayoutManager()
    {
        this(1, 1, DEFAULT_VGAP, DEFAULT_HGAP, DEFAULT_VMARGIN, DEFAULT_HMARGIN,
                1);
    }

    public GridLayoutManager(int rows, int cols)
    {
        this(rows, cols, DEFAULT_VGAP, DEFAULT_HGAP, DEFAULT_VMARGIN,
                DEFAULT_HMARGIN, rows * cols);
    }

    /**
     * Parameters run vGap before hGap and hMargin before vMargin. The default constructor allows a
     * single child; the two-argument one allows rows times cols.
     */
    public GridLayoutManager(int rows, int cols, int vGap, int hGap, int hMargin,
            int vMargin, int maxChildren)
    {

        myHgap = hGap;
        myVgap = vGap;
        myRows = rows;
        myCols = cols;
        myHMargin = hMargin;
        myVMargin = vMargin;
        myTotalComponents = myRows * myCols;
        myMaxChildren = maxChildren;

        myComponentList = new ViewComponent[myMaxChildren];

    }

    public int getHgap()
    {
        return myHgap;
    }

    public void setHgap(int hgap)
    {
        this.myHgap = hgap;
    }

    public int getVgap()
    {
        return myVgap;
    }

    public void setVgap(int vgap)
    {
        myVgap = vgap;
    }

    public int getRows()
    {
        return myRows;
    }

    public void setRows(int rows)
    {
        this.myRows = rows;
        myTotalComponents = myRows * myCols;
    }

    public int getCols()
    {
        return myCols;
    }

    public void setCols(int cols)
    {
        this.myCols = cols;
        myTotalComponents = myRows * myCols;
    }

    @Override
    public Dimension LayoutSize(final DisplayContainerObject parent)
    {
        final Dimension preferredSize = new Dimension(0, 0);

        int height = defHeight;
        int width = defWidth;

        // Determine max height and width of all components
        for (int index = 0; index < myTotalComponents; index++)
        {
            final ViewComponent comp = myComponentList[index];
            if (null != comp)
            {
                height = Math.max(height, comp.getBoundary().height);
                width = Math.max(width, comp.getBoundary().width);
            }

        }

        // Stored for layoutContainer. The max starts from the stored value, so a cell keeps its
        // size after a larger component is removed.
        defHeight = height;
        defWidth = width;
        height = height * myRows;
        width = width * myCols;

        // Example: 2 rows, 3 cols, tallest 20, widest 30, vGap 4, hGap 5, vMargin 6, hMargin 7
        // gives height 40+12+4=56 and width 90+14+10=114.
        preferredSize.height = height + 2 * myVMargin
                + (myRows - 1) * myVgap ;
        preferredSize.width = width + 2 * myHMargin + (myCols - 1)
                * myHgap ;

        return (preferredSize);
    }

    @Override
    public void addLayoutComponent(final Constraint constraint, final ViewComponent comp)
    {
        int compIndex = MIN_COMPONENT_INDEX;
        if (null != constraint)
        {
            // Rows and columns are 1-based strings. For example, row "2", column "3" with 3
            // columns gives slot 3+3-1=5. Non-numeric text makes parseInt throw.
            compIndex = (Integer.parseInt(constraint.getMyRows()) - 1) * myCols
                    + Integer.parseInt(constraint.getMyCols()) - 1;
        }

        // A null constraint fills slot 0. An index outside the grid is logged and the component is
        // not stored.
        if (myTotalComponents > compIndex && MIN_COMPONENT_INDEX <= compIndex)
        {
            myComponentList[compIndex] = comp;
        }
        else
        {
            EMLogger.logError("Wrong Constraint value passed in Grid Layout");
        }
    }

    @Override
    public boolean removeLayoutComponent(final Constraint constraint, final ViewComponent comp)
    {
        boolean returnVal = false;
        if (null != constraint)
        {
            // The slot is found by the same formula as in addLayoutComponent. A null constraint
            // returns false without logging.
            final int compIndex = (Integer.parseInt(constraint.getMyRows()) - 1)
                    * myCols + Integer.parseInt(constraint.getMyCols()) - 1;
            if (myTotalComponents > compIndex
                    && MIN_COMPONENT_INDEX <= compIndex)
            {
                myComponentList[compIndex] = null;
                returnVal = true;
            }
            else
            {
                EMLogger.logError("Wrong Constraint value passed");
            }
        }
        return returnVal;
    }

    @Override
    public ArrayList<NotifiedViewComponent> layoutContainer(
            DisplayContainerObject parent) throws EMException
    {

        final ArrayList<NotifiedViewComponent> updatedcomponentlist = new ArrayList<NotifiedViewComponent>();

        int x = 0;
        int y = 0;
            for (int index = 0; index < myTotalComponents; index++)
            {
                int column = 0;
                int row = 0;
                final ViewComponent comp = myComponentList[index];
                if (null != comp)
                {
                    // Example: slot 5 with 3 columns gives row 5/3+1=2 and column 5+1-3=3.
                    row = (int) Math.floor(index / myCols) + 1;
                    column = index + 1 - (row - 1) * myCols;
                    // Example: column 3, cell width 30, hGap 5, hMargin 7 gives 2*(30+5)+7=77
                    // before the parent offset. One gap is added between adjacent columns.
                    x = (column - 1) * (defWidth + myHgap) + myHMargin;
                    // Rows are spaced by cell height plus vGap and offset by vMargin. For example,
                    // row 2 with height 20, vGap 4 and vMargin 6 gives 30.
                    y = (row - 1) * (defHeight + myVgap) + myVMargin;
                    final ViewLocation previousLocation = comp.getLocation();
                    boolean componentUpdated = false;
                    final int parentLocationX = parent.getLocation().getXLocation();
                    final int parentLocationY = parent.getLocation().getYLocation();
                    // The comparison uses the absolute position including the parent's offset, so
                    // moving the parent also marks every child as updated.
                    if (previousLocation.getXLocation() != x + parentLocationX || previousLocation.getYLocation() != y + parentLocationY)
                    {
                        componentUpdated = true;
                    }
                    // The location object is changed in place on every pass, whether or not it
                    // moved.
                    comp.getLocation().setLocation(x + parentLocationX,
                            y + parentLocationY);
                    if (componentUpdated)
                    {
                        final NotifiedViewComponent tempNotifiedComp = new NotifiedViewComponent();

                            // Report the moved component so the framework repaints it
                            tempNotifiedComp.setMyUpdatetype(UpdateTypeEnum.UPDATED);

                            tempNotifiedComp.setMyViewComponent(comp);
                            updatedcomponentlist.add(tempNotifiedComp);
                    }
                }
            }
        return updatedcomponentlist;
    }



}
