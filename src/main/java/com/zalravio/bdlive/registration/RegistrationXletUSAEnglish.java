package com.zalravio.bdlive.registration;

import unnamed.BaseComponent;
import unnamed.DefaultScreenFactory;
import unnamed.PageFactory;

/**
 * Registration xlet for the USA, English edition.
 */
public class RegistrationXletUSAEnglish extends BaseComponent {
    /** Returns the name of this xlet. */
    protected String getXletName() {
        return "RegistrationXletUSAEnglish";
    }


    /** Creates the screen factory used by this xlet. */
    protected PageFactory createPageFactory() {
        return new DefaultScreenFactory();
    }

}
