package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;

import java.awt.Color;

import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Renders the nodes of the certificate viewer trees in the theme font on the trees' white
 * background; the open, closed and leaf icons are set by CMPCertificateView.
 */
public class CertificateViewTreeRenderer extends DefaultTreeCellRenderer {
    private static final long serialVersionUID = 1L;

    /**
     * Creates the renderer with the theme font and a white background for unselected nodes.
     */
    public CertificateViewTreeRenderer() {
        super();
        setFont(EpsilonTheme.getFontA());
        setBackgroundNonSelectionColor(Color.white);
    }
}
