package com.jalsalor.widgets.table;

import java.util.HashMap;
import java.util.Map;

import javax.swing.ListCellRenderer;

/**
 * FilterConfiguration.
 * <p/>
 * Filter can be configured e.g. set visible.
 * <p/>
 */
public class FilterConfiguration {
   /**
    * Keyed by column index. Entries are created on first access, including by the getters.
    */
   private Map<Integer, FilterColumnConfiguration> myConfigurations = new HashMap<Integer, FilterColumnConfiguration>();

   /**
    * Sets ListCellRenderer for column filter.
    * ListCellRenderer is used to draw drop down list elements, can be used to display
    * icons etc. in filter drop down list.
    *
    * @param columnIndex      column
    * @param listCellRenderer ListCellRenderer
    * @return true if something is changed, false otherwise
    */
   public boolean setFilterComboBoxRenderer(int columnIndex, ListCellRenderer listCellRenderer) {
      FilterColumnConfiguration filterColumnConfiguration = getFilterConfiguration(columnIndex);

      ListCellRenderer oldRenderer = filterColumnConfiguration.getRenderer();

      filterColumnConfiguration.setRenderer(listCellRenderer);

      // Reference comparison: a distinct but equal renderer still counts as a change.
      return oldRenderer != listCellRenderer;
   }

   /**
    * Returns renderer for filter combo box.
    * If no renderer has been assigned explicitly by setFilterComboBoxRenderer
    * null is returned.
    *
    * @param columnIndex column
    * @return renderer
    */
   public ListCellRenderer getFilterComboBoxRenderer(int columnIndex) {
      // Null until a renderer is set, but the lookup still creates an entry.
      return getFilterConfiguration(columnIndex).getRenderer();
   }

   /**
    * Sets filter visible or not for given column.
    *
    * @param columnIndex column
    * @param isVisible   whether filter should be visible
    * @return true if something is changed, false otherwise
    */
   public boolean setFilterComboBoxVisible(int columnIndex, boolean isVisible) {
      FilterColumnConfiguration filterColumnConfiguration = getFilterConfiguration(columnIndex);

      boolean oldVisibilityState = filterColumnConfiguration.isFilterComboBoxVisible();

      filterColumnConfiguration.setFilterComboBoxVisible(isVisible);

      return oldVisibilityState != isVisible;
   }

   /**
    * If undefined, true is returned.
    *
    * @param columnIndex column
    * @return true if filter should be visible
    */
   public boolean isFilterComboBoxVisible(int columnIndex) {
      // Unconfigured columns report true, the entry default.
      return getFilterConfiguration(columnIndex).isFilterComboBoxVisible();
   }

   /**
    * Sets filter enabled.
    *
    * @param columnIndex column
    * @param isEnabled   whether filtering should be enabled
    * @return true if something is changed, false otherwise
    */
   public boolean setFilteringEnabled(int columnIndex, boolean isEnabled) {
      FilterColumnConfiguration filterColumnConfiguration = getFilterConfiguration(columnIndex);

      boolean oldState = filterColumnConfiguration.isFilteringEnabled();

      filterColumnConfiguration.setFilteringEnabled(isEnabled);

      return isEnabled != oldState;
   }

   /**
    * Filtering can be enabled or not.
    * If undefined, true is returned.
    *
    * @param columnIndex column
    * @return whether filtering should be enabled or not
    */
   public boolean isFilteringEnabled(int columnIndex) {
      // Unconfigured columns report true, the entry default.
      return getFilterConfiguration(columnIndex).isFilteringEnabled();
   }

   //------------------------------------------------------------------------------------------------------------------
   // Private Methods
   //------------------------------------------------------------------------------------------------------------------
   private FilterColumnConfiguration getFilterConfiguration(int columnIndex) {
      FilterColumnConfiguration result;

      result = myConfigurations.get(columnIndex);

      if (result != null) {
         return result;
      }

      result = new FilterColumnConfiguration();
      // Every queried column gets a stored entry, so the map grows with each distinct index seen.
      myConfigurations.put(columnIndex, result);
      return result;
   }

   //------------------------------------------------------------------------------------------------------------------
   // Private Classes
   //------------------------------------------------------------------------------------------------------------------
   private static class FilterColumnConfiguration {
      private boolean myFilterComboBoxVisible;
      /**
       * Backs isFilteringEnabled and setFilteringEnabled.
       */
      private boolean myFilterComboBoxEnabled;
      private ListCellRenderer myRenderer;

      FilterColumnConfiguration() {
         // Defaults are visible and enabled, with no renderer, which gives the documented "if
         // undefined, true" answers.
         myFilterComboBoxVisible = true;
         myFilterComboBoxEnabled = true;
         myRenderer = null;
      }

      // Getter
      public boolean isFilterComboBoxVisible() {
         return myFilterComboBoxVisible;
      }

      public boolean isFilteringEnabled() {
         return myFilterComboBoxEnabled;
      }

      public ListCellRenderer getRenderer() {
         return myRenderer;
      }

      // Setter
      public void setFilterComboBoxVisible(boolean isFilterComboBoxVisible) {
         myFilterComboBoxVisible = isFilterComboBoxVisible;
      }

      public void setFilteringEnabled(boolean isFilteringEnabled) {
         myFilterComboBoxEnabled = isFilteringEnabled;
      }

      public void setRenderer(ListCellRenderer myRenderer) {
         this.myRenderer = myRenderer;
      }
   }
}
