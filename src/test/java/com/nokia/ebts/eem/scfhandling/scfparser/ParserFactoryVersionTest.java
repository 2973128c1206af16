package com.nokia.ebts.eem.scfhandling.scfparser;

import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

import org.junit.Test;

/**
 * Parser choice by SCF version on an EP base station.
 */
public class ParserFactoryVersionTest {

    /** An EP file below version 6.0 gets the EP parser whatever its RAML version; a 6.x RAML 2.1 file keeps the ME parser. */
    @Test
    public void epFileOfVersionFiveIsReadByTheEPParser() {
        BTSName.setMyBTS(LaunchingModeBTSType.EP.getLaunchingModeBTSTypeString());

        assertTrue(ParserFactory.createParser(5.1f, FileType.COMPLETE_SCF, "2.1") instanceof CompleteSCFParser);
        assertTrue(ParserFactory.createParser(6.98f, FileType.COMPLETE_SCF, "2.1") instanceof SCFParserME);
    }
}
