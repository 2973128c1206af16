/*
 * Builds an application menu bar on PMenuBar. At construction it adds a hidden ">>" extender menu
 * bar, creates a transparent tool bar for tool and toggle buttons, and creates a toolbelt menu.
 * Menu access is offset, so the count and indices callers see skip the first three entries of the
 * underlying bar. The extender bar and its menu are kept in public fields for outside code to show
 * or fill.
 */
package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.emcomponents.EMMenu;
import com.nokia.ebts.eem.common.emcomponents.EMMenuBar;
import com.nokia.ebts.eem.common.emcomponents.EMToolButton;
import com.jalsalor.widgets.PMenuBar;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

public class EpsilonMenuBar extends PMenuBar
{
    private static final long serialVersionUID = 1L;
    private JToolBar          myToolBar;
    private EpsilonToolbeltMenu myToolbeltMenu;

    public EpsilonMenuBar()
    {
        buildUI();
    }

    public EpsilonToolbeltMenu getToolbeltMenu()
    {
        return ( myToolbeltMenu );
    }

    public JToolBar getToolBar()
    {
        return myToolBar;
    }

    public JMenu add( JMenu menu )
    {
        // Rollover is switched on for each menu added through this method before it goes into the
        // bar.
        menu.setRolloverEnabled( true );
        return super.add(menu);
    }

    public EMToolButton addTool(
        EMToolButton newToolButton )
    {
        myToolBar.add(newToolButton);

        return newToolButton;
    }

    public JToggleButton addToggleButton(
        JToggleButton newToggleButton )
    {
        myToolBar.add(newToggleButton);
        return newToggleButton;
    }

    public int getMenuCount()
    {
        int count = super.getMenuCount();

        // Hides the first three entries of the underlying bar: with 5 menus in the superclass this
        // reports 2, and with fewer than 3 the result is negative.
        count = count - 3;

        return count;
    }

    public JMenu getMenu(
        int index )
    {
        // Same shift as getMenuCount, so getMenu(0) returns the superclass menu at index 3.
        JMenu menu = super.getMenu( index+3 );

        return menu;
    }

    public JLabel getLogoLabel()
    {
        return super.getLogoLabel();
    }

    /**
     * Names the application on the application icon label of the bar, as its tool tip.
     *
     * @param applicationName the application name
     */
    public void setApplicationName(String applicationName)
    {
        getIconLabel().setToolTipText( applicationName );
    }

    private void buildUI()
    {
        myToolBar = new JToolBar();
        myToolBar.setOpaque( false );
        // The extender bar is added already set invisible, so it takes no visible room until
        // outside code shows it.
        add( getExtenderMenuBar() );
        myToolbeltMenu = new EpsilonToolbeltMenu();
    }

    private EMMenuBar getExtenderMenuBar()
    {
        // Extender menu bar
        myExtenderMenuBar = EMMenuBar.getInstance();
        Dimension d = new Dimension( 30, 20 );
        myExtenderMenuBar.setPreferredSize( d );
        // Preferred and actual size are both fixed at 30 by 20.
        myExtenderMenuBar.setSize( 30, 20 );
        myExtenderMenuBar.setBorderPainted( false );
        
        // Extender menu
        myJExtenderMenu = EMMenu.getInstance( ">>" );
        myJExtenderMenu.setName( "main_myJExtenderMenu" );
        myExtenderMenuBar.add( myJExtenderMenu );
        myExtenderMenuBar.setVisible( false );
        return myExtenderMenuBar;
    }

    /**
     * These initializers run before the constructor body, so the values assigned in buildUI are
     * not overwritten even though the fields are declared last.
     */
    public EMMenuBar myExtenderMenuBar = null;
    public EMMenu myJExtenderMenu = null;
}
