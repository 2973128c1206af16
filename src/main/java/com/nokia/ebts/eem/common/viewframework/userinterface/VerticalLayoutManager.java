package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * Class representing LayoutManager for View.
 * 
 */
public class VerticalLayoutManager implements ViewLayoutManagerInterface
{
    public static final int NORMAL_SPACING = 12;

    private static final int DEFAULT_VGAP = 12;

    private static final int DEFAULT_HMARGIN = 12;

    private static final int DEFAULT_VMARGIN = 12;

    private static final int DEFAULT_TOTAL_COMPONENTS = 49;

    private static final int MIN_COMPONENT_INDEX = 1;

    private AlignmentEnum myAlign; // This will hold the horizontal alignment
                                   // value

    private int myVgap; // This will hold the gap between components

    private int myHMargin; // This will be used as the horizontal space between
                           // the left/right side of the display panel and
                           // left/right side of the component.

    private int myVMargin; // This will be used as the vertical space between
                           // the top/down side of the display panel and top/down
                           // side of the component.

    private int myTotalComponents;

    private HashMap<Integer, ArrayList<ViewComponent>> myComponentLayoutMap = null;

    /**
     * Constructor.
     */
    public VerticalLayoutManager()
    {
        // Defaults: centred, 12 px gap and margins, rows 1 to 49.
        this(AlignmentEnum.CENTER.getValue(), DEFAULT_VGAP, DEFAULT_HMARGIN, DEFAULT_VMARGIN,
                DEFAULT_TOTAL_COMPONENTS);
    }

    /**
     * Constructor.
     *
     * @param align
     *            the alignement of the component.
     * @param vGap
     *            the vertical spacing between the one component and another
     * @param hMargin
     *            This will be used as the horizontal space between the
     *            left/right side of the display panel and left/right side of the
     *            component.
     * @param vMargin
     *            This will be used as the vertical space between the top/down
     *            side of the display panel and top/down side of the component.
     * @param totalComponents
     *            this will be the total number of components present in the
     *            layout
     */
    public VerticalLayoutManager(int align, int vGap, int hMargin, int vMargin, int totalComponents)
    {
        // Only the six listed alignment values are accepted. Anything else throws before any field
        // is set.
        if ((align != AlignmentEnum.LEFT.getValue()) && (align != AlignmentEnum.RIGHT.getValue())
                && (align != AlignmentEnum.CENTER.getValue()) && (align != AlignmentEnum.STRETCH.getValue())
                && (align != AlignmentEnum.LEADING.getValue()) && (align != AlignmentEnum.TRAILING.getValue()))
        {
            throw new IllegalArgumentException("Illegal alignment value: " + align);
        }
        try
        {
            // If the conversion throws, the error is only logged and myAlign keeps its earlier
            // value, which is null in a new instance.
            myAlign = AlignmentEnum.getAlignmentEnum(align);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
        myVgap = vGap;
        myHMargin = hMargin;
        myVMargin = vMargin;

        intializeComponentLayoutMap(totalComponents);
    }

    private void intializeComponentLayoutMap(int maxCompCount)
    {
        // Every row from 1 to maxCompCount gets an empty list up front, so the layout loops can
        // read each row without a null check.
        myComponentLayoutMap = new HashMap<Integer, ArrayList<ViewComponent>>();
        myTotalComponents = maxCompCount;
        for (int compIndex = MIN_COMPONENT_INDEX; compIndex <= maxCompCount; compIndex++)
        {
            myComponentLayoutMap.put(compIndex, new ArrayList<>());
        }
    }

    /**
     * Gets the horizontal alignment of the Layout Manager
     * 
     * @return interger value representation of the alignment.
     */
    public int getHorizontalAlignment()
    {
        return myAlign.getValue();
    }

    /**
     * Sets the horizontal alignment value to the Layout Manager
     * 
     * @param align
     *            int value representation of the alignment
     */
    public void setHorizontalAlignment(int align)
    {
        // Uses the same check as the constructor. A rejected value leaves the current alignment
        // unchanged.
        if ((align != AlignmentEnum.LEFT.getValue()) && (align != AlignmentEnum.RIGHT.getValue())
                && (align != AlignmentEnum.CENTER.getValue()) && (align != AlignmentEnum.STRETCH.getValue())
                && (align != AlignmentEnum.LEADING.getValue()) && (align != AlignmentEnum.TRAILING.getValue()))
        {
            throw new IllegalArgumentException("Illegal alignment value: " + align);
        }
        try
        {
            myAlign = AlignmentEnum.getAlignmentEnum(align);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * Gets the vertical gap value between the components.
     * 
     * @return the vertical gap value between components
     */

    public int getVgap()
    {
        return myVgap;
    }

    /**
     * Sets the vertical gap value between the components.
     * 
     * @param vGap
     *            the vertical gap value between components
     */

    public void setVgap(int vGap)
    {
        myVgap = vGap;
    }

    /**
     * Gets the horizontal space between the left/right side of the display panel
     * and left/right side of the component.
     * 
     * @return the horizontal space
     */
    public int getHMargin()
    {
        return myHMargin;
    }

    /**
     * Sets the horizontal space between the left/right side of the display panel
     * and left/right side of the component.
     * 
     * @param hMargin
     *            the horizontal space between the left/right side of the display
     *            panel
     */
    public void setHMargin(int hMargin)
    {
        myHMargin = hMargin;
    }

    /**
     * Gets the vertical space between the top/down side of the display panel and
     * top/down side of the component.
     * 
     * @return the vertical space
     */
    public int getVMargin()
    {
        return myVMargin;
    }

    /**
     * Sets the vertical space between the top/down side of the display panel and
     * top/down side of the component.
     * 
     * @param vMargin
     *            the vertical space between the top/down side of the display
     *            panel
     */
    public void setVMargin(int vMargin)
    {
        myVMargin = vMargin;
    }

    @Override
    public Dimension LayoutSize(DisplayContainerObject parent)
    {
        Dimension prefSize = new Dimension(0, 0);
        // Preferred height is the sum of each non-empty row's tallest height, with myVgap added
        // for every such row except the one at the last index. Width is the widest component
        // overall.
        for (int compIndex = MIN_COMPONENT_INDEX; compIndex <= myTotalComponents; compIndex++)
        {
            ArrayList<ViewComponent> compList = myComponentLayoutMap.get(compIndex);
            if (!compList.isEmpty())
            {
                prefSize.width = Math.max(prefSize.width, getMaxWidth(compList));
                if (compIndex != myTotalComponents)
                {
                    prefSize.height += myVgap;
                }
                prefSize.height += getMaxHeight(compList);
            }
        }
        // Example: rows 1 and 2 with heights 20 and 30, widest 100, default spacing: height
        // 12+20+12+30+24 = 98, width 100+24 = 124.
        prefSize.width += myHMargin * 2;
        prefSize.height += myVMargin * 2;
        Dimension sizetoReturn = new Dimension(0, 0);
        // The result is never smaller than the parent's minimum boundary in either direction.
        Dimension minimumSize = parent.getMinBoundary();
        sizetoReturn.width = Math.max(prefSize.width, minimumSize.width);
        sizetoReturn.height = Math.max(prefSize.height, minimumSize.height);
        return sizetoReturn;
    }

    private int getMaxWidth(ArrayList<ViewComponent> compList)
    {
        int maxWidth = 0;
        for (ViewComponent comp : compList)
        {
            Dimension compSize = comp.getBoundary();
            maxWidth = Math.max(maxWidth, compSize.width);
        }
        return maxWidth;
    }

    private int getMaxHeight(ArrayList<ViewComponent> compList)
    {
        int maxHeight = 0;
        for (ViewComponent comp : compList)
        {
            Dimension compSize = comp.getBoundary();
            maxHeight = Math.max(maxHeight, compSize.height);
        }
        return maxHeight;
    }

    @Override
    public void addLayoutComponent(Constraint constraint, ViewComponent comp)
    {
        ArrayList<ViewComponent> indexCompList = null;

        if (null != constraint)
        {
            // The constraint's Y value is the row index. It must lie in 1..myTotalComponents,
            // otherwise the component is not stored and only an error is logged.
            int compIndex = Integer.valueOf(constraint.getMyY());
            if (myTotalComponents >= compIndex && MIN_COMPONENT_INDEX <= compIndex)
            {
                indexCompList = myComponentLayoutMap.get(compIndex);
                indexCompList.add(comp);
            }
            else
            {
                EMLogger.logError("Wrong Constraint value passed");
            }
        }
        else
        {
            // Without a constraint the component goes into the first row.
            indexCompList = myComponentLayoutMap.get(MIN_COMPONENT_INDEX);
            indexCompList.add(comp);
        }
    }

    @Override
    public boolean removeLayoutComponent(Constraint name, ViewComponent comp)
    {
        ArrayList<ViewComponent> indexCompList;
        boolean returnVal = false;
        // A null constraint throws NullPointerException here. Removing from a row where the
        // component is absent returns false.
        int compIndex = Integer.valueOf(name.getMyY());
        if (myTotalComponents >= compIndex && MIN_COMPONENT_INDEX <= compIndex)
        {
            indexCompList = myComponentLayoutMap.get(Integer.valueOf(name.getMyY()));
            returnVal = indexCompList.remove(comp);
        }
        else
        {
            EMLogger.logError("Wrong Constraint value passed");
        }
        return returnVal;
    }

    @Override
    public ArrayList<NotifiedViewComponent> layoutContainer(DisplayContainerObject parent) throws EMException
    {
        ArrayList<NotifiedViewComponent> updatedcomponentlist = new ArrayList<>();
        Dimension size = parent.getBoundary();
        int totalWidth = size.width - (2 * myHMargin);
        int y = myVMargin;
        int x = 0;
        // Rows are visited in index order, so a lower index is placed higher. Empty rows take no
        // space and no gap.
        for (int compIndex = MIN_COMPONENT_INDEX; compIndex <= myTotalComponents; compIndex++)
        {
            ArrayList<ViewComponent> compList = myComponentLayoutMap.get(compIndex);
            if (!compList.isEmpty())
            {
                for (ViewComponent comp : compList)
                {
                    Dimension compSize = comp.getBoundary();
                    int newWidth = compSize.width;
                    x = myHMargin;
                    // x is reset for each component, so components in one row share the same y and
                    // are aligned separately. They can overlap.
                    switch (myAlign)
                    {
                    case LEFT:
                    case LEADING:
                        break;

                    case RIGHT:
                    case TRAILING:
                        x += totalWidth - compSize.width;
                        break;

                    case CENTER:
                        // Example: parent width 300 and margin 12 give totalWidth 276. A 100-wide
                        // component gets x = 12 + 88 = 100.
                        x += (totalWidth - compSize.width) / 2;
                        break;

                    case STRETCH:
                        // Only STRETCH changes the width. The other alignments keep the
                        // component's own width.
                        newWidth = totalWidth;
                        break;

                    default:
                        throw new EMException("Invalid myAlign value");
                    }

                    ViewLocation previousLocation = comp.getLocation();
                    boolean componentUpdated = false;
                    // This compares against the old location before setLocation overwrites it. The
                    // stored location is absolute: the parent's location plus the local offset.
                    if ((previousLocation.getXLocation() != (x + parent.getLocation().getXLocation()))
                            || (previousLocation.getYLocation() != (y + parent.getLocation().getYLocation())))
                    {
                        componentUpdated = true;
                    }

                    comp.getLocation().setLocation(x + parent.getLocation().getXLocation(),
                            y + parent.getLocation().getYLocation());

                    Dimension previousDimension = comp.getBoundary();
                    if ((previousDimension.height != compSize.height) || (previousDimension.width != newWidth))
                    {
                        componentUpdated = true;
                    }
                    comp.setBoundary(new Dimension(newWidth, compSize.height));
                    // Only components whose location or size changed are reported back as UPDATED.
                    if (componentUpdated)
                    {
                        NotifiedViewComponent tempNotifiedComp = new NotifiedViewComponent();
                        tempNotifiedComp.setMyUpdatetype(UpdateTypeEnum.UPDATED);
                        tempNotifiedComp.setMyViewComponent(comp);
                        updatedcomponentlist.add(tempNotifiedComp);
                    }
                }
                // The next row starts below the tallest component in this row plus the vertical
                // gap.
                y += getMaxHeight(compList) + myVgap;
            }
        }
        return updatedcomponentlist;
    }
}
