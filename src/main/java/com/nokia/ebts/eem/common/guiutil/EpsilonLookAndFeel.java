package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.laf.NetLookAndFeel;

import java.util.Enumeration;

import javax.swing.UIDefaults;

/**
 * The pluggable lookandfeel class.
 *
 */
public class EpsilonLookAndFeel extends NetLookAndFeel
{
    /** Look and feel name */
    private static final String EPSILON     = "Epsilon";
    /** Look and feel ID */
    private static final String METAL        = "Metal";
    /** Look and feel description */
    private static final String EPSILON_LNF = "Epsilon Pluggable LookAndFeel (NET Look and Feel 1.1)";

    @Override
    public String getName()
    {
        return EPSILON;
    }

    @Override
    public String getID()
    {
        return METAL;
    }

    @Override
    public String getDescription()
    {
        return EPSILON_LNF;
    }

    @Override
    public boolean isNativeLookAndFeel()
    {
        return false;
    }

    @Override
    public boolean isSupportedLookAndFeel()
    {
        return true;
    }

    @Override
    protected void initComponentDefaults( UIDefaults table )
    {
        // The parent defaults go in first, so the entries below replace any of its values under
        // the same keys.
        super.initComponentDefaults(table);

        // Flat key/value pairs: keys at even indexes, values at odd ones, which putDefaults and
        // checkCoverage both rely on.
        Object[] defaults =
        {
            // Color definitions
            "Panel.background"                   , EpsilonTheme.getNewUserBackground(),
            "Label.background"                   , EpsilonTheme.getNewUserBackground(),
            "TextField.uneditableBackground"     , EpsilonTheme.getNewUserBackground(),
            "TextArea.uneditableBackground"      , EpsilonTheme.getNewUserBackground(),

            // Common border
            "Button.border"                      , EpsilonTheme.getButtonBorder(),

            // Button toolSelect
            "Button.toolSelect"                  , EpsilonTheme.getNewUserBackground(),

            // MenuBar background
            "MenuBar.background"                 , EpsilonTheme.getWhite(),

            "ProgressBar.background"             , EpsilonTheme.getNewUserBackground(),
            "TableHeader.background"             , EpsilonTheme.getTableBackground2(),
            "DateAndTime.background"             , EpsilonTheme.getNewUserBackground(),

            // Color of OptionPane panels
            "OptionPane.buttonAreaBackground"    , EpsilonTheme.getNewUserBackground(),

            // Border of the tab pane
            "TabbedPane.border"                  , EpsilonTheme.getButtonBorder(),

            "ScrollPane.background"              , EpsilonTheme.getUserBackground()
        };

        // Check coverage for fonts
        checkCoverage(table, defaults, "font");

        // Put new definitions
        table.putDefaults(defaults);
    }

    /**
     * This method checks coverage between the table keys and the list of 
     * defined resource pairs.
     * 
     * @param table The table where new resources are put. Necessary for the search
     * @param defaults The set of new keys defined in this class.
     * @param keyWord Search key that should be covered by resource definitions.
     */
    private void checkCoverage(
        UIDefaults table,
        Object[] defaults,
        String keyWord )
    {
        // Logs every table key containing the keyword that has no entry in defaults. UIDefaults is
        // a Hashtable with no defined key order, so stopping at the first non-String key can skip
        // a varying number of keys.
        for ( Enumeration enumVar = table.keys(); enumVar.hasMoreElements(); )
        {
            Object obj = enumVar.nextElement();
            if ( obj instanceof String )
            {
                String key = (String) obj;
                // Only the key is lowercased, so keyWord must be given in lower case to match.
                if ( key.toLowerCase().indexOf(keyWord) != -1 )
                {
                    boolean found = false;
                    // Steps by 2 so only keys are compared, never values.
                    for ( int i = 0; ( i < defaults.length ) && !found; i += 2 )
                    {
                        found = ( (String)defaults[i] ).equals(key);
                    }
                    if ( !found )
                    {
                        EMLogger.logError("Warning!! Property " + key + " is not handled by NLAF.");
                    }
                }
            }
            else
            {
                // stop checking at the first non-string key
                break;
            }
        }
    }
}
