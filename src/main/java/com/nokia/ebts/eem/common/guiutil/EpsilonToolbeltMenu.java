/*
 * Builds a menu with a fixed 74×30 preferred size, transparent, with a negative icon-text gap, and
 * starts it disabled. All of this setup runs once, from the constructor.
 */
package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.emcomponents.EMMenu;

import java.awt.Dimension;

public class EpsilonToolbeltMenu extends EMMenu
{
    private final static int WIDTH  = 74;
    private final static int HEIGHT = 30;
    /**
     * Default Constructor
     */
    public EpsilonToolbeltMenu()
    {
        buildUI();
    }

    /**
     * Initialize the menu UI
     */
    private void buildUI ()
    {
        setPreferredSize(new Dimension(WIDTH,HEIGHT));
        setIconTextGap(-54);
        setOpaque(false);
        setEnabled(false);
    }
}
