// Stand-in for the e-sign SDK's AuthEvent (com.esign.esignsdk, vendor AAR not on Maven): the EventBus
// event posted when the face-verification page is left; the app reads nothing from it.
package com.esign.esignsdk.data;

public class AuthEvent {

    public AuthEvent() {
    }
}
