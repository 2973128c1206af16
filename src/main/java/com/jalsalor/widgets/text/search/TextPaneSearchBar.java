/*
 * Lets the user find text in a text component. Each edit of the search field reruns search(),
 * which lowercases the pattern and the pane's whole text, then records the start offset of each
 * match in myMatches while highlighting it. The next and previous buttons, F3 and Shift+F3 all go
 * through step(), which cycles myCurrent over those offsets and selects and scrolls to the match.
 * myCurrent is reset to -1 on every search, so the first forward step selects the first match and
 * the first backward step selects the last.
 */
package com.jalsalor.widgets.text.search;

import com.jalsalor.widgets.buttons.PToolButton;
import com.jalsalor.widgets.icons.CommonIcons;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.layout.PHorizontalLayout;
import com.jalsalor.widgets.text.PTextField;
import com.jalsalor.widgets.util.NSNColors;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.JTextComponent;

/**
 * Search bar of a text pane: typing highlights every match of the text (case ignored), the next
 * and previous buttons (or F3 and Shift+F3) select the matches in turn, and a label counts them.
 */
public class TextPaneSearchBar extends JComponent implements DocumentListener {

    private static final long serialVersionUID = 1L;
    private final JTextComponent myTextPane;
    private final PTextField mySearchField = new PTextField();
    private final JLabel myMatchCountLabel = PLabel.createValueText();
    private final List<Integer> myMatches = new ArrayList<Integer>();
    private final DefaultHighlighter.DefaultHighlightPainter myPainter =
            new DefaultHighlighter.DefaultHighlightPainter(NSNColors.getOrange());
    /**
     * Index into myMatches of the selected match, or -1 when no step has been taken since the last
     * search.
     */
    private int myCurrent = -1;

    /** @param textPane the text searched */
    public TextPaneSearchBar(JTextComponent textPane) {
        myTextPane = textPane;
        mySearchField.setColumns(15);
        mySearchField.setPrompt(WidgetResources.getString("Search_Text"));
        mySearchField.getDocument().addDocumentListener(this);
        setLayout(new PHorizontalLayout(2, 0, 0, 0));
        add(mySearchField);
        add(Box.createHorizontalStrut(3));
        add(new PToolButton(new StepAction(true)));
        add(new PToolButton(new StepAction(false)));
        add(Box.createHorizontalStrut(3));
        add(myMatchCountLabel);
        mySearchField.getInputMap(WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0), "nextMatch");
        // These bindings sit in the WHEN_FOCUSED map, so F3 and Shift+F3 act only while the search
        // field has focus.
        mySearchField.getActionMap().put("nextMatch", new StepAction(true));
        mySearchField.getInputMap(WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_F3, KeyEvent.SHIFT_DOWN_MASK),
                "previousMatch");
        mySearchField.getActionMap().put("previousMatch", new StepAction(false));
        // Runs once so the count label starts hidden while the field is empty.
        search();
    }

    /** @return the offsets of the matches of the current search */
    public List<Integer> getMatches() {
        // Returns a copy, so callers cannot change the offsets that step() indexes into.
        return new ArrayList<Integer>(myMatches);
    }

    /** Finds and highlights all matches of the search text. */
    public void search() {
        myMatches.clear();
        myCurrent = -1;
        // Clears every highlight on the pane, so matches of an earlier pattern are not left
        // painted.
        myTextPane.getHighlighter().removeAllHighlights();
        String pattern = mySearchField.getText().toLowerCase(Locale.ENGLISH);
        if (pattern.length() > 0) {
            try {
                String text = myTextPane.getDocument().getText(0, myTextPane.getDocument().getLength())
                        .toLowerCase(Locale.ENGLISH);
                // Each search resumes after the end of the previous match, so matches never
                // overlap: "aa" in "aaaa" is found at 0 and 2, not at 1.
                for (int i = text.indexOf(pattern); i >= 0; i = text.indexOf(pattern, i + pattern.length())) {
                    myMatches.add(Integer.valueOf(i));
                    myTextPane.getHighlighter().addHighlight(i, i + pattern.length(), myPainter);
                }
            } catch (BadLocationException e) {
                throw new IllegalStateException(e);
            }
        }
        // The label is shown only while there is a pattern, so an empty field shows no count.
        myMatchCountLabel.setVisible(pattern.length() > 0);
        myMatchCountLabel.setText(MessageFormat.format(WidgetResources.getString("MatchLabel_Text"), myMatches.size()));
    }

    private void step(boolean forward) {
        if (myMatches.isEmpty()) {
            return;
        }
        int size = myMatches.size();
        // Forward wraps past the end through the modulo, and backward from -1 or 0 wraps to the
        // last match. With 3 matches, forward from -1 gives 0 and backward from 0 gives 2.
        myCurrent = forward ? (myCurrent + 1) % size : (myCurrent <= 0 ? size - 1 : myCurrent - 1);
        int start = myMatches.get(myCurrent).intValue();
        // The selection takes the length of the search text, the same length that search()
        // highlights.
        myTextPane.select(start, start + mySearchField.getText().length());
        try {
            // modelToView returns null while the pane has no size yet, and then no scrolling is
            // done.
            java.awt.Rectangle r = myTextPane.modelToView(start);
            if (r != null) {
                myTextPane.scrollRectToVisible(r);
            }
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {@inheritDoc} */
    public void insertUpdate(DocumentEvent e) {
        // Only edits of the search field reach this listener; the searched pane's document is not
        // listened to.
        search();
    }

    /** {@inheritDoc} */
    public void removeUpdate(DocumentEvent e) {
        search();
    }

    /** {@inheritDoc} */
    public void changedUpdate(DocumentEvent e) {
        search();
    }

    /** Selects the next or previous match. */
    private final class StepAction extends AbstractAction {

        private static final long serialVersionUID = 1L;
        private final boolean myForward;

        StepAction(boolean forward) {
            myForward = forward;
            // Forward steps get the down icon and the next tooltip. Each button and key binding
            // gets its own instance of the action.
            putValue(Action.SMALL_ICON, forward ? CommonIcons.getMoveDownIcon() : CommonIcons.getMoveUpIcon());
            putValue(Action.SHORT_DESCRIPTION,
                    WidgetResources.getString(forward ? "Search_Next_Tooltip" : "Search_Previous_Tooltip"));
        }

        public void actionPerformed(ActionEvent e) {
            step(myForward);
        }
    }
}
