/*
 * Metal tree delegate that adds search-term highlighting, one emphasized highlight, rollover row
 * tracking and a scaled row height. When the tree's "OrangeTouch.highlightText" client property
 * holds a term, paintRow asks the renderer for the row's label, attaches highlight ranges to a
 * highlighter kept on that label, lets the superclass paint the row, then clears them. Rollover
 * state is a mutable Point stored on the tree by installDefaults, whose x the RolloverHandler sets
 * to the hovered row before repainting the old and new rows. The handler reads that Point without
 * a null check, so installDefaults must run before any mouse event reaches it.
 */
package com.jalsalor.laf;

import com.jalsalor.widgets.labels.highlight.DefaultLabelHighlightPainter;
import com.jalsalor.widgets.labels.highlight.DefaultLabelHighlighter;
import com.jalsalor.widgets.labels.highlight.LabelHighlighter;
import com.jalsalor.widgets.tree.PDefaultTreeCellRenderer;
import com.jalsalor.widgets.tree.TreeHighlight;
import com.jalsalor.widgets.util.NSNColors;
import com.jalsalor.widgets.util.ScaleUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.LookAndFeel;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.MouseInputAdapter;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalTreeUI;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

public class NetTreeUI extends MetalTreeUI {

  protected MouseInputAdapter myRolloverHandler = new RolloverHandler();

  public static ComponentUI createUI(JComponent c) {
    return new NetTreeUI();
  }

  protected TreeCellRenderer createDefaultCellRenderer() {
    return new PDefaultTreeCellRenderer();
  }

  protected void installDefaults() {
    super.installDefaults();
    ToolTipManager.sharedInstance().registerComponent(tree);
    LookAndFeel.installBorder(tree, "Tree.border");
    int rowHeight = UIManager.getInt("Tree.rowHeight");
    rowHeight = ScaleUtils.scale(rowHeight);
    tree.setRowHeight(rowHeight);

    // (-1, -1) means no row is hovered; the handler only ever changes x, the row index.
    tree.putClientProperty("BlueTouch.rolloveredCell", new Point(-1, -1));
    tree.setShowsRootHandles(true);
  }

  protected void paintRow(Graphics g, Rectangle clipBounds, Insets insets,
      Rectangle bounds, TreePath path, int row,
      boolean isExpanded, boolean hasBeenExpanded,
      boolean isLeaf) {

    JLabel label = null;
    final String searchTerm = (String) tree.getClientProperty("OrangeTouch.highlightText");

    if (searchTerm != null) {
      // The lead row counts as focused only while the tree has focus; otherwise -1 keeps every row
      // from being treated as the focused lead.
      int leadRow = tree.hasFocus() ? getRowForPath(tree, tree.getLeadSelectionPath()) : -1;
      final Component component = currentCellRenderer.
          getTreeCellRendererComponent(tree, path.getLastPathComponent(),
                                       tree.isRowSelected(row), isExpanded,
                                       isLeaf, row,
                                       leadRow == row);
      if (component instanceof JLabel) {
        label = (JLabel) component;
        highlight(label, searchTerm);
        // The emphasized highlight is added in purple on top of the orange term matches, and only
        // on the row whose path equals the stored TreeHighlight path.
        final TreeHighlight hl = (TreeHighlight) tree.getClientProperty("OrangeTouch.treeEmphasizedHighlight");
        if (hl != null && path.equals(hl.getPath())) {
          singleHighlight(label, hl);
        }
      }
    }

    // The highlights are on the label while the superclass paints the row; clearing them
    // afterwards keeps them off a later row if the renderer hands back the same label again.
    super.paintRow(g, clipBounds, insets, bounds, path, row, isExpanded, hasBeenExpanded, isLeaf);

    if (label != null) {
      clearHighlights(label);
    }
  }

  private void singleHighlight(final JLabel label, final TreeHighlight hl) {
    // Covers hl.getText().length() characters from hl.getIndex(); an index of 3 with text "foo"
    // marks the range 3 to 6.
    addHighlight(label, hl.getIndex(), hl.getIndex() + hl.getText().length(), NSNColors.getPurple());

  }

  /**
   * Matching ignores case because both label text and term are lowercased, and Pattern.quote makes
   * regex characters in the term literal. For label "Alpha beta" and term "A", ranges 0-1, 4-5 and
   * 9-10 are added. A null term or no match clears the label's highlights instead.
   */
  public void highlight(final JLabel label, final String term) {
    String text = label.getText().toLowerCase();
    if (term != null && text.indexOf(term.toLowerCase()) >= 0) {
      final Pattern p = Pattern.compile(Pattern.quote(term.toLowerCase()));
      final Matcher m = p.matcher(text);
      while (m.find()) {
        addHighlight(label, m.start(), m.end(), NSNColors.getOrange());
      }
    }
    else {
      clearHighlights(label);
    }
  }


  /**
   * Creates the label's highlighter on first use and keeps it in the "OrangeTouch.highlighter"
   * client property, where clearHighlights finds it. Indices are clamped to the text: with length
   * 5, (-2, 3) becomes (0, 3), (2, 9) becomes (2, 5), and (7, 3) becomes (5, 3), then both -1
   * because the end precedes the start.
   */
  public void addHighlight(final JLabel label, int startIndex, int endIndex, final Color color) {
    LabelHighlighter highlighter = (LabelHighlighter) label.getClientProperty("OrangeTouch.highlighter");
    if (highlighter == null) {
      highlighter = new DefaultLabelHighlighter();
      label.putClientProperty("OrangeTouch.highlighter", highlighter);
    }

    if (startIndex < 0) {
      startIndex = 0;
    }
    final int allowedIndices = label.getText().length();
    if (startIndex > allowedIndices) {
      startIndex = allowedIndices;
    }
    if (endIndex > allowedIndices) {
      endIndex = allowedIndices;
    }

    if (endIndex < startIndex) {
      startIndex = endIndex = -1;
    }
    highlighter.addHighlight(startIndex, endIndex, new DefaultLabelHighlightPainter(color));
  }

  public void clearHighlights(final JLabel label) {
    final LabelHighlighter highlighter = (LabelHighlighter) label.getClientProperty("OrangeTouch.highlighter");
    if (highlighter != null) {
      highlighter.removeAllHighlights();
    }
  }

  protected void installListeners() {
    super.installListeners();
    tree.addMouseListener(myRolloverHandler);
    tree.addMouseMotionListener(myRolloverHandler);
  }

  public void paint(final Graphics g, final JComponent c) {
    // When the tree sets "OrangeTouch.refreshTreeLayoutOnPaint" to TRUE, cached node sizes are
    // dropped on every paint so row sizes are recomputed from the current renderer output; this is
    // skipped while treeState is null.
    if (treeState != null && Boolean.TRUE.equals(c.getClientProperty("OrangeTouch.refreshTreeLayoutOnPaint"))) {
      treeState.invalidateSizes(); // forces recalculate
    }
    super.paint(g, c);
  }

  protected void uninstallListeners() {
    super.uninstallListeners();
    tree.removeMouseListener(myRolloverHandler);
    tree.removeMouseMotionListener(myRolloverHandler);
  }

  private class RolloverHandler extends MouseInputAdapter {
    /**
     * Entering the tree is handled as a move, so the row under the pointer is marked hovered at
     * once.
     */
    public void mouseEntered(MouseEvent e) {
      mouseMoved(e);
    }

    public void mouseExited(MouseEvent e) {
      Point rolloveredCell = (Point) tree.getClientProperty("BlueTouch.rolloveredCell");
      // The old row is copied before the shared Point is reset to (-1, -1), so that row can still
      // be repainted without its rollover look.
      Point oldRolloveredCell = (Point) rolloveredCell.clone();
      rolloveredCell.move(-1, -1);
      int row = (int) oldRolloveredCell.getX();
      Rectangle bounds = tree.getRowBounds(row);
      if (bounds != null) {
        tree.repaint(bounds);
      }
    }

    public void mouseMoved(MouseEvent e) {
      Point rolloveredCell = (Point) tree.getClientProperty("BlueTouch.rolloveredCell");
      int oldRow = (int) rolloveredCell.getX();
      // getRowForLocation gives -1 off any row, which is stored as x; the null checks on
      // getRowBounds skip repaints for rows with no bounds.
      int row = tree.getRowForLocation(e.getX(), e.getY());
      rolloveredCell.move(row, (int) rolloveredCell.getY());
      Rectangle oldBounds = tree.getRowBounds(oldRow);
      if (oldBounds != null) {
        tree.repaint(oldBounds);
      }
      Rectangle bounds = tree.getRowBounds(row);
      if (bounds != null) {
        tree.repaint(bounds);
      }
    }
  }
}
