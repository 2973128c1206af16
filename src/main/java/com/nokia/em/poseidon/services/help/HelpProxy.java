/*
 * Forwards each PHelp call to an implementation that is created by reflection on first use, so
 * that class is loaded only once help is actually needed. getHelpInstance caches the created
 * instance. If loading fails, the error is logged and null is returned; each forwarding method
 * then does nothing, and the two Action-returning methods return null. Creating the instance does
 * not start it: its start() runs only when a caller calls start() on this proxy.
 */
package com.nokia.em.poseidon.services.help;

import java.awt.Component;
import java.awt.Window;
import java.net.URL;

import javax.swing.Action;

import org.apache.logging.log4j.LogManager;

/**
 * A help service proxy. This one loads actual implementation only when first needed
 * 
 */
public class HelpProxy implements PHelp {

    /**
     * Stays null until a load succeeds; after a failure the next call tries the load again.
     */
    private PHelp myHelpInstance;

    /**
     * Loads the class by name and calls its no-argument constructor. Any failure is logged and
     * yields null: a missing class, a constructor that throws, or a class that is not a PHelp.
     */
    private PHelp getHelpInstance() {
        if (myHelpInstance == null) {
            try {
                Class clazz = Class.forName("com.nokia.em.poseidon.services.help.PHelpImpl");
                myHelpInstance = (PHelp) clazz.newInstance();
            } catch (Exception e) {
                LogManager.getLogger(getClass()).error(
                        "Tried to access the HelpService via help proxy, but failed", e);
            }
        }
        return myHelpInstance;

    }

    public void showHelp() {
        PHelp help = getHelpInstance();
        if (help != null) {
            help.showHelp();
        }
    }

    public void showHelp(String helpTopic) {
        PHelp help = getHelpInstance();
        if (help != null) {
            help.showHelp(helpTopic);
        }
    }

    public void showHelp(Window parentWindow, String helpTopic) {
        PHelp help = getHelpInstance();
        if (help != null) {
            help.showHelp(parentWindow, helpTopic);
        }
    }

    public void addHelpSet(String applicationName, URL helpSetURL) {
        PHelp help = getHelpInstance();
        if (help != null) {
            help.addHelpSet(applicationName, helpSetURL);
        }
    }

    public void closeHelpWindow() {
        PHelp help = getHelpInstance();
        if (help != null) {
            help.closeHelpWindow();
        }
    }

    public void start() {
        PHelp help = getHelpInstance();
        if (help != null) {
            help.start();
        }
    }

    public void stop() {
        PHelp help = getHelpInstance();
        if (help != null) {
            help.stop();
        }
    }

    public void addContextSensitiveHelpAction(Component comp, Action helpAction) {
        PHelp help = getHelpInstance();
        if (help != null) {
            help.addContextSensitiveHelpAction(comp, helpAction);
        }
    }

    public Action getCurrentContextSensitiveHelpAction() {
        PHelp help = getHelpInstance();
        if (help != null) {
            return help.getCurrentContextSensitiveHelpAction();
        }
        // No implementation could be loaded, so there is no action to report.
        return null;
    }

    public Action removeContextSensitiveHelpAction(Component comp) {
        PHelp help = getHelpInstance();
        if (help != null) {
            return help.removeContextSensitiveHelpAction(comp);
        }
        // Nothing could have been registered without an implementation, so null is the result.
        return null;
    }
}
