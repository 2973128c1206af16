package com.jalsalor.widgets.notification;

import com.jalsalor.laf.NetInternalFrameUI;
import com.jalsalor.laf.NetTheme;
import com.jalsalor.widgets.hyperlink.Hyperlink;
import com.jalsalor.widgets.icons.CommonIcons;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.layout.ExtendedGridBagConstraints;
import com.jalsalor.widgets.util.ImageUtils;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.CompoundBorder;

/**
 * Notification is a BlueTouch implementation of an "pop-up" notification. You tell it the message to display, using the
 * constructor, and its up to you as to when and how you display the notification.
 * <p>
 * This is somewhat like the toolbar/systray notifications in Windows, though this "appears" within the application
 * frame.
 * <p/>
 * <b>Preventing Dismissal</b><br>
 * By default, the notification will fade away after a certain amount of time. However, if the user moves the window
 * (via the mouse) the fading away stops. <br/>
 * 
 * <b>UI Changes</b><br>
 * If you have a change to the UI you need implemented, or want to update the colors, then simply change what this
 * +subclasses+, by subclassing {@link com.jalsalor.laf.NetInternalFrameUI} and setting the {@link #updateUI()}
 * method to yours. <br>
 */
public class Notification extends JInternalFrame {



    /**
     * Information notification
     */
    public static final int INFO_NOTIFICATION = 0;

    /**
     * Warning notification
     */
    public static final int WARNING_NOTIFICATION = 1;

    /**
     * Error notification
     */
    public static final int ERROR_NOTIFICATION = 2;

    /**
     * The main headline.
     */
    private String myHeadline;

    /**
     * The main message.
     */
    private String myMessage;

    /**
     * The type of message.
     */
    private int myType;

    /**
     * The component that caused this to happen - so we know where to display.
     */
    private Component myParent;

    /**
     * The delay timer to automatically hide the balloon.
     */
    private Timer myDismissTimer;

    /**
     * The timer to handle the transparency of this frame.
     */
    private Timer myAlphaTimer;

    /**
     * The timer to handle the transparency of this frame (used for fading out)
     */
    private Timer myCloseAlphaTimer;

    /**
     * The link action (optional)
     */
    private Action myLink;

    /**
     * The current alpha level.
     */
    private float myAlpha = 1.0f;

    /**
     * The image to use for rendering
     */
    private BufferedImage myImage;

    /**
     * Has the user chaged the location of the window
     */
    private boolean myUserChangedLocation = false;

    /**
     * The component listener which will listen to size changes of the frame to relocate the popup
     */
    private ComponentListener myComponentListener;

    /**
     * The margin from the window
     */
    private static final int MARGIN = 24;

    /**
     * Create a new notification. This type will be info
     * 
     * @param parent the parent component for the notification
     * @param headline the headline
     * @param message the message to display
     */
    public Notification(Component parent, String headline, String message) {
        // Info is the default type when none is given.
        this(parent, headline, message, INFO_NOTIFICATION);
    }

    /**
     * Create a new notification
     * 
     * @param parent the parent component for the notification
     * @param headline the headline
     * @param message the message to display
     * @param type the message type
     */
    public Notification(Component parent, String headline, String message, int type) {
        this(parent, headline, message, type, null);
    }

    /**
     * Create a new notification with a link action.
     * 
     * @param parent the parent component
     * @param headline the headline
     * @param message the message to display
     * @param type the message type
     * @param link the link action - if null this has no link.
     */
    public Notification(Component parent, String headline, String message, int type, Action link) {
        super();

        myHeadline = headline;
        myMessage = message;
        myType = type;
        myParent = parent;
        myLink = link;

        // Both fade timers tick every 90 ms and AlphaAction moves alpha by 0.07 per tick. A fade
        // from 0 to 1 therefore takes about 15 ticks, roughly 1.35 s, and fading out takes about
        // as long.
        myAlphaTimer = new Timer(90, new AlphaAction(false));
        myCloseAlphaTimer = new Timer(90, new AlphaAction(true));
        myComponentListener = new ComponentHandler();

        // This must run before the first setVisible(true). myDismissTimer is still null here, so
        // this call is what creates it, and setVisible starts it without a null check.
        setDismissDelay(9000);

        setOpaque(false);
        setBackground(Color.WHITE);
        setClosable(false);

        // outer border
        CompoundBorder bdr = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(NetTheme.COLOR_BLUE_5),
            BorderFactory.createMatteBorder(0, 0, 11, 0, getBackground()));

        // The shadow border is outermost, so its 3-pixel bottom and right strip sits outside the
        // blue line and the 11-pixel bottom padding.
        setBorder(BorderFactory.createCompoundBorder(new ShadowBorder(), bdr));

        // add the mouse handler to fade in/out the balloon
        MouseHandler mh = new MouseHandler();
        addMouseListener(mh);
        addMouseMotionListener(mh);

        // ui
        buildUI();
    }

    /**
     * Show or hide this frame.
     * 
     * @param visible true to show, false to hide.
     */
    public void setVisible(boolean visible) {
        // Only a real change of visibility adds or removes the frame. super.setVisible is still
        // called either way.
        if (visible != isVisible()) {
            // ok, we need to open or close this

            if (visible) {
                // The frame is packed first because the bottom-right placement below needs its
                // final size. For example, an 800x600 layered pane and a 250x100 frame give a
                // location of (526, 476).
                pack();

                RootPaneContainer rootPanel = null;

                // root pane container to add to
                if (myParent instanceof RootPaneContainer) {
                    rootPanel = (RootPaneContainer) myParent;
                } else {
                    // If no RootPaneContainer is found, the frame is never added and no timers
                    // start, although super.setVisible(true) still runs.
                    rootPanel = (RootPaneContainer) SwingUtilities.getAncestorOfClass(RootPaneContainer.class,
                            myParent);
                }

                // add to layered panel and pop to front
                if (rootPanel != null) {
                    JLayeredPane layeredPane = rootPanel.getLayeredPane();
                    setLocation(layeredPane.getWidth() - getWidth() - MARGIN, layeredPane.getHeight() - getHeight()
                            - MARGIN);
                    layeredPane.add(this);
                    // The listener is registered on the same layered pane whose resizes move the
                    // popup back to the corner. It is removed again on hide.
                    layeredPane.addComponentListener(myComponentListener);

                    toFront();
                    // Alpha restarts at 0 on every show, so the fade-in always begins fully
                    // transparent.
                    myAlpha = 0.0f;
                    myAlphaTimer.start();
                    myDismissTimer.start();
                }

            } else {
                // remove from the parent.
                Container comp = getParent();
                // This is null if the frame was never added, and then there is nothing to detach.
                // The cast expects the layered pane that the show branch added the frame to.
                if (comp != null) {

                    // remove, revalidate, repaint.
                    comp.remove(this);
                    ((JComponent) comp).revalidate();
                    ((JComponent) comp).repaint();

                    // remove listener
                    comp.removeComponentListener(myComponentListener);
                }
            }

        }
        super.setVisible(visible);
    }

    /**
     * Set the delay, in milliseconds, before the notification should automatically dismiss itself.
     * 
     * @param delay the delay (in millis)
     */
    public void setDismissDelay(int delay) {
        // -1 is reported as the old value when the timer is first created.
        int old = -1;

        if (myDismissTimer == null) {
            myDismissTimer = new Timer(delay, new AutoCloseAction());
            myDismissTimer.setRepeats(false);
        } else {
            old = myDismissTimer.getInitialDelay();
            myDismissTimer.setInitialDelay(delay);
        }

        firePropertyChange("dismissDelay", old, delay);
    }

    /**
     * Update to the balloon UI
     * 
     * @see JComponent#updateUI()
     */
    public void updateUI() {
        // JInternalFrame's constructor calls this during super(), before any field is assigned, so
        // the UI must not depend on instance state. NotificationUI drops the title bar.
        setUI(new NotificationUI(this));
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.JInternalFrame#paint(java.awt.Graphics)
     */
    public void paint(Graphics g) {

        // The offscreen buffer is reused and reallocated only when the frame size changes.
        if (myImage == null || myImage.getWidth() != getWidth() || myImage.getHeight() != getHeight())
            myImage = ImageUtils.createEmptyImage(getWidth(), getHeight());

        Graphics2D g2d = myImage.createGraphics();

        // simulate transslucence
        if (myAlpha > 1.0f)
            myAlpha = 1.0f;
        if (myAlpha < 0.0f)
            myAlpha = 0.0f;
        // SRC replaces the buffer's pixels with the source scaled by alpha instead of blending, so
        // the previous frame's content does not build up in the reused image.
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, myAlpha));

        // render to an offscreen image first, then draw that image to the real graphics
        super.paint(g2d);

        // The translucent buffer blends with whatever lies beneath only when it is drawn here.
        g.drawImage(myImage, 0, 0, null);
    }

    /**
     * Creates and builds the UI for the internal frame
     */
    protected void buildUI() {

        ExtendedGridBagConstraints egbc = new ExtendedGridBagConstraints();
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        // icon for the type
        JLabel iconLabel = new JLabel(getIconForType());
        // The insets build up across cells: the icon gets top +7 and left -2, the close button
        // nets top -4, and the later rows net top +2, all with left -2.
        egbc.insets.top += 7;
        egbc.insets.left -= 2;
        iconLabel.setOpaque(false);
        contentPane.add(iconLabel, egbc);

        egbc.nextColumn();

        // headline
        contentPane.add(PLabel.createTitle(myHeadline), egbc);

        egbc.nextColumn();

        // close action
        JButton closeButton = new JButton(new CloseAction());

        closeButton.setContentAreaFilled(false);
        closeButton.setIcon(UIManager.getIcon("BalloonInternalFrame.closeIcon"));
        closeButton.setRolloverIcon(UIManager.getIcon("BalloonInternalFrame.closeIconRollover"));
        closeButton.setMargin(new Insets(0, 0, 0, 2));
        closeButton.putClientProperty("BlueTouch.rolloverHighlightDisabled", Boolean.TRUE);
        closeButton.setFocusable(false);
        closeButton.setContentAreaFilled(false);
        closeButton.setBorderPainted(false);
        egbc.insets.top -= 11;
        contentPane.add(closeButton, egbc);

        egbc.insets.top += 6;

        egbc.nextRow();
        egbc.nextColumn();

        // the main body
        contentPane.add(PLabel.createValueText(myMessage), egbc);

        // check for link
        if (myLink != null) {
            egbc.nextRowSameColumn();
            contentPane.add(new Hyperlink(myLink));
        }

    }

    /**
     * Get the icon for the type
     * 
     * @return the correct type icon to show
     */
    private Icon getIconForType() {
        // Any unknown type value shows the info icon.
        switch (myType) {
        case Notification.WARNING_NOTIFICATION:
            return CommonIcons.getWarningIcon();
        case Notification.ERROR_NOTIFICATION:
            return CommonIcons.getErrorIcon();
        case Notification.INFO_NOTIFICATION:
        default:
            return CommonIcons.getInfoIcon();
        }
    }

    /**
     * The mouse handler to cancel the timer, or implement the alpha correctly
     */
    private class MouseHandler extends MouseAdapter implements MouseMotionListener {

        /**
         * The last point at which the mouse has been pressed
         */
        private Point myMousePressPoint;

        /**
         * Change it alpha and stop the timer
         * 
         * @param e the event (ignored)
         */
        public void mouseEntered(MouseEvent e) {
            // Hovering cancels a pending or running fade-out and shows the frame fully opaque. Any
            // fade-in still running stops on its next tick.
            myCloseAlphaTimer.stop();
            myDismissTimer.stop();
            myAlpha = 1.0f;
            repaint();
        }

        /**
         * {@inheritDoc}
         */
        public void mouseExited(MouseEvent e) {
            // After a drag the notification stays until it is closed explicitly. mouseEntered has
            // already stopped the dismiss timer, and it is not restarted here.
            if (myUserChangedLocation)
                return;

            // restart() grants the full dismiss delay again after each hover.
            myDismissTimer.restart();
            repaint();
        }

        /**
         * Mouse was dragged. If we can stop the auto dismiss...do it.
         * 
         * @param e the mouse event (ignored)
         */
        public void mouseDragged(MouseEvent e) {
            // Setting this flag makes mouseExited stop rearming the dismiss timer.
            myUserChangedLocation = true;
            myCloseAlphaTimer.stop();

            // The event coordinates are relative to this frame, so the offset from the press point
            // is added to the current location. For example, pressing at (10,5), dragging to
            // (30,8) with the frame at (500,400) gives (520,403).
            int newX = (int) (e.getX() - myMousePressPoint.getX() + getX());
            int newY = (int) (e.getY() - myMousePressPoint.getY() + getY());

            setLocation(newX, newY);
            repaint();
        }

        /**
         * Mouse was moved. Does nothing.
         * 
         * @param e the mouse event (ignored)
         */
        public void mouseMoved(MouseEvent e) {
        }

        /**
         * We released, so remove the press point
         * 
         * @param e the mouse event (ignored)
         */
        public void mouseReleased(MouseEvent e) {
            // The press point is cleared on release.
            myMousePressPoint = null;
        }

        /**
         * Mouse was pressed, lets store where it was
         * 
         * @param e the mouse event
         */
        public void mousePressed(MouseEvent e) {
            myMousePressPoint = e.getPoint();
        }

    }

    /**
     * Class for putting the component in the correct location
     */
    private class ComponentHandler extends ComponentAdapter {

        /**
         * @see ComponentListener#componentResized(java.awt.event.ComponentEvent)
         */
        public void componentResized(ComponentEvent e) {

            RootPaneContainer ancestorOfClass = (RootPaneContainer) SwingUtilities.getAncestorOfClass(
                RootPaneContainer.class, myParent);
            if (ancestorOfClass != null) {
                JLayeredPane layeredPane = ancestorOfClass.getLayeredPane();

                // The popup snaps back to the corner on every resize, even if the user dragged it
                // elsewhere.
                setLocation(layeredPane.getWidth() - getWidth() - MARGIN, layeredPane.getHeight() - getHeight()
                        - MARGIN);

                repaint();
            }

        }
    }

    /**
     * A simple two sided border to draw a weak shadow around the border itself.
     */
    private static class ShadowBorder extends AbstractBorder {
        /**
         * The shadow is 3 pixels wide on the bottom and right only, matching the insets below.
         */
        private static int BORDER_SIZE = 3;

        /**
         * {@inheritDoc}
         * 
         * @see AbstractBorder#getBorderInsets(Component)
         */
        public Insets getBorderInsets(Component c) {
            return getBorderInsets(c, new Insets(0, 0, 0, 0));
        }

        /**
         * {@inheritDoc}
         * 
         * @see AbstractBorder#getBorderInsets(Component,Insets)
         */
        public Insets getBorderInsets(Component c, Insets insets) {
            insets.top = 0;
            insets.left = 0;
            insets.bottom = BORDER_SIZE;
            insets.right = BORDER_SIZE;

            return insets;
        }

        /**
         * {@inheritDoc}
         * 
         * @see AbstractBorder#paintBorder(Component,Graphics,int,int,int,int)
         */
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {

            int inX = y + height - BORDER_SIZE;
            int inY = x + width - BORDER_SIZE;

            // paint each line
            for (int i = 0; i < BORDER_SIZE; ++i) {
                // The alpha falls 120, 80, 40 from the inner line outwards. Each line is offset by
                // i, which shifts the shadow down and right.
                g.setColor(new Color(50, 50, 50, 120 - 40 * i));
                g.drawLine(x + i, inX + i, x + width - BORDER_SIZE, inX + i);
                g.drawLine(inY + i, y + i, inY + i, y + height - BORDER_SIZE);
            }

        }
    }

    /**
     * An internal UI marker class that suppresses the north pane creation.
     */
    private static class NotificationUI extends NetInternalFrameUI {

        /**
         * Create a new notification ui.
         * 
         * @param b the frame
         */
        public NotificationUI(JInternalFrame b) {
            super(b);
        }

        /**
         * @return null
         * @see com.jalsalor.laf.NetInternalFrameUI#createNorthPane(JInternalFrame)
         */
        protected JComponent createNorthPane(JInternalFrame b) {
            // do nothing
            return null;
        }

    }

    /**
     * Automatically close the notification
     */
    private class AutoCloseAction extends AbstractAction {

        /**
         * @param e the event (ignored)
         * @see ActionListener#actionPerformed(ActionEvent)
         */
        public void actionPerformed(ActionEvent e) {
            // The dismiss timer fires once, and this starts the fade-out, which hides the frame
            // when it ends.
            myCloseAlphaTimer.restart();
        }

    }

    /**
     * Close the notification directly
     */
    private class CloseAction extends AbstractAction {

        /**
         * Hide the notification.
         * 
         * @param e the event (no used)
         * @see JInternalFrame#setVisible(boolean)
         */
        public void actionPerformed(ActionEvent e) {
            // The close button hides the frame at once, with no fade.
            setVisible(false);
        }

    }

    /**
     * The alpha action
     */
    private final class AlphaAction implements ActionListener {

        /**
         * The alpha increment
         */
        private static final float myAlphaDelta = 0.07f;

        /**
         * Is this fading out -- if so, we substract the alpha.
         */
        private boolean myFadeOut;

        /**
         * Create the action with the given fade out value
         * 
         * @param fadeOut true to fade out
         */
        public AlphaAction(boolean fadeOut) {
            myFadeOut = fadeOut;
        }

        /**
         * Change the alpha of the frame, and if finished stop the timer now
         * 
         * @param e the event (ignored)
         */
        public void actionPerformed(ActionEvent e) {
            if (myFadeOut) {
                // The 0.05 and 0.95 thresholds end each fade even though repeated 0.07 steps never
                // land exactly on 0 or 1.
                if (myAlpha > 0.05) {
                    myAlpha -= myAlphaDelta;
                } else {
                    myAlpha = 0.0f;
                    myCloseAlphaTimer.stop();
                    // Hiding at the end of a fade-out also detaches the frame from the layered
                    // pane.
                    setVisible(false);
                }
            } else {
                // fade in
                if (myAlpha < 0.95f) {
                    myAlpha += myAlphaDelta;
                } else {
                    myAlpha = 1.0f;
                    myAlphaTimer.stop();
                }
            }

            repaint();
        }

    }

}
