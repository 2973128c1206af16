/*
 * Runs a helpset as its own application. main sets the look and feel and then calls displayHelp
 * with the helpset name. displayHelp finds the helpset on the classpath and shows it in a
 * DefaultHelpBroker window centred on the screen. Closing that window ends the JVM. getImageIcon
 * reads the window icon from the "sem.applicationIcon" system property, first as a URL and then as
 * a file path.
 */
package com.nokia.em.poseidon.services.help;

import com.nokia.em.poseidon.util.ViewUtils;
import com.jalsalor.laf.NetLookAndFeel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.net.URL;

import javax.help.DefaultHelpBroker;
import javax.help.HelpSet;
import javax.help.HelpSetException;
import javax.swing.ImageIcon;
import javax.swing.UIManager;

/**
 * A helper class to display Java Help help sets as a standalone application.
 * 
 */
public class StandAloneHelp {

    /**
     * Standalone help application.
     * 
     * @param args
     *            the first argument is the name of the target help set.
     */
    public static void main(String[] args) {
        // Needs at least one argument; with none, args[0] throws ArrayIndexOutOfBoundsException.
        StandAloneHelp help = new StandAloneHelp();
        // Set before any help component exists, so the help window is built with this look and
        // feel.
        help.initNLAF();
        help.displayHelp(args[0]);
    }

    /**
     * Display help.
     * 
     * @param helpSetName
     *            help set name in classpath.
     */
    public void displayHelp(String helpSetName) {
        try {
            URL helpSetURL = HelpSet.findHelpSet(StandAloneHelp.class.getClassLoader(),
                    helpSetName);
            HelpSet helpset = new HelpSet(StandAloneHelp.class.getClassLoader(), helpSetURL);

            DefaultHelpBroker helpBroker = new DefaultHelpBroker(helpset);

            // The label font of the current look and feel is used when it defines one; otherwise
            // the broker keeps its own font.
            Font helpFont = UIManager.getFont("Label.font");
            if (helpFont != null) {
                helpBroker.setFont(helpFont);
            }

            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension helpWindowSize = helpBroker.getSize();
            // Centres the window on the whole screen. For example, a 600x400 window on a 1920x1080
            // screen is placed at 660,340.
            helpBroker.setLocation(new Point((screenSize.width - helpWindowSize.width) / 2,
                    (screenSize.height - helpWindowSize.height) / 2));
            helpBroker.setDisplayed(true);

            Window window = helpBroker.getWindowPresentation().getHelpWindow();
            // The initial size is also the minimum, so the window can grow but cannot shrink below
            // where it started.
            window.setMinimumSize(helpWindowSize);

            ViewUtils.scrollBarsScrollToLeft(window);

            ImageIcon icon = getImageIcon();
            if (icon != null) {
                window.setIconImage(icon.getImage());
            }

            // Closing the help window ends the whole JVM with status 0.
            helpBroker.getWindowPresentation().getHelpWindow().addWindowListener(
                    new WindowAdapter() {
                        @Override
                        public void windowClosing(WindowEvent e) {
                            System.exit(0);
                        }
                    });
        } catch (HelpSetException e) {
            // Only HelpSetException is handled: it is printed, and no window is shown.
            System.err.println("Exception opening helpset: " + helpSetName);
            e.printStackTrace();
        }
    }

    /**
     * Get application icon.
     * 
     * @return application icon.
     */
    public ImageIcon getImageIcon() {
        ImageIcon imageIcon = null;
        try {
            String applicationIcon = System.getProperty("sem.applicationIcon");
            if (applicationIcon != null) {
                try {
                    // The property value is tried as a URL first; a MalformedURLException makes it
                    // a file path instead.
                    URL url = new URL(applicationIcon);
                    imageIcon = new ImageIcon(url);
                } catch (MalformedURLException muE) {
                    imageIcon = new ImageIcon(applicationIcon);
                }
            }
        } catch (Exception e) {
            // Any other failure is printed and leaves the icon null, so displayHelp sets no icon.
            e.printStackTrace();
        }
        return imageIcon;
    }

    private void initNLAF() {
        try {
            // A failure is ignored, and the default look and feel stays in use.
            UIManager.setLookAndFeel(new NetLookAndFeel());
        } catch (Exception e) {
            // Okay to ignore.
        }
    }
}
