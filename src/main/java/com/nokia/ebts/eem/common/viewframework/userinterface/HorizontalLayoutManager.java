package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * <b>HorizontalLayoutManager class to arrange the Components horizontally.</b>
 */

public class HorizontalLayoutManager implements ViewLayoutManagerInterface
{
    /**
     * NORMAL_SPACING is used for spacing the children components.
     */
    public static final int NORMAL_SPACING = 12;

    /**
     * The default HGAP value to be assigned to myHgap.
     */
    private static final int DEFAULT_HGAP = 12;

    /**
     * The default horizontal margin for the parent component.
     */
    private static final int DEFAULT_HMARGIN = 12;

    /**
     * The default vertical margin for the parent component.
     */
    private static final int DEFAULT_VMARGIN = 12;

    /**
     * The default maximum number of components to be supported by the container using this layout manager.
     */
    private static final int DEFAULT_TOTAL_COMPONENTS = 12;

    /**
     * Minimum component index.
     */
    private static final int MIN_COMPONENT_INDEX = 1;

    /**
     * The alignment of components in this layout manager.
     */
    private AlignmentEnum myAlign;

    /**
     * The horizontal gap between components.
     */
    private int myHgap;

    /**
     * The horizontal margin for the parent component.
     */
    private int myHMargin;

    /**
     * The vertical margin for the parent component.
     */
    private int myVMargin;

    /**
     * The maximum number of components to be supported by the container using this layout manager.
     */
    private int myTotalComponents;

    /**
     * The mapping between the component indexes and the components at those indexes in the parent container.
     */
    private HashMap<Integer, ArrayList<ViewComponent>> myComponentLayoutMap = null;

    /**
     * Default Constructor to create an object of HorizontalLayoutManager class. It calls the parameterized
     * constructor with default values.
     */
    public HorizontalLayoutManager()
    {
        // Defaults: CENTER alignment, 12-pixel gap and margins, and 12 slots numbered 1 to 12.
        this(AlignmentEnum.CENTER.getValue(), DEFAULT_HGAP, DEFAULT_HMARGIN, DEFAULT_VMARGIN, DEFAULT_TOTAL_COMPONENTS);
    }

    /**
     * Parameterized constructor for this HorizontalLayoutManager class.
     * 
     * @param align
     *            : - the alignment possible values are TOP, BOTTOM, CENTER, STRETCH, LEADING and TRAILING
     * @param hGap
     *            : - the horizontal gap between components
     * @param hMargin
     *            : - the horizontal margin
     * @param vMargin
     *            : - the vertical margin
     * @param totalComponents
     *            : - the maximum number of components to be supported by the container using this layout manager.
     */
    public HorizontalLayoutManager(int align, int hGap, int hMargin, int vMargin, int totalComponents)
    {
        // TODO: add possible values of align
        if (align != AlignmentEnum.TOP.getValue() && align != AlignmentEnum.BOTTOM.getValue()
                && align != AlignmentEnum.CENTER.getValue() && align != AlignmentEnum.STRETCH.getValue()
                && align != AlignmentEnum.LEADING.getValue() && align != AlignmentEnum.TRAILING.getValue())
        {
            // layoutContainer places LEADING like TOP and TRAILING like BOTTOM.
            throw new IllegalArgumentException("Illegal alignment value: " + align);
        }
        try
        {
            this.myAlign = AlignmentEnum.getAlignmentEnum(align);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        this.myHgap = hGap;
        this.myHMargin = hMargin;
        this.myVMargin = vMargin;
        // A totalComponents of zero or less leaves the map empty, so every later index is out of
        // range.
        intializeComponentLayoutMap(totalComponents);
    }

    /**
     * This method initializes the map with the specified number of components. It is called from the constructor.
     * 
     * @param maxCompCount
     *            : - the total count of components supported by this layout
     */
    private void intializeComponentLayoutMap(int maxCompCount)
    {
        myComponentLayoutMap = new HashMap<Integer, ArrayList<ViewComponent>>();
        this.myTotalComponents = maxCompCount;
        // Keys run from 1 to maxCompCount inclusive, each holding an empty list. For example, 12
        // gives keys 1 to 12. An in-range get therefore never returns null.
        for (int compIndex = MIN_COMPONENT_INDEX; compIndex <= maxCompCount; compIndex++)
        {
            myComponentLayoutMap.put(compIndex, new ArrayList<ViewComponent>());
        }
    }

    /**
     * Returns the horizontal Alignment
     * 
     * @return the horizontal Alignment value
     */
    public int getHorizontalAlignment()
    {
        return myAlign.getValue();
    }

    /**
     * Sets the vertical Alignment
     * 
     * @param align
     *            : - the vertical Alignment value
     */
    public void setVerticalAlignment(int align)
    {
        // TODO: add possible values of align
        if (align != AlignmentEnum.TOP.getValue() && align != AlignmentEnum.BOTTOM.getValue()
                && align != AlignmentEnum.CENTER.getValue() 
                && align != AlignmentEnum.STRETCH.getValue() && align != AlignmentEnum.LEADING.getValue()
                 && align != AlignmentEnum.TRAILING.getValue())
        {
            throw new IllegalArgumentException("Illegal alignment value: " + align);
        }
        try
        {
            // Writes the same myAlign that getHorizontalAlignment and layoutContainer read. Every
            // value accepted here is handled by layoutContainer.
            this.myAlign = AlignmentEnum.getAlignmentEnum(align);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Returns the value of Hgap
     * 
     * @return The value of horizontal gap
     */
    public int getHgap()
    {
        return myHgap;
    }

    /**
     * Sets the value of the horizontal gap
     * 
     * @param hGap
     *            : - value of horizontal gap
     */
    public void setHgap(int hGap)
    {
        this.myHgap = hGap;
    }

    /**
     * Returns the value of Horizontal margin.
     * 
     * @return The value of horizontal Margin
     */
    public int getHMargin()
    {
        return myHMargin;
    }

    /**
     * Sets the value of horizontal margin
     * 
     * @param hMargin
     *            : horizontal Margin to be set
     */
    public void setHMargin(int hMargin)
    {
        this.myHMargin = hMargin;
    }

    /**
     * Returns the value of Vertical Margin
     * 
     * @return The value of Vertical Margin
     */
    public int getVMargin()
    {
        return myVMargin;
    }

    /**
     * Sets the value of Vertical Margin
     * 
     * @param vMargin
     *            : - the vertical Margin value to be set
     */
    public void setVMargin(int vMargin)
    {
        this.myVMargin = vMargin;
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.viewframework.userinterface.ViewLayoutManagerInterface#LayoutSize(com.nokia.ebts.eem.common.viewframework.userinterface.DisplayContainerObject)
     */
    @Override
    public Dimension LayoutSize(DisplayContainerObject parent)
    {
        // Each non-empty slot adds one gap plus its widest child, and empty slots add nothing.
        // Example with defaults and two slots 30 and 40 wide, 10 and 20 high: width =
        // 12+30+12+40+24 = 118, height = 20+24 = 44.
        Dimension prefSize = new Dimension(0, 0);
        for (int compIndex = MIN_COMPONENT_INDEX; compIndex <= myTotalComponents; compIndex++)
        {
            ArrayList<ViewComponent> compList = myComponentLayoutMap.get(compIndex);
            if (!compList.isEmpty())
            {
                prefSize.height = Math.max(prefSize.height, getMaxHeight(compList));
                prefSize.width += myHgap;
                prefSize.width += getMaxWidth(compList);
            }
        }
        prefSize.width += myHMargin * 2;
        prefSize.height += myVMargin * 2;

        Dimension sizetoReturn = new Dimension(0, 0);
        // Update the dimension based on minimum size of the panel
        Dimension minimumSize = parent.getMinBoundary();
        // The result is never smaller than the parent's minimum boundary in either direction.
        sizetoReturn.width = Math.max(prefSize.width, minimumSize.width);
        sizetoReturn.height = Math.max(prefSize.height, minimumSize.height);

        return sizetoReturn;
    }

    /**
     * This method returns the maximum height of components in a list
     * @param compList		The list of components
     * @return				The maximum height
     */
    private int getMaxHeight(ArrayList<ViewComponent> compList)
    {
        // An empty list yields 0, and negative heights never lower the result below 0.
        int maxHeight = 0;
        for (ViewComponent comp : compList)
        {
            Dimension compSize = comp.getBoundary();
            maxHeight = Math.max(maxHeight, compSize.height);
        }
        return maxHeight;
    }

    /**
     * This method returns the maximum width of components in a list
     * @param compList		The list of components
     * @return				The maximum width
     */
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

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.viewframework.userinterface.ViewLayoutManagerInterface#addLayoutComponent(com.nokia.ebts.eem.common.viewframework.userinterface.Constraint, com.nokia.ebts.eem.common.viewframework.userinterface.ViewComponent)
     */
    @Override
    public void addLayoutComponent(Constraint constraint, ViewComponent comp)
    {
        ArrayList<ViewComponent> indexCompList = null;
        if (null != constraint)
        {
            int compIndex = Integer.valueOf(constraint.getMyX());
            // Valid slots are 1 to myTotalComponents. Anything outside that range is logged and
            // the component is dropped, not stored.
            if (myTotalComponents >= compIndex && MIN_COMPONENT_INDEX <= compIndex)
            {
                indexCompList = myComponentLayoutMap.get(Integer.valueOf(constraint.getMyX()));
                // The list allows duplicates, so adding the same component twice places it in the
                // slot twice.
                indexCompList.add(comp);
            }
            else
            {
                EMLogger.logError("Wrong Constraint value passed");
            }
        }
        else
        {
            // With no constraint, the component goes into slot 1.
            indexCompList = myComponentLayoutMap.get(MIN_COMPONENT_INDEX);
            indexCompList.add(comp);
        }
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.viewframework.userinterface.ViewLayoutManagerInterface#removeLayoutComponent(com.nokia.ebts.eem.common.viewframework.userinterface.Constraint, com.nokia.ebts.eem.common.viewframework.userinterface.ViewComponent)
     */
    @Override
    public boolean removeLayoutComponent(Constraint constraint, ViewComponent comp)
    {
        boolean returnVal = false;
        int compIndex = (null == constraint) ? MIN_COMPONENT_INDEX : Integer.valueOf(constraint.getMyX());

        if (myTotalComponents >= compIndex && MIN_COMPONENT_INDEX <= compIndex)
        {
            ArrayList<ViewComponent> indexCompList = myComponentLayoutMap.get(compIndex);
            // ArrayList.remove(Object) uses equals, removes only the first match, and returns
            // false if the component is absent.
            returnVal = indexCompList.remove(comp);
        }
        else
        {
            EMLogger.logError("Wrong Constraint value passed");
        }
        return returnVal;
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.viewframework.userinterface.ViewLayoutManagerInterface#layoutContainer(com.nokia.ebts.eem.common.viewframework.userinterface.DisplayContainerObject)
     */
    @Override
    public ArrayList<NotifiedViewComponent> layoutContainer(DisplayContainerObject parent) throws EMException
    {
        ArrayList<NotifiedViewComponent> updatedcomponentlist = new ArrayList<NotifiedViewComponent>();
        Dimension size = parent.getBoundary();
        // Example: parent height 100 with a margin of 12 gives 76. CENTER with a child height of
        // 20 gives y = 12 + 56/2 = 40. BOTTOM gives y = 68. A child taller than 76 ends up above
        // the margin.
        int totalHeight = size.height - 2 * myVMargin;
        int x = myHMargin;
        int y = 0;
        // Every child in a slot shares the same x, so a slot forms one column. Slots are placed
        // left to right in index order.
        for (int compIndex = MIN_COMPONENT_INDEX; compIndex <= myTotalComponents; compIndex++)
        {
            ArrayList<ViewComponent> compList = myComponentLayoutMap.get(compIndex);
            if (!compList.isEmpty())
            {
                for (ViewComponent comp : compList)
                {
                    Dimension compSize = comp.getBoundary();
                    int newHeight = compSize.height;
                    // y is reset for each child because alignment is applied per child, not per
                    // slot.
                    y = myVMargin;
                    switch (myAlign)
                    {
                    case TOP:
                    case LEADING:
                        break;
                    case BOTTOM:
                    case TRAILING:
                        y += totalHeight - compSize.height;
                        break;
                    case CENTER:
                        // Integer division truncates, so an odd leftover places the child one
                        // pixel nearer the top.
                        y += (totalHeight - compSize.height) / 2;
                        break;
                    case STRETCH:
                        // STRETCH changes only the height; the width stays as the component
                        // reports it.
                        newHeight = totalHeight;
                        break;
                    default:
                        // myAlign is the same for every child, so this throws on the first child,
                        // before any component has been moved.
                        throw new EMException("Invalid myAlign value");
                    }

                    ViewLocation previousLocation = comp.getLocation();
                    boolean componentUpdated = false;
                    // Compared before setLocation overwrites the old position. The target is
                    // absolute, offset by the parent's location.
                    if (previousLocation.getXLocation() != x + parent.getLocation().getXLocation()
                    || previousLocation.getYLocation() != y + parent.getLocation().getYLocation())
                    {
                        componentUpdated = true;
                    }
                    comp.setLocation(x + parent.getLocation().getXLocation(), y + parent.getLocation().getYLocation());

                    // Read before setBoundary so the comparison sees the size the component had
                    // before this pass.
                    Dimension previousDimension = comp.getBoundary();
                    if(previousDimension.width != compSize.width || previousDimension.height != newHeight)
                    {
                        componentUpdated = true;
                    }
                    comp.setBoundary(new Dimension(compSize.width, newHeight));

                    // Only children whose position or size changed are returned. Unchanged
                    // children are left out of the list.
                    if(componentUpdated)
                    {
                        NotifiedViewComponent tempNotifiedComp = new NotifiedViewComponent();
                        tempNotifiedComp.setMyUpdatetype(UpdateTypeEnum.UPDATED);
                        tempNotifiedComp.setMyViewComponent(comp);
                        updatedcomponentlist.add(tempNotifiedComp);
                    }
                }
                // Advances by the widest child of the slot plus the gap, so narrower children in
                // the same column leave space to their right.
                x += getMaxWidth(compList) + myHgap;
            }
        }
        return updatedcomponentlist;
    }
}
