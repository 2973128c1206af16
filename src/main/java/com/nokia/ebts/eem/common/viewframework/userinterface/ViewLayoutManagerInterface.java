package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;

import java.awt.Dimension;
import java.util.ArrayList;

/**
 *
 * ViewLayoutManagerInterface.java
 *
 */
public interface ViewLayoutManagerInterface {

    /**
     *
     * @param view
     *            Adds the specified component to the layout, using the
     *            specified constraint object.
     */
    public void addLayoutComponent(Constraint constraint, ViewComponent view);

    /**
     *
     * @param view
     * @return Removes the specified component from the layout.
     */
    public boolean removeLayoutComponent(Constraint constraint, ViewComponent view);

    /**
     * Description :
     *
     * @param container
     * @return the preferred dimensions for this layout given the components
     *         in the specified target container.
     */
    public Dimension LayoutSize(DisplayContainerObject container);

    /**
     * Description :
     *
     * @param container
     *            Lays out the specified container.
     * @return
     * @throws EMException
     */
    public ArrayList<NotifiedViewComponent> layoutContainer(DisplayContainerObject container) throws EMException;

}
