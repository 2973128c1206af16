/*
 * Builds the features support configuration and its parser through their declared constructors by
 * reflection, injecting builders so that the BTS version and the configuration file come from the
 * test. The first two tests fix an MIV and ask isFeatureSupported, once with data set directly and
 * once with data read by the parser from a temporary XML file. The last two check static lookups:
 * clock recovery state from text, and port speed codes, which depend on the global BTS name that
 * the test sets and then resets.
 */
package com.nokia.ebts.eem.transmission.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.exception.EMException;

import com.nokia.ebts.eem.common.util.XMLFramework;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Transmission features and values read back from the base station: a feature that needs a minor
 * version is supported by a BTS at a higher minor version; the configuration file's first version
 * of a feature decides, also when a later version follows; the clock recovery state "Acquiring"
 * is read as such; after the port speed layout changes to GF, code 3 is no speed and 1000 Base T
 * is code 2.
 */
public class TransmissionFeaturesAndTypesTest {

    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards, so the XML file
     * written by the parser test does not outlive that test.
     */
    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    /** The configuration of a BTS at the given MIV, built through its test constructor. */
    private static TransmissionFeaturesSupportConfiguration configurationAt(final MIV theMIV) throws Exception {
        // The constructor takes a BTS parameter interface and a builder; null is passed for the
        // interface, so only the builder supplies the MIV.
        Constructor<TransmissionFeaturesSupportConfiguration> constructor = TransmissionFeaturesSupportConfiguration.class
                .getDeclaredConstructor(BTSParamInfoInterface.class,
                        TransmissionFeaturesSupportConfiguration.TransmissionFeaturesSupportConfigurationBuilderInterface.class);
        // setAccessible lets newInstance call the constructor even when it is not public.
        constructor.setAccessible(true);
        return constructor.newInstance(null,
                new TransmissionFeaturesSupportConfiguration.TransmissionFeaturesSupportConfigurationBuilderInterface() {
                    // Both MIV sources return the same MIV, so the outcome does not depend on
                    // which one the configuration asks for.
                    @Override
                    public MIV getMivFromObjectModel() {
                        return theMIV;
                    }

                    // The major and minor arguments are ignored; the fixed MIV is returned
                    // whatever version is requested.
                    @Override
                    public MIV getMivFromEMMainModel(int theMajor, int theMinor) {
                        return theMIV;
                    }
                });
    }

    @Test
    public void aFeatureNeedingMinorVersion25IsSupportedAt7_30() throws Exception {
        // Worked case: the BTS is at 7.30 and the feature needs 7.25; the majors match and 30 is
        // above 25, so the feature must be supported.
        TransmissionFeaturesSupportConfiguration configuration = configurationAt(new MIV(7, 30));
        TransmissionFeaturesSupportConfigData data = new TransmissionFeaturesSupportConfigData();
        data.setSupportedFeature(SupportedFeatureTypeEnum.SYNC_OUTPUT);
        data.setMajorSoftwareVerSupported(7);
        data.setMinorSoftwareVerSupported(25);
        configuration.setConfigData(data);
        assertTrue(configuration.isFeatureSupported(SupportedFeatureTypeEnum.SYNC_OUTPUT));
    }

    @Test
    public void theFirstVersionOfAFeatureDecides() throws Exception {
        // The parser asks its XML framework for a file by name; the framework built below ignores
        // that name and reads this temporary file instead.
        final File file = myFolder.newFile("TransmissionFeaturesSupportConfiguration.xml");
        // Laid out as the shipped file: the reader takes an element with a single child as a leaf.
        Files.write(file.toPath(), ("<TransmissionFeaturesSupportConfiguration>\n<BTSFunction name=\"Transmission\">\n"
                + "<Feature name=\"Synchronization\">\n<SupportInfo featureConfiguration=\"Sync Sources\">\n<SoftwareVersion>\n"
                + "<MajorVersion>1</MajorVersion>\n<MinorVersion>0</MinorVersion>\n"
                + "<MajorVersion>9</MajorVersion>\n<MinorVersion>9</MinorVersion>\n"
                + "</SoftwareVersion>\n</SupportInfo>\n</Feature>\n"
                + "</BTSFunction>\n</TransmissionFeaturesSupportConfiguration>\n").getBytes("UTF-8"));
        // At 3.3 the first version in the file, 1.0, is met but the later 9.9 is not, so a pass
        // shows that the first version decides.
        final TransmissionFeaturesSupportConfiguration configuration = configurationAt(new MIV(3, 3));
        Constructor<TransmissionFeaturesSupportConfigParser> constructor = TransmissionFeaturesSupportConfigParser.class
                .getDeclaredConstructor(BTSParamInfoInterface.class, TransmissionFeaturesSupportConfigParser.IBuilder.class);
        constructor.setAccessible(true);
        TransmissionFeaturesSupportConfigParser parser = constructor.newInstance(null,
                new TransmissionFeaturesSupportConfigParser.IBuilder() {
                    @Override
                    public XMLFramework getXMLFramework() {
                        return new XMLFramework() {
                            @Override
                            public ArrayList parseXMLFile(String theName) throws EMException {
                                // The requested name is dropped and the temporary file's URI is
                                // handed to the real parser.
                                return super.parseXMLFile(file.toURI().toString());
                            }
                        };
                    }

                    @Override
                    public TransmissionFeaturesSupportConfigData getTransFeaturesSupportConfigData() {
                        // Each request returns a new, empty data object for the parser to fill.
                        return new TransmissionFeaturesSupportConfigData();
                    }

                    @Override
                    public TransmissionFeaturesSupportConfiguration getTransFeaturesSupportConfiguration(
                            BTSParamInfoInterface theInterface) {
                        // The parser fills the configuration built at 3.3 above, so the BTS
                        // version comes from the test and not from a running model.
                        return configuration;
                    }
                });
        assertTrue(parser.getFeatureSupportConfiguration().isFeatureSupported(SupportedFeatureTypeEnum.SYNC_SOURCES));
    }

    @Test
    public void theAcquiringStateIsReadBack() {
        assertEquals(ClkRecoveryStateType.ACQUIRING, ClkRecoveryStateType.parseClkRecoveryStateType("Acquiring"));
    }

    @Test
    public void theGFLayoutHasNoCode3() throws Exception {
        // Under EP, code 3 maps to 1000 Base T.
        BTSName.setMyBTS("EP");
        assertEquals(PortSpeedType.BASE_1000_T, PortSpeedType.getPortSpeedType(3));
        BTSName.setMyBTS("GF");
        try {
            // Under GF, code 3 must throw EMException; the catch below only accepts that
            // exception.
            PortSpeedType.getPortSpeedType(3);
            // An AssertionError is not caught by the EMException catch, so the test fails if code
            // 3 still yields a speed.
            throw new AssertionError("code 3 is no speed under GF");
        } catch (EMException expected) {
            assertEquals(2, PortSpeedType.getCodeByPortSpeed(1000));
        } finally {
            // Runs even if an assertion fails, so later tests do not run under the GF layout.
            BTSName.setMyBTS("");
        }
    }
}
