/*
 * Builds a NavigationTreeHandler with a WizardController subclass whose current screen is
 * GOAL_SELECTION and a builder whose tree map holds only HW_CONFIG and whose screen info for every
 * screen supports the mode string "PAoPSN". After init and makeNavigationTree, the first child of
 * the tree root must carry a WizardTreeObject named HW_CONFIG.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

/**
 * Commissioning wizard navigation tree: the tree is built from the configured screens and the
 * current navigation mode.
 */
public class NavigationTreeHandlerTest
{
    /** A first-level screen whose modes leave out the current one is still built with its node object. */
    @Test
    public void firstLevelScreenOutsideTheCurrentModeKeepsItsNodeObject()
    {
        // The null is cast to WizardBuilder to choose that constructor overload.
        WizardController wizard = new WizardController((WizardController.WizardBuilder) null)
        {
            @Override
            public ScreenNameType getMyCurrentScreenType()
            {
                return ScreenNameType.GOAL_SELECTION;
            }
        };
        // The builder is an inner class, so it is created from a separate NavigationTreeHandler
        // instance, not the one tested below.
        NavigationTreeHandler.NavigationTreeHandlerBuilder builder = new NavigationTreeHandler(wizard).new NavigationTreeHandlerBuilder()
        {
            @Override
            public ScreenInformationData getCurrentScreenInfo(ScreenNameType screenName)
            {
                ScreenInformationData screen = new ScreenInformationData();
                // The same screen info is returned whatever screen name is asked for.
                screen.setAllModeSupported("PAoPSN");
                return screen;
            }

            @Override
            public LinkedHashMap getTreeNodeMap()
            {
                LinkedHashMap<ScreenNameType, String> map = new LinkedHashMap<ScreenNameType, String>();
                // A single entry makes HW_CONFIG child 0 of the root.
                map.put(ScreenNameType.HW_CONFIG, "null");
                return map;
            }
        };
        NavigationTreeHandler handler = new NavigationTreeHandler(wizard, builder);
        // init must run before makeNavigationTree.
        handler.init(new NavigationTreeModel(), false);

        handler.makeNavigationTree();

        DefaultMutableTreeNode root = (DefaultMutableTreeNode) handler.getNavigationTree().getModel().getRoot();
        WizardTreeObject hwConfig = (WizardTreeObject) ((DefaultMutableTreeNode) root.getChildAt(0)).getUserObject();
        assertEquals(ScreenNameType.HW_CONFIG, hwConfig.getNodeName());
    }
}
