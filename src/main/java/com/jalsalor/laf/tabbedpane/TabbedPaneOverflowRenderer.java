/*
 * Renders the overflow popup's list entries, whose values are tab indices, by copying each tab's
 * title, icons, mnemonic and enabled state from the tabbed pane and bolding the currently selected
 * tab.
 */
package com.jalsalor.laf.tabbedpane;

import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

public class TabbedPaneOverflowRenderer extends BasicComboBoxRenderer {
    private static Border RENDERER_BORDER = BorderFactory.createEmptyBorder(0, 5, 1, 19 );
    private JTabbedPane myTabbedPane;
    private Font mySelectedFont;
    private Font myUnselectedFont;

    public TabbedPaneOverflowRenderer(JTabbedPane tabbedPane) {
        super();
        myTabbedPane = tabbedPane;
        myUnselectedFont = this.getFont();
        // Both fonts are fixed here from the renderer's default font, so later font changes are
        // not picked up.
        mySelectedFont = this.getFont().deriveFont( Font.BOLD );
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        // The superclass call sets selection colours first; the lines below then override text,
        // icon and font.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

        this.setBorder(RENDERER_BORDER );
        // The value must be an Integer tab index, or this cast throws.
        int idx = (Integer)value;
        boolean enabled = myTabbedPane.isEnabledAt(idx);
        this.setEnabled(enabled);
        this.setFont( ( ((Integer)value).intValue() == myTabbedPane.getSelectedIndex() ) ? mySelectedFont : myUnselectedFont);
        this.setText(myTabbedPane.getTitleAt(idx));
        this.setIcon(myTabbedPane.getIconAt(idx));
        this.setDisabledIcon(myTabbedPane.getDisabledIconAt(idx));
        this.setDisplayedMnemonic(myTabbedPane.getMnemonicAt(idx));
        this.setDisplayedMnemonicIndex(myTabbedPane.getDisplayedMnemonicIndexAt(idx));
        // Disabled entries keep the list background even when selected, which hides the selection
        // highlight.
        if ( !enabled ) {
            this.setBackground( list.getBackground() );
        }
        return this;
    }

}
