/*
 * Builds a button-bar panel that holds a single highlight button with text, font, icon and
 * tooltip. The constructor runs initialize, which sets the panel's background, upper edge and
 * layout and then adds the button. getHighLightButtonRef hands that same button instance to
 * outside callers.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSDisplayConstants;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMWizardButtonBarLayout;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.jalsalor.widgets.ClientProperties;

/**
 * Extension/Duplexer module selection button panel.
 */
public class SysExtCumDuplexerModBtnPnl extends EMPanel {

    private EMButton myHighlightBtn = null;

    public SysExtCumDuplexerModBtnPnl() {
        initialize();
    }

    /**
     * Initializes the extension module panel buttons.
     */
    private void initialize() {
        try {
            final EMWizardButtonBarLayout layout = EMWizardButtonBarLayout.getInstance();
            this.setPanelType(ClientProperties.PANEL_BUTTONAREA_BACKGROUND);
            this.setVisibleUpperEdge(true);
            this.setLayout(layout);
            // The button is created here on first use; an exception from layout or panel setup is
            // only logged, so the panel can end up partly built.
            this.add(getHighLightButton());
        } catch (final Exception e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }
    /**
     * Returns Highlight Button
     *
     * @return EMButton
     */
    private EMButton getHighLightButton() {
        // Lazy creation means any later call returns the same instance rather than a new button.
        if (myHighlightBtn == null) {
            try {
                myHighlightBtn = EMButton.getInstance();
                myHighlightBtn.setText(BTSDisplayConstants.MOD_HIGHLIGHT);
                myHighlightBtn.setFont(EpsilonTheme.getFontA());
                myHighlightBtn.setName("highlight");
                myHighlightBtn.setIcon(new EMImageIcon(BTSDisplayConstants.HIGHLIGHT_IMG));
                myHighlightBtn.setToolTipText(BTSDisplayConstants.MOD_HIGHLIGHT);
            } catch (final Exception e) {
                EMLogger.logError(e.getMessage(), e);
            }
        }
        return myHighlightBtn;
    }

     /**
     * Returns Highlight Button ref
     *
     * @return EMButton
     */
    public EMButton getHighLightButtonRef() {
        // Does not create the button; it returns whatever initialize stored, which is null only if
        // creation failed.
        return myHighlightBtn;
    }

}
