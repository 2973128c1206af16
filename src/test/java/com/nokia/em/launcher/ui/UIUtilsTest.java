package com.nokia.em.launcher.ui;

import static org.junit.Assert.assertTrue;

import com.jalsalor.laf.NetLookAndFeel;

import javax.swing.UIManager;

import org.junit.Test;

/**
 * The launcher's message dialogs show an error text cut into rows of at most 45 characters.
 */
public class UIUtilsTest
{
    /** A path longer than a row, after a row cut, is cut too and no text is lost. */
    @Test
    public void aLongPathAfterARowCutKeepsTheWholeMessage() throws Exception
    {
        UIManager.setLookAndFeel(new NetLookAndFeel());
        String text = "Snapshot file could not be opened from folder "
                + "/home/operator/snapshots/site_0042/2024-05-17/snapshot_full.zip, check the folder.";

        String html = UIUtils.formatMessageToHTML("Error", text);

        assertTrue(html, html.replace("<br>", "").contains(text));
    }
}
