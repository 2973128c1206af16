package com.jalsalor.laf;

import com.jalsalor.laf.text.NetCaret;
import com.jalsalor.laf.text.NetFieldView;
import com.jalsalor.laf.text.NetTextComponentHandler;
import com.jalsalor.laf.text.ReadOnlyKeymap;
import com.jalsalor.laf.util.NetUtils;
import com.jalsalor.laf.util.ReadOnlyHandler;
import com.jalsalor.widgets.util.ComponentUtils;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicFormattedTextFieldUI;
import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;
import javax.swing.text.View;

/**
 * Formatted text field UI of the Net look and feel with read-only support.
 */
public class NetFormattedTextFieldUI extends BasicFormattedTextFieldUI {
    protected NetTextComponentHandler myHandler;

    public static ComponentUI createUI(final JComponent c) {
        return new NetFormattedTextFieldUI();
    }

    /**
     * Sets the validate-on-focus-lost property from the UIManager if the component has none.
     */
    @Override
    protected void installDefaults() {
        super.installDefaults();
        // Only filled in when unset, so a value set on the component, even FALSE, wins over the
        // UIManager default.
        if (getComponent().getClientProperty("TextField.validateOnFocusLost") == null) {
            getComponent().putClientProperty("TextField.validateOnFocusLost", UIManager.get("TextField.validateOnFocusLost"));
        }
    }

    @Override
    protected void installListeners() {
        super.installListeners();
        myHandler = new NetTextComponentHandler(getPropertyPrefix(), getComponent());
        ReadOnlyHandler.getInstance().installTo(getComponent());
    }


    @Override
    protected void installKeyboardActions() {
        super.installKeyboardActions();
        NetUtils.installReadOnlyFocusInputMap(getComponent());
    }


    /**
     * Creates the keymap, wrapped in a read-only keymap for read-only components.
     */
    @Override
    protected Keymap createKeymap() {
        Keymap map = super.createKeymap();
        // Read-only state is checked when the keymap is created. A later change takes effect only
        // once a new keymap is created.
        if (ComponentUtils.isReadOnly(getComponent())) {
            map = new ReadOnlyKeymap(map);
        }
        return map;
    }

    @Override
    protected void uninstallListeners() {
        super.uninstallListeners();
        // Relies on installListeners having created myHandler for this component.
        myHandler.uninstallFrom(getComponent());
        ReadOnlyHandler.getInstance().uninstallFrom(getComponent());
    }

    /**
     * Creates a view (NetFieldView) for an element, or the default view for
     * i18n documents.
     */
    @Override
    public View create(final Element elem) {
        final Object i18n = elem.getDocument().getProperty("i18n");
        // Documents flagged i18n keep the superclass view; all others get NetFieldView.
        if (Boolean.TRUE.equals(i18n)) {
            return super.create(elem);
        } else {
            return new NetFieldView(elem);
        }
    }

    @Override
    protected Caret createCaret() {
        return new NetCaret.UIResource();
    }

    @Override
    protected void paintSafely(Graphics g) {
        NetLookAndFeel.toggleTextAntialiasing(g);
        super.paintSafely(g);
    }

    /**
     * Paints the background with the component background when editable,
     * otherwise with the parent background.
     *
     * @see javax.swing.plaf.basic.BasicTextUI#paintSafely
     */
    @Override
    protected void paintBackground(final Graphics g) {
        final JTextComponent c = getComponent();
        // The component's own background is used only when it is enabled, editable and not
        // read-only. Otherwise the parent background is painted.
        if (c.isEnabled() && c.isEditable() && !ComponentUtils.isReadOnly(c)) {
            g.setColor(c.getBackground());
        } else {
            g.setColor(NetUtils.getParentBackground(c));
        }
        g.fillRect(0, 0, c.getWidth(), c.getHeight());
    }

}
