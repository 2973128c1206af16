/*
 * Builds a Metal look and feel whose theme, delegate class names and component defaults come from
 * this class, and keeps static state shared by every instance: a font size increment with its
 * change listeners, and a default main frame. While building the defaults table, Swing calls
 * initClassDefaults and then initComponentDefaults, and the second one ends by scaling every
 * FontUIResource by the current increment. setFontSizeIncrement only stores the value and notifies
 * listeners, so a new size reaches components once the defaults are built again, for example when
 * the look and feel is reinstalled.
 */
package com.jalsalor.laf;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.UIDefaults;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.InsetsUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.text.DefaultEditorKit;

/**
 * The widgets' look and feel: Metal with the NetTheme colors and fonts, the Net*UI delegates,
 * and the defaults those delegates read. Text can be made larger as a whole with the font size
 * increment; listeners hear "fontSizeIncrement" when it changes.
 */
public class NetLookAndFeel extends MetalLookAndFeel {

    private static final long serialVersionUID = 1L;
    /**
     * The class object is the event source because all state here is static; listeners stay
     * referenced until they are removed.
     */
    private static final PropertyChangeSupport theSupport = new PropertyChangeSupport(NetLookAndFeel.class);
    /**
     * Zero leaves fonts at their theme sizes, and a negative value makes them smaller.
     */
    private static int theFontSizeIncrement;
    /**
     * Null until setDefaultMainFrame is called; it is only stored and returned here.
     */
    private static Frame theDefaultMainFrame;

    /** Uses the NetTheme. */
    public NetLookAndFeel() {
        // setCurrentTheme is static in MetalLookAndFeel, so creating an instance replaces the
        // theme for every Metal-based look and feel, and it must happen before the defaults that
        // read theme values are built.
        setCurrentTheme(new NetTheme());
    }

    @Override
    public String getName() {
        return "Net";
    }

    @Override
    public String getID() {
        return "Net";
    }

    @Override
    public String getDescription() {
        return "Net look and feel";
    }

    /** @return points added to every font */
    public static int getFontSizeIncrement() {
        return theFontSizeIncrement;
    }

    /**
     * Makes all text larger or smaller; informs the listeners.
     *
     * @param increment points added to every font
     */
    public static void setFontSizeIncrement(int increment) {
        int old = theFontSizeIncrement;
        theFontSizeIncrement = increment;
        // PropertyChangeSupport sends no event when the old and new values are equal, so setting
        // the same increment twice notifies listeners once; fonts are not resized here but in
        // initComponentDefaults.
        theSupport.firePropertyChange("fontSizeIncrement", old, increment);
    }

    /** @param listener hears "fontSizeIncrement" changes */
    public static void addPropertyChangeListener(PropertyChangeListener listener) {
        theSupport.addPropertyChangeListener(listener);
    }

    /** @param listener no longer hears changes */
    public static void removePropertyChangeListener(PropertyChangeListener listener) {
        theSupport.removePropertyChangeListener(listener);
    }

    /** @param frame the main window, parent of dialogs that have none */
    public static void setDefaultMainFrame(Frame frame) {
        theDefaultMainFrame = frame;
    }

    /** @return the main window, or null */
    public static Frame getDefaultMainFrame() {
        return theDefaultMainFrame;
    }

    /** Switches text antialiasing on for the graphics. */
    public static void toggleTextAntialiasing(Graphics g) {
        // Despite its name, this only switches antialiasing on and never off; a Graphics that is
        // not a Graphics2D is left unchanged, and the hint stays on the given Graphics for the
        // rest of the painting done with it.
        if (g instanceof Graphics2D) {
            ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                    RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }
    }

    @Override
    protected void initClassDefaults(UIDefaults table) {
        // Metal's entries go in first, so each key below replaces its Metal delegate while keys
        // not listed, such as LabelUI, keep the Metal one.
        super.initClassDefaults(table);
        // Each value must be the full name of a class with a static createUI(JComponent), because
        // Swing loads the delegate by this name when a component asks for its UI.
        String p = "com.jalsalor.laf.";
        table.putDefaults(new Object[] {
            "ButtonUI", p + "NetButtonUI",
            "ToggleButtonUI", p + "NetToggleButtonUI",
            "ComboBoxUI", p + "NetComboBoxUI",
            "FileChooserUI", p + "NetFileChooserUI",
            "FormattedTextFieldUI", p + "NetFormattedTextFieldUI",
            "InternalFrameUI", p + "NetInternalFrameUI",
            "ScrollBarUI", p + "NetScrollBarUI",
            "ScrollPaneUI", p + "NetScrollPaneUI",
            "SpinnerUI", p + "NetSpinnerUI",
            "SplitPaneUI", p + "NetSplitPaneUI",
            "TabbedPaneUI", p + "NetTabbedPaneUI",
            "TableHeaderUI", p + "NetTableHeaderUI",
            "TableUI", p + "NetTableUI",
            "TextAreaUI", p + "NetTextAreaUI",
            "TextFieldUI", p + "NetTextFieldUI",
            "TextPaneUI", p + "NetTextPaneUI",
            "ToolTipUI", p + "NetToolTipUI",
            "TreeUI", p + "NetTreeUI",
            "HelpButtonUI", p + "NetHelpButtonUI",
        });
    }

    @Override
    protected void initComponentDefaults(UIDefaults table) {
        // Metal and theme values are put first; the entries below override the keys they share and
        // add new keys such as "OrangeTouch.terminateEditOnFocusLost".
        super.initComponentDefaults(table);
        // Short aliases for the colors that several keys below use.
        ColorUIResource white = NetTheme.COLOR_WHITE_20;
        ColorUIResource text = NetTheme.COLOR_TABLE_TEXT;
        ColorUIResource border = NetTheme.COLOR_GRAY_6;
        ColorUIResource light = NetTheme.COLOR_GRAY_16;
        ColorUIResource selection = NetTheme.COLOR_BLUE_7;
        // Each gradient entry is a five-element list, two floats followed by three colors, the
        // same shape the gradient helper builds; the icons are loaded again from the icons folder
        // each time this method runs.
        table.putDefaults(new Object[] {
            "Label.systemForeground", NetTheme.COLOR_BLUE_2,
            "Label.valueTextForeground", text,
            "Label.disabledForeground", NetTheme.COLOR_GRAY_6,
            "Label.titleFont", NetTheme.FONT_BOLD,
            "Button.rolloverColor", NetTheme.COLOR_BLUE_55,
            "Button.rolloverColor2", NetTheme.COLOR_BLUE_28,
            "Button.lightFocus", NetTheme.COLOR_BLUE_55,
            "Button.nsnPressedGradient", Arrays.asList(new Object[] {
                Float.valueOf(.3f), Float.valueOf(0f), NetTheme.COLOR_GRAY_13, white, NetTheme.COLOR_GRAY_11}),
            "MenuBar.borderNormal", NetTheme.COLOR_GRAY_11,
            "MenuBar.borderShadow", NetTheme.COLOR_GRAY_6,
            "MenuItem.selectionBorderColor", NetTheme.COLOR_BLUE_44,
            "ScrollBar.darkShadow", NetTheme.COLOR_GRAY_3,
            "ScrollBar.disabledArrow", NetTheme.COLOR_GRAY_9,
            "ScrollBar.disabledBorder", NetTheme.COLOR_GRAY_11,
            "ScrollBar.lightShadow", light,
            "ScrollBar.normalArrow", NetTheme.COLOR_GRAY_3,
            "ScrollBar.normalShadow", border,
            "Scrollbar.NormalBorder", border,
            "ScrollBar.width", Integer.valueOf(16),
            "ScrollBar.unitIncrement", Integer.valueOf(16),
            "ScrollBar.nsnGradient", gradient(white, NetTheme.COLOR_GRAY_13),
            "ScrollBar.nsnRolloverGradient", gradient(white, NetTheme.COLOR_BLUE_55),
            "ScrollBar.nsnPressedGradient", gradient(NetTheme.COLOR_GRAY_13, white),
            "ScrollBar.nsnArrowButtonGradient", gradient(white, NetTheme.COLOR_GRAY_13),
            "ScrollBar.nsnArrowButtonRolloverGradient", gradient(white, NetTheme.COLOR_BLUE_55),
            "ScrollBar.nsnArrowButtonPressedGradient", gradient(NetTheme.COLOR_GRAY_13, white),
            "SplitPane.darkShadow", NetTheme.COLOR_GRAY_3,
            "SplitPane.shadow", border,
            "TabbedPane.background", NetTheme.COLOR_GRAY_15,
            "TabbedPane.contentBackground", white,
            "TabbedPane.selectHighlight", white,
            "TabbedPane.selectedTabBottomBorder", white,
            "TabbedPane.shadow", border,
            "TabbedPane.selectedFont", NetTheme.FONT_BOLD,
            "TabbedPane.contentBorderInsets", new InsetsUIResource(1, 1, 1, 1),
            "TabbedPane.tabAreaInsetsLeft", new InsetsUIResource(2, 2, 0, 6),
            "TabbedPane.tabAreaInsetsRight", new InsetsUIResource(2, 6, 0, 2),
            "TabbedPane.tabInsetsLeftRight", new InsetsUIResource(0, 9, 1, 9),
            "TabbedPane.nsnGradient", gradient(white, NetTheme.COLOR_GRAY_14),
            "TabbedPane.nsnRolloverGradient", gradient(white, NetTheme.COLOR_BLUE_55),
            "Table.defaultEmptyText", "",
            "Table.editableCellSelectionBackground", selection,
            "Table.EditableRowBackground2", NetTheme.COLOR_GRAY_17,
            "Table.GridVertical", NetTheme.COLOR_GRAY_14,
            "Table.SelectedFocusedBackground", selection,
            "Table.UnEditableGridHorizontal1", NetTheme.COLOR_GRAY_14,
            "Table.UnEditableGridHorizontal2", NetTheme.COLOR_GRAY_14,
            "Table.UnEditableGridVertical", NetTheme.COLOR_GRAY_14,
            "Table.UnEditableRowBackground1", light,
            "Table.UnEditableRowBackground2", NetTheme.COLOR_GRAY_15,
            "Table.UneditableForeground", text,
            "Table.focusCellHighlightBorder", new BorderUIResource(BorderFactory.createLineBorder(NetTheme.COLOR_BLUE_44)),
            "Table.noFocusCellBorder", new BorderUIResource(BorderFactory.createEmptyBorder(1, 1, 1, 1)),
            "ComboBox.Editor.border", new BorderUIResource(BorderFactory.createEmptyBorder(1, 2, 1, 2)),
            "TextField.invalidBackground", NetTheme.COLOR_YELLOW_18,
            "TextField.invalidForeground", NetTheme.COLOR_RED_19,
            "TextArea.invalidBackground", NetTheme.COLOR_YELLOW_18,
            "TextArea.invalidForeground", NetTheme.COLOR_RED_19,
            "FormattedTextField.invalidBackground", NetTheme.COLOR_YELLOW_18,
            "FormattedTextField.invalidForeground", NetTheme.COLOR_RED_19,
            "PasswordField.invalidBackground", NetTheme.COLOR_YELLOW_18,
            "PasswordField.invalidForeground", NetTheme.COLOR_RED_19,
            "TextField.stripeGradient", new Color[] {NetTheme.COLOR_ORANGE_1, NetTheme.COLOR_ORANGE_2},
            "TextField.validateOnFocusLost", Boolean.FALSE,
            "TextField.readOnlyFocusInputMap", new UIDefaults.LazyInputMap(new Object[] {
                "ctrl C", DefaultEditorKit.copyAction,
                "ctrl INSERT", DefaultEditorKit.copyAction,
                "COPY", DefaultEditorKit.copyAction,
                "ctrl A", DefaultEditorKit.selectAllAction,
                "LEFT", DefaultEditorKit.backwardAction,
                "RIGHT", DefaultEditorKit.forwardAction,
                "shift LEFT", DefaultEditorKit.selectionBackwardAction,
                "shift RIGHT", DefaultEditorKit.selectionForwardAction,
                "HOME", DefaultEditorKit.beginLineAction,
                "END", DefaultEditorKit.endLineAction,
                "shift HOME", DefaultEditorKit.selectionBeginLineAction,
                "shift END", DefaultEditorKit.selectionEndLineAction,
            }),
            "TextComponent.defaultPopupMenuInUse", Boolean.TRUE,
            "OrangeTouch.TextComponent.allowEmptyValuesAsInvalid", Boolean.FALSE,
            "OrangeTouch.TabbedPane.setWrapTabLayoutEnabled", Boolean.FALSE,
            "OrangeTouch.terminateEditOnFocusLost", Boolean.TRUE,
            "ToolTip.accessForeground", NetTheme.COLOR_BLUE_5,
            "Tree.rolloverForeground", NetTheme.COLOR_BLUE_26,
            "Tree.selectedNonFocusBackground", NetTheme.COLOR_GRAY_14,
            "Tree.selectionBackground", selection,
            "Tree.textBackground", white,
            "Tree.rowHeight", Integer.valueOf(18),
            "secondaryShadow", NetTheme.COLOR_GRAY_11,
            "Spinner.background", NetTheme.COLOR_GRAY_15,
            "HelpButton.icon", NetIconFactory.getIcon("help.png"),
            "TextField.asterisk", NetIconFactory.getIcon("asterisk.png"),
            "BalloonInternalFrame.closeIcon", NetIconFactory.getIcon("Close_balloon_16.PNG"),
            "BalloonInternalFrame.closeIconRollover", NetIconFactory.getIcon("Close_balloon_mouseover_16.png"),
        });
        // Runs last so that the fonts put above are scaled too, provided they are FontUIResource
        // values.
        if (theFontSizeIncrement != 0) {
            // The keys are copied to an array first, so the loop does not walk the table's live
            // key set while entries are being replaced.
            for (Object key : table.keySet().toArray()) {
                // UIDefaults.get resolves lazy and active values, so fonts defined that way are
                // scaled as well and stored back as fixed fonts.
                Object value = table.get(key);
                if (value instanceof FontUIResource) {
                    Font f = (Font) value;
                    // Example: a 12 point font with an increment of 2 becomes 14. The result is
                    // wrapped again as FontUIResource so components still treat it as a look and
                    // feel value and replace it on updateUI; plain Font values are left as they
                    // are.
                    table.put(key, new FontUIResource(f.deriveFont((float) (f.getSize() + theFontSizeIncrement))));
                }
            }
        }
    }

    /**
     * Builds the five-element gradient list with the top color repeated, so gradient(white,
     * GRAY_13) gives [.3, 0, white, white, GRAY_13]; Arrays.asList makes the list fixed in size.
     */
    private static Object gradient(Color top, Color bottom) {
        return Arrays.asList(new Object[] {Float.valueOf(.3f), Float.valueOf(0f), top, top, bottom});
    }
}
