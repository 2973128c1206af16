/*
 * Creates each tab's sub view lazily, the first time its index is selected. Every index starts in
 * myUnSelectedTabs; a first selection removes it there and has CLSubControllerFactory create the
 * view for that tab name before the selection changes.
 */
package com.nokia.em.launcher.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultSingleSelectionModel;

public class CLTabSelectionModel extends DefaultSingleSelectionModel
{
    private List<String> myAvailableTabs;

    private List<Integer> myUnSelectedTabs;

    private CLMainController myMainController;
    
    public CLTabSelectionModel(CLMainController mainctrl, List<String> availableTabs) 
    {
        if(availableTabs == null || availableTabs.size() == 0)
            throw new IllegalArgumentException("Model must contain tabs");

        myMainController = mainctrl;
        myAvailableTabs = availableTabs;

        myUnSelectedTabs = new ArrayList<Integer>();

        for(int i=0; i < myAvailableTabs.size(); i++)
            myUnSelectedTabs.add(i);
    }


    @Override
    public void setSelectedIndex(int index)
    {
        if(myUnSelectedTabs.contains(index))
        {
            // Integer.valueOf selects remove(Object); remove(int) would delete by position
            // instead.
            myUnSelectedTabs.remove(Integer.valueOf(index));
            
            CLSubControllerFactory.createSubView(myMainController, myAvailableTabs.get(index));
        }

        super.setSelectedIndex(index);
    }

}
