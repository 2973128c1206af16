/*
 * Puts a tree search field, next and previous buttons and a match count label in one row, and
 * listens to the field's search events to keep them in step. Each search start and finish enables
 * stepping only when there is text and at least one match, drops the current stepping position and
 * clears the emphasized highlight on the tree. The buttons and the F3 keys share one list iterator
 * over the field's matches. They step through a single position, wrap around at either end, and
 * emphasize, reveal and optionally select the match reached.
 */
package com.jalsalor.widgets.tree;

import com.jalsalor.widgets.buttons.PToolButton;
import com.jalsalor.widgets.icons.CommonIcons;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.layout.PHorizontalLayout;
import com.jalsalor.widgets.search.SearchEvent;
import com.jalsalor.widgets.search.SearchListener;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.ListIterator;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.text.Position;
import javax.swing.tree.TreePath;

/**
 * Simple bar with a search box, a count of the matches and next/previous buttons.
 *
 */
public class TreeSearchBar extends JComponent implements SearchListener {

    private JTree myTree;
    private TreeSearchTextField mySearchTextField;
    private JButton myNextHitButton;
    private JButton myPreviousHitButton;
    private JLabel myMatchCountLabel;

    /**
     * Remembers the caller's choice from setMatchCountVisible, because searchStarted hides the
     * label and searchFinished must know whether to show it again.
     */
    private boolean myMatchCountLabelShown = true;
    /**
     * When false, stepping to a match only emphasizes it and scrolls to it, leaving the tree
     * selection alone.
     */
    private boolean mySelectionFollowsMatch = true;

    /**
     * Cursor into the field's match list shared by every SearchAction. Null means the next step
     * starts afresh. It is reset on each search because the list is cleared and refilled in place.
     */
    ListIterator<TreeHighlight> mySearchHits;

    /**
     * Keep track of next/previous, to determine if order changed
     */
    private Position.Bias myPreviousSearchDirection;

    public TreeSearchBar(JTree tree) {
        myTree = tree;
        mySearchTextField = createTreeSearchTextField(tree);
        myNextHitButton = new PToolButton(new SearchAction(Position.Bias.Forward));
        myPreviousHitButton = new PToolButton(new SearchAction(Position.Bias.Backward));
        myMatchCountLabel = PLabel.createValueText();
        
        // Registering this bar makes every search in the field call searchStarted and
        // searchFinished below.
        mySearchTextField.addSearchListener(this);

        updateComponents();
        buildUI();
        bindKeyboardActions();
    }

    protected TreeSearchTextField createTreeSearchTextField(JTree tree) {
        return new TreeSearchTextField(tree);
    }

    protected void buildUI() {
        setLayout(new PHorizontalLayout(2, 0, 0, 0));
        setBorder(BorderFactory.createEmptyBorder());
        
        add(mySearchTextField);
        add(Box.createHorizontalStrut(3));
        add(myNextHitButton);
        add(myPreviousHitButton);
        add(Box.createHorizontalStrut(3));
        add(myMatchCountLabel);
    }

    /**
     * F3 and Shift+F3 work only while the search field has focus. Their actions are separate
     * SearchAction instances, but they share this bar's cursor and last direction with the
     * buttons.
     */
    protected void bindKeyboardActions() {
        // Next
        mySearchTextField.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0), "nextMatch");
        mySearchTextField.getActionMap().put("nextMatch", new SearchAction(Position.Bias.Forward));
        // Previous
        mySearchTextField.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_F3, InputEvent.SHIFT_MASK), "previousMatch");
        mySearchTextField.getActionMap().put("previousMatch", new SearchAction(Position.Bias.Backward));
    }

    /**
     * Show or hide the match count label.
     * 
     * @param visible
     */
    public void setMatchCountVisible(boolean visible) {
        // Compares with the label's current visibility, so a request that changes nothing skips
        // the relayout.
        if(myMatchCountLabel.isVisible() == visible) {
            return;
        }
        myMatchCountLabel.setVisible(visible);
        myMatchCountLabelShown = visible;
        revalidate();
        repaint();
    }

    /**
     * Return the encapsulated search text field
     * 
     * @return TreeSearchTextField
     */
    public TreeSearchTextField getSearchField() {
        return mySearchTextField;
    }

    public void setSelectionFollowsMatch(boolean follows) {
        mySelectionFollowsMatch = follows;
    }

    /**
     * Clearing the cursor and last direction makes the next step begin at the first match, or at
     * the last one when going backwards. The emphasized highlight is dropped and the tree
     * repainted.
     */
    private void updateComponents() {
        boolean empty = mySearchTextField.getText().length() == 0;
        boolean isMatch = mySearchTextField.getMatches().size() > 0;
        myPreviousHitButton.setEnabled(!empty && isMatch);
        myNextHitButton.setEnabled(!empty && isMatch);
        mySearchHits = null;
        myTree.putClientProperty("OrangeTouch.treeEmphasizedHighlight", null);
        if (empty) {
            putClientProperty("OrangeTouch.highlightText", null);
        }
        myPreviousSearchDirection = null;
        myTree.repaint();
    }

    @Override
    public void searchFinished(SearchEvent evt) {
        updateComponents();

        int count = mySearchTextField.getMatches().size();
        // The count shows only if the caller allows it and the field holds text, so an empty
        // search shows no count; the count is passed to the resource format as its first argument.
        myMatchCountLabel.setVisible(myMatchCountLabelShown && mySearchTextField.getText().length() > 0);
        String fmtString = WidgetResources.getString("MatchLabel_Text");
        String text = MessageFormat.format(fmtString, count);
        myMatchCountLabel.setText(text);
    }

    @Override
    public void searchStarted(SearchEvent evt) {
        updateComponents();
        // The old count is hidden while a search runs, since it no longer applies.
        myMatchCountLabel.setVisible(false);
    }

    /**
     * Steps through the matches in one direction; the bias given picks the direction, the icon and
     * the tooltip.
     */
    private class SearchAction extends AbstractAction {

        Position.Bias myBias;

        public SearchAction(Position.Bias bias) {
            myBias = bias;
            if (isForward()) {
                putValue(Action.SMALL_ICON, CommonIcons.getMoveDownIcon());
                putValue(Action.SHORT_DESCRIPTION, WidgetResources.getString("Search_Next_Tooltip"));
            } else {
                putValue(Action.SMALL_ICON, CommonIcons.getMoveUpIcon());
                putValue(Action.SHORT_DESCRIPTION, WidgetResources.getString("Search_Previous_Tooltip"));
            }
        }

        private boolean isForward() {
            return myBias == Position.Bias.Forward;
        }

        public void actionPerformed(ActionEvent ev) {
            // A ListIterator cursor sits between elements, so reversing direction would first
            // return the match just shown. Example with matches A, B, C: stepping Forward twice
            // gives A then B. A Backward step then calls previous twice, skipping B and giving A.
            boolean biasSwitched = myPreviousSearchDirection != null && myPreviousSearchDirection != myBias;
            myPreviousSearchDirection = myBias;

            if (mySearchHits == null) {
                mySearchHits = mySearchTextField.getMatches().listIterator();
            }

            TreeHighlight match = null;
            if (isForward()) {
                match = nextForwardMatch();
                if (biasSwitched) {
                    match = nextForwardMatch();
                }
            }
            else {
                match = nextBackwardMatch();
                if (biasSwitched) {
                    match = nextBackwardMatch();
                }                
            }

            // Set even when match is null, which clears any earlier emphasis when the list is
            // empty.
            myTree.putClientProperty("OrangeTouch.treeEmphasizedHighlight", match);
            if (null != match) {
                TreePath path = match.getPath();
                // Expanding the parent makes the match's row exist before it is selected and
                // scrolled into view.
                myTree.expandPath(path.getParentPath());
                if( mySelectionFollowsMatch ) {
                    myTree.setSelectionPath(path);
                }
                match.scrollToVisible(myTree);
            }
            myTree.repaint();
        }

        /**
         * At the head of the list, wraps around by opening a fresh iterator at the end and taking
         * the last match. Returns null only when the list is empty.
         */
        private TreeHighlight nextBackwardMatch() {
            TreeHighlight match = null;
            if (mySearchHits.hasPrevious()) {
                match = mySearchHits.previous();
            }
            else {
                // Wrap around to the end of the matches
                mySearchHits = mySearchTextField.getMatches().listIterator(mySearchTextField.getMatches().size());
                if (mySearchHits.hasPrevious()) {
                    match = mySearchHits.previous();
                }
            }
            return match;
        }

        /**
         * Mirrors nextBackwardMatch: at the end it reopens the iterator at the head, so after C
         * comes A again. Null only for an empty list.
         */
        private TreeHighlight nextForwardMatch() {
            TreeHighlight match = null;
            if (mySearchHits.hasNext()) {
                match = mySearchHits.next();
            }
            else {
                // Wrap around to the start of the matches
                mySearchHits = mySearchTextField.getMatches().listIterator();
                if (mySearchHits.hasNext()) {
                    match = mySearchHits.next();
                }
            }
            return match;
        }
    }

}
