package com.nokia.ebts.eem.common.viewframework.userinterface;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;

import org.junit.Test;

/**
 * The view framework's layout managers place the components of a container: each placement is
 * checked on a container with plain sizes, gaps and margins.
 */
public class ViewLayoutManagersTest {

    private static DisplayContainerObject component(String id, int width, int height) {
        DisplayContainerObject comp = new DisplayContainerObject();
        comp.setIdentifier(id);
        comp.setBoundary(new Dimension(width, height));
        comp.getLocation().setLocation(0, 0);
        return comp;
    }

    private static Constraint slot(String index) {
        Constraint constraint = new Constraint();
        constraint.setMyX(index);
        constraint.setMyCols(index);
        return constraint;
    }

    /** A horizontal layout built with the LEADING alignment it accepts places its components. */
    @Test
    public void horizontalLayoutPlacesLeadingAlignedComponents() throws Exception {
        HorizontalLayoutManager layout = new HorizontalLayoutManager(AlignmentEnum.LEADING.getValue(), 5, 7, 3, 2);
        DisplayContainerObject first = component("first", 40, 10);
        DisplayContainerObject second = component("second", 30, 20);
        layout.addLayoutComponent(slot("1"), first);
        layout.addLayoutComponent(slot("2"), second);

        layout.layoutContainer(component("parent", 100, 50));

        assertEquals(3, first.getLocation().getYLocation());
        assertEquals(7 + 40 + 5, second.getLocation().getXLocation());
    }

    /** A one-column brick layout stacks its bricks below the margin, one gap apart. */
    @Test
    public void oneColumnBrickLayoutStacksBricks() throws Exception {
        BrickLayoutManager layout = new BrickLayoutManager(1, 4, 5, 6, 8, 3);
        DisplayContainerObject first = component("first", 40, 10);
        DisplayContainerObject second = component("second", 40, 10);
        layout.addLayoutComponent(slot("1"), first);
        layout.addLayoutComponent(slot("2"), second);

        layout.layoutContainer(component("parent", 100, 100));

        assertEquals(8, first.getLocation().getYLocation());
        assertEquals(6, second.getLocation().getXLocation());
        assertEquals(8 + 10 + 4, second.getLocation().getYLocation());
    }
}
