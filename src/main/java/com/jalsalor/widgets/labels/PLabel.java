/*
 * PLabel is a JLabel with static factories that mark most labels with a type in the "labelType"
 * client property, plus a text-highlighting layer. Highlighting flows from highlight, which turns
 * a search string into a literal, case-insensitive regex, to addSelection, which clamps each
 * match's offsets and hands them to a LabelHighlighter. That highlighter lives in the
 * "OrangeTouch.highlighter" client property and is shared by addSelection, clearSelection,
 * getHighLighter and setHighlighter. Other setters only adjust the font or store client
 * properties.
 */
package com.jalsalor.widgets.labels;

import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.labels.highlight.DefaultLabelHighlightPainter;
import com.jalsalor.widgets.labels.highlight.DefaultLabelHighlighter;
import com.jalsalor.widgets.labels.highlight.LabelHighlighter;
import com.jalsalor.widgets.util.ComponentUtils;
import com.jalsalor.widgets.util.NSNColors;

import java.awt.Color;
import java.awt.Font;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Icon;
import javax.swing.JLabel;

public class PLabel extends JLabel {
   /**
    * Use this for a tiny label text (in size 10); Use for spring title for
    * example
    * 
    */
   public static final float LABEL_TEXT_SIZE_SMALL = 10f;
   /**
    * Use this label size for emphasized box titles (size 16)
    * */
   public static final float LABEL_TEXT_SIZE_LARGE_EMPHASIZED = 16f;
   /**
    * Use this for a content label text (in size 12); For example for the table
    * headers.
    * 
    */

   public static final float LABEL_TEXT_SIZE_DEFAULT = 12f;

   public static final Color COLOR_PRODUCT_NAME = new Color(0, 0, 0);

   /**
    * Colour used by the two-argument addSelection; while null, NSNColors.getOrange() is used
    * instead.
    */
   private Color myHighlightColor;

   public static PLabel createSystemText(final String text) {
      PLabel l = new PLabel(text);
      l.putClientProperty("labelType", ClientProperties.LABEL_SYSTEM_TEXT);
      return l;
   }

   public static PLabel createTitle(final String text) {
      PLabel l = new PLabel(text);
      l.putClientProperty("labelType", ClientProperties.LABEL_TITLE);
      return l;
   }

   public static PLabel createRangeLabel(final String text) {
      PLabel l = new PLabel(text);
      l.putClientProperty("labelType", ClientProperties.LABEL_RANGE);
      return l;
   }

   public static PLabel createTitle() {
      return createTitle("");
   }

   public static PLabel createSystemText() {
      return createSystemText("");
   }

   public static PLabel createRangeLabel() {
      return createRangeLabel("");
   }

   public static PLabel createLabel() {
      return createLabel("");
   }

   public static PLabel createLabel(final String string) {
      return new PLabel(string);
   }

   public static PLabel createValueText() {
      return createValueText("");
   }

   public static PLabel createValueText(final String text) {
      PLabel l = new PLabel(text);
      l.setLabelType(ClientProperties.LABEL_VALUE_TEXT);
      return l;
   }

   /**
    * Every other constructor chains here, so each instance starts with the automatic tooltip
    * property set to true.
    */
   public PLabel(final String text, final Icon icon, final int horizontalAlignment) {
      super(text, icon, horizontalAlignment);

      // default for this class:
      putClientProperty("OrangeTouch.automaticTooltipEnabled", Boolean.TRUE);
   }

   public PLabel(final String text, final int horizontalAlignment) {
      this(text, null, horizontalAlignment);
   }

   /**
    * This will highlight all text that matches the supplied parameter anywhere
    * withinin the label.
    * 
    * @param highlight
    * @return true if a match was found so can find if the filter matches
    */
   public boolean highlight(final String highlight) {
      // Each punctuation character is prefixed with a backslash so it matches literally, e.g.
      // "1.2" becomes "1\.2".
      String pattern = null;
      if (highlight != null && highlight.length() > 0) {
         final String regex = "(\\p{Punct})";
         pattern = highlight.replaceAll(regex, "\\\\$1");
      }
      // A null or empty search removes all current highlights and reports no match.
      if (pattern == null) {
         clearSelection();
         repaint();
         return false;
      } else {
         // Lowercasing both the pattern and the text makes the search case-insensitive, while the
         // match offsets are applied to the label's own text.
         final Pattern regex = Pattern.compile(pattern.toLowerCase());
         final Matcher matcher = regex.matcher(getText().toLowerCase());
         boolean result = false;
         // Each non-overlapping match adds one highlight. Earlier highlights are not cleared here,
         // so repeated calls add to them.
         while (matcher.find()) {
            addSelection(matcher.start(), matcher.end());
            result = true;
         }
         repaint();
         return result;
      }
   }

   public void setHighlightColor(final Color color) {
      myHighlightColor = color;
      repaint();
   }

   public void addSelection(final int startOffset, final int endOffset, final Color color) {
      // The highlighter is created on first use and stored, so later calls add to the same one.
      LabelHighlighter highlighter = (LabelHighlighter) getClientProperty("OrangeTouch.highlighter");
      if (highlighter == null) {
         highlighter = new DefaultLabelHighlighter();
         putClientProperty("OrangeTouch.highlighter", highlighter);
      }
      int start = startOffset;
      int end = endOffset;

      // Offsets are clamped to the text. For a five-character text, (-2, 9) becomes (0, 5), and an
      // inverted range such as (4, 2) becomes (-1, -1).
      if (start < 0) {
         start = 0;
      }

      final int stringLength = getText().length();
      if (start > stringLength) {
         start = stringLength;
      }
      if (end > stringLength) {
         end = stringLength;
      }
      if (end < start) {
         start = -1;
         end = -1;
      }
      highlighter.addHighlight(start, end, new DefaultLabelHighlightPainter(color));
      repaint();
   }

   public void addSelection(final int startOffset, final int endOffset) {
      addSelection(startOffset, endOffset, (myHighlightColor != null) ? myHighlightColor : NSNColors.getOrange());
   }

   public void clearSelection() {
      // If no selection was ever added there is no highlighter, so nothing is cleared or
      // repainted.
      final LabelHighlighter highlighter = (LabelHighlighter) getClientProperty("OrangeTouch.highlighter");
      if (highlighter != null) {
         highlighter.removeAllHighlights();
         repaint();
      }
   }

   public LabelHighlighter getHighLighter() {
      return (LabelHighlighter) getClientProperty("OrangeTouch.highlighter");
   }

   /**
    * Later addSelection calls add highlights to this highlighter instead of creating a default
    * one.
    */
   public void setHighlighter(final LabelHighlighter highlighter) {
      putClientProperty("OrangeTouch.highlighter", highlighter);
   }

   public PLabel(final String text) {
      // 10 is SwingConstants.LEADING, so text-only labels align to the leading edge.
      this(text, null, 10);
   }

   public PLabel(final Icon image, final int horizontalAlignment) {
      this(null, image, horizontalAlignment);
   }

   public PLabel(final Icon image) {
      // 0 is SwingConstants.CENTER, so an icon-only label is centred.
      this(null, image, 0);
   }

   public PLabel() {
      this("", null, 10);
   }

   public void setLabelType(final Integer type) {
      ComponentUtils.setLabelType(type, this);
   }

   public void setLabelTextSize(final float fontSize) {
      // deriveFont with a float changes only the size, keeping family and style.
      setFont(getFont().deriveFont(fontSize));
   }

   public void setLabelTextBold() {
      final Font font = getFont();
      // OR-ing the bold bit keeps any existing italic style.
      setFont(font.deriveFont(font.getStyle() | Font.BOLD));
   }

   public Integer getLabelType() {
      return ComponentUtils.getLabelType(this);
   }

   public void setAutoTooltipEnabled(final boolean enable) {
      putClientProperty("OrangeTouch.automaticTooltipEnabled", enable);
   }

   public void setTextClipOrientation(final int textOrientation) {
      putClientProperty("OrangeTouch.textClipOrientation", Integer.valueOf(textOrientation));
   }

   public void setRangeTextIndex(final int[] index) {
      // Setting range indices also forces the label type to the range type.
      putClientProperty("labelType", ClientProperties.LABEL_RANGE);
      putClientProperty("Label.rangeTextIndex", index);
   }

   public void setRangeTextIndex(final int index) {
      // A single index is wrapped in a one-element array and takes the array path.
      int[] array = new int[1];
      array[0] = index;
      setRangeTextIndex(array);
   }

}
