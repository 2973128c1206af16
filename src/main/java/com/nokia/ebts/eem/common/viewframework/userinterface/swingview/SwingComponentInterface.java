/*
 * Contract for a Swing widget that lives in a tree of widgets keyed by string IDs. Each node
 * carries its own ID, its parent's ID, its child list, size hints, a layout manager, and the
 * layout and component constraint strings used when it is placed. The remaining methods set its
 * look, text, state and listeners.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface.swingview;

import com.nokia.ebts.eem.common.viewframework.userinterface.ViewListenerInterface;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.border.Border;

public interface SwingComponentInterface
{
    String getID();
    void setID(String id);
    String getModelID();
    void setModelID(String modelID); 
    void dispose();
    void addChild(SwingComponentInterface childPanel);
    /**
     * DisplayObjectSwingViewGenerator passes the child's component constraint string as the second
     * argument when it attaches a child.
     */
    void addChild(SwingComponentInterface childPanel,String engineItemID);
    void removeChild(SwingComponentInterface childPanel);
    /**
     * The generator searches the view depth-first through this list, matching getID, and the first
     * match wins, so a duplicate ID hides later nodes.
     */
    ArrayList<SwingComponentInterface> getChildComponents();

    void setPreferredSize(Dimension size);
    void setMinimumSize(Dimension size);
    void setMaximumSize(Dimension size);
    Dimension getPreferredSize();
    void setParentID(String parentID);
    String getParentID();
    void setLayout(LayoutManager manager);
    void setVisible(boolean viewStatus);
    void setBounds(int x, int y, int width, int height);
    void repaint();
    String getLayoutConstraint();
    void setLayoutConstraint(String value);
    String getCompConstraint();
    void setCompConstraint(String value);
    Dimension getMinimumSize();
    void setText(String viewID);

    void addActionListener(ViewListenerInterface actionListenerInterface);
    void setOpaque(boolean isOpaque);

    void setSelected(boolean status);

    void addItemListener(ViewListenerInterface myViewListenerSwingImpl);

    void addCaretListener(ViewListenerInterface swingViewListener);

    void setSegmentOrientation(int orientation);

    void setSegmentPosition(String position);

    void setBorder(Border matteBorder);

    void setForeground(Color color);

    void setIcon(Icon icon);

    void setHighlighted(boolean isSelected);

    void setViewState(String labelText);

    void setName(String userdata);

}
