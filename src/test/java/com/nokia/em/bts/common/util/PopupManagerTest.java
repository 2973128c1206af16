/*
 * Runs PopupManager's main with a timer argument and checks that the configured DISABLE_POPUP
 * value becomes that argument. The configuration file's bytes and the old value are saved first
 * and restored in a finally block, so the test leaves the shipped configuration as it found it.
 */
package com.nokia.em.bts.common.util;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * PopupManager: the popup timer given on its command line becomes the DISABLE_POPUP setting
 * that ConfigUtil.setDialogVisibility applies to the manager's dialogs.
 */
public class PopupManagerTest {

    @Test
    public void timerArgumentIsStoredAsPopupSetting() throws Exception {
        File config = new File(ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.EM_CONFIGURATION));
        // Saved before main runs, so the finally block can put the file back byte for byte.
        byte[] original = Files.readAllBytes(config.toPath());
        String before = ConfigUtil.getConfigValue(ConfigUtilType.DISABLE_POPUP);
        try {
            PopupManager.main(new String[] {"42"});
            // Compared after trimming, so surrounding whitespace in the stored value does not fail
            // the check.
            assertEquals("42", ConfigUtil.getConfigValue(ConfigUtilType.DISABLE_POPUP).trim());
        } finally {
            // The value is restored first and the raw bytes are written last, so anything
            // setConfigValue writes is overwritten by the original file.
            ConfigUtil.setConfigValue(ConfigUtilType.DISABLE_POPUP, before);
            Files.write(config.toPath(), original);
        }
    }
}
