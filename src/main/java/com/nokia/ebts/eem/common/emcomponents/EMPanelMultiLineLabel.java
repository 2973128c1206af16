/*
 * Shows a multi-line string as a vertical stack of JLabel components, one per line. setText stores
 * the text and calls buildUI. buildUI removes all children, splits the text with split, adds a
 * label for each line, then revalidates and repaints. Every constructor ends by installing a
 * zero-argument PVerticalLayout, whatever layout was passed in. Numbered getInstance_N factories
 * create and record instances, and the unnumbered getInstance overloads forward to them.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.layout.PVerticalLayout;

import java.awt.LayoutManager;
import java.util.Vector;

import javax.swing.JLabel;

public class EMPanelMultiLineLabel extends EMPanel {
    public EMPanelMultiLineLabel(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
    
        EMLogger.logMethodEntry();
    
        // Replaces the layout given to the superclass constructor, so the layout argument does not
        // stay in effect. The same replacement happens in every constructor.
        setLayout(new PVerticalLayout(0, 0, 0, 0));
    
        EMLogger.logMethodExit();
    }
    
    public static EMPanelMultiLineLabel getInstance_2(LayoutManager layout, boolean isDoubleBuffered) {
        EMLogger.logMethodEntry();
        
        final EMPanelMultiLineLabel created = myLastCreatedInstance = new EMPanelMultiLineLabel(layout, isDoubleBuffered);
        
        EMLogger.logMethodExit();
        return created;
    }
    
    public EMPanelMultiLineLabel(LayoutManager layout) {
        super(layout);
    
        EMLogger.logMethodEntry();
    
        setLayout(new PVerticalLayout(0, 0, 0, 0));
    
        EMLogger.logMethodExit();
    }
    
    public static EMPanelMultiLineLabel getInstance_3(LayoutManager layout) {
        EMLogger.logMethodEntry();
        
        final EMPanelMultiLineLabel created = myLastCreatedInstance = new EMPanelMultiLineLabel(layout);
        
        EMLogger.logMethodExit();
        return created;
    }
    
    public EMPanelMultiLineLabel(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
    
        EMLogger.logMethodEntry();
    
        setLayout(new PVerticalLayout(0, 0, 0, 0));
    
        EMLogger.logMethodExit();
    }
    
    public static EMPanelMultiLineLabel getInstance_4(boolean isDoubleBuffered) {
        EMLogger.logMethodEntry();
        
        final EMPanelMultiLineLabel created = myLastCreatedInstance = new EMPanelMultiLineLabel(isDoubleBuffered);
        
        EMLogger.logMethodExit();
        return created;
    }
    
    public EMPanelMultiLineLabel() {
        super();
    
        EMLogger.logMethodEntry();
    
        setLayout(new PVerticalLayout(0, 0, 0, 0));
    
        EMLogger.logMethodExit();
    }
    
    public static EMPanelMultiLineLabel getInstance_5() {
        EMLogger.logMethodEntry();
        
        final EMPanelMultiLineLabel created = myLastCreatedInstance = new EMPanelMultiLineLabel();
        
        EMLogger.logMethodExit();
        return created;
    }
    
    public void setText(String text) {
        EMLogger.logMethodEntry();
        
        // A null text is kept, and the rebuild then leaves the panel with no labels.
        myText = text;
        
        buildUI();
        
        EMLogger.logMethodExit();
    }
    
    // Rebuilds the panel with one label per line of the text
    private void buildUI() {
        EMLogger.logMethodEntry();
        
        // Removing the old labels first stops a second setText from adding to the lines already
        // shown.
        removeAll();
        
        if (myText != null) {
            String[] lines = split(myText);
            int i = 0;
            
            while (i < lines.length) {
                String currentLine = lines[i];
                final JLabel currentLineLabel = new JLabel(currentLine);
                add(currentLineLabel);
                i++;
            }
        }
        
        // Children changed after the panel may already have been laid out, so revalidate requests
        // a new layout pass and repaint redraws the result.
        revalidate();
        repaint();
        
        EMLogger.logMethodExit();
    }
    
    // Splits at '\n'; empty lines become a single space
    public static String[] split(String source) {
        EMLogger.logMethodEntry();
        
        Vector lineVec = new Vector();
        
        StringBuffer line = new StringBuffer();
        
        // source must not be null, because calling length() on it would throw a
        // NullPointerException.
        int messageLength = source.length();
        
        int i = 0;
        
        while (i < messageLength) {
            char ch = source.charAt(i);
            
            // Only '\n' ends a line. A '\r' before it stays at the end of that line's text.
            if (ch == '\n') {
                if (line.length() == 0) {
                    line.append(" ");
                }
                
                lineVec.addElement(line.toString());
                line = new StringBuffer();
            } else {
                line.append(ch);
            }
            
            i++;
        }
        
        // The text after the last newline is always added, so n newlines give n + 1 lines. For
        // example, "a\n\nb" gives ["a", " ", "b"], "a\n" gives ["a", " "] and "" gives [" "].
        if (line.length() == 0) {
            line.append(" ");
        }
        
        lineVec.addElement(line.toString());
        
        // copyInto fills the array in insertion order, so the lines keep their order from the
        // source.
        String[] result = new String[lineVec.size()];
        lineVec.copyInto(result);
        
        EMLogger.logMethodExit();
        return result;
    }
    
    public String getText() {
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
        return myText;
    }
    
    /**
     * These overloads delegate to the numbered factories that return the concrete type; all but
     * the no-argument one return it as an EMPanel.
     */
    public static EMPanelMultiLineLabel getInstance() {
        return EMPanelMultiLineLabel.getInstance_5();
    }
    
    public static EMPanel getInstance(boolean isDoubleBuffered) {
        return EMPanelMultiLineLabel.getInstance_4(isDoubleBuffered);
    }
    
    public static EMPanel getInstance(LayoutManager layout) {
        return EMPanelMultiLineLabel.getInstance_3(layout);
    }
    
    public static EMPanel getInstance(LayoutManager layout, boolean isDoubleBuffered) {
        return EMPanelMultiLineLabel.getInstance_2(layout, isDoubleBuffered);
    }
    
    private String	myText = null;
    
    /**
     * Set by each numbered factory, and so also by the unnumbered overloads, to the panel it just
     * made.
     */
    private static EMPanelMultiLineLabel	myLastCreatedInstance;
}
