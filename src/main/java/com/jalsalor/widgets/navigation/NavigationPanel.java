package com.jalsalor.widgets.navigation;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;

/**
 * A column of navigation buttons in an animated scroll pane (the panel's first component); one
 * button is selected at a time.
 */
public class NavigationPanel extends JPanel {

    private static final long serialVersionUID = 1L;
    private final JPanel myButtonColumn = new JPanel();
    // Read from other threads (the transmission view's message poller) while the buttons change
    // on the event dispatch thread: each read goes through a snapshot of the list.
    private final List<NavigationButton> myButtons = new CopyOnWriteArrayList<NavigationButton>();
    private ButtonGroup myGroup = new ButtonGroup();

    /** An empty panel. */
    public NavigationPanel() {
        super(new BorderLayout());
        myButtonColumn.setLayout(new BoxLayout(myButtonColumn, BoxLayout.Y_AXIS));
        myButtonColumn.setOpaque(false);
        add(new AnimatedScrollPanel(myButtonColumn), BorderLayout.CENTER);
    }

    /** @param width the preferred width of the panel */
    public void setPreferredWidth(int width) {
        setPreferredSize(new Dimension(width, getPreferredSize().height));
    }

    /** Adds a button at the end. */
    public void addButton(NavigationButton button) {
        button.setAlignmentX(CENTER_ALIGNMENT);
        myButtons.add(button);
        myGroup.add(button);
        myButtonColumn.add(button);
        revalidate();
        repaint();
    }

    /** @return the button added for the action */
    public NavigationButton add(Action action) {
        return add(action, false);
    }

    /**
     * @param action the action of the new button
     * @param selected true to select the button
     * @return the button added
     */
    public NavigationButton add(Action action, boolean selected) {
        NavigationButton button = new NavigationButton(action);
        addButton(button);
        button.setSelected(selected);
        return button;
    }

    /** Removes all buttons. */
    public void removeAllButtons() {
        myButtons.clear();
        myGroup = new ButtonGroup();
        myButtonColumn.removeAll();
        revalidate();
        repaint();
    }

    /** @return the buttons in order */
    public List<NavigationButton> getButtons() {
        return new ArrayList<NavigationButton>(myButtons);
    }

    /** @return the button at the index */
    public NavigationButton getButton(int index) {
        return myButtons.get(index);
    }

    /** @return the button of the name, or null */
    public NavigationButton getButton(String name) {
        for (NavigationButton button : myButtons) {
            if (name != null && name.equals(button.getName())) {
                return button;
            }
        }
        return null;
    }
}
