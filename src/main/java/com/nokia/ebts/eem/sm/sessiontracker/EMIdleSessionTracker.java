package com.nokia.ebts.eem.sm.sessiontracker;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.MenuControllerFactory;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * Class which tracks the session activity of the user.
 */
public class EMIdleSessionTracker implements ActionListener
{
    // Timer instance.
    private Timer sessionTimer;

    private static final String MOUSE_PRESSED_TEXT = "PRESSED";
    private static final String MOUSE_RELEASED_TEXT = "RELEASED";
    private EMIdleSessionTrackerBuilder myBuilder = null;
    private EMIdleSessionControler idEmIdleSessionControler = null;
    private String myBTSPassword = null;
    private int sessionTimeoutValue;
    private int maxFailedLoginAttemptsCount;
    private static final int DEFAULT_MAX_FAILED_LOGIN_ATTEMPTS = 0;
    private static final int DEFAULT_EM_IDLE_SESSION_TIME = 0;

    /**
     * Default Constructor.
     * 
     */
    public EMIdleSessionTracker()
    {
    	myBuilder = new EMIdleSessionTrackerBuilder();
        idEmIdleSessionControler = myBuilder.getEMIdleSessionControler();
    }

    /**
     * Initializes the instance.
     * 
     */
    public void initialize()
    {
        // The timeout is in minutes. A value of 0, or a missing SCF model or LUAC MO, means no
        // tracking is started below.
        sessionTimeoutValue = readIdleSessionTimeoutFromSCF();

        // Teardown happens only when the timer is still running. It drops the old timer and
        // listener before a new session may be set up.
        if (sessionTimer != null && sessionTimer.isRunning())
        {
            // Stop previous session if it is there.
            sessionTimer.stop();
            sessionTimer = null;
            // Removing the listener keeps a repeated initialize() from registering it twice with
            // the toolkit.
            Toolkit.getDefaultToolkit().removeAWTEventListener(listener);
        }
        // Start a new session only if the session time is non-zero
        if (sessionTimeoutValue != DEFAULT_EM_IDLE_SESSION_TIME)
        {
            // The failed-attempt limit is read only when tracking is enabled. It is cached here
            // and handed to the controller at each expiry.
            maxFailedLoginAttemptsCount = readMaxFailedLoginAttemptsCountFromSCF();
            sessionTimer = startSessionTrackingTimer();
            // The listener is registered before the timer starts, so input from the first moment
            // resets the countdown.
            startTrackingSystemEvents();
            sessionTimer.start();
        }
    }

    /**
     * Method to create the session tracking timer.
     * 
     * @return Timer instance that fires after the session time-out value (in minutes).
     * 
     */
    private Timer startSessionTrackingTimer()
    {
        // This converts minutes to milliseconds, for example 15 * 60 * 1000 = 900000 ms. The
        // product is an int, so it stays positive only up to 35791 minutes.
        return new Timer(sessionTimeoutValue * 60 * 1000, this);
    }

    /**
     * Sets the BTS password.
     * 
     * @param password
     *            BTS password of the session.
     * 
     */
    public void setBTSPassword(String password)
    {
        myBTSPassword = password;
        // The password is kept locally and also passed to the controller that shows the expiry
        // dialog.
        idEmIdleSessionControler.setBTSPassword(myBTSPassword);
    }

    /**
     * AWT Event Listener instance.
     */
    AWTEventListener listener = new AWTEventListener()
    {
        @Override
        public void eventDispatched(AWTEvent event)
        {
            // Events are matched by their text. Only key and mouse-button events whose description
            // contains PRESSED or RELEASED count as activity.
            String eventText = event.toString();
            /*
             * Restart the timer only on press/release events.
             */
            if ((eventText.indexOf(MOUSE_PRESSED_TEXT) != -1 || eventText
                    .indexOf(MOUSE_RELEASED_TEXT) != -1) && null != sessionTimer)
            {
                // restart() begins the full delay again rather than resuming the remaining time.
                sessionTimer.restart();
            }
        }
    };

    /**
     * Starts tracking system events to find Key press/Mouse Events to reset the session timer.
     * 
     */
    private void startTrackingSystemEvents()
    {
        // The mask covers key and mouse-button events only. Moving the mouse or the wheel alone
        // never counts as activity.
        Toolkit.getDefaultToolkit().addAWTEventListener(listener, AWTEvent.KEY_EVENT_MASK
                | AWTEvent.MOUSE_EVENT_MASK);
    }
 
    /**
     * Returns the maximum number of failed login attempts from the SCF.
     * 
     * @return Maximum failed login attempts count, or 0 if not available.
     */
    private int readMaxFailedLoginAttemptsCountFromSCF()
    {
        SCFDataModel scfDataModel = ObjectModel.getReference().getSCFDataModel();
        // Returns 0 when either the SCF model or its LUAC MO is absent.
        return scfDataModel!=null ? scfDataModel.getLuacMo() != null ? scfDataModel.getLuacMo()
                .getBtsMaxFailedLoginAttempts() : DEFAULT_MAX_FAILED_LOGIN_ATTEMPTS
                : DEFAULT_MAX_FAILED_LOGIN_ATTEMPTS;
    }

    /**
     * Returns the Idle Session Timeout value from the SCF.
     * 
     * @return Number of minutes of inactive time, or 0 if not available.
     */
    private int readIdleSessionTimeoutFromSCF()
    {
        SCFDataModel scfDataModel = ObjectModel.getReference().getSCFDataModel();
        return scfDataModel!=null ? scfDataModel.getLuacMo() != null ? scfDataModel.getLuacMo()
                .getEmIdleSessionTime() : DEFAULT_EM_IDLE_SESSION_TIME
                : DEFAULT_EM_IDLE_SESSION_TIME;
    }

    /*
     * (non-Javadoc)
     * @see
     * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {

        // The cached limit is pushed on every expiry, so the controller sees the value read at the
        // last initialize().
        idEmIdleSessionControler.setMaxFailedLoginAttemptsCount(maxFailedLoginAttemptsCount);
        idEmIdleSessionControler.launchUI(MenuItemIdTSC.EM_IDLE_SESSION);
        // The timer is restarted after the dialog is launched, so it fires again after another
        // full timeout.
        sessionTimer.restart();

    }

    /**
     * Builder Class
     * 
     */
    protected class EMIdleSessionTrackerBuilder
    {

        /**
         * @return EMIdleSessionControler instance to perform tracking of session expiry.
         */
         public EMIdleSessionControler getEMIdleSessionControler()
        {
            EMIdleSessionControler emIdleSessionControler = null;
            try
            {
            	// If the repository lookup throws, the controller is fetched from the menu
            	// controller factory instead.
            	emIdleSessionControler = (EMIdleSessionControler)ControllerRepository.getController(ControllerId.SECURITY_HARD_SES_EXP_CONTROLLER_ID);
            }
            catch (EMException e)
            {
                EMLogger.logError("Idle session instance is not available" + e.getMessage(), e);
                MenuControllerFactory instance = MenuControllerFactory.getInstance();
                emIdleSessionControler = (EMIdleSessionControler) instance.getController(MenuItemIdTSC.EM_IDLE_SESSION);
            }
            return emIdleSessionControler;
        }
      
    }
    /**
     * Stops the session timer.
     */
    public void dispose()
    {
        // Does nothing when no timer was ever created, for example when the timeout is 0.
        if(null != sessionTimer)
        {
            sessionTimer.stop();
            Toolkit.getDefaultToolkit().removeAWTEventListener(listener);
        }
    }

}
