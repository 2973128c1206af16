package com.jalsalor.widgets.infotip;

import com.jalsalor.widgets.icons.CommonIcons;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * A small information button; pressing it shows the information in an info tip below it, until
 * the next click or key press.
 */
public class InfoButton extends JButton {

    private static final long serialVersionUID = 1L;
    private final InfoTip myTip;

    /** @param text the information */
    public InfoButton(String text) {
        this(new javax.swing.JLabel(text));
    }

    /** @param content the information */
    public InfoButton(JComponent content) {
        super(CommonIcons.getInfoIcon());
        setBorderPainted(false);
        setContentAreaFilled(false);
        setFocusable(false);
        myTip = new InfoTip(this, content);
        myTip.setDisplayStrategy(InfoTip.ON_DEMAND);
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                myTip.show();
            }
        });
    }

    /** @return the tip shown */
    public InfoTip getInfoTip() {
        return myTip;
    }
}
