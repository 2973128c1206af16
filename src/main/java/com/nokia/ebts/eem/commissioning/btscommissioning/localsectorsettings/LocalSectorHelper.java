package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.common.localsectorconstraints.parser.LocalSectorConstraintsParser;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.example.localSectorConstraints.FamilyGroup;
import org.example.localSectorConstraints.GroupType;
import org.example.localSectorConstraints.RadioWithFamilyGroup;
import org.example.radioTypes.FamilyType;
import org.example.radioTypes.RadioType;
import java.util.Arrays;

/**
 * Checks radio-module and family constraints against one sector's radio-to-antenna-line map.
 */
public class LocalSectorHelper {

    private LocalSector localSector;

    public LocalSectorHelper(LocalSector localSector) {
        this.localSector = localSector;
    }

    /**
     * @param radioModuleSelectedInComboBox
     *            radio module to be added to this local sector
     * @return true if the radio module is not allowed together with the radio
     *         modules already associated with this local sector
     */
    public boolean isNewRadioNotAllowedInSameLocalSector(String radioModuleSelectedInComboBox) {
		// A null selection is treated as allowed.
		if (radioModuleSelectedInComboBox == null) // nothing to compare
			return false;

		// set of radio modules from local Sector's HashMap.
		Map<String, ArrayList<AntennaLine>> radioToAssociatedAntennaLineMap = localSector
				.getradioToAssociatedAntennaLineMap();

		// set of radio module present in this local sector already ..radio
		// modules are associated with some antennas
		Set<String> existingAssociatedRadioNames = radioToAssociatedAntennaLineMap.keySet();
		// no radio associated yet. Allow him
		if (existingAssociatedRadioNames.isEmpty())
			return false;

		// merging the existing local sec RM names and new RM name.
		Set<String> newSet = new HashSet<String>();
		// The key set is copied because it is a live view of the sector's map, and adding to it is
		// not supported. A radio that is already present leaves the set unchanged.
		newSet.addAll(existingAssociatedRadioNames);
		newSet.add(radioModuleSelectedInComboBox);

		return isNewRadioNotAllowedInSameLocalSectorInternal(newSet);
    }

    /**
     * @param existingAssociatedRadioNamesAlongWithNewlyAddedRadio
     *            radio names already in the local sector plus the new one
     * @return false if this radio module can be allowed to be in same local
     *         sector. The local sector constraints are read for allowed radio
     *         modules that can be associated with the currently selected local
     *         sector (with at least one antenna)
     */
    private boolean isNewRadioNotAllowedInSameLocalSectorInternal(Set<String> existingAssociatedRadioNamesAlongWithNewlyAddedRadio) {

		// Names that do not resolve to a radio type add no family, so they do not count toward a
		// group's family maximum.
		Set<FamilyType.Enum> existingFamiliesInLocalSector = getExistingFamiliesInLocalSector(existingAssociatedRadioNamesAlongWithNewlyAddedRadio);

		// The radio is allowed as soon as any one group admits the whole set. True is returned
		// only when no group does.
		GroupType[] groupArray = LocalSectorConstraintsParser.getGroupListDocument().getGroupList().getGroupArray();
		for (GroupType groupType : groupArray) {
			FamilyGroup familyGroup = groupType.getFamilyGroup();
			RadioWithFamilyGroup radioWithFamilyGroup = groupType.getRadioWithFamilyGroup();
			Set<String> radioNamesFromEachGroupOfXml = new HashSet<String>();
			// A group with neither element keeps an empty name set and 0 as its maximum, so it
			// admits nothing.
			int maxNoOfFamiliesAllowedInSectorFromXml = 0;

			if (familyGroup != null) {
				// familyGroup.getAllowedfamilyNameArray() is from xml
				FamilyType.Enum[] allowedfamilyEnumArray = familyGroup.getAllowedfamilyNameArray();
				for (FamilyType.Enum familyNameEnum : allowedfamilyEnumArray) {
					Set<String> allowedRMFamily = RadioTypesParser.getRadioNamesFromFamily(familyNameEnum);
					if (allowedRMFamily != null)// if some family has no radio
												// type in xml, we still must no
												// crash ..
						radioNamesFromEachGroupOfXml.addAll(allowedRMFamily);
				}
				maxNoOfFamiliesAllowedInSectorFromXml = familyGroup.getMaxNoOfFamiliesAllowedInSector();
			} else if (radioWithFamilyGroup != null) {
				// in xml the radio names of <radioName> are separated by commas
				String radioNamesFromXml = radioWithFamilyGroup.getRadioName();
				// "A,B" becomes {"A","B"}. Spaces are not trimmed, so " B" would not match "B".
				String[] radioNamesAfterSplit = radioNamesFromXml.split("\\,");
				List<String> radioNamesListAfterSplit = new ArrayList<String>(Arrays.asList(radioNamesAfterSplit));
				radioNamesFromEachGroupOfXml.addAll(radioNamesListAfterSplit);

				// otherAllowedfamilyNameArray is from xml
				FamilyType.Enum[] otherAllowedfamilyNameArray = radioWithFamilyGroup.getOtherAllowedfamilyNameArray();
				for (FamilyType.Enum familyNameEnum : otherAllowedfamilyNameArray) {
					Set<String> allowedRMFamily = RadioTypesParser.getRadioNamesFromFamily(familyNameEnum);
					if (allowedRMFamily != null)// if some family has no radio
												// type in xml, we still must no
												// crash ..
						radioNamesFromEachGroupOfXml.addAll(allowedRMFamily);
				}
				maxNoOfFamiliesAllowedInSectorFromXml = radioWithFamilyGroup.getMaxNoOfFamiliesAllowedInSector();
			}

			// the radio is allowed if one group of the xml contains all radio
			// names of the local sector along with the new one.
			// note: group list just means lists in the xml, no relation to
			// group list in java. This grouping is just for mapping radio names
			// from xml.
			if (radioNamesFromEachGroupOfXml.containsAll(existingAssociatedRadioNamesAlongWithNewlyAddedRadio)) {
				// the number of families in the sector must not exceed the
				// group's maximum
				if (existingFamiliesInLocalSector.size() <= maxNoOfFamiliesAllowedInSectorFromXml)
					return false;
			}
		}
		return true;
    }

    /**
     * @return Family types from radio modules already associated with this
     *         local sector (associated means associated with minimum of one
     *         antenna line....)
     */
    private Set<FamilyType.Enum> getExistingFamiliesInLocalSector(Set<String> existingAssociatedRadioNamesAlongWithNewlyAddedRadio) {
		Set<FamilyType.Enum> existingFamiliesInLocalSector = new HashSet<FamilyType.Enum>();

		for (String radioName : existingAssociatedRadioNamesAlongWithNewlyAddedRadio) {
			RadioType radioType = RadioTypesParser.getRadioType(radioName);
			if (radioType != null)// should not crash ..
				existingFamiliesInLocalSector.add(radioType.getFamily());
		}
		return existingFamiliesInLocalSector;
    }

    /**
     * @return all antenna lines associated with any radio module of this local
     *         sector
     */
    public ArrayList<AntennaLine> getAllAssociatedAntennas() {
		// A new list each call. A line associated with two radios appears twice, and the order
		// follows the map's iteration.
		ArrayList<AntennaLine> associatedAntennaLines = new ArrayList<AntennaLine>();

		// merge all radio modules in case of RM or FQxx
		Set<java.util.Map.Entry<String, ArrayList<AntennaLine>>> entrySet = localSector
				.getradioToAssociatedAntennaLineMap().entrySet();

		for (java.util.Map.Entry<String, ArrayList<AntennaLine>> entry : entrySet)
			associatedAntennaLines.addAll(entry.getValue());

		return associatedAntennaLines;
    }
}
