package com.jalsalor.widgets.labels;

import com.jalsalor.laf.NetTextFieldUI;
import com.jalsalor.laf.text.NetFieldView;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.font.TextLayout;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * A Static component that only paints text and allows the user to copy from it
 * but not to change it. A JLabel is not sufficient and therefore the component
 * uses a standard but customised JTextField. It can also render an icon in this
 * same style
 * 
 */
public class PStaticLabel extends JComponent {

   private JTextField myTextField;
   private JLabel myIconLabel;
   private int myIconAlignment = SwingConstants.LEFT;
   private int myIconTextGap = 4;
   private boolean myEnableAutoTooltip = true;

   public PStaticLabel() {
      this(null);
   }

   public PStaticLabel(final String text) {
      this(text, 0);
   }

   public PStaticLabel(final int columns) {
      this(null, columns);
   }

   public PStaticLabel(final String text, final int columns) {
      this(text, columns, null);
   }

   public PStaticLabel(final String text, final Icon icon) {
      this(text, 0, icon);
   }

   /**
    * All constructors end here. Null text and 0 columns are passed on unchanged to the text field.
    */
   public PStaticLabel(final String text, final int columns, final Icon icon) {
      super();
      initialise(text, columns, icon);
   }

   /**
    * Sets the text.
    * 
    * @param text
    *           the new text
    */
   public void setText(final String text) {
      myTextField.setText(text);
      // Resetting the caret to 0 makes a long text show its start instead of staying scrolled to
      // the end. revalidate follows because the preferred size may change.
      myTextField.setCaretPosition(0);
      revalidate();
   }

   /**
    * Gets the text.
    * 
    * @return the text
    */
   public String getText() {
      return myTextField.getText();
   }

   /**
    * Sets the icon.
    * 
    * @param icon
    *           the new icon
    */
   public void setIcon(final Icon icon) {
      myIconLabel.setIcon(icon);
      // A hidden icon label takes no space in the BorderLayout, and no gap is added for it.
      myIconLabel.setVisible(icon != null);
   }

   /**
    * Gets the icon.
    * 
    * @return the icon
    */
   public Icon getIcon() {
      return myIconLabel.getIcon();
   }

   /**
    * Sets the icon horizontal alignment.
    * 
    * @param iconAlignment
    *           one of the following: <br>
    *           <ul>
    *           <li>SwingConstants.RIGHT</li>
    *           <li>SwingConstants.LEFT</li>
    *           </ul>
    *           <br>
    *           for a value different than these, behaviour is not defined
    */
   public void setIconHorizontalAlignment(final int iconAlignment) {
      // The components are laid out again only when the value actually changes.
      if (myIconAlignment != iconAlignment) {
         myIconAlignment = iconAlignment;
         layoutComponents();
      }
   }

   /**
    * Gets the icon horizontal alignment.
    * 
    * @return one of the following: <br>
    *         <ul>
    *         <li>SwingConstants.RIGHT</li>
    *         <li>SwingConstants.LEFT</li>
    *         </ul>
    *         <br>
    *         for a value different than these, behaviour is not defined
    */
   public int getIconHorizontalAlignment() {
      return myIconAlignment;
   }

   /**
    * Use to get the {@link JTextField} used to display the Label text.
    * 
    * @return the {@link JTextField} used to display the component text
    */
   public JTextField getTextField() {
      return myTextField;
   }

   /**
    * Control the automatic tooltip for the label. By default this is true. If
    * true the tooltip text displayed by the label will automatically be inserted
    * if the underlying text is bigger than the displayed area.
    * 
    * @param enableTooltip
    *           set true for an automatic tooltip
    */
   public void setAutoTooltipEnabled(final boolean enableTooltip) {
      if (myEnableAutoTooltip != enableTooltip) {
         myEnableAutoTooltip = enableTooltip;
         repaint();
      }
   }

   @Override
   public void setToolTipText(final String localTooltip) {
      // An explicit tooltip switches the automatic one off; otherwise the next paint would
      // overwrite it. Calling setAutoTooltipEnabled(true) restores automatic behaviour.
      myEnableAutoTooltip = false;
      myTextField.setToolTipText(localTooltip);
      repaint();
   }

   /**
    * Gets the icon text gap.
    * 
    * @return the icon text gap
    */
   public int getIconTextGap() {
      return myIconTextGap;
   }

   /**
    * Sets the icon text gap.
    * 
    * @param iconTextGap
    *           the new icon text gap
    */
   public void setIconTextGap(final int iconTextGap) {
      if (myIconTextGap != iconTextGap) {
         myIconTextGap = iconTextGap;
         layoutComponents();
      }
   }

   @Override
   public void paintComponent(final Graphics g) {
      super.paintComponent(g);
      // The tooltip is recomputed on every paint, because that is where a Graphics2D and its font
      // render context are available.
      updateAutomaticTooltipVisibility(g);
   }

   /**
    * Called to do the bulk of the initialisation
    * 
    * @param text
    *           the document/text to start with
    * @param columns
    *           the minumum number of columns of text to display
    * @param icon
    *           an optional icon to display in the control
    */
   private void initialise(final String text, final int columns, final Icon icon) {
      // Both the outer component and the inner text field are kept out of keyboard focus
      // traversal.
      putClientProperty("OrangeTouch.isKeyboardFocusTraversable", Boolean.FALSE);
      myTextField = new JTextField(text, columns) {

         // Overridden so a look-and-feel change reinstalls StaticFieldUI instead of the standard
         // text field UI.
         @Override
         public void updateUI() {
            setUI(new StaticFieldUI());
            invalidate();
         }
      };
      myTextField.putClientProperty("OrangeTouch.isKeyboardFocusTraversable", Boolean.FALSE);
      myTextField.setUI(new StaticFieldUI());
      myTextField.setName("PStaticLabel.TextField");
      // Not editable but still selectable, so text can be copied. The empty border and no
      // background make it look like a label.
      myTextField.setEditable(false);
      myTextField.setBorder(BorderFactory.createEmptyBorder());
      myTextField.setOpaque(false);
      myTextField.setCaretPosition(0);

      // intialise the icon
      myIconLabel = new JLabel(icon);
      myIconLabel.setVisible(icon != null);
      myIconLabel.setHorizontalAlignment(SwingConstants.LEFT);

      layoutComponents();
   }

   /**
    * Lays out the components in the correct order based on alignment
    * 
    */
   private void layoutComponents() {
      // remove the component form the container
      remove(myTextField);
      remove(myIconLabel);

      // we're using a border layout
      setLayout(new BorderLayout(myIconTextGap, 0));

      // With right alignment, the text takes WEST at its preferred width and the icon fills
      // CENTER. The icon label's LEFT alignment keeps the icon next to the text. The layout's hgap
      // is the icon-text gap.
      if (myIconAlignment == SwingConstants.LEFT) {
         add(myIconLabel, BorderLayout.WEST);
         add(myTextField, BorderLayout.CENTER);
      } else {
         add(myTextField, BorderLayout.WEST);
         add(myIconLabel, BorderLayout.CENTER);
      }
      // validate runs immediately, so a changed alignment or gap takes effect without waiting for
      // a later layout pass.
      validate();
   }

   /**
    * Controls if the automatic tooltip is displayed
    * 
    * @param graphics
    *           graphics context for the component
    */
   private void updateAutomaticTooltipVisibility(final Graphics graphics) {
      if (myEnableAutoTooltip && graphics instanceof Graphics2D) {
         final Graphics2D g2 = (Graphics2D) graphics;
         // the tooltip to display
         String localTooltip = null;

         final String localText = myTextField.getText();
         // Empty text is skipped because TextLayout rejects an empty string.
         if (localText != null && localText.length() > 0) {
            final Font localFont = myTextField.getFont();
            // The text is measured with the field's font under the current render context, to
            // compare against the visible area.
            final TextLayout layout = new TextLayout(localText, localFont, g2.getFontRenderContext());
            final Rectangle bounds = layout.getBounds().getBounds();

            // subtract the editor content size from the bounds
            final Rectangle visibleRect = myTextField.getVisibleRect();
            // This is the field height beyond the font size. For example, a height of 20 and a
            // 12-point font give 8, so the text counts as clipped when its bounds are taller than
            // visible height minus 8.
            int extraHeight = myTextField.getHeight() - localFont.getSize();
            if (bounds.width > visibleRect.width || bounds.height > visibleRect.height - extraHeight) {
               localTooltip = localText;
            }
         }
         // set the tool tip
         myTextField.setToolTipText(localTooltip);
      }
   }

   /**
    * Copy portions of this text component into the system clipboard. If there is
    * a selection then it is copied otherwise the whole contents of the
    * underlying text is copied.
    */
   private void copyToClipboard() {
      String selectedText = myTextField.getSelectedText();
      if (selectedText == null) {
         selectedText = myTextField.getText();
      }
      final StringSelection data = new StringSelection(selectedText);
      final Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
      clip.setContents(data, null);
   }

   /**
    * A derived text field UI that allows the user to copy text from the field
    * but not change it. Unless the document is flagged as "i18n", the text is
    * rendered by a {@link NetFieldView}.
    */
   private static class StaticFieldUI extends NetTextFieldUI {

      @Override
      public View create(final Element elm) {
         final Object i18nFlag = elm.getDocument().getProperty("i18n");
         if (Boolean.TRUE.equals(i18nFlag)) {
            // VERY IMPORTANT: DO NOT TOUCH THIS UNLESS YOU ARE 100% SURE!
            return super.create(elm);
         }

         // Every document not flagged "i18n" is rendered by a NetFieldView created with argument
         // 2.
         return new NetFieldView(elm, 2);
      }
   }
}
