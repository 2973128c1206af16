package com.nokia.ebts.eem.application.event;

import com.nokia.ebts.eem.common.emcomponents.EMToolTip;

/**
 * A tool tip that shows its text on several lines: each line break of the tip text starts a new
 * line of the tip.
 */
public class JMultiLineToolTip extends EMToolTip {

    private static final long serialVersionUID = 1L;

    /**
     * Sets the tip text; line breaks in it are shown as separate lines.
     *
     * @param theTipText the tip text
     */
    @Override
    public void setTipText(String theTipText) {
        if (theTipText == null || theTipText.indexOf('\n') < 0 || theTipText.startsWith("<html>")) {
            super.setTipText(theTipText);
            return;
        }
        String escaped = theTipText.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        super.setTipText("<html>" + escaped.replace("\r\n", "\n").replace("\n", "<br>") + "</html>");
    }
}
