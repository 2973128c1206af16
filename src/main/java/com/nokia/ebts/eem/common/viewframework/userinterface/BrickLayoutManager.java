package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Layout manager that places components column by column in rows of bricks.
 * 
 */

public class BrickLayoutManager implements ViewLayoutManagerInterface
{
    
    /** A default Gap between the boundaries of the VIEW components. */
    private static final int DEFAULT_VGAP = 12;
    
    /** A default Gap between the boundaries of the VIEW components. */
    private static final int DEFAULT_HGAP = 12;
    
    /** A default spacing used for the view margins. */
    public static final int NORMAL_SPACING = 12;
    /** A default horizontal Margin for the view. */
    private static final int DEFAULT_HMARGIN = NORMAL_SPACING;
    
    /** A default Vertical Margin for the view. */
    private static final int DEFAULT_VMARGIN = NORMAL_SPACING;
    
    /** A default value for total number of components to have in a view. */
    private static final int DEFAULT_TOTAL_COMPONENTS = 36;
    
    /** A minimum value for component index to determine view layout. */
    private static final int MIN_COMPONENT_INDEX = 1;
    
    /** Vertical spacing between Components. */
    private int myVgap;
    
    /** Horizontal spacing between Componenets. */
    private int myHgap;
    
    /** Horizontal spacing from border. */
    private int myHMargin;
    
    /** Vertical spacing from border. */
    private int myVMargin;
    
    /** Total number of components. */
    private int myTotalComponents;
    
    /**
     * Bricks per row. A new row starts when (count - 1) % myCols == 0; with 3 columns, that is at counts
     * 1, 4 and 7.
     */
    private int myCols;
    
    /** HashMap to store the components of each component index. By default it supports 36 components. */
    private HashMap<Integer, ArrayList<ViewComponent>> myComponentLayoutMap = null;
    
    /**
     * Constructor.
     */
    public BrickLayoutManager()
    {
        // Uses 1 column, gaps and margins of 12 and column indices 1 to 36.
        this(1, DEFAULT_VGAP, DEFAULT_HGAP, DEFAULT_HMARGIN, DEFAULT_VMARGIN, DEFAULT_TOTAL_COMPONENTS);
    }
    
    /**
     * Constructor.
     * @param cols
     *            - Number of columns.
     */
    public BrickLayoutManager(int cols)
    {
        this(cols, DEFAULT_VGAP, DEFAULT_HGAP, DEFAULT_HMARGIN, DEFAULT_VMARGIN, DEFAULT_TOTAL_COMPONENTS);
    }
    
    /**
     * Constructor.
     * 
     * @param cols
     *            - Number of columns.
     * @param vGap
     *            - Vertical Gap Between components.
     * @param hGap
     *            - Horizontal Gap Between components.
     * @param hMargin
     *            - Horizontal margin from the left and right edge of the display.
     * @param vMargin
     *            - Vertical margin from the top and bottom edges of the display.
     * @param totalComponents
     *            - Total number of components in the view.
     */
    public BrickLayoutManager(int cols, int vGap, int hGap, int hMargin, int vMargin, int totalComponents)
    {
        
        this.myVgap = vGap;
        this.myHgap = hGap;
        this.myHMargin = hMargin;
        this.myVMargin = vMargin;
        this.myCols = cols;
        // Runs last, after the gaps and margins are set. It creates one empty list per index.
        intializeComponentLayoutMap(totalComponents);
    }
    
    /**
     * Method to initialize the component HashMap with list of components for each component index.
     * 
     * @param maxCompCount
     *            - Maximum number of components that will be there in the view.
     */
    private void intializeComponentLayoutMap(int maxCompCount)
    {
        this.myComponentLayoutMap = new HashMap<Integer, ArrayList<ViewComponent>>();
        this.myTotalComponents = maxCompCount;
        // Keys run from 1 to maxCompCount inclusive. Every index the layout loops visit therefore
        // has a non-null list. A count below 1 leaves the map empty.
        for (int compIndex = MIN_COMPONENT_INDEX; compIndex <= maxCompCount; compIndex++)
        {
            this.myComponentLayoutMap.put(compIndex, new ArrayList<ViewComponent>());
        }
        
    }
    
    /**
     * Method to get VGap, value for vertical gap between the components in the display.
     * 
     * @return Vertical Gap between the components.
     */
    public int getVgap()
    {
        return this.myVgap;
    }
    
    /**
     * This method allows you to customize the vertical distance between components.
     * 
     * @param vGap
     *            - Vertical Gap between the components.
     */
    public void setVgap(int vGap)
    {
        this.myVgap = vGap;
    }
    
    /**
     * Method to get horizontal margin, it determines the horizontal gap for the display border.
     * 
     * @return Value horizontal margin gap for the display border.
     */
    public int getHMargin()
    {
        return this.myHMargin;
    }
    
    /**
     * This method allows you to customize the horizontal margin from the left and right edge of the display.
     * 
     * @param hMargin
     *            - Horizontal margin for the display border.
     */
    public void setHMargin(int hMargin)
    {
        this.myHMargin = hMargin;
    }
    
    /**
     * Method to get vertical margin, it determines the vertical gap for the display border.
     * 
     * @return Value vertical margin for the display border.
     */
    public int getVMargin()
    {
        return this.myVMargin;
    }
    
    /**
     * This method allows you to customize the vertical margin from the top and bottomedge of the display.
     * 
     * @param vMargin
     *            - Vertical margin from the top and bottom edge of the display.
     */
    public void setVMargin(int vMargin)
    {
        this.myVMargin = vMargin;
    }
    
    /**
     * Method to compute the layout size, never smaller than the parent's minimum boundary.
     * 
     * @param parent
     *            Parent PanelObject.
     * @return The preferred dimension.
     */
    @Override
    public Dimension LayoutSize(DisplayContainerObject parent)
    {
        
        // Worked example with 2 columns and cells of 100x40, 80x50 and 60x30, gaps 12, margins 12.
        // Row one is 100+12+80+12 = 204 wide. Height is 50 + 30 (tallest cell of each row) + one gap
        // = 92. Adding margins gives 228 x 116.
        Dimension prefSize = new Dimension(0, 0);
        
        int widthToAdjust = 0;
        int originX = 0;
        int heightToAdjust = 0;
        int rowHeight = 0;
        
        int count = 1;
        
        for (int compIndex = MIN_COMPONENT_INDEX; compIndex <= this.myTotalComponents; compIndex++)
        {
            ArrayList<ViewComponent> comps = this.myComponentLayoutMap.get(compIndex);
            // Empty indices are skipped and do not advance count, so gaps in the numbering
            // collapse.
            if (!comps.isEmpty())
            {
                Dimension cellSize = maxDimension(comps);
                
                if ((count - 1) % this.myCols == 0)
                {
                    originX = widthToAdjust;
                    heightToAdjust += rowHeight;
                    prefSize.height = heightToAdjust;
                    prefSize.height += this.myVgap;
                    rowHeight = 0;
                }
                rowHeight = Math.max(rowHeight, cellSize.height);
                originX += cellSize.width;
                originX += this.myHgap;
                prefSize.width = Math.max(prefSize.width, originX);
                count++;
            }
        }
        
        prefSize.height += rowHeight;
        prefSize.width += (this.myHMargin * 2);
        prefSize.height += (this.myVMargin * 2);
        
        Dimension sizetoReturn = new Dimension(0, 0);
        // The result is never smaller than the parent's minimum boundary in either direction.
        Dimension minimumSize = parent.getMinBoundary();
        sizetoReturn.width = Math.max(prefSize.width, minimumSize.width);
        sizetoReturn.height = Math.max(prefSize.height, minimumSize.height);
        return sizetoReturn;
        
    }
    
    /**
     * Method to add a VIEW component to the grid container.
     * 
     * @param constraint
     *            - Constraint object set by the user. It basically specifies the position of the
     *            component(which column it should be added) in the view. If a null is passed as the constraint object
     *            the component will be added in the first column of the view.
     * @param component
     *            - Component to be added to the view.
     */
    @Override
    public void addLayoutComponent(Constraint constraint, ViewComponent component)
    {
        
        ArrayList<ViewComponent> indexCompList = null;
        // Runs before the constraint is checked. An existing component with the same identifier is
        // removed even if the new one is then rejected.
        updateModel(component);
        if (null != constraint)
        {
            
            int compIndex = Integer.valueOf(constraint.getMyCols());
            // The range check uses the configured total, so every accepted index has a list.
            if ((this.myTotalComponents >= compIndex) && (MIN_COMPONENT_INDEX <= compIndex))
            {
                indexCompList = this.myComponentLayoutMap.get(compIndex);
                if (indexCompList != null)
                {
                    indexCompList.add(component);
                }
            }
            else
            {
                EMLogger.logError("Wrong Constraint value passed");
            }
            
        }
        else
        {
            // A null constraint places the component in index 1.
            indexCompList = this.myComponentLayoutMap.get(MIN_COMPONENT_INDEX);
            if (indexCompList != null)
            {
                indexCompList.add(component);
            }
        }
        
    }
    
    /**
     * Method to remove a component from the VIEW.
     * 
     * @param name
     *            Constraint giving the column of the component.
     * @param comp
     *            Component that needs to be removed from the view.
     * @return "True" - If the component is successfully removed from the view. "False" - If the component could not be
     *         found or removed from the view.
     */
    @Override
    public boolean removeLayoutComponent(Constraint name, ViewComponent comp)
    {
        ArrayList<ViewComponent> indexCompList = null;
        boolean returnVal = false;
        // name is dereferenced, so it must not be null. The remove call matches by equals and
        // removes only the first match.
        int compIndex = Integer.valueOf(name.getMyCols());
        if ((DEFAULT_TOTAL_COMPONENTS >= compIndex) && (MIN_COMPONENT_INDEX <= compIndex))
        {
            indexCompList = this.myComponentLayoutMap.get(compIndex);
            if (indexCompList != null)
            {
                returnVal = indexCompList.remove(comp);
            }
        }
        else
        {
            EMLogger.logError("Wrong Constraint value passed");
        }
        
        return returnVal;
    }
    
    /**
     * Method to allows the layout manager to layout all the components in a panel it manages.
     * 
     * @param parent
     *            - The panel to be laid out.
     *            
     * @return  an ArrayList of notified components.
     * @throws EMException Custom EM Exception.
     */
    @Override
    public ArrayList<NotifiedViewComponent> layoutContainer(DisplayContainerObject parent) throws EMException
    {

        ArrayList<NotifiedViewComponent> updatedcomponentlist = new ArrayList<NotifiedViewComponent>();
        
        Dimension size = parent.getBoundary();
        
        int totalWidth = size.width - (2 * this.myHMargin);
        
        int y = this.myVMargin;
        int x = 0;
        int prevColWidth = 0;
        
        int prevRowHeight = 0;
        
        int count = 1;
        
        for (int compIndex = MIN_COMPONENT_INDEX; compIndex <= this.myTotalComponents; compIndex++)
        {
            ArrayList<ViewComponent> comps = this.myComponentLayoutMap.get(compIndex);
            
            if (comps.isEmpty())
            {
                continue;
            }
            
            Dimension cellSize = maxDimension(comps);
            int newWidth = cellSize.width;
            
            // x restarts at the margin. y uses the tallest cell seen so far plus the vertical gap,
            // times the number of completed rows, below the vertical margin. With 3 columns,
            // count 4 gives 3/3 = 1 row, so y = vmargin + height + vgap.
            if ((count - 1) % this.myCols == 0)
            {
                x = this.myHMargin;
                y = this.myVMargin + ((prevRowHeight + this.myVgap) * ((count - 1) / this.myCols));
            }
            else
            {
                // Moves right by the previous cell's width plus the horizontal gap.
                x += prevColWidth + this.myHgap;
            }
            
            // A running maximum over all cells placed so far, not just the current row.
            prevRowHeight = Math.max(prevRowHeight, cellSize.height);
            prevColWidth = newWidth;
            count++;
            
            for (ViewComponent comp : comps)
            {
                Dimension compSize = comp.getBoundary();
                ViewLocation previousLocation = comp.getLocation();
                boolean componentUpdated = false;
                // Positions are compared in absolute terms: the layout offset plus the parent's
                // location.
                if (((previousLocation.getXLocation() != (x + parent.getLocation().getXLocation())) || (previousLocation.getYLocation() != (y + parent.getLocation().getYLocation()))))
                {
                    componentUpdated = true;
                }

                comp.getLocation().setLocation(x + parent.getLocation().getXLocation(), y + parent.getLocation().getYLocation());
                
                
                Dimension previousDimension = comp.getBoundary();
                
                if (previousDimension.height != compSize.height || previousDimension.width != compSize.width)
                {
                    componentUpdated = true;
                }
               
                comp.setBoundary(new Dimension(compSize.width, compSize.height));
                
                
                
                // Only components whose position or size changed are returned, each marked
                // UPDATED.
                if (componentUpdated)
                {
                    NotifiedViewComponent tempNotifiedComp = new NotifiedViewComponent();
                    tempNotifiedComp.setMyUpdatetype(UpdateTypeEnum.UPDATED);
                    tempNotifiedComp.setMyViewComponent(comp);
                    updatedcomponentlist.add(tempNotifiedComp);
                }
            }
        }
        
        return updatedcomponentlist;
        
    }
    
    /**
     * Method to calculate maximum dimension of component in a column.
     * 
     * @param columnCompList
     *            - List of components in a column.
     * @return - Maximum Dimension from all the components in the column.
     */
    private Dimension maxDimension(ArrayList<ViewComponent> columnCompList)
    {
        // Width and height are maximised independently, so the result may match no single
        // component. An empty list gives 0 x 0.
        Dimension maxDimension = new Dimension();
        int maxWidth = 0;
        int maxHeight = 0;
        
        for (ViewComponent component : columnCompList)
        {
            maxWidth = Math.max(maxWidth, component.getBoundary().width);
            maxHeight = Math.max(maxHeight, component.getBoundary().height);
        }
        maxDimension.setSize(maxWidth, maxHeight);
        return maxDimension;
    }
    
    /**
     * Method to update the layout model by removing an existing component
     * that has the same identifier as the new one.
     * @param newComp - {@link ViewComponent EM eeB Item Info}
     */
    private void updateModel(ViewComponent newComp)
    {
        // Map keys start at 1, so any match found here sets a column number above 0.
        Integer oldCompColNo = 0;
        ViewComponent oldComp = null;
        boolean findComp = false;
        // looking for old comp to update.
        for (Map.Entry<Integer, ArrayList<ViewComponent>> entry : this.myComponentLayoutMap.entrySet())
        {
            if (null == entry.getValue())
            {
                continue;
            }
            findComp = false;
            for (ViewComponent vComp : entry.getValue())
            {
                // Components without an identifier are never matched. Only the first match is
                // removed.
                if (null == vComp.getIdentifier())
                {
                    vComp.getIdentifier();
                }
                else if (vComp.getIdentifier().equals(newComp.getIdentifier()))
                {
                    oldCompColNo = entry.getKey();
                    oldComp = vComp;
                    findComp = true;
                    break;
                }
            }
            if (findComp)
            {
                break;
            }
        }
        // if old comp found, remove it; the caller adds the new entry.
        if (oldCompColNo > 0)
        {
            ArrayList<ViewComponent> comListInSameCol = this.myComponentLayoutMap.get(oldCompColNo);
            comListInSameCol.remove(oldComp);
        }
    }
    
}
