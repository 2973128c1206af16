package com.jalsalor.widgets.infotip;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;

/**
 * A tip shown next to an anchor component in a popup, holding a text or any component. How it
 * shows depends on the display strategy: ON_HOVER shows it below the anchor while the mouse rests
 * on the anchor; FOLLOW_MOUSE shows it at the mouse, asking the listeners first, and hides it on
 * the next move; ON_DEMAND shows it on show() until the next click or key press.
 */
public class InfoTip extends JPanel {

    private static final long serialVersionUID = 1L;

    /** Shown while the mouse rests on the anchor. */
    public static final int ON_HOVER = 1;
    /** Shown at the resting mouse, if the listeners agree. */
    public static final int FOLLOW_MOUSE = 2;
    /** Shown on show() until the next click or key press. */
    public static final int ON_DEMAND = 3;

    private final JComponent myAnchor;
    private JComponent myContent;
    private final List<VetoableInfoTipListener> myListeners = new ArrayList<VetoableInfoTipListener>();
    private final Timer myShowTimer;
    private int myStrategy = ON_HOVER;
    private Popup myPopup;
    private Point myMouse = new Point();
    private final AWTEventListener myCloser = new AWTEventListener() {
        public void eventDispatched(AWTEvent event) {
            if (event.getID() == MouseEvent.MOUSE_PRESSED || event.getID() == KeyEvent.KEY_PRESSED) {
                hideTip();
            }
        }
    };

    /**
     * @param anchor the component the tip belongs to
     * @param text the text of the tip
     */
    public InfoTip(JComponent anchor, String text) {
        this(anchor, new JLabel(text));
    }

    /**
     * @param anchor the component the tip belongs to
     * @param content what the tip shows
     */
    public InfoTip(JComponent anchor, JComponent content) {
        super(new BorderLayout());
        myAnchor = anchor;
        myContent = content;
        add(content, BorderLayout.CENTER);
        setBorder(BorderFactory.createLineBorder(UIManager.getColor("ToolTip.foreground") != null
                ? UIManager.getColor("ToolTip.foreground") : java.awt.Color.BLACK));
        setBackground(UIManager.getColor("ToolTip.background"));
        myShowTimer = new Timer(750, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showTip();
            }
        });
        myShowTimer.setRepeats(false);
        MouseAdapter mouse = new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                myMouse = e.getPoint();
                if (myStrategy != ON_DEMAND) {
                    myShowTimer.restart();
                }
            }

            @Override
            public void mouseMoved(MouseEvent e) {
                myMouse = e.getPoint();
                if (myStrategy == FOLLOW_MOUSE) {
                    hideTip();
                    myShowTimer.restart();
                }
            }

            @Override
            public void mouseExited(MouseEvent e) {
                if (myStrategy != ON_DEMAND) {
                    myShowTimer.stop();
                    hideTip();
                }
            }
        };
        anchor.addMouseListener(mouse);
        anchor.addMouseMotionListener(mouse);
    }

    /** @param strategy ON_HOVER, FOLLOW_MOUSE or ON_DEMAND */
    public void setDisplayStrategy(int strategy) {
        myStrategy = strategy;
    }

    /** @param delay milliseconds the mouse must rest before the tip shows */
    public void setShowDelay(int delay) {
        myShowTimer.setInitialDelay(delay);
    }

    /** @param active false to let mouse events pass the content (it only shows) */
    public void setTipContentActive(boolean active) {
        myContent.setEnabled(active);
        myContent.setFocusable(active);
    }

    /** @param content what the tip shows from now on */
    public void setTipContent(JComponent content) {
        remove(myContent);
        myContent = content;
        add(content, BorderLayout.CENTER);
        revalidate();
    }

    /** @return the component the tip shows */
    public JComponent getTipContent() {
        return myContent;
    }

    /** @param listener asked before the tip shows */
    public void addInfoTipListener(VetoableInfoTipListener listener) {
        myListeners.add(listener);
    }

    /** @param listener no longer asked */
    public void removeInfoTipListener(VetoableInfoTipListener listener) {
        myListeners.remove(listener);
    }

    /**
     * @return where the tip shows, relative to the anchor: below it, or at the mouse when
     *         following it
     */
    public Point getPreferredLocation() {
        if (myStrategy == FOLLOW_MOUSE) {
            return new Point(myMouse.x + 12, myMouse.y + 16);
        }
        return new Point(0, myAnchor.getHeight() + 2);
    }

    /** Shows the tip now. */
    @Override
    public void show() {
        super.show();
        showTip();
    }

    /** Hides the tip. */
    @Override
    public void hide() {
        hideTip();
        super.hide();
    }

    private void showTip() {
        if (myPopup != null || !isVisible() || !myAnchor.isShowing()) {
            return;
        }
        InfoTipEvent event = new InfoTipEvent(this, new Point(myMouse));
        for (VetoableInfoTipListener l : new ArrayList<VetoableInfoTipListener>(myListeners)) {
            if (!l.infoTipWillBecomeVisible(event)) {
                return;
            }
        }
        Point p = getPreferredLocation();
        SwingUtilities.convertPointToScreen(p, myAnchor);
        myPopup = PopupFactory.getSharedInstance().getPopup(myAnchor, this, p.x, p.y);
        myPopup.show();
        if (myStrategy == ON_DEMAND) {
            Toolkit.getDefaultToolkit().addAWTEventListener(myCloser,
                    AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
        }
    }

    private void hideTip() {
        if (myPopup == null) {
            return;
        }
        InfoTipEvent event = new InfoTipEvent(this, new Point(myMouse));
        for (VetoableInfoTipListener l : new ArrayList<VetoableInfoTipListener>(myListeners)) {
            l.infoTipWillBecomeInvisible(event);
        }
        Toolkit.getDefaultToolkit().removeAWTEventListener(myCloser);
        myPopup.hide();
        myPopup = null;
    }
}
