/*
 * Provides the JavaHelp help service. Each application's helpset and broker are kept in a map
 * keyed by the application's internal name, and help actions are kept in a weak map keyed by
 * component. start() must run before any other call, because it creates the logger and the helpset
 * map and installs NetHelpContentViewerUI as the content viewer UI. showHelp registers helpsets
 * found in the application descriptions, picks a helpset that knows the topic, hides any open help
 * window and then shows the chosen broker. The window's bounds come from the "HelpLocation"
 * setting, and HelpWindowListener writes them back after each move or resize.
 */
package com.nokia.em.poseidon.services.help;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.plugin.application.AppDescription;
import com.nokia.em.poseidon.plugin.application.ApplicationRegistry;
import com.nokia.em.poseidon.services.ui.UserInterface;
import com.nokia.em.poseidon.util.ViewUtils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.help.DefaultHelpBroker;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.help.NavigatorView;
import javax.help.TOCView;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A prepared help service.
 * 
 */
public class PHelpImpl implements PHelp {

    /**
     * Created in start(); it is null before then, so logging calls would fail.
     */
    protected Logger myLogger;
    /**
     * Created in start(). Each value pairs a parsed helpset with the broker made for it; putting
     * the same application name again replaces the earlier pair.
     */
    protected Map<String, ApplicationHelpData> myAppNameToHelp;
    protected JDialog myDialog;

    /**
     * Weak keys, so registering an action does not keep its component reachable once the rest of
     * the UI drops it.
     */
    private Map<Component, Action> myContextSensitiveHelpActions = new WeakHashMap<Component, Action>();
    /**
     * Lower bound in pixels for the help window, applied each time help is shown.
     */
    private static final Dimension MIN_DIALOG_SIZE = new Dimension(600, 350);
    /**
     * A window listener is treated as the presentation's own listener when the simple name of its
     * class starts with this text.
     */
    private static final String WINDOW_PRESENTATION = "WindowPresentation";

    /**
     * Checks the internal names of the registered applications. For each application not yet known that names a helpset which can be
     * found, the helpset is added automatically into our list of helps.
     * 
     */
    protected void initHelpsetsIfNeeded() {
        String applicationName;
        String helpSetName;
        URL helpSetURL;
        for (AppDescription appDesc : PoseidonRuntime.getRuntime().getRegistry(ApplicationRegistry.class)
                .getAppDescriptions()) {
            applicationName = appDesc.getStringProperty("internalName");
            // Known applications are skipped, so repeated showHelp calls do not parse a helpset
            // again. Applications whose helpset is missing or cannot be found are not stored, so
            // they are looked up again on every call.
            if (!myAppNameToHelp.containsKey(applicationName)) {
                helpSetName = appDesc.getStringProperty("helpSetName");
                if (helpSetName != null) {
                    // Resolved through this class's loader; a null result only logs a debug
                    // message.
                    helpSetURL = HelpSet.findHelpSet(this.getClass().getClassLoader(), helpSetName);
                    if (helpSetURL != null) {
                        addHelpSet(applicationName, helpSetURL);
                        myLogger.debug("Added help set for application: " + applicationName
                                + " with helpset name: " + helpSetName);
                    } else {
                        myLogger.debug("Can not find helpset for application: " + applicationName
                                + " with helpset name: " + helpSetName);
                    }
                }
            }
        }
    }

    /**
     * Create help broker
     * 
     * @param helpset
     */
    protected HelpBroker createHelpBroker(HelpSet helpset) {
        // Stays null if creation throws; addHelpSet then stores nothing for that helpset.
        HelpBroker helpBroker = null;
        try {
            helpBroker = helpset.createHelpBroker();
        } catch (Exception e) {
            myLogger.error("Cannot create help broker for helpset " + helpset, e);
        }
        return helpBroker;
    }

    /**
     * Clamps the requested size to the usable desktop area and centres it. The passed Dimension is
     * changed in place. For example, 800x600 on a 1920x1040 area gives x=560 and y=220. A
     * 2000x1200 request is cut to 1920x1040 and placed at 0,0.
     */
    protected Rectangle getDefaultRectangle(Dimension size) {
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Rectangle desktopArea = ge.getMaximumWindowBounds();

        Dimension defaultSize = size;
        if (defaultSize.width > desktopArea.width) {
            defaultSize.width = desktopArea.width;
        }

        if (defaultSize.height > desktopArea.height) {
            defaultSize.height = desktopArea.height;
        }

        int x = (desktopArea.width - defaultSize.width) / 2;
        int y = (desktopArea.height - defaultSize.height) / 2;
        return new Rectangle(new Point(x, y), defaultSize);

    }

    /**
     * {@inheritDoc}
     */
    public void start() {
        myLogger = LogManager.getLogger(getClass());
        myAppNameToHelp = new ConcurrentHashMap<String, ApplicationHelpData>();
        // Each JHelpContentViewer created after this uses NetHelpContentViewerUI, which removes
        // the border around the content scroll pane.
        UIManager.getDefaults().put("HelpContentViewerUI", NetHelpContentViewerUI.class.getName());
    }

    /**
     * {@inheritDoc}
     */
    public void stop() {
        // The maps stay usable after stop(); the next showHelp registers the applications'
        // helpsets again through initHelpsetsIfNeeded.
        myAppNameToHelp.clear();
        myContextSensitiveHelpActions.clear();
    }

    /**
     * {@inheritDoc}
     */
    public void showHelp() {
        // The empty topic leads to the home page either way: an unknown "" falls back with a null
        // topic, and a known "" is caught by the empty check in the two-argument method.
        showHelp("");
    }

    /**
     * {@inheritDoc}
     */
    public void showHelp(String helpTopic) {
        showHelp(null, helpTopic);
    }

    /**
     * {@inheritDoc}
     */
    public void showHelp(Window parentWindow, String helpTopic) {

        String topic = helpTopic;
        // Runs on every request, so applications registered after start() still get their help.
        initHelpsetsIfNeeded();

        if (myAppNameToHelp.isEmpty()) {
            myLogger.error("Request to show help with id: " + topic
                    + " but no helpsets are available.");
            return;
        }

        ApplicationHelpData rightHelpData = null;
        // Takes the first helpset in map iteration order whose combined map accepts the topic. The
        // ConcurrentHashMap order is not insertion order, so with an ID shared by several helpsets
        // the pick is not fixed.
        for (ApplicationHelpData helpdata : myAppNameToHelp.values()) {
            HelpSet helpSet = helpdata.getHelpSet();
            if (topic != null && helpSet.getCombinedMap().isValidID(topic, helpSet)) {
                rightHelpData = helpdata;
                break;
            }
        }
        if (rightHelpData == null) {
            // A null or unknown topic falls back to the first helpset in iteration order, and
            // clearing the topic sends it to that helpset's home ID.
            rightHelpData = myAppNameToHelp.values().iterator().next();
            topic = null;
        }

        /*
         * removing the close listener of the previous help window if current help topic is not same as previous help topic
         */
        if (topic != null
                && rightHelpData.getHelpBroker().getCurrentID() != null
                && !(topic.equals(rightHelpData.getHelpBroker().getCurrentID().getIDString()))) {
            // Runs only when the broker already has a current ID that differs from the requested
            // topic. It acts on the windows of every stored helpset, not just the chosen one.
            removePreviousHelpWindowListener();
        }
        // Hides whatever help window is open before switching the broker's ID, so only one help
        // window is visible.
        closeHelpWindow();
        if (topic != null && !"".equals(topic)) {
            rightHelpData.getHelpBroker().setCurrentID(topic);
        } else {
            rightHelpData.getHelpBroker().setCurrentID(rightHelpData.getHelpSet().getHomeID().id);
        }

        if (rightHelpData.getHelpBroker() instanceof DefaultHelpBroker) {
            DefaultHelpBroker broker = (DefaultHelpBroker) rightHelpData.getHelpBroker();
            // Without a parent, the main frame of the UserInterface service is used as the
            // activation window.
            if (parentWindow == null) {
                broker.setActivationWindow(PoseidonRuntime.getRuntime()
                        .getService(UserInterface.class).getFrame());
            } else {
                broker.setActivationWindow(parentWindow);
            }

        }

        // Used when no "HelpLocation" setting is stored: the broker's current size, centred on the
        // desktop.
        Rectangle defaultLocation = getDefaultRectangle(rightHelpData.getHelpBroker().getSize());
        // Select the TOC view and restore the stored help window location.
        for (NavigatorView view : rightHelpData.getHelpBroker().getHelpSet().getNavigatorViews()) {
            // The stored location is applied only inside this branch, so a helpset without a TOC
            // view keeps the broker's own location. With several TOC views, the last one becomes
            // current.
            if (view instanceof TOCView) {
                rightHelpData.getHelpBroker().setCurrentView(view.getName());
                rightHelpData.getHelpBroker().setLocation(
                        ViewUtils.restoreSettings("HelpLocation", defaultLocation).getLocation());
            }
        }
        // The help window is configured below this line, because the window must exist before its
        // settings can be changed.
        rightHelpData.getHelpBroker().setDisplayed(true);

        if (rightHelpData.getHelpBroker() instanceof DefaultHelpBroker) {
            Window helpWindow = ((DefaultHelpBroker) rightHelpData.getHelpBroker())
                    .getWindowPresentation().getHelpWindow();
            // Keeps the help window usable while an application-modal dialog is open.
            helpWindow.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
            if (helpWindow instanceof JFrame) {
                JFrame helpJFrame = (JFrame) helpWindow;
                // make sure ESC key for help works as expected
                helpJFrame.getRootPane().putClientProperty("OrangeTouch.closeWindowOnEscape", true);
            }
            // Adds 12 pixels of padding on the left, bottom and right of the content pane.
            if (helpWindow instanceof RootPaneContainer) {
                RootPaneContainer container = (RootPaneContainer) helpWindow;
                Component contentPane = container.getRootPane().getContentPane();
                if (contentPane instanceof JComponent) {
                    ((JComponent) contentPane).setBorder(BorderFactory
                            .createEmptyBorder(0, 12, 12, 12));
                }
            }
            // The size is restored here even when there is no TOC view, so a stored size applies
            // to every helpset.
            helpWindow
                    .setSize(ViewUtils.restoreSettings("HelpLocation", defaultLocation).getSize());
            helpWindow.setMinimumSize(MIN_DIALOG_SIZE);

            if (helpWindow instanceof Frame) {
                ((Frame) helpWindow).setIconImage(PoseidonRuntime.getRuntime()
                        .getService(UserInterface.class).getFrame().getIconImage());
            }

            // This runs on every showHelp, so addHelpWindowListener checks for an existing
            // listener rather than adding one each time.
            addHelpWindowListener(helpWindow);
        }
    }

    /**
     * Adds Help window resize and location changes listener.
     * 
     * @param helpWindow
     *            the Help window.
     */
    private void addHelpWindowListener(Window helpWindow) {
        ComponentListener listener;
        boolean listenerAdded = false;
        // Matching by type keeps at most one HelpWindowListener per window, however often help is
        // shown.
        for (ComponentListener helpWindowListener : helpWindow.getComponentListeners()) {
            if (helpWindowListener instanceof HelpWindowListener) {
                listenerAdded = true;
                break;
            }
        }
        if (!listenerAdded) {
            listener = new HelpWindowListener(helpWindow);
            helpWindow.addComponentListener(listener);
        }
    }

    /**
     * Removes Help window listener.
     */
    private void removePreviousHelpWindowListener() {
        // For a JFrame help window the matching listener is removed from the window itself. For a
        // JDialog help window it is removed from the parent dialog, and only when that parent is a
        // JDialog. Other window types are left alone.
        for (ApplicationHelpData helpdata : myAppNameToHelp.values()) {

            if (helpdata.getHelpBroker() instanceof DefaultHelpBroker) {

                Window helpWindow = ((DefaultHelpBroker) helpdata.getHelpBroker())
                        .getWindowPresentation().getHelpWindow();
                WindowListener tempListener = null;
                if (helpWindow instanceof JFrame) {
                    WindowListener[] windowListeners = helpWindow.getWindowListeners();
                    for (int i = 0; i < windowListeners.length; i++) {
                        String classSimpleName = windowListeners[i].getClass().getSimpleName();
                        if (classSimpleName.startsWith(WINDOW_PRESENTATION)) {
                            // The loop does not stop at a match, so with several matching
                            // listeners only the last one is removed.
                            tempListener = windowListeners[i];
                        }
                    }
                    if (tempListener != null) {
                        helpWindow.removeWindowListener(tempListener);
                    }
                } else {
                    /*
                     * In case of Help Window as JDialog, the listener is removed from its parent dialog.
                     */
                    if (helpWindow instanceof JDialog && helpWindow.getParent() instanceof JDialog) {
                        JDialog parentDialog = (JDialog) helpWindow.getParent();
                        for (WindowListener winListener : parentDialog.getWindowListeners()) {
                            String name = winListener.getClass().getSimpleName();
                            if (name.startsWith(WINDOW_PRESENTATION)) {
                                tempListener = winListener;
                            }
                        }
                        if (tempListener != null) {
                            parentDialog.removeWindowListener(tempListener);
                        }
                    }
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void addHelpSet(String applicationName, URL helpSetURL) {
        myLogger.debug("Adding helpset. Application name: " + applicationName + ", helpset URL: "
                + helpSetURL);
        try {
            // Any failure, either in parsing the helpset or in creating the broker, is logged and
            // leaves the map unchanged.
            HelpSet helpset = new HelpSet(this.getClass().getClassLoader(), helpSetURL);
            HelpBroker broker = createHelpBroker(helpset);
            if (broker != null) {
                myAppNameToHelp.put(applicationName, new ApplicationHelpData(helpset, broker));
            }
        } catch (Exception e) {
            myLogger.error("Cannot add helpset to help service", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void closeHelpWindow() {

        Window helpWindow;
        for (ApplicationHelpData helpdata : myAppNameToHelp.values()) {
            // The broker's displayed flag is the default. For a DefaultHelpBroker whose window
            // exists, the window's own visibility replaces it.
            boolean isHelpWindowVisible = helpdata.getHelpBroker().isDisplayed();
            // Checking whether Help window is open or not.
            if (helpdata.getHelpBroker() instanceof DefaultHelpBroker) {
                helpWindow = ((DefaultHelpBroker) helpdata.getHelpBroker()).getWindowPresentation()
                        .getHelpWindow();
                if (helpWindow != null) {
                    isHelpWindowVisible = helpWindow.isVisible();
                }
            }
            if (isHelpWindowVisible) {
                helpdata.getHelpBroker().setDisplayed(false);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void addContextSensitiveHelpAction(Component comp, Action helpAction) {
        // Registering the same component again replaces its earlier action.
        myContextSensitiveHelpActions.put(comp, helpAction);
    }

    /**
     * {@inheritDoc}
     */
    public Action removeContextSensitiveHelpAction(Component comp) {
        return myContextSensitiveHelpActions.remove(comp);
    }

    /**
     * {@inheritDoc}
     */
    public Action getCurrentContextSensitiveHelpAction() {
        // Search order: the focus owner, then its ancestors from nearest to farthest, then any
        // showing registered component in the focused window. For example, with an action on a
        // panel and focus in a text field inside it, the panel's action is returned.
        Component focusOwner = KeyboardFocusManager.getCurrentKeyboardFocusManager()
                .getPermanentFocusOwner();
        if (focusOwner != null) {
            if (myContextSensitiveHelpActions.get(focusOwner) != null) {
                return myContextSensitiveHelpActions.get(focusOwner);
            }
            /*
             * checking if parent containers have context sensitive help action
             */
            Container parent = focusOwner.getParent();
            while (parent != null) {
                Action action = myContextSensitiveHelpActions.get(parent);
                if (action != null) {
                    return action;
                }
                parent = parent.getParent();
            }
        }
        /*
         * If none of parent has context sensitive help action, we need to check who has the context sensitive help action and is under focused
         * window.
         */
        Window focusedWindow = KeyboardFocusManager.getCurrentKeyboardFocusManager()
                .getFocusedWindow();
        Window parentWindow;
        // If several registered components are showing in the focused window, the one returned
        // depends on the weak map's iteration order.
        for (Component comp : myContextSensitiveHelpActions.keySet()) {
            parentWindow = SwingUtilities.getWindowAncestor(comp);
            if (parentWindow == focusedWindow && comp.isShowing()) {
                return myContextSensitiveHelpActions.get(comp);
            }
        }

        return null;
    }

    /**
     * Holder class to hold help application helpset the help broker is related to
     * 
     */
    private static class ApplicationHelpData {

        /**
         * Never null; a helpset whose broker could not be created is not stored.
         */
        private HelpBroker myHelpBroker;
        private HelpSet myHelpSet;

        public ApplicationHelpData(HelpSet helpSet, HelpBroker broker) {
            myHelpSet = helpSet;
            myHelpBroker = broker;
        }

        public HelpBroker getHelpBroker() {
            return myHelpBroker;
        }

        public HelpSet getHelpSet() {
            return myHelpSet;
        }
    }

    /**
     * {@link ComponentListener} that stores the current location and size of the help window and scrolls its scroll bars to the left
     * when it is shown.
     * 
     */
    private class HelpWindowListener extends ComponentAdapter {
        private Window helpWindow;

        public HelpWindowListener(Window helpWindow) {
            this.helpWindow = helpWindow;
        }

        /**
         * Each time the window is shown, its scroll bars are reset to the left edge.
         */
        @Override
        public void componentShown(ComponentEvent e) {
            ViewUtils.scrollBarsScrollToLeft(helpWindow);
        }

        @Override
        public void componentMoved(ComponentEvent e) {
            // Stores the bounds that showHelp later restores, both when the window moves and when
            // it is resized.
            ViewUtils.storeSettings("HelpLocation", new Rectangle(e.getComponent().getLocation(), e
                    .getComponent().getSize()));
        }

        @Override
        public void componentResized(ComponentEvent e) {
            ViewUtils.storeSettings("HelpLocation", new Rectangle(e.getComponent().getLocation(), e
                    .getComponent().getSize()));
        }
    }
}
