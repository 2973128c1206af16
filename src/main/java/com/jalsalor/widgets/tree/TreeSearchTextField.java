/*
 * Text field that searches a JTree for its own text and records each occurrence as a
 * TreeHighlight. An edit restarts a one-shot timer, or searches at once when the text is empty or
 * the delay is zero. Each search notifies listeners before and after it runs. A search clears the
 * shared match list, escapes punctuation and upper-cases both pattern and node text. It then walks
 * the model in preorder and finds every occurrence in the text the tree would display for each
 * node. Node paths are built by climbing parents through a replaceable resolver, which by default
 * handles only TreeNode instances.
 */
package com.jalsalor.widgets.tree;

import com.jalsalor.widgets.search.SearchEvent;
import com.jalsalor.widgets.search.SearchListener;
import com.jalsalor.widgets.text.PTextField;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.LinkedHashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * The SearchTextField for Trees.
 * <p>
 * Node text is obtained through {@link JTree#convertValueToText} and matched case-insensitively against the input.
 * </p>
 */
public class TreeSearchTextField extends PTextField {

    private JTree myTree;
    /**
     * Handed out as is by getMatches; each search clears and refills it in place, so an iterator
     * over it becomes stale after a search.
     */
    private List<TreeHighlight> myMatches = new LinkedList<TreeHighlight>();
    /**
     * Insertion order decides notification order, and a listener added twice is notified once.
     */
    private Set<SearchListener> myTreeSearchListeners = new LinkedHashSet<SearchListener>();
    private SearchEvent mySearchEvent;
    private Timer myTimer = null;
    /**
     * Zero searches on every edit; a negative value drops the timer, so edits of non-empty text
     * trigger no search.
     */
    private int myAutoDelay = 400;

    private ParentNodeResolver myParentNodeResolver;

    public TreeSearchTextField(JTree tree) {
        super(15);
        if (tree == null) {
            throw new IllegalArgumentException("Tree parameter cannot be null");
        }

        myParentNodeResolver = new TreeNodeParentResolver();
        myTree = tree;
        mySearchEvent = new SearchEvent(myTree);
        
        setClearable(true);
        
        // Creates the one-shot timer. The timer and the field's action events each get their own
        // SearchAction, and all of them work on the same match list.
        setAutoDelay(400);
        setPrompt(WidgetResources.getString("Search_Text"));

        addActionListener(createSearchAction());

        addDocumentListener(new DocumentListener() {

            @Override
            public void removeUpdate(DocumentEvent evt) {
                // Empty text searches at once, so matches and highlights clear without waiting.
                // Otherwise restarting the timer debounces typing: five quick keystrokes within
                // 400 ms lead to one search 400 ms after the last.
                if (getText() == null || getText().length() == 0 || myAutoDelay == 0) {
                    createSearchAction().actionPerformed(new ActionEvent(this, 1, ""));
                }
                else if (myTimer != null) {
                    myTimer.restart();
                }
            }

            @Override
            public void insertUpdate(DocumentEvent evt) {
                // Insertions and attribute changes take the same path as removals.
                removeUpdate(evt);
            }

            @Override
            public void changedUpdate(DocumentEvent evt) {
                removeUpdate(evt);
            }
        });
    }

    public JTree getTree() {
        return myTree;
    }

    /**
     * Add a listener for this searcher
     * 
     * @param listener
     */
    public void addSearchListener(SearchListener listener) {
        if (listener != null) {
            myTreeSearchListeners.add(listener);
        }
    }

    /**
     * Remove a listener from this searcher
     * 
     * @param listener
     */
    public void removeSearchListener(SearchListener listener) {
        myTreeSearchListeners.remove(listener);
    }

    /**
     * Set the delay (in milliseconds) for automatic search, default is 400ms
     * 
     * @param delay
     */
    public void setAutoDelay(int delay) {
        // Stored before the branch so the document listener's zero check sees the new value.
        myAutoDelay = delay;
        if (delay < 0) {
            if (myTimer != null) {
                myTimer.stop();
            }
            myTimer = null;
        }
        else if (myTimer == null) {
            // With repeats off, each restart fires at most one search.
            myTimer = new Timer(delay, createSearchAction());
            myTimer.setRepeats(false);
        }
        else {
            myTimer.setDelay(delay);
        }
    }
    
    /**
     * Set the provider used to resolve parent nodes. This is used by {@link #collectMatches(Iterator, Pattern)} and {@link #getPathToRoot(Object)}
     * @param provider
     */
    public void setParentNodeResolver(ParentNodeResolver provider) {
        // Later searches use the new resolver both for skipping a hidden root and for building
        // paths.
        ParentNodeResolver oldProvider = myParentNodeResolver;
        myParentNodeResolver = provider;
        firePropertyChange("parentNodeResolver", oldProvider, myParentNodeResolver);
    }
    

    /**
     * @return A List of TreeHighlight representing the regions of text that matched the input pattern
     */
    public List<TreeHighlight> getMatches() {
        return myMatches;
    }

    /**
     * Create and return an ActionListener which generates search result events and maintains the searchField state. May be overwritten to customize.
     * 
     * @return SearchAction
     */
    protected ActionListener createSearchAction() {
        return new SearchAction();
    }

    /**
     * Listeners run in registration order before the match list is cleared, which lets them drop
     * iterators over it first.
     */
    protected void fireSearchStarted() {
        Iterator<SearchListener> itr = myTreeSearchListeners.iterator();
        while (itr.hasNext()) {
            itr.next().searchStarted(mySearchEvent);
        }
    }

    protected void fireSearchFinished() {
        Iterator<SearchListener> itr = myTreeSearchListeners.iterator();
        while (itr.hasNext()) {
            itr.next().searchFinished(mySearchEvent);
        }
    }

    @Override
    public String getToolTipText(MouseEvent evt) {
        // Over the clear icon a fixed tooltip is shown; elsewhere the field's normal tooltip is
        // used.
        if (isOnClearIcon(evt.getPoint())) {
            return WidgetResources.getString("ClearSearchButton_TooltipText");
        }
        else {
            return super.getToolTipText(evt);
        }
    }

    private final class SearchAction implements ActionListener {

        public void actionPerformed(ActionEvent evt) {
            
            fireSearchStarted();

            // Cleared before the empty check, so empty text leaves no matches and listeners see a
            // count of zero.
            myMatches.clear();
            String input = getText();
            // The raw, unescaped text goes to the tree as a client property.
            myTree.putClientProperty("OrangeTouch.highlightText", input);
            
            if(input == null || input.length() == 0) {
                myTree.repaint();
                fireSearchFinished();
                return;
            }

            // Escape punctuation so that it is matched literally
            String quoted = input.replaceAll("(\\p{Punct})", "\\\\$1");
            // For example a.b is quoted as a\.b, so the dot matches only a dot. Upper-casing both
            // pattern and node text makes matching case-insensitive, and it leaves escaped
            // punctuation unchanged.
            Pattern pattern = Pattern.compile(quoted.toUpperCase());
            Iterator<?> itr = createNodeIterator();
            collectMatches(itr, pattern);
            fireSearchFinished();
        }
    }
    
    /**
     * When the root is hidden, nodes without a parent are skipped. Each occurrence of the pattern
     * in a node's displayed text adds one TreeHighlight with its start offset, so one node can add
     * several. The first match of the search collapses the whole tree and scrolls to that node,
     * and every matching node has its parent expanded once. The selection saved for each node is
     * restored afterwards, since collapsing can move it.
     */
    protected void collectMatches(Iterator<?> iter, Pattern pattern) {
        boolean first = true;
        while (iter.hasNext()) {
            Object node = iter.next();
            if (!myTree.isRootVisible() && null == getParentNode(node)) {
                continue;
            }
            TreePath path = getPathToRoot(node);
            // The row is -1 when the node is not currently shown, and it is passed on to
            // convertValueToText unchanged.
            int row = myTree.getRowForPath(path);
            String text = myTree.convertValueToText(node, myTree.isRowSelected(row), myTree.isExpanded(row), true, row, false);
            boolean doExpand = true;
            Matcher matcher = pattern.matcher(text.toUpperCase());
            TreePath selected = myTree.getSelectionPath();
            while (matcher.find()) {
                getMatches().add(new TreeHighlight(path, pattern.pattern(), matcher.start()));
                if (first) {
                    TreeUtils.collapseAll(myTree);
                    myTree.scrollPathToVisible(path);
                    first = false;
                }
                if (doExpand) {
                    myTree.expandPath(path.getParentPath());
                    doExpand = false;
                }
            }
            if (selected != null) {
                myTree.setSelectionPath(selected);
            }
        }
    }
    
    protected Object getParentNode(Object node) {
        return myParentNodeResolver.getParentNode(node);
    }
    
    protected Iterator<?> createNodeIterator() {
        return new PreorderNodeIterator(myTree.getModel().getRoot());
    }
    
    /**
     * Returns a TreePath from the root to this tree node
     * 
     * @param node
     * @return the path from the root to the node
     */
    protected TreePath getPathToRoot(Object node) {
        return new TreePath(getPathToRoot(node, 0));
    }

    /**
     * Climbs parents recursively while counting depth, allocates the array once past the top, then
     * fills it from the root down on the way back. Example with root R, child A and grandchild B:
     * starting at B the depth reaches 3, so the array has length 3. R, A and B land at indexes
     * 3-3=0, 3-2=1 and 3-1=2.
     */
    private Object[] getPathToRoot(Object aNode, int depth) {
        Object[] retNodes;
        if (aNode == null) {
            if (depth == 0) {
                return null;
            }
            retNodes = new Object[depth];
        }
        else {
            depth++;
            retNodes = getPathToRoot(getParentNode(aNode), depth);
            retNodes[retNodes.length - depth] = aNode;
        }
        return retNodes;
    }

    /**
     * Iterates in Preorder order through a Tree's TreeNodes
     * 
     */
    private final class PreorderNodeIterator implements Iterator<Object> {

        /**
         * Only non-empty iterators are pushed and exhausted ones are popped, so checking the top
         * alone is enough for hasNext.
         */
        private Stack<Iterator<Object>> myStack;

        public PreorderNodeIterator(Object root) {
            List<Object> l = new ArrayList<Object>(1);
            l.add(root);
            myStack = new Stack<Iterator<Object>>();
            myStack.push(l.iterator());
        }

        public boolean hasNext() {
            return !myStack.empty() && myStack.peek().hasNext();
        }

        /**
         * The exhausted parent iterator is popped before the node's children are pushed, so
         * children are visited before later siblings. Example: R with children A and B, where A
         * has child C, gives R, A, C, B.
         */
        public Object next() {
            Iterator<Object> itr = myStack.peek();
            Object node = itr.next();
            Iterator<Object> child = new ChildIterator(node);
            if (!itr.hasNext()) {
                myStack.pop();
            }
            if (child.hasNext()) {
                myStack.push(child);
            }
            return node;
        }

        public void remove() {
            throw new UnsupportedOperationException("PreorderNodeIterator does not support remove()");
        }
    }

    private class ChildIterator implements Iterator<Object> {

        private Object myNode;
        private int myCurrentChild = 0;

        public ChildIterator(Object node) {
            myNode = node;
        }

        public boolean hasNext() {
            // The child count is read from the model on each call rather than cached.
            return myCurrentChild < myTree.getModel().getChildCount(myNode);
        }

        public Object next() {
            return myTree.getModel().getChild(myNode, myCurrentChild++);
        }

        public void remove() {
            throw new UnsupportedOperationException("ChildIterator does not support remove()");
        }
    }

    private static class TreeNodeParentResolver implements ParentNodeResolver {
        public TreeNode getParentNode(Object node) {
            // Nodes that are not TreeNode get null and are treated as roots, so other node types
            // need their own resolver.
            return node instanceof TreeNode ? ((TreeNode)node).getParent() : null;
        }
    }
}
