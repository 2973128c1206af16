/*
 * Runs the application's main Swing window as a runtime service and shows application messages as
 * dialogs over it. start() creates the property change support, builds the frame through
 * UIUtil.runAndWaitOnEDT unless in headless mode, and registers with the notification service with
 * message processing switched off. MainFrameListener turns processing on and drains the queued
 * messages when the window opens, and turns it off when the window closes. stop() saves the bounds
 * and extended state if the frame is visible, unregisters, and disposes the frame later on the
 * event thread. mySupport exists only after start(), so listener registration, setVisible and
 * configuration loading need start() to run first.
 */
package com.nokia.em.poseidon.services.ui;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.gui.common.PStaticDialogs;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.services.ui.menu.MenuBarService;
import com.nokia.em.poseidon.services.ui.notification.MessageHandler;
import com.nokia.em.poseidon.services.ui.notification.NotificationService;
import com.nokia.em.poseidon.services.ui.notification.PAbstractAppMessage;
import com.nokia.em.poseidon.services.ui.notification.PAppMessage;
import com.nokia.em.poseidon.services.ui.toolbar.ToolBarService;
import com.nokia.em.poseidon.util.GeneralUtils;
import com.nokia.em.poseidon.util.PSettings;
import com.nokia.em.poseidon.util.ViewUtils;
import com.jalsalor.laf.NetLookAndFeel;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.apache.logging.log4j.LogManager;

public class UserInterfaceImpl implements UserInterface, MessageHandler
{

    /**
     * Key under which the frame bounds and extended state are stored and read back through
     * ViewUtils.
     */
    protected static final String MAIN_FRAME = "main_frame";

    /**
     * Built in start() only outside headless mode and set back to null by the disposal task in
     * stop(), so getFrame() returns null in headless mode.
     */
    protected JFrame myFrame;

    protected PropertyChangeSupport mySupport;

    /**
     * When false, the frame opens with the full maximum window bounds and is maximized, and stop()
     * saves nothing.
     */
    protected boolean myRememberFrameProperties = true;

    protected NotificationService myNotificationService;

    /**
     * Created by the first loadUIConfiguration call and null until then, which is why
     * removeUIConfiguration and stop() check it.
     */
    protected ConfigurationParser myConfigurationParser;

    protected void restoreFrameSettings()
    {
        // The largest area a window may cover on the local screen, which excludes areas such as
        // task bars.
        Rectangle defaultBounds = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        if (myRememberFrameProperties) {
            // defaultBounds is passed as the fallback value for when nothing is stored under
            // MAIN_FRAME.
            myFrame.setBounds(ViewUtils.restoreSettings(MAIN_FRAME, defaultBounds));
        }
        else {
            myFrame.setBounds(defaultBounds);
        }
        // bounds that fill the whole screen are treated as maximized
        if (defaultBounds.equals(myFrame.getBounds())) {
            myFrame.setExtendedState(Frame.MAXIMIZED_BOTH);
        }
        else {
            // Only reached when remembering is on, because otherwise the bounds equal
            // defaultBounds and the frame is maximized above; Frame.NORMAL is the fallback state.
            myFrame.setExtendedState(ViewUtils.restoreExtendedState(MAIN_FRAME, Frame.NORMAL));
        }
    }

    @Override
    public void start()
    {
        // Must exist before any listener is added or any event fired, since those methods
        // dereference it without a check.
        mySupport = new PropertyChangeSupport(this);

        if (!GeneralUtils.isHeadlessMode()) {
            UIUtil.runAndWaitOnEDT(new Runnable() {

                @Override
                public void run()
                {
                    myFrame = new JFrame();
                    NetLookAndFeel.setDefaultMainFrame(myFrame);
                    restoreFrameSettings();
                    // The close button does not dispose the frame; MainFrameListener.windowClosing
                    // sends a close request to the LifecycleManager instead.
                    myFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
                    myFrame.setLayout(new BorderLayout());
                    myFrame.addWindowListener(new MainFrameListener());
                    myFrame.setJMenuBar(PoseidonRuntime.getRuntime().getService(MenuBarService.class).getMenuBar());
                }

            });
        }

        myNotificationService = PoseidonRuntime.getRuntime().getService(NotificationService.class);
        myNotificationService.addMessageHandler(this);
        // Processing stays off until MainFrameListener.windowOpened enables it and calls
        // processMessageQueue, so no dialog appears before the main frame is on screen; in
        // headless mode no frame opens, so it stays off.
        myNotificationService.setMessageProcessingEnabled(false);

        LogManager.getLogger(getClass()).debug("UI service started");
    }

    @Override
    public void stop()
    {
        // remember frame settings
        if (myRememberFrameProperties && myFrame != null && myFrame.isVisible()) {
            // Only a visible frame is saved, so a hidden frame or headless mode leaves the stored
            // values unchanged.
            ViewUtils.storeSettings(MAIN_FRAME, myFrame.getBounds());
            ViewUtils.storeExtendedState(MAIN_FRAME, myFrame.getExtendedState());
            PSettings.getInstance().save();
        }

        // Relies on start() having set myNotificationService.
        myNotificationService.removeMessageHandler(this);
        myNotificationService.setMessageProcessingEnabled(false);

        if (myConfigurationParser != null) {
            myConfigurationParser.cleanUp();
        }

        // dispose frame
        if (!GeneralUtils.isHeadlessMode() && myFrame != null) {
            // Disposal is deferred with invokeLater, so myFrame is still set when stop() returns
            // and the visibility event fires later on the event thread.
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run()
                {
                    // Captured before dispose so that the event reports the actual change, for
                    // example true to false for a shown frame.
                    final boolean oldValue = myFrame.isVisible();
                    myFrame.dispose();
                    myFrame = null;

                    // Here this is the anonymous Runnable, so the event source differs from the
                    // one setVisible uses.
                    mySupport.firePropertyChange(new PropertyChangeEvent(this,
                                                              "ui_visibility_changed",
                                                              Boolean.valueOf(oldValue), Boolean.valueOf(false)));
                }
            });
        }

        LogManager.getLogger(getClass()).debug("UI service stopped");
    }

    @Override
    public void setVisible(boolean visibility)
    {
        // PropertyChangeSupport skips events whose old and new values are equal and non-null, so
        // hiding an already hidden frame notifies nobody.
        final boolean oldValue = myFrame.isVisible();
        if (visibility) {
            LogManager.getLogger(getClass()).info("Main frame shown");
            myFrame.setVisible(true);
            myFrame.toFront();
        }
        else {
            LogManager.getLogger(getClass()).info("Main frame hidden");
            myFrame.setVisible(false);
        }
        mySupport.firePropertyChange(new PropertyChangeEvent(this, "ui_visibility_changed",
                                                  Boolean.valueOf(oldValue), Boolean.valueOf(visibility)));
    }

    @Override
    public JFrame getFrame()
    {
        return myFrame;
    }

    @Override
    public MenuBarService getMenu()
    {
        // Looked up from the runtime on each call rather than stored in a field.
        return PoseidonRuntime.getRuntime().getService(MenuBarService.class);
    }

    @Override
    public ToolBarService getToolBar()
    {
        return PoseidonRuntime.getRuntime().getService(ToolBarService.class);
    }

    @Override
    public void processMessage(final PAbstractAppMessage message)
    {
        LogManager.getLogger(getClass()).trace("Processing message: " + message);

        // Only PAppMessage instances become dialogs; other PAbstractAppMessage types are logged at
        // trace level and dropped.
        if (!(message instanceof PAppMessage)) {
            return;
        }

        UIUtil.runAndWaitOnEDT(new Runnable() {

            @Override
            public void run()
            {
                PStaticDialogs.showMessage(myFrame, (PAppMessage) message);
            }
        });
    }

    @Override
    public String loadUIConfiguration(URL configurationFile)
    {
        if (myConfigurationParser == null) {
            myConfigurationParser = new ConfigurationParser();
        }
        String confID = myConfigurationParser.loadUIConfiguration(configurationFile);
        // The old value is null, so PropertyChangeSupport delivers this event every time, even
        // when confID is null.
        mySupport.firePropertyChange(new PropertyChangeEvent(this, "ui_conf_loaded", null, confID));
        LogManager.getLogger(getClass()).debug("Loaded UI conf: " + configurationFile);
        return confID;
    }

    @Override
    public void removeUIConfiguration(String configurationID)
    {
        // If no configuration was ever loaded, the call does nothing and no event fires.
        if (myConfigurationParser != null) {
            myConfigurationParser.removeUIConfiguration(configurationID);
            // Both values are null, so the event is always delivered and does not carry the
            // removed ID.
            mySupport.firePropertyChange(new PropertyChangeEvent(this, "ui_conf_removed", null, null));
        }
    }

    @Override
    public void setRememberFrameProperties(boolean remember)
    {
        myRememberFrameProperties = remember;
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        mySupport.addPropertyChangeListener(listener);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        mySupport.removePropertyChangeListener(listener);
    }

    /**
     * Links the window's life to the lifecycle manager and to the notification service's message
     * processing.
     */
    class MainFrameListener extends WindowAdapter
    {
        @Override
        public void windowClosing(WindowEvent e)
        {
            LogManager.getLogger(getClass()).debug("User closed window. Sending closeRequest to Poseidon");
            LifecycleManager.getInstance().closeRequest();
        }

        @Override
        public void windowActivated(WindowEvent e)
        {
        }

        @Override
        public void windowOpened(WindowEvent e)
        {
            LogManager.getLogger(getClass()).debug("Window opened. Processing msq queue");
            // Processing is enabled before the queue is drained.
            myNotificationService.setMessageProcessingEnabled(true);
            myNotificationService.processMessageQueue();
        }

        @Override
        public void windowClosed(WindowEvent e)
        {
            // Fires after the frame is disposed, as stop() does, so later messages are no longer
            // shown as dialogs.
            myNotificationService.setMessageProcessingEnabled(false);
        }
    }

}
