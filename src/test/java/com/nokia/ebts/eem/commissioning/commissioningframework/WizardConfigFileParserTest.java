/*
 * Reads the shipped ME wizard configuration through WizardConfigFileParser's static methods and
 * checks the first screen, the first screen per mode, and the next and back links of single
 * screens. Because the parser's state is static and shared across tests, setUp sets the file path
 * and clears the INIT_CALLED flag before each test.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * The commissioning wizard reads the shipped ME wizard configuration (the file the ME and FC
 * managers use) and follows its page flow for a goal.
 */
public class WizardConfigFileParserTest
{
    /**
     * Runs before each test, so no test depends on the parser state another test left.
     */
    @Before
    public void setUp()
    {
        WizardConfigFileParser.setWizardConfigurationFileName(new MEWizardConfigPath().getFilePath());
        WizardConfigFileParser.setINIT_CALLED(false);
    }

    @Test
    public void goalSelectionLeadsToTheFirstPageOfTheChosenMode() throws Exception
    {
        assertEquals(ScreenNameType.GOAL_SELECTION, WizardConfigFileParser.getWizardFirstScreenType());
        // EWMode starts at HW_CONFIG right after goal selection.
        assertEquals(ScreenNameType.HW_CONFIG,
                WizardConfigFileParser.getFirstScreenTypeForMode(WizardModeType.EWMode));

        ScreenInformationData hwConfig = WizardConfigFileParser.getScreenInformation(ScreenNameType.HW_CONFIG);
        // Next screens are keyed by an integer; keys 1 and 2 lead to different screens.
        assertEquals(ScreenNameType.SITE_SPECIFIC_INFORMATION, hwConfig.getNextScreenInfoMap().get(1));
        assertEquals(ScreenNameType.TRANSMISSION_PARAMETER, hwConfig.getNextScreenInfoMap().get(2));
        assertEquals(ScreenNameType.GOAL_SELECTION, hwConfig.getBackScreenName());
        assertTrue(hwConfig.isPartOfTree());
        assertTrue(WizardConfigFileParser.getTreeNodeMap().containsKey(ScreenNameType.HW_CONFIG));
        // The goal selection screen is configured with its navigation panel hidden.
        assertFalse(WizardConfigFileParser.getScreenInformation(ScreenNameType.GOAL_SELECTION).isNavigationPnlVisible());
    }

    /** Network Settings reads the transmission unit, so it comes after the transmission pages create it. */
    @Test
    public void networkSettingsFollowTheTransmissionPages() throws Exception
    {
        // Called for its effect only; the screens below are read after the parser has been asked
        // about MANUAL_OFFLINE.
        WizardConfigFileParser.getFirstScreenTypeForMode(WizardModeType.MANUAL_OFFLINE);
        ScreenInformationData transmission = WizardConfigFileParser.getScreenInformation(ScreenNameType.TRANSMISSION_PARAMETER);
        // Branch 2 of the transmission page leads to Network Settings, whose back link is Q1
        // management and whose branch 1 is the SCF preview.
        assertEquals(ScreenNameType.NETWORK_SETTINGS, transmission.getNextScreenInfoMap().get(2));
        ScreenInformationData network = WizardConfigFileParser.getScreenInformation(ScreenNameType.NETWORK_SETTINGS);
        assertEquals(ScreenNameType.Q1_MANAGEMENT, network.getBackScreenName());
        assertEquals(ScreenNameType.SCF_PREVIEW_SCREEN, network.getNextScreenInfoMap().get(1));
    }
}
