/*
 * Makes the SDK's ShippingNoteInfo Serializable without adding fields, and fixes its
 * serialVersionUID.
 */
package com.galdelin.hzb.driver.module.location;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.io.Serializable;

public class MyShippingNoteInfo extends ShippingNoteInfo implements Serializable {
    private static final long serialVersionUID = 4781153784676889569L;
}
